/*
 * Runs a word-ordering puzzle in which ten picture tiles, each showing one word of a fixed English
 * sentence, are dealt in random order and the player taps them to rebuild the sentence. onCreate
 * shuffles the word drawables into arrayList2 and gives every tile a click handler. Each tap calls
 * getlist, which appends the tile to an answer row, works out its word by comparing drawables,
 * adds that word to sentance2 and scrolls the row once it nears the screen edge. After the tenth
 * tap sentance2 is compared with sentace, ignoring case: a match stores a preference and opens
 * AnimationGifActivity, and a mismatch shows a dialog that restarts this activity. Between onStart
 * and onStop the activity is bound to MusicService, so its play and pause buttons can drive the
 * music.
 */
package project.com.spiritualforce.Sentance_Fourteen;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import project.com.spiritualforce.AnimationGifActivity;
import project.com.spiritualforce.MusicService;
import project.com.spiritualforce.R;

public class Yellow_fourteen_Activity extends AppCompatActivity {
    private LinearLayout liner_main;
    private RelativeLayout main_relative, main_rll;
    private TextView sentace_tv, title_tv,ok_txt;
    private Vibrator vibrator;
    private MediaPlayer mp1;
    private PopupWindow popupWindow1;
    /**
     * In onCreate only blue_circl_rl through blue_circl_rl_10 are given a word image and a click
     * handler; img_o is reassigned by every getlist call to the answer tile just inflated.
     */
    private ImageView next_img_16, next_img_15, next_img_14,next_img_13,blue_circl_rl15,blue_circl_rl_16,next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,img1, img2, img3,img4,img5, img6, img7, img8,img9,img_10,img_11,img_12,img_o,blue_circl_rl_15,blue_circl_rl_14,blue_circl_rl_13,blue_circl_rl_12,blue_circl_rl_11,blue_circl_rl_10,blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl12,next_img_12, next_img_11,next_img_10;
    private RelativeLayout group_rl;
    private HorizontalScrollView hori_z,hsv;
    private boolean check = true;
    /**
     * Starts as the screen width in pixels and drops by px on every tap; getlist begins
     * auto-scrolling once it falls below px. It is never reset, so once it is below px every later
     * tap in this instance scrolls as well.
     */
    private float scr_width;
    /**
     * 35 density-independent pixels converted to pixels, taken as the width one answer tile uses
     * up; for example, density 3.0 gives 105.
     */
    private float px;
    /**
     * arrayList holds the drawable ids still waiting to be dealt and is empty after onCreate.
     * arrayList2 holds the shuffled order, where index k is the word shown on the k-th tile and is
     * the index that tile's handler passes to getlist.
     */
    private ArrayList<Integer> arrayList,arrayList2,arrayList1,arrayList3;
    final Context context = this;
    private MusicService mBoundService;
    /**
     * The target answer with spaces removed. It equals the fragments getlist appends, joined in
     * the right order: "O", "Supreme", "Soul,", "Inspire", "Me", "for", "Carrying", "Out",
     * "Divine", "Action.".
     */
    String sentace = "OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * Collects word fragments in tap order. A new activity instance starts it empty, which is how
     * the restart from try_again_popup clears a wrong attempt.
     */
    private String sentance2 = "";

    private int backpress;
    /**
     * Counts back presses. Because nothing resets it, the press after the first warning always
     * exits.
     */
    private int backButtonCount;
    /**
     * Number of tiles tapped so far; the answer is judged only when it reaches exactly 10.
     */
    int count = 0;

    private ImageView play_img,pause_img;

    private boolean mServiceBound = false;

    /**
     * Until onServiceConnected runs, mBoundService stays null, which is why the play and pause
     * handlers test it before calling into the service.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The binder returned for the bind in onStart is cast to MusicService.MyBinder, whose
            // getService hands back the service instance the buttons call.
            MusicService.MyBinder myBinder1 = (MusicService.MyBinder) service;
            mBoundService = myBinder1.getService();
            mServiceBound = true;
        }
    };





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout)findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        // hsv is the scroll view that autoSmoothScroll moves as the answer row grows.
        hsv = (HorizontalScrollView)findViewById(R.id.hori_z);

        TextView hindi_txt = (TextView) findViewById(R.id.hindi_tv);
        String hindi_text = "हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। ";


        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_txt.setText(hindi_text);
        blue_circl_rl = (ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView)findViewById(R.id.blue_circl_rl_12);

        blue_circl_rl_13 = (ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView)findViewById(R.id.blue_circl_rl_16);


        blue_circl_rl_11.setVisibility(View.INVISIBLE);
        group_rl =(RelativeLayout)findViewById(R.id.group_rl);
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // The ten word drawables are listed in sentence order, but that order has no effect on
        // play because they are shuffled next; getlist maps each drawable back to its text.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_inspire);
        arrayList.add(R.drawable.y_me);
        arrayList.add(R.drawable.y_for);
        arrayList.add(R.drawable.y_carrying);
        arrayList.add(R.drawable.y_out);
        arrayList.add(R.drawable.y_divine);
        arrayList.add(R.drawable.y_action);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw screen width in pixels, consumed tile by tile in getlist.
        scr_width = displayMetrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata","size "+arrayList.size());

        // Each of the ten draws below picks a random index among the remaining ids, copies that id
        // into arrayList2 and removes it from arrayList, so no word is dealt twice. The first draw
        // chooses from indexes 0 to 9, and the last, with one id left, always gets index 0.
        int randomNum = getRandomInt(arrayList);
        Drawable ob = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        // Tile one shows arrayList2.get(0), the same index its click handler later passes to
        // getlist; each tile's image index and handler index must stay paired or the answer row
        // would show and spell a different word.
        blue_circl_rl.setImageDrawable(ob);
        int randomNum1 = getRandomInt(arrayList);
        Drawable ob2 = getResources().getDrawable(arrayList.get(randomNum1));
        arrayList2.add(arrayList.get(randomNum1));
        arrayList.remove(randomNum1);
        blue_circl_rl2.setImageDrawable(ob2);
        int randomNum2 = getRandomInt(arrayList);
        Drawable ob3 = getResources().getDrawable(arrayList.get(randomNum2));
        arrayList2.add(arrayList.get(randomNum2));
        arrayList.remove(randomNum2);
        blue_circl_rl3.setImageDrawable(ob3);

        int randomNum3 = getRandomInt(arrayList);
        Drawable ob4 = getResources().getDrawable(arrayList.get(randomNum3));
        arrayList2.add(arrayList.get(randomNum3));
        arrayList.remove(randomNum3);
        blue_circl_rl4.setImageDrawable(ob4);
        int randomNum4 = getRandomInt(arrayList);
        Drawable ob5 = getResources().getDrawable(arrayList.get(randomNum4));
        arrayList2.add(arrayList.get(randomNum4));
        arrayList.remove(randomNum4);
        blue_circl_rl5.setImageDrawable(ob5);
        int randomNum5 = getRandomInt(arrayList);
        Drawable ob6 = getResources().getDrawable(arrayList.get(randomNum5));
        arrayList2.add(arrayList.get(randomNum5));
        arrayList.remove(randomNum5);
        blue_circl_rl6.setImageDrawable(ob6);
        int randomNum6 = getRandomInt(arrayList);
        Drawable ob7 = getResources().getDrawable(arrayList.get(randomNum6));
        arrayList2.add(arrayList.get(randomNum6));
        arrayList.remove(randomNum6);
        blue_circl_rl7.setImageDrawable(ob7);
        int randomNum7 = getRandomInt(arrayList);
        Drawable ob8 = getResources().getDrawable(arrayList.get(randomNum7));
        arrayList2.add(arrayList.get(randomNum7));
        arrayList.remove(randomNum7);
        blue_circl_rl8.setImageDrawable(ob8);
        int randomNum8 = getRandomInt(arrayList);
        Drawable ob9 = getResources().getDrawable(arrayList.get(randomNum8));
        arrayList2.add(arrayList.get(randomNum8));
        arrayList.remove(randomNum8);
        blue_circl_rl9.setImageDrawable(ob9);
        int randomNum9 = getRandomInt(arrayList);
        Drawable ob10 = getResources().getDrawable(arrayList.get(randomNum9));
        arrayList2.add(arrayList.get(randomNum9));
        arrayList.remove(randomNum9);
        blue_circl_rl_10.setImageDrawable(ob10);
        // The same file name must be used wherever open_entity is read.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play only forward to the bound service and do nothing while it is not
        // connected.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }


            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }


            }
        });


        // Hiding the tapped tile keeps it from taking further taps, so each tile adds its word at
        // most once and count can only reach 10 after all ten tiles have been tapped. group_rl is
        // shown as soon as any tile is tapped.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0,arrayList2);

                count++;
                // Judged only on the tenth tap. Tapping O, Supreme, Soul, Inspire, Me, for,
                // Carrying, Out, Divine, Action in that order builds exactly sentace; tapping
                // Supreme before O gives "SupremeO…", which fails and leads to the retry dialog.
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        // commit writes synchronously, so the value is stored before
                        // AnimationGifActivity is launched.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }


                }


                Log.e("abc", "def"+sentance2);
            }
        });
        // Same flow as the first tile, with index 1; the handlers that follow repeat it for
        // indexes 2 to 8, each hiding its own tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
        // The tenth tile passes index 9, the last position in arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);

                count++;
                if(count == 10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def"+sentance2);
            }
        });
    }



    /**
     * Shows the failure dialog built from popup_try_again; its only way out is restarting this
     * screen.
     */
    private void try_again_popup(){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so neither back nor an outside touch dismisses it and the player must
        // press OK.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);


        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fresh instance reshuffles the tiles and starts again with count at 0, an empty
                // sentance2 and the full screen width in scr_width; finish removes the failed
                // instance from the back stack.
                Intent intent = new Intent(getApplicationContext(), Yellow_fourteen_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100,100);
        alertD.show();
        // Styling the button comes after show because AlertDialog.getButton returns null until the
        // dialog has been created.
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }


    // Adds the tapped word tile to the answer row and appends its word to sentance2
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        // Each answer tile is added at the end of liner_main, so the row shows the words left to
        // right in tap order, matching the order of fragments in sentance2.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(convertView);
        img_o = (ImageView) convertView.findViewById(R.id.img_o);
        // i is the tapped tile's position in the shuffled list, so this loads the same drawable
        // that tile displayed.
        Drawable bb=getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(bb);
        // Drawables loaded from one resource normally share a ConstantState, so comparing
        // ConstantState objects is a cheap test of the source resource. In each branch below, the
        // pixel comparison after || runs only when that test fails.
        Drawable.ConstantState img_Const = img_o.getDrawable().getConstantState();
        Drawable.ConstantState img_o_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState img_supreme_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState img_soul_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState img_inspire_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_inspire).getConstantState();
        Drawable.ConstantState img_me_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me).getConstantState();
        Drawable.ConstantState img_for_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_for).getConstantState();
        Drawable.ConstantState img_carrying_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_carrying).getConstantState();
        Drawable.ConstantState img_out_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_out).getConstantState();
        Drawable.ConstantState img_divine_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_divine).getConstantState();
        Drawable.ConstantState img_action_const = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_action).getConstantState();




        // Branches are tested in sentence order and the first match wins. When the tile shows
        // y_action, the earlier nine pixel fallbacks run first. If nothing matches, no word is
        // appended and scr_width is left unchanged.
        if ((img_Const != null && img_o_const != null && img_Const.equals(img_o_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {

            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // The answer row has grown by one tile. For example, a 720-pixel-wide screen with px =
            // 105 leaves 90 after the sixth tap, which is below 105, so scrolling starts on that
            // tap and continues on every later one.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();

            }
        }
        else if ((img_Const != null && img_supreme_const != null && img_Const.equals(img_supreme_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_soul_const != null && img_Const.equals(img_soul_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma is part of the fragment because sentace has one after Soul; spaces are
            // never added because sentace has none.
            sentance2 = sentance2 + "Soul,";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }
        else if ((img_Const != null && img_inspire_const != null && img_Const.equals(img_inspire_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_inspire)))) {
            sentance2 = sentance2 + "Inspire";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_me_const != null && img_Const.equals(img_me_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me)))) {
            sentance2 = sentance2 + "Me";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_for_const != null && img_Const.equals(img_for_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_for)))) {
            // The lowercase "for" still matches the capitalised "For"-free target because the
            // final test uses equalsIgnoreCase.
            sentance2 = sentance2 + "for";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_carrying_const != null && img_Const.equals(img_carrying_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_carrying)))) {
            sentance2 = sentance2 + "Carrying";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_out_const != null && img_Const.equals(img_out_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_out)))) {
            sentance2 = sentance2 + "Out";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_divine_const != null && img_Const.equals(img_divine_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_divine)))) {
            sentance2 = sentance2 + "Divine";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((img_Const != null && img_action_const != null && img_Const.equals(img_action_const)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_action)))) {
            // The closing period is part of this fragment, so sentance2 matches sentace only if
            // every word, including Action., has been appended.
            sentance2 = sentance2 + "Action.";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }
    /**
     * Produces pixels for Bitmap.sameAs. A BitmapDrawable hands back its own bitmap; any other
     * drawable is rendered at its intrinsic size into a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, and a bitmap needs positive
            // dimensions, so both sizes are clamped to at least 1; such a drawable becomes a 1×1
            // bitmap.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }



    /**
     * Math.random lies in [0, 1), so truncation gives 0 to size − 1; with 10 items, 0.99 × 10
     * gives index 9. An empty list gives 0, which is not a valid index, and onCreate draws only
     * ten times from ten ids so the list is never empty when drawn from.
     */
    public int getRandomInt(List<Integer> list)
    {
        // returns 0 to (size of the list - 1)
        return (int)(Math.random()*list.size());
    }

    /**
     * The 100 ms delay runs the scroll after the tile just added has had a chance to be laid out;
     * each call scrolls the row 100 pixels to the right.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // The first press only warns and counts. A later press stops the music, stops
        // MusicService, closes every activity in this task with finishAffinity (the API 16 call
        // behind the RequiresApi annotation) and ends the process.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(Yellow_fourteen_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not running; the connection callback then
        // fills mBoundService.
        Intent intent = new Intent(Yellow_fourteen_Activity.this, MusicService.class);

        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);//start service using "mServiceConnection"
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with bindService in onStart, so the activity holds the binding only while it is
        // started.
        unbindService(mServiceConnection);
    }
}

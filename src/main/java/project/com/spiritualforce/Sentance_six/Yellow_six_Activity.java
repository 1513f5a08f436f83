/*
 * Runs a word-ordering puzzle: onCreate shuffles eleven word images onto eleven tiles, and each
 * tap moves a tile's image into a scrolling row while getlist appends the matching word to
 * sentance2. After the eleventh tap the built string is compared with sentace. A match stores
 * progress in shared preferences and opens AnimationGifActivity, and a mismatch shows a dialog
 * that restarts this activity. arrayList2 links the shuffle to the taps, because its index i holds
 * the image placed on the tile wired to getlist(i, ...). Play and pause go through a MusicService
 * bound in onStart and unbound in onStop, and the back button takes two presses to stop that
 * service and exit.
 */
package project.com.spiritualforce.Sentance_six;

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

public class Yellow_six_Activity extends AppCompatActivity {
    private TextView sentace_tv, hindi_tv;
    private ImageView play_img, pause_img;
    private LinearLayout liner_main;
    private RelativeLayout main_rll;
    /**
     * Tile views. onCreate fills and wires blue_circl_rl through blue_circl_rl_11, one per word of
     * the sentence.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,
            blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,
            blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,
            blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    /**
     * arrayList starts as the eleven word drawables in sentence order and is emptied by the
     * shuffle. arrayList2 receives them in draw order, so arrayList2.get(i) is the image on the
     * (i+1)-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1,arrayList3,arrayList2;
    private ImageView img_o,img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private TextView title_tv, ok_txt;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hori_z, hsv;
    private RelativeLayout main_relative,group_rl;
    /**
     * The activity itself, kept as a Context for the inflater and the dialog builder in
     * try_again_popup.
     */
    final Context context = this;
    private PopupWindow popupWindow1;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private boolean check = true;
    /**
     * Counts back presses. onBackPressed exits once it is at least 1, and nothing resets it while
     * this instance lives.
     */
    private int backButtonCount;
    private Vibrator vibrator;
    private int backpress;
    /**
     * Target answer: the eleven word fragments that getlist appends, joined with no spaces,
     * including the comma after Soul and the final period.
     */
    String sentace="OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    /**
     * Answer built one fragment per tap by getlist. It starts empty, and a fresh activity instance
     * is the only thing that clears it.
     */
    private String sentance2="";
    /**
     * scr_width starts as the display width in pixels and loses px for every placed tile. px is
     * 35dp in pixels, the width budget charged per tile.
     */
    private float scr_width;
    private float px;
    /**
     * Number of tiles tapped so far. The check against sentace runs only when it reaches exactly
     * 11.
     */
    int count=0;
    /**
     * Set once the binding connects. Until then it is null, which is why the play and pause
     * listeners test it first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;



    /**
     * Receives the MusicService binder that onStart asks for and keeps the service instance in
     * mBoundService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // The framework calls this when the service's process is lost, not when unbindService is
        // called in onStop, so mBoundService is not cleared on a normal unbind.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. A missing id makes findViewById return
        // null and the later setText or listener call fail.
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // hsv holds the horizontal scroller around the answer row, and autoSmoothScroll scrolls it
        // once the row outgrows the screen.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");
        blue_circl_rl =(ImageView)findViewById(R.id.blue_circl_rl) ;
        blue_circl_rl2 =(ImageView)findViewById(R.id.blue_circl_rl2) ;
        blue_circl_rl3 =(ImageView)findViewById(R.id.blue_circl_rl3) ;
        blue_circl_rl4 =(ImageView)findViewById(R.id.blue_circl_rl4) ;
        blue_circl_rl5 =(ImageView)findViewById(R.id.blue_circl_rl5) ;
        blue_circl_rl6 =(ImageView)findViewById(R.id.blue_circl_rl6) ;
        blue_circl_rl7 =(ImageView)findViewById(R.id.blue_circl_rl7) ;
        blue_circl_rl8 =(ImageView)findViewById(R.id.blue_circl_rl8) ;
        blue_circl_rl9 =(ImageView)findViewById(R.id.blue_circl_rl9) ;
        blue_circl_rl_10 =(ImageView)findViewById(R.id.blue_circl_rl_10) ;
        blue_circl_rl_11 =(ImageView)findViewById(R.id.blue_circl_rl_11) ;
        blue_circl_rl_12 =(ImageView)findViewById(R.id.blue_circl_rl_12) ;
        blue_circl_rl_13 =(ImageView)findViewById(R.id.blue_circl_rl_13) ;
        blue_circl_rl_14 =(ImageView)findViewById(R.id.blue_circl_rl_14) ;
        blue_circl_rl_15 =(ImageView)findViewById(R.id.blue_circl_rl_15) ;
        blue_circl_rl_16 =(ImageView)findViewById(R.id.blue_circl_rl_16) ;
        group_rl=(RelativeLayout)findViewById(R.id.group_rl);
        // arrayList is filled in the order the words appear in the sentence. The shuffle below
        // relies on it holding exactly eleven entries, one per tile.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_welfare);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_whole);
        arrayList.add(R.drawable.y_worlds);



        // Measures the screen once so getlist can tell when placed tiles pass the visible width.
        // With 1080 px and density 3.0, px is 105.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Yellow_six_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = (float) displayMetrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());
        // Each draw picks a random remaining index, records that drawable in arrayList2, removes
        // it from arrayList and shows it on the next tile. With 11 left and Math.random() at 0.5,
        // index 5 is y_to. The list shrinks to 10, and so on down to one entry for the last tile.
        int num = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(num));
        // This add must come before the remove, because the remove shifts later entries and num
        // would then point at a different drawable.
        arrayList2.add(arrayList.get(num));
        arrayList.remove(num);
        blue_circl_rl.setImageDrawable(d);

        int num2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(num2));
        arrayList2.add(arrayList.get(num2));
        arrayList.remove(num2);
        blue_circl_rl2.setImageDrawable(d2);

        int num3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(num3));
        arrayList2.add(arrayList.get(num3));
        arrayList.remove(num3);
        blue_circl_rl3.setImageDrawable(d3);

        int num4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(num4));
        arrayList2.add(arrayList.get(num4));
        arrayList.remove(num4);
        blue_circl_rl4.setImageDrawable(d4);

        int num5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(num5));
        arrayList2.add(arrayList.get(num5));
        arrayList.remove(num5);
        blue_circl_rl5.setImageDrawable(d5);

        int num6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(num6));
        arrayList2.add(arrayList.get(num6));
        arrayList.remove(num6);
        blue_circl_rl6.setImageDrawable(d6);

        int num7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(num7));
        arrayList2.add(arrayList.get(num7));
        arrayList.remove(num7);
        blue_circl_rl7.setImageDrawable(d7);


        int num8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(num8));
        arrayList2.add(arrayList.get(num8));
        arrayList.remove(num8);
        blue_circl_rl8.setImageDrawable(d8);


        int num9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(num9));
        arrayList2.add(arrayList.get(num9));
        arrayList.remove(num9);
        blue_circl_rl9.setImageDrawable(d9);


        int num10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(num10));
        arrayList2.add(arrayList.get(num10));
        arrayList.remove(num10);
        blue_circl_rl_10.setImageDrawable(d10);


        // Last draw: arrayList has one entry, so getRandomInt returns 0 and the list ends empty.
        int num11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(num11));

        arrayList2.add(arrayList.get(num11));
        arrayList.remove(num11);
        blue_circl_rl_11.setImageDrawable(d11);


        // Private preferences where a correct answer stores its progress key, written with commit
        // so the value is saved before the next activity starts.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor=game_preference.edit();

        // Binding is asynchronous, so a tap before onServiceConnected finds mBoundService null and
        // does nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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




        // Tile handler pattern used by all eleven tiles. It hides the tile, shows group_rl, copies
        // the tile's image into the answer row through getlist, and counts the tap. An invisible
        // view receives no touches, so each tile counts once, and count reaches 11 only after
        // every tile has been used.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the first random draw, the drawable that onCreate set on this tile.
                getlist(0,arrayList2);
                count++;
                // The answer is judged only after the eleventh placement, so a wrong early order
                // cannot be undone except by the restart dialog.
                if (count==11){
                    // The comparison ignores case but not order or punctuation. Placing Supreme
                    // before O gives a string starting with "SupremeO", which fails.
                    if (sentace.equalsIgnoreCase(sentance2)){
                        // Records the progress value under open_entity before AnimationGifActivity
                        // starts. This activity stays on the back stack.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Same flow as the first tile, reading index 1, the drawable from the second draw.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 2, matching the third draw that set this tile's image.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 3, the fourth drawable moved into arrayList2.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 4. Whichever tile is tapped last triggers the final check, not necessarily
        // this one.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 5, the sixth draw.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 6, the seventh draw.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 7, the eighth draw.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 8, the ninth draw.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 9, the tenth draw.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);

                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count==11){

                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });
        // Reads index 10, the last entry in arrayList2, set by the final draw when only one word
        // remained.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent =new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });





    }



    /**
     * Shown after a wrong eleventh placement. Its only way out is the OK button, which replaces
     * this activity with a reshuffled one.
     */
    private void try_again_popup() {
        View customView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside touch does not dismiss it, and the player has to
        // restart through OK.
        alertDialog.setCancelable(false);
        alertDialog.setView(customView);
        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Starts a fresh instance of this activity, which reshuffles the tiles and clears
                // count and sentance2, and finishes the current instance.
                Intent intent=new Intent(getApplicationContext(),Yellow_six_Activity.class);
                startActivity(intent);
                finish();

            }
        }) ;
        // The window size is set on the created dialog before show.
        AlertDialog d = alertDialog.create();
        d.getWindow().setLayout(100, 100);
        d.show();
        // Dialog buttons exist only once the dialog has been created by show. getButton before
        // show returns null, so this styling has to come after it.
        d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        d.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    // Adds the tapped word tile to the sentence row and appends the matching word to sentance2.
    private void getlist(int id, ArrayList<Integer> ta) {
        // Each tap inflates a new row item with no parent and appends it to liner_main, so the row
        // grows left to right in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        // ta.get(id) is the drawable the tapped tile shows, so the row copies exactly what the
        // player chose.
        Drawable d = getResources().getDrawable(ta.get(id));
        img_o.setImageDrawable(d);

        // Constant state of the shown drawable, compared below against a freshly loaded drawable
        // for each word to work out which word the tile carries.
        Drawable.ConstantState xzx=img_o.getDrawable().getConstantState();
        Drawable.ConstantState ad=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o).getConstantState();
        Drawable.ConstantState ads=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState adss=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul).getConstantState();
        Drawable.ConstantState adsi=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i).getConstantState();
        Drawable.ConstantState adsh=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have).getConstantState();
        Drawable.ConstantState adst=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to).getConstantState();
        Drawable.ConstantState adsd=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_do).getConstantState();
        Drawable.ConstantState adsw=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_welfare).getConstantState();
        Drawable.ConstantState adso=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of).getConstantState();
        Drawable.ConstantState adswh=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_whole).getConstantState();
        Drawable.ConstantState adsworlds=ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_worlds).getConstantState();


        // The operators group as (state test) || bitmap test. A null or unequal constant state
        // therefore falls through to a pixel comparison, which renders both drawables and checks
        // size, format and pixels with sameAs. The first matching branch wins.
        if(xzx!= null && ad != null && xzx.equals(ad) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o)))){
            // Fragments carry no spaces, matching sentace, which is written without spaces.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2);
            // Charges one tile width against the screen. With 1080 px and px 105, the budget
            // reaches 30 after the tenth tile, which is below 105. From then on every placement
            // scrolls the row.
            scr_width= scr_width-px;
            Log.d("screenheight", ""+scr_width);
            if (scr_width<px){
                autoSmoothScroll();
            }
        }else if(xzx!= null && ads != null && xzx.equals(ads)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adss != null && xzx.equals(adss)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul)))) {
            sentance2 = sentance2 + "Soul,";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adsi != null && xzx.equals(adsi)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i)))) {
            sentance2 = sentance2 + "I";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adsh != null && xzx.equals(adsh)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adst != null && xzx.equals(adst)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to)))) {
            sentance2 = sentance2 + "To";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adsd != null && xzx.equals(adsd)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adsw != null && xzx.equals(adsw)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_welfare)))) {
            sentance2 = sentance2 + "Welfare";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adso != null && xzx.equals(adso)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adswh != null && xzx.equals(adswh)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_whole)))) {
            sentance2 = sentance2 + "Whole";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(xzx!= null && adsworlds != null && xzx.equals(adsworlds)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_worlds)))) {
            sentance2 = sentance2 + "World.";
            scr_width= scr_width-px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg",sentance2);
        }
    }
    /**
     * Produces a bitmap for the pixel fallback in getlist. A BitmapDrawable hands back its own
     * bitmap, and any other drawable is drawn into a new one.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        // Reuses the drawable's bitmap directly, with nothing drawn.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below
            // 1, so both sides are clamped to at least 1 pixel.
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            // ARGB_8888 keeps alpha, so transparent areas take part in the sameAs comparison.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the canvas, or the drawable would draw at its old bounds or not at
            // all.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Returns an index from 0 to size minus 1. Math.random() is below 1, so 0.99 times 11
     * truncates to 10. For an empty list it returns 0, which the caller's get would reject, and
     * onCreate stops drawing while one entry remains.
     */
    public int getRandomInt(List<Integer> yourListName) {
        return (int) (Math.random() * yourListName.size());
    }

    /**
     * Scrolls the answer row 100 px to the right after a 100 ms delay. The delay gives the row
     * time to lay out the tile just added.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each call moves by a fixed 100 px, not by the tile width px.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }


    /**
     * First press only warns. Any later press stops the music, stops the service, finishes this
     * task's activities and ends the process.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService is called even when mBoundService is null, so the service stops whether
            // or not the binding has connected.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // Ends the whole process after finishAffinity, so onStop and its unbindService may not
            // run.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            ++backButtonCount;
        }
    }
    /**
     * Binds on every start, and BIND_AUTO_CREATE creates the service if it is not running. The
     * result arrives later through mServiceConnection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Undoes the bind made in onStart. Each start is matched by one unbind here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }







}

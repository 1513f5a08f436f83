/*
 * Runs a sentence-building puzzle in which eleven word images are dealt in random order onto
 * eleven tappable circles; each tap moves that word into a horizontally scrolling row and appends
 * its text to sentance2. onCreate deals the images and wires the listeners, getlist recognises the
 * tapped image and grows the sentence, and autoSmoothScroll keeps the end of the row in view. On
 * the eleventh tap the built text is compared with sentace: a match records progress in
 * SharedPreferences and opens AnimationGifActivity, while a mismatch shows a dialog that restarts
 * the activity. Background music comes from MusicService, which is bound in onStart and unbound in
 * onStop, and two back presses shut the app down.
 */
package project.com.spiritualforce.Sentance_five;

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
import android.widget.Button;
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

public class Indigo_five_Activity extends AppCompatActivity {
    /**
     * Alias of this activity, used for the layout inflater, the dialog builder and reading the
     * display density.
     */
    final Context context = this;
    private MediaPlayer mp1;
    private ImageView play_img, pause_img, img1, img3, img4, img5, img6, img7, img8, img9, img_o, img2,img_10,img_11,img_12;
    private RelativeLayout main_relative, main_rll,group_rl;
    private HorizontalScrollView hsv;
    private TextView sentace_tv, title_tv;
    private boolean check = true;
    /**
     * Target text. The pieces getlist appends, taken in sentence order, rebuild it exactly: O +
     * Supreme + Soul, + I + Have + To + End + All + Sorts + Of + Desires. gives this string.
     */
    String sentace = "OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Text built so far, one piece per tap. It starts empty and is only compared with sentace once
     * count reaches 11.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped. Each circle's listener increments it once, and the result check
     * runs only when it equals 11, the number of dealt words.
     */
    int count = 0;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl12,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl15,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    /**
     * Pool of word drawable ids still to be dealt in onCreate. It is emptied one random pick at a
     * time.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * arrayList2 holds the dealt drawable ids in circle order: index i is the image shown on the
     * i-th circle, which is why each listener passes its own fixed index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private LinearLayout liner_main;
    /**
     * scr_width starts as the screen width in pixels and loses px (35 dp converted to pixels) for
     * each placed word; once it drops below px, every further word triggers autoSmoothScroll.
     */
    private float scr_width,px;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    /**
     * backButtonCount drives onBackPressed's press-twice exit. It is never reset, so two presses
     * far apart also count.
     */
    private int backButtonCount,backpress;
    private Vibrator vibrator;
    private HorizontalScrollView hori_z;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    //Our service variable
    private MusicService mBoundService;
    //To indicate whether service is bound or not
    private boolean mServiceBound = false;
    //Service Connection object
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs only when the connection is lost unexpectedly, not on unbindService. It clears
            // the flag and leaves mBoundService unchanged.
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");

            // The cast holds only while MusicService returns its MyBinder within the same process.
            // The play and pause listeners reach mBoundService only through a null check, so they
            // do nothing until this has run.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from activity_red_five_, and main_rll's background is replaced right
        // after so this screen shows the indigo rectangle.
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        // This is the scroll view that autoSmoothScroll moves.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        blue_circl_rl = (ImageView) findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView) findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView) findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView) findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView) findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView) findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView) findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView) findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView) findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView)findViewById(R.id.blue_circl_rl_16);
        group_rl = (RelativeLayout)findViewById(R.id.group_rl);

        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // The order here does not decide the game, because the ids are dealt randomly; getlist
        // maps each image back to its text no matter where it lands.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_end);
        arrayList.add(R.drawable.i_all);
        arrayList.add(R.drawable.i_sport);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_desire);
        // The screen width and a 35 dp step in pixels set the scroll budget. For example, a 720 px
        // wide screen at density 2 gives px = 70, so after the 10th word scr_width is 720 - 700 =
        // 20 < 70 and scrolling starts.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scr_width = dm.widthPixels;
        float scale = context.getResources().getDisplayMetrics().density;
        px = 35 * scale;
        Log.d("listdata", "size " + arrayList.size());
        // Dealing: each block picks a random index into the remaining pool, records that id in
        // arrayList2, removes it from arrayList and shows it on the next circle. The id must be
        // read before remove(int), which shifts later entries down. The pool shrinks from 11 to 1,
        // so every pick is in range and each word lands on exactly one circle.
        int val = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(val));
        arrayList2.add(arrayList.get(val));
        arrayList.remove(val);
        blue_circl_rl.setImageDrawable(drawable);

        int val1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(val1));
        arrayList2.add(arrayList.get(val1));
        arrayList.remove(val1);
        blue_circl_rl2.setImageDrawable(drawable1);


        int val2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(val2));
        arrayList2.add(arrayList.get(val2));
        arrayList.remove(val2);
        blue_circl_rl3.setImageDrawable(drawable2);

        int val3 = getRandomInt(arrayList);
        Drawable drawable3= getResources().getDrawable(arrayList.get(val3));
        arrayList2.add(arrayList.get(val3));
        arrayList.remove(val3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int val4 = getRandomInt(arrayList);
        Drawable drawable4= getResources().getDrawable(arrayList.get(val4));
        arrayList2.add(arrayList.get(val4));
        arrayList.remove(val4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int val5 = getRandomInt(arrayList);
        Drawable drawable5= getResources().getDrawable(arrayList.get(val5));
        arrayList2.add(arrayList.get(val5));
        arrayList.remove(val5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int val6 = getRandomInt(arrayList);
        Drawable drawable6= getResources().getDrawable(arrayList.get(val6));
        arrayList2.add(arrayList.get(val6));
        arrayList.remove(val6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int val7 = getRandomInt(arrayList);
        Drawable drawable7= getResources().getDrawable(arrayList.get(val7));
        arrayList2.add(arrayList.get(val7));
        arrayList.remove(val7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int val8 = getRandomInt(arrayList);
        Drawable drawable8= getResources().getDrawable(arrayList.get(val8));
        arrayList2.add(arrayList.get(val8));
        arrayList.remove(val8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int val9 = getRandomInt(arrayList);
        Drawable drawable9= getResources().getDrawable(arrayList.get(val9));
        arrayList2.add(arrayList.get(val9));
        arrayList.remove(val9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        int val10 = getRandomInt(arrayList);
        Drawable drawable10= getResources().getDrawable(arrayList.get(val10));
        arrayList2.add(arrayList.get(val10));
        arrayList.remove(val10);
        // The eleventh deal empties the pool, and arrayList2 then holds all eleven ids in circle
        // order.
        blue_circl_rl_11.setImageDrawable(drawable10);


        // Progress is stored in the private preferences file game_preference, and the editor is
        // kept for the success path.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Taps made before the service connects are ignored because of the null check.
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
        // Every circle listener follows this flow: it hides the circle, shows group_rl, adds the
        // circle's word to the row, counts the tap and, on the eleventh tap, judges the sentence.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the circle takes it out of further taps, so each word is added once and
                // repeated taps cannot push count to 11.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches this circle's deal, so the row receives the same image the
                // circle showed.
                getlist(0,arrayList2);
                count++;
                // Only the eleventh tap checks the result. equalsIgnoreCase means letter case
                // alone cannot fail it, but the word order and punctuation must match.
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        // commit writes synchronously, so open_entity is stored before
                        // AnimationGifActivity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the new screen.
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Same flow as the first circle, with index 1. The listeners differ only in the circle
        // they hide and the index they pass.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The tenth circle, blue_circl_rl_10, was dealt index 9 of arrayList2.
                getlist(9,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 10 is the last slot of arrayList2, dealt when the pool held a single id.
                getlist(10,arrayList2);
                count++;
                if (count==11){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
    }

    /**
     * Shown after a wrong sentence. The dialog cannot be cancelled, so the only way out is the ok
     * button, which starts a fresh copy of this activity and finishes this one.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        // The view is inflated without a parent and only handed to the dialog builder, which
        // places it.
        View promtView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promtView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new instance deals the words again and starts with count 0, an empty sentance2
                // and a full scr_width, because these are all instance fields.
                Intent intent=new Intent(getApplicationContext(),Indigo_five_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // getButton returns the button only after show() has built the dialog, so the styling has
        // to follow show().
        Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setTextColor(getResources().getColor(R.color.dashboard));
        okButton.setTextSize(25);

    }

    /**
     * Adds the image at ivList[pos] as a new row in liner_main, works out which word that image
     * is, appends the word's text to sentance2 and spends px of the scroll budget.
     */
    private void getlist( int pos, ArrayList<Integer> ivList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates and appends one more row, and img_o is repointed to the newest row
        // every time.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        img_o = (ImageView) addView.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(ivList.get(pos));
        img_o.setImageDrawable(drawable);


        // Reference constant states for all eleven words are loaded on every call. Drawables
        // loaded from the same resource normally share a ConstantState, so this cheap equality is
        // tried first.
        Drawable.ConstantState con = img_o.getDrawable().getConstantState();
        Drawable.ConstantState o_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState s1_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState s2_state = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_soul).getConstantState();
        Drawable.ConstantState i_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState h_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState t_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState e_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_end).getConstantState();
        Drawable.ConstantState a_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_all).getConstantState();
        Drawable.ConstantState s3_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_sport).getConstantState();
        Drawable.ConstantState o_state3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of).getConstantState();
        Drawable.ConstantState d_state= ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_desire).getConstantState();


        // Each test reads as (state match) || (pixel match), because && binds tighter than ||.
        // When the state check fails, getBitmap renders both drawables and sameAs compares size,
        // config and pixels. The first branch that matches wins, so if two images were
        // pixel-identical, the earlier word would be chosen.
        if (con != null && o_state != null && con.equals(o_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            sentance2 += "O";
            Log.e("hxcbg",sentance2);
            scr_width-= px;
            Log.d("screenheight", "" + scr_width);
            // scr_width only decreases, so once it falls below px every later word scrolls as
            // well.
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if (con != null && s1_state != null && con.equals(s1_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 += "Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && s2_state != null && con.equals(s2_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma belongs to this piece, matching the comma after Soul in sentace.
            sentance2 += "Soul,";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && i_state != null && con.equals(i_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))) {
            sentance2 += "I";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && h_state != null && con.equals(h_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))) {
            sentance2 += "Have";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && t_state != null && con.equals(t_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 += "To";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && e_state != null && con.equals(e_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_end)))) {

            sentance2 += "End";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && a_state != null && con.equals(a_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_all)))) {
            sentance2 += "All";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && s3_state != null && con.equals(s3_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_sport)))) {
            // The i_sport image is mapped to the text Sorts, which is what sentace expects at this
            // position.
            sentance2 += "Sorts";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && o_state3 != null && con.equals(o_state3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of)))) {
            sentance2 += "Of";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if (con != null && d_state != null && con.equals(d_state) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_desire)))) {
            // The last piece carries the full stop. If no branch matches a tapped image, nothing
            // is appended, and the final comparison then fails.
            sentance2 += "Desires.";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);
        }

    }

    /**
     * Produces a Bitmap for sameAs. A BitmapDrawable hands over its own bitmap; any other drawable
     * is drawn into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size report 0 or a negative value. Each such dimension
            // is clamped to 1 so createBitmap gets a valid size; for example, -1 x 40 becomes 1 x
            // 40.
            if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bmp);
            // Setting bounds to the canvas size is needed because a drawable with empty bounds
            // paints nothing, and the comparison would then see a blank bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    public int getRandomInt(List<Integer> lst) {
        // Math.random() is in [0, 1), so the cast gives 0 to size-1. For the first deal of eleven,
        // 0.95 * 11 = 10.45 becomes 10. An empty list gives 0.
        return (int) (Math.random() * lst.size());
    }
    /**
     * Posts to the scroll view's queue with a 100 ms delay and then scrolls 100 px to the right,
     * so the scroll runs after the click handler has added the new row. smoothScrollBy stops at
     * the end of the content.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);

    }

    /**
     * finishAffinity needs API level 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // On the second press it stops playback, stops the service, finishes every activity in
        // this task's affinity and ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only shows the warning and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");

        //Bind the service when activity starts
        Intent mIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later through
        // onServiceConnected, so mBoundService stays null until then.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle binds and unbinds exactly
        // once.
        unbindService(mServiceConnection);
    }


}

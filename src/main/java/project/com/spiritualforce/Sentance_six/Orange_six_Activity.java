/*
 * Runs a sentence-building puzzle. onCreate shuffles eleven word images across eleven tiles. Each
 * tile tap hides the tile, adds a copy of its image to a scrolling answer row through getlist, and
 * appends that word's text to sentance2. On the eleventh tap the built text is compared
 * case-insensitively with sentace: a match stores "open_entity" in the "game_preference"
 * preferences and opens AnimationGifActivity, and a mismatch shows a dialog whose OK relaunches
 * this screen with a fresh shuffle. MusicService is bound in onStart and unbound in onStop, and
 * the play, pause and double back-press handlers reach it through the binder once it is connected.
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

/**
 * Activity that keeps all puzzle state in fields; the tile listeners, getlist and the retry dialog
 * read and update count, sentance2 and scr_width from click callbacks on the main thread.
 */
public class Orange_six_Activity extends AppCompatActivity {

    /**
     * Of these, blue_circl_rl through blue_circl_rl_11 are the eleven word tiles that onCreate
     * fills and wires; tile blue_circl_rl maps to arrayList2 index 0, blue_circl_rl2 to index 1,
     * and so on up to blue_circl_rl_11 at index 10.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
            blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12,
            blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15,

    next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;

    /**
     * Activity reference used as the Context for the inflater and AlertDialog.Builder in
     * try_again_popup.
     */
    final Context context = this;
    private boolean check=true;
    /**
     * Target answer: the words run together with no spaces, keeping the comma after "Soul" and the
     * final period, because getlist appends each word's text in exactly that form.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";

    private TextView title_tv, ok_txt,sentace_tv,hindi_tv;
    private ImageView play_img,pause_img;
    private MediaPlayer mp1;
    /**
     * arrayList starts as the pool of eleven word drawable ids and is emptied by the shuffle in
     * onCreate; arrayList2 receives them in drawn order and is what getlist reads by tile index.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView img_o,img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private LinearLayout liner_main;
    /**
     * Built answer; starts empty and grows by one word per tap, so after the eleventh tap it holds
     * all eleven words in tap order.
     */
    private String sentance2="";
    private RelativeLayout main_rll,main_relative;
    private HorizontalScrollView hsv, hori_z;

    /**
     * Number of tiles tapped so far; the result check runs only when it reaches 11, the number of
     * words.
     */
    int count = 0;
    private boolean mServiceBound = false;
    private MusicService mBoundService;
    private  RelativeLayout group_rl;
    /**
     * px is the per-tile step (35 dp converted to pixels); scr_width starts at the screen width in
     * pixels and loses px for each placed tile, and scrolling starts once less than px remains.
     */
    private float px, scr_width;
    private PopupWindow popupWindow1;
    private Vibrator vibrator;
    /**
     * Back presses seen so far; it is never reset, so after the first press any later back press
     * exits.
     */
    private int backButtonCount;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the puzzle layout; this screen's background colour and sentence texts are
        // applied below.
        setContentView(R.layout.activity_red_five_);

        liner_main= (LinearLayout) findViewById(R.id.liner_main);
        play_img= findViewById(R.id.play_img);
        pause_img= (findViewById(R.id.pause_img));
        sentace_tv= (TextView) findViewById(R.id.sentace_tv);
        main_rll= (RelativeLayout) findViewById(R.id.main_rll);

        // hsv is the horizontal scroller that autoSmoothScroll moves as answer tiles are added.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        // Display text with spaces; the string judged at the end is sentace, not this one.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");

        blue_circl_rl = (ImageView) findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView) findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView) findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView) findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView) findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView) findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView) findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView) findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView) findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView) findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView) findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView) findViewById((R.id.blue_circl_rl_12));
        blue_circl_rl_13 = (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById((R.id.blue_circl_rl_14));
        blue_circl_rl_15 = (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById((R.id.blue_circl_rl_16));

        group_rl= (RelativeLayout) findViewById(R.id.group_rl);



        arrayList=new ArrayList<>();

        arrayList2=new ArrayList<>();

        // The eleven words in sentence order; this order does not reach the board, because the
        // draws below shuffle them.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_do);
        arrayList.add(R.drawable.o_welfare);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_whole);
        arrayList.add(R.drawable.o_worlds);

        // Screen width in pixels seeds scr_width, and px converts 35 dp using density. For
        // example, density 3.0 gives px = 105, so on a 1080-pixel screen scr_width drops to 30
        // after ten tiles, and the tenth and eleventh taps both scroll.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int scr_width1 = displaymetrics.widthPixels;
        scr_width =  scr_width1;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size "+arrayList.size());
        // Shuffle step, repeated eleven times: pick a random index in the remaining pool, record
        // that id in arrayList2, remove it from the pool and show it on the next tile. With 11 ids
        // left the index is 0–10, and with one left it is always 0, so every word lands on exactly
        // one tile.
        int rand_int = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);

        blue_circl_rl.setImageDrawable(drawable1);


        // Same draw for the second tile; the pool now has ten entries, so getRandomInt returns
        // 0–9.
        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl2.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl3.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl4.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl5.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl6.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl7.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl8.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl9.setImageDrawable(drawable1);

        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl_10.setImageDrawable(drawable1);

        // Last draw: one entry is left, so the remaining word always goes to blue_circl_rl_11 and
        // arrayList ends empty.
        rand_int = getRandomInt(arrayList);
        drawable1 = getResources().getDrawable(arrayList.get(rand_int));
        arrayList2.add(arrayList.get(rand_int));
        arrayList.remove(rand_int);
        blue_circl_rl_11.setImageDrawable(drawable1);

        // Private "game_preference" store; the editor is kept in a field so every tile listener
        // can write the unlock key.
        game_preference = this.getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Forwards to the service only after onServiceConnected has set mBoundService; taps before
        // that do nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Same guard as pause, for resuming playback.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

 // First tile, arrayList2 index 0. Every tile listener follows the same steps with its own index:
 // hide the tile, show the answer group, add the word via getlist, count the tap, and judge the
 // sentence on the eleventh tap.
 blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the tile keeps it from being tapped again, so each word is added once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Shows the answer area when a word is placed; later taps set it visible again
                // with no further effect.
                group_rl.setVisibility(View.VISIBLE);
                // Must run before the check below, because it appends this tile's word to
                // sentance2.
                getlist(0,arrayList2);
                count++;
                // The eleventh tap means all tiles are placed and sentance2 holds the full
                // attempt.
                if(count==11 ) {
                    // Case-insensitive match. For example, tapping in sentence order builds
                    // "O"+"Supreme"+"Soul,"+…+"World." =
                    // "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.", which equals sentace.
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        // commit() writes synchronously, so the key is saved before
                        // AnimationGifActivity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        // The intent carries no flags, and this activity is not finished here.
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        // Any other order leads to the retry dialog, which restarts the screen.
                        try_again_popup();
                    }
                }
                // Logs the partial sentence after every tap.
                Log.e("abc","def"+sentance2);
            }
        });
        // Second tile, index 1; same flow as the first tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Third tile, index 2; it shows the word from the third draw in onCreate.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Fourth tile, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Fifth tile, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Sixth tile, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Seventh tile, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Eighth tile, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Ninth tile, index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Tenth tile, index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Eleventh tile, index 10; the check fires on whichever tile is tapped eleventh, not on
        // this tile in particular.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if(count==11 ) {
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

    }

    /**
     * Shows a retry dialog that cannot be cancelled; its only way out is OK, which restarts the
     * puzzle.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Custom body from popup_try_again, inflated with a null parent because the dialog hosts
        // it.
        View view= layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside tap cannot dismiss it and leave the board full.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Launches a new instance of this screen and finishes the current one, so
                        // the shuffle, count, sentance2 and scr_width all start over.
                        Intent intent1 = new Intent(getApplicationContext(), Orange_six_Activity.class);
                        startActivity(intent1);
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Requests a 100 by 100 pixel window before showing.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // The button is read after show(), because AlertDialog creates its buttons when the dialog
        // is shown; text size 25 is in scaled pixels.
        Button bq = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        bq.setTextColor(getResources().getColor(R.color.dashboard));
        bq.setTextSize(25);

    }

    // Adds the tapped word tile to the answer row and appends its word to the built sentence
    private void getlist(int p, ArrayList<Integer> arrayList2) {

        // Inflates one answer slot and appends it to liner_main, so slots are added in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(rowView);

        // img_o is overwritten on each call and always refers to the newest slot.
        img_o = rowView.findViewById(R.id.img_o);

        // Uses the same id the tapped tile shows, since both read arrayList2 at the same index.
        Drawable drawable2 = getResources().getDrawable(arrayList2.get(p));
        img_o.setImageDrawable(drawable2);


        // Identifies the word from the image itself: it compares ConstantState objects, which
        // match when both drawables come from the same cached resource, and falls back to
        // comparing pixels.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();

        // Reference states for all eleven words, loaded again on each call.
        Drawable.ConstantState drawable_O = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState drawable_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState drawable_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState drawable_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState drawable_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState drawable_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState drawable_do = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do).getConstantState();
        Drawable.ConstantState drawable_welfare = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_welfare).getConstantState();
        Drawable.ConstantState drawable_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of).getConstantState();
        Drawable.ConstantState drawable_whole = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_whole).getConstantState();
        Drawable.ConstantState drawable_world = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_worlds).getConstantState();

        // && binds tighter than ||, so each test reads (states match) || (bitmaps equal). A state
        // match short-circuits the bitmap work, and a slot that matches no word leaves sentance2
        // and scr_width unchanged.
        if(constantState != null && drawable_O != null && constantState.equals(drawable_O) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))){
            sentance2=sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Each placed word uses up px of the width budget.
            scr_width=scr_width-px;
            Log.d("screenheight", "" + scr_width);
            // Once less than px remains, every later word also scrolls, since scr_width only
            // decreases.
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }else if(constantState != null && drawable_supreme != null && constantState.equals(drawable_supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))){
            sentance2=sentance2+"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px )
            {

                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_soul != null && constantState.equals(drawable_soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))){
            // The comma is part of this word's text so the built string lines up with sentace.
            sentance2=sentance2+"Soul,";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_i != null && constantState.equals(drawable_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))){
            // Single-letter word; its text is "I", with no surrounding space.
            sentance2=sentance2+"I";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_have != null && constantState.equals(drawable_have) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))){
            sentance2=sentance2+"Have";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_to != null && constantState.equals(drawable_to) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))){
            sentance2=sentance2+"To";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_do != null && constantState.equals(drawable_do) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do)))){
            sentance2=sentance2+"Do";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_welfare != null && constantState.equals(drawable_welfare) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_welfare)))){
            sentance2=sentance2+"Welfare";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_of != null && constantState.equals(drawable_of) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))){
            sentance2=sentance2+"Of";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_whole != null && constantState.equals(drawable_whole) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_whole)))){
            sentance2=sentance2+"Whole";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }else if(constantState != null && drawable_world != null && constantState.equals(drawable_world) ||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_worlds)))){
            // The final period belongs to this word and matches the end of sentace.
            sentance2=sentance2+"World.";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
    }
    /**
     * Returns a bitmap for the pixel comparison in getlist: a BitmapDrawable's own bitmap,
     * otherwise a new ARGB_8888 rendering at the drawable's intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, which is clamped to 1 so createBitmap
            // gets a valid size, for example 1x1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawable.draw paints into the drawable's bounds, so they are set to the whole canvas
            // first.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }


    /**
     * Uniform index from 0 to size-1, because Math.random() is below 1; for example, size 11 gives
     * 0–10. Callers pass a non-empty list.
     */
    public int getRandomInt(List<Integer> alist) {
        return (int) (Math.random() * alist.size());
    }

    /**
     * Posts a 100-pixel scroll to the right on hsv, run 100 ms later rather than inside the
     * current click; smoothScrollBy stops at the end of the content.
     */
    public  void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);

            }
        }, 100);
    }
    /**
     * finishAffinity, used below, needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second press: stop playback if connected, stop the service, close every activity in this
        // task's affinity and end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // First press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");

        // BIND_AUTO_CREATE creates MusicService if it is not running; the connection callback
        // later fills mBoundService.
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle releases its own binding.
        unbindService(mServiceConnection);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears only the flag; mBoundService keeps its last value, and the button listeners
            // test mBoundService, not mServiceBound.
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.d("serviceDemo", "connected");
            // The cast requires MusicService to return a MusicService.MyBinder from its bind call.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

/*
 * Runs a word-ordering puzzle screen. Thirteen word tiles are shuffled onto circle image views,
 * and the player taps them in the order they think the sentence goes. onCreate moves resource ids
 * from arrayList into arrayList2 in random order, so the circle whose listener passes index g
 * shows arrayList2.get(g). Each tap hides that circle and calls getlist, which adds a copy of the
 * tile to a horizontal strip, works out which word the tile is by comparing drawables, and appends
 * that word to sentance2. After the thirteenth tap, sentance2 is compared with sentace ignoring
 * case: a match saves progress and opens the animation screen, and a mismatch shows a dialog that
 * restarts this screen. Music comes from a MusicService bound in onStart and unbound in onStop,
 * and leaving takes two back presses.
 */
package project.com.spiritualforce.Sentance_four;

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

/**
 * All puzzle state (shuffle order, built sentence, tap count, remaining width) lives in instance
 * fields, so it resets only when a new instance of this activity is created.
 */
public class Indigo_fourActivity extends AppCompatActivity {

    /**
     * Holds this activity so the anonymous listeners and the dialog code can pass an activity
     * context when inflating layouts and building the AlertDialog.
     */
    final Context context = this;


    private LinearLayout liner_main;
    private RelativeLayout main_rll,main_relative,group_rl;
    private ImageView play_img,pause_img;
    private TextView sentace_tv;
    /**
     * Circles 1 to 13 each get a shuffled word drawable and a click listener in onCreate;
     * blue_circl_rl_14 to blue_circl_rl_16 are looked up but get neither, and blue_circl_rl12 and
     * blue_circl_rl15 are not looked up.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,
            blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,
            blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,
            blue_circl_rl12,blue_circl_rl15;
    private boolean check = true;
    /**
     * The target answer is the thirteen strings that getlist appends, joined with no spaces: "O" +
     * "Supreme" + "Soul," + "I" + "Have" + ... + "Bliss." rebuilds it exactly. The comma and the
     * final period here must stay in step with the appended words.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Built by getlist with one word per tap, in tap order. It starts empty and is cleared only by
     * the restart from the try-again dialog, which creates a fresh instance.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far. The result check runs when this reaches 13, which equals the
     * number of words in arrayList.
     */
    int count =0;
    /**
     * scr_width starts as the screen width in pixels and drops by px (35dp in pixels) for each
     * identified tile. It acts as a rough measure of room left in the strip before it has to
     * scroll.
     */
    private float scr_width,px;
    /**
     * hsv wraps the strip of tapped tiles and is looked up from the hori_z id; autoSmoothScroll
     * scrolls it.
     */
    private HorizontalScrollView hori_z,hsv;

    private MediaPlayer mp1;
    private TextView title_tv,ok_txt;

    /**
     * The editor is created once in onCreate and reused by every success branch to record the
     * unlocked entry.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private PopupWindow popupWindow1;
    /**
     * arrayList is the pool still to be placed during the shuffle. arrayList2 receives ids in
     * placement order, so its index g matches the circle whose listener passes g.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2 ,arrayList3;

    /**
     * img_o is overwritten on each getlist call to point at the image inside the newest inflated
     * tile.
     */
    private ImageView img_o,img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private Vibrator vibrator;
    /**
     * Counts back presses. It is never reset, so after the first press, any later press exits.
     */
    private int backButtonCount;
    private int backpress;


    /**
     * Stays null until onServiceConnected runs, because the bind started in onStart completes
     * asynchronously. The play and pause handlers check for null for that reason.
     */
    private MusicService mBoundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_four_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_relative = (RelativeLayout) findViewById(R.id.main_relative);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);

        // The indigo rectangle background is applied in code to main_rll rather than coming from
        // the layout.
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);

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
        blue_circl_rl_10 = (ImageView) findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView) findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView) findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById(R.id.blue_circl_rl_16);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);



        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The thirteen word drawables, listed in correct sentence order. The shuffle below removes
        // them one by one, so the player does not see this order.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_achieve);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_infinite);
        arrayList.add(R.drawable.i_boundless);
        arrayList.add(R.drawable.i_state);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_bliss);

        // The screen width in pixels seeds scr_width. px is 35dp in pixels; for example, 35 * 2.0
        // = 70 on a density-2.0 screen. It is the width each added tile is assumed to take.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        float dp = 35f;
        float density = context.getResources().getDisplayMetrics().density;
        px = dp * (density);


        // Each of the following thirteen blocks picks a random index into the remaining pool,
        // shows that drawable on the next circle, copies its id into arrayList2 and removes it
        // from the pool, so no word repeats. The pool shrinks 13, 12, ..., 1 and is empty only
        // after the last draw, so getRandomInt never sees an empty list here.
        Log.d("listdata","size "+arrayList.size());
        int m = getRandomInt(arrayList);
        // The id at m is read and copied before remove(m), because removal shifts later entries
        // down and index m would then point at a different word.
        Drawable img_bg = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);

        blue_circl_rl.setImageDrawable(img_bg);


        int m2 = getRandomInt(arrayList);
        Drawable img_bg2 = getResources().getDrawable(arrayList.get(m2));
        arrayList2.add(arrayList.get(m2));
        arrayList.remove(m2);

        blue_circl_rl2.setImageDrawable(img_bg2);

        int m3 = getRandomInt(arrayList);
        Drawable img_bg3 = getResources().getDrawable(arrayList.get(m3));
        arrayList2.add(arrayList.get(m3));
        arrayList.remove(m3);

        blue_circl_rl3.setImageDrawable(img_bg3);

        int m4 = getRandomInt(arrayList);
        Drawable img_bg4 = getResources().getDrawable(arrayList.get(m4));
        arrayList2.add(arrayList.get(m4));
        arrayList.remove(m4);

        blue_circl_rl4.setImageDrawable(img_bg4);


        int m5 = getRandomInt(arrayList);
        Drawable img_bg5 = getResources().getDrawable(arrayList.get(m5));
        arrayList2.add(arrayList.get(m5));
        arrayList.remove(m5);

        blue_circl_rl5.setImageDrawable(img_bg5);


        int m6 = getRandomInt(arrayList);
        Drawable img_bg6 = getResources().getDrawable(arrayList.get(m6));
        arrayList2.add(arrayList.get(m6));
        arrayList.remove(m6);

        blue_circl_rl6.setImageDrawable(img_bg6);


        int m7 = getRandomInt(arrayList);
        Drawable img_bg7 = getResources().getDrawable(arrayList.get(m7));
        arrayList2.add(arrayList.get(m7));
        arrayList.remove(m7);

        blue_circl_rl7.setImageDrawable(img_bg7);

        int m8 = getRandomInt(arrayList);
        Drawable img_bg8 = getResources().getDrawable(arrayList.get(m8));
        arrayList2.add(arrayList.get(m8));
        arrayList.remove(m8);

        blue_circl_rl8.setImageDrawable(img_bg8);

        int m9 = getRandomInt(arrayList);
        Drawable img_bg9 = getResources().getDrawable(arrayList.get(m9));
        arrayList2.add(arrayList.get(m9));
        arrayList.remove(m9);

        blue_circl_rl9.setImageDrawable(img_bg9);


        int m10 = getRandomInt(arrayList);
        Drawable img_bg10 = getResources().getDrawable(arrayList.get(m10));
        arrayList2.add(arrayList.get(m10));
        arrayList.remove(m10);

        blue_circl_rl_10.setImageDrawable(img_bg10);


        int m11 = getRandomInt(arrayList);
        Drawable img_bg11 = getResources().getDrawable(arrayList.get(m11));
        arrayList2.add(arrayList.get(m11));
        arrayList.remove(m11);

        blue_circl_rl_11.setImageDrawable(img_bg11);

        int m12 = getRandomInt(arrayList);
        Drawable img_bg12 = getResources().getDrawable(arrayList.get(m12));
        arrayList2.add(arrayList.get(m12));
        arrayList.remove(m12);

        blue_circl_rl_12.setImageDrawable(img_bg12);


        // The thirteenth draw takes the single id left in the pool, since getRandomInt on a
        // one-item list always returns 0.
        int m13 = getRandomInt(arrayList);
        Drawable img_bg13 = getResources().getDrawable(arrayList.get(m13));
        arrayList2.add(arrayList.get(m13));
        arrayList.remove(m13);

        blue_circl_rl_13.setImageDrawable(img_bg13);

        // Private preferences file whose open_entity key is written on success.
        game_preference = getSharedPreferences("game_preference",MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play forward to the bound music service, and do nothing if the binding has not
        // connected yet.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Every circle listener follows the same steps, differing only in the view it hides and
        // the index g it passes, which is the circle's slot in arrayList2. Hiding the circle means
        // it can no longer be tapped, so each circle adds its word once.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl is made visible on every tap; only the first call changes anything.
                group_rl.setVisibility(View.VISIBLE);
                int g = 0;
                getlist(g,arrayList2);

                // count is incremented after getlist, so on the thirteenth tap sentance2 already
                // holds the last word when it is compared.
                count++;
                if(count ==13){
                    // The comparison ignores case, so only word order and punctuation decide the
                    // outcome. Tapping O, Supreme, Soul, I, ... Bliss in order yields exactly
                    // sentace and succeeds; swapping any two words yields a different string and
                    // opens the try-again dialog.
                    if( sentace.equalsIgnoreCase(sentance2)){
                        // commit() writes synchronously, so the value is saved before
                        // startActivity runs.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // This activity is not finished here, so it stays on the back stack behind
                        // the animation screen.
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Same flow as the first circle, for slot 1 of arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int g = 1;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 2;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 3;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 4;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Same flow for slot 5; only the hidden view and g change from the other listeners.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int g = 5;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 6;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 7;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 8;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Same flow for slot 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int g = 9;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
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
                int g = 10;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int g = 11;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Last filled circle. Slot 12 is the final index of arrayList2, which holds thirteen ids.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int g = 12;
                getlist(g,arrayList2);

                count++;
                if(count ==13){
                    if( sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue");
                        startActivity(i);
                    }
                    else if( !(sentace.equalsIgnoreCase(sentance2)))  {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

    }

    /**
     * Shows a dialog whose only button restarts this screen: it starts a new instance of this
     * activity and finishes the current one. The new instance has a fresh shuffle, an empty
     * sentance2 and count back at zero.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        final View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it,
        // so the ok button is the only way out.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(getApplicationContext(), Indigo_fourActivity.class);
                startActivity(i);
                finish();
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.getWindow().setLayout(100,100);


        alertDialog.show();
        // The button is styled after show(), because AlertDialog builds its button views when
        // shown and getButton returns null before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25f);
    }

    /**
     * Adds one tile to the strip for slot g and appends that tile's word to sentance2. It inflates
     * a new tile into liner_main and shows arrayList2.get(g) in it. It then identifies the word by
     * testing the thirteen word drawables in sentence order, each by ConstantState equality or,
     * failing that, pixel-identical bitmaps. The first match appends its word and reduces
     * scr_width; if none matches, the tile is still added but nothing is appended.
     */
    private void getlist(int g, ArrayList<Integer> arrayList2) {

        LayoutInflater mInflater = (LayoutInflater)  getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View insertPoint = mInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(insertPoint);


        img_o = (ImageView) insertPoint.findViewById(R.id.img_o);


        Drawable img = getResources().getDrawable(arrayList2.get(g));

        img_o.setImageDrawable(img);


        // Drawables loaded from the same resource normally share one ConstantState, so equality is
        // the quick way to tell which resource is shown. The getBitmap comparison in each test is
        // the slower fallback.
        Drawable.ConstantState img1 = img_o.getDrawable().getConstantState();

        //----------------o--------------------------
        Drawable img2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_o);
        // A reference ConstantState for every word is loaded on each call, before any test runs.
        Drawable.ConstantState o_tile = img2.getConstantState();

        //----------------Supreme--------------------
        Drawable img3 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_supreme);
        Drawable.ConstantState Supreme = img3.getConstantState();

        //----------------Soul--------------------
        Drawable img4 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_soul);
        Drawable.ConstantState Soul = img4.getConstantState();

        //----------------I--------------------
        Drawable img5 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_i);
        Drawable.ConstantState I = img5.getConstantState();

        //----------------Have--------------------
        Drawable img6 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_have);
        Drawable.ConstantState Have = img6.getConstantState();

        //----------------To--------------------
        Drawable img7 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_to);
        Drawable.ConstantState To = img7.getConstantState();

        //----------------Achieve--------------------
        Drawable img8 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_achieve);
        Drawable.ConstantState Achieve = img8.getConstantState();

        //----------------The--------------------
        Drawable img9 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_the);
        Drawable.ConstantState The = img9.getConstantState();

        //----------------Infinite--------------------
        Drawable img10 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_infinite);
        Drawable.ConstantState Infinite = img10.getConstantState();

        //----------------Boundless--------------------
        Drawable img11 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_boundless);
        Drawable.ConstantState Boundless = img11.getConstantState();

        //----------------State--------------------
        Drawable img12 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_state);
        Drawable.ConstantState State = img12.getConstantState();

        //----------------Of--------------------
        Drawable img13 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_of);
        Drawable.ConstantState Of = img13.getConstantState();

        //----------------Bliss.--------------------
        Drawable img14 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_bliss);
        Drawable.ConstantState Bliss = img14.getConstantState();


        // Despite the double negation, this is true when img1 and o_tile are both non-null and
        // equal, or when the two bitmaps are the same, which is the test the other branches write
        // directly. Because of &&, the bitmaps are compared only when the ConstantStates do not
        // match.
        if (!((img1 == null || o_tile == null || !img1.equals(o_tile))&&!(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_o)))))){

            sentance2 = sentance2 +"O";
            Log.e("hxcbg",sentance2);
            // Each identified word takes px off the remaining width. Once less than one tile's
            // width is left, every further tile triggers a scroll. For example, on a 720px screen
            // with px 70, 720 - 10 * 70 = 20 < 70, so taps ten to thirteen each scroll.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((img1 != null && Supreme != null && img1.equals(Supreme)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_supreme))))){

            sentance2 = sentance2 +"Supreme";
            scr_width = scr_width - px;
            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Soul != null && img1.equals(Soul))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_soul))))){

            // The comma is part of the appended text so the joined words match the comma in
            // sentace.
            sentance2 = sentance2 +"Soul,";
            scr_width = scr_width - px;
            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && I != null && img1.equals(I))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_i))))){

            sentance2 = sentance2 +"I";
            scr_width = scr_width - px;
            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Have != null && img1.equals(Have))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_have))))){

            // Branches are tried in sentence order, and only the first match appends, so each tile
            // contributes at most one word.
            sentance2 = sentance2 +"Have";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && To != null && img1.equals(To))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_to))))){

            sentance2 = sentance2 +"To";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Achieve != null && img1.equals(Achieve))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_achieve))))){

            sentance2 = sentance2 +"Achieve";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && The != null && img1.equals(The))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_the))))){

            sentance2 = sentance2 +"The";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Infinite != null && img1.equals(Infinite))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_infinite))))){

            sentance2 = sentance2 +"Infinite";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Boundless != null && img1.equals(Boundless))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_boundless))))){

            sentance2 = sentance2 +"Boundless";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && State != null && img1.equals(State))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_state))))){

            sentance2 = sentance2 +"State";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Of != null && img1.equals(Of))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_of))))){

            sentance2 = sentance2 +"Of";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }

        else if((img1 != null && Bliss != null && img1.equals(Bliss))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_bliss))))){

            // This includes the final period that sentace ends with, making it the last of the
            // thirteen pieces of the answer.
            sentance2 = sentance2 +"Bliss.";
            scr_width = scr_width - px;

            if(scr_width < px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
    }

    /**
     * Returns a bitmap for comparing drawables pixel by pixel. A BitmapDrawable hands back its own
     * bitmap. Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size, which
     * Bitmap.sameAs can then compare.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                // Clamping to 1 keeps createBitmap from receiving a zero or negative size, which
                // it rejects with an exception.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Bounds are set to the canvas size so the drawable fills the new bitmap instead of
            // drawing into whatever bounds it had before.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Math.random() lies in [0, 1), so the result is an index from 0 to size - 1; for a list of 5,
     * it is 0 to 4. An empty list gives 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return  (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the tile strip 100px right after a 100ms delay; posting lets the newly added tile be
     * laid out first so it falls within the scroll range. Each call queues its own scroll, so
     * consecutive taps add up.
     */
    public void autoSmoothScroll(){

        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100,0); // Move right 100px
            }
        }, 100);
    }


    /**
     * The annotation declares that finishAffinity needs API 16 (Jelly Bean).
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second and later presses stop the music through the binding if connected, stop the
        // service, close every activity in this task, then end the process.
        if (backButtonCount >= 1)
        {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService runs whether or not mBoundService was ever set.
            stopService(new Intent(this,MusicService.class));
            finishAffinity();
            System.exit(0);
        }
        else
        {
            // The first press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    /**
     * Tracks whether the binding is live. onServiceDisconnected clears only this flag and leaves
     * mBoundService pointing at the last service.
     */
    private boolean mServiceBound = false;

    private ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            Log.d("serviceDemo","connected");
            // The binder must be a MusicService.MyBinder for this cast to succeed; getService then
            // gives the service instance that the play, pause and back handlers call directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this,MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection result arrives
        // later in onServiceConnected.
        bindService(intent,mServiceConnection,BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bind in onStart, so each start-stop cycle binds once and unbinds once.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a sentence-building game. onCreate shuffles eleven word images onto circle views, and each
 * tap on a circle adds that word as a tile to a horizontal row and appends its text to sentance2
 * through getlist. After the eleventh tap, the built text is compared with sentace, ignoring case.
 * A match opens AnimationGifActivity, and a mismatch shows a dialog that restarts this activity.
 * The tap state is held in count, sentance2, scr_width and arrayList2. A MusicService bound
 * between onStart and onStop backs the play and pause buttons, and it is stopped when back is
 * pressed twice.
 */
package project.com.spiritualforce.Sentance_eleven;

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
 * Each attempt lives in one instance. The tap state in the fields is never reset here, so a new
 * attempt means a new instance, which try_again_popup starts.
 */
public class Indigo_eleven_Activity extends AppCompatActivity {
    final Context context = this;
    private boolean check = true;
    private TextView sentace_tv, hindi_tv,ok_txt,title_tv;
    /**
     * Target answer with no spaces. The eleven word strings that getlist appends, taken in the
     * right order, give exactly this text: "O" + "Supreme" + "Soul," + "I" + "Have" + "To" + "Do"
     * + "Awaken" + "My" + "Ultimate" + "Destiny.".
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    /**
     * Answer built from the taps. It starts empty and gains one word per getlist call, so after
     * eleven taps it holds the words in the order they were tapped.
     */
    private String sentance2 = "";
    /**
     * Number of circle taps so far. The answer is checked only when this is exactly 11, so the
     * check runs once per instance.
     */
    int count =0;
    private HorizontalScrollView hsv;
    private Vibrator vibrator;
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, play_img,pause_img;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Circle views. The first eleven get a shuffled word image in onCreate, and entry i of
     * arrayList2 is the word shown on the (i+1)-th circle.
     */
    private ImageView blue_circl_rl,blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    private RelativeLayout group_rl,main_rll;
    private LinearLayout liner_main;
    private MediaPlayer mp1;
    /**
     * scr_width starts as the screen width in pixels and loses px for every tile added. px is 35
     * dp converted to pixels.
     */
    private float px,scr_width;
    /**
     * Private preferences file named game_preference, written through game_editor in onCreate.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * arrayList holds the word ids in sentence order and is emptied while shuffling. arrayList2
     * receives the same ids in shuffled order, and the click listeners index into it.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private int backpress;
    private PopupWindow popupWindow1;
    /**
     * Back presses counted for the double-press exit. It is never reset, so any press after the
     * first one exits.
     */
    private int backButtonCount;
    /**
     * Set in onServiceConnected. It stays null until the bind completes, which is why every use is
     * guarded by a null check.
     */
    private  MusicService mBoundService;
    private  boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which find nothing without
        // it.
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);


        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The visible sentence has spaces, but only sentace, which has none, is used for the
        // answer check.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");


        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Physical screen width in pixels, used as the space budget for tiles before the row
        // starts auto-scrolling.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        scr_width = (float) widthPixels;
        // Density turns 35 dp into pixels. For example, density 3.0 gives px = 105, so on a
        // 1080-pixel screen scr_width drops from 135 to 30 on the tenth tile, and scrolling first
        // happens there.
        px = 35 * (this.context.getResources().getDisplayMetrics().density);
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
        blue_circl_rl_11= (ImageView) findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView) findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13= (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15= (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById(R.id.blue_circl_rl_16);

        // Only the first eleven circles get a word image below, and this twelfth circle is hidden
        // from the start.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);
        // arrayList2 must be filled in the same order in which the circles get their images,
        // because each listener looks up its word by a fixed index.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_do);
        arrayList.add(R.drawable.i_awaken);
        arrayList.add(R.drawable.i_my);
        arrayList.add(R.drawable.i_ultimate);
        arrayList.add(R.drawable.i_destiny);
        Log.d("listdata", "size " + arrayList.size());

        // Give each circle a word image in random order; arrayList2 keeps that order
        int randomInt = getRandomInt(this.arrayList);
        Drawable drw = getResources().getDrawable(this.arrayList.get(randomInt));
        // The id is copied into arrayList2 before removal. Because randomInt is a primitive int,
        // remove takes the index overload, so the chosen id leaves the pool and cannot be drawn
        // twice; the pool shrinks from 11 ids to 1 over the eleven picks.
        arrayList2.add(arrayList.get(randomInt));
        (this.arrayList).remove(randomInt);
        blue_circl_rl.setImageDrawable(drw);

        int randomInt2 = getRandomInt(this.arrayList);
        Drawable drw2 = getResources().getDrawable(this.arrayList.get(randomInt2));
        arrayList2.add(arrayList.get(randomInt2));
        (this.arrayList).remove(randomInt2);
        blue_circl_rl2.setImageDrawable(drw2);

        int randomInt3 = getRandomInt(this.arrayList);
        Drawable drw3 = getResources().getDrawable(this.arrayList.get(randomInt3));
        arrayList2.add(arrayList.get(randomInt3));
        (this.arrayList).remove(randomInt3);
        blue_circl_rl3.setImageDrawable(drw3);

        int randomInt4 = getRandomInt(this.arrayList);
        Drawable drw4 = getResources().getDrawable(this.arrayList.get(randomInt4));
        arrayList2.add(arrayList.get(randomInt4));
        (this.arrayList).remove(randomInt4);
        blue_circl_rl4.setImageDrawable(drw4);

        int randomInt5 = getRandomInt(this.arrayList);
        Drawable drw5 = getResources().getDrawable(this.arrayList.get(randomInt5));
        arrayList2.add(arrayList.get(randomInt5));
        (this.arrayList).remove(randomInt5);
        blue_circl_rl5.setImageDrawable(drw5);

        int randomInt6 = getRandomInt(this.arrayList);
        Drawable drw6 = getResources().getDrawable(this.arrayList.get(randomInt6));
        arrayList2.add(arrayList.get(randomInt6));
        (this.arrayList).remove(randomInt6);
        blue_circl_rl6.setImageDrawable(drw6);

        int randomInt7 = getRandomInt(this.arrayList);
        Drawable drw7 = getResources().getDrawable(this.arrayList.get(randomInt7));
        arrayList2.add(arrayList.get(randomInt7));
        (this.arrayList).remove(randomInt7);
        blue_circl_rl7.setImageDrawable(drw7);

        int randomInt8 = getRandomInt(this.arrayList);
        Drawable drw8 = getResources().getDrawable(this.arrayList.get(randomInt8));
        arrayList2.add(arrayList.get(randomInt8));
        (this.arrayList).remove(randomInt8);
        blue_circl_rl8.setImageDrawable(drw8);

        int randomInt9 = getRandomInt(this.arrayList);
        Drawable drw9 = getResources().getDrawable(this.arrayList.get(randomInt9));
        arrayList2.add(arrayList.get(randomInt9));
        (this.arrayList).remove(randomInt9);
        blue_circl_rl9.setImageDrawable(drw9);

        int randomInt10 = getRandomInt(this.arrayList);
        Drawable drw10 = getResources().getDrawable(this.arrayList.get(randomInt10));
        arrayList2.add(arrayList.get(randomInt10));
        (this.arrayList).remove(randomInt10);
        blue_circl_rl_10.setImageDrawable(drw10);

        // By this eleventh pick arrayList holds a single id, so getRandomInt returns 0 and
        // arrayList ends up empty.
        int randomInt11 = getRandomInt(this.arrayList);
        Drawable drw11 = getResources().getDrawable(this.arrayList.get(randomInt11));
        arrayList2.add(arrayList.get(randomInt11));
        (this.arrayList).remove(randomInt11);
        blue_circl_rl_11.setImageDrawable(drw11);


        // Records open_entity as r_sentance_1. commit writes synchronously before onCreate
        // continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play only forward to the bound service, so taps made before the connection
        // completes do nothing.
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

        // Every circle listener follows the same steps. It hides the circle so it cannot be tapped
        // again, shows the tile row, appends the circle's word through getlist with a fixed index,
        // and counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The tile row container is made visible on the first tap; later taps set the same
                // state again.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the id drawn first in onCreate and shown on this circle, so the new
                // tile shows the same image that was tapped.
                Indigo_eleven_Activity.this.getlist(0, arrayList2);
                count++;

                // Only the eleventh tap checks the answer. Tapping the circles in the order O,
                // Supreme, Soul, through Destiny builds exactly sentace, while swapping any two
                // words makes the check fail.
                if(count == 11){

                    // equalsIgnoreCase ignores only case, so the comma after Soul and the final
                    // period must also line up, and they come from the appended word strings.
                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        // This activity is not finished here, so it stays on the back stack under
                        // the animation screen.
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        // The retry dialog replaces the whole screen instead of undoing taps,
                        // since count and sentance2 have no reset path.
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Second circle, which uses index 1 of arrayList2, the second id drawn in onCreate.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(1, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Third circle, index 2, with the same hide, append, count and check steps.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(2, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                    Log.e("abc", "def" + sentance2);
                }
        });

        // Fourth circle, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(3, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth circle, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(4, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth circle, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(5, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

      // Seventh circle, index 6.
      blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(6, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth circle, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(7, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

      // Ninth circle, index 8.
      blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(8, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

    // Tenth circle, index 9.
    blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(9, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh circle, index 10, the last id drawn in onCreate.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(10, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // This circle is set invisible in onCreate and gets no word image there.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(11, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                        }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // blue_circl_rl_13 is looked up in onCreate but gets no word image there.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(12, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                    }
                Log.e("abc", "def" + sentance2);
            }
        });

        // blue_circl_rl_14 is likewise looked up in onCreate but gets no word image there.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                Indigo_eleven_Activity.this.getlist(13, arrayList2);
                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Modal retry dialog. The user can leave it only through "ok", which starts a new instance of
     * this activity with a fresh shuffle and count, and finishes the current instance.
     */
    private void try_again_popup() {
        // Inflated with a null parent, because the dialog provides its own container through
        // setView.
        View promptsView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The new instance runs onCreate again and deals a new shuffle, and finish
                        // removes the failed board so back does not return to it.
                        Intent in=new Intent(getApplicationContext(), Indigo_eleven_Activity.class);
                        startActivity(in);
                        finish();

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);

        // show it
        alertDialog.show();
        // getButton returns the button only after show, so the color and text size have to be set
        // after the show call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize reads 25 as scaled pixels.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Appends one tile showing arrayList12.get(i) to the end of liner_main. It then works out
     * which word that image is and appends the word's text to sentance2, so the tile row and
     * sentance2 both follow tap order.
     */
    private void getlist(int i, ArrayList<Integer> arrayList12) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        View view = inflate;
        // addView places each new tile after the earlier ones, so the row reads left to right in
        // tap order.
        liner_main.addView(view);
        // img_o is looked up inside the newly inflated view, so it always refers to the latest
        // tile while earlier tiles keep their images.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList12.get(i).intValue());
        img_o.setImageDrawable(drawable);


        // The word is found from the image, not from the id. Drawables loaded from the same
        // resource usually share a ConstantState, so equal states mean the same word.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_my).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_destiny).getConstantState();


        // Each branch first compares ConstantState, and only when that fails does the || fall
        // through to a pixel comparison with Bitmap.sameAs on bitmaps rendered by getBitmap. The
        // first matching branch wins. An image that matches none appends nothing and leaves
        // scr_width unchanged.
        if ((constantState != null && constantState2 != null && constantState.equals(constantState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            // Words are appended with no spaces so that the finished text can equal sentace.
            sentance2 += "O";
            Log.e("hxcbg",sentance2);

            // Each tile uses up px of the remaining width. Once fewer than px pixels remain, this
            // tile and every later one schedules a scroll.
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState3 != null && constantState.equals(constantState3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 += "Supreme";


            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState4 != null && constantState.equals(constantState4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma belongs to this word because sentace has Soul, right before I.
            sentance2 += "Soul,";
            Log.e("hxcbg",sentance2);

            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState5 != null && constantState.equals(constantState5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))) {
            sentance2 += "I";

            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState6 != null && constantState.equals(constantState6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))) {
            sentance2 += "Have";
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }





        } else if ((constantState != null && constantState7 != null && constantState.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 += "To";

            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState8 != null && constantState.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do)))) {
            sentance2 += "Do";
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState9 != null && constantState.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken)))) {
            sentance2 += "Awaken";

            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState10 != null && constantState.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_my)))) {
            sentance2 += "My";
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if ((constantState != null && constantState11 != null && constantState.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate)))) {
            sentance2 += "Ultimate";
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        }
        else if ((constantState != null && constantState12 != null && constantState.equals(constantState12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_destiny)))) {
            // The final period of sentace comes from this word.
            sentance2 += "Destiny.";
            scr_width=scr_width-px;
            Log.d("screenheight",scr_width+"");
            if(scr_width<px){
                autoSmoothScroll();
            }
        }




    }


    /**
     * Returns a bitmap for the pixel comparison. A BitmapDrawable gives its own bitmap. Any other
     * drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size, where a non-positive
     * size, as reported by drawables with no natural size, becomes 1 because createBitmap rejects
     * zero or negative dimensions.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth, intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to the whole canvas so the drawable fills the bitmap when drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns an index in the range 0 to size minus 1. Math.random is at least 0 and below 1, so
     * for size 11 a value of 0.95 gives 10.45, which truncates to 10, and the result never reaches
     * size. An empty list gives 0.
     */
    public int getRandomInt(List<Integer> nics) {
        return ((int) (Math.random() * ((double) nics.size())));
    }


/**
 * Scrolls the tile row 100 pixels to the right. The scroll is posted with a 100 ms delay, so it
 * runs on the UI thread after the current click handler has returned.
 */
public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                // smoothScrollBy stops at the right end of the content, so repeated calls past the
                // edge do not move the row any further.
                hsv.smoothScrollBy(100, 0);

            }
        }, 100);

}


    /**
     * Hands the service instance from the binder to mBoundService once bindService in onStart
     * connects.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared, and mBoundService keeps its last reference.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("serviceDemo","connected");
            // The cast expects MusicService's binder to be a MusicService.MyBinder, and getService
            // gives the instance that the play, pause and back handlers call.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) iBinder;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * finishAffinity needs API 16, which is why the method is annotated.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // The first press only shows a warning and counts. Any press after that stops the music
        // and the service, closes every activity in the affinity, and ends the process with
        // System.exit.
        if(backButtonCount >= 1) {


            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService runs even when mBoundService is still null, so the service is asked to
            // stop in either case.
            stopService(new Intent(this, MusicService.class));

            finishAffinity();
            System.exit(0);
        }

        else {

            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }


    }

    /**
     * Binding in onStart and unbinding in onStop holds the connection only while the screen is
     * visible. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must be paired with the bindService in onStart, because unbinding a connection that is
        // not bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a sentence-ordering puzzle: thirteen word images are dealt in random order onto thirteen
 * tappable circles, and the player taps them to rebuild the sentence shown above in English and
 * Hindi. onCreate deals the shuffle into arrayList2. Each circle's click listener passes its deal
 * index to getlist, which adds a tile to the answer row, maps the image back to a word and appends
 * that word to sentance2. After the thirteenth tap, sentance2 is compared with sentace ignoring
 * case: a match opens AnimationGifActivity, and a mismatch shows try_again_popup, which restarts
 * the activity. Music buttons act on a MusicService bound in onStart and unbound in onStop, and a
 * second back press stops that service and ends the process.
 */
package project.com.spiritualforce.Sentance_nine;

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
 * All puzzle state lives for one round in one instance. A retry starts a new instance, so count,
 * sentance2, the row budget and the deal all start fresh instead of being reset in place.
 */
public class Red_nine_Activity extends AppCompatActivity {
    /**
     * img_o always points at the image inside the answer tile added most recently; getlist
     * reassigns it on every tap before it compares that image.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9,
            img_10,img_11,img_12,img_o;
    /**
     * Tappable word circles. The first thirteen, blue_circl_rl through blue_circl_rl_13, get dealt
     * images in onCreate, in that order.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,
            blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    private ImageView play_img, pause_img;
    /**
     * The activity itself, used wherever a Context is needed for inflating views, building the
     * dialog and reading display density.
     */
    final Context context = this;
    private boolean check = true;

    private TextView title_tv, sentace_tv, ok_txt,hindi_tv;
    /**
     * Target answer: the words joined with no spaces, with the comma kept after the first Soul,
     * because getlist appends words with no separator. The final check uses equalsIgnoreCase, so
     * only differences of letter case are tolerated.
     */
    String sentace ="OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Answer built tap by tap in getlist. It starts empty and is never cleared, so it holds the
     * words tapped in this instance in tap order.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. The answer is judged only when it equals exactly 13.
     */
    int count = 0;
    private PopupWindow popupWindow1;
    /**
     * Answer row; getlist adds one inflated tile to it per tap, in tap order.
     */
    private LinearLayout liner_main;

    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6,
            next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hsv;
    /**
     * Width of one answer tile in pixels (35 dp times density), used as the step by which
     * scr_width shrinks per tap.
     */
    private float px;
    /**
     * Remaining horizontal room in the answer row. It starts at the screen width and drops by px
     * per tap; once it is below px, each further tap scrolls the row.
     */
    private float scr_width;
    /**
     * Back presses so far; onBackPressed exits once this is at least 1.
     */
    private int backButtonCount;
    private int backpress;
    private Vibrator vibrator;
    private RelativeLayout main_rll, group_rl;

    /**
     * arrayList is the pool of word images not yet dealt and is empty after onCreate. arrayList2
     * is the dealt order: index k holds the image shown on the (k+1)th circle, and getlist reads
     * it by that index.
     */
    private ArrayList<Integer> arrayList, arrayList2;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");


        // Private preferences file opened by name. The editor is kept in a field and committed
        // once the deal is done.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor =game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The row budget starts at the full display width in pixels.
        scr_width = displaymetrics.widthPixels;
        // 35 dp converted to pixels; for example, a density of 3.0 gives 105 px per tile.
        px = 35 * (context.getResources().getDisplayMetrics().density);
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
        // Answer area, made visible by whichever circle is tapped first.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);




        // Thirteen word images in sentence order. The two Soul images are separate resources,
        // r_soul and r_soulll, so getlist can tell them apart and append "Soul," for the first and
        // "Soul" for the last.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_awaken);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_inner);
        arrayList.add(R.drawable.r_consciousness);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_soulll);

        Log.d("listdata", "size " + arrayList.size());

        // Deal without replacement. Each step picks a random index in the remaining pool, records
        // that resource id in arrayList2, removes it from the pool and shows the image on the next
        // circle. The removal keeps each word on exactly one circle: the pool shrinks from 13 to
        // 1, and after the thirteenth draw it is empty.
        int position = getRandomInt(arrayList);
        Drawable res = getResources().getDrawable(arrayList.get(position));
        arrayList2.add(arrayList.get(position));
        arrayList.remove(position);
        blue_circl_rl.setImageDrawable(res);


        int position2 = getRandomInt(arrayList);
        Drawable res2 = getResources().getDrawable(arrayList.get(position2));
        arrayList2.add(arrayList.get(position2));
        arrayList.remove(position2);
        blue_circl_rl2.setImageDrawable(res2);


        int position3 = getRandomInt(arrayList);
        Drawable res3 = getResources().getDrawable(arrayList.get(position3));
        arrayList2.add(arrayList.get(position3));
        arrayList.remove(position3);
        blue_circl_rl3.setImageDrawable(res3);


        int position4 = getRandomInt(arrayList);
        Drawable res4 = getResources().getDrawable(arrayList.get(position4));
        arrayList2.add(arrayList.get(position4));
        arrayList.remove(position4);
        blue_circl_rl4.setImageDrawable(res4);


        int position5 = getRandomInt(arrayList);
        Drawable res5 = getResources().getDrawable(arrayList.get(position5));
        arrayList2.add(arrayList.get(position5));
        arrayList.remove(position5);
        blue_circl_rl5.setImageDrawable(res5);


        int position6 = getRandomInt(arrayList);
        Drawable res6 = getResources().getDrawable(arrayList.get(position6));
        arrayList2.add(arrayList.get(position6));
        arrayList.remove(position6);
        blue_circl_rl6.setImageDrawable(res6);


        int position7 = getRandomInt(arrayList);
        Drawable res7 = getResources().getDrawable(arrayList.get(position7));
        arrayList2.add(arrayList.get(position7));
        arrayList.remove(position7);
        blue_circl_rl7.setImageDrawable(res7);


        int position8 = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(position8));
        arrayList2.add(arrayList.get(position8));
        arrayList.remove(position8);
        blue_circl_rl8.setImageDrawable(res8);


        int position9 = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(position9));
        arrayList2.add(arrayList.get(position9));
        arrayList.remove(position9);
        blue_circl_rl9.setImageDrawable(res9);

        int position10= getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(position10));
        arrayList2.add(arrayList.get(position10));
        arrayList.remove(position10);
        blue_circl_rl_10.setImageDrawable(res10);

        int position11 = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(position11));
        arrayList2.add(arrayList.get(position11));
        arrayList.remove(position11);
        blue_circl_rl_11.setImageDrawable(res11);

        int position12 = getRandomInt(arrayList);
        Drawable res12 = getResources().getDrawable(arrayList.get(position12));
        arrayList2.add(arrayList.get(position12));
        arrayList.remove(position12);
        blue_circl_rl_12.setImageDrawable(res12);

        int position13 = getRandomInt(arrayList);
        Drawable res13 = getResources().getDrawable(arrayList.get(position13));
        arrayList2.add(arrayList.get(position13));
        arrayList.remove(position13);
        blue_circl_rl_13.setImageDrawable(res13);


        // Recorded each time this screen is created; commit() writes the value synchronously
        // before the listeners are set up.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mBoundService is only set once onServiceConnected runs after the bind in onStart.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Mirror of the pause button: it resumes playback through the same bound service and does
        // nothing until the service has connected.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Every circle listener takes the same steps with its own deal index (circle n passes
        // n-1). It hides the circle so it can't be tapped and counted again, reveals the answer
        // area, appends the word through getlist, then counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the first dealt image, the one this circle shows, so the new tile and
                // its word match what was tapped.
                getlist(0, arrayList2);
                count++;
                // Judged only on the thirteenth tap. Tapping O, Supreme, Soul (r_soul), I, Have,
                // To, Do, Awaken, The, Inner, Consciousness, Of, Soul (r_soulll) builds exactly
                // sentace and opens the animation. Swapping the two Soul circles builds
                // "OSupremeSoulIHave...OfSoul,", so the retry dialog appears.
                if (count == 13) {

                            if (sentace.equalsIgnoreCase(sentance2)) {
                                Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                intent.putExtra("view", "red");
                                startActivity(intent);
                            }else if(!sentace.equalsIgnoreCase(sentance2)){
                        // Any mismatch leads here, including the case where a tile matched no word
                        // in getlist and appended nothing.
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);


            }

        });

        // Same flow as the first circle, with deal index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow with deal index 2. The listeners differ only in the circle they hide and the
        // index they pass.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);

            }

        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                                                Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                                                startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);

            }

        });

        // Ninth circle, deal index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);

            }

        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);

            }

        });

        // Last dealt circle; index 12 is the final entry of arrayList2.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count ++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count ++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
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
     * Modal retry dialog. setCancelable(false) means only the "ok" button closes it. That button
     * starts a new instance of this activity, which deals a fresh shuffle, and finishes the current
     * instance.
     */
    private void try_again_popup(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View dialogView = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder androidDialogPopup = new AlertDialog.Builder(context);
        androidDialogPopup.setCancelable(false);
        androidDialogPopup.setView(dialogView);
                androidDialogPopup.setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                Intent intent = new Intent(getApplicationContext(), Red_nine_Activity.class);
                                                startActivity(intent);
                                                finish();
                            }
                        });

        AlertDialog alert = androidDialogPopup.create();
        alert.getWindow().setLayout(100,100);
        alert.show();
        // Button styling comes after show(), because the dialog creates its buttons when it is
        // shown and getButton returns null before then.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }


    /**
     * Adds the tapped word to both the visible answer row and sentance2. The parameter receives
     * arrayList2 and shadows the pool field of the same name, so position indexes the deal order,
     * not the emptied pool. A tile is added on every call, even when none of the word branches
     * below matches.
     */
    private void getlist(int position, ArrayList <Integer > arrayList){
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        img_o = (ImageView) addView.findViewById(R.id.img_o);
        // Loads a Drawable from the dealt resource id instead of taking the circle's, so
        // identifying the word depends only on the id.
        Drawable drawable1 = getResources().getDrawable(arrayList.get(position));
        img_o.setImageDrawable(drawable1);
        // Constant states of the tile's image and of all thirteen word images. The tile's state is
        // compared against each one to find which word it is.
        Drawable.ConstantState prev_box = img_o.getDrawable().getConstantState();
        Drawable.ConstantState drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState drawable_1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState drawable_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState drawable_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState drawable_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState drawable_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState drawable_6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();
        Drawable.ConstantState drawable_7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken).getConstantState();
        Drawable.ConstantState drawable_8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the).getConstantState();
        Drawable.ConstantState drawable_9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_inner).getConstantState();
        Drawable.ConstantState drawable_10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_consciousness).getConstantState();
        Drawable.ConstantState drawable_11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();
        Drawable.ConstantState drawable_12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soulll).getConstantState();

        // Each test reads as (constant states equal) OR (pixels equal), since && binds tighter
        // than ||. The pixel fallback renders both images with getBitmap and compares them with
        // Bitmap.sameAs, and it runs whenever the constant-state test fails. The chain stops at
        // the first branch that matches, so branch order matters only if two images look the same.
        if (prev_box != null && drawable != null && prev_box.equals(drawable)     ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {

            sentance2 = sentance2 + "O"  ;
            Log.e("hxcbg", sentance2);
            // Each word uses up one tile width of the row budget. Example: a 1080 px screen at
            // density 3 gives px = 105. After nine words the budget is 135, still not below 105.
            // The tenth word brings it to 30, so the tenth and every later tile scroll the row.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }
        else if(prev_box != null && drawable_1 != null && prev_box.equals(drawable_1) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))){
            // Same pattern for Supreme: append the word, shrink the budget, scroll when the row is
            // full.
            sentance2 = sentance2 + "Supreme" ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }
        else if((prev_box != null && drawable_2 != null && prev_box.equals(drawable_2))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))){

            // The first Soul carries the comma that sentace expects after it.
            sentance2 = sentance2 + "Soul,"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_3 != null && prev_box.equals(drawable_3))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))){

            // Words after the comma continue with no separator, for example "OSupremeSoul,"
            // becomes "OSupremeSoul,I".
            sentance2 = sentance2 + "I"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_4 != null && prev_box.equals(drawable_4))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))){

            sentance2 = sentance2 + "Have"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_5 != null && prev_box.equals(drawable_5))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))){

            sentance2 = sentance2 + "To"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_6 != null && prev_box.equals(drawable_6))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do)))){

            sentance2 = sentance2 + "Do"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_7 != null && prev_box.equals(drawable_7))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken)))){

            sentance2 = sentance2 + "Awaken"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_8 != null && prev_box.equals(drawable_8))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the)))){

            sentance2 = sentance2 + "The"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_9 != null && prev_box.equals(drawable_9))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_inner)))){

            sentance2 = sentance2 + "Inner"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_10 != null && prev_box.equals(drawable_10))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_consciousness)))){

            // Longest word. The budget still shrinks by one fixed px per tile, whatever the word's
            // length.
            sentance2 = sentance2 + "Consciousness"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_11 != null && prev_box.equals(drawable_11))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))){

            sentance2 = sentance2 + "Of"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
        else if((prev_box != null && drawable_12 != null && prev_box.equals(drawable_12))  ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soulll)))){

            // r_soulll maps to Soul with no comma, the sentence's last word. With no final else, a
            // tile that matches none of the branches leaves sentance2 and the budget unchanged.
            sentance2 = sentance2 + "Soul"  ;
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }

    }

    /**
     * Returns a bitmap holding the drawable's pixels so getlist can compare images with sameAs. A
     * BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, and a size of zero or less (drawables with no intrinsic size
     * report -1) is raised to 1 so createBitmap gets a valid size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Create empty bitmap
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the canvas before draw; a drawable with empty bounds would draw
            // nothing and leave the bitmap blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Uniform random index in [0, size). Math.random() is below 1, so the cast floors to at most
     * size - 1: 0 to 12 for 13 items, and always 0 for one item, which is what the last draw of
     * the deal gets. The deal never calls it with an empty list.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the answer row 100 px to the right. The scroll is posted with a 100 ms delay, so it
     * runs on the UI thread after the current tap's work, once the newly added tile is in the row.
     * Each call adds one scroll step, and smoothScrollBy stops at the end of the content.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }


    //Backpress functionality
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Two-press exit: the first press only warns and raises the counter. Since the counter is
        // never lowered, every later press in this instance exits.
        if (backButtonCount >= 1) {

            // Stops playback through the bound service if it has connected, then stops the service
            // itself. finishAffinity (API 16, matching the RequiresApi level) closes the task's
            // activities, and System.exit ends the process.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent1 = new Intent(this, MusicService.class);
            stopService(intent1);
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }



    //binding service for music
    private MusicService mBoundService;
    /**
     * True from onServiceConnected until onServiceDisconnected.
     */
    private boolean mServiceBound = false;
    /**
     * Receives the service once bindService connects. The cast expects MusicService to return a
     * MusicService.MyBinder from its binding, and getService hands back the instance the buttons
     * and onBackPressed call into.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called if the connection to the service is lost. Only the flag is cleared here.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;


        }

    };


    /**
     * Binds on every start. BIND_AUTO_CREATE creates the service if it isn't running. onStop
     * unbinds, so each onStart makes the one bind through this connection again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle holds one binding through
        // mServiceConnection.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a sentence-ordering puzzle: onCreate shuffles twelve word images onto tiles, and each tap
 * on a tile hides it, appends a copy of its image to a scrolling row and adds its word to
 * sentance2 through getlist. After the twelfth tap the built string is compared with sentace,
 * ignoring case. A match opens AnimationGifActivity with extra "view" set to "red3"; otherwise
 * try_again_popup offers a restart. The tile order in arrayList2 is fixed once in onCreate and
 * every listener reads it by index, so each tile's image and its appended word stay paired.
 * Background music comes from MusicService, which is bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_three;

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

public class Red_three_activity extends AppCompatActivity {

    private ImageView blue_circl_rl;
    private ImageView blue_circl_rl2;
    private ImageView blue_circl_rl3;
    private ImageView blue_circl_rl4;
    private ImageView blue_circl_rl5;
    private ImageView blue_circl_rl6;
    private ImageView blue_circl_rl7;
    private ImageView blue_circl_rl8;
    private ImageView blue_circl_rl9;
    private ImageView blue_circl_rl_10;
    private ImageView blue_circl_rl_11;
    private ImageView blue_circl_rl_12;
    private ImageView blue_circl_rl_13;
    private ImageView blue_circl_rl_14;
    private ImageView blue_circl_rl_15;
    private ImageView blue_circl_rl_16;
    private RelativeLayout group_rl;
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList3;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6,
            next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hsv;
    private MediaPlayer mp1;
    private PopupWindow popupWindow1;
    private ImageView img_o;
    private RelativeLayout main_rll;
    private Vibrator vibrator;
    private TextView title_tv;
    private TextView sentace_tv;
    /**
     * Width of one placed tile in pixels, 35 dp times the screen density; getlist subtracts it
     * from scr_width on each placement.
     */
    private float px;
    private LinearLayout liner_main;
    private ImageView pause_img;
    private ImageView play_img;
    private TextView ok_txt;
    /**
     * Lets the anonymous listeners and the dialog builder reach the activity, since inside them
     * `this` refers to the listener object.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Remaining horizontal room, in pixels, for the placed-word row. It starts at the full screen
     * width and shrinks by px per tile; once it is below px, every further placement scrolls hsv.
     */
    private float scr_width;
    /**
     * Target answer. The word strings appended in getlist must concatenate to exactly this, apart
     * from letter case, including the comma after "Soul" and the final period.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    /**
     * Built one word per tap in tap order. It starts empty on each new instance, so a restart from
     * the try-again dialog begins a fresh attempt.
     */
    private String sentance2 = "";
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Number of tiles tapped so far; the answer check runs only when it reaches 12, the number of
     * words dealt.
     */
    int count = 0;
    /**
     * Back presses so far; it is never reset, so after the first press any later back press exits.
     */
    private int backButtonCount;
    private MusicService mBoundService;
    private int backpress;
    /**
     * Set by the connection callbacks; the click handlers test mBoundService for null rather than
     * reading this flag.
     */
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Screen width in raw pixels seeds scr_width. With a density of 2, px is 70, so on a
        // 720-pixel screen 720 - 10 * 70 = 20 after ten tiles, which is below 70. The tenth and
        // every later placement then scrolls the row.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;

        // Density is the dp-to-pixel factor; for example, 2.0 gives px = 35 * 2 = 70.
        final float scale = context.getResources().getDisplayMetrics().density;
        px = (float) (35 * scale);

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


        // arrayList is the pool of word drawables still to deal; arrayList2 receives them in the
        // random order they are dealt and ends up as the tile order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // Twelve word images in sentence order. r_supeme appears twice, once for each "Supreme" in
        // sentace, so both copies turn into the same word in getlist.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_achieve);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_state);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_bliss);


        Log.d("listdata", "size " + arrayList.size());


        // Each block below draws a random index from what remains of the pool, shows that drawable
        // on the next tile, records it in arrayList2 and removes it from the pool so it is not
        // dealt twice. The pool shrinks 12, 11, …, 1, so after twelve draws it is empty,
        // arrayList2 is a shuffle of all twelve entries, and tile n shows arrayList2.get(n - 1).
        int i;
        i = getRandomInt(arrayList);
        Drawable res1 = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        // Because i is a primitive int, remove(int) removes by position, not by value; this
        // matters because the list itself holds Integer resource ids.
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(res1);

        int j;
        j = getRandomInt(arrayList);
        Drawable res2 = getResources().getDrawable(arrayList.get(j));
        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(res2);

        int k;
        k = getRandomInt(arrayList);
        Drawable res3 = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(res3);

        int l;
        l = getRandomInt(arrayList);
        Drawable res4 = getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl4.setImageDrawable(res4);

        int m;
        m = getRandomInt(arrayList);
        Drawable res5 = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl5.setImageDrawable(res5);

        int n;
        n = getRandomInt(arrayList);
        Drawable res6 = getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl6.setImageDrawable(res6);

        int o;
        o = getRandomInt(arrayList);
        Drawable res7 = getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl7.setImageDrawable(res7);

        int p;
        p = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl8.setImageDrawable(res8);


        int q;
        q = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl9.setImageDrawable(res9);

        int r;
        r = getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        arrayList.remove(r);
        blue_circl_rl_10.setImageDrawable(res10);

        int s;
        s = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl_11.setImageDrawable(res11);

        int t;
        t = getRandomInt(arrayList);
        Drawable res12 = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl_12.setImageDrawable(res12);


        // Stores "r_sentance_1" under key "open_entity"; commit() writes synchronously, so the
        // value is saved before onCreate goes on.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // mBoundService stays null until onServiceConnected runs after the bind in onStart, so
        // taps on play or pause before then do nothing.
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

        // Each tile listener follows the same steps with its own tile and index: hide the tile,
        // show the answer row, place the word, count the tap and, on the twelfth tap, judge the
        // sentence.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view receives no touch events, so each tile is counted at most once
                // per attempt.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is this tile's own position in arrayList2, so the image placed in the
                // row is the one this tile showed.
                getlist(0, arrayList2);
                count++;
                // The check runs on whichever tap is the twelfth; earlier taps only grow sentance2
                // and the row.
                if (count == 12) {

                    // For example, tapping the tiles whose images read O, Supreme, Soul, …, Bliss
                    // in that order builds exactly sentace and passes. Swapping any two tiles with
                    // different words makes the strings differ and shows the dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the new screen.
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // The else-if condition is the plain negation of the first test, so every
                        // twelfth tap leads either to the new screen or to this dialog.
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });

        // Same steps as the first tile, with index 1; the following tiles differ only in which
        // tile is hidden and which index is passed.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);

                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();


                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();


                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();


                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();


                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","red3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();


                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


    }


    /**
     * Builds a non-cancelable dialog from popup_try_again. Its only way out is the OK button,
     * which replaces this activity with a fresh instance.
     */
    private void try_again_popup() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View subView = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With setCancelable(false), the back key and taps outside the dialog do not dismiss it.
        builder.setCancelable(false);
        builder.setView(subView);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A new instance runs onCreate again, so the tiles are reshuffled and count and
                // sentance2 start over; finish() then removes the failed attempt from the back
                // stack.
                Intent i = new Intent(getApplicationContext(), Red_three_activity.class);
                startActivity(i);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns the button only after show() has created the dialog's views, so this
        // styling has to come after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);


    }


    // Shows the chosen tile in the sentence row and appends its word to sentance2
    private void getlist(int next, final ArrayList<Integer> list) {

        // Inflates one dynamic_ractanguler_layout per call and appends it to liner_main, so the
        // row grows by one cell per tap, in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View subView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(subView);

        img_o = (ImageView) subView.findViewById(R.id.img_o);

        // list.get(next) is the resource id dealt to the tapped tile. The word is then worked out
        // from the displayed drawable by the comparisons below, not from the id.
        Drawable res13 = getResources().getDrawable(list.get(next));
        img_o.setImageDrawable(res13);
        // Drawables loaded from the same resource normally share one ConstantState, which gives a
        // quick equality test against the reference states loaded below.
        Drawable.ConstantState constantSt5 = img_o.getDrawable().getConstantState();

        // Reference states, one for each word image, used only by the matching chain below.
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_achieve).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_state).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_bliss).getConstantState();


        // Each branch first tries the ConstantState match, guarded against nulls, and only if that
        // fails compares rendered pixels with Bitmap.sameAs. The first branch that matches wins,
        // so the order of the else-if chain decides which word is appended.
        if ((constantSt5 != null && constantState1 != null && constantSt5.equals(constantState1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o))))) {
            // Words are joined with no separator because sentace has no spaces; for example, "O"
            // followed by "Supreme" gives "OSupreme".
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Every branch takes one tile width off scr_width and scrolls once it falls below px;
            // the branches differ only in the text they append.
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState2 != null && constantSt5.equals(constantState2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme))))) {
            // Both r_supeme tiles reach this branch, since they share one drawable, so "Supreme"
            // is added for either occurrence.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState3 != null && constantSt5.equals(constantState3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul))))) {
            // The comma is part of the word string, so the built sentence keeps the punctuation of
            // sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState4 != null && constantSt5.equals(constantState4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i))))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState5 != null && constantSt5.equals(constantState5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have))))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState6 != null && constantSt5.equals(constantState6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState7 != null && constantSt5.equals(constantState7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_achieve))))) {
            sentance2 = sentance2 + "Achieve";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState8 != null && constantSt5.equals(constantState8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the))))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState9 != null && constantSt5.equals(constantState9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState10 != null && constantSt5.equals(constantState10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_state))))) {
            sentance2 = sentance2 + "State";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState11 != null && constantSt5.equals(constantState11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of))))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantSt5 != null && constantState12 != null && constantSt5.equals(constantState12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_bliss))))) {
            // The period ends sentace, so "Bliss." has to be the last tile tapped for a match.
            sentance2 = sentance2 + "Bliss.";
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

    }

    /**
     * Converts a drawable into a bitmap so getlist can compare images pixel by pixel with sameAs.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        // A BitmapDrawable already wraps a bitmap, and that bitmap is returned directly without
        // drawing.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
            int width = drawable.getIntrinsicWidth();
            // The intrinsic size is -1 for drawables with no natural size, such as a solid color.
            // Clamping to 1 keeps createBitmap from throwing on a zero or negative dimension and
            // gives a 1x1 bitmap instead.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // setBounds makes the drawable fill the whole canvas; it also changes the bounds of
            // the drawable passed in.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }


    public int getRandomInt(List<Integer> list) {

        // Returns a uniform index from 0 to size - 1. Math.random() lies in [0, 1), so with 12
        // entries a draw of 0.99 gives (int) 11.88 = 11, never 12. An empty list yields 0.
        return (int) (Math.random() * list.size());
    }

    /**
     * Posts the scroll to hsv's queue so it runs 100 ms later, after the newly added cell has had
     * time to be laid out. Each call scrolls right by a fixed 100 pixels from the current
     * position, whatever px is.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // The first press only warns; the second and any later press stop the music and close the
        // whole task.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Playback is stopped through the binding when one exists, and then the service itself
            // is stopped by intent.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // finishAffinity closes this activity and the ones below it in the task, and
            // System.exit then ends the process.
            System.exit(0);
        } else {
            // The counter is raised after the warning, so the next press takes the exit branch.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * The callbacks run on the main thread. onServiceConnected casts the binder to
     * MusicService.MyBinder, which works only when the bound service hands back that binder type.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last reference.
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

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. The bind is asynchronous, so
        // mBoundService can be used only after onServiceConnected.
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle binds and unbinds once,
        // reusing the same connection object.
        unbindService(mServiceConnection);
    }
}

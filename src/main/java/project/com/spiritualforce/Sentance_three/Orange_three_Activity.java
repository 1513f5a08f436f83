/*
 * Runs a word-ordering puzzle. Twelve word images are dealt in random order onto the circle image
 * views. Tapping a circle hides it, appends a copy of its image to a horizontally scrolling strip,
 * and appends the matching word to a growing string. After the twelfth tap that string is compared
 * with a fixed target sentence, ignoring case: a match opens the animation screen, and a mismatch
 * shows a dialog that restarts this activity with a fresh deal. Background music comes from a
 * bound service, bound in onStart and unbound in onStop, and two back presses shut the application
 * down.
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
 * Keeps all puzzle state in instance fields, so starting a new instance (as the try-again dialog
 * does) resets the deal, the tap count and the built string together.
 */
public class Orange_three_Activity extends AppCompatActivity {
    /**
     * Holds the activity itself as a Context for the layout inflater and the dialog builder in
     * try_again_popup.
     */
    final Context context = this;
    /**
     * onCreate fills blue_circl_rl2 through blue_circl_rl_12 with shuffled word images, and
     * blue_circl_rl (declared below) gets the first one.
     */
    private ImageView img2, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, next_img1, next_img2, next_img3, next_img4, next_img5,
            next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16,
            blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private RelativeLayout group_rl, main_rll;
    private ImageView img1, img3, blue_circl_rl;
    private TextView title_tv, sentace_tv, ok_txt;
    /**
     * Remaining horizontal room, in pixels, before the word strip needs scrolling; it starts at
     * the screen width and getlist subtracts px for each appended word.
     */
    private float scr_width;
    private boolean check = true;
    private PopupWindow popupWindow1;
    private MusicService mBoundService;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Pool of word drawable ids not yet dealt; onCreate removes one entry per circle until it is
     * empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Drawable ids in the order they were dealt, so index i holds the image shown on the circle
     * whose listener calls getlist(i, arrayList2).
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    /**
     * Width charged per word in the strip: 35 dp converted to pixels.
     */
    private float px;
    /**
     * getlist rebinds img_o to the image inside each newly inflated strip item, so it only refers
     * to the latest word.
     */
    private ImageView img_o, pause_img, play_img;
    /**
     * Row inside the horizontal scroll view that collects one inflated item per tapped word, in
     * tap order.
     */
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private ArrayList<Integer> arrayList1;
    /**
     * Target sentence: the word strings appended in getlist, concatenated in the correct order
     * with no spaces, with the comma after Soul and the final period included.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    /**
     * Sentence built from the taps so far; getlist appends one word per tap, so its content
     * depends only on the order of the taps.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped; the answer is checked only when this reaches exactly 12.
     */
    int count = 0;
    private Vibrator vibrator;
    private MediaPlayer mp1;
    private int backpress;

    /**
     * True after onServiceConnected and false after onServiceDisconnected.
     */
    private boolean mServiceBound = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);

        // Opened in private mode; the editor is kept for the write later in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Worked example: widthPixels 1080 at density 3.0 gives scr_width 1080 and px 105. After
        // nine words the room is still 1080 - 945 = 135, but after ten it is 30, which is below
        // 105, so the strip starts scrolling.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        scr_width = (int) (width);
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

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // arrayList becomes the dealing pool here; arrayList2 starts empty and grows in deal
        // order.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // o_supreme appears twice, matching the two uses of Supreme in the target sentence.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_achieve);
        arrayList.add(R.drawable.o_the);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_state);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_bliss);

        Log.d("listdata", "size " + arrayList.size());
        // Each dealing step picks a random index into the current pool, records that id in
        // arrayList2, removes it from the pool and shows it on the next circle, which yields a
        // random permutation of the twelve entries.
        int aa = getRandomInt(arrayList);
        // Only the id goes into arrayList2; the drawable loaded here is just for display on the
        // circle.
        Drawable d = getResources().getDrawable(arrayList.get(aa));
        arrayList2.add(arrayList.get(aa));
        // aa is a primitive int, so this calls remove(int index) and drops exactly that position;
        // with the duplicate o_supreme, only the picked copy leaves the pool.
        arrayList.remove(aa);
        blue_circl_rl.setImageDrawable(d);

        // The pool is now one shorter, so getRandomInt draws from 0..10 here; the range shrinks by
        // one per step, down to 0..0 for the last circle.
        int aa2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(aa2));
        arrayList2.add(arrayList.get(aa2));
        arrayList.remove(aa2);
        blue_circl_rl2.setImageDrawable(d2);

        int aa3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(aa3));
        arrayList2.add(arrayList.get(aa3));
        arrayList.remove(aa3);
        blue_circl_rl3.setImageDrawable(d3);

        int aa4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(aa4));
        arrayList2.add(arrayList.get(aa4));
        arrayList.remove(aa4);
        blue_circl_rl4.setImageDrawable(d4);

        int aa5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(aa5));
        arrayList2.add(arrayList.get(aa5));
        arrayList.remove(aa5);
        blue_circl_rl5.setImageDrawable(d5);

        int aa6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(aa6));
        arrayList2.add(arrayList.get(aa6));
        arrayList.remove(aa6);
        blue_circl_rl6.setImageDrawable(d6);

        int aa7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(aa7));
        arrayList2.add(arrayList.get(aa7));
        arrayList.remove(aa7);
        blue_circl_rl7.setImageDrawable(d7);

        int aa8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(aa8));
        arrayList2.add(arrayList.get(aa8));
        arrayList.remove(aa8);
        blue_circl_rl8.setImageDrawable(d8);

        int aa9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(aa9));
        arrayList2.add(arrayList.get(aa9));
        arrayList.remove(aa9);
        blue_circl_rl9.setImageDrawable(d9);

        int aa10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(aa10));
        arrayList2.add(arrayList.get(aa10));
        arrayList.remove(aa10);
        blue_circl_rl_10.setImageDrawable(d10);

        int aa11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(aa11));
        arrayList2.add(arrayList.get(aa11));
        arrayList.remove(aa11);
        blue_circl_rl_11.setImageDrawable(d11);

        int aa12 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(aa12));
        arrayList2.add(arrayList.get(aa12));
        arrayList.remove(aa12);
        // After this twelfth step the pool is empty and arrayList2 holds all twelve ids in circle
        // order.
        blue_circl_rl_12.setImageDrawable(d12);

        // commit writes the preference synchronously before any listener is attached.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        // mBoundService stays null until the service connects after onStart, so a tap before then
        // does nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // Same null guard as the pause button.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        // The circle listeners follow this pattern, each with its own circle and index: hide the
        // circle, show the strip area, add the word, count the tap and, on the twelfth tap, judge
        // the sentence.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the circle's layout space but stops further clicks on it, so a
                // circle adds its word at most once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl is revealed on the first tap; later calls leave it visible.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the drawable dealt to this circle from arrayList2.
                getlist(0, arrayList2);
                count++;
                // count is compared for equality, so the check runs once, on the tap that places
                // the twelfth word.
                if (count == 12) {
                    // Tapping O, Supreme, Soul, I, Have, To, Achieve, The, Supreme, State, Of,
                    // Bliss builds exactly the target string; swapping any two different words
                    // produces a different string and fails the comparison.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The extra tells AnimationGifActivity which screen was completed; this
                        // activity is not finished here.
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Any other order leads to the non-cancelable retry dialog.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same pattern as the first circle, reading index 1 of arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Last circle that received an image in onCreate; it reads index 11, the final dealt id.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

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
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a modal retry dialog whose only button restarts the puzzle; with setCancelable(false),
     * back or an outside tap cannot dismiss it.
     */
    private void try_again_popup() {
        View promptsView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance and finishing this one resets the deal, count and
                // sentance2, since each is set at declaration or in onCreate.
                Intent intent = new Intent(getApplicationContext(), Orange_three_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns the button only once the dialog has been shown, so the styling must
        // follow show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Appends the word at index p of lll to the strip, identifies which word image it is, appends
     * that word's text to sentance2, and charges px against the remaining width, scrolling when
     * the room runs out.
     */
    private void getlist(int p, ArrayList<Integer> lll) {
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to liner_main, so it lands after the previously
        // tapped words.
        View v = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(v);
        img_o = (ImageView) v.findViewById(R.id.img_o);
        // Precondition: p is a valid index into lll, which after onCreate holds twelve ids (0 to
        // 11).
        Drawable dsu2 = getResources().getDrawable(lll.get(p));
        img_o.setImageDrawable(dsu2);
        // Identity is tested first by comparing ConstantState objects and, failing that, by
        // comparing rendered pixels.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState constantState_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState constantState_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState constantState_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState constantState_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState_achieve = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_achieve).getConstantState();
        Drawable.ConstantState constantState_the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState constantState_suprem = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_state).getConstantState();
        Drawable.ConstantState constantState_tos = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState_bliss = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_bliss).getConstantState();
        // && binds tighter than ||, so each test reads (both states non-null and equal) OR
        // (bitmaps equal by sameAs). The pixel comparison runs only when the state test fails, and
        // the first matching branch wins, so branch order decides which word is appended.
        if (constantState != null && constantState_o != null && constantState.equals(constantState_o) || getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {
            // Words are appended with no space, matching the space-free target sentence.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Each branch charges px of width; once the remaining width drops below one word's
            // width, every further word triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_supreme != null && constantState.equals(constantState_supreme) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))) {
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_soul != null && constantState.equals(constantState_soul) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))) {
            // The comma belongs to this word so that the built string lines up with the target at
            // this position.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_i != null && constantState.equals(constantState_i) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))) {
            sentance2 += "I";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_have != null && constantState.equals(constantState_have) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))) {
            sentance2 += "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_to != null && constantState.equals(constantState_to) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))) {
            sentance2 += "To";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_achieve != null && constantState.equals(constantState_achieve) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_achieve)))) {
            sentance2 += "Achieve";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_the != null && constantState.equals(constantState_the) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the)))) {
            sentance2 += "The";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_suprem != null && constantState.equals(constantState_suprem) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))) {
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_state != null && constantState.equals(constantState_state) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_state)))) {
            sentance2 += "State";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_tos != null && constantState.equals(constantState_tos) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))) {
            sentance2 += "Of";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && constantState_bliss != null && constantState.equals(constantState_bliss) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_bliss)))) {
            // This word carries the sentence's final period, so a correct build ends exactly like
            // the target.
            sentance2 += "Bliss.";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }
    }

    /**
     * Returns a Bitmap for the pixel comparison in getlist: a BitmapDrawable hands back its own
     * bitmap, and any other drawable is drawn onto a fresh bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
            return result;
        }
        // Create empty bitmap:
        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1; // Handle the case width == -1
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1; // Handle the case height == -1
        // ARGB_8888 keeps the alpha channel, so transparent areas take part in the sameAs
        // comparison as drawn.
        result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Render drawable to bitmap:
        Canvas canvas = new Canvas(result);
        // Bounds are set to the whole canvas before drawing; otherwise the drawable would draw
        // into whatever bounds it already had, possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return result;
    }

    /**
     * Returns an index in 0..size-1: Math.random() is in [0,1), so for size 12 a draw of 0.95
     * gives 11.4, which truncates to 11. An empty list yields 0, which is not a valid index, so
     * callers pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        double aa = Math.random() * (list.size());
        return (int) (aa);
    }

    /**
     * Scrolls the word strip 100 pixels to the right after 100 ms. smoothScrollBy clamps to the
     * content width laid out at that moment, and the delay gives the layout pass time to include
     * the newly added word.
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
     * Counts back presses; it is never reset, so after the first press any later press closes the
     * app.
     */
    private int backButtonCount;

    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            // Music is stopped through the binder when one is connected, and then the service
            // itself is stopped.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            // finishAffinity finishes this activity and those beneath it in the task with the same
            // affinity; System.exit(0) then ends the process.
            finishAffinity();
            System.exit(0);

        } else {
            // The first press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding starts here and is undone in onStop, giving one bind per started period;
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mServiceIntent = new Intent(this, MusicService.class);
        bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }

    /**
     * Receives the MusicService binder; mBoundService is assigned only here, which is why the play
     * and pause handlers null-check it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's hosting process is lost, not as a result of unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.d("serviceDemo", "connected");
            // Casting to MusicService.MyBinder throws ClassCastException if the service returns
            // any other binder type.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) binder;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };
}

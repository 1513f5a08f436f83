/*
 * Runs a word-ordering puzzle. Ten word images are dealt in random order onto tiles. Tapping a
 * tile copies its image into a sentence row and appends the matching word to sentance2. After the
 * tenth tap the built string is compared, ignoring case, with sentace: a match stores a progress
 * flag in shared preferences and opens AnimationGifActivity, while a mismatch shows a dialog that
 * restarts this activity. getlist identifies each tapped image by comparing drawables, and
 * autoSmoothScroll moves the scroll view once the estimated free width runs out. A MusicService
 * bound in onStart and unbound in onStop drives the play and pause buttons, and two back presses
 * stop it and exit.
 */
package project.com.spiritualforce.Sentance_fifteen;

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

public class Red_fifteen_Activity extends AppCompatActivity {
    /**
     * Kept as the activity itself because an AlertDialog needs an activity context to show its
     * window; try_again_popup builds its dialog and inflater from this.
     */
    final Context context = this;
    private boolean check = true;
    private HorizontalScrollView hsv, hori_z;
    private RelativeLayout main_rll, group_rl, main_relative;
    private TextView title_tv, sentace_tv, hindi_tv;
    private TextView ok_txt;

    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,
            img_o, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15,
            blue_circl_rl_16, play_img, pause_img, next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7,
            next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16,
            blue_circl_rl12, blue_circl_rl15;

    private LinearLayout liner_main;
    private PopupWindow popupWindow1;
    private ArrayList<Integer> arrayList, arrayList2;
    /**
     * Remaining horizontal width estimate in pixels. It starts at the screen width and drops by px
     * for each word placed, and scrolling begins once it falls below px.
     */
    private float scr_width;
    /**
     * Width budget for one placed word: 35 dp converted to pixels for this screen.
     */
    private float px;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private Vibrator vibrator;
    /**
     * Target answer: the ten words joined with no spaces, keeping the comma and final period, so
     * it has the same form as sentance2, which getlist builds by plain concatenation.
     */
    String sentace = "OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Grows by one word per tap through getlist and is never shortened here, so a wrong order
     * stays until the activity is restarted.
     */
    private String sentance2 = "";
    private MediaPlayer mp1;
    /**
     * Number of tiles tapped so far; the sentence is checked exactly when this reaches 10. Each
     * tile hides itself when tapped, and a hidden view no longer receives clicks, so a tile cannot
     * be counted twice.
     */
    int count = 0;
    // flag for Service status
    private boolean mServiceBound = false;
    /**
     * Back presses seen by this instance. It is never reset, so after the first press every later
     * press exits the app.
     */
    private int backButtonCount;
    private MusicService mBoundService;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        // Row that getlist appends one image view to for each tapped word, in tap order.
        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        // Opened once here; game_editor is reused by every tile listener to record a solved
        // sentence under the open_entity key.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed sentence has spaces, but the comparison string sentace does not, because
        // words are appended without separators.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");
        // hsv is the scroll view that autoSmoothScroll moves.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        // find the word tiles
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
        // Only the first ten tiles receive words, and this eleventh tile is hidden from view.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);


        // start image list
        arrayList = new ArrayList<>();
        // arrayList holds the words not yet dealt and shrinks as they are dealt. arrayList2
        // records them in dealing order, so arrayList2.get(k) is the word on the tile the
        // listeners pass index k for.
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_give);
        arrayList.add(R.drawable.r_me);
        arrayList.add(R.drawable.r_power);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_take);
        arrayList.add(R.drawable.r_right);
        arrayList.add(R.drawable.r_decision);
        // end image list

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // On a screen 1080 px wide at density 3.0, px is 105. After nine words scr_width is 1080 -
        // 945 = 135, so no scroll yet; the tenth word leaves 30, which is below 105 and starts
        // scrolling.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());
        // fill the ten tiles with the word images in random order, without repeats
        int randomno = getRandomInt(arrayList);
        Drawable drawabe = getResources().getDrawable(arrayList.get(randomno));
        arrayList2.add(arrayList.get(randomno));
        arrayList.remove(randomno);
        blue_circl_rl.setImageDrawable(drawabe);

        int randomno2 = getRandomInt(arrayList);
        Drawable drawabe2 = getResources().getDrawable(arrayList.get(randomno2));
        arrayList2.add(arrayList.get(randomno2));
        arrayList.remove(randomno2);
        blue_circl_rl2.setImageDrawable(drawabe2);

        int randomno3 = getRandomInt(arrayList);
        Drawable drawabe3 = getResources().getDrawable(arrayList.get(randomno3));
        arrayList2.add(arrayList.get(randomno3));
        arrayList.remove(randomno3);
        blue_circl_rl3.setImageDrawable(drawabe3);

        int randomno4 = getRandomInt(arrayList);
        Drawable drawabe4 = getResources().getDrawable(arrayList.get(randomno4));
        arrayList2.add(arrayList.get(randomno4));
        arrayList.remove(randomno4);
        blue_circl_rl4.setImageDrawable(drawabe4);

        int randomno5 = getRandomInt(arrayList);
        Drawable drawabe5 = getResources().getDrawable(arrayList.get(randomno5));
        arrayList2.add(arrayList.get(randomno5));
        arrayList.remove(randomno5);
        blue_circl_rl5.setImageDrawable(drawabe5);

        int randomno6 = getRandomInt(arrayList);
        Drawable drawabe6 = getResources().getDrawable(arrayList.get(randomno6));
        arrayList2.add(arrayList.get(randomno6));
        arrayList.remove(randomno6);
        blue_circl_rl6.setImageDrawable(drawabe6);

        int randomno7 = getRandomInt(arrayList);
        Drawable drawabe7 = getResources().getDrawable(arrayList.get(randomno7));
        arrayList2.add(arrayList.get(randomno7));
        arrayList.remove(randomno7);
        blue_circl_rl7.setImageDrawable(drawabe7);

        int randomno8 = getRandomInt(arrayList);
        Drawable drawabe8 = getResources().getDrawable(arrayList.get(randomno8));
        arrayList2.add(arrayList.get(randomno8));
        arrayList.remove(randomno8);
        blue_circl_rl8.setImageDrawable(drawabe8);

        int randomno9 = getRandomInt(arrayList);
        Drawable drawabe9 = getResources().getDrawable(arrayList.get(randomno9));
        arrayList2.add(arrayList.get(randomno9));
        arrayList.remove(randomno9);
        blue_circl_rl9.setImageDrawable(drawabe9);

        int randomno10 = getRandomInt(arrayList);
        Drawable drawabe10 = getResources().getDrawable(arrayList.get(randomno10));
        arrayList2.add(arrayList.get(randomno10));
        arrayList.remove(randomno10);
        blue_circl_rl_10.setImageDrawable(drawabe10);

        // mBoundService is set only in onServiceConnected.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the binding completes does nothing.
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

        // each tile moves its word into the sentence row; after ten words the sentence is checked
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 matches this tile because it received arrayList2.get(0) in onCreate.
                // Each listener below passes its own tile's index from 1 to 9.
                getlist(0, arrayList2);
                count++;
                // Only the tenth tap triggers the check; earlier taps just extend sentance2 and
                // the row.
                if (count == 10) {
                    // The comparison ignores case, so only the word order decides the result. For
                    // example, tapping O, then Supreme, then Soul gives OSupremeSoul, so far,
                    // which matches the start of sentace.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the flag is stored before the next
                        // screen starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(1, arrayList2);

                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(2, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(3, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(4, arrayList2);
                count++;

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(5, arrayList2);
                count++;

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(6, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(7, arrayList2);
                count++;

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
            public void onClick(View view) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(8, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Last dealt tile: same steps as the others, with index 9, the final entry of arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                getlist(9, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
     * Shows a dialog that can only be closed with its ok button. The button starts a fresh
     * instance of this activity and finishes the current one, so the new instance reshuffles the
     * tiles with count at 0 and an empty sentance2.
     */
    private void try_again_popup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View popupView = inflater.inflate(R.layout.popup_try_again, null);

        // Back presses and taps outside the dialog cannot dismiss it, so the only exit is the
        // restart.
        builder.setCancelable(false);

        builder.setView(popupView);

        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent i1 = new Intent(getApplicationContext(),
                        Red_fifteen_Activity.class);
                startActivity(i1);
                // finish removes the failed attempt, so back does not return to it.
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton only returns the button after show has created the dialog's views, which is
        // why the styling comes after show.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    // appends the chosen word image to the sentence row and its word to sentance2
    private void getlist(final int i, ArrayList<Integer> arrayList) {


        // Each call adds one copy of dynamic_ractanguler_layout to liner_main. Here the parameter
        // arrayList is the arrayList2 passed by the listeners, and it shadows the field of the
        // same name.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(view);
        // img_o is overwritten on each call and always refers to the newest image in the row.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable draw = getResources().getDrawable(arrayList.get(i));

        img_o.setImageDrawable(draw);
        // The tapped word is identified from its drawable, not its resource id. The first test is
        // ConstantState, which drawables loaded from the same resource normally share. Because ||
        // short-circuits, the pixel comparison through getBitmap runs only when that test fails.
        Drawable.ConstantState cs = img_o.getDrawable().getConstantState();
        Drawable.ConstantState cs1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_give).getConstantState();
        Drawable.ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_me).getConstantState();
        Drawable.ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_power).getConstantState();
        Drawable.ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_take).getConstantState();
        Drawable.ConstantState cs9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_right).getConstantState();
        Drawable.ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_decision).getConstantState();

        // Branches are tried in word order and the first match wins. If none matches, neither
        // sentance2 nor scr_width changes.
        if ((cs != null && cs1 != null && cs.equals(cs1)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o))))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Once less than one word's width remains, every later word also triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs != null && cs2 != null && cs.equals(cs2)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs3 != null && cs.equals(cs3)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul))))) {
            // The comma belongs to Soul, so the built string reproduces the punctuation in
            // sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs4 != null && cs.equals(cs4)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_give))))) {
            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs5 != null && cs.equals(cs5)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_me))))) {
            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs6 != null && cs.equals(cs6)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_power))))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs7 != null && cs.equals(cs7)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs8 != null && cs.equals(cs8)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_take))))) {
            sentance2 = sentance2 + "Take";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs9 != null && cs.equals(cs9)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_right))))) {
            sentance2 = sentance2 + "Right";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((cs != null && cs10 != null && cs.equals(cs10)) || getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_decision))))) {
            // Decision carries the final period, matching the end of sentace.
            sentance2 = sentance2 + "Decision.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * Returns a BitmapDrawable's own bitmap. Any other drawable is rendered into a new ARGB_8888
     * bitmap of its intrinsic size. A dimension reported as 0 or negative (such as -1 for
     * drawables without an intrinsic size) becomes 1 px, because createBitmap rejects non-positive
     * sizes.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int weight = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(weight <= 0 ? 1 : weight, height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas, otherwise draw would use whatever bounds the
            // drawable already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return bitmap;
    }

    /**
     * Math.random is in [0, 1) and the cast truncates. A list of 10 gives 0 to 9, a list of 1
     * always gives 0, and an empty list gives 0.
     */
    public int getRandomInt(List<Integer> ctd) {
        return (int) (Math.random() * ctd.size());
    }

    public void autoSmoothScroll() {
        // Runs after a 100 ms delay instead of at once, so the view that getlist just added has
        // had a chance to be laid out before the row scrolls 100 px to the right.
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
        // Second and later presses: stop the music through the binding if it is connected, stop
        // the service, close every activity in this task, then end the process.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        } else {
            // The first press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * Receives the MusicService binder when the bind from onStart completes. It sets mBoundService
     * and the flag, which are the state the play and pause buttons depend on.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast works only when the service hands back its MusicService.MyBinder within
            // this process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. Each bind here is paired with
        // the unbind in onStop, so the binding lasts only while the activity is started.
        bindService(new Intent(Red_fifteen_Activity.this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}

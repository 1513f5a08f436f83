/*
 * Runs a word-ordering puzzle in which fourteen word images are dealt in random order onto
 * fourteen tappable slots, and the player taps them to rebuild a fixed target sentence. onCreate
 * shuffles the drawable ids into arrayList2 so that index n holds the image shown on slot n. Each
 * slot's click handler hides that slot, passes its index to getlist and counts the tap. getlist
 * adds a copy of the tapped image to a horizontal row, identifies the word behind it and appends
 * that word's text to sentance2, scrolling the row once it fills the screen width. After the
 * fourteenth tap the built text is compared with sentace: a match saves progress in shared
 * preferences and opens the animation screen, and a mismatch shows a dialog that restarts the
 * puzzle, while background music comes from MusicService, bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_2;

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
 * The puzzle state (count, sentance2 and the two word lists) lives in instance fields and nothing
 * inside the activity resets it, so a retry starts a new instance of this activity to begin from a
 * fresh deal.
 */
public class Indigo_GameActivity extends AppCompatActivity {
    /**
     * Held so the anonymous listeners and the dialog builder can use the activity as a Context
     * without writing Indigo_GameActivity.this.
     */
    final Context context = this;
    /**
     * img_o is reassigned by getlist on every tap to the image view inside the row item it has
     * just inflated, so it always refers to the newest word in the row.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * The first fourteen slots in this sequence each get one shuffled word image and a click
     * handler in onCreate, and a slot's position here (0 for blue_circl_rl up to 13 for
     * blue_circl_rl_14) is the index its handler passes to getlist.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;

    private TextView sentace_tv, title_tv, ok_txt;
    private HorizontalScrollView hori_z, hsv;
    private RelativeLayout main_rll, group_rl;
    private ImageView play_img, pause_img;
    private MediaPlayer mp1;
    /**
     * scr_width starts as the screen width in pixels and loses px for each word placed in the row.
     * px is 35 dp converted to physical pixels and serves as the width taken by one placed word.
     */
    private float scr_width, px;
    private Vibrator vibrator;
    private boolean check = true;
    /**
     * Target text that sentance2 must equal, ignoring case, after all fourteen taps. It is exactly
     * the concatenation of the fragments getlist appends when the words come in the right order,
     * commas and full stop included, and it contains no spaces because no fragment adds one.
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Grows by one fragment per matched tap inside getlist. It starts empty, so the first tapped
     * word begins the sentence.
     */
    private String sentance2 = "";
    /**
     * Number of slot taps so far. The answer is checked when it reaches 14, which equals the
     * number of word images dealt.
     */
    int count = 0;
    /**
     * The deck of word drawable ids. onCreate removes an id from it for each slot it fills, so the
     * deck is empty once all fourteen slots hold an image.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;

    private LinearLayout liner_main;

    private PopupWindow popupWindow1;
    /**
     * Counts back presses for this activity instance. It is only ever incremented, so every press
     * after the first one exits the app.
     */
    private int backButtonCount;

    /**
     * Stores the "open_entity" key, which a solved puzzle sets to "b_sentance_1" before the
     * animation screen is opened.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * arrayList2 records the dealt order, so index n holds the drawable id placed on slot n. This
     * lets each click handler recover the image on its slot just by passing its own index to
     * getlist.
     */
    private ArrayList<Integer> arrayList2, arrayList3;
    private int backpress;


    /**
     * Null until onServiceConnected delivers the service instance. Each use in this activity is
     * preceded by a null check, so play, pause and back all tolerate a binding that has not
     * completed yet.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches the content view
        // set here.
        setContentView(R.layout.activity_game_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        // The scroll view with id hori_z is kept in hsv, which autoSmoothScroll scrolls as the row
        // of chosen words grows past the screen width.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);

        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);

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


        // arrayList2 starts empty and grows in step with the dealing below, which keeps its
        // indices lined up with the slot order.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();


        // Fourteen word images listed in sentence order. Supreme and To are added twice because
        // the sentence uses each of those words twice.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_become);
        arrayList.add(R.drawable.i_a);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_divine);
        arrayList.add(R.drawable.i_radiance);
        arrayList.add(R.drawable.i_equal);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_you);

        // The screen width in pixels becomes the starting value of scr_width, the space left
        // before the word row needs scrolling.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        this.scr_width = width;
        // density converts dp to pixels. On a 1080 pixel wide screen with density 3.0, px is 105,
        // and after ten words scr_width is 1080 - 1050 = 30, which is below px, so scrolling
        // begins from the tenth word on.
        this.px = context.getResources().getDisplayMetrics().density * 35;

        Log.d("listdata", "size " + arrayList.size());
        // Each dealing step picks a random index into the remaining deck, shows that image on the
        // slot, records its id in arrayList2 and removes it from the deck. This way no id is dealt
        // twice. remove gets a primitive int, so it removes by position rather than by Integer
        // value.
        int rndmint = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(rndmint));
        arrayList2.add(arrayList.get(rndmint));
        arrayList.remove(rndmint);
        blue_circl_rl.setImageDrawable(drawable);

        // The deck now holds 13 ids, so getRandomInt returns an index from 0 to 12, and each later
        // step draws from one id fewer.
        int rndmint1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(rndmint1));
        arrayList2.add(arrayList.get(rndmint1));
        arrayList.remove(rndmint1);
        blue_circl_rl2.setImageDrawable(drawable1);

        int rndmint2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(rndmint2));
        arrayList2.add(arrayList.get(rndmint2));
        arrayList.remove(rndmint2);
        blue_circl_rl3.setImageDrawable(drawable2);

        int rndmint3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(rndmint3));
        arrayList2.add(arrayList.get(rndmint3));
        arrayList.remove(rndmint3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int rndmint4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(rndmint4));
        arrayList2.add(arrayList.get(rndmint4));
        arrayList.remove(rndmint4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int rndmint5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(rndmint5));
        arrayList2.add(arrayList.get(rndmint5));
        arrayList.remove(rndmint5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int rndmint6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(rndmint6));
        arrayList2.add(arrayList.get(rndmint6));
        arrayList.remove(rndmint6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int rndmint7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(rndmint7));
        arrayList2.add(arrayList.get(rndmint7));
        arrayList.remove(rndmint7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int rndmint8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(rndmint8));
        arrayList2.add(arrayList.get(rndmint8));
        arrayList.remove(rndmint8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int rndmint9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(rndmint9));
        arrayList2.add(arrayList.get(rndmint9));
        arrayList.remove(rndmint9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        int rndmint10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(rndmint10));
        arrayList2.add(arrayList.get(rndmint10));
        arrayList.remove(rndmint10);
        blue_circl_rl_11.setImageDrawable(drawable10);

        int rndmint11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(rndmint11));
        arrayList2.add(arrayList.get(rndmint11));
        arrayList.remove(rndmint11);
        blue_circl_rl_12.setImageDrawable(drawable11);

        int rndmint12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(rndmint12));
        arrayList2.add(arrayList.get(rndmint12));
        arrayList.remove(rndmint12);
        blue_circl_rl_13.setImageDrawable(drawable12);

        // Last deal: only one id is left, so the random index is always 0 and this slot gets
        // whatever image remains.
        int rndmint13 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(rndmint13));
        arrayList2.add(arrayList.get(rndmint13));
        arrayList.remove(rndmint13);
        blue_circl_rl_14.setImageDrawable(drawable13);


        // The editor is created once here and reused by whichever slot handler finishes a correct
        // sentence.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Play and pause only forward to the bound service, so taps made before binding completes
        // have no effect.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBoundService is set only in onServiceConnected.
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

        // All fourteen slot handlers follow this pattern. Hiding the slot stops further touches on
        // it, so its word can be added only once, and group_rl is made visible to show the row of
        // chosen words.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);


                // Index 0 selects the first dealt id in arrayList2, which is the image this slot
                // shows.
                getlist(0, arrayList2);

                // count is incremented after getlist, so the fourteenth word is already in
                // sentance2 when the comparison below runs.
                count++;
                if (count == 14) {
                    // equalsIgnoreCase compares the whole string. A single word out of place
                    // therefore fails, even though all fourteen words are present.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes to storage synchronously and returns only afterwards, so
                        // the value is saved before the animation screen is started.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // A wrong order keeps this activity on screen behind a dialog whose only
                        // button restarts the puzzle.
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Same steps as the first slot's handler, for index 1. The handlers differ only in the
        // slot they hide and the index they pass to getlist.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);

                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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

                // Taps are counted rather than matched words. The check therefore runs on the
                // fourteenth tap even if some tap appended nothing, and in that case the
                // comparison fails.
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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

                // All slots share count and sentance2, so the slots can be tapped in any order.
                // Only the order of the taps decides the text that gets built.
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                // The comparison runs only when count is exactly 14. Because each of the fourteen
                // slots hides itself when tapped, taps alone cannot push count past 14.
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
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
                // Last of the fourteen slots. Index 13 points at the final id dealt in onCreate.
                getlist(13, arrayList2);

                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent j = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        j.putExtra("view", "indigo");
                        startActivity(j);
                        // Only this handler finishes the activity after a correct answer. With the
                        // other thirteen slots, this activity stays on the back stack under the
                        // animation screen.
                        finish();
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

    }

    /**
     * Shows the retry dialog. setCancelable(false) means neither back nor a tap outside can
     * dismiss it, so the OK button is the only way out.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog supplies its own container when the view
        // is passed to setView.
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        alertDialogBuilderUserInput.setCancelable(false);
        alertDialogBuilderUserInput.setView(mView);

        alertDialogBuilderUserInput.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Starting a new instance and finishing this one is how the puzzle resets. The new
                // onCreate deals a fresh random order, and count and sentance2 begin again at 0
                // and empty.
                Intent i = new Intent(getApplicationContext(), Indigo_GameActivity.class);
                startActivity(i);
                finish();

            }
        });

        final AlertDialog finalAlertDialog = alertDialogBuilderUserInput.create();


        finalAlertDialog.getWindow().setLayout(100, 100);

        finalAlertDialog.show();

        // The positive button exists only once show() has created the dialog's views, so the
        // button styling has to come after show.
        finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // The one-argument setTextSize uses scaled pixels, so this sets 25sp.
        finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds one chosen word to the row and its text to sentance2. position indexes into the list
     * passed in, which every caller supplies as arrayList2; the parameter name shadows the field
     * arrayList inside this method.
     */
    private void getlist(int position, ArrayList<Integer> arrayList) {

        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row item is inflated for each tap and appended to liner_main, so the row shows the
        // words in the order they were tapped.
        View v = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(v);

        img_o = (ImageView) v.findViewById(R.id.img_o);


        // Show the tapped word image and append the matching word to the sentence
        Drawable drawable = getResources().getDrawable(arrayList.get(position));
        img_o.setImageDrawable(drawable);

        // The constant state of the shown drawable is what the checks below compare. Drawables
        // loaded from the same resource normally share one constant state, so the equals test
        // usually decides the match without any pixel work.
        Drawable.ConstantState image_view = img_o.getDrawable().getConstantState();

        // One reference state per word, in the same order as the branches below. The Supreme and
        // To states are loaded twice from the same resources.
        Drawable.ConstantState i_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState image_view_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState image_view_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState image_view_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState image_view_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState image_view_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState image_view_become = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_become).getConstantState();
        Drawable.ConstantState image_view_a = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_a).getConstantState();
        Drawable.ConstantState image_view_supreme1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState image_view_divine = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_divine).getConstantState();
        Drawable.ConstantState image_view_radiance = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_radiance).getConstantState();
        Drawable.ConstantState image_view_equal = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_equal).getConstantState();
        Drawable.ConstantState image_view_to1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        // If none of the branches matches, sentance2 and scr_width are left unchanged while the
        // image still stays in the row, and the final comparison then fails.
        Drawable.ConstantState image_view_you = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_you).getConstantState();

        // Each word matches either by constant state or, failing that, by bitmap content
        if (((image_view != null) && (i_o != null) && image_view.equals(i_o))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            // The || short-circuits, so getBitmap runs only when a constant state is null or
            // differs. It then compares pixels with Bitmap.sameAs, which is true only for equal
            // size, configuration and pixel data.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each matched word takes px off the remaining width. Once less than one word's width
            // is left, every further word triggers a delayed scroll to bring the newest words into
            // view.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (((image_view != null) && (image_view_supreme != null) && image_view.equals(image_view_supreme))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            // Both Supreme tiles append the same text, so it does not matter which one of the pair
            // is tapped first.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_soul != null) && image_view.equals(image_view_soul))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma is part of this fragment, so sentance2 picks up the punctuation of sentace
            // without needing a separate tile.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_i != null) && image_view.equals(image_view_i))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))) {
            // Fragments carry no spaces, which matches sentace because it is written without
            // spaces too.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_have != null) && image_view.equals(image_view_have))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_to != null) && image_view.equals(image_view_to))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            // Both To tiles append "To", just as the Supreme pair both append "Supreme".
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_become != null) && image_view.equals(image_view_become))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_become)))) {
            sentance2 = sentance2 + "Become";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_a != null) && image_view.equals(image_view_a))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_a)))) {
            sentance2 = sentance2 + "A";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_supreme1 != null) && image_view.equals(image_view_supreme1))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_divine != null) && image_view.equals(image_view_divine))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_divine)))) {
            sentance2 = sentance2 + "Divine";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_radiance != null) && image_view.equals(image_view_radiance))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_radiance)))) {
            sentance2 = sentance2 + "Radiance";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_equal != null) && image_view.equals(image_view_equal))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_equal)))) {
            sentance2 = sentance2 + "Equal";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_to1 != null) && image_view.equals(image_view_to1))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (((image_view != null) && (image_view_you != null) && image_view.equals(image_view_you))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_you)))) {
            // The full stop ends the sentence. With the correct tap order, the text built so far
            // now equals sentace character for character.
            sentance2 = sentance2 + "You.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * Returns the pixels of a drawable. A BitmapDrawable hands back the bitmap it holds, and any
     * other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size, such as a plain colour, report -1. Clamping the
            // size to 1 stops createBitmap from rejecting a zero or negative size, and such a
            // drawable is rendered as a single pixel.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw, otherwise the drawable paints into its default empty
            // bounds and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random lies in [0, 1), so the product truncated to int falls between 0 and size - 1.
     * For example, 14 items and 0.5 give 7. An empty list gives 0, which is not a valid index, so
     * callers draw only while items remain, as onCreate's fourteen draws from fourteen ids do.
     */
    public int getRandomInt(List<Integer> myIntList) {
        return (int) (Math.random() * myIntList.size());
    }


    /**
     * The 100 ms delay gives layout a chance to include the row item just added before scrolling.
     * Each call moves the strip 100 pixels to the right, whatever width the word actually has.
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
     * finishAffinity, used below, needs API level 16, which is why this method carries the
     * JELLY_BEAN requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only shows a warning. Any later press stops the music, stops the
        // service, closes every activity in this task with finishAffinity and then ends the
        // process with System.exit(0).
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(Indigo_GameActivity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    /**
     * Receives the MusicService instance once binding completes. The cast requires the service's
     * onBind to return its MyBinder.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called by the system when the connection to the service is lost, not when this
            // activity calls unbindService.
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
     * Binding here and unbinding in onStop pairs the two calls, so each visible period holds one
     * binding. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        //Bind the service
        bindService(new Intent(this,
                        MusicService.class),
                mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must match the bindService call in onStart, because unbinding a connection that is not
        // bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }
}

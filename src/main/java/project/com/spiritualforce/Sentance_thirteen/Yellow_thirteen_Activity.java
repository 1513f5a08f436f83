/*
 * Runs a sentence-building game: twelve word images are dealt in random order onto twelve circles,
 * and the player taps them to rebuild the sentence. Each tap hides the circle and calls getlist,
 * which appends a rectangle with that word to a horizontal strip, adds the word's text to
 * sentance2 and scrolls the strip once it runs out of room. After the twelfth tap, sentance2 is
 * compared with sentace, ignoring case. A match opens AnimationGifActivity; otherwise a dialog
 * restarts this screen. Music runs in MusicService, which is bound in onStart and unbound in
 * onStop, and the play, pause and back-button handlers reach it through mBoundService.
 */
package project.com.spiritualforce.Sentance_thirteen;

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
 * Game screen. The state shared across taps lives in fields: the dealt order (arrayList2), the
 * text built so far (sentance2), the tap count (count) and the remaining strip width (scr_width).
 * All of these are reset only by creating a new instance, as try_again_popup does.
 */
public class Yellow_thirteen_Activity extends AppCompatActivity {
    /**
     * Strip inside hsv that receives one inflated rectangle per tapped word, in tap order, so its
     * children read left to right as the player's sentence.
     */
    private LinearLayout liner_main;
    /**
     * img_o is reassigned in getlist to the image of the rectangle just added, and getlist
     * compares against it right away, so it only ever refers to the newest word.
     */
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    /**
     * blue_circl_rl through blue_circl_rl_12 show the twelve dealt words; the circle at dealing
     * position i (starting at 0 for blue_circl_rl) shows arrayList2.get(i). play_img and pause_img
     * drive the bound music service.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, play_img, pause_img, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl12, blue_circl_rl_15, blue_circl_rl15, blue_circl_rl_16;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private RelativeLayout main_rll, group_rl;
    private MediaPlayer mp1;
    private PopupWindow popupWindow1;
    /**
     * Alias for this activity, used where an activity Context is needed: the layout inflater for
     * the dialog, the dialog builder and the density lookup.
     */
    final Context context = this;
    private TextView ok_txt, sentace_tv, title_tv;
    /**
     * scr_width starts as the screen width in pixels and loses px for each placed word; px is 35
     * dp converted to pixels. Together they decide when getlist starts scrolling the strip.
     */
    private float scr_width, px;
    /**
     * The deck of twelve word drawable ids. Dealing in onCreate removes from it until it is empty.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * The dealt order: index i holds the drawable id shown on the circle dealt i-th, and the click
     * handlers pass that index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private boolean check = true;

    /**
     * Target text. The words are joined with no spaces, the comma stays after Soul and the full
     * stop after Action, exactly as getlist appends them. A correct tap order therefore yields
     * this string, up to case.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    private HorizontalScrollView hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private Vibrator vibrator;
    /**
     * Text built from the player's taps, one word appended per call to getlist; it starts empty
     * for each new instance.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far; the result is checked only when it reaches 12.
     */
    int count = 0;
    /**
     * Null until onServiceConnected runs. Binding is asynchronous, so every caller tests it for
     * null first.
     */
    private MusicService mBoundService;
    private int backpress;
    /**
     * Counts back presses. The first press only warns; any later press exits the app.
     */
    private int backButtonCount;
    private boolean mServiceBound = false;
    /**
     * Receives the result of bindService from onStart and keeps the service reference that the
     * play, pause and back handlers use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here. The play and pause handlers test mBoundService, not
            // this flag.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The binder is cast to MusicService.MyBinder, so it must come from MusicService's own
            // binder; the object its getService returns becomes the target of pause, resume and
            // stop calls.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    /**
     * Builds the screen: texts, background, the dealt circles, then one click listener per circle.
     * The order matters because the listeners index into arrayList2, which has to be filled first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the circles, the strip, the scroll view and the texts; the line
        // below swaps in the yellow background for this screen.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);


        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);

        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The English sentence is shown with spaces for reading, while the comparison uses
        // sentace, which has none.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");

        hindi_tv.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");

        // The key written a few lines below goes into this private preference file.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();


        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Full display width in pixels, the starting budget that getlist uses up one word at a
        // time.
        scr_width = displaymetrics.widthPixels;
        // Converts 35 dp to pixels; for example, at density 3.0 px is 105, so on a 1080 px wide
        // screen the budget falls below px after ten words (1080 − 10·105 = 30).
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


        // arrayList is filled with the twelve words in sentence order and then dealt out.
        // arrayList2 gets the shuffled result.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_give);
        arrayList.add(R.drawable.y_me);
        arrayList.add(R.drawable.y_power);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_carry);
        arrayList.add(R.drawable.y_out);
        arrayList.add(R.drawable.y_these);
        arrayList.add(R.drawable.y_best);
        arrayList.add(R.drawable.y_action);

        Log.d("listdata", "size " + arrayList.size());

        // Deal the word images onto the circles in random order; arrayList2 keeps the dealt order
        int b1 = getRandomInt(arrayList);
        // The id is read at the random index before removal. Each removal shrinks the deck by one,
        // so the next getRandomInt draws only from words not yet dealt, and every word lands on
        // exactly one circle.
        Drawable drawable10 = getResources().getDrawable(arrayList.get(b1));
        arrayList2.add(arrayList.get(b1));
        // b1 is a primitive int, so this calls remove(int index) and removes by position, not the
        // remove(Object) overload that would look for an equal Integer value.
        arrayList.remove(b1);
        blue_circl_rl.setImageDrawable(drawable10);
        int b2 = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(b2));
        arrayList2.add(arrayList.get(b2));
        arrayList.remove(b2);
        blue_circl_rl2.setImageDrawable(drawable);
        int b3 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(b3));
        arrayList2.add(arrayList.get(b3));
        arrayList.remove(b3);
        blue_circl_rl3.setImageDrawable(drawable2);
        int b4 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(b4));
        arrayList2.add(arrayList.get(b4));
        arrayList.remove(b4);
        blue_circl_rl4.setImageDrawable(drawable3);
        int b5 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(b5));
        arrayList2.add(arrayList.get(b5));
        arrayList.remove(b5);
        blue_circl_rl5.setImageDrawable(drawable4);
        int b6 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(b6));
        arrayList2.add(arrayList.get(b6));
        arrayList.remove(b6);
        blue_circl_rl6.setImageDrawable(drawable5);
        int b7 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(b7));
        arrayList2.add(arrayList.get(b7));
        arrayList.remove(b7);
        blue_circl_rl7.setImageDrawable(drawable6);
        int b8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(b8));
        arrayList2.add(arrayList.get(b8));
        arrayList.remove(b8);
        blue_circl_rl8.setImageDrawable(drawable8);
        int b9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(b9));
        arrayList2.add(arrayList.get(b9));
        arrayList.remove(b9);
        blue_circl_rl9.setImageDrawable(drawable9);
        int b10 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(b10));
        arrayList2.add(arrayList.get(b10));
        arrayList.remove(b10);
        blue_circl_rl_10.setImageDrawable(drawable11);
        int b11 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(b11));
        arrayList2.add(arrayList.get(b11));
        arrayList.remove(b11);
        blue_circl_rl_11.setImageDrawable(drawable12);
        int b12 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(b12));
        arrayList2.add(arrayList.get(b12));
        arrayList.remove(b12);
        // After the twelfth draw the deck is empty and arrayList2 holds a permutation of all
        // twelve ids.
        blue_circl_rl_12.setImageDrawable(drawable13);


        // commit writes synchronously before onCreate continues; the value is stored under
        // open_entity in game_preference.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        // Taps before the service connects, or after it is gone, do nothing because of the null
        // test.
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


        // The same flow repeats for each circle: hide it, show group_rl, add its word through
        // getlist with the circle's dealing index, count the tap and, on the twelfth tap, judge
        // the sentence.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once hidden the circle no longer takes taps, so each circle can add its word to
                // sentance2 and raise count only once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the first dealt word, the one set on blue_circl_rl in onCreate.
                getlist(0, arrayList2);

                count++;
                // Reached only after twelve taps. For example, tapping the circles that show O,
                // Supreme, Soul … Action in that order builds OSupremeSoul,…Action., which equals
                // sentace.
                if (count == 12) {
                    // equalsIgnoreCase makes the check depend only on word order and punctuation,
                    // not on the capitals used in getlist.
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        // Success leaves this activity running underneath; the extra view=blue3 is
                        // passed to AnimationGifActivity.
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other order, even with every word present, gets the retry dialog.
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });


        // Same flow as the first circle, with dealing index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow, dealing index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow, dealing index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow, dealing index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow, dealing index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });
        // Same flow, dealing index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });


        // Same flow, dealing index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });


        // Same flow, dealing index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });


        // Same flow, dealing index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });

        // Same flow, dealing index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });
        // Same flow, dealing index 11, the last dealt word.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);

                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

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


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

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


                        Intent simpleActivity = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        simpleActivity.putExtra("view", "blue3");
                        startActivity(simpleActivity);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }

        });



    }

    /**
     * Shows the retry dialog after a wrong twelfth tap. Its only button replaces this screen with
     * a new instance.
     */
    private void try_again_popup() {
        View mView;
        LayoutInflater li = LayoutInflater.from(context);
        mView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be cancelled, so the ok button is the only way out and every retry
        // goes through a restart.
        builder.setCancelable(false);
        builder.setView(mView);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new instance runs onCreate again, which reshuffles the deck and starts count,
                // sentance2 and scr_width fresh. finish() then removes the failed instance from
                // the back stack.
                Intent simpleActivity = new Intent(getApplicationContext(), Yellow_thirteen_Activity.class);
                startActivity(simpleActivity);
                finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(100, 100);
        // AlertDialog creates its buttons only when shown, so the button styling below must come
        // after show() or getButton would return nothing to style.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }


    /**
     * Adds the word from dataSet at position to the strip, then works out which of the twelve
     * words it is, appends that word's text to sentance2 and scrolls when the strip's budget is
     * used up. The position must be a valid index into dataSet.
     */
    private void getlist(int position, final ArrayList<Integer> dataSet) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to liner_main, so each call puts one more
        // rectangle at the end of the strip.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);


        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);

        // Looks up the drawable id dealt at this position, so the rectangle shows the same word as
        // the tapped circle.
        Drawable drawable17 = getResources().getDrawable(dataSet.get(position));
        img_o.setImageDrawable(drawable17);


        // Identify the placed word image and append its word to the built sentence
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState yel_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState yel_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState yel_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState yel_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_give).getConstantState();
        Drawable.ConstantState yel_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me).getConstantState();
        Drawable.ConstantState yel_6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_power).getConstantState();
        Drawable.ConstantState yel_7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState yel_8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_carry).getConstantState();
        Drawable.ConstantState yel_9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_out).getConstantState();
        Drawable.ConstantState yel_10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_these).getConstantState();
        Drawable.ConstantState yel_11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_best).getConstantState();
        Drawable.ConstantState yel_12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_action).getConstantState();


        // && binds tighter than ||, so each test reads (states non-null and equal) OR (rendered
        // bitmaps identical). The bitmap comparison is the fallback when constant states differ or
        // are null, and it is evaluated again for every branch tried before the match.
        if (constantState != null && yel_b != null && constantState.equals(yel_b) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses px of the budget. With scr_width 1080 and px 105, the tenth
            // word leaves 30, which is below 105, so that word and every later one trigger a
            // scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                // Once the budget is below px it never rises again, so every remaining word also
                // scrolls the strip.
                autoSmoothScroll();
            }
        } else if (constantState != null && yel_2 != null && constantState.equals(yel_2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if (constantState != null && yel_3 != null && constantState.equals(yel_3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma travels with Soul so the built text matches the punctuation in sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_4 != null && constantState.equals(yel_4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_give)))) {
            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_5 != null && constantState.equals(yel_5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me)))) {
            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_6 != null && constantState.equals(yel_6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_power)))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_7 != null && constantState.equals(yel_7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_8 != null && constantState.equals(yel_8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_carry)))) {
            sentance2 = sentance2 + "Carry";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_9 != null && constantState.equals(yel_9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_out)))) {
            sentance2 = sentance2 + "Out";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_10 != null && constantState.equals(yel_10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_these)))) {
            sentance2 = sentance2 + "These";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_11 != null && constantState.equals(yel_11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_best)))) {
            sentance2 = sentance2 + "Best";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if (constantState != null && yel_12 != null && constantState.equals(yel_12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_action)))) {
            // The full stop travels with Action, matching the end of sentace.
            sentance2 = sentance2 + "Action.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width );
            if(scr_width<px){
                autoSmoothScroll();
            }
        }



    }


    /**
     * Returns a bitmap of the drawable for pixel comparison with Bitmap.sameAs. Bitmap drawables
     * give their own bitmap; any other drawable is rendered into a new bitmap at its intrinsic
     * size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report −1, and createBitmap rejects sizes below
            // 1, so both dimensions are clamped to at least 1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds must cover the canvas, or draw() would paint into whatever bounds the
            // drawable already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    /**
     * Math.random() is in [0, 1), so the cast gives an index from 0 to size − 1. For example, size
     * 12 with 0.5 gives 6, and size 1 always gives 0. An empty list also gives 0, which is not a
     * valid index.
     */
    public int getRandomInt(List<Integer> arrayList) {
        return (int) (Math.random() * arrayList.size());
    }



    /**
     * Queues a 100 px rightward smooth scroll of hsv on the UI thread 100 ms later, so it runs
     * after the current click handler returns. Each qualifying word adds one more such scroll.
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
     * Two-step exit. The first press shows a warning and counts it; a later press stops the music
     * and the service, closes every activity in this task and ends the process. finishAffinity
     * needs API 16, hence the annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // backButtonCount is never reset in this class, so after one warning any later press
        // exits, however long the gap.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                // Stops playback through the bound instance while it is still reachable;
                // stopService then ends the started service itself.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // Ends the process after finishAffinity, so no activity of this app survives,
            // including ones that had been launched earlier.
            System.exit(0);



        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;


        }
    }
    /**
     * Binding here and unbinding in onStop keeps the connection only while the screen is visible.
     * BIND_AUTO_CREATE creates the service if it is not already running.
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
        // Matches the bindService in onStart. Each start/stop cycle binds once and unbinds once,
        // and mServiceConnection receives the next connection on the following onStart.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a word-ordering puzzle. onCreate shuffles thirteen word images across the circle views.
 * Each tap hides a circle and hands its position in the shuffled list to getlist, which adds a row
 * image and appends the matching word text to sentance2. On the thirteenth tap, sentance2 is
 * compared case-insensitively with sentace: a match opens AnimationGifActivity, and a mismatch
 * opens a dialog that restarts this activity. A MusicService bound in onStart and released in
 * onStop backs the play and pause buttons, and it is stopped on the second back press.
 */
package project.com.spiritualforce.Sentance_eight;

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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
 * All puzzle state lives in instance fields, so a restart through try_again_popup begins with an
 * empty sentance2, a count of zero and a fresh shuffle.
 */
public class Voilet_eight_Activity extends AppCompatActivity {
    /**
     * Activity reference used by the inflater and AlertDialog.Builder in try_again_popup; a dialog
     * needs an activity context rather than the application context to get a window.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Target text, equal to the thirteen fragments getlist appends when they are joined in the
     * right order: O, Supreme, Soul with a comma, I, Have, To, Do, Welfare, Of, Every, Soul, Of,
     * and Creation with a period. The check ignores case only, not order or punctuation.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * Built by getlist one word per tap, in tap order. It starts empty and is never cleared in
     * this instance, so a wrong attempt can only be retried through the restart in
     * try_again_popup.
     */
    private String sentance2 = "";
    /**
     * Circles 1 to 13 receive the shuffled word images in onCreate. Circle k passes index k-1 to
     * getlist, which keeps the image shown on a circle paired with the word appended for it
     * through arrayList2.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11,
            blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, play_img, pause_img;
    private RelativeLayout group_rl;
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,
            next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hsv;
    /**
     * Number of circle taps so far, shared by every circle listener; the comparison runs once, at
     * exactly 13.
     */
    int count = 0;
    private TextView title_tv, sentace_tv, ok_txt, hindi_tv;
    private PopupWindow popupWindow1;
    MediaPlayer mp1;
    /**
     * Starts as the screen width in pixels and loses px for every word getlist recognises; it
     * works as a budget for when the answer row must start scrolling.
     */
    private float scr_width;
    /**
     * Width allowed per word in the scroll budget, set from 35 dp in onCreate.
     */
    private float px;
    private Vibrator vibrator;
    /**
     * Counts back presses and is never reset, so a second press at any later time exits.
     */
    private int backButtonCount;
    /**
     * Stays null until mServiceConnection receives the binder, which is why every play and pause
     * handler checks it first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private LinearLayout liner_main;
    /**
     * arrayList is the pool the images are drawn from and ends empty after onCreate; arrayList2
     * records the drawn order and is the list getlist indexes.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private RelativeLayout main_rll;
    private int backpress;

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
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        // Play and pause only forward to the service; taps that come before onServiceConnected do
        // nothing.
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

        // Opened once here; game_editor is kept for the open_entity write further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
//To get screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowmanager = getWindowManager();
        Display defaultDisplay = windowmanager.getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);

        // Full display width in pixels, used as the starting value of the scroll budget in
        // scr_width.
        scr_width = displayMetrics.widthPixels;
        // Converts 35 dp to pixels with the display density: at density 2.0 this gives 70 px, and
        // at 3.0 it gives 105 px.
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


        //Create the array list to hold random images
        arrayList = new ArrayList<>();
        // Receives each drawn resource id in draw order, so arrayList2.get(k) is the image placed
        // on circle k+1.
        arrayList2 = new ArrayList<>();

        //Fill the array list with images
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_welfare);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_every);
        arrayList.add(R.drawable.v_soull);
        // v_of is added twice, once for each Of in the sentence, so the pool holds thirteen
        // entries for the thirteen words.
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_creation);

        Log.d("listdata", "size " + arrayList.size());

        // Draws without replacement: pick a random index in the remaining pool, load that
        // drawable, record its id in arrayList2, then remove it so later picks cannot repeat it.
        // The pool shrinks from 13 to 1 across the thirteen draws, so getRandomInt always has an
        // item to return.
        int i = getRandomInt(arrayList);
        final Drawable d = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        // Because i is a primitive int, remove(int) deletes by position rather than by value. The
        // id must be read at that position before this removal, or a different id would be
        // recorded.
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(d);

        int j = getRandomInt(arrayList);
        final Drawable d1 = getResources().getDrawable(arrayList.get(j));
        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(d1);

        int k = getRandomInt(arrayList);
        final Drawable d2 = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(d2);

        int l = getRandomInt(arrayList);
        final Drawable d3 = getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl4.setImageDrawable(d3);

        int m = getRandomInt(arrayList);
        final Drawable d4 = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl5.setImageDrawable(d4);

        int n = getRandomInt(arrayList);
        final Drawable d5 = getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl6.setImageDrawable(d5);

        int o = getRandomInt(arrayList);
        final Drawable d6 = getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl7.setImageDrawable(d6);

        int p = getRandomInt(arrayList);
        final Drawable d7 = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl8.setImageDrawable(d7);

        int q = getRandomInt(arrayList);
        final Drawable d8 = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl9.setImageDrawable(d8);

        int r = getRandomInt(arrayList);
        final Drawable d9 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        arrayList.remove(r);
        blue_circl_rl_10.setImageDrawable(d9);

        int s = getRandomInt(arrayList);
        final Drawable d10 = getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl_11.setImageDrawable(d10);

        int t = getRandomInt(arrayList);
        final Drawable d11 = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl_12.setImageDrawable(d11);

        // By this draw the pool holds a single id, so getRandomInt returns 0 and arrayList is left
        // empty afterwards.
        int u = getRandomInt(arrayList);
        final Drawable d12 = getResources().getDrawable(arrayList.get(u));
        arrayList2.add(arrayList.get(u));
        arrayList.remove(u);
        blue_circl_rl_13.setImageDrawable(d12);

        // commit writes synchronously and returns whether the write succeeded; that result is not
        // checked here.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // These listeners replace the pair set near the top of onCreate, since a view keeps only
        // its latest click listener; both pairs do the same thing.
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

        // Each circle listener hides its circle, reveals the answer row container, appends the
        // word for its position, then counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the circle also stops repeat taps, since an invisible view receives no
                // touch events; this keeps count in step with the words in sentance2.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first draw in onCreate, which placed arrayList2.get(0) on
                // this circle.
                getlist(0, arrayList2);
                {
                    // This is the activity field; inside getlist a parameter of the same name
                    // hides it.
                    count++;
                    // Checked after getlist has appended this tap's word, so the thirteenth word
                    // is already part of sentance2.
                    if (count == 13) {
                        // Even when every word is present, a wrong order gives a different string
                        // and fails: Supreme tapped before O starts sentance2 as SupremeO.
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            // Passes the extra view with value red. This activity is not finished
                            // here, so it stays beneath the new one on the back stack.
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            // Shows the dialog whose OK button restarts the puzzle.
                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 is the second draw, the image put on blue_circl_rl2.
                getlist(1, arrayList2);

                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 12 is the last entry of arrayList2, the final draw from the pool.
                getlist(12, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                {
                    count++;
                    if (count == 13) {
                        if (sentace.
                                equalsIgnoreCase(sentance2)) {
                            Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                            intent.putExtra("view", "red");
                            startActivity(intent);

                        } else if (!sentace.
                                equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                    Log.e("abc", "def" + sentance2);
                }
            }
        });
    }

    /**
     * Shows the failure dialog built from the popup_try_again layout, with a single OK button. OK
     * starts a new instance of this activity and finishes the current one, and that is how the
     * puzzle resets.
     */
    private void try_again_popup() {
        final View dialog_parentView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        // The builder is made non-cancelable, so the back key and taps outside cannot dismiss the
        // dialog; OK is the only exit.
        final AlertDialog.Builder dialog_parenttBuilder = new AlertDialog.Builder(context);

        // this is set the view from XML inside AlertDialog
        dialog_parenttBuilder.setCancelable(false);
        dialog_parenttBuilder.setView(dialog_parentView);


        dialog_parenttBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The new instance runs onCreate again, giving a fresh shuffle and an empty
                // sentance2. finish removes the failed instance so that back does not return to
                // it.
                Intent intent = new Intent(getApplicationContext(), Voilet_eight_Activity.class);
                startActivity(intent);
                finish();
            }

        });
        AlertDialog alertDialog = dialog_parenttBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // getButton returns the button only once show has built the dialog, so the styling has to
        // come after show.
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize with a plain float uses scaled pixels, so 25 follows the user's font scale.
        btn.setTextSize(25);

    }

    /**
     * Adds one answer row and appends the word for the tapped image. It inflates
     * dynamic_ractanguler_layout into liner_main, shows arrayList.get(count) in the row's img_o,
     * then tests the thirteen word drawables in sentence order. The first match appends its text
     * to sentance2 and charges px against scr_width. The parameters hide the fields of the same
     * names: count is an index here, and arrayList is the caller's arrayList2.
     */
    private void getlist(int count, ArrayList<Integer> arrayList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);//Creation of inner layout
        // Inflating with a null root drops the layout params of the XML root, so addView gives the
        // row liner_main's default params.
        View view = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        //create new row
        liner_main.addView(view);

        // img_o is reassigned on every call and always refers to the newest row's image.
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable d = getResources().getDrawable(arrayList.get(count));
        img_o.setImageDrawable(d);

        // Drawables created from the same resource normally share one ConstantState, so equals
        // against the reference states below acts as a cheap identity test.
        Drawable.ConstantState o = img_o.getDrawable().getConstantState();
        Drawable.ConstantState o1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState dos = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do).getConstantState();
        Drawable.ConstantState welfare = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare).getConstantState();
        Drawable.ConstantState of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        Drawable.ConstantState every = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_every).getConstantState();
        Drawable.ConstantState soull = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soull).getConstantState();
        Drawable.ConstantState of2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        Drawable.ConstantState creation = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_creation).getConstantState();

        // A branch matches on ConstantState equality or, failing that, on pixel equality through
        // getBitmap and Bitmap.sameAs, which compares dimensions, config and pixel data. The null
        // checks skip the cheap test when a state is missing. The first matching branch wins and
        // later branches are not tried.
        if ((o != null && o1 != null && o.equals(o1))
                ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o))))) {

            // If O is tapped first, sentance2 becomes O; tapping Supreme next makes it OSupreme.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);

            // Each recognised word costs px of width. With a 1080 px screen and px of 105, nine
            // words leave 135 and the tenth leaves 30, so scrolling begins at the tenth word.
            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            // scr_width only decreases, so once it falls below px every later word also triggers a
            // scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && supreme != null && o.equals(supreme) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme))))))

        {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && soul != null && o.equals(soul)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))))

        {
            // This branch appends Soul with a trailing comma, matching the comma after the first
            // Soul in sentace. The v_soull branch appends it without one, so the two soul images
            // are not interchangeable.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && i != null && o.equals(i)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))))

        {
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && have != null && o.equals(have)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))))

        {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && to != null && o.equals(to)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))))

        {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && dos != null && o.equals(dos)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do)))))

        {
            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && welfare != null && o.equals(welfare)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare)))))

        {
            sentance2 = sentance2 + "Welfare";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && of != null && o.equals(of))
                ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of))))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && every != null && o.equals(every)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_every)))))

        {
            sentance2 = sentance2 + "Every";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && soull != null && o.equals(soull)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soull)))))

        {
            // The second Soul carries no comma; in sentace it sits between Every and the final Of
            // Creation.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && of2 != null && o.equals(of2))
                ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of))))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o != null && creation != null && o.equals(creation)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_creation)))))

        {
            // Creation carries the period that ends sentace. If no branch matches at all, the row
            // is still added, but sentance2 and scr_width stay unchanged.
            sentance2 = sentance2 + "Creation.";
            Log.e("hxcbg", sentance2);

            scr_width -= px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Turns a drawable into a Bitmap so sameAs can compare pixels. A BitmapDrawable returns the
     * bitmap it already holds; any other drawable is rendered into a new ARGB_8888 bitmap at its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1 (a ColorDrawable does, for example), so
            // each side falls back to 1. The result is a 1x1 bitmap, where a size of zero or less
            // would make createBitmap throw.
            bmp = Bitmap.createBitmap(intrinsicWidth > 0 ? intrinsicWidth : 1,
                    intrinsicHeight > 0 ? intrinsicHeight : 1,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable paints only inside its bounds, and without this call they stay empty, so
            // nothing would be drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a position from 0 to size-1. Math.random lies in [0,1), so with 13 items the product
     * stays below 13 and truncates to at most 12. An empty list gives 0, which is not a valid
     * index.
     */
    public int getRandomInt(List<Integer> items) {
        return (int)(Math.random() * items.size());
    }


    /**
     * Posting to hsv runs the scroll on the main thread 100 ms after the current tap handler
     * returns.
     */
    public void autoSmoothScroll() {
        final Runnable r = new Runnable() {
            public void run() {
                // Moves the row 100 px to the right. smoothScrollBy animates the move and stops at
                // the end of the content rather than overshooting.
                hsv.smoothScrollBy(100, 0);
            }
        };

        hsv.postDelayed(r, 100);
    }


    /**
     * Exits in two steps. The first press only warns and counts. Any later press stops the music,
     * stops MusicService, finishes every activity in this task with the same affinity, and ends
     * the process.
     */
    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // The activity is still bound here because onStop has not run, and a service with
            // bound clients is not destroyed by stopService alone.
            stopService(new Intent(Voilet_eight_Activity.this, MusicService.class));
            // finishAffinity needs API 16, which is why the method is marked RequiresApi.
            finishAffinity();
            System.exit(0);
        } else {
            // LENGTH_LONG keeps the warning up for a few seconds, but the exit has no time limit:
            // a press much later still counts as the second.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Receives the binder when binding completes and keeps the service instance from it. The cast
     * relies on MusicService returning its MyBinder from onBind.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the service's process goes away unexpectedly, not when
            // unbindService runs.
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
     * BIND_AUTO_CREATE creates the service if it is not running. Binding on every start pairs with
     * the unbind in onStop, so the activity holds one binding while visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        //Here bind to the service
        bindService(new Intent(Voilet_eight_Activity.this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bind from onStart. Unbinding does not call onServiceDisconnected, so
        // mBoundService keeps its reference after this.
        unbindService(mServiceConnection);
    }
}

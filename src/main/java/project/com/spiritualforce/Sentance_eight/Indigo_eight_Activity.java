/*
 * Runs a word-ordering puzzle: thirteen word images are shuffled onto thirteen tiles, and each tap
 * hides the tapped tile and adds its word image to a growing answer row. onCreate records the
 * shuffle in arrayList2, so the tile at position k shows arrayList2.get(k). Each tile's handler
 * passes k to getlist, which works out which word that image is, appends the word's text to
 * sentance2 and scrolls the row once it has run out of screen width. After the thirteenth tap
 * sentance2 is compared with sentace, ignoring case: a match opens AnimationGifActivity, and
 * anything else shows a dialog that restarts this activity. A MusicService bound in onStart and
 * unbound in onStop backs the play and pause buttons, and a second back press stops it.
 */
package project.com.spiritualforce.Sentance_eight;

import android.annotation.SuppressLint;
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
import android.graphics.drawable.Drawable.ConstantState;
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
import android.view.Window;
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
 * All puzzle progress lives in instance fields (count, sentance2, scr_width, the lists), so a
 * retry starts a new instance of this activity instead of resetting them one by one.
 */
public class Indigo_eight_Activity extends AppCompatActivity {
    /**
     * Refers to the activity itself; try_again_popup uses it for the inflater and the
     * AlertDialog.Builder, so the dialog belongs to this activity's window.
     */
    final Context context = this;
    /**
     * Answer row: getlist inflates one dynamic_ractanguler_layout item into it per tap, so its
     * children appear in tap order.
     */
    private LinearLayout liner_main;
    private ImageView img_o, play_img, pause_img;
    private TextView sentace_tv, hindi_tv;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl12, blue_circl_rl15, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Remaining horizontal room in pixels. It starts as the display width, and getlist takes px
     * off it for each identified word; once it is below px, each further word also triggers
     * autoSmoothScroll.
     */
    private float scr_width;
    /**
     * arrayList starts with the thirteen word drawable ids in sentence order and is emptied by the
     * shuffle in onCreate. arrayList2 receives the same ids in shuffled order, so its index k is
     * the drawable shown on the k-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private TextView title_tv;
    private boolean check = true;
    /**
     * Preferences file named game_preference; onCreate writes the open_entity key through
     * game_editor.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Target answer. The text pieces getlist appends, taken in sentence order, concatenate to
     * exactly this: O + Supreme + Soul, + I + Have + To + Do + Welfare + Of + Every + Soul + Of +
     * Creation.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * Answer built by getlist, one piece per tap. It starts empty and is cleared only when a new
     * instance of the activity is created.
     */
    private String sentance2 = "";
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * 35 dp in pixels, set in onCreate; it is the amount scr_width drops for each placed word and
     * also the threshold below which the row scrolls.
     */
    private float px;
    private RelativeLayout main_rll;
    private HorizontalScrollView hsv;
    private PopupWindow popupWindow1;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private RelativeLayout group_rl;
    /**
     * Tiles tapped so far; the handlers run the answer check when this reaches 13, which is the
     * number of tiles given an image in onCreate.
     */
    int count = 0;
    private int backpress;
    private MediaPlayer mp1;
    private Vibrator vibrator;
    private TextView ok_txt;
    /**
     * Null until onServiceConnected runs. That callback arrives asynchronously after bindService
     * in onStart, so every use of this field checks it for null first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * Receives the binder from MusicService. The system calls onServiceDisconnected only when the
     * service's connection is lost unexpectedly, not when unbindService is called in onStop.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");

            // The cast expects MusicService to hand back its MyBinder; a binder of any other type
            // would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;

            mBoundService = myBinder.getService();

            mServiceBound = true;
        }
    };
    /**
     * Back presses seen. It starts at zero and nothing in this class resets it, so after the first
     * warning any later back press exits.
     */
    private int backButtonCount;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // MODE_PRIVATE keeps the preferences file readable only by this app; the editor is kept in
        // a field and used once below.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width in physical pixels of the default display, taken once here as the starting value
        // of scr_width.
        scr_width = displayMetrics.widthPixels;
        // Converts 35 dp to pixels. For example, on a screen with density 3.0, px is 105.
        px = 35 * context.getResources().getDisplayMetrics().density;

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

        // Hidden until the first tile is tapped; every tile handler sets it visible, which has no
        // further effect after the first tap.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // Both lists hold R.drawable resource ids as Integers, not Drawables. i_of is added twice
        // because the sentence has two "of" words, while the two "soul" words use the distinct
        // drawables i_soul and i_soull, which getlist maps to different text.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add((R.drawable.i_o));
        arrayList.add((R.drawable.i_supreme));
        arrayList.add((R.drawable.i_soul));
        arrayList.add((R.drawable.i_i));
        arrayList.add((R.drawable.i_have));
        arrayList.add((R.drawable.i_to));
        arrayList.add((R.drawable.i_do));
        arrayList.add((R.drawable.i_welfare));
        arrayList.add((R.drawable.i_of));
        arrayList.add((R.drawable.i_every));
        arrayList.add((R.drawable.i_soull));
        arrayList.add((R.drawable.i_of));
        arrayList.add((R.drawable.i_creation));

        Log.d("listdata", "size " + arrayList.size());
        // Shuffle by drawing without replacement. Each step picks a random index into what is left
        // of arrayList, copies that id to the end of arrayList2, removes it from arrayList and
        // shows it on the next tile. The draws come from 13, 12, ... down to 1 remaining ids, so
        // each id lands on exactly one tile and arrayList ends empty.
        int ran = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        // ran is a primitive int, so this calls remove(int index). An Integer argument would
        // select remove(Object) instead and delete the first element equal to that value.
        arrayList.remove(ran);
        blue_circl_rl.setImageDrawable(d);
        int ran1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(ran1));
        arrayList2.add(arrayList.get(ran1));
        arrayList.remove(ran1);
        blue_circl_rl2.setImageDrawable(d1);
        int ran2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(ran2));
        arrayList2.add(arrayList.get(ran2));
        arrayList.remove(ran2);
        blue_circl_rl3.setImageDrawable(d2);
        int ran3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(ran3));
        arrayList2.add(arrayList.get(ran3));
        arrayList.remove(ran3);
        blue_circl_rl4.setImageDrawable(d3);
        int ran4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(ran4));
        arrayList2.add(arrayList.get(ran4));
        arrayList.remove(ran4);
        blue_circl_rl5.setImageDrawable(d4);
        int ran5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(ran5));
        arrayList2.add(arrayList.get(ran5));
        arrayList.remove(ran5);
        blue_circl_rl6.setImageDrawable(d5);
        int ran6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(ran6));
        arrayList2.add(arrayList.get(ran6));
        arrayList.remove(ran6);
        blue_circl_rl7.setImageDrawable(d6);
        int ran7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(ran7));
        arrayList2.add(arrayList.get(ran7));
        arrayList.remove(ran7);
        blue_circl_rl8.setImageDrawable(d7);
        int ran8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(ran8));
        arrayList2.add(arrayList.get(ran8));
        arrayList.remove(ran8);
        blue_circl_rl9.setImageDrawable(d8);
        int ran9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(ran9));
        arrayList2.add(arrayList.get(ran9));
        arrayList.remove(ran9);
        blue_circl_rl_10.setImageDrawable(d9);
        int ran10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(ran10));
        arrayList2.add(arrayList.get(ran10));
        arrayList.remove(ran10);
        blue_circl_rl_11.setImageDrawable(d10);
        int ran11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(ran11));
        arrayList2.add(arrayList.get(ran11));
        arrayList.remove(ran11);
        blue_circl_rl_12.setImageDrawable(d11);
        int ran12 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(ran12));
        arrayList2.add(arrayList.get(ran12));
        arrayList.remove(ran12);
        blue_circl_rl_13.setImageDrawable(d12);


        // commit writes to disk synchronously before onCreate continues, unlike apply. The key is
        // written here and not read anywhere in this class.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Taps before the service connection has delivered mBoundService are ignored rather than
        // failing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }

            }
        });
        // Resumes through the same bound service, under the same null guard as pause.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

                
            }
        });
        // Tile handler for position 0. It hides the tile so it cannot be tapped a second time,
        // shows group_rl, appends this tile's word through getlist, then counts the tap. INVISIBLE
        // keeps the tile's space in the layout but stops it from receiving clicks.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The position passed here matches the index this tile was given in the shuffle,
                // so the word appended is the one this tile shows.
                getlist(0, arrayList2);
                count = count + 1;
                // Only the thirteenth tap runs the check, and by then getlist has already appended
                // this tile's word, so sentance2 is complete. Example: tapping the tiles in
                // sentence order builds OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation., which
                // equals sentace. Tapping i_soull before i_soul gives
                // OSupremeSoulIHave...EverySoul,OfCreation., which does not.
                if (count == 13) {

                    // equalsIgnoreCase ignores only letter case, so word order and punctuation,
                    // including the comma after the first Soul and the final full stop, must still
                    // match.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // This activity is not finished here, so it stays on the back stack
                        // beneath AnimationGifActivity.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                       // A wrong order does not let the player undo single words; the dialog only
                       // offers a full restart.
                       try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

               
            }
        });
        // Same steps as the first tile, for position 1. Each handler keeps its own tile and index,
        // so two tiles never append the same arrayList2 entry.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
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
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count = count + 1;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
    });
        // The handlers from here on repeat the same shape; only the tile field and the index
        // passed to getlist change.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            blue_circl_rl4.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(3, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl5.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(4, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl6.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(5, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl7.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(6, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl8.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(7, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl9.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(8, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl_10.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(9, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl_11.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(10, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
                    startActivity(intent);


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
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl_13.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(12, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
        public void onClick(View v) {
            blue_circl_rl_14.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            getlist(13, arrayList2);
            count = count + 1;
            if (count == 13) {

                if (sentace.equalsIgnoreCase(sentance2)) {

                    Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "red");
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
     * Shows a non-cancelable dialog built from popup_try_again, so back presses and outside
     * touches cannot dismiss it, and the ok button is the only way out.
     */
    private void try_again_popup() {
        LayoutInflater inflate = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View promptsView = inflate.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Starting a fresh instance and finishing this one discards count,
                        // sentance2, the answer row and the shuffle, so the player gets a new
                        // random tile layout. This instance's onStop still unbinds the music
                        // service.
                        Intent intent=new Intent(getApplicationContext(),Indigo_eight_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });

// create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        Window window = alertDialog.getWindow();
        window.setLayout(100, 100);
        alertDialog.show();
        // getButton returns the button only after show() has created the dialog's views, so the
        // styling below has to come after show().
        Button nbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        // The value is in scaled pixels, the default unit of TextView.setTextSize(float).
        nbutton.setTextSize((float) 25);
    }

    /**
     * Appends one word to the answer row. It inflates a fresh item into liner_main, shows the
     * drawable id at position i on it, then identifies that drawable by testing it against each
     * known word drawable in sentence order, and appends the first match's text to sentance2. The
     * parameter shadows the field of the same name, and callers pass that field. If no test
     * matches, the item is still added but sentance2 and scr_width stay unchanged.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(layout);

        // img_o is overwritten on each call and so always refers to the newest item in the row.
        img_o = (ImageView) layout.findViewById(R.id.img_o);

        Drawable d = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(d);
        // Drawables loaded from the same resource normally share a ConstantState through the
        // Resources cache, which makes this a cheap equality test. When it fails, each branch
        // falls back to rendering both drawables with getBitmap and comparing them pixel by pixel
        // with sameAs.
        ConstantState constantState = img_o.getDrawable().getConstantState();
        ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do).getConstantState();
        ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_welfare).getConstantState();
        ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of).getConstantState();
        ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_every).getConstantState();
        ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soull).getConstantState();
        // Loaded from i_of like constantState9, matching the two i_of entries in the shuffle list.
        ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of).getConstantState();
        ConstantState constantState13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_creation).getConstantState();

        if ((constantState != null && constantState1 != null && constantState.equals(constantState1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o))))) {
            // Each branch does the same bookkeeping: append the word's text, take px from
            // scr_width, and scroll once less than px is left. Example: with a width of 1080 px
            // and px of 105, nine words leave 135 px and no scroll happens. The tenth word leaves
            // 30 px and scrolls, and every later word scrolls again because scr_width only
            // decreases.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState2 != null && constantState.equals(constantState2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme))))) {
            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState3 != null && constantState.equals(constantState3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul))))) {
            // The comma belongs to the first "soul" (i_soul) and is part of sentace, so this tile
            // only fits third in the answer.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState4 != null && constantState.equals(constantState4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i))))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState5 != null && constantState.equals(constantState5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have))))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState6 != null && constantState.equals(constantState6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to))))) {

            sentance2 += "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState7 != null && constantState.equals(constantState7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do))))) {

            sentance2 += "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState8 != null && constantState.equals(constantState8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_welfare))))) {

            sentance2 += "Welfare";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState9 != null && constantState.equals(constantState9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of))))) {

            // Both i_of tiles stop at this branch because it tests i_of first, so either tile
            // appends Of and the two are interchangeable in the answer.
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState10 != null && constantState.equals(constantState10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_every))))) {
            sentance2 += "Every";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState11 != null && constantState.equals(constantState11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soull))))) {
            // No comma here: i_soull is the second "soul" in sentace, placed between Every and Of.
            sentance2 += "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState12 != null && constantState.equals(constantState12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of))))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }


        } else if ((constantState != null && constantState13 != null && constantState.equals(constantState13)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_creation))))) {
            // Carries the final full stop of sentace, so this word must come last.
            sentance2 += "Creation.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();
            }
        }

    }

    /**
     * Math.random() returns a value in [0, 1), so the cast yields an index from 0 to size - 1; for
     * a size of 13 that is 0 through 12. An empty list would give 0, which is not a valid index,
     * but onCreate calls this only while ids remain.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the row 100 px to the right. The call is posted with a 100 ms delay, so it runs on
     * the UI thread after the current click handler returns and the item just added by getlist has
     * had a chance to be laid out.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * Returns the existing bitmap for a BitmapDrawable. Any other drawable is drawn into a new
     * ARGB_8888 bitmap at its intrinsic size. Drawables without an intrinsic size report -1, so
     * width and height are clamped to at least 1, because createBitmap rejects sizes of zero or
     * less.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable paints only within its bounds, and those default to an empty rectangle,
            // so they have to be set to the canvas size before draw.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }

    /**
     * finishAffinity exists from API 16, which the annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second and later presses: stop playback, stop the service, finish every activity of this
        // task's affinity, then end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and increments the counter, so the next press takes the
            // exit branch.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // Binding in onStart and unbinding in onStop keeps each bind paired with one unbind across
        // the visible period. BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this, MusicService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must pair with the bindService in onStart; unbinding a connection that is not currently
        // bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }


}

/*
 * Runs a word-ordering puzzle in which fourteen word images are shuffled onto tappable tiles and
 * the player taps them in the order that spells a fixed sentence. onCreate fills drawableIds with
 * the word images, then moves them one at a time, at random, into pickedIds while setting each
 * tile's image, so index k of pickedIds holds the image on the k-th tile. Each tap hides its tile
 * and calls getlist, which adds that image to a scrolling row, identifies it against the known
 * word images and appends the matching text to sentance2. After the fourteenth tap sentance2 is
 * compared with sentace: a match saves a preference and opens the animation screen, and a mismatch
 * shows a dialog that restarts this activity. Background music comes from MusicService, which is
 * bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_2;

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
 * All puzzle progress lives in instance fields, so a retry works by starting a fresh instance of
 * this activity rather than by resetting them.
 */
public class Game_Green_Activity extends AppCompatActivity {
    /**
     * Tiles the player taps; onCreate finds and fills the fourteen from blue_circl_rl through
     * blue_circl_rl_14 and gives each its own click handler.
     */
    private ImageView play_img, pause_img, blue_circl_rl, blue_circl_rl2, blue_circl_rl3,
            blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13,
            blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * img_o is reassigned on every getlist call to the image view inside the row that call just
     * added.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7;
    private ImageView next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private PopupWindow popupWindow1;
    private MediaPlayer mp1;
    /**
     * Preferences file opened in private mode; the editor writes the "open_entity" entry when the
     * sentence is solved.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private TextView title_tv, sentace_tv, ok_txt;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll, group_rl;
    /**
     * Activity context kept for inflating the dialog layout and building the AlertDialog, which
     * needs an activity window rather than the application context.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Target sentence, equal to the fragments getlist appends joined in the right order, for
     * example "O" + "Supreme" + "Soul," + "I" and so on; the comma and the final period are part
     * of the fragments "Soul," and "You.".
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Sentence built so far, starting empty and gaining one fragment per tap; it is never cleared
     * here, because a retry relaunches the activity instead.
     */
    private String sentance2 = "";
    /**
     * scr_width starts as the screen width in pixels and drops by px for each word placed; px is
     * 35 dp converted to pixels.
     */
    private float scr_width, px;
    private Vibrator vibrator;
    /**
     * Number of tiles tapped; since a tapped tile is hidden and cannot be tapped again, it reaches
     * 14 exactly when every word has been placed.
     */
    int count = 0;
    /**
     * Back presses seen so far; it is never reset, so after the first warning any later back press
     * exits.
     */
    private int backButtonCount;
    private int backpress;
    /**
     * Set only once binding completes, which happens asynchronously after onStart, so it is null
     * before that and every caller checks it first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Pool of word images not yet dealt; it holds g_supreme and g_to twice because the sentence
     * uses those words twice, and onCreate empties it while dealing.
     */
    private ArrayList<Integer> drawableIds;
    /**
     * Deal order: entry k is the image shown on the k-th tile, which is why each tile handler
     * passes its own fixed index to getlist.
     */
    private ArrayList<Integer> pickedIds;

    /**
     * Receives the binding result on the main thread and stores the service so the play and pause
     * buttons can reach it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service's connection is lost unexpectedly, not as a
            // result of unbindService in onStop.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast expects the binder handed back to be a MusicService.MyBinder, which is how
            // a service running in the same process exposes itself.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.activity_game_);

        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Row container that getlist appends one view to per tap, inside the horizontal scroll
        // view hsv.
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);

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
        // Hidden area that the first tap makes visible; every handler sets it visible again, which
        // has no further effect.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);
        drawableIds = new ArrayList<>();
        pickedIds = new ArrayList<>();

        // The images are listed in sentence order, but that order does not decide the tile layout,
        // because they are dealt out at random below.
        drawableIds.add(R.drawable.g_o);
        drawableIds.add(R.drawable.g_supreme);
        drawableIds.add(R.drawable.g_soul);
        drawableIds.add(R.drawable.g_i);
        drawableIds.add(R.drawable.g_have);
        drawableIds.add(R.drawable.g_to);
        drawableIds.add(R.drawable.g_become);
        drawableIds.add(R.drawable.g_a);
        drawableIds.add(R.drawable.g_supreme);
        drawableIds.add(R.drawable.g_divin);
        drawableIds.add(R.drawable.g_radiance);
        drawableIds.add(R.drawable.g_equal);
        drawableIds.add(R.drawable.g_to);
        drawableIds.add(R.drawable.g_you);
        // screen width, used to decide when the scroll view has to scroll
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;

        // Converts 35 dp to pixels using the screen density; at density 3.0 this gives 105 px, at
        // density 2.0 it gives 70 px.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + drawableIds.size());
        // Deal step: pick a random index into the remaining pool, record that image in pickedIds,
        // remove it, then show it on the tile. For example, with 14 entries and Math.random()
        // returning 0.5 the index is 7, which is g_a.
        int c = getRandomInt(drawableIds);
        Drawable d = getResources().getDrawable(drawableIds.get(c));
        pickedIds.add(drawableIds.get(c));
        // c is an int, so the remove(int index) overload is chosen and the entry at that position
        // is removed, not an element equal to c; the same image can therefore be dealt only as
        // many times as it appears.
        drawableIds.remove(c);
        blue_circl_rl.setImageDrawable(d);

        // The pool now has 13 entries and shrinks by one per deal, down to 1 before the
        // fourteenth, so getRandomInt never receives an empty list here.
        int c2 = getRandomInt(drawableIds);
        Drawable d2 = getResources().getDrawable(drawableIds.get(c2));
        pickedIds.add(drawableIds.get(c2));
        drawableIds.remove(c2);
        blue_circl_rl2.setImageDrawable(d2);

        int c3 = getRandomInt(drawableIds);
        Drawable d3 = getResources().getDrawable(drawableIds.get(c3));
        pickedIds.add(drawableIds.get(c3));
        drawableIds.remove(c3);
        blue_circl_rl3.setImageDrawable(d3);

        int c4 = getRandomInt(drawableIds);
        Drawable d4 = getResources().getDrawable(drawableIds.get(c4));
        pickedIds.add(drawableIds.get(c4));
        drawableIds.remove(c4);
        blue_circl_rl4.setImageDrawable(d4);

        int c5 = getRandomInt(drawableIds);
        Drawable d5 = getResources().getDrawable(drawableIds.get(c5));
        pickedIds.add(drawableIds.get(c5));
        drawableIds.remove(c5);
        blue_circl_rl5.setImageDrawable(d5);

        int c6 = getRandomInt(drawableIds);
        Drawable d6 = getResources().getDrawable(drawableIds.get(c6));
        pickedIds.add(drawableIds.get(c6));
        drawableIds.remove(c6);
        blue_circl_rl6.setImageDrawable(d6);

        int c7 = getRandomInt(drawableIds);
        Drawable d7 = getResources().getDrawable(drawableIds.get(c7));
        pickedIds.add(drawableIds.get(c7));
        drawableIds.remove(c7);
        blue_circl_rl7.setImageDrawable(d7);

        int c8 = getRandomInt(drawableIds);
        Drawable d8 = getResources().getDrawable(drawableIds.get(c8));
        pickedIds.add(drawableIds.get(c8));
        drawableIds.remove(c8);
        blue_circl_rl8.setImageDrawable(d8);

        int c9 = getRandomInt(drawableIds);
        Drawable d9 = getResources().getDrawable(drawableIds.get(c9));
        pickedIds.add(drawableIds.get(c9));
        drawableIds.remove(c9);
        blue_circl_rl9.setImageDrawable(d9);

        int c10 = getRandomInt(drawableIds);
        Drawable d10 = getResources().getDrawable(drawableIds.get(c10));
        pickedIds.add(drawableIds.get(c10));
        drawableIds.remove(c10);
        blue_circl_rl_10.setImageDrawable(d10);

        int c11 = getRandomInt(drawableIds);
        Drawable d11 = getResources().getDrawable(drawableIds.get(c11));
        pickedIds.add(drawableIds.get(c11));
        drawableIds.remove(c11);
        blue_circl_rl_11.setImageDrawable(d11);

        int c12 = getRandomInt(drawableIds);
        Drawable d12 = getResources().getDrawable(drawableIds.get(c12));
        pickedIds.add(drawableIds.get(c12));
        drawableIds.remove(c12);
        blue_circl_rl_12.setImageDrawable(d12);

        int c13 = getRandomInt(drawableIds);
        Drawable d13 = getResources().getDrawable(drawableIds.get(c13));
        pickedIds.add(drawableIds.get(c13));
        drawableIds.remove(c13);
        blue_circl_rl_13.setImageDrawable(d13);

        // Last deal: a single entry remains, getRandomInt returns 0, and drawableIds is empty
        // afterwards.
        int c14 = getRandomInt(drawableIds);
        Drawable d14 = getResources().getDrawable(drawableIds.get(c14));
        pickedIds.add(drawableIds.get(c14));
        drawableIds.remove(c14);
        blue_circl_rl_14.setImageDrawable(d14);


        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and resume only act once the service is bound; a tap before the connection arrives
        // is silently ignored.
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

        // Tap handler for the first tile; all fourteen handlers run the same steps and differ only
        // in the tile they hide and the index they pass to getlist.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // An INVISIBLE view receives no touch events, so hiding the tile both shows that
                // it was used and keeps count from rising twice for it.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects pickedIds entry 0, the image dealt to this tile, so getlist adds
                // that same word to the row.
                getlist(0, pickedIds);
                count++;
                // The sentence is judged only on the fourteenth tap, when sentance2 holds one
                // fragment for every tile.
                if (count == 14) {
                    // Because the fragments are fixed, the strings match only if the tiles were
                    // tapped in sentence order; the two Supreme tiles and the two To tiles give
                    // the same fragment, so either copy of each may come first.
                    if ((sentace.equalsIgnoreCase(sentance2))) {

                        // Records "g_sentance_1" under "open_entity"; commit writes synchronously,
                        // so the value is stored before the animation screen starts.
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();

                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The "view" extra tells AnimationGifActivity which colour of puzzle was
                        // solved, here "green".
                        it.putExtra("view", "green");
                        startActivity(it);

                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            // After a wrong order the only way forward is the dialog, whose button
                            // restarts the puzzle from a new shuffle.
                            try_again_popup();
                        }
                    }

                }

                // Logs the sentence built so far after every tap, on the error channel with tag
                // "abc".
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 matches the second deal in onCreate, which put pickedIds entry 1 on this
                // tile.
                getlist(1, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);

                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 2 matches the third deal, so the row shows the same image as this tile.
                getlist(2, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 3 matches the fourth deal; the mapping holds only while the deal order and
                // these indexes line up.
                getlist(3, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 4 matches the fifth deal.
                getlist(4, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 5 matches the sixth deal.
                getlist(5, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 6 matches the seventh deal.
                getlist(6, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 7 matches the eighth deal.
                getlist(7, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 8 matches the ninth deal.
                getlist(8, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 9 matches the tenth deal, made when the pool had five entries left.
                getlist(9, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);

                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 10 matches the eleventh deal.
                getlist(10, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 11 matches the twelfth deal.
                getlist(11, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 12 matches the thirteenth deal.
                getlist(12, pickedIds);
                count++;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                // Index 13 matches the last deal, the one image left in the pool.
                getlist(13, pickedIds);
                count++;
                if (count == 14) {

                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        game_editor.putString("open_entity", "g_sentance_1");
                        game_editor.commit();
                        Intent it = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        it.putExtra("view", "green");
                        startActivity(it);
                        // Runs only when this tile happens to be the last one tapped; this
                        // activity then closes after starting the animation screen, so it is no
                        // longer on the back stack.
                        finish();

                    } else {
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }


    /**
     * Shows the retry dialog after a wrong sentence; its single button replaces this activity with
     * a fresh instance.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null root, so the layout's root view gets no layout parameters from a
        // parent until the dialog places it.
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Not cancelable, so back presses and touches outside do not dismiss it; the ok button is
        // the only way out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Starting a new instance and finishing this one resets count, sentance2,
                // scr_width and the row, and reshuffles the tiles in onCreate.
                Intent it=new Intent(getApplicationContext(), Game_Green_Activity.class);
                startActivity(it);
                finish();

            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        // Asks for a 100 by 100 pixel dialog window before it is shown.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // getButton returns null until the dialog has been shown, which is why the button is
        // styled only after show().
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize takes scaled pixels, so the button text is 25 sp.
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }


    /**
     * Adds the tapped word to the row and appends its text to sentance2. The parameter shadows the
     * field of the same name, but every caller passes pickedIds, so i indexes the deal order
     * rather than the pool.
     */
    private void getlist(int i, ArrayList<Integer> drawableIds) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // One row view is inflated and appended per call, so the row's left-to-right order matches
        // the tap order.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);

        img_o = (ImageView) view.findViewById(R.id.img_o);


        Drawable d = getResources().getDrawable(drawableIds.get(i));

        img_o.setImageDrawable(d);
        // State of the image just placed, compared below with a freshly loaded state for each of
        // the word images.
        ConstantState dConstantState = img_o.getDrawable().getConstantState();
        // Reference states are loaded again on every call, one for each of the fourteen list
        // entries, including the repeated g_supreme and g_to.
        ConstantState dConstantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        ConstantState dConstantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        ConstantState dConstantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        ConstantState dConstantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        ConstantState dConstantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        ConstantState dConstantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        ConstantState dConstantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_become).getConstantState();
        ConstantState dConstantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_a).getConstantState();
        ConstantState dConstantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        ConstantState dConstantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_divin).getConstantState();
        ConstantState dConstantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_radiance).getConstantState();
        ConstantState dConstantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_equal).getConstantState();
        ConstantState dConstantState13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        ConstantState dConstantState14 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_you).getConstantState();

        // A word matches when its constant state equals the reference state, which happens when
        // both drawables come from the same resource through the resource cache; otherwise both
        // are rendered and compared with Bitmap.sameAs, which requires equal size, config and
        // pixels. Branches are tried in order and the first match wins; if none matches, nothing
        // is appended and sentance2 ends up a word short, so the final check fails.
        if ((dConstantState != null && dConstantState1 != null && dConstantState.equals(dConstantState1)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Width accounting: on a 1080 px screen with px at 105, the tenth word leaves 1080 -
            // 1050 = 30, which is below 105, so the row starts scrolling; scr_width only goes
            // down, so every later word scrolls again.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((dConstantState != null && dConstantState2 != null && dConstantState.equals(dConstantState2)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState3 != null && dConstantState.equals(dConstantState3)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {
            // The comma after Soul is part of this fragment, matching the comma in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState4 != null && dConstantState.equals(dConstantState4)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))) {
            // Single-letter word; with the case-insensitive check, "I" also matches the "I" after
            // the comma in sentace.
            sentance2 = sentance2 + "I";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState5 != null && dConstantState.equals(dConstantState5)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState6 != null && dConstantState.equals(dConstantState6)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            // Both To tiles reach this branch first, since they share one resource, so either copy
            // adds "To".
            sentance2 = sentance2 + "To";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState7 != null && dConstantState.equals(dConstantState7)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_become)))) {
            sentance2 = sentance2 + "Become";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState8 != null && dConstantState.equals(dConstantState8)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_a)))) {
            sentance2 = sentance2 + "A";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState9 != null && dConstantState.equals(dConstantState9)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState10 != null && dConstantState.equals(dConstantState10)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_divin)))) {
            // The fragment is "Divine", while the resource name is g_divin; sentace expects
            // "Divine".
            sentance2 = sentance2 + "Divine";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState11 != null && dConstantState.equals(dConstantState11)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_radiance)))) {
            sentance2 = sentance2 + "Radiance";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState12 != null && dConstantState.equals(dConstantState12)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_equal)))) {
            sentance2 = sentance2 + "Equal";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState13 != null && dConstantState.equals(dConstantState13)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            sentance2 = sentance2 + "To";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((dConstantState != null && dConstantState14 != null && dConstantState.equals(dConstantState14)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_you)))) {
            // The period belongs to this fragment, so sentace ends with "You." only when this word
            // is placed last.
            sentance2 = sentance2 + "You.";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * Turns any drawable into a bitmap for pixel comparison in getlist.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        // A BitmapDrawable already holds a bitmap, so that bitmap is returned directly and nothing
        // is drawn.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables may report an intrinsic width or height of -1 (a colour drawable
            // does); clamping to at least 1 keeps Bitmap.createBitmap from throwing on a zero or
            // negative size.
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Sets the drawable's bounds to the bitmap size so it fills the canvas; the new bounds
            // stay on that drawable object after this call.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns a random index from 0 to size - 1: Math.random() gives a value in [0, 1), and
     * scaling then truncating turns, for example, 0.99 × 5 = 4.95 into 4. An empty list yields 0,
     * which onCreate avoids because it calls this only while the pool holds 14 down to 1 entries.
     */
    @SuppressLint("NewApi")
    public int getRandomInt(List<Integer> list) {
        int randomIndex = (int) (Math.random() * list.size());
        return randomIndex;
    }

    /**
     * Scrolls the word row 100 px to the right after a 100 ms delay, which gives the row just
     * added a chance to be laid out first; HorizontalScrollView limits the smooth scroll to its
     * scroll range.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy((int) 100, 0);
            }
        }, 100);
    }

    /**
     * Two-step exit: the first back press only warns, and the next stops the music and ends the
     * app.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Any press after the first closes everything, since backButtonCount is never decreased.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Music is stopped through the bound service, when available, before the service
                // itself is stopped.
                mBoundService.stopMusic();
            }
            stopService(new Intent(Game_Green_Activity.this, MusicService.class));
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity; System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only shows the warning toast and arms the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not running; the connection callback
        // fills mBoundService later, not during this call.
        bindService(new Intent(Game_Green_Activity.this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the bind made in onStart; the two calls must stay paired, because unbinding a
        // connection that is not bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }

}

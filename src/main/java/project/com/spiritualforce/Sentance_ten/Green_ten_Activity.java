/*
 * Runs a word-ordering puzzle: thirteen word images are shuffled onto tap targets, and the player
 * must tap them in sentence order. onCreate draws the images at random into arrayList2, so tile k
 * shows arrayList2[k-1]. Each tap hides that tile, and getlist appends the same image to a
 * horizontal row and its word to sentance2, scrolling the row once the row runs out of width. When
 * count reaches 13, sentance2 is compared case-insensitively with sentace; a match opens
 * AnimationGifActivity, and a mismatch opens a non-cancelable dialog whose ok button restarts this
 * screen. Separately, the activity binds to MusicService between onStart and onStop so the play
 * and pause icons can drive it, and a second back press stops the music and ends the app.
 */
package project.com.spiritualforce.Sentance_ten;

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
 * The puzzle state (shuffled order, built string, tap count, remaining row width) lives in fields
 * of one instance, and a fresh instance starts it over from empty.
 */
public class Green_ten_Activity extends AppCompatActivity {
    /**
     * Kept as a Context so the anonymous listeners and the dialog code can reach the activity
     * without writing Green_ten_Activity.this.
     */
    final Context context = this;

    /**
     * Tap targets for the shuffled words; the thirteen that onCreate fills from arrayList2 each
     * show exactly one word image.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl12, blue_circl_rl15,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    /**
     * img_o is overwritten on every getlist call, so it only ever refers to the tile added most
     * recently.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12;
    private TextView sentace_tv, title_tv, ok_txt, hindi_tv;
    private RelativeLayout group_rl, main_rll;
    private HorizontalScrollView hsv;
    private PopupWindow popupWindow1;
    private Vibrator vibrator;
    private boolean check = true;

    private LinearLayout liner_main;
    /**
     * Pool of word image ids in sentence order; the shuffle in onCreate drains it, so it is empty
     * once onCreate finishes.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Shuffled order of the same ids: entry k is the image on the (k+1)-th tap target, and getlist
     * reads from it by that index.
     */
    private ArrayList<Integer> arrayList2;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView next_img_14,next_img_15,next_img_16, next_img_13;
    private ImageView play_img,pause_img;
     private MediaPlayer mp1;
    /**
     * scr_width starts as the screen width in pixels and loses px (35dp in pixels) for each word
     * added, so it tracks how much room the row has left before it must scroll.
     */
    private float scr_width, px;
    /**
     * Counts back presses; it is never reset, so once the toast has shown, the next back press
     * exits.
     */
    private int backButtonCount;
    /**
     * Expected answer: the tokens that getlist appends, joined with no spaces and with the comma
     * and full stop attached to their words, so a correctly ordered run reproduces this string
     * exactly.
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    private int backpress;
    /**
     * Starts empty and grows by one token per tap, in tap order.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far; the answer is checked only when it reaches exactly 13.
     */
    int count = 0;

    /**
     * Stays null until onServiceConnected runs, so every use of it is guarded by a null check.
     */
    private MusicService mBoundService;

    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's views all come from this layout, so every findViewById below depends on it
        // having been set first.
        setContentView(R.layout.activity_red_eight_);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        // Overrides whatever background the layout gives main_rll with the green rectangle.
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        sentace_tv=findViewById(R.id.sentace_tv);
        hindi_tv=findViewById(R.id.hindi_tv);
        // This is the spaced, readable form shown to the player; the comparison uses sentace, not
        // this text.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है।"+" ");
        // MODE_PRIVATE preferences are opened by name, so any screen of the app that uses
        // "game_preference" sees the value written below.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor=game_preference.edit();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080-pixel-wide screen at density 3 gives scr_width 1080 and px 35 * 3 = 105.
        scr_width = metrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        blue_circl_rl = findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = findViewById(R.id.blue_circl_rl_16);


        group_rl = findViewById(R.id.group_rl);


        // The ids go in sentence order, but the draws below pick them at random, so this order
        // does not reach the screen.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_go);
        arrayList.add(R.drawable.g_away);
        arrayList.add(R.drawable.g_from);
        arrayList.add(R.drawable.g_this);
        arrayList.add(R.drawable.g_world);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_illussion);
        Log.d("listdata", "size " + arrayList.size());

        //to get random list
        int result1 = getRandomInt(arrayList);
        // The id is read before remove(), because removing first would shift the next id into this
        // index and the wrong image would be recorded.
        Drawable res1 = getResources().getDrawable(arrayList.get(result1));
        arrayList2.add(arrayList.get(result1));
        // result1 is a primitive int, so this calls remove(int) and deletes by position rather
        // than by value. Example: pool of 13, random 0.42 gives index 5, so the id at 5 moves to
        // arrayList2[0], appears on blue_circl_rl, and the next draw ranges over 0..11.
        arrayList.remove(result1);
        blue_circl_rl.setImageDrawable(res1);

        //to get random list
        int result2 = getRandomInt(arrayList);
        Drawable res2 = getResources().getDrawable(arrayList.get(result2));
        arrayList2.add(arrayList.get(result2));
        arrayList.remove(result2);
        blue_circl_rl2.setImageDrawable(res2);

        //to get random list
        int result3 = getRandomInt(arrayList);
        Drawable res3 = getResources().getDrawable(arrayList.get(result3));
        arrayList2.add(arrayList.get(result3));
        arrayList.remove(result3);
        blue_circl_rl3.setImageDrawable(res3);

        //to get random list
        int result4 = getRandomInt(arrayList);
        Drawable res4 = getResources().getDrawable(arrayList.get(result4));
        arrayList2.add(arrayList.get(result4));
        arrayList.remove(result4);
        blue_circl_rl4.setImageDrawable(res4);

        //to get random list
        int result5 = getRandomInt(arrayList);
        Drawable res5 = getResources().getDrawable(arrayList.get(result5));
        arrayList2.add(arrayList.get(result5));
        arrayList.remove(result5);
        blue_circl_rl5.setImageDrawable(res5);

        //to get random list
        int result6 = getRandomInt(arrayList);
        Drawable res6 = getResources().getDrawable(arrayList.get(result6));
        arrayList2.add(arrayList.get(result6));
        arrayList.remove(result6);
        blue_circl_rl6.setImageDrawable(res6);

        // From here the pool has 7 ids left; each draw keeps shrinking it by one, so no id can be
        // drawn twice.
        int result7 = getRandomInt(arrayList);
        Drawable res7 = getResources().getDrawable(arrayList.get(result7));
        arrayList2.add(arrayList.get(result7));
        arrayList.remove(result7);
        blue_circl_rl7.setImageDrawable(res7);

        int result8 = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(result8));
        arrayList2.add(arrayList.get(result8));
        arrayList.remove(result8);
        blue_circl_rl8.setImageDrawable(res8);

        int result9 = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(result9));
        arrayList2.add(arrayList.get(result9));
        arrayList.remove(result9);
        blue_circl_rl9.setImageDrawable(res9);

        int result10 = getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(result10));
        arrayList2.add(arrayList.get(result10));
        arrayList.remove(result10);
        blue_circl_rl_10.setImageDrawable(res10);

        int result11 = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(result11));
        arrayList2.add(arrayList.get(result11));
        arrayList.remove(result11);
        blue_circl_rl_11.setImageDrawable(res11);


        int result12 = getRandomInt(arrayList);
        Drawable res12 = getResources().getDrawable(arrayList.get(result12));
        arrayList2.add(arrayList.get(result12));
        arrayList.remove(result12);
        blue_circl_rl_12.setImageDrawable(res12);

        int result13 = getRandomInt(arrayList);
        Drawable res13 = getResources().getDrawable(arrayList.get(result13));
        arrayList2.add(arrayList.get(result13));
        arrayList.remove(result13);
        // This is the last draw: the pool holds one id, getRandomInt can only return 0, and
        // afterwards arrayList2 holds all 13 ids once each.
        blue_circl_rl_13.setImageDrawable(res13);

        // commit() writes synchronously and returns only after the value is stored, unlike
        // apply().
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding completes asynchronously after onStart, so a tap before
                // onServiceConnected finds null and does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the pause icon: until the service is connected, play taps are
                // ignored.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        //click listener blue cicle rl1
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the tile's space so the other tiles do not shift, and an
                // invisible view gets no taps, so each tile is counted once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The row of chosen words is revealed on the first tap; later taps set the same
                // value again.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 pairs with this tile because blue_circl_rl was given arrayList2[0] in
                // onCreate, so the row shows the image just tapped.
                getlist(0, arrayList2);
                count++;
                // With thirteen one-shot tiles, count hits 13 on whichever tile is tapped last, so
                // the check runs once per round.
                if (count == 13) {
                    // Example: taps in sentence order build
                    // "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.", which equals sentace;
                    // starting with "Supreme" makes the strings differ from the first character.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The target activity receives "view" set to "red" whichever tile ends the
                        // round.
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Any wrong order, even a single swapped pair, lands here after the
                        // thirteenth tap.
                        try_again_popup();
                    }

                }


                Log.e("abc", "def" + sentance2);
            }
        });

        //click listener blue cicle rl2

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 pairs with blue_circl_rl2, the second id drawn in onCreate.
                getlist(1, arrayList2);
                count++;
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

        //click listener blue cicle rl3

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;

                // The check is repeated in every listener because any of the tiles can be the
                // thirteenth one tapped.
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

        //click listener blue cicle rl4

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 3 pairs with blue_circl_rl4, the fourth id drawn in onCreate.
                getlist(3, arrayList2);
                count++;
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

        //click listener blue cicle rl5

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

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        //click listener blue cicle rl6

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 5 pairs with blue_circl_rl6, the sixth id drawn in onCreate.
                getlist(5, arrayList2);
                count++;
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

        //click listener blue cicle rl7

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

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        //click listener blue cicle rl8

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 7 pairs with blue_circl_rl8, the eighth id drawn in onCreate.
                getlist(7, arrayList2);
                count++;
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

        //click listener blue cicle rl9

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

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        //click listener blue cicle rl10
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Index 9 pairs with blue_circl_rl_10, the tenth id drawn in onCreate.
                getlist(9, arrayList2);
                count++;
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
        //click listener blue cicle rl11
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

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);

            }
        });

        //click listener blue cicle rl12
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 11 pairs with blue_circl_rl_12, the twelfth id drawn in onCreate.
                getlist(11, arrayList2);
                count++;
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

        //click listener blue cicle rl13
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 12 is the last entry of arrayList2, the single id left in the pool for the
                // final draw.
                getlist(12, arrayList2);
                count++;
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
                count++;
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
     * Builds and shows the failure dialog from a custom layout; the only way out is its ok button,
     * which starts a fresh instance of this screen.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout_* attributes on the layout's root are not
        // applied; the dialog supplies the parent.
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable: back presses and taps outside do not dismiss it, so the player must
        // press ok.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance deals a new random order with empty state. This activity
                // is finished.
                Intent intent = new Intent(getApplicationContext(), Green_ten_Activity.class);
                startActivity(intent);
                finish();
            }
        });


        // create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        // Sizes are in pixels and are set on the window before show().
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // The buttons are looked up after show(), because the dialog builds its views when it is
        // shown and getButton would find nothing before that.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) takes scaled pixels, so 25 follows the user's font scale.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25.0f);
    }

    /**
     * Adds the image at array[i] to the end of the row, works out which word it is by comparing it
     * with each known word image, appends that word's token to sentance2, and updates the width
     * bookkeeping that decides when the row scrolls.
     */
    private void getlist(int i, ArrayList<Integer> array) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the Layout
        View layout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        // Add this View to your LinearLayout container:
        liner_main.addView(layout);
        // The id is looked up inside the newly inflated tile, so each call gets its own ImageView
        // even though the field is shared.
        img_o = layout.findViewById(R.id.img_o);
        Drawable plainOldDrawable = getResources().getDrawable(array.get(i));
        img_o.setImageDrawable(plainOldDrawable);

        // A drawable's ConstantState is the state it shares with other drawables of the same
        // resource, so comparing it is the cheap first test.
        Drawable.ConstantState currentDrawable = img_o.getDrawable().getConstantState();
        // All thirteen reference states are loaded on every call, before any branch runs.
        Drawable.ConstantState imgO = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_o).getConstantState();
        Drawable.ConstantState imgTwo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState imgThree = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState imgFour = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
         Drawable.ConstantState imgFive = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState imgSix = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState imgSeven = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_go).getConstantState();
        Drawable.ConstantState imgEight = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_away).getConstantState();
        Drawable.ConstantState imgNine = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_from).getConstantState();
        Drawable.ConstantState imgTen= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_this).getConstantState();
        Drawable.ConstantState imgEleven= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_world).getConstantState();
        Drawable.ConstantState imgTwelve= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState imgThirteen= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_illussion).getConstantState();


        // Each branch tries the ConstantState test first and renders both images to bitmaps for a
        // pixel-by-pixel sameAs only when that test fails; the first branch that matches wins, and
        // if none match nothing is appended and the width is unchanged.
        if ((currentDrawable != null && imgO != null && currentDrawable.equals(imgO))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {
            // Each branch appends its word's token exactly as it appears in sentace, so the order
            // of taps decides the final string.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Example with px 105 on a 1080-pixel screen: after nine words scr_width is 135, still
            // at least px; the tenth word leaves 30, below px, so the row scrolls.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // scr_width keeps falling after it drops below px and is never raised again, so from
            // then on every added word triggers a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((currentDrawable != null && imgTwo != null && currentDrawable.equals(imgTwo))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((currentDrawable != null && imgThree != null && currentDrawable.equals(imgThree))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {
            // The comma belongs to this token, matching "Soul," inside sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgFour != null && currentDrawable.equals(imgFour))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))) {
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgFive != null && currentDrawable.equals(imgFive))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))) {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgSix != null && currentDrawable.equals(imgSix))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgSeven != null && currentDrawable.equals(imgSeven))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_go)))) {
            sentance2 = sentance2 + "Go";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgEight != null && currentDrawable.equals(imgEight))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_away)))) {
            sentance2 = sentance2 + "Away";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgNine != null && currentDrawable.equals(imgNine))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_from)))) {
            sentance2 = sentance2 + "From";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgTen != null && currentDrawable.equals(imgTen))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_this)))) {
            sentance2 = sentance2 + "This";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

        else if ((currentDrawable != null && imgEleven != null && currentDrawable.equals(imgEleven))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_world)))) {
            sentance2 = sentance2 + "World";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgTwelve != null && currentDrawable.equals(imgTwelve))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of)))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((currentDrawable != null && imgThirteen != null && currentDrawable.equals(imgThirteen))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_illussion)))) {
            // The full stop belongs to this token, so the final character of sentace only appears
            // when this word is included.
            sentance2 = sentance2 + "Illusion.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Turns any drawable into a bitmap so two images can be compared pixel by pixel with sameAs.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so it is returned without drawing anything.
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are rasterized at their intrinsic size; a 48x48 vector, for example,
            // becomes a 48x48 bitmap.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                width = 1;
            }

            // createBitmap rejects zero or negative sizes, so a drawable reporting -1 is drawn
            // into a 1x1 bitmap instead.
            if (height <= 0) {
                height = 1;
            }
            // ARGB_8888 keeps alpha, so transparent areas also take part in the comparison.
            result = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Bounds must cover the whole canvas, or draw() would paint only into the drawable's
            // previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    //get random integer_list
    public int getRandomInt(List<Integer> list) {
        // Gives a value from 0 to size-1, each about equally likely; for example, size 13 and
        // random 0.5 give 6. The list must not be empty, because the 0 returned then is not a
        // valid index.
        int index = (int) (Math.random() * list.size());
        return index;
    }

    public void autoSmoothScroll() {
        // The scroll runs 100 ms later on the UI thread, after the tile just added by addView has
        // had time to be laid out.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves the row 100 pixels to the right with animation; HorizontalScrollView keeps
                // the offset within its scroll range.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * finishAffinity, used below, needs at least API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only shows a toast; any later press takes this branch and exits.
        if (backButtonCount >= 1) {
            // Stopping playback first and then the service means both end before finishAffinity.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service as well as its playback ends it even though this activity is
            // still bound to it.
            stopService(new Intent(this, MusicService.class));
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
            // Also ends the process, so nothing in the app keeps running after the second press.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            // Counted after the toast, so the next press reaches the exit branch.
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running; mBoundService is set
        // later, in onServiceConnected.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so each start/stop cycle binds and unbinds once.
        unbindService(mServiceConnection);
    }

    /**
     * Bridges the asynchronous binding: the connection callbacks set or clear the fields that the
     * play, pause and back-press code read.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs only when the service's process is lost unexpectedly, not on unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast holds only when the service hands back its MyBinder from this same process,
            // giving direct access to the service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on the play, pause and back-press handlers can reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

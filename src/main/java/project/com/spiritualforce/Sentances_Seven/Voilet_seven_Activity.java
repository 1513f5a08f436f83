/*
 * Runs a word-ordering puzzle for one sentence: twelve word images are dealt in random order onto
 * tiles, and the player taps them to build the sentence in a row that grows below. onCreate
 * shuffles the drawables into arrayList2 and wires each tile so that a tap hides it, calls getlist
 * with the tile's index to append a copy to the row and the word to sentance2, and counts the tap.
 * At the twelfth tap, sentance2 is compared with sentace to open the animation screen or the retry
 * dialog. getlist identifies the tapped image by drawable state or by pixel comparison through
 * getBitmap, and it tracks the remaining row width to trigger autoSmoothScroll. Play and pause go
 * through a MusicService that is bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentances_Seven;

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

public class Voilet_seven_Activity extends AppCompatActivity {
    /**
     * Alias of the activity, used wherever a Context is needed for dialogs and inflaters.
     */
    final Context context = this;
    private TextView title_tv, sentace_tv, hindi_tv, ok_txt;
    private RelativeLayout main_rll, group_rl;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;
    private boolean check = true;
    private ImageView play_img, pause_img, img_o, blue_circl_rl, next_img1, img1, next_img2, img2, next_img3, img3, next_img4, img4, next_img5, img5, next_img6,
            img6, next_img7, img7, next_img8, img8, next_img9, img9, next_img_10, img_10, next_img_11, img_11, next_img_12, img_12, next_img_13,
            next_img_14,blue_circl_rl12, next_img_15, next_img_16,blue_circl_rl15,
            blue_circl_rl_10,
            blue_circl_rl_11,
            blue_circl_rl_12,
            blue_circl_rl_13,
            blue_circl_rl_14,
            blue_circl_rl_15,
            blue_circl_rl_16,
            blue_circl_rl2,
            blue_circl_rl3,
            blue_circl_rl4,
            blue_circl_rl5,
            blue_circl_rl6,
            blue_circl_rl7,
            blue_circl_rl8,
            blue_circl_rl9;
    /**
     * Target answer: the words as getlist appends them, with no spaces, with the comma carried by
     * "Soul," and the period by "World.". It is compared case-insensitively once all twelve tiles
     * are tapped.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    /**
     * Number of tile taps so far; the answer is checked when it reaches 12.
     */
    int count = 0;
    /*Music Service*/
    private MusicService mBoundService;
    /**
     * Tracks whether the service connection is live; onServiceConnected sets it and
     * onServiceDisconnected clears it.
     */
    private boolean mServiceBound = false;
    private MediaPlayer mp1;

    /**
     * arrayList is the pool of word drawables still to be dealt, and arrayList2 receives them in
     * dealt order, so index k of arrayList2 is the image on the k-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2,arrayList3;
    /**
     * The sentence built so far; getlist appends one word per tap, in tap order.
     */
    private String sentance2="";
    private PopupWindow popupWindow1;
    /**
     * Starts as the screen width in pixels and shrinks by px for each word added to the answer
     * row; once it drops below px, each further word triggers a scroll.
     */
    private float scr_width;
    /**
     * Width of one answer tile: 35 dp converted to pixels.
     */
    private float px;

    /**
     * Counts back presses; a second press exits.
     */
    private int backButtonCount;
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout file as the other sentence screens; only the background, texts and drawables
        // set below differ.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // Shown text keeps spaces for reading, while the answer check uses sentace without spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");
        // The activity writes to the shared "game_preference" file through game_editor; the
        // open_entity key is committed later in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // widthPixels is the usable display width in pixels; it seeds the running width used for
        // scrolling in getlist.
        scr_width = displaymetrics.widthPixels;
        // Converts 35 dp to pixels: on a density of 2.0, px is 70. With a 720-pixel width, the
        // tenth word leaves 720 − 700 = 20 < 70, so words ten to twelve each scroll the row.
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

        // Only arrayList and arrayList2 are created; arrayList1 and arrayList3 stay null.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // The pool is filled in sentence order, but getRandomInt draws from it, so the order here
        // does not decide the order on screen.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_welfare);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_boundless);
        arrayList.add(R.drawable.v_infinite);
        arrayList.add(R.drawable.v_worlds);
        // Logs the pool size, which is 12 before dealing.
        Log.d("listdata", "size " + arrayList.size());

        // deal the word tiles out in random order; arrayList2 keeps the order shown
        int randomInt = getRandomInt(arrayList);

        // Each block draws a random index from the shrinking pool, shows that drawable on the next
        // tile, records it in arrayList2, then removes it. The result is a random permutation of
        // all twelve words with no repeats. Example: if the first draw gives 7, v_welfare goes on
        // the first tile and the pool drops to 11.
        Drawable drawable = getResources().getDrawable(arrayList.get(randomInt));
        arrayList2.add(arrayList.get(randomInt));
        // Removes by int index, not by Integer value, because the argument is a primitive int;
        // this takes out exactly the drawn element.
        arrayList.remove(randomInt);
        blue_circl_rl.setImageDrawable(drawable);

        // The pool now has 11 entries, so getRandomInt returns 0–10; each following draw has one
        // fewer choice.
        int randomInt1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(randomInt1));
        arrayList2.add(arrayList.get(randomInt1));
        arrayList.remove(randomInt1);

        blue_circl_rl2.setImageDrawable(drawable1);

        int randomInt2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(randomInt2));
        arrayList2.add(arrayList.get(randomInt2));
        arrayList.remove(randomInt2);

        blue_circl_rl3.setImageDrawable(drawable2);

        int randomInt3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(randomInt3));
        arrayList2.add(arrayList.get(randomInt3));
        arrayList.remove(randomInt3);

        blue_circl_rl4.setImageDrawable(drawable3);

        int randomInt4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(randomInt4));
        arrayList2.add(arrayList.get(randomInt4));
        arrayList.remove(randomInt4);

        blue_circl_rl5.setImageDrawable(drawable4);

        int randomInt5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(randomInt5));
        arrayList2.add(arrayList.get(randomInt5));
        arrayList.remove(randomInt5);

        blue_circl_rl6.setImageDrawable(drawable5);

        int randomInt6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(randomInt6));
        arrayList2.add(arrayList.get(randomInt6));
        arrayList.remove(randomInt6);

        blue_circl_rl7.setImageDrawable(drawable6);

        int randomInt7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(randomInt7));
        arrayList2.add(arrayList.get(randomInt7));
        arrayList.remove(randomInt7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int randomInt8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(randomInt8));
        arrayList2.add(arrayList.get(randomInt8));
        arrayList.remove(randomInt8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int randomInt9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(randomInt9));
        arrayList2.add(arrayList.get(randomInt9));
        arrayList.remove(randomInt9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        int randomInt10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(randomInt10));
        arrayList2.add(arrayList.get(randomInt10));
        arrayList.remove(randomInt10);
        blue_circl_rl_11.setImageDrawable(drawable10);

        int randomInt11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(randomInt11));
        arrayList2.add(arrayList.get(randomInt11));
        arrayList.remove(randomInt11);
        // The twelfth draw has a pool of one, so getRandomInt returns 0 and the last remaining
        // word lands on this tile, leaving arrayList empty.
        blue_circl_rl_12.setImageDrawable(drawable11);

        // commit writes synchronously, so the value is stored before the listeners below can open
        // another screen.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play only forward to the bound service; neither tracks play state here.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBoundService is set only after onServiceConnected runs, so a tap before the
                // bind completes does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }

            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with pause, a tap before the service connects is ignored.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Tile listener pattern: hide the tapped tile, make the answer group visible, append the
        // tile's word via getlist with that tile's index into arrayList2, then count the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first dealt drawable, so the word appended is the one shown
                // on this tile.
                getlist(0, arrayList2);
                count++;
                // On the twelfth tap, sentance2 holds every word in tap order. Tapping in sentence
                // order yields "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.", which
                // equals sentace; swapping any two words, such as "SupremeOSoul,…", differs and
                // opens the retry dialog.
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Success path: starts AnimationGifActivity with extra "view" set to
                        // "blue3". This activity stays on the back stack.
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                // Logs the partial sentence after each tap.
                Log.e("abc", "def" + sentance2);

            }
        });
        // Same pattern for the second tile, index 1 into arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                // The check runs in whichever listener handles the twelfth tap, so any tile can
                // end the round.
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });


        // Third tile, index 2; the body matches the first listener.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fourth tile, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth tile, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth tile, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh tile, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth tile, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }


                Log.e("abc", "def" + sentance2);
            }
        });
        // Ninth tile, index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }


                Log.e("abc", "def" + sentance2);
            }
        });


        // Tenth tile, index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh tile, index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Twelfth tile, index 11, the last position in arrayList2.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Registered in the same pattern, passing index 12 to getlist.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Registered in the same pattern, passing index 13 to getlist.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "blue3");
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }

                Log.e("abc", "def" + sentance2);
            }
        });


    }


    //popup when try again
    private void try_again_popup() {
        // Builds the retry dialog from the popup_try_again layout, with a single ok button.
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside touches do not dismiss it; the ok button is
        // the way out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restarts the puzzle by launching a fresh instance of this activity, which
                // reshuffles the tiles and starts with an empty sentance2 and a count of 0, and
                // finishes the current instance.
                Intent i = new Intent(getApplicationContext(), Voilet_seven_Activity.class);
                startActivity(i);
                // Without finish, the old puzzle with its count of 12 would stay on the back stack
                // beneath the new one.
                finish();

            }
        });
        AlertDialog alert11 = alertDialogBuilder.create();
        // The layout is set on the dialog window before show.
        alert11.getWindow().setLayout(100, 100);
        alert11.show();
        // getButton is called after show because the dialog creates its buttons only then; before
        // that it returns null.
        Button b = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize with one argument uses scaled pixels, so 25 follows the user's font scale.
        b.setTextSize(25);
    }


    /**
     * Adds one answer tile for drawable r_list.get(img) to liner_main, then finds which word that
     * drawable is and appends it to sentance2. It also charges px against scr_width and scrolls
     * once the row is past the screen.
     */
    private void getlist(int img, ArrayList<Integer> r_list) {
        /*dynamic layout */
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each call adds a new child view, so the row grows by one tile per tap in tap order.
        liner_main.addView(v);
        img_o = (ImageView) v.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(r_list.get(img));
        img_o.setImageDrawable(drawable);

        // Compares drawable identity through ConstantState: drawables loaded from the same
        // resource normally share one, so equals matches without touching pixels.
        Drawable.ConstantState source = img_o.getDrawable().getConstantState();
        Drawable.ConstantState target_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState target_Supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState target_Soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState target_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState target_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState target_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState target_do = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do).getConstantState();
        Drawable.ConstantState target_welfare = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare).getConstantState();
        Drawable.ConstantState target_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        Drawable.ConstantState target_boundless = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_boundless).getConstantState();
        Drawable.ConstantState target_infinite = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_infinite).getConstantState();
        Drawable.ConstantState target_worlds = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_worlds).getConstantState();

        // append the word of the tapped tile and scroll once the row is full
        if (((source != null) && (target_o != null)) && source.equals(target_o) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2);
            // Every matched word costs one tile width. Example: 1080 − 70 = 1010 after the first
            // word, on a density of 2.0.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            // Scrolling starts only when less than one tile's width remains.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_Supreme != null)) && source.equals(target_Supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            sentance2 = sentance2 + "Supreme";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_Soul != null)) && source.equals(target_Soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {
            // The comma is part of this word so the built string matches sentace at "Soul,".
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_i != null)) && source.equals(target_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_have != null)) && source.equals(target_have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_to != null)) && source.equals(target_to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_do != null)) && source.equals(target_do) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_welfare != null)) && source.equals(target_welfare) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare)))) {
            sentance2 = sentance2 + "Welfare";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_of != null)) && source.equals(target_of) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_boundless != null)) && source.equals(target_boundless) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_boundless)))) {
            sentance2 = sentance2 + "Boundless";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_infinite != null)) && source.equals(target_infinite) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_infinite)))) {
            sentance2 = sentance2 + "Infinite";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (((source != null) && (target_worlds != null)) && source.equals(target_worlds) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_worlds)))) {
            // The image is named v_worlds, but the appended text is "World." with the period,
            // matching the end of sentace.
            sentance2 = sentance2 + "World.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

    }

    /**
     * Gives a Bitmap for any Drawable so that getlist can compare images pixel by pixel with
     * Bitmap.sameAs, which checks size, config and every pixel.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds its bitmap, so it is returned without drawing.
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are rendered at their intrinsic size. Some report −1 when they have
            // no intrinsic size, so non-positive sizes are clamped to 1 to keep createBitmap from
            // rejecting them.
            int realWidth = drawable.getIntrinsicWidth();
            int realHeight = drawable.getIntrinsicHeight();
            if (realWidth <= 0) {
                realWidth = 1;
            }
            if (realHeight <= 0) {
                realHeight = 1;
            }
            bmp = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the canvas, or draw would use the drawable's current bounds and
            // could leave the bitmap blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns an index in 0..size−1: Math.random is in [0,1), so with 12 entries, 0.99 × 12 =
     * 11.88 truncates to 11. An empty list gives 0, which is not a valid index for get.
     */
    public int getRandomInt(List<Integer> arraylst) {
        return (int) (Math.random() * arraylst.size());

    }


    /**
     * Method to handle service connection
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires MusicService to return its MyBinder from onBind; getService then
            // gives the instance that the play and pause buttons call.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    public void autoSmoothScroll() {
        // The scroll is posted with a delay so it runs after the just-added tile has gone through
        // layout and the scroll range includes it.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves 100 pixels right per call, independent of px.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);  // scroll once after 100ms
    }


    /**
     * Exit application on back press
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The counter is never reset within this instance, so after the first press every later
        // press exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Music is stopped on the bound instance first, then the service itself is
                // stopped, so playback ends even while this activity is still bound.
                mBoundService.stopMusic();
            }
            Intent serviceIntent = new Intent(this, MusicService.class);
            stopService(serviceIntent);

            // finishAffinity closes this activity and those below it in the task, and System.exit
            // then ends the process.
            this.finishAffinity();
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            // The first press only warns with a toast and arms the counter.
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //bind to the mservice
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callback fills
        // mBoundService asynchronously.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with bindService in onStart, so each visible period has exactly one binding;
        // unbinding without a prior bind would throw.
        unbindService(mServiceConnection);
    }


}

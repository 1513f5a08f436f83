/*
 * Runs a word-ordering puzzle: thirteen word images are dealt in random order onto circular tiles,
 * and the player taps them to rebuild a fixed sentence. Each tap hides the tile and appends that
 * word's image to a scrolling row through getlist. getlist works out which word the image is and
 * appends its text to sentance2. After the thirteenth tap the built text is compared, ignoring
 * case, with sentace; a match stores a preference and opens AnimationGifActivity, and a mismatch
 * shows a dialog that restarts this activity. The activity also binds to MusicService between
 * onStart and onStop, so the play and pause buttons can control the music.
 */
package project.com.spiritualforce.Sentance_four;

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
 * All tap handlers share the mutable fields count, sentance2 and scr_width. They are reset only by
 * creating a new instance, which is what the try-again dialog does. arrayList2 maps each tile's
 * position to its word image for the whole session.
 */
public class Orange_four_Activity extends AppCompatActivity {
    final Context context = this;
    private TextView sentace_tv, ok_txt, title_tv;
    private RelativeLayout main_relative, main_rll;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private HorizontalScrollView hsv, hori_z;
    private RelativeLayout group_rl;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView blue_circl_rl12, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, pause_img, play_img, blue_circl_rl15;

    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1, arrayList2;
    private ArrayList<Integer> arrayList3;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    /**
     * Target sentence with no spaces. It is exactly the 13 fragments getlist appends ("O",
     * "Supreme", "Soul,", ... "Bliss."), joined in reading order. The punctuation is part of those
     * fragments, so it must match here too.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Sentence as built so far, in tap order. It starts empty and grows by one word per tile
     * tapped.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far. The handlers check the answer only when it reaches 13, one
     * tap per tile.
     */
    int count = 0;
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private LinearLayout liner_main;
    /**
     * scr_width is space left in the row, in pixels; it starts at the screen width and drops by px
     * per word. px is the pixel width of 35dp used as the per-word step.
     */
    private float scr_width, px;
    private MediaPlayer mp1;
    private Vibrator vibrator;
    /**
     * Counts back presses: the first shows a warning and the second exits the app.
     */
    private int backButtonCount;
    private boolean check = true;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_four_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_relative = (RelativeLayout) findViewById(R.id.main_relative);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        // hsv is the scroll view that autoSmoothScroll moves as words pile up in liner_main. It is
        // found under the id hori_z.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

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


        // arrayList starts as the pool of all 13 word images in sentence order. The blocks below
        // draw from it without replacement into arrayList2, which ends up holding the same 13 ids
        // shuffled.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_achieve);
        arrayList.add(R.drawable.o_the);
        arrayList.add(R.drawable.o_infinite);
        arrayList.add(R.drawable.o_boundless);
        arrayList.add(R.drawable.o_state);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_bliss);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Starting budget for the row: the full screen width in pixels. getlist spends px of it
        // per word.
        scr_width = displayMetrics.widthPixels;

        // 35dp converted to pixels for this screen. For example, density 3.0 gives px = 105, and
        // on a 1080-pixel-wide screen the row then holds 10 steps before scr_width drops below px.
        px = (35 * context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + arrayList.size());
        // Each of the 13 blocks below picks a random index into what is left of arrayList. It
        // copies that id to the end of arrayList2, removes it from the pool and shows it on the
        // next circle. Tile k therefore shows arrayList2.get(k - 1). For example, if the first
        // pick is index 4, o_have goes on blue_circl_rl and the pool shrinks to 12 ids.
        int randouint1 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards = arrayList.get(randouint1);
        Drawable randomdrawable_5 = getResources().getDrawable(valuesrandomcards);
        // The id is copied into arrayList2 before remove, because after removal that index holds a
        // different id or is past the end.
        arrayList2.add(arrayList.get(randouint1)); // set value of randomnumber
        arrayList.remove(randouint1); //remove value of randomnumber
        blue_circl_rl.setImageDrawable(randomdrawable_5);

        int randouint2 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards2 = arrayList.get(randouint2);
        Drawable randomdrawable_6 = getResources().getDrawable(valuesrandomcards2);
        arrayList2.add(arrayList.get(randouint2));
        arrayList.remove(randouint2); //remove value of randomnumber
        blue_circl_rl2.setImageDrawable(randomdrawable_6);

        int randouint3 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards3 = arrayList.get(randouint3);
        Drawable randomdrawable_7 = getResources().getDrawable(valuesrandomcards3);
        arrayList2.add(arrayList.get(randouint3));
        arrayList.remove(randouint3); //remove value of randomnumber
        blue_circl_rl3.setImageDrawable(randomdrawable_7);

        int randouint4 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards4 = arrayList.get(randouint4);
        Drawable randomdrawable_8 = getResources().getDrawable(valuesrandomcards4);
        arrayList2.add(arrayList.get(randouint4));
        arrayList.remove(randouint4); //remove value of randomnumber
        blue_circl_rl4.setImageDrawable(randomdrawable_8);

        int randouint5 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards5 = arrayList.get(randouint5);
        Drawable randomdrawable_9 = getResources().getDrawable(valuesrandomcards5);
        arrayList2.add(arrayList.get(randouint5));
        arrayList.remove(randouint5); //remove value of randomnumber
        blue_circl_rl5.setImageDrawable(randomdrawable_9);

        int randouint6 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards6 = arrayList.get(randouint6);
        Drawable randomdrawable_10 = getResources().getDrawable(valuesrandomcards6);
        arrayList2.add(arrayList.get(randouint6));
        arrayList.remove(randouint6); //remove value of randomnumber
        blue_circl_rl6.setImageDrawable(randomdrawable_10);

        int randouint7 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards7 = arrayList.get(randouint7);
        Drawable randomdrawable_11 = getResources().getDrawable(valuesrandomcards7);
        arrayList2.add(arrayList.get(randouint7));
        arrayList.remove(randouint7); //remove value of randomnumber
        blue_circl_rl7.setImageDrawable(randomdrawable_11);

        int randouint8 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards8 = arrayList.get(randouint8);
        Drawable randomdrawable_12 = getResources().getDrawable(valuesrandomcards8);
        arrayList2.add(arrayList.get(randouint8));
        arrayList.remove(randouint8); //remove value of randomnumber
        blue_circl_rl8.setImageDrawable(randomdrawable_12);


        int randouint9 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards9 = arrayList.get(randouint9);
        Drawable randomdrawable_13 = getResources().getDrawable(valuesrandomcards9);
        arrayList2.add(arrayList.get(randouint9));
        arrayList.remove(randouint9); //remove value of randomnumber
        blue_circl_rl9.setImageDrawable(randomdrawable_13);


        int randouint10 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards10 = arrayList.get(randouint10);
        Drawable randomdrawable_14 = getResources().getDrawable(valuesrandomcards10);
        arrayList2.add(arrayList.get(randouint10));
        arrayList.remove(randouint10); //remove value of randomnumber
        blue_circl_rl_10.setImageDrawable(randomdrawable_14);

        int randouint11 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards11 = arrayList.get(randouint11);
        Drawable randomdrawable_15 = getResources().getDrawable(valuesrandomcards11);
        arrayList2.add(arrayList.get(randouint11));
        arrayList.remove(randouint11); //remove value of randomnumber
        blue_circl_rl_11.setImageDrawable(randomdrawable_15);

        int randouint12 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards12 = arrayList.get(randouint12);
        Drawable randomdrawable_16 = getResources().getDrawable(valuesrandomcards12);
        arrayList2.add(arrayList.get(randouint12));
        arrayList.remove(randouint12); //remove value of randomnumber
        blue_circl_rl_12.setImageDrawable(randomdrawable_16);

        // Thirteenth draw: only one id is left, so getRandomInt returns 0, and afterwards
        // arrayList is empty. Every tile from blue_circl_rl to blue_circl_rl_13 now has a distinct
        // word.
        int randouint13 = getRandomInt(arrayList); // generate int number from array list
        int valuesrandomcards13 = arrayList.get(randouint13);
        Drawable randomdrawable_17 = getResources().getDrawable(valuesrandomcards13);
        arrayList2.add(arrayList.get(randouint13));
        arrayList.remove(randouint13); //remove value of randomnumber
        blue_circl_rl_13.setImageDrawable(randomdrawable_17);


        // Private preferences store that the success branch writes to before moving on.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // The pause and play buttons call straight into the bound service.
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

        // Tap handler for the first tile. It hides the tile, which also stops it taking further
        // clicks, so no word can be counted twice. It then passes index 0, the position this tile
        // was dealt from in arrayList2, to getlist. The other twelve handlers repeat this with
        // their own index.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // getlist must run before the count check below, so the thirteenth word is already
                // in sentance2 when the answer is tested.
                getlist(0, arrayList2);
                count++;

                // The check runs only once all 13 tiles have been tapped. Earlier taps only extend
                // the row. Because count is never reset in this instance, the check runs at most
                // once.
                if (count == 13) {
                    // Case-insensitive compare of the built text with sentace. Since each word is
                    // appended once, only tapping the tiles in sentence order gives a match.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes the preference synchronously, so it is stored before the
                        // next activity starts reading.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        // The success path opens the animation screen with the extra "view" set to
                        // "blue". This activity is not finished here.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // The condition is the exact negation of the one above, so this branch
                        // runs for any wrong order.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Same flow as the first tile, using index 1 into arrayList2 because
                // blue_circl_rl2 was dealt the second draw.
                getlist(1, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                // Fifth tile: index 4 matches the fifth draw in onCreate.
                getlist(4, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                // Tile blue_circl_rl_10 holds the tenth draw, so it passes index 9.
                getlist(9, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                // Tile blue_circl_rl_12 holds the twelfth draw, so it passes index 11.
                getlist(11, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                // Last dealt tile: index 12 is the final element of arrayList2.
                getlist(12, arrayList2);
                count++;

                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
     * The dialog cannot be dismissed with back or an outside tap, so the user must press ok.
     * Pressing ok launches a new instance of this activity, which reshuffles the tiles and resets
     * count, sentance2 and scr_width, and finishes the current instance.
     */
    private void try_again_popup() {
        // The layout is inflated with no parent; the dialog takes it as its content view.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(false);
        alertBuilder.setView(view);
        alertBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A fresh instance reshuffles the tiles. finish() then removes the failed attempt,
                // so back does not return to it.
                Intent intent = new Intent(getApplicationContext(), Orange_four_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // The positive button exists only after show() has run, so the colour and size are set
        // afterwards.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);


    }

    /**
     * Appends one word to the row and to sentance2. o indexes arrayList2 (0 to 12) and is the
     * tapped tile's deal position. The method shows that image in a newly inflated rectangle at
     * the end of liner_main, so the row reads in tap order. It then identifies the word by
     * comparing images rather than ids, and moves scr_width toward triggering a scroll.
     */
    private void getlist(int o, ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view1);

        img_o = (ImageView) view1.findViewById(R.id.img_o);
        // Loads the same resource that the tapped tile shows, so the word in the row always
        // matches the tile.
        Drawable randomdrawable = getResources().getDrawable(arrayList2.get(o));
        img_o.setImageDrawable(randomdrawable);

        // The ConstantState of the displayed drawable is the first key used to find which of the
        // 13 word images it is.
        Drawable.ConstantState state = (Drawable.ConstantState) img_o.getDrawable().getConstantState();

        // Reference states for all 13 words, loaded fresh from the application context on each
        // call. Drawables loaded from the same resource normally share one ConstantState, which is
        // what the equals checks rely on.
        Drawable.ConstantState o_ = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState supreme = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState soul = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState o_i = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState have = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState to = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState achieve = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_achieve).getConstantState();
        Drawable.ConstantState the = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState inifinte = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_infinite).getConstantState();
        Drawable.ConstantState boundless = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_boundless).getConstantState();
        Drawable.ConstantState state_of = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_state).getConstantState();
        Drawable.ConstantState of = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of).getConstantState();
        Drawable.ConstantState bilss = (Drawable.ConstantState) ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_bliss).getConstantState();

        // Match the shown tile against each word image and append that word to the built sentence
        if ((state != null && o_ != null && state.equals(o_)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o))))) {

            // Matching rule used by every branch: first compare ConstantStates when both are
            // non-null. If that fails, fall back to a pixel comparison of rendered bitmaps with
            // Bitmap.sameAs, which needs equal size, config and pixels. Branches run in sentence
            // order and the first match wins, so two word images that render identically would
            // both resolve to the earlier word.
            sentance2 = (sentance2 + "O");
            Log.e("hxcbg", sentance2);
            // Each word spends one px of the row budget, whichever word it is.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            // Once less than one step of width remains, every later word also triggers a scroll.
            // With px = 105 on a 1080-pixel screen, words 1 to 9 leave 135 or more, and word 10
            // leaves 30, so the tenth and later words scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((state != null && supreme != null && state.equals(supreme)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme))))) {

            sentance2 = (sentance2 + "Supreme");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && soul != null && state.equals(soul)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul))))) {

            // The comma is appended with "Soul" so the built text lines up with the comma in
            // sentace.
            sentance2 = (sentance2 + "Soul,");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && o_i != null && state.equals(o_i)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i))))) {

            // "I" follows "Soul," with no space, matching sentace, which also has no spaces.
            sentance2 = (sentance2 + "I");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && have != null && state.equals(have)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have))))) {

            sentance2 = (sentance2 + "Have");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && to != null && state.equals(to)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to))))) {

            sentance2 = (sentance2 + "To");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && achieve != null && state.equals(achieve)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_achieve))))) {

            sentance2 = (sentance2 + "Achieve");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && the != null && state.equals(the)) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the)))))) {

            sentance2 = (sentance2 + "The");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && inifinte != null && state.equals(inifinte)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_infinite))))) {

            // Each branch appends only its own word; spacing and order come entirely from the
            // order of taps.
            sentance2 = (sentance2 + "Infinite");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && boundless != null && state.equals(boundless)) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_boundless)))))) {

            sentance2 = (sentance2 + "Boundless");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && state_of != null && state.equals(state_of)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_state))))) {

            sentance2 = (sentance2 + "State");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && of != null && state.equals(of)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of))))) {

            sentance2 = (sentance2 + "Of");
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);

        } else if ((state != null && bilss != null && state.equals(bilss)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_bliss))))) {

            // The final period is part of this word's fragment. The sentence only ends correctly
            // if Bliss is tapped last.
            sentance2 = (sentance2 + "Bliss.");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns a bitmap for pixel comparison. A BitmapDrawable yields its own backing bitmap. Any
     * other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
	        /* Handle other types */
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1. createBitmap rejects dimensions below 1,
            // so both sides are clamped to at least 1, giving a 1x1 render.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the whole canvas before draw. Otherwise the drawable paints into
            // its old bounds, possibly empty, and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    public int getRandomInt(List<Integer> randomNumbers) {
        // Math.random() is in [0, 1), so the result is in 0 to size - 1. For size 13 a value of
        // 0.999 gives 12. An empty list gives 0, which is not a valid index, so callers pass a
        // non-empty list; onCreate calls it with sizes 13 down to 1.
        int randomNumberIndex = (int) (Math.random() * randomNumbers.size());
        return randomNumberIndex;
    }

    public void autoSmoothScroll() {
        // The scroll runs 100 ms later rather than at once, giving the rectangle just added to
        // liner_main a chance to be laid out first, so the scroll range includes it.
        hsv.postDelayed(new Runnable() {
            public void run() {
                // Moves a fixed 100 pixels right per call, regardless of px or the width of the
                // word added.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Second and later presses shut everything down. The first press only warns and increments
        // the counter.
        if (backButtonCount >= 1) {
            // mBoundService is set only after onServiceConnected.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent stopIntent = new Intent(this, MusicService.class);
            stopService(stopIntent);
            // finishAffinity closes this task's activities, then System.exit ends the process, so
            // nothing resumes in the background.
            finishAffinity();
            System.exit(0);
        } else {
            // First press: show a warning and arm the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    // Service connection to bind
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Only the flag is cleared here. mBoundService keeps its last reference, so the play and
        // pause null checks still pass after a disconnect.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires the binder to be MusicService.MyBinder, which holds when the
            // service returns that local binder in the same process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Binding happens on every start with BIND_AUTO_CREATE, which creates the service if it is not
     * already running. onStop unbinds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // mBoundService stays null until onServiceConnected runs asynchronously, so taps made
        // straight after start may do nothing.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService in onStart. mBoundService is not cleared here and keeps
        // pointing at the service object.
        unbindService(mServiceConnection);
    }
}

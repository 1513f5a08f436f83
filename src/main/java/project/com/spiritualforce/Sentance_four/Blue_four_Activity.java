/*
 * Runs a word-ordering puzzle: thirteen word images are dealt in random order onto thirteen
 * tappable circles, and the player taps them to rebuild a fixed sentence. onCreate moves the
 * drawable ids from arrayList into arrayList2 in random order, so circle i shows
 * arrayList2.get(i). It then wires each circle to hide itself, to have getlist append the matching
 * image to a scrolling strip and the matching word to sentance2, and to bump count. When count
 * reaches 13, the built text is compared case-insensitively with sentace; a match records progress
 * in the "game_preference" store and opens AnimationGifActivity, while a mismatch shows a dialog
 * whose OK restarts this activity. Background music comes from MusicService, which is bound in
 * onStart, unbound in onStop, and driven by the play and pause buttons once the binding has
 * connected.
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
 * All puzzle state lives in instance fields and is reset only when a new instance of the activity
 * is created, which is what the try-again dialog's OK button does.
 */
public class Blue_four_Activity extends AppCompatActivity {
    private ImageView pause_img, play_img, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4,
            blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13,blue_circl_rl15,blue_circl_rl12;
    private ImageView blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, next_img1
            , next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11,
            next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, img_o, img1, img2, img3, img4, img5, img6,
            img7, img8, img9, img_10, img_11, img_12;
    private SharedPreferences game_preference;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv,hori_z;
    private SharedPreferences.Editor game_editor;
    /**
     * arrayList starts with the thirteen word drawable ids and shrinks as they are dealt;
     * arrayList2 receives them in dealt order, so index i of arrayList2 is always the word shown
     * on the i-th circle.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private RelativeLayout main_relative, main_rll, group_rl;
    private boolean check = true;
    /**
     * scr_width is the horizontal room in pixels still left in the answer strip, and px is the
     * width budgeted per word slot (35dp converted to pixels); getlist subtracts one px per tap to
     * decide when to start scrolling.
     */
    private float scr_width, px;
    private TextView sentace_tv, title_tv, ok_txt;
    private Vibrator vibrator;
    /**
     * backButtonCount counts back presses; onBackPressed compares it with 1 to tell the first
     * press from later ones.
     */
    private int backButtonCount, backpress;
    /**
     * Kept as the context for inflating the dialog layout and building the AlertDialog in
     * try_again_popup.
     */
    final Context context = this;
    private PopupWindow popupWindow1;

    /**
     * Target text: the fragments getlist appends ("O", "Supreme", "Soul,", "I", ... "Of",
     * "Bliss.") concatenate to exactly this string, comma and period included, so a win requires
     * the circles to be tapped in sentence order.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Accumulates word text in tap order; it is compared with sentace only when count reaches 13.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far; each circle hides itself when tapped and an invisible view
     * receives no clicks, so every circle counts at most once and count runs from 0 to 13.
     */
    int count = 0;
    private MediaPlayer mp1;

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
        main_rll.setBackgroundResource(R.drawable.rectanguler);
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


        // The ids are added in sentence order, but that order does not reach the screen: the
        // dealing below reshuffles them into arrayList2.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_achieve);
        arrayList.add(R.drawable.b_the);
        arrayList.add(R.drawable.b_infinite);
        arrayList.add(R.drawable.b_boundless);
        arrayList.add(R.drawable.b_state);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_bliss);

        // Screen width in pixels seeds scr_width; px turns 35dp into pixels, e.g. density 3.0
        // gives 105 px per word slot.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scr_width = dm.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());

        // Each of the thirteen blocks below draws a random index from the ids still in arrayList,
        // copies that id to the end of arrayList2, removes it from arrayList and shows it on the
        // next circle. For example, with 13 ids left and Math.random() returning 0.5, index 6
        // (b_achieve) goes on the first circle. After the thirteenth draw, arrayList is empty.
        int randomInt = getRandomInt(arrayList);
        Drawable res1 = getResources().getDrawable(arrayList.get(randomInt));
        arrayList2.add(arrayList.get(randomInt));
        // Removing the dealt id keeps the thirteen draws distinct, so every word appears on
        // exactly one circle.
        arrayList.remove(randomInt);
        blue_circl_rl.setImageDrawable(res1);

        int randomInt1 = getRandomInt(arrayList);
        Drawable res2 = getResources().getDrawable(arrayList.get(randomInt1));
        arrayList2.add(arrayList.get(randomInt1));
        arrayList.remove(randomInt1);
        blue_circl_rl2.setImageDrawable(res2);

        int randomInt2 = getRandomInt(arrayList);
        Drawable res3 = getResources().getDrawable(arrayList.get(randomInt2));
        arrayList2.add(arrayList.get(randomInt2));
        arrayList.remove(randomInt2);
        blue_circl_rl3.setImageDrawable(res3);


        int randomInt3 = getRandomInt(arrayList);
        Drawable res4 = getResources().getDrawable(arrayList.get(randomInt3));
        arrayList2.add(arrayList.get(randomInt3));
        arrayList.remove(randomInt3);
        blue_circl_rl4.setImageDrawable(res4);

        int randomInt4 = getRandomInt(arrayList);
        Drawable res5 = getResources().getDrawable(arrayList.get(randomInt4));
        arrayList2.add(arrayList.get(randomInt4));
        arrayList.remove(randomInt4);
        blue_circl_rl5.setImageDrawable(res5);

        int randomInt5 = getRandomInt(arrayList);
        Drawable res6 = getResources().getDrawable(arrayList.get(randomInt5));
        arrayList2.add(arrayList.get(randomInt5));
        arrayList.remove(randomInt5);
        blue_circl_rl6.setImageDrawable(res6);

        int randomInt6 = getRandomInt(arrayList);
        Drawable res7 = getResources().getDrawable(arrayList.get(randomInt6));
        arrayList2.add(arrayList.get(randomInt6));
        arrayList.remove(randomInt6);
        blue_circl_rl7.setImageDrawable(res7);

        int randomInt7 = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(randomInt7));
        arrayList2.add(arrayList.get(randomInt7));
        arrayList.remove(randomInt7);
        blue_circl_rl8.setImageDrawable(res8);

        int randomInt8 = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(randomInt8));
        arrayList2.add(arrayList.get(randomInt8));
        arrayList.remove(randomInt8);
        blue_circl_rl9.setImageDrawable(res9);

        int randomInt9 = getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(randomInt9));
        arrayList2.add(arrayList.get(randomInt9));
        arrayList.remove(randomInt9);
        blue_circl_rl_10.setImageDrawable(res10);

        int randomInt10 = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(randomInt10));
        arrayList2.add(arrayList.get(randomInt10));
        arrayList.remove(randomInt10);
        blue_circl_rl_11.setImageDrawable(res11);

        int randomInt11 = getRandomInt(arrayList);
        Drawable res12 = getResources().getDrawable(arrayList.get(randomInt11));
        arrayList2.add(arrayList.get(randomInt11));
        arrayList.remove(randomInt11);
        blue_circl_rl_12.setImageDrawable(res12);

        int randomInt12 = getRandomInt(arrayList);
        Drawable res13 = getResources().getDrawable(arrayList.get(randomInt12));
        arrayList2.add(arrayList.get(randomInt12));
        arrayList.remove(randomInt12);
        // The last draw always finds one id left, so getRandomInt returns 0 and the remaining word
        // lands on the thirteenth circle.
        blue_circl_rl_13.setImageDrawable(res13);

        // Private preference store shared by name with other screens; the win branch writes
        // "open_entity" here.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Binding completes asynchronously after onStart, so mBoundService can still be null when
        // the user taps; the null check turns such a tap into a no-op rather than a crash.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Resume is guarded the same way as pause, because the service reference only exists after
        // onServiceConnected has run.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

            }
        });

        // The thirteen circle handlers differ only in the view they hide and the index they pass
        // to getlist; the index matches the arrayList2 position whose image onCreate put on that
        // circle.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the tapped circle removes it from play, which is what keeps count equal
                // to the number of distinct circles tapped.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // getlist must run before the count check so that, on the thirteenth tap, the last
                // word is already in sentance2 when it is compared.
                getlist(0, arrayList2);
                count++;
                // Only the thirteenth tap reaches this branch; earlier taps just extend the strip.
                // Since the circles disappear, count never goes past 13.
                if (count == 13) {
                    // The comparison ignores case, so only the order of the words and the
                    // punctuation carried by "Soul," and "Bliss." decide the outcome.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the progress key is stored before the
                        // next activity starts and reads the store.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        // The animation screen is told which colour set was finished through the
                        // "view" extra. This activity is not finished here, so it stays on the
                        // back stack.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // A wrong order with all words placed leaves no circles to tap, so the
                        // dialog is the only way to continue.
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
                // Index 1 reads the second dealt id, the same one onCreate set on blue_circl_rl2.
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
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
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 12 is the last slot of arrayList2 and holds whichever word was left for
                // the final draw.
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
     * Builds a non-cancelable dialog from the popup_try_again layout with one OK button; because
     * it cannot be dismissed by back or an outside touch, OK is the only way out of it.
     */
    private void try_again_popup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setCancelable(false);

        builder.setView(view);

        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                // Starting a fresh instance and then finishing this one resets count, sentance2,
                // scr_width, the strip and the deal, so the retry gets a new random order.
                Intent intent = new Intent(getApplicationContext(), Blue_four_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.getWindow().setLayout(100, 100); //Controlling width and height.

        // The dialog is shown first, then its buttons are styled.
        dialog.show();

        // getButton is called after show() because AlertDialog creates its button views when it is
        // shown.
        Button btn1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        btn1.setTextColor(getResources().getColor(R.color.dashboard));
        btn1.setTextSize(25);

    }

    /**
     * Appends the word at arrayList2[pos] to the answer strip, then works out which word the image
     * is so the matching text can be added to sentance2. The parameter has the same name as the
     * field, and every caller passes that field, so both refer to the same list.
     */
    private void getlist(int pos, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater
                .inflate(R.layout.dynamic_ractanguler_layout, null);

        // Each call adds a new slot at the end of liner_main inside the horizontal scroller, so
        // the strip grows left to right in tap order.
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable res_img = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(res_img);

        // Identify the tapped word image and append its word to the built sentence
        Drawable.ConstantState drawable = img_o.getDrawable().getConstantState();
        // Reference constant states for all thirteen words are loaded on each call and compared in
        // the chain below against the image just placed.
        Drawable.ConstantState drawable0 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState drawable1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState drawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState drawable3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState drawable4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState drawable5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState drawable6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_achieve).getConstantState();
        Drawable.ConstantState drawable7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the).getConstantState();
        Drawable.ConstantState drawable8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_infinite).getConstantState();
        Drawable.ConstantState drawable9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_boundless).getConstantState();
        Drawable.ConstantState drawable10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_state).getConstantState();
        Drawable.ConstantState drawable11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState drawable12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_bliss).getConstantState();

        // A word matches if its ConstantState equals the placed image's, which is the cheap test
        // since drawables loaded from one resource normally share a constant state. If that fails,
        // both images are rendered with getBitmap and compared pixel by pixel with Bitmap.sameAs.
        // The || short-circuits, so the bitmaps are only built when the states differ. The first
        // word that matches wins, and if none match, nothing is appended and scr_width is left
        // unchanged.
        if ((drawable != null && drawable0 != null && drawable.equals(drawable0)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses up one slot of room. For example, with 1080 px and px = 105,
            // nine taps leave 135 (no scroll), and the tenth leaves 30 < 105, so scrolling starts.
            // Because scr_width only decreases, every later tap scrolls as well.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((drawable != null && drawable1 != null && drawable.equals(drawable1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable2 != null && drawable.equals(drawable2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The comma belongs to this fragment so that the concatenation reproduces "Soul," in
            // sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable3 != null && drawable.equals(drawable3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            // Each remaining branch repeats the same pattern with its own word text: append the
            // text, spend one slot of room, and scroll once the room falls below a slot.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable4 != null && drawable.equals(drawable4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable5 != null && drawable.equals(drawable5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable6 != null && drawable.equals(drawable6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_achieve)))) {
            sentance2 = sentance2 + "Achieve";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable7 != null && drawable.equals(drawable7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the)))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable8 != null && drawable.equals(drawable8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_infinite)))) {
            sentance2 = sentance2 + "Infinite";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable9 != null && drawable.equals(drawable9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_boundless)))) {
            sentance2 = sentance2 + "Boundless";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable10 != null && drawable.equals(drawable10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_state)))) {
            sentance2 = sentance2 + "State";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable11 != null && drawable.equals(drawable11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawable != null && drawable12 != null && drawable.equals(drawable12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_bliss)))) {
            // The closing period is carried by this fragment, matching the end of sentace.
            sentance2 = sentance2 + "Bliss.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Produces a bitmap for a pixel comparison: a BitmapDrawable hands back its own bitmap, and
     * any other drawable is rendered into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            // Intrinsic sizes are -1 for drawables with no natural size, and Bitmap.createBitmap
            // throws on a width or height that is zero or negative, so both are clamped to at
            // least 1.
            if (width <= 0) {
                width = 1;
            }

            if (height <= 0) {
                height = 1;
            }

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds are set to the whole canvas so that the drawable fills the bitmap rather
            // than drawing at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a uniform index in 0..size-1: Math.random() is in [0, 1), so the product stays below
     * size and the cast truncates. For example, a size of 13 and 0.999 give 12.987, which becomes
     * 12. For an empty list it returns 0.
     */
    public int getRandomInt(List<Integer> list) {
        double count = list.size() * Math.random();

        return (int) count;
    }

    /**
     * Scrolls the answer strip 100 px to the right after a 100 ms delay. The delay gives the slot
     * that getlist has just added time to be laid out, so the scroll range already includes it.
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
     * Back presses exit in two steps: the first shows a toast and increments backButtonCount, and
     * the next press stops the music and the service, finishes every activity in this task and
     * ends the process. The counter is never reset, so any press after the first one exits.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service as well as the music ensures that, once the process exits,
            // nothing is left playing or bound.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount += 1;
        }
    }

    /**
     * Set only in onServiceConnected; the play, pause and back-press paths all check it for null,
     * because it stays null until the first connection arrives.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;


    /**
     * Receives the binder from MusicService. The cast to MusicService.MyBinder assumes the service
     * returns that binder type from onBind. A disconnect clears only mServiceBound and leaves
     * mBoundService holding the last service reference.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };
    /**
     * Binding with BIND_AUTO_CREATE creates MusicService if it is not running; this bind is paired
     * with the unbind in onStop, so it is repeated each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here balances the bind in onStart; it does not clear mBoundService, so the
        // field keeps its last service reference while the activity is stopped.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a word-ordering puzzle: onCreate deals fourteen word images in random order onto circle
 * views, and each tap moves that word into a horizontal row and appends its text to sentance2.
 * After all fourteen taps the built text is compared with sentace, ignoring case. A match opens
 * AnimationGifActivity with "view" set to "red"; a mismatch shows a dialog that restarts this
 * activity. getlist works out which word a tapped image shows by comparing drawables, and it
 * shrinks scr_width so the row starts scrolling once it is full. MusicService is bound in onStart
 * and unbound in onStop, and the play, pause and back handlers reach it through mBoundService once
 * the binding connects.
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
import android.graphics.drawable.Drawable.ConstantState;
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
 * All game progress lives in instance fields. A new instance, such as the one the try-again dialog
 * starts, begins with count at 0, an empty sentance2 and a fresh shuffle.
 */
public class Red_GameActivity extends AppCompatActivity {
    /**
     * arrayList holds the drawable ids not yet dealt and is emptied by onCreate. arrayList2
     * receives them in dealt order, so arrayList2 index i is the word shown on the circle whose
     * listener calls getlist(i, ...).
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o, next_img1, next_img7, next_img4, next_img_10, next_img_13,
            next_img5, next_img2, next_img3, next_img6, next_img9, next_img_11, next_img_14, next_img8, next_img_12, next_img_15, next_img_16;
    /**
     * Width of one word tile in pixels, that is 35 dp times the display density, set in onCreate.
     */
    private float px;
    private boolean check = true;
    private HorizontalScrollView hsv;
    private LinearLayout liner_main;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13
            , blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12;
    private ImageView pause_img, play_img;
    private RelativeLayout group_rl, main_rll;
    /**
     * Starts as the screen width in pixels and loses px for each tile getlist places. Once it
     * drops below px, every further tile triggers a scroll.
     */
    private float scr_width;
    private int backpress;
    /**
     * Counts back presses and is never reset, so any press after the first one exits the app.
     */
    private int backButtonCount;
    /**
     * The activity itself, used as the Context for the layout inflater and the dialog builder.
     */
    final Context context = this;
    private TextView title_tv, sentace_tv;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    private Vibrator vibrator;
    /**
     * Opened in onCreate; the editor writes a single value there.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * Expected answer. It is exactly the fourteen word strings from getlist joined without spaces
     * in sentence order: "O" + "Supreme" + "Soul," + "I" + ... + "To" + "You.".
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Answer built by getlist, one word per tap; it is empty at the start of each instance.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. The answer is checked only when this reaches 14, the number
     * of words dealt.
     */
    int count = 0;

    /**
     * Set by mServiceConnection once the asynchronous bind from onStart completes, so it is null
     * before that.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_game_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        // Gives the whole screen the red background used for this variant of the game.
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);

        // The preferences file is private to the app; the editor is kept so the entry written
        // further down can be committed.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Reads the default display's size into displaymetrics; only its pixel width is kept, as
        // the starting scroll budget.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;
        // Example: at density 3.0, px is 35 * 3.0 = 105 pixels per tile.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        // The first fourteen circles found here each get a dealt word and a click listener below;
        // the listener of the circle without a number suffix passes index 0, and that of suffix n
        // passes index n-1.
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

        // arrayList is the deck to draw from and arrayList2 is the dealt order that the click
        // handlers read.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // The fourteen ids in sentence order. r_supeme and r_to each appear twice, matching the
        // two "Supreme" and two "To" words in sentace.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_become);
        arrayList.add(R.drawable.r_a);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_divin);
        arrayList.add(R.drawable.r_radiance);
        arrayList.add(R.drawable.r_equal);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_you);

        // Logs 14, the deck size before dealing.
        Log.d("listdata", "size " + arrayList.size());
        // Dealing draws a random index, records that id in arrayList2, removes it from the deck
        // and shows it on a circle. Because each removal shrinks the deck by one, getRandomInt
        // sees sizes 14, 13, ..., 1 and never an empty list. Example: with 14 left and
        // Math.random() at 0.5, the index is 7, which is r_a.
        int randomIndex1 = getRandomInt(arrayList);
        Drawable myDrawable1 = getResources().getDrawable(arrayList.get(randomIndex1));
        arrayList2.add(arrayList.get(randomIndex1));
        // Removal must come after both reads at randomIndex1, since removing shifts later ids left
        // and the index would then point at a different id.
        arrayList.remove(randomIndex1);
        blue_circl_rl.setImageDrawable(myDrawable1);

        int randomIndex2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(randomIndex2));
        arrayList2.add(arrayList.get(randomIndex2));
        arrayList.remove(randomIndex2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int randomIndex3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(randomIndex3));
        arrayList2.add(arrayList.get(randomIndex3));
        arrayList.remove(randomIndex3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

        int randomIndex4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(randomIndex4));
        arrayList2.add(arrayList.get(randomIndex4));
        arrayList.remove(randomIndex4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int randomIndex5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(randomIndex5));
        arrayList2.add(arrayList.get(randomIndex5));
        arrayList.remove(randomIndex5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int randomIndex6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(randomIndex6));
        arrayList2.add(arrayList.get(randomIndex6));
        arrayList.remove(randomIndex6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int randomIndex7 = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(randomIndex7));
        arrayList2.add(arrayList.get(randomIndex7));
        arrayList.remove(randomIndex7);
        blue_circl_rl7.setImageDrawable(myDrawable7);

        int randomIndex8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(randomIndex8));
        arrayList2.add(arrayList.get(randomIndex8));
        arrayList.remove(randomIndex8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

        int randomIndex9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(randomIndex9));
        arrayList2.add(arrayList.get(randomIndex9));
        arrayList.remove(randomIndex9);
        blue_circl_rl9.setImageDrawable(myDrawable9);

        int randomIndex10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(randomIndex10));
        arrayList2.add(arrayList.get(randomIndex10));
        arrayList.remove(randomIndex10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);

        int randomIndex11 = getRandomInt(arrayList);
        Drawable myDrawable11 = getResources().getDrawable(arrayList.get(randomIndex11));
        arrayList2.add(arrayList.get(randomIndex11));
        arrayList.remove(randomIndex11);
        blue_circl_rl_11.setImageDrawable(myDrawable11);

        int randomIndex12 = getRandomInt(arrayList);
        Drawable myDrawable12 = getResources().getDrawable(arrayList.get(randomIndex12));
        arrayList2.add(arrayList.get(randomIndex12));
        arrayList.remove(randomIndex12);
        blue_circl_rl_12.setImageDrawable(myDrawable12);

        int randomIndex13 = getRandomInt(arrayList);
        Drawable myDrawable13 = getResources().getDrawable(arrayList.get(randomIndex13));
        arrayList2.add(arrayList.get(randomIndex13));
        arrayList.remove(randomIndex13);
        blue_circl_rl_13.setImageDrawable(myDrawable13);

        int randomIndex14 = getRandomInt(arrayList);
        Drawable myDrawable14 = getResources().getDrawable(arrayList.get(randomIndex14));
        arrayList2.add(arrayList.get(randomIndex14));
        arrayList.remove(randomIndex14);
        // After this fourteenth draw the deck is empty, and arrayList2 holds all fourteen ids in
        // shuffled order.
        blue_circl_rl_14.setImageDrawable(myDrawable14);

        // commit writes synchronously, so "r_sentance_1" is stored under "open_entity" before the
        // game starts.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // mBoundService is assigned only in onServiceConnected.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Resumes music only when a service is bound; taps made before the connection arrives do
        // nothing.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // A tap hides this circle, appends its word to the row and to sentance2, then counts the
        // tap. Setting it INVISIBLE stops touches from reaching it, so each circle can add its
        // word only once.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Shows the row container on the first tap; later taps set the same visibility
                // again with no further effect.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 pairs this circle with the first dealt id, which onCreate already placed
                // on it.
                getlist(0, arrayList2);
                count = count + 1;
                // Only the fourteenth tap triggers the check; earlier taps just extend the partial
                // answer.
                if (count == 14) {
                    // equalsIgnoreCase ignores letter case only, so word order, commas and the
                    // final period must still match. Example: placing "To" before "Have" gives
                    // "OSupremeSoul,IToHave..." and fails.
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the animation screen.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        // Any order other than the sentence order ends here with the try-again
                        // dialog.
                        try_again_popup();
                    }

                }
                // Logs the partial answer after every tap.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same steps as the first circle, for the second circle and arrayList2 index 1. The
        // listeners that follow continue the pairing up to index 13.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                count = count + 1;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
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
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Last of the fourteen pairings, index 13. Whichever circle is tapped last runs the check,
        // not necessarily this one.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count = count + 1;
                if (count == 14) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        //alert
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a dialog that can only be left through its ok button, because setCancelable(false)
     * blocks back-key and outside-touch dismissal.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        // Inflated with no parent because the dialog's own window hosts the view.
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(mView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Starting a new instance gives a fresh shuffle with count 0 and an empty
                // sentance2. finish() then removes the failed instance so Back does not return to
                // it.
                Intent intent = new Intent(getApplicationContext(), Red_GameActivity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // The window size is set on the created dialog before it is shown.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns the positive button only once the dialog has been shown, so the
        // styling has to follow show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds one tile to liner_main showing arra.get(i), then compares that tile's drawable with
     * each word image in sentence order and appends the text of the first match to sentance2,
     * charging px against scr_width. If nothing matches, the tile still appears but sentance2 and
     * scr_width stay unchanged, so the final comparison fails.
     */
    private void getlist(int i, ArrayList<Integer> arra
    ) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to liner_main, so tiles line up left to right
        // in tap order.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(addView);
        // img_o is overwritten on each call and refers only to the newest tile.
        img_o = (ImageView) addView.findViewById(R.id.img_o);
        Drawable myDrawable1 = getResources().getDrawable(arra.get(i));
        img_o.setImageDrawable(myDrawable1);

        // Drawables loaded from the same resource normally share one ConstantState, so equal
        // states are a quick sign of the same image.
        ConstantState cs1 = img_o.getDrawable().getConstantState();
        // Every comparison drawable is loaded again on each call, which means fourteen resource
        // lookups per tap.
        ConstantState cs_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        ConstantState cs_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        ConstantState cs_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        ConstantState cs_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        ConstantState cs_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        ConstantState cs_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        ConstantState cs_become = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_become).getConstantState();
        ConstantState cs_a = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_a).getConstantState();
        ConstantState cs_supre = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        ConstantState cs_divine = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_divin).getConstantState();
        ConstantState cs_radiance = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_radiance).getConstantState();
        ConstantState cs_equal = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_equal).getConstantState();
        ConstantState cs_to1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        ConstantState cs_you = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_you).getConstantState();


        // Each branch tries the ConstantState match first. Only if that fails does || fall through
        // to rendering both drawables with getBitmap and comparing them with Bitmap.sameAs, which
        // checks dimensions, config and pixel data.
        if ((cs1 != null && cs_o != null && cs1.equals(cs_o)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {
            // Words are appended with no spaces so that the joined text lines up with sentace.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Example with a 1080-pixel screen and px of 105: after nine tiles scr_width is 135,
            // so there is no scroll. After the tenth it is 30, below 105, so the tenth tile and
            // every later one scroll the row.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_supreme != null && cs1.equals(cs_supreme)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {
            // Both copies of r_supeme in the deck append "Supreme", so which copy is tapped first
            // does not change the answer.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_soul != null && cs1.equals(cs_soul)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {
            // "Soul," keeps its comma because sentace has a comma after that word.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_i != null && cs1.equals(cs_i)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))) {
            // Only the first matching branch runs, so the order of these checks decides the text
            // appended when an image matches more than one word.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_have != null && cs1.equals(cs_have)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_to != null && cs1.equals(cs_to)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            // Both copies of r_to append "To", so their relative order does not affect the
            // comparison.
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_become != null && cs1.equals(cs_become)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_become)))) {
            sentance2 = sentance2 + "Become";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_a != null && cs1.equals(cs_a)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_a)))) {
            sentance2 = sentance2 + "A";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_supre != null && cs1.equals(cs_supre)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_divine != null && cs1.equals(cs_divine)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_divin)))) {
            sentance2 = sentance2 + "Divine";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_radiance != null && cs1.equals(cs_radiance)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_radiance)))) {
            sentance2 = sentance2 + "Radiance";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_equal != null && cs1.equals(cs_equal)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_equal)))) {
            sentance2 = sentance2 + "Equal";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((cs1 != null && cs_to1 != null && cs1.equals(cs_to1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if ((cs1 != null && cs_you != null && cs1.equals(cs_you)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_you)))) {
            // "You." carries the period that ends sentace; without it the final check would fail.
            sentance2 = sentance2 + "You.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + (scr_width));
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /*****************
     * Converts a drawable to a bitmap for comparing drawables
     ****************/
    private Bitmap getBitmap(Drawable drawable) {
        // A BitmapDrawable hands back the bitmap it wraps, with nothing drawn.
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            // Example: a drawable reporting 48 by 24 gives a 48 by 24 bitmap, and one reporting -1
            // for both gives a 1 by 1 bitmap.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // The drawable's own bounds are set to fill the canvas before drawing, because a
            // drawable paints only within its bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return result;
    }

    /**
     * Math.random() lies in [0, 1), so scaling by the size and truncating gives a uniform index
     * from 0 to size - 1. Example: size 5 and 0.99 give 4.95, which becomes 4. An empty list
     * yields 0, which is not a valid index, so callers must pass a non-empty list.
     */
    public int getRandomInt(final List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /******************
     * Auto scrolling of HorizontalScrollView
     ****************/
    public void autoSmoothScroll() {
        // The runnable runs on the UI thread 100 ms after the click handler returns.
        // smoothScrollBy(100, 0) then animates the row 100 pixels to the right, and
        // HorizontalScrollView limits the scroll to its content range.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /***************
     * OnBackPressed Of Activity
     ****************/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Second press: stop the music if bound, stop the service, finish this activity together
        // with those below it in the task that share its affinity, then end the process.
        // finishAffinity needs API 16, which matches the annotation.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns the user and arms the counter, so the next press takes
            // the exit path.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * These callbacks run on the main thread, the same thread as the click handlers that read
     * mBoundService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the connection to the service is lost; only the bound flag is cleared.
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only if MusicService returns a MusicService.MyBinder from its bind.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Binds on every start. BIND_AUTO_CREATE creates the service if it is not running, and the
     * connection arrives asynchronously through mServiceConnection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");

        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here pairs with the bind in onStart, so each start/stop cycle holds exactly
        // one binding.
        unbindService(mServiceConnection);
    }
}

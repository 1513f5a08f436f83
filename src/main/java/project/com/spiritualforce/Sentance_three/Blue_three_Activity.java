/*
 * Runs a word-ordering puzzle: twelve word images are shuffled onto circle views, and each tap on
 * a circle moves that word into a horizontal strip and appends the word's text to a growing
 * sentence. onCreate draws the shuffle from arrayList into arrayList2, so the circle at position n
 * shows arrayList2.get(n), and each click listener passes that position to getlist. getlist works
 * out which word image it was given, appends that word's text to sentance2, and scrolls the strip
 * once the placed tiles pass the screen width. After twelve taps the listener compares sentance2
 * with sentace and either opens AnimationGifActivity or shows a dialog that restarts this screen.
 * The music buttons go through a MusicService that is bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_three;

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

public class Blue_three_Activity extends AppCompatActivity {
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img_10;
    private ImageView img_11;
    private ImageView img_12;
    /**
     * The activity itself, kept as a Context for the dialog builder, the inflater and the density
     * lookup.
     */
    final Context context = this;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private RelativeLayout group_rl, main_rll;
    private TextView title_tv, sentace_tv;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private boolean check = true;
    /**
     * Private preferences file game_preference; its editor is opened once in onCreate and reused.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    private ImageView play_img, pause_img, img_o;
    private Vibrator vibrator;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    private HorizontalScrollView hsv;
    /**
     * scr_width starts as the display width in pixels and shrinks by px for each word placed in
     * the strip. px is 35 density-independent pixels converted to pixels, the width allowed for
     * one tile.
     */
    private float scr_width, px;
    private LinearLayout liner_main;
    /**
     * Target answer. The built sentence is compared with it ignoring case, so it must equal the
     * exact concatenation of the texts getlist appends, including the comma after Soul and the
     * closing full stop.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";

    /**
     * Text built one word per tap by getlist, in tap order. It starts empty and is only reset when
     * the activity is restarted.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far; the result check runs only when it equals 12.
     */
    int count = 0;
    /**
     * Pool of word drawable ids still to be placed. onCreate fills it with twelve ids and removes
     * one per circle until it is empty.
     */
    private ArrayList<Integer> arrayList;

    private ArrayList<Integer> arrayList1;
    /**
     * Shuffled order of the word ids. Entry n is the image on the (n+1)th circle, and getlist
     * reads it back by that index.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;

    private int backpress;
    /**
     * Back presses so far. It is never reset, so after the first press any later press exits.
     */
    private int backButtonCount;
    /**
     * Set when the binding completes, so it is null until onServiceConnected runs; the music
     * buttons check for null first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout named activity_red_three_activity, so every id looked up below must
        // exist in that layout.
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);

        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Starting width budget for the word strip, in pixels; getlist consumes it.
        scr_width = displayMetrics.widthPixels;
        // 35dp converted to pixels; for example, a density of 3.0 gives 105.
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

        // arrayList2 is filled in the order the words are drawn below.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // Twelve ids in sentence order. b_supreme is added twice because the word appears twice in
        // the target.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);

        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_achieve);
        arrayList.add(R.drawable.b_the);

        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_state);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_bliss);



        // Logs the pool size, which is 12 at this point.
        Log.d("listdata", "size " + arrayList.size());
        // Each of the twelve blocks below picks a random index into the current pool, records that
        // id in arrayList2, removes it from the pool and shows it on the next circle. The pool
        // shrinks from 12 to 1, so the last pick always gets index 0 and the pool ends empty. For
        // example, on the first pick a Math.random() value of 0.5 gives index 6.
        int rand = getRandomInt(arrayList);
        // Resources.getDrawable(int) is deprecated, and the SuppressWarnings annotation on
        // onCreate covers these calls.
        Drawable oDrwaable = getResources().getDrawable(arrayList.get(rand));
        arrayList2.add(arrayList.get (rand));
        // rand is an int, so remove(int) drops the entry by position, not by value. The removal
        // must come after the get and the add, because it shifts later entries down and the same
        // index would then point at a different id.
        arrayList.remove(rand);
        blue_circl_rl.setImageDrawable(oDrwaable);

        int rand2 = getRandomInt(arrayList);
        Drawable ssDrawable = getResources().getDrawable(arrayList.get(rand2));
        arrayList2.add(arrayList.get (rand2));
        arrayList.remove(rand2);
        blue_circl_rl2.setImageDrawable(ssDrawable);

        int rand3 = getRandomInt(arrayList);
        Drawable sDrawable = getResources().getDrawable(arrayList.get(rand3));
        arrayList2.add(arrayList.get (rand3));
        arrayList.remove(rand3);
        blue_circl_rl3.setImageDrawable(sDrawable);

        int rand4 = getRandomInt(arrayList);
        Drawable iDrawable = getResources().getDrawable(arrayList.get(rand4));
        arrayList2.add(arrayList.get (rand4));
        arrayList.remove(rand4);
        blue_circl_rl4.setImageDrawable(iDrawable);

        int rand5 = getRandomInt(arrayList);
        Drawable lovDrawable = getResources().getDrawable(arrayList.get(rand5));
        arrayList2.add(arrayList.get (rand5));
        arrayList.remove(rand5);
        blue_circl_rl5.setImageDrawable(lovDrawable);


        int rand6 = getRandomInt(arrayList);
        Drawable youDrawable = getResources().getDrawable(arrayList.get(rand6));
        arrayList2.add(arrayList.get (rand6));
        arrayList.remove(rand6);
        blue_circl_rl6.setImageDrawable(youDrawable);

        int rand7 = getRandomInt(arrayList);
        Drawable andDrwaable = getResources().getDrawable(arrayList.get(rand7));
        arrayList2.add(arrayList.get (rand7));
        arrayList.remove(rand7);
        blue_circl_rl7.setImageDrawable(andDrwaable);

        int rand8 = getRandomInt(arrayList);
        Drawable usDrwaable = getResources().getDrawable(arrayList.get(rand8));
        arrayList2.add(arrayList.get (rand8));
        arrayList.remove(rand8);
        blue_circl_rl8.setImageDrawable(usDrwaable);

        int rand9 = getRandomInt(arrayList);
        Drawable WeDrwaable = getResources().getDrawable(arrayList.get(rand9));
        arrayList2.add(arrayList.get (rand9));
        arrayList.remove(rand9);
        blue_circl_rl9.setImageDrawable(WeDrwaable);

        int rand10 = getRandomInt(arrayList);
        Drawable thisDrwaable = getResources().getDrawable(arrayList.get(rand10));
        arrayList2.add(arrayList.get (rand10));
        arrayList.remove(rand10);
        blue_circl_rl_10.setImageDrawable(thisDrwaable);

        int rand11 = getRandomInt(arrayList);
        Drawable canDrwaable = getResources().getDrawable(arrayList.get(rand11));
        arrayList2.add(arrayList.get (rand11));
        arrayList.remove(rand11);
        blue_circl_rl_11.setImageDrawable(canDrwaable);

        int rand12 = getRandomInt(arrayList);
        Drawable doDrwaable = getResources().getDrawable(arrayList.get(rand12));
        arrayList2.add(arrayList.get (rand12));
        arrayList.remove(rand12);
        // After this twelfth pick both the pool and the index range are used up, and arrayList2
        // holds indices 0 to 11.
        blue_circl_rl_12.setImageDrawable(doDrwaable);


        // Stores r_sentance_1 under the key open_entity in game_preference. commit writes it
        // synchronously before onCreate continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // The music buttons act only once the service is bound; taps made before
        // onServiceConnected are ignored.
        pause_img.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }

        });



        // Tap flow shared by every circle: hide the circle, show the strip container, move its
        // word into the strip through getlist using the circle's index into arrayList2, then count
        // the tap. On the twelfth tap the built sentence decides the outcome. Tapping the words in
        // sentence order builds OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss. and opens
        // AnimationGifActivity with the extra view set to blue3. Any other order shows the retry
        // dialog.
        blue_circl_rl.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {

                // An invisible view receives no touch events, so after this a circle cannot be
                // tapped again.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The container is shown on every tap; after the first tap this has no further
                // effect.
                group_rl.setVisibility(View.VISIBLE);
                // The index must be the same position this circle had in the shuffle, or the strip
                // would show and spell a different word from the one tapped.
                getlist (0, arrayList2);
                count++;
                // The if has no braces, so only the nested if-else depends on the count; the Log
                // call below runs on every tap.
                if (count == 12)
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                // Logs the partial sentence after each tap.
                Log.e("abc", "def" + sentance2);
            }
        });


        // Second circle; index 1 is the image drawn for blue_circl_rl2 in onCreate.
        blue_circl_rl2.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (1, arrayList2);
                count++;
                if (count == 12)
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                Log.e("abc", "def" + sentance2);
            }
        });


        // Third circle, reading arrayList2 index 2.
        blue_circl_rl3.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (2, arrayList2);
                count++;
                if (count == 12)
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                Log.e("abc", "def" + sentance2);
            }
        });


        blue_circl_rl4.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (3, arrayList2);
                count++;
                // Whichever circle is tapped twelfth triggers the check, whatever its position in
                // the shuffle.
                if (count == 12)
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Fifth circle, reading arrayList2 index 4.
        blue_circl_rl5.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (4, arrayList2);
                count++;
                if (count == 12)
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                Log.e("abc", "def" + sentance2);
            }
        });


        blue_circl_rl6.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (5, arrayList2);
                count++;
                // Again an unbraced if: only the sentence comparison depends on count reaching 12.
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh circle, reading arrayList2 index 6.
        blue_circl_rl7.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (6, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });



        // Eighth circle, reading arrayList2 index 7.
        blue_circl_rl8.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (7, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Ninth circle, reading arrayList2 index 8.
        blue_circl_rl9.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (8, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Tenth circle, reading arrayList2 index 9.
        blue_circl_rl_10.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (9, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Eleventh circle, reading arrayList2 index 10.
        blue_circl_rl_11.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (10, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Twelfth circle, reading index 11, the last entry of arrayList2.
        blue_circl_rl_12.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (11, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same tap flow for blue_circl_rl_13. This view was looked up in onCreate but given no
        // image by the shuffle.
        blue_circl_rl_13.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (12, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same tap flow for blue_circl_rl_14, which likewise got no image in onCreate.
        blue_circl_rl_14.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist (13, arrayList2);
                count++;
                if (count == 12)
                if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent intent = new Intent (getApplicationContext(), AnimationGifActivity.class);
                    intent.putExtra("view", "blue3");
                    startActivity(intent);
                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                    try_again_popup();
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a modal retry dialog. Its only button starts a new instance of this activity and
     * finishes the current one. That discards count, sentance2, the strip tiles and the shuffle,
     * so the player starts over with a fresh random order.
     */
    private void try_again_popup () {
        // Inflated without a parent, since the dialog sets it as its content view.
        View view = LayoutInflater.from (context).inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and taps outside cannot dismiss it; OK is the only way
        // out.
        alertbBuilder.setCancelable(false);
        alertbBuilder.setView(view);
        alertbBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener () {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent (getApplicationContext(), Blue_three_Activity.class);
                // The new instance runs onCreate again, which builds a new shuffle and an empty
                // sentence.
                startActivity(intent);
                finish();
            }
        });

        final AlertDialog alertD = alertbBuilder.create();
        alertD.getWindow().setLayout(100, 100);
        alertD.show();


        // The button is looked up after show, because AlertDialog creates its button views only
        // when the dialog is first shown.
        Button nbutton = alertD.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) uses scaled pixels, so this is 25sp.
        nbutton.setTextSize(25);
    }

    /**
     * Adds one word tile to the strip and appends that word's text to sentance2. rl indexes the
     * shuffled list; the parameter has the same name as the field, and callers pass the field
     * itself.
     */
    private void getlist (int rl, final ArrayList<Integer> arrayList2) {


        LayoutInflater inflater1 = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        // A new tile is inflated on every call, so the strip gains one child per tap, in tap
        // order.
        final View view = inflater1.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        // img_o is replaced on each call, so it always refers to the newest tile.
        img_o = (ImageView) view.findViewById(R.id.img_o);


        // The tile shows the same drawable id that the tapped circle showed.
        Drawable O2Drawable = getResources().getDrawable(arrayList2.get(rl));
        img_o.setImageDrawable(O2Drawable);

        // Every static_drawable state below reads the same img_o drawable. Each one is paired with
        // a freshly loaded word drawable so that the branch checks can compare constant states.
        Drawable static_drawable = img_o.getDrawable();
        Drawable.ConstantState constantState1 = static_drawable.getConstantState();

        // Drawables loaded from the same resource id normally share one ConstantState, which is
        // what the equals checks below rely on.
        Drawable random_drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o);
        Drawable.ConstantState constantState7 = random_drawable.getConstantState();

        Drawable static_drawable2 = img_o.getDrawable();
        Drawable.ConstantState constantState2 = static_drawable2.getConstantState();

        Drawable random_drawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme);
        Drawable.ConstantState constantState8 = random_drawable2.getConstantState();

        Drawable static_drawable3 = img_o.getDrawable();
        Drawable.ConstantState constantState3 = static_drawable3.getConstantState();

        Drawable random_drawable3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul);
        Drawable.ConstantState constantState9 = random_drawable3.getConstantState();

        Drawable static_drawable4 = img_o.getDrawable();
        Drawable.ConstantState constantState4 = static_drawable4.getConstantState();

        Drawable random_drawable4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i);
        Drawable.ConstantState constantState10 = random_drawable4.getConstantState();


        Drawable static_drawable5 = img_o.getDrawable();
        Drawable.ConstantState constantState5 = static_drawable5.getConstantState();

        Drawable random_drawable5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have);
        Drawable.ConstantState constantState11 = random_drawable5.getConstantState();

        Drawable static_drawable6 = img_o.getDrawable();
        Drawable.ConstantState constantState6 = static_drawable6.getConstantState();

        Drawable random_drawable6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to);
        Drawable.ConstantState constantState12 = random_drawable6.getConstantState();


        Drawable static_drawable7 = img_o.getDrawable();
        Drawable.ConstantState constantState13 = static_drawable7.getConstantState();

        Drawable random_drawable7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_achieve);
        Drawable.ConstantState constantState14 = random_drawable7.getConstantState();

        Drawable static_drawable8 = img_o.getDrawable();
        Drawable.ConstantState constantState15 = static_drawable8.getConstantState();

        Drawable random_drawable8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the);
        Drawable.ConstantState constantState16 = random_drawable8.getConstantState();

        Drawable static_drawable9 = img_o.getDrawable();
        Drawable.ConstantState constantState17 = static_drawable9.getConstantState();

        Drawable random_drawable9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme);
        Drawable.ConstantState constantState18 = random_drawable9.getConstantState();

        Drawable static_drawable10 = img_o.getDrawable();
        Drawable.ConstantState constantState19 = static_drawable10.getConstantState();

        Drawable random_drawable10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_state);
        Drawable.ConstantState constantState20 = random_drawable10.getConstantState();

        Drawable static_drawable11 = img_o.getDrawable();
        Drawable.ConstantState constantState21 = static_drawable11.getConstantState();

        Drawable random_drawable11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to);
        Drawable.ConstantState constantState22 = random_drawable11.getConstantState();

        Drawable static_drawable12 = img_o.getDrawable();
        Drawable.ConstantState constantState23 = static_drawable12.getConstantState();

        Drawable random_drawable12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_bliss);
        Drawable.ConstantState constantState24 = random_drawable12.getConstantState();

        // Branches are tried in order and the first match wins. A branch matches on equal constant
        // states or, failing that, on a pixel-by-pixel sameAs of both images rendered through
        // getBitmap. A word that matches a later branch therefore runs every earlier branch's
        // bitmap comparison first. Both b_supreme tiles stop at the Supreme branch below.
        if ((constantState1 != null && constantState7 != null && constantState1.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Word texts carry no spaces, matching the target sentence.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses up px of the width budget. Once less than one tile width
            // remains, this word and every later one schedule a scroll. With a 1080-pixel screen
            // and px of 105, the budget is 135 after nine words and 30 after the tenth, so
            // scrolling starts on the tenth word.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState2 != null && constantState8 != null && constantState2.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState3 != null && constantState9 != null && constantState3.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The comma is part of the appended text, because the target sentence has it after
            // Soul.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width -  px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState4 != null && constantState10 != null && constantState4.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState5 != null && constantState11 != null && constantState5.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState6 != null && constantState12 != null && constantState6.equals(constantState12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width -  px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState13 != null && constantState14 != null && constantState13.equals(constantState14)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_achieve)))) {
            sentance2 = sentance2 + "Achieve";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState15 != null && constantState16 != null && constantState15.equals(constantState16)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the)))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width -  px;
            Log.d("screenheight", scr_width + "");
            if (scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState17 != null && constantState18 != null && constantState17.equals(constantState18)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            // This second Supreme branch is reached only if the earlier Supreme branch did not
            // match.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState19 != null && constantState20 != null && constantState19.equals(constantState20)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_state)))) {
            sentance2 = sentance2 + "State";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if ( scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState21 != null && constantState22 != null && constantState21.equals(constantState22)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width -  px;
            Log.d("screenheight", scr_width + "");
            if (scr_width <  px) {
                autoSmoothScroll();
            }
        } else if ((constantState23 != null && constantState24 != null && constantState23.equals(constantState24)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_bliss)))) {
            // The full stop is included because the target sentence ends with it.
            sentance2 = sentance2 + "Bliss.";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width <  px) {
                autoSmoothScroll();
            }
        }
    }



    //-----------------drawable to bitmap

    private Bitmap getBitmap(Drawable drawable) {
        // Returns the drawable's pixels as a Bitmap for sameAs comparisons. A BitmapDrawable hands
        // back its own bitmap; any other drawable is painted onto a new ARGB_8888 bitmap at its
        // intrinsic size.
        Bitmap mutableBitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            mutableBitmap = bitmapDrawable.getBitmap();
        } else {
            // We have to create a new one.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some protection.
            if (width <= 0) {
                // Drawables with no intrinsic size, such as a color drawable, report -1, and
                // Bitmap.createBitmap rejects sizes that are not positive. Such drawables
                // therefore become 1x1.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }
            mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mutableCanvas = new Canvas(mutableBitmap);
            // The bounds must cover the canvas before draw; otherwise the drawable paints into
            // whatever bounds it had before.
            drawable.setBounds(0, 0, mutableCanvas.getWidth(), mutableCanvas.getHeight());
            drawable.draw(mutableCanvas);
        }
        return mutableBitmap;
    }


    public int getRandomInt(List<Integer> blankArray) {
        // Gives a uniform index from 0 to size-1. Math.random() is always below 1, so a size of 12
        // gives at most (int) 11.99, which is 11. An empty list gives 0.
        return (int) (Math.random() * blankArray.size());
    }


    public void autoSmoothScroll () {
        // Scrolls the strip 100 pixels to the right after 100 ms. Posting with a delay lets the
        // newly added tile be laid out first, so the scroll range includes it.
        hsv.postDelayed (new Runnable () {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }



    /**
     * finishAffinity exists only from Jelly Bean on, which is the level this annotation marks.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Two-press exit. The first press only shows a warning and counts it. Any later press
        // stops the music, stops MusicService, closes every activity in this task's affinity and
        // ends the process.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent svc = new Intent(this, MusicService.class);
            // Stopping through an Intent ends the service if it was started with startService;
            // unbinding alone does not end a started service.
            stopService(svc);

            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            // Counted only after the toast, so the toast appears on the first press only.
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if needed. Binding is asynchronous, so
        // mBoundService stays null until onServiceConnected fires.
        bindService(new Intent(this, MusicService.class),
                mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bind in onStart, so each visible period holds exactly one binding.
        unbindService(mServiceConnection);
    }

    /**
     * ServiceConnection callbacks run on the main thread, the same thread as the click listeners
     * that read mBoundService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's connection is lost unexpectedly, not when unbindService is
            // called; only the flag is cleared here.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //get service instance, and set bind flag to true
           Log.d("serviceDemo","connected");
            // The cast requires the binder that MusicService hands back to be a
            // MusicService.MyBinder.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

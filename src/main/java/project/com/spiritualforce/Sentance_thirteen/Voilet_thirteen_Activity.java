/*
 * Runs a word-ordering puzzle. The twelve word images of one sentence are dealt in random order
 * onto tappable circles. Each tap adds that image as a tile to a growing strip and adds its word
 * to a built-up string. onCreate shuffles the drawable ids into arrayList2 and wires the click
 * listeners. Each listener calls getlist, which identifies the tapped image by comparing
 * drawables, appends the matching word to sentance2, and scrolls the strip when the width budget
 * runs out. After twelve counted taps the built string is compared with the target, opening
 * AnimationGifActivity on a match or a try-again dialog that restarts this screen; a MusicService
 * bound between onStart and onStop backs the play and pause buttons.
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
 * All puzzle state lives in instance fields shared by onCreate's listeners and getlist, so a new
 * instance, as started by the try-again path, begins with an empty sentence, a zero count and a
 * fresh shuffle.
 */
public class Voilet_thirteen_Activity extends AppCompatActivity {

    private RelativeLayout main_rll;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12, blue_circl_rl_13;
    private ImageView blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    private RelativeLayout group_rl;
    /**
     * Receives one inflated tile per tap from getlist, appended in tap order.
     */
    private LinearLayout liner_main;

    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10,
            next_img_11, next_img_12,next_img_13;
    private ImageView next_img_14,next_img_15,next_img_16;

    private ImageView play_img, pause_img;
    private MediaPlayer mp1;
    private TextView sentace_tv, ok_txt, title_tv;
    private PopupWindow popupWindow1;
    /**
     * Scrolled by autoSmoothScroll once the tiles have used up the width budget kept in scr_width.
     */
    private HorizontalScrollView hsv;

    /**
     * Holds the twelve word drawable ids in sentence order before dealing; onCreate removes one
     * per draw, so it is empty after the twelfth.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Drawable ids in dealt order: index k holds the image shown on the k-th circle, and each
     * click listener passes its own index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * The activity itself, used by try_again_popup as the inflater and dialog context.
     */
    final Context context = this;
    private Vibrator vibrator;
    private boolean check = true;

    /**
     * Target string with the words joined without spaces but with the comma and full stop. It has
     * this shape because getlist appends word fragments with no separator. It is compared
     * case-insensitively with sentance2 after the twelfth tap.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    /**
     * Built by getlist in tap order; it starts empty and is never cleared inside one instance, so
     * a retry needs a new activity.
     */
    private String sentance2 = "";
    /**
     * Horizontal budget per tile in pixels: 35 dp converted with the screen density in onCreate.
     */
    private float px;
    /**
     * Starts as the screen width in pixels and drops by px for each recognised tile; once it is
     * below px, every further tile triggers a scroll.
     */
    private float scr_width;
    private int backpress;
    /**
     * Circle taps counted so far; the sentence check runs only when it equals exactly 12.
     */
    int count = 0;

    /**
     * Null until onServiceConnected runs, because the bind in onStart completes asynchronously;
     * every caller null-checks it.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Back presses counted so far; it is never reset, so after the first press any later press
     * exits.
     */
    private int backButtonCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses this layout and swaps in the violet background, so the layout must contain every
        // id looked up below.
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_tv.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");
        // Opened once here; game_editor is kept for the open_entity write further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // The display width and density give the two numbers the scroll logic in getlist uses: a
        // 1080 px wide screen at density 3 gives scr_width 1080 and px 35 × 3 = 105.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        final float scale = context.getResources().getDisplayMetrics().density;
        px = 35 * scale;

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


        // arrayList is the pool to deal from and arrayList2 records the dealt order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Added in sentence order, which is the same order getlist's if-chain tests them in.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_give);
        arrayList.add(R.drawable.v_me);
        arrayList.add(R.drawable.v_power);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_carry);
        arrayList.add(R.drawable.v_out);
        arrayList.add(R.drawable.v_these);
        arrayList.add(R.drawable.v_best);
        arrayList.add(R.drawable.v_action);


        Log.d("listdata", "size " + arrayList.size());

        // Each block picks a random remaining id, copies it to arrayList2, removes it from
        // arrayList and shows it on the next circle. The circles therefore get a random
        // permutation with no repeats. The first pick ranges over 0–11, the next over 0–10, down
        // to a single choice for the twelfth. The get must come before the remove so both use the
        // same index.
        int position = getRandomInt(arrayList);
        Drawable drawableO = getResources().getDrawable(arrayList.get(position));
        arrayList2.add(arrayList.get(position));
        arrayList.remove(position);
        blue_circl_rl.setImageDrawable(drawableO);


        int position1 = getRandomInt(arrayList);
        Drawable drawableO1 = getResources().getDrawable(arrayList.get(position1));
        arrayList2.add(arrayList.get(position1));
        arrayList.remove(position1);
        blue_circl_rl2.setImageDrawable(drawableO1);


        int position2 = getRandomInt(arrayList);
        Drawable drawableO2 = getResources().getDrawable(arrayList.get(position2));
        arrayList2.add(arrayList.get(position2));
        arrayList.remove(position2);
        blue_circl_rl3.setImageDrawable(drawableO2);


        int position3 = getRandomInt(arrayList);
        Drawable drawableO3 = getResources().getDrawable(arrayList.get(position3));
        arrayList2.add(arrayList.get(position3));
        arrayList.remove(position3);
        blue_circl_rl4.setImageDrawable(drawableO3);


        int position4 = getRandomInt(arrayList);
        Drawable drawableO4 = getResources().getDrawable(arrayList.get(position4));
        arrayList2.add(arrayList.get(position4));
        arrayList.remove(position4);
        blue_circl_rl5.setImageDrawable(drawableO4);


        int position5 = getRandomInt(arrayList);
        Drawable drawableO5 = getResources().getDrawable(arrayList.get(position5));
        arrayList2.add(arrayList.get(position5));
        arrayList.remove(position5);
        blue_circl_rl6.setImageDrawable(drawableO5);


        int position6 = getRandomInt(arrayList);
        Drawable drawableO6 = getResources().getDrawable(arrayList.get(position6));
        arrayList2.add(arrayList.get(position6));
        arrayList.remove(position6);
        blue_circl_rl7.setImageDrawable(drawableO6);


        int position7 = getRandomInt(arrayList);
        Drawable drawableO7 = getResources().getDrawable(arrayList.get(position7));
        arrayList2.add(arrayList.get(position7));
        arrayList.remove(position7);
        blue_circl_rl8.setImageDrawable(drawableO7);


        int position8 = getRandomInt(arrayList);
        Drawable drawableO8 = getResources().getDrawable(arrayList.get(position8));
        arrayList2.add(arrayList.get(position8));
        arrayList.remove(position8);
        blue_circl_rl9.setImageDrawable(drawableO8);


        int position9 = getRandomInt(arrayList);
        Drawable drawableO9 = getResources().getDrawable(arrayList.get(position9));
        arrayList2.add(arrayList.get(position9));
        arrayList.remove(position9);
        blue_circl_rl_10.setImageDrawable(drawableO9);


        int position10 = getRandomInt(arrayList);
        Drawable drawableO10 = getResources().getDrawable(arrayList.get(position10));
        arrayList2.add(arrayList.get(position10));
        arrayList.remove(position10);
        blue_circl_rl_11.setImageDrawable(drawableO10);

        // Twelfth and last draw; getRandomInt sees a one-element list here, so it can only return
        // 0, and arrayList is empty afterwards.
        int position11 = getRandomInt(arrayList);
        Drawable drawableO11 = getResources().getDrawable(arrayList.get(position11));
        arrayList2.add(arrayList.get(position11));
        arrayList.remove(position11);
        blue_circl_rl_12.setImageDrawable(drawableO11);



        // Records this screen under the open_entity key; commit writes synchronously before any
        // listener is attached.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Both music buttons do nothing until the service connection has delivered mBoundService.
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

        // Each circle listener hides its circle, passes its dealt index to getlist and counts the
        // tap. An INVISIBLE view receives no touches, so a circle cannot be tapped twice. Hiding
        // instead of removing keeps the other circles in place.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // getlist must run before count is raised and checked, so the word from the
                // twelfth tap is already in sentance2 when the comparison runs.
                getlist(0, arrayList2);
                count++;
                // Tapping circles whose words read O, Supreme, Soul, … Action in that order builds
                // exactly the target string; tapping Supreme before O starts the string with
                // SupremeO and leads to the try-again dialog.
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // The current activity is not finished on success, so it stays on the back
                        // stack beneath AnimationGifActivity.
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

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 matches this circle having received the second dealt image; every later
                // listener follows the same circle-to-index pairing.
                getlist(1, arrayList2);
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

    /**
     * Shows a modal dialog whose single button restarts the puzzle. The button starts a new
     * instance of this activity and finishes the current one. Because of that, count, sentance2
     * and scr_width start over and the words are dealt again.
     */
    private void try_again_popup() {

        LayoutInflater mInflater = LayoutInflater.from(context);

        View mView = mInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps cannot dismiss it; the ok button is the
        // only way out.
        mBuilder.setCancelable(false);
        mBuilder.setView(mView);

        mBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Voilet_thirteen_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        final AlertDialog dialog = mBuilder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // AlertDialog.getButton returns the button only after the dialog has been shown, so the
        // styling calls must come after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // 25 is taken in scaled pixels, the default unit of TextView.setTextSize.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }


    /**
     * Appends one tile showing the image at index in the dealt list, then works out which word
     * that image is and appends that word to sentance2. It first compares the tile's ConstantState
     * with each word drawable's. Because && binds tighter than ||, the pixel comparison through
     * getBitmap runs whenever the state check fails or a state is null. A branch therefore matches
     * on equal states or on identical bitmaps.
     */
    private void getlist(int index, ArrayList<Integer> arrayList2) {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to liner_main, so the new tile goes after all
        // earlier tiles.
        View myView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(myView);
        // img_o is overwritten on each call, so after it returns the field refers to the newest
        // tile.
        img_o = (ImageView) myView.findViewById(R.id.img_o);

        Drawable drawableO = getResources().getDrawable(arrayList2.get(index));
        img_o.setImageDrawable(drawableO);

        // Each word drawable is loaded fresh here. Drawables loaded from the same resource
        // normally share one ConstantState through the Resources cache, which is what lets the
        // equals checks below recognise the tile's image.
        Drawable.ConstantState imageResource = img_o.getDrawable().getConstantState();
        Drawable.ConstantState imageResource1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState imageResource2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState imageResource3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState imageResource4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_give).getConstantState();
        Drawable.ConstantState imageResource5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_me).getConstantState();
        Drawable.ConstantState imageResource6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_power).getConstantState();
        Drawable.ConstantState imageResource7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState imageResource8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_carry).getConstantState();
        Drawable.ConstantState imageResource9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_out).getConstantState();
        Drawable.ConstantState imageResource10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_these).getConstantState();
        Drawable.ConstantState imageResource11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_best).getConstantState();
        Drawable.ConstantState imageResource12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_action).getConstantState();


        // Branches are tested in sentence order and only the first match appends anything; an
        // image matching none of them adds no word and leaves scr_width unchanged.
        if (imageResource != null && imageResource1 != null && imageResource.equals(imageResource1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Every branch does the same arithmetic. With the numbers from onCreate, 1080 − 9 ×
            // 105 = 135 still leaves room after nine tiles. The tenth tile gives 30, which is
            // below 105, so scrolling starts there. Since the value keeps falling, it repeats for
            // every later tile.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource2 != null && imageResource.equals(imageResource2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource3 != null && imageResource.equals(imageResource3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {

            // The fragment carries the comma so the joined string matches the punctuation in
            // sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource4 != null && imageResource.equals(imageResource4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_give)))) {
            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource5 != null && imageResource.equals(imageResource5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_me)))) {
            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource6 != null && imageResource.equals(imageResource6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_power)))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource7 != null && imageResource.equals(imageResource7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource8 != null && imageResource.equals(imageResource8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_carry)))) {
            sentance2 = sentance2 + "Carry";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource9 != null && imageResource.equals(imageResource9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_out)))) {
            sentance2 = sentance2 + "Out";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource10 != null && imageResource.equals(imageResource10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_these)))) {
            sentance2 = sentance2 + "These";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource11 != null && imageResource.equals(imageResource11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_best)))) {
            sentance2 = sentance2 + "Best";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageResource != null && imageResource12 != null && imageResource.equals(imageResource12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_action)))) {
            // The fragment carries the full stop that ends the target string.
            sentance2 = sentance2 + "Action.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

    }

    /**
     * Produces a bitmap for sameAs. A BitmapDrawable hands back its own bitmap. Anything else is
     * drawn into a new ARGB_8888 bitmap at its intrinsic size, with 1 used for a dimension that is
     * zero or negative; a drawable with no intrinsic size becomes 1×1.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            // Handle the vector case
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This changes the bounds of the drawable that was passed in, so it is drawn at
            // exactly the new bitmap's size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Math.random returns a value in [0,1), so the product truncates to 0..size−1; with 5 items,
     * 0.93 gives 4.65 and thus 4. On an empty list it returns 0, which is not a valid index, so
     * callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Posts the scroll to the UI thread 100 ms later instead of scrolling at once. This gives the
     * just-added tile time to be laid out, so the scroll view's content has grown. Each call
     * scrolls 100 px to the right, and smoothScrollBy stops at the end of the content.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }


    /**
     * Marks JELLY_BEAN as the minimum level, which finishAffinity needs.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // On the second and later presses, stops playback and the music service, finishes every
        // activity in this task's affinity, then ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount = backButtonCount + 1;
        }
    }

    @Override
    protected void onStart() {
        // Binds every time the activity becomes visible, paired with the unbind in onStop;
        // BIND_AUTO_CREATE creates the service if it is not already running.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bind made in onStart, so each start/stop cycle holds exactly one binding.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the bound service. onServiceConnected casts the binder to MusicService.MyBinder to
     * reach the instance used by the play, pause and back-button code.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            // Called only when the service's process is lost unexpectedly, not when unbindService
            // runs in onStop.
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

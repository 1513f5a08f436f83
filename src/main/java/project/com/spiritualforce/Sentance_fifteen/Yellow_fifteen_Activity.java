/*
 * A word-ordering game screen. It deals ten word images in random order onto tiles. Each tap hides
 * a tile, appends that image to a scrolling strip, and adds the matching word to a built-up
 * string. After the tenth tap the string is compared, ignoring case, with the target sentence: a
 * match saves progress in shared preferences and opens the animation screen, and a mismatch shows
 * a dialog that restarts this screen. Music controls call a service that is bound in onStart and
 * unbound in onStop, and a second back press quits the whole app.
 */
package project.com.spiritualforce.Sentance_fifteen;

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

public class Yellow_fifteen_Activity extends AppCompatActivity {
    /**
     * The activity itself, kept as a field so the anonymous listeners and the dialog builder can
     * use it as a Context.
     */
    final Context context = this;
    private LinearLayout liner_main;

    private TextView hindi_tv, title_tv;
    private TextView sentace_tv;
    /**
     * Only the first ten tiles (blue_circl_rl through blue_circl_rl_10) get a word and a click
     * handler. blue_circl_rl_11 to blue_circl_rl_16 are looked up, and blue_circl_rl_11 is hidden.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, pause_img, play_img, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, img_o;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private RelativeLayout group_rl, main_relative,main_rll;
    private MediaPlayer mp1;

    private HorizontalScrollView hsv;
    private HorizontalScrollView hori_z;
    /**
     * Pool of word drawables in sentence order. Dealing in onCreate removes one entry per tile, so
     * the list is empty once all ten tiles are filled.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Dealt order: index k holds the drawable shown on tile k, and getlist reads this same index
     * when tile k is tapped.
     */
    private ArrayList<Integer> arrayList2;
    private PopupWindow popupWindow1;
    private boolean check = true;
    private Vibrator vibrator;
    /**
     * Target the built string must equal. It is the ten word fragments joined with no spaces, and
     * the comma and full stop belong to the "Soul," and "Decision." fragments.
     */
    String sentace = "OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Starts as the screen width in pixels and drops by px for each placed word. It estimates how
     * much room is left in the strip before it must scroll.
     */
    private float scr_width;
    /**
     * 35 dp converted to pixels: the width each placed word is assumed to take.
     */
    private float px;

    /**
     * Grows by one word fragment per tap in tap order, so it equals sentace only if the tiles were
     * tapped in sentence order.
     */
    private String sentance2 = "";
    private int backpress;
    /**
     * Back presses seen so far. It starts at 0 for each new instance, including the instance the
     * try-again dialog starts.
     */
    private int backButtonCount;
    /**
     * Tiles tapped so far. The answer is checked exactly when this reaches 10.
     */
    int count = 0;


    /**
     * Stays null until onServiceConnected runs, which is why the play and pause handlers check it
     * first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses a shared layout, and the next lines give it the yellow background and this
        // sentence's texts.
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);

        hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");
        // The scroll view is looked up by the id hori_z and stored in hsv, the field
        // autoSmoothScroll uses.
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

        blue_circl_rl_11.setVisibility(View.INVISIBLE);


        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // The order added here is the sentence order, but dealing randomises which tile gets which
        // word.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_give);
        arrayList.add(R.drawable.y_me);
        arrayList.add(R.drawable.y_power);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_take);
        arrayList.add(R.drawable.y_right);
        arrayList.add(R.drawable.y_decision);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full screen width in pixels. getlist reduces it as words are placed.
        scr_width = displayMetrics.widthPixels;

        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + arrayList.size());


        // Deals one word. Pick a random index into the shrinking pool, show that drawable on the
        // tile, copy it to arrayList2, then remove it so it cannot be dealt twice. After ten
        // rounds the pool is empty and arrayList2 is a random permutation of all ten words.
        int ran = getRandomInt(arrayList);
        Drawable myDrawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        // remove(int) takes the primitive index, so it removes by position and not by the Integer
        // value.
        arrayList.remove(ran);
        blue_circl_rl.setImageDrawable(myDrawable);

        int ran2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(ran2));
        arrayList2.add(arrayList.get(ran2));
        arrayList.remove(ran2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int ran3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(ran3));
        arrayList2.add(arrayList.get(ran3));
        arrayList.remove(ran3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

        int ran4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(ran4));
        arrayList2.add(arrayList.get(ran4));
        arrayList.remove(ran4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int ran5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(ran5));
        arrayList2.add(arrayList.get(ran5));
        arrayList.remove(ran5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int ran6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(ran6));
        arrayList2.add(arrayList.get(ran6));
        arrayList.remove(ran6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int ran7 = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(ran7));
        arrayList2.add(arrayList.get(ran7));
        arrayList.remove(ran7);
        blue_circl_rl7.setImageDrawable(myDrawable7);

        int ran8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(ran8));
        arrayList2.add(arrayList.get(ran8));
        arrayList.remove(ran8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

        int ran9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(ran9));
        arrayList2.add(arrayList.get(ran9));
        arrayList.remove(ran9);
        blue_circl_rl9.setImageDrawable(myDrawable9);

        int ran10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(ran10));
        arrayList2.add(arrayList.get(ran10));
        arrayList.remove(ran10);
        // The tenth pick draws from a pool of one, so getRandomInt can only return 0 here.
        blue_circl_rl_10.setImageDrawable(myDrawable10);

        // This is the same preference file other screens read for "open_entity".
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        // Shared editor that the tile handlers use to record a solved sentence.
        game_editor = game_preference.edit();

        // Pause and play do nothing until the music service is bound.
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
        // Each tile handler follows the same steps with its own index: hide the tile, show the
        // strip, append its word, count the tap, and on the tenth tap check the answer.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the tile is hidden it stops taking taps, so count can only reach 10 after
                // all ten distinct tiles are used.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 pairs this tile with the first dealt drawable, the one shown on it in
                // onCreate.
                getlist(0, arrayList2);
                count++;
                // Uses == rather than >=, so the answer is checked exactly once, on the tenth tap.
                if (count == 10) {

                    // Example: tapping O, Supreme, Soul,, Give, Me, Power, To, Take, Right,
                    // Decision. builds "OSupremeSoul,GiveMePowerToTakeRightDecision." and matches,
                    // while swapping any two words does not.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the new value is on disk before the next
                        // screen starts.
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // The else-if condition is the negation of the if, so every wrong answer
                        // reaches the dialog.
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
                // Tile 2 uses index 1, and each later handler adds one to the index, ending at 9
                // for blue_circl_rl_10.
                getlist(1, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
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
                // Last tile, index 9. Whichever tile is tapped tenth triggers the check, whatever
                // its position.
                getlist(9, arrayList2);
                count++;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent1 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent1);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows a non-cancellable "try again" dialog. Its only button restarts this activity with a
     * fresh deal, count and built string.
     */
    private void try_again_popup() {
        LayoutInflater factory1 = LayoutInflater.from(Yellow_fifteen_Activity.this.context);
        // Inflated with no parent because AlertDialog attaches the view itself through setView.
        View dialogView = factory1.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancellable, so back or an outside touch cannot dismiss it. The player can only
        // leave through the OK button.
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogView);

        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Starting a new instance and finishing this one resets every field, including the
                // random deal, instead of clearing each field by hand.
                Intent intent1 = new Intent(getApplicationContext(), Yellow_fifteen_Activity.class);
                startActivity(intent1);
                finish();
            }
        });

        final AlertDialog dialog = alertDialog.create();
        // Sets a 100 by 100 pixel window size before showing.
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // getButton returns a button only after show has built the dialog, which is why the colour
        // and size are set after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }


    /**
     * Adds the tapped word's image to the strip and appends that word's text to sentance2. The
     * method finds which word the image is by checking it against each known drawable in turn, and
     * the first match wins. If none match, nothing is appended, though the image is still added to
     * the strip.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {

        // Each call inflates a new row view and appends it to liner_main, so the strip shows words
        // in tap order.
        final View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        // img_o is reassigned on every call and always points at the view inflated most recently.
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable name = getResources().getDrawable(arrayList2.get(i));

        img_o.setImageDrawable(name);
        // A drawable loaded from the same resource shares its ConstantState, so comparing constant
        // states is a quick identity check for which resource the image came from.
        Drawable.ConstantState constant = img_o.getDrawable().getConstantState();
        Drawable.ConstantState chameleon_green = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState Closed_box = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState Espph_box_open = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();

        Drawable.ConstantState chameleon_green_59 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_give).getConstantState();
        Drawable.ConstantState Closed_box_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me).getConstantState();
        Drawable.ConstantState Espph_box_open_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_power).getConstantState();

        Drawable.ConstantState chameleon_green_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState Closed_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_take).getConstantState();
        Drawable.ConstantState Espph_box_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_right).getConstantState();

        Drawable.ConstantState simple_dart = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_decision).getConstantState();


        // Each branch tries the constant-state match first, then falls back to comparing rendered
        // bitmaps. sameAs is true only for equal size, config and pixels. Because && binds tighter
        // than ||, the null checks guard only the equals call, and the bitmap fallback runs
        // whenever that first part is false.
        if ((constant != null && chameleon_green != null) && constant.equals(chameleon_green) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {

            // Appends the fragment exactly as it appears in sentace, with no spaces, so the final
            // comparison can succeed.
            sentance2 = sentance2 + "O";

            Log.e("hxcbg", sentance2);
            // Example: a 1080 px wide screen with density 3 gives px = 105. After nine words the
            // width is 1080 - 945 = 135, which is not below 105, so there is no scroll. The tenth
            // word leaves 30, so the strip scrolls.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // scr_width keeps falling, so once it goes below px every later word also triggers a
            // scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }


        } else if ((constant != null && Closed_box != null) && constant.equals(Closed_box) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {

            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && Espph_box_open != null) && constant.equals(Espph_box_open) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma is part of this fragment, matching its place in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && chameleon_green_59 != null) && constant.equals(chameleon_green_59) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_give)))) {

            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && Closed_box_4 != null) && constant.equals(Closed_box_4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_me)))) {

            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && Espph_box_open_3 != null) && constant.equals(Espph_box_open_3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_power)))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && chameleon_green_5 != null) && constant.equals(chameleon_green_5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {

            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && Closed_3 != null) && constant.equals(Closed_3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_take)))) {

            sentance2 = sentance2 + "Take";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && Espph_box_2 != null) && constant.equals(Espph_box_2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_right)))) {

            sentance2 = sentance2 + "Right";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constant != null && simple_dart != null) && constant.equals(simple_dart) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_decision)))) {

            // The full stop is part of this fragment, so the sentence is complete only if this
            // word comes last.
            sentance2 = sentance2 + "Decision.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }


    /**
     * Turns a drawable into a Bitmap so two images can be compared pixel by pixel with sameAs.
     */
    private Bitmap getBitmap(Drawable drawable) {

        final Bitmap bmp;

        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so it is returned directly without
            // redrawing.
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without a bitmap are drawn into a new ARGB_8888 bitmap at their intrinsic
            // size.
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            // Intrinsic sizes can be -1, for example for colour drawables, so each side falls back
            // to 1 px because createBitmap rejects non-positive sizes.
            bmp = Bitmap.createBitmap(intrinsicWidth > 0 ? intrinsicWidth : 1, intrinsicHeight > 0 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bmp);
            // The bounds must cover the canvas, otherwise the draw call would paint into the
            // drawable's old bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns a uniform index in [0, size). Example: with size 10 and Math.random() = 0.37, 3.7 is
     * truncated to 3. With size 1 the result is always 0. With an empty list it returns 0, and a
     * later get(0) would throw.
     */
    public int getRandomInt(List<Integer> ListOb) {

        // Math.random() is below 1.0, so the product is below size and the cast cannot reach size.
        int pos = (int) (Math.random() * ListOb.size());
        return pos;
    }

    /**
     * Scrolls the word strip 100 px right after a 100 ms delay. Each call schedules its own
     * scroll, so repeated calls add up.
     */
    public void autoSmoothScroll() {
        // postDelayed runs the scroll on the UI thread after the delay, after the view just added
        // in getlist has been attached.
        hsv.postDelayed(new Runnable() {

            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * Quits only on the second back press. The first press shows a warning toast. backButtonCount
     * is never reset, so any later press on this instance quits.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            // Music is stopped only if the service is bound; stopService below is called either
            // way.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }

            stopService(new Intent(Yellow_fifteen_Activity.this, MusicService.class));
            // finishAffinity closes every activity in this task below this one, then System.exit
            // ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding here and unbinding in onStop keeps the two calls paired across each visible period
     * of the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later
        // through mServiceConnection, not during this call.
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bindService in onStart.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the service once binding completes and records whether the link is live.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the service connection is lost unexpectedly; only the flag is cleared.
            mServiceBound = false;


        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast relies on MusicService returning its MyBinder from binding. It is
            // in-process, so getService hands back the service object itself.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;


        }
    };

}

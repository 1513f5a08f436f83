/*
 * Runs a word-ordering puzzle: nine word images are shuffled onto nine circles, and tapping a
 * circle hides it, adds the same word as a tile to a scrolling strip and appends that word to a
 * growing sentence. After the ninth tap the built sentence is compared, ignoring case, with a
 * fixed target. A match stores a new progress value in shared preferences and opens
 * AnimationGifActivity; a mismatch shows a dialog whose OK button restarts this activity. The
 * shuffled list filled in onCreate links each circle's index to its drawable, and getlist reads
 * that list to find out which word was tapped. Play and pause go through a MusicService that is
 * bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_1;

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
import android.view.Window;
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

public class Green_two_Activity extends AppCompatActivity {

    private MediaPlayer mp1;

    private Vibrator vibrator;
    /**
     * The activity itself as a Context; it is used to read the display density and to inflate and
     * build the retry dialog.
     */
    final Context context = this;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, next_img1, next_img2, next_img3, next_img4,
            next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13,
            next_img_14, next_img_15, next_img_16, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,
            img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o, blue_circl_rl12, blue_circl_rl15, play_img, pause_img;
    private boolean check = true;
    /**
     * Target answer: the nine words joined with no spaces and ending in a period. getlist appends
     * exactly these spellings, one per tap, and the check ignores case.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    /**
     * arrayList starts with the nine word drawables and is emptied by the shuffle in onCreate;
     * arrayList2 gets them in the order drawn, so index i holds the drawable shown on circle i+1.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private TextView sentace_tv;
    /**
     * Sentence built by getlist in tap order. It starts empty and is never cleared here, because a
     * retry launches a new activity instance instead.
     */
    private String sentance2 = "";
    private RelativeLayout main_rll, group_rl;
    private HorizontalScrollView hsv;
    /**
     * Horizontal room left, in pixels. It starts at the screen width and loses px for each tile
     * added; once it is below px, each new tile triggers a scroll.
     */
    private float scr_width;
    private TextView title_tv, ok_txt;
    /**
     * Width allowed for one tile: 35 dp converted to pixels.
     */
    private float px;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Back presses seen so far. The first shows a toast and the second exits; it is never reset,
     * so after one press any later back press exits.
     */
    private int backButtonCount;
    /**
     * Number of circles tapped; the answer is judged when it reaches 9. A tapped circle is made
     * invisible and so gets no more taps, which means each circle counts once.
     */
    int count = 0;
    private MusicService mBoundService;
    /**
     * True between onServiceConnected and onServiceDisconnected.
     */
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_2_game);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        // Progress is stored under the key open_entity in the private game_preference file; the
        // editor is kept for the write in onCreate and the write on success.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Fills displayMetrics with the real screen size in pixels; only the width is used.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        /*Screen Width*/
        scr_width = displayMetrics.widthPixels;

        // Example: at density 3.0, px = 35 × 3.0 = 105 pixels; at density 1.5 it is 52.5.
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

        //audio




        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // Pool of the nine word images. g_the and g_ulimate appear twice because the target uses
        // The and Ultimate twice. Pool order has no effect, since every slot is drawn at random.
        arrayList.add(R.drawable.g_here);
        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_is);

        arrayList.add(R.drawable.g_ulimate);
        arrayList.add(R.drawable.g_peace);
        arrayList.add(R.drawable.g_from);

        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_ulimate);
        arrayList.add(R.drawable.g_source);

        Log.d("listdata", "size " + arrayList.size());
        //blue circle 1

        int rand = getRandomInt(arrayList);
        // Draw without replacement: pick a random index in what is left of the pool, show that
        // image, record it in arrayList2 and remove it. The pool shrinks 9, 8, … 1, so no entry is
        // used twice; circles 2 to 9 below repeat this step.
        Drawable drawable = getResources().getDrawable(arrayList.get(rand));
        arrayList2.add(arrayList.get(rand));
        // rand is an int, so remove(int) removes by position; an Integer argument would remove by
        // value instead.
        arrayList.remove(rand);

        blue_circl_rl.setImageDrawable(drawable);

        //blue circle 2

        int rand2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(rand2));
        arrayList2.add(arrayList.get(rand2));
        arrayList.remove(rand2);

        blue_circl_rl2.setImageDrawable(drawable2);

        ///blue 3

        int rand3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(rand3));
        arrayList2.add(arrayList.get(rand3));
        arrayList.remove(rand3);

        blue_circl_rl3.setImageDrawable(drawable3);


        ///blue 4

        int rand4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(rand4));
        arrayList2.add(arrayList.get(rand4));
        arrayList.remove(rand4);

        blue_circl_rl4.setImageDrawable(drawable4);




        ///blue 5

        int rand5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(rand5));
        arrayList2.add(arrayList.get(rand5));
        arrayList.remove(rand5);

        blue_circl_rl5.setImageDrawable(drawable5);


        ///blue 6

        int rand6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(rand6));
        arrayList2.add(arrayList.get(rand6));
        arrayList.remove(rand6);

        blue_circl_rl6.setImageDrawable(drawable6);



        ///blue 7

        int rand7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(rand7));
        arrayList2.add(arrayList.get(rand7));
        arrayList.remove(rand7);

        blue_circl_rl7.setImageDrawable(drawable7);


        ///blue 8

        int rand8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(rand8));
        arrayList2.add(arrayList.get(rand8));
        arrayList.remove(rand8);

        blue_circl_rl8.setImageDrawable(drawable8);

        ///blue 9

        int rand9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(rand9));
        arrayList2.add(arrayList.get(rand9));
        // After this ninth draw arrayList is empty and arrayList2 holds all nine drawables, one
        // per circle.
        arrayList.remove(rand9);

        blue_circl_rl9.setImageDrawable(drawable9);


        // Marks r_sentance_1 as the open entity as soon as the puzzle opens; commit writes
        // synchronously before onCreate goes on.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        // Both music buttons do nothing until onServiceConnected has supplied mBoundService.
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



        // Each of the nine circle listeners differs only in its view and slot m: hide the circle,
        // reveal the tile strip, add tile m, count the tap, then judge on the ninth tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // m is this circle's slot in arrayList2: 0 for the first circle up to 8 for the
                // ninth.
                int m = 0;
                getlist(m, arrayList2);
                count++;
                // Checked only at exactly 9. Example: taps giving Here, Is, The, Ultimate, Peace,
                // From, The, Ultimate, Source build the target string; any other sequence of words
                // builds a different string and leads to the retry dialog.
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // On success the progress value is replaced and the animation screen opens
                        // with view=green1; this activity is not finished here.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // The else-if condition is the exact negation of the if, so every sentence
                        // that does not match reaches the dialog.
                        try_again_popup();

                    }
                }
                // Logs the partial sentence after every tap, not only the ninth.
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                int m = 1;
                // Second circle: the same steps using slot 1.
                getlist(m, arrayList2);
                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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
                int m = 2;
                // Third circle: slot 2.
                getlist(m, arrayList2);
                count++;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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

                int m = 3;
                getlist(m, arrayList2);
                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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

                int m = 4;
                getlist(m, arrayList2);
                count++;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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

                int m = 5;
                getlist(m, arrayList2);
                count++;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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


                int m = 6;
                getlist(m, arrayList2);
                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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
                int m = 7;
                getlist(m, arrayList2);
                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // Every circle writes "b_sentance_1" on success, replacing the
                        // "r_sentance_1" value written in onCreate.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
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
                int m = 8;
                // Ninth circle uses the last slot, 8.
                getlist(m, arrayList2);

                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "green1");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }


    //TRY AGAIN POPUP
    private void try_again_popup() {

        // Builds and shows the retry dialog from popup_try_again. It is not cancelable, so back or
        // an outside tap cannot close it and OK is the only way out.
        LayoutInflater lif = LayoutInflater.from(context);

        View promptsView = lif.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);


        // OK starts a fresh copy of this activity with a new shuffle and an empty sentence, and
        // finishes this instance.
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                Intent intent = new Intent(getApplicationContext(), Green_two_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        // create() builds the dialog so its window can be sized before it is shown.
        AlertDialog alertDialog = alertDialogBuilder.create();

        Window window = alertDialog.getWindow();
        window.setLayout(100, 100);

        alertDialog.show();

        // The dialog's buttons exist only after show(), so styling has to follow it. The OK text
        // gets the dashboard color and size 25, which setTextSize(float) reads as sp.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds one tile for slot i to the strip and appends that slot's word to sentance2. The
     * arrayList2 parameter hides the field of the same name, and every caller passes that field.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {


        int pos = i;


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then appended to the end of liner_main, so the tiles appear
        // left to right in tap order.
        View vv = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(vv);

        img_o = (ImageView) vv.findViewById(R.id.img_o);
        // The tile shows the same drawable as the tapped circle, taken from the shuffled list.
        Drawable drawable = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(drawable);


        // Finds the word by comparing the tile's drawable with each word resource. It first checks
        // ConstantState equality, which can match when both were loaded from the same resource,
        // and otherwise renders both to bitmaps and compares their pixels with sameAs.
        Drawable.ConstantState tv_image1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState tv_cons1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_here).getConstantState();
        Drawable.ConstantState bv_cons_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_is).getConstantState();
        Drawable.ConstantState bv_the_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the).getConstantState();
        Drawable.ConstantState bv_ult_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate).getConstantState();
        Drawable.ConstantState bv_peace_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_peace).getConstantState();
        Drawable.ConstantState bv_from_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_from).getConstantState();
        Drawable.ConstantState bv_the_b2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the).getConstantState();
        Drawable.ConstantState bv_ult_b2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate).getConstantState();
        Drawable.ConstantState bv_source_b = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_source).getConstantState();


        // Branches are tried in order and the first test that passes wins, so each tap appends
        // exactly one word or none. The null checks on the constant states let the bitmap
        // comparison decide when a state is missing.
        if ((tv_image1 != null && tv_cons1 != null && tv_image1.equals(tv_cons1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_here))))) {

            sentance2 = sentance2 + "Here";
            Log.e("hxcbg", sentance2);

            // Example: a screen 480 px wide at density 1.5 gives px = 52.5. After eight tiles 480
            // − 8 × 52.5 = 60, which is not below 52.5, so there is no scroll; the ninth tile
            // leaves 7.5 and triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }


        } else if ((tv_image1 != null && bv_cons_b != null && tv_image1.equals(bv_cons_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_is))))) {

            // Same bookkeeping as Here: append the word, use up one tile width, scroll if room has
            // run out.
            sentance2 = sentance2 + "Is";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_the_b != null && tv_image1.equals(bv_the_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the))))) {

            sentance2 = sentance2 + "The";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_ult_b != null && tv_image1.equals(bv_ult_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate))))) {

            sentance2 = sentance2 + "Ultimate";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_peace_b != null && tv_image1.equals(bv_peace_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_peace))))) {

            sentance2 = sentance2 + "Peace";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_from_b != null && tv_image1.equals(bv_from_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_from))))) {

            sentance2 = sentance2 + "From";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_the_b2 != null && tv_image1.equals(bv_the_b2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the))))) {

            sentance2 = sentance2 + "The";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_ult_b2 != null && tv_image1.equals(bv_ult_b2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate))))) {

            sentance2 = sentance2 + "Ultimate";

            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((tv_image1 != null && bv_source_b != null && tv_image1.equals(bv_source_b)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_source))))) {

            // Only the last word carries the period, so a correct full sentence also matches the
            // target's trailing period.
            sentance2 = sentance2 + "Source.";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }


    }

    // Renders any drawable to a bitmap so images can be compared pixel by pixel
    private Bitmap getBitmap(Drawable bd) {
        Bitmap bitmap;
        // A BitmapDrawable already holds pixels, so its bitmap is returned without drawing.
        if (bd instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) bd).getBitmap();
        } else {
            int w = bd.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, for example color drawables. Clamping to
            // 1 keeps createBitmap from rejecting a zero or negative size.
            w = w > 0 ? w : 1;
            int h = bd.getIntrinsicHeight();
            h = h > 0 ? h : 1;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the canvas size so the drawable fills the whole bitmap when drawn.
            bd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            bd.draw(canvas);
        }

        return bitmap;
    }

    //Method to Generate a Random Integer
    public int getRandomInt(List<Integer> list) {
        // Math.random() lies in [0, 1), so after the cast truncates, the result is in 0..size−1.
        // Example with 9 items: 0.999 × 9 = 8.99, which gives 8. An empty list gives 0.
        return (int) (Math.random() * list.size());
    }

    //auto scroll method
    public void autoSmoothScroll() {

        // Posted on the scroll view's queue to run 100 ms later on the UI thread; each call
        // scrolls the strip 100 px to the right with animation.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * finishAffinity needs API 16 (Jelly Bean), which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Second press: stop the music through the bound service if it is connected, stop the
        // service itself, close the activities of this task and end the process.
        if (backButtonCount >= 1) {
            // mBoundService is set only in onServiceConnected.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // First press only warns and counts; the app stays open.
            Toast.makeText(getApplicationContext(), "Press back button again to close " +
                    "the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not already running. This bind is paired
        // with the unbind in onStop, so each start/stop cycle binds once.
        Intent startIntent = new Intent(this, MusicService.class);
        bindService(startIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart; mBoundService keeps its last reference.
        unbindService(mServiceConnection);
    }

    // Keeps a reference to the music service while it is bound
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's connection is lost unexpectedly, not on a normal
            // unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only when the binder is the service's own MyBinder, which means a
            // service running in this app's process; getService then gives direct access to it.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

}

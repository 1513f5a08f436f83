/*
 * Runs a word-ordering puzzle. Nine word tiles are dealt at random onto nine circle images; "the"
 * and "ultimate" each appear twice. The player taps circles to rebuild the sentence held in
 * sentace. Each tap hides that circle, calls getlist to append a copy of its tile to a scrolling
 * row and its word to sentance2, and increments count. The ninth tap compares the built text with
 * the target, ignoring case: a match records progress in "game_preference" and opens
 * AnimationGifActivity, and a mismatch shows a dialog whose button restarts this screen with a new
 * deal. MusicService is bound from onStart to onStop, and pressing back twice stops it and ends
 * the app.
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

public class Blue_two_Activity extends AppCompatActivity {
    /**
     * Same object as this, typed as Context; try_again_popup uses it for the layout inflater and
     * the dialog builder.
     */
    final Context context = this;
    private MediaPlayer mp1;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private ImageView pause_img, play_img;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView img_o;
    private PopupWindow popupWindow1;
    private TextView sentace_tv, ok_txt;
    private boolean check = true;
    private LinearLayout liner_main;
    private RelativeLayout main_rll, group_rl;
    private HorizontalScrollView hsv;
    /**
     * Target that sentance2 must equal, ignoring case, after the ninth tap. Words are joined
     * without spaces, and the final word carries the period, matching the "Source." piece appended
     * in getlist.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    /**
     * arrayList is the pool of remaining tile drawable ids, drained by the deal in onCreate.
     * arrayList2 receives the ids in circle order, so index i holds the tile shown on the i-th
     * circle.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private Vibrator vibrator;
    /**
     * backButtonCount counts back presses; once it is 1 the next press exits, and nothing resets
     * it.
     */
    private int backpress, backButtonCount;
    /**
     * scr_width starts as the display width in pixels and shrinks by px for each tile added in
     * getlist; px is 35 dp converted to pixels.
     */
    private float scr_width, px;
    private TextView title_tv;
    private SharedPreferences game_preference, music_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Words of the tapped tiles, appended in tap order by getlist; it starts empty, so after nine
     * recognised taps it holds nine words.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far; the handlers run the sentence check only when it reaches
     * exactly 9.
     */
    int count = 0;
    private MusicService mBoundService;

    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_2_game);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);

        // Private preference file; the only key written here is "open_entity".
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full display width in pixels, which getlist uses as the room left before the row starts
        // auto-scrolling.
        scr_width = displayMetrics.widthPixels;

        // Example: on a density 1.5 screen px is 35 × 1.5 = 52.5 pixels.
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


        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // word tiles of the sentence, in shuffled order
        arrayList.add(R.drawable.b_here);
        arrayList.add(R.drawable.b_the);
        arrayList.add(R.drawable.b_is);
        arrayList.add(R.drawable.b_ultimate);
        arrayList.add(R.drawable.b_peace);
        arrayList.add(R.drawable.b_from);
        arrayList.add(R.drawable.b_the);
        arrayList.add(R.drawable.b_ultimate);
        arrayList.add(R.drawable.b_source);


        // Logs 9, the number of tiles before dealing.
        Log.d("listdata", "size " + arrayList.size());

        // each circle takes a random remaining tile; arrayList2 keeps them in circle order
        final int val4 = getRandomInt(arrayList);
        // The same random index picks both the drawable shown on the circle and the id recorded in
        // arrayList2, so the two always agree.
        Drawable res7 = getResources().getDrawable(arrayList.get(val4));
        arrayList2.add(arrayList.get(val4));
        // Removing the drawn entry shrinks the pool, so the next getRandomInt range excludes it.
        // The nine draws use ranges 0–8, then 0–7, down to 0–0, leaving arrayList empty.
        arrayList.remove(val4);
        blue_circl_rl.setImageDrawable(res7);


        final int val5 = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(val5));
        arrayList2.add(arrayList.get(val5));
        arrayList.remove(val5);
        blue_circl_rl2.setImageDrawable(res8);

        final int val6 = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(val6));
        arrayList2.add(arrayList.get(val6));
        arrayList.remove(val6);
        blue_circl_rl3.setImageDrawable(res9);

        final int val7 = getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(val7));
        arrayList2.add(arrayList.get(val7));
        arrayList.remove(val7);
        blue_circl_rl4.setImageDrawable(res10);

        final int val8 = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(val8));
        arrayList2.add(arrayList.get(val8));
        arrayList.remove(val8);
        blue_circl_rl5.setImageDrawable(res11);


        final int val9 = getRandomInt(arrayList);
        Drawable res12 = getResources().getDrawable(arrayList.get(val9));
        arrayList2.add(arrayList.get(val9));
        arrayList.remove(val9);
        blue_circl_rl6.setImageDrawable(res12);

        final int val10 = getRandomInt(arrayList);
        Drawable res13 = getResources().getDrawable(arrayList.get(val10));
        arrayList2.add(arrayList.get(val10));
        arrayList.remove(val10);
        blue_circl_rl7.setImageDrawable(res13);

        final int val11 = getRandomInt(arrayList);
        Drawable res14 = getResources().getDrawable(arrayList.get(val11));
        arrayList2.add(arrayList.get(val11));
        arrayList.remove(val11);
        blue_circl_rl8.setImageDrawable(res14);


        final int val12 = getRandomInt(arrayList);
        Drawable res15 = getResources().getDrawable(arrayList.get(val12));
        arrayList2.add(arrayList.get(val12));
        arrayList.remove(val12);
        // After this ninth draw arrayList is empty; a further draw would get index 0, and get(0)
        // would throw.
        blue_circl_rl9.setImageDrawable(res15);


        // Set before any tap; the success path later overwrites it. commit writes synchronously,
        // and its boolean result is ignored.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // mBoundService is set only in onServiceConnected.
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
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Hiding the circle stops further taps on it, because an invisible view receives
                // no touch events. Each circle therefore adds its word once, and count reaches 9
                // only after all nine circles are tapped.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl is made visible on every tap; after the first tap it is already
                // visible.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the tile dealt onto this circle, because arrayList2 is in circle
                // order.
                getlist(0, arrayList2);

                count = count + 1;
                // Example: tapping Here, Is, The, Ultimate, Peace, From, The, Ultimate, Source
                // builds "HereIsTheUltimatePeaceFromTheUltimateSource.", which equals sentace.
                // Either copy of "The" or "Ultimate" works in either slot, because both copies
                // append the same word.
                if (count == 9) {
                    // count equals 9 only once, so on each screen this comparison runs once, on
                    // whichever tap comes ninth.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        // This activity is not finished here, so it stays beneath the animation
                        // screen in the back stack.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                // Index 1 reads the second dealt tile; each handler's index is its circle's
                // position in the deal.
                getlist(1, arrayList2);


                // count is shared by all nine handlers, so whichever circle is tapped last runs
                // the check.
                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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



                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // Every circle's handler overwrites the stored value on success.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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
                // The last circle uses index 8, the final slot of arrayList2.
                getlist(8, arrayList2);


                count = count + 1;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "voilet2");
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
     * Shows a notice built from popup_try_again with a single "ok" button; pressing it restarts
     * the puzzle.
     */
    private void try_again_popup() {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Back presses and outside touches cannot close the dialog, so the player must press the
        // button.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        String data = "ok";

        alertDialogBuilder.setPositiveButton(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Starts a fresh copy of this screen to reshuffle the tiles, and finishes this one.
                Intent intent = new Intent(getApplicationContext(), Blue_two_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window size is requested before show().
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns null until the dialog has been shown, so the button colour and text
        // size are set after show(). setTextSize(float) takes sp units, so 25f means 25 sp.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25f);


    }


    // Adds the tapped tile to the row and appends its word to the built sentence
    private void getlist(int pos, ArrayList<Integer> newList) {

        // Each call inflates a new tile view and appends it to liner_main, so the row grows in tap
        // order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View addview = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addview);

        img_o = (ImageView) addview.findViewById(R.id.img_o);
        // The image comes from newList at pos, the id recorded for the tapped circle during the
        // deal.
        Drawable res7 = getResources().getDrawable(newList.get(pos));
        img_o.setImageDrawable(res7);

        // The word is identified from the drawable rather than the id. The tile's ConstantState is
        // compared with one freshly loaded for each word resource, since drawables loaded from the
        // same resource typically share a ConstantState. Each tap therefore performs these nine
        // extra resource loads.
        Drawable.ConstantState img_o_constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState here_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_here).getConstantState();
        Drawable.ConstantState is_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_is).getConstantState();
        Drawable.ConstantState the_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the).getConstantState();
        Drawable.ConstantState ultimate_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate).getConstantState();
        Drawable.ConstantState peace_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_peace).getConstantState();
        Drawable.ConstantState from_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_from).getConstantState();
        Drawable.ConstantState the_constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the).getConstantState();
        Drawable.ConstantState ultimate_constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate).getConstantState();
        Drawable.ConstantState source_constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_source).getConstantState();


        // ConstantState equality is tried first, with null guards. Only if it fails does ||
        // evaluate the pixel fallback, which renders both drawables through getBitmap and compares
        // them with Bitmap.sameAs (same size, config and pixels). If no branch matches, the tile
        // still appears in the row, but sentance2 and scr_width are unchanged.
        if ((img_o_constantState != null && here_constantState != null &&
                img_o_constantState.equals(here_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_here)))) {


            // Each word is appended capitalised and without a space, matching how sentace is
            // written.
            sentance2 = sentance2 + "Here";
            Log.e("hxcbg", sentance2);


            // Example: on a 480-pixel-wide screen with px 52.5, eight tiles leave scr_width at 480
            // − 8 × 52.5 = 60, which is not below 52.5. The ninth tile makes it 7.5, so
            // autoSmoothScroll is called. On wider screens nine tiles may never trigger a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // scr_width only decreases, so once it drops below px every later tile also triggers a
            // scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }


        } else if ((img_o_constantState != null && is_constantState != null &&
                img_o_constantState.equals(is_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_is)))) {


            sentance2 = sentance2 + "Is";
            Log.e("hxcbg", sentance2);


            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);


        } else if ((img_o_constantState != null && the_constantState != null &&
                img_o_constantState.equals(the_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the)))) {


            sentance2 = sentance2 + "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);


        } else if ((img_o_constantState != null && ultimate_constantState != null &&
                img_o_constantState.equals(ultimate_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate)))) {


            sentance2 = sentance2 + "Ultimate";

            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);


        } else if ((img_o_constantState != null && peace_constantState != null &&
                img_o_constantState.equals(peace_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_peace)))) {


            sentance2 = sentance2 + "Peace";
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);


            Log.e("hxcbg", sentance2);


        } else if ((img_o_constantState != null && from_constantState != null &&
                img_o_constantState.equals(from_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_from)))) {


            sentance2 = sentance2 + "From";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);


        } else if ((img_o_constantState != null && the_constantState1 != null &&
                img_o_constantState.equals(the_constantState1)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the)))) {


            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((img_o_constantState != null && ultimate_constantState1 != null &&
                img_o_constantState.equals(ultimate_constantState1)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate)))) {


            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((img_o_constantState != null && source_constantState != null &&
                img_o_constantState.equals(source_constantState)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_source)))) {


            // Only this word carries the period, so a full match needs the Source tile tapped
            // last.
            sentance2 = sentance2 + "Source.";

            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);


        }


    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other kind is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Intrinsic size is -1 for drawables that have none, and createBitmap throws for
            // non-positive dimensions, so each side is clamped to at least 1 pixel.
            bmp = Bitmap.createBitmap(w <= 0 ? 1 : w,
                    h <= 0 ? 1 : h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The drawable's bounds are set to the bitmap's size before drawing; the drawable
            // passed in keeps those bounds afterwards.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns an index from 0 to size − 1: Math.random() is in [0, 1), so for size 9 a value of
     * 0.999 gives 8.991, truncated to 8, and 0.0 gives 0. An empty list yields 0, which is not a
     * valid index.
     */
    public int getRandomInt(List<Integer> list) {
        double val = Math.random();
        val = val * list.size();
        return (int) val;
    }

    /**
     * Scrolls the row 100 pixels right. The scroll is posted to run 100 ms later on the UI thread,
     * after the current tap has been handled and the new tile added. smoothScrollBy stops at the
     * content edge, so near the end it may move less.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }




    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        // The first press only warns and counts. Because backButtonCount is never reset, any later
        // press on this screen exits, however long after the first.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                // Playback is stopped through the bound service when it is connected, and the
                // service itself is then stopped as well.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));

            // finishAffinity closes this activity and those below it in the task that share its
            // affinity; System.exit then ends the process.
            finishAffinity();
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * The service is bound in onStart and unbound in onStop. mServiceBound records the state but
     * is never read in this class.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not already running, so the binding lasts
        // from this screen's start to its stop.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each onStop releases the connection made by the matching onStart, keeping bind and
        // unbind calls paired.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binder once bindService connects. The cast to MusicService.MyBinder relies on
     * the service running in the same process and returning that binder type.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process is lost unexpectedly, not on unbindService; only
            // the flag is cleared here.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on, the play, pause and back-press handlers can reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };


}

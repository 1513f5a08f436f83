/*
 * Runs a word-ordering puzzle in which nine word images are shuffled onto nine circle views, and
 * the player taps them to build a sentence. Each tap hides the circle, adds its image to a
 * horizontal row and appends the matching word to sentance2. After the ninth tap, the built string
 * is compared with the target sentence, ignoring case. A match records progress in shared
 * preferences and opens an animation screen. A mismatch shows a dialog that relaunches this screen
 * from scratch. Background music comes from MusicService, which is bound in onStart and unbound in
 * onStop, and the play and pause buttons forward to it once the binding has connected.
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

public class Indigo_two_Activity extends AppCompatActivity {

    private RelativeLayout main_rll, group_rl;
    private LinearLayout liner_main;
    /**
     * img_o is overwritten on every getlist call, so it always refers to the image view of the
     * most recently added tile in the row.
     */
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, play_img, pause_img, next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    /**
     * arrayList starts as the pool of nine word drawables and shrinks as each circle takes one,
     * ending empty after setup.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * arrayList2 records the drawable placed on each circle in circle order, so index 0 belongs to
     * the first circle and index 8 to the ninth; the click handlers rely on this mapping.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private TextView title_tv, sentace_tv, ok_txt;
    private HorizontalScrollView hsv;
    final Context context = this;
    private boolean check = true;
    /**
     * Target text that the tapped words must rebuild exactly, apart from letter case, including
     * the final period.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    /**
     * Grows by one word per tap and is never cleared within an instance; a failed attempt starts a
     * new instance, which begins with an empty string again.
     */
    private String sentance2 = "";
    private PopupWindow popupWindow1;
    private Vibrator vibrator;
    /**
     * Number of circles tapped so far. Only the value reached exactly at 9 triggers the sentence
     * check.
     */
    int count = 0;
    /**
     * scr_width is the remaining row space in pixels, starting at the screen width; px is an
     * estimated tile width of 35dp converted to pixels, for example 70 at density 2.0.
     */
    private float scr_width, px;
    /**
     * Stays null until onServiceConnected runs, which is why each use of it first checks for null.
     */
    private MusicService mBoundService;
    private MediaPlayer mp1;
    private boolean mServiceBound = false;
    /**
     * Counts back presses: zero shows a hint toast, and one or more exits the app.
     */
    private int backButtonCount;
    private int backpress;
    /**
     * Private preferences file shared with other screens through the "open_entity" key; the editor
     * is kept so each write can reuse it.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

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
        // The shared layout gets the indigo background at runtime, so the same layout file can
        // serve differently coloured screens.
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        game_preference=getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor=game_preference.edit();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        scr_width = width;
        // For example, at density 3.0 this gives 105 px per tile.
        px = 35 * context.getResources().getDisplayMetrics().density;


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

        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // Nine entries, one per circle. "the" and "ultimate" appear twice, so the pool holds
        // duplicate ids, and that is harmless because words are later matched by image, not by
        // position.
        arrayList.add(R.drawable.i_here);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_is);
        arrayList.add(R.drawable.i_ultimate);
        arrayList.add(R.drawable.i_peace);
        arrayList.add(R.drawable.i_from);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_ultimate);
        arrayList.add(R.drawable.i_source);
        Log.d("listdata", "size " + arrayList.size());


        // Shuffle the word tiles: each circle gets a random remaining word,
        // recorded in arrayList2 in circle order.
        int rn = getRandomInt(arrayList);
        Drawable img = getResources().getDrawable(arrayList.get(rn));
        arrayList2.add(arrayList.get(rn));
        // Removing the picked id after recording it shrinks the pool from 9 to 8, then 7, and so
        // on, so no entry is dealt twice; the ninth draw sees a single entry and always gets index
        // 0.
        arrayList.remove(rn);
        blue_circl_rl.setImageDrawable(img);

        int rn1 = getRandomInt(arrayList);
        Drawable img1 = getResources().getDrawable(arrayList.get(rn1));
        arrayList2.add(arrayList.get(rn1));
        arrayList.remove(rn1);
        blue_circl_rl2.setImageDrawable(img1);

        int rn2 = getRandomInt(arrayList);
        Drawable img2 = getResources().getDrawable(arrayList.get(rn2));
        arrayList2.add(arrayList.get(rn2));
        arrayList.remove(rn2);
        blue_circl_rl3.setImageDrawable(img2);

        int rn3 = getRandomInt(arrayList);
        Drawable img3 = getResources().getDrawable(arrayList.get(rn3));
        arrayList2.add(arrayList.get(rn3));
        arrayList.remove(rn3);
        blue_circl_rl4.setImageDrawable(img3);

        int rn4 = getRandomInt(arrayList);
        Drawable img4 = getResources().getDrawable(arrayList.get(rn4));
        arrayList2.add(arrayList.get(rn4));
        arrayList.remove(rn4);
        blue_circl_rl5.setImageDrawable(img4);

        int rn5 = getRandomInt(arrayList);
        Drawable img5 = getResources().getDrawable(arrayList.get(rn5));
        arrayList2.add(arrayList.get(rn5));
        arrayList.remove(rn5);
        blue_circl_rl6.setImageDrawable(img5);

        int rn6 = getRandomInt(arrayList);
        Drawable img6 = getResources().getDrawable(arrayList.get(rn6));
        arrayList2.add(arrayList.get(rn6));
        arrayList.remove(rn6);
        blue_circl_rl7.setImageDrawable(img6);

        int rn7 = getRandomInt(arrayList);
        Drawable img7 = getResources().getDrawable(arrayList.get(rn7));
        arrayList2.add(arrayList.get(rn7));
        arrayList.remove(rn7);
        blue_circl_rl8.setImageDrawable(img7);

        int rn8 = getRandomInt(arrayList);
        Drawable img8 = getResources().getDrawable(arrayList.get(rn8));
        arrayList2.add(arrayList.get(rn8));
        arrayList.remove(rn8);
        blue_circl_rl9.setImageDrawable(img8);

        // This marks which entity is currently open in the shared game preferences. A correct
        // finish through any circle overwrites it with "b_sentance_1".
        game_editor.putString("open_entity","r_sentance_1");
        // commit writes synchronously. Because this runs in every onCreate, including the relaunch
        // after a wrong answer, the flag is set back to "r_sentance_1" each time this screen
        // opens.
        game_editor.commit();

        // Taps made before the service connects do nothing, because mBoundService is still null.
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

        // Hides the circle so it can't be added again, reveals the row container, and adds the
        // drawable dealt to this circle, index 0 of arrayList2, as the next word. Whichever circle
        // is tapped ninth runs the final check.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);


                count += 1;
                if (count == 9) {
                    // Example: tapping in the order Here, Is, The, Ultimate, Peace, From, The,
                    // Ultimate, Source yields "HereIsTheUltimatePeaceFromTheUltimateSource.",
                    // which matches; swapping any two different words changes the string and leads
                    // to the dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        // This activity is not finished here, so it stays on the back stack under
                        // the animation screen.
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Same flow as the first circle, but reads index 1 of arrayList2, the drawable dealt to
        // this circle.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow, reading index 2 of arrayList2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Same flow, reading index 3 of arrayList2.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Same flow, reading index 4 of arrayList2.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Same flow, reading index 5 of arrayList2.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });

        // Same flow, reading index 6 of arrayList2.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, reading index 7 of arrayList2.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // Every circle's handler updates open_entity on success.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, reading index 8 of arrayList2, the last entry dealt.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);


                count += 1;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "indigo1");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a dialog whose only way forward is its "ok" button. That button starts a fresh
     * instance of this screen and finishes the current one, so the shuffle, count, sentance2 and
     * scr_width all start over.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // A non-cancelable dialog ignores the back key and outside touches, leaving "ok" as the
        // only exit.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(v);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                Intent next = new Intent(getApplicationContext(), Indigo_two_Activity.class);
                startActivity(next);
                finish();
            }

        });


        AlertDialog alert = alertDialogBuilder.create();

        alert.getWindow().setLayout(100, 100);
        alert.show();
        // getButton returns null until the dialog has been shown, so the button styling must come
        // after show(); setTextSize(25) is in scaled pixels.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the tapped word tile to the sentence row and appends its word to sentance2,
    // scrolling the row once it runs past the screen width.
    private void getlist(int pos, ArrayList<Integer> arrayList) {
        // Each call inflates a fresh tile and appends it to liner_main, so tiles appear left to
        // right in tap order.
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(popupView);
        img_o = (ImageView) popupView.findViewById(R.id.img_o);
        // The parameter arrayList hides the field of the same name; callers pass arrayList2, so
        // pos selects the drawable dealt to the tapped circle.
        Drawable img = getResources().getDrawable(arrayList.get(pos));

        img_o.setImageDrawable(img);
        // Identifies the word by comparing the shown drawable's ConstantState with freshly loaded
        // copies of each word image. Drawables from the same resource normally share a state,
        // which makes equals succeed.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState_here = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_here).getConstantState();
        Drawable.ConstantState constantState_is= ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_is).getConstantState();
        Drawable.ConstantState constantState_the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the).getConstantState();
        Drawable.ConstantState constantState_ultimate = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate).getConstantState();
        Drawable.ConstantState constantState_peace= ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_peace).getConstantState();

        Drawable.ConstantState constantState_from = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_from).getConstantState();
        Drawable.ConstantState constantState_source= ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_source).getConstantState();

        // Each test first tries the ConstantState comparison and falls back to a pixel-by-pixel
        // comparison of the rendered bitmaps via sameAs. The tests run in order and the first
        // match wins, so only one word is appended per call.
        if (( constantState != null && constantState_here != null && constantState.equals(constantState_here) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_here)))) {
            sentance2 = sentance2 + "Here";
            Log.e("hxcbg", sentance2);
            // Each tile uses up px of the row. Once less than one tile width remains, every
            // further tile triggers a scroll. Example: width 480 at density 1.5 gives px 52.5;
            // after 8 tiles 60 px remain, no scroll, and after the 9th 7.5 px remain, so it
            // scrolls.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (( constantState != null && constantState_is != null && constantState.equals(constantState_is) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_is)))) {
            sentance2 = sentance2 + "Is";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_the != null && constantState.equals(constantState_the) )  || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the)))) {
            sentance2 = sentance2 + "The";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_ultimate != null && constantState.equals(constantState_ultimate) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_peace != null && constantState.equals(constantState_peace) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_peace)))) {
            sentance2 = sentance2 + "Peace";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((  constantState != null && constantState_from != null &&  constantState.equals(constantState_from) )|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_from)))) {
            sentance2 = sentance2 + "From";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_the != null && constantState.equals(constantState_the) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the)))) {
            sentance2 = sentance2 + "The";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_ultimate != null && constantState.equals(constantState_ultimate) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if (( constantState != null && constantState_source != null && constantState.equals(constantState_source) ) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_source)))) {
            // This is the only word that carries the period, so the built string can end exactly
            // like the target.
            sentance2 = sentance2 + "Source.";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, so getlist's pixel comparison works for any drawable type.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // A drawable with no intrinsic size reports -1. Clamping to 1 avoids
            // Bitmap.createBitmap rejecting a zero or negative dimension.
            if (width <= 0)
                width = 1;
            if (height <= 0)
                height = 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw, because a drawable paints only within its bounds;
            // here they cover the whole canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random() is in [0, 1), so the truncated product is 0 to size-1, for example 0 to 8 for
     * nine entries. An empty list returns 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the row 100 px to the right after a 100 ms delay rather than at once, by which time
     * the just-added tile has normally been laid out.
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
     * finishAffinity requires API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The counter is never reset, so after the first hint, any later back press exits, however
        // much later it comes.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }

            // Stops the music service as well as the playback, so nothing keeps playing once the
            // process ends.
            Intent stopintent = new Intent(this, MusicService.class);
            stopService(stopintent);

            // finishAffinity closes this task's activities, then System.exit ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");


        // BIND_AUTO_CREATE creates the service if it is not running. The connection is delivered
        // asynchronously through mServiceConnection, so mBoundService is still null right after
        // this call.
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each visible period holds exactly one binding.
        unbindService(mServiceConnection);
    }


    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process goes away unexpectedly. Only the flag is cleared
            // here; mBoundService keeps its last value.
            mServiceBound = false;

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast succeeds because MusicService returns its MyBinder from binding, which
            // works for a service running in the same process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

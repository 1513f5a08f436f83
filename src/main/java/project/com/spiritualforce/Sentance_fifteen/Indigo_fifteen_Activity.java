/*
 * Runs a sentence-building puzzle: onCreate shuffles ten word images onto ten tiles, and each tap
 * hides that tile, then uses getlist to add the word's image to a row and its text to sentance2.
 * getlist works out which word an image shows by matching it against each word drawable, and
 * scrolls the row once the placed words would run past the screen width. After the tenth tap, the
 * built text is compared with sentace. A match stores a preference and opens AnimationGifActivity,
 * and a mismatch shows a dialog that restarts this activity. Background music comes from
 * MusicService, which is bound in onStart and unbound in onStop and has play and pause buttons; a
 * two-press back exit stops the service.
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

public class Indigo_fifteen_Activity extends AppCompatActivity {

    /**
     * Refers to the activity itself, so try_again_popup inflates its view and builds its
     * AlertDialog from an activity context.
     */
    final Context context = this;
    private RelativeLayout main_relative;
    private boolean check = true;
    private ImageView play_img, blue_circl_rl_11, pause_img, blue_circl_rl,
            blue_circl_rl_10, blue_circl_rl12, blue_circl_rl15;
    private PopupWindow popupWindow1;
    private ImageView blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15,
            blue_circl_rl_16, next_img_11, next_img1, next_img2,
            next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,
            next_img9, next_img_10, next_img_12, next_img_13, next_img_14,
            next_img_15, next_img_16, img1, img2, img3, img4,
            img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;
    private TextView sentace_tv, title_tv, hindi_tv, ok_txt;
    private RelativeLayout group_rl, main_rll;
    private HorizontalScrollView hori_z, hsv;
    private LinearLayout liner_main;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    private MusicService mBoundService;
    private Vibrator vibrator;
    /*counts back presses; the second one closes the application*/
    private int backButtonCount, backpress;

    /**
     * Target that the finished taps are checked against. Words are joined with no spaces, and the
     * comma and full stop stay attached to their words, because getlist appends exactly "O",
     * "Supreme", "Soul,", "Give", "Me", "Power", "To", "Take", "Right", "Decision."; tapping the
     * tiles in that order builds this string character for character.
     */
    String sentace = "OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Text built so far, with one piece per recognised tap. It starts empty and is reset only when
     * try_again_popup starts a new instance of this activity.
     */
    private String sentance2 = "";

    /**
     * Number of tiles tapped. Each tile hides itself when tapped, so with ten tiles the count
     * reaches 10 exactly once, on the last tap, and that is when the result is checked.
     */
    int count = 0;
    /**
     * Width taken up by one placed word in pixels: 35 dp times the screen density, e.g. density 3
     * gives 105.
     */
    private float px;
    /**
     * Remaining row width in pixels. It starts at the screen width and loses px for each word
     * getlist places, and it decides when the row starts scrolling.
     */
    private float scr_width;

    /**
     * Pool of word drawable ids not yet put on a tile; onCreate drains it from ten entries to
     * zero.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Word drawable ids in the order they were placed, so entry n is the image on the n-th tile.
     * Each tile's handler passes its own n to getlist to look the id up.
     */
    private ArrayList<Integer> arrayList2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // The layout is shared, so the sentence box gets this activity's background here.
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        // Readable form of the target sentence and its Hindi translation, for display only; the
        // check uses sentace, not this text.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");
        // autoSmoothScroll scrolls this view as words are added.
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

        // Only ten tiles receive a word below, because the pool holds ten images, so this extra
        // tile is hidden from the start.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Word images listed in sentence order. The order does not matter to the game, because
        // they are shuffled below and the check depends only on the text getlist maps each image
        // to.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_give);
        arrayList.add(R.drawable.i_me);
        arrayList.add(R.drawable.i_power);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_take);
        arrayList.add(R.drawable.i_right);
        arrayList.add(R.drawable.i_decision);

        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm with the current display size in pixels, which seeds scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scr_width = dm.widthPixels;


        px = getResources().getDisplayMetrics().density * 35;

        Log.d("listdata", "size " + arrayList.size());

        // Shuffle by drawing without replacement: pick a random index into the shrinking pool,
        // record that id in arrayList2, remove it and show it on the next tile. The id is read
        // before remove because both get calls must see the same entry; ten draws on a pool of ten
        // leave it empty and give each tile a different word.
        int d = getRandomInt(arrayList);
        Drawable id = getResources().getDrawable(arrayList.get(d));
        arrayList2.add(arrayList.get(d));

        arrayList.remove(d);


        blue_circl_rl.setImageDrawable(id);


        // Same draw on the nine entries left; the same steps repeat for each tile below, with the
        // pool one entry shorter each time.
        int a = getRandomInt(arrayList);
        Drawable id1 = getResources().getDrawable(arrayList.get(a));
        arrayList2.add(arrayList.get(a));

        arrayList.remove(a);


        blue_circl_rl2.setImageDrawable(id1);


        int b = getRandomInt(arrayList);
        Drawable id2 = getResources().getDrawable(arrayList.get(b));
        arrayList2.add(arrayList.get(b));

        arrayList.remove(b);


        blue_circl_rl3.setImageDrawable(id2);


        int c = getRandomInt(arrayList);
        Drawable id3 = getResources().getDrawable(arrayList.get(c));
        arrayList2.add(arrayList.get(c));

        arrayList.remove(c);


        blue_circl_rl4.setImageDrawable(id3);


        int e = getRandomInt(arrayList);
        Drawable id4 = getResources().getDrawable(arrayList.get(e));
        arrayList2.add(arrayList.get(e));

        arrayList.remove(e);


        blue_circl_rl5.setImageDrawable(id4);


        int f = getRandomInt(arrayList);
        Drawable id5 = getResources().getDrawable(arrayList.get(f));
        arrayList2.add(arrayList.get(f));

        arrayList.remove(f);


        blue_circl_rl6.setImageDrawable(id5);


        int g = getRandomInt(arrayList);
        Drawable id6 = getResources().getDrawable(arrayList.get(g));
        arrayList2.add(arrayList.get(g));

        arrayList.remove(g);


        blue_circl_rl7.setImageDrawable(id6);


        int aa = getRandomInt(arrayList);
        Drawable id7 = getResources().getDrawable(arrayList.get(aa));
        arrayList2.add(arrayList.get(aa));

        arrayList.remove(aa);


        blue_circl_rl8.setImageDrawable(id7);

        int h = getRandomInt(arrayList);
        Drawable id8 = getResources().getDrawable(arrayList.get(h));
        arrayList2.add(arrayList.get(h));

        arrayList.remove(h);


        blue_circl_rl9.setImageDrawable(id8);

        // Last draw: the pool holds one entry here, so getRandomInt returns 0 and this tile gets
        // the remaining word.
        int i = getRandomInt(arrayList);
        Drawable id9 = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));

        arrayList.remove(i);

        blue_circl_rl_10.setImageDrawable(id9);

        // Private preference store; a solved puzzle writes its open_entity key through
        // game_editor.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Both music buttons do nothing until the service connection has delivered mBoundService.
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

        // Steps shared by all ten tile handlers: hide the tapped tile so it cannot be tapped
        // again, show the answer row, append the tile's word through getlist using the tile's
        // index into arrayList2, then count the tap. The built text is compared, ignoring case,
        // only on the tenth tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);

                count++;

                if (count == 10) {
                    // On success, open_entity is saved with commit, which writes synchronously
                    // before AnimationGifActivity starts; this activity is not finished here.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other tap order, or a tap whose image getlist did not recognise,
                        // leaves the text different from sentace and ends in the restart dialog.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });

        // Second tile, index 1 into arrayList2; apart from the tile and index, every handler below
        // matches the first one.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);

                count++;

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });

        // Tenth tile, index 9. The check runs on whichever tile is tapped last, not necessarily
        // this one.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);

                count++;

                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
     * Shows a dialog that cannot be cancelled, so OK is its only way out. OK starts a fresh
     * instance of this activity and finishes the current one, which resets the shuffle, count and
     * sentance2, since all of them live in the instance.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Indigo_fifteen_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Window size is set before show(); the inflated popup_try_again view supplies the
        // content.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // The button is styled after show() because AlertDialog.getButton returns null until the
        // dialog has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);


    }


    /**
     * Adds one word to the answer row and to sentance2. It inflates a new item into liner_main,
     * shows list.get(num) in it, then finds which of the ten words that drawable is by testing
     * them in sentence order; the first match appends the word's text and uses up px of the
     * remaining width. If no test matches, the image still shows but no text is added. num must be
     * a valid index into list.
     */
    private void getlist(final int num, final ArrayList<Integer> list) {


        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        // img_o is a field that each call overwrites, so after a call it refers to the most
        // recently added word.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable id = getResources().getDrawable(list.get(num));
        img_o.setImageDrawable(id);


        // The ten reference states are loaded on each call. Drawables made from the same resource
        // normally share a ConstantState, which makes equals the quick test.
        Drawable.ConstantState constant_stateo = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constant_stateo2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState constant_statesupreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState constant_stateesoul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState constant_stateegive = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_give).getConstantState();
        Drawable.ConstantState constant_stateeme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me).getConstantState();
        Drawable.ConstantState constant_stateepower = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_power).getConstantState();
        Drawable.ConstantState constant_stateeto = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState constant_stateetake = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_take).getConstantState();
        Drawable.ConstantState constant_stateeright = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_right).getConstantState();
        Drawable.ConstantState constant_stateedecision = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_decision).getConstantState();

        // Each test compares constant states first, null-checked because getConstantState may
        // return null. Only if that fails does it render both drawables to bitmaps and compare
        // pixels with sameAs, so the pixel fallback runs once for every branch that misses before
        // the matching one.
        if ((constant_stateo != null && constant_stateo2 != null && constant_stateo.equals(constant_stateo2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Worked example: with a 1080 px screen at density 3, px is 105, so after k words the
            // remaining width is 1080 - 105k. After the ninth word it is 135, not below 105, and
            // after the tenth it is 30, so only the tenth word scrolls. On narrower screens
            // scrolling starts earlier and then happens on each later word.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constant_stateo != null && constant_statesupreme != null && constant_stateo.equals(constant_statesupreme)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }


            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateesoul != null && constant_stateo.equals(constant_stateesoul)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma is part of this piece so that the joined text matches sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateegive != null && constant_stateo.equals(constant_stateegive)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_give)))) {
            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateeme != null && constant_stateo.equals(constant_stateeme)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me)))) {
            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateepower != null && constant_stateo.equals(constant_stateepower)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_power)))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateeto != null && constant_stateo.equals(constant_stateeto)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateetake != null && constant_stateo.equals(constant_stateetake)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_take)))) {
            sentance2 = sentance2 + "Take";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateeright != null && constant_stateo.equals(constant_stateeright)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_right)))) {
            sentance2 = sentance2 + "Right";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((constant_stateo != null && constant_stateedecision != null && constant_stateo.equals(constant_stateedecision)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_decision)))) {
            // The full stop is part of this piece; this is the last word of sentace.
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
     * Gives a Bitmap for the pixel comparison in getlist. A BitmapDrawable's own bitmap is
     * returned directly, and any other drawable is drawn onto a new ARGB_8888 bitmap at its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes can be -1, for example for colour drawables, and Bitmap.createBitmap
            // rejects sizes of zero or less, so each side is clamped to at least 1 px.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the canvas size so the drawable fills the whole bitmap instead of
            // drawing at whatever bounds it already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns an index from 0 to size-1: Math.random() is below 1, so the product is below size
     * and the cast truncates it down, e.g. 0.97 * 10 = 9.7 gives 9. In onCreate the list shrinks
     * from ten entries to one, so it is never empty there.
     */
    public int getRandomInt(List<Integer> ar) {
        int size = ar.size();

        return (int) (Math.random() * size);
    }

    /**
     * Scrolls the word row 100 px to the right. The scroll is posted with a 100 ms delay so that
     * it runs after the current tap handling, once the newly added word view can be laid out.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);

            }
        }, 100L);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and increments. backButtonCount is never reset, so any later
        // press, however long afterwards, exits.
        if (backButtonCount >= 1) {
            // mBoundService is set only in onServiceConnected; until the bind completes it is
            // null, and this call, like the pause and play handlers, is skipped until then.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stops the service as well as its music, then finishAffinity closes this task's
            // activities, and System.exit ends the process.
            this.stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Receives the MusicService instance through its MyBinder once the bind started in onStart
     * completes.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The binder is cast to MusicService.MyBinder, so this connection only works with the
            // binder type that service returns.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Binds on each start and unbinds on each stop, so the calls stay paired while the activity is
     * hidden and shown again; BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        Intent i = new Intent(Indigo_fifteen_Activity.this, MusicService.class);
        bindService(i, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }

    /**
     * Set true in onServiceConnected and false in onServiceDisconnected.
     */
    private boolean mServiceBound = false;
}

/*
 * Runs a word-ordering puzzle: eleven word images are dealt in random order onto eleven buttons,
 * and the player taps them to rebuild a fixed sentence. onCreate shuffles the image resource ids
 * into arrayList2, so index k holds the image shown on the (k+1)th button. Each button's handler
 * hides that button and passes its index to getlist, which adds a tile to the answer row,
 * identifies the word by comparing images and appends the word's text to sentance2. After the
 * eleventh tap, the built text is compared with sentace: a match records progress in shared
 * preferences and opens AnimationGifActivity, and a mismatch shows a dialog that restarts the
 * screen. Music is controlled through a MusicService that is bound in onStart and unbound in
 * onStop.
 */
package project.com.spiritualforce.Sentance_towelve;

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

public class Blue_towelve_Activity extends AppCompatActivity {
    /**
     * Set only in onServiceConnected, so it stays null until the asynchronous bind started in
     * onStart completes; the play and pause handlers check it for that reason.
     */
    private MusicService mBoundService;
    final Context context = this;
    private MediaPlayer mp1;
    /**
     * Counts back presses. The first press shows a warning and any later press exits; nothing in
     * this class resets it.
     */
    private int backButtonCount;
    private Vibrator vibrator;
    /**
     * Answer row: getlist adds one inflated tile here per tap, so the tiles appear in tap order.
     */
    private LinearLayout liner_main;
    private TextView ok_txt, hindi_tv;
    private RelativeLayout group_rl, main_relative, main_rll;
    /**
     * arrayList is the pool of undealt word images and shrinks as onCreate deals from it.
     * arrayList2 receives the same ids in dealt order and is then read by index from the tap
     * handlers.
     */
    private ArrayList<Integer> arrayList1, arrayList2, arrayList3, arrayList;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hori_z, hsv;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
            blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private TextView sentace_tv, title_tv;
    /**
     * Remaining width budget in pixels. It starts at the screen width and loses px for each tile
     * added; once it falls below px, every further tile triggers a scroll.
     */
    private float scr_width;
    /**
     * Width of 35 dp converted to pixels and charged against scr_width for each tile; at density
     * 3.0 it is 105.
     */
    private float px;
    private ImageView play_img, pause_img;
    private boolean check = true;
    /**
     * Target answer: the word texts that getlist appends, joined in correct order without spaces,
     * so "O" + "Supreme" + "Soul," and so on through "Wisdom." reproduces it exactly.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    private int backpress;
    /**
     * Answer built so far, with one word text appended per tap. It starts empty and is judged only
     * when count reaches 11.
     */
    private String sentance2 = "";
    /**
     * Number of taps. Each button becomes invisible when tapped and so counts at most once, which
     * caps this at 11.
     */
    int count = 0;
    private boolean mServiceBound = false;
    /**
     * Receives the binder from MusicService and keeps the service instance for the play and pause
     * buttons.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast succeeds only if the binder handed back is a MusicService.MyBinder; any
            // other binder type throws ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = findViewById(R.id.liner_main);

        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);


        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed sentence contains spaces, while sentace, the comparison target, has none.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");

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


        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // The pool of eleven word images. Their listed order does not affect dealing, because
        // every draw picks a random position.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_awaken);
        arrayList.add(R.drawable.b_the);
        arrayList.add(R.drawable.b_ultimate);
        arrayList.add(R.drawable.b_wisdom);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width budget starts at the full screen width in pixels.
        scr_width = metrics.widthPixels;
        // Example: at density 2.0 px is 70. On a 720-pixel-wide screen the budget is 90 after nine
        // tiles (no scroll) and 20 after ten tiles, so scrolling starts with the tenth tile.
        px = 35 * context.getResources()
                .getDisplayMetrics().density;
        Log.d("listdata", "size " + arrayList.size());


        // Dealing step, repeated for each of the eleven buttons: pick a random position in the
        // remaining pool, copy that id to the end of arrayList2, remove it from the pool, and show
        // it on the button. Copying before removing deals each image exactly once, and with 11
        // images and 11 draws the pool ends empty.
        int it = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(it));

        // This id becomes arrayList2 index 0, the image on blue_circl_rl, and that button's
        // handler passes 0 to getlist to find it again.
        arrayList2.add(arrayList.get(it));
        arrayList.remove(it);
        blue_circl_rl.setImageDrawable(d);

        int it1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(it1));

        arrayList2.add(arrayList.get(it1));
        arrayList.remove(it1);
        blue_circl_rl2.setImageDrawable(d1);

        int it2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(it2));

        arrayList2.add(arrayList.get(it2));
        arrayList.remove(it2);
        blue_circl_rl3.setImageDrawable(d2);

        int it3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(it3));

        arrayList2.add(arrayList.get(it3));
        arrayList.remove(it3);
        blue_circl_rl4.setImageDrawable(d3);

        int it_first5 = getRandomInt(arrayList);
        Drawable d_first7 = getResources().getDrawable(arrayList.get(it_first5));

        arrayList2.add(arrayList.get(it_first5));
        arrayList.remove(it_first5);
        blue_circl_rl5.setImageDrawable(d_first7);

        int it_first6 = getRandomInt(arrayList);
        Drawable d_first8 = getResources().getDrawable(arrayList.get(it_first6));

        arrayList2.add(arrayList.get(it_first6));
        arrayList.remove(it_first6);
        blue_circl_rl6.setImageDrawable(d_first8);

        int it_first7 = getRandomInt(arrayList);
        Drawable d_first9 = getResources().getDrawable(arrayList.get(it_first7));

        arrayList2.add(arrayList.get(it_first7));
        arrayList.remove(it_first7);
        blue_circl_rl7.setImageDrawable(d_first9);

        int it2_first8 = getRandomInt(arrayList);
        Drawable d2_first8 = getResources().getDrawable(arrayList.get(it2_first8));

        arrayList2.add(arrayList.get(it2_first8));
        arrayList.remove(it2_first8);
        blue_circl_rl8.setImageDrawable(d2_first8);

        int it3_first8 = getRandomInt(arrayList);
        Drawable d3_first8 = getResources().getDrawable(arrayList.get(it3_first8));

        arrayList2.add(arrayList.get(it3_first8));
        arrayList.remove(it3_first8);
        blue_circl_rl9.setImageDrawable(d3_first8);

        int it3_first9 = getRandomInt(arrayList);
        Drawable d3_first9 = getResources().getDrawable(arrayList.get(it3_first9));

        arrayList2.add(arrayList.get(it3_first9));
        arrayList.remove(it3_first9);
        blue_circl_rl_10.setImageDrawable(d3_first9);

        // At this last draw the pool holds a single id, so getRandomInt returns 0 and the pool is
        // left empty.
        int it3_first10 = getRandomInt(arrayList);
        Drawable d3_first10 = getResources().getDrawable(arrayList.get(it3_first10));

        arrayList2.add(arrayList.get(it3_first10));
        arrayList.remove(it3_first10);
        blue_circl_rl_11.setImageDrawable(d3_first10);


        // The editor is kept so a correct answer can be recorded from inside the click handlers.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play do nothing until onServiceConnected has set mBoundService, because
        // binding completes asynchronously after onStart.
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


        // Tap handler pattern shared by all eleven buttons, which differ only in the index: hide
        // the tapped button, add its word to the answer, then judge the whole answer on the
        // eleventh tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view receives no touch events, so hiding the button first keeps the
                // same word from being added twice and keeps count from passing 11.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the arrayList2 position dealt to this button in onCreate.
                getlist(0, arrayList2);
                count++;
                // The check runs only on the eleventh tap; earlier taps only extend sentance2.
                if (count == 11) {
                    // Case-insensitive comparison of the whole concatenation. Tapping O, Supreme,
                    // Soul and so on in order rebuilds sentace exactly, while any swap, such as
                    // Supreme before O, produces "SupremeO…" and fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the progress key is stored before the
                        // next screen starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same as the first handler, but for the image at arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Handler for the last dealt image, at arrayList2 index 10. The answer check fires on
        // whichever button is tapped eleventh, not on this one in particular.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
     * Shown after an eleventh tap whose answer does not match. The dialog cannot be cancelled by
     * back or outside taps, so its ok button is the only way out.
     */
    private void try_again_popup() {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(context);
        alertDialogBuilder1.setCancelable(false);
        alertDialogBuilder1.setView(view);

        // restart this screen when the user confirms
        alertDialogBuilder1
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A new instance of this screen is started, which deals a new shuffle with
                        // empty progress, and this instance is finished.
                        Intent intent = new Intent(getApplicationContext(), Blue_towelve_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog1 = alertDialogBuilder1.create();

        // show it
        alertDialog1.getWindow().setLayout(100, 100);
        alertDialog1.show();
        // Button styling comes after show() because AlertDialog creates its buttons only then;
        // getButton would return null if called earlier.
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog1.getButton(alertDialog1.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds one tile showing arrayList2.get(it11) to the answer row and works out which word that
     * image is. It then appends the word's text to sentance2 and charges px against scr_width.
     * Every call from the tap handlers passes arrayList2. If no branch matches, the tile is still
     * added, but sentance2 and the width budget stay unchanged.
     */
    private void getlist(int it11, ArrayList<Integer> arrayList2) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh tile is inflated for each tap and added to liner_main, so tiles accumulate in
        // tap order; nothing in this class removes them.
        View layout1 = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(layout1);
        // img_o is overwritten on each call and refers to the newest tile.
        img_o = layout1.findViewById(R.id.img_o);

          Drawable id7 = getResources().getDrawable(arrayList2.get(it11));

          img_o.setImageDrawable(id7);

        // identify the tapped word by comparing the drawable with each word image
        Drawable.ConstantState iv1 = img_o.getDrawable().getConstantState();
        // Reference states for all eleven word images are fetched on every call, although only the
        // branch that matches uses its own.
        Drawable.ConstantState img1_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState img2_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState img3_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState img4_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState img5_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState img6_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState img7_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do).getConstantState();
        Drawable.ConstantState img8_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_awaken).getConstantState();
        Drawable.ConstantState img9_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the).getConstantState();
        Drawable.ConstantState img10_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate).getConstantState();
        Drawable.ConstantState img11_ = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_wisdom).getConstantState();

        // Operator precedence groups this as (state test) || (pixel test). The ConstantState
        // equality is tried first; when it is false or either state is null, both images are
        // rendered and compared pixel by pixel with sameAs. Branches are tried in sentence order,
        // so a later word may be rendered and compared several times before its branch is reached.
        if (iv1 != null && img1_ != null && iv1.equals(img1_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o))))) {

            // Each word text is exactly the slice of sentace that it stands for, so the texts
            // concatenate to the target only in the correct order.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each tile costs px of the width budget; every branch repeats this deduction and the
            // scroll check.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            // Once the budget is below one tile width, every later tile scrolls the row, not only
            // the first one.
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (iv1 != null && img2_ != null && iv1.equals(img2_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img3_ != null && iv1.equals(img3_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul))))) {
            // The comma belongs to this word's text so that the concatenation matches sentace,
            // which has a comma after "Soul".
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img4_ != null && iv1.equals(img4_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i))))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img5_ != null && iv1.equals(img5_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have))))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img6_ != null && iv1.equals(img6_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img7_ != null && iv1.equals(img7_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do))))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);


        } else if (iv1 != null && img8_ != null && iv1.equals(img8_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_awaken))))) {

            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img9_ != null && iv1.equals(img9_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the))))) {
            sentance2 = sentance2 + "The";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img10_ != null && iv1.equals(img10_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_ultimate))))) {

            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iv1 != null && img11_ != null && iv1.equals(img11_) || (getBitmap(img_o.getDrawable())
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_wisdom))))) {

            // The period is part of this text because sentace ends with "Wisdom."; a correct
            // answer places this word last.
            sentance2 = sentance2 + "Wisdom.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        }
    }

    /**
     * Supplies bitmaps for the pixel comparison in getlist. A BitmapDrawable returns its own
     * bitmap; any other drawable is drawn into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A width or height of zero or less is replaced by 1, because createBitmap rejects
            // non-positive sizes; a drawable with no intrinsic size (reported as −1) becomes 1×1.
            bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the canvas before draw, otherwise the drawable paints into
            // whatever bounds it last had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a uniform index from 0 to size − 1. Math.random() lies in [0, 1), so with 11 items a
     * draw of 0.5 gives 5.5, which truncates to 5, and no value reaches 11. An empty list yields
     * 0, which is not a valid index, so callers draw only while items remain.
     */
    public int getRandomInt(List<Integer> arrayList1) {
        return (int) (Math.random() * (arrayList1).size());
    }

    /**
     * Scrolls the answer row 100 pixels to the right after a 100 ms delay. Posting with a delay
     * lets the row's layout include the newly added tile before the scroll runs.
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
     * Two-step exit: the first press only warns, and any later press stops the music and the
     * service, closes every activity in this task, then ends the process. finishAffinity needs API
     * 16, which the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // The process ends here right after finishAffinity, so no code after this line runs.
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * BIND_AUTO_CREATE creates MusicService if it is not already running. The connection callback
     * later supplies mBoundService, which is why the music buttons check for null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Unbinding here pairs with the bind in onStart, so each visible period of the screen holds
     * exactly one binding.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}

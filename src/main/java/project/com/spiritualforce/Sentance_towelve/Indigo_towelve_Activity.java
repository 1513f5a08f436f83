/*
 * Runs a sentence-ordering puzzle: eleven word images are shuffled onto eleven circle tiles, and
 * the player taps the tiles in the order they think makes the sentence. Each tap hides its tile
 * and calls getlist. getlist appends a copy of the word image to a horizontal strip, works out
 * which word the image shows, and adds that word's text to sentance2. It also scrolls the strip
 * once its estimated free width runs out. When count reaches eleven, sentance2 is compared with
 * sentace: a match records progress in shared preferences and opens AnimationGifActivity, and a
 * mismatch shows a dialog that restarts this activity. Background music comes from MusicService,
 * which is bound in onStart and unbound in onStop, with play and pause buttons and a two-press
 * back exit.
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

/**
 * Holds the state of one round in instance fields. count and sentance2 are never reset in place; a
 * retry starts a fresh instance of this activity, and that instance begins with a new shuffle and
 * empty answer state.
 */
public class Indigo_towelve_Activity extends AppCompatActivity {
    /**
     * Kept as a field so the anonymous listeners and the dialog builder can use this activity as
     * their Context.
     */
    final Context context = this;
    /**
     * Only blue_circl_rl through blue_circl_rl_11 get a word image and a click listener, which
     * makes eleven tiles. pause_img and play_img drive the bound music service.
     */
    private ImageView blue_circl_rl15,blue_circl_rl_10, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl_11, blue_circl_rl_16, blue_circl_rl_15, blue_circl_rl_14, blue_circl_rl_13, blue_circl_rl_12,
            blue_circl_rl12, blue_circl_rl9, blue_circl_rl8,
            blue_circl_rl7, blue_circl_rl6, blue_circl_rl, pause_img, play_img;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;
    private TextView hindi_tv, title_tv, sentace_tv, ok_txt;
    private ImageView next_img1, next_img2, next_img3, next_img4,
            next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    private RelativeLayout group_rl, main_relative, main_rll;
    private boolean check = true;
     private ArrayList<Integer> arrayList, arrayList2, arrayList1, arrayList3;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private Vibrator vibrator;
    /**
     * The target answer. It is the words joined with no spaces, with the comma on "Soul," and the
     * period on "Wisdom.", exactly as getlist appends them. It is compared with sentance2 ignoring
     * case.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Counts back presses. It is only ever incremented, so after the first warning every later
     * back press exits.
     */
    private int backButtonCount, backpress;
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv, hori_z;
    /**
     * scr_width starts as the screen width in pixels and shrinks by px for each placed word. px is
     * 35dp converted to pixels and serves as the width budgeted per word.
     */
    private float scr_width, px;
    private MediaPlayer mp1;
    /**
     * Grows by one word per tapped tile, in tap order, inside getlist.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far. The eleventh tap triggers the answer check.
     */
    int count = 0;
    /**
     * Stays null until onServiceConnected delivers the binder, so every use is guarded by a null
     * check.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        // Shows the readable sentence with spaces. The answer check uses sentace instead, which
        // has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");


        // The scroll view is looked up by R.id.hori_z and stored in hsv, which autoSmoothScroll
        // scrolls.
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
        // Circles 12 through 16 are looked up but get neither an image nor a listener in this
        // class.
        blue_circl_rl_12 = (ImageView) findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById(R.id.blue_circl_rl_16);


        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        // Progress goes to the private "game_preference" file. The editor is created once here and
        // reused when the puzzle is solved.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // arrayList is the pool of word drawables, listed in sentence order. arrayList2 receives
        // the same drawables in the random order they are placed on the tiles, so
        // arrayList2.get(i) is the word on the tile whose listener passes index i.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_do);
        arrayList.add(R.drawable.i_awaken);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_ultimate);
        arrayList.add(R.drawable.i_wisdom);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;
        // Converts 35dp to pixels. For example, density 3.0 gives px = 105, and a 1080-pixel-wide
        // screen then fits about ten such widths.
        px = 35 * context.getResources().getDisplayMetrics().density;
        Log.d("listdata", "size " + arrayList.size());
        // Shuffles by drawing without replacement. Each step picks a random index in the shrinking
        // pool, records that drawable in arrayList2, removes it from the pool and shows it on the
        // next tile. Eleven draws from eleven entries empty the pool, so each word lands on
        // exactly one tile.
        int randomNum = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        // randomNum is an int, so remove(int) drops the entry at that position rather than
        // searching for an equal Integer value.
        arrayList.remove(randomNum);
        blue_circl_rl.setImageDrawable(d2);
        randomNum = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl2.setImageDrawable(d1);
        randomNum = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl3.setImageDrawable(d3);


        randomNum = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl4.setImageDrawable(d4);


        randomNum = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl5.setImageDrawable(d5);

        randomNum = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl6.setImageDrawable(d6);

        randomNum = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl7.setImageDrawable(d7);

        randomNum = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl8.setImageDrawable(d8);

        randomNum = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl9.setImageDrawable(d9);

        randomNum = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl_10.setImageDrawable(d10);
        randomNum = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        blue_circl_rl_11.setImageDrawable(d11);

        // Binding is asynchronous, so right after start mBoundService can still be null. Taps made
        // before the connection arrives do nothing.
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


        // Every tile listener runs the same steps with its own index. It hides the tile, shows the
        // answer group, appends the word through getlist, then counts the tap. The listeners map
        // tiles to arrayList2 indices 0 through 10.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the tile removes it from play, so count reaches 11 only after all eleven
                // tiles have been tapped.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;

                // At count 11, sentance2 holds all eleven words in tap order. Tapping O, Supreme,
                // Soul, I, Have, To, Do, Awaken, The, Ultimate, Wisdom builds
                // "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.", which equals sentace. Any
                // swap, such as Have before I, makes the comparison fail.
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the entry is on disk before
                        // AnimationGifActivity is started.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                // Logs the running answer after each tap, including taps before the eleventh.
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 is the second drawable drawn in onCreate, the one shown on this tile.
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
                // Index 2 matches the third draw in onCreate.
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
                // Index 4 matches the fifth draw in onCreate, the one shown on blue_circl_rl5.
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
                // Index 8 matches the ninth draw in onCreate.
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
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 10 is the last drawable drawn from the pool, shown on blue_circl_rl_11.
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
     * Shows a dialog built from popup_try_again with a single "ok" button. That button restarts
     * this activity, giving the player a fresh shuffle and an empty answer strip.
     */
    private void try_again_popup()

    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed with back or an outside tap. The only way out is the
        // restart button, since at this point every tile is already hidden and count is 11.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Restart the puzzle
                Intent intent = new Intent(getApplicationContext(), Indigo_towelve_Activity.class);
                startActivity(intent);
                // Finishing this instance after starting a new one means the new instance runs
                // onCreate from scratch: a new shuffle, count 0 and an empty sentance2.
                finish();
            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // AlertDialog creates its buttons during show(), so the button is styled after show();
        // getButton would not return it earlier.
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds a copy of tile i's image to the answer strip and converts it to the word text. The
     * parameter arrayList2 shadows the field of the same name, and every caller passes that field.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each call adds one new row to liner_main and nothing is ever removed, so the strip holds
        // one image per tap, in tap order.
        liner_main.addView(convertView);

        img_o = (ImageView) convertView.findViewById(R.id.img_o);
        Drawable d20 = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(d20);
        // The shown image is identified in two ways. First, its ConstantState is compared with
        // each word drawable's, which matches when both drawables share the same loaded state.
        // Failing that, both are rendered to bitmaps and their pixels compared with sameAs.
        Drawable.ConstantState drawable = img_o.getDrawable().getConstantState();
        Drawable.ConstantState dr1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState dr2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState dr3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState dr4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState dr5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState dr6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState dr7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do).getConstantState();
        Drawable.ConstantState dr8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken).getConstantState();
        Drawable.ConstantState dr9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the).getConstantState();
        Drawable.ConstantState dr10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate).getConstantState();
        Drawable.ConstantState dr11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_wisdom).getConstantState();
        // && binds tighter than ||, so each test reads as (both non-null and states equal) ||
        // bitmaps equal. The bitmap comparison runs only when the first part is false. Branches
        // are tried in sentence order and the first match wins; if none matches, nothing is
        // appended and scr_width stays the same.
        if (drawable != null && dr1 != null && drawable.equals(dr1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {


            // Words are appended without spaces, and with their punctuation attached, so the
            // finished string can equal sentace.
            sentance2 = sentance2+ "O";
            Log.e("hxcbg",sentance2);
            // Charges one word width per placed image. Once less than one width remains, this and
            // every later tile scroll the strip. Example: with a 1080-pixel screen and px 105,
            // nine tiles leave 135, so no scroll. The tenth leaves 30, so tiles ten and eleven
            // both scroll.
            scr_width = scr_width - px;

            Log.d("screenheight", scr_width+"" );
            if(scr_width<px)
            {
                autoSmoothScroll();
            }


        } else if (drawable != null && dr2 != null && drawable.equals(dr2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            // The same width check as for "O", so scrolling depends only on how many words have
            // been placed, not on which word.
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);
        }
        else if(drawable != null && dr3 != null && drawable.equals(dr3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma travels with "Soul", matching the comma that follows Soul in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
         else if(drawable != null && dr4 != null && drawable.equals(dr4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr5 != null && drawable.equals(dr5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))) {
            // "Have" must come straight after "I" for the joined text to read "IHave" as in
            // sentace.
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr6 != null && drawable.equals(dr6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr7 != null && drawable.equals(dr7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr8 != null && drawable.equals(dr8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken)))) {
            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr9 != null && drawable.equals(dr9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the)))) {
            // Every word branch repeats the same width budget and scroll check, so the per-word
            // cost stays px whatever the word.
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr10 != null && drawable.equals(dr10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_ultimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
        else if(drawable != null && dr11 != null && drawable.equals(dr11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_wisdom)))) {
            // The final period belongs to this word, matching the end of sentace.
            sentance2 = sentance2 + "Wisdom.";
            scr_width = scr_width - px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width+"" );
            Log.e("hxcbg",sentance2);

        }
    }

    /**
     * Produces pixels for sameAs. A BitmapDrawable's own bitmap is returned directly; any other
     * drawable is drawn into a new bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {

            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Render non-bitmap drawables onto a canvas of at least 1x1
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // A drawable with no intrinsic size, such as a plain colour, reports -1. The floor of 1
        // pixel keeps Bitmap.createBitmap from receiving a zero or negative size, which it
        // rejects.
        bitmap = Bitmap.createBitmap(intrinsicWidth > 0 ? intrinsicWidth : 1, intrinsicHeight > 0 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds decides where draw() paints. Matching the canvas size makes the drawable fill
        // the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Math.random() returns a value in [0, 1), so the truncated product is between 0 and size - 1.
     * For example, size 11 and 0.95 give 10. An empty list gives 0, which is not a valid index,
     * but onCreate stops drawing exactly when the pool empties.
     */
    public int getRandomInt(List<Integer> dondeList) {
        //Generates the random number from 0 to n-1 list size
        return (int) (Math.random() * dondeList.size());
    }

    /**
     * Posting the scroll with a 100 ms delay lets the newly added row be laid out first. Each call
     * moves the strip 100 pixels to the right.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only shows a warning. Because backButtonCount is never reset, any later
        // press stops the music, stops the service, finishes every activity in the task and ends
        // the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            this.finishAffinity();
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }


    }

    /**
     * Receives the binder asynchronously after bindService. The cast requires MusicService's
     * binder to be a MyBinder. onServiceDisconnected only clears the flag, and mBoundService keeps
     * its last reference.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    @Override
    protected void onStart() {
        // Binding here and unbinding in onStop pair the two calls over each visible period of the
        // activity. BIND_AUTO_CREATE creates the service if it is not already running.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart. Without it, the connection would still be
        // registered after the activity stops.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a sentence-ordering puzzle: twelve word images are shuffled onto twelve tiles, and the
 * player taps the tiles in the order they think the sentence reads. Each tap hides the tile and
 * calls getlist. getlist appends a copy of the tile's image to a scrolling strip, identifies the
 * word by comparing drawables, and adds the word's text to sentance2, while count tracks the taps.
 * On the twelfth tap sentance2 is compared with sentace, which either opens AnimationGifActivity
 * or shows a dialog that restarts this screen with a fresh shuffle. Background music comes from
 * MusicService, bound in onStart and unbound in onStop; the play, pause and back-press handlers
 * use it once it is connected.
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
 * All puzzle progress lives in instance fields, so a retry is done by launching a new instance
 * rather than by resetting them in place.
 */
public class Orange_thirteen_Activity extends AppCompatActivity {

    private MediaPlayer mp1;
    /**
     * img_o is reassigned on every getlist call, so it always refers to the image most recently
     * added to the answer strip.
     */
    private ImageView play_img, pause_img, img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,
            next_img1, blue_circl_rl12,blue_circl_rl15,
            next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16,
            blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Answer strip: getlist adds one inflated child per tap, so its children record the words in
     * the order they were tapped.
     */
    private LinearLayout liner_main;
    private TextView sentace_tv, ok_txt, title_tv;
    private RelativeLayout main_rll, group_rl;
    /**
     * Alias for this activity, used by the inflater and dialog builder in try_again_popup and for
     * the density lookup in onCreate.
     */
    final Context context = this;
    private PopupWindow popupWindow1;
    private boolean check = true;
    /**
     * Expected answer: the twelve word texts appended by getlist, joined with no spaces. O +
     * Supreme + Soul, + Give + Me + Power + To + Carry + Out + These + Best + Action. gives
     * exactly this string; the check ignores case.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    /**
     * px is 35 dp converted to physical pixels. scr_width starts at the screen width and loses px
     * for each placed word, so it acts as a rough measure of the strip space left.
     */
    private float px, scr_width;
    /**
     * Scrolled by autoSmoothScroll once the answer strip runs out of visible room.
     */
    private HorizontalScrollView hsv;
    /**
     * arrayList starts with the twelve word drawable ids in sentence order and is emptied by the
     * shuffle. arrayList2 receives the same ids in shuffled order, so arrayList2 index i is the
     * image shown on the i-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList2, arrayList1, arrayList3;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private Vibrator vibrator;
    /**
     * Player's answer, built one word per tap; it starts empty and only grows, because a retry
     * creates a new instance instead of clearing it.
     */
    private String sentance2 = "";
    /**
     * backButtonCount is never reset, so after the first warning every later back press exits.
     */
    private int backButtonCount, backpress;
    /**
     * Number of tiles tapped so far; the answer is checked when it reaches 12, the number of tiles
     * that receive a word.
     */
    int count = 0;
    /**
     * Stays null until onServiceConnected runs, because binding completes asynchronously after
     * bindService returns.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Receives the binder produced by the bindService call in onStart and stores the service
     * instance it exposes.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast only succeeds if MusicService hands back a MyBinder when bound; any other
            // binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so the orange background is applied in code a few lines below.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) this.findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        TextView hindi_text = (TextView) findViewById(R.id.hindi_tv);

        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_text.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");

        // Private preferences file; the editor is kept in a field and used below to write the
        // open_entity key.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // The screen width in physical pixels seeds scr_width, for example 1080 on a display 1080
        // pixels wide.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // With a density of 3.0 this gives px = 105, the amount each placed word later subtracts
        // from scr_width.
        px = 35 * context.getResources().getDisplayMetrics().density;

        // Sixteen tile views are looked up, but only the first twelve receive a word image in the
        // shuffle below.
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

        // Word drawables are added in sentence order; sentace and the branch order in getlist
        // follow this same order.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_give);
        arrayList.add(R.drawable.o_me);
        arrayList.add(R.drawable.o_power);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_carry);
        arrayList.add(R.drawable.o_out);
        arrayList.add(R.drawable.o_these);
        arrayList.add(R.drawable.o_best);
        arrayList.add(R.drawable.o_action);
        Log.d("listdata", "size " + arrayList.size());

        // Shuffle by drawing without replacement: each step picks a random index into what
        // remains, records that id in arrayList2, removes it and shows its image on the next tile.
        // The list shrinks from 12 to 1, so getRandomInt never sees an empty list and each word
        // lands on exactly one tile.
        int rndNo = getRandomInt(arrayList);
        Drawable drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        // rndNo is a primitive int, so remove(int) removes by position; an Integer argument would
        // call remove(Object) and remove by value instead.
        arrayList.remove(rndNo);
        blue_circl_rl.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl2.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl3.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl4.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl5.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl6.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl7.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl8.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl9.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl_10.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl_11.setImageDrawable(drawable);

        rndNo = getRandomInt(arrayList);
        drawable = this.getResources().getDrawable(arrayList.get(rndNo));
        arrayList2.add(arrayList.get(rndNo));
        arrayList.remove(rndNo);
        blue_circl_rl_12.setImageDrawable(drawable);

        // commit writes synchronously and returns only after the value is stored, unlike apply.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before onServiceConnected has run find mBoundService null and do
                // nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as pause: resume only reaches the service after binding completes.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Every tile handler follows these steps. It hides the tapped tile, so it cannot be tapped
        // twice, because invisible views receive no clicks. It then reveals the answer area, adds
        // this tile's word through its arrayList2 index, and counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;

                // After the twelfth word the assembled text is checked. Taps spelling O, Supreme,
                // Soul, ... Action. make sentance2 equal sentace and open the reward screen; any
                // other order shows the retry dialog.
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 1 pairs this tile with the second shuffled id, the same one whose image
                // was put on it in onCreate.
                getlist(1, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 2 matches the third draw of the shuffle, the image shown on this tile.
                getlist(2, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 3 matches the fourth draw of the shuffle.
                getlist(3, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 4 matches the fifth draw of the shuffle.
                getlist(4, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 5 matches the sixth draw of the shuffle.
                getlist(5, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 6 matches the seventh draw of the shuffle.
                getlist(6, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 7 matches the eighth draw of the shuffle.
                getlist(7, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 8 matches the ninth draw of the shuffle.
                getlist(8, arrayList2);

                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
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
                // Index 9 matches the tenth draw of the shuffle.
                getlist(9, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 10 matches the eleventh draw of the shuffle.
                getlist(10, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 11 is the last entry of arrayList2, the final shuffled word.
                getlist(11, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;

                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "blue3");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }


    /**
     * Shows a modal retry dialog. setCancelable(false) stops the back key and outside taps from
     * dismissing it, so the OK button is the only way out.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starting a new instance and finishing this one reshuffles the tiles and
                        // resets count, sentance2 and scr_width through fresh fields.
                        Intent in = new Intent(getApplicationContext(), Orange_thirteen_Activity.class);
                        startActivity(in);
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100); //Controlling width and height.
        // getButton is called only after show, because AlertDialog creates its buttons when the
        // dialog is shown and returns null for them before that.
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the word at arrayList2 index i to the answer strip and appends its text to sentance2.
     * The word is found from the displayed image by trying the twelve drawables in sentence order.
     * Each try uses a ConstantState equality check first, then a pixel comparison with
     * Bitmap.sameAs. The first match wins; if none matches, nothing is appended and scr_width is
     * left unchanged.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the XML root's layout_ attributes are not applied;
        // addView supplies default layout params instead.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable drawable = this.getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(drawable);

        // Drawables loaded from the same resource normally share one ConstantState, so equal
        // states mean the same image. getConstantState can return null, which is why every branch
        // checks for null first.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();
        // Every reference drawable is loaded on each call, even when the first branch ends up
        // matching.
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_give).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_power).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_carry).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_out).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_these).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_best).getConstantState();
        Drawable.ConstantState constantState13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_action).getConstantState();



        // The pixel fallback after || runs only when the ConstantState check fails, so getBitmap
        // is called only for branches the state check could not settle.
        if ((constantState1 != null && constantState2 != null && constantState1.equals(constantState2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o))))) {
            // Word texts are appended exactly as they appear in sentace, with no separators, so
            // the joined result can be compared with it directly.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses up px of the remaining width, and the strip scrolls once less
            // than one word's width is left. With width 1080 and px 105, 135 remains after 9
            // words, so there is no scroll yet. After 10 words 30 remains, so scrolling starts; it
            // repeats for every later word because scr_width keeps falling.
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState3 != null && constantState1.equals(constantState3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState4 != null && constantState1.equals(constantState4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul))))) {
            // The comma is part of the word text, so the assembled string keeps the target's
            // punctuation.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState5 != null && constantState1.equals(constantState5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_give))))) {
            sentance2 = sentance2 + "Give";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState6 != null && constantState1.equals(constantState6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me))))) {
            sentance2 = sentance2 + "Me";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState7 != null && constantState1.equals(constantState7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_power))))) {
            sentance2 = sentance2 + "Power";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState8 != null && constantState1.equals(constantState8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState9 != null && constantState1.equals(constantState9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_carry))))) {
            sentance2 = sentance2 + "Carry";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState10 != null && constantState1.equals(constantState10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_out))))) {
            sentance2 = sentance2 + "Out";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState11 != null && constantState1.equals(constantState11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_these))))) {
            sentance2 = sentance2 + "These";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState12 != null && constantState1.equals(constantState12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_best))))) {
            sentance2 = sentance2 + "Best";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState13 != null && constantState1.equals(constantState13)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_action))))) {
            // The final word carries the period; without it the comparison with sentace would fail
            // even in the right order.
            sentance2 = sentance2 + "Action.";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Produces a bitmap for pixel comparison. A BitmapDrawable returns its own bitmap; any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
            return bitmap;
        } else {

            int width = drawable.getIntrinsicWidth();
            // Drawables with no natural size report -1, and createBitmap rejects sizes that are
            // zero or below, so both dimensions are clamped to at least 1 pixel.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds have to be set before draw, since a drawable renders into its current
            // bounds and these may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        }
    }

    /**
     * Returns a uniform index from 0 to size-1. Math.random is in [0,1), so for size 12 the
     * product stays below 12 and truncates to at most 11. An empty list would give 0, but the
     * shuffle never calls it with one.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * (list.size()));
    }

    /**
     * Scrolls the strip 100 pixels to the right after 100 ms. Posting defers the scroll to the
     * view's message queue, so it runs after the getlist call that added the new child has
     * returned.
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
     * Two-step exit. The first press only warns and increments backButtonCount. Any later press
     * stops the music, stops the service, finishes this task's activities with finishAffinity (an
     * API 16 method, hence the annotation) and ends the process.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        if (backButtonCount >= 1) {
            // The null check covers a back press made before the binding has completed.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * bindService here and unbindService in onStop pair up over each visible period;
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This must match the bindService call in onStart, because unbinding a connection that is
        // not bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }
}

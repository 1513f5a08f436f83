/*
 * Runs a word-ordering puzzle in which thirteen word images are shuffled onto tiles and the player
 * taps them to rebuild a fixed sentence. onCreate moves the word drawable ids from arrayList into
 * arrayList2 in random order and shows each one on the next tile, so tile n calls getlist(n - 1)
 * and sees its own image. Each tap hides the tile, and getlist copies the image into the
 * liner_main row, identifies the word, and appends its text to sentance2. After the thirteenth
 * tap, sentance2 is checked against sentace, which opens AnimationGifActivity or a dialog that
 * restarts the round.
 */
package project.com.spiritualforce.Sentance_nine;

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
 * All round state sits in instance fields that nothing resets. A new attempt is a fresh instance
 * started from try_again_popup, which shuffles again in onCreate.
 */
public class Blue_nine_Activity extends AppCompatActivity {

    /**
     * Row that getlist appends one tile to on each tap, in tap order, so it shows the sentence as
     * the player builds it.
     */
    private LinearLayout liner_main;
    private MediaPlayer mp1;
    private ImageView play_img, pause_img;
    private TextView sentace_tv;
    private TextView hindi_tv;
    /**
     * Scroll container around the built row; autoSmoothScroll moves it right once the tiles
     * outgrow the screen.
     */
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll;
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Remaining horizontal room in pixels. It starts at the screen width and getlist subtracts px
     * for each placed tile; once it drops below px, every further tile also triggers a scroll,
     * because the value only keeps falling.
     */
    private float scr_width;
    /**
     * Width charged per placed tile: 35 dp converted to pixels, e.g. 35 × 3.0 = 105 on a density-3
     * screen.
     */
    private float px;
    final Context context = this;
    private PopupWindow popupWindow1;
    private TextView title_tv, ok_txt;
    private Vibrator vibrator;
    private ImageView next_img1, next_img6, next_img5, next_img4, next_img3, next_img2, next_img7, next_img8, next_img9;
    private boolean check = true;
    /**
     * Editor taken once in onCreate from game_preference and used to write the open_entity key.
     */
    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;
    /**
     * arrayList holds the word ids not yet dealt and is empty after onCreate. arrayList2 holds
     * them in dealt order, and its index i is the image on the tile that calls getlist(i).
     */
    private ArrayList<Integer> arrayList,arrayList2;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private ImageView next_img_10;
    /**
     * Target answer, compared case-insensitively with sentance2. The comma after the first Soul is
     * the only thing that tells the two soul images apart, so they must be tapped in the right
     * places.
     */
    String sentace="OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Built by getlist in tap order. It starts empty and only grows, so each activity instance
     * judges exactly one attempt.
     */
    private String sentance2 ="";
    private MusicService mBoundService;
    private RelativeLayout group_rl;
    private int backpress;
    /**
     * Number of tiles tapped so far; the answer is judged only on the tap that makes it exactly
     * 13.
     */
    int count =0;
    private boolean mServiceBound =false;
    /**
     * Receives the MusicService binder asynchronously after bindService in onStart. Until
     * onServiceConnected runs, mBoundService stays null, which is why the play and pause handlers
     * test it first.
     */
    private ServiceConnection mServiceConnection=new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

            mServiceBound=false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.d("serviceDemo","connected");

            // The cast only works when the service's onBind returns a MusicService.MyBinder from
            // the same process; any other binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder=(MusicService.MyBinder)service;
            mBoundService=myBinder.getService();
            mServiceBound=true;

        }
    };
    /**
     * Back presses seen so far. It is never decremented, so after the warning any later back press
     * exits the app.
     */
    private int backButtonCount;

    /**
     * Builds the whole round: it binds views, fills the word list, deals it randomly onto the
     * tiles, records open_entity in preferences, and installs one click handler per tile that
     * feeds getlist and judges the result on the thirteenth tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below; a missing id leaves its field null, and
        // the first call on that field throws NullPointerException.
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        // The English and Hindi texts shown here are display only. The answer check uses sentace,
        // not these labels.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");


        // MODE_PRIVATE keeps the file readable only by this app; the same name returns the same
        // preferences file that other screens open.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // The full display width in pixels seeds scr_width, the room left before the placed-tile
        // row needs scrolling.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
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


        group_rl = (RelativeLayout)findViewById(R.id.group_rl);





        // The order of these adds does not affect the game, since every tile is dealt by random
        // pick. It does matter that b_soul and b_soulll stay distinct ids, because getlist maps
        // them to "Soul," and "Soul".
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_awaken);
        arrayList.add(R.drawable.b_the);
        arrayList.add(R.drawable.b_inner);
        arrayList.add(R.drawable.b_consciousness);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_soulll);

        // Debug log confirming the thirteen entries before dealing begins.
        Log.d("listdata","size "+arrayList.size());


        // Each of the thirteen deal blocks draws a random index into the shrinking arrayList,
        // copies that id to arrayList2, removes it, and shows it on the next tile. With 13 left
        // the index is 0..12, and with 1 left it can only be 0, so the list is never read when
        // empty and arrayList2 ends as a permutation of all thirteen ids.
        int num = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(num));
        arrayList2.add(arrayList.get(num));
        // num is a primitive int, so this calls remove(int) and drops by position; passing an
        // Integer would instead call remove(Object) and search by value.
        arrayList.remove(num);
        blue_circl_rl.setImageDrawable(drawable);

        int num1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(num1));
        arrayList2.add(arrayList.get(num1));
        arrayList.remove(num1);
        blue_circl_rl2.setImageDrawable(drawable1);

        int num2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(num2));
        arrayList2.add(arrayList.get(num2));
        arrayList.remove(num2);
        blue_circl_rl3.setImageDrawable(drawable2);

        int num3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(num3));
        arrayList2.add(arrayList.get(num3));
        arrayList.remove(num3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int num4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(num4));
        arrayList2.add(arrayList.get(num4));
        arrayList.remove(num4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int num5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(num5));
        arrayList2.add(arrayList.get(num5));
        arrayList.remove(num5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int num6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(num6));
        arrayList2.add(arrayList.get(num6));
        arrayList.remove(num6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int num7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(num7));
        arrayList2.add(arrayList.get(num7));
        arrayList.remove(num7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int num8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(num8));
        arrayList2.add(arrayList.get(num8));
        arrayList.remove(num8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int num9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(num9));
        arrayList2.add(arrayList.get(num9));
        arrayList.remove(num9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        int num10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(num10));
        arrayList2.add(arrayList.get(num10));
        arrayList.remove(num10);
        blue_circl_rl_11.setImageDrawable(drawable10);

        int num11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(num11));
        arrayList2.add(arrayList.get(num11));
        arrayList.remove(num11);
        blue_circl_rl_12.setImageDrawable(drawable11);

        int num12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(num12));
        arrayList2.add(arrayList.get(num12));
        arrayList.remove(num12);
        blue_circl_rl_13.setImageDrawable(drawable12);


        // commit writes synchronously and blocks until the value is stored, unlike apply.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play forward to the bound service only once the binding is live; taps made
        // before onServiceConnected do nothing.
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


        //////////////// for image click and conditions//////////////////
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the tile's slot in the layout, so the other tiles do not shift,
                // and an invisible view no longer receives taps, so each tile is counted once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches this tile because the first deal block put arrayList2.get(0) on
                // blue_circl_rl.
                getlist(0, arrayList2);
                // count must be incremented after getlist so that, on the thirteenth tap,
                // sentance2 already holds the last word when it is compared.
                count++;
                // Only the thirteenth tap triggers a check, so a wrong early choice is not
                // reported until every tile is placed.
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        // On a match the next screen is started with the "view" extra set to
                        // "red"; this activity is not finished, so it stays on the back stack.
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        // A mismatch opens the non-cancelable dialog, whose button replaces this
                        // activity with a freshly shuffled one.
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Same flow as the first tile; the index 1 again lines up with the deal order in
                // onCreate, where blue_circl_rl2 received arrayList2.get(1).
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tiles placed so far sit in liner_main in tap order, so the row on screen matches
                // the order of words in sentance2.
                getlist(7,arrayList2);

                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Last dealt tile, reading arrayList2.get(12), the final entry filled in onCreate.
                getlist(12,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if (count == 13) {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }Log.e("abc","def"+sentance2);
            }
        });
    }

    /**
     * Shows the try-again dialog built from popup_try_again. It cannot be dismissed by back or an
     * outside touch, so the only way on is its ok button, which restarts the round.
     */
    private void try_again_popup() {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        // Without this, back or an outside touch would dismiss the dialog and leave a finished
        // round with count past 13 and no way to retry.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Starting a new instance and then finishing this one reruns onCreate, giving a
                // fresh shuffle, an empty sentance2 and count 0.
                Intent in = new Intent(getApplicationContext(), Blue_nine_Activity.class);
                startActivity(in);
                finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        // setLayout takes pixel sizes and is applied to the dialog's window before it is shown.
        alertDialog.getWindow().setLayout(100, 100);

        alertDialog.show();

        // getButton returns the positive button only after show() has created the dialog's views,
        // which is why the styling follows the show call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Appends a tile showing arrayList2.get(i) to liner_main. It then finds which word that image
     * is by testing it against each of the thirteen word drawables in turn, appends the matching
     * text to sentance2, charges px against scr_width, and scrolls once the row no longer fits.
     */
    private void getlist(final int i, final ArrayList<Integer> arrayList2)
    {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout_ attributes on the inflated root are dropped, and addView
        // then gives the tile the row's default layout params.
        final View rowTask = li.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(rowTask);

        // img_o is overwritten on every call, so it always refers to the newest tile's image.
        img_o = (ImageView) rowTask.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(drawable);

        Drawable ddefaultValue = img_o.getDrawable();
        // Drawables loaded from the same resource usually share a ConstantState, which makes the
        // equals test below a cheap first check before any pixel comparison.
        Drawable.ConstantState ddefaultValue6 = ddefaultValue.getConstantState();

        // One fresh drawable per word is loaded for comparison; only their ConstantStates a6
        // through m6 are used in the tests below.
        Drawable aimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o);
        Drawable.ConstantState a6 = aimageView.getConstantState();

        Drawable bimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme);
        Drawable.ConstantState b6 = bimageView.getConstantState();

        Drawable cimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul);
        Drawable.ConstantState c6 = cimageView.getConstantState();

        Drawable dimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i);
        Drawable.ConstantState d6 = dimageView.getConstantState();

        Drawable eimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have);
        Drawable.ConstantState e6 = eimageView.getConstantState();

        Drawable fimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to);
        Drawable.ConstantState f6 = fimageView.getConstantState();

        Drawable gimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do);
        Drawable.ConstantState g6 = gimageView.getConstantState();

        Drawable himageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_awaken);
        Drawable.ConstantState h6 = himageView.getConstantState();

        Drawable iimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the);
        Drawable.ConstantState i6 = iimageView.getConstantState();

        Drawable jimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_inner);
        Drawable.ConstantState j6 = jimageView.getConstantState();

        Drawable kimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_consciousness);
        Drawable.ConstantState k6 = kimageView.getConstantState();

        Drawable limageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of);
        Drawable.ConstantState l6 = limageView.getConstantState();

        Drawable mimageView = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soulll);
        Drawable.ConstantState m6 = mimageView.getConstantState();



        // A word matches when the ConstantStates are equal or, failing that, when both images
        // rendered to bitmaps have identical pixels and size. The || short-circuits, so bitmaps
        // are built only when the states differ, and the first matching branch in this chain
        // decides the word.
        if ((ddefaultValue6 != null && a6 != null && ddefaultValue6.equals(a6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o))))) {
            // Words are appended with no spaces, matching the space-free form of sentace.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Worked example: with a width of 1080 and px of 105, after ten tiles the room left is
            // 1080 − 1050 = 30, which is below 105, so the tenth tile triggers the first scroll
            // and every later tile scrolls again.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && b6 != null && ddefaultValue6.equals(b6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme))))) {
            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && c6 != null && ddefaultValue6.equals(c6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul))))) {
            // The first soul image contributes "Soul," with its comma, the same position the comma
            // has in sentace.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && d6 != null && ddefaultValue6.equals(d6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i))))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && e6 != null && ddefaultValue6.equals(e6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have))))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && f6 != null && ddefaultValue6.equals(f6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to))))) {
            sentance2 += "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && g6 != null && ddefaultValue6.equals(g6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do))))) {
            sentance2 += "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && h6 != null && ddefaultValue6.equals(h6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_awaken))))) {
            sentance2 += "Awaken";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && i6 != null && ddefaultValue6.equals(i6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_the))))) {
            sentance2 += "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && j6 != null && ddefaultValue6.equals(j6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_inner))))) {
            sentance2 += "Inner";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && k6 != null && ddefaultValue6.equals(k6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_consciousness))))) {
            sentance2 += "Consciousness";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && l6 != null && ddefaultValue6.equals(l6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of))))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }else if ((ddefaultValue6 != null && m6 != null && ddefaultValue6.equals(m6)) || ( getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soulll))))) {
            // The second soul image contributes "Soul" without a comma. If it is tapped third
            // instead, sentance2 begins "OSupremeSoulI" and can no longer equal sentace, even
            // though the picture looks the same.
            sentance2 += "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px)
            {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Gives a Bitmap for pixel comparison. A BitmapDrawable hands back its own bitmap, and any
     * other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(final Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size report -1, such as a plain color; clamping to 1
            // keeps createBitmap from throwing on a zero or negative dimension.
            final int width = drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth();
            final int height = drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set to the canvas size before draw, or the drawable draws into its
            // current bounds, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns an index in [0, size). Math.random() is in [0, 1), so for size 13 the product is
     * below 13 and the int cast truncates it to 0..12. An empty list yields 0, so callers must
     * only call this with at least one entry.
     */
    public int getRandomInt(List<Integer> arrayList){
        double index =  (Math.random() * arrayList.size());
        return (int) index;
    }

    /**
     * Scrolls the row 100 pixels right after a 100 ms delay. Posting runs the scroll after the
     * current click handling returns, when the newly added tile can already have been laid out and
     * widened the scroll range.
     */
    public void autoSmoothScroll() {
        final int delay = 100; //milliseconds
        hsv.postDelayed(new Runnable(){
            public void run(){
                hsv.smoothScrollBy(100,0);
            }
        }, delay);
    }

    /**
     * finishAffinity needs API 16, which this annotation declares for the method.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed()
    {

        // The first press only warns and increments the counter; the second and any later press
        // stops the music, stops the service, closes every activity in this task, and ends the
        // process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopMusic is called only when the binding is live, but stopService runs either way
            // so the started service is also told to stop.
            stopService(new Intent(Blue_nine_Activity.this, MusicService.class));
            finishAffinity();
            // System.exit ends the process right after finishAffinity queues the activity
            // finishes, so those activities get no further lifecycle callbacks.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding here and unbinding in onStop pairs the two calls on every visible cycle;
     * BIND_AUTO_CREATE creates MusicService if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent=new Intent(this,MusicService.class);
        bindService(intent,mServiceConnection,BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding drops this activity's connection. mBoundService keeps its last reference, and
        // onServiceDisconnected is not called for a normal unbind.
        unbindService(mServiceConnection);
    }
}

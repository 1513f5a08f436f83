/*
 * Runs a sentence-building puzzle: twelve word images are dealt in random order onto tiles, and
 * the player taps the tiles to rebuild the sentence. Each tap hides the tile and calls getlist,
 * which appends a copy of that image to a horizontal strip, works out which word the image shows,
 * and appends the word's text to sentance2. After the twelfth tap, sentance2 is compared with
 * sentace, ignoring case. A match opens AnimationGifActivity, and a mismatch shows a dialog that
 * restarts this screen with a fresh shuffle. Music controls talk to a MusicService that is bound
 * in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentances_Seven;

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
import android.view.Display;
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
 * The state for one round is count, sentance2, scr_width and the two lists. None of it is ever
 * reset inside the instance, so a new round always comes from starting a new instance, as
 * try_again_popup does.
 */
public class Blue_seven_Activity extends AppCompatActivity {


    /**
     * blue_circl_rl through blue_circl_rl_12 are the tiles that receive the shuffled word images,
     * in the order they were drawn into arrayList2. img_o is reassigned on every tap to the image
     * inside the piece just appended by getlist.
     */
    private ImageView pause_img,play_img,blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,
            blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,
            blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15,
            img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,
            img_12,img_o,next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,
            next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;

    /**
     * group_rl is made visible on the first tap; the later taps set it visible again with no
     * further effect.
     */
    private RelativeLayout group_rl,main_rll;

    /**
     * Held so that try_again_popup can inflate its view and build its dialog against this activity
     * rather than the application context.
     */
    final Context context = this;
    private LinearLayout liner_main;
    private Vibrator vibrator;

    private PopupWindow popupWindow1;
    private TextView sentace_tv,hindi_tv,title_tv,ok_txt;

    private MediaPlayer mp1;
    private HorizontalScrollView hsv;
    /**
     * Starts as the screen width in pixels. getlist lowers it by px for every recognised word, so
     * it tracks how much of the strip's visible width the appended pieces have used.
     */
    private float scr_width;
    /**
     * The width charged for one appended piece, which is 35 dp converted to pixels for this
     * screen's density.
     */
    private float px;


    /**
     * Preferences file that onCreate writes the open_entity key into.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Pool of drawable ids that have not been dealt yet. It starts with twelve ids, and the deal
     * in onCreate empties it one id per tile.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Drawable ids in the order they were dealt. Index k holds the image shown on tile k+1, which
     * lets each tile's handler pass its own index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private boolean check=true;
    /**
     * Target text: the twelve word fragments that getlist appends, joined with no spaces. The
     * answer is correct only when the taps produce exactly this string, ignoring case.
     */
    String sentace="OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    /**
     * Built up by getlist, one fragment per tap, in tap order. It is only read when count reaches
     * 12.
     */
    private String sentance2 = "";


    /**
     * Number of tiles tapped so far. The answer is checked when this reaches 12.
     */
    int count=0;
    /**
     * Set by mServiceConnection once the bind completes. It stays null until then, which is why
     * the play and pause handlers check it.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Counts back presses. It is never reset, so any second press at any later time closes the
     * app.
     */
    private int backButtonCount,backpress;

    /**
     * Sets up the views, shuffles the twelve word images onto the tiles, records the open entity,
     * and wires the music buttons and the tile handlers. The service is not bound here; binding
     * happens in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);

        hsv = (HorizontalScrollView)findViewById(R.id.hori_z);

        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);

        hindi_tv = (TextView)findViewById(R.id.hindi_tv);



        // The tiles show only images, so the complete sentence is written out here in English and
        // in Hindi.
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");


        // The editor is created once and reused by the commit below.
        game_preference = this.getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The result is in raw pixels. For example, a width of 1080 at density 3 gives px = 105,
        // so the strip can take ten pieces before scr_width falls below px.
        scr_width = outMetrics.widthPixels;
        // Converting 35 dp to pixels
        px = 35 * getResources().getDisplayMetrics().density;

        // Each tile has to be looked up before the deal below calls setImageDrawable on it.
        blue_circl_rl =(ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 =(ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 =(ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 =(ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 =(ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 =(ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 =(ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 =(ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 =(ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 =(ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 =(ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 =(ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 =(ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 =(ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 =(ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 =(ImageView)findViewById(R.id.blue_circl_rl_16);


        group_rl = (RelativeLayout)findViewById(R.id.group_rl);




        // Both lists are created fresh for each instance, so a restarted activity reshuffles from
        // the full set.
        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<>();

        // The pool is filled in sentence order, but that order plays no part in the answer,
        // because the deal below picks from it at random.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_welfeare);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_boundless);
        arrayList.add(R.drawable.b_infinite);
        arrayList.add(R.drawable.b_worlds);


        // Logs the pool size, which should be 12 before the deal starts.
        Log.d("listdata", "size " + arrayList.size());

        // Each of the twelve steps picks a random index into the pool that is left, appends that
        // id to arrayList2, removes it from the pool, and shows it on the next tile. For example,
        // the first pick on 12 ids with random 0.5 gives index 6.
        int rand_int1 = getRandomInt(arrayList);
        Drawable background = getResources().getDrawable(arrayList.get(rand_int1));
        arrayList2.add(arrayList.get(rand_int1));
        // Removing the picked id is what keeps a word from being dealt twice. The pool shrinks
        // from 12 ids to 0 over the twelve steps.
        arrayList.remove(rand_int1);
        blue_circl_rl.setImageDrawable(background);
        int rand_int2 = getRandomInt(arrayList);
        Drawable background2 = getResources().getDrawable(arrayList.get(rand_int2));
        arrayList2.add(arrayList.get(rand_int2));
        arrayList.remove(rand_int2);
        blue_circl_rl2.setImageDrawable(background2);
        int rand_int3 = getRandomInt(arrayList);
        Drawable background3 = getResources().getDrawable(arrayList.get(rand_int3));
        arrayList2.add(arrayList.get(rand_int3));
        arrayList.remove(rand_int3);
        blue_circl_rl3.setImageDrawable(background3);
        int rand_int4 = getRandomInt(arrayList);
        Drawable background4 = getResources().getDrawable(arrayList.get(rand_int4));
        arrayList2.add(arrayList.get(rand_int4));
        arrayList.remove(rand_int4);
        blue_circl_rl4.setImageDrawable(background4);
        int rand_int5 = getRandomInt(arrayList);
        Drawable background5 = getResources().getDrawable(arrayList.get(rand_int5));
        arrayList2.add(arrayList.get(rand_int5));
        arrayList.remove(rand_int5);
        blue_circl_rl5.setImageDrawable(background5);
        int rand_int6 = getRandomInt(arrayList);
        Drawable background6 = getResources().getDrawable(arrayList.get(rand_int6));
        arrayList2.add(arrayList.get(rand_int6));
        arrayList.remove(rand_int6);
        blue_circl_rl6.setImageDrawable(background6);
        int rand_int7 = getRandomInt(arrayList);
        Drawable background7 = getResources().getDrawable(arrayList.get(rand_int7));
        arrayList2.add(arrayList.get(rand_int7));
        arrayList.remove(rand_int7);
        blue_circl_rl7.setImageDrawable(background7);
        int rand_int8 = getRandomInt(arrayList);
        Drawable background8 = getResources().getDrawable(arrayList.get(rand_int8));
        arrayList2.add(arrayList.get(rand_int8));
        arrayList.remove(rand_int8);
        blue_circl_rl8.setImageDrawable(background8);
        int rand_int9 = getRandomInt(arrayList);
        Drawable background9 = getResources().getDrawable(arrayList.get(rand_int9));
        arrayList2.add(arrayList.get(rand_int9));
        arrayList.remove(rand_int9);
        blue_circl_rl9.setImageDrawable(background9);
        int rand_int10 = getRandomInt(arrayList);
        Drawable background10 = getResources().getDrawable(arrayList.get(rand_int10));
        arrayList2.add(arrayList.get(rand_int10));
        arrayList.remove(rand_int10);
        blue_circl_rl_10.setImageDrawable(background10);
        int rand_int11 = getRandomInt(arrayList);
        Drawable background11 = getResources().getDrawable(arrayList.get(rand_int11));
        arrayList2.add(arrayList.get(rand_int11));
        arrayList.remove(rand_int11);
        blue_circl_rl_11.setImageDrawable(background11);
        // By this step the pool holds a single id, so getRandomInt can only return 0, and the last
        // tile gets whatever word remains.
        int rand_int12 = getRandomInt(arrayList);
        Drawable background12 = getResources().getDrawable(arrayList.get(rand_int12));
        arrayList2.add(arrayList.get(rand_int12));
        arrayList.remove(rand_int12);
        blue_circl_rl_12.setImageDrawable(background12);


        // commit writes synchronously, so the value is stored before any other screen is opened.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        // mBoundService is null until the bind started in onStart completes, so taps that come
        // earlier do nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // Same null guard as the pause button; resumeMusic is only called once the service is
        // bound.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Handler pattern shared by the tiles: hide the tile, append its word through getlist,
        // count the tap, and check the answer on the twelfth tap. Index 0 matches this tile
        // because it showed arrayList2.get(0).
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An INVISIBLE view gets no further clicks, so each tile contributes its word at
                // most once, and count can only reach 12 after twelve distinct tiles have been
                // tapped.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // This appends this tile's word to sentance2, and it has to run before count is
                // checked so that the twelfth word is included in the comparison.
                getlist(0,arrayList2);
                count++;

                // Taps before the twelfth only build the strip. The check runs exactly once, on
                // the tap that brings count to 12.
                if (count == 12) {
                    // The comparison ignores case. Spacing and punctuation must still match, so
                    // for example "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld."
                    // succeeds only when the words were tapped in sentence order.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // The "view" extra set to "blue3" is the value passed to
                        // AnimationGifActivity for this puzzle. This activity is not finished
                        // here.
                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);

                    } else
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            // Any other order of taps lands here. The inner condition is always
                            // true in this branch.
                            try_again_popup();
                        }

                }
                // Logs the text built so far after every tap.
                Log.e("abc","def"+sentance2);
            }
        });


        // Same steps as the first tile, using index 1 into arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);

                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Third tile; index 2 into arrayList2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);

                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Fourth tile; index 3 into arrayList2.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Fifth tile; index 4 into arrayList2.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);

                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Sixth tile; index 5 into arrayList2.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Seventh tile; index 6 into arrayList2.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else  if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Eighth tile; index 7 into arrayList2.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Ninth tile; index 8 into arrayList2.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Tenth tile; index 9 into arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }
                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Eleventh tile; index 10 into arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;

                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);

                    }

                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Twelfth tile; index 11 into arrayList2, which is the last dealt image.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }

                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if(count==12)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {


                        Intent instructions = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        instructions.putExtra("view", "blue3");
                        startActivity(instructions);
                    }

                    else
                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });


    }


    /**
     * Shows the wrong-order dialog. Its only way out is the OK button, which replaces this
     * activity with a new instance.
     */
    private void try_again_popup() {
        AlertDialog dialog;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_try_again,null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // With cancelling turned off, back and outside taps cannot dismiss the dialog, so the
        // player has to go through the restart.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(view);

        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The new instance runs onCreate again, so the lists, count, sentance2 and
                // scr_width start over and the tiles get a new shuffle.
                Intent intent = new Intent(getApplicationContext(),Blue_seven_Activity.class);
                startActivity(intent);
                // Finishing the old instance keeps the wrong attempt from staying on the back
                // stack.
                finish();
            }
        });

        dialog=dialogBuilder.create();
        // The size is set on the window before show.
        dialog.getWindow().setLayout(100,100);
        dialog.show();
        // An AlertDialog creates its buttons only when it is shown, so the button styling has to
        // come after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Appends one piece to the strip for the image at index i of the given list, then identifies
     * the word by comparing the piece's drawable with each of the twelve word drawables in turn.
     * The first match appends that word's fragment to sentance2 and charges px against scr_width.
     * If no drawable matches, nothing is appended.
     */
    private void getlist(int i, ArrayList<Integer> arrayList) {
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = li.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Pieces are added to the end of liner_main, so the strip shows the words in the order
        // they were tapped.
        liner_main.addView(layout);

        img_o = (ImageView) layout.findViewById(R.id.img_o);

        // The parameter arrayList hides the field of the same name; callers pass arrayList2, so i
        // is a tile's index into the dealt order.
        Drawable background = getResources().getDrawable(arrayList.get(i));
        img_o.setImageDrawable(background);


        // The image is read back from img_o, so the comparisons below test what was actually set
        // on the view.
        Drawable firstDraw = img_o.getDrawable();
        Drawable.ConstantState firstD = firstDraw.getConstantState();
        // Each reference state comes from a newly loaded copy of the drawable. Drawables loaded
        // from the same resource normally share one ConstantState, so equals works as a cheap
        // identity test.
        Drawable.ConstantState firstD1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState firstD2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState firstD3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState firstD4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState firstD5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState firstD6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState firstD7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do).getConstantState();
        Drawable.ConstantState firstD8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare).getConstantState();
        Drawable.ConstantState firstD9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState firstD10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_boundless).getConstantState();
        Drawable.ConstantState firstD11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_infinite).getConstantState();
        Drawable.ConstantState firstD12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_worlds).getConstantState();


        // Each branch first tries the ConstantState equality test. Only if that fails does it
        // convert both drawables to bitmaps and compare their pixels with sameAs, which costs a
        // bitmap conversion per branch tried.
        if ((firstD != null && firstD1 != null && firstD.equals(firstD1)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Fragments are appended with no spaces, which is why sentace contains no spaces
            // either.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2);


            // Worked example with scr_width 1080 and px 105: after nine pieces 135 remains, which
            // is not below px, and after the tenth 30 remains, so the tenth and every later piece
            // each trigger one scroll.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            // Once the budget is used up it stays below px, so every later word scrolls again.
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((firstD != null && firstD2 != null && firstD.equals(firstD2)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD3 != null && firstD.equals(firstD3)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The comma belongs to this fragment, so it lands in the right place only when Soul is
            // followed by I.
            sentance2 = sentance2 + "Soul,";

            Log.e("hxcbg",sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD4 != null && firstD.equals(firstD4)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD5 != null && firstD.equals(firstD5)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD6 != null && firstD.equals(firstD6)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD7 != null && firstD.equals(firstD7)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD8 != null && firstD.equals(firstD8)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare)))) {
            sentance2 = sentance2 + "Welfare";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD9 != null && firstD.equals(firstD9)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD10 != null && firstD.equals(firstD10)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_boundless)))) {
            sentance2 = sentance2 + "Boundless";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD11 != null && firstD.equals(firstD11)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_infinite)))) {
            sentance2 = sentance2 + "Infinite";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((firstD != null && firstD12 != null && firstD.equals(firstD12)) || (getBitmap(img_o.getDrawable()))
                .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_worlds)))) {
            // The closing period is part of this fragment, so World must be the last tap for the
            // strings to match.
            sentance2 = sentance2 + "World.";
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Converts a drawable to a bitmap for the pixel comparison in getlist. A BitmapDrawable
     * returns the bitmap it already holds; any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        // No copy is made in this case, and the bitmap returned is the one held by the drawable.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            final int width = drawable.getIntrinsicWidth();

            final int height = drawable.getIntrinsicHeight();


            // Drawables with no intrinsic size report -1. Clamping each side to at least 1 keeps
            // createBitmap from being given a zero or negative dimension.
            bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height,
                    Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas before draw, because a drawable only paints within
            // its bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a uniform index from 0 to size-1. Math.random is below 1, so the cast truncates:
     * with size 12 and random 0.99 the result is 11. With an empty list it would return 0.
     */
    public  int getRandomInt(List<Integer> list) {
        return (int)(Math.random()*list.size());
    }

    /**
     * Scrolls the strip 100 px to the right after a 100 ms delay, giving liner_main time to lay
     * out the piece that was just added before hsv scrolls.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * The first back press only shows a warning. Any later press stops the music, stops the
     * service, finishes every activity in this task, and ends the process. finishAffinity needs
     * API 16, which is why the method is annotated.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // backButtonCount becomes 1 after the first press and is never cleared, so the warning
        // only ever appears once.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // The service is stopped as well as told to stop its music, since unbinding alone
            // leaves a started service running.
            stopService(new Intent(this,MusicService.class));
            finishAffinity();
            // Ends the process straight after the activities are finished, so no screen of the app
            // is left alive.
            System.exit(0);
        }

        else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }


    }



    /**
     * Binds on every start. BIND_AUTO_CREATE creates the service if it is not running, and the
     * binder arrives later through mServiceConnection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);

    }

    /**
     * Every bind made in onStart is matched by this unbind, so the connection is released whenever
     * the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }


    /**
     * Receives the binder for MusicService and stores the service instance for the play and pause
     * handlers.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on the play and pause taps reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };




}

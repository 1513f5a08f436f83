/*
 * Runs a word-ordering puzzle. onCreate shuffles thirteen word images onto tiles, and each tile
 * tap hides that tile, adds a copy of its image to a scrolling row, and through getlist appends
 * the matching word to sentance2. After the thirteenth tap the built string is compared with
 * sentace, ignoring case. A match stores a preference value and opens AnimationGifActivity; a
 * mismatch shows a dialog that restarts this activity. Music runs in MusicService, which is bound
 * in onStart and unbound in onStop; the play, pause and back controls act on it once the
 * connection has delivered it.
 */
package project.com.spiritualforce.Sentance_four;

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

public class Yellow_four_Activity extends AppCompatActivity {

    private LinearLayout liner_main;
    private TextView ok_txt , title_tv , sentace_tv;
    private ImageView img_o;
    private PopupWindow popupWindow1;
    /**
     * Same object as this activity, kept so the anonymous listeners and the dialog code can pass
     * it to the inflater and the dialog builder.
     */
    final Context context = this;
    private Vibrator vibrator;
    private boolean check = true;
    /**
     * Target text the built sentence must equal, ignoring case. It has no spaces because getlist
     * joins the fragments back to back, and the comma and full stop are carried by the Soul and
     * Bliss fragments.
     */
    String  sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Grows by one word fragment per tile tap, in tap order. It starts empty and is only empty
     * again in a fresh instance, such as the one the try-again dialog starts.
     */
    private String sentance2 = "";
    /**
     * Opened in onCreate. The single editor is reused by all thirteen tap handlers and is written
     * only when the sentence is correct.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Tiles tapped so far. Each tile hides itself on tap, so it can add only once, and the value
     * reaches 13 exactly once, on the last tap.
     */
    int count = 0;
    private MediaPlayer mp1;
    private ImageView play_img, pause_img , blue_circl_rl , blue_circl_rl2 , blue_circl_rl3 , blue_circl_rl4;
    private ImageView blue_circl_rl5 , blue_circl_rl6 , blue_circl_rl7 , blue_circl_rl8 , blue_circl_rl9;
    private ImageView  blue_circl_rl_10 , blue_circl_rl_11 , blue_circl_rl_12 , blue_circl_rl_13 , blue_circl_rl_14;
    private ImageView  blue_circl_rl_15 , blue_circl_rl_16 ;
    private RelativeLayout main_relative , main_rll , group_rl;
    private HorizontalScrollView hsv;
    /**
     * Width in pixels that one placed word is counted as taking in the row, set in onCreate to 35
     * density-independent pixels.
     */
    private float px ;
    /**
     * Starts as the screen width in pixels and drops by px for each placed word. Once it is below
     * px, every further word also scrolls the row.
     */
    private float scr_width ;
    /**
     * arrayList is the pool of unplaced drawable ids during the shuffle and ends empty. arrayList2
     * receives the ids in drawn order, so tile n shows arrayList2 entry n minus one.
     */
    private ArrayList<Integer> arrayList , arrayList2 , arrayList1 , arrayList3 ;
    private int backpress ;
    private ImageView img1, img2 , img3 , img4 , img5 , img6 , img7 , img8, img9 ,img_10 , img_11 , img_12;
    private ImageView next_img1, next_img2 , next_img3 , next_img4 , next_img5 , next_img6 , next_img7, next_img8, next_img9 ,next_img_10 , next_img_11 , next_img_12, next_img_13 , next_img_14 , next_img_15 , next_img_16;
    /* service binding */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Back presses seen so far. The first press shows a toast, and the second exits.
     */
    private int backButtonCount;
    private HorizontalScrollView hori_z;

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the connection to the running service is lost, not as a
            // result of unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast expects the binder handed back by MusicService to be a
            // MusicService.MyBinder; any other binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // mBoundService stays null until this runs. The play, pause and back handlers skip it
            // until then.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is the red one; the yellow look comes from the background set on
        // main_rll just below.
        setContentView(R.layout.activity_red_four_);

        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        main_relative = findViewById(R.id.main_relative);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        // hsv wraps the row of placed words in liner_main, and autoSmoothScroll moves it.
        hsv = findViewById(R.id.hori_z);

        // Thirteen tiles are bound here. Each gets one shuffled word image and its own tap handler
        // below.
        blue_circl_rl = findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = findViewById(R.id.blue_circl_rl_16);

        // group_rl is shown on the first tile tap; every handler sets it visible, so later taps
        // change nothing there.
        group_rl = findViewById(R.id.group_rl);
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Word images listed in sentence order. This list only fills the pool: the shuffle decides
        // which tile shows each image, and the tap order decides the built text.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_achieve);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_infinite);
        arrayList.add(R.drawable.y_boundless);
        arrayList.add(R.drawable.y_state);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_bliss);

        //  calculating sentace autoscroll
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics for the default display; widthPixels is the full screen
        // width in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // The zero term adds nothing, so px is 35 times the density. With density 3.0 it is 105.
        // On a 1080 px wide screen scr_width then goes 975, 870 and so on, first dropping below
        // 105 after the tenth word, at 30.
        px =  0 * (context.getResources().getDisplayMetrics().density) + 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());
        // Draw without replacement. Each step picks an index below the current pool size, copies
        // that id into arrayList2 and removes it, so the pool shrinks 13, 12, down to 1, and the
        // thirteen picks form a permutation. For example, a first pick of 4 sends y_have to tile
        // one and leaves twelve ids.
        int pos = getRandomInt(arrayList);
        Drawable random = getResources().getDrawable(arrayList.get(pos));
        arrayList2.add(arrayList.get(pos));
        // The copy has to come before the removal. With an int argument, remove takes an index
        // rather than the Integer id value.
        arrayList.remove(pos);
        blue_circl_rl.setImageDrawable(random);

        // Same step on the shrunk pool; valid indexes now run 0 to 11.
        int pos2 = getRandomInt(arrayList);
        Drawable random2 = getResources().getDrawable(arrayList.get(pos2));
        arrayList2.add(arrayList.get(pos2));
        arrayList.remove(pos2);
        blue_circl_rl2.setImageDrawable(random2);

        int pos3 = getRandomInt(arrayList);
        Drawable random3 = getResources().getDrawable(arrayList.get(pos3));
        arrayList2.add(arrayList.get(pos3));
        arrayList.remove(pos3);
        blue_circl_rl3.setImageDrawable(random3);

        int pos4 = getRandomInt(arrayList);
        Drawable random4 = getResources().getDrawable(arrayList.get(pos4));
        arrayList2.add(arrayList.get(pos4));
        arrayList.remove(pos4);
        blue_circl_rl4.setImageDrawable(random4);

        int pos5 = getRandomInt(arrayList);
        Drawable random5 = getResources().getDrawable(arrayList.get(pos5));
        arrayList2.add(arrayList.get(pos5));
        arrayList.remove(pos5);
        blue_circl_rl5.setImageDrawable(random5);

        int pos6 = getRandomInt(arrayList);
        Drawable random6 = getResources().getDrawable(arrayList.get(pos6));
        arrayList2.add(arrayList.get(pos6));
        arrayList.remove(pos6);
        blue_circl_rl6.setImageDrawable(random6);

        int pos7 = getRandomInt(arrayList);
        Drawable random7 = getResources().getDrawable(arrayList.get(pos7));
        arrayList2.add(arrayList.get(pos7));
        arrayList.remove(pos7);
        blue_circl_rl7.setImageDrawable(random7);

        int pos8 = getRandomInt(arrayList);
        Drawable random8 = getResources().getDrawable(arrayList.get(pos8));
        arrayList2.add(arrayList.get(pos8));
        arrayList.remove(pos8);
        blue_circl_rl8.setImageDrawable(random8);

        int pos9 = getRandomInt(arrayList);
        Drawable random9 = getResources().getDrawable(arrayList.get(pos9));
        arrayList2.add(arrayList.get(pos9));
        arrayList.remove(pos9);
        blue_circl_rl9.setImageDrawable(random9);

        int pos10 = getRandomInt(arrayList);
        Drawable random10 = getResources().getDrawable(arrayList.get(pos10));
        arrayList2.add(arrayList.get(pos10));
        arrayList.remove(pos10);
        blue_circl_rl_10.setImageDrawable(random10);

        int pos11 = getRandomInt(arrayList);
        Drawable random11 = getResources().getDrawable(arrayList.get(pos11));
        arrayList2.add(arrayList.get(pos11));
        arrayList.remove(pos11);
        blue_circl_rl_11.setImageDrawable(random11);

        int pos12 = getRandomInt(arrayList);
        Drawable random12 = getResources().getDrawable(arrayList.get(pos12));
        arrayList2.add(arrayList.get(pos12));
        arrayList.remove(pos12);
        blue_circl_rl_12.setImageDrawable(random12);

        // Last draw. The pool holds a single id, getRandomInt returns 0, and arrayList is left
        // empty.
        int pos13 = getRandomInt(arrayList);
        Drawable random13 = getResources().getDrawable(arrayList.get(pos13));
        arrayList2.add(arrayList.get(pos13));
        arrayList.remove(pos13);
        blue_circl_rl_13.setImageDrawable(random13);


        // MODE_PRIVATE limits the preference file to this app.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        /* music control button function*/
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

        // Tile one shows arrayList2 entry 0, so its handler passes index 0 and getlist appends the
        // word for that same image.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view that is not visible takes no taps, so hiding the tile keeps it to one
                // increment of count and one word.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0,arrayList2);
                // count is raised after getlist, so when it reaches 13, sentance2 already holds
                // all thirteen fragments.
                count = count+1;
                // Only the thirteenth tap runs the check, whichever tile it lands on.
                if (count == 13){

                    // The comparison covers the whole string, so any fragment out of place gives a
                    // mismatch. In the right order the fragments join to exactly sentace.
                    if (sentace.equalsIgnoreCase(sentance2)){

                        // commit writes synchronously and returns only after the write, so the
                        // value is stored before AnimationGifActivity starts.
                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        // The "view" extra set to "blue" goes to AnimationGifActivity; this
                        // activity is not finished here.
                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                // Logs the partial sentence after every tap, not only the last one.
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile two shows arrayList2 entry 1, and the index passed here must match it.
                getlist(1,arrayList2);
                count = count+1;
                // Reached on the thirteenth tap only when this tile is tapped last.
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 2 matches the image set on tile three in onCreate.
                getlist(2,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 3 matches the fourth draw of the shuffle.
                getlist(3,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 4 matches the fifth draw.
                getlist(4,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 6 would show the seventh tile's image, so this handler keeps index 5.
                getlist(5,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 6 matches the seventh draw.
                getlist(6,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 7 matches the eighth draw.
                getlist(7,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 8 matches the ninth draw.
                getlist(8,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 9 matches the tenth draw.
                getlist(9,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 10 matches the eleventh draw.
                getlist(10,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 11 matches the twelfth draw.
                getlist(11,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 12 is the final draw, the single id left in the pool.
                getlist(12,arrayList2);
                count = count+1;
                if (count == 13){
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity" , "b_sentance_1");
                        game_editor.commit();

                        Intent aver_txt_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        aver_txt_intent.putExtra("view" , "blue");
                        startActivity(aver_txt_intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc" , "def" + sentance2);
            }
        });
    }

    /* popup try_again*/
    private void try_again_popup(){
        // Inflates popup_try_again with no parent view; the dialog provides the container once the
        // view is set on it.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and taps outside do not close the dialog. The ok button,
        // which restarts the screen, is the only way out.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptView);

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Starts a fresh instance of this activity, which reshuffles the
                                // tiles and resets count and sentance2, and finishes the
                                // current instance.
                                Intent try_agin = new Intent(getApplicationContext(), Yellow_four_Activity.class);
                                startActivity(try_agin);
                                finish();
                            }
                        });

        AlertDialog alert = alertDialogBuilder.create();

        // Requests a window of 100 by 100 pixels before show is called.
        alert.getWindow().setLayout(100, 100);

        alert.show();

        // getButton returns the button only after the dialog is shown, so the colour and the text
        // size, 25 in scaled pixels, are applied after show.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /* dynamic list view*/
    private void getlist(int sentacepos ,ArrayList<Integer> arrayList2 ) {
        // Each call adds one new item to the end of liner_main, so the row on screen follows tap
        // order, which is the same order sentance2 is built in.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);

        // img_o is reassigned on every call and always refers to the newest row item.
        img_o = addView.findViewById(R.id.img_o);
        // sentacepos must be 0 to 12, because it indexes the shuffled list filled in onCreate.
        Drawable xyz = getResources().getDrawable(arrayList2.get(sentacepos));
        img_o.setImageDrawable(xyz);

        // Constant states of the shown image and of each word drawable, loaded again on every
        // call. Drawables loaded from the same resource normally share a constant state, so equals
        // can identify the word without comparing pixels.
        Drawable.ConstantState imageDrawable1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState imageDrawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState imageDrawable3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState imageDrawable4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState imageDrawable5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i).getConstantState();
        Drawable.ConstantState imageDrawable6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have).getConstantState();
        Drawable.ConstantState imageDrawable7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState imageDrawable8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_achieve).getConstantState();
        Drawable.ConstantState imageDrawable9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the).getConstantState();
        Drawable.ConstantState imageDrawable10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_infinite).getConstantState();
        Drawable.ConstantState imageDrawable11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_boundless).getConstantState();
        Drawable.ConstantState imageDrawable12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_state).getConstantState();
        Drawable.ConstantState imageDrawable13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        Drawable.ConstantState imageDrawable14 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_bliss).getConstantState();

        // Each branch compares constant states first. If that fails or either state is null, it
        // falls back to rendering both drawables and comparing them pixel by pixel with sameAs.
        // Branches run in sentence order and the first match wins, so a call appends at most one
        // fragment; with no match, sentance2 and scr_width stay as they were.
        if (imageDrawable1 != null && imageDrawable2 != null && imageDrawable1.equals(imageDrawable2)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses px of the remaining width. Once less than one word's width is
            // left, this and every later word trigger a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((imageDrawable1 != null && imageDrawable3 != null && imageDrawable1.equals(imageDrawable3))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            // Fragments carry their own capital letters so that joining them without spaces
            // reproduces the target text.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable4 != null && imageDrawable1.equals(imageDrawable4))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma belongs to this fragment, matching "Soul," in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable5 != null && imageDrawable1.equals(imageDrawable5))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) {
            // A single capital letter, like the O fragment; its place in the text comes only from
            // tap order.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable6 != null && imageDrawable1.equals(imageDrawable6))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) {
            // The fallback bitmap test runs only when the constant states differ or are missing.
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable7 != null && imageDrawable1.equals(imageDrawable7))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable8 != null && imageDrawable1.equals(imageDrawable8))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_achieve)))) {
            // Every branch takes the same px from scr_width, whatever the length of the word.
            sentance2 = sentance2 + "Achieve";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable9 != null && imageDrawable1.equals(imageDrawable9))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the)))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable10 != null && imageDrawable1.equals(imageDrawable10))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_infinite)))) {
            // Appends to the end; earlier fragments are never edited or removed.
            sentance2 = sentance2 + "Infinite";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable11 != null && imageDrawable1.equals(imageDrawable11))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_boundless)))) {
            sentance2 = sentance2 + "Boundless";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable12 != null && imageDrawable1.equals(imageDrawable12))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_state)))) {
            sentance2 = sentance2 + "State";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable13 != null && imageDrawable1.equals(imageDrawable13))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of)))) {
            // Short fragments are still counted as a full px of width.
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if ((imageDrawable1 != null && imageDrawable14 != null && imageDrawable1.equals(imageDrawable14))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_bliss)))) {
            // The full stop ends the target text, so Bliss. fits only as the last tap.
            sentance2 = sentance2 + "Bliss.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        }
    }

    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable hands back its own bitmap. Any other drawable is drawn onto a new
        // ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            // Intrinsic size is -1 for drawables that have none, and createBitmap rejects sizes
            // below 1, so both sides are clamped to 1 and such a drawable becomes a single pixel.
            drawableWidth = drawableWidth > 0 ? drawableWidth : 1;
            drawableHeight = drawableHeight > 0 ? drawableHeight : 1;

            bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas, or draw would paint at whatever bounds the
            // drawable already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /*get random pos list*/
    public int getRandomInt( List<Integer> numList ) {
        // Math.random returns a value in [0, 1), so the product stays below the size and the cast
        // truncates it to 0 through size minus 1. With size 13 and a random value of 0.5 the
        // result is 6. An empty list gives 0.
        double rand = Math.random() * numList.size();
        return (int) rand;
    }

    /****************For sentanceAutoScroll**********************/
    public void autoSmoothScroll() {
        // The scroll runs 100 ms later on the UI thread, after the current tap handling has
        // returned. Each run shifts the view by a fixed 100 px horizontally, whatever the value of
        // px.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /*click back button*/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The count starts at 0, so the first press only warns, and any later press closes the
        // app.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // stopMusic is called only when the service has been delivered, but stopService
                // below is sent either way.
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            // finishAffinity finishes the activities of this task below this one, and System.exit
            // then ends the process.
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
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. onStop unbinds, and each
        // return to this screen calls onStart again and binds again with the same connection.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException for a connection that is not bound, so
        // this depends on onStart having bound first, which the lifecycle order of start before
        // stop provides.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a word-ordering puzzle: eleven word images are dealt in random order onto eleven tiles, and
 * the player taps them to rebuild a target sentence. In onCreate, arrayList is drained into
 * arrayList2, so arrayList2 holds the tile order. Each tap hides its tile and calls getlist, which
 * copies the image into the answer row, works out which word it shows and appends that word to
 * sentance2. On the eleventh tap, sentance2 is compared with sentace. A match saves a preference
 * and opens AnimationGifActivity; a mismatch shows a dialog that restarts the screen. A
 * MusicService binding, made in onStart and released in onStop, backs the play and pause buttons.
 */
package project.com.spiritualforce.Sentance_five;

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
 * Progress lives in instance fields (count, sentance2, scr_width) and is never reset inside one
 * instance. A retry starts a fresh instance of this activity instead, which reshuffles the tiles
 * and starts every counter over.
 */
public class Orange_five_Activity extends AppCompatActivity {

    /**
     * Holds the activity itself; it is used for the dialog builder, the layout inflater and the
     * screen density lookup.
     */
    final Context context=this;
    private PopupWindow popupWindow1;

    private MusicService mBoundService;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11;
    private ImageView blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;

    private ImageView img1, img2, img3, img4,img5, img6, img7, img8, img9, img_10, img_11, img_12;

    private ImageView img_o;

    /**
     * arrayList is the pool of drawable ids, and it shrinks to empty as tiles are dealt in
     * onCreate. arrayList2 records the dealt order, so its index k is the image on the k-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;;

    private MediaPlayer mp1;

    private Vibrator vibrator;

    private int backpress;

    private  boolean check=true;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private TextView sentace_tv,title_tv ;

    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,
            next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, play_img, pause_img;

    private LinearLayout liner_main;
    private RelativeLayout group_rl, main_relative, main_rll;

    private HorizontalScrollView hori_z, hsv;

    private TextView ok_txt;
    /**
     * The answer is checked against this string with equalsIgnoreCase. The words from getlist
     * carry their own punctuation ("Soul," and "Desires.") and no spaces, so a correct order
     * concatenates to exactly this text.
     */
    String sentace = "OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * The answer built so far. It starts empty and grows by one word per tap, in tap order.
     */
    private String sentance2="";
    /**
     * Counts the tiles tapped. A tile hides itself when tapped, so the count reaches 11 once all
     * eleven have been used, and that is when the answer is checked.
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // The orange background is applied to the inflated layout here, after setContentView.
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);

        // This scroll view wraps the answer row. autoSmoothScroll moves it as the row grows past
        // the screen.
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


        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The eleven drawable ids are added in sentence order. Shuffling happens only when they
        // are dealt onto tiles below.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);

        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_end);
        arrayList.add(R.drawable.o_all);

        arrayList.add(R.drawable.o_sport);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_desires);


        // scr_width starts as the screen width in pixels, and px is 35 dp converted to pixels.
        // Example: on a 1080 px wide screen with density 3, px is 105. After nine tiles scr_width
        // is 135, which is not below px; the tenth tile leaves 30, which is below px, so scrolling
        // begins.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        px = 35 * context.getResources().getDisplayMetrics().density;

        Log.d("listdata", "size "+arrayList.size());
        // Each of these eleven blocks does the same thing. It picks a random index in the
        // remaining pool, records that id in arrayList2, removes it from the pool so no image is
        // dealt twice, and sets it on the next tile. The pool shrinks from 11 to 0, so
        // getRandomInt always gets a non-empty list here.
        int i = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(drawable);

        int j = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(j));
        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(drawable2);

        int k = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(drawable3);

        int l = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl4.setImageDrawable(drawable4);

        int m = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl5.setImageDrawable(drawable5);

        int n = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl6.setImageDrawable(drawable6);

        int o = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl7.setImageDrawable(drawable7);

        int p = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl8.setImageDrawable(drawable8);

        int q = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl9.setImageDrawable(drawable9);

        int r = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        arrayList.remove(r);
        blue_circl_rl_10.setImageDrawable(drawable10);

        int s = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl_11.setImageDrawable(drawable11);

        // The private "game_preference" file. Its editor is kept here so it can write the unlock
        // value when the sentence is solved.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Binding is asynchronous: mBoundService is only set in onServiceConnected. A tap on pause
        // or play before that does nothing, thanks to the null check.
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

        // Tile handler, index 0. Hiding the tile stops it being counted twice. Index 0 makes
        // getlist read arrayList2.get(0), the id dealt onto this tile in onCreate. The else-if is
        // the exact negation of the if, so exactly one outcome happens on the eleventh tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count=count+1;
                if(count==11){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        // commit writes the value synchronously before the next activity starts,
                        // so that activity reads the updated preference.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first tile. Index 1 matches the drawable dealt onto blue_circl_rl2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 2 matches the drawable dealt onto blue_circl_rl3.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 3 matches the drawable dealt onto blue_circl_rl4.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 4 matches the drawable dealt onto blue_circl_rl5.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count=count+1;
                if(count==11){
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 5 matches the drawable dealt onto blue_circl_rl6.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 6 matches the drawable dealt onto blue_circl_rl7.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count=count+1;
                if(count==11){
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 7 matches the drawable dealt onto blue_circl_rl8.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 8 matches the drawable dealt onto blue_circl_rl9.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 9 matches the drawable dealt onto blue_circl_rl_10.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow. Index 10 is the last id dealt, the one left when the pool had a single entry.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count=count+1;
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows the wrong-order dialog. It cannot be cancelled, so the back key and outside taps do
     * not dismiss it, and "ok" is the only way out. That button starts a new instance of this
     * activity and finishes the current one, so the player gets a fresh shuffle with count and
     * sentance2 back at their starting values.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflater= LayoutInflater.from(context);
        View promptView=layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(getApplicationContext(), Orange_five_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        final AlertDialog alertD = alertDialogBuilder.create();
        // The dialog window is given a 100 by 100 pixel layout before it is shown.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // getButton is called only after show, because AlertDialog creates its buttons when the
        // dialog is shown. setTextSize(25) is in scaled pixels.
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * scr_width is the horizontal room still left in the answer row, in pixels; getlist reduces it
     * by px, the per-tile width, for each word.
     */
    private float scr_width;
    private float px;

    // Adds the tapped word tile to the answer row and appends its word to sentance2.
    private void getlist(int i, final ArrayList<Integer> arrayList2) {

        // A new tile view is inflated on every call and added to the end of liner_main, so the
        // answer row shows the words in tap order.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(v);

        img_o = (ImageView) v.findViewById(R.id.img_o);

        // The id is the one on the tapped tile, because the caller passes that tile's dealing
        // index.
        Drawable drawable = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(drawable);

        // The word is found by comparing the tapped drawable with freshly loaded ones. Because &&
        // binds tighter than ||, each branch condition is true if both constant states are
        // non-null and equal, or if the rendered bitmaps are pixel-identical. Branches are tried
        // in order and the first match wins. If none matches, nothing is appended, but the caller
        // still increments count.
        Drawable.ConstantState imgConstantState_o = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState_0 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();

        Drawable.ConstantState constantState_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState constantState_has = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState constantState_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();

        Drawable.ConstantState constantState_a = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState_be = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_end).getConstantState();
        Drawable.ConstantState constantState_will = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_all).getConstantState();
        Drawable.ConstantState constantState_butle = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();

        Drawable.ConstantState constantState_plant = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of).getConstantState();
        Drawable.ConstantState constantState_desires = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_desires).getConstantState();

        if (imgConstantState_o != null && constantState_0 != null && imgConstantState_o.equals(constantState_0) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {
            // Every branch follows this pattern: it appends the word, subtracts one tile width
            // from scr_width, and once less than one tile width remains, it asks for a scroll.
            // From then on, every later word scrolls again, because scr_width only goes down.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Example: with scr_width at 240 and px at 105, this leaves 135, so there is no scroll
            // yet; the next word leaves 30, which is below 105, so it scrolls.
            scr_width = scr_width - px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if (imgConstantState_o != null && constantState_supreme != null && imgConstantState_o.equals(constantState_supreme)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_soul != null && imgConstantState_o.equals(constantState_soul)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))) {
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_has != null && imgConstantState_o.equals(constantState_has)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null &&  constantState_of != null && imgConstantState_o.equals(constantState_of)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null &&  constantState_a != null && imgConstantState_o.equals(constantState_a)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_be != null && imgConstantState_o.equals(constantState_be)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_end)))) {
            sentance2 = sentance2 + "End";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_will != null && imgConstantState_o.equals(constantState_will)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_all)))) {
            sentance2 = sentance2 + "All";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_butle != null && imgConstantState_o.equals(constantState_butle)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_sport)))) {
            sentance2 = sentance2 + "Sorts";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_plant != null && imgConstantState_o.equals(constantState_plant)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (imgConstantState_o != null && constantState_desires != null && imgConstantState_o.equals(constantState_desires)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_desires)))) {
            sentance2 = sentance2 + "Desires.";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * Turns a drawable into a bitmap so two images can be compared with sameAs. A BitmapDrawable
     * hands back its own bitmap. Any other drawable is drawn onto a new ARGB_8888 bitmap of its
     * intrinsic size. Sizes of zero or less (for example -1 from a drawable with no intrinsic
     * size) are raised to 1, because createBitmap rejects non-positive dimensions. setBounds
     * changes the bounds of the drawable passed in.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Math.random() is in [0, 1), so the result is in [0, size - 1] and never equals size. For
     * example, with 11 ids a value of 0.999 gives 10. An empty list yields 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the answer row 100 pixels to the right, 100 ms later, by posting to the scroll
     * view's message queue. Each call posts one scroll, so several quick taps queue several
     * scrolls.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);

    }

    /**
     * The first press only shows a toast and increments backButtonCount. Any later press stops the
     * music, stops MusicService, finishes every activity in the task and ends the process. The
     * counter is never reset, so the second press exits however long after the first it comes.
     * finishAffinity needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(Orange_five_Activity.this, MusicService.class);
            stopService(intent);
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to " +
                    "close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    private int backButtonCount;

    private boolean mServiceBound = false;
    /**
     * The binder is cast to MusicService.MyBinder, so the service's onBind must return that type.
     * Until onServiceConnected runs, mBoundService stays null, and that is why the button handlers
     * and onBackPressed check it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * BIND_AUTO_CREATE creates MusicService if it is not already running. Each bind here is paired
     * with the unbindService in onStop, so the binding lasts only while the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The binding is released, but mBoundService keeps its last reference. The null checks
        // elsewhere do not see that the activity has been unbound.
        unbindService(mServiceConnection);
    }
}

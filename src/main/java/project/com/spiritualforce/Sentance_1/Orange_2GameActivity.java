/*
 * Runs a word-ordering puzzle: nine word images are dealt in random order onto nine circles. Each
 * tap hides a circle, appends that word's tile to a horizontal strip and adds the word's text to a
 * running string. After the ninth tap the string is compared, ignoring case, with the target
 * sentence. A match stores a new open_entity value and starts the animation screen, and a mismatch
 * shows a dialog that restarts this screen. The activity binds to MusicService between onStart and
 * onStop so the play and pause icons can control it, and a second back press closes the app.
 */
package project.com.spiritualforce.Sentance_1;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * The deal lists, the tap counter and the built string are state shared between the click
 * listeners made in onCreate and getlist. They return to their starting values only when a new
 * instance is created, as the try-again dialog does.
 */
public class Orange_2GameActivity extends AppCompatActivity {
    private LinearLayout liner_main;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,
            blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,
            blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,play_img,pause_img,img_o,
            img1,img2,img3,img4,img5,img6,img7,img8,img9,
            img_10,img_11,img_12,
    next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private TextView title_tv,sentace_tv,ok_txt;
    private RelativeLayout group_rl,main_rll;
    /**
     * arrayList is the pool that onCreate draws word ids from until it is empty. arrayList2
     * receives them in drawn order, so its index k is the word shown on circle k+1, and getlist
     * reads that index when the circle is tapped.
     */
    private  ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;

    private PopupWindow popupWindow1;
    private boolean check = true;
    final Context context = this;
    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;
    /**
     * The built string must equal this target after nine taps. The comparison ignores case, so
     * only word order and the trailing period matter; the right tap order is Here, Is, The,
     * Ultimate, Peace, From, The, Ultimate, Source.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";

    private HorizontalScrollView hsv;
    /**
     * Width of one tile step in pixels, 35 dp times density, set in onCreate.
     */
    private float px;

    /**
     * Starts as the screen width in pixels and loses px for each recognized tile; getlist scrolls
     * the strip once less than one step remains.
     */
    private float scr_width;
    private MediaPlayer mp1;
    private Vibrator vibrator;
    private boolean mServiceBound = false;
    private MusicService mBoundService;

    private int backpress;
    /**
     * Back presses seen so far; it is never reset, so after the first press any later back press
     * exits.
     */
    private int backButtonCount;
    /**
     * Binding is asynchronous, so mBoundService stays null until onServiceConnected runs. The play
     * and pause listeners check for null and do nothing before that.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast expects MusicService's binder to be a MusicService.MyBinder; getService
            // then hands back the service used by the play, pause and back handlers.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in activity_red_2_game, and main_rll's background is then switched
        // to the orange rectangle.
        setContentView(R.layout.activity_red_2_game);
        liner_main = findViewById(R.id.liner_main);
        play_img =  findViewById(R.id.play_img);
        pause_img =  findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll= findViewById(R.id.main_rll);

        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);

        // Progress is kept in the private game_preference file; the editor is held in a field so
        // the win handlers can write through it later.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // get the real screen size
        DisplayMetrics metrics = new DisplayMetrics();
        // widthPixels of the default display becomes the starting budget for tile placement.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        Resources r = context.getResources();
        // 35 dp converted to pixels. For example, density 3.0 gives 105 px, so on a 720 px wide
        // screen the budget falls to 90 after six tiles, and scrolling starts with the sixth tile.
        px = r.getDisplayMetrics().density *35;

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
        group_rl= findViewById(R.id.group_rl);

        // The nine ids include o_the and o_ultimate twice each, matching the two occurrences of
        // those words in the target. The order here does not matter because it is shuffled below.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.o_here);
        arrayList.add(R.drawable.o_the);
        arrayList.add(R.drawable.o_is);
        arrayList.add(R.drawable.o_ultimate);
        arrayList.add(R.drawable.o_peace);
        arrayList.add(R.drawable.o_from);
        arrayList.add(R.drawable.o_the);
        arrayList.add(R.drawable.o_ultimate);
        arrayList.add(R.drawable.o_source);
        Log.d("listdata", "size " + arrayList.size());
        // Each of the nine blocks that follow draws a random index from what is left, shows that
        // drawable on the next circle, records its id in arrayList2 and removes it from the pool.
        // The pool shrinks from 9 down to 1, so every id is dealt exactly once and the pool ends
        // empty.
        int iii = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(iii));
        int iii1 = arrayList.get(iii);
        arrayList2.add(iii1);
        // remove(int) removes by position here because iii is a primitive int; passing the Integer
        // id instead would resolve to remove(Object).
        arrayList.remove(iii);
        blue_circl_rl.setImageDrawable(d);

        int iii2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(iii2));
        int iii3 = arrayList.get(iii2);
        arrayList2.add(iii3);
        arrayList.remove(iii2);
        blue_circl_rl2.setImageDrawable(d2);
        int iii4 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(iii4));
        int iii5 = arrayList.get(iii4);
        arrayList2.add(iii5);
        arrayList.remove(iii4);
        blue_circl_rl3.setImageDrawable(d3);
        int iii6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(iii6));
        int iii7 = arrayList.get(iii6);
        arrayList2.add(iii7);
        arrayList.remove(iii6);
        blue_circl_rl4.setImageDrawable(d6);
        int iii8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(iii8));
        int iii9 = arrayList.get(iii8);
        arrayList2.add(iii9);
        arrayList.remove(iii8);
        blue_circl_rl5.setImageDrawable(d8);
        int iii10 = getRandomInt(arrayList);
        Drawable d0 = getResources().getDrawable(arrayList.get(iii10));
        int iii11 = arrayList.get(iii10);
        arrayList2.add(iii11);
        arrayList.remove(iii10);
        blue_circl_rl6.setImageDrawable(d0);
        int iii12 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(iii12));
        int iii13 = arrayList.get(iii12);
        arrayList2.add(iii13);
        arrayList.remove(iii12);
        blue_circl_rl7.setImageDrawable(d10);
        int iii14 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(iii14));
        int iii15 = arrayList.get(iii14);
        arrayList2.add(iii15);
        arrayList.remove(iii14);
        blue_circl_rl8.setImageDrawable(d11);
        int iii16 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(iii16));
        int iii17 = arrayList.get(iii16);
        arrayList2.add(iii17);
        arrayList.remove(iii16);
        blue_circl_rl9.setImageDrawable(d12);
        // Written synchronously on every creation, including restarts from the try-again dialog;
        // only a winning ninth tap replaces it with b_sentance_1.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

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

        // Each circle listener follows the same steps with its own index: hide the tapped circle
        // so it cannot be tapped again, show the strip group, append the tile for arrayList2 at
        // this circle's index, and count the tap. Because an invisible view receives no clicks,
        // count cannot pass nine.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the id dealt to this first circle, so the tile matches the picture
                // the player tapped.
                getlist(0, arrayList2);
                count++;
                // Only the ninth tap checks the result, when sentance2 holds all nine words in tap
                // order.
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        // The intent is built from the application context and carries
                        // view=orange1 to AnimationGifActivity. This activity is not finished
                        // here.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Second circle: reads arrayList2 index 1, with the same win and retry branches as the
        // first.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Third circle, index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Fourth circle, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                  Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth circle, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth circle, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh circle, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Eighth circle, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        // Whichever circle the winning ninth tap lands on, open_entity advances
                        // to the next sentence.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Ninth circle, index 8; like the others, it only triggers the check if it happens to be
        // the ninth tap.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 9){
                    if (sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","orange1");
                        startActivity(intent);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }
    /**
     * Shows a dialog that cannot be cancelled, so the ok button is the only way out. That button
     * starts a fresh instance of this activity and finishes the current one, so the shuffle, count
     * and sentance2 all start over.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with no parent because the dialog takes it as its content view.
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        // use popup_try_again as the layout of the dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(getApplicationContext(), Orange_2GameActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns the button only after show has built the dialog's views, so the button
        // styling has to follow show.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Tiles placed so far, from 0 to 9; the ninth tap triggers the check.
     */
    int count = 0;
    /**
     * Text of the words placed so far. It starts empty and is only reset by a new instance.
     */
    private String sentance2 = "";
    /**
     * Adds one tile for the word at index i of list3 to liner_main. It then identifies that word
     * by comparing the tile's drawable with each word resource and appends the matching text to
     * sentance2. It also charges px against the width budget and requests a scroll once less than
     * one step remains. If no branch matches, the tile is still added, but sentance2 and scr_width
     * stay unchanged.
     */
    private void getlist(int i, ArrayList<Integer> list3) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every tap, so liner_main gains one child per placed word, in
        // tap order.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = view.findViewById(R.id.img_o);
        Drawable mDrawable = getResources().getDrawable(list3.get(i));
        img_o.setImageDrawable(mDrawable);

        // In each branch the constant-state comparison is tried first. When it fails or a state is
        // null, the || falls through to a full pixel comparison through getBitmap and sameAs.
        Drawable.ConstantState o1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState mDrawablee = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_here).getConstantState();
        Drawable.ConstantState mDrawablee1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_is).getConstantState();
        Drawable.ConstantState mDrawablee2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState mDrawablee3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate).getConstantState();
        Drawable.ConstantState mDrawablee4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_peace).getConstantState();
        Drawable.ConstantState mDrawablee5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_from).getConstantState();
        Drawable.ConstantState mDrawablee6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState mDrawablee7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate).getConstantState();
        Drawable.ConstantState mDrawablee8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_source).getConstantState();
        // Branches are tried in order and the first match wins; this one maps o_here to Here.
        if ((o1 != null && mDrawablee != null && o1.equals(mDrawablee)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_here))))) {
            sentance2 = sentance2 + "Here";
            Log.e("hxcbg", sentance2);
            // Each recognized word uses up one step of width.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            // The test is strictly less-than, so scrolling begins on the tile that leaves less
            // than px of budget. Every later tile scrolls again, because scr_width only decreases.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o1 != null && mDrawablee1 != null && o1.equals(mDrawablee1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_is))))) {
            sentance2 = sentance2 + "Is";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee2 != null && o1.equals(mDrawablee2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the))))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee3 != null && o1.equals(mDrawablee3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate))))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee4 != null && o1.equals(mDrawablee4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_peace))))) {
            sentance2 = sentance2 + "Peace";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee5 != null && o1.equals(mDrawablee5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_from))))) {
            sentance2 = sentance2 + "From";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee6 != null && o1.equals(mDrawablee6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the))))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee7 != null && o1.equals(mDrawablee7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate))))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((o1 != null && mDrawablee8 != null && o1.equals(mDrawablee8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_source))))) {
            // The period is kept with the last word so the finished string can equal sentace,
            // which ends in a period.
            sentance2 = sentance2 + "Source.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
    }
    /**
     * Returns a BitmapDrawable's own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, so sameAs can compare pixels.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                // Bitmap.createBitmap rejects zero or negative sizes, so each side is held to a
                // minimum of 1.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // The bounds must cover the canvas; otherwise draw would paint the drawable at
            // whatever bounds it already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return result;
    }

    public int getRandomInt(List<Integer> options) {
        // Math.random returns a value in [0, 1), so the product truncates to 0 through size-1;
        // with 9 options the result is 0 to 8. The list must be non-empty for the caller's get to
        // succeed.
        return (int) (Math.random() * options.size());
    }

    public void autoSmoothScroll() {
        // Scrolls hsv 100 px to the right after 100 ms. The scroll is posted to the view's message
        // queue, so it runs after the current click handling has returned.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * finishAffinity needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        if(backButtonCount >= 1)
        {
            // Music is stopped through the bound service when it is connected, and also by
            // stopService. Then every activity in the task is finished and System.exit ends the
            // process.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this,MusicService.class));
            finishAffinity();
            System.exit(0);
        }
        else
        {
            // The first press only warns and counts; the next press takes the exit branch.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.",Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not already running; onServiceConnected
        // fills in mBoundService later.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService call in onStart, so each start-to-stop period holds exactly
        // one binding.
        unbindService(mServiceConnection);
    }
}

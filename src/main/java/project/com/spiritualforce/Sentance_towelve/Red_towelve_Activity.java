/*
 * Runs a word-ordering puzzle: eleven word images from one sentence are shuffled onto tiles, and
 * each tap hides a tile and appends its word to the player's answer, both as an image row and as
 * text. onCreate builds the shuffled list arrayList2, and both the tiles and getlist index into
 * it. getlist works out which word was tapped by comparing drawables, then grows sentance2 and
 * uses up a scroll budget. After the eleventh tap the answer is compared with sentace: a match
 * saves progress and opens AnimationGifActivity, and a mismatch shows a dialog that restarts this
 * activity. Background music comes from a MusicService that is bound in onStart and unbound in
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

public class Red_towelve_Activity extends AppCompatActivity {
    private TextView title_tv;
    /**
     * Word tiles. onCreate fills eleven of them, blue_circl_rl through blue_circl_rl9 plus
     * blue_circl_rl_10 and blue_circl_rl_11, in arrayList2 order, and gives each the same tap
     * flow.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,blue_circl_rl12,blue_circl_rl15,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_15,blue_circl_rl_14,blue_circl_rl_16;
    final Context context = this;
    private LinearLayout liner_main;
    /**
     * arrayList starts as the eleven word drawables in sentence order and is emptied by the
     * shuffle in onCreate. arrayList2 receives the same ids in shuffled order and is the only list
     * the tiles and getlist read from.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * getlist points img_o at the image view of each newly inflated row, so after a tap it refers
     * to the word just placed.
     */
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img9,next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img_10, next_img_11, next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private PopupWindow popupWindow1;
    private HorizontalScrollView hsv;
    private TextView sentace_tv;
    private boolean check = true;
    private RelativeLayout group_rl,main_relative,main_rll;
    private ImageView play_img, pause_img;
    private MediaPlayer mp1;
    private TextView hindi_tv,ok_txt;
    /**
     * px is 35 dp converted to pixels. scr_width starts as the screen width and loses px for each
     * placed word, so it tracks how much row space is left before scrolling starts.
     */
    private float px,scr_width;
    /**
     * Expected answer with no spaces. It equals the concatenation of the strings getlist appends
     * in sentence order: "O", "Supreme", "Soul,", "I", "Have", "To", "Do", "Awaken", "The",
     * "Ultimate", "Wisdom.".
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Player's answer, built one word per tap by getlist and compared case-insensitively with
     * sentace once all tiles are used.
     */
    private String sentance2 = "";
    private HorizontalScrollView hori_z;
    /**
     * Number of tiles tapped. A tapped tile turns invisible and takes no further taps, so a count
     * of 11 means every word has been placed exactly once.
     */
    int count=0;
    /**
     * Null until onServiceConnected runs, because binding completes asynchronously after onStart.
     * The play and pause handlers check it for that reason.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private Vibrator vibrator;
    /**
     * Opened in onCreate. The success path writes through game_editor.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed prompt has spaces, but the answer check uses sentace, which has none, so
        // changing one does not change the other.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");

        // Shows the Hindi rendering of the same sentence. It takes no part in the answer check.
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
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_awaken);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_ultimate);
        arrayList.add(R.drawable.r_wisdom);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Starting row budget in pixels. Each placed word subtracts px from it in getlist.
        scr_width = metrics.widthPixels;
        // Example: at density 3.0, px = 35 * 3 = 105 pixels per word.
        px= 35 * context.getResources().getDisplayMetrics().density;
        Log.d("listdata", "size " + arrayList.size());
        // The shuffle: each step takes a random index into what is left of arrayList, copies that
        // id to arrayList2 and removes it. With 11 items, Math.random() = 0.95 gives index 10, the
        // last remaining word.
        int square = getRandomInt(arrayList);
        Drawable b = getResources().getDrawable(arrayList.get(square));
        arrayList2.add(arrayList.get(square));
        // square is an int, so this removes by index rather than by value. Removing by value would
        // treat the index as a drawable id to search for.
        arrayList.remove(square);
        // Tile 1 always shows arrayList2 element 0. The tile-to-index pairing below relies on this
        // order.
        blue_circl_rl.setImageDrawable(b);


        int square1 = getRandomInt(arrayList);
        Drawable b1 = getResources().getDrawable(arrayList.get(square1));
        arrayList2.add(arrayList.get(square1));
        arrayList.remove(square1);
        blue_circl_rl2.setImageDrawable(b1);


        int square2 = getRandomInt(arrayList);
        Drawable b2 = getResources().getDrawable(arrayList.get(square2));
        arrayList2.add(arrayList.get(square2));
        arrayList.remove(square2);
        blue_circl_rl3.setImageDrawable(b2);

        int square3 = getRandomInt(arrayList);
        Drawable b3 = getResources().getDrawable(arrayList.get(square3));
        arrayList2.add(arrayList.get(square3));
        arrayList.remove(square3);
        blue_circl_rl4.setImageDrawable(b3);

        int square4 = getRandomInt(arrayList);
        Drawable b4 = getResources().getDrawable(arrayList.get(square4));
        arrayList2.add(arrayList.get(square4));
        arrayList.remove(square4);
        blue_circl_rl5.setImageDrawable(b4);

        int square5 = getRandomInt(arrayList);
        Drawable b5 = getResources().getDrawable(arrayList.get(square5));
        arrayList2.add(arrayList.get(square5));
        arrayList.remove(square5);
        blue_circl_rl6.setImageDrawable(b5);


        int square6 = getRandomInt(arrayList);
        Drawable b6 = getResources().getDrawable(arrayList.get(square6));
        arrayList2.add(arrayList.get(square6));
        arrayList.remove(square6);
        blue_circl_rl7.setImageDrawable(b6);

        int square7 = getRandomInt(arrayList);
        Drawable b7 = getResources().getDrawable(arrayList.get(square7));
        arrayList2.add(arrayList.get(square7));
        arrayList.remove(square7);
        blue_circl_rl8.setImageDrawable(b7);

        int square8 = getRandomInt(arrayList);
        Drawable b8 = getResources().getDrawable(arrayList.get(square8));
        arrayList2.add(arrayList.get(square8));
        arrayList.remove(square8);
        blue_circl_rl9.setImageDrawable(b8);

        int square9 = getRandomInt(arrayList);
        Drawable b9 = getResources().getDrawable(arrayList.get(square9));
        arrayList2.add(arrayList.get(square9));
        arrayList.remove(square9);
        blue_circl_rl_10.setImageDrawable(b9);

        // The eleventh draw sees a one-item list, so getRandomInt returns 0 and arrayList ends
        // empty.
        int square10 = getRandomInt(arrayList);
        Drawable b10 = getResources().getDrawable(arrayList.get(square10));
        arrayList2.add(arrayList.get(square10));
        arrayList.remove(square10);
        blue_circl_rl_11.setImageDrawable(b10);

        game_preference=getSharedPreferences("game_preference",MODE_PRIVATE);
        // One editor is created here and reused by every success branch.
        game_editor=game_preference.edit();

        // Pause and play only take effect once the music service is bound. Taps before that are
        // ignored.
        pause_img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        play_img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        // Tile 1 handler. It hides the tile, places its word, counts the tap, and on the eleventh
        // tap judges the whole answer.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Reveals the container that holds the placed-word row, which is needed once the
                // first word is added.
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 matches the drawable this tile was given in onCreate, so the placed word
                // is the one the player saw.
                getlist(0, arrayList2);
                count++;
                // Exactly 11, so the check runs once, on the tap that places the last word,
                // whichever tile that is.
                if(count==11)
                {
                    // The comparison ignores case. Spacing and punctuation still have to match,
                    // and the strings getlist appends supply both.
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the saved value is on disk before the
                        // next activity starts.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                // Logs the partial answer after every tap.
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 2 uses the same flow with arrayList2 index 1, the drawable set on it in onCreate.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(1, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // Tile 3, index 2. Whichever tile is tapped eleventh triggers the check.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tile 4, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 5, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(4, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 6, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(5, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 7, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 8, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 9, index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(8, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 10, index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 11, index 10, the last slot filled by the shuffle.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
     * Shows a modal retry dialog after a wrong answer. Its only button relaunches this activity
     * with a fresh shuffle, an empty answer and a zero count.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater2 = LayoutInflater.from(context);
        View promptView = layoutInflater2.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside tap cannot dismiss it and leave the game with
        // every tile spent.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Starting a new instance and finishing this one resets all per-game fields,
                // because they live only in the activity.
                Intent intent=new Intent(getApplicationContext(),Red_towelve_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = alertDialogBuilder.create();


        // The size is set before show(). The content view and button styling below take effect
        // once the dialog is shown.
        dialog.getWindow().setLayout(100,100);
        dialog.show();

        (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setTextColor(getResources().getColor(R.color.dashboard));
        (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setTextSize(25);

    }


    /**
     * Places the word at arrayList2 index i: it adds a row to liner_main, identifies the word from
     * the drawable, appends its text to sentance2, and scrolls once the row budget runs out.
     * Callers pass the index their tile was filled from.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row, so rows pile up in tap order and show the player's
        // sequence.
        View rowView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(rowView);

        img_o = (ImageView) rowView.findViewById(R.id.img_o);
        // Loaded by resource id from the shuffled list, so the row image is the same resource the
        // tapped tile shows.
        Drawable eApp = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(eApp);

        // Each drawable resource's constant state is compared first. Drawables loaded from the
        // same resource usually share one, which makes this a cheap equality test.
        Drawable.ConstantState cs1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();
        Drawable.ConstantState cs9= ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken).getConstantState();
        Drawable.ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the).getConstantState();
        Drawable.ConstantState cs11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate).getConstantState();
        Drawable.ConstantState cs12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_wisdom).getConstantState();

        // The && tests group before ||, so a match on constant state skips the costly bitmap
        // comparison. Otherwise the branch renders both drawables and compares their pixels with
        // sameAs.
        if (cs1 != null && cs2 != null && cs1.equals(cs2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o))))
        {
            // Each branch appends a fixed string in the form sentace expects. The first match
            // wins.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2);
            // Example: width 1080 and px 105 leave 135 after nine words, which is not below 105,
            // and 30 after ten words, so scrolling starts on the tenth tap.
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                // Once the budget falls below one word's width, every further placement scrolls
                // the row.
                autoSmoothScroll();
            }
        }

        else if (cs1 != null && cs3 != null && cs1.equals(cs3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme))))
        {
            // The appended text is "Supreme", regardless of the resource name r_supeme.
            sentance2 = sentance2 + "Supreme";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs4 != null && cs1.equals(cs4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul))))
        {
            // The comma is part of the word so that the joined answer matches "Soul," in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs5 != null && cs1.equals(cs5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i))))
        {
            // Single letter, placed directly against its neighbours because sentace has no spaces.
            sentance2 = sentance2 + "I";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }


            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs6 != null && cs1.equals(cs6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have))))
        {
            // Same budget step as the other words. Every word costs the same px, whatever its
            // image width.
            sentance2 = sentance2 + "Have";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs7 != null && cs1.equals(cs7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to))))
        {
            // "To" and "Do" are separate branches, so each tile adds its own word.
            sentance2 = sentance2 + "To";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs8 != null && cs1.equals(cs8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do))))
        {
            // The branch order matters only if two resources render identically. The first one
            // listed would then win.
            sentance2 = sentance2 + "Do";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs9 != null && cs1.equals(cs9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken))))
        {
            // Matched against r_awaken by constant state or by pixels.
            sentance2 = sentance2 + "Awaken";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs10 != null && cs1.equals(cs10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the))))
        {
            // Matched against r_the.
            sentance2 = sentance2 + "The";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs11 != null && cs1.equals(cs11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate))))
        {
            // Matched against r_ultimate.
            sentance2 = sentance2 + "Ultimate";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }


            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
        else if (cs1 != null && cs12 != null && cs1.equals(cs12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_wisdom))))
        {
            // The full stop is appended with the last word, to match the end of sentace. If no
            // branch matches, nothing is appended and the final comparison fails.
            sentance2 = sentance2 + "Wisdom.";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);

            Log.e("hxcbg",sentance2);
        }
    }

    /**
     * Returns pixels that sameAs can compare. A BitmapDrawable hands back its own bitmap, and any
     * other drawable is drawn into a new bitmap at its intrinsic size.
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
                // Clamping to 1 keeps createBitmap from receiving a zero or negative size, which
                // it rejects.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            // ARGB_8888 keeps the alpha channel, so transparent areas also take part in the
            // comparison.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Bounds must cover the canvas, or draw() paints into whatever area the drawable last
            // had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Math.random() is in [0, 1), so the result falls in 0 to size-1. For example, 0.5 with size 6
     * gives 3. An empty list gives 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the word row 100 pixels to the right after 100 ms. Posting it lets the click handler
     * return first, so the row getlist just added can be laid out before the scroll.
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
     * Counts back presses. It is never reset, so after the first warning any later back press in
     * this instance exits.
     */
    private int backButtonCount;
    private int backpress;

    /**
     * finishAffinity, used on the exit path, needs API level 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The second press stops the bound music service before ending all activities in the task
        // and the process.
        if ( backButtonCount >= 1 )
        {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service as well as its music ends it even though this activity is still
            // bound.
            stopService(new Intent(this, MusicService.class));
            // Ends every activity in the task, then the process exits.
            finishAffinity();
            System.exit(0);
        } else {

            // The first press only warns and counts. It does not leave the screen.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;

        }


    }

    /**
     * Receives the binder from MusicService and stores the service instance the play, pause and
     * back handlers call.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service process goes away unexpectedly, not on a normal unbind.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // Casting to MusicService.MyBinder assumes the service runs in this process and
            // returns that binder type.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Binding here and unbinding in
        // onStop keeps the two calls paired for each visible period.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart. Music controls stay inactive until the next
        // connection arrives.
        unbindService(mServiceConnection);
    }

}

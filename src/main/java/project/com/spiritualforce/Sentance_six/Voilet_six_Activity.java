/*
 * Runs a word-ordering puzzle. Eleven word images are dealt in random order onto eleven tappable
 * tiles, and each tap moves that tile's word into a growing row and appends the word's text to
 * sentance2. When all eleven tiles have been tapped, the built string is compared with sentace,
 * ignoring case. A match saves a progress key in SharedPreferences and opens AnimationGifActivity;
 * a mismatch shows a dialog that restarts this screen with a fresh deal. arrayList2 links setup
 * and taps: its index i holds the drawable shown on tile i+1, and getlist reads it back to decide
 * which word to append, while background music comes from a MusicService bound in onStart and
 * unbound in onStop.
 */
package project.com.spiritualforce.Sentance_six;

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
 * Holds the puzzle state: the dealt order, the tap count, the sentence built so far and the
 * remaining row width. The try-again dialog resets all of it by starting a new instance of this
 * activity.
 */
public class Voilet_six_Activity extends AppCompatActivity {

    private Vibrator vibrator;
    /**
     * arrayList starts as the eleven word drawables and is drained as they are dealt; arrayList2
     * receives the same IDs in dealt order, so its index is the tile number minus one.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,
            blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,
            blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,img_o,
            next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16,img1,
            img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12,play_img,pause_img;
    private TextView title_tv,sentace_tv,ok_txt,hindi_tv;
    private LinearLayout liner_main;
    final Context context = this;
    private RelativeLayout main_relative,group_rl,main_rll;
    private HorizontalScrollView hsv,hori_z;
    private PopupWindow popupWindow1;
    /**
     * scr_width begins as the screen width in pixels and shrinks by px, which is 35dp in pixels,
     * for every word placed. It serves as an estimate of the room left in the row before scrolling
     * is needed.
     */
    private float scr_width,px;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private int backpress;
    /**
     * Counts back presses for the press-twice-to-exit rule; nothing in this class resets it, so
     * any second press exits, however long after the first.
     */
    private int backButtonCount;
    /**
     * Null until onServiceConnected runs, which is why the play and pause handlers check it before
     * use.
     */
    private MusicService mBoundService ;
    private boolean check = true,mServiceBound = false;
    /**
     * The target answer is the eleven word pieces joined with no spaces, keeping the comma after
     * Soul and the final period, exactly as getlist appends them.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    /**
     * Collects word texts in the order tiles are tapped; a new instance starts it empty.
     */
    private  String sentance2 = "";
    /**
     * Number of tiles tapped so far; the answer is checked when it reaches 11, the number of
     * tiles.
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        main_rll = findViewById(R.id.main_rll);
        // The horizontal scroller that autoSmoothScroll moves once the placed words use up the
        // estimated width.
        hsv= findViewById(R.id.hori_z);
        sentace_tv = findViewById(R.id.sentace_tv);
        hindi_tv = findViewById(R.id.hindi_tv);

        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // The sentence shown to the player uses normal spacing, while the comparison uses sentace,
        // which has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");

        blue_circl_rl=(ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2=(ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3=(ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4=(ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5=(ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6=(ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7=(ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8=(ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9=(ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10=(ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11=(ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12=(ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13=(ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=(ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15=(ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16=(ImageView)findViewById(R.id.blue_circl_rl_16);
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // arrayList is filled in sentence order, but that order only seeds the pool to deal from,
        // because getlist identifies each word by its image and not by its position.
        arrayList= new ArrayList<>();
        arrayList2 = new ArrayList<>();

        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_welfare);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_whole);
        arrayList.add(R.drawable.v_worlds);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen width in raw pixels is the starting budget for scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;

        // One word's width in pixels. For example, on a 1080 px wide screen with density 3.0, px
        // is 105; after nine words scr_width is 1080 - 945 = 135, still not below 105, and after
        // ten it is 30, so the tenth and eleventh placements trigger a scroll.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size() );

        //**************************** RANDOM BUTTON POSITION ***************************************
        int all_randomListValue = getRandomInt(arrayList);
        // Dealing picks a random index into the remaining pool, shows that drawable on the next
        // tile, records it in arrayList2 and removes it from arrayList. The pool shrinks from 11
        // to 1 across the eleven deals, so getRandomInt never sees an empty list and no word is
        // dealt twice.
        int all_childListValue = arrayList.get(all_randomListValue);
        Drawable mydrawable = getResources().getDrawable(all_childListValue);

        // The add must come before the remove: removing shifts the later entries down, and the
        // same index would then name a different word.
        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        // Tile one shows arrayList2.get(0); its click handler passes index 0 to getlist, and every
        // other tile follows the same pairing.
        blue_circl_rl.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        // Tile two gets the second dealt word, at arrayList2 index 1.
        blue_circl_rl2.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl3.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);;
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        // Tile four gets arrayList2 index 3; the repeated steps keep the tile-to-index pairing in
        // step with the handlers below.
        blue_circl_rl4.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);;
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl5.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl6.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl7.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl8.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl9.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        // Tile ten gets arrayList2 index 9, chosen from a pool of two.
        blue_circl_rl_10.setImageDrawable(mydrawable);

        all_randomListValue = getRandomInt(arrayList);
        all_childListValue = arrayList.get(all_randomListValue);
        mydrawable = getResources().getDrawable(all_childListValue);

        // On this last deal the pool holds one entry, so getRandomInt returns 0 and arrayList ends
        // empty.
        arrayList2.add(arrayList.get(all_randomListValue));
        arrayList.remove(all_randomListValue);

        blue_circl_rl_11.setImageDrawable(mydrawable);

        game_preference= getSharedPreferences("game_preference", MODE_PRIVATE);
        // The editor is kept so that the success path in each tile handler can write open_entity.
        game_editor = game_preference.edit();

        /////*****************BUTTON CLICK STOP MUSIC **********************************
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding is asynchronous, so a tap that arrives before onServiceConnected finds
                // mBoundService null and is ignored.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

////////////// *************** BUTTON CLICK START MUSIC **************************************
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarded the same way as pause; it does nothing until the service has connected.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the tile stops it from receiving further touches, so each tile is counted
                // once and count reaches 11 only after every tile has been tapped.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Reveals the area for placed words on the first tap; later taps set the same
                // value again with no effect.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the arrayList2 slot this tile was dealt from in onCreate.
                getlist(0, arrayList2);
                // count rises after getlist, so the last word is already appended when the check
                // below runs.
                count = count + 1;
                if (count == 11) {
                    // Example: tapping the tiles in the order that spells O, Supreme, Soul, and so
                    // on builds "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.", which equals
                    // sentace. Swapping any two words, such as Have before I, gives
                    // "...Soul,HaveI..." and fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes the value synchronously, so the key is stored before the
                        // next screen is started.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any tap order other than the exact sentence leads here once all eleven
                        // tiles are used.
                        try_again_popup();
                    }
                }
                // Logs the partial sentence after every tap.
                Log.e("abc","def"+sentance2);
            }
        });


        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile two reads arrayList2 index 1, the slot it was dealt from; the completion
                // check that follows is the same as for the first tile.
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile three reads arrayList2 index 2.
                getlist(2, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile four reads arrayList2 index 3.
                getlist(3, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile five reads arrayList2 index 4.
                getlist(4, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile six reads arrayList2 index 5.
                getlist(5, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile seven reads arrayList2 index 6.
                getlist(6, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile eight reads arrayList2 index 7.
                getlist(7, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile nine reads arrayList2 index 8.
                getlist(8, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile ten reads arrayList2 index 9.
                getlist(9, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Tile eleven reads arrayList2 index 10, the last dealt slot.
                getlist(10, arrayList2);
                count = count + 1;
                // Whichever tile is tapped last makes count equal 11 and runs the check, so every
                // handler carries the same check.
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
    }

    /**
     * Shows a modal try-again message whose only way out is OK, and that button replaces this
     * screen with a new instance and a new random deal.
     */
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root because the dialog supplies the parent when the view is set.
        final View sequent = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(
                context);
        // Not cancelable, so back or an outside tap cannot dismiss it without a restart.
        builder1.setCancelable(false);
        builder1.setView(sequent);
        ((AlertDialog.Builder) builder1).setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Starting a new instance and finishing this one resets count, sentance2,
                        // scr_width and the tile deal together.
                        Intent intent = new Intent(getApplicationContext(), Voilet_six_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert11 = builder1.create();
        // The window size is set after create and before show.
        alert11.getWindow().setLayout(100, 100);
        alert11.show();
        // An AlertDialog's buttons can be fetched only once it has been shown, so the button
        // styling follows show().
        alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the tapped word to the visible row and appends its text to sentance2. The parameter
     * shadows the field of the same name, and the caller passes that field. The word is found by
     * comparing its image with each of the eleven word drawables in turn.
     */
    private void getlist(int clickButton, ArrayList<Integer> arrayList2) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root; liner_main.addView then gives it default layout params.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each tap adds one new child, so the row's children appear in tap order.
        liner_main.addView(addView);

        img_o = (ImageView) addView.findViewById(R.id.img_o);

        // clickButton is the tile's dealt index, so this loads the same drawable that tile
        // displays.
        Drawable d3 = getResources().getDrawable(arrayList2.get(clickButton));
        img_o.setImageDrawable(d3);

        // Drawables loaded from the same resource normally share one ConstantState, which makes
        // equals a fast way to identify the word.
        Drawable.ConstantState enterd_id = img_o.getDrawable().getConstantState();

        // One reference state for each of the eleven words, loaded again on every call.
        Drawable.ConstantState selected_id = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState selected_id1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState selected_id2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState selected_id3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState selected_id4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState selected_id5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState selected_id6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do).getConstantState();
        Drawable.ConstantState selected_id7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare).getConstantState();
        Drawable.ConstantState selected_id8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        Drawable.ConstantState selected_id9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_whole).getConstantState();
        Drawable.ConstantState selected_id10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_worlds).getConstantState();

        // && binds tighter than ||, so each branch means (states match) || (bitmaps are
        // identical), and the costlier bitmap comparison runs only when the state check fails.
        // Branches are tried in sentence order, and the first match wins.
        if (enterd_id != null && selected_id != null && enterd_id.equals(selected_id) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {

            sentance2 = sentance2 + ("O");
            Log.e("hxcbg", sentance2);
            // Charges one word width against the remaining estimate.
            scr_width = scr_width - px;
            Log.d("screenheight", ""+scr_width);
            // Once the remaining width is below one word width, every later placement also
            // scrolls, since scr_width only ever decreases.
            if(scr_width<px){autoSmoothScroll();}

        } else if (enterd_id != null && selected_id1 != null && enterd_id.equals(selected_id1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {

            // Appended with no leading space; neither this string nor sentace contains spaces.
            sentance2 = sentance2 + ("Supreme");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id2 != null && enterd_id.equals(selected_id2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {

            // The comma belongs to this piece, matching the comma after Soul in sentace.
            sentance2 = sentance2 + ("Soul,");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id3 != null && enterd_id.equals(selected_id3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))) {

            // Appended directly after "Soul,", giving "Soul,I" as in sentace.
            sentance2 = sentance2 + ("I");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id4 != null && enterd_id.equals(selected_id4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))) {

            sentance2 = sentance2 + ("Have");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id5 != null && enterd_id.equals(selected_id5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {

            sentance2 = sentance2 + ("To");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id6 != null && enterd_id.equals(selected_id6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do)))) {

            sentance2 = sentance2 + ("Do");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id7 != null && enterd_id.equals(selected_id7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_welfare)))) {

            // Appends "Welfare" when this tile's image is the Welfare drawable.
            sentance2 = sentance2 + ("Welfare");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id8 != null && enterd_id.equals(selected_id8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of)))) {

            sentance2 = sentance2 + ("Of");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id9 != null && enterd_id.equals(selected_id9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_whole)))) {

            sentance2 = sentance2 + ("Whole");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);
        } else if (enterd_id != null && selected_id10 != null && enterd_id.equals(selected_id10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_worlds)))) {

            // The closing period is added with the last word, matching the end of sentace.
            sentance2 = sentance2 + ("World.");
            scr_width = scr_width - px;
            if(scr_width<px){autoSmoothScroll();}
            Log.d("screenheight", ""+scr_width);

            Log.e("hxcbg", sentance2);}

    }

    /**
     * Returns a Bitmap that sameAs can compare: a BitmapDrawable's own bitmap, or a new one that
     * the drawable is drawn into.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        }
        else{
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Intrinsic sizes are -1 for drawables with no natural size, and createBitmap rejects
            // sizes of zero or less. A drawable that reports -1 by -1 is therefore drawn into a 1
            // by 1 bitmap.
            int size = intrinsicWidth <= 0 ? 1 : intrinsicWidth;
            int size_y = intrinsicHeight <= 0 ? 1 : intrinsicHeight;
            bmp = Bitmap.createBitmap(size, size_y, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds cover the whole canvas so that the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns an index from 0 to size-1, since Math.random() is at least 0 and below 1 and the
     * cast truncates. For example, 0.95 * 11 = 10.45 becomes 10. An empty list yields 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());

    }

    /**
     * Scrolls the row 100 px to the right after 100 ms. The delay lets the scroll run after the
     * current tap handling, when the newly added child can be laid out, and smoothScrollBy stops
     * at the end of the content.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        // A second back press shuts everything down.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                // Music stops before the service is stopped, and stopService ends the service even
                // if it was also started elsewhere.
                mBoundService.stopMusic();
            }
            stopService(new Intent(Voilet_six_Activity.this, MusicService.class));
            // finishAffinity closes this activity and the ones below it in the task, and
            // System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and arms the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running, and the binder arrives later
        // through mServiceConnection.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each visible period holds exactly one binding.
        unbindService(mServiceConnection);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's connection is lost, not on a normal unbind.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works because MusicService hands back its own MyBinder to a client in the
            // same process, giving direct access to the service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;

            // From here on, the play and pause handlers act on this service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

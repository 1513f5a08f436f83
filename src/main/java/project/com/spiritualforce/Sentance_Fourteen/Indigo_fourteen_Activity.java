/*
 * Runs a word-ordering puzzle: ten image tiles, each showing one word of a fixed sentence, are
 * laid out in random order, and the player taps them one by one to build the sentence in an answer
 * row. onCreate shuffles the word drawables into arrayList2 and gives each tile a click handler.
 * Every tap hides the tile, and getlist copies its image into the row, works out which word it
 * shows by comparing drawables, and appends that word to sentance2. After the tenth tap the built
 * string is compared with sentace, ignoring case: a match writes a value to shared preferences and
 * opens AnimationGifActivity, and a mismatch shows a dialog that restarts this screen. Music comes
 * from MusicService, which is bound in onStart and unbound in onStop; the play, pause and back
 * handlers use the bound instance.
 */
package project.com.spiritualforce.Sentance_Fourteen;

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
 * All puzzle progress (count, sentance2, scr_width) lives in instance fields set up in onCreate. A
 * fresh attempt therefore needs a new instance of this activity, which is what the try-again
 * dialog starts.
 */
public class Indigo_fourteen_Activity extends AppCompatActivity{

    private RelativeLayout main_relative;

    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;

    /**
     * These are the tiles the player taps. Only the first ten get a word image and a click handler
     * in onCreate, and blue_circl_rl_11 is hidden there.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;

    private RelativeLayout main_rll;

    private ImageView play_img;
    private ImageView pause_img;

    private MediaPlayer mp1;

    private RelativeLayout group_rl;

    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;

    final Context context = this;

    private boolean check = true;

    /**
     * arrayList starts as the ten word drawable ids and is emptied by the shuffle. arrayList2
     * receives the ids in shuffled order, and its entry i is the word shown on the i-th tile.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;

    /**
     * Expected answer, written exactly as getlist concatenates words: no spaces, with the comma
     * carried by "Soul," and the period by "Action.".
     */
    String sentace = "OSupremeSoul,InspireMeforCarryingOutDivineAction.";

    /**
     * Set by onServiceConnected and null before that, so the play and pause handlers check it
     * before calling it.
     */
    private MusicService mBoundService;

    private boolean mServiceBound = false;

    /**
     * Answer built tap by tap by getlist. It starts empty and is never cleared within one
     * instance, so a retry needs a new activity instance.
     */
    private String sentance2 = "";

    /**
     * Number of tiles tapped. Each tile hides itself when tapped, so this reaches ten exactly when
     * all ten words have been placed.
     */
    int count = 0;

    /**
     * Zero until the first back press and never reset, so every back press after the first closes
     * the app.
     */
    private int backButtonCount;

    private int backpress;

    /**
     * Image view of the answer tile most recently added by getlist, read back there to identify
     * its word.
     */
    private ImageView img_o;

    private PopupWindow popupWindow1;

    /**
     * Row that getlist appends one inflated tile to per tap, in tap order.
     */
    private LinearLayout liner_main;

    private TextView sentace_tv;

    private HorizontalScrollView hsv;

    private HorizontalScrollView hori_z;

    /**
     * scr_width starts as the screen width in pixels, and getlist subtracts px from it for each
     * placed tile. px is 35 dp converted to pixels.
     */
    private float scr_width, px;

    private TextView ok_txt,title_tv;

    private Vibrator vibrator;

    /**
     * Preferences file "game_preference". The editor below is shared by every tile handler and
     * writes open_entity when the sentence is solved.
     */
    private SharedPreferences game_preference;

    private SharedPreferences.Editor game_editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        main_rll = findViewById(R.id.main_rll);
        // Replaces the layout's background with the indigo rectangle drawable.
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        hsv = findViewById(R.id.hori_z);
        TextView hindi_tv = findViewById(R.id.hindi_tv);
        // Text shown to the player. sentace holds the same words with the spaces removed, for
        // matching.
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। ");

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
        // Only ten words exist, so the eleventh tile is hidden. Tiles twelve to sixteen keep
        // whatever visibility the layout gives them.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        group_rl = findViewById(R.id.group_rl);


        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The order here does not matter for checking, because getlist identifies each word by its
        // image, not its position in this list.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_inspire);
        arrayList.add(R.drawable.i_me);
        arrayList.add(R.drawable.i_for);
        arrayList.add(R.drawable.i_carrying);
        arrayList.add(R.drawable.i_out);
        arrayList.add(R.drawable.i_divine);
        arrayList.add(R.drawable.i_action);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen width in pixels, used as the starting width budget for the answer row in getlist.
        scr_width = displaymetrics.widthPixels;

        float density = context.getResources().getDisplayMetrics().density;
        // Converts 35 dp to pixels. For example, density 3 gives px = 105.
        px = 35 * (density);

        Log.d("listdata", "size "+ arrayList.size());
        // Each of the ten blocks below draws a random index from what remains in arrayList, moves
        // that id to the end of arrayList2 and shows it on the next tile. Example: if the first
        // draw picks index 3 of ten, i_inspire goes on the first tile and arrayList shrinks to
        // nine ids, so the second draw ranges over 0 to 8.
        int index = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        // Removing the drawn id stops it being drawn again, so the ten tiles get ten distinct
        // words. The draws see list sizes 10, 9, down to 1 and never an empty list.
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl2.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl3.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl4.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl5.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl6.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl7.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl8.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl9.setImageDrawable(drawable);

        index = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl_10.setImageDrawable(drawable);

        game_preference  = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        // The editor is kept in a field so the success branch of every tile handler can reuse it.
        game_editor = game_preference.edit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before onServiceConnected has run, the tap does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as pause: taps before the service connects are ignored.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view gets no clicks, so hiding the tile stops it being counted
                // twice. This keeps count equal to the number of distinct words placed.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the same arrayList2 entry this tile was given in the shuffle, so the
                // answer row gets the image the tile showed.
                getlist(0, arrayList2);

                count = count+1;

                // The check runs only on the tenth tap, when sentance2 holds all ten words in tap
                // order. Example: tapping O, Supreme, Soul, Inspire, Me, for, Carrying, Out,
                // Divine, Action builds "OSupremeSoul,InspireMeforCarryingOutDivineAction.", which
                // equals sentace.
                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the value is stored before the next
                        // screen starts.
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        // Any other order ends up here, and the dialog's only button restarts the
                        // puzzle.
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Tiles two to ten repeat the first tile's handler. Each differs only in the tile it hides
        // and the arrayList2 index it passes to getlist.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(2, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(3, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(4, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(5, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(6, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(7, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(8, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Index 9 is the last entry of arrayList2, the tenth word drawn in the shuffle.
                getlist(9, arrayList2);
                count = count+1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });

    }

    /**
     * Shows a dialog built from popup_try_again. Its OK button starts a new instance of this
     * activity and finishes the current one, so the player gets a new shuffle with count and
     * sentance2 back at their starting values.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View promptView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and outside taps cannot dismiss it; OK is the only exit.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Indigo_fourteen_Activity.class);
                startActivity(intent);
                // Ends this instance so that only the new, reshuffled one remains.
                finish();
            }
        });

        final AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100,100);
        alertD.show();
        // The dialog creates its buttons when it is shown, so getButton is called after show() to
        // get a non-null button.
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextSize(25);

    }

    // Adds the tapped word tile to the answer row, appends its word to sentance2 and scrolls once the row is full
    private void getlist(int index, ArrayList<Integer> arrayList) {
        // Each call inflates a new tile view and appends it to liner_main, so the row grows by
        // exactly one tile per tap.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(popupView);

        img_o = popupView.findViewById(R.id.img_o);
        Drawable draw = getResources().getDrawable(arrayList.get(index));
        img_o.setImageDrawable(draw);

        // Drawables loaded from the same resource normally share one constant state, so comparing
        // states is a cheap way to tell which word image the tile holds.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();

        // Reference states for the ten words, loaded fresh on every call, one per word resource.
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_inspire).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_for).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_carrying).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_out).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_divine).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_action).getConstantState();

        // Each branch first tries constant-state equality. Only if that fails does it render both
        // images with getBitmap and compare pixels with sameAs. The first word that matches wins,
        // and the rest of the chain is skipped. If no branch matches, sentance2 and scr_width stay
        // unchanged and the final check fails.
        if ((constantState != null && constantState1 != null && constantState.equals(constantState1))
                || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            // Words are appended with no separators, and this spelling must stay in step with
            // sentace.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2) ;
            // Each placed tile uses up px of the remaining width. Example: width 1080 and px 105
            // leave 1080 − 10 × 105 = 30 after ten tiles. That is below 105, so only the tenth tap
            // triggers a scroll.
            scr_width = scr_width-px;
            Log.d("screenheight",""+scr_width);
            // scr_width is never reset, so once it drops below px every later placement in the
            // same instance also scrolls.
            if (scr_width < (px)) {
                autoSmoothScroll();
            }
        }

            else if ((constantState != null && constantState2 != null && constantState.equals(constantState2))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
                sentance2 = sentance2 + "Supreme";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState3 != null && constantState.equals(constantState3))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
                // The comma is attached to this word so that the "Soul," in sentace matches.
                sentance2 = sentance2 + "Soul,";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState4 != null && constantState.equals(constantState4))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_inspire)))) {
                sentance2 = sentance2 + "Inspire";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState5 != null && constantState.equals(constantState5))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me)))) {
                sentance2 = sentance2 + "Me";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState6 != null && constantState.equals(constantState6))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_for)))) {
                // Lowercase, like "for" in sentace; the final check ignores case in any event.
                sentance2 = sentance2 + "for";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState7 != null && constantState.equals(constantState7))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_carrying)))) {
                sentance2 = sentance2 + "Carrying" ;
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState8 != null && constantState.equals(constantState8))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_out)))) {
                sentance2 = sentance2 + "Out";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState9 != null && constantState.equals(constantState9))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_divine)))) {
                sentance2 = sentance2 + "Divine";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

            else if ((constantState != null && constantState10 != null && constantState.equals(constantState10))
                    || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_action)))) {
                // The final period comes with this word, matching the end of sentace.
                sentance2 = sentance2 + "Action.";
                scr_width = scr_width-px;
                if (scr_width < (px)) {
                    autoSmoothScroll();
                }
                Log.d("screenheight",""+scr_width);
                Log.e("hxcbg",sentance2) ;
            }

    }

    /**
     * Converts a drawable to a bitmap for pixel comparison. A BitmapDrawable returns its own
     * bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports zero or a negative value. It gets a 1x1
            // bitmap instead, because createBitmap rejects non-positive dimensions.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {

                bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bmp);
            // Stretches the drawable over the whole canvas. A drawable's bounds start empty, and
            // without this it would draw nothing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns an index from 0 to size − 1, because Math.random returns at least 0 and less than 1.
     * For size 10, a random value of 0.97 gives 9. An empty list would give 0, which is not a
     * valid index, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> data) {
        return (int) (Math.random() * data.size());
    }

    /**
     * Schedules a 100-pixel horizontal scroll of hsv on the UI thread 100 ms later, after the
     * current tap's handling has returned. Repeated calls queue repeated scrolls.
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
     * Receives the running MusicService once binding completes, and records it for the play, pause
     * and back handlers.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost, not when unbindService runs.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires MusicService's onBind to return a MusicService.MyBinder; any other
            // binder would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * finishAffinity needs API 16, which the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // On the second press, music is stopped, the service is stopped, every activity in this
        // task is finished and the process exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        } else{
            // The first press only warns and counts, so the next press exits.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE starts the service if it is not already running. Binding completes
        // asynchronously, so mBoundService stays null until onServiceConnected runs.
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart: each onStop releases the binding made by the onStart
        // before it.
        unbindService(mServiceConnection);
    }
}

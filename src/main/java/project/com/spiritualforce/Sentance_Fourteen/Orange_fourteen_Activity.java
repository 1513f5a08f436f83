/*
 * Runs a word-ordering puzzle: the ten word images of one sentence are dealt onto ten circle views
 * in random order, and the player taps them to rebuild the sentence. Each tap hides its circle and
 * calls getlist. getlist adds a copy of the image to a scrolling answer row, appends the matching
 * word to sentance2, and uses scr_width to decide when the row should scroll. On the tenth tap the
 * built text is compared with sentace. A match stores a progress key in preferences and opens
 * AnimationGifActivity; a mismatch shows a dialog that restarts this activity. A bound
 * MusicService backs the play and pause buttons; it is bound in onStart, unbound in onStop, and
 * stopped on a second back press.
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
import android.widget.Button;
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
 * All puzzle state lives in instance fields, so a fresh instance, such as the one try_again_popup
 * launches, starts over with a new deal, an empty answer row, a count of zero and an empty
 * sentance2.
 */
public class Orange_fourteen_Activity extends AppCompatActivity {
    /**
     * The activity itself, used to inflate the retry layout and build its dialog.
     */
    final Context context = this;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10
            , blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16
            , blue_circl_rl12, blue_circl_rl15;
    private HorizontalScrollView hsv, hori_z;
    private RelativeLayout group_rl,main_relative,main_rll;
    /**
     * arrayList holds the word drawables still to be dealt and ends empty once onCreate finishes.
     * arrayList2 receives them in dealt order, so arrayList2.get(i) is the image shown on the
     * (i+1)th circle.
     */
    private ArrayList<Integer> arrayList,arrayList2,arrayList1,arrayList3;
    /**
     * Counts back presses; once it reaches 1, the next press shuts the app down. Nothing resets
     * it, so the warning toast appears only once per activity instance.
     */
    private int backButtonCount, backpress;
    /**
     * px is 35 dp converted to pixels. scr_width starts at the screen width and loses px for each
     * recognised word, acting as a budget of room left in the answer row before it scrolls.
     */
    private float px,scr_width;
    private Vibrator vibrator;
    private boolean check=true;
    private MediaPlayer mp1;
    private PopupWindow popupWindow1;
    private TextView sentace_tv,ok_txt,title_tv;
    private LinearLayout liner_main;
    private ImageView img_o,img1, img2, img3, img4, img5, img6, img7, img8, img9,
            img_10,img_11,img_12,next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10,next_img_11, next_img_12,next_img_13,next_img_14,next_img_15,next_img_16
            ,play_img,pause_img;
    /**
     * Target answer: the ten words joined without spaces and keeping their punctuation, exactly as
     * getlist concatenates them; it is compared ignoring case.
     */
    String sentace="OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    /**
     * Text built from taps, one word per recognised image, in tap order.
     */
    private String sentance2="";
    /**
     * Number of circles tapped. A circle hides itself when tapped and an invisible view receives
     * no clicks, so each circle counts at most once; the result is judged when this reaches 10.
     */
    int count=0;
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
        // The background is set in code so this puzzle's rectangle uses the orange drawable on top
        // of the shared layout.
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        // The scroll container with id hori_z is held in hsv, which autoSmoothScroll moves.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें।\u0020");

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
        // Only the first ten circles get an image and a click listener below. This one is hidden,
        // and the rest keep whatever the layout gives them.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        // arrayList is filled with the ten words in sentence order, and the deal below draws from
        // it.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_inspire);
        arrayList.add(R.drawable.o_me);
        arrayList.add(R.drawable.o_for );
        arrayList.add(R.drawable.o_carrying );
        arrayList.add(R.drawable.o_out );
        arrayList.add(R.drawable.o_divine );
        arrayList.add(R.drawable.o_action );

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width  = displaymetrics.widthPixels;
        // Converts 35 dp to pixels; at density 3.0 that is 105 px.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + arrayList.size());
        // Deal the word images onto the circles in random order
        int r_x = getRandomInt(arrayList);
        Drawable id = getResources().getDrawable(arrayList.get(r_x));
        // The drawable id is copied into arrayList2 before remove shifts the remaining entries.
        // This keeps index 0 of arrayList2 tied to blue_circl_rl, index 1 to blue_circl_rl2, and
        // so on.
        arrayList2.add(arrayList.get(r_x));
        arrayList.remove(r_x);
        blue_circl_rl.setImageDrawable(id);
        // The list now has nine entries, so the random index range is 0..8. Each later step
        // shrinks the range by one, and every word is dealt exactly once because it is removed
        // once picked.
        int r_x1 = getRandomInt(arrayList);
        Drawable id1 = getResources().getDrawable(arrayList.get(r_x1));
        arrayList2.add(arrayList.get(r_x1));
        arrayList.remove(r_x1);
        blue_circl_rl2.setImageDrawable(id1);
        int r_x2 = getRandomInt(arrayList);
        Drawable id2 = getResources().getDrawable(arrayList.get(r_x2));
        arrayList2.add(arrayList.get(r_x2));
        arrayList.remove(r_x2);
        blue_circl_rl3.setImageDrawable(id2);
        int r_x3 = getRandomInt(arrayList);
        Drawable id3 = getResources().getDrawable(arrayList.get(r_x3));
        arrayList2.add(arrayList.get(r_x3));
        arrayList.remove(r_x3);
        blue_circl_rl4.setImageDrawable(id3);
        int r_x4 = getRandomInt(arrayList);
        Drawable id4 = getResources().getDrawable(arrayList.get(r_x4));
        arrayList2.add(arrayList.get(r_x4));
        arrayList.remove(r_x4);
        blue_circl_rl5.setImageDrawable(id4);
        int r_x5 = getRandomInt(arrayList);
        Drawable id5 = getResources().getDrawable(arrayList.get(r_x5));
        arrayList2.add(arrayList.get(r_x5));
        arrayList.remove(r_x5);
        blue_circl_rl6.setImageDrawable(id5);
        int r_x6 = getRandomInt(arrayList);
        Drawable id6 = getResources().getDrawable(arrayList.get(r_x6));
        arrayList2.add(arrayList.get(r_x6));
        arrayList.remove(r_x6);
        blue_circl_rl7.setImageDrawable(id6);
        int r_x7 = getRandomInt(arrayList);
        Drawable id7 = getResources().getDrawable(arrayList.get(r_x7));
        arrayList2.add(arrayList.get(r_x7));
        arrayList.remove(r_x7);
        blue_circl_rl8.setImageDrawable(id7);
        int r_x8 = getRandomInt(arrayList);
        Drawable id8 = getResources().getDrawable(arrayList.get(r_x8));
        arrayList2.add(arrayList.get(r_x8));
        arrayList.remove(r_x8);
        blue_circl_rl9.setImageDrawable(id8);
        // One entry is left, so getRandomInt returns 0 and the last remaining word goes to
        // blue_circl_rl_10, emptying arrayList.
        int r_x9 = getRandomInt(arrayList);
        Drawable id9 = getResources().getDrawable(arrayList.get(r_x9));
        arrayList2.add(arrayList.get(r_x9));
        arrayList.remove(r_x9);
        blue_circl_rl_10.setImageDrawable(id9);

        // Preferences file that receives the progress key when the sentence is solved.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // The music buttons do nothing until onServiceConnected has set mBoundService, which
        // happens asynchronously after the bind in onStart.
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

        // Every circle handler below follows the same steps. They differ only in the view hidden
        // and the index passed to getlist, which must match that circle's position in the deal.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Hiding the tapped circle blocks further taps on it, which keeps count equal to
                // the number of distinct words placed.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Shows the answer area on the first tap; later calls leave it visible.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the drawable dealt to this circle. getlist adds it to the answer
                // row and extends sentance2.
                getlist(0, arrayList2);
                // The check follows getlist so that sentance2 already holds all ten words when
                // count reaches 10. For example, tapping in sentence order builds
                // OSupremeSoul,InspireMeforCarryingOutDivineAction., which equals sentace.
                // Swapping any two different words gives another string and leads to the retry
                // dialog.
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        // commit writes the key synchronously before the next activity starts.
                        // This activity is not finished, so it stays on the back stack beneath
                        // AnimationGifActivity.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
                    }
                    else

                    if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        // Any wrong order ends here, and the dialog restarts the puzzle.
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Second circle, second dealt drawable.
                getlist(1, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The last circle maps to index 9, the final drawable dealt.
                getlist(9, arrayList2);
                count++;
                if(count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent passIntent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(passIntent);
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
     * Shows a dialog that back presses and outside touches cannot dismiss. Its only button
     * relaunches this activity and finishes the current one, so the deal, answer row, count and
     * sentance2 all start fresh.
     */
    private void try_again_popup() {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The new instance is started before finish, so the user lands on a new
                        // deal rather than on the screen beneath.
                        Intent intent = new Intent(getApplicationContext(), Orange_fourteen_Activity.class);
                        startActivity(intent);
                        finish();

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // The positive button exists only after show(), so its colour and its 25 sp text size are
        // set afterwards.
        Button okBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okBtn.setTextColor(getResources().getColor(R.color.dashboard));
        okBtn.setTextSize(25);
    }

    // Adds the tapped word image to the answer row and appends its word to the built sentence
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        // Each call inflates a new cell and appends it, so the row grows by one cell per tap, in
        // tap order.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View addView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(addView);
        img_o = (ImageView) addView.findViewById(R.id.img_o);

        // Loads a new Drawable from the resource id at index i for this cell.
        Drawable id20 = getResources().getDrawable(arrayList2.get(i));

        img_o.setImageDrawable(id20);

        // Recognition compares the cell's drawable with each word resource in two ways. The first
        // test is equal ConstantState, which drawables loaded from one resource can share. If that
        // fails, it compares pixel-identical bitmaps produced by getBitmap.
        final Drawable.ConstantState constantI = img_o.getDrawable().getConstantState();
        final Drawable.ConstantState drawableP = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        final Drawable.ConstantState drawableP1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        final Drawable.ConstantState drawableP2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        final Drawable.ConstantState drawableP3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_inspire).getConstantState();
        final Drawable.ConstantState drawableP4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me).getConstantState();
        final Drawable.ConstantState drawableP5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_for).getConstantState();
        final Drawable.ConstantState drawableP6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_carrying).getConstantState();
        final Drawable.ConstantState drawableP7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_out).getConstantState();
        final Drawable.ConstantState drawableP8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_divine).getConstantState();
        final Drawable.ConstantState drawableP9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_action).getConstantState();


        // Branches are tried in sentence order and the first match wins. A drawable that matches
        // none adds no word and leaves scr_width unchanged, so sentance2 could then fall short of
        // sentace.
        if ((constantI != null && (drawableP != null && constantI.equals(drawableP)))||(getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o))))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each word spends px of the width budget. Example: on a screen 1080 px wide at
            // density 3.0, px is 105. After nine words scr_width is 135, and after ten it is 30,
            // below 105, so the row scrolls on the tenth word. Once below px, every later word
            // scrolls too.
            scr_width-=px;
            Log.d("screenheight", scr_width + "");
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

        }
        else if ((constantI != null && (drawableP1 != null && constantI.equals(drawableP1))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width-=px;
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
        else if ((constantI != null && (drawableP2 != null && constantI.equals(drawableP2))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul))))) {
            // The comma is part of the word here, so the built text matches sentace, which has no
            // spaces but keeps its punctuation.
            sentance2 = sentance2 + "Soul,";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        }
        else if ((constantI != null && (drawableP3 != null && constantI.equals(drawableP3))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_inspire))))) {
            sentance2 = sentance2 + "Inspire";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        }
        else if ((constantI != null && (drawableP4 != null && constantI.equals(drawableP4))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me))))) {
            sentance2 = sentance2 + "Me";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        }
        else if ((constantI != null && (drawableP5 != null && constantI.equals(drawableP5))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_for))))) {
            // Lower case, as in sentace; equalsIgnoreCase would accept either case anyway.
            sentance2 = sentance2 + "for";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
        else if ((constantI != null && (drawableP6 != null && constantI.equals(drawableP6))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_carrying))))) {
            sentance2 = sentance2 + "Carrying";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
        else if ((constantI != null && (drawableP7 != null && constantI.equals(drawableP7))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_out))))) {
            sentance2 = sentance2 + "Out";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
        else if ((constantI != null && (drawableP8 != null && constantI.equals(drawableP8))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_divine))))) {
            sentance2 = sentance2 + "Divine";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
        else if ((constantI != null && (drawableP9 != null && constantI.equals(drawableP9))) || (getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_action))))) {
            // Last word of sentace, with its full stop.
            sentance2 = sentance2 + "Action.";
            scr_width-=px;
            if (scr_width<px)
            {

                autoSmoothScroll();

            }

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }

    }
    /**
     * Returns the drawable's own bitmap when it has one. Other drawable types are drawn into a new
     * ARGB_8888 bitmap at their intrinsic size, so sameAs can compare size, config and pixels.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = ((BitmapDrawable) drawable);
            bmp = bmpDrawable.getBitmap();
        } else {
            // Render non-bitmap drawables onto a canvas of at least 1x1 pixels
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, and createBitmap rejects sides of
            // zero or less, hence the clamp.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds cover the whole canvas, so draw fills the bitmap exactly.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random lies in [0,1), so the result is 0..size-1. For size 7, 0.99 * 7 = 6.93 truncates
     * to 6. The calls in onCreate always pass a list with at least one entry; an empty list would
     * give 0, and get(0) would throw.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) ((Math.random()) * list.size());
    }

    /**
     * Set when the binder arrives and cleared when the service disconnects.
     */
    private boolean mServiceBound = false;

    /**
     * Null until onServiceConnected runs, which is why the play, pause and back handlers check it
     * first.
     */
    private MusicService mBoundService;

    /**
     * The same object is passed to bindService in onStart and to unbindService in onStop, as
     * unbinding requires.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection()
    {

        @Override
        public void onServiceDisconnected( ComponentName name )
        {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected( ComponentName name, IBinder service )
        {
            Log.d( "serviceDemo", "connected" );
            // The cast to MusicService's binder type works when the service runs in this app's
            // process and hands back its own binder.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    /**
     * Scrolls the answer row 100 px to the right after 100 ms on the UI thread, once getlist has
     * returned and the new cell is in the row. Repeated calls queue separate scrolls.
     */
    public void autoSmoothScroll()
    {
        hsv.postDelayed(new Runnable()
        {

            @Override
            public void run() {

                hsv.smoothScrollBy(100, 0);

            }
        }, 100);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns with a toast. Any later press stops the music, stops the
        // service, closes every activity in this task's affinity and ends the process with
        // System.exit(0).
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                // Music is stopped through the binder while it is still bound; then the service
                // itself is stopped.
                mBoundService.stopMusic();
            }

            stopService(new Intent(Orange_fourteen_Activity.this, MusicService.class));

            this.finishAffinity();

            System.exit(0);

        } else {
            Toast.makeText(this.getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d( "serviceDemo", "startbind" );
        Intent intent = new Intent( this, MusicService.class );

        // BIND_AUTO_CREATE creates the service if it is not running. The binder arrives later
        // through mServiceConnection, not during this call.
        bindService( intent, mServiceConnection, BIND_AUTO_CREATE );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start of the activity is matched by one unbind.
        unbindService(mServiceConnection);
    }


}

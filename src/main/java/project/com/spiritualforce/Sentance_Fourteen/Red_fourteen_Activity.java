/*
 * Runs a word-ordering puzzle for one sentence: ten word images are shuffled onto tiles, and each
 * tap on a tile appends that word's image to a row and its text to a growing string. onCreate
 * builds the shuffled list arrayList2 and gives each tile a listener that hides the tile, calls
 * getlist with the tile's position in arrayList2 and bumps the shared tap count. getlist works out
 * which word the image shows by comparing it with each known drawable, appends that word to
 * sentance2 and scrolls the row once it nears the screen edge. After the tenth tap the built
 * string is compared with sentace: a match saves a preference and opens AnimationGifActivity, and
 * a mismatch shows a dialog that restarts this screen. A MusicService bound in onStart and
 * released in onStop backs the play and pause buttons, and it is stopped on the second back press.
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

public class Red_fourteen_Activity extends AppCompatActivity {
    private ImageView img1, img2, img3, img4, img5 ;
    private ImageView img6, img7, img8, img9, img_10;
    private ImageView img_11, img_12;
    /**
     * Tile views the user taps; the first ten hold the dealt words, one each.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5;
    private ImageView blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_12;
    /**
     * Back presses seen so far; onBackPressed exits once this is at least one, so the first press
     * only warns. It is never reset.
     */
    private int backButtonCount;
    private int backpress;
    private boolean check = true;
    /**
     * Pool of word drawables still to be dealt; onCreate removes one at random per tile, so it is
     * empty once the ten tiles are filled.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * The ten drawables in dealt order: entry k is the image shown on tile k+1 and the one getlist
     * adds when that tile is tapped.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private PopupWindow popupWindow1;
    private HorizontalScrollView hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private TextView ok_txt;
    private TextView sentace_tv, title_tv;
    /**
     * Target answer with the spaces removed. It must equal the word strings from getlist joined in
     * reading order, since words are appended with no separator; the comparison ignores case.
     */
    String sentace = "OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    private RelativeLayout group_rl;
    final Context context = this;
    /**
     * Answer built one word per tap by getlist; it starts empty for each new instance of this
     * screen, which is what the try-again dialog creates.
     */
    private String sentance2 = "";
    /**
     * Horizontal room left in the word row, in pixels: it starts at the screen width and loses px
     * for each placed word.
     */
    private float scr_width;
    /**
     * Width charged per placed word: 35dp converted to pixels.
     */
    private float px;
    private HorizontalScrollView hori_z;
    /**
     * Number of tiles tapped; the answer is checked when this reaches ten, which is the number of
     * words dealt.
     */
    int count = 0;
    private ImageView blue_circl_rl_11, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private ImageView pause_img, play_img;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9;
    private ImageView next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView img_o;
    /**
     * Row that getlist appends a new word image to on each tap.
     */
    private LinearLayout liner_main;
    private RelativeLayout main_relative, main_rll;
    private MediaPlayer mp1;

    // music service binding
    private MusicService mBoundService;
    /**
     * Set by the connection callbacks; mBoundService stays null until onServiceConnected runs,
     * which is why the play and pause handlers check it.
     */
    private boolean mServiceBound = false;
    private Vibrator vibrator;

    /**
     * Views are looked up first, then the ten words are dealt at random onto tiles, then
     * preferences are opened, and the listeners are attached last. The listeners read arrayList2
     * and game_editor only when tapped, and by then both are filled.
     */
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
        // The row's scroll view is kept in hsv so that autoSmoothScroll can move it.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        TextView title_tv = (TextView) findViewById(R.id.hindi_tv);

        // This spaced English text is only a caption; the answer check uses the field sentace, not
        // this string.
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        title_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। ");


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

        // Of the extra tile views looked up above, this one is hidden here; only the first ten
        // tiles receive a word.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        // arrayList is the pool to draw from and arrayList2 records the order in which words are
        // dealt.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();


        // The ten word images in reading order; this order affects only the draw, because the deal
        // below shuffles them.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_inspire);
        arrayList.add(R.drawable.r_me);
        arrayList.add(R.drawable.r_for);
        arrayList.add(R.drawable.r_carrying);
        arrayList.add(R.drawable.r_out);
        arrayList.add(R.drawable.r_divine);
        arrayList.add(R.drawable.r_action);

        // The screen width in pixels seeds scr_width. For example, 1080 px wide at density 3 gives
        // px = 105: after nine words 135 px remain, and the tenth word leaves 30, which is below
        // px and triggers a scroll.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        scr_width = displayMetrics.widthPixels;
        // 35dp in pixels
        px = context.getResources().getDisplayMetrics().density * 35;

        Log.d("listdata", "size " + arrayList.size());

        // Each block draws a random index into what is left of arrayList, records that drawable in
        // arrayList2, removes it so it cannot be dealt again, and shows it on the next tile. The
        // pool shrinks from 10 to 0, so every word lands on exactly one tile; a first draw of 0.37
        // gives index 3 and puts R.drawable.r_inspire on the first tile.
        int index = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(index));
        // The drawable is added to arrayList2 before the removal, because remove shifts later
        // entries and index would then point at a different word.
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        // blue_circl_rl shows arrayList2.get(0); the blocks below fill tiles two to ten the same
        // way, so tile k is always paired with index k-1.
        blue_circl_rl.setImageDrawable(d);

        int index1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(index1));
        arrayList2.add(arrayList.get(index1));
        arrayList.remove(index1);
        blue_circl_rl2.setImageDrawable(d1);


        int index2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl3.setImageDrawable(d2);

        int index3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl4.setImageDrawable(d3);

        int index4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl5.setImageDrawable(d4);

        int index5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl6.setImageDrawable(d5);

        int index6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl7.setImageDrawable(d6);

        int index7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl8.setImageDrawable(d7);

        int index8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl9.setImageDrawable(d8);

        int index9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        // After this tenth draw arrayList is empty, so no more tiles can be dealt from it.
        blue_circl_rl_10.setImageDrawable(d9);



        // shared preference evaluate
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        // The editor is kept for the success path, which writes open_entity and commits before
        // opening the next screen.
        game_editor = game_preference.edit();

        // music pause and resume
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Binding completes asynchronously, so a tap before onServiceConnected finds no
                // service and does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as pause: nothing happens until the service is bound.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


    /* callback on click on sign image */


        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every tile listener follows this pattern with its own index: hide the tile so it
                // cannot be placed again, show the answer row, append the word at this tile's
                // position in arrayList2, then count the tap.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the deal: blue_circl_rl shows arrayList2.get(0), so the word
                // added is the one the user saw on this tile.
                getlist(0, arrayList2);
                count++;
                // The check runs only on the tenth tap. Tapped tiles are hidden, so ten taps means
                // every word has been placed once, in tap order.
                if (count == 10) {

                    // This is correct only if the tap order rebuilt sentace exactly, ignoring
                    // case; tapping Supreme before O, for example, starts the string with
                    // "SupremeO" and fails.
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the value is stored before
                        // AnimationGifActivity starts.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        // This screen is not finished here, so it stays on the back stack beneath
                        // the animation screen.
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){

                        // Any other order after ten taps ends in the try-again dialog.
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
                // Position 1 pairs with blue_circl_rl2, which shows arrayList2.get(1).
                getlist(1, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(2, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(3, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(4, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(5, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(6, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(7, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(8, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Last tile, position 9; the index passed to getlist is one less than the tile's
                // number, ending here at 9 for the tenth tile.
                getlist(9, arrayList2);
                count++;
                if (count == 10) {

                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a modal dialog built from the popup_try_again layout. Its single ok button relaunches
     * this activity and finishes the current one, so a retry starts with a fresh instance: a new
     * shuffle, count back at zero and sentance2 empty.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        final View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it; ok is the
        // only way out.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Starting a new instance and then calling finish() gives a new deal,
                        // instead of resetting the fields of this instance.
                        Intent intent = new Intent(getApplicationContext(), Red_fourteen_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // set new dimensions
        alertDialog.getWindow().setLayout(100,100);
        // The buttons are looked up after show(), which is when the dialog creates them; getButton
        // called before that returns null.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(25) uses scaled pixels, the default unit of TextView.setTextSize.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // addthedynamic image view into dynamic layout
    private void getlist(final int pos, ArrayList<Integer> list) {
        // Each call inflates a fresh row item and appends it to liner_main, so words appear left
        // to right in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);

        // img_o is overwritten on every call and refers to the most recently added image.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        // pos indexes into list, which every caller passes as arrayList2, so pos must be 0 to 9.
        Drawable e = getResources().getDrawable(list.get(pos));
        img_o.setImageDrawable(e);

        // The word is identified from the image itself. The first test is ConstantState equality,
        // which holds when both drawables come from the same loaded resource; otherwise the
        // rendered bitmaps are compared pixel by pixel with sameAs.
        Drawable.ConstantState first = img_o.getDrawable().getConstantState();
        Drawable.ConstantState first1 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_o).getConstantState();
        Drawable.ConstantState first2 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState first3 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_soul).getConstantState();
        Drawable.ConstantState first4 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_inspire).getConstantState();
        Drawable.ConstantState first5 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_me).getConstantState();
        Drawable.ConstantState first6 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_for).getConstantState();
        Drawable.ConstantState first7 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_carrying).getConstantState();
        Drawable.ConstantState first8 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_out).getConstantState();
        Drawable.ConstantState first9 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_divine).getConstantState();
        Drawable.ConstantState first10 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.r_action).getConstantState();



        // && binds tighter than ||, so each test reads (both states non-null and equal) or
        // (bitmaps the same), and the bitmap comparison runs only when the state test fails.
        // Branches are tried in reading order and the first match wins; if none matches, nothing
        // is appended and scr_width is unchanged.
        if (first != null && first1 != null && first.equals(first1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {
            // Each branch appends its word exactly as it appears in sentace, punctuation included
            // (for example "Soul," and "Action."), so the ten pieces join with no spaces into the
            // target.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Every branch charges px of row width; once less than px remains, each further word
            // also asks the row to scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {

                autoSmoothScroll();
            }
        } else if (first != null && first2 != null && first.equals(first2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if (first != null && first3 != null && first.equals(first3)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {
            sentance2 += "Soul,";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if (first != null && first4 != null && first.equals(first4)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_inspire)))) {
            sentance2 += "Inspire";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if (first != null && first5 != null && first.equals(first5)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_me)))) {
            sentance2 += "Me";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }else if (first != null && first6 != null && first.equals(first6)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_for)))) {
            // The lowercase "for" matches sentace as written, although the check ignores case
            // anyway.
            sentance2 += "for";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }else if (first != null && first7 != null && first.equals(first7)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_carrying)))) {
            sentance2 += "Carrying";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }else if (first != null && first8 != null && first.equals(first8)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_out)))) {
            sentance2 += "Out";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }else if (first != null && first9 != null && first.equals(first9)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_divine)))) {
            sentance2 += "Divine";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }else if (first != null && first10 != null && first.equals(first10)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_action)))) {
            // Last word in reading order; its trailing period is part of the target string.
            sentance2 += "Action.";
            scr_width = scr_width-px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Turns any drawable into a bitmap for sameAs: a BitmapDrawable yields its own bitmap, and
     * anything else is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below
            // one, so both sides are clamped to 1 pixel.
            if (intrinsicWidth <= 0) intrinsicWidth = 1;
            if (intrinsicHeight <= 0) intrinsicHeight = 1;
            bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds are set to the whole canvas so the drawable fills it; a drawable's
            // default bounds are an empty rectangle.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    // random index into the given list
    public int getRandomInt(List<Integer> list) {
        // Math.random() lies in [0,1), so the result lies in 0 to size-1; for example, size 7 and
        // a draw of 0.99 give 6. An empty list gives 0, which is not a valid index.
        int max = list.size();
        return (int) (Math.random() * max);
    }

    // scrolls the placed words so the newest one stays visible
    public void autoSmoothScroll() {

        // The scroll runs 100 ms after this call on the view's thread. It moves the row 100 px
        // right per call, whatever the width of the word just added, and calls for several words
        // queue separate scrolls.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * Two-step exit: the first press only shows a toast and counts it. Any later press stops the
     * music and the service, finishes this activity together with those below it of the same
     * affinity in the task, and ends the process. The default back behaviour is never used.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService is called whether or not the binding ever completed.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(),
                    "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    // service connection
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // Android calls this only when the service's process is lost unexpectedly, not on
        // unbindService.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast assumes the binder is the in-process MusicService.MyBinder that the service
            // returns from its bind.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    // start bind
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // Binds on every onStart with BIND_AUTO_CREATE, which creates the service if needed;
        // together with the unbind in onStop, the activity holds the binding only while it is
        // visible.
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding taken in onStart. The two calls must stay paired, because unbinding
        // a connection that is not bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }
}

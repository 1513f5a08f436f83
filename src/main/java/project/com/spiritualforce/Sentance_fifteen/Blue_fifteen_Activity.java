/*
 * Runs a word-ordering puzzle: ten word images for one sentence are dealt at random onto ten
 * tiles, and the player taps them in the order they think is right. Each tap hides the tile and
 * calls getlist, which appends the word's image to a horizontal strip, works out which word it is,
 * and adds that word's text to sentance2. After the tenth tap, sentance2 is compared with sentace.
 * A match stores a preference and opens AnimationGifActivity; a mismatch shows a dialog that
 * restarts the puzzle. Music runs in a bound MusicService that is bound in onStart and unbound in
 * onStop, and the play/pause buttons and the back-button exit use it.
 */
package project.com.spiritualforce.Sentance_fifteen;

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

public class Blue_fifteen_Activity extends AppCompatActivity {
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5
            ,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,
    blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,
            blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    private RelativeLayout group_rl;
    private TextView title_tv,sentace_tv,hindi_tv;
    private HorizontalScrollView hori_z;
    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,
            img9,img_o,img_10,img_11,img_12,next_img1,next_img2,next_img3,
            next_img4,next_img5,next_img6,next_img7,next_img8,
            next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15
            ,next_img_16,play_img,pause_img;
    private RelativeLayout main_relative,main_rll;
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    final Context context = this;
    private boolean check = true;
    /**
     * Pool of word drawable ids not yet dealt. onCreate fills it with ten ids and removes one per
     * tile, so it is empty once dealing ends.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Word drawable ids in the order they were dealt. Index i is the word on the (i+1)th tile
     * (blue_circl_rl is 0, blue_circl_rl_10 is 9), so each click handler passes its own fixed
     * index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private Vibrator vibrator;
    /**
     * Expected answer. It is exactly the fragments getlist appends, joined in sentence order with
     * no spaces: "O"+"Supreme"+"Soul,"+"Give"+"Me"+"Power"+"To"+"Take"+"Right"+"Decision.". The
     * check ignores case.
     */
    String sentace="OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Player's answer, built one word fragment per tapped tile, in tap order.
     */
    private String sentance2="";
    /**
     * Number of tiles tapped. A tapped tile is made INVISIBLE and so gets no more clicks, which
     * means this reaches 10 only when all ten tiles have been tapped once. The handlers test for
     * exactly 10.
     */
    int count=0;
    /**********************Screen width*************/
    private float px;
    /**
     * Width budget in pixels. It starts at the display width and drops by px (35dp converted to
     * pixels) for each word added to the strip; once it is below px, getlist scrolls the strip.
     */
    private float scr_width;
    /**
     * Set asynchronously in onServiceConnected and stays null until the binding completes, which
     * is why the play and pause handlers check it first.
     */
    private MusicService mBoundService;
    /**
     * Tracks whether the service connection is live; onServiceConnected and onServiceDisconnected
     * are the only places that set it.
     */
    private boolean mServiceBound= false;
    /**
     * Back presses seen by this instance; it is never reset, so any second press exits.
     */
    private int backButtonCount;
    private int backpress;
    /**
     * Builds the puzzle. It finds the views, shows the sentence, deals the ten word images
     * randomly onto the first ten tiles, opens preferences and wires the play, pause and tile
     * click handlers. Dealing must come before the handlers run because they read arrayList2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main=findViewById(R.id.liner_main);

        play_img=findViewById(R.id.play_img);
        pause_img=findViewById(R.id.pause_img);
        sentace_tv=findViewById(R.id.sentace_tv);
        main_rll=findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);



        hindi_tv=findViewById(R.id.hindi_tv);
        // The English sentence and its Hindi counterpart are shown for reference only; the answer
        // check uses sentace, not these texts.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");

        hsv=findViewById(R.id.hori_z);


        blue_circl_rl=findViewById(R.id.blue_circl_rl);
        blue_circl_rl2=findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3=findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4=findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5=findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6=findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7=findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8=findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9=findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10=findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11=findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12=findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13=findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15=findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16=findViewById(R.id.blue_circl_rl_16);

        group_rl=findViewById(R.id.group_rl);

        // Only the first ten tiles get a word and a click listener below; this eleventh one is
        // hidden.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);



        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The ten word images are listed in sentence order. The deal loop removes from this list,
        // so the order here does not set where each word appears on screen.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_give);
        arrayList.add(R.drawable.b_me);
        arrayList.add(R.drawable.b_power);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_take);
        arrayList.add(R.drawable.b_right);
        arrayList.add(R.drawable.b_decision);


        /************************************Screen width******************************************************/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // widthPixels of the default display becomes the starting budget in scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // 35dp converted to pixels. For example, a density of 2.0 gives px = 70, so a
        // 1080-pixel-wide screen drops to 1080 − 10×70 = 380 after all ten words and never
        // triggers a scroll.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata","size "+arrayList.size());

        // Each of the ten deal steps picks a random index in the shrinking pool, records that id
        // in arrayList2, removes it from arrayList and sets it on the next tile. The pool size
        // runs from 10 down to 1, and the last pick is always index 0, so every word lands on
        // exactly one tile.
        int random = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl.setImageDrawable(drawable);

       int  random1 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(random1));
        arrayList2.add(arrayList.get(random1));
        arrayList.remove(random1);
        blue_circl_rl2.setImageDrawable(drawable2);

        int  random3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(random3));
        arrayList2.add(arrayList.get(random3));
        arrayList.remove(random3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int  random4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(random4));
        arrayList2.add(arrayList.get(random4));
        arrayList.remove(random4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int  random5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(random5));
        arrayList2.add(arrayList.get(random5));
        arrayList.remove(random5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int  random6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(random6));
        arrayList2.add(arrayList.get(random6));
        arrayList.remove(random6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int  random7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(random7));
        arrayList2.add(arrayList.get(random7));
        arrayList.remove(random7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int  random8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(random8));
        arrayList2.add(arrayList.get(random8));
        arrayList.remove(random8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int  random9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(random9));
        arrayList2.add(arrayList.get(random9));
        arrayList.remove(random9);
        blue_circl_rl9.setImageDrawable(drawable9);

        int  random10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(random10));
        arrayList2.add(arrayList.get(random10));
        arrayList.remove(random10);
        blue_circl_rl_10.setImageDrawable(drawable10);

        // Preferences are opened before any tile can be tapped, because the winning branch writes
        // through game_editor.
        game_preference=getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor=game_preference.edit();

        // Pause and play only forward to the bound service; taps before the binding completes do
        // nothing.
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



       // Handler for the first tile. The other nine handlers repeat this flow and differ only in
       // the tile they hide and the index they pass.
       blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the tile stops it from being tapped again, which keeps count and
                // sentance2 in step with the tiles. group_rl is made visible on every tap.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 is the position this tile was dealt in arrayList2, so the word added to
                // the strip is the word shown on this tile.
                getlist(0,arrayList2);
                count++;

            // The answer is judged only on the tenth tap, when sentance2 holds all ten fragments.
            if (count==10){
                if(sentace.equalsIgnoreCase(sentance2))
                {

                    // commit writes synchronously, so "open_entity" is stored before
                    // AnimationGifActivity starts.
                    game_editor.putString("open_entity","b_sentance_1");
                    game_editor.commit();
                    Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                    startActivity(intent);
                }

                else if(!sentace.equalsIgnoreCase(sentance2)){

                    // This branch is reached only on a mismatch, for example when a "Me" tile is
                    // tapped before "Give", which gives "...Soul,MeGive..." instead of
                    // "...Soul,GiveMe...".
                    try_again_popup();
                }
            }


                Log.e("abc","def"+sentance2);
            }



        });

        // Second tile; same flow with index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(2,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(3,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(4,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(5,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(6,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(7,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
                getlist(8,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(intent);
                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });
        // Last tile; same flow with index 9, the last entry dealt.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;

                if (count==10){
                    if(sentace.equalsIgnoreCase(sentance2))
                    {

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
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
     * Shows a dialog that cannot be cancelled, so OK is its only way out. OK starts a new instance
     * of this activity, which deals a fresh random order, and finishes the failed one.
     */
    private void try_again_popup() {
        View subView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alert=new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setView(subView);
        alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {

                Intent intent1 = new Intent(getApplicationContext(), Blue_fifteen_Activity.class);
                startActivity(intent1);
                finish();

            }

        });
        AlertDialog dialog=alert.create();
        // The dialog window is given a fixed 100 by 100 layout before it is shown.
        dialog.getWindow().setLayout(100,100);
        dialog.show();
        // The button is styled after show() because AlertDialog creates its buttons only once the
        // dialog is shown; before that, getButton gives null.
        dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(dialog.BUTTON_POSITIVE).setTextSize(25);
    }
    /**
     * Adds the word at pos in arrayList2 to the strip and appends its text to sentance2. It
     * identifies the word by comparing the placed image against each of the ten word resources in
     * turn, and the first match wins.
     */
    private  void getlist(int pos,ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new item and appends it to liner_main, so the strip shows the words
        // in tap order.
        View addView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        // img_o is overwritten on each call and always refers to the most recently added word.
        img_o=addView.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(drawable);

        // Drawables loaded from the same resource usually share one ConstantState, so equal states
        // identify the word cheaply. The y values are the states of the ten word resources.
        Drawable.ConstantState x = img_o.getDrawable().getConstantState();
        Drawable.ConstantState y = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState y1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState y2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState y3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_give).getConstantState();
        Drawable.ConstantState y4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me).getConstantState();
        Drawable.ConstantState y5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_power).getConstantState();
        Drawable.ConstantState y6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState y7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_take).getConstantState();
        Drawable.ConstantState y8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_right).getConstantState();
        // Each test below uses the ConstantState check first. Only if that fails does it render
        // both drawables to bitmaps and compare pixels with sameAs, which needs equal size, config
        // and pixel data. If no branch matches, nothing is appended, count still rises, and the
        // final check fails.
        Drawable.ConstantState y9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_decision).getConstantState();

        // Match the placed word by drawable state, falling back to a pixel comparison
        if ((x != null && y != null && x.equals(y)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {

            // Each branch appends its own fragment and then does the same width bookkeeping.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Example on a 480-pixel-wide screen with px = 52.5: after eight words the budget is
            // 60, which is not below px; after nine it is 7.5, so the ninth and tenth words each
            // scroll the strip.
            scr_width-=px;
            Log.d("screenheight",""+scr_width);

            if(scr_width<px){
                autoSmoothScroll();
            }
        }
        else if ((x != null && y1 != null && x.equals(y1)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {

            sentance2 += "Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y2 != null && x.equals(y2)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {

            // The comma belongs to this fragment, because sentace has "Soul," with no space after
            // it.
            sentance2 +="Soul,";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((x != null && y3 != null && x.equals(y3)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_give)))) {

            sentance2 += "Give";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y4 != null && x.equals(y4)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me)))) {

            sentance2 += "Me";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y5 != null && x.equals(y5)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_power)))) {

            sentance2 += "Power";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y6 != null && x.equals(y6)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {

            sentance2 += "To";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y7 != null && x.equals(y7)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_take)))) {

            sentance2 += "Take";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y8 != null && x.equals(y8)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_right)))) {

            sentance2 += "Right";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((x != null && y9 != null && x.equals(y9)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_decision)))) {

            // The full stop belongs to this fragment and matches the end of sentace.
            sentance2 += "Decision.";
            scr_width-=px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }
    }
    /**
     * Gives a Bitmap for any drawable so images can be compared with sameAs. A BitmapDrawable
     * yields the bitmap it holds. Any other drawable is drawn onto a new ARGB_8888 bitmap at its
     * intrinsic size, so two drawings of the same resource come out the same size.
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
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            // The canvas matches the bitmap size, and setBounds stretches the drawable to fill all
            // of it before drawing.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }


    /************************************Getvalue Randombly**************************************************/
    public int getRandomInt(List<Integer> list) {
        // Math.random() lies in [0, 1), so for a list of size n this gives 0 to n−1. For size 10
        // that is 0 to 9, and for size 1 it is always 0. An empty list would give 0, which is not
        // a valid index.
        return (int) (Math.random() * list.size());
    }

    /*******************************Hirizontal scrolling view*******************************************/
    public void autoSmoothScroll() {
        // The scroll is posted with a 100 ms delay on the view's message queue, so it runs after
        // the current click handling returns, once the new word has been added to the strip.
        hsv.postDelayed(new Runnable() {
            public void run() {
                // Moves the strip 100 pixels to the right on each call, whatever the width of the
                // word that was added.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and counts. A later press stops the music and the service,
        // closes this task's activities with finishAffinity and ends the process with System.exit.
        if (backButtonCount >= 1)
        {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        }
        else
        {
            // Toast for the first press; backButtonCount goes from 0 to 1, so the next press takes
            // the exit branch.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo","startbind");
        Intent mIntent= new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not running. The connection arrives later
        // through mServiceConnection, not during this call.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here balances the bind in onStart, so each visible period holds exactly one
        // binding.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binding result and stores the service instance that the play, pause and back
     * handlers use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The binder MusicService returns is its MyBinder, and getService gives the running
            // service instance.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


}

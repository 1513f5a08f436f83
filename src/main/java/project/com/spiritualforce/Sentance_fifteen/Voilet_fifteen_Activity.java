/*
 * Runs a word-ordering puzzle for one fixed sentence. onCreate deals ten word images in random
 * order onto ten circle views and records the dealt order in arrayList2, so circle i always shows
 * arrayList2 entry i. Tapping a circle hides it and calls getlist, which adds a tile to the answer
 * row, recognizes the word from its drawable, appends that word's text to sentance2, and scrolls
 * the row once the estimated free width runs out. After the tenth tap the built string is compared
 * with sentace: a match saves progress and opens the animation screen, and a mismatch shows a
 * dialog that restarts the activity. Background music comes from MusicService, which is bound in
 * onStart, unbound in onStop, and paused or resumed through the bound instance.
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
 * All game state lives in instance fields, so a retry launches a new instance instead of resetting
 * these fields one by one.
 */
public class Voilet_fifteen_Activity extends AppCompatActivity {
    private MediaPlayer mp1;
    private Vibrator vibrator;
    private SharedPreferences game_preference;
    /**
     * The editor is created once in onCreate and reused by every circle handler to write the
     * unlock value.
     */
    private SharedPreferences.Editor game_editor;
    /**
     * img_o is reassigned by getlist to the image inside the most recently added answer tile.
     */
    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12,img_o;
    final Context context = this;
    /**
     * arrayList starts with the ten word drawables in sentence order and is emptied by the deal.
     * arrayList2 receives them in dealt order, so its index i matches the index that circle i's
     * handler passes to getlist.
     */
    private ArrayList<Integer> arrayList,arrayList2;
    private TextView hindi_tv,sentace_tv,ok_txt,title_tv;
    private ImageView play_img,pause_img;
    private LinearLayout liner_main;
    private RelativeLayout group_rl,main_rll,main_relative;
    /**
     * scr_width starts as the screen width in pixels and shrinks by px for each word placed. px is
     * 35 dp converted to pixels and serves as the width estimate for one tile.
     */
    private float scr_width, px;
    private HorizontalScrollView hsv,hori_z;
    private PopupWindow popupWindow1;
    private boolean check=true;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,
            blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl15,blue_circl_rl_16;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    /**
     * Target string, made of the ten fragments that getlist appends, joined with no spaces. It is
     * compared case-insensitively.
     */
    String sentace="OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * The built answer, which grows by one fragment per tap in tap order.
     */
    private String sentance2="";
    /**
     * Number of circles tapped. The result check runs only when this reaches exactly 10.
     */
    int count=0;
    private boolean mServiceBound = false;
    /**
     * Null until onServiceConnected runs, so play and pause taps before the binding completes do
     * nothing.
     */
    private MusicService mBoundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's main_rll background is replaced below with this screen's violet drawable.
        setContentView(R.layout.activity_red_five_);

        liner_main=(LinearLayout)findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        hindi_tv=(TextView)findViewById(R.id.hindi_tv);
        // The displayed text has spaces, but sentace does not, because the appended fragments
        // carry no spaces.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");

        // This scroll view holds the answer row and is the one autoSmoothScroll moves.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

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

        group_rl=(RelativeLayout)findViewById(R.id.group_rl);
        // The layout has more circle views than there are words. Circle _11 gets no word and is
        // hidden, while _12 to _16 are looked up but get no image and no listener here.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_give);
        arrayList.add(R.drawable.v_me);
        arrayList.add(R.drawable.v_power);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_take);
        arrayList.add(R.drawable.v_right);
        arrayList.add(R.drawable.v_decision);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;

        float scale = context.getResources().getDisplayMetrics().density;
        // Example: a density of 2.0 gives px = 70 pixels per word tile.
        px = (float) (35 * scale);

        // Deal the word images onto the circles in random order
        Log.d("listdata", "size " + arrayList.size());
        // Each step picks a random remaining index, records that drawable in arrayList2, removes
        // it from arrayList so it can't be dealt twice, and shows it on the next circle. Ten picks
        // from ten items leave arrayList empty, so getRandomInt is never called on an empty list
        // here.
        int index = getRandomInt(arrayList);
        Drawable myDrawable1 = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        // index is a primitive int, so this calls remove by position. Passing an Integer object
        // would instead remove the first element equal to that value.
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(myDrawable1);

        int index2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int index3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

        int index4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int index5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int index6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int index7 = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl7.setImageDrawable(myDrawable7);

        int index8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

        int index9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl9.setImageDrawable(myDrawable9);

        int index10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);

        // The preferences are opened before any click handler can run, so the editor exists by the
        // first tap.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Play and pause act only after the service binding has delivered mBoundService.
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

        blue_circl_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An invisible view takes no further touches, so each circle counts once and count
                // reaches 10 only after all ten circles have been used.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the deal, because this circle shows arrayList2.get(0).
                getlist(0,arrayList2);

                count++;
                // Example: tapping O, Supreme, Soul, Give, Me, Power, To, Take, Right, Decision in
                // that order builds exactly sentace. Any other order builds a different string and
                // leads to the retry dialog.
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the value is stored before the next
                        // screen opens.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                   else if (!sentace.equalsIgnoreCase(sentance2)) {

                      try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Same flow as the first circle, with index 1. The ten handlers differ only in which
        // circle they hide and which index they pass.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Index 2. Tile order in the answer row follows tap order, not circle order.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                       try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                       try_again_popup();
                    }
                }
               Log.e("abc","def"+sentance2);

            }
        });
        // Index 5. Whichever of the ten handlers runs tenth performs the result check.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                   else if (!sentace.equalsIgnoreCase(sentance2)) {

                      try_again_popup();

                    }

                }
               Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Last dealt circle, index 9, which matches the tenth and final entry of arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);

                count++;
                if(count==10){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);

            }
        });


    }

    /**
     * Shows a retry dialog that can't be cancelled. Its only exit is OK, which launches a fresh
     * instance of this activity and finishes the current one, so the deal, count, sentance2 and
     * answer row all start over.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Because the dialog can't be cancelled, back presses and outside taps don't dismiss it,
        // and the player must press OK.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        // set dialog message
        alertDialogBuilder
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent intent = new Intent(getApplicationContext(), Voilet_fifteen_Activity.class);
                                startActivity(intent);
                                // Finishing after starting the new instance removes the completed
                                // puzzle from the back stack.
                                finish();

                            }
                        });


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100,100);

        alertDialog.show();

        // AlertDialog creates its buttons only when shown, so the positive button is fetched and
        // styled after show(). getButton would return null before that.
        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.dashboard));
        b.setTextSize(25);

    }


    /**
     * Adds one answer tile showing the word at arrayList2[index1], then works out which word it is
     * and appends that word's fragment to sentance2. The parameter shadows the field of the same
     * name, and every caller passes that field.
     */
    private void getlist(int index1,ArrayList<Integer> arrayList2) {
        LayoutInflater p = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View viewPopup1 = p.inflate(R.layout.dynamic_ractanguler_layout, null);


        // Tiles are appended to liner_main in tap order, so the row mirrors the order of
        // sentance2.
        liner_main.addView(viewPopup1);
        img_o=(ImageView)viewPopup1.findViewById(R.id.img_o) ;

        Drawable myDrawable9 = getResources().getDrawable(arrayList2.get(index1));
        img_o.setImageDrawable(myDrawable9);

       // Drawables loaded from the same resource usually share a ConstantState through the
       // resource cache, so comparing states can identify the word without reading any pixels.
       Drawable.ConstantState sentace1=img_o.getDrawable().getConstantState();
       // Reference states for the ten words, loaded through the application context. Any of them
       // may be null, which each test below checks before calling equals.
       Drawable.ConstantState oo=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o).getConstantState();
       Drawable.ConstantState ss=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme).getConstantState();
       Drawable.ConstantState ss2=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul).getConstantState();
       Drawable.ConstantState ss3=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_give).getConstantState();
       Drawable.ConstantState ss4=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_me).getConstantState();
       Drawable.ConstantState ss5=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_power).getConstantState();
       Drawable.ConstantState ss6=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to).getConstantState();
       Drawable.ConstantState ss7=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_take).getConstantState();
       Drawable.ConstantState ss8=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_right).getConstantState();
       Drawable.ConstantState ss9=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_decision).getConstantState();

        // Identify the tapped word image and append its word to the built sentence
        if ((sentace1 != null && oo != null && sentace1.equals(oo))||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o))))) {

            // Each branch tests ConstantState first, and the || skips the pixel comparison when
            // the states match. Otherwise getBitmap and sameAs compare the pixels. Branches are
            // tested in sentence order and stop at the first match, and an unmatched image appends
            // nothing.
            sentance2=sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Reserves one tile width. Example: a 720-pixel screen at density 2 gives px = 70.
            // After nine words 90 remains, and the tenth leaves 20, which is below 70, so the row
            // scrolls. Once the value is below px, every later word scrolls too.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {

                autoSmoothScroll();

            }

        }
        else if((sentace1 != null && ss != null && sentace1.equals(ss))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme)))){
            sentance2=sentance2+"Supreme";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss2 != null && sentace1.equals(ss2))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul)))){
            // The fragment includes the comma, as 'Decision.' includes the period, so the
            // concatenation matches the punctuation in sentace.
            sentance2=sentance2+"Soul,";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss3 != null && sentace1.equals(ss3))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_give)))){
            sentance2=sentance2+"Give";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss4 != null && sentace1.equals(ss4))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_me)))){
            sentance2=sentance2+"Me";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss5 != null && sentace1.equals(ss5))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_power)))){
            // Same pattern: append the fragment, reserve px, and scroll if less than one tile
            // width remains.
            sentance2=sentance2+"Power";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss6 != null && sentace1.equals(ss6))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to)))){
            sentance2=sentance2+"To";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss7 != null && sentace1.equals(ss7))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_take)))){
            sentance2=sentance2+"Take";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss8 != null && sentace1.equals(ss8))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_right)))){
            sentance2=sentance2+"Right";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((sentace1 != null && ss9 != null && sentace1.equals(ss9))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_decision)))){
            // The last word in sentence order, whose fragment ends with the same period that
            // sentace ends with.
            sentance2=sentance2+"Decision.";
            scr_width -= px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

    }

    /**
     * Returns a drawable's pixels for sameAs. A BitmapDrawable hands back its own bitmap, and any
     * other drawable is drawn at its intrinsic size onto a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        } else {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            // Drawables with no natural size, such as a plain color, report an intrinsic size of
            // -1. Clamping to 1 keeps createBitmap from throwing on a zero or negative dimension.
            if (drawableWidth <= 0)
                drawableWidth = 1;
            if (drawableHeight <= 0)
                drawableHeight = 1;
            bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // A drawable's bounds default to empty, so without this call draw would leave the
            // bitmap blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public int getRandomInt(List<Integer> list) {

        // Math.random() returns a value in [0, 1), so the truncated product lies in 0..size-1.
        // Example: size 7 and 0.99 give 6.93, which casts to 6. An empty list yields 0.
        return (int) (Math.random() * (list.size()));
    }

    public void autoSmoothScroll() {
        // The scroll runs later on the UI thread, after the click handler has returned and the
        // newly added tile can be laid out. It moves the row 100 pixels to the right.
        hsv.postDelayed(new Runnable() {

            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }
    /**
     * Counts back presses for this instance. It is only ever incremented, so any second press,
     * however late, exits.
     */
    private int backButtonCount;
    private int backpress;
    @RequiresApi(api =  Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // On the second press, playback is stopped, the service is stopped, this task's activities
        // that share its affinity are finished, and the process is terminated.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent startService = new Intent(Voilet_fifteen_Activity.this, MusicService.class);
            // Stops the service by class, independently of this activity's binding.
            stopService(startService);
            finishAffinity();
            System.exit(0);


        } else {
            // The first press only warns the player and arms the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Receives the service instance through MusicService.MyBinder once bindService connects.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process ends unexpectedly, not when unbindService is
            // called.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) iBinder;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent serviceIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it isn't already running. The connection arrives
        // asynchronously, so mBoundService stays null for a short time after this returns.
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so the activity holds exactly one binding during each
        // visible period.
        unbindService(mServiceConnection);
    }
}

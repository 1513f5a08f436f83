/*
 * Runs a sentence-building game: nine word images are shuffled onto nine tappable circles, and the
 * player taps them in the order that spells the target sentence. onCreate builds the shuffled
 * order in arrayList2, and each circle's listener hides its circle and passes its index to
 * getlist. getlist adds that word's image to the answer row, identifies the word by comparing
 * images, appends its text to sentance2 and scrolls the row once it outgrows the screen. On the
 * ninth tap the built text is compared with sentace ignoring case: a match stores a new
 * open_entity value and opens AnimationGifActivity, and a mismatch shows a dialog that restarts
 * the game. The activity also binds to MusicService between onStart and onStop so its play and
 * pause buttons can drive the music, and two back presses stop the service and end the process.
 */
package project.com.spiritualforce.Sentance_1;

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

public class Yellow_Game2Activity extends AppCompatActivity {
    /**
     * Counts back presses. It starts at 0 and is never reset, so after the first press any later
     * back press exits the app.
     */
    private int backButtonCount;
    private ImageView play_img,pause_img;
    /**
     * Set only inside onServiceConnected, so it stays null until the bind completes; the play and
     * pause listeners check it before each use.
     */
    private MusicService mBoundService;
    final Context context = this;
    private boolean check = true;
    private RelativeLayout main_rll;
    private HorizontalScrollView hsv;
    /**
     * Amount taken off scr_width for each word added: 35 dp converted to pixels, e.g. 70 px at
     * density 2.0.
     */
    private float px;
    private TextView title_tv,sentace_tv;
    private LinearLayout liner_main;
    private ImageView img_o,img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private Vibrator vibrator;
    /**
     * Starts as the screen width in pixels and drops by px for each word placed in the answer row;
     * getlist uses it to decide when to start scrolling.
     */
    private float scr_width;
    /**
     * Target text, compared with sentance2 ignoring case. Letter case of the appended words
     * therefore does not matter, but the trailing period does, so the word Source must contribute
     * "Source." for a match.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    /**
     * Answer text built in tap order by getlist. It is empty in every new instance, which is how a
     * restart clears it.
     */
    private String sentance2="";
    /**
     * Number of circles tapped so far. The sentence is checked only on the tap that makes it
     * exactly 9.
     */
    int count = 0;
    /**
     * arrayList is the pool of word images still to be placed, and arrayList2 receives them in
     * shuffled order; circle k shows entry k-1 of arrayList2, and getlist reads the same entry
     * when that circle is tapped.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    private ImageView blue_circl_rl12,blue_circl_rl15;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private TextView ok_txt;
    private PopupWindow popupWindow1;
    private SharedPreferences   game_preference;
    /**
     * One editor is created in onCreate and reused for every open_entity write in this activity.
     */
    private SharedPreferences.Editor game_editor;
    private int backpress;
    private RelativeLayout group_rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_2_game);

        liner_main=(LinearLayout)findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);

        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        // The shared layout is tinted for this screen by swapping the background of its main
        // container.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);

        game_preference=getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor=game_preference.edit();

        //--------------------To find width of screen----------------------------------------------------------------
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Whole-display width in pixels; it seeds scr_width, which getlist then counts down.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        //-------------------------------------------------------------------------------------------------------------

        px = 35 * context.getResources().getDisplayMetrics().density;

        // Only the first nine circles receive images and click listeners in this activity.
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

        group_rl=(RelativeLayout)findViewById(R.id.group_rl);



        // arrayList2 is filled entirely by the shuffle below, in the order the words are drawn.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Nine resource ids for nine circles. The and ultimate each appear twice because the
        // target sentence uses each of them twice, so the list holds duplicate ids.
        arrayList.add(R.drawable.y_here);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_is);
        arrayList.add(R.drawable.y_ultimate);
        arrayList.add(R.drawable.y_peace);
        arrayList.add(R.drawable.y_from);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_ultimate);
        arrayList.add(R.drawable.y_source);

        //To generate random numbers

        Log.d("listdata", "size "+arrayList.size());

        // Each step draws a random index from the shrinking pool, copies that id to arrayList2 and
        // removes it from the pool. Nine draws empty the pool and leave arrayList2 as a random
        // permutation: with 9 ids left, Math.random() = 0.5 gives index 4, and the next draw
        // chooses among the remaining 8.
        int pos = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(pos));
        arrayList2.add(arrayList.get(pos));
        // pos is an int, so this remove drops the entry at that index rather than searching for a
        // matching Integer value; duplicate ids are removed one copy at a time.
        arrayList.remove(pos);
        blue_circl_rl.setImageDrawable(d);


        int pos2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(pos2));
        arrayList2.add(arrayList.get(pos2));
        arrayList.remove(pos2);
        blue_circl_rl2.setImageDrawable(d2);

        int pos3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(pos3));
        arrayList2.add(arrayList.get(pos3));
        arrayList.remove(pos3);
        blue_circl_rl3.setImageDrawable(d3);


        int pos4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(pos4));
        arrayList2.add(arrayList.get(pos4));
        arrayList.remove(pos4);
        blue_circl_rl4.setImageDrawable(d4);


        int pos5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(pos5));
        arrayList2.add(arrayList.get(pos5));
        arrayList.remove(pos5);
        blue_circl_rl5.setImageDrawable(d5);


        int pos6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(pos6));
        arrayList2.add(arrayList.get(pos6));
        arrayList.remove(pos6);
        blue_circl_rl6.setImageDrawable(d6);


        int pos7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(pos7));
        arrayList2.add(arrayList.get(pos7));
        arrayList.remove(pos7);
        blue_circl_rl7.setImageDrawable(d7);


        int pos8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(pos8));
        arrayList2.add(arrayList.get(pos8));
        arrayList.remove(pos8);
        blue_circl_rl8.setImageDrawable(d8);


        int pos9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(pos9));
        arrayList2.add(arrayList.get(pos9));
        arrayList.remove(pos9);
        blue_circl_rl9.setImageDrawable(d9);


        //-------------------------------------------------------------------------------------

        game_editor.putString("open_entity", "r_sentance_1");
        // commit writes to disk synchronously, so the value is already stored before any later
        // screen reads it.
        game_editor.commit();
        //-----------------------pause clicks----------------------------------
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Taps before the service connects, or on a device where binding fails, do nothing.
               if (mBoundService != null) {
                   mBoundService.pauseMusic();
               }
            }
        });

        //--------------------play clicks----------------------------------------
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        //--------------------Each tap appends its word; after all nine, the sentence is checked
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the circle keeps it from being tapped again, so each circle adds its word
                // once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The area holding the answer row is shown on the first tap; later taps set the
                // same visibility again with no further effect.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the first shuffled id, the one this circle displays; each of the
                // other circles passes its own index (1 to 8) in the same way.
                getlist(0,arrayList2);
                count++;
                // Only the ninth tap decides the outcome; earlier taps just extend the answer.
                if (count==9) {
                    // Example: tapping the circles in sentence order builds
                    // "HereIsTheUltimatePeaceFromTheUltimateSource.", which equals sentace. Any
                    // other order produces a different string and falls to the dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        // This activity is not finished here, so it stays on the back stack under
                        // the animation screen.
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);

            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });


        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });


        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });


        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }

        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Every circle moves the stored entity forward on success, so the same
                        // key gets saved whichever circle was tapped last.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count==9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","yellow1");
                        startActivity(intent);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+ sentance2);
            }
        });
    }

    private void try_again_popup() {
        View promptsView;
        AlertDialog.Builder alertDialogBuilder;
        promptsView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps leave the dialog open; OK is the only
        // way out, and it always restarts the game.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A wrong order restarts the game by launching a fresh instance, which gets a new
                // shuffle, count 0 and an empty sentence, and finishes this one.
                Intent intent=new Intent(getApplicationContext(),Yellow_Game2Activity.class);

                startActivity(intent);
                finish();

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // Dialog buttons exist only after the dialog has been shown, so these lookups come after
        // show(). setTextSize interprets 25 as scaled pixels.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

   /**
    * Adds one word to the answer row and appends its text to sentance2. position1 indexes the
    * shuffled ids passed in (arrayList2 from onCreate), and the row grows by one item per call
    * with nothing ever removed.
    */
   private void getlist(int position1, ArrayList<Integer> arrayList2) {

           // Inflated without a parent, then attached to liner_main, so the row shows words left
           // to right in tap order.
           View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                   .inflate(R.layout.dynamic_ractanguler_layout, null);
           liner_main.addView(v);

           // Re-pointed to the newest row item on every call; earlier items keep their images.
           img_o = (ImageView) v.findViewById(R.id.img_o);
           Drawable d = getResources().getDrawable(arrayList2.get(position1));
           img_o.setImageDrawable(d);
           // The ConstantState is shared among drawables loaded from the same cached resource,
           // which makes it a quick identity test against the references below.
           Drawable.ConstantState img_ap= img_o.getDrawable().getConstantState();

           // Reference states for each word, loaded fresh on each call. the2 and ultimate2 load
           // the same resources as the and ultimate.
           Drawable.ConstantState here= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_here).getConstantState();
           Drawable.ConstantState is= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_is).getConstantState();
           Drawable.ConstantState the= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the).getConstantState();
           Drawable.ConstantState ultimate= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate).getConstantState();
           Drawable.ConstantState peace= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_peace).getConstantState();
           Drawable.ConstantState from= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_from).getConstantState();
           Drawable.ConstantState the2= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the).getConstantState();
           Drawable.ConstantState ultimate2= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate).getConstantState();
           Drawable.ConstantState source= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_source).getConstantState();

           // A branch matches when the shown drawable shares a ConstantState with the reference
           // or, failing that, when both render to identical pixels through Bitmap.sameAs.
           // Short-circuit evaluation renders bitmaps only when the state test fails. Branches are
           // tried top to bottom and only the first match appends, so both copies of The and
           // Ultimate are handled by their earlier branches. If no branch matches, nothing is
           // appended and scr_width is unchanged.
           if ((img_ap!=null && here!=null &&img_ap.equals(here)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_here))))) {
               sentance2 = sentance2+"Here";
               Log.e("hxcbg", sentance2);

               // Example: a 480 px wide screen at density 2.0 gives px = 70; after six words
               // scr_width is 480 - 420 = 60, which is below 70, so the sixth word and every later
               // one trigger a scroll.
               scr_width = scr_width - px;
               Log.d("screenheight",""+ scr_width);
               // scr_width only ever decreases, so once it falls below px each further word
               // scrolls again.
               if (scr_width < px){
                   autoSmoothScroll();
               }

           } else if ((img_ap!=null && is!=null && img_ap.equals(is))||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_is))))) {
               sentance2 = sentance2+"Is";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }else if ((img_ap!=null && the!=null && img_ap.equals(the)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the))))) {
               sentance2 = sentance2+"The";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           } else if ((img_ap!=null && ultimate!=null && img_ap.equals(ultimate)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate))))) {
               sentance2 = sentance2+"Ultimate";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }
           else if ((img_ap!=null && peace!=null && img_ap.equals(peace)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_peace))))) {
               sentance2 = sentance2+"Peace";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }
           else if ((img_ap!=null && from!=null && img_ap.equals(from)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_from))))) {
           sentance2 = sentance2+"From";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }else if ((img_ap!=null && the2!=null && img_ap.equals(the2)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the))))) {
           sentance2 = sentance2+"The";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }else if ((img_ap!=null && ultimate2!=null && img_ap.equals(ultimate2)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate))))) {
           sentance2 = sentance2+"Ultimate";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }
           else if ((img_ap!=null && source!=null && img_ap.equals(source)) ||
                   (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_source))))) {
               // The period is appended with the last word so the built text can equal sentace,
               // which ends in one.
               sentance2 = sentance2+"Source.";
               scr_width = scr_width - px;
               if (scr_width < px){
                   autoSmoothScroll();
               }
               Log.d("screenheight",""+ scr_width);
               Log.e("hxcbg", sentance2);

           }

   }

    /**
     * Returns pixels for any drawable so getlist can compare images by content. A BitmapDrawable
     * hands back its own bitmap; any other drawable is rendered into a new ARGB_8888 bitmap at its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size report -1 (or 0), and a bitmap needs positive
            // dimensions, so such a side becomes 1: a drawable reporting -1 by -1 renders into a 1
            // by 1 bitmap.
            bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() <=0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the whole canvas so the drawable fills the bitmap instead of
            // drawing at whatever bounds it already had.
            drawable.setBounds(0,0,canvas.getWidth(),canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;

    }


    /**
     * Math.random() lies in [0, 1), so multiplying by the size and truncating gives an index from
     * 0 to size-1; for size 9, 0.999 gives 8.99, which truncates to 8. An empty list yields 0,
     * which is not a valid index, so callers must not draw from an empty pool.
     */
    public int getRandomInt(List<Integer> list) {

        return (int) (Math.random() * list.size());
    }
       /**
        * Posting defers the scroll onto the scroll view's message queue for 100 ms instead of
        * performing it inside the click handler.
        */
       public void autoSmoothScroll(){
           hsv.postDelayed(new Runnable() {
               @Override
               public void run() {
                   // Scrolls a fixed 100 px to the right per call, independent of px.
                   hsv.smoothScrollBy(100, 0);
               }
           }, 100L);
       }
        /**
         * Connects the bound MusicService to the play and pause buttons and to the back-press
         * shutdown. onServiceDisconnected is called by the system when the service's process goes
         * away unexpectedly, not when onStop unbinds.
         */
        private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast assumes the service's onBind returns MusicService.MyBinder; any other
            // binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    private boolean mServiceBound = false;

    /**
     * finishAffinity first appeared in API 16, which is why this method carries the Jelly Bean
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns; this branch runs on every press after that, because
        // backButtonCount is never reset.
        if(backButtonCount >= 1)
        {
            if (mBoundService != null) {
                // Music is stopped through the binder first, then the service itself is stopped,
                // before the activities are closed and the process exits.
                mBoundService.stopMusic();
            }
            Intent serviceIntent = new Intent(this, MusicService.class);
            stopService(serviceIntent);
            // finishAffinity closes this activity together with the activities below it in the
            // task, and System.exit then ends the process.
            finishAffinity();
            System.exit(0);

        }
        else
        {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives
        // asynchronously, which is why mBoundService can still be null just after this call.
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each visible period holds exactly one binding to the
        // service.
        unbindService(mServiceConnection);
    }


}

/*
 * A sentence-ordering puzzle screen that deals twelve word images at random onto tiles and checks
 * the order in which the player taps them. onCreate shuffles the drawable ids into arrayList2 and
 * sets one on each tile. Each tap hides that tile and calls getlist, which adds the word's image
 * to a horizontally scrolling row and adds the word's text to sentance2. On the twelfth tap
 * sentance2 is compared with sentace: a match opens AnimationGifActivity, and a mismatch shows a
 * dialog that restarts this activity. MusicService is bound in onStart and unbound in onStop, and
 * the play and pause buttons act on it only once the binding has connected.
 */
package project.com.spiritualforce.Sentance_three;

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
import android.graphics.drawable.Drawable.ConstantState;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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
 * All puzzle progress (dealt order, tap count, built sentence, remaining width) lives in instance
 * fields, so starting a fresh instance of this activity resets the whole round.
 */
public class Yellow_three_Activity extends AppCompatActivity {
    /**
     * Assigned only in onServiceConnected, so it stays null until the asynchronous bind completes;
     * every use below checks for null first.
     */
    private MusicService mBoundService;
    /**
     * Set true when the binding connects and false when the service disconnects.
     */
    private boolean mServiceBound = false;
    /**
     * img_o is reassigned on every getlist call to the image view inside the newly inflated row
     * item, so it always refers to the most recently added word.
     */
    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12,img_o;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,
            next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,
            blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,
            blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    private ImageView play_img,pause_img;
    private TextView sentace_tv,title_tv,ok_txt;
    private RelativeLayout group_rl,main_rll;
    private LinearLayout liner_main;
    /**
     * The activity itself, used as the context for the dialog builder, the inflater and the
     * resource lookup.
     */
    final Context context = this;
    private PopupWindow popupWindow1;
    private boolean check = true;
    private HorizontalScrollView hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Counts back presses; the first press only warns, and any later press exits.
     */
    private int backButtonCount;
    /**
     * arrayList is the deck of drawable ids not yet dealt, and arrayList2 records the ids in the
     * order they were dealt. Position k of arrayList2 is the word shown on the (k+1)th tile.
     */
    private ArrayList<Integer> arrayList2,arrayList,arrayList1,arrayList3;
   /**
    * Target text with no spaces, because getlist appends word fragments directly after one
    * another. The fragments include the comma after Soul and the period after Bliss so that a
    * correct order reproduces this string exactly.
    */
   String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    /**
     * Built one word per tap in getlist, in tap order, and compared with sentace once count
     * reaches 12.
     */
    private String sentance2 = "";
    /**
     * scr_width starts as the display width in pixels and drops by px for each word added to the
     * row. px is 35 dp converted to pixels, used as the assumed width of one word image.
     */
    private float scr_width,px;
    /**
     * Number of tiles tapped so far; the sentence check runs only when it equals 12.
     */
    int count = 0;
    private int backpress;
    private Vibrator vibrator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the shared layout; the yellow look comes from the background set on main_rll
        // below.
        setContentView(R.layout.activity_red_three_activity);

        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);

        hsv =  findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);


        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);


        // A private preferences file; the editor is kept so onCreate can record which screen was
        // opened.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Worked example: on a 1080-pixel-wide display at density 3.0, px is 105, so after nine
        // words scr_width is 135 and after ten it is 30. Only from the tenth word onward does
        // scr_width fall below px and trigger a scroll.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        Resources r = context.getResources();
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,35,r.getDisplayMetrics());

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

        // Hidden at first and made visible by the first tile tap.
        group_rl = findViewById(R.id.group_rl);


        // Both lists start empty and are refilled each time the activity is created, so every new
        // instance deals a new random order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Twelve ids in sentence order, one per word; y_supreme is added twice, so two tiles show
        // the same image.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);

        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_achieve);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_supreme);

        arrayList.add(R.drawable.y_state);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_bliss);
        Log.d("listdata", "size "+arrayList.size());

        // Each deal picks a random index into the remaining deck, records that id in arrayList2
        // and removes it from arrayList. ran1 is an int, so remove(int) removes by position rather
        // than by value. The deck shrinks from 12 to 0 over the twelve deals, so each entry is
        // dealt exactly once.
        int ran1 = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(ran1));
        arrayList2.add(arrayList.get(ran1));
        arrayList.remove(ran1);
        // The tile shows the dealt image, and its click handler later passes the same arrayList2
        // index to getlist so the row receives the matching word.
        blue_circl_rl.setImageDrawable(d);

        int ran2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(ran2));
        arrayList2.add(arrayList.get(ran2));
        arrayList.remove(ran2);
        blue_circl_rl2.setImageDrawable(d2);

        int ran3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(ran3));
        arrayList2.add(arrayList.get(ran3));
        arrayList.remove(ran3);
        blue_circl_rl3.setImageDrawable(d3);

        int ran4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(ran4));
        arrayList2.add(arrayList.get(ran4));
        arrayList.remove(ran4);
        blue_circl_rl4.setImageDrawable(d4);

        int ran5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(ran5));
        arrayList2.add(arrayList.get(ran5));
        arrayList.remove(ran5);
        blue_circl_rl5.setImageDrawable(d5);

        int ran6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(ran6));
        arrayList2.add(arrayList.get(ran6));
        arrayList.remove(ran6);
        blue_circl_rl6.setImageDrawable(d6);

        int ran7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(ran7));
        arrayList2.add(arrayList.get(ran7));
        arrayList.remove(ran7);
        blue_circl_rl7.setImageDrawable(d7);

        int ran8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(ran8));
        arrayList2.add(arrayList.get(ran8));
        arrayList.remove(ran8);
        blue_circl_rl8.setImageDrawable(d8);

        int ran9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(ran9));
        arrayList2.add(arrayList.get(ran9));
        arrayList.remove(ran9);
        blue_circl_rl9.setImageDrawable(d9);

        int ran10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(ran10));
        arrayList2.add(arrayList.get(ran10));
        arrayList.remove(ran10);
        blue_circl_rl_10.setImageDrawable(d10);

        int ran11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(ran11));
        arrayList2.add(arrayList.get(ran11));
        arrayList.remove(ran11);
        blue_circl_rl_11.setImageDrawable(d11);

        int ran12 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(ran12));
        arrayList2.add(arrayList.get(ran12));
        arrayList.remove(ran12);
        blue_circl_rl_12.setImageDrawable(d12);

        // commit writes the preference synchronously before onCreate continues, and its boolean
        // result is ignored.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Does nothing if the service has not connected yet, since mBoundService is still null at
        // that point.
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

        // Setting the tile INVISIBLE keeps its space in the layout but stops it from receiving
        // further clicks. Each tile can therefore add its word only once, and count reaches 12
        // only after all twelve dealt tiles have been tapped.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the first id dealt, the one shown on this tile.
                getlist(0,arrayList2);

                count+=1;
                // The check fires at exactly 12. Each of the twelve dealt tiles can be tapped only
                // once because it is hidden on its first tap, so count takes that value once per
                // round.
                if(count==12){
                    // equalsIgnoreCase lets letter case differ, but the spaceless fragments must
                    // arrive in the right order. For example, tapping Soul before Supreme yields
                    // "OSoul,Supreme..." and leads to the retry dialog.
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The "view" extra tells AnimationGifActivity which screen finished
                        // successfully.
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 matches the second deal, whose image was set on blue_circl_rl2 in
                // onCreate.
                getlist(1,arrayList2);
                count+=1;
               if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);

                // As with the other tiles, the tap count is shared, so the order in which tiles
                // are tapped decides the sentence, not which tile ends the round.
                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);

                count+=1;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","yellow3");
                        startActivity(i);

                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });
    }

    /**
     * Shown when the twelve words were tapped in the wrong order. The dialog is not cancelable, so
     * the OK button is the only way to close it.
     */
    private void try_again_popup() {

        LayoutInflater adb = LayoutInflater.from(context);

        View dialogView = adb.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Starting a new instance and finishing this one discards every instance field, so
                // the player gets a fresh random deal, count 0, an empty sentance2 and a full
                // scr_width.
                Intent i = new Intent(getApplicationContext(), Yellow_three_Activity.class);
                startActivity(i);
                finish();

            }
        });
        // The window layout is requested before show.
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // AlertDialog.getButton returns the button only after the dialog has been shown, which is
        // why the button is styled after show.
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    // Adds the picked word image to the row, appends its word to sentance2 and scrolls once the row is full
    private void getlist(int i, ArrayList<Integer> arayalist) {
        // Each call inflates one row item and appends it to liner_main, so the row shows the words
        // in tap order.
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);

        img_o = view.findViewById(R.id.img_o);
        // The id comes from the dealt list at the tile's index, so this image always matches what
        // the tapped tile showed.
        Drawable d = getResources().getDrawable(arayalist.get(i));
        img_o.setImageDrawable(d);

        // Identifies which word was added by comparing the shown drawable's ConstantState with
        // freshly loaded resources. Drawables loaded from the same resource normally share one
        // ConstantState. Each branch below also falls back to comparing rendered bitmaps pixel for
        // pixel with Bitmap.sameAs.
        Drawable is = img_o.getDrawable();
        ConstantState cs = is.getConstantState();

        Drawable a = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o);
        ConstantState a1 = a.getConstantState();

        Drawable b = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme);
        ConstantState b1 = b.getConstantState();

        Drawable c = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul);
        ConstantState c1 = c.getConstantState();

        Drawable dr = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i);
        ConstantState dr1 = dr.getConstantState();

        Drawable e = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have);
        ConstantState e1 = e.getConstantState();

        Drawable f = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to);
        ConstantState f1 = f.getConstantState();

        Drawable g = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_achieve);
        ConstantState g1 = g.getConstantState();

        Drawable h = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_the);
        ConstantState h1 = h.getConstantState();

        Drawable j = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme);
        ConstantState j1 = j.getConstantState();

        Drawable k = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_state);
        ConstantState k1 = k.getConstantState();

        Drawable l = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to);
        ConstantState l1 = l.getConstantState();

        Drawable m = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_bliss);
       ConstantState m1 = m.getConstantState();

      // Because && binds tighter than ||, each test reads as (both states non-null and equal) OR
      // (bitmaps identical), and the bitmap comparison runs whenever the first part is false. The
      // branches are tried in order and the first match wins.
      if((cs != null && a1 != null) && cs.equals(a1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) ) {
          sentance2 +="O";
          Log.e("hxcbg",sentance2);
          // Every word, whatever its real width, reduces the remaining width by the same px.
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          // Once the remaining width is below one word width, every later word also scrolls the
          // row, since scr_width only ever decreases.
          if(scr_width<px){
              autoSmoothScroll();
          }
      }else if((cs != null && b1 != null) && cs.equals(b1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) ){
           // Both tiles showing y_supreme reach this branch, because it is tested before the later
           // Supreme branch, and each appends "Supreme".
           sentance2 +="Supreme";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }
       }else if((cs != null && c1 != null) && cs.equals(c1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) ){
           // The comma is part of the fragment so the built text lines up with "Soul," in sentace.
           sentance2 +="Soul,";
          Log.e("hxcbg",sentance2);
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }
       }else if((cs != null && dr1 != null) && cs.equals(dr1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) ){
           sentance2 +="I";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }
      }else if((cs != null && e1 != null) && cs.equals(e1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) ){
           sentance2+="Have";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }
       }else if((cs != null && f1 != null) && cs.equals(f1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) ){
           sentance2 +="To";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }
      }else if((cs != null && g1 != null) && cs.equals(g1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_achieve)))) ){
           sentance2 +="Achieve";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }else if((cs != null && h1 != null) && cs.equals(h1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the)))) ){
           sentance2 +="The";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }else if((cs != null && j1 != null) && cs.equals(j1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) ){
           sentance2 +="Supreme";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }else if((cs != null && k1 != null) && cs.equals(k1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_state)))) ){
           sentance2 +="State";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }else if((cs != null && l1 != null) && cs.equals(l1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of)))) ){
           sentance2 +="Of";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }else if((cs != null && m1 != null) && cs.equals(m1) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_bliss)))) ){
           // The period ends the fragment, matching the final character of sentace.
           sentance2 +="Bliss.";
          scr_width-=px;
          Log.d("screenheight",""+scr_width);

          if(scr_width<px){
              autoSmoothScroll();
          }

      }
    }
    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable. Any other drawable is
     * rendered into a new ARGB_8888 bitmap at its intrinsic size. Drawables that report no
     * intrinsic size give -1, and those sizes are clamped to 1 because Bitmap.createBitmap rejects
     * widths or heights of zero or less.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable)drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();

            w = w <= 0 ? 1 : w;
            h = h <= 0 ? 1 : h;
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the canvas before draw, otherwise the drawable renders into its
            // previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }
    /**
     * Math.random is in [0, 1), so the truncated product lies from 0 to size minus 1. For example,
     * with size 5, 0.99 × 5 = 4.95 truncates to 4. For an empty list it returns 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * (list.size()));
    }

    /**
     * postDelayed runs the scroll on the UI thread 100 ms after the word's view was added to the
     * row. Each call moves the row 100 pixels to the right, independent of px.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }
    /**
     * finishAffinity, used below, requires API level 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // A second press stops playback and the service, closes every activity in this task with
        // finishAffinity, then ends the process with System.exit.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only shows a warning and arms the exit by incrementing the counter.
            Toast.makeText(getApplicationContext(),"Press back button again to close the application.",Toast.LENGTH_LONG).show();
            backButtonCount += 1;
        }
    }
    /**
     * Receives the binder from bindService in onStart. onServiceConnected casts it to
     * MusicService.MyBinder, which works only for a service bound within the same process.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            Log.d("serviceDemo","connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on the play, pause and back handlers can reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running. The connection
        // callback arrives later, so taps on play or pause before it arrives do nothing.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle holds exactly one binding.
        unbindService(mServiceConnection);
    }
}

/*
 * A word-ordering puzzle for one fixed sentence. onCreate shuffles twelve word images into twelve
 * tiles. Each tap on a tile hides it, appends a copy to a horizontal row and adds the matching
 * word to sentance2. count tracks the taps. When count reaches twelve, the built text is compared
 * with sentace ignoring case: a match opens AnimationGifActivity, and a mismatch shows a dialog
 * that restarts this activity. A MusicService is bound in onStart and unbound in onStop; its play
 * and pause buttons work only once the binding has delivered the service.
 */
package project.com.spiritualforce.Sentance_three;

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

public class Green_three_Activity extends AppCompatActivity {
    /**
     * Holds the activity itself so anonymous listeners, the inflater and the dialog builder can
     * use it as a Context.
     */
    final Context context = this;

    private HorizontalScrollView hsv;

    private LinearLayout liner_main;


    private RelativeLayout main_rll;
    private RelativeLayout group_rl;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private boolean check = true;


    private int backButtonCount, backpress;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private TextView title_tv, sentace_tv, ok_txt;
    private ImageView pause_img, play_img;


    /**
     * Remaining horizontal room in pixels for the tile row. It starts at the screen width and each
     * placed word subtracts px from it; getlist uses it to decide when to scroll the row.
     */
    private float scr_width;

    private ArrayList<Integer> arrayList1;
    /**
     * Pool of word drawable ids in sentence order. The shuffle in onCreate removes one entry per
     * tile, so after setup this list is empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Word drawable ids in the order the tiles display them: entry k is the image on the (k+1)th
     * tile. Tap handlers pass that index k to getlist, so these positions must stay aligned with
     * the tile wiring.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;

    private Vibrator vibrator;
    private MusicService mBoundService;
    /**
     * Width of one tile in pixels (35 dp scaled by screen density), set in onCreate and used as
     * the per-tile step for scr_width.
     */
    private float px;
    /**
     * Target answer: the words joined with no spaces, keeping the comma after Soul and the final
     * period. getlist must append exactly these fragments for a correct order to match.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    /**
     * Text built from the tapped tiles, one word fragment per tap in tap order. It starts empty
     * and is only reset when the activity is recreated.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far. The result check runs only when it equals 12.
     */
    int count = 0;
    private boolean mServiceBound = false;

    /**
     * Receives the MusicService once bindService connects. The binder is cast to
     * MusicService.MyBinder to reach the service object that the play, pause and back handlers
     * call.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout shares its name with another colour's screen; the green look comes from the
        // background set on main_rll below.
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);


        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);


        // Private preferences file shared with other screens under the name game_preference. The
        // editor is kept so onCreate can record the open entity.
        game_preference = this.getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Screen width in pixels, taken before any tiles are placed, as the starting room for the
        // tile row.
        scr_width = metrics.widthPixels;

        // Converts 35 dp to pixels. For example, a density of 2.0 gives 70 px and 3.0 gives 105
        // px.
        px = context.getResources().getDisplayMetrics().density * 35.0f;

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



        // arrayList is filled in sentence order, then drained into arrayList2 in random order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // Twelve ids in sentence order. g_supreme appears twice because the word occurs twice in
        // the sentence, so both tiles show the same image.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_achieve);
        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_state);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_bliss);


        Log.d("listdata", "size " + arrayList.size());

        // Each block picks a random index in the shrinking pool, shows that drawable on the next
        // tile, copies the id to arrayList2 and removes it from the pool. The pool shrinks 12, 11,
        // … 1, so every id, including both g_supreme entries, lands on exactly one tile. For
        // example, if the first pick is 0.5 × 12 = 6, g_achieve goes to the first tile and the
        // pool drops to eleven.
        int random = getRandomInt(arrayList);
        Drawable drawableblue = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        // The index is a primitive int, so this calls remove(int index). It drops one entry at
        // that position rather than searching by value, which keeps the duplicate g_supreme
        // handling correct.
        arrayList.remove(random);
        blue_circl_rl.setImageDrawable(drawableblue);


        int random1 = getRandomInt(arrayList);
        Drawable drawableblue1 = getResources().getDrawable(arrayList.get(random1));
        arrayList2.add(arrayList.get(random1));
        arrayList.remove(random1);
        blue_circl_rl2.setImageDrawable(drawableblue1);

        int random2 = getRandomInt(arrayList);
        Drawable drawableblue2 = getResources().getDrawable(arrayList.get(random2));
        arrayList2.add(arrayList.get(random2));
        arrayList.remove(random2);
        blue_circl_rl3.setImageDrawable(drawableblue2);

        int random3 = getRandomInt(arrayList);
        Drawable drawableblue3 = getResources().getDrawable(arrayList.get(random3));
        arrayList2.add(arrayList.get(random3));
        arrayList.remove(random3);
        blue_circl_rl4.setImageDrawable(drawableblue3);

        int random4 = getRandomInt(arrayList);
        Drawable drawableblue4 = getResources().getDrawable(arrayList.get(random4));
        arrayList2.add(arrayList.get(random4));
        arrayList.remove(random4);
        blue_circl_rl5.setImageDrawable(drawableblue4);

        int random5 = getRandomInt(arrayList);
        Drawable drawableblue5 = getResources().getDrawable(arrayList.get(random5));
        arrayList2.add(arrayList.get(random5));
        arrayList.remove(random5);
        blue_circl_rl6.setImageDrawable(drawableblue5);

        int random6 = getRandomInt(arrayList);
        Drawable drawableblue6 = getResources().getDrawable(arrayList.get(random6));
        arrayList2.add(arrayList.get(random6));
        arrayList.remove(random6);
        blue_circl_rl7.setImageDrawable(drawableblue6);


        int random7 = getRandomInt(arrayList);
        Drawable drawableblue7 = getResources().getDrawable(arrayList.get(random7));
        arrayList2.add(arrayList.get(random7));
        arrayList.remove(random7);
        blue_circl_rl8.setImageDrawable(drawableblue7);

        int random8 = getRandomInt(arrayList);
        Drawable drawableblue8 = getResources().getDrawable(arrayList.get(random8));
        arrayList2.add(arrayList.get(random8));
        arrayList.remove(random8);
        blue_circl_rl9.setImageDrawable(drawableblue8);


        int random9 = getRandomInt(arrayList);
        Drawable drawableblue9 = getResources().getDrawable(arrayList.get(random9));
        arrayList2.add(arrayList.get(random9));
        arrayList.remove(random9);
        blue_circl_rl_10.setImageDrawable(drawableblue9);

        int random10 = getRandomInt(arrayList);
        Drawable drawableblue10 = getResources().getDrawable(arrayList.get(random10));
        arrayList2.add(arrayList.get(random10));
        arrayList.remove(random10);
        blue_circl_rl_11.setImageDrawable(drawableblue10);


        int random11 = getRandomInt(arrayList);
        Drawable drawableblue11 = getResources().getDrawable(arrayList.get(random11));
        arrayList2.add(arrayList.get(random11));
        arrayList.remove(random11);
        blue_circl_rl_12.setImageDrawable(drawableblue11);
        // commit writes the open_entity value synchronously before the listeners are attached; the
        // value written is the literal r_sentance_1.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play forward to the bound service. A tap before onServiceConnected has run
        // does nothing because mBoundService is still null.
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


        // Hiding the tapped tile stops it from receiving further touches, so each tile can add its
        // word only once. getlist then copies the tile's image into the row and extends sentance2.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0,arrayList2);
                count++;
                // Checked right after the increment, so the result is evaluated once, on the
                // twelfth tap. Later taps push count past 12 and never trigger it again.
                if(count==12){
                    // equalsIgnoreCase compares the whole concatenated string, so the order of
                    // every fragment, including the comma and the period, must be exact.
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The view extra tells AnimationGifActivity which puzzle was completed.
                        i.putExtra("view","gree3");
                        startActivity(i);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        // Any order that does not reproduce sentace lands here and offers a
                        // restart.
                        try_again_popup();
                    }
                }
                // Logs the sentence built so far after each tap.
                Log.e("abc","def"+sentance2);

            }
        });


        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The second tile's image is arrayList2 entry 1, so this index must match the
                // order in which onCreate filled the tiles.
                getlist(1,arrayList2);
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                // Same flow as the first tile, with the index matching the third tile's position
                // in arrayList2.
                getlist(2,arrayList2);
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                // Index 6 selects the id that onCreate placed on the seventh tile.
                getlist(6,arrayList2);
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                // The twelfth tile reads the last entry of arrayList2, index 11.
                getlist(11,arrayList2);
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
                count++;
                if(count==12){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","gree3");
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
     * Shows a non-dismissable dialog built from popup_try_again whose only action reloads this
     * activity with a fresh shuffle.
     */
    private void try_again_popup() {


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        // setup alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With cancel disabled, back and outside touches do not close the dialog, so the ok button
        // is the only way out.
        builder.setCancelable(false);
        builder.setView(promptView);
        // "ok" restarts this puzzle
        builder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Starting a new instance and then finishing this one resets count,
                        // sentance2, scr_width and the tile order, because all of them are
                        // initialised in onCreate.
                        Intent i = new Intent(getApplicationContext(), Green_three_Activity.class);
                        startActivity(i);
                        finish();

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = builder.create();
        // Sets the dialog window size to 100 by 100 pixels before it is shown.
        alertDialog.getWindow().setLayout(100, 100);
        // show it
        alertDialog.show();
        // AlertDialog buttons exist only once show has run, so the colour and size changes must
        // come after show.
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(25f);
    }

    // Adds the tapped word tile to the row and appends its word to the built sentence
    private void getlist(int i,ArrayList<Integer> list){

        // Each call inflates a new tile view, so the row grows by one child per tap, in tap order.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(addView);

        img_o = (ImageView) addView.findViewById(R.id.img_o);

        // i must be a valid index into list. With the twelve-entry arrayList2 that means 0 to 11.
        final Drawable drawableImg = getResources().getDrawable(list.get(i));
        img_o.setImageDrawable(drawableImg);
        // Drawables loaded from the same resource usually share one ConstantState, so equals gives
        // a quick match against each word resource. ar2 to ar13 are the references for the chain
        // below.
        Drawable.ConstantState ar1=img_o.getDrawable().getConstantState();
        Drawable.ConstantState ar2= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState ar3=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState ar4=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState ar5=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState ar6=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState ar7=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState ar8=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_achieve).getConstantState();
        Drawable.ConstantState ar9=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the).getConstantState();
        Drawable.ConstantState ar10=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState ar11=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_state).getConstantState();
        Drawable.ConstantState ar12=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState ar13=ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_bliss).getConstantState();


        // The first branch whose drawable matches wins. It compares ConstantState first and falls
        // back to a pixel comparison through getBitmap and sameAs, which checks size, config and
        // pixel data. Only one word fragment is appended per call, and nothing is appended if no
        // branch matches.
        if ((ar1!=null&&ar2!=null&&ar1.equals(ar2)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o))))) {

            sentance2=sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Each placed tile uses up px of room. Once less than one tile's width remains, the
            // row is scrolled. For example, a width of 1080 with px 105 drops to 30 after the
            // tenth tile, so the tenth and every later tile trigger a scroll.
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar3!=null&&ar1.equals(ar3)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme))))){
            // Both g_supreme tiles match this earlier branch, so either one appends Supreme.
            sentance2=sentance2+"Supreme";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar4!=null&&ar1.equals(ar4)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul))))){
            // The comma is appended with the word because sentace has a comma after Soul.
            sentance2=sentance2+"Soul,";
            Log.e("hxcbg",sentance2);
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }

        }else if ((ar1!=null&&ar5!=null&&ar1.equals(ar5)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i))))){
            sentance2=sentance2+"I";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar6!=null&&ar1.equals(ar6)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have))))){
            sentance2=sentance2+"Have";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar7!=null&&ar1.equals(ar7)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to))))){
            sentance2=sentance2+"To";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar8!=null&&ar1.equals(ar8)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_achieve))))){
            sentance2=sentance2+"Achieve";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar9!=null&&ar1.equals(ar9)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the))))){
            sentance2=sentance2+"The";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar10!=null&&ar1.equals(ar10)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme))))){
            sentance2=sentance2+"Supreme";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar11!=null&&ar1.equals(ar11)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_state))))){
            sentance2=sentance2+"State";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar12!=null&&ar1.equals(ar12)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of))))){
            sentance2=sentance2+"Of";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }else if ((ar1!=null&&ar13!=null&&ar1.equals(ar13)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_bliss))))){
            // The trailing period comes with this word to match the end of sentace.
            sentance2=sentance2+"Bliss.";
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }
        }

    }
    /**
     * Gives a Bitmap for any drawable so two images can be compared pixel by pixel. A
     * BitmapDrawable returns its own bitmap; any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report zero or a negative value. Clamping to 1
            // keeps createBitmap from failing, giving a 1×1 render.
            if (w <= 0) w = 1;
            if (h <= 0) h = 1;
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the canvas size so the drawable fills the bitmap it is drawn into.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random returns a value in [0, 1). Multiplying by the size and truncating gives an index
     * from 0 to size − 1; for example, 0.99 × 12 = 11.88 becomes 11. An empty list yields 0, which
     * is not a valid index, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {

        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the row right by 100 px. The scroll is posted with a 100 ms delay so the tile just
     * added by getlist has been laid out and the scroll view's content is wide enough to move.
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
     * Two-step exit. The first press only warns; a later press stops the music and closes the
     * whole task.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        // backButtonCount is never reset in this activity, so any later back press after the first
        // one exits, however long the gap.
        if (backButtonCount >= 1) {

            // mBoundService is only set after onServiceConnected. This call, along with the play
            // and pause handlers, is skipped until the binding has completed.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stops the service as well as its music, because unbinding alone does not stop a
            // service that was also started.
            stopService(new Intent(this, MusicService.class));

            // finishAffinity closes this activity and those below it in the same task. System.exit
            // then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(this.getApplicationContext(),
                    "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            // The first press only shows the toast and arms the counter.
            backButtonCount++;
        }
    }

    /**
     * Binds in onStart so the connection matches the visible lifetime; onStop releases it.
     */
    @Override
    protected void onStart() {

        super.onStart();

        Log.d("serviceDemo", "startbind");

        Intent intent = new Intent(this, MusicService.class);
        // bindService returns before the connection is made. mBoundService is set later in
        // onServiceConnected, which is why every caller checks it for null.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds the connection made in onStart. Each onStart bind is paired with this onStop unbind.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a sentence-building puzzle: eleven word images are shuffled onto eleven tiles, and the
 * player taps them to rebuild a fixed sentence. Each tap hides its tile and passes the tile's
 * index to getlist. getlist adds a copy of the image to a scrolling row, appends that image's word
 * to the text built so far, and scrolls the row once the estimated free width runs out. On the
 * eleventh tap the built text is compared, ignoring case, with the target. A match stores progress
 * in shared preferences and opens AnimationGifActivity; a mismatch shows a dialog that restarts
 * the screen.
 */
package project.com.spiritualforce.Sentance_five;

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
 * All puzzle state lives in fields shared by the tap listeners created in onCreate and by getlist.
 * A fresh instance, such as the one the retry dialog starts, begins with an empty built sentence
 * and a tap count of zero.
 */
public class Yellow_five_Activity extends AppCompatActivity {
    /**
     * Tiles. Only blue_circl_rl through blue_circl_rl_11 get a word image and a click listener in
     * onCreate, in the same order as selectedIds.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,
            blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;

        private  ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
      private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12;
        private    ImageView next_img_13,next_img_14,next_img_15,next_img_16;
      private   ImageView play_img,pause_img;
            /**
             * Made visible by every tile tap; the first tap is the one that changes it.
             */
            private RelativeLayout group_rl;
    private TextView sentace_tv;
    /**
     * Holds music state through mBoundService; the vibrator and media player fields here are not
     * assigned in the code below.
     */
    private Vibrator vibrator;
    private MediaPlayer mp1;
    private RelativeLayout main_rll;
    /**
     * Opened in onCreate under the name game_preference; the winning tap writes the open_entity
     * key through game_editor.
     */
    private SharedPreferences game_preference;
    private  SharedPreferences.Editor game_editor;
    /**
     * Pool of word drawables still to be dealt. onCreate removes each id it picks, so the list is
     * empty once all eleven tiles are filled.
     */
    private ArrayList<Integer> imageIds;
    private ArrayList<Integer> imageIds1;
    /**
     * Drawable ids in tile order: index i holds the image shown on tile i+1. This is why each
     * tile's listener passes its own fixed index to getlist.
     */
    private ArrayList<Integer> selectedIds;
    private ArrayList<Integer> imageIds3;
   /**
    * Row that receives one inflated view per tap, so the chosen words appear in the order they
    * were tapped.
    */
   private LinearLayout liner_main;
    /**
     * Scroll view found by R.id.hori_z; autoSmoothScroll nudges it to the right.
     */
    private HorizontalScrollView hsv;
    private RelativeLayout main_relative;
    private TextView title_tv,ok_txt;
    /**
     * Points at the image inside the row item inflated most recently; each getlist call overwrites
     * it.
     */
    private ImageView img_o ;
    private HorizontalScrollView hori_z;
    /**
     * Used as the Context for inflating, building the dialog and reading the screen density.
     */
    final Context context = this;

    /**
     * Starts as the screen width in pixels and drops by px on each recognised tap, giving a rough
     * measure of free space in the row. Once it falls below px, every further tap scrolls the row.
     */
    private float scr_width;
    /**
     * 35 dp converted to pixels, for example 35 × 3.0 = 105 on a density-3 screen.
     */
    private float px;
    private PopupWindow popupWindow1;
    private int backpress;
    /**
     * Counts back presses; only ever incremented, so after the first press any later one exits.
     */
    private int backButtonCount;

    /**
     * Gates only the first tile's getlist call. Nothing below sets it to false, so that tile
     * always appends its word.
     */
    private boolean check=true;
   /**
    * Target text. It equals the eleven fragments getlist appends, concatenated in the right order,
    * including the comma after Soul and the final period.
    */
   String sentace="OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Text built from the player's taps, one fragment per recognised image.
     */
    private String sentance2="";
    /**
     * Number of tiles tapped. Each tile hides itself on tap, so this reaches 11 only once every
     * tile has been used.
     */
    int count=0;
    /**
     * Stays null until onServiceConnected runs, because binding is asynchronous. That is why the
     * play and pause listeners check it for null.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    //binding service
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only if MusicService returns its MyBinder from onBind; any other
            // binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main=findViewById(R.id.liner_main);
        play_img=findViewById(R.id.play_img);
        pause_img=findViewById(R.id.pause_img);

        sentace_tv=findViewById(R.id.sentace_tv);
        main_rll=findViewById(R.id.main_rll);
        // The yellow look of this screen comes from this background resource applied to main_rll.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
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

        // The eleven ids added next form the word pool. getlist checks for the same eleven
        // drawables when it maps images back to words.
        imageIds = new ArrayList<>();
        selectedIds=new ArrayList<>();
        imageIds.add(R.drawable.y_o);
        imageIds.add(R.drawable.y_supreme);
        imageIds.add(R.drawable.y_soul);
        imageIds.add(R.drawable.y_i);
        imageIds.add(R.drawable.y_have);
        imageIds.add(R.drawable.y_to);
        imageIds.add(R.drawable.y_end);
        imageIds.add(R.drawable.y_all);
        imageIds.add(R.drawable.y_sport);
        imageIds.add(R.drawable.y_of);
        imageIds.add(R.drawable.y_desires);

        DisplayMetrics metrics = new DisplayMetrics();
        // Screen width in pixels seeds scr_width, the free-width estimate that getlist spends.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width=metrics.widthPixels;
        px= (float) (35 * context.getResources().getDisplayMetrics().density);
        Log.d("listdata","size "+ imageIds.size());
        // Each of the eleven blocks below picks a random index into what remains of imageIds,
        // records that id in selectedIds, removes it so it cannot be dealt twice, and shows it on
        // the next tile. On the first pick the size is 11, so rand is 0 to 10; on the last pick
        // the size is 1, so rand is always 0. The outcome is a random permutation.
        int rand = getRandomInt(imageIds);
        Drawable img_single = getResources().getDrawable(imageIds.get(rand));
        selectedIds.add(imageIds.get(rand));
        // rand is a primitive int, so this calls remove(int index), not remove(Object). That
        // removes the picked position rather than searching for an Integer value.
        imageIds.remove(rand);
        blue_circl_rl.setImageDrawable(img_single);

        int rand1 = getRandomInt(imageIds);
        Drawable img_single1 = getResources().getDrawable(imageIds.get(rand1));
        selectedIds.add(imageIds.get(rand1));
        imageIds.remove(rand1);
        blue_circl_rl2.setImageDrawable(img_single1);

        int rand2 = getRandomInt(imageIds);
        Drawable img_single2 = getResources().getDrawable(imageIds.get(rand2));
        selectedIds.add(imageIds.get(rand2));
        imageIds.remove(rand2);
        blue_circl_rl3.setImageDrawable(img_single2);


        int rand3 = getRandomInt(imageIds);
        Drawable img_single3 = getResources().getDrawable(imageIds.get(rand3));
        selectedIds.add(imageIds.get(rand3));
        imageIds.remove(rand3);
        blue_circl_rl4.setImageDrawable(img_single3);


        int rand4 = getRandomInt(imageIds);
        Drawable img_single4 = getResources().getDrawable(imageIds.get(rand4));
        selectedIds.add(imageIds.get(rand4));
        imageIds.remove(rand4);
        blue_circl_rl5.setImageDrawable(img_single4);


        int rand5 = getRandomInt(imageIds);
        Drawable img_single5 = getResources().getDrawable(imageIds.get(rand5));
        selectedIds.add(imageIds.get(rand5));
        imageIds.remove(rand5);
        blue_circl_rl6.setImageDrawable(img_single5);


        int rand6 = getRandomInt(imageIds);
        Drawable img_single6 = getResources().getDrawable(imageIds.get(rand6));
        selectedIds.add(imageIds.get(rand6));
        imageIds.remove(rand6);
        blue_circl_rl7.setImageDrawable(img_single6);


        int rand7 = getRandomInt(imageIds);
        Drawable img_single7 = getResources().getDrawable(imageIds.get(rand7));
        selectedIds.add(imageIds.get(rand7));
        imageIds.remove(rand7);
        blue_circl_rl8.setImageDrawable(img_single7);


        int rand8 = getRandomInt(imageIds);
        Drawable img_single8 = getResources().getDrawable(imageIds.get(rand8));
        selectedIds.add(imageIds.get(rand8));
        imageIds.remove(rand8);
        blue_circl_rl9.setImageDrawable(img_single8);

        int rand9 = getRandomInt(imageIds);
        Drawable img_single9 = getResources().getDrawable(imageIds.get(rand9));
        selectedIds.add(imageIds.get(rand9));
        imageIds.remove(rand9);
        blue_circl_rl_10.setImageDrawable(img_single9);

        int rand10 = getRandomInt(imageIds);
        Drawable img_single10 = getResources().getDrawable(imageIds.get(rand10));
        selectedIds.add(imageIds.get(rand10));
        imageIds.remove(rand10);
        // After this eleventh deal imageIds is empty and selectedIds holds all eleven ids in tile
        // order.
        blue_circl_rl_11.setImageDrawable(img_single10);


        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        // One editor is kept for the activity's life and reused by every winning branch.
        game_editor = game_preference.edit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the service connection has delivered the service.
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
        // All eleven tile listeners follow the same steps: hide the tile, show group_rl, append
        // the tile's word via getlist, count the tap, and on the eleventh tap judge the result.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hiding the tile stops it from receiving further touches, so each tile
                // contributes exactly once and count cannot pass 11.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                if (check){

                    getlist(0,selectedIds);
                }

                count++;
                // Judged only after the eleventh tap, whichever tile that was. Earlier taps just
                // extend sentance2.
                if (count==11){
                    // Example: tapping the tiles whose images read O, Supreme, Soul, …, Desires in
                    // order builds exactly the target string. Tapping any two words out of order
                    // makes the strings differ.
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously before the next screen starts; its boolean
                        // result is ignored.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Index 1 selects the id dealt to blue_circl_rl2.
                getlist(1,selectedIds);

                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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

                // Index 2 matches blue_circl_rl3's deal; the remaining listeners continue this
                // pattern up to index 10.
                getlist(2,selectedIds);

                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(3,selectedIds);

                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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

                getlist(4,selectedIds);

                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Like the other tiles, no check flag applies here; only the first tile's call is
                // gated.
                getlist(5,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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


                getlist(6,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(7,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(8,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                getlist(9,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Index 10 is the last slot of selectedIds, which holds exactly eleven ids.
                getlist(10,selectedIds);
                count++;

                if (count==11){
                    if(sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);

                        startActivity(intent);
                    }else  if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }


                Log.e("abc","def"+sentance2);

            }

        });

    }


    /**
     * Shown when all eleven tiles are used but the built text differs from the target. The dialog
     * body comes from the popup_try_again layout.
     */
    private void try_again_popup() {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                context);

        // Back and outside taps cannot dismiss the dialog, so the ok button is the only way out of
        // it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        // "ok" restarts this screen
        alertDialogBuilder
                .setPositiveButton("ok",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // A new instance is started before this one finishes. The new instance
                        // reshuffles the tiles and starts with count 0 and an empty sentance2.
                        Intent intent= new Intent(getApplicationContext(),Yellow_five_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        // create alert dialog
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.getWindow().setLayout(100,100);
        // show it
        alertDialog.show();
        // AlertDialog creates its buttons when shown, so getButton is called only after show().
        // setTextSize(float) uses scaled pixels.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }



    /**
     * Appends the image at source[num] to the row and maps it back to its word. It compares the
     * image against each of the eleven word drawables in turn; the first match appends that word's
     * fragment to sentance2 and spends px of the free-width estimate.
     */
    private void getlist( int num, ArrayList<Integer> source){
            LayoutInflater mInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent and then added, so each call adds one new item at the end
            // of liner_main.
            View view = mInflater.inflate(R.layout.dynamic_ractanguler_layout,null);
            liner_main.addView(view);
            img_o=view.findViewById(R.id.img_o);




            // num must be within 0 to 10, because source is selectedIds, which holds eleven
            // entries.
            Drawable img = getResources().getDrawable(source.get(num));
            img_o.setImageDrawable(img);



            // Drawables loaded from the same resource normally share one ConstantState, so equal
            // constant states mean the same image. The pixel comparison after each || is the
            // fallback when they differ.
            Drawable.ConstantState cs1 = img_o.getDrawable().getConstantState();
            // All eleven reference drawables are loaded again on every call.
            Drawable.ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o).getConstantState();

            Drawable.ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme).getConstantState();
            Drawable.ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul).getConstantState();
            Drawable.ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i).getConstantState();
            Drawable.ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have).getConstantState();
            Drawable.ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to).getConstantState();
            Drawable.ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_end).getConstantState();
            Drawable.ConstantState cs9 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_all).getConstantState();
            Drawable.ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_sport).getConstantState();
            Drawable.ConstantState cs11 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of).getConstantState();
            Drawable.ConstantState cs12 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_desires).getConstantState();

            // The branches are tried in order and the first match wins. Each failing branch also
            // renders two bitmaps for the sameAs comparison. If no branch matches, nothing is
            // appended and scr_width is unchanged.
            if ((cs1 != null && cs2 != null && cs1.equals(cs2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o))))
            {
                sentance2=sentance2+"O";

                // Example: width 1080 and px 105. After 9 taps the estimate is 1080 − 945 = 135,
                // which is not below 105. After 10 taps it is 30, so this and every later tap
                // schedules a scroll.
                scr_width = scr_width - px;
                Log.e("hxcbg", sentance2);
                Log.d("screenheight", ""+scr_width);
                if (scr_width<px){
                    autoSmoothScroll();
                }

            }
            else if ((cs1 != null && cs3 != null && cs1.equals(cs3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme))))
            {
                sentance2=sentance2+"Supreme";
                scr_width = scr_width - px;
                if (scr_width<px){
                    autoSmoothScroll();
                }
                Log.d("screenheight", ""+scr_width);
                Log.e("hxcbg", sentance2);

            }
            else if ((cs1 != null && cs4 != null && cs1.equals(cs4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul))))
            {
                // The comma belongs to this fragment, because the target has a comma after Soul.
                sentance2=sentance2+"Soul,";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs5 != null && cs1.equals(cs5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i))))
            {
                sentance2=sentance2+"I";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs6 != null && cs1.equals(cs6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have))))
            {
                sentance2=sentance2+"Have";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs7 != null && cs1.equals(cs7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to))))
            {
                sentance2=sentance2+"To";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);

                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs8 != null && cs1.equals(cs8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_end))))
            {
                sentance2=sentance2+"End";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs9 != null && cs1.equals(cs9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_all))))
            {
                sentance2=sentance2+"All";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs10 != null && cs1.equals(cs10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_sport))))
            {
                // The y_sport image stands for the word Sorts, the fragment the target expects at
                // this point.
                sentance2=sentance2+"Sorts";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs11 != null && cs1.equals(cs11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of))))
            {
                sentance2=sentance2+"Of";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }
            else if ((cs1 != null && cs12 != null && cs1.equals(cs12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_desires))))
            {
                // The period is part of this fragment, matching the end of the target.
                sentance2=sentance2+"Desires.";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);
            }


    }



    /* Getting Bitmap Logic */
    private Bitmap getBitmap(Drawable drawable) {
        // Returns a bitmap for any drawable so that getlist can compare images pixel by pixel with
        // sameAs.
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable){
            // Returns the drawable's own bitmap rather than a copy.
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report −1, and createBitmap rejects sizes of zero
            // or less. Clamping to 1 keeps this from throwing; such a drawable is rendered as a
            // single pixel.
            bmp = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw, or the drawable paints into an empty rectangle.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    /**
     * Math.random() is in [0, 1), so the result is in [0, size − 1]. For size 11, 0.999 × 11 =
     * 10.989 becomes 10. An empty list gives 0, which callers would then use as an index.
     */
    public int getRandomInt(List<Integer> imageIds) {
        double rand = Math.random() * imageIds.size();
        return (int) rand;
    }

    /**
     * Scrolls the word row right by 100 pixels, 100 ms after the call, on the UI thread.
     */
    public void autoSmoothScroll() {
        final int delay = 100;

        // Each call queues its own scroll, so several quick taps add up to 100 pixels each.
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, delay);
    }





    /**
     * The first press only shows a toast. The second stops the music, stops the service, closes
     * every activity in the task and ends the process.
     */
    @RequiresApi(api = 16)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1)
        {
            if (mBoundService != null) {
                // Guarded because the service may not be connected yet.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this,MusicService.class));
            // finishAffinity closes this activity and those below it in the task; System.exit then
            // ends the process.
            finishAffinity();
            System.exit(0);
        }
        else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            // Never reset, so the exit path runs on any press after the first, however much later.
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding in onStart pairs with unbinding in onStop, so the service is held only while
        // this screen is visible.
        Log.d("serviceDemo", "startbind");
        Intent serviceIntent = new Intent(this, MusicService.class);

        // BIND_AUTO_CREATE creates the service if it is not running. mBoundService arrives later
        // through mServiceConnection.
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in the matching onStart.
        unbindService(mServiceConnection);
    }
}

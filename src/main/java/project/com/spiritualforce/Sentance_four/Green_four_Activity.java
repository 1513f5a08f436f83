/*
 * Runs a word-ordering puzzle in which thirteen word images are dealt in random order onto
 * thirteen tappable tiles, and the player taps them to rebuild a fixed sentence. onCreate moves
 * drawable ids at random from arrayList into arrayList2, so index n of arrayList2 holds the image
 * shown on the nth tile. Each tile's listener hides that tile, passes its index to getlist, and
 * counts the tap. getlist adds a copy of the image to the answer strip, works out which word the
 * image shows, and appends that word to sentance2. After the thirteenth tap, the built string is
 * compared with sentace ignoring case: a match saves a progress flag and opens
 * AnimationGifActivity, and a mismatch shows a dialog that restarts this activity. The activity
 * binds to MusicService between onStart and onStop so the pause and play buttons can drive the
 * music, and the back button ends the app on its second press.
 */
package project.com.spiritualforce.Sentance_four;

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
 * All puzzle state lives in instance fields, so a retry does not reset them in place;
 * try_again_popup launches a new instance, which starts from fresh fields.
 */
public class Green_four_Activity extends AppCompatActivity
{
    /**
     * Used as the Context for the dialog builder and its inflater, and for the density lookup that
     * sets px.
     */
    final Context context = this;
    private int backpress;
    private boolean check=true;
    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4
            ,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9
            ,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12;
    private RelativeLayout  main_rll;
    private RelativeLayout group_rl;
    private LinearLayout liner_main;
    private TextView sentace_tv;
    private ImageView pause_img,play_img;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5
            ,next_img6,next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12;
    private ImageView blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl15
            ,next_img_13,next_img_14,next_img_15,next_img_16;
    /**
     * Pool of word drawable ids, added in sentence order. onCreate removes one at random for each
     * tile, so the pool is empty after the thirteenth deal.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Drawable ids in dealt order: index n is the image on the nth tile, and that index is what
     * each tile's listener passes to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private RelativeLayout main_relative;
    private TextView title_tv;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    /**
     * hsv is bound to the view whose id is hori_z, and it is the view that autoSmoothScroll
     * scrolls.
     */
    private HorizontalScrollView hsv,hori_z;
    private ImageView img_o;
    /**
     * Room left in the answer strip, in pixels, before scrolling is needed. It starts at the
     * screen width and drops by px each time getlist recognises a word.
     */
    private float scr_width;
    /**
     * Room used by one answer tile: 35 density-independent pixels converted to pixels, for example
     * 105 on a density-3 screen.
     */
    private float px;
    private MediaPlayer mp1;
    /**
     * Preferences file where a correct answer records its result under the key open_entity.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Target answer. Joining the pieces getlist appends in sentence order (O, Supreme, Soul with
     * its comma, I, Have, To, Achieve, The, Infinite, Boundless, State, Of, and Bliss with its
     * period) gives exactly this string, with no spaces.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Answer built one word per tap, in tap order. It starts empty and is compared with sentace
     * once count reaches 13.
     */
    private String sentance2="";
    /**
     * Back presses seen so far. It is never reset, so after the first press every later press ends
     * the app.
     */
    private int backButtonCount;
    /**
     * Tiles tapped so far. The answer is judged when this reaches 13, the number of tiles that
     * receive a dealt image.
     */
    int count = 0;
    /*Music*/
    private MusicService mBoundService;
    /**
     * Becomes true when the binder arrives and false on disconnect; the button handlers test
     * mBoundService for null instead of this flag.
     */
    private boolean mServiceBound = false;
    private Vibrator vibrator;

    /**
     * Created in the instance initializer below, so it exists before onStart hands it to
     * bindService; onStop must pass the same object to unbindService.
     */
    private ServiceConnection mServiceConnection;

    {
        mServiceConnection = new ServiceConnection() {

            // Android calls this when the connection to the service is lost, not when
            // unbindService runs, and only the flag is cleared here.
            public void onServiceDisconnected(ComponentName name) {
                mServiceBound = false;
            }

            public void onServiceConnected(ComponentName name, IBinder service)
            {
                Log.d("serviceDemo", "connected");
                // The cast assumes the binder MusicService returns is its MyBinder. getService
                // then gives the buttons direct calls into the running service.
                MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
                mBoundService = myBinder.getService();
                mServiceBound = true;
            }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout used is activity_red_four_; this screen sets its own background on main_rll
        // just below.
        setContentView(R.layout.activity_red_four_);

        // Container that getlist fills with one inflated tile per tap, in tap order; nothing is
        // removed from it during a round.
        liner_main= (LinearLayout)findViewById(R.id.liner_main);

        /*pause and play button*/
        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        /*text view*/
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        /* Main relative layout*/
        main_relative=(RelativeLayout)findViewById(R.id.main_relative);
        /*Main relative layout*/
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        /*Horizontal scroll view*/
        hsv=(HorizontalScrollView)findViewById(R.id.hori_z);

        /*image view*/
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
        blue_circl_rl_12=(ImageView)findViewById(R.id.blue_circl_rl_12);;

        blue_circl_rl_13=(ImageView)findViewById(R.id.blue_circl_rl_13);;
        blue_circl_rl_14=(ImageView)findViewById(R.id.blue_circl_rl_14);;
        blue_circl_rl_15=(ImageView)findViewById(R.id.blue_circl_rl_15);;
        blue_circl_rl_16=(ImageView)findViewById(R.id.blue_circl_rl_16);;

        /*group relative layout*/
        group_rl=(RelativeLayout)findViewById(R.id.group_rl);
        /*image */
        arrayList=new ArrayList<>();
        // arrayList2 starts empty and is filled in the same order in which the tiles are dealt
        // below.
        arrayList2 = new ArrayList<>();
        // The order in which the ids are added is not the order on screen, because each deal below
        // picks a random remaining entry.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_achieve);
        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_infinite);
        arrayList.add(R.drawable.g_boundless);
        arrayList.add(R.drawable.g_state);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_bliss);



        /*screen width*/
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The full display width in pixels is the starting room for the answer strip.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;
        // Example: on a 1080-pixel-wide, density-3 screen, px is 105. After nine words scr_width
        // is 135, which is not below px. After the tenth it is 30, so scrolling starts with the
        // tenth word.
        px= (35 * context.getResources().getDisplayMetrics().density);


        Log.d("listdata","size "+arrayList.size());
            /* random  image 1*/

        int list1=getRandomInt(arrayList);
        /*first image*/
        Drawable myDrawable = getResources().getDrawable(arrayList.get(list1));
        // The id is recorded in arrayList2 before it is removed, so index 0 of arrayList2 pairs
        // with blue_circl_rl and getlist(0, ...) finds the same image.
        arrayList2.add(arrayList.get(list1));
        // list1 is a primitive int, so remove drops the entry by position, not by value. This
        // keeps the same word from being dealt twice.
        arrayList.remove(list1);
        blue_circl_rl.setImageDrawable(myDrawable);
            /* random  image 2*/
        int list2=getRandomInt(arrayList);
        // The pool now has 12 entries, so getRandomInt returns 0 to 11. Each later deal narrows
        // the range by one, until the thirteenth deal draws from a single entry.
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(list2));
        arrayList2.add(arrayList.get(list2));
        arrayList.remove(list2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

            /* random  image 3*/
        int list3=getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(list3));
        arrayList2.add(arrayList.get(list3));
        arrayList.remove(list3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

            /* random  image 4*/
        int list4=getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(list4));
        arrayList2.add(arrayList.get(list4));
        arrayList.remove(list4);
        blue_circl_rl4.setImageDrawable(myDrawable4);
            /* random  image 5*/
        int list5=getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(list5));
        arrayList2.add(arrayList.get(list5));
        arrayList.remove(list5);
        blue_circl_rl5.setImageDrawable(myDrawable5);
            /* random  image 6*/
        int list6=getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(list6));
        arrayList2.add(arrayList.get(list6));
        arrayList.remove(list6);
        blue_circl_rl6.setImageDrawable(myDrawable6);
            /* random  image 7*/
        int list7=getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(list7));
        arrayList2.add(arrayList.get(list7));
        arrayList.remove(list7);
        blue_circl_rl7.setImageDrawable(myDrawable7);
            /* random  image 8*/
        int list8=getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(list8));
        arrayList2.add(arrayList.get(list8));
        arrayList.remove(list8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

            /* random  image 9*/
        int list9=getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(list9));
        arrayList2.add(arrayList.get(list9));
        arrayList.remove(list9);
        blue_circl_rl9.setImageDrawable(myDrawable9);
            /* random  image 10*/
        int list_10=getRandomInt(arrayList);
        Drawable myDrawable_10 = getResources().getDrawable(arrayList.get(list_10));
        arrayList2.add(arrayList.get(list_10));
        arrayList.remove(list_10);
        blue_circl_rl_10.setImageDrawable(myDrawable_10);

            /* random  image 11*/
        int list_11=getRandomInt(arrayList);
        Drawable myDrawable_11 = getResources().getDrawable(arrayList.get(list_11));
        arrayList2.add(arrayList.get(list_11));
        arrayList.remove(list_11);
        blue_circl_rl_11.setImageDrawable(myDrawable_11);
            /* random  image 12*/
        int list_12=getRandomInt(arrayList);
        Drawable myDrawable_12 = getResources().getDrawable(arrayList.get(list_12));
        arrayList2.add(arrayList.get(list_12));
        arrayList.remove(list_12);
        blue_circl_rl_12.setImageDrawable(myDrawable_12);

            /* random  image 13*/
        int list_13=getRandomInt(arrayList);
        Drawable myDrawable_13 = getResources().getDrawable(arrayList.get(list_13));
        arrayList2.add(arrayList.get(list_13));
        arrayList.remove(list_13);
        // The thirteenth deal empties arrayList; arrayList2 now holds all 13 ids, at indexes 0 to
        // 12, matching the indexes the tile listeners pass to getlist.
        blue_circl_rl_13.setImageDrawable(myDrawable_13);

        // Opened once here and reused by every tile listener when the answer is correct.
        game_preference=getSharedPreferences("game_preference",MODE_PRIVATE);
        game_editor=game_preference.edit();

        pause_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Binding finishes asynchronously after onStart, so a tap before
                // onServiceConnected finds mBoundService null and does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });


        /*play button on clicklistener() */
        play_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same guard as the pause button: a play tap is ignored until the binder has
                // arrived.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

            /*button on clickListener*/
        /*This is  1 button upper label*/
        blue_circl_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // A view set to INVISIBLE no longer receives taps. Each tile therefore adds its
                // word at most once, and count reaches 13 only after every tile has been used.
                blue_circl_rl.setVisibility(view.INVISIBLE);
                               group_rl.setVisibility(View.VISIBLE);
                        // Index 0 because blue_circl_rl received the first dealt id. getlist
                        // appends the word before count is checked, so the thirteenth word is part
                        // of the comparison.
                        getlist(0,arrayList2);
                        count++;
                           // Example: tapping the tiles in sentence order builds exactly sentace,
                           // while tapping the Supreme tile before the O tile produces a string
                           // starting with SupremeO, which fails.
                           if (count == 13)
                         {
                              // The comparison ignores letter case, so only word order, spelling
                              // and the punctuation carried by the pieces decide the result.
                              if (sentace.equalsIgnoreCase(sentance2))
                              {
                                   // commit writes synchronously, so the flag is stored before
                                   // AnimationGifActivity is started.
                                   game_editor.putString("open_entity","b_sentance_1");
                                        game_editor.commit();
                                        // This activity is not finished here, so it stays on the
                                        // back stack beneath the next screen.
                                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                        i.putExtra("view","blue");
                                        startActivity(i);
                              } else if (!sentace.equalsIgnoreCase(sentance2))
                               {
                                              // The else-if test is just the negation of the one
                                              // above, so any wrong order lands here and the
                                              // dialog is shown.
                                              try_again_popup();
                               }
                        }
                        // Logs the partial answer after every tap, whether or not the round is
                        // over.
                        Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl2.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1: blue_circl_rl2 shows the second id dealt in onCreate.
                getlist(1,arrayList2);
                count++;
                // The same end check runs in every tile listener, so whichever tile is tapped last
                // triggers the judgement.
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl3.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 2 matches the third deal in onCreate.
                getlist(2,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl4.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 3 matches the fourth deal in onCreate.
                getlist(3,arrayList2);
                count++;
                if (count == 13)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl5.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 4 matches the fifth deal in onCreate.
                getlist(4,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        // Every listener stores the same key and value, so the saved result does
                        // not depend on which tile was tapped last.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl6.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 5 matches the sixth deal in onCreate.
                getlist(5,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                blue_circl_rl7.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 6 matches the seventh deal in onCreate.
                getlist(6,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                        i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        /*This is  1 button upper label*/
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        blue_circl_rl8.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(View.VISIBLE);
                        // Index 7 matches the eighth deal in onCreate.
                        getlist(7,arrayList2);
                        count++;
                        if (count == 13) {
                            if (sentace.equalsIgnoreCase(sentance2)) {
                                game_editor.putString("open_entity", "b_sentance_1");
                                game_editor.commit();
                                Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                i.putExtra("view","blue");
                                startActivity(i);
                            } else if (!sentace.equalsIgnoreCase(sentance2))
                            {
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);
                    }
                });

        /*This is  1 button upper label*/
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        blue_circl_rl9.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(View.VISIBLE);
                        // Index 8 matches the ninth deal in onCreate.
                        getlist(8,arrayList2);
                        count++;
                        if (count == 13) {
                            if (sentace.equalsIgnoreCase(sentance2)) {

                                game_editor.putString("open_entity", "b_sentance_1");
                                game_editor.commit();
                                Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                i.putExtra("view","blue");
                                startActivity(i);
                            } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);

                    }
                });

        /*This is  1 button upper label*/
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        blue_circl_rl_10.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(View.VISIBLE);
                        // Index 9. From the tenth tile on, the field names use an underscore form,
                        // but the index is still the tile number minus one.
                        getlist(9,arrayList2);
                        count++;
                        if (count == 13) {
                            if (sentace.equalsIgnoreCase(sentance2)) {

                                game_editor.putString("open_entity", "b_sentance_1");
                                game_editor.commit();
                                Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                i.putExtra("view","blue");
                                startActivity(i);
                            } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);
                    }
                });
        /*This is  1 button upper label*/
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {

                        blue_circl_rl_11.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(View.VISIBLE);
                        // Index 10 matches the eleventh deal in onCreate.
                        getlist(10,arrayList2);
                        count++;
                        if (count == 13) {
                            if (sentace.equalsIgnoreCase(sentance2)) {

                                game_editor.putString("open_entity", "b_sentance_1");
                                game_editor.commit();
                                Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                i.putExtra("view","blue");
                                startActivity(i);
                            } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);
                    }
                });

        /*This is  1 button upper label*/
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        blue_circl_rl_12.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(View.VISIBLE);
                        // Index 11 matches the twelfth deal in onCreate.
                        getlist(11,arrayList2);
                        count++;
                        if (count == 13) {
                            if (sentace.equalsIgnoreCase(sentance2)) {

                                game_editor.putString("open_entity", "b_sentance_1");
                                game_editor.commit();
                                Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                                i.putExtra("view","blue");
                                startActivity(i);
                            } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);
                    }
                });

        /*This is  1 button upper label*/
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl_13.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 12 is the last slot in arrayList2; any higher index would be out of range,
                // since only 13 ids were dealt.
                getlist(12,arrayList2);
                count++;
                if (count == 13)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(),AnimationGifActivity.class);
                         i.putExtra("view","blue");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });



    }

    /**
     * Shows a non-cancelable dialog whose only way out is "ok", which starts a fresh copy of this
     * activity and finishes this one.
     */
    private void try_again_popup()
    {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent view because the dialog hosts it through setView.
        final View try_again_cv = layoutInflater.inflate(R.layout.popup_try_again, null);

        final AlertDialog.Builder first_graduate = new AlertDialog.Builder(context);

        first_graduate.setCancelable(false);
        first_graduate.setView(try_again_cv);

        first_graduate.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton)
            {

                // A new instance runs onCreate again: it reshuffles the tiles, count starts at 0
                // and sentance2 is empty. finish then removes the failed round from the back
                // stack.
                Intent i = new Intent(getApplicationContext(),Green_four_Activity.class);
                startActivity(i);
                finish();
            }
        });

        AlertDialog alert = first_graduate.create();

        // setLayout takes pixel sizes and is applied to the window before show().
        alert.getWindow().setLayout(100, 100);
        alert.show();

        // AlertDialog creates its buttons only when it is shown, so the positive button is fetched
        // and styled after show() rather than before.
        final Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor((R.color.dashboard)));
        nbutton.setTextSize(25f);
    }

    /*getlist method*/
    private void getlist(int index, ArrayList<Integer> arrayList2)
    {
        // Each call adds one more tile to liner_main, so the strip shows the chosen words in tap
        // order.
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflatedLayout= layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(inflatedLayout);

        // img_o is reassigned to the newest tile on each call; earlier tiles keep their images but
        // are no longer held by this field.
        img_o = (ImageView)inflatedLayout.findViewById(R.id.img_o);
        // index must be between 0 and 12, the positions filled in onCreate.
        Drawable myDrawable = getResources().getDrawable((arrayList2.get(index)));
        img_o.setImageDrawable(myDrawable);

        Drawable drawable = img_o.getDrawable();
        // The image's ConstantState is compared first: drawables loaded from the same resource
        // normally share it, which makes equals a cheap test of which resource was used.
        Drawable.ConstantState c=drawable.getConstantState();
        // Reference drawables for all thirteen words are loaded on every call, one for each branch
        // below.
        Drawable img_a=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_o);
        Drawable.ConstantState c_a = img_a.getConstantState();
        Drawable img_supreme=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_supreme);
        Drawable.ConstantState e_a = img_supreme.getConstantState();
        Drawable img_soul=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_soul);
        Drawable.ConstantState f_a = img_soul.getConstantState();

        Drawable img_i=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_i);
        Drawable.ConstantState g_a = img_i.getConstantState();
        Drawable img_have=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_have);
        Drawable.ConstantState h_a = img_have.getConstantState();
        Drawable img_to=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_to);
        Drawable.ConstantState i_a = img_to.getConstantState();

        Drawable img_achieve=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_achieve);
        Drawable.ConstantState j_a = img_achieve.getConstantState();
        Drawable img_the=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_the);
        Drawable.ConstantState k_a = img_the.getConstantState();
        Drawable img_infinite=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_infinite);
        Drawable.ConstantState l_a = img_infinite.getConstantState();

        Drawable img_boundless=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_boundless);
        Drawable.ConstantState m_a = img_boundless.getConstantState();
        Drawable img_state=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_state);
        Drawable.ConstantState n_a = img_state.getConstantState();
        Drawable img_of=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_of);
        Drawable.ConstantState o_a = img_of.getConstantState();

        Drawable img_bliss=ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_bliss);
        Drawable.ConstantState p_a = img_bliss.getConstantState();

        // Each branch tries the ConstantState match and, only if that fails, compares the rendered
        // bitmaps pixel for pixel. Because || short-circuits, bitmaps are built only when needed.
        // Branches run in sentence order and the first match wins.
        if ((c != null && c_a != null && c.equals(c_a)) || ( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_o)))))) {
            // Words are appended with no spaces, as in sentace. Punctuation comes only from the
            // pieces that carry it.
            this.sentance2 += "O";
            Log.e("hxcbg",sentance2);
            // Each recognised word uses px of room. Once less than px remains, every further word
            // schedules a scroll.
            scr_width-=px;
            Log.d("screenheight",""+scr_width);
            // Example with px 105 on a 1080-pixel screen: 135 left after nine words does not
            // scroll; 30 left after ten does.
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }
        else if ((c != null && e_a != null && c.equals(e_a))|| ( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_supreme)))))){
            // Same steps as the O branch: append the word, use px of room, then scroll if the room
            // is short.
            sentance2 += "Supreme";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && f_a != null && c.equals(f_a))||( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_soul)))))) {
            // Soul carries the comma that sentace has after it. Without it, the final
            // equalsIgnoreCase would fail even for a correct order.
            sentance2 += "Soul,";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((c != null && g_a != null && c.equals(g_a))||( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_i)))))){
            // A single capital I. With equalsIgnoreCase at the end, the case of this piece would
            // not change the result.
            sentance2+="I";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && h_a != null && c.equals(h_a))||( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_have)))))) {
            sentance2+="Have";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && i_a != null && c.equals(i_a))||((getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_to)))))) {
            sentance2+="To";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && j_a != null && c.equals(j_a))||( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_achieve)))))) {
            sentance2+="Achieve";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && k_a != null && c.equals(k_a))|| ( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_the)))))) {
            sentance2+="The";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && l_a != null && c.equals(l_a))|| ((getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_infinite)))))) {
            // The scroll test sits in every branch, so crossing the threshold on any word, not a
            // particular one, starts the scrolling.
            sentance2+="Infinite";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && m_a != null && c.equals(m_a)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_boundless))))) {
            sentance2+="Boundless";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && n_a != null && c.equals(n_a))|| (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_state)))))) {
            sentance2+="State";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && o_a != null && c.equals(o_a))|| ( (getBitmap(img_o.getDrawable())).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_of)))))) {
            sentance2+="Of";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((c != null && p_a != null && c.equals(p_a))|| (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.g_bliss)))))) {
            // Bliss carries the final period of sentace. If no branch matches, nothing is appended
            // and scr_width is unchanged, while the caller still counts the tap, so the finished
            // string is shorter than sentace and fails.
            sentance2+="Bliss.";
            scr_width-=px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly; any other drawable is rendered onto a new
     * ARGB_8888 bitmap at its intrinsic size, so getlist can compare images with sameAs.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, so width and height fall back to 1 to
            // give createBitmap a positive size.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the whole canvas because draw() paints within the drawable's
            // current bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }



    /* random number getRandomInt*/
    public int getRandomInt(List<Integer> indexs) {
        // Math.random() returns a value in [0, 1), so the product truncates to 0 through size
        // minus 1. For example, 0.999 times 13 is 12.987, which gives 12. An empty list gives 0,
        // which is not a valid index, so callers must pass at least one entry.
        return (int) (Math.random() * indexs.size());
    }

    /**
     * Posting on hsv runs the scroll on the UI thread 100 ms later, after the newly added tile has
     * had a chance to be laid out, so the scroll range can include it.
     */
    public void autoSmoothScroll() {
        // Smooth scroll 100px after 100ms
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each call scrolls a fixed 100 pixels to the right, whatever px is.
                hsv. smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * The first press only warns. The second stops the music, stops the service, closes the
     * activities in this task's affinity and ends the process.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed()
    {
        // Example: press one shows the toast and raises the count to 1; press two meets the test
        // of at least 1 and exits.
        if (backButtonCount >= 1)
        {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(Green_four_Activity.this,MusicService.class));
            finishAffinity() ;
            System.exit(0) ;
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show() ;
            backButtonCount++ ;
        }
    }
    @Override
     protected void onStart()
    {
        super.onStart();
        Log.d("serviceDemo","startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. The binder arrives later
        // through mServiceConnection, which is why the buttons check for null.
        bindService(new Intent(this, MusicService.class),mServiceConnection,BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, passing the same connection object so that binding is
        // released each time the activity stops.
        unbindService(mServiceConnection);
    }

}

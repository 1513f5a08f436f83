/*
 * Runs a word-ordering puzzle: onCreate deals thirteen word images in random order onto tile
 * views, and each tile tap hides that tile, adds its image to a scrolling strip and, through
 * getlist, appends the matching word text to sentance2. The tap counter count, the built string
 * sentance2 and the remaining strip width scr_width are shared by the tile listeners and getlist.
 * On the thirteenth tap the built string is compared case-insensitively with sentace. A match
 * starts AnimationGifActivity, and a mismatch opens a dialog that restarts this screen.
 * MusicService is bound from onStart to onStop so the play and pause buttons can reach it.
 */
package project.com.spiritualforce.Sentance_eight;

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

public class Blue_eight_Activity extends AppCompatActivity {
    /**
     * Held as a field so the anonymous listeners and the dialog builder can use this activity as
     * their Context.
     */
    final Context context = this;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private boolean check = true;
    /**
     * Pool of drawable resource ids still to be dealt; onCreate fills it with thirteen ids and
     * removes one per tile until it is empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * arrayList2 receives the ids in dealing order, so index i holds the image shown on the i-th
     * tile, and getlist reads it back by that same index.
     */
    private ArrayList<Integer> arrayList1, arrayList2, arrayList3;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13,
            blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private RelativeLayout group_rl;
    private TextView hindi_tv,title_tv;
    private MediaPlayer mp1;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private LinearLayout liner_main;
    /**
     * Target text that sentance2 must equal, ignoring case, after all thirteen taps; it is the
     * concatenation of the word strings getlist appends, with no spaces, a comma after the first
     * Soul and a final period.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8
            , next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView play_img,pause_img;
    private HorizontalScrollView hsv;
    /**
     * px is 35dp converted to pixels, and scr_width starts at the display width in pixels; getlist
     * subtracts px from scr_width for each placed word to judge when the strip runs past the
     * screen.
     */
    private float px,scr_width;
    private TextView sentace_tv;
    private RelativeLayout main_rll;
    private PopupWindow popupWindow1;
    private TextView ok_txt;

    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private Vibrator vibrator;
    /**
     * Counts back presses; onBackPressed exits on any press after the first, because nothing in
     * this class resets it.
     */
    private int backpress,backButtonCount;

    /**
     * Receives the MusicService instance once the bindService call in onStart connects; until then
     * mBoundService stays null, which is why the play and pause listeners check it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last reference.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // Bound to MusicService, cast the IBinder and get the MusicService instance
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    /**
     * Word text built by getlist, one word per tap, in tap order; it starts empty, and only a
     * fresh activity instance starts it over.
     */
    private String sentance2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout used here is activity_red_eight_; every id looked up below must exist in it,
        // or findViewById returns null and the later calls on that view fail.
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);

        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        hsv=(HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        hindi_tv=(TextView)findViewById(R.id.hindi_tv);

        // The editor is kept in a field so onCreate can record the open screen further down.
        game_preference=getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor=game_preference.edit();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // widthPixels is the full display width; it seeds scr_width, the budget that getlist
        // spends 35dp at a time.
        scr_width=dm.widthPixels;
        // convert 35dp to pixels

        Resources rs = context.getResources();
        DisplayMetrics dm1 = rs.getDisplayMetrics();

        // Worked example: at density 2.0 this gives 70 pixels, so on a 720-pixel-wide screen
        // scr_width falls to 20 after the tenth word, and getlist scrolls on that word and on
        // every word after it.
        px = 35.0f * (dm1.density);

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




        // Both lists are rebuilt on every onCreate, so a restarted activity gets a new shuffle.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // Thirteen ids in sentence order; b_of appears twice, so two tiles show the same image and
        // either can fill either Of position.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_welfeare);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_every);
        arrayList.add(R.drawable.b_soull);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_creation);
        Log.d("listdata", "size " + arrayList.size());
        // Dealing step, repeated for thirteen tiles: pick a random index in the shrinking pool,
        // show that image on the tile, append the id to arrayList2 and remove it from the pool, so
        // each id is dealt once. For example, with 13 ids and Math.random() returning 0.5, k is 6,
        // b_do goes to the first tile and 12 ids remain. k is a primitive int, so remove(k)
        // removes by position; a boxed Integer would remove by value instead.
        int k = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl.setImageDrawable(drawable);

        int k2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(k2));
        arrayList2.add(arrayList.get(k2));
        arrayList.remove(k2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int k3 = getRandomInt(arrayList);
        Drawable drawable3l = getResources().getDrawable(arrayList.get(k3));
        arrayList2.add(arrayList.get(k3));
        arrayList.remove(k3);
        blue_circl_rl3.setImageDrawable(drawable3l);

        int k4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(k4));
        arrayList2.add(arrayList.get(k4));
        arrayList.remove(k4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int k5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(k5));
        arrayList2.add(arrayList.get(k5));
        arrayList.remove(k5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int k6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(k6));
        arrayList2.add(arrayList.get(k6));
        arrayList.remove(k6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int k7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(k7));
        arrayList2.add(arrayList.get(k7));
        arrayList.remove(k7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int k8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(k8));
        arrayList2.add(arrayList.get(k8));
        arrayList.remove(k8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int k9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(k9));
        arrayList2.add(arrayList.get(k9));
        arrayList.remove(k9);
        blue_circl_rl9.setImageDrawable(drawable9);


        int k10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(k10));
        arrayList2.add(arrayList.get(k10));
        arrayList.remove(k10);
        blue_circl_rl_10.setImageDrawable(drawable10);

        int k11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(k11));
        arrayList2.add(arrayList.get(k11));
        arrayList.remove(k11);
        blue_circl_rl_11.setImageDrawable(drawable11);

        int k12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(k12));
        arrayList2.add(arrayList.get(k12));
        arrayList.remove(k12);
        blue_circl_rl_12.setImageDrawable(drawable12);

        // Only one id is left at this point, so getRandomInt returns 0 and this pick empties
        // arrayList.
        int k13 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(k13));
        arrayList2.add(arrayList.get(k13));
        arrayList.remove(k13);
        blue_circl_rl_13.setImageDrawable(drawable13);

        // Records r_sentance_1 under open_entity; commit writes synchronously on the main thread
        // and returns whether it succeeded, and that result is ignored here.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        // Pause and play delegate to the bound MusicService and do nothing if the service has not
        // connected yet.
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
        // Tile handler pattern, shared by every tile listener below with only the tile and its
        // index changing: hide the tapped tile, reveal the strip group, place arrayList2's image
        // at this tile's index through getlist, then count the tap. An INVISIBLE view receives no
        // clicks, so each tile adds its word at most once per activity instance.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;

                // Checked after every tap but true only on the thirteenth, when sentance2 holds
                // all thirteen words; for example, tapping O, Supreme, Soul with comma, I, Have,
                // To, Do, Welfare, Of, Every, Soul, Of, Creation builds exactly sentace.
                if(count==13)
                {
                    // equalsIgnoreCase makes letter case irrelevant, but the comma and the period
                    // must sit in the right places; tapping the two Soul images in swapped order
                    // moves the comma, and the check fails.
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        // Passes the view extra with value red to AnimationGifActivity; this
                        // activity is not finished, so it stays on the back stack behind it.
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        // A mismatch leaves every tile hidden, so the dialog's ok button is the
                        // only way to play again.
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
                getlist(1, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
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
                getlist(9, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                getlist(10, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;

                if(count==13)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });


    }
    /**
     * Number of tiles tapped so far; the tile listeners compare it with 13, the number of dealt
     * words.
     */
    int count=0;
    /**
     * Shows a modal dialog built from popup_try_again. setCancelable(false) stops back presses and
     * outside taps from dismissing it, so ok is its only exit. Pressing ok starts a fresh
     * Blue_eight_Activity and finishes this one, which resets count, sentance2, scr_width and the
     * shuffle.
     */
    private void try_again_popup() {

        LayoutInflater li = LayoutInflater.from(context);
        final View dialogView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setView(dialogView);

        alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {

                Intent intent=new Intent(getApplicationContext(), Blue_eight_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        final AlertDialog alertD = alert.create();

        alertD.getWindow().setLayout(100, 100);
        alertD.show();

        // getButton returns the button only after show() has created the dialog's views, so these
        // styling calls must come after show().
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds one strip item showing arrayList2.get(k) to liner_main, then works out which word that
     * image is and appends the word's text to sentance2. The checks run in sentence order and stop
     * at the first match. Both Of tiles match the first b_of check, and both b_of checks append
     * Of, so the text is the same either way.
     */
    private void getlist(int k, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // liner_main; addView then gives the item liner_main's default layout params.
        View itemView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(itemView);

        // img_o is overwritten on each call and refers to the most recently added strip item.
        img_o = (ImageView) itemView.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(arrayList2.get(k));
        img_o.setImageDrawable(drawable);
        // Drawables loaded from the same resource often share one ConstantState, so comparing it
        // is a quick identity check; it can be null, and the conditions below guard against that.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();

        // One reference ConstantState per sentence word, loaded in the same order as the pool in
        // onCreate.
        Drawable.ConstantState drawable_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState drawable_o1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState drawable_o2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState drawable_o3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState drawable_o4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState drawable_o5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState drawable_o6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do).getConstantState();
        Drawable.ConstantState drawable_o7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare).getConstantState();
        Drawable.ConstantState drawable_o8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState drawable_o9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_every).getConstantState();
        Drawable.ConstantState drawable_o10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soull).getConstantState();
        Drawable.ConstantState drawable_o11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState drawable_o12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_creation).getConstantState();

        // Each branch first compares ConstantState and, only if that fails, renders both drawables
        // with getBitmap and compares pixels with Bitmap.sameAs, which also requires equal size
        // and config. The || short-circuits, so a ConstantState match skips the pixel work, while
        // an image that matches a later branch first renders bitmaps for each branch it fails.
        if ((constantState != null && drawable_o != null && constantState.equals(drawable_o))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Each branch appends its word and spends px of the width budget; once fewer than px
            // pixels remain, this word and every later word trigger a scroll, because scr_width
            // only ever decreases.
            sentance2+="O";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o1 != null && constantState.equals(drawable_o1))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            sentance2+="Supreme";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o2 != null && constantState.equals(drawable_o2))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The first Soul image appends Soul with a comma, which matches the comma after Soul
            // in sentace; the b_soull branch below appends Soul without one.
            sentance2+="Soul,";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o3 != null && constantState.equals(drawable_o3))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            sentance2+="I";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o4 != null && constantState.equals(drawable_o4))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2+="Have";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o5 != null && constantState.equals(drawable_o5))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2+="To";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o6 != null && constantState.equals(drawable_o6))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do)))) {
            sentance2+="Do";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o7 != null && constantState.equals(drawable_o7))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare)))) {
            sentance2+="Welfare";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o8 != null && constantState.equals(drawable_o8))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            // Either Of tile lands here, so the two Of tiles can be tapped in either order without
            // changing sentance2.
            sentance2+="Of";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o9 != null && constantState.equals(drawable_o9))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_every)))) {
            sentance2+="Every";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o10 != null && constantState.equals(drawable_o10))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soull)))) {
            sentance2+="Soul";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o11 != null && constantState.equals(drawable_o11))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2+="Of";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawable_o12 != null && constantState.equals(drawable_o12))
                ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_creation)))) {
            // The period completes the match with the period that ends sentace.
            sentance2+="Creation.";
            Log.e("hxcbg", sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

    }




    /**
     * Returns the bitmap behind a BitmapDrawable directly; any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size. Drawables with no intrinsic size report -1, and
     * Bitmap.createBitmap throws for zero or negative sizes, so each dimension is raised to at
     * least 1 and such a drawable becomes a 1x1 bitmap. A null argument would throw on the size
     * calls.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A new drawable's bounds default to an empty rectangle, so without setBounds nothing
            // would be drawn into the canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns an index from 0 to size minus 1: Math.random() is in [0,1), so for size 13 the
     * product stays below 13 and the cast truncates it; for example, 0.999 gives 12. For an empty
     * list it returns 0, which get would reject, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * (list.size()));
    }

    /**
     * Waits 100 ms and then scrolls 100 pixels right, giving the layout pass a chance to include
     * the item that getlist just added. Each call posts its own scroll, so several quick taps
     * queue several scrolls.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * The first press only shows a toast and counts it. Any later press stops the music, stops
     * MusicService, finishes this task's activities that share this affinity, and ends the process
     * with System.exit. RequiresApi records that finishAffinity needs API 16.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService is sent whether or not the binding connected, so the service is asked to
            // stop even when mBoundService is still null.
            stopService(new Intent(Blue_eight_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        }
        else{
            Toast.makeText(getApplicationContext(),"Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not running. Connecting is asynchronous,
        // so mBoundService is set later, in onServiceConnected.
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService call in onStart, so each onStart and onStop cycle binds and
        // unbinds exactly once.
        unbindService(mServiceConnection);
    }
}

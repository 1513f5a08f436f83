/*
 * A word-ordering puzzle screen: onCreate shuffles thirteen word images onto circle image views,
 * and tapping one of the first thirteen circles hides it and passes its position to getlist.
 * getlist adds that word's image to a horizontally scrolling row and appends the matching word
 * text to sentance2. After the thirteenth tap, sentance2 is compared, ignoring case, with sentace;
 * a match opens AnimationGifActivity and a mismatch shows a dialog that restarts this screen. Play
 * and pause buttons drive a MusicService bound in onStart and unbound in onStop, and a second back
 * press stops the music and exits the app.
 */
package project.com.spiritualforce.Sentance_eight;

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

public class Orange_eight_Activity extends AppCompatActivity
{



    private ImageView pause_img, play_img,blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
                blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14,blue_circl_rl_15, blue_circl_rl_16;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv;
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    private TextView ok_txt;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Width budget in pixels for the row of placed words. It starts at the screen width and drops
     * by px for each matched word. Once it falls below px, every further word also scrolls the
     * row.
     */
    private float scr_width;
    final Context context = this;
    /**
     * Width of one placed word, 35 dp converted to pixels; for example a density of 3.0 gives 105
     * px.
     */
    private float px;
    /**
     * Counts back presses. It is never reset, so after the first press any later back press exits
     * the app.
     */
    private int backButtonCount;
    private boolean check = true;
    /**
     * Pool of drawable ids that the shuffle in onCreate draws from; it is empty once all thirteen
     * circles have an image.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    private ImageView img_o, img2, img3, img4, img5, img6, img7, img8, img9, img_10,img_11,img_12;
    /**
     * Shuffled ids in placement order: index k holds the image shown on the (k+1)th circle, and
     * getlist reads it by that index.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,next_img9,next_img_10,
                        next_img_11,next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private RelativeLayout group_rl, main_rll;
    private Vibrator vibrator;
    private TextView sentace_tv,title_tv,hindi_tv;
    private ImageView blue_circl_rl12, blue_circl_rl15, img1;
    /**
     * Target sentence; it is exactly what getlist builds when the thirteen words are tapped in
     * reading order, commas and final period included.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * Sentence built from taps, in tap order; it starts empty for each new instance of this
     * screen.
     */
    private String sentance2 = "";
    /**
     * Number of circle taps so far; the answer is checked only when it reaches 13.
     */
    int count = 0;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);



        liner_main = (LinearLayout)findViewById(R.id.liner_main);
        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView)findViewById(R.id.hori_z);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        hindi_tv = (TextView)findViewById(R.id.hindi_tv);
        // Private preferences file shared by name with the rest of the app; the editor is used
        // below to record the open entry.
        game_preference =getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor= game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenwidth = displayMetrics.widthPixels;
        // Copied into a float so the per-word subtraction of px in getlist keeps fractional
        // pixels.
        scr_width = screenwidth;
        // For example, a 1080 px wide screen at density 3.0 gives scr_width 1080 and px 105.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        blue_circl_rl = (ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3  = (ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView)findViewById(R.id.blue_circl_rl_16);

        group_rl = (RelativeLayout)findViewById(R.id.group_rl);

        // arrayList is the draw pool and arrayList2 receives ids in the order they are drawn.
        arrayList =  new ArrayList<>();
        arrayList2 =  new ArrayList<>();

        // Thirteen ids are added, with o_of added twice, so arrayList2 holds that id at two
        // positions and getlist turns either one into "Of".
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_do);
        arrayList.add(R.drawable.o_welfare);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_every);
        arrayList.add(R.drawable.o_soull);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_creation);

        // Shuffle the word images onto the circles; arrayList2 keeps the shuffled order
        Log.d("listdata","size " +arrayList.size());
        // getRandomInt picks from the current pool size, and removing the picked id shrinks the
        // pool (13, then 12, and so on). Every added id is therefore placed exactly once, each
        // draw being uniform over what is left.
        int index = getRandomInt(arrayList);
        Drawable dre = getResources().getDrawable(arrayList.get(index));
        // The id is recorded in arrayList2 before it is removed from the pool, so arrayList2's
        // index matches this circle's position.
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(dre);

        int index1 = getRandomInt(arrayList);
        Drawable dre1 = getResources().getDrawable(arrayList.get(index1));
        arrayList2.add(arrayList.get(index1));
        arrayList.remove(index1);
        blue_circl_rl2.setImageDrawable(dre1);

        int index2 = getRandomInt(arrayList);
        Drawable dre2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl3.setImageDrawable(dre2);

        int index3 = getRandomInt(arrayList);
        Drawable dre3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl4.setImageDrawable(dre3);

        int index4 = getRandomInt(arrayList);
        Drawable dre4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl5.setImageDrawable(dre4);

        int index5 = getRandomInt(arrayList);
        Drawable dre5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl6.setImageDrawable(dre5);

        int index6 = getRandomInt(arrayList);
        Drawable dre6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl7.setImageDrawable(dre6);

        int index7 = getRandomInt(arrayList);
        Drawable dre7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl8.setImageDrawable(dre7);

        int index8 = getRandomInt(arrayList);
        Drawable dre8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl9.setImageDrawable(dre8);

        int index9 = getRandomInt(arrayList);
        Drawable dre9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl_10.setImageDrawable(dre9);

        int index10 = getRandomInt(arrayList);
        Drawable dre10 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_11.setImageDrawable(dre10);

        int index11 = getRandomInt(arrayList);
        Drawable dre11 = getResources().getDrawable(arrayList.get(index11));
        arrayList2.add(arrayList.get(index11));
        arrayList.remove(index11);
        blue_circl_rl_12.setImageDrawable(dre11);

        // With one id left, getRandomInt can only return 0, so the pool is empty after this step.
        int index12 = getRandomInt(arrayList);
        Drawable dre12 = getResources().getDrawable(arrayList.get(index12));
        arrayList2.add(arrayList.get(index12));
        arrayList.remove(index12);
        blue_circl_rl_13.setImageDrawable(dre12);

        // commit writes synchronously, so the value is stored before the click listeners are set
        // up.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();



        // mBoundService is assigned only in onServiceConnected.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view )
            {
                // The service binds asynchronously after onStart, so a tap before
                // onServiceConnected does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }

            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view )
            {
                // Same null guard as pause; resumeMusic is only reached once the binding has
                // completed.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Tap handler for the first circle. Hiding the circle stops it from receiving further
        // touches, so each circle counts at most once. It reveals the row container, adds this
        // circle's word through getlist(0, ...), then counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                // getlist must run before the count check so the thirteenth word is already in
                // sentance2 when it is compared.
                getlist(0,arrayList2);
                count += 1;
                // The check runs exactly once per screen, on the thirteenth tap, whichever circle
                // that tap lands on.
                if(count == 13)
                {
                    // The comparison ignores case only, so order matters: tapping "Supreme" first
                    // makes sentance2 begin "Supreme" instead of "O", and the check fails.
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        // The extra "view" with value "red" is passed to AnimationGifActivity on
                        // success; this screen stays on the back stack.
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        // Any other final sentence, including one shortened by an unmatched image
                        // in getlist, leads to the retry dialog.
                        try_again_popup();
                    }
                }
                // Logs the partial sentence after every tap, which shows the build-up while
                // debugging.
                Log.e("abc","def"+sentance2);

            }
        });

        // Same flow as the first circle, reading arrayList2 at index 1, the second id drawn in
        // onCreate.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
              blue_circl_rl2.setVisibility(view.INVISIBLE);
              group_rl.setVisibility(view.VISIBLE);
              getlist(1,arrayList2);
              count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Third circle; index 2 in arrayList2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl3.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(2,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Fourth circle; index 3 in arrayList2.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl4.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(3,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Fifth circle; index 4 in arrayList2.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl5.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(4,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Sixth circle; index 5 in arrayList2.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl6.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(5,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Seventh circle; index 6 in arrayList2.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl7.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(6,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Eighth circle; index 7 in arrayList2.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl8.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(7,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Ninth circle; index 8 in arrayList2.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl9.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(8,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Tenth circle; index 9 in arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl_10.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(9,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Eleventh circle; index 10 in arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl_11.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(10,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Twelfth circle; index 11 in arrayList2.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl_12.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(11,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        // Thirteenth circle; index 12 is the last position in arrayList2 and holds the final id
        // drawn from the pool.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                blue_circl_rl_13.setVisibility(view.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(12,arrayList2);
                count += 1;
                if(count == 13)
                {
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

                blue_circl_rl_14.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        blue_circl_rl_14.setVisibility(view.INVISIBLE);
                        group_rl.setVisibility(view.VISIBLE);
                        getlist(13,arrayList2);
                        count += 1;
                        if(count == 13)
                        {
                            if(sentace.equalsIgnoreCase(sentance2)){
                                Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                intent.putExtra("view","red");
                                startActivity(intent);
                            }else if(!sentace.equalsIgnoreCase(sentance2)){
                                try_again_popup();
                            }
                        }
                        Log.e("abc","def"+sentance2);
                    }
                });

        }

    /**
     * Shows the failure dialog; its only exit is the ok button, which replaces this screen with a
     * fresh instance.
     */
    private void try_again_popup(){
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and outside taps do not dismiss it, and the puzzle
        // cannot continue from its spent state.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder
                .setPositiveButton("ok", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // A new instance runs onCreate again, so the words are reshuffled and
                        // count and sentance2 start over. finish removes the failed instance from
                        // the back stack.
                        Intent intent = new Intent(getApplicationContext(), Orange_eight_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog alertD = alertDialogBuilder.create();
        // The window size is set on the created dialog before it is shown.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // The button is fetched after show because AlertDialog builds its buttons only when the
        // dialog is shown; before that getButton returns null.
        Button positive = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextColor(getResources().getColor(R.color.dashboard));
        positive.setTextSize(25);
    }

    // Adds the tapped word image to the row and appends its word to the built sentence
    private void getlist(int i,ArrayList<Integer> arrayList2)
    {
        // A fresh row view is inflated for each tap and added at the end of liner_main, so the row
        // shows words in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        img_o = (ImageView)addView.findViewById(R.id.img_o);
        // i is the tapped circle's position, so it must be below arrayList2's size of 13.
        Drawable drawable = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(drawable);

        // Identifies which word was placed by comparing the shown drawable's ConstantState with
        // freshly loaded states for every word image.
        Drawable.ConstantState current = img_o.getDrawable().getConstantState();
        // These reference drawables are loaded again on every call to getlist.
        Drawable.ConstantState oState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_o).getConstantState();
        Drawable.ConstantState supremeState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState soulState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_soul).getConstantState();
        Drawable.ConstantState iState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_i).getConstantState();
        Drawable.ConstantState haveState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_have).getConstantState();
        Drawable.ConstantState toState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_to).getConstantState();
        Drawable.ConstantState doState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_do).getConstantState();
        Drawable.ConstantState welfareState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_welfare).getConstantState();
        Drawable.ConstantState ofState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_of).getConstantState();
        Drawable.ConstantState everyState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_every).getConstantState();
        Drawable.ConstantState soullState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_soull).getConstantState();
        // Loaded from the same resource as ofState.
        Drawable.ConstantState ofState2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_of).getConstantState();
        Drawable.ConstantState creationState = ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_creation).getConstantState();

        // Each branch first compares ConstantStates, then falls back to a pixel comparison of
        // bitmaps from getBitmap. Branches are tried top to bottom and the first match wins. If
        // none matches, nothing is appended and scr_width is unchanged, but the caller still
        // counts the tap.
        if((current != null && oState != null && current.equals(oState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))){
            // Every branch then subtracts px and may scroll. With 1080 px and px 105, the ninth
            // word leaves 135 and does not scroll; the tenth leaves 30, below 105, so it and every
            // later word scroll.
            sentance2 = sentance2+"O";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }

        }else if((current != null && supremeState != null && current.equals(supremeState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))){
            sentance2 = sentance2+"Supreme";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && soulState != null && current.equals(soulState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))){
            // This image adds "Soul," with a comma, matching the comma after the first "Soul" in
            // sentace.
            sentance2 = sentance2+"Soul,";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }else if((current != null && iState != null && current.equals(iState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))){
            sentance2 = sentance2+"I";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && haveState != null && current.equals(haveState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))){
            sentance2 = sentance2+"Have";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && toState != null && current.equals(toState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))){
            sentance2 = sentance2+"To";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && doState != null && current.equals(doState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do)))){
            sentance2 = sentance2+"Do";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && welfareState != null && current.equals(welfareState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_welfare)))){
            sentance2 = sentance2+"Welfare";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && ofState != null && current.equals(ofState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))){
            // Appends "Of"; both o_of positions in arrayList2 reach this text.
            sentance2 = sentance2+"Of";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && everyState != null && current.equals(everyState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_every)))){
            sentance2 = sentance2+"Every";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && soullState != null && current.equals(soullState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soull)))){
            // The second soul image adds "Soul" without a comma, since sentace has none before the
            // following "Of".
            sentance2 = sentance2+"Soul";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && ofState2 != null && current.equals(ofState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))){
            sentance2 = sentance2+"Of";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }else if((current != null && creationState != null && current.equals(creationState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_creation)))){
            // The trailing period is part of the word text, because sentace ends with "Creation.".
            sentance2 = sentance2+"Creation.";
            Log.e("hxcbg",sentance2);
            scr_width -= px;
            Log.d("screenheight", ""+scr_width);
            if(scr_width < px){
                autoSmoothScroll();
            }
        }
    }
    /**
     * Returns pixel data for a drawable so two images can be compared with Bitmap.sameAs. A
     * BitmapDrawable hands back its own bitmap; any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    private  Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below
            // 1, so each dimension is clamped to at least 1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the canvas before drawing; otherwise the drawable draws into its
            // current bounds, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    /**
     * Math.random is in [0, 1), so the result lies in 0 to size-1. For example, size 5 and 0.73
     * give 3.65, truncated to 3. An empty list yields 0.
     */
    public int getRandomInt(List<Integer> numbers) {
        return (int)(Math.random() * (numbers.size()));
    }

    /**
     * Posts the scroll to the view's queue with a 100 ms delay instead of scrolling inside the
     * click handler. Each call shifts the row 100 px to the right.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy((int)100, 0);
            }
        }, 100);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Second and later presses: stop playback through the binding if it exists, then stop the
        // service itself so it does not keep running after the app closes.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this,MusicService.class);
            stopService(intent);
            // finishAffinity closes this activity and those below it in the same task; it needs
            // API 16, which is why the method carries RequiresApi.
            finishAffinity();
            // The process is then ended outright.
            System.exit(0);
        } else {
            // First press only warns and arms the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    /**
     * Receives the binder from MusicService once bindService connects. onServiceConnected fills
     * mBoundService, which the play, pause and back handlers check for null before use.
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
            // The cast relies on MusicService returning its MyBinder from onBind.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }};

    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. The result arrives
        // later through mServiceConnection, not on return from this call.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so every start and stop cycle binds and unbinds exactly
        // once.
        unbindService(mServiceConnection);
    }
}

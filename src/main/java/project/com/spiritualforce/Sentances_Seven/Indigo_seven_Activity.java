/*
 * Runs a word-ordering puzzle. Twelve word images from one fixed sentence are shuffled onto
 * tappable tiles, and each tap moves that tile's image into a growing answer row while its word is
 * appended to sentance2. Once twelve taps have been counted, the built string is compared,
 * ignoring case, with sentace. A match opens AnimationGifActivity, and a mismatch shows a popup
 * whose OK restarts this activity. Background music lives in MusicService, which is bound in
 * onStart and unbound in onStop; the play, pause and back handlers drive it through mBoundService
 * after the connection has delivered it.
 */
package project.com.spiritualforce.Sentances_Seven;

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

public class Indigo_seven_Activity extends AppCompatActivity
{
    private TextView hindi_tv;
    private LinearLayout liner_main;
    /**
     * blue_circl_rl through blue_circl_rl_16 are the word tiles filled in onCreate, play_img and
     * pause_img control the music, and img_o is re-pointed by getlist to the image of the entry
     * most recently added to the answer row.
     */
    private ImageView play_img, pause_img,img_o, blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5, img1, img2,
            img3, img4, img5,next_img1,next_img2,next_img3,next_img4,next_img5,img6,img7,img8,img9,next_img6,next_img7,next_img8,next_img9,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,
            img_10,img_11,img_12,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    final Context context = this;
    private TextView sentace_tv,title_tv,ok_txt;
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll, group_rl;
    private Vibrator vibrator;
    private PopupWindow popupWindow1;
    private boolean check=true;
    /**
     * scr_width starts as the screen width in pixels and loses px for every word getlist
     * recognises; px is 35 dp in pixels. For example, on a 1080 px wide screen at density 3, px is
     * 105, so the tenth word leaves 30, which is below px, and that word and each later one
     * trigger autoSmoothScroll.
     */
    private float scr_width,px;
    private MediaPlayer mp1;
    /**
     * The target has no spaces and keeps its comma and full stop, because getlist appends bare
     * words with no separators and the tile handlers compare the result with equalsIgnoreCase.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Starts empty and only grows, one word per recognised tap, in tap order, so the player's
     * order decides whether it ends up equal to sentace.
     */
    private String sentance2 = "";
    /**
     * arrayList is the pool of drawable ids still to be placed and shrinks to empty during
     * onCreate. arrayList2 receives the ids in tile order, so index i holds the image shown on the
     * i-th tile and is what each tile handler passes to getlist.
     */
    private ArrayList<Integer> arrayList,arrayList2,arrayList1,arrayList3;
    /**
     * backButtonCount counts back presses already acknowledged with a toast; it is only ever
     * incremented, so from the second press onward onBackPressed exits.
     */
    private  int backButtonCount,backpress;
    /**
     * Stays null until onServiceConnected runs, which happens asynchronously after bindService;
     * every use is guarded with a null check for that reason.
     */
    private MusicService mBoundService;
    /**
     * Number of tiles tapped so far. A tapped tile is made INVISIBLE, and invisible views receive
     * no touch events, so each tile adds to this count at most once.
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The word tiles, answer row, scroll view and music buttons must all exist in this layout,
        // because every findViewById result below is used without a null check.
        setContentView(R.layout.activity_red_three_activity);
        liner_main=(LinearLayout)findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=findViewById(R.id.sentace_tv);
        hsv=(HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        hindi_tv=(TextView)findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");
        // The preference file is opened once and its editor is kept so that onCreate can record
        // which sentence screen is open.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The full screen width becomes the starting budget that getlist spends, px at a time,
        // before the answer row needs scrolling.
        scr_width=displayMetrics.widthPixels;
        // 35 dp is converted to pixels with the display density, so the per-word budget is the
        // same physical size on any screen.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        blue_circl_rl = (ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView)findViewById(R.id.blue_circl_rl5);

        blue_circl_rl6 = (ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView)findViewById(R.id.blue_circl_rl_10);

        blue_circl_rl_11= (ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15= (ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16= (ImageView)findViewById(R.id.blue_circl_rl_16);
        group_rl  = (RelativeLayout)findViewById(R.id.group_rl);
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        // The pool is filled in sentence order, but nothing relies on that order afterwards,
        // because getlist identifies each word by comparing images rather than by position.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_do);
        arrayList.add(R.drawable.i_welfare);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_boundless);
        arrayList.add(R.drawable.i_infinite);
        arrayList.add(R.drawable.i_worlds);
        Log.d("listdata","size "+arrayList.size());
        // Each of the twelve blocks below draws a random index into the shrinking pool, records
        // that id in arrayList2, removes it from the pool and shows it on the next tile. Since the
        // pool loses one entry per block, the first draw is from 0 to 11 and the last from 0 to 0,
        // so every id lands on exactly one tile.
        int r_no = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(r_no));
        arrayList2.add(arrayList.get(r_no));
        // r_no is a primitive int, so this calls remove(int) and removes by position, not the
        // first element equal to that value.
        arrayList.remove(r_no);
        blue_circl_rl.setImageDrawable(d);
        int r_no1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(r_no1));
        arrayList2.add(arrayList.get(r_no1));
        arrayList.remove(r_no1);
        blue_circl_rl2.setImageDrawable(d1);
        int r_no2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(r_no2));
        arrayList2.add(arrayList.get(r_no2));
        arrayList.remove(r_no2);
        blue_circl_rl3.setImageDrawable(d2);
        int r_no3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(r_no3));
        arrayList2.add(arrayList.get(r_no3));
        arrayList.remove(r_no3);
        blue_circl_rl4.setImageDrawable(d3);
        int r_no4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(r_no4));
        arrayList2.add(arrayList.get(r_no4));
        arrayList.remove(r_no4);
        blue_circl_rl5.setImageDrawable(d4);
        int r_no5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(r_no5));
        arrayList2.add(arrayList.get(r_no5));
        arrayList.remove(r_no5);
        blue_circl_rl6.setImageDrawable(d5);
        int r_no6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(r_no6));
        arrayList2.add(arrayList.get(r_no6));
        arrayList.remove(r_no6);
        blue_circl_rl7.setImageDrawable(d6);
        int r_no7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(r_no7));
        arrayList2.add(arrayList.get(r_no7));
        arrayList.remove(r_no7);
        blue_circl_rl8.setImageDrawable(d7);
        int r_no8= getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(r_no8));
        arrayList2.add(arrayList.get(r_no8));
        arrayList.remove(r_no8);
        blue_circl_rl9.setImageDrawable(d8);
        int r_no9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(r_no9));
        arrayList2.add(arrayList.get(r_no9));
        arrayList.remove(r_no9);
        blue_circl_rl_10.setImageDrawable(d9);
        int r_no10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(r_no10));
        arrayList2.add(arrayList.get(r_no10));
        arrayList.remove(r_no10);
        blue_circl_rl_11.setImageDrawable(d10);
        int r_no11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(r_no11));
        arrayList2.add(arrayList.get(r_no11));
        arrayList.remove(r_no11);
        // After this twelfth draw the pool is empty and arrayList2 holds all twelve ids in tile
        // order.
        blue_circl_rl_12.setImageDrawable(d11);
        // Records under "open_entity" which sentence screen is open; commit writes synchronously
        // before the listeners are set up.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        // Pausing and resuming go through the bound service; a tap made before onServiceConnected
        // has run is ignored.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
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

        // A tile tap hides the tile, shows the answer area, appends the image stored at this
        // tile's index in arrayList2 to the answer row, and counts the tap. When the count reaches
        // twelve, the built sentence decides between the success screen and the retry popup.
        blue_circl_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                // The check runs only on the tap that brings the count to exactly twelve,
                // whichever tile that is, so the verdict always uses the complete answer.
                if (count == 12) {
                    // For example, tapping the words in sentence order builds
                    // "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.", which equals
                    // sentace, while swapping any two different words produces a different string
                    // and leads to the popup.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        // No finish() follows, so this activity stays in the back stack under the
                        // animation screen.
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Second tile: the same steps as the first, reading arrayList2 at index 1, so whichever
        // word was shuffled onto this tile is appended.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Third tile, index 2 of arrayList2; tile handlers differ only in the view they hide and
        // the index they pass to getlist.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fourth tile, index 3; the shared count means that any of the twelve handlers can be the
        // one that performs the final check.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth tile, index 4 of arrayList2.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth tile, index 5 of arrayList2.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


        // Seventh tile, index 6 of arrayList2.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth tile, index 7 of arrayList2.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Ninth tile, index 8 of arrayList2.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tenth tile, index 9 of arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh tile, index 10 of arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Twelfth tile, index 11, the last entry placed into arrayList2 during onCreate.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12)
                {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }

            });


        blue_circl_rl_13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent_d = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent_d.putExtra("view", "blue3");
                        startActivity(intent_d);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows the wrong-answer dialog built from popup_try_again. Its single button is the way out,
     * because the dialog is made non-cancelable.
     */
    private void try_again_popup() {

        View promptsView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

       AlertDialog.Builder alert = new AlertDialog.Builder(context);

        // With cancelling off, neither the back key nor a tap outside closes the dialog, so the
        // player has to press OK and go through the restart.
        alert.setCancelable(false);
        alert.setView(promptsView);
        alert.setPositiveButton("ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK starts a new instance of this activity, which reshuffles the words and begins
                // with an empty answer, and finishes the current instance.
                Intent intent = new Intent(getApplicationContext(), Indigo_seven_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        final AlertDialog dialog = alert.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // AlertDialog creates its buttons when it is first shown, and getButton returns null
        // before that, so the button styling has to follow show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).
                setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the picked word image to the answer row and appends its word to sentance2
    private void getlist(int position, ArrayList<Integer> arrayList22)
    {

        // The row entry is inflated without a parent and then added to liner_main, so it takes
        // LinearLayout's default layout params rather than ones from its own root.
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        final View myLayout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(myLayout);
        // img_o is a field shared between calls and always refers to the newest entry; earlier
        // entries keep their images but are no longer reachable through it.
        img_o = (ImageView)myLayout.findViewById(R.id.img_o);
        Drawable d = getResources().getDrawable(arrayList22.get(position));
        img_o.setImageDrawable(d);
        // The word is recovered from the image itself. The shown drawable's ConstantState is
        // compared with that of a freshly loaded drawable for each word, and if that fails the two
        // are rasterised with getBitmap and compared pixel by pixel with sameAs.
        Drawable.ConstantState statusconbg = img_o.getDrawable().getConstantState();
        Drawable myImage = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o);
        Drawable.ConstantState statusconbgn = myImage.getConstantState();

        Drawable myImage2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme);
        Drawable.ConstantState statuscon2bg2 = myImage2.getConstantState();

        Drawable myImage4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul);
        Drawable.ConstantState statuscon2bg4 = myImage4.getConstantState();


        Drawable myImage5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i);
        Drawable.ConstantState statuscon2bg5 = myImage5.getConstantState();

        Drawable myImage6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have);
        Drawable.ConstantState statuscon2bg6 = myImage6.getConstantState();
        Drawable myImage7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to);
        Drawable.ConstantState statuscon2bg7 = myImage7.getConstantState();
        Drawable myImage8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do);
        Drawable.ConstantState statuscon2bg8 = myImage8.getConstantState();
        Drawable myImage9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_welfare);
        Drawable.ConstantState statuscon2bg9 = myImage9.getConstantState();
        Drawable myImage10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of);
        Drawable.ConstantState statuscon2bg10 = myImage10.getConstantState();
        Drawable myImage11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_boundless);
        Drawable.ConstantState statuscon2bg11 = myImage11.getConstantState();
        Drawable myImage12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_infinite);
        Drawable.ConstantState statuscon2bg12 = myImage12.getConstantState();
        Drawable myImage13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_worlds);
        Drawable.ConstantState statuscon2bg13 = myImage13.getConstantState();

        // Branches are tested in sentence order and the first match wins; if no branch matches,
        // nothing is appended and scr_width is left as it was.
        if((statusconbg != null && statusconbgn != null && statusconbg.equals(statusconbgn)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o))))
        {
            // Each recognised word is appended exactly as it appears in sentace, including capital
            // letters, so joining all twelve in sentence order reproduces the target.
            sentance2 = sentance2  + "O";
            Log.e("hxcbg",sentance2);
            // Every recognised word spends one px of the width budget, whichever word it is.
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            // Once less than one word's width is left, each further word scrolls the row; the
            // budget is never restored, so scrolling continues for every later word.
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }

        else if((statusconbg != null && statuscon2bg2 != null && statusconbg.equals(statuscon2bg2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))){

            sentance2 = sentance2  + "Supreme";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }

        else if((statusconbg != null && statuscon2bg4 != null && statusconbg.equals(statuscon2bg4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {

            // The comma is appended together with "Soul" because sentace has a comma right after
            // that word and no space.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if((statusconbg != null && statuscon2bg5!= null && statusconbg.equals(statuscon2bg5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i))))
        {
            sentance2 = sentance2 + "I";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }
        else if((statusconbg != null && statuscon2bg6 != null && statusconbg.equals(statuscon2bg6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have))))
        {
            // Later branches follow the same pattern, so adding a word means adding both its
            // drawable to the pool in onCreate and a branch here with the exact text it
            // contributes.
            sentance2 = sentance2 + "Have";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg7 != null && statusconbg.equals(statuscon2bg7))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to))))
        {
            sentance2 = sentance2 + "To";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg8 != null && statusconbg.equals(statuscon2bg8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do))))
        {
            sentance2 = sentance2 + "Do";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg9 != null && statusconbg.equals(statuscon2bg9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_welfare))))
        {
            sentance2 = sentance2 + "Welfare";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg10 != null && statusconbg.equals(statuscon2bg10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of))))
        {
            sentance2 = sentance2 + "Of";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg11 != null && statusconbg.equals(statuscon2bg11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_boundless))))
        {
            sentance2 = sentance2 + "Boundless";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg12 != null && statusconbg.equals(statuscon2bg12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_infinite))))
        {
            sentance2 = sentance2 + "Infinite";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if((statusconbg != null && statuscon2bg13 != null && statusconbg.equals(statuscon2bg13)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_worlds))))
        {
            // The full stop goes with the last word so that a correct answer ends exactly like
            // sentace.
            sentance2 = sentance2 + "World.";
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }
    }


    /**
     * Returns a bitmap for comparing images. A BitmapDrawable hands back its own backing bitmap
     * without copying; any other drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic
     * size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Drawables without an intrinsic size report -1, and createBitmap rejects widths and
        // heights that are zero or negative, so such sizes are clamped to 1 pixel.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the whole canvas so that draw fills the new bitmap instead of
        // drawing into empty bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Math.random returns a value in [0, 1), so the truncated product lies from 0 to size minus 1;
     * for size 5 a draw of 0.99 gives 4.95, which truncates to 4. Callers must pass a non-empty
     * list, because for size 0 it returns 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> lst) {
        double i = Math.random() * lst.size();
        return (int) i;
    }

    /**
     * Each call shifts the answer row 100 pixels to the right. Posting the scroll with a 100 ms
     * delay lets it run after the entry that getlist has just added has gone through layout, so
     * the wider row can be scrolled.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * finishAffinity needs API 16, which is why this method carries the Jelly Bean requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed()
    {
        // The first press only warns with a toast and bumps the counter; any later press shuts the
        // app down.
        if(backButtonCount >= 1)
        {
            if (mBoundService != null) {
                // Music is stopped through the binding first, then the service itself is stopped,
                // so neither the running player nor the started service outlives the exit.
                mBoundService.stopMusic();
            }
            Intent serviceIntent=new Intent(Indigo_seven_Activity.this,MusicService.class);
            stopService(serviceIntent);
            // finishAffinity closes this activity and those below it in the same task, and
            // System.exit then ends the process.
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
    protected void onStart()
    {
        super.onStart();
        Intent intent =  new Intent(Indigo_seven_Activity.this,MusicService.class);
        Log.d("serviceDemo","startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not running; the service object arrives
        // later in onServiceConnected, not as a result of this call.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This unbind pairs with the bind in onStart, so the activity holds the service only while
        // it is started.
        unbindService(mServiceConnection);
    }

    /**
     * True from onServiceConnected until the system reports a lost connection.
     */
    private boolean mServiceBound = false;

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // The system calls this when the service's connection is lost unexpectedly, not when
            // unbindService is called from onStop.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            Log.d("serviceDemo","connected");
            // The cast requires MusicService's onBind to return a MusicService.MyBinder;
            // getService then gives direct access to the running service.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

}

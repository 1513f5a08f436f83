/*
 * Runs a sentence-building puzzle. onCreate deals thirteen word images at random onto the tile
 * views. Each tile tap passes that tile's slot index to getlist, which adds a copy of the image to
 * a scrolling row and appends the tile's word to sentance2. After the thirteenth tap the built
 * string is compared, ignoring case, with sentace: a match opens AnimationGifActivity and a
 * mismatch shows a dialog that restarts the puzzle. Music comes from a MusicService that is bound
 * in onStart and unbound in onStop, so the play, pause and back-button code reaches the music only
 * after onServiceConnected has filled mBoundService.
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
import android.util.TypedValue;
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
 * Single screen whose tile, row and sentence state lives in fields shared by onCreate, the click
 * listeners, getlist and the scroll helper, all on the UI thread.
 */
public class Red_eight_Activity extends AppCompatActivity {
    /**
     * Alias for this activity, used wherever a Context is needed inside anonymous listener
     * classes, such as the dialog builder and the inflater in try_again_popup.
     */
    final Context context = this;
    private ImageView pause_img,play_img;
    private TextView sentace_tv,hindi_tv;
    private Vibrator vibrator;
    private MediaPlayer mp1;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img_10, img_11, img_12;
    private LinearLayout liner_main;
    private ImageView img_o;
    private ImageView next_img1;
    private ImageView next_img2;
    private ImageView next_img3;
    private ImageView next_img4;
    private ImageView next_img5;
    private ImageView next_img6;
    private ImageView next_img7;
    private ImageView next_img8;
    private ImageView next_img9;
    private ImageView next_img_10;
    private ImageView next_img_11;
    private ImageView next_img_12;
    private ImageView next_img_13;
    private ImageView next_img_14;
    private ImageView next_img_15;
    private ImageView next_img_16;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9;
    /**
     * Pool of word drawable ids not yet dealt. It is filled in onCreate and shrinks by one with
     * each draw, so it is empty once all thirteen tiles have images.
     */
    private ArrayList<Integer> arrayList = null;
    private ArrayList<Integer>arrayList1;
    /**
     * Drawable ids in the order they were dealt: index k holds the image shown on the tile whose
     * listener calls getlist(k, ...), so slot indexes and images stay paired.
     */
    private ArrayList<Integer>arrayList2;
    private ArrayList<Integer>arrayList3;
    private boolean check = true;
    private ImageView blue_circl_rl12,blue_circl_rl15,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll;
    /**
     * Target answer. It is written exactly as getlist concatenates the words, with no spaces and
     * with the comma and full stop attached to the words that carry them.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * Answer built one word per tap. It starts empty and is reset only when the activity is
     * recreated, which is what the retry dialog does.
     */
    private String sentance2="";
    /**
     * Number of tiles tapped so far. The answer is judged only when it equals exactly 13, so a tap
     * that takes it past 13 does not run the check again.
     */
    int count = 0;
    /**
     * Null until onServiceConnected runs, so each music call first checks it for null.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private TextView title_tv;
    private RelativeLayout group_rl;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Zero on the first back press, which only shows a toast. It is never reset, so every later
     * press closes the app.
     */
    private int backButtonCount;
    private PopupWindow popupWindow1;
    private int backpress;
    /**
     * Remaining width budget in pixels. It starts as the screen width and drops by px for each
     * placed tile; getlist uses it to decide when to scroll the row.
     */
    private float scr_width;
    /**
     * Width of one placed tile, 35dp converted to pixels; at a density of 3 this is 105px.
     */
    private float px;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main =(LinearLayout)findViewById(R.id.liner_main);
        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView)findViewById(R.id.hori_z);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        // Sets the red background on the main layout before anything is dealt, since the screen
        // layout is only inflated on the line above.
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        hindi_tv = (TextView)findViewById(R.id.hindi_tv);
        // Uses private app preferences under the "game_preference" file; the editor is kept so the
        // entry written at the end of onCreate can reuse it.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Reads the full display width in pixels to seed scr_width. On a 1080px-wide screen
        // scr_width starts at 1080.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;
        // applyDimension multiplies the dp value by the display density, giving the pixel step
        // that each placed tile takes off scr_width.
        float dip = 35f;
        Resources r = context.getResources();
        px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                r.getDisplayMetrics()
        );
        // Looks up the tap tiles; only the first thirteen get an image dealt below.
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
        group_rl = (RelativeLayout)findViewById(R.id.group_rl);
        // Both lists are created fresh on every onCreate, so a restarted activity deals a new
        // shuffle.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // The words go in sentence order. r_of is added twice, so the pool holds thirteen entries
        // with one id repeated.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_welfare);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_every);
        arrayList.add(R.drawable.r_soull);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_creation);

        Log.d("listdata", "size " + arrayList.size());
        // Picks a random index into what is left of the pool, deals that id onto this tile and
        // removes it, so no entry is dealt twice. With 13 entries and Math.random() returning 0.5,
        // the index is 6 and r_do is dealt first. Each block below repeats this on a pool one
        // entry smaller.
        int randomPic = getRandomInt(arrayList);
        Drawable myImage = this.getResources().getDrawable(arrayList.get(randomPic));
        // The id is copied into arrayList2 before the removal, because remove shifts later entries
        // down and reading afterwards would fetch the next word.
        arrayList2.add(arrayList.get(randomPic));
        // randomPic is a primitive int, so this calls remove-by-index rather than remove-by-value
        // on the Integer list.
        arrayList.remove(randomPic);
        blue_circl_rl.setImageDrawable(myImage);

        // Second draw from a pool now holding 12 entries; the index range shrinks with every
        // block.
        int randomPic1 = getRandomInt(arrayList);
        Drawable myImage1 = this.getResources().getDrawable(arrayList.get(randomPic1));
        arrayList2.add(arrayList.get(randomPic1));
        arrayList.remove(randomPic1);
        blue_circl_rl2.setImageDrawable(myImage1);

        int randomPic2 = getRandomInt(arrayList);
        Drawable myImage2 = this.getResources().getDrawable(arrayList.get(randomPic2));
        arrayList2.add(arrayList.get(randomPic2));
        arrayList.remove(randomPic2);
        blue_circl_rl3.setImageDrawable(myImage2);

        int randomPic3 = getRandomInt(arrayList);
        Drawable myImage3 = this.getResources().getDrawable(arrayList.get(randomPic3));
        arrayList2.add(arrayList.get(randomPic3));
        arrayList.remove(randomPic3);
        blue_circl_rl4.setImageDrawable(myImage3);


        int randomPic4 = getRandomInt(arrayList);
        Drawable myImage4 = this.getResources().getDrawable(arrayList.get(randomPic4));
        arrayList2.add(arrayList.get(randomPic4));
        arrayList.remove(randomPic4);
        blue_circl_rl5.setImageDrawable(myImage4);

        int randomPic5 = getRandomInt(arrayList);
        Drawable myImage5 = this.getResources().getDrawable(arrayList.get(randomPic5));
        arrayList2.add(arrayList.get(randomPic5));
        arrayList.remove(randomPic5);
        blue_circl_rl6.setImageDrawable(myImage5);

        int randomPic6 = getRandomInt(arrayList);
        Drawable myImage6 = this.getResources().getDrawable(arrayList.get(randomPic6));
        arrayList2.add(arrayList.get(randomPic6));
        arrayList.remove(randomPic6);
        blue_circl_rl7.setImageDrawable(myImage6);

        int randomPic7 = getRandomInt(arrayList);
        Drawable myImage7 = this.getResources().getDrawable(arrayList.get(randomPic7));
        arrayList2.add(arrayList.get(randomPic7));
        arrayList.remove(randomPic7);
        blue_circl_rl8.setImageDrawable(myImage7);

        int randomPic8 = getRandomInt(arrayList);
        Drawable myImage8 = this.getResources().getDrawable(arrayList.get(randomPic8));
        arrayList2.add(arrayList.get(randomPic8));
        arrayList.remove(randomPic8);
        blue_circl_rl9.setImageDrawable(myImage8);

        int randomPic9 = getRandomInt(arrayList);
        Drawable myImage9 = this.getResources().getDrawable(arrayList.get(randomPic9));
        arrayList2.add(arrayList.get(randomPic9));
        arrayList.remove(randomPic9);
        blue_circl_rl_10.setImageDrawable(myImage9);

        int randomPic10 = getRandomInt(arrayList);
        Drawable myImage10 = this.getResources().getDrawable(arrayList.get(randomPic10));
        arrayList2.add(arrayList.get(randomPic10));
        arrayList.remove(randomPic10);
        blue_circl_rl_11.setImageDrawable(myImage10);

        int randomPic11 = getRandomInt(arrayList);
        Drawable myImage11 = this.getResources().getDrawable(arrayList.get(randomPic11));
        arrayList2.add(arrayList.get(randomPic11));
        arrayList.remove(randomPic11);
        blue_circl_rl_12.setImageDrawable(myImage11);

        int randomPic12 = getRandomInt(arrayList);
        Drawable myImage12 = this.getResources().getDrawable(arrayList.get(randomPic12));
        arrayList2.add(arrayList.get(randomPic12));
        arrayList.remove(randomPic12);
        blue_circl_rl_13.setImageDrawable(myImage12);

        // commit writes the "open_entity" entry to disk synchronously before returning, unlike
        // apply.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        // The service may not be connected yet when a button is tapped; the null check turns such
        // taps into no-ops.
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

        // Tap handler for slot 0; the other tile handlers repeat it with their own slot index.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An INVISIBLE view gets no clicks, so hiding the tile keeps it from being tapped
                // again and counted twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Must run before the count check, so that the thirteenth word is already in
                // sentance2 when it is compared.
                getlist(0,arrayList2);
                count++;

                // Only the tap that brings count to 13 checks the answer. With all thirteen words
                // placed in order, sentance2 equals sentace and the success screen opens.
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // The "view" extra carries "red" to the next activity; this activity is
                        // not finished, so it stays on the back stack.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");

                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other order leaves sentance2 different from sentace, for example
                        // "SupremeO..." when the first two tiles are swapped, and the retry dialog
                        // is shown.
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Slot 1 maps to arrayList2.get(1), the second image dealt in onCreate.
                getlist(1,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");

                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");

                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The slot index passed here must match the order this tile was dealt in onCreate,
                // or the word added would not be the one pictured on the tile.
                getlist(3,arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");

                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }


                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");

                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }


                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

    }



    /**
     * Shows a dialog that back presses and outside taps cannot close, so OK is the only way out.
     * OK starts a new copy of this activity and finishes the current one, which throws away the
     * built sentence and the tap count and deals a new shuffle.
     */
    private void try_again_popup() {

        // The inflated view has no parent, so the layout parameters of its root are not applied;
        // the dialog places it as its custom content.
        View view=LayoutInflater.from(context).inflate(R.layout.popup_try_again,null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(view);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {


                        // Relaunching rather than clearing fields resets every tile, list and
                        // counter through a fresh onCreate.
                        Intent intent = new Intent(getApplicationContext(),Red_eight_Activity.class);
                        startActivity(intent);
                        finish();


                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100,100);
        alertDialog.show();
        // getButton returns a button only after show() has created the dialog's views, so this
        // styling has to come after show.
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        nbutton.setTextSize(25f);
    }

    // Adds the tapped word tile to the row and appends its word to the built sentence
    private void getlist(int i,ArrayList<Integer>arrayList2) {
        // Inflates one tile view with no parent and adds it to the end of liner_main, so placed
        // words appear left to right in tap order.
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);

        // i must be a valid index into arrayList2; with thirteen dealt ids that means 0 to 12, or
        // get throws IndexOutOfBoundsException.
        Drawable myImage10 =getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(myImage10);
        // Drawables loaded from the same resource normally share one ConstantState, so comparing
        // it with each word resource's state tells which word was placed without comparing pixels.
        Drawable.ConstantState img = img_o.getDrawable().getConstantState();
        Drawable.ConstantState img_1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState img_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState img_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState img_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState img_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState img_6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState img_7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();
        Drawable.ConstantState img_8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare).getConstantState();
        Drawable.ConstantState img_9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();
        Drawable.ConstantState img_10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_every).getConstantState();
        Drawable.ConstantState img_11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soull).getConstantState();
        Drawable.ConstantState img_12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();
        Drawable.ConstantState img_13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_creation).getConstantState();

        // The branches are tried in order and the first match wins. Within each test the pixel
        // comparison with sameAs runs only if the ConstantState comparison fails, because of the
        // short-circuit ||. Both r_of tiles satisfy the first "Of" test. If no branch matches,
        // nothing is appended and scr_width is left unchanged.
        if ((img != null && img_1 != null && img.equals(img_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {
            // Words are appended with no separator. For example, O, then Supreme, then Soul gives
            // "OSupremeSoul,", which is the opening of sentace.
            sentance2 = sentance2 + "O";

            Log.e("hxcbg", sentance2);

            // Each placed tile takes px off the budget. With 1080px and px at 105, nine tiles
            // leave 135 and the tenth leaves 30, which is below 105. From the tenth tile on, every
            // placement schedules a scroll, because the budget is never refilled.
            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_2 != null && img.equals(img_2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {


            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_3 != null && img.equals(img_3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {


            // This word carries the comma that follows "Soul" in sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_4 != null && img.equals(img_4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))) {


            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_5 != null && img.equals(img_5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))) {


            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_6 != null && img.equals(img_6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {


            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_7 != null && img.equals(img_7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do)))) {


            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_8 != null && img.equals(img_8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare)))) {


            sentance2 = sentance2 + "Welfare";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_9 != null && img.equals(img_9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))) {

            // Both "of" tiles end here and append "Of", so either of them can fill either "Of"
            // position in the answer.
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_10 != null && img.equals(img_10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_every)))) {

            sentance2 = sentance2 + "Every";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_11 != null && img.equals(img_11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soull)))) {

            // r_soull stands for the second "Soul" in the sentence and, unlike the first, appends
            // no comma.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_12 != null && img.equals(img_12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))) {

            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        } else if ((img != null && img_13 != null && img.equals(img_13)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_creation)))) {

            // The final word brings the full stop, so a correct answer ends with "Creation."
            // exactly as sentace does.
            sentance2 = sentance2 + "Creation.";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width-px;
            Log.d("screenheight", scr_width + "");
            if(scr_width< px){
                autoSmoothScroll();
            }

        }

    }

    /**
     * Produces a bitmap that sameAs can compare. A BitmapDrawable hands back its own bitmap; any
     * other drawable is rendered once into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp=null;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {


            // Drawables with no intrinsic size, such as plain colour drawables, report -1. The
            // checks below use 1 in that case, because createBitmap rejects sizes of zero or less.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            bmp = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            // draw() paints within the drawable's bounds, so without setBounds it would draw into
            // an empty rectangle and the bitmap would stay blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random() is in [0, 1), so the cast truncates to an index from 0 to size-1. For size 5
     * and 0.99 it gives 4.95, truncated to 4. For an empty list it returns 0, which is not a valid
     * index.
     */
    public int getRandomInt(List<Integer> list){
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the word row 100px to the right, 100ms after the call.
     */
    public void  autoSmoothScroll(){
        // smoothScrollBy cannot go past the content width that layout has measured. Posting with a
        // delay lets the pass that sizes the newly added tile run first, so the scroll can move
        // toward it.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * finishAffinity was added in API 16 (JELLY_BEAN), which is the level this annotation
     * declares.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Two presses are needed to leave. The first only warns, and since the counter is never
        // reset, any later press exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // The service is stopped as well as told to stop its music, so it does not keep
            // running after the exit.
            stopService(new Intent(this,MusicService.class));
            // finishAffinity closes every activity in this task, including the screens below this
            // one, and System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(),
                    "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding in onStart pairs with unbinding in onStop, so each visible period of the screen
     * holds exactly one binding. BIND_AUTO_CREATE creates the service if it is not already
     * running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException for a connection that is not bound.
        // Keeping it matched with the bind in onStart avoids that.
        unbindService(mServiceConnection);
    }

    /**
     * Delivers the bound service once binding completes; until then every music call in this class
     * is skipped by its null check.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service's process ends unexpectedly, not after
            // unbindService, so an ordinary unbind does not clear the flag here.
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast works when the service runs in this process and returns its MyBinder from
            // onBind; a binder of any other type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

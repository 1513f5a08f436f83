/*
 * Runs one round of a sentence-building game. Thirteen word images are dealt in random order onto
 * thirteen circles. Each tap hides a circle, adds a tile with the same image to a scrolling row,
 * and appends that image's word to sentance2. After the thirteenth tap, sentance2 is compared with
 * sentace, ignoring case. A match opens AnimationGifActivity, and a mismatch shows a dialog whose
 * OK restarts the screen with a new deal. From onStart to onStop the screen is bound to
 * MusicService, so its play and pause icons control the music. A second back press stops the
 * service and exits.
 */
package project.com.spiritualforce.Sentance_ten;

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

public class Voilet_ten_Activity extends AppCompatActivity {
    /**
     * The activity itself, used as the context for the layout inflater and the dialog builder.
     */
    final Context context = this;
    private ImageView play_img, pause_img;
    private TextView sentace_tv, hindi_tv, ok_txt;
    private LinearLayout liner_main;
    private TextView title_tv;
    private boolean check = true;
    private RelativeLayout main_rll, group_rl;
    /**
     * Sixteen circle fields, but only the first thirteen receive images in onCreate, and only the
     * first fourteen get click listeners.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5
            , blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11,
            blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Pool of word drawables not yet dealt. Each draw removes one, so after the thirteenth draw it
     * is empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Drawables in the order they were dealt. Entry k is the image on circle k+1 and is what
     * getlist(k) reads back.
     */
    private ArrayList<Integer> arrayList2;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6,
            next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Horizontal room left in the row, in pixels. It starts as the screen width and shrinks by px
     * for each tile added.
     */
    private float scr_width;
    private Vibrator vibrator;
    /**
     * Target text with no spaces, because getlist appends words without separators. "Soul," and
     * "Illusion." carry the punctuation themselves.
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    /**
     * Text built from the tiles in tap order. Each new instance starts it empty.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped this round; the sentence is checked when it reaches 13.
     */
    int count = 0;
    /**
     * Width charged per tile: 35 dp in pixels, set in onCreate.
     */
    private float px;
    private HorizontalScrollView hsv;
    private int backpress;
    /**
     * Back presses so far. It is never reset, so once it reaches 1 every later press exits.
     */
    private int backButtonCount;

    /**
     * Null until onServiceConnected runs, which happens asynchronously after bindService in
     * onStart.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    MediaPlayer mp1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // Sets the row background at run time, replacing whatever the layout gives main_rll.
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        sentace_tv = findViewById(R.id.sentace_tv);
        hindi_tv = findViewById(R.id.hindi_tv);
        // The spaced form is only for display. The comparison uses sentace, which has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है। ");

        // The editor is kept for the open_entity write further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics from the default display so that widthPixels can seed scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        scr_width = metrics.widthPixels;
        // For example, at density 3.0 this gives 35 × 3 = 105 pixels per tile.
        px = 35 * (context.getResources().getDisplayMetrics().density);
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




        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // These are added in sentence order, but the shuffle below discards that order. getlist
        // identifies each word by comparing images, not by index.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_go);
        arrayList.add(R.drawable.v_away);
        arrayList.add(R.drawable.v_from);
        arrayList.add(R.drawable.v_this);
        arrayList.add(R.drawable.v_world);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_illusion);

        Log.d("listdata", "size " + arrayList.size());

        // Draw 1 of 13: with 13 entries, Math.random() = 0.5 picks index 6, which holds v_go.
        int num = getRandomInt(arrayList);
        Drawable wallDrawable = getResources().getDrawable(arrayList.get(num));
        arrayList2.add(arrayList.get(num));
        // Removing the drawn id means no word is dealt twice. Each later draw picks from one fewer
        // entry.
        arrayList.remove(num);

        blue_circl_rl.setImageDrawable(wallDrawable);


        // Draw 2 picks from the 12 entries left.
        int num2 = getRandomInt(arrayList);
        Drawable wallDrawable2 = getResources().getDrawable(arrayList.get(num2));
        arrayList2.add(arrayList.get(num2));
        arrayList.remove(num2);

        blue_circl_rl2.setImageDrawable(wallDrawable2);

        // Draw 3 picks from the 11 entries left; circle 3 shows it.
        int num3 = getRandomInt(arrayList);
        Drawable wallDrawable3 = getResources().getDrawable(arrayList.get(num3));
        arrayList2.add(arrayList.get(num3));
        arrayList.remove(num3);

        blue_circl_rl3.setImageDrawable(wallDrawable3);


        // Draw 4 picks from 10 entries.
        int num_4 = getRandomInt(arrayList);
        Drawable wallDrawable_4 = getResources().getDrawable(arrayList.get(num_4));
        arrayList2.add(arrayList.get(num_4));
        arrayList.remove(num_4);

        blue_circl_rl4.setImageDrawable(wallDrawable_4);


        int num_5 = getRandomInt(arrayList);
        Drawable wallDrawable_5 = getResources().getDrawable(arrayList.get(num_5));
        arrayList2.add(arrayList.get(num_5));
        arrayList.remove(num_5);

        blue_circl_rl5.setImageDrawable(wallDrawable_5);


        // Draw 6 picks from 8 entries.
        int num_6 = getRandomInt(arrayList);
        Drawable wallDrawable_6 = getResources().getDrawable(arrayList.get(num_6));
        arrayList2.add(arrayList.get(num_6));
        arrayList.remove(num_6);

        blue_circl_rl6.setImageDrawable(wallDrawable_6);


        int num_7 = getRandomInt(arrayList);
        Drawable wallDrawable_7 = getResources().getDrawable(arrayList.get(num_7));
        arrayList2.add(arrayList.get(num_7));
        arrayList.remove(num_7);

        blue_circl_rl7.setImageDrawable(wallDrawable_7);


        // Draw 8 picks from 6 entries.
        int num_8 = getRandomInt(arrayList);
        Drawable wallDrawable_8 = getResources().getDrawable(arrayList.get(num_8));
        arrayList2.add(arrayList.get(num_8));
        arrayList.remove(num_8);

        blue_circl_rl8.setImageDrawable(wallDrawable_8);


        int num_9 = getRandomInt(arrayList);
        Drawable wallDrawable_9 = getResources().getDrawable(arrayList.get(num_9));
        arrayList2.add(arrayList.get(num_9));
        arrayList.remove(num_9);

        blue_circl_rl9.setImageDrawable(wallDrawable_9);


        // Draw 10 picks from 4 entries.
        int num_10 = getRandomInt(arrayList);
        Drawable wallDrawable_10 = getResources().getDrawable(arrayList.get(num_10));
        arrayList2.add(arrayList.get(num_10));
        arrayList.remove(num_10);

        blue_circl_rl_10.setImageDrawable(wallDrawable_10);


        int num_11 = getRandomInt(arrayList);
        Drawable wallDrawable_11 = getResources().getDrawable(arrayList.get(num_11));
        arrayList2.add(arrayList.get(num_11));
        arrayList.remove(num_11);

        blue_circl_rl_11.setImageDrawable(wallDrawable_11);

        // Draw 12 picks from 2 entries; getRandomInt returns 0 or 1.
        int num_12 = getRandomInt(arrayList);
        Drawable wallDrawable_12 = getResources().getDrawable(arrayList.get(num_12));
        arrayList2.add(arrayList.get(num_12));
        arrayList.remove(num_12);

        blue_circl_rl_12.setImageDrawable(wallDrawable_12);

        // Draw 13: only one entry is left, and getRandomInt always returns 0 for a list of size 1.
        // After this, arrayList is empty and arrayList2 holds all 13 ids.
        int num_13 = getRandomInt(arrayList);
        Drawable wallDrawable_13 = getResources().getDrawable(arrayList.get(num_13));
        arrayList2.add(arrayList.get(num_13));
        arrayList.remove(num_13);

        blue_circl_rl_13.setImageDrawable(wallDrawable_13);


        // commit writes open_entity synchronously each time this screen is created.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Taps before the service connects do nothing, because mBoundService is still null.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // resumeMusic starts the player only when it is not already playing, so repeated taps are
        // harmless.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Each circle's listener follows the same steps with its own index: hide the circle, show
        // the row, add the tile and word through getlist, count the tap, and judge on the
        // thirteenth.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the tapped circle keeps it from being tapped again and counted twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 reads the first image dealt, the one shown on this circle.
                getlist(0, arrayList2);

                count++;
                // Only the thirteenth tap is judged. Earlier taps only build sentance2.
                if (count == 13) {
                    // Example: tapping "O", then "Soul,", then "Supreme" starts sentance2 as
                    // "OSoul,Supreme", which cannot equal sentace, so the dialog appears after the
                    // last tap.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // This screen is not finished, so it remains beneath the animation screen.
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                // Index 1 matches circle 2, the second image dealt.
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 3 reads entry 2. The word is decided by that image, not by the circle's
                // position.
                getlist(2, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 4 reads entry 3.
                getlist(3, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 5 reads entry 4, the fifth image dealt.
                getlist(4, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 6 reads entry 5.
                getlist(5, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 7 reads entry 6.
                getlist(6, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 8 reads entry 7.
                getlist(7, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 9 reads entry 8.
                getlist(8, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 10 reads entry 9.
                getlist(9, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 11 reads entry 10.
                getlist(10, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Circle 12 reads entry 11.
                getlist(11, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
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
                // Index 12 is the last entry of arrayList2: the single image left for the
                // thirteenth draw.
                getlist(12, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        // getlist is called here with index 13, while arrayList2 holds entries only at indexes 0
        // to 12. The layout leaves this circle out, so it is never tapped.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        in.putExtra("view", "red");
                        startActivity(in);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });


    }


    /**
     * Shows the failure dialog. Its only way out is to restart the round.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside tap cannot dismiss it. Only OK leaves.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Starts a fresh instance, so count, sentance2, scr_width and the deal are
                        // all new. finish removes the failed round from the back stack.
                        Intent i = new Intent(getApplicationContext(), Voilet_ten_Activity.class);
                        startActivity(i);
                        finish();
                    }
                });


        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // Done after show because AlertDialog creates its buttons only when shown. Before that,
        // getButton returns null.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds one tile for arrayList2 entry num and appends the word that image stands for to
     * sentance2. It identifies the word by comparing the tile's drawable with each of the thirteen
     * word drawables in turn. If none match, sentance2 and scr_width are left unchanged.
     */
    private void getlist(int num, ArrayList<Integer> arrayList2) {

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflaterAndroid.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Appended at the end of liner_main, so the tiles read left to right in tap order.
        liner_main.addView(view);

        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable o = getResources().getDrawable(arrayList2.get(num));

        img_o.setImageDrawable(o);

        // Drawables loaded from the same resource usually share one ConstantState, which makes
        // equals a cheap match test.
        Drawable.ConstantState state = img_o.getDrawable().getConstantState();
        // A fresh state is fetched for each of the thirteen words on every call.
        Drawable.ConstantState v_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState v_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState v_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState v_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState v_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState v_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState v_go = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_go).getConstantState();
        Drawable.ConstantState v_away = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_away).getConstantState();
        Drawable.ConstantState v_from = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_from).getConstantState();
        Drawable.ConstantState v_this = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_this).getConstantState();
        Drawable.ConstantState v_world = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_world).getConstantState();
        Drawable.ConstantState v_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        Drawable.ConstantState v_illusion = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_illusion).getConstantState();

        // When the states differ or are null, the || falls back to rendering both drawables and
        // comparing them pixel by pixel with sameAs. Short-circuiting skips the bitmaps whenever
        // the state test already matched.
        if ((state != null && v_o != null && state.equals(v_o)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o))))) {

            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Example: width 720 px with px 70 leaves 720 − 70n after n tiles. It first drops
            // below 70 at the tenth tile (20), and from then on every tile schedules a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_supreme != null && state.equals(v_supreme)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme))))) {

            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_soul != null && state.equals(v_soul)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul))))) {
            // The comma is part of the word so the built text lines up with "Soul," in sentace.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_i != null && state.equals(v_i)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i))))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_have != null && state.equals(v_have)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have))))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_to != null && state.equals(v_to)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to))))) {

            // Here scr_width is reduced before logging, unlike the other branches. The order has
            // no effect on the result.
            sentance2 += "To";
            scr_width = scr_width - px;
            Log.e("hxcbg", sentance2);
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_go != null && state.equals(v_go)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_go))))) {

            sentance2 += "Go";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_away != null && state.equals(v_away)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_away))))) {

            sentance2 += "Away";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_from != null && state.equals(v_from)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_from))))) {

            sentance2 += "From";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_this != null && state.equals(v_this)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_this))))) {

            sentance2 += "This";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_world != null && state.equals(v_world)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_world))))) {

            sentance2 += "World";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_of != null && state.equals(v_of)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of))))) {

            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((state != null && v_illusion != null && state.equals(v_illusion)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_illusion))))) {

            // The last word carries the full stop that ends sentace.
            sentance2 += "Illusion.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }


    }

    /**
     * Gives a Bitmap for sameAs. A BitmapDrawable hands back its own bitmap. Any other drawable is
     * drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else { // use intrinsic width and height
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report −1. Clamping to 1 keeps createBitmap from
            // rejecting a zero or negative size.
            if (width <= 0) width = 1;

            int height = drawable.getIntrinsicHeight();
            if (height <= 0) height = 1;
            // create bitmap
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // draw on canvas
            Canvas canvas = new Canvas(bmp);
            // Setting the bounds to the canvas size makes the drawable fill the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

        }
        return bmp;
    }


    /**
     * Returns a uniform index from 0 to size − 1, because Math.random() is below 1. Example: size
     * 5 and 0.99 give (int) 4.95 = 4. An empty list returns 0.
     */
    public int getRandomInt(List<Integer> listData) {
        double getrndm = Math.random();
        double getSize = listData.size();
        int returnrndm = (int) (getrndm * getSize);
        return returnrndm;
    }

    /**
     * Scrolls the row 100 px to the right, run on the UI thread 100 ms after the call.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and counts. The second stops the music and the service,
        // closes every activity in this task, and ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService ends the started state; the service itself goes away only once no screen
            // is bound to it.
            stopService(new Intent(Voilet_ten_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");

            // The cast holds because MusicService.onBind returns its MyBinder.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. Binding alone does not call
        // onStartCommand, so this does not start the music.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so this screen holds the binding only while it is
        // visible.
        unbindService(mServiceConnection);
    }
}

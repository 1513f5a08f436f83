/*
 * Runs a word-ordering exercise in which the eleven word images of one fixed English sentence are
 * dealt at random onto eleven tiles, and the user taps them in the order they believe forms the
 * sentence. onCreate shuffles the images onto the tiles and records the dealt order in arrayList2,
 * so a tile's index maps to its image. It then wires the tiles to getlist, which copies the tapped
 * image into a scrolling answer row and appends the matching word to sentance2. After the eleventh
 * tap the built text is compared, ignoring case, with sentace: a match opens AnimationGifActivity,
 * and a mismatch shows a dialog that restarts the activity with a fresh shuffle. Between onStart
 * and onStop the activity is bound to MusicService so the play and pause buttons can drive it, and
 * a second back press stops that service and ends the process.
 */
package project.com.spiritualforce.Sentance_eleven;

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

/**
 * All puzzle state lives in fields shared by the click listeners: the dealt order, the tap count,
 * the sentence built so far and the remaining row width. Restarting the activity is the only way
 * the code resets them.
 */
public class Yellow_eleven_Activity extends AppCompatActivity {
    /**
     * Tiles blue_circl_rl through blue_circl_rl_11 receive one word image each in onCreate. The
     * remaining tile fields are looked up without being given an image.
     */
    private ImageView blue_circl_rl15, blue_circl_rl_14, blue_circl_rl_13, blue_circl_rl_12, blue_circl_rl_11;
    private ImageView blue_circl_rl_10, blue_circl_rl9, blue_circl_rl8, blue_circl_rl7, blue_circl_rl6;
    private ImageView blue_circl_rl5, blue_circl_rl4, blue_circl_rl3, blue_circl_rl2, blue_circl_rl12, blue_circl_rl;
    /**
     * Kept as the Activity itself so the inflater and the AlertDialog.Builder in try_again_popup
     * get an Activity context.
     */
    final Context context = this;
    private ImageView pause_img, play_img, blue_circl_rl_15, blue_circl_rl_16;
    private RelativeLayout group_rl, main_rll;
    private LinearLayout liner_main;
    /**
     * img_o is overwritten on every getlist call, so it only ever points at the answer tile added
     * most recently.
     */
    private ImageView img_o, img_12, img_11, img_10, img9, img8, img7, img6, img5, img4, img3, img2, img1;
    private ImageView next_img_12, next_img_11, next_img_10, next_img9, next_img8, next_img7, next_img6, next_img5, next_img4, next_img3, next_img2;
    private ImageView next_img_15, next_img_16, next_img1, next_img_13, next_img_14;

    /**
     * arrayList is the pool drawn from while dealing and is empty once all eleven tiles are
     * filled. arrayList2 keeps the draws in order, so arrayList2.get(i) is the image on the tile
     * whose listener passes i.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private PopupWindow popupWindow1;
    private TextView title_tv, hindi_tv, ok_txt, sentace_tv;
    private MusicService mBoundService;
    private Vibrator vibrator;
    private HorizontalScrollView hsv;
    private MediaPlayer mp1;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Starts as the screen width in pixels and drops by px for every word placed, so it tracks how
     * much room the answer row has left.
     */
    private float scr_width;
    /**
     * Set to 35 dp converted to pixels in onCreate and used as the width budget for each placed
     * tile.
     */
    private float px;
    private boolean check = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_red_three_activity layout and recolours its main container with the
        // yellow rectangle drawable.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        hindi_tv = findViewById(R.id.hindi_tv);
        // Only the display text is set here; the answer check compares against the separate field
        // sentace, which has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");
        // MODE_PRIVATE keeps the preference file readable only by this app.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        // For example, a display density of 3.0 gives px = 35 * 3.0 = 105 pixels.
        px = 35 * context.getResources().getDisplayMetrics().density;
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
        // Only eleven images are dealt, filling tiles up to blue_circl_rl_11, so this twelfth tile
        // has no image and is hidden.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);
        group_rl = findViewById(R.id.group_rl);

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_awaken);
        arrayList.add(R.drawable.y_my);
        arrayList.add(R.drawable.y_ultimate);
        arrayList.add(R.drawable.y_destiney);
        Log.d("listdata", "size " + arrayList.size());
        // getRandomInt returns an index below the current pool size. Because the pool shrinks by
        // one after each draw, the eleven draws give every image exactly once, in random order.
        int element_no = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(element_no));
        // The drawn id is recorded before it is removed, so the value in arrayList2 at position 0
        // is the image on the first tile.
        arrayList2.add(arrayList.get(element_no));
        // element_no is a primitive int, so this calls remove(int index) rather than
        // remove(Object). Passing it boxed would look for an element equal to that number instead.
        arrayList.remove(element_no);
        blue_circl_rl.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl2.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl3.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl4.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl5.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl6.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl7.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl8.setImageDrawable(d);


        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl9.setImageDrawable(d);

        // The last two draws take the pool from two items down to zero, so getRandomInt is never
        // called on an empty list here.
        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl_10.setImageDrawable(d);

        element_no = getRandomInt(arrayList);
        d = getResources().getDrawable(arrayList.get(element_no));
        arrayList2.add(arrayList.get(element_no));
        arrayList.remove(element_no);
        blue_circl_rl_11.setImageDrawable(d);



        // commit() writes the preference change synchronously. Its boolean result is not checked.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        // mBoundService is only set once onServiceConnected has run after bindService in onStart.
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

        // Every tile listener follows the same pattern with its own index: hide the tile, show the
        // answer group, add the word, count the tap, and judge the answer once eleven words are
        // in.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view receives no touch events, so hiding the tile stops the same
                // word from being added twice and keeps count equal to the number of distinct
                // tiles placed.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches this tile because blue_circl_rl received the first draw in
                // onCreate.
                getlist(0, arrayList2);
                count = count + 1;
                // Eleven is the number of words dealt, so this holds only on the tap that places
                // the last tile.
                if (count == 11) {
                    // For a correct order, the words appended by getlist concatenate to "O" +
                    // "Supreme" + "Soul," + ... + "Destiny.", which is exactly sentace. The
                    // comparison ignores case.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the sentence built so far after each tap, including taps before the
                // eleventh.
                Log.e("abc", "def" + sentance2);

            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(2, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(3, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(4, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(5, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(6, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(7, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(8, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Index 9 matches the tenth draw, which was placed on blue_circl_rl_10.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Index 10 matches the eleventh and last draw, placed on blue_circl_rl_11.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // blue_circl_rl_12 was made invisible in onCreate, so taps do not reach this listener.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(12, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                getlist(13, arrayList2);
                count = count + 1;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
     * Builds a modal retry prompt; setCancelable(false) means back presses and outside taps do not
     * close it, so the OK button is the only way out.
     */
    private void try_again_popup() {
        View promptsView = LayoutInflater.from(context).inflate(
                R.layout.popup_try_again, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setView(promptsView);


        alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Starting a new instance and finishing this one discards the dealt order, count,
                // sentance2 and scr_width. The user gets a freshly shuffled board.
                Intent in = new Intent(getApplicationContext(), Yellow_eleven_Activity.class);
                startActivity(in);
                finish();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // The styling calls come after show() because AlertDialog creates its buttons only when it
        // is shown, so getButton before that returns no button to style.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * The target answer with words run together: getlist appends words without separators, keeping
     * the comma after "Soul" and the final period.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    /**
     * Grows by one word per placed tile and is compared with sentace once all eleven are placed.
     */
    private String sentance2 = "";
    /**
     * Counts placed tiles; only the value 11 triggers the answer check.
     */
    int count = 0;

    // Adds the chosen word tile to the answer row and appends its word to the built sentence.
    private void getlist(int element, ArrayList<Integer> arrayList2) {
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new tile view and appends it to liner_main, so the answer row shows
        // the words in tap order.
        View relativeTemplate = factory.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(relativeTemplate);
        img_o = (ImageView) relativeTemplate.findViewById(R.id.img_o);
        // The tile's image comes from arrayList2 by the tile index, not from the tapped ImageView
        // itself.
        Drawable dr = getResources().getDrawable(arrayList2.get(element));
        img_o.setImageDrawable(dr);
        // The word is identified by comparing against freshly loaded copies of each of the eleven
        // word drawables. First the shared ConstantState objects are compared; only if that fails
        // is the pixel comparison tried.
        Drawable.ConstantState drb = img_o.getDrawable()
                .getConstantState();
        Drawable.ConstantState drba = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_o).getConstantState();

        Drawable.ConstantState drb1 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_supreme).getConstantState();

        Drawable.ConstantState drb2 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_soul).getConstantState();

        Drawable.ConstantState drb22 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_i).getConstantState();
        Drawable.ConstantState drb3 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_have).getConstantState();
        Drawable.ConstantState drb4 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState drb5 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_do).getConstantState();
        Drawable.ConstantState drb6 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_awaken).getConstantState();
        Drawable.ConstantState drb7 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_my).getConstantState();
        Drawable.ConstantState drb8 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_ultimate).getConstantState();
        Drawable.ConstantState drb9 = ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.y_destiney).getConstantState();


        // Because || short-circuits, getBitmap and sameAs run only when the ConstantState test
        // fails. Branches are tried in sentence order and the first match wins, so at most one
        // word is appended per call.
        if ((drb != null && drba != null && drb.equals(drba))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed tile uses up px of width. For example, with a 1080 px screen and px =
            // 105, the width goes 975, 870 and so on, and reaches 30 after the tenth tile.
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            // In that example the tenth and eleventh tiles push scr_width below px, so they
            // trigger a scroll. scr_width is never restored, so once it is below px every later
            // tile scrolls.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb1 != null && drb.equals(drb1))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb2 != null && drb.equals(drb2))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma is part of the appended word so the built text lines up with the
            // punctuation in sentace.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb22 != null && drb.equals(drb22))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb3 != null && drb.equals(drb3))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb4 != null && drb.equals(drb4))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb5 != null && drb.equals(drb5))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb6 != null && drb.equals(drb6))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_awaken)))) {
            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb7 != null && drb.equals(drb7))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_my)))) {
            sentance2 = sentance2 + "My";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb8 != null && drb.equals(drb8))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((drb != null && drb9 != null && drb.equals(drb9))
                || this.getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_destiney)))) {
            // The final period is included so that a correctly ordered sentence ends exactly like
            // sentace.
            sentance2 = sentance2 + "Destiny.";
            scr_width = scr_width-px;

            Log.d("screenheight",scr_width+"");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns a Bitmap for pixel comparison: a BitmapDrawable's own bitmap directly, otherwise a
     * new ARGB_8888 bitmap the drawable is drawn into.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            bmp = bmpDrawable.getBitmap();
            return bmp;
        }

        // getIntrinsicWidth and getIntrinsicHeight report -1 for drawables with no natural size,
        // for example plain colour drawables. Such a drawable ends up as a 1×1 bitmap.
        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1; // Set default width if width is unknown

        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1; // Set default height if height is unknown

        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // A drawable paints only within its bounds, so they are set to cover the whole canvas
        // before draw(); otherwise the bitmap could stay blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    /**
     * Math.random() lies in [0, 1), so the truncated product is always in 0 to size - 1. For size
     * 11, 0.95 * 11 = 10.45 gives index 10.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }


    /**
     * Scrolls the answer row right by a fixed 100 px, not by px. The scroll is posted to run 100
     * ms later on the scroll view's message queue rather than at once.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
                           }
        }, 100);

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // backButtonCount starts at 0, so the first press only shows a hint. The count is never
        // reset, so any later press, however much later, exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // The music is stopped through the binding if connected, and the service is then
            // stopped by intent as well, so it is asked to stop even when no binding has connected
            // yet.
            stopService(new Intent(this, MusicService.class));

            // finishAffinity closes this activity and the ones below it in its task, and
            // System.exit(0) then ends the whole process.
            finishAffinity();
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    private int backpress, backButtonCount;

    /**
     * The same connection instance is passed to bindService in onStart and to unbindService in
     * onStop, which Android requires to match the unbind to the bind.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only because MusicService returns its MyBinder from onBind, which
            // holds for a service bound within the same process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    private boolean mServiceBound = false;

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not already running. The binding connects
        // asynchronously, so mBoundService stays null until onServiceConnected runs.
        bindService(new Intent(Yellow_eleven_Activity.this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here pairs with the bind in onStart, so each visible period of the activity
        // holds exactly one binding.
        unbindService(mServiceConnection);
    }
}

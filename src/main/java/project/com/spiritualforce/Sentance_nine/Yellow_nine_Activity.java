/*
 * Runs a word-ordering puzzle: thirteen word images are dealt in random order onto tiles, and the
 * player taps tiles to rebuild a fixed sentence. onCreate shuffles the drawable ids into
 * arrayList2 so that tile n shows entry n-1. Each tile's handler hides the tile, passes its index
 * to getlist and counts the tap. getlist adds a word view to a horizontal strip, works out which
 * image it shows and appends that word to sentance2. On the thirteenth tap, sentance2 is compared
 * case-insensitively with sentace: a match opens AnimationGifActivity and a mismatch shows a
 * restart dialog. Music controls go through a MusicService that is bound between onStart and
 * onStop.
 */
package project.com.spiritualforce.Sentance_nine;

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

public class Yellow_nine_Activity extends AppCompatActivity {
    /**
     * Same object as this, held as a Context for the dialog builder, the layout inflater and the
     * density lookup in onCreate.
     */
    final Context context = this;
    /**
     * Tiles blue_circl_rl through blue_circl_rl_13 each receive one shuffled word image in
     * onCreate and hide themselves when tapped.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,
            blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,
            blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12;
    /**
     * img_o is reassigned on every getlist call to the image inside the newest word view, and the
     * word lookup reads it right away.
     */
    private ImageView img_o,img_10,img_11,img_12,img1,img2,img3,img4,img5,img6,img7,img8,img9;
    private RelativeLayout group_rl,main_rll;
    private Vibrator vibrator;
    private TextView title_tv,sentace_tv,hindi_tv,ok_txt;
    private int backpress;
    private boolean check=true;
    /**
     * arrayList starts with the thirteen word drawable ids in sentence order and is emptied by the
     * shuffle. arrayList2 receives the ids in dealt order, so its index equals the tile number
     * minus one.
     */
    private ArrayList<Integer> arrayList,arrayList2;
    private ImageView pause_img;
    private ImageView play_img;
    /**
     * Target answer: the words joined with no spaces, with a comma only after the first Soul. It
     * matches exactly what getlist appends when the tiles are tapped in the correct order.
     */
    String sentace="OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Grows by one word per tap in getlist and is compared with sentace after the thirteenth tap.
     * A new instance starts it empty again.
     */
    private String sentance2="";
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    /**
     * scr_width starts as the display width in pixels and shrinks by px (35 dp in pixels) for each
     * added word. It estimates the room left in the strip and decides when scrolling begins.
     */
    private float scr_width,px;
    /**
     * Taps so far. Each tile hides itself when tapped, and an invisible view gets no more taps, so
     * thirteen taps means every dealt tile was used once.
     */
    int count =0;
    /**
     * Back presses seen so far. Nothing here resets it, so only the first press shows the warning
     * and any later press exits.
     */
    private int backButtonCount;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,
            next_img9,next_img_10,next_img_11,next_img_12,
            next_img_13,next_img_14,next_img_15,next_img_16;
    /**
     * Private preferences file game_preference. onCreate writes one entry through game_editor.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    private PopupWindow popupWindow1;
    /**
     * Binding completes asynchronously after onStart, so mBoundService is null until
     * onServiceConnected runs and every use checks it first.
     */
    private boolean mServiceBound = false;
    private MusicService mBoundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_red_eight_ layout; the yellow look comes from the background
        // resource set on main_rll below.
        setContentView(R.layout.activity_red_eight_);

        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);

        sentace_tv = findViewById(R.id.sentace_tv);
        hindi_tv = findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");

        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Width comes from the default display in pixels. px converts 35 dp to pixels; for
        // example, density 3.0 gives 105 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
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
        group_rl = findViewById(R.id.group_rl);

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The order of these adds is the sentence order, but the shuffle below discards it.
        // Correctness is judged only by the text that getlist appends.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_awaken);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_inner);
        arrayList.add(R.drawable.y_consciousness);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_soulll);

        Log.d("listdata", "size "+arrayList.size());

        // Deal step, repeated thirteen times: pick a random index among the remaining ids, record
        // that id in arrayList2, remove it so it cannot be dealt again, and show it on the next
        // tile. The list sizes run 13, 12, ... 1, so getRandomInt always receives a non-empty
        // list.
        int randomInt =getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(randomInt));
        arrayList2.add(arrayList.get(randomInt));
        // randomInt is a primitive int, so this calls remove by position, not remove by value.
        arrayList.remove(randomInt);
        blue_circl_rl.setImageDrawable(drawable1);

        int randomInt2 =getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(randomInt2));
        arrayList2.add(arrayList.get(randomInt2));
        arrayList.remove(randomInt2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int randomInt3 =getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(randomInt3));
        arrayList2.add(arrayList.get(randomInt3));
        arrayList.remove(randomInt3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int randomInt4 =getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(randomInt4));
        arrayList2.add(arrayList.get(randomInt4));
        arrayList.remove(randomInt4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int randomInt5 =getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(randomInt5));
        arrayList2.add(arrayList.get(randomInt5));
        arrayList.remove(randomInt5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int randomInt6 =getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(randomInt6));
        arrayList2.add(arrayList.get(randomInt6));
        arrayList.remove(randomInt6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int randomInt7 =getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(randomInt7));
        arrayList2.add(arrayList.get(randomInt7));
        arrayList.remove(randomInt7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int randomInt8 =getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(randomInt8));
        arrayList2.add(arrayList.get(randomInt8));
        arrayList.remove(randomInt8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int randomInt9 =getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(randomInt9));
        arrayList2.add(arrayList.get(randomInt9));
        arrayList.remove(randomInt9);
        blue_circl_rl9.setImageDrawable(drawable9);

        int randomInt10 =getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(randomInt10));
        arrayList2.add(arrayList.get(randomInt10));
        arrayList.remove(randomInt10);
        blue_circl_rl_10.setImageDrawable(drawable10);

        int randomInt11 =getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(randomInt11));
        arrayList2.add(arrayList.get(randomInt11));
        arrayList.remove(randomInt11);
        blue_circl_rl_11.setImageDrawable(drawable11);

        int randomInt12 =getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(randomInt12));
        arrayList2.add(arrayList.get(randomInt12));
        arrayList.remove(randomInt12);
        blue_circl_rl_12.setImageDrawable(drawable12);

        // Last deal: one id remains, so the index is 0 and arrayList ends empty.
        int randomInt13 =getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(randomInt13));
        arrayList2.add(arrayList.get(randomInt13));
        arrayList.remove(randomInt13);
        blue_circl_rl_13.setImageDrawable(drawable13);
        // commit writes the entry synchronously on the main thread and returns only when it is
        // stored.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Both music buttons do nothing until the service is bound, because mBoundService is null
        // until then.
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

        // The first tile holds arrayList2 entry 0. Its handler pattern is shared by the other
        // tiles: hide the tile, show group_rl, append the tile's word through getlist, then count
        // the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the tile's layout space, so the remaining tiles stay in place,
                // and an invisible view receives no further taps.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 because this tile was given arrayList2.get(0) in onCreate; passing a
                // different index would append another tile's word.
                getlist(0, arrayList2);
                count = count + 1;
                // Checked after the increment, so it fires on the tap that uses the last remaining
                // tile.
                if (count == 13) {
                    // Example: tapping O, Supreme, Soul (the y_soul tile, which appends Soul,), I,
                    // Have, To, Do, Awaken, The, Inner, Consciousness, Of, Soul yields exactly
                    // sentace. Tapping the two Soul tiles in the other order moves the comma to
                    // the end, and the check fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Passes the string extra view with the value red to the next screen.
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other order ends here. The dialog offers only a restart.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Second tile: the same flow, reading arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Third tile, reading arrayList2 index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Fourth tile, reading arrayList2 index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Fifth tile, reading arrayList2 index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Sixth tile, reading arrayList2 index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Seventh tile, reading arrayList2 index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Eighth tile, reading arrayList2 index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Ninth tile, reading arrayList2 index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Tenth tile, reading arrayList2 index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Eleventh tile, reading arrayList2 index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Twelfth tile, reading arrayList2 index 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Thirteenth tile, reading arrayList2 index 12, the last dealt id.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count = count + 1;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count = count + 1;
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
     * Shows a non-cancelable dialog, so the only way out is the OK button. OK starts a fresh copy
     * of this activity with a new shuffle, an empty sentence and count at 0, and finishes the
     * current instance.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater
                .from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
               // finish() after startActivity removes the failed instance, so pressing back does
               // not return to a completed puzzle.
               Intent i = new Intent(getApplicationContext(),Yellow_nine_Activity.class);
                startActivity(i);
                finish();
            }

        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // getButton is only usable after show(), because the dialog builds its buttons when it is
        // first shown; before that it returns null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the word at position k of l to the strip and appends its text to sentance2. The text is
     * chosen by comparing the image view's drawable against each of the thirteen word drawables in
     * turn, not by looking at the id l.get(k).
     */
    private void getlist(int k,ArrayList<Integer> l) {
        LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to liner_main, so each call appends one new
        // word view at the end of the strip.
        View convertView = li.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(convertView);

        img_o = convertView.findViewById(R.id.img_o);
        img_o.setImageDrawable(getResources().getDrawable(l.get(k)));

        // Drawables loaded from the same resource normally share one ConstantState, so comparing
        // states is a cheap way to tell which resource produced the image. All thirteen reference
        // states are loaded on every call.
        Drawable.ConstantState s1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState s2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState s3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState s4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState s5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i).getConstantState();
        Drawable.ConstantState s6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have).getConstantState();
        Drawable.ConstantState s7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState s8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do).getConstantState();
        Drawable.ConstantState s9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_awaken).getConstantState();
        Drawable.ConstantState s10= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the).getConstantState();
        Drawable.ConstantState s11= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_inner).getConstantState();
        Drawable.ConstantState s12= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_consciousness).getConstantState();
        Drawable.ConstantState s13= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        Drawable.ConstantState s14= ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soulll).getConstantState();

        // append the word shown by the tapped tile to the built sentence
        if (s1!=null && s2!=null && s1.equals(s2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            // Reached when the image is y_o by shared state or, failing that, by identical pixels.
            // && binds tighter than ||, so the pixel comparison runs whenever the state check
            // fails.
            sentance2=sentance2 + "O";
            Log.e("hxcbg",sentance2);
            // Charges 35 dp of strip width for this word, whatever its real width. Example: a
            // width of 1080 px and density 3.0 give px 105. After nine words 135 px remain; after
            // the tenth, 30 px remain, which is below 105, so scrolling starts with the tenth
            // word.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            // Once scr_width is below px it only keeps falling, so every later word also triggers
            // a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s3!=null && s1.equals(s3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme)))) {
            // Branches are tried from top to bottom and the first match wins. An image whose
            // pixels equal an earlier word's drawable therefore takes that earlier word.
            sentance2=sentance2 + "Supreme";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s4!=null && s1.equals(s4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul)))) {
            // y_soul appends a comma and y_soulll does not. That comma is why the order of the two
            // Soul tiles decides the result.
            sentance2=sentance2 + "Soul,";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s5!=null && s1.equals(s5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i)))) {
            sentance2=sentance2 + "I";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s6!=null && s1.equals(s6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have)))) {
            sentance2=sentance2 + "Have";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s7!=null && s1.equals(s7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to)))) {
            sentance2=sentance2 + "To";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s8!=null && s1.equals(s8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_do)))) {
            sentance2=sentance2 + "Do";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s9!=null && s1.equals(s9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_awaken)))) {
            sentance2=sentance2 + "Awaken";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s10!=null && s1.equals(s10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_the)))) {
            sentance2=sentance2 + "The";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s11!=null && s1.equals(s11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_inner)))) {
            sentance2=sentance2 + "Inner";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s12!=null && s1.equals(s12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_consciousness)))) {
            sentance2=sentance2 + "Consciousness";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s13!=null && s1.equals(s13) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of)))) {
            sentance2=sentance2 + "Of";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (s1!=null && s14!=null && s1.equals(s14) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soulll)))) {
            // Last branch. If no branch matches, nothing is appended and no width is charged,
            // although the word view has already been added.
            sentance2=sentance2 + "Soul";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns pixels for comparison with Bitmap.sameAs. A BitmapDrawable hands back its own
     * bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Intrinsic size is -1 for drawables that have none, such as a plain color, and
            // createBitmap rejects non-positive sizes, so each side is raised to at least 1.
            if (w <= 0) {
                w = 1;
            }
            if (h <= 0) {
                h = 1;
            }

            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable draws only into its bounds; without setBounds it would paint nothing and
            // every rendered bitmap would stay blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a uniform index from 0 to size-1. Math.random() lies in [0,1), so for size 13 the
     * product is below 13 and truncation gives 0 to 12. The list must be non-empty: size 0 yields
     * 0, which is not a valid index.
     */
    public  int getRandomInt(List<Integer> list) {
        int rand =(int)(Math.random()*(double)list.size());
        return  rand;
    }

    /**
     * Scrolls the strip 100 px to the right after a 100 ms delay. The delay gives the just-added
     * word view time to be laid out, since smoothScrollBy stops at the current content width.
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
     * finishAffinity needs API 16, which the annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second press: stop playback, stop the service so it does not keep running, close every
        // activity in this task's affinity, then end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        } else {
            // The first press only shows a warning and arms the exit for the next press.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding here and unbinding in onStop keeps the two calls paired for each visible period.
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        bindService(new Intent(this, MusicService.class),
                mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must match the bindService call in onStart; unbinding a connection that is not bound
        // throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }

    // Service Connection (Bind)
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Called when the service's process is lost, not on unbindService. mBoundService keeps its
        // old reference.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // Runs on the main thread once binding completes. The cast assumes the returned binder
            // is a MusicService.MyBinder.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

/*
 * Runs a sentence-ordering puzzle. onCreate shuffles thirteen word images onto the first thirteen
 * tiles. Each tap hides a tile and calls getlist, which adds the word to a scrolling row, works
 * out which word the image shows and appends its text to sentance2. After the thirteenth tap the
 * built text is compared case-insensitively with sentace: a match opens AnimationGifActivity, and
 * a mismatch shows a dialog whose button restarts this activity with a fresh shuffle. Music comes
 * from MusicService, which is bound in onStart and unbound in onStop, and two back presses stop it
 * and end the process.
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
import android.graphics.drawable.Drawable.ConstantState;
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
 * All puzzle progress lives in fields shared between the click listeners in onCreate and getlist.
 * This covers the shuffled order, the tap count, the remaining width and the built sentence. A
 * retry therefore starts a new instance rather than resetting these fields one by one.
 */
public class Yellow_eight_Activity extends AppCompatActivity {
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private TextView sentace_tv, hindi_tv, title_tv, ok_txt;
    final Context context = this;
    private boolean check = true;
    /**
     * The answer key is the prompt's words joined with no spaces, with the comma after the first
     * Soul and the final full stop kept. These are exactly the fragments getlist appends, so each
     * fragment here must match one branch there, or the check can never succeed.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * onCreate writes to this file only through game_editor, storing the open_entity key once at
     * startup.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView play_img, pause_img;
    /**
     * scr_width starts as the display width in pixels and loses px for every recognised tile; px
     * is 35dp converted to pixels using the screen density.
     */
    private float scr_width, px;
    private RelativeLayout group_rl, main_rll;
    private MediaPlayer mp1;
    /**
     * arrayList is the pool of unplaced word image ids and is emptied by the shuffle. arrayList2
     * receives the ids in draw order, so slot i holds the image shown on the (i+1)th tile, and
     * getlist reads that slot back.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    private ImageView img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12,
            next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hsv;
    /**
     * Grows by one word fragment per recognised tap, in tap order, and is compared with sentace
     * only after the thirteenth tap.
     */
    private String sentance2 = "";
    private Vibrator vibrator;
    /**
     * Incremented once per tile tap; the answer check runs when it reaches 13, and nothing here
     * sets it back to zero.
     */
    int count = 0;
    /**
     * backButtonCount decides whether a back press only warns or exits.
     */
    private int backButtonCount, backpress;
    /**
     * Stays null until onServiceConnected runs. The play, pause and back handlers skip it until
     * then.
     */
    private MusicService mBoundService;
    /**
     * Set true when the connection arrives and false when onServiceDisconnected reports the
     * service lost.
     */
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // Yellow background for the panel; the layout itself is shared with another colour's
        // screen.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The prompt the player sees, with spaces; sentace holds the same words without them for
        // the comparison.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Every Soul Of Creation.");
        hindi_tv.setText("हे परमात्मा, मुझे हर जिव का कल्याण करना है।");
        // MODE_PRIVATE limits the file to this app; the editor is kept as a field, but onCreate is
        // its only user.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Worked example: at density 3.0, px is 105. On a 1080-pixel-wide screen, scr_width is 135
        // after nine tiles, which is not below 105, and 30 after the tenth. So the tenth tile and
        // every tile after it schedule a scroll.
        scr_width = displayMetrics.widthPixels;
        px = context.getResources().getDisplayMetrics().density * 35.0F;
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

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Thirteen ids in sentence order. y_of appears twice because the sentence contains Of
        // twice, while y_soul and y_soull are separate images for the two Soul words.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_welfare);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_every);
        arrayList.add(R.drawable.y_soull);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_creation);
        Log.d("listdata", "size " + arrayList.size());
        // Each of the thirteen draw blocks does the same four steps: pick a random index into what
        // is left of the pool, copy that id to arrayList2, remove it from the pool, and show it on
        // the next tile. Thirteen draws against thirteen ids leave the pool empty and make
        // arrayList2 a random permutation.
        int randnum = getRandomInt(arrayList);
        Drawable draw = getResources().getDrawable(arrayList.get(randnum));
        arrayList2.add(arrayList.get(randnum));
        // remove is given a primitive int, so Java picks remove(int index) and deletes by
        // position, not the first element equal to the value.
        arrayList.remove(randnum);
        blue_circl_rl.setImageDrawable(draw);

        int randnum1 = getRandomInt(arrayList);
        Drawable draw1 = getResources().getDrawable(arrayList.get(randnum1));
        arrayList2.add(arrayList.get(randnum1));
        arrayList.remove(randnum1);
        // The pool now holds eleven ids, so the next index is drawn from 0 to 10.
        blue_circl_rl2.setImageDrawable(draw1);

        int randnum2 = getRandomInt(arrayList);
        Drawable draw2 = getResources().getDrawable(arrayList.get(randnum2));
        arrayList2.add(arrayList.get(randnum2));
        arrayList.remove(randnum2);
        blue_circl_rl3.setImageDrawable(draw2);

        int randnum3 = getRandomInt(arrayList);
        Drawable draw3 = getResources().getDrawable(arrayList.get(randnum3));
        arrayList2.add(arrayList.get(randnum3));
        arrayList.remove(randnum3);
        blue_circl_rl4.setImageDrawable(draw3);

        int randnum4 = getRandomInt(arrayList);
        Drawable draw4 = getResources().getDrawable(arrayList.get(randnum4));
        arrayList2.add(arrayList.get(randnum4));
        arrayList.remove(randnum4);
        blue_circl_rl5.setImageDrawable(draw4);

        int randnum5 = getRandomInt(arrayList);
        Drawable draw5 = getResources().getDrawable(arrayList.get(randnum5));
        arrayList2.add(arrayList.get(randnum5));
        arrayList.remove(randnum5);
        blue_circl_rl6.setImageDrawable(draw5);

        int randnum6 = getRandomInt(arrayList);
        Drawable draw6 = getResources().getDrawable(arrayList.get(randnum6));
        arrayList2.add(arrayList.get(randnum6));
        arrayList.remove(randnum6);
        blue_circl_rl7.setImageDrawable(draw6);

        int randnum7 = getRandomInt(arrayList);
        Drawable draw7 = getResources().getDrawable(arrayList.get(randnum7));
        arrayList2.add(arrayList.get(randnum7));
        arrayList.remove(randnum7);
        blue_circl_rl8.setImageDrawable(draw7);

        int randnum8 = getRandomInt(arrayList);
        Drawable draw8 = getResources().getDrawable(arrayList.get(randnum8));
        arrayList2.add(arrayList.get(randnum8));
        arrayList.remove(randnum8);
        blue_circl_rl9.setImageDrawable(draw8);

        int randnum9 = getRandomInt(arrayList);
        Drawable draw9 = getResources().getDrawable(arrayList.get(randnum9));
        arrayList2.add(arrayList.get(randnum9));
        arrayList.remove(randnum9);
        blue_circl_rl_10.setImageDrawable(draw9);

        int randnum10 = getRandomInt(arrayList);
        Drawable draw10 = getResources().getDrawable(arrayList.get(randnum10));
        arrayList2.add(arrayList.get(randnum10));
        arrayList.remove(randnum10);
        blue_circl_rl_11.setImageDrawable(draw10);


        int randnum11 = getRandomInt(arrayList);
        Drawable draw11 = getResources().getDrawable(arrayList.get(randnum11));
        arrayList2.add(arrayList.get(randnum11));
        arrayList.remove(randnum11);
        blue_circl_rl_12.setImageDrawable(draw11);

        // Only one id is left at this point, so getRandomInt returns 0 and this draw takes it,
        // emptying the pool.
        int randnum12 = getRandomInt(arrayList);
        Drawable draw12 = getResources().getDrawable(arrayList.get(randnum12));
        arrayList2.add(arrayList.get(randnum12));
        arrayList.remove(randnum12);
        blue_circl_rl_13.setImageDrawable(draw12);

        // commit writes synchronously, so the value is stored before onCreate returns and before
        // any tile can be tapped.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        // Both music buttons do nothing until onServiceConnected has stored the service reference.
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

        // Each tile listener follows the same steps: hide the tile, reveal group_rl, pass the
        // tile's draw index to getlist, then count the tap. An INVISIBLE view receives no touch
        // events, so a tile cannot be counted twice.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the id drawn first, which is the image this tile shows.
                getlist(0, arrayList2);
                count++;
                // Taps one to twelve only extend sentance2; only the tap that makes count 13
                // triggers the check.
                if (count == 13) {
                    // On success AnimationGifActivity is started, but finish is not called here,
                    // so this activity stays on the back stack.
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                // Index 1 is the second drawn id, shown on this tile.
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {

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
                // Index 2 is the third drawn id; the same index-to-tile pairing holds for every
                // listener.
                getlist(2, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {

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
                // The check still runs here if this is the thirteenth tap, whatever order the
                // tiles were tapped in.
                getlist(5, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                getlist(9, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                getlist(10, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else {
                        // This is the same mismatch branch as in the other listeners, written as
                        // an else block.
                        if (!(sentace.equalsIgnoreCase(sentance2))) {
                            try_again_popup();
                        }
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
                getlist(11, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                // Index 12 is the last drawn id, the one taken when the pool held a single
                // element.
                getlist(12, arrayList2);
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                count++;
                if (count == 13) {
                    if ((sentace.equalsIgnoreCase(sentance2))) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


    }


    private void try_again_popup() {
        // The inflated popup_try_again layout becomes the dialog body, with a null parent because
        // the dialog supplies its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back and outside taps cannot dismiss it, and the ok button is the
        // only way out.
        builder.setCancelable(false);
        builder.setView(view);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance and finishing this one resets count, sentance2 and
                // scr_width and reshuffles the tiles, because all of that is set up in onCreate.
                Intent intent = new Intent(getApplicationContext(), Yellow_eight_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // getButton returns a button only after show has built the dialog's views, so the colour
        // and size must be applied after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    // Shows the chosen word tile and appends its word to the built sentence
    private void getlist(int position, ArrayList<Integer> arrayList2) {
        // getlist is called from the tile listeners with the tapped tile's draw index and the
        // shared arrayList2.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent and then appended to liner_main, so tiles appear in the order
        // they were tapped.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        // The word is taken from arrayList2 by position, the tile's draw index, not read from the
        // tapped view.
        Drawable drawq = getResources().getDrawable(arrayList2.get(position));
        img_o.setImageDrawable(drawq);
        // Drawables loaded from the same resource share one ConstantState through the Resources
        // cache, so equals against a fresh copy of each candidate is a cheap identity test.
        ConstantState isLoadedImgDrawable = img_o.getDrawable().getConstantState();
        ConstantState drawQuestion = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        ConstantState drawQuestion2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        ConstantState drawQuestion3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        ConstantState drawQuestion4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i).getConstantState();
        ConstantState drawQuestion5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have).getConstantState();
        ConstantState drawQuestion6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        ConstantState drawQuestion7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do).getConstantState();
        ConstantState drawQuestion8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_welfare).getConstantState();
        ConstantState drawQuestion9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        ConstantState drawQuestion10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_every).getConstantState();
        ConstantState drawQuestion11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soull).getConstantState();
        ConstantState drawQuestion12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        ConstantState drawQuestion13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_creation).getConstantState();
        // Each test reads as (state not null and equal) or bitmap match, because && binds tighter
        // than ||. When the state test fails, getBitmap renders both images and sameAs compares
        // size, config and every pixel. Branches are tried in sentence order and the first match
        // wins. If none matches, the tile still shows, but sentance2 and scr_width stay unchanged.
        if (isLoadedImgDrawable != null && drawQuestion != null && isLoadedImgDrawable.equals(drawQuestion) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Every recognised word uses up px of width, whatever the word's length.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            // Once less than one tile width remains, each further tile schedules a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion2 != null && isLoadedImgDrawable.equals(drawQuestion2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion3 != null && isLoadedImgDrawable.equals(drawQuestion3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma belongs to this first Soul only; y_soull appends plain Soul. Swapping the
            // two Soul tiles therefore yields Soul at the first position and Soul, later, which
            // fails the check.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion4 != null && isLoadedImgDrawable.equals(drawQuestion4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion5 != null && isLoadedImgDrawable.equals(drawQuestion5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion6 != null && isLoadedImgDrawable.equals(drawQuestion6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 += "To";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion7 != null && isLoadedImgDrawable.equals(drawQuestion7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do)))) {
            sentance2 += "Do";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion8 != null && isLoadedImgDrawable.equals(drawQuestion8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_welfare)))) {
            sentance2 += "Welfare";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion9 != null && isLoadedImgDrawable.equals(drawQuestion9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of)))) {
            // Both y_of tiles append the same Of, so the order of those two tiles between
            // themselves never changes the result.
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion10 != null && isLoadedImgDrawable.equals(drawQuestion10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_every)))) {
            sentance2 += "Every";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion11 != null && isLoadedImgDrawable.equals(drawQuestion11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soull)))) {
            // No comma here, matching the second Soul in sentace before Of Creation.
            sentance2 += "Soul";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion12 != null && isLoadedImgDrawable.equals(drawQuestion12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of)))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((isLoadedImgDrawable != null && drawQuestion13 != null && isLoadedImgDrawable.equals(drawQuestion13)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_creation)))) {
            // Creation carries the closing full stop, which is why it must be the last tile
            // tapped.
            sentance2 += "Creation.";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }


        }
    }

    /**
     * Returns pixels for sameAs. A BitmapDrawable hands back its own bitmap directly; any other
     * drawable is drawn onto a new ARGB_8888 canvas at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Drawables with no intrinsic size, such as a ColorDrawable, report -1 here, which the
        // clamp below turns into 1.
        final int width = drawable.getIntrinsicWidth();

        final int height = drawable.getIntrinsicHeight();

        // Drawables without an intrinsic size are rendered as 1x1
        bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the canvas, because a drawable with empty bounds draws nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Picks a uniform index from 0 to size-1. Math.random is below 1, so with size 13 the largest
     * result is (int)(0.999 * 13) = 12. An empty list yields 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> myList) {
        return (int) (Math.random() * myList.size());
    }

    /**
     * The 100 ms delay lets the tile just added by getlist take part in a layout pass first.
     * smoothScrollBy then animates 100 pixels to the right and clamps at the end of the content.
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
     * finishAffinity needs API 16, which the RequiresApi annotation declares.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Nothing resets backButtonCount, so once the warning toast has been shown, any later back
        // press exits.
        if (backButtonCount >= 1) {
            // stopMusic is reached only if the connection has delivered the service; stopService
            // below runs either way.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }

            Intent i = new Intent(this, MusicService.class);
            stopService(i);
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity, and System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The reference arrives later
        // through onServiceConnected on the main thread, not on return from bindService.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with the bind in onStart, so each start and stop cycle binds and unbinds
        // once.
        unbindService(mServiceConnection);
    }

     /**
      * Initialised with the instance, so it already exists when onStart first passes it to
      * bindService.
      */
     private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The framework calls this when the service's process is lost, not in response to
            // unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast succeeds only when the service returns its own local MyBinder, which
            // requires it to run in this app's process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

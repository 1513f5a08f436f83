/*
 * Runs a sentence-ordering puzzle. onCreate shuffles thirteen word images onto thirteen tappable
 * buttons. Each tap hides its button and passes that button's image to getlist, which adds a copy
 * to a horizontal row and appends the matching word piece to sentance2. A shared tap counter
 * reaches 13 once every button has been tapped, and then sentance2 is compared with sentace,
 * ignoring case. A match stores a preference and opens AnimationGifActivity; a mismatch shows a
 * dialog that relaunches this screen with a fresh shuffle. Music comes from MusicService, bound in
 * onStart, unbound in onStop, and driven by the play, pause and back handlers.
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
 * All state lives in fields of one activity instance. Relaunching the activity, as the try-again
 * dialog does, is what resets the shuffle, the tap count, the built sentence and the width budget.
 */
public class Red_four_Activity extends AppCompatActivity {
    /**
     * Holds the activity itself for calls that take an explicit Context: the density lookup,
     * layout inflation and the try-again dialog builder.
     */
    final Context context = this;
    /**
     * Row inside the horizontal scroller. getlist appends one inflated word view per tap, so its
     * children follow the order of the taps.
     */
    private LinearLayout liner_main;
    private TextView ok_txt;
    /**
     * Pool of the thirteen word drawable ids, added in sentence order. onCreate removes one entry
     * per random draw, so the pool is empty once all thirteen buttons are filled.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Drawable ids in button order: index i holds the image placed on button i + 1. Each click
     * handler passes its fixed index here to getlist, which then shows the same image that was
     * tapped.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private HorizontalScrollView hori_z;
    private PopupWindow popupWindow1;
    private ImageView img_o,play_img,blue_circl_rl2,next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9;
    /**
     * blue_circl_rl through blue_circl_rl_13 are the thirteen tappable word buttons that onCreate
     * fills and wires.
     */
    private ImageView blue_circl_rl, next_img_10, next_img_11, next_img_12, next_img_13,next_img_14,next_img_15,next_img_16,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10;
private  ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private ImageView blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16;
    private ImageView pause_img;
    private TextView sentace_tv, title_tv;
    private MediaPlayer mp1;
    private ImageView blue_circl_rl12, blue_circl_rl15;
    /**
     * Looked up by the id hori_z. It is the scroller that autoSmoothScroll moves.
     */
    private HorizontalScrollView hsv;
    private boolean check = true;
    /**
     * Target text. Concatenated in the correct order, the word pieces that getlist appends give
     * exactly this string, including the comma after Soul and the period after Bliss.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Sentence built from taps, one word piece per getlist call. It starts empty and only a new
     * activity instance resets it.
     */
    private String sentance2 = "";
    /**
     * Number of word buttons tapped. Each button hides itself on its first tap, so the value
     * reaches 13 only after all thirteen have been tapped.
     */
    int count=0;
    private Vibrator vibrator;
    /**
     * Private preferences file named game_preference. The editor below is created once in onCreate
     * and reused by every success branch.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private RelativeLayout main_relative, main_rll,group_rl;
    /**
     * Starts as the screen width in pixels and loses px for each word that getlist recognises.
     * Once it falls below px, every further word also triggers a scroll.
     */
    private float scr_width;
    /**
     * Width budget per word: 35 dp converted to pixels, e.g. 105 px at density 3.0.
     */
    private float px;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_four_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_relative = (RelativeLayout) findViewById(R.id.main_relative);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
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

        // The order of the adds below is the sentence order, the same order as the pieces in
        // sentace.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_achieve);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_infinite);
        arrayList.add(R.drawable.r_boundless);
        arrayList.add(R.drawable.r_state);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_bliss);
        // The window width in pixels becomes the starting budget for the scroll check in getlist.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        px = 35 * density;
        Log.d("listdata", "size " + arrayList.size());
        // Draw without replacement. Each step picks a random index in the remaining pool, records
        // that id in the next slot of arrayList2, removes it from the pool and shows it on the
        // next button. The pool shrinks from 13 to 1, so the last draw always takes index 0 and
        // each word lands on exactly one button.
        int rand = getRandomInt(arrayList);
        Drawable myDrawable1 = getResources().getDrawable(arrayList.get(rand));
        arrayList2.add(arrayList.get(rand));
        // rand is a primitive int, so remove(int) removes by position and not by the Integer
        // value.
        arrayList.remove(rand);
        blue_circl_rl.setImageDrawable(myDrawable1);
        int rand2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(rand2));
        arrayList2.add(arrayList.get(rand2));
        arrayList.remove(rand2);
        blue_circl_rl2.setImageDrawable(myDrawable2);
        int rand3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(rand3));
        arrayList2.add(arrayList.get(rand3));
        arrayList.remove(rand3);
        blue_circl_rl3.setImageDrawable(myDrawable3);
        int rand4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(rand4));
        arrayList2.add(arrayList.get(rand4));
        arrayList.remove(rand4);
        blue_circl_rl4.setImageDrawable(myDrawable4);
        int rand5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(rand5));
        arrayList2.add(arrayList.get(rand5));
        arrayList.remove(rand5);
        blue_circl_rl5.setImageDrawable(myDrawable5);
        int rand6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(rand6));
        arrayList2.add(arrayList.get(rand6));
        arrayList.remove(rand6);
        blue_circl_rl6.setImageDrawable(myDrawable6);
        int rand7 = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(rand7));
        arrayList2.add(arrayList.get(rand7));
        arrayList.remove(rand7);
        blue_circl_rl7.setImageDrawable(myDrawable7);
        int rand8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(rand8));
        arrayList2.add(arrayList.get(rand8));
        arrayList.remove(rand8);
        blue_circl_rl8.setImageDrawable(myDrawable8);
        int rand9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(rand9));
        arrayList2.add(arrayList.get(rand9));
        arrayList.remove(rand9);
        blue_circl_rl9.setImageDrawable(myDrawable9);
        int rand10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(rand10));
        arrayList2.add(arrayList.get(rand10));
        arrayList.remove(rand10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);
        int rand11 = getRandomInt(arrayList);
        Drawable myDrawable11 = getResources().getDrawable(arrayList.get(rand11));
        arrayList2.add(arrayList.get(rand11));
        arrayList.remove(rand11);
        blue_circl_rl_11.setImageDrawable(myDrawable11);
        int rand12 = getRandomInt(arrayList);
        Drawable myDrawable12 = getResources().getDrawable(arrayList.get(rand12));
        arrayList2.add(arrayList.get(rand12));
        arrayList.remove(rand12);
        blue_circl_rl_12.setImageDrawable(myDrawable12);
        int rand13 = getRandomInt(arrayList);
        Drawable myDrawable13 = getResources().getDrawable(arrayList.get(rand13));
        arrayList2.add(arrayList.get(rand13));
        arrayList.remove(rand13);
        blue_circl_rl_13.setImageDrawable(myDrawable13);
        // Opened after the buttons are filled and before any listener can run; only the success
        // branches below write to it.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Both music buttons do nothing until onServiceConnected has delivered the service,
        // because mBoundService is still null before then.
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
        // All thirteen word-button handlers have this shape and differ only in the view they hide
        // and the arrayList2 index they pass: button n uses n - 1.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button blocks a second tap on it, so count and sentance2 take each
                // word once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl becomes visible on the first tap and stays so; later taps repeat the
                // same setting.
                group_rl.setVisibility(View.VISIBLE);
                // The word is appended before the count check, so the thirteenth tap is part of
                // the comparison.
                getlist(0,arrayList2);
                count++;
                // Example: tapping the words in sentence order leaves sentance2 equal to sentace
                // and takes the success path. Tapping Supreme first makes the string start with
                // Supreme instead of O, so the comparison fails and the try-again dialog opens.
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the value is stored before
                        // AnimationGifActivity starts. This activity is not finished here and
                        // stays on the back stack.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Passes the string extra view with the value blue to the animation
                        // screen.
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the partial sentence after every tap, under the tag abc.
                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                getlist(3,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Last button, index 12. Like the others it can be tapped at any point; whichever tap is
        // the thirteenth runs the check.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
     * Builds and shows a blocking dialog around the popup_try_again layout. Its only action
     * restarts the puzzle.
     */
    private void try_again_popup() {
        View views = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        // Not cancelable, so neither back nor a touch outside can dismiss it; OK is the only way
        // out.
        alert.setCancelable(false);
        alert.setView(views);
        alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // Starts a new instance of this activity, which reshuffles the buttons and begins
               // with an empty sentance2 and a count of zero. The current instance is then
               // finished so it does not stay underneath.
               Intent intent=new Intent(getApplicationContext(),Red_four_Activity.class);
               startActivity(intent);
               finish();
            }
        });
        AlertDialog dialog = alert.create();

        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // AlertDialog creates its buttons only when shown and getButton returns null before that,
        // so the colour and size are set after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize uses scaled pixels, so this is 25 sp.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the tapped word image to the row, appends its word to the built sentence
    // and scrolls the row once it runs out of screen width.
    private void getlist(int index, ArrayList<Integer> arrayList2) {

        // Inflates a fresh word view on each call and appends it at the end of liner_main, so the
        // row shows images in tap order.
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        // index picks the button's slot in arrayList2, which holds the drawable id that onCreate
        // put on that button.
        Drawable drawable1 = getResources().getDrawable(arrayList2.get(index));

         img_o.setImageDrawable(drawable1);


        // To find out which word was added, the shown drawable is compared with each word drawable
        // in turn: first by ConstantState equality and, if that test fails, by rendering both to
        // bitmaps and comparing their pixels with sameAs.
        Drawable.ConstantState iterator = img_o.getDrawable().getConstantState();
        Drawable.ConstantState drawable = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_o).getConstantState();
        Drawable.ConstantState drawable_supreme = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState drawable_soul = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_soul).getConstantState();
        Drawable.ConstantState drawable_i = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_i).getConstantState();
        Drawable.ConstantState drawable_have = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_have).getConstantState();
        Drawable.ConstantState drawable_to = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_to).getConstantState();
        Drawable.ConstantState drawable_achieve = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_achieve).getConstantState();
        Drawable.ConstantState drawable_the = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_the).getConstantState();
        Drawable.ConstantState drawable_infinite = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_infinite).getConstantState();
        Drawable.ConstantState drawable_boundless = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_boundless).getConstantState();
        Drawable.ConstantState drawable_state = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_state).getConstantState();
        Drawable.ConstantState drawable_of = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_of).getConstantState();
        Drawable.ConstantState drawable_bliss = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_bliss).getConstantState();

        // && binds tighter than ||, so each test reads (both states non-null and equal) ||
        // (bitmaps identical). The bitmap fallback runs in every branch reached whose state test
        // fails. The first matching branch wins; if none matches, nothing is appended and the
        // width budget stays unchanged.
        if (iterator != null && drawable != null && iterator.equals(drawable)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_o)))
                ) {


            // Each branch appends the piece as it is written in sentace, so a correct tap order
            // rebuilds sentace exactly.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Example: width 1080 and px 105. After nine words the budget is 135, which is not
            // below 105. The tenth word leaves 30, which is below 105, so scrolling starts, and it
            // repeats for every later word as the budget keeps falling.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (iterator != null && drawable_supreme != null && iterator.equals(drawable_supreme)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_supeme )))) {
            // Image r_supeme maps to the piece Supreme; the budget step matches the O branch.
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_soul != null && iterator.equals(drawable_soul)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_soul )))) {
            // The comma after Soul is part of the piece, matching the comma in sentace.
            sentance2 += "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_i != null && iterator.equals(drawable_i)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_i )))) {
            sentance2 += "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_have != null && iterator.equals(drawable_have)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_have )))) {
            sentance2 += "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_to != null && iterator.equals(drawable_to)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_to )))) {
            sentance2 += "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_achieve != null && iterator.equals(drawable_achieve)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_achieve )))) {
            sentance2 += "Achieve";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_the != null && iterator.equals(drawable_the)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_the )))) {
            sentance2 += "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_infinite != null && iterator.equals(drawable_infinite)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_infinite )))) {
            sentance2 += "Infinite";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_boundless != null && iterator.equals(drawable_boundless)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_boundless )))) {
            sentance2 += "Boundless";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if (iterator != null && drawable_state != null && iterator.equals(drawable_state)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_state )))) {
            sentance2 += "State";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_of != null && iterator.equals(drawable_of)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_of )))) {
            sentance2 += "Of";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);

        } else if (iterator != null && drawable_bliss != null && iterator.equals(drawable_bliss)
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_bliss )))) {
            // The final piece carries the period that ends sentace.
            sentance2 += "Bliss.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }

    }


    /**
     * Returns a Bitmap for any drawable. A BitmapDrawable gives its own bitmap; any other type is
     * drawn onto a new ARGB_8888 bitmap of its intrinsic size. getlist uses it for the pixel
     * comparison.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1. Clamping to at least 1 keeps
            // createBitmap from rejecting a non-positive size, so such a drawable becomes a 1x1
            // bitmap.
            w = w > 0 ? w : 1;
            h = h > 0 ? h : 1;
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the whole canvas before drawing, so the drawable fills the bitmap
            // instead of painting into its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    /**
     * Returns a uniform index in [0, size). Math.random lies in [0, 1), so with 13 entries and d =
     * 0.99 the product 12.87 truncates to 12. With one entry it always returns 0. onCreate never
     * calls it on an empty list, since it makes thirteen draws from thirteen entries.
     */
    public int getRandomInt(List<Integer> arrayList2) {
        double d = Math.random();

        return (int) ((arrayList2.size()) * d);
    }


    /**
     * Posts to the scroller's message queue, so the scroll runs 100 ms later on the UI thread and
     * animates the row 100 px to the right. HorizontalScrollView clamps the target to its scroll
     * range.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }
    /**
     * Back presses seen so far. It is never reset, so a second press at any later time exits.
     */
    private int backButtonCount;

    /**
     * finishAffinity needs API level 16 (JELLY_BEAN), which the annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // On the second press: stops playback if the service is bound, stops MusicService,
        // finishes this task's activities and ends the process.
        if (backButtonCount >= 1)
        {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        }
        else {
            // The first press only shows a warning and counts it.
            Toast.makeText(getApplicationContext(),"Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**bind**/
    private boolean mServiceBound = false;
    /**
     * Set only in onServiceConnected. The play, pause and back handlers skip it until then.
     */
    private MusicService mBoundService;

    private int backpress;

    /**
     * Receives the service through MusicService.MyBinder. The cast holds when MusicService returns
     * that binder from its onBind in the same process.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared when the connection is lost.
            mServiceBound = false;
        }
        // Runs asynchronously after bindService in onStart. Until it runs, the handlers that check
        // mBoundService for null skip their music calls.
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    @Override
    protected void onStart() {
        super.onStart();

        // bind music service
        Log.d("serviceDemo", "startbind");
        bindService(new Intent(this,
                MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start/stop cycle holds one binding.
        unbindService(mServiceConnection);
    }

}

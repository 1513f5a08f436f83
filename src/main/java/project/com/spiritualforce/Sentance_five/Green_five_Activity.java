/*
 * Runs a word-ordering puzzle. Eleven word images are shuffled into eleven tappable slots. Each
 * tap hides its slot and calls getlist, which adds a copy of that image to a row in liner_main,
 * works out which word it shows, and appends that word's text to sentance2. On the eleventh tap,
 * sentance2 is compared with sentace, ignoring case. A match stores a preference and opens
 * AnimationGifActivity; a mismatch shows a dialog whose OK button restarts this activity.
 * Background music comes from a bound MusicService, which is bound in onStart and unbound in
 * onStop.
 */
package project.com.spiritualforce.Sentance_five;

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
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
 * Each instance plays one round. A retry starts a new instance instead of resetting count,
 * sentance2 and the shuffle, so these fields never need clearing.
 */
public class Green_five_Activity extends AppCompatActivity {

    /**
     * Holds the activity itself. AlertDialog.Builder and the inflater in try_again_popup use it,
     * and the dialog needs an activity context, not the application context.
     */
    final Context context = this;
    /**
     * Tappable word slots. Only blue_circl_rl through blue_circl_rl_11 get an image and a click
     * listener in onCreate, and slot k shows arrayList2 entry k-1.
     */
    private ImageView play_img, pause_img, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4,
    blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15,
            blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private TextView sentace_tv, title_tv, ok_txt;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10,
            img_11, img_12,img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private RelativeLayout main_relative, main_rll;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv, hori_z;
    /**
     * Remaining horizontal budget in pixels. It starts at the screen width and each word added by
     * getlist subtracts px; once it drops below px, every later word also triggers
     * autoSmoothScroll.
     */
    private float scr_width;
    /**
     * Width charged per added word: 35 dp converted to pixels with the screen density.
     */
    private float px;
    private RelativeLayout group_rl;
    /**
     * Pool of word drawable ids still to be dealt out. onCreate removes one id per slot, so after
     * the eleventh draw it is empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * arrayList2 records the shuffled order: entry i is the drawable shown on the slot whose
     * listener calls getlist(i, arrayList2).
     */
    private ArrayList<Integer> arrayList1,arrayList2,arrayList3;
    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;
    private LinearLayout liner_main;
    private PopupWindow popupWindow1;
    private boolean check = true;
    /**
     * Target answer. It is compared ignoring case, so it must equal the exact concatenation of the
     * strings appended in getlist, with no spaces and with the comma and period they carry.
     */
    String sentace="OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Sentence built so far, one word per tap, in tap order; empty at the start of every round.
     */
    private String sentance2= "";
    private Vibrator vibrator;
    /**
     * Number of slots tapped. The result is checked only when it reaches exactly 11, one tap per
     * slot.
     */
    int count=0;

    /**
     * Set true on connect and false on disconnect. The play and pause buttons test mBoundService
     * instead.
     */
    private boolean mServiceBound = false;
    private MusicService mBoundService;
    /**
     * Back presses seen by this instance. Zero shows a warning toast; any later press quits.
     */
    private int backButtonCount;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_red_five_ layout; the green look comes from replacing main_rll's
        // background on the next lines.
        setContentView(R.layout.activity_red_five_);

        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);


        // hsv is the scroll view around the answer row. autoSmoothScroll uses it without a null
        // check, so the layout must contain hori_z.
        hsv = findViewById(R.id.hori_z);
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
        blue_circl_rl_12 =findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = findViewById(R.id.blue_circl_rl_16);


        group_rl = findViewById(R.id.group_rl);

        // Ids are added in sentence order, but only their membership matters; the draws below pick
        // them at random.
        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<>();
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_end);
        arrayList.add(R.drawable.g_all);
        arrayList.add(R.drawable.g_sports);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_desires);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Reads the display width in pixels, which becomes the starting scroll budget in
        // scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // Example: at density 2.0, px = 35 × 2 = 70 pixels per word.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata","size "+arrayList.size());

        // Shuffle step: pick a random position in the remaining pool, record that id in
        // arrayList2, then remove it so it cannot be drawn again. The first draw picks from 11 ids
        // (index 0 to 10), the next from 10, and so on.
        int index = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(d);

        // Same draw as above with a pool one smaller. The remove must come after both reads of
        // arrayList.get(index1), or a different id would be recorded.
        int index1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(index1));
        arrayList2.add(arrayList.get(index1));
        arrayList.remove(index1);
        blue_circl_rl2.setImageDrawable(d1);
        int index2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl3.setImageDrawable(d2);

        int index3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl4.setImageDrawable(d3);

        int index4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl5.setImageDrawable(d4);

        int index5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl6.setImageDrawable(d5);

        int index6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl7.setImageDrawable(d6);

        int index7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl8.setImageDrawable(d7);

        int index8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl9.setImageDrawable(d8);

        int index9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        // The pool has one id left here, so getRandomInt returns 0 and the last slot gets whatever
        // remains.
        blue_circl_rl_10.setImageDrawable(d9);

        int index10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        // After this line each of the eleven ids appears exactly once in arrayList2 and the pool
        // is empty.
        blue_circl_rl_11.setImageDrawable(d10);

        // Private preference file shared with the rest of the app. The editor is created once and
        // reused by every slot's success branch.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();


        //pause music
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        //play music
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });



        // Slot 1 handler. Hiding the slot stops it receiving further taps, so each slot adds its
        // word at most once and count can reach 11 only after all eleven slots are used.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Shows the answer area, which holds liner_main, on the first tap.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the arrayList2 entry whose drawable was set on this slot in
                // onCreate.
                getlist(0,arrayList2);
                count++;
                // The eleventh tap, from whichever slot, runs the check once with the full
                // sentence.
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        // The preference is written synchronously with commit before
                        // AnimationGifActivity starts, so the stored value is already on disk when
                        // the next screen opens.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            // A wrong order never partly succeeds; the whole round restarts
                            // through the dialog.
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        // Slot 2 reads arrayList2 index 1; the rest of the handler repeats slot 1's hide, append,
        // count and check steps.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 3 reads arrayList2 index 2; otherwise the same as slot 1.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 4 reads arrayList2 index 3; otherwise the same as slot 1.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 5 reads arrayList2 index 4; otherwise the same as slot 1.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 6 reads arrayList2 index 5; otherwise the same as slot 1.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 7 reads arrayList2 index 6; otherwise the same as slot 1.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 8 reads arrayList2 index 7; otherwise the same as slot 1.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 9 reads arrayList2 index 8; otherwise the same as slot 1.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 10 reads arrayList2 index 9; otherwise the same as slot 1.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Slot 11 reads arrayList2 index 10, the last entry; otherwise the same as slot 1.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if(count==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });


    }

    /**
     * Shows the modal failure dialog built from popup_try_again, with a single OK button that
     * starts a new round.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // restart the puzzle
                Intent intent = new Intent(getApplicationContext(), Green_five_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alert = alertDialogBuilder.create();

        Window window = alert.getWindow();
        // Sets the window size to 100 by 100 pixels before the dialog is shown.
        window.setLayout(100, 100);

        alert.show();
        // getButton returns the button only after show(), so styling has to follow alert.show().
        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        nbutton.setTextSize(25);

    }

    /**
     * Adds one word to the answer row. It inflates a new row item, shows drawable arrayList.get(i)
     * in it, then finds which of the eleven word drawables it is and appends that word's text to
     * sentance2. The else-if chain stops at the first match; if nothing matches, neither sentance2
     * nor scr_width changes.
     */
    private void getlist(int i,ArrayList<Integer> arrayList) {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated and appended at the end of liner_main on each call, so the
        // visible order of words matches the tap order.
        View view2 = li.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view2);
        // img_o is overwritten on every call and always points at the newest row item.
        img_o = (ImageView) view2.findViewById(R.id.img_o);

        // Here arrayList is the parameter, which the listeners pass as arrayList2, not the field
        // of the same name.
        Drawable d5 = getResources().getDrawable(arrayList.get(i));
        img_o.setImageDrawable(d5);
        // Drawables loaded from the same resource normally share a ConstantState, so an equals
        // check is the quick way to identify the word.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_end).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_all).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_sports).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_desires).getConstantState();

        // Each test first compares ConstantStates, and if they are null or differ, it falls back
        // to comparing pixels with Bitmap.sameAs on the rendered images. The fallback is evaluated
        // only when the first part is false.
        if ((constantState != null && constantState1 != null && constantState.equals(constantState1)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o))))) {
            // The first word carries no trailing space; words are joined with nothing between
            // them, as in sentace.
            sentance2=sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Charge this word's width against the screen budget.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            // Example: on a 720-pixel-wide screen with px = 70, the tenth word leaves 720 − 700 =
            // 20, which is below 70, so scrolling starts and repeats for every later word.
            if( scr_width < px )
                autoSmoothScroll();
        } else if ((constantState != null && constantState2 != null && constantState.equals(constantState2)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme))))) {
            // Same bookkeeping as the first branch for the second word; only the appended text
            // differs.
            sentance2=sentance2+"Supreme";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState3 != null && constantState.equals(constantState3)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul))))) {
            // The comma is part of this word's string, so sentace's comma is matched here.
            sentance2=sentance2+"Soul,";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState4 != null && constantState.equals(constantState4)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i))))) {
            sentance2=sentance2+"I";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState5 != null && constantState.equals(constantState5)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have))))) {
            sentance2=sentance2+"Have";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState6 != null && constantState.equals(constantState6)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to))))) {
            sentance2=sentance2+"To";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState7 != null && constantState.equals(constantState7)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_end))))) {
            sentance2=sentance2+"End";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState8 != null && constantState.equals(constantState8)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_all))))) {
            sentance2=sentance2+"All";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState9 != null && constantState.equals(constantState9)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_sports))))) {
            // The drawable g_sports appends the text "Sorts", and that text is what sentace
            // expects.
            sentance2=sentance2+"Sorts";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        } else if ((constantState != null && constantState10 != null && constantState.equals(constantState10)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of))))) {
            sentance2=sentance2+"Of";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if ((constantState != null && constantState11 != null && constantState.equals(constantState11)) ||
                (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_desires))))) {
            // The period comes with the last word, so a correct sentence ends exactly as sentace
            // does.
            sentance2=sentance2+"Desires.";
            scr_width = scr_width - px;
            if( scr_width < px )
                autoSmoothScroll();
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
    }

    @NonNull
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes can be -1 or 0, for example for colour drawables; clamping to 1
            // keeps createBitmap from being given a zero or negative size.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // setBounds changes the bounds of the drawable passed in, so a drawable that is
            // already on screen would be resized to the bitmap's size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bmp;
        }
    }


    /**
     * Returns a uniformly random index into the list. Math.random() is in [0, 1), so for size 11
     * the product lies in [0, 11) and truncates to 0 through 10. An empty list gives 0.
     */
    public int getRandomInt(List<Integer> integers) {


        double randomDouble = Math.random();
        double d = randomDouble * integers.size();
        // The cast truncates toward zero; because the product is never negative, this is the same
        // as rounding down.
        return (int) (d);
    }

    /**
     * Scrolls the answer row 100 pixels to the right, 100 ms after the call. The Runnable runs
     * later on the UI thread, after the calling click handler has returned.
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
        // The first press only warns and increments the counter. Any later press stops the music,
        // ends every activity in this task, and exits the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service as well as the music ends a service that was started rather
            // than only bound.
            stopService(new Intent(this, MusicService.class));

            finishAffinity();
            // System.exit ends the process right away, so no lifecycle callbacks after
            // finishAffinity can be relied on.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    //music


    @Override
    protected void onStart() {
        // Binding with BIND_AUTO_CREATE creates MusicService if it is not running. The connection
        // arrives later, through mServiceConnection, not during this call.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start/stop cycle binds once and unbinds once on
        // the same connection object.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the service binder. Only after onServiceConnected runs does mBoundService become
     * non-null, which the play and pause buttons depend on.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast assumes MusicService returns a MusicService.MyBinder from its bind;
            // getService then gives direct access to the running service instance.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


}

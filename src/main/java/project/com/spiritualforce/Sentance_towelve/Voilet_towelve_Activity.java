/*
 * Runs a word-ordering puzzle in which eleven word images are dealt in random order onto eleven
 * circle buttons, and the player taps them to rebuild the sentence shown at the top. Each tap
 * hides its circle and calls getlist, which adds the same image to a scrolling row and appends
 * that word's text to sentance2. After the eleventh tap the built text is compared with sentace: a
 * match stores a preference value and opens AnimationGifActivity, and a mismatch shows a dialog
 * that restarts this screen. Background music comes from MusicService, which is bound in onStart
 * and unbound in onStop, and the play and pause buttons reach it only after the binding has
 * connected.
 */
package project.com.spiritualforce.Sentance_towelve;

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

public class Voilet_towelve_Activity extends AppCompatActivity {
  
    private TextView sentace_tv;
    private Vibrator vibrator;
    final Context context = this;
    private boolean check = true;
    private TextView hindi_tv;
    /**
     * Target text that sentance2 must equal, ignoring case, after the eleventh tap. It has no
     * spaces because getlist appends words without a separator, and it keeps the comma after Soul
     * and the period after Wisdom.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Text built one word per tap, in tap order. It starts empty, so after eleven taps it holds
     * exactly eleven appended words.
     */
    private String sentance2 = "";
    private MediaPlayer mp1;
    private HorizontalScrollView hsv, hori_z;
    private LinearLayout liner_main;
    private RelativeLayout group_rl;
    private TextView title_tv, ok_txt;
    private RelativeLayout main_relative;
    /**
     * Number of circles tapped so far. A circle turns invisible when tapped and so can add to this
     * only once, which means it reaches 11 exactly when every word has been placed.
     */
    int count = 0;
    private ImageView img_o,
            img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private PopupWindow popupWindow1;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4,
            blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10;
    private RelativeLayout main_rll;
    /**
     * arrayList is the pool of word drawables still waiting to be dealt, and arrayList2 is the
     * dealt order, where index i holds the drawable shown on the i-th circle.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView next_img1, next_img2, next_img3, next_img4,
            next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14,
            next_img_15, next_img_16;
    private ImageView blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14,
            blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    /**
     * Set only in onServiceConnected. It stays null until the binding completes, which is why the
     * play and pause handlers check it first.
     */
    private MusicService mBoundService;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView pause_img, play_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // Text shown to the player, with spaces; the end-of-game check uses sentace instead of
        // this.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");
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

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The pool is filled in sentence order, but the dealing below draws from it at random, so
        // the circles on screen do not follow this order.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_awaken);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_ultimate);
        arrayList.add(R.drawable.v_wisdom);


        //Get the dimensions of the display
        DisplayMetrics metrics = new DisplayMetrics();
        // The display width in pixels becomes a budget that getlist spends as word images are
        // added, one px-sized chunk per word.
        Voilet_towelve_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        // Get the density of the screen
        float dpi = Voilet_towelve_Activity.this.getResources().getDisplayMetrics().density;
        // Convert 35 dp to pixels, multiply by scaling factor
        px = 35 * dpi;


        Log.d("listdata", "size " + arrayList.size());
        // Deal step for the first circle: pick a random index into the remaining pool, show that
        // drawable, copy it to arrayList2 and remove it from the pool. The pool shrinks by one per
        // step, from 11 down to 0, so every drawable is dealt exactly once and getRandomInt always
        // receives a non-empty list here. Example: with 11 left and Math.random() returning 0.5,
        // the index is 5, which picks v_to.
        int mage_r = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(mage_r));
        arrayList2.add(arrayList.get(mage_r));
        // mage_r is an int, so this calls remove by index rather than removing an Integer value.
        // The add on the line above must run first because it reads the element at that same
        // index.
        arrayList.remove(mage_r);
        blue_circl_rl.setImageDrawable(drawable1);

        // Same step for circle two, now choosing among the 10 drawables that remain.
        int mage_r2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(mage_r2));
        arrayList2.add(arrayList.get(mage_r2));
        arrayList.remove(mage_r2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int mage_r3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(mage_r3));
        arrayList2.add(arrayList.get(mage_r3));
        arrayList.remove(mage_r3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int mage_r4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(mage_r4));
        arrayList2.add(arrayList.get(mage_r4));
        arrayList.remove(mage_r4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int mage_r5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(mage_r5));
        arrayList2.add(arrayList.get(mage_r5));
        arrayList.remove(mage_r5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int mage_r6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(mage_r6));
        arrayList2.add(arrayList.get(mage_r6));
        arrayList.remove(mage_r6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int mage_r7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(mage_r7));
        arrayList2.add(arrayList.get(mage_r7));
        arrayList.remove(mage_r7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int mage_r8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(mage_r8));
        arrayList2.add(arrayList.get(mage_r8));
        arrayList.remove(mage_r8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int mage_r9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(mage_r9));
        arrayList2.add(arrayList.get(mage_r9));
        arrayList.remove(mage_r9);
        blue_circl_rl9.setImageDrawable(drawable9);

        int mage_r_10 = getRandomInt(arrayList);
        Drawable drawable_10 = getResources().getDrawable(arrayList.get(mage_r_10));
        arrayList2.add(arrayList.get(mage_r_10));
        arrayList.remove(mage_r_10);
        blue_circl_rl_10.setImageDrawable(drawable_10);

        int mage_r_11 = getRandomInt(arrayList);
        Drawable drawable_11 = getResources().getDrawable(arrayList.get(mage_r_11));
        arrayList2.add(arrayList.get(mage_r_11));
        arrayList.remove(mage_r_11);
        // After this eleventh step the pool is empty and arrayList2 holds all eleven drawables in
        // the order they were dealt.
        blue_circl_rl_11.setImageDrawable(drawable_11);



        // The editor is kept so the success path can write without building a new one.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play forward to the bound service. A tap that comes before onServiceConnected
        // has run does nothing.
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
        // Tap handler for circle slot 0. Hiding the circle stops it from being tapped again, and
        // group_rl is shown. getlist(0) then adds the image at arrayList2 index 0, which is the
        // same drawable this circle displays. When the count reaches 11, the built text decides
        // between success and the retry dialog. The other ten handlers repeat this flow with their
        // own circle and index.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                // The check runs after the increment, so it fires on the eleventh tap no matter
                // which circle receives it.
                if (count == 11) {
                    // Each word's spelling is fixed in getlist, so the result depends only on tap
                    // order. Example: tapping Supreme before O builds text that starts with
                    // "SupremeO", and the comparison fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the value is stored before
                        // AnimationGifActivity is launched on the next lines.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Slot 1 follows the same flow as the first handler, using arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Slot 4 follows the same flow, using arrayList2 index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Slot 6 follows the same flow, using arrayList2 index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Slot 8 follows the same flow, using arrayList2 index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
                getlist(9, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Last slot, index 10. arrayList2 holds exactly 11 entries, so 10 is its highest valid
        // index.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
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
     * Shows a non-cancelable dialog whose only button starts this activity again with a new Intent
     * and finishes the current one. The new instance deals a fresh random order and begins with an
     * empty sentance2 and a count of 0. Because setCancelable(false) is set, neither back nor a
     * tap outside can dismiss the dialog, so the ok button is the only way out.
     */
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View promptsView = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(getApplicationContext(), Voilet_towelve_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton is called after show(), because the dialog creates its buttons only when it is
        // shown.
        Button b =  alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.dashboard));
        b.setTextSize(25);

    }


    // Appends the chosen word image to the sentence row and records its word
    private void getlist(int position, ArrayList<Integer> arrayList2) {
        // Each call inflates a new item and appends it to liner_main, so the row grows in tap
        // order.
        LayoutInflater layoutinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutinflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(popupView);

        img_o = (ImageView) popupView.findViewById(R.id.img_o);
        // arrayList2.get(position) returns the drawable the tapped circle shows, because each
        // circle's slot index matches the index it was dealt into in onCreate.
        Drawable drawable6 = getResources().getDrawable(arrayList2.get(position));
        img_o.setImageDrawable(drawable6);
        // The word is identified from its image. The shown drawable's ConstantState is compared
        // with the ConstantState of each word resource in turn, and the resources are loaded here
        // once per call.
        Drawable.ConstantState imageLeftDrawableState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState imageRightDrawableState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState imageLeftDrawableState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState imageLeftDrawableState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState imageLeftDrawableState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState imageLeftDrawableState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState imageLeftDrawableState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState imageLeftDrawableState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do).getConstantState();
        Drawable.ConstantState imageLeftDrawableState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_awaken).getConstantState();
        Drawable.ConstantState imageLeftDrawableState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the).getConstantState();
        Drawable.ConstantState imageLeftDrawableState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate).getConstantState();
        Drawable.ConstantState imageLeftDrawableState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_wisdom).getConstantState();

        // Because && binds tighter than ||, each test reads as "both states are non-null and
        // equal" or "the rendered bitmaps are identical by sameAs". The bitmap fallback therefore
        // still matches when a state is null or the states differ. The first matching branch wins
        // and the rest are skipped. If no branch matches, sentance2 and scr_width stay unchanged.
        if (imageLeftDrawableState != null && imageRightDrawableState != null && imageLeftDrawableState.equals(imageRightDrawableState) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each word spends px pixels of the width budget, and once fewer than px remain, every
            // later word triggers a scroll. Example: a 1080 px wide screen at density 3 gives px =
            // 105. After nine words 135 remains; the tenth leaves 30, which is below 105, so the
            // tenth and eleventh words each scroll the row.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (imageLeftDrawableState != null && imageLeftDrawableState2 != null && imageLeftDrawableState.equals(imageLeftDrawableState2) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            // The appended text must match its slice of sentace exactly, apart from case, or the
            // final comparison fails.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState3 != null && imageLeftDrawableState.equals(imageLeftDrawableState3) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {
            // The comma belongs to this word's text, matching "Soul," in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState4 != null && imageLeftDrawableState.equals(imageLeftDrawableState4) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }

            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState5 != null && imageLeftDrawableState.equals(imageLeftDrawableState5) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState6 != null && imageLeftDrawableState.equals(imageLeftDrawableState6) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {
            // Every branch repeats the same budget step as the first one, so each word costs px
            // regardless of the image's real width.
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState7 != null && imageLeftDrawableState.equals(imageLeftDrawableState7) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState8 != null && imageLeftDrawableState.equals(imageLeftDrawableState8) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_awaken)))) {
            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState9 != null && imageLeftDrawableState.equals(imageLeftDrawableState9) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the)))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState10 != null && imageLeftDrawableState.equals(imageLeftDrawableState10) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        } else if (imageLeftDrawableState != null && imageLeftDrawableState11 != null && imageLeftDrawableState.equals(imageLeftDrawableState11) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_wisdom)))) {
            // The period comes with this word, so a correctly ordered text ends exactly as sentace
            // does.
            sentance2 = sentance2 + "Wisdom.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();

            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);


        }
    }
    /**
     * Width budget in pixels. It starts at the display width and is reduced by px in getlist. It
     * can go negative, which only keeps the scroll condition true.
     */
    private float scr_width;
    /**
     * Size of one word slot: 35 dp converted to pixels with the display density in onCreate.
     */
    private float px;

    /**
     * Produces a bitmap for the sameAs comparisons in getlist. A BitmapDrawable returns its own
     * bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report 0 or -1, and createBitmap rejects sizes
            // that are not positive, so a 1x1 bitmap is used instead.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
            } else {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bmp);
            // The bounds are set to the canvas size so that draw fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns an index from 0 to size-1. Math.random() is in [0,1), so the product stays below
     * size and the cast truncates it. Example: a size of 4 and a value of 0.99 give 3.96, which
     * becomes 3. An empty list yields 0, which is not a valid index, so callers must pass a
     * non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the row 100 px to the right after a 100 ms delay on hsv, the scroll view found by id
     * hori_z. The delay gives the item that getlist has just added time to be laid out before the
     * scroll runs.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100,0);
            }
        },100);

    }

    /**
     * Two-step exit. The first back press only shows a toast and raises backButtonCount. Any later
     * press stops the music, stops MusicService, finishes this activity and those below it in the
     * task with the same affinity, then ends the process. The counter is never reset, so after one
     * warning every press exits.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;

        }
    }

    /**
     * True between onServiceConnected and onServiceDisconnected.
     */
    private boolean mServiceBound = false;
    /**
     * Receives the service's binder after bindService in onStart. The cast to
     * MusicService.MyBinder depends on MusicService returning that binder type.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the connection to the service is lost, not when
            // unbindService is called. Here it only clears the bound flag.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // Once this runs, the play, pause and back-press handlers can reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Number of back presses counted so far; it starts at 0, so the first press takes the toast
     * branch.
     */
    private int backButtonCount;
    private int backpress;
@Override
protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not already running, so the binding
        // succeeds even when no other component has started it.
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
        }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each started period holds one binding. mBoundService
        // keeps its last value after unbinding.
        unbindService(mServiceConnection);
    }
        }

/*
 * A sentence-ordering puzzle: twelve word images are shuffled onto tiles, and the player taps them
 * in the order that forms the sentence. onCreate moves the word drawables one at a time from an
 * ordered list into a shuffled list, and each tile shows the drawable at its own index. Each tile
 * handler passes that index to getlist, which adds the word image to a scrolling strip and its
 * text to sentance2. After the twelfth tap the text is checked against sentace. Music comes from a
 * MusicService bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_thirteen;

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
 * State shared by every handler: count and sentance2 grow with each tap, scr_width shrinks by px
 * per tap, and arrayList2 fixes which word each tile shows for the life of this instance.
 */
public class Green_thirteen_Activity extends AppCompatActivity {
    private ImageView blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private ImageView blue_circl_rl12, blue_circl_rl15;
    /**
     * Holds the activity itself so the anonymous listeners and the dialog builder can use it as a
     * Context without qualifying this.
     */
    final Context context = this;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private boolean check = true;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private HorizontalScrollView hsv;
    /**
     * Tiles one to nine; together with blue_circl_rl_10 to blue_circl_rl_12 these are the twelve
     * tiles that receive the shuffled words in onCreate.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9;
    /**
     * arrayList is the pool of word drawable IDs, drained as words are drawn; arrayList2 receives
     * the same IDs in the random order the tiles show them.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * Target text that sentance2 must equal, case ignored, after twelve taps. It is exactly the
     * concatenation of the pieces getlist appends in sentence order, which is why it has no spaces
     * and keeps the comma after Soul and the closing period.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView pause_img, play_img;
    private TextView ok_txt, sentace_tv, title_tv;
    /**
     * Starts as the display width in pixels and is reduced by px for each placed word; getlist
     * uses what remains to decide when the strip should scroll.
     */
    private float scr_width;
    /**
     * Width in pixels given to one placed word: 35dp converted with the display density, for
     * example 105 on a density-3.0 screen.
     */
    private float px;
    /**
     * Text built by getlist from the tapped words in tap order; empty until the first tap and
     * never cleared within one instance.
     */
    private String sentance2 = "";
    private LinearLayout liner_main;
    private ImageView img_o;
    /**
     * Number of tiles tapped so far. The sentence check runs when it reaches 12; tapped tiles are
     * hidden, so with twelve tiles that happens at most once per instance.
     */
    int count = 0;
    private PopupWindow popupWindow1;
    private RelativeLayout main_rll;
    /**
     * Container for the answer strip, made visible on the first tap; later taps set it visible
     * again, which changes nothing.
     */
    private RelativeLayout group_rl;
    private Vibrator vibrator;
// backpress value

    private int backButtonCount;
    private int backpress;
    /**
     * Null until onServiceConnected delivers the service, which happens some time after
     * bindService, so every use below checks for null first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    private MediaPlayer mp1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // The green background is applied in code on top of the inflated layout, so the look of
        // this screen comes from this call rather than from the layout.
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed sentence has spaces for reading; the comparison uses sentace, which has
        // none.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_tv.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");

        // Private preference file; its editor is used once below to record an "open_entity" value.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw pixel width of the display, used as the budget that getlist spends one px at a time.
        scr_width = displayMetrics.widthPixels;

        float dp = 35;
        // Example: with a density of 3.0, px = 35 * 3.0 = 105 pixels.
        px = dp * context.getResources().getDisplayMetrics().density;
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


        // arrayList is filled below in sentence order and emptied by the draws that follow;
        // arrayList2 gets the drawn IDs in random order, so arrayList2.get(i) is the word on the
        // tile whose handler passes index i.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_give);
        arrayList.add(R.drawable.g_me);
        arrayList.add(R.drawable.g_power);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_carry);
        arrayList.add(R.drawable.g_out);
        arrayList.add(R.drawable.g_these);
        arrayList.add(R.drawable.g_best);
        arrayList.add(R.drawable.g_action);
        Log.d("listdata", "size " + arrayList.size());
        // Each draw picks a random position in the shrinking pool. The first draw is from 12 IDs
        // and the last from 1, so all twelve words land on tiles with no repeats.
        int xx = getRandomInt(arrayList);
        // The ID is read before the remove below, so the same ID goes to both the tile and
        // arrayList2.
        Drawable drawablexx = getResources().getDrawable(arrayList.get(xx));//assign resource
        arrayList2.add(arrayList.get(xx));
        // xx is a primitive int, so remove(int) deletes by position; remove(Object) would instead
        // search for an element equal to that resource ID value.
        arrayList.remove(xx);
        blue_circl_rl.setImageDrawable(drawablexx);


        // yy indexes the pool after the first removal, which now holds 11 IDs, so getRandomInt
        // returns 0 to 10 here.
        int yy = getRandomInt(arrayList);
        Drawable drawableYY = getResources().getDrawable(arrayList.get(yy));
        arrayList2.add(arrayList.get(yy));
        arrayList.remove(yy);
        blue_circl_rl2.setImageDrawable(drawableYY);

        int zz = getRandomInt(arrayList);
        Drawable drawableZZ = getResources().getDrawable(arrayList.get(zz));
        arrayList2.add(arrayList.get(zz));
        arrayList.remove(zz);
        blue_circl_rl3.setImageDrawable(drawableZZ);
        int aa = getRandomInt(arrayList);
        Drawable drawableAA = getResources().getDrawable(arrayList.get(aa));
        arrayList2.add(arrayList.get(aa));
        arrayList.remove(aa);
        blue_circl_rl4.setImageDrawable(drawableAA);
        int bb = getRandomInt(arrayList);
        Drawable drawableBB = getResources().getDrawable(arrayList.get(bb));
        arrayList2.add(arrayList.get(bb));
        arrayList.remove(bb);
        blue_circl_rl5.setImageDrawable(drawableBB);
        int cc = getRandomInt(arrayList);
        Drawable drawableCC = getResources().getDrawable(arrayList.get(cc));
        arrayList2.add(arrayList.get(cc));
        arrayList.remove(cc);
        blue_circl_rl6.setImageDrawable(drawableCC);
        int dd = getRandomInt(arrayList);
        Drawable drawableDD = getResources().getDrawable(arrayList.get(dd));
        arrayList2.add(arrayList.get(dd));
        arrayList.remove(dd);
        blue_circl_rl7.setImageDrawable(drawableDD);
        int ee = getRandomInt(arrayList);
        Drawable drawableEE = getResources().getDrawable(arrayList.get(ee));
        arrayList2.add(arrayList.get(ee));
        arrayList.remove(ee);
        blue_circl_rl8.setImageDrawable(drawableEE);
        int ff = getRandomInt(arrayList);
        Drawable drawableFF = getResources().getDrawable(arrayList.get(ff));
        arrayList2.add(arrayList.get(ff));
        arrayList.remove(ff);
        blue_circl_rl9.setImageDrawable(drawableFF);
        int gg = getRandomInt(arrayList);
        Drawable drawableGG = getResources().getDrawable(arrayList.get(gg));
        arrayList2.add(arrayList.get(gg));
        arrayList.remove(gg);
        blue_circl_rl_10.setImageDrawable(drawableGG);
        int hh = getRandomInt(arrayList);
        Drawable drawableHH = getResources().getDrawable(arrayList.get(hh));
        arrayList2.add(arrayList.get(hh));
        arrayList.remove(hh);
        blue_circl_rl_11.setImageDrawable(drawableHH);
        int ii = getRandomInt(arrayList);
        Drawable drawableII = getResources().getDrawable(arrayList.get(ii));
        arrayList2.add(arrayList.get(ii));
        arrayList.remove(ii);
        // After this twelfth draw arrayList is empty and arrayList2 holds all twelve IDs in tile
        // order.
        blue_circl_rl_12.setImageDrawable(drawableII);
        game_editor.putString("open_entity", "r_sentance_1");
        // commit writes the preference synchronously, before any listener is attached.
        game_editor.commit();
        // Binding completes asynchronously after onStart, so a tap before the connection arrives
        // does nothing.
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
        // Every tile handler follows the same steps with its own index: hide the tile, reveal the
        // strip, add the word through getlist, count the tap and, on the twelfth, judge the
        // sentence.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the tile's space in the layout, so the remaining tiles stay put;
                // a hidden view also receives no taps, so this word cannot be added twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 reads arrayList2.get(0), the first drawn ID, which is the image this
                // tile was given in onCreate.
                getlist(0, arrayList2);
                count++;
                // Example: tapping O, Supreme, Soul, Give and so on through Action builds
                // "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.", which equals sentace.
                // Tapping Supreme before O builds "SupremeO..." and leads to try_again_popup.
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The "view" extra is the only data passed on. This activity is not
                        // finished, so it stays beneath the new one.
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);

                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 11 is the last position in arrayList2, which onCreate fills with exactly
                // twelve IDs.
                getlist(11, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows a dialog with a custom body that back presses and outside taps cannot dismiss. Its
     * only exit is OK, which starts a fresh instance of this activity, with a new shuffle, count 0
     * and an empty sentance2, and finishes this one.
     */
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog supplies the container through setView.
        View promtUserInput = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promtUserInput);
        alertDialogBuilder
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A new instance is started and this one is finished.
                        Intent intent = new Intent(getApplicationContext(), Green_thirteen_Activity.class);
                        startActivity(intent);
                        finish();

                    }
                });
        AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // AlertDialog creates its buttons only when it is shown, and getButton returns null before
        // that, so the button is styled after show.
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(alertD.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the word at arrayList1.get(value) to the answer strip and turns its image back into
     * text. The new image's ConstantState is compared with each known word drawable, with a pixel
     * comparison as fallback, and the first match decides the appended text. If nothing matches,
     * the image is still added, but no text is appended and no width is consumed.
     */
    private void getlist(int value, ArrayList<Integer> arrayList1) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View eventView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each call adds one more view to the end of liner_main, so the strip shows the words in
        // tap order.
        liner_main.addView(eventView);

        img_o = (ImageView) eventView.findViewById(R.id.img_o);
        Drawable dr = getResources().getDrawable(arrayList1.get(value));
        img_o.setImageDrawable(dr);
        // Drawables loaded from the same resource normally share one ConstantState, so equal
        // states identify the same word image without comparing pixels.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();

        // The twelve reference states are loaded in sentence order, the same order the branches
        // below test them.
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_give).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_me).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_power).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_carry).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_out).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_these).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_best).getConstantState();
        Drawable.ConstantState constantState13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_action).getConstantState();


        // The || short-circuits, so both bitmaps are built and compared with sameAs only when the
        // state check fails. The else-if chain stops at the first match, so a later branch never
        // sees an image an earlier one accepted.
        if ((constantState1 != null && constantState2 != null && constantState1.equals(constantState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {

            // Each branch appends exactly the piece of sentace that belongs to its word, with
            // punctuation where sentace has it.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);


            // Example for a 1080-pixel-wide screen with px 105: after nine words scr_width is 1080
            // - 945 = 135, which is not below 105. The tenth word makes it 30, so from then on
            // every placed word triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            // Once less than one word's width remains, the strip is moved right so the newest word
            // stays in view.
            if (scr_width < px) {


                // call autoSmoothScroll method
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState3 != null && constantState1.equals(constantState3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {

            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method

            if (scr_width < px) {

                autoSmoothScroll();
            }

        }
        else if ((constantState1 != null && constantState4 != null && constantState1.equals(constantState4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {

            // The comma is part of this piece so that the concatenation matches sentace character
            // for character.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method
            if (scr_width < px) {

                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState5 != null && constantState1.equals(constantState5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_give)))) {

            sentance2 = sentance2 + "Give";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method

            if (scr_width < px) {

                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState6 != null && constantState1.equals(constantState6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_me)))) {

            sentance2 = sentance2 + "Me";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method
            if (scr_width < px) {


                autoSmoothScroll();
            }

        }

        else if ((constantState1 != null && constantState7 != null && constantState1.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_power)))) {

            sentance2 = sentance2 + "Power";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method
            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState8 != null && constantState1.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {

            sentance2 = sentance2 + "To";


            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method
            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState9 != null && constantState1.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_carry)))) {

            sentance2 = sentance2 + "Carry";


            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method



            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState10 != null && constantState1.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_out)))) {

            sentance2 = sentance2 + "Out";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method



            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState11 != null && constantState1.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_these)))) {

            sentance2 = sentance2 + "These";


            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method


            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState12 != null && constantState1.equals(constantState12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_best)))) {

            sentance2 = sentance2 + "Best";

            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method


            if (scr_width < px) {


                autoSmoothScroll();
            }
        }
        else if ((constantState1 != null && constantState13 != null && constantState1.equals(constantState13)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_action)))) {

            // The closing period of sentace comes only from this piece, so the match can succeed
            // only when Action is among the tapped words.
            sentance2 = sentance2 + "Action.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // call autoSmoothScroll method


            if (scr_width < px) {


                autoSmoothScroll();
            }
        }



    }

    /**
     * Returns pixels for comparison with Bitmap.sameAs. A BitmapDrawable hands back its own
     * bitmap. Any other drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {

            // Drawables without a fixed size report zero or a negative value, for example -1 for a
            // plain color, and createBitmap rejects non-positive sizes, so 1 is used instead.
            int bitmapWidth = drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth();
            int bitmapHeight = drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A drawable paints only inside its bounds, so the bounds are set to cover the whole
            // canvas before drawing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

        }

        return bitmap;
    }

    /**
     * Math.random returns a value in [0, 1), so the product is below the list size and the cast
     * truncates it: a list of 5 gives 0 to 4. An empty list gives 0.
     */
    public int getRandomInt(List<Integer> listB) {
        return (int) (Math.random() * listB.size());
    }

    /**
     * Scrolls the strip 100 pixels to the right after 100 ms. Posting defers the scroll until
     * after the pending layout, so the scroll range already includes the view getlist just added.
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
     * RequiresApi reflects finishAffinity, which needs API level 16.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // The first press only shows a warning. The counter is never reset in this class, so after
        // one warning any later back press exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Music is stopped through the binding, then the service itself is stopped.
                // finishAffinity closes this activity and those beneath it with the same affinity,
                // and System.exit ends the process.
                mBoundService.stopMusic();
            }
            stopService(new Intent(Green_thirteen_Activity.this, MusicService.class));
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

        // BIND_AUTO_CREATE creates the service if it is not running. The service object arrives
        // later, in onServiceConnected.
        Intent mIntent = new Intent(this, MusicService.class);
        Log.d("serviceDemo", "startbind");
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so each visible period binds and unbinds exactly once.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the MusicService binder and keeps the service reference that the play, pause and
     * back handlers use.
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
            // The cast relies on MusicService returning its MyBinder from a local bind; getService
            // then gives the running instance directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();

            mServiceBound = true;

        }
    };
}

/*
 * Runs a word-ordering puzzle: ten word images are dealt in random order onto ten tiles, and
 * tapping a tile appends that word's image to a row and its text to a growing answer string.
 * onCreate shuffles the images into arrayList2 so that tile i always shows element i, and each
 * tile's listener passes that index to getlist, which identifies the word by comparing drawables
 * and updates sentance2 and the scroll budget scr_width. After the tenth tap the answer is
 * compared with sentace: a match saves a preference and opens AnimationGifActivity, while a
 * mismatch shows a dialog whose OK button restarts this screen. Music comes from MusicService,
 * bound in onStart and unbound in onStop, and the pause and play buttons reach it only after the
 * connection has delivered the service.
 */
package project.com.spiritualforce.Sentance_fifteen;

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

public class Green_fifteen_Activity extends AppCompatActivity {
    final Context context = this;
    private boolean check = true;

    private ImageView pause_img;
    private ImageView play_img;
    private TextView sentace_tv;
    private LinearLayout liner_main;
    private TextView hindi_tv;

    private HorizontalScrollView hsv, hori_z;

    private ImageView img_o, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4,
    blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;

    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;

    /**
     * arrayList holds the word images not yet dealt and is emptied during onCreate; arrayList2
     * receives them in dealing order, so its index matches the tile number each listener passes to
     * getlist.
     */
    private ArrayList<Integer> arrayList, arrayList2;
    /**
     * Target answer, compared case-insensitively with sentance2; the words have no spaces but keep
     * the comma after Soul and the final period, matching the exact pieces getlist appends.
     */
    String sentace = "OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Answer built by getlist, one word per tap in tap order; it starts empty for each new
     * instance of this activity.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far; the answer is checked when it reaches 10.
     */
    int count = 0;
    private RelativeLayout main_rll;
    private RelativeLayout group_rl;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,
            next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Set by onServiceConnected; it stays null until the first connection.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private MediaPlayer mp1;
    private RelativeLayout main_relative;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private TextView title_tv, ok_txt;
    private PopupWindow popupWindow1;
    private Vibrator vibrator;
    /**
     * Remaining horizontal space in pixels. It starts at the screen width and loses px for each
     * word placed; once it falls below px, every further word triggers a scroll.
     */
    private float scr_width;
    /**
     * Width allowance per placed word: 35 density-independent pixels converted to pixels.
     */
    private float px;
    private int backpress, backButtonCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);


        sentace_tv = findViewById(R.id.sentace_tv);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        hindi_tv = findViewById(R.id.hindi_tv);
        // The displayed text has spaces between words; the comparison uses sentace, not this text.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");


        // The scroll view with id hori_z is stored in hsv, which is the view that autoSmoothScroll
        // moves.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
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

        // The eleventh tile gets no image and no listener here, and it is hidden so that only ten
        // tiles take part.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);



        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // Added in sentence order. The draws below remove each pick at random, so this order does
        // not decide which tile shows which word.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_give);
        arrayList.add(R.drawable.g_me);
        arrayList.add(R.drawable.g_power);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_take);
        arrayList.add(R.drawable.g_right);
        arrayList.add(R.drawable.g_decision);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // widthPixels is the full display width in pixels and becomes the starting scroll budget.
        scr_width = dm.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());


        // Deals without repeats: pick a random index into the remaining images, copy that id to
        // arrayList2, remove it from arrayList, and show it on the next tile. Ten images and ten
        // draws mean the list is never empty when drawn from; on an empty list getRandomInt would
        // return 0 and get(0) would throw.
        int position0 = getRandomInt(arrayList);


        Drawable drawable = getResources().getDrawable(arrayList.get(position0));
        arrayList2.add(arrayList.get(position0));
        arrayList.remove(position0);
        blue_circl_rl.setImageDrawable(drawable);


        int position = getRandomInt(arrayList);


        Drawable drawable2 = getResources().getDrawable(arrayList.get(position));
        arrayList2.add(arrayList.get(position));
        arrayList.remove(position);
        blue_circl_rl2.setImageDrawable(drawable2);


        int position1 = getRandomInt(arrayList);


        Drawable drawable3 = getResources().getDrawable(arrayList.get(position1));
        arrayList2.add(arrayList.get(position1));
        arrayList.remove(position1);
        blue_circl_rl3.setImageDrawable(drawable3);


        int position2 = getRandomInt(arrayList);


        Drawable drawable4 = getResources().getDrawable(arrayList.get(position2));
        arrayList2.add(arrayList.get(position2));
        arrayList.remove(position2);
        blue_circl_rl4.setImageDrawable(drawable4);


        int position3 = getRandomInt(arrayList);


        Drawable drawable5 = getResources().getDrawable(arrayList.get(position3));
        arrayList2.add(arrayList.get(position3));
        arrayList.remove(position3);
        blue_circl_rl5.setImageDrawable(drawable5);

        int position4 = getRandomInt(arrayList);


        Drawable drawable6 = getResources().getDrawable(arrayList.get(position4));
        arrayList2.add(arrayList.get(position4));
        arrayList.remove(position4);
        blue_circl_rl6.setImageDrawable(drawable6);


        int position5 = getRandomInt(arrayList);


        Drawable drawable7 = getResources().getDrawable(arrayList.get(position5));
        arrayList2.add(arrayList.get(position5));
        arrayList.remove(position5);
        blue_circl_rl7.setImageDrawable(drawable7);

        int position6 = getRandomInt(arrayList);


        Drawable drawable8 = getResources().getDrawable(arrayList.get(position6));
        arrayList2.add(arrayList.get(position6));
        arrayList.remove(position6);
        blue_circl_rl8.setImageDrawable(drawable8);


        int position7 = getRandomInt(arrayList);


        Drawable drawable9 = getResources().getDrawable(arrayList.get(position7));
        arrayList2.add(arrayList.get(position7));
        arrayList.remove(position7);
        blue_circl_rl9.setImageDrawable(drawable9);

        // Tenth and last draw: arrayList now holds one image, so getRandomInt returns 0 and that
        // image goes to blue_circl_rl_10.
        int position8 = getRandomInt(arrayList);


        Drawable drawable10 = getResources().getDrawable(arrayList.get(position8));
        arrayList2.add(arrayList.get(position8));
        arrayList.remove(position8);
        blue_circl_rl_10.setImageDrawable(drawable10);


        // The editor is created once and reused by every tile listener when the answer matches.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();


        // Both buttons do nothing until onServiceConnected has set mBoundService, so taps made
        // before the service connects are ignored.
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


        // Handler for tile 0; the other nine repeat it with their own index. A hidden view
        // receives no taps, so each tile contributes once and count reaches 10 only after all ten
        // are placed. The order of taps decides the order of words in sentance2.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the image dealt first in onCreate, which is the one shown on this
                // tile.
                getlist(0, arrayList2);

                count++;
                // Example: tapping tiles whose words read O, Supreme, Soul, Give, Me, Power, To,
                // Take, Right, Decision builds OSupremeSoul,GiveMePowerToTakeRightDecision., which
                // equals sentace. Any other order builds a different string and leads to the
                // try-again dialog.
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // commit writes synchronously and returns after the value is stored,
                        // before AnimationGifActivity starts; this activity is not finished here.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Nothing is reset at this point; a fresh round begins only when the
                        // dialog's OK button restarts the activity.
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
                getlist(1, arrayList2);

                count++;
                if (count == 10) {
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
                if (count == 10) {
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
                if (count == 10) {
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

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);

                count++;
                if (count == 10) {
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
                if (count == 10) {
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

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);

                count++;
                if (count == 10) {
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
                if (count == 10) {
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


        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);

                count++;
                if (count == 10) {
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


        // Last tile handler. Whichever of the ten handlers makes count equal 10 runs the check.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);

                count++;
                if (count == 10) {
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
     * Shows the failure dialog. Because it is not cancelable, back presses and outside taps do not
     * dismiss it, so OK is the only way out. OK starts a fresh instance of this activity, which
     * deals a new shuffle with count and sentance2 reset, and then finishes the current one.
     */
    private void try_again_popup() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(deleteDialogView);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Green_fifteen_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(100, 100);
        // The positive button is styled only after show, because AlertDialog creates its buttons
        // when the dialog is shown and getButton returns null before that.
        dialog.show();

        (dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(getResources().getColor(R.color.dashboard));
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setTextSize(25);
    }


    /**
     * Places tile j's word: it inflates a new row item, appends it to liner_main, and shows
     * element j of arrayList2 in it. It then works out which of the ten words that image is and
     * appends that word's text to sentance2. The matching branch also charges px against scr_width
     * and schedules a scroll when the space runs out.
     */
    private void getlist(final int j, ArrayList<Integer> arrayList2) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        // Appending each child as it is created keeps the row items in liner_main in tap order.
        liner_main.addView(child);


        img_o = child.findViewById(R.id.img_o);

        // img_o is overwritten on each call and always refers to the image view in the child just
        // inflated.
        Drawable drawable1 = getResources().getDrawable(arrayList2.get(j));
        img_o.setImageDrawable(drawable1);

        // Reference states for each word image, loaded fresh so they can be compared with the
        // state of the image just set.
        Drawable.ConstantState drawa = img_o.getDrawable().getConstantState();
        Drawable.ConstantState drawa1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState drawa2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState drawa3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState drawa4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_give).getConstantState();
        Drawable.ConstantState drawa5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_me).getConstantState();
        Drawable.ConstantState drawa6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_power).getConstantState();
        Drawable.ConstantState drawa7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState drawa8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_take).getConstantState();
        Drawable.ConstantState drawa9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_right).getConstantState();
        Drawable.ConstantState drawa10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_decision).getConstantState();


        // Each branch first tests ConstantState equality and, if that fails, falls back to a pixel
        // comparison through getBitmap and sameAs, which requires equal size, config and pixels.
        // Branches are tried in sentence order and the first match wins. If none matches, nothing
        // is appended and scr_width is unchanged, but the caller still counts the tap.
        if ((drawa != null && drawa1 != null && drawa.equals(drawa1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);

            // Worked example: on a 1080-pixel-wide screen with density 3, px is 105. After nine
            // words scr_width is 135, still not below px; the tenth word leaves 30, which triggers
            // the first scroll.
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            // scr_width only ever decreases, so once it drops below px it stays below, and every
            // later word also scrolls.
            if (scr_width < px) {
                autoSmoothScroll();

            }


        } else if ((drawa != null && drawa2 != null && drawa.equals(drawa2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);


        } else if ((drawa != null && drawa3 != null && drawa.equals(drawa3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {
            // The comma is attached to Soul so that the joined answer has the same punctuation as
            // sentace.
            sentance2 = sentance2 + "Soul,";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa4 != null && drawa.equals(drawa4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_give)))) {
            sentance2 = sentance2 + "Give";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa5 != null && drawa.equals(drawa5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_me)))) {
            sentance2 = sentance2 + "Me";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa6 != null && drawa.equals(drawa6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_power)))) {
            sentance2 = sentance2 + "Power";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa7 != null && drawa.equals(drawa7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa8 != null && drawa.equals(drawa8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_take)))) {
            sentance2 = sentance2 + "Take";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa9 != null && drawa.equals(drawa9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_right)))) {
            sentance2 = sentance2 + "Right";
            scr_width = scr_width - px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((drawa != null && drawa10 != null && drawa.equals(drawa10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_decision)))) {
            // The final period is attached to Decision, again to match sentace.
            sentance2 = sentance2 + "Decision.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }

    }

    /**
     * Turns a drawable into a bitmap for sameAs. A BitmapDrawable yields its own bitmap; any other
     * drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1, so each dimension falls back to 1
            // pixel, because createBitmap rejects sizes of 0 or less.
            bmp = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Returns a uniform index from 0 to size minus 1. Math.random lies in [0, 1), so with 10 items
     * the product lies in [0, 10) and the cast truncates it to 0..9. For an empty list it returns
     * 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }


    /**
     * Posts a 100-pixel scroll to the right, which runs on the UI thread 100 ms later, after the
     * current tap handler has returned.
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
     * Receives the binder from MusicService. mBoundService stays null until onServiceConnected
     * runs, which is why the play and pause handlers check for null.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Called when the connection with the service is established
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Because we have bound to an explicit
            // service that is running in our own process, we can
            // cast its IBinder to a concrete class and directly access it.
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder mLocalBinder = (MusicService.MyBinder) service;
            mBoundService = mLocalBinder.getService();
            mServiceBound = true;
        }

        // Called when the connection with the service disconnects unexpectedly
        public void onServiceDisconnected(ComponentName className) {
            mServiceBound = false;
        }
    };


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Two-step exit. The first back press only shows a warning and increments the counter; any
        // later press stops the music, stops the service, finishes this activity and those below
        // it in the task with the same affinity, and ends the process. The counter is never reset
        // here, so after one warning the next back press exits whenever it comes.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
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
        // Binding in onStart and unbinding in onStop limit the connection to the time the screen
        // is visible; BIND_AUTO_CREATE creates the service if it is not already running.
        Intent intent = new Intent(Green_fifteen_Activity.this, MusicService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService call in onStart, so each start binds once and each stop
        // unbinds once.
        unbindService(mServiceConnection);
    }


}

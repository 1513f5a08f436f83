/*
 * Runs one round of a sentence-building game in which nine word images are dealt in random order
 * onto nine tappable tiles, and the player taps them to rebuild a fixed sentence. onCreate
 * shuffles the word drawables into arrayList2, so tile k shows entry k-1. Each tap hides its tile
 * and calls getlist, which adds the image to a scrolling strip and appends the matching word to
 * sentance2. After the ninth tap the built string is compared with sentace: a match records
 * progress in game_preference and opens AnimationGifActivity, and a mismatch shows a dialog that
 * restarts this screen. The music buttons act on a MusicService bound in onStart and unbound in
 * onStop, and two back presses close the app.
 */
package project.com.spiritualforce.Sentance_1;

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
 * All round state lives in instance fields, so a fresh instance, such as the one the try-again
 * dialog starts, begins with an empty sentence, zero taps and a new shuffle.
 */
public class Red_2GameActivity extends AppCompatActivity {
    private PopupWindow popupWindow1;
    /**
     * blue_circl_rl through blue_circl_rl9 are the nine word tiles filled in onCreate; img_o is
     * reassigned on every getlist call to the image inside the strip entry just inflated.
     */
    private ImageView pause_img, play_img, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11,
            blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15,
            img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o,
            next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private TextView sentace_tv, title_tv, ok_txt;
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll, group_rl;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * scr_width starts as the display width in pixels and loses px for every word placed; px is 35
     * dp in pixels, and the remainder decides when the strip starts auto-scrolling.
     */
    private float px, scr_width;
    final Context context = this;
    private Vibrator vibrator;
    private int backpress;
    private boolean check = true;
    /**
     * The target the player must rebuild. It is compared case-insensitively with sentance2 after
     * the ninth tap, so its trailing period must match the "Source." that getlist appends.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    /**
     * Built one word per tap by getlist, in tap order. It is never cleared within an instance; a
     * retry starts a new activity instead.
     */
    private String sentance2 = "";
    /**
     * arrayList is the pool drawn from in onCreate and ends empty. arrayList2 receives the drawn
     * IDs in draw order, so its index i holds the word shown on the (i+1)th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * Number of tiles tapped. Each tile hides itself on tap, so the count reaches 9 once, after
     * every tile has been used.
     */
    int count = 0;
    private boolean check1 = true;
    /**
     * Set only in onServiceConnected and null until then, which is why the play and pause handlers
     * check it before use.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_2_game);


        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        // The horizontal scroller that autoSmoothScroll moves as words pile up.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);


        // game_preference stores which sentence entity is open under the key open_entity; the
        // commit() calls below write it synchronously.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics metrics = new DisplayMetrics();
        // The full display width in pixels becomes the starting scroll budget held in scr_width.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        // 35 dp converted to pixels, e.g. 52.5 px at density 1.5; this is the width each placed
        // word takes from scr_width.
        px = context.getResources().getDisplayMetrics().density * 35;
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

        // Nine drawable IDs. r_the and r_ultimate are each added twice because the sentence uses
        // each of those words twice, so the pool size matches the nine tiles.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.r_here);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_is);
        arrayList.add(R.drawable.r_ultimate);
        arrayList.add(R.drawable.r_peace);
        arrayList.add(R.drawable.r_from);
        arrayList.add(R.drawable.r_the);
        arrayList.add(R.drawable.r_ultimate);
        arrayList.add(R.drawable.r_source);
        Log.d("listdata", "size "+arrayList.size());
        // Draw without replacement: pick a random index, copy that ID into arrayList2, remove it
        // from the pool, then show it on the next tile. The pool shrinks from 9 to 1 across the
        // nine draws, so getRandomInt never sees an empty list here.
        int num = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(num));
        arrayList2.add(arrayList.get(num));
        arrayList.remove(num);
        blue_circl_rl.setImageDrawable(drawable);
        int num2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(num2));
        arrayList2.add(arrayList.get(num2));
        arrayList.remove(num2);
        blue_circl_rl2.setImageDrawable(drawable2);
        int num3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(num3));
        arrayList2.add(arrayList.get(num3));
        arrayList.remove(num3);
        blue_circl_rl3.setImageDrawable(drawable3);
        int num4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(num4));
        arrayList2.add(arrayList.get(num4));
        arrayList.remove(num4);
        blue_circl_rl4.setImageDrawable(drawable4);
        int num5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(num5));
        arrayList2.add(arrayList.get(num5));
        arrayList.remove(num5);
        blue_circl_rl5.setImageDrawable(drawable5);
        int num6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(num6));
        arrayList2.add(arrayList.get(num6));
        arrayList.remove(num6);
        blue_circl_rl6.setImageDrawable(drawable6);
        int num7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(num7));
        arrayList2.add(arrayList.get(num7));
        arrayList.remove(num7);
        blue_circl_rl7.setImageDrawable(drawable7);
        int num8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(num8));
        arrayList2.add(arrayList.get(num8));
        arrayList.remove(num8);
        blue_circl_rl8.setImageDrawable(drawable8);
        // Final draw: one ID remains, so getRandomInt returns 0 and arrayList is left empty.
        int num9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(num9));
        arrayList2.add(arrayList.get(num9));
        arrayList.remove(num9);
        blue_circl_rl9.setImageDrawable(drawable9);

        // Marks r_sentance_1 as the open entity on every creation, including restarts after a
        // wrong answer.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        // Both music buttons do nothing until the service connection has delivered mBoundService.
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
        // Handler for tile 1; the other eight handlers repeat it with their own tile and index.
        // Hiding the tile first blocks a second tap, because invisible views receive no clicks,
        // and that keeps count equal to the number of distinct tiles used.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects arrayList2's first ID, the one onCreate put on this tile, so the
                // word appended is the word the player saw.
                getlist(0, arrayList2);
                count++;
                // Checked after the increment, so it fires on the ninth distinct tile. For
                // example, tapping the tiles that show Here, Is, The, Ultimate, Peace, From, The,
                // Ultimate, Source builds exactly sentace, and either copy of The or Ultimate
                // works in either slot.
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            // On success open_entity advances to b_sentance_1 before the animation
                            // screen opens with view=red1; this activity is left running
                            // underneath.
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);

                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                // Index 1 pairs with blue_circl_rl2 because onCreate filled the tiles in
                // arrayList2 order; every handler must keep its index in step with its tile or the
                // wrong word is appended.
                getlist(1, arrayList2);
                count++;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);

                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);

                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                // Index 6 lines up with the seventh draw in onCreate, which set blue_circl_rl7's
                // image.
                getlist(6, arrayList2);
                count++;
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                // Index 8 is the last entry of arrayList2, the one ID left after eight draws.
                getlist(8, arrayList2);
                count++;

                if (count == 9) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        {
                            game_editor.putString("open_entity", "b_sentance_1");
                            game_editor.commit();
                            Intent i=new Intent(getApplicationContext(),AnimationGifActivity.class);
                            i.putExtra("view","red1");
                            startActivity(i);
                        }
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    // Shows the "try again" dialog; OK restarts this game screen
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way on.
        adb.setCancelable(false);
        adb.setView(v);
        adb.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Starting a fresh instance and finishing this one resets count, sentance2,
                // scr_width and the shuffle together.
                Intent intent = new Intent(getApplicationContext(), Red_2GameActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = adb.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // Styled after show() because an AlertDialog creates its buttons when it is shown, and
        // getButton returns null before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the image for arrayList.get(i) to the strip liner_main and appends its word to
     * sentance2. The word is found by testing the new ImageView's drawable against each word
     * resource in sentence order, first by ConstantState equality and then by comparing rendered
     * bitmaps, and the first branch that matches wins. The parameter hides the field of the same
     * name; callers pass arrayList2.
     */
    private void getlist(int i, ArrayList<Integer> arrayList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dynamic_view = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // The view is added before any matching, so every tap adds a strip entry whether or not a
        // word branch matches.
        liner_main.addView(dynamic_view);

        img_o = (ImageView) dynamic_view.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList.get(i));
        img_o.setImageDrawable(drawable);

        // Drawables loaded from the same resource normally share one ConstantState, which gives a
        // cheap identity test against the image just set on img_o.
        final Drawable.ConstantState here_State = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_here).getConstantState();
        final Drawable.ConstantState is_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_is).getConstantState();
        final Drawable.ConstantState the_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the).getConstantState();
        final Drawable.ConstantState ultimate_state = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate).getConstantState();
        final Drawable.ConstantState peace_State = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_peace).getConstantState();
        final Drawable.ConstantState from_State = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_from).getConstantState();
        final Drawable.ConstantState the_state2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the).getConstantState();
        final Drawable.ConstantState ultimate_state2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate).getConstantState();
        final Drawable.ConstantState source_State = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_source).getConstantState();


        // Each branch tests ConstantState equality when both states are non-null, otherwise falls
        // back to getBitmap(...).sameAs, which compares dimensions, configuration and pixels.
        // Branch order matters because the first resource that matches decides the word.
        if ((img_o.getDrawable().getConstantState() != null && here_State != null && img_o.getDrawable().getConstantState().equals(here_State)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_here))))) {
            sentance2 += "Here";
            Log.e("hxcbg", sentance2);
            // Scroll budget example: a 480 px wide screen at density 1.5 has px = 52.5, and after
            // the ninth word scr_width is 480 - 9 × 52.5 = 7.5, below px, so that tap triggers a
            // scroll. Wider screens may never scroll within nine words.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if(scr_width < px)
                autoSmoothScroll();

        } else if ((img_o.getDrawable().getConstantState() != null && is_state != null && img_o.getDrawable().getConstantState().equals(is_state)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_is))))) {
            sentance2 += "Is";
            scr_width = scr_width - px;
            if(scr_width < px)
                autoSmoothScroll();

            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && the_state != null && img_o.getDrawable().getConstantState().equals(the_state)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the))))) {
            sentance2 += "The";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && ultimate_state != null && img_o.getDrawable().getConstantState().equals(ultimate_state)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate))))) {
            sentance2 += "Ultimate";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && peace_State != null && img_o.getDrawable().getConstantState().equals(peace_State)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_peace))))) {
            sentance2 += "Peace";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && from_State != null && img_o.getDrawable().getConstantState().equals(from_State)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_from))))) {
            sentance2 += "From";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && the_state2 != null && img_o.getDrawable().getConstantState().equals(the_state2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_the))))) {
            sentance2 += "The";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && ultimate_state2 != null && img_o.getDrawable().getConstantState().equals(ultimate_state2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate))))) {
            sentance2 += "Ultimate";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        } else if ((img_o.getDrawable().getConstantState() != null && source_State != null && img_o.getDrawable().getConstantState().equals(source_State)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_source))))) {
            // The only word carrying a period, matching the end of sentace; without it the final
            // comparison cannot succeed.
            sentance2 += "Source.";
            scr_width = scr_width - px;
            if(scr_width <px)
                autoSmoothScroll();
            Log.d("screenheight", scr_width + "");
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Returns a bitmap for pixel comparison. A BitmapDrawable yields its own bitmap; any other
     * drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // We need to convert the drawable to a bitmap
            int w = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1, for example a ColorDrawable, so width
            // and height are raised to at least 1 because createBitmap rejects zero or negative
            // sizes.
            if (w <= 0) {
                w = 1;
            }

            int h = drawable.getIntrinsicHeight();
            if (h <= 0) {
                h = 1;
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // A drawable paints into its bounds, which are empty by default, so the bounds must be
            // set to the canvas size before draw() or nothing is rendered.
            drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
            drawable.draw(c);
        }
        return bitmap;
    }

    /**
     * Returns a uniform index from 0 to size-1; Math.random() is below 1, so the result never
     * equals size. For an empty list it returns 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls the strip 100 px to the right after 100 ms. Posting defers the scroll until the
     * current click has been handled, giving the strip a chance to lay out the entry just added.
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
     * Counts back presses. It is never reset, so any press after the first closes the app.
     */
    private int backButtonCount = 0;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second press: stop the music, stop the service, finish every activity in this task, then
        // end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(Red_2GameActivity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // First press only warns and arms the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    /**
     * Receives the MusicService binder and casts it to MusicService.MyBinder to reach the service
     * instance the play and pause buttons use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost unexpectedly, not in response
            // to unbindService.
            mServiceBound = false;
        }
        @Override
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
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives
        // asynchronously, so mBoundService can still be null for a moment after each start.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so each start/stop cycle binds once and unbinds once.
        unbindService(mServiceConnection);
    }
}

/*
 * Runs one screen of a word-ordering puzzle. onCreate shuffles ten word images into ten tappable
 * tiles. Each tap hides its tile and passes the tile's image to getlist, which adds a copy to a
 * horizontal strip and appends the word it shows to sentance2. After the tenth tap, sentance2 is
 * compared with sentace: a match saves progress and opens AnimationGifActivity, and anything else
 * shows a dialog that restarts the screen. The activity binds MusicService between onStart and
 * onStop so the play and pause buttons can control background music, and two back presses stop
 * that service and exit.
 */
package project.com.spiritualforce.Sentance_Fourteen;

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

public class Voilet_fourteen_Activity extends AppCompatActivity {

    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12;
    private ImageView next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Only the first ten tiles here get an image and a click listener in onCreate;
     * blue_circl_rl_11 is found and then made invisible.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private ImageView blue_circl_rl12, blue_circl_rl15;

    private ImageView pause_img;
    private ImageView play_img;

    private TextView ok_txt;
    private TextView title_tv, sentace_tv;
    private Vibrator vibrator;
    private RelativeLayout main_relative, group_rl;

    private LinearLayout liner_main;
    private HorizontalScrollView hori_z, hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;


    private MediaPlayer mp1;
    private RelativeLayout main_rll;

    final Context context = this;
    /**
     * Drawable ids not yet dealt to a tile; onCreate removes one per tile, so after the ten draws
     * it is empty.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * arrayList2 holds the dealt drawable ids in dealing order, so index n is the image on the
     * (n+1)-th tile and the tile listeners pass n to getlist.
     */
    private ArrayList<Integer> arrayList2, arrayList3;
    private ImageView img_o;
    private boolean check = true;
    /**
     * The target answer has no spaces because getlist appends word pieces without separators; "O"
     * + "Supreme" + "Soul," + ... + "Action." in the right order yields exactly this string.
     */
    String sentace = "OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    private PopupWindow popupWindow1;
    /**
     * Starts as the screen width in pixels and shrinks by px on every tap; getlist uses it to
     * estimate when the strip of placed words has filled the visible width.
     */
    private float scr_width;

    /**
     * The answer the player has built so far, one piece per tap, in tap order; it starts empty on
     * each new instance.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped; the answer is judged only when this equals 10, the number of tiles
     * dealt.
     */
    int count = 0;
    /**
     * Width in pixels of 35dp on this device, used as the assumed width of one placed word.
     */
    private float px;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);

        // The layout is shared, so the coloured background for this sentence is set here in code.
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // The scroll view that holds the strip of placed words; autoSmoothScroll scrolls it.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        // The English and Hindi versions of the target sentence are shown as plain text; the
        // puzzle itself compares against sentace, not against these.
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। ");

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
        blue_circl_rl_11.setVisibility(View.INVISIBLE);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // The ten word images in the correct sentence order; the shuffle below relies on this list
        // having exactly ten entries, one per tile.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_inspire);
        arrayList.add(R.drawable.v_me);
        arrayList.add(R.drawable.v_for);
        arrayList.add(R.drawable.v_carrying);
        arrayList.add(R.drawable.v_out);
        arrayList.add(R.drawable.v_divine);
        arrayList.add(R.drawable.v_action);

        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        // Full screen width in pixels, the starting value of the running width budget used when
        // words are placed.
        scr_width = dMetrics.widthPixels;


        Float dpWidth = 35f; // Dp which you want to change in pixels
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 35dp to pixels; for example, at density 2.0 this gives 70 px, at 3.0 it gives
        // 105 px.
        px = dpWidth * scale;


        Log.d("listdata", "size " + arrayList.size());
        // Each block draws a random index from what is left, records that id in arrayList2,
        // removes it from arrayList and shows it on the next tile. The range shrinks from 0..9 on
        // the first draw to 0..0 on the tenth, so every word lands on exactly one tile with no
        // repeats.
        int i = getRandomInt(arrayList);
        Drawable mDrawable = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        // The id was already copied into arrayList2 in the line above, so removing it here cannot
        // lose it.
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(mDrawable);

        int i2 = getRandomInt(arrayList);
        Drawable mDrawable2 = getResources().getDrawable(arrayList.get(i2));
        arrayList2.add(arrayList.get(i2));
        arrayList.remove(i2);
        blue_circl_rl2.setImageDrawable(mDrawable2);

        int i3 = getRandomInt(arrayList);
        Drawable mDrawable3 = getResources().getDrawable(arrayList.get(i3));
        arrayList2.add(arrayList.get(i3));
        arrayList.remove(i3);
        blue_circl_rl3.setImageDrawable(mDrawable3);

        int i4 = getRandomInt(arrayList);
        Drawable mDrawable4 = getResources().getDrawable(arrayList.get(i4));
        arrayList2.add(arrayList.get(i4));
        arrayList.remove(i4);
        blue_circl_rl4.setImageDrawable(mDrawable4);

        int i5 = getRandomInt(arrayList);
        Drawable mDrawable5 = getResources().getDrawable(arrayList.get(i5));
        arrayList2.add(arrayList.get(i5));
        arrayList.remove(i5);
        blue_circl_rl5.setImageDrawable(mDrawable5);

        int i6 = getRandomInt(arrayList);
        Drawable mDrawable6 = getResources().getDrawable(arrayList.get(i6));
        arrayList2.add(arrayList.get(i6));
        arrayList.remove(i6);
        blue_circl_rl6.setImageDrawable(mDrawable6);

        int i7 = getRandomInt(arrayList);
        Drawable mDrawable7 = getResources().getDrawable(arrayList.get(i7));
        arrayList2.add(arrayList.get(i7));
        arrayList.remove(i7);
        blue_circl_rl7.setImageDrawable(mDrawable7);

        int i8 = getRandomInt(arrayList);
        Drawable mDrawable8 = getResources().getDrawable(arrayList.get(i8));
        arrayList2.add(arrayList.get(i8));
        arrayList.remove(i8);
        blue_circl_rl8.setImageDrawable(mDrawable8);

        int i9 = getRandomInt(arrayList);
        Drawable mDrawable9 = getResources().getDrawable(arrayList.get(i9));
        arrayList2.add(arrayList.get(i9));
        arrayList.remove(i9);
        blue_circl_rl9.setImageDrawable(mDrawable9);


        int i10 = getRandomInt(arrayList);
        Drawable mDrawable10 = getResources().getDrawable(arrayList.get(i10));
        arrayList2.add(arrayList.get(i10));
        arrayList.remove(i10);
        blue_circl_rl_10.setImageDrawable(mDrawable10);
        // The "open_entity" key written on success is read elsewhere to choose what to unlock next.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        // A single editor is kept for the activity's lifetime and reused by all ten tile
        // listeners.
        game_editor = game_preference.edit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding finishes asynchronously after onStart, so until onServiceConnected runs
                // mBoundService is null and a tap on pause simply does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as pause: before the service connects, a tap on play does nothing.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Every tile listener follows the same steps: hide the tile, show the strip area, append
        // its word through getlist, count the tap, and after the tenth tap judge the built answer.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the image dealt to this first tile, so the strip copy matches
                // the tile that was tapped.
                getlist(0, arrayList2);
                count = count + 1;
                // The answer is judged only on the tap that brings count to exactly 10; earlier
                // taps only build the answer.
                if (count == 10) {
                    // equalsIgnoreCase means letter case does not affect the result, but order and
                    // punctuation do. For example, tapping Supreme before O gives "SupremeO..."
                    // and fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes to disk synchronously, so the saved value is in place
                        // before the next activity starts.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            // A wrong order after all ten taps shows the dialog, whose button
                            // restarts the screen with a new shuffle.
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Same flow as the first tile, using index 1 in arrayList2, which holds the image dealt to
        // this second tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Eighth tile: index 7, the eighth image dealt in onCreate.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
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
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Tenth and last dealt tile, index 9; if it is tapped last, this is the listener whose tap
        // makes count reach 10.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count = count + 1;
                if (count == 10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {
                            try_again_popup();
                        }
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way out is "ok". That button starts a new
     * instance of this activity, which reshuffles the tiles and starts with an empty sentence and
     * a count of 0, and finishes the current instance.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View popupView = layoutInflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(popupView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Voilet_fourteen_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        // The window size is set before show() and applies to the dialog's window.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // AlertDialog creates its buttons only when it is shown, so the button is styled after
        // show().
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds a copy of the image at index k of arrayList2 to the strip, works out which word that
     * image shows, and appends the matching text to sentance2. Branches are tried in sentence
     * order and the first match wins. If no branch matches, nothing is appended, although the
     * caller still counts the tap.
     */
    private void getlist(final int k, final ArrayList<Integer> arrayList2) {
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each call adds a new child at the end of liner_main, so the strip shows the words in the
        // order they were tapped.
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable d1 = getResources().getDrawable(arrayList2.get(k));
        img_o.setImageDrawable(d1);


        // Identifies the word by its image, not by its id: the shown drawable's ConstantState is
        // compared with that of each known word drawable.
        Drawable.ConstantState constant_oo = img_o.getDrawable().getConstantState();

        final Drawable.ConstantState constant_voilet_1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        final Drawable.ConstantState constant_voilet_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        final Drawable.ConstantState constant_voilet_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        final Drawable.ConstantState constant_voilet_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_inspire).getConstantState();
        final Drawable.ConstantState constant_voilet_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_me).getConstantState();
        final Drawable.ConstantState constant_voilet_6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_for).getConstantState();
        final Drawable.ConstantState constant_voilet_7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_carrying).getConstantState();
        final Drawable.ConstantState constant_voilet_8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_out).getConstantState();
        final Drawable.ConstantState constant_voilet_9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_divine).getConstantState();
        final Drawable.ConstantState constant_voilet_10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_action).getConstantState();


        // Because && binds tighter than ||, each condition reads (state check) || (bitmap check).
        // The pixel comparison through getBitmap and sameAs runs whenever the ConstantState test
        // fails or one of the states is null.
        if (constant_oo != null && constant_voilet_1 != null && constant_oo.equals(constant_voilet_1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // One word width is taken from the remaining budget. Once less than one word width is
            // left, each later placement also scrolls the strip. For example, width 480 px at
            // density 1.5 gives px 52.5, and the ninth tap leaves 7.5, which triggers the scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        } else if (constant_oo != null && constant_voilet_2 != null && constant_oo.equals(constant_voilet_2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_3 != null && constant_oo.equals(constant_voilet_3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {
            // The comma belongs to this piece so that the joined answer matches sentace character
            // for character.
            sentance2 += "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_4 != null && constant_oo.equals(constant_voilet_4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_inspire)))) {
            sentance2 += "Inspire";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_5 != null && constant_oo.equals(constant_voilet_5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_me)))) {
            sentance2 += "Me";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_6 != null && constant_oo.equals(constant_voilet_6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_for)))) {
            // Lower-case "for" matches sentace as written, and the comparison ignores case anyway.
            sentance2 += "for";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_7 != null && constant_oo.equals(constant_voilet_7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_carrying)))) {
            sentance2 += "Carrying";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_8 != null && constant_oo.equals(constant_voilet_8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_out)))) {
            sentance2 += "Out";
              scr_width = scr_width - px;
            if (scr_width < px){
               autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_9 != null && constant_oo.equals(constant_voilet_9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_divine)))) {
            sentance2 += "Divine";
            scr_width = scr_width - px;
            if (scr_width < px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constant_oo != null && constant_voilet_10 != null && constant_oo.equals(constant_voilet_10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_action)))) {
            // The final piece carries the sentence's closing period, which sentace also ends with.
            sentance2 += "Action.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Returns a bitmap for pixel comparison. A BitmapDrawable hands back its own bitmap; any other
     * drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1. Using 1 keeps createBitmap from failing
            // on a zero or negative size, so such drawables become 1x1 images.
            if (width <= 0) {
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the whole canvas so the drawable fills the new bitmap when it is
            // drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns floor(Math.random() * size), a value from 0 to size-1. For example, 0.73 with size
     * 10 gives 7. With an empty list it returns 0, which is not a valid index, so callers pass a
     * non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        int size = list.size();
        int random = (int) (Math.random() * size);
        return random;

    }

    /**
     * Posts a horizontal scroll of 100 px to the strip after a 100 ms delay, giving the newly
     * added word view time to be laid out so the scroll view can move toward it.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100,0);
            }
        },100);
    }


    /**
     * Annotated for API 16 because finishAffinity was added at that level.
     */
    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        // The first press only shows a toast and raises the counter. Nothing here resets it, so
        // any later press stops the music and the service, finishes every activity in this task
        // and ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            // Stopping the bound service is not the same as stopping the started one; stopService
            // ends the started MusicService before the process exits.
            stopService(intent);
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }


    }


    /**
     * Counts back presses for the press-twice-to-exit rule in onBackPressed.
     */
    private int backButtonCount = 0;

    /**
     * Set only in onServiceConnected; the play, pause and exit code check it for null before use.
     */
    private MusicService mBoundService;

    private boolean mServiceBound = false;

    /**
     * Receives the binder from MusicService; its getService() gives direct access to the service's
     * music methods.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // This cast works only because MusicService returns its MyBinder from binding; a
            // different binder type would throw ClassCastException here.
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
        // BIND_AUTO_CREATE creates MusicService if it is not running; the connection arrives later
        // through mServiceConnection, not during this call.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart so each visible period holds one binding; a later onStart
        // binds again and gets a fresh connection callback.
        unbindService(mServiceConnection);
    }

}

/*
 * Runs a word-ordering puzzle: eleven word images are dealt in random order onto tiles, and the
 * player taps the tiles to rebuild the sentence held in sentace. onCreate shuffles the word
 * drawable ids into arrayList2 and wires every tile. Each tap calls getlist, which adds a copy of
 * the tapped image to liner_main, works out which word it shows and extends sentance2, while count
 * tracks the taps. When count reaches 11, sentance2 is compared with sentace ignoring case, which
 * leads either to AnimationGifActivity or to a dialog that restarts this activity. The play and
 * pause buttons reach MusicService through a binding made in onStart and released in onStop.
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

public class Green_eleven_Activity extends AppCompatActivity {
    private LinearLayout liner_main;
    /**
     * The blue_circl views are the tappable tiles. onCreate fills the first eleven with shuffled
     * word images, and each tap hides its tile and passes that tile's slot index to getlist.
     */
    private ImageView img_o, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12,
            blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private TextView hindi_tv, title_tv, ok_txt;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8,
            img9, img_10, img_11, img_12, play_img, pause_img;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,
            next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private RelativeLayout group_rl, main_rll;
    private boolean check = true;
    /**
     * The target answer. The word pieces that getlist appends, taken in the right order,
     * concatenate without spaces to exactly this string; for example "O" + "Supreme" + "Soul,"
     * gives its first part "OSupremeSoul,".
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    /**
     * arrayList starts as the pool of eleven word drawable ids and loses one id per deal in
     * onCreate, ending empty. arrayList2 receives the ids in dealt order, so arrayList2.get(k) is
     * the image shown on tile slot k.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private TextView sentace_tv;
    final Context context = this;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private MediaPlayer mp1;
    private MusicService mBoundService;
    private HorizontalScrollView hsv;
    /**
     * Grows by one word each time a tile is tapped, in tap order. It starts empty, so the first
     * tapped word becomes its opening text.
     */
    private String sentance2 = "";
    /**
     * Counts the tiles tapped so far. The result check runs only when it equals 11, and a tile
     * hides itself when tapped, so each tile can raise it once.
     */
    int count = 0;
    /**
     * Set to true in onServiceConnected and to false in onServiceDisconnected.
     */
    private boolean mServiceBound = false;
    private int backpress;
    private Vibrator vibrator;
    /**
     * scr_width starts as the screen width in pixels and serves as a budget for the space left for
     * answer tiles. px is 35 dp in pixels, the width charged against that budget for each tile.
     */
    private float scr_width, px;
    /**
     * Counts back presses for the press-twice-to-exit rule in onBackPressed. It is never reset, so
     * after the first press any later press exits.
     */
    private int backButtonCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        hindi_tv = findViewById(R.id.hindi_tv);
        // The spaced English form and its Hindi line are only displayed. The answer check uses
        // sentace, which has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");
        // Opens the private preferences file game_preference. The editor is kept in a field and
        // written to once, further down in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is read once per activity instance. getlist then lowers scr_width for each
        // tile, and a restart from the dialog starts again from the full width.
        scr_width = displayMetrics.widthPixels;
        // Converts 35 dp to pixels with the display density. For example, density 3.0 gives px =
        // 105; on a 1080-pixel-wide screen, ten tiles leave 1080 - 1050 = 30, which is below px,
        // so the tenth tap starts auto-scrolling.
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
        // blue_circl_rl_12 is hidden from the start. Invisible views receive no taps, so its
        // listener runs only if something makes the tile visible again.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);
        group_rl = findViewById(R.id.group_rl);
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        // The order of ids here is not the order shown on screen. This list only fixes which
        // eleven images take part; the shuffle below decides where each one goes.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_awaken);
        arrayList.add(R.drawable.g_my);
        arrayList.add(R.drawable.g_ulimate);
        arrayList.add(R.drawable.g_destiny);


        Log.d("listdata", "size " + arrayList.size());
        // Each deal picks a random index into what is left of the pool, copies that id into
        // arrayList2, removes it from the pool and shows it on the next tile. Because
        // randominteger is a primitive int, remove calls ArrayList.remove(int) and drops the
        // chosen position, not a matching value. For example, with 11 ids a random value of 0.5
        // gives index 5, the sixth remaining id.
        int randominteger = getRandomInt(arrayList);
        Drawable drawable = getResources().
                getDrawable(arrayList.get(randominteger));
        arrayList2.add(arrayList.get(randominteger));
        arrayList.remove(randominteger);
        blue_circl_rl.setImageDrawable(drawable);

        // With ten ids left the index range is 0 to 9. Each later deal narrows it by one, and the
        // eleventh deal always picks index 0 from a one-element pool.
        int randominteger1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().
                getDrawable(arrayList.get(randominteger1));
        arrayList2.add(arrayList.get(randominteger1));
        arrayList.remove(randominteger1);
        blue_circl_rl2.setImageDrawable(drawable1);

        int randominteger2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().
                getDrawable(arrayList.get(randominteger2));
        arrayList2.add(arrayList.get(randominteger2));
        arrayList.remove(randominteger2);
        blue_circl_rl3.setImageDrawable(drawable2);

        int randominteger3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().
                getDrawable(arrayList.get(randominteger3));
        arrayList2.add(arrayList.get(randominteger3));
        arrayList.remove(randominteger3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int randominteger4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().
                getDrawable(arrayList.get(randominteger4));
        arrayList2.add(arrayList.get(randominteger4));
        arrayList.remove(randominteger4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int randominteger5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().
                getDrawable(arrayList.get(randominteger5));
        arrayList2.add(arrayList.get(randominteger5));
        arrayList.remove(randominteger5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int randominteger6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().
                getDrawable(arrayList.get(randominteger6));
        arrayList2.add(arrayList.get(randominteger6));
        arrayList.remove(randominteger6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int randominteger7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().
                getDrawable(arrayList.get(randominteger7));
        arrayList2.add(arrayList.get(randominteger7));
        arrayList.remove(randominteger7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int randominteger8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().
                getDrawable(arrayList.get(randominteger8));
        arrayList2.add(arrayList.get(randominteger8));
        arrayList.remove(randominteger8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int randominteger9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().
                getDrawable(arrayList.get(randominteger9));
        arrayList2.add(arrayList.get(randominteger9));
        arrayList.remove(randominteger9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        // This eleventh deal leaves arrayList empty. From here on only arrayList2 is read, by
        // getlist.
        int randominteger10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().
                getDrawable(arrayList.get(randominteger10));
        arrayList2.add(arrayList.get(randominteger10));
        arrayList.remove(randominteger10);
        blue_circl_rl_11.setImageDrawable(drawable10);


        // Stores the fixed string under the key "open_entity". commit writes synchronously on the
        // UI thread and returns whether the write succeeded; that result is not used.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        // mBoundService stays null until the binding started in onStart connects, so a tap on
        // pause or play before then does nothing instead of failing.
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

        // dynamic images list
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile hides itself first. Because an invisible view receives no taps, the
                // same tile cannot call getlist or raise count a second time. group_rl is made
                // visible on every tap, not only the first.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Slot 0 maps to arrayList2.get(0), the image dealt to this tile in onCreate.
                // getlist adds a copy of it to liner_main and appends its word to sentance2.
                getlist(0, arrayList2);

                // count is raised whether or not getlist recognised the image, so the check below
                // fires after eleven taps in any case.
                count++;
                if (count == 11) {
                    // Exactly one branch runs, because the else-if tests the negation of the first
                    // test. For example, tapping O, Supreme, Soul, I, Have, To, Do, Awaken, My,
                    // Ultimate, Destiny in that order builds the target and opens
                    // AnimationGifActivity with the extra "view" set to "red3". Any other order,
                    // such as Supreme first, ends in try_again_popup.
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
        // Same steps as the first tile, with slot 1. The listeners differ only in the tile they
        // hide and the index they pass to getlist.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // For example, if onCreate dealt the g_soul image to this tile, arrayList2.get(1)
                // holds that id and the tap appends "Soul," to sentance2.
                getlist(1, arrayList2);

                count++;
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
                // Slot 2 is the third id dealt into arrayList2.
                getlist(2, arrayList2);
                count++;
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
                // Slot 3 is the fourth id dealt into arrayList2.
                getlist(3, arrayList2);

                count++;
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
                // Slot 4 is the fifth id dealt into arrayList2.
                getlist(4, arrayList2);
                count++;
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
                // Slot 5 is the sixth id dealt into arrayList2.
                getlist(5, arrayList2);
                count++;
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
                // Slot 6 is the seventh id dealt into arrayList2.
                getlist(6, arrayList2);
                count++;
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
                // Slot 7 is the eighth id dealt into arrayList2.
                getlist(7, arrayList2);
                count++;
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
                // Slot 8 is the ninth id dealt into arrayList2.
                getlist(8, arrayList2);

                count++;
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

        // From here the views use the _10 style suffix, and the index passed is still one less
        // than that number: blue_circl_rl_10 passes 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);

                count++;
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
        // This is the last tile filled in onCreate. Its slot 10 is the final entry of arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);

                count++;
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
        // This listener and the next two pass slots 11 to 13. onCreate deals no image to these
        // tiles, and it hides this one at startup.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);

                count++;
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

                count++;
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

                count++;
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
     * Shows a dialog built from popup_try_again. setCancelable(false) means back or an outside
     * touch cannot dismiss it, so OK is the only way on.
     */
    private void try_again_popup() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.popup_try_again, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(deleteDialogView);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // This starts a new instance of this activity and finishes the current one.
                Intent intent = new Intent(getApplicationContext(), Green_eleven_Activity.class);
                // The new instance runs onCreate again, dealing a fresh shuffle with count at 0
                // and sentance2 empty. finish then removes this instance, so back does not return
                // to the failed attempt.
                startActivity(intent);
                finish();

            }
        });
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // The button is read only after show(), because AlertDialog creates its buttons during
        // show and getButton returns null before that. The text size of 25 is in sp, the default
        // unit of setTextSize(float).
        Button nbutton = alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        nbutton.setTextSize(25);
    }


    /**
     * Adds one answer tile and extends sentance2. It inflates dynamic_ractanguler_layout and
     * appends it to liner_main, so tiles line up in tap order. It then shows
     * arrayList2.get(position) on the tile and identifies the word by testing the shown drawable
     * against the eleven word drawables in turn; the first match decides the text. The parameter
     * shadows the field of the same name, and callers pass that same field.
     */
    private void getlist(int position, ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores the root's layout_ attributes. addView then uses
        // the default layout params that liner_main generates.
        View view = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        // img_o is reassigned on every call, so it always points at the newest tile.
        img_o = view.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList2.get(position));
        img_o.setImageDrawable(drawable);


        // Each word gets two tests. The first is equal ConstantState, which drawables loaded from
        // the same resource usually share. If that fails, the second is pixel equality of the
        // rendered bitmaps through Bitmap.sameAs. Each state is null-checked because
        // getConstantState may return null. All twelve states are fetched before the chain starts,
        // even though the chain stops at the first match.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_awaken).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_my).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_destiny).getConstantState();


        // A match for g_o appends "O", then charges one tile width against the remaining budget.
        // Example with px = 70 (density 2.0) on a 720-pixel screen: after ten tiles scr_width is
        // 720 - 700 = 20, which is below 70, so from the tenth tile on each tap also scrolls the
        // strip.
        if ((constantState1 != null && constantState2 != null && constantState1.equals(constantState2)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_o))))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // scr_width only ever decreases. Once it falls below px it stays below, so every later
            // tile triggers a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }


        } else if ((constantState1 != null && constantState3 != null && constantState1.equals(constantState3)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_supreme))))) {
            // "Supreme" is appended with no leading space, matching the target, which has no
            // spaces.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState4 != null && constantState1.equals(constantState4)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_soul))))) {
            // "Soul," carries the comma that follows "Soul" in the target, so "O" + "Supreme" +
            // "Soul," = "OSupremeSoul,".
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState5 != null && constantState1.equals(constantState5)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_i))))) {
            // Each piece's case matches the target, and the final check ignores case anyway, so
            // only the tap order decides the result.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState6 != null && constantState1.equals(constantState6)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_have))))) {

            // Every branch repeats the same width charge and scroll check, so changing px or the
            // scroll rule means editing each branch.
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState7 != null && constantState1.equals(constantState7)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState8 != null && constantState1.equals(constantState8)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_do))))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState9 != null && constantState1.equals(constantState9)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_awaken))))) {
            // A branch is chosen by the image, not by the tile; whichever tile shows g_awaken
            // appends "Awaken".
            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState10 != null && constantState1.equals(constantState10)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_my))))) {
            sentance2 = sentance2 + "My";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState11 != null && constantState1.equals(constantState11)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_ulimate))))) {
            // The resource g_ulimate is paired with the text "Ultimate". The appended text, not
            // the resource name, is what must match the target.
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState12 != null && constantState1.equals(constantState12)) ||
                (getBitmap(img_o.getDrawable()).
                        sameAs(getBitmap(ContextCompat.
                                getDrawable(getApplicationContext(), R.drawable.g_destiny))))) {
            // "Destiny." supplies the target's final full stop. If no branch matches, nothing is
            // appended, yet the tile has still been added and the caller still raises count.
            sentance2 = sentance2 + "Destiny.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        }

    }


    // check image drawable
    private Bitmap getBitmap(Drawable drawable) {
        // A BitmapDrawable returns its own bitmap directly. Any other drawable is rendered into a
        // new ARGB_8888 bitmap of its intrinsic size.
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            // Drawables without an intrinsic size report -1, so each dimension is raised to at
            // least 1, giving a 1x1 bitmap. createBitmap rejects a width or height of zero or
            // less.
            bmp = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                    intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds must cover the canvas before draw; otherwise the drawable paints into
            // whatever bounds it had before, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random() returns a value in [0, 1), so the result runs from 0 to size - 1. For example,
     * size 4 and 0.99 give (int) 3.96 = 3. An empty list gives 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());

    }

    /**
     * Posts a task that scrolls hsv 100 pixels to the right after 100 ms on the UI thread.
     * smoothScrollBy animates and stops at the end of the scrollable range. Several quick calls
     * queue several shifts.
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
     * These callbacks arrive on the main thread after bindService in onStart. onServiceConnected
     * casts the binder to MusicService.MyBinder and keeps the service reference used by play,
     * pause and back.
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

            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // The second and later presses stop the music, stop MusicService, finish this activity and
        // those below it in the task that share its affinity, and then end the process. stopMusic
        // is guarded because the binding may not have connected yet.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(Green_eleven_Activity.this, MusicService.class);
            stopService(intent);
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only shows a warning toast and raises the counter.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // Binding here and unbinding in onStop pair up across each start and stop.
        // BIND_AUTO_CREATE creates the service if it is not already running. A new instance
        // started from the try-again dialog binds on its own.
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This must match the bind in onStart, because unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        unbindService(mServiceConnection);
    }
}

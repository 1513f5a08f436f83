/*
 * Runs a sentence-building game: twelve word images are dealt in random order onto tiles, and the
 * player taps them to rebuild the sentence. onCreate deals the tiles by moving IDs from arrayList
 * into arrayList2, so tile i shows arrayList2 entry i-1, and each tile's click handler passes that
 * index to getlist. getlist appends a copy of the image to the answer row, works out which word it
 * is by comparing drawables, and adds that word's text to sentance2. After the twelfth tap the
 * handler compares sentance2 with sentace and either opens AnimationGifActivity or shows a dialog
 * that restarts this activity. Music controls go through a MusicService bound in onStart and
 * unbound in onStop, and a second back press stops the music and exits the app.
 */
package project.com.spiritualforce.Sentances_Seven;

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

public class Red_seven_Activity extends AppCompatActivity {

    /**
     * img_o is reassigned by each getlist call to the image view of the answer tile just added,
     * and is read only within that call.
     */
    private ImageView pause_img, play_img,img1, img2, img3, img4, img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;
    private LinearLayout liner_main;
    private Vibrator vibrator;
    /**
     * Alias for this activity, used as the Context for reading display density and for inflating
     * and building the try-again dialog.
     */
    final Context context = this;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Tiles the player taps. Only blue_circl_rl through blue_circl_rl_12 get an image in onCreate,
     * and they map to arrayList2 positions 0 through 11.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private TextView title_tv, sentace_tv,hindi_tv,ok_txt;

    private boolean check = true;
    private RelativeLayout main_rll,group_rl;
    /**
     * Expected answer: the twelve fragments that getlist appends, joined with no spaces, with the
     * comma kept on "Soul," and the period on "World.".
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    private PopupWindow popupWindow1;
    /**
     * Answer built so far, one fragment per tapped tile in tap order. It starts empty with each
     * new instance and is never cleared, so a retry starts over by launching a fresh instance.
     */
    private String sentance2 = "";

    /**
     * Number of tiles tapped. A tapped tile is hidden and stops taking clicks, so each of the
     * twelve dealt tiles adds at most one.
     */
    int count = 0;
    /**
     * Undealt word drawable IDs. onCreate removes one per tile, so the list is empty once the deal
     * is done.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Word drawable IDs in dealt order: entry i is the image shown on tile i+1, and it is the
     * position that tile's click handler passes to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;

    private HorizontalScrollView hsv;
    private MediaPlayer mp1;
    private MusicService mBoundService;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Remaining width budget in pixels. It starts as the screen width and loses px for each word
     * added to the answer row; once less than px is left, each further word triggers a scroll.
     */
    private float scr_width ;
    /**
     * 35 dp converted to pixels, the width charged per answer word; at density 3.0 this is 105.
     */
    private float px ;
    /**
     * backButtonCount counts back presses on this instance and is never reset, so after the first
     * press has shown the toast, any later press exits.
     */
    private int backpress,backButtonCount;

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
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);

        // The displayed sentence has spaces, but the string checked against the taps has none,
        // because fragments are appended without separators.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");

        // Private preferences file opened by name; the editor is kept for the single write after
        // the deal.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // widthPixels is the display width in pixels and seeds the width budget; px scales 35 dp
        // by the screen density, for example 35 × 3.0 = 105 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width=displayMetrics.widthPixels;
        px = 35 * context.getResources().getDisplayMetrics().density;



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







        // arrayList is filled in sentence order, and the deal then empties it into arrayList2 in
        // random order.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_welfare);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_boundless);
        arrayList.add(R.drawable.r_infinite);
        arrayList.add(R.drawable.r_worlds);

        Log.d("listdata", "size " + arrayList.size());

        // Deal step, repeated for each of the twelve tiles: pick a random index into the remaining
        // IDs, record that ID in arrayList2, remove it so it cannot be dealt twice, and show it on
        // the tile. For example, with 12 left and Math.random() = 0.5, index 6 picks r_do,
        // arrayList2 gets it at position 0, and 11 IDs remain.
        int randam1 = getRandomInt(arrayList);
        Drawable myDrawable = getResources().getDrawable(arrayList.get(randam1));
        arrayList2.add(arrayList.get(randam1));
        arrayList.remove(randam1);
        blue_circl_rl.setImageDrawable(myDrawable);


        int randam2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(randam2));
        arrayList2.add(arrayList.get(randam2));
        arrayList.remove(randam2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int randam3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(randam3));
        arrayList2.add(arrayList.get(randam3));
        arrayList.remove(randam3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

        int randam4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(randam4));
        arrayList2.add(arrayList.get(randam4));
        arrayList.remove(randam4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int randam5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(randam5));
        arrayList2.add(arrayList.get(randam5));
        arrayList.remove(randam5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int randam6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(randam6));
        arrayList2.add(arrayList.get(randam6));
        arrayList.remove(randam6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int randam = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(randam));
        arrayList2.add(arrayList.get(randam));
        arrayList.remove(randam);
        blue_circl_rl7.setImageDrawable(myDrawable7);

        int randam8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(randam8));
        arrayList2.add(arrayList.get(randam8));
        arrayList.remove(randam8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

        int randam9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(randam9));
        arrayList2.add(arrayList.get(randam9));
        arrayList.remove(randam9);
        blue_circl_rl9.setImageDrawable(myDrawable9);

        int randam10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(randam10));
        arrayList2.add(arrayList.get(randam10));
        arrayList.remove(randam10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);

        int randam11 = getRandomInt(arrayList);
        Drawable myDrawable11 = getResources().getDrawable(arrayList.get(randam11));
        arrayList2.add(arrayList.get(randam11));
        arrayList.remove(randam11);
        blue_circl_rl_11.setImageDrawable(myDrawable11);

        // Last pick: one ID is left, so getRandomInt returns 0 and arrayList ends up empty.
        int randam12 = getRandomInt(arrayList);
        Drawable myDrawable12 = getResources().getDrawable(arrayList.get(randam12));
        arrayList2.add(arrayList.get(randam12));
        arrayList.remove(randam12);
        blue_circl_rl_12.setImageDrawable(myDrawable12);

        // commit writes synchronously and returns whether the write succeeded; that result is not
        // checked here.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // mBoundService stays null until onServiceConnected runs after the bind in onStart, so
        // taps before that do nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // Same null guard as pause: resume reaches the service only once it is connected.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Click flow shared by every tile handler below: hide the tile, show the answer group,
        // append this tile's dealt word through getlist, count the tap, and after the twelfth tap
        // compare the built sentence with the expected one.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the tile's space in the layout but stops it receiving clicks, so
                // it cannot be counted twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Position 0 is the ID that onCreate dealt to this tile.
                getlist(0, arrayList2);
                count++;
                // True only once all twelve dealt tiles have been tapped, in whatever order.
                if (count == 12){

                    // Whole-string match that ignores case, so the tap order decides the result:
                    // tapping Soul before Supreme builds "OSoul,Supreme..." and fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // This activity is not finished here, so it stays on the back stack under
                        // the new one.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Wrong order: the dialog's only button restarts the puzzle.
                        try_again_popup();

                    }
                }
                // Logs the answer built so far after every tap.
                Log.e("abc", "def" + sentance2);


            }

        });
        // Same flow as the first tile, with position 1, the ID dealt to this tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12){

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
                // Whichever tile is tapped last reaches this check, so every handler repeats the
                // same success and failure branches.
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow with position 3, the ID dealt to the fourth tile.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });
        // Same flow with position 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow with position 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow with position 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;

                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);


                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow with position 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);


            }
        });
        // Same flow with position 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);


            }

        });

        // Same flow with position 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);

            }

        });

        // Same flow with position 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {


                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {


                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Same flow with position 11, the last dealt ID.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;

                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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

                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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

                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
     * Shows a dialog that cannot be dismissed, with a single "ok" button. Pressing it starts a
     * fresh instance of this activity, which redeals the tiles and resets count and sentance2.
     * This instance is finished.
     */
    private void try_again_popup() {


        // Passing a null root inflates the popup layout without parent layout params; the dialog
        // supplies its own container when setView is called.
        View view1 = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        // Not cancelable, so a back press or an outside touch leaves the dialog open, and the ok
        // button is the only way on.
        builder .setCancelable(false);
        builder.setView(view1);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A new instance redeals the tiles and resets count, sentance2, the width budget
                // and the back-press counter; finish removes this instance so back does not return
                // to the spent puzzle.
                Intent intent = new Intent(getApplicationContext(),Red_seven_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // getButton returns the button only after show() has built the dialog, so the button
        // styling has to follow show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds the word at the given position to the answer. It inflates one answer tile into
     * liner_main, shows the drawable for arrayList.get(position), then finds which of the twelve
     * words that is and appends the word's text to sentance2. The arrayList parameter hides the
     * field of the same name, and callers pass arrayList2. If no word matches, sentance2 and the
     * width budget are left unchanged and the final comparison fails.
     */
    private void getlist(int position, ArrayList<Integer> arrayList) {


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Each call adds one view, so the row shows the tapped words in tap order.
        liner_main.addView(layout);

        img_o = (ImageView) layout.findViewById(R.id.img_o);


        Drawable myDrawable = getResources().getDrawable(arrayList.get(position));
        img_o.setImageDrawable(myDrawable);


        // ConstantState of the drawable just set. Drawables loaded from the same resource usually
        // share one, which makes equals a cheap identity test.
        Drawable.ConstantState con1 = img_o.getDrawable().getConstantState();

        // Reference states for the twelve words, in sentence order, loaded through the application
        // context.
        Drawable.ConstantState constU = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState con2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState con3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState con4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState con5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState con6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState con7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();
        Drawable.ConstantState con8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare).getConstantState();
        Drawable.ConstantState con9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();
        Drawable.ConstantState con10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_boundless).getConstantState();
        Drawable.ConstantState con11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_infinite).getConstantState();
        Drawable.ConstantState con12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_worlds).getConstantState();


        // && binds tighter than ||, so each test is (both states non-null and equal) or (rendered
        // bitmaps equal), and the bitmap fallback runs only when the state test fails. Branches
        // are tried in sentence order, and the first match wins.
        if (con1 != null && constU != null && con1.equals(constU)|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {


            // The fragment for r_o has no trailing space, like every fragment, because sentace is
            // compared without spaces.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);

            // Each word charges px against the width budget. Example: 1080 px wide at density 3.0
            // charges 105 per word; after nine words 135 remains, after ten 30 remains, which is
            // below 105, so the tenth word and every later one scroll the row.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        } else if (con1 != null && con2 != null && con1.equals(con2)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {

            // Same append and width charge as the branch above; the branches differ only in the
            // fragment appended.
            sentance2 += "Supreme";

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }


        } else if (con1 != null && con3 != null && con1.equals(con3)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {
            // The comma belongs to this fragment so that the joined string matches sentace.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con4 != null && con1.equals(con4)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con5 != null && con1.equals(con5)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))) {
            // Here the budget is charged before logging, which gives the same result as the other
            // branches.
            sentance2 += "Have";
            scr_width = scr_width - px;
            Log.e("hxcbg", sentance2);

            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }
        }else if (con1 != null && con6 != null && con1.equals(con6)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            sentance2 += "To";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con7 != null && con1.equals(con7)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do)))) {
            sentance2 += "Do";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con8 != null && con1.equals(con8)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare)))) {
            sentance2 += "Welfare";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con9 != null && con1.equals(con9)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con10 != null && con1.equals(con10)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_boundless)))) {
            sentance2 += "Boundless";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con11 != null && con1.equals(con11)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_infinite)))) {
            sentance2 += "Infinite";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }else if (con1 != null && con12 != null && con1.equals(con12)||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_worlds)))) {
            // Ends with the period that closes sentace.
            sentance2 += "World.";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width < px){
                autoSmoothScroll();
            }

        }
    }

    /**
     * Renders a drawable to a bitmap for pixel comparison with Bitmap.sameAs. A BitmapDrawable
     * hands back its own bitmap, and anything else is drawn into a new ARGB_8888 bitmap at its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;

        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicW = drawable.getIntrinsicWidth();
            int intrinsicH = drawable.getIntrinsicHeight();
            // A drawable with no intrinsic size reports -1, and such a side becomes 1 px so
            // createBitmap gets a positive size.
            bmp = Bitmap.createBitmap(intrinsicW > 0 ? intrinsicW : 1, intrinsicH > 0 ? intrinsicH : 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable draws only inside its bounds, so they are set to the whole canvas before
            // drawing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }


    /**
     * Returns a uniform index in 0..size-1. Math.random() is in [0,1), so with size 12 a value of
     * 0.999 gives 11.99, which the cast truncates to 11. An empty list yields 0; the deal calls
     * this only with sizes 12 down to 1.
     */
    public int getRandomInt(List<Integer> list) {

        double d=Math.random();
        return (int) (d*list.size());


    }
    /**
     * Posts the scroll to the scroll view's message queue, so it runs on the UI thread 100 ms
     * after the call.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves 100 px to the right; smoothScrollBy stops at the end of the scroll range,
                // so repeated calls cannot overshoot.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // The first press only warns and counts; from the second press on, the app shuts down.
        if (backButtonCount>=1) {
            // This runs before stopService so playback ends even while the service is still bound.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this,MusicService.class);
            stopService(intent);
            // finishAffinity closes this activity and the ones below it in the same task, and
            // System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(),  "Press back button again to close the application.",Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Set when the service connects and cleared when the connection is lost.
     */
    private boolean mServiceBound = false;
    /**
     * Callbacks for the bind made in onStart; Android delivers both on the main thread, the same
     * thread as the click handlers that read mBoundService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");

            // The cast requires the binder to be a MusicService.MyBinder; getService then gives
            // direct access to the service object that the pause, resume and stop calls use.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    /**
     * BIND_AUTO_CREATE creates the service if it is not running. onStop unbinds, and every call
     * to onStart binds again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent,mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, which always runs before onStop, so there is always a
        // binding to release here.
        unbindService(mServiceConnection);
    }

}

/*
 * Runs a word-ordering puzzle for one fixed sentence, with background music controlled through a
 * bound MusicService. onCreate shuffles twelve word images into twelve tappable slots and records
 * the shuffled order in arrayList2. Each tap hides its slot and calls getlist, which appends the
 * chosen image to the answer row, works out which word it is, adds that word's text to sentance2
 * and scrolls the row when it fills. After the twelfth tap, sentance2 is compared with sentace: a
 * match opens AnimationGifActivity, and a mismatch shows a dialog that restarts this activity with
 * a fresh shuffle. The service is bound in onStart and unbound in onStop, and the play and pause
 * buttons act on it only after onServiceConnected has stored mBoundService.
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

public class Orange_seven_Activity extends AppCompatActivity {

    private ImageView play_img, pause_img, next_img1, next_img2, next_img3, next_img4;
    private ImageView next_img5, next_img6, next_img7, next_img8, next_img9, img1, img2, img3, img4;
    private ImageView img5, img6, img7, img8, img9, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4;
    private ImageView blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, next_img_10, next_img_11, next_img_12;
    private ImageView next_img_15, next_img_16, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private ImageView next_img_13, next_img_14;
    private LinearLayout liner_main;
    private RelativeLayout main_rll, group_rl;
    private TextView sentace_tv, title_tv, hindi_tv;
    private boolean check = true;
    /**
     * The activity itself, not the application context, so the inflater and AlertDialog.Builder in
     * try_again_popup get an activity context that a dialog window can attach to.
     */
    final Context context = this;
    private MediaPlayer mp1;
    private int backpress;
    private PopupWindow popupWindow1;
    private ImageView img_o, img_11, img_10, img_12;
    private HorizontalScrollView hsv;
    /**
     * scr_width starts as the screen width in pixels and is reduced by px for every word placed,
     * acting as a running budget of free space in the answer row; px is 35 density-independent
     * pixels converted to real pixels.
     */
    private float scr_width,px;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Target answer with no spaces, exactly the concatenation of the twelve fragments getlist
     * appends in correct order, for example "O" + "Supreme" + "Soul," + "I" and so on up to
     * "World.".
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    /**
     * Answer built one fragment per tap; it starts empty and is only reset by relaunching the
     * activity from the try-again dialog.
     */
    private  String sentance2 ="";
    /**
     * Number of slots tapped so far; the check against sentace happens only when it reaches
     * exactly 12.
     */
    int count = 0;
    /**
     * Counts back presses; it is never reset, so after the first press any later back press exits,
     * however much later it comes.
     */
    private int backButtonCount;
    /**
     * arrayList holds the twelve word drawables in sentence order and is emptied during the
     * shuffle; arrayList2 receives them in shuffled order, and its index i is the word shown in
     * slot i.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, including the sixteen
        // blue_circl_rl slots, or findViewById returns null and the later calls on those views
        // fail.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");
        // The preference file is private to the app; the editor is kept in a field but is used
        // only once in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the current display size; only widthPixels is used, as the
        // starting scroll budget.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
         // Example: on a density 2.0 screen px is 70, so each placed word takes 70 from scr_width.
         px = 35 * (context.getResources().getDisplayMetrics().density);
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
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        // Insertion order here is the correct sentence order, matching the order of the word
        // checks in getlist.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_do);
        arrayList.add(R.drawable.o_welfare);
        arrayList.add(R.drawable.o_of);
        arrayList.add(R.drawable.o_boundless);
        arrayList.add(R.drawable.o_infinite);
        arrayList.add(R.drawable.o_worlds);
        Log.d("listdata", "size " + arrayList.size());
        // Picks a random index into what is left of arrayList, copies that resource id to the end
        // of arrayList2 and removes it, so no word is picked twice; each following pick draws from
        // a list one shorter.
        final int position = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(position));
        arrayList2.add(arrayList.get(position));
        // Removing by int index uses ArrayList.remove(int), not remove(Object), so the element at
        // that position is taken out rather than a matching Integer value.
        arrayList.remove(position);
        blue_circl_rl.setImageDrawable(drawable);
        final int position2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(position2));
        arrayList2.add(arrayList.get(position2));
        arrayList.remove(position2);
        blue_circl_rl2.setImageDrawable(drawable2);
        final int position3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(position3));
        arrayList2.add(arrayList.get(position3));
        arrayList.remove(position3);
        blue_circl_rl3.setImageDrawable(drawable3);
        final int position4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(position4));
        arrayList2.add(arrayList.get(position4));
        arrayList.remove(position4);
        blue_circl_rl4.setImageDrawable(drawable4);
        final int position5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(position5));
        arrayList2.add(arrayList.get(position5));
        arrayList.remove(position5);
        blue_circl_rl5.setImageDrawable(drawable5);
        final int position6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(position6));
        arrayList2.add(arrayList.get(position6));
        arrayList.remove(position6);
        blue_circl_rl6.setImageDrawable(drawable6);
        final int position7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(position7));
        arrayList2.add(arrayList.get(position7));
        arrayList.remove(position7);
        blue_circl_rl7.setImageDrawable(drawable7);
        final int position8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(position8));
        arrayList2.add(arrayList.get(position8));
        arrayList.remove(position8);
        blue_circl_rl8.setImageDrawable(drawable8);
        final int position9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(position9));
        arrayList2.add(arrayList.get(position9));
        arrayList.remove(position9);
        blue_circl_rl9.setImageDrawable(drawable9);
        final int position10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(position10));
        arrayList2.add(arrayList.get(position10));
        arrayList.remove(position10);
        blue_circl_rl_10.setImageDrawable(drawable10);
        final int position11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(position11));
        arrayList2.add(arrayList.get(position11));
        arrayList.remove(position11);
        blue_circl_rl_11.setImageDrawable(drawable11);
        final int position12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(position12));
        arrayList2.add(arrayList.get(position12));
        arrayList.remove(position12);
        // After twelve picks arrayList is empty and arrayList2 holds all twelve ids as a random
        // permutation; the picks must not exceed the list size, since getRandomInt on an empty
        // list returns 0 and get(0) would throw.
        blue_circl_rl_12.setImageDrawable(drawable12);
        // commit writes synchronously, so the value is on disk before the listeners below can
        // start another activity.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mBoundService stays null until onServiceConnected runs, so a tap before binding
                // completes does nothing.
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
        // Each slot handler follows the same steps: hide the slot, add its word to the answer with
        // the slot's index into arrayList2, count the tap, and judge the answer on the twelfth
        // tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An INVISIBLE view receives no touch events, so hiding the slot keeps the same
                // word from being added twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 selects the word this slot shows, because slot k received
                // arrayList2.get(k) during the shuffle.
                getlist(0, arrayList2);
                count++;
                // Exactly 12 taps are needed for a full answer; fewer leave the game waiting, and
                // the check runs only once, on the twelfth.
                if (count == 12) {
                    // Comparison ignores case but not spaces or punctuation, so order alone
                    // decides the result: tapping "Supreme" before "O" gives "SupremeO..." and
                    // fails.
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                          // The next screen reads this extra to decide what to show; this activity
                          // always sends the same value.
                          intent.putExtra("view", "blue3");
                          startActivity(intent);
                    }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        // The else-if repeats the negated test, so this branch is reached on any
                        // mismatch.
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
                // Same steps as the first slot, using shuffled position 1.
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                          intent.putExtra("view", "blue3");
                          startActivity(intent);
                    }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {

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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                          intent.putExtra("view", "blue3");
                          startActivity(intent);
                    }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    { Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    { Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {   Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Last of the twelve shuffled slots, using position 11, the final entry of arrayList2.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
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
                    if (sentace.equalsIgnoreCase(sentance2))
                    {  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent); }
                    else
                    if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows a blocking try-again dialog whose only button restarts the puzzle: a new instance of
     * this activity is started and this one finished, so count, sentance2 and the shuffle all
     * start over.
     */
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View subView = inflater.inflate(R.layout.popup_try_again, null);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Not cancelable, so back or an outside tap cannot dismiss it; the ok button is the only
        // way out.
        alertDialog.setCancelable(false);

        alertDialog.setView(subView);

        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Starting a fresh instance, rather than clearing fields, also rebuilds the slots
                // and the answer row from the layout.
                Intent intent = new Intent(getApplicationContext(), Orange_seven_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        // create() builds the dialog but its buttons exist only once it is shown, so the button
        // styling has to come after show().
        final AlertDialog alert = alertDialog.create();
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // getButton would return null before show(), so this order avoids a NullPointerException.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));

        alert.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextSize(25);
    }

    /**
     * Adds one word to the answer: inflates a new tile into liner_main, shows the word at index a
     * of arrayList1, identifies that word by comparing its drawable with each of the twelve word
     * resources in sentence order, appends the matching text to sentance2, and scrolls the row
     * when the width budget runs out. If no comparison matches, the tile is still added but
     * sentance2 and scr_width stay unchanged.
     */
    private void getlist(int a, ArrayList<Integer> arrayList1) {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToRoot false, then added by hand, so each call adds
        // one more tile at the end of the row.
        View vi = mInflater.inflate(R.layout.dynamic_ractanguler_layout, null, false);
        liner_main.addView(vi);
        img_o = (ImageView) vi.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(arrayList1.get(a));
        img_o.setImageDrawable(drawable);
        // Drawables loaded from the same resource normally share one ConstantState, which makes
        // equals a quick identity test for which word is shown.
        ConstantState cs = img_o.getDrawable().getConstantState();
        // All twelve reference states are loaded on every call, even though the first matching
        // branch ends the search.
        ConstantState cs1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do).getConstantState();
        ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_welfare).getConstantState();
        ConstantState cs9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of).getConstantState();
        ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_boundless).getConstantState();
        ConstantState cs11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_infinite).getConstantState();
        ConstantState cs12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_worlds).getConstantState();
        // Because && binds tighter than ||, this reads (states non-null and equal) OR bitmaps
        // identical; the bitmap test runs whenever the state test fails, including for each
        // non-matching branch tried before the right one.
        if (cs != null && cs1 != null && cs.equals(cs1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {
            // Fragments carry no spaces, so the built answer reads like sentace, e.g. "O" then
            // "OSupreme" then "OSupremeSoul,".
            sentance2 = sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Example on a 720 px wide screen with px 70: after the tenth word scr_width is 720 -
            // 700 = 20, which is below 70, so that word and every later one triggers a scroll,
            // since the value only keeps falling.
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
          // On a 1080 px screen with px 70, twelve words leave 1080 - 840 = 240, so no scroll
          // happens there.
          if(scr_width<px)
          {  autoSmoothScroll();
          }

        }
        else if (cs != null && cs2 != null && cs.equals(cs2) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))) {
            sentance2 = sentance2+"Supreme";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs3 != null && cs.equals(cs3) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))) {
            // The comma is part of the fragment, matching the comma after "Soul" in sentace.
            sentance2 = sentance2+"Soul,";
            Log.e("hxcbg",sentance2);
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs4 != null && cs.equals(cs4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))) {
            sentance2 = sentance2+"I";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs5 != null && cs.equals(cs5) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))) {
            sentance2 = sentance2+"Have";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs6 != null && cs.equals(cs6) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))) {
            sentance2 = sentance2+"To";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs7 != null && cs.equals(cs7) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do)))) {
            sentance2 = sentance2+"Do";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs8 != null && cs.equals(cs8) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_welfare)))) {
            sentance2 = sentance2+"Welfare";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs9 != null && cs.equals(cs9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))) {
            sentance2 = sentance2+"Of";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs10 != null && cs.equals(cs10) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_boundless)))) {
            sentance2 = sentance2+"Boundless";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs11 != null && cs.equals(cs11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_infinite)))) {
            sentance2 = sentance2+"Infinite";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }
        else if (cs != null && cs12 != null && cs.equals(cs12) ||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_worlds)))) {
            // The full stop ends the fragment, matching the end of sentace.
            sentance2 = sentance2+"World.";
            scr_width-=px;
            Log.d("screenheight", "" + scr_width);
            if(scr_width<px)
            {  autoSmoothScroll();
            }

        }

    }

    /**
     * Returns a Bitmap for pixel comparison: a BitmapDrawable gives its own bitmap, and any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size, such as a ColorDrawable, report -1, and
            // Bitmap.createBitmap throws on zero or negative sizes, so such sizes become 1, giving
            // a 1x1 bitmap.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the drawable may render nothing into the canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Scales Math.random(), which is in [0, 1), by the list size and truncates, giving an index
     * from 0 to size - 1; for example size 5 and 0.73 give 3.65, so 3. An empty list gives 0,
     * which is not a valid index.
     */
    public int getRandomInt(List<Integer> vec) //return a random index into the list
    {
        double rand = Math.random();
        rand *= (double) vec.size();
        return (int) rand;
    }

    /**
     * Scrolls the answer row 100 px to the right after a 100 ms delay, by which time the newly
     * added tile has normally been laid out, so the scroll range already includes it.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A relative scroll, so repeated calls add up; HorizontalScrollView clamps it at
                // the end of its content.
                hsv.smoothScrollBy(100,0);
            }
        }, 100L);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // First press only warns and counts; the second and any later press stops the music and
        // ends the app.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Stopping the music through the binder and then stopping the service ends
                // playback even though the binding from onStart is still active.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            // finishAffinity needs API 16, which the RequiresApi annotation on this method
            // declares; it closes every activity in this task below this one, and System.exit then
            // ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        // Binding here, paired with the unbind in onStop, keeps the connection only while the
        // activity is visible; BIND_AUTO_CREATE creates the service if it is not running.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with bindService in onStart, since unbinding a connection that is not
        // bound throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }

    private boolean mServiceBound = false;
    private MusicService mBoundService;

    /**
     * Receives the service's binder once binding completes; this callback, not onStart, is where
     * mBoundService becomes usable.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // Runs when the service process goes away unexpectedly, not on a normal unbind; only the
        // flag is cleared here.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only when MusicService returns a MyBinder from onBind and runs in
            // this process, giving direct access to the service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

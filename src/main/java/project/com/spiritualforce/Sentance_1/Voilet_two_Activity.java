/*
 * Runs a word-ordering puzzle: onCreate shuffles nine word images into nine tappable circles, and
 * each tap moves that word into a horizontally scrolling row and appends its text to sentance2.
 * The tap handlers share the shuffled list arrayList2, the tap counter count, the built string
 * sentance2 and the width budget scr_width, which getlist uses to decide when to scroll the row.
 * When the ninth word is placed, the built string is compared with sentace. A match stores
 * "b_sentance_1" under open_entity and opens AnimationGifActivity, while a mismatch shows a dialog
 * that restarts this activity. Play and pause buttons drive a MusicService that is bound in
 * onStart and unbound in onStop, and a second back press stops that service and exits the process.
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

public class Voilet_two_Activity extends AppCompatActivity {
    /**
     * Holds the activity itself as a Context, so the anonymous listeners and the dialog builder
     * can reach it without writing Voilet_two_Activity.this.
     */
    final Context context = this;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, next_img1, next_img2,
            next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, img1, img2, img3,
            img4, img5, img6, img7, img8, img9, blue_circl_rl_10, play_img, pause_img,
            blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,img_o,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16,
            blue_circl_rl15, blue_circl_rl12, img_11, img_10, img_12;
    private boolean check = true;
    private RelativeLayout main_rll, group_rl;
    private TextView  sentace_tv,title_tv,ok_txt;
    private Vibrator vibrator;
    private int backpress;
    private HorizontalScrollView hsv;
   /**
    * arrayList is the pool of word drawables that onCreate empties one random pick at a time.
    * arrayList2 keeps the picks in the order they were drawn, so index i in arrayList2 is the word
    * shown on circle i+1.
    */
   private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;

    /**
     * The target answer: the nine words joined with no spaces and ending with a period, because
     * getlist appends words that way and appends "Source." with its period.
     */
    String sentace = "HereIsTheUltimatePeaceFromTheUltimateSource.";
    /**
     * Starts empty and grows by one word per tap, so after nine taps it holds the words in the
     * order the player tapped them.
     */
    private String sentance2="";
    /**
     * Starts as the screen width in pixels and shrinks by px for each placed word. It is a running
     * budget, not the current width.
     */
    float scr_width;
    float px;
    private LinearLayout liner_main;
    /**
     * Counts placed words. Each circle hides itself when tapped, so across the nine circles it
     * reaches 9 exactly once per launch of this activity.
     */
    int count=0;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private  PopupWindow popupWindow1 ;
    /**
     * Never reset, so after the first back press any later press, at any time, exits the app.
     */
    private  int backButtonCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_2_game);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // MODE_PRIVATE keeps the file to this app. The editor is created once here and reused by
        // every handler that writes open_entity.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is the display width in pixels. For example, a 1080 px wide screen starts
        // the budget at 1080.
        scr_width = displayMetrics.widthPixels;
        px =35 * context.getResources().getDisplayMetrics().density;// Converts 35dp to pixels for the current screen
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

        // Only arrayList and arrayList2 are created. The other two list fields stay null and are
        // not read in this class.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // The nine entries hold "the" and "ultimate" twice each. Both copies of a word point to
        // the same resource, so getlist turns either one into the same text.
        arrayList.add(R.drawable.v_here);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_is);
        arrayList.add(R.drawable.v_ultimate);
        arrayList.add(R.drawable.v_peace);
        arrayList.add(R.drawable.v_from);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_ultimate);
        arrayList.add(R.drawable.v_source);
        Log.d("listdata", "size " + arrayList.size());
        // select the 1st list:1
        int randomNum = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(randomNum));
        // The id must be read with get before remove, because remove shifts every later element
        // down one slot. remove(int) removes by index, not by value, so only the picked copy of a
        // duplicate word leaves the pool.
        arrayList2.add(arrayList.get(randomNum));
        arrayList.remove(randomNum);
        // Circle 1 shows arrayList2.get(0), which is the index its click handler passes to
        // getlist.
        blue_circl_rl.setImageDrawable(drawable);
        //select second list:
        int randomNum1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(randomNum1));
        arrayList2.add(arrayList.get(randomNum1));
        arrayList.remove(randomNum1);
        blue_circl_rl2.setImageDrawable(drawable1);
        // The same get, record, remove and display steps repeat for circles 3 to 9, each time on a
        // pool that is one entry shorter.
        int randomNum2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(randomNum2));
        arrayList2.add(arrayList.get(randomNum2));
        arrayList.remove(randomNum2);
        blue_circl_rl3.setImageDrawable(drawable2);
        int randomNum3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(randomNum3));
        arrayList2.add(arrayList.get(randomNum3));
        arrayList.remove(randomNum3);
        blue_circl_rl4.setImageDrawable(drawable3);
        int randomNum4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(randomNum4));
        arrayList2.add(arrayList.get(randomNum4));
        arrayList.remove(randomNum4);
        blue_circl_rl5.setImageDrawable(drawable4);
        int randomNum5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(randomNum5));
        arrayList2.add(arrayList.get(randomNum5));
        arrayList.remove(randomNum5);
        blue_circl_rl6.setImageDrawable(drawable5);
        int randomNum6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(randomNum6));
        arrayList2.add(arrayList.get(randomNum6));
        arrayList.remove(randomNum6);
        blue_circl_rl7.setImageDrawable(drawable6);
        int randomNum7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(randomNum7));
        arrayList2.add(arrayList.get(randomNum7));
        arrayList.remove(randomNum7);
        blue_circl_rl8.setImageDrawable(drawable7);
        int randomNum8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(randomNum8));
        arrayList2.add(arrayList.get(randomNum8));
        arrayList.remove(randomNum8);
        // After the ninth pick, arrayList is empty and arrayList2 holds all nine ids, a random
        // permutation of the original list.
        blue_circl_rl9.setImageDrawable(drawable8);

        // commit writes synchronously. A correct answer later overwrites this key with
        // "b_sentance_1".
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service reference is filled in only after the asynchronous bind in onStart
                // completes, so taps that come before then do nothing.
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
        // Every circle handler follows the same steps. It hides the tapped circle so it cannot be
        // tapped again, reveals the answer row group_rl, places the word at the circle's index in
        // arrayList2, and on the ninth tap checks the result.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the picture set on this circle in onCreate, because both come
                // from arrayList2.get(0).
                getlist(0,arrayList2);
                count++;
                // all nine words placed: check the built sentence
                if (count == 9)
                {
                    // The comparison ignores case. For example, the tap order Here, Is, The,
                    // Ultimate, Peace, From, The, Ultimate, Source builds exactly sentace and
                    // matches.
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        // The "view" extra "voilet2" is passed to AnimationGifActivity. This
                        // activity is not finished here, so it stays on the back stack.
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        // Any wrong order, such as starting with "Is", ends here and shows the
                        // restart dialog.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first circle, using index 1 of arrayList2. This circle may be the ninth
        // one tapped, so it also carries the full check.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 9)
                {
                     if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 3 uses index 2. Because count is shared, whichever circle is tapped last runs the
        // comparison.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 9)
                {
                if (sentace.equalsIgnoreCase(sentance2))
                {
                    game_editor.putString("open_entity", "b_sentance_1");
                    game_editor.commit();
                    Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    log_in.putExtra("view", "voilet2");
                    startActivity(log_in);

                }
                else if(!sentace.equalsIgnoreCase(sentance2))
                {
                    try_again_popup();

                }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 4 uses index 3 of arrayList2.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count == 9)
                {
                if (sentace.equalsIgnoreCase(sentance2))
                {
                    game_editor.putString("open_entity", "b_sentance_1");
                    game_editor.commit();
                    Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    log_in.putExtra("view", "voilet2");
                    startActivity(log_in);

                }
                else if(!sentace.equalsIgnoreCase(sentance2))
                {
                    try_again_popup();

                }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 5 uses index 4 of arrayList2.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 9)
                {
                if (sentace.equalsIgnoreCase(sentance2))
                {
                    game_editor.putString("open_entity", "b_sentance_1");
                    game_editor.commit();
                    Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                    log_in.putExtra("view", "voilet2");
                    startActivity(log_in);

                }
                else if(!sentace.equalsIgnoreCase(sentance2))
                {
                    try_again_popup();

                }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 6 uses index 5 of arrayList2.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 9)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 7 uses index 6 of arrayList2.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 9)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Circle 8 uses index 7 of arrayList2.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count == 9)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {

                        // On a correct sentence, this handler, like every other one, changes
                        // open_entity to "b_sentance_1" before starting the animation.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Circle 9 uses index 8, the last entry of arrayList2.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 9)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent log_in = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        log_in.putExtra("view", "voilet2");
                        startActivity(log_in);

                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

    }

    /**
     * Shows a modal dialog with a single OK button that relaunches this activity from scratch. The
     * relaunch gives a new shuffle, an empty sentance2, count 0 and a full width budget.
     */
    private void try_again_popup(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent is allowed here because the dialog's setView supplies the container.
        final View popupView = (View) inflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        // With cancelable set to false, back or an outside tap cannot dismiss the dialog, so OK is
        // the only way forward.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(popupView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance and then calling finish replaces the current one instead
                // of stacking a second copy on top of it.
                Intent log_in=new Intent(getApplicationContext(),Voilet_two_Activity.class);
                startActivity(log_in);
                finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Sets the window size before show. The inflated view and the button then lay out inside
        // that window.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton is called after show because the dialog creates its buttons when it is first
        // shown. The OK text is then styled with the dashboard color at size 25.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);


    }
    // adds the chosen word image to the row and appends its word to sentance2
    private void getlist(int position,ArrayList<Integer> arr) {

        // Appends one word tile to liner_main, works out which word the picture is, adds that word
        // to sentance2, and scrolls the row once the width budget runs out.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = (View) inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // addView with no index places the tile after every earlier one, so the row's order is the
        // tap order.
        liner_main.addView(convertView);
        img_o = (ImageView) convertView.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(arr.get(position));
        img_o.setImageDrawable(drawable);
        // Drawables loaded from the same resource usually share a ConstantState, so this cheap
        // equality check is tried first. When a state is null or differs, each branch compares
        // pixels through getBitmap.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();

        // Loads a fresh reference drawable for each word, giving its ConstantState something to
        // compare against. The branches below are tested in order and the first match wins.
        Drawable shape_for_here = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_here);
        Drawable.ConstantState constantState_for_here = shape_for_here.getConstantState();
        Drawable shape_for_is= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_is);
        Drawable.ConstantState constantState_for_is = shape_for_is.getConstantState();

        Drawable shape_for_the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the);
        Drawable.ConstantState constantState_for_the = shape_for_the.getConstantState();

        Drawable shape_for_ultimate = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate);
        Drawable.ConstantState constantState_for_ultimate = shape_for_ultimate.getConstantState();
        Drawable shape_for_peace = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_peace);
        Drawable.ConstantState constantState_for_peace = shape_for_peace.getConstantState();
        Drawable shape_for_from = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_from);
        Drawable.ConstantState constantState_for_from = shape_for_from.getConstantState();
        Drawable shape_for_the1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the);
        Drawable.ConstantState constantState_for_the1 = shape_for_the1.getConstantState();
        Drawable shape_for_ultimate2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate);
        Drawable.ConstantState constantState_for_ultimate2 = shape_for_ultimate2.getConstantState();
        Drawable shape_for_source = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_source);
        Drawable.ConstantState constantState_for_source = shape_for_source.getConstantState();

        // match by constant state, falling back to comparing the pixels
        if(((constantState1!=null && constantState_for_here!=null)&&(constantState1.equals(constantState_for_here)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_here))))
        {
            // Appends the word with no space. For example, "Here" followed by a tap on "Is" gives
            // "HereIs".
            sentance2+="Here";
            Log.e("hxcbg",sentance2);
            // Each tile uses px of the budget. For example, on a 480 px, density 1.5 screen px is
            // 52.5, so the budget reads 60 after eight tiles and 7.5 after the ninth.
            scr_width=scr_width-px;
            Log.d("screenheight", "" + scr_width);
            // Scrolls only once the remaining budget is smaller than one tile. In the example
            // above that happens on the ninth tile, since 7.5 < 52.5.
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if(((constantState1!=null && constantState_for_is!=null)&&(constantState1.equals(constantState_for_is)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_is))))
        {
            // "Is" branch, with the same budget decrement and scroll check as "Here".
            sentance2+="Is";
            Log.e("hxcbg",sentance2);
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

        }
        else if(((constantState1!=null && constantState_for_the!=null)&&(constantState1.equals(constantState_for_the)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the))))
        {
            // "The" branch. Both "the" entries use the same resource, so each of them matches
            // here.
            sentance2+="The";
            Log.e("hxcbg",sentance2);
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
       }


        else if(((constantState1!=null && constantState_for_ultimate!=null)&&(constantState1.equals(constantState_for_ultimate)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate))))
        {
            // "Ultimate" branch. Both "ultimate" entries share this resource, so either one
            // matches here.
            sentance2+="Ultimate";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if(((constantState1!=null && constantState_for_peace!=null)&&(constantState1.equals(constantState_for_peace)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_peace))))
        {
            // "Peace" branch, with the same budget and scroll handling.
            sentance2+="Peace";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if(((constantState1!=null && constantState_for_from!=null)&&(constantState1.equals(constantState_for_from)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_from))))
        {
            // "From" branch, with the same budget and scroll handling.
            sentance2+="From";
            Log.e("hxcbg",sentance2);
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
        }
        else if(((constantState1!=null && constantState_for_the1!=null)&&(constantState1.equals(constantState_for_the1)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the))))
        {
            // This branch compares against the same v_the resource as the earlier "The" branch.
            sentance2+="The";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if(((constantState1!=null && constantState_for_ultimate2!=null)&&(constantState1.equals(constantState_for_ultimate2)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate))))
        {
            // This branch compares against the same v_ultimate resource as the earlier "Ultimate"
            // branch.
            sentance2+="Ultimate";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
              Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if(((constantState1!=null && constantState_for_source!=null)&&(constantState1.equals(constantState_for_source)))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_source))))
        {
            // The last word carries the period, so a correct order ends sentance2 with "Source."
            // exactly as sentace ends.
            sentance2+="Source.";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
              Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }


    }
    /**
     * Returns a Bitmap for any drawable, which lets Bitmap.sameAs compare pixels. A BitmapDrawable
     * hands back its own bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size, such as colors or shapes, report -1.
            // Bitmap.createBitmap throws on a zero or negative dimension, so both sides are
            // clamped to at least 1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas. Otherwise the drawable paints into its old bounds
            // and the bitmap can stay blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }
    //just for selecting the different random value using generate the random value between o to the size of array list
    public int getRandomInt(List<Integer> options) {
        // Math.random returns a value in [0, 1). Scaling by the size and truncating gives a
        // uniform index, for example 0.5 × 9 = 4.5, which becomes 4. An empty list always gives 0,
        // which is not a valid index.
        double rand = Math.random();
        rand = rand * options.size();
        return (int) rand;
    }
    //just for selecting the auto scroll for the horizonta scroll view
    public void autoSmoothScroll() {
        // Runs on the UI thread after 100 ms, so it follows the layout pass queued by addView.
        // Each call shifts the row 100 px to the right, and smoothScrollBy stops at the end of the
        // content.
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only shows a toast. Any later press stops the music, stops the service,
        // closes every activity in this task and then ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service ends a started MusicService. Binding alone, done in onStart,
            // would not keep it alive after unbinding.
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            finishAffinity();

            // Ends the whole process right away, so onStop and its unbindService call do not run
            // after this point.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Filled in by onServiceConnected. Every use is guarded by a null check because binding
     * completes asynchronously after onStart.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Receives the bind result. onServiceDisconnected runs only if the service's process dies
     * unexpectedly; it sets the flag but leaves mBoundService as it is.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast holds only for a same-process service whose onBind returns
            // MusicService.MyBinder.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        };
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Each onStart pairs with the
        // unbind in onStop, so the binding lasts only while the activity is visible.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bind in onStart. Calling unbind without a prior bind throws
        // IllegalArgumentException, so the two must stay paired.
        unbindService(mServiceConnection);
    }
}

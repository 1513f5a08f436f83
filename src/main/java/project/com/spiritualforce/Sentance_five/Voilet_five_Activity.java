/*
 * Runs a word-ordering puzzle: eleven word images are dealt in random order onto eleven circle
 * views, and tapping a circle hides it, appends a copy of its image to a row, and appends that
 * word's text to a growing sentence. Once all eleven circles are tapped, the built sentence is
 * compared with the target sentence, ignoring case. A match records a value in shared preferences
 * and opens the animation screen. A mismatch shows a dialog that restarts the puzzle. Alongside
 * this, the activity binds to MusicService between onStart and onStop so its play and pause
 * buttons can control background music, and a second back press stops that service and exits the
 * app.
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
 * All click handlers share the fields below, so the random deal in onCreate, the tap counter and
 * the built sentence must stay in step across them.
 */
public class Voilet_five_Activity extends AppCompatActivity {
    private MediaPlayer mp1;
    private ImageView play_img, pause_img,next_img1,next_img2,next_img4,next_img3,next_img6,next_img5,next_img8,next_img7,
            next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private TextView title_tv, sentace_tv;
    /**
     * px is the width of one word slot, 35dp in pixels, and scr_width is the room left on screen;
     * getlist subtracts px from it for every placed word.
     */
    private float px,scr_width;
    /**
     * Only hsv is assigned; it is the scroll view that autoSmoothScroll moves.
     */
    private HorizontalScrollView hori_z,hsv;
    /**
     * arrayList is the pool of word drawables not yet dealt, and arrayList2 receives them in dealt
     * order, so arrayList2.get(i) is the word shown on the i-th circle.
     */
    private ArrayList<Integer> arrayList,arrayList3,arrayList1,arrayList2;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,img_o,blue_circl_rl,blue_circl_rl2,
            blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,
            blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,
            blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    /**
     * Each tapped word adds one inflated row view here, in tap order.
     */
    private LinearLayout liner_main;
    private RelativeLayout main_relative, main_rll,group_rl;
    private Vibrator vibrator;
    final Context context = this;
    private TextView ok_txt;
    private PopupWindow popupWindow1;
    private boolean check = true;
    /**
     * The target that sentance2 must equal, ignoring case, once all eleven words are placed; it is
     * the word texts from getlist joined in sentence order.
     */
    String sentace = "OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Built up by getlist, one word text per tap, in the order the circles were tapped.
     */
    private String sentance2 = "";
    /**
     * Only backButtonCount is read; onBackPressed uses it to require two presses before exiting.
     */
    private int backButtonCount,backpress;
    /**
     * Number of circles tapped so far; the result check runs when it reaches 11, the size of the
     * word list.
     */
    int count=0;
    /**
     * Set by mServiceConnection; mBoundService stays null until the bind started in onStart
     * connects, so every use checks it first.
     */
    private boolean mServiceBound = false;
    private MusicService mBoundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);

        main_rll=findViewById(R.id.main_rll);

        // The background of main_rll is set in code rather than taken from the layout.
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // The field is named hsv but looks up the view with id hori_z.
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
        group_rl=findViewById(R.id.group_rl);
        // arrayList starts with all eleven ids and arrayList2 starts empty; the deal below moves
        // the ids from one to the other.
        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<>();
        // The ids are added in sentence order, but the deal below shuffles them, so this order
        // only decides which ids exist.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_end);
        arrayList.add(R.drawable.v_all);
        arrayList.add(R.drawable.v_sport);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_desires);
        // The full screen width in pixels is the starting budget that getlist spends one px at a
        // time before it starts scrolling.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width =displayMetrics.widthPixels;

        // Converts 35dp to pixels; at density 3.0 this gives 105.
        px=(35 * context.getResources().getDisplayMetrics().density);
        Log.d("listdata",""+"size "+arrayList.size());
        // Each deal step picks a random index into what is left of arrayList, copies that id to
        // arrayList2, then removes it, so no word is dealt twice. With 11 ids the first index
        // falls in 0..10, the next in 0..9, and so on down to a single choice.
        int randomNum=getRandomInt(arrayList);
        Drawable img = getResources().getDrawable(arrayList.get(randomNum));
        arrayList2.add(arrayList.get(randomNum));
        // The removal must follow the copy, because the same index is used for both.
        arrayList.remove(randomNum);
        blue_circl_rl.setImageDrawable(img);


        // The same deal step repeats for each of the remaining circles, ten more in all, until
        // arrayList is empty.
        int randomNum1=getRandomInt(arrayList);
        Drawable img1 = getResources().getDrawable(arrayList.get(randomNum1));
        arrayList2.add(arrayList.get(randomNum1));
        arrayList.remove(randomNum1);
        blue_circl_rl2.setImageDrawable(img1);

        int randomNum2=getRandomInt(arrayList);
        Drawable img2 = getResources().getDrawable(arrayList.get(randomNum2));
        arrayList2.add(arrayList.get(randomNum2));
        arrayList.remove(randomNum2);
        blue_circl_rl3.setImageDrawable(img2);

        int randomNum3=getRandomInt(arrayList);
        Drawable img3 = getResources().getDrawable(arrayList.get(randomNum3));
        arrayList2.add(arrayList.get(randomNum3));
        arrayList.remove(randomNum3);
        blue_circl_rl4.setImageDrawable(img3);

        int randomNum4=getRandomInt(arrayList);
        Drawable img4 = getResources().getDrawable(arrayList.get(randomNum4));
        arrayList2.add(arrayList.get(randomNum4));
        arrayList.remove(randomNum4);
        blue_circl_rl5.setImageDrawable(img4);

        int randomNum5=getRandomInt(arrayList);
        Drawable img5 = getResources().getDrawable(arrayList.get(randomNum5));
        arrayList2.add(arrayList.get(randomNum5));
        arrayList.remove(randomNum5);
        blue_circl_rl6.setImageDrawable(img5);

        int randomNum6=getRandomInt(arrayList);
        Drawable img6 = getResources().getDrawable(arrayList.get(randomNum6));
        arrayList2.add(arrayList.get(randomNum6));
        arrayList.remove(randomNum6);
        blue_circl_rl7.setImageDrawable(img6);

        int randomNum7=getRandomInt(arrayList);
        Drawable img7 = getResources().getDrawable(arrayList.get(randomNum7));
        arrayList2.add(arrayList.get(randomNum7));
        arrayList.remove(randomNum7);
        blue_circl_rl8.setImageDrawable(img7);

        int randomNum8=getRandomInt(arrayList);
        Drawable img8 = getResources().getDrawable(arrayList.get(randomNum8));
        arrayList2.add(arrayList.get(randomNum8));
        arrayList.remove(randomNum8);
        blue_circl_rl9.setImageDrawable(img8);

        int randomNum9=getRandomInt(arrayList);
        Drawable img9 = getResources().getDrawable(arrayList.get(randomNum9));
        arrayList2.add(arrayList.get(randomNum9));
        arrayList.remove(randomNum9);
        blue_circl_rl_10.setImageDrawable(img9);

        int randomNum10=getRandomInt(arrayList);
        Drawable img10 = getResources().getDrawable(arrayList.get(randomNum10));
        arrayList2.add(arrayList.get(randomNum10));
        arrayList.remove(randomNum10);
        // After the eleventh step arrayList is empty and arrayList2 holds a full permutation of
        // the eleven ids.
        blue_circl_rl_11.setImageDrawable(img10);

        // The puzzle writes its result to this file; the editor is kept in a field so every tap
        // handler can commit through it.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Play and pause do nothing until the service connection has delivered mBoundService.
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

        // Tapping a circle moves its word into the row. The index passed to getlist must match the
        // order of the deal, which is 0 for this first circle.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the circle takes it out of play, since invisible views get no touch
                // events, so each circle adds to count at most once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Appends this circle's word to the row and to sentance2 before count is raised,
                // so the check below sees the full sentence on the eleventh tap.
                getlist(0,arrayList2);
                count++;
                // Reached on the eleventh distinct tap; before that the handler only logs the
                // partial sentence.
                if(count==11)
                {

                    // Succeeds only if the circles were tapped in sentence order, since sentance2
                    // is built in tap order. For example, tapping "Supreme" first gives a string
                    // that starts "Supreme…", which cannot equal the target.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the value is stored before the next
                        // activity starts.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow as the first circle, for the word dealt at index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(1,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(2,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(3,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(4,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(5,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(6,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(7,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(8,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the word dealt at index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(9,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Same flow, for the last circle and the word dealt at index 10; whichever circle is
        // tapped last triggers the check.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(10,arrayList2);
                count++;
                if(count==11)
                {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();

                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
    }

    /**
     * Shows a modal dialog after a wrong order. Its only way out is the ok button, which replaces
     * this screen with a fresh one and therefore a new random deal.
     */
    private void try_again_popup() {
        LayoutInflater li= LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // With cancelling disabled, back or an outside tap cannot dismiss the dialog and leave the
        // finished, wrong puzzle on screen.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                // This starts a new instance rather than resetting the current state, and
                // finishes the current instance.
                Intent intent = new Intent(getApplicationContext(), Voilet_five_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window size is set before show().
        alertDialog.getWindow().setLayout(100,100);
        alertDialog.show();
        // The button is looked up after show(), because AlertDialog builds its buttons when it is
        // first shown and getButton returns null before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the tapped word to the row and appends its text, identified by comparing drawables
    private void getlist(int pos,ArrayList<Integer> arrayList2) {

        // Inflates a new row view and appends it to liner_main, so the row shows words left to
        // right in tap order.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(rowView);

        img_o = (ImageView) rowView.findViewById(R.id.img_o);
        // pos indexes arrayList2, so the row shows the same image as the circle that was tapped.
        Drawable img = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(img);
        // The word is found by comparing drawables, not by id. The row image's ConstantState is
        // compared with the ConstantState of each of the eleven word drawables loaded fresh.
        Drawable.ConstantState amas= img_o.getDrawable().getConstantState();
        Drawable.ConstantState amas_o= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o).getConstantState();
        Drawable.ConstantState amas_supreme= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState amas_soul= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul).getConstantState();
        Drawable.ConstantState amas_i= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_i).getConstantState();
        Drawable.ConstantState amas_have= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_have).getConstantState();
        Drawable.ConstantState amas_to= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to).getConstantState();
        Drawable.ConstantState amas_end= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_end).getConstantState();
        Drawable.ConstantState amas_all= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_all).getConstantState();
        Drawable.ConstantState amas_sport= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_sport).getConstantState();
        Drawable.ConstantState amas_of= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_of).getConstantState();
        Drawable.ConstantState amas_desires= ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_desires).getConstantState();
        // Because && binds tighter than ||, a branch matches if both states are non-null and
        // equal, or if the two drawables render to identical bitmaps. The bitmap comparison runs
        // whenever the state check fails, so a word late in the chain can cost several renders.
        // The branches are tried in sentence order and the first match wins.
        if(amas!=null && amas_o!=null && amas.equals(amas_o)  || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))){
            sentance2=sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Spends one slot of width. Example: a width of 1080 with px 105 leaves 30 after ten
            // words, which is below 105, so the tenth word and every later one trigger a scroll.
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
        }else if(amas!=null && amas_supreme!=null && amas.equals(amas_supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))){
            sentance2=sentance2+"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_soul!=null && amas.equals(amas_soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))){
            // The comma belongs to this word's text, so the target's punctuation is rebuilt
            // without separate pieces.
            sentance2=sentance2+"Soul,";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_i!=null && amas.equals(amas_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))){
            sentance2=sentance2+"I";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_have!=null && amas.equals(amas_have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))){
            sentance2=sentance2+"Have";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_to!=null && amas.equals(amas_to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))){
            sentance2=sentance2+"To";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_end!=null && amas.equals(amas_end) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_end)))){
            sentance2=sentance2+"End";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_all!=null && amas.equals(amas_all) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_all)))){
            sentance2=sentance2+"All";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_sport!=null && amas.equals(amas_sport) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_sport)))){
            // The drawable v_sport adds the text "Sorts", matching that part of the target.
            sentance2=sentance2+"Sorts";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_of!=null && amas.equals(amas_of) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of)))){
            sentance2=sentance2+"Of";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }else if(amas!=null && amas_desires!=null && amas.equals(amas_desires) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_desires)))){
            // The final period is part of this word's text.
            sentance2=sentance2+"Desires.";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            // If no branch matches, the row still gets its image but sentance2 and scr_width are
            // unchanged, so the eleven-tap check would see a shorter string.
            Log.e("hxcbg",sentance2);
        }
    }



    /**
     * Returns pixels that Bitmap.sameAs can compare. A BitmapDrawable hands back its own bitmap.
     * Any other drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int widht=drawable.getIntrinsicWidth();
            int height =drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1,
            // so both dimensions are clamped to at least 1x1.
            if(widht<=0)
            {
                widht=1;
            }
            if(height<=0)
            {
                height=1;
            }
            bitmap = Bitmap.createBitmap(widht,height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must be set before draw, or the drawable draws into its current bounds,
            // which can be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a uniform index from 0 to size-1, because Math.random() is in [0,1) and the cast
     * truncates; for size 11 the result is 0..10.
     */
    public int getRandomInt(List<Integer> list)
    {
        return (int)(Math.random()*list.size());
    }
    /**
     * Scrolls the word row 100 pixels to the right. It is posted 100 ms later so the row view just
     * added in getlist is laid out first and the scroll range includes it.
     */
    public void autoSmoothScroll()
    {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * Exits on the second back press. The counter is only ever raised, so once the toast has
     * shown, any later press exits, however much time has passed.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            // The music is stopped through the binder when connected, and the service is stopped
            // as well, so it does not keep running after the process exits.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent music_service=new Intent(this,MusicService.class);
            stopService(music_service);
            // finishAffinity closes this task's activities before System.exit ends the process.
            finishAffinity();
            System.exit(0);
        }else{
            Toast.makeText(getApplicationContext(),"Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Receives the MusicService binder after bindService in onStart. Until onServiceConnected
     * runs, mBoundService is null, and the play, pause and back handlers skip it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");

            // The cast assumes MusicService returns its MyBinder from onBind.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

    /**
     * Binding happens on each start and is undone in onStop, so the connection lasts only while
     * the activity is visible. BIND_AUTO_CREATE creates the service if it is not running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService in onStart; these calls must stay balanced, because unbinding
        // a connection that is not bound throws.
        unbindService(mServiceConnection);
    }
}

/*
 * A word-ordering puzzle screen. onCreate shuffles eleven word images onto eleven circle views.
 * Each tap on a circle hides it, adds its image to a scrolling row, and appends the matching word
 * to a string built up in sentance2. After the eleventh tap the string is compared with the target
 * sentence. A match stores a flag in shared preferences and opens AnimationGifActivity; a mismatch
 * shows a dialog that restarts this activity. The screen also binds to MusicService between
 * onStart and onStop so the play and pause buttons can control it, and a double back press shuts
 * the app down.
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

public class Red_five_Activity extends AppCompatActivity
{
    /**
     * Starts as the screen width in pixels and loses px for every word placed in the row. Once
     * what is left drops below px, each further word also scrolls the row.
     */
    private float scr_width;
    private int backpress;
    /**
     * Opened in onCreate under the name "game_preference" with MODE_PRIVATE; the editor below is
     * written only when the sentence is solved.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private HorizontalScrollView hori_z;
    private HorizontalScrollView hsv;
    private LinearLayout liner_main;
    private ImageView play_img, pause_img;
    private TextView sentace_tv;
    private RelativeLayout main_rll;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl5, blue_circl_rl6;
    private ImageView blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15, blue_circl_rl4;
    private Vibrator vibrator;
    private RelativeLayout group_rl;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private MediaPlayer mp1;
    private RelativeLayout main_relative;
    private PopupWindow popupWindow1;
    /**
     * Pool of the eleven word drawable ids. onCreate removes one entry per circle, so the list is
     * empty by the time the listeners are attached.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Shuffled word order. Entry k is the image shown on the k-th circle, and that circle's
     * listener passes the fixed index k to getlist so the same image goes into the row.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    /**
     * Estimated width of one word cell: 35 dp converted to pixels with the display density.
     */
    private float px;
    private TextView ok_txt;
    private TextView title_tv;
    /**
     * Used as the Context for layout inflation and for the dialog builder in try_again_popup.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Counts back presses. It is never reset, so after the first warning any later back press
     * closes the app.
     */
    private int backButtonCount;
    /**
     * Target answer. It is compared ignoring case against sentance2, which is built from the
     * fragments in getlist: "O" + "Supreme" + "Soul," + "I" + "Have" + "To" + "End" + "All" +
     * "Sorts" + "Of" + "Desires." gives exactly this string.
     */
    String sentace = "OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Built word by word in getlist in the order the circles are tapped; it starts empty on every
     * new instance of the activity.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. The result is judged only when it reaches exactly 11, one
     * tap per circle.
     */
    int count = 0;
    private boolean mServiceBound = false;

    /**
     * Null until onServiceConnected runs, which is why the play and pause handlers check it before
     * use.
     */
    private MusicService mBoundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        // The scroll view is kept in hsv; autoSmoothScroll scrolls this field.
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
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_end);
        arrayList.add(R.drawable.r_all);
        arrayList.add(R.drawable.r_shorts);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_desires);
        // Reads the full display width in pixels to seed scr_width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // For example, a density of 3.0 gives px = 35 * 3.0 = 105 pixels per word.
        px= 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + arrayList.size());
        // Each block picks a random index into what is left of arrayList, copies that id to the
        // end of arrayList2, and removes it from arrayList, so every word lands on exactly one
        // circle. The pool shrinks from 11 to 0 over the eleven blocks. For example, with 11
        // entries a random value of 0.5 gives index 5.
        int i=getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(drawable);

        int i2=getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(i2));
        arrayList2.add(arrayList.get(i2));
        arrayList.remove(i2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int i3=getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(i3));
        arrayList2.add(arrayList.get(i3));
        arrayList.remove(i3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int i4=getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(i4));
        arrayList2.add(arrayList.get(i4));
        arrayList.remove(i4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int i5=getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(i5));
        arrayList2.add(arrayList.get(i5));
        arrayList.remove(i5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int i6=getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(i6));
        arrayList2.add(arrayList.get(i6));
        arrayList.remove(i6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int i7=getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(i7));
        arrayList2.add(arrayList.get(i7));
        arrayList.remove(i7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int i8=getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(i8));
        arrayList2.add(arrayList.get(i8));
        arrayList.remove(i8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int i9=getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(i9));
        arrayList2.add(arrayList.get(i9));
        arrayList.remove(i9);
        blue_circl_rl9.setImageDrawable(drawable9);

        int i10=getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(i10));
        arrayList2.add(arrayList.get(i10));
        arrayList.remove(i10);
        blue_circl_rl_10.setImageDrawable(drawable10);

        // Last pick: arrayList has one entry left here, so getRandomInt returns 0 and the list
        // ends empty.
        int i11=getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(i11));
        arrayList2.add(arrayList.get(i11));
        arrayList.remove(i11);
        blue_circl_rl_11.setImageDrawable(drawable11);

        // The editor is created once here and reused by every circle listener on success.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pauses the bound service's music. The tap does nothing if the binding has not completed
        // yet.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }

            }
        });

        // Resumes the bound service's music, with the same null guard as the pause button.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

            }
        });

        // Every circle listener follows the same steps, differing only in the circle it hides and
        // the index it passes to getlist.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the circle stops it from being tapped again, so each word can be added
                // only once and count cannot pass 11 by repeated taps.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first pick made in onCreate, so the word added is the one
                // this circle shows.
                getlist(0,arrayList2);
                count++;
                // Compared only after the last circle is used. Because equalsIgnoreCase is used,
                // only word order and punctuation decide the result, not letter case.
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Saves "b_sentance_1" under "open_entity". commit writes synchronously,
                        // so the value is stored before the next activity is launched.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        // Opens the animation screen without finishing this one, so this activity
                        // stays on the back stack.
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // The inner test is the negation of the first one, so it always holds
                        // here; any wrong order ends in the retry dialog.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Same flow as the first circle, using index 1 into arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });

        // Last circle, using index 10. Every circle listener can be the one that brings count to
        // 11, whichever order they are tapped in.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent_frame = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent_frame);
                    }

                    else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def"+sentance2);
            }
        });
    }

    /**
     * Shows the non-cancelable retry dialog. Its only button restarts the puzzle from a fresh
     * shuffle.
     */
    private void try_again_popup()
    {
        View promptView = LayoutInflater.from(context)
                .inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Without cancel, back and outside taps cannot dismiss the dialog, so OK is the only way
        // out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        // setup a dialog window
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance and finishing this one resets count, sentance2, the row
                // and the shuffle. Nothing is carried over between instances.
                Intent intent_frame = new Intent(getApplicationContext(), Red_five_Activity.class);
                startActivity(intent_frame);
                finish();

            }
        });

        // create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        // Requests a 100 by 100 window size for the dialog before it is shown.
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // getButton is called only after show(), because AlertDialog creates its buttons when it
        // is shown and returns null before that.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the tapped word image to the sentence row and appends the matching word to sentance2
    private void getlist(int i, ArrayList<Integer> arrayList2)
    {
        // Every call inflates a new cell and appends it to liner_main, so the row grows left to
        // right in tap order.
        LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptView=inflater.inflate(R.layout.dynamic_ractanguler_layout,null);
        liner_main.addView(promptView);
        // img_o is reassigned to the newest cell each time; earlier cells keep their images but
        // are no longer referenced.
        img_o = (ImageView) promptView.findViewById(R.id.img_o);

        // Puts the same drawable id that the tapped circle shows into the new cell.
        Drawable drawable = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(drawable);
        // Each of the following blocks takes the same drawable from img_o and pairs its
        // ConstantState with the ConstantState of a freshly loaded copy of one word resource. The
        // branch tests below then use these pairs to recognise which word was placed.
        Drawable r_o= img_o.getDrawable();
        Drawable.ConstantState cc = r_o.getConstantState();
        Drawable r_os = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_o);
        Drawable.ConstantState hy = r_os.getConstantState();

        Drawable supreme= img_o.getDrawable();
        Drawable.ConstantState pp = supreme.getConstantState();
        Drawable supreme1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_supeme);
        Drawable.ConstantState pp1 = supreme1.getConstantState();

        Drawable soul= img_o.getDrawable();
        Drawable.ConstantState s = soul.getConstantState();
        Drawable soul1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_soul);
        Drawable.ConstantState s1 = soul1.getConstantState();

        Drawable desire= img_o.getDrawable();
        Drawable.ConstantState dd = desire.getConstantState();
        Drawable desire1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_desires);
        Drawable.ConstantState dd1 = desire1.getConstantState();

        Drawable all= img_o.getDrawable();
        Drawable.ConstantState al = all.getConstantState();
        Drawable all1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_all);
        Drawable.ConstantState al1 = all1.getConstantState();

        Drawable to= img_o.getDrawable();
        Drawable.ConstantState tt = to.getConstantState();
        Drawable to1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_to);
        Drawable.ConstantState tt1 = to1.getConstantState();

        Drawable have= img_o.getDrawable();
        Drawable.ConstantState hh = have.getConstantState();
        Drawable have1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_have);
        Drawable.ConstantState hh1 = have1.getConstantState();

        Drawable of= img_o.getDrawable();
        Drawable.ConstantState of1 = of.getConstantState();
        Drawable of2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_of);
        Drawable.ConstantState of3 = of2.getConstantState();

        Drawable end= img_o.getDrawable();
        Drawable.ConstantState ee = end.getConstantState();
        Drawable end1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_end);
        Drawable.ConstantState ee1 = end1.getConstantState();

        Drawable sort= img_o.getDrawable();
        Drawable.ConstantState ss = sort.getConstantState();
        Drawable sort1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_shorts);
        Drawable.ConstantState ss1 = sort1.getConstantState();

        Drawable i_d= img_o.getDrawable();
        Drawable.ConstantState ii = i_d.getConstantState();
        Drawable i_d1 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_i);
        Drawable.ConstantState ii1 = i_d1.getConstantState();

        // Tests the words in a fixed order (O, Supreme, Soul, Desires, Have, I, To, End, All,
        // Sorts, Of), and the first match wins. If the ConstantState test fails, it falls back to
        // comparing rendered bitmaps with sameAs, which requires equal size, config and pixels.
        // Thanks to the short-circuit ||, the bitmaps are rendered only when the ConstantState
        // test fails.
        if ((cc != null && hy != null && cc.equals(hy)) || (getBitmap(r_o).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_o)))))
        {
            // Every branch does the same bookkeeping after appending its word: subtract px from
            // scr_width and scroll once the remaining width is below one cell.
            sentance2=sentance2+"O";
            Log.e("hxcbg", sentance2);
            // Example: width 1080 and px 105. After nine words, 1080 - 945 = 135, which is not
            // below 105, so no scroll. After the tenth, 30 is below 105 and scrolling starts. It
            // then repeats for every later word, because scr_width only goes down.
            scr_width=scr_width-(px);
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
        }

        else if ((pp != null && pp1 != null && pp.equals(pp1) || (getBitmap(supreme).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_supeme))))))
        {
            // Appended with no space, since the target sentence has no spaces.
            sentance2=sentance2+"Supreme";
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((s != null && s1 != null && s.equals(s1) || (getBitmap(soul).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_soul))))))
        {
            // The comma belongs to this fragment because the target has "Soul," before "I".
            sentance2=sentance2+"Soul,";
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((dd != null && dd1 != null && dd.equals(dd1) || (getBitmap(desire).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_desires))))))
        {
            // The closing period comes with this word, so the sentence only matches when
            // "Desires." is placed last.
            sentance2=sentance2+"Desires.";
            scr_width=scr_width-(px);
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.e("hxcbg", sentance2);
        }


        else if ((hh != null && hh1 != null && hh.equals(hh1) || (getBitmap(have).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_have))))))
        {
            // "Have" is tested before "I", but the order does not matter here since each word
            // resource is compared on its own.
            sentance2=sentance2+"Have";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }

        else if ((ii != null && ii1 != null && ii.equals(ii1) || (getBitmap(i_d).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_i))))))
        {
            sentance2=sentance2+"I";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }

        else if ((tt != null && tt1 != null && tt.equals(tt1) || (getBitmap(to).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_to))))))
        {
            // Runs only if none of the earlier words matched the placed image.
            sentance2=sentance2+"To";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }

        else if ((ee != null && ee1 != null && ee.equals(ee1) || (getBitmap(end).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_end))))))
        {
            sentance2=sentance2+"End";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }

        else if ((al != null && al1 != null && al.equals(al1) || (getBitmap(all).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_all))))))
        {
            sentance2=sentance2+"All";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }
        else if ((ss != null && ss1 != null && ss.equals(ss1) || (getBitmap(sort).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_shorts))))))
        {
            // The r_shorts resource is mapped to the fragment "Sorts", which is what the target
            // sentence expects.
            sentance2=sentance2+"Sorts";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }
        else if ((of1 != null && of3 != null && of1.equals(of3)) || ((getBitmap(of).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.r_of))))))
        {
            // Last branch. If no branch matches, nothing is appended and scr_width is unchanged,
            // but the caller still counts the tap, so the final comparison would fail.
            sentance2=sentance2+"Of";
            Log.e("hxcbg", sentance2);
            scr_width=scr_width-(px);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
        }

    }

    /**
     * Gives a Bitmap for the pixel comparison in getlist. A BitmapDrawable returns its own bitmap;
     * any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable myDrawable) {
        Bitmap bitmap;
        if(myDrawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) myDrawable).getBitmap();
        } else {
            int width = myDrawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report zero or a negative value, and createBitmap
            // rejects sizes below 1, so such sides are set to 1 pixel.
            width = width > 0 ? width : 1;
            int height = myDrawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
           bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw() paints only within the drawable's bounds, so they are set to cover the whole
            // canvas first.
            myDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            myDrawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a uniform index from 0 to size - 1, since Math.random() is at least 0 and below 1
     * and the cast truncates. An empty list yields 0, which is not a valid index for get.
     */
    public int getRandomInt(List<Integer> list)
    {
        // Example: a size of 4 and a random value of 0.99 give (int) 3.96 = 3.
        return (int)(Math.random()* list.size());
    }

    /**
     * Scrolls the word row 100 pixels to the right so the newest cells come into view.
     */
    public void autoSmoothScroll()
    {
        // The 100 ms delay lets the cell just added by getlist be laid out first, so the scroll
        // range already includes it.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                hsv.smoothScrollBy(100,0);
            }
        }, 100L);
    }

    /**
     * Two-step exit. The first press only warns; any later press stops the music and service,
     * closes every activity in this task's affinity and ends the process. finishAffinity needs API
     * 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Stops playback through the binding when it exists; stopService below ends the
                // service even if the binding was never made.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // Ends the whole process after the activities are finished, not just this screen.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        // Binds every time the activity becomes visible. BIND_AUTO_CREATE starts MusicService if
        // it is not already running, and mBoundService is filled in asynchronously in
        // onServiceConnected.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds in the matching lifecycle callback, so each onStart binding is released when the
        // activity is no longer visible.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binding result. Until onServiceConnected runs, mBoundService stays null and the
     * music buttons do nothing.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The binder returned by MusicService is cast to its MyBinder type to reach the
            // service instance directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}

/*
 * Runs a word-ordering puzzle: the twelve word images of a fixed sentence are shuffled onto tap
 * targets, and each tap moves that word into a scrolling answer row and appends its text to a
 * growing string. onCreate performs the shuffle and records in arrayList2 which image sits on each
 * tile, so getlist can map a tapped tile's index back to its image and word. After the twelfth tap
 * the built string is compared with sentace: a match opens AnimationGifActivity, and anything else
 * shows a retry dialog that restarts this activity. Background music comes from MusicService,
 * which is bound in onStart and unbound in onStop. The pause, play and back controls reach the
 * service only after onServiceConnected has stored it in mBoundService.
 */
package project.com.spiritualforce.Sentance_three;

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
 * Screen state lives in fields shared between onCreate's click listeners and getlist: sentance2
 * and count grow with every tap, and scr_width shrinks with every placed word until scrolling
 * starts.
 */
public class Voilet_three_Activity extends AppCompatActivity {
    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    /**
     * img_o is reassigned on every getlist call, so it always refers to the image of the most
     * recently added answer row.
     */
    private ImageView pause_img,img_o,next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16,img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private ImageView play_img;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    private RelativeLayout main_rll, group_rl;
    private PopupWindow popupWindow1;
    final Context context = this;
    /**
     * scr_width starts as the screen width in pixels and loses px, which is 35dp converted to
     * pixels, for each placed word; once it falls below px, getlist starts scrolling the answer
     * row.
     */
    private float scr_width,px;

    private boolean check=true;
    private Vibrator vibrator;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private TextView title_tv,sentace_tv,ok_txt;
    /**
     * The words are joined without spaces, and the comma and full stop are part of the words
     * getlist appends ("Soul," and "Bliss."). A correct answer therefore has to produce exactly
     * this concatenation, though letter case is ignored.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    /**
     * The answer being built; it starts empty in each new instance, which is why the retry dialog
     * can reset the puzzle just by starting a fresh copy of this activity.
     */
    private String sentance2 = "";
    /**
     * During the shuffle arrayList holds the resource ids not yet placed, and arrayList2 receives
     * them in tile order, so arrayList2.get(k) is the image shown on the k-th tile.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;

    private MediaPlayer mp1;
    /**
     * Counts tile taps; the answer is only checked when it reaches exactly 12, the number of word
     * images.
     */
    int count = 0;
/**
 * Stays null until onServiceConnected runs, so controls pressed before the binding completes do
 * nothing.
 */
private MusicService mBoundService;
    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);

        liner_main=findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // Only the background differs from the layout's own, giving this screen its colour while
        // it reuses activity_red_three_activity.
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);

        // Private preferences file; the editor is kept so onCreate can write the "open_entity"
        // value below.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Physical width in pixels of the default display; getlist uses it as the starting budget
        // for how many word images fit before scrolling.
        scr_width = metrics.widthPixels;

        // convert 35dp into pixels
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


        // arrayList1 and arrayList3 are never created here, so only arrayList and arrayList2 take
        // part in the shuffle.
        arrayList=new ArrayList<Integer>();
        arrayList2=new ArrayList<Integer>();

        // Twelve ids in sentence order. v_supreme appears twice because the sentence contains
        // "Supreme" twice, and both copies go through the shuffle as separate entries.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_achieve);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_state);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_bliss);

        // The logged size should be 12 here, before any entry is drawn.
        Log.d("listdata", "size "+ arrayList.size());

        // The value is read and copied into arrayList2 before removal, because removing first
        // would shift the later entries and the index would point at a different word. remove is
        // passed a primitive int, so ArrayList removes by position, not by value.
        int i = getRandomInt(arrayList);
        Drawable img = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(img);

        // Each draw shrinks arrayList by one, so getRandomInt picks from the 11, then 10, and so
        // on remaining ids. After the twelfth draw arrayList is empty and arrayList2 holds a
        // random ordering of all twelve.
        int j = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(j));
        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(drawable);

        int k = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(drawable3);

        int l = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl4.setImageDrawable(drawable4);

        int m = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl5.setImageDrawable(drawable5);


        int n = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl6.setImageDrawable(drawable6);

        int o = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl7.setImageDrawable(drawable7);

        int p = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl8.setImageDrawable(drawable8);


        int q = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl9.setImageDrawable(drawable9);

        int r = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        arrayList.remove(r);
        blue_circl_rl_10.setImageDrawable(drawable10);


        int s = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl_11.setImageDrawable(drawable11);

        int t = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl_12.setImageDrawable(drawable12);


        // commit writes synchronously, so the value is on disk before any click can start another
        // activity.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pausing is routed through the bound service instead of a local player, so it affects
        // whatever music MusicService is playing.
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
                // Resumes through the same bound service instance as pause.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Every tile listener follows the same steps: hide the tile, reveal group_rl, add the
        // tile's word through getlist using its shuffle index, count the tap, and judge the answer
        // on the twelfth tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An INVISIBLE view still keeps its place in the layout, so the other tiles don't
                // move, and the framework stops dispatching touches to it, so each tile can be
                // counted at most once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches blue_circl_rl because that tile received arrayList2.get(0)
                // during the shuffle, so the answer row shows the same image the user tapped.
                getlist(0, arrayList2);
                count++;
                // sentance2 is complete only after all twelve words have been appended, so it is
                // compared at that point and not before.
                if (count == 12) {

                    // Example: taps in sentence order build
                    // "O"+"Supreme"+"Soul,"+"I"+…+"Of"+"Bliss.", which equals sentace, so the
                    // success screen opens. Swapping any two different words gives a different
                    // string and leads to the retry dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The "view" extra tells AnimationGifActivity which screen the player came
                        // from.
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Any wrong order ends here; the dialog is the only way to try again,
                        // because every tile is already hidden by now.
                        try_again_popup();
                    }
                }
                // Logs the partial answer after every tap, not only the final one.
                Log.e("abc","def"+sentance2);
            }
        });

        // Passes index 1, the second entry of arrayList2, so the word added matches the image on
        // this tile; the following listeners step the index up the same way.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent gif = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        gif.putExtra("view", "voilet_3");
                        startActivity(gif);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });


    }



    /**
     * Shows a dialog that can't be dismissed by back or an outside touch, so its single "ok"
     * button is the only way out. That button starts a new instance of this activity and finishes
     * this one, which reshuffles the tiles and resets count, sentance2 and scr_width.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View alertlayout = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(context);
        // Non-cancelable, so the finished but wrong puzzle can't be left on screen with all its
        // tiles hidden.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(alertlayout);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new instance runs onCreate again, so a fresh random tile order is drawn;
                // finish() then removes the failed attempt from the back stack.
                Intent intent = new Intent(getApplicationContext(), Voilet_three_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertdialog=alertDialogBuilder.create();
        // Sizes the dialog window to 100 by 100 pixels before it is shown.
        alertdialog.getWindow().setLayout(100, 100);
        alertdialog.show();
        // An AlertDialog creates its buttons only when it is shown, so the colour and size changes
        // have to come after show().
        alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the chosen word image to the answer row and appends its word to sentance2
    private void getlist(int i, ArrayList<Integer> arrayList2) {

        // The row is inflated with no parent and then added to liner_main, so each call appends
        // one more image at the end of the answer row.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertlayout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(alertlayout);
        img_o=alertlayout.findViewById(R.id.img_o);
        // i is the tile's shuffle index, so this loads the same resource that was placed on the
        // tapped tile.
        Drawable img = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(img);

        // The constant state of the newly set image is the first way the word is identified; the
        // second is the pixel comparison in the conditions below.
        Drawable get_drawable=img_o.getDrawable();
        Drawable.ConstantState first=get_drawable.getConstantState();

        // Reference drawables, one per word, are loaded fresh on every call; s9 loads the same
        // resource as s2.
        Drawable d=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o);
        Drawable.ConstantState second1=d.getConstantState();

        Drawable f=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme);
        Drawable.ConstantState s2=f.getConstantState();
        Drawable b=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul);
        Drawable.ConstantState s3=b.getConstantState();
        Drawable c=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_i);
        Drawable.ConstantState s4=c.getConstantState();
        Drawable e=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_have);
        Drawable.ConstantState s5=e.getConstantState();
        Drawable g=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to);
        Drawable.ConstantState s6=g.getConstantState();
        Drawable h=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_achieve);
        Drawable.ConstantState s7=h.getConstantState();
        Drawable x=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_the);
        Drawable.ConstantState s8=x.getConstantState();
        Drawable y=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme);
        Drawable.ConstantState s9=y.getConstantState();
        Drawable z=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_state);
        Drawable.ConstantState s10=z.getConstantState();
        Drawable i1=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to);
        Drawable.ConstantState s11=i1.getConstantState();
        Drawable jk=ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_bliss);
        Drawable.ConstantState s12=jk.getConstantState();


        // && binds tighter than ||, so a branch matches when the constant states are non-null and
        // equal, or, failing that, when both images render to identical bitmaps. The pixel check
        // is needed whenever the two drawables don't share a constant state.
        if (first!=null&&second1!=null && first.equals(second1) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o))))
        {
            // The first branch that matches decides the word, so the branches run in sentence
            // order and each call appends exactly one word, or nothing if no branch matches.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses up one px of the width budget. Example: a 1080-pixel screen at
            // density 3 gives px = 105, and after nine words scr_width is 135, which is still at
            // least 105.
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            // Continuing the example, the tenth word leaves 30 < 105, so that word and every later
            // one trigger a scroll, since scr_width only keeps falling.
            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s2!=null && first.equals(s2) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme))))
        {
            // Both "Supreme" images in the sentence come from the same resource, so both match
            // here and append the same text; which copy was tapped makes no difference to the
            // answer string.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }

        else if(first!=null&&s3!=null && first.equals(s3) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul))))
        {
            // The comma is appended together with the word because sentace contains "Soul," with
            // no space after it.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }

        else if(first!=null &&s4!=null && first.equals(s4) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i))))
        {
            // The scroll logic repeats in every branch, so each recognised word both consumes
            // width and may scroll the row.
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }

        else if(first!=null&&s5!=null && first.equals(s5) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have))))
        {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }

        else if(first!=null&&s6!=null && first.equals(s6) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to))))
        {
            // This branch matches both the s6 constant state and the pixels of v_to.
            sentance2 = sentance2 + "To";

            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s7!=null && first.equals(s7) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_achieve))))
        {
            sentance2 = sentance2 + "Achieve";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s8!=null && first.equals(s8) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the))))
        {
            sentance2 = sentance2 + "The";

            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s9!=null && first.equals(s9) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme))))
        {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s10!=null && first.equals(s10) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_state))))
        {
            sentance2 = sentance2 + "State";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s11!=null && first.equals(s11) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of))))
        {
            // The bitmap fallback here compares against v_of, while s11 was loaded from v_to.
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();}

        }
        else if(first!=null&&s12!=null && first.equals(s12) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_bliss))))
        {
            // The full stop is appended with the last word so the completed string can equal
            // sentace exactly.
            sentance2 = sentance2 + "Bliss.";
            scr_width = scr_width - px;

            Log.d("screenheight",""+ scr_width);

            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
    }


    /**
     * Gives getlist a pixel form of any drawable so Bitmap.sameAs can compare images when their
     * constant states don't match.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;

        // A BitmapDrawable already owns a bitmap, so its backing bitmap is returned without
        // drawing anything.
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else{

            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();

            // Drawables without an intrinsic size report zero or a negative value, and
            // createBitmap rejects those. Example: an intrinsic size of -1 by -1 becomes a 1 by 1
            // bitmap, which still gives sameAs a valid bitmap to compare.
            bmp = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth, intrinsicHeight <= 0 ? 1 : intrinsicHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The drawable is stretched to the whole bitmap so the drawing fills the canvas at its
            // intrinsic size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }

    /**
     * Returns a uniformly chosen index into the given list. For an empty list the product is 0, so
     * it returns 0.
     */
    public int getRandomInt(List<Integer> arrayList2){
        // Math.random() is in [0, 1), so the product lies in [0, size) and truncation yields 0 to
        // size-1. Example: size 12 and random 0.95 give 11.4, which becomes index 11.
        double d=arrayList2.size()*Math.random();
        return (int)d;
    }


    /**
     * Scrolls the answer row right so newly added words stay in view once they no longer fit on
     * screen.
     */
    public void autoSmoothScroll(){
        // Posting with a 100 ms delay lets the newly added row be laid out first, so the scroll
        // range already includes it.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls a fixed 100 pixels, not px, so the amount doesn't depend on the word
                // image's width or the screen density.
                hsv.smoothScrollBy(100, 0);
            }
        },100);
    }

    private int backpress;
    /**
     * Counts back presses; it is never reset, so after the first press any later press closes the
     * app.
     */
    private int backButtonCount;



    /**
     * finishAffinity, used below, requires API 16, which is why the method carries this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // A second press is needed so a single accidental press doesn't quit the game; the toast
        // in the else branch explains this to the user.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Music is stopped through the binding when one exists, and the service is then
                // stopped by intent, so the service is also stopped when no binding was made.
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            // Closes this activity and every activity below it in the same task before the process
            // exits.
            finishAffinity();
            // Ends the process outright, so nothing after this line runs.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();

            backButtonCount++;
        }

    }
    /**
     * Binding in onStart and unbinding in onStop keeps the binding to the time the screen is
     * visible, and each start gets its own matching stop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mServiceIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it isn't already running. The binding completes
        // asynchronously through mServiceConnection, so mBoundService is still null right after
        // this call.
        bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart; leaving it would keep a connection to this stopped
        // activity.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the service when the binding completes and fills in mBoundService, which the pause,
     * play and back controls all check before use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the service process is lost unexpectedly; only the flag changes, and
            // mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast assumes MusicService returns its own MyBinder from onBind, which is true
            // for this in-process service; any other binder type would throw ClassCastException.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on, the pause, play and back handlers call into this service instance.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}

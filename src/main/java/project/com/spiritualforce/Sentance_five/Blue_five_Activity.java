/*
 * Runs a word-ordering puzzle. onCreate deals eleven word images in random order onto eleven
 * tappable views. Each tap hides its view and passes the view's index to getlist, which adds that
 * word's image to a horizontal row and appends its text to sentance2. getlist also draws down a
 * width budget that calls autoSmoothScroll once the row outgrows the screen. On the eleventh tap,
 * sentance2 is compared with sentace: a match stores a progress value in shared preferences and
 * opens AnimationGifActivity, while a mismatch shows a dialog that restarts this activity. Play,
 * pause and exit reach a MusicService that is bound in onStart and unbound in onStop.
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

public class Blue_five_Activity extends AppCompatActivity {

    /**
     * Alias for this activity, used for the layout inflater, the dialog builder and the screen
     * density lookup.
     */
    final Context context = this;
    /**
     * arrayList holds the word drawable ids still to be dealt, and arrayList2 receives them in
     * dealt order, so arrayList2.get(i) is the image shown on the i-th word view and the value
     * each handler passes to getlist.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView img_o, img_11, img_10, img_12;
    private ImageView img1, blue_circl_rl2, blue_circl_rl4, blue_circl_rl3, blue_circl_rl5, blue_circl_rl6, img2, blue_circl_rl7, blue_circl_rl8;
    private ImageView blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11;
    private ImageView img3, img7, img4, blue_circl_rl_12, img5, blue_circl_rl_13, img6, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, img8, img9;
    private boolean check = true;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView blue_circl_rl12, blue_circl_rl15;
    private RelativeLayout main_relative, main_rll;
    private TextView title_tv, sentace_tv;
    /**
     * Expected answer, built from the fragments getlist appends: "O" + "Supreme" + "Soul," + "I" +
     * "Have" + "To" + "End" + "All" + "Sorts" + "Of" + "Desires.". It is compared without regard
     * to case.
     */
    String sentace = "OSupremeSoul,IHaveToEndAllSortsOfDesires.";
    /**
     * Player's answer, grown by one fragment per tap in getlist; it starts empty and only goes
     * back to empty when the activity is restarted from the try-again dialog.
     */
    private String sentance2 = "";
    private ImageView blue_circl_rl;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private RelativeLayout group_rl;

    private int backpress;
    private ImageView play_img, pause_img;
    private Vibrator vibrator;
    /**
     * Incremented once per word tap; the answer is checked only when it reaches 11, the number of
     * word views.
     */
    int count = 0;
    private MediaPlayer mp1;
    private LinearLayout liner_main;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    /**
     * scr_width starts as the screen width in pixels and loses px for every placed word; px is 35
     * dp converted to pixels for this device.
     */
    private float scr_width, px;
    private HorizontalScrollView hori_z, hsv;
    /**
     * Back presses already answered with the warning toast; it is not reset anywhere in this
     * activity.
     */
    private int backButtonCount;
    /**
     * Stays null until onServiceConnected runs. The play, pause and back handlers skip it until
     * then.
     */
    private MusicService mBoundService;
    /**
     * Set to true on connect and false on disconnect.
     */
    private boolean mServiceBound = false;
    /**
     * Passed to bindService in onStart and unbindService in onStop; connection results arrive
     * asynchronously, which is why the button handlers test mBoundService for null.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last reference.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // This cast succeeds only if the binder handed back is a MusicService.MyBinder; any
            // other IBinder throws ClassCastException.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        // Each tapped word adds one inflated row to this layout in getlist, so its children follow
        // the tap order.
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        // The view scrolled by autoSmoothScroll is looked up by the id hori_z and stored in hsv.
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

        // Hidden or shown by the layout at first; every word tap makes it visible.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        arrayList = new ArrayList();
        arrayList2 = new ArrayList();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_end);
        arrayList.add(R.drawable.b_all);
        arrayList.add(R.drawable.b_sport);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_desires);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;

        // Example: at density 2.0, px is 2.0 × 35 = 70 pixels; at density 3.0 it is 105.
        float dp = 35f;
        px = context.getResources().getDisplayMetrics().density * dp;


        Log.d("listdata", "size " + arrayList.size());
        // Deals without repeats: each step picks a random index in the shrinking list, copies that
        // id to arrayList2, then removes it. After eleven steps arrayList is empty and arrayList2
        // holds all eleven ids in random order. For example, index 5 on the first draw gives b_to
        // to blue_circl_rl and leaves ten ids.
        int index = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        // The id must be copied before removal, because remove(int) shifts later items left and a
        // read afterwards would return a different id.
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(drawable);

        // Second draw, now from the ten remaining ids, for the second view; every block below
        // repeats the same copy-then-remove order.
        int index2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int index8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl3.setImageDrawable(drawable8);

        int index3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int index4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int index5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int index6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int index7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int index16 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(index16));
        arrayList2.add(arrayList.get(index16));
        arrayList.remove(index16);
        blue_circl_rl9.setImageDrawable(drawable9);

        int index9 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl_10.setImageDrawable(drawable10);

        // Only one id is left by this eleventh draw, so getRandomInt returns 0 and the last view
        // gets whatever id remains.
        int index10 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_11.setImageDrawable(drawable11);


        // Private preferences file; the editor is kept in a field for the success branch of every
        // word handler.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service reference arrives only after binding completes, so a tap before that
                // does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same null guard as pause: resume is skipped until onServiceConnected has run.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

            }
        });


        // Every word handler follows this pattern: hide the tapped view so it takes no more
        // clicks, show group_rl, and let getlist place the id dealt to this view (index 0 here).
        // Then the tap is counted, and the eleventh tap decides the result.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                // Earlier taps only extend sentance2. Tapping O, Supreme, Soul, I, Have, To, End,
                // All, the b_sport image, Of, Desires in that order builds exactly sentace.
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Stores the value b_sentance_1 under open_entity; commit writes
                        // synchronously, so the value is saved before the next screen starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other answer shows a dialog whose only button restarts the puzzle.
                        try_again_popup();

                    }
                }
                // Logs the partial answer after every tap, including the eleventh.
                Log.e("abc", "def" + sentance2);

            }
        });

        // Same flow as blue_circl_rl, using index 1, the second id dealt in onCreate.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 11) {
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

        // Index 2 matches the third draw in onCreate, whose drawable was stored in drawable8 for
        // this view.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 3, the fourth dealt id.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 4, the fifth dealt id.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 5, the sixth dealt id.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 6, the seventh dealt id.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 7, the eighth dealt id.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 11) {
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
        // Index 8 matches the ninth draw, which onCreate made through index16 and drawable9.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 11) {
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

        // Index 9, the tenth dealt id.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 11) {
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

        // Index 10, the last dealt id.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 11) {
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
     * Shows the wrong-answer dialog. Its button starts a fresh instance of this activity and
     * finishes the current one, so count, sentance2, scr_width, the placed row and the random deal
     * all start over.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        // The dialog can't be dismissed by back or by touching outside, so the button is the only
        // way out.
        alertDialogBuilderUserInput.setCancelable(false);
        alertDialogBuilderUserInput.setView(mView);


        alertDialogBuilderUserInput
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogBox, int id) {

                        // The new instance is started before this one finishes, so the task is not
                        // left without a screen.
                        Intent intent = new Intent(getApplicationContext(), Blue_five_Activity.class);
                        startActivity(intent);
                        finish();

                    }
                });

        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();

        alertDialog.getWindow().setLayout(100, 100);

        alertDialog.show();
        // getButton returns null until the dialog has been shown, so the button's colour and size
        // are set after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Places one word. pos must be a valid index into list, 0 to 10 here. The row is added and its
     * image set first; then the image is matched against the eleven word drawables to choose the
     * fragment for sentance2. If no branch matches, the row still appears but sentance2 and
     * scr_width stay unchanged.
     */
    private void getlist(int pos, ArrayList<Integer> list) {
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view1);
        img_o = (ImageView) view1.findViewById(R.id.img_o);
        Drawable drawable13 = getResources().getDrawable(list.get(pos));
        img_o.setImageDrawable(drawable13);

        // Drawables loaded from the same resource usually share one ConstantState, which makes
        // equals a cheap identity test; the pixel comparison in each condition covers the cases
        // where the states differ or are null.
        Drawable.ConstantState constantStateO = img_o.getDrawable().getConstantState();
        Drawable.ConstantState bO = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState b_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState b_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState b_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState b_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState b_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState b_end = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_end).getConstantState();
        Drawable.ConstantState b_all = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_all).getConstantState();
        Drawable.ConstantState b_sport = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_sport).getConstantState();
        Drawable.ConstantState b_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState b_desires = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_desires).getConstantState();

        // Identify the placed word by drawable state, falling back to a pixel comparison
        if (constantStateO != null && bO != null && constantStateO.equals(bO) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Reached when the states are equal or, because && binds tighter than ||, whenever the
            // two rendered bitmaps are identical, even if a state was null.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Example: width 720 and px 70 leave 720 − 10 × 70 = 20 after the tenth word. Because
            // 20 < 70, that word and every later one call autoSmoothScroll, since the budget only
            // goes down.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantStateO != null && b_supreme != null && constantStateO.equals(b_supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            // Each branch appends the fragment that sentace expects at that word's place and then
            // updates the scroll budget in the same way.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_soul != null && constantStateO.equals(b_soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The comma belongs to this fragment, so the answer has one only when Soul is placed.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_i != null && constantStateO.equals(b_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_have != null && constantStateO.equals(b_have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_to != null && constantStateO.equals(b_to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_end != null && constantStateO.equals(b_end) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_end)))) {
            sentance2 = sentance2 + "End";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_all != null && constantStateO.equals(b_all) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_all)))) {
            sentance2 = sentance2 + "All";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_sport != null && constantStateO.equals(b_sport) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_sport)))) {
            // The b_sport image contributes the fragment "Sorts".
            sentance2 = sentance2 + "Sorts";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_of != null && constantStateO.equals(b_of) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (constantStateO != null && b_desires != null && constantStateO.equals(b_desires) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_desires)))) {
            // The full stop comes with this fragment, matching the end of sentace.
            sentance2 = sentance2 + "Desires.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * Returns pixels that Bitmap.sameAs can compare. A BitmapDrawable gives back its own bitmap;
     * any other drawable is rendered into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report zero or a negative value, and createBitmap
            // rejects sizes below 1. Such sides become 1, so a drawable reporting −1 × −1 renders
            // into a 1 × 1 bitmap.
            bitmap = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas, or draw would paint with whatever bounds the drawable
            // already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Math.random() lies in [0, 1), so the result ranges from 0 to size − 1. For example, 0.9 × 4
     * = 3.6 casts to 3. An empty list yields 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        int number = (int) (Math.random() * (list.size()));
        return number;
    }

    /**
     * Queues a relative scroll of 100 pixels to the right, run 100 ms later on the scroll view's
     * handler, after the newly added row has been attached; HorizontalScrollView stops the scroll
     * at the end of its content.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy( 100, 0);
            }
        }, 100);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // The second press stops the music if the service is bound, stops the service itself, then
        // closes this activity and those below it in the task with finishAffinity before ending
        // the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and raises the counter, so the next press exits.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    @Override
    protected void onStart() {

        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed; mServiceConnection receives the binder
        // later, and the handlers wait for that.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bind in onStart, so each visible period binds once and unbinds once.
        unbindService(mServiceConnection);
    }

}

/*
 * Runs one sentence-building puzzle. Thirteen word images are dealt in random order onto tap
 * tiles, and the player taps them to rebuild the sentence shown in English and Hindi. onCreate
 * moves shuffled resource ids from arrayList into arrayList2, whose index order matches the tiles.
 * It wires each tile so a tap hides it, calls getlist to add an image to the answer row and a word
 * to sentance2, and bumps count. When count reaches 13, the built string is compared
 * case-insensitively with sentace; a match opens AnimationGifActivity, and a mismatch opens a
 * try-again dialog that restarts this screen. Background music comes from MusicService, which is
 * bound in onStart and unbound in onStop, and the play and pause icons control it through that
 * binding.
 */
package project.com.spiritualforce.Sentance_nine;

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

/**
 * All puzzle progress lives in instance fields that nothing resets in place, so a retry has to go
 * through a fresh instance of the activity (see try_again_popup).
 */
public class Voilet_nine_Activity extends AppCompatActivity {
    private ImageView play_img;
    private ImageView pause_img;
    private TextView ok_txt;
    /**
     * Answer row. getlist inflates one tile per tap and appends it here, so the children appear in
     * the order they were tapped.
     */
    private LinearLayout liner_main;
    /**
     * Made visible on the first tile tap. Every tile handler sets it VISIBLE again, which changes
     * nothing after the first time.
     */
    private RelativeLayout main_rll, group_rl;
    private ImageView img_o;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img_10;
    private ImageView img_11;
    private ImageView img_12;
    private ImageView next_img1;
    private ImageView next_img2;
    private ImageView next_img3;
    private ImageView next_img4;
    private ImageView next_img5;
    private ImageView next_img6;
    private ImageView next_img7;
    private ImageView next_img8;
    private ImageView next_img9;
    private ImageView next_img_10;
    private ImageView next_img_11;
    private ImageView next_img_12;
    private ImageView next_img_13;
    private ImageView next_img_14;
    private ImageView next_img_15;
    private ImageView next_img_16;
    /**
     * Tap tiles for the shuffled words. The first thirteen, in field order, get images from
     * arrayList2, so blue_circl_rl shows entry 0 and blue_circl_rl_13 shows entry 12.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl12, blue_circl_rl_16;
    private MediaPlayer mp1;
    private int backpress;
    private TextView sentace_tv, title_tv, hindi_tv;
    /**
     * Preference file opened in private mode. onCreate writes through the editor to record which
     * entry is open.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    final Context context = this;
    private boolean check = true;
    private HorizontalScrollView hsv;
    /**
     * Target answer: the sentence's words joined with no spaces and one comma after the first
     * Soul. This is exactly what getlist appends when all tiles are tapped in sentence order.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Word resource ids not yet dealt. onCreate fills it with all 13 in sentence order, then
     * removes each id as it is dealt, so the list ends empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Dealt order. Entry k is the word shown on the k-th tile, and each tile handler passes its
     * own fixed k to getlist.
     */
    private ArrayList<Integer> arrayList2;
    /**
     * Starts as the screen width in pixels and loses px for each placed tile. It tracks roughly
     * how much row space is left before autoscroll begins.
     */
    private float scr_width;
    private PopupWindow popupWindow1;
    /**
     * Back presses seen so far. It is never reset, so after the first toast has appeared, any
     * later back press exits.
     */
    private int backButtonCount;
    /**
     * Answer built from taps, one word per recognised tile, in tap order. It is empty until the
     * first tap.
     */
    private String sentance2 = "";
    /**
     * 35 dp converted to pixels with the screen density, used as the width one answer tile takes.
     */
    private float px;
    private Vibrator vibrator;
    /**
     * Number of tiles tapped. The win or lose check runs only when it reaches exactly 13.
     */
    int count = 0;

    /**
     * Filled from the binder once the bind started in onStart connects. It is null until then,
     * which is why the play and pause handlers check it first.
     */
    private MusicService mBoundService;
    /**
     * True between onServiceConnected and onServiceDisconnected.
     */
    private boolean              mServiceBound = false;
    /**
     * Binding results arrive asynchronously on the main thread, some time after bindService
     * returns, so nothing in onCreate can rely on mBoundService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast relies on MusicService returning its MyBinder from onBind. getService then
            // exposes the running service so pause, resume and stop can be called on it directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Builds the puzzle: binds views, shows the sentence in both languages, measures the screen
     * for autoscroll, deals the 13 word images onto tiles at random and attaches every click
     * handler. Nothing is restored from savedInstanceState, so a recreated activity deals a new
     * shuffle with count and sentance2 back at their defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");
        // MODE_PRIVATE limits the file to this app.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Full display width in pixels. It seeds the space counter that getlist decreases on each
        // placed tile.
        scr_width = metrics.widthPixels;
        // Example: at density 2.0 this is 70 px. On a 720 px wide screen the counter is 90 after
        // nine tiles, which is not below 70, and 20 after ten (720 - 10*70), so autoscroll starts
        // with the tenth tap.
        px = (35 * context.getResources().getDisplayMetrics().density);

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
        // arrayList is the pool to deal from. arrayList2 collects the dealt ids in tile order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        // Added in sentence order. Dealing is random, so this order only sets which index each
        // word has before the first pick.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_awaken);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_inner);
        arrayList.add(R.drawable.v_consciousness);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_soulll);
        Log.d("listdata", "size " + arrayList.size());

        // Deal step, repeated 13 times: pick a random index into what remains, show that image on
        // the next tile, copy its id to arrayList2 and remove it from the pool. Each pick shrinks
        // the pool by one, so every word lands on exactly one tile. For example, with 13 left and
        // Math.random() at 0.5, the index is 6 and v_do is dealt to the first tile.
        int randomInt = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(randomInt));
        arrayList2.add(arrayList.get(randomInt));
        // remove(int) removes by position because randomInt is a primitive int. Passing an Integer
        // would pick the remove-by-value overload instead.
        arrayList.remove(randomInt);
        blue_circl_rl.setImageDrawable(drawable);
        // The pool now holds 12 ids, so getRandomInt returns 0..11 here, and the range keeps
        // shrinking by one on each later deal.
        int randomInt1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(randomInt1));
        arrayList2.add(arrayList.get(randomInt1));
        arrayList.remove(randomInt1);
        blue_circl_rl2.setImageDrawable(drawable1);
        int randomInt2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(randomInt2));
        arrayList2.add(arrayList.get(randomInt2));
        arrayList.remove(randomInt2);
        blue_circl_rl3.setImageDrawable(drawable2);
        int randomInt3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(randomInt3));
        arrayList2.add(arrayList.get(randomInt3));
        arrayList.remove(randomInt3);
        blue_circl_rl4.setImageDrawable(drawable3);
        int randomInt4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(randomInt4));
        arrayList2.add(arrayList.get(randomInt4));
        arrayList.remove(randomInt4);
        blue_circl_rl5.setImageDrawable(drawable4);
        int randomInt5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(randomInt5));
        arrayList2.add(arrayList.get(randomInt5));
        arrayList.remove(randomInt5);
        blue_circl_rl6.setImageDrawable(drawable5);
        int randomInt6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(randomInt6));
        arrayList2.add(arrayList.get(randomInt6));
        arrayList.remove(randomInt6);
        blue_circl_rl7.setImageDrawable(drawable6);
        int randomInt7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(randomInt7));
        arrayList2.add(arrayList.get(randomInt7));
        arrayList.remove(randomInt7);
        blue_circl_rl8.setImageDrawable(drawable7);
        int randomInt8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(randomInt8));
        arrayList2.add(arrayList.get(randomInt8));
        arrayList.remove(randomInt8);
        blue_circl_rl9.setImageDrawable(drawable8);
        int randomInt9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(randomInt9));
        arrayList2.add(arrayList.get(randomInt9));
        arrayList.remove(randomInt9);
        blue_circl_rl_10.setImageDrawable(drawable9);
        int randomInt10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(randomInt10));
        arrayList2.add(arrayList.get(randomInt10));
        arrayList.remove(randomInt10);
        blue_circl_rl_11.setImageDrawable(drawable10);
        int randomInt11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(randomInt11));
        arrayList2.add(arrayList.get(randomInt11));
        arrayList.remove(randomInt11);
        blue_circl_rl_12.setImageDrawable(drawable11);
        // Last deal. One id remains, so getRandomInt returns 0 and the pool is empty afterwards.
        int randomInt12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(randomInt12));
        arrayList2.add(arrayList.get(randomInt12));
        arrayList.remove(randomInt12);
        blue_circl_rl_13.setImageDrawable(drawable12);
        // commit writes the preference synchronously before returning, unlike apply.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        // Pause and play act only after the service binding has connected. A tap before that does
        // nothing.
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
        // Pattern shared by every tile handler: hide the tile, reveal the answer area, append the
        // tile's word through getlist using the tile's fixed index, then count the tap. An
        // INVISIBLE view receives no clicks, so a tile cannot be counted twice. The check runs on
        // exactly the 13th tap, after getlist has added the last word.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                if (count == 13) {
                    // equalsIgnoreCase ignores letter case, but spacing and the comma must match.
                    // The else branch is taken for any mismatch, including a tile image that
                    // getlist did not recognise, because that tap adds no word.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Win path: the next screen is started with a view extra of red.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Lose path: shows the modal dialog whose only button restarts this
                        // puzzle.
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }

                // Logs the answer built so far after every tap.
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern as the first tile, for arrayList2 entry 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }

                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 2. If this tile is tapped last, count goes from 12 to 13 here
        // and the answer is judged.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }

                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }

                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        // Same pattern, for entry 12, the last dealt word.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Voilet_nine_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc",("def")+sentance2);
            }
        });
    }

    /**
     * Shows a modal dialog that back presses and outside taps cannot dismiss. Its only button
     * launches a fresh instance of this activity and finishes this one, which deals a new shuffle
     * and clears count and sentance2.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with a null parent, so layout params declared on the popup's root element are
        // not applied. The dialog supplies its own params when it hosts the view.
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getApplicationContext(), Voilet_nine_Activity.class);
                startActivity(i);
                finish();
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        // setLayout takes pixel values.
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // getButton returns null until the dialog has been shown, so button styling has to come
        // after show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) is in scaled pixels (sp).
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }


    // Adds the tapped word tile to the sentence row and appends its word to sentance2
    private void getlist( final int i, ArrayList<Integer> arrayList2) {
        // Each call inflates a new tile. Nothing removes earlier tiles, so the row grows by one
        // child per tap.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        img_o = (ImageView) addView.findViewById(R.id.img_o);
        // i indexes arrayList2, so it must be in 0..12. The fixed index from the tap handler
        // selects the word dealt to that tile.
        Drawable drawable = getResources().getDrawable(arrayList2.get(i));

        img_o.setImageDrawable(drawable);
        // When both drawables share the same cached resource state, their ConstantState objects
        // compare equal and the match is settled without pixel work. getConstantState can return
        // null, hence the null guards before equals.
        final Drawable.ConstantState image1 = img_o.getDrawable().getConstantState();
        final Drawable.ConstantState image2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        final Drawable.ConstantState image3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        final Drawable.ConstantState image4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        final Drawable.ConstantState image5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        final Drawable.ConstantState image6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        final Drawable.ConstantState image7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        final Drawable.ConstantState image8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do).getConstantState();
        final Drawable.ConstantState image9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_awaken).getConstantState();
        final Drawable.ConstantState image10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the).getConstantState();
        final Drawable.ConstantState image11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_inner).getConstantState();
        final Drawable.ConstantState image12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_consciousness).getConstantState();
        final Drawable.ConstantState image13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        final Drawable.ConstantState image14 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soulll).getConstantState();

        // Branches follow the sentence order, and the first one that matches wins, so at most one
        // word is appended per tap. Each fallback clause renders both images to bitmaps and
        // compares them with sameAs, which requires equal size, config and pixels. If no branch
        // matches, nothing is appended and scr_width stays the same, but the tile is still in the
        // row and the caller still counts the tap.
        if ((image1 != null && image2 != null && image1.equals(image2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o))))) {
            // O opens the expected answer. Every later branch appends its word with no separator.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed tile uses px of width. Once less than one tile's width is left, every
            // further recognised tile triggers a scroll.
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image3 != null && image1.equals(image3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image4 != null && image1.equals(image4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul))))) {
            // The first Soul carries the comma that sentace has after it, so v_soul must be placed
            // before v_soulll for a win.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image5 != null && image1.equals(image5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i))))) {
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image6 != null && image1.equals(image6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have))))) {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image7 != null && image1.equals(image7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to))))) {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image8 != null && image1.equals(image8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do))))) {
            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image9 != null && image1.equals(image9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_awaken))))) {
            sentance2 = sentance2 + "Awaken";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image10 != null && image1.equals(image10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the))))) {
            sentance2 = sentance2 + "The";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image11 != null && image1.equals(image11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_inner))))) {
            sentance2 = sentance2 + "Inner";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image12 != null && image1.equals(image12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_consciousness))))) {
            sentance2 = sentance2 + "Consciousness";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image13 != null && image1.equals(image13)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of))))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((image1 != null && image14 != null && image1.equals(image14)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soulll))))) {
            // The closing Soul has no comma. If the two soul tiles are tapped in swapped order,
            // the string becomes OSupremeSoulIHave...OfSoul, with the comma at the end, and it
            // fails equalsIgnoreCase.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }

    }

    /**
     * Produces a Bitmap for pixel comparison. A BitmapDrawable returns its own bitmap as is; any
     * other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic size is -1 for drawables that have none, such as a plain colour fill, and
            // createBitmap rejects sizes below 1. Each side is therefore clamped to at least 1
            // pixel.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds changes the bounds of the drawable that was passed in, leaving it sized to
            // this bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a uniform index in 0..size-1 because Math.random() is in [0,1). With size 13, a
     * value of 0.999 gives 12.987, which truncates to 12. Callers must pass a non-empty list, and
     * onCreate does, since it draws 13 times from 13.
     */
    public int getRandomInt(List<Integer> ints) {
        return (int) (Math.random() * ints.size());
    }

    /**
     * Scrolls the answer row 100 px right, 100 ms later, through the scroll view's message queue.
     * The delay lets the just-added tile take part in layout, so the wider content has room to
     * scroll. Calls are not merged, so each tap past the threshold adds its own 100 px, and
     * smoothScrollBy stops at the end of the content.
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
     * Two-step exit. The first press only shows a toast. The next one stops playback and the
     * service, finishes every activity below this one with the same affinity, and ends the
     * process. finishAffinity needs API 16, which matches the annotation.
     */
    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Ends the started state of the service, on top of stopping its playback.
            stopService(new Intent(this, MusicService .class));
            finishAffinity();
            // Ends the process immediately, so onStop and its unbind may not run.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binds on every start, and BIND_AUTO_CREATE creates the service if it is not running. Each
     * start binds once and each matching stop unbinds once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Undoes the bind from onStart. An explicit unbind does not call onServiceDisconnected, so
     * mServiceBound keeps its last value.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}

/*
 * Runs a word-ordering puzzle: the eleven word images of one sentence are dealt in random order
 * onto eleven tiles, and the player taps tiles to rebuild the sentence. onCreate shuffles the
 * images into arrayList2 so that index i belongs to tile i + 1. Each tile's click handler hides
 * the tile and calls getlist, which adds the word to a scrolling row, identifies the word by
 * comparing drawables, and appends its text to sentance2. The shared counter count ends the round
 * at the eleventh tap: a case-insensitive match with sentace stores progress in shared preferences
 * and opens AnimationGifActivity, while a mismatch shows a dialog that restarts this activity.
 * Background music comes from MusicService, which is bound in onStart and unbound in onStop; play,
 * pause and a two-press back exit act on it.
 */
package project.com.spiritualforce.Sentance_towelve;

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

public class Green_towelve_Activity extends AppCompatActivity {
    private ImageView play_img, pause_img;
    /**
     * scr_width starts as the screen width in pixels and loses px, which is 35 dp converted to
     * pixels, for every word placed; once less than px remains, each further word scrolls the row.
     */
    private float scr_width, px;
    private Vibrator vibrator;
    private TextView sentace_tv, hindi_tv, title_tv, ok_txt;
    final Context context = this;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, img1, img2, img3, img4, img5, img6, img7,
            img8, img9, img_10, img_11, img_12, img_o;
    private HorizontalScrollView hsv, hori_z;
    private LinearLayout liner_main;
    private RelativeLayout main_relative, main_rll;
    /**
     * Pool of word drawable ids still to be dealt; onCreate empties it completely while dealing
     * the tiles.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Drawable ids in dealt order, so element i is the word shown on tile i + 1; getlist reads it
     * by the tapped tile's index.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private PopupWindow popupWindow1;
    private MediaPlayer mp1;
    private RelativeLayout group_rl;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,
            blue_circl_rl12, blue_circl_rl15;
    /**
     * Holds the open_entity key written when the sentence is solved; MODE_PRIVATE keeps the file
     * to this app.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private boolean check = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // English and Hindi forms of the target sentence shown to the player; the text actually
        // checked is sentace, which is the same English words with the spaces removed.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");
        // The field hsv holds the view with id hori_z; autoSmoothScroll scrolls it as the row of
        // placed words grows.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        // Only the first eleven of these tiles receive a word image and a click handler below, one
        // per word of the sentence.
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

        // group_rl is made visible by the first tile tap, and later taps set it visible again with
        // no further change.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // arrayList is filled in sentence order, but that order does not decide the tile layout,
        // because the blocks below deal the ids out at random.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_awaken);
        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_ulimate);
        arrayList.add(R.drawable.g_wisdom);
        // The screen width in pixels seeds scr_width, and px converts 35 dp to pixels using the
        // display density; for example, a 1080 px wide screen at density 3.0 gives px = 105, so
        // scr_width drops 1080, 975, 870 and so on with each placed word.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scr_width = dm.widthPixels;
        px = 35 * context.getResources().getDisplayMetrics().density;
        Log.d("listdata", "size " + arrayList.size());

        // Each block picks a random index into what is left of arrayList, records that id in
        // arrayList2, removes it from the pool and shows it on the next tile, so eleven rounds
        // deal every word exactly once. The id must be read before remove, and p is an int, so
        // remove(int) drops by position and shifts later entries down. The pool shrinks 11, 10, …
        // 1, and with one entry left getRandomInt can only return 0.
        int p = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl.setImageDrawable(drawable);

        int p2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(p2));
        arrayList2.add(arrayList.get(p2));
        arrayList.remove(p2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int p3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(p3));
        arrayList2.add(arrayList.get(p3));
        arrayList.remove(p3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int p4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(p4));
        arrayList2.add(arrayList.get(p4));
        arrayList.remove(p4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int p5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(p5));
        arrayList2.add(arrayList.get(p5));
        arrayList.remove(p5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int p6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(p6));
        arrayList2.add(arrayList.get(p6));
        arrayList.remove(p6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int p7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(p7));
        arrayList2.add(arrayList.get(p7));
        arrayList.remove(p7);
        blue_circl_rl7.setImageDrawable(drawable7);

        int p8 = getRandomInt(arrayList);
        Drawable drawabl8 = getResources().getDrawable(arrayList.get(p8));
        arrayList2.add(arrayList.get(p8));
        arrayList.remove(p8);
        blue_circl_rl8.setImageDrawable(drawabl8);

        int p9 = getRandomInt(arrayList);
        Drawable drawabl9 = getResources().getDrawable(arrayList.get(p9));
        arrayList2.add(arrayList.get(p9));
        arrayList.remove(p9);
        blue_circl_rl9.setImageDrawable(drawabl9);

        int p10 = getRandomInt(arrayList);
        Drawable drawabl10 = getResources().getDrawable(arrayList.get(p10));
        arrayList2.add(arrayList.get(p10));
        arrayList.remove(p10);
        blue_circl_rl_10.setImageDrawable(drawabl10);

        int p11 = getRandomInt(arrayList);
        Drawable drawabl11 = getResources().getDrawable(arrayList.get(p11));
        arrayList2.add(arrayList.get(p11));
        arrayList.remove(p11);
        blue_circl_rl_11.setImageDrawable(drawabl11);

        // The editor is kept for the whole activity; the tile handlers write open_entity through
        // it when the sentence is solved.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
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
        // Tile 1 handler; every tile handler below repeats these steps with its own tile and
        // index. An INVISIBLE view receives no taps, so each tile adds its word only once, and
        // count reaches 11 only after all eleven tiles have been tapped.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 because tile 1 was given arrayList2's first element; each handler's
                // index must stay in step with the dealing order in onCreate.
                getlist(0, arrayList2);

                // count is shared by all eleven handlers and is never reset here; a fresh attempt
                // relies on the new activity instance that try_again_popup starts, where count
                // begins again at 0.
                count++;
                if (count == 11) {
                    // sentance2 holds the words in tap order with no spaces, so it equals sentace
                    // only when every word was tapped in sentence order; equalsIgnoreCase also
                    // lets differences in letter case pass.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes to storage synchronously and returns only after the write,
                        // before the next screen is started.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                // Logs the sentence built so far after every tap, including the deciding one.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tile 2: same steps as tile 1, reading arrayList2 at index 1.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tile 3: reads arrayList2 at index 2, then joins the shared count check.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 4: reads arrayList2 at index 3.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tile 5: reads arrayList2 at index 4.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 6: reads arrayList2 at index 5.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 7: reads arrayList2 at index 6.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 8: reads arrayList2 at index 7.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 9: reads arrayList2 at index 8.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tile 10: reads arrayList2 at index 9.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Tile 11: reads arrayList2 at index 10, the last dealt element.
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
                        Green_towelve_Activity.this.try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    /**
     * Builds the failure dialog from popup_try_again. Because it cannot be cancelled by back or by
     * outside taps, OK is the only way out. OK starts a new instance of this activity and finishes
     * the current one, which resets count, sentance2, scr_width and the random deal.
     */
    private void try_again_popup() {
        LayoutInflater convertView = LayoutInflater.from(context);
        final View promptsView = convertView.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getApplicationContext(), Green_towelve_Activity.class);
                startActivity(i);
                finish();
            }
        });
        final AlertDialog alertDialog1 = alertDialogBuilder.create();
        alertDialog1.getWindow().setLayout(100, 100);
        alertDialog1.show();
        // The positive button is looked up after show because AlertDialog creates its buttons when
        // it is first shown; before that, getButton returns null.
        Button nbutton = alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        // Styles the OK button text with the dashboard color and a size of 25 in scaled pixels.
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        nbutton.setTextSize(25);
    }

    /**
     * Number of tiles tapped in this activity instance; the eleventh tap triggers the sentence
     * check.
     */
    int count = 0;

    /**
     * Adds the word at position i to the row of placed words and appends its text to sentance2.
     * The parameter arrayList shadows the field of the same name, so here it is the dealt list
     * arrayList2 that every caller passes, not the pool. The word is identified from the image
     * itself, by comparing the new view's drawable with each of the eleven word drawables in
     * sentence order.
     */
    private void getlist(int i, ArrayList<Integer> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and then added to liner_main, so each tap appends one more
        // child and the row shows the words in tap order.
        View myLayout = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(myLayout);
        // img_o is overwritten on each call and always points at the most recently placed word.
        img_o = (ImageView) myLayout.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList.get(i));
        img_o.setImageDrawable(drawable);

        // d2 through d12 are freshly loaded copies of the eleven word images in sentence order,
        // used only as comparison references.
        Drawable d1 = img_o.getDrawable();
        Drawable d2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o);
        Drawable d3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme);
        Drawable d4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul);
        Drawable d5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i);
        Drawable d6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have);
        Drawable d7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to);
        Drawable d8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do);
        Drawable d9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_awaken);
        Drawable d10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the);
        Drawable d11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate);
        Drawable d12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_wisdom);

        // Drawables loaded from the same resource normally share one ConstantState, so equal
        // states identify the word cheaply; getConstantState can return null, which is why each
        // comparison checks for null first.
        Drawable.ConstantState nn1 = d1.getConstantState();
        Drawable.ConstantState nn2 = d2.getConstantState();
        Drawable.ConstantState nn3 = d3.getConstantState();
        Drawable.ConstantState nn4 = d4.getConstantState();
        Drawable.ConstantState nn5 = d5.getConstantState();
        Drawable.ConstantState nn6 = d6.getConstantState();
        Drawable.ConstantState nn7 = d7.getConstantState();
        Drawable.ConstantState nn8 = d8.getConstantState();
        Drawable.ConstantState nn9 = d9.getConstantState();
        Drawable.ConstantState nn10 = d10.getConstantState();
        Drawable.ConstantState nn11 = d11.getConstantState();
        Drawable.ConstantState nn12 = d12.getConstantState();


        // Java binds && tighter than ||, so each test reads (both states non-null and equal) or
        // (the rendered bitmaps are pixel-identical); the bitmap comparison is the fallback when
        // the states differ or are missing. The branches are tried in sentence order and the first
        // match wins; if none matches, nothing is appended and scr_width is unchanged.
        if ((nn1 != null) && (nn2 != null) && nn1.equals(nn2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {
            // Words are appended without spaces, and punctuation travels with its word, so a
            // correct order produces exactly sentace.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each placed word uses up px of the remaining width. For a 1080 px screen with px =
            // 105: after tap 9 scr_width is 135, which is not below 105, so there is no scroll.
            // After tap 10 it is 30 and after tap 11 it is -75, so each of those taps schedules a
            // scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((nn1 != null) && (nn3 != null) && nn1.equals(nn3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn4 != null) && nn1.equals(nn4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {
            // The comma is part of this word's text so that the built string matches the comma in
            // sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn5 != null) && nn1.equals(nn5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn6 != null) && nn1.equals(nn6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn7 != null) && nn1.equals(nn7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn8 != null) && nn1.equals(nn8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn9 != null) && nn1.equals(nn9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_awaken)))) {
            sentance2 = sentance2 + "Awaken";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn10 != null) && nn1.equals(nn10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the)))) {
            sentance2 = sentance2 + "The";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn11 != null) && nn1.equals(nn11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_ulimate)))) {
            sentance2 = sentance2 + "Ultimate";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((nn1 != null) && (nn12 != null) && nn1.equals(nn12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_wisdom)))) {
            // The closing period is added with the last word, matching the final character of
            // sentace.
            sentance2 = sentance2 + "Wisdom.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Turns any drawable into a bitmap so getlist can compare images pixel by pixel with
     * Bitmap.sameAs. A BitmapDrawable hands back its own bitmap; any other drawable is drawn at
     * its intrinsic size onto a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {

        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes are -1 for drawables with no natural size, and createBitmap rejects
            // sizes below 1, so each side is clamped to at least 1 pixel.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to the canvas size so the drawable fills the whole bitmap when
            // drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a uniformly random index for the list: Math.random is at least 0.0 and below 1.0, so
     * the product truncates into 0 to size - 1. With size 11 and a random value of 0.95, 10.45
     * truncates to 10, the last index. For an empty list it returns 0, which is not a valid index,
     * so callers must pass a non-empty list, as onCreate does.
     */
    public int getRandomInt(List<Integer> qtList) {
        int iteamSize = qtList.size();
        double randomValue = Math.random(); // gives val between 0.0 and 1.0
        int randomIndex = (int) (randomValue * iteamSize);
        return randomIndex;
    }

    /**
     * Target text: the English sentence with its spaces removed, compared case-insensitively with
     * sentance2 on the eleventh tap.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Built up one word per tap by getlist; it starts empty for each activity instance.
     */
    private String sentance2 = "";

    /**
     * Scrolls the word row 100 pixels to the right after a 100 ms delay, posted to hsv's message
     * queue so it runs on the UI thread. Each call posts its own task, so two quick taps queue two
     * scrolls. HorizontalScrollView limits the scroll to its content width at the moment the task
     * runs.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {

            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    private boolean mServiceBound = false;
    private MusicService mBoundService;

    /**
     * mBoundService is set only here, after the bind started in onStart connects. Until then it
     * stays null, and the play and pause handlers and onBackPressed skip it.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // Android calls this when the service's process is lost, not after unbindService;
        // mBoundService keeps its last reference here.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast holds only if MusicService's binder is a MyBinder; a binder of any other
            // type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Counts back presses and is never reset, so after the first press any later press exits.
     */
    private int backButtonCount;
    private int backpress;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Second press: stops the music through the bound service if there is one, stops the
        // service itself, finishes this activity and those below it in the task that share its
        // affinity, then ends the process with System.exit.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns the player; super.onBackPressed is never called, so the
            // default return to the previous screen does not happen.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not running; the connection arrives later
        // on the main thread through mServiceConnection, so mBoundService is still null right
        // after this call.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start and stop cycle binds once and unbinds
        // once; the service itself is stopped only by the double back press.
        unbindService(mServiceConnection);
    }
}

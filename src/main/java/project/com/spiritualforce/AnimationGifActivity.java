/*
 * Shows two rotating images for four seconds, then opens a game screen picked at random from a
 * table of stored class names. The entry it picks is deleted, so the pool shrinks with each visit.
 * onCreate reads the table and draws a random id. When that id has no entry, it searches other ids
 * without repeats. It then resolves the stored name with Class.forName and deletes that row only
 * if the name resolves. A delayed Handler runnable then starts the resolved activity. If the table
 * was empty when the screen opened, the runnable instead calls infinite, which writes all 105
 * entries back and recreates the screen. onBackPressed and onDestroy both cancel that pending
 * runnable.
 */
package project.com.spiritualforce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

public class AnimationGifActivity extends AppCompatActivity implements Animation.AnimationListener {

    private WebView web_view;
    /**
     * Class resolved from the drawn name in onCreate and launched later by myRunnable. It keeps
     * its previous value, null on a fresh instance, when Class.forName fails.
     */
    private Class<?> myClass;
    /**
     * Fully qualified activity name read from the table for the current id. The code treats an
     * empty string as "no row for this id".
     */
    private String class_name;
    /**
     * Id of the row being drawn. It is kept so the same id can be passed to deleteClass once its
     * class name resolves.
     */
    private int number;

    private Animation animFadein, animFadein1;

    private RelativeLayout main_ll;

    private ImageView left_img, right_img;

    private SharedPreferences game_preference;

    private String getId, ViewType;

    /**
     * Snapshot of the table taken at the start of onCreate, before any row is deleted. Its size
     * decides whether the delayed step launches a game or refills the table.
     */
    private ArrayList<ClassDetail> classDetails;

    private Class activity;

    /**
     * Built only inside infinite, holding the 105 entries that are written back into the table.
     */
    private ArrayList<ClassDetail> activityList;

    /**
     * Handler created in onCreate on the main thread, which runs the delayed launch on that
     * thread's looper.
     */
    private Handler handler;
    /**
     * Pending launch step. onBackPressed and onDestroy remove it, so it never fires after the
     * screen has gone.
     */
    private Runnable myRunnable;

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_gif);

        main_ll = (RelativeLayout) findViewById(R.id.main_ll);

        game_preference = getApplicationContext().getSharedPreferences("game_preference", MODE_PRIVATE);

        // Value stored under "open_entity", or an empty string when that key has never been
        // written.
        getId = game_preference.getString("open_entity", "");

        left_img = (ImageView) findViewById(R.id.left_img);
        right_img = (ImageView) findViewById(R.id.right_img);

        // The two images get different rotation resources, rrotet for the left image and lrotet
        // for the right. Both run at once while the 4000 ms delay below counts down.
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rrotet);

        animFadein1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lrotet);

        // This activity is registered as the listener for both animations. None of its three
        // callbacks changes any state, so the launch timing rests only on the delay.
        animFadein.setAnimationListener(this);

        animFadein1.setAnimationListener(this);

        left_img.setVisibility(View.VISIBLE);

        left_img.startAnimation(animFadein);

        right_img.setVisibility(View.VISIBLE);

        right_img.startAnimation(animFadein1);

        DatabaseOperations DatabaseOperations = new DatabaseOperations(this);

        // The table is read once here. Later deletes in this method do not change classDetails, so
        // its size still reflects the table as it was when the screen opened.
        classDetails = DatabaseOperations.getClassData(DatabaseOperations);

        Log.d("classforname", "size  " + classDetails.size());

        Random rnd = new Random();
        // nextInt(size + 1) returns 0 to size inclusive. With 3 rows, the draw is one of 0, 1, 2
        // or 3. With the full 105 rows written by infinite, 0 can be drawn, but infinite stores no
        // id "0", so that draw lands in the fallback search below.
        number = rnd.nextInt(classDetails.size() + 1);

        Log.d("classforname", " random number  " + number);

        // The id is passed as a String because the stored ids are strings such as "1" to "105". A
        // drawn number whose row was already deleted returns an empty name and goes to the
        // fallback.
        class_name = DatabaseOperations.getClassName(DatabaseOperations, String.valueOf(number));

        if (class_name.isEmpty()) {

            // try distinct random ids until one still has a class stored
            ArrayList<Integer> intList = new ArrayList<Integer>();

            Log.d("classforname", " class_empty  ");

            // Up to 106 further ids are tried, drawn from 0..105 without repeats, so every id from
            // 0 to 105 is looked up before the loop gives up and the inner do/while always finds an
            // unused value. Only an empty table leaves class_name empty after the loop, and then
            // Class.forName below fails and the delayed step refills the table.
            for (int i = 0; i < 106; i++) {

                // Each pass draws a fresh id from 0 to 105. This range covers every id that
                // infinite writes, plus 0.
                int rand;

                do {
                    rand = rnd.nextInt(106);
                } while (intList.contains(rand));

                // number is overwritten on every pass. After a break it holds the id whose name
                // was found, which is the id deleteClass removes below.
                number = rand;

                // Recording the id before the lookup keeps it from being drawn again on a later
                // pass.
                intList.add(rand);

                class_name = DatabaseOperations.getClassName(DatabaseOperations, String.valueOf(number));

                Log.d("classforname", " class_empty  " + number + class_name);

                // The search stops at the first id that still has a stored name. If the only rows
                // left are ids 17 and 88, the loop keeps drawing until it hits one of them.
                if (!class_name.isEmpty()) {
                    break;
                }

            }

        }

        try {
            // The stored string must exactly match an existing class name, including spellings
            // such as Sentances_Seven and Indico_thirteen_Activity. A name that does not match
            // throws ClassNotFoundException and goes to the catch.
            myClass = Class.forName(class_name);
            // The row is deleted only after its name has resolved. Each game therefore leaves the
            // pool once it is picked, and the table shrinks visit by visit until a visit starts
            // with it empty.
            DatabaseOperations.deleteClass(DatabaseOperations, String.valueOf(number));
            Log.d("classforname", " class_name2  " + myClass);

        } catch (ClassNotFoundException e) {
            // When resolution fails, no row is deleted and myClass is not reassigned. The failure
            // is only printed and logged.
            e.printStackTrace();
            Log.d("classforname", "error " + e.getMessage());
        }

        handler = new Handler();

        myRunnable = new Runnable() {
            @Override
            public void run() {

                // Because classDetails was read before the delete, a table holding one row still
                // counts as size 1 here. That last row is launched and deleted, and the next visit
                // starts with size 0 and refills.
                if (classDetails.size() == 0) {
                    infinite();
                } else {
                    // The intent starts the class resolved in onCreate. No finish call follows, so
                    // this screen stays beneath the launched one.
                    Intent intent1 = new Intent(getBaseContext(), myClass);
                    startActivity(intent1);
                }
            }
        };
        // After the 4000 ms delay the step runs once on the main thread, unless a lifecycle method
        // removes it first.
        handler.postDelayed(myRunnable, 4000);

    }

    /**
     * This builds a fixed list of 105 entries with ids "1" to "105", seven per Sentance package.
     * Once every game has been played, the list refills the table and the screen is recreated,
     * which draws and opens a game from it.
     */
    private void infinite() {

        // A fresh list is created on every call, so repeated refills do not pile entries onto the
        // previous one.
        activityList = new ArrayList<>();

        // Ids 1 to 7 map to the seven Sentance_1 activities. Each id is a string so it matches the
        // String.valueOf lookups and deletes in onCreate.
        ClassDetail classDetail = new ClassDetail("1", "project.com.spiritualforce.Sentance_1.Red_2GameActivity");

        ClassDetail classDetail1 = new ClassDetail("2", "project.com.spiritualforce.Sentance_1.Green_two_Activity");

        ClassDetail classDetail2 = new ClassDetail("3", "project.com.spiritualforce.Sentance_1.Indigo_two_Activity");

        ClassDetail classDetail3 = new ClassDetail("4", "project.com.spiritualforce.Sentance_1.Orange_2GameActivity");

        ClassDetail classDetail4 = new ClassDetail("5", "project.com.spiritualforce.Sentance_1.Blue_two_Activity");

        ClassDetail classDetail5 = new ClassDetail("6", "project.com.spiritualforce.Sentance_1.Yellow_Game2Activity");

        ClassDetail classDetail6 = new ClassDetail("7", "project.com.spiritualforce.Sentance_1.Voilet_two_Activity");


        // Ids 8 to 14 go to Sentance_2. Within each group, the id follows the order of these
        // statements, not any fixed colour order.
        ClassDetail classDetail7 = new ClassDetail("8", "project.com.spiritualforce.Sentance_2.Red_GameActivity");

        ClassDetail classDetail8 = new ClassDetail("9", "project.com.spiritualforce.Sentance_2.Game_Green_Activity");

        ClassDetail classDetail9 = new ClassDetail("10", "project.com.spiritualforce.Sentance_2.Indigo_GameActivity");

        ClassDetail classDetail10 = new ClassDetail("11", "project.com.spiritualforce.Sentance_2.Orange_GameActivity");

        ClassDetail classDetail11 = new ClassDetail("12", "project.com.spiritualforce.Sentance_2.Game_Activity");

        ClassDetail classDetail12 = new ClassDetail("13", "project.com.spiritualforce.Sentance_2.Voilet_GameActivity");

        ClassDetail classDetail13 = new ClassDetail("14", "project.com.spiritualforce.Sentance_2.Yellow_GameActivity");


        // Ids 15 to 21 go to the Sentance_three package.
        ClassDetail classDetail14 = new ClassDetail("15", "project.com.spiritualforce.Sentance_three.Blue_three_Activity");

        ClassDetail classDetail15 = new ClassDetail("16", "project.com.spiritualforce.Sentance_three.Green_three_Activity");

        ClassDetail classDetail16 = new ClassDetail("17", "project.com.spiritualforce.Sentance_three.Indigo_three_Activity");

        ClassDetail classDetail17 = new ClassDetail("18", "project.com.spiritualforce.Sentance_three.Orange_three_Activity");

        ClassDetail classDetail18 = new ClassDetail("19", "project.com.spiritualforce.Sentance_three.Red_three_activity");

        ClassDetail classDetail19 = new ClassDetail("20", "project.com.spiritualforce.Sentance_three.Voilet_three_Activity");

        ClassDetail classDetail20 = new ClassDetail("21", "project.com.spiritualforce.Sentance_three.Yellow_three_Activity");


        // Ids 22 to 28 go to Sentance_four. Class names here are not all shaped alike; for
        // example, Indigo_fourActivity has no underscore before Activity.
        ClassDetail classDetail21 = new ClassDetail("22", "project.com.spiritualforce.Sentance_four.Blue_four_Activity");

        ClassDetail classDetail22 = new ClassDetail("23", "project.com.spiritualforce.Sentance_four.Green_four_Activity");

        ClassDetail classDetail23 = new ClassDetail("24", "project.com.spiritualforce.Sentance_four.Indigo_fourActivity");

        ClassDetail classDetail24 = new ClassDetail("25", "project.com.spiritualforce.Sentance_four.Orange_four_Activity");

        ClassDetail classDetail25 = new ClassDetail("26", "project.com.spiritualforce.Sentance_four.Red_four_Activity");

        ClassDetail classDetail26 = new ClassDetail("27", "project.com.spiritualforce.Sentance_four.Voilet_four_Activity");

        ClassDetail classDetail27 = new ClassDetail("28", "project.com.spiritualforce.Sentance_four.Yellow_four_Activity");


        // Ids 29 to 35 go to the Sentance_five package.
        ClassDetail classDetail28 = new ClassDetail("29", "project.com.spiritualforce.Sentance_five.Blue_five_Activity");

        ClassDetail classDetail29 = new ClassDetail("30", "project.com.spiritualforce.Sentance_five.Green_five_Activity");

        ClassDetail classDetail30 = new ClassDetail("31", "project.com.spiritualforce.Sentance_five.Indigo_five_Activity");

        ClassDetail classDetail31 = new ClassDetail("32", "project.com.spiritualforce.Sentance_five.Orange_five_Activity");

        ClassDetail classDetail32 = new ClassDetail("33", "project.com.spiritualforce.Sentance_five.Red_five_Activity");

        ClassDetail classDetail33 = new ClassDetail("34", "project.com.spiritualforce.Sentance_five.Voilet_five_Activity");

        ClassDetail classDetail34 = new ClassDetail("35", "project.com.spiritualforce.Sentance_five.Yellow_five_Activity");


        // Ids 36 to 42 go to the Sentance_six package.
        ClassDetail classDetail35 = new ClassDetail("36", "project.com.spiritualforce.Sentance_six.Blue_six_Activity");

        ClassDetail classDetail36 = new ClassDetail("37", "project.com.spiritualforce.Sentance_six.Green_six_Activity");

        ClassDetail classDetail37 = new ClassDetail("38", "project.com.spiritualforce.Sentance_six.Indigo_six_Activity");

        ClassDetail classDetail38 = new ClassDetail("39", "project.com.spiritualforce.Sentance_six.Orange_six_Activity");

        ClassDetail classDetail39 = new ClassDetail("40", "project.com.spiritualforce.Sentance_six.Red_six_Activity");

        ClassDetail classDetail40 = new ClassDetail("41", "project.com.spiritualforce.Sentance_six.Voilet_six_Activity");

        ClassDetail classDetail41 = new ClassDetail("42", "project.com.spiritualforce.Sentance_six.Yellow_six_Activity");


        // Ids 43 to 49 use the package spelled Sentances_Seven. That string must stay as written,
        // or Class.forName in onCreate will not find these classes.
        ClassDetail classDetail42 = new ClassDetail("43", "project.com.spiritualforce.Sentances_Seven.Blue_seven_Activity");

        ClassDetail classDetail43 = new ClassDetail("44", "project.com.spiritualforce.Sentances_Seven.Green_seven_Activity");

        ClassDetail classDetail44 = new ClassDetail("45", "project.com.spiritualforce.Sentances_Seven.Indigo_seven_Activity");

        ClassDetail classDetail45 = new ClassDetail("46", "project.com.spiritualforce.Sentances_Seven.Orange_seven_Activity");

        ClassDetail classDetail46 = new ClassDetail("47", "project.com.spiritualforce.Sentances_Seven.Red_seven_Activity");

        ClassDetail classDetail47 = new ClassDetail("48", "project.com.spiritualforce.Sentances_Seven.Voilet_seven_Activity");

        ClassDetail classDetail48 = new ClassDetail("49", "project.com.spiritualforce.Sentances_Seven.Yellow_seven_Activity");


        // Ids 50 to 56 go to the Sentance_eight package.
        ClassDetail classDetail49 = new ClassDetail("50", "project.com.spiritualforce.Sentance_eight.Blue_eight_Activity");

        ClassDetail classDetail50 = new ClassDetail("51", "project.com.spiritualforce.Sentance_eight.Green_eight_Activity");

        ClassDetail classDetail51 = new ClassDetail("52", "project.com.spiritualforce.Sentance_eight.Indigo_eight_Activity");

        ClassDetail classDetail52 = new ClassDetail("53", "project.com.spiritualforce.Sentance_eight.Orange_eight_Activity");

        ClassDetail classDetail53 = new ClassDetail("54", "project.com.spiritualforce.Sentance_eight.Red_eight_Activity");

        ClassDetail classDetail54 = new ClassDetail("55", "project.com.spiritualforce.Sentance_eight.Voilet_eight_Activity");

        ClassDetail classDetail55 = new ClassDetail("56", "project.com.spiritualforce.Sentance_eight.Yellow_eight_Activity");


        // Ids 57 to 63 go to the Sentance_nine package.
        ClassDetail classDetail56 = new ClassDetail("57", "project.com.spiritualforce.Sentance_nine.Blue_nine_Activity");

        ClassDetail classDetail57 = new ClassDetail("58", "project.com.spiritualforce.Sentance_nine.Green_nine_Activity");

        ClassDetail classDetail58 = new ClassDetail("59", "project.com.spiritualforce.Sentance_nine.Indigo_nine_Activity");

        ClassDetail classDetail59 = new ClassDetail("60", "project.com.spiritualforce.Sentance_nine.Orange_nine_Activity");

        ClassDetail classDetail60 = new ClassDetail("61", "project.com.spiritualforce.Sentance_nine.Red_nine_Activity");

        ClassDetail classDetail61 = new ClassDetail("62", "project.com.spiritualforce.Sentance_nine.Voilet_nine_Activity");

        ClassDetail classDetail62 = new ClassDetail("63", "project.com.spiritualforce.Sentance_nine.Yellow_nine_Activity");


        // Ids 64 to 70 go to the Sentance_ten package.
        ClassDetail classDetail63 = new ClassDetail("64", "project.com.spiritualforce.Sentance_ten.Blue_ten_Activity");

        ClassDetail classDetail64 = new ClassDetail("65", "project.com.spiritualforce.Sentance_ten.Green_ten_Activity");

        ClassDetail classDetail65 = new ClassDetail("66", "project.com.spiritualforce.Sentance_ten.Indigo_ten_Activity");

        ClassDetail classDetail66 = new ClassDetail("67", "project.com.spiritualforce.Sentance_ten.Orange_ten_Activity");

        ClassDetail classDetail67 = new ClassDetail("68", "project.com.spiritualforce.Sentance_ten.Red_ten_Activity");

        ClassDetail classDetail68 = new ClassDetail("69", "project.com.spiritualforce.Sentance_ten.Voilet_ten_Activity");

        ClassDetail classDetail69 = new ClassDetail("70", "project.com.spiritualforce.Sentance_ten.Yellow_ten_Activity");


        // Ids 71 to 77 go to the Sentance_eleven package.
        ClassDetail classDetail70 = new ClassDetail("71", "project.com.spiritualforce.Sentance_eleven.Blue_eleven_Activity");

        ClassDetail classDetail71 = new ClassDetail("72", "project.com.spiritualforce.Sentance_eleven.Green_eleven_Activity");

        ClassDetail classDetail72 = new ClassDetail("73", "project.com.spiritualforce.Sentance_eleven.Indigo_eleven_Activity");

        ClassDetail classDetail73 = new ClassDetail("74", "project.com.spiritualforce.Sentance_eleven.Orange_eleven_Activity");

        ClassDetail classDetail74 = new ClassDetail("75", "project.com.spiritualforce.Sentance_eleven.Red_eleven_Activity");

        ClassDetail classDetail75 = new ClassDetail("76", "project.com.spiritualforce.Sentance_eleven.Voilet_eleven_Activity");

        ClassDetail classDetail76 = new ClassDetail("77", "project.com.spiritualforce.Sentance_eleven.Yellow_eleven_Activity");


        // Ids 78 to 84 use the package and class spelling towelve exactly as written.
        ClassDetail classDetail77 = new ClassDetail("78", "project.com.spiritualforce.Sentance_towelve.Blue_towelve_Activity");

        ClassDetail classDetail78 = new ClassDetail("79", "project.com.spiritualforce.Sentance_towelve.Green_towelve_Activity");

        ClassDetail classDetail79 = new ClassDetail("80", "project.com.spiritualforce.Sentance_towelve.Indigo_towelve_Activity");

        ClassDetail classDetail80 = new ClassDetail("81", "project.com.spiritualforce.Sentance_towelve.Orange_towelve_Activity");

        ClassDetail classDetail81 = new ClassDetail("82", "project.com.spiritualforce.Sentance_towelve.Red_towelve_Activity");

        ClassDetail classDetail82 = new ClassDetail("83", "project.com.spiritualforce.Sentance_towelve.Voilet_towelve_Activity");

        ClassDetail classDetail83 = new ClassDetail("84", "project.com.spiritualforce.Sentance_towelve.Yellow_towelve_Activity");


        // Ids 85 to 91 go to Sentance_thirteen, starting with Green rather than Blue. Id 89 names
        // Indico_thirteen_Activity with that spelling.
        ClassDetail classDetail84 = new ClassDetail("85", "project.com.spiritualforce.Sentance_thirteen.Green_thirteen_Activity");

        ClassDetail classDetail85 = new ClassDetail("86", "project.com.spiritualforce.Sentance_thirteen.Blue_thirteen_Activity");

        ClassDetail classDetail86 = new ClassDetail("87", "project.com.spiritualforce.Sentance_thirteen.Red_thirteen_Activity");

        ClassDetail classDetail87 = new ClassDetail("88", "project.com.spiritualforce.Sentance_thirteen.Orange_thirteen_Activity");

        ClassDetail classDetail88 = new ClassDetail("89", "project.com.spiritualforce.Sentance_thirteen.Indico_thirteen_Activity");

        ClassDetail classDetail89 = new ClassDetail("90", "project.com.spiritualforce.Sentance_thirteen.Yellow_thirteen_Activity");

        ClassDetail classDetail90 = new ClassDetail("91", "project.com.spiritualforce.Sentance_thirteen.Voilet_thirteen_Activity");


        // Ids 92 to 98 go to the Sentance_Fourteen package, whose name is capitalised differently
        // from the other packages.
        ClassDetail classDetail91 = new ClassDetail("92", "project.com.spiritualforce.Sentance_Fourteen.Green_fourteen_Activity");

        ClassDetail classDetail92 = new ClassDetail("93", "project.com.spiritualforce.Sentance_Fourteen.Indigo_fourteen_Activity");

        ClassDetail classDetail93 = new ClassDetail("94", "project.com.spiritualforce.Sentance_Fourteen.Voilet_fourteen_Activity");

        ClassDetail classDetail94 = new ClassDetail("95", "project.com.spiritualforce.Sentance_Fourteen.Blue_fourteen_Activity");

        ClassDetail classDetail95 = new ClassDetail("96", "project.com.spiritualforce.Sentance_Fourteen.Orange_fourteen_Activity");

        ClassDetail classDetail96 = new ClassDetail("97", "project.com.spiritualforce.Sentance_Fourteen.Red_fourteen_Activity");

        ClassDetail classDetail97 = new ClassDetail("98", "project.com.spiritualforce.Sentance_Fourteen.Yellow_fourteen_Activity");


        // Ids 99 to 105 go to Sentance_fifteen. Id 105 is the highest id written, inside the 0 to
        // 105 range that the fallback search in onCreate covers.
        ClassDetail classDetail98 = new ClassDetail("99", "project.com.spiritualforce.Sentance_fifteen.Voilet_fifteen_Activity");

        ClassDetail classDetail99 = new ClassDetail("100", "project.com.spiritualforce.Sentance_fifteen.Blue_fifteen_Activity");

        ClassDetail classDetail100 = new ClassDetail("101", "project.com.spiritualforce.Sentance_fifteen.Green_fifteen_Activity");

        ClassDetail classDetail101 = new ClassDetail("102", "project.com.spiritualforce.Sentance_fifteen.Indigo_fifteen_Activity");

        ClassDetail classDetail102 = new ClassDetail("103", "project.com.spiritualforce.Sentance_fifteen.Orange_fifteen_Activity");

        ClassDetail classDetail103 = new ClassDetail("104", "project.com.spiritualforce.Sentance_fifteen.Red_fifteen_Activity");

        ClassDetail classDetail104 = new ClassDetail("105", "project.com.spiritualforce.Sentance_fifteen.Yellow_fifteen_Activity");


        // The entries are added in id order, so the list holds 105 items with ids "1" through
        // "105" in sequence.
        activityList.add(classDetail);
        activityList.add(classDetail1);
        activityList.add(classDetail2);
        activityList.add(classDetail3);
        activityList.add(classDetail4);
        activityList.add(classDetail5);
        activityList.add(classDetail6);
        activityList.add(classDetail7);
        activityList.add(classDetail8);
        activityList.add(classDetail9);
        activityList.add(classDetail10);
        activityList.add(classDetail11);
        activityList.add(classDetail12);
        activityList.add(classDetail13);
        activityList.add(classDetail14);
        activityList.add(classDetail15);
        activityList.add(classDetail16);
        activityList.add(classDetail17);
        activityList.add(classDetail18);
        activityList.add(classDetail19);
        activityList.add(classDetail20);
        activityList.add(classDetail21);
        activityList.add(classDetail22);
        activityList.add(classDetail23);
        activityList.add(classDetail24);
        activityList.add(classDetail25);
        activityList.add(classDetail26);
        activityList.add(classDetail27);
        activityList.add(classDetail28);
        activityList.add(classDetail29);
        activityList.add(classDetail30);
        activityList.add(classDetail31);
        activityList.add(classDetail32);
        activityList.add(classDetail33);
        activityList.add(classDetail34);
        activityList.add(classDetail35);
        activityList.add(classDetail36);
        activityList.add(classDetail37);
        activityList.add(classDetail38);
        activityList.add(classDetail39);
        activityList.add(classDetail40);
        activityList.add(classDetail41);
        activityList.add(classDetail42);
        activityList.add(classDetail43);
        activityList.add(classDetail44);
        activityList.add(classDetail45);
        activityList.add(classDetail46);
        activityList.add(classDetail47);
        activityList.add(classDetail48);
        activityList.add(classDetail49);
        activityList.add(classDetail50);
        activityList.add(classDetail51);
        activityList.add(classDetail52);
        activityList.add(classDetail53);
        activityList.add(classDetail54);
        activityList.add(classDetail55);
        activityList.add(classDetail56);
        activityList.add(classDetail57);
        activityList.add(classDetail58);
        activityList.add(classDetail59);
        activityList.add(classDetail60);
        activityList.add(classDetail61);
        activityList.add(classDetail62);
        activityList.add(classDetail63);
        activityList.add(classDetail64);
        activityList.add(classDetail65);
        activityList.add(classDetail66);
        activityList.add(classDetail67);
        activityList.add(classDetail68);
        activityList.add(classDetail69);
        activityList.add(classDetail70);
        activityList.add(classDetail71);
        activityList.add(classDetail72);
        activityList.add(classDetail73);
        activityList.add(classDetail74);
        activityList.add(classDetail75);
        activityList.add(classDetail76);
        activityList.add(classDetail77);
        activityList.add(classDetail78);
        activityList.add(classDetail79);
        activityList.add(classDetail80);
        activityList.add(classDetail81);
        activityList.add(classDetail82);
        activityList.add(classDetail83);
        activityList.add(classDetail84);
        activityList.add(classDetail85);
        activityList.add(classDetail86);
        activityList.add(classDetail87);
        activityList.add(classDetail88);
        activityList.add(classDetail89);
        activityList.add(classDetail90);
        activityList.add(classDetail91);
        activityList.add(classDetail92);
        activityList.add(classDetail93);
        activityList.add(classDetail94);
        activityList.add(classDetail95);
        activityList.add(classDetail96);
        activityList.add(classDetail97);
        activityList.add(classDetail98);
        activityList.add(classDetail99);
        activityList.add(classDetail100);
        activityList.add(classDetail101);
        activityList.add(classDetail102);
        activityList.add(classDetail103);
        activityList.add(classDetail104);

        // A separate DatabaseOperations instance is created here because the one from onCreate was
        // a local variable in that method.
        DatabaseOperations databaseOperations = new DatabaseOperations(this);
        // The table is written before recreate, so the rows are in place when the rebuilt screen's
        // onCreate reads them.
        databaseOperations.putProductData(databaseOperations, activityList);
        // recreate destroys this instance, and onDestroy then removes a callback that has already
        // run. The rebuilt onCreate reads the refilled table, draws an id and schedules a fresh
        // 4000 ms launch.
        recreate();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pending launch is cancelled so the next screen does not open after the user has left
        // with Back. onDestroy cancels it too when the screen goes in another way.
        handler.removeCallbacks(myRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback here covers every way the screen can end, including the
        // destruction during recreate. Any launch still queued is dropped rather than run.
        handler.removeCallbacks(myRunnable);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // This branch has an empty body, so starting either animation has no effect on state.
        if (animation == animFadein) {
        }
    }

    /**
     * Nothing happens when an animation ends. Each image simply stops after its rotation resource
     * finishes.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

    }

    /**
     * Repeats are ignored as well, so the animation resources alone decide how long the images
     * turn.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Acts as the hub screen after login. On creation it checks the installed version against
 * SpalshActivity.newVersion, builds a fixed list of 105 game screens, writes it through
 * DatabaseOperations and posts a package purchase check. The game button draws a random remaining
 * row from that store, removes it, and opens the named class by reflection while starting
 * MusicService. Logout and the purchase check both post JSON wrapped in an "LSS" object through
 * the shared Volley queue and branch on the reply's LSS.STATUS.MESSAGE string. MusicService is
 * bound from onStart to onStop so that a second back press can stop the music before the process
 * exits.
 */
package project.com.spiritualforce;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.notice.Notice;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import project.com.spiritualforce.WebServices.AServiceClass;

/**
 * Holds view references, preference stores and values taken from the launching intent; the network
 * callbacks write price and read user_id, tital and pakag_id, so these must be set in onCreate
 * before either request is queued.
 */
public class DashboardActivity extends AppCompatActivity {

    private Button game_btn;
    private String versionName;
    private SharedPreferences music_preference;
    /**
     * Reassigned to a new list on each onCreate, so any reader of this static field sees the list
     * from whichever dashboard instance was created last, and it is null until the first onCreate
     * has run.
     */
    public static ArrayList<ClassDetail> activityList;
    private SharedPreferences.Editor music_editor;

    private ImageView img_rl;
    private SharedPreferences game_preference;
    private SharedPreferences login_preference;
    private TextView title_tv;
    /**
     * Read from login_preference under "user_id", falling back to "" when nothing is stored; it is
     * sent as "id" on logout and as "customerid" in the purchase check.
     */
    private String user_id;
    private LinearLayout logout_ll;
    /**
     * Set from the launching intent's "tital" extra and null when that extra is absent; it is only
     * logged and forwarded to Buy_a_Package.
     */
    private String tital;
    private String getId;
    private ConnectivityManager cm;
    /**
     * Starts at 0 as a field default and is never reset, so after the first back press every later
     * press takes the exit branch.
     */
    private int backButtonCount;
    private int backpress;
    /**
     * Set from the "package_id" extra; it is logged and forwarded to Buy_a_Package but not placed
     * in the purchase request body.
     */
    private String pakag_id;
    /**
     * Filled only when the purchase check answers "Please Purchased Order", from
     * LSS.DETAILS.PRICE.
     */
    private String price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        title_tv = (TextView) findViewById(R.id.title_tv);
        logout_ll = (LinearLayout) findViewById(R.id.logout_ll);
        game_btn = (Button) findViewById(R.id.game_btn);

        // Both stores are opened on the application context in private mode; logout later clears
        // this one with a synchronous commit.
        login_preference = getApplicationContext().getSharedPreferences("login_preference", ContextWrapper.MODE_PRIVATE);
        user_id=login_preference.getString("user_id","");
        img_rl = (ImageView) findViewById(R.id.img_rl);
        game_preference = getApplicationContext().getSharedPreferences("game_preference", ContextWrapper.MODE_PRIVATE);
        getId = game_preference.getString("open_entity","");


        // Kept for the connectivity test in the logout dialog and passed to every retry snackbar,
        // which receives it along with the activity and root view.
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        Intent i = getIntent();
        tital = i.getStringExtra("tital");
       pakag_id= i.getStringExtra("package_id");

        Log.e("ver_info2","succ"+SpalshActivity.newVersion);
        // Must run before the comparison below because it fills versionName; if the package lookup
        // fails, versionName stays null.
        getVersionInfo();
        if (SpalshActivity.newVersion!=null && SpalshActivity.newVersion!="" && SpalshActivity.newVersion.length() > 0){
            Log.e("ver_info","succ2"+SpalshActivity.newVersion);
            // Plain string inequality, so any difference triggers the prompt, e.g. "1.3" against
            // an installed "1.2", and so does a null versionName, because equals(null) returns
            // false.
            if (!SpalshActivity.newVersion.equals(versionName)){
                // Sets the dialog title and update text on the UpdateChecker library, selects a
                // notification as the notice style, then starts the check.
                UpdateChecker checker = new UpdateChecker(this);
                checker.showDialog("New Version Available");
                checker.foundUpdateAndShowIt("New Version");
                UpdateChecker.setNotice(Notice.NOTIFICATION);
                UpdateChecker.start();
            }
        }

        activityList = new ArrayList<ClassDetail>();

        // Each entry pairs a string id with a fully qualified class name that the click handler
        // passes to Class.forName; a name that does not match a real class exactly lands in the
        // catch block and opens nothing. Ids run from 1 to 105, seven per package across fifteen
        // packages.
        ClassDetail class1=new ClassDetail("1", "project.com.spiritualforce.Sentance_1.Red_2GameActivity");
        ClassDetail class2=new ClassDetail("2", "project.com.spiritualforce.Sentance_1.Green_two_Activity");
        ClassDetail class3=new ClassDetail("3", "project.com.spiritualforce.Sentance_1.Indigo_two_Activity");
        ClassDetail class4=new ClassDetail("4", "project.com.spiritualforce.Sentance_1.Orange_2GameActivity");
        ClassDetail class5=new ClassDetail("5", "project.com.spiritualforce.Sentance_1.Blue_two_Activity");
        ClassDetail class6=new ClassDetail("6", "project.com.spiritualforce.Sentance_1.Yellow_Game2Activity");
        ClassDetail class7=new ClassDetail("7", "project.com.spiritualforce.Sentance_1.Voilet_two_Activity");
        ClassDetail class8=new ClassDetail("8", "project.com.spiritualforce.Sentance_2.Red_GameActivity");
        ClassDetail class9=new ClassDetail("9", "project.com.spiritualforce.Sentance_2.Game_Green_Activity");
        ClassDetail class10=new ClassDetail("10", "project.com.spiritualforce.Sentance_2.Indigo_GameActivity");
        ClassDetail class11=new ClassDetail("11", "project.com.spiritualforce.Sentance_2.Orange_GameActivity");
        ClassDetail class12=new ClassDetail("12", "project.com.spiritualforce.Sentance_2.Game_Activity");
        ClassDetail class13=new ClassDetail("13", "project.com.spiritualforce.Sentance_2.Voilet_GameActivity");
        ClassDetail class14=new ClassDetail("14", "project.com.spiritualforce.Sentance_2.Yellow_GameActivity");

        ClassDetail class15=new ClassDetail("15", "project.com.spiritualforce.Sentance_three.Blue_three_Activity");
        ClassDetail class16=new ClassDetail("16", "project.com.spiritualforce.Sentance_three.Green_three_Activity");
        ClassDetail class17=new ClassDetail("17", "project.com.spiritualforce.Sentance_three.Indigo_three_Activity");
        ClassDetail class18=new ClassDetail("18", "project.com.spiritualforce.Sentance_three.Orange_three_Activity");
        ClassDetail class19=new ClassDetail("19", "project.com.spiritualforce.Sentance_three.Red_three_activity");
        ClassDetail class20=new ClassDetail("20", "project.com.spiritualforce.Sentance_three.Voilet_three_Activity");
        ClassDetail class21=new ClassDetail("21", "project.com.spiritualforce.Sentance_three.Yellow_three_Activity");

        ClassDetail class22=new ClassDetail("22", "project.com.spiritualforce.Sentance_four.Blue_four_Activity");
        ClassDetail class23=new ClassDetail("23", "project.com.spiritualforce.Sentance_four.Green_four_Activity");
        ClassDetail class24=new ClassDetail("24", "project.com.spiritualforce.Sentance_four.Indigo_fourActivity");
        ClassDetail class25=new ClassDetail("25", "project.com.spiritualforce.Sentance_four.Orange_four_Activity");
        ClassDetail class26=new ClassDetail("26", "project.com.spiritualforce.Sentance_four.Red_four_Activity");
        ClassDetail class27=new ClassDetail("27", "project.com.spiritualforce.Sentance_four.Voilet_four_Activity");
        ClassDetail class28=new ClassDetail("28", "project.com.spiritualforce.Sentance_four.Yellow_four_Activity");

        ClassDetail class29=new ClassDetail("29", "project.com.spiritualforce.Sentance_five.Blue_five_Activity");
        ClassDetail class30=new ClassDetail("30", "project.com.spiritualforce.Sentance_five.Green_five_Activity");
        ClassDetail class31=new ClassDetail("31", "project.com.spiritualforce.Sentance_five.Indigo_five_Activity");
        ClassDetail class32=new ClassDetail("32", "project.com.spiritualforce.Sentance_five.Orange_five_Activity");
        ClassDetail class33=new ClassDetail("33", "project.com.spiritualforce.Sentance_five.Red_five_Activity");
        ClassDetail class34=new ClassDetail("34", "project.com.spiritualforce.Sentance_five.Voilet_five_Activity");
        ClassDetail class35=new ClassDetail("35", "project.com.spiritualforce.Sentance_five.Yellow_five_Activity");

        ClassDetail class36=new ClassDetail("36", "project.com.spiritualforce.Sentance_six.Blue_six_Activity");
        ClassDetail class37=new ClassDetail("37", "project.com.spiritualforce.Sentance_six.Green_six_Activity");
        ClassDetail class38=new ClassDetail("38", "project.com.spiritualforce.Sentance_six.Indigo_six_Activity");
        ClassDetail class39=new ClassDetail("39", "project.com.spiritualforce.Sentance_six.Orange_six_Activity");
        ClassDetail class40=new ClassDetail("40", "project.com.spiritualforce.Sentance_six.Red_six_Activity");
        ClassDetail class41=new ClassDetail("41", "project.com.spiritualforce.Sentance_six.Voilet_six_Activity");
        ClassDetail class42=new ClassDetail("42", "project.com.spiritualforce.Sentance_six.Yellow_six_Activity");

        ClassDetail class43=new ClassDetail("43", "project.com.spiritualforce.Sentances_Seven.Blue_seven_Activity");
        ClassDetail class44=new ClassDetail("44", "project.com.spiritualforce.Sentances_Seven.Green_seven_Activity");
        ClassDetail class45=new ClassDetail("45", "project.com.spiritualforce.Sentances_Seven.Indigo_seven_Activity");
        ClassDetail class46=new ClassDetail("46", "project.com.spiritualforce.Sentances_Seven.Orange_seven_Activity");
        ClassDetail class47=new ClassDetail("47", "project.com.spiritualforce.Sentances_Seven.Red_seven_Activity");
        ClassDetail class48=new ClassDetail("48", "project.com.spiritualforce.Sentances_Seven.Voilet_seven_Activity");
        ClassDetail class49=new ClassDetail("49", "project.com.spiritualforce.Sentances_Seven.Yellow_seven_Activity");

        ClassDetail class50=new ClassDetail("50", "project.com.spiritualforce.Sentance_eight.Blue_eight_Activity");
        ClassDetail class51=new ClassDetail("51", "project.com.spiritualforce.Sentance_eight.Green_eight_Activity");
        ClassDetail class52=new ClassDetail("52", "project.com.spiritualforce.Sentance_eight.Indigo_eight_Activity");
        ClassDetail class53=new ClassDetail("53", "project.com.spiritualforce.Sentance_eight.Orange_eight_Activity");
        ClassDetail class54=new ClassDetail("54", "project.com.spiritualforce.Sentance_eight.Red_eight_Activity");
        ClassDetail class55=new ClassDetail("55", "project.com.spiritualforce.Sentance_eight.Voilet_eight_Activity");
        ClassDetail class56=new ClassDetail("56", "project.com.spiritualforce.Sentance_eight.Yellow_eight_Activity");

        ClassDetail class57=new ClassDetail("57", "project.com.spiritualforce.Sentance_nine.Blue_nine_Activity");
        ClassDetail class58=new ClassDetail("58", "project.com.spiritualforce.Sentance_nine.Green_nine_Activity");
        ClassDetail class59=new ClassDetail("59", "project.com.spiritualforce.Sentance_nine.Indigo_nine_Activity");
        ClassDetail class60=new ClassDetail("60", "project.com.spiritualforce.Sentance_nine.Orange_nine_Activity");
        ClassDetail class61=new ClassDetail("61", "project.com.spiritualforce.Sentance_nine.Red_nine_Activity");
        ClassDetail class62=new ClassDetail("62", "project.com.spiritualforce.Sentance_nine.Voilet_nine_Activity");
        ClassDetail class63=new ClassDetail("63", "project.com.spiritualforce.Sentance_nine.Yellow_nine_Activity");

        ClassDetail class64=new ClassDetail("64", "project.com.spiritualforce.Sentance_ten.Blue_ten_Activity");
        ClassDetail class65=new ClassDetail("65", "project.com.spiritualforce.Sentance_ten.Green_ten_Activity");
        ClassDetail class66=new ClassDetail("66", "project.com.spiritualforce.Sentance_ten.Indigo_ten_Activity");
        ClassDetail class67=new ClassDetail("67", "project.com.spiritualforce.Sentance_ten.Orange_ten_Activity");
        ClassDetail class68=new ClassDetail("68", "project.com.spiritualforce.Sentance_ten.Red_ten_Activity");
        ClassDetail class69=new ClassDetail("69", "project.com.spiritualforce.Sentance_ten.Voilet_ten_Activity");
        ClassDetail class70=new ClassDetail("70", "project.com.spiritualforce.Sentance_ten.Yellow_ten_Activity");

        ClassDetail class71=new ClassDetail("71", "project.com.spiritualforce.Sentance_eleven.Blue_eleven_Activity");
        ClassDetail class72=new ClassDetail("72", "project.com.spiritualforce.Sentance_eleven.Green_eleven_Activity");
        ClassDetail class73=new ClassDetail("73", "project.com.spiritualforce.Sentance_eleven.Indigo_eleven_Activity");
        ClassDetail class74=new ClassDetail("74", "project.com.spiritualforce.Sentance_eleven.Orange_eleven_Activity");
        ClassDetail class75=new ClassDetail("75", "project.com.spiritualforce.Sentance_eleven.Red_eleven_Activity");
        ClassDetail class76=new ClassDetail("76", "project.com.spiritualforce.Sentance_eleven.Voilet_eleven_Activity");
        ClassDetail class77=new ClassDetail("77", "project.com.spiritualforce.Sentance_eleven.Yellow_eleven_Activity");

        ClassDetail class78=new ClassDetail("78", "project.com.spiritualforce.Sentance_towelve.Blue_towelve_Activity");
        ClassDetail class79=new ClassDetail("79", "project.com.spiritualforce.Sentance_towelve.Green_towelve_Activity");
        ClassDetail class80=new ClassDetail("80", "project.com.spiritualforce.Sentance_towelve.Indigo_towelve_Activity");
        ClassDetail class81=new ClassDetail("81", "project.com.spiritualforce.Sentance_towelve.Orange_towelve_Activity");
        ClassDetail class82=new ClassDetail("82", "project.com.spiritualforce.Sentance_towelve.Red_towelve_Activity");
        ClassDetail class83=new ClassDetail("83", "project.com.spiritualforce.Sentance_towelve.Voilet_towelve_Activity");
        ClassDetail class84=new ClassDetail("84", "project.com.spiritualforce.Sentance_towelve.Yellow_towelve_Activity");

        // Within this package the ids are assigned in a different colour order than in earlier
        // groups; only the id-to-name pairing matters, because the id is the key later handed to
        // deleteClass.
        ClassDetail class85=new ClassDetail("85", "project.com.spiritualforce.Sentance_thirteen.Green_thirteen_Activity");
        ClassDetail class86=new ClassDetail("86", "project.com.spiritualforce.Sentance_thirteen.Blue_thirteen_Activity");
        ClassDetail class87=new ClassDetail("87", "project.com.spiritualforce.Sentance_thirteen.Red_thirteen_Activity");
        ClassDetail class88=new ClassDetail("88", "project.com.spiritualforce.Sentance_thirteen.Orange_thirteen_Activity");
        ClassDetail class89=new ClassDetail("89", "project.com.spiritualforce.Sentance_thirteen.Indico_thirteen_Activity");
        ClassDetail class90=new ClassDetail("90", "project.com.spiritualforce.Sentance_thirteen.Yellow_thirteen_Activity");
        ClassDetail class91=new ClassDetail("91", "project.com.spiritualforce.Sentance_thirteen.Voilet_thirteen_Activity");

        ClassDetail class92=new ClassDetail("92", "project.com.spiritualforce.Sentance_Fourteen.Green_fourteen_Activity");
        ClassDetail class93=new ClassDetail("93", "project.com.spiritualforce.Sentance_Fourteen.Indigo_fourteen_Activity");
        ClassDetail class94=new ClassDetail("94", "project.com.spiritualforce.Sentance_Fourteen.Voilet_fourteen_Activity");

        ClassDetail class95=new ClassDetail("95", "project.com.spiritualforce.Sentance_Fourteen.Blue_fourteen_Activity");
        ClassDetail class96=new ClassDetail("96", "project.com.spiritualforce.Sentance_Fourteen.Orange_fourteen_Activity");
        ClassDetail class97=new ClassDetail("97", "project.com.spiritualforce.Sentance_Fourteen.Red_fourteen_Activity");
        ClassDetail class98=new ClassDetail("98", "project.com.spiritualforce.Sentance_Fourteen.Yellow_fourteen_Activity");

        ClassDetail class99=new ClassDetail("99", "project.com.spiritualforce.Sentance_fifteen.Voilet_fifteen_Activity");
        ClassDetail class100=new ClassDetail("100", "project.com.spiritualforce.Sentance_fifteen.Blue_fifteen_Activity");
        ClassDetail class101=new ClassDetail("101", "project.com.spiritualforce.Sentance_fifteen.Green_fifteen_Activity");
        ClassDetail class102=new ClassDetail("102", "project.com.spiritualforce.Sentance_fifteen.Indigo_fifteen_Activity");
        ClassDetail class103=new ClassDetail("103", "project.com.spiritualforce.Sentance_fifteen.Orange_fifteen_Activity");
        ClassDetail class104=new ClassDetail("104", "project.com.spiritualforce.Sentance_fifteen.Red_fifteen_Activity");
        ClassDetail class105=new ClassDetail("105", "project.com.spiritualforce.Sentance_fifteen.Yellow_fifteen_Activity");

        // Insertion order matches the ids, so index n in activityList holds id n+1, e.g. index 0
        // is "1" and index 104 is "105".
        activityList.add(class1);
        activityList.add(class2);
        activityList.add(class3);
        activityList.add(class4);
        activityList.add(class5);
        activityList.add(class6);
        activityList.add(class7);
        activityList.add(class8);
        activityList.add(class9);
        activityList.add(class10);
        activityList.add(class11);
        activityList.add(class12);
        activityList.add(class13);
        activityList.add(class14);
        activityList.add(class15);
        activityList.add(class16);
        activityList.add(class17);
        activityList.add(class18);
        activityList.add(class19);
        activityList.add(class20);
        activityList.add(class21);
        activityList.add(class22);
        activityList.add(class23);
        activityList.add(class24);
        activityList.add(class25);
        activityList.add(class26);
        activityList.add(class27);
        activityList.add(class28);
        activityList.add(class29);
        activityList.add(class30);
        activityList.add(class31);
        activityList.add(class32);
        activityList.add(class33);
        activityList.add(class34);
        activityList.add(class35);
        activityList.add(class36);
        activityList.add(class37);
        activityList.add(class38);
        activityList.add(class39);
        activityList.add(class40);
        activityList.add(class41);
        activityList.add(class42);
        activityList.add(class43);
        activityList.add(class44);
        activityList.add(class45);
        activityList.add(class46);
        activityList.add(class47);
        activityList.add(class48);
        activityList.add(class49);
        activityList.add(class50);
        activityList.add(class51);
        activityList.add(class52);
        activityList.add(class53);
        activityList.add(class54);
        activityList.add(class55);
        activityList.add(class56);
        activityList.add(class57);
        activityList.add(class58);
        activityList.add(class59);
        activityList.add(class60);
        activityList.add(class61);
        activityList.add(class62);
        activityList.add(class63);
        activityList.add(class64);
        activityList.add(class65);
        activityList.add(class66);
        activityList.add(class67);
        activityList.add(class68);
        activityList.add(class69);
        activityList.add(class70);
        activityList.add(class71);
        activityList.add(class72);
        activityList.add(class73);
        activityList.add(class74);
        activityList.add(class75);
        activityList.add(class76);
        activityList.add(class77);
        activityList.add(class78);
        activityList.add(class79);
        activityList.add(class80);
        activityList.add(class81);
        activityList.add(class82);
        activityList.add(class83);
        activityList.add(class84);
        activityList.add(class85);
        activityList.add(class86);
        activityList.add(class87);
        activityList.add(class88);
        activityList.add(class89);
        activityList.add(class90);
        activityList.add(class91);
        activityList.add(class92);
        activityList.add(class93);
        activityList.add(class94);
        activityList.add(class95);
        activityList.add(class96);
        activityList.add(class97);
        activityList.add(class98);
        activityList.add(class99);
        activityList.add(class100);
        activityList.add(class101);
        activityList.add(class102);
        activityList.add(class103);
        activityList.add(class104);
        activityList.add(class105);

        // Declared final so the anonymous click listener below can capture the same instance.
        final DatabaseOperations dbo=new DatabaseOperations(DashboardActivity.this);
       // Runs on each onCreate before any click can call getClassData, so the pool the button
       // draws from is rebuilt from activityList whenever the dashboard is created again.
       dbo.fulldeleteProduct(dbo);
        dbo.putProductData(dbo,activityList);


        // Each click removes one game from the pool. When every row has been deleted, a click
        // does nothing.
        game_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pick a random stored game, remove it from the pool and open it
                ArrayList<ClassDetail> classData=dbo.getClassData(dbo);

                Log.d("classforname","size  "+classData.size());
                // A new Random is created on every click; the draw below depends only on how many
                // rows remain.
                Random rand = new Random();
                // Only ids that still have a stored row are candidates, and one of them is drawn
                // with equal chance.
                if (classData.isEmpty()) {
                    return;
                }
                // nextInt(size) yields an index from 0 to size minus 1, e.g. with 3 rows left it
                // picks index 0, 1 or 2, each with chance one third.
                ClassDetail picked = classData.get(rand.nextInt(classData.size()));
                String randomNo = picked.getClass_id();

                Log.d("classforname"," random number  "+randomNo);
                String class_name = picked.getClass_name();

                Log.d("classforname"," class_name  "+class_name);


                try {
                 // Loading the class comes before deleteClass, so if the name cannot be resolved
                 // the exception skips the delete: that row stays in the pool and no screen opens.
                 Class c=Class.forName(class_name);
                    dbo.deleteClass(dbo,randomNo);
                    Log.d("classforname"," class_name2  "+c);
                    // The music service is started before the game screen is launched; on an
                    // already running service startService delivers the intent again rather than
                    // creating a second instance.
                    Intent intent = new Intent(getApplicationContext(), MusicService.class);
                    startService(intent);
                    // The loaded class is used directly as the intent target, so it must be an
                    // Activity declared in the manifest for the launch to succeed.
                    startActivity(new Intent(DashboardActivity.this, c));

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Log.d("classforname","erroe "+e.getMessage());
                }
            }
        });

        // Sets the shared header's title text, size and colour for this screen.
        title_tv.setText("Dashboard");
        title_tv.setTextSize(16);
        title_tv.setTextColor(getResources().getColor(R.color.white));

        // Passes the root content view and application context to HedderFunction, then hands it
        // this activity for the sliding menu.
        HedderFunction hf=new HedderFunction();
        hf.initializeSlider(findViewById(android.R.id.content),getApplicationContext());
        hf.getSlidingMenu(DashboardActivity.this);

        // Starts the R.anim.clockwise animation on img_rl once, when the view is created.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.clockwise);
        img_rl.startAnimation(animation);

        logout_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCancelable(false) means the dialog closes only through its Yes or No buttons,
                // not by back press or outside touch.
                AlertDialog alertDialog = new AlertDialog.Builder(DashboardActivity.this)
                        .setTitle("Logout")
                        .setMessage("Are you sure want to Logout")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // getActiveNetworkInfo returns null when there is no active
                                // network, so that test comes first; the request is sent only when
                                // a network is both available and connected.
                                if(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()){

                                    logout_deleteToken();
                                }
                                else {
                                    // Without a connection no request is made; the user only sees
                                    // a snackbar offering a retry.
                                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"No Internet Connection");
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).create();
                        alertDialog.show();
            }
        });


        // Runs on every onCreate after the listeners are set, so a blocking progress dialog covers
        // the dashboard until the purchase check answers or fails.
        Post_BuyPackage();

    }

    /**
     * Posts {"LSS":{"id":user_id}} to the logout service while a non-cancelable progress dialog is
     * shown. On the exact reply "Logout Successfully" it clears login_preference and opens
     * SpalshActivity; other replies and Volley errors only show snackbars. Both callbacks dismiss
     * the dialog.
     */
    private void logout_deleteToken() {

        JSONObject jmain = new JSONObject();
        JSONObject jobj = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, so with these literal
        // string keys this catch is not reached in practice.
        try {
            jobj.put("id",user_id);
            jmain.put("LSS",jobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ProgressDialog pd = new ProgressDialog(DashboardActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AServiceClass.logout_webservice, jmain, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A reply missing LSS, STATUS or MESSAGE throws JSONException, which is
                    // caught; the dialog is then dismissed with no message shown.
                    JSONObject jobj = response.getJSONObject("LSS");
                    JSONObject jstatus = jobj.getJSONObject("STATUS");
                    String message = jstatus.getString("MESSAGE");

                    // Compares against exact server strings; any reply other than the two matched
                    // here falls through to the generic retry snackbar.
                    if(message.equals("Logout Successfully")){
                        // commit writes synchronously, so the cleared store is on disk before the
                        // next screen is started; this activity itself is not finished here.
                        login_preference.edit().clear().commit();
                        AServiceClass.getToast(getApplicationContext(),"Logout Successfully");
                        Intent i=new Intent(getApplicationContext(),SpalshActivity.class);
                        startActivity(i);
                    }
                    else if(message.equals("User_id blank")){
                        AServiceClass.getSnackbar(DashboardActivity.this,findViewById(android.R.id.content),"User_id blank");
                    }else {
                        AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Something went Wrong!");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the dialog is dismissed whether or not parsing
                // succeeded.
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Maps Volley error subclasses to snackbar texts; an error of any other type shows
                // nothing, though the dialog is still dismissed below.
                if(error instanceof NetworkError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Network Error!");
                }
                else if(error instanceof ServerError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Server Error!");
                }
                else if(error instanceof AuthFailureError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Authentication Error!");
                }
                else if(error instanceof ParseError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Parse Error!");
                }
                else if(error instanceof NoConnectionError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"No Internet Connection!");
                }
                else if(error instanceof TimeoutError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Timeout Error!");
                }
               pd.dismiss();
            }
        });

        // Sets a 400000 ms (400 second) timeout per attempt, with Volley's default retry count and
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(400000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests go through the queue returned by AServiceClass.getRequestQueue rather than one
        // created here.
        RequestQueue queue = AServiceClass.getRequestQueue(this);
        queue.add(request);
    }

    /**
     * finishAffinity needs API level 16 (Jelly Bean), which is why the method carries this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and increments the counter; from the second press on, the app
        // is shut down.
        if (backButtonCount >= 1) {
            // mBoundService stays null until onServiceConnected runs, so a press before binding
            // completes skips stopMusic and relies on stopService alone.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent2= new Intent(this, MusicService.class);
            stopService(intent2);
            // finishAffinity closes this activity and those below it in the task, then
            // System.exit(0) ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * Binding is asynchronous: mBoundService and mServiceBound are set only when the system calls
     * back here, and onServiceDisconnected clears the flag but leaves the last reference in place.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the service's binder is MusicService.MyBinder; any other binder
            // type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not already running; the connection
        // callback arrives later on the main thread.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService call in onStart, so the binding lasts only while the activity
        // is visible.
        unbindService(mServiceConnection);
    }
    /**
     * Posts {"LSS":{"customerid":user_id,"packageid":"1"}} to AServiceClass.buy_package behind a
     * non-cancelable progress dialog. The reply's LSS.STATUS.MESSAGE decides the outcome: "Please
     * Purchased Order" opens Buy_a_Package with the price from LSS.DETAILS, "Already Purchased"
     * does nothing, and other messages show snackbars.
     */
    private void Post_BuyPackage() {

        JSONObject jmain=new JSONObject();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("customerid",user_id);
            // The package id is sent as the literal "1"; pakag_id from the intent is only logged
            // on the next line.
            jObject.put("packageid","1");
            Log.e("iddd...",""+pakag_id);
            jmain.put("LSS",jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ProgressDialog pd = new ProgressDialog(DashboardActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AServiceClass.buy_package, jmain, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("dashboarddata",response.toString());


                try {


                    JSONObject jobj = response.getJSONObject("LSS");


                    JSONObject jstatus = jobj.getJSONObject("STATUS");
                    String message = jstatus.getString("MESSAGE");


                       // Only this branch reads DETAILS; if DETAILS or PRICE is missing, the
                       // JSONException skips navigation and the dialog is simply dismissed.
                       if (message.equals("Please Purchased Order")) {
                        JSONObject jobj2 = jobj.getJSONObject("DETAILS");
                           price = jobj2.getString("PRICE");
                           Log.e("dsf",price+tital+pakag_id);
                        // The extra keys "package_price", "tittal", "pakage" and "Type" must match
                        // what Buy_a_Package reads; "Type" carries "Dashboard" to identify where
                        // it was opened from.
                        Intent intent1 = new Intent(getApplicationContext(), Buy_a_Package.class);
                        intent1.putExtra("package_price", price);
                        intent1.putExtra("tittal", tital);
                        intent1.putExtra("pakage", pakag_id);
                        intent1.putExtra("Type", "Dashboard");

                        Log.e("dfdf",price+tital+pakag_id);
                        AServiceClass.getToast(getApplicationContext()," Please Purchased Order!");
                        startActivity(intent1);
                    }else if (message.equals("Already Purchased")){
                        // already purchased: nothing to show
                    }
                    else if(message.equals("customerid blank")){
                        // The two blank-field messages are reported as plain snackbars with no
                        // retry button, unlike the network errors.
                        AServiceClass.getSnackbar(DashboardActivity.this,findViewById(android.R.id.content),"customerid blank!");
                    }
                    else if(message.equals("packageid blank")){
                        AServiceClass.getSnackbar(DashboardActivity.this,findViewById(android.R.id.content),"packageid blank!");
                    }
                    else {
                        // Any message not matched above, including an unexpected wording of a
                        // known reply, ends here.
                        AServiceClass.getSnackbar(DashboardActivity.this,findViewById(android.R.id.content),"Something went wrong. Please try again.");
                    }

                } catch (JSONException e) {
                    // getStackTrace only returns the trace array without printing or logging it,
                    // so a malformed reply leaves no trace beyond the dialog closing.
                    e.getStackTrace();
                }
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Same error-to-message mapping as in logout_deleteToken; unmatched error types
                // show nothing but still reach the dismiss below.
                if(error instanceof NetworkError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Network Error!");
                }
                else if(error instanceof ServerError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Server Error!");
                }
                else if(error instanceof AuthFailureError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Authentication Error!");
                }
                else if(error instanceof ParseError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Parse Error!");
                }
                else if(error instanceof NoConnectionError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"No Internet Connection!");
                }
                else if(error instanceof TimeoutError){
                    AServiceClass.getSnackbar_with_RetryButton(DashboardActivity.this,cm,findViewById(android.R.id.content),"Timeout Error!");
                }
                pd.dismiss();
            }
        });


        // Same 400 second per-attempt timeout and default retry settings as the logout request.
        request.setRetryPolicy(new DefaultRetryPolicy(400000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = AServiceClass.getRequestQueue(this);
        queue.add(request);
    }
    /**
     * Reads the installed package's version code into a local variable and its version name into
     * versionName, which onCreate compares with SpalshActivity.newVersion.
     */
    private void getVersionInfo() {
        int v=0;
        try {
            v = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // A second getPackageInfo lookup supplies the name; if the package is not found, the
            // exception skips this line and versionName keeps its previous value, null on first
            // use.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Log.e("ver_info","package"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Fills package_id, package_title and package_price from the launching intent, or from the server
 * when no id came with it, and shows them. Buy then starts a PayPal sandbox payment for that
 * price. onActivityResult sends the payment id to post_purchase. All these steps share the three
 * package fields, so a server reply that lands before Buy is tapped changes what is charged and
 * posted. Buy refuses to start while the id or price is still null.
 */
package project.com.spiritualforce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.android.volley.Response;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;


import org.json.JSONException;
import org.json.JSONObject;


import java.math.BigDecimal;


import project.com.spiritualforce.WebServices.AServiceClass;

/**
 * Purchase screen. OtpActivity sends Type "OPT" with package_id, title and price; DashboardActivity
 * sends Type "Dashboard" with package_price, tittal and pakage; the drawer sends nothing. Without a
 * package id the details are asked from the server. Buy pays through PayPal, and only a paid result
 * is posted to the server as the purchase.
 */
public class Buy_a_Package extends AppCompatActivity {
    /**
     * Arbitrary tag for the PayPal request. onActivityResult ignores any result that carries
     * another code.
     */
    private static final int PAYPAL_REQUEST_CODE = 123;

    private TextView package_title_tv, price_tv;
    private Button buy_btn;
    /**
     * The package fields stay null until the intent or post_package sets them. user_id falls back
     * to "" when login_preference holds no user_id.
     */
    private String user_id, package_id, package_title, package_price;
    private ConnectivityManager cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_a_package);

        package_title_tv = (TextView) findViewById(R.id.package_title_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        buy_btn = (Button) findViewById(R.id.buy_btn);
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        SharedPreferences login_preference = getSharedPreferences("login_preference", MODE_PRIVATE);
        // An empty user_id is still sent as customerid in both server requests.
        user_id = login_preference.getString("user_id", "");

        Intent i = getIntent();
        // The two callers use different extra keys for the same three values. Any other Type, or
        // none, leaves all three null.
        if ("OPT".equals(i.getStringExtra("Type"))) {
            package_id = i.getStringExtra("package_id");
            package_title = i.getStringExtra("title");
            package_price = i.getStringExtra("price");
        } else if ("Dashboard".equals(i.getStringExtra("Type"))) {
            package_id = i.getStringExtra("pakage");
            package_title = i.getStringExtra("tittal");
            package_price = i.getStringExtra("package_price");
        }
        // Runs before any fetch, so values from the intent appear at once and a drawer launch
        // shows two blank fields.
        showPackage();
        // Only a missing id triggers the fetch. An OPT launch with no package_id extra therefore
        // also asks the server.
        if (package_id == null) {
            if (isConnected()) {
                post_package();
            } else {
                // Offline, nothing is fetched here, so Buy keeps reporting the package as not
                // loaded.
                AServiceClass.getSnackbar_with_RetryButton(this, cm, findViewById(android.R.id.content), "No Internet Connection");
            }
        }

        buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a PayPal request being built from null values, for example before
                // post_package has answered.
                if (package_id == null || package_price == null) {
                    AServiceClass.getSnackbar(Buy_a_Package.this, findViewById(android.R.id.content), "Package details not loaded!");
                    return;
                }
                // Built on each tap with the sandbox environment and the client id from
                // PayPalConfig.
                PayPalConfiguration config = new PayPalConfiguration()
                        .environment(PayPalConfiguration.ENVIRONMENT_SANDBOX)
                        .clientId(PayPalConfig.PAYPAL_CLIENT_ID);
                // package_price must parse as a decimal; for example "9.99" becomes a 9.99 USD
                // sale labelled with the title.
                PayPalPayment payment = new PayPalPayment(new BigDecimal(package_price), "USD", package_title,
                        PayPalPayment.PAYMENT_INTENT_SALE);
                Intent intent = new Intent(Buy_a_Package.this, PaymentActivity.class);
                intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
                intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
                startActivityForResult(intent, PAYPAL_REQUEST_CODE);
            }
        });
    }

    private boolean isConnected() {
        // getActiveNetworkInfo is null with no network, so the null test must come first to
        // short-circuit the two calls after it.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    private void showPackage() {
        // Null values show as blank text rather than the word "null"; a price of "9.99" shows as
        // "Price: 9.99".
        package_title_tv.setText(package_title == null ? "" : package_title);
        price_tv.setText(package_price == null ? "" : "Price: " + package_price);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYPAL_REQUEST_CODE) {
            return;
        }
        // A confirmation exists only for RESULT_OK with data. A cancel, or an OK without data,
        // both end as "Payment Cancelled!".
        PaymentConfirmation confirm = resultCode == RESULT_OK && data != null
                ? (PaymentConfirmation) data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION) : null;
        if (confirm == null) {
            AServiceClass.getSnackbar(this, findViewById(android.R.id.content), "Payment Cancelled!");
            return;
        }
        try {
            // The PayPal payment id is read from response.id in the confirmation JSON. If that key
            // is missing, the exception is only logged and no purchase is posted.
            post_purchase(confirm.toJSONObject().getJSONObject("response").getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //--------------------------------------- Post Package -----------------------------------------
    private void post_package() {
        // Request body is {"LSS":{"customerid":user_id}}.
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("customerid", user_id);
            jo.put("LSS", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AServiceClass.post(this, cm, AServiceClass.view_package, jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject LSS = response.getJSONObject("LSS");
                    String message = LSS.getJSONObject("STATUS").getString("MESSAGE");
                    // Only the exact message "Package Details" fills the fields; any other text
                    // leaves them as they were.
                    if (message.equals("Package Details")) {
                        JSONObject DETAILS = LSS.getJSONObject("DETAILS");
                        package_id = DETAILS.getString("PackageId");
                        package_title = DETAILS.getString("PackageTitle");
                        package_price = DETAILS.getString("Price");
                        // Refreshes the screen with the fetched values, which Buy now uses.
                        showPackage();
                    } else if (message.equals("Already Purchased")) {
                        AServiceClass.getSnackbar(Buy_a_Package.this, findViewById(android.R.id.content), "Already Purchased!");
                    } else if (message.equals("customerid blank")) {
                        AServiceClass.getSnackbar(Buy_a_Package.this, findViewById(android.R.id.content), "customerid blank!");
                    } else {
                        AServiceClass.getSnackbar(Buy_a_Package.this, findViewById(android.R.id.content), "Something went wrong. Please try again.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //--------------------------------------- Post Purchase ----------------------------------------
    private void post_purchase(String payment_id) {
        // Request body is {"LSS":{"customerid","packageid","price","paymentid"}}, using the values
        // current when the payment returned.
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("customerid", user_id);
            ja.put("packageid", package_id);
            ja.put("price", package_price);
            ja.put("paymentid", payment_id);
            jo.put("LSS", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AServiceClass.post(this, cm, AServiceClass.buy_package1, jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String message = response.getJSONObject("LSS").getJSONObject("STATUS").getString("MESSAGE");
                    // Only this exact message counts as success. It opens DashboardActivity
                    // without finishing this screen.
                    if (message.equals("Package Purchased Successfully")) {
                        AServiceClass.getToast(getApplicationContext(), "Package Purchased Successfully");
                        startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                    } else {
                        // Any other server message is shown as given, with "!" added.
                        AServiceClass.getSnackbar(Buy_a_Package.this, findViewById(android.R.id.content), message + "!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

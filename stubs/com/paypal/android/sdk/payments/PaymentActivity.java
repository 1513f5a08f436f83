// Stand-in for the PayPal SDK's payment screen (a billing service, not rebuilt here). It answers
// unpaid (RESULT_CANCELED) unless a test has called approveNextPayment(); then the next payment is
// confirmed with a new payment id.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class PaymentActivity extends Activity {
    public static final String EXTRA_PAYMENT = "com.paypal.android.sdk.payment";
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";

    private static boolean approveNext;

    /** For tests only: the next payment screen confirms the payment. */
    public static void approveNextPayment() {
        approveNext = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayPalPayment payment = (PayPalPayment) getIntent().getSerializableExtra(EXTRA_PAYMENT);
        if (approveNext && payment != null) {
            approveNext = false;
            String json = "{\"response\":{\"id\":\"PAY-" + UUID.randomUUID() + "\",\"state\":\"approved\",\"amount\":\""
                    + payment.amount + "\",\"currency_code\":\"" + payment.currency + "\"}}";
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CONFIRMATION, new PaymentConfirmation(json)));
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishes at once with no screen, unlike the SDK, which waits for the user.
        finish();
    }
}

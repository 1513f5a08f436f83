// Stand-in for the PayPal SDK (a billing service, not rebuilt here): the merchant settings the
// app hands to the payment screen, which this stand-in has no use for.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

public class PayPalConfiguration implements Serializable {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    public PayPalConfiguration environment(String environment) {
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        return this;
    }
}

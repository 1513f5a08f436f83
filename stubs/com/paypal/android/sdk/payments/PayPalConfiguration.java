// Stand-in for the PayPal SDK (a billing service, not rebuilt here): the merchant settings the
// app hands to the payment screen.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

public class PayPalConfiguration implements Serializable {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    private String environment, clientId;

    public PayPalConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }
}

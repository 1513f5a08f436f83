// Stand-in for the PayPal SDK (a billing service, not rebuilt here): the extra key of the settings.
package com.paypal.android.sdk.payments;

public class PayPalService {
    public static final String EXTRA_PAYPAL_CONFIGURATION = "com.paypal.android.sdk.paypalConfiguration";
}

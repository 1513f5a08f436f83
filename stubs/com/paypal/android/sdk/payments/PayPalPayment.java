// Stand-in for the PayPal SDK (a billing service, not rebuilt here): the amount to be paid.
package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayPalPayment implements Serializable {
    public static final String PAYMENT_INTENT_SALE = "sale";

    final BigDecimal amount;
    final String currency, description;

    /**
     * The intent is dropped, unlike the SDK.
     */
    public PayPalPayment(BigDecimal amount, String currency, String description, String intent) {
        this.amount = amount;
        this.currency = currency;
        this.description = description;
    }
}

/*
 * Holds the PayPal client ID as a single public static constant.
 */
package project.com.spiritualforce;

public class PayPalConfig {
    public static final String PAYPAL_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";
}

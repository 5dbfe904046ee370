// Stand-in for Google Play Billing's BillingClient: no store is here, so every purchase comes back unpaid.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    private final PurchasesUpdatedListener m_listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        m_listener = listener;
    }

    public void launchBillingFlow(Activity activity, String sku) {
        m_listener.onPurchasesUpdated(sku, BillingResponseCode.BILLING_UNAVAILABLE);
    }
}

// Stand-in for Google Play Billing's BillingClientStateListener (not served here): told once the
// stand-in's connection is set up.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);
}

/*
 * Callback reporting whether the billing connection succeeded, along with its response code.
 */
package com.zenbevex.languages.translate.sub

interface BillingClientConnectionListener
{
    fun onConnected(status: Boolean, billingResponseCode: Int)
}

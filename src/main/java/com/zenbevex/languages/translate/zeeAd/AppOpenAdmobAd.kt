package com.zenbevex.languages.translate.zeeAd

/**
 * Process-wide state of the app-open side: whether an interstitial (or the splash, which runs its
 * own app-open step) is on screen, so that no app-open ad goes over it. AdmobInterstitials sets it
 * around each show, MainActivity while the splash is up.
 */
object AppOpenAdmobAd {
    /**
     * Volatile, so a write on one thread is seen by reads on any other thread.
     */
    @Volatile
    private var intersAdShow = false

    fun setIntersAdShow(isShowing: Boolean) {
        intersAdShow = isShowing
    }
}

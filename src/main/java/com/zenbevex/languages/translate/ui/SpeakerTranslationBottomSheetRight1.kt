/*
 * Callback run with a loaded NativeAd: it shows this sheet's native ad layout and hides its
 * shimmer placeholder, without reading the ad object.
 */
package com.zenbevex.languages.translate.ui

import android.view.View
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding
import com.google.android.gms.ads.nativead.NativeAd

class SpeakerTranslationBottomSheetRight1(
    private val dbinding: BottomsheetlayoutBinding
) : Function1<NativeAd, Unit> {
    override fun invoke(it: NativeAd) {
        dbinding.nativeAd.nativeAdLayout.getRoot().setVisibility(View.VISIBLE)
        dbinding.nativeAd.nativeAdLayoutWithShimmer.getRoot().setVisibility(View.GONE)
    }
}

/*
 * No-argument callback that hides both the shimmer placeholder and the whole native ad container
 * of the bound bottom sheet.
 */
package com.zenbevex.languages.translate.ui

import android.view.View
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding

class SpeakerTranslationBottomSheetLeft4(
    private val dbinding: BottomsheetlayoutBinding
) : Function0<Unit> {
    override fun invoke() {
        dbinding.nativeAd.nativeAdLayoutWithShimmer.getRoot().setVisibility(View.GONE)
        dbinding.nativeAd.getRoot().setVisibility(View.GONE)
    }
}

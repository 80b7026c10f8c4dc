/*
 * No-argument callback that makes both the shimmer placeholder and the whole native ad container
 * of the bound sheet visible.
 */
package com.zenbevex.languages.translate.ui

import android.view.View
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding

class SpeakerTranslationBottomSheetLeft3(
    private val dbinding: BottomsheetlayoutBinding
) : Function0<Unit> {
    override fun invoke() {
        dbinding.nativeAd.nativeAdLayoutWithShimmer.getRoot().setVisibility(View.VISIBLE)
        dbinding.nativeAd.getRoot().setVisibility(View.VISIBLE)
    }
}

/*
 * No-argument callback that shows the sheet's fbAdLayout view and hides the shimmer placeholder
 * inside the bound bottom sheet.
 */
package com.zenbevex.languages.translate.ui

import android.view.View
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding

class SpeakerTranslationBottomSheetLeft2(
    private val dbinding: BottomsheetlayoutBinding
) : Function0<Unit> {
    override fun invoke() {
        dbinding.nativeAd.fbAdLayout.getRoot().setVisibility(View.VISIBLE)
        dbinding.nativeAd.nativeAdLayoutWithShimmer.getRoot().setVisibility(View.GONE)
    }
}

/*
 * Builds the tutorial's ViewPager pages, each inflated from tutorial_pager and given the picture
 * and text found at its position in two parallel arrays. The pager asks for pages through
 * instantiateItem and drops them through destroyItem, so the adapter holds no page views.
 */
package com.zenbevex.languages.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zenbevex.languages.translate.R

/**
 * The four tutorial pages: each one shows its picture above its words, in this order.
 */
class TutorialPagerAdapter(private val context: Context) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val pageImages = intArrayOf(R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4)

    /**
     * Must stay as long as pageImages: getCount reads only pageImages, and instantiateItem indexes
     * both arrays with the same position.
     */
    private val pageWords = intArrayOf(
        R.string.text_translator,
        R.string.voice_translator,
        R.string.camera_ntranslation,
        R.string.phrase_nbook
    )

    override fun getCount(): Int {
        return pageImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so identity alone matches a
        // view to its page.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.tutorial_pager, container, false)
        view.findViewById<ImageView>(R.id.imageView).setImageResource(pageImages[position])
        view.findViewById<TextView>(R.id.tText).setText(pageWords[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/*
 * Click callback for list rows; onItemClick receives the tapped row's position.
 */
package com.zenbevex.languages.translate.adapter

import android.view.View

interface RecyclerViewClickListener {
    fun onItemClick(position: Int)

    fun onClick(v: View)
}

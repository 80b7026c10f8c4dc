/*
 * Binds a list of category names to rows inflated from phrase_book_items, gives each row an icon
 * picked by its position, and forwards row taps to a listener. The names and the listener are
 * fixed at construction. onCreateViewHolder inflates a row and passes the listener into a
 * ViewHolder, which registers itself as that row's click handler. onBindViewHolder then fills in
 * the title and icon. A tap reports the holder's current adapter position to the listener.
 */
package com.zenbevex.languages.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.R

class PhraseBookCategories(
    private val context: Context?,
    list: List<String>,
    StListener: RecyclerViewClickListener,
) : RecyclerView.Adapter<PhraseBookCategories.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every row that onCreateViewHolder
     * inflates.
     */
    private val StInflater: LayoutInflater = LayoutInflater.from(context)

    private val listdata: List<String> = list
    private val StListener: RecyclerViewClickListener = StListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = StInflater.inflate(R.layout.phrase_book_items, parent, false)
        return ViewHolder(view, StListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textmainitem.setText(listdata[position])
        // Category icon by list position
        when (position) {
            // The icon depends only on the position, not on the name shown, so reordering the list
            // changes which icon each name gets; positions 10 and above fall back to the general
            // icon.
            0 -> holder.imageIcon?.setBackgroundResource(R.drawable.general)
            1 -> holder.imageIcon?.setBackgroundResource(R.drawable.travel)
            2 -> holder.imageIcon?.setBackgroundResource(R.drawable.shopping)
            3 -> holder.imageIcon?.setBackgroundResource(R.drawable.greeting)
            4 -> holder.imageIcon?.setBackgroundResource(R.drawable.dateandtime)
            5 -> holder.imageIcon?.setBackgroundResource(R.drawable.medical)
            6 -> holder.imageIcon?.setBackgroundResource(R.drawable.essentials)
            7 -> holder.imageIcon?.setBackgroundResource(R.drawable.emergency)
            8 -> holder.imageIcon?.setBackgroundResource(R.drawable.hotel)
            9 -> holder.imageIcon?.setBackgroundResource(R.drawable.police)
            else -> holder.imageIcon?.setBackgroundResource(R.drawable.general)
        }
    }

    override fun getItemCount(): Int {
        return listdata.size
    }

    inner class ViewHolder(itemView: View, listener: RecyclerViewClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var textmainitem: TextView = itemView.findViewById(R.id.myTitle)
        /**
         * Nullable, so a row layout without an R.id.icon view still binds: the safe calls in
         * onBindViewHolder just skip the icon.
         */
        var imageIcon: ImageView? = itemView.findViewById(R.id.icon)
        private val StListener: RecyclerViewClickListener = listener

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at tap time, so it reflects inserts or removals made since
            // binding; it is RecyclerView.NO_POSITION (-1) when the holder has no current
            // position.
            StListener.onItemClick(adapterPosition)
        }
    }
}

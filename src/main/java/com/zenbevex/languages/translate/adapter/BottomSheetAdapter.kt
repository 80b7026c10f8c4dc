/*
 * Shows a searchable list of languages, each row with a flag image, a heading and a code, and
 * reports a tapped language to a listener. language_list holds the full set, while
 * copycountrieslist is what the rows read. The filter swaps copycountrieslist for the items whose
 * heading starts with the query, then redraws. The listener given at construction can be replaced
 * later with setOnItemClickListener.
 */
package com.zenbevex.languages.translate.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenbevex.languages.translate.R
import com.zenbevex.myapplication.adapter.Languages
import com.google.android.material.imageview.ShapeableImageView

class BottomSheetAdapter(
    private val language_list: ArrayList<Languages>,
    private val listener: onItemClickListener
) :
    RecyclerView.Adapter<BottomSheetAdapter.MyViewHolder>() ,Filterable{
    /**
     * Starts as the same list object as language_list; filtering assigns a new reference instead
     * of changing either list's contents.
     */
    var copycountrieslist: ArrayList<Languages> = language_list
    private lateinit var mlistener: onItemClickListener

    init {
        mlistener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false)
        return MyViewHolder(v, mlistener)
    }

    /**
     * position indexes the filtered list, so after a search row 0 is the first match, not the
     * first language.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = copycountrieslist[position]
        holder.titleImage.setImageResource(currentItem.titleImage)
        holder.tvHeading.text = currentItem.heading
        holder.code.text = currentItem.code
        // The click handler reads mlistener at tap time, so a listener set later also applies to
        // rows already bound; MyViewHolder does not keep the listener it is given.
        holder.itemView.setOnClickListener {
            Log.e("check", "hello")
            mlistener.onItemClick(currentItem)
        }
    }

    override fun getItemCount(): Int {
        return copycountrieslist.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var titleImage: ShapeableImageView = itemView.findViewById(R.id.title_image)
        var tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
        var code: TextView = itemView.findViewById(R.id.code)
    }

    interface onItemClickListener {
        fun onItemClick(languages: Languages)
    }

    fun setOnItemClickListener(mlistener: onItemClickListener) {
        this.mlistener = mlistener
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @SuppressLint("DefaultLocale")
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val resultOfFiltering = FilterResults()
                if (charString.isEmpty()) {
                    // An empty query hands on language_list itself, not a copy, so every item is
                    // shown again.
                    resultOfFiltering.values = language_list
                } else {
                    val tempFilteredItem = ArrayList<Languages>()

                    // This is a case-insensitive prefix match on heading only: the query "en"
                    // keeps "English" but drops "Bengali", and code is not searched.
                    for (country in language_list) {
                        if (country.heading.lowercase()
                                .startsWith(charString.lowercase())
                        ) {
                            tempFilteredItem.add(country)
                        }
                    }
                    resultOfFiltering.values = tempFilteredItem
                }
                // copycountrieslist, which the list reads, changes only in publishResults, on the
                // main thread.
                return resultOfFiltering
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Both branches of performFiltering set an ArrayList<Languages>, which is the type
                // this cast expects.
                copycountrieslist = results?.values as ArrayList<Languages>
                // The list may change in length and order, so every row is rebound rather than
                // updating single items.
                notifyDataSetChanged()
            }
        }
    }
}

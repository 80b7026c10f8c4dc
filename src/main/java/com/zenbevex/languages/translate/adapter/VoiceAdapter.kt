/*
 * Shows a list of translation entries, each row with input and output text, language names, flag
 * images and buttons to copy, share, speak or delete. Rows are inflated from audio_layout and
 * filled in onBindViewHolder from the textModel at that index in items. Copy, share and speak,
 * plus taps on the whole row, go to the onItemClickListener passed in. Delete first shuts down the
 * shared mTTs if one exists, then hands the position to SpeakerTranslation.Dialog. Each button is
 * disabled for one second after a tap, so quick repeat taps are ignored.
 */
package com.zenbevex.languages.translate.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.ui.SpeakerTranslation
import com.zenbevex.languages.translate.ui.mTTs
import com.zenbevex.myapplication.adapter.textModel
import com.facebook.shimmer.ShimmerFrameLayout

class VoiceAdapter(val items: ArrayList<textModel>, private val listener: onItemClickListener) :
    RecyclerView.Adapter<VoiceAdapter.MyViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created; the delete handler casts it to SpeakerTranslation.
     */
    var context: Context? = null
    private lateinit var mListener: onItemClickListener


    init {
        mListener = listener
    }


    /**
     * Removes the entry from the list the caller also holds, then rebinds every row with
     * notifyDataSetChanged, so the positions captured by click handlers in onBindViewHolder are
     * refreshed; a position outside 0 until items.size throws.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.audio_layout, parent, false)
        context = parent.context
        return MyViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = items[position]
        holder.outputword.text = model.outputword
        holder.inputword.text = model.inputword
        holder.input_lan.text = model.input_lan
        holder.output_lan.text = model.output_lan
        holder.flag_in.setImageResource(model.flag_in)
        holder.flag_out.setImageResource(model.flag_out)
        val delete = holder.delete_output
        // Only the first row hides the small ad container and its shimmer placeholder.
        if (position == 0) {
            holder.native_ad_containersmall.visibility = View.GONE
            holder.shimmerlayoutsmall.visibility = View.GONE
        }
        delete.setOnClickListener {
            // Disabled now and re-enabled by a Handler on the current thread 1000 ms later, so a
            // second tap within that second does nothing.
            delete.setEnabled(false)
            Handler().postDelayed(Runnable { delete.setEnabled(true)
                Log.d("OKAy","resend1")
            }, 1000)
            // When mTTs is set, it is shut down and cleared before Dialog is called with this
            // row's bind-time position; when it is null, Dialog is called directly.
            if (mTTs != null) {
                mTTs!!.shutdown()
                mTTs = null
                if(context is SpeakerTranslation){
                    (context as SpeakerTranslation).Dialog(position)
                }
            } else {
                (context as SpeakerTranslation).Dialog(position)
            }
        }

        holder.copyOuput.setOnClickListener {
            holder.copyOuput.setEnabled(false)
            Handler().postDelayed(Runnable { holder.copyOuput.setEnabled(true)
                Log.d("OKAy","resend1")
            }, 1000)
            // Passes the model captured at bind time rather than a position, so the listener gets
            // the entry that was shown when the row was bound.
            mListener.onItemClick(model)
        }

        holder.share_output.setOnClickListener {
            holder.share_output.setEnabled(false)
            Handler().postDelayed(Runnable { holder.share_output.setEnabled(true)
                Log.d("OKAy","resend1")
            }, 1000)
            mListener.ShareItem(model)
        }

        holder.speak_output.setOnClickListener {
            holder.speak_output.setEnabled(false)
            Handler().postDelayed(Runnable { holder.speak_output.setEnabled(true)
                Log.d("OKAy","resend1")
            }, 1000)
            mListener.SpeakItem(model)

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun showdialog(pos: Int) {
        val builder = AlertDialog.Builder(
            context,
            R.style.AlertDialogTheme
        )
        builder.setTitle("Delete").setMessage("Do You Want to delete this Item")
            .setCancelable(false).setPositiveButton(
                "Yes"
            ) { dialog, which ->
                removeItem(pos)
                Toast.makeText(
                    context, "Deleted Successfully", Toast.LENGTH_SHORT
                ).show()
            }.setNegativeButton(
                "No"
            ) { dialog, which -> }

        builder.create().show()
    }


    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var outputword: TextView = itemView.findViewById(R.id.outputword)
        var inputword: TextView = itemView.findViewById(R.id.inputword)
        var input_lan: TextView = itemView.findViewById(R.id.input_lan)
        var output_lan: TextView = itemView.findViewById(R.id.output_lan)
        var copyOuput: ImageView = itemView.findViewById(R.id.copyOuput)
        var share_output: ImageView = itemView.findViewById(R.id.share_output)
        var delete_output: ImageView = itemView.findViewById(R.id.delete_output)
        var speak_output: ImageView = itemView.findViewById(R.id.speak_output)
        var iconmic: ImageView = itemView.findViewById(R.id.iconmic)
        var flag_in: ImageView = itemView.findViewById(R.id.flag_in)
        var flag_out: ImageView = itemView.findViewById(R.id.flag_out)
        var native_ad_containersmall: FrameLayout =
            itemView.findViewById(R.id.native_ad_containersmall)
        var shimmerlayoutsmall: ShimmerFrameLayout =
            itemView.findViewById(R.id.shimmer_view_containersmall)


        init {
            // Reads adapterPosition at click time rather than bind time, so the value follows
            // later moves; it can be RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener { listener.onCardClick(adapterPosition) }
        }
    }



    // creating an interface for item CLICK listener:
    interface onItemClickListener {
        /**
         * onCardClick receives a position, while the other three receive the row's textModel.
         */
        fun onCardClick(position: Int)
        fun onItemClick(item: textModel)
        fun SpeakItem(item: textModel)
        fun ShareItem(item: textModel)

    }
}

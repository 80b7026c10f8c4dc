package com.zenbevex.languages.translate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenbevex.languages.translate.databinding.ChatInputCardBinding
import com.zenbevex.languages.translate.databinding.ChatOutputCardBinding
import com.zenbevex.myapplication.adapter.textModel

class ChatAdapter(
    private val chatList: List<textModel>,
    private val listener: onItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: onItemClickListener
    /**
     * This is the group size used for the extra slots in getItemCount and getRealPosition. 0 turns
     * the slots off: there is no card of their own, so each one showed a message twice.
     */
    private val adInterval = 0
    private enum class CardType {
        FIRST_CARD, SECOND_CARD
    }

    init {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // View types are enum ordinals, so reordering CardType changes the ints that
            // getItemViewType returns and this method matches.
            CardType.FIRST_CARD.ordinal -> {
                ViewHolderFirstCard(ChatInputCardBinding.inflate(inflater, parent, false))
            }

            CardType.SECOND_CARD.ordinal -> {
                ViewHolderSecondCard(ChatOutputCardBinding.inflate(inflater, parent, false))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The adapter position is mapped back to a chatList index before reading, because the item
        // count can exceed chatList.size.
        val responseObj: textModel = chatList[getRealPosition(position)]
        if (holder is ViewHolderFirstCard) {
            // The text is set only when checkMic matches this card's type. Otherwise a recycled
            // holder keeps the text from its previous binding.
            if (responseObj.checkMic == "1") {
                holder.binding.chatInputText.setText(responseObj.inputword)
                holder.binding.chatOutput.setText(responseObj.outputword)
            }
            holder.binding.voiceSpeakText.setOnClickListener {
                mListener.SpeakItem(responseObj)
            }
        } else if (holder is ViewHolderSecondCard) {
            if (responseObj.checkMic == "0") {
                holder.binding.chatInputText.setText(responseObj.inputword)
                holder.binding.chatOutput.setText(responseObj.outputword)
            }
            holder.binding.voiceSpeakText.setOnClickListener {
                mListener.SpeakItem(responseObj)
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one extra slot per full group of adInterval items once chatList holds more than
        // adInterval entries. For example, 10 entries with adInterval 4 give 10 / 4 = 2 extra
        // slots, so the count is 12.
        return if (chatList.isNotEmpty() && adInterval > 0 && chatList.size > adInterval) {
            val adCount = chatList.size / adInterval
            chatList.size + adCount
        } else {
            chatList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A checkMic of "1" picks the input card layout. Any other value, including null, picks
        // the output card layout.
        return if (chatList[getRealPosition(position)].checkMic == "1") {
            CardType.FIRST_CARD.ordinal
        } else {
            CardType.SECOND_CARD.ordinal
        }
    }

    private fun getRealPosition(position: Int): Int {
        return if (adInterval == 0) {
            position
        } else {
            // Subtracts one for every extra slot passed, one after each adInterval entries. For
            // example, position 11 maps to 11 - 12 / 5 = 9 and position 8 maps to 8 - 9 / 5 = 7.
            position - (position + 1) / (adInterval + 1)
        }
    }

    inner class ViewHolderFirstCard(val binding: ChatInputCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderSecondCard(val binding: ChatOutputCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface onItemClickListener {
        fun SpeakItem(currentItem: textModel)
    }
}

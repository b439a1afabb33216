/*
 * Lists dictionary entries in a RecyclerView, one row per element of dictionaries, and passes row
 * taps to the Callback. onBindViewHolder hands each position to ViewHolder.bind, which reads that
 * entry, fills the row and replaces its click listener.
 */
package com.mivavik.questionManage.fragments.dictionary.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mivavik.nursingprep.R
import com.mivavik.questionManage.fragments.dictionary.model.Dictionary

class DictionaryDetailsAdapter(
        var callback: Callback, var dictionaries: ArrayList<Dictionary>) : RecyclerView.Adapter<DictionaryDetailsAdapter.ViewHolder>() {

    interface Callback {
        fun onDictionaryItemClicked(pos: Int, dictionary: Dictionary)
    }

    override fun getItemCount(): Int {
        return dictionaries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_dictionary_detail_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reassigned on every bind, so it always names the entry this reused row currently shows.
         */
        lateinit var dictionary: Dictionary
        fun bind(pos: Int) {
            dictionary = dictionaries[pos]
            itemView.findViewById<TextView>(R.id.tvTitle).text = dictionary.term
            // Only the exact string "1" counts as bookmarked; any other value sets an empty
            // subtitle, so a reused row never keeps an old label.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text = if (dictionary.bookmark == "1") "Bookmarked" else ""

            itemView.findViewById<LinearLayout>(R.id.llItem).setOnClickListener {
                // adapterPosition is read when the row is tapped, not captured at bind time.
                callback.onDictionaryItemClicked(adapterPosition,dictionary)
            }
        }
    }
}

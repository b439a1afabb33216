/*
 * Lists main categories in a RecyclerView, one row per element of mainCategories, and passes row
 * taps to the Callback. Each bind reads the category at that position, shows its name and
 * description, and replaces the row's click listener.
 */
package com.mivavik.questionManage.fragments.dictionary.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.db.model.MainCategory

class DictionarySubcategoriesAdapter(var callback: Callback, var mainCategories: ArrayList<MainCategory>) : RecyclerView.Adapter<DictionarySubcategoriesAdapter.ViewHolder>() {

    interface Callback {
        fun onCategoryItemClicked(pos: Int, mainCategory: MainCategory)
    }


    override fun getItemCount(): Int = mainCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_dictionary_sub_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reassigned on every bind, so the click handler reports the category this reused row
         * shows now.
         */
        lateinit var mainCategory: MainCategory
        fun bind(pos: Int) {
            mainCategory = mainCategories[pos]
            itemView.findViewById<TextView>(R.id.tvTitle).text = mainCategory.categoryName
            // Overwritten on each bind, so a recycled row does not keep an earlier category's
            // text.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text = mainCategory.description

            itemView.findViewById<LinearLayout>(R.id.llItem).setOnClickListener {
                // adapterPosition is read at tap time and can differ from pos if rows moved after
                // binding.
                callback.onCategoryItemClicked(adapterPosition,mainCategory)
            }
        }
    }
}

/*
 * Shows a searchable list of dictionary entries for one category, with a star button that limits
 * the list to bookmarked entries. Each search edit, star toggle and resume starts a
 * DataProvider.GetDictionariesAsync load with the current search text and a bookmark flag of "1"
 * or "0". The result comes back through onDictionariesReceived, which refills the list the adapter
 * shares and shows or hides the empty-state text. Tapping an entry opens the slide screen with the
 * same query and flag, so the position it passes indexes the same filtered list.
 */
package com.mivavik.questionManage.fragments.dictionary

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.ui.base.BaseFragment
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.questionManage.activities.DetailsActivity
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity
import com.mivavik.questionManage.fragments.dictionary.adapters.DictionaryDetailsAdapter
import com.mivavik.questionManage.fragments.dictionary.model.Dictionary

import kotlin.jvm.JvmStatic

class DictionaryDetailsFragment : BaseFragment(), DictionaryDetailsAdapter.Callback, DataProvider.GetDictionariesAsync.Callback {
    /**
     * Set by getInstance and read again from the arguments in onCreateView, so a fragment the
     * system re-creates without getInstance still gets its category.
     */
    lateinit var categoryId: String
    /**
     * Chooses the bookmark flag for every load. It is not stored in the arguments, so a re-created
     * fragment starts unfiltered.
     */
    var showBookmarks: Boolean = false
    /**
     * The adapter holds this same list object, so it is refilled in place rather than reassigned;
     * a new list would leave the adapter showing the old entries.
     */
    var dictionaries: ArrayList<Dictionary> = ArrayList()
    lateinit var dictionaryDetailsAdapter: DictionaryDetailsAdapter

    companion object {
        @JvmStatic
        var TAG: String = DictionaryDetailsFragment::class.java.simpleName
        @JvmStatic
        fun getInstance(categoryId: String): DictionaryDetailsFragment =
                DictionaryDetailsFragment().apply {
                    this.categoryId = categoryId
                    arguments = Bundle().apply { putString("categoryId", categoryId) }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // arguments!! throws if the fragment was built without getInstance.
        categoryId = arguments!!.getString("categoryId")
        return inflater.inflate(R.layout.fragment_dictionary_details, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

        requireView().findViewById<ImageView>(R.id.ivSearchClose).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.etSearch).text.isNotEmpty()) {
                hideKeyboard()
                requireView().findViewById<EditText>(R.id.etSearch).text.clear()
            }
        }
        // The icon is set and the load started from the old flag value, and only then is the flag
        // flipped. For example, false shows the filled star and loads with "1", then the flag
        // becomes true.
        requireView().findViewById<ImageView>(R.id.ivDisplayBookmarked).setOnClickListener {
            if (!showBookmarks) {
                requireView().findViewById<ImageView>(R.id.ivDisplayBookmarked).setImageResource(R.drawable.ic_star_white)
                loadMainCategories(requireView().findViewById<EditText>(R.id.etSearch).text.toString(), "1")
            } else {
                requireView().findViewById<ImageView>(R.id.ivDisplayBookmarked).setImageResource(R.drawable.ic_star_border_white_24dp)
                // Uses the default bookmark value "0", so the list is no longer limited to
                // bookmarks.
                loadMainCategories(requireView().findViewById<EditText>(R.id.etSearch).text.toString())
            }
            showBookmarks = !showBookmarks
        }

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // count is the number of characters this edit inserted. Typing shows the close
                // icon, and a deletion shows the search icon.
                if (count > 0) {
                    requireView().findViewById<ImageView>(R.id.ivSearchClose).setImageResource(R.drawable.ic_close)
                } else {
                    requireView().findViewById<ImageView>(R.id.ivSearchClose).setImageResource(com.ybs.countrypicker.R.drawable.ic_search)

                }


                // A new load starts on every text change, using whatever the bookmark flag is at
                // that moment.
                if (showBookmarks) {
                    loadMainCategories(s.toString(), "1")
                } else {
                    loadMainCategories(s.toString(), "0")
                }


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated starts no load, so this is where the list is first filled. It then reloads
        // on every later resume with the current text and flag.
        if (showBookmarks) {
            loadMainCategories(requireView().findViewById<EditText>(R.id.etSearch).text.toString(), "1")
        } else {
            loadMainCategories(requireView().findViewById<EditText>(R.id.etSearch).text.toString(), "0")
        }


    }


    /**
     * The defaults mean no search text and no bookmark filter. For example,
     * loadMainCategories("abc") loads with bookmark "0".
     */
    private fun loadMainCategories(query: String = "", bookmark: String = "0") {
        DataProvider.GetDictionariesAsync(context, categoryId, query, bookmark, this).execute()
    }

    /**
     * Calls requireView, so it may run only after the view exists, as it does from onViewCreated.
     */
    private fun initAdapter() {
        dictionaryDetailsAdapter = DictionaryDetailsAdapter(this, dictionaries)
        requireView().findViewById<RecyclerView>(R.id.rvDictionary).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = dictionaryDetailsAdapter
        }
    }

    override fun onDictionaryItemClicked(pos: Int, dictionary: Dictionary) {
        // The host activity must be a DetailsActivity, or the cast throws. The position passed is
        // from the filtered list, paired with the current query and bookmark flag that filtered it.
        startActivity(SlidesActivity
                .getStartIntentDictionary(context, (activity as DetailsActivity).title.toString(), "Dictionary", dictionary.parentCategoryId, pos, if (showBookmarks) "1" else "0")
                .putExtra("query", requireView().findViewById<EditText>(R.id.etSearch).text.toString()))


    }

    /**
     * dictionaries!! throws if the load reports null.
     */
    override fun onDictionariesReceived(dictionaries: ArrayList<Dictionary>?) {
        // A load that ends after the user has left the screen has no view to fill.
        if (view == null) return
        this.dictionaries.apply {
            clear()
            addAll(dictionaries!!)
        }
        // An empty result, including one from a search that matches nothing, shows the empty-state
        // text in place of the list.
        if (this.dictionaries.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvNothingView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvNothingView).visibility = View.GONE
        }
        dictionaryDetailsAdapter.notifyDataSetChanged()
    }

    /**
     * Errors are ignored, so the list keeps its previous contents.
     */
    override fun onErrorLong(message: String?) {


    }

    override fun setUp(view: View) {
    }


}

/*
 * Shows one dictionary entry as a slide in the pager of SlidesActivity, with its term, its
 * explanation, a bookmark star, a share button and previous/next buttons. getInstance stores the
 * entry both in the field and in the arguments. onCreateView injects dependencies and reads the
 * entry back from the arguments. onViewCreated then fills the views and wires the buttons. A
 * bookmark tap flips the flag in memory, swaps the star icon and starts a write of the new flag,
 * keyed by parent category and order.
 */
package com.mivavik.questionManage.fragments.dictionary.model

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.DataManager
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment
import com.mivavik.questionManage.utils.Bindings
import kotlinx.android.synthetic.main.fragment_dictionary_slide.*
import java.util.HashMap
import javax.inject.Inject

class DictionarySlideFragment : BaseSlideFragment() {


    @Inject
    lateinit var dataManager: DataManager

    lateinit var dictionary: Dictionary

    /**
     * BOOL_FIRST_SLIDE and BOOL_LAST_SLIDE come from the base class, and this method only ever
     * hides the buttons, never shows them again.
     */
    private fun initSlide() {
        if (BOOL_FIRST_SLIDE)
            cvPrev.visibility = View.INVISIBLE

        if (BOOL_LAST_SLIDE)
            cvNext.visibility = View.INVISIBLE
    }

    /**
     * Touches the synthetic view references, so it must run after the layout is inflated;
     * onViewCreated is its only caller here.
     */
    private fun setInfo() {
        initSlide()
        tvTerm.text = dictionary.term
        // HTML explanations go to the web view, plain text to the text view
        if (dictionary.explanation.toLowerCase().contains("<p") || dictionary.explanation.toLowerCase().contains("<img")) {
            // The check ignores case, so an explanation starting with "<P>" goes to the web view,
            // while text such as "x < 5" has neither marker and stays plain.
            tvExplanation.visibility = View.GONE
            cwv.visibility = View.VISIBLE
            Bindings.setWebViewData(cwv, dictionary.explanation)
        } else {
            cwv.visibility = View.GONE
            tvExplanation.text = dictionary.explanation
        }

        // The flag is a string: exactly "0" shows the empty star, and any other value, "1"
        // included, shows the filled star.
        if (dictionary.bookmark == "0")
            ivBookmarkIcon.setImageResource(R.drawable.ic_star_border_white_24dp)
        else
            ivBookmarkIcon.setImageResource(R.drawable.ic_star_white)


        cvShare.setOnClickListener {
            QuizSlideFragment.shareAction(activity as Context, "com.whatsapp", "WhatsApp")
        }
        cvBookmark.setOnClickListener {
            // A tap always writes back "1" or "0", so any other stored value is replaced by "0" on
            // the first tap.
            if (dictionary.bookmark == "0") {
                dictionary.bookmark = "1"
                ivBookmarkIcon.setImageResource(R.drawable.ic_star_white)
            } else {
                dictionary.bookmark = "0"
                ivBookmarkIcon.setImageResource(R.drawable.ic_star_border_white_24dp)
            }
            updateBookmarkForSlideInDB(dictionary.bookmark)
        }


        // Both listeners cast the context to SlidesActivity and move its pager by one. Hiding the
        // buttons on the first and last slides keeps these taps from reaching past either end.
        cvPrev.setOnClickListener {
            (context as SlidesActivity).binding.vpQuestions.currentItem = (context as SlidesActivity).binding.vpQuestions.currentItem - 1

        }
        cvNext.setOnClickListener {
            (context as SlidesActivity).binding.vpQuestions.currentItem = (context as SlidesActivity).binding.vpQuestions.currentItem + 1
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityComponent.inject(this)
        // After the system recreates the fragment, these arguments are the only source of the
        // entry, because the field set in getInstance is not kept.
        dictionary = arguments!!.getSerializable("dictionary") as Dictionary

        return inflater.inflate(R.layout.fragment_dictionary_slide, container, false)
    }

    /**
     * The parent category id and the order identify the stored entry. The task is only started
     * here, so the icon already shows the new state while the write runs.
     */
    private fun updateBookmarkForSlideInDB(bookmark: String) {
        val params = HashMap<String, String>()
        params.put("parentCategoryId", this@DictionarySlideFragment.dictionary.parentCategoryId)
        params.put("flag_bookmarked", bookmark)
        params.put("order", this@DictionarySlideFragment.dictionary.order)
        DataProvider.BookmarkDictionaryAsync(context, params).execute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInfo()
    }


    companion object {
        @JvmStatic
        fun getInstance(dictionary: Dictionary): DictionarySlideFragment {
            val dictionarySlideFragment = DictionarySlideFragment()
            // Must be created through getInstance, because dictionary is lateinit and is read in
            // onViewCreated. Accessing it before it is set throws. The arguments give it back to a
            // fragment that the system recreates.
            dictionarySlideFragment.dictionary = dictionary
            dictionarySlideFragment.arguments = Bundle().apply { putSerializable("dictionary", dictionary) }
            return dictionarySlideFragment
        }
    }
}

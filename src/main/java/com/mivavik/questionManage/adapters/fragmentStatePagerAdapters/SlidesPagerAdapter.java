/*
 * Feeds a ViewPager from a prebuilt list of slide fragments. getItem hands back the very object
 * stored at the requested index, after casting it to its concrete slide type and telling it
 * whether it sits at the first or last index. Because destroyItem does nothing and getItemPosition
 * always answers POSITION_NONE, the list is the only source of fragments, and every
 * notifyDataSetChanged makes the pager ask for its pages again. The constructor keeps the caller's
 * list reference, so changes the caller makes to that list show up on the next getCount or getItem
 * call.
 */
package com.mivavik.questionManage.adapters.fragmentStatePagerAdapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.mivavik.questionManage.fragments.dictionary.model.DictionarySlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.HelpSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.MnemonicsSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.MoreSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.NursingBulletSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.TerminologySlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.questionslidefragment.QuestionSlideFragment;

import java.util.ArrayList;

/**
 * Slide is a type parameter, not a slide class; getItem ignores it and routes each element by its
 * runtime type.
 */
public class SlidesPagerAdapter<Slide> extends FragmentStatePagerAdapter {

    /**
     * Pages in display order: element i is page i, and the list size is the page count.
     */
    private ArrayList<Slide> slides;

    public SlidesPagerAdapter(FragmentManager fm, ArrayList<Slide> slides) {
        super(fm);
        this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {

        // Read as Object so that one instanceof chain can route any element; an element of none of
        // the listed types makes getItem return null.
        Object slide = slides.get(position);
        if (slide instanceof QuestionSlideFragment) return getFragmentForQuestionSlide(position);
        else if (slide instanceof QuizSlideFragment) return getFragmentForQuizSlide(position);
        else if (slide instanceof MnemonicsSlideFragment) return getFragmentForMnemonicsSlide(position);
        else if (slide instanceof TerminologySlideFragment) return getFragmentForTerminologySlide(position);
        else if (slide instanceof NursingBulletSlideFragment) return getFragmentForNursingBulletSlide(position);
        else if (slide instanceof HelpSlideFragment) return getFragmentForHelpSlide(position);
        else if (slide instanceof MoreSlideFragment) return getFragmentForMoreSlide(position);
        else if (slide instanceof DictionarySlideFragment) return getFragmentForDictionarySlide(position);
        else return null;
    }


    // Slides are held in the list, so they are never destroyed here
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged the pager
     * asks getItem again for each page it shows instead of keeping the old placement.
     */
    @Override public int getItemPosition(Object object) { return POSITION_NONE; }


    private Fragment getFragmentForQuestionSlide(int position) {
        QuestionSlideFragment fragment = (QuestionSlideFragment) slides.get(position);
        // position < 1 holds only at index 0. With three slides, index 0 is marked first, index 2
        // is marked last and index 1 is neither; a list of one slide marks its only slide as both.
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    /**
     * Same first and last marking as for question slides, applied after casting to the quiz type.
     */
    private Fragment getFragmentForQuizSlide(int position) {
        QuizSlideFragment fragment = (QuizSlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    private Fragment getFragmentForMnemonicsSlide(int position) {
        MnemonicsSlideFragment fragment = (MnemonicsSlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    private Fragment getFragmentForTerminologySlide(int position) {
        TerminologySlideFragment fragment = (TerminologySlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    private Fragment getFragmentForNursingBulletSlide(int position) {
        NursingBulletSlideFragment fragment = (NursingBulletSlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    private Fragment getFragmentForHelpSlide(int position) {
        HelpSlideFragment fragment = (HelpSlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    private Fragment getFragmentForDictionarySlide(int position) {
        DictionarySlideFragment fragment = (DictionarySlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }

    /**
     * The cast cannot fail here, because getItem only calls this after the instanceof test on the
     * same element.
     */
    private Fragment getFragmentForMoreSlide(int position) {
        MoreSlideFragment fragment = (MoreSlideFragment) slides.get(position);
        if (position < 1) fragment.setAsFirstSlide();
        if (position == slides.size() - 1) fragment.setAsLastSlide();
        return fragment;
    }


    @Override
    public int getCount() {
        // Counts every element, including any that getItem would map to null.
        return slides.size();
    }

}

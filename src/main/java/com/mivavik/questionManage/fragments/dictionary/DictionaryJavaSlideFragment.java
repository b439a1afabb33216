/*
 * Declares an empty fragment type that adds nothing to BaseSlideFragment.
 */
package com.mivavik.questionManage.fragments.dictionary;

import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;

public class DictionaryJavaSlideFragment extends BaseSlideFragment {
}

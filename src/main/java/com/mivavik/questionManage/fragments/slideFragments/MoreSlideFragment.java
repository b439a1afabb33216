/*
 * Shows one "more" slide in the slides pager, built from a More model placed in the arguments by
 * newInstance. onCreateView inflates the data-bound layout, reads the model back and calls
 * setInfo. setInfo sets the navigation controls, attaches an inner WebView client and hands the
 * model to the layout. The client hides the progress bar once a page has loaded. The previous and
 * next controls cast context to SlidesActivity and move its pager or finish it.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.FragmentMoreSlideBinding;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.mivavik.questionManage.model.More;

public class MoreSlideFragment extends BaseSlideFragment implements View.OnClickListener {

    private FragmentMoreSlideBinding binding;
    private More more;
    public static final String TAG = MoreSlideFragment.class.getSimpleName();

    /**
     * Hides the previous arrow on the first slide and labels next as done on the last, so the
     * controls agree with onClick.
     */
    private void initHelpSlide() {
        if (BOOL_FIRST_SLIDE) {
            binding.ivPrev.setVisibility(View.INVISIBLE);
        }
        if (BOOL_LAST_SLIDE) {
            binding.bNext.setText(R.string.done);
        }
    }

    private void setInfo() {

        initHelpSlide();
        // The client is an inner class, so it reaches this fragment's binding to hide the progress
        // bar.
        binding.htmlData.setWebViewClient(new MyWebViewClient());
        binding.setMore(more);
        binding.ivPrev.setOnClickListener(this);
        binding.bNext.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_slide, container, false);
        // Read from the arguments because a fragment recreated by the system does not pass through
        // newInstance, leaving the field null.
        more = getArguments().getParcelable("more");
        setInfo();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Goes back one page in the host pager; the arrow is invisible on the first slide, so
            // that page never takes this path.
            case R.id.ivPrev:
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;

            case R.id.bNext:
                // On the last slide next finishes the host activity instead of moving past the
                // final page.
                if (BOOL_LAST_SLIDE) {
                    ((SlidesActivity) context).finish();
                } else {
                    ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);
                }
                break;
        }
    }

    /**
     * The item also goes into the arguments bundle, so a recreated fragment gets it back.
     */
    public static MoreSlideFragment newInstance(More more) {
        MoreSlideFragment m = new MoreSlideFragment();
        m.more = more;
        Bundle args = new Bundle();
        args.putParcelable("more", more);
        m.setArguments(args);
        return m;
    }

    /**
     * Only the finish callback does work: it hides the progress bar after the page has loaded, and
     * onPageStarted just defers to the default.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Shows one help slide inside the slides pager. newInstance puts a Help model in the arguments,
 * and onCreateView inflates the data-bound layout, reads the model back and calls setInfo to wire
 * the page. The previous and next controls move the host pager by one page or close the host on
 * the last slide, so the host must be a SlidesActivity.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.FragmentHelpSlideBinding;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.mivavik.questionManage.model.Help;

public class HelpSlideFragment extends BaseSlideFragment implements View.OnClickListener {

    private Help help;

    public static final String TAG = HelpSlideFragment.class.getSimpleName();

    private FragmentHelpSlideBinding binding;

    /**
     * Hides the previous arrow on the first slide and relabels next as done on the last, matching
     * the flags that onClick checks.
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
        // Only the finish callback is overridden: the progress bar stays visible until the page
        // reports it has loaded, then it is hidden.
        binding.htmlData.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        });
        initHelpSlide();
        binding.setHelp(help);
        binding.ivPrev.setOnClickListener(this);
        binding.bNext.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_slide, container, false);
        // The model is read from the arguments and not the field, because a fragment recreated by
        // the system is built without newInstance and its field starts out null.
        help = (Help) getArguments().getSerializable("help");
        setInfo();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Steps the pager back one page; the arrow is invisible on the first slide, so this is
            // never reached there.
            case R.id.ivPrev:

                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;

            case R.id.bNext:
                // On the last slide next closes the host activity instead of paging past the end.
                if (BOOL_LAST_SLIDE) {
                    ((SlidesActivity) context).finish();
                } else {
                    ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);
                }
                break;
        }
    }

    /**
     * The model also goes into the arguments bundle, so it survives the fragment being recreated
     * by the system.
     */
    public static HelpSlideFragment newInstance(Help help) {
        HelpSlideFragment f = new HelpSlideFragment();
        f.help = help;
        Bundle args = new Bundle();
        args.putSerializable("help", help);
        f.setArguments(args);
        return f;
    }
}

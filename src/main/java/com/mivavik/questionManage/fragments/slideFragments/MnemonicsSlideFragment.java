/*
 * Shows one mnemonic slide in the slides pager: a Link model plus the question title, put in the
 * arguments by newInstance. onCreateView inflates the data-bound layout, reads both values back
 * from the arguments, and calls setInfo. setInfo adjusts the navigation controls, attaches a
 * WebView client that shows a loading indicator while a page loads, binds the link and decides
 * whether the title is shown. Clicks cast context to SlidesActivity to move its pager by one page
 * or to finish it on the last slide.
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
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.databinding.FragmentMnemonicsSlideBinding;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;

public class MnemonicsSlideFragment extends BaseSlideFragment implements View.OnClickListener {

    /**
     * Both fields are refilled from the arguments in onCreateView, so they are valid after
     * recreation too.
     */
    private Link link;
    private String title;
    public static final String TAG = MnemonicsSlideFragment.class.getSimpleName();

    private FragmentMnemonicsSlideBinding binding;

    /**
     * Hides the previous arrow on the first slide and turns next into done on the last, consistent
     * with the branch taken in onClick.
     */
    private void initSlide() {
        if (BOOL_FIRST_SLIDE) {
            binding.ivPrev.setVisibility(View.INVISIBLE);
        }
        if (BOOL_LAST_SLIDE) {
            binding.bNext.setText(R.string.done);
        }
    }


    /**
     * Link and title also go into the arguments bundle, so they are kept if the fragment is
     * recreated.
     */
    public static MnemonicsSlideFragment newInstance(Link link,String questionTitle) {
        MnemonicsSlideFragment f = new MnemonicsSlideFragment();
        f.link=link;
        f.title=questionTitle;
        Bundle args = new Bundle();
        args.putParcelable("link", link);
        args.putString("title", questionTitle);
        f.setArguments(args);
        return f;
    }

    private void setInfo() {

        initSlide();
        // The indicator is shown on every page start and hidden on every finish, so it also tracks
        // navigation to further pages inside the WebView.
        binding.webViewData.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.aviLoading.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.aviLoading.hide();
            }
        });
        binding.setLink(link);
        // A link of type "WebPage" hides the question title. Any other type shows the title, for
        // example a link whose type is "Image" would display it above the content. The check is
        // case-sensitive, so "webpage" also counts as another type.
        if (link.getLinkType().equals("WebPage")){
            binding.tvQuestionStatement.setVisibility(View.GONE);
        }else {
            binding.tvQuestionStatement.setVisibility(View.VISIBLE);
        }
        binding.tvQuestionStatement.setText(title);
        binding.ivPrev.setOnClickListener(this);
        binding.bNext.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mnemonics_slide, container, false);
        // The values come from the arguments rather than the fields, because a fragment restored
        // by the system is created without newInstance.
        link = getArguments().getParcelable("link");
        title = getArguments().getString("title");
        setInfo();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Moves the pager back one page; on the first slide the arrow is invisible and cannot
            // be clicked.
            case R.id.ivPrev:
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;

            case R.id.bNext:
                // On the last slide next finishes the host activity; otherwise it moves the pager
                // forward one page.
                if (BOOL_LAST_SLIDE) {
                    ((SlidesActivity) context).finish();
                } else {
                    ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);
                }
                break;
        }
    }

}

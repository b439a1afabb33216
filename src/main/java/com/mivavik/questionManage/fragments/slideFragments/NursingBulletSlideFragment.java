/*
 * Shows one bullet slide in the slides pager. The bullet's text is shown either through a WebView
 * or, when it points at an mp4 file, as a video from the raw resources. setInfo detects the video
 * case and hands the video name to playVideo, which wires prepare, completion and tap listeners
 * around a shared resume position. The prev and next controls move the host pager and also step a
 * progress bar on the host, finishing the host on the last slide.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.databinding.FragmentSkillSlideBinding;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.mivavik.questionManage.utils.Utils;

import java.util.regex.Pattern;

public class NursingBulletSlideFragment extends BaseSlideFragment implements View.OnClickListener {

    private Bullet bullet;
    public static final String TAG = NursingBulletSlideFragment.class.getSimpleName();
    private FragmentSkillSlideBinding binding;

    /**
     * The position, in milliseconds, that playback resumes from. It is shared by every video
     * listener: the tap toggle saves it on pause, and completion resets it to 1.
     */
    private int currentSeekPosition = 1;

    /**
     * Hides the previous arrow on the first slide and labels next as done on the last, matching
     * the checks in onClick.
     */
    private void initSlide() {
        if (BOOL_FIRST_SLIDE) {
            binding.ivPrev.setVisibility(View.INVISIBLE);
        }
        if (BOOL_LAST_SLIDE) {
            binding.bNext.setText(R.string.done);
        }
    }

    private void setInfo() {

        initSlide();
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.setBullet(bullet);
        boolean isvideo = bullet.getText().toLowerCase().contains(".mp4") && bullet.getText().toLowerCase().contains("file:///");
        binding.setIsVideo(isvideo);
        if (isvideo) {
            String videoName = bullet.getText().split("file:///android_res/drawable/")[1].split(Pattern.quote("."))[0];
            playVideo(binding.vvVideo, videoName);
        }
        binding.bNext.setOnClickListener(this);
        binding.ivPrev.setOnClickListener(this);
    }

    private void playVideo(VideoView videoView, String videoFileName) {

        if (videoFileName != null) {

            // Builds an android.resource URI from the package name and the id that Utils.getResId
            // returns for the lowercased name within R.raw.
            String videoFile = "android.resource://" + videoView.getContext().getPackageName() + "/" + Utils.getResId(videoFileName.toLowerCase(), R.raw.class);
            videoView.setVideoURI(Uri.parse(videoFile));
            // When the video is ready, it seeks to the saved position and pauses, so the slide
            // waits with the play icon shown instead of starting on its own.
            videoView.setOnPreparedListener(mProcessor -> {
                videoView.seekTo(currentSeekPosition);
                videoView.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            });
            // After playback ends, the URI is reloaded and the position reset to 1 ms, leaving the
            // video paused at its start with the play icon visible, ready to replay.
            videoView.setOnCompletionListener(mProcessor -> {
                videoView.setVideoURI(Uri.parse(videoFile));
                currentSeekPosition = 1;
                videoView.start();
                videoView.seekTo(currentSeekPosition);
                videoView.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            });

            // Tapping the video toggles playback. Pausing records the current position so a later
            // start can seek back to it, and the play icon is shown only while paused.
            binding.vVideoClick.setOnClickListener(v -> {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    currentSeekPosition = videoView.getCurrentPosition();
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    videoView.start();
                    videoView.seekTo(currentSeekPosition);
                    binding.ivPlay.setVisibility(View.GONE);

                }

            });
            // The play icon resumes from the saved position and hides itself, the same as the
            // paused branch of the tap toggle.
            binding.ivPlay.setOnClickListener(v -> {
                videoView.start();
                videoView.seekTo(currentSeekPosition);
                binding.ivPlay.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bullet comes from the arguments, not the field, because a fragment recreated by the
        // system skips newInstance.
        binding = FragmentSkillSlideBinding.inflate(inflater);
        bullet = getArguments().getParcelable("bullet");
        setInfo();
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Going back lowers the host's progress by one as well as moving the pager, keeping
            // the two in step.
            case R.id.ivPrev:
                ((SlidesActivity) context).binding.pbCount.setProgress(((SlidesActivity) context).binding.pbCount.getProgress() - 1);
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;

            case R.id.bNext:
                ((SlidesActivity) context).binding.pbCount.setProgress(((SlidesActivity) context).binding.pbCount.getProgress() + 1);
                if (BOOL_LAST_SLIDE) {
                    ((SlidesActivity) context).finish();
                } else {
                    ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);
                }
                break;
        }
    }
    /**
     * The bullet is stored in the arguments as well as the field, so onCreateView can read it
     * after the fragment is recreated.
     */
    public static NursingBulletSlideFragment newInstance(Bullet bullet) {
        NursingBulletSlideFragment m = new NursingBulletSlideFragment();
        m.bullet = bullet;
        Bundle args = new Bundle();
        args.putParcelable("bullet", bullet);
        m.setArguments(args);
        return m;
    }

    /**
     * Hides the progress bar once the WebView reports the page finished; onPageStarted adds
     * nothing beyond the default.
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

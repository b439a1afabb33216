/*
 * Shows one image, named by the imageURL intent extra, in an ImageView that supports
 * pinch-to-zoom. onCreate inflates the binding before calling setInfo, because setInfo reads the
 * ImageView from that binding. setInfo then chooses between loading a bundled drawable by resource
 * id and loading a URI. Clicking the view with id tvClose finishes the activity.
 */
package com.mivavik.questionManage.activities;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.ActivityViewImageBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.questionManage.utils.Utils;

import java.util.regex.Pattern;

public class ViewImageActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ViewImageActivity.class.getSimpleName();

    private ActivityViewImageBinding binding;

    public static final String KEY_IMAGE_URL = "imageURL";


    @Override
    protected void setUp() {

    }

    private void setInfo(){

        ImageView ivImage = binding.ivImage;
        ivImage.setOnTouchListener(new ImageMatrixTouchHandler(this));

        // The extra is required, because the toLowerCase call below runs on this value with no
        // null check.
        String imageURL = getIntent().getStringExtra(KEY_IMAGE_URL);


        if(imageURL.toLowerCase().contains("android_res")){
            // Resolve a bundled drawable from its android_res file URL
            int id = Utils.getResId(imageURL.replace("file:///android_res/drawable/", "").split(Pattern.quote("."))[0], R.drawable.class);
            Glide.with(this).load(id).into(ivImage);

        } else {
            // Any string that does not contain android_res, such as an http or content URL, is
            // parsed as a Uri and passed to Glide.
            Glide.with(this).load(Uri.parse(imageURL)).into(ivImage);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);

        setInfo();


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvClose:
                finish();
                break;
        }
    }
}

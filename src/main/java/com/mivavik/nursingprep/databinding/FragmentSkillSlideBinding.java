/*
 * Binds the skill-slide layout, with a ClickableWebView, a video view with play and previous
 * images, a progress bar and a next button, to two bindable values: a Bullet and a video flag.
 * Both values sit in protected @Bindable fields that a concrete subclass writes through the
 * abstract setters. The getters read them back directly. The view fields are filled once by the
 * constructor. The inflate and bind overloads create or wrap the fragment_skill_slide tree, using
 * the default component unless one is given.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentSkillSlideBinding extends ViewDataBinding {
  @Bindable
  protected Bullet mBullet;

  @Bindable
  protected Boolean mIsVideo;

  @NonNull
  public final Button bNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * A plain View over the video area, kept separate from the VideoView itself.
   */
  @NonNull
  public final View vVideoClick;

  @NonNull
  public final VideoView vvVideo;

  @NonNull
  public final ClickableWebView webView;

  /**
   * The views arrive in alphabetical order of field name, and each is stored once in a final
   * field.
   */
  protected FragmentSkillSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bNext, ImageView ivPlay, ImageView ivPrev, MaterialProgressBar progressBar,
      View vVideoClick, VideoView vvVideo, ClickableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.progressBar = progressBar;
    this.vVideoClick = vVideoClick;
    this.vvVideo = vvVideo;
    this.webView = webView;
  }

  /**
   * Abstract: the concrete subclass supplies how the value is stored and announced.
   */
  public abstract void setBullet(@Nullable Bullet bullet);

  @Nullable
  public Bullet getBullet() {
    return mBullet;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static FragmentSkillSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_skill_slide and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSkillSlideBinding>inflateInternal(inflater, R.layout.fragment_skill_slide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSkillSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned tree has no parent.
    return ViewDataBinding.<FragmentSkillSlideBinding>inflateInternal(inflater, R.layout.fragment_skill_slide, null, false, bindingComponent);
  }

  public static FragmentSkillSlideBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillSlideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id fixes which binding class is built, so the cast holds.
    return (FragmentSkillSlideBinding)bind(bindingComponent, view, R.layout.fragment_skill_slide);
  }
}

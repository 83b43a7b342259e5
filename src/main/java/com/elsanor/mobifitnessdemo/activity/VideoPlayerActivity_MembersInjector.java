/*
 * Injects a VideoPlayerActivity with only two values: the DispatchingAndroidInjector for its
 * DaggerAppCompatActivity layer and a VideoPlayerManager. Unlike the other screens, it takes none
 * of the BaseActivity preferences or helpers.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPlayerManager> videoPlayerManagerProvider;

  /**
   * Keeps both providers; values are requested only when injectMembers runs.
   */
  public VideoPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.videoPlayerManagerProvider = videoPlayerManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(androidInjectorProvider, videoPlayerManagerProvider);
  }

  /**
   * The android injector is set before the video player manager, and each provider is asked once
   * per call.
   */
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVideoPlayerManager(instance, videoPlayerManagerProvider.get());
  }

  /**
   * Plain assignment to a field that must be visible in this package.
   */
  public static void injectVideoPlayerManager(VideoPlayerActivity instance,
      VideoPlayerManager videoPlayerManager) {
    instance.videoPlayerManager = videoPlayerManager;
  }
}

/*
 * Lists the activities that get members injection through dagger.android: for each
 * @ContributesAndroidInjector method Dagger builds a subcomponent for the returned activity type
 * and registers its injector factory, so an activity must appear here to be injected this way.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
  @ContributesAndroidInjector
  abstract fun splashActivity(): SplashActivity

  @ContributesAndroidInjector
  abstract fun baseShareActivity(): BaseShareActivity

  @ContributesAndroidInjector
  abstract fun videoPlayerActivity(): VideoPlayerActivity

  @ContributesAndroidInjector
  abstract fun videoVKActivity(): VideoVKActivity

  @ContributesAndroidInjector
  abstract fun loyaltyIntroActivity(): LoyaltyIntroActivity
}

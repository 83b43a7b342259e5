/*
 * Registers Dagger Android injectors for the app's activities, so each listed activity can have
 * its fields injected after the framework creates it. Each abstract method makes Dagger generate a
 * subcomponent for its return type; an activity missing from this list gets no injector here.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DesignModule {
  /**
   * DesignActivity comes from the ui.common package, while the rest are in ui.activity. Each still
   * needs its own entry, because injectors are generated per declared type.
   */
  @ContributesAndroidInjector
  abstract fun designActivity(): DesignActivity

  @ContributesAndroidInjector
  abstract fun startActivity(): StartActivity

  @ContributesAndroidInjector
  abstract fun clubListActivity(): ClubListActivity

  @ContributesAndroidInjector
  abstract fun personalTrainingActivity(): PersonalTrainingActivity

  @ContributesAndroidInjector
  abstract fun groupScheduleActivity(): GroupScheduleActivity

  @ContributesAndroidInjector
  abstract fun achievementsActivity(): AchievementsActivity

  @ContributesAndroidInjector
  abstract fun newsActivity(): NewsActivity

  @ContributesAndroidInjector
  abstract fun scheduleFilterActivity(): ScheduleFilterActivity
}

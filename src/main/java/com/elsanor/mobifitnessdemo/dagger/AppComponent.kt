/*
 * The application's root singleton graph, built from the listed modules; inject(application) sets
 * MobiFitnessApplication's injected members, and the abstract Builder inherits
 * AndroidInjector.Builder, whose create(app) seeds the application instance and then builds the
 * component.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
      AndroidSupportInjectionModule::class,
      AppModule::class,
      LogicModule::class,
      PresenterModule::class,
      IntegrationModule::class,
      ActivityModule::class,
      FragmentV4Module::class,
      DesignModule::class,
      AndroidModule::class
    ]
)
interface AppComponent : AndroidInjector<MobiFitnessApplication> {
  override fun inject(application: MobiFitnessApplication)

  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<MobiFitnessApplication>()
}

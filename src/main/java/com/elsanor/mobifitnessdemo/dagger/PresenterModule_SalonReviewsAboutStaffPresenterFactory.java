/*
 * Supplies SalonStaffCommentsPresenter instances. The factory and its static method are named
 * after the module method salonReviewsAboutStaffPresenter, not after the presenter type they
 * return. get() resolves an AccountLogic and a SalonStaffCommentDataSource from the stored
 * providers. It then calls the module through the static method, which guards against null. A
 * fresh module call happens on every get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_SalonReviewsAboutStaffPresenterFactory implements Factory<SalonStaffCommentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider;

  public PresenterModule_SalonReviewsAboutStaffPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.staffCommentDataSourceProvider = staffCommentDataSourceProvider;
  }

  @Override
  public SalonStaffCommentsPresenter get() {
    // The account provider is read before the comment data source provider. A provider that is
    // itself null causes a NullPointerException at this point.
    return salonReviewsAboutStaffPresenter(module, accountLogicProvider.get(), staffCommentDataSourceProvider.get());
  }

  public static PresenterModule_SalonReviewsAboutStaffPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    return new PresenterModule_SalonReviewsAboutStaffPresenterFactory(module, accountLogicProvider, staffCommentDataSourceProvider);
  }

  public static SalonStaffCommentsPresenter salonReviewsAboutStaffPresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonStaffCommentDataSource staffCommentDataSource) {
    // Callers that already hold both dependencies can call this directly and skip the providers.
    // The result still passes the non-null check.
    return Preconditions.checkNotNullFromProvides(instance.salonReviewsAboutStaffPresenter(accountLogic, staffCommentDataSource));
  }
}

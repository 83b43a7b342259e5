/*
 * Turns a loaded schedule item into group reservation arguments and passes them to the view.
 * onNext runs the base handling first, then collects the club id, item id, workout id, real date
 * and a trainer id. It builds the arguments with the group factory and delivers them through the
 * presenter's view-action runner, where delivery is dropped if the view is null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.database.Trainer;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto;
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView;

import java.util.List;

import org.joda.time.DateTime;

public final class ScheduleItemPresenterImplPrepareReserveDataClosure
        extends BaseAppPresenter<ScheduleItemView>.PresenterRxObserver<ScheduleItem> {
    public final ScheduleItemPresenterImpl presenter;

    public ScheduleItemPresenterImplPrepareReserveDataClosure(ScheduleItemPresenterImpl presenter) {
        // The base observer is an inner class, so it must be bound to its enclosing presenter
        // instance before the field can be set.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ScheduleItem scheduleItem) {
        super.onNext(scheduleItem);
        long clubId = scheduleItem.getClub().getId();
        String scheduleItemId = scheduleItem.getId();
        String workoutId = scheduleItem.getWorkout().getId();
        DateTime date = scheduleItem.getRealDate();
        // Prefer the first trainer's id, fall back to the single trainer
        String trainerId = null;
        List<Trainer> trainers = scheduleItem.getTrainers();
        if (trainers != null && !trainers.isEmpty()) {
            Trainer firstTrainer = trainers.get(0);
            if (firstTrainer != null) {
                trainerId = firstTrainer.getId();
            }
        }
        // Reached when the list is null or empty, or when its first entry is null or has a null
        // id; the fallback may still leave trainerId null.
        if (trainerId == null) {
            Trainer trainer = scheduleItem.getTrainer();
            trainerId = trainer != null ? trainer.getId() : null;
        }
        ClubReserveArgsDto reserveArgs = ClubReserveArgsDto.Companion.group(clubId, scheduleItemId, workoutId, date, trainerId);
        presenter.runViewAction(() -> {
            ScheduleItemView view = presenter.getView();
            if (view != null) {
                view.onReserveDataPrepared(reserveArgs);
            }
        });
    }

}

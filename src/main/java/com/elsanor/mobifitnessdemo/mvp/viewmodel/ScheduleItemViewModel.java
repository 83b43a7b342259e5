/*
 * Holds the display data for one schedule entry as mutable fields with plain getters and setters,
 * and no logic, validation or copying. Only the source id is set at construction. Every other
 * field keeps its Java default (null, false or 0) until a setter runs, so code reading it must
 * allow for values that were never filled in.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel;

import org.joda.time.DateTime;

public class ScheduleItemViewModel {
    /**
     * sourceId and time share one line but are separate fields. sourceId is the one value the
     * constructor requires, and its setter can still replace it later.
     */
    private String sourceId; private String time;
    private String title;
    private long clubId;
    private String clubTitle;
    private String room;
    private String trainer;
    /**
     * The boolean flags below are independent of one another. Nothing here stops, for example,
     * isNew and isPopular from being true together, and each starts as false.
     */
    private boolean isNew;
    private String change;
    private boolean isChangeIconShown;
    /**
     * This is a plain int, so an unset change color reads as 0 rather than null.
     */
    private int changeColor;
    private boolean isCommercial;
    private boolean isPreEntry;
    private boolean isTrial;
    private boolean isPopular;
    private boolean isFavorite;
    /**
     * favouriteColor and lineColor are boxed Integers, so unlike the int colors they can be null.
     * Unboxing an unset one into an int throws NullPointerException.
     */
    private Integer favouriteColor;
    private Integer lineColor;
    private boolean showAddFavourites;
    /**
     * addFavoriteIcon and addFavoriteIconColor are ints and read 0 when never set.
     */
    private int addFavoriteIcon;
    private int addFavoriteIconColor;
    private String clubAddress;
    private String workoutTitle;
    /**
     * startTime and endTime are stored as given. This class neither checks that the end follows
     * the start nor ties either value to the time string.
     */
    private DateTime startTime;
    private DateTime endTime;

    public ScheduleItemViewModel(String sourceId){
        this.sourceId = sourceId;
    }
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getClubTitle() {
        return clubTitle;
    }

    public void setClubTitle(String clubTitle) {
        this.clubTitle = clubTitle;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTrainer() {
        return trainer;
    }

    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public boolean isChangeIconShown() {
        return isChangeIconShown;
    }

    public void setChangeIconShown(boolean changeIconShown) {
        isChangeIconShown = changeIconShown;
    }

    public int getChangeColor() {
        return changeColor;
    }

    public void setChangeColor(int changeColor) {
        this.changeColor = changeColor;
    }

    public boolean isCommercial() {
        return isCommercial;
    }

    public void setCommercial(boolean commercial) {
        isCommercial = commercial;
    }

    public boolean isPreEntry() {
        return isPreEntry;
    }

    public void setPreEntry(boolean preEntry) {
        isPreEntry = preEntry;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public Integer getFavouriteColor() {
        return favouriteColor;
    }

    /**
     * The setter is spelled setFavoriteColor while the getter is getFavouriteColor. Both use the
     * favouriteColor field, so a value set here is what getFavouriteColor returns, including null.
     */
    public void setFavoriteColor(Integer color) {
        this.favouriteColor = color;
    }

    public boolean isShowAddFavourites() {
        return showAddFavourites;
    }

    /**
     * Only stores the flag. It is set independently of isFavorite and of the icon fields.
     */
    public void setShowAddFavourites(boolean showAddFavourites) {
        this.showAddFavourites = showAddFavourites;
    }

    public int getAddFavoriteIcon() {
        return addFavoriteIcon;
    }

    public void setAddFavoriteIcon(int addFavoriteIcon) {
        this.addFavoriteIcon = addFavoriteIcon;
    }

    public int getAddFavoriteIconColor() {
        return addFavoriteIconColor;
    }

    public void setAddFavoriteIconColor(int addFavoriteIconColor) {
        this.addFavoriteIconColor = addFavoriteIconColor;
    }

    public Integer getLineColor() {
        return lineColor;
    }

    public void setLineColor(Integer lineColor) {
        this.lineColor = lineColor;
    }

    public String getClubAddress() {
        return clubAddress;
    }

    public void setClubAddress(String clubAddress) {
        this.clubAddress = clubAddress;
    }

    public String getWorkoutTitle() {
        return workoutTitle;
    }

    public void setWorkoutTitle(String workoutTitle) {
        this.workoutTitle = workoutTitle;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }
}

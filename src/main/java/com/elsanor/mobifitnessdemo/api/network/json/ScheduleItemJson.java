/*
 * Gson model of one schedule entry. Its three date strings are private and are returned as epoch
 * milliseconds by parsing them with TimeUtils.fromServerDateTime on every call. Several JSON keys
 * are renamed, including "new", which is a Java keyword.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.google.gson.annotations.SerializedName;
import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import java.util.List;

public class ScheduleItemJson {

    public String id;
    public long clubId;
    private String datetime;
    @SerializedName("length") public Integer duration;
    @SerializedName("level") public LevelJson level;
    @SerializedName("activity") public WorkoutJson workout;
    @SerializedName("hook") public HookJson hook;
    @SerializedName("age") public AgeJson age;
    @SerializedName("new") public boolean isNew;
    public Boolean reserved;
    public Boolean temporarilyReserved;
    public TrainerJson trainer;
    public List<TrainerJson> trainers;
    public String note;
    public String title;
    public Integer availableSlots;
    public Integer totalSlots;
    public Float cost;
    public String type;
    @SerializedName("waitingList") public ScheduleWaitingListJson waitingList;
    /**
     * The initialiser keeps ScheduleItem.DEFAULT_SUB_ID when the key is absent, because Gson only
     * overwrites fields present in the JSON.
     */
    public Long subscriptionId = ScheduleItem.DEFAULT_SUB_ID;
    public RoomJson room;
    public GroupJson group;
    public boolean commercial;
    public boolean preEntry;
    public boolean popular;
    public boolean firstFree;

    public ScheduleChangeJson change;

    /**
     * beginDate and endDate hold the pre-entry start and end, which are read through
     * getPreEntryStartDate and getPreEntryEndDate.
     */
    @SerializedName("beginDate") private String preEntryStartDate;
    @SerializedName("endDate") private String preEntryEndDate;

    public long getDate() {
        return TimeUtils.fromServerDateTime(datetime).getMillis();
    }

    public long getPreEntryStartDate() {
        return TimeUtils.fromServerDateTime(preEntryStartDate).getMillis();
    }

    public long getPreEntryEndDate() {
        return TimeUtils.fromServerDateTime(preEntryEndDate).getMillis();
    }
}

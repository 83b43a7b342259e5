/*
 * Persists one scheduled class session through ORMLite. The row stores the planned start as epoch
 * millis, a separate actual start that follows reschedules, and links to trainer, workout, club
 * and room rows. Time getters turn these millis into DateTime values in one of two ways: through
 * TimeUtils into the device zone, or through getClubTime into the club's zone, so the "Real"
 * getters need club to be set. setChange derives canceled and actualDate from date, so date must
 * already be set when it is called. Hook and waiting-record objects are kept as flat columns and
 * rebuilt lazily by their getters.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemType;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleWaitingRecord;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@DatabaseTable
public class ScheduleItem {

    /**
     * Column names that match the field names. COLUMN_WORKOUT and COLUMN_CLUB carry the "_id"
     * suffix that ORMLite gives foreign-key columns by default.
     */
    public static final String COLUMN_SUB_ID = "subscriptionId";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_WEEK = "week";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_ACTUAL_DATE = "actualDate";
    public static final String COLUMN_PRE_ENTRY_START = "preEntryStartDate";
    public static final String COLUMN_NOTIFY_PRE_ENTRY = "notifyPreEntryStarted";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_WORKOUT = "workout_id";
    public static final String COLUMN_CLUB = "club_id";

    public static final String COLUMN_IS_PRE_ENTRY = "preEntry";
    public static final String COLUMN_USER_ITEM = "userItem";
    public static final String COLUMN_IS_IN_MAIN_LIST = "inMainList";
    public static final String COLUMN_CANCELED = "canceled";

    /**
     * Sentinel meaning "no subscription". subscriptionId starts at this value, and isSubscribed
     * compares against it.
     */
    public static final Long DEFAULT_SUB_ID = -1L;


    /**
     * Primary key. equals and hashCode depend only on it, so it must be non-null before items are
     * compared or put into hash-based collections.
     */
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private Long subscriptionId = DEFAULT_SUB_ID;
    /**
     * foreignAutoRefresh makes ORMLite load the referenced row whenever this item is read, so
     * trainer, workout, club and room come back filled in rather than holding only their ids.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Trainer trainer;
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Workout workout;
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Club club;
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Room room;
    @DatabaseField(useGetSet = true)
    private Float price;


    /**
     * Length in minutes; getEndTime multiplies it by 60000 to get milliseconds.
     */
    @DatabaseField
    private int duration;
    @DatabaseField(useGetSet = true)
    private int week;
    @DatabaseField(useGetSet = true)
    private int year;
    /**
     * Planned start as epoch millis. It is not moved by a reschedule; actualDate carries the moved
     * time.
     */
    @DatabaseField(useGetSet = true)
    private long date;
    @DatabaseField(useGetSet = true)
    private String note;
    @DatabaseField(useGetSet = true)
    private Integer totalSlots;
    @DatabaseField(useGetSet = true)
    private Integer availableSlots;
    /**
     * Start time after any reschedule. setChange sets it to the change's date for RESCHEDULED and
     * to date otherwise, and it is also persisted in its own column.
     */
    @DatabaseField(useGetSet = true)
    private long actualDate;
    @DatabaseField
    private boolean userItem;
    @DatabaseField
    private boolean inMainList;
    @DatabaseField
    private boolean preEntry;
    @DatabaseField
    private boolean reserved;
    @DatabaseField
    private boolean temporarilyReserved;
    /**
     * Defaults to "group". isGroup and isPersonal compare against the literal strings "group" and
     * "personal".
     */
    @DatabaseField(useGetSet = true)
    private String type = "group";
    @DatabaseField
    private boolean firstFree;
    @DatabaseField
    private boolean popular;
    @DatabaseField
    private boolean commercial;
    @DatabaseField
    private boolean isNew;
    /**
     * Without useGetSet, ORMLite writes this field directly on load and does not call setChange,
     * so after a read canceled and actualDate come from their own stored columns.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ScheduleChange change;
    @DatabaseField(useGetSet = true)
    private String level;
    @DatabaseField(useGetSet = true)
    private String age;
    @DatabaseField
    private boolean canceled;

    /**
     * Status and message of the hook, stored so the hook can be rebuilt after a database read.
     */
    @DatabaseField
    private String hookStatus;

    @DatabaseField
    private String hookMessage;

    /**
     * Not persisted. getHook caches the object it rebuilds here from hookStatus and hookMessage.
     */
    private HookDto hook;

    /**
     * These three columns keep the parts of scheduleWaitingRecord, which is itself not persisted,
     * so getScheduleWaitingRecord can rebuild it.
     */
    @DatabaseField
    private Boolean scheduleWaitingEnabled;
    @DatabaseField
    private String scheduleWaitingRecordId;
    @DatabaseField
    private String scheduleWaitingRecordComment;
    private ScheduleWaitingRecord scheduleWaitingRecord;

    /**
     * Not persisted. Only getTrainersNames reads it.
     */
    private List<Trainer> trainers;

    @DatabaseField
    private long preEntryStartDate;
    /**
     * A value of 0 or less means pre-entry has no end, as isPreEntryTimeLimited shows.
     */
    @DatabaseField
    private long preEntryEndDate;


    @DatabaseField
    private boolean notifyPreEntryStarted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getActualDate() {
        return actualDate;
    }

    public void setActualDate(long actualDate) {
        this.actualDate = actualDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Trainer getTrainer() {
        return trainer;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public Workout getWorkout() {
        return workout;
    }

    public void setWorkout(Workout workout) {
        this.workout = workout;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Uses the planned date, not actualDate. For example, a start of 0 with a 45-minute duration
     * ends at 0 + 45 * 60000 = 2,700,000 ms.
     */
    private long getEndTime() {
        return getDate() + getDuration() * 60000L;
    }

    public ScheduleChange getChange() {
        return change;
    }

    public void setChange(ScheduleChange change) {
        this.change = change;
        // Passing null clears canceled and resets actualDate to date. Any change type other than
        // CANCELED or RESCHEDULED also leaves actualDate equal to date.
        this.canceled = change != null && change.getType() == ScheduleChangeType.CANCELED;
        this.actualDate = change != null && change.getType() == ScheduleChangeType.RESCHEDULED ? change.getDate() : date;
    }

    public Long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public boolean isUserItem() {
        return userItem;
    }

    public void setUserItem(boolean userItem) {
        this.userItem = userItem;
    }

    public boolean isInMainList() {
        return inMainList;
    }

    public void setInMainList(boolean inMainList) {
        this.inMainList = inMainList;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isCommercial() {
        return commercial;
    }

    public void setCommercial(boolean commercial) {
        this.commercial = commercial;
    }

    public boolean isPreEntry() {
        return preEntry;
    }

    public void setPreEntry(boolean preEntry) {
        this.preEntry = preEntry;
    }

    public boolean isFirstFree() {
        return firstFree;
    }

    public void setFirstFree(boolean firstFree) {
        this.firstFree = firstFree;
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public String getWorkoutName() {
        // Requires workout to be non-null.
        return getWorkout().getTitle();
    }

    public DateTime getDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(date);
    }

    public DateTime getEndTimeInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(getEndTime());
    }

    public DateTime getDateAccountingForChangeInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(actualDate);
    }

    public DateTime getRealDate() {
        return getClubTime(date);
    }

    public DateTime getRealDateAccountingForChange() {
        return getClubTime(actualDate);
    }

    public DateTime getRealEndTime() {
        return getClubTime(getEndTime());
    }

    /**
     * Reads the millis as wall-clock fields in UTC, then keeps those same fields in the club's
     * zone. For example, 10:00 UTC becomes 10:00 in the club's zone, which is a different instant.
     * Requires club and its zone to be present.
     */
    private DateTime getClubTime(long time) {
        return new DateTime(time, DateTimeZone.UTC).withZoneRetainFields(club.getDateTimeZone());
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPreEntryStartDate(long startDate) {
        this.preEntryStartDate = startDate;
    }

    public void setPreEntryEndDate(long endDate) {
        this.preEntryEndDate = endDate;
    }

    public DateTime getPreEntryStartDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(preEntryStartDate);
    }

    public DateTime getPreEntryRealStartDate() {
        return getClubTime(preEntryStartDate);
    }

    public DateTime getPreEntryRealEndDate() {
        return getClubTime(preEntryEndDate);
    }

    public boolean shouldNotifyPreEntryStarted() {
        return notifyPreEntryStarted;
    }

    public void setNotifyPreEntryStarted(boolean notifyPreEntryStarted) {
        this.notifyPreEntryStarted = notifyPreEntryStarted;
    }

    public boolean isPreEntryTimeLimited() {
        // True only for a positive end date. The default of 0 counts as unlimited.
        return preEntryEndDate > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleItem that = (ScheduleItem) o;
        // Compares by id alone, so two loads of the same session are equal even if their slots or
        // status differ.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Integer getTotalSlots() {
        return totalSlots;
    }

    public void setTotalSlots(Integer totalSlots) {
        this.totalSlots = totalSlots;
    }

    public Integer getAvailableSlots() {
        return availableSlots;
    }

    public void setAvailableSlots(Integer availableSlots) {
        this.availableSlots = availableSlots;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public boolean isTemporarilyReserved() {
        return temporarilyReserved;
    }

    public void setTemporarilyReserved(boolean temporarilyReserved) {
        this.temporarilyReserved = temporarilyReserved;
    }

    public List<Trainer> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<Trainer> trainers) {
        this.trainers = trainers;
    }

    public String getTrainersNames() {
        // A null or empty list gives an empty string.
        if (trainers == null || trainers.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The first name is written without a separator and each later one is prefixed with ", ".
        // For example, trainers A and B give "A, B".
        sb.append(trainers.get(0).getName());
        for (int i = 1; i < trainers.size(); i++) {
            sb.append(", ");
            sb.append(trainers.get(i).getName());
        }
        return sb.toString();
    }

    public boolean isSubscribed() {
        // True for any value other than -1, including null, because -1L.equals(null) is false.
        return !DEFAULT_SUB_ID.equals(subscriptionId);
    }

    @Override
    public String toString() {
        return "ScheduleItem{" +
                "id=" + id +
                ", year=" + year +
                ", week=" + week +
                ", date=" + date +
                ", type=" + type +
                ", userItem=" + userItem +
                ", isInMainList=" + isInMainList() +
                ", reserved=" + reserved +
                ", temporarilyReserved=" + temporarilyReserved +
                ", availableSlots=" + availableSlots +
                '}';
    }

    @ScheduleItemType
    public String getType() {
        return type;
    }

    public void setType(@ScheduleItemType String type) {
        this.type = type;
    }

    public boolean isGroup() {
        return "group".equals(type);
    }

    public boolean isPersonal() {
        return "personal".equals(type);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isPreEntryEnded() {
        // An unlimited pre-entry never counts as ended. Otherwise it ends once the club-zone end
        // time is in the past.
        return isPreEntryTimeLimited() && getPreEntryRealEndDate().isBeforeNow();
    }

    public boolean isPreEntryStartsLater() {
        return getPreEntryRealStartDate().isAfterNow();
    }

    public boolean isPreEntryRunning() {
        // Running means the pre-entry flag is set, the club-zone start is not in the future, and
        // the end has not passed.
        return isPreEntry() && !isPreEntryStartsLater() && !isPreEntryEnded();
    }

    public boolean isCancellationAvailable(Integer cancellationTimeout) {
        // Cancellation is open while the actual start, minus the timeout in hours, is still ahead.
        // For example, an 18:00 start with a timeout of 3 allows cancelling until 15:00. A null
        // timeout always gives false.
        return cancellationTimeout != null && getRealDateAccountingForChange().minusHours(cancellationTimeout).isAfterNow();
    }

    /**
     * hook must be non-null. Its status and message are copied into the persisted columns so that
     * getHook can restore it after a reload.
     */
    public void setHook(HookDto hook) {
        this.hook = hook;
        this.hookStatus = hook.getStatus();
        this.hookMessage = hook.getMessage();
    }

    public HookDto getHook() {
        // Rebuilds the hook only when a non-empty message was stored. The rebuilt value is cached
        // so later calls reuse it.
        if(hook == null && hookMessage != null && !hookMessage.isEmpty()){
            hook = HookDto.Companion.create(hookStatus, hookMessage);
        }
        // Returns the shared EMPTY value instead of null.
        return hook == null ? HookDto.Companion.getEMPTY() : hook;
    }

    /**
     * scheduleWaitingRecord must be non-null. Its id, comment and enabled flag are copied into
     * persisted columns.
     */
    public void setScheduleWaitingRecord(ScheduleWaitingRecord scheduleWaitingRecord) {
        this.scheduleWaitingRecord = scheduleWaitingRecord;
        this.scheduleWaitingRecordId = scheduleWaitingRecord.getId();
        this.scheduleWaitingRecordComment = scheduleWaitingRecord.getComment();
        this.scheduleWaitingEnabled = scheduleWaitingRecord.getEnabled();
    }

    public ScheduleWaitingRecord getScheduleWaitingRecord() {
        // Rebuilds the record only when both enabled and id were stored; a null comment is passed
        // through as it is.
        if (this.scheduleWaitingRecord == null && scheduleWaitingEnabled != null && scheduleWaitingRecordId != null) {
            this.scheduleWaitingRecord = ScheduleWaitingRecord.Companion.create(scheduleWaitingRecordId,
                    scheduleWaitingRecordComment,
                    scheduleWaitingEnabled);
        }
        // Falls back to EMPTY so callers never receive null.
        return this.scheduleWaitingRecord == null ? ScheduleWaitingRecord.Companion.getEMPTY() : this.scheduleWaitingRecord;
    }
}

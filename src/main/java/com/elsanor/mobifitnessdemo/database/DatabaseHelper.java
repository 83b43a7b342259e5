/*
 * Owns the app's single SQLite database through OrmLite: it creates a table for every data class
 * on first run, migrates the schema when the version rises and hands out per-entity DAOs. A
 * process-wide instance comes from getInstance. Many DAO getters memoize their DAO in a volatile
 * field and switch its object cache on or off, and close drops those memos. On upgrade, the tables
 * in the id-affected set are rebuilt for databases older than version 27. Then every data class is
 * patched column by column, missing tables are created and four tables are emptied.
 */
package com.elsanor.mobifitnessdemo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.utils.LogHelper;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Because this extends the OrmLite SQLite open helper, Android calls onCreate when the file is new
 * and onUpgrade when its stored version is below DATABASE_VERSION.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "mobifitness.db";

    /**
     * Raising this number makes the next open run onUpgrade with the old number; the migration
     * keys only on whether that old number is below 27.
     */
    private static final int DATABASE_VERSION = 65;

    /**
     * Process-wide instance, created and read under the lock of the synchronized getInstance
     * overloads.
     */
    private static DatabaseHelper sInstance;

    /**
     * Tables that are dropped and rebuilt, losing their rows, when upgrading from a version below
     * 27; every entry here also appears in DATA_CLASSES.
     */
    private static final Set<Class<?>> ID_EFFECTED_CLASSES = new HashSet<>(Arrays.asList(
            ClubTrainer.class,
            ClubTrainerClubChain.class,
            Trainer.class,
            Group.class,
            Room.class,
            Workout.class,
            ScheduleItem.class,
            ScheduleChange.class,
            Etag.class,
            PersonalScheduleItem.class,
            TrainerClubChain.class,
            TrainerWorkoutTypeChain.class,
            NomenclatureType.class,
            Nomenclature.class,
            NomenclatureClubChain.class,
            NomenclatureSkuChain.class,
            Sku.class,
            TrainerScheduleChain.class,
            WorkoutType.class,
            WorkoutTypesGroup.class
    ));

    /**
     * Every table the helper creates and migrates; a new entity class must be listed here to get a
     * table on fresh installs and new columns on upgrade. autoUpgrade uses each class's simple
     * name as the table name in its ALTER statements.
     */
    private static final Set<Class<?>> DATA_CLASSES = new HashSet<>(Arrays.asList(
            Trainer.class,
            Club.class,
            ClubTrainer.class,
            ClubTrainerClubChain.class,
            Group.class,
            Room.class,
            News.class,
            NewsClubChain.class,
            Workout.class,
            ScheduleItem.class,
            ScheduleChange.class,
            Photo.class,
            Promo.class,
            Etag.class,
            SerializedModel.class,
            PersonalScheduleItem.class,
            PointsHistory.class,
            PointsInfo.class,
            Weight.class,
            UserNotificationModel.class,
            Video.class,
            VideoClubChain.class,
            TrainerClubChain.class,
            TrainerWorkoutTypeChain.class,
            NomenclatureType.class,
            Nomenclature.class,
            NomenclatureClubChain.class,
            NomenclatureSkuChain.class,
            Sku.class,
            TrainerScheduleChain.class,
            WorkoutType.class,
            WorkoutTypesGroup.class,
            DepositHistoryItem.class,
            HistoryEventRating.class,
            ScheduleFilterRelation.class,
            Country.class,
            Currency.class
    ));

    /**
     * Memoized DAOs, volatile so that a DAO stored by one thread is seen by others; getters fill
     * them lazily and close resets most of them to null.
     */
    private volatile RuntimeExceptionDao<Trainer, String> mTrainerDao = null;
    private volatile RuntimeExceptionDao<Club, Long> mClubDao = null;
    private volatile RuntimeExceptionDao<ClubTrainer, String> mClubTrainerDao = null;
    private volatile RuntimeExceptionDao<ClubTrainerClubChain, Long> mClubTrainerClubDao = null;
    private volatile RuntimeExceptionDao<Group, String> mGroupDao = null;
    private volatile RuntimeExceptionDao<Room, String> mRoomDao = null;
    private volatile RuntimeExceptionDao<News, Long> mNewsDao = null;
    private volatile RuntimeExceptionDao<NewsClubChain, Long> mNewsClubChainDao = null;
    private volatile RuntimeExceptionDao<Workout, String> mWorkoutDao = null;
    private volatile RuntimeExceptionDao<ScheduleItem, String> mScheduleItemDao = null;
    private volatile RuntimeExceptionDao<ScheduleChange, String> mScheduleChangeDao = null;
    private volatile RuntimeExceptionDao<Photo, Long> mPhotosDao = null;
    private volatile RuntimeExceptionDao<Promo, Integer> mPromoDao = null;
    private volatile RuntimeExceptionDao<Etag, String> mEtagDao = null;
    private volatile RuntimeExceptionDao<SerializedModel, Long> mSerializedModelDao = null;
    private volatile RuntimeExceptionDao<PersonalScheduleItem, Long> mPersonalScheduleDao = null;
    private volatile RuntimeExceptionDao<PointsHistory, Long> mPointsHistoryDao = null;
    private volatile RuntimeExceptionDao<PointsInfo, Long> mPointsInfoDao = null;
    private volatile RuntimeExceptionDao<TrainerWorkoutTypeChain, String> mTrainerWorkoutTypeDao = null;
    private volatile RuntimeExceptionDao<NomenclatureType, String> mNomenclatureTypeDao = null;
    private volatile RuntimeExceptionDao<Nomenclature, String> mNomenclatureDao = null;
    private volatile RuntimeExceptionDao<Sku, String> mSkuDao = null;
    private volatile RuntimeExceptionDao<NomenclatureClubChain, String> mNomeClubChainDao = null;
    private volatile RuntimeExceptionDao<NomenclatureSkuChain, String> mNomeSkuChainDao = null;
    private volatile RuntimeExceptionDao<TrainerScheduleChain, String> mTrainerScheduleChainDao = null;
    private volatile RuntimeExceptionDao<WorkoutType, String> mWorkoutTypeDao = null;
    private volatile RuntimeExceptionDao<WorkoutTypesGroup, String> mWorkoutTypesGroupDao = null;
    private volatile RuntimeExceptionDao<DepositHistoryItem, String> mDepositHistoryDao = null;
    private volatile RuntimeExceptionDao<HistoryEventRating, String> mHistoryEventRatingDao = null;
    private volatile RuntimeExceptionDao<ScheduleFilterRelation, Long> mScheduleFilterRelationDao = null;
    private volatile RuntimeExceptionDao<Country, String> mCountryDao = null;
    private volatile RuntimeExceptionDao<Currency, String> mCurrencyDao = null;

    /**
     * Keeping only the application context means the static instance does not hold on to an
     * Activity; R.raw.ormlite_config is the OrmLite table config resource handed to the base
     * helper.
     */
    public DatabaseHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
    }

    /**
     * Lazily builds the shared helper from the application singleton; the static synchronized lock
     * stops two threads from creating separate helpers.
     */
    public synchronized static DatabaseHelper getInstance() {
        if(sInstance == null) {
            sInstance = new DatabaseHelper(MobiFitnessApplication.getInstance());
        }

        return sInstance;
    }

    /**
     * The given context is used only when no instance exists yet; later calls ignore it and return
     * the existing helper.
     */
    public synchronized static DatabaseHelper getInstance(Context context) {
        if(sInstance == null) {
            sInstance = new DatabaseHelper(context);
        }
        return sInstance;
    }

    /**
     * Runs once for a new database file and creates a table for each class in DATA_CLASSES.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for(Class<?> clazz : DATA_CLASSES) {
                TableUtils.createTable(connectionSource, clazz);
            }
        } catch(SQLException e) {
            LogHelper.e(DatabaseHelper.class.getSimpleName(), "Can't create database", e);
            // The SQL failure is logged and rethrown unchecked, so it propagates to whoever opened
            // the database.
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps run in this order: the pre-27 rebuild, the column and table patch in autoUpgrade, then
     * emptying four tables. The last two steps run on every upgrade, whatever the old version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        // Example: upgrading from 20 drops the 20 id-affected tables and recreates them empty, and
        // autoUpgrade's ALTERs for columns they already have then fail and are logged.
        if(oldVersion < 27) {
            try {
                for(Class<?> clazz : ID_EFFECTED_CLASSES) {
                    // All drops finish before any create; the true flag makes dropTable ignore
                    // errors such as a table that does not exist.
                    TableUtils.dropTable(connectionSource, clazz, true);
                }

                for(Class<?> clazz : ID_EFFECTED_CLASSES) {
                    TableUtils.createTable(connectionSource, clazz);
                }
            } catch(SQLException e) {
                // A failure here is only printed, so the upgrade still goes on to autoUpgrade.
                e.printStackTrace();
            }
        }

        // Runs for every old version and adds columns for fields that are missing from the stored
        // tables.
        autoUpgrade(database);

        // These four tables and their DAO object caches are emptied on every upgrade, so each
        // starts with no rows afterwards.
        clear(Etag.class);
        clear(Group.class);
        clear(Room.class);
        clear(NewsClubChain.class);
    }

    /**
     * Brings existing tables up to the current entity classes without a versioned script. It tries
     * to add every eligible field as a column, lets SQLite reject the ones that already exist,
     * then creates any tables that are still missing. Columns are only ever added, never removed
     * or retyped.
     */
    private void autoUpgrade(SQLiteDatabase db) {
        // Maps a Java field type to a SQLite column type; each primitive and its boxed class map
        // alike, and booleans are stored as INTEGER.
        Map<Class<?>, String> dbTypeMapping = new HashMap<>();

        dbTypeMapping.put(Byte.TYPE, "INTEGER");
        dbTypeMapping.put(Short.TYPE, "INTEGER");
        dbTypeMapping.put(Integer.TYPE, "INTEGER");
        dbTypeMapping.put(Long.TYPE, "INTEGER");
        dbTypeMapping.put(Float.TYPE, "REAL");
        dbTypeMapping.put(Double.TYPE, "REAL");
        dbTypeMapping.put(Character.TYPE, "TEXT");
        dbTypeMapping.put(Boolean.TYPE, "INTEGER");

        dbTypeMapping.put(Byte.class, "INTEGER");
        dbTypeMapping.put(Short.class, "INTEGER");
        dbTypeMapping.put(Integer.class, "INTEGER");
        dbTypeMapping.put(Long.class, "INTEGER");
        dbTypeMapping.put(Float.class, "REAL");
        dbTypeMapping.put(Double.class, "REAL");
        dbTypeMapping.put(Boolean.class, "INTEGER");

        dbTypeMapping.put(String.class, "TEXT");

        for(Class<?> clazz : DATA_CLASSES) {
            // The table name is the class's simple name, for example ClubTrainer; SQLite matches
            // table names without regard to case.
            String tableName = clazz.getSimpleName();
            // getDeclaredFields lists only the fields declared on the class itself, not inherited
            // ones, and includes fields with or without @DatabaseField.
            for(Field field : clazz.getDeclaredFields()) {
                if(fieldWithRightModifiers(field)) {
                    String name = field.getName();
                    // For ClubTrainer, rating (float) maps to REAL and canTrainGroups (boolean) to
                    // INTEGER.
                    String sqlType = dbTypeMapping.get(field.getType());
                    if(sqlType == null) {
                        // Any type missing from the map, such as a Date or an enum field, falls
                        // back to INTEGER.
                        sqlType = "INTEGER";
                    }

                    // Example: ALTER TABLE ClubTrainer ADD COLUMN rating REAL.
                    String alterSql =
                            "ALTER TABLE " + tableName + " ADD COLUMN " + name + " " +
                                    sqlType;
                    try {
                        db.execSQL(alterSql);
                    } catch(Exception e) {
                        LogHelper.printStackTrace(e);
                    }
                }
            }
        }

        // Creates the tables for classes that have no table yet; for a table that already exists
        // createTable throws, and the error is only logged.
        for(Class<?> clazz : DATA_CLASSES) {
            try {
                TableUtils.createTable(connectionSource, clazz);
            } catch(SQLException e) {
                LogHelper.printStackTrace(e);
            }
        }
    }

    /**
     * Static fields such as the COLUMN_ constants and final fields are skipped; every other
     * declared field is treated as a column.
     */
    private boolean fieldWithRightModifiers(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers);
    }

    /**
     * Deletes every row of the entity's table, then clears its DAO's object cache so objects
     * cached for the deleted rows are not handed out afterwards. Fetching the DAO here turns its
     * object cache on. An SQL failure is logged and not rethrown.
     */
    public <T> void clear(Class<T> clazz) {
        try {
            LogHelper.i(DatabaseHelper.class.getSimpleName(), "onClearTable " + clazz.getName());
            TableUtils.clearTable(connectionSource, clazz);
            RuntimeExceptionDao<T, Object> dao = getRuntimeExceptionDao(clazz, true);
            dao.clearObjectCache();
        } catch(SQLException e) {
            LogHelper.e(DatabaseHelper.class.getSimpleName(), "Can't clear table " + clazz
                    .getName(), e);
        }
    }

    /**
     * Each memoized getter fetches its DAO on first use, sets the object cache from the flag and
     * keeps the DAO in its field until close; this one has the cache off.
     */
    public RuntimeExceptionDao<HistoryEventRating, String> getHistoryEventRatingDao() {
        if(mHistoryEventRatingDao == null) {
            mHistoryEventRatingDao = getRuntimeExceptionDao(HistoryEventRating.class, false);
        }
        return mHistoryEventRatingDao;
    }

    public RuntimeExceptionDao<ScheduleFilterRelation, Long> getScheduleFilterRelationDao() {
        if(mScheduleFilterRelationDao == null) {
            mScheduleFilterRelationDao = getRuntimeExceptionDao(ScheduleFilterRelation.class, false);
        }
        return mScheduleFilterRelationDao;
    }

    /**
     * With the object cache on, repeated queries for the same id can return the same cached
     * object, so unsaved changes to it are seen by later readers.
     */
    public RuntimeExceptionDao<WorkoutType, String> getWorkoutTypeDao() {
        if(mWorkoutTypeDao == null) {
            mWorkoutTypeDao = getRuntimeExceptionDao(WorkoutType.class, true);
        }
        return mWorkoutTypeDao;
    }

    public RuntimeExceptionDao<WorkoutTypesGroup, String> getWorkoutTypesGroupDao() {
        if(mWorkoutTypesGroupDao == null) {
            mWorkoutTypesGroupDao = getRuntimeExceptionDao(WorkoutTypesGroup.class, true);
        }
        return mWorkoutTypesGroupDao;
    }

    public RuntimeExceptionDao<DepositHistoryItem, String> getDepositHistoryDao() {
        if(mDepositHistoryDao == null) {
            mDepositHistoryDao = getRuntimeExceptionDao(DepositHistoryItem.class, true);
        }
        return mDepositHistoryDao;
    }

    public RuntimeExceptionDao<TrainerScheduleChain, String> getTrainerScheduleChainDao() {
        if(mTrainerScheduleChainDao == null) {
            mTrainerScheduleChainDao = getRuntimeExceptionDao(TrainerScheduleChain.class, false);
        }
        return mTrainerScheduleChainDao;
    }

    /**
     * The trainer, club, club-trainer and link DAOs keep the object cache off, so each query
     * builds fresh objects.
     */
    public RuntimeExceptionDao<Trainer, String> getTrainerDao() {
        if(mTrainerDao == null) {
            mTrainerDao = getRuntimeExceptionDao(Trainer.class, false);
        }
        return mTrainerDao;
    }

    public RuntimeExceptionDao<Club, Long> getClubDao() {
        if(mClubDao == null) {
            mClubDao = getRuntimeExceptionDao(Club.class, false);
        }
        return mClubDao;
    }

    public RuntimeExceptionDao<ClubTrainer, String> getClubTrainerDao() {
        if(mClubTrainerDao == null) {
            mClubTrainerDao = getRuntimeExceptionDao(ClubTrainer.class, false);
        }
        return mClubTrainerDao;
    }

    public RuntimeExceptionDao<ClubTrainerClubChain, Long> getClubTrainerClubChainDao() {
        if(mClubTrainerClubDao == null) {
            mClubTrainerClubDao = getRuntimeExceptionDao(ClubTrainerClubChain.class, false);
        }
        return mClubTrainerClubDao;
    }

    public RuntimeExceptionDao<Group, String> getGroupDao() {
        if(mGroupDao == null) {
            mGroupDao = getRuntimeExceptionDao(Group.class, true);
        }
        return mGroupDao;
    }

    public RuntimeExceptionDao<Room, String> getRoomDao() {
        if(mRoomDao == null) {
            mRoomDao = getRuntimeExceptionDao(Room.class, true);
        }
        return mRoomDao;
    }

    public RuntimeExceptionDao<News, Long> getNewsDao() {
        if(mNewsDao == null) {
            mNewsDao = getRuntimeExceptionDao(News.class, true);
        }
        return mNewsDao;
    }

    public RuntimeExceptionDao<NewsClubChain, Long> getNewsClubChainDao() {
        if(mNewsClubChainDao == null) {
            mNewsClubChainDao = getRuntimeExceptionDao(NewsClubChain.class, true);
        }
        return mNewsClubChainDao;
    }

    public RuntimeExceptionDao<Workout, String> getWorkoutDao() {
        if(mWorkoutDao == null) {
            mWorkoutDao = getRuntimeExceptionDao(Workout.class, true);
        }
        return mWorkoutDao;
    }

    public RuntimeExceptionDao<ScheduleItem, String> getScheduleItemDao() {
        if(mScheduleItemDao == null) {
            mScheduleItemDao = getRuntimeExceptionDao(ScheduleItem.class, false);
        }
        return mScheduleItemDao;
    }

    public RuntimeExceptionDao<ScheduleChange, String> getScheduleChangeDao() {
        if(mScheduleChangeDao == null) {
            mScheduleChangeDao = getRuntimeExceptionDao(ScheduleChange.class, true);
        }
        return mScheduleChangeDao;
    }

    public RuntimeExceptionDao<Photo, Long> getPhotoDao() {
        if(mPhotosDao == null) {
            mPhotosDao = getRuntimeExceptionDao(Photo.class, true);
        }
        return mPhotosDao;
    }

    public RuntimeExceptionDao<Promo, Integer> getPromoDao() {
        if(mPromoDao == null) {
            mPromoDao = getRuntimeExceptionDao(Promo.class, true);
        }
        return mPromoDao;
    }

    public RuntimeExceptionDao<Etag, String> getEtagDao() {
        if(mEtagDao == null) {
            mEtagDao = getRuntimeExceptionDao(Etag.class, true);
        }
        return mEtagDao;
    }

    public RuntimeExceptionDao<SerializedModel, Long> getSerializedModelDao() {
        if(mSerializedModelDao == null) {
            mSerializedModelDao = getRuntimeExceptionDao(SerializedModel.class, true);
        }
        return mSerializedModelDao;
    }

    public RuntimeExceptionDao<PersonalScheduleItem, Long> getPersonalScheduleDao() {
        if(mPersonalScheduleDao == null) {
            mPersonalScheduleDao = getRuntimeExceptionDao(PersonalScheduleItem.class, true);
        }
        return mPersonalScheduleDao;
    }

    public RuntimeExceptionDao<PointsHistory, Long> getPointsHistoryDao() {
        if(mPointsHistoryDao == null) {
            mPointsHistoryDao = getRuntimeExceptionDao(PointsHistory.class, true);
        }
        return mPointsHistoryDao;
    }

    public RuntimeExceptionDao<PointsInfo, Long> getPointsInfoDao() {
        if(mPointsInfoDao == null) {
            mPointsInfoDao = getRuntimeExceptionDao(PointsInfo.class, true);
        }
        return mPointsInfoDao;
    }

    /**
     * Unlike the memoized getters, this one and the next four look up the DAO on every call and
     * apply the cache flag each time.
     */
    public RuntimeExceptionDao<Weight, Long> getWeightDao() {
        return getRuntimeExceptionDao(Weight.class, true);
    }

    public RuntimeExceptionDao<UserNotificationModel, Long> getUserNotificationDao() {
        return getRuntimeExceptionDao(UserNotificationModel.class, true);
    }

    public RuntimeExceptionDao<Video, Long> getVideoDao() {
        return getRuntimeExceptionDao(Video.class, true);
    }

    public RuntimeExceptionDao<VideoClubChain, Long> getVideoClubDao() {
        return getRuntimeExceptionDao(VideoClubChain.class, true);
    }

    public RuntimeExceptionDao<TrainerClubChain, String> getTrainerClubDao() {
        return getRuntimeExceptionDao(TrainerClubChain.class, true);
    }

    public RuntimeExceptionDao<TrainerWorkoutTypeChain, String> getTrainerWorkoutTypeDao() {
        if(mTrainerWorkoutTypeDao == null) {
            mTrainerWorkoutTypeDao = getRuntimeExceptionDao(TrainerWorkoutTypeChain.class, true);
        }
        return mTrainerWorkoutTypeDao;
    }

    public RuntimeExceptionDao<NomenclatureType, String> getNomenclatureTypeDao() {
        if(mNomenclatureTypeDao == null) {
            mNomenclatureTypeDao = getRuntimeExceptionDao(NomenclatureType.class, true);
        }
        return mNomenclatureTypeDao;
    }

    public RuntimeExceptionDao<Nomenclature, String> getNomenclatureDao() {
        if(mNomenclatureDao == null) {
            mNomenclatureDao = getRuntimeExceptionDao(Nomenclature.class, true);
        }
        return mNomenclatureDao;
    }

    public RuntimeExceptionDao<NomenclatureClubChain, String> getNomenclatureClubChainDao() {
        if(mNomeClubChainDao == null) {
            mNomeClubChainDao = getRuntimeExceptionDao(NomenclatureClubChain.class, true);
        }
        return mNomeClubChainDao;
    }

    public RuntimeExceptionDao<NomenclatureSkuChain, String> getNomenclatureSkuChainDao() {
        if(mNomeSkuChainDao == null) {
            mNomeSkuChainDao = getRuntimeExceptionDao(NomenclatureSkuChain.class, true);
        }
        return mNomeSkuChainDao;
    }

    public RuntimeExceptionDao<Sku, String> getSkuDao() {
        if(mSkuDao == null) {
            mSkuDao = getRuntimeExceptionDao(Sku.class, true);
        }
        return mSkuDao;
    }

    /**
     * The Country and Currency DAOs keep the object cache off.
     */
    public RuntimeExceptionDao<Country, String> getCountryDao() {
        if(mCountryDao == null) {
            mCountryDao = getRuntimeExceptionDao(Country.class, false);
        }

        return mCountryDao;
    }

    public RuntimeExceptionDao<Currency, String> getCurrencyDao() {
        if(mCurrencyDao == null) {
            mCurrencyDao = getRuntimeExceptionDao(Currency.class, false);
        }

        return mCurrencyDao;
    }


    /**
     * Any caller that uses the inherited public lookup gets its DAO with the object cache turned
     * on.
     */
    @Override
    public <D extends RuntimeExceptionDao<T, ?>, T> D getRuntimeExceptionDao(Class<T> clazz) {
        return getRuntimeExceptionDao(clazz, true);
    }

    /**
     * Wraps the superclass lookup and applies the cache flag on every call; the unchecked cast
     * lets each getter declare its own id type.
     */
    @SuppressWarnings("unchecked")
    private <D extends RuntimeExceptionDao<T, ?>, T> D getRuntimeExceptionDao(Class<T> clazz,
                                                                              boolean cacheEnabled) {
        RuntimeExceptionDao<T, ?> runtimeExceptionDao = super.getRuntimeExceptionDao(clazz);
        // true gives the DAO an object cache and false removes it, so the flag from the latest
        // call on a DAO decides.
        runtimeExceptionDao.setObjectCache(cacheEnabled);
        return (D)runtimeExceptionDao;
    }

    /**
     * Closes the underlying helper first, then nulls the DAO fields listed below so that later
     * getter calls look their DAOs up again.
     */
    @Override
    public void close() {
        super.close();

        mTrainerDao = null;
        mClubTrainerDao = null;
        mClubTrainerClubDao = null;
        mClubDao = null;
        mGroupDao = null;
        mRoomDao = null;
        mNewsDao = null;
        mNewsClubChainDao = null;
        mWorkoutDao = null;
        mScheduleItemDao = null;
        mScheduleChangeDao = null;
        mPhotosDao = null;
        mPromoDao = null;
        mTrainerWorkoutTypeDao = null;
        mWorkoutTypeDao = null;
        mWorkoutTypesGroupDao = null;
        mDepositHistoryDao = null;
        mHistoryEventRatingDao = null;
        mScheduleFilterRelationDao = null;
        mCountryDao = null;
        mCurrencyDao = null;
    }
}

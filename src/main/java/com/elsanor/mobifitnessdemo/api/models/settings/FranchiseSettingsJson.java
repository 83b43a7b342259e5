/*
 * Gson model of the franchise settings response, holding top-level statuses, feature switches, the
 * franchise block and prizes. Nested static classes mirror nested JSON objects. Most members are
 * public fields that Gson fills directly, with SerializedName mapping JSON keys that differ from
 * the Java names. A few raw strings and codes are private and are exposed only through converting
 * getters, for the day intervals and the loyalty mode; colours go through the nested
 * ColorSettingsJson. Boxed Boolean and Integer fields stay null when their key is absent, while
 * primitive ones stay false or 0.
 */
package com.elsanor.mobifitnessdemo.api.models.settings;

import com.google.gson.annotations.SerializedName;
import com.elsanor.mobifitnessdemo.api.models.DayInterval;
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode;
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson;
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FranchiseSettingsJson {

    /**
     * One navigation entry: an action string and whether it needs authentication, which is left
     * null when the key is missing.
     */
    public static class NavigationItemInfoJson {
        public String action;
        public Boolean authNeeded;
    }

    public static class MenuJson {
        public String action;
        public String title;

        /**
         * Read from "sortOrder"; null when the server omits it.
         */
        @SerializedName("sortOrder") public Integer priority;
    }

    public static class RatingSystemJson {
        public String trainingType;
        public String npsText0;
        public String npsText10;
    }

    public static class FeedbackTopicJson {
        public long id;
        public String title;
        public int sortOrder;
    }

    /**
     * Feature switches, one boolean per JSON key; a key absent from the payload leaves that
     * feature false.
     */
    public static class FeaturesJson {
        public boolean social_widget;
        public boolean news;
        public boolean forms;
        public boolean widget;
        /**
         * "import" is a Java keyword, so the field has a leading underscore and SerializedName
         * restores the JSON key.
         */
        @SerializedName("import") public boolean _import;
        public boolean prizes;
        public boolean clubs;
        public boolean schedules;
        public boolean spa;
        public boolean trainers;
        public boolean trainers_choose;
        public boolean receive_sms;
        public boolean statuses;
        public boolean notifications;
        public boolean video;
        public boolean activities;
        public boolean capacity;
        public boolean bonuses;
        public boolean payments;
        public boolean purchases;
        public boolean labels;
        public boolean customer;
        public boolean nomenclatures;
    }

    public static class FranchiseJson {
        public String code;
        public String title;
        public FranchiseType type;

        @SerializedName("currency") public CurrencyJson currency;
        @SerializedName("navigationItemsInfo") public List<NavigationItemInfoJson> navigationItemsInfo;
        @SerializedName("mainMenu") public List<MenuJson> mainMenuList;
        @SerializedName("secondaryMenu") public List<MenuJson> secondaryMenuList;

        public String siteUrl;
        public String twitterUrl;
        public String vkUrl;
        public String facebookUrl;
        public String instagramUrl;
        public String twitterHashtag;
        public String vkHashtag;
        public String instagramHashtag;
        public String hashtag;

        public Integer newsAtIndex;

        public int colorScheme;
        public boolean colored;

        public List<FeedbackTopicJson> feedbackTopics;

        public RatingSystemJson ratingSystem;

        public CustomerSchemeJson customerScheme;
        public Integer trainerSpelling;
        public Integer clubSpelling;
        public Integer classSpelling;

        /**
         * Read from the key "entryEnabled"; false when absent.
         */
        @SerializedName("entryEnabled")
        public boolean preEntryEnabled;

        public Integer countryCallingCode;
        public String countryCallingPattern;

        public boolean isCallButtonAtHomeScreenNeeded;

        @SerializedName("suspendCard")
        public Boolean isSuspendingAllowed;

        @SerializedName("prolongateCard")
        public Boolean isProlongationAllowed;

        @SerializedName("bookingWithoutTrainer")
        public Boolean isBookingWithoutTrainerAllowed;

        @SerializedName("referralProgram")
        public Boolean referralProgram;

        public String loyaltyText;
        @SerializedName("introTextLoyalty")
        public String loyaltyIntroText;
        @SerializedName("loyaltyRulesURL")
        public String loyaltyRulesUrl;
        @SerializedName("introTextPush")
        public String loyaltyIntroPush;
        public String referralText;

        public Boolean scheduleCategoryScreen;
        /**
         * visibleWeeksCount is read from the key "widgetHorizon".
         */
        @SerializedName("widgetHorizon")
        public Integer visibleWeeksCount;
        public Integer minFreezeDays;

        /**
         * The three interval strings are private and are read only through getMorning,
         * getAfternoon and getEvening, which run DayInterval.parseString on every call.
         */
        @SerializedName("intervalMorning")
        private String morning;
        @SerializedName("intervalDay")
        private String afternoon;
        @SerializedName("intervalEvening")
        private String evening;

        public DayInterval getMorning() {
            return DayInterval.parseString(morning);
        }

        public DayInterval getAfternoon() {
            return DayInterval.parseString(afternoon);
        }

        public DayInterval getEvening() {
            return DayInterval.parseString(evening);
        }

        /**
         * Raw numeric loyalty mode from the JSON; 0 when the key is absent.
         */
        private int loyaltyMode;

        public LoyaltyMode getLoyaltyMode() {
            LoyaltyMode mode = LoyaltyMode.fromRestName(loyaltyMode);
            // A code that fromRestName does not recognise, which gives null, falls back to
            // SAVING_AND_WITHDRAWAL.
            return mode == null ? LoyaltyMode.SAVING_AND_WITHDRAWAL : mode;
        }

        /**
         * Franchise-level colour scheme; ClubJson carries its own scheme under the same
         * "colorSchemeData" key.
         */
        @SerializedName("colorSchemeData")
        public ColorSettingsJson colorSettings;

        public List<String> salonReserveFieldsOrder;

        public List<Integration> integrations;

        /**
         * The first custom page URL comes from the unsuffixed key "customPageUrl"; the other nine
         * match their numbered keys, 2 to 10.
         */
        @SerializedName("customPageUrl") public String customPageUrl1;
        @SerializedName("customPageUrl2") public String customPageUrl2;
        @SerializedName("customPageUrl3") public String customPageUrl3;
        @SerializedName("customPageUrl4") public String customPageUrl4;
        @SerializedName("customPageUrl5") public String customPageUrl5;
        @SerializedName("customPageUrl6") public String customPageUrl6;
        @SerializedName("customPageUrl7") public String customPageUrl7;
        @SerializedName("customPageUrl8") public String customPageUrl8;
        @SerializedName("customPageUrl9") public String customPageUrl9;
        @SerializedName("customPageUrl10") public String customPageUrl10;

        @SerializedName("reservePersonalCancellation") public Integer reservePersonalCancellation;
        @SerializedName("reserveCancellation") public Integer reserveCancellation;

        @SerializedName("welcomeScreenParams") public WelcomeScreenParamsJson welcomeScreenParams;

        //Реклама при записи на групповые занятия
        public String afterGroupBookingText;

        //Реклама при записи на персональные занятия
        public String afterPersonalBookingText;

        //Добавлять в избранное
        public Boolean addToFavouritesEnabled;

        //Записаться на персональный тренинг
        public Boolean addPersonalTrainingEnabled;

        /**
         * Start-screen button descriptions, keyed by the string keys of the "beginScreen" object.
         */
        @SerializedName("beginScreen")
        public Map<String, StartButtonsInfoJson> startScreenButtonInfo;
    }

    public ArrayList<Status> statuses;

    /**
     * The feature switches arrive under the key "operations".
     */
    @SerializedName("operations")
    public FeaturesJson features;

    public FranchiseJson franchise;

    public ArrayList<PrizeJson> prizes;

}

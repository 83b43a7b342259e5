/*
 * Holds start-screen button settings keyed by locale, built from a parsed JSON map by converting
 * each value to a ButtonInfo. Each ButtonInfo carries separate actions for signed-in and anonymous
 * users, and each action keeps its type, resolved through NavigationActionInfo, together with its
 * label.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto;

import com.elsanor.mobifitnessdemo.api.models.settings.StartButtonsInfoJson;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

import java.util.HashMap;
import java.util.Map;

public class StartButtonsInfo {
    private final Map<String, ButtonInfo> localeButtonMap = new HashMap<>();

    public StartButtonsInfo() {
    }

    /**
     * Null or empty input leaves the map empty; each value must be non-null because getButtonInfo
     * is called on it.
     */
    public StartButtonsInfo(Map<String, StartButtonsInfoJson> startScreenButtonInfo) {
        if(startScreenButtonInfo != null && !startScreenButtonInfo.isEmpty()) {
            for (Map.Entry<String, StartButtonsInfoJson> entry : startScreenButtonInfo.entrySet()) {
                localeButtonMap.put(entry.getKey(), entry.getValue().getButtonInfo());
            }
        }
    }

    public static final String POSITION_TOP = "button1";
    public static final String POSITION_MIDDLE = "button2";
    public static final String POSITION_BOTTOM = "button3";

    /**
     * Returns the whole map keyed by locale, not one locale's entry, and it is the live map rather
     * than a copy.
     */
    public Map<String, ButtonInfo> getButtonInfoForLocale() {
        return localeButtonMap;
    }

    public static class ActionInfo {
        @NavigationActionInfo.Action
        private String actionType;
        private String actionLabel;

        public ActionInfo(String action, String actionLabel) {
            // Stores the result of getActionByName for the given name, not the raw string.
            this.actionType = NavigationActionInfo.getActionByName(action);
            this.actionLabel = actionLabel;
        }

        @NavigationActionInfo.Action
        public String getActionType() {
            return actionType;
        }

        public String getActionLabel() {
            return actionLabel;
        }
    }

    public static class ButtonInfo {
        private ActionInfo authInfo;
        private ActionInfo anonymousInfo;

        /**
         * Parameters come anonymous first, then authenticated, the reverse of the field order;
         * swapping arguments at a call site would silently exchange the two actions.
         */
        public ButtonInfo(ActionInfo anonymousInfo, ActionInfo authInfo) {
            this.authInfo = authInfo;
            this.anonymousInfo = anonymousInfo;
        }

        public ActionInfo getAuthInfo() {
            return authInfo;
        }

        public ActionInfo getAnonymousInfo() {
            return anonymousInfo;
        }
    }
}

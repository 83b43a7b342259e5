package com.elsanor.mobifitnessdemo.api.models.settings;

import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo;

/**
 * One button of the start screen: what it does for an anonymous user and for a logged in one.
 */
public class StartButtonsInfoJson {

    public static class ActionJson {
        public String action;
        public String label;
    }

    public ActionJson anonymous;
    public ActionJson auth;

    public StartButtonsInfo.ButtonInfo getButtonInfo() {
        return new StartButtonsInfo.ButtonInfo(toActionInfo(anonymous), toActionInfo(auth));
    }

    private static StartButtonsInfo.ActionInfo toActionInfo(ActionJson json) {
        return json == null
                ? new StartButtonsInfo.ActionInfo(null, null)
                : new StartButtonsInfo.ActionInfo(json.action, json.label);
    }
}

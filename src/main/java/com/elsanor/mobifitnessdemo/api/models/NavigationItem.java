/*
 * Immutable menu entry with an action, a title, a priority and a main flag, built from a menu JSON
 * item or used as the ITEM_NONE placeholder. Equality and hashing use only the action, so two
 * items with the same action but different titles are equal. compareTo uses other fields: it sorts
 * by descending priority and then by ascending title. As a result, items that equals treats as the
 * same can still compare as different.
 */
package com.elsanor.mobifitnessdemo.api.models;

import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class NavigationItem implements Comparable {
    /**
     * Placeholder with the action "none", an empty title and priority 0, marked as main.
     */
    public static final NavigationItem ITEM_NONE = new NavigationItem("none", "", 0, true);

    @NavigationActionInfo.Action
    private final String action;
    private final String title;
    private final int priority;
    private final boolean isMain;

    private NavigationItem(@NavigationActionInfo.Action String action, String title, int priority, boolean isMain) {
        this.action = action;
        this.title = title;
        this.priority = priority;
        this.isMain = isMain;
    }

    public NavigationItem(FranchiseSettingsJson.MenuJson item, boolean isMain) {
        action = NavigationActionInfo.getActionByName(item.action);
        title = item.title;
        Integer priority = item.priority;
        // A priority missing from the JSON becomes 0, so the item sorts among the priority-0
        // items.
        this.priority = priority == null ? 0 : priority;
        this.isMain = isMain;
    }

    @NavigationActionInfo.Action
    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isMain() {
        return isMain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NavigationItem item = (NavigationItem) o;

        // equals and hashCode call methods on the action directly, so the action must not be null.
        return getAction().equals(item.getAction());
    }

    @Override
    public int hashCode() {
        return getAction().hashCode();
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a NavigationItem, null included, returns -1, which places this
        // item before it.
        if (!(o instanceof NavigationItem)) {
            return -1;
        }
        NavigationItem other = (NavigationItem) o;
        // Higher priority comes first. For example, priorities 5 and 2 give 2 - 5 = -3, so the
        // priority-5 item sorts first. Equal priorities fall back to title order, which needs
        // non-null titles.
        return priority == other.priority ?
                title.compareTo(other.title) : other.priority - priority;
    }
}

/*
 * Tracks which workout groups are selected for filtering trainers, compared against a set of every
 * known group. The selection starts empty, full or as a given subset, and changes by toggling one
 * id or by selecting or clearing all. The filter counts as active only while the selection size
 * differs from the size of the full set.
 */
package com.elsanor.mobifitnessdemo.database;

import java.util.HashSet;

public class TrainerFilter {

    private final HashSet<String> groups;
    private final HashSet<String> allGroups;

    public TrainerFilter() {
        groups = new HashSet<>();
        allGroups = new HashSet<>();
    }

    /**
     * Both sets are copied, so later changes to the caller's set do not reach this filter; with
     * every group selected the filter starts inactive.
     */
    public TrainerFilter(HashSet<String> allGroups) {
        this.groups = new HashSet<>(allGroups);
        this.allGroups = new HashSet<>(allGroups);
    }

    public TrainerFilter(HashSet<String> allGroups, HashSet<String> currentGroups) {
        this.groups = new HashSet<>(currentGroups);
        this.allGroups = new HashSet<>(allGroups);
    }

    public void onAllWorkoutTypesChosen(boolean isChecked) {
        if (isChecked) {
            groups.addAll(allGroups);
        } else {
            groups.clear();
        }
    }

    /**
     * Compares sizes only, not contents: with 5 known groups and 3 selected it returns true.
     * isDisabled is its exact negation.
     */
    public boolean isEnabled() {
        return groups.size() != allGroups.size();
    }

    public boolean isDisabled() {
        return groups.size() == allGroups.size();
    }

    public boolean isGroupEnabled(String id) {
        return groups.contains(id);
    }

    /**
     * Returns the live set, so a caller's changes alter the selection directly.
     */
    public HashSet<String> getGroups() {
        return groups;
    }

    public HashSet<String> getAllGroups() {
        return allGroups;
    }

    public void toggleGroup(String id) {
        if (groups.contains(id)) {
            groups.remove(id);
        } else {
            groups.add(id);
        }
    }

    public int getGroupCount() {
        return allGroups.size();
    }
}

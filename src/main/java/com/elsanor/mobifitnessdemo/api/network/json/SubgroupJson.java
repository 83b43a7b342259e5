package com.elsanor.mobifitnessdemo.api.network.json;

/**
 * Activity type a trainer works in, with its category.
 */
public class SubgroupJson {
    public String id;
    public String title;
    public String categoryId;
    public String categoryTitle;
    public int groupSortOrder;
}

/*
 * Group id and title, with a nullable sort order.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class GroupJson {
    public String id;
    public String title;
    public Integer sortOrder;
}

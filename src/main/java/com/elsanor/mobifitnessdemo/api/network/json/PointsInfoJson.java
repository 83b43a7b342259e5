/*
 * Points info whose raw type text is mapped to PointsType each time getType is called.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType;

public class PointsInfoJson {
    private String type;
    public String code;
    public int credits;
    public String comment;
    public String help;

    public PointsType getType() {
        return PointsType.fromRestName(type);
    }
}

/*
 * Pairs a day count with a date, both kept as strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class FreezeJson {

    public String days;
    public String date;

    public FreezeJson(String days, String date) {
        this.days = days;
        this.date = date;
    }

}

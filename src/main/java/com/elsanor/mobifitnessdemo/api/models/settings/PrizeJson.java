/*
 * Prize as received; id and credits are zero when unset.
 */
package com.elsanor.mobifitnessdemo.api.models.settings;

public class PrizeJson {
    public long id;
    public String title;
    public String image;
    public int credits;
}

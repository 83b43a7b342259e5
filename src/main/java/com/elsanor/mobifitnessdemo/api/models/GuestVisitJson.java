/*
 * Guest visit record with a nested guest; startDate stays raw text.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class GuestVisitJson {

    public static class GuestJson {
        public String id;
        public String name;
    }

    public String id;
    public String startDate;
    public GuestJson guest;
}

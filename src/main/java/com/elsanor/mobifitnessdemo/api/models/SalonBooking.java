/*
 * Mutable bean holding one salon booking and its services. Each getter and setter reads or writes
 * its field unchanged, and every field except services starts null until set. Start and end dates
 * are held as Joda DateTime values, not as text.
 */
package com.elsanor.mobifitnessdemo.api.models;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A salon booking of the user (upcoming or past), made of one or more booked services.
 */
public class SalonBooking {
    private String id;
    private Integer count;
    private Float sum;
    private String status;
    private String type;
    private DateTime startDate;
    private DateTime endDate;
    /**
     * Final, created empty and without a setter, so services are added through the list
     * getServices returns. That list is the booking's own, so changing it changes the booking.
     */
    private final List<SalonBookingService> services = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Float getSum() {
        return sum;
    }

    public void setSum(Float sum) {
        this.sum = sum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public List<SalonBookingService> getServices() {
        return services;
    }
}

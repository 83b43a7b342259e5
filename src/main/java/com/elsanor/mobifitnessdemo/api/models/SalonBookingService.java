/*
 * Mutable bean for one booked service: service and staff ids with their names, a count, a sum, and
 * start and end times. Each getter and setter reads or writes its field unchanged. Every field
 * starts null, and the times are Joda DateTime values rather than text.
 */
package com.elsanor.mobifitnessdemo.api.models;

import org.joda.time.DateTime;

/**
 * One booked service of a {@link SalonBooking}.
 */
public class SalonBookingService {
    private String serviceId;
    private String serviceName;
    private String staffId;
    private String staffName;
    /**
     * Count and sum are boxed, so an unset value is null rather than zero, and unboxing it into an
     * int or float throws NullPointerException.
     */
    private Integer count;
    private Float sum;
    private DateTime startDate;
    private DateTime endDate;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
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
}

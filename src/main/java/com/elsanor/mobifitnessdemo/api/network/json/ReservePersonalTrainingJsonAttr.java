/*
 * Request attributes for reserving a personal training: service, trainer and a date-time already
 * formatted as text.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class ReservePersonalTrainingJsonAttr {

    public String serviceId;
    public String trainerId;
    public String datetime;

    public ReservePersonalTrainingJsonAttr(String serviceId, String trainerId, String datetime) {
        this.serviceId = serviceId;
        this.trainerId = trainerId;
        this.datetime = datetime;
    }
}

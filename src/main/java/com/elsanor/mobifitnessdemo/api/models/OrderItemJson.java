/*
 * Immutable order entry that holds an id and the string form of an order type. The constructor
 * stores the enum's value, so PROLONG is kept as "prolongate", and orderType must not be null.
 */
package com.elsanor.mobifitnessdemo.api.models;

public class OrderItemJson {

    public final String id;
    public final String type;

    public enum OrderType {
        BUY("buy"),
        PAY("pay"),
        PROLONG("prolongate");

        public final String value;

        OrderType(String value) {
            this.value = value;
        }
    }

    public OrderItemJson(OrderType orderType, String id) {
        this.id = id;
        this.type = orderType.value;
    }
}

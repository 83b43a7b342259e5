/*
 * Debit request body that wraps the order items array passed in.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.api.models.OrderItemJson;

public class DebitJson {

    public OrderItemJson[] items;

    public DebitJson(OrderItemJson[] items) {
        this.items = items;
    }
}

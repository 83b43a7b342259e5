package com.elsanor.mobifitnessdemo.api.network.json;

import java.util.Map;

/**
 * Buyer's data sent to get the details of a purchase.
 */
public class PurchaseRequest {
    private String email;
    private String phone;
    private Map<String, Object> prepareData;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Map<String, Object> getPrepareData() {
        return prepareData;
    }
}

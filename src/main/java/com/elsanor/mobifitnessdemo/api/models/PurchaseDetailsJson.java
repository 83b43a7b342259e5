/*
 * Purchase details holder. The receipt is kept as an untyped JsonElement, and sum, amount and
 * commission stay as text.
 */
package com.elsanor.mobifitnessdemo.api.models;

import com.google.gson.JsonElement;

public class PurchaseDetailsJson {
    public String transactionId;
    public String paymentLink;
    public String hash;
    public String title;
    public String description;
    public JsonElement receipt;
    public String sum;
    public String amount;
    public String commission;
}

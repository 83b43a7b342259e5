/*
 * Payment details for a purchase. It is built either from the server's PurchaseDetailsJson
 * combined with the PurchaseRequest fields and a client API key, or as an error holder that
 * carries only a reason. The success path formats net price, commission and absolute commission
 * through Utils.getScaledNumber, serialises the receipt to a JSON string with Gson and takes the
 * client id from the request's prepare data. Every field except sum is final, and setSum can
 * replace sum after construction.
 */
package com.elsanor.mobifitnessdemo.database;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.api.models.PurchaseDetailsJson;
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRequest;
import com.elsanor.mobifitnessdemo.utils.Utils;

public class PurchaseDetails {
    public static final String PURCHASE_AMOUNT_NET = "sumNet";
    public static final String PURCHASE_COMMISSION = "commission";
    public static final String PURCHASE_COMMISSION_ABSOLUTE = "commissionAmount";
    public static final String PURCHASE_CLIENT_ID = "client_id";
    public static final String PURCHASE_RECEIPT = "receipt";

    private final String transactionId;
    private final String paymentLink; // url для проведения оплаты
    private final String hash;
    private final String title;
    private final String description;
    private final String clearPrice;
    private final String commission;
    private final String commissionAbsolute;
    private final String receipt;

    private final String email;
    private final String phone;
    private final String purchaseApiKey;
    private final String clientId;

    /**
     * The only non-final field: setSum overwrites it, and the error constructor leaves it null.
     */
    private String sum;

    private final boolean error;
    private final String errorReason;

    public PurchaseDetails(PurchaseDetailsJson json, PurchaseRequest fields, String clientApiKey){
        this.transactionId = json.transactionId;
        this.paymentLink = json.paymentLink;
        this.hash = json.hash;
        this.title = json.title;
        this.description = json.description;
        // The receipt object is turned back into a JSON string; a missing receipt stays null.
        this.receipt = json.receipt == null ? null : new Gson().toJson(json.receipt);

        this.purchaseApiKey = clientApiKey;
        this.email = fields.getEmail();
        this.phone = fields.getPhone();

        this.sum = json.sum;

        // Takes the client id from the prepare-data key "external_clientId". The cast throws
        // ClassCastException if the stored value is not a String.
        if (fields.getPrepareData() != null && fields.getPrepareData().containsKey("external_clientId")) {
            this.clientId = (String) fields.getPrepareData().get("external_clientId");
        } else {
            this.clientId = null;
        }

        this.clearPrice = Utils.getScaledNumber(json.amount);

        this.commission = Utils.getScaledNumber(json.commission);

        // When both sum and amount are non-empty, the sum is divided by 100 before the amount is
        // subtracted. For example, sum "10500" and amount "100" give 105 - 100 = 5.0, which is
        // passed on as "5.0". A non-numeric string makes Float.parseFloat throw
        // NumberFormatException.
        if (json.sum != null && json.sum.length() > 0 && json.amount != null && json.amount.length() > 0) {
            this.commissionAbsolute = Utils.getScaledNumber(String.valueOf((Float.parseFloat(json.sum) / 100f) - Float.parseFloat(json.amount)));
        } else {
            // If only the sum is present it is passed on unchanged; otherwise the amount is passed
            // on, which may be null or empty.
            this.commissionAbsolute = Utils.getScaledNumber(json.sum != null && json.sum.length() > 0 ? this.sum : json.amount);
        }

        this.error = false;
        this.errorReason = null;
    }

    /**
     * Error holder: every other field is null, including sum, which keeps its default because it
     * is not assigned here.
     */
    public PurchaseDetails(String error){
        this.error = true;
        this.errorReason = error;
        this.transactionId = null;
        this.paymentLink = null;
        this.hash = null;
        this.title = null;
        this.description = null;
        this.clearPrice = null;
        this.commission = null;
        this.commissionAbsolute = null;
        this.receipt = null;
        this.email = null;
        this.phone = null;
        this.purchaseApiKey = null;
        this.clientId = null;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getHash() {
        return hash;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSum() {
        return sum;
    }
    /**
     * Stores Float.toString of the value, so 150.5f becomes "150.5". A null argument throws
     * NullPointerException.
     */
    public void setSum(Float prepareSum) {
        this.sum = prepareSum.toString();
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurchaseApiKey() {
        return purchaseApiKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClearPrice() {
        return clearPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionAbsolute() {
        return commissionAbsolute;
    }

    public String getReceipt() {
        return receipt;
    }

    @Override
    public String toString() {
        return "PurchaseDetails{" +
                "transactionId='" + transactionId + '\'' +
                ", hash='" + hash + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", clearPrice='" + clearPrice + '\'' +
                ", commission='" + commission + '\'' +
                ", commissionAbsolute='" + commissionAbsolute + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", purchaseApiKey='" + purchaseApiKey + '\'' +
                ", clientId='" + clientId + '\'' +
                ", sum='" + sum + '\'' +
                ", error='" + error + '\'' +
                ", errorReason='" + errorReason + '\'' +
                '}';
    }

    public boolean isError() {
        return error;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getPaymentLink() {
        return paymentLink;
    }
}

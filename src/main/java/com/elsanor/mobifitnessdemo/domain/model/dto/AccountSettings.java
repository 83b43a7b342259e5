/*
 * Holds a user's account state: locale, country, balance, default club and edit rights, plus
 * customer data that the card, phone, name, login, status and notification accessors read through
 * to. getCustomer creates an empty Customer on demand, so these delegating accessors never see a
 * null customer. The credit balance is compared with a status list, which must be sorted by
 * ascending credit threshold for the current and next status to agree. newInstance builds a
 * placeholder flagged as a stub.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto;

import com.elsanor.mobifitnessdemo.api.models.Balance;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.api.models.NotificationType;
import com.elsanor.mobifitnessdemo.api.models.settings.Status;

import java.util.List;

public class AccountSettings {
    private String locale;
    private long countryId = 0;
    private Balance balance;
    private Customer customer;
    private String barCodeType;

    private Long defaultClubId;

    private boolean editAllowed = true;
    private boolean isStub = false;

    /**
     * Placeholder with an empty customer and balance and USER_SCHEDULE notifications; the stub
     * flag lets callers tell it apart from loaded settings.
     */
    public static AccountSettings newInstance() {

        AccountSettings as = new AccountSettings();
        as.setCustomer(new Customer());
        as.setBalance(new Balance());
        as.setNotificationType(NotificationType.USER_SCHEDULE);
        as.isStub = true;
        return as;
    }

    public String getCard() {
        return getCustomer().getCard();
    }

    public void setCard(String card) {
        getCustomer().setCard(card);
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    /**
     * Joins last, first and middle names, skipping null or empty parts: last "Smith" and first
     * "Anna" with no middle name give "Smith Anna". With no last name the result starts with a
     * space, e.g. " Anna".
     */
    public String getUserName() {
        return (isEmpty(getCustomer().getLastName()) ? "" : getCustomer().getLastName()) +
                (isEmpty(getCustomer().getFirstName()) ? "" :  " " + getCustomer().getFirstName()) +
                (isEmpty(getCustomer().getMiddleName()) ? "" : " " + getCustomer().getMiddleName());
    }

    private boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public String getPhone() {
        return getCustomer().getPhone();
    }

    public void setPhone(String phone) {
        getCustomer().setPhone(phone);
    }

    /**
     * Returns an empty string, not null, when no status threshold is reached.
     */
    public String getCurrentStatusText(List<Status> stats) {
        Status status = getCurrentStatus(stats);
        String statusText = "";

        if (status != null) {
            statusText = status.getTitle();
        }

        return statusText;
    }

    public Long getDefaultClubId() {
        return defaultClubId;
    }

    public void setDefaultClubId(Long defaultClubId) {
        this.defaultClubId = defaultClubId;
    }

    public String getBarCodeType() {
        return barCodeType;
    }

    public void setBarCodeType(String barCodeType) {
        this.barCodeType = barCodeType;
    }

    /**
     * Requires balance to be set. Keeps the last status in list order whose threshold is at or
     * below the balance: with thresholds 0, 100 and 500 and 250 credits it returns the 100 status;
     * with none reached it returns null.
     */
    public Status getCurrentStatus(List<Status> stats) {
        int points = balance.getTotalCredits();
        Status status = null;

        for (Status item : stats) {
            if (points >= item.getTotalCredits()) {
                status = item;
            }
        }
        return status;
    }

    /**
     * Returns the first status whose threshold exceeds the balance: with thresholds 0, 100 and 500
     * and 250 credits it gives 500, and at 500 or more it gives null.
     */
    public Status getNextStatus(List<Status> stats) {
        if (stats.isEmpty()) return null;

        int totalCredits = balance.getTotalCredits();
        for (Status item : stats) {
            if (totalCredits < item.getTotalCredits()) {
                return item;
            }
        }

        return null;
    }

    public NotificationType getNotificationType() {
        return getCustomer().getNotificationType();
    }

    public void setNotificationType(NotificationType notificationType) {
        getCustomer().setNotificationType(notificationType);
    }

    public boolean isLoggedIn() {
        return getCustomer().isLoggedIn();
    }

    /**
     * Creates the customer on first use, so settings built without one still work; after
     * setCustomer(null) the next call creates a fresh empty one.
     */
    public Customer getCustomer() {
        if (customer == null) {
            customer = new Customer();
        }
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer.ExternalStatus getExternalStatus() {
        return getCustomer().getExternalStatus();
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    /**
     * Null counts as not allowed; before any call the value is true.
     */
    public void setEditAllowed(Boolean editAllowed) {
        this.editAllowed = editAllowed != null && editAllowed;
    }

    public boolean isStub() {
        return isStub;
    }

    public void setStub(boolean stub) {
        isStub = stub;
    }
}

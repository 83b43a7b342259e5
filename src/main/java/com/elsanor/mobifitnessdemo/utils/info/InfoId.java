package com.elsanor.mobifitnessdemo.utils.info;

/**
 * Identifies a field of the customer's personal info (profile, registration, refilling forms).
 */
public enum InfoId {
    PERSONAL_HEADER,
    LAST_NAME,
    FIRST_NAME,
    MIDDLE_NAME,
    BIRTHDAY_FRAME,
    GENDER_SPINNER,
    EMAIL,
    PHONE,
    PHONE_ADD,
    CARD,
    CARD_FRAME,
    CARD2,
    CARD2_FRAME,
    CAR_NUMBER,
    PROMO_CODE,
    CONSULTANT,
    LOGIN,
    PASSWORD,
    PASS_DATA_HEADER,
    PASS_SERIES,
    PASS_NUMBER,
    PASS_DATE_FRAME,
    PASS_CREATE_PLACE,
    PASS_RES_PLACE
}

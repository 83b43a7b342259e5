package com.elsanor.mobifitnessdemo.api.models.settings;

/**
 * Which profile fields the franchise uses in registration and profile, and which of them are required.
 */
public class CustomerSchemeJson {

    public static class FieldJson {
        public boolean enabled;
        public boolean required;
    }

    public FieldJson card;
    public FieldJson email;
    public FieldJson firstName;
    public FieldJson lastName;
    public FieldJson middleName;
    public FieldJson birthday;
    public FieldJson gender;
    public FieldJson passportNumber;
    public FieldJson passportDate;
    public FieldJson passportPlace;
    public FieldJson residencePlace;
    public FieldJson carNumber;
    public FieldJson additionalPhone;
    public FieldJson promoCode;
}

/*
 * Turns the server's per-field profile settings into flat enabled and required flags. The
 * constructor copies each field's pair out of the JSON object, and the getters only read the
 * result. A field is never required unless it is also enabled. A field missing from the JSON, or a
 * null JSON, leaves both of its flags false.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.settings.CustomerSchemeJson;

/**
 * Which profile fields the franchise uses (enabled) and which of them must be filled (required).
 * Kept in the franchise preferences as JSON.
 */
public class CustomerScheme {
    /**
     * There are fourteen pairs of flags, one pair per profile field. There are no setters, so the
     * flags never change after construction, and a required flag can be true only when its enabled
     * flag is true.
     */
    private boolean cardEnabled;
    private boolean cardRequired;
    private boolean emailEnabled;
    private boolean emailRequired;
    private boolean firstNameEnabled;
    private boolean firstNameRequired;
    private boolean lastNameEnabled;
    private boolean lastNameRequired;
    private boolean middleNameEnabled;
    private boolean middleNameRequired;
    private boolean birthdayEnabled;
    private boolean birthdayRequired;
    private boolean genderEnabled;
    private boolean genderRequired;
    private boolean passportNumberEnabled;
    private boolean passportNumberRequired;
    private boolean passportDateEnabled;
    private boolean passportDateRequired;
    private boolean passportPlaceEnabled;
    private boolean passportPlaceRequired;
    private boolean residencePlaceEnabled;
    private boolean residencePlaceRequired;
    private boolean carNumberEnabled;
    private boolean carNumberRequired;
    private boolean additionalPhoneEnabled;
    private boolean additionalPhoneRequired;
    private boolean promoCodeEnabled;
    private boolean promoCodeRequired;

    /**
     * Leaves every flag false, the same result as passing null to the other constructor.
     */
    public CustomerScheme() {
    }

    /**
     * Each of the fourteen JSON sections is read on its own, so a missing section affects only its
     * own pair of flags.
     */
    public CustomerScheme(CustomerSchemeJson json) {
        // A null scheme means no field is shown and none is required.
        if (json == null) {
            return;
        }
        // A missing section means the field is neither shown nor required, so both defaults stay
        // false.
        if (json.card != null) {
            cardEnabled = json.card.enabled;
            // Required is masked by enabled. For example, JSON with enabled false and required
            // true gives false for both flags, so the flags never demand a field that is not
            // shown.
            cardRequired = json.card.enabled && json.card.required;
        }
        if (json.email != null) {
            emailEnabled = json.email.enabled;
            // The same masking applies to every section from here on, down to promoCode.
            emailRequired = json.email.enabled && json.email.required;
        }
        if (json.firstName != null) {
            firstNameEnabled = json.firstName.enabled;
            firstNameRequired = json.firstName.enabled && json.firstName.required;
        }
        if (json.lastName != null) {
            lastNameEnabled = json.lastName.enabled;
            lastNameRequired = json.lastName.enabled && json.lastName.required;
        }
        if (json.middleName != null) {
            middleNameEnabled = json.middleName.enabled;
            middleNameRequired = json.middleName.enabled && json.middleName.required;
        }
        if (json.birthday != null) {
            birthdayEnabled = json.birthday.enabled;
            birthdayRequired = json.birthday.enabled && json.birthday.required;
        }
        if (json.gender != null) {
            genderEnabled = json.gender.enabled;
            genderRequired = json.gender.enabled && json.gender.required;
        }
        if (json.passportNumber != null) {
            passportNumberEnabled = json.passportNumber.enabled;
            passportNumberRequired = json.passportNumber.enabled && json.passportNumber.required;
        }
        if (json.passportDate != null) {
            passportDateEnabled = json.passportDate.enabled;
            passportDateRequired = json.passportDate.enabled && json.passportDate.required;
        }
        if (json.passportPlace != null) {
            passportPlaceEnabled = json.passportPlace.enabled;
            passportPlaceRequired = json.passportPlace.enabled && json.passportPlace.required;
        }
        if (json.residencePlace != null) {
            residencePlaceEnabled = json.residencePlace.enabled;
            residencePlaceRequired = json.residencePlace.enabled && json.residencePlace.required;
        }
        if (json.carNumber != null) {
            carNumberEnabled = json.carNumber.enabled;
            carNumberRequired = json.carNumber.enabled && json.carNumber.required;
        }
        if (json.additionalPhone != null) {
            additionalPhoneEnabled = json.additionalPhone.enabled;
            additionalPhoneRequired = json.additionalPhone.enabled && json.additionalPhone.required;
        }
        if (json.promoCode != null) {
            promoCodeEnabled = json.promoCode.enabled;
            promoCodeRequired = json.promoCode.enabled && json.promoCode.required;
        }
    }

    /**
     * The getters return the flags exactly as the constructor computed them and do no further
     * checks.
     */
    public boolean isCardEnabled() {
        return cardEnabled;
    }

    /**
     * Returns true only if the card field is also enabled, so callers need not check isCardEnabled
     * first.
     */
    public boolean isCardRequired() {
        return cardRequired;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isFirstNameEnabled() {
        return firstNameEnabled;
    }

    public boolean isFirstNameRequired() {
        return firstNameRequired;
    }

    public boolean isLastNameEnabled() {
        return lastNameEnabled;
    }

    public boolean isLastNameRequired() {
        return lastNameRequired;
    }

    public boolean isMiddleNameEnabled() {
        return middleNameEnabled;
    }

    public boolean isMiddleNameRequired() {
        return middleNameRequired;
    }

    public boolean isBirthdayEnabled() {
        return birthdayEnabled;
    }

    /**
     * A birthday can only be required when birthdayEnabled is also true, because of the masking in
     * the constructor.
     */
    public boolean isBirthdayRequired() {
        return birthdayRequired;
    }

    public boolean isGenderEnabled() {
        return genderEnabled;
    }

    public boolean isGenderRequired() {
        return genderRequired;
    }

    public boolean isPassportNumberEnabled() {
        return passportNumberEnabled;
    }

    public boolean isPassportNumberRequired() {
        return passportNumberRequired;
    }

    public boolean isPassportDateEnabled() {
        return passportDateEnabled;
    }

    public boolean isPassportDateRequired() {
        return passportDateRequired;
    }

    public boolean isPassportPlaceEnabled() {
        return passportPlaceEnabled;
    }

    public boolean isPassportPlaceRequired() {
        return passportPlaceRequired;
    }

    public boolean isResidencePlaceEnabled() {
        return residencePlaceEnabled;
    }

    public boolean isResidencePlaceRequired() {
        return residencePlaceRequired;
    }

    public boolean isCarNumberEnabled() {
        return carNumberEnabled;
    }

    public boolean isCarNumberRequired() {
        return carNumberRequired;
    }

    public boolean isAdditionalPhoneEnabled() {
        return additionalPhoneEnabled;
    }

    public boolean isAdditionalPhoneRequired() {
        return additionalPhoneRequired;
    }

    public boolean isPromoCodeEnabled() {
        return promoCodeEnabled;
    }

    /**
     * As with every Required getter here, true implies that the matching Enabled getter is true as
     * well.
     */
    public boolean isPromoCodeRequired() {
        return promoCodeRequired;
    }
}

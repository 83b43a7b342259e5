/*
 * Validates single profile field values and works out which customer fields still have to be
 * filled in, by comparing a Customer against a CustomerScheme that marks each field as required or
 * not. checkField turns an InfoId and its raw string into a FieldCheckResult, which carries a
 * localized error text on failure. isCustomerDataUpdateRequired answers yes or no for whether any
 * required value is blank. getFieldsForRefilling builds the ordered InfoId list, with section
 * headers, for the blank fields. All methods are static and keep no state, and null and the empty
 * string count as blank alike.
 */
package com.elsanor.mobifitnessdemo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.database.CustomerScheme;
import com.elsanor.mobifitnessdemo.database.FieldCheckResult;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.utils.info.InfoId;

import java.util.ArrayList;
import java.util.List;

public class ProfileUtils {
    private static final String TAG = "ProfileUtils";

    /**
     * Picks the rule by InfoId. Free-text ids only need a non-empty value, phone ids must match
     * Patterns.PHONE, and email must be non-empty and match Patterns.EMAIL_ADDRESS. The two date
     * ids accept any non-empty text, and the gender spinner rejects empty input and the name of
     * Customer.Gender.NONE. Any id not listed, such as CARD or the header ids, passes without a
     * check. The context is used only to resolve the error string.
     */
    public static FieldCheckResult checkField(@NonNull Context context, @NonNull InfoId infoId, String data) {
        switch (infoId) {
            case LAST_NAME:
            case FIRST_NAME:
            case MIDDLE_NAME:
            case CONSULTANT:
            case PASS_CREATE_PLACE:
            case PASS_RES_PLACE:
            case PASS_SERIES:
            case PASS_NUMBER:
            case CAR_NUMBER:
            case LOGIN:
            case PASSWORD:
                if (data != null && !data.isEmpty()) {
                    return FieldCheckResult.onSuccess();
                } else {
                    return FieldCheckResult.onFailure(context.getString(R.string.error_empty_field));
                }
            case PHONE_ADD:
            case PHONE:
                // A null value fails before the matcher is built, so Pattern.matcher never
                // receives null.
                if (data != null && Patterns.PHONE.matcher(data).matches()) {
                    return FieldCheckResult.onSuccess();
                } else {
                    return FieldCheckResult.onFailure(context.getString(R.string.error_empty_field));
                }
            case EMAIL:
                // Emptiness is tested first, so a blank email reports the empty-field message and
                // only non-empty text reaches the format check and its own message.
                if (data != null && !data.isEmpty()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
                        return FieldCheckResult.onSuccess();
                    } else {
                        return FieldCheckResult.onFailure(context.getString(R.string.error_email_format));
                    }
                } else {
                    return FieldCheckResult.onFailure(context.getString(R.string.error_empty_field));
                }
            case BIRTHDAY_FRAME:
                if (data != null && !data.isEmpty()) {
                    return FieldCheckResult.onSuccess();
                } else {
                    return FieldCheckResult.onFailure(context.getString(R.string.error_empty_date));
                }
            case PASS_DATE_FRAME:
                if (data != null && !data.isEmpty()) {
                    return FieldCheckResult.onSuccess();
                } else {
                    return FieldCheckResult.onFailure(context.getString(R.string.error_empty_password_create_date));
                }
            case GENDER_SPINNER:
                // The value is compared with the name of Customer.Gender.NONE, so that string
                // counts as no selection. Any other non-empty string passes, even one that names
                // no Gender constant.
                if (data == null || data.isEmpty() || Customer.Gender.NONE.name().equals(data)) {
                    return FieldCheckResult.onFailure(context.getString(R.string.choose_gender));
                } else {
                    return FieldCheckResult.onSuccess();
                }
            default:
                return FieldCheckResult.onSuccess();
        }
    }

    /**
     * Returns true only when editing is allowed, both the scheme and the account's customer are
     * present, and at least one field the scheme marks as required is blank. Gender counts as
     * blank when it is null or NONE. The null checks come before the OR chain so no getter runs on
     * a null object. Because && binds tighter than ||, each required-and-empty pair is evaluated
     * as a unit. The same thirteen fields are inspected by getFieldsForRefilling, so for the same
     * customer and scheme a true result here means that method returns a non-empty list.
     */
    public static boolean isCustomerDataUpdateRequired(@NonNull AccountSettings accountSettings, @Nullable CustomerScheme customerProperties) {
        Customer customer = accountSettings.getCustomer();
        return accountSettings.isEditAllowed()
                && customerProperties != null
                && customer != null
                && (customerProperties.isFirstNameRequired() && TextUtils.isEmpty(customer.getFirstName())
                || customerProperties.isLastNameRequired() && TextUtils.isEmpty(customer.getLastName())
                || customerProperties.isMiddleNameRequired() && TextUtils.isEmpty(customer.getMiddleName())
                || customerProperties.isGenderRequired() && (customer.getGender() == null || customer.getGender().equals(Customer.Gender.NONE))
                || customerProperties.isBirthdayRequired() && TextUtils.isEmpty(customer.getBirthday())
                || customerProperties.isCardRequired() && TextUtils.isEmpty(customer.getCard())
                || customerProperties.isEmailRequired() && TextUtils.isEmpty(customer.getEmail())
                || customerProperties.isPassportNumberRequired() && TextUtils.isEmpty(customer.getPassportNumber())
                || customerProperties.isPassportDateRequired() && TextUtils.isEmpty(customer.getPassportDate())
                || customerProperties.isPassportPlaceRequired() && TextUtils.isEmpty(customer.getPassportPlace())
                || customerProperties.isResidencePlaceRequired() && TextUtils.isEmpty(customer.getResidencePlace())
                || customerProperties.isAdditionalPhoneRequired() && TextUtils.isEmpty(customer.getAdditionalPhone())
                || customerProperties.isCarNumberRequired() && TextUtils.isEmpty(customer.getCarNumber()));
    }

    /**
     * Builds the fields the user must fill in, in display order: PERSONAL_HEADER with the missing
     * personal fields, then PASS_DATA_HEADER with the missing passport fields. A null customer or
     * scheme, or nothing missing, gives an empty mutable list, never null. Example: with last name
     * and passport date both required and empty, the result is [PERSONAL_HEADER, LAST_NAME,
     * PASS_DATA_HEADER, PASS_DATE_FRAME].
     */
    public static List<InfoId> getFieldsForRefilling(@Nullable Customer customer, @Nullable CustomerScheme customerProperties) {
        List<InfoId> result = new ArrayList<>();
        if(customer != null && customerProperties != null) {
            // This condition repeats the nine personal checks below one for one, so the header is
            // added exactly when at least one of them adds an entry. A field added to this group
            // has to be added in both places to keep that true.
            if((customerProperties.isLastNameRequired() && TextUtils.isEmpty(customer.getLastName()))
                    || (customerProperties.isFirstNameRequired() && TextUtils.isEmpty(customer.getFirstName()))
                    || (customerProperties.isMiddleNameRequired() && TextUtils.isEmpty(customer.getMiddleName()))
                    || (customerProperties.isBirthdayRequired() && TextUtils.isEmpty(customer.getBirthday()))
                    || (customerProperties.isGenderRequired() && (Customer.Gender.NONE.equals(customer.getGender()) || customer.getGender() == null))
                    || (customerProperties.isEmailRequired() && TextUtils.isEmpty(customer.getEmail()))
                    || (customerProperties.isCardRequired() && TextUtils.isEmpty(customer.getCard()))
                    || (customerProperties.isAdditionalPhoneRequired() && TextUtils.isEmpty(customer.getAdditionalPhone()))
                    || (customerProperties.isCarNumberRequired() && TextUtils.isEmpty(customer.getCarNumber()))) {
                result.add(InfoId.PERSONAL_HEADER);
            }

            if(customerProperties.isLastNameRequired() && TextUtils.isEmpty(customer.getLastName())) {
                result.add(InfoId.LAST_NAME);
            }
            if(customerProperties.isFirstNameRequired() && TextUtils.isEmpty(customer.getFirstName())) {
                result.add(InfoId.FIRST_NAME);
            }
            if(customerProperties.isMiddleNameRequired() && TextUtils.isEmpty(customer.getMiddleName())) {
                result.add(InfoId.MIDDLE_NAME);
            }
            if(customerProperties.isBirthdayRequired() && TextUtils.isEmpty(customer.getBirthday())) {
                result.add(InfoId.BIRTHDAY_FRAME);
            }
            // Gender counts as missing when it is NONE or null. Calling equals on the constant
            // lets the null case reach the second test without throwing.
            if(customerProperties.isGenderRequired() && (Customer.Gender.NONE.equals(customer.getGender()) || customer.getGender() == null)) {
                result.add(InfoId.GENDER_SPINNER);
            }
            if(customerProperties.isEmailRequired() && TextUtils.isEmpty(customer.getEmail())) {
                result.add(InfoId.EMAIL);
            }
            if(customerProperties.isCardRequired() && TextUtils.isEmpty(customer.getCard())) {
                result.add(InfoId.CARD);
            }
            if(customerProperties.isAdditionalPhoneRequired() && TextUtils.isEmpty(customer.getAdditionalPhone())) {
                result.add(InfoId.PHONE_ADD);
            }
            if(customerProperties.isCarNumberRequired() && TextUtils.isEmpty(customer.getCarNumber())) {
                result.add(InfoId.CAR_NUMBER);
            }

            // Mirrors the four passport checks that follow, so this header appears only when at
            // least one passport entry is added after it.
            if((customerProperties.isPassportNumberRequired() && TextUtils.isEmpty(customer.getPassportNumber()))
                    || customerProperties.isPassportDateRequired() && TextUtils.isEmpty(customer.getPassportDate())
                    || customerProperties.isPassportPlaceRequired() && TextUtils.isEmpty(customer.getPassportPlace())
                    || customerProperties.isResidencePlaceRequired() && TextUtils.isEmpty(customer.getResidencePlace())) {
                result.add(InfoId.PASS_DATA_HEADER);
            }

            // One passport-number requirement yields two entries, PASS_NUMBER then PASS_SERIES,
            // because both inputs hang on the single passport number value checked here.
            if(customerProperties.isPassportNumberRequired() && TextUtils.isEmpty(customer.getPassportNumber())) {
                result.add(InfoId.PASS_NUMBER);
                result.add(InfoId.PASS_SERIES);
            }
            if(customerProperties.isPassportDateRequired() && TextUtils.isEmpty(customer.getPassportDate())) {
                result.add(InfoId.PASS_DATE_FRAME);
            }
            if(customerProperties.isPassportPlaceRequired() && TextUtils.isEmpty(customer.getPassportPlace())) {
                result.add(InfoId.PASS_CREATE_PLACE);
            }
            if(customerProperties.isResidencePlaceRequired() && TextUtils.isEmpty(customer.getResidencePlace())) {
                result.add(InfoId.PASS_RES_PLACE);
            }
        }
        return result;
    }
}

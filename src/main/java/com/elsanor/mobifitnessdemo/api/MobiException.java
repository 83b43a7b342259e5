/*
 * Unchecked exception that carries an integer failure code, taken from the constants below, and a
 * description. The constructor puts in a fixed placeholder when the description is null, so
 * getDescription never returns null.
 */
package com.elsanor.mobifitnessdemo.api;

public class MobiException extends RuntimeException {

    public @interface Code {}

    public static final int INTERNAL = -1;
    public static final int FRANCHISE_SETTINGS_UPDATE_FAILURE = 1;
    public static final int ACCOUNT_SETTINGS_UPDATE_FAILURE = 2;
    public static final int WRONG_PARAMETERS = 3;
    public static final int SERVER_API_NOT_INSTANTED = 4;
    public static final int INVALID_API_RESPONSE = 5;

    @Code
    private final int code;
    private final String description;

    /**
     * No message is passed to RuntimeException, so getMessage() stays null and the text is only
     * available through getDescription().
     */
    public MobiException(@Code int code, String description) {
        this.code = code;
        this.description = description == null ? "No info provided" : description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

/*
 * Result of validating a field: a success carries no message and a failure carries its reason. The
 * constructor is private, so instances come only from the two factories.
 */
package com.elsanor.mobifitnessdemo.database;

public class FieldCheckResult {
    private final boolean success;
    private final String message;

    private FieldCheckResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * The message stays null on success, so callers should read it only after isSuccess() returns
     * false.
     */
    public static FieldCheckResult onSuccess(){
        return new FieldCheckResult(true, null);
    }

    public static FieldCheckResult onFailure(String message){
        return new FieldCheckResult(false, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

package com.elsanor.mobifitnessdemo.api.network.json;

/**
 * Answer to the password reset request; the app reads nothing from it.
 */
public class ResetPasswordResponseJson {
}

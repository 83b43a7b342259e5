/*
 * Password change body that sends the old, new and confirmation passwords exactly as given,
 * without comparing them here.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class ChangePasswordJson {

    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    public ChangePasswordJson(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}

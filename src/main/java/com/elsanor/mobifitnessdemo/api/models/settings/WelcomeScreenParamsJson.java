/*
 * Welcome screen fields as received, all nullable strings.
 */
package com.elsanor.mobifitnessdemo.api.models.settings;

public class WelcomeScreenParamsJson {
    public String text;
    public String image;
    public String buttonText;
    public String buttonAction;
}

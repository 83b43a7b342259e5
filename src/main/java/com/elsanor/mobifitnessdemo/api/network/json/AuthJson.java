/*
 * Holds the access token returned by authentication.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class AuthJson {
    public String accessToken;
}

/*
 * Event with no fields; it carries no user or account data with it.
 */
package com.elsanor.mobifitnessdemo.event;

public class UserLoggedInEvent {
}

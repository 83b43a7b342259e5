/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elsanor.mobifitnessdemo.database;

public class LatLngLocation_$$ExternalSynthetic0 {
}

/*
 * Contract for items that expose an identifier as a String.
 */
package com.elsanor.mobifitnessdemo.database

interface ItemWithStringId{

    val stringId: String

}

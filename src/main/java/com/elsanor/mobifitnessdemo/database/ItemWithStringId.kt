package com.elsanor.mobifitnessdemo.database

interface ItemWithStringId{

    fun getStringId(): String

}

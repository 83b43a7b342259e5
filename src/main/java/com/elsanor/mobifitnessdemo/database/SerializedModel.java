package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A model kept as serialized JSON under a fixed id (e.g. 3 deposits, 4 prizes). */
@DatabaseTable
public class SerializedModel {

    @DatabaseField(id = true)
    public long id;

    @DatabaseField
    public String data;

    public SerializedModel() {
    }
}

/*
 * Stores only a promo id, with no other columns; the id is set by the caller.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Promo {

    @DatabaseField(id = true)
    public int id;

    public Promo() {
    }
}

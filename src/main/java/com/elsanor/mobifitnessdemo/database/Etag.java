package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** The ETag the server sent for a request, sent back in If-None-Match next time. */
@DatabaseTable
public class Etag {

    public static final String COLUMN_REQUEST = "request";

    @DatabaseField(id = true)
    private String request;

    @DatabaseField
    private String etag;

    public Etag() {
    }

    public Etag(String request, String etag) {
        this.request = request;
        this.etag = etag;
    }

    public String getRequest() {
        return request;
    }

    public String getEtag() {
        return etag;
    }
}

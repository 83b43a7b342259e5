/*
 * Callable that, when run, stores one URL/ETag pair through the ETag DAO's createOrUpdate and
 * returns null; both values are fixed at construction.
 */
package com.elsanor.mobifitnessdemo.api.network;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.database.Etag;

import java.util.concurrent.Callable;

public final class EtagUpdateTask implements Callable {

    public final String url;
    public final String etag;

    public EtagUpdateTask(String url, String etag) {
        this.url = url;
        this.etag = etag;
    }

    @Override
    public final Object call() throws Exception {
        DatabaseHelper.getInstance().getEtagDao().createOrUpdate(new Etag(url, etag));
        return null;
    }
}

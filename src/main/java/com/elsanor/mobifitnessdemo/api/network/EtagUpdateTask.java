package com.elsanor.mobifitnessdemo.api.network;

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
        ServerApiImpl.AppRequest._lambda$updateEtag$0(url, etag);
        return null;
    }
}

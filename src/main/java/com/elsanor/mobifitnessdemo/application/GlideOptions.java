package com.elsanor.mobifitnessdemo.application;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type of the Glide 4.12 generated API. GlideRequests converts the
 * default options of its requests to this type; the app adds no options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

/*
 * Supplies Glide with a factory whose build method wraps the given Glide, lifecycle, tree node and
 * context in the app's GlideRequests, so every request manager Glide creates through this factory
 * has that type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.elsanor.mobifitnessdemo.application.GlideRequests;

/** Makes Glide's request managers instances of the app's GlideRequests. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @NonNull
    @Override
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}

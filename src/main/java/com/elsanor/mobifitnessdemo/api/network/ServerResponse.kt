package com.elsanor.mobifitnessdemo.api.network

/**
 * Result of a server request; holds no result when the resource
 * has not changed since the last sync
 */
class ServerResponse<out T>(@JvmField val result: T?, @JvmField val isResourceModified: Boolean) 
{
    companion object {
        @JvmStatic
        fun <T> newChangedResourceResponse(result: T): ServerResponse<T> {
            return ServerResponse(result, true)
        }

        @JvmStatic
        fun <T> newUnchangedResourceResponse(): ServerResponse<T> {
            return ServerResponse(null, false)
        }
    }

}

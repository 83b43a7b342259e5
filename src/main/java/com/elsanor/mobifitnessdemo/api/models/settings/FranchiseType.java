package com.elsanor.mobifitnessdemo.api.models.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of the franchise's business; an unknown value is read as null.
 */
public enum FranchiseType {
    @SerializedName("fitness") FITNESS,
    @SerializedName("spa") SPA
}

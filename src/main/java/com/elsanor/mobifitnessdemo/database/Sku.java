/*
 * Holds one purchasable item both as an ORMLite row and as an Android Parcelable. The constructor
 * that takes a Parcel and writeToParcel must handle the same fields in the same order. Nullable
 * price and amount each travel as a value plus a 1/0 presence int, so null survives the trip.
 * compareTo orders items by descending priority and then by title.
 */
package com.elsanor.mobifitnessdemo.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
public class Sku implements ShoppingItem, Serializable, Comparable, Parcelable {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PRIORITY = "priority";
    public static final String COLUMN_TITLE = "title";

    public static final String COLUMN_ACTIVITY_ID = "activityId";
    /**
     * The id that getReplenishSku assigns.
     */
    public static final String DEFAULT_REPLENISH_ID = "1";

    public static final float MIN_AMOUNT = 1f;
    public static final float MAX_AMOUNT = 600000f;

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String externalId;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private Float price;
    @DatabaseField(useGetSet = true)
    private Integer amount;
    @DatabaseField(useGetSet = true)
    private int priority;
    @DatabaseField
    private boolean usedToCount;
    @DatabaseField
    private boolean hasPriceTypes;
    @DatabaseField(useGetSet = true)
    private String relatedDepositId;
    @DatabaseField(useGetSet = true)
    private String activityId;
    @DatabaseField(useGetSet = true)
    private String restriction;

    @DatabaseField(useGetSet = true)
    private String description;
    @DatabaseField
    private boolean prolongation;

    public Sku() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. The placeholder value for price or
     * amount is read first, then replaced with null when the presence int that follows is 0.
     */
    public Sku(Parcel in) {
        id = in.readString();
        externalId = in.readString();
        title = in.readString();
        price = in.readFloat();
        // A 0 flag means price was null when written; the 0 read just before it is only a
        // placeholder.
        if (in.readInt() == 0) {
            price = null;
        }
        amount = in.readInt();
        if (in.readInt() == 0) {
            amount = null;
        }
        priority = in.readInt();
        usedToCount = in.readInt() != 0;
        hasPriceTypes = in.readInt() != 0;
        relatedDepositId = in.readString();
        activityId = in.readString();
        restriction = in.readString();
        description = in.readString();
        prolongation = in.readByte() != 0;
    }

    /**
     * Only id is set on the returned item; every other field keeps its default (null, 0 or false).
     */
    public static Sku getReplenishSku() {
        Sku sku = new Sku();
        sku.setId(DEFAULT_REPLENISH_ID);
        return sku;
    }

    @Override
    public String getId() {
        // Never returns null: a null id comes back as an empty string. writeToParcel therefore
        // writes "", and the rebuilt Sku ends up with "" rather than null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    @Override
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isUsedToCount() {
        return usedToCount;
    }

    public void setUsedToCount(boolean usedToCount) {
        this.usedToCount = usedToCount;
    }

    public boolean hasPriceTypes() {
        return hasPriceTypes;
    }

    public void setHasPriceTypes(boolean hasPriceTypes) {
        this.hasPriceTypes = hasPriceTypes;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getRelatedDepositId() {
        return relatedDepositId;
    }

    public void setRelatedDepositId(String relatedDepositId) {
        this.relatedDepositId = relatedDepositId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRestriction() {
        return restriction;
    }

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isProlongation() {
        return prolongation;
    }

    public void setProlongation(boolean prolongation) {
        this.prolongation = prolongation;
    }

    @Override
    public int compareTo(Object another) {
        Sku s = (Sku) another;
        // The difference is taken as other minus this, so higher priority sorts first. For
        // example, a priority-5 item against a priority-3 item gives 3 - 5 = -2, placing the 5
        // first. Equal priorities fall back to ascending title order.
        return s.getPriority() - priority == 0 ? getTitle().compareTo(s.getTitle()) : s.getPriority() - priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Computed once so the value and its presence flag below agree.
        boolean hasAmount = getAmount() != null;
        dest.writeString(getId());
        dest.writeString(getExternalId());
        dest.writeString(getTitle());
        // A missing price is written as 0 followed by flag 0, so the reader can tell it apart from
        // a real price of 0.
        dest.writeFloat(hasPrice() ? getPrice() : 0);
        dest.writeInt(hasPrice() ? 1 : 0);
        // Same value-plus-flag scheme as price, so a null amount comes back as null.
        dest.writeInt(hasAmount ? getAmount() : 0);
        dest.writeInt(hasAmount ? 1 : 0);
        dest.writeInt(getPriority());
        dest.writeInt(isUsedToCount() ? 1 : 0);
        dest.writeInt(hasPriceTypes() ? 1 : 0);
        dest.writeString(getRelatedDepositId());
        dest.writeString(getActivityId());
        dest.writeString(getRestriction());
        dest.writeString(getDescription());
        dest.writeInt(isProlongation() ? 1 : 0);
    }

    /**
     * Android uses this static CREATOR to rebuild Sku instances from a Parcel.
     */
    public static final Parcelable.Creator<Sku> CREATOR
            = new Parcelable.Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel in) {
            return new Sku(in);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };
}

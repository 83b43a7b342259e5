/*
 * Carries a list of payment options between screens inside a Bundle. The whole list is stored as a
 * parcelable ArrayList under one private key. Each Item writes its fields to a Parcel and reads
 * them back in the same order.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class AvailablePaymentVariants(
    val items: List<Item> = emptyList()
) {
    /**
     * A null bundle or a missing key gives an empty list.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getParcelableArrayList<Item>(PARAM_PAYMENT_VARIANTS)?.toList() ?: emptyList()
    )

    fun toBundle() = Bundle().apply {
        putParcelableArrayList(PARAM_PAYMENT_VARIANTS, ArrayList(items))
    }

    data class Item(
        val id: String = "",
        val iconId: Int = 0,
        val title: String = "",
        val subtitle: String = "",
        val enabled: Boolean = true
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other shifts every later field. A null string becomes an empty string.
         */
        constructor(source: Parcel) : this(
            id = source.readString().orEmpty(),
            iconId = source.readInt(),
            title = source.readString().orEmpty(),
            subtitle = source.readString().orEmpty(),
            enabled = source.readByte() != 0.toByte()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(iconId)
            dest.writeString(title)
            dest.writeString(subtitle)
            // The flag is stored as one byte, 1 or 0; on reading, any nonzero byte counts as true.
            dest.writeByte(if (enabled) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item = Item(source)
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val PARAM_PAYMENT_VARIANTS = "payment_variants"
    }
}

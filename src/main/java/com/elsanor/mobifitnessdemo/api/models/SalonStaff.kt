/*
 * Models a salon staff member with display fields and the ids of their clubs. The custom hashCode
 * mixes every constructor field, and equality is the data class default over the same fields.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonStaff(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val clubs: List<Long> = listOf(),
    val sortOrder: Int = 0,
    val facePhoto: String = "",
    val photo: String = "",
    val position: String = "",
    val rating: Number = 0,
    val commentsCount: Number = 0
) {

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + clubs.hashCode()
        result = 31 * result + sortOrder
        result = 31 * result + facePhoto.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + position.hashCode()
        // rating and commentsCount are typed Number, so their hash and equality depend on the
        // boxed type stored; 1 and 1.0 count as different.
        result = 31 * result + rating.hashCode()
        result = 31 * result + commentsCount.hashCode()
        return result
    }

    /**
     * Leaves clubs, rating and commentsCount out of the text.
     */
    override fun toString(): String {
        return ("${SalonStaff::class.java.simpleName} "
                + "{id=" + id +
                ", title=" + title +
                ", sortOrder=" + sortOrder +
                ", position=" + position +
                ", description=" + description +
                ", facePhoto=$facePhoto" +
                ", photo=$photo" +
                "}"
                + "")
    }

    companion object {
        /**
         * One shared instance with every field at its default value.
         */
        val EMPTY = SalonStaff()
    }
}

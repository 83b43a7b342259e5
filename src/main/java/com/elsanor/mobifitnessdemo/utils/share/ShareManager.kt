/*
 * Defines sharing to a channel picked by an integer code from Type. DetailsProvider supplies what
 * a share needs: the content type, a spelling helper, club and franchise preferences, and the
 * allowed channel codes.
 */
package com.elsanor.mobifitnessdemo.utils.share

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

interface ShareManager {

    interface DetailsProvider {
        fun provideShareType(): Int
        fun provideSpellingHelper(): SpellingResHelper
        /**
         * Club preferences may be null, while franchise preferences are non-null.
         */
        fun provideClubPrefs(): ClubPrefs?
        fun provideFranchisePrefs(): FranchisePrefs
        fun provideShareManagerTypes() : List<Int>
    }

    /**
     * Runtime retention keeps the annotation readable through reflection; channel codes run from 0
     * to 6.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val VK = 0
            const val FACEBOOK = 1
            const val TWITTER = 2
            const val INSTAGRAM = 3
            const val EMAIL = 4
            const val SMS = 5
            const val GEO = 6
        }
    }

    fun share(@Type shareType: Int)
}

/*
 * Copies fields from network JSON objects onto database entities that may already hold values, so
 * partial JSON does not wipe stored data. Most text fields go through takeIfNotBlank and keep the
 * destination's value when that yields null. Some fields are overwritten outright, even with null,
 * and numeric and boolean fields fall back to fixed defaults. Callers load or create the entity,
 * call the matching copy method, then save it.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.WorkoutJson
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

object ServicesHelper {
    
    @JvmStatic
    fun copyTrainerFields(source: TrainerJson, destination: Trainer) {
        // Unlike the other methods, a null source id becomes "" rather than keeping the existing
        // id.
        destination.id = source.id ?: ""
        destination.name = source.name.takeIfNotBlank() ?: destination.name
        destination.city = source.city.takeIfNotBlank() ?: destination.city
        destination.description = source.description.takeIfNotBlank() ?: destination.description
        destination.coverPhotoUrl = source.coverPhotoUrl.takeIfNotBlank() ?: destination.coverPhotoUrl
        // The phone is copied as is, so a null in the JSON clears the stored phone.
        destination.phone = source.phone
        destination.photoUrl = source.photo.takeIfNotBlank() ?: destination.photoUrl
        // A null or false flag becomes false, so a stored true is not kept when the JSON omits it.
        destination.canTrainPersonally = source.canTrainPersonally == true
        destination.canTrainGroups = source.canTrainGroups == true
        // A missing rating or count resets to 0 rather than keeping the old value; position, by
        // contrast, keeps the stored one.
        destination.rating = source.rating?.toFloat() ?: 0f
        destination.commentsCount = source.commentsCount?.toInt() ?: 0
        destination.position = source.position ?: destination.position
        destination.post = source.post.takeIfNotBlank() ?: destination.post
        destination.vkUrl = source.vkUrl.takeIfNotBlank() ?: destination.vkUrl
        destination.facebookUrl = source.facebookUrl.takeIfNotBlank() ?: destination.facebookUrl
        destination.instagramUrl = source.instagramUrl.takeIfNotBlank() ?: destination.instagramUrl
        destination.instagramUrl = source.instagramUrl.takeIfNotBlank() ?: destination.instagramUrl
    }
    
    @JvmStatic
    fun copyWorkoutFields(json: WorkoutJson?, workout: Workout, group: Group?) {
        // A null json leaves the workout untouched.
        if (json == null) return
        
        // The id falls back from JSON to the existing id, then to "".
        workout.id = json.id ?: workout.id ?: ""
        workout.title = json.title.takeIfNotBlank() ?: workout.title
        workout.type = json.type.takeIfNotBlank() ?: workout.type
        workout.description = json.description.takeIfNotBlank() ?: workout.description
        // Color and the YouTube fields are always overwritten, null included, while duration and
        // group keep their stored values when absent.
        workout.color = json.color
        workout.duration = json.duration ?: workout.duration
        workout.group = group ?:  workout.group
        workout.youtubeUrl = json.youtubeUrl
        workout.youtubePreviewUrl = json.youtubePreviewUrl
    }
    
    @JvmStatic
    fun copyRoomFields(source: RoomJson, destination: Room) {
        // Same id fallback as the workout: JSON id, then the existing id, then "".
        destination.id = source.id ?: destination.id ?: ""
        destination.title = source.title.takeIfNotBlank() ?: destination.title
        // sortOrder is always taken from the JSON.
        destination.sortOrder = source.sortOrder
    }

    @JvmStatic
    fun copyGroupFields(source: GroupJson, destination: Group) {
        destination.id = source.id ?: destination.id ?: ""
        destination.title = source.title.takeIfNotBlank() ?: destination.title
        // As with rooms, the title keeps its stored value when blank, but sortOrder is always
        // replaced.
        destination.sortOrder = source.sortOrder
    }
}

/*
 * Defines the stored record for one tracked friend, which can also be passed between Android
 * components as a Parcelable. Every field has a default. A second constructor maps its differently
 * named arguments onto my sharing window, the fetch time and the image, and leaves the other
 * side's window and the coordinates at zero. A Parcel constructor rebuilds an instance field by
 * field.
 */
package com.valderel.flpmaps.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valderel.flpmaps.utils.Utils

/**
 * Keyed by user_id, so two rows left at the empty default share one key. allowed_tracking and
 * is_token_valid default to 1, the other flags to 0. Utils.getRandomInt supplies user_image for
 * each instance built without one.
 */
@Entity
data class FriendsTrackingModel(
    @PrimaryKey
    var user_id: String = "",

    var user_code: String = "",

    var user_fcm_token: String = "",

    var user_name: String = "",

    var allowed_tracking: Int = 1,

    var is_token_valid: Int = 1,

    var is_your_friend: Int = 0,

    var friend_sharing_with_me: Int = 0,

    var me_sharing_with_friend: Int = 0,

    var mine_start_time: Long = 0L,

    var mine_end_time: Long = 0L,

    var others_start_time: Long = 0L,

    var others_end_time: Long = 0L,

    var last_updated: Long = 0L,

    var user_image: Int = Utils.getRandomInt(),

    var lat: Double = 0.0,

    var lng: Double = 0.0
) : Parcelable {
    // AddFriendsActivity names my sharing window, the fetch time and the image this way.
    constructor(
        user_id: String, user_code: String, user_fcm_token: String, user_name: String,
        allowed_tracking: Int, is_token_valid: Int, is_your_friend: Int,
        friend_sharing_with_me: Int, me_sharing_with_friend: Int, nearByTime: Long,
        location_tracking_till: Long, lastFetchedLocTimeStamp: Long, requestRandomId: Int
    ) : this(
        user_id, user_code, user_fcm_token, user_name, allowed_tracking, is_token_valid,
        is_your_friend, friend_sharing_with_me, me_sharing_with_friend,
        mine_start_time = nearByTime, mine_end_time = location_tracking_till,
        last_updated = lastFetchedLocTimeStamp, user_image = requestRandomId
    )

    // Reads the fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this(
        user_id = parcel.readString()!!,
        user_code = parcel.readString()!!,
        user_fcm_token = parcel.readString()!!,
        user_name = parcel.readString()!!,
        allowed_tracking = parcel.readInt(),
        is_token_valid = parcel.readInt(),
        is_your_friend = parcel.readInt(),
        friend_sharing_with_me = parcel.readInt(),
        me_sharing_with_friend = parcel.readInt(),
        mine_start_time = parcel.readLong(),
        mine_end_time = parcel.readLong(),
        others_start_time = parcel.readLong(),
        others_end_time = parcel.readLong(),
        last_updated = parcel.readLong(),
        user_image = parcel.readInt(),
        lat = parcel.readDouble(),
        lng = parcel.readDouble()
    )

    /**
     * Writes four Strings, five Int flags, five Longs, the image Int and two Doubles. A new field
     * must go in the same position here and in the Parcel constructor, or every later read is
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(user_code)
        parcel.writeString(user_fcm_token)
        parcel.writeString(user_name)
        parcel.writeInt(allowed_tracking)
        parcel.writeInt(is_token_valid)
        parcel.writeInt(is_your_friend)
        parcel.writeInt(friend_sharing_with_me)
        parcel.writeInt(me_sharing_with_friend)
        parcel.writeLong(mine_start_time)
        parcel.writeLong(mine_end_time)
        parcel.writeLong(others_start_time)
        parcel.writeLong(others_end_time)
        parcel.writeLong(last_updated)
        parcel.writeInt(user_image)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    /**
     * Reports no special contents, since only plain values are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static creator field when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<FriendsTrackingModel> {
        override fun createFromParcel(parcel: Parcel): FriendsTrackingModel =
            FriendsTrackingModel(parcel)

        /**
         * Slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<FriendsTrackingModel?> = arrayOfNulls(size)
    }
}

/*
 * Declares the access contract for stored FriendsTrackingModel rows: blocking reads, an RxJava
 * Single and a LiveData view of all users, and inserting, updating and deleting users one at a
 * time or as a list.
 */
package com.valderel.flpmaps.database.roomdata.dao

import androidx.lifecycle.LiveData
import com.valderel.flpmaps.models.FriendsTrackingModel
import io.reactivex.Single

interface LocationSharingDao {

    fun getAllUsers(): List<FriendsTrackingModel>

    fun findAllUsers(): Single<List<FriendsTrackingModel>>


    fun getAllUsersLiveData(): LiveData<List<FriendsTrackingModel>>

    fun getActiveLocationSharingUsers(): List<FriendsTrackingModel>

    fun getUsersIds(): List<String>

    fun getUsersFcmTokens(): List<String>

    fun getUsersFcmTokensByType(): List<String>

    fun getUsersDataByType(): List<FriendsTrackingModel>

    fun getUserDataByToken(token: String): FriendsTrackingModel

    /**
     * Unlike the token lookup, this one accepts a null id but still promises a non-null model.
     */
    fun getUserDataById(id: String?): FriendsTrackingModel

    fun insertUser(user: FriendsTrackingModel)

    fun insertUsers(userList: List<FriendsTrackingModel>)

    fun updateUser(user: FriendsTrackingModel)

    fun deleteUser(user: FriendsTrackingModel)
}

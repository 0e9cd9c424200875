/*
 * Builds FCM HTTP v1 data messages that describe this user's sharing state and posts them to one
 * device token with OkHttp. Each send method fills a JSONObject from AppPreferences.
 * createMessageObject wraps it as {"message":{"token","data"}} and launches sendFcmNotification,
 * which switches to IO and hands off to makeCall. makeCall enqueues the request; on a 401 it
 * refreshes the access token through a server function and resends once, tracked by the shared
 * retriedBodies set. An error body that reports UNREGISTERED triggers a server-side delete and
 * resets the matching local Room row.
 */
package com.valderel.flpmaps.fcm

import android.content.Context
import com.valderel.flpmaps.database.firestore.FireStoreRepository
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.utils.Utils
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class LocationTrackingFcmUtils {
    companion object {
        private const val TAG = "FcmUtils"
        /**
         * Request bodies that have already had one token refresh. It is a concurrent set because
         * OkHttp callbacks add and remove entries on its own threads. Every outcome path in
         * makeCall removes the body again, except the one that starts a retry.
         */
        private val retriedBodies: MutableSet<RequestBody> =
            Collections.newSetFromMap(ConcurrentHashMap<RequestBody, Boolean>())
        /**
         * Project segment of the FCM v1 send URL built in sendFcmNotification.
         */
        private const val PROJECT_ID = "YOUR_PROJECT_ID"

        /**
         * Returns as soon as the coroutine is launched, so callers never see network results or
         * errors. Only JSONException from building the wrapper can reach them. For example, token
         * "abc" and data {"data_type":"x"} give
         * {"message":{"token":"abc","data":{"data_type":"x"}}}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createMessageObject(
            context: Context,
            deviceToken: String,
            data: JSONObject
        ) {
            val messageObject = JSONObject()
            messageObject.put("token", deviceToken)
            messageObject.put("data", data)

            val dataRoot = JSONObject()
            dataRoot.put("message", messageObject)

            // The launch is not tied to any lifecycle scope, so the send outlives the caller. Main
            // is only the starting dispatcher, because sendFcmNotification moves its work to IO.
            GlobalScope.launch(Dispatchers.Main) {
                sendFcmNotification(context, dataRoot)
            }
        }

        /**
         * Sends the fullest payload: the sender's FCM token under my_fcm, a name from
         * Utils.getSimId, ids, the last stored coordinates and the sharing window. Every number is
         * turned into a string before it is put.
         */
        @JvmStatic
        fun sendFriendRequest(data_type:String,start_time:Long,end_time:Long,fcm_token: String, context: Context) {
            val data = JSONObject()
            // The preference defaults to true when unset. It is sent as the string "1" or "0"
            // because FCM data values must be strings.
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            data.put("data_type", data_type)
            data.put("my_fcm", AppPreferences.getFCM(context))
            data.put("name", Utils.getSimId())
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            data.put("loc_tracking", live_loc_tracking.toString())
            data.put("latitude", AppPreferences.getLatitude(context).toString())
            data.put("longitude", AppPreferences.getLongitude(context).toString())

            data.put("start_time", start_time.toString())
            data.put("end_time", end_time.toString())
            createMessageObject(context, fcm_token, data)
        }
        /**
         * Carries only identity fields and the sender's own FCM token, with no location or
         * tracking flag.
         */
        @JvmStatic
        fun sendUserDeleted(data_type:String,fcm_token: String, context: Context) {
            val data = JSONObject()
            data.put("data_type", data_type)
            data.put("my_fcm", AppPreferences.getFCM(context))
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            createMessageObject(context, fcm_token, data)
        }

        /**
         * Like sendFriendRequest but without my_fcm, name or the time window.
         */
        @JvmStatic
        fun sendFriendshipAccepted(data_type:String,fcm_token: String, context: Context) {
            val data = JSONObject()
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            data.put("data_type", data_type)
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            data.put("latitude", AppPreferences.getLatitude(context).toString())
            data.put("longitude", AppPreferences.getLongitude(context).toString())
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context, fcm_token, data)
        }

        /**
         * The parameter order differs from sendFriendRequest: the token comes before the times.
         * Callers passing positional Longs must keep this order.
         */
        @JvmStatic
        fun sendUpdatedLocation(data_type:String,fcm_token: String,start_time:Long,end_time:Long,context: Context) {
            val data = JSONObject()
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            data.put("data_type", data_type)
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            data.put("latitude", AppPreferences.getLatitude(context).toString())
            data.put("longitude", AppPreferences.getLongitude(context).toString())
            data.put("start_time",start_time.toString())
            data.put("end_time",end_time.toString())
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context,fcm_token,data)
        }
        /**
         * The fcm_token parameter is the recipient. The sender's own current token travels in the
         * payload under the key fcm_token.
         */
        @JvmStatic
        fun sendUpdatedToken(data_type:String,fcm_token: String,context: Context){
            val data = JSONObject()
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            data.put("data_type", data_type)
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            data.put("fcm_token",AppPreferences.getFCM(context))
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context,fcm_token,data)
        }

        /**
         * The smallest tracking message: identity plus the loc_tracking flag only.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun sendLocationTrackingUpdate(data_type: String,fcm_token: String,context: Context) {
            val data = JSONObject()
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0

            data.put("data_type", data_type)
            data.put("from_uid", AppPreferences.getString(context, "user_id", null))
            data.put("user_code",AppPreferences.getString(context, "user_code", null))
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context,fcm_token, data)
        }

        /**
         * others_sharing_with_me is "1" because it is written from the recipient's point of view:
         * this user is now sharing with them.
         */
        @JvmStatic
        fun sendLocationSharingStarted(data_type: String, fcm_token: String,start_time:Long,end_time:Long,context:Context){
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            val data = JSONObject()
            data.put("data_type",data_type)
            data.put("from_uid",AppPreferences.getString(context,"user_id",null))
            data.put("user_code",AppPreferences.getString(context,"user_code",null))
            data.put("latitude",AppPreferences.getLatitude(context).toString())
            data.put("longitude",AppPreferences.getLongitude(context).toString())
            data.put("others_sharing_with_me","1")
            data.put("start_time", start_time.toString())
            data.put("end_time", end_time.toString())
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context,fcm_token,data)

        }

        /**
         * The mirror of sendLocationSharingStarted, with "0" and no time window.
         */
        @JvmStatic
        fun sendLocationSharingStopped(data_type:String,fcm_token:String,context:Context){
            val live_loc_tracking:Int = if(AppPreferences.getBooleanDef(context,
                    "live_loc_tracking",true)) 1 else 0
            val data = JSONObject()
            data.put("data_type",data_type)
            data.put("from_uid", AppPreferences.getString(context,
                "user_id",null
            ))
            data.put("user_code",AppPreferences.getString(context,"user_code",null))
            data.put("others_sharing_with_me","0")
            data.put("latitude",AppPreferences.getLatitude(context).toString())
            data.put("longitude",AppPreferences.getLongitude(context).toString())
            data.put("loc_tracking", live_loc_tracking.toString())
            createMessageObject(context,fcm_token,data)
        }

        /**
         * Finishes once the call is enqueued, not when FCM answers. If no access_token is stored,
         * the header becomes "Bearer " with an empty value, and the resulting 401 goes through the
         * refresh path in makeCall.
         */
        suspend fun sendFcmNotification(context: Context, jsonBody: JSONObject) = withContext(
            Dispatchers.IO
        ){
            val access_token = AppPreferences.getString(context, "access_token",null)
            val fcmUrl = "https://fcm.googleapis.com/v1/projects/$PROJECT_ID/messages:send"
            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
            // The recipient token is pulled back out of the wrapper so it can ride on the request
            // as a tag. It is "" if message or token is missing.
            val extracted_token = jsonBody.optJSONObject("message")?.optString("token","") ?: ""
            val requestBody = jsonBody.toString().toRequestBody(MEDIA_TYPE)
            // A new client is built for each send and reused by the 401 retry for that send.
            val client = OkHttpClient()


            makeCall(extracted_token,client,fcmUrl,requestBody,context,access_token ?: "")
        }


        /**
         * Wraps the server callable in a suspend function. It resumes with task.result as a string
         * on success. It resumes with null on failure or if reading the result throws. The
         * isActive checks ignore a completion that arrives after cancellation.
         */
        suspend fun refreshToken(): String? = suspendCancellableCoroutine { continuation ->
            val data = hashMapOf<String, Any>(
                "push" to true
            )
            FireStoreRepository().callServerFunction(data,"fetchMessagingToken")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        try {
                            val newToken = task.result.toString()
                            if (continuation.isActive) continuation.resume(newToken, null)
                        } catch (e: Exception) {
                            if (continuation.isActive) continuation.resume(null, null)
                        }
                    } else {
                        if (continuation.isActive) continuation.resume(null, null)
                    }
                }
        }
        /**
         * The bearer value is used exactly as given. A retry rebuilds the request through this
         * method, so it carries the refreshed token and the same tag.
         */
        private fun buildRequest(url: String, body: RequestBody,bearerToken: String, extracted_token: String): Request {
            // The target device token travels as the request tag so error responses can be traced back to it
            return Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Authorization", "Bearer $bearerToken")
                .tag(String::class.java,extracted_token).build()
        }

        /**
         * Runs on the OkHttp callback thread, so the Room reads and writes here are off the main
         * thread. The server delete is fired without waiting for or checking its result.
         */
        private fun handleUnregisteredToken(token:String){
            Utils.showLogs(TAG,"UNREGISTERED error detected! Token is invalid.")
            val data = hashMapOf<String, Any>(
                "push" to true,
                "token" to token
            )

            FireStoreRepository().callServerFunction(data,"deleteUserData")
                .addOnCompleteListener {

                }
            // Only a row already stored for this token is changed. Friendship, token validity,
            // both sharing flags and all four times are zeroed, and the row is written back
            // through insertUser.
            val user_data =  AppDatabase.getInstance()
                .locationSharingDao().getUserDataByToken(token)
            if (user_data != null) {
                user_data.is_your_friend = 0
                user_data.is_token_valid = 0
                user_data.me_sharing_with_friend = 0
                user_data.friend_sharing_with_me = 0
                user_data.mine_start_time = 0L
                user_data.mine_end_time = 0L
                user_data.others_start_time = 0L
                user_data.others_end_time = 0L
                AppDatabase.getInstance().locationSharingDao()
                    .insertUser(user_data)
            }
        }


        private fun makeCall(extracted_token: String, client: OkHttpClient,
                             url: String, body: RequestBody, context:Context,
                             bearerToken: String){
            val request = buildRequest(url, body,bearerToken,extracted_token)
            // enqueue does not block. Both callbacks run later on an OkHttp worker thread, so each
            // one must clean up retriedBodies itself.
            client.newCall(request).enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    retriedBodies.remove(body)
                    Utils.showLogs(TAG,"Request failed: $e")
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body can be read only once, so it is kept in a local for both logging
                    // and parsing.
                    val responseBody = response.body?.string()
                    val requestTag = call.request().tag(String::class.java)
                    if (response.isSuccessful) {
                        retriedBodies.remove(body)
                        Utils.showLogs(TAG,"FCM message accepted by server.")
                    } else {
                        Utils.showLogs(TAG,"FCM call failed with HTTP code: ${response.code}")
                        Utils.showLogs(TAG,"Error response body: $responseBody")

                        // Walks error.details[] for an FcmError entry whose errorCode is
                        // UNREGISTERED. Parsing runs only when both the body and the tag are
                        // non-blank. return@let leaves only this parsing block, so the 401 check
                        // below still runs.
                        responseBody?.let { body ->
                            requestTag?.let { tag ->
                                if (body.isNotBlank() && tag.isNotBlank()){
                                    try {
                                        val json = JSONObject(body)
                                        val error = json.optJSONObject("error") ?:return@let
                                        val details = error.optJSONArray("details") ?: return@let
                                        for (i in 0 until details.length()) {
                                            val detail = details.getJSONObject(i)
                                            // getString throws if @type is missing. The catch then
                                            // logs the error and stops checking the remaining
                                            // details.
                                            val type = detail.getString("@type")
                                            if (type == "type.googleapis.com/google.firebase.fcm.v1.FcmError") {
                                                val errorCode = detail.getString("errorCode")
                                                if (errorCode == "UNREGISTERED") {
                                                    handleUnregisteredToken(tag)
                                                }
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        Utils.showLogs(TAG,"Failed to parse error JSON: ${e.message}")
                                    }
                                }
                            }
                        }

                        // add returns true only the first time for a body, so each send gets one
                        // refresh at most. A 401 adds the body, refreshes and resends it. If the
                        // resend also gets a 401, add returns false and the else branch removes
                        // the body and logs the error.
                        if (response.code == 401 && retriedBodies.add(body)) {
                            // runBlocking holds this OkHttp worker thread until the server
                            // callable completes.
                            runBlocking {
                                val newToken = refreshToken()
                                if (newToken != null) {
                                    // The new token is stored, so later sends read it in
                                    // sendFcmNotification rather than starting with the old one.
                                    AppPreferences.setString(context, "access_token",newToken)
                                    // The same body object is resent, so it stays in retriedBodies
                                    // until the retried call's outcome removes it.
                                    makeCall(extracted_token,client,url,body,context,newToken) // Retry with same data
                                } else {
                                    retriedBodies.remove(body)
                                    Utils.showLogs(TAG,"Token refresh failed")
                                }
                            }
                        } else {
                            // Any other error, or a second 401, ends here without a retry.
                            retriedBodies.remove(body)
                            Utils.showLogs(TAG,"Unhandled HTTP error code: ${response.code}")
                        }
                    }
                }


            })
        }



    }

}

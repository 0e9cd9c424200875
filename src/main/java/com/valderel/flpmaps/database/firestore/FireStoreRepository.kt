/*
 * Wraps two Firebase calls: a Firestore query that finds one user record by user code and reports
 * it through success and failure callbacks, and a Cloud Functions call whose result comes back as
 * a Task for the caller to chain on.
 */
package com.valderel.flpmaps.database.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions

class FireStoreRepository {
    private val db = FirebaseFirestore.getInstance()

    // Looks up the first user document with the given user code and returns its non-null fields plus its id
    fun getUserDocumentById(
        user_code: String,
        onSuccess: (Map<String, Any>?) -> Unit,  // Success case
        onFailure: (Exception) -> Unit            // Failure case
    ) {
        db.collection("live_location_sharing_users")
            .whereEqualTo("user_code", user_code)
            .limit(1) // only return 1 document
            .get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    val document = querySnapshot.documents[0]
                    val data = document.data?.toMutableMap() ?: mutableMapOf()
                    val docId = document.id
                    // The document id goes in under user_id and replaces any stored field of that
                    // name, so callers always get the key.
                    data["user_id"] = docId
                    // Null fields are filtered out so the cast to a non-null Any holds for every
                    // value left.
                    onSuccess(data.filterValues { it != null }.mapValues { it.value as Any })
                } else {
                    onSuccess(null) // No document was found
                }
            }
            .addOnFailureListener { exception ->
                onFailure(exception)
            }
    }

    /**
     * A null funcName throws at the !! before any call is made, and task.result rethrows if the
     * callable failed.
     */
    fun callServerFunction(data: Map<String, Any?>, funcName: String?): Task<Any?> {
        return FirebaseFunctions.getInstance()
            .getHttpsCallable(funcName!!)
            .call(data)
            .continueWith { task ->
                task.result.data
            }
    }

}

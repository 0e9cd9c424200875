/*
 * Pairs a status flag with the text of one response.
 */
package com.valderel.flpmaps.models

data class ApiResponse(
    val status: Boolean,
    val response: String
)

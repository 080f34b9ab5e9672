/*
 * Decoded with kotlinx.serialization: name must be present, while a missing image_url key decodes
 * as null.
 */
package app.data

// One row of the raw player seed files (res/raw/eafc25_mens.json, eafc25_womens.json), as
// PlayerLoader.loadPlayers reads it.

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PlayerDto(
    val name: String,
    @SerialName("image_url") val imageUrl: String? = null,
)

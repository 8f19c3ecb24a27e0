/*
 * Resolves the column positions that MediaStoreAudio.from reads, once per cursor, so they need not
 * be looked up for every row. Each lookup throws IllegalArgumentException if the cursor lacks the
 * column, so the query must request MediaStoreAudio.projection or a superset of it.
 */
package expo.modules.medialibrary.next.objects.asset.domain

import android.database.Cursor
import android.os.Build

data class MediaStoreAudioColumnIndexes(
  val id: Int,
  val displayName: Int,
  val dateTaken: Int,
  val dateModified: Int,
  val duration: Int,
  val data: Int,
  // is_favorite is available only on Android R (API 30) and above
  // The field will be null on older versions
  val isFavorite: Int?
) {
  companion object {
    fun from(cursor: Cursor) = MediaStoreAudioColumnIndexes(
      id = cursor.getColumnIndexOrThrow("_id"),
      displayName = cursor.getColumnIndexOrThrow("_display_name"),
      dateTaken = cursor.getColumnIndexOrThrow("datetaken"),
      dateModified = cursor.getColumnIndexOrThrow("date_modified"),
      duration = cursor.getColumnIndexOrThrow("duration"),
      data = cursor.getColumnIndexOrThrow("_data"),
      isFavorite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        cursor.getColumnIndexOrThrow("is_favorite")
      } else {
        // Below R the column does not exist, so from skips the read and isFavorite stays null.
        null
      }
    )
  }
}

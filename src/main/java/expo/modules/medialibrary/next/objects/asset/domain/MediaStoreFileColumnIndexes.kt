package expo.modules.medialibrary.next.objects.asset.domain

import android.database.Cursor
import android.os.Build

data class MediaStoreFileColumnIndexes(
  val id: Int,
  val displayName: Int,
  val dateTaken: Int,
  val dateModified: Int,
  val width: Int,
  val height: Int,
  val orientation: Int,
  // duration is looked up only on Q (API 29) and above; the field will be null on older versions
  val duration: Int?,
  val mediaType: Int,
  // is_favorite is available only on Android R (API 30) and above
  // The field will be null on older versions
  val isFavorite: Int?
) {
  companion object {
    /**
     * Throws IllegalArgumentException if any column is absent, so the cursor must come from a
     * query using MediaStoreFile.projection.
     */
    fun from(cursor: Cursor) = MediaStoreFileColumnIndexes(
      id = cursor.getColumnIndexOrThrow("_id"),
      displayName = cursor.getColumnIndexOrThrow("_display_name"),
      dateTaken = cursor.getColumnIndexOrThrow("datetaken"),
      dateModified = cursor.getColumnIndexOrThrow("date_modified"),
      width = cursor.getColumnIndexOrThrow("width"),
      height = cursor.getColumnIndexOrThrow("height"),
      orientation = cursor.getColumnIndexOrThrow("orientation"),
      duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        cursor.getColumnIndexOrThrow("duration")
      } else {
        null
      },
      mediaType = cursor.getColumnIndexOrThrow("media_type"),
      isFavorite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        cursor.getColumnIndexOrThrow("is_favorite")
      } else {
        null
      }
    )
  }
}

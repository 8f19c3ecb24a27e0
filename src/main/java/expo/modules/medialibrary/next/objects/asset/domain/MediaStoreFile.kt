/*
 * Turns one row of a MediaStore query over images and videos into an immutable record. The
 * projection names the columns to request. from reads the cursor's current row through
 * MediaStoreFileColumnIndexes, which are resolved from the cursor unless a caller passes indexes
 * it reuses across rows.
 */
package expo.modules.medialibrary.next.objects.asset.domain

import android.database.Cursor
import android.os.Build
import expo.modules.medialibrary.next.extensions.getNullableInt
import expo.modules.medialibrary.next.extensions.getNullableLong
import expo.modules.medialibrary.next.extensions.getNullableString

/**
 * MediaStore's table entry for image and video files.
 */
data class MediaStoreFile(
  val id: Long,
  val displayName: String?,
  val dateTaken: Long?,
  val dateModified: Long?,
  val width: Int?,
  val height: Int?,
  val orientation: Int?,
  val duration: Long?,
  val mediaType: Int?,
  // is_favorite is available only on Android R (API 30) and above
  // The field will be null on older versions
  val isFavorite: Int?
) {
  companion object {
    val projection = buildList {
      add("media_type")
      add("_id")
      add("_display_name")
      add("datetaken")
      add("date_modified")
      add("width")
      add("height")
      add("orientation")
      // Requested only on Q and above. The projection and the index class must agree, since from
      // reads duration only when its index is non-null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        add("duration")
      }
      // Same version gate as in MediaStoreAudio.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        add("is_favorite")
      }
    }.toTypedArray()

    /**
     * The default argument resolves the indexes again on every call, so pass one shared instance
     * when reading many rows.
     */
    fun from(
      cursor: Cursor,
      columnIndexes: MediaStoreFileColumnIndexes = MediaStoreFileColumnIndexes.from(cursor)
    ) = MediaStoreFile(
      id = cursor.getLong(columnIndexes.id),
      displayName = cursor.getNullableString(columnIndexes.displayName),
      dateTaken = cursor.getNullableLong(columnIndexes.dateTaken),
      dateModified = cursor.getNullableLong(columnIndexes.dateModified),
      width = cursor.getNullableInt(columnIndexes.width),
      height = cursor.getNullableInt(columnIndexes.height),
      orientation = cursor.getNullableInt(columnIndexes.orientation),
      duration = columnIndexes.duration?.let { cursor.getNullableLong(it) },
      mediaType = cursor.getNullableInt(columnIndexes.mediaType),
      isFavorite = columnIndexes.isFavorite?.let { cursor.getNullableInt(it) }
    )
  }
}

/*
 * Turns one row of a MediaStore audio query into an immutable record. The projection names the
 * columns to request. from reads the cursor's current row using indexes from
 * MediaStoreAudioColumnIndexes, which a caller looping over many rows can resolve once and pass in
 * each time.
 */
package expo.modules.medialibrary.next.objects.asset.domain

import android.database.Cursor
import android.os.Build
import expo.modules.medialibrary.next.extensions.getNullableInt
import expo.modules.medialibrary.next.extensions.getNullableLong
import expo.modules.medialibrary.next.extensions.getNullableString

/**
 * MediaStore's table entry for audio assets.
 */
data class MediaStoreAudio(
  val id: Long,
  val displayName: String?,
  val dateTaken: Long?,
  val dateModified: Long?,
  val duration: Long?,
  val data: String?,
  // is_favorite is available only on Android R (API 30) and above
  // The field will be null on older versions
  val isFavorite: Int?
) {
  companion object {
    val projection = buildList {
      add("_id")
      add("_display_name")
      add("datetaken")
      add("date_modified")
      add("_data")
      add("duration")
      // Must stay in step with the index lookup, which throws if is_favorite is missing from the
      // cursor on R and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        add("is_favorite")
      }
    }.toTypedArray()

    /**
     * Reads only the current row, so the cursor must already be positioned on a valid row.
     */
    fun from(
      cursor: Cursor,
      columnIndexes: MediaStoreAudioColumnIndexes = MediaStoreAudioColumnIndexes.from(cursor)
    ) = MediaStoreAudio(
      id = cursor.getLong(columnIndexes.id),
      displayName = cursor.getNullableString(columnIndexes.displayName),
      dateTaken = cursor.getNullableLong(columnIndexes.dateTaken),
      dateModified = cursor.getNullableLong(columnIndexes.dateModified),
      duration = cursor.getNullableLong(columnIndexes.duration),
      data = cursor.getNullableString(columnIndexes.data),
      isFavorite = columnIndexes.isFavorite?.let { cursor.getNullableInt(it) }
    )
  }
}

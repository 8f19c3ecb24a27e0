/*
 * Round-trips MediaStoreAudio records through a MatrixCursor shaped by MediaStoreAudio.projection.
 * It compares what MediaStoreAudio.from reads back, including null cells and the favorite flag
 * dropped below API 30.
 */
package expo.modules.medialibrary.next.objects.asset.domain

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaStoreAudioTest {
  private val song = MediaStoreAudio(1L, "song.mp3", 1000L, 2000L, 180000L, "/music/song.mp3", 1)
  /**
   * Its null fields check that NULL cells read back as null.
   */
  private val untitled = MediaStoreAudio(2L, null, null, 3000L, 60000L, null, 0)

  private fun cursorOf(vararg tracks: MediaStoreAudio) = MatrixCursor(MediaStoreAudio.projection).apply {
    for (t in tracks) {
      addRow(arrayOf<Any?>(t.id, t.displayName, t.dateTaken, t.dateModified, t.data, t.duration, t.isFavorite))
    }
  }

  @Test
  fun readsAudioRowsWithNulls() {
    val read = cursorOf(song, untitled).use { cursor ->
      val indexes = MediaStoreAudioColumnIndexes.from(cursor)
      // Rows are read until moveToNext returns false, and the indexes are looked up once for every
      // row.
      generateSequence { if (cursor.moveToNext()) MediaStoreAudio.from(cursor, indexes) else null }.toList()
    }
    assertEquals(listOf(song, untitled), read)
  }

  @Test
  fun belowRFavoriteIsNull() {
    cursorOf(song).use { cursor ->
      cursor.moveToFirst()
      // from runs inside atApiLevel, so its SDK check sees 29, which is below R.
      assertEquals(song.copy(isFavorite = null), atApiLevel(29) { MediaStoreAudio.from(cursor) })
    }
  }
}

/*
 * Round-trips MediaStoreFile records through a MatrixCursor shaped by MediaStoreFile.projection.
 * It also checks that a missing column throws, and that duration and favorite read as null at API
 * 28.
 */
package expo.modules.medialibrary.next.objects.asset.domain

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaStoreFileTest {
  private val image = MediaStoreFile(1L, "a.jpg", 1000L, 2000L, 640, 480, 90, null, 1, 1)
  private val video = MediaStoreFile(2L, "b.mp4", 3000L, 4000L, 1920, 1080, 0, 5000L, 3, 0)

  private fun cursorOf(vararg files: MediaStoreFile) = MatrixCursor(MediaStoreFile.projection).apply {
    for (f in files) {
      // Values follow projection order, so media_type comes first.
      addRow(arrayOf<Any?>(f.mediaType, f.id, f.displayName, f.dateTaken, f.dateModified, f.width, f.height, f.orientation, f.duration, f.isFavorite))
    }
  }

  @Test
  fun readsImageAndVideoRows() {
    val read = cursorOf(image, video).use { cursor ->
      val indexes = MediaStoreFileColumnIndexes.from(cursor)
      generateSequence { if (cursor.moveToNext()) MediaStoreFile.from(cursor, indexes) else null }.toList()
    }
    assertEquals(listOf(image, video), read)
  }

  @Test(expected = IllegalArgumentException::class)
  fun cursorLackingAColumnThrows() {
    // The test passes only if reading throws IllegalArgumentException, which
    // MediaStoreFileColumnIndexes.from raises for the absent width column.
    MatrixCursor(MediaStoreFile.projection.filter { it != "width" }.toTypedArray()).use { cursor ->
      cursor.addRow(arrayOfNulls<Any>(cursor.columnCount))
      cursor.moveToFirst()
      MediaStoreFile.from(cursor)
    }
  }

  @Test
  fun belowQDurationAndFavoriteAreNull() {
    cursorOf(video).use { cursor ->
      cursor.moveToFirst()
      // At 28 both the Q and R checks fail, so the row's 5000 duration and 0 favorite are ignored.
      assertEquals(video.copy(duration = null, isFavorite = null), atApiLevel(28) { MediaStoreFile.from(cursor) })
    }
  }
}

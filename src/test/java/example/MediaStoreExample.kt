package example

import android.database.MatrixCursor
import expo.modules.medialibrary.next.objects.asset.domain.MediaStoreAudio
import expo.modules.medialibrary.next.objects.asset.domain.MediaStoreAudioColumnIndexes
import expo.modules.medialibrary.next.objects.asset.domain.MediaStoreFile
import expo.modules.medialibrary.next.objects.asset.domain.MediaStoreFileColumnIndexes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's example, not a test: it plays the host's part, handing the library cursors shaped
 * like MediaStore query results, and prints the records read from them.
 * Run with `mvn -q test -Dtest=MediaStoreExample`.
 */
@RunWith(RobolectricTestRunner::class)
class MediaStoreExample {
  @Test
  fun run() {
    MatrixCursor(MediaStoreFile.projection).use { files ->
      // media_type, _id, _display_name, datetaken, date_modified, width, height, orientation, duration, is_favorite
      files.addRow(arrayOf<Any?>(1, 10L, "beach.jpg", 1700000000000L, 1700000000L, 4032, 3024, 90, null, 1))
      files.addRow(arrayOf<Any?>(3, 11L, "party.mp4", 1700000500000L, 1700000500L, 1920, 1080, 0, 42000L, 0))
      val fileIndexes = MediaStoreFileColumnIndexes.from(files)
      while (files.moveToNext()) {
        println(MediaStoreFile.from(files, fileIndexes))
      }
    }

    MatrixCursor(MediaStoreAudio.projection).use { audio ->
      // _id, _display_name, datetaken, date_modified, _data, duration, is_favorite
      audio.addRow(arrayOf<Any?>(20L, "song.mp3", null, 1700001000L, "/sdcard/Music/song.mp3", 215000L, 0))
      val audioIndexes = MediaStoreAudioColumnIndexes.from(audio)
      while (audio.moveToNext()) {
        println(MediaStoreAudio.from(audio, audioIndexes))
      }
    }
  }
}

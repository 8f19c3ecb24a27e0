package expo.modules.medialibrary.next.extensions

import android.database.Cursor

/**
 * Column readers that return null for an SQL NULL instead of Cursor's 0 or empty default.
 */
fun Cursor.getNullableInt(columnIndex: Int): Int? =
  if (isNull(columnIndex)) null else getInt(columnIndex)

fun Cursor.getNullableLong(columnIndex: Int): Long? =
  if (isNull(columnIndex)) null else getLong(columnIndex)

fun Cursor.getNullableString(columnIndex: Int): String? =
  if (isNull(columnIndex)) null else getString(columnIndex)

package expo.modules.medialibrary.next.objects.asset.domain

import android.os.Build
import org.robolectric.util.ReflectionHelpers

/** Runs block with Build.VERSION.SDK_INT set to sdk, then restores it. */
fun <T> atApiLevel(sdk: Int, block: () -> T): T {
  val actual = Build.VERSION.SDK_INT
  ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
  try {
    return block()
  } finally {
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", actual)
  }
}

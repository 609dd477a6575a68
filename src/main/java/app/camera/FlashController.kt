/*
 * Keeps one flash flag that is fixed at construction, usually from whether a quirk is registered,
 * and changed later only by disableFlash and enableIfDisabled. The flag gates the checks that scan
 * capture requests for torch mode or flash-firing auto-exposure modes; when it is false, those
 * checks return false without reading any request. The same flag also shapes the outline: a plain
 * rectangle when set, a slanted top-left corner when clear. enableIfDisabled wakes any threads
 * waiting on this object's monitor, and withFlashMode builds a copy of a capture config with
 * FLASH_MODE forced to FLASH_MODE_OFF.
 */
package app.camera

import graphics.ShapeOutline
import graphics.Paths
import graphics.OutlineShape
import graphics.PathOutline
import geometry.SizeUtil
import unit.Direction
import unit.ScreenDensity
import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.z_2
import cameraimpl.CaptureOptions
import cameraquirk.CameraQuirkRegistry
import cameraquirk.FlashQuirk
import java.util.ArrayList
import java.util.Collections
import quirk.AeFlashQuirk
import quirk.QuirkRegistry
import quirk.TorchFlashQuirk

open class FlashController  : OutlineShape {
  var flashEnabled : Boolean = false

  constructor(flashEnabled: Boolean, ignored: Boolean) {
    this.flashEnabled = flashEnabled
  }

  constructor(kind: Int) {
    when (kind) {
      1 -> this.flashEnabled = QuirkRegistry.quirks.get(TorchFlashQuirk::class.java) != null
      3 -> this.flashEnabled = CameraQuirkRegistry.quirks.get(FlashQuirk::class.java) != null
      7 -> this.flashEnabled = false
      else -> this.flashEnabled = (QuirkRegistry.quirks.get(AeFlashQuirk::class.java) as AeFlashQuirk?) != null
    }
  }

  constructor()

  @Synchronized
  fun disableFlash() {
    this.flashEnabled = false
  }

  /**
   * True only if the flag is set, state is true and some request asks for FLASH_MODE_TORCH;
   * requests without a flash mode are skipped.
   */
  fun isFlashActive(leds: ArrayList<CaptureRequest> , state:Boolean):Boolean {
    if(this.flashEnabled) {
      if(state) {
        for (request in leds) {
          val value = request.get(CaptureRequest.FLASH_MODE)
          if(value != null && value.toInt() == CaptureRequest.FLASH_MODE_TORCH) {
            return true
          }
        }
      }
    }
    return false
  }

  /**
   * Sets the flag and calls notifyAll under the same lock, so waiters see the new value. Returns
   * false, with no notification, when the flag was already set.
   */
  fun enableIfDisabled(): Boolean {
    synchronized(this) {
      if (!this.flashEnabled) {
        this.flashEnabled = true
        (this as java.lang.Object).notifyAll()
        return true
      }
    }
    return false
  }

  /**
   * For a 100×200 size with the flag clear, the path starts at (2.8, 20), runs to the top-right,
   * bottom-right and bottom-left corners, and closes back to the start, cutting a slant into the
   * top-left corner. With the flag set, it starts at (2.8, 0).
   */
  override fun createOutline(size: Long, layoutDirection: Direction, density: ScreenDensity): ShapeOutline {
    val startX = SizeUtil.width(size) * 0.028f
    val startY = if (this.flashEnabled) 0.0f else SizeUtil.height(size) * 0.1f
    val path = Paths.newPath()
    path.moveTo(startX, startY)
    path.lineTo(SizeUtil.width(size), 0.0f)
    path.lineTo(SizeUtil.width(size), SizeUtil.height(size))
    path.lineTo(0.0f, SizeUtil.height(size))
    path.close()
    return PathOutline(path)
  }

  fun hasAutoFlash(leds: ArrayList<CaptureRequest> , state:Boolean):Boolean {
    if(this.flashEnabled) {
      if(state) {
        for (request in leds) {
          // Every request must carry CONTROL_AE_MODE, or the non-null assertion throws.
          val authModeType: Int = request.get(CaptureRequest.CONTROL_AE_MODE)!!

          if(authModeType == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || authModeType == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
            return true
          }
        }
      }
    }

    return false
  }

  companion object {
    @JvmStatic
    fun withFlashMode(config: A_2): A_2 {
      val builder = z_2()

      builder.c = config.c

      for(surface in Collections.unmodifiableList(config.a)) {
        builder.a.add(surface)
      }

      builder.c(config.b)
      val options = S_2.f()
      options.k(CaptureOptions.optionFor(CaptureRequest.FLASH_MODE),0)
      builder.c(CaptureOptions(androidx.camera.core.impl.U_2.a(options),2))
      return builder.d()
    }
  }
}

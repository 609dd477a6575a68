/*
 * Android Binder carrying a reference to the SfxService it was built with.
 */
package sfx.binder;

import android.os.Binder;

import com.fenvetra.battlebucks.domain.sfx.SfxService;

public final class SfxBinder extends Binder {
   public final SfxService service;

   public SfxBinder(SfxService service) {
      this.service = service;
   }
}

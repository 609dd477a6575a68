/*
 * Value holder for a single token string, whose equality, hash and text form all depend on that
 * one field.
 */
package auth.token;

import com.google.android.gms.common.internal.N_2;

import java.util.Arrays;

import app.ui7.TextInputBinding;

public final class AuthToken {
   public String token;

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof AuthToken)) {
         return false;
      } else {
         AuthToken authToken = (AuthToken)obj;
         return N_2.m(this.token, authToken.token);
      }
   }

   @Override
   public final int hashCode() {
      // A one-element array is hashed, so a null token still hashes without error and yields 31.
      return Arrays.hashCode(new Object[]{this.token});
   }

   @Override
   public final String toString() {
      TextInputBinding val = new TextInputBinding(this);
      val.h(this.token, "token");
      return val.toString();
   }
}

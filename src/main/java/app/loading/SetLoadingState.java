/*
 * Immutable value carrying one loading flag. Equality and hashing depend only on that flag, so any
 * two instances built with the same boolean compare equal and hash alike.
 */
package app.loading;

public final class SetLoadingState implements LoadingStateBase {
   public final boolean isLoading;

   public SetLoadingState(boolean isLoading) {
      this.isLoading = isLoading;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetLoadingState)) {
         return false;
      } else {
         // Reached only when other is a SetLoadingState, so this cast cannot fail.
         return this.isLoading == ((SetLoadingState)other).isLoading;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isLoading);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SetLoadingState(isLoading=");
      return kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.p(builder, this.isLoading, ")");
   }
}

/*
 * Does two separate jobs over one ArrayList. As an AnimationSpecList it holds one FloatSpringSpec
 * per vector component and hands them out by index. As a tree builder, readValue consumes reader
 * tokens, pushes container and name nodes, and folds each finished child into the node beneath it
 * until one top-level value remains. The two uses expect different element types, so one instance
 * serves only one of them.
 */
package app.animation;

import app.callbacks.ValueProvider;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class JsonObjectBuilder implements AnimationSpecList {
   public final ArrayList stack;

   /**
    * Both branches create an empty list; kind does not change the result.
    */
   public JsonObjectBuilder(int kind) {
      switch(kind) {
      case 3:
         this.stack = new ArrayList();
         return;
      default:
         this.stack = new ArrayList();
         return;
      }
   }

   public JsonObjectBuilder(ArrayList items) {
      // Copies the given list, so later changes to items do not reach this builder.
      this.stack = new ArrayList(items);
   }

   public JsonObjectBuilder(float dampingRatio, float stiffness, AnimationVector thresholds) {
      // Indices run from 0 up to, but not including, the vector's size. An empty vector gives an
      // empty list.
      Iterable indices = RangesKt.until(0, thresholds.size());
      ArrayList specs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();

      while(iterator.hasNext()) {
         int index = ((IntIterator)iterator).nextInt();
         // Every component shares damping and stiffness but gets its own threshold. For example,
         // thresholds (0.5, 2) give two springs that differ only there.
         specs.add(new FloatSpringSpec(dampingRatio, stiffness, thresholds.get(index)));
      }

      this.stack = specs;
   }

   public boolean containsType(Class type) {
      for (androidx.camera.core.impl.W_2 item : (ArrayList<androidx.camera.core.impl.W_2>)this.stack) {
         // Matches subclasses too, unlike findOfType, which needs the exact class.
         if (type.isAssignableFrom(item.getClass())) {
            return true;
         }
      }

      return false;
   }

   public androidx.camera.core.impl.W_2 findOfType(Class type) {
      for (androidx.camera.core.impl.W_2 item : (ArrayList<androidx.camera.core.impl.W_2>)this.stack) {
         if (item.getClass() == type) {
            return item;
         }
      }

      return null;
   }

   @Override
   public FloatAnimationSpec get(int index) {
      // The cast holds only for lists filled by the spring constructor; other contents throw
      // ClassCastException.
      return (FloatSpringSpec)this.stack.get(index);
   }

   // Folds the finished top value into the enclosing map or array; returns true when it is the only entry left.
   public boolean collapseTop() {
      if (this.stack.size() == 1) {
         // A lone stack entry is the finished top-level value, and it stays on the stack for the
         // caller.
         return true;
      }

      io.sentry.Q_2 value = this.peek();
      this.pop();
      // A name node under the value means a map entry: the name is popped and the value is stored
      // under it in the map below.
      if (this.peek() instanceof io.sentry.U_2) {
         io.sentry.U_2 name = (io.sentry.U_2)this.peek();
         this.pop();
         io.sentry.T_2 map = (io.sentry.T_2)this.peek();
         if (name != null && value != null && map != null) {
            map.a.put(name.a, value.getValue());
         }
      } else if (this.peek() instanceof io.sentry.S_2) {
         io.sentry.S_2 array = (io.sentry.S_2)this.peek();
         if (value != null && array != null) {
            array.a.add(value.getValue());
         }
      }

      return false;
   }

   public boolean addValue(io.sentry.P_2 provider) {
      Object value = provider.f();
      // On an empty stack, a non-null scalar is the whole value and is pushed wrapped. A null one
      // falls through, is stored nowhere, and reading goes on.
      if (this.peek() == null && value != null) {
         this.stack.add(new io.sentry.V_2(value));
         return true;
      } else {
         if (this.peek() instanceof io.sentry.U_2) {
            io.sentry.U_2 name = (io.sentry.U_2)this.peek();
            this.pop();
            ((io.sentry.T_2)this.peek()).a.put(name.a, value);
         } else if (this.peek() instanceof io.sentry.S_2) {
            ((io.sentry.S_2)this.peek()).a.add(value);
         }

         return false;
      }
   }

   public io.sentry.Q_2 peek() {
      ArrayList stack = this.stack;
      if (stack.isEmpty()) {
         // Returning null on an empty stack makes every instanceof test in the callers fail.
         return null;
      }

      return (io.sentry.Q_2)kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.e(1, stack);
   }

   public void pop() {
      ArrayList stack = this.stack;
      if (!stack.isEmpty()) {
         stack.remove(stack.size() - 1);
      }
   }

   // Reads tokens until a complete top-level value has been built.
   public void readValue(io.sentry.W_2 reader) {
      // Dispatches on the ordinal of the reader's current token. Ordinal 0 opens an array node and
      // 2 a map node, 1 and 3 close a container, 9 ends at once, and any ordinal above 9 reads on
      // with no change.
      int token = reader.p0().ordinal();
      ArrayList stack = this.stack;
      boolean done;
      switch(token) {
      case 0:
         reader.a();
         stack.add(new io.sentry.S_2());
         done = false;
         break;
      case 1:
         reader.i();
         done = this.collapseTop();
         break;
      case 2:
         reader.b();
         stack.add(new io.sentry.T_2());
         done = false;
         break;
      case 3:
         reader.n();
         done = this.collapseTop();
         break;
      case 4:
         stack.add(new io.sentry.U_2(reader.f0()));
         done = false;
         break;
      case 5:
         done = this.addValue(new io.sentry.N_2(reader, 0));
         break;
      case 6:
         done = this.addValue(new ValueProvider(24, this, reader));
         break;
      case 7:
         done = this.addValue(new io.sentry.N_2(reader, 1));
         break;
      case 8:
         reader.h0();
         done = this.addValue(new DispatchListener(22));
         break;
      case 9:
         done = true;
         break;
      default:
         done = false;
         break;
      }

      if (!done) {
         // Each token that leaves the value unfinished adds one recursive call, so call depth
         // grows with the number of tokens.
         this.readValue(reader);
      }
   }
}

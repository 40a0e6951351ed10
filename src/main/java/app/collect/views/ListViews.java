package app.collect.views;

import com.google.common.collect.a0_2;
import com.google.common.collect.l1_2;

public final class ListViews<K, V> {

   /**
    * Returns the l1_2 result of calling a_6() on the given source.
    */
   public static l1_2 list(a0_2 source) {
      return source.a_6();
   }
}

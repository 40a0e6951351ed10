/*
 * Static helper that returns whatever elementSet() yields on the given e2_2 argument.
 */
package app.collect.views;

import com.google.common.collect.e2_2;

import java.util.Set;

public final class ElementSetViews<E> {

   public static Set elementSet(e2_2 multiset) {
      return multiset.elementSet();
   }
}

/*
 * Two static helpers that both call elementSet_3() on the given d2_2 argument; one returns the
 * result as a Set, the other as a SortedSet.
 */
package app.collect.views;

import com.google.common.collect.d2_2;

import java.util.Set;
import java.util.SortedSet;

public final class SortedSetViews<E> {

   public static Set elementSet(d2_2 multiset) {
      return multiset.elementSet_3();
   }

   public static SortedSet sortedElementSet(d2_2 multiset) {
      return multiset.elementSet_3();
   }
}

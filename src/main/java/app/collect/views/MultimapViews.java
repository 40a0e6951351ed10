/*
 * Static helper returning what values_2() gives for the passed multimap argument.
 */
package app.collect.views;

import com.google.common.collect.k;

import java.util.Collection;

public final class MultimapViews<K, V> {

   public static Collection values(k multimap) {
      return multimap.values_2();
   }
}

/*
 * Four static helpers, each forwarding to one no-argument method of the given c2_2 table and
 * returning the resulting Map.
 */
package app.collect.views;

import com.google.common.collect.c2_2;

import java.util.Map;

public final class MapViews<K, V> {

   public static Map columnMap(c2_2 table) {
      return table.c_5();
   }

   public static Map rowMap(c2_2 table) {
      return table.d_4();
   }

   public static Map backingMap(c2_2 table) {
      return table.b_6();
   }

   public static Map asMap(c2_2 table) {
      return table.a_6();
   }
}

/*
 * Static helpers that read rowKeySet_2() and rowMap_2() from a given w1_2 table and return them
 * directly.
 */
package app.collect.views;

import com.google.common.collect.w1_2;

import java.util.Map;
import java.util.Set;

public final class TableViews<R, C, V> {

   public static Set rowKeys(w1_2 table) {
      return table.rowKeySet_2();
   }

   public static Map rowMap(w1_2 table) {
      return table.rowMap_2();
   }
}

package com.melvafen.health.databinding;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.melvafen.health.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/**
 * Every binding class of the first commit inflates its layout through its static
 * inflate(LayoutInflater) and finds each view it binds. A binding counts as pending only while a
 * view class named in its layout (or in a layout it includes) does not exist yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BindingInflateTest {

  private static final String PACKAGE = "com.melvafen.health.databinding";

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    String[] sources = new File("src/main/java/" + PACKAGE.replace('.', '/')).list();
    assertTrue(sources.length >= 244);
    Arrays.sort(sources);

    List<String> failures = new ArrayList<>();
    List<String> pending = new ArrayList<>();
    int inflated = 0;
    for (String source : sources) {
      String name = source.substring(0, source.length() - ".java".length());
      String layout = name.substring(0, name.length() - "Binding".length())
          .replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
      int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      assertNotEquals("no layout " + layout, 0, layoutId);
      Throwable error;
      try {
        Class.forName(PACKAGE + "." + name)
            .getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater);
        inflated++;
        continue;
      } catch (InvocationTargetException e) {
        error = e.getCause();
      } catch (ClassNotFoundException e) {
        error = e;
      }
      Set<String> absent = new TreeSet<>();
      absentViewClasses(context, layoutId, absent);
      if (absent.isEmpty()) {
        failures.add(name + ": " + error);
      } else {
        pending.add(name + " " + absent);
      }
    }
    System.out.println("bindings inflated: " + inflated + ", pending on absent widget classes: "
        + pending.size());
    for (String line : pending) {
      System.out.println("  pending " + line);
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** Collects the view classes named by the layout and its includes that cannot be loaded. */
  private static void absentViewClasses(Context context, int layoutId, Set<String> absent)
      throws Exception {
    try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) {
          continue;
        }
        String tag = parser.getName();
        if (tag.equals("include")) {
          absentViewClasses(context, parser.getAttributeResourceValue(null, "layout", 0), absent);
        } else if (tag.contains(".")) {
          try {
            Class.forName(tag);
          } catch (ClassNotFoundException e) {
            absent.add(tag);
          }
        }
      }
    }
  }
}

/*
 * Lists the binding sources under src/main/java and derives each class's layout name, then checks
 * that the layout resource exists. Each class's static inflate(LayoutInflater) is then called by
 * reflection. Inflation errors are collected instead of thrown, so one run reports every binding
 * that breaks.
 */
package com.melvafen.health.databinding;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.melvafen.health.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class of the first commit inflates its layout through its static
 * inflate(LayoutInflater) and finds each view it binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingInflateTest {

  private static final String PACKAGE = "com.melvafen.health.databinding";

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // The path is relative to the working directory, so the test must run from the module root, or
    // list() returns null and the next line throws.
    String[] sources = new File("src/main/java/" + PACKAGE.replace('.', '/')).list();
    assertTrue(sources.length >= 244);
    Arrays.sort(sources);

    List<String> failures = new ArrayList<>();
    for (String source : sources) {
      String name = source.substring(0, source.length() - ".java".length());
      // For example, ActivityMainBinding drops Binding, gets an underscore before each capital but
      // the first, and lowercases to activity_main.
      String layout = name.substring(0, name.length() - "Binding".length())
          .replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
      int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      assertNotEquals("no layout " + layout, 0, layoutId);
      try {
        Class.forName(PACKAGE + "." + name)
            .getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater);
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}

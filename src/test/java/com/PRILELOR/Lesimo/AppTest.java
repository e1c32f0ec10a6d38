/*
 * Compares the build's version line and every R field id, as a set, with the lines of
 * target/ids.txt.
 */
package com.PRILELOR.Lesimo;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void apkHasBuildConfigVersionAndEveryRId() throws Exception {
    Set<String> r = new HashSet<>();
    r.add(String.format("name='%s' versionCode='%d' versionName='%s'",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME));
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // Ids print as eight hex digits, e.g. 0x7f010000.
        r.add(String.format("%s:%s/%s = 0x%08x",
            BuildConfig.APPLICATION_ID, type.getSimpleName(), f.getName(), f.getInt(null)));
      }
    }
    Set<String> apk = new HashSet<>();
    for (String line : Files.readAllLines(Path.of("target/ids.txt"))) {
      // Dots become underscores only before a word and a space, so "Theme.App = " matches the R
      // field Theme_App while package dots stay.
      apk.add(line.replaceAll("\\.(?=\\w+ )", "_"));
    }
    assertEquals(r, apk);
  }
}

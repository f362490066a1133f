// Stand-in for the Phenotype client's HermeticFileOverridesReader.CachingReader: reads the local
// flag override file once ("<config package> <flag name> <value>" per line, in the app's files
// directory at phenotype/overrides.txt) and keeps it for CombinedFlagSource.
package com.google.android.libraries.phenotype.client;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.CombinedFlagSource;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class HermeticFileOverridesReader$CachingReader {
  private static final String OVERRIDES_PATH = "phenotype/overrides.txt";
  private static Optional cached;

  private HermeticFileOverridesReader$CachingReader() {}

  /** The overrides by configuration package and flag name; absent when there is no file. */
  public static synchronized Optional readFromFileAndCacheIfEligible(Context context) {
    if (cached == null) {
      cached = read(new File(context.getFilesDir(), OVERRIDES_PATH));
      CombinedFlagSource.fileOverrides = cached;
    }
    return cached;
  }

  private static Optional read(File file) {
    if (!file.isFile()) {
      return Absent.INSTANCE;
    }
    Map<String, Map<String, String>> overrides = new HashMap<>();
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        }
        String[] parts = line.split("\\s+", 3);
        if (parts.length == 3) {
          overrides.computeIfAbsent(parts[0], key -> new HashMap<>()).put(parts[1], parts[2]);
        }
      }
    } catch (IOException e) {
      return Absent.INSTANCE;
    }
    return Optional.of(overrides);
  }
}

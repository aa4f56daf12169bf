/*
 * Pairs a string key with an int index in final fields, readable directly or through getters.
 */
package app.util;

import androidx.annotation.NonNull;

public final class KeyIndexPair {
  public final String key;
  public final int index;

  /**
   * The key is not null-checked at runtime; the annotation only marks it for tooling.
   */
  public KeyIndexPair(@NonNull String key, int index) {
    this.key = key;
    this.index = index;
  }

  public String getKey() {
    return this.key;
  }

  public int getIndex() {
    return this.index;
  }
}

/*
 * Mutable Extras copy: constructors copy another instance's map entries, and putExtra adds or
 * replaces one typed entry.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasBuilder extends Extras {
  public ExtrasBuilder(int initialCapacity) {
    this(Defaults.INSTANCE);
  }

  public ExtrasBuilder(Extras init) {
    Intrinsics.checkNotNull(init, "initialExtras");
    map.putAll(init.map);
  }

  public <T> void putExtra(Key<T> key, T value) {
    map.put(key, value);
  }
}

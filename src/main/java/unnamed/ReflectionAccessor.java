package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  /**
   * Picked once at class load. Java 8 and earlier use the legacy helper.
   */
  public static final ReflectionAccessor IMPL =
      VersionHelper.getMajorJavaVersion() < 9
          ? new LegacyAccessibleHelper()
          : new ModernAccessibleHelper();

  public static ReflectionAccessor getInstance() {
    return IMPL;
  }

  public abstract void makeAccessible(AccessibleObject ao);
}

/*
 * Immutable record of one permission's name, whether it was granted, and whether a rationale
 * should be shown, with equality and hashing over all three fields.
 */
package unnamed;

public class Permission {

  public final String name;
  public final boolean granted;
  public final boolean shouldShowRationale;

  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRequestPermissionRationale;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a subclass instance never equals a Permission.
    if (o == null || Permission.class != o.getClass()) return false;

    Permission that = (Permission) o;

    if (granted != that.granted) return false;
    if (shouldShowRationale != that.shouldShowRationale) return false;
    // name must be non-null, because equals and hashCode call methods on it.
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // Each boolean adds 1 or 0 after the running hash is multiplied by 31.
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRationale ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text labels the third field with the constructor's parameter name, not the field name.
    return "Permission{" +
        "name='" + name + '\'' +
        ", granted=" + granted +
        ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
        '}';
  }
}

package unnamed;

/**
 * Pluggable log.log() methods
 */
public interface Logger {

  /**
   * Receives a tag and any number of items to log.
   */
  void log(String tag, Object... logInfo);
}

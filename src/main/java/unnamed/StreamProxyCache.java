/*
 * Declares a byte cache that is read by offset and grown by append until complete(). Every method
 * except isCompleted may throw ProxyCacheException.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

public interface StreamProxyCache {
  int read(byte[] buffer, long offset, int length) throws ProxyCacheException;
  long available() throws ProxyCacheException;
  boolean isCompleted();
  void close() throws ProxyCacheException;

  void complete() throws ProxyCacheException;

  void append(byte[] buffer, int length) throws ProxyCacheException;
}

package unnamed;

import com.danikula.videocache.Preconditions;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Uses no proxy for one host and port; all other URIs go to the wrapped selector.
 */
public class HostRedirectProxySelector extends ProxySelector {

  /**
   * A fixed-size list shared by every matching select call.
   */
  public static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);

  public final ProxySelector delegate;

  public final String host;

  public final int port;

  public HostRedirectProxySelector(ProxySelector delegate, String host, int port) {
    super();
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
    Preconditions.checkNotNull(host);
    this.host = host;
    this.port = port;
  }

  @Override
  public void connectFailed(URI uri, SocketAddress sa, IOException ioException) {
    // defer to the wrapped selector
    delegate.connectFailed(uri, sa, ioException);
  }

  // Wraps the current default selector and installs the result as the new default.
  public static void installHostRedirect(String host, int port) {
    ProxySelector defaultSelector = ProxySelector.getDefault();
    // Each call wraps whatever is currently the default, so repeated calls nest the selectors.
    ProxySelector.setDefault(new HostRedirectProxySelector(defaultSelector, host, port));
  }


  @Override
  public List<Proxy> select(URI uri) {
    // Host and port must both match exactly, and the host comparison is case-sensitive.
    // uri.getPort() is -1 when the URI has no explicit port, so a URI that relies on its scheme's
    // default port does not match a real port number.
    boolean isRedirectHost = host.equals(uri.getHost()) && port == uri.getPort();
    if (isRedirectHost) {
      // shortcut and return NO_PROXY
      return NO_PROXY_LIST;
    } else {
      return delegate.select(uri);
    }
  }
}

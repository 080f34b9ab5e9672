/*
 * Wraps a single JsReplyProxyBoundaryInterface; CallableTask creates one for type 0 and returns it
 * from call().
 */
package app.webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder {

    public final JsReplyProxyBoundaryInterface proxy;

    public JsReplyProxyHolder(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.proxy = jsReplyProxyBoundaryInterface;
    }
}

/*
 * Works out which proxies an OkHttp connection attempt may use for an address, and tracks how far
 * iteration over them has gone. The constructor fixes the proxy list once, in this order: an
 * explicit proxy on the address, else the proxy selector's answer, else a direct connection.
 * hasNext reports whether a proxy or a deferred route remains. RouteList walks, by index, the
 * routes gathered for one step.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteDatabase;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public static final RouteSelector.SelectorMarker marker = new SelectorMarker(0);

    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    public int nextProxyIndex;
    public List<? extends Proxy> proxies;
    public List<? extends InetSocketAddress> inetSocketAddresses;

    public final ArrayList deferredRoutes;

    public static final class SelectorMarker {
        private SelectorMarker() {}

        public SelectorMarker(int i) {
            this();
        }
    }

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Both fields start empty so they are never null. proxies is replaced below, and
        // inetSocketAddresses stays empty in this constructor.
        this.proxies = EmptyList.INSTANCE;
        this.inetSocketAddresses = EmptyList.INSTANCE;
        this.deferredRoutes = new ArrayList();
        HttpUrl url = this.address.url();
        Proxy proxy = this.address.proxy();
        Intrinsics.checkNotNullParameter(url, "url");
        List proxyList;
        // A proxy set on the address overrides the selector entirely.
        if (proxy != null) {
            proxyList = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            // java.net.URI returns a null host when it cannot parse one. The selector is then
            // skipped and a direct connection is used.
            if (uri.getHost() == null) {
                proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxiesOrNull = this.address.proxySelector().select(uri);
                // A selector that returns null or an empty list falls back to a direct connection,
                // so proxies is never empty.
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                    proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    Intrinsics.checkNotNullExpressionValue(proxiesOrNull, "proxiesOrNull");
                    // The immutable copy shields iteration from later changes to the selector's
                    // list.
                    proxyList = Util.toImmutableList(proxiesOrNull);
                }
            }
        }

        this.proxies = proxyList;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // Example: with two proxies and nextProxyIndex at 2, this is still true while a deferred
        // route waits.
        return this.nextProxyIndex < this.proxies.size() || !this.deferredRoutes.isEmpty();
    }

    public static final class RouteList {
        public final List<Route> routes;
        public int nextRouteIndex;

        public RouteList(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            // Example: with three routes, this is true for indexes 0, 1 and 2 and false once the
            // index reaches 3.
            return this.nextRouteIndex < this.routes.size();
        }
    }
}

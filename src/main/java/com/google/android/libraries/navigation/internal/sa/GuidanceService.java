package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStateHolder;
import com.google.android.libraries.navigation.internal.adh.RouteOptions;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.re.RouteState;
import com.google.android.libraries.navigation.internal.sn.CruisingState;
import com.google.android.libraries.navigation.internal.sn.RouteGuidanceState;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.ze.FutureCallback;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The navigation service of a guidance session: it holds the route, asks the directions server for
 * new ones, and publishes the guidance state of the latest navigation states to the state holder.
 */
public final class GuidanceService {
    /** Where the session's route state is kept. */
    public static final class RouteHolder {
        public volatile RouteState c;
        /** Told of each new route (null: nobody). */
        public volatile java.util.function.Consumer<RouteState> b;
    }

    /** Gives the current value of a setting. */
    public interface Source<T> {
        T a();
    }

    /** A setting that is on or off. */
    public interface Flag {
        boolean a();
    }

    /** Counts the requests made: re-routes ({@link #f()}) and refreshes ({@link #b()}). */
    public static final class RequestLog {
        public int reroutes;
        public int refreshes;

        public synchronized void f() {
            reroutes++;
        }

        public synchronized void b() {
            refreshes++;
        }
    }

    public final RouteHolder F = new RouteHolder();
    /** Whether route requests ask for live traffic. */
    public final Source<Flag> j;
    /** Where requests and their callbacks run. */
    public final Executor C;
    /** The latest route request, while one was made. */
    public volatile SettableFuture r;
    /** Told when a route request ends: a new route republishes the guidance state. */
    public final FutureCallback z = new FutureCallback() {
        @Override
        public void onFailure(Throwable failure) {
            // The route stays as it was.
        }

        @Override
        public void onSuccess(Object route) {
            publish();
        }
    };
    public final RequestLog m = new RequestLog();
    public final RequestLog n = m;
    final DirectionsServer server;
    private final GuidanceStateHolder holder;
    private final RouteOptions options = new RouteOptions();
    private volatile NavigationStates states;

    public GuidanceService(GuidanceStateHolder holder, DirectionsServer server, Source<Flag> traffic, Executor executor) {
        this.holder = holder;
        this.server = server;
        this.j = traffic;
        this.C = executor;
    }

    /** Takes new navigation states and publishes the guidance state that they give. */
    public void updateStates(NavigationStates states) {
        this.states = states;
        publish();
    }

    /** Guiding while there is a route, cruising while there are only states, else off. */
    void publish() {
        RouteState routeState = F.c;
        NavigationStates latest = states;
        RouteGuidanceState guidance = routeState != null && latest != null ? new RouteGuidanceState(routeState.d, latest) : null;
        CruisingState cruising = latest != null ? new CruisingState(latest) : null;
        GuidanceMode mode = guidance != null ? GuidanceMode.GUIDING : cruising != null ? GuidanceMode.CRUISING : GuidanceMode.OFF;
        holder.publishState(GuidanceState.of(mode, guidance, cruising));
    }

    /** Cancels the route request in flight, if any, before another is made. */
    public void k() {
        SettableFuture pending = r;
        if (pending != null) {
            pending.cancel(false);
        }
    }

    /** The options route requests are made with. */
    public RouteOptions i() {
        return options;
    }

    /** Tells {@code callback} how the route request {@code request} ends. */
    public void q(SettableFuture request, FutureCallback callback) {
        Futures.addCallback(request, callback, C);
    }

    /**
     * Asks again for the current route through its waypoints and waits for the new route at most
     * {@code timeoutMillis}; gives it, or null without a route or when the time runs out.
     */
    public Object A(long timeoutMillis, Object reason) {
        RouteState routeState = F.c;
        if (routeState == null) {
            return null;
        }
        Route route = routeState.d;
        ImmutableList waypoints = ImmutableList.copyOf(route.F().subList(1, route.F().size()));
        k();
        SettableFuture request = new com.google.android.libraries.navigation.internal.yr.RequestRunner().b(C).a(
                new RouteRequest(this, waypoints, route, i(), j.a().a()),
                new com.google.android.libraries.navigation.internal.yr.RetryPolicy(), new RouteAdopter(this));
        r = request;
        q(request, z);
        try {
            return request.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}

/*
 * Carries out a guidance session's three requests against one GuidanceService. Methods a and c
 * only wrap their argument in a task (zzio or GuidanceRefreshTask) and submit it, so they return
 * before that work runs. Method b runs on the caller's thread. It looks for a waypoint of the
 * current route equal to the given one and, on a match, requests a new route whose waypoint list
 * leaves that entry out.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.gms.measurement.internal.zzio;
import com.google.android.libraries.navigation.internal.acn.StepDetails;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.RouteOptions;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.Waypoint;
import com.google.android.libraries.navigation.internal.sa.GuidanceService;
import com.google.android.libraries.navigation.internal.ya.ObjectUtil;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yr.RetryPolicy;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class GuidanceSessionController implements com.google.android.libraries.navigation.internal.rc.GuidanceSession {
    private final ExecutorService executor;
    public final GuidanceService service;

    public GuidanceSessionController(DelegatingExecutorService executor, GuidanceService service) {
        this.executor = executor;
        this.service = service;
    }


    /**
     * Wraps this controller and the states in a zzio task and submits it. The returned Future is
     * not kept.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.di.NavigationStates states) {
        zzio task = new zzio(this, states);
        this.executor.submit(task);

    }

    /**
     * Returns without effect when the service has no route state, the state has no route, or no
     * waypoint from index 1 on matches nts. The first waypoint that passes the field checks and
     * also has equal step details, K() and a() ends the method, whether or not a route request
     * follows.
     */
    @Override
    public final void b(Waypoint nts) {
        GuidanceService service = this.service;
        com.google.android.libraries.navigation.internal.re.RouteState routeState = service.F.c;
        if (routeState != null) {
            Route nr = routeState.d;
            if (nr != null) {
                ImmutableList steps = nr.F();
                // Index 0 is never compared, so the route's first waypoint cannot match.
                for (int i = 1; i < steps.size(); i++) {
                    Waypoint step = (Waypoint) steps.get(i);
                    // Primitive values are compared with ==, references with ObjectUtil.equals,
                    // and the two array results with Arrays.equals, which compares contents.
                    if (step.s() == nts.s() && ObjectUtil.equals(step.x(), nts.x()) && ObjectUtil.equals(step.m(), nts.m())
                            && ObjectUtil.equals(step.n(), nts.n()) && ObjectUtil.equals(step.f(), nts.f()) && ObjectUtil.equals(step.k(), nts.k())
                            && ObjectUtil.equals(step.o(), nts.o()) && ObjectUtil.equals(step.q(), nts.q())
                            && Arrays.equals(step.F(), nts.F()) && Arrays.equals(step.E(), nts.E())
                            && ObjectUtil.equals(step.u(), nts.u()) && step.A() == nts.A() && ObjectUtil.equals(step.t(), nts.t())) {

                        Object stepDetails;
                        Object ntsDetails;
                        // When both waypoints have step details, each is copied through a builder
                        // so its field c and the flag bit of value 2 can be reset before
                        // comparing. Details that differ only there then count as equal. Otherwise
                        // the g() values are compared as they are.
                        if (step.U() && nts.U()) {
                            // compare copies with field c reset to its default value
                            LiteMessage message = step.P();
                            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(message);
                            LiteMessageBuilder copy = (LiteMessageBuilder) message.H(5);
                            copy.z(message);
                            LiteMessageBuilder builder = (com.google.android.libraries.navigation.internal.acn.StepDetailsBuilder) copy;
                            // If G() reports false for the builder's message, x() is called before
                            // the fields below are written directly.
                            if (!builder.b.G()) {
                                builder.x();
                            }

                            StepDetails details = (StepDetails) builder.b;
                            StepDetails defaults = StepDetails.a;
                            // -3 has every bit set except the one with value 2, so this clears
                            // just that bit of b. c is then taken from the default StepDetails.a.
                            details.b &= -3;
                            details.c = defaults.c;
                            stepDetails = (StepDetails) builder.v();
                            message = nts.P();
                            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(message);
                            copy = (LiteMessageBuilder) message.H(5);
                            copy.z(message);
                            builder = (com.google.android.libraries.navigation.internal.acn.StepDetailsBuilder) copy;
                            if (!builder.b.G()) {
                                builder.x();
                            }

                            details = (StepDetails) builder.b;
                            details.b &= -3;
                            details.c = defaults.c;
                            ntsDetails = (StepDetails) builder.v();
                        } else {
                            stepDetails = step.g();
                            ntsDetails = nts.g();
                        }

                        // K() and a() must also match; otherwise the loop goes on to the next
                        // index.
                        if (ObjectUtil.equals(stepDetails, ntsDetails) && step.K() == nts.K() && step.a() == nts.a()) {
                            com.google.android.libraries.navigation.internal.re.RouteState currentState = service.F.c;
                            if (currentState != null) {
                                Route currentRoute = currentState.d;
                                int numRoutePoints = currentRoute.n();
                                // Needs more than two route points and i no larger than n().
                                // Example: steps [origin, A, B, C] with nts equal to B give i = 2;
                                // with n() = 4, both conditions hold.
                                if (numRoutePoints > 2 && i <= numRoutePoints) {
                                    // rebuild the step list without the repeated step
                                    ImmutableListBuilder filteredSteps = new ImmutableListBuilder();
                                    ImmutableList steps1 = currentRoute.F();
                                    boolean removed = false;

                                    // Copies entries from index 1 on, skipping index i; in the
                                    // example above the new list is [A, C].
                                    for (int j = 1; j < steps1.size(); j++) {
                                        Waypoint candidate = (Waypoint) steps1.get(j);
                                        if (!removed && j == i) {
                                            removed = true;
                                            continue;
                                        }
                                        filteredSteps.add(candidate);
                                    }

                                    if (removed) {
                                        ImmutableList nits = filteredSteps.build();
                                        // Route state is read again; if it is now null no request
                                        // is made and future stays null.
                                        com.google.android.libraries.navigation.internal.re.RouteState latestState = service.F.c;
                                        SettableFuture future;
                                        if (latestState == null) {
                                            future = null;
                                        } else {
                                            // Builds a RouteRequest from the filtered list, the
                                            // current route, the options from i() and a flag read
                                            // through service.j. It runs through a RequestRunner
                                            // configured with service.C, a new RetryPolicy and a
                                            // RouteAdopter. The future is stored in service.r and
                                            // passed with service.z to service.q.
                                            service.k();
                                            RouteOptions options = service.i();
                                            boolean enabled = service.j.a().a();
                                            com.google.android.libraries.navigation.internal.yr.RequestRunner futureBuilder = new com.google.android.libraries.navigation.internal.yr.RequestRunner();
                                            futureBuilder.b(service.C);
                                            Route route = latestState.d;
                                            service.q(service.r = futureBuilder.a(new com.google.android.libraries.navigation.internal.sa.RouteRequest(service, nits, route, options, enabled), new RetryPolicy(), new com.google.android.libraries.navigation.internal.sa.RouteAdopter(service)), service.z);
                                            service.m.f();
                                            future = service.r;
                                        }

                                        // Chains an ImmediateRoute onto the request future on
                                        // service.C; the chained future is not kept.
                                        if (future != null) {
                                            com.google.android.libraries.navigation.internal.ze.FutureTransforms.transformAsync(future, new com.google.android.libraries.navigation.internal.sa.ImmediateRoute(), service.C);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * Submits a GuidanceRefreshTask carrying timeoutMillis and returns at once; the task's result
     * is never read here.
     */
    @Override
    public final void c(long timeoutMillis) {
        GuidanceRefreshTask task = new GuidanceRefreshTask(this, timeoutMillis);
        executor.submit(task);

    }
}

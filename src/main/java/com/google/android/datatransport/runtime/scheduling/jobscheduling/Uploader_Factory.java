/*
 * Holds nine provider objects, which its only constructor stores unchanged in public final fields.
 * It has no other behaviour, and users read the providers they need from the fields.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Nine GL names (the uniform names of the building program). */
public final class Uploader_Factory {
    /**
     * The fields are typed as Object, so no provider's type is checked here.
     */
    public final Object contextProvider;
    public final Object backendRegistryProvider;
    public final Object guardProvider;
    public final Object eventStoreProvider;
    public final Object clockProvider;
    public final Object workSchedulerProvider;
    public final Object executorProvider;
    public final Object uptimeClockProvider;
    public final Object clientHealthMetricsStoreProvider;

    /**
     * Each argument goes, in order, to the field of the same name, and none is checked for null.
     */
    public Uploader_Factory(Object contextProvider, Object backendRegistryProvider, Object guardProvider,
            Object eventStoreProvider, Object clockProvider, Object workSchedulerProvider, Object executorProvider,
            Object uptimeClockProvider, Object clientHealthMetricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.guardProvider = guardProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.clientHealthMetricsStoreProvider = clientHealthMetricsStoreProvider;
    }
}

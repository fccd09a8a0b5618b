// Stand-in: the measurement persisted state, under the name the copied deferred deep-link task reads it by
// (whether the deferred deep link was fetched).
package app.analytics;
public class BloodPressureViewHolder { public final java.util.concurrent.atomic.AtomicBoolean deepLinkFetched = new java.util.concurrent.atomic.AtomicBoolean(); }

/*
 * Declares seventeen member-less marker annotations nested in one holder class, used from
 * elsewhere as Markers.Cached and the like.
 */
package app.markers;

/** Holder for marker annotations that carry no members. */
public class Markers {
    /**
     * With no Retention meta-annotation, each defaults to class retention, so reflection cannot
     * read them at runtime.
     */
    public @interface Cached {}
    public @interface Pooled {}
    public @interface Logged {}
    public @interface Timed {}
    public @interface Retried {}
    public @interface Throttled {}
    public @interface Validated {}
    public @interface Serialized {}
    public @interface Transactional {}
    public @interface Secured {}
    public @interface Versioned {}
    public @interface Indexed {}
    public @interface Scoped {}
    public @interface Batched {}
    public @interface Profiled {}
    public @interface Observed {}
    public @interface Mapped {}
}

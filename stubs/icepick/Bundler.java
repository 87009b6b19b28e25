/*
 * Stand-in for icepick (frankiesardo) Bundler: a custom way to put one field into a Bundle. The
 * generated $$Icepick classes only name the type; none of the app's fields uses one.
 */
package icepick;

public interface Bundler<T> {
}

/*
 * Produces an Object on request, with no arguments.
 */
package app.cache;

public interface Supplier {

  Object get();
}

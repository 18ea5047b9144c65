/*
 * Declares no fields or methods, so an instance carries no data.
 */
package app.bean;

public final class EmptyBean {
}

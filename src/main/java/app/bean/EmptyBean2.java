/*
 * A type with no fields whose constructor does nothing, so its instances carry no state.
 */
package app.bean;

public final class EmptyBean2 {
    public EmptyBean2(){

    }
}

/*
 * Only forwards the action id to the c1.a_2 constructor; nothing else is added.
 */
package app.navigation;

/** c1.a_2 (navigation by an action id alone) under the name the bindings use. */
public final class ActionDirections extends c1.a_2 {
    public ActionDirections(int actionId) {
        super(actionId);
    }
}

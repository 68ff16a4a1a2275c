/*
 * Stateless singleton event asking the screen to close, posted by DialogViewModel.dismiss.
 */
package app.dialog;

public final class CloseEvent implements DialogEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}

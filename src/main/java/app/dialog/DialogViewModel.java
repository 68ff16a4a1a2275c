/*
 * Base view model that requests UI actions from its screen by posting DialogEvents to events;
 * BindingFragment hands a DialogEventHandler to that object, and the handler performs each event
 * on the fragment.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

import app.event.EventLiveData;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DialogViewModel extends ViewModel {
    public long lastEventTime;
    public final EventLiveData<DialogEvent> events = new EventLiveData<DialogEvent>();
    public final List<String> emptyLabels = CollectionsKt.emptyList();

    /**
     * Empty by default; subclasses that need a chosen index and its request key override it.
     */
    public void onChoiceSelected(int selectedIndex, String requestKey) {
        q9.i_2.f("requestKey", requestKey);
    }

    @Override
    public final void onCleared() {
        this.lastEventTime = 0L;
    }

    public final void showSnackbar(String string) {
        events.i(new SnackMessageEvent(string));
    }

    public void dismiss() {
        events.i(CloseEvent.INSTANCE);
    }

    /**
     * An empty list means BindingFragment registers no fragment-result listeners for this screen.
     */
    public List<String> getLabels() {
        return emptyLabels;
    }

    public final void navigate(c1.a_2 navDirections) {
        events.i(new NavigationEvent(navDirections));
    }

    public final void showMessageDialog(String titleKey, String messageKey, String requestKey) {
        q9.i_2.f("title", titleKey);
        q9.i_2.f("message", messageKey);
        events.i(new MessageDialogEvent(titleKey, messageKey, requestKey));
    }

    /** navigate for the readable NavDirections (e.g. ActionOnlyNavDirections): the same action and arguments. */
    public final void navigate(androidx.navigation.NavDirections navDirections) {
        c1.a_2 directions = new c1.a_2(navDirections.getActionId());
        directions.b.putAll(navDirections.getArguments());
        navigate(directions);
    }
}

package app.event;

/** app.util.EventLiveData under the name the view models and screens use. */
public class EventLiveData<T> extends app.util.EventLiveData<T> {
}

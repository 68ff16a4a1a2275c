package app.dialog;

import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Bottom-sheet dialog whose title, message and request key are read from its argument bundle. Each
 * is read through one of the argument readers below, wrapped in g9.h_2.
 */
public abstract class ResultDialogFragment extends com.google.android.material.bottomsheet.c {

    public final g9.h_2 titleArg = new g9.h_2<>(new TitleArgument());
    public final g9.h_2 messageArg = new g9.h_2<>(new MessageArgument());
    public final g9.h_2 requestKeyArg = new g9.h_2<>(new RequestKeyArgument());

    /**
     * Hands the result to the listener registered for the request key when it is at least started,
     * otherwise keeps it until a listener picks it up.
     */
    public final void sendResult(int result) {
        String requestKey;
        // Without a request key nothing is sent, and the result is dropped.
        if ((requestKey = (String) requestKeyArg.getValue()) != null) {
            Bundle bundle = k5.a_2.p(new g9.e_2<>("result_key", result));
            getParentFragmentManager().setFragmentResult(requestKey, bundle);
        }
    }

    /** Reads the title argument, empty when missing. */
    private final class TitleArgument extends q9.j_2 implements p9.a_2 {

        TitleArgument() {
            super(0);
        }

        @Override
        public final Object d() {
            BaseBundle arguments = ResultDialogFragment.this.getArguments();
            String title;
            if (arguments != null) {
                title = arguments.getString("title");
            } else {
                title = null;
            }
            // A missing bundle and a missing key both give "", so callers never get null.
            return title == null ? "" : title;
        }
    }

    /** Reads the message argument, empty when missing. */
    private final class MessageArgument extends q9.j_2 implements p9.a_2 {

        MessageArgument() {
            super(0);
        }

        @Override
        public final Object d() {
            BaseBundle arguments = ResultDialogFragment.this.getArguments();
            String message;
            if (arguments != null) {
                message = arguments.getString("message");
            } else {
                message = null;
            }
            return message == null ? "" : message;
        }
    }

    /** Reads the request key argument, null when missing. */
    private final class RequestKeyArgument extends q9.j_2 implements p9.a_2 {

        RequestKeyArgument() {
            super(0);
        }

        @Override
        public final Object d() {
            BaseBundle arguments = ResultDialogFragment.this.getArguments();
            // Null here makes sendResult do nothing.
            return arguments != null ? arguments.getString("request_key") : null;
        }
    }
}

/*
 * Inflates the message layout and fills the title and message from titleArg and messageArg. Both
 * buttons are wired to choose, which sends the choice through sendResult before dismissing.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavo.chain.R;

import app.dialog.ResultDialogFragment;

/**
 * Bottom-sheet message with a title and two buttons: cancel sends 0, OK sends 1 to the request key's listener.
 * Either button then closes the sheet.
 */
public final class MessageDialogFragment extends ResultDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the view is returned to the fragment, which
        // places it.
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.dialog_title_text)).setText((String) titleArg.getValue());
        ((TextView) view.findViewById(R.id.dialog_message_text)).setText((String) messageArg.getValue());
        view.findViewById(R.id.dialog_cancel_button).setOnClickListener(button -> choose(0));
        view.findViewById(R.id.dialog_ok_button).setOnClickListener(button -> choose(1));
        return view;
    }

    /**
     * Both buttons share this path, so each tap first sends its value and then closes the sheet.
     */
    private void choose(int choice) {
        sendResult(choice);
        dismiss();
    }
}

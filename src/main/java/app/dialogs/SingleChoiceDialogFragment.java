/*
 * Builds one RadioButton per label from the arguments and adds it to the group. Each button's
 * click sends its own index through sendResult and then dismisses.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valtavo.chain.R;

import app.dialog.ResultDialogFragment;

import java.util.ArrayList;

/**
 * Bottom-sheet list of labels with the selected one checked. Tapping a label sends its index to the request
 * key's listener and closes the sheet.
 */
public final class SingleChoiceDialogFragment extends ResultDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_single_choice, container, false);
        Bundle arguments = requireArguments();
        // labels must be in the arguments, because the loop below reads its size.
        ArrayList<String> labels = arguments.getStringArrayList("labels");
        // Without selected_index, the default -1 matches no index, so no button starts checked.
        // For example, selected_index 2 with three labels checks the last one.
        int selectedIndex = arguments.getInt("selected_index", -1);
        ((TextView) view.findViewById(R.id.dialog_title_text)).setText((String) titleArg.getValue());
        RadioGroup group = view.findViewById(R.id.dialog_choice_group);
        for (int index = 0; index < labels.size(); index++) {
            RadioButton button = new RadioButton(group.getContext());
            button.setText(labels.get(index));
            button.setChecked(index == selectedIndex);
            // A per-iteration copy of the index, because the lambda needs an effectively final
            // value. With labels [A, B], tapping B sends 1.
            int choice = index;
            button.setOnClickListener(clicked -> {
                sendResult(choice);
                dismiss();
            });
            group.addView(button);
        }
        return view;
    }
}

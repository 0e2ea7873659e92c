/*
 * Row holder for a sleep entry in the history list, where the value is a time of day picked from a
 * dialog rather than typed. The picker listener opens a 24-hour TimePickerDialog seeded from the
 * field's current text. It writes the chosen time to the field, stores its TimeUtils numeric form
 * on the History with status completed-with-values and unticks skip. The skip listener clears both
 * the value and the text. Both read the History from the tag of the view they receive.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryLifestyleBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.lang.ref.WeakReference;

import org.joda.time.LocalTime;

public class SleepHistoryViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

    public ListItemHistoryLifestyleBinding binding;
    /**
     * Held weakly so this holder does not keep the FragmentManager reachable; once it is cleared
     * the picker listener does nothing.
     */
    private WeakReference<FragmentManager> fragmentManager;

    public SleepHistoryViewHolder(View view, FragmentManager fragmentManager) {
        super(view);
        view.setClickable(false);

        binding = DataBindingUtil.bind(view);

        // Not focusable, so the keyboard cannot edit the value; it changes only through the picker
        // or the skip listener.
        binding.contentInclude.value.setFocusable(false);
        binding.contentInclude.value.setInputType(InputType.TYPE_CLASS_TEXT);

        this.fragmentManager = new WeakReference<>(fragmentManager);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

    /**
     * Left empty because the time reaches the History from the picker callback, not from typed
     * text.
     */
    @Override
    public void afterTextChanged(Editable editable) {}



    CompoundButton.OnCheckedChangeListener skip = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                final History history = (History) buttonView.getTag();
                history.setFirstValue(null);
                history.setStatusId(CoreConstants.Status.SKIPPED);

                // The text is emptied after the History is updated, so the row shows no stale time
                // for a skipped entry.
                binding.contentInclude.value.setText("");
            }

        }
    };

    View.OnClickListener sleepTimePicker = view -> {
        if (fragmentManager.get() != null) {
            History history = (History) view.getTag();
            EditText editText = binding.contentInclude.value;


            // The text written below is not zero-padded; hour 7 and minute 5 give "7:5", and that
            // is what this parse reads when the picker is opened again.
            LocalTime now = TimeUtils.parse24Time(binding.contentInclude.value.getText().toString());

            // The final true asks for a 24-hour clock, matching the 24-hour parse above.
            TimePickerDialog dialog = new TimePickerDialog(
                    editText.getContext(),
                    (timePicker, hourOfDay, minute) -> {
                        editText.setText(hourOfDay + ":" + minute);

                        double time = TimeUtils.timeToDouble( hourOfDay, minute);
                        history.setFirstValue(time);

                        // Unticking skip keeps a chosen time from showing alongside a ticked skip
                        // box.
                        binding.contentInclude.skipAction.setChecked(false);
                        history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
                    },
                    now.getHourOfDay(),
                    now.getMinuteOfHour(), true);
            dialog.show();

        }

    };


}

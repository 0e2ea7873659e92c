// Replacement for com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
// (florent37's SingleDateAndTimePicker, not served). Written for this project on the platform's own
// DatePicker and TimePicker in an AlertDialog: only the members its code calls.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time dialog. The date part shows when any of days, days of month, month or years is
 * displayed; the time part when hours or minutes are. By default it shows both, like a day wheel
 * with hours and minutes. The chosen moment is kept inside the min/max range.
 */
public class SingleDateAndTimePickerDialog {

    /** Called with the chosen date when the user confirms. */
    public interface Listener {
        void onDateSelected(Date date);
    }

    private final Builder builder;
    private DatePicker datePicker;
    private TimePicker timePicker;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    private void display() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        Calendar start = Calendar.getInstance();
        start.setTime(clamp(builder.defaultDate != null ? builder.defaultDate : new Date()));

        // No style: both pickers then take their spinner (wheel) form.
        if (builder.showsDate()) {
            // This stub shows the whole platform DatePicker whenever any date field is displayed,
            // so day, month and year cannot be hidden one by one. The library can hide each of its
            // separate wheels.
            datePicker = new DatePicker(context, null, 0, 0);
            datePicker.setCalendarViewShown(false);
            datePicker.setSpinnersShown(true);
            if (builder.maxDate != null) {
                datePicker.setMaxDate(builder.maxDate.getTime());
            }
            if (builder.minDate != null) {
                datePicker.setMinDate(builder.minDate.getTime());
            }
            datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.showsTime()) {
            timePicker = new TimePicker(context, null, 0, 0);
            timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
            timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
            // With displayMinutes off, this stub still shows the minute spinner and only forces
            // the minute to 0 here and in chosenDate. The library hides its minutes wheel instead.
            timePicker.setMinute(builder.displayMinutes ? start.get(Calendar.MINUTE) : 0);
            content.addView(timePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (builder.listener != null) {
                        builder.listener.onDateSelected(chosenDate(start));
                    }
                });
        if (builder.todayText != null) {
            dialogBuilder.setNeutralButton(builder.todayText, null);
        }
        AlertDialog dialog = dialogBuilder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            if (builder.backgroundColor != null) {
                window.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
            }
            if (builder.bottomSheet) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        dialog.show();
        if (window != null && builder.bottomSheet) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (builder.mainColor != null) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null) {
                    button.setTextColor(builder.mainColor);
                }
            }
        }
        Button today = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (today != null) {
            // Moves the pickers to now and keeps the dialog open.
            today.setOnClickListener(v -> showDate(clamp(new Date())));
        }
    }

    private void showDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (datePicker != null) {
            datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(builder.displayMinutes ? c.get(Calendar.MINUTE) : 0);
        }
    }

    /**
     * The shown fields taken from the pickers; the hidden ones from the starting date.
     */
    private Date chosenDate(Calendar start) {
        Calendar c = (Calendar) start.clone();
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, builder.displayMinutes ? timePicker.getMinute() : 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return clamp(c.getTime());
    }

    private Date clamp(Date date) {
        if (builder.minDate != null && date.before(builder.minDate)) {
            return builder.minDate;
        }
        if (builder.maxDate != null && date.after(builder.maxDate)) {
            return builder.maxDate;
        }
        return date;
    }

    public static class Builder {
        private final Context context;
        private Listener listener;
        private boolean bottomSheet;
        private Integer backgroundColor;
        private Integer mainColor;
        private boolean displayDays = true;
        private boolean displayHours = true;
        private boolean displayMinutes = true;
        private boolean displayDaysOfMonth;
        private boolean displayMonth;
        private boolean displayYears;
        private Date defaultDate;
        private Date minDate;
        private Date maxDate;
        private String todayText;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shows the dialog at the bottom of the screen, full width. */
        public Builder bottomSheet() {
            this.bottomSheet = true;
            return this;
        }

        /** The platform's spinners already draw as wheels; nothing more to set. */
        public Builder curved() {
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** Colour of the dialog's buttons. */
        public Builder mainColor(int mainColor) {
            this.mainColor = mainColor;
            return this;
        }

        public Builder displayDays(boolean displayDays) {
            this.displayDays = displayDays;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            this.displayMinutes = displayMinutes;
            return this;
        }

        public Builder displayDaysOfMonth(boolean displayDaysOfMonth) {
            this.displayDaysOfMonth = displayDaysOfMonth;
            return this;
        }

        public Builder displayMonth(boolean displayMonth) {
            this.displayMonth = displayMonth;
            return this;
        }

        public Builder displayYears(boolean displayYears) {
            this.displayYears = displayYears;
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /** Label of the button that moves the pickers to now. */
        public Builder todayText(String todayText) {
            this.todayText = todayText;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            new SingleDateAndTimePickerDialog(this).display();
        }

        private boolean showsDate() {
            return displayDays || displayDaysOfMonth || displayMonth || displayYears;
        }

        private boolean showsTime() {
            return displayHours || displayMinutes;
        }
    }
}

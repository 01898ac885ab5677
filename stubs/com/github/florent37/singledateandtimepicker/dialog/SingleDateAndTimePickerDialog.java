// Stand-in for the florent37 singledateandtimepicker library: picks a date, then a time, with the
// platform's DatePickerDialog and TimePickerDialog, and hands the result to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    private final Context context;
    private final String title;
    private final Date defaultDate;
    private final Date minDate;
    private final Listener listener;

    private SingleDateAndTimePickerDialog(Builder builder) {
        context = builder.context;
        title = builder.title;
        defaultDate = builder.defaultDate;
        minDate = builder.minDate;
        listener = builder.listener;
    }

    public void display() {
        final Calendar calendar = Calendar.getInstance();
        if (defaultDate != null) {
            calendar.setTime(defaultDate);
        }
        // Shows two platform dialogs one after the other, unlike the library's single bottom-sheet
        // wheel picker.
        DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        if (listener != null) {
                            listener.onDateSelected(calendar.getTime());
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (title != null) {
            datePicker.setTitle(title);
        }
        if (minDate != null) {
            // Only the date picker is held to minDate; the time dialog accepts any hour and
            // minute, so a time on the minimum day earlier than minDate can be returned, unlike
            // the library, whose wheel turns back to the minimum.
            datePicker.getDatePicker().setMinDate(minDate.getTime());
        }
        datePicker.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private Date defaultDate;
        private Date minDate;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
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

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }

        public void display() {
            build().display();
        }
    }
}

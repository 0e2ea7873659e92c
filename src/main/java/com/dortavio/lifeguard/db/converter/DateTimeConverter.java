/*
 * Persists a Joda DateTime as epoch milliseconds; reading builds a DateTime in the default zone,
 * so the instant survives but the original zone does not.
 */
package com.dortavio.lifeguard.db.converter;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.DateTime;

public class DateTimeConverter extends TypeConverter<Long, DateTime> {

    @Override
    public Long getDBValue(DateTime model) {
        return model == null ? null : model.getMillis();
    }

    @Override
    public DateTime getModelValue(Long data) {
        return data == null ? null : new DateTime(data);
    }
}

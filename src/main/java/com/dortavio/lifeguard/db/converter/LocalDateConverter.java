/*
 * Stores a LocalDate as the epoch milliseconds of its start of day in the default zone, and reads
 * it back as the date of that instant in the default zone.
 */
package com.dortavio.lifeguard.db.converter;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class LocalDateConverter extends TypeConverter<Long, LocalDate> {

	@Override
	public Long getDBValue(LocalDate model) {
		return model == null ? null : model.toDateTimeAtStartOfDay().getMillis();
	}

	@Override
	public LocalDate getModelValue(Long data) {
		return data == null ? null : new DateTime(data).toLocalDate();
	}
}

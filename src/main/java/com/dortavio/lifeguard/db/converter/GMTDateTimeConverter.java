/*
 * Stores a DateTime as epoch milliseconds after switching it to UTC, and reads it back as a
 * DateTime zoned to UTC, whatever zone it was written in.
 */
package com.dortavio.lifeguard.db.converter;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class GMTDateTimeConverter extends TypeConverter<Long, DateTime> {

	@Override
	public Long getDBValue(DateTime model) {
		return model == null ? null : model.withZone(DateTimeZone.UTC).getMillis();
	}

	@Override
	public DateTime getModelValue(Long data) {
		return data == null ? null : new DateTime(data, DateTimeZone.UTC);
	}
}

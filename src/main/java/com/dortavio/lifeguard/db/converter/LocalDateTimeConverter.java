/*
 * Stores a LocalDateTime as epoch milliseconds by placing it in the default zone, and rebuilds it
 * from those milliseconds in the default zone; null stays null.
 */
package com.dortavio.lifeguard.db.converter;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.LocalDateTime;

public class LocalDateTimeConverter extends TypeConverter<Long, LocalDateTime> {

	@Override
	public Long getDBValue(LocalDateTime model) {
		return model == null ? null : model.toDateTime().getMillis();
	}

	@Override
	public LocalDateTime getModelValue(Long data) {
		return data == null ? null : new LocalDateTime(data);
	}
}

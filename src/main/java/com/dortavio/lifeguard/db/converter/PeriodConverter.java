/*
 * Writes the Period's millisecond field as an integer and reads it back through Period.millis; for
 * example Period.millis(1500) stores 1500 and returns Period.millis(1500).
 */
package com.dortavio.lifeguard.db.converter;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.Period;

public class PeriodConverter extends TypeConverter<Integer, Period> {

	@Override
	public Integer getDBValue(Period model) {
		return model == null ? null : model.getMillis();
	}

	@Override
	public Period getModelValue(Integer data) {
		return data == null ? null : Period.millis(data);
	}
}

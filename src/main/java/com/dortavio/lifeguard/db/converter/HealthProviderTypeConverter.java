/*
 * Maps a HealthRepositoryType to its integer value and back through fromInt; a null on either side
 * is replaced by NONE instead of being passed through.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class HealthProviderTypeConverter extends TypeConverter<Integer, HealthRepositoryType> {

	@Override
	public Integer getDBValue(HealthRepositoryType model) {
		if(model == null) model = HealthRepositoryType.NONE;
		return model.getValue();
	}

	@Override
	public HealthRepositoryType getModelValue(Integer data) {
		return data == null ? HealthRepositoryType.NONE : HealthRepositoryType.Companion.fromInt(data);
	}
}

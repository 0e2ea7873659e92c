/*
 * Maps a Suffix to its integer code and back through fromInt; a null on either side is replaced by
 * Suffix.None instead of being passed through.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.core.constants.Suffix;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class SuffixConverter extends TypeConverter<Integer, Suffix> {

	@Override
	public Integer getDBValue(Suffix model) {
		if(model == null) model = Suffix.None;
		return model.getCode();
	}

	@Override
	public Suffix getModelValue(Integer data) {
		return data == null ? Suffix.None : Suffix.Companion.fromInt(data);
	}
}

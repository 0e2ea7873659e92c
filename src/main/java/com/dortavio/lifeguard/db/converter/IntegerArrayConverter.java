/*
 * Stores an Integer array as a JSON array string through Jsons.fromArray and parses it back with
 * Jsons.toArray; null stays null in both directions.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class IntegerArrayConverter extends TypeConverter<String, Integer[]> {

	@Override
	public String getDBValue(Integer[] model) {
		return model == null ? null : Jsons.fromArray(model);
	}

	@Override
	public Integer[] getModelValue(String data) {
		return data == null ? null : Jsons.toArray(data, Integer.class);
	}
}

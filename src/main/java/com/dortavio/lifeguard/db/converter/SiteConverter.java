/*
 * Stores a Site as a JSON string written by Jsons.fromObject and rebuilds it with Jsons.toObject
 * on read; a null value or null column yields null without touching the JSON helpers.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.model.Site;
import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class SiteConverter extends TypeConverter<String, Site> {

	@Override
	public String getDBValue(Site model) {
		return model == null ? null : Jsons.fromObject(model);
	}

	@Override
	public Site getModelValue(String data) {
		return data == null ? null : Jsons.toObject(data, Site.class);
	}
}

/*
 * Reads a medication entry. Through JsonAlias, the Id, ImageUrl and Name keys may arrive
 * capitalised or lower case. IsCustom and part each accept one spelling only.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MedicationJson {

	@JsonAlias({"id"})
	@JsonProperty(value = "Id")
	protected Integer id;
	@JsonAlias({"imageUrl"})
	@JsonProperty(value = "ImageUrl")
	protected String imageUrl;
	@JsonProperty(value = "IsCustom")
	protected boolean isCustom;
	@JsonAlias({"name"})
	@JsonProperty(value = "Name")
	protected String name;
	@JsonProperty(value = "part")
	protected Integer part;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean isCustom() {
		return isCustom;
	}

	/**
	 * True whenever the part key was present with a non-null value; its content is not checked.
	 */
	public boolean fromLibrary() {
		return part != null;
	}
}

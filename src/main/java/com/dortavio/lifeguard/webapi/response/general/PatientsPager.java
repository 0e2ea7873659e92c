/*
 * Paging state from a patient list response. hasNext and nextOffset derive the next request's
 * offset from offset plus count.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientsPager {

	@JsonProperty("Count")
	public int count;

	@JsonProperty("Offset")
	public int offset;

	@JsonProperty("Search")
	public String search;

	@JsonProperty("TotalItems")
	public int totalItems;

	@JsonProperty("CurrentPage")
	public int currentPage;

	@JsonProperty("RowsPerPage")
	public int rowsPerPage;

	@JsonProperty("TotalPages")
	public int totalPages;


	/**
	 * More items remain while offset plus count is less than totalItems. Example: offset 40, count
	 * 20 and totalItems 75 give 60 < 75, so true. Offset 60 and count 15 give 75, so false.
	 */
	public boolean hasNext() {
		return offset + count < totalItems;
	}

	public int nextOffset() {
		return offset + count;
	}

	public String getSearch() {
		return search;
	}

	public int getCount() {
		return count;
	}

	public int getOffset() {
		return offset;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public int getTotalPages() {
		return totalPages;
	}
}

/*
 * Holds one user's health record and assembles it for display. Blood type, notes and organ donor
 * status are plain fields, while allergies and doctors are kept as JSON text and converted through
 * Jsons on every get and set. The immunization, contact, medication, condition, procedure and
 * family history lists are loaded on first access. Each is queried from its own table for rows
 * whose UserId equals userId, then cached in the field. The description methods build on those
 * getters, so userId must be set before any list getter runs; cached lists are not reloaded when
 * it changes.
 */
package com.dortavio.lifeguard.db.model;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class HealthInfo extends BaseModel implements Serializable {
	private long userId;

	private String medicalNotes;
	private String bloodType;
	private Boolean organDonor;
	private List<RecentImmunization> recentImmunizations;
	private List<EmergencyContact> emergencyContacts;

	/**
	 * Both fields hold JSON text. Their getters parse it into a new list on each call, and their
	 * setters serialize the list they are given.
	 */
	String allergiesReactions;
	String listOfDoctors;

	private List<HealthInfoMedication> medications;
	private List<HealthInfoCondition> conditions;
	private List<HealthInfoProcedure> procedures;
	private List<FamilyMedicalHistory> familyMedicalHistories;

	public HealthInfo() {
		super();
	}

	public HealthInfo(long userId) {
		this.userId = userId;
	}

	/**
	 * Returns null rather than an empty string when there are no medications. Otherwise it returns
	 * one description per line, in the order getMedications sorts them.
	 */
	public String getMedicationsDescription() {
		if (Utils.isEmpty(getMedications())) {
			return null;
		}

		return TextUtils.join("\n", Stream.of(getMedications())
			.map(HealthInfoMedication::getDescription)
			.toList());
	}

	public String getDiseasesDescription() {
		if (Utils.isEmpty(getConditions())) {
			return null;
		}

		return TextUtils.join("\n", Stream.of(getConditions())
			.map(HealthInfoCondition::getDescription)
			.toList());
	}

	public String getSurgeriesDescription() {
		if (Utils.isEmpty(getProcedures())) {
			return null;
		}

		return TextUtils.join("\n", Stream.of(getProcedures())
			.map(HealthInfoProcedure::getDescription)
			.toList());
	}

	public String getRecentImmunizationsDescription() {
		if (Utils.isEmpty(getRecentImmunizations())) {
			return null;
		}

		// Only each immunization's name is shown, one per line.
		return TextUtils.join("\n", Stream.of(getRecentImmunizations())
			.map(RecentImmunization::getName)
			.toList());
	}

	public String getAllergiesReactionsDescription() {
		if (Utils.isEmpty(getAllergiesReactions())) {
			return null;
		}

		// Joined on a single line, for example ["Peanuts", "Penicillin"] gives "Peanuts,
		// Penicillin".
		return TextUtils.join(", ", getAllergiesReactions());
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getMedicalNotes() {
		return medicalNotes;
	}

	public void setMedicalNotes(String medicalNotes) {
		this.medicalNotes = medicalNotes;
	}

	public String getBloodType() {
		return bloodType;
	}

	public void setBloodType(String bloodType) {
		this.bloodType = bloodType;
	}

	public Boolean isOrganDonor() {
		return organDonor;
	}

	public String isOrganDonorDescription() {
		// Maps three states: null gives the empty string resource, true gives Yes and false gives
		// No. It needs App.getContext() to resolve the text.
		return App.getContext().getString(organDonor == null ? R.string.empty : organDonor ? R.string.Yes : R.string.No);
	}

	public void setOrganDonor(Boolean organDonor) {
		this.organDonor = organDonor;
	}

	public List<String> getListOfDoctors() {
		return Jsons.toStringList(listOfDoctors);
	}

	public void setListOfDoctors(List<String> listOfDoctors) {
		// Only the JSON text is kept, so later changes to the passed list are not seen by
		// getListOfDoctors.
		this.listOfDoctors = Jsons.fromList(listOfDoctors);
	}

	public String listOfDoctorsAsString() {
		// Parses the JSON twice, once for the emptiness check and once for the join.
		return Utils.isEmpty(getListOfDoctors())
			? null
			: TextUtils.join("\n", getListOfDoctors());
	}

	public List<String> getAllergiesReactions() {
		return Jsons.toStringList(allergiesReactions);
	}

	public void setAllergiesReactions(List<String> allergiesReactions) {
		this.allergiesReactions = Jsons.fromList(allergiesReactions);
	}

	public List<RecentImmunization> getRecentImmunizations() {
		// A null field means the list has not been loaded yet. Passing null to the setter makes
		// the next call query again; otherwise the cached result is never refreshed.
		if (recentImmunizations == null) {
			recentImmunizations = SQLite.select()
				.from(RecentImmunization.class)
				.where(RecentImmunization_Table.UserId.eq(userId))
				.queryList();
		}

		return recentImmunizations;
	}

	public void setRecentImmunizations(List<RecentImmunization> recentImmunizations) {
		this.recentImmunizations = recentImmunizations;
	}

	public List<EmergencyContact> getEmergencyContacts() {
		if (emergencyContacts == null) {
			emergencyContacts = SQLite
				.select()
				.from(EmergencyContact.class)
				.where(EmergencyContact_Table.UserId.eq(userId))
				.queryList();
		}

		return emergencyContacts;
	}

	public void setEmergencyContacts(List<EmergencyContact> emergencyContacts) {
		this.emergencyContacts = emergencyContacts;
	}

	public List<HealthInfoMedication> getMedications() {
		if (medications == null) {
			medications = SQLite.select()
				.from(HealthInfoMedication.class)
				.where(HealthInfoMedication_Table.UserId.eq(userId))
				.queryList();
		}

		// Sorts the cached list in place on every call using the item type's compareTo. If the
		// list came from setMedications, this also reorders the caller's own list.
		Collections.sort(medications);

		return medications;
	}

	public void setMedications(List<HealthInfoMedication> medications) {
		this.medications = medications;
	}

	public List<HealthInfoCondition> getConditions() {
		if (conditions == null) {
			conditions = SQLite.select()
				.from(HealthInfoCondition.class)
				.where(HealthInfoCondition_Table.UserId.eq(userId))
				.queryList();
		}

		// The order comes from HealthInfoCondition.compareTo: non-editable items first, then by
		// start date and by name where both sides have them.
		Collections.sort(conditions);

		return conditions;
	}

	public void setConditions(List<HealthInfoCondition> conditions) {
		this.conditions = conditions;
	}

	public List<HealthInfoProcedure> getProcedures() {
		if (procedures == null) {
			procedures = SQLite.select()
				.from(HealthInfoProcedure.class)
				.where(HealthInfoProcedure_Table.UserId.eq(userId))
				.queryList();
		}

		Collections.sort(procedures);

		return procedures;
	}

	public void setProcedures(List<HealthInfoProcedure> procedures) {
		this.procedures = procedures;
	}

	public List<FamilyMedicalHistory> getFamilyMedicalHistories() {
		if (familyMedicalHistories == null) {
			familyMedicalHistories = SQLite.select()
				.from(FamilyMedicalHistory.class)
				.where(FamilyMedicalHistory_Table.UserId.eq(userId))
				.queryList();
		}

		Collections.sort(familyMedicalHistories);

		return familyMedicalHistories;
	}

	public void setFamilyMedicalHistories(List<FamilyMedicalHistory> familyMedicalHistories) {
		this.familyMedicalHistories = familyMedicalHistories;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		HealthInfo that = (HealthInfo) o;
		// Reads fields directly instead of calling the getters, so no query runs. A list that was
		// never loaded is null and matches only another null list. conditions, procedures,
		// familyMedicalHistories and listOfDoctors take no part in the comparison.
		return com.google.common.base.Objects.equal(userId, that.userId)
			       && com.google.common.base.Objects
				          .equal(medicalNotes, that.medicalNotes)
			       && com.google.common.base.Objects
				          .equal(medications, that.medications)
			       && com.google.common.base.Objects
				          .equal(bloodType, that.bloodType)
			       && com.google.common.base.Objects
				          .equal(organDonor, that.organDonor)
			       && com.google.common.base.Objects
				          .equal(allergiesReactions, that.allergiesReactions)
			       && com.google.common.base.Objects
				          .equal(recentImmunizations, that.recentImmunizations)
			       && com.google.common.base.Objects
				          .equal(emergencyContacts, that.emergencyContacts);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so objects that are equal also hash
		// alike.
		return com.google.common.base.Objects
			.hashCode(userId, medicalNotes, medications, bloodType, organDonor, allergiesReactions,
					recentImmunizations, emergencyContacts);
	}

	/**
	 * The list checks call the getters, so this can run up to seven database queries and caches
	 * their results. listOfDoctors is parsed from its JSON text, so an empty stored list counts as
	 * empty.
	 */
	public boolean isEmpty() {
		return medicalNotes == null
			       && bloodType == null
			       && organDonor == null
			       && Utils.isEmpty(getListOfDoctors())
			       && Utils.isEmpty(getEmergencyContacts())
			       && Utils.isEmpty(getAllergiesReactions())
			       && Utils.isEmpty(getRecentImmunizations())
			       && Utils.isEmpty(getMedications())
			       && Utils.isEmpty(getProcedures())
			       && Utils.isEmpty(getConditions())
			       && Utils.isEmpty(getFamilyMedicalHistories());
	}

	public boolean isCurrentUser() {
		// userId is boxed for the comparison, so a null id from UserDao.getMyId() gives false.
		return com.google.common.base.Objects.equal(UserDao.getMyId(), userId);
	}
}

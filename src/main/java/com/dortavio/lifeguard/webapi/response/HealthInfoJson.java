/*
 * Converts a user's health record between the local database entity and the JSON body exchanged
 * with the server. The constructor builds the outgoing form from a HealthInfo: it turns empty
 * strings and empty lists into null and keeps only editable medications, conditions and
 * procedures. toEntity goes the other way, turning missing lists into empty ones and stamping
 * every child entity with this object's userId. Several list fields start as empty lists, so when
 * Jackson fills an instance, keys the JSON leaves out give empty lists rather than null.
 */
package com.dortavio.lifeguard.webapi.response;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.db.model.HealthInfoCondition;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoJson extends BaseResponseJson {
    @JsonProperty(value = "UserId")
    private Long userId;
    @JsonProperty(value = "MedicalNotes")
    private String medicalNotes;
    @JsonProperty(value = "ListOfDoctors")
    private List<String> listOfDoctors;
    @JsonProperty(value = "BloodType")
    private String bloodType;
    @JsonProperty(value = "OrganDonor")
    private Boolean organDonor;
    @JsonProperty(value = "MedicationList")
    public List<MedicalHistoryItemJson> medications = new ArrayList<>();
    @JsonProperty(value = "Conditions")
    public List<MedicalHistoryItemJson> conditions = new ArrayList<>();
    @JsonProperty(value = "Procedures")
    public List<MedicalHistoryItemJson> procedures = new ArrayList<>();
    @JsonProperty(value = "FamilyMedicalHistory")
    public List<FamilyMedicalHistoryJson> familyMedicalHistory = new ArrayList<>();
    @JsonProperty(value = "AllergiesReactions")
    private List<String> allergiesReactions = new ArrayList<>();
    @JsonProperty(value = "RecentImmunizationsWithDates")
    private List<RecentImmunizationJson> recentImmunizations = new ArrayList<>();
    @JsonProperty(value = "EmergencyContacts")
    private List<EmergencyContactJson> emergencyContacts = new ArrayList<>();

    /**
     * Needed by Jackson, which creates the object first and then fills its fields from the JSON.
     */
    public HealthInfoJson() {
    }

    public HealthInfoJson(HealthInfo healthInfo) {
        this.userId = healthInfo.getUserId();
        // Blank text becomes null, so an empty notes or blood-type value is held as null rather
        // than as an empty string.
        this.medicalNotes = TextUtils.isEmpty(healthInfo.getMedicalNotes()) ? null : healthInfo.getMedicalNotes();
        this.bloodType = TextUtils.isEmpty(healthInfo.getBloodType()) ? null : healthInfo.getBloodType();
        this.organDonor = healthInfo.isOrganDonor();
        // Empty lists collapse to null as well. A non-empty source list is assigned by reference
        // here, not copied.
        this.listOfDoctors = Utils.isEmpty(healthInfo.getListOfDoctors()) ? null : healthInfo.getListOfDoctors();
        this.allergiesReactions = Utils.isEmpty(healthInfo.getAllergiesReactions()) ?
                null : healthInfo.getAllergiesReactions();
        this.recentImmunizations = Utils.isEmpty(healthInfo.getRecentImmunizations()) ?
                null : Stream.of(healthInfo.getRecentImmunizations()).map(RecentImmunizationJson::new)
                .collect(Collectors.toList());
        this.emergencyContacts = Utils.isEmpty(healthInfo.getEmergencyContacts()) ?
                null : Stream.of(healthInfo.getEmergencyContacts()).map(EmergencyContactJson::new).toList();
        // Only items whose isEditable is true are kept. The emptiness check runs before filtering,
        // so if every item is non-editable the result is an empty list, not null. For example,
        // three medications with one editable give a one-item list.
        this.medications = Utils.isEmpty(healthInfo.getMedications()) ?
                null : Stream.of(healthInfo.getMedications())
                .filter(HealthInfoMedication::isEditable)
                .map(MedicalHistoryItemJson::new)
                .toList();
        this.conditions = Utils.isEmpty(healthInfo.getConditions()) ?
                null : Stream.of(healthInfo.getConditions())
                .filter(HealthInfoCondition::isEditable)
                .map(MedicalHistoryItemJson::new)
                .toList();
        this.procedures = Utils.isEmpty(healthInfo.getProcedures()) ?
                null : Stream.of(healthInfo.getProcedures())
                .filter(HealthInfoProcedure::isEditable)
                .map(MedicalHistoryItemJson::new)
                .toList();
        this.familyMedicalHistory = Utils.isEmpty(healthInfo.getFamilyMedicalHistories()) ?
                null : Stream.of(healthInfo.getFamilyMedicalHistories()).map(FamilyMedicalHistoryJson::new).toList();
    }

    /**
     * Builds the database entity from the parsed JSON. Text fields are blanked to null again, and
     * the mapped list fields pass through orEmpty, so those setters never receive null.
     * listOfDoctors and allergiesReactions are passed as they are and may be null. Each child
     * entity gets this object's userId rather than an id of its own.
     */
    public HealthInfo toEntity() {
        HealthInfo healthInfo = new HealthInfo(userId);
        healthInfo.setMedicalNotes(TextUtils.isEmpty(medicalNotes) ? null : medicalNotes);
        healthInfo.setListOfDoctors(listOfDoctors);
        healthInfo.setBloodType(TextUtils.isEmpty(bloodType) ? null : bloodType);
        healthInfo.setOrganDonor(organDonor);
        healthInfo.setAllergiesReactions(allergiesReactions);
        healthInfo.setRecentImmunizations(
                Stream.of(orEmpty(recentImmunizations)).map(json -> json.toEntity(userId)).toList());
        healthInfo.setEmergencyContacts(
                Stream.of(orEmpty(emergencyContacts)).map(json -> json.toEntity(userId)).toList());
        // toMedicationEntity, toConditionEntity and toProcedureEntity take a primitive long, so
        // userId is unboxed here. It must not be null whenever medications, conditions or
        // procedures hold any item.
        healthInfo.setMedications(Stream.of(orEmpty(medications))
                .map(json -> json.toMedicationEntity(userId)).toList());
        healthInfo.setConditions(Stream.of(orEmpty(conditions))
                .map(json -> json.toConditionEntity(userId)).toList());
        healthInfo.setProcedures(Stream.of(orEmpty(procedures))
                .map(json -> json.toProcedureEntity(userId)).toList());
        healthInfo.setFamilyMedicalHistories(Stream.of(orEmpty(familyMedicalHistory))
                .map(json -> json.toEntity(userId)).toList());
        return healthInfo;
    }

    /**
     * Substitutes a fresh empty list for null so the Stream calls in toEntity always have
     * something to iterate.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * A null field yields a new empty list on each call, and that list is not assigned back to the
     * field.
     */
    public List<MedicalHistoryItemJson> getMedications() {
        return medications == null ? new ArrayList<>() : medications;
    }
}

/*
 * Describes one ESAS symptom phase in an HCP reports reset, combining fields read from JSON with a
 * checked flag. isIndividual treats a phase as individual either by its own flag or by an empty
 * group GUID. compareTo uses that result to put grouped phases ahead of individual ones. equals
 * and hashCode depend on phaseId plus the mutable markedToKeep and checked flags.
 */
package com.dortavio.lifeguard.webapi.response.reset;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.core.CoreConstants;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public class HcpReportsEsasPhase implements Serializable, Comparable<HcpReportsEsasPhase> {

    @JsonProperty("PhaseId")
    private int phaseId;
    @JsonProperty("EsasSymptomId")
    private int esasSymptomId;
    @JsonProperty("CarePlanSymptomId")
    private int carePlanSymptomId;
    @JsonProperty("SymptomName")
    private String symptomName;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("MarkedToKeep")
    private boolean markedToKeep;
    @JsonProperty("GroupGuid")
    private String groupGuid;
    @JsonProperty("GroupName")
    private String groupName;
    @JsonProperty("StartDate")
    private DateTime startDate;
    /**
     * Unlike the other fields, it has no JsonProperty name; it changes through setChecked and
     * takes part in equals and hashCode.
     */
    private boolean checked;
    @JsonProperty("IsIndividual")
    private boolean individual;

    public int getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public int getEsasSymptomId() {
        return esasSymptomId;
    }

    public void setEsasSymptomId(int esasSymptomId) {
        this.esasSymptomId = esasSymptomId;
    }

    public int getCarePlanSymptomId() {
        return carePlanSymptomId;
    }

    public void setCarePlanSymptomId(int carePlanSymptomId) {
        this.carePlanSymptomId = carePlanSymptomId;
    }

    public String getSymptomName() {
        return symptomName;
    }

    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMarkedToKeep() {
        return markedToKeep;
    }

    public void setMarkedToKeep(boolean markedToKeep) {
        this.markedToKeep = markedToKeep;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // A phase without a group (empty GUID) counts as individual too
    public boolean isIndividual() {
        return individual || Objects.equals(groupGuid, CoreConstants.UUID_EMPTY);
    }

    /**
     * compareFalseFirst orders false before true, so grouped phases come first and individual ones
     * last; two phases on the same side compare as 0. Example: sorting [individual A, grouped B,
     * grouped C] gives [B, C, A], and a stable sort such as List.sort keeps B before C.
     */
    @Override
    public int compareTo(HcpReportsEsasPhase other) {
        return ComparisonChain.start()
            .compareFalseFirst(isIndividual(), other.isIndividual())
                .result();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        HcpReportsEsasPhase that = (HcpReportsEsasPhase) o;

        // A matching phaseId alone is not enough: the same phase with a different keep or checked
        // state is a different value.
        return phaseId != that.phaseId ? false : markedToKeep == that.markedToKeep && checked == that.checked;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Do not call setChecked or setMarkedToKeep on a
        // phase while it sits in a HashSet or serves as a HashMap key, or it can no longer be
        // found there.
        return Objects.hash(phaseId, markedToKeep, checked);
    }
}

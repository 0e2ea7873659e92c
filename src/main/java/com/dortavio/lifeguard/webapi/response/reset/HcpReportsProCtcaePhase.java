/*
 * Describes one PRO-CTCAE symptom phase in an HCP reports reset, combining fields read from JSON
 * with a checked flag. Its symptom id is a String, where the ESAS counterpart uses an int.
 * isIndividual counts a phase as individual by its own flag or by an empty group GUID, and
 * compareTo sorts grouped phases ahead of individual ones. equals and hashCode combine phaseId
 * with the mutable checked and markedToKeep flags.
 */
package com.dortavio.lifeguard.webapi.response.reset;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.core.CoreConstants;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public class HcpReportsProCtcaePhase implements Serializable, Comparable<HcpReportsProCtcaePhase> {
    @JsonProperty("PhaseId")
    private int phaseId;
    /**
     * Kept as a String, unlike the int ids; the ctcaeSymptomsToKeep list in
     * HcpReportsResetPhasesModel uses the same String type.
     */
    @JsonProperty("CtcaeSymptomId")
    private String ctcaeSymptomId;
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
     * Has no JsonProperty name, unlike its neighbours; it is set through setChecked and counts
     * toward equality and hashing.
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

    public String getCtcaeSymptomId() {
        return ctcaeSymptomId;
    }

    public void setCtcaeSymptomId(String ctcaeSymptomId) {
        this.ctcaeSymptomId = ctcaeSymptomId;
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
     * Grouped phases (isIndividual false) sort before individual ones, and two phases on the same
     * side compare as 0. For example, [individual X, grouped Y] sorts to [Y, X].
     */
    @Override
    public int compareTo(HcpReportsProCtcaePhase other) {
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
        HcpReportsProCtcaePhase that = (HcpReportsProCtcaePhase) o;

        // Two phases are equal only if phaseId, checked and markedToKeep all match; the order of
        // the flag checks does not change the result.
        return phaseId != that.phaseId ? false : checked == that.checked && markedToKeep == that.markedToKeep;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. Toggling either flag on a phase stored in a
        // hashed collection changes its hash, so it can no longer be found there.
        return Objects.hash(phaseId, checked, markedToKeep);
    }
}

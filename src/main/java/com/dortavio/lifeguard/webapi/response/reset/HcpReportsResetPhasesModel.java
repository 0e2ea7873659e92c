/*
 * Holds the data for resetting a patient's report phases and is exchanged as JSON. It carries the
 * patient id, a list of CTCAE phases, and two selections: one names symptoms to keep, the other
 * names phases to reset, each with a flag plus separate CTCAE and ESAS lists. Only phasesData
 * starts as an empty list. The four id lists stay null until they are set or filled from JSON, so
 * readers must handle null.
 */
package com.dortavio.lifeguard.webapi.response.reset;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HcpReportsResetPhasesModel implements Serializable {
    @JsonProperty("PatientId")
    private long patientId;
    @JsonProperty("PhasesData")
    private List<HcpReportsProCtcaePhase> phasesData = new ArrayList<>();
    @JsonProperty("PhasesToKeepSelected")
    private boolean phasesToKeepSelected;
    /**
     * Element types follow the phase classes: String for CTCAE symptom ids and Integer for ESAS
     * symptom ids.
     */
    @JsonProperty("CtcaeSymptomsToKeep")
    private List<String> ctcaeSymptomsToKeep;
    @JsonProperty("EsasSymptomsToKeep")
    private List<Integer> esasSymptomsToKeep;
    @JsonProperty("PhaseToResetSelected")
    private boolean phaseToResetSelected;
    /**
     * Both phase lists to reset hold Integer values, matching the int phaseId of each phase class.
     */
    @JsonProperty("CtcaePhasesToReset")
    private List<Integer> ctcaePhasesToReset;
    @JsonProperty("EsasPhasesToReset")
    private List<Integer> esasPhasesToReset;

    /**
     * No-argument constructor that lets Jackson create the object before it fills the fields.
     */
    public HcpReportsResetPhasesModel() {
    }

    /**
     * Sets only the patient id; every other field keeps its default.
     */
    public HcpReportsResetPhasesModel(long patientId) {
        this.patientId = patientId;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public List<HcpReportsProCtcaePhase> getPhasesData() {
        return phasesData;
    }

    public void setPhasesData(List<HcpReportsProCtcaePhase> phasesData) {
        this.phasesData = phasesData;
    }

    public boolean isPhasesToKeepSelected() {
        return phasesToKeepSelected;
    }

    public void setPhasesToKeepSelected(boolean phasesToKeepSelected) {
        this.phasesToKeepSelected = phasesToKeepSelected;
    }

    public List<String> getCtcaeSymptomsToKeep() {
        return ctcaeSymptomsToKeep;
    }

    public void setCtcaeSymptomsToKeep(List<String> ctcaeSymptomsToKeep) {
        this.ctcaeSymptomsToKeep = ctcaeSymptomsToKeep;
    }

    public List<Integer> getEsasSymptomsToKeep() {
        return esasSymptomsToKeep;
    }

    public void setEsasSymptomsToKeep(List<Integer> esasSymptomsToKeep) {
        this.esasSymptomsToKeep = esasSymptomsToKeep;
    }

    public boolean isPhaseToResetSelected() {
        return phaseToResetSelected;
    }

    public void setPhaseToResetSelected(boolean phaseToResetSelected) {
        this.phaseToResetSelected = phaseToResetSelected;
    }

    public List<Integer> getCtcaePhasesToReset() {
        return ctcaePhasesToReset;
    }

    public void setCtcaePhasesToReset(List<Integer> ctcaePhasesToReset) {
        this.ctcaePhasesToReset = ctcaePhasesToReset;
    }

    public List<Integer> getEsasPhasesToReset() {
        return esasPhasesToReset;
    }

    public void setEsasPhasesToReset(List<Integer> esasPhasesToReset) {
        this.esasPhasesToReset = esasPhasesToReset;
    }
}

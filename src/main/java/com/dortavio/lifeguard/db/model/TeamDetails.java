/*
 * Carries a team's name and members for JSON exchange, plus patient, team and row ids kept only on
 * the object. The setters return this so calls can be chained.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamDetails extends BaseModel implements Serializable{

    @JsonProperty("Name")
    private String name;

    @JsonIgnore
    private long patientId;

    @JsonIgnore
    private long teamId;

    @JsonIgnore
    long uid;

    @JsonProperty("Members")
    private ArrayList<TeamMember> members;

    public String getName() {
        return name;
    }

    public TeamDetails setName(String name) {
        this.name = name;
        return this;
    }

    public long getPatientId() {
        return patientId;
    }

    public TeamDetails setPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }

    public long getTeamId() {
        return teamId;
    }

    public TeamDetails setTeamId(long teamId) {
        this.teamId = teamId;
        return this;
    }

    public ArrayList<TeamMember> getMembers() {
        return members;
    }

    public TeamDetails setMembers(ArrayList<TeamMember> members) {
        this.members = members;
        return this;
    }
}

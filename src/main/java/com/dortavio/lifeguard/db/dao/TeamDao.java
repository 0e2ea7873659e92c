/*
 * Reads and writes team details and their members, keyed by patient and team id. Every method
 * takes the absolute value of the team id, so -12 and 12 address the same rows. Saving details
 * writes the member list first, which replaces the stored members of that team and patient, and
 * then the details row.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.TeamDetails;
import com.dortavio.lifeguard.db.model.TeamDetails_Table;
import com.dortavio.lifeguard.db.model.TeamMember;
import com.dortavio.lifeguard.db.model.TeamMember_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class TeamDao extends GeneralDao {

    public static TeamDetails getTeamDetails(long teamId, long patientId) {
        // Team ids are stored without sign
        teamId = Math.abs(teamId);
        TeamDetails teamDetails = SQLite.select().from(TeamDetails.class)
                .where(TeamDetails_Table.patientId.eq(patientId))
                .and(TeamDetails_Table.teamId.eq(teamId))
                .querySingle();
        if (teamDetails == null) {
            return null;
        }
        // Members are loaded by a second query and attached; when there is no details row, null is
        // returned before that query runs.
        teamDetails.setMembers(new ArrayList<>(getTeamMembers(teamId, patientId)));
        return teamDetails;
    }

    public static List<TeamMember> getTeamMembers(long teamId, long patientId) {
        teamId = Math.abs(teamId);
        return SQLite.select().from(TeamMember.class)
                .where(TeamMember_Table.patientId.eq(patientId)).and(TeamMember_Table.teamId.eq(teamId))
                .queryList();
    }

    public static void save(TeamDetails teamDetails, long teamId, long patientId) {
        teamId = Math.abs(teamId);
        if (teamDetails == null) {
            return;
        }
        ArrayList<TeamMember> members = teamDetails.getMembers();
        teamDetails.setTeamId(teamId);
        teamDetails.setPatientId(patientId);
        // Ids are stamped on the object before this check, but with a null member list neither the
        // members nor the details are saved.
        if (members == null) {
            return;
        }
        save(members, teamId, patientId);
        save(teamDetails);
    }

    public static void save(List<TeamMember> teamMembers, long teamId, long patientId) {
        teamId = Math.abs(teamId);
        // The delete runs before the null check, so passing null clears the stored members of this
        // team and patient.
        Delete.table(TeamMember.class,
                TeamMember_Table.patientId.eq(patientId),
                TeamMember_Table.teamId.eq(teamId));
        if (teamMembers == null) {
            return;
        }
        // Copies are needed because the lambda may only capture effectively final locals, and
        // teamId was reassigned above.
        long finalPatientId = patientId;
        long finalTeamId = teamId;
        teamMembers.stream().forEach(teamMember -> {
            teamMember.setTeamId(finalTeamId);
            teamMember.setPatientId(finalPatientId);
        });
        saveTransactional(teamMembers, TeamMember.class);
    }
}

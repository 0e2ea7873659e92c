/*
 * Wipes locally stored DBFlow tables in one of two scopes: a full wipe through clearDB and a
 * narrower one through clearOnLocaleChange. Both use DBFlow's static Delete helper, which removes
 * every row of each listed model's table with no user filter. The full wipe empties all listed
 * tables outright. It then deletes from ContentEvent only the rows whose TYPE differs from
 * ContentEventType.EventSignUp, so sign-up events survive it. The locale wipe drops the care plan,
 * regimen, symptom, schedule, measurement, expert, chart and compliance tables plus
 * UserDataLastUpdate, but leaves the member, chat, message, settings and invite tables alone.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.Chat;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.ComplianceElement;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.ContentEvent_Table;
import com.dortavio.lifeguard.db.model.DayTimePart;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.HealthTip;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.db.model.Measurement;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges;
import com.dortavio.lifeguard.db.model.MemberDataState;
import com.dortavio.lifeguard.db.model.Message;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.ScheduleItem;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.db.model.UserActions;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.raizlabs.android.dbflow.sql.language.Delete;

public class DaoHelper {
    public static final String TAG = "DaoHelper";

    /**
     * The constructor is protected because the class is used only through its static methods,
     * while subclasses in other packages can still extend it.
     */
    protected DaoHelper() {

    }

    /**
     * Clears the data of every member held on the device, since no table here is filtered by user
     * id.
     */
    public static void clearDB() {
        // Delete.tables takes the model classes as varargs and empties each of their tables.
        // Adding a new model that must not outlive this wipe means adding its class here.
        Delete.tables(CarePlan.class,
                Chat.class,
                Member.class,
                Journal.class,
                DayTimePart.class,
                HealthTip.class,
                History.class,
                Invite.class,
                Message.class,
                Notification.class,
                ProcedureTask.class,
                RegimenDose.class,
                RegimenPhase.class,
                SymptomItem.class,
                SymptomScale.class,
                SymptomQuestion.class,
                ScheduleItem.class,
                Measurement.class,
                Settings.class,
                TeamPermission.class,
                UserActions.class,
                UserInfo.class,
                ExpertSettings.class,
                Expert.class,
                UserDataLastUpdate.class,
                DbCarePlanChange.class,
                DbChartCategory.class,
                DbChartPoint.class,
                DbChartUnit.class,
                DbSkippedMedication.class,
                TherapyCompliance.class,
                ComplianceData.class,
                ComplianceElement.class,
                MemberBadges.class,
                MemberDataState.class
        );
        // content events of type 4 are kept
        Delete.table(ContentEvent.class, ContentEvent_Table.TYPE.notEq(ContentEventType.EventSignUp));
    }

    /**
     * Unlike clearDB, this removes every ContentEvent row, sign-up events included. Member, Chat,
     * Message, Settings, Invite, UserInfo and the other tables not listed here keep their rows.
     */
    public static void clearOnLocaleChange() {
        // UserDataLastUpdate is cleared in the same call as the content tables it sits beside, so
        // it does not remain while those tables are empty.
        Delete.tables(UserDataLastUpdate.class,
                CarePlan.class,
                ProcedureTask.class,
                RegimenDose.class,
                RegimenPhase.class,
                SymptomItem.class,
                SymptomScale.class,
                SymptomQuestion.class,
                ScheduleItem.class,
                Measurement.class,
                Expert.class,
                ContentEvent.class,
                DbCarePlanChange.class,
                DbChartCategory.class,
                DbChartPoint.class,
                DbChartUnit.class,
                DbSkippedMedication.class,
                TherapyCompliance.class,
                ComplianceData.class,
                ComplianceElement.class
        );
    }
}

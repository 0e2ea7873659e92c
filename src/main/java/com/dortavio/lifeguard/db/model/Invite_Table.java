/*
 * Maps Invite objects to the INVITE SQLite table for DBFlow, with one typed Property per column
 * and bind methods that fill placeholders in the same order as the SQL strings below. Nine columns
 * are stored. Seven go through the model's getters and setters, while UserId and DepartmentId use
 * the model's public fields directly. Rows are located by INVITATION_ID for update, delete and
 * existence checks, and the table also keeps invite codes unique.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Invite_Table extends ModelAdapter<Invite> {
  public static final Property<Long> INVITATION_ID = new Property<Long>(Invite.class, "INVITATION_ID");

  public static final Property<String> USER_NAME = new Property<String>(Invite.class, "USER_NAME");

  public static final Property<String> EMAIL = new Property<String>(Invite.class, "EMAIL");

  public static final Property<String> INVITE_CODE = new Property<String>(Invite.class, "INVITE_CODE");

  public static final Property<String> INVITE_SENT_DATE = new Property<String>(Invite.class, "INVITE_SENT_DATE");

  public static final Property<String> AVATAR_IMAGE_URL = new Property<String>(Invite.class, "AVATAR_IMAGE_URL");

  public static final Property<Long> FOR_USER_ID = new Property<Long>(Invite.class, "FOR_USER_ID");

  /**
   * These two column names are in mixed case. The SQL strings, the ContentValues keys and the
   * cursor reads all spell them the same way, so a rename has to change every one of them
   * together.
   */
  public static final Property<Long> UserId = new Property<Long>(Invite.class, "UserId");

  public static final Property<Long> DepartmentId = new Property<Long>(Invite.class, "DepartmentId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{INVITATION_ID,USER_NAME,EMAIL,INVITE_CODE,INVITE_SENT_DATE,AVATAR_IMAGE_URL,FOR_USER_ID,UserId,DepartmentId};

  public Invite_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Invite> getModelClass() {
    return Invite.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name with backticks unless it is already quoted, then matches it
    // case-sensitively. "UserId" finds the UserId property, while "USER_ID" or "userid" throws
    // IllegalArgumentException.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`INVITATION_ID`":   {
        return INVITATION_ID;
      }
      case "`USER_NAME`":   {
        return USER_NAME;
      }
      case "`EMAIL`":   {
        return EMAIL;
      }
      case "`INVITE_CODE`":   {
        return INVITE_CODE;
      }
      case "`INVITE_SENT_DATE`":   {
        return INVITE_SENT_DATE;
      }
      case "`AVATAR_IMAGE_URL`":   {
        return AVATAR_IMAGE_URL;
      }
      case "`FOR_USER_ID`":   {
        return FOR_USER_ID;
      }
      case "`UserId`":   {
        return UserId;
      }
      case "`DepartmentId`":   {
        return DepartmentId;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Invite model) {
    // Keys are backtick-quoted to match the table SQL. Null strings and null Long ids are put as
    // SQL NULL.
    contentValues.put("`INVITATION_ID`", model.getInvitationId());
    contentValues.put("`USER_NAME`", model.getUserName());
    contentValues.put("`EMAIL`", model.getEmail());
    contentValues.put("`INVITE_CODE`", model.getInviteCode());
    contentValues.put("`INVITE_SENT_DATE`", model.getInviteSentDate());
    contentValues.put("`AVATAR_IMAGE_URL`", model.getAvatarImageUrl());
    contentValues.put("`FOR_USER_ID`", model.getForUserId());
    contentValues.put("`UserId`", model.userId);
    contentValues.put("`DepartmentId`", model.departmentId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Invite model, int start) {
    // With start 0 the invitation id fills slot 1 and departmentId fills slot 9, matching the
    // insert query. The three Long ids go through bindNumberOrNull, so an absent value binds NULL.
    statement.bindLong(1 + start, model.getInvitationId());
    statement.bindStringOrNull(2 + start, model.getUserName());
    statement.bindStringOrNull(3 + start, model.getEmail());
    statement.bindStringOrNull(4 + start, model.getInviteCode());
    statement.bindStringOrNull(5 + start, model.getInviteSentDate());
    statement.bindStringOrNull(6 + start, model.getAvatarImageUrl());
    statement.bindNumberOrNull(7 + start, model.getForUserId());
    statement.bindNumberOrNull(8 + start, model.userId);
    statement.bindNumberOrNull(9 + start, model.departmentId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Invite model) {
    // Slots 1 to 9 fill the SET list and slot 10 repeats the invitation id for the WHERE clause.
    statement.bindLong(1, model.getInvitationId());
    statement.bindStringOrNull(2, model.getUserName());
    statement.bindStringOrNull(3, model.getEmail());
    statement.bindStringOrNull(4, model.getInviteCode());
    statement.bindStringOrNull(5, model.getInviteSentDate());
    statement.bindStringOrNull(6, model.getAvatarImageUrl());
    statement.bindNumberOrNull(7, model.getForUserId());
    statement.bindNumberOrNull(8, model.userId);
    statement.bindNumberOrNull(9, model.departmentId);
    statement.bindLong(10, model.getInvitationId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Invite model) {
    statement.bindLong(1, model.getInvitationId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Invite model) {
    // The text columns and the invitation id fall back to the library default when a column is
    // absent or null. The three Long ids pass an explicit null default, so an absent value stays
    // null.
    model.setInvitationId(cursor.getLongOrDefault("INVITATION_ID"));
    model.setUserName(cursor.getStringOrDefault("USER_NAME"));
    model.setEmail(cursor.getStringOrDefault("EMAIL"));
    model.setInviteCode(cursor.getStringOrDefault("INVITE_CODE"));
    model.setInviteSentDate(cursor.getStringOrDefault("INVITE_SENT_DATE"));
    model.setAvatarImageUrl(cursor.getStringOrDefault("AVATAR_IMAGE_URL"));
    model.setForUserId(cursor.getLongOrDefault("FOR_USER_ID",null));
    model.userId=cursor.getLongOrDefault("UserId",null);
    model.departmentId=cursor.getLongOrDefault("DepartmentId",null);
  }

  @Override
  public final boolean exists(Invite model, DatabaseWrapper wrapper) {
    // Counts INVITE rows whose INVITATION_ID equals the model's and reports whether any exist. A
    // stored row with the same invite code but a different id does not count.
    return SQLite.selectCountOf().from(Invite.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Invite model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matching uses only the primary key.
    clause.and(INVITATION_ID.eq(model.getInvitationId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `INVITE`(`INVITATION_ID`,`USER_NAME`,`EMAIL`,`INVITE_CODE`,`INVITE_SENT_DATE`,`AVATAR_IMAGE_URL`,`FOR_USER_ID`,`UserId`,`DepartmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // INVITE_CODE is UNIQUE ON CONFLICT REPLACE, so in SQLite an insert or update that repeats a
    // stored code first deletes the older row. For example, if invitation 5 holds code X and
    // invitation 7 is saved with code X, only row 7 remains.
    return "CREATE TABLE IF NOT EXISTS `INVITE`(`INVITATION_ID` INTEGER, `USER_NAME` TEXT, `EMAIL` TEXT, `INVITE_CODE` TEXT UNIQUE ON CONFLICT REPLACE, `INVITE_SENT_DATE` TEXT, `AVATAR_IMAGE_URL` TEXT, `FOR_USER_ID` INTEGER, `UserId` INTEGER, `DepartmentId` INTEGER, PRIMARY KEY(`INVITATION_ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `INVITE` WHERE `INVITATION_ID`=?";
  }

  @Override
  public final String getTableName() {
    return "`INVITE`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The tenth placeholder in the WHERE clause is bound to the same invitation id as the first,
    // so this statement never changes the key.
    return "UPDATE `INVITE` SET `INVITATION_ID`=?,`USER_NAME`=?,`EMAIL`=?,`INVITE_CODE`=?,`INVITE_SENT_DATE`=?,`AVATAR_IMAGE_URL`=?,`FOR_USER_ID`=?,`UserId`=?,`DepartmentId`=? WHERE `INVITATION_ID`=?";
  }

  @Override
  public final Invite newInstance() {
    return new Invite();
  }
}

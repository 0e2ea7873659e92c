/*
 * Maps Expert objects to and from rows of the EXPERT SQLite table for DBFlow. It provides column
 * properties, SQL text, statement and ContentValues binders, and a cursor reader. There is no
 * auto-increment column: a row is identified by the pair (Id, userId), which the update WHERE
 * clause, delete, exists and the primary condition clause all match on. Inserts and updates both
 * use REPLACE as the conflict action, so writing a key that already exists overwrites that row
 * instead of failing. X, Y, Width and Height are nullable numbers that are bound as NULL and read
 * back as null, while Id and userId are bound as plain longs.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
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

public final class Expert_Table extends ModelAdapter<Expert> {
  /**
   * Declared Integer, while userId is Long; both are stored as INTEGER and together form the
   * primary key.
   */
  public static final Property<Integer> Id = new Property<Integer>(Expert.class, "Id");

  public static final Property<Long> userId = new Property<Long>(Expert.class, "userId");

  public static final Property<String> Title = new Property<String>(Expert.class, "Title");

  public static final Property<String> LogoUrl = new Property<String>(Expert.class, "LogoUrl");

  public static final Property<String> ServiceHours = new Property<String>(Expert.class, "ServiceHours");

  public static final Property<String> PhoneNumber = new Property<String>(Expert.class, "PhoneNumber");

  public static final Property<Integer> X = new Property<Integer>(Expert.class, "X");

  public static final Property<Integer> Y = new Property<Integer>(Expert.class, "Y");

  public static final Property<Integer> Width = new Property<Integer>(Expert.class, "Width");

  public static final Property<Integer> Height = new Property<Integer>(Expert.class, "Height");

  public static final Property<String> DescriptionOfSupport = new Property<String>(Expert.class, "DescriptionOfSupport");

  /**
   * Stored as 1 or 0 and mapped to the model through isUnread and setUnread.
   */
  public static final Property<Boolean> IsUnread = new Property<Boolean>(Expert.class, "IsUnread");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,userId,Title,LogoUrl,ServiceHours,PhoneNumber,X,Y,Width,Height,DescriptionOfSupport,IsUnread};

  public Expert_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Expert> getModelClass() {
    return Expert.class;
  }

  @Override
  public final Expert newInstance() {
    return new Expert();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Keeps the adapter's update conflict action in line with the UPDATE OR REPLACE text below.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Keeps the adapter's insert conflict action in line with the INSERT OR REPLACE text below.
    return ConflictAction.REPLACE;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Backtick quoting lets bare and quoted names match alike, but names with different letter case
   * fall through and throw.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`Id`": {
        return Id;
      }
      case "`userId`": {
        return userId;
      }
      case "`Title`": {
        return Title;
      }
      case "`LogoUrl`": {
        return LogoUrl;
      }
      case "`ServiceHours`": {
        return ServiceHours;
      }
      case "`PhoneNumber`": {
        return PhoneNumber;
      }
      case "`X`": {
        return X;
      }
      case "`Y`": {
        return Y;
      }
      case "`Width`": {
        return Width;
      }
      case "`Height`": {
        return Height;
      }
      case "`DescriptionOfSupport`": {
        return DescriptionOfSupport;
      }
      case "`IsUnread`": {
        return IsUnread;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`EXPERT`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists all twelve columns because none is auto-assigned; bindToInsertStatement fills slots
    // 1–12 when start is 0.
    return "INSERT OR REPLACE INTO `EXPERT`(`Id`,`userId`,`Title`,`LogoUrl`,`ServiceHours`,`PhoneNumber`,`X`,`Y`,`Width`,`Height`,`DescriptionOfSupport`,`IsUnread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: twelve column values, then Id and userId for the WHERE clause. The
    // binder takes both from the model's current key, so the row is found by that key and the SET
    // leaves the key unchanged.
    return "UPDATE OR REPLACE `EXPERT` SET `Id`=?,`userId`=?,`Title`=?,`LogoUrl`=?,`ServiceHours`=?,`PhoneNumber`=?,`X`=?,`Y`=?,`Width`=?,`Height`=?,`DescriptionOfSupport`=?,`IsUnread`=? WHERE `Id`=? AND `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EXPERT` WHERE `Id`=? AND `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key lets the same Id appear once per userId. For example, Id 3 under userId 10
    // and Id 3 under userId 11 are two separate rows.
    return "CREATE TABLE IF NOT EXISTS `EXPERT`(`Id` INTEGER, `userId` INTEGER, `Title` TEXT, `LogoUrl` TEXT, `ServiceHours` TEXT, `PhoneNumber` TEXT, `X` INTEGER, `Y` INTEGER, `Width` INTEGER, `Height` INTEGER, `DescriptionOfSupport` TEXT, `IsUnread` INTEGER, PRIMARY KEY(`Id`, `userId`))";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Expert model) {
    values.put("`Id`", model.getId());
    values.put("`userId`", model.getUserId());
    values.put("`Title`", model.getTitle());
    values.put("`LogoUrl`", model.getLogoUrl());
    values.put("`ServiceHours`", model.getServiceHours());
    values.put("`PhoneNumber`", model.getPhoneNumber());
    values.put("`X`", model.getX());
    values.put("`Y`", model.getY());
    values.put("`Width`", model.getWidth());
    values.put("`Height`", model.getHeight());
    values.put("`DescriptionOfSupport`", model.getDescriptionOfSupport());
    values.put("`IsUnread`", model.isUnread() ? 1 : 0);
  }

  /**
   * The start offset shifts all twelve slots; with start 0 they line up with the compiled query's
   * placeholders 1–12.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Expert model, int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getLogoUrl());
    statement.bindStringOrNull(5 + start, model.getServiceHours());
    statement.bindStringOrNull(6 + start, model.getPhoneNumber());
    // bindNumberOrNull writes SQL NULL for a missing coordinate or size, where bindLong would need
    // a value.
    statement.bindNumberOrNull(7 + start, model.getX());
    statement.bindNumberOrNull(8 + start, model.getY());
    statement.bindNumberOrNull(9 + start, model.getWidth());
    statement.bindNumberOrNull(10 + start, model.getHeight());
    statement.bindStringOrNull(11 + start, model.getDescriptionOfSupport());
    statement.bindLong(12 + start, model.isUnread() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Expert model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUserId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getLogoUrl());
    statement.bindStringOrNull(5, model.getServiceHours());
    statement.bindStringOrNull(6, model.getPhoneNumber());
    statement.bindNumberOrNull(7, model.getX());
    statement.bindNumberOrNull(8, model.getY());
    statement.bindNumberOrNull(9, model.getWidth());
    statement.bindNumberOrNull(10, model.getHeight());
    statement.bindStringOrNull(11, model.getDescriptionOfSupport());
    statement.bindLong(12, model.isUnread() ? 1L : 0L);
    // The WHERE slots repeat the key bound in slots 1 and 2, so the update only rewrites the row
    // that already has this key.
    statement.bindLong(13, model.getId());
    statement.bindLong(14, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Expert model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUserId());
  }

  @Override
  public final boolean exists(Expert model, DatabaseWrapper wrapper) {
    // Unlike an auto-increment table, there is no id guard, so this always runs the count query
    // for the model's (Id, userId).
    return SQLite.selectCountOf().from(Expert.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Expert model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Expert model) {
    // getIntOrDefault and getLongOrDefault give 0 when a key column is missing or NULL.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setLogoUrl(cursor.getStringOrDefault("LogoUrl"));
    model.setServiceHours(cursor.getStringOrDefault("ServiceHours"));
    model.setPhoneNumber(cursor.getStringOrDefault("PhoneNumber"));
    // The explicit null default keeps a missing or NULL X as null instead of 0, matching how
    // bindNumberOrNull wrote it.
    model.setX(cursor.getIntOrDefault("X", null));
    model.setY(cursor.getIntOrDefault("Y", null));
    model.setWidth(cursor.getIntOrDefault("Width", null));
    model.setHeight(cursor.getIntOrDefault("Height", null));
    model.setDescriptionOfSupport(cursor.getStringOrDefault("DescriptionOfSupport"));
    // The index check means an absent or NULL IsUnread reads back as false.
    int index_IsUnread = cursor.getColumnIndex("IsUnread");
    if (index_IsUnread != -1 && !cursor.isNull(index_IsUnread)) {
      model.setUnread(cursor.getBoolean(index_IsUnread));
    } else {
      model.setUnread(false);
    }
  }
}

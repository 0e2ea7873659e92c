/*
 * Maps ContactProvider objects to and from the CONTACT_PROVIDER SQLite table for DBFlow, supplying
 * the column properties, SQL text and binding code that its ModelAdapter base calls. Insert,
 * update and delete each pair a SQL string with a binder that fills that string's placeholders in
 * the same column order, so a string and its binder must be changed together. Rows are keyed by
 * the id the model already holds, since nothing here generates ids. loadFromCursor is the reverse
 * path: it fills a model created by newInstance from one query row.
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

public final class ContactProvider_Table extends ModelAdapter<ContactProvider> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(ContactProvider.class, "id");

  public static final Property<Long> userId = new Property<Long>(ContactProvider.class, "userId");

  public static final Property<String> firstName = new Property<String>(ContactProvider.class, "firstName");

  public static final Property<String> lastName = new Property<String>(ContactProvider.class, "lastName");

  public static final Property<String> phoneNumber = new Property<String>(ContactProvider.class, "phoneNumber");

  public static final Property<String> organizationName = new Property<String>(ContactProvider.class, "organizationName");

  public static final Property<String> email = new Property<String>(ContactProvider.class, "email");

  public static final Property<String> avatarUrl = new Property<String>(ContactProvider.class, "avatarUrl");

  public static final Property<String> specialty = new Property<String>(ContactProvider.class, "specialty");

  /**
   * The order matches the column order of the creation, insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,userId,firstName,lastName,phoneNumber,organizationName,email,avatarUrl,specialty};

  public ContactProvider_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactProvider> getModelClass() {
    return ContactProvider.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both "email" and "`email`" match the quoted
    // case labels. Any other name falls to the default and throws, including a column of another
    // table or a name spelled with different case.
    final String nameRel = QueryBuilder.quoteIfNeeded(name);
    switch (nameRel) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`phoneNumber`": {
        return phoneNumber;
      }
      case "`organizationName`": {
        return organizationName;
      }
      case "`email`": {
        return email;
      }
      case "`avatarUrl`": {
        return avatarUrl;
      }
      case "`specialty`": {
        return specialty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactProvider model) {
    // The keys are written quoted, the same way the column names appear in the SQL strings.
    values.put("`id`", model.getId());
    values.put("`userId`", model.getUserId());
    values.put("`firstName`", model.getFirstName());
    values.put("`lastName`", model.getLastName());
    values.put("`phoneNumber`", model.getPhoneNumber());
    values.put("`organizationName`", model.getOrganizationName());
    values.put("`email`", model.getEmail());
    values.put("`avatarUrl`", model.getAvatarUrl());
    values.put("`specialty`", model.getSpecialty());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactProvider model,
      int start) {
    // Placeholders are 1-based and shifted by start, so the same binder can fill a statement whose
    // first slots are bound elsewhere. With start 0, id goes to slot 1 and specialty to slot 9,
    // which matches getCompiledStatementQuery. id is bound with bindLong, while the other columns
    // use the OrNull variants, which bind SQL NULL for a null value.
    statement.bindLong(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getFirstName());
    statement.bindStringOrNull(4 + start, model.getLastName());
    statement.bindStringOrNull(5 + start, model.getPhoneNumber());
    statement.bindStringOrNull(6 + start, model.getOrganizationName());
    statement.bindStringOrNull(7 + start, model.getEmail());
    statement.bindStringOrNull(8 + start, model.getAvatarUrl());
    statement.bindStringOrNull(9 + start, model.getSpecialty());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactProvider model) {
    // Slots 1 to 9 fill the SET list of getUpdateStatementQuery and slot 10 fills its WHERE
    // `id`=?. The row is therefore matched by the model's current id: a model with id 42 rewrites
    // row 42 and sets its id to 42 again.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getFirstName());
    statement.bindStringOrNull(4, model.getLastName());
    statement.bindStringOrNull(5, model.getPhoneNumber());
    statement.bindStringOrNull(6, model.getOrganizationName());
    statement.bindStringOrNull(7, model.getEmail());
    statement.bindStringOrNull(8, model.getAvatarUrl());
    statement.bindStringOrNull(9, model.getSpecialty());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactProvider model) {
    // The single slot is the WHERE `id`=? placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactProvider model) {
    // Columns are looked up by name, so a missing or NULL column gives the getter's default rather
    // than an error. userId passes an explicit null default, so an absent value stays null instead
    // of becoming a number.
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("userId", null));
    model.setFirstName(cursor.getStringOrDefault("firstName"));
    model.setLastName(cursor.getStringOrDefault("lastName"));
    model.setPhoneNumber(cursor.getStringOrDefault("phoneNumber"));
    model.setOrganizationName(cursor.getStringOrDefault("organizationName"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setAvatarUrl(cursor.getStringOrDefault("avatarUrl"));
    model.setSpecialty(cursor.getStringOrDefault("specialty"));
  }

  @Override
  public final boolean exists(ContactProvider model, DatabaseWrapper wrapper) {
    // Counts the rows that match the id clause and reports whether any exist. Unlike the
    // auto-increment table, there is no id > 0 shortcut, so an id of 0 is queried like any other
    // value.
    return SQLite.selectCountOf()
    .from(ContactProvider.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactProvider model) {
    // The clause is `id` equal to the model's id, which is the same key the update and delete
    // statements use.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error. id is a plain INTEGER primary key without
    // AUTOINCREMENT, so each inserted model must already carry its id.
    return "CREATE TABLE IF NOT EXISTS `CONTACT_PROVIDER`(`id` INTEGER, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `organizationName` TEXT, `email` TEXT, `avatarUrl` TEXT, `specialty` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getTableName() {
    return "`CONTACT_PROVIDER`";
  }

  @Override
  public final ContactProvider newInstance() {
    return new ContactProvider();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CONTACT_PROVIDER` SET `id`=?,`userId`=?,`firstName`=?,`lastName`=?,`phoneNumber`=?,`organizationName`=?,`email`=?,`avatarUrl`=?,`specialty`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // All nine columns, id included, in the slot order that bindToInsertStatement fills.
    return "INSERT INTO `CONTACT_PROVIDER`(`id`,`userId`,`firstName`,`lastName`,`phoneNumber`,`organizationName`,`email`,`avatarUrl`,`specialty`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CONTACT_PROVIDER` WHERE `id`=?";
  }
}

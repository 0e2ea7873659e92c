/*
 * Maps ServiceLink objects to rows of the SERVICE_LINK SQLite table for DBFlow. Static Property
 * objects name the nine columns for queries. The bind methods fill ContentValues or statement
 * slots in the order of the SQL strings at the end of the class, and loadFromCursor reads a row
 * back. Two identifiers live side by side: the public uid field maps to the auto-increment Id
 * primary key, while getId and setId map to the LinkId column, which the creation query leaves as
 * a plain INTEGER with no uniqueness. Unread is stored as 1 or 0.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ServiceLink_Table extends ModelAdapter<ServiceLink> {
  /**
   * The row key, held in the model's uid field rather than in getId.
   */
  public static final Property<Long> Id = new Property<Long>(ServiceLink.class, "Id");

  /**
   * Holds the model's getId value, which is not the row key.
   */
  public static final Property<Long> LinkId = new Property<Long>(ServiceLink.class, "LinkId");

  public static final Property<Long> DepartmentId = new Property<Long>(ServiceLink.class, "DepartmentId");

  public static final Property<String> TITLE = new Property<String>(ServiceLink.class, "TITLE");

  public static final Property<String> URL = new Property<String>(ServiceLink.class, "URL");

  public static final Property<Long> EXPERT_ID = new Property<Long>(ServiceLink.class, "EXPERT_ID");

  /**
   * Order is an SQL keyword, which is why every query string wraps it in backticks.
   */
  public static final Property<Integer> Order = new Property<Integer>(ServiceLink.class, "Order");

  public static final Property<Long> userId = new Property<Long>(ServiceLink.class, "userId");

  public static final Property<Boolean> Unread = new Property<Boolean>(ServiceLink.class, "Unread");

  /**
   * Same order as the column list of getCompiledStatementQuery and the slots 1 to 9 filled by
   * bindToStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,LinkId,DepartmentId,TITLE,URL,EXPERT_ID,Order,userId,Unread};

  public ServiceLink_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ServiceLink> getModelClass() {
    return ServiceLink.class;
  }

  @Override
  public final String getTableName() {
    return "`SERVICE_LINK`";
  }

  @Override
  public final ServiceLink newInstance() {
    return new ServiceLink();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks an unquoted name, so Id and `Id` both match; matching is case-sensitive, so userId
    // must keep its lower-case u.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`":{
        return Id;
      }
      case "`LinkId`":{
        return LinkId;
      }
      case "`DepartmentId`":{
        return DepartmentId;
      }
      case "`TITLE`":{
        return TITLE;
      }
      case "`URL`":{
        return URL;
      }
      case "`EXPERT_ID`":{
        return EXPERT_ID;
      }
      case "`Order`":{
        return Order;
      }
      case "`userId`":{
        return userId;
      }
      case "`Unread`":{
        return Unread;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ServiceLink model, Number id) {
    // Gets the key SQLite assigned after an insert and stores it in uid, not through setId,
    // because setId targets LinkId.
    model.uid =id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ServiceLink model) {
    return model.uid;
  }

  @Override
  public final ModelSaver<ServiceLink> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ServiceLink>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ServiceLink model) {
    // Id is left out so an insert lets SQLite assign it; LinkId takes the model's getId value.
    values.put("`LinkId`", model.getId());
    values.put("`DepartmentId`", model.getDepartmentId());
    values.put("`TITLE`", model.getTitle());
    values.put("`URL`", model.getUrl());
    values.put("`EXPERT_ID`", model.getExpertId());
    values.put("`Order`", model.getOrder());
    values.put("`userId`", model.getUserId());
    // Booleans go in as 1 for true and 0 for false, the form loadFromCursor reads back.
    values.put("`Unread`", model.isUnread() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ServiceLink model) {
    // Key first, then the eight insert columns.
    values.put("`Id`", model.uid);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ServiceLink model, int start) {
    // Slots are shifted by start: start 0 fills the eight placeholders of getInsertStatementQuery,
    // and start 1 fills slots 2 to 9 of getCompiledStatementQuery, after Id.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getDepartmentId());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getUrl());
    statement.bindLong(5 + start, model.getExpertId());
    statement.bindLong(6 + start, model.getOrder());
    statement.bindLong(7 + start, model.getUserId());
    statement.bindLong(8 + start, model.isUnread() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ServiceLink model) {
    statement.bindLong(1 , model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ServiceLink model) {
    // Slot 1 sets Id and slot 10 fills WHERE Id=?, both from uid, so a model with uid 12 rewrites
    // row 12 and keeps its key.
    statement.bindLong(1 , model.uid);
    statement.bindLong(2, model.getId());
    statement.bindLong(3, model.getDepartmentId());
    statement.bindStringOrNull(4, model.getTitle());
    statement.bindStringOrNull(5, model.getUrl());
    statement.bindLong(6, model.getExpertId());
    statement.bindLong(7, model.getOrder());
    statement.bindLong(8, model.getUserId());
    statement.bindLong(9, model.isUnread() ? 1 : 0);
    statement.bindLong(10 , model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ServiceLink model) {
    statement.bindLong(1 , model.uid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceLink model) {
    // The OrDefault getters return a default instead of failing when a column is missing or NULL,
    // so a partial projection still loads.
    model.uid = cursor.getLongOrDefault("Id");
    model.setId(cursor.getLongOrDefault("LinkId"));
    model.setDepartmentId(cursor.getLongOrDefault("DepartmentId"));
    model.setTitle(cursor.getStringOrDefault("TITLE"));
    model.setUrl(cursor.getStringOrDefault("URL"));
    model.setExpertId(cursor.getLongOrDefault("EXPERT_ID"));
    model.setOrder(cursor.getIntOrDefault("Order"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    int index_Unread = cursor.getColumnIndex("Unread");
    // A missing Unread column or a NULL value leaves the link marked read.
    if(index_Unread != -1 && !cursor.isNull(index_Unread)) {
      model.setUnread(cursor.getBoolean(index_Unread));
    } else {
      model.setUnread(false);
    }
  }

  @Override
  public final boolean exists(ServiceLink model, DatabaseWrapper wrapper) {
    // A uid of 0 or less is treated as unsaved and skips the COUNT query; otherwise the result is
    // true only if a row with that Id exists.
    return model.uid > 0
    && SQLite.selectCountOf()
    .from(ServiceLink.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ServiceLink model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The match is on Id against uid, so two rows sharing a LinkId are still told apart.
    clause.and(Id.eq(model.uid));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes Id, which bindToStatement fills in slot 1 from uid.
    return "INSERT INTO `SERVICE_LINK`(`Id`,`LinkId`,`DepartmentId`,`TITLE`,`URL`,`EXPERT_ID`,`Order`,`userId`,`Unread`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only Id carries a constraint, so nothing stops two rows from holding the same LinkId.
    return "CREATE TABLE IF NOT EXISTS `SERVICE_LINK`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `LinkId` INTEGER, `DepartmentId` INTEGER, `TITLE` TEXT, `URL` TEXT, `EXPERT_ID` INTEGER, `Order` INTEGER, `userId` INTEGER, `Unread` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SERVICE_LINK` WHERE `Id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SERVICE_LINK`(`LinkId`,`DepartmentId`,`TITLE`,`URL`,`EXPERT_ID`,`Order`,`userId`,`Unread`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SERVICE_LINK` SET `Id`=?,`LinkId`=?,`DepartmentId`=?,`TITLE`=?,`URL`=?,`EXPERT_ID`=?,`Order`=?,`userId`=?,`Unread`=? WHERE `Id`=?";
  }
}

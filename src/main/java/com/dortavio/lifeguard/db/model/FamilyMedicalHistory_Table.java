/*
 * Maps FamilyMedicalHistory objects to and from rows of the FAMILY_MEDICAL_HISTORY SQLite table
 * for the DBFlow library. The static Property fields name each column for typed queries, and
 * getProperty resolves a column name back to one of them. The SQL strings and the bind methods are
 * paired, and each bind method fills its statement's placeholders in a fixed order. Inserts leave
 * ID to AUTOINCREMENT, and the saver writes the generated key back through updateAutoIncrement.
 * loadFromCursor rebuilds an object from a query row, while exists and getPrimaryConditionClause
 * find a row by ID alone.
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

public final class FamilyMedicalHistory_Table extends ModelAdapter<FamilyMedicalHistory> {
    /**
     * Column properties used to build typed where clauses, as HealthInfo does with
     * UserId.eq(userId) when loading one user's rows.
     */
    public static final Property<Long> ID = new Property<>(FamilyMedicalHistory.class, "ID");

    public static final Property<Long> UserId = new Property<>(FamilyMedicalHistory.class, "UserId");

    public static final Property<Integer> RelationshipTypeId = new Property<>(FamilyMedicalHistory.class, "RelationshipTypeId");

    public static final Property<String> RelationshipName = new Property<>(FamilyMedicalHistory.class, "RelationshipName");

    public static final Property<String> Value = new Property<>(FamilyMedicalHistory.class, "Value");

    public static final Property<Integer> OrderId = new Property<>(FamilyMedicalHistory.class, "OrderId");

    public static final Property<Boolean> editable = new Property<>(FamilyMedicalHistory.class, "editable");

    /**
     * Listed in the same order as the columns in getCreationQuery; getAllColumnProperties hands
     * out this same static array instance to every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,UserId,RelationshipTypeId,RelationshipName,Value,OrderId
            ,editable};

    @Override
    public final Class<FamilyMedicalHistory> getModelClass() {
        return FamilyMedicalHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`FAMILY_MEDICAL_HISTORY`";
    }

    @Override
    public final FamilyMedicalHistory newInstance() {
        return new FamilyMedicalHistory();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" both match.
        // Matching is case-sensitive, so "userid" falls to the default branch and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`ID`": {
                return ID;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`RelationshipTypeId`": {
                return RelationshipTypeId;
            }
            case "`RelationshipName`": {
                return RelationshipName;
            }
            case "`Value`": {
                return Value;
            }
            case "`OrderId`": {
                return OrderId;
            }
            case "`editable`": {
                return editable;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(FamilyMedicalHistory model, Number id) {
        // The saver calls this after an insert to store the key SQLite generated; longValue()
        // narrows whatever Number type it receives to the long id.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(FamilyMedicalHistory model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "ID";
    }

    @Override
    public final ModelSaver<FamilyMedicalHistory> createSingleModelSaver() {
        // AutoIncrementModelSaver relies on the three auto-increment methods above, so a newly
        // saved model gets its generated ID written back into it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // editable is stored as INTEGER 1 or 0 because SQLite has no boolean type, and ID is the
        // only key column.
        return "CREATE TABLE IF NOT EXISTS `FAMILY_MEDICAL_HISTORY`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `RelationshipTypeId` INTEGER, `RelationshipName` TEXT, `Value` TEXT, `OrderId` INTEGER, `editable` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FamilyMedicalHistory model, int start) {
        // Placeholders run from start+1 to start+6. With start 0 they fill the six ? of
        // getInsertStatementQuery, which omits ID so that AUTOINCREMENT assigns it.
        // bindNumberOrNull writes NULL when the user id is null.
        statement.bindNumberOrNull(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getRelationshipTypeId());
        statement.bindStringOrNull(start + 3, model.getRelationshipName() != null ? model.getRelationshipName() : null);
        statement.bindStringOrNull(start + 4, model.getValue() != null ? model.getValue() : null);
        statement.bindLong(start + 5, model.getOrderId());
        // true is stored as 1 and false as 0, which is how loadFromCursor reads the value back.
        statement.bindLong(start + 6, model.isEditable() ? 1L : 0L);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, FamilyMedicalHistory model) {
        // Unlike bindToInsertValues alone, this also writes ID, so the values describe a row that
        // already has its key.
        contentValues.put("`ID`", model.getId());

        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, FamilyMedicalHistory model) {
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`RelationshipTypeId`", model.getRelationshipTypeId());
        contentValues.put("`RelationshipName`", model.getRelationshipName() != null ? model.getRelationshipName() : null);
        contentValues.put("`Value`", model.getValue() != null ? model.getValue() : null);
        contentValues.put("`OrderId`", model.getOrderId());
        contentValues.put("`editable`", model.isEditable() ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, FamilyMedicalHistory model) {
        // ID takes placeholder 1, and passing start 1 shifts the other fields to placeholders 2 to
        // 7. This matches the seven ? of getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FamilyMedicalHistory model) {
        // Placeholders 1 to 7 fill the SET list of getUpdateStatementQuery and placeholder 8 fills
        // its WHERE clause. Both carry the same ID, so the row keeps its key.
        statement.bindLong(1, model.getId());
        statement.bindNumberOrNull(2, model.getUserId());
        statement.bindLong(3, model.getRelationshipTypeId());
        statement.bindStringOrNull(4, model.getRelationshipName() != null ? model.getRelationshipName() : null);
        statement.bindStringOrNull(5, model.getValue() != null ? model.getValue() : null);
        statement.bindLong(6, model.getOrderId());
        statement.bindLong(7, model.isEditable() ? 1L : 0L);
        statement.bindLong(8, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FamilyMedicalHistory model) {
        // Fills the single ? of getDeleteStatementQuery, so only the row with this ID is removed.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FamilyMedicalHistory model) {
        model.setId(cursor.getLongOrDefault("ID"));
        // The explicit null default keeps a missing or NULL UserId as null instead of turning it
        // into a number.
        model.setUserId(cursor.getLongOrDefault("UserId", null));
        model.setRelationshipTypeId(cursor.getIntOrDefault("RelationshipTypeId"));
        model.setRelationshipName(cursor.getStringOrDefault("RelationshipName"));
        model.setValue(cursor.getStringOrDefault("Value"));
        model.setOrderId(cursor.getIntOrDefault("OrderId"));
        // getColumnIndex returns -1 when the result set lacks the column, for example a select of
        // chosen columns. Both that case and a NULL value load as false.
        final int indexeditable = cursor.getColumnIndex("editable");
        if (indexeditable != -1 && !cursor.isNull(indexeditable)) {
            model.setEditable(cursor.getBoolean(indexeditable));
        } else {
            model.setEditable(false);
        }
    }

    @Override
    public final boolean exists(FamilyMedicalHistory model, DatabaseWrapper wrapper) {
        // An ID of 0 or below means the model was never inserted, so the method returns false
        // without running the count query.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(FamilyMedicalHistory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FamilyMedicalHistory model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is ID alone, so this clause matches at most one row.
        clause.and(ID.eq(model.getId()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `FAMILY_MEDICAL_HISTORY`(`UserId`,`RelationshipTypeId`,`RelationshipName`,`Value`,`OrderId`,`editable`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FAMILY_MEDICAL_HISTORY` SET `ID`=?,`UserId`=?,`RelationshipTypeId`=?,`RelationshipName`=?,`Value`=?,`OrderId`=?,`editable`=? WHERE `ID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FAMILY_MEDICAL_HISTORY` WHERE `ID`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FAMILY_MEDICAL_HISTORY`(`ID`,`UserId`,`RelationshipTypeId`,`RelationshipName`,`Value`,`OrderId`,`editable`) VALUES (?,?,?,?,?,?,?)";
    }

    public FamilyMedicalHistory_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}

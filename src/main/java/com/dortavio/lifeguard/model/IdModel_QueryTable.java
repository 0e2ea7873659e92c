/*
 * Maps rows of a DBFlow query result onto IdModel objects. DBFlow calls newInstance to make an
 * empty model and then loadFromCursor to fill it from the current cursor row.
 */
package com.dortavio.lifeguard.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class IdModel_QueryTable extends QueryModelAdapter<IdModel> {

	/**
	 * Typed handle to the ID column, used to reference it when building DBFlow queries on IdModel.
	 */
	public static final Property<Long> ID = new Property<Long>(IdModel.class, "ID");

	public IdModel_QueryTable(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<IdModel> getModelClass() {
		return IdModel.class;
	}

	@Override
	public final IdModel newInstance() {
		return new IdModel();
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, IdModel model) {
		// Looks up the column by the name "ID", so the query must return a column with exactly
		// that name. Otherwise getLongOrDefault falls back to its default.
		model.setId(cursor.getLongOrDefault("ID"));
	}
}

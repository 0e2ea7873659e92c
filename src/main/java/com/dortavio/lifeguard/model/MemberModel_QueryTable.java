/*
 * Maps rows of a DBFlow query result onto MemberModel objects. Each of the four columns is read by
 * name from the current cursor row and passed to the matching setter. DBFlow first calls
 * newInstance and then loadFromCursor. The static Property fields name the same four columns, so
 * queries can refer to them with typed values.
 */
package com.dortavio.lifeguard.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class MemberModel_QueryTable extends QueryModelAdapter<MemberModel> {

	/**
	 * Typed handle to the user id column, for use in queries over MemberModel.
	 */
	public static final Property<Long> USER_ID = new Property<Long>(MemberModel.class, "USER_ID");

	public static final Property<String> AVATAR_URL = new Property<String>(MemberModel.class, "AVATAR_URL");

	public static final Property<String> FIRST_NAME = new Property<String>(MemberModel.class, "FIRST_NAME");

	public static final Property<String> LAST_NAME = new Property<String>(MemberModel.class, "LAST_NAME");

	public MemberModel_QueryTable(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<MemberModel> getModelClass() {
		return MemberModel.class;
	}

	@Override
	public final MemberModel newInstance() {
		return new MemberModel();
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, MemberModel model) {
		// Each column is matched by name, so a query must return columns with these exact names. A
		// missing column gives the OrDefault fallback instead of failing.
		model.setUserId(cursor.getLongOrDefault("USER_ID"));
		model.setAvatarUrl(cursor.getStringOrDefault("AVATAR_URL"));
		model.setFirstName(cursor.getStringOrDefault("FIRST_NAME"));
		model.setLastName(cursor.getStringOrDefault("LAST_NAME"));
	}
}

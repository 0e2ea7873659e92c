/*
 * Maps a query result row onto a Summ by reading the column named "value", and exposes that column
 * as a typed property for building queries. The base adapter creates rows with newInstance and
 * then fills each one through loadFromCursor.
 */
package com.dortavio.lifeguard.db.dao.viewmodel;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Summ_QueryTable extends QueryModelAdapter<Summ> {
  public final static Property<Integer> value = new Property<Integer>(Summ.class, "value");

  public Summ_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Summ> getModelClass() {
    return Summ.class;
  }

  @Override
  public final Summ newInstance() {
    return new Summ();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Summ model) {
    // getIntOrDefault gives zero when the column is missing or its value is null, so an empty
    // result still yields a usable Summ.
    model.value = cursor.getIntOrDefault("value");
  }
}

package com.raizlabs.android.dbflow.config;

import com.dortavio.lifeguard.db.converter.DynamicSchedulingSpecificTimeConverter;
import com.dortavio.lifeguard.db.converter.ExpertInfoConverter;
import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.dortavio.lifeguard.db.converter.LocalDateConverter;
import com.dortavio.lifeguard.db.converter.LocalDateTimeConverter;
import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * The app's database holder, in the form the DBFlow processor generates from the app's
 * annotations; FlowManager.init loads it by name. It registers the global type converters first,
 * because the table adapters that take the holder look their converters up while they are being
 * constructed, and then the "app" database with its adapters and migrations.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    // One converter per model-side class: the ones the adapters fetch with
    // getTypeConverterForClass (and cast to these classes).
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Date.class, new DateConverter());
    typeConverters.put(DateTime.class, new GMTDateTimeConverter());
    typeConverters.put(DynamicSchedulingSpecificTime.class, new DynamicSchedulingSpecificTimeConverter());
    typeConverters.put(ExpertInfo.class, new ExpertInfoConverter());
    typeConverters.put(LocalDate.class, new LocalDateConverter());
    typeConverters.put(LocalDateTime.class, new LocalDateTimeConverter());
    new AppDatabaseAppDatabase_Database(this);
  }
}

package com.dortavio.lifeguard.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An action a patient took on an alert group, kept as JSON text by ActionsTakenPatientConverter.
 * The app reads no field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupAlertActionsTakenPatient implements Serializable {
}

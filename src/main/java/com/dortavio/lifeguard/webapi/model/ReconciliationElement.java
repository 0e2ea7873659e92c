package com.dortavio.lifeguard.webapi.model;

import java.io.Serializable;

/**
 * One care plan element of a patient's reconciliation, as listed in PatientEditModel.elements
 * (read from responses only; no caller reads its fields).
 */
public class ReconciliationElement implements Serializable {
}

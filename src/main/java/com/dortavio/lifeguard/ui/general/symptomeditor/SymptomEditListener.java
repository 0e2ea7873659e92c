/*
 * Callback signalling, without arguments, that symptom editing has finished.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor;

public interface SymptomEditListener {
    void onFinish();
}

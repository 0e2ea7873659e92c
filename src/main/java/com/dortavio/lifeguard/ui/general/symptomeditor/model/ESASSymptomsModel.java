/*
 * Serializable holder pairing an ad hoc flag with a symptom list so both can travel together as
 * one extra under EXTRA_KEY; the setters return this so calls can be chained.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor.model;

import com.dortavio.lifeguard.model.Symptom;

import java.io.Serializable;
import java.util.List;

public class ESASSymptomsModel implements Serializable {
    /**
     * The key is the fully qualified class name, so it cannot clash with extras keyed by other
     * class names.
     */
    public final static String EXTRA_KEY = ESASSymptomsModel.class.getName();
    boolean adHoc;
    List<Symptom> symptoms;

    public ESASSymptomsModel(boolean adHoc, List<Symptom> symptoms) {
        this.adHoc = adHoc;
        this.symptoms = symptoms;
    }

    public boolean isAdHoc() {
        return adHoc;
    }

    public ESASSymptomsModel setAdHoc(boolean adHoc) {
        this.adHoc = adHoc;
        return this;
    }

    public List<Symptom> getSymptoms() {
        return symptoms;
    }

    public ESASSymptomsModel setSymptoms(List<Symptom> symptoms) {
        this.symptoms = symptoms;
        return this;
    }
}

/*
 * Holds a vital care plan's four range values, their unit type and whether the plan is the user's
 * own, as one Serializable object.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import java.io.Serializable;

/**
 * A vital care plan's range values (value1..value4), their unit and whether the care plan is the
 * user's own; passed between VitalEditFragment and VitalChooseRangeActivity.
 */
public class VitalRangeModel implements Serializable {

    /**
     * The four values and the unit are boxed, so each may be null, and each can be replaced
     * through its setter.
     */
    private Double value1;
    private Double value2;
    private Double value3;
    private Double value4;
    private Integer unitType;
    /**
     * Final and without a setter, so ownership is fixed when the model is built.
     */
    private final boolean carePlanIsMy;

    public VitalRangeModel(Double value1, Double value2, Double value3, Double value4, Integer unitType, boolean carePlanIsMy) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.unitType = unitType;
        this.carePlanIsMy = carePlanIsMy;
    }

    /**
     * Returned boxed as stored, so a caller that unboxes it must first handle null.
     */
    public Double getValue1() {
        return value1;
    }

    public void setValue1(Double value1) {
        this.value1 = value1;
    }

    public Double getValue2() {
        return value2;
    }

    public void setValue2(Double value2) {
        this.value2 = value2;
    }

    public Double getValue3() {
        return value3;
    }

    public void setValue3(Double value3) {
        this.value3 = value3;
    }

    public Double getValue4() {
        return value4;
    }

    public void setValue4(Double value4) {
        this.value4 = value4;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public boolean getCarePlanIsMy() {
        return carePlanIsMy;
    }
}

/*
 * Wraps the response to a save of action measurements and shields callers from a missing "Data"
 * payload. When data is null, the list getters return new empty lists and the single-value getters
 * return null. The two alert getters also cover null lists inside the payload, and hasAlerts and
 * getAllAlerts are built on those two getters.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SaveActionMeasurementsResp extends BaseResponseJson {
    @JsonProperty("Data")
    private SaveActionMeasurementsJson data;

    public List<Integer> getMeasurements() {
        // Only a missing payload is handled here; the payload's own list is returned as it is.
        return data != null ? data.getMeasurements() : new ArrayList<>();
    }

    public List<NotificationJson> getClinicalAlerts() {
        return (data != null && data.getClinicalAlerts() != null)
                ? data.getClinicalAlerts() : new ArrayList<>();
    }

    public List<NotificationJson> getScreeningAlerts() {
        return (data != null && data.getScreeningAlerts() != null)
                ? data.getScreeningAlerts() : new ArrayList<>();
    }

    public boolean hasAlerts() {
        // The check relies on the two getters, so it never sees null lists and works whether or
        // not data is present.
        return Utils.notEmpty(getClinicalAlerts()) || Utils.notEmpty(getScreeningAlerts());
    }

    public List<NotificationJson> getAllAlerts() {
        // The result lists clinical alerts first and then screening alerts, in their original
        // order; for example, two clinical alerts and one screening alert give a new three-element
        // list with the screening alert last.
        return Stream.concat(getClinicalAlerts().stream(), getScreeningAlerts().stream())
                .collect(Collectors.toList());
    }

    public Integer getProofOfScreeningSeverityTypeId() {
        return data == null ? null : data.getProofOfScreeningSeverityTypeId();
    }

    public ExpertInfo getExpertInfo() {
        return data == null ? null : data.expertInfo;
    }
}

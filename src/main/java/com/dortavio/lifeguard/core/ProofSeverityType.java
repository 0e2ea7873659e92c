/*
 * Maps a severity code (0, 1 or 2) to an icon, a background drawable and a message string. Null
 * and any other value get the "none" or grey resources, which are different from the ones for NONE
 * (0).
 */
package com.dortavio.lifeguard.core;

import com.dortavio.lifeguard.R;

public class ProofSeverityType {
    public static final int NONE = 0;
    public static final int MILD_TO_MODERATE = 1;
    public static final int SEVERE_TO_VERY_SEVERE = 2;

    public static int getDrawableRes(Integer proofType) {
        // Null is checked first because comparing a null Integer with an int constant unboxes it
        // and throws NullPointerException.
        if (proofType == null) {
            return R.drawable.ic_proof_none;
        } else if (proofType == NONE) {
            return R.drawable.ic_proof_green;
        } else if (proofType == MILD_TO_MODERATE) {
            return R.drawable.ic_proof_yellow;
        } else if (proofType == SEVERE_TO_VERY_SEVERE) {
            return R.drawable.ic_proof_red;
        }
        return R.drawable.ic_proof_none;
    }

    public static int getBackground(Integer proofType) {
        if (proofType == null) {
            return R.drawable.bg_proof_grey_gradient;
        } else if (proofType == NONE) {
            return R.drawable.bg_proof_green_gradient;
        } else if (proofType == MILD_TO_MODERATE) {
            return R.drawable.bg_proof_yellow_gradient;
        } else if (proofType == SEVERE_TO_VERY_SEVERE) {
            return R.drawable.bg_proof_red_gradient;
        }
        return R.drawable.bg_proof_grey_gradient;
    }

    /**
     * Same rules as the drawable mappings: 0 gives the approved message, and null or unknown
     * values give proof_message_none.
     */
    public static int message(Integer severity) {
        if (severity == null) {
            return R.string.proof_message_none;
        } else if (severity == NONE) {
            return R.string.proof_message_aprooved;
        } else if (severity == MILD_TO_MODERATE) {
            return R.string.proof_message_warning;
        } else if (severity == SEVERE_TO_VERY_SEVERE) {
            return R.string.proof_message_alert;
        }
        return R.string.proof_message_none;
    }
}

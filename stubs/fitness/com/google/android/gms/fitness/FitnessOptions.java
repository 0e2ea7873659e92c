// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt. The history and sessions clients answer from the records that a run puts in with
// Fitness.addDataPoint and Fitness.addSession, through the real play-services-tasks Task.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The fitness data types an account is asked to share, as the OAuth read scopes that cover them.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {

    private final Set<DataType> dataTypes;

    private FitnessOptions(Set<DataType> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> scopes = new LinkedHashSet<>();
        for (DataType type : dataTypes) {
            scopes.add(type.getReadScope());
        }
        List<Scope> result = new ArrayList<>();
        for (String scope : scopes) {
            result.add(new Scope(scope));
        }
        return result;
    }

    public static final class Builder {
        private final Set<DataType> dataTypes = new LinkedHashSet<>();

        private Builder() {
        }

        /** Asks for read access to the data type. */
        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(dataTypes));
        }
    }
}

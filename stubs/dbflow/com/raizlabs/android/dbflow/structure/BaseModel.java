// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the base of the app's table models; each call goes to the ModelAdapter registered for the
// model's class. It keeps no state, so models stay Serializable and JSON-mappable.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel implements Model {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    @Override
    public boolean save() {
        return adapter().save(this);
    }

    @Override
    public boolean update() {
        return adapter().update(this);
    }

    @Override
    public boolean delete() {
        return adapter().delete(this);
    }
}

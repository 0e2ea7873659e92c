/*
 * Turns a CarePlan into multipart form-data parts for upload. convert picks one of two layouts by
 * item type: the FILES type is sent as a description plus one image or PDF, and every other type
 * as flattened "data.*" fields built through CarePlanRequestJson.create. Each call uses a new
 * instance whose builder collects parts through overloaded add methods. Each add method skips
 * nulls, so absent values produce no part at all.
 */
package com.dortavio.lifeguard.webapi.request.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.utils.FileUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CarePlanMultipartConverter {
    /**
     * Each instance builds exactly one body, because the builder is never reset.
     */
    private MultipartBody.Builder output;
    /**
     * The context is needed only to write bitmaps to image files.
     */
    private Context context;

    private CarePlanMultipartConverter(Context context) {
        this.output = new MultipartBody.Builder();
        this.context = context;
    }

    /**
     * getItemType() is unboxed here, so the care plan must have a non-null item type.
     */
    public static List<MultipartBody.Part> convert(Context context, CarePlan carePlan) {
        // item type 300 is sent as an attachment
        if (carePlan.getItemType().intValue() != CoreConstants.RegimenItem.FILES) {
            return new CarePlanMultipartConverter(context).carePlanAsMultipart(carePlan).parts();
        }
        return new CarePlanMultipartConverter(context).carePlanAsMultipartAttachment(carePlan).parts();
    }

    /**
     * The keys use a "data." prefix to mirror the JSON nesting of CarePlanSubmitData. Only the
     * fields listed here are sent. Values set by create but not added here, such as Instructions,
     * the symptom fields and the dynamic scheduling fields, do not reach the multipart body.
     */
    private MultipartBody carePlanAsMultipart(CarePlan carePlan) {
        CarePlanRequestJson requestJson = CarePlanRequestJson.create(carePlan);
        CarePlanSubmitData data = requestJson.getCarePlanData();
        add("data.ItemGuid", data.getItemGuid());

        add("data.Name", data.getName());
        add("data.ItemType", data.getItemType());
        add("data.ValueTypeId", data.getValueTypeId());
        add("data.NeedRegenerateSchedule", data.getNeedRegenerateSchedule());

        add("data.Value1", data.getValue1());
        add("data.Value2", data.getValue2());
        add("data.Value3", data.getValue3());
        add("data.Value4", data.getValue4());
        add("data.DrugId", data.getDrugId());
        add("data.DrugInternalId", data.getDrugInternalId());
        add("data.AsNeeded", data.getAsNeeded());
        add("data.QuantityAsNeeded", data.getQuantityAsNeeded());

        add("data.StartDate", data.getStartDate());
        add("data.EndDate", data.getEndDate());
        add("data.Days", data.getDays());
        add("data.DayTimes", data.getDayTimes());
        add("data.SpecificTimes", data.getSpecificTimes());

        add("data.HasReminders", data.getHasReminders());
        add("data.ComplianceRuleValue", data.getComplianceRuleValue());

        // The user id is a primitive long, so it is boxed and sent through the Long overload.
        add("forUserId", requestJson.getUserId());

        // The bitmap comes from the care plan directly, not from the submit data. It is written to
        // a file and attached only when the bitmap is non-null.
        add("imageFile", carePlan.getBitmap());

        return output.build();
    }

    private MultipartBody carePlanAsMultipartAttachment(CarePlan carePlan) {
        add("data.Description", carePlan.getName());

        // An image takes priority. The PDF file is attached only when there is no bitmap, and if
        // the file is also null, only the description is sent.
        if (carePlan.getBitmap() != null) {
            add("data.Image", carePlan.getBitmap());
        } else {
            add("data.File", MediaType.parse("application/pdf"), carePlan.getFile());
        }
        return output.build();
    }

    private void add(String key, String value) {
        if (value == null) return;
        output.addFormDataPart(key, value);
    }

    private void add(String key, Integer value) {
        if (value == null) return;
        output.addFormDataPart(key, String.valueOf(value));
    }

    private void add(String key, Long value) {
        if (value == null) return;
        output.addFormDataPart(key, String.valueOf(value));
    }

    private void add(String key, Double value) {
        if (value == null) return;
        output.addFormDataPart(key, String.valueOf(value));
    }

    private void add(String key, Float value) {
        if (value == null) return;
        output.addFormDataPart(key, String.valueOf(value));
    }

    private void add(String key, Boolean value) {
        if (value == null) return;
        output.addFormDataPart(key, String.valueOf(value));
    }

    /**
     * Each element becomes its own part under the same key. For example, [1, 3] under "data.Days"
     * yields two parts, 1 and 3. Null elements are skipped by the Integer overload.
     */
    private void add(String key, List<Integer> values) {
        if (values == null) return;
        for (Integer value : values) {
            add(key, value);
        }
    }

    private void add(String key, Bitmap bitmap) {
        if (bitmap == null) return;
        File photo = FileUtils.createImageFile(context, bitmap);
        add(key, MediaType.parse("image/*"), photo);
    }

    private void add(String key, MediaType mediaType, File file) {
        if (file == null) return;
        // The part's filename is the file's own name, and its body streams the file's contents.
        output.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
    }
}

/*
 * Holds two commitment payment counts parsed from one JSON object.
 */
package app.billing.tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentInfo {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public CommitmentInfo(JSONObject jsonObject) throws JSONException {
        // getInt throws JSONException when the key is missing or not a number, so this count is
        // required; optInt below gives 0 when absent.
        this.commitmentPaymentsCount = jsonObject.getInt("commitmentPaymentsCount");
        this.subsequentCommitmentPaymentsCount = jsonObject.optInt("subsequentCommitmentPaymentsCount");
    }
}

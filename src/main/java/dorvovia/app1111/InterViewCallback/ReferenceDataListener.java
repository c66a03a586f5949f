/*
 * Delete and edit taps on a referee row, with the referee and its index.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.ReferenceData;

public interface ReferenceDataListener {
    void ReferenceDataDelete(ReferenceData referenceData, int index);
    void ReferenceDataUpdate(ReferenceData referenceData, int index);
}

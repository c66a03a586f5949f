/*
 * The referee edited on the detail page.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.ReferenceData;

public interface ReferenceListListener {
    void ReferenceListListener(ReferenceData referenceData);
}

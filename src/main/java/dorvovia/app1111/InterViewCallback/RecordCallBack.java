/*
 * Taps on a map keyword history row and on its delete button.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.MapKeywordItemData;

public interface RecordCallBack {
    void SearchRecordCallback(MapKeywordItemData mapKeywordItemData);
    void SearchRecordDeleteCallback(MapKeywordItemData mapKeywordItemData);
}

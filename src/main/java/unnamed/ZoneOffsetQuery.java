/*
 * A TemporalQuery that extracts a ZoneOffset from any temporal object.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override // java.time.temporal.TemporalQuery
    public final Object queryFrom(TemporalAccessor temporalAccessor) {

        // ZoneOffset.from throws DateTimeException when the accessor holds no offset.
        return ZoneOffset.from(temporalAccessor);
    }
}

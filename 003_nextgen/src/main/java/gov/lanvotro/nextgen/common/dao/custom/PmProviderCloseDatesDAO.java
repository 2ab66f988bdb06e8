/*
 * Looks up provider close-date rows by building a WHERE text from the cargo and passing it to the
 * inherited getAll under the READY_WHERE_CLAUSE key. getReturnCargo then turns the returned
 * collection into an array. Checked fetch failures are rethrown as GenericRunTimeException, with
 * the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCloseDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCloseDatesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is custom DAO Class for class PmProviderCloseDatesDAO
 * @see gov.lanvotro.nextgen.common.dao.generated.PmProviderCloseDatesGenDAO
 */
public class PmProviderCloseDatesDAO extends PmProviderCloseDatesGenDAO {

    /**
     * Copies the collection from getAll into an array of exactly its size, so an empty result
     * yields a zero-length array rather than null.
     */
    private PmProviderCloseDatesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<PmProviderCloseDatesCargo> coll = getAll(map);
        PmProviderCloseDatesCargo[] colrows = new PmProviderCloseDatesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public PmProviderCloseDatesCargo[] findByVendorId(int maxRows, PmProviderCloseDatesCargo cargo) throws Exception {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The provider id is joined into the text as a number, and only rows whose DELETE_SW
            // is N are kept. For example, id 42 gives " PROVIDER_ID = 42 and DELETE_SW='N'".
            String WhereClause =
                " PROVIDER_ID = "
                    + cargo.getProviderId()
                   + " and DELETE_SW='N'";
            map.put("READY_WHERE_CLAUSE", WhereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public PmProviderCloseDatesCargo[] findByVendorClosed(int maxRows, PmProviderCloseDatesCargo cargo) throws Exception {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both date bounds use the cargo's from date, so a row matches when its period covers
            // that day. Its FROM_DT must be on or before the day, and its TO_DT on or after it or
            // null for an open-ended period.
            String WhereClause =
                " PROVIDER_ID = "
                    + cargo.getProviderId()
                   + " and DELETE_SW='N' AND FROM_DT<="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getFromDt())
                   + " AND (TO_DT is NULL OR TO_DT>="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getFromDt())
                   + ")";
            
               map.put("READY_WHERE_CLAUSE", WhereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

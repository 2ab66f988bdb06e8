/*
 * Reads prisoner match rows for three jobs: rows with a given transmit switch, rows old enough to
 * archive, and archived rows old enough to purge. Each finder fills a filter map from the cargo,
 * calls the inherited getAll and copies the collection into an array. The archive and purge
 * finders pass a complete where clause under READY_WHERE_CLAUSE, with dates rendered by
 * DateFormatter. Every failure leaves as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InPrisonersMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InPrisonersMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InPrisonersMatchDAO extends InPrisonersMatchGenDAO {

    public InPrisonersMatchCargo[] findByFlag(int maxRows, InPrisonersMatchCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByFlag maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Appending an empty string turns the switch into its String form before it goes into
            // the filter map.
            map.put("RECORD_TRANSMIT_SW", cargo.getRecordTransmitSw() + "");
            Collection<InPrisonersMatchCargo> coll = getAll(map);
            InPrisonersMatchCargo[] colrows = new InPrisonersMatchCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InPrisonersMatchCargo[] findByArchiveData(int maxRows, InPrisonersMatchCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // A row qualifies when its last change falls before the cut-off: UPDATE_DT is compared
            // when it is set, CREATE_DT stands in when it is not, and rows already archived are
            // excluded. Both comparisons use the cargo's update date as the cut-off. With a
            // cut-off of 1 March, a row created on 10 February and never updated matches, but a
            // row updated on 5 March does not.
            String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                    + " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                    + ")) AND ARCHIVE_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<InPrisonersMatchCargo> coll = getAll(map);
            InPrisonersMatchCargo[] colrows = new InPrisonersMatchCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InPrisonersMatchCargo[] findByPurgeData(int maxRows, InPrisonersMatchCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Rows archived on or before the cargo's archive date are returned, so the cut-off day
            // itself is included; rows never archived have a null ARCHIVE_DT and do not match.
            String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<InPrisonersMatchCargo> coll = getAll(map);
            InPrisonersMatchCargo[] colrows = new InPrisonersMatchCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

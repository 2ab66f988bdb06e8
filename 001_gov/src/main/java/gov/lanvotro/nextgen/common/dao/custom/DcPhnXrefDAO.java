/*
 * Looks up phone cross-reference rows and returns them as DcPhnXrefCargo arrays. Each findBy
 * method copies selected fields of a probe cargo into a map keyed by column name, then passes it
 * through getReturnCargo to the inherited getAll, so only the columns put in the map limit the
 * query. getFromPHXref instead sends a clause with one bound parameter to findWhere. Checked
 * application failures are rethrown as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPhnXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcPhnXrefDAO extends DcPhnXrefGenDAO {

    /**
     * Runs getAll with the column-to-value map and copies the collection into an array sized to
     * match it, so a query with no matches gives a zero-length array.
     */
    private DcPhnXrefCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {
        Collection coll = getAll(map);
        DcPhnXrefCargo[] colrows = new DcPhnXrefCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public DcPhnXrefCargo[] findByPhnSeqNum(int maxRows, DcPhnXrefCargo cargo)
        throws GenericRunTimeException {
        Map map = new HashMap();

        try {

           // Combining the three keys narrows the match to one sequence number under one source id
           // and one source type.
           map.put("PHN_SEQ_NUM", cargo.getPhnSeqNum());
           map.put("PHN_SRC_ID", cargo.getPhnSrcId());
           map.put("PHN_SRC_TYPE_CD", cargo.getPhnSrcTypeCd());

           return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcPhnXrefCargo[] findByAuthRepPhnSeqNum(int maxRows, DcPhnXrefCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {

            // Only the sequence number is matched, so rows with that number come back for every
            // source id and source type.
            map.put("PHN_SEQ_NUM", cargo.getPhnSeqNum());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcPhnXrefCargo[] findByPhnSrcType(int maxRows, DcPhnXrefCargo cargo)
        throws GenericRunTimeException {
        Map map = new HashMap();

        try {

           map.put("PHN_SRC_TYPE_CD", cargo.getPhnSrcTypeCd());

           return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcPhnXrefCargo[] findByPhnSrcId(int maxRows, DcPhnXrefCargo cargo)
        throws GenericRunTimeException {
        Map map = new HashMap();

        try {

           map.put("PHN_SRC_ID", cargo.getPhnSrcId());

           return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The case's phone cross references (PHN_SRC_TYPE_CD = 'CS', PHN_SRC_ID = ?), by phone sequence; the caller takes
     * the last (values: case number).
     */
    public DcPhnXrefCargo[] getFromPHXref(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            // The case number binds to the single placeholder while the source type is fixed in
            // the text; ascending PHN_SEQ_NUM puts the highest sequence last in the array.
            return findWhere("PHN_SRC_TYPE_CD = 'CS' AND PHN_SRC_ID = ? ORDER BY PHN_SEQ_NUM", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

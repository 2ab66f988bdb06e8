/*
 * Extends the generated page-mapping DAO with one finder that returns, as a cargo array, the rows
 * whose T1038_COL_NAME is in a list the caller supplies.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmcPageMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmcPageMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RmcPageMappingDAO extends RmcPageMappingGenDAO {

    private RmcPageMappingCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        RmcPageMappingCargo[] colrows = new RmcPageMappingCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * t1038ColNames is inserted verbatim between the parentheses, so the caller must pass ready
     * SQL list text such as 'A','B', which gives T1038_COL_NAME IN ('A','B'). Both catch branches
     * wrap the error in the same way.
     */
    public RmcPageMappingCargo[] findPageIdsForQueuing(int maxRows, String t1038ColNames) throws GenericRunTimeException, Exception {
        Map map = new HashMap();
        try {
            StringBuilder whereClause = new StringBuilder(" T1038_COL_NAME IN ");
            whereClause.append("(" + t1038ColNames + ")");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

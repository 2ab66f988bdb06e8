/*
 * Fetches authorized representative rows for one case and one representative sequence number. It
 * builds a ready-made WHERE clause and passes it to the inherited getAll query, then returns the
 * matches as an array, empty when none are found.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAuthRepMedicaidCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcAuthRepMedicaidGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcAuthRepMedicaidDAO extends VDcAuthRepMedicaidGenDAO {

    public VDcAuthRepMedicaidCargo[] findByCaseId(int maxRows, long caseId, long authRepSeqNum) throws GenericRunTimeException {
        String whereClause = null;

        try {
            // Both values are longs placed straight into the text; for example, caseId 1001 and
            // authRepSeqNum 2 give "CASE_NUM = 1001 AND AUTHREP_SEQ_NUM =2".
            whereClause = "CASE_NUM = " + caseId + " AND AUTHREP_SEQ_NUM =" + authRepSeqNum;
            Map map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception exception) {
            // The stack trace is printed, and the exception is also wrapped and rethrown, so
            // callers still see the failure.
            exception.printStackTrace();
            throw new GenericRunTimeException(exception.getMessage(), exception);
        }
    }

    private VDcAuthRepMedicaidCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection col = this.getAll(map);
        VDcAuthRepMedicaidCargo[] colrows = new VDcAuthRepMedicaidCargo[col.size()];
        col.toArray(colrows);
        return colrows;
    }
}

/*
 * Fetches authorized representative summary rows for a case. Both finders build the same CASE_NUM
 * clause, run it through the inherited getAll query under the READY_WHERE_CLAUSE key and copy the
 * results into an array. On failure they log the error through the shared logger and rethrow it as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAuthRepSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcAuthRepSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcAuthRepSummaryDAO extends VDcAuthRepSummaryGenDAO {

    /**
     * Each DAO instance gets its own logger from the service factory, and both finders use it for
     * their error logging.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    public VDcAuthRepSummaryCargo[] findByCaseId(int maxRows, long caseId) throws GenericRunTimeException {
        Map map = new HashMap<>();
        String whereClause = null;
        try {
            // caseId 42, for example, becomes the clause "CASE_NUM = 42".
            whereClause = "CASE_NUM = " + caseId;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception exception) {
            logger.log(this, 4, "Error while executing findByCaseId() method : ", exception);
            throw new GenericRunTimeException(exception.getMessage(), exception);
        }
    }

    private VDcAuthRepSummaryCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection col = this.getAll(map);
        VDcAuthRepSummaryCargo[] colrows = new VDcAuthRepSummaryCargo[col.size()];
        col.toArray(colrows);
        return colrows;
    }

    /**
     * Follows the same steps as findByCaseId, written inline instead of through getReturnCargo,
     * and differs only in the method name in its log message.
     */
    public VDcAuthRepSummaryCargo[] findByCaseIdMedicaid(int maxRows, long caseId) throws GenericRunTimeException {
        String whereClause = null;
        try {
            whereClause = "CASE_NUM = " + caseId;
            Map map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<VDcAuthRepSummaryCargo> coll = this.getAll(map);
            VDcAuthRepSummaryCargo[] cargo = new VDcAuthRepSummaryCargo[coll.size()];
            coll.toArray(cargo);
            return cargo;
        } catch (Exception exception) {
            logger.log(this, 4, "Error while executing findByCaseIdMedicaid() method : ", exception);
            throw new GenericRunTimeException(exception.getMessage(), exception);
        }
    }
}

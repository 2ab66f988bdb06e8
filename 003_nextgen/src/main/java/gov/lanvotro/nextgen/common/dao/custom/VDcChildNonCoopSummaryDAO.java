/*
 * Reads child non-cooperation summary rows for a case by putting a WHERE clause string under
 * READY_WHERE_CLAUSE and calling the inherited getAll finder. findByCaseNum keeps only rows whose
 * T1_HIST_NAV_IND is null, 'S' or 'P', while findByCaseNumVoid returns every row of the case. Both
 * methods log a failure through the shared ILog, then rethrow it as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcChildNonCoopSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcChildNonCoopSummaryDAO extends VDcChildNonCoopSummaryGenDAO {

    /**
     * One logger per DAO instance, obtained from FwServiceFactory when the DAO is created and used
     * only in the catch blocks.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Finds the summary rows of a case, skipping history rows other than 'S' and 'P'.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VDcChildNonCoopSummaryCargo[] findByCaseNum(
            int maxRows,
            VDcChildNonCoopSummaryCargo cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {

        	// The case number is concatenated unquoted, giving CASE_NUM= 42 for case 42. The
        	// history filter matches the one in VDcChildNonCoopSummaryADAO.
        	String whereClause = "CASE_NUM= "+cargo.getCaseNum() + " AND (T1_HIST_NAV_IND IS NULL OR T1_HIST_NAV_IND IN ('S','P')) ";

             map.put("READY_WHERE_CLAUSE", whereClause);
            // gets list of all results based on the Map passed.
            Collection<VDcChildNonCoopSummaryCargo> coll = getAll(map);
            // The array is sized to the collection, so no match yields a zero-length array.
            VDcChildNonCoopSummaryCargo[] colrows =
                new VDcChildNonCoopSummaryCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	// The exception's text is logged first, then wrapped with its message and cause.
        	logger.log(this, 4, "Error while executing findByCaseNum() method : " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VDcChildNonCoopSummaryCargo[] findByCaseNumVoid(
            int maxRows,
            VDcChildNonCoopSummaryCargo cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
			// There is no T1_HIST_NAV_IND filter here, so rows for the case with any indicator
			// value are returned.
			String whereClause = "CASE_NUM= "+cargo.getCaseNum();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // gets list of all results based on the Map passed.
            Collection<VDcChildNonCoopSummaryCargo> coll = getAll(map);
            VDcChildNonCoopSummaryCargo[] colrows =
                new VDcChildNonCoopSummaryCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        } catch (Exception e) {
        	logger.log(this, 4, "Error while executing findByCaseNumVoid() method : " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligAppIncGrpBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EdEligAppIncGrpBudgetDAO extends EdEligAppIncGrpBudgetGenDAO 
{
    /**
     * Builds the where clause from the cargo's case number and trace id, e.g. 12 and 34 give
     * "CASE_NUM = 12 AND EDG_TRACE_ID = 34". An empty result gives a zero-length array. Any
     * failure, including a null cargo, is rethrown as GenericRunTimeException.
     */
    public EdEligAppIncGrpBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligAppIncGrpBudgetCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);

    	//Init to default value
    	Map<String,Object> map = new HashMap<String, Object>();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND ")
              .append("EDG_TRACE_ID = ").append(cargo.getEdgTraceId());
            String whereClause = sb.toString();
            
            //Create the where clause
        	map.put( "READY_WHERE_CLAUSE" , whereClause);
            
    		Collection<EdEligAppIncGrpBudgetCargo> coll = getAll(map);

		    EdEligAppIncGrpBudgetCargo[] colrows = new EdEligAppIncGrpBudgetCargo[coll.size()];
		    coll.toArray(colrows);
	
    		return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
     */
    public EdEligAppIncGrpBudgetCargo[] findByCaseNumEDGTraceId(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", caseNum, edgTraceId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Rows of the pending TANF and the pending or processed FS eligibility of the case run on the EDBC run date: joined to
	 * ED_ELIGIBILITY B on CASE_NUM and EDG_TRACE_ID, B.CASE_NUM = ?, B.DELETE_SW = 'N', (B.PROGRAM_CD = 'TF' and
	 * B.CURRENT_ELIG_IND = 'P') or (B.PROGRAM_CD = 'FS' and B.CURRENT_ELIG_IND in ('T', 'P')), B.EDBC_RUN_DT = ?
	 * (values: case number, EDBC run date), as the FS budget reads its own.
	 */
	public EdEligAppIncGrpBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(tsEDBCRunDt);
			return getCargoArray("SELECT A.* FROM ED_ELIG_APP_INC_GRP_BUDGET A, ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM"
					+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N'"
					+ " AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P')))"
					+ " AND B.EDBC_RUN_DT = ?", params, EdEligAppIncGrpBudgetCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligAppIncGrpBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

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
}

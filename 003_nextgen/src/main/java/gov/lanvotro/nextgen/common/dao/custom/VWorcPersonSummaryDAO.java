package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcPersonSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VWorcPersonSummaryDAO extends VWorcPersonSummaryGenDAO {
	/**
	 * Utility method to populate a VWorcPersonSummaryCargo array from a
	 * general where clause.
	 * 
	 * @param map The map with the where clause.
	 * @return The VWorcPersonSummaryCargo array.
	 * @exception CheckedApplicationException
	 */
	private VWorcPersonSummaryCargo[] getReturnCargo(Map map)
	throws CheckedApplicationException
	{
	// An empty collection yields a zero-length array.
	Collection<VWorcPersonSummaryCargo> coll = getAll(map);
	VWorcPersonSummaryCargo[] colrows = new VWorcPersonSummaryCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;  
	} // getReturnCargo()
	
	public VWorcPersonSummaryCargo[] findDCIndvDetailsByIndvIdAndCaseNum(int maxRows, VWorcPersonSummaryCargo cargo)
	throws GenericRunTimeException
	{
	Map<String, Object> map = new HashMap<String,Object>();
	try 
	{
		StringBuffer whereClause = new StringBuffer();
		
		//note - the query needs to switch on whether these pieces are known. Once switched, it needs to 
		//ensure that no dangling AND's occur.
	    if(cargo.getCaseNum() != 0L)
	    {
	    	whereClause.append("  CASE_NUM = " +cargo.getCaseNum());
	    }
	    // A zero value counts as not known. AND is added only when the case number condition was
	    // already written. If both values are zero, the clause stays empty.
	    if(cargo.getT1IndvId() != 0L)
	    {
	    	if(whereClause.length() > 0)
	    	{
	    		whereClause.append(" AND");
	    	}
	    	whereClause.append(" T1_INDV_ID = " + cargo.getT1IndvId());
	    }
		map.put("READY_WHERE_CLAUSE", whereClause);
		
		return getReturnCargo(map);
	} catch(Exception e) {
		// The error is logged before it is rethrown wrapped.
		Debug.println(e, "VWorcPersonSummaryDAO:findDCIndvDetailsByIndvIdAndCaseNum: exception encountered");
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	} // findDCIndvDetailsByIndvIdAndCaseNum()    
}

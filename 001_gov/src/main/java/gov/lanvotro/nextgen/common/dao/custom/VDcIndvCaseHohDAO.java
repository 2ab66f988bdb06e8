/*
 * Reads head-of-household rows from the VDcIndvCaseHoh view for one case, for a set of case
 * numbers, or for individuals flagged as head of household in given cases. The map-based finders
 * put a complete clause under "READY_WHERE_CLAUSE", sometimes with named bind values, and pass it
 * to getReturnCargo, which runs the inherited getAll and cuts the result to maxRows.
 * getHoHIndividuals uses findWhere with a bind array instead. Failures surface as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIndvCaseHohGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom methods for VDcIndvCaseHoh
 * 
 * @see VDcIndvCaseHohGenDAO
 */
public class VDcIndvCaseHohDAO extends VDcIndvCaseHohGenDAO 
{
    /**
     * The result length is the smaller of the row count and maxRows. For example, 5 rows with
     * maxRows 3 return the first 3 in iteration order, and maxRows 0 returns an empty array.
     */
    private VDcIndvCaseHohCargo[] getReturnCargo(Map<String, Object> map, int maxRows) 
            throws CheckedApplicationException
    {
        Collection<VDcIndvCaseHohCargo> coll = getAll(map);
        int maxSize = coll.size();
        if (maxSize > maxRows) 
        	 maxSize = maxRows;
        
        VDcIndvCaseHohCargo[] colrows = new VDcIndvCaseHohCargo[maxSize];
		
		Iterator<VDcIndvCaseHohCargo> itr = coll.iterator();

		int cnt = 0;
        // The cnt bound stops copying at the array's length, so rows beyond maxRows are dropped.
        while (itr.hasNext() && (cnt < maxRows))
        { 
        	VDcIndvCaseHohCargo cargo = itr.next(); 
			colrows[cnt++] = cargo;
        }
        	
        return colrows;
    }   
	
    /**
     * Because the clause orders by HOH_BEGIN_DT descending, maxRows 1 returns the open head of
     * household with the latest start. The "?" is bound from the T1_CASE_NUM map entry.
     */
    public VDcIndvCaseHohCargo[] findByCaseNumHOH(int maxRows, VDcIndvCaseHohCargo cargo)
    throws GenericRunTimeException
    {
    Map<String, Object> map = new HashMap<String, Object>();
    try
       {
        String clause = " T1_CASE_NUM = ? AND (HOH_END_DT IS NULL) ORDER BY HOH_BEGIN_DT DESC ";
        
        map.put("READY_WHERE_CLAUSE", clause);
        map.put("T1_CASE_NUM" ,cargo.getT1CaseNum());
        return getReturnCargo(map, maxRows);     

       }
       catch(Exception e)
       {
        throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
    
    
    /**
	 * Finds the current head-of-household rows for the given case numbers.
     */
    public VDcIndvCaseHohCargo[] findByCaseNums(int maxRows, long[] lCaseNum)
    throws GenericRunTimeException
    {
		StringBuffer SQL = new StringBuffer();
		StringBuffer caseNums = new StringBuffer();
    	
    	try
       {    		
    		// Both branches produce a comma-separated list, so {10,20,30} gives "10,20,30". An
    		// empty array leaves the list empty.
    		if(lCaseNum.length == 1)
    		{
    			caseNums.append(lCaseNum[0]);
    		}
    		else
    		{
			    for(int i = 0; i < lCaseNum.length; i++)
			    {
			    	if(i == lCaseNum.length - 1)
			    	{
			    		caseNums.append(lCaseNum[i]);
			    	}
			    	else
			    	{
				    	caseNums.append(lCaseNum[i]);
				    	caseNums.append(",");
			    	}
			    }
    		}

	        SQL.append(" T2_CASE_NUM IN (");
	        SQL.append(caseNums.toString());
	        // Rows are ordered by case number, and only heads of household with no end date are
	        // returned.
	        SQL.append(") AND HOH_END_DT IS NULL ORDER BY T2_CASE_NUM");
        	
        	Map<String, Object> map = new HashMap<String, Object>();
        	
        	map.put("READY_WHERE_CLAUSE", SQL.toString());
        	
        	return getReturnCargo(map, maxRows);     

       }
       catch(Exception e)
       {
        throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
    
    
    /**
	 * Given maxRows and case numbers,
	 * this method finds the active heads of household effective today in those cases
	 * and returns them as an array of VDcIndvCaseHohCargo objects.
	     
     * @param maxRows
	 * 			 max number of rows
	 * @param caseNumbers
	 *			 comma separated case numbers
	 * @return VDcIndvCaseHohCargo[]
	 * @throws GenericRunTimeException
	 * 			if any exception occurs
	 */
	public VDcIndvCaseHohCargo[] findByHOHbyCaseNumbers(int maxRows, 
			StringBuffer caseNumbers)
    	throws GenericRunTimeException
    {
		FwCalendar calendar = null;
		FwDate date = null;
		Timestamp todaysDate = null;
		// Today's date is read once and written into the clause as text, so the subquery tests
		// effectivity as of the moment of the call.
		calendar = FwCalendar.getInstance();
		date = calendar.getDate();
		todaysDate = date.getTimestamp();
	
		try
		{
			StringBuffer buff = new StringBuffer();
			// The caseNumbers text is inserted as is, so it must already be a comma-separated
			// list. An individual matches if they are the active head of household in any of those
			// cases today, or their effective period has no end.
			buff.append(" T2_INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
			buff.append(new StringBuilder().append(" Where CASE_NUM IN (").append(caseNumbers).append(")")
											.append(" and EFF_BEGIN_DT <=").append(DateFormatter.getDateForWhereClauseAnsi(todaysDate))
											.append(" and (( EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(todaysDate))
											.append(" or EFF_END_DT is NULL )) ")
											.append(" and HEAD_OF_HOUSEHOLD_SW = 'Y' ")
											.append("  AND ACTIVE_IN_CASE_SW = 'Y' ) ")
											.toString());
			buff.append("  ");
			String WHERE_SQL = buff.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			
			return getReturnCargo(map, maxRows);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

	/**
	 * The current heads of household of the cases, as findByCaseNumHOH reads one case: T1_CASE_NUM IN (...) and HOH_END_DT
	 * empty, by T1_CASE_NUM and latest HOH_BEGIN_DT first (the caller keeps the first row of each case) (values: case
	 * numbers).
	 */
	public VDcIndvCaseHohCargo[] getHoHIndividuals(int maxRows, long[] caseNumbers) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// params is passed to inList, and the text it returns goes between the IN parentheses.
			// params is then handed to findWhere as the bind array, in the order it holds the
			// values.
			String cases = inList(caseNumbers, params);
			return findWhere("T1_CASE_NUM IN (" + cases + ") AND HOH_END_DT IS NULL ORDER BY T1_CASE_NUM, HOH_BEGIN_DT DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Looks up employee language rows by building a SQL WHERE clause for each kind of search and
 * handing it to the inherited getAll. Each finder puts the clause text under the
 * READY_WHERE_CLAUSE key of a map, and getReturnCargo turns the returned collection into a typed
 * array. Several finders treat an employee id of 0 as "any employee". Date filters use either the
 * FwCalendar date or the database's CURRENT_TIMESTAMP, depending on the finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeLanguagesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoEmployeeLanguagesDAO extends MoEmployeeLanguagesGenDAO {
	
	
	/**
	 * Sizes the array to the collection so that toArray fills it and returns it as a
	 * MoEmployeeLanguagesCargo[], which avoids the cast failure a plain Object[] would cause.
	 */
	private MoEmployeeLanguagesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		MoEmployeeLanguagesCargo[] colrows = new MoEmployeeLanguagesCargo[coll.size()];
		colrows = (MoEmployeeLanguagesCargo[]) coll.toArray(colrows);
		return colrows;
	}

    public MoEmployeeLanguagesCargo[] findBySearchCriteria(int maxRows, MoEmployeeLanguagesCargo cargo)
	throws GenericRunTimeException {
	
	
	Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);

	MoEmployeeLanguagesCargo[] colrows = null;

	// Any exception, checked or unchecked, is rewrapped as GenericRunTimeException, so callers see
	// a single exception type.
	try {
		// Today comes from FwCalendar, formatted as yyyy-MM-dd, and is converted to a SQL date
		// literal by DateFormatter.
		String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");	
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();			
			// The "id = 0" test turns 0 into a wildcard. For id 42 the clause is "(EMP_ID= 42 OR
			// 42 = 0 )", so only employee 42 matches. For id 0, "0 = 0" is true and every employee
			// matches. The rest keeps rows that began on or before today and end today or later,
			// or have no end date.
			clause.append("(EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId()+" = 0 ) AND (LANG_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(")) AND (LANG_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(") OR LANG_END_DT IS NULL) ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
	} 
	catch (Exception e) 
	{
		throw new GenericRunTimeException(e);
	}
}
    
    
    public MoEmployeeLanguagesCargo[] findByArchivalData(int maxRows, MoEmployeeLanguagesCargo cargo)
    	throws GenericRunTimeException {
    	
    	Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
    
    	MoEmployeeLanguagesCargo[] colrows = null;
    
    	try {
    		String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");	
    		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
    			StringBuffer clause = new StringBuffer();			
    			// Matches one employee exactly, with no 0 wildcard, and only rows whose ARCHIVE_DT
    			// is null, under the same "active today" test as findBySearchCriteria.
    			clause.append( " EMP_ID = " + cargo.getEmpId() + " AND ARCHIVE_DT IS NULL AND (LANG_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
    			clause.append(")) AND (LANG_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));

    			clause.append(") OR LANG_END_DT IS NULL) ");
    			Debug.println(clause.toString());
    			map.put("READY_WHERE_CLAUSE", clause.toString());

    			return getReturnCargo(map);
    	} 
    	catch (Exception e) 
    	{
    		throw new GenericRunTimeException(e);
    	}
    }
    
    public MoEmployeeLanguagesCargo[] findByEmpId(int maxRows, MoEmployeeLanguagesCargo cargo) throws GenericRunTimeException
	{
        
        Debug.println("findByEmpId maxRows= "+ maxRows + " cargo=" + cargo);

        MoEmployeeLanguagesCargo[] colrows = null;

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();           
            // Applies only the employee filter, with 0 again meaning all employees. No date limit
            // is applied, so past and future rows are both returned.
            clause.append(" (EMP_ID= " + cargo.getEmpId()+ " OR " + cargo.getEmpId() + " = 0 ) ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public MoEmployeeLanguagesCargo[] findOverlaps(int maxRows, MoEmployeeLanguagesCargo cargo) throws GenericRunTimeException
	{
        Debug.println("findOverlaps maxRows= "+ maxRows + " cargo=" + cargo);
        MoEmployeeLanguagesCargo[] colrows = null;
        // The begin date must be non-null. It is formatted before the try block, so a failure here
        // is not wrapped in GenericRunTimeException. A null end date stands for an open-ended
        // range.
        String beginDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getLangBeginDt());
        String endDate = null;
    	if (cargo.getLangEndDt() != null){
    		endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getLangEndDt());
    	}
        
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer overlapSQL = new StringBuffer();           
            // Finds rows of the same employee and language code whose date range overlaps the
            // cargo's range. It checks four cases: an existing row spans the new begin date; an
            // existing row lies inside the new range; an open-ended existing row starts on or
            // before the new end, or the new range has no end; or an existing row starts after the
            // new begin while the new range has no end. Example: an existing
            // 2020-01-01..2020-12-31 row against a new begin of 2020-06-01 matches the first case.
            overlapSQL.append("(EMP_ID= " + cargo.getEmpId() + " ) AND EMP_LANG_CD = '" + cargo.getEmpLangCd() + "' ");
            overlapSQL.append(" AND (  (LANG_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND LANG_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " ) "); 
            overlapSQL.append(" OR (LANG_BEGIN_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND LANG_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " ) ");
            overlapSQL.append(" OR (LANG_END_DT IS NULL AND ( LANG_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate)  + " OR " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL ) ) ");
            overlapSQL.append(" OR (LANG_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " +  DateFormatter.getDateForWhereClauseAnsi(endDate)+ " IS NULL )) ");
            // When the cargo has a rowid, that row is excluded, so a record being updated is not
            // reported as overlapping itself.
            if (cargo.getRowid() != null){
        	/*Used for updating and could get overlapping record when updating endDate*/
        	    overlapSQL.append(" AND NOT (rowid ='" + cargo.getRowid() + "') ");
        	}
            Debug.println(overlapSQL.toString());
            map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    
    /**
     * ParseException is declared rather than wrapped, so a date-conversion failure reaches the
     * caller unchanged.
     */
    public MoEmployeeLanguagesCargo[] findByEffEndDate(int maxRows, MoEmployeeLanguagesCargo cargo) throws GenericRunTimeException, ParseException
	{
        Debug.println("findByEffEndDate maxRows= "+ maxRows + " cargo=" + cargo);
        String endDate = null;
        if (cargo.getLangEndDt() != null){
		endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getLangEndDt());
        }
        MoEmployeeLanguagesCargo[] colrows = null;
        
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();           
            // Keeps rows that end strictly after the given end date, or have no end date, for one
            // employee or for all employees when the id is 0.
            clause.append("(EMP_ID= " + cargo.getEmpId() +" OR " + cargo.getEmpId() +" = 0 ) AND (LANG_END_DT > TRUNC(cast(" + DateFormatter.getDateForWhereClauseAnsi(endDate));
            clause.append(" as date)) OR LANG_END_DT IS NULL)");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	
	public MoEmployeeLanguagesCargo[] findByEmployeeId(int maxRows, MoEmployeeLanguagesCargo cargo)
	throws GenericRunTimeException {
	
	
	Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);

	MoEmployeeLanguagesCargo[] colrows = null;

	try
	{
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();			
			// Unlike findBySearchCriteria, "today" here is the database's CURRENT_TIMESTAMP
			// truncated to a date, not the FwCalendar date. The employee id is matched exactly, so
			// 0 is not a wildcard.
			clause.append("EMP_ID= " + cargo.getEmpId() + "  AND lang_begin_dt <= trunc(cast(CURRENT_TIMESTAMP AS DATE)) AND (lang_end_dt IS NULL OR lang_end_dt >= trunc(cast(CURRENT_TIMESTAMP AS DATE)))");
			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
	} 
	catch (CheckedApplicationException e) 
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	

}

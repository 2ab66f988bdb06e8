/*
 * Reads DC_CC_SHIFT_SCHEDULE rows as DcCcShiftScheduleCargo arrays in one of two ways. The first
 * runs SQL commands and copies each result map into a new cargo through a property populator. The
 * second uses the inherited getAll or the audit DAO that HistoryPersisterHelper returns for the
 * cargo type. The getAll-based finders build a bare condition string and pass it under the
 * READY_WHERE_CLAUSE key; when the caller's void switch is set, they also query the audit DAO with
 * the same map and append its rows after the live ones. Finders taking a List read each input from
 * a fixed index, so callers must put every value at the position the method casts it from.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCcShiftScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom data access for DC_CC_SHIFT_SCHEDULE records, including their audit history.
 */
public class DcCcShiftScheduleDAO extends DcCcShiftScheduleGenDAO {
  
      /**
     *  The SQL used to select records by DcCcShiftSchedule.
     */

private static final String SELECT_SQL_BY_CASE_NUM = "SELECT * FROM DC_CC_SHIFT_SCHEDULE WHERE CASE_NUM = ?";

	/**
	 * Doubles single quotes so a value can be placed inside an SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// Example: ab'c becomes ab''c, so the quote no longer ends the literal; a null value is
		// returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/** This method is used for selecting data by case number
	  * @param maxRows
	  * @param caseNum
	  * @return DcCcShiftScheduleCargo[]
	  * @throws GenericRunTimeException
	  * @throws CheckedApplicationException
	  */
	public DcCcShiftScheduleCargo[] selectByCaseNum(int maxRows,long caseNum) throws GenericRunTimeException,
	CheckedApplicationException {
				ResultSet rs = null;				
				List parms = new ArrayList();
				ArrayList v = new ArrayList();        
				parms.add(Long.valueOf(caseNum));     
				// Appending the HIST_NAV_IND filter to the shared base query keeps only rows
				// marked S or P; the case number is bound as the single ? parameter.
				SQLCommand command = getSqlCommandForUpdate(SELECT_SQL_BY_CASE_NUM  + " AND HIST_NAV_IND IN ('S','P')", parms);
				
				   Collection<Map<String, Object>> results = command.execute();
		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		            // The mapper must be set before any ObjectPopulator uses this populator; one
		            // populator instance then serves every row.
		            cargoPopulator.setMapper(new CargoPropertyMapper());
		            for (Map<String, Object> result : results) 
		            {
		                DcCcShiftScheduleCargo newCargo = new DcCcShiftScheduleCargo();
		                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		                populator.execute();
		                v.add(newCargo);
		            }
	                // The array is sized from the list so toArray fills it in place; no matching
	                // rows gives an empty array, not null.
	                DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[v.size()];
	                v.toArray(colrows);
		         return colrows;
                 
	
}
	//implementation for edit
	
	/**
	 * 
	 * @param maxrows
	 * @param dcCcShiftScheduleCargo
	 * @return DcCcShiftScheduleCargo[]
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public DcCcShiftScheduleCargo[] retrieveRecordsToEdit(int maxrows, DcCcShiftScheduleCargo dcCcShiftScheduleCargo)
	throws GenericRunTimeException, CheckedApplicationException{
		
		ArrayList v = new ArrayList();
		List parms = new ArrayList();
		// Default lookup by individual, week code and case, limited to S or P rows and ordered by
		// weekday, then shift number.
		String clause = " WHERE (( INDV_ID = ? AND  CC_SCHEDULE_WEEK_CD = ? AND  CASE_NUM = ? AND HIST_NAV_IND IN ('S','P'))) ORDER BY CC_SCHEDULE_WEEK_DAY, SHIFT_NUM";

		// A non-null rowid replaces the whole condition, so exactly that row is fetched, whatever
		// its HIST_NAV_IND, with no ordering.
		if(dcCcShiftScheduleCargo.getRowid() != null) 
		{
			clause =" WHERE rowid = ?"; 
		}
		// Each column is aliased to its name with the underscores removed, and ROWID is selected
		// too, so a returned cargo can later be passed back with its rowid to reach that same row.
		String sqlString = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CC_SCHEDULE_WEEK_CD AS CCSCHEDULEWEEKCD, CC_SCHEDULE_WEEK_DAY AS CCSCHEDULEWEEKDAY, CASE_NUM AS CASENUM, CHANGE_SEQ AS CHANGESEQ, CREATE_DATE AS CREATEDATE, INDV_ID AS INDVID, SHIFT_BEGIN_DATETIME AS SHIFTBEGINDATETIME, SHIFT_END_DATETIME AS SHIFTENDDATETIME, SHIFT_NUM AS SHIFTNUM, TOTAL_WEEKDAY_HOURS AS TOTALWEEKDAYHOURS, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_CC_SHIFT_SCHEDULE "+clause;
		// Parameters are added in the order of the ? marks of whichever clause was chosen: one for
		// the rowid form, or three (individual, week code, case) otherwise.
		if(dcCcShiftScheduleCargo.getRowid() != null)
			parms.add(dcCcShiftScheduleCargo.getRowid());
		else
		{
			parms.add(Long.valueOf(dcCcShiftScheduleCargo.getIndvId()));
			parms.add(dcCcShiftScheduleCargo.getCcScheduleWeekCd());
			parms.add(Long.valueOf(dcCcShiftScheduleCargo.getCaseNum()));
		}
		SQLCommand command2 = getSqlCommandForUpdate(sqlString, parms);     
		Collection<Map<String, Object>> results = command2.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results)
		{
			DcCcShiftScheduleCargo newCargo = new DcCcShiftScheduleCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			v.add(newCargo);
		}
		DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[v.size()];
		v.toArray(colrows);
		return colrows;
	}
	
	/**
	 *  This method is used in History
	 *  @param maxrows Number in Buffer
	 *  @param dcCcShiftScheduleCargo DcCcShiftSchedule
	 *  @return DcCcShiftScheduleCargo[]
	 *  @throws GenericRunTimeException  
	 *  @throws CheckedApplicationException
	 */
	public DcCcShiftScheduleCargo[] retrieveRecordsToEditVoid(int maxrows, DcCcShiftScheduleCargo dcCcShiftScheduleCargo)
	           throws GenericRunTimeException, CheckedApplicationException {
		
		Map map = new HashMap();
		try 
		{
			// Values are written into the text instead of being bound, since the audit DAO
			// receives a finished condition through the map. The week code is quoted and escaped,
			// and the numbers are written as-is. No HIST_NAV_IND filter is applied here.
			String whereClause = "(( INDV_ID = " + dcCcShiftScheduleCargo.getIndvId()
			+ " AND  CC_SCHEDULE_WEEK_CD = '"
			+ escapeSqlLiteral(dcCcShiftScheduleCargo.getCcScheduleWeekCd())
			+ "' AND  CASE_NUM = " + dcCcShiftScheduleCargo.getCaseNum()+" ) )  ORDER BY CC_SCHEDULE_WEEK_DAY, SHIFT_NUM";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Rows come from the audit store for this cargo type, not from the live table queried
			// by retrieveRecordsToEdit.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
			.getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
			Collection<DomainObject> coll = auditDAO.getAll(map);
			DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			
			// Any failure, checked or not, is rethrown unchecked with the original exception as
			// its cause.
			throw new GenericRunTimeException(e);
		}
		
	}
	
	/**
	 * select all active/pending DcCcShiftSchedule associated with the list of individuals in the case
	 * @param maxRows
	 * @param indivID
	 * @param caseNum
	 * @return DcCcShiftScheduleCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcCcShiftScheduleCargo[] findByIndividualsInCase(int maxRows, long indivID[], long caseNum) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		PreparedStatement statement = null;
		ResultSet rs = null;
		Connection conn = null;
		List<DcCcShiftScheduleCargo> v = new ArrayList<DcCcShiftScheduleCargo>();      
		try {		
			StringBuffer clause = new StringBuffer(
			"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CC_SCHEDULE_WEEK_CD AS CCSCHEDULEWEEKCD, CC_SCHEDULE_WEEK_DAY AS CCSCHEDULEWEEKDAY, CASE_NUM AS CASENUM, CHANGE_SEQ AS CHANGESEQ, CREATE_DATE AS CREATEDATE, INDV_ID AS INDVID, SHIFT_BEGIN_DATETIME AS SHIFTBEGINDATETIME, SHIFT_END_DATETIME AS SHIFTENDDATETIME, SHIFT_NUM AS SHIFTNUM, TOTAL_WEEKDAY_HOURS AS TOTALWEEKDAYHOURS, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_CC_SHIFT_SCHEDULE");
			// Ids are written comma-separated into the IN list; for {5, 7} the text becomes
			// INDV_ID IN (5,7).
			clause.append(" WHERE INDV_ID IN (");
			for (int i = 0; i < indivID.length; i++) {
				clause.append(indivID[i]);  
				// The comma is left out only after the last id.
				if ((i + 1) != indivID.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND CASE_NUM = "+ caseNum);
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID ");
			Debug.println(clause.toString());
			// The command carries no bound parameters, because every value is already part of the
			// SQL text.
			SQLCommand command = getSqlCommand(clause.toString());   
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) 
			{
				DcCcShiftScheduleCargo newCargo = new DcCcShiftScheduleCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
	}
	
	/**
     * Finds all shift schedules associated with the given individuals by History
     * @param maxRows
     * @param args
     * @return DcCcShiftScheduleCargo[]
     * @throws GenericRunTimeException 
     */
	
	public DcCcShiftScheduleCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException{
		Collection<DcCcShiftScheduleCargo> coll = null;
		// Arguments by index: 0 is a Long[] of ids, 1 and 2 are optional from and to timestamps, 3
		// is a Boolean void switch. A cast failure or a null at index 3 is thrown here, before the
		// try block, so it is not wrapped.
		Long[] indivId = ((Long[]) args.get(0));
		Timestamp fromDt = null;
		Timestamp toDt = null;
		// The current framework date matters only as the upper bound when a from date is given
		// without a to date.
		FwCalendar calendar = FwCalendar.getInstance();                // init bean
		FwDate date = calendar.getDate();              // retrieve attached date
		Timestamp currDate = date.getTimestamp();    
		

		if(args.get(1) != null) fromDt = (Timestamp) args.get(1);
		if(args.get(2) != null) toDt = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		
		try {
					
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
				
			clause.append(" ");
			clause.append("INDV_ID IN (");
			int len = 0;
			// A null array leaves len at 0, so the loop body, which reads indivId.length, never
			// runs.
			if(indivId != null) len = indivId.length;
			for (int i = 0; i < len; i++) {
				clause.append(indivId[i].longValue());  
				if ((i + 1) != indivId.length) {
					clause.append(",");
				}
			}
			// Date filter on EFF_BEGIN_DT: with both dates, the range runs from one to the other
			// inclusive; with only a to date, everything up to it; with only a from date, from it
			// up to the current date; with neither, no date condition is added.
			clause.append(")");
			
			//Adding check for the from date and to date		
			if (toDt != null) 			
				clause.append(" AND (" + (fromDt != null ? "EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) + " AND " : "") + "EFF_BEGIN_DT <= " + 
							DateFormatter.getDateForWhereClauseAnsi(String.valueOf(toDt)) + " )");		 
			// Reached only without a to date, so this branch and the one above never both add a
			// condition.
			if (fromDt != null && toDt == null)			
				clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) + " AND EFF_BEGIN_DT <= " + 
					DateFormatter.getDateForWhereClauseAnsi(String.valueOf(currDate)) + " ) ");			
		
			// Ordering by individual, then begin date, then update date, keeps each person's rows
			// together in time order.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			whereClause = clause.toString();			
	        Map map = new HashMap();
				    
	        map.put("READY_WHERE_CLAUSE", whereClause);
	        
	        if(!voidSw)
	        {
	        	coll = this.getAll(map);
	        	DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
	        }
	        else
	        {
	        	// Live rows come first, then every audit row matching the same condition, each
	        	// flagged voidSw 'Y'. This depends on the collection from getAll accepting add.
	        	coll = this.getAll(map);
	        	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
		        .getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
	        	Collection<DomainObject> coll1 = auditDAO.getAll(map);
	        	for(DomainObject dObj : coll1)
	        	{
	        		((DcCcShiftScheduleCargo)dObj).setVoidSw('Y');
	        		coll.add((DcCcShiftScheduleCargo)dObj);
	        	}
	        	DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
	        	
	        }
					
		} catch (Exception e) {
			// Failures are rethrown unchecked, keeping the message and the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * @param map
	 * @return DcCcShiftScheduleCargo[]
	 * @throws CheckedApplicationException
	 */
	private DcCcShiftScheduleCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		
		// Converts the getAll result for a prepared map into an array of the same size.
		Collection<DcCcShiftScheduleCargo> coll=getAll(map);		
        DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
        coll.toArray(colrows);
		return colrows;
	}
    /**
	 * Finds the previous shift schedule records for an Individual
	 * @param maxRows
	 * @param args
	 * @return DcCcShiftScheduleCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DcCcShiftScheduleCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
	   	
    	Debug.println("findByIndvId maxRows= " + maxRows);
    	
    	// Index 0 is an id string parsed as a long, 1 the reference begin date, 2 the void switch,
    	// 4 the week code. A non-numeric id throws NumberFormatException here, outside the try, so
    	// it is not wrapped.
    	long indivId=Long.parseLong((String)args.get(0));
    	Timestamp effBegDt = (Timestamp)args.get(1); 
    	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
    	String weekCd = (String)args.get(4);
    	Map <String, Object>map = new HashMap<String, Object>(); 
    	Collection<DcCcShiftScheduleCargo> coll = null;
    	
        try {
            StringBuilder whereClause = new StringBuilder();
            // Matches the individual's rows that began strictly before the reference date and have
            // the same week code, ordered by begin date, update date, weekday and shift.
            whereClause.append("((INDV_ID").append("=").append(indivId).append(") ");
            whereClause.append(" AND ").append("(EFF_BEGIN_DT < ").append(DateFormatter.getDateForWhereClauseAnsi(effBegDt));
            whereClause.append("AND CC_SCHEDULE_WEEK_CD = '").append(escapeSqlLiteral(weekCd)).append("'");
            whereClause.append(" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_SCHEDULE_WEEK_DAY, SHIFT_NUM ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            
            if(!voidSw)
    		{
            coll=this.getAll(map);
            DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
            }else
            {
            	// In the void case, audit rows for the same condition are appended after the live
            	// ones and marked voidSw 'Y'.
            	coll=this.getAll(map);
            	 DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
        	        .getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
            	Collection<DomainObject> coll1 = auditDAO.getAll(map);
            	for(DomainObject dObj : coll1)
            	{
            		((DcCcShiftScheduleCargo)dObj).setVoidSw('Y');
            		coll.add((DcCcShiftScheduleCargo)dObj);
            	}
            	DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
            	coll.toArray(colrows);
            	return colrows;
            }
        } catch (Exception e) {
        	 // The message is logged before the wrapped rethrow.
        	 Debug.println("Exception in findByPreviousRecord ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	/**
     * Returns null unless more than one record matches.
     * @param maxRows
     * @param args
     * @return DcCcShiftScheduleCargo[]
     * @throws GenericRunTimeException  
     */
    public DcCcShiftScheduleCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException  {

    	Debug.println("findByIndvId maxRows= " + maxRows);
    	StringBuffer clause = new StringBuffer();
    	// Index 0 is an id string, 2 the void switch, 3 the from date; the parse and casts run
    	// outside the try, so their exceptions are not wrapped.
    	long indivId=Long.parseLong((String)args.get(0));    	   	
    	Timestamp toDate = (Timestamp)args.get(1); 
    	Timestamp fromDate = (Timestamp)args.get(3);    	
    	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
    	Collection<DcCcShiftScheduleCargo> coll = null;
    	DcCcShiftScheduleCargo[] colrows = null;
		try
		{
			// Matches rows that began strictly before fromDate and are still open on it, meaning
			// they end on or after it or have no end. A row from day 1 to day 9 matches fromDate
			// day 5; a row starting on day 5 does not.
			clause.append("( INDV_ID = " + indivId + ")");
    		clause.append(" AND (EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClauseAnsi(fromDate)+ ") ");
    		clause.append(" AND (EFF_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)"); 
    		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");    	
    		Debug.println("clause == " + clause.toString());
    		String whereClause = clause.toString();    
    		
    		Map map = new HashMap();

    		map.put("READY_WHERE_CLAUSE", whereClause);
    		
    		if(!voidSw)
    		{
    			coll = this.getAll(map);
    			// No match or a single match leaves colrows null; two matches return an array of
    			// two.
    			if((coll !=null) && (coll.size() > 1)){
    				colrows = new DcCcShiftScheduleCargo[coll.size()];
    				coll.toArray(colrows);
    			}    			 
    			return colrows;
    			 
    		}else
    		{
    			// Audit rows are appended exactly as returned, without setting voidSw, and they
    			// count toward the more-than-one test.
    			coll = this.getAll(map);
    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
    			.getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
    			Collection<DomainObject> coll1 = auditDAO.getAll(map);
    			for(DomainObject dObj : coll1)
    			{
    				coll.add((DcCcShiftScheduleCargo)dObj);
    			}
    			if((coll !=null) && (coll.size() > 1)){    				
    				colrows = new DcCcShiftScheduleCargo[coll.size()];
    				coll.toArray(colrows);
    			}    			
    			return colrows;
    		}
			
		}catch (Exception e)
		{   
			Debug.println("Exception in findByPreviousDate ::"+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		 }		
    }
    /**
     * Finds the next shift schedule records for an Individual
     * @param maxRows
     * @param args
     * @return DcCcShiftScheduleCargo[]
     * @throws GenericRunTimeException 
     */
	public DcCcShiftScheduleCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
    	    	    	
	    	Debug.println("findByIndvId maxRows= " + maxRows);
	    	// Index 0 is an id string, 2 the void switch, 3 the to date, 5 the week code, 6 the
	    	// end date; each is cast or parsed before the try block.
	    	long indivId=Long.parseLong((String)args.get(0));
	    	StringBuffer clause = new StringBuffer();
	    	Timestamp effBegDt = (Timestamp)args.get(1); 
	    	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	    	Timestamp toDate = (Timestamp)args.get(3); 
	    			  	   
	    	String weekCd = (String)args.get(5);
	    	Timestamp endDate = (Timestamp)args.get(6);	
	    	Collection<DcCcShiftScheduleCargo> coll = null;
			
			try
			{
				// Matches rows with the given week code that began strictly before toDate and end
				// strictly after endDate or have no end, so a row ending exactly on endDate is
				// excluded.
				clause.append("( INDV_ID = " + indivId + ")");
	    		clause.append(" AND (EFF_BEGIN_DT < " +DateFormatter.getDateForWhereClauseAnsi(toDate)+ ") ");
	    		clause.append(" AND (EFF_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(endDate)+ " OR EFF_END_DT IS NULL)"); 
	    		clause.append(" AND CC_SCHEDULE_WEEK_CD = '").append(escapeSqlLiteral(weekCd)).append("'");
	    		clause.append(" ORDER BY  EFF_BEGIN_DT,UPDATE_DT,CC_SCHEDULE_WEEK_DAY, SHIFT_NUM ");
	    		Debug.println("clause == " + clause.toString());
	    		String whereClause = clause.toString();    
	    		
	    		Map map = new HashMap();
	    		
	    		map.put("READY_WHERE_CLAUSE", whereClause); 			
	    		
	    		if(!voidSw)
	    		{
	    			coll = this.getAll(map);
					DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
					coll.toArray(colrows);
	    			return colrows;
	    		}else
	    		{
	    			// In the void case, audit rows for the same condition follow the live rows and
	    			// are added without setting voidSw.
	    			coll = this.getAll(map);
	    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
        			.getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
	    			Collection<DomainObject> coll1 = auditDAO.getAll(map);
	    			for(DomainObject dObj : coll1)
	    			{
	    				coll.add((DcCcShiftScheduleCargo)dObj);
	    			}
	    			DcCcShiftScheduleCargo[] colrows = new DcCcShiftScheduleCargo[coll.size()];
					coll.toArray(colrows);
	    			return colrows;
	    		}
	        		
			}catch (Exception e)
			{   
				// The message is logged, then the exception is rethrown unchecked with its cause.
				Debug.println("Exception in findByNextRecord ::"+ e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			 }		
   	
    }
	/**
	 * Returns null unless more than one record matches.
	 * @param maxRows
	 * @param args
	 * @return DcCcShiftScheduleCargo[]
	 * @throws GenericRunTimeException
	 */
    public DcCcShiftScheduleCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

    	Debug.println("findByIndvId maxRows= " + maxRows);    	
    	   	
    	// Index 0 is an id string, 1 the previous begin date, 2 the void switch, 3 the to date, 4
    	// the from date.
    	long indivId=Long.parseLong((String)args.get(0));    	
    	Timestamp effBegDt = (Timestamp)args.get(1); 
    	Timestamp toDate = (Timestamp)args.get(3);
    	boolean voidSw = ((Boolean)args.get(2)).booleanValue();    	  	
    	Timestamp fromDate = (Timestamp)args.get(4); 
    	StringBuffer clause = new StringBuffer();
    	Collection<DcCcShiftScheduleCargo> coll = null;
		DcCcShiftScheduleCargo[] colrows = null;
		try
		{
			// The begin date must fall after effBegDt and on or before toDate. With effBegDt day 5
			// and toDate day 20, a row starting on day 5 is left out and one starting on day 20 is
			// kept.
			clause.append(" (INDV_ID = " + indivId + ") AND(EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(toDate) +
		    			" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + " )") ;
			// The row must also still be open on fromDate: it ends on or after it, or it has no
			// end.
			clause.append(" AND(EFF_END_DT >= " +  DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Debug.println("clause = " + clause.toString());
			String whereClause = clause.toString();		
			Map map = new HashMap();
			
			map.put("READY_WHERE_CLAUSE", whereClause);			
			
			if(!voidSw)
			{
				coll = this.getAll(map);
				// As in findByPreviousDate, a result of zero or one row leaves colrows null.
				if((coll !=null) && (coll.size() > 1)){
					colrows = new DcCcShiftScheduleCargo[coll.size()];
					coll.toArray(colrows);
				}				
				return colrows;
				 
			}else
			{
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
        		.getAuditDAOForType(new DcCcShiftScheduleCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj : coll1)
				{
					// Audit rows join the live rows without a voidSw flag and count toward the
					// size test below.
					coll.add((DcCcShiftScheduleCargo)dObj);
				}
				if((coll !=null) && (coll.size() > 1)){
					colrows = new DcCcShiftScheduleCargo[coll.size()];
					coll.toArray(colrows);
				}
				return colrows;
			}
			
		}catch (Exception e)
		{   
			Debug.println("Exception in findByNextDate ::"+ e.getMessage());
			// Any failure, including one from the audit DAO, is logged and rethrown unchecked.
			throw new GenericRunTimeException(e.getMessage(), e);
		 } 
	
}
}

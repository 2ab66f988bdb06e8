/*
 * Reads DC_SSI rows and returns them as DcSsiCargo arrays, adding custom finders to the generated
 * DAO it extends. Most finders build an SQL condition string and store it under READY_WHERE_CLAUSE
 * in a fresh map, then pass that map to the inherited getAll through getReturnCargo. Several also
 * send the same map to the audit DAO from HistoryPersisterHelper and append the audit rows after
 * the live ones. Finders that join DC_CASE_INDIVIDUAL or select single columns build full SQL with
 * getSqlCommandForUpdate or getSqlCommand instead, and copy each result map onto a new cargo with
 * ObjectPopulator and CargoPropertyMapper. The class keeps no state of its own, and most finders
 * rethrow any exception from query building or execution as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSsiGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSsiDAO extends DcSsiGenDAO {

	
	/**
	 * Doubles each single quote so the value can sit inside a '...' literal in the hand-built
	 * clauses; for example, O'Neil becomes O''Neil. A null value passes through String.valueOf and
	 * becomes the four letters null.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Runs the inherited getAll with the prepared map and copies the rows into an array sized
	 * exactly to the collection, keeping its iteration order. An empty result gives a zero-length
	 * array.
	 */
	private DcSsiCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcSsiCargo> coll = getAll(map);
		DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	
	/**
	 * Joins DC_SSI to DC_CASE_INDIVIDUAL to list the SSI rows of every individual on the case
	 * whose effective span covers the given window. It uses bound parameters rather than a
	 * concatenated condition.
	 */
	public DcSsiCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) 
		throws GenericRunTimeException{
		try{

			// A row matches when it starts no later than tsBegDate and ends no earlier than
			// tsEndDate, or has no end. Example: for 2021-03-01..2021-03-31, a row from 2021-01-01
			// with no end matches, but one ending 2021-03-15 does not. ROWID comes back under the
			// alias R.
			String sqlString = "Select A.*, A.ROWID AS R from DC_SSI A, DC_CASE_INDIVIDUAL B " + 
 			" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " + 
			"  AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) AND (A.EFF_END_DT >= CAST( ? AS DATE) OR " +
			"     A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";
			
			// Parameters are bound by position, so this list must keep the order of the three ?
			// marks: case number, begin date, end date. Both dates go through
			// getDateForWhereNoCast and are then CAST to DATE in the SQL.
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			
			Collection<Map<String, Object>> results = command.execute();
			List<DcSsiCargo> resultList = new ArrayList<DcSsiCargo>();
		
			// One populator with CargoPropertyMapper is reused for every row. Each result map is
			// copied onto a new cargo, so the array holds one cargo per result row, in result
			// order.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());										
			for (Map<String, Object> result : results) {			
				DcSsiCargo newCargo= new DcSsiCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);													
				populator.execute();			
				resultList.add(newCargo);
			}
			
			DcSsiCargo[] colrows = new DcSsiCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		}catch(Exception e){
			// Any failure, including one raised by the query, is rethrown as
			// GenericRunTimeException carrying the original message and cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }

	/**
	 * Gathers every row of the cargo's individual from DC_SSI and from the audit store for the
	 * cargo's type, with no HIST_NAV_IND filter. The overload that takes its arguments in the
	 * reverse order filters to S and P and reads no audit rows.
	 */
	public DcSsiCargo[] findByIndvId(int maxRows,DcSsiCargo cargo) 
	    	throws GenericRunTimeException{
			Map<String, Object> map = new HashMap<String, Object>();
	        try{
	        	
	        	// The id is concatenated as a number; for example, 4521 gives " (( INDV_ID
	        	// =4521))".
	        	String whereClause = " (( INDV_ID =" + cargo.getIndvId() + "))";
	        	
				map.put("READY_WHERE_CLAUSE", whereClause);
                 				
                Collection<DcSsiCargo> coll = getAll(map);
                // The same map, and so the same condition, is run against the audit DAO. Its rows
                // are appended after the live ones, so the array lists live rows first.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1){
                	coll.add((DcSsiCargo)dObj);
                }
		        DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
		        coll.toArray(colrows);
			return colrows;
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	}
	
	
	/**
	 * Returns live rows only, limited to HIST_NAV_IND S or P, for the cargo's individual.
	 */
	public DcSsiCargo[] findByIndvId(DcSsiCargo cargo, int maxRows)  
	throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= "+maxRows+" cargo="+cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try{

			String whereClause = " (( INDV_ID = " + cargo.getIndvId() + ") and  HIST_NAV_IND IN ('S','P')  )";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	/**
	 * Returns rows with HIST_NAV_IND S or P for a list of individuals, sorted by INDV_ID.
	 */
	public DcSsiCargo[] findIndividualsInCase(int maxRows, long[] indvId)
	        throws GenericRunTimeException{
			Debug.println("findAll maxRows= "+maxRows);
	        try{
	        	Map<String, Object> map = new HashMap<String, Object>();
	        	StringBuffer clause = new StringBuffer();
	        	clause.append(" INDV_ID IN (");	
	        	// Joins the ids with commas and no trailing comma: {101, 202, 303} yields "
	        	// INDV_ID IN (101,202,303)". An empty array yields " INDV_ID IN ()".
	        	for (int i=0;i<indvId.length;i++){
	        		clause.append(indvId[i]);
	        		if (i+1 != indvId.length){
	        			clause.append(",");
	        		}
	        	}
	        	clause.append(")");
	        	// The ORDER BY is carried inside the condition string handed to getAll, and
	        	// HIST_NAV_IND is qualified with the table name DC_SSI.
	        	clause.append(" AND DC_SSI.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
	        	Debug.println(clause.toString());
	        	map.put("READY_WHERE_CLAUSE", clause.toString());
	        	return this.getReturnCargo(map);	
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	}
	
	 /**
	  * Returns rows of the individual that have no archive date yet.
	  */
	 public DcSsiCargo[] findByArchivalData(int maxRows, DcSsiCargo cargo) throws GenericRunTimeException {
		 Debug.println(" findByArchivalData  maxRows= "+maxRows+" cargo="+cargo);
		 Map<String, Object> map = new HashMap<String, Object>();
		 try {
			 String whereClause = " INDV_ID= " + cargo.getIndvId() + " AND " + "ARCHIVE_DT IS NULL";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return this.getReturnCargo(map);
		 }
		    catch(Exception e) {
		    	throw new GenericRunTimeException(e.getMessage(),e);
		 }
	}

	 
	 
	 
	 /**
	  * Builds a history of rows for several individuals, optionally bounded by begin date, and can
	  * add audit rows marked as voided. args must hold, in order, a long[] of ids, a from
	  * Timestamp, a to Timestamp and a Boolean. These casts run before the try, so a wrong type
	  * surfaces as an unwrapped ClassCastException.
	  */
	 public DcSsiCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		 
		 long[] indvId = (long[]) args.get(0);
		 Timestamp effBeginFromDate = (Timestamp) args.get(1);
		 Timestamp effBeginToDate = (Timestamp) args.get(2);
		 java.lang.Boolean voidSw = (java.lang.Boolean) args.get(3);
		 
		 // Today's timestamp from FwCalendar is the upper bound when only a from date is given.
		 FwCalendar calendar = FwCalendar.getInstance();
		 FwDate date = calendar.getDate();
		 Timestamp currDate = date.getTimestamp();
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 try{			
	        	StringBuffer clause = new StringBuffer();
	        	clause.append(" INDV_ID IN (");
	        	for (int i=0;i<indvId.length;i++){
	        		clause.append(indvId[i]);
	        		if (i+1 != indvId.length){
	        			clause.append(",");
	        		}
	        	}
	        	clause.append(")");
	        	// With a to date, the range is from..to inclusive; with only a from date, it is
	        	// from..today; with neither, no date filter is added. Example: from 2022-01-01
	        	// with a null to date keeps EFF_BEGIN_DT between 2022-01-01 and today.
	        	if (effBeginToDate!=null){
	        		clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
	        	}
	        	if (effBeginFromDate!=null &&  effBeginToDate==null){
	        		clause.append(" AND ( EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <=" +  DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
	        	}	
	        	// Rows are sorted by individual, then begin date, then update time, so each
	        	// person's history reads in time order.
	        	clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
	        	String whereClause = clause.toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				// Unboxing a null Boolean here throws NullPointerException, which the catch wraps.
				// When the value is false, only live rows are returned.
				if(!voidSw) {
					return this.getReturnCargo(map);
				}else {
					Collection<DcSsiCargo> coll = getAll(map);
					//void logic
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSsiCargo()).getTYPE());
					// Audit rows get the same condition and have their void switch set to 'Y'
					// before being appended after the live rows, so callers can tell them apart.
					// No other finder here sets that switch.
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for (DomainObject dObj : coll1){
						((DcSsiCargo)dObj).setVoidSw('Y');
						coll.add((DcSsiCargo)dObj);
	                }
			        DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
			        coll.toArray(colrows);
					return colrows;
				}
		 }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
		 }

	 
	 /**
	  * Returns rows of the same individual and SSI_SEQ_NUM that begin strictly after the given
	  * date, earliest first. args holds a Long id, a Long sequence, a Timestamp and a Boolean. The
	  * unboxing casts run outside the try, so a null or wrong type escapes unwrapped.
	  */
	 public DcSsiCargo[] findByNextRecord(int maxRows, List args) 
     		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= "+maxRows);
		long indvId = (Long) (args.get(0));
		long seqNum = (Long) (args.get(1));
		Timestamp effBeginDate = (Timestamp) (args.get(2));
		boolean voidSw = (boolean) (args.get(3));
		Map<String, Object> map = new HashMap<String, Object>();
		
		try{
			StringBuffer clause = new StringBuffer();
			// Example: id 77, sequence 3 and date 2023-05-01 keep the rows of 77/3 beginning after
			// 2023-05-01. Rows with the same begin date are then ordered by UPDATE_DT.
			clause.append("  (INDV_ID =" + indvId + ") AND (SSI_SEQ_NUM = " + seqNum + ")" +
			" AND (EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			// When the switch is true, audit rows matching the same condition are appended after
			// the live rows without setting their void switch, so the combined array is ordered
			// only within each part.
			if (voidSw==false) {
				return this.getReturnCargo(map);
			}
			else {
				Collection<DcSsiCargo> coll = getAll(map);
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSsiCargo()).getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1){
                	coll.add((DcSsiCargo)dObj);
                }
		        DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
		        coll.toArray(colrows);
			    return colrows;	
			}	
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	 
	 /**
	  * Mirror of findByNextRecord for rows beginning strictly before the given date. The order is
	  * still ascending, so the nearest earlier row is the last element of the live part.
	  */
	 public DcSsiCargo[] findByPreviousRecord(int maxRows, List args) 
     		throws GenericRunTimeException {
		 Debug.println("findByIndvId maxRows= "+maxRows);
		 long indvId = (Long) (args.get(0));
		 long seqNum = (Long) (args.get(1));
		 Timestamp effBeginDate = (Timestamp) (args.get(2));
		 boolean voidSw = (boolean) (args.get(3));
		 Map<String, Object> map = new HashMap<String, Object>();
		 try{
			String whereClause = " ( (INDV_ID =" + indvId + ") AND (SSI_SEQ_NUM =" + seqNum + ")    AND(EFF_BEGIN_DT <" +
			        DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +
					"))" + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (voidSw==false) {
				return this.getReturnCargo(map);
			}
			else {
				Collection<DcSsiCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSsiCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1){
					coll.add((DcSsiCargo)dObj);
				}
				DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
			    coll.toArray(colrows);
				return colrows;	
			}	
		 }
		 catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		 }
 }

	 /**
	  * Works like findByPreviousRecord but also drops rows that ended before fromDate (args index
	  * 4), while open-ended rows stay. Example: with effBeginDate 2023-06-01 and fromDate
	  * 2023-01-01, a row 2022-10-01..2023-02-28 is kept but one ending 2022-12-31 is not.
	  */
	 public DcSsiCargo[] findByPreviousDate(int maxRows, List args) 
   		throws GenericRunTimeException {
		 Debug.println("findByIndvId maxRows= "+maxRows);
		 long indvId = (Long) (args.get(0));
		 long seqNum = (Long) (args.get(1));
		 Timestamp effBeginDate = (Timestamp) (args.get(2));
		 boolean voidSw = (boolean) (args.get(3));
		 Timestamp fromDate = (Timestamp) (args.get(4));
		 Map<String, Object> map = new HashMap<String, Object>();
		 try{
		 
		        StringBuffer clause = new StringBuffer();
		        clause.append(" (INDV_ID =" + indvId + ")  AND (SSI_SEQ_NUM =" + seqNum + ")   ");
		        clause.append(" AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") ");
		        clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
		        String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			if (voidSw==false) {
				return this.getReturnCargo(map);
			}
			else {
				Collection<DcSsiCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSsiCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1){
					coll.add((DcSsiCargo)dObj);
				}
				DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
			    coll.toArray(colrows);
				return colrows;	
			}	
		 }
		 catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		 }
 }

	 /**
	  * Returns rows of the same individual and sequence that begin after effBeginDate, no later
	  * than an upper bound, and have not ended before fromDate. The upper bound is args index 5
	  * when args has exactly six elements, otherwise today's date.
	  */
	 public DcSsiCargo[] findByNextDate(int maxRows, List args) 
   		throws GenericRunTimeException {
		 Debug.println("findByIndvId maxRows= "+maxRows);
		 long indvId = (Long) (args.get(0));
		 long seqNum = (Long) (args.get(1));
		 Timestamp effBeginDate = (Timestamp) (args.get(2));
		 boolean voidSw = (boolean) (args.get(3));
		 Timestamp fromDate = (Timestamp) (args.get(4));
		 Timestamp toDate = null;
		 if (args.size()==6) {
			 toDate = (Timestamp) (args.get(5));
		 } 
		 FwCalendar calendar = FwCalendar.getInstance();
		 FwDate date = calendar.getDate();
		 Timestamp currDate = date.getTimestamp();
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 try{
	        	
		        StringBuffer clause = new StringBuffer();
	        	// Exactly one of the two branches runs, and they differ only in the upper bound.
	        	// Example: with five args, today 2024-04-10 and effBeginDate 2024-01-01, begin
	        	// dates after 2024-01-01 up to 2024-04-10 are kept.
	        	if (toDate!=null) {
	        	 clause.append(" (INDV_ID =" + indvId + ")  AND (SSI_SEQ_NUM =" + seqNum + ")   AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(toDate) 
	        			  + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
	        	 clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
	   	         clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");	        	   
	        	}
	        	if (toDate==null) {
		         clause.append("(INDV_ID =" + indvId + ")  AND (SSI_SEQ_NUM =" + seqNum + ")   AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
		         clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		         clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	        	}
				String whereClause = clause.toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				if (voidSw==false) {
					return this.getReturnCargo(map);
				}
				else {
					Collection<DcSsiCargo> coll = getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSsiCargo()).getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for (DomainObject dObj : coll1){
						coll.add((DcSsiCargo)dObj);
					}
					DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
				    coll.toArray(colrows);
					return colrows;	
				}    
				
		 }
		 catch(Exception e){
			 throw new GenericRunTimeException(e.getMessage(),e);
		 }
	 }
	  
	  /**
	   * Returns rows whose archive date is on or before the cargo's archive date, from both the
	   * live table and the audit store of the cargo's type, live rows first.
	   */
	  public DcSsiCargo[] findByPurgeData(int maxRows, DcSsiCargo cargo) 
	    		throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
	        try {
	        	String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
	        	map.put("READY_WHERE_CLAUSE", whereClause);
	        	Collection<DcSsiCargo> coll = getAll(map);
	            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
	            Collection<DomainObject> coll1 = auditDAO.getAll(map);
	            for (DomainObject dObj : coll1){
	            	coll.add((DcSsiCargo)dObj);
	            }
	            DcSsiCargo[] colrows = new DcSsiCargo[coll.size()];
	            coll.toArray(colrows);
				return colrows;
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
		}
	  
	  /**
	   * Returns rows of the individual and benefit type in effect on the cargo's begin date: begun
	   * on or before it, and ended on or after it or still open. Example: 2020-03-15 matches a row
	   * 2020-01-01..2020-06-30 and one from 2020-02-01 with no end, but not one starting
	   * 2020-04-01.
	   */
	  public DcSsiCargo[] findByIndvIdTypeCd(int maxRows, DcSsiCargo cargo)  
	        	throws GenericRunTimeException{
				Map<String, Object> map = new HashMap<String, Object>();
		        try{
		        	String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND BENEFIT_TYPE_CD = '"  + escapeLiteral(cargo.getBenefitTypeCd())
		        		+ "' AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + 
		        		" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL)  ";
		        	map.put("READY_WHERE_CLAUSE", whereClause);
			        return getReturnCargo(map);
		        }catch(Exception e){
		            throw new GenericRunTimeException(e.getMessage(),e);
		        }
		}
	  
	  /**
	   * Returns SSI rows of the individual that have not ended before the cargo's begin date.
	   * Since EFF_BEGIN_DT has no bound here, rows starting after that date also match.
	   */
	  public DcSsiCargo[] findByIndvIdEffDate(int maxRows, DcSsiCargo cargo)  
	  	throws GenericRunTimeException{
			Debug.println("findByIndvIdEffDate maxRows= "+maxRows + " cargo=" + cargo);
            Map<String, Object> map = new HashMap<String, Object>();

	        try{
	        	String whereClause = " INDV_ID = " + cargo.getIndvId() + " " +
	        		" AND BENEFIT_TYPE_CD = 'SSI' " +
	        		" AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + 
	        			 DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) ";
	        	
	        	map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
		}
	  
	  /**
	   * Uses the same case join as findByCaseIndv, narrowed to one benefit type. Here both
	   * Timestamps are bound as they are, without DateFormatter or CAST, and the fourth ? takes
	   * benTypeCd.
	   */
	  public DcSsiCargo[] findByCaseIndvBenType(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum, String benTypeCd) 
		throws GenericRunTimeException{
		try{		
			String sqlString = "Select A.*, A.rowid from DC_SSI A, DC_CASE_INDIVIDUAL B" + 
			" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID "  + 
			" AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null )" + 
			"AND B.HIST_NAV_IND IN ('S','P') AND A.BENEFIT_TYPE_CD = ? ";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			parms.add(benTypeCd);
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			
			Collection<Map<String, Object>> results = command.execute();
			List<DcSsiCargo> resultList = new ArrayList<DcSsiCargo>();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());										
			for (Map<String, Object> result : results) {			
				DcSsiCargo newCargo= new DcSsiCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);													
				populator.execute();			
				resultList.add(newCargo);
			}
			
			DcSsiCargo[] colrows = new DcSsiCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
		
	
	/**
	 * Returns rows of the individual and benefit type that began on or before the cargo's begin
	 * date and end on or after its end date or stay open. Rows come from both the live table and
	 * the audit store, live first.
	 */
	public DcSsiCargo[] findByIndvIdAndBenefitTypeCode(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{

	 	StringBuffer dynamicWhere = new StringBuffer();
	 	DcSsiCargo[] colrows = null;

	 	try{
	 		dynamicWhere = new StringBuffer();
	 		dynamicWhere.append(" INDV_ID = ");
	 		dynamicWhere.append(cargo.getIndvId());
	 		dynamicWhere.append(" AND BENEFIT_TYPE_CD = '"); 
	 		dynamicWhere.append(escapeLiteral(cargo.getBenefitTypeCd()));
	 		dynamicWhere.append("' ");
	 		// Each date column is cast to varchar(12) and back to date before the comparison,
	 		// instead of being compared as stored.
	 		dynamicWhere.append(" AND cast(cast(eff_begin_dt as varchar(12)) as date) <= ");
	 		dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
	 		dynamicWhere.append(" and (cast(cast(eff_end_dt as varchar(12)) as date) >= ");
	 		dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
	 		dynamicWhere.append(" or eff_end_dt is null)  ");
		 	Map<String, Object> map = new HashMap<String, Object>();
	 		map.put("READY_WHERE_CLAUSE", dynamicWhere);
	 		Collection<DcSsiCargo> coll = getAll(map);
	 		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
	 		Collection<DomainObject> coll1 = auditDAO.getAll(map);
	 		for (DomainObject dObj : coll1){
	 			coll.add((DcSsiCargo)dObj);
	 		}
	 		colrows = new DcSsiCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

	 	}catch(Exception e){
	 		throw new GenericRunTimeException(e.getMessage(),e);
	 	}
 	}
  
 	  /**
 	   * Returns open rows of the individual and benefit type, newest CREATE_DT first, so element 0
 	   * is the most recently created open row.
 	   */
 	  public DcSsiCargo[] findByIndvCurrRow(int maxRows, DcSsiCargo cargo)  
 	        	throws GenericRunTimeException{
 			Map<String, Object> map = new HashMap<String, Object>();
 	        try{
 	        	String whereClause = " INDV_ID = " + cargo.getIndvId() + " " +
 	        		" AND BENEFIT_TYPE_CD='"  + escapeLiteral(cargo.getBenefitTypeCd()) + "' " + 
 	        		" and EFF_END_DT is null order by create_Dt desc";
 	        	map.put("READY_WHERE_CLAUSE", whereClause);
 		        return getReturnCargo(map);
 	        }catch(Exception e){
 	            throw new GenericRunTimeException(e.getMessage(),e);
 	        }
 		}
 	  
 	 /**
 	  * Returns rows across all individuals whose RECON_IND is null.
 	  */
 	 public DcSsiCargo[] findByReconInd(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		Debug.println("findByReconInd maxRows= "+maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " RECON_IND IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	 
	/**
	 * Returns open SSI rows of the individual whose MANUAL_CREATE_IND is X or M.
	 */
	public DcSsiCargo[] findBySSN(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		Debug.println("findBySSN maxRows= "+maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " Indv_id = " + cargo.getIndvId() + " AND MANUAL_CREATE_IND IN ('X','M') AND EFF_END_DT " +
			"IS NULL  and BENEFIT_TYPE_CD = 'SSI'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns open AP SSI rows with MANUAL_CREATE_IND X or M, across all individuals, whose
	 * RECON_IND equals the cargo's value. String.valueOf writes that value into the clause without
	 * quotes.
	 */
	public DcSsiCargo[] findByReconIndicator(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " RECON_IND =" + String.valueOf(cargo.getReconInd()) + " AND MANUAL_CREATE_IND IN ('X','M') " +
			"AND STATUS_CD = 'AP' AND EFF_END_DT IS NULL  and BENEFIT_TYPE_CD = 'SSI'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns rows of the individual with the cargo's claim number. The id is written inside
	 * quotes, as in INDV_ID = '4521', and the claim number is quote-escaped.
	 */
	public DcSsiCargo[] findByIndvClaimNumber(int maxRows, DcSsiCargo cargo)
		throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer sqlStmt = new StringBuffer();
			sqlStmt.append(" INDV_ID = '");
			sqlStmt.append(cargo.getIndvId() + "' AND ");
			sqlStmt.append(" CLAIM_NUM    ='" + escapeLiteral(cargo.getClaimNum()) + "'  ");
			Debug.println(" DcSsi- findByIndvClaimNumber" + sqlStmt.toString());
			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Returns AP SSI rows of the individual with MANUAL_CREATE_IND X or M, with no date limit,
	 * earliest begin first.
	 */
	public DcSsiCargo[] findBySSIBeginDate(int maxRows, DcSsiCargo cargo) 
 	throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND MANUAL_CREATE_IND IN ('X','M') " +
			"AND STATUS_CD = 'AP'" + "  and BENEFIT_TYPE_CD = 'SSI'  order by EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Returns AP rows of the individual and benefit type with MANUAL_CREATE_IND X or M, ordered by
	 * GAP_MONTH_DT ascending.
	 */
	public DcSsiCargo[] findByIndvIdAndApproved(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		DcSsiCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		
		try{
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND BENEFIT_TYPE_CD = '" + escapeLiteral(cargo.getBenefitTypeCd()) + 
			"'  AND STATUS_CD = 'AP' AND MANUAL_CREATE_IND IN ('X','M')  order by GAP_MONTH_DT asc";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
	
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns AP SSI rows of the individual with no date filter and no ORDER BY.
	 */
	public DcSsiCargo[] findByIndvRiskFactor(int maxRows, DcSsiCargo cargo) 
 	throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " INDV_ID = " + cargo.getIndvId() + "  AND BENEFIT_TYPE_CD='SSI'" + " AND STATUS_CD = 'AP' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns AP SSI rows of the individual with MANUAL_CREATE_IND X or M that began on or before
	 * the cargo's begin date and whose REPORT_DT equals the cargo's report date exactly.
	 */
	public DcSsiCargo[] findByIndvIdHistory(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		DcSsiCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
	
		try{
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND MANUAL_CREATE_IND IN ('X','M') AND STATUS_CD = 'AP' AND EFF_BEGIN_DT <= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " + " AND REPORT_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReportDt()) + 
			"  and BENEFIT_TYPE_CD = 'SSI' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
	
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns open rows of the individual with HIST_NAV_IND S or P, latest begin first.
	 */
	public DcSsiCargo[] findByIndvIdEndDt(int maxRows, DcSsiCargo cargo) 
	 	throws GenericRunTimeException{
		DcSsiCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S' , 'P') " + "Order By EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
	
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns open rows of one individual whose claim number is in the list. Each claim is escaped
	 * and quoted: {"A1","B'2"} yields CLAIM_NUM IN ('A1','B''2').
	 */
	public DcSsiCargo[] findByIndvIdClaimNums(int maxRows,long indvId,String[] claimNums)  
    	throws GenericRunTimeException{
	   Debug.println("findByIndvIdClaimNums maxRows= "+maxRows);
	   try{
		   Map<String, Object> map = new HashMap<String, Object>();
		   StringBuffer clause = new StringBuffer();
		   clause.append(" INDV_ID = " + indvId + " AND" + " CLAIM_NUM IN (");
		   for (int i=0;i<claimNums.length;i++){
			   	clause.append("'" +escapeLiteral(claimNums[i]) + "'");
			   	if (i+1 != claimNums.length){
			   		clause.append(",");
			   	}
		   	}
		   clause.append(") AND EFF_END_DT IS NULL ");
		   map.put("READY_WHERE_CLAUSE", clause.toString());
		   return getReturnCargo(map);
	   }catch(Exception e){
		   throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}
	
	/**
	 * Uses the same filter as findByIndvIdTypeCd, but lists the latest begin date first.
	 */
	public DcSsiCargo[] findByIndvIdTypeCdForDateRange(int maxRows, DcSsiCargo cargo) 
 	throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " INDV_ID =" + cargo.getIndvId() + " AND BENEFIT_TYPE_CD ='" + escapeLiteral(cargo.getBenefitTypeCd()) +
			"' AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND (EFF_END_DT >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL) " + "ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns the distinct individual ids on the case that have AP SSA rows. Each cargo has only
	 * INDV_ID filled, because only that column is selected. Each side of the join must be open or
	 * have HIST_NAV_IND S or P.
	 */
	public DcSsiCargo[] findByCaseIndvBenefitTypeCd(int maxRows, long lCaseNum)
		throws GenericRunTimeException{
		try{
			String sqlString = "SELECT DISTINCT A.INDV_ID FROM DC_SSI A, DC_CASE_INDIVIDUAL B " + "WHERE B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND " +
			"A.BENEFIT_TYPE_CD = 'SSA' AND A.STATUS_CD = 'AP' AND (A.EFF_END_DT IS NULL OR A.HIST_NAV_IND IN ('S','P')) AND (B.EFF_END_DT IS NULL OR " +
			"B.HIST_NAV_IND IN ('S','P')) ";
	
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);

			Collection<Map<String, Object>> results = command.execute();
			List<DcSsiCargo> resultList = new ArrayList<DcSsiCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcSsiCargo newCargo= new DcSsiCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcSsiCargo[] colrows = new DcSsiCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
		
	/**
	 * Answers a yes/no question for a set of individuals. One marker cargo comes back when none of
	 * their S/P rows has a status other than DN and at least one S/P row has status DN; otherwise
	 * the array is empty.
	 */
	public DcSsiCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
	        throws GenericRunTimeException{
			Debug.println("findAll maxRows= "+maxRows);
	        List<DcSsiCargo> v = new ArrayList<DcSsiCargo>();
	        try{
	         	StringBuffer indvIdsStr = new StringBuffer();
	         	for (int i=0;i<indvId.length;i++){
	         		indvIdsStr.append(indvId[i]);
	        		if (i+1 != indvId.length){
	        			indvIdsStr.append(",");
	        		}
	         	}
	 			StringBuffer clause = new StringBuffer();
	       		// getANSIDual supplies the row source for SELECT 1 here, and the same id list
	       		// appears in both subqueries. Example: for ids {5,6} whose S/P rows are all DN,
	       		// the query returns a row.
	       		clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS " 
	       				+ "(SELECT 1 FROM DC_SSI WHERE INDV_ID IN (");
	       		clause.append(indvIdsStr);
	       		clause.append(")");
	       		clause.append(" AND HIST_NAV_IND IN ('S','P') AND STATUS_CD <> 'DN' ) AND EXISTS " +
	       		"(SELECT 1 FROM DC_SSI WHERE INDV_ID IN (");
	       		clause.append(indvIdsStr);
	       		clause.append(") AND HIST_NAV_IND IN ('S','P') AND STATUS_CD = 'DN') ");
	       			        	       		
	         	SQLCommand command = getSqlCommand(clause.toString());
	         	
	         	ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
	        	int listSize = result.size();
	    		int cnt=0;
	    		// cnt++ runs only after i < listSize passes, so at most maxRows rows are kept, and
	    		// maxRows 0 keeps none. indvId 1 is a fixed marker value, not one of the input
	    		// ids.
	    		for (int i=0;i <listSize && cnt++ < maxRows;i++){
	    			DcSsiCargo row = new DcSsiCargo();
	    			row.setIndvId(1L);
	    			v.add(row);
	    		}	 			
	        	DcSsiCargo[] colrows = new DcSsiCargo[v.size()];
	        	v.toArray(colrows);
	        	return colrows;
	        }catch(Exception e){
	        	Debug.println(e);
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
		}
	
	/**
	 * Returns the distinct ids of every individual with an open AP SSI row, across the whole
	 * table. Only INDV_ID is filled on each cargo.
	 */
	public DcSsiCargo[] findByIndvIdFromBenefitTypeCdStatusCd(int maxRows, DcSsiCargo dcSsiCargo)
			throws GenericRunTimeException {
        List<DcSsiCargo> v = new ArrayList<DcSsiCargo>();

		try{
			String customSql = " SELECT DISTINCT INDV_ID "
							+ "   FROM DC_SSI "
							+ "  WHERE STATUS_CD = 'AP' "
							+ "    AND BENEFIT_TYPE_CD = 'SSI' "
							+ "    AND EFF_END_DT IS NULL ";

			SQLCommand command = getSqlCommand( customSql );
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );           
    		for (Map<String, Object> result : results) {           
    			DcSsiCargo newCargo= new DcSsiCargo();
    			ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );               
    			populator.execute();           
    			v.add( newCargo );
    		}
    		DcSsiCargo[] colrows = new DcSsiCargo[v.size()];
        	v.toArray( colrows );			
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}

	/**
	 * Current (HIST_NAV_IND 'S' or 'P') rows of the individual with the cargo's benefit type, the latest begin first:
	 * INDV_ID = ? AND BENEFIT_TYPE_CD = ? (values: indvId, benefitTypeCd).
	 */
	public DcSsiCargo[] getDcSsiDetails(int maxRows, DcSsiCargo cargo) throws GenericRunTimeException {
		// The inherited findWhere binds the two values to the ? marks in order. Only
		// CheckedApplicationException is caught and wrapped here.
		try {
			// Rows with the same EFF_BEGIN_DT are ordered by SSI_SEQ_NUM, highest first, so
			// element 0 has the highest sequence among rows starting on the latest date.
			return findWhere("INDV_ID = ? AND BENEFIT_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC, SSI_SEQ_NUM DESC",
					cargo.getIndvId(), cargo.getBenefitTypeCd());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Reads emergency-services rows from DC_EMERGENCY_SERVICES for individuals, cases and history
 * navigation, and returns them as arrays of DcEmergencyServicesCargo. Most finders build a WHERE
 * fragment by concatenating ids and formatted dates, store it under READY_WHERE_CLAUSE or as
 * column keys in a map, and hand that map to the inherited getAll through getReturnCargo. The
 * others run full SQL through getSqlCommand or SQLCommand and copy each result map into a new
 * cargo with an ObjectPopulator using a CargoPropertyMapper. Finders with a void switch also query
 * the audit DAO for this cargo type and append its rows. Every checked failure is rethrown as
 * GenericRunTimeException, so callers see unchecked exceptions only.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmergencyServicesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO and inherits getAll, getSqlCommand and
 * getCargoArray from it.
 */
public class DcEmergencyServicesDAO extends DcEmergencyServicesGenDAO{

	
	/**
	 * Created in the constructor and used by findByIndvIdCurRow to log a
	 * CheckedApplicationException at level 7 before it is rethrown.
	 */
	private DcLogger logger = null;
	public DcEmergencyServicesDAO(){
		logger = new DcLogger();
	}
	/**
	 * Passes the criteria map unchanged to the inherited getAll and copies the collection into an
	 * array of the same size, so no matches give an empty array rather than null.
	 */
	private DcEmergencyServicesCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection<DcEmergencyServicesCargo> coll = getAll(map);
		DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
		coll.toArray(colrows);
        return colrows;
			
	}
	// Returns a row only when the individuals have ended records but no open one
	public DcEmergencyServicesCargo[] findForYesHistoricalRecs(int maxRows , long[] indvId) 
		throws GenericRunTimeException{
		Debug.println("findAll maxRows= " + maxRows);
       	
		// Stays null unless the query returns a row, so callers must handle a null result as well
		// as a filled array.
		DcEmergencyServicesCargo[] colrows = null;
		try {
			
			// Joins the ids with commas and no trailing separator; for example ids 5, 9 give
			// "5,9", which is placed inside both IN lists below.
			StringBuffer indvIdsStr = new StringBuffer();
			for(int i=0; i < indvId.length; i++){
				indvIdsStr.append(indvId[i]);
				if(i+1 != indvId.length){
					indvIdsStr.append(",");
				}
			}
			
			StringBuffer clause = new StringBuffer();
			// Selects the constant 1 from the dual table only when none of the ids has an S or P
			// row with a null end date and at least one of them has an S or P row with an end date
			// set.
			clause.append(" SELECT 1 "+ DAOSqlHelper.getANSIDual() +" WHERE NOT EXISTS (SELECT 1 FROM DC_EMERGENCY_SERVICES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL )");
			clause.append(" AND EXISTS (SELECT 1 FROM DC_EMERGENCY_SERVICES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
			
			ArrayList<DcEmergencyServicesCargo> v = new ArrayList<DcEmergencyServicesCargo>();
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute(); 
			 
			if(!results.isEmpty()){
				
				for(Map<String, Object> result : results){
					// The column name is the literal "1" because the select list is the constant
					// 1, and its value is stored as the cargo's indvId, so each returned row is a
					// marker that the condition held rather than an individual's id.
					BigDecimal rs = (BigDecimal) result.get("1");
					DcEmergencyServicesCargo row = new DcEmergencyServicesCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				
				colrows = new DcEmergencyServicesCargo[v.size()];
	            v.toArray(colrows);
				
			}
			
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		

	
	}
	/**
	 * Returns the rows of every individual linked to the case whose period covers the whole
	 * requested range.
	 */
	public DcEmergencyServicesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) 
			throws GenericRunTimeException{
		
		StringBuffer SQL = new StringBuffer();
		try {
			// Joins on INDV_ID and also returns A.ROWID so the populated cargo can carry the row
			// identifier.
			SQL.append("Select A.*, A.ROWID from DC_EMERGENCY_SERVICES A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
			SQL.append(lCaseNum);
			SQL.append(" AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=   " +
		      DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			// A row matches when it began on or before tsBegDate and ends on or after tsEndDate or
			// is open; for a range from the 1st to the 31st, a row running from the 5th to the end
			// of the month does not match because it starts after the 1st.
			SQL.append(" AND (A.EFF_END_DT >=  " +
		      DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");       

		
			List<DcEmergencyServicesCargo> resultList = new ArrayList<DcEmergencyServicesCargo>();
			// The SQL is run as built, and each result map is copied by name into a fresh cargo
			// through the property mapper.
			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> obj : results){
				DcEmergencyServicesCargo theObject = new DcEmergencyServicesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
		                                                        cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

		
			DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[resultList.size()];
		    resultList.toArray(colrows);
		  
		    return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
	}
/**
 * Finds the rows for the cargo's individual whose period overlaps the cargo's effective begin and
 * end dates, oldest first.
 */
public DcEmergencyServicesCargo[] findByIndvIdCurRow(int maxRows, 
			DcEmergencyServicesCargo cargo) throws GenericRunTimeException {
		try {
				List params = new ArrayList();
				// Each column is aliased to the upper-case property name without underscores so
				// getCargoArray can match it to the cargo field, and rowid is selected with it.
				StringBuffer whereClause = new StringBuffer(
					"select  "
							+ "INDV_ID AS INDVID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, "
							+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, "
							+ "EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, "
							+ "EMERGENCY_VERIFIED_SW AS EMERGENCYVERIFIEDSW, EMERGENCY_VRF_CD AS EMERGENCYVRFCD, REPORT_DT AS REPORTDT, "
							+ "DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, rowid "
							+						 "from DC_EMERGENCY_SERVICES WHERE INDV_ID = ? ");
				
				// The three bound parameters are added in the same order as the three
				// placeholders: individual id, then begin date, then end date.
				params.add(Long.valueOf(cargo.getIndvId()));
				whereClause.append("  AND EFF_BEGIN_DT <= CAST( ? AS DATE)");				
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
				// A row overlaps when it starts on or before the cargo's begin date and either has
				// no end date or ends on or after the cargo's end date.
				whereClause.append("  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= CAST( ? AS DATE)");				
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
				whereClause.append(") ORDER BY EFF_BEGIN_DT  "); 
				
				// Runs the query with the bound parameters and returns the rows as an array of the
				// given cargo class.
				DcEmergencyServicesCargo[] resultCargo = getCargoArray(
						whereClause.toString(), params, DcEmergencyServicesCargo.class);
			return resultCargo;
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndvIdCurRow() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 * Returns the S and P rows of the given individuals ordered by id, through getAll with a ready
	 * WHERE clause.
	 */
	public DcEmergencyServicesCargo[] findIndividualsInCase(int maxRows, 
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
			
		try {
			Map map = new HashMap();			
			
			// Builds a comma-separated id list; a single id 42 gives " INDV_ID IN (42)".
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");			
			
			for(int i=0; i < indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}	
			clause.append(")");		
			// The column is qualified with the table name here, unlike the other finders, and the
			// debug line prints the clause before ORDER BY is appended.
			clause.append(" AND DC_EMERGENCY_SERVICES.HIST_NAV_IND IN ('S','P') ");
			Debug.println(clause.toString());
			clause.append(" ORDER BY INDV_ID");
			
			map.put("READY_WHERE_CLAUSE",clause);
			
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
				
	}
	
	/**
	 * Returns one page of the individuals' S and P rows, newest first, with the page bounds given
	 * by firstCount and lastCount.
	 */
	public DcEmergencyServicesCargo[] findIndividualsEmergencyServices(int maxRows, 
			long[] indvId, int currentRecordSetValue , long firstCount, long lastCount) throws GenericRunTimeException {
		Debug.println("findIndividualsEmergencyServices maxRows= " + maxRows);
		
		try {
			
			StringBuffer clause = new StringBuffer(" SELECT *  FROM");
			// RANK orders by create_dt descending and then rowid descending; since rowid differs
			// for every row, the ranks run 1, 2, 3 with no ties.
			clause.append( " ( SELECT  INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, "
	        + "CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, EFF_BEGIN_DT, HIST_NAV_IND, "
	        + "TIMELY_SW, ARCHIVE_DT, EFF_END_DT, REPORT_DT, "
	        + "DISCOVERY_DT, VERF_RECEIVED_DT, EMERGENCY_VERIFIED_SW, EMERGENCY_VRF_CD, RANK() "
	        + "OVER (ORDER BY create_dt DESC,rowid DESC) date_rank");
	        // Only S and P rows are ranked, so the page bounds count those rows alone.
	        clause.append(" FROM DC_EMERGENCY_SERVICES  WHERE "
                    + " HIST_NAV_IND IN ('S','P')  ");
             
			clause.append(" AND  INDV_ID IN (");			
			
			for(int i=0; i < indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(") ) ");	
			// Keep only the requested page of ranked rows
			clause.append(" WHERE DATE_RANK >= ");
			// Both bounds are inclusive; firstCount 11 and lastCount 20 select the eleventh to the
			// twentieth newest rows, at most ten.
			clause.append(firstCount);
			clause.append(" AND DATE_RANK <= ");
			clause.append(lastCount);
			Debug.println(clause.toString());
			// The ranked rows are copied into cargo the same way as in findByCaseIndv;
			// UPDATE_USER_ID and UPDATE_DT are not in the inner select, so those cargo fields are
			// not filled from this query.
			List<DcEmergencyServicesCargo> resultList = new ArrayList<DcEmergencyServicesCargo>();
			SQLCommand command = getSqlCommand(clause.toString());

			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> obj : results){
				DcEmergencyServicesCargo theObject = new DcEmergencyServicesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
		                                                        cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

		
			DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[resultList.size()];
		    resultList.toArray(colrows);
		  
		    return colrows;

			

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
				
	}

    /**
     * Counts the S and P rows of the given individuals and returns the count inside a single
     * cargo.
     */
    public DcEmergencyServicesCargo[] findIndividualsCount(int maxRows,
                                                              long[] indvId) throws
    GenericRunTimeException {
        Debug.println("findIndividualsCount maxRows= " + maxRows);

        try {
            // COUNT is aliased so the value can be read back by that key from the first result
            // map.
            StringBuffer clause = new StringBuffer(
                    " SELECT count(INDV_ID) AS COUNT FROM DC_EMERGENCY_SERVICES" +
                    " WHERE  HIST_NAV_IND IN ('S','P')  ");
            clause.append(" AND  INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")  ");

            Debug.println(clause.toString());

            List<DcEmergencyServicesCargo> resultList = new ArrayList<DcEmergencyServicesCargo>();
            SQLCommand command = getSqlCommand(clause.toString());

            List<Map<String, Object>> results = (ArrayList) command.execute();
            DcEmergencyServicesCargo theObject = new DcEmergencyServicesCargo();
            DcRowCount row = new DcRowCount();
            DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
            // An aggregate without GROUP BY gives exactly one row, so index 0 is always present;
            // the value is set on the count property of a DcRowCount.
            populator.populate(row, results.get(0).get("COUNT"), "count");
            // The count is carried in the historySeq field; a caller reads that field of the one
            // returned cargo, for example 3 when three rows match.
            theObject.setHistorySeq(row.getCount().longValue());
            resultList.add(theObject);

            DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[resultList.
                    size()];
            resultList.toArray(colrows);

            return colrows;


        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
/**
 * Returns an individual's history ordered by id, begin date and update date, optionally filtered
 * by begin date and merged with audited void rows.
 */
public DcEmergencyServicesCargo[] findByHistory(int maxRows, List args) 
			throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);
		// The list holds ids, begin-from date, begin-to date and void switch at indexes 0 to 3;
		// the switch is unboxed later, so it must not be null.
		long[] indvId = (long[])args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();		
		// The current date is the upper bound when only a from date is given.
		Timestamp currDate = date.getTimestamp();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i=0; i < indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");
			// With a to date, both bounds are inclusive and the from date is formatted as the
			// lower bound.
			if(effBeginToDate != null){				
				 clause.append(" AND (EFF_BEGIN_DT >= " + 				DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + 
					" AND EFF_BEGIN_DT <= " +	DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+ " )");
			}
			// With only a from date the range runs to today; with neither date no begin-date
			// filter is added.
			if(effBeginFromDate != null && effBeginToDate == null){
				clause.append(" AND ( EFF_BEGIN_DT >= " + 	DateFormatter.getDateForWhereClause(effBeginFromDate) +
				" AND EFF_BEGIN_DT <= " + 				DateFormatter.getDateForWhereClauseAnsi(currDate) + 	 " ) ");
			}
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE",clause);
			// With the switch on, the main rows come first and the audit rows follow in the order
			// the audit DAO returns them.
			if (voidSw){
				// Include voided rows from the audit table, flagged as void
				Collection<DcEmergencyServicesCargo> coll = getAll(map);
				// Obtains the DAO of the audit table for this cargo type, and queries it with the
				// same ready clause.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
					DcEmergencyServicesCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					((DcEmergencyServicesCargo)dObj).setVoidSw('Y');
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}else{
				// With the switch off only the main table is read.
				return getReturnCargo(map);
			}
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

}	
	/**
	 * Returns every row with the cargo's individual id and history sequence from the main table,
	 * followed by audit rows with the same keys marked void.
	 */
	public DcEmergencyServicesCargo[] findByHistoryVoid(int maxRows, DcEmergencyServicesCargo cargo) 
			throws GenericRunTimeException{
		
		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		 	
		try {
			   Map map = new HashMap();   	
			    // Uses column-keyed entries instead of a ready clause, so both the main getAll and
			    // the audit getAll receive the same two criteria.
			    map.put("INDV_ID", cargo.getIndvId());
			    map.put("HISTORY_SEQ", cargo.getHistorySeq());			
			    Collection<DcEmergencyServicesCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
				DcEmergencyServicesCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					((DcEmergencyServicesCargo)dObj).setVoidSw('Y');
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
				
		}
		catch (Exception e) {
			// This catch covers all exceptions, including the checked one, and logs the message
			// before wrapping it.
			Debug.println("Exception in findByHistoryVoid ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	  }

	
	/**
	 * Finds the records of one individual and sequence number that begin after a given date,
	 * earliest first, so the first element is the next record.
	 */
	public DcEmergencyServicesCargo[] findByNextRecord(int maxRows, List args) 
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		// Arguments are individual id, sequence number, begin date and void switch at indexes 0 to
		// 3.
		long indvId = (Long)args.get(0);
		long seqNum = (Long) args.get(1);
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = (Boolean)args.get(3);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The begin-date comparison is strict, so a record starting on the given date is not
			// returned as the next one.
			String clause = "( (INDV_ID = " + indvId +
				") AND (SEQUENCE_NUM = " + seqNum + " ) AND" +
				"(EFF_BEGIN_DT > " +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) 
				+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

			map.put("READY_WHERE_CLAUSE", clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcEmergencyServicesCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
				DcEmergencyServicesCargo().getTYPE());
			
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				// Audit rows are appended after the main rows here without setting voidSw on them.
				for (DomainObject dObj : coll1) {
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
				
				
			}
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
	}
	
	/**
	 * Finds the records of one individual and sequence number that begin before a given date,
	 * latest first, so the first element is the previous record.
	 */
	public DcEmergencyServicesCargo[] findByPreviousRecord(int maxRows, List args) 
			throws GenericRunTimeException {
		Debug.println(" findByPreviousRecord findByIndvId maxRows= " + maxRows);
		long indvId = (Long)args.get(0);
		long seqNum = (Long) args.get(1);
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = (Boolean)args.get(3);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Descending order on begin date and then update date puts the most recently updated
			// record of the latest earlier date first.
			String clause = "( (INDV_ID = " + indvId +
				") AND (SEQUENCE_NUM = " + seqNum + " ) AND" +
				"(EFF_BEGIN_DT < " +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) 
				+ " )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ";

			map.put("READY_WHERE_CLAUSE", clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcEmergencyServicesCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
				DcEmergencyServicesCargo().getTYPE());
			
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				// As in findByNextRecord, audit rows are appended without the void flag.
				for (DomainObject dObj : coll1) {
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
				
				
			}
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
	}
	/**
	 * Finds earlier records of an individual and sequence that are still in effect on or after a
	 * from date, latest first.
	 */
	public DcEmergencyServicesCargo[] findByPreviousDate(int maxRows, List args) 
			throws GenericRunTimeException {
		
		Debug.println("findByPreviousDate");
		// The argument order here is id, sequence number, begin date, void switch, from date at
		// indexes 0 to 4.
		long indvId = (Long)args.get(0);
		long seqNum = (Long) args.get(1);
		Timestamp effBegDt = (Timestamp)args.get(2);
		Timestamp fromDate = (Timestamp)args.get(4);
		boolean voidSw = (Boolean)args.get(3);
		StringBuffer clause = new StringBuffer();
		

		try {	
			clause.append("  (INDV_ID = " + indvId +
					") " +
					" AND (SEQUENCE_NUM = " + seqNum    +
					" )"+ 
					" AND(EFF_BEGIN_DT < " +DateFormatter.getDateForWhereClauseAnsi(effBegDt) 
					+ ") ");
			// Limits the earlier records to those ending on or after the from date or still open;
			// a record ending the day before fromDate is excluded.
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)+
					" OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");

	
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
				
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcEmergencyServicesCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
				DcEmergencyServicesCargo().getTYPE());
			
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
				
				
			}
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
		

	}
	
	
	/**
	 * Finds later records of an individual and sequence that begin after one date and on or before
	 * a to date and are in effect from a from date, earliest first.
	 */
	public DcEmergencyServicesCargo[] findByNextDate(int maxRows, List args) 
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		Debug.println(" findByNextDate  maxRows= " + maxRows);
		// This method uses its own order: id at 0, begin date at 1, void switch at 2, from date at
		// 3, sequence number at 4 and an optional to date at 5.
		long indvId = (Long)args.get(0);
		long seqNum = (Long)args.get(4);
		boolean voidSw = (Boolean)args.get(2);
		Timestamp effBeginDate = (Timestamp)args.get(1);
		Timestamp fromDate = (Timestamp)args.get(3);
	    Timestamp toDate = null;
		// The to date is read only when the list has exactly six elements; otherwise it stays null
		// and is passed to the formatter as null.
		if(args.size() == 6){
			toDate = (Timestamp)args.get(5);
		}
		StringBuffer clause = new StringBuffer();
		
		try{
			// The upper bound on begin date is inclusive and the lower bound strict, so records on
			// effBeginDate itself are excluded.
			clause.append("  (INDV_ID = " + indvId +
					" ) " +
					" AND (SEQUENCE_NUM = " + seqNum +
					" )"+ " AND (EFF_BEGIN_DT <= " +
					DateFormatter.getDateForWhereClauseAnsi(toDate) +
					" AND EFF_BEGIN_DT > " +
					DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)+
					" OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcEmergencyServicesCargo> coll = getAll(map);
				
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new 
				DcEmergencyServicesCargo().getTYPE());
			
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEmergencyServicesCargo)dObj);
				}
				DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
				
				
			}
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	
	}
	/**
	 * Returns the S and P rows of the given individuals ordered by id, for use by business rules.
	 */
	public DcEmergencyServicesCargo[] findByIndvsForBusinessRule(int maxRows, long[] indvId)
		throws GenericRunTimeException{
		Debug.println("findByIndvsForBusinessRule maxRows= " + maxRows);
			
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			
			for(int i=0; i < indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}	
			clause.append(")");		
			// The filter and ordering are the same as in findIndividualsInCase, apart from the
			// unqualified column name.
			clause.append("  AND HIST_NAV_IND IN ('S', 'P') ");			
			clause.append(" ORDER BY INDV_ID");
			
			map.put("READY_WHERE_CLAUSE",clause);
			
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
			
	/**
	 * Returns all rows for the cargo's individual id with no date or navigation filter.
	 */
	public DcEmergencyServicesCargo[] findByIndvId(int maxRows, DcEmergencyServicesCargo cargo) 
		throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
		try {
		    Map<String, Object> map = new HashMap<String, Object>();   	
		    // The criteria map has only the INDV_ID column key, so every history row of that
		    // individual is returned.
		    map.put("INDV_ID", cargo.getIndvId());
		    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
	  * Returns the rows of the given individuals that are in effect on the management month date.
	  */
	 public DcEmergencyServicesCargo[] findByMgmtMonth(int maxRows
		 ,long[] indvIdsArr, Timestamp mgmtMonth)
		 throws GenericRunTimeException,Exception{
		 Debug.println("DcEmergencyServicesDAO-findByMgmtMonth() : maxRows : "+maxRows);
		 StringBuffer clauseSb = new StringBuffer(125);
		 try {
			Map<String, Object> map = new HashMap<String, Object>();   
			clauseSb.append(" INDV_ID IN (");
			// Ids are separated by " , " written before every id except the first.
			if(indvIdsArr != null){
    			int len = indvIdsArr.length;
    			for (int i = 0 ; i < len ; i++ ){
    				if(i != 0){
    					clauseSb.append(" , ");
    				}
    				Debug.println("DcEmergencyServicesDAO-findByMgmtMonth() : sent indvIdsArr[i] : "+indvIdsArr[i]);
    				clauseSb.append(indvIdsArr[i]);
    			}
			}
			clauseSb.append(" ) ");
			
			// A row is in effect when it begins on or before mgmtMonth and has no end date or ends
			// on or after it; a row ending on that same date still matches.
			clauseSb.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(mgmtMonth)
			+ " AND ( EFF_END_DT IS NULL OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth)+ " )");
	
		   Debug.println("DcEmergencyServicesDAO-findByMgmtMonth() : WHERE-clauseSb : "+clauseSb);
		   
		   map.put("READY_WHERE_CLAUSE", clauseSb);
		   return getReturnCargo(map);
		 } catch (CheckedApplicationException e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		 }		 
	}
	
	
	/**
	 * This method is used to retrieve the rows based on the individual id
	 * @param maxRows
	 * @param cargo
	 * @return DcEmergencyServicesCargo[] 
	 * @throws GenericRunTimeException
	 */
	public DcEmergencyServicesCargo[] findByIndvClaimNumber(int maxRows, 
	                              DcEmergencyServicesCargo cargo) throws GenericRunTimeException {
	  // Builds a ready clause that matches only on the cargo's individual id, so all its rows come
	  // back regardless of dates or navigation indicator.
	  try {
		  	Map<String, Object> map = new HashMap<String, Object>();
		  	StringBuffer sqlStmt = new StringBuffer();
		  	sqlStmt.append(" INDV_ID = ");
		  	sqlStmt.append(cargo.getIndvId());	  
		  	Debug.println( " DcEmergencyServices findByIndvClaimNumber"
		  	        + sqlStmt.toString());
		 	map.put("READY_WHERE_CLAUSE", sqlStmt);
		 	return getReturnCargo(map);
	  } catch (CheckedApplicationException e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	  }
	} 	
	
	/**
	 * Returns the open rows whose sequence number is in the given list, for individuals with an
	 * open link to the case.
	 */
	public DcEmergencyServicesCargo[] findBySeqNum(int maxRows, 
			String seqNumList, long caseNum) 
		throws GenericRunTimeException {

		 try {
			
		 // The sequence list goes through toNumberList first, so each entry must parse as a long
		 // or a NumberFormatException is wrapped by the catch below.
		 String WHERE_SQL = " WHERE SEQUENCE_NUM IN  (" +
		   toNumberList(seqNumList) + ") AND INDV_ID in ( select INDV_ID from dc_case_individual where CASE_NUM = " +
		   caseNum + " and EFF_END_DT is null ) AND EFF_END_DT IS NULL ";
									
		   List<DcEmergencyServicesCargo> resultList = new ArrayList<DcEmergencyServicesCargo>();
		   // Uses the same aliased column list as findByIndvIdCurRow so the mapper can fill each
		   // cargo property from its alias.
		   SQLCommand command = getSqlCommand(
		   "select  "
		   + "INDV_ID AS INDVID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, "
		   + "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, "
		   + "EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, "
		   + "EMERGENCY_VERIFIED_SW AS EMERGENCYVERIFIEDSW, EMERGENCY_VRF_CD AS EMERGENCYVRFCD, REPORT_DT AS REPORTDT, "
		   + "DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, rowid "
		   + "from DC_EMERGENCY_SERVICES"
		   + WHERE_SQL);
		List<Map<String, Object>> results = (ArrayList) command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String, Object> obj : results){
			DcEmergencyServicesCargo theObject = new DcEmergencyServicesCargo();
			ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                                                        cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}

	
		DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[resultList.size()];
	    resultList.toArray(colrows);
	  
	    return colrows;

		 } catch (CheckedApplicationException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        } catch (NumberFormatException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }

	} 

	/**
	 * Rebuilds a comma-separated list of longs; " 12, 7" becomes "12,7".
	 */
	private static String toNumberList(String list) {
		// A null list yields the text "null", which is placed inside the IN list.
		if (list == null) {
			return String.valueOf(list);
		}
		StringBuilder sb = new StringBuilder();
		// Each token is trimmed and parsed, so a non-numeric token or an empty string throws
		// NumberFormatException, and the input "" gives one empty token.
		for (String token : list.split(",")) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(Long.parseLong(token.trim()));
		}
		return sb.toString();
	}
	
	/**
	 * Returns the open rows for the cargo's individual id and sequence number.
	 */
	public DcEmergencyServicesCargo[] findByPaidForIndvID(int maxRows, DcEmergencyServicesCargo cargo)
		throws GenericRunTimeException {
		    
			try {
		
			// EFF_END_DT IS NULL limits the result to rows still open.
			String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "   AND SEQUENCE_NUM = "+ cargo.getSequenceNum() + " AND EFF_END_DT IS NULL ";

				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", WHERE_SQL);
				return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  
	/**
	 * Returns every row of each individual linked to the case through an S or P case-individual
	 * row, without any date filter.
	 */
	public DcEmergencyServicesCargo[] findByCaseForAuth(int maxRows, long lCaseNum) 
			throws GenericRunTimeException{
		
		StringBuffer SQL = new StringBuffer();
		try {
			SQL.append("Select A.*, A.ROWID from DC_EMERGENCY_SERVICES A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
			SQL.append(lCaseNum);
			// Unlike findByCaseIndv, the navigation filter is on the case-individual table B and
			// there is no date range.
			SQL.append(" AND A.INDV_ID = B.INDV_ID  AND B.HIST_NAV_IND IN ('S','P') ");       
		
			List<DcEmergencyServicesCargo> resultList = new ArrayList<DcEmergencyServicesCargo>();
			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> obj : results){
				DcEmergencyServicesCargo theObject = new DcEmergencyServicesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
		                                                        cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

		
			DcEmergencyServicesCargo[] colrows = new DcEmergencyServicesCargo[resultList.size()];
		    resultList.toArray(colrows);
		  
		    return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
}

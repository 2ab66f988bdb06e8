/*
 * Reads unearned-income rows from DC_UNEARNED_INCOME through many finder variants, building on the
 * generated DAO from which it inherits getAll, getCargoArray and the SQL command factories. Many
 * finders turn a cargo's fields into WHERE text, place it in a criteria map under
 * READY_WHERE_CLAUSE and return through getReturnCargo. Others write a full SELECT with ? markers
 * and either pass it to getCargoArray or run it through getSqlCommandForUpdate, copying each
 * result map into a new cargo with ObjectPopulator. Several finders also query the audit DAO that
 * HistoryPersisterHelper returns for the cargo type and append those rows after the live ones,
 * sometimes with the void switch set to Y. Quoted text values pass through escapeSqlString or
 * toSqlStringList, while ids and dates are spliced in as text from the cargo and DateFormatter;
 * the class declares no fields, so each call builds its own map or parameter list.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DcUnearnedIncomeGenDAO. Each public finder returns an
 * array of cargos and turns a CheckedApplicationException into a GenericRunTimeException that
 * carries the same message; some finders also wrap every other Exception, while the rest let
 * runtime errors, such as a NullPointerException from a null cargo, pass through unwrapped.
 */
public class DcUnearnedIncomeDAO extends DcUnearnedIncomeGenDAO {
    /**
     * Runs the inherited getAll with the given criteria map and copies the result into an array.
     * Every finder that passes a READY_WHERE_CLAUSE map or a column-keyed map ends here, except in
     * the branches that also merge audit rows, which need the collection itself so they can append
     * to it.
     */
    private DcUnearnedIncomeCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {
		Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
		// Sizing the array to coll.size() lets toArray fill it in place, so the array returned
		// holds exactly the rows found and has no trailing null slots.
		DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
		coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles every single quote so a value can sit between quotes in SQL text, for example it's
     * becomes it''s. A null value stays null, and because callers concatenate the result between
     * quotes, a null field ends up in the clause as the literal text 'null'.
     */
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Turns a comma-separated list of codes into a quoted SQL list for an IN clause. For example
     * "'SS', RR" becomes 'SS','RR': each token is trimmed, one pair of surrounding quotes is
     * removed if present, the rest is escaped and re-quoted.
     */
    private static String toSqlStringList(String values) {
        // A null list returns null, and the caller's IN ( ) then receives the word null.
        if (values == null) {
            return null;
        }
        StringBuilder list = new StringBuilder();
        // String.split drops trailing empty tokens, so "SS," yields only 'SS', while an inner gap
        // as in "SS,,RR" yields an empty literal '' between the two codes; an empty input string
        // yields a single ''.
        for (String token : values.split(",")) {
            String code = token.trim();
            // The length check keeps a lone quote character from being stripped. Only a token that
            // both starts and ends with a quote loses them, so 'SS' becomes SS but 'SS stays as
            // written and has its quote doubled.
            if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
                code = code.substring(1, code.length() - 1);
            }
            // The comma goes in before every token except the first, so the list never starts or
            // ends with a comma.
            if (list.length() > 0) {
                list.append(",");
            }
            list.append("'").append(escapeSqlString(code)).append("'");
        }
        return list.toString();
    }

	/**
	* findByCaseIndv
	*
	* Searches DC_UNEARNED_INCOME entities for given case Number.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	tsBegDate (Timestamp) Begin date
	* @param	tsEndDate (Timestamp) End date
	* @param	lCaseNum (long) Case Number
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findByCaseIndv(int maxRows,
	                                        Timestamp tsBegDate,
	                                        Timestamp tsEndDate,
	                                        long lCaseNum)
	  	throws GenericRunTimeException {

		try {			
			// Joins each income row to DC_CASE_INDIVIDUAL by INDV_ID and keeps individuals of the
			// case whose case link has HIST_NAV_IND S or P and ACTIVE_IN_CASE_SW Y. The case
			// number and both dates are spliced into the text, so getSqlCommand needs no bind
			// list. An income row must cover the whole window: it began on or before tsBegDate and
			// ends on or after tsEndDate or is open. For a window from day 5 to day 20, a row from
			// day 1 to day 25 matches, but one from day 1 to day 15 does not.
			String sqlString = "Select A.*, A.rowid from DC_UNEARNED_INCOME A " 
				+ "inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID "
				+ "Where B.CASE_NUM =" + (Long.valueOf(lCaseNum).longValue())
				+ " AND A.EFF_BEGIN_DT  <="
				+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +"AND "
				+ "(A.EFF_END_DT >= " +  DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
				+" OR "
				+ "A.EFF_END_DT is Null ) "
				+ "AND B.HIST_NAV_IND IN ('S','P') "
				+ "AND B.ACTIVE_IN_CASE_SW = 'Y'";

			// getSqlCommand receives only the finished text here; findByCaseIndvACF801 builds the
			// same query with bind values through getSqlCommandForUpdate instead.
			SQLCommand command = this.getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
			// One DefaultPropertyPopulator, set up with CargoPropertyMapper, is built before the
			// loop and shared by every row; only the ObjectPopulator is created per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    // Each result map is copied into a freshly created cargo when execute runs, so no
			    // two rows share a cargo instance.
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			// The array is sized from resultList, so an empty result gives an empty array, not
			// null.
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
		} catch (Exception e) {
	  		// Catching Exception here also wraps runtime failures from population, keeping the
	  		// message and the cause.
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}
	
	/**
	* findByCaseIndvACF801
	*
	* Searches DC_UNEARNED_INCOME entities for given case Number.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	tsBegDate (Timestamp) Begin date
	* @param	tsEndDate (Timestamp) End date
	* @param	lCaseNum (long) Case Number
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findByCaseIndvACF801(int maxRows,
	                                        Timestamp tsBegDate,
	                                        Timestamp tsEndDate,
	                                        long lCaseNum)
	  	throws GenericRunTimeException {

		String  clause = null;
		List<Object> params = new ArrayList<Object>();
		List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
		try {			
			// Same query and window test as findByCaseIndv, but with the case number and both
			// dates as ? markers rather than spliced text: rows must have begun by the first date
			// and must end on or after the second date or be open.
			clause = "SELECT A.*, A.rowid  "
					+ "FROM DC_UNEARNED_INCOME A "
					+ "INNER JOIN DC_CASE_INDIVIDUAL B ON A.INDV_ID = B.INDV_ID  "
					+ "WHERE B.CASE_NUM = ?  "
					+ "AND A.EFF_BEGIN_DT  <= ? "
					+ "AND (A.EFF_END_DT >= ?  OR A.EFF_END_DT IS NULL )  "
					+ "AND B.HIST_NAV_IND IN ('S','P')  "
					+ "AND B.ACTIVE_IN_CASE_SW = 'Y'";
			
			// The parameters are added in the order of the markers: case number, then begin date,
			// then end date. Swapping the two dates would turn the window test around.
			params.add(lCaseNum);
			params.add(tsBegDate);
			params.add(tsEndDate);
			// getSqlCommandForUpdate is used here to run a read, because it is the factory in this
			// class that takes a parameter list.
			SQLCommand command = this.getSqlCommandForUpdate(clause, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}	

	/**
	* findAllByCaseIndv
	*
	* Searches DC_UNEARNED_INCOME entities for given case Number.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	lCaseNum (long) Case Number
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findAllByCaseIndv(int maxRows,										
										long lCaseNum)
	  	throws GenericRunTimeException {

		try {			
			// Drops all date tests, so it returns every income row, past and current, of
			// individuals whose case link is S or P and active.
			String sqlString = "Select A.*, A.rowid from DC_UNEARNED_INCOME A "
				+ "inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID "
				+ "Where B.CASE_NUM = ? "
				+ " AND B.HIST_NAV_IND IN ('S','P') AND B.ACTIVE_IN_CASE_SW = 'Y' ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			// getCargoArray runs the statement with the single bound case number and returns the
			// mapped cargo array directly.
			return getCargoArray(sqlString, parms, 
				DcUnearnedIncomeCargo.class);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}
	
	/**
	*   findByindvId
	*   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	*   
	*   This method returns the the records where indvId = cargo.getIndvId(),
	*   together with the matching audit records that are not archived.
	*
	*   @param   maxRows int
	*   @param   cargo DcUnearnedIncomeCargo
	*   @return  DcUnearnedIncomeCargo[]
	*/
	public DcUnearnedIncomeCargo[] findByindvId(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		// Logs the cargo through its toString before querying.
		Debug.println("findByindvId maxRows= "+maxRows+" cargo="+cargo);
		try {
			// The individual id is spliced into the clause as a number, so no quoting is needed.
			String clause = "INDV_ID =" + cargo.getIndvId() + "";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			// Live rows are fetched before the clause is extended, because the same map is reused
			// below and the live query must not carry the archive filter.
			Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
			// Only audit rows are limited to those with no ARCHIVE_DT; live rows come back
			// whatever their archive date.
			clause =  clause + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", clause); 
			// The audit DAO is chosen from the cargo's type, so the cargo must be the same kind of
			// object the audit rows belong to.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Each audit row is cast to DcUnearnedIncomeCargo; any other type would raise a
			// ClassCastException, which this method does not catch and therefore passes through
			// unwrapped.
			for (DomainObject dObj : coll1) {
				// Audit rows are appended after the live rows, so callers see every live row
				// first; the collection returned by getAll must accept additions for this to work.
				coll.add((DcUnearnedIncomeCargo)dObj);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
	
	/**
	* findByChildSupport
	*
	* Searches DC_UNEARNED_INCOME entities for given case Number.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	tsBegDate (Timestamp) Begin date
	* @param	tsEndDate (Timestamp) End date
	* @param	bdCaseNum (long) Case Number
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findByChildSupport(int maxRows,
															Timestamp tsBegDate,
															Timestamp tsEndDate,
															long bdCaseNum)
		throws GenericRunTimeException {
		try {
			// Keeps child-support rows (type CS) for individuals in the case whose link is S or P
			// and whose income period covers the whole window. Unlike the other case finders it
			// does not test ACTIVE_IN_CASE_SW, so individuals no longer active in the case are
			// still included.
			String sqlString = "Select A.*, A.rowid from DC_UNEARNED_INCOME A "
				+ "inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID "
				+ "Where B.CASE_NUM = ? "
				+ " AND A.EFF_BEGIN_DT  <=  ?"
				+ " AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null )"
				+ " AND A.UNEARNED_INCOME_TYPE_CD = 'CS'"
				+" AND B.HIST_NAV_IND IN ('S','P') ";
			
			// The order is case number, begin date, end date, matching the three markers in the
			// text.
			List<Object> parms = new ArrayList<Object>();
			parms.add(bdCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}


	/**
	* 
	* findByUnEarnedIncomeType
	*
	* returns Cargo for the query on UNEARNED_INCOME_VRF_CD
	* 
	* Only the records with the latest end date for the given verification
	* code and income type are returned.
    *
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	cargo (DcUnearnedIncomeCargo) Cargo object
	* @return	DcUnearnedIncomeCargo results array
	*/
	public DcUnearnedIncomeCargo[] findByUnEarnedIncomeType(int maxRows,
								       DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		// Logs maxRows and the cargo before building the clause.
		Debug.println("findByUnEarnedIncomeType maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps the individual's rows for the given verification code and type whose end date
			// equals the latest end date among those same rows. MAX ignores NULL, so open rows
			// never match the equality: if all such rows are open the subquery gives NULL and
			// nothing comes back, and if rows ending on day 10 and day 20 exist beside an open
			// one, only the day-20 rows return. Rows that tie on the latest date all return.
			String whereClause = "(INDV_ID =" + cargo.getIndvId() 
			+ " AND UNEARNED_INCOME_VRF_CD = '" + escapeSqlString(cargo.getUnearnedIncomeVrfCd()) + "'"
			+ " AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'"
			+ " AND EFF_END_DT = (SELECT MAX(EFF_END_DT) FROM DC_UNEARNED_INCOME WHERE INDV_ID =" 
			+ cargo.getIndvId() + " AND UNEARNED_INCOME_VRF_CD = '" + escapeSqlString(cargo.getUnearnedIncomeVrfCd()) + "'"
				+ " AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'))";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 
	}

    /**
    * findByIncomeType
    *
    * Searches DcUnearnedIncome entities with the given income type whose
    * effective period covers the cargo's begin date.
    *
    * @param    maxRows (int) Maximum number of rows returned by query
    * @param    cargo   UnearnedIncomeCargo object
    * @return   UnearnedIncome[]
    */
	public DcUnearnedIncomeCargo[] findByIncomeType(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps rows of the given type that were in effect on the cargo's begin date. For a
			// begin date of day 10, a row from day 5 that is open or ends on day 12 matches, while
			// rows ending on day 9 or starting on day 11 do not.
			String whereClause = "INDV_ID = " + cargo.getIndvId() 
			+ " AND  UNEARNED_INCOME_TYPE_CD = '" 
			+ escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "' "
			+ " AND EFF_BEGIN_DT < = " 
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())  
			+ "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " 
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+" )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			// This second catch wraps runtime failures, such as a null cargo or a date that cannot
			// be formatted, so callers always receive a GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
   
	

	/**
	*   findByEffBegDt
	*   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	*   
	*   This method returns the the records where indvId = cargo.getIndvId() AND 
	*   unearnedIncomeTypeCd = cargo.getUnearnedIncomeTypeCd(), including audit records.
	*
	*   @param   maxRows int
	*   @param   cargo DcUnearnedIncomeCargo
	*   @return  DcUnearnedIncomeCargo[]
	*/
	public DcUnearnedIncomeCargo[] findByEffBegDt(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		try {
			StringBuilder whereClause = new StringBuilder();
				// Keeps rows of the given type that start on or after the cargo's begin date and
				// end on or after the cargo's end date or are open. For a cargo from day 10 to day
				// 20, rows starting on day 12 and ending on day 25 match, but a row starting on
				// day 8 does not. The ORDER BY is part of the clause text, so it has to stay last.
				whereClause.append(" ( INDV_ID = ").append((cargo.getIndvId()))
				.append(") AND  ( UNEARNED_INCOME_TYPE_CD = '")
				.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'")
				.append(" ) AND ( EFF_BEGIN_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())) 
				.append(" ) ")
				.append(" AND (EFF_END_DT IS NULL OR ")
				.append(" EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append("  )")
				.append("  ORDER BY EFF_BEGIN_DT ");

				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
				// The same map, ORDER BY included, drives both queries, so live rows and audit
				// rows are each sorted by begin date on their own; after the merge, all live rows
				// come before all audit rows, not in a single date order.
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			// Both catches log the failure before wrapping it, so the cause appears in the debug
			// log even if the caller drops it.
			Debug.println("CheckedApplicationException in DcUnearnedIncomeDAO.findByEffBegDt", ce);
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			Debug.println("Exception in DcUnearnedIncomeDAO.findByEffBegDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Searches DcUnearnedIncome entities with HIST_NAV_IND S or P for the
	* given individuals.
	*
	* @param maxRows: maximum number of rows to return
	* @param indvId: individual ids
	*/
	public DcUnearnedIncomeCargo[] findByIndividualsInCase(int maxRows, long [] indvId)
		throws GenericRunTimeException {
		// Logs only maxRows; the ids themselves are not logged.
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		new HashMap<>();
		// Bind values are collected in the same order as the ? markers appended in the loop below.
		List params = new ArrayList();
		
		try {			
			// Selects an explicit column list in which each column is aliased to its name without
			// underscores, plus ROWID; the same list appears again in
			// findByIndividualsInCaseForMgmt, findByUnearnedTypHHC, findByIndvIdHistNavInd and
			// findByIndvIdAndEdmForMA, so adding a column means changing every copy.
			StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
					"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, " +
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
					"REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, UNEARNED_INCOME_TYPE_CD AS UNEARNEDINCOMETYPECD, " +
					"UNEARNED_INCOME_VRF_CD AS UNEARNEDINCOMEVRFCD, ARCHIVE_DT AS ARCHIVEDT, RESOURCE_TYPE_CD AS RESOURCETYPECD, " +
					"RESOURCE_SEQ_NUM AS RESOURCESEQNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, " +
					"FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, UNEARNED_VERF_CD AS UNEARNEDVERFCD, " +
					"UNEARNED_ENTITILE_NUM AS UNEARNEDENTITILENUM, PAYMENT_RECEIVED_DT AS PAYMENTRECEIVEDDT, MAPR_FOR_VA_CD AS MAPRFORVACD, " +
					"PAYMENT_ON_BEHALF_SW AS PAYMENTONBEHALFSW, PASSED_ON_AMT AS PASSEDONAMT, EX_SPOUSE_SW AS EXSPOUSESW, " +
					"PAYMENT_PASSED_ON_SW AS PAYMENTPASSEDONSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, AVGCALCULATION_CD AS AVGCALCULATIONCD, " +
					"COMMENTS_TXT AS COMMENTSTXT, MONTH_AMT AS MONTHAMT, PAYMENT_VOL_SW AS PAYMENTVOLSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, " +
					"WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, " +
					"SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, " +
					"CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, NATIVE_PUBLIC_LAW_CD AS NATIVEPUBLICLAWCD, DEPENDENT_INDV_ID AS DEPENDENTINDVID, " +
					"UNEARNED_SOURCE AS UNEARNEDSOURCE, UNEARNED_AMT AS UNEARNEDAMT, CHILDREN_OUTSIDE_HH_NUM AS CHILDRENOUTSIDEHHNUM, " +
					"TRIBAL_CD AS TRIBALCD, NATIVE_SOURCE_CD AS NATIVESOURCECD, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, " +
					"YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, " +
					"USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, " +
					"YEAR_TO_DT_INTEREST_AMT AS YEARTODTINTERESTAMT, RESOURCE_INCOME_SW AS RESOURCEINCOMESW, PASS_ACCNT_AMT AS PASSACCNTAMT, " +
					"COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, REP_PAYEE_FEE AS REPPAYEEFEE, UNITS_PAY AS UNITSPAY, " +
					"EDU_EXP_AMT AS EDUEXPAMT, EDU_EXP_VRF_CD AS EDUEXPVRFCD, LIV_EXP_AMT AS LIVEXPAMT, LIV_EXP_VRF_CD AS LIVEXPVRFCD, " +
					"ADDR_ID AS ADDRID, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_BLNC AS BENEFITBLNC, OTH_INC_TYPE AS OTHINCTYPE, " +
					"OTHER_INFO_SRC AS OTHERINFOSRC, INCOME_SRC AS INCOMESRC, INCOME_ADDR_ID AS INCOMEADDRID, CARE_OF AS CAREOF, " +
					"PHN_NUM AS PHNNUM, FAX_NUM AS FAXNUM, EML_ID AS EMLID, RECURRING_LUMP_SUM_AMNT AS RECURRINGLUMPSUMAMNT, " +
					"TRIBAL_INCOME_AMOUNT AS TRIBALINCOMEAMOUNT, TAXABLE_AMT AS TAXABLEAMT, MEDICAID_COUNTABLE_AMT AS MEDICAIDCOUNTABLEAMT, " +
					"SNAP_COUNTABLE_AMT AS SNAPCOUNTABLEAMT, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, LIHEAP_COUNTABLE_AMT AS LIHEAPCOUNTABLEAMT, " +
					"CCAP_COUNTABLE_AMT AS CCAPCOUNTABLEAMT, INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, INCOME_FROM_PARENT_SW AS INCOMEFROMPARENTSW, " +
					"SELF_EMPLOYED_SW AS SELFEMPLOYEDSW, INCOME_TAXABLE_SW AS INCOMETAXABLESW,  LUMP_SUM_SW AS LUMPSUMSW," +
					"ANTICIPATE_CHG_SW AS ANTICIPATECHGSW,INC_EXCL_IND_PROP_SW AS INCEXCLINDPROPSW, ROWID from DC_UNEARNED_INCOME WHERE INDV_ID IN ("); 
					
			// Adds one marker and one bind value per id, with a comma between markers. For ids 5,
			// 7 and 9 the text reads IN ( ? , ? , ? ) and params holds 5, 7, 9; an empty array
			// leaves the list empty as IN ().
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(" ? ");
				params.add(indvId[i]);
				if ((i +1) != indvId.length)
					clause.append(",");
			}
			
			clause.append(")");
			// HIST_NAV_IND is qualified with the table name, and the rows are sorted by individual
			// so each person's rows are adjacent.
			clause.append(" AND DC_UNEARNED_INCOME.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");

			// getCargoArray binds params in list order and maps the aliased columns onto new
			// cargos.
			DcUnearnedIncomeCargo[] resultCargo = this.getCargoArray(clause.toString(), params, DcUnearnedIncomeCargo.class);
	
			return resultCargo;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
	
	
	/**
	* Searches DcUnearnedIncome entities and their audit records with
	* HIST_NAV_IND S or P for the given individuals.
	*
	* @param maxRows: maximum number of rows to return
	* @param indvId: individual ids
	*/
	public DcUnearnedIncomeCargo[] findAllByIndividualsInCase(int maxRows, long [] indvId)
		throws GenericRunTimeException {
		Debug.println("findAllByIndividualsInCase maxRows= " + maxRows);

		try {
			// The ids are spliced in as numbers rather than bound, because this clause goes to
			// getAll through the map, which takes no parameter list. For ids 5 and 7 the clause
			// starts INDV_ID IN (5,7).
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if ((i +1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			clause.append(" AND DC_UNEARNED_INCOME.HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID ");
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Live rows are fetched first and audit rows are appended after them below.
			Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
			// A fresh cargo is built only to read its type, since this method receives no cargo of
			// its own.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
			// The audit query reuses the whole clause, including the table-qualified HIST_NAV_IND
			// test and the ORDER BY.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcUnearnedIncomeCargo)dObj);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 
	}

	/**	
	 * This method is not generated.
	 * findByIndvIdHistSeq
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcUnearnedIncomeCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdHistSeq(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException
			{
				Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);
				try {

					// Matches a single history sequence for one individual; both values are
					// spliced in as numbers.
					StringBuffer clause = new StringBuffer(" ( INDV_ID = " + cargo.getIndvId()
							+ "  AND HISTORY_SEQ = " +  cargo.getHistorySeq()+" ) ");
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", clause.toString());
					// Live rows come first, then the audit rows for the same individual and
					// history sequence are appended.
					Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for (DomainObject dObj : coll1) {
						coll.add((DcUnearnedIncomeCargo)dObj);
					}
					DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;

				} catch (CheckedApplicationException ce) {
					throw new GenericRunTimeException(ce.getMessage(), ce);
				} 

			}
	/**	
	 * This method is not generated.
	 * findByIndvIdHistSeqVoid
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcUnearnedIncomeCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdHistSeqVoid(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException
			{
				Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);
				try {

					// Same criteria as findByIndvIdHistSeq; the only difference is the marking of
					// audit rows below.
					StringBuffer clause = new StringBuffer(" ( INDV_ID = " + cargo.getIndvId()
							+ "  AND HISTORY_SEQ = " +  cargo.getHistorySeq()+" ) ");
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", clause.toString());
					Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					// Each audit row gets the void switch Y before it is added, which lets callers
					// tell audit copies apart from live rows in the merged array.
					for (DomainObject dObj : coll1) {
						((DcUnearnedIncomeCargo)dObj).setVoidSw('Y');
						coll.add((DcUnearnedIncomeCargo)dObj);
					}
					DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;

				} catch (CheckedApplicationException ce) {
					throw new GenericRunTimeException(ce.getMessage(), ce);
				} 

			}
	
	 /*
	 * findByIndvIncomeType
	 * 
	 * A custom DAO method to create unearned income history records
	 * 
	 * This method will retrieve all the rows from the DC_UNEARNED_INCOME where indvId=aIndvId,
	 * with no end date.
	 * 
	 * @param int maxRows
	 * @param long aIndvId
	 * @return DcUnearnedIncomeCargo[]
	 */
	 public DcUnearnedIncomeCargo[] findByIndvIncomeType(int maxRows, long aIndvId)
	 	throws GenericRunTimeException {
	 	Map<String, Object> map = new HashMap<String, Object>();
	 	try {		 		

		 		// Returns every open-ended row of the individual, whatever its income type or
		 		// HIST_NAV_IND.
		 		String whereClause = "(INDV_ID = " + aIndvId  + "  AND EFF_END_DT IS NULL)";
		 					
					map.put("READY_WHERE_CLAUSE", whereClause);
	 		return getReturnCargo(map);
	 	} catch (CheckedApplicationException ce) {
	 		throw new GenericRunTimeException(ce.getMessage(), ce);
	 	}
	}

	
	 /*
	 * findByIndvIdCurRow
	 * 
	 * A custom DAO method to create unearned income history records
	 * 
	 * This method will retrieve all the rows from the DC_UNEARNED_INCOME where indvId = cargo.getIndvId(),
	 * with begin and end dates that bracket the cargo's begin and end dates.
	 * 
	 * @param int maxRows
	 * @param DcUnearnedIncomeCargo cargo
	 * @return DcUnearnedIncomeCargo[]
	 */
	 public DcUnearnedIncomeCargo[] findByIndvIdCurRow(int maxRows, DcUnearnedIncomeCargo cargo)
	 	throws GenericRunTimeException {
	 	Map<String, Object> map = new HashMap<String, Object>();
	 	try {		 		

		 		// Keeps rows that span the cargo's whole period: begun on or before its begin date
		 		// and ending on or after its end date or open. For a cargo from day 10 to day 20,
		 		// a row from day 1 to day 30 matches, while a row from day 1 to day 15 does not.
		 		// The rows come back in begin-date order.
		 		String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ "  AND EFF_BEGIN_DT <= " 
				    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
					+ "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " 
				    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")"
				    + " ORDER BY EFF_BEGIN_DT  ";
					
					map.put("READY_WHERE_CLAUSE", whereClause);
	 		return getReturnCargo(map);
	 	} catch (CheckedApplicationException ce) {
	 		throw new GenericRunTimeException(ce.getMessage(), ce);
	 	} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	
	 /*
	 * findByIndvIdCurRowEffEndDate
	 * 
	 * A custom DAO method to create unearned income history records
	 * 
	 * This method will retrieve all the rows from the DC_UNEARNED_INCOME where indvId = cargo.getIndvId(),
	 * beginning on or before the cargo's begin date and not ended before the current date.
	 * 
	 * @param int maxRows
	 * @param DcUnearnedIncomeCargo cargo
	 * @return DcUnearnedIncomeCargo[]
	 */
	 public DcUnearnedIncomeCargo[] findByIndvIdCurRowEffEndDate(int maxRows, DcUnearnedIncomeCargo cargo)
	 	throws GenericRunTimeException {
	 	Map<String, Object> map = new HashMap<String, Object>();
	 	try {		 		

		 		// Like findByIndvIdCurRow, but the end test uses the database's current date
		 		// instead of the cargo's end date, so any row still open or ending today or later
		 		// qualifies.
		 		String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ "  AND EFF_BEGIN_DT <= " 
				    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
					+ "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " 
				    + "cast(CURRENT_TIMESTAMP AS DATE)) ORDER BY EFF_BEGIN_DT ";

		 			map.put("READY_WHERE_CLAUSE", whereClause);
	 		return getReturnCargo(map);
	 	} catch (CheckedApplicationException ce) {
	 		throw new GenericRunTimeException(ce.getMessage(), ce);
	 	} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	 
	 


	/** This method will find History Records
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByHistoryRecordsInCase(int maxRows, List args)
		throws GenericRunTimeException {
		// The argument list is positional: index 0 holds the id array, 1 the earliest begin date,
		// 2 the latest begin date and 3 the void switch.
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		// These casts run before the try, so a wrong type or a short list throws
		// ClassCastException or IndexOutOfBoundsException unwrapped.
		long[] indvId = (long[]) args.get(0);		
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try {
			

			// The ids are spliced in as numbers separated by commas, for example INDV_ID IN (5,7).
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if ((i +1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");			
			// A non-null upper date selects BETWEEN from AND to; if only the lower date is set,
			// rows beginning on or after it are kept; if both are null, there is no date filter at
			// all.
			if (effBeginToDate != null)
			{
				clause.append(" AND EFF_BEGIN_DT BETWEEN " 
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
					+ " AND " +  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+" ");
			} 
			else if (effBeginFromDate != null)
			{
				clause.append(" AND EFF_BEGIN_DT >= "   + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" ");
			}

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());		
			
			// Unboxing voidSw happens inside the try, so a null switch raises a
			// NullPointerException that is then wrapped as a GenericRunTimeException.
			if (!voidSw)
			{
				// With the switch off, only live rows are returned.
				return this.getReturnCargo(map);	
			}
			else
			{
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				// With the switch on, audit rows for the same ids and dates are added after the
				// live ones, each marked with void switch Y.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);				
				for (DomainObject dObj : coll1) {
					((DcUnearnedIncomeCargo)dObj).setVoidSw('Y');
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;	
			}


		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}
	
		 
		
		

	/**
	 * This method will find the Previous History Records
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByPreviousRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		// The layout here differs from findByHistoryRecordsInCase: index 0 is the cargo, 1 the
		// void switch, 2 the from date and 3 the to date.
		DcUnearnedIncomeCargo cargo = (DcUnearnedIncomeCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(2);
		Timestamp effBeginToDate = (Timestamp)args.get(3);
		Boolean voidSw = (Boolean)args.get(1);

		try {
			String clause = new String();
			// The optional filter is BETWEEN from AND to when to is set; otherwise, when from is
			// set, it keeps rows beginning on or before from, which makes from an upper bound
			// here.
			if (effBeginToDate != null)
			{
				clause = clause 
					+ " AND EFF_BEGIN_DT BETWEEN " +(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)) 
					+ "  AND " +(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate))+" ";
			} 
			else if (effBeginFromDate != null)
			{
				clause = clause + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"";				
			}

			
			// Keeps earlier rows of the same income sequence: same individual and
			// UNEARNED_SEQ_NUM, with a begin date strictly before the cargo's. The rows are sorted
			// oldest first, so the one just before the cargo is last.
			StringBuffer whereClause = new StringBuffer(" INDV_ID = "+ cargo.getIndvId() + " AND UNEARNED_SEQ_NUM = "+cargo.getUnearnedSeqNum()
					+" AND EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" "
					+ clause
					+ " ORDER BY EFF_BEGIN_DT ASC");

			Map<String, Object> map = new HashMap<String, Object>();			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			// Audit rows are only added when the switch is on, and unlike
			// findByHistoryRecordsInCase they are not marked void.
			if (!voidSw)
			{
				return this.getReturnCargo(map);	
			}
			else
			{
			
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}


		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}

	/**
	 * This method will find the Next History Records
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByNextRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);
		// The argument layout is the same as in findByPreviousRecord: cargo, void switch, from
		// date, to date.
		DcUnearnedIncomeCargo cargo = (DcUnearnedIncomeCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(2);
		Timestamp effBeginToDate = (Timestamp)args.get(3);
		Boolean voidSw = (Boolean)args.get(1);

		try {
			String clause = new String();
			// Same optional date filter as findByPreviousRecord, with from acting as an upper
			// bound when to is absent.
			if (effBeginToDate != null)
			{
				clause = clause 
					+ " AND EFF_BEGIN_DT BETWEEN " +(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)) 
					+ "  AND " +(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate))+" ";
			} 
			else if (effBeginFromDate != null)
			{
				clause = clause + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"";				
			}
			// Keeps later rows of the same income sequence, those beginning strictly after the
			// cargo's begin date, sorted oldest first so the immediate successor comes first.
			StringBuffer whereClause = new StringBuffer(" INDV_ID = "+ cargo.getIndvId() + " AND UNEARNED_SEQ_NUM = "+cargo.getUnearnedSeqNum()
					+" AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" "
					+ clause
					+ " ORDER BY EFF_BEGIN_DT ASC");

			Map<String, Object> map = new HashMap<String, Object>();						
			map.put("READY_WHERE_CLAUSE",whereClause.toString());

			// The switch decides between live rows only and live rows followed by unmarked audit
			// rows.
			if (!voidSw)
			{
				return this.getReturnCargo(map);	
			}
			else
			{
			
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
	}

	/**
	 * This method will find the Previous History Records
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByPreviousVoidRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
		// Index 0 is the cargo, 1 the void switch and 2 the lower bound for the begin date.
		DcUnearnedIncomeCargo cargo = (DcUnearnedIncomeCargo)args.get(0);
		// The switch is unboxed before the try, so a null value throws a NullPointerException that
		// reaches the caller unwrapped.
		boolean voidSw = ((Boolean)args.get(1)).booleanValue();
		Timestamp fromDate = (Timestamp)args.get(2);
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		calendar.getDate();
		StringBuffer clause = new StringBuffer();
		try {
			
			// Keeps rows of the same sequence that begin on or after fromDate and strictly before
			// the cargo's begin date. For a fromDate of day 3 and a cargo begin of day 10, rows
			// beginning on days 3 through 9 match.
			clause.append(" ( (INDV_ID = "+ cargo.getIndvId() 
					+ ") AND UNEARNED_SEQ_NUM =" +cargo.getUnearnedSeqNum()
					+ " AND (EFF_BEGIN_DT < " 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")"
					+ " AND (EFF_BEGIN_DT >=  "+ DateFormatter.getDateForWhereClauseAnsi(fromDate)+"))"
					+ " ORDER BY EFF_BEGIN_DT "); 
			
			Map<String, Object> map = new HashMap<String, Object>();						
			map.put("READY_WHERE_CLAUSE",clause.toString());
			// The switch picks between live rows only and live rows plus unmarked audit rows.
			if (!voidSw)
			{
				return this.getReturnCargo(map);	
			}
			else
			{
			
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
		 
	}
	
		/**
	 * This method will find the Next History Records
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByNextVoidRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByNextVoidRecord maxRows= " + maxRows);
		// Index 0 is the cargo, 1 the void switch, 2 the end-date floor and 3 the begin-date
		// ceiling.
		DcUnearnedIncomeCargo cargo = (DcUnearnedIncomeCargo)args.get(0);
		boolean voidSw = ((Boolean)args.get(1)).booleanValue();
		Timestamp fromDate = (Timestamp)args.get(2);
		Timestamp toDate = null;
		// toDate is read only when the list has exactly five elements; otherwise it stays null and
		// is passed to the formatter as null.
		if (args.size() == 5)
		{
			toDate = (Timestamp)args.get(3);
		}
		StringBuffer clause = new StringBuffer();
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		calendar.getDate();
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			// Keeps rows of the same sequence that begin after the cargo's begin date and no later
			// than toDate. For a cargo begin of day 10 and a toDate of day 20, begin dates from
			// day 11 through day 20 qualify.
			clause.append(" (INDV_ID = "+ cargo.getIndvId() 
			+ ") AND UNEARNED_SEQ_NUM =" +cargo.getUnearnedSeqNum()
			+ "  AND(EFF_BEGIN_DT <= "
			+ DateFormatter.getDateForWhereClauseAnsi(toDate)+" AND EFF_BEGIN_DT > "  
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" )");			
			// Rows must also still be in effect on fromDate, either open or ending on or after it.
			clause.append( " AND(EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(fromDate)+" OR EFF_END_DT IS NULL)");
			// The secondary sort on UPDATE_DT orders rows that share a begin date by when they
			// were last changed.
			clause.append( " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");			
			map.put("READY_WHERE_CLAUSE",clause.toString());			
			if (!voidSw)
			{
				return this.getReturnCargo(map);	
			}
			else
			{
			
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
		 
	}

	/**
	 * Returns open-ended rows of the given type that began on or before the cargo's begin date; a
	 * closed row never matches, whatever its end date.
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdIncomeType(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = " INDV_ID = " + cargo.getIndvId() 
			+ " AND  UNEARNED_INCOME_TYPE_CD = '" 
			+ escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "' "
			+ " AND EFF_BEGIN_DT < = " 
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())  
			+ " AND  EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
  /**   findByIndvIdIncomeTypeAndCompany
   *
   * Searches DcUnearnedIncome entities with the given income type and begin and
   * end dates
   *
   * @param    maxRows (int) Maximum number of rows returned by query
   * @param    cargo   UnearnedIncomeCargo object
   * @return   UnearnedIncome[]
   *
   *
   */
public DcUnearnedIncomeCargo[] findByIndvIdIncomeTypeAndCompany(int maxRows, DcUnearnedIncomeCargo cargo)
    throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Compares by day: each date column is cast to ten characters of text and back to a date,
		// and each cargo Timestamp is cut to its first ten characters. Rows of the given type must
		// have begun by the cargo's begin day and end on or after its end day, or be open.
		String whereClause = new StringBuilder().append("((INDV_ID = ").append(cargo.getIndvId())
				.append(" AND UNEARNED_INCOME_TYPE_CD = '").append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'")
				.append(" AND  cast(cast(eff_begin_dt as varchar(10)) as date) <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10)))
				.append(" and (cast(cast(eff_end_dt as varchar(10)) as date) >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10)))
				.append(" or eff_end_dt is null)").append("))").toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
/**   findByIndvId
 *
 * Searches DcUnearnedIncome entities with the given individual id and begin and
 * end dates
 *
 * @param    maxRows (int) Maximum number of rows returned by query
 * @param    cargo   UnearnedIncomeCargo object
 * @return   UnearnedIncome[]
 *
 *
 */
public DcUnearnedIncomeCargo[] findByIndvId(int maxRows, DcUnearnedIncomeCargo cargo)
  throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Same day-level span test as findByIndvIdIncomeTypeAndCompany without the type filter, so
		// rows of every income type that cover the cargo's whole period are returned.
		String whereClause = "((INDV_ID = " + cargo.getIndvId() 
			+ " AND  cast(cast(eff_begin_dt as varchar(10)) as date) <= "
		    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
		    + " and (cast(cast(eff_end_dt as varchar(10)) as date) >= "
		    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10))
			+ " or eff_end_dt is null))  )";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


/**
 * 	findByReourceIndvId
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
	
	public DcUnearnedIncomeCargo[] findByReourceIndvId(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException 	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			// Matches rows of the individual tied to the cargo's resource sequence with
			// HIST_NAV_IND S or P. Each date test is written as column = value OR value IS NULL,
			// so a date test passes whenever the formatted cargo value is itself NULL in SQL.
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(cargo.getIndvId())
					.append(" AND RESOURCE_SEQ_NUM=").append(cargo.getResourceSeqNum())
				    .append(" AND (EFF_BEGIN_DT  =")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" or ")
				    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append(" IS NULL) AND (EFF_END_DT= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append(" OR ") 
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				    .append(" IS NULL)")
				    .append(" AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')")
					.toString();			
				
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
	 	} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	*   findByIndvIdSeqNum
	*   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	*   This method returns the the records where indvId = cargo.getIndvId() AND
	*   unearnedSeqNum = cargo.getUnearnedSeqNum() with HIST_NAV_IND S or P.
	*   @param   maxRows int
	*   @param   cargo DcUnearnedIncomeCargo
	*   @return  DcUnearnedIncomeCargo[]
	
	*/
	public DcUnearnedIncomeCargo[] findByIndvIdSeqNum(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			// Returns the S and P rows of one income sequence for the individual; both keys are
			// spliced in as numbers.
			String whereClause = "INDV_ID = " + cargo.getIndvId() 
			+ "  AND UNEARNED_SEQ_NUM = " + cargo.getUnearnedSeqNum() + "  "
			+ " AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')";
					
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}

	}

/*
 * findByOnlyIndvId
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */

	public DcUnearnedIncomeCargo[] findByOnlyIndvId(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException 	{
		Debug.println("findByindvId maxRows= "+maxRows+" cargo="+cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Passes the individual id as a column-keyed criterion instead of a ready-made clause,
			// so every row of the individual comes back with no history or date filter.
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			Debug.println("Exception in DcUnearnedIncomeDAO.findByOnlyIndvId", ce);
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/**
	 * Searches DcUnearnedIncome entities with HIST_NAV_IND = S or P for the
	 * given individuals.
	 *
	 * @param maxRows: maximum number of rows to return
	 * @param indvId

	 */
	public DcUnearnedIncomeCargo[] findByIndividualsInCaseForMgmt(int maxRows, long[] indvId)
			throws GenericRunTimeException {
		Debug.println("findByIndividualsInCaseForMgmt maxRows= " + maxRows);

		new HashMap<>();
		List params = new ArrayList();

// Builds the same statement as findByIndividualsInCase; the only differences are that the markers
// carry no spaces and the final SQL is written to the debug log.
StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
		"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, " +
		"UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
		"REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, UNEARNED_INCOME_TYPE_CD AS UNEARNEDINCOMETYPECD, " +
		"UNEARNED_INCOME_VRF_CD AS UNEARNEDINCOMEVRFCD, ARCHIVE_DT AS ARCHIVEDT, RESOURCE_TYPE_CD AS RESOURCETYPECD, " +
		"RESOURCE_SEQ_NUM AS RESOURCESEQNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, " +
		"FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, UNEARNED_VERF_CD AS UNEARNEDVERFCD, " +
		"UNEARNED_ENTITILE_NUM AS UNEARNEDENTITILENUM, PAYMENT_RECEIVED_DT AS PAYMENTRECEIVEDDT, MAPR_FOR_VA_CD AS MAPRFORVACD, " +
		"PAYMENT_ON_BEHALF_SW AS PAYMENTONBEHALFSW, PASSED_ON_AMT AS PASSEDONAMT, EX_SPOUSE_SW AS EXSPOUSESW, " +
		"PAYMENT_PASSED_ON_SW AS PAYMENTPASSEDONSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, AVGCALCULATION_CD AS AVGCALCULATIONCD, " +
		"COMMENTS_TXT AS COMMENTSTXT, MONTH_AMT AS MONTHAMT, PAYMENT_VOL_SW AS PAYMENTVOLSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, " +
		"WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, " +
		"SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, " +
		"CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, NATIVE_PUBLIC_LAW_CD AS NATIVEPUBLICLAWCD, DEPENDENT_INDV_ID AS DEPENDENTINDVID, " +
		"UNEARNED_SOURCE AS UNEARNEDSOURCE, UNEARNED_AMT AS UNEARNEDAMT, CHILDREN_OUTSIDE_HH_NUM AS CHILDRENOUTSIDEHHNUM, " +
		"TRIBAL_CD AS TRIBALCD, NATIVE_SOURCE_CD AS NATIVESOURCECD, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, " +
		"YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, " +
		"USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, " +
		"YEAR_TO_DT_INTEREST_AMT AS YEARTODTINTERESTAMT, RESOURCE_INCOME_SW AS RESOURCEINCOMESW, PASS_ACCNT_AMT AS PASSACCNTAMT, " +
		"COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, REP_PAYEE_FEE AS REPPAYEEFEE, UNITS_PAY AS UNITSPAY, " +
		"EDU_EXP_AMT AS EDUEXPAMT, EDU_EXP_VRF_CD AS EDUEXPVRFCD, LIV_EXP_AMT AS LIVEXPAMT, LIV_EXP_VRF_CD AS LIVEXPVRFCD, " +
		"ADDR_ID AS ADDRID, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_BLNC AS BENEFITBLNC, OTH_INC_TYPE AS OTHINCTYPE, " +
		"OTHER_INFO_SRC AS OTHERINFOSRC, INCOME_SRC AS INCOMESRC, INCOME_ADDR_ID AS INCOMEADDRID, CARE_OF AS CAREOF, " +
		"PHN_NUM AS PHNNUM, FAX_NUM AS FAXNUM, EML_ID AS EMLID, RECURRING_LUMP_SUM_AMNT AS RECURRINGLUMPSUMAMNT, " +
		"TRIBAL_INCOME_AMOUNT AS TRIBALINCOMEAMOUNT, TAXABLE_AMT AS TAXABLEAMT, MEDICAID_COUNTABLE_AMT AS MEDICAIDCOUNTABLEAMT, " +
		"SNAP_COUNTABLE_AMT AS SNAPCOUNTABLEAMT, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, LIHEAP_COUNTABLE_AMT AS LIHEAPCOUNTABLEAMT, " +
		"CCAP_COUNTABLE_AMT AS CCAPCOUNTABLEAMT, INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, INCOME_FROM_PARENT_SW AS INCOMEFROMPARENTSW, " +
		"SELF_EMPLOYED_SW AS SELFEMPLOYEDSW, INCOME_TAXABLE_SW AS INCOMETAXABLESW,  LUMP_SUM_SW AS LUMPSUMSW," +
		"ANTICIPATE_CHG_SW AS ANTICIPATECHGSW,INC_EXCL_IND_PROP_SW AS INCEXCLINDPROPSW, ROWID from DC_UNEARNED_INCOME WHERE ");
		

		try {
			// One marker and one bind value are added per id, for example IN ( ?,?,? ) for three
			// ids.
			clause.append(" INDV_ID IN ( ");
				for (int i = 0; i < indvId.length; i++)
				{
					clause.append("?");
					params.add(indvId[i]);
					if ((i +1) != indvId.length)
						clause.append(",");
				}
				clause.append(" ) ");
		clause.append(" AND DC_UNEARNED_INCOME.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
		// Logs the statement with its ? markers; the bound ids do not appear in the log.
		Debug.println(clause.toString());

		DcUnearnedIncomeCargo[] resultCargo = this.getCargoArray(clause.toString(), params, DcUnearnedIncomeCargo.class);

		return resultCargo;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/**
	 * This method will find the UnearnedIncome records for the individual and sequence number
	 * with HIST_NAV_IND S or F.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByFirstRecord(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByFirstRecord maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Same shape as findByIndvIdSeqNum but keeps HIST_NAV_IND S or F instead of S or P.
			String whereClause = " INDV_ID = " + cargo.getIndvId()+" AND UNEARNED_SEQ_NUM = "+cargo.getUnearnedSeqNum()
					+"  AND HIST_NAV_IND IN ('S','F')";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 

	}

	/**
	 * findByReourceIndvIdHistory
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByReourceIndvIdHistory(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException 	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			StringBuffer RES_HISTORY_SQL = new StringBuffer();
			// The resource type is quoted and escaped, while the individual id and resource
			// sequence are spliced in as numbers.
			RES_HISTORY_SQL = RES_HISTORY_SQL.append(" INDV_ID = "+cargo.getIndvId()+" AND  RESOURCE_TYPE_CD = '"+escapeSqlString(cargo.getResourceTypeCd())+"' ");
			RES_HISTORY_SQL = RES_HISTORY_SQL.append(" AND RESOURCE_SEQ_NUM="+cargo.getResourceSeqNum()
			+" AND (EFF_BEGIN_DT  <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+"  )  ");
			// With a cargo end date, only rows ending on or after it qualify, so open rows drop
			// out because NULL >= x is never true; without one, only open rows qualify.
			if (cargo.getEffEndDt() != null)
				RES_HISTORY_SQL = RES_HISTORY_SQL.append(" AND EFF_END_DT >=  "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+"");
			else 
				RES_HISTORY_SQL = RES_HISTORY_SQL.append(" AND EFF_END_DT IS NULL ");

			map.put("READY_WHERE_CLAUSE", RES_HISTORY_SQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * findByPreviousResourceRecord
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByPreviousResourceRecord(int maxRows, ArrayList args)
	throws GenericRunTimeException {
		// The list is positional: Long individual id, Long sequence number, begin Timestamp and
		// Boolean void switch. All four are unboxed before the try, so a wrong type or a null
		// value reaches the caller unwrapped.
		long indvId = ((Long)args.get(0)).longValue();
		long seqNum = ((Long)args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = ((Boolean)args.get(3)).booleanValue();
		StringBuffer clause = new StringBuffer();

		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date =
			calendar.getDate();
		java.sql.Timestamp currDate = date.getTimestamp();
		// Uses whichever is earlier, the current date from the framework calendar or the given
		// begin date. If the begin date lies in the future, the current date bounds the search
		// instead; a null begin date throws a NullPointerException here, outside the try.
		java.sql.Timestamp temp = currDate.compareTo(effBeginDate)<0 ? currDate : effBeginDate;
		try {
			
			// Keeps earlier rows of the same sequence that begin strictly before that bound,
			// ordered by begin date and then by update date.
			clause.append(" ( (INDV_ID = "+ indvId + ") ")
			.append(" AND (UNEARNED_SEQ_NUM = "+ seqNum + " ) ")
			.append(" AND(EFF_BEGIN_DT < "  + DateFormatter.getDateForWhereClauseAnsi(temp)
					+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// The switch decides whether audit rows, fetched with the same map, are appended after
			// the live rows.
			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * findByPreviousResourceDate
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByPreviousResourceDate(int maxRows, List args)
	throws GenericRunTimeException {
		// Indexes 0 to 4 hold individual id, sequence number, begin date, void switch and end-date
		// floor; index 5, the optional upper date, is read only when the list has exactly six
		// elements.
		long indvId = ((Long)args.get(0)).longValue();
		long seqNum = ((Long)args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = ((Boolean)args.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp)args.get(4);
		Timestamp toDate = null;
		if (args.size() == 6)
		{
			toDate = (Timestamp)args.get(5);
		}

		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date =
			calendar.getDate();
		java.sql.Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		java.sql.Timestamp temp=null;
		// The bound is the earliest of three dates: current date, given begin date and, if
		// present, toDate. With a current day of 20, a begin of day 25 and a toDate of day 15,
		// temp becomes 20 and lesserTemp becomes 15.
		temp = currDate.compareTo(effBeginDate)<0 ? currDate : effBeginDate;
		java.sql.Timestamp lesserTemp=null;
		lesserTemp = temp;
		if(toDate != null)
		{
			lesserTemp   =   temp.compareTo(toDate)<0?temp:toDate;
		}

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			clause.append( " (INDV_ID ="+indvId+")  AND (UNEARNED_SEQ_NUM = " + seqNum + " ) ");
			
			// Rows must begin strictly before that earliest date.
			clause.append( " AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
			// Rows must also still be in effect on fromDate, either open or ending on or after it.
			clause.append( " AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");	
			map.put("READY_WHERE_CLAUSE", clause.toString());

			
			// With the switch off, only live rows come back; with it on, audit rows are appended
			// unmarked.
			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	* findByNextResourceRecord
	* @param maxRows
	* @param args
	* @return
	* @throws GenericRunTimeException
	*/
	public DcUnearnedIncomeCargo[] findByNextResourceRecord(int maxRows, List args)
	throws GenericRunTimeException {
		// The four positional values are unboxed before the try, so bad input is not wrapped.
		long indvId = ((Long)args.get(0)).longValue();
		long seqNum = ((Long)args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = ((Boolean)args.get(3)).booleanValue();


		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date =
			calendar.getDate();
		// The current date from the framework calendar gives the upper bound of the search.
		java.sql.Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		try {

			
			// Keeps rows of the same sequence that begin strictly between the given begin date and
			// the current date. For a begin of day 10 and a current day of 20, rows beginning on
			// days 11 to 19 qualify.
			clause.append(" (INDV_ID ="+indvId+" )  AND (UNEARNED_SEQ_NUM = " + seqNum + ")  AND (EFF_BEGIN_DT < " 
					+ DateFormatter.getDateForWhereClauseAnsi(currDate) + "  AND EFF_BEGIN_DT > " 
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			// The switch decides between live rows only and live rows with unmarked audit rows
			// appended.
			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByNextResourceDate
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByNextResourceDate(int maxRows, List args)
	throws GenericRunTimeException {
		// The layout matches findByPreviousResourceDate, with an optional upper date at index 5
		// when the list has six elements.
		long indvId = ((Long)args.get(0)).longValue();
		long seqNum = ((Long)args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(2);
		boolean voidSw = ((Boolean)args.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp)args.get(4);
		Timestamp toDate = null;
		if (args.size() == 6)
		{
			toDate = (Timestamp)args.get(5);
		}
		StringBuffer clause = new StringBuffer();

		gov.lanvotro.nextgen.framework.util.FwCalendar calendar =
			gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date =
			calendar.getDate();
		java.sql.Timestamp currDate = date.getTimestamp();

		// The bound starts as the current date and is lowered to toDate when toDate is earlier.
		// With a current day of 20 and a toDate of day 15, rows may begin up to day 15.
		java.sql.Timestamp temp=currDate;
		if(toDate != null)
		{
			temp   =   currDate.compareTo(toDate)<0?currDate:toDate;
		}
		try {
			
			// Keeps rows of the same sequence that begin after the given begin date and on or
			// before the bound, so a row beginning exactly on the bound is included.
			clause.append("  (INDV_ID = "+ indvId + " ) AND (UNEARNED_SEQ_NUM = " + seqNum + ") "
					+ "AND (EFF_BEGIN_DT <= " +
					DateFormatter.getDateForWhereClauseAnsi(temp)
					+ " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
			// Rows must also be in effect on fromDate, either open or ending on or after it.
			clause.append( " AND (EFF_END_DT >= "  + DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)");
			clause.append( " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcUnearnedIncomeCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnearnedIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnearnedIncomeCargo)dObj);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**This method is used to find the other open-ended unearned income details
	 * for the member for SDX Recalculation.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUnearnedVrfCdForSdx(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {


			// Keeps rows of the given type and verification code that were in effect on the
			// cargo's begin date, latest begin date first, so element 0 is the most recent
			// qualifying row.
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(cargo.getIndvId())
					.append(" AND  UNEARNED_INCOME_TYPE_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'")
					.append(" AND UNEARNED_INCOME_VRF_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeVrfCd())).append("' ")
					.append(" AND EFF_BEGIN_DT < = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append("  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append(" ) ")
					.append(" ORDER BY EFF_BEGIN_DT DESC ")
					.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** This method is used to find all Unearned Income details of the given type
	 * for the member for SDX Recalculation.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUnearnedForSdx(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			// Criteria go to getAll by column name, together with an ORDER_BY_CLAUSE entry, so
			// every row of the given type for the individual comes back, newest begin date first,
			// with no date or history filter.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("UNEARNED_INCOME_TYPE_CD", cargo.getUnearnedIncomeTypeCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");

			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 
	}

	
	
	/** This method will find records with HIST_NAV_IND S or P for the given unearned sequence numbers
	 * @param maxRows
	 * @param indvIdsArr
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUneanredSeqNum(int maxRows, long[] indvIdsArr)
		    throws GenericRunTimeException, Exception {
	     Map<String, Object> map = new HashMap<String, Object>();		
	     StringBuffer clauseSb = new StringBuffer(125);
	      try {		
			// The values in the array are matched against UNEARNED_SEQ_NUM and spliced in as
			// numbers separated by " , ".
			clauseSb.append(" UNEARNED_SEQ_NUM IN (");
			// A null array skips the loop and leaves the list empty as IN ( ).
			if (indvIdsArr != null) {
			       int len = indvIdsArr.length;
			       for (int i=0; i<len; i++) {
			          if(i != 0) clauseSb.append(" , ");
			          clauseSb.append(indvIdsArr[i]);
			       }
			   }
		      clauseSb.append(" ) ");
			  clauseSb.append(" AND HIST_NAV_IND IN ('S','P') ");
		      clauseSb.append("  ");			
			  map.put("READY_WHERE_CLAUSE",clauseSb.toString());
			  return getReturnCargo(map);
	      } catch (CheckedApplicationException ce) {
	         throw new GenericRunTimeException(ce.getMessage(), ce);
	        } 
	}

	
	/** This method will find records for particular a col percent ages
	 * only active records
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByAColaPercentage(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Selects current S and P rows of income types SS, RR and RS for all individuals that
			// are still open and began before the fixed date written in the text; the cargo is not
			// used.
			String WHERE_SQL = "UNEARNED_INCOME_TYPE_CD IN ('SS','RR','RS') "  
				+" AND HIST_NAV_IND IN ('S','P') "
				+" AND EFF_END_DT IS NULL AND EFF_BEGIN_DT < '01-JAN-2005' ";

			map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
	
	/**
	 * The DAO is used to find all the active records with an effective begin date on or after 01-Jan-2005,
	 * excluding records created or updated by the listed user ids.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByExpMessageOne(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Selects open rows of types SS, RR and RS beginning on or after the fixed date,
			// created outside a fixed list of user ids and not updated by them. The UPDATE_USER_ID
			// IS NULL branch is needed because NOT IN with a NULL value is never true, so rows
			// never updated would otherwise be dropped.
			String WHERE_SQL = " UNEARNED_INCOME_TYPE_CD IN ('SS','RR','RS') " 
				+ " AND EFF_END_DT IS NULL " 
				+ " AND EFF_BEGIN_DT >= '01-JAN-2005' " 
				+ " AND CREATE_USER_ID NOT IN ('INRCOLTONR','INRASSIONR','INACPERONR') " 
				+ " AND (UPDATE_USER_ID IS NULL OR UPDATE_USER_ID NOT IN ('INRCOLTONR','INRASSIONR','INACPERONR'))";
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/**
	 * findByGiftContributions
	 * this is a dao related to ACF801 report
	 *
	 * @param	maxRows (int) Maximum number of rows returned by query
	 * @param	tsBegDate (Timestamp) Begin date
	 * @param	tsEndDate (Timestamp) End date
	 * @param	lCaseNum (long) Case Number
	 * @return	DcUnearnedIncomeCargo[]
	 */
	public DcUnearnedIncomeCargo[] findByGiftContributions(int maxRows,
														   Timestamp tsBegDate,
														   Timestamp tsEndDate,
														   long lCaseNum)
			throws GenericRunTimeException {

		try {
			// Keeps rows of type GC for active S and P individuals of the case that cover the
			// whole window from tsBegDate to tsEndDate.
			String sqlString = "Select A.*, A.rowid  from DC_UNEARNED_INCOME A "
					+ "inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID "
				    + " Where B.CASE_NUM = ? "
					+ " AND A.UNEARNED_INCOME_TYPE_CD = 'GC' " 
					+ "  AND A.EFF_BEGIN_DT  <=  ? "
					+ " AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null ) "
					+" AND B.HIST_NAV_IND IN ('S','P')"
					+" AND B.ACTIVE_IN_CASE_SW = 'Y'"; 
			
			// The order of the bind values is case number, begin date, end date.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}	


	/** This method will find records for particular Individual Id and Unearned Income Code.
	 * @param maxRows
	 * @param params
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcUnearnedIncomeCargo[] findByIndvIdIncCode(int maxRows, ArrayList params)
	throws GenericRunTimeException {
		String WHERE_CLAUSE = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Index 0 must be a Long and index 1 a String. The whole string is escaped into a
			// single quoted literal, so the IN list always holds one value: a string holding A','B
			// matches only the literal code A','B, not two separate codes.
			WHERE_CLAUSE = " INDV_ID = "+ ((Long)params.get(0)).longValue() + " AND UNEARNED_INCOME_TYPE_CD IN ('"+escapeSqlString((String)params.get(1)) + "')";
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/** This method will find the records like UnearnedIncomeTypeCd
	 * and InvdID 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvChildSuppIncomeType(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps S and P rows matching the given type and verification code that span the
			// cargo's whole period, having begun by its begin date and ending on or after its end
			// date or being open.
			String whereClause = " INDV_ID = "+ cargo.getIndvId() + " "
					+ " AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd())+ "'  "
					+ " AND UNEARNED_INCOME_VRF_CD = '" + escapeSqlString(cargo.getUnearnedIncomeVrfCd())+ "'  "
					+ " AND HIST_NAV_IND IN ('S' , 'P') "
				    + " AND EFF_BEGIN_DT < = " 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  "
				    + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ " OR EFF_END_DT IS NULL)  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
	 	} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	*   findSeqNumsByIndvId
	*   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	*   This method returns the the records where indvId = cargo.getIndvId().
	*   @param maxrows int
	*   @param cargo DcUnearnedIncomeCargo
	*   @return DcUnearnedIncomeCargo[]
	*/
	public DcUnearnedIncomeCargo[] findSeqNumsByIndvId(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findSeqNumsByIndvId maxRows= "+maxRows+" cargo="+cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Same column-keyed lookup as findByOnlyIndvId: every row of the individual,
			// unfiltered.
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}

	}

	/**
	 *   findByIndvIdEarliestBegDt
	 *   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	 *   This method returns the the records where indvId = cargo.getIndvId(),
	 *   ordered by effective begin date ascending.
	 *
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdEarliestBegDt(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			// The ascending ORDER_BY_CLAUSE puts the individual's earliest-beginning row first.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC");
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}

	}

	/**
	* findByIndvIdClaimNums
	*
	* Searches DcUnearnedIncome entities with the given Individual id and has spouse or 
	* child claim numbers with no end dates.
	*
	* @param    maxRows (int) Maximum number of rows returned by query
	* @param    indvId (long)
	* @param    claimNums (String[]) claim numbers
	* @return   DcUnearnedIncomeCargo[]
	*
	*/
	public DcUnearnedIncomeCargo[] findByIndvIdClaimNums(int maxRows,
																long indvId,
																String[] claimNums)
	  	throws GenericRunTimeException {
	  	Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			// Keeps open rows of the individual whose SSCN is one of the given claim numbers.
			clause.append("INDV_ID = "+ indvId
					+ " AND SSCN IN (");
			// Each claim number is escaped and quoted, with commas between; an empty array leaves
			// SSCN IN (), and a null entry becomes the text 'null'.
			for (int i = 0; i < claimNums.length; i++) {
				clause.append("'" + escapeSqlString(claimNums[i]) + "'");
				if ((i + 1) != claimNums.length)
					clause.append(",");
			}
			clause.append(") AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			Debug.println("Exception in DcUnearnedIncomeDAO.findByIndvIdClaimNums", ce);
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
	 
	
	/**
	 * findByIndvCurrentIncomeType
	 * 
	 * This method returns the the records where indvId = cargo.getIndvId() and
	 * unearnedIncomeTypeCd = cargo.getUnearnedIncomeTypeCd with a matching or empty
	 * claim number and no end date.
	 * 
	 * @param int maxRows
	 * @param cargo
	 * @return DcUnearnedIncomeCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvCurrentIncomeType(int maxRows, 
			DcUnearnedIncomeCargo cargo, String[] claimNums, String strSSN, String BicCd)
			throws GenericRunTimeException {
		String SSCNwithBICCdC = null;
		// BicCd is read before the try, so a null value throws a NullPointerException unwrapped;
		// for a code starting with C, the trimmed SSN plus C is also accepted as a claim number,
		// so ABC becomes ABCC.
		if (BicCd.startsWith("C")) {
			SSCNwithBICCdC = strSSN.trim() + "C";
		}
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer sscnClause = new StringBuffer();
			// The claim-number condition is one parenthesised OR group: a listed claim number, the
			// SSN-based number compared against the trimmed SSCN, or no SSCN at all.
			sscnClause.append(" AND (SSCN IN (");
			for (int i = 0; i < claimNums.length; i++) {
				sscnClause.append("'" + escapeSqlString(claimNums[i]) + "'");
				if ((i + 1) != claimNums.length)
					sscnClause.append(",");
			}
			sscnClause.append(")");
			// The extra test compares against TRIM(SSCN), so padding stored in the column does not
			// prevent a match.
			if (SSCNwithBICCdC != null) {
				sscnClause.append(" OR TRIM(SSCN) = '" + escapeSqlString(SSCNwithBICCdC) + "'");
			}
			// SSCN IS NULL lets rows with no claim number match even when none of the listed
			// numbers fits.
			sscnClause.append(" OR SSCN IS NULL) ");
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(cargo.getIndvId()).append(" ")
					.append(" AND UNEARNED_INCOME_TYPE_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("' ")
					.append(" AND HIST_NAV_IND IN ('S' , 'P') ")
					.append(sscnClause.toString())
					.append(" AND (EFF_END_DT IS NULL)  ")
					.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}



	/**
	 *   findByIncomeTypeAndEff
	 *   return DcUnearnedIncomeCargo[] for the given Cargo cargo
	 *   This method returns the the records where indvId = cargo.getIndvId() AND
	 *   unearnedIncomeTypeCd = cargo.getUnearnedIncomeTypeCd() within the cargo's dates.
	 *
	 */
	public DcUnearnedIncomeCargo[] findByIncomeTypeAndEff(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps rows of the given type spanning the cargo's whole period: begun by its begin
			// date and ending on or after its end date, or still open.
			String whereClause = new StringBuilder()
				.append("INDV_ID = ")
				.append(cargo.getIndvId())
				.append(" AND UNEARNED_INCOME_TYPE_CD = '")
				.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'  ")
				.append(" AND EFF_BEGIN_DT < = ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(" AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" )").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* findByCaseIndvUnearnedIncTypeCd
	*
	* Searches DC_UNEARNED_INCOME entities for given case Number.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	lCaseNum (long) Case Number
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findByCaseIndvUnearnedIncTypeCd(int maxRows,
	                                        long lCaseNum)
	  	throws GenericRunTimeException {

		try {
			// Returns one row per distinct individual in the case with type RD income, so each
			// cargo built below has only its individual id set and every other field left at its
			// default. Each table passes if its row is open or has HIST_NAV_IND S or P.
			String sqlString = "SELECT DISTINCT A.INDV_ID FROM DC_UNEARNED_INCOME A "
				+ "inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID "
				+ "WHERE B.CASE_NUM = ? "
				+ "AND A.UNEARNED_INCOME_TYPE_CD = 'RD' "
				+ "AND (A.EFF_END_DT IS NULL OR A.HIST_NAV_IND IN ('S','P')) "
				+ "AND (B.EFF_END_DT IS NULL OR B.HIST_NAV_IND IN ('S','P')) ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    // A new cargo per row, populated from a map that holds only INDV_ID.
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}


	/**
	 * Returns one marker row (indvId 1) per result when the individuals have no open
	 * S/P record without a final pay date but do have S/P records with a final pay date.
	 *
	 * @param maxRows
	 * @param indvId
	 * @return marker cargo rows, empty when the condition does not hold
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findForYesHistoricalRecs(int maxRows, long [] indvId)
				throws GenericRunTimeException {
			Debug.println("findAll maxRows= " + maxRows);

			
			try {
				// The ids are joined into one comma-separated text, which is used twice below.
				StringBuffer indvIdsStr = new StringBuffer();
				for (int i = 0; i < indvId.length; i++)
				{
					indvIdsStr.append(indvId[i]);
					if ((i +1) != indvId.length)
						indvIdsStr.append(",");
				}

				StringBuffer clause = new StringBuffer();
				// The single-row SELECT takes its source from DAOSqlHelper.getANSIDual(). It
				// yields a row only when none of the individuals has an open S or P row without a
				// final pay date, and at least one has an S or P row with a final pay date.
				clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_UNEARNED_INCOME WHERE INDV_ID IN (");
				clause.append(indvIdsStr);
				clause.append(")");
				clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND FINAL_PAY_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_UNEARNED_INCOME WHERE INDV_ID IN (");
				clause.append(indvIdsStr);
				clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_PAY_DT IS NOT NULL) ");
				SQLCommand command = this.getSqlCommand(clause.toString());
				Collection<Map<String, Object>> results = command.execute();

				ArrayList v = new ArrayList();
				int listSize = results.size();
				int cnt = 0;
				// The cnt++ check runs only while rows remain, so at most maxRows markers are
				// made; with one result row and maxRows 5 one marker is returned, and with maxRows
				// 0 none is.
				for (int i = 0; i < listSize && cnt++ < maxRows; i++)
				{
				    DcUnearnedIncomeCargo row = new DcUnearnedIncomeCargo();;
				    // The marker's individual id is 1 and its other fields are left at their
				    // defaults; callers look only at whether the array is empty.
				    row.setIndvId(1L);
					v.add(row);
				}

				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				Debug.println(e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}


	/**
	* Searches DcUnearnedIncome entities for EFF_END_DT is null 
	* based upon UNEARNED_INCOME_TYPE_CD.
	* Required by SDX.
	*
	* @param maxRows: maximum number of rows to return
	* @param cargo: formal parameters for daoSearch
	* @return 
	*/
	public DcUnearnedIncomeCargo[] findByUnearnedForSdxEndDate(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Returns the individual's open rows of the given type, newest begin date first,
			// regardless of HIST_NAV_IND.
			String whereClause = new StringBuilder()
			.append("INDV_ID = ")
			.append(cargo.getIndvId())
			.append(" AND  UNEARNED_INCOME_TYPE_CD = '")
			.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'  ")
			.append(" AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC")
			.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 
	}

	/**
	* Searches open-ended DcUnearnedIncome entities of the given type,
	* ordered by SSCN.
	*
	* @param maxRows: maximum number of rows to return
	* @param cargo: formal parameters for daoSearch
	* @return 
	*/
	public DcUnearnedIncomeCargo[] findSSCNByIndvIDIncomeTypeCd(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer sqlClause = new StringBuffer();
			// Keeps open S and P rows of the given type, sorted by SSCN so rows with the same
			// claim number sit together.
			sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
			sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = '"+escapeSqlString(cargo.getUnearnedIncomeTypeCd())+"' ");	
			sqlClause.append(" AND HIST_NAV_IND IN ('S','P') ");					
			sqlClause.append(" AND (EFF_END_DT IS NULL) ");
			sqlClause.append(" ORDER BY SSCN ");
			map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
			return getReturnCargo(map);


		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} 
	}

	/**
	* findPaymentRecordByFrequency
	*
	* Searches DC_UNEARNED_INCOME entities for payment record by payment frequency.
	*
	* @param	maxRows (int) Maximum number of rows returned by query
	* @param	tsBegDate (Timestamp) Begin date
	* @param	tsEndDate (Timestamp) End date
	* @return	DcUnearnedIncomeCargo[] 
	*/
	public DcUnearnedIncomeCargo[] findPaymentRecordByFrequency(int maxRows,
														   Timestamp tsBegDate,
														   Timestamp tsEndDate)
			throws GenericRunTimeException {
		try {

			// Joins income to DC_UNEARNED_PAY_EXPENSES on INDV_ID alone, so an open row with
			// payment frequency SP comes back once for each expense row of the same individual
			// whose LAST_TO_COVER_MONTH lies in the window. The EXISTS test also requires the
			// individual to be in one of the listed programs with HIST_NAV_IND S or P.
			String sqlString = "Select UI.*, UI.ROWID "
				+ "FROM DC_UNEARNED_INCOME UI "
				+ "inner join DC_UNEARNED_PAY_EXPENSES UPE on UI.INDV_ID = UPE.INDV_ID "
				+ " WHERE UI.PAYMENT_FREQUENCY_CD = 'SP' "
				+ " AND UI.EFF_END_DT IS NULL "
				+ " AND UPE.LAST_TO_COVER_MONTH >= ?"
				+ " AND UPE.LAST_TO_COVER_MONTH <= ?"
				+ " AND EXISTS (SELECT 1 "
				+ " FROM DC_CASE_PROGRAM_INDV DCI"
				+ " WHERE DCI.INDV_ID = UI.INDV_ID "
				+ " AND DCI.PROG_CD IN ('TF', 'FS', 'CD', 'MA', 'MC') "
				+ " AND DCI.HIST_NAV_IND IN ('S', 'P'))";

			// The two dates bind in order as the lower and upper bound on LAST_TO_COVER_MONTH.
			List<Object> parms = new ArrayList<Object>();
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
			    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/**
	* Searches open-ended DcUnearnedIncome entities of type SI, RQ or RD that
	* have a positive payment expense amount.
	*
	* @param maxRows: maximum number of rows to return
	* @param cargo: retriever criteria as MemberId only
	* @return 
	*/
	public DcUnearnedIncomeCargo[] findByUnearnedTypHHC(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException  	{
			// Keeps open rows of types SI, RQ and RD for the individual that have an expense row
			// with a positive amount for the same UNEARNED_SEQ_NUM, using the same aliased column
			// list as findByIndividualsInCase.
			try {
				// Results are sorted RD, SI, RQ
				String sqlString = "select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, HISTORY_SEQ AS HISTORYSEQ, "
					+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, "
					+ "REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, UNEARNED_INCOME_TYPE_CD AS UNEARNEDINCOMETYPECD, "
					+ "UNEARNED_INCOME_VRF_CD AS UNEARNEDINCOMEVRFCD, ARCHIVE_DT AS ARCHIVEDT, RESOURCE_TYPE_CD AS RESOURCETYPECD, "
					+ "RESOURCE_SEQ_NUM AS RESOURCESEQNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, "
					+ "FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, UNEARNED_VERF_CD AS UNEARNEDVERFCD, "
					+ "UNEARNED_ENTITILE_NUM AS UNEARNEDENTITILENUM, PAYMENT_RECEIVED_DT AS PAYMENTRECEIVEDDT, MAPR_FOR_VA_CD AS MAPRFORVACD, "
					+ "PAYMENT_ON_BEHALF_SW AS PAYMENTONBEHALFSW, PASSED_ON_AMT AS PASSEDONAMT, EX_SPOUSE_SW AS EXSPOUSESW, "
					+ "PAYMENT_PASSED_ON_SW AS PAYMENTPASSEDONSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, AVGCALCULATION_CD AS AVGCALCULATIONCD, "
					+ "COMMENTS_TXT AS COMMENTSTXT, MONTH_AMT AS MONTHAMT, PAYMENT_VOL_SW AS PAYMENTVOLSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, "
					+ "WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, "
					+ "SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, "
					+ "CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, NATIVE_PUBLIC_LAW_CD AS NATIVEPUBLICLAWCD, DEPENDENT_INDV_ID AS DEPENDENTINDVID, "
					+ "UNEARNED_SOURCE AS UNEARNEDSOURCE, UNEARNED_AMT AS UNEARNEDAMT, CHILDREN_OUTSIDE_HH_NUM AS CHILDRENOUTSIDEHHNUM, "
					+ "TRIBAL_CD AS TRIBALCD, NATIVE_SOURCE_CD AS NATIVESOURCECD, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, "
					+ "YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, "
					+ "USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, "
					+ "YEAR_TO_DT_INTEREST_AMT AS YEARTODTINTERESTAMT, RESOURCE_INCOME_SW AS RESOURCEINCOMESW, PASS_ACCNT_AMT AS PASSACCNTAMT, "
					+ "COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, REP_PAYEE_FEE AS REPPAYEEFEE, UNITS_PAY AS UNITSPAY, "
					+ "EDU_EXP_AMT AS EDUEXPAMT, EDU_EXP_VRF_CD AS EDUEXPVRFCD, LIV_EXP_AMT AS LIVEXPAMT, LIV_EXP_VRF_CD AS LIVEXPVRFCD, "
					+ "ADDR_ID AS ADDRID, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_BLNC AS BENEFITBLNC, OTH_INC_TYPE AS OTHINCTYPE, "
					+ "OTHER_INFO_SRC AS OTHERINFOSRC, INCOME_SRC AS INCOMESRC, INCOME_ADDR_ID AS INCOMEADDRID, CARE_OF AS CAREOF, "
					+ "PHN_NUM AS PHNNUM, FAX_NUM AS FAXNUM, EML_ID AS EMLID, RECURRING_LUMP_SUM_AMNT AS RECURRINGLUMPSUMAMNT, "
					+ "TRIBAL_INCOME_AMOUNT AS TRIBALINCOMEAMOUNT, TAXABLE_AMT AS TAXABLEAMT, MEDICAID_COUNTABLE_AMT AS MEDICAIDCOUNTABLEAMT, "
					+ "SNAP_COUNTABLE_AMT AS SNAPCOUNTABLEAMT, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, LIHEAP_COUNTABLE_AMT AS LIHEAPCOUNTABLEAMT, "
					+ "CCAP_COUNTABLE_AMT AS CCAPCOUNTABLEAMT, INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, INCOME_FROM_PARENT_SW AS INCOMEFROMPARENTSW, "
					+ "SELF_EMPLOYED_SW AS SELFEMPLOYEDSW, INCOME_TAXABLE_SW AS INCOMETAXABLESW,  LUMP_SUM_SW AS LUMPSUMSW,"
					+ "ANTICIPATE_CHG_SW AS ANTICIPATECHGSW,INC_EXCL_IND_PROP_SW AS INCEXCLINDPROPSW, ROWID from DC_UNEARNED_INCOME DCI "
					+ "WHERE DCI.INDV_ID = ? "
					+ "AND DCI.UNEARNED_INCOME_TYPE_CD IN ('SI', 'RQ', 'RD')   "
					+ "AND DCI.EFF_END_DT IS NULL  "
					+ "AND EXISTS (SELECT 1 FROM DC_UNEARNED_PAY_EXPENSES "
					+ " DC WHERE DC.INDV_ID = ? "
					+ "AND DC.UNEARNED_SEQ_NUM = DCI.UNEARNED_SEQ_NUM "
					+ "AND DC.PAYMENT_EXPENSE_AMT > 0) "
					+ "ORDER BY CASE DCI.UNEARNED_INCOME_TYPE_CD  "
					+ "WHEN 'RD' THEN 1 "
					+ "WHEN 'SI' THEN 2 "
					+ "WHEN 'RQ' THEN 3 "
					+ "END ";

				// The individual id is bound twice: once for the outer query and once for the
				// EXISTS subquery.
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getIndvId());
				parms.add(cargo.getIndvId());
				SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
				Collection<Map<String, Object>> results = command.execute();
				List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
				    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
				    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				    populator.execute();
				    resultList.add(newCargo);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (CheckedApplicationException ce) {
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}

		}	




	/**
	 * findByUIForPayDate
	 * 
	 * This method returns the the records where indvId = cargo.getIndvId() and
	 * unearnedIncomeTypeCd = cargo.getUnearnedIncomeTypeCd within the cargo's dates,
	 * latest begin date first.
	 * 
	 * @param int maxRows
	 * @param cargo
	 * @return DcUnearnedIncomeCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUIForPayDate(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException 	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Keeps rows of the given type that span the cargo's whole period, newest begin date
			// first, so element 0 is the latest qualifying row.
			String whereClause = new StringBuilder()
					.append("INDV_ID =").append(cargo.getIndvId())
					.append(" AND UNEARNED_INCOME_TYPE_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'  AND ")
					.append(" ( EFF_BEGIN_DT <=  ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append("  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append(" ) ) ")
					.append("ORDER BY EFF_BEGIN_DT DESC").toString();						

			map.put("READY_WHERE_CLAUSE",whereClause);

			return this.getReturnCargo(map);


		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
		
	/** This method is used to find the Unearned details of the member
	 *  for computing income for the member for SDX Recalculation. 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUnearnedVrfCdForNonMiCSESVRF(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The cargo's verification code may hold several comma-separated codes, which
			// toSqlStringList expands into the NOT IN list; A,B excludes both codes. A null code
			// yields NOT IN (null), which is never true, so no row is returned.
			String whereClause = new StringBuilder()
					.append(" INDV_ID =").append(cargo.getIndvId())
					.append(" AND  UNEARNED_INCOME_TYPE_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'")
					.append("  AND UNEARNED_INCOME_VRF_CD NOT IN (")
					.append(toSqlStringList(cargo.getUnearnedIncomeVrfCd())).append(") ")
					.append(" AND EFF_BEGIN_DT < = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append("   AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append(" ) ")
					.append(" ORDER BY EFF_BEGIN_DT DESC ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);


		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** This method is used to find the Unearned details of the member
	 *  for computing income for the member for SDX Recalculation. 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUnearnedVrfCdForMiCSESVRF(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {			



			// Same span and ordering as findByUnearnedVrfCdForNonMiCSESVRF, but requires the
			// verification code to equal the cargo's single code instead of excluding a list.
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(cargo.getIndvId())
					.append(" AND  UNEARNED_INCOME_TYPE_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'")
					.append("  AND UNEARNED_INCOME_VRF_CD = '")
					.append(escapeSqlString(cargo.getUnearnedIncomeVrfCd())).append("' ")
					.append(" AND EFF_BEGIN_DT < = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append("    AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append(")")
					.append("  ORDER BY EFF_BEGIN_DT DESC ")
					.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** This method will find other records of the same type for the individual whose
	 * effective periods overlap the cargo's dates
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByUnearnedIndv(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {			

			// Strict comparisons: an end date equal to another record's begin date is not an overlap
			String whereClause = new StringBuilder()
					.append(" INDV_ID =").append(cargo.getIndvId()).append(" ")
					.append(" AND  UNEARNED_INCOME_TYPE_CD =  '").append(escapeSqlString(cargo.getUnearnedIncomeTypeCd())).append("'   ")
					.append(" AND UNEARNED_SEQ_NUM != ")
					.append(cargo.getUnearnedSeqNum()).append("")
					.append(" AND (eff_end_dt IS NULL OR ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
					.append("  < eff_end_dt ) ")
					.append(" AND (")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append("  IS NULL OR ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
					.append(" >eff_begin_dt)")
					.toString();	

			// The cargo's own sequence number is excluded, so the record never matches itself. For
			// a cargo from day 10 to day 20, a row from day 15 to day 30 overlaps and is returned,
			// while a row from day 20 to day 30 is not, because 20 > 20 is false.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's open S and P rows of type SI; only the individual id is read from
	 * the cargo.
	 */
	public DcUnearnedIncomeCargo[] findBySIIncomeTypeCd(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = 'SI'");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND EFF_END_DT IS NULL ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}

	/**
	 * This method returns all the records based on Individual id and effective begin date
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdAndEffBeginDate(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			// The OR lets every open row through whatever its begin date, while closed rows must
			// begin on or after the cargo's begin date; the results are sorted by begin date.
			String whereClause = "INDV_ID = "+ cargo.getIndvId() + "  AND ( EFF_BEGIN_DT >= "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  ";
				
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all the records based on Individual id and UIIncome TYPE CODE
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	public DcUnearnedIncomeCargo[] findByUIIncomeTypeCd(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		// Same as findBySIIncomeTypeCd with the type fixed to UI.
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = 'UI'");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND EFF_END_DT IS NULL ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}
	
	
	/**
	 * Keeps the individual's S and P rows of type RR that are open or end today or later according
	 * to the database clock.
	 */
	public DcUnearnedIncomeCargo[] findByRRIncomeTypeCd(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = 'RR'");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}/**
	 * This method returns all the records based on Incomet type cd and Individual Id
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	public DcUnearnedIncomeCargo[] findByIncomeTypeCdAndIndvId(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		// The type comes from the cargo and is escaped; only open S and P rows are kept.
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND EFF_END_DT IS NULL ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}

	/**
	 * Narrows findByIncomeTypeCdAndIndvId to rows with no final pay date and sorts them newest
	 * first, so element 0 is the latest open row.
	 */
	public DcUnearnedIncomeCargo[] findByIncomeTypeCdAndIndvIdOpenEnded(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND EFF_END_DT IS NULL ");
		sqlClause.append(" AND FINAL_PAY_DT IS NULL ");
		sqlClause.append(" order by eff_begin_dt desc ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}
	
	public DcUnearnedIncomeCargo[] findByindvIdAndTypeCodes(int maxRows, DcUnearnedIncomeCargo cargo)

	throws GenericRunTimeException  	{
		Map<String, Object> map = new HashMap<String, Object>();

	try {
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		
	    // The code is wrapped in quotes before toSqlStringList, which strips them again, so a
	    // single code such as SS gives IN ('SS'). Closed rows are included, because there is no
	    // end-date test.
	    sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD in (" + toSqlStringList("'" + cargo.getUnearnedIncomeTypeCd() + "'") + ")");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}
	
	
	
	/**
	 * This method returns all the records based on Incomet type cd and Individual Id.
	 * Fetches only the latest records.  Similar to findByIncomeTypeCdAndIndvId 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	public DcUnearnedIncomeCargo[] findLatestByindvIdAndTypeCodes(int maxRows, DcUnearnedIncomeCargo cargo)

	throws GenericRunTimeException  	{
		Map<String, Object> map = new HashMap<String, Object>();

	try {
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		
	    // Here the cargo's type code may be a comma-separated list such as SS,RR, expanded into IN
	    // ('SS','RR'); only open rows with no final pay date come back, newest first.
	    sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD in (" + toSqlStringList(cargo.getUnearnedIncomeTypeCd()) + ")");	
		sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");					
		sqlClause.append(" AND EFF_END_DT IS NULL ");
		sqlClause.append(" AND FINAL_PAY_DT IS NULL ");
		sqlClause.append(" order by eff_begin_dt desc ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		Debug.println("Exception in DcUnearnedIncomeDAO.findLatestByindvIdAndTypeCodes", ce);
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} 
	}
	
	
	/**
	 * This method will find the records for the individual and sequence number
	 * with HIST_NAV_IND F or M
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findAllRecordsForIndv(int maxRows, DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByFirstRecord maxRows= " + maxRows);

		Map<String, Object > map = new HashMap<String, Object > ();

		try {
			// Same as findByFirstRecord but keeps HIST_NAV_IND F or M.
			String whereClause = " INDV_ID = " + cargo.getIndvId()+" AND UNEARNED_SEQ_NUM = "+cargo.getUnearnedSeqNum()
							+"  AND HIST_NAV_IND IN ('F', 'M')";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}

	}
	
	
	
	/**
	 * This method will find records for particular indivualId and unearnedSeq num
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdUnearnedSeqNum(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{

		Map<String, Object> map = new HashMap<String, Object>();

		try {			
			
			// Returns every row of one income sequence for the individual, with no history or date
			// filter.
			String whereClause = " INDV_ID = " + cargo.getIndvId()+" AND UNEARNED_SEQ_NUM = "+cargo.getUnearnedSeqNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
   
	/**
	 * returns all the records based on Incomet type cd and Individual Id  for old benefit begdt
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	public DcUnearnedIncomeCargo[] findByIncomeTypeCdAndIndvIdBegDate(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		StringBuffer sqlClause = new StringBuffer();			
		sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
		sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'");	
		// TRUNC drops the time of day, so a row beginning later on the same day still counts as
		// begun on that date.
		sqlClause.append(" AND TRUNC(EFF_BEGIN_DT) <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));		
		// Rows must have no final pay date and either be open or end strictly after the given day;
		// a row ending on that exact day is left out.
		sqlClause.append(" AND FINAL_PAY_DT IS NULL AND ( TRUNC(EFF_END_DT) > "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));		
		sqlClause.append(" OR EFF_END_DT IS NULL) ");		
		sqlClause.append(" ORDER BY EFF_BEGIN_DT DESC  ");
		map.put("READY_WHERE_CLAUSE", sqlClause.toString());	
		
		return getReturnCargo(map);
	} catch (CheckedApplicationException ce) {
		throw new GenericRunTimeException(ce.getMessage(), ce);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/* Searches DcUnearnedIncome entities with HIST_NAV_IND S or P for the
	* given individuals.
	*
	* @param maxRows: maximum number of rows to return
	* @param indvId: individual ids
	*/
	public DcUnearnedIncomeCargo[] findByEffIndvIdInCase (int maxRows, long [] indvId)
		throws GenericRunTimeException {
		
			try {
			
			Map<String, Object > map = new HashMap<String, Object > ();			
			StringBuffer clause = new StringBuffer();
			// The ids are spliced in as numbers, and the results are sorted so each individual's
			// rows are adjacent.
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if ((i +1) != indvId.length)
					clause.append(",");
			}
			clause.append(") AND DC_UNEARNED_INCOME.HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");			
			Debug.println(clause.toString());			
			map.put("READY_WHERE_CLAUSE", clause.toString());		
			return getReturnCargo(map);


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}


	/**
	 * Returns the records of the individual with HIST_NAV_IND S or P.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByMemberIdRecRecords(int maxRows,
																   DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
		Map<String, Object > map = new HashMap<String, Object > ();
    	try {			 			     	
			// Returns all S and P rows of the individual, with no date filter.
			String whereClause = "(( INDV_ID =" + cargo.getIndvId() 		 			 		
								 + "  AND HIST_NAV_IND IN ('S','P') ) )";
			map.put("READY_WHERE_CLAUSE", whereClause);
		    return this.getReturnCargo(map);
    	}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**This method finds the information based on 
	 * unearned income sequence number and history sequence
	 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findBySequenceNumber (int maxRows,
    		DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException {
	Debug.println(new StringBuilder().append(" findBySequenceNumber maxRows=")
	.append(maxRows).append("cargo").append("=").append(cargo).toString());
	try {
		Map<String, Object > map = new HashMap<String, Object > ();
		// Looks up by column name using the sequence number and history sequence; the individual
		// id is not part of the criteria.
		map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
		map.put("HISTORY_SEQ", cargo.getHistorySeq());
	
		return this.getReturnCargo(map);

	} catch (CheckedApplicationException ce) {
	throw new GenericRunTimeException(ce.getMessage(), ce);
	}
	}
	
	/**This method finds the records for the 
	 * unearned income sequence number ordered by effBeginDate ascending
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findPreviousRecord (int maxRows, 
			DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException {

		Debug.println(new StringBuilder()
		.append("findPreviousRecord")
		.append("maxRows=")
		.append(maxRows)
		.append("cargo").append("=").append(cargo).toString());

		Map<String, Object > map = new HashMap<String, Object > ();
		try {
			map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
			// Every row of the sequence, oldest begin date first, so element 0 is the earliest.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
			return this.getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**This method finds the records for the
	 * unearned income sequence number ordered by effBeginDate descending
	 
	 * @param maxRows
	 * @param cargo 
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findNextRecord
		(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException {

		Debug.println(new StringBuilder()
		.append("findNextRecord")
		.append("maxRows=")
		.append(maxRows).append("cargo").append("=")
		.append(cargo).toString());
		Map<String, Object > map = new HashMap<String, Object > ();

		try {
			map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
			// Every row of the sequence, newest begin date first, so element 0 is the latest.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**This method finds the records of the individual
	 * with HIST_NAV_IND S or P, limited to maxRows.
	 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdHistNavInd(int maxRows,
			DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvIdHistNavInd maxRows= " + maxRows
				+ " cargo=" + cargo);
		ArrayList<DcUnearnedIncomeCargo> v = new ArrayList<DcUnearnedIncomeCargo>();
		ArrayList params = new ArrayList();
		String statement = null;

		try {			
			
			// Selects the individual's S and P rows with the shared aliased column list and a
			// single bound id.
			statement = "select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, HISTORY_SEQ AS HISTORYSEQ, "
				+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, "
				+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, "
				+ "REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, UNEARNED_INCOME_TYPE_CD AS UNEARNEDINCOMETYPECD, "
				+ "UNEARNED_INCOME_VRF_CD AS UNEARNEDINCOMEVRFCD, ARCHIVE_DT AS ARCHIVEDT, RESOURCE_TYPE_CD AS RESOURCETYPECD, "
				+ "RESOURCE_SEQ_NUM AS RESOURCESEQNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, "
				+ "FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, UNEARNED_VERF_CD AS UNEARNEDVERFCD, "
				+ "UNEARNED_ENTITILE_NUM AS UNEARNEDENTITILENUM, PAYMENT_RECEIVED_DT AS PAYMENTRECEIVEDDT, MAPR_FOR_VA_CD AS MAPRFORVACD, "
				+ "PAYMENT_ON_BEHALF_SW AS PAYMENTONBEHALFSW, PASSED_ON_AMT AS PASSEDONAMT, EX_SPOUSE_SW AS EXSPOUSESW, "
				+ "PAYMENT_PASSED_ON_SW AS PAYMENTPASSEDONSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, AVGCALCULATION_CD AS AVGCALCULATIONCD, "
				+ "COMMENTS_TXT AS COMMENTSTXT, MONTH_AMT AS MONTHAMT, PAYMENT_VOL_SW AS PAYMENTVOLSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, "
				+ "WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, "
				+ "SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, "
				+ "CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, NATIVE_PUBLIC_LAW_CD AS NATIVEPUBLICLAWCD, DEPENDENT_INDV_ID AS DEPENDENTINDVID, "
				+ "UNEARNED_SOURCE AS UNEARNEDSOURCE, UNEARNED_AMT AS UNEARNEDAMT, CHILDREN_OUTSIDE_HH_NUM AS CHILDRENOUTSIDEHHNUM, "
				+ "TRIBAL_CD AS TRIBALCD, NATIVE_SOURCE_CD AS NATIVESOURCECD, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, "
				+ "YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, "
				+ "USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, "
				+ "YEAR_TO_DT_INTEREST_AMT AS YEARTODTINTERESTAMT, RESOURCE_INCOME_SW AS RESOURCEINCOMESW, PASS_ACCNT_AMT AS PASSACCNTAMT, "
				+ "COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, REP_PAYEE_FEE AS REPPAYEEFEE, UNITS_PAY AS UNITSPAY, "
				+ "EDU_EXP_AMT AS EDUEXPAMT, EDU_EXP_VRF_CD AS EDUEXPVRFCD, LIV_EXP_AMT AS LIVEXPAMT, LIV_EXP_VRF_CD AS LIVEXPVRFCD, "
				+ "ADDR_ID AS ADDRID, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_BLNC AS BENEFITBLNC, OTH_INC_TYPE AS OTHINCTYPE, "
				+ "OTHER_INFO_SRC AS OTHERINFOSRC, INCOME_SRC AS INCOMESRC, INCOME_ADDR_ID AS INCOMEADDRID, CARE_OF AS CAREOF, "
				+ "PHN_NUM AS PHNNUM, FAX_NUM AS FAXNUM, EML_ID AS EMLID, RECURRING_LUMP_SUM_AMNT AS RECURRINGLUMPSUMAMNT, "
				+ "TRIBAL_INCOME_AMOUNT AS TRIBALINCOMEAMOUNT, TAXABLE_AMT AS TAXABLEAMT, MEDICAID_COUNTABLE_AMT AS MEDICAIDCOUNTABLEAMT, "
				+ "SNAP_COUNTABLE_AMT AS SNAPCOUNTABLEAMT, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, LIHEAP_COUNTABLE_AMT AS LIHEAPCOUNTABLEAMT, "
				+ "CCAP_COUNTABLE_AMT AS CCAPCOUNTABLEAMT, INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, INCOME_FROM_PARENT_SW AS INCOMEFROMPARENTSW, "
				+ "SELF_EMPLOYED_SW AS SELFEMPLOYEDSW, INCOME_TAXABLE_SW AS INCOMETAXABLESW,  LUMP_SUM_SW AS LUMPSUMSW,"
				+ "ANTICIPATE_CHG_SW AS ANTICIPATECHGSW,INC_EXCL_IND_PROP_SW AS INCEXCLINDPROPSW, ROWID from DC_UNEARNED_INCOME "
				+" WHERE ( INDV_ID = ? " + " AND HIST_NAV_IND in ('S','P') ) "; 
			params.add(cargo.getIndvId());
			
			// getCargoArray returns every matching row; the cut to maxRows happens in the loop
			// below.
			DcUnearnedIncomeCargo[] rs = this.getCargoArray(statement, params, DcUnearnedIncomeCargo.class);
		
			// Copies at most maxRows rows, in the order the query returned them; a maxRows of 0 or
			// less gives an empty array.
			for (int cnt = 0; cnt < rs.length && cnt < maxRows; cnt++) {
				v.add(rs[cnt]);
			}

			DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[v
					.size()];
			v.toArray(colrows);
			return colrows;			
		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdHistNavInd ::"
					+ e.getMessage());			
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns open rows of the listed members, spliced in as numbers; there is no HIST_NAV_IND
	 * filter.
	 */
	public DcUnearnedIncomeCargo[] findByMembersInCase(int maxRows, long[] memberID) 
		throws GenericRunTimeException {
		Map<String, Object > map = new HashMap<String, Object > ();
		try {
			
			int length = memberID.length;
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");
			
			for (int i=0; i<length; i++) {
				clause.append(memberID[i]);
				if ((i +1) != length)
					clause.append(",");
				}
			
			// An empty array produces INDV_ID IN() followed by the end-date test.
			clause.append(") AND EFF_END_DT IS NULL");
			map.put("READY_WHERE_CLAUSE", clause.toString());		
				return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * method to extract the records of the given individuals whose effective period covers
	 * the last day of the month of edm.
	 */
	
	public DcUnearnedIncomeCargo[] findByIndvIdAndEdmForMA(int maxRows, String indivIds, Timestamp edm)
		throws GenericRunTimeException 	{
		
		new HashMap<>();
	
		try {
			// Every single quote is removed before splitting, so '5','7' and 5,7 both yield the
			// pieces 5 and 7.
			if (indivIds.contains("'"))
			{
				indivIds = indivIds.replace("'", "");
			}
            // The pieces are not trimmed, so 5, 7 gives a second piece that begins with a space.
            String[] strArray = indivIds.split(",");
            
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, HISTORY_SEQ AS HISTORYSEQ, "
					+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, "
					+ "REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, UNEARNED_INCOME_TYPE_CD AS UNEARNEDINCOMETYPECD, "
					+ "UNEARNED_INCOME_VRF_CD AS UNEARNEDINCOMEVRFCD, ARCHIVE_DT AS ARCHIVEDT, RESOURCE_TYPE_CD AS RESOURCETYPECD, "
					+ "RESOURCE_SEQ_NUM AS RESOURCESEQNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, "
					+ "FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, UNEARNED_VERF_CD AS UNEARNEDVERFCD, "
					+ "UNEARNED_ENTITILE_NUM AS UNEARNEDENTITILENUM, PAYMENT_RECEIVED_DT AS PAYMENTRECEIVEDDT, MAPR_FOR_VA_CD AS MAPRFORVACD, "
					+ "PAYMENT_ON_BEHALF_SW AS PAYMENTONBEHALFSW, PASSED_ON_AMT AS PASSEDONAMT, EX_SPOUSE_SW AS EXSPOUSESW, "
					+ "PAYMENT_PASSED_ON_SW AS PAYMENTPASSEDONSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, AVGCALCULATION_CD AS AVGCALCULATIONCD, "
					+ "COMMENTS_TXT AS COMMENTSTXT, MONTH_AMT AS MONTHAMT, PAYMENT_VOL_SW AS PAYMENTVOLSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, "
					+ "WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, "
					+ "SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, "
					+ "CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, NATIVE_PUBLIC_LAW_CD AS NATIVEPUBLICLAWCD, DEPENDENT_INDV_ID AS DEPENDENTINDVID, "
					+ "UNEARNED_SOURCE AS UNEARNEDSOURCE, UNEARNED_AMT AS UNEARNEDAMT, CHILDREN_OUTSIDE_HH_NUM AS CHILDRENOUTSIDEHHNUM, "
					+ "TRIBAL_CD AS TRIBALCD, NATIVE_SOURCE_CD AS NATIVESOURCECD, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, "
					+ "YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, "
					+ "USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, "
					+ "YEAR_TO_DT_INTEREST_AMT AS YEARTODTINTERESTAMT, RESOURCE_INCOME_SW AS RESOURCEINCOMESW, PASS_ACCNT_AMT AS PASSACCNTAMT, "
					+ "COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, REP_PAYEE_FEE AS REPPAYEEFEE, UNITS_PAY AS UNITSPAY, "
					+ "EDU_EXP_AMT AS EDUEXPAMT, EDU_EXP_VRF_CD AS EDUEXPVRFCD, LIV_EXP_AMT AS LIVEXPAMT, LIV_EXP_VRF_CD AS LIVEXPVRFCD, "
					+ "ADDR_ID AS ADDRID, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_BLNC AS BENEFITBLNC, OTH_INC_TYPE AS OTHINCTYPE, "
					+ "OTHER_INFO_SRC AS OTHERINFOSRC, INCOME_SRC AS INCOMESRC, INCOME_ADDR_ID AS INCOMEADDRID, CARE_OF AS CAREOF, "
					+ "PHN_NUM AS PHNNUM, FAX_NUM AS FAXNUM, EML_ID AS EMLID, RECURRING_LUMP_SUM_AMNT AS RECURRINGLUMPSUMAMNT, "
					+ "TRIBAL_INCOME_AMOUNT AS TRIBALINCOMEAMOUNT, TAXABLE_AMT AS TAXABLEAMT, MEDICAID_COUNTABLE_AMT AS MEDICAIDCOUNTABLEAMT, "
					+ "SNAP_COUNTABLE_AMT AS SNAPCOUNTABLEAMT, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, LIHEAP_COUNTABLE_AMT AS LIHEAPCOUNTABLEAMT, "
					+ "CCAP_COUNTABLE_AMT AS CCAPCOUNTABLEAMT, INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, INCOME_FROM_PARENT_SW AS INCOMEFROMPARENTSW, "
					+ "SELF_EMPLOYED_SW AS SELFEMPLOYEDSW, INCOME_TAXABLE_SW AS INCOMETAXABLESW,  LUMP_SUM_SW AS LUMPSUMSW,"
					+ "ANTICIPATE_CHG_SW AS ANTICIPATECHGSW,INC_EXCL_IND_PROP_SW AS INCEXCLINDPROPSW, ROWID from DC_UNEARNED_INCOME "
					+"WHERE INDV_ID IN (");
        					 for (int i = 0; i < strArray.length; i++)
        					 {
        						sqlString.append("?");
        						// Each id is bound as a String, not a number; conversion is left
        						// to the database.
        						params.add(strArray[i]); 
        						if ((i +1) != strArray.length)
        							sqlString.append(",");
        					 }
        			sqlString.append(") ");
					// The date from DateComparisons.getLastDayOfDate(edm) is bound twice and cast
					// to a date, keeping rows that began on or before it and are open or end on or
					// after it.
					sqlString.append(" AND EFF_BEGIN_DT  <= CAST( ? AS DATE)");
					params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
					sqlString.append(" AND (EFF_END_DT >= CAST( ? AS DATE)");
					params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
					sqlString.append(" OR EFF_END_DT IS NULL)");
        			
        			DcUnearnedIncomeCargo[] cargo = this.getCargoArray(sqlString.toString(), params, DcUnearnedIncomeCargo.class);
					return cargo;
        	
              	} catch (Exception e) {
            	  throw new GenericRunTimeException(e.getMessage(), e);
              	}
	}
	
	/**
	* findByIndvIdResorcSeqNumForRmbRmc
	*
	* Searches DcUnearnedIncome entities with the given Individual id, Resource Seq Number and 
	* Resouce Type Code.
	*
	* @param indivIds	(String) Individual id
	* @param resourceSeqNum (String) Resource Seq Number associated to case number
	* @param resourceTypeCd (String) Resource Type Code
	*/
	public DcUnearnedIncomeCargo[] findByIndvIdResorcSeqNumForRmbRmc(int maxRows, 
											String indivIds,
											String resourceSeqNum,
											String resourceTypeCd)
		throws GenericRunTimeException 	{
		
		Map<String, Object > map = new HashMap<String, Object > ();
	
		try {
			   
			   // Both numeric strings are trimmed and parsed, so a non-numeric value throws
			   // NumberFormatException, which the catch wraps. Rows must be S or P and in effect
			   // at the database's SYSDATE.
			   String whereClause = new StringBuilder()
				.append("INDV_ID = ")
				.append(Long.parseLong(indivIds.trim()))
				.append(" AND RESOURCE_SEQ_NUM  = ")
				.append(Long.parseLong(resourceSeqNum.trim()))
				.append(" AND RESOURCE_TYPE_CD  = '")
				.append(escapeSqlString(resourceTypeCd))
				.append("'")
				.append(" AND HIST_NAV_IND in ('S','P') AND EFF_BEGIN_DT  <=SYSDATE")
				.append(" AND (EFF_END_DT >= SYSDATE OR ")
				.append(" EFF_END_DT is NULL) ")
				.toString();			
				
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByIndvAndEffEndDate
	 * 
	 * This method returns the SI records where indvId = cargo.getIndvId()
	 * that are open-ended or not ended before the current date.
	 * 
	 * @param int maxRows
	 * @param cargo
	 * @return DcUnearnedIncomeCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeCargo[] findByIndvAndEffEndDate(int maxRows, DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException 	{
		Map<String, Object > map = new HashMap<String, Object > ();
		try {
			// Keeps the individual's SI rows that are open or end today or later; HIST_NAV_IND is
			// not tested.
			String clause = "INDV_ID =" + cargo.getIndvId()
							+ " AND UNEARNED_INCOME_TYPE_CD IN ('SI') AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
							
			
			map.put("READY_WHERE_CLAUSE",clause);
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}	
	
	
		/**
		 * Returns every row of the individual, of any type, whose final pay date is empty or falls
		 * no more than 90 days before SYSDATE.
		 */
		public DcUnearnedIncomeCargo[] findByIndvIDForIncomeTypeCd(int maxRows, DcUnearnedIncomeCargo cargo)
			throws GenericRunTimeException {

			try {			
		
				
				StringBuilder  clause = new StringBuilder();
				clause.append("SELECT * FROM DC_UNEARNED_INCOME WHERE ");
				// The subtraction gives a number of days, so a final pay date 100 days back is
				// excluded, while one 30 days back, or any future date (which gives a negative
				// value), is kept.
				clause.append("(FINAL_PAY_DT IS NULL OR  SYSDATE - TRUNC(FINAL_PAY_DT) <= 90)");
				clause.append("   AND INDV_ID = ").append(cargo.getIndvId());
				
			
				// Builds the command directly on a new ApplicationConnectionFactory and runs the
				// finished text with no bind values.
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcUnearnedIncomeCargo> resultList = new ArrayList<DcUnearnedIncomeCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
				    DcUnearnedIncomeCargo newCargo = new DcUnearnedIncomeCargo();
				    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				    populator.execute();
				    resultList.add(newCargo);
				}
				DcUnearnedIncomeCargo[] colrows = new DcUnearnedIncomeCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}	


		/**
		 * findByIndvIdAndEffBeginDateNextMonth
		 * 
		 * This method returns the records where indvId = cargo.getIndvId() and
		 *  begin date is the next month.
		 * @param int maxRows
		 * @param cargo
		 * @return DcUnearnedIncomeCargo[]
		 * @throws GenericRunTimeException
		 */
		public DcUnearnedIncomeCargo[] findByIndvIdAndEffBeginDateNextMonth(int maxRows,DcUnearnedIncomeCargo cargo)
		throws GenericRunTimeException  	{
			Map<String, Object> map = new HashMap<String, Object>();
			try {			
				// LAST_DAY of the cargo's begin date plus one is the first day of the next month,
				// so a begin on day 14 of a 30-day month looks for rows starting on day 1 of the
				// following month that are open or end today or later.
				String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(cargo.getIndvId())
				.append("  AND EFF_BEGIN_DT = LAST_DAY (")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(") + 1 ")
				.append("  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))")
				.append(" ORDER BY EFF_BEGIN_DT ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

			} catch (CheckedApplicationException ce) {
				throw new GenericRunTimeException(ce.getMessage(), ce);
			} catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		
	/**
	 * Matches rows whose UPDATE_DT equals the cargo's effBeginDt exactly, so the caller puts the
	 * update date it wants into that field.
	 */
	public DcUnearnedIncomeCargo[] findByIndvIdAndUpdateDate(int maxRows,DcUnearnedIncomeCargo cargo)
	throws GenericRunTimeException  	{
		Map<String, Object > map = new HashMap<String, Object > ();
		try {			
			// The income source is escaped and quoted; a null source becomes the text 'null'.
			String whereClause = "INDV_ID = "+ cargo.getIndvId() + "  AND UPDATE_DT = "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  AND INCOME_SRC ='" + escapeSqlString(cargo.getIncomeSrc()) + "' "; 
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** This method checks the existing records with HIST_NAV_IND S or P for the given Unearned Income Type codes.
	 * @param maxRows
	 * @param unearnedIncomeTypes
	 * @return
	 * @throws GenericRunTimeException
	 */
	
public DcUnearnedIncomeCargo[] findByUnearnedIncomeTypeCo(int maxRows, String unearnedIncomeTypes)
			throws GenericRunTimeException {
						
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Searches all individuals: only HIST_NAV_IND and the comma-separated type list
			// expanded by toSqlStringList restrict the result.
			String whereClause = " Hist_Nav_Ind in ('S','P') AND UNEARNED_INCOME_TYPE_CD IN ("+toSqlStringList(unearnedIncomeTypes)+")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * Use this method to get active income sources for the individual to update SS/RR col percentage history.
 * @param maxRows
 * @param cargo
 * @param asOfDate
 * @return
 * @throws GenericRunTimeException
 */
public DcUnearnedIncomeCargo[] findActiveIncomeForColaUpdate(
		int maxRows,
		DcUnearnedIncomeCargo cargo,
		Timestamp asOfDate)
throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			StringBuilder sqlClause = new StringBuilder();
			sqlClause.append(" INDV_ID = "+cargo.getIndvId()+" ");
			sqlClause.append(" AND UNEARNED_INCOME_TYPE_CD = '" + escapeSqlString(cargo.getUnearnedIncomeTypeCd()) + "'");	
			sqlClause.append(" AND HIST_NAV_IND IN ('S', 'P') ");			
			// The begin test truncates the column to the day, so a row beginning on asOfDate at
			// any time of day qualifies.
			sqlClause.append(" AND TRUNC(EFF_BEGIN_DT) <= " 
					+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));			
			// Rows must be open and either have no final pay date or a final pay date on or after
			// asOfDate; they come back newest first.
			sqlClause.append(" AND EFF_END_DT IS NULL AND ( TRUNC(FINAL_PAY_DT) >= "						
					+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));		
			sqlClause.append(" OR FINAL_PAY_DT IS NULL) ");	
			sqlClause.append(" ORDER BY EFF_BEGIN_DT DESC");
			
			map.put("READY_WHERE_CLAUSE", sqlClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}

	/**
	 * This method is used to fetch the Unearned only for the given set of filters.
	 * @param maxRows
	 * @param indvId
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws CheckedApplicationException
	 * @throws ParseException
	 */
	public DcUnearnedIncomeCargo[] findUnearnedIncomeForUFO(int maxRows, long indvId, Timestamp startDate, Timestamp endDate) throws CheckedApplicationException, ParseException {
		// CheckedApplicationException and ParseException are declared rather than wrapped, so
		// callers of this finder handle them directly.
		StringBuilder query = new StringBuilder("SELECT * FROM DC_UNEARNED_INCOME WHERE HIST_NAV_IND IN ('S','P') AND INDV_ID = ?");

		// A row matches in any of three ways: it ended within the window, it is open and began by
		// the window's end, or its final pay date lies within the window. A closed row that ends
		// after endDate matches only through its final pay date.
		query.append(" AND ((EFF_END_DT >= CAST(? AS DATE) and EFF_END_DT <= CAST(? AS DATE))");
		query.append(" OR (EFF_BEGIN_DT <= CAST(? AS DATE) and EFF_END_DT is null)");
		query.append(" OR (FINAL_PAY_DT >= CAST(? AS DATE) and FINAL_PAY_DT <= CAST(? AS DATE)))");
		List<Object> params = new ArrayList<Object>();
		// The six bind values follow marker order: id, start, end for the end-date range, end for
		// the open-row test, then start and end for the final-pay range.
		params.add(indvId);
		params.add(DateFormatter.getDateForWhereNoCast(startDate));
		params.add(DateFormatter.getDateForWhereNoCast(endDate));
		params.add(DateFormatter.getDateForWhereNoCast(endDate));
		params.add(DateFormatter.getDateForWhereNoCast(startDate));
		params.add(DateFormatter.getDateForWhereNoCast(endDate));
		return getCargoArray(query.toString(), params, DcUnearnedIncomeCargo.class);
	}
	
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This object is responsible for accessing the database. It extends
 * DcCaseIndividualGenDAO.
 * 
 */

public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
	/**
	 * Used only to log failures while closing JDBC resources. A close failure is logged and never
	 * replaces the query's result or exception.
	 */
	private ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * This method returns the case numbers of the individual that have
	 * approved, current eligibility for the given programs and types of assistance
	 * 
	 * @param maxRows
	 * @param indvId
	 *            Individual id to be searched
	 * @param progCds
	 *            List of program codes to be searched
	 * @param toaCds
	 *            List of Type of assistance codes to be searched
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DcCaseIndividualCargo[] findCaseByIndvIdProgTOACd (
		int maxRows, long indvId,String[] progCds,String[] toaCds)
		throws GenericRunTimeException {
		// Stays null when no rows match, so callers get null rather than an empty array.
		DcCaseIndividualCargo[] colrows = null;

		StringBuffer sqlClause = new StringBuffer("");
		try{
		
		sqlClause.append("SELECT CASE_NUM");
		sqlClause.append("  FROM DC_CASE_INDIVIDUAL_B DCIB");
		sqlClause.append(" WHERE INDV_ID =" + indvId);
		sqlClause.append("   AND EXISTS (SELECT NULL");
		sqlClause.append("          FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY D");
		sqlClause.append("         WHERE D.INDV_ID = DCIB.INDV_ID");
		sqlClause.append("           AND A.CASE_NUM = DCIB.CASE_NUM");
		sqlClause.append("           AND D.CASE_NUM = A.CASE_NUM");
		sqlClause.append("           AND D.EDG_TRACE_ID = A.EDG_TRACE_ID");
		// A null or empty progCds drops the program filter entirely, so every program matches.
		if (progCds != null && progCds.length>0){
			sqlClause.append("           AND A.PROGRAM_CD IN (");
			for (int i = 0; i<progCds.length;i++){
				sqlClause.append("'");
				// Codes are upper-cased and single quotes doubled so each value stays one SQL
				// literal. For example {"fs","o'k"} gives IN ('FS','O''K'). A null element throws
				// NullPointerException, which the catch below does not wrap.
				sqlClause.append(progCds[i].toUpperCase().replace("'", "''"));
				sqlClause.append("'");
				// The last element closes the IN list, so the list never ends with a trailing
				// comma.
				if(i==(progCds.length)-1){
					sqlClause.append(")");
				}
				else{
					sqlClause.append(",");
				}
			}
		}
		sqlClause.append("           AND A.CURRENT_ELIG_IND = 'A'");
		sqlClause.append("           AND A.CG_STATUS_CD = 'AP'");
		// Same rules as the program list: null or empty skips the filter, and values are
		// upper-cased and quote-doubled.
		if (toaCds != null && toaCds.length>0){
			sqlClause.append("           AND A.TYPE_OF_ASSISTANCE_CD IN (");
			for (int i = 0; i<toaCds.length;i++){
				sqlClause.append("'");
				sqlClause.append(toaCds[i].toUpperCase().replace("'", "''"));
				sqlClause.append("'");

				if(i==(toaCds.length)-1){
					sqlClause.append(")");
				}
				else{
					sqlClause.append(",");
				}	
			}
		}
		sqlClause.append("\t\t   AND A.REC_END_DT IS NULL");
		// The closing parenthesis here ends the EXISTS subquery opened above, so any new condition
		// must be appended before this line.
		sqlClause.append("           AND A.DELETE_SW = 'N')");
		
		ArrayList v = new ArrayList();
		SQLCommand command = getSqlCommand(sqlClause.toString());
		ArrayList results = (ArrayList)command.execute();
		if (!results.isEmpty())
		{
			Iterator it = results.iterator();
			while (it.hasNext()){
				Map result = (Map)it.next();
				BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(rs.toString()));
				v.add(row);
			}
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return (colrows);
	}catch (CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);	
	}
}
	
	/**
	 * This method returns the case numbers of the individual whose open
	 * eligibility matches the given types of assistance and participation status
	 * 
	 * @param maxRows
	 * @param cargo
	 *            DcCaseIndividualCargo holding the individual id
	 * @param toaCds
	 * 			  List of Type of assistance codes to be searched
	 * @param partStatusCd
	 *			  Participation status to be searched
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */	
	public DcCaseIndividualCargo[] findCaseNumByTOAPartStatusCd (
		int maxRows, DcCaseIndividualCargo cargo, String[] toaCds, String partStatusCd)
		throws GenericRunTimeException {
		// The cargo must be non-null; cargo.getIndvId() below is the first bound parameter.
		Debug.println("findCaseNumByTOAPartStatusCd maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseIndividualCargo[] colrows = null;
		StringBuffer sqlClause = new StringBuffer("");
		ArrayList<Object> params = new ArrayList<Object>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try{
			sqlClause.append("SELECT CASE_NUM");
			sqlClause.append("  FROM DC_CASE_INDIVIDUAL_B DCIB");
			sqlClause.append(" WHERE INDV_ID = ?");
			params.add(cargo.getIndvId());
			sqlClause.append("   AND EXISTS (SELECT NULL");
			sqlClause.append("          FROM CV_ED_MCI_EDG_INDIVIDUAL CV");
			sqlClause.append("         WHERE INDV_ID = DCIB.INDV_ID");
			
			// Bind values are added to params in the same order their ? markers appear: individual
			// id, then each TOA code, then the participation status.
			if (toaCds != null && toaCds.length>0){
				sqlClause.append("           AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i<toaCds.length;i++){
					sqlClause.append("?");
					params.add(toaCds[i].toUpperCase());
	
					if(i==(toaCds.length)-1){
						sqlClause.append(")");
					}
					else{
						sqlClause.append(",");
					}	
				}
			}
			
			// An empty string is treated the same as null, so no status filter is applied.
			if (partStatusCd != null && !partStatusCd.equals("")){
				sqlClause.append("           AND PART_STATUS_CD = ?");
				params.add(partStatusCd);
			}
		
			// Only open eligibility rows with a null end date count; the parenthesis closes the
			// EXISTS.
			sqlClause.append("           AND ELIG_EFF_END_DT IS NULL)");
			
			ArrayList v = new ArrayList();
			conn = getDataSource().getConnection();
			statement = conn.prepareStatement(sqlClause.toString());
			// JDBC parameter indexes start at 1, hence i + 1.
			for (int i = 0; i < params.size(); i++) {
				statement.setObject(i + 1, params.get(i));
			}
			rs = statement.executeQuery();
			while (rs.next()) {
				BigDecimal caseNum = rs.getBigDecimal("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(caseNum.toString()));
				v.add(row);
			}
			// Returns null, not an empty array, when nothing matches.
			if (!v.isEmpty())
			{
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return (colrows);
		}catch (SQLException e){
			throw new GenericRunTimeException(e.getMessage(), e);	
		} finally {
			// The result set and statement are closed before the connection. The connection close
			// is in its own try, so a failure closing the statement still releases the connection.
			try {
				if (rs != null) {
					rs.close();
				}
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing resultset and statement connection : " + e.getMessage(), e);
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing database connection : " + e.getMessage(), e);
			}
		}
	}
		
	/**
	 * This method accepts a cargo
	 * and the array of Individual ids for which individuals are searched
	 * to populate the case individual cargo.
	 * 
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @param long[] ivaCpIndvID
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */

	public DcCaseIndividualCargo[] findByCaseForIndvsIvdRefNotSERSSIMA(int maxRows, DcCaseIndividualCargo cargo,
			long[] ivaCpIndvID) throws GenericRunTimeException 
	{

		DcCaseIndividualCargo[] colrows = null;

		try
		{
			// ivaCpIndvID must hold at least two ids; only the first two are used. A shorter array
			// throws ArrayIndexOutOfBoundsException, which is rethrown as GenericRunTimeException.
			// The eligibility period must overlap the cargo's begin and end dates, and a null
			// elig_eff_end_dt counts as still open.
			String clause = new StringBuilder().append(
					"SELECT CASE_NUM  as CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCIB   WHERE DCIB.INDV_ID IN (").append(ivaCpIndvID[0])
			.append(",").append(ivaCpIndvID[1]).append(") AND ").append(
					" EXISTS ( SELECT null FROM CV_ED_MCI_EDG_INDIVIDUAL CV  ").append(
							" WHERE CV.INDV_ID = DCIB.INDV_ID AND  ").append(
									" CV.CASE_NUM = DCIB.CASE_NUM ").append(
											" AND CV.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP09', 'CDCS', 'TP07', 'TP08', 'TP20', 'TP43',"+
											"'TP44', 'TP45', 'HKEM', 'G2UM', 'G2SM')").append(
													" AND CV.PROGRAM_CD IN ('FS', 'TF', 'MA', 'ME', 'MC', 'CD') ").append(
															" and elig_Eff_begin_Dt <= ").append(
																	DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt()))
																	.append(" and (elig_Eff_end_dt >= ").append(
																			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(
																			"  or elig_eff_end_dt is null) ) ").toString();

			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommand(clause);
			ArrayList results = (ArrayList)command.execute();
			// Returns null when no rows match.
			if (!results.isEmpty())
			{
				Iterator it = results.iterator();
				while (it.hasNext()){
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return (colrows);

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * This method validates that a particular individual belongs to the given case and returns the matching records
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] validateCaseNumIndividual(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			// Both ids are numeric and appended unquoted; a row matches only on the exact
			// individual and case pair.
			String whereClause = "INDV_ID = " + cargo.getIndvId()+ " AND "+"CASE_NUM = " +cargo.getCaseNum();
			map.put("READY_WHERE_CLAUSE", whereClause); 
			return getReturnCargo(map);      

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * Method: findCaseNumbersForCMCCS
	 * 
	 * Finds the case numbers of active custodial parents with a good cause child support
	 * non-cooperation status and a pending review, both started more than five months before asOfDate.
	 * 
	 * @param maxRows and asOfDate
	 * @return colrows : DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DcCaseIndividualCargo[] findCaseNumbersForCMCCS(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		String SQL_STR = "";		
		// The connection is obtained outside the main try, so if that fails the finally block
		// never runs, and conn is always set once it does.
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.",e1);
		}
		PreparedStatement statement = null;
		DcCaseIndividualCargo[] colrows =  null;
		
		
		try {
			// Both conditions are strict. If a status or review begins in some month, asOfDate
			// must fall after that date plus five months; a row exactly five months old is
			// excluded.
			SQL_STR = "SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL  WHERE " 
			        + "INDV_ID IN"
				    +"(SELECT CUSTODIAL_PARENT_INDV_ID FROM DC_CHILD_SUPP_NON_COOP  WHERE"
				    +" COOP_STATUS_CD = 'GC' AND  HIST_NAV_IND IN ('S','P') AND ? > (COOP_STATUS_START_DT + INTERVAL '5' month)) "
				    +" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') " 
				    +" AND CASE_NUM IN"
				    +" (SELECT CASE_NUM FROM ED_CASE_RECERT_DATES WHERE REVIEW_PENDING_CD = 'RC' "    
				    +" AND ? > (EFF_BEGIN_DT + INTERVAL '5' MONTH) AND EFF_END_DT IS NULL)";           
			
			// prepareCall returns a CallableStatement, which is a PreparedStatement, so a plain
			// query runs through it unchanged.
			statement = conn.prepareCall(SQL_STR);
			// The same asOfDate fills both placeholders: the first is the non-cooperation start
			// check, the second the review begin check.
			statement.setTimestamp(1, asOfDate);
			statement.setTimestamp(2, asOfDate);
			rs = statement.executeQuery();
			while( rs.next() ) {
				BigDecimal caseNum = rs.getBigDecimal("case_num");	
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(caseNum.toString()));
				resultArray.add(row);
			}
			// Unlike the other finders, this one returns an empty array, not null, when nothing
			// matches.
			colrows = new DcCaseIndividualCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return(colrows);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing resultset and statement connection : " + e.getMessage(), e);
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing database connection : " + e.getMessage(), e);

			}
		}

	}
	
	
	/**
	 * This method retrieves the active record for the Individual passed
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByIndvIdActiveRow(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			// ORDER BY is carried inside the where clause text, so it has to stay last in this
			// string; anything appended after it would follow the ORDER BY.
			String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append(" AND HIST_NAV_IND in ('S','P') ").append(
			" ORDER BY CASE_NUM ASC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause); 
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * This method retrieves a case with TANF program given the indv ID
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByIndvIdTanf(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			map.put("INDV_ID", cargo.getIndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			map.put("PROGRAM_CD", "TF");
			return getReturnCargo(map);      

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
	/**
	 * This method returns the active records from DC_CASE_INDIVIDUAL which are effective on the current date
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @return 
	 * @throws GenericException 
	 */
	public DcCaseIndividualCargo[] findByIndvIdCurrentRecordByDate(int maxRows, DcCaseIndividualCargo cargo) throws GenericException 
	{
		// create current date
		FwCalendar calendar = FwCalendar.getInstance();
		// The current date comes from FwCalendar on the application side, not the database clock.
		Date date = calendar.getDate().getTime();
		
		// convert date to string to pass to oracle in correct format
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {

			// A row is current when it began on or before today and either ends today or later or
			// has no end date.
			String whereClause = new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId())
					.append(" and EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
					.append(" and (( EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" ")
					.append(" or EFF_END_DT is NULL )) ")
					.append("  AND ACTIVE_IN_CASE_SW = 'Y' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause); 
			
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * This method will retrive details of Individuals belongs to a case
	 * 
	 * @param maxRows
	 * @param caseNumber
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcCaseIndividualCargo[] findIndvByCaseNumber(
			int maxRows, long caseNumber) 
	throws GenericRunTimeException {

		Debug.println("findByIndvID maxRows= " + maxRows);

		try {

			// Rows are limited to HIST_NAV_IND S or P and sorted by individual id.
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_CASE_INDIVIDUAL WHERE CASE_NUM  = ?"
			 	+" AND DC_CASE_INDIVIDUAL.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");		
				ArrayList<Object> params = new ArrayList<Object>();
			params.add(caseNumber);
			
			DcCaseIndividualCargo[] cargo = (DcCaseIndividualCargo[]) getCargoArray(
					sqlString.toString(), params, DcCaseIndividualCargo.class);

			return cargo;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} 
	
	/**
	 * Gets the case numbers of the individual's active records effective on the current date
	 * whose cases have a program other than the one passed in.
	 * 
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @param String progCd
	 * @return DcCaseIndividualCargo[], or null when nothing is found
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findNonProgCasesByIndvIdCurrRecByDate(int maxRows, DcCaseIndividualCargo cargo, String progCd) throws GenericException 
	{
		// create current date
		FwCalendar calendar 		   = FwCalendar.getInstance();
		Date date 				   = calendar.getDate().getTime();
		DcCaseIndividualCargo[] colrows = null;
		// convert date to string to pass to oracle in correct format
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		
		try {

			// DISTINCT gives one row per case. A case is kept if any of its programs differs from
			// progCd, so a case holding progCd plus another program is still returned. A null
			// progCd is appended as the text null, giving PROG_CD <> 'null'. Quotes in progCd are
			// doubled to keep it one literal.
			String sqlClause = new StringBuilder()
			.append("select distinct dci.case_num as CASE_NUM from dc_CASE_INDIVIDUAL dci, DC_CASE_PROGRAM dcp where dci.INDV_ID = ").append(cargo.getIndvId())
			     .append(" and dci.EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
			     .append(" and (dci.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
			     .append(" or dci.EFF_END_DT is NULL ) ")
			     .append("  AND dci.ACTIVE_IN_CASE_SW = 'Y' and dci.case_num = dcp.case_num and dcp.PROG_CD <> '")
			     .append(progCd == null ? null : progCd.replace("'", "''")).append("'").toString();

			// v stays null and colrows stays null when the query returns nothing.
			ArrayList v = null;
			SQLCommand command = getSqlCommand(sqlClause);
			ArrayList results = (ArrayList)command.execute();
			if (!results.isEmpty()) {
				v = new ArrayList();
				Iterator it = results.iterator();
				while (it.hasNext()) {
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}	
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieve the individual records which are in a case but are inactive based on the case number
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByInactiveIndvInCase(
			int maxRows, long caseNum) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();
		StringBuffer clause = new StringBuffer();
		try {

			clause.append("CASE_NUM= ?");
			clause.append(" AND ACTIVE_IN_CASE_SW='N' ");
			clause.append(" AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause); 
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finds the records of the Individuals in the given cargos.
	 * 
	 * @param int
	 *            maxRows
	 * @param DcCaseIndividualCargo[]
	 *            casenumCargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcCaseIndividualCargo[] findByIndvIdSimulation(int maxRows, DcCaseIndividualCargo[] casenumCargo)
	throws GenericRunTimeException {

		Debug.println("findByIndvID maxRows= " + maxRows);

		Map<String,Object> map = new HashMap<String,Object>();
		
		try {

			StringBuffer clause = new StringBuffer();
		// With an empty array the clause is left empty. A null array throws NullPointerException,
		// which the catch does not wrap.
		if (casenumCargo.length>=1){
			clause.append("  INDV_ID  IN (");
						
			for(int i=0;i<casenumCargo.length;i++){
				// Ids are written as quoted text; for example ids 5 and 7 give INDV_ID IN
				// ('5','7').
				clause.append("'"+casenumCargo[i].getIndvId()+"'");
			
				if((i+1)!=casenumCargo.length){
					clause.append(",");
				}
			}
			clause.append(" )");
		}	
		map.put("READY_WHERE_CLAUSE", clause); 
		return getReturnCargo(map);

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * Finds the Individuals of the given Case who are currently active in the case,
	 * in the household and not deceased
	 * 
	 * @param int
	 *            maxRows
	 * @param DcCaseIndividualCargo
	 *            cargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByFirstIndvRecord(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException
			{

		StringBuffer sb = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
		ArrayList v;
		try
		{
			// An individual must be active in the case and in the household, with both rows
			// current, and must have no death date. DISTINCT collapses repeat matches to one row
			// per individual.
			sb.append(" select distinct indv_id from dc_indv where indv_id in ( ");
			sb.append(" select a.indv_id from dc_case_individual a,dc_indv_hh_status b where a.case_num = " + cargo.getCaseNum());
			sb.append(" and a.case_num=b.case_num and a.ACTIVE_IN_CASE_SW = 'Y' and a.HIST_NAV_IND IN('S','P') and ");
			// SYSDATE uses the database clock here, unlike the finders above that format the
			// application's current date.
			sb.append(" a.EFF_BEGIN_DT <= SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is NULL) ");
			sb.append(" and a.indv_id=b.indv_id and b.IN_HOUSEHOLD_SW = 'Y' and b.HIST_NAV_IND IN('S','P') and ");
			sb.append(" b.EFF_BEGIN_DT <= SYSDATE AND (b.EFF_END_DT >= SYSDATE OR b.EFF_END_DT is NULL) ");
			sb.append(" ) AND death_dt is null ");

			v = new ArrayList();
			SQLCommand command = getSqlCommand(sb.toString());
			ArrayList results = (ArrayList)command.execute();
			if (!results.isEmpty()) {
				Iterator it = results.iterator();
				while (it.hasNext()){
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("INDV_ID");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}	
				// Returns null when no individual qualifies.
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}	
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}

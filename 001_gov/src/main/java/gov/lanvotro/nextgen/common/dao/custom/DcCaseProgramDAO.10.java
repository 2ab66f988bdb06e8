package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every finder puts its condition text under READY_WHERE_CLAUSE and the bound values under keys
 * named after the columns of its ? placeholders. Failures are rethrown as GenericRunTimeException
 * with the cause attached.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO  {


	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: O'Neil becomes
	 * O''Neil. Null stays null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	
	public DcCaseProgramCargo[] findByCasePgmCurrRecEffEndDateVoid(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		DcCaseProgramCargo[] cargos = null;
		try {

			String whereClause = "CASE_NUM = ?"
					+ " AND PROG_CD = ?"
					+ " AND HISTORY_SEQ = ?";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", (whereClause));
			cargos = getReturnCargo(map);
			// When the main table has nothing, the same criteria are run against the audit table.
			// Every row found there is flagged void so callers can tell those rows apart.
			if (cargos == null || cargos.length < 1) {
				

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcCaseProgramCargo().getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);

				// to mark void
				Iterator it = coll.iterator();
				while (it.hasNext()) {
					DcCaseProgramCargo h3 = (DcCaseProgramCargo)
						it.next();
					h3.setVoidSw('Y');
				}

				// When cargos is an empty array, toArray allocates a new array of the same runtime
				// type, sized to the collection.
				cargos = (DcCaseProgramCargo[])
						coll.toArray(cargos);

			}

			return cargos;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public DcCaseProgramCargo[] findByFirstCaseProgramVoid(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM");
			sb.append(" = ?");
			sb.append(" AND HIST_NAV_IND IN ('S', 'F') AND PROG_CD = ?");
			sb.append(" AND PRIOR_MEDICAID_CD = ?");
			sb.append(" AND HISTORY_SEQ = ?");
			
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", sb.toString());
			Collection<DcCaseProgramCargo> coll = getAll(map);

			DcCaseProgramCargo[] colrows = null;
			// This uses the same audit-table fallback as the void finder, but audit rows here come
			// back without the void switch set.
			if (coll != null && coll.size() >= 1) {

				colrows = new DcCaseProgramCargo[coll.size()];
				coll.toArray(colrows);

			} else {

				// Get it from auditable entities
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcCaseProgramCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				colrows = new DcCaseProgramCargo[coll1.size()];
				coll1.toArray(colrows);
			}
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramCargo[] findByCaseNumProgramSortByAppDt(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("     CASE_NUM = ?");
			sb.append(" AND PROG_CD = ?");
			// The ORDER BY travels inside the where clause text, so any condition added later must
			// go before it.
			sb.append(" ORDER BY APPLICATION_DT DESC");

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", sb.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} 
	
	
	public DcCaseProgramCargo[] findByCaseNumberProgCd(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM = ?");
			sb.append(" AND PROG_CD = ?");
			// Only current rows (no end date) whose history indicator is S or P.
			sb.append(" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')");

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramCargo[] findByCaseNumLatestP0(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The earliest received application comes first among current P0 rows.
			String whereClause = "CASE_NUM =? AND PRIOR_MEDICAID_CD='P0' AND EFF_END_DT IS NULL ORDER BY APPLICATION_RECEIVED_DT ASC";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
     * Finds the Medicaid case program records of the given case with the given
     * application received date that are either current or pended/approved
     * with a prior Medicaid code of P1, P2 or P3.
     **/
  public DcCaseProgramCargo[] findByCaseNumAppRecDateProgramMA(int maxRows, long lCaseNum,
  		Timestamp appRecDate) throws GenericRunTimeException {
	EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumAppRecDateProgramMA START for case No: " + lCaseNum);

	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The parentheses keep the OR inside the AND chain. A current row matches at any status,
		// while an end-dated row matches only with prior code P1, P2 or P3 and status PE or AP.
		String whereClause = "CASE_NUM =?"
			+ "AND APPLICATION_RECEIVED_DT=? "
			+ "AND PROG_CD = 'MA' "
			+ " AND ((EFF_END_DT is Null  ) "
			+ "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')))";

		map.put("CASE_NUM", lCaseNum);
		map.put("APPLICATION_RECEIVED_DT", appRecDate);
		map.put("READY_WHERE_CLAUSE", whereClause);
		EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumAppRecDateProgramMA END for case No: " + lCaseNum);

		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * Only CheckedApplicationException is wrapped; any other exception reaches the caller
	 * unchanged, hence throws Exception.
	 */
	public DcCaseProgramCargo[] findByIndvId(
			int maxRow,
			long indvId) throws Exception {
		
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			
			// The nested selects keep approved cases in which the individual has a current, active
			// record. They then return only those cases' current approved MA or FS programs.
			// indvId is a long, so it is written into the text as a plain number.
			String whereClause = " CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_NUM IN " +
								 "(SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = " + indvId +
								 " AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('P','S') AND EFF_END_DT IS NULL) " +
								 "AND CASE_STATUS_CD = 'AP') AND EFF_END_DT IS NULL AND PROG_CD IN ('MA','FS') AND PROG_STATUS_CD = 'AP' ";					 
			
			map.put("READY_WHERE_CLAUSE", (whereClause));

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	public DcCaseProgramCargo[] findByCasePhnNum(
			int maxRow,
			long phnNum) throws Exception {
		
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			
			// Reaches cases from the phone number through DC_PHN_DETAILS and DC_PHN_XREF, matching
			// PHN_SRC_ID against the case number. The approved MA/FS filter is the same as in
			// findByIndvId.
			String whereClause = " CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_NUM IN " +
								 "(SELECT PHN_SRC_ID FROM DC_PHN_XREF WHERE PHN_SEQ_NUM IN " +
								 "(SELECT PHN_SEQ_NUM FROM DC_PHN_DETAILS WHERE PHN_NUM = " + phnNum + ")) AND " +
								 "CASE_STATUS_CD = 'AP') AND EFF_END_DT IS NULL AND PROG_CD IN ('MA','FS') AND PROG_STATUS_CD = 'AP' ";					 
			
			map.put("READY_WHERE_CLAUSE", (whereClause));

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 

	/**
	 * progCd is bound to PROG_STATUS_CD, not PROG_CD, so callers must pass a program status code.
	 */
	public DcCaseProgramCargo[] findByCaseNumAndProgStatus(int maxRows,
			long lCaseNum, String progCd) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        String whereClause = "CASE_NUM = ? " + " AND EFF_END_DT is Null"
	                             + " AND PROG_STATUS_CD = ?";
	        map.put("READY_WHERE_CLAUSE", (whereClause));
	        map.put("CASE_NUM", lCaseNum);
	        map.put("PROG_STATUS_CD", progCd);
	        return getReturnCargo(map);
	    } catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	public DcCaseProgramCargo[] findAppRecvDtByCaseProgram(int maxRow, long caseNum,
			  String program)
	throws Exception {
		Debug.println(" findAppRecvDtByCaseProgram  maxRow= " + maxRow + " case=" + caseNum
			+ " program=" + program);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "CASE_NUM" + " = ? AND "
				+ "PROG_CD" + " = ?"
				;
			
			map.put("CASE_NUM", caseNum);
			map.put("PROG_CD", program);
			map.put("READY_WHERE_CLAUSE", (whereClause));
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	public DcCaseProgramCargo[] findIfIndvIsInActiveOrPendingCase(int maxRows,
			Long indvId) throws GenericRunTimeException {

		DcCaseProgramCargo[] colrows = null;
		try {

			// A program with a null EFF_END_DT counts as long as it began on or before SYSDATE.
			// The join yields one entry per matching row pair, so a case/program pair can appear
			// more than once.
			String clause = "SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP "
					+ "WHERE DCI.CASE_NUM = DCP.CASE_NUM "
					+ "AND DCP.PROG_STATUS_CD IN ('AP', 'PE')"
					+ "AND SYSDATE >=DCP.EFF_BEGIN_DT "
					+ "AND (SYSDATE <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) "
					+ "AND DCI.INDV_ID =  " + indvId;
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					// The NUMBER column arrives as BigDecimal and is converted through its string
					// form into the long case number.
					BigDecimal rs = (BigDecimal) result
							.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);

					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramCargo[] findByCaseNumEffEndaDateAsNull(int maxRows,
			DcCaseProgramCargo cargo) throws Exception {
		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM");
			sb.append("= ").append(cargo.getCaseNum());
			sb.append(" AND " + "EFF_END_DT" + " is null");
			sb
					.append(" ORDER BY " + "APPLICATION_DT"
							+ " ASC");

			map.put("READY_WHERE_CLAUSE", sb.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumberOnly(int maxRows, long lCaseNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// No ordering here; the cargo overload sorts by APPLICATION_DT.
			String whereClause = " CASE_NUM = ?";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", lCaseNum);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumberOnly(int maxRows,
			DcCaseProgramCargo cargo) throws Exception {

		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Unlike the long overload, this one sorts by APPLICATION_DT ascending.
			String whereClause = "CASE_NUM"+" = ?  ORDER BY "
					+ "APPLICATION_DT" + " ASC";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public DcCaseProgramCargo[] findIfIndvIsActiveInPendingCase(int maxRows,
			long indvId, Timestamp asOfDT) throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			// Only pending programs where the individual is flagged active in the case count. The
			// begin date is compared by day on both sides, but the end date keeps its time: for an
			// as-of moment of 15:00, TRUNC gives that day at 00:00, so an end date of the same day
			// at 09:00 still qualifies.
			String clause = "SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP "
					+ "WHERE DCI.CASE_NUM = DCP.CASE_NUM "
					+ "AND DCP.PROG_STATUS_CD IN ('PE')"
					+ "AND DCI.ACTIVE_IN_CASE_SW = 'Y' "
					+ "AND TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(asOfDT)
					+") >= TRUNC(DCP.EFF_BEGIN_DT) "
					+ "AND (TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(asOfDT)
					+") <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) "
					+ "AND DCI.INDV_ID =  " + indvId;

			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result
							.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);

					v.add(row);
				}
				// Returns null, not an empty array, when no row matches. Only case number and
				// program code are filled in.
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdPriorMACds(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "CASE_NUM =?" + " AND "+ "PROG_CD"+"=?"
					+ " AND PRIOR_MEDICAID_CD IN ('P0','P1','P2','P3') AND HIST_NAV_IND IN ('S','P')";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", (whereClause));
			return getReturnCargo(map);
			
		} catch (Exception e) {
			logger.log("exception", 4,"Exception is occured at DcCaseProgramDAO:findByCaseNumProgCdOnly() method", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the distinct case numbers whose program of the given code was
	 * terminated or denied in the month of the cargo's effective begin date.
	 */
	public DcCaseProgramCargo[] findCasesForClosedLI(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		try {
			
			// TO_CHAR with 'MON-RRRR' reduces both dates to month and year, so any status date
			// from the first to the last day of the begin date's month matches. DISTINCT returns
			// only CASE_NUM, so the populated cargos carry nothing else.
			String sqlString = "SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM "
				+" WHERE prog_status_cd in ('TN','DN') "
				+" AND PROG_CD='"+quoteLiteral(cargo.getProgCd())+"' "
				+" AND TO_CHAR(prog_status_dt,'MON-RRRR') = TO_CHAR("
				+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+", 'MON-RRRR')";
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString);
			
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator = null;
			for (Map<String,Object> result :  results ) {
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo(); 
				populator =new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findCasesForClosedLI records found>>" + resultList.size());
			
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCaseNumByProgStatusCode(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumByProgStatusCd  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND EFF_END_DT IS NULL AND PROG_STATUS_CD IN ('PE') ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	
	public DcCaseProgramCargo[] findByCaseNumCancelAuth(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
 	try {
		// There is no status or end-date filter: every program row of the case is returned,
		// end-dated rows included.
		String whereClause = "CASE_NUM =?";
		map.put("CASE_NUM", cargo.getCaseNum());
		
		map
				.put("READY_WHERE_CLAUSE",
						(whereClause));
		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 }

	
	/**
	 * Special Purpose
	 * This method will search and return all the LI DcCaseProgramCargo Objects of the
	 * given cases whose program status date falls between 31-OCT of the previous year
	 * and 01-MAY of the given year.
	 * @param maxRow
	 * @param lCaseNum
	 * @param year
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findLiheapDetails(int maxRow,long[] lCaseNum, String year) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
		 	try {
		 		// A non-numeric year throws NumberFormatException here, which is rethrown as
		 		// GenericRunTimeException.
		 		long lyear = Long.parseLong(year);
		 		StringBuffer clause = new StringBuffer(" case_num IN (");
		 		// Commas go only between elements, so {11, 12, 13} becomes "(11,12,13)". An empty
		 		// array leaves "IN ()", which is not valid SQL.
		 		for(int i=0;i<lCaseNum.length;i++){
		 			clause.append(lCaseNum[i]);
		 			if((i+1)!=lCaseNum.length){
		 				clause.append(",");
		 			}
		 		}
		 		clause.append(")");
		 		// Both bounds are inclusive string literals that the database converts with its
		 		// session date format. Year N gives '31-OCT-(N-1)' through '01-MAY-N'.
		 		clause
		 		.append(" and prog_cd = 'LI' and prog_status_dt >= '31-OCT-"
						+ (lyear - 1)
						+ "' and prog_status_dt <= '01-MAY-"+year+"' ");
			
		 		Debug.println(clause.toString());
		        map.put("READY_WHERE_CLAUSE",
		                        (clause.toString()));
			
			return getReturnCargo(map);

		 } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		 }
		
	}
	
}

/*
 * Reads individual eligibility rows, mostly from the V_ED_ELIGIBILITY_INDV view and in a few
 * queries from DC, ED, claim and request tables, and returns them as VEdEligibilityIndvCargo
 * arrays. Each finder builds a SQL condition from the cargo or its arguments and then takes one of
 * four paths: a READY_WHERE_CLAUSE map handed to getAll, a condition plus bound values handed to
 * the private getReturnCargo(String, List), a full statement run through an SQLCommand and copied
 * row by row with ObjectPopulator, or a condition with values handed to findWhere. bindValues
 * appends to the caller's parameter list, so calls must follow the order of the ? marks. Caught
 * failures are rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdEligibilityIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VEdEligibilityIndvDAO extends VEdEligibilityIndvGenDAO {

	/**
	 * One helper per DAO instance. Its getSqlCommandForUpdate builds the SQLCommand that the
	 * full-statement finders and getReturnCargo(String, List) run against getDataSource().
	 */
	DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

	/**
	 * Used only by getMedneedySocialReviewIncompleteRecords, which logs a failure with it before
	 * rethrowing.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Reads the individual's undeleted rows, leaving out the four CURRENT_ELIG_IND values C, T, W
	 * and R. They are ordered by EDG_NUM ascending, then the latest PAYMENT_BEG_DT first, then the
	 * highest T1_CASE_NUM first. A caller reading the first row of an EDG therefore gets its
	 * latest payment period.
	 */
	public VEdEligibilityIndvCargo[] getLastCertifiedEDGInfo(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		Debug.println("getLastCertifiedEDGInfo maxRows= "
				+ maxRows);
		try {
			String whereClause = " INDV_ID = ?  "
					+ " AND CURRENT_ELIG_IND != 'C' AND CURRENT_ELIG_IND != 'T' AND CURRENT_ELIG_IND != 'W' AND CURRENT_ELIG_IND != 'R' AND DELETE_SW = 'N' ORDER BY EDG_NUM ,PAYMENT_BEG_DT DESC, T1_CASE_NUM DESC ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The clause has a single ?, and the individual id sits in the map under INDV_ID
			// beside it rather than being written into the text.
			map.put("INDV_ID", edEligIndvCargo.getIndvId());
			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns undeleted rows of one EDG number whose CURRENT_ELIG_IND is A, latest payment begin
	 * first. The mixed case in DElETE_SW still names DELETE_SW, because unquoted SQL identifiers
	 * are not case sensitive.
	 */
	public VEdEligibilityIndvCargo[] findByRequestedEdgNumber(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Debug.println("findByRequestedEdgNumber  maxRows= " + maxRows);

		try {

			// The EDG number is written into the text as a number, so a zero in the cargo searches
			// for EDG_NUM = 0 rather than widening the search.
			String whereClause = " EDG_NUM = " + edEligIndvCargo.getEdgNum()
					+ "  AND CURRENT_ELIG_IND = 'A' AND DElETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns undeleted rows for the cargo's T1 case number. The clause has no ORDER BY, so row
	 * order is left to the database.
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumber(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumber  maxRows= " + maxRows);
		try {

			String finalString = " ((T1_CASE_NUM = "
					+ edEligIndvCargo.getT1CaseNum() + " OR "
					+ edEligIndvCargo.getT1CaseNum() + " IS NULL) AND DELETE_SW = 'N' "
	                + " )";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", finalString);
			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Chooses its condition by which of case number and EDG number are non-zero. It drops rows
	 * whose CURRENT_ELIG_IND is C and rows not marked DELETE_SW = 'N'.
	 */
	public VEdEligibilityIndvCargo[] findByCaseEdgIndv(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		Debug.println("VEdEligibilityIndvDAO-findByCaseEdgIndv()  maxRows= "
				+ maxRows);
		String whereClause = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Worked example: case 500 and EDG 0 take the first branch, ordered by EDG, then
			// payment begin ascending. Case 0 and EDG 7 take the second, and both non-zero take
			// the third; these two order payment begin descending. When both are zero no branch
			// runs, and whereClause stays null when it goes into the map.
			if (edEligIndvCargo.getT1CaseNum() != 0
					&& edEligIndvCargo.getEdgNum() == 0) {
				whereClause = " T1_CASE_NUM = "
						+ edEligIndvCargo.getT1CaseNum()
						+ "  AND CURRENT_ELIG_IND != 'C' AND DELETE_SW = 'N' ORDER BY EDG_NUM ,PAYMENT_BEG_DT, T1_CASE_NUM DESC ";
			} else if (edEligIndvCargo.getEdgNum() != 0
					&& edEligIndvCargo.getT1CaseNum() == 0) {
				whereClause = " EDG_NUM = " + edEligIndvCargo.getEdgNum()
						+ "  AND CURRENT_ELIG_IND != 'C' AND DELETE_SW = 'N' ORDER BY EDG_NUM ,PAYMENT_BEG_DT DESC ";
			} else if (edEligIndvCargo.getT1CaseNum() != 0
					&& edEligIndvCargo.getEdgNum() != 0) {
				whereClause = " T1_CASE_NUM = "
						+ edEligIndvCargo.getT1CaseNum() + " AND EDG_NUM = "
						+ edEligIndvCargo.getEdgNum()
						+ "  AND CURRENT_ELIG_IND != 'C' AND DELETE_SW = 'N' ORDER BY EDG_NUM ,PAYMENT_BEG_DT DESC ";

			}

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Matches the case and EDG pair among undeleted rows whose REC_END_DT is null. There is no
	 * CURRENT_ELIG_IND test, so every indicator value comes back.
	 */
	public VEdEligibilityIndvCargo[] findByEdgNumCaseNum(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause = " (T1_CASE_NUM = "
					+ edEligIndvCargo.getT1CaseNum() + "  AND  EDG_NUM = "
					+ edEligIndvCargo.getEdgNum()
					+ " AND DELETE_SW = 'N' AND REC_END_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns the individual's rows on one case where T2_CASE_NUM equals T1_CASE_NUM, CG_STATUS_CD
	 * is AP and CURRENT_ELIG_IND is A or P. The record span must cover the cargo's dates:
	 * REC_BEGIN_DT on or before recBeginDt, and REC_END_DT null or on or after recEndDt. Results
	 * are ordered by PROGRAM_CD.
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumIndvId(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvId  maxRows= " + maxRows + " cargo="
				+ edEligIndvCargo);

		try {
			// trunc drops the time of day from the column. A row whose REC_BEGIN_DT is late on the
			// same day as the cargo's recBeginDt therefore still passes the on-or-before test.
			String whereClause = " (T1_CASE_NUM = "
					+ edEligIndvCargo.getT1CaseNum()
					+ "  AND T2_CASE_NUM = T1_CASE_NUM AND INDV_ID = "
					+ edEligIndvCargo.getIndvId() + " AND CG_STATUS_CD = 'AP' "
					  + " AND CURRENT_ELIG_IND IN ('A', 'P') AND (trunc(REC_BEGIN_DT) <= "+DateFormatter.getDateForWhereClauseAnsi(edEligIndvCargo.getRecBeginDt())+")"
					+ " AND (REC_END_DT IS NULL or (trunc(REC_end_DT) >= "+DateFormatter.getDateForWhereClauseAnsi(edEligIndvCargo.getRecEndDt())+")) AND DELETE_SW = 'N' ) ORDER BY PROGRAM_CD";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Requires T1_EDG_TRACE_ID = T2_EDG_TRACE_ID and T1_CASE_NUM = T2_CASE_NUM on the same row.
	 * This keeps only rows where both halves of the view refer to the same EDG trace and case.
	 * GROUP_IND must be C or E.
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdCaseNum(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvIdCaseNum  maxRows= " + maxRows);

		try {
			String whereClause = " INDV_ID = " + edEligIndvCargo.getIndvId()
					+ " AND T1_CASE_NUM = " + edEligIndvCargo.getT1CaseNum()
					+ " AND CURRENT_ELIG_IND = 'A' "
					+ "AND DELETE_SW = 'N' AND GROUP_IND IN ('C', 'E') "
					+ "AND T1_EDG_TRACE_ID = T2_EDG_TRACE_ID AND T1_CASE_NUM = T2_CASE_NUM AND CG_STATUS_CD = 'AP' AND CG_STATUS_CD NOT IN ('DN', 'TN')";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Only the program code is bound (one ?, one value in params). Case number, individual id and
	 * the formatted payment dates are written into the text. The newest T1_EDG_TRACE_ID comes
	 * first.
	 */
	public VEdEligibilityIndvCargo[] findIfIndvEligible(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Debug.println("findIfIndvEligible maxRows= " + maxRows + " cargo="
				+ edEligIndvCargo);

		try {

			// A row qualifies under any of four tests. It is open-ended (null PAYMENT_END_DT) and
			// began by the requested begin date, or open-ended and began by the requested end
			// date, or its closed span contains the requested begin date, or its closed span
			// contains the requested end date. Example: a request for days 10 to 20 matches a
			// closed row of days 15 to 25 through the fourth test, because day 20 lies between 15
			// and 25.
			String whereClause = " T1_CASE_NUM = "+ edEligIndvCargo.getT1CaseNum()+ 
					" AND PROGRAM_CD = ?"+
					" AND INDV_ID = "+ edEligIndvCargo.getIndvId()+
					" AND ((PAYMENT_BEG_DT <= " +DateFormatter.getDateForWhereClause(edEligIndvCargo.getPaymentBegDt())+
					" AND PAYMENT_END_DT IS NULL) "+
					" OR (PAYMENT_BEG_DT <= "+DateFormatter.getDateForWhereClause(edEligIndvCargo.getPaymentEndDt())+
					" AND PAYMENT_END_DT IS NULL) "+
					" OR ("+DateFormatter.getDateForWhereClause(edEligIndvCargo.getPaymentBegDt())+
					" BETWEEN PAYMENT_BEG_DT AND PAYMENT_END_DT)"+
					" OR ("+DateFormatter.getDateForWhereClause(edEligIndvCargo.getPaymentEndDt())+
					" BETWEEN PAYMENT_BEG_DT AND PAYMENT_END_DT))"+
					" AND DELETE_SW = 'N' AND CURRENT_ELIG_IND in ('A','C')"+
					" ORDER BY T1_EDG_TRACE_ID DESC";

			List<Object> params = new ArrayList<Object>();
			params.add(edEligIndvCargo.getProgramCd());
			return getReturnCargo(whereClause, params);

		} catch (Exception e) {

			Debug.println(e, "Exception: ");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Reads three columns for one case and individual on TP01 rows whose CURRENT_ELIG_IND is A, P
	 * or V and whose CG_STATUS_CD is neither TN nor DN. Each row is copied into a new cargo by
	 * hand rather than through ObjectPopulator. Rows are ordered by CURRENT_ELIG_IND descending,
	 * so V rows come before P and P before A, then by payment begin.
	 */
	public VEdEligibilityIndvCargo[] findTANFIndvId(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvIdCaseNum  maxRows= " + maxRows);

		VEdEligibilityIndvCargo[] cargoArr = null;
		
		
		try {
			
			// T1_EDG_TRACE_ID is aliased to EDG_TRACE_ID, and the loop below reads that alias.
			// Renaming either side breaks the copy into setT1EdgTraceId.
			String strSql =	"SELECT ET_REG_IND as ET_REG_IND, T1_EDG_TRACE_ID as EDG_TRACE_ID, INDV_ID as INDV_ID "	
							+ "FROM V_ED_ELIGIBILITY_INDV where  T1_CASE_NUM = ? "
							+ "AND INDV_ID = ? AND CURRENT_ELIG_IND in ( 'A' , 'P', 'V') AND DELETE_SW = 'N' AND type_of_assistance_cd = 'TP01' AND "
							+ "CG_STATUS_CD NOT IN ('TN','DN') ORDER by CURRENT_ELIG_IND DESC, payment_beg_dt";

			List<Object> params = new ArrayList<Object>();
			params.add(edEligIndvCargo.getT1CaseNum());
			params.add(edEligIndvCargo.getIndvId());
			
			
			
			// Unlike the other full-statement finders, the command gets a new
			// ApplicationConnectionFactory instead of daoSqlHelper with getDataSource(). Case
			// number and individual id are bound in that order to the two ? marks.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), strSql.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			// With no rows, cargoArr is never assigned and the method returns null, not a
			// zero-length array. Callers must test for null.
			if (null != results && results.size() > 0)
			{
				cargoArr = new VEdEligibilityIndvCargo[results.size()];
				int counter = 0;
				for(Map<String, Object> result : results)
				{
					VEdEligibilityIndvCargo edCargo = new VEdEligibilityIndvCargo();
					
					if (null != result.get("ET_REG_IND"))
					{
						// Only the first character of ET_REG_IND is kept, because the cargo stores
						// the indicator as a single char.
						edCargo.setEtRegInd((((String)result.get("ET_REG_IND")).charAt(0)));
					}
					if (null != result.get("EDG_TRACE_ID"))
					{
						// Numeric columns come back as BigDecimal, as the casts here rely on;
						// longValue() drops any fraction.
						edCargo.setT1EdgTraceId(((BigDecimal)result.get("EDG_TRACE_ID")).longValue());
					}
					if (null != result.get("INDV_ID"))
					{
						edCargo.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
					}
					cargoArr[counter] = edCargo;
					counter ++;
				}
			}
			
			return cargoArr;
			
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Same exclusions and ordering as getLastCertifiedEDGInfo, narrowed to one case. Both numbers
	 * are written into the text rather than bound.
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumberIndividualIdForIQ(
			int maxRows, VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumberIndividualIdForIQ  maxRows= " + maxRows);
		try {
			String clause = new StringBuilder(" T1_CASE_NUM = ")
					.append(edEligIndvCargo.getT1CaseNum())
					.append("  AND INDV_ID=")
					.append(edEligIndvCargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND != 'C' AND CURRENT_ELIG_IND != ")
					.append("'T'")
					.append(" AND CURRENT_ELIG_IND != 'W' AND CURRENT_ELIG_IND != 'R' ")
					.append("AND DELETE_SW = 'N' ORDER BY EDG_NUM ,PAYMENT_BEG_DT DESC, ")
					.append("T1_CASE_NUM DESC  ").toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns undeleted rows of one case and EDG whose CG_ELIG_RSLT_CD is PS and CURRENT_ELIG_IND
	 * is A or C. The row must have begun by the cargo's paymentBegDt and still be running (end
	 * null or on or after) at its paymentEndDt. Rows come ordered by individual, then
	 * PART_STATUS_CD.
	 */
	public VEdEligibilityIndvCargo[] findByCaseEdgPeriod(int maxRows, VEdEligibilityIndvCargo edEligIndvCargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdgPeriod maxRows= " + maxRows);

		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		// The four values are added in the order of the four ? marks below: case, EDG, begin date
		// for the PAYMENT_BEG_DT test, end date for the PAYMENT_END_DT test.
		params.add(edEligIndvCargo.getT1CaseNum());
		params.add(edEligIndvCargo.getEdgNum());
		params.add(edEligIndvCargo.getPaymentBegDt());
		params.add(edEligIndvCargo.getPaymentEndDt());
		try {
			StringBuffer sqlQuery = new StringBuffer();
				sqlQuery.append("select * from V_Ed_Eligibility_Indv WHERE " );
				sqlQuery.append(" T1_CASE_NUM = ?");
				sqlQuery.append(" AND  EDG_NUM = ?");
				sqlQuery.append(" AND CG_ELIG_RSLT_CD = 'PS'");
				sqlQuery.append(" AND CURRENT_ELIG_IND IN( 'A','C')");
				sqlQuery.append(" AND  PAYMENT_BEG_DT <= ?");
				sqlQuery.append(" AND  (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL )");
				// Unlike the DELETE_SW = 'N' test in most finders, a null DELETE_SW is accepted
				// here as well.
				sqlQuery.append(" AND (DELETE_SW IS NULL OR DELETE_SW != 'Y')");
				sqlQuery.append(" ORDER BY INDV_ID, PART_STATUS_CD");
			// The full statement is passed as written, with no SELECT prefix added, so it must
			// carry its own FROM and WHERE.
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same branch choice as findByCaseEdgIndv, but it also leaves out CURRENT_ELIG_IND T, W and R,
	 * and all branches order payment begin descending. Values go into the map beside ? marks
	 * instead of into the text.
	 */
	public VEdEligibilityIndvCargo[] findByCaseEdg(int maxRows,
			VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		Debug.println("VEdEligibilityIndvDAO-findByCaseEdgIndv()  maxRows= "
				+ maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause = null;
		try {
			if (edEligIndvCargo.getT1CaseNum() != 0
					&& edEligIndvCargo.getEdgNum() == 0) {
				whereClause = " T1_CASE_NUM = ? "
						+ " AND CURRENT_ELIG_IND != 'C' " +
						"AND CURRENT_ELIG_IND != 'T' " +
						" AND CURRENT_ELIG_IND != 'W' " +
						"AND CURRENT_ELIG_IND != 'R' "+
						"AND DELETE_SW = 'N' ORDER BY EDG_NUM ," +
						" PAYMENT_BEG_DT DESC, T1_CASE_NUM DESC ";
				// Each map key is the column name of the ? it stands beside, T1_CASE_NUM here. The
				// third branch adds both keys in the order the marks appear.
				map.put("T1_CASE_NUM", edEligIndvCargo.getT1CaseNum());
				
			} else if (edEligIndvCargo.getEdgNum() != 0
					&& edEligIndvCargo.getT1CaseNum() == 0) {
				whereClause = " EDG_NUM = ? "
						+ " AND CURRENT_ELIG_IND != 'C' AND CURRENT_ELIG_IND != 'T' " 
						+ " AND CURRENT_ELIG_IND != 'W' AND CURRENT_ELIG_IND != 'R' "
						+"AND DELETE_SW = 'N' " 
						+" ORDER BY EDG_NUM ," +
						"PAYMENT_BEG_DT DESC ";
				map.put("EDG_NUM", edEligIndvCargo.getEdgNum());
			} else if (edEligIndvCargo.getT1CaseNum() != 0
					&& edEligIndvCargo.getEdgNum() != 0) {
				whereClause = " T1_CASE_NUM = ?" + " AND EDG_NUM = ? "
						+ " AND CURRENT_ELIG_IND != 'C' "
						+" AND CURRENT_ELIG_IND != 'T' " 
						+"AND CURRENT_ELIG_IND != 'W' "
						+"AND CURRENT_ELIG_IND != 'R' " 
						+" AND DELETE_SW = 'N'" +
						" ORDER BY EDG_NUM ," +
						"PAYMENT_BEG_DT DESC ";
				map.put("T1_CASE_NUM", edEligIndvCargo.getT1CaseNum());
				map.put("EDG_NUM", edEligIndvCargo.getEdgNum());
				
			}
			 // When case and EDG are both zero, whereClause is still null at this point and is
			 // stored as such.
			 map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);  
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
		/**
		 * Returns rows of the listed individuals whose TYPE_OF_ASSISTANCE_CD is TP01 or RAPC. The
		 * ids are written into the text as numbers, and the clause has no DELETE_SW or
		 * CURRENT_ELIG_IND test.
		 */
		public VEdEligibilityIndvCargo[] findByIndvIdListForFipRap(int maxRows, long[] indivID) throws GenericRunTimeException {

			StringBuffer sbClause =new StringBuffer();
			int indLen = indivID.length;			
			try {				
				String clause = " INDV_ID IN(";
				// A comma follows every id but the last. Example: {11, 22, 33} gives "11,22,33",
				// and the clause becomes INDV_ID IN(11,22,33). An empty array leaves nothing
				// between the parentheses.
				for (int i = 0; i < indLen; i++) {
					sbClause.append(indivID[i]);
					if (i + 1 != indivID.length) {
						sbClause.append(",");
					}
				}
				clause += sbClause.toString()+")";
				clause += " AND TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC')";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", clause);
				Collection<VEdEligibilityIndvCargo> coll  = getAll(map);
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;			 
			}  catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		
		
			/**
			 * Returns T1_INDV_ID, aliased as INDV_ID, of individuals in V_DC_CASE_INDV_DETAILS for
			 * the bound case. Rows must be active in the case, have file clearance, and have
			 * HIST_NAV_IND S or P. Only that one column is selected, so the returned cargos carry
			 * no eligibility data.
			 */
			public VEdEligibilityIndvCargo[] findByCaseNumPartStatusCdActiveIndvIds(int maxRows,
					VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
				 ArrayList<VEdEligibilityIndvCargo> v = new ArrayList<VEdEligibilityIndvCargo>();
				 StringBuffer clause = new StringBuffer();
				try {					
					clause.append(" SELECT T1_INDV_ID as INDV_ID FROM V_DC_CASE_INDV_DETAILS B ");  
					clause.append(" WHERE ACTIVE_IN_CASE_SW = 'Y' ");
					clause.append(" AND FILE_CLEARANCE_SW ='Y' ");
					clause.append(" AND CASE_NUM = ? ");
					clause.append(" AND HIST_NAV_IND IN ('S','P') ");
					// The whole months between now and DOB_DT, truncated, must be at most 19 * 12
					// = 228. A value of 228 passes; 229 does not.
					clause.append(" AND TRUNC("+DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP","DOB_DT")+") <= 19 * 12");
					
					List<Object> params = new ArrayList<Object>();
					params.add(cargo.getT1CaseNum());
					
					SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), clause.toString(), params);
					Collection<Map<String, Object>> results = command.execute();
					// An empty result skips the populator setup, and the zero-size list below
					// still yields a zero-length array.
					if(!results.isEmpty())
					{
						DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					  	cargoPopulator.setMapper(new CargoPropertyMapper()); 
					  	for(Map<String, Object> result : results) 
						{
					  		VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
							ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
							populator.execute();
							v.add(newCargo);
						}
						
					  }
					VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[v.size()];
					v.toArray(colrows);
					return colrows;
				}  catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
		/**
		 * Returns the case numbers in which any liable individual of the claim is open in
		 * DC_CASE_INDIVIDUAL_B, has an authorised open-ended ED_ELIGIBILITY row of the program and
		 * type of assistance, and has a participation status of EA, DA or OA in that EDG. A null
		 * typeOfAssistance throws NullPointerException at the equals test, which sits outside the
		 * try and so is not wrapped.
		 */
		public VEdEligibilityIndvCargo[] findByTOA(int maxRows,String typeOfAssistance,String claimId,String pgmCd) throws GenericRunTimeException {
			ArrayList<VEdEligibilityIndvCargo> v = new ArrayList<VEdEligibilityIndvCargo>(); 
			StringBuffer clause = new StringBuffer();
			// an empty type of assistance matches every type
			if(typeOfAssistance.equals("")){
				typeOfAssistance=null;
			}
			try {
				clause.append(" SELECT CASE_NUM ");
				clause.append(" FROM DC_CASE_INDIVIDUAL_B DC ");
				clause.append("WHERE DC.EFF_END_DT IS NULL ");
				clause.append("AND DC.INDV_ID IN (SELECT BL.INDV_ID ");
				clause.append("                      FROM BV_CLAIM_LIABLE_INDV BL ");
				clause.append("                     WHERE BL.CLAIM_ID = ? ");
				clause.append("                    AND BL.LIABLE_SW = 'Y') ");
				clause.append(" AND EXISTS ");
				clause.append("        (SELECT NULL ");
				clause.append("          FROM ED_ELIGIBILITY ED ");
				clause.append("        WHERE ED.CASE_NUM = DC.CASE_NUM ");
				clause.append(" AND ED.PROGRAM_CD = ? ");
				clause.append(" AND (ED.TYPE_OF_ASSISTANCE_CD = ? or ? is null) ");
				clause.append(" AND ED.CURRENT_ELIG_IND = 'A' ");
				clause.append(" AND ED.CG_STATUS_CD = 'AP' ");
				// Substituting the fixed cast date for a null PAYMENT_END_DT and comparing the
				// result with that same date keeps rows whose end date is null or equals the fixed
				// date.
				clause.append(" AND coalesce (PAYMENT_END_DT, ");
                clause.append("                    CAST ('01-DEC-2999' AS DATE) ");
				clause.append("                   ) = ");
                clause.append("                    CAST ('01-DEC-2999' AS DATE) ");
				clause.append(" AND ED.DELETE_SW = 'N'        ");
				clause.append(" AND EXISTS ");
				clause.append(" (SELECT NULL ");
				clause.append(" FROM ED_INDV_ELIGIBILITY EDI ");
				clause.append(" WHERE EDI.CASE_NUM = ED.CASE_NUM ");
				clause.append(" AND EDI.EDG_TRACE_ID = ED.EDG_TRACE_ID ");
				clause.append(" AND EDI.INDV_ID = DC.INDV_ID ");
				// The inner EXISTS ties ED_INDV_ELIGIBILITY to both the outer EDG row (case and
				// trace id) and the outer individual. A case qualifies only if the liable
				// individual is a participant of that same EDG.
				clause.append(" AND EDI.PART_STATUS_CD IN ('EA', 'DA', 'OA')))");
				// The values follow the ? marks in the text: claim, program, then the type of
				// assistance twice, once for the equality and once for the IS NULL test.
				List<Object> params = new ArrayList<Object>();
				params.add(claimId);
				params.add(pgmCd);
				params.add(typeOfAssistance);
				params.add(typeOfAssistance);
				SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), clause.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				if(!results.isEmpty())
				{
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				  	cargoPopulator.setMapper(new CargoPropertyMapper()); 
				  	for(Map<String, Object> result : results) 
					{
				  		VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				  		// Only CASE_NUM is read. Without DISTINCT, a case appears once per
				  		// matching DC_CASE_INDIVIDUAL_B row, so two liable individuals on one case
				  		// give two entries.
				  		BigDecimal caseNum = (BigDecimal) result.get("CASE_NUM");
						newCargo.setT1CaseNum(caseNum.longValue());
						v.add(newCargo);
					}
					
				  }
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}  catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		/**
		 * Returns undeleted rows of a case and bound type of assistance whose payment begins in
		 * the month and year of date, and that are open or end on or after date. The month test
		 * compares text: DAOSqlHelper.getANSISubstring cuts a piece of the cast PAYMENT_BEG_DT
		 * text, starting at 4 with 10, and the result must equal date formatted as MM-yyyy.
		 */
		public VEdEligibilityIndvCargo[] findEligibilityForReferral(int maxRows, long caseNum,String typeOfAssistance, Timestamp date) throws GenericRunTimeException{

			try {

				StringBuilder sb = new StringBuilder();
				// MM-yyyy makes a date in March format as 03, a dash, and the four-digit year. The
				// database substring must produce text in that same shape for the equality to
				// match.
				SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
				sb.append("T1_CASE_NUM = ").append(caseNum).append(" AND TYPE_OF_ASSISTANCE_CD = ?")
				.append(" AND delete_sw = 'N' AND "+DAOSqlHelper.getANSISubstring("CAST( payment_beg_dt AS VARCHAR(10))", 4, 10)+" =  '").append(sdf.format(date))
				.append("' AND (payment_end_dt is null OR  payment_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(date)).append(" )");

				List<Object> params = new ArrayList<Object>();
				params.add(typeOfAssistance);
				return getReturnCargo(sb.toString(), params);
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		
		/**
		 * Returns undeleted rows of a case and bound type of assistance in effect on date whose
		 * PART_STATUS_CD is EC or DC. They are ordered by AGE_IN_MONTHS ascending, so the youngest
		 * individual comes first.
		 */
		public VEdEligibilityIndvCargo[] findYoungChildAge(int maxRows, long caseNum,String typeOfAssistance, Timestamp date) throws GenericRunTimeException{

			try {

				StringBuilder sb = new StringBuilder();
				sb.append("T1_CASE_NUM = ").append(caseNum).append(" AND TYPE_OF_ASSISTANCE_CD = ?")
				.append(" AND delete_sw = 'N' AND payment_beg_dt <= ").append(DateFormatter.getDateForWhereClauseAnsi(date))
				.append(" AND (payment_end_dt is null OR  payment_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(date)).append(" )");
				sb.append("AND PART_STATUS_CD in ('EC' , 'DC') ORDER BY AGE_IN_MONTHS ASC");
				List<Object> params = new ArrayList<Object>();
				params.add(typeOfAssistance);
				return getReturnCargo(sb.toString(), params);
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		
		/**
		 * Returns undeleted rows of the listed individuals in effect on date: payment begun on or
		 * before it, and end null or on or after it.
		 */
		public VEdEligibilityIndvCargo[] findByIndvsPaymentMth(int maxRows, String indvIdList, Timestamp date) throws GenericRunTimeException{
			try {

				StringBuilder sb = new StringBuilder();
				List<Object> params = new ArrayList<Object>();
				// bindValues runs while the text is being built, adding one Long per id to params
				// and one ? per id to the IN list. Example: "5, 9" gives IN (?,?) with params [5,
				// 9]. No other values are bound, because the dates are written into the text.
				sb.append("INDV_ID in (").append(bindValues(indvIdList, params, true)).append(") AND delete_sw = 'N' AND payment_beg_dt <= ").append(DateFormatter.getDateForWhereClauseAnsi(date))
				.append(" AND (payment_end_dt is null OR  payment_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(date)).append(" )");
				return getReturnCargo(sb.toString(), params);
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		
	/**
	 * Runs SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE followed by the condition and the bound
	 * values, and copies each row map into a new cargo. CargoPropertyMapper supplies the mapping
	 * from column names to cargo properties. The condition is appended last, so it may end with an
	 * ORDER BY.
	 */
	private VEdEligibilityIndvCargo[] getReturnCargo(String whereClause, List<Object> params)
			throws Exception {
		SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),
				"SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE " + whereClause, params);
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		// A new populator copies each row into a new cargo, so the array elements are distinct
		// objects.
		for (Map<String, Object> result : results) {
			VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		// No rows gives a zero-length array, never null.
		return resultList.toArray(new VEdEligibilityIndvCargo[resultList.size()]);
	}

	/**
	 * Turns comma separated text into a list of ? marks and appends each value to params in the
	 * same order. The caller must call it exactly where its marks appear among the other bound
	 * values.
	 */
	private String bindValues(String values, List<Object> params, boolean numeric) {
		StringBuilder placeholders = new StringBuilder();
		// Example: "'12', 34 ,'56'" splits into three items and returns "?,?,?". With numeric
		// true, params gains 12, 34 and 56 as Long values.
		for (String value : values.split(",")) {
			String item = value.trim();
			// One leading and one trailing single quote are removed, so quoted and bare lists both
			// work; inner quotes remain.
			if (item.startsWith("'")) {
				item = item.substring(1);
			}
			if (item.endsWith("'")) {
				item = item.substring(0, item.length() - 1);
			}
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			// With numeric true, an empty item or a non-digit item throws NumberFormatException.
			// An empty input string reaches here as one empty item and so throws. With numeric
			// false, the stripped text is bound as a String.
			params.add(numeric ? (Object) Long.valueOf(item.trim()) : item);
		}
		return placeholders.toString();
	}

	/**
	 * Hands the map, including its READY_WHERE_CLAUSE entry, to getAll and copies the returned
	 * collection into an array of the same size.
	 */
	private VEdEligibilityIndvCargo[] getReturnCargo(Map map)
			throws Exception {
		Collection<VEdEligibilityIndvCargo> coll = getAll(map);
		VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	


	/**
	 * Returns undeleted TP01 rows of the individual whose ET_REG_IND is M and whose CG_STATUS_CD
	 * is PE or AP, earliest payment begin first.
	 */
	public VEdEligibilityIndvCargo[] findEligibilityForFIA(int maxRows,VEdEligibilityIndvCargo edEligIndvCargo) throws GenericRunTimeException {

		try {

			StringBuilder sb=new StringBuilder();

			sb.append("INDV_ID = ").append(edEligIndvCargo.getIndvId()).append(" AND TYPE_OF_ASSISTANCE_CD = 'TP01' AND ET_REG_IND = 'M' AND CG_STATUS_CD IN ('PE', 'AP') ");
			sb.append(" AND delete_sw = 'N' order by payment_beg_dt");

			Map<String, Object> map = new HashMap<String, Object>();						
			map.put("READY_WHERE_CLAUSE", sb.toString());	 

			return getReturnCargo(map);   

		}catch (Exception e) {				

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns the individual's undeleted rows with CURRENT_ELIG_IND A or P, GROUP_IND C,
	 * CG_STATUS_CD AP and CG_ELIG_RSLT_CD PS, whose payment span covers today's date.
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdOpenEDG(int maxRows,VEdEligibilityIndvCargo edEligIndvCargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
				StringBuffer sqlQuery = new StringBuffer();				
				// Comparing with CAST(CURRENT_TIMESTAMP AS DATE) makes "today" the database's
				// current date, not the application server's.
				sqlQuery.append(new StringBuilder("select * from V_Ed_Eligibility_Indv WHERE INDV_ID = ")
								.append(edEligIndvCargo.getIndvId())
								.append(" AND DELETE_SW = 'N' AND CURRENT_ELIG_IND in ('A','P') ")
								.append(" AND GROUP_IND = 'C' ")
								.append(" AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS' ")
								.append("AND PAYMENT_BEG_DT <= CAST(CURRENT_TIMESTAMP AS DATE)")
								.append(" AND (PAYMENT_END_DT >= CAST(CURRENT_TIMESTAMP AS DATE) OR PAYMENT_END_DT IS NULL )")							
							.toString());
				// params stays empty because the individual id is written into the text; the
				// command runs with no bound values.
				SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results)
				{
					VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Like findByIndvIdOpenEDG, but only CURRENT_ELIG_IND A counts, and there are no GROUP_IND or
	 * CG_ELIG_RSLT_CD tests, so every participant row of an open authorised period is returned.
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdOnOpenCase(int maxRows,VEdEligibilityIndvCargo cargo)
																				throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
				StringBuffer sqlQuery = new StringBuffer();				
				sqlQuery.append(new StringBuilder("select * from V_Ed_Eligibility_Indv WHERE INDV_ID = ")					  
								.append(cargo.getIndvId())
								.append(" AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A'  ")								
								.append(" AND CG_STATUS_CD = 'AP' ")	
								.append("AND PAYMENT_BEG_DT <= CAST(CURRENT_TIMESTAMP AS DATE)")
								.append(" AND (PAYMENT_END_DT >= CAST(CURRENT_TIMESTAMP AS DATE) OR PAYMENT_END_DT IS NULL )")							
							.toString());
				SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results)
				{
					VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns the individual's undeleted open-ended (null PAYMENT_END_DT) TF or FS rows, TP01 or
	 * TP09, with CURRENT_ELIG_IND A and CG_STATUS_CD AP, DN or TN. They are grouped by case and
	 * program, latest payment begin first in each group.
	 */
	public VEdEligibilityIndvCargo[] findEligByIndvId(int maxRows, VEdEligibilityIndvCargo cargo)
																	throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(new StringBuilder("SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID = ")
										.append(cargo.getIndvId())
										.append(" AND CG_STATUS_CD in ('AP', 'DN', 'TN') ")
										.append(" AND CURRENT_ELIG_IND in ('A') ")
										.append(" AND PROGRAM_CD in ('TF', 'FS') ")
										.append(" AND DELETE_SW = 'N' ")
										.append(" AND TYPE_OF_ASSISTANCE_CD in ('TP01', 'TP09') ")
										.append(" AND PAYMENT_END_DT IS NULL ")
										.append(" ORDER BY T1_CASE_NUM ASC, PROGRAM_CD ASC, PAYMENT_BEG_DT DESC")
							.toString());
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns the individual's undeleted TF or FS rows, TP01 or TP09, with CURRENT_ELIG_IND A and
	 * CG_STATUS_CD TN or AP. They use the same case, program and latest-first ordering as
	 * findEligByIndvId.
	 */
	public VEdEligibilityIndvCargo[] findEligByIndvIdForTerminatedCase(int maxRows, VEdEligibilityIndvCargo cargo)
																	throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
				StringBuffer sqlQuery = new StringBuffer();
				sqlQuery.append(new StringBuilder("SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID = ")
											.append(cargo.getIndvId())
											.append(" AND CG_STATUS_CD in ('TN','AP') ")
											.append(" AND CURRENT_ELIG_IND in ('A') ")
											.append(" AND PROGRAM_CD in ('TF', 'FS') ")
											.append(" AND DELETE_SW = 'N' ")
											.append(" AND TYPE_OF_ASSISTANCE_CD in ('TP01', 'TP09') ")
											.append(" AND (payment_end_dt <= CAST(CURRENT_TIMESTAMP AS DATE) or payment_end_dt is not null)")
											.append(" ORDER BY T1_CASE_NUM ASC, PROGRAM_CD ASC, PAYMENT_BEG_DT DESC")
								.toString());
				SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results)
				{
					VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the individual's undeleted TF TP01 rows with CURRENT_ELIG_IND A that are still open
	 * or end today or later. Ordering cg_status_cd ascending puts AP before DN and DN before TN,
	 * then the latest payment begin first.
	 */
	public VEdEligibilityIndvCargo[] findTanfEligByIndvId(int maxRows, VEdEligibilityIndvCargo cargo)
																	throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();

		try {
				StringBuffer sqlQuery = new StringBuffer();
				sqlQuery.append(new StringBuilder("SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID = ")
									.append(cargo.getIndvId())
									.append(" AND CG_STATUS_CD in ('AP', 'DN', 'TN') ")
									.append(" AND CURRENT_ELIG_IND in ('A') ")
									.append(" AND PROGRAM_CD in ('TF') ")
									.append(" AND DELETE_SW = 'N' ")
									.append(" AND TYPE_OF_ASSISTANCE_CD in ('TP01') ")
									.append(" AND (PAYMENT_END_DT >= CAST(CURRENT_TIMESTAMP AS DATE) OR PAYMENT_END_DT IS NULL) ")
									.append(" ORDER BY cg_status_cd asc, PAYMENT_BEG_DT DESC")
						.toString());
				SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results)
				{
					VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	  
	/**
	 * Returns payment dates, program and trace id of the individual's rows touching the cargo's
	 * period. The first branch keeps rows ending on or after paymentBegDt but before paymentEndDt.
	 * The second keeps rows whose span contains paymentEndDt. UNION removes duplicates and the
	 * whole result is ordered by payment begin.
	 */
	public VEdEligibilityIndvCargo[] findProgHisbyOblDate(int maxRows,VEdEligibilityIndvCargo cargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select payment_beg_dt,"); 
			sqlQuery.append("  payment_end_dt,"); 
			sqlQuery.append("  program_cd,"); 
			sqlQuery.append("  t1_edg_trace_id from v_ed_eligibility_indv where indv_id ='");
			sqlQuery.append(cargo.getIndvId());
			// The first ten characters of each date's text are fed to to_date with the yyyy-mm-dd
			// pattern; a Timestamp's text begins in that shape. A null date becomes the
			// four-character text "null", and substring(0, 10) then throws
			// StringIndexOutOfBoundsException, which the catch wraps.
			sqlQuery.append("' and  to_date('"+(cargo.getPaymentEndDt() + "").substring(0, 10));
			sqlQuery.append("','yyyy-mm-dd')>payment_end_dt and to_date('"+(cargo.getPaymentBegDt()+ "").substring(0, 10));
			sqlQuery.append("','yyyy-mm-dd')<=payment_end_dt ");
			// Example with a period of days 10 to 20: a row ending on day 12 comes from the first
			// branch, and a row spanning days 18 to 25 comes from the second.
			sqlQuery.append(" union ");
			sqlQuery.append("SELECT payment_beg_dt,"); 
			sqlQuery.append("  payment_end_dt,  program_cd,"); 
			sqlQuery.append("  t1_edg_trace_id"); 
			sqlQuery.append(" FROM v_ed_eligibility_indv");
			sqlQuery.append(" where indv_id   ='"); 
			sqlQuery.append(cargo.getIndvId());
			sqlQuery.append("' and  to_date('"); 
			sqlQuery.append((cargo.getPaymentEndDt() + "").substring(0, 10));
			sqlQuery.append("','yyyy-mm-dd')<=payment_end_dt  and to_date('");  
			sqlQuery.append((cargo.getPaymentEndDt() + "").substring(0, 10));
			sqlQuery.append("','yyyy-mm-dd')>=payment_beg_dt order by payment_beg_dt");
			SQLCommand command =  daoSqlHelper.getSqlCommandForUpdate(
					getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Selects distinct MA individuals and their cases for the NDMATBN97 request. Each has an
	 * authorised open-ended ED_ELIGIBILITY row, an SI unearned income record still open at the
	 * cargo's benefit start date, and a DC_INDV row. The matching individuals are then narrowed by
	 * the age and exclusion sets below. Only indv_id and t1_case_num are selected, under those
	 * aliases.
	 */
	public VEdEligibilityIndvCargo[] findByConditionForNDMATBN97(int maxRows,VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		String currentDate = null;
		// The benefit start date is formatted once, before the query, and reused everywhere below.
		// A ParseException here gets its own fixed message, apart from the query's failures.
		try {
			currentDate = DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitstartDt());
		} catch (ParseException parseException) {
			throw new GenericRunTimeException("Error while parsing the date", parseException);
		}
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select DISTINCT E.Target_person_ID  as indv_id,E.case_num  as t1_case_num from ed_eligibility E ");
			sqlQuery.append(" INNER JOIN dc_unearned_income D on E.Target_person_ID=D.INDV_ID INNER JOIN dc_indv dc on dc.INDV_ID=D.INDV_ID");
			sqlQuery.append(" where E.program_cd='MA' and D.unearned_income_type_cd='SI' and D.hist_nav_ind IN ('S','P') and (Eff_end_dt Is null OR Eff_end_dt > "+currentDate+" )  and ");
			sqlQuery.append(" E.CURRENT_ELIG_IND='A' and E.delete_sw='N'  and E.Payment_END_DT is NULL and E.cg_status_cd = 'AP' and E.Target_person_ID In((SELECT indv_id FROM dc_indv ");
			// The second test compares whole years: 792 months gives 66 and passes, while 791
			// months truncates to 65 and fails the strict 65 < test.
			sqlQuery.append("where (CEIL(months_between(" + currentDate + ",DOB_DT)) = 777 OR ");
			// MINUS takes away individuals with an open type B record in DC_MEDICARE_CLAIM and
			// those who already have an NDMATBN97 row in co_request_history. An individual already
			// sent that request is not selected again.
			sqlQuery.append(" 65 < TRUNC(months_between(" + currentDate + ",DOB_DT)/12) ) AND INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE HIST_NAV_IND IN ('S','P') AND ACTIVE_IN_CASE_SW = 'Y')) MINUS ");
			sqlQuery.append(" ( select indv_id from DC_MEDICARE_CLAIM where MEDICARE_TYPE = 'B' and EFF_END_DT is  NULL) MINUS");
			sqlQuery.append("(select indv_id from co_request_history where doc_id='NDMATBN97'))");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(
					getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns undeleted rows of a case where T2_CASE_NUM equals T1_CASE_NUM, CURRENT_ELIG_IND is
	 * not C and PART_STATUS_CD is EA or EC, for the listed EDG numbers. The case number is written
	 * into the text, and only the EDG numbers are bound.
	 */
	public VEdEligibilityIndvCargo[] findIndividualsByEdgNumAndCaseNum(
			int maxRows, String edgNums, long caseNum)
			throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			String whereClause = "T1_CASE_NUM = "
					+ caseNum
					+ "  AND CURRENT_ELIG_IND != 'C' AND DELETE_SW = 'N' AND T2_CASE_NUM = T1_CASE_NUM AND EDG_NUM IN ("
					+ bindValues(edgNums, params, true) + ") AND PART_STATUS_CD IN ('EA','EC')";
			return getReturnCargo(whereClause, params);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns distinct rows of one program in effect on the given date text, joined to dc_indv for
	 * the individual's date of birth. The date of birth is read under the young_Ch_Dob alias. The
	 * individual must have no death date or one later than now, and an undeleted dc_indv row.
	 */
	public VEdEligibilityIndvCargo[] getCoMassMilingEligibleRecords(int maxRows, String date, String prog)
	throws GenericRunTimeException {
		Debug.println("getCoMassMilingEligibleRecords maxRows= " + maxRows);
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" Select DISTINCT  V.T1_CASE_NUM,V.INDV_ID,V.TYPE_OF_ASSISTANCE_CD,V.COVERAGE_GROUP,V.COE,V.Disability_Sw,V.T1_Abawd_Sw,D.dob_DT as young_Ch_Dob From V_Ed_Eligibility_indv V ");
			sqlQuery.append(" INNER JOIN dc_indv D ON D.INDV_ID=V.INDV_ID WHERE");
			sqlQuery.append(" V.Delete_Sw='N' And V.Current_Elig_Ind='A' And V.Cg_Status_Cd='AP'");
			// Each params.add follows the append that holds its ? mark, so the bound values run
			// program, date, date in text order.
			sqlQuery.append(" And V.Program_Cd=?");
			params.add(prog);
			sqlQuery.append(" and V.Payment_Beg_Dt <=");
			sqlQuery.append(" CAST(? AS DATE\t)");
			params.add(date);
			sqlQuery.append(" AND (V.PAYMENT_END_DT IS NULL OR V.PAYMENT_END_DT >=CAST(? AS DATE))");
			params.add(date);
			sqlQuery.append(" AND (D.death_dt IS NULL OR D.death_dt>sysdate) AND D.DELETE_SW  ='N'");

			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns undeleted rows with CURRENT_ELIG_IND A whose CG_STATUS_CD is in the status list and
	 * whose PROGRAM_CD is in the program list. The benefit must start on or after sdate and end on
	 * or before edate, and an open-ended benefit is left out.
	 */
	public VEdEligibilityIndvCargo[] getCoMassMilingByStatusRecords(int maxRows, String sdate,String edate,String prog,String statuses)
	throws GenericRunTimeException {
		Debug.println("getCoMassMilingEligibleRecords maxRows= " + maxRows);
		try {
			
			List<Object> params = new ArrayList<Object>();
			// Statuses are bound first, then programs, then sdate and edate. That follows the
			// order of the marks: status list, program list, start date, end date.
			String whereClause = " CG_STATUS_CD in ("+bindValues(statuses, params, false) +") AND PROGRAM_CD IN ("+bindValues(prog, params, false)+") AND DELETE_SW='N' AND CURRENT_ELIG_IND='A' AND Benefit_Start_Dt>=CAST("+
			"? AS DATE) AND (BENEFIT_END_DT IS NOT NULL AND BENEFIT_END_DT<=CAST(? AS DATE))";
			params.add(sdate);
			params.add(edate);
			return getReturnCargo(whereClause, params);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns approved FS TP09 rows with CURRENT_ELIG_IND A of one case and EDG that cover the
	 * cargo's payment period. It selects an explicit column list instead of SELECT *.
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumEdgNumBeginDtforABAWD(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
			List<Object> params = new ArrayList<Object>();

			// Every column is aliased to its name with the underscores removed, for example
			// T1_CASE_NUM AS T1CASENUM. The populator receives those aliases as row keys.
			StringBuffer queryStrBuf = new StringBuffer("select  T1_CASE_NUM AS T1CASENUM, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, HOUSEHOLD_TYPE_CD AS HOUSEHOLDTYPECD, "
					+"T1_EDG_TRACE_ID AS T1EDGTRACEID, GROUP_NUM AS GROUPNUM, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, SPEND_DOWN_IND AS SPENDDOWNIND, "
					+"CURRENT_ELIG_IND AS CURRENTELIGIND, PAYMENT_BEG_DT AS PAYMENTBEGDT, PAYMENT_END_DT AS PAYMENTENDDT, ACTIVITY_TYPE AS ACTIVITYTYPE, "
					+"CG_STATUS_CD AS CGSTATUSCD, CG_ELIG_RSLT_CD AS CGELIGRSLTCD, BENEFIT_STATUS AS BENEFITSTATUS, T1_NF_ELIG_RSLT_CD AS T1NFELIGRSLTCD, "
					+"RSC_ELIG_RSLT_CD AS RSCELIGRSLTCD, FIN_ELIG_RSLT_CD AS FINELIGRSLTCD, T1_ELIGIBILITY_BEG_DT AS T1ELIGIBILITYBEGDT, T1_ELIGIBILITY_END_DT AS T1ELIGIBILITYENDDT, "
					+"ESTIMATED_ELIG_END_DT AS ESTIMATEDELIGENDDT, EDBC_RUN_DT AS EDBCRUNDT, SP_REVIEW_DT AS SPREVIEWDT, MIGRANT_HOUSEHOLD_SW AS MIGRANTHOUSEHOLDSW, "
					+"T1_MIGRANT_REASON_TYPE_CD AS T1MIGRANTREASONTYPECD, HOMELESS_HOUSEHOLD_SW AS HOMELESSHOUSEHOLDSW, FS_EXPEDITED_SW AS FSEXPEDITEDSW, FS_ELD_DIS_GROUP_SW AS FSELDDISGROUPSW, "
					+"FS_165_PERCENT_TEST_REQ_SW AS FS165PERCENTTESTREQSW, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, T1_ABAWD_SW AS T1ABAWDSW, PREPARED_FOOD_SW AS PREPAREDFOODSW, "
					+"SUPPLEMENT_ADVICE_SW AS SUPPLEMENTADVICESW, RECOUPMENT_ADVICE_SW AS RECOUPMENTADVICESW, EDG_OVERRIDE_SW AS EDGOVERRIDESW, EDG_REPROCESS_SW AS EDGREPROCESSSW, "
					+"PRIOR_MEDICAL_CD AS PRIORMEDICALCD, CG_SIZE AS CGSIZE, EDG_SIZE AS EDGSIZE, BENEFIT_AMT AS BENEFITAMT, PENALTY_AMT AS PENALTYAMT, "
					+"T1_EID_ELIG_SW AS T1EIDELIGSW, T1_CHIP_REFERRAL_SW AS T1CHIPREFERRALSW, TMA_GRP_REQ_SW AS TMAGRPREQSW, TMA_TYPE_CD AS TMATYPECD, "
					+"ADEQUATE_NOTICE_REQ_SW AS ADEQUATENOTICEREQSW, ADVANCE_NOTICE_REQ_SW AS ADVANCENOTICEREQSW, T1_ADVERSE_ACTION_ALLOWED_SW AS T1ADVERSEACTIONALLOWEDSW, "
					+"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
					+"DELETE_SW AS DELETESW, SP_REVIEW_CD AS SPREVIEWCD, PRIMARY_WORKER_ID AS PRIMARYWORKERID, SECOND_PARTY_REVIEWER_ID AS SECONDPARTYREVIEWERID, "
					+"FS_CAT_ELIG_CD AS FSCATELIGCD, REC_BEGIN_DT AS RECBEGINDT, REC_END_DT AS RECENDDT, SPEND_DOWN_MET_DT AS SPENDDOWNMETDT, "
					+"VERIFICATION_STATUS_CD AS VERIFICATIONSTATUSCD, OTTANF_RSLT_CD AS OTTANFRSLTCD, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
					+"RECOUPMENT_AMT AS RECOUPMENTAMT, SUPPLEMENT_AMT AS SUPPLEMENTAMT, NET_BENEFIT_AMT AS NETBENEFITAMT, T1_ARCHIVE_DT AS T1ARCHIVEDT, NF_VERIF_REQ_SW AS NFVERIFREQSW, "
					+"RES_ELIG_TEST_REQ_SW AS RESELIGTESTREQSW, FIN_ELIG_TEST_REQ_SW AS FINELIGTESTREQSW, EDG_SSI_SW AS EDGSSISW, CLAIM_TYPE_IND AS CLAIMTYPEIND, "
					+"OVERRIDE_SPAN_CD AS OVERRIDESPANCD, EDG_COMBINE_SW AS EDGCOMBINESW, EXP_TO_MEET_SPEND_DOWN_SW AS EXPTOMEETSPENDDOWNSW, MED_ID_SW AS MEDIDSW, "
					+"LTC_BUDGET_CD AS LTCBUDGETCD, RIDER_37_SW AS RIDER37SW, RIDER_7_SW AS RIDER7SW, SERVICES_SW AS SERVICESSW, PROT_RES_ASSESS_SW AS PROTRESASSESSSW, "
					+"DELAY_REASON_CD AS DELAYREASONCD, DISPOSITION_TRANS_ID AS DISPOSITIONTRANSID, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, ISP_ID AS ISPID, "
					+"SIMPLIFIED_REPORTING_GRP_CD AS SIMPLIFIEDREPORTINGGRPCD, REQUEST_DT AS REQUESTDT, T1_COPAY_AMT AS T1COPAYAMT, RES_TRF_SW AS RESTRFSW, "
					+"DELAY_RSN_CD AS DELAYRSNCD, DELAY_RSN_DT AS DELAYRSNDT, EDG_TRANSACTION_ID AS EDGTRANSACTIONID, OVERPAYMENT_AMT AS OVERPAYMENTAMT, "
					+"EXPEDITED_DETERM_DT AS EXPEDITEDDETERMDT, EXPANDED_PRA_SW AS EXPANDEDPRASW, TOA_PRIORITY_NUM AS TOAPRIORITYNUM, SIGN_DT AS SIGNDT, "
					+"APPLICATION_DT AS APPLICATIONDT,BENEFIT_START_DT AS BENEFITSTARTDT, BENEFIT_END_DT AS BENEFITENDDT, CERT_BEG_DT AS CERTBEGDT, "
					+"POT_GROSS_BENEFIT_AMT AS POTGROSSBENEFITAMT, DI_ACTION_DT AS DIACTIONDT, EDBC_ACTION_CD AS EDBCACTIONCD, PAYMENT_AMT AS PAYMENTAMT, "
					+"FS_DA_EDG_SW AS FSDAEDGSW, INC_EXCL_TEST_REQ_SW AS INCEXCLTESTREQSW, INC_EXCL_ELIG_RSLT_CD AS INCEXCLELIGRSLTCD, EDG_CLOSURE_SW AS EDGCLOSURESW, "
					+"CREATOR_IND AS CREATORIND, HISTORICAL_SW AS HISTORICALSW, HIS_TYPE_IND AS HISTYPEIND, T1_MID_MONTH_SW AS T1MIDMONTHSW, CMA_GROUP_NUM AS CMAGROUPNUM, "
					+"REFERENCE_EDG_TRACE_ID AS REFERENCEEDGTRACEID, AUTO_DISPOSE_SW AS AUTODISPOSESW, ED_CHIP_SKIP_IND AS EDCHIPSKIPIND, BUILD_NEXT_MONTH_SW AS BUILDNEXTMONTHSW, "
					+"ASSOCIATED_EDG_TRACE_ID AS ASSOCIATEDEDGTRACEID, FS_RASCL_SW AS FSRASCLSW, FS_SHORT_CERT_SW AS FSSHORTCERTSW, PROG_REQ_APP_DT AS PROGREQAPPDT, "
					+"SPECIAL_TRIGGER_CD AS SPECIALTRIGGERCD, EID_CHANGE_SW AS EIDCHANGESW, PTBD_SW AS PTBDSW, CDC_BENEFIT_MONTH AS CDCBENEFITMONTH, "
					+"ILLEGAL_ALIENS_NUM AS ILLEGALALIENSNUM, SDV_IND AS SDVIND, MONITORING_DT AS MONITORINGDT, YOUNG_CH_DOB AS YOUNGCHDOB, "
					+"SNG_PAR_CH_UNDER6_SW AS SNGPARCHUNDER6SW, PAR_NUM AS PARNUM, MNDT_CH_EXIST_SW AS MNDTCHEXISTSW, CAT_ELIG_SW AS CATELIGSW, "
					+"CERT_END_DT AS CERTENDDT, MID_CERT_END_DT AS MIDCERTENDDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, HEARING_OVERRIDE_SW AS HEARINGOVERRIDESW, "
					+"SUSPEND_BENEFIT_SW AS SUSPENDBENEFITSW, MID_CERTIFICATION_SHORTEN_SW AS MIDCERTIFICATIONSHORTENSW, SPEND_DOWN_AMT AS SPENDDOWNAMT, "
					+"FS_STIMULUS_AMT AS FSSTIMULUSAMT, HK_PRESUMPTIVE_EDG_SW AS HKPRESUMPTIVEEDGSW, MICAP_FAP_SW AS MICAPFAPSW, RECOUPMENT_ERROR_TYPE_CD AS RECOUPMENTERRORTYPECD, "
					+"SUPPLEMENT_OFFSET_AMT AS SUPPLEMENTOFFSETAMT, NET_SUPPLEMENT_AMT AS NETSUPPLEMENTAMT, SUPPLEMENT_RECOUPMENT_AMT AS SUPPLEMENTRECOUPMENTAMT, "
					+"STATE_FUNDING_IND AS STATEFUNDINGIND, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, STFS_POTENTIAL_ELIG_SW AS STFSPOTENTIALELIGSW, "
					+"STFS_INELIG_RSN_CD AS STFSINELIGRSNCD, STFS_ELIG_RSLT_CD AS STFSELIGRSLTCD, STFS_POTENTIAL_ELIG_BEGIN_DT AS STFSPOTENTIALELIGBEGINDT, "
					+"STFS_POTENTIAL_ELIG_END_DT AS STFSPOTENTIALELIGENDDT, STFS_POTENTIAL_BENEFIT_AMT AS STFSPOTENTIALBENEFITAMT, EFIP_ELIG_SW AS EFIPELIGSW, "
					+"EFIP_TO_FIP_SW AS EFIPTOFIPSW, DISPOSITION_ELIG_BEG_DT AS DISPOSITIONELIGBEGDT, DISPOSITION_CERT_BEG_DT AS DISPOSITIONCERTBEGDT, "
					+"NEW_CERT_APPL_DT AS NEWCERTAPPLDT, FOODSTAMP_PA_IND AS FOODSTAMPPAIND, NEGATIVE_ACTION_EFF_DT AS NEGATIVEACTIONEFFDT, "
					+"SER_COPAY_CHANGE_ALLOWED_SW AS SERCOPAYCHANGEALLOWEDSW, ALLOW_BENEFIT_MATCH_SW AS ALLOWBENEFITMATCHSW, POTENTIAL_TMAP_ELIG_SW AS POTENTIALTMAPELIGSW, "
					+"T2_CASE_NUM AS T2CASENUM, T2_EDG_TRACE_ID AS T2EDGTRACEID, INDV_ID AS INDVID, PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, "
					+"ELIG_RSLT_CD AS ELIGRSLTCD, GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, CONSIDER_INCOME_SW AS CONSIDERINCOMESW, "
					+"CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW, "
					+"CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, UNBORN_COUNT AS UNBORNCOUNT, "
					+"T2_NF_ELIG_RSLT_CD AS T2NFELIGRSLTCD, INCLUSION_RSN_CD AS INCLUSIONRSNCD, OPTIONAL_SW AS OPTIONALSW, OTHER_BENEFIT_IND AS OTHERBENEFITIND, "
					+"T2_ELIGIBILITY_BEG_DT AS T2ELIGIBILITYBEGDT, T2_ELIGIBILITY_END_DT AS T2ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, "
					+"INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, T2_ABAWD_SW AS T2ABAWDSW, "
					+"PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, PREPARED_FOOD_IND AS PREPAREDFOODIND, ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW, "
					+"ET_REG_IND AS ETREGIND, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, "
					+"STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, DISQUALIFIED_SW AS DISQUALIFIEDSW, T2_EID_ELIG_SW AS T2EIDELIGSW, "
					+"T2_CHIP_REFERRAL_SW AS T2CHIPREFERRALSW, DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, "
					+"T2_MIGRANT_REASON_TYPE_CD AS T2MIGRANTREASONTYPECD, BATTERED_WOMAN_SW AS BATTEREDWOMANSW, CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, "
					+"PRA_REQUIRED_CD AS PRAREQUIREDCD, PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, T2_ARCHIVE_DT AS T2ARCHIVEDT, "
					+"SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, CATEGORY_IND AS CATEGORYIND, LTC_CAT_ELIG_SW AS LTCCATELIGSW, "
					+"T2_COPAY_AMT AS T2COPAYAMT, SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD, "
					+"WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, TPR_SW AS TPRSW, "
					+"CWP_SLOT AS CWPSLOT, OLD_INDV_ID AS OLDINDVID, SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, "
					+"TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, TW_CONVERT_IND AS TWCONVERTIND, "
					+"FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, "
					+"TWC_REFERRAL_CD AS TWCREFERRALCD, INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD, INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, "
					+"TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, T2_MID_MONTH_SW AS T2MIDMONTHSW, "
					+"T2_ADVERSE_ACTION_ALLOWED_SW AS T2ADVERSEACTIONALLOWEDSW, REF_EDG_TRACE_ID AS REFEDGTRACEID, POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, "
					+"POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, MULTI_ELIG_REC_SW AS MULTIELIGRECSW, INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, "
					+"CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, HCO_REQ_CD AS HCOREQCD, SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, "
					+"IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, THSTEPS_REQ_CD AS THSTEPSREQCD, PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, "
					+"PSP_SW AS PSPSW, PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID, "
					+"JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, MA_SCOPE_CD AS MASCOPECD, LEVEL_OF_CARE_CD AS LEVELOFCARECD, "
					+"EMERGENCY_SW AS EMERGENCYSW, ET_ACT_TYPE_CD AS ETACTTYPECD, ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, "
					+"MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, HOSPITAL_LTC_SW AS HOSPITALLTCSW, HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, "
					+"POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS, "
					+"T2_FUNDING_SOURCE_CD AS T2FUNDINGSOURCECD, INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, MA_NEWBORN_SW AS MANEWBORNSW, "
					+"TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, ED_ELIGIBILITY_RID AS EDELIGIBILITYRID, ED_INDV_ELIGIBILITY_RID AS EDINDVELIGIBILITYRID, "
					+"COE AS COE, COVERAGE_GROUP AS COVERAGEGROUP from V_ED_ELIGIBILITY_INDV WHERE");

			queryStrBuf.append(" T1_CASE_NUM = ?");
			params.add(cargo.getT1CaseNum());

			queryStrBuf.append(" AND EDG_NUM = ?");
			params.add(cargo.getEdgNum());

			queryStrBuf.append(" AND PROGRAM_CD = 'FS' ");
			queryStrBuf.append(" AND TYPE_OF_ASSISTANCE_CD = 'TP09' ");
			queryStrBuf.append(" AND CG_STATUS_CD= 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ");

			queryStrBuf.append(" AND  PAYMENT_BEG_DT <= CAST(? AS DATE)");
			// The dates are bound as values produced by DateFormatter.getDateForWhereNoCast, and
			// the SQL casts each one to DATE. A ParseException from the formatter is caught below.
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentBegDt()));
			queryStrBuf.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentEndDt()));
			// Closes the parenthesis opened with PAYMENT_END_DT IS NULL OR, so the OR stays inside
			// the date test and does not take in the earlier conditions.
			queryStrBuf.append(" )");

			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), queryStrBuf.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns undeleted CD rows with CURRENT_ELIG_IND A, CG_STATUS_CD AP and PART_STATUS_CD EC for
	 * one case and individual whose payment span overlaps the given month. BENEFIT_STATUS must not
	 * be DN or TN. Latest payment begin comes first.
	 */
	public VEdEligibilityIndvCargo[] findLevelOfCare(int maxRows,
			long caseNum, long indvId, String firstDay, String lastDayMonth) throws GenericRunTimeException {
		try {
			String whereClause =  " DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD ='AP' AND PART_STATUS_CD = 'EC' " +
										"AND BENEFIT_STATUS NOT IN ('DN','TN')  AND PAYMENT_BEG_DT<=CAST(? AS DATE)" +
										" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT>=CAST(? AS DATE)) AND PROGRAM_CD = 'CD' " +
										"AND T1_CASE_NUM ="+ caseNum + " AND INDV_ID = " +indvId+ " ORDER BY PAYMENT_BEG_DT DESC";
			List<Object> params = new ArrayList<Object>();
			// lastDayMonth is bound first for the PAYMENT_BEG_DT test and firstDay second for the
			// PAYMENT_END_DT test. Example: a row of days 20 to 40 overlaps a month of days 1 to
			// 30, because 20 is on or before 30 and 40 is on or after 1.
			params.add(lastDayMonth);
			params.add(firstDay);
			return getReturnCargo(whereClause, params);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same filters as findLevelOfCare, but only open-ended rows (PAYMENT_END_DT null), with no
	 * month bounds. Case and individual come from the cargo.
	 */
	public VEdEligibilityIndvCargo[] findByIndividualsPartStatusCd(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause =  " DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD ='AP' AND PART_STATUS_CD = 'EC' " +
										"AND BENEFIT_STATUS NOT IN ('DN','TN') AND PAYMENT_END_DT IS NULL \tAND PROGRAM_CD = 'CD' " +
										"AND T1_CASE_NUM ="+ cargo.getT1CaseNum() + " AND INDV_ID = " +cargo.getIndvId()+ " ORDER BY PAYMENT_BEG_DT DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Like findByIndividualsPartStatusCd with no PART_STATUS_CD test. It keeps rows still open or
	 * ending after the cargo's paymentEndDt; a row ending on that very date is left out.
	 */
	public VEdEligibilityIndvCargo[] findByIndividualsWithoutPartStatusCd(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause =  " DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD ='AP' " +
										"AND BENEFIT_STATUS NOT IN ('DN','TN') " +
										"AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >" +DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+") " +
										"AND PROGRAM_CD = 'CD' AND T1_CASE_NUM ="+ cargo.getT1CaseNum() + " AND INDV_ID = " +cargo.getIndvId()+ 
										" ORDER BY PAYMENT_BEG_DT DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * No date test and no PART_STATUS_CD test; the individual's whole CD history in the case comes
	 * back earliest payment first.
	 */
	public VEdEligibilityIndvCargo[] findByIndividualsWithoutPartStatusCdASC(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause =  " DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD ='AP' " +
										"AND BENEFIT_STATUS NOT IN ('DN','TN')  " +
										"AND PROGRAM_CD = 'CD' AND T1_CASE_NUM ="+ cargo.getT1CaseNum() + " AND INDV_ID = " +cargo.getIndvId()+ 
										" ORDER BY PAYMENT_BEG_DT ASC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns distinct individual ids of EC participants in undeleted CD rows of a case, with
	 * CURRENT_ELIG_IND A or P and CG_STATUS_CD AP, whose payment span touches the claim period.
	 * Only INDV_ID is filled in on each cargo.
	 */
	public VEdEligibilityIndvCargo[] getCCAPEligibleForNoticeOfClaim(int maxRows, long caseNum, String claimBegDt,String claimEndDt)
			throws GenericRunTimeException {
		Debug.println("getCCAPEligibleForNoticeOfClaim maxRows= " + maxRows);
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {

			StringBuffer sqlQuery = new StringBuffer();
			
			sqlQuery.append(" select DISTINCT INDV_ID  From V_Ed_Eligibility_indv where ");
			sqlQuery.append(" program_cd='CD' and current_elig_ind IN ('A','P') AND CG_STATUS_CD='AP' AND DELETE_SW='N' AND PART_STATUS_CD='EC'");
			sqlQuery.append(" AND T1_CASE_NUM=");
			
			sqlQuery.append(caseNum);
			sqlQuery.append(" and (" );
			// Four alternatives: open-ended and begun by the claim begin, open-ended and begun by
			// the claim end, closed and containing the claim begin, or closed and containing the
			// claim end. Example: claim days 10 to 20 match a closed row of days 15 to 30 through
			// the last test.
			sqlQuery.append(" (payment_beg_dt <=CAST(? AS DATE)" + " and payment_end_dt is null) OR" );
			sqlQuery.append(" (payment_beg_dt <=CAST(? AS DATE)" + " and payment_end_dt is null) OR" );
			sqlQuery.append(" (payment_beg_dt <=CAST(? AS DATE)" + " and payment_end_dt is NOT null" + " and payment_end_dt>=" +
					"CAST(? AS DATE)"+ ") OR" );
			sqlQuery.append(" (payment_end_dt is not null and" +
					" payment_end_dt>=CAST(? AS DATE)" + " and payment_beg_dt <=" +
					"CAST(? AS DATE)"+ ")" );
			// Six values for the six ? marks in text order: begin, end, begin, begin, end, end.
			params.add(claimBegDt);
			params.add(claimEndDt);
			params.add(claimBegDt);
			params.add(claimBegDt);
			params.add(claimEndDt);
			params.add(claimEndDt);
			sqlQuery.append(")" );
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns the individual's undeleted TP01 rows in a case whose PAYMENT_BEG_DT equals the given
	 * date exactly and whose coverage_group is TR. The date is written into the text by
	 * DateFormatter.getDateForWhereClauseAnsi.
	 */
	public VEdEligibilityIndvCargo[] getTANFTransitionMonth(int maxRows, long caseNum,long indv_id,Timestamp paymntBeginDt)
			throws GenericRunTimeException {
		Debug.println("getTANFTransitionMonth maxRows= " + maxRows +" indv id= "+ indv_id);
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(new StringBuilder("select * from V_ED_ELIGIBILITY_INDV where t1_case_num=")
							  .append(caseNum)
							  .append(" and indv_id=")
							  .append(indv_id)
							  .append(" and TYPE_OF_ASSISTANCE_CD='TP01' and delete_sw='N' and ")
							  .append("PAYMENT_BEG_DT = ")
							  .append(DateFormatter.getDateForWhereClauseAnsi(paymntBeginDt))
							  .append(" and coverage_group='TR' ")
						.toString());
					SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
					Collection<Map<String, Object>> results = command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results)
					{
						VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;	          
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	/**
	 * Reads ten columns of the case's undeleted authorised CD rows with CURRENT_ELIG_IND A and
	 * EDBC_ACTION_CD 60, earliest payment begin first. The fields not selected stay at the cargo's
	 * defaults.
	 */
	public VEdEligibilityIndvCargo[] findPotentialChangeForCcap(int maxRows,VEdEligibilityIndvCargo cargo)
										                                                      throws GenericRunTimeException {
		Debug.println("findPotentialChangeForCcap maxRows= " + maxRows);
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		// The case number is bound before the try, so it is the single value for the one ? mark.
		params.add(cargo.getT1CaseNum());
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID,INDV_ID,PART_STATUS_CD,PAYMENT_BEG_DT,PAYMENT_END_DT,LEVEL_OF_CARE_CD,T1_COPAY_AMT,CG_ELIG_RSLT_CD from V_ED_ELIGIBILITY_INDV WHERE "
				+ " T1_CASE_NUM = ?"
				+ " AND EDBC_ACTION_CD='60'"
				+ " AND CG_STATUS_CD='AP'"
				+ " AND CURRENT_ELIG_IND IN('A')"
				+ " AND PROGRAM_CD='CD'"
				+ " AND DELETE_SW='N' ORDER BY PAYMENT_BEG_DT");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Reads the same ten columns as findPotentialChangeForCcap for the listed children of a case.
	 * It keeps EC participants in authorised undeleted CD rows with CURRENT_ELIG_IND A, leaves out
	 * CG_ELIG_RSLT_CD FL, and keeps only rows in effect during the service month.
	 */
	public VEdEligibilityIndvCargo[] findEligibleChildForCcap(int maxRows, long caseNum, String childIndvId,String serviceMonth,
			String lastDate) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(new StringBuilder("select T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID,INDV_ID,PART_STATUS_CD,PAYMENT_BEG_DT,PAYMENT_END_DT,LEVEL_OF_CARE_CD,T1_COPAY_AMT,CG_ELIG_RSLT_CD from V_ED_ELIGIBILITY_INDV WHERE ")
										   .append(" T1_CASE_NUM = ")
										   .append(caseNum)
										   .append(" AND INDV_ID IN (")
										   .append(bindValues(childIndvId, params, true))
										   .append(") AND CG_STATUS_CD='AP'")
										   .append(" AND CG_ELIG_RSLT_CD NOT IN ('FL')")
										   .append(" AND PART_STATUS_CD='EC'")
										   .append(" AND CURRENT_ELIG_IND IN('A') AND PROGRAM_CD='CD' AND DELETE_SW='N'")
										   .append(" AND PAYMENT_BEG_DT<=CAST(? AS DATE)")
										   .append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT>=CAST(? AS DATE))").toString());
			// bindValues has already added the child ids while the text was built. lastDate then
			// goes to the PAYMENT_BEG_DT mark and serviceMonth to the PAYMENT_END_DT mark,
			// matching their order in the text.
			params.add(lastDate);
			params.add(serviceMonth);
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns MA EA or EC rows with CURRENT_ELIG_IND A, authorised and undeleted, still open after
	 * asOfDate, whose type of assistance is in the given list. The individual must also have a
	 * DC_DISABILITY review date in the month ending at lastDayOfCurrentMonth.
	 */
	public VEdEligibilityIndvCargo[] getMedneedySocialReviewIncompleteRecords(int maxRows,long caseNum, String asOfDate, Timestamp lastDayOfCurrentMonth, String medNeedyTOAs)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
	     try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" SELECT * FROM V_ED_ELIGIBILITY_INDV V WHERE ");
			sqlQuery.append(" PROGRAM_CD='MA' AND CURRENT_ELIG_IND IN ('A') AND CG_STATUS_CD='AP' AND DELETE_SW='N' AND PART_STATUS_CD IN ('EA','EC')");
			sqlQuery.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT > ?)");
			params.add(asOfDate);
			sqlQuery.append(" AND BENEFIT_STATUS NOT IN ('DN','TN')  AND TYPE_OF_ASSISTANCE_CD IN ("+bindValues(medNeedyTOAs, params, false)+") AND INDV_ID IN ");
			// FLOOR(MONTHS_BETWEEN(last day, REVIEW_DT)) is 0 only when REVIEW_DT is on or before
			// the last day and less than a month earlier. A review date a month and a half earlier
			// gives 1 and is left out; one after the last day gives a negative value and is left
			// out.
			sqlQuery.append(" (SELECT INDV_ID FROM DC_DISABILITY WHERE HIST_NAV_IND IN ('S','P')  AND REVIEW_DT IS NOT NULL AND "
					+ "(FLOOR(MONTHS_BETWEEN(" + DateFormatter.getDateForWhereClauseAnsi(lastDayOfCurrentMonth) + " , REVIEW_DT )) = 0))");
			
			// A case number of zero or less leaves out the case filter, so the query covers every
			// case.
			if (caseNum > 0) {
				sqlQuery.append(" AND T1_CASE_NUM = " + caseNum);
			}			
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			 return colrows;

	    } catch (Exception e) {
           // The failure is written both to Debug and to logger at level 4 before being wrapped,
           // unlike the other finders, which only wrap.
           Debug.println("Exception while executing getMedneedySocialReviewIncompleteRecords " +e.getMessage());
           logger.log(this, 4,
 				 "Exception while executing getMedneedySocialReviewIncompleteRecords"
 						+ e);
 			throw new GenericRunTimeException(e.getMessage(), e);
           }
	    
   }
	
	/**
	 * Returns the case's undeleted FS rows with CURRENT_ELIG_IND P, A or V, open-ended, with
	 * CG_STATUS_CD neither TN nor DN. Every column is read, not only the registration indicator.
	 */
	public VEdEligibilityIndvCargo[] findEtRegIdByEdgTraceId(int maxRows, long caseNum) throws GenericRunTimeException {
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		List<Object> params = new ArrayList<Object>();
		VEdEligibilityIndvCargo[] colrows = null;
		try {
			// CURRENT_ELIG_IND DESC puts V rows first, then P, then A, so the first element is the
			// pending or newer record when one exists.
			String sqlQuery = new StringBuilder("SELECT * FROM V_ED_ELIGIBILITY_INDV V WHERE T1_CASE_NUM=") .append(caseNum)
									.append(" AND DELETE_SW='N' AND CURRENT_ELIG_IND IN ('P','A','V')")
									.append(" AND PROGRAM_CD='FS' ")
									.append("AND CG_STATUS_CD not in ('TN','DN')  ")
									.append("AND payment_end_dt is null order by CURRENT_ELIG_IND DESC ")
								.toString();

			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		// colrows is assigned only inside the try; a failure leaves through the catch, so a normal
		// return never gives null.
		return colrows;
	}
		
	/**
	 * Returns the case's undeleted FS rows whose CURRENT_ELIG_IND is P, through the
	 * READY_WHERE_CLAUSE path, in the order getAll gives.
	 */
	public VEdEligibilityIndvCargo[] getAuthorisationStatusOfSNAP(int maxRows,long caseNum) throws GenericRunTimeException {
		Debug.println("VEdEligibilityIndvDAO :getAuthorisationStatusOfSNAP start of method ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause =  " T1_CASE_NUM = "+ caseNum + 
			"  AND DELETE_SW = 'N'"
			+ "  AND PROGRAM_CD='FS' AND CURRENT_ELIG_IND = 'P' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			Debug.println("VEdEligibilityIndvDAO :getAuthorisationStatusOfSNAP end of method  ");
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("getAuthorisationStatusOfSNAP Exception: ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Same filter and V, P, A ordering as findEtRegIdByEdgTraceId, narrowed to one individual and
	 * without the CG_STATUS_CD test.
	 */
	public VEdEligibilityIndvCargo[] getEligibilityDataForSNAPRecords(int maxRows, long caseNum, long indvId)
			throws GenericRunTimeException {

		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		List<Object> params = new ArrayList<Object>();
		VEdEligibilityIndvCargo[] colrows = null;

		try {

			String sqlQuery = new StringBuilder(
					"SELECT * FROM V_ED_ELIGIBILITY_INDV  WHERE T1_CASE_NUM =")
					.append(caseNum).append(" AND INDV_ID = ")
					.append(indvId)
					.append(" AND DELETE_SW='N' AND CURRENT_ELIG_IND IN ('P','A','V') ")
					.append(" AND PROGRAM_CD='FS' and  payment_end_dt is null order by CURRENT_ELIG_IND DESC ")
					.toString();

			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(
					getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			

		} catch (Exception e) {
			Debug.println("getEligibilityDataForSNAPRecords Exception: ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	/**
	 * Returns the individual's undeleted TF TP01 rows with CURRENT_ELIG_IND A and PSP_SW Y whose
	 * payment begin date equals the cargo's. TO_DATE on the column lets the day be compared with
	 * the formatted date, and AP rows are ordered ahead of DN and TN.
	 */
	public VEdEligibilityIndvCargo[] findTanfBenefitCapByIndvId(int maxRows, VEdEligibilityIndvCargo cargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();

			try {
					StringBuffer sqlQuery = new StringBuffer();
					sqlQuery.append(new StringBuilder("SELECT * FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID = ")
												.append(cargo.getIndvId())
												.append(" AND CG_STATUS_CD in ('AP', 'DN', 'TN') ")
												.append(" AND CURRENT_ELIG_IND in ('A') ")
												.append(" AND PROGRAM_CD in ('TF') ")
												.append(" AND DELETE_SW = 'N' ")
												.append(" AND PSP_SW = 'Y' ")
												.append(" AND TYPE_OF_ASSISTANCE_CD in ('TP01') ")
												.append(" AND TO_DATE(PAYMENT_BEG_DT) = ")
												.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
												.append(" ORDER BY cg_status_cd asc, PAYMENT_BEG_DT DESC")
									.toString());

					SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
					Collection<Map<String, Object>> results = command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) 
					{
						VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}

					VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

			} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
			}

	}	
	
	/**
	 * Returns the individual's undeleted open-ended rows with CURRENT_ELIG_IND A in the cargo's
	 * case for the bound program code. The program code chooses the extra test: target_sw Y for MA
	 * in any letter case, consider_income_sw Y for any other code.
	 */
	public VEdEligibilityIndvCargo[] findByIndvProgramCodeSPACESLCIS(int maxRows,
				VEdEligibilityIndvCargo cargo, String programCode)
			throws GenericRunTimeException {
		try {
			String whereClause = " INDV_ID = " + cargo.getIndvId();
			if("MA".equalsIgnoreCase(programCode))
			{
				whereClause += " and target_sw='Y'" ;					
				whereClause += " and  T1_CASE_NUM = "
					+ cargo.getT1CaseNum()
					+ " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
					+ "  and PAYMENT_END_DT is null";
			}	
			else
			{
				whereClause += " and  T1_CASE_NUM = "
					+ cargo.getT1CaseNum()
					+ " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
					+ "  and PAYMENT_END_DT is null and consider_income_sw='Y'";
			}
			
			List<Object> params = new ArrayList<Object>();
			params.add(programCode);
			return getReturnCargo(whereClause, params);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	
	/**
	 * Same query as findByIndvProgramCodeSPACESLCIS, with the cargo's T2 eligibility dates as the
	 * requested range. When the range has an end date, rows are fetched first and the overlap is
	 * tested in Java. Without an end date, an end-date condition is added to the SQL instead.
	 */
	public VEdEligibilityIndvCargo[] findByIndvProgramCodeSPACESLCISonDateRange(int maxRows,
				VEdEligibilityIndvCargo cargo, String programCode)
			throws GenericRunTimeException {
		try {
			
			List<Object> params = new ArrayList<Object>();
			params.add(programCode);
			String whereClause = " INDV_ID ="+cargo.getIndvId();
			
			if("MA".equalsIgnoreCase(programCode))
			{
				whereClause += " and target_sw='Y'" ;				
				whereClause += " and  T1_CASE_NUM = "
					+ cargo.getT1CaseNum()
					+ " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
					+ "  and PAYMENT_END_DT is null";

			}
			else
			{
				whereClause += " and  T1_CASE_NUM = "
					+ cargo.getT1CaseNum()
					+ " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
					+ "  and PAYMENT_END_DT is null and consider_income_sw='Y'";
						
			}
								
			
			Map<String, Object> map = new HashMap<String, Object>();			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			// Both branches run getReturnCargo(whereClause, params) with the program code as the
			// only bound value; the map is not passed to that call.
			if(cargo.getT2EligibilityEndDt() != null)
			{
				
				VEdEligibilityIndvCargo[] indvCargoes = this.getReturnCargo(whereClause, params);
				List<VEdEligibilityIndvCargo> indvCargoList = new ArrayList<VEdEligibilityIndvCargo>();
				
				Timestamp requestStartDate = cargo.getT2EligibilityBegDt();
				Timestamp requestEndDate = cargo.getT2EligibilityEndDt();
				
				if(indvCargoes != null && indvCargoes.length > 0)
				{
					for(VEdEligibilityIndvCargo indvCargo : indvCargoes)
					{
						
						// For MA the returned cargos are changed in place: their T2 eligibility
						// dates are overwritten with the T1 dates. Both the overlap test and the
						// caller then see the T1 span in the T2 fields.
						if ("MA".equalsIgnoreCase(programCode))
						{
							indvCargo.setT2EligibilityBegDt(indvCargo.getT1EligibilityBegDt());
							indvCargo.setT2EligibilityEndDt(indvCargo.getT1EligibilityEndDt());
						}
						
						// keep rows whose eligibility period overlaps the requested range
						if (indvCargo.getT2EligibilityBegDt() != null
								&& (requestEndDate != null || indvCargo.getT2EligibilityEndDt() == null
										|| !requestStartDate.after(indvCargo.getT2EligibilityEndDt()))
								&& (requestEndDate == null || !requestEndDate.before(indvCargo.getT2EligibilityBegDt()))
								&& (requestStartDate == null || indvCargo.getT2EligibilityEndDt() == null
										|| !requestStartDate.after(indvCargo.getT2EligibilityEndDt())))
						{
							// Since this branch runs only with a request end date, the test
							// reduces to three parts: the row's begin is set and not after the
							// request end, and the row is open or does not end before the request
							// start. Example with a request of days 10 to 20: a row of days 15 to
							// open is kept, days 21 to 30 is dropped, days 1 to 9 is dropped.
							indvCargoList.add(indvCargo);
						}
					}
				}
				
				VEdEligibilityIndvCargo[] returnCargoes = indvCargoList.toArray(new VEdEligibilityIndvCargo[indvCargoList.size()]);
				
				return returnCargoes;
			}
			else
			{
				// Without a request end date, the SQL keeps rows whose eligibility end is null or
				// on or after the request begin date. MA tests the T1 column and every other
				// program the T2 column, matching the swap made in the other branch.
				if ("MA".equalsIgnoreCase(programCode)){
					whereClause += "  AND  (T1_ELIGIBILITY_END_DT is null or T1_ELIGIBILITY_END_DT >= "
					+DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt() )+" )";
					}
				else{
				whereClause += "  AND  (T2_ELIGIBILITY_END_DT is null or T2_ELIGIBILITY_END_DT >= "
					+DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt() )+" )";
				}
				
				map.put("READY_WHERE_CLAUSE", whereClause);						
				return getReturnCargo(whereClause, params);
							
			}
				
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns undeleted TF rows with CURRENT_ELIG_IND A and consider_income_sw Y for the listed
	 * individuals whose record span overlaps the given one. The record must begin by recEndDt, and
	 * end on or after recordBegDt or be open.
	 */
	public VEdEligibilityIndvCargo[] findByIndividualsPartStatusCd(int maxRows,
			String indvIdStr, Timestamp recordBegDt,Timestamp recEndDt)
			throws GenericRunTimeException {
		// Java's MM/dd/yyyy and the database's MM/DD/YYYY must describe the same layout, because
		// the formatted text is placed inside TO_DATE as a literal.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		
		try {
			String whereClause =   "program_cd = 'TF' AND DELETE_SW = 'N' AND current_elig_ind = 'A' AND REC_BEGIN_DT <= TO_DATE('"
								  + sdf.format(recEndDt) + "','MM/DD/YYYY')"
								  + "AND (REC_END_DT >= TO_DATE('"
								  + sdf.format(recordBegDt)	+ "','MM/DD/YYYY') OR REC_END_DT is Null) " +
								  "AND Consider_Income_Sw = 'Y'" +
								  " AND indv_id IN (";
			List<Object> params = new ArrayList<Object>();
			// The id list is bound last, and only the id values go into params, because both dates
			// are already written into the text.
			whereClause += bindValues(indvIdStr, params, true) + ")";
			return getReturnCargo(whereClause, params);
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Joins the ids with commas by appending a comma after each one and then deleting the final
	 * character. Example: {5, 7} builds "5,7," and returns "5,7". An empty array skips the loop
	 * and returns "".
	 */
	private String indvIdToString(long[] indivID)
	{
		String result = "";
		if (indivID.length > 0)
		{
			StringBuilder sb = new StringBuilder();
			
			for (long l : indivID)
			{
				sb.append(l).append(",");
			}
			result = sb.deleteCharAt(sb.length() - 1).toString();
		}
		return result;
	}
	
	/**
	 * Returns ids of individuals whose undeleted CD row has PART_STATUS_CD XC, CURRENT_ELIG_IND A
	 * and CG_STATUS_CD AP, with an open payment. Their eligibility began by asOfDate, and their
	 * EDBC run took place on asOfDate itself. The join to DC_INDV_HH_STATUS requires a current (S
	 * or P) out-of-household status that began by the application date.
	 */
	public VEdEligibilityIndvCargo[] getChildrenExcludedInAuthPeriod(int maxRows, String asOfDate) throws GenericRunTimeException
	{
		Debug.println("findByCaseEdgPeriod maxRows= " + maxRows);

		List<Object> params = new ArrayList<Object>();
		List<VEdEligibilityIndvCargo> resultList = new ArrayList<VEdEligibilityIndvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
				sqlQuery.append("SELECT E.INDV_ID FROM V_ED_ELIGIBILITY_INDV E JOIN DC_INDV_HH_STATUS DS ON DS.INDV_ID=E.INDV_ID AND DS.CASE_NUM=E.T1_CASE_NUM ");
				sqlQuery.append("WHERE E.DELETE_SW            ='N' ");
				// Household status and eligibility are matched on both individual and case, so a
				// status recorded on another case does not count.
				sqlQuery.append("AND DS.EFF_BEGIN_DT<= E.APPLICATION_DT ");
				sqlQuery.append("AND TRUNC(E.T1_ELIGIBILITY_BEG_DT)<=TRUNC(CAST (? AS DATE))");
				params.add(asOfDate);
				sqlQuery.append(" AND TRUNC(E.EDBC_RUN_DT)=TRUNC(CAST (? AS DATE))");
				params.add(asOfDate);
				sqlQuery.append(" and payment_end_dt is null");
				sqlQuery.append(" AND E.PART_STATUS_CD         ='XC'");
				sqlQuery.append(" AND E.CURRENT_ELIG_IND       ='A'");
				sqlQuery.append(" AND E.CG_STATUS_CD = 'AP'");
				sqlQuery.append(" AND E.PROGRAM_CD = 'CD'");
				sqlQuery.append(" AND DS.IN_HOUSEHOLD_SW='N' ");
				sqlQuery.append(" AND DS.hist_nav_inD in ('S','P')");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VEdEligibilityIndvCargo newCargo = new VEdEligibilityIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VEdEligibilityIndvCargo[] colrows = new VEdEligibilityIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public VEdEligibilityIndvCargo[] findByEdgNumber(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// No DELETE_SW or CURRENT_ELIG_IND test is added, so deleted and non-current rows of
			// the EDG also come back.
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Active (CURRENT_ELIG_IND = 'A') approved (CG_STATUS_CD = 'AP') rows, as the DAO's other finders read them. */
	private static final String ACTIVE_APPROVED = "CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'";

	/**
	 * The case number carried as the first element of the list (a Long or its text).
	 */
	private static Long firstCaseNum(List<?> args) {
		// Only the first element is read, and any further elements are ignored. A null list, an
		// empty list or a null first element gives null.
		Object value = args == null || args.isEmpty() ? null : args.get(0);
		// The element's text is trimmed before parsing, so a Long 42 and the text " 42 " both give
		// 42. Text that is not a whole number throws NumberFormatException.
		return value == null ? null : Long.valueOf(value.toString().trim());
	}

	/**
	 * Active approved rows where T1_CASE_NUM = ? (values: t1CaseNum), by individual.
	 */
	public VEdEligibilityIndvCargo[] findSdaAssignmentsByCaseNum(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The indirect sort puts each individual's rows together, latest payment begin first,
			// so the first row per individual is the latest one.
			return findWhere("T1_CASE_NUM = ? AND " + ACTIVE_APPROVED + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC", cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active rows where INDV_ID = ?, T1_CASE_NUM = ?, GROUP_IND IN ('C', 'E') and, when a payment end date is set,
	 * the eligibility runs past it (PAYMENT_END_DT null or after it) (values: indvId, t1CaseNum, paymentEndDt).
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdCaseNumGroupInd(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// With no end date in the cargo, the method runs the same query without the date test
			// and returns every matching row regardless of payment end.
			if (cargo.getPaymentEndDt() != null) {
				// TRUNC compares whole days and the test is strict, so a row ending on the same
				// day as the cargo's end date, at any time of day, is left out.
				return findWhere("INDV_ID = ? AND T1_CASE_NUM = ? AND GROUP_IND IN ('C', 'E') AND CURRENT_ELIG_IND = 'A'"
						+ " AND (PAYMENT_END_DT IS NULL OR TRUNC(PAYMENT_END_DT) > TRUNC(?))",
						cargo.getIndvId(), cargo.getT1CaseNum(), cargo.getPaymentEndDt());
			}
			return findWhere("INDV_ID = ? AND T1_CASE_NUM = ? AND GROUP_IND IN ('C', 'E') AND CURRENT_ELIG_IND = 'A'",
					cargo.getIndvId(), cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active rows where INDV_ID = ? and T1_CASE_NUM = ? with a PAYMENT_BEG_DT, earliest first (values: indvId,
	 * t1CaseNum; the caller compares its begin date with each row's).
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdCaseNumBegDt(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// Rows with a null payment begin are left out before ordering, so every returned row
			// has a date for the caller to compare.
			return findWhere("INDV_ID = ? AND T1_CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT IS NOT NULL ORDER BY PAYMENT_BEG_DT",
					cargo.getIndvId(), cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active rows where T1_CASE_NUM = the list's first element, by individual and type of assistance.
	 */
	private VEdEligibilityIndvCargo[] findActiveByCaseList(List<?> args, String extra) throws GenericRunTimeException {
		try {
			// A missing case number returns a zero-length array without running a query.
			// NumberFormatException from firstCaseNum is not a CheckedApplicationException, so it
			// leaves the method without being wrapped.
			Long caseNum = firstCaseNum(args);
			if (caseNum == null) {
				return new VEdEligibilityIndvCargo[0];
			}
			// extra is appended before the ORDER BY, so it must start with AND and a space and add
			// conditions only.
			return findWhere("T1_CASE_NUM = ? AND CURRENT_ELIG_IND = 'A'" + extra + " ORDER BY INDV_ID, TYPE_OF_ASSISTANCE_CD, PAYMENT_BEG_DT DESC",
					caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active rows where T1_CASE_NUM = ? (values: the case number, first element of the list).
	 */
	public VEdEligibilityIndvCargo[] findByForServicePlan(int maxRows, List<?> args) throws GenericRunTimeException {
		// findByForServicePlan, findByForServiceRequest, findByForFunctionalAssessment and
		// findByForMedicalDiagnosis all pass an empty extra and so run the identical query.
		return findActiveByCaseList(args, "");
	}

	/**
	 * Active rows where T1_CASE_NUM = ? (values: the case number, first element of the list).
	 */
	public VEdEligibilityIndvCargo[] findByForServiceRequest(int maxRows, List<?> args) throws GenericRunTimeException {
		return findActiveByCaseList(args, "");
	}

	/**
	 * Active approved CC rows (PROGRAM_CD = 'CC') where T1_CASE_NUM = ? (values: the case number, first element of the
	 * list).
	 */
	public VEdEligibilityIndvCargo[] findByForServiceRequestCC(int maxRows, List<?> args) throws GenericRunTimeException {
		// The extra conditions narrow the shared case query to authorised rows of program CC.
		return findActiveByCaseList(args, " AND CG_STATUS_CD = 'AP' AND PROGRAM_CD = 'CC'");
	}

	/**
	 * Active rows where T1_CASE_NUM = ? (values: the case number, first element of the list).
	 */
	public VEdEligibilityIndvCargo[] findByForFunctionalAssessment(int maxRows, List<?> args) throws GenericRunTimeException {
		return findActiveByCaseList(args, "");
	}

	/**
	 * Active rows where T1_CASE_NUM = ? (values: the case number, first element of the list).
	 */
	public VEdEligibilityIndvCargo[] findByForMedicalDiagnosis(int maxRows, List<?> args) throws GenericRunTimeException {
		return findActiveByCaseList(args, "");
	}

	/**
	 * Rows meeting the caller's condition, the first element of the list (a clause beginning with WHERE), as
	 * EdIndvServiceDtlsDAO.findByForMonitoringServices runs its caller's clause.
	 */
	public VEdEligibilityIndvCargo[] findByForMonitoringEDGTOA(int maxRows, List<?> args) throws GenericRunTimeException {
		try {
			// The caller's text is used as written after the select columns, with no values bound.
			// A null list, an empty list or a null first element runs the select with no condition
			// at all.
			String clause = args == null || args.isEmpty() || args.get(0) == null ? "" : args.get(0).toString();
			// This is the finder here that passes maxRows on, to getCargoArray, together with the
			// cargo class to build.
			return getCargoArray(getSelectColumns() + " " + clause, new ArrayList<Object>(), VEdEligibilityIndvCargo.class, maxRows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (CURRENT_ELIG_IND = 'A') where T1_CASE_NUM = ? (values: t1CaseNum), by EDG and type of assistance.
	 */
	public VEdEligibilityIndvCargo[] findByForMonitoringEDGTOA(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// No DELETE_SW test is added, so deleted current rows of the case are returned too.
			return findWhere("T1_CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' ORDER BY EDG_NUM, TYPE_OF_ASSISTANCE_CD", cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and EDG_NUM = ? (values: t1CaseNum, edgNum), by individual, latest payment begin first.
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumberEdgNumber(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// Neither CURRENT_ELIG_IND nor DELETE_SW is tested, so historical and deleted rows of
			// the EDG are included.
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? ORDER BY INDV_ID, PAYMENT_BEG_DT DESC", cargo.getT1CaseNum(), cargo.getEdgNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows where T2_CASE_NUM = ? (values: t2CaseNum).
	 */
	public VEdEligibilityIndvCargo[] findByCaseNumberForEligible(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The case is matched on T2_CASE_NUM, the individual-level case number, not on
			// T1_CASE_NUM as the other case finders do.
			return findWhere("T2_CASE_NUM = ? AND " + ACTIVE_APPROVED + " ORDER BY INDV_ID", cargo.getT2CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows of adults (AGE_IN_MONTHS of 18 years or more) where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VEdEligibilityIndvCargo[] findEligAdultsByCaseNumber(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The bound is inclusive: 216 months passes and 215 does not.
			return findWhere("T1_CASE_NUM = ? AND " + ACTIVE_APPROVED + " AND AGE_IN_MONTHS >= 216 ORDER BY INDV_ID", cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows of the individuals (INDV_ID IN ...) in effect on the date (PAYMENT_BEG_DT on or before it,
	 * PAYMENT_END_DT null or on or after it) (values: individual ids, date).
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdForAuthorizingAgent(int maxRows, Long[] indvIds, Timestamp date) throws GenericRunTimeException {
		try {
			// A null or empty array returns a zero-length array without a query, since the IN list
			// would have no marks.
			if (indvIds == null || indvIds.length == 0) {
				return new VEdEligibilityIndvCargo[0];
			}
			StringBuilder sql = new StringBuilder("INDV_ID IN (");
			List<Object> params = new ArrayList<Object>();
			for (int i = 0; i < indvIds.length; i++) {
				// The first mark has no leading comma. Example: three ids give INDV_ID IN (?, ?,
				// ?) with the three ids first in params.
				sql.append(i == 0 ? "?" : ", ?");
				params.add(indvIds[i]);
			}
			sql.append(") AND ").append(ACTIVE_APPROVED)
					.append(" AND TRUNC(PAYMENT_BEG_DT) <= TRUNC(?) AND (PAYMENT_END_DT IS NULL OR TRUNC(PAYMENT_END_DT) >= TRUNC(?)) ORDER BY INDV_ID");
			// The date is bound twice, after the ids, for the begin test and the end test in that
			// order.
			params.add(date);
			params.add(date);
			return findWhere(sql.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows where T1_CASE_NUM = ? (values: t1CaseNum), by EDG and individual.
	 */
	public VEdEligibilityIndvCargo[] findByEligibleIndv(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// Rows are grouped by EDG number, with each EDG's individuals in id order.
			return findWhere("T1_CASE_NUM = ? AND " + ACTIVE_APPROVED + " ORDER BY EDG_NUM, INDV_ID", cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and EDG_NUM = ? (values: t1CaseNum, edgNum), by individual and payment begin date.
	 */
	public VEdEligibilityIndvCargo[] findByCaseEdgBIMedPayments(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// There is no status, indicator or date filter, so the EDG's full payment history per
			// individual comes back earliest first.
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? ORDER BY INDV_ID, PAYMENT_BEG_DT", cargo.getT1CaseNum(), cargo.getEdgNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ?, T1_EDG_TRACE_ID = ?, CATEGORY_IND = ? and T1_CASE_NUM = ? (values: edgNum, t1EdgTraceId,
	 * categoryInd, t1CaseNum).
	 */
	public VEdEligibilityIndvCargo[] findByEdgEdgTrIdCatIndCase(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The category indicator is bound as its String.valueOf text, so the value compared
			// with CATEGORY_IND is text.
			return findWhere("EDG_NUM = ? AND T1_EDG_TRACE_ID = ? AND CATEGORY_IND = ? AND T1_CASE_NUM = ? ORDER BY INDV_ID",
					cargo.getEdgNum(), cargo.getT1EdgTraceId(), String.valueOf(cargo.getCategoryInd()), cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ?, T1_EDG_TRACE_ID = ? and T1_CASE_NUM = ? (values: edgNum, t1EdgTraceId, t1CaseNum).
	 */
	public VEdEligibilityIndvCargo[] findByEdgAndEdgTraceIdCase(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// Three values in the order of the marks: EDG number, trace id, case number.
			return findWhere("EDG_NUM = ? AND T1_EDG_TRACE_ID = ? AND T1_CASE_NUM = ? ORDER BY INDV_ID",
					cargo.getEdgNum(), cargo.getT1EdgTraceId(), cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, EDG_NUM = ? and TYPE_OF_ASSISTANCE_CD = ? (values: t1CaseNum, edgNum,
	 * typeOfAssistanceCd).
	 */
	public VEdEligibilityIndvCargo[] findByEdgNumCaseNumToa(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The type of assistance code is bound as given; a null code would need IS NULL to
			// match, which this clause does not use.
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? ORDER BY INDV_ID, PAYMENT_BEG_DT",
					cargo.getT1CaseNum(), cargo.getEdgNum(), cargo.getTypeOfAssistanceCd());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Terminated rows (CG_STATUS_CD = 'TN') where T1_CASE_NUM = ? and PAYMENT_BEG_DT on or after the given date
	 * (values: t1CaseNum, paymentBegDt), latest payment begin first.
	 */
	public VEdEligibilityIndvCargo[] findACAPresumptiveTerminated(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// TRUNC on both sides makes the test day-based: a row beginning later on the same day
			// as the cargo's date is still on or after it.
			return findWhere("T1_CASE_NUM = ? AND CG_STATUS_CD = 'TN' AND TRUNC(PAYMENT_BEG_DT) >= TRUNC(?) ORDER BY PAYMENT_BEG_DT DESC",
					cargo.getT1CaseNum(), cargo.getPaymentBegDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and EDG_NUM = ? whose payment period overlaps the given one (PAYMENT_BEG_DT on or before
	 * its end, PAYMENT_END_DT null or on or after its begin; each bound only when set) (values: t1CaseNum, edgNum,
	 * paymentBegDt, paymentEndDt).
	 */
	public VEdEligibilityIndvCargo[] findByGetAllIndivduals(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder("T1_CASE_NUM = ? AND EDG_NUM = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getT1CaseNum());
			params.add(cargo.getEdgNum());
			// Each bound is optional. With both dates null only case and EDG are tested. With only
			// the end date set, rows beginning after it are dropped and rows of any end are kept.
			if (cargo.getPaymentEndDt() != null) {
				sql.append(" AND TRUNC(PAYMENT_BEG_DT) <= TRUNC(?)");
				params.add(cargo.getPaymentEndDt());
			}
			if (cargo.getPaymentBegDt() != null) {
				sql.append(" AND (PAYMENT_END_DT IS NULL OR TRUNC(PAYMENT_END_DT) >= TRUNC(?))");
				params.add(cargo.getPaymentBegDt());
			}
			return findWhere(sql.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT").toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Medicaid rows (PROGRAM_CD = 'MA') of the individuals (INDV_ID in indvIds; none for an empty or null array), not
	 * deleted and with the eligibility the IQ finders show (CURRENT_ELIG_IND not C, T, W or R; DELETE_SW = 'N'), by
	 * individual, EDG and eligibility begin date.
	 */
	public VEdEligibilityIndvCargo[] findByForMedicaid(int maxRows, long[] indvIds) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// inList runs before findWhere and writes the ids into params, which is then the only
			// source of bound values for the call.
			String condition = "INDV_ID IN (" + inList(indvIds, params) + ") AND PROGRAM_CD = 'MA'"
					+ " AND CURRENT_ELIG_IND NOT IN ('C', 'T', 'W', 'R') AND DELETE_SW = 'N'"
					+ " ORDER BY INDV_ID, EDG_NUM, T2_ELIGIBILITY_BEG_DT, T2_ELIGIBILITY_END_DT";
			return findWhere(condition, params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, EDG_NUM = ?, T1_EDG_TRACE_ID = ? and CURRENT_ELIG_IND = ? (values: t1CaseNum, edgNum,
	 * t1EdgTraceId, currentEligInd), by individual.
	 */
	public VEdEligibilityIndvCargo[] findByCaseEdgTraceId(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The current-eligibility indicator is taken from the cargo and bound as
			// String.valueOf text, not fixed to A.
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND T1_EDG_TRACE_ID = ? AND CURRENT_ELIG_IND = ? ORDER BY INDV_ID",
					cargo.getT1CaseNum(), cargo.getEdgNum(), cargo.getT1EdgTraceId(), String.valueOf(cargo.getCurrentEligInd()));
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ? and T1_EDG_TRACE_ID = ? (values: edgNum, t1EdgTraceId), by individual.
	 */
	public VEdEligibilityIndvCargo[] findByRequestedEdgTraceId(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// The case number is not tested, so rows of this EDG number and trace id on any case
			// match.
			return findWhere("EDG_NUM = ? AND T1_EDG_TRACE_ID = ? ORDER BY INDV_ID", cargo.getEdgNum(), cargo.getT1EdgTraceId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active rows (CURRENT_ELIG_IND = 'A') where T1_CASE_NUM = ? and INDV_ID = ? (values: t1CaseNum, indvId), by EDG and
	 * type of assistance.
	 */
	public VEdEligibilityIndvCargo[] findByForMonitoringEDGTOATP(int maxRows, VEdEligibilityIndvCargo cargo) throws GenericRunTimeException {
		try {
			// Differs from findByForMonitoringEDGTOA only by the added INDV_ID test, with the
			// individual id bound second.
			return findWhere("T1_CASE_NUM = ? AND INDV_ID = ? AND CURRENT_ELIG_IND = 'A' ORDER BY EDG_NUM, TYPE_OF_ASSISTANCE_CD",
					cargo.getT1CaseNum(), cargo.getIndvId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved individuals of the case's EDGs (comma separated EDG numbers): T1_CASE_NUM = ? AND EDG_NUM IN (...)
	 * (values: edgNums, caseNum), by EDG and individual.
	 */
	public VEdEligibilityIndvCargo[] getAllIndividualsDueForReview(int maxRows, String edgNums, long caseNum) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// The case number goes into params first because its ? comes before the EDG list in
			// the text; inList then appends the EDG values after it.
			params.add(Long.valueOf(caseNum));
			String edgs = inList(params, edgNums);
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM IN (" + edgs + ") AND " + ACTIVE_APPROVED + " ORDER BY EDG_NUM, INDV_ID",
					params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's authorized Medicaid rows (PROGRAM_CD MA, CURRENT_ELIG_IND A) paid in the current month or
	 * later, the latest payment first (values: indvId).
	 */
	public VEdEligibilityIndvCargo[] findByIndvIdForIVR(int maxRows, VEdEligibilityIndvCargo edEligIndvCargo)
			throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(edEligIndvCargo.getIndvId());
			// LAST_DAY(ADD_MONTHS(SYSDATE, -1)) is the last day of the previous month, taken from
			// the database clock. Because the test is strict, a row ending on that day is left
			// out, and one ending on the first day of the current month is kept.
			return getReturnCargo("INDV_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND (PAYMENT_END_DT IS NULL"
					+ " OR PAYMENT_END_DT > LAST_DAY(ADD_MONTHS(SYSDATE, -1))) ORDER BY PAYMENT_BEG_DT DESC", params);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

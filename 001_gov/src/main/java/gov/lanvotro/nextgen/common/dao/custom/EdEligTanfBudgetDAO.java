package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligTanfBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over ED_ELIG_TANF_BUDGET. Several of them join ED_ELIGIBILITY on case number and
 * trace id and keep only rows with DELETE_SW = 'N'.
 */
public class EdEligTanfBudgetDAO extends EdEligTanfBudgetGenDAO {
	/**
	 * This <code>getReturnCargo</code> Method get Collection of DAO Cargo
	 * objects and converts to array of objects
	 * 
	 * @param map
	 * @return
	 * @throws Exception
	 */
	private EdEligTanfBudgetCargo[] getReturnCargo(Map map) throws Exception {

		// The collection from getAll is copied into an array of exactly its size, so no matches
		// give a zero-length array.
		Collection<EdEligTanfBudgetCargo> coll = getAll(map);
		EdEligTanfBudgetCargo[] colrows = new EdEligTanfBudgetCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Rebuilds a comma separated list of numeric ids (optionally quoted)
	 * as a plain comma separated list of numbers for an IN clause
	 * 
	 * @param values
	 * @return
	 */
	private static String toNumberList(String values) {
		// A null list becomes the SQL literal NULL, so "IN ( NULL )" matches no rows instead of
		// producing an empty "IN ( )".
		if (values == null) {
			return "NULL";
		}
		StringBuilder list = new StringBuilder();
		// Each token is parsed as a long after stripping single quotes and spaces, so only digits,
		// signs and commas reach the SQL text. For example "'12', 34" becomes "12,34". A token
		// that is not a number, including the empty token left by "" or by a leading comma, throws
		// NumberFormatException, which callers wrap in GenericRunTimeException. String.split drops
		// trailing empty tokens, so "1,2," becomes "1,2".
		for (String token : values.split(",")) {
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(token.replace("'", "").trim()));
		}
		return list.toString();
	}
	
	/**
	 * This <code>findByEdgTraceId</code> Method is used to get the actual
	 * budgets for the EdgTraceId of the given cargo
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByEdgTraceId(int maxRows,
			EdEligTanfBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTraceId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map=new HashMap();
			map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
			// 'A' restricts the result to actual budgets.
			map.put("BUDGET_TYPE_IND","A");
			return getReturnCargo(map);
		} catch (Exception e) {
			// Every failure, including a null cargo, is rethrown unchecked with the original
			// exception kept as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * This <code>findByCaseNumEdgTraceId</code> Method is used to get the
	 * actual budgets for the case number and EdgTraceId of the given cargo
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumEdgTraceId(int maxRows,
			EdEligTanfBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgTraceId  maxRows= " + maxRows
				+ " cargo=" + cargo);

		try {
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
			map.put("BUDGET_TYPE_IND","A");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * This <code>findByAuth</code> Method is used to get the actual budgets
	 * of authorized eligibility for the case in the given payment period
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByAuth(int maxRows,
			long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws GenericRunTimeException {
		
		try {
			String SQL = " Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A," +
				
				"        ED_ELIGIBILITY B" +
				" Where B.CASE_NUM = ?  AND A.CASE_NUM = B.CASE_NUM " +
				"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
				"AND A.BUDGET_TYPE_IND = 'A' " +
				"AND B.DELETE_SW = 'N' " +
				"AND B.CURRENT_ELIG_IND = 'A'  AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE ) AND (B.PAYMENT_END_DT  >=  CAST ( ? AS DATE ) OR  B.PAYMENT_END_DT  is Null ) ";
			// The order must match the placeholders: case number, then tsMaxEDM for
			// PAYMENT_BEG_DT, then tsMinEDM for PAYMENT_END_DT. A row is kept when its payment
			// period overlaps the range from tsMinEDM to tsMaxEDM. A null PAYMENT_END_DT counts as
			// open-ended.
			List parms=new ArrayList();
			//Parms.#0 = Long
			//Parms.#1 = Date
			//Parms.#2 = Date
			parms.add(Long.valueOf(lCaseNum));
			parms.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			parms.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			// The values are passed as bind parameters rather than concatenated into the SQL text.
			SQLCommand command=this.getSqlCommandForUpdate(SQL.toString(), parms);
			// The cast assumes execute returns an ArrayList of row maps. Any other result type
			// throws ClassCastException, which is wrapped below.
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied into a fresh cargo through the property mapper. The result
			// array has one entry per row and is zero-length when nothing matches.
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);	
			
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This <code>findByCaseNumEDGTraceID</code> Method is used to get the
	 * actual budgets for the given case number and EdgTraceId
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param edgTraceID
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumEDGTraceID(int maxRows,
			long caseNum, long edgTraceID) throws GenericRunTimeException {
		try {
			Map map=new HashMap();
			//Parms.#0 = Long
			//Parms.#1 = Long
			map.put("CASE_NUM",caseNum);
			map.put("EDG_TRACE_ID",edgTraceID);
			map.put("BUDGET_TYPE_IND","A");
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * This <code>findByArchivalData</code> Method is used to get the budgets
	 * for the case number and archive date of the given cargo
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByArchivalData(int maxRows,
			EdEligTanfBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			Map map=new HashMap();
			map.put("CASE_NUM",cargo.getCaseNum() );
			// No BUDGET_TYPE_IND criterion, so budgets of every type for that archive date are
			// returned.
			map.put("ARCHIVE_DT",cargo.getArchiveDt());
						return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This <code>findByCaseNumManagementMonth</code> Method is used to get
	 * the actual TANF budgets of authorized or pending eligibility for the
	 * case covering the given month
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param manageMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumManagementMonth(int maxRows,
			long lCaseNum, Timestamp manageMonth) throws GenericRunTimeException {

		try {

			// The case number is concatenated straight into the SQL. The same month is used for
			// both bounds, so only eligibilities whose payment period contains that date, or has
			// no end date, qualify. Pending ('P') and authorised ('A') TANF rows are both
			// included.
			String sql =
				"Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A, ED_ELIGIBILITY B "
					+ "WHERE B.CASE_NUM = "
					+ lCaseNum
					+ " AND A.CASE_NUM = B.CASE_NUM "
					+ "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
					+ "AND A.BUDGET_TYPE_IND = 'A' "
					+ "AND B.DELETE_SW = 'N' "
					+ "AND B.PROGRAM_CD = 'TF' "
					+ "AND (B.CURRENT_ELIG_IND = 'A' OR B.CURRENT_ELIG_IND = 'P') "
					+ "AND B.PAYMENT_BEG_DT  <=  "
					+ DateFormatter.getDateForWhereClause(manageMonth)
					+ " AND (B.PAYMENT_END_DT  >=  "
					+ DateFormatter.getDateForWhereClause(manageMonth)
					+ " OR B.PAYMENT_END_DT  is Null )";

			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This <code>findByBeforeSpendDownMetDt</code> Method is used to get the
	 * actual budgets for the given case number and EdgTraceId
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param lEdgTraceId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows,
			long lCaseNum, long lEdgTraceId) throws GenericRunTimeException {
		try {
			Map map=new HashMap();
			map.put("CASE_NUM", lCaseNum);
			map.put("EDG_TRACE_ID", lEdgTraceId);
			map.put("BUDGET_TYPE_IND","A");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This <code>findByProcTanfAndUnProcFS</code> Method is used to get the
	 * actual budgets of pending TANF and FS eligibility for the case on the
	 * given EDBC run date
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsEDBCRunDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows,
			long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		try {

			// TANF rows must be pending, while FS rows may be 'T' or 'P'. EDBC_RUN_DT must equal
			// the rendered run date exactly.
			String sql =
				"Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A, ED_ELIGIBILITY B Where B.CASE_NUM = "
					+ lCaseNum
					+ " AND A.CASE_NUM = B.CASE_NUM "
					+ "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
					+ "AND A.BUDGET_TYPE_IND = 'A' "
					+ "AND B.DELETE_SW = 'N' "
					+ "AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR "
					+ "(B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) "
					+ "AND B.EDBC_RUN_DT = "
					+ DateFormatter.getDateForWhereClause(tsEDBCRunDt);

			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * This <code>findByCoCaseNumEdgTraceId</code> Method is used to get the
	 * actual budgets with non-zero partial needs amounts for the case number
	 * and EdgTraceId of the given cargo
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCoCaseNumEdgTraceId(int maxRows,
			EdEligTanfBudgetCargo cargo) throws Exception {
		try {
			// Keeps only actual budgets where at least one of the two partial-needs amounts is
			// non-zero. Rows with both amounts at 0.00 are excluded.
			String whereClause=" CASE_NUM = " + cargo.getCaseNum()
					+ " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +
				" AND BUDGET_TYPE_IND = 'A' AND (REC_NEEDS_PRTA_CNTBL_INC_AMT != 0.00 OR "+
				"REC_NEEDS_PRTA_UNMET_NEED_AMT != 0.00)";
			Map map=new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This <code>findByAuthOtherCaseList</code> Method is used to get the
	 * actual budgets of authorized eligibility for the listed cases
	 * 
	 * @param maxRows
	 * @param sCaseList
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByAuthOtherCaseList(int maxRows,
			String sCaseList, Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws GenericRunTimeException {
		
		try {
		// The parsed list is used for both A.CASE_NUM and B.CASE_NUM. The two tables are joined
		// only on EDG_TRACE_ID.
		String caseList = toNumberList(sCaseList);
		// The payment-date bounds are built from tsMaxEDM and tsMinEDM, so a row is kept when its
		// payment period overlaps that range.
		String sql =
				"Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A,"
					+ "        ED_ELIGIBILITY B"
					+ " Where B.CASE_NUM IN ( "
					+ caseList
					+ " ) "
					+ "AND A.CASE_NUM IN ( "
					+ caseList
					+ " ) "
					+ "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
					+ "AND A.BUDGET_TYPE_IND = 'A' "
					+ "AND B.DELETE_SW = 'N' "
					+ "AND B.CURRENT_ELIG_IND = 'A' "
					+ " AND B.PAYMENT_BEG_DT  <=  "
					+ DateFormatter.getDateForWhereClause(tsMaxEDM)
					+ " AND (B.PAYMENT_END_DT  >=  "
					+ DateFormatter.getDateForWhereClause(tsMinEDM)
					+ " OR B.PAYMENT_END_DT  is Null ) ";

			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);	
			
			return colrows;


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This <code>findByEdgTraceIdList</code> Method is used to get the
	 * actual budgets for the case and the given EdgTraceId list
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param sEdgTraceIdList
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByEdgTraceIdList(int maxRows,
			long lCaseNum, String sEdgTraceIdList) throws GenericRunTimeException {
		try {
			// The trace id list is reparsed into plain numbers before it is placed inside IN.
			String whereClause=" CASE_NUM = " + lCaseNum
					+ " AND BUDGET_TYPE_IND = 'A' AND EDG_TRACE_ID IN ("
					+ toNumberList(sEdgTraceIdList) + " ) ";
			Map map=new HashMap();
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This <code>findByUnAuthProcessed</code> Method is used to get the
	 * actual budgets of pending eligibility for the case on the given EDBC
	 * run date
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsEDBCRunDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByUnAuthProcessed(int maxRows,
			long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		try {

			String sql =
				"Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A, ED_ELIGIBILITY B Where B.CASE_NUM =  "
					+ lCaseNum
					+ " AND A.CASE_NUM = B.CASE_NUM "
					+ "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
					+ "AND A.BUDGET_TYPE_IND = 'A' "
					+ "AND B.DELETE_SW = 'N' "
					+ "AND B.CURRENT_ELIG_IND = 'P' "
					+ "AND B.EDBC_RUN_DT = "
					+ DateFormatter.getDateForWhereClause(tsEDBCRunDt);

			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This <code>findByEdgTraceIds</code> Method is used to get the budgets
	 * for the case number and EdgTraceIds held in alParams
	 * 
	 * @param maxRows
	 * @param alParams
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	public EdEligTanfBudgetCargo[] findByEdgTraceIds(int maxRows,List alParams)
			throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i = 0;
		int ilen = 0;
		long[] edgTraceIds = null;
		Long caseNum = null;

		try {

			// alParams must hold a Long case number at index 0 and a long[] of trace ids at index
			// 1. A different type or a shorter list fails inside the try and is rethrown as
			// GenericRunTimeException.
			caseNum = (Long) alParams.get(0);
			edgTraceIds = (long[]) alParams.get(1);
			ilen = edgTraceIds.length;

			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_TRACE_ID IN(");

			// A comma is appended after every id but the last, so {5, 7} gives "IN(5,7)". An empty
			// array leaves "IN()" with nothing inside, so at least one id is required.
			for (i = 0; i < ilen; i++) {

				if (i != ilen - 1) {
					sqlString.append(edgTraceIds[i] + ",");
				} else {
					sqlString.append(edgTraceIds[i]);
				}

			}
			sqlString.append(")");
			Map<String,Object> map=new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlString.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * This <code>findByTfCaseEdgTraceIdString</code> Method is used to get
	 * the actual budgets for the case and the given EdgTraceIds, ordered by
	 * EdgTraceId
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param edgTraceId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows,long lCaseNum, String edgTraceId)
			throws GenericRunTimeException {

		try {

			// ORDER BY is appended to the where-clause text, so any added condition must go before
			// it.
			String strQry = " CASE_NUM = " + lCaseNum
							+ " AND  EDG_TRACE_ID IN(" + toNumberList(edgTraceId) + ") AND BUDGET_TYPE_IND = 'A' "
							+ " ORDER BY EDG_TRACE_ID";
			Map<String,Object> map=new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",strQry);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * This <code>findByCaseEdgTraceId</code> Method is used to get the
	 * budgets for the case number and EdgTraceId of the given cargo
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public EdEligTanfBudgetCargo[] findByCaseEdgTraceId(int maxRows,EdEligTanfBudgetCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseEdgTraceId maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map=new HashMap();
			//Parms.#0 = Long
			//Parms.#1 = Long
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
			// No BUDGET_TYPE_IND criterion, unlike findByCaseNumEdgTraceId, so all budget types
			// are returned.
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	 * This <code>FindByCashBudgetCompare</code> Method is used to get the
	 * budgets of the current and previous EdgTraceId for the case
	 * 
	 * @param maxRows
	 * @param CurrentedgTraceId
	 * @param PreviousedgTraceId
	 * @param caseNum
	 * @param edgNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] FindByCashBudgetCompare(int maxRows, long CurrentedgTraceId,
								long PreviousedgTraceId, long caseNum, long edgNum)
								throws GenericRunTimeException {

		// Two longs joined by a comma, so current 101 and previous 100 give "101,100". If both ids
		// are equal, IN still matches each row once.
		String edgTraceId = String.valueOf(CurrentedgTraceId) + "," + String.valueOf(PreviousedgTraceId);

		try {

			// BUDGET_TYPE_IND is not filtered here, so every budget type for the two trace ids is
			// returned.
			String strQry = " CASE_NUM = " + caseNum
							+ " AND EDG_TRACE_ID IN (" + edgTraceId +") ";
			Map<String,Object> map=new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",strQry);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Looks up budgets of every type for the case number and trace id of the given cargo. The
	 * result is a zero-length array when none exist.
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumberEdgTraceId(int maxRows,EdEligTanfBudgetCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumberEdgTraceId  maxRows= " + maxRows
				+ " cargo=" + cargo);
		try{
			Map map=new HashMap();
			//Parms.#0 = Long
			//Parms.#1 = Long
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * get All EdEligTanfBudgetCargo for the given CaseNumber and the given EdgTraceIds
	 * 
	 * @param	maxRows
	 * @param	edgTraceIds
	 * @param	CaseNum
	 * @return	EdEligTanfBudgetCargo[]
	 * @exception	GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumberEdgTraceIdTANF(int maxRows,String edgTraceIds,long CaseNum)
	throws GenericRunTimeException {
		try {						
			// Neither BUDGET_TYPE_IND nor any ordering is applied. Unparsable ids fail before the
			// query runs.
			StringBuffer clause = new StringBuffer( "EDG_TRACE_ID in (" + toNumberList(edgTraceIds) + " )");
			clause.append(" AND CASE_NUM="+CaseNum);
			Map map=new HashMap();
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	/**
	 *	This <code>updateByCaseNumEdgNum</code> Method is used to update
	 *	PRRT_GRANT_AMT and OTHER_GRANT_AMT of the actual budget for the case
	 *	number and EdgTraceId of the given cargo
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] updateByCaseNumEdgNum(int maxRows,EdEligTanfBudgetCargo cargo)
		throws GenericRunTimeException{

		// The update affects only actual budgets ('A') for the case number and trace id.
		String sqlString =
			"update ED_ELIG_TANF_BUDGET set PRRT_GRANT_AMT=?,OTHER_GRANT_AMT=?  "
			+ "where CASE_NUM = ? and EDG_TRACE_ID=? and BUDGET_TYPE_IND='A'";
		// The order must match the placeholders: the two grant amounts, then case number, then
		// trace id.
		List<Object> params = new ArrayList<Object>();

		params.add(Double.valueOf(cargo.getPrrtGrantAmt()));
		params.add(Double.valueOf(cargo.getOtherGrantAmt()));
		params.add(Long.valueOf(cargo.getCaseNum()));
		params.add(Long.valueOf(cargo.getEdgTraceId()));

		try {
			return getCargoArray(sqlString.toString ( ) , params , EdEligTanfBudgetCargo.class );
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	/**
	 * This <code>findAllPrevAuth</code> Method is used to get the actual
	 * budgets of eligibility with CURRENT_ELIG_IND 'C' for the case in the
	 * given payment period
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findAllPrevAuth(int maxRows,
			long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws GenericRunTimeException{		
		try
		{
			String SQL =
				" Select A.*, A.ROWID from ED_ELIG_TANF_BUDGET A," +
				
				"        ED_ELIGIBILITY B" +
				" Where B.CASE_NUM = ?  AND A.CASE_NUM = B.CASE_NUM " +
				"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
				"AND A.BUDGET_TYPE_IND = 'A' " +
				"AND B.DELETE_SW = 'N' " +
				"AND B.CURRENT_ELIG_IND = 'C'  AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE ) AND (B.PAYMENT_END_DT  >=  CAST ( ? AS DATE ) OR  B.PAYMENT_END_DT  is Null ) ";
			
				// Same parameter order and overlap rule as findByAuth. Only the CURRENT_ELIG_IND
				// value, 'C', differs.
				List parms=new ArrayList();
				//Parms.#0 = Long
				//Parms.#1 = Date
				//Parms.#2 = Date
				parms.add(Long.valueOf(lCaseNum));
				parms.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
				parms.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
				
				List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
				SQLCommand command=this.getSqlCommandForUpdate(SQL.toString(), parms);
				List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
				DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String,Object> obj: results){
					EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
					ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
				resultList.toArray(colrows);		
				
				return colrows;

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/**
	 *	This <code>getTANFFBudgetDetails</code> method is used to get the
	 *	budgets for the case and the given EdgTraceIds, ordered by EdgTraceId
	 * @param maxRows
	 * @param edgTraceIds
	 * @param CaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] getTANFFBudgetDetails(int maxRows,String edgTraceIds,long CaseNum)
	throws GenericRunTimeException{		
		try{
			StringBuffer clause = new StringBuffer( "EDG_TRACE_ID in (" + toNumberList(edgTraceIds) + " )");
			clause.append(" AND CASE_NUM="+CaseNum);
			// ORDER BY must stay the last piece of the clause, because anything appended after it
			// would not be part of the WHERE.
			clause.append(" ORDER BY EDG_TRACE_ID");
			Map<String,Object> map=new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	/**
	 * This <code>findByCaseNumBenMonth</code> method is used to get the
	 * budgets of authorized TANF eligibility for the case whose payment
	 * begins in the given benefit month (YYYYMM)
	 * @param maxRows
	 * @param caseNum
	 * @param benMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligTanfBudgetCargo[] findByCaseNumBenMonth(int maxRows,long caseNum,String benMonth)throws GenericRunTimeException {

		try {

			// benMonth must use the same YYYYMM form as to_char produces, with no separators.
			// Otherwise no row matches. Budgets are selected only through the trace ids from the
			// subquery, and ROWID is not part of the select list.
			String SQL ="select A.* from ed_elig_tanf_budget A where A.EDG_TRACE_ID IN (  select B.EDG_TRACE_ID from ed_eligibility B where B.case_num = ?  AND to_char(PAYMENT_BEG_DT,'YYYYMM') = ?  AND PROGRAM_CD='TF' AND DELETE_SW='N' AND CURRENT_ELIG_IND='A')";
			List parms=new ArrayList();
			//Parms.#0 = Long
			//Parms.#1 = String
			parms.add(Long.valueOf(caseNum));
			parms.add(benMonth);
			List<EdEligTanfBudgetCargo> resultList=new ArrayList<EdEligTanfBudgetCargo>();
			SQLCommand command=this.getSqlCommandForUpdate(SQL.toString(), parms);
			List<Map<String,Object>> results=(ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj: results){
				EdEligTanfBudgetCargo theObject=new EdEligTanfBudgetCargo();
				ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdEligTanfBudgetCargo[] colrows=new EdEligTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);		
			
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdEligTanfBudgetCargo[] findByCaseNum(int maxRows, EdEligTanfBudgetCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Actual budgets where CASE_NUM = ? AND EDG_TRACE_ID = ? AND BUDGET_TYPE_IND = 'A' (values: caseNum, edgTraceId).
	 */
	public EdEligTanfBudgetCargo[] getEdgTFBudget(int maxRows, long caseNum, long edgTraceId) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND BUDGET_TYPE_IND = 'A'", caseNum, edgTraceId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

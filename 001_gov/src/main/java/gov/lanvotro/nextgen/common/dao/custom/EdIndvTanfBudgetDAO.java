/*
 * Reads rows of the ED_INDV_TANF_BUDGET table for a case, an individual or trace ids, and returns
 * them as EdIndvTanfBudgetCargo arrays. Simple finders work through getReturnCargo and the
 * inherited getAll. They put column-keyed values into a criteria map, or a prebuilt where-clause
 * under READY_WHERE_CLAUSE. Other finders pass a parameterised condition to findWhere or a full
 * query to getCargoArray. Finders that filter on ED_ELIGIBILITY join it by trace id, and either
 * bind values or run the SQL themselves through SQLCommand, filling one cargo per row. Each finder
 * wraps the exceptions it catches in GenericRunTimeException, keeping the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvTanfBudgetGenDAO;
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
import com.priritra.common.objects.framework.CheckedApplicationException;

public class EdIndvTanfBudgetDAO extends EdIndvTanfBudgetGenDAO {

	/**
	 * Shared by the map-based finders. It hands the criteria map to the inherited getAll and
	 * copies the collection into an array sized exactly to it. No matches give a zero-length
	 * array; a collection of three cargos gives an array of three.
	 */
	private EdIndvTanfBudgetCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection <EdIndvTanfBudgetCargo>coll = getAll(map);

		EdIndvTanfBudgetCargo[] colrows = new EdIndvTanfBudgetCargo[coll.size()];
		 coll.toArray(colrows);

	    return colrows;
	}

	private final static String strLiteralSelectARowid = "Select A.*, A.ROWID ";
	private final static String strLiteralCargo = " cargo=";
	private final static String strLiteralMaxrows = " maxRows= ";
	/**
	 * These key strings name table columns and serve as criteria keys in the maps handed to
	 * getReturnCargo, so every finder that sets a criterion uses the same key text.
	 */
	private final static String strLiteralCasenum = "CASE_NUM";
	private final static String strLiteralEdgtraceId = "EDG_TRACE_ID";
	private final static String strLiteralIndvid = "INDV_ID";
	private final static String strLiteralBudgetTypeInd = "BUDGET_TYPE_IND";

	/**
	 * Join and filter fragments shared by the SQL-building finders. Their trailing spaces keep the
	 * next appended fragment from running into them.
	 */
	private final static String strLiteralAndAedgtraceIdBedgtraceId = "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ";

	private final static String strLiteralAndABudgetTypeindA = "AND A.BUDGET_TYPE_IND = 'A' ";

	/**
	 * findByIndvId
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public EdIndvTanfBudgetCargo[] findByIndvId(int maxRows, EdIndvTanfBudgetCargo cargo)
	throws GenericRunTimeException
	{
	    Debug.println("findByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);

			try
	        {
	            Map map = new HashMap ();
				// Besides the individual, only rows whose BUDGET_TYPE_IND is 'A' are asked for.
				map.put(strLiteralIndvid, cargo.getIndvId());
				map.put(strLiteralBudgetTypeInd, "A");
				return getReturnCargo(map);

	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/**
	 * findByCaseNum
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public EdIndvTanfBudgetCargo[] findByCaseNum(int maxRows, EdIndvTanfBudgetCargo cargo)
	throws GenericRunTimeException
	{
	    Debug.println("findByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);

			try
	        {
	            Map map = new HashMap ();
				// Only the case number is set, so budget rows of every type for the case come
				// back, unlike findByIndvId.
				map.put(strLiteralCasenum, cargo.getCaseNum());
				return getReturnCargo(map);

	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/**
	 * findByAuth
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
		throws GenericRunTimeException
	{
		// The ? marks are bound from params in list order. The case number, then the upper date,
		// then the lower date must be added in that order.
		final StringBuffer SQL = new StringBuffer();
		final List<Object> params = new ArrayList<Object>();

		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_TANF_BUDGET A, ED_ELIGIBILITY B Where B.CASE_NUM = ? ");
			SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
			SQL.append(strLiteralAndAedgtraceIdBedgtraceId);
			SQL.append(strLiteralAndABudgetTypeindA);
			SQL.append("AND B.DELETE_SW = 'N' ");
			SQL.append("AND B.CURRENT_ELIG_IND = 'A' ");
			// With the next two lines this keeps eligibility rows whose payment period overlaps
			// the window: beginning on or before tsMaxEDM and ending on or after tsMinEDM, or
			// having no end. For a window of 1 to 31 March, a row paid from 15 February with no
			// end matches; one that ended 28 February does not.
			SQL.append("AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) ");
			// The parentheses keep the OR inside the end-date test, so the case, delete and
			// indicator conditions above still apply to open-ended rows.
			SQL.append(" AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) ");
			SQL.append(" OR B.PAYMENT_END_DT  is Null ) ");

			params.add(Long.valueOf(lCaseNum));
			// Both dates go through DateFormatter before binding, and the SQL casts each bound
			// value to DATE.
			params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));

			// The query text, its values and the target cargo class go to the inherited
			// getCargoArray, whose array is returned as is.
			return getCargoArray(SQL.toString(), params,
							EdIndvTanfBudgetCargo.class);

		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndvIdEdgTraceId
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByIndvIdEdgTraceId(int maxRows, EdIndvTanfBudgetCargo cargo)
		throws GenericRunTimeException
	{
		Debug.println("findByIndvIdEdgTraceId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);

			try
	        {
	            Map map = new HashMap ();
				map.put(strLiteralIndvid, cargo.getIndvId());
				// Adding the trace id narrows the individual's 'A' budgets to that one trace id.
				map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
				map.put(strLiteralBudgetTypeInd, "A");
				return getReturnCargo(map);

	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/**
	 * findByCaseNumIndivId
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByCaseNumIndivId(int maxRows, EdIndvTanfBudgetCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println("findByCaseNumIndivId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
			try
	        {
	            Map map = new HashMap ();
				// All four criteria are set, giving the same map that findByIndvTanfPKey builds.
				map.put(strLiteralCasenum, cargo.getCaseNum());
				map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
				map.put(strLiteralIndvid, cargo.getIndvId());
				map.put(strLiteralBudgetTypeInd, "A");
				return getReturnCargo(map);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/**
	 * findByEDBCProcess
	 * @param maxRows
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByEDBCProcess(int maxRows, long lCaseNum)
		throws GenericRunTimeException
	{
		final StringBuffer SQL = new StringBuffer();

		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_TANF_BUDGET  A, ED_ELIGIBILITY B Where ");
			// The case number is a long appended as its digits, so it needs no quoting in the SQL
			// text.
			SQL.append("B.CASE_NUM = ");
			SQL.append(lCaseNum);
			SQL.append(" AND B.DELETE_SW = 'N' ");
			// Eligibility rows must have CURRENT_ELIG_IND 'P' here, where findByAuth asks for 'A'.
			SQL.append("AND B.CURRENT_ELIG_IND = 'P' ");
			SQL.append("AND A.CASE_NUM = B.CASE_NUM ");
			SQL.append(strLiteralAndAedgtraceIdBedgtraceId);
			SQL.append(strLiteralAndABudgetTypeindA);
			// Rows are sorted by payment begin date ascending, then by program code descending
			// within the same date.
			SQL.append(" ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ");

			List<EdIndvTanfBudgetCargo> resultList = new ArrayList<EdIndvTanfBudgetCargo>();

			// The query runs directly through SQLCommand on a new ApplicationConnectionFactory
			// rather than the inherited helpers. The result is read as a list with one
			// column-to-value map per row.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// One populator with a CargoPropertyMapper is built once and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results)
			{
				EdIndvTanfBudgetCargo theObject = new EdIndvTanfBudgetCargo();
				// ObjectPopulator fills a fresh cargo from the row map using the shared populator,
				// so each result row becomes its own cargo.
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// Zero rows give a zero-length array, not null.
			EdIndvTanfBudgetCargo[] colrows = new EdIndvTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByArchivalData
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByArchivalData(int maxRows, EdIndvTanfBudgetCargo cargo)
		throws GenericRunTimeException
	{
		Debug.println(" findByArchivalData "+strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
			try
	        {
	            Map map = new HashMap ();
				map.put(strLiteralCasenum, cargo.getCaseNum());
				// The archive date is formatted by getDateForWhereClause before being stored as
				// the ARCHIVE_DT criterion. No BUDGET_TYPE_IND is set, so all budget types match.
				map.put("ARCHIVE_DT", DateFormatter.getDateForWhereClause(cargo.getArchiveDt()));
				return  getReturnCargo(map);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/**
	 * findByBeforeSpendDownMetDt
	 * @param maxRows
	 * @param lCaseNum
	 * @param lEdgTraceId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId)
		throws GenericRunTimeException
	{
			try
	        {
	            Map map = new HashMap ();
				// These are the same criteria as findByIndvTanfPKey without the individual, taken
				// from plain arguments and boxed to Long for the map.
				map.put(strLiteralCasenum, lCaseNum);
				map.put(strLiteralEdgtraceId, lEdgTraceId);
				map.put(strLiteralBudgetTypeInd, "A");

				return  getReturnCargo(map);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}

	/*******************************************************************************
	* This method is called to get the budget information for the Processed and
	* Unprocessed programs(only for TF and FS).
	*******************************************************************************/

	/**
	 * findByProcTanfAndUnProcFS
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsEDBCRunDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt)
		throws GenericRunTimeException
	{
		final StringBuffer SQL = new StringBuffer();

		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_TANF_BUDGET A, ED_ELIGIBILITY B Where B.CASE_NUM = ");
			SQL.append(lCaseNum);
			SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
			SQL.append(strLiteralAndAedgtraceIdBedgtraceId);
			SQL.append(strLiteralAndABudgetTypeindA);
			SQL.append("AND B.DELETE_SW = 'N' ");
			// The outer parentheses group both program alternatives, so the case, join and delete
			// conditions bind to each. TF rows qualify only with 'P'; FS rows qualify with 'T' or
			// 'P'.
			SQL.append("AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') ");
			SQL.append("OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) ");
			// The run date is inserted as text from getDateForWhereClause. Every returned row
			// therefore comes from eligibility records with exactly that EDBC_RUN_DT.
			SQL.append("AND B.EDBC_RUN_DT = ");
			SQL.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

			List<EdIndvTanfBudgetCargo> resultList = new ArrayList<EdIndvTanfBudgetCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			//populate targets from resultset
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results)
			{
				// Each row map becomes a new cargo, filled by ObjectPopulator with the shared
				// CargoPropertyMapper populator, in the order SQLCommand returned the rows.
				EdIndvTanfBudgetCargo theObject = new EdIndvTanfBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvTanfBudgetCargo[] colrows = new EdIndvTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByUnAuthProcessed
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsEDBCRunDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByUnAuthProcessed(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt)
		throws GenericRunTimeException
	{

		final StringBuffer SQL = new StringBuffer();

		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_TANF_BUDGET A, ED_ELIGIBILITY B Where B.CASE_NUM = ");
			SQL.append(lCaseNum);
			SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
			SQL.append(strLiteralAndAedgtraceIdBedgtraceId);
			SQL.append(strLiteralAndABudgetTypeindA);

			SQL.append("AND B.DELETE_SW = 'N' ");
			// This matches findByProcTanfAndUnProcFS except that any program code is accepted, as
			// long as CURRENT_ELIG_IND is 'P'.
			SQL.append("AND B.CURRENT_ELIG_IND = 'P' ");
			SQL.append("AND B.EDBC_RUN_DT = ");
			SQL.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

			List<EdIndvTanfBudgetCargo> resultList = new ArrayList<EdIndvTanfBudgetCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results)
			{
				EdIndvTanfBudgetCargo theObject = new EdIndvTanfBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvTanfBudgetCargo[] colrows = new EdIndvTanfBudgetCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*******************************************************************************
	* Finds the budget rows of a given indv in a case that have non-zero
	* earned or unearned income.
	*******************************************************************************/
	/**
	 * findByCoIndvId
	 * @param maxRows
	 * @param cargo
	 * @return EdIndvTanfBudgetCargo[]
	 * @exception Exception
	 *
	 */
	public EdIndvTanfBudgetCargo[] findByCoIndvId(int maxRows, EdIndvTanfBudgetCargo cargo)
		throws Exception
	{
			try
	        {
	            Map map = new HashMap ();
				// The whole condition is written out as text and passed under READY_WHERE_CLAUSE
				// instead of column keys. It keeps rows where gross earned or gross unearned
				// income is non-zero, so a row with 0 and 0 is left out.
				String whereClause = " CASE_NUM = " + cargo.getCaseNum()
									 + " AND EDG_TRACE_ID = " + cargo.getEdgTraceId()
									 + " AND INDV_ID = " + cargo.getIndvId()
									 + " AND BUDGET_TYPE_IND = 'A'"
									 + " AND ((GRS_ERN_INC_AMT != 0) OR (GRS_UN_INC_AMT != 0) )";

				map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);

	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	}

	/**
	 * To get ED_INDV_TANF_BUDGET records for a list of cases
	 * @param maxRows
	 * @param sCaseList
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByAuthOtherCaseList(int maxRows, String sCaseList, Timestamp tsMaxEDM, Timestamp tsMinEDM)throws GenericRunTimeException
	{
		final StringBuffer SQL = new StringBuffer();
		final List<Object> params = new ArrayList<Object>();

		try
		{
			// Quotes are stripped, the ends trimmed, and the list split on commas with any
			// surrounding blanks. For example "'101', '102'" becomes ["101", "102"]. The -1 limit
			// keeps trailing empty entries in the array.
			final String[] caseNums = sCaseList.replace("'", "").trim().split("\\s*,\\s*", -1);
			final StringBuffer placeholders = new StringBuffer();
			for (int i = 0; i < caseNums.length; i++)
			{
				// The loop writes one ? per case number, separated by commas, so three cases give
				// "?, ?, ?". The same text is used for both IN lists below.
				placeholders.append(i == 0 ? "?" : ", ?");
			}

      		SQL.append("Select A.*, A.ROWID from ED_INDV_TANF_BUDGET A, ");
			SQL.append("       ED_ELIGIBILITY B Where B.CASE_NUM IN ( " + placeholders + " ) ");
			// Both tables are limited to the listed cases, and A and B are tied by trace id.
			SQL.append("AND A.CASE_NUM IN ( " + placeholders + " ) ");
			SQL.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
			SQL.append("AND A.BUDGET_TYPE_IND = 'A' ");
			SQL.append("AND B.DELETE_SW = 'N' ");
			SQL.append("AND B.CURRENT_ELIG_IND = 'A' ");
			SQL.append("AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) ");
			SQL.append(" AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) ");
			SQL.append(" OR B.PAYMENT_END_DT  is Null ) ");

			// Case numbers are bound as the split strings, first for the B list and again for the
			// A list, to follow the placeholder order. The two dates come last for the
			// payment-period tests.
			for (int i = 0; i < caseNums.length; i++)
			{
				params.add(caseNums[i]);
			}
			for (int i = 0; i < caseNums.length; i++)
			{
				params.add(caseNums[i]);
			}
			params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));

			return getCargoArray(SQL.toString(), params,
							EdIndvTanfBudgetCargo.class);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndvTanfPKey
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByIndvTanfPKey(int maxRows, EdIndvTanfBudgetCargo cargo)
		throws GenericRunTimeException
	{
			try
	        {
				Map map = new HashMap ();

				map.put(strLiteralCasenum, cargo.getCaseNum());
				map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
				map.put(strLiteralIndvid, cargo.getIndvId());
				map.put(strLiteralBudgetTypeInd, "A");

				return  getReturnCargo(map);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	}

	/**
	 * To get ED_INDV_TANF_BUDGET records for array of edgTraceIds
	 * @param maxRows
	 * @param alParams
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvTanfBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams)throws GenericRunTimeException
	{
		Debug.println("findByEdgTraceIds" + strLiteralMaxrows + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i = 0;
		int ilen = 0;
		long[] edgTraceIds = null;
		Long caseNum = null;

		try{
			Map map = new HashMap ();
			// alParams must hold the case number as a Long at index 0 and a long[] of trace ids at
			// index 1. Any other shape fails a cast and is rethrown wrapped.
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long[])alParams.get(1);
			ilen = edgTraceIds.length;

			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_TRACE_ID IN(");
			// A comma follows every id except the last. Case 7 with ids 11, 12, 13 gives "
			// CASE_NUM = 7 AND EDG_TRACE_ID IN(11,12,13)". No BUDGET_TYPE_IND filter is added
			// here.
			for(i=0; i < ilen; i++)
			{
				if(i != ilen-1)
					sqlString.append(edgTraceIds[i] +",");
				else
					sqlString.append(edgTraceIds[i]);
			}
			sqlString.append(")");
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);
	    }
	    catch(Exception e)
	    {
			throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}


	/**
	 * findByTfCaseEdgTraceIdString
	 * @param maxRows
	 * @param lCaseNum
	 * @param strEdgTraceId
	 * @return
	 * @throws Exception
	 */
	public EdIndvTanfBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows, long lCaseNum, String strEdgTraceId)
		throws Exception
	{
		try
		{
			Map map = new HashMap ();
			// strEdgTraceId is spliced into IN (...) as given, so it must already be a
			// comma-separated list such as "11,12". The ORDER BY rides at the end of the clause
			// text, so rows come back by trace id.
			String whereClause = " CASE_NUM = " + lCaseNum
								 + " AND EDG_TRACE_ID IN ("+ strEdgTraceId +")"
								 + " AND BUDGET_TYPE_IND = 'A' "
								 + " ORDER BY EDG_TRACE_ID";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
    * findByCaseNumAndTypeAndEdgTraceId
    * @param maxRows
    * @param cargo
    * @return
    * @throws Exception
    */
	   public EdIndvTanfBudgetCargo[] findByCaseNumAndTypeAndEdgTraceId(int maxRows, EdIndvTanfBudgetCargo cargo)throws Exception
	{
		   try
		   {
		       Map map = new HashMap ();
			   map.put(strLiteralCasenum, cargo.getCaseNum());
			   // INDV_IDENTIFIER_IND is one of the criteria here. No BUDGET_TYPE_IND is set, so
			   // every budget type matches.
			   map.put("INDV_IDENTIFIER_IND", cargo.getIndvIdentifierInd());
			   map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
			   return getReturnCargo(map);
		   }
		   catch(Exception e)
		   {
			   throw new GenericRunTimeException(e.getMessage(), e);
		   }
	   }

	   /**
    * findByCaseNumAndEdgTraceId
    * @param maxRows
    * @param cargo
    * @return
    * @throws Exception
    */
	   public EdIndvTanfBudgetCargo[] findByCaseNumAndEdgTraceId(int maxRows, EdIndvTanfBudgetCargo cargo)throws Exception
	{
		   try
		   {
		       Map map = new HashMap ();
			   // Only case and trace id are set, so every individual and budget type under that
			   // trace id is returned.
			   map.put(strLiteralCasenum, cargo.getCaseNum());
			   map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
			   return getReturnCargo(map);
		   }
		   catch(Exception e)
		   {
			   throw new GenericRunTimeException(e.getMessage(), e);
		   }
	   }

   

	/**
	 * Actual budgets (BUDGET_TYPE_IND 'A') of the case for the comma-separated trace ids, by trace id (values: caseNum,
	 * edgTraceIds).
	 */
	public EdIndvTanfBudgetCargo[] getEdIndvTFBudget(int maxRows, long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// The case number is added before inList is called. Its value then lines up with the
			// first ? (CASE_NUM = ?), ahead of whatever inList adds for the trace ids.
			params.add(Long.valueOf(caseNum));
			String traceIds = inList(params, edgTraceIds);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") AND BUDGET_TYPE_IND = 'A' ORDER BY EDG_TRACE_ID",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			// Only CheckedApplicationException is caught and wrapped; runtime exceptions pass
			// through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Actual budget (BUDGET_TYPE_IND 'A') of the individual: CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ?
	 * (values: caseNum, edgTraceId, indvId).
	 */
	public EdIndvTanfBudgetCargo[] getEdIndvTFBudget(int maxRows, long caseNum, long edgTraceId, long indvId) throws GenericRunTimeException
	{
		try
		{
			// The three values follow the ? order: case, trace id, individual.
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ? AND BUDGET_TYPE_IND = 'A'", caseNum, edgTraceId, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

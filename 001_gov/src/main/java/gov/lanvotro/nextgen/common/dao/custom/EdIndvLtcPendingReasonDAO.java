package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvLtcPendingReasonGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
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
 * Custom finders for ED_INDV_LTC_PENDING_REASON built on the generated DAO. Most of them pass
 * getAll one complete condition under READY_WHERE_CLAUSE. findByUnauth and findByLtcPendcaseNum
 * run their own joins with ED_ELIGIBILITY. Raw Map and Collection types are why unchecked warnings
 * are suppressed.
 */
@SuppressWarnings("unchecked")
public class EdIndvLtcPendingReasonDAO extends EdIndvLtcPendingReasonGenDAO {

    /**
     * Copies the getAll result into a typed array of the same size, so an empty result gives a
     * zero-length array rather than null.
     */
    private EdIndvLtcPendingReasonCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection col = getAll(map);
        EdIndvLtcPendingReasonCargo[] colrows = new EdIndvLtcPendingReasonCargo[col.size()];
        col.toArray(colrows);
        return colrows;
   }



    /**
     * Retrieve a collection of EdIndvLtcPendingReasonCargo based on the CASE_NUM,INDV_ID attributes
     * @param maxRows The maximum number of entries to return
     * @param cargo EdIndvLtcPendingReasonCargo object that contains the case number and individual id for the search.
     * @throws GenericRunTimeException
     * @return Array of EDSS EdIndvLtcPendingReasonCargo
     */
    public EdIndvLtcPendingReasonCargo[] findByCaseNumIndvId(final int maxRows, final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumIndvId maxRows= "+ maxRows);

        try {
            // the whole condition is passed as a ready-made where clause
            String clause = " CASE_NUM = " + cargo.getCaseNum() +  " AND INDV_ID = " + cargo.getIndvId() + " AND DELETE_SW = 'N' ";

            Map<String,Object> map = new HashMap<String,Object>();

            // Values are joined into the text as they are. For case 100 and individual 7 the
            // clause reads CASE_NUM = 100 AND INDV_ID = 7 AND DELETE_SW = 'N', so rows flagged
            // deleted are left out.
            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

     /**
      * Same shape as findByCaseNumIndvId, but keyed only on the trace id, so it returns matching
      * rows of any case or individual under that trace.
      */
     public EdIndvLtcPendingReasonCargo[] findByEDGTraceId(final int maxRows, final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumIndvId maxRows= "+ maxRows);

        try {
            String clause = " EDG_TRACE_ID = " + cargo.getEdgTraceId() +    "  AND DELETE_SW = 'N' ";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


 /**
     * Retrieve a collection of EdIndvLtcPendingReasonCargo based on the CASE_NUM,EDG_TRACE_ID,INDV_ID attributes
     * @param maxRows The maximum number of entries to return
     * @param cargo EdIndvLtcPendingReasonCargo object that contains the case number, trace id and individual id for the search.
     * @throws GenericRunTimeException
     * @return Array of EDSS EdIndvLtcPendingReasonCargo
     */
    public EdIndvLtcPendingReasonCargo[] findByIndvId(final int maxRows, final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumIndvId maxRows= "+ maxRows);

        try {
            String clause = " CASE_NUM = " + cargo.getCaseNum() +  "AND EDG_TRACE_ID = " + cargo.getEdgTraceId() + " AND INDV_ID = " + cargo.getIndvId() + "  AND DELETE_SW = 'N' ";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Retrieve a collection of EdIndvLtcPendingReasonCargo based on the CASE_NUM,EDG_TRACE_ID attributes
     * @param maxRows The maximum number of entries to return
     * @param cargo EdIndvLtcPendingReasonCargo object that contains the case number and trace id for the search.
     * @throws GenericRunTimeException
     * @return Array of EDSS EdIndvLtcPendingReasonCargo
     */
    public EdIndvLtcPendingReasonCargo[] findByCaseNumEdgTraceId(final int maxRows, final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumIndvId maxRows= "+ maxRows);

        try {
            String clause = " CASE_NUM = " + cargo.getCaseNum() +  "AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +  "  AND DELETE_SW = 'N' ";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
 /**
     * Retrieve a collection of EdIndvLtcPendingReasonCargo based on the CASE_NUM whose ARCHIVE_DT is 31-dec-2999
     * @param maxRows The maximum number of entries to return
     * @param cargo EdIndvLtcPendingReasonCargo object that contains the case number for the search.
     * @throws GenericRunTimeException
     * @return Array of EDSS EdIndvLtcPendingReasonCargo
     */
    public EdIndvLtcPendingReasonCargo[] findByArchivalData(final int maxRows, final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumIndvId maxRows= "+ maxRows);

        try {
            // This condition selects by archive date instead of DELETE_SW, so deleted and
            // non-deleted rows both match.
            String clause = " CASE_NUM = " + cargo.getCaseNum() +" AND ARCHIVE_DT=CAST('31-dec-2999' as date)";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


     /**
      * alParams must hold a Long case number at index 0 and a long[] of trace ids at index 1. A
      * shorter list or other types throws IndexOutOfBoundsException or ClassCastException. This
      * method has no catch, so those exceptions reach the caller unwrapped, unlike the other
      * finders.
      */
     public EdIndvLtcPendingReasonCargo[] findByEdgTraceIds(final int maxRows, final List alParams) throws Exception {
      Debug.println("findByEdgTraceIds maxRows= "+ maxRows);
      StringBuffer   sqlString  = new StringBuffer();
      int            i = 0;
      int            ilen = 0;
      long []         edgTraceIds = null;
      Long caseNum = null;

      // alParams holds the case number followed by the array of trace ids
      caseNum = (Long) alParams.get(0);

      edgTraceIds = (long []) alParams.get(1);

      ilen = edgTraceIds.length;
      if (ilen == 0) {
          return new EdIndvLtcPendingReasonCargo[0];
      }

      sqlString.append(" CASE_NUM = " + caseNum);
      sqlString.append(" AND EDG_TRACE_ID IN(");

      // Commas go only between ids, so {5, 7, 9} yields IN(5,7,9). The list holds a value only
      // when the array has at least one id.
      for(i=0;i<ilen;i++){
          if(i!= ilen-1){
              sqlString.append(edgTraceIds[i]+ ",");}
              else
                     {
                         sqlString.append(edgTraceIds[i]);
                     }
      }

      sqlString.append(")  AND DELETE_SW = 'N' ");
      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE", new String(sqlString));

      return getReturnCargo(map);
  }//end findByEdgTraceIds()

      /****************************************************
   *
   * Gets the Ltc pending reason records of the case's pending eligibility rows
   * for the given EDBC run date.
   */
  public EdIndvLtcPendingReasonCargo[] findByUnauth(final int maxRows, long lCaseNum, Timestamp tsEdbcRunDt) throws GenericRunTimeException {
      // Only the case number is a bind parameter. The run date is written into the SQL text by
      // DateFormatter.getDateForWhereClauseAnsi. Pending-reason rows are joined to eligibility
      // rows with the same case and trace id and CURRENT_ELIG_IND 'P'. Only B's DELETE_SW is
      // tested here.
      try {
            StringBuffer sb = new StringBuffer();
            sb.append("Select A.*, A.rowid ");
            sb.append("from ED_INDV_LTC_PENDING_REASON A, ED_ELIGIBILITY B ");
            sb.append("Where B.CASE_NUM = ? ");
            sb.append("AND A.CASE_NUM = B.CASE_NUM ");
            sb.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
            sb.append("AND B.DELETE_SW = 'N' ");
            sb.append("AND B.CURRENT_ELIG_IND = 'P' ");
            sb.append("AND B.EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(tsEdbcRunDt));


            List<Object> parms = new ArrayList<Object>();
            // Parameters bind to the ? placeholders in list order, so this list must follow the
            // order of the ? marks in the SQL.
            parms.add(lCaseNum);

            SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdIndvLtcPendingReasonCargo> resultList = new ArrayList<EdIndvLtcPendingReasonCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());

            // Each result row is copied into a new cargo through CargoPropertyMapper, which
            // decides how column names map to properties. Rows keep the order the query returns.
            for (Map<String, Object> result : results)
            {
                EdIndvLtcPendingReasonCargo newCargo = new  EdIndvLtcPendingReasonCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);

            }

            EdIndvLtcPendingReasonCargo[] colrows = new EdIndvLtcPendingReasonCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

  /**
     * Retrieve a collection of Cargo based on the Case Number
     * @param maxRows The maximum number of entries to return
     * @param lCaseNum case number for the search.
     * @throws GenericRunTimeException
     * @return Array of Cargo objects
     */
    public EdIndvLtcPendingReasonCargo[] findByCaseNum(final int maxRows, long lCaseNum) throws GenericRunTimeException {
        Debug.println("findByFSCasesComingDue maxRows= "+ maxRows);

        try {
            String clause = " CASE_NUM = " + lCaseNum +   " AND DELETE_SW = 'N' ";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Retrieve a collection of EdIndvLtcPendingReasonCargo based on the CASE_NUM, excluding pending reason 1026.
     *
     * @param maxRows The maximum number of entries to return. ( We are not using maxRows in our SQL)
     * @param cargo EdIndvLtcPendingReasonCargo object that contains the case number for the search.
     * @throws GenericRunTimeException
     * @return Array of EdIndvLtcPendingReasonCargo. Will be empty if no records found.
     */
    public EdIndvLtcPendingReasonCargo [] findByCaseNumPendingReason(final int maxRows,final EdIndvLtcPendingReasonCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByFSCasesComingDue maxRows= "+ maxRows);

        try {
            // Under SQL comparison rules, <> also drops rows whose PENDING_REASON_CD is null, not
            // only those equal to 1026.
            String clause = " CASE_NUM = " + cargo.getCaseNum() +   " AND DELETE_SW = 'N' AND PENDING_REASON_CD <> 1026";

            Map<String,Object> map = new HashMap<String,Object>();

            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);

            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } //findByCaseNumPendingReason


      /**
       * The case number is bound through the ? on A.CASE_NUM, and both tables must have DELETE_SW
       * 'N'. The row id comes back under the alias aROWID, unlike findByUnauth, which selects
       * A.rowid without an alias. A pending row is returned once for each non-deleted eligibility
       * row sharing its trace id.
       */
      public EdIndvLtcPendingReasonCargo[] findByLtcPendcaseNum(final int maxRows, long lCaseNum) throws GenericRunTimeException {
      try {
            StringBuffer sb = new StringBuffer();
            sb.append("Select A.*,  A.ROWID as aROWID  ");
            sb.append("from ED_INDV_LTC_PENDING_REASON A, ED_ELIGIBILITY B ");

            sb.append(" Where B.CASE_NUM = B.CASE_NUM  ");
            sb.append(" AND A.CASE_NUM = ?  ");
            sb.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");

            sb.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");


            sb.append(" AND B.DELETE_SW = 'N' ");
            sb.append(" AND A.DELETE_SW = 'N' ");


            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);

            SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdIndvLtcPendingReasonCargo> resultList = new ArrayList<EdIndvLtcPendingReasonCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                EdIndvLtcPendingReasonCargo newCargo = new  EdIndvLtcPendingReasonCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);

            }

            EdIndvLtcPendingReasonCargo[] colrows = new EdIndvLtcPendingReasonCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

	/**
	 * Voids the case's pending reasons of the module: sets VOID_SW = 'Y', UPDATE_USER_ID and UPDATE_DT on the rows
	 * where CASE_NUM = ?, UPPER(PROCESS_ID) = UPPER(?) and VOID_SW = 'N' (values: case number, module switch, user
	 * id); returns no rows.
	 */
	public EdIndvLtcPendingReasonCargo[] voidAllLTCPendingReasonCargos(int maxRows, Long caseNum, String moduleSw, String userId)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(userId);
			params.add(caseNum);
			params.add(moduleSw);
			getSqlCommandForUpdate("UPDATE ED_INDV_LTC_PENDING_REASON SET VOID_SW = 'Y', UPDATE_USER_ID = ?, UPDATE_DT = SYSDATE"
					+ " WHERE CASE_NUM = ? AND UPPER(PROCESS_ID) = UPPER(?) AND NVL(VOID_SW, 'N') = 'N'", params).execute();
			return new EdIndvLtcPendingReasonCargo[0];
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under authorized eligibility (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'A') whose payment period overlaps min..max (values: case number, max EDM,
	 * min EDM).
	 */
	public EdIndvLtcPendingReasonCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A' AND B.PAYMENT_BEG_DT <= ?"
					+ " AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)) ORDER BY EDG_TRACE_ID", caseNum, caseNum, tsMaxEDM,
					tsMinEDM);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
} //class

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligCdcBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *  ED_ELIG_CDC_BUDGET DAO.
 * </pre>
 * 
 */
public class EdEligCdcBudgetDAO extends EdEligCdcBudgetGenDAO {

  /** Instance of ILog used for logging purposes. */
  private static ILog logger = FwServiceFactory.getInstance().create(
      ILog.class);

  /**
   * method to log msgs.
   * 
   * @param level
   *          debug level
   * @param message
   *          message
   */
  protected void log(int level, String message) {
    // The logger is recreated if the static initialiser left it null.
    if (logger == null) {
      logger = FwServiceFactory.getInstance().create(ILog.class);
    }
    logger.log(this.getClass(), level, message);
  }

  /**
   * Get cargo list.
   * 
   * @param map
   *          keyvalue pairMap
   * @return EdEligCdcBudgetCargo[]
   * @throws CheckedApplicationException
   *           CheckedApplicationException
   */
  private EdEligCdcBudgetCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {
    // This is shared by the finders that build a READY_WHERE_CLAUSE. No matches give a zero-length
    // array.
    Collection<EdEligCdcBudgetCargo> coll = this.getAll(map);
    EdEligCdcBudgetCargo[] colrows = new EdEligCdcBudgetCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * THIS METHOD IS USED TO GET BUDGET DETAILS BY CASE_NUM AND EDG_TRACE_ID
   * 
   * @param maxRows
   *          maxRows
   * @param cargo
   *          edEligCdcBudgetCargo
   * @return EdEligCdcBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligCdcBudgetCargo[] findByCaseNumEdgTraceId(int maxRows,
      EdEligCdcBudgetCargo cargo) throws GenericRunTimeException {

    Debug.println("findByCaseNumAndEDGTraceID maxRows= " + maxRows
        + " cargo=" + cargo);
    ArrayList v = new ArrayList();
    List<Object> params = new ArrayList<Object>();
    EdEligCdcBudgetCargo[] colrows = null;
    try {

	 // The binding order follows the WHERE clause: the trace id first, then the case number.
	 params.add(Long.valueOf(cargo.getEdgTraceId()));
	 params.add(Long.valueOf(cargo.getCaseNum()));

      // The aliases drop the underscores, and they become the keys of each result map given to the
      // populator.
      SQLCommand command = this
          .getSqlCommandForUpdate(
              "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, DEPT_PAY_PERCENT AS DEPTPAYPERCENT, INC_TEST_RSLT_CD AS INCTESTRSLTCD, CERT_GROUP_SIZE_NUM AS CERTGROUPSIZENUM, INC_STANDARD_NEED_AMT AS INCSTANDARDNEEDAMT, NET_CNTBL_INC_AMT AS NETCNTBLINCAMT, TOT_UNERN_INC_AMT AS TOTUNERNINCAMT, OTHER_UNERN_INC_AMT AS OTHERUNERNINCAMT, WORKER_COMPENSATION_AMT AS WORKERCOMPENSATIONAMT, VA_COMPENSATION_AMT AS VACOMPENSATIONAMT, UNEMPLOYMENT_INC_AMT AS UNEMPLOYMENTINCAMT, RSDI_INC_AMT AS RSDIINCAMT, STATE_SSI_INC_AMT AS STATESSIINCAMT, SSI_INC_AMT AS SSIINCAMT, CHLD_SUP_INC_AMT AS CHLDSUPINCAMT, TOT_ERN_INC_AMT AS TOTERNINCAMT, ERN_INC_AMT AS ERNINCAMT, SE_INC_AMT AS SEINCAMT, ARCHIVE_DT AS ARCHIVEDT, TOT_DEDUCTION_AMT AS TOTDEDUCTIONAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, FPIL_100_INC_LIMIT_AMT AS FPIL100INCLIMITAMT, FPIL_RELATIVE_INC_LIMIT_AMT AS FPILRELATIVEINCLIMITAMT, rowid from ED_ELIG_CDC_BUDGET WHERE (( EDG_TRACE_ID = ? AND  CASE_NUM = ?))",params);
      Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
          .execute();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdEligCdcBudgetCargo newCargo = new EdEligCdcBudgetCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        v.add(newCargo);
      }
      colrows = new EdEligCdcBudgetCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * THIS METHOD IS USED TO GET MULTIPLE EDG TRACE IDs
   * 
   * @param int
   *          maxRows maxRows
   * @param alParams
   *          case number (Long) and EDG trace ids (long[])
   * @return EdEligCdcBudgetCargo[] cargo instance
   * @throws GenericRunTimeException
   */

  public EdEligCdcBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams)
      throws GenericRunTimeException {
    Debug.println("findByEdgTraceIds maxRows= " + maxRows);
    StringBuffer sqlString = new StringBuffer();
    int i = 0;
    int ilen = 0;
    long[] edgTraceIds = null;
    Long caseNum = null;
    try {     
      // The list must hold a Long case number at index 0 and a long[] of trace ids at index 1. A
      // different type throws ClassCastException, which is wrapped below.
      caseNum = (Long) alParams.get(0);
      edgTraceIds=(long[])alParams.get(1);
      ilen = edgTraceIds.length;
      if (ilen == 0) {
        return new EdEligCdcBudgetCargo[0];
      }
      // The values are written into the clause text. For case 12 and ids {5, 7} the clause is "
      // CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7)".
      sqlString.append(" CASE_NUM = ");
      sqlString.append(caseNum);
      sqlString.append(" AND EDG_TRACE_ID IN(");
        for (i = 0; i < ilen; i++) {
        // A comma follows every id except the last one. An empty array has already returned no
        // rows.
        if (i != ilen - 1) {
          sqlString.append(edgTraceIds[i] + ",");
        } else {
          sqlString.append(edgTraceIds[i]);
        } // end else

      } // end for
      sqlString.append(")");

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", sqlString.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      // The failure is logged before it is wrapped and rethrown.
      this.log(7,
          "***** Exception occurred in CollFileReaderUtil *****" + e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * THIS METHOD IS USED TO GET FPL LIMIT DETAILS BY EDG_TRACE_ID AND CASE_NUM
   * 
   * @param maxRows
   *          maxRows
   * @param cargo
   *          EdEligCdcBudgetCargo
   * @return EdEligCdcBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligCdcBudgetCargo[] getfplLimitNOE(int maxRows,
      EdEligCdcBudgetCargo cargo) throws GenericRunTimeException {
    try {
      // For trace id 5 and case 12 this builds "EDG_TRACE_ID in (5 ) AND CASE_NUM=12".
      StringBuffer clause = new StringBuffer("EDG_TRACE_ID in ("
          + cargo.getEdgTraceId() + " )");
      clause.append(" AND CASE_NUM=" + cargo.getCaseNum());

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /** THIS METHOD IS USED TO GET BUDGET DETAILS FOR A LIST OF EDG TRACE IDs
   * @param maxRows
   * @param caseNum
   * @param edgTraceIds comma separated EDG trace ids
   * @return EdEligCdcBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligCdcBudgetCargo[] getCCApBudgetDetails(int maxRows,long caseNum,String edgTraceIds)throws GenericRunTimeException {
	  try{
	   // the id list is put into the SQL text, so only numeric lists are accepted
	   if (edgTraceIds != null && !edgTraceIds.matches("[0-9,\\s]*")) {
	     // This rejection is caught below and reaches the caller as GenericRunTimeException.
	     throw new IllegalArgumentException("Invalid EDG trace id list");
	   }
	   // A list such as "5, 7" passes the check and gives "EDG_TRACE_ID in (5, 7 ) AND
	   // CASE_NUM=12" for case 12. A null list also passes and is written as the text null. An
	   // empty string leaves only a space inside the parentheses.
	   StringBuffer clause = new StringBuffer("EDG_TRACE_ID in ("+edgTraceIds+ " )");
         clause.append(" AND CASE_NUM="+caseNum);
        
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);
	 	 }
	 	 catch(Exception e){
	 		 throw new GenericRunTimeException(e.getMessage(), e); 
		 	 }
  }

  /**
   * Rows where CASE_NUM = ? and EDG_TRACE_ID is the current or the previous trace id (values: caseNum,
   * currentEdgTraceId, previousEdgTraceId), as the TANF and FS budget compares read theirs; edgNum is not a column
   * of the budget and is not used.
   */
  public EdEligCdcBudgetCargo[] FindByCashBudgetCompare(int maxRows, long currentEdgTraceId, long previousEdgTraceId,
      long caseNum, long edgNum) throws GenericRunTimeException {
    try {
      return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (?, ?) ORDER BY EDG_TRACE_ID DESC", Long.valueOf(caseNum),
          Long.valueOf(currentEdgTraceId), Long.valueOf(previousEdgTraceId));
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * The case's CCAP budgets of the listed traces, as getCCApBudgetDetails (values: comma-separated trace ids, case
   * number).
   */
  public EdEligCdcBudgetCargo[] getCCAPBudgetDetails(int maxRows, String edgTraceIds, Long caseNum) throws GenericRunTimeException {
    return getCCApBudgetDetails(maxRows, caseNum.longValue(), edgTraceIds);
  }
}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLiheapBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * ED_ELIG_LIHEAP_BUDGET DAO.
 * </pre>
 * 
 */
public class EdEligLiheapBudgetDAO extends EdEligLiheapBudgetGenDAO {

  /**
   * Get cargo list.
   * 
   * @param map
   *          keyvalue pairMap
   * @return EdEligLiheapBudgetCargo[]
   * @throws Exception
   *           Exception
   */
  private EdEligLiheapBudgetCargo[] getReturnCargo(Map map) throws Exception {
    // No matches give a zero-length array, never null.
    Collection<EdEligLiheapBudgetCargo> coll = this.getAll(map);
    EdEligLiheapBudgetCargo[] colrows = new EdEligLiheapBudgetCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * THIS METHOD IS USED TO FIND BY EDG_TRACE_ID
   * 
   * @param maxRows
   *          maxRows
   * @param cargo
   *          EdEligLiheapBudgetCargo
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByEdgTraceIdVal(int maxRows,
      EdEligLiheapBudgetCargo cargo) throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Only the trace id is matched, so rows from any case with that id are returned.
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * Find by edgTraceID
   * 
   * @param maxRows
   *          maxRows
   * @param edgTraceID
   *          long value
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByEdgTraceId(int maxRows, long edgTraceID)
      throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The primitive id is boxed to Long as the map value.
      map.put("EDG_TRACE_ID", edgTraceID);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find by CaseNum and EdgTraceID
   * 
   * @param maxRows
   *          maxRows
   * @param caseNum
   *          long value
   * @param edgTraceID
   *          long value
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByCaseNumEDGTraceID(int maxRows,
      long caseNum, long edgTraceID) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // A row must match both the case number and the trace id.
      map.put("CASE_NUM", caseNum);
      map.put("EDG_TRACE_ID", edgTraceID);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * Find by Case Num
   * 
   * @param maxRows
   *          maxRows
   * @param cargo
   *          EdEligLiheapBudgetCargo
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByCaseNumberVal(int maxRows,
      EdEligLiheapBudgetCargo cargo) throws GenericRunTimeException {
    try {
      // This builds the same array as getReturnCargo, only inline.
      Map map = new HashMap<String, Object>();
      map.put("CASE_NUM", cargo.getCaseNum());
      Collection<EdEligLiheapBudgetCargo> coll = this.getAll(map);
      EdEligLiheapBudgetCargo[] colrows = new EdEligLiheapBudgetCargo[coll
          .size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find by caseNum.
   * 
   * @param maxRows
   *          max rows
   * @param caseNum
   *          caseNum
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByCaseNum(int maxRows, long caseNum)
      throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("CASE_NUM", caseNum);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find by caseNum edgTraceId.
   * 
   * @param maxRows
   *          max rows
   * @param caseNum
   *          caseNum
   * @param edgTraceId
   *          comma separated edgTraceIds
   * @return EdEligLiheapBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdEligLiheapBudgetCargo[] findByCaseNumEdgTraceId(int maxRows,
      long caseNum, String edgTraceId) throws GenericRunTimeException {
    try {
      // the id list is put into the SQL text, so only numeric lists are accepted
      if (edgTraceId != null && !edgTraceId.matches("[0-9,\\s]*")) {
        // This rejection is caught below and reaches the caller as GenericRunTimeException.
        throw new IllegalArgumentException("Invalid EDG trace id list");
      }

      // ORDER BY is part of the clause text, so rows come back sorted by trace id. For case 12 and
      // "5,7" the clause reads " CASE_NUM = 12 AND EDG_TRACE_ID IN (5,7) ORDER BY EDG_TRACE_ID". A
      // null list passes the check and is written as null.
      String strQry = " CASE_NUM = " + caseNum + " AND EDG_TRACE_ID IN ("
          + edgTraceId + ") ORDER BY EDG_TRACE_ID";
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", strQry);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Budgets of the case for the comma-separated trace ids, by trace id: CASE_NUM = ? AND EDG_TRACE_ID IN (...)
   * (values: caseNum, edgTraceIds); no rows for an empty list.
   */
  public EdEligLiheapBudgetCargo[] getLiheapBudgetDetails(int maxRows, long caseNum, String edgTraceIds)
      throws GenericRunTimeException {
    try {
      List<Object> params = new ArrayList<Object>();
      params.add(Long.valueOf(caseNum));
      String traceIds = inList(params, edgTraceIds);
      return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID", params.toArray());
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

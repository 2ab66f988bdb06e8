/*
 * Reads rows of the wc_payment_details table and hands them back as arrays of
 * WcPaymentDetailsCargo. Three finders run their own SELECT through getSqlCommand and copy each
 * result Map, keyed by column alias, into new cargo objects. Most of the others build a
 * where-clause string, store it under the READY_WHERE_CLAUSE key of a map, and pass that map to
 * the inherited getAll through getReturnCargo. One finder uses findWhere with bound ? parameters
 * instead. Every public finder rethrows failures as the unchecked GenericRunTimeException, keeping
 * the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcPaymentDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO. It keeps no instance state of its own, so each
 * call builds a fresh map or SQL string.
 */
public class WcPaymentDetailsDAO extends WcPaymentDetailsGenDAO {

  /**
   * Doubles every single quote so the value can sit inside a '...' SQL literal, for example a'b
   * becomes a''b. A null value is returned unchanged.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Runs the inherited getAll with the given criteria map and copies the collection into a typed
   * array. The cast requires every element to be a WcPaymentDetailsCargo; otherwise toArray throws
   * ArrayStoreException.
   */
  private WcPaymentDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    Collection coll = getAll(map);
    WcPaymentDetailsCargo[] colrows = new WcPaymentDetailsCargo[coll.size()];
    colrows = (WcPaymentDetailsCargo[]) coll.toArray(colrows);
    return colrows;
  }

  public WcPaymentDetailsCargo[] findLastIssuedDateForAllExpenses(int maxRows, WcPaymentDetailsCargo cargo)
        throws GenericRunTimeException {
    try {
      // Grouping by the code and type pair yields one row per distinct pair, holding that pair's
      // latest EXPENSE_PAYMENT_DT. The aliases here are the keys read from each result map below,
      // so renaming one means changing the matching get.
      String localSQL = "select expense_type_cd EXPENSETYPE "
                                  +",expense_cd EXPENSECODE"
                                  +",max(EXPENSE_PAYMENT_DT) LASTISSUEDATE "
                                  +"from wc_payment_details group by expense_cd,expense_type_cd";
      SQLCommand command = getSqlCommand(localSQL);
      Collection results = command.execute();
      // move the results that are in a list of Maps to something useful
      List<WcPaymentDetailsCargo> resultList = new ArrayList<WcPaymentDetailsCargo>();
      Iterator it = results.iterator();
      while (it.hasNext()) {
        Map result = (Map) it.next();
        // Only the type, code and latest date are filled in; every other cargo field keeps its
        // default.
        WcPaymentDetailsCargo newCargo = new WcPaymentDetailsCargo();
        newCargo.setExpenseTypeCd((String) result.get("EXPENSETYPE"));
        newCargo.setExpenseCd((String) result.get("EXPENSECODE"));
        newCargo.setExpensePaymentDt((java.sql.Timestamp) result.get("LASTISSUEDATE"));
        resultList.add(newCargo);
      }
      // The array is sized to the list, so toArray fills it in place and returns it.
      WcPaymentDetailsCargo[] colrows = new WcPaymentDetailsCargo[resultList.size()];
      colrows = resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      // Any exception, checked or not, leaves as an unchecked exception with the same message.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcPaymentDetailsCargo[] findExpenseTypeMaxAmount(int maxRows, String expenseCodes, String indvId) throws GenericRunTimeException {
    try {
      // expenseCodes and indvId are inserted into the IN lists exactly as given. Callers must
      // therefore pass ready list text, such as 'A','B' for codes and 12,34 for ids. Rows with
      // status CAN are left out of the total.
      String localSQL = " select sum (payment_amount) TOTALAMOUNT from wc_payment_details where expense_cd in("+expenseCodes+") and PAYMENT_STATUS_CD NOT IN ('CAN') and indv_id IN ("+ indvId +")";

      SQLCommand command = getSqlCommand(localSQL);
      // SUM without GROUP BY returns exactly one row, so the result array always holds a single
      // cargo.
      Collection results = command.execute();
      // move the results that are in a list of Maps to something useful
      List<WcPaymentDetailsCargo> resultList = new ArrayList<WcPaymentDetailsCargo>();
      Iterator it = results.iterator();
      while (it.hasNext()) {
        Map result = (Map) it.next();
        WcPaymentDetailsCargo newCargo = new WcPaymentDetailsCargo();
        // SUM is NULL when no row matches, and that case becomes 0.0. For example, no matching
        // rows give 0.0, while payments of 10.50 and 4.50 give 15.0.
        if(result.get("TOTALAMOUNT") == null){
          newCargo.setPaymentAmount(0.0);
        }else {
          // The cast requires the driver to return the sum as a BigDecimal. Converting it to a
          // double can round amounts that have many digits.
          newCargo.setPaymentAmount(((java.math.BigDecimal) result.get("TOTALAMOUNT")).doubleValue());        }
         resultList.add(newCargo);
      }
      WcPaymentDetailsCargo[] colrows = new WcPaymentDetailsCargo[resultList.size()];
      colrows = resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcPaymentDetailsCargo[] findExpenseCategoryMaxAmountForPeriod(int maxRows, String expenseCategory, String indvId, java.sql.Timestamp startDt) throws GenericRunTimeException {
    try {
      // Gives the same single-row total as findExpenseTypeMaxAmount, but for one quoted expense
      // type. Rows are limited to payment dates on or after startDt and not later than the
      // database's SYSDATE.
      String localSQL = " select sum (payment_amount) TOTALAMOUNT from wc_payment_details where expense_type_cd = '"+escapeLiteral(expenseCategory)+"' and PAYMENT_STATUS_CD NOT IN ('CAN') and indv_id IN ("+ indvId +")"
                          +" and EXPENSE_PAYMENT_DT >= "+DateFormatter.getDateForWhereClauseAnsi(startDt) +" and ( EXPENSE_PAYMENT_DT <= SYSDATE or EXPENSE_PAYMENT_DT IS NULL)";

      SQLCommand command = getSqlCommand(localSQL);
      Collection results = command.execute();
      // move the results that are in a list of Maps to something useful
      List<WcPaymentDetailsCargo> resultList = new ArrayList<WcPaymentDetailsCargo>();
      Iterator it = results.iterator();
      while (it.hasNext()) {
        Map result = (Map) it.next();
        WcPaymentDetailsCargo newCargo = new WcPaymentDetailsCargo();
        // A NULL sum (no matching rows) is reported as 0.0, so callers always get a number.
        if(result.get("TOTALAMOUNT") == null){
          newCargo.setPaymentAmount(0.0);
        }else {
          newCargo.setPaymentAmount(((java.math.BigDecimal) result.get("TOTALAMOUNT")).doubleValue());
        }
         resultList.add(newCargo);
      }
      WcPaymentDetailsCargo[] colrows = new WcPaymentDetailsCargo[resultList.size()];
      colrows = resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public WcPaymentDetailsCargo[] findByExpenseCd(int maxRows, java.sql.Timestamp startDate, java.sql.Timestamp endDate, String expenseCd)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Both date bounds are inclusive. The ORDER BY travels inside the clause text rather than as
      // a separate map entry.
      String whereClause  = new StringBuilder().append("EXPENSE_CD ='").append(escapeLiteral(expenseCd)).append("'").append(
                              " AND EXPENSE_PAYMENT_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(startDate))
                              .append(" AND ").append(" EXPENSE_PAYMENT_DT <=").append(DateFormatter.getDateForWhereClauseAnsi(endDate))
                              .append(" ORDER BY EXPENSE_PAYMENT_DT").toString();
      
        map.put("READY_WHERE_CLAUSE", whereClause);
      Collection coll = getAll(map);
      WcPaymentDetailsCargo[] colrows = new WcPaymentDetailsCargo[coll.size()];
      colrows = (WcPaymentDetailsCargo[]) coll.toArray(colrows);
      return colrows;
    }  catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcPaymentDetailsCargo[] findPaymentDetailsByIndvIdAndActivityCd(int maxRows, WcPaymentDetailsCargo cargo)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      StringBuffer whereClause = new StringBuffer();
      // Each filter is added only when its field is set (non-zero or non-null), and each later
      // filter starts with AND. For example, indvId 5 and activityCd X with nothing else give
      // INDV_ID = 5 AND ACTIVITY_CD = 'X'.
      if (cargo.getIndvId() != 0) {
        whereClause.append("  INDV_ID = " + cargo.getIndvId());
      }
      if (cargo.getActivityCd() != null) {
        whereClause.append(" AND ACTIVITY_CD = '" + escapeLiteral(cargo.getActivityCd()) + "'");
      }
      if (cargo.getActivityAssignmentsSeqNum() != 0) {
        whereClause
            .append(" AND ACTIVITY_ASSIGNMENTS_SEQ_NUM = " + cargo.getActivityAssignmentsSeqNum());
      }
      if (cargo.getExpenseCd() != null) {
        whereClause.append(" AND EXPENSE_CD = '" + escapeLiteral(cargo.getExpenseCd()) + "'");
      }
      if (cargo.getPaymentDetailsSeqNum() != 0) {
        whereClause.append(" AND PAYMENT_DETAILS_SEQ_NUM = " + cargo.getPaymentDetailsSeqNum());
      }
      // The StringBuffer object itself, not its string, is stored under the key.
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      // The failure is logged through Debug before being rethrown, unlike the SQL-based finders
      // above, which only rethrow.
      Debug.println(e, "WcPaymentDetailsDAO:findPaymentDetailsByIndvIdAndActivityCd: exception encountered");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public WcPaymentDetailsCargo[] findPaymentDetailsByIndvIdForSuppService(int maxRows, WcPaymentDetailsCargo cargo)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      StringBuffer whereClause = new StringBuffer();
      // When indvId is 0, nothing is put in the map and getReturnCargo receives it empty.
      // Otherwise the query asks only for APP-status rows of that individual.
      if (cargo.getIndvId() != 0) {
        whereClause.append(" INDV_ID = " + cargo.getIndvId());
        whereClause.append(" AND PAYMENT_STATUS_CD='APP' ");
        map.put("READY_WHERE_CLAUSE", whereClause);
      }
      return getReturnCargo(map);
    } catch (Exception e) {
      Debug.println(e, "WcPaymentDetailsDAO:findPaymentDetailsByIndvIdForSuppService: exception encountered");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcPaymentDetailsCargo[] findPaymentDetailsByIndvId(int maxRows, WcPaymentDetailsCargo cargo)
		  throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();

	  try {
		  StringBuffer whereClause = new StringBuffer();
		  // An indvId of 0 leaves the map empty; any other value filters on that individual alone.
		  if (cargo.getIndvId() != 0) {
			  whereClause.append(" INDV_ID = " + cargo.getIndvId());
			  map.put("READY_WHERE_CLAUSE", whereClause);
		  }
		  return getReturnCargo(map);
	  } catch (Exception e) {
		  Debug.println(e, "WcPaymentDetailsDAO:findPaymentDetailsByIndvId: exception encountered");
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

  public WcPaymentDetailsCargo[] findPaymentDetailsByIndvIdPaymentSeqNum(int maxRows, WcPaymentDetailsCargo cargo)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      StringBuffer whereClause = new StringBuffer();
      if (cargo.getIndvId() != 0) {
        whereClause.append(" INDV_ID = " + cargo.getIndvId());
        // The sequence number is appended even when it is 0. In that case the query asks for rows
        // whose PAYMENT_DETAILS_SEQ_NUM is 0.
        whereClause.append(" AND PAYMENT_DETAILS_SEQ_NUM = " + cargo.getPaymentDetailsSeqNum());
        map.put("READY_WHERE_CLAUSE", whereClause);
      }
      return getReturnCargo(map);
    } catch (Exception e) {
      Debug.println(e, "WcPaymentDetailsDAO:findPaymentDetailsByIndvIdPaymentSeqNum: exception encountered");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcPaymentDetailsCargo[] findPaymentStatusForBatchUpdate(int maxRows, java.sql.Timestamp fsBeginDt, java.sql.Timestamp fsEndDt)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      StringBuffer whereClause = new StringBuffer();
      // Only PND and HLD rows are selected. The status-date range is added only when both bounds
      // are non-null; otherwise such rows are returned whatever their update date.
      whereClause.append(" PAYMENT_STATUS_CD in ('PND','HLD')");
      // status update date
      if(fsBeginDt != null && fsEndDt != null){
        String refBeginStr = null;
        String refEndStr = null;
        // A new SimpleDateFormat is created per call because the class keeps mutable state.
        // Formatting to yyyy-MM-dd drops any time of day before the BETWEEN range, which includes
        // both ends, is built.
        refBeginStr = (new java.text.SimpleDateFormat("yyyy-MM-dd")).format(fsBeginDt);
        refEndStr = (new java.text.SimpleDateFormat("yyyy-MM-dd")).format(fsEndDt);
        if(refBeginStr != null && refEndStr != null){
          whereClause.append(" AND STATUS_UPDATE_DT between "+DateFormatter.getDateForWhereClauseAnsi(refBeginStr)
                             +" and "+DateFormatter.getDateForWhereClauseAnsi(refEndStr));
        }
      }
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      Debug.println(e, "WcPaymentDetailsDAO:findPaymentStatusForBatchUpdate: exception encountered");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /**
     * Rows where INDV_ID = ? and PAYMENT_DETAILS_SEQ_NUM = ? (values: individual id, payment sequence).
     */
    public WcPaymentDetailsCargo[] getWcPaymentDetails(int maxRows, Long indvId, Long paymentSeqNum) throws GenericRunTimeException {
        try {
            // The ? markers are bound from indvId and then paymentSeqNum, in that order. The
            // checked exception from findWhere is rewrapped as unchecked, like in the other
            // finders.
            return findWhere("INDV_ID = ? AND PAYMENT_DETAILS_SEQ_NUM = ?", indvId, paymentSeqNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

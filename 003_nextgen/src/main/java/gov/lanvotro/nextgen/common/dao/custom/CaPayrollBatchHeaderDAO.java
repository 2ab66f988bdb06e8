package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchHeaderCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollBatchHeaderGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom Data Access Object for {@link CaPayrollBatchHeaderCargo}.
 */
public class CaPayrollBatchHeaderDAO extends CaPayrollBatchHeaderGenDAO {
  // ---------------------------------------------------------

  /**
   * findByAgencyCdBatchDtBatchCtlSeq.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchHeaderCargo[] findByAgencyCdBatchDtBatchCtlSeq(
      int maxRows, CaPayrollBatchHeaderCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());

      map.put("BATCH_DT", cargo.getBatchDt());

      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());

      // Headers come back in BATCH_HEADER_SEQ_NUM order.
      String orderByClause = " ORDER BY BATCH_HEADER_SEQ_NUM";

      map.put("ORDER_BY_CLAUSE", orderByClause);

      Collection<CaPayrollBatchHeaderCargo> coll = getAll(map);

      CaPayrollBatchHeaderCargo[] colrows = new CaPayrollBatchHeaderCargo[coll
          .size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByBatchAgencyDateSeqNum.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchHeaderCargo[] findByBatchAgencyDateSeqNum(
      int maxRows, CaPayrollBatchHeaderCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_DT", cargo.getBatchDt());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      // Matches on all four key columns.
      map.put("BATCH_HEADER_SEQ_NUM", cargo.getBatchHeaderSeqNum());

      Collection<CaPayrollBatchHeaderCargo> coll = getAll(map);
      CaPayrollBatchHeaderCargo[] colrows = new CaPayrollBatchHeaderCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByPurgeBatchHeaderRecords. Deletes the matching header rows and
   * stores the deleted row count in the cargo's rowid.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchHeaderCargo findByPurgeBatchHeaderRecords(
      int maxRows, CaPayrollBatchHeaderCargo cargo)
      throws GenericRunTimeException {
    List<Object> params = new ArrayList<Object>();
    int count = 0;
    String rows = "";

    Map result = new HashMap();

    try {
      StringBuffer clause = new StringBuffer();

      // Despite the find prefix, this method deletes rows.
      clause
          .append(" DELETE FROM CA_PAYROLL_BATCH_HEADER WHERE BATCH_CONTROL_SEQ_NUM = ? and BATCH_AGENCY_CD = ? and BATCH_DT = ?");
      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));
      params.add(cargo.getBatchAgencyCd());
      // The batch date is formatted the same way as in other where-clause values.
      params.add(DateFormatter.getDateForWhereClause(cargo.getBatchDt()));

      // With SQLUpdate the code reads the affected row count from the RESULTS key of the first
      // returned map.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          new SQLUpdate(), clause.toString(), params);
      Collection<Map<String, Object>> results = command.execute();

      // If no map comes back, result stays empty and unboxing the missing RESULTS value throws,
      // which surfaces as GenericRunTimeException.
      if (results.iterator().hasNext()) {
        result = results.iterator().next();
      }

      count = ((Number) result.get("RESULTS")).intValue();
      // The count is stored as text in rowid, so 3 deleted rows become "3"; the cargo passed in is
      // modified and returned.
      rows = "" + count;
      cargo.setRowid(rows);

      return cargo;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByBatchAgencyCdSeqNum.
   * 
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public long findByBatchAgencyCdSeqNum(CaPayrollBatchHeaderCargo cargo)
      throws GenericRunTimeException {
    List<Object> params = new ArrayList<Object>();
    long count = 0;
    Map result = new HashMap();

    try {
      StringBuffer clause = new StringBuffer();

      // COUNT(*) always returns exactly one row, with 0 when nothing matches.
      clause
          .append("SELECT COUNT(*) AS HEADER_COUNT ")
          .append(" FROM CA_PAYROLL_BATCH_HEADER ")
          .append("  WHERE BATCH_AGENCY_CD = ? ")
          .append("  AND BATCH_CONTROL_SEQ_NUM = ? ");
      params.add(cargo.getBatchAgencyCd());
      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          new SQLUpdate(), clause.toString(), params);
      Collection<Map<String, Object>> results = command.execute();

      if (results.iterator().hasNext()) {
        result = results.iterator().next();
      }

      // Oracle numeric results arrive through JDBC as BigDecimal, hence the cast before longValue.
      count = ((BigDecimal) result.get("HEADER_COUNT")).longValue();

      return count;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

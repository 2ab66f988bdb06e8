package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchControlCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollBatchControlGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom Data Access Object designed to retrieve one or more instances of
 * the {@link CaPayrollBatchControlCargo} value object.
 *
 */
public class CaPayrollBatchControlDAO extends CaPayrollBatchControlGenDAO {
  // ---------------------------------------------------------

  /**
   * Doubles single quotes so a value can be embedded in a SQL string literal.
   */
  private static String escapeSqlLiteral(String value) {
    // Null passes through unchanged, and callers that concatenate the result then embed the four
    // letters null inside the quotes, because Java string concatenation renders a null reference
    // that way. Example: O'Neil becomes O''Neil, which the database reads back as the single value
    // O'Neil.
    return value == null ? null : value.replace("'", "''");
  }

  // ---------------------------------------------------------

  /**
   * findByPendingStatusCd. All information related to the batch file
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findByPendingStatusCd(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    String whereClause = null;

    try {
      //findByPendingStatusCd - can use generic find and pass in the clause
      whereClause = " STATUS_CD = 'P' OR STATUS_CD = 'T' ";
      // The READY_WHERE_CLAUSE key hands getAll a finished condition string instead of
      // column-and-value pairs.
      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE", whereClause);
      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      // The array is sized from the collection so toArray fills it rather than allocating another
      // one; an empty result gives a zero-length array, never null.
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      // Every failure, including a null cargo, leaves as GenericRunTimeException with the original
      // exception as its cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findPrevAppPayroll.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findPrevAppPayroll(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    List<Object> params = new ArrayList<Object>();
    List<CaPayrollBatchControlCargo> resultList = new ArrayList<CaPayrollBatchControlCargo>();

    try {
      StringBuffer sqlQuery = new StringBuffer();

      // DISTINCT on the filtered column acts as an existence check: zero or one row, holding only
      // the given agency code, when that agency has an unsent batch in status A or E.
      sqlQuery
          .append("SELECT DISTINCT BATCH_AGENCY_CD FROM CA_PAYROLL_BATCH_CONTROL ");
      sqlQuery.append(" WHERE BATCH_AGENCY_CD = ?");

      sqlQuery
          .append(" AND FILE_SENT_DT IS NULL AND (STATUS_CD = 'A' OR STATUS_CD = 'E')");

      // The agency code is bound as a parameter, so it needs no quote escaping here; cargo must
      // not be null.
      params.add(cargo.getBatchAgencyCd());

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          sqlQuery.toString(), params);
      Collection<Map<String, Object>> results = command.execute();
      // One populator is built and reused for every row.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        CaPayrollBatchControlCargo newCargo = new CaPayrollBatchControlCargo();
        // Each result map is copied into a fresh cargo, so the returned cargos share no state.
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[resultList.size()];

      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findOtherPendingPayroll.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findOtherPendingPayroll(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    try {
      String whereClause = null;

      // The agency code is embedded as a quoted literal, so it goes through escapeSqlLiteral
      // first.
      whereClause = new StringBuilder().append("BATCH_AGENCY_CD = '").append(
          escapeSqlLiteral(cargo.getBatchAgencyCd())).append("' ").append(" AND STATUS_CD = 'P' ")
          .append(" AND BATCH_CONTROL_SEQ_NUM <> ?").toString();

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("BATCH_CONTROL_SEQ_NUM", Long.valueOf(cargo.getBatchControlSeqNum()));

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByTentativeStatusCd.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findByTentativeStatusCd(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();
      // Only rows in status T with no end date are returned.
      String whereClause = " STATUS_CD = 'T' AND EFF_END_DT IS NULL";

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByPrimaryKey.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findByPrimaryKey(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      // BATCH_DT is passed through DateFormatter.getDateForWhereClause here, while
      // findByBatchAgencyCdControlSeq puts the raw date under the same key.
      map.put("BATCH_DT", DateFormatter.getDateForWhereClause(cargo
          .getBatchDt()));
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findBySearchCriteria.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findBySearchCriteria(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    StringBuffer clause = new StringBuffer();
    String whereClause = null;

    try {
      String agencyCode = cargo.getBatchAgencyCd();

      // The value "all" in any letter case selects every agency; a null agency code throws here
      // and is wrapped by the catch.
      if (!agencyCode.equalsIgnoreCase("all")) {
        // Half-open range on FILE_SENT_DT: fileSentDt is the inclusive start and the cargo's
        // createDt the exclusive end. Example: 1 March and 1 April cover all of March and nothing
        // on 1 April.
        clause.append(" BATCH_AGENCY_CD = '"
            + escapeSqlLiteral(cargo.getBatchAgencyCd())
            + "' AND FILE_SENT_DT >= "
            + DateFormatter.getDateForWhereClause(cargo.getFileSentDt())
            + " AND FILE_SENT_DT < "
            + DateFormatter.getDateForWhereClause(cargo.getCreateDt()) + " ");
      } else {
        // Same date range with no agency filter.
        clause.append(" FILE_SENT_DT >= "
            + DateFormatter.getDateForWhereClause(cargo.getFileSentDt())
            + " AND FILE_SENT_DT < "
            + DateFormatter.getDateForWhereClause(cargo.getCreateDt()) + " ");
      }

      whereClause = clause.toString();

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);

      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findPriorEndDoc.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findPriorEndDoc(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    List<Object> params = new ArrayList<Object>();
    List<CaPayrollBatchControlCargo> resultList = new ArrayList<CaPayrollBatchControlCargo>();

    try {
      StringBuffer clause = new StringBuffer();

      // The inner query sorts this agency's batches with a lower sequence number in descending
      // order, and the outer ROWNUM = 1 keeps the nearest earlier one. ROWNUM has to sit outside
      // the ORDER BY because Oracle assigns it before sorting. Example: for sequence 7 with
      // batches 3, 5 and 9, batch 5 is picked.
      clause
          .append("SELECT ENDINGDOCNUM AS ENDING_DOC_NUM FROM  ( select  BATCH_AGENCY_CD AS BATCHAGENCYCD,"
              + " BATCH_DT AS BATCHDT, BATCH_CONTROL_SEQ_NUM AS BATCHCONTROLSEQNUM,"
              + " STATUS_CD AS STATUSCD, BEGINNING_DOC_NUM AS BEGINNINGDOCNUM,"
              + " ENDING_DOC_NUM AS ENDINGDOCNUM, TOTAL_REMITTANCE_COUNT AS TOTALREMITTANCECOUNT, TOTAL_PAY_COUNT AS TOTALPAYCOUNT,"
              + " FILE_SENT_DT AS FILESENTDT, TOTAL_AMT AS TOTALAMT, EP_APPROPRIATION_YEAR AS EPAPPROPRIATIONYEAR,"
              + " EP_FISCAL_YEAR AS EPFISCALYEAR, EP_EFF_DATE AS EPEFFDATE,"
              + " EP_DUE_DATE AS EPDUEDATE, EP_RUN_DATE AS EPRUNDATE, COMMENTS AS COMMENTS,"
              + " CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID,"
              + " UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT,"
              + " UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid"
              + " from CA_PAYROLL_BATCH_CONTROL WHERE"
              + " BATCH_AGENCY_CD = ? "
              + " AND BATCH_CONTROL_SEQ_NUM < ? "
              + " ORDER BY BATCH_CONTROL_SEQ_NUM DESC"
              + " ) WHERE ROWNUM = 1 ");

      params.add(cargo.getBatchAgencyCd());
      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          clause.toString(), params);
      ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
      int listSize = result.size();

      int cnt = 0;

      for (int i = 0; i < listSize; i++) {
        // The query yields at most one row, so the result holds zero or one cargo; a maxRows of 0
        // or less gives an empty result even when an earlier batch exists.
        if (cnt++ >= maxRows) {
          break;
        }

        CaPayrollBatchControlCargo row = new CaPayrollBatchControlCargo();

        // Only endingDocNum is set on the returned cargo; the String cast requires the column to
        // come back as text.
        row.setEndingDocNum((String) result.get(0).get("ENDING_DOC_NUM"));
        resultList.add(row);
      }

      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[resultList.size()];

      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByBatchAgencyCdControlSeq.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findByBatchAgencyCdControlSeq(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_DT", cargo.getBatchDt());
      // Status P is required in addition to the key columns.
      map.put("STATUS_CD", "P");
      map
          .put("BATCH_CONTROL_SEQ_NUM", cargo
              .getBatchControlSeqNum());

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByApprovedStatusCd.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param asOfDt
   *          as-of date; not used by the query.
   */
  public CaPayrollBatchControlCargo[] findByApprovedStatusCd(
      int maxRows, Timestamp asOfDt)
      throws GenericRunTimeException {
    String whereClause = null;

    try {
      // Fixed list of agency codes. The ORDER BY travels inside the condition text, so results
      // come grouped by agency and then by batch date.
      whereClause = " STATUS_CD IN ('A' , 'E') " + "    AND BATCH_AGENCY_CD IN ("
          + "'43I','43K','43L','43S','43T','44A','43C','43G','43N','43V',"
          + "'44C','44F','44I','44K','44L','44O','44S','44M','44N'"
          + ")" + "    AND FILE_SENT_DT IS NULL"
          + " ORDER BY BATCH_AGENCY_CD, BATCH_DT";
      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByApprovedStatusCdAgency.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollBatchControlCargo[] findByApprovedStatusCdAgency(
      int maxRows, CaPayrollBatchControlCargo cargo)
      throws GenericRunTimeException {
    String whereClause = null;

    try {
      // Same filter as findByApprovedStatusCd for one agency, which is escaped because it is
      // embedded as a literal.
      whereClause = new StringBuilder().append(" STATUS_CD IN ('A' , 'E') ").append("    AND BATCH_AGENCY_CD = '").append(
          escapeSqlLiteral(cargo.getBatchAgencyCd())).append("' ").append("    AND FILE_SENT_DT IS NULL ").append(" ORDER BY BATCH_AGENCY_CD, BATCH_DT").toString();

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------

  /**
   * findByFileSentDtAndDeniedStatusCd.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   * @param beginDate
   *          beginDate.
   */
  public CaPayrollBatchControlCargo[] findByFileSentDtAndDeniedStatusCd(
      int maxRows, CaPayrollBatchControlCargo cargo, Timestamp beginDate)
      throws GenericRunTimeException {
    String whereClause = null;

    try {
      whereClause = "STATUS_CD = 'D'" + " AND FILE_SENT_DT >= "
          + DateFormatter.getDateForWhereClause(beginDate)
          + " AND FILE_SENT_DT <= "
          + DateFormatter.getDateForWhereClause(beginDate) + "";
      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollBatchControlCargo> coll = getAll(map);
      CaPayrollBatchControlCargo[] colrows = new CaPayrollBatchControlCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * These are custom queries on ED_INDV_ELIGIBILITY on top of the generated DAO. Methods that catch
 * exceptions rethrow them as GenericRunTimeException, keeping the original exception as the cause.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

  private static final Logger LOGGER = Logger.getLogger(FwSecurityUtil.class);

  /**
   * This method finds the individual's income-considered records in the case's active, open-ended
   * eligibility for the given program, ordered by eligibility begin date.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @param programCode program code
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByIndvProgramCodeSPACESLCIS(
      int maxRows, EdIndvEligibilityCargo cargo, String programCode) throws GenericRunTimeException {
    try {

      // The clause starts with a space because it is appended directly after "WHERE".
      String whereClause = " INDV_ID =" + cargo.getIndvId();

      // For MA, only records with target_sw 'Y' are included.
      if ("MA".equalsIgnoreCase(programCode)) {
        whereClause += " and target_sw='Y'";
      }

      // The subquery limits the results to the case's active, non-deleted, open-ended
      // eligibilities for the program. The outer query orders the results oldest begin date first.
      whereClause += " and EDG_TRACE_ID in( select EDG_TRACE_ID from ed_eligibility  "
              + "where  CASE_NUM =" + cargo.getCaseNum() + " and delete_sw='N'  and current_elig_ind = 'A' "
              + "and  program_cd = ?  and PAYMENT_END_DT is null ) "
              + "and consider_income_sw='Y' order by eligibility_beg_dt asc";

      List<Object> params = new ArrayList<Object>();
      // programCode is the only bound parameter and fills the program_cd placeholder in the
      // subquery.
      params.add(programCode);

      return (EdIndvEligibilityCargo[]) getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params,
              EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findForEligibleCCAPCareTakerServiceMonth(int maxRow, EdEligibilityCargo eligCargo,
                                                                           EdIndvEligibilityCargo edIndvEligCargo, String serviceMonth) throws GenericRunTimeException {

    List<Object> params = new ArrayList<Object>();
    Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
    formatter.format(new Date());
    FwCalendar.getInstance().getDate();

    // Only t1.indv_id is selected. DISTINCT collapses an individual who matches in several
    // eligibilities to a single row.
    StringBuilder query = new StringBuilder("select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

    try {
      // Only a positive case number adds the CASE_NUM filter. With zero or a negative number, the
      // query matches approved CD eligibilities on every case.
      if (eligCargo.getCaseNum() != 0 && eligCargo.getCaseNum() > 0) {
        query.append(" AND t2.CASE_NUM = ? ");
        params.add(eligCargo.getCaseNum());
      }
      query.append(" AND t2.CG_STATUS_CD = 'AP'");
      query.append(" AND t2.PROGRAM_CD = 'CD' ");
      query.append(" AND t2.DELETE_SW = 'N' ");
      query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");
      query.append(" AND (");
      // Service month falls within the payment period, or on or after the start of an open-ended one
      query.append("(To_Date(?,'DD-MON-yyyy') BETWEEN t2.PAYMENT_BEG_DT AND t2.PAYMENT_END_DT)");
      params.add(serviceMonth);
      query.append(" OR " + "(To_Date(?,'DD-MON-yyyy')" + ">= t2.PAYMENT_BEG_DT AND "
              + "  t2.PAYMENT_END_DT IS NULL" + ")");
      params.add(serviceMonth);
      query.append(")");
      query.append(" AND t1.PART_STATUS_CD = 'ET'");

      return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }


  }

  /*
   * Finds the individual's records in the case's active, approved, open-ended FS eligibility.
   */

  public EdIndvEligibilityCargo[] findABAWDdetails(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
    String SQL = null;
    ApplicationConnectionFactory appConnFac = null;
    EdIndvEligibilityCargo theObject = null;

    try {
      // The subquery matches the case's FS eligibility that is active, approved, not deleted and
      // has no payment end date.
      SQL = "SELECT * FROM ED_indv_ELIGIBILITY WHERE INDV_ID = " + cargo.getIndvId()
              + " AND EDG_TRACE_ID IN (SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = "
              + cargo.getCaseNum() + " AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PROGRAM_CD = 'FS' "
              + "AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL )";

      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

      appConnFac = new ApplicationConnectionFactory();

      SQLCommand command = new SQLCommand(appConnFac, SQL);

      List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());


      // Each row map is copied into a new cargo through CargoPropertyMapper, which maps the column
      // names to cargo properties.
      for (Map<String, Object> obj : results) {
        theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
        populator.execute();
        resultList.add(theObject);

      }

      // When there are no rows, the method returns a zero-length array.
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findIndvEligByEdgtrace(int maxRows, long caseNum, long indvId, String edgTrace)
          throws GenericRunTimeException {
    Debug.println("findIndvEligByEdgtrace maxRows= " + maxRows);

    try {
      // edgTrace is a comma-separated list of ids, and each piece is trimmed and parsed as a long.
      // For example, "101, 102" gives "in (?,?)" bound to 101 and 102. A non-numeric or empty
      // piece makes Long.valueOf throw, and that is rethrown as GenericRunTimeException.
      String[] traceIds = edgTrace.split(",");
      List<Object> params = new ArrayList<Object>();
      StringBuilder query = new StringBuilder("SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID in (");
      for (int i = 0; i < traceIds.length; i++) {
        if (i > 0) {
          query.append(",");
        }
        query.append("?");
        params.add(Long.valueOf(traceIds[i].trim()));
      }
      // Case number and individual id are appended as numeric literals, and only records with
      // PART_STATUS_CD 'EA' are returned.
      query.append(")")
              .append(" AND CASE_NUM = ").append(caseNum).append(" AND INDV_ID = ").append(indvId)
              .append(" AND PART_STATUS_CD = 'EA'");

      return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);


    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findSingleParentAcf801(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

    String clause = null;
    List<Object> params = new ArrayList<Object>();
    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

    try {
      clause = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ( "
              + "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ?  AND PROGRAM_CD='CD' AND DELETE_SW='N' "
              + "AND CURRENT_ELIG_IND='A' AND CG_STATUS_CD='AP' AND PAYMENT_BEG_DT BETWEEN ? AND ? ) AND PART_STATUS_CD='ET'";
      // The parameters are bound in placeholder order: case number, then the lower and upper
      // bounds for PAYMENT_BEG_DT.
      params.add(cargo.getCaseNum());
      params.add(cargo.getPaymentBegDate());
      params.add(cargo.getPaymentEndDate());

      SQLCommand command = getSqlCommandForUpdate(clause, params);

      Collection<Map<String, Object>> results = command.execute();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);

      }

      // When there are no rows, the method returns a zero-length array.
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findCCAPIndvEligPeriod(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();
    // Approved CD eligibilities of the case give the individual's EC records, returned earliest
    // eligibility begin date first.
    query = new StringBuilder("SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (" +
            "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM='" + cargo.getCaseNum() + "' " +
            "AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND PROGRAM_CD='CD' AND CURRENT_ELIG_IND='A') " +
            "AND INDV_ID ='" + cargo.getIndvId() + "' " +
            "AND PART_STATUS_CD='EC' ORDER BY ELIGIBILITY_BEG_DT ASC");

    return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
  }

  public EdEligibilityCargo[] findCCAPEstEligPeriod(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();
    // Approved active CD eligibilities of the case are returned with the latest payment begin date
    // first.
    query = new StringBuilder("SELECT * FROM ED_ELIGIBILITY WHERE CASE_NUM='" + cargo.getCaseNum() + "' " +
            "AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND='A' " +
            "AND PROGRAM_CD='CD' ORDER BY PAYMENT_BEG_DT DESC");

    return (EdEligibilityCargo[]) getCargoArray(query.toString(), EdEligibilityCargo.class);
  }

  public EdIndvEligibilityCargo[] findIfLIHEAPIndv(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();

    try {

      // A record matches when the cargo's eligibility begin date falls within its eligibility
      // period, where a null end means open-ended. The case must also have an approved program,
      // and the participation status must be one of the listed codes.
      query = new StringBuilder("SELECT A.*  FROM ED_INDV_ELIGIBILITY A, DC_CASE_PROGRAM B, DC_INDV IND  WHERE IND.INDV_ID ='" + cargo.getIndvId() + "' " +
              "AND A.INDV_ID = IND.INDV_ID AND A.CASE_NUM = B.CASE_NUM  AND B.PROG_STATUS_CD = 'AP' " +
              "AND  A.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')  AND A.ELIGIBILITY_BEG_DT <= TRUNC(" + DateFormatter.getDateForWhereClause(cargo.getEligibilityBegDt()) + ") AND ( A.ELIGIBILITY_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClause(cargo.getEligibilityBegDt()) + ") or A.ELIGIBILITY_END_DT is null)");
    } catch (ParseException e) {
      LOGGER.debug("Inside FwSecurityUtil class decodeHash Method - ", e);
    }

    return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
  }

  public EdIndvEligibilityCargo[] findIfLIHEAPIndvNew(int maxRow, EdIndvEligibilityCargo cargo, Long[] invIds)
          throws GenericRunTimeException, CheckedApplicationException {
    try {
      StringBuffer WHERE_SQL = new StringBuffer("SELECT A.*  FROM ED_INDV_ELIGIBILITY A, DC_CASE_PROGRAM B, DC_INDV IND " +
              " WHERE IND.INDV_ID IN (");

      List parms = new ArrayList();
      // Each id gets one placeholder, with commas only between them. For example, three ids give
      // "?,?,?".
      for (int i = 0; i < invIds.length; i++) {
        WHERE_SQL.append("?");

        parms.add(invIds[i]);
        if ((i + 1) != invIds.length) {
          WHERE_SQL.append(",");
        }
      }

      WHERE_SQL.append(") AND A.INDV_ID = IND.INDV_ID AND A.CASE_NUM = B.CASE_NUM  AND B.PROG_STATUS_CD = 'AP' " +
              "AND  A.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC') AND A.ELIGIBILITY_BEG_DT " +
              "<= ?  AND ( A.ELIGIBILITY_END_DT >= ? or A.ELIGIBILITY_END_DT is null)");

      // The same begin date is bound twice. The first binding is the ELIGIBILITY_BEG_DT upper
      // bound and the second is the ELIGIBILITY_END_DT lower bound.
      parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEligibilityBegDt()));
      parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEligibilityBegDt()));

      SQLCommand command = getSqlCommandForUpdate(WHERE_SQL.toString(), parms);
      Collection<Map<String, Object>> results = command.execute();
      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // When there are no rows, the method returns a zero-length array.
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * This method finds the case's CHIP-referred EDIndvEligibility records whose ED_Eligibility is a
   * pending or valid TF eligibility overlapping the month of the cargo's eligibility begin date.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByCaseNumKinshipCare(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByCaseNumKinshipCare  maxRows= " + maxRows);

    try {
      // The month of the cargo's begin date is the window. For a begin date on the 15th, the
      // window runs from the 1st through the last day of that month.
      Timestamp paymentBeginDt = BiUtils.getFirstDayOfMonth(cargo.getEligibilityBegDt());
      Timestamp paymentEndDt = BiUtils.getLastDayOfMonth(cargo.getEligibilityBegDt());
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer sb = new StringBuffer();
      // CHIP-referred records of the case are restricted to those whose eligibility is a TF
      // eligibility in pending or valid state.
      sb.append(" CASE_NUM = " + cargo.getCaseNum());
      sb.append(" AND CHIP_REFERRAL_SW = 'Y' ");
      sb.append(" AND EDG_TRACE_ID IN (");
      sb.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" + cargo.getCaseNum());
      sb.append(" AND PAYMENT_BEG_DT <= " + DateFormatter.getDateForWhereClauseAnsi(paymentEndDt));
      // A null payment end date is compared as a far-future date, so open-ended eligibilities
      // overlap every window that starts after their begin date.
      sb.append(" AND COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= " + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDt));
      sb.append(" AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P','V') ");
      sb.append(" )");
      map.put("READY_WHERE_CLAUSE", sb.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByCaseNumKinshipCareBI(int maxRows, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException {
    Debug.println(" findByCaseNumKinshipCareBI  maxRows= " + maxRows);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer sb = new StringBuffer();
      // CHIP-referred records of the case are restricted to the one eligibility given by the
      // cargo's trace id.
      sb.append(" CASE_NUM = " + cargo.getCaseNum());
      sb.append(" AND CHIP_REFERRAL_SW = 'Y' ");
      sb.append(" AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
      map.put("READY_WHERE_CLAUSE", sb.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public EdIndvEligibilityCargo[] findByDisabilitySwitchForInd(int maxRows, String providerId, String serviceMonth, String lastDayMonth)
          throws GenericRunTimeException {


    try {


      StringBuffer query = new StringBuffer();
      query.append("select ie.DISABILITY_SW as disabilitySw from ED_INDV_ELIGIBILITY ie join ed_eligibility e on e.EDG_TRACE_ID=ie.EDG_TRACE_ID and e.CASE_NUM=ie.CASE_NUM where ie.DISABILITY_SW='Y' and e.PROGRAM_CD='CD' and e.DELETE_SW='N' and e.CURRENT_ELIG_IND='A' and e.CG_STATUS_CD='AP' and ie.PART_STATUS_CD='EC'");
      query.append(" AND ie.indv_id=? ");
      // This is an overlap test against the service month. The period must begin by lastDayMonth
      // and end on or after serviceMonth, or have no end.
      query.append(" AND e.PAYMENT_BEG_DT<=CAST(? AS DATE) AND (e.PAYMENT_END_DT IS NULL OR e.PAYMENT_END_DT>=CAST(? AS DATE)) ");
      List<Object> parms = new ArrayList<Object>();
      // The parameter order must match the placeholders: providerId binds to ie.indv_id, then
      // lastDayMonth, then serviceMonth.
      parms.add(providerId);
      parms.add(lastDayMonth);
      parms.add(serviceMonth);

      EdIndvEligibilityCargo[] colrows = (EdIndvEligibilityCargo[]) this.getCargoArray(query.toString(), parms, EdIndvEligibilityCargo.class);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  public EdIndvEligibilityCargo[] findCCAPLevelCare(int maxRows, List<Long> edgTraceIdList) throws GenericRunTimeException {

    Debug.println(" findCCAPLevelCare  maxRows= " + maxRows);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer("EDG_TRACE_ID IN (");


      // Ids are written into the clause as literal numbers separated by commas. For example, a
      // list of 5 and 7 gives "EDG_TRACE_ID IN (5,7)".
      for (int i = 0; i < edgTraceIdList.size(); i++) {
        clause.append(edgTraceIdList.get(i));

        if ((i + 1) != edgTraceIdList.size()) {
          clause.append(",");
        }
      }
      clause.append(") AND PART_STATUS_CD='EC'");
      map.put("READY_WHERE_CLAUSE", clause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  /**
   * This method finds the individual's records in the case's active, open-ended, income-considered
   * eligibility for the given program. When the cargo has an eligibility end date, the records are
   * filtered in memory against the range from cargo.getEligibilityBegDt() to cargo.getEligibilityEndDt();
   * otherwise records whose EligibilityEndDt is before cargo.getEligibilityBegDt() are left out.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @param programCode program code
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByIndvProgramCodeSPACESLCISonDateRange(
          int maxRows, EdIndvEligibilityCargo cargo, String programCode) throws GenericRunTimeException {
    try {

      // The clause starts with a space because it is appended directly after "WHERE".
      String whereClause = " INDV_ID =" + cargo.getIndvId();

      if ("MA".equalsIgnoreCase(programCode)) {
        whereClause += " and target_sw='Y'";
      }

      whereClause += " and EDG_TRACE_ID in(select EDG_TRACE_ID from ed_eligibility  "
              + "where  CASE_NUM =" + cargo.getCaseNum()
              + " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
              + "  and PAYMENT_END_DT is null  and consider_income_sw='Y')";

      List<Object> params = new ArrayList<Object>();
      // programCode is the only bound parameter and fills the program_cd placeholder in the
      // subquery.
      params.add(programCode);

      // With an end date on the cargo, the records are read without any end-date condition and
      // filtered here in memory. The SQL end-date clause below is then never added.
      if (cargo.getEligibilityEndDt() != null) {
        EdIndvEligibilityCargo[] indvCargoes = (EdIndvEligibilityCargo[]) getCargoArray(
                "SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params, EdIndvEligibilityCargo.class);
        List<EdIndvEligibilityCargo> indvCargoList = new ArrayList<EdIndvEligibilityCargo>();
        Timestamp requestStartDate = cargo.getEligibilityBegDt();
        Timestamp requestEndDate = cargo.getEligibilityEndDt();

        if (indvCargoes != null && indvCargoes.length > 0) {
          for (EdIndvEligibilityCargo indvCargo : indvCargoes) {

            // A record is kept when it passes both tests. The first checks its dates against the
            // requested start and the second checks them against the requested end. A record with
            // a null begin date passes both tests.
            if ((indvCargo.getEligibilityBegDt() == null || !indvCargo.getEligibilityBegDt().before(requestStartDate)
                    || indvCargo.getEligibilityEndDt() != null && (indvCargo.getEligibilityEndDt() == null || !indvCargo.getEligibilityEndDt().before(requestStartDate)))
                    && (indvCargo.getEligibilityBegDt() == null || !indvCargo.getEligibilityBegDt().after(requestEndDate)
                    || indvCargo.getEligibilityEndDt() != null && (indvCargo.getEligibilityEndDt() == null || !indvCargo.getEligibilityEndDt().after(requestEndDate)))) {
              indvCargoList.add(indvCargo);
            }
          }
        }
        // When no record passes the filter, an empty array is returned rather than null.
        EdIndvEligibilityCargo[] returnCargoes = indvCargoList.toArray(new EdIndvEligibilityCargo[indvCargoList.size()]);
        return returnCargoes;
      }

      // This runs only when the cargo has no end date. A null ELIGIBILITY_END_DT counts as
      // open-ended and is kept, as is any record ending on or after the cargo's begin date.
      whereClause += "  AND  (ELIGIBILITY_END_DT is null or ELIGIBILITY_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt()) + " )";

      return (EdIndvEligibilityCargo[]) getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params,
              EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

}

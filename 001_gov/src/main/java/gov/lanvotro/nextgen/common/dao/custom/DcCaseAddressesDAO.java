package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.ibm.icu.text.SimpleDateFormat;

import gov.lanvotro.nextgen.common.bo.HelperUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesPrimaryKey;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseAddressesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCustomCargo;

/**
 * Adds hand-written finders to the generated DAO it extends. getAll, getCargoArray, getSqlCommand,
 * getSqlCommandForUpdate and getDataSource are not defined here and come from its superclass
 * chain. Most finders take a maxRows count and a cargo whose fields carry the search values. They
 * return an array that is empty rather than null when nothing matches; findAddressbyEffBeginDt,
 * which returns null for no rows, and findByCase, which returns a Collection, are the exceptions.
 */
public class DcCaseAddressesDAO extends DcCaseAddressesGenDAO {

  /**
   * Column name used both as a getAll map key and as literal text in the IN list built by
   * findByCaseNumbersForMAPA, so changing it affects both kinds of query.
   */
  private final static String CASE_NUM_COLUMN = "CASE_NUM";
  /**
   * Label placed in Debug.println traces between the maxRows value and the cargo's text form.
   */
  private static final String CARGO_LABEL = " cargo=";
  private final static String MAX_ROWS_LABEL = " maxRows= ";

  /**
   * Prefix for a plain case-number test. The caller appends the number unquoted, giving for
   * example CASE_NUM = 12345.
   */
  private final static String CASE_NUM_EQUALS = "CASE_NUM = ";

  /**
   * Opens a parenthesis before the case-number test. Each of the three finders that use it appends
   * a closing ) later in the same clause, and leaving that out unbalances the condition.
   */
  private final static String CASE_NUM_OPEN_EQUALS = "(CASE_NUM =";

  /**
   * Ends with an opening quote, so the caller must append the escaped code and then one closing
   * quote: appending PA and ' yields AND ADDR_TYPE_CD ='PA'.
   */
  private final static String AND_ADDR_TYPE_CD = " AND ADDR_TYPE_CD ='";

  private final static String AND_EFF_END_DT = " AND ( EFF_END_DT >=";

  /**
   * Pattern findByEffCaseAddress uses to render today's timestamp as day-only text and then to
   * parse that text back.
   */
  private final static String DATE_FORMAT_MMDDYYYY = "MM/dd/yyyy";

  /**
   * Opens a case-insensitive city match. CLOSE_QUOTE_PAREN must follow the value to close both the
   * quote and the UPPER( call.
   */
  private final static String AND_UPPER_ADDR_CITY = " AND UPPER(ADDR_CITY) = UPPER('";

  private final static String CLOSE_QUOTE_PAREN = "') ";

  /**
   * This fragment and the zip and direction fragments below it end with an opening quote, so the
   * caller appends the escaped value and a single closing quote.
   */
  private final static String AND_ADDR_DWELLING_TYPE_CD = " AND ADDR_DWELLING_TYPE_CD ='";

  private final static String AND_ADDR_POST_DIR_CD = " AND ADDR_POST_DIR_CD ='";

  private final static String AND_UPPER_ADDR_ST_NM = " AND UPPER(ADDR_ST_NM) = UPPER('";

  private final static String AND_ADDR_ZIP4 = " AND ADDR_ZIP4 ='";

  private final static String AND_ADDR_ZIP5 = " AND ADDR_ZIP5 ='";

  // Doubles single quotes so a value can be placed inside a quoted SQL literal.
  private static String escapeSql(Object value) {
    // A null value stays null, and string concatenation then writes null as plain text between the
    // quotes. A value such as it's becomes it''s, which the database reads back as it's.
    return value == null ? null : String.valueOf(value).replace("'", "''");
  }

  /**
   * Runs the inherited getAll with the map, which holds either column-value entries or a single
   * READY_WHERE_CLAUSE entry, and copies the result into an array sized to the collection. No rows
   * give a zero-length array, not null. Most map-based finders end here, so a change to this
   * helper changes all of them at once.
   */
  private DcCaseAddressesCargo[] getReturnCargo(Map map) throws Exception {
    Collection<DcCaseAddressesCargo> coll = getAll(map);
    DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Matches rows by the four values of the table key: case number, address sequence number,
   * effective begin date and history sequence. Each value goes into the map under its column name,
   * and a null getter result is stored there as a null entry.
   */
  public DcCaseAddressesCargo[] findByPrimaryKey(int maxRows,
                                                 DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, cargo.getCaseNum());
      map.put("CASE_ADDR_SEQ_NUM", cargo.getCaseAddrSeqNum());
      map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());
      map.put("HISTORY_SEQ", cargo.getHistorySeq());

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the rows for the cargo's case number with no date, type or history filter, using only
   * the CASE_NUM map entry.
   */
  public DcCaseAddressesCargo[] findByCaseNo(int maxRows,
                                             DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, cargo.getCaseNum());

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumber(int maxRows,
                                                 DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Looks up the case's MA rows in effect for the cargo's window and, only when none are found,
    // its PA rows instead, so the result never mixes the two types. A row is kept when it began on
    // or before the cargo's begin date and ends on or after its end date or has no end; with equal
    // begin and end dates this is a plain as-of-date lookup.
    Debug.println("findByCaseNumber maxRows= " + maxRows
        + CARGO_LABEL + cargo);
    List<DcCaseAddressesCargo> resultList = new ArrayList<>();
    try {
      // Query the mailing address (MA) first
      String sqlQuery1 = "select * from Dc_Case_Addresses  where 1=1"
          + " AND (CASE_NUM = ? AND ADDR_TYPE_CD = ?) "
          + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
          + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
          + " OR EFF_END_DT IS NULL)";
      // Parameters bind in placeholder order: case number for the first ?, the type code for the
      // second. The two dates are not parameters, because DateFormatter has already written them
      // into the SQL text.
      List<Object> params = new ArrayList<>();
      params.add(cargo.getCaseNum());
      params.add("MA");


      try {
        // getSqlCommandForUpdate takes the SQL together with its parameter list; here it runs only
        // a select.
        SQLCommand command = getSqlCommandForUpdate(sqlQuery1.toString(), params);
        Collection<Map<String, Object>> results = command.execute();
        resultList = new ArrayList<>();
        // One DefaultPropertyPopulator set up with a CargoPropertyMapper is shared by the
        // ObjectPopulator of every row.
        DefaultPropertyPopulator cargoPopulator;
        cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // Each result map becomes a new cargo, so no two rows share a cargo instance.
        for (Map<String, Object> result : results) {
          //*******Map each row into Cargo
          DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

      } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }

      // If no mailing address is found, query the primary address (PA)
      if (resultList == null || resultList.size() <= 0) {
        // Same SQL and window as the first query; only the bound type changes, to PA.
        String sqlQuery2 = "select * from Dc_Case_Addresses  where 1=1"
            + " AND (CASE_NUM = ? AND ADDR_TYPE_CD = ?) "
            + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
            + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
            + " OR EFF_END_DT IS NULL)";
        List<Object> params2 = new ArrayList<>();
        params2.add(cargo.getCaseNum());
        params2.add("PA");

        try {
          SQLCommand command = getSqlCommandForUpdate(sqlQuery2.toString(), params2);
          Collection<Map<String, Object>> results = command.execute();
          // The list is replaced, not appended to, so the empty first result leaves nothing behind
          // in the returned array.
          resultList = new ArrayList<>();
          DefaultPropertyPopulator cargoPopulator;
          cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String, Object> result : results) {
            //*******Map each row into Cargo
            DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
          }

        } catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }

      }

      DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumForDirectDeposit(int maxRows,
          DcCaseAddressesCargo cargo) throws GenericRunTimeException {
      // Returns the case's rows of every address type in effect on one day, sorted by ADDR_TYPE_CD
      // descending. Under that text order PA rows come before MA rows and MA before AA.
      Debug.println("findByCaseNumber maxRows= " + maxRows + CARGO_LABEL + cargo);
      List<DcCaseAddressesCargo> resultList = new ArrayList<>();

          try {
              String sqlQuery1 = " select * from DC_CASE_ADDRESSES where CASE_NUM = ?"
                      + " AND EFF_BEGIN_DT <= CAST(? AS DATE) "
                      + " AND (EFF_END_DT >= CAST(? AS DATE) OR EFF_END_DT IS NULL) ORDER BY ADDR_TYPE_CD DESC";

              List<Object> params = new ArrayList<>();
              params.add(cargo.getCaseNum());
              // Both date placeholders receive the cargo's begin date D, so the test is
              // EFF_BEGIN_DT <= D and (EFF_END_DT >= D or no end). A row running from day 5 to day
              // 9 is returned for D = 7 and not for D = 10.
              params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
              params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));

              SQLCommand command = getSqlCommandForUpdate(sqlQuery1, params);
              Collection<Map<String, Object>> results = command.execute();

              // Rows are mapped only when maxRows is positive. A maxRows of 0 or less returns a
              // zero-length array even when the query found rows.
              if ((maxRows > 0) && (!results.isEmpty())) {
                  DefaultPropertyPopulator cargoPopulator;
                  cargoPopulator = new DefaultPropertyPopulator();
                  cargoPopulator.setMapper(new CargoPropertyMapper());

                  for (Map<String, Object> result : results) {
                      //*******Map each row into Cargo
                      DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
                      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                      populator.execute();
                      resultList.add(newCargo);
                  }
              }



              DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
              resultList.toArray(colrows);

              return colrows;
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }
  }


  public DcCaseAddressesCargo[] findByCaseNum(int maxRows, long lCaseNum)
      throws GenericRunTimeException {
    // Returns every row of the given case number through a single CASE_NUM map entry; the long is
    // autoboxed to Long when it goes into the map.
    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, lCaseNum);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNum(int maxRows,
                                              DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows from the main table followed by those the audit DAO finds for the
    // same condition, with no date, type or history filter. One address can therefore appear both
    // as a live row and as audit rows.
    Map<String, Object> map = new HashMap<>();

    try {
      // The case number is written straight into the condition text, and the same map is later
      // given to both DAOs, so both run the identical condition.
      String clause = CASE_NUM_EQUALS + cargo.getCaseNum();

      map.put("READY_WHERE_CLAUSE", clause);

      Collection<DcCaseAddressesCargo> coll = getAll(map);
      // HistoryPersisterHelper chooses the audit DAO by cargo type, which is why a new
      // DcCaseAddressesCargo is created here only to read its TYPE.
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);

      // Audit results are cast to DcCaseAddressesCargo and added after the live rows. An object of
      // another type would raise ClassCastException, which the catch wraps.
      for (DomainObject dObj : coll1) {
        coll.add((DcCaseAddressesCargo) dObj);
      }

      DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumberAddressType(int maxRows,
                                                            DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of the cargo's type whose day range covers the cargo's window and
    // whose HIST_NAV_IND is S or P. Each date column is cast to VARCHAR(10) and back to DATE, so
    // the comparison uses the date rebuilt from the first ten characters of its text form rather
    // than the full timestamp.
    Map<String, Object> map = new HashMap<>();

    try {
      // The clause opens with (CASE_NUM = and ends with a final ), which puts all of its
      // conditions in one group. The type code is escaped; the case number and the dates are
      // written in directly.
      String whereClause = CASE_NUM_OPEN_EQUALS + cargo.getCaseNum()
          + AND_ADDR_TYPE_CD + escapeSql(cargo.getAddrTypeCd())
          + "' AND cast(cast(eff_begin_dt as varchar(10)) as date) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
          + " and (cast(cast(eff_end_dt as varchar(10)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
          + " or eff_end_dt is null) AND HIST_NAV_IND IN ('S', 'P')  "
          + ")";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumberAddressTypeACF801(int maxRows,
          DcCaseAddressesCargo cargo) throws GenericRunTimeException {
      // Parameter-bound form of the cargo-based findByCaseNumberAddressType: the same day-cast
      // window and S/P filter, with values passed as parameters and not spliced into the text.
      String clause = null;
      List<Object> params = new ArrayList<>();
      List<DcCaseAddressesCargo> resultList = new ArrayList<>();

      try {
          clause = "SELECT * FROM DC_CASE_ADDRESSES WHERE (CASE_NUM = ? " + " AND ADDR_TYPE_CD = ? "
                  + "AND  cast(cast(eff_begin_dt as varchar(10)) as date) <= ? "
                  + "and  (cast(cast(eff_end_dt as varchar(10)) as date) >= ?  or eff_end_dt is null) "
                  + "AND HIST_NAV_IND IN ('S', 'P')" + ")";

          // Order must match the four placeholders: case number, type code, then the cargo's begin
          // date (compared with the row's begin) and its end date (compared with the row's end).
          // The Timestamps are bound as they are, without DateFormatter.
          params.add(cargo.getCaseNum());
          params.add(cargo.getAddrTypeCd());
          params.add(cargo.getEffBeginDt());
          params.add(cargo.getEffEndDt());

          SQLCommand command = getSqlCommandForUpdate(clause, params);

          Collection<Map<String, Object>> results = command.execute();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              //*****Map each row into Cargo
              DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }

          DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
          resultList.toArray(colrows);

          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /* Purpose: Returns Array of Dc Case Address Cargo
   *          For given case number Array
   */
  public DcCaseAddressesCargo[] findByCaseNumberAddressType(int maxRows,
                                                            Timestamp asOfDate, Long[] caseNumbers) throws GenericRunTimeException {
    // Returns PA rows with HIST_NAV_IND S or P for several cases in one query, one ? per case
    // number. When asOfDate is given, only rows in effect at that instant are kept; a null
    // asOfDate adds no date filter at all. The array must hold at least one number for the IN list
    // to contain anything.
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlQuery = new StringBuffer();
    List params = new ArrayList();

    try {

      // Each column is given an alias equal to its name without underscores, and rowid is selected
      // last. The outer parenthesis opened after WHERE is closed only by the final fragment
      // appended below.
      sqlQuery.append("select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE (CASE_NUM IN(");

      // The single-number branch builds the same text as the loop would. For three numbers 7, 8, 9
      // the loop appends ?,?, and then ?, giving IN(?,?,?), with params [7, 8, 9] in the same
      // order.
      if (caseNumbers.length == 1) {
        sqlQuery.append("?");
        params.add(caseNumbers[0]);
      } else {
        for (int j = 0; j < caseNumbers.length; j++) {

          if (j == caseNumbers.length - 1) {
            params.add(caseNumbers[j]);
            sqlQuery.append("?");
          } else {

            params.add(caseNumbers[j]);
            sqlQuery.append("?").append(",");
          }
        }
      }
      // Closes the IN list and fixes the type to PA; the outer parenthesis stays open until the
      // HIST_NAV_IND fragment.
      sqlQuery.append(")" + " AND ADDR_TYPE_CD ='PA'");
      // The same instant is bound twice, once for the begin test and once for the end test, so
      // these parameters follow the case numbers in params just as their placeholders follow the
      // IN list in the text.
      if (asOfDate != null) {
        sqlQuery.append(" AND eff_begin_dt <= ? AND (eff_end_dt >= ? or eff_end_dt is null)");
        params.add(asOfDate);
        params.add(asOfDate);
      }
      sqlQuery.append(" AND HIST_NAV_IND IN ('S', 'P')) ");

      // getCargoArray runs the SQL with params in list order and builds cargos of the given class.
      DcCaseAddressesCargo retCargoArray[] = getCargoArray(sqlQuery.toString(), params, DcCaseAddressesCargo.class);
      return retCargoArray;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the case's open-ended rows, those with no EFF_END_DT, oldest begin date first, of any
   * type and history indicator.
   */
  public DcCaseAddressesCargo[] findAddressbyEffBeginDt(int maxResults, long caseNum) throws GenericRunTimeException {
    List<Object> params = new ArrayList<>();
    List<DcCaseAddressesCargo> resultList = new ArrayList<>();
      DcCaseAddressesCargo[] addrCagro = null;
      try {
          StringBuffer sb = new StringBuffer();
          sb.append(" select * from dc_case_addresses where  EFF_END_DT IS NULL and case_num = ? "
                 + " ORDER BY eff_begin_dt ");
          params.add(caseNum);
          // Builds its command through a new DAOSqlHelper and the inherited data source, not
          // through the inherited getSqlCommandForUpdate the other finders use.
          DAOSqlHelper daoSqlHelper = new DAOSqlHelper();
          SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
          Collection<Map<String, Object>> results = command.execute();
          DefaultPropertyPopulator cargoPopulator;
          cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              //*******Map each row into Cargo
              DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }

          // Unlike most finders here, no rows leave addrCagro null, so callers must check for null
          // rather than for length 0.
          if (resultList != null && resultList.size() > 0) {
              addrCagro = new DcCaseAddressesCargo[resultList.size()];
              resultList.toArray(addrCagro);
          }
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
      return addrCagro;
  }

  public DcCaseAddressesCargo[] findByCaseNumberAddressTypeTempDate(int maxRows,
                                                                    DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows whose type is in a list taken from the cargo's type code and that
    // are in effect over the cargo's window, sorted by type descending. The code may be a plain
    // comma list, such as AA,AM, or a quoted one, which is unquoted and widened with MA and PA. A
    // null type code fails on contains and comes back wrapped.
    Map<String, Object> map = new HashMap<>();
    List<DcCaseAddressesCargo> resultList = new ArrayList<>();
    try {
      String addrType = "";
      addrType = cargo.getAddrTypeCd();
      // A quoted address type list is unquoted and extended with MA and PA
      if (addrType.contains("'")) {
          addrType = addrType.replace("'", "");
          addrType = addrType.concat(",MA,PA");
      }
      // Splitting on commas gives one placeholder per code: AA,MA,PA produces IN (?,?,?) with AA,
      // MA and PA bound after the case number.
      String strArray[] = addrType.split(",");
      StringBuffer sqlString = new StringBuffer(" select * from DC_CASE_ADDRESSES where CASE_NUM = ?"
             + "AND ADDR_TYPE_CD IN (");
         List<Object> params = new ArrayList<>();
         params.add(cargo.getCaseNum());
         for (int i=0; i<strArray.length; i++) {
             sqlString.append("?");
             params.add(strArray[i]);
             // A comma goes after every placeholder except the last; for three codes the loop
             // appends ?, ?, and then ?.
             if (i+1 != strArray.length) {
                 sqlString.append(",");
             }
         }

         sqlString.append(") AND EFF_BEGIN_DT <= CAST(? AS DATE) "
                 + " AND (EFF_END_DT >= CAST(? AS DATE) OR EFF_END_DT IS NULL) ORDER BY ADDR_TYPE_CD DESC");

      // The date parameters follow the type codes, matching the order of their placeholders: the
      // begin date for EFF_BEGIN_DT <= and the end date for EFF_END_DT >=.
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));

      SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), params);

      Collection<Map<String, Object>> results = command.execute();

      // As in findByCaseNumForDirectDeposit, a maxRows of 0 or less returns a zero-length array
      // whatever the query found.
      if ((maxRows > 0) && (!results.isEmpty())) {
          DefaultPropertyPopulator cargoPopulator;
          cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              //*******Map each row into Cargo
              DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
      }

      DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumberAddressTypeTempDateACF801(int maxRows,
          DcCaseAddressesCargo cargo) throws GenericRunTimeException {
      // Same quoted-list handling, placeholder building and window as
      // findByCaseNumberAddressTypeTempDate, but every result row is mapped whatever maxRows is.
      String clause = null;
      List<Object> params = new ArrayList<>();
      List<DcCaseAddressesCargo> resultList = new ArrayList<>();

      try {
          String addrType = "";
          addrType = cargo.getAddrTypeCd();
          if (addrType.contains("'")) {
              addrType = addrType.replace("'", "");
              addrType = addrType.concat(",MA,PA");
          }
          String strArray[] = addrType.split(",");
          StringBuffer sqlString = new StringBuffer(
                  " select * from DC_CASE_ADDRESSES where CASE_NUM = ?" + "AND ADDR_TYPE_CD IN (");

          // The case number is bound first, before the type codes and the two dates, matching the
          // order of the placeholders in the text.
          params.add(cargo.getCaseNum());
          for (int i = 0; i < strArray.length; i++) {
              sqlString.append("?");
              params.add(strArray[i]);
              if (i + 1 != strArray.length) {
                  sqlString.append(",");
              }
          }

          sqlString.append(") AND EFF_BEGIN_DT <= CAST(? AS DATE) "
                  + " AND (EFF_END_DT >= CAST(? AS DATE) OR EFF_END_DT IS NULL) ORDER BY ADDR_TYPE_CD DESC");

          params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
          params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));

          SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), params);

          Collection<Map<String, Object>> results = command.execute();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              //*******Map each row into Cargo
              DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }

          DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
          resultList.toArray(colrows);

          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  public DcCaseAddressesCargo[] findByCaseAddress(int maxRows, long aCaseNum)
      throws GenericRunTimeException {
    // Returns every row of the given case number through the CASE_NUM map entry, as
    // findByCaseNum(int, long) does.
    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, aCaseNum);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByEffCaseAddress(int maxRows,
                                                     DcCaseAddressesCargo cargo) throws GenericRunTimeException {
    // Returns the case's rows of every type in effect today, sorted by ADDR_TYPE_CD descending, so
    // PA before MA before AA.
    Map<String, Object> map = new HashMap<>();
    // Computed before the try, so a failure while formatting today's date reaches the caller
    // unwrapped. Formatting as MM/dd/yyyy keeps only the day, and HelperUtil.strDateToTimestamp
    // turns that text back into the Timestamp used on both sides of the window.
    String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), DATE_FORMAT_MMDDYYYY);

    try {
      String whereClause = "CASE_NUM=" + cargo.getCaseNum() + "  AND EFF_BEGIN_DT <= "
          + DateFormatter.getDateForWhereClauseAnsi(HelperUtil.strDateToTimestamp(dateStr, DATE_FORMAT_MMDDYYYY)) + " AND (EFF_END_DT >= "
          + DateFormatter.getDateForWhereClauseAnsi(HelperUtil.strDateToTimestamp(dateStr, DATE_FORMAT_MMDDYYYY)) + " OR EFF_END_DT IS NULL) ORDER BY ADDR_TYPE_CD DESC ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumberTempDate(int maxRows,
                                                         long aCaseNum, Timestamp aBeginDate, Timestamp aEndDate)
      throws GenericRunTimeException {
    // Returns the case's rows flagged ADDRESS_TEMP_SW = 'Y' that overlap the range from aBeginDate
    // to aEndDate. The row must begin on or before the range end and end on or after the range
    // start or have no end: for the range day 10 to day 20, a row from day 15 onward or one from
    // day 1 to day 12 is kept, and one ending on day 8 is not.
    Map<String, Object> map = new HashMap<>();
    try {
      String whereClause = "CASE_NUM =" + aCaseNum + " " + " AND ADDRESS_TEMP_SW = 'Y' "
          + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(aEndDate)
          + " AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + " OR EFF_END_DT IS NULL) ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNumberAddrTypeCd(int maxRows,
                                                           long aCaseNum, String aAddrTypeCd, Timestamp aEffEndDT)
      throws GenericRunTimeException {
    // Returns the case's rows of the given type still in effect on or after aEffEndDT, or with no
    // end, sorted by EFF_END_DT ascending. The opening parenthesis before CASE_NUM is closed by
    // the second ) after IS NULL.
    Map<String, Object> map = new HashMap<>();
    try {
      String whereClause = "(CASE_NUM =" + aCaseNum + AND_ADDR_TYPE_CD + escapeSql(aAddrTypeCd)
          + "' "
          + " AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(aEffEndDT)
          + "OR EFF_END_DT IS NULL)) ORDER BY EFF_END_DT ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public Collection findByCase(IDataPrimaryKey aKey)
      throws GenericRunTimeException {
    // The cast sits outside the try, so a key of another IDataPrimaryKey type raises
    // ClassCastException unwrapped.
    DcCaseAddressesPrimaryKey key = (DcCaseAddressesPrimaryKey) aKey;
    Map<String, Object> map = new HashMap<>();

    try {
      // Returns getAll's collection as it is, not an array, with only the case number as
      // condition.
      map.put(CASE_NUM_COLUMN, key.getCaseNum());

      return getAll(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNoCache(int maxRows,
                                                  DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of every type in effect on the cargo's begin date, with the column
    // list and rowid spelled out. Both date placeholders receive that same begin date, as in
    // findByCaseNumForDirectDeposit.
    Map<String, Object> map = new HashMap<>();

    try {
      List params = new ArrayList();
      StringBuffer sqlString = new StringBuffer(
          "select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE CASE_NUM = "
              + "?" + " ");
      // Parameters are added directly after each placeholder is appended, which keeps their order
      // in step with the text.
      params.add(cargo.getCaseNum());
      sqlString.append(" AND EFF_BEGIN_DT <= CAST( " + "?" + " AS DATE) ");
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
      sqlString.append(" AND (EFF_END_DT >= CAST( " + "?" + " AS DATE) ");
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
      sqlString.append(" OR EFF_END_DT IS NULL) ");
      DcCaseAddressesCargo[] resultCargo = getCargoArray(sqlString.toString(), params, DcCaseAddressesCargo.class);
      return resultCargo;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySdxPAddress(int maxRows,
                                                  DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's PA rows with HIST_NAV_IND S or P, with no date filter.
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM=" + cargo.getCaseNum()
          + "  AND ADDR_TYPE_CD='PA' AND HIST_NAV_IND IN('S','P')";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySASCaseHistSeq(int maxRows,
                                                     DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Matches rows by case number and history sequence through two map entries.
    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, cargo.getCaseNum());
      map.put("HISTORY_SEQ", cargo.getHistorySeq());

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySASCaseCurRow(int maxRows,
                                                    DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of every type with HIST_NAV_IND S or P, with no date filter.
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM = " + cargo.getCaseNum()
          + "  AND HIST_NAV_IND IN ( 'S' ,'P') ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findCurrentAddresses(int maxRows,
                                                     DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Same selection as findBySASCaseCurRow, wrapped in one parenthesised group by
    // CASE_NUM_OPEN_EQUALS and the closing ).
    Map<String, Object> map = new HashMap<>();

    try {

      String whereClause = CASE_NUM_OPEN_EQUALS + cargo.getCaseNum()
          + " AND HIST_NAV_IND IN ('S', 'P')  " + ")";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findCurrentAddressesEffEndDate(int maxRows,
                                                               DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows with HIST_NAV_IND S or P that have no end date or one not yet passed
    // by the database's CURRENT_TIMESTAMP. The first group is closed before the end-date test, so
    // the OR inside the second group cannot escape it.
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = CASE_NUM_OPEN_EQUALS + cargo.getCaseNum()
          + " AND HIST_NAV_IND IN ('S', 'P')  " + ")"
          + " AND ( EFF_END_DT IS NULL" + " OR EFF_END_DT >= CURRENT_TIMESTAMP)";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findCurrentHomeAddresses(int maxRows,
                                                         DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's PA and MA rows with HIST_NAV_IND S or P, whatever their dates, with the
    // column list spelled out and the case number bound to the single placeholder.
    try {

      StringBuffer sqlString = new StringBuffer(
          "select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE CASE_NUM  = ? AND HIST_NAV_IND IN ('S', 'P') AND ADDR_TYPE_CD in('PA' , 'MA')");
      ArrayList<Object> params  = new ArrayList<>();
      params.add(cargo.getCaseNum());
      DcCaseAddressesCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcCaseAddressesCargo.class);
      return cargoArray;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySdxActiveAddress(int maxRows,
                                                       DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of the cargo's type with HIST_NAV_IND S or P, with no date filter;
    // only the type code is escaped.
    Debug.println("findBySdxActiveAddress maxRows= " + maxRows + CARGO_LABEL + cargo);
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM=" + cargo.getCaseNum()
          + "   AND ADDR_TYPE_CD='" + escapeSql(cargo.getAddrTypeCd())
          + "' and HIST_NAV_IND IN ('S','P') ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySASPrevRec(int maxRows,
                                                 DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Matches rows by case number, address sequence number and end date through map entries. The
    // EFF_END_DT entry holds the text produced by DateFormatter.getDateForWhereClauseAnsi, not a
    // Timestamp.
    Map<String, Object> map = new HashMap<>();

    try {
      map.put(CASE_NUM_COLUMN, cargo.getCaseNum());
      map.put("CASE_ADDR_SEQ_NUM", cargo.getCaseAddrSeqNum());
      map.put("EFF_END_DT", DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNoForINTrigger(int maxRows,
                                                         DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows with HIST_NAV_IND S or P, the condition wrapped in two pairs of
    // parentheses.
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "(( CASE_NUM =" + cargo.getCaseNum()
          + "  AND HIST_NAV_IND IN ('S','P') ) )";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCasePMPrevAddress(int maxRows,
                                                        DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of the cargo's type that began strictly before the cargo's begin
    // date, latest first. With rows beginning on days 3, 7 and 12 and a cargo begin of day 10, the
    // result is day 7, then day 3.
    Debug.println("findByCasePMPrevAddress maxRows= " + maxRows + CARGO_LABEL + cargo);
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM =" + cargo.getCaseNum() + "  AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd())
          + "' AND EFF_BEGIN_DT <"
          + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
          + "ORDER BY EFF_BEGIN_DT DESC";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCasePMNextAddress(int maxRows,
                                                        DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Mirror of findByCasePMPrevAddress: rows of the cargo's type beginning strictly after the
    // cargo's begin date, earliest first, so for a cargo begin of day 10 a row from day 12 comes
    // before one from day 20.
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM =" + cargo.getCaseNum() + "AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd())
          + "' AND EFF_BEGIN_DT >"
          + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
          + " ORDER BY EFF_BEGIN_DT ASC";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * List args -Timestamp 0-effBeginFromDate, Timestamp 1-effBeginToDate, Boolean 2-voidSw, Long 3-case number
   */
  public DcCaseAddressesCargo[] findByHistory(int maxRows, List args)
      throws GenericRunTimeException {

    // Reads its inputs by position from args: index 0 and 1 are Timestamps that may be null, index
    // 2 a Boolean and index 3 a Long. Unboxing index 3 fails with NullPointerException if it is
    // null, and a shorter list raises IndexOutOfBoundsException; both happen before the try, so
    // they reach the caller unwrapped.
    Timestamp effBeginFromDate = (Timestamp) args.get(0);
    Timestamp effBeginToDate = (Timestamp) args.get(1);
    Boolean voidSw = (Boolean) args.get(2);
    long lCaseNumber = ((Long) args.get(3)).longValue();
    FwCalendar fWCal = FwCalendar.getInstance();

    Map<String, Object> map = new HashMap<>();

    try {
      StringBuffer clause = new StringBuffer();

      // Only PA and MA rows of the case are considered; each date bound below adds its test only
      // when it is non-null.
      clause.append("CASE_NUM =" + lCaseNumber);

      clause.append(" AND ADDR_TYPE_CD in ('PA' , 'MA') ");

      // Keeps rows ending strictly after the from date, or open. With a from date of day 10, a row
      // ending on day 10 is dropped while one ending on day 11 is kept.
      if (effBeginFromDate != null) {
        clause.append(" AND ( EFF_END_DT >");
        clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        clause.append(" OR  EFF_END_DT IS NULL) ");
      }

      if (effBeginToDate != null) {
        clause.append(" AND EFF_BEGIN_DT <=");
        clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
      }
      // Sorted by begin date and then by update time, so rows sharing a begin date come out in the
      // order they were last changed.
      clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC");
      String whereClause = clause.toString();


      map.put("READY_WHERE_CLAUSE", whereClause);

      // With voidSw false only live rows return. With voidSw true the audit rows matching the same
      // condition are appended, each marked with VoidSw 'Y' so callers can tell them apart from
      // the live rows.
      if (!(voidSw)) {
        return getReturnCargo(map);
      } else {
        Collection<DcCaseAddressesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);

        for (DomainObject dObj : coll1) {
          ((DcCaseAddressesCargo) dObj).setVoidSw('Y');
          coll.add((DcCaseAddressesCargo) dObj);
        }

        DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * List args -long 0-Case,String 1-type,Timestamp 2-effBeginDt,Boolean 3-voidsw,Timestamp 4-fromDate
   *
   * @return list of cargos
   */

  public DcCaseAddressesCargo[] findByPreviousDate(int maxRows, List args)
      throws GenericRunTimeException {
    // Reads args by position: 0 case number (Long), 1 type code, 2 begin date, 3 voidSw (Boolean),
    // 4 from date. Unboxing a null Long or Boolean throws before the try, so that error is not
    // wrapped.
    Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
    long lCase = ((Long) args.get(0)).longValue();
    String sTypeCd = (String) args.get(1);
    Timestamp effBegDt = (Timestamp) args.get(2);
    Timestamp fromDate = (Timestamp) args.get(4);
    boolean voidSw = ((Boolean) args.get(3)).booleanValue();

    Map<String, Object> map = new HashMap<>();

    try {
      StringBuffer clause = new StringBuffer();

      clause.append("(CASE_NUM  =" + lCase + ")");

      // Keeps rows of the given type that began strictly before the given begin date and are still
      // in effect on or after the from date. With a begin date of day 20 and a from date of day 5,
      // a row from day 1 to day 8 is kept and one from day 1 to day 4 is not.
      clause.append(" AND(EFF_BEGIN_DT < "
          + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");

      clause.append(" AND(EFF_END_DT >="
          + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL ) AND ADDR_TYPE_CD ='"
          + escapeSql(sTypeCd) + "'");

      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

      String whereClause = clause.toString();

      map.put("READY_WHERE_CLAUSE", whereClause);

      // voidSw true appends the audit rows for the same condition after the live rows; unlike
      // findByHistory they are not marked.
      if (!(voidSw)) {
        return getReturnCargo(map);
      } else {
        Collection<DcCaseAddressesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);

        for (DomainObject dObj : coll1) {
          coll.add((DcCaseAddressesCargo) dObj);
        }

        DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * List args -long 0-Case,String 1-type,Timestamp 2-effBeginDt,Boolean 3-voidsw,Timestamp 4-fromDate,
   * Timestamp 5-toDate [optional]
   *
   * @return list of cargos
   */

  public DcCaseAddressesCargo[] findByNextDate(int maxRows, List args)
      throws GenericRunTimeException {
    // Reads args by position like findByPreviousDate, plus an optional sixth entry, index 5, as
    // the upper bound for the begin date. Rows of the given type are kept when they began after
    // the given begin date and on or before that bound, and are in effect on or after the from
    // date.
    Debug.println("findByIndvId findByNextDate  maxRows= " + maxRows);
    long lCase = ((Long) args.get(0)).longValue();
    String sTypeCd = (String) args.get(1);
    boolean voidSw = ((Boolean) args.get(3)).booleanValue();
    Timestamp effBeginDate = (Timestamp) args.get(2);
    Timestamp fromDate = (Timestamp) args.get(4);
    Timestamp toDate = null;
    // Only a list of exactly six entries supplies toDate; a list of five, or of seven, leaves it
    // null, and today's date is used as the bound instead.
    if (args.size() == 6) {
      toDate = (Timestamp) args.get(5);
    }
    StringBuffer clause = new StringBuffer();
    // Today's date is read before the try on every call, even when toDate makes it unnecessary,
    // and a failure there is not wrapped.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    Map<String, Object> map = new HashMap<>();
    try {
      // The two branches differ only in the upper bound: with begin date day 10 and toDate day 15,
      // rows beginning on days 11 to 15 qualify; without toDate, rows beginning after day 10 up to
      // today qualify.
      if (toDate != null) {

        clause.append("(CASE_NUM  =" + lCase + " ) AND(EFF_BEGIN_DT <="
            + DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT >"
            + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
        clause.append(" AND (EFF_END_DT >="
            + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL) AND ADDR_TYPE_CD ='"
            + escapeSql(sTypeCd) + "'");
        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

      }

      if (toDate == null) {

        clause.append("(CASE_NUM  =" + lCase + " ) AND(EFF_BEGIN_DT <="
            + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT >"
            + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
        clause.append(" AND (EFF_END_DT >="
            + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL) AND ADDR_TYPE_CD ='"
            + escapeSql(sTypeCd) + "'");
        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
      }
      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
      // voidSw true appends unmarked audit rows for the same condition after the live rows.
      if (!(voidSw)) {
        return getReturnCargo(map);
      } else {
        Collection<DcCaseAddressesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
          coll.add((DcCaseAddressesCargo) dObj);
        }
        DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }


  }

  /**
   * List args -long 0-Case,String 1-type,Timestamp 2-effBeginDt,Boolean 3-voidsw
   *
   * @return list of cargos
   */
  public DcCaseAddressesCargo[] findByNextRecord(int maxRows, List args)
      throws GenericRunTimeException {
    Debug.println("findByNextRecord maxRows= " + maxRows);

    // Reads args 0 to 3 by position: case number (Long), type code, begin date and voidSw
    // (Boolean). Returns rows of that type beginning strictly after the begin date, oldest first,
    // with no end-date test.
    long lCase = ((Long) args.get(0)).longValue();
    String sTypeCd = (String) args.get(1);
    Timestamp effBegDt = (Timestamp) args.get(2);
    boolean voidSw = ((Boolean) args.get(3)).booleanValue();
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "( (CASE_NUM =" + lCase + ") AND(EFF_BEGIN_DT >"
          + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") AND  ADDR_TYPE_CD ='" + escapeSql(sTypeCd)
          + "' ) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      // voidSw true appends the audit rows matching the same condition after the live rows.
      if (!(voidSw)) {
        return getReturnCargo(map);
      } else {
        Collection<DcCaseAddressesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);

        for (DomainObject dObj : coll1) {
          coll.add((DcCaseAddressesCargo) dObj);
        }

        DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * List args -long 0-Case,String 1-type,Timestamp 2-effBeginDt,Boolean 3-voidsw
   *
   * @return list of cargos
   */
  public DcCaseAddressesCargo[] findByPreviousRecord(int maxRows, List args)
      throws GenericRunTimeException {
    Debug.println("findByPreviousRecord maxRows= " + maxRows);
    // Reads the same four positional args as findByNextRecord and returns rows of the type
    // beginning strictly before the begin date, oldest first, so the nearest earlier row comes
    // last, not first.
    long lCase = ((Long) args.get(0)).longValue();
    String sTypeCd = (String) args.get(1);
    Timestamp effBegDt = (Timestamp) args.get(2);
    boolean voidSw = ((Boolean) args.get(3)).booleanValue();
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "( (CASE_NUM  = " + lCase + ") AND (EFF_BEGIN_DT <"
          + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") AND  ADDR_TYPE_CD ='" + escapeSql(sTypeCd)
          + "' ) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
      map.put("READY_WHERE_CLAUSE", whereClause);

      // voidSw true appends the audit rows matching the same condition after the live rows.
      if (!(voidSw)) {
        return getReturnCargo(map);
      } else {
        Collection<DcCaseAddressesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseAddressesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);

        for (DomainObject dObj : coll1) {
          coll.add((DcCaseAddressesCargo) dObj);
        }

        DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // Falls back to all rows of the case when no current row with a county is found
  public DcCaseAddressesCargo[] findWhenOutOfState(int maxRows,
                                                   DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findByCaseNoCache maxRows= " + maxRows + CARGO_LABEL + cargo);
    try {
      StringBuffer clause = new StringBuffer();

      // Both queries require a county code other than 0; only the first also requires HIST_NAV_IND
      // S or P. A case whose only county-coded rows are historical therefore gets those historical
      // rows from the second query.
      clause.append(" CASE_NUM  = " + cargo.getCaseNum());
      clause.append(" AND HIST_NAV_IND IN ('S', 'P')  AND ADDR_COUNTY_CD != 0");

      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", clause.toString());

      Collection<DcCaseAddressesCargo> coll = getAll(map);

      if (coll.isEmpty()) {
        clause = new StringBuffer();
        clause.append(" CASE_NUM  = " + cargo.getCaseNum());
        clause.append(" AND ADDR_COUNTY_CD != 0");

        // Reuses the same map; put replaces the earlier READY_WHERE_CLAUSE value instead of adding
        // a second condition.
        map.put("READY_WHERE_CLAUSE", clause.toString());

        coll = getAll(map);
      }

      DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findByCaseNoCurrent(int maxRows,
                                                    DcCaseAddressesCargo cargo)
      throws GenericRunTimeException {
    // Returns the case's rows of every type that overlap the cargo's window. The begin placeholder
    // gets the cargo's end date and the end placeholder its begin date: for a window from day 10
    // to day 20, a row from day 15 onward or one from day 1 to day 12 is kept, and one ending on
    // day 8 is not.
    Map<String, Object> map = new HashMap<>();

    try {
      List params = new ArrayList();
      StringBuffer sqlString = new StringBuffer(
          "select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE CASE_NUM= ? ");
      params.add(cargo.getCaseNum());
      sqlString.append(" AND EFF_BEGIN_DT <= CAST( " + "?" + " AS DATE) ");
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
      sqlString.append(" AND (EFF_END_DT >= CAST( " + "?" + " AS DATE) ");
      params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
      sqlString.append(" OR EFF_END_DT IS NULL) ");

      DcCaseAddressesCargo[] resultCargo = getCargoArray(sqlString.toString(), params, DcCaseAddressesCargo.class);
      return resultCargo;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySASDCTrigger(int maxRows,
                                                   List aArgList) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();
    try {
      // Reads aArgList by position: 0 case number (Long), 2 address sequence number (Long), 3 a
      // date string. The string is compared with CREATE_DT and UPDATE_DT cast to VARCHAR(8) and is
      // written into the text without quotes, so its form must match what those casts produce.
      String whereClause = "CASE_NUM =" + ((Long) aArgList.get(0)).longValue()
          + " AND CASE_ADDR_SEQ_NUM =" + ((Long) aArgList.get(2)).longValue()
          + " AND ( CAST(CREATE_DT AS VARCHAR(8)) =" + (String) aArgList.get(3)
          + " OR CAST(UPDATE_DT AS VARCHAR(8)) =" + (String) aArgList.get(3) + " ) ORDER BY EFF_BEGIN_DT ASC ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcCaseAddressesCargo[] findBySASDCTriggerVoided(int maxRows,
                                                         List aArgList)
      throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();

    try {
      // Same selection as findBySASDCTrigger, but the date string at index 3 is converted from
      // yyyyMMdd text to dd-MMM-yy text and compared with CREATE_DT and UPDATE_DT as a quoted
      // literal. Ties on begin date are broken by the newest CREATE_DT first.
      String whereClause = "CASE_NUM =" + ((Long) aArgList.get(0)).longValue()
          + " AND CASE_ADDR_SEQ_NUM =" + ((Long) aArgList.get(2)).longValue()
          + " AND ( CREATE_DT ='"
          + DateFormatter.convSrcToDestinationDtFormat((String) aArgList.get(3),
          "yyyyMMdd",
          "dd-MMM-yy") + "'"
          + "OR UPDATE_DT ='"
          + DateFormatter.convSrcToDestinationDtFormat((String) aArgList.get(3),
          "yyyyMMdd",
          "dd-MMM-yy") + "'"
          + " ) ORDER BY EFF_BEGIN_DT ASC, CREATE_DT DESC ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /***
   * Used to retrieve Dc Case addresses data based on where DC Case Addresses.
   * ADDR ST NUM:ADDR ST NUM FRAC:ADDR ST DIR:ADDR ST NM:ADDR POST DIR:ADDR APT NUM:ADDR CITY:ADDR STATE:ADDR ZIP5:ADDR COUNTY:ADDR ST TYPE
   */
  public DcCaseAddressesCargo[] findByAddress(int maxRows, DcCaseAddressesCargo cargo) throws GenericRunTimeException {
      // Returns rows with HIST_NAV_IND S or P that match the cargo's address on every field that
      // is set; a null field adds no condition at all. City, street name and address line match
      // without regard to case, and the street name and line are trimmed first. A cargo holding
      // only a city and a zip5 yields the history test plus those two conditions and can match
      // rows from any case.
      Debug.println("findByAddress  maxRows= " + maxRows + CARGO_LABEL + cargo);
      Map<String, Object> map = new HashMap<>();
      try {
          StringBuffer SQL = new StringBuffer(" HIST_NAV_IND IN ('S','P') ");

          // Each condition begins with AND, which is safe because the buffer already starts with
          // the HIST_NAV_IND test.
          if (cargo.getAddrAptNum() != null) {
              SQL.append(" AND ADDR_APT_NUM='" + escapeSql(cargo.getAddrAptNum()) + "'");
          }

          if (cargo.getAddrCity() != null) {
              SQL.append(AND_UPPER_ADDR_CITY + escapeSql(cargo.getAddrCity()) + CLOSE_QUOTE_PAREN);
          }

          if (cargo.getAddrCountyCd() != null) {
              SQL.append(" AND ADDR_COUNTY_CD ='" + escapeSql(cargo.getAddrCountyCd()) + "'");
          }

          if (cargo.getAddrDwellingTypeCd() != null) {
              SQL.append(AND_ADDR_DWELLING_TYPE_CD + escapeSql(cargo.getAddrDwellingTypeCd()) + "'");
          }

          if (cargo.getAddrLine() != null) {
              SQL.append(" AND UPPER(ADDR_LINE) = UPPER('" + escapeSql(cargo.getAddrLine().trim()) + CLOSE_QUOTE_PAREN);
          }

          if (cargo.getAddrStateCd() != null) {
              SQL.append(" AND ADDR_STATE_CD = '" + escapeSql(cargo.getAddrStateCd()) + "'");
          }

          // A street or post direction that is blank after trimming is treated like null and adds
          // no condition.
          if ((cargo.getAddrStDirCd() != null) && (!"".equals(cargo.getAddrStDirCd().trim()))) {
              SQL.append(" AND ADDR_ST_DIR_CD ='" + escapeSql(cargo.getAddrStDirCd()) + "'");
          }

          if ((cargo.getAddrPostDirCd() != null) && (!"".equals(cargo.getAddrPostDirCd().trim()))) {
              SQL.append(AND_ADDR_POST_DIR_CD + escapeSql(cargo.getAddrPostDirCd()) + "'");
          }

          if (cargo.getAddrStNm() != null) {
              SQL.append(AND_UPPER_ADDR_ST_NM + escapeSql(cargo.getAddrStNm().trim()) + CLOSE_QUOTE_PAREN);
          }

          if (cargo.getAddrStNum() != null) {
              SQL.append(" AND ADDR_ST_NUM = '" + escapeSql(cargo.getAddrStNum()) + "'");
          }

          if (cargo.getAddrStNumFrac() != null) {
              SQL.append(" AND ADDR_ST_NUM_FRAC ='" + escapeSql(cargo.getAddrStNumFrac()) + "'");
          }

          if (cargo.getAddrStTypeCd() != null) {
              SQL.append(" AND ADDR_ST_TYPE_CD = '" + escapeSql(cargo.getAddrStTypeCd()) + "'");
          }

          if (cargo.getAddrTypeCd() != null) {
              SQL.append(" AND ADDR_TYPE_CD = '" + escapeSql(cargo.getAddrTypeCd()) + "'");
          }

          if (cargo.getAddrZip4() != null) {
              SQL.append(AND_ADDR_ZIP4 + escapeSql(cargo.getAddrZip4()) + "'");
          }

          if (cargo.getAddrZip5() != null) {
              SQL.append(AND_ADDR_ZIP5 + escapeSql(cargo.getAddrZip5()) + "'");
          }

          map.put("READY_WHERE_CLAUSE", SQL.toString());

          return getReturnCargo(map);
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /***
   * Used to retrieve Dc Case addresses data based on where DC Case Addresses.
   */
  public DcCaseAddressesCargo[] findByAddressExact(int maxRows,DcCaseAddressesCargo cargo) throws GenericRunTimeException {
	  Map<String,Object> map = new HashMap<>() ;
	  try {
		  // Requires every one of fourteen address fields to match: a set field must be equal, and
		  // a null field requires the column to be null, so a cargo with no zip4 matches only rows
		  // with no zip4. City and street name match without regard to case; the address line must
		  // match exactly, without trimming or case folding.
		  StringBuffer SQL= new StringBuffer() ;
		  // The first condition has no leading AND, so the apartment test must stay first in the
		  // buffer.
		  if (cargo.getAddrAptNum() != null) {
			  SQL.append("  ADDR_APT_NUM='"+ escapeSql(cargo.getAddrAptNum())+"'") ;
		  }else {
			  SQL.append("  ADDR_APT_NUM is null ") ;
		  }
		  if (cargo.getAddrCity() != null) {
			  SQL.append(AND_UPPER_ADDR_CITY + escapeSql(cargo.getAddrCity()) + CLOSE_QUOTE_PAREN) ;
		  }else {
			  SQL.append(" AND ADDR_CITY is null ") ;
		  }
		  if (cargo.getAddrCountyCd() != null) {
			  SQL.append(" AND ADDR_COUNTY_CD ='" + escapeSql(cargo.getAddrCountyCd())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_COUNTY_CD is null") ;
		  }
		  if (cargo.getAddrDwellingTypeCd() != null) {
			  SQL.append(AND_ADDR_DWELLING_TYPE_CD +escapeSql(cargo.getAddrDwellingTypeCd())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_DWELLING_TYPE_CD is null") ;
		  }
		  if (cargo.getAddrLine() != null) {
			  SQL.append(" AND ADDR_LINE ='" +escapeSql(cargo.getAddrLine())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_LINE is null ") ;
		  }
		  if (cargo.getAddrStateCd() != null) {
			  SQL.append(" AND ADDR_STATE_CD ='" +escapeSql(cargo.getAddrStateCd())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_STATE_CD is null ") ;
		  }
		  if(cargo.getAddrStDirCd() != null){
			  SQL.append(" AND ADDR_ST_DIR_CD ='" + escapeSql(cargo.getAddrStDirCd()) + "'");
	      }else {
	      	SQL.append(" AND ADDR_ST_DIR_CD is null ");
	      }
		  if (cargo.getAddrPostDirCd() != null) {
			  SQL.append(AND_ADDR_POST_DIR_CD + escapeSql(cargo.getAddrPostDirCd()) + "'");
		  }else {
			  SQL.append(" AND ADDR_POST_DIR_CD is null ");
		  }
		  if (cargo.getAddrStNm() != null) {
			  SQL.append(" AND UPPER(ADDR_ST_NM) = UPPER('" + escapeSql(cargo.getAddrStNm())+CLOSE_QUOTE_PAREN) ;
		  }else {
			  SQL.append(" AND ADDR_ST_NM is null ");
		  }
		  if (cargo.getAddrStNum() != null) {
			  SQL.append(" AND ADDR_ST_NUM ='" +escapeSql(cargo.getAddrStNum())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_ST_NUM is null") ;
		  }
		  if (cargo.getAddrStNumFrac() != null) {
			  SQL.append(" AND ADDR_ST_NUM_FRAC = '"+escapeSql(cargo.getAddrStNumFrac())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_ST_NUM_FRAC is null ") ;
		  }
		  if (cargo.getAddrStTypeCd() != null) {
			  SQL.append(" AND ADDR_ST_TYPE_CD ='"+escapeSql(cargo.getAddrStTypeCd())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_ST_TYPE_CD is null ") ;
		  }
		  if (cargo.getAddrTypeCd() != null) {
			  SQL.append(" AND ADDR_TYPE_CD ='"+escapeSql(cargo.getAddrTypeCd())+"'") ;
		  }else {
			  SQL.append(" AND ADDR_TYPE_CD is null ") ;
		  }
		  if (cargo.getAddrZip4() != null) {
			  SQL.append(AND_ADDR_ZIP4 + escapeSql(cargo.getAddrZip4()) + "'");
		  }else {
			  SQL.append(" AND ADDR_ZIP4 is null");
		  }
		  if (cargo.getAddrZip5() != null) {
			  SQL.append(AND_ADDR_ZIP5 + escapeSql(cargo.getAddrZip5()) + "'");
		  }else {
			  SQL.append(" AND ADDR_ZIP5 is null ");
		  }
		  // The history filter is appended after all the address conditions and keeps only
		  // HIST_NAV_IND S or P rows.
		  SQL.append(" AND HIST_NAV_IND in ('S','P') ");
		  map.put("READY_WHERE_CLAUSE",SQL.toString() ) ;
		  return getReturnCargo(map) ;
	  }
	  catch(Exception e) {
		  throw new GenericRunTimeException(e.getMessage(),e) ;
	  }
  	}

  	  /**
     * Purpose: Returns the current permanent, mailing and CSR addresses of a case.
     * @param maxRows
     */
    public DcCaseAddressesCargo[] findByCurrPAMAAAddress(int maxRows,DcCaseAddressesCargo cargo)
        throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

      // Returns the case's PA, MA and AA rows with HIST_NAV_IND S or P, sorted by type descending,
      // so PA rows first, then MA, then AA.
      Map<String, Object> map = new HashMap<>();

      try {
        String whereClause =
            "CASE_NUM=" + cargo.getCaseNum()
                + "   AND " +
                "ADDR_TYPE_CD IN('PA','MA','AA') "
                + "AND HIST_NAV_IND IN('S','P')" +

                "ORDER BY ADDR_TYPE_CD DESC";

        map.put("READY_WHERE_CLAUSE", whereClause);

        return getReturnCargo(map);
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    public DcCaseAddressesCargo[] findByCaseNumPA( int maxRows, long lCaseNum )
    	    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    	    {
    	        Map<String, Object> map = new HashMap<>();
    	        try
    	        {
    	            // Returns every PA row of the case, whatever its dates or history indicator,
    	            // through two map entries.
    	            map.put(CASE_NUM_COLUMN, lCaseNum);
    	            map.put("ADDR_TYPE_CD", "PA");

    	            return getReturnCargo(map);
    	        }
    	        catch( Exception e )
    	        {
    	            throw new GenericRunTimeException( e.getMessage(), e );
    	        }
    	    }

    public DcCaseAddressesCargo[] findByPAMAAAddress(int maxRows,DcCaseAddressesCargo cargo)
        throws GenericRunTimeException {
      Debug.println("findByPAMAAAddress maxRows= " + maxRows + CARGO_LABEL + cargo);

      // Returns the case's open-ended PA and MA rows, with any history indicator, PA before MA.
      Map<String, Object> map = new HashMap<>();
      try {
         String whereClause =
            "CASE_NUM=" + cargo.getCaseNum()
                + " AND ADDR_TYPE_CD IN('PA','MA') "
                + "AND EFF_END_DT IS NULL ORDER BY ADDR_TYPE_CD DESC";

        map.put("READY_WHERE_CLAUSE", whereClause);

        return getReturnCargo(map);
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

	/**
     * Purpose: Current address of the given type
     * @param maxRows
     */
	public DcCaseAddressesCargo[] findByOldAddress(int maxRows,DcCaseAddressesCargo cargo)
	        throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

	      // Returns the case's rows of the cargo's type with HIST_NAV_IND S or P, with no date
	      // filter.
	      Map<String, Object> map = new HashMap<>();

	      try {
	        String whereClause =
	            "CASE_NUM ="  + cargo.getCaseNum()
	                + AND_ADDR_TYPE_CD + escapeSql(cargo.getAddrTypeCd()) +

	                "' AND HIST_NAV_IND IN ('S','P') ";


	        map.put("READY_WHERE_CLAUSE", whereClause);

	        return getReturnCargo(map);
	      } catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	      }
 	}

	/**
     * Purpose:To get the Case Address details
     */
    public DcCaseAddressesCargo[] findByAddressExactNoCountyCd( int maxRows,DcCaseAddressesCargo cargo )
	    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
	    // Exact match like findByAddressExact, where a null field requires a null column, except
	    // that county and address type are not compared, so matching rows may belong to any county
	    // and any type.
	    Debug.println("findByAddressExactNoCountyCd  maxRows= " + maxRows + " cargo=" + cargo);
	    Map<String, Object> map = new HashMap<>();

	    try {
	      StringBuffer SQL = new StringBuffer(" HIST_NAV_IND in ('S','P') ");

	      // The history test starts the buffer, so every address condition, this one included,
	      // starts with AND.
	      if( cargo.getAddrAptNum() != null) {
	        SQL.append(" AND ADDR_APT_NUM='" + escapeSql(cargo.getAddrAptNum()) + "'");
	      }else {
	        SQL.append(" AND ADDR_APT_NUM is null ");
	      }

	      if( cargo.getAddrCity() != null ) {
	        SQL.append(AND_UPPER_ADDR_CITY + escapeSql(cargo.getAddrCity()) + CLOSE_QUOTE_PAREN);
	      } else {
	        SQL.append(" AND ADDR_CITY is null ");
	      }

	      if( cargo.getAddrDwellingTypeCd() != null) {
	        SQL.append(AND_ADDR_DWELLING_TYPE_CD + escapeSql(cargo.getAddrDwellingTypeCd()) + "'");
	      }else {
	        SQL.append(" AND ADDR_DWELLING_TYPE_CD is null");
	      }

	      if( cargo.getAddrLine() != null ) {
	        SQL.append(" AND ADDR_LINE ='"+escapeSql(cargo.getAddrLine())+"'");
	      }else {
	        SQL.append(" AND ADDR_LINE is null ");
	      }

	      if( cargo.getAddrStateCd() != null ) {
	        SQL.append(" AND ADDR_STATE_CD ='"+escapeSql(cargo.getAddrStateCd())+"'");
	      }else {
	        SQL.append(" AND ADDR_STATE_CD is null ");
	      }

	      if( cargo.getAddrStDirCd() != null) {
	        SQL.append(" AND ADDR_ST_DIR_CD ='"+escapeSql(cargo.getAddrStDirCd())+"'");
	      }else {
	      	SQL.append(" AND ADDR_ST_DIR_CD is null ");
	      }

	      if( cargo.getAddrPostDirCd() != null) {
	        SQL.append(AND_ADDR_POST_DIR_CD+escapeSql(cargo.getAddrPostDirCd())+"'");
	      }else {
	        SQL.append(" AND ADDR_POST_DIR_CD is null ");
	      }

	      if( cargo.getAddrStNm() != null) {
	        SQL.append(AND_UPPER_ADDR_ST_NM+escapeSql(cargo.getAddrStNm())+CLOSE_QUOTE_PAREN);
	      } else {
	        SQL.append(" AND ADDR_ST_NM is null ");
	      }

	      if( cargo.getAddrStNum() != null) {
	        SQL.append(" AND ADDR_ST_NUM ='"+escapeSql(cargo.getAddrStNum())+"'");
	      }else {
	        SQL.append(" AND ADDR_ST_NUM is null");
	      }

	      if( cargo.getAddrStNumFrac() != null) {
	        SQL.append(" AND ADDR_ST_NUM_FRAC ='"+escapeSql(cargo.getAddrStNumFrac())+"'");
	      }else {
	        SQL.append(" AND ADDR_ST_NUM_FRAC is null ");
	      }

	      if( cargo.getAddrStTypeCd() != null) {
	        SQL.append(" AND ADDR_ST_TYPE_CD ='"+escapeSql(cargo.getAddrStTypeCd())+"'");
	      }else{
	        SQL.append(" AND ADDR_ST_TYPE_CD is null ");
	      }

	      if( cargo.getAddrZip4() != null) {
	        SQL.append(AND_ADDR_ZIP4+escapeSql(cargo.getAddrZip4())+"'");
	      }else {
	        SQL.append(" AND ADDR_ZIP4 is null");
	      }

	      if( cargo.getAddrZip5() != null) {
	        SQL.append(AND_ADDR_ZIP5 + escapeSql(cargo.getAddrZip5()) + "'");
	      }else {
	        SQL.append(" AND ADDR_ZIP5 is null ");
	      }

	      map.put("READY_WHERE_CLAUSE", SQL.toString());
	      return getReturnCargo(map);
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

	/**
     * Purpose: Returns Dc Case Addresses based
     * on the given Case Num Using ADDR_COUNTY_CD
     *
     */
	public DcCaseAddressesCargo[] findByCounty(int maxRows,DcCaseAddressesCargo cargo )
		throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		  // Matches the case's rows with the cargo's county code through two map entries; a null
		  // county code is stored as a null entry.
		  Map<String, Object> map = new HashMap<>();

	     try {
	      map.put(CASE_NUM_COLUMN, cargo.getCaseNum() );
	      map.put("ADDR_COUNTY_CD", cargo.getAddrCountyCd() );
	      return getReturnCargo(map);
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	public DcCaseAddressesCargo[] findByCaseDateRange( int maxRows, DcCaseAddressesCargo cargo) throws GenericRunTimeException
	  {
	    Map<String, Object> map = new HashMap<>();

	    try
	    {
	      // Returns the case's rows of every type that overlap the cargo's window, oldest begin
	      // first. The begin column is compared with the window's end and the end column with its
	      // start, so a row from day 1 to day 12 overlaps the window day 10 to day 20.
	      String whereClause = "(CASE_NUM =" + cargo.getCaseNum() +
	    		  " AND (EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")" +
	    		  " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt() ) +
	    		  " OR EFF_END_DT IS NULL)) " +
	    	      "ORDER BY EFF_BEGIN_DT ";

	      map.put("READY_WHERE_CLAUSE", whereClause);

	      return getReturnCargo(map);
	    }
	    catch( Exception e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	  }

	/**
	* Purpose: Returns current addresses matching the given address,
	* excluding the given case.
	* @param maxRows
	*/
	public DcCaseAddressesCargo[] findByCaseAddressMatch(int maxRows,
	                                                     DcCaseAddressesCargo cargo)
	 throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
	 // Looks for rows of other cases with HIST_NAV_IND S or P whose address matches the cargo on
	 // every set field, with the same null skipping, trimming and case folding as findByAddress.
	 Debug.println("findByCaseAddressMatch  maxRows= " + maxRows + CARGO_LABEL + cargo);

	 Map<String, Object> map = new HashMap<>();

	 try {
	   StringBuffer SQL = new StringBuffer(" HIST_NAV_IND IN ('S','P') ");
	   // Only a positive case number is excluded; with 0 or a negative number, rows of every case
	   // can match.
	   if (cargo.getCaseNum() > 0) 
	   {
		   SQL.append(" AND CASE_NUM NOT IN  (" + cargo.getCaseNum() + ") ");
	   }
	   if (cargo.getAddrAptNum() != null)
	     SQL.append(" AND ADDR_APT_NUM='" + escapeSql(cargo.getAddrAptNum()) +
	                "'");


	   if (cargo.getAddrCity() != null)
	     SQL.append(AND_UPPER_ADDR_CITY + escapeSql(cargo.getAddrCity()) + CLOSE_QUOTE_PAREN);


	   if (cargo.getAddrCountyCd() != null)
	     SQL.append(" AND ADDR_COUNTY_CD ='" + escapeSql(cargo.getAddrCountyCd()) +
	                "'");


	   if (cargo.getAddrDwellingTypeCd() != null)
	     SQL.append(" AND ADDR_DWELLING_TYPE_CD ='" +
	                escapeSql(cargo.getAddrDwellingTypeCd()) +
	                "'");


	   // The trimmed line is compared without regard to case, so " Main st" in the cargo matches a
	   // stored MAIN ST.
	   if (cargo.getAddrLine() != null)
	     SQL.append(" AND UPPER(ADDR_LINE) = UPPER('" +
	                escapeSql(cargo.getAddrLine().trim()) + "') ");


	   if (cargo.getAddrStateCd() != null)
	     SQL.append(" AND ADDR_STATE_CD ='" +
	                escapeSql(cargo.getAddrStateCd()) +
	                "'");


	   // Blank directions after trimming add no condition, as in findByAddress.
	   if ((cargo.getAddrStDirCd() != null) &&
	       (!"".equals(cargo.getAddrStDirCd().trim())))
	     SQL.append(" AND ADDR_ST_DIR_CD = '" +
	                escapeSql(cargo.getAddrStDirCd()) +
	                "'");


	   if ((cargo.getAddrPostDirCd() != null) &&
	       (!"".equals(cargo.getAddrPostDirCd().trim())))
	     SQL.append(AND_ADDR_POST_DIR_CD +
	                escapeSql(cargo.getAddrPostDirCd()) +
	                "'");


	   if (cargo.getAddrStNm() != null)
	     SQL.append(AND_UPPER_ADDR_ST_NM + escapeSql(cargo.getAddrStNm().trim()) + "') ");


	   if (cargo.getAddrStNum() != null)
	     SQL.append(" AND ADDR_ST_NUM ='" + escapeSql(cargo.getAddrStNum()) +
	                "'");


	   if (cargo.getAddrStNumFrac() != null)
	     SQL.append(" AND ADDR_ST_NUM_FRAC = '" +
	                escapeSql(cargo.getAddrStNumFrac()) + "'");


	   if (cargo.getAddrStTypeCd() != null)
	     SQL.append(" AND ADDR_ST_TYPE_CD ='" +
	                escapeSql(cargo.getAddrStTypeCd()) +
	                "'");


	   if (cargo.getAddrTypeCd() != null)
	     SQL.append(" AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd()) +
	                "'");


	   if (cargo.getAddrZip4() != null)
	     SQL.append(" AND ADDR_ZIP4 ='" + escapeSql(cargo.getAddrZip4()) +
	                "'");


	   if (cargo.getAddrZip5() != null)
	     SQL.append(" AND ADDR_ZIP5 ='" + escapeSql(cargo.getAddrZip5()) +
	                "'");

	   map.put("READY_WHERE_CLAUSE", SQL.toString());

	   return getReturnCargo(map);
	 } catch (Exception e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
	 }
	}


	// Looks for a permanent address first and falls back to the mailing address
	public DcCaseAddressesCargo[] findByCaseAddrTypCds( int maxRows,DcCaseAddressesCargo cargo) throws GenericRunTimeException
	{
		// Both queries use the same window: rows beginning on or before the cargo's begin date and
		// ending on or after its end date or open. A case that has PA rows in the window gets only
		// those, even when it also has MA rows.
		try{

			String whereClause = "(CASE_NUM =" + cargo.getCaseNum() +
					" AND ADDR_TYPE_CD ='PA' " +
					" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND" +
					" ( EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL ) ) " ;

			Map<String,Object> map = new HashMap<>() ;
			map.put("READY_WHERE_CLAUSE",whereClause.toString() ) ;
			Collection<DcCaseAddressesCargo> coll = getAll(map) ;
			if(coll.isEmpty()) {
				whereClause = "(CASE_NUM =" + cargo.getCaseNum() +
						" AND ADDR_TYPE_CD ='MA' " +
						" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND" +
						" ( EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL ) ) " ;
				// put replaces the PA condition in the shared map, so the second getAll runs the
				// MA condition alone.
				map.put("READY_WHERE_CLAUSE",whereClause.toString() ) ;
				coll=getAll(map);
			}
			DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		}
		catch( Exception e )
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}


	public DcCaseAddressesCargo[] findByCaseAddrTypeEffDt(int maxRows,DcCaseAddressesCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
			{
			    // Returns the case's rows of the cargo's type in effect over the cargo's window,
			    // with any history indicator.
			    Map<String, Object> map = new HashMap<>();

			    try
			    {
			      String whereClause = "CASE_NUM =" + cargo.getCaseNum() + 
			                           "AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd()) + 
			                           "'" +
			                           " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			                           " AND ( EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL ) " ;

			      map.put("READY_WHERE_CLAUSE", whereClause);

			      return getReturnCargo(map);
			    }
			    catch( Exception e )
			    {
			      throw new GenericRunTimeException( e.getMessage(), e );
			    }
			  }

	public DcCaseAddressesCargo[] findByCaseNumbersForMAPA( int maxRows, long[] caseNumbers,
			Timestamp effBeginDt, String addressTypeCd)
					throws GenericRunTimeException
					{
		// Returns rows of several cases with one address type that are in effect on effBeginDt;
		// the case numbers are written into the IN list as plain numbers.
		Map<String, Object> map = new HashMap<>();
		StringBuffer WHERE_CLAUSE  = new StringBuffer();
		try
		{
			WHERE_CLAUSE.append(" (" + CASE_NUM_COLUMN +
					" IN(");
			// Both branches produce the same text; for numbers 5 and 6 the loop writes 5,6 and the
			// clause becomes (CASE_NUM IN(5,6) AND ADDR_TYPE_CD ='MA') for type MA. An empty array
			// leaves IN() with nothing inside it.
			if (caseNumbers.length == 1)
			{
				WHERE_CLAUSE.append(caseNumbers[0]);
			}
			else
			{
				for (int j = 0; j < caseNumbers.length; j++)
				{
					if (j == caseNumbers.length - 1)
					{
						WHERE_CLAUSE.append(caseNumbers[j]);
					}
					else
					{
						WHERE_CLAUSE.append(caseNumbers[j]);
						WHERE_CLAUSE.append(",");

					}
				}
			}
			WHERE_CLAUSE.append(")");

			// The ) after the type code closes the group opened before CASE_NUM. The same date
			// bounds both the begin and the end test, making this a single-day lookup.
			WHERE_CLAUSE.append(" AND ADDR_TYPE_CD ='" + 	escapeSql(addressTypeCd) + "')" +
					" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt)
					+ "  AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt)
					+ " OR EFF_END_DT IS NULL)  " );
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE.toString());

			return getReturnCargo(map);
		}
		catch( Exception e )
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
					}



	public DcCaseAddressesCargo[] findByCaseNoAddrType (int maxRows, DcCaseAddressesCargo cargo)
			throws GenericRunTimeException
			{
		 	Debug.println("findByCaseNoAddrType maxRows= " + maxRows + CARGO_LABEL + cargo);

		 	// Returns the case's PA, MA and AA rows in effect over the cargo's window, PA first,
		 	// then MA, then AA, and within each type the latest begin date first.
		 	Map<String, Object> map = new HashMap<>();
			try
			{
				String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
						" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
						"AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)  " +
						" AND ADDR_TYPE_CD IN ('PA','MA','AA') ORDER BY ADDR_TYPE_CD DESC, EFF_BEGIN_DT DESC " ;
				map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo( map );
			}
			catch( Exception e )
			{
				throw new GenericRunTimeException( e.getMessage(), e );
			}
			}

	public DcCaseAddressesCargo[] findByCaseAddrType( int maxRows, long caseNum)
			throws GenericRunTimeException
			{
				Map<String, Object> map = new HashMap<>();
				try
				{
					// Returns the case's open-ended PA and MA rows, in no declared order and with
					// any history indicator.
					String whereClause = "CASE_NUM =" + caseNum +
							" AND ADDR_TYPE_CD in('PA','MA') AND EFF_END_DT IS NULL " ;
					map.put("READY_WHERE_CLAUSE", whereClause);

					return getReturnCargo( map );
				}
				catch( Exception e )
				{
					throw new GenericRunTimeException( e.getMessage(), e );
				}
			}

	public DcCaseAddressesCargo[] findByOpenEnded( int maxRows, DcCaseAddressesCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();

		try
		{
			// Returns the case's open-ended rows with HIST_NAV_IND S or P of every type except AA.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND ADDR_TYPE_CD <> 'AA' " ;
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo( map );
		}
		catch( Exception e )
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	   public DcCaseAddressesCargo[] findByDcCaseAddressIQ8( int maxRows, DcCaseAddressesCargo cargo)
	           throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

	     // Takes no search values from the cargo: it scans the whole table for open-ended rows
	     // with no zip4 and with no street name or no address line, for cases that have a matching
	     // open program row in dc_case_program.
	     Debug.println("findByOpenEnded maxRows= " + maxRows + CARGO_LABEL + cargo);

	     try {

	       String sqlString = " select  /*+parallel(dca)*/ DCA.* ,DCA.ROWID as ROWID from dc_case_addresses dca where dca.eff_end_dt is null and dca.addr_zip4 is null  and (dca.addr_st_nm is null or dca.addr_line is null) "

	                           + " and exists( select  /*+parallel(dcp)*/ null from dc_case_program dcp where "

	                           + " dca.case_num = dcp.case_num and "

	                           + " dcp.prog_cd = 'MA'  and dcp.prior_medicaid_cd='P0' and dcp.prog_status_cd in ('AP','PE','DN','TN') "

	                           + " and dcp.medicaid_type_cd = 'SS' and dcp.eff_end_dt is null ) ";


	       // getSqlCommand takes only the SQL, since this query has no parameters.
	       SQLCommand command = getSqlCommand(sqlString);
	        Collection<Map<String, Object>> results = command.execute();
	       List<DcCaseAddressesCargo> resultList = new ArrayList<>();
	       DefaultPropertyPopulator cargoPopulator;
	       cargoPopulator = new DefaultPropertyPopulator();
	       cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	          //*****Map each row into Cargo
	          DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
	          ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	        }
	       DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
	       resultList.toArray(colrows);

	       return colrows;
	   } catch (Exception e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	   }
	   }// end findByDcCaseAddressIQ8


	   public DcCaseAddressesCargo[] findAddrByCaseNumber(int maxRows,
	                                                      DcCaseAddressesCargo cargo)
	       throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
	     Map<String, Object> map = new HashMap<>();

	     try {
	    	 String whereClause ;
	    	 // With a begin date, rows of type AA or AM for the case are matched on a begin date
	    	 // formatted as dd-MMM-yy text, with no history filter; without one, the AA and AM
	    	 // rows with HIST_NAV_IND S or P are returned.
	    	 if( cargo!=null && cargo.getEffBeginDt() != null  )
	    	 {
					// The Timestamp is copied into a java.util.Date so that the ICU
					// SimpleDateFormat can format it; the text is then compared with EFF_BEGIN_DT
					// as a quoted literal.
					Date dtEffBeginDt = new java.util.Date((cargo.getEffBeginDt()).getTime());					 
					SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		    		String strEffBeginDt = sdf.format(dtEffBeginDt);

					
	    	         whereClause =
	    		        "CASE_NUM ="+ cargo.getCaseNum() +
	    			    " AND ADDR_TYPE_CD IN ('AA','AM') AND EFF_BEGIN_DT = " + "'" +
	    					 strEffBeginDt + "'";
	      	     }
	    	 else
	    	 {
			        whereClause = "CASE_NUM =" + cargo.getCaseNum() +
			                            " AND ADDR_TYPE_CD IN ('AA','AM') AND HIST_NAV_IND IN ('S','P') " ;
	    	 }

	       map.put("READY_WHERE_CLAUSE", whereClause);

	       return getReturnCargo(map);
	     } catch (Exception e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
	     }
	   }

		 public DcCaseAddressesCargo[] findByAuthCaseAddrSeqNumber(int maxRows,
                 DcCaseAddressesCargo cargo)
                 throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
			Map<String, Object> map = new HashMap<>();

			try {
			String whereClause ;

			// Same two-way choice as findAddrByCaseNumber, keyed on the address sequence number
			// alone instead of case number and type.
			if( cargo!=null && cargo.getEffBeginDt() != null  )
			{
					Date dtEffBeginDt = new java.util.Date((cargo.getEffBeginDt()).getTime());
					SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
					String strEffBeginDt = sdf.format(dtEffBeginDt);


						whereClause =
	                               	"CASE_ADDR_SEQ_NUM ="+ cargo.getCaseAddrSeqNum() +
	                                " AND EFF_BEGIN_DT = " + "'" +
					strEffBeginDt + "'";
			}
			else
			{
					whereClause = "CASE_ADDR_SEQ_NUM =" + cargo.getCaseAddrSeqNum() + " AND HIST_NAV_IND IN ('S','P') ";
			}

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}


		 }

		public DcCaseAddressesCargo[] findByCaseAddrAccessSeqNumber( int maxRow,long authRepSeqNum)
				throws GenericRunTimeException
				{
					try
					{
						// Returns every row with the given ACCESS_SEQ_NUM, from any case, written
						// into the SQL as a plain number.
						String SQL = "select  * from DC_CASE_ADDRESSES where ACCESS_SEQ_NUM="+authRepSeqNum;

						List<DcCaseAddressesCargo> resultList = new ArrayList<>();
						SQLCommand command = getSqlCommand(SQL.toString());
						// The cast assumes execute returns an ArrayList; any other collection type
						// raises ClassCastException, which the catch wraps.
						List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
						DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						cargoPopulator.setMapper(new CargoPropertyMapper());

						for (Map<String, Object> obj : results) {
							DcCaseAddressesCargo theObject = new DcCaseAddressesCargo();
							ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
							populator.execute();
							resultList.add(theObject);
						}

						DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
						resultList.toArray(colrows);
						return colrows;
					}
					catch(Exception e)
					{
						throw new GenericRunTimeException(e.getMessage(),e) ;
					}
			}

    public DcCaseAddressesCargo[] findByCaseAddrSeqNumber(int maxRow, long authRepSeqNum)
            throws GenericRunTimeException {
        try {
            // Returns every row with the given CASE_ADDR_SEQ_NUM, across history and dates; the
            // parameter name does not change which column is searched.
            String SQL = "select  * from DC_CASE_ADDRESSES where CASE_ADDR_SEQ_NUM="
                    + authRepSeqNum;
            List<DcCaseAddressesCargo> resultList = new ArrayList<>();

            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcCaseAddressesCargo theObject = new DcCaseAddressesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByCaseAddrSeqNumberMulti(int maxRow, long[] authRepSeqNum)
            throws GenericRunTimeException {
        try {
            // Nothing is added between in and the text SqlUtil builds, so that text must carry its
            // own parentheses for the SQL to parse.
            String SQL = "select  * from DC_CASE_ADDRESSES where CASE_ADDR_SEQ_NUM in "+
                    SqlUtil.convertArrayToInClauseString(authRepSeqNum);
            List<DcCaseAddressesCargo> resultList = new ArrayList<>();

            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcCaseAddressesCargo theObject = new DcCaseAddressesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

   public DcCaseAddressesCargo[] findByAuthRepSeqNumberMulti(int maxRow, long[] authRepSeqNum)
           throws GenericRunTimeException {
       try {
           // Same as findByCaseAddrSeqNumberMulti but matching ACCESS_SEQ_NUM, and with the same
           // need for the IN text to carry its own parentheses.
           String SQL = "select  * from DC_CASE_ADDRESSES where ACCESS_SEQ_NUM in "+
                   SqlUtil.convertArrayToInClauseString(authRepSeqNum);
           List<DcCaseAddressesCargo> resultList = new ArrayList<>();

           SQLCommand command = getSqlCommand(SQL.toString());
           List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());

           for (Map<String, Object> obj : results) {
               DcCaseAddressesCargo theObject = new DcCaseAddressesCargo();
               ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
               populator.execute();
               resultList.add(theObject);
           }

           DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }


   /**
    * Purpose: Returns Dc case Addresses based on the Case Num, effBegin
    * dt and effEndDt.
    */

  public DcCaseAddressesCargo[] findByEffCaseBeginEndDateAddress( int maxRows,
                                                                 DcCaseAddressesCargo cargo)
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
    // Returns the case's rows of the cargo's type with HIST_NAV_IND S or P whose day range
    // overlaps the cargo's window. An open end on either side, in the row or in the cargo, is
    // replaced by the fixed far-future date in the SQL, so open-ended ranges take part in every
    // comparison.
    Map<String, Object> map = new HashMap<>();
    GregorianCalendar calendar = new GregorianCalendar();


    try {
      // The four OR branches test row begin inside the window, row end inside the window, window
      // begin inside the row, and window end inside the row. For a window from day 10 to day 20, a
      // row from day 1 with no end fails the first two but passes the third, so it is returned.
      String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
                           AND_ADDR_TYPE_CD + escapeSql(cargo.getAddrTypeCd())
                           + "' " +
                           "AND ((cast(cast(eff_begin_dt as varchar(10)) as date) between " 
                           + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
                           + " and COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) 
                           + ",cast('2999-12-31' as date))) or (cast(cast(eff_end_dt as varchar(10)) as date) between "
                           + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
                           + " and COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                           + ",cast('2999-12-31' as date))) or ((" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ") between " 
                           + "cast(cast(eff_begin_dt as varchar(10)) as date)" +
                           " and COALESCE(cast(cast(eff_end_dt as varchar(10)) as date),cast('2999-12-31' as date)))"
                           + " or (COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
                           " ,cast('2999-12-31' as date))" + " between " + " cast(cast(eff_begin_dt as varchar(10)) as date)" +
                           " and COALESCE(cast(cast(eff_end_dt as varchar(10)) as date),cast('2999-12-31' as date))))" +
                           " AND HIST_NAV_IND IN ('S', 'P')";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Retrieves all address rows of the given case.
   */
  public DcCaseAddressesCargo[] findByCaseNoCaseSeqNum( int maxRows,long caseNum)
    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
    // The local maxRows is set to 1000, and the condition is only the case number, so rows of
    // every type, date and history indicator are returned.
    maxRows =1000;
    Map<String, Object> map = new HashMap<>();

    try {
      String whereClause = "CASE_NUM =" + caseNum;

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /*
  *Purpose to get the case address records
  */
  public DcCaseAddressesCargo[] findByCaseNumAndCaseAddrSeqNum( int mMaxRow,
                                                                DcCaseAddressesCargo cargo)
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();

    try {
      // Default: the case row with the cargo's address sequence number that is in effect now
      // according to the database's CURRENT_TIMESTAMP.
      String whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                           " and CASE_ADDR_SEQ_NUM = " +
                           cargo.getCaseAddrSeqNum()
                           +
                           " and (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP)" +
                           " and EFF_BEGIN_DT <= CURRENT_TIMESTAMP";

      // When both cargo dates are set, both comparisons use the cargo's end date E: the row must
      // begin on or before E and end on or after E or be open. The begin date only has to be
      // non-null to select this branch.
      if (((cargo.getEffBeginDt() != null) && (cargo.getEffEndDt() != null))) {
        whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                      " and CASE_ADDR_SEQ_NUM = " +
                      cargo.getCaseAddrSeqNum() +
                      " and (EFF_END_DT IS NULL OR EFF_END_DT >= " +
                      DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
                      ")"
                      + " and EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt());
      }

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public DcCaseAddressesCargo[] findByCaseNumAndAuthRepSeqNum( int mMaxRow,
                                                               DcCaseAddressesCargo cargo)
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();

    try {
      // Like findByCaseNumAndCaseAddrSeqNum but keyed on ACCESS_SEQ_NUM and limited to AA and AM
      // rows; by default the row in effect now, or, when both cargo dates are set, the row in
      // effect on the cargo's end date.
      String whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                           " and ACCESS_SEQ_NUM = " + cargo.getAccessSeqNum() +
                           " and (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP)" +
                           " and EFF_BEGIN_DT <= CURRENT_TIMESTAMP"
                           + " and ADDR_TYPE_CD IN ('AA','AM')";

      if (((cargo.getEffBeginDt() != null) && (cargo.getEffEndDt() != null))) {
        whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                      " and ACCESS_SEQ_NUM = " + cargo.getAccessSeqNum() +
                      " and (EFF_END_DT IS NULL OR EFF_END_DT >= " +
                      DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
                      ")"
                      +" and EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt())
                      + " and ADDR_TYPE_CD IN ('AA','AM')";
      }

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /*
   *Purpose to get the Active Address Records By CASE_ADDR_SEQ_NUM
   */
   public DcCaseAddressesCargo[] findByCaseAddrSeqNum( int maxRows,
		   DcCaseAddressesCargo cargo)
		   throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
	   // Returns the open-ended rows with HIST_NAV_IND S or P for the cargo's address sequence
	   // number, from any case.
	   Debug.println("findEffByApSeqNum maxRows= " + maxRows + CARGO_LABEL + cargo);
	   Map<String, Object> map = new HashMap<>();

	   try
	   {
		   String clause = " CASE_ADDR_SEQ_NUM =" +
		   cargo.getCaseAddrSeqNum() +
		   " AND HIST_NAV_IND IN ('S', 'P')" +
		   " AND EFF_END_DT IS NULL" ;
		   map.put("READY_WHERE_CLAUSE", clause.toString());
		   return getReturnCargo(map);
	   }
	   catch (Exception e)
	   {
		   throw new GenericRunTimeException(e.getMessage(), e);
	   }
   }


   /**
    * Backend Processing: This method retrieves Active Permanent and Mailing Address Details of the Case
    * @param maxRows
    * @param caseNum
    * @return
    */
   public DcCaseAddressesCargo[] findActiveCaseAddresses(int maxRows,long  caseNum)
   throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
       Map<String, Object> map = new HashMap<>();

       try
       {
           // Returns the case's open-ended PA and MA rows with any history indicator, in no
           // declared order.
           String whereClause = "CASE_NUM = " + caseNum + " AND ADDR_TYPE_CD IN ('PA','MA') AND EFF_END_DT IS NULL";
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
       }
       catch(Exception e)
       {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

    public DcCaseAddressesCargo[] findCaseAddressByCaseNum(int maxRows,
                                                           DcCaseAddressesCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

      try {

        // Returns the case's open-ended PA and MA rows with HIST_NAV_IND S or P, PA before MA.
        String whereClause = "CASE_NUM = " + cargo.getCaseNum()
            + " AND ADDR_TYPE_CD IN ( 'PA' , 'MA' ) "
            + " AND EFF_END_DT IS NULL "
            + " AND HIST_NAV_IND IN ('S', 'P') " + " ORDER BY ADDR_TYPE_CD DESC";

        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
      } catch (Exception e) {

        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    public DcCaseAddressesCargo[] findByCaseNumCaseAddrSeqAddrType(int maxRows,
                                                                   DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            // Default: the case's open-ended rows of the cargo's type with HIST_NAV_IND S or P. A
            // non-zero address sequence number narrows this to that one sequence; 0 means no
            // sequence filter.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                    + " AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd()) + "' AND EFF_END_DT IS NULL "
                    + " AND HIST_NAV_IND IN ('S', 'P') ";

            if (cargo.getCaseAddrSeqNum() != 0) {
                whereClause = "CASE_NUM = " + cargo.getCaseNum()
                        + " AND CASE_ADDR_SEQ_NUM =" + cargo.getCaseAddrSeqNum()
                        + " AND ADDR_TYPE_CD ='" + escapeSql(cargo.getAddrTypeCd())
                        + "' AND EFF_END_DT IS NULL " + " AND HIST_NAV_IND IN ('S', 'P') ";
            }

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByPAMANotHomelessAddress(int maxRows,
                                                               DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByPAMANotHomelessAddress maxRows= " + maxRows + CARGO_LABEL + cargo);
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns the case's open-ended PA and MA rows whose ADDR_FORMAT is US, in ascending
            // type order, so MA before PA.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                    + " AND ADDR_TYPE_CD IN('PA','MA')"
                    + " AND ADDR_FORMAT IN('US')"
                    + " AND EFF_END_DT IS NULL ORDER BY ADDR_TYPE_CD";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByCaseAddrSeqNumUSAddr(int maxRows,
                                                             DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseAddrSeqNumUSAddr maxRows= " + maxRows + CARGO_LABEL + cargo);
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns the rows of the cargo's address sequence number with ADDR_FORMAT US, newest
            // CREATE_DT first, from any case and period.
            String whereClause = "CASE_ADDR_SEQ_NUM = " + cargo.getCaseAddrSeqNum()
                    + " AND ADDR_FORMAT IN('US') ORDER BY CREATE_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByHomelessAddress(int maxRows,
                                                        DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByHomelessAddress maxRows= " + maxRows + CARGO_LABEL + cargo);
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns the case's open-ended PA rows in US format whose ADDRESS_RES_SW is Y.
            // COALESCE turns a null switch into X, which never equals Y, so rows with no value are
            // left out.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                    + " AND ADDR_TYPE_CD IN('PA')"
                    + " AND ADDR_FORMAT IN('US')"
                    + " AND COALESCE(ADDRESS_RES_SW,'X') = 'Y'"
                    + " AND EFF_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByMedicaidCaseAddrSeqNumber(int maxRows,
                                                                  DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns every row with the cargo's address sequence number, without any case, type
            // or date filter.
            String whereClause = "CASE_ADDR_SEQ_NUM =" + cargo.getCaseAddrSeqNum();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findByPAMAAddress(int maxRows,
                                                    DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByPAMAAddress maxRows= " + maxRows + CARGO_LABEL + cargo);
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns the case's open-ended PA and MA rows, MA before PA under ascending type
            // order.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                    + " AND ADDR_TYPE_CD IN('PA','MA')"
                    + " AND EFF_END_DT IS NULL ORDER BY ADDR_TYPE_CD";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseAddressesCargo[] findCurrentAddressesEffEndDateByCaseNum(int maxRows, long caseNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            // Returns the case's rows with HIST_NAV_IND S or P that have no end date or end at or
            // after the database's SYSDATE.
            String whereClause = "(CASE_NUM =" + caseNum
                    + " AND HIST_NAV_IND IN ('S', 'P')  ) AND ( EFF_END_DT IS NULL OR EFF_END_DT >= SYSDATE)";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Reads sequence number, case number and address type from the audit table
    public DcCaseAddressesCargo[] findByMedicaidCaseAddrSeqNumberFromAUDIT(int maxRows,
                                                                           DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        List<Object> parms = new ArrayList<>();

        try {
            // Reads from DC_CASE_ADDRESSES_A and selects only three columns, under aliases that
            // the loop below reads by name; the other cargo fields stay unset.
            String localSQL = "select  CASE_ADDR_SEQ_NUM AS ADDRESSSEQNUM, CASE_NUM AS CASENUM, ADDR_TYPE_CD AS ADDRESSTYPE from DC_CASE_ADDRESSES_A WHERE CASE_ADDR_SEQ_NUM=? AND CASE_NUM =?";
            parms.add(cargo.getCaseAddrSeqNum());
            parms.add(cargo.getCaseNum());

            SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseAddressesCargo> resultList = new ArrayList<>();

            for (Map<String, Object> result : results) {
                DcCaseAddressesCargo row = new DcCaseAddressesCargo();
                // Each BigDecimal goes through toString and Long.parseLong. A null column raises
                // NullPointerException, and a value with a fraction raises NumberFormatException;
                // both come back wrapped.
                BigDecimal addressSeqNum = (BigDecimal) result.get("ADDRESSSEQNUM");
                row.setCaseAddrSeqNum(Long.parseLong(addressSeqNum.toString()));
                String addressType = (String) result.get("ADDRESSTYPE");
                row.setAddrTypeCd(addressType);
                BigDecimal caseNum = (BigDecimal) result.get("CASENUM");
                row.setCaseNum(Long.parseLong(caseNum.toString()));
                resultList.add(row);
            }

            DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // The caller supplies the complete where clause, including the WHERE keyword
    public DcCaseAddressesCargo[] findByWhereClause(int maxRows, String whereClause)
            throws GenericRunTimeException {
        try {
            // The caller's text is appended directly after the table name, so it must start with a
            // space, as in " WHERE CASE_NUM = 5". Only CheckedApplicationException is wrapped;
            // runtime exceptions reach the caller as they are.
            String sqlString = "select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES"
                    + whereClause;

            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseAddressesCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method: findByCaseNumberMAPA
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcCaseAddressesCargo[] findByCaseNumberMAPA(int maxRows,DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
      // Returns the case's PA and MA rows in effect over the cargo's window, with any history
      // indicator, PA before MA under descending type order.
      Map<String, Object> map = new HashMap<>();

      try {
        String whereClause=
            "     CASE_NUM = " + cargo.getCaseNum()
            + " AND ADDR_TYPE_CD IN ('MA', 'PA') "
            + " AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
            + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" )"
            + " ORDER BY ADDR_TYPE_CD DESC ";

        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
      } catch (Exception e) {

        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

    /**
     * Backend Processing: This method retrieves all addresses matching exactly
     * addrLine, addrLine1, addrLine2, country, format, military PO code, military state,
     * Zip5, Zip4, city and state.
     * @param maxRows
     * @param cargo
     * @throws GenericRunTimeException
     */
    public DcCaseAddressesCargo[] findExactAddress(int maxRows,DcCaseAddressesCargo cargo)
            throws GenericRunTimeException
        {
           // Requires eleven address fields to match, each set field by value and each null field
           // by a null column. The three address lines and the city match without regard to case;
           // the other fields must be equal. Values are bound as parameters, never written into
           // the text.
           Debug.println("findByAddress  maxRows= " + maxRows + CARGO_LABEL + cargo);


              try {
                StringBuffer SQL = new StringBuffer("select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE ");
                // The first condition has no leading AND, so the address-line test must stay
                // first.
                if (cargo.getAddrLine() != null)
                    {
                      SQL.append(" UPPER(ADDR_LINE) = UPPER(?) ");
                     }
                    else
                       SQL.append(" ADDR_LINE is null ");


                if (cargo.getAddrLine1() != null)
                    {
                      SQL.append(" AND UPPER(ADDR_LINE1) = UPPER(?) ");
                    }
                    else
                      SQL.append(" AND ADDR_LINE1 is null ");


                if (cargo.getAddrLine2() != null)
                    {
                      SQL.append(" AND UPPER(ADDR_LINE2) = UPPER(?) ");
                     }
                    else
                      SQL.append(" AND ADDR_LINE2 is null ");

                if (cargo.getAddrCountryCd() != null)
                      {
                        SQL.append( " AND ADDR_COUNTRY_CD = ? ");
                      }
                    else
                      SQL.append(" AND ADDR_COUNTRY_CD is null ");

                if (cargo.getAddrFormat() != null)
                    	{
                    	  SQL.append( " AND ADDR_FORMAT = ? ");
                    	}
                    else
                      SQL.append(" AND ADDR_FORMAT is null ");

                if (cargo.getAddrMilitaryPoCd() != null)
                    {
                      SQL.append( " AND ADDR_MILITARY_PO_CD = ? ");
                    }
                    else
                      SQL.append(" AND ADDR_MILITARY_PO_CD is null ");

                if (cargo.getAddrStateMilitaryCd() != null)
                    {
                      SQL.append(" AND ADDR_STATE_MILITARY_CD = ? ");
                    }
                    else
                      SQL.append(" AND ADDR_STATE_MILITARY_CD is null ");

                if (cargo.getAddrZip5() != null)
                      {
                        SQL.append(" AND ADDR_ZIP5 = ? ");
                      }
                    else
                      SQL.append(" AND ADDR_ZIP5 is null ");

                if (cargo.getAddrZip4() != null)
                      {
                        SQL.append(" AND ADDR_ZIP4 = ? ");
                      }
                    else
                      SQL.append(" AND ADDR_ZIP4 is null ");

                if (cargo.getAddrCity() != null)
                		{
                		  SQL.append(" AND UPPER(ADDR_CITY) = UPPER(?) ");
                		 }
                else
                  SQL.append(" AND ADDR_CITY is null ");

                if (cargo.getAddrStateCd() != null)
                		{
                		 SQL.append ( " AND ADDR_STATE_CD = ? ");
                		}
                else
                   SQL.append(" AND ADDR_STATE_CD is null ");


                // Parameters are added in the same field order, and under the same null tests, as
                // the placeholders above. With only addrLine and city set, the text has two
                // placeholders and params is [addrLine, city]; reordering either list without the
                // other would bind values to the wrong columns.
                List<Object> params = new ArrayList<>();

                if (cargo.getAddrLine() != null)

                  params.add(cargo.getAddrLine());

                if (cargo.getAddrLine1() != null)

                  params.add(cargo.getAddrLine1());

                if (cargo.getAddrLine2() != null)

                  params.add(cargo.getAddrLine2());

                if (cargo.getAddrCountryCd() != null)

                  params.add(cargo.getAddrCountryCd());

                if (cargo.getAddrFormat() != null)

                  params.add(cargo.getAddrFormat());

                if (cargo.getAddrMilitaryPoCd() != null)

                  params.add(cargo.getAddrMilitaryPoCd());

                if (cargo.getAddrStateMilitaryCd() != null)

                   params.add(cargo.getAddrStateMilitaryCd());

                if (cargo.getAddrZip5() != null)

                     params.add(cargo.getAddrZip5());

                if (cargo.getAddrZip4() != null)

                     params.add(cargo.getAddrZip4());

                if (cargo.getAddrCity() != null)

                     params.add(cargo.getAddrCity());

                if (cargo.getAddrStateCd() != null)

                    params.add(cargo.getAddrStateCd());

                SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);

                // The cast assumes execute returns an ArrayList; a different collection type
                // raises ClassCastException, which is not a CheckedApplicationException and so
                // reaches the caller unwrapped.
                ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

                List<DcCaseAddressesCargo> resultList = new ArrayList<>();
                DefaultPropertyPopulator cargoPopulator;
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                      //*****Map each row into Cargo
                      DcCaseAddressesCargo newCargo = new DcCaseAddressesCargo();
                      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                      populator.execute();
                      resultList.add(newCargo);
                    }
                DcCaseAddressesCargo[] colrows = new DcCaseAddressesCargo[resultList.size()];
                resultList.toArray(colrows);
                return colrows;
              }
              catch(CheckedApplicationException e)
              {
                    throw new GenericRunTimeException(e.getMessage(),e) ;
              }
    }

    /**
     * Backend Processing: This method retrieves permanent and mailing addresses
     * of the case regardless of their end date.
     */
    public DcCaseAddressesCargo[] findAddressByCaseNumWithoutEndDate(int maxRows,DcCaseAddressesCargo cargo)
     throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<>();
     try
     {

           // Returns the case's PA and MA rows of every period and history indicator, PA before
           // MA.
           String whereClause =  "CASE_NUM = " + cargo.getCaseNum()
                   + " AND ADDR_TYPE_CD IN ( 'PA' , 'MA' ) "
                   + " ORDER BY ADDR_TYPE_CD DESC";

           map.put("READY_WHERE_CLAUSE", whereClause);

           return getReturnCargo(map);
     }
     catch(Exception e)
     {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
    }

    public DcCaseAddressesCargo[] findCaseOnIndianResidence( int maxRows,DcCaseAddressesCargo cargo)
            throws GenericRunTimeException
    {
         Map<String, Object> map = new HashMap<>();
         try
         {

			// Returns the case's open-ended PA and MA rows with HIST_NAV_IND S or P whose
			// RESIDENCE_RESV_SW is Y.
			String whereClause =  "CASE_NUM = " + cargo.getCaseNum()
					+ " AND ADDR_TYPE_CD IN ( 'PA' , 'MA' ) "
					+ " AND EFF_END_DT IS NULL "
					+ " AND HIST_NAV_IND IN ('S', 'P') "
					+ " AND RESIDENCE_RESV_SW = 'Y' ";

           map.put("READY_WHERE_CLAUSE", whereClause);

           return getReturnCargo(map);
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }

    public DcCaseAddressesCargo[] getOfficeAddrFromDcCaseAddresses( int maxRows,DcCaseAddressesCargo cargo)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<>();
        try
                {
            // Returns every row of the case with no further filter.
            String whereClause =  " CASE_NUM = " + cargo.getCaseNum() ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
                }
        catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }    
    
    public DcCaseAddressesCargo[] getDcCountyForMassMailCO( int maxRows, String date, String counties) 
    		throws GenericRunTimeException
    { 
        Map<String, Object> map = new HashMap<>();
        try{

                // Returns rows of every case in effect on the given date text, with state ND and
                // format US, whose county is in counties. The date is escaped and cast to DATE in
                // SQL, so its text must be in a form the database can cast. counties is inserted
                // as it is, so the caller supplies the full comma list in the form the column
                // needs.
                String whereClause =  "eff_begin_dt<= CAST('" + escapeSql(date) + "' AS DATE)" +
                " and (eff_end_dt is null or eff_end_dt>= CAST('" + escapeSql(date) + "' AS DATE))" + 
                " and addr_state_cd='ND' AND addr_format='US' " +
                "and addr_county_cd in (" + counties + ")";
                
                map.put("READY_WHERE_CLAUSE", whereClause);
                
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }  
    }
    
    /**
     * @param maxRows
     * @param caseNumbers
     * @return address
     * @throws GenericRunTimeException
     */
    public DcCaseAddressesCargo[] findAddressesByCaseNumsWithoutEndDate(int maxRows, HashSet<Long> caseNumbers)
            throws GenericRunTimeException {
        // Returns the PA and MA rows of a set of cases, with any dates and history indicator, PA
        // before MA.
        Map<String, String> map = new HashMap<>();
        try{
            StringBuilder whereClause = new StringBuilder("CASE_NUM IN (");
            int i = 1;
            int size = caseNumbers.size();
            // A comma follows every number but the last: for a set of three, i runs 1, 2, 3 and
            // commas follow the first two. HashSet iteration order is unspecified, which does not
            // matter inside an IN list. An empty set leaves IN ( ) with nothing inside it.
            for (Long caseNum : caseNumbers) {
                whereClause.append(caseNum);
                if (i < size) {
                    whereClause.append(",");
                }
                i++;
            }
                whereClause.append(" ) AND ADDR_TYPE_CD IN ( 'PA' , 'MA' ) " +
                " ORDER BY ADDR_TYPE_CD DESC");

                map.put("READY_WHERE_CLAUSE", whereClause.toString());

                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
    
    /**
     * @param maxRows
     * @param date
     * @param caseNumbers
     * @param homelessSws
     * @return Address
     * @throws GenericRunTimeException
     */
    public DcCaseAddressesCargo[] getIsHomelessForMassMailCO( int maxRows, String date, 
            String caseNumbers, String homelessSws)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<>();
        try{

                // Returns rows in effect on the date text whose Household_Homeless_Sw is in
                // homelessSws and whose case is in caseNumbers. Only the date is escaped; both
                // lists are inserted as they are, so the caller must pass them as finished comma
                // lists in the form each column needs.
                String whereClause =  "  Eff_Begin_Dt<=CAST('" + escapeSql(date) + "' AS DATE) And " +
                "(Eff_End_Dt Is Null Or Eff_End_Dt>=CAST('" + escapeSql(date) + "' AS DATE))" +
                " and Household_Homeless_Sw in (" + homelessSws  + ") And " +
                "Case_Num In (" + caseNumbers + ")";

                map.put("READY_WHERE_CLAUSE", whereClause);

                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
   /**
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
    public DcCaseAddressesCargo[] findByCaseNumAddrCounty( int maxRows,
    							DcCaseAddressesCargo cargo)
                    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
                      Map<String, Object> map = new HashMap<>();

                     try {

                    	 // The county code is always a condition; a non-zero case number adds a
                    	 // case filter, and 0 matches that county in every case.
                    	 String whereClause = " ADDR_COUNTY_CD = '" +  escapeSql(cargo.getAddrCountyCd()) + "'";
                         if(cargo.getCaseNum() != 0)
                         whereClause = whereClause + " AND CASE_NUM = " + cargo.getCaseNum();

                      map.put("READY_WHERE_CLAUSE", whereClause);
                  
                      return getReturnCargo(map);
                    } catch (Exception e) {
                      throw new GenericRunTimeException(e.getMessage(), e);
                    }
    }
    
  	/** 
     * @param maxRows
     * @param caseNum
     * @param date
     * @return
     * @throws GenericRunTimeException
     */
    public DcCaseAddressesCargo[] findForCoFurnaceChmny(int maxRows, long caseNum, String date) 
    		throws GenericRunTimeException
    { 
        Map<String, Object> map = new HashMap<>();
        try{

                // Returns the case's MA and PA rows in effect on the date text, PA before MA under
                // descending type order.
                String whereClause =  " Case_Num=" + caseNum + 
               " And Addr_Type_Cd In ('MA','PA') And " +
               "Eff_Begin_Dt<=CAST('" + escapeSql(date) + "' AS DATE)" +
               " and (Eff_End_Dt is null or Eff_End_Dt>=CAST('" + escapeSql(date) + "' AS DATE))" +
               " order by Addr_Type_Cd desc";
                
                map.put("READY_WHERE_CLAUSE", whereClause);
                
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }


  public DcCaseAddressesCargo[] findByPAAddress(int maxRows, DcCaseAddressesCargo cargo)
  		throws GenericRunTimeException {
  	Map<String, Object> map = new HashMap<>();
  	try {
  		// Returns the case's open-ended PA rows with HIST_NAV_IND S or P whose format is US or FO.
  		String whereClause = "CASE_NUM = " + cargo.getCaseNum()
  							+ " AND ADDR_TYPE_CD IN('PA')"
  							+ " AND ADDR_FORMAT IN('US','FO')"
  							+ " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')" ;
  		map.put("READY_WHERE_CLAUSE", whereClause);
  		return getReturnCargo(map);
  	}
  	catch(Exception e) {
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }

  
  /**
   * @param maxRows
   * @param cargo
   * @return Current Address
   * @throws GenericRunTimeException
   */
  public DcCaseAddressesCargo[] findCurrentResiAddressesEffEndDateByCaseNum(int maxRows,
		  													DcCaseAddressesCargo cargo)
		  throws GenericRunTimeException {
	  	Map<String, Object> map = new HashMap<>();
	  	try {
	  		// Returns the case's open-ended PA rows with HIST_NAV_IND S or P, newest CREATE_DT
	  		// first. The exception is logged through Debug before it is wrapped.
	  		String whereClause = "CASE_NUM =" + cargo.getCaseNum()
						+ " AND HIST_NAV_IND IN ('S', 'P')"
						+ "  AND ADDR_TYPE_CD='PA'"
							+ "  AND EFF_END_DT IS NULL"
							+ " ORDER BY CREATE_DT DESC";

	  		map.put("READY_WHERE_CLAUSE", whereClause);

	  		return getReturnCargo(map);
	  	}
	  	catch(Exception e) {
	  		Debug.println(e, "Exception in findCurrentResiAddressesEffEndDateByCaseNum in DcCaseAddressesDAO");
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
  }
  
    
  /**
   * @param maxRows
   * @param cargo
   * @return Case addresses
   * @throws GenericRunTimeException
   */
  public DcCaseAddressesCargo[] findCaseAddressForSEBTDByCaseNumMAPA(int maxRows, DcCaseAddressesCargo cargo)
    throws GenericRunTimeException {
	  	Map<String, Object> map = new HashMap<>();

	  	try {
	  		// Same window and types as findByCaseNumberMAPA, but in ascending type order, so MA
	  		// rows come before PA rows.
	  		String whereClause=
	            	"     CASE_NUM = " + cargo.getCaseNum()
		            + " AND ADDR_TYPE_CD IN ('MA', 'PA') "
		            + " AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
		            + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" )"
		            + " ORDER BY ADDR_TYPE_CD " ;
	              	map.put("READY_WHERE_CLAUSE", whereClause);
	              	return getReturnCargo(map);
	  	}
	  	catch(Exception e)
	  	{
	  		throw new GenericRunTimeException(e.getMessage(), e);
	  	}
  }

  /**
   * @param maxRows
   * @param aCase
   * @return
   * @throws GenericRunTimeException
   */

  public DcCaseAddressesCargo[] findCurrentAddressesByCaseNumAddrType(int maxRows, 
			DcCaseAddressesCargo aCase)
			throws GenericRunTimeException {
  		Map<String, Object> map = new HashMap<>();

  		try {
  					// Returns the case's open-ended rows of the given type, with any history
  					// indicator.
  					String whereClause = "CASE_NUM =" + aCase.getCaseNum()	+ "  AND ADDR_TYPE_CD='" + escapeSql(aCase.getAddrTypeCd()) + "' AND EFF_END_DT IS NULL";
  					map.put("READY_WHERE_CLAUSE", whereClause);

  					return getReturnCargo(map);
  	}
  	catch(Exception e) {
  		Debug.println(e, "Exception in findCurrentAddressesEffEndDateByCaseNum in DcCaseAddressesDAO");
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
	  	
  }

  public DcCaseAddressesCargo[] findByCaseNoCurrentForUSBank(int maxRows,
                      DcCaseAddressesCargo cargo)
          throws GenericRunTimeException {
  	  	Map<String, Object> map = new HashMap<>();

          try {
                  List params = new ArrayList();
                  // Same SQL and parameters as findByCaseNoCache: the case's rows of every type in
                  // effect on the cargo's begin date, which is bound to both date placeholders.
                  StringBuffer sqlString = new StringBuffer(
                          "select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE CASE_NUM= ? ");
                  params.add(cargo.getCaseNum());
                  sqlString.append(" AND EFF_BEGIN_DT <= CAST( " + "?" + " AS DATE) ");
                  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
                  sqlString.append(" AND (EFF_END_DT >= CAST( " + "?" + " AS DATE) ");
                  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
                  sqlString.append(" OR EFF_END_DT IS NULL) ");

                  DcCaseAddressesCargo[] resultCargo = getCargoArray(sqlString.toString(),params,DcCaseAddressesCargo.class );
                  return resultCargo;
          } catch (Exception e) {
                          throw new GenericRunTimeException(e.getMessage(), e);
          }
  }

  public DcCaseAddressesCargo[] findByCaseAddrAccessSeqNumber(int maxRows,DcCaseAddressesCargo cargo)
	      throws GenericRunTimeException {
	    Map<String, Object> map = new HashMap<>();
	    try {
	      // Matches the cargo's ACCESS_SEQ_NUM and case number, both written into the text as
	      // quoted literals, with no type, date or history filter.
	      String whereClause = " ACCESS_SEQ_NUM ='" + cargo.getAccessSeqNum() + "'" +
	                           " AND CASE_NUM ='" + cargo.getCaseNum() + "' " ;

	      map.put("READY_WHERE_CLAUSE", whereClause);

	      
	      return getReturnCargo(map) ;
	    }
	    catch (Exception e){
	          Debug.println(e,"Exception in findByCaseAddrSeqNum in DcCaseAddressesDAO");
	            throw new GenericRunTimeException(e.getMessage(), e);
	    }
   }
  
  // Current mailing addresses of the case flagged as not valid for mail
  public DcCaseAddressesCargo[] findByCaseNumValidMaildAdd(int maxRows,
          DcCaseAddressesCargo cargo) throws GenericRunTimeException {
			// The SELECT prefix ends with WHERE and a space, so the appended condition needs no
			// keyword of its own; the case number is its only parameter.
			StringBuffer Clause = new StringBuffer(
			"select  CASE_NUM AS CASENUM, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_NM AS ADDRSTNM, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT AS ADDRFORMAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, ADDRESS_RES_SW AS ADDRESSRESSW, LOST_CONTACT_SW AS LOSTCONTACTSW, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, ADDR_DRIVING_INST AS ADDRDRIVINGINST, ADDR_LIVING_RES AS ADDRLIVINGRES, PHONE_NUM AS PHONENUM, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME, RESIDENCE_INDIAN_SW AS RESIDENCEINDIANSW,RESIDENCE_RESV_SW AS RESIDENCERESVSW,  ACCESS_SEQ_NUM AS ACCESSSEQNUM,VALID_MAIL_ADDR_SW AS VALIDMAILADDRSW, rowid from DC_CASE_ADDRESSES WHERE ");
			try {
			Debug.println(" findByCaseNumValidMaildAdd :: Start");
			
			String whereClause=" CASE_NUM = ? AND HIST_NAV_IND IN ('S' ,'P') AND ADDR_TYPE_CD='MA' AND VALID_MAIL_ADDR_SW='N'";
			Clause.append(whereClause);
			List<Object> params = new ArrayList<>();
			params.add(cargo.getCaseNum());
			DcCaseAddressesCargo[] dcCaseAddressesCargo = getCargoArray(Clause.toString(),
			params, DcCaseAddressesCargo.class);
			
			return dcCaseAddressesCargo;
			} catch (Exception e) 
			{
			Debug.println("Exception in findByCaseNumValidMaildAdd ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
			}
			}

    public DcCaseAddressesCargo[] findByCaseNumberAddressTypeEndDate(int maxRows,
                                                                     DcCaseAddressesCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            // The cargo's type is added to a fixed MA and PA list, so a cargo type of MA or PA
            // simply repeats an entry. Rows in effect on or after the cargo's end date, or open,
            // are returned in ascending type order.
            String whereClause = "(CASE_NUM =" + cargo.getCaseNum() + " AND ADDR_TYPE_CD IN ('" +
                    escapeSql(cargo.getAddrTypeCd()) + "','MA','PA') " + " AND ( EFF_END_DT >=" +
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL" + " ) ) ORDER BY ADDR_TYPE_CD";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch(Exception e) {
            // Only the message is passed on here, so the wrapped exception does not carry the
            // original as its cause.
            throw new GenericRunTimeException(e.getMessage());
        }
    }

	/**
	 * The case's current address of the type: CASE_NUM = ? AND ADDR_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P'),
	 * latest EFF_BEGIN_DT first, as case number and address type (values: caseNum, addrTypeCd).
	 */
	public DcCaseAddressesCustomCargo[] findDcCaseDetails(int maxRows, DcCaseAddressesCustomCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only CASE_NUM and ADDR_TYPE_CD are selected, so every other field of the returned
			// custom cargos stays unset.
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(cargo.getAddrTypeCd());
			return getCargoArray("SELECT CASE_NUM, ADDR_TYPE_CD FROM DC_CASE_ADDRESSES WHERE CASE_NUM = ? AND ADDR_TYPE_CD = ?"
					+ " AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC", params, DcCaseAddressesCustomCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's current address of the type: CASE_NUM = ? AND ADDR_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P'), latest
	 * EFF_BEGIN_DT first (the callers print the first row) (values: case number, address type code such as 'PA', 'MA').
	 */
	public DcCaseAddressesCargo[] getPhysicalCaseAddresseeAddress(int maxRows, Long caseNum, String addrTypeCd) throws GenericRunTimeException
	{
		try
		{
			// The case number and type code follow the two placeholders in that order.
			return findWhere("CASE_NUM = ? AND ADDR_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC", caseNum, addrTypeCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's current address of the type, as getPhysicalCaseAddresseeAddress (values: case number, address type code).
	 */
	public DcCaseAddressesCargo[] getPhysicalAddresseeAddress(int maxRows, Long caseNum, String addrTypeCd) throws GenericRunTimeException
	{
		return getPhysicalCaseAddresseeAddress(maxRows, caseNum, addrTypeCd);
	}

	/**
	 * The case's current address of the type, as getPhysicalCaseAddresseeAddress, the case number given as text (values:
	 * case number, address type code).
	 */
	public DcCaseAddressesCargo[] getCaseAddressByCaseNoType(int maxRows, String caseNum, String addrTypeCd) throws GenericRunTimeException
	{
		return getPhysicalCaseAddresseeAddress(maxRows, toLong(caseNum), addrTypeCd);
	}

	/**
	 * The current addresses of the type of the cases: CASE_NUM IN (...) AND ADDR_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P'),
	 * by CASE_NUM and latest EFF_BEGIN_DT first (the caller keeps the first row of each case) (values: case numbers,
	 * address type code).
	 */
	public DcCaseAddressesCargo[] getCaseMailingAddress(int maxRows, long[] caseNumbers, String addrTypeCd) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// The address type is added after inList has been given params, so it is the last
			// entry, matching the ADDR_TYPE_CD = ? that follows the IN list in the text.
			String cases = inList(caseNumbers, params);
			params.add(addrTypeCd);
			return findWhere("CASE_NUM IN (" + cases + ") AND ADDR_TYPE_CD = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY CASE_NUM, EFF_BEGIN_DT DESC",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's current addresses: CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P'), latest EFF_BEGIN_DT first (the caller
	 * prints the first row as the customer's address) (values: case number).
	 */
	public DcCaseAddressesCargo[] getIndvDetails(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			// The case number is the only value and fills the single placeholder.
			return findWhere("CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

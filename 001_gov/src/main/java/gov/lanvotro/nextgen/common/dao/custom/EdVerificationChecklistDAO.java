/*
 * Reads rows of the ED_VERIFICATION_CHECKLIST table and returns them as
 * EdVerificationChecklistCargo arrays, with one finder for each fixed filter. Many finders build a
 * where-clause text, put it under READY_WHERE_CLAUSE in a map, add any column-keyed values for its
 * ? marks, and pass the map through getReturnCargo(Map) to the inherited getAll. The other finders
 * build a full statement or a where clause with a positional value list. They run it as an
 * SQLCommand and copy each result row onto a new cargo with ObjectPopulator and
 * CargoPropertyMapper. Failures come back as GenericRunTimeException, and the get... methods at
 * the end only adapt their arguments and delegate to a finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdVerificationChecklistGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the inherited getAll, getSqlCommandForUpdate and getDataSource, which are not declared
 * here. Its only fields are static final strings, so no call depends on an earlier one and one
 * instance can serve calls in any order.
 */
public class EdVerificationChecklistDAO extends EdVerificationChecklistGenDAO {

  /**
   * Pieces of the Debug.println messages; the leading and trailing spaces keep label and value
   * apart, e.g. " maxRows= 5 cargo=...".
   */
  private static final String strLiteralCargo = " cargo=";
  private static final String strLiteralMaxrows = " maxRows= ";

  /**
   * Used both as column names inside where-clause text and as map keys for bound values, so
   * editing either string changes the SQL text and the key that getAll receives.
   */
  private static final String strLiteralCasenum = "CASE_NUM";
  private static final String strLiteralIndvid = "INDV_ID";

  /**
   * Starts and ends with a space so it can sit between other fragments; callers that follow it
   * directly with "AND" rely on the trailing space to keep the words apart.
   */
  private static final String strLiteralAndvalidSourceRcvDt = " AND VALID_SOURCE_RCV_DT IS NULL ";
  private static final String strLiteralFindBycaseNumber = "findByCaseNumber()";
  /**
   * Opens a parenthesis that the caller must close; findByProgranDueDtNull appends ")" right after
   * the case number.
   */
  private static final String strLiteralCaseNum1 = " (CASE_NUM = ";
  private static final String strLiteralAndedgnum = " AND EDG_NUM = ";
  /**
   * Spaced on both sides, so "CASE_NUM" + this + 7 gives "CASE_NUM = 7".
   */
  private static final String strLiteralEquals = " = ";
  private static final String strLiteralEffenddt = "EFF_END_DT";
  private static final String strLiteralProgCode = "PROGRAM_CD";

  /**
   * Method getReturnCargo.
   *
   * @param map
   * @return EdVerificationChecklistCargo[]
   * @throws Exception
   */
  private EdVerificationChecklistCargo[] getReturnCargo(Map map) throws Exception {
    // The map-based finders funnel through here. The map goes to the inherited getAll as it is,
    // and the returned collection is copied into an array of exactly its size, so no matches give
    // a zero-length array.
    Collection<EdVerificationChecklistCargo> coll = getAll(map);
    EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[coll.size()];
    coll.toArray(colrows);

    return colrows;
  }

  private EdVerificationChecklistCargo[] getReturnCargo(String whereClause, List<Object> parms) throws Exception {
    // The alias edv lets whereClause refer to the outer row, and rowid is read along with the
    // columns. The ? marks in whereClause bind to parms in list order, so a caller must add values
    // in the order their marks appear in the text.
    SQLCommand command = getSqlCommandForUpdate(
      "SELECT edv.*, edv.rowid FROM ED_VERIFICATION_CHECKLIST edv WHERE " + whereClause, parms);
    Collection<Map<String, Object>> results = command.execute();
    List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
    // One populator, set up once with CargoPropertyMapper, serves every row; each row map is
    // copied onto its own fresh cargo, so no two returned cargos share an object.
    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper(new CargoPropertyMapper());
    for (Map<String, Object> result : results) {
      EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      populator.execute();
      resultList.add(newCargo);
    }
    EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
    resultList.toArray(colrows);
    return colrows;
  }

  /**
   * Turns a comma-separated list into a matching run of ? marks and appends each trimmed piece to
   * parms as a String, in order. Example: "7, 8 ,9" gives "?, ?, ?" and adds "7", "8", "9".
   * String.split drops trailing empty pieces, so "1,2," gives two marks, while "1,,2" gives three
   * with "" in the middle. An empty string gives one mark bound to "", and a null list throws
   * NullPointerException.
   */
  private static String addInListParams(String values, List<Object> parms) {
    StringBuilder placeholders = new StringBuilder();
    for (String value : values.split(",")) {
      // The separator goes before every piece but the first, so the result never starts or ends
      // with a comma.
      if (placeholders.length() > 0) {
        placeholders.append(", ");
      }
      placeholders.append('?');
      parms.add(value.trim());
    }
    return placeholders.toString();
  }

  /**
   * Method findByCaseNumPndVerification.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumPndVerification(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Keeps open rows (EFF_END_DT null) not yet received whose due date equals the cargo's VCL
      // due date. The date is formatted into the text as a literal, so no value is bound and the
      // map holds only the where text.
      String whereClause = "VCL_DUE_DT = "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getVclDueDt())
        + strLiteralAndvalidSourceRcvDt
        + " AND EFF_END_DT IS NULL  ";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);

    } catch (Exception e) {
      // Any failure inside the try, including a NullPointerException from a null cargo, is
      // rethrown as unchecked GenericRunTimeException with the original message and cause; most
      // finders below end the same way.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method : findByCaseNumPndVerification
   * Description : Finds requested, not yet received and not supervisor-deleted VCLs whose due date
   * lies after the last successful run date and on or before the due date of the cargo, for
   * eligibility groups that are active or pending.
   *
   * @param maxRows
   * @param cargo
   * @param strLastSuccessfulRunDt
   * @return EdVerificationChecklistCargo[] edVerChkListCrgoArray
   * @throws GenericRunTimeException
   **/

  public EdVerificationChecklistCargo[] findByCaseNumPndVerification(int maxRows, EdVerificationChecklistCargo cargo
                                                                    , String strLastSuccessfulRunDt) throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // The due-date window is open at the start and closed at the end. With a last run date of
      // the 1st and a cargo due date of the 10th, a row due on the 1st is left out and a row due
      // on the 10th is kept.
      String whereClause = "VCL_DUE_DT"
              + " > " + DateFormatter.getDateForWhereClauseAnsi(strLastSuccessfulRunDt)
              + " AND VCL_DUE_DT <= "
              + DateFormatter.getDateForWhereClauseAnsi(cargo.getVclDueDt())
              + strLiteralAndvalidSourceRcvDt
              + " AND VCL_REQUEST_DT IS NOT NULL "
              + " AND DELETE_BY_SUPERVISOR_IND <> 'D'"
              + " AND EFF_END_DT IS NULL  "
              + " AND EXISTS(SELECT 1 FROM ED_ELIGIBILITY ed"
              + " WHERE ed.case_num = edv.case_num"
              + " AND ed.edg_num = edv.edg_num"
              + " AND ed.delete_sw = 'N'"
              + " AND ed.current_elig_ind IN ('A', 'P', 'T','Q')"
              + " AND ed.cg_status_cd IN ('AP', 'PE'))";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Method findByCaseNumber.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumber(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println(strLiteralFindBycaseNumber
      + strLiteralMaxrows
      + maxRows
      + strLiteralCargo
      + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // The case number is the single ? mark, and its value is put under CASE_NUM. A row passes
      // while either the received date or the disposition date is empty. The text ends in ORDER
      // BY, so any new condition must go before it.
      String whereClause = "(CASE_NUM = ?)  AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL) AND DELETE_BY_SUPERVISOR_IND NOT IN ('D') ORDER BY CASE_NUM, EFF_END_DT";

      Debug.println("EdVerificationCheckListDAO-findByCaseNumber()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("CASE_NUM", cargo.getCaseNum());

      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumIndvID.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumIndvID(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByCaseNumIndvID() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // No READY_WHERE_CLAUSE entry is set; only the cargo's case number and individual id, keyed
      // by column name, go to getAll.
      map.put(strLiteralCasenum, cargo.getCaseNum());
      map.put(strLiteralIndvid, cargo.getIndvId());

      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCasePersonEdgList.
   *
   * @param maxRows
   * @param caseNum
   * @param indvId
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCasePersonEdgList(
    int maxRows,
    long caseNum,
    long indvId)
    throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Both ids are long, so the text holds only digits, e.g. case 123 and individual 45 give
      // "CASE_NUM = 123 AND INDV_ID = 45". There is no date or status filter, so ended rows come
      // back too.
      String whereClause = strLiteralCasenum + strLiteralEquals + caseNum + " AND INDV_ID = " + indvId;
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCasePersonEdgListMA.
   *
   * @param maxRows
   * @param caseNum
   * @param indvId
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCasePersonEdgListMA(
    int maxRows,
    long caseNum,
    long indvId)
    throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Same filter as findByCasePersonEdgList plus the fixed program code MA, written into the
      // text rather than bound.
      String whereClause = strLiteralCasenum + strLiteralEquals + caseNum + " AND INDV_ID = " + indvId
        + " AND " + strLiteralProgCode + "='MA'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByIndividualID.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByIndividualID(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndividualID() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // As in findByCaseNumIndvID, only column-keyed values are passed, here with the cargo's VCL
      // type code added under VCL_TYPE_CD.
      map.put(strLiteralCasenum, cargo.getCaseNum());
      map.put(strLiteralIndvid, cargo.getIndvId());
      map.put("VCL_TYPE_CD", cargo.getVclTypeCd());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumNoEndDt.
   *
   * @param maxRows
   * @param lCaseNum
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumNoEndDt(
    int maxRows,
    long lCaseNum)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Every open row of the case (EFF_END_DT null), whatever its status, received date or
      // supervisor indicator.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + lCaseNum + " AND " + strLiteralEffenddt + " IS NULL";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumForFSExp.
   *
   * @param maxRows
   * @param lCaseNum
   * @param tsMaxEDM
   * @param tsMinEDM
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumForFSExp(
    int maxRows,
    long lCaseNum,
    Timestamp tsMaxEDM, Timestamp
      tsMinEDM)
    throws GenericRunTimeException {


    try {


      // Returns open checklist rows of the case whose PGM_REQUEST_DT equals the REQUEST_DT of some
      // undeleted eligibility row of the same case that passes the fixed code filters and whose
      // record period overlaps the given window.
      String sqlString = "Select A.*, A.rowid  " +
        "from ED_VERIFICATION_CHECKLIST A " +
        " Where A.CASE_NUM = ? " +
        " AND EFF_END_DT IS null " +
        " AND PGM_REQUEST_DT IN ( Select B.REQUEST_DT " +
        " FROM ED_ELIGIBILITY B " +
        " Where B.CASE_NUM = A.CASE_NUM " +
        " AND DELETE_SW = 'N' " +
        " AND PROGRAM_CD = 'FS' " +
        " AND CG_STATUS_CD = 'TN' " +
        " AND CURRENT_ELIG_IND = 'A' " +
        " AND VERIFICATION_STATUS_CD = 'FL' " +
        " AND REC_BEGIN_DT <=  ?  AND (REC_END_DT  >=  ? OR  REC_END_DT  is Null )) "
      ;
      // Values follow the ? order in sqlString: the case number, then tsMaxEDM for REC_BEGIN_DT <=
      // ?, then tsMinEDM for REC_END_DT >= ?. With a window from the 10th to the 31st, a record
      // begun on the 15th with no end qualifies, and one that ended on the 5th does not.
      List<Object> parms = new ArrayList<Object>();
      parms.add(lCaseNum);
      parms.add(tsMaxEDM);
      parms.add(tsMinEDM);
      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();
      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      // The same row-to-cargo copy as getReturnCargo(String, List), repeated inline; A.rowid
      // arrives as one more column of each row.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findEdgNumIfVerificationIsPending.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findEdgNumIfVerificationIsPending
  (int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByEdgNumber() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      // The join pairs each eligibility row with every checklist row of the same case and EDG, so
      // a checklist row comes back once for each matching eligibility row. SELECT * returns
      // columns of both tables, and each result map is copied onto a checklist cargo.
      String sql = "";
      // An eligibility row qualifies when it is not deleted and its result and verification codes
      // are both PE, both FL, or FS_EXPEDITED_SW is Y. The outer parentheses keep that OR inside
      // the AND chain, so the case and join conditions still hold for expedited rows.
      sql = "SELECT * FROM ED_ELIGIBILITY a, ED_VERIFICATION_CHECKLIST b "
        + "WHERE  a.case_num=b.case_num "
        + "AND b.case_num= '"
        + (cargo.getCaseNum())
        + "'"
        + " AND a.EDG_NUM=b.EDG_NUM"
        + " AND b.DELETE_BY_SUPERVISOR_IND='P'"
        + " AND (((a.CG_ELIG_RSLT_CD           IN ('PE')"
        + " AND a.VERIFICATION_STATUS_CD IN('PE'))"
        + "\tor  (a.CG_ELIG_RSLT_CD           IN ('FL')"
        + " AND a.VERIFICATION_STATUS_CD IN('FL')))"
        + " OR a.FS_EXPEDITED_SW='Y'"
        + " )"
        + " AND a.delete_sw='N' ";

      // No value is bound, because the case number is already written into the text.
      SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), sql.toString());
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();
      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method deleteVerificationIfVclReqtDtisNotPopulated.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] deleteVerificationIfVclReqtDtisNotPopulated
  (int maxRows,
   EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByEdgNumber() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      String sql = "";
      // Only reads: it returns rows of the case and program that have the supervisor indicator P
      // and no request date, except the eleven listed type codes, and it changes nothing. The case
      // number is a literal, and the program code fills the single ? mark.
      sql = "SELECT * FROM ED_VERIFICATION_CHECKLIST WHERE DELETE_BY_SUPERVISOR_IND='P'"
        + " AND VCL_REQUEST_DT           IS NULL"
        + " AND CASE_NUM                  = "
        + (cargo.getCaseNum())
        + " AND PROGRAM_CD= ?"
        + " AND (VCL_TYPE_CD not in"
        + "('V073','V093','V094','V993','V982','V014','V080','V488','V528','V083','V085')"
        + ")";
      List<Object> parms = new ArrayList<Object>();
      parms.add(cargo.getProgramCd());

      // This DAOSqlHelper overload takes the data source explicitly; parms holds exactly one
      // value, matching the one ? mark.
      SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sql.toString(), parms);
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();

      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];

      resultList.toArray(colrows);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByEdgNumber.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByEdgNumber
  (int maxRows,
   EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByEdgNumber() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // A row passes while either VALID_SOURCE_RCV_DT or DISPOSITION_DT is empty, and drops out
      // only once both are set; findByEdgNumberHistoryVCL uses the same text.
      String showHistoryVCLCondition = " AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL)";

      String whereClause = "  EDG_NUM = "
        + cargo.getEdgNum()
        + " AND "
        + " CASE_NUM = "
        + cargo.getCaseNum()
        + " AND PROGRAM_CD = ?"
        + " AND DELETE_BY_SUPERVISOR_IND != 'D' "
        + "AND HIST_NAV_IND IN ('S','P') "
        + "AND EFF_END_DT IS NULL AND vcl_type_cd not in ( "
        + "'V995') "
        + showHistoryVCLCondition
        + " ORDER BY EDG_NUM,EFF_END_DT";
      map.put("READY_WHERE_CLAUSE", whereClause);
      // The one ? mark (PROGRAM_CD = ?) is filled from this entry; the EDG and case numbers are
      // literals in the text.
      map.put(strLiteralProgCode, cargo.getProgramCd());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByEdgNumberHistoryVCL.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByEdgNumberHistoryVCL
  (int maxRows,
   EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByEdgNumber() maxRows= " + maxRows + " cargo=" + "");

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      String showHistoryVCLCondition = " AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL)";

      // Same filter as findByEdgNumber without the program and supervisor-indicator conditions, so
      // rows of any program and rows marked D come back. The text ends in ORDER BY, so new
      // conditions go before it.
      String whereClause = "  EDG_NUM = "
        + cargo.getEdgNum()
        + " AND "
        + " CASE_NUM = "
        + cargo.getCaseNum()
        + " AND HIST_NAV_IND IN ('S','P') "
        + "AND EFF_END_DT IS NULL "
        + showHistoryVCLCondition
        + " AND vcl_type_cd not in ( "
        + "'V995') "
        + " ORDER BY  EDG_NUM,EFF_END_DT";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseEdgNum.
   *
   * @param maxRows
   * @param caseNum
   * @param edgNum
   * @param recertReviewCompDate
   * @param recertReviewStartDate
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseEdgNum(
    int maxRows,
    long caseNum,
    long edgNum,
    Timestamp recertReviewCompDate,
    Timestamp recertReviewStartDate)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // BETWEEN takes recertReviewCompDate as the low end and recertReviewStartDate as the high
      // end, inclusive, so rows match only when the first date is not later than the second;
      // swapped dates give no rows. Results are ordered by request date, oldest first.
      String whereClause = " (CASE_NUM = "
        + caseNum
        + " AND EDG_NUM = "
        + edgNum
        + " AND (VCL_REQUEST_DT BETWEEN "
        +
        DateFormatter.getDateForWhereClauseAnsi(recertReviewCompDate)
        + " AND "
        +
        DateFormatter.getDateForWhereClauseAnsi(recertReviewStartDate)
        + ")  ) ORDER BY VCL_REQUEST_DT ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNum.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNum(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCaseNum() maxRows= " + maxRows + " cargo=" + cargo);

    StringBuffer SQL = new StringBuffer();
    try {
      // DISTINCT applies to the whole four-column row, not only to INDV_ID despite the
      // parentheses, so one individual can appear once for each different type or due date. Each
      // returned cargo carries only these four columns.
      SQL.append(" Select DISTINCT(INDV_ID) AS INDV_ID, VCL_TYPE_CD , VCL_DUE_DT, CASE_NUM  from ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = ? "
        + " AND EFF_END_DT IS null "

      );
      List<Object> parms = new ArrayList<Object>();
      // The single ? mark takes the case number; only open rows (EFF_END_DT null) are read.
      parms.add(cargo.getCaseNum());
      SQLCommand command = getSqlCommandForUpdate(SQL.toString(), parms);
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();
      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * Method findByArchivalData.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByArchivalData(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByArchivalData  maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Rows of the case not yet archived (ARCHIVE_DT null), with no check on end date or status.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " AND ARCHIVE_DT IS NULL";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByValidSrcDate.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByValidSrcDate(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByValidSrcDate  maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Open rows of the case not yet received, earliest initial due date first.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " AND VALID_SOURCE_RCV_DT IS NULL AND EFF_END_DT IS NULL  ORDER BY VCL_INITIAL_DUE_DT ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByDueDtNull.
   *
   * @param maxRows
   * @param lCaseNum
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByDueDtNull(
    int maxRows,
    long lCaseNum)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Open rows of the case that have no due date at all.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + lCaseNum + " AND VCL_DUE_DT IS NULL AND EFF_END_DT IS NULL  ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseDueDtNull.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseDueDtNull(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCaseDueDtNull() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // A row qualifies if its initial due date is missing or strictly after the cargo's effective
      // begin date. With a begin date of the 5th, an initial due date on the 5th is dropped and
      // one on the 6th is kept, and rows with no initial due date are always kept.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " " + strLiteralAndvalidSourceRcvDt + "AND (VCL_INITIAL_DUE_DT IS NULL OR VCL_INITIAL_DUE_DT > "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ") "
        + "AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Method findByProgranDueDtNull.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[]
  findByProgranDueDtNull(int maxRows,
                         EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByProgranDueDtNull () maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Builds "(CASE_NUM = 42) AND (PROGRAM_CD = ?)" for case 42, closing the parenthesis opened
      // by strLiteralCaseNum1, then limits to open rows with no due date.
      String whereClause = strLiteralCaseNum1 + cargo.getCaseNum() + ")"
        + " AND "
        + "(" + strLiteralProgCode + " = ?)"
        + "  AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') "
        + "AND VCL_DUE_DT IS NULL "
        + "ORDER BY CASE_NUM, EFF_END_DT";
      map.put("READY_WHERE_CLAUSE", whereClause);
      // Fills the ? mark in the program condition; the case number is already a literal.
      map.put(strLiteralProgCode, cargo.getProgramCd());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByProgranEffEndDtNull.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByProgranEffEndDtNull(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByProgranEffEndDtNull() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Unlike findByCaseDueDtNull, a missing initial due date fails the strict comparison, so
      // only rows whose initial due date is after the cargo's begin date pass. The program code
      // fills the one ? mark, and case and EDG are literals.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() +
        " AND " + strLiteralProgCode + strLiteralEquals + "?" +
        " AND EDG_NUM = " + cargo.getEdgNum() +
        "  AND VALID_SOURCE_RCV_DT IS NULL " +
        "AND VCL_INITIAL_DUE_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
        + " AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P')"
      ;
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralProgCode, cargo.getProgramCd());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByIndvSpecific.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByIndvSpecific(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndvSpecific() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      List<Object> parms = new ArrayList<Object>();
      StringBuffer whereClause = new StringBuffer();
      // The case, EDG and individual ids are written in as literals; only the optional program and
      // assistance-type filters use ? marks.
      whereClause.append(" " + strLiteralCasenum + strLiteralEquals);
      whereClause.append(cargo.getCaseNum());
      whereClause.append(strLiteralAndedgnum);
      whereClause.append(cargo.getEdgNum());
      whereClause.append(" AND " + strLiteralIndvid + " = ");
      whereClause.append(" " + cargo.getIndvId());
      // Program and assistance type are each filtered only when the cargo sets that value, since
      // binding a null would match no row because "= NULL" is never true.
      if (cargo.getProgramCd() != null) {
        whereClause.append(" AND PROGRAM_CD = ?");
        parms.add(cargo.getProgramCd());
      }
      if (cargo.getTypeOfAssistanceCd() != null) {
        whereClause.append(" AND TYPE_OF_ASSISTANCE_CD = ?");
        parms.add(cargo.getTypeOfAssistanceCd());
      }
      // The row's period must cover the cargo's: it begins on or before the cargo's effBeginDt and
      // ends on or after the cargo's effEndDt, or has no end. Each column is cast to text and back
      // to DATE before that comparison.
      whereClause.append(strLiteralAndvalidSourceRcvDt + "  AND CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  "
        + " and (cast(cast(eff_end_dt as varchar(10)) as date) >= "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
        + " or eff_end_dt is null) ");
      // parms holds zero, one or two values, matching the "?" marks added above.
      return getReturnCargo(whereClause.toString(), parms);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumberNotNullDates.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumberNotNullDates(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByCaseNumber() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer whereClause = new StringBuffer();

      // Same conditions as findByCoCaseNumberNotNullDates: open, not received, HIST_NAV_IND S or
      // P, and an initial due date strictly after the cargo's begin date, so a missing initial due
      // date fails.
      whereClause.append(" " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " " + strLiteralAndvalidSourceRcvDt
        + "AND VCL_INITIAL_DUE_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
        + " AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P')"
      );

      Debug.println("EdVerificationCheckListDAO-findByCaseNumber()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByVCLRequestDtNull.
   *
   * @param maxRows
   * @param lCaseNum
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByVCLRequestDtNull(
    int maxRows,
    long lCaseNum)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Open rows of the case that were never requested.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + lCaseNum + " AND VCL_REQUEST_DT IS NULL " +
        "AND " + strLiteralEffenddt + " IS NULL  ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByVCLRequestDtandCommentsNull.
   *
   * @param maxRows
   * @param lCaseNum
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByVCLRequestDtandCommentsNull(
    int maxRows,
    long lCaseNum)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // As findByVCLRequestDtNull, but only rows that have a comment.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + lCaseNum +
        " AND VCL_REQUEST_DT IS NULL AND " + strLiteralEffenddt + " IS NULL AND COMMENTS IS NOT NULL";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByVclTypeCd.
   *
   * @param maxRows
   * @param aCaseNum
   * @param aEdgNum
   * @param aSecondAptDate
   * @param aEdbcRunDate
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByVclTypeCd(
    int maxRows,
    long aCaseNum,
    long aEdgNum,
    Timestamp aSecondAptDate,
    Timestamp aEdbcRunDate)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Rows of the case and EDG with type V005 whose period reaches both dates. Each row must
      // have begun on or before aSecondAptDate and end on or after aEdbcRunDate, where an open end
      // counts as still running.
      String whereClause = "  (" + strLiteralCasenum + " = " + aCaseNum + " "
        + "AND EDG_NUM = " + aEdgNum + " AND EFF_BEGIN_DT <= "
        + DateFormatter.getDateForWhereClauseAnsi(aSecondAptDate) + " "
        + "AND (EFF_END_DT >= "
        + DateFormatter.getDateForWhereClauseAnsi(aEdbcRunDate)
        + " OR EFF_END_DT IS NULL) "
        + "AND VCL_TYPE_CD = 'V005' "
        + " )";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumVclTypeCd.
   *
   * @param maxRows
   * @param cargo
   * @return EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumVclTypeCd(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The type code is bound under VCL_TYPE_CD, and the due date is a literal matched exactly.
      // Only open rows not yet received pass.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " AND VCL_TYPE_CD = ? AND " +
        "VCL_DUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getVclDueDt()) +
        strLiteralAndvalidSourceRcvDt +
        "AND " + strLiteralEffenddt + " IS NULL  ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("VCL_TYPE_CD", cargo.getVclTypeCd());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns every row of the case in effect on asOfDate: begun on or before it and ended on or
   * after it or still open, inclusive at both ends. No type or status filter is applied.
   */
  public EdVerificationChecklistCargo[] findByOpenPenalties(
    int maxRows,
    long aCaseNum,
    Timestamp asOfDate)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      String whereClause = "  (" + strLiteralCasenum + " = " + aCaseNum + " "

        + "AND EFF_BEGIN_DT <= "
        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
        + " "
        + "AND (EFF_END_DT >= "
        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
        + " OR EFF_END_DT IS NULL) "

        + " )";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByUndisposedEDGs(
    int maxRows,
    long aCaseNum)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Open rows of the case that are received (VALID_SOURCE_RCV_DT set) but not yet disposed
      // (DISPOSITION_DT null).
      String whereClause = " " + strLiteralCasenum + " = " + aCaseNum + " "

        + " and VALID_SOURCE_RCV_DT"
        + " is not null and DISPOSITION_DT"
        + " is null and " + strLiteralEffenddt
        + " is null " + " ";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public EdVerificationChecklistCargo[] findByCoCaseNumberNotNullDates(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Same filter as findByCaseNumberNotNullDates, built as a String instead of a StringBuffer.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " " + strLiteralAndvalidSourceRcvDt
        + "AND VCL_INITIAL_DUE_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
        + " " + "AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P')";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCoCaseDueDtNull(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Same filter as findByCaseDueDtNull: a missing initial due date or one strictly after the
      // cargo's begin date both pass.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " " + strLiteralAndvalidSourceRcvDt + "AND (VCL_INITIAL_DUE_DT IS NULL OR VCL_INITIAL_DUE_DT > "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) "
        + "AND " + strLiteralEffenddt + " IS NULL AND HIST_NAV_IND IN ('S', 'P')";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByDispositionDt(
    int maxRows,
    long aCaseNum,
    long aEDGNum,
    Timestamp aDisposedDt)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Rows of the case and EDG disposed on exactly aDisposedDt with type V250 or V255, the
      // latest COOP_DT first. findByVCLCode uses the same shape with a different code set.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + aCaseNum + "  and EDG_NUM = " +
        aEDGNum + " and DISPOSITION_DT" + strLiteralEquals +
        DateFormatter.getDateForWhereClauseAnsi(aDisposedDt)
        + "  and VCL_Type_CD in('V250','V255') order by "
        + "COOP_DT desc";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByVCLCode(
    int maxRows,
    long aCaseNum,
    long aEDGNum,
    Timestamp aDisposedDt)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Same shape as findByDispositionDt, but with the five codes V251 to V254 and V256; the two
      // code sets share no value.
      String whereClause = " " + strLiteralCasenum + " = " + aCaseNum + "  and EDG_NUM = " +
        aEDGNum + " and DISPOSITION_DT = " +
        DateFormatter.getDateForWhereClauseAnsi(aDisposedDt)
        + "   and VCL_Type_CD in('V251','V252','V253','V254'," +
        "'V256') order by COOP_DT desc";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumProgramCd(int maxRows, long aCaseNum, String aProgramCd) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The program code is the one bound value, under PROGRAM_CD. A row must be neither received
      // nor disposed, and there is no end-date filter, so ended rows can match.
      String whereClause = " " + strLiteralCasenum + " = " + aCaseNum + "  and " +
        " " + strLiteralProgCode + " = ?" +
        " and VALID_SOURCE_RCV_DT " +
        "is null " + "and disposition_dt is null ";

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralProgCode, aProgramCd);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForSTFS(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Passes only the CASE_NUM value, with no where text; it builds the same map as the one-key
      // case of findByCaseNumIndvID minus INDV_ID.
      map.put(strLiteralCasenum, cargo.getCaseNum());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByUniqueEdgNumber
    (int maxRows,
     EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByCaseNumber() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // Excludes supervisor indicator V, not D, unlike findByCaseNumber. The sort by case, EDG,
      // then end date keeps each EDG's rows together.
      String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") " +
        " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') " +
        " AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL)" +
        " AND DELETE_BY_SUPERVISOR_IND NOT IN ('V') ORDER BY CASE_NUM, EDG_NUM, EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByUniqueEdgNumber()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByVCLTypeCd(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCaseNumber() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // The VCL type code is the only bound value; case, EDG and individual are literals. Only
      // open, not fully resolved rows are kept.
      String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ")"
        + " AND EDG_NUM = " + cargo.getEdgNum()
        + " AND INDV_ID = " + cargo.getIndvId()
        + " AND (VCL_TYPE_CD = ?)"
        + " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') "
        + " AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL)"
        + " ORDER BY CASE_NUM, EDG_NUM, EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByVCLTypeCd()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("VCL_TYPE_CD", cargo.getVclTypeCd());
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Return list of Verification Checklist with Vcl Type code V019 (School Attendance)
   *
   * @param maxRows
   * @param cargo
   * @return
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByVCLTypeCdForSchoolAttendance
    (int maxRows,
     EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByVCLTypeCdForSchoolAttendance() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // Everything is written into the text, with the type code fixed and no bound value; only
      // open rows of the one case, EDG and individual are kept.
      String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ")"
        + " AND EDG_NUM = " + cargo.getEdgNum()
        + " AND INDV_ID = " + cargo.getIndvId()
        + " AND (VCL_TYPE_CD = 'V019')"
        + " AND EFF_END_DT IS NULL";
      Debug.println("EdVerificationCheckListDAO-findByVCLTypeCdForSchoolAttendance()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCoCaseNumberNotVclInitialDt(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {


    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Despite the name, there is no initial-due-date condition: open rows of the case not yet
      // received, with the supervisor indicator P, sorted by type code.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " " + strLiteralAndvalidSourceRcvDt
        + "AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') "
        + "AND DELETE_BY_SUPERVISOR_IND = 'P' "
        + "ORDER BY VCL_TYPE_CD ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[]
  findByIndvPending(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByIndvPending() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // Pending rows (indicator P, not received, open) of one individual in the case, ordered by
      // end date.
      String whereClause = " (INDV_ID = " +
        cargo.getIndvId() + ") "
        + "AND CASE_NUM = " + cargo.getCaseNum()
        + " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') "
        + "AND DELETE_BY_SUPERVISOR_IND = 'P' AND (VALID_SOURCE_RCV_DT IS NULL) "
        + "ORDER BY CASE_NUM, EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByIndvPending()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[]
  findByEdgPending(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByEdgPending() maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // The same pending test as findByIndvPending, applied per case and EDG instead of per
      // individual.
      String whereClause = " (CASE_NUM = " +
        cargo.getCaseNum() + " AND EDG_NUM = " +
        cargo.getEdgNum() + ") "
        + " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') "
        + "AND DELETE_BY_SUPERVISOR_IND = 'P' AND (VALID_SOURCE_RCV_DT IS NULL) "
        + "ORDER BY EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByEdgPending()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumNoPndVerification(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The program code is fixed to FS. Rows must be due strictly after the cargo's due date, not
      // yet received, and open.
      String whereClause = " PROGRAM_CD = 'FS' AND "
        + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " AND "
        + "VCL_DUE_DT > "
        + DateFormatter.getDateForWhereClauseAnsi(cargo.getVclDueDt())
        + strLiteralAndvalidSourceRcvDt + "AND " + strLiteralEffenddt + " IS NULL  ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCoCaseNumberNotVclInitialDtPrgCdNotInSer(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The OR REFERENCE_TABLE_NAME IS NULL branch is needed under SQL three-valued logic. For an
      // MA, ME or MC row with a null reference name, the IN test is unknown, so NOT(TRUE AND
      // UNKNOWN) is unknown and the row would drop out. PROGRAM_CD <> 'SE' already excludes rows
      // with a null program.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " AND VCL_REQUEST_DT IS NULL " + "AND " + strLiteralProgCode + " <> 'SE' "
        + " AND (NOT ( PROGRAM_CD IN ('MA', 'ME', 'MC') AND (REFERENCE_TABLE_NAME IN ('IDVERIFICATION', 'CITIZENSTATUSVRF'))) OR REFERENCE_TABLE_NAME IS NULL ) "
        + " AND VALID_SOURCE_RCV_DT IS NULL "
        + "AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') "
        + " AND DELETE_BY_SUPERVISOR_IND = 'P' "
        + " ORDER BY VCL_TYPE_CD ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCoCaseNumberNotVclInitialDtPrgCdInSer(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Takes exactly the SE rows that findByCoCaseNumberNotVclInitialDtPrgCdNotInSer leaves out,
      // under the same shared conditions.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " AND VCL_REQUEST_DT IS NULL " + "AND " + strLiteralProgCode + " ='SE' "
        + "AND VALID_SOURCE_RCV_DT IS NULL " + "AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'P' " + " ORDER BY VCL_TYPE_CD ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCoCaseNumberNotVclInitialDtPrgCdInMedicaid(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Takes the MA, ME and MC rows with the two listed reference names. Together with the two
      // previous finders, this covers every row with a non-null program under the shared
      // conditions, and no row is in two of the sets.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum()
        + " AND VCL_REQUEST_DT IS NULL " + "AND " + strLiteralProgCode + " IN ('MA', 'ME', 'MC') "
        + " AND REFERENCE_TABLE_NAME IN ('IDVERIFICATION', 'CITIZENSTATUSVRF') "
        + "AND VALID_SOURCE_RCV_DT IS NULL " + " AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'P' " + " ORDER BY VCL_TYPE_CD ASC";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumEdgeNum(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {

      // Today's timestamp from FwCalendar is formatted into the text, so each call filters against
      // the moment it runs.
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp today = date.getTimestamp();


      StringBuilder whereClauseSb = new StringBuilder();
      // For case 42 and EDG 3 the text reads "CASE_NUM = 42 AND (INDV_ID in (select ... CASE_NUM=
      // 42 )) AND (EDG_NUM = 3 ) AND (EFF_END_DT >= d OR EFF_END_DT IS NULL) AND EFF_BEGIN_DT <=
      // d". The parentheses keep the OR from loosening the other conditions.
      whereClauseSb.append(strLiteralCasenum).append(" = ").append(cargo.getCaseNum()).append("  ").append("AND").append(" (");
      whereClauseSb.append(strLiteralIndvid).append(" in (select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM= ").append(cargo.getCaseNum()).append(" )) ").append("AND").append(" (");
      whereClauseSb.append("EDG_NUM").append(
        " = ").append(cargo.getEdgNum()).append(" ) ").append("AND").append(" (");
      whereClauseSb.append(strLiteralEffenddt).append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(today)).append(" OR ");
      whereClauseSb.append(strLiteralEffenddt).append(" IS NULL) ").append("AND").append(" ");
      whereClauseSb.append("EFF_BEGIN_DT").append(" <= ").append(DateFormatter.getDateForWhereClauseAnsi(today));
      // Only rows of the case's individuals in effect today are returned; no status or
      // received-date filter applies.
      map.put("READY_WHERE_CLAUSE", whereClauseSb);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public EdVerificationChecklistCargo[] findByCaseNumEdgeNumForNCH034(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {

      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp today = date.getTimestamp();


      StringBuilder whereClauseSb = new StringBuilder();

      whereClauseSb.append(strLiteralCasenum).append(" = ").append(cargo.getCaseNum()).append("  ").append("AND").append(" (");
      whereClauseSb.append(strLiteralIndvid).append(" in (select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM= ").append(cargo.getCaseNum()).append(" )) ").append("AND").append(" (");
      whereClauseSb.append("EDG_NUM").append(
        " = ").append(cargo.getEdgNum()).append(" ) ").append("AND").append(" (");
      whereClauseSb.append(strLiteralEffenddt).append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(today)).append(" OR ");
      whereClauseSb.append(strLiteralEffenddt).append(" IS NULL) ").append("AND").append(" ");
      whereClauseSb.append("EFF_BEGIN_DT").append(" <= ").append(DateFormatter.getDateForWhereClauseAnsi(today));
      // Adds to the findByCaseNumEdgeNum filter: the row must have no request date and no received
      // date.
      whereClauseSb.append(" AND VCL_REQUEST_DT IS NULL ");
      whereClauseSb.append(strLiteralAndvalidSourceRcvDt);
      CoDebugger.debugInformation("findByCaseNumEdgeNumForNCH034="+whereClauseSb);
      map.put("READY_WHERE_CLAUSE", whereClauseSb);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForNCH034(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {

      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp today = date.getTimestamp();


      StringBuilder whereClauseSb = new StringBuilder();

      // The same as findByCaseNumEdgeNumForNCH034 without the EDG_NUM condition, so it covers all
      // EDGs of the case.
      whereClauseSb.append(strLiteralCasenum).append(" = ").append(cargo.getCaseNum()).append("  ").append("AND").append(" (");
      whereClauseSb.append(strLiteralIndvid).append(" in (select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM= ").append(cargo.getCaseNum()).append(" )) ").append("AND ").append(" (");
      whereClauseSb.append(strLiteralEffenddt).append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(today)).append(" OR ");
      whereClauseSb.append(strLiteralEffenddt).append(" IS NULL) ").append("AND").append(" ");
      whereClauseSb.append("EFF_BEGIN_DT").append(" <= ").append(DateFormatter.getDateForWhereClauseAnsi(today));
      whereClauseSb.append(" AND VCL_REQUEST_DT IS NULL ");
      whereClauseSb.append(strLiteralAndvalidSourceRcvDt);
      CoDebugger.debugInformation("findByCaseNumEdgeNumForNCH034="+whereClauseSb);
      map.put("READY_WHERE_CLAUSE", whereClauseSb);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForNDHCELN18(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    try {

      // Restricts EDG_NUM to undeleted eligibility groups of the case whose status is PE and
      // current indicator P, and whose target person is active in the case.
      String innerQuery = new StringBuilder().append("SELECT DISTINCT EDG_NUM FROM ED_ELIGIBILITY WHERE")
        .append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" AND CG_STATUS_CD='PE'")
        .append(" AND CURRENT_ELIG_IND='P'").append(" AND DELETE_SW='N' ")
        .append(" AND TARGET_PERSON_ID IN ")
        .append("(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE ACTIVE_IN_CASE_SW = 'Y' AND CASE_NUM = ")
        .append(cargo.getCaseNum()).append(")").append(" ").toString();

      String sql = "";

      // Both dates must be set to use them. If either one is null, the query falls back to SYSDATE
      // for both comparisons. With dates, a row must end on or after effEndDt (or be open) and
      // begin on or before effBeginDt.
      if (cargo.getEffEndDt() != null && cargo.getEffBeginDt() != null) {
        sql = new StringBuilder()
          .append("SELECT * FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM=").append(cargo.getCaseNum())
          .append(" AND (INDV_ID IN(select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM=")
          .append(cargo.getCaseNum()).append(" AND ACTIVE_IN_CASE_SW = 'Y' )) ")
          .append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" OR EFF_END_DT IS NULL) ")
          .append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
          .append(" AND VCL_REQUEST_DT IS NULL AND DELETE_BY_SUPERVISOR_IND='P'")
          .append(" AND EDG_NUM IN (").append(innerQuery).append(")")
          .toString();
      } else {
        sql = new StringBuilder()
          .append("SELECT * FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM=").append(cargo.getCaseNum())
          .append(" AND (INDV_ID IN(select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM=")
          .append(cargo.getCaseNum()).append(" AND ACTIVE_IN_CASE_SW = 'Y' )) ")
          .append(" AND (EFF_END_DT >= SYSDATE OR EFF_END_DT IS NULL) ")
          .append(" AND EFF_BEGIN_DT <= SYSDATE ")
          .append(" AND VCL_REQUEST_DT IS NULL AND DELETE_BY_SUPERVISOR_IND='P'")
          .append(" AND EDG_NUM IN (").append(innerQuery).append(")")
          .toString();
      }

      // Every value is a literal in the text, so the plain getSqlCommand with no parameters is
      // used.
      SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), sql.toString());
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();

      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForMA(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The case number fills the one ? mark from the CASE_NUM entry. The program is fixed to MA,
      // and only open, pending (indicator P) rows are kept.
      String whereClause = " " + strLiteralCasenum + " = ? AND "
        + strLiteralProgCode + " IN ('MA') "
        + " AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'P'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralCasenum, cargo.getCaseNum());
      return (getReturnCargo(map));
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForVerf(int maxRows, long lCaseNum, String programCd) throws GenericRunTimeException {


    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Two ? marks, filled from the CASE_NUM and PROGRAM_CD entries. The filter is the same as
      // findByCaseNumForMA, but with the program given by the caller.
      String whereClause = " " + strLiteralCasenum + " = ? AND "
        + strLiteralProgCode + " = ? "
        + "AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'P'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralCasenum, lCaseNum);
      map.put(strLiteralProgCode, programCd);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  public EdVerificationChecklistCargo[] findByCaseNumForMAForSupIndAsD(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The same as findByCaseNumForMA except that it keeps rows whose supervisor indicator is D
      // rather than P.
      String whereClause = " " + strLiteralCasenum + " = ? "
        + " AND " + strLiteralProgCode + " IN ('MA') "
        + " AND " + strLiteralEffenddt + " IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'D'";
      map.put(strLiteralCasenum, cargo.getCaseNum());
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * findByCaseNumForSupIndAsD with the case number and program code taken from the cargo (caseNum, programCd).
   */
  public EdVerificationChecklistCargo[] findByCaseNumForSupIndAsD(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    // Takes the case number and program code from the cargo and ignores its other fields.
    return findByCaseNumForSupIndAsD(maxRows, cargo.getCaseNum(), cargo.getProgramCd());
  }

  public EdVerificationChecklistCargo[] findByCaseNumForSupIndAsD(int maxRows, long lCaseNum, String programCd) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The indicator-D counterpart of findByCaseNumForVerf, with the case and program filled from
      // map entries.
      String whereClause = " " + strLiteralCasenum + " = ? AND "
        + strLiteralProgCode + " = ? "
        + "AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P') " + "AND DELETE_BY_SUPERVISOR_IND = 'D'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralCasenum, lCaseNum);
      map.put(strLiteralProgCode, programCd);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumPgm(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {
    try {
      List<Object> parms = new ArrayList<Object>();
      // The program code appears twice: first in the outer PROGRAM_CD = ?, then inside the inner
      // query. That is why parms receives the same value twice, so the marks bind correctly
      // whichever comes first.
      String innerQuery = "select distinct edg_num from ed_eligibility where case_num=" +
        cargo.getCaseNum() + " AND DELETE_SW='N' AND PROGRAM_CD=?" +
        " AND CURRENT_ELIG_IND = 'P' AND CG_STATUS_CD='PE' and verification_status_cd='PE'";
      String whereClause = " " + strLiteralCasenum + " = " + cargo.getCaseNum() + " AND " + strLiteralProgCode + " = ? "
        + "AND VCL_REQUEST_DT IS NULL "
        + "AND DELETE_BY_SUPERVISOR_IND='P' "
        + "AND EDG_NUM IN (" + innerQuery + ")";
      parms.add(cargo.getProgramCd());
      parms.add(cargo.getProgramCd());
      return getReturnCargo(whereClause, parms);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumberNDHCELN18(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    try {

      // The base selects rows of the case that have both an update date and a comment; the
      // branches below add the date, individual, program and EDG conditions.
      String sql = "SELECT * FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM=" + cargo.getCaseNum()
        + " AND UPDATE_DT IS NOT NULL AND COMMENTS IS NOT NULL";
      String innerQuery = new StringBuilder().append("SELECT DISTINCT EDG_NUM FROM V_ED_ELIGIBILITY_INDV")
        .append(" WHERE T1_CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROGRAM_CD = ?")
        .append(" AND DELETE_SW='N'").append(" AND CURRENT_ELIG_IND NOT IN ('I','Y')")
        .append(" AND VERIFICATION_STATUS_CD='PE' AND  CG_ELIG_RSLT_CD='PE'")
        .append(" AND INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE ACTIVE_IN_CASE_SW = 'Y' AND CASE_NUM = ")
        .append(cargo.getCaseNum()).append(") ").toString();

      // Only the program code FS, in any letter case, adds the DISPLAY_TYPE_SW condition, which
      // keeps rows where the switch is null or N.
      if (null != cargo.getProgramCd() && "FS".equalsIgnoreCase(cargo.getProgramCd())) {
        sql = sql + " AND (DISPLAY_TYPE_SW IS NULL OR DISPLAY_TYPE_SW = 'N')";
      }

      // With both dates set, the update-date and end-date comparisons both use effEndDt, and
      // effBeginDt only chooses this branch. Otherwise TRUNC(SYSDATE) is used for both. Results
      // are ordered by due date, and by latest update first within one due date.
      if (cargo.getEffEndDt() != null && cargo.getEffBeginDt() != null) {
        sql = sql + " AND TRUNC(UPDATE_DT) <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")"
          + " AND (INDV_ID IN(select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM=" + cargo.getCaseNum() + " AND ACTIVE_IN_CASE_SW = 'Y' )) "
          + " AND (TRUNC(EFF_END_DT) >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")"
          + " OR EFF_END_DT IS NULL) "
          + " AND VCL_REQUEST_DT IS NULL AND DELETE_BY_SUPERVISOR_IND='P'"
          + " AND PROGRAM_CD= ?" + " AND EDG_NUM IN (" + innerQuery + ") ORDER BY VCL_DUE_DT, UPDATE_DT DESC";

      } else {
        sql = sql + " AND TRUNC(UPDATE_DT) <= TRUNC(SYSDATE) AND (INDV_ID IN(select indv_id from DC_CASE_INDIVIDUAL where CASE_NUM=" + cargo.getCaseNum() + " AND ACTIVE_IN_CASE_SW = 'Y' )) "
          + " AND (TRUNC(EFF_END_DT) >= TRUNC(SYSDATE) OR EFF_END_DT IS NULL) "
          + " AND VCL_REQUEST_DT IS NULL AND DELETE_BY_SUPERVISOR_IND='P'"
          + " AND PROGRAM_CD= ? AND EDG_NUM IN (" + innerQuery + ") ORDER BY VCL_DUE_DT, UPDATE_DT DESC";
      }
      List<Object> parms = new ArrayList<Object>();
      // The outer PROGRAM_CD= ? comes before the inner query's PROGRAM_CD = ? in the text, so this
      // value binds to the outer mark and the next one to the inner mark.
      parms.add(cargo.getProgramCd());
      parms.add(cargo.getProgramCd());

      SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sql.toString(), parms);
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();

      // loop through the results and read in all the information
      List<EdVerificationChecklistCargo> resultList = new ArrayList<EdVerificationChecklistCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdVerificationChecklistCargo newCargo = new EdVerificationChecklistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // convert the list of results to an array of objects
      EdVerificationChecklistCargo[] colrows = new EdVerificationChecklistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCasePersonEdgLt(
    int maxRows,
    String caseNum,
    String indvId,
    String edgNum)
    throws GenericRunTimeException {
    List<Object> parms = new ArrayList<Object>();

    try {
      // The case number must go into parms before the where text is built. Java evaluates the
      // concatenation left to right, so the individual values are added before the EDG values,
      // matching the order of the marks. For "11,12" and "3", parms becomes [case, "11", "12",
      // "3"].
      parms.add(caseNum);
      String whereClause = strLiteralCasenum + " = ?" +
        " AND " + strLiteralIndvid + " IN (" + addInListParams(indvId, parms) + " )"

        + " AND EDG_NUM IN (" + addInListParams(edgNum, parms) + " )"
        + " AND " + strLiteralProgCode + " =" + "'"
        + "MA' AND DELETE_BY_SUPERVISOR_IND = 'P'";

      return getReturnCargo(whereClause, parms);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseEdgNumFS(int maxRows, long caseNum, long edgNum, String programCd) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // The program code is the single bound value. Only rows of the case and EDG with the
      // supervisor indicator P pass, with no date filter.
      String whereClause = strLiteralCasenum + " = " + caseNum +
        " AND EDG_NUM=" + edgNum +
        " AND " + strLiteralProgCode + " = ? "
        + "AND DELETE_BY_SUPERVISOR_IND = 'P'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralProgCode, programCd);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCaseNumForOUR(
    int maxRows,
    long lCaseNum,
    String programCd)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // Open rows of the case and program, with HIST_NAV_IND S or P, and no supervisor-indicator
      // filter.
      String whereClause = " " + strLiteralCasenum + " = ? AND "
        + strLiteralProgCode + " = ? "
        + "AND EFF_END_DT IS NULL "
        + "AND HIST_NAV_IND IN ('S', 'P')";
      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put(strLiteralCasenum, lCaseNum);
      map.put(strLiteralProgCode, programCd);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdVerificationChecklistCargo[] findByCasePersonEdgLtDummy(
    int maxRows,
    String caseNum,
    String indvId,
    String edgNum)
    throws GenericRunTimeException {
    List<Object> parms = new ArrayList<Object>();
    try {
      // Builds the same text and value list as findByCasePersonEdgLt, in the same order.
      parms.add(caseNum);
      String whereClause = strLiteralCasenum + " = ?" +
        " AND " + strLiteralIndvid + " IN (" + addInListParams(indvId, parms) + " )"
        + " AND EDG_NUM IN (" + addInListParams(edgNum, parms) + " )"
        + " AND " + strLiteralProgCode + " =" + "'"
        + "MA' AND DELETE_BY_SUPERVISOR_IND = 'P'";

      return getReturnCargo(whereClause, parms);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // Earliest future due date among pending VCLs of the case's pending eligibility groups
  public EdVerificationChecklistCargo getMinimumDueDateForTask
  (int maxRows, long caseNum) throws GenericRunTimeException {
    // Taken once per call and bound as the first value. trunc on both sides compares whole days,
    // so a row due later today is excluded and only rows due from tomorrow count.
    Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
    StringBuilder selectQuery = new StringBuilder();
    EdVerificationChecklistCargo verificationCargo = null;
    selectQuery.append("SELECT MIN(EC.VCL_DUE_DT) AS MIN_DUE_DT FROM ED_VERIFICATION_CHECKLIST EC");
    selectQuery.append(" WHERE EC.DELETE_BY_SUPERVISOR_IND ='P' AND " +
      "trunc(EC.VCL_DUE_DT) > trunc(?)");
    selectQuery.append(" AND EXISTS");
    selectQuery.append(" (SELECT DISTINCT ED.CASE_NUM, ED.EDG_NUM FROM ED_ELIGIBILITY ED");
    selectQuery.append(" WHERE EC.CASE_NUM = ED.CASE_NUM AND EC.EDG_NUM = ED.EDG_NUM");
    selectQuery.append(" AND ED.CASE_NUM = ? AND ED.DELETE_SW = 'N' AND " +
      "ED.CURRENT_ELIG_IND = 'P' AND ED.CG_STATUS_CD = 'PE')");
    List<Object> params = new ArrayList<Object>();
    params.add(currentTimestamp);
    // The order matches the ? marks: the timestamp for the due-date comparison first, then the
    // case number inside EXISTS.
    params.add(caseNum);
    try {
      DAOSqlHelper dsh = new DAOSqlHelper();
      SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), selectQuery.toString(), params);
      // execute the command and get the collection of results
      Collection<Map<String, Object>> results = command.execute();
      // MIN with no GROUP BY yields one row even when nothing matches, with a null MIN_DUE_DT. In
      // that case no cargo is created and null is returned; otherwise the cargo carries only the
      // due date.
      for (Map<String, Object> rs : results) {
        if (null != rs.get("MIN_DUE_DT")) {
          verificationCargo = new EdVerificationChecklistCargo();
          verificationCargo.setVclDueDt((Timestamp) rs.get("MIN_DUE_DT"));
        }
      }
      return verificationCargo;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseEdgNumTF.
   *
   * @param maxRows
   * @param caseNum
   * @param edgNum
   * @param programCd
   * @param asOfDate
   * @return
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseEdgNumTF(int maxRows, long caseNum, long edgNum, String programCd, String asOfDate) throws GenericRunTimeException {
    List<Object> parms = new ArrayList<Object>();

    try {
      // The as-of date goes in as text and the database casts it to DATE; rows due on that day or
      // earlier, after trunc drops the time, are kept. parms order matches the marks: program,
      // then date.
      String whereClause = strLiteralCasenum + " = " + caseNum +
        " AND EDG_NUM=" + edgNum +
        " AND " + strLiteralProgCode + " = ? "
        + "AND DELETE_BY_SUPERVISOR_IND = 'P'" + " AND trunc(VCL_DUE_DT) <= CAST(? AS DATE)";
      parms.add(programCd);
      parms.add(asOfDate);

      return getReturnCargo(whereClause, parms);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByUniqueEdgNumberNonV995.
   *
   * @param maxRows
   * @param cargo
   * @return edVerCheckListArray
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByUniqueEdgNumberNonV995(
    int maxRows,
    EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByCaseNumber() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // Like findByUniqueEdgNumber, but it also excludes indicator D and type V995.
      String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") " +
        " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') " +
        " AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL)" +
        " AND DELETE_BY_SUPERVISOR_IND NOT IN ('V','D') AND VCL_TYPE_CD NOT IN ('V995') ORDER BY CASE_NUM, EDG_NUM, EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByUniqueEdgNumberNonV995()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method findByCaseNumberNonV995.
   *
   * @param maxRows
   * @param cargo
   * @return edVerificationChecklistCargoArray
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseNumberNonV995(
    int maxRows, EdVerificationChecklistCargo cargo)
    throws GenericRunTimeException {

    Debug.println("findByCaseNumber() maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // The same as findByCaseNumber, plus the exclusion of type V995; the case number is bound
      // under CASE_NUM.
      String whereClause = "(CASE_NUM = ?)  AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') AND (VALID_SOURCE_RCV_DT IS NULL OR DISPOSITION_DT IS NULL) AND DELETE_BY_SUPERVISOR_IND NOT IN ('D') AND VCL_TYPE_CD NOT IN ('V995') ORDER BY CASE_NUM, EFF_END_DT";
      Debug.println("EdVerificationCheckListDAO-findByCaseNumber()-whereClause : " + whereClause);

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("CASE_NUM", cargo.getCaseNum());

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * findByCaseDelBySuprvisrIndPRecords for fetching VCL records with DELETE_BY_SUPERVISOR_IND = 'P'
   *
   * @param maxRows
   * @param cargo
   * @return cargo EdVerificationChecklistCargo[]
   * @throws GenericRunTimeException
   */
  public EdVerificationChecklistCargo[] findByCaseDelBySuprvisrIndPRecords(int maxRows, EdVerificationChecklistCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByCaseDelBySuprvisrIndPRecords  maxRows= " + maxRows + strLiteralCargo + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // All rows of the case with the indicator P, with no date or status filter.
      String whereClause = " " + strLiteralCasenum + strLiteralEquals + cargo.getCaseNum() + " AND DELETE_BY_SUPERVISOR_IND = 'P'";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * The pending verifications of the EDG for the notice, as findByCaseEdgNumFS: CASE_NUM, EDG_NUM, PROGRAM_CD and
   * DELETE_BY_SUPERVISOR_IND = 'P' (values: case number, program code, EDG number).
   */
  public EdVerificationChecklistCargo[] getCaseVCLPrintInfo(int maxRows, Long caseNum, String programCd, Long edgNum) throws GenericRunTimeException {
    // A null caseNum or edgNum throws NullPointerException from longValue() here, before any query
    // runs, rather than GenericRunTimeException. The arguments are reordered to match
    // findByCaseEdgNumFS.
    return findByCaseEdgNumFS(maxRows, caseNum.longValue(), edgNum.longValue(), programCd);
  }

  /**
   * The case's open verifications neither requested nor received, as findByCaseNumForNCH034 (values: case number).
   */
  public EdVerificationChecklistCargo[] getEdVerificationCheckList(int maxRows, Long caseNum) throws GenericRunTimeException {
    // A fresh cargo with only the case number set is enough, because findByCaseNumForNCH034 reads
    // nothing else from it.
    EdVerificationChecklistCargo cargo = new EdVerificationChecklistCargo();
    cargo.setCaseNum(caseNum.longValue());
    return findByCaseNumForNCH034(maxRows, cargo);
  }

  /**
   * The case's pending verifications of the program for NDHCELN18, as findByCaseNumberNDHCELN18 with no dates set
   * (today) (values: case number, program code).
   */
  public EdVerificationChecklistCargo[] getEdVerificationCheckListNDHCELN18(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException {
    // The effective dates stay unset, so findByCaseNumberNDHCELN18 takes its SYSDATE branch.
    EdVerificationChecklistCargo cargo = new EdVerificationChecklistCargo();
    cargo.setCaseNum(caseNum.longValue());
    cargo.setProgramCd(programCd);
    return findByCaseNumberNDHCELN18(maxRows, cargo);
  }

  /**
   * The pending MA verifications of the individuals and EDGs of the case, as findByCasePersonEdgLt (values: case number,
   * individual id list, EDG number list).
   */
  public EdVerificationChecklistCargo[] getEdVerificationForNCH001(int maxRows, String caseNum, String indvIds, String edgNums) throws GenericRunTimeException {
    // Passes the comma-separated lists through unchanged, so the rules of addInListParams apply to
    // them.
    return findByCasePersonEdgLt(maxRows, caseNum, indvIds, edgNums);
  }

  /**
   * The pending verifications of the EDG and program due on or before the date, as findByCaseEdgNumTF (values: case
   * number, EDG number, program code, due date text).
   */
  public EdVerificationChecklistCargo[] getEdVerificationForNCH001DueDt(int maxRows, Long caseNum, Long edgNum, String programCd, String dueDate)
    throws GenericRunTimeException {
    // Unboxes both Long arguments; a null one throws NullPointerException before the delegate's
    // try block.
    return findByCaseEdgNumTF(maxRows, caseNum.longValue(), edgNum.longValue(), programCd, dueDate);
  }

  /**
   * The pending verifications of the EDG and program, as findByCaseEdgNumFS (values: case number, EDG number, program
   * code).
   */
  public EdVerificationChecklistCargo[] getEdVerificationForSNAPNCH001(int maxRows, Long caseNum, Long edgNum, String programCd) throws GenericRunTimeException {
    // The same delegation as getCaseVCLPrintInfo, with the arguments already in the order
    // findByCaseEdgNumFS takes.
    return findByCaseEdgNumFS(maxRows, caseNum.longValue(), edgNum.longValue(), programCd);
  }
}

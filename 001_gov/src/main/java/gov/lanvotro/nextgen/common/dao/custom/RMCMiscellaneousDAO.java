/*
 * Reads, for one case, the open change sub-requests that touch one detail record (address,
 * household status, living arrangement, demographics, disability, relationship, income,
 * employment, expenses, education) and returns them as RMCMiscellaneousCargo arrays. Every finder
 * takes the same path: it appends SQL clauses to a StringBuffer, runs the text through a new
 * SQLCommand bound to a new ApplicationConnectionFactory, reads each returned column map by
 * upper-case key, copies the values into a fresh cargo and turns the list into an array. All
 * finders except findKeysAssociatedtoAddressChangeType join the request, request-case and
 * sub-request tables to one detail table and keep only requests in status N or S and sub-requests
 * in N, S, P or I. The only shared state is the static string constants, so the methods can be
 * called in any order and from any number of callers.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.RMCMiscellaneousCargo;
import gov.lanvotro.nextgen.common.dao.generated.RMCMiscellaneousGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * Adds hand-written multi-table finders on top of the generated DAO it extends; each finder builds
 * its own query text and opens its own command, so no finder depends on another having run first.
 */
public class RMCMiscellaneousDAO extends RMCMiscellaneousGenDAO {
	/**
	 * Shared WHERE opener. The case number is concatenated right after the equals sign with no
	 * quotes, so caseNum 4711 gives " WHERE t1.case_num =4711", which works because the column is
	 * compared as a number.
	 */
	private static final String strLiteralWheret1casenum = " WHERE t1.case_num =";
	
	/**
	 * Result maps are read with upper-case keys even though the SELECT aliases are written in
	 * lower case; the code relies on the column names arriving upper-cased in the maps SQLCommand
	 * returns.
	 */
	private static final String strLiteralStatuscd = "STATUS_CD";
	/**
	 * Key for the completion status. Each SELECT wraps that column in NVL(...,'N'), so a null
	 * status on the detail row comes back as 'N' and this value is not null for any returned row.
	 */
	private static final String strLiteralCompletionSttatuscd = "COMPLETION_STATUS_CD";
	/**
	 * Optional track filter, appended only when a caller passes a non-zero track id; the leading
	 * space keeps it from fusing with the clause before it.
	 */
	private static final String strLiteralAndT3Rmctrackid = " AND t3.rmc_track_id = ";
	/**
	 * Individual filter on the detail alias t3; it ends in '=' so the numeric id follows directly,
	 * e.g. indvId 88 gives " AND t3.INDV_ID =88".
	 */
	private static final String strLiteralAndT3indvid = " AND t3.INDV_ID =";
	
  //find case details based on address type code
  public RMCMiscellaneousCargo[] findByCaseNumAddrTypeCd(int maxRows, long caseNum, String addrTypeCode,String pageId) throws GenericRunTimeException {
    // Starts as null but is replaced on success; on any failure the method throws instead of
    // returning, so callers never receive this null.
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      // The four tables are joined through conditions in the WHERE clause rather than JOIN syntax,
      // so every join condition appended below is required; leaving one out would pair unrelated
      // rows.
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id," +
                "NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD " +
                "FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_addr_dtls t3 ");
      // Clauses are appended in order and each begins with a space, so the pieces concatenate into
      // valid SQL; reordering is fine only as long as the WHERE opener comes first.
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      // Address rows are tied to the sub-request by change sequence number only. Requests must be
      // in status N or S and sub-requests in N, S, P or I; rows in any other status are not
      // reported.
      sb.append(" AND t2.rmc_change_seq_num = t3.rmc_change_seq_num AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // quotes in the code are doubled so the value stays a single SQL literal
      sb.append(" AND t3.ADDR_TYPE_CD=\'" + String.valueOf(addrTypeCode).replace("'", "''") + "\'");
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      // A new connection factory is created on every call. The execute result is cast to a list of
      // column maps, so a different return type would surface as a ClassCastException and be
      // wrapped by the catch below.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        // Numeric columns arrive as BigDecimal and are turned into a long through toString and
        // parseLong, e.g. 1020304 becomes 1020304L. A value rendered with a fraction, such as 5.0,
        // makes parseLong throw, and a null CASE_NUM throws on toString; both end in the catch.
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        // The sub-request status goes into changeStatusCode and the NVL-defaulted completion
        // status into conflictStatusCode; every finder that selects CASE_NUM uses this same
        // pairing.
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      // The array is sized to the list so toArray fills it in place; with no matching rows the
      // caller gets a zero-length array.
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      // Every failure, from query execution to number parsing, is rethrown as
      // GenericRunTimeException with the original kept as the cause; the passed message can be
      // null, as it is for a NullPointerException.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  //find case details based on individual ID
  public RMCMiscellaneousCargo[] findIndvInfoByCaseNumAndIndvId(int maxRows, long caseNum, long indvId,String pageId, long rmcTrackId) throws GenericRunTimeException {
    // Looks up household-status rows for one individual under sub-requests of change type IH or
    // HI, optionally narrowed to one track.
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_indv_hh_status t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // rm_indv_hh_status is matched to the sub-request by change sequence number, and the IN list
      // keeps only the two household change types.
      sb.append(" AND t2.rmc_change_seq_num = t3.rmc_change_seq_num AND t2.Rmc_Change_Type_Cd IN ('IH','HI')");
      sb.append(" AND t3.Indv_Id =" + indvId);
      // Zero stands for no track given. With rmcTrackId 0 the clause is skipped and rows from
      // every open track of the case come back; with 77 the query gains " AND t3.rmc_track_id =
      // 77".
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      } 
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        // Each row maps to a cargo exactly as in findByCaseNumAddrTypeCd, so the same parsing and
        // null rules apply.
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      // An empty result again yields a zero-length array.
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Same shape as the household finder over rm_indv_hh_status but limited to change type IL;
   * because each sub-request carries one change type, the two finders never return the same
   * sub-request row.
   */
  public RMCMiscellaneousCargo[] findLivingArrangementByCaseNumAndIndvId(int maxRows, long caseNum, long indvId,String pageId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_indv_hh_status t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // Only IL sub-requests qualify, matched to the status row by change sequence number.
      sb.append(" AND t2.rmc_change_seq_num = t3.rmc_change_seq_num AND t2.Rmc_Change_Type_Cd = 'IL'");
      sb.append(" AND t3.Indv_Id =" + indvId);
      // A track id of 0 leaves the track unrestricted, as in the household finder.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        // Row mapping matches the other finders; only case number and the two status codes are
        // copied.
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Reads demographics change rows for an individual across four change types and, unlike most
   * finders, also reports which change type each row came from.
   */
  public RMCMiscellaneousCargo[] findDemographicsInfoByCaseNumAndIndvId(int maxRows, long caseNum, long indvId,String pageId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num, t2.status_cd as status_cd, t2.Rmc_Change_Type_Cd as Rmc_Change_Type_Cd,t2.rmc_track_id as rmc_track_id,");
      sb.append(" NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_demographics t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      // The demographics row must share the sub-request's change sequence number and, per the next
      // clause, the request's track id, so it belongs to the same track and change.
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // The accepted change types are DT, MR, DV and ID; a sub-request of any other type is
      // ignored even if it has a demographics row.
      sb.append(" AND t2.Rmc_Change_Type_Cd IN ('DT','MR','DV','ID') AND t3.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t3.INDV_ID =" + indvId);
      // Optional narrowing to one track; 0 skips it.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        // The alias Rmc_Change_Type_Cd is read back as RMC_CHANGE_TYPE_CD, following the
        // upper-case key rule; given the filter it holds one of the four accepted codes.
        String rs4 = (String)result.get("RMC_CHANGE_TYPE_CD");
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        // The change type is stored on the cargo so the caller can tell which of the four
        // demographic changes a row belongs to.
        row.setChangeTypeCode(rs4);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Checks one disability record, keyed by individual and disability sequence number, for open
   * changes; the detail table is tied by both track id and change sequence number.
   */
  public RMCMiscellaneousCargo[] findDisabilityInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId, long disabilitySeqNum,String pageId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_disablity_info t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      // Both conditions are needed: the track id pins the disability row to the request, and the
      // change sequence number pins it to one sub-request of that request.
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I')");
      // No change-type condition is applied, so the detail table and its key alone select which
      // sub-requests qualify.
      sb.append(" AND t3.DISABILITY_SEQ_NUM =" + disabilitySeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      // With rmcTrackId 0 the same disability record under several open tracks of the case may
      // yield several cargos.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Relationship counterpart of the disability finder: the same join on track id and change
   * sequence number, keyed by relationship sequence number and individual.
   */
  public RMCMiscellaneousCargo[] findRelationShipInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId, long relationshipSeqNum,String pageId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_relationships t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // The relationship sequence number and individual together select the detail row; both are
      // appended unquoted as numbers.
      sb.append(" AND t3.relationship_seq_num =" + relationshipSeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      // A non-zero track id restricts the result to that track; 0 returns matches from every open
      // track.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Self-employment lookup by income sequence number and individual for change type SE; it takes
   * no track id, so matches from every open track of the case are returned.
   */
  public RMCMiscellaneousCargo[] findSelfEmploymentInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId, long selfEmpSeqNum,String pageId) throws GenericRunTimeException{
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_self_emp_income t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      // Here t3 is joined by track id only, with no change-sequence condition, so each SE
      // sub-request of the track pairs with every matching income row; two SE sub-requests on one
      // track and one income row give two cargos.
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  ");
      // Only sub-requests of change type SE are considered, on top of the usual status filter.
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') AND t2.Rmc_Change_Type_Cd IN ('SE') ");
      sb.append(" AND t3.SELF_EMP_SEQ_NUM =" + selfEmpSeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Employment lookup for change type EI, keyed by employment sequence number and individual, with
   * the optional track filter.
   */
  public RMCMiscellaneousCargo[] findRegularJobInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId,long empSeqNum,String pageId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_employment t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      // As in the self-employment finder, the detail row is tied to the request by track id only,
      // so every EI sub-request of the track pairs with each matching employment row.
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  ");
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I')  AND t2.Rmc_Change_Type_Cd IN ('EI') ");
      sb.append(" AND t3.EMP_SEQ_NUM =" + empSeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      // A non-zero track id limits the employment rows to that track.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Unearned-income lookup in rm_other_income for change type UI, keyed by income sequence number
   * and individual; there is no track parameter.
   */
  public RMCMiscellaneousCargo[] findUnearnedIncomeInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId,long otherIncomeSeqNum,String pageId) throws GenericRunTimeException{
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_other_income t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  ");
      // The change type UI is what separates these rows from the room-rental finder, which reads
      // the same table.
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') AND t2.Rmc_Change_Type_Cd IN ('UI') ");
      sb.append(" AND t3.OTHER_INCOME_SEQ_NUM =" + otherIncomeSeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Room, rental and board lookup that reads rm_other_income, the same table and key as the
   * unearned-income finder, and differs only in requiring change type RR.
   */
  public RMCMiscellaneousCargo[] findRoomRentalBoardInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId,long otherIncomeSeqNum,String pageId) throws GenericRunTimeException{
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD  ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_other_income t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      // Track-id-only join, so each RR sub-request of a track pairs with every matching income
      // row.
      sb.append(" AND t1.rmc_track_id =  t3.rmc_track_id  ");
      // Sub-requests must be of type RR to be returned.
      sb.append(" AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I')  AND t2.Rmc_Change_Type_Cd IN ('RR') ");
      sb.append(" AND t3.OTHER_INCOME_SEQ_NUM =" + otherIncomeSeqNum);
      sb.append(strLiteralAndT3indvid + indvId);
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Shelter-expense lookup for change type HB in rm_housing_utility_exp, tied by track id and
   * change sequence number, with the optional track filter.
   */
  public RMCMiscellaneousCargo[] findShelterExpensesInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId,long housingBillsSeqNum,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num, t2.status_cd as status_cd, t2.Rmc_Change_Type_Cd as Rmc_Change_Type_Cd,t2.rmc_track_id as rmc_track_id,");
      sb.append(" NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_housing_utility_exp t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // The HB filter, together with the track and sequence conditions, ties each expense row to
      // exactly one sub-request and its track.
      sb.append(" AND t2.Rmc_Change_Type_Cd IN ('HB') AND t3.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      // The housingBillsSeqNum argument is matched against the table's UTILITY_SEQ_NUM column;
      // individual and sequence number are appended in one call.
      sb.append(strLiteralAndT3indvid + indvId + " AND t3.UTILITY_SEQ_NUM =" + housingBillsSeqNum);
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Utility-expense lookup for change type UB in rm_utility_expenses, built the same way as the
   * shelter finder.
   */
  public RMCMiscellaneousCargo[] findUtilityExpensesInfoByCaseNumAndSeqNum(int maxRows, long caseNum, long indvId,long utilityBillsSeqNum,long rmcTrackId) throws GenericRunTimeException{
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num, t2.status_cd as status_cd, t2.Rmc_Change_Type_Cd as Rmc_Change_Type_Cd,t2.rmc_track_id as rmc_track_id,");
      sb.append(" NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD ");
      sb.append(" FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_utility_expenses t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      sb.append(" AND t2.Rmc_Change_Type_Cd IN ('UB') AND t3.rmc_track_id = t1_1.rmc_track_id AND t2.rmc_change_seq_num = t3.rmc_change_seq_num ");
      // utilityBillsSeqNum is matched against UTILITY_SEQ_NUM; both values are numbers appended
      // without quotes.
      sb.append(strLiteralAndT3indvid + indvId + " AND t3.UTILITY_SEQ_NUM =" + utilityBillsSeqNum);
      if(rmcTrackId!= 0)
      {
          // Without a non-zero track id, rows from every open track of the case are returned.
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Lists, for a case, the track id and address type code of every address change of type AD;
   * there is no status filter and no rm_rqst join, so sub-requests in any status are included.
   */
  public RMCMiscellaneousCargo[] findKeysAssociatedtoAddressChangeType(int maxRows, long caseNum) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t2.rmc_track_id as rmc_track_id,t3.ADDR_TYPE_CD as ADDR_TYPE_CD");
      sb.append(" FROM rm_rqst_case t1,rm_sub_rqst t2,rm_addr_dtls t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id ");
      sb.append(" AND t2.Rmc_Change_Type_Cd=\'AD\' ");
      // Address rows are tied by track id only, so a track with two address rows returns two
      // cargos, one per type code.
      sb.append(" AND t2.rmc_track_id = t3.rmc_track_id ");
      
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        // RMC_TRACK_ID is numeric and read as BigDecimal, then parsed to a long the same way as
        // CASE_NUM in the other finders.
        BigDecimal rs1 = (BigDecimal)result.get("RMC_TRACK_ID");
        String rs2 = (String)result.get("ADDR_TYPE_CD");
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        // caseNum carries the track id and changeStatusCode the address type code
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        v.add(row);
      }
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Education lookup for one individual under change type IE, matched by change sequence number,
   * with the optional track filter.
   */
  public RMCMiscellaneousCargo[] findEducationInfoByCaseNumAndIndvId(int maxRows, long caseNum, long indvId,long rmcTrackId) throws GenericRunTimeException {
    RMCMiscellaneousCargo[] colrows = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(" SELECT t1.case_num as case_num,t2.status_cd as status_cd,t2.rmc_track_id as rmc_track_id,NVL(t3.COMPLETION_STATUS_CD,'N') as COMPLETION_STATUS_CD FROM rm_rqst t1_1,rm_rqst_case t1,rm_sub_rqst t2,rm_education t3 ");
      sb.append(strLiteralWheret1casenum + caseNum);
      sb.append(" AND  t1.rmc_track_id = t1_1.rmc_track_id ");
      sb.append(" AND t1.rmc_track_id = t2.rmc_track_id AND t1_1.status_cd IN ('N','S') AND t2.status_cd IN ('N','S','P','I') ");
      // rm_education rows are tied to the sub-request by change sequence number, and only IE
      // sub-requests qualify.
      sb.append(" AND t2.rmc_change_seq_num = t3.rmc_change_seq_num AND t2.Rmc_Change_Type_Cd IN ('IE')");
      sb.append(" AND t3.Indv_Id =" + indvId);
      // Zero means no track restriction; any other value adds the t3 track condition.
      if(rmcTrackId!= 0)
      {
          sb.append(strLiteralAndT3Rmctrackid + rmcTrackId);
      }
      ArrayList<RMCMiscellaneousCargo> v = new ArrayList<RMCMiscellaneousCargo> ();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      for (Map<String, Object> result : results) {
        BigDecimal rs1 = (BigDecimal)result.get("CASE_NUM");
        String rs2 = (String)result.get(strLiteralStatuscd);
        String rs3 = (String)result.get(strLiteralCompletionSttatuscd);
        RMCMiscellaneousCargo row = new RMCMiscellaneousCargo();
        row.setCaseNum(Long.parseLong(rs1.toString()));
        row.setChangeStatusCode(rs2);
        row.setConflictStatusCode(rs3);
        v.add(row);
      }
      // Same array conversion as every finder: one cargo per row, or a zero-length array when
      // nothing matches.
      colrows = new RMCMiscellaneousCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


}

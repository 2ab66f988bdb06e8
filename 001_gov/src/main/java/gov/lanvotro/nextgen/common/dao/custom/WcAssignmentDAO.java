package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcAssignmentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcAssignmentDAO extends WcAssignmentGenDAO
{

  /**
   * Constructor for WcAssignmentDAO.
   */
  public WcAssignmentDAO()
  {
    super();
  }

  /**
   * Gets the open assignment row(s) of an individual.
   * 
   * @param maxRows
   * @param indvId
   * 
   * @return cargoArray A cargo array containing the rows for the specified
   *         conditions.
   * 
   * @throws GenericRunTimeException
   *           If the rows cannot be read.
   */
  public WcAssignmentCargo[] findLatestCaseManagerId(int maxRows, long indvId)
      throws GenericRunTimeException
  {

    try
    {

      StringBuffer queryStrBuf = new StringBuffer();
      // The text goes to getAll under READY_WHERE_CLAUSE; the leading and trailing spaces keep
      // tokens apart. indvId is a long, so only digits are inserted.
      queryStrBuf.append(" INDV_ID = ");
      queryStrBuf.append(String.valueOf(indvId));
      // A null ASSIGN_END_DT marks an assignment as still open.
      queryStrBuf.append(" AND ASSIGN_END_DT IS NULL ");
      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);
      Collection<WcAssignmentCargo> coll = getAll(map);
      // An empty collection yields a zero-length array, never null.
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Gets the open assignment row(s) of an individual for one referral.
   * 
   * @param maxRows
   * @param indvId
   * @param worcRefSeqNum
   * 
   * @return cargoArray A cargo array containing the rows for the specified
   *         conditions.
   * 
   * @throws GenericRunTimeException
   *           If the rows cannot be read.
   */
  public WcAssignmentCargo[] findLatestCaseManagerId(int maxRows, long indvId, long worcRefSeqNum)
      throws GenericRunTimeException
  {

    try
    {

      StringBuffer queryStrBuf = new StringBuffer();
      queryStrBuf.append(" INDV_ID = ");
      queryStrBuf.append(indvId);
      // This narrows to one referral, so the individual's open assignments on other referrals are
      // left out.
      queryStrBuf.append(" AND WORC_REFERRAL_SEQ_NUM = ");
      queryStrBuf.append(worcRefSeqNum);
      queryStrBuf.append(" AND ASSIGN_END_DT IS NULL ");
      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);

      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      Debug.println("Exception on WcAssignmentDAO.findLatestCaseManagerId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * get latest case manager by individual id
   * 
   * @param maxRows
   * @param indvId
   * @return
   * @throws GenericRunTimeException
   */
  public WcAssignmentCargo[] getLatestCaseManagerId(int maxRows, long indvId)
      throws GenericRunTimeException
  {

    try
    {
      StringBuffer queryStrBuf = new StringBuffer();
      // The = needs the subquery to yield at most one referral. Two ENR referrals for the
      // individual make the query fail; none makes the comparison unknown, so nothing returns. The
      // newlines only format the SQL text.
      queryStrBuf.append(" assign_end_dt IS NULL AND\n worc_referral_seq_num =\n");
      queryStrBuf.append("       (select worc_referral_seq_num\n          from dc_worc_referral\n");
      queryStrBuf.append("         where indv_id = \n");
      queryStrBuf.append(String.valueOf(indvId));
      queryStrBuf.append("  and status = 'ENR')");

      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);
      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  @SuppressWarnings("rawtypes")
  public WcAssignmentCargo[] findLatestCaseManagerIdByIndvIdArray(int maxRows, List indvIdList)
      throws GenericRunTimeException
  {

    try
    {

      StringBuffer queryStrBuf = new StringBuffer();
      StringBuilder ids = new StringBuilder();
      for (Object id : indvIdList)
      {
        ids.append(ids.length() > 0 ? "," : "").append(id);
      }
      queryStrBuf.append(" INDV_ID IN (" + toIdList(ids.toString()) + ")");
      queryStrBuf.append(" AND ASSIGN_END_DT IS NULL ");

      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);
      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public WcAssignmentCargo[] findLatestCaseManagerIdByProgramNum(int maxRows, long programNum)
      throws GenericRunTimeException
  {

    try
    {
      StringBuffer queryStrBuf = new StringBuffer();
      // The subquery yields individuals, not referrals, so an open assignment of a matching
      // individual on any referral is returned. An individual with several matching referrals is
      // still listed once, since IN tests membership.
      queryStrBuf.append(" INDV_ID IN " + "(Select INDV_ID from dc_worc_referral where "
          + "prog_number= " + programNum + " and status in ('RFD','ENR'))");
      queryStrBuf.append(" AND ASSIGN_END_DT IS NULL ");
      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);
      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Gets the assignments of the given individuals for one referral that are
   * open or end after the given date.
   * 
   * @param maxRows
   * @param indvIds
   *          comma separated individual ids
   * @param date
   * @param worcReferralSeqNum
   * 
   * @return WcAssignmentCargo[] - Array where the cargos are stored
   * 
   * @throws GenericRunTimeException
   *           If the rows cannot be read.
   */
  public WcAssignmentCargo[] findOpenAssignments(int maxRows, String indvIds, Timestamp date,
      long worcReferralSeqNum) throws GenericRunTimeException
  {
    Map<String, Object> map = new HashMap<>();

    try
    {
      StringBuilder whereClauseSb = new StringBuilder();
      whereClauseSb.append("INDV_ID IN (");
      // Non-numeric ids fail here, before any query, and are wrapped by the catch Exception below.
      whereClauseSb.append(toIdList(indvIds));
      // An assignment counts as open when it has no end date or ends strictly after date; one
      // ending exactly at date is excluded.
      whereClauseSb.append(") AND ( ASSIGN_END_DT IS NULL OR ASSIGN_END_DT > ");
      whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(date));
      whereClauseSb.append(" ) AND WORC_REFERRAL_SEQ_NUM= " + worcReferralSeqNum);

      map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * get last CaseManagerId database table row(s).
   * 
   * @param maxRows
   * @param indvId
   * 
   * @return cargoArray A cargo array containing the rows for the specified
   *         conditions.
   * 
   * @throws GenericRunTimeException
   *           If the rows cannot be read.
   */
  public WcAssignmentCargo[] findLastCaseManagerId(int maxRows, long indvId)
      throws GenericRunTimeException
  {

    try
    {
      StringBuffer queryStrBuf = new StringBuffer();
      // The id is written as a quoted literal in both places.
      queryStrBuf.append(" INDV_ID = '");
      queryStrBuf.append(indvId);
      // Picks the rows with the latest ASSIGN_BEG_DT for the individual, open or closed; equal
      // start dates return several rows.
      queryStrBuf
          .append("' AND ASSIGN_BEG_DT = (SELECT max(ASSIGN_BEG_DT) FROM WC_ASSIGNMENT WHERE INDV_ID = '");
      queryStrBuf.append(indvId);
      queryStrBuf.append("')");

      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);

      Collection<WcAssignmentCargo> coll = getAll(map);

      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Gets the assignment row(s) of an individual who has a referral in
   * status RFD or ENR.
   * 
   * @param maxRows
   * @param indvId
   * 
   * @return cargoArray A cargo array containing the rows for the specified
   *         conditions.
   * 
   * @throws GenericRunTimeException
   *           If the rows cannot be read.
   */
  public WcAssignmentCargo[] findReferredButNotAssigned(int maxRows, long indvId)
      throws GenericRunTimeException
  {
    Debug.println("WcAssignmentDAO : findReferredButNotAssigned : Start of method");
    try
    {

      StringBuffer queryStrBuf = new StringBuffer();
      // Returns all assignment rows of the individual, open or closed, but only when it has at
      // least one referral in status RFD or ENR; otherwise the array is empty.
      queryStrBuf.append(" INDV_ID IN " + "(Select INDV_ID from dc_worc_referral where  status in ('RFD','ENR') and INDV_ID = " + indvId + " )");
      String query = queryStrBuf.toString();
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", query);
      Collection<WcAssignmentCargo> coll = getAll(map);
      WcAssignmentCargo[] colrows = new WcAssignmentCargo[coll.size()];
      colrows = coll.toArray(colrows);
      Debug.println("WcAssignmentDAO : findReferredButNotAssigned : End of method");
      return colrows;
    } catch (CheckedApplicationException e)
    {
      Debug.println("WcAssignmentDAO : findReferredButNotAssigned : Catch block");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }  

  /**
   * Rebuilds a comma separated id string from parsed longs, so only digits and commas reach the
   * where clause, e.g. " 12, 7 ,30" becomes "12,7,30". An empty, blank or non-numeric entry throws
   * NumberFormatException; an empty input string fails this way too.
   */
  private static String toIdList(String indvIds)
  {
    StringBuilder ids = new StringBuilder();
    for (String id : indvIds.split(","))
    {
      // Puts a comma before every id except the first.
      if (ids.length() > 0)
      {
        ids.append(',');
      }
      ids.append(Long.parseLong(id.trim()));
    }
    return ids.toString();
  }

}

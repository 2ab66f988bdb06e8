/*
 * Looks up provider licensee rows and returns them as arrays of PmProviderLicenseeCargo. Each
 * finder either puts column values and an optional order clause into a map, or builds a full where
 * clause under READY_WHERE_CLAUSE. It then calls getReturnCargo, which passes the map to the
 * inherited getAll and copies the result into an array. Several finders keep only rows in effect,
 * judged by dates from the cargo, by the current time or by an empty EFF_END_DT. Every finder
 * rethrows failures as GenericRunTimeException, keeping the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLicenseeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmProviderLicenseeDAO extends PmProviderLicenseeGenDAO
{
  /**
   * Sizes the array from the collection that getAll returns, so when nothing matches the caller
   * gets an empty array, never null.
   */
  private PmProviderLicenseeCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

    Collection<PmProviderLicenseeCargo> coll = this.getAll(map);
    PmProviderLicenseeCargo[] colrows = new PmProviderLicenseeCargo[coll.size()];
    coll.toArray(colrows);

    return colrows;
  }


  /**
   * Matches the cargo's tax id exactly, with no date limit and no ordering.
   */
  public PmProviderLicenseeCargo[] findByLicenseeTaxId(int maxRows, PmProviderLicenseeCargo params)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("LICENSEE_TAX_ID ", params.getLicenseeTaxId());
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Only rows with no end date whose begin date is on or before the cargo's begin date qualify,
   * newest CREATE_DT first.
   */
  public PmProviderLicenseeCargo[] findByLicenseeId(int maxRows, PmProviderLicenseeCargo cargo)
    throws GenericRunTimeException {
    try {
      String whereClause = " LICENSEE_ID = " + cargo.getLicenseeId() +
                     " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                     " AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC ";
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Uses the same id match as findByLicenseeId but no date filter, so ended rows are returned too.
   */
  public PmProviderLicenseeCargo[] findByLicenseeIdOnly(int maxRows, PmProviderLicenseeCargo cargo)
    throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("LICENSEE_ID ", cargo.getLicenseeId());
      map.put("ORDER_BY_CLAUSE", "ORDER BY CREATE_DT DESC ");
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

 /**
  * Method findByLicenseeSeqNum.
  * @param maxRows int
  * @param cargo PmProviderLicenseeCargo
  * @return PmProviderLicenseeCargo[]
  */
  public PmProviderLicenseeCargo[] findByLicenseeSeqNum(int maxRows, PmProviderLicenseeCargo cargo) throws GenericRunTimeException {

    Debug.println("findByLicenseeSeqNum maxRows= " + maxRows + " cargo=" + cargo);
    StringBuffer sqlQuery = new StringBuffer();

    try {
      // Example: sequence 42 with cargo dates D1 and D2 gives "LICENSEE_SEQ_NUM = 42 AND
      // EFF_BEGIN_DT <= D1 AND (EFF_END_DT IS NULL OR EFF_END_DT >= D2 ) ORDER BY EFF_BEGIN_DT",
      // with each date rendered by DateFormatter. Rows come back oldest begin date first.
      sqlQuery.append(" LICENSEE_SEQ_NUM = ");
      sqlQuery.append(cargo.getLicenseeSeqNum());
      sqlQuery.append(" AND EFF_BEGIN_DT <= ");
      sqlQuery.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
      sqlQuery.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
      sqlQuery.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
      sqlQuery.append(" ) ORDER BY EFF_BEGIN_DT");

      Map<String, Object> map = new HashMap<>();
      // The clause is stored as the StringBuffer itself rather than as a String.
      map.put("READY_WHERE_CLAUSE", sqlQuery);
      PmProviderLicenseeCargo[] colrows = this.getReturnCargo(map);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }

  /**
  * Method findByLicenseeSeqNums.
  * @param maxRows int
  * @param licSeqNumList list
  * @return PmProviderLicenseeCargo[] array
  */
  public PmProviderLicenseeCargo[] findByLicenseeSeqNums(int maxRows, List licSeqNumList) throws GenericRunTimeException {

    Debug.println("findByLicenseeSeqNums maxRows= " + maxRows);
    StringBuffer sqlQuery = new StringBuffer();

    try {
      String inClauseVals = "";
      // Joins the list elements with commas using their string form, so [10, 20, 30] gives
      // "10,20,30". An empty list leaves the SQL as "in ()".
      for (int i = 0; i < licSeqNumList.size(); i++) {
        inClauseVals = inClauseVals + licSeqNumList.get(i);
        if (i < (licSeqNumList.size()-1)) {
          inClauseVals = inClauseVals + ",";
        }
      }
      sqlQuery.append(" LICENSEE_SEQ_NUM in (" + inClauseVals + ") ");
      sqlQuery.append(" AND EFF_BEGIN_DT <= ");
      // Both bounds use the current time, read separately for each bound, so rows in effect at the
      // moment of the call qualify, newest begin date first.
      sqlQuery.append(DateFormatter.getDateForWhereClause(new Timestamp(System.currentTimeMillis())));
      sqlQuery.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
      sqlQuery.append(DateFormatter.getDateForWhereClause(new Timestamp(System.currentTimeMillis())));
      sqlQuery.append(" ) ORDER BY EFF_BEGIN_DT DESC ");

      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", sqlQuery);

      PmProviderLicenseeCargo[] colrows = this.getReturnCargo(map);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }


 /**
  * Method findByLicenseeIdLicSeqNum.
  * @param maxRows int
  * @param licenseeId long
  * @param   licSeqNum long
  * @return PmProviderLicenseeCargo[]
  */
  public PmProviderLicenseeCargo[] findByLicenseeIdLicSeqNum(int maxRows, long licenseeId, long licSeqNum)
                          throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<>();
      // Both the id and the sequence number must match, newest CREATE_DT first.
      map.put("LICENSEE_ID ", licenseeId);
      map.put("LICENSEE_SEQ_NUM ", licSeqNum);
      map.put("ORDER_BY_CLAUSE", "ORDER BY CREATE_DT DESC ");
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

 /**
  * Method findByLicSeqNum.
  * @param maxRows int
  * @param seqNum long
  * @return PmProviderLicenseeCargo[]
  */
  public PmProviderLicenseeCargo[] findByLicSeqNum(int maxRows, long seqNum)
                          throws GenericRunTimeException {
    Debug.println("findByLicSeqNum maxRows= " + maxRows + " cargo=" + seqNum);
    try {
      Map<String, Object> map = new HashMap<>();
      // Matches the sequence number alone, with no date filter and no ordering.
      map.put("LICENSEE_SEQ_NUM ", seqNum);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


 /**
  * Method findByLicenseeIdAndTaxId.
  * @param maxRows int
  * @param licenseeId long
  * @param licenseeTaxId long
  * @return PmProviderLicenseeCargo[]
  */
  public PmProviderLicenseeCargo[] findByLicenseeIdAndTaxId(int maxRows, long licenseeId, long licenseeTaxId)
                          throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("LICENSEE_ID ", licenseeId);
      // The id and the tax id must both match, and no ordering is requested.
      map.put("LICENSEE_TAX_ID ", licenseeTaxId);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method is for find by for method findByLicSeqNumOnly() of DAO,
   * PmProviderLicenseeDAO.java
   * @param maxRows int
   * @param cargo PmProviderLicenseeCargo
   * @return PmProviderLicenseeCargo[]
   * @throws GenericRunTimeException
   */

  public PmProviderLicenseeCargo[] findByLicSeqNumOnly(int maxRows,PmProviderLicenseeCargo cargo) throws GenericRunTimeException {
    StringBuffer sqlQuery = new StringBuffer();

    try {
      // Returns only the open rows for the sequence number, those with no EFF_END_DT.
      sqlQuery.append(" LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum() + " and EFF_END_DT IS NULL");
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", sqlQuery);
      PmProviderLicenseeCargo[] colrows = this.getReturnCargo(map);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }

  public PmProviderLicenseeCargo[] findByLicSeqNumAndProvId(int maxRows,long providerId) throws GenericRunTimeException {
    StringBuffer sqlQuery = new StringBuffer();

    try {
      // The subquery takes licensee sequence numbers from the provider's services that have a
      // registered license number and a sequence number above zero. Only the open rows of those
      // licensees, with no EFF_END_DT, are returned, and no ordering is requested.
      sqlQuery.append(" LICENSEE_SEQ_NUM IN (select distinct(LICENSEE_SEQ_NUM)  from PM_PROVIDER_SERVICES where PROVIDER_ID = " + providerId +
                                            " and REGISTERED_LICENSE_NUM is not null and LICENSEE_SEQ_NUM > 0) and EFF_END_DT IS NULL");
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", sqlQuery);
      PmProviderLicenseeCargo[] colrows = this.getReturnCargo(map);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }

 /**
   * This method is for find by for method findByLicenseeTaxIds() of DAO,
   * PmProviderLicenseeDAO.java
   * @param maxRows int
   * @param licenseeId long
   * @return PmProviderLicenseeCargo[]
   * @throws GenericRunTimeException
   */

  public PmProviderLicenseeCargo[] findByLicenseeTaxIds(int maxRows, long licenseeId)
                          throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<>();
      // The argument is matched against the LICENSEE_TAX_ID column, with no date limit or
      // ordering.
      map.put("LICENSEE_TAX_ID ", licenseeId);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

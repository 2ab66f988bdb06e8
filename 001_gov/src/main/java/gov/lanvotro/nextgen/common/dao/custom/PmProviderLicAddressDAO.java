/*
 * Reads provider licensee address rows and returns them as arrays of cargo objects. Most finders
 * put column values, an order clause or a prebuilt where clause into a criteria map and pass it
 * through getReturnCargo to the inherited getAll. The audit finders read history rows from the
 * audit DAO registered for the address cargo type. Two finders run their own SQL join with
 * PM_PROVIDER_LICENSEE and return only licensee ids, and one uses findWhere with a bind value.
 * Every finder rethrows a caught failure as GenericRunTimeException, keeping the original as its
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressExtndCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLicAddressGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class PmProviderLicAddressDAO extends PmProviderLicAddressGenDAO {
  /**
   * Copies whatever the inherited getAll returns for the criteria map into an array of the same
   * size, so when nothing matches the caller gets a zero-length array rather than null.
   */
  private PmProviderLicAddressCargo[] getReturnCargo(Map map) throws Exception {
    Collection<PmProviderLicAddressCargo> coll = this.getAll(map);
    PmProviderLicAddressCargo[] colrows = new PmProviderLicAddressCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Looks up the licensee's mailing ('MA') addresses whose effective span covers the cargo's begin
   * and end dates, newest begin date first. Only when that query returns no rows does it run the
   * same query for physical ('PA') addresses, so callers get 'MA' rows if any exist and 'PA' rows
   * otherwise.
   */
  public PmProviderLicAddressCargo[] findByLicenseeSeqNum(int maxRows, PmProviderLicAddressCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByLicenseeSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);
    try {
      // The sequence number is concatenated directly and the dates are rendered as SQL text by
      // DateFormatter, so the clause is complete before it is stored under the READY_WHERE_CLAUSE
      // key.
      String whereClause = " (LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum() +
        " AND ADDR_TYPE_CD = 'MA') AND EFF_BEGIN_DT <= " +
        DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ")  " +
        "AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) +
        " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT DESC ";
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      PmProviderLicAddressCargo[] rows = this.getReturnCargo(map);
      // Example: if two 'MA' rows match, those two are returned and no 'PA' query runs; if no 'MA'
      // row matches, the 'PA' result is returned as is, even when it is empty too.
      if ((rows.length) != 0) {
        return rows;
      } else {
        whereClause = " (LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum() +
          " AND ADDR_TYPE_CD = 'PA') AND EFF_BEGIN_DT <= " +
          DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ")  " +
          "AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) +
          " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT DESC ";
        Map<String, Object> map1 = new HashMap<>();
        map1.put("READY_WHERE_CLAUSE", whereClause);
        return this.getReturnCargo(map1);
      }
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Filters on the sequence number alone, with no date or address type limit, newest CREATE_DT
   * first, so ended and future addresses are included.
   */
  public PmProviderLicAddressCargo[] findByLicenseeNumOnly(int maxRows, PmProviderLicAddressCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByLicenseeNumOnly maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("LICENSEE_SEQ_NUM ", cargo.getLicenseeSeqNum());
      map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC ");
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
  * Returns the licensee ids of the license addresses for a specified
  * providerId, by way of the PM_PROVIDER_SERVICES table.
  */

  public PmProviderLicAddressExtndCargo[] findByProviderId(int maxRows, PmProviderLicAddressExtndCargo cargo)
    throws GenericRunTimeException {
    try {
      StringBuffer selectSql = new StringBuffer();

      // The statement selects every address column, but the loop below reads only LICENSEE_ID.
      selectSql.append("SELECT A.LICENSEE_ID, B.CREATE_USER_ID ,B.ADDR_VALIDATED_SW ,B.LICENSEE_SEQ_NUM ,B.CREATE_DT ,B.ADDR_ZIP4 ,B.ARCHIVE_DT ,B.HISTORY_SEQ ,B.ADDR_TYPE_CD ,B.EFF_END_DT ,B.ADDR_INTERNATIONAL_ZIP ,B.PROVIDER_LIC_ADDR_SEQ_NUM ,B.ADDR_ZIP5 ,B.ADDR_DWELLING_TYPE_CD ,B.COUNTRY_CD ,B.ADDR_STATE_CD ,B.ADDR_SUPP_LINE ,B.ADDR_ST_NM ,B.ADDR_ST_NUM ,B.UPDATE_DT ,B.UPDATE_USER_ID ,B.ADDR_COUNTY_CD ,B.ADDR_ST_NUM_FRAC ,B.ADDR_POST_DIR_CD ,B.UNIQUE_TRANS_ID ,B.HIST_NAV_IND ,B.ADDR_LINE ,B.ADDR_ST_DIR_CD ,B.ADDR_APT_NUM ,B.rowid ,B.ADDR_ST_TYPE_CD ,B.EFF_BEGIN_DT ,B.ADDR_CITY ");
      selectSql.append("FROM PM_PROVIDER_LICENSEE A, PM_PROVIDER_LIC_ADDRESS B " +
          " WHERE A.LICENSEE_SEQ_NUM = B.LICENSEE_SEQ_NUM AND B.HIST_NAV_IND IN ('P','S') " +
          " AND A.LICENSEE_SEQ_NUM IN (SELECT DISTINCT LICENSEE_SEQ_NUM FROM PM_PROVIDER_SERVICES WHERE PROVIDER_ID = " + cargo.getProviderId() + " AND REGISTERED_LICENSE_NUM IS NOT NULL AND LICENSEE_SEQ_NUM > 0 AND SERVICE_BEGIN_DT <= " +
          DateFormatter.getDateForWhereClause(cargo.getServiceBeginDt()) + " )") ;

      List<PmProviderLicAddressExtndCargo> resultList = new ArrayList<PmProviderLicAddressExtndCargo>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSql.toString());
      List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
      PmProviderLicAddressExtndCargo theObject;
      // One cargo is built for each joined address row, so a licensee with three qualifying
      // addresses appears three times. A null LICENSEE_ID throws on longValue and is wrapped
      // below.
      for( Map<String, Object> obj : results )
        {
          theObject = new PmProviderLicAddressExtndCargo();
          theObject.setLicenseeId( ( (BigDecimal)obj.get("LICENSEE_ID")).longValue());
          resultList.add(theObject);
        }

      PmProviderLicAddressExtndCargo[] colrows = new PmProviderLicAddressExtndCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
  * Returns the licensee ids of the license addresses for a specified
  * LicenseSequenceNum.
  */

public PmProviderLicAddressExtndCargo[] findByLicenseeSeqNum(int maxRows, PmProviderLicAddressExtndCargo cargo)
  throws GenericRunTimeException {
    Debug.println("findByLicenseeSeqNum maxRows= " + maxRows + " providerID=" + cargo.getProviderId());
    try {
      StringBuffer selectSql = new StringBuffer();
      // Uses the same join and HIST_NAV_IND filter as findByProviderId, but keys directly on the
      // given licensee sequence number and applies no date condition.
      selectSql.append("SELECT A.LICENSEE_ID, B.ADDR_POST_DIR_CD, B.ADDR_INTERNATIONAL_ZIP, B.ADDR_VALIDATED_SW, "+
        " B.CREATE_USER_ID, B.LICENSEE_SEQ_NUM, B.CREATE_DT, B.ADDR_ZIP4, B.ARCHIVE_DT, B.HISTORY_SEQ, B.ADDR_TYPE_CD, "+
        " B.EFF_END_DT, B.PROVIDER_LIC_ADDR_SEQ_NUM, B.ADDR_ZIP5, B.ADDR_DWELLING_TYPE_CD, B.COUNTRY_CD, B.ADDR_STATE_CD, "+
        " B.ADDR_SUPP_LINE, B.ADDR_ST_NM, B.ADDR_ST_NUM, B.UPDATE_DT, B.UPDATE_USER_ID, B.ADDR_COUNTY_CD, "+
        " B.ADDR_ST_NUM_FRAC, B.UNIQUE_TRANS_ID, B.HIST_NAV_IND, B.ADDR_LINE, B.ADDR_ST_DIR_CD, B.ADDR_ST_TYPE_CD, "+
        " B.EFF_BEGIN_DT, B.ROWID, B.ADDR_APT_NUM, B.ADDR_CITY "+
        "  FROM PM_PROVIDER_LICENSEE A, PM_PROVIDER_LIC_ADDRESS B "+
        "  WHERE A.LICENSEE_SEQ_NUM = B.LICENSEE_SEQ_NUM AND B.HIST_NAV_IND IN ('P','S') "+
        " AND A.LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum()
        );
      List<PmProviderLicAddressExtndCargo> resultList = new ArrayList<PmProviderLicAddressExtndCargo>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSql.toString());
      List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
      PmProviderLicAddressExtndCargo theObject;
      // As in findByProviderId, only LICENSEE_ID is carried into each result, one entry per
      // address row.
      for( Map<String, Object> obj : results )
        {
          theObject = new PmProviderLicAddressExtndCargo();
          theObject.setLicenseeId( ( (BigDecimal)obj.get("LICENSEE_ID")).longValue());
          resultList.add(theObject);
        }

      PmProviderLicAddressExtndCargo[] colrows = new PmProviderLicAddressExtndCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Reads the history rows for one address of one licensee from the audit DAO registered for this
   * cargo's type, newest HISTORY_SEQ first.
   */
  public PmProviderLicAddressCargo[] findByLicenseeSeqNumAudit(int maxRows, PmProviderLicAddressCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByLicenseeSeqNumAudit maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("LICENSEE_SEQ_NUM ", cargo.getLicenseeSeqNum());
      map.put("PROVIDER_LIC_ADDR_SEQ_NUM " , cargo.getProviderLicAddrSeqNum());
      map.put("ORDER_BY_CLAUSE", "ORDER BY HISTORY_SEQ DESC ");
      // A new cargo instance is created only to supply the type key for the audit DAO lookup.
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new PmProviderLicAddressCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      // Copying into a PmProviderLicAddressCargo array requires each audit object to be of that
      // type. Any other type raises ArrayStoreException, which the catch below wraps.
      PmProviderLicAddressCargo[] colrows = new PmProviderLicAddressCargo[coll1.size()];
      coll1.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the current table rows for one address sequence number, with no ordering requested.
   */
  public PmProviderLicAddressCargo[] findByProviderLicAddrSeqNum(int maxRows, PmProviderLicAddressCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByProviderLicAddrSeqNum maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("PROVIDER_LIC_ADDR_SEQ_NUM ", cargo.getProviderLicAddrSeqNum());
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Fetches the audit rows that match both a history sequence and an address sequence, which picks
   * out one point in that address's history; no ordering is requested.
   */
  public PmProviderLicAddressCargo[] findByProviderLicAddrSeqNumAudit(int maxRows, PmProviderLicAddressCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByProviderLicAddrSeqNum maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("HISTORY_SEQ ", cargo.getHistorySeq());
      map.put("PROVIDER_LIC_ADDR_SEQ_NUM ", cargo.getProviderLicAddrSeqNum());
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new PmProviderLicAddressCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      PmProviderLicAddressCargo[] colrows = new PmProviderLicAddressCargo[coll1.size()];
      coll1.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * The licensee's address in effect today, the mailing ('MA') one before the physical ('PA') one as findByLicenseeSeqNum
   * prefers them: LICENSEE_SEQ_NUM = ?, ADDR_TYPE_CD IN ('MA', 'PA'), EFF_BEGIN_DT <= SYSDATE and EFF_END_DT empty or not
   * before today, latest EFF_BEGIN_DT first (values: licensee sequence number).
   */
  public PmProviderLicAddressCargo[] getPMProviderLICAddress(int maxRows, Long licenseeSeqNum) throws GenericRunTimeException {
    try {
      return findWhere("LICENSEE_SEQ_NUM = ? AND ADDR_TYPE_CD IN ('MA', 'PA') AND EFF_BEGIN_DT <= SYSDATE"
        + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))"
        + " ORDER BY CASE WHEN ADDR_TYPE_CD = 'MA' THEN 0 ELSE 1 END, EFF_BEGIN_DT DESC", licenseeSeqNum);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

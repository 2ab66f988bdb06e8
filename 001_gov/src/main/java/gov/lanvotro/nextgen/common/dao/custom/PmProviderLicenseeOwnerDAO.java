/*
 * Finds rows of the licensee owner table for a licensee and returns them as arrays of
 * PmProviderLicenseeOwnerCargo, turning any failure into an unchecked GenericRunTimeException.
 * Most finders fill a map and pass it to getReturnCargo, which hands it to the inherited getAll.
 * The map holds either finished WHERE text under "READY_WHERE_CLAUSE" or column names mapped to
 * values. One finder reads through the audit DAO that HistoryPersisterHelper picks for the cargo's
 * type. The last one uses the inherited findWhere with a bound parameter.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLicenseeOwnerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a DAO object which works
 * against PM_PROVIDER_LICENSEE_OWNER table.
 *
 */
public class PmProviderLicenseeOwnerDAO extends PmProviderLicenseeOwnerGenDAO {

  /**
   * Copies the collection from getAll into an array of exactly its size, so a query with no
   * matches gives a zero-length array.
   */
  private PmProviderLicenseeOwnerCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {
    // How the map is read, as finished clause text or as column filters, is decided by the
    // inherited getAll.
    Collection<PmProviderLicenseeOwnerCargo> coll = getAll(map);
    final PmProviderLicenseeOwnerCargo[] colrows = new PmProviderLicenseeOwnerCargo[coll.size()];
    coll.toArray(colrows);

    return colrows;
  }

  
  /**
   * Returns the licensee's owner rows that are in effect on the cargo's begin date D, newest begin
   * date first. A row qualifies if it begins on or before D and ends on or after D or has no end.
   * A row that ended the day before D is left out.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicenseeSeqNum(int maxRows, PmProviderLicenseeOwnerCargo cargo)
      throws GenericRunTimeException {
    try {
      // The cargo's begin date is compared with both EFF_BEGIN_DT and EFF_END_DT. The ORDER BY
      // travels inside the clause text, so getAll must append this text at the end of its SELECT.
      String whereClause = " (LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum() 
    	  + ") AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) 
    	  + "  AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
    	  + " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT DESC ";
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map); 
    } catch (final Exception e) {
      // Keeps the message and the cause, so callers can find the original database or formatting
      // error.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns only the licensee's open rows, those with no end date, with no check on the begin
   * date.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicenseeSeqNumOnly(int maxRows, PmProviderLicenseeOwnerCargo cargo)
      throws GenericRunTimeException {
    try {
      String whereClause = " LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum()  + " AND EFF_END_DT IS NULL ";
      
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map); 
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * The long is boxed to Long for the map, and getAll matches both the licensee and the owner
   * name.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicSeqNumLicName(int maxRows, long licSeqNum, String licenseeName)
      throws GenericRunTimeException {
    try {
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("LICENSEE_SEQ_NUM", licSeqNum);
      map.put("PROVIDER_LIC_NAME", licenseeName);
      
      return getReturnCargo(map);
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Filters on the licensee and on the SSN column, with both keys stored as Long values.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicenseeSeqNumAndLicenseeSsn(int maxRows, long licSeqNum, long ssn)
      throws GenericRunTimeException {
    try {
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("LICENSEE_SEQ_NUM", licSeqNum);
      map.put("SSN", ssn);
      return getReturnCargo(map);
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns the open row for one owner, found by the licensee and owner sequence numbers together.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicSeqNumAndLicenseeOwnSeq(int maxRows, PmProviderLicenseeOwnerCargo cargo)
      throws GenericRunTimeException {
    try {
      String whereClause = " (LICENSEE_SEQ_NUM = " + cargo.getLicenseeSeqNum() 
    	  + ") AND (LICENSEE_OWNER_SEQ_NUM = " + cargo.getLicenseeOwnerSeqNum() + ") AND EFF_END_DT is NULL ";
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Reads the history copies of an owner through the audit DAO, not the main table, with the owner
   * and licensee sequence numbers as filters.
   */
  public PmProviderLicenseeOwnerCargo[] findByLicSeqLicOwnSeqNos(int maxRows, PmProviderLicenseeOwnerCargo cargo)
      throws GenericRunTimeException {
    try {
      final Map<String, Object> map = new HashMap<String, Object>();
      map.put("LICENSEE_OWNER_SEQ_NUM", cargo.getLicenseeOwnerSeqNum());
      map.put("LICENSEE_SEQ_NUM", cargo.getLicenseeSeqNum());
      
      final DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
          .getAuditDAOForType(cargo.getTYPE());
      
      // toArray throws ArrayStoreException if the audit DAO returns an element of another type,
      // and the catch below wraps that error.
      final Collection<DomainObject> coll1 = auditDAO.getAll(map);
      final PmProviderLicenseeOwnerCargo[] colrows = new PmProviderLicenseeOwnerCargo[coll1.size()];
      coll1.toArray(colrows);

      return colrows;
    } catch (final Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Owner rows of the licensee, the latest begin date first: LICENSEE_SEQ_NUM = ? (values: licenseeSeqNum).
   */
  public PmProviderLicenseeOwnerCargo[] getPMProviderLICName(int maxRows, long licenseeSeqNum) throws GenericRunTimeException {
    try {
      // When two rows share a begin date, the higher owner sequence number comes first.
      return findWhere("LICENSEE_SEQ_NUM = ? ORDER BY EFF_BEGIN_DT DESC, LICENSEE_OWNER_SEQ_NUM DESC", licenseeSeqNum);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}

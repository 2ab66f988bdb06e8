/*
 * Reads PM_ST_CFC rows as PmStCfcCargo arrays. Each finder fills a map that getReturnCargo passes
 * to the inherited getAll and then copies into an array. Finders either key the map by column name
 * or build a condition string under READY_WHERE_CLAUSE. Failures are rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCfcCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStCfcGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmStCfcDAO extends PmStCfcGenDAO{
  
  /**
   * An empty result from getAll yields a zero-length array, never null.
   */
  private PmStCfcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

    Collection<PmStCfcCargo> coll = this.getAll(map);
    PmStCfcCargo [] colrows = new PmStCfcCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;

  }
  
  /**
   * Method finds the PmStCfcCargo records for the given approval id and staging load date
   * @param  <code>int</code> max rows
   * @param  <code>PmStCfcCargo</code> object
   * @return <code>PmStCfcCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   **/
  public PmStCfcCargo[] findByApprovalIdStgDt(int maxRows, PmStCfcCargo cargo)
      throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();

    try {
      map.put("APPROVAL_ID", cargo.getApprovalId());     
  // The raw Timestamp is stored here, while the READY_WHERE_CLAUSE finders below pass the date
  // through DateFormatter first.
  map.put("STAGING_LOAD_DT", cargo.getStagingLoadDt());
  
      return this.getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public PmStCfcCargo[] findByPoviderSeq(int maxRows, PmStCfcCargo cargo) throws GenericRunTimeException { 

    Map<String, Object> map = new HashMap<String, Object>();

    try {
      
      // The provider sequence number is the only key, so every row carrying it is returned
      // whatever its approval id or load date.
      map.put("PM_ST_PROV_SEQ_NUM", cargo.getPmStProvSeqNum());
      return this.getReturnCargo(map);

    } catch(CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * @param maxRows
   * @param stagingLoadDt
   * @return PmStCfcCargo[]
   * @throws GenericRunTimeException
   * @method :findByStagingDtProcessedInd
   */
  public PmStCfcCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException {
    Debug.println("findByStagingDtProcessedInd maxRows= " + maxRows + " Staging Load Dt =" + stagingLoadDt);
    Map<String, Object> map = new HashMap<String, Object>();
    
    try {
      // Keeps rows loaded at the given staging date whose indicator is null or N and that have no
      // processed date, ordered by ascending approval id.
      String whereClause = "STAGING_LOAD_DT ="+DateFormatter.getDateForWhereClause(stagingLoadDt)+" AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ";
      
      map.put("READY_WHERE_CLAUSE", whereClause);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  } 
  
/**
 * @param maxRows
 * @param cargo
 * @return PmStCfcCargo[]
 * @throws GenericRunTimeException
 * @method :findByApprovalID
 */
  
  public PmStCfcCargo[] findByApprovalID(int maxRows, PmStCfcCargo cargo) throws GenericRunTimeException { 
    Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sb = new StringBuffer();
    try {
      // Approval id is always a filter, but the staging date is added only when present. A cargo
      // without one therefore returns all loads for that approval, newest STAGING_LOAD_DT first.
      sb.append(" APPROVAL_ID =" + cargo.getApprovalId());
      if (cargo.getStagingLoadDt() != null) {
        sb.append(" AND STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt())); 
      } 
      sb.append(" ORDER BY STAGING_LOAD_DT DESC");
      String whereClause = sb.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}

/*
 * Reads PM_ST_EVENT rows as PmStEventCargo arrays. Every finder builds a condition string, stores
 * it under READY_WHERE_CLAUSE and hands the map through getReturnCargo to the inherited getAll.
 * Because getReturnCargo declares Exception, each finder catches Exception and rethrows it as
 * GenericRunTimeException with the cause kept. The finders differ in which of approval id, event
 * id, staging date and end date they filter on, and in whether rows come back ordered by begin
 * date or by load date.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmStEventCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStEventGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 * DAO class for the PM_ST_EVENT records.
 * </p>
 *
 */


public class PmStEventDAO extends PmStEventGenDAO {

  /**
   * Copies the collection into an exactly sized array, so an empty result is a zero-length array.
   */
  private PmStEventCargo[] getReturnCargo(Map map) throws  Exception{

    Collection<PmStEventCargo> coll = this.getAll(map);
    PmStEventCargo [] colrows = new PmStEventCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;

  }
  
  public PmStEventCargo[] findByProcessIndStagingDt(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

  
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      
      // Unlike the staging finders of the other DAOs, a null PROCESSED_IND does not count as
      // unprocessed here: only N with no processed date qualifies, earliest begin date first.
      String whereClause = "STAGING_LOAD_DT ="+DateFormatter.getDateForWhereClause(asOfDate) +" AND PROCESSED_IND = 'N' AND PROCESSED_DT IS NULL order by BEGIN_DT asc ";
      map.put("READY_WHERE_CLAUSE", whereClause);
  
      return this.getReturnCargo(map);

    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method finds the PM_ST_EVENT records for the given approval id and staging load date
   * @param  <code>int</code> max rows
   * @param  <code>PmStEventCargo</code> object
   * @return <code>PmStEventCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   **/
  public PmStEventCargo[] findByApprovalIdStgDt(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {

    Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();

    try {
        
        // Unlike findByApprovalID, the staging date is always part of the clause, so the cargo
        // needs one; rows come back by ascending begin date.
        String whereClause = "APPROVAL_ID ="+cargo.getApprovalId()+ " AND STAGING_LOAD_DT ="+DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt())+ " order by begin_dt asc ";
        map.put("READY_WHERE_CLAUSE", whereClause);  
        return this.getReturnCargo(map);

    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method finds the PM_ST_EVENT records for the given approval id that end on or after the given end date or have no end date
   * @param  <code>PmStEventCargo</code> object
   * @return <code>PmStEventCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   *
   **/
  public PmStEventCargo[] findByPoviderSeqApprovalId(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // An event with no end date counts as open and is always kept, along with those ending on or
      // after the cargo's end date.
      String whereClause = "APPROVAL_ID ="+cargo.getApprovalId()+" AND (END_DT >="+DateFormatter.getDateForWhereClause(cargo.getEndDt())+" OR END_DT is null)";
      
      map.put("READY_WHERE_CLAUSE", whereClause);  
      return this.getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public PmStEventCargo[] findByPoviderSeq(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sb = new StringBuffer();
    try {
      
      // The staging date is always a filter. An approval id or event id of 0 is treated as not
      // given, so a cargo with both at 0 returns every event loaded at that date.
      sb.append(" STAGING_LOAD_DT ="+DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
      if(cargo.getApprovalId()!=0){
        sb.append(" AND APPROVAL_ID ="+cargo.getApprovalId());
      }
      if(cargo.getEventId()!=0){
        sb.append(" AND EVENT_ID ="+cargo.getEventId());
      }
      
      String whereClause = sb.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
  
      return this.getReturnCargo(map);
      

    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  
  //read method for cargo object by fetching approval_id and event_id and staging_load_dt
  public PmStEventCargo[] findByApprovalID(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sb = new StringBuffer();
    try {
      
      
      sb.append(" APPROVAL_ID ="+cargo.getApprovalId());
      // A zero event id and a null staging date each drop their filter, so the approval id alone
      // selects every event across loads, newest staging date first.
      if(cargo.getEventId() !=0){
        sb.append(" AND EVENT_ID ="+cargo.getEventId());
      }
      if(cargo.getStagingLoadDt()!=null){
        sb.append(" AND STAGING_LOAD_DT ="+DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
      }
       sb.append(" ORDER BY STAGING_LOAD_DT DESC");
      String whereClause = sb.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
  
      return this.getReturnCargo(map);
      

    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public PmStEventCargo[] findByApprovalIdOrderByBeginDt(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sb = new StringBuffer();
    try {
    sb.append(" APPROVAL_ID = "+cargo.getApprovalId());
    // With no direction given, SQL's default ascending order puts the earliest begin date first.
    sb.append(" ORDER BY BEGIN_DT");
    String whereClause = sb.toString();  
    map.put("READY_WHERE_CLAUSE", whereClause);
 
    return this.getReturnCargo(map);
    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public PmStEventCargo[] findByApprovalIdLatestRecord(int maxRows, PmStEventCargo cargo) throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sb = new StringBuffer();
    try {
    sb.append("APPROVAL_ID ="+cargo.getApprovalId());
    // Descending begin date puts the latest event first, so element 0 of the returned array is the
    // record with the newest begin date.
    sb.append(" ORDER BY BEGIN_DT DESC");
    String whereClause = sb.toString(); 
    map.put("READY_WHERE_CLAUSE", whereClause);
 
    return this.getReturnCargo(map);
    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }

}

/*
 * Reads PM_ST_CPA rows as PmStCpaCargo arrays. Each finder fills a map, either with column values
 * or with a whole condition string under READY_WHERE_CLAUSE, and passes it through getReturnCargo
 * to the inherited getAll. Exceptions raised while building or running the lookup are rethrown as
 * GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCpaCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStCpaGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** 
 * <p>
 * DAO class for the table PM_ST_CPA.
 * </p> 
 *
 */
public class PmStCpaDAO extends PmStCpaGenDAO {
  
  /**
   * No matching rows give a zero-length array rather than null.
   */
  private PmStCpaCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
    
    Collection<PmStCpaCargo> coll = this.getAll(map);
    PmStCpaCargo[] colrows = new PmStCpaCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
    
  }     
  
  /**
   * Method finds the PmStCpaCargo records for the given approval id and staging load date
   * @param  <code>int</code> max rows
   * @param  <code>PmStCpaCargo</code> object
   * @return <code>PmStCpaCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   **/
  public PmStCpaCargo[] findByApprovalIdStgDt(int maxRows, 
      PmStCpaCargo cargo) throws GenericRunTimeException {
    
    Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      map.put("APPROVAL_ID", cargo.getApprovalId());
      // The date goes in already converted by DateFormatter, whereas the matching finders of
      // PmStCfcDAO and PmStCdcServicesDAO store the raw Timestamp under this key.
      map.put("STAGING_LOAD_DT", DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
      return this.getReturnCargo(map);
          
    
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public PmStCpaCargo[] findByPoviderSeq(int maxRows, PmStCpaCargo cargo) throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();

    try {
      
      // The key name here is PM_ST_PROVIDER_SEQ_NUM, while PmStCfcDAO uses PM_ST_PROV_SEQ_NUM, so
      // copying this finder between the two needs care.
      map.put("PM_ST_PROVIDER_SEQ_NUM", cargo.getPmStProviderSeqNum());
      return this.getReturnCargo(map);

    } catch(CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
     * Method finds all the PmStCpaCargo records by staging_load_dt and processed_ind
     * @param  <code>int</code> max rows
     * @param  <code>Timestamp</code> staging load date
     * @return <code>PmStCpaCargo[]</code> Array of cargo
     * @throws GenericRunTimeException
     **/
    public PmStCpaCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) 
            throws GenericRunTimeException {
        
        Map<String, Object> map = new HashMap<String, Object>();

        try {
                
                // Returns only rows not yet processed at that staging date: indicator null or N
                // and no processed date, sorted by ascending approval id.
                String whereClause = "STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(stagingLoadDt)+" AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ";
                map.put("READY_WHERE_CLAUSE", whereClause);                
                return this.getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 

    }
    
    //read method for cargo object by fetching approval_id and staging_load_dt from cargo
    public PmStCpaCargo[] findByApprovalID(int maxRows, PmStCpaCargo cargo) 
            throws GenericRunTimeException {
        Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
                Map<String, Object> map = new HashMap<String, Object>();
                StringBuffer sb = new StringBuffer();
        try {
            // The staging date is optional; without it all loads for the approval id come back,
            // newest first.
            sb.append(" APPROVAL_ID ="+cargo.getApprovalId());            
            if(cargo.getStagingLoadDt()!= null){
                sb.append(" AND STAGING_LOAD_DT = "+DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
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

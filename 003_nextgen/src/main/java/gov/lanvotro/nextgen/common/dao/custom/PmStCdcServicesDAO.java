/*
 * Reads rows for the PM_ST_CDC_SERVICES table and returns them as arrays of PmStCdcServicesCargo.
 * The simple finders fill a map and pass it through getReturnCargo to the inherited getAll. The
 * map holds either column values or a complete condition string under READY_WHERE_CLAUSE. Two
 * finders instead build their own SQL, which joins pm_st_cdc_age to pm_st_cdc_services on approval
 * id and calendar day; they run it with SQLCommand and turn each result map into a cargo. Every
 * public finder rethrows a CheckedApplicationException as a GenericRunTimeException that keeps the
 * message and cause, so callers need no checked handling.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCdcServicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStCdcServicesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * <p>
 * DAO class for the table PM_ST_CDC_SERVICES.
 * </p> 
 *
 */
public class PmStCdcServicesDAO extends PmStCdcServicesGenDAO {
  
  /**
   * Copies whatever getAll returns for the map into an array sized to the collection, so no
   * matches give a zero-length array rather than null.
   */
  private PmStCdcServicesCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
    
    Collection<PmStCdcServicesCargo> coll = this.getAll(map);
    PmStCdcServicesCargo[] colrows = new PmStCdcServicesCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
    
  }     
  
  /**
   * Method finds the PM_ST_CDC_SERVICES records for the given approval id and staging load date
   * @param  <code>int</code> max rows
   * @param  <code>PmStCdcServicesCargo</code> object
   * @return <code>PmStCdcServicesCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   **/
  public PmStCdcServicesCargo[] findByApprovalIdStgDt(int maxRows, 
      PmStCdcServicesCargo cargo) throws GenericRunTimeException {
    
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Both values go in as plain column keys with no date formatting, so getAll receives the
      // cargo's own Timestamp for the staging load date.
      map.put("APPROVAL_ID", cargo.getApprovalId());
      map.put("STAGING_LOAD_DT",cargo.getStagingLoadDt());
      return this.getReturnCargo(map);
          
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
   

  }

  // Capacity, age from and age to are carried back in the create user, user and update user fields
  public PmStCdcServicesCargo[] findByPoviderSeq(int maxRows, PmStCdcServicesCargo cargo) throws GenericRunTimeException {

    PmStCdcServicesCargo[] colrows = null;

    try {
       
      StringBuffer sb = new StringBuffer();
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

      sb.append("select  t1.cdc_capacity as cdc_capacity,t1.cdc_age_from as cdc_age_from,t1.cdc_age_to as cdc_age_to,t2.cdc_service_type_cd as cdc_service_type_cd ");
      sb.append(" from pm_st_cdc_age  t1, pm_st_cdc_services t2");
      // trunc on both sides pairs an age row with a services row loaded on the same day, even when
      // their load times differ.
      sb.append(" where t1.approval_id=t2.approval_id and trunc(t1.staging_load_dt)=trunc(t2.staging_load_dt) ");
      sb.append(" and t1.approval_id = "+ cargo.getApprovalId());
      // Without a staging date on the cargo, the query returns matches for every load day of the
      // approval id.
      if (cargo.getStagingLoadDt()!= null) {
      // Rebuilds the day of t1.staging_load_dt as MM/dd/yyyy text to compare with the formatted
      // cargo date; each CASE adds a leading zero to a month or day below 10, so month 3 gives "03"
      // and month 11 stays "11".
      sb.append(" and case when extract(month from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(MONTH FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||case when extract(day from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(day FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||CAST(extract(year FROM trunc(t1.staging_load_dt)) AS VARCHAR(4)) = '"+sdf.format(cargo.getStagingLoadDt())+"'");
      }
      // Holds the built cargos until their count is known for sizing the returned array.
      ArrayList<PmStCdcServicesCargo> v = new ArrayList<PmStCdcServicesCargo>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
      ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

      
      // When the query returns no rows the array is never built and the method returns null, not
      // an empty array, so callers must check for null.
      if (!results.isEmpty()) {
        
        for (Map<String, Object> result : results) {
          // Each key is the lowercase alias given in the select list above, so changing an alias
          // means changing the matching key here too.
          String cdcCapacity = (String) result.get("cdc_capacity");
          String cdcAgeFrom = (String) result.get("cdc_age_from");
          String cdcAgeTo = (String) result.get("cdc_age_to");
          String cdcServiceTypeCd = (String) result.get("cdc_service_type_cd");
          PmStCdcServicesCargo row = new PmStCdcServicesCargo();
          row.setCdcServiceTypeCd(cdcServiceTypeCd);
          row.setCreateUserId(cdcCapacity);
          row.setUser(cdcAgeFrom);
          row.setUpdateUserId(cdcAgeTo);
          v.add(row);
        }
        colrows = new PmStCdcServicesCargo[v.size()];
        v.toArray(colrows);
        
      }

      return colrows;

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
 
  /**
     * Method finds all the  PM_ST_CDC_SERVICES records by staging_load_dt and processed_ind
     * @param  <code>int</code> max rows
     * @param  <code>Timestamp</code> staging load date
     * @return <code>PmStCdcServicesCargo[]</code> Array of cargo
     * @throws GenericRunTimeException
     **/
    public PmStCdcServicesCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) 
            throws GenericRunTimeException {

            Map<String, Object> map = new HashMap<String, Object>();

        try {
                
                // Timestamp.toString prints yyyy-mm-dd hh:mm:ss followed by fractional seconds,
                // which fits the TO_TIMESTAMP pattern, so STAGING_LOAD_DT must equal the exact
                // instant, not just the day. Rows count as processed, and are left out, when the
                // indicator is anything other than null or N or when a processed date is set; the
                // rest come back by ascending approval id.
                String whereClause = "STAGING_LOAD_DT = TO_TIMESTAMP('"+ stagingLoadDt+"', 'YYYY-MM-DD HH24:MI:SS.FF') AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ";
                map.put("READY_WHERE_CLAUSE", whereClause);                
                return this.getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


    }

     /**
      * Runs the same join and day filter as findByPoviderSeq, but leaves the columns unaliased and
      * adds newest-first ordering by the age row's load date. It copies each row into a fresh
      * cargo through ObjectPopulator instead of by hand, and no rows give an empty array.
      */
     public PmStCdcServicesCargo[] findByApprovalID(int maxRows, PmStCdcServicesCargo cargo) 
              throws GenericRunTimeException {
                
         StringBuffer sb = new StringBuffer();
              try {
                
          // MM/dd/yyyy pads month and day to two digits, matching the padded text the SQL builds:
          // month 3, day 5 becomes 03/05/ followed by the four-digit year.
          SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
         
          sb.append("select  t1.cdc_capacity,t1.cdc_age_from,t1.cdc_age_to,t2.cdc_service_type_cd ");
          sb.append(" from pm_st_cdc_age  t1, pm_st_cdc_services t2");
          sb.append(" where t1.approval_id=t2.approval_id and trunc(t1.staging_load_dt)=trunc(t2.staging_load_dt) ");
          sb.append(" and t1.approval_id ="+ cargo.getApprovalId());
          if (cargo.getStagingLoadDt()!= null) {
              sb.append(" and case when extract(month from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(MONTH FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||case when extract(day from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(day FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||CAST(extract(year FROM trunc(t1.staging_load_dt)) AS VARCHAR(4)) = '"+sdf.format(cargo.getStagingLoadDt())+"'");
              }
          sb.append(" ORDER BY t1.staging_load_dt DESC");

                            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
                            Collection<Map<String, Object>> results = command.execute();

                            List<PmStCdcServicesCargo> resultList = new ArrayList<PmStCdcServicesCargo>();
                            // One populator with the CargoPropertyMapper serves every row; only
                            // the ObjectPopulator is created per row.
                            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                            cargoPopulator.setMapper(new CargoPropertyMapper());

                            for (Map<String, Object> result : results) {
                                            PmStCdcServicesCargo newCargo = new PmStCdcServicesCargo();
                                            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                                            populator.execute();
                                            resultList.add(newCargo);
                            }

                            PmStCdcServicesCargo[] colrows = new PmStCdcServicesCargo[resultList.size()];
                            resultList.toArray(colrows);
            return colrows;

        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    
     }

/**
 * Filters the services table alone, so unlike findByApprovalID it returns whole PM_ST_CDC_SERVICES
 * rows. The staging date filter is added only when the cargo has one, and the newest load date
 * comes first.
 */
public PmStCdcServicesCargo[] findByApprovalIDExcepMode(int maxRows, PmStCdcServicesCargo cargo) 
throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();
    try {
         
        StringBuffer sb = new StringBuffer();
        sb.append(" APPROVAL_ID = "+ cargo.getApprovalId());
        if (cargo.getStagingLoadDt() != null){
            // Here the date goes through DateFormatter and is compared directly with
            // STAGING_LOAD_DT, rather than matched by day as in the join queries.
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

}

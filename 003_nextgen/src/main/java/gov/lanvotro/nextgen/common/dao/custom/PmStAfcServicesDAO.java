/*
 * Runs four lookups on staged service rows, each returning a fresh array that holds a zero-length
 * result when nothing matches. findByApprovalIdStgDt and findByStagingDtProcessedInd hand a
 * criteria map to the inherited getAll and copy the result into an array. findByPoviderSeq and
 * findByApprovalID instead build a join of pm_st_afc_misc and pm_st_afc_services by hand, run it
 * through SQLCommand and fill one new cargo per row. No state is kept between calls: every call
 * builds its own map or query, and checked framework errors leave as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStAfcServicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStAfcServicesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmStAfcServicesDAO extends PmStAfcServicesGenDAO
{
    /**
     * getAll decides what matches; this only copies the collection into an array sized to its
     * exact count, in the collection's iteration order, so an empty collection yields a
     * zero-length array.
     */
    private PmStAfcServicesCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<PmStAfcServicesCargo> coll = getAll(map);
        PmStAfcServicesCargo[] colrows = new PmStAfcServicesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /** 
     * Finds PmStAfcServices record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcServicesCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     */
    // PmStAfcServices
    // APPROVAL_ID;STAGING_LOAD_DT
    public PmStAfcServicesCargo[] findByApprovalIdStgDt(int maxRows, PmStAfcServicesCargo cargo) throws GenericRunTimeException
    {
    	Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
	   try
	   {	       
		    // Keys are column names and values are the cargo's raw approval id and Timestamp; a
		    // null cargo throws NullPointerException here, which the catch below does not wrap.
		    Map<String, Object> map = new HashMap<String, Object>();
		    map.put("APPROVAL_ID", cargo.getApprovalId());
		    map.put("STAGING_LOAD_DT", cargo.getStagingLoadDt());
            return getReturnCargo(map);
	    }
	     catch (CheckedApplicationException e)
	    {
	        // Keeps the checked exception as the cause, so callers see only the unchecked
	        // GenericRunTimeException.
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByApprovalIdStgDt
    
    
    /** 
     * Finds PmStAfcServices record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcServicesCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     */
    // PmStAfcServices
    // APPROVAL_ID;STAGING_LOAD_DT
    public PmStAfcServicesCargo[] findByPoviderSeq(int maxRows, PmStAfcServicesCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByPoviderSeq maxRows= " + maxRows + " cargo=" + cargo);
   	 try
   	 {      
              StringBuffer sb = new StringBuffer();
              // Only these four columns are selected, so each returned cargo can be filled from no
              // other values.
              sb.append("select  t1.AFC_GENDER_ACCEPTED_IND,t1.BARRIER_FREE_IND,t2.AFC_CERTIFIED_IND,t2.AFC_SERV_TYPE_CODE ");
              sb.append(" from pm_st_afc_misc  t1, pm_st_afc_services t2");
              // Rows are paired on the same approval id and the same calendar day, since trunc
              // drops the time of day on both sides.
              sb.append(" where t1.approval_id=t2.approval_id and trunc(t1.staging_load_dt)=trunc(t2.staging_load_dt) ");
              sb.append(" and t1.approval_id = ?");
              if (cargo.getStagingLoadDt() != null)	      
	      {
              // Both sides are turned into MM/DD/YYYY text: the SQL pads month and day below 10
              // with a leading '0', so month 3 gives '03' while month 11 stays '11', which matches
              // what SimpleDateFormat("MM/dd/yyyy") makes from the cargo's date. The Java-side
              // date text is placed straight into the SQL string as a quoted literal, not bound.
              sb.append(" and case when extract(month from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(MONTH FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||case when extract(day from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(day FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||CAST(extract(year FROM trunc(t1.staging_load_dt)) AS VARCHAR(4)) = '"
                    + new SimpleDateFormat("MM/dd/yyyy").format(cargo.getStagingLoadDt())+"'");
	      }
              List<Object> parms = new ArrayList<Object>();
              // The single ? in the query is the approval id, bound as a Long; the date, when
              // given, is already inside the SQL text, so this list holds only that one parameter.
              parms.add(Long.valueOf(cargo.getApprovalId()));
              SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sb.toString(),parms);
              // Each row comes back as a map from column name to value, and an empty result just
              // leaves the loop below without work.
              Collection<Map<String, Object>> results = command.execute();                    
              List<PmStAfcServicesCargo> resultList = new ArrayList<PmStAfcServicesCargo>();
                   // One populator with its CargoPropertyMapper is set up once and reused for
                   // every row, while each row gets its own new cargo object.
                   DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                   cargoPopulator.setMapper(new CargoPropertyMapper());
                   for (Map<String, Object> result : results)
                   {
                        PmStAfcServicesCargo newCargo = new PmStAfcServicesCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        resultList.add(newCargo);

                   } //end for               
               
                   // Rows keep the order SQLCommand returned them in; this query has no ORDER BY,
                   // so that order is whatever the database gives.
                   PmStAfcServicesCargo[] colrows = new PmStAfcServicesCargo[resultList.size()];
                   resultList.toArray(colrows);
                   return colrows;   		      
   	 }
	
   	 catch (CheckedApplicationException e)
   	 {
   		 throw new GenericRunTimeException(e.getMessage(), e);
   	 }

    } //findByPoviderSeq
    
    
    /** 
     * Finds PmStAfcServices record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param stagingLoadDt
     *                      the staging load date to search on
     *
     * @return PmStAfcServicesCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     *
     * @See PmStAfcServicesGenDAO
     */
    // PmStAfcServices
    // STAGING_LOAD_DT;PROCESSED_IND
    public PmStAfcServicesCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException
    {
        Debug.println("findByStagingDtProcessedInd maxRows= " + maxRows + " Staging Load Dt =" + stagingLoadDt);
    	Map<String, Object> map = new HashMap<String, Object>();
        try
       	{	      
            // Selects rows loaded on the given date that are not yet processed: PROCESSED_IND must
            // be null or 'N' and PROCESSED_DT must be null. The ORDER BY on APPROVAL_ID rides
            // inside the same clause text.
            String whereClause = new StringBuilder().append("STAGING_LOAD_DT = ")
            .append(DateFormatter.getDateForWhereClause(stagingLoadDt)).append("  ")
            .append("AND (PROCESSED_IND is null or PROCESSED_IND = 'N') ")
            .append("AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ").toString();
   	
            // The whole condition goes in under the single READY_WHERE_CLAUSE key, so no column
            // keys are set for getAll.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);	      
        }
	   catch (Exception e)
	   {
	     // The catch here is for any Exception, so runtime failures inside the try, such as in
	     // date formatting, are wrapped as well.
	     throw new GenericRunTimeException(e.getMessage(), e);
	   }

    } //findByStagingDtProcessedInd
    
        /** 
     * Finds PmStAfcServices record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcServicesCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     *
     * @See PmStAfcServicesGenDAO
     */
    // PmStAfcServices
    // APPROVAL_ID;STAGING_LOAD_DT
    public PmStAfcServicesCargo[] findByApprovalID(int maxRows, PmStAfcServicesCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByPoviderSeq maxRows= " + maxRows + " cargo=" + cargo);
      //find properties from pm_st_afc_misc and services combined
       	 try
       	 {       		
                // Builds the same join, approval id filter and optional same-day text comparison
                // as findByPoviderSeq.
                StringBuffer sb = new StringBuffer();
                sb.append("select  t1.AFC_GENDER_ACCEPTED_IND,t1.BARRIER_FREE_IND,t2.AFC_CERTIFIED_IND,t2.AFC_SERV_TYPE_CODE ");
                sb.append(" from pm_st_afc_misc  t1, pm_st_afc_services t2");
                sb.append(" where t1.approval_id=t2.approval_id and trunc(t1.staging_load_dt)=trunc(t2.staging_load_dt) ");
                sb.append(" and t1.approval_id = ?");
                                
                if (cargo.getStagingLoadDt() != null)	      
	        {
                    //convert to a database agnostic string
                    //left pad with zero when month or day is single digit
                    sb.append(" and case when extract(month from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(MONTH FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||case when extract(day from trunc(t1.staging_load_dt)) < 10 then '0' else '' end||CAST(extract(day FROM trunc(t1.staging_load_dt)) AS VARCHAR(2))||'/'||CAST(extract(year FROM trunc(t1.staging_load_dt)) AS VARCHAR(4)) = '"
                            + new SimpleDateFormat("MM/dd/yyyy").format(cargo.getStagingLoadDt())+"'");
	        }
                // Unlike findByPoviderSeq, this sorts the joined rows with the latest staging load
                // date first.
                sb.append(" ORDER BY t1.staging_load_dt DESC");
                
                //execute
               
                List<Object> parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getApprovalId()));
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sb.toString(),parms);
                Collection<Map<String, Object>> results = command.execute();                
                //get cargo
                List<PmStAfcServicesCargo> resultList = new ArrayList<PmStAfcServicesCargo>();
                     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				     cargoPopulator.setMapper(new CargoPropertyMapper());
				     for (Map<String, Object> result : results)
				     {
					    PmStAfcServicesCargo newCargo = new PmStAfcServicesCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
                        resultList.add(newCargo);
				
				     } //end for               

                     
                     PmStAfcServicesCargo[] colrows = new PmStAfcServicesCargo[resultList.size()];
                     resultList.toArray(colrows);
                     
                     return colrows;            		      
       	 }
	    catch (CheckedApplicationException e)
       	 {
       		 throw new GenericRunTimeException(e.getMessage(), e);
       	 }

    } //findByApprovalID

} //class

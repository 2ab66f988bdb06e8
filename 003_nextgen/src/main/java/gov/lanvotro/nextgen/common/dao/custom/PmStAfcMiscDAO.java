package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStAfcMiscCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStAfcMiscGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmStAfcMiscDAO extends PmStAfcMiscGenDAO
{
    private PmStAfcMiscCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<PmStAfcMiscCargo> coll = getAll(map);
        PmStAfcMiscCargo[] colrows = new PmStAfcMiscCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /** 
     * Finds PmStAfcMisc record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcMiscCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     */
    // PmStAfcMisc
    // APPROVAL_ID;STAGING_LOAD_DT
    public PmStAfcMiscCargo[] findByApprovalIdStgDt(int maxRows, PmStAfcMiscCargo cargo) throws GenericRunTimeException
    {
            Debug.println("findByApprovalIdStgDt maxRows= " + maxRows + " cargo=" + cargo);
 	   try
 	   {	       
   		    Map<String, Object> map = new HashMap<String, Object>();
   		    map.put("APPROVAL_ID", cargo.getApprovalId());
   		    map.put("STAGING_LOAD_DT", cargo.getStagingLoadDt());
                    return getReturnCargo(map);
   	    }
   	     catch (CheckedApplicationException e)
 	    {
   	        throw new GenericRunTimeException(e.getMessage(), e);
   	    }

    } //findByApprovalIdStgDt
    
    
    /** 
     * Finds PmStAfcMisc record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcMiscCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     */
    // PmStAfcMisc
    // PM_ST_PROVIDER_SEQ_NUM
    public PmStAfcMiscCargo[] findByPoviderSeq(int maxRows, PmStAfcMiscCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByPoviderSeq maxRows= " + maxRows + " cargo=" + cargo);
       	 try
       	 {       		
       		Map<String, Object> map = new HashMap<String, Object>();
       		map.put("PM_ST_PROV_SEQ_NUM", cargo.getPmStProvSeqNum());
       		return getReturnCargo(map);	      
       	 }
	
       	 catch (CheckedApplicationException e)
       	 {
       		 throw new GenericRunTimeException(e.getMessage(), e);
       	 }

    } //findByPoviderSeq
    
    
    /** 
     * Finds PmStAfcMisc record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param stagingLoadDt
     *                      the staging load date to search on
     *
     * @return PmStAfcMiscCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     *
     * @See PmStAfcMiscGenDAO
     */
    // PmStAfcMisc
    // STAGING_LOAD_DT;PROCESSED_IND
    public PmStAfcMiscCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException
    {
	    Debug.println("findByStagingDtProcessedInd maxRows= " + maxRows + " Staging Load Dt =" + stagingLoadDt);
    	Map<String, Object> map = new HashMap<String, Object>();
	    try
       	{	      
       	   String whereClause = new StringBuilder().append("STAGING_LOAD_DT = ")
       	    .append(DateFormatter.getDateForWhereClause(stagingLoadDt)).append(" ")
        .append("AND (PROCESSED_IND is null or PROCESSED_IND = 'N') ")
        .append("AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC").toString();
   	
              map.put("READY_WHERE_CLAUSE", whereClause);
       	   return getReturnCargo(map);	      
	   }
	   catch (Exception e)
	   {
	     throw new GenericRunTimeException(e.getMessage(), e);
	   }

    } //findByStagingDtProcessedInd
    
    /** 
     * Finds PmStAfcMisc record(s), which matches the search criteria.
     * 
     * @param maxRows
     *                      the maximum number of records to return
     *
     * @param cargo
     *                      the criteria to search on
     *
     * @return PmStAfcMiscCargo[]
     *                      the matching records
     *
     * @throws GenericRunTimeException
     *                      if an error occurs
     *
     * @See PmStAfcMiscGenDAO
     */
    // PmStAfcMisc
    // APPROVAL_ID;STAGING_LOAD_DT
    public PmStAfcMiscCargo[] findByApprovalID(int maxRows, PmStAfcMiscCargo cargo) throws GenericRunTimeException
    {
	    Debug.println("findByApprovalID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
	      StringBuffer sb = new StringBuffer();	    
	      List<Object> parms = new ArrayList<Object>();
	      sb.append("select  PM_ST_AFC_MISC_SEQ_NUM AS PMSTAFCMISCSEQNUM, PM_ST_PROV_SEQ_NUM AS PMSTPROVSEQNUM, AFC_GENDER_ACCEPTED_IND AS AFCGENDERACCEPTEDIND, PROCESSED_IND AS PROCESSEDIND, APPROVAL_ID AS APPROVALID, BARRIER_FREE_IND AS BARRIERFREEIND, STAGING_LOAD_DT AS STAGINGLOADDT, PROCESSED_DT AS PROCESSEDDT, rowid from PM_ST_AFC_MISC");
	      sb.append(" WHERE APPROVAL_ID = ?");
	      parms.add(cargo.getApprovalId());
	      if (cargo.getStagingLoadDt() != null)	      
	      {
	    	  sb.append(" AND STAGING_LOAD_DT = ?");
	    	  parms.add(cargo.getStagingLoadDt());
	      }
	      sb.append(" ORDER BY STAGING_LOAD_DT DESC");
	      return getCargoArray(sb.toString(), parms, PmStAfcMiscCargo.class);
	    }
	    catch (CheckedApplicationException e)
	    {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByApprovalID
	
} //class

/*
 * Runs four lookups on staged rows. Each builds a condition string and hands it to the inherited
 * getAll under READY_WHERE_CLAUSE, so the values are written into the condition text, not bound.
 * Each call copies the result into a new array, and failures come back as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCdcAgeCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStCdcAgeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmStCdcAgeDAO extends PmStCdcAgeGenDAO
{
    private PmStCdcAgeCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<PmStCdcAgeCargo> coll = getAll(map);
        PmStCdcAgeCargo[] colrows = new PmStCdcAgeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    public PmStCdcAgeCargo[] findByApprovalIdStgDt(int maxRows, PmStCdcAgeCargo cargo) throws GenericRunTimeException
    {
	    Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
            // The date test is always added here, even when the staging date is null;
            // findByApprovalID adds it only for a non-null date.
            String whereClause = "APPROVAL_ID =" + cargo.getApprovalId() + " AND STAGING_LOAD_DT = "+ DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
	    }	    
          catch (Exception e)
          {
            throw new GenericRunTimeException(e.getMessage(), e);
          }

    } //findByApprovalIdStgDt
    
    public PmStCdcAgeCargo[] findByPoviderSeq(int maxRows, PmStCdcAgeCargo cargo) throws GenericRunTimeException
    {
       	 Map<String, Object> map = new HashMap<String, Object>();
	     try
	     {
	        // Provider sequence 7 gives the clause "PM_ST_PROVIDER_SEQ_NUM =7".
	        String whereClause = "PM_ST_PROVIDER_SEQ_NUM =" + cargo.getPmStProvSeqNum();
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
	     }
	     catch(CheckedApplicationException e)
	     {
	    	 // Only the checked exception is caught, so a NullPointerException from a null cargo
	    	 // escapes unwrapped.
	    	 throw new GenericRunTimeException(e.getMessage(), e);
	     }
    } //findByPoviderSeq
    
    
        public PmStCdcAgeCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException
    {
	    Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
		// Matches unprocessed rows for the given load date, where PROCESSED_IND is null or 'N' and
		// PROCESSED_DT is null, with the ORDER BY placed inside the clause text.
		String whereClause = "STAGING_LOAD_DT =" + 	DateFormatter.getDateForWhereClause(stagingLoadDt) + " AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ";
               map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
	    }
	    catch (Exception e)
	    {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByStagingDtProcessedInd
    
        public PmStCdcAgeCargo[] findByApprovalID(int maxRows, PmStCdcAgeCargo cargo) throws GenericRunTimeException
    {
	    Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
              StringBuffer sb = new StringBuffer();     
	      // With approval id 42 and no staging date, the clause becomes "  APPROVAL_ID =42 ORDER
	      // BY STAGING_LOAD_DT DESC", so the latest load comes first.
	      sb.append("  APPROVAL_ID =" + cargo.getApprovalId());
	      if (cargo.getStagingLoadDt() != null)	      
	      {
	        sb.append(" AND STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
	      }
	      sb.append(" ORDER BY STAGING_LOAD_DT DESC");
	      map.put("READY_WHERE_CLAUSE", sb.toString());
              
              return getReturnCargo(map);
	    }
	    catch (Exception e)
	    {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByApprovalID
    
    
    
} //class

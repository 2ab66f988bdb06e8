/*
 * Runs four lookups on staged rows by approval id, provider sequence number and staging date, each
 * through the inherited getAll with a criteria map. Two of them put a hand-built condition under
 * READY_WHERE_CLAUSE; the other two use column-name keys. Failures come back as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCciCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStCciGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmStCciDAO extends PmStCciGenDAO
{
    /**
     * get return data.
     * 
     * @param map the search criteria
     * @return the matching records
     * @throws CheckedApplicationException
     */
    private PmStCciCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        // An empty result from getAll gives a zero-length array, not null.
        Collection<PmStCciCargo> coll = getAll(map);
        PmStCciCargo[] colrows = new PmStCciCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    public PmStCciCargo[] findByApprovalIdStgDt(int maxRows, PmStCciCargo cargo) throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
	      map.put("APPROVAL_ID", cargo.getApprovalId());
	      // Stores the output of DateFormatter.getDateForWhereClause, not the Timestamp itself, as
	      // the STAGING_LOAD_DT criterion.
	      map.put("STAGING_LOAD_DT", DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
              return getReturnCargo(map);
	    }
	    catch (Exception e)
	    {
	        // Catching Exception means a null cargo's NullPointerException is wrapped here too.
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByApprovalIdStgDt
    
    public PmStCciCargo[] findByPoviderSeq(int maxRows, PmStCciCargo cargo) throws GenericRunTimeException
    {
       	 Map<String, Object> map = new HashMap<String, Object>();
	     try
	     {
	        // Only the provider sequence number is used as a criterion; every other cargo field is
	        // ignored.
	        map.put("PM_ST_PROV_SEQ_NUM", cargo.getPmStProvSeqNum());
                return getReturnCargo(map);
	     }
	     catch(CheckedApplicationException e)
	     {
	    	 throw new GenericRunTimeException(e.getMessage(), e);
	     }
    } //findByPoviderSeq
    
    
        public PmStCciCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException
    {
	    Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {
		// Matches rows with the given load date that have no PROCESSED_DT and a PROCESSED_IND of
		// null or 'N', ordered by approval id.
		String whereClause = "STAGING_LOAD_DT =" + 	DateFormatter.getDateForWhereClause(stagingLoadDt) + " AND (PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL ORDER BY APPROVAL_ID ASC ";
               map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
	    }
	    catch (Exception e)
	    {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

    } //findByStagingDtProcessedInd
    
        public PmStCciCargo[] findByApprovalID(int maxRows, PmStCciCargo cargo) throws GenericRunTimeException
    {
	    Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer sb = new StringBuffer();
	    try
	    {
	      // With approval id 42 and no staging date, the clause becomes " APPROVAL_ID =42 ORDER BY
	      // STAGING_LOAD_DT DESC"; a non-null date adds its equality test before the ORDER BY.
	      sb.append(" APPROVAL_ID =" + cargo.getApprovalId());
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

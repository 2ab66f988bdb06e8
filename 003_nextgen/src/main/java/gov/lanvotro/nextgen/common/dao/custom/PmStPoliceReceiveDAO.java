/*
 * Looks up police-receive staging rows by matching on one or two columns. Each finder puts
 * column-name keys and cargo values into a map, and a shared helper hands that map to the
 * inherited getAll and copies the resulting collection into an array. Checked application failures
 * are rethrown as GenericRunTimeException with the same message and cause. The maxRows argument is
 * accepted but not used.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPoliceReceiveCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStPoliceReceiveGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to query against different tables based on the given values
 */
public class PmStPoliceReceiveDAO extends PmStPoliceReceiveGenDAO
{

    /**
     * Used by every finder; the array is sized from the collection, so no matches give an empty
     * array.
     */
    private PmStPoliceReceiveCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException
    {
        Collection<PmStPoliceReceiveCargo> coll = getAll(map);   
        PmStPoliceReceiveCargo[] colrows = 
          new PmStPoliceReceiveCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /**
     * This method will take cargo as stateIdentifier as the
     * argument and construct the where clause to search
     * the repository and return the array of cargos.
     * 
     * @param maxRows
     * @param cargo
     * @return
     */
    public PmStPoliceReceiveCargo[] findByStateIdentifier(int maxRows, PmStPoliceReceiveCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
      try {
             // Only the state police id is used as a criterion; all other cargo fields are
             // ignored.
             map.put("STATE_POLICE_ID", cargo.getStatePoliceId());
              return getReturnCargo(map);
      }catch(CheckedApplicationException e){
          throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
    public PmStPoliceReceiveCargo[] findByprovCrimMatchSeqNum(int maxRows, PmStPoliceReceiveCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Finds the receive rows linked to one police-match row through its sequence number.
            map.put("PM_ST_POLICE_MATCH_SEQ_NUM", cargo.getPmStPoliceMatchSeqNum());
             return getReturnCargo(map);
      }catch(CheckedApplicationException e){
          throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

     public PmStPoliceReceiveCargo[] findByStateIdentifierFileId(int maxRows, PmStPoliceReceiveCargo cargo) throws GenericRunTimeException{
      Map<String, Object> map = new HashMap<String, Object>();
      try {
    	 // Unlike findByStateIdentifier, this also passes the cargo's staging load date as a
    	 // second criterion.
    	 map.put("STATE_POLICE_ID", cargo.getStatePoliceId());    
         map.put("STAGING_LOAD_DT", cargo.getStagingLoadDt());
              return getReturnCargo(map);
      }catch(CheckedApplicationException e){
          throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
    
    
    
}

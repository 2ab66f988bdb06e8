package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPoliceMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStPoliceMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to query against different tables based on the given values
 */
public class PmStPoliceMatchDAO extends PmStPoliceMatchGenDAO
{

    private PmStPoliceMatchCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException
    {
        Collection<PmStPoliceMatchCargo> coll = getAll(map);   
        PmStPoliceMatchCargo[] colrows = 
          new PmStPoliceMatchCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /**
     * This method will take stateIdentifier as the
     * argument and construct the where clause to search
     * the repository.
     * 
     * @param maxRows
     * @param cargo
     * @return
     */
    public PmStPoliceMatchCargo[] findByStateIdentifier(int maxRows, PmStPoliceMatchCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
      try {
             map.put("STATE_POLICE_ID", cargo.getStatePoliceId());
             map.put("PROCESSED_DT", cargo.getProcessedDt());
             map.put("PROCESSED_IND", "R");
             return getReturnCargo(map);
      }catch(CheckedApplicationException e){
           throw new GenericRunTimeException(e.getMessage(), e);
       }
    }


    public PmStPoliceMatchCargo[] findByProcessDtInd(int maxRows, PmStPoliceMatchCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
               map.put("PROCESSED_DT", cargo.getProcessedDt());
               map.put("PROCESSED_IND", "R");
              return getReturnCargo(map);
        }catch(CheckedApplicationException e){
             throw new GenericRunTimeException(e.getMessage(), e);
         }            
    }

      
   /**
    * This method takes the format of "MM/YYYY" date as parameter and constructs the where clause using month and year field
    * If users enter month January and year 2009 then at runtime the where clause will look like this
    * case when extract(month from PROCESSED_DT) < 10 then '0' else '' end||CAST(extract(MONTH FROM PROCESSED_DT) AS VARCHAR(2))||'/'||
    * CAST(extract(year FROM PROCESSED_DT) AS VARCHAR(4)) = ('01/2009')
    * @throws GenericRunTimeException 
    */    
    public PmStPoliceMatchCargo[] findByProcessSentToFromStatePolice(int maxRows, String strDate, String Indicator) throws GenericRunTimeException   
   {
      Map<String, Object> map = new HashMap<String, Object>();
      try {
             // escape quotes so the date stays a single SQL literal
             String safeDate = strDate == null ? null : strDate.replace("'", "''");
             if("S".equalsIgnoreCase(Indicator)){
              String whereClause = " case when extract(month from PROCESSED_DT) < 10 then '0' else '' end||CAST(extract(MONTH FROM PROCESSED_DT) AS VARCHAR(2))||'/'|| CAST(extract(year FROM PROCESSED_DT) AS VARCHAR(4)) = (" + "'"+ safeDate + "'" +") AND PROCESSED_IND=" +"'S'";
              map.put("READY_WHERE_CLAUSE", whereClause);
              }else{
              String whereClause = " case when extract(month from PROCESSED_DT) < 10 then '0' else '' end||CAST(extract(MONTH FROM PROCESSED_DT) AS VARCHAR(2))||'/'|| CAST(extract(year FROM PROCESSED_DT) AS VARCHAR(4)) = (" + "'"+ safeDate + "'" +") AND PROCESSED_IND<>" +"'S'";
               map.put("READY_WHERE_CLAUSE", whereClause);
              }
              return getReturnCargo(map);            
      }catch(CheckedApplicationException e){
          throw new GenericRunTimeException(e.getMessage(), e);
     }
     
   	} 
    


}

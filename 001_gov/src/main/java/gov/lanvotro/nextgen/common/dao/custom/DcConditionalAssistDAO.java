package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcConditionalAssistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class acts as the DAO(Dta Access Object) for the information pertaining to a
 * conditional assistance table and its associated fields. It retrieves data from the
 * underlying database table using the SQL commands
 */
public class DcConditionalAssistDAO extends DcConditionalAssistGenDAO {
      /**
       * getReturnCargo
       * This method is used to return the cargo of the selected DCConditionalAssist
       * @param map
       * @return cargo of the selected  DCConditionalAssist
       * @throws CheckedApplicationException
       */
    private DcConditionalAssistCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        //To return an arrary of cargos if there are more than one;
        Collection<DcConditionalAssistCargo> coll = getAll(map);
        DcConditionalAssistCargo[] colrows = new DcConditionalAssistCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public DcConditionalAssistCargo[] findByIndvId(int maxRows, DcConditionalAssistCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
    try {
        map.put("INDV_ID", cargo.getIndvId());
        map.put("RESOURCE_SEQ_NUM", cargo.getResourceSeqNum());

        return getReturnCargo(map);
     }   catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
     } 
    }

    /**
    * findBySeqNumberOnlyforResource
    * This method searches the model for a specific resource
    * 
    * @param maxRows
    * @param cargo
    *
    * @return
    */
    public DcConditionalAssistCargo[] findBySeqNumberOnlyforResource(int maxRows, DcConditionalAssistCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findBySeqNumberOnlyforResource  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
      try {  
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" RESOURCE_SEQ_NUM = " + cargo.getResourceSeqNum() +
                                 " ORDER BY MONTHS_USED_DT DESC");
            map.put("READY_WHERE_CLAUSE",whereClause);
      
           return getReturnCargo(map);

         }   catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(),e);
        } 
    }


}

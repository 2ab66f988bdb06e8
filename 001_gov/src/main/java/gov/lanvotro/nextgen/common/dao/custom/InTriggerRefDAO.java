/*
 * Looks up InTriggerRefCargo rows through the inherited getAll and converts the returned
 * collection to an array. It calls getAll either with an empty criteria map or with a LIKE
 * condition on INTERFACE_TABLES passed as a prebuilt where clause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InTriggerRefDAO extends InTriggerRefGenDAO
{
   /**
    * Default Constructor
    */
   public InTriggerRefDAO()
   {
   }
   /**
    * Copies the collection returned by getAll into an array of exactly its size.
    */
   private InTriggerRefCargo[] getReturnCargo(Map mapParms) throws Exception{
        Collection<InTriggerRefCargo> coll = getAll(mapParms);
        InTriggerRefCargo colrows[] = new InTriggerRefCargo[coll.size()];
        coll.toArray(colrows);
        return  colrows;
    }

    public InTriggerRefCargo[] findByAllRecords(int maxRows, InTriggerRefCargo inTriggerRefCargo) throws GenericRunTimeException {
        
        Debug.println("findByAllRecords maxRows= " + maxRows);
        
        // No criteria are added, so getAll receives an empty map.
        Map<String, Object> parmStsMap = new HashMap<String, Object>();
        try {
            return  getReturnCargo(parmStsMap);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(),ex);
        }
    }

    public InTriggerRefCargo[] findByTriggerCode(int maxRows,String interfaceNameCode) throws Exception {
        Debug.println("findByTriggerCode maxRows= " + maxRows + "Interface Name : " + interfaceNameCode);
        Map<String, Object> parmStsMap = new HashMap<String, Object>();
        try {
            // Escape quotes since the value goes into a raw where clause
            String safeNameCode = interfaceNameCode == null ? null : interfaceNameCode.replace("'", "''");
            // After the quote doubling above, a null code still concatenates as the text null.
            // Example: AB gives INTERFACE_TABLES LIKE '%AB%', and O'K gives '%O''K%'.
            String whereClauseVal = "INTERFACE_TABLES LIKE '%" + safeNameCode + "%'";
            parmStsMap.put("READY_WHERE_CLAUSE",whereClauseVal);
            return  getReturnCargo(parmStsMap);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(),ex);
        }
    }
    
   
}

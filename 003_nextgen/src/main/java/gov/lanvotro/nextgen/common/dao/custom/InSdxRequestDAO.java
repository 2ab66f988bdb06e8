/*
 * Finds pending SDX requests dated up to a cutoff by passing a built where clause to the inherited
 * getAll. The cutoff is the cargo's request date, so callers need to set only that field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSdxRequestDAO extends InSdxRequestGenDAO {
    
    public InSdxRequestDAO() {
    }
    
    /*
     * Retrieves the SDX requests not yet sent whose request date is on or
     * before the request date of the given cargo.
     */
    public InSdxRequestCargo[] findBySDXRequestRunDate(int maxRows, InSdxRequestCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();        
        try { 
            
            // The ANSI date helper turns the timestamp into a literal for the comparison. Using <=
            // includes requests made on the cutoff date itself, and SDX_SENT_SW='N' leaves out
            // requests already sent.
            String WHERE_SQL = 
                "  REQUEST_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRequestDt()) + 
                " and  SDX_SENT_SW='N'  ";
            
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            Collection coll = getAll(map);
            InSdxRequestCargo[] colrows = new InSdxRequestCargo[coll.size()];            
            coll.toArray(colrows);
            return colrows;
            
        } catch (Exception e) {
            // Any exception, including one raised while formatting the date, is rethrown as
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);            
        }            
    }
    
    
}

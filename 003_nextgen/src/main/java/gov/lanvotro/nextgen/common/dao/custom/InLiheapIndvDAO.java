/*
 * Reads InLiheapIndv rows in three ways: by individual id, by individual id and received date, or
 * by a creator id prefix and received day. Each finder fills a map for the inherited getAll and
 * copies the returned collection into an array of its size.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLiheapIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLiheapIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InLiheapIndvDAO extends InLiheapIndvGenDAO {

   
    public InLiheapIndvCargo[] findByIndvId(int maxRows, InLiheapIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // With no READY_WHERE_CLAUSE, the map holds only the column-keyed id and getAll
            // decides how it selects rows.
            map.put("INDV_ID", cargo.getIndvId());
            
            Collection<InLiheapIndvCargo> coll = getAll(map);
            InLiheapIndvCargo[] colrows = new InLiheapIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }catch(Exception e){
            // Only the exception's toString text is kept and the cause is not chained, unlike
            // findByEnergyProviders.
            throw new GenericRunTimeException(e.toString());
        }

    }
    
    public InLiheapIndvCargo[] findByEnergyProviders(int maxRows, InLiheapIndvCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Compares the first seven characters of CREATE_USER_ID with the first seven of the
            // bound value, using the helper's substring form with start 1 and length 7, so ids
            // sharing a seven-character prefix match.
            String WHERE_SQL  = DAOSqlHelper.getANSISubstring(" CREATE_USER_ID",1,7) + " = "; 
                   WHERE_SQL += DAOSqlHelper.getANSISubstring("?",1,7);
                   // TRUNC drops the time of day on both sides, so any RECEIVED_DT on the same
                   // calendar day as the bound date matches.
                   WHERE_SQL += " AND TRUNC(RECEIVED_DT) = TRUNC(?) ";
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            map.put("CREATE_USER_ID", cargo.getCreateUserId());
            map.put("RECEIVED_DT", cargo.getReceivedDt());

            Collection<InLiheapIndvCargo> coll = getAll(map);
            InLiheapIndvCargo[] colrows = new InLiheapIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
  
    
    public InLiheapIndvCargo[] findByIndvIdReceiveDt(int maxRows, InLiheapIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            map.put("INDV_ID", cargo.getIndvId());
            // No clause is built here, so the date goes in as is under its column name for getAll
            // to use, without the TRUNC day match of findByEnergyProviders.
            map.put("RECEIVED_DT",cargo.getReceivedDt()); 
            Collection<InLiheapIndvCargo> coll = getAll(map);
            InLiheapIndvCargo[] colrows = new InLiheapIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }catch(Exception e){
            // As in findByIndvId, the cause is dropped and only the toString text survives.
            throw new GenericRunTimeException(e.toString());
        }

    }
  
    
}

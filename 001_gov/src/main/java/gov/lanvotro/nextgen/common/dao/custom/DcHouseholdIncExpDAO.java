/*
 * Looks up DC_HOUSEHOLD_INC_EXP rows whose HOUSEHOLD_SEQ_NUM matches any of the given numbers. It
 * builds an IN condition from the array, hands it to the inherited getAll under the
 * READY_WHERE_CLAUSE key, and copies the returned collection into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHouseholdIncExpGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * Custom dao for DC_HOUSEHOLD_INC_EXP table. Extends generated DAO.
 * 
 */
public class DcHouseholdIncExpDAO extends DcHouseholdIncExpGenDAO {

    public DcHouseholdIncExpCargo[] findByHouseholdSeqNum(int maxRows,long[] indvIdsArr) throws GenericRunTimeException,Exception {
        Debug.println("DcHouseholdIncExpDAO-findByHouseholdSeqNum() : maxRows : "+maxRows);
        StringBuffer clauseSb = new StringBuffer(125);
        String whereClause = null;
        try {
            
            clauseSb.append(" HOUSEHOLD_SEQ_NUM IN (");
            if(indvIdsArr != null){
                int len =indvIdsArr.length;
                for (int i = 0; i < len; i++) {
                    // Puts a separator before every value but the first, so {3, 7} gives "
                    // HOUSEHOLD_SEQ_NUM IN (3 , 7 ) ".
                    if(i != 0){clauseSb.append(" , ");}
                    Debug.println("DcHouseholdIncExpDAO-findByHouseholdSeqNum() : Sequence number[i] : "+indvIdsArr[i]);
                    clauseSb.append(indvIdsArr[i]);
                }  
            }
            clauseSb.append(" ) ");
            
            whereClause = clauseSb.toString();
            Map map = new HashMap();
            // Passes the finished condition to getAll without bound parameters.
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcHouseholdIncExpCargo> coll = getAll(map);
            DcHouseholdIncExpCargo[] colrows = new DcHouseholdIncExpCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }
        catch (Exception e) {
            Debug.println("Exception in findByHouseholdSeqNum ::"+e.getMessage());
            // Logs the failure, then rethrows it wrapped in GenericRunTimeException with the
            // original as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

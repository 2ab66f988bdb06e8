/*
 * Looks up rows through the inherited getAll by passing a map of values keyed by column name. Each
 * finder builds a fresh map and copies the result collection into a typed array. Each one also
 * rethrows CheckedApplicationException as GenericRunTimeException. The three finders differ only
 * in which columns are keyed and which values are fixed rather than taken from the cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRg101Cargo;
import gov.lanvotro.nextgen.common.dao.generated.InRg101GenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InRg101DAO extends InRg101GenDAO {

    /**
     * Uses the same keys as findByIndvIdEdgNumTwcWage, but IEVS_SOURCE is fixed to "IRS" whatever
     * source the cargo holds. Callers therefore need to set only the individual, EDG number and
     * as-of date.
     */
    public InRg101Cargo[] findByIndvIdEdgNum(int maxRows, InRg101Cargo cargo)
                                       throws GenericRunTimeException {

        Debug.println("findByIndvIdEdgNum maxRows= " + maxRows + " cargo=" +
                      cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try {

            map.put("INDV_ID", cargo.getIndvId());
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("IWS_AS_OF_DT", cargo.getIwsAsOfDt());
            // The fixed source replaces the cargo's own IEVS source for this lookup.
            map.put("IEVS_SOURCE", "IRS");

            // The collection is copied into an array sized to it, so no match yields an empty
            // array.
            Collection coll = getAll(map);
            InRg101Cargo[] colrows = new InRg101Cargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This is to retrieve the InRG101 records for the individual, EDG number,
     * IWS as of date and IEVS source of the given cargo.
     */
    public InRg101Cargo[] findByIndvIdEdgNumTwcWage(int maxRows, InRg101Cargo cargo)
                                       throws GenericRunTimeException {
    
            Debug.println("findByIndvIdEdgNumTwcWage maxRows= " + maxRows + " cargo=" +
                          cargo);
    
            Map<String, Object> map = new HashMap<String, Object>();
            try {
    
                map.put("INDV_ID", cargo.getIndvId());
                map.put("EDG_NUM", cargo.getEdgNum());
                map.put("IWS_AS_OF_DT", cargo.getIwsAsOfDt());
                // Here the cargo decides which source is searched, so the caller must set it
                // alongside the other three keys.
                map.put("IEVS_SOURCE", cargo.getIevsSource());
    
                Collection coll = getAll(map);
                InRg101Cargo[] colrows = new InRg101Cargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    
    /**
     * This is to retrieve the InRG101 records where IWS AS of date and IEVS source
     * are those of the given cargo and CREATE RG101 sw is 'Y'.
     */
    public InRg101Cargo[] findByIwsAsOfDt(int maxRows, InRg101Cargo cargo)
                                       throws GenericRunTimeException {
    
            Debug.println("findByIwsAsOfDt maxRows= " + maxRows + " cargo=" +
                          cargo);
    
            Map<String, Object> map = new HashMap<String, Object>();
            try {
    
                // No individual or EDG number keys are set, so rows for every individual with this
                // date and source can be returned.
                map.put("IWS_AS_OF_DT", cargo.getIwsAsOfDt());
                map.put("IEVS_SOURCE", cargo.getIevsSource());
                // The fixed Y filter overrides any switch value on the cargo.
                map.put("CREATE_RG101_SW", "Y");
    
                Collection coll = getAll(map);
                InRg101Cargo[] colrows = new InRg101Cargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    
}

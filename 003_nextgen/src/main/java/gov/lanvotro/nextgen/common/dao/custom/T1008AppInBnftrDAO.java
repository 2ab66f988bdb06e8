package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1008AppInBnftrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1008AppInBnftrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class contains custom methods to retrieve
 * Beneficiary details.
 */
public class T1008AppInBnftrDAO extends T1008AppInBnftrGenDAO{
    
    /**
     * Runs the query for the given criteria and returns the rows as an array.
     *
     * @param map
     * @return T1008AppInBnftrCargo[]
     * @throws Exception
     */
    private T1008AppInBnftrCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1008AppInBnftrCargo> coll = getAll(map);
        // Sizing the array to the collection lets toArray fill this same array in place. An empty
        // collection gives a zero-length array.
        T1008AppInBnftrCargo[] colrows = new T1008AppInBnftrCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }// End of getReturnCargo method definition
     
    /**
     * This method fetches the Beneficiary records based on the AppNum.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1008AppInBnftrCargo[]
     * @throws GenericRunTimeException
     */
    public T1008AppInBnftrCargo[] findByAppNum(int maxRows, List columnList, String appNum)throws GenericRunTimeException {
        try{
            Map<String, Object> map = new HashMap<String, Object>();
            // Only APP_NUM is used as a condition.
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            // Any failure, checked or unchecked, is rethrown as GenericRunTimeException with the
            // original message and cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }// end of method definition  
    
}// end of the class  : T1008AppInBnftrDAO

/*
 * Serves client cross-validation lookups and updates with constant results and no database access.
 * Finders return a length-1 array whose single element is null, and count methods return 0. Update
 * methods that report a result return false, and the void updates do nothing. The map and list
 * getters return new empty collections. No fields are kept, so calls are independent and can come
 * in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvClientCrossValidsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvClientCrossValidsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CvClientCrossValidsDAO extends CvClientCrossValidsGenDAO {
    public CvClientCrossValidsCargo[] findByCvClientCrossValidsNum(int maxRows, CvClientCrossValidsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCvClientCrossValidsNum maxRows= " + maxRows + " cargo=" + cargo);

        ArrayList v = new ArrayList();

        CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    /**
     * Returns 0 for any validSw, which is never read.
     */
    public int findByValidSwCount(String validSw) throws GenericRunTimeException {
        int rowCount = 0;

        return rowCount;
    }

        /**
         * The two findByRelValidSw overloads differ only in their second parameter type, and the
         * compiler picks one by static type. A literal null there matches both List and the cargo
         * type, so the call will not compile without a cast.
         */
        public CvClientCrossValidsCargo[] findByRelValidSw(int maxRows,
                                                          List queryPositions)
                throws GenericRunTimeException {
            // Concatenation logs a null queryPositions as the text null instead of throwing.
            Debug.println("findByCvClientCrossValidsNum maxRows= " + maxRows+ " queryPositions="+ queryPositions);

            ArrayList v = new ArrayList();

            CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
            v.toArray(colrows);

            return colrows;
        }

    public CvClientCrossValidsCargo[] findByRelValidSw(int maxRows,
                                                       CvClientCrossValidsCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCvClientCrossValidsNum maxRows= " + maxRows+ " cargo="+ cargo);

        ArrayList v = new ArrayList();

        CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    /**
     * Returns false for any relValidSw and modeCode. Neither value is written anywhere.
     */
    public boolean updateRelValidSw(String relValidSw, String modeCode)
            throws GenericRunTimeException {
        boolean updateFlag = false;

        return updateFlag;
    }

    public boolean updateRelValidSw(String relValidSw) throws GenericRunTimeException {
        boolean updateFlag = false;

        return updateFlag;
    }

    /**
     * Each call returns a new empty TreeMap whatever indvIds holds. Lookups on it find nothing,
     * and a caller's additions do not reach later calls.
     */
    public Map getDuplicateIndvInd(String indvIds) throws GenericRunTimeException {
        TreeMap v = new TreeMap();
        
        return v;
    }

    /**
     * The body is empty. cltNo and ind are never read, and nothing is stored.
     */
    public void updateDuplicateIndvInd(String cltNo, String ind) throws GenericRunTimeException {
    }

    /**
     * Returns at once without touching any rows.
     */
    public void massUpdateDuplicateIndvInd() throws GenericRunTimeException{

    }
    /**
     * Each call creates a fresh empty ArrayList, so adding to one result does not affect later
     * results.
     */
    public List findAllValidClients() throws GenericRunTimeException{
        List obj = new ArrayList();
        return obj;
    }

    /**
     * findByValidIndicator
     *
     * @param maxRows
     * @param queryPositions
     * @return
     */ 
    public CvClientCrossValidsCargo[] findByValidIndicator(int maxRows, List queryPositions) throws GenericRunTimeException {

    	ArrayList v = new ArrayList();

    	// Because the list is empty, toArray leaves the one slot null, so a loop over the result
    	// sees one null entry rather than none.
    	CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
    	v.toArray(colrows);

    	return colrows;        
        
    }


    /**
     * findByValidIndicators
     *
     * @param maxRows
     * @param queryPositions
     * @return
     */
    public CvClientCrossValidsCargo[] findByValidIndicators(int maxRows, List queryPositions) throws GenericRunTimeException {

            ArrayList v = new ArrayList();

            // Same result as findByValidIndicator: a length-1 array whose element is null.
            CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
            v.toArray(colrows);

            return colrows;        
        
    }

	/**
     * findValidAndActiveClients
     *
     * @param maxRows
     * @param queryPosition
     * @return
     */
    public CvClientCrossValidsCargo[] findValidAndActiveClients(int maxRows, List queryPosition) 
    			throws GenericRunTimeException {

    	ArrayList v = new ArrayList();

    	CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
    	v.toArray(colrows);

    	return colrows;        
        
    }
    
    /**
     * findByIndicatorsForFinHi
     *
     * @param maxRows
     * @param clientCargo
     * @return
     */
    public CvClientCrossValidsCargo[] findByIndicatorsForFinHi(int maxRows, 
                             CvClientCrossValidsCargo clientCargo) throws GenericRunTimeException {

        ArrayList v = new ArrayList();

        CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;        
        
    }   
    
    /**
     * findActiveIndvsForFinHi
     *
     * @param maxRows
     * @param queryPosition
     * @return
     */
    public CvClientCrossValidsCargo []findActiveIndvsForFinHi(int maxRows, 
                             List queryPosition) throws GenericRunTimeException {

        ArrayList v = new ArrayList();

        CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;        
        
    }
	/**
	 * updateConversionIndicator
	 * 
	 * @param cId
	 * @return
	 */
	public boolean updateConversionIndicator(String cId) throws GenericRunTimeException {
		
	// Nothing sets the flag, so the result is false for any cId.
	boolean updateFlag = false;
		
      return updateFlag;
	}
    public CvClientCrossValidsCargo[] findValidClient(int aMaxRows,
            CvClientCrossValidsCargo aCargo) throws GenericRunTimeException {
    		Debug.println("findValidClient maxRows= " + aMaxRows);
    
    		ArrayList v = new ArrayList();        
    		
    		CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
    		v.toArray(colrows);
    
    		return colrows;
    
    	}
    
    public CvClientCrossValidsCargo[] findByClientNum(int maxRows, CvClientCrossValidsCargo aClientCargo) 
    			throws GenericRunTimeException {
    		
    		// Concatenation calls String.valueOf, so a null aClientCargo is logged as null.
    		Debug.println("findByCvClientCrossValidsNum maxRows= " + maxRows+ " cargo="+ aClientCargo);
            ArrayList v = new ArrayList();
            CvClientCrossValidsCargo colrows[] = new CvClientCrossValidsCargo[1];
            v.toArray(colrows);          
            
            return colrows;            
    }
    
}

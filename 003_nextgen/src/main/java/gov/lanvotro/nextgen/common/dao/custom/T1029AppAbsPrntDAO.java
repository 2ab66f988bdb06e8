/*
 * Answers the looping lookup without any data access, by handing the caller's own cargo back
 * inside a one-element array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1029AppAbsPrntCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1029AppAbsPrntGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.HashMap;
import java.util.Map;

public class T1029AppAbsPrntDAO extends T1029AppAbsPrntGenDAO{
	
	/** 
     * Returns only the cargo that is passed in to the method.
     */ 
	public T1029AppAbsPrntCargo[] findByAppNumForLooping(int genAllCargo,T1029AppAbsPrntCargo cargo) throws GenericRunTimeException {
		T1029AppAbsPrntCargo[] returnCargoArr = null;
		Map<String, Object> map = new HashMap<String, Object>();		
		try {
			returnCargoArr = new T1029AppAbsPrntCargo[1];
			// The array always has length 1; a null cargo gives an array holding one null element.
			returnCargoArr[0] =cargo;
			
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
		return returnCargoArr;
	}
	 
}

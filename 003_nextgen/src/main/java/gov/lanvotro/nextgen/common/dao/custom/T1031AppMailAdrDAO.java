/*
 * Looks up rows by app number, putting APP_NUM into a key map for the inherited getAll and
 * returning the matches as an array through getReturnCargo. Both public finders build identical
 * maps, so for the same app number they return the same rows. Any failure is rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1031AppMailAdrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1031AppMailAdrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1031AppMailAdrDAO extends T1031AppMailAdrGenDAO{

	/**
	 * Sizes the array from the collection, so no match yields a zero-length array.
	 */
	private T1031AppMailAdrCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1031AppMailAdrCargo> coll;
		coll = getAll(map);
		T1031AppMailAdrCargo[] colrows = new T1031AppMailAdrCargo[coll.size()];
		coll.toArray(colrows);   
		return colrows;
	}		

	/** 
	 * Implementation of the findByAppNum method defined in the base class
	 */ 
	public T1031AppMailAdrCargo[] findByAppNum(int genAllCargo, List columnList, String appNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM",appNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	} 
	
	
	/** 
	 * Implementation of the findMailingAddrByAppNum method defined in the base class
	 */
	public T1031AppMailAdrCargo[] findMailingAddrByAppNum(int genAllCargo,String appNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The map is identical to the one findByAppNum builds.
			map.put("APP_NUM",appNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
}

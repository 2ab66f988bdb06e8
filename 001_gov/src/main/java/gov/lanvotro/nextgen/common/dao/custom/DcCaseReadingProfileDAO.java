/*
 * Looks up case reading profile rows by employee id. findByEmpId puts EMP_ID in a criteria map.
 * getReturnCargo passes the map to the inherited getAll and copies the result into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseReadingProfileGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcCaseReadingProfileDAO extends DcCaseReadingProfileGenDAO{
	
	private DaDcCaseReadingProfileCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcCaseReadingProfileCargo> coll = getAll(map);
		// The collection's elements are stored into a DaDcCaseReadingProfileCargo array, so each
		// element getAll returns must be of that type, or toArray throws ArrayStoreException.
		DaDcCaseReadingProfileCargo[] colrows = new DaDcCaseReadingProfileCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}
	
	/**
	 * This method searches for Case reading detail belonging to input Employee_Id.
	 */
	 
	 public DaDcCaseReadingProfileCargo[] findByEmpId(int maxRows,DaDcCaseReadingProfileCargo cargo)throws GenericRunTimeException {
		// Only maxRows is logged, not the cargo.
		Debug.println("findByEmpId maxRows= " + maxRows );
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("EMP_ID", cargo.getEmpId());
			
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}	 

}

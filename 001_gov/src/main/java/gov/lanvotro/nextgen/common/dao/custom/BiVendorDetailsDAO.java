/*
 * Looks up vendor detail rows by vendor id: the id is put into a column-to-value map, the
 * inherited getAll runs the lookup, and the returned collection is copied into an array. Any
 * exception is rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiVendorDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiVendorDetailsDAO extends BiVendorDetailsGenDAO {


	/**
	 * finds the vendor id in vendor details
	 * @param maxRows
	 * @param params
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiVendorDetailsCargo[] findByVendorId(int maxRows, BiVendorDetailsCargo params) throws GenericRunTimeException {

		try {
			
			Map map = new HashMap();
			map.put("VENDOR_ID", params.getVendorId());
			@SuppressWarnings("unchecked")
			Collection<BiVendorDetailsCargo> coll = getAll( map );
			
			// The array matches the collection's size, so toArray fills it in place; an empty
			// collection gives a zero-length array.
			BiVendorDetailsCargo[] colrows = new BiVendorDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

}

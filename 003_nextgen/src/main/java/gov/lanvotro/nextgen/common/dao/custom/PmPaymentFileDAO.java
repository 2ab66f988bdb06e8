/*
 * Loads payment file rows for one vendor through the generated parent's map-based getAll and
 * returns them as an array, cut to maxRows when maxRows is positive.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmPaymentFileCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmPaymentFileGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmPaymentFileDAO extends PmPaymentFileGenDAO  {

	/**
	 * Copies the collection that getAll returns for the given criteria map into an array of
	 * exactly its size.
	 */
	private PmPaymentFileCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
	Collection<PmPaymentFileCargo> coll = getAll(map);

	PmPaymentFileCargo[] colrows = new PmPaymentFileCargo[coll.size()] ;
	coll.toArray(colrows);
	return colrows;
}

public PmPaymentFileCargo[] coFindByVendorId(int maxRows, long providerId) throws GenericRunTimeException {
	Map<String, Object> map =  new HashMap<String, Object> ();
	try {
		map.put("wkp_Vendor_Id",providerId);
		PmPaymentFileCargo[] rows = getReturnCargo(map);
		// For example, 5 rows with maxRows 3 return the first 3, while maxRows 0 or a negative
		// value returns all 5.
		return (maxRows > 0 && rows.length > maxRows) ? Arrays.copyOf(rows, maxRows) : rows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}



}

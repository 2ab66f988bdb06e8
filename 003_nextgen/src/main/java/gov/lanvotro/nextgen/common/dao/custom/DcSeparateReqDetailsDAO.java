/*
 * Looks up separate-request detail rows for one individual and one separate sequence number. It
 * puts both values from the passed cargo into a map, hands the map to the inherited getAll, and
 * returns the collection as an array, rewrapping checked failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSeparateReqDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcSeparateReqDetailsDAO extends DcSeparateReqDetailsGenDAO {

	/**
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private DcSeparateReqDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException  {
		// The map goes to getAll unchanged, and the collection is copied into an array of exactly
		// its size, so an empty result gives a zero-length array rather than null.
		Collection<DcSeparateReqDetailsCargo> coll = getAll(map);
		// stage the list in Cargo array
		DcSeparateReqDetailsCargo colrows[] = new DcSeparateReqDetailsCargo[coll
		                                                    .size()];
		coll.toArray(colrows);
		return colrows;
	}// end of the method
	
	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSeparateReqDetailsCargo[] findByIndvIdSeqNum(int maxRows, DcSeparateReqDetailsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SEP_SEQ_NUM", cargo.getSepSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The message and cause are kept, so callers see only an unchecked failure with the
			// original trace.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}// end of the DAO file

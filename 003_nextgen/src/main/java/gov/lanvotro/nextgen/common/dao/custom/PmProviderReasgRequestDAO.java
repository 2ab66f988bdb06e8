/*
 * Looks up provider reassignment request rows by one column value, either the process indicator or
 * the request sequence number, and returns them as a cargo array. Each finder fills a
 * column-to-value criteria map, passes it through getReturnCargo to the inherited getAll, and
 * rewraps any exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderReasgRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderReasgRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmProviderReasgRequestDAO extends PmProviderReasgRequestGenDAO
{
	/**
	 * Constructor
	 */
	public PmProviderReasgRequestDAO()
	{
		super();
	}   


	/**
	 * Copies the inherited getAll result into an array of exactly its size, so a lookup with no
	 * matches returns a zero-length array rather than null.
	 */
	private PmProviderReasgRequestCargo[] getReturnCargo(Map map) throws
	CheckedApplicationException

	{

		Collection<PmProviderReasgRequestCargo> coll = this.getAll(map);
		PmProviderReasgRequestCargo[] colrows = new PmProviderReasgRequestCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public PmProviderReasgRequestCargo[] findByProcessIndicator(int maxRows, PmProviderReasgRequestCargo cargo)
			throws GenericRunTimeException  {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The indicator goes into the criteria in its String form; a null cargo fails here
			// inside the try and comes out wrapped.
			map.put("PROCESS_IND", String.valueOf(cargo.getProcessInd()));
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmProviderReasgRequestCargo[] findByProvReasgSeqNum(int maxRows, PmProviderReasgRequestCargo cargo)
			throws GenericRunTimeException  {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("PROVIDER_REASG_REQ_SEQ_NUM", cargo.getProviderReasgReqSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

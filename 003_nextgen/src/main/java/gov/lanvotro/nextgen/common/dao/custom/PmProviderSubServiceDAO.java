/*
 * Finds provider sub-service rows by exact match on provider id and service sequence number, and
 * the second finder also matches the sub-service type code. Each finder logs its arguments, builds
 * a column-to-value criteria map from the cargo and passes it through getReturnCargo to the
 * inherited getAll. CheckedApplicationException is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSubServiceCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderSubServiceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmProviderSubServiceDAO extends PmProviderSubServiceGenDAO
{
	/**
	 * Constructor
	 */
	public PmProviderSubServiceDAO()
	{
		super();
	}




	/**
	 * Copies the getAll result into an array of exactly its size, so a lookup with no match yields
	 * a zero-length array.
	 */
	private PmProviderSubServiceCargo[] getReturnCargo(Map map) throws
	CheckedApplicationException

	{

		Collection<PmProviderSubServiceCargo> coll = this.getAll(map);
		PmProviderSubServiceCargo[] colrows = new PmProviderSubServiceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}



	public PmProviderSubServiceCargo[] findByProviderIdServSeqNum(int maxRows, PmProviderSubServiceCargo cargo)  throws
	GenericRunTimeException {
		Debug.println("findByProviderIdServSeqNum maxRows= " +
				maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Only these two columns are criteria, so rows of any sub-service type under that
			// provider service match.
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderServiceSeqNum());
			return getReturnCargo(map);
		} catch  (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	public PmProviderSubServiceCargo[] findByProviderIdServSeqNumSubServCd(int maxRows, PmProviderSubServiceCargo cargo)  throws
	GenericRunTimeException {
		Debug.println("findByProviderIdServSeqNumSubServCd maxRows= " +
				maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderServiceSeqNum());
			// The added type code limits the result to that one sub-service type within the
			// provider service.
			map.put("SUB_SERVICE_TYPE_CODE", cargo.getSubServiceTypeCode());
			return getReturnCargo(map);
		} catch  (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}

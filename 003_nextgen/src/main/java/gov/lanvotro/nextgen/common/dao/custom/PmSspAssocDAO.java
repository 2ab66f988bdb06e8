/*
 * Finds association rows for one provider: findbyProviderID logs the cargo and builds a
 * PROVIDER_ID condition under READY_WHERE_CLAUSE. getReturnCargo runs the inherited getAll and
 * returns the result as an array. CheckedApplicationException is wrapped as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmSspAssocCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmSspAssocGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmSspAssocDAO extends PmSspAssocGenDAO
{
	/**
	 * Constructor
	 */
	public PmSspAssocDAO()
	{
		super();
	}
	
	
	private PmSspAssocCargo[] getReturnCargo(Map map) throws
			CheckedApplicationException

		{

			// Sizing the array to the collection lets toArray fill it in place, and a lookup with
			// no match gives a zero-length array.
			Collection<PmSspAssocCargo> coll = this.getAll(map);
			PmSspAssocCargo[] colrows = new PmSspAssocCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} 
		
		
		public PmSspAssocCargo[] findbyProviderID(int maxRows, PmSspAssocCargo cargo) throws
		GenericRunTimeException {
			
			Debug.println("findbyProviderID cargo=" + cargo);
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			try {	

				// The provider id is concatenated directly into the condition text with no date or
				// history filter.
				String sClause = "PROVIDER_ID =" + cargo.getProviderId();
	
				map.put("READY_WHERE_CLAUSE", sClause);
				return this.getReturnCargo(map);
			} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		}
}

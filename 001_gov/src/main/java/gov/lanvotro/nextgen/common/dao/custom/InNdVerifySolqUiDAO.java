/*
 * Fetches InNdVerifySolqUiCargo rows for one sequence number by giving the inherited getAll a
 * ready WHERE text under READY_WHERE_CLAUSE; checked failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqUiCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifySolqUiGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InNdVerifySolqUiDAO extends InNdVerifySolqUiGenDAO
{
	 private InNdVerifySolqUiCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	 {
		 // getAll applies the map's clause; the result is copied into an array sized to the
		 // collection.
		 Collection<InNdVerifySolqUiCargo> coll = getAll(map);
		 InNdVerifySolqUiCargo [] colrows = new InNdVerifySolqUiCargo [coll.size()];
		 coll.toArray(colrows);
		 return colrows;
	 }
	 
	 /**
	  * Gets the rows matching the sequence number of the given cargo.
	  * 
	  * @param maxRows
	  * @param paramCargo
	  * @return InNdVerifySolqUiCargo[]
	  * @throws FrameworkException
	  * @throws ApplicationException
	  */
	public InNdVerifySolqUiCargo[] findBySequenceNumber(int maxRows, InNdVerifySolqUiCargo paramCargo) throws FrameworkException,
																														ApplicationException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map = new HashMap<String, Object>();
			// The number is concatenated into the text, not bound, so 7 produces "SEQUENCE_NUM =
			// 7".
			StringBuffer solqUi_clause = new StringBuffer( "SEQUENCE_NUM = " + paramCargo.getSequenceNum());
			map.put("READY_WHERE_CLAUSE", solqUi_clause.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			// Rewraps the checked exception as unchecked with the message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

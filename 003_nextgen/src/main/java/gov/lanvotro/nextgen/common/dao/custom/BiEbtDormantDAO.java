/*
 * Reads rows through the inherited getAll. Each finder builds a criteria map and copies the
 * returned collection into an array of exactly that size. Two finders pass column values keyed by
 * column name: one by EDG number, one by program code plus process indicator. The third passes a
 * prebuilt condition under READY_WHERE_CLAUSE that also limits rows to the TF and FS program
 * codes. Failures surface as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDormantCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiEbtDormantGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiEbtDormantDAO extends BiEbtDormantGenDAO
{

	// RETRIEVE DORMANT ROWS FOR CASE
	public BiEbtDormantCargo[] findByDormantCase(int maxRows, BiEbtDormantCargo cargo) 
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// Only EDG_NUM is set, so rows for every program code and process indicator come back.
			map.put("EDG_NUM", cargo.getEdgNum());

			Collection<BiEbtDormantCargo> coll = getAll(map);
			BiEbtDormantCargo[] colrows = new BiEbtDormantCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds any rows for a given program code and process
	 * indicator.
	 */
	public BiEbtDormantCargo[] findByDormantEDG(int maxRows, BiEbtDormantCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			map.put("PROGRAM_CD", cargo.getProgramCd());
			map.put("PROCESS_IND", cargo.getProcessInd());

			Collection<BiEbtDormantCargo> coll = getAll(map);
			BiEbtDormantCargo[] colrows = new BiEbtDormantCargo[coll.size()];
			coll.toArray(colrows);
			
			return colrows;
		}
		catch (Exception se)
		{
			// The rethrown exception here carries only the message, without the original exception
			// as its cause.
			throw new GenericRunTimeException(se.getMessage());
		}
	}

	/**
	 * This method finds any TF or FS rows related to a given EDG number and
	 * the cargo's process indicator.
	 */
	public BiEbtDormantCargo[] findByEdgProcessInd(int maxRows,
			BiEbtDormantCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Example: EDG number 42 with process indicator Y yields EDG_NUM = 42 AND PROGRAM_CD
			// IN('TF','FS') AND PROCESS_IND = 'Y'. The number goes in unquoted and the indicator
			// as quoted text.
			String whereClause = " EDG_NUM = " + cargo.getEdgNum() + " AND PROGRAM_CD IN('TF','FS') AND PROCESS_IND = '"
					+ String.valueOf(cargo.getProcessInd()) + "'";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// An empty result gives a zero-length array rather than null.
			Collection<BiEbtDormantCargo> coll = getAll(map);
			BiEbtDormantCargo[] colrows = new BiEbtDormantCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

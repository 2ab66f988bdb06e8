package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvSscnCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIndvSscnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class VDcIndvSscnDAO extends VDcIndvSscnGenDAO
{
	/**
     * This method deals with finding the record from 
     * V_DC_INDV_SSCN table based on the indvId value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcIndvSscnCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcIndvSscnCargo[] findBySelectedIndividual(int maxRows, VDcIndvSscnCargo cargo)
	         throws GenericRunTimeException
	{
		Collection coll = null;
		VDcIndvSscnCargo[] colrows = null;

		Map map = new HashMap();

		try 
		{
			String sqlString =" (T1_INDV_ID = "+cargo.getT1IndvId()+
							   " AND T2_INDV_ID = "+cargo.getT1IndvId()+" )";
			map.put("READY_WHERE_CLAUSE", sqlString);
 
			coll = this.getAll(map);

			colrows = new VDcIndvSscnCargo[coll.size()];
			coll.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPriPayeeEligCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcEdPriPayeeEligGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcEdPriPayeeEligDAO extends VDcEdPriPayeeEligGenDAO
{
	/**
     * This method deals with finding all the records from V_DC_ED_PRI_PAYEE_ELIG
     * table based on the edg_num value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcEdPriPayeeEligCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcEdPriPayeeEligCargo[] findByRequestedEdgNumber(int maxRows,
			VDcEdPriPayeeEligCargo cargo) throws GenericRunTimeException
	{
		Collection coll = null;
		VDcEdPriPayeeEligCargo[] colrows = null;

		Map map = new HashMap();

		try 
		{
			
			String cls = " T2_EDG_NUM = "+cargo.getT1EdgNum()+" AND CURRENT_ELIG_IND != 'C' ORDER BY PAYMENT_BEG_DT DESC";
			map.put("READY_WHERE_CLAUSE", cls);
			
			coll = this.getAll(map);

			colrows = new VDcEdPriPayeeEligCargo[coll.size()];
			coll.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}

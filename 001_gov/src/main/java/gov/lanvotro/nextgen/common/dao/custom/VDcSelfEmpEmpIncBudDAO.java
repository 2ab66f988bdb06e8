/*
 * Looks up one individual's open self-employment income budget rows of type OT, newest effective
 * begin date first. It hands a ready-made condition to the inherited getAll and copies the
 * returned collection into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcSelfEmpEmpIncBudGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcSelfEmpEmpIncBudDAO extends VDcSelfEmpEmpIncBudGenDAO
{

	/**
	 * Find by UI TYPE List
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo
	 *         []
	 * @throws GenericRunTimeException
	 */

	public VDcSelfEmpEmpIncBudCargo[] findByUITYPELIST(int maxRows, VDcSelfEmpEmpIncBudCargo cargo) throws GenericRunTimeException
	{

		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// EFF_END_DT and BUDGET_END_DT must both be null, so only rows still open on both
			// dates qualify. The individual id is written straight into the condition text.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId()
												+ " and  eff_end_dt is null and budget_end_dt is null and SELF_EMP_INCOME_TYPE_CD ='OT'" + " ORDER BY EFF_BEGIN_DT DESC ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			Collection<VDcSelfEmpEmpIncBudCargo> coll = getAll(map);

			VDcSelfEmpEmpIncBudCargo[] colrows = new VDcSelfEmpEmpIncBudCargo[coll.size()];
			// The array is sized to match, so toArray fills it in place, and no match yields an
			// empty array.
			coll.toArray(colrows);

			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

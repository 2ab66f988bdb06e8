package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUofficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoWlAssignUofficesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_MO_WL_ASSIGN_UOFFICES: the finders its callers select by name.
 */
public class VMoWlAssignUofficesDAO extends VMoWlAssignUofficesGenDAO
{
	public VMoWlAssignUofficesDAO()
	{
		super();
	}

	/**
	 * Rows where T2_OFFICE_NUM = ? and ASSIGN_DET1_CD = ? (values: t2OfficeNum, assignDet1Cd), by unit.
	 */
	public VMoWlAssignUofficesCargo[] findByAlphaCd(int maxRows, VMoWlAssignUofficesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T2_OFFICE_NUM = ? AND ASSIGN_DET1_CD = ? ORDER BY T1_UNIT_NUM", cargo.getT2OfficeNum(), cargo.getAssignDet1Cd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByAlphaCd (the same rule).
	 */
	public VMoWlAssignUofficesCargo[] findByAssignDet1Cd(int maxRows, VMoWlAssignUofficesCargo cargo) throws GenericRunTimeException
	{
		return findByAlphaCd(maxRows, cargo);
	}
}

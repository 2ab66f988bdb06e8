package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedIdCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReturnedMedIdGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_RETURNED_MED_ID: the finders its callers select by name.
 */
public class DcReturnedMedIdDAO extends DcReturnedMedIdGenDAO
{
	public DcReturnedMedIdDAO()
	{
		super();
	}

	/**
	 * The current (not voided) record of the case's eligibility group: CASE_NUM = ? AND EDG_NUM = ? AND VOID_SW = 'N'
	 * (values: caseNum, edgNum; 'N' is the switch the BO writes), latest UPDATE_DT first.
	 */
	public DcReturnedMedIdCargo[] findByCaseEdgCurrRec(int maxRows, DcReturnedMedIdCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND VOID_SW = 'N' ORDER BY UPDATE_DT DESC", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdEligibilityRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ED_ELIGIBILITY_RECERT_DATES: the finders its callers select by name.
 */
public class VEdEligibilityRecertDatesDAO extends VEdEligibilityRecertDatesGenDAO
{
	public VEdEligibilityRecertDatesDAO()
	{
		super();
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumber(int maxRows, VEdEligibilityRecertDatesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ?", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

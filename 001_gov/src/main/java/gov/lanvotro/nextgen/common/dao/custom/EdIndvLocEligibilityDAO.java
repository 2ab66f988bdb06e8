package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvLocEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_LOC_ELIGIBILITY: the finders its callers select by name.
 */
public class EdIndvLocEligibilityDAO extends EdIndvLocEligibilityGenDAO
{
	public EdIndvLocEligibilityDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public EdIndvLocEligibilityCargo[] findByCaseNumIndivId(int maxRows, EdIndvLocEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

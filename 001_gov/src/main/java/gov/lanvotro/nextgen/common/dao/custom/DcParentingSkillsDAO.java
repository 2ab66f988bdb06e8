package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcParentingSkillsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PARENTING_SKILLS: the finders its callers select by name.
 */
public class DcParentingSkillsDAO extends DcParentingSkillsGenDAO
{
	public DcParentingSkillsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcParentingSkillsCargo[] findByIndividual(int maxRows, DcParentingSkillsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

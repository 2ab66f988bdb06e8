package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFunAssessmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_FUN_ASSESSMENT: the finders its callers select by name.
 */
public class DcFunAssessmentDAO extends DcFunAssessmentGenDAO
{
	public DcFunAssessmentDAO()
	{
		super();
	}

	/**
	 * Rows where EFF_END_DT IS NULL.
	 */
	public DcFunAssessmentCargo[] findByEffEndDtNull(int maxRows, DcFunAssessmentCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EFF_END_DT IS NULL");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EFF_END_DT IS NOT NULL.
	 */
	public DcFunAssessmentCargo[] findByEffEndDtNotNull(int maxRows, DcFunAssessmentCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EFF_END_DT IS NOT NULL");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcFunAssessmentCargo[] findByIndivId(int maxRows, DcFunAssessmentCargo cargo) throws GenericRunTimeException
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

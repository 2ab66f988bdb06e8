package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcManagementGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_MANAGEMENT: the finders its callers select by name.
 */
public class DcManagementDAO extends DcManagementGenDAO
{
	public DcManagementDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public DcManagementCargo[] findByCaseNumber(int maxRows, DcManagementCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.common.dao.generated.InPrescriberGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_PRESCRIBER: the finders its callers select by name.
 */
public class InPrescriberDAO extends InPrescriberGenDAO
{
	public InPrescriberDAO()
	{
		super();
	}

	/**
	 * Rows where PHY_LIC_NUM = ?, latest EFF_BEGIN_DT first (values: prescriberNum).
	 */
	public InPrescriberCargo[] getPrescriberDetailsByPhyLicNum(int maxRows, String prescriberNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PHY_LIC_NUM = ? ORDER BY EFF_BEGIN_DT DESC", prescriberNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

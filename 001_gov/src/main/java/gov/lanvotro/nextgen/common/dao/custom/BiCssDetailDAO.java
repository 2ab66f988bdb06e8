package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiCssDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of BI_CSS_DETAIL: the finders its callers select by name.
 */
public class BiCssDetailDAO extends BiCssDetailGenDAO
{
	public BiCssDetailDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ?, by benefit month (BEN_BEGIN_DT) (values: caseNum, edgNum).
	 */
	public BiCssDetailCargo[] getBiCssDetail(int maxRows, long caseNum, long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? ORDER BY BEN_BEGIN_DT", caseNum, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

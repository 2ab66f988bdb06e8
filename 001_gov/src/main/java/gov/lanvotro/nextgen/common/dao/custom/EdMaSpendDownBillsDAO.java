package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMaSpendDownBillsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_MA_SPEND_DOWN_BILLS: the finders its callers select by name.
 */
public class EdMaSpendDownBillsDAO extends EdMaSpendDownBillsGenDAO
{
	public EdMaSpendDownBillsDAO()
	{
		super();
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public EdMaSpendDownBillsCargo[] findByEdgNum(int maxRows, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ?", edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAgencyCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNeAgencyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_NE_AGENCY: the finders its callers select by name.
 */
public class InNeAgencyDAO extends InNeAgencyGenDAO
{
	public InNeAgencyDAO()
	{
		super();
	}

	/**
	 * Rows where NEAGN_CONTRACT_NUM = ? (values: neagnContractNum; the cargo has no date or status column to tell a
	 * current row).
	 */
	public InNeAgencyCargo[] findByContractNumCurrRec(int maxRows, InNeAgencyCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("NEAGN_CONTRACT_NUM = ?", cargo.getNeagnContractNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNeContractsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_NE_CONTRACTS: the finders its callers select by name.
 */
public class InNeContractsDAO extends InNeContractsGenDAO
{
	public InNeContractsDAO()
	{
		super();
	}

	/**
	 * Rows where NECON_CONTRACT_NUM = ? (values: neconContractNum; the cargo has no date or status column to tell a
	 * current row).
	 */
	public InNeContractsCargo[] findByContractNumCurrRec(int maxRows, InNeContractsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("NECON_CONTRACT_NUM = ?", cargo.getNeconContractNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The contract of the vendor: NECON_CONTRACT_NUM = ? (values: vendorId, the contract number).
	 */
	public InNeContractsCargo[] getInNeContractsData(int maxRows, long vendorId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("NECON_CONTRACT_NUM = ?", vendorId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

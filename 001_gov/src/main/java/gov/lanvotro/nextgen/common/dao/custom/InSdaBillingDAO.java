package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdaBillingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_SDA_BILLING: the finders its callers select by name.
 */
public class InSdaBillingDAO extends InSdaBillingGenDAO
{
	public InSdaBillingDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? AND SDA_ASSIGN_SEQ_NUM = ? (values: caseNum, indvId, sdaAssignSeqNum).
	 */
	public InSdaBillingCargo[] findByCaseNumIndvIdSdaAssignSeqNum(int maxRows, InSdaBillingCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND SDA_ASSIGN_SEQ_NUM = ?", cargo.getCaseNum(), cargo.getIndvId(), cargo.getSdaAssignSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InDlegReferralHistoryCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDlegReferralHistoryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_DLEG_REFERRAL_HISTORY: the finders its callers select by name.
 */
public class InDlegReferralHistoryDAO extends InDlegReferralHistoryGenDAO
{
	public InDlegReferralHistoryDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum); the TF program and active indicator of the name narrow nothing, as no code shows their columns or values on this table.
	 */
	public InDlegReferralHistoryCargo[] findByTFActiveInd(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLynchRankCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLynchRankGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LYNCH_RANK: the finders its callers select by name.
 */
public class InLynchRankDAO extends InLynchRankGenDAO
{
	public InLynchRankDAO()
	{
		super();
	}

	/**
	 * Rows where SSCN = ? AND LYNCH_SEQ_NUM = ? (values: sSCN, lynchSeqNum).
	 */
	public InLynchRankCargo[] getLynchRankInfo(int maxRows, String sSCN, long lynchSeqNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SSCN = ? AND LYNCH_SEQ_NUM = ?", sSCN, lynchSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

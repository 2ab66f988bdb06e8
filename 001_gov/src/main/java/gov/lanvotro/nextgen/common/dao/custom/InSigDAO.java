package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InSigCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSigGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * DAO of IN_SIG: the finders its callers select by name.
 */
public class InSigDAO extends InSigGenDAO
{
	public InSigDAO()
	{
		super();
	}

	/**
	 * Rows where EDG_NUM = ? and INDV_ID = ? (values: EDG number, individual id). The cargo carries no date column,
	 * so the begin and end dates given last bound nothing.
	 */
	public InSigCargo[] findByEDGNumIndvID(int maxRows, Long edgNum, Long indvId, Timestamp beginDt, Timestamp endDt)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND INDV_ID = ?", edgNum, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.TmTaskStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of TM_TASK_STATUS: the finders its callers select by name.
 */
public class TmTaskStatusDAO extends TmTaskStatusGenDAO
{
	public TmTaskStatusDAO()
	{
		super();
	}

	/**
	 * Rows where TASK_SEQ_NUM = ? (values: taskSeqNum).
	 */
	public TmTaskStatusCargo[] findByTaskSeqNum(int maxRows, Long taskSeqNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TASK_SEQ_NUM = ?", taskSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_APP_NUMBER = ? (values: caseAppNumber).
	 */
	public TmTaskStatusCargo[] findByCaseAppNumber(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_APP_NUMBER = ?", cargo.getCaseAppNumber());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFunAssessmentTaskGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_FUN_ASSESSMENT_TASK: the finders its callers select by name.
 */
public class DcFunAssessmentTaskDAO extends DcFunAssessmentTaskGenDAO
{
	public DcFunAssessmentTaskDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals in sIndvList (a delimited id list), ordered by INDV_ID, FAS_SEQ_NUM, TASK_DETAIL_CD;
	 * the table has no effective dates, so tsBegDate and tsEndDate bound nothing.
	 */
	public DcFunAssessmentTaskCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (" + idList(sIndvList, params) + ")");
			condition.append(" ORDER BY INDV_ID, FAS_SEQ_NUM, TASK_DETAIL_CD");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Task and activity rows of the assessment: INDV_ID = ? AND FAS_SEQ_NUM = ? (values: indvId, fasSeqNum).
	 */
	public DcFunAssessmentTaskCargo[] findByTaskActivity(int maxRows, DcFunAssessmentTaskCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND FAS_SEQ_NUM = ? ORDER BY TASK_DETAIL_CD", cargo.getIndvId(), cargo.getFasSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

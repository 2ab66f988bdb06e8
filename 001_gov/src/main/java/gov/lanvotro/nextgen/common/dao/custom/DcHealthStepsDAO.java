package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthStepsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthStepsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_HEALTH_STEPS: the finders its callers select by name.
 */
public class DcHealthStepsDAO extends DcHealthStepsGenDAO
{
	public DcHealthStepsDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcHealthStepsCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by INDV_ID,
	 * EFF_BEGIN_DT.
	 */
	public DcHealthStepsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, EFF_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual: INDV_ID = ? (values: indvId).
	 */
	public DcHealthStepsCargo[] findByIndvIdExists(int maxRows, DcHealthStepsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY EFF_BEGIN_DT", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

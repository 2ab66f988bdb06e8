package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_SERVICE_PLAN: the finders its callers select by name.
 */
public class DcServicePlanDAO extends DcServicePlanGenDAO
{
	public DcServicePlanDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? (values: servicePlanSeqNum).
	 */
	public DcServicePlanCargo[] findByServicePlanSeqNum(int maxRows, DcServicePlanCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_PLAN_SEQ_NUM = ?", cargo.getServicePlanSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Plans of the individual with the cargo's type of assistance: INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = ?
	 * (values: indvId, typeOfAssistanceCd), in plan order (SERVICE_PLAN_BEGIN_DT, SERVICE_PLAN_SEQ_NUM).
	 */
	public DcServicePlanCargo[] findByToaCode(int maxRows, DcServicePlanCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = ? ORDER BY SERVICE_PLAN_BEGIN_DT, SERVICE_PLAN_SEQ_NUM",
					cargo.getIndvId(), cargo.getTypeOfAssistanceCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals: INDV_ID IN (indvId), ordered by INDV_ID, EFF_BEGIN_DT (no ids give no rows).
	 */
	public DcServicePlanCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcServicePlanCargo[0];
			}
			return findWhere("INDV_ID IN (" + marks(params.size()) + ") ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * History of the individuals: args = [long[] indvIds, Timestamp from, Timestamp to, Boolean viewAll];
	 * INDV_ID IN (ids), EFF_BEGIN_DT >= from and <= to when given (<= SYSDATE when only from is given), ordered by
	 * INDV_ID, EFF_BEGIN_DT, UPDATE_DT; viewAll adds no rows (no audit rows are read).
	 */
	public DcServicePlanCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams((long[]) args.get(0));
			if (params.isEmpty())
			{
				return new DcServicePlanCargo[0];
			}
			Timestamp fromDt = (Timestamp) args.get(1);
			Timestamp toDt = (Timestamp) args.get(2);
			StringBuilder where = new StringBuilder("INDV_ID IN (").append(marks(params.size())).append(")");
			if (fromDt != null)
			{
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			if (toDt != null)
			{
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			}
			else if (fromDt != null)
			{
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			where.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the listed individuals in effect in the window: INDV_ID IN (sIndvList) AND EFF_BEGIN_DT <= ? AND
	 * (EFF_END_DT >= ? OR EFF_END_DT IS NULL) (values: tsBegDate, the window's end, and tsEndDate, its start).
	 */
	public DcServicePlanCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = listLongs(sIndvList);
			if (params.isEmpty())
			{
				return new DcServicePlanCargo[0];
			}
			String marks = marks(params.size());
			params.add(tsBegDate);
			params.add(tsEndDate);
			return findWhere("INDV_ID IN (" + marks + ") AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)"
					+ " ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Plans of the (individual, plan) pairs: the two comma separated lists are read position by position, each pair
	 * giving INDV_ID = ? AND SERVICE_PLAN_SEQ_NUM = ? (values: sIndvIds, sServicePlanSeqNums).
	 */
	public DcServicePlanCargo[] findByAllServicePlanSequenceNums(int maxRows, String sIndvIds, String sServicePlanSeqNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> indvIds = listLongs(sIndvIds);
			List<Object> seqNums = listLongs(sServicePlanSeqNums);
			int count = Math.min(indvIds.size(), seqNums.size());
			if (count == 0)
			{
				return new DcServicePlanCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("(");
			for (int i = 0; i < count; i++)
			{
				where.append(i == 0 ? "" : " OR ").append("(INDV_ID = ? AND SERVICE_PLAN_SEQ_NUM = ?)");
				params.add(indvIds.get(i));
				params.add(seqNums.get(i));
			}
			where.append(") ORDER BY INDV_ID, SERVICE_PLAN_SEQ_NUM");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Plans of the individual with the type of assistance, the latest first: INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = ?
	 * (values: indvId, typeOfAssistanceCd).
	 */
	public DcServicePlanCargo[] getServicePlanDetails(int maxRows, long indvId, String typeOfAssistanceCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = ? ORDER BY SERVICE_PLAN_BEGIN_DT DESC, SERVICE_PLAN_SEQ_NUM DESC",
					indvId, typeOfAssistanceCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

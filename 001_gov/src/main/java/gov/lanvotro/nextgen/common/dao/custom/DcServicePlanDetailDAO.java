package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_SERVICE_PLAN_DETAIL: the finders its callers select by name.
 */
public class DcServicePlanDetailDAO extends DcServicePlanDetailGenDAO
{
	public DcServicePlanDetailDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? (values: servicePlanSeqNum).
	 */
	public DcServicePlanDetailCargo[] findByServicePlanSeqNum(int maxRows, DcServicePlanDetailCargo cargo) throws GenericRunTimeException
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
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? AND TERMINATION_REASON_CD = ? (values: servicePlanSeqNum, terminationReasonCd).
	 */
	public DcServicePlanDetailCargo[] findByServicePlanSeqNumAndTerminationReason(int maxRows, DcServicePlanDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_PLAN_SEQ_NUM = ? AND TERMINATION_REASON_CD = ?", cargo.getServicePlanSeqNum(), cargo.getTerminationReasonCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Transition assistance rows of the individual: INDV_ID = ? AND SRV_CATEGORY_CD IN ('53', '53A') (values: indvId);
	 * 53 is the transition assistance category DcServiceRequestBO counts as TAS, 53A its time and labor lines.
	 */
	public DcServicePlanDetailCargo[] findByTransitionAssistance(int maxRows, DcServicePlanDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND SRV_CATEGORY_CD IN ('53', '53A') ORDER BY EFF_BEGIN_DT", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals: INDV_ID IN (indvId), ordered by INDV_ID, EFF_BEGIN_DT (no ids give no rows).
	 */
	public DcServicePlanDetailCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcServicePlanDetailCargo[0];
			}
			return findWhere("INDV_ID IN (" + marks(params.size()) + ") ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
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
	public DcServicePlanDetailCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = listLongs(sIndvList);
			if (params.isEmpty())
			{
				return new DcServicePlanDetailCargo[0];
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
	 * Rows where INDV_ID = ? AND SRV_PLAN_DETAIL_ID = ? (values: indvId, srvPlanDetailId).
	 */
	public DcServicePlanDetailCargo[] findByIndvIdAndSeqNum(int maxRows, Long indvId, Long srvPlanDetailId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND SRV_PLAN_DETAIL_ID = ?", indvId, srvPlanDetailId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the (individual, detail id) pairs, the arrays read position by position: (INDV_ID = ? AND
	 * SRV_PLAN_DETAIL_ID = ?) OR ... (values: indvId[i], srvPlanDetailId[i]).
	 */
	public DcServicePlanDetailCargo[] findBySearchCriteria(int maxRows, long[] indvId, long[] srvPlanDetailId) throws GenericRunTimeException
	{
		try
		{
			int count = indvId == null || srvPlanDetailId == null ? 0 : Math.min(indvId.length, srvPlanDetailId.length);
			if (count == 0)
			{
				return new DcServicePlanDetailCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("(");
			for (int i = 0; i < count; i++)
			{
				where.append(i == 0 ? "" : " OR ").append("(INDV_ID = ? AND SRV_PLAN_DETAIL_ID = ?)");
				params.add(Long.valueOf(indvId[i]));
				params.add(Long.valueOf(srvPlanDetailId[i]));
			}
			where.append(") ORDER BY INDV_ID, SRV_PLAN_DETAIL_ID, EFF_BEGIN_DT");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Service plan rows of the individual args[2] in effect on the dates (EFF_BEGIN_DT <= args[0], EFF_END_DT >= args[1]
	 * or open) whose SRV_PLAN_DETAIL_ID is the SRV_SEQUENCE_NUM of an ED_INDV_SERVICE_DTLS row of that individual with
	 * SERVICE_CD = args[3] (the link ServiceRequestEntity matches on), the latest EFF_BEGIN_DT first.
	 */
	public DcServicePlanDetailCargo[] findByIndvServiceCd(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			Long indvId = toLong(args.get(2));
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)"
					+ " AND SRV_PLAN_DETAIL_ID IN (SELECT SRV_SEQUENCE_NUM FROM ED_INDV_SERVICE_DTLS WHERE INDV_ID = ? AND SERVICE_CD = ?)"
					+ " ORDER BY EFF_BEGIN_DT DESC", indvId, argTimestamp(args, 0), argTimestamp(args, 1), indvId, args.get(3));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

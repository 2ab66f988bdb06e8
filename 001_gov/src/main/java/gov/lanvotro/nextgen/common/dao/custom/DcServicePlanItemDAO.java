package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanItemGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_SERVICE_PLAN_ITEM: the finders its callers select by name.
 */
public class DcServicePlanItemDAO extends DcServicePlanItemGenDAO
{
	public DcServicePlanItemDAO()
	{
		super();
	}

	/**
	 * Rows of the listed individuals in effect in the window: INDV_ID IN (sIndvList) AND EFF_BEGIN_DT <= ? AND
	 * (EFF_END_DT >= ? OR EFF_END_DT IS NULL) (values: tsBegDate, the window's end, and tsEndDate, its start).
	 */
	public DcServicePlanItemCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = listLongs(sIndvList);
			if (params.isEmpty())
			{
				return new DcServicePlanItemCargo[0];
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
	 * Rows of the individuals: INDV_ID IN (indvId), ordered by INDV_ID, SRV_PLAN_DETAIL_ID (no ids give no rows).
	 */
	public DcServicePlanItemCargo[] findByIndividualIds(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcServicePlanItemCargo[0];
			}
			return findWhere("INDV_ID IN (" + marks(params.size()) + ") ORDER BY INDV_ID, SRV_PLAN_DETAIL_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Items of the individual's service details: INDV_ID = ? AND SRV_PLAN_DETAIL_ID IN (sSrvPlanDetailIds) (values: indvId,
	 * the comma separated detail ids).
	 */
	public DcServicePlanItemCargo[] findBySrvDetailId(int maxRows, String indvId, String sSrvPlanDetailIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = listLongs(sSrvPlanDetailIds);
			if (params.isEmpty())
			{
				return new DcServicePlanItemCargo[0];
			}
			String marks = marks(params.size());
			params.add(0, Long.valueOf(indvId.trim()));
			return findWhere("INDV_ID = ? AND SRV_PLAN_DETAIL_ID IN (" + marks + ") ORDER BY SRV_PLAN_DETAIL_ID, SERVICE_PLAN_ITEM_SEQ",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Items of the individual's service details: args = [indvId, detail ids, quoted category codes], the two lists read
	 * position by position: INDV_ID = ? AND ((SRV_PLAN_DETAIL_ID = ? AND SRV_CATEGORY_CD = ?) OR ...).
	 */
	public DcServicePlanItemCargo[] findByServPlanItems(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> detailIds = listLongs((String) args.get(1));
			List<String> categories = listValues((String) args.get(2));
			int count = Math.min(detailIds.size(), categories.size());
			if (count == 0)
			{
				return new DcServicePlanItemCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(String.valueOf(args.get(0)).trim()));
			StringBuilder where = new StringBuilder("INDV_ID = ? AND (");
			for (int i = 0; i < count; i++)
			{
				where.append(i == 0 ? "" : " OR ").append("(SRV_PLAN_DETAIL_ID = ? AND SRV_CATEGORY_CD = ?)");
				params.add(detailIds.get(i));
				params.add(categories.get(i));
			}
			where.append(") ORDER BY SRV_PLAN_DETAIL_ID, SERVICE_PLAN_ITEM_SEQ");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Items of the listed service items, the five comma separated lists read position by position: (INDV_ID = ? AND
	 * SRV_PLAN_DETAIL_ID = ? AND SERVICE_PLAN_ITEM_SEQ = ? AND SRV_CATEGORY_CD = ? AND ITEM_TYPE_CD = ?) OR ...
	 */
	public DcServicePlanItemCargo[] findByAllItems(int maxRows, String sIndvIds, String sSrvPlanDetailIds, String sServicePlanItemSeqs,
			String sSrvCategoryCds, String sItemTypeCds) throws GenericRunTimeException
	{
		try
		{
			List<Object> indvIds = listLongs(sIndvIds);
			List<Object> detailIds = listLongs(sSrvPlanDetailIds);
			List<String> itemSeqs = listValues(sServicePlanItemSeqs);
			List<String> categories = listValues(sSrvCategoryCds);
			List<String> itemTypes = listValues(sItemTypeCds);
			int count = Math.min(Math.min(indvIds.size(), detailIds.size()), Math.min(itemSeqs.size(), Math.min(categories.size(), itemTypes.size())));
			if (count == 0)
			{
				return new DcServicePlanItemCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("(");
			for (int i = 0; i < count; i++)
			{
				where.append(i == 0 ? "" : " OR ").append("(INDV_ID = ? AND SRV_PLAN_DETAIL_ID = ? AND SERVICE_PLAN_ITEM_SEQ = ?"
						+ " AND SRV_CATEGORY_CD = ? AND ITEM_TYPE_CD = ?)");
				params.add(indvIds.get(i));
				params.add(detailIds.get(i));
				params.add(itemSeqs.get(i));
				params.add(categories.get(i));
				params.add(itemTypes.get(i));
			}
			where.append(") ORDER BY INDV_ID, SRV_PLAN_DETAIL_ID, SERVICE_PLAN_ITEM_SEQ");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

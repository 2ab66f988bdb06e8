package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCdcAsgnmntsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.sql.Timestamp;

/**
 * DAO of PM_PROVIDER_CDC_ASGNMNTS: the finders its callers select by name.
 */
public class PmProviderCdcAsgnmntsDAO extends PmProviderCdcAsgnmntsGenDAO
{
	public PmProviderCdcAsgnmntsDAO()
	{
		super();
	}

	/**
	 * Rows where PROVIDER_ID = ? AND ASSIGN_END_DT = ? (values: providerId, assignEndDt).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByProviderIdAssignEndDt(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND ASSIGN_END_DT = ?", cargo.getProviderId(), cargo.getAssignEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where SERVICE_ID = ? (values: serviceId).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByServiceId(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_ID = ?", cargo.getServiceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND CHILD_INDV_ID = ? AND NEED_BLOCK = ? (values: caseNum, childIndvId, needBlock).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByCaseNumIndvIdNeedBlk(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CHILD_INDV_ID = ? AND NEED_BLOCK = ?", cargo.getCaseNum(), cargo.getChildIndvId(),
					cargo.getNeedBlock());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One page of the provider's assignments, as PmProviderEdgAsgnmntsDAO.findByProviderAssignments pages the EDG
	 * ones: the rows of the cases among the provider's assignments ranked 100 * historySeq + 1 .. 100 * (historySeq +
	 * 1) (by CASE_NUM and PROVIDER_SERVICE_SEQ_NUM, descending), by CASE_NUM; the assignments are PROVIDER_ID = ? with
	 * ASSIGN_END_DT >= assignBegDt when set and ASSIGN_END_DT <= assignEndDt when set, else ASSIGN_END_DT null or
	 * after now (values: providerId, assignBegDt, assignEndDt, historySeq).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByProviderAssignments(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String inner = providerAssignmentsCondition(cargo, params, "A.");
			params.add(Long.valueOf(cargo.getHistorySeq() * 100 + 1));
			params.add(Long.valueOf((cargo.getHistorySeq() + 1) * 100));
			String outer = providerAssignmentsCondition(cargo, params, "");
			String sql = getSelectColumns() + " where CASE_NUM IN (SELECT R.CASE_NUM FROM (SELECT A.CASE_NUM,"
					+ " RANK() OVER (ORDER BY A.CASE_NUM DESC, A.PROVIDER_SERVICE_SEQ_NUM DESC) AS DATE_RANK"
					+ " FROM PM_PROVIDER_CDC_ASGNMNTS A WHERE " + inner + ") R WHERE R.DATE_RANK BETWEEN ? AND ?)"
					+ " AND " + outer + " ORDER BY CASE_NUM";
			return getCargoArray(sql, params, PmProviderCdcAsgnmntsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * All the provider's assignments that findByProviderAssignments pages through (its caller counts them):
	 * PROVIDER_ID = ? with ASSIGN_END_DT >= assignBegDt when set and ASSIGN_END_DT <= assignEndDt when set, else
	 * ASSIGN_END_DT null or after now (values: providerId, assignBegDt, assignEndDt).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByProviderAssignmentsCount(int maxRows, PmProviderCdcAsgnmntsCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String sql = getSelectColumns() + " where " + providerAssignmentsCondition(cargo, params, "");
			return getCargoArray(sql, params, PmProviderCdcAsgnmntsCargo.class, 0);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * PROVIDER_ID = ? and the end date window of the search (columns with the prefix given).
	 */
	private static String providerAssignmentsCondition(PmProviderCdcAsgnmntsCargo cargo, List<Object> params, String prefix)
	{
		StringBuilder condition = new StringBuilder(prefix).append("PROVIDER_ID = ?");
		params.add(Long.valueOf(cargo.getProviderId()));
		if (cargo.getAssignBegDt() != null)
		{
			condition.append(" AND ").append(prefix).append("ASSIGN_END_DT >= ?");
			params.add(cargo.getAssignBegDt());
		}
		if (cargo.getAssignEndDt() != null)
		{
			condition.append(" AND ").append(prefix).append("ASSIGN_END_DT <= ?");
			params.add(cargo.getAssignEndDt());
		}
		else
		{
			condition.append(" AND (").append(prefix).append("ASSIGN_END_DT > SYSDATE OR ").append(prefix)
					.append("ASSIGN_END_DT IS NULL)");
		}
		return condition.toString();
	}

	/**
	 * Assignments where CASE_NUM = ? AND SERVICE_ID = ? (values: caseNum, serviceId), the latest ASSIGN_BEG_DT first.
	 */
	public PmProviderCdcAsgnmntsCargo[] findByCaseNumberServiceId(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND SERVICE_ID = ? ORDER BY ASSIGN_BEG_DT DESC", cargo.getCaseNum(), cargo.getServiceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Assignments of the case for the services (comma separated, optionally quoted ids): CASE_NUM = ? AND SERVICE_ID IN (...)
	 * (values: caseNum, serviceIds), the latest ASSIGN_BEG_DT first.
	 */
	public PmProviderCdcAsgnmntsCargo[] getAssignmentsDetailByCaseServiceId(int maxRows, long caseNum, String serviceIds)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum));
			String services = inList(params, serviceIds);
			return findWhere("CASE_NUM = ? AND SERVICE_ID IN (" + services + ") ORDER BY ASSIGN_BEG_DT DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Assignments of the child to the provider on the case: PROVIDER_ID = ? AND CHILD_INDV_ID = ? AND CASE_NUM = ?
	 * (values: providerId, indvId, caseNum), the latest ASSIGN_BEG_DT first.
	 */
	public PmProviderCdcAsgnmntsCargo[] getProviderSerSeqNum(int maxRows, long providerId, long indvId, long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND CHILD_INDV_ID = ? AND CASE_NUM = ? ORDER BY ASSIGN_BEG_DT DESC, PROVIDER_SERVICE_SEQ_NUM DESC",
					providerId, indvId, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Assignments of the child to the provider on the case that overlap the period: PROVIDER_ID = ? AND CHILD_INDV_ID = ?
	 * AND CASE_NUM = ? AND ASSIGN_BEG_DT <= end AND (ASSIGN_END_DT >= begin OR ASSIGN_END_DT IS NULL) (values: providerId,
	 * indvId, caseNum, begin, end), the latest ASSIGN_BEG_DT first.
	 */
	public PmProviderCdcAsgnmntsCargo[] getProviderSerSeqNum(int maxRows, long providerId, long indvId, long caseNum, Timestamp beginDt,
			Timestamp endDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND CHILD_INDV_ID = ? AND CASE_NUM = ? AND ASSIGN_BEG_DT <= ?"
					+ " AND (ASSIGN_END_DT >= ? OR ASSIGN_END_DT IS NULL) ORDER BY ASSIGN_BEG_DT DESC, PROVIDER_SERVICE_SEQ_NUM DESC",
					providerId, indvId, caseNum, endDt, beginDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

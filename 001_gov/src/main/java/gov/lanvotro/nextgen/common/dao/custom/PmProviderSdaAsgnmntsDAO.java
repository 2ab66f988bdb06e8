package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderSdaAsgnmntsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of PM_PROVIDER_SDA_ASGNMNTS: the finders its callers select by name.
 */
public class PmProviderSdaAsgnmntsDAO extends PmProviderSdaAsgnmntsGenDAO
{
	public PmProviderSdaAsgnmntsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? AND PROVIDER_ID = ? AND SDA_ASSIGN_SEQ_NUM = ? (values: caseNum, indvId,
	 * providerId, sdaAssignSeqNum).
	 */
	public PmProviderSdaAsgnmntsCargo[] findByCaseIndvProviderSdaAssignSeqNum(int maxRows, PmProviderSdaAsgnmntsCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND PROVIDER_ID = ? AND SDA_ASSIGN_SEQ_NUM = ?", cargo.getCaseNum(),
					cargo.getIndvId(), cargo.getProviderId(), cargo.getSdaAssignSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and individual whose assignment (ASSIGN_BEG_DT .. ASSIGN_END_DT, null end: open) overlaps the
	 * cargo's assignBegDt .. assignEndDt (a null bound: open): CASE_NUM = ? AND INDV_ID = ? AND ASSIGN_BEG_DT <= ? AND
	 * (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= ?), by ASSIGN_BEG_DT (values: caseNum, indvId, assignEndDt,
	 * assignBegDt).
	 */
	public PmProviderSdaAsgnmntsCargo[] findByProviderWithInCareDates(int maxRows, PmProviderSdaAsgnmntsCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND INDV_ID = ?");
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			if (cargo.getAssignEndDt() != null)
			{
				condition.append(" AND ASSIGN_BEG_DT <= ?");
				params.add(cargo.getAssignEndDt());
			}
			if (cargo.getAssignBegDt() != null)
			{
				condition.append(" AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= ?)");
				params.add(cargo.getAssignBegDt());
			}
			return getCargoArray(getSelectColumns() + " where " + condition + " ORDER BY ASSIGN_BEG_DT", params,
					PmProviderSdaAsgnmntsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdaBillingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of IN_SDA_BILLING: the finders its callers select by name.
 */
public class InSdaBillingDAO extends InSdaBillingGenDAO
{
	public InSdaBillingDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? AND SDA_ASSIGN_SEQ_NUM = ? (values: caseNum, indvId, sdaAssignSeqNum).
	 */
	public InSdaBillingCargo[] findByCaseNumIndvIdSdaAssignSeqNum(int maxRows, InSdaBillingCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND SDA_ASSIGN_SEQ_NUM = ?", cargo.getCaseNum(), cargo.getIndvId(), cargo.getSdaAssignSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows matching the search cargo: CASE_NUM, INDV_ID and PROVIDER_ID equal when set (not 0), DOCUMENT_NUM equal when
	 * set, the pay period within payBeginDt..payEndDt when those are set; a value left empty bounds nothing. The
	 * latest PAY_BEGIN_DT first.
	 */
	public InSdaBillingCargo[] finderSDAManualIssuance(int maxRows, InSdaBillingCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder where = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			if (cargo.getCaseNum() != 0)
			{
				where.append(" AND CASE_NUM = ?");
				params.add(cargo.getCaseNum());
			}
			if (cargo.getIndvId() != 0)
			{
				where.append(" AND INDV_ID = ?");
				params.add(cargo.getIndvId());
			}
			if (cargo.getProviderId() != 0)
			{
				where.append(" AND PROVIDER_ID = ?");
				params.add(cargo.getProviderId());
			}
			if (cargo.getDocumentNum() != null && cargo.getDocumentNum().trim().length() > 0)
			{
				where.append(" AND DOCUMENT_NUM = ?");
				params.add(cargo.getDocumentNum().trim());
			}
			if (cargo.getPayBeginDt() != null)
			{
				where.append(" AND PAY_BEGIN_DT >= ?");
				params.add(cargo.getPayBeginDt());
			}
			if (cargo.getPayEndDt() != null)
			{
				where.append(" AND PAY_END_DT <= ?");
				params.add(cargo.getPayEndDt());
			}
			return findWhere(where.append(" ORDER BY PAY_BEGIN_DT DESC, SDA_ASSIGN_SEQ_NUM").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvIspSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_ISP_SUMMARY: the finders its callers select by name.
 */
public class EdIndvIspSummaryDAO extends EdIndvIspSummaryGenDAO
{
	public EdIndvIspSummaryDAO()
	{
		super();
	}

	/**
	 * Rows where ISP_END_DT = ? (values: ispEndDt).
	 */
	public EdIndvIspSummaryCargo[] findByISPEndDt(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("ISP_END_DT = ?", cargo.getIspEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? (values: caseNum, edgNum, indvId).
	 */
	public EdIndvIspSummaryCargo[] findByCaseNumEdgNumIndvId(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvIspServiceListGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;

/**
 * DAO of ED_INDV_ISP_SERVICE_LIST: the finders its callers select by name.
 */
public class EdIndvIspServiceListDAO extends EdIndvIspServiceListGenDAO
{
	public EdIndvIspServiceListDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_NUM = ?, INDV_ID = ? and ISP_TRACE_ID = ? (values: caseNum, edgNum, indvId,
	 * ispTraceId).
	 */
	public EdIndvIspServiceListCargo[] findByForIspResults(int maxRows, EdIndvIspServiceListCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND ISP_TRACE_ID = ? ORDER BY SERVICE_ID", cargo.getCaseNum(),
					cargo.getEdgNum(), cargo.getIndvId(), cargo.getIspTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not yet void: CASE_NUM = ?, SERVICE_ID = ? and VOID_SW = 'N' (values: case number, service id).
	 */
	public EdIndvIspServiceListCargo[] findByRecordsToVoid(int maxRows, Long caseNum, Long serviceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND SERVICE_ID = ? AND NVL(VOID_SW, 'N') = 'N'", caseNum, serviceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The service list of the ISP summary row, as findByForIspResults selects it: CASE_NUM = ?, EDG_NUM = ?,
	 * INDV_ID = ? and ISP_TRACE_ID = ? (values: the summary's caseNum, edgNum, indvId, ispTraceId).
	 */
	public EdIndvIspServiceListCargo[] getIspServicesListDtls(int maxRows, EdIndvIspSummaryCargo summary) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND ISP_TRACE_ID = ? ORDER BY SERVICE_ID", summary.getCaseNum(),
					summary.getEdgNum(), summary.getIndvId(), summary.getIspTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

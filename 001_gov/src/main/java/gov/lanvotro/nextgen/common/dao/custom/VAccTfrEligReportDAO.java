package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAccTfrEligReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ACC_TFR_ELIG_REPORT: the finders its callers select by name.
 */
public class VAccTfrEligReportDAO extends VAccTfrEligReportGenDAO
{
	public VAccTfrEligReportDAO()
	{
		super();
	}

	/**
	 * Rows where TRANSFER_ID = ?, INDV_ID = ? and APPLICATION_ID = ? (values: transferId, indvId, applicationId).
	 */
	public VAccTfrEligReportCargo[] findForPDFReport(int maxRows, VAccTfrEligReportCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TRANSFER_ID = ? AND INDV_ID = ? AND APPLICATION_ID = ?", cargo.getTransferId(), cargo.getIndvId(),
					cargo.getApplicationId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAcctTrfrDataReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ACCT_TRFR_DATA_REPORT: the finders its callers select by name.
 */
public class VAcctTrfrDataReportDAO extends VAcctTrfrDataReportGenDAO
{
	public VAcctTrfrDataReportDAO()
	{
		super();
	}

	/**
	 * Rows where APPLICATION_ID = ? and TRANSFER_ID = ? (values: applicationId, transferId), by individual.
	 */
	public VAcctTrfrDataReportCargo[] findForPDFReport(int maxRows, VAcctTrfrDataReportCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APPLICATION_ID = ? AND TRANSFER_ID = ? ORDER BY T2_INDV_ID", cargo.getApplicationId(), cargo.getTransferId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAccTfrVrfReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ACC_TFR_VRF_REPORT: the finders its callers select by name.
 */
public class VAccTfrVrfReportDAO extends VAccTfrVrfReportGenDAO
{
	public VAccTfrVrfReportDAO()
	{
		super();
	}

	/**
	 * Rows with a VRF_ID where INDV_ID = ?, APPLICATION_ID = ? and TRANSFER_ID = ? (values: indvId, applicationId,
	 * transferId).
	 */
	public VAccTfrVrfReportCargo[] findForVrfId(int maxRows, VAccTfrVrfReportCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND APPLICATION_ID = ? AND TRANSFER_ID = ? AND VRF_ID IS NOT NULL ORDER BY VRF_DT DESC",
					cargo.getIndvId(), cargo.getApplicationId(), cargo.getTransferId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows with a VRF_STATUS_IND where INDV_ID = ?, APPLICATION_ID = ? and TRANSFER_ID = ? (values: indvId,
	 * applicationId, transferId).
	 */
	public VAccTfrVrfReportCargo[] findForVrfType(int maxRows, VAccTfrVrfReportCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND APPLICATION_ID = ? AND TRANSFER_ID = ? AND VRF_STATUS_IND IS NOT NULL ORDER BY VRF_DT DESC",
					cargo.getIndvId(), cargo.getApplicationId(), cargo.getTransferId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Verification rows (with a VRF_CD) where INDV_ID = ?, APPLICATION_ID = ? and TRANSFER_ID = ? (values: indvId,
	 * applicationId, transferId), by VRF_DT.
	 */
	public VAccTfrVrfReportCargo[] findVrfTypes(int maxRows, VAccTfrVrfReportCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND APPLICATION_ID = ? AND TRANSFER_ID = ? AND VRF_CD IS NOT NULL ORDER BY VRF_DT",
					cargo.getIndvId(), cargo.getApplicationId(), cargo.getTransferId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

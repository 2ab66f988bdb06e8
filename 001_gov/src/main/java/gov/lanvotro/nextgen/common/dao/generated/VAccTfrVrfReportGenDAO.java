/*
 * Ties VAccTfrVrfReportCargo to V_ACC_TFR_VRF_REPORT by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ACC_TFR_VRF_REPORT (history type 0, key APPLICATION_ID).
 */
public class VAccTfrVrfReportGenDAO extends FwTableDAO<VAccTfrVrfReportCargo>
{
	public VAccTfrVrfReportGenDAO()
	{
		// APPLICATION_ID alone is the key and heads fifteen columns; VRF_ID, INDV_ID and
		// TRANSFER_ID are listed only as ordinary columns.
		super(VAccTfrVrfReportCargo.class, "V_ACC_TFR_VRF_REPORT", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "INDV_ID", "TRANSFER_ID", "VLP_IND", "VRF_CD", "VRF_DESC", "VRF_DT",
						"VRF_ID", "VRF_SOURCE", "VRF_STATUS_CD", "VRF_STATUS_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds table V_EMP_ADD_DETAILS to VEmpAddDetailsCargo, adding nothing to FwTableDAO except the
 * table layout.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_EMP_ADD_DETAILS (history type 0, key EMP_ADDR_ID).
 */
public class VEmpAddDetailsGenDAO extends FwTableDAO<VEmpAddDetailsCargo>
{
	public VEmpAddDetailsGenDAO()
	{
		// EMP_ADDR_ID is the key, while EMP_ID and SEQUENCE_NUM are listed only as data columns,
		// alongside the address, phone, fax, status and FEIN fields and before the create and
		// update user and date fields.
		super(VEmpAddDetailsCargo.class, "V_EMP_ADD_DETAILS", 0,
				new String[] { "EMP_ADDR_ID" },
				new String[] { "EMP_ADDR_ID", "ADDR_LINE1", "ADDR_LINE2", "CITY", "COUNTRY_CD", "EMP_CARE_OF",
						"EMP_FAX_NO", "EMP_ID", "EMP_NAME", "EMP_PHN_NO", "EMP_STATUS", "FEIN", "SEQUENCE_NUM",
						"STATE_CD", "ZIP_CODE5", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures the FwTableDAO base for V_CI_INDV_DETAILS rows in VCiIndvDetailsCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CI_INDV_DETAILS (history type 0, key MEMBER_ID).
 */
public class VCiIndvDetailsGenDAO extends FwTableDAO<VCiIndvDetailsCargo>
{
	public VCiIndvDetailsGenDAO()
	{
		// MEMBER_ID is the only key and the first of thirteen names; AGE through SSN are eight
		// data columns ahead of the four audit columns.
		super(VCiIndvDetailsCargo.class, "V_CI_INDV_DETAILS", 0,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "AGE", "DOB_DT", "FIRST_NAME", "GENDER_CD", "LAST_NAME", "MEMBER_TYPE",
						"MID_NAME", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

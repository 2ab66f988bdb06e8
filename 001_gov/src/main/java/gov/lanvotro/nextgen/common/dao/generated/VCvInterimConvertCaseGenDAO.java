/*
 * Sets up a FwTableDAO for VCvInterimConvertCaseCargo rows of V_CV_INTERIM_CONVERT_CASE, keyed on
 * T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCvInterimConvertCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CV_INTERIM_CONVERT_CASE (history type 0, key T1_INDV_ID).
 */
public class VCvInterimConvertCaseGenDAO extends FwTableDAO<VCvInterimConvertCaseCargo>
{
	public VCvInterimConvertCaseGenDAO()
	{
		// Apart from the key, which is repeated at the head of the column list, only the four
		// create and update columns are named.
		super(VCvInterimConvertCaseCargo.class, "V_CV_INTERIM_CONVERT_CASE", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Provides FwTableDAO access to IN_TDH_BVS_A using InTdhBvsCargo, the same cargo class that
 * InTdhBvsGenDAO uses for IN_TDH_BVS.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTdhBvsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_TDH_BVS_A (history type 1, key ROWID).
 */
public class InTdhBvsAGenDAO extends FwTableDAO<InTdhBvsCargo>
{
	public InTdhBvsAGenDAO()
	{
		// Passes twenty-one columns, identical to the list in InTdhBvsGenDAO, with an empty key
		// array. After the audit columns, the list closes with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(InTdhBvsCargo.class, "IN_TDH_BVS_A", 1,
				new String[] { },
				new String[] { "BIRTH_COUNTY_CD", "CERTIFICATE_NUM", "DOB_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"FATHER_NAME", "FIRST_NAME", "GENDER_CD", "HIST_NAV_IND", "INDV_ID", "LAST_NAME",
						"MAIDEN_LAST_NAME", "MID_NAME", "RETURN_RESPONSE_CD", "RETURN_STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

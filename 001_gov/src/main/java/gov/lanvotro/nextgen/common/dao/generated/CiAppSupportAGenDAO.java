/*
 * Describes CI_APP_SUPPORT_A to FwTableDAO using CiAppSupportCargo, the cargo class of the
 * CI_APP_SUPPORT DAO, so both tables map to one object type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_APP_SUPPORT_A (history type 1, key ROWID).
 */
public class CiAppSupportAGenDAO extends FwTableDAO<CiAppSupportCargo>
{
	public CiAppSupportAGenDAO()
	{
		// History type 1 with an empty key; the 22 columns match those of CI_APP_SUPPORT and end
		// with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(CiAppSupportCargo.class, "CI_APP_SUPPORT_A", 1,
				new String[] { },
				new String[] { "INTAKE_ID", "APP_CATGRY_CD", "APP_RECD_DT", "CASE_CLEARANCE_SW", "CASE_NUM", "EMP_ID",
						"EST_TYPE_CD", "GOOD_CAUSE_CD", "GOOD_CAUSE_DT", "IE_CASE_NUMBER", "IE_CASE_SW",
						"INTAKE_TYPE_CD", "INTERSTATE_IND", "PATERNITY_EXEMPT", "PLAINTIFF_CD", "REFERRAL_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

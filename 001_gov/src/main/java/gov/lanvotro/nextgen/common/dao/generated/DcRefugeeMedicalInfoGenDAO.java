/*
 * Configures FwTableDAO for DC_REFUGEE_MEDICAL_INFO, typed to DcRefugeeMedicalInfoCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_REFUGEE_MEDICAL_INFO (history type 0, key RFP_SEQ_NUM).
 */
public class DcRefugeeMedicalInfoGenDAO extends FwTableDAO<DcRefugeeMedicalInfoCargo>
{
	public DcRefugeeMedicalInfoGenDAO()
	{
		// RFP_SEQ_NUM is the single key and the first column. With history type 0, the nine names
		// include the effective-date pair and VOID_SW but no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcRefugeeMedicalInfoCargo.class, "DC_REFUGEE_MEDICAL_INFO", 0,
				new String[] { "RFP_SEQ_NUM" },
				new String[] { "RFP_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds DcMedicalNecessityCargo to DC_MEDICAL_NECESSITY_A through FwTableDAO, with setting 1 and
 * an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICAL_NECESSITY_A (history type 1, key ROWID).
 */
public class DcMedicalNecessityAGenDAO extends FwTableDAO<DcMedicalNecessityCargo>
{
	public DcMedicalNecessityAGenDAO()
	{
		// ROWID is listed as a column alongside MEDICAL_NECESSITY_ID. DcMedicalNecessityGenDAO
		// passes the identical list, with MEDICAL_NECESSITY_ID as its key.
		super(DcMedicalNecessityCargo.class, "DC_MEDICAL_NECESSITY_A", 1,
				new String[] { },
				new String[] { "MEDICAL_NECESSITY_ID", "APPEALING_NECESSITY_CD", "DC_STATUS_CD", "DESCRIBE_NECESSITY_CD",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "MEDICAL_NECESSITY_CD",
						"REPORT_DT", "ROWID", "SAS_STATUS_CD", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

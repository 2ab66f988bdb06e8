/*
 * Binds DcMedicalDiagnosisCodeCargo to DC_MEDICAL_DIAGNOSIS_CODE_B through FwTableDAO, with
 * setting 2 and an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MEDICAL_DIAGNOSIS_CODE_B, the base rows of DC_MEDICAL_DIAGNOSIS_CODE (history type 2, key ROWID).
 */
public class DcMedicalDiagnosisCodeBGenDAO extends FwTableDAO<DcMedicalDiagnosisCodeCargo>
{
	public DcMedicalDiagnosisCodeBGenDAO()
	{
		// Uses the same cargo class, setting and column list as DcMedicalDiagnosisCodeGenDAO and
		// DcMedicalDiagnosisCodeAGenDAO, so one cargo type serves three tables that differ only in
		// name.
		super(DcMedicalDiagnosisCodeCargo.class, "DC_MEDICAL_DIAGNOSIS_CODE_B", 2,
				new String[] {  },
				new String[] { "ARCHIVE_DT", "DC_STATUS_CD", "DIAGNOSIS_CD", "DIAGNOSIS_SEQ_NUM", "DLN_NUM", "INDV_ID",
						"OLD_INDV_ID", "PRIMARY_SW", "SAS_STATUS_CD", "TYPE_OF_ASSISTANCE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

/*
 * Sets up FwTableDAO for InTriggerTableCargo on IN_TRIGGER_TABLE and declares SEQUENCE_NUM as the
 * key. It then passes that column with a sequence name to the inherited sequence method. The super
 * call has to come first, as Java requires, before sequence can run.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TRIGGER_TABLE (history type 1, key SEQUENCE_NUM).
 */
public class InTriggerTableGenDAO extends FwTableDAO<InTriggerTableCargo>
{
	public InTriggerTableGenDAO()
	{
		// SEQUENCE_NUM is the key even though KEY_SEQ_NUM leads the 48-column list, so the key
		// names a column inside the list rather than its first entry.
		super(InTriggerTableCargo.class, "IN_TRIGGER_TABLE", 1,
				new String[] { "SEQUENCE_NUM" },
				new String[] { "KEY_SEQ_NUM", "APP_NUM", "BEGIN_DT", "BENEFIT_MONTH", "CASE_NUM", "CG_STATUS_CD",
						"CHILD_INDV_ID", "CLAIM_ID", "COUNTY_CD", "EDG_NUM", "END_DT", "INDV_ID",
						"INTERFACE_NAME_CD", "MERGE_SEPARATE_IND", "OLD_SEQ_NUM", "PAYEE_TYPE_CD",
						"PAYMENT_BEG_DT", "PROCESS_FLAG", "PROG_CC_SW", "PROG_CDC_SW", "PROG_DS_SW", "PROG_FCA_SW",
						"PROG_FS_SW", "PROG_IO_SW", "PROG_MA_SW", "PROG_MC_SW", "PROG_ME_SW", "PROG_MO_SW",
						"PROG_PS_SW", "PROG_REP_SW", "PROG_SER_SW", "PROG_SS_SW", "PROG_TF_SW", "PROGRAM_CD",
						"PROVIDER_ID", "REF_INDV_ID", "REFERRAL_IND", "SEQUENCE_NUM", "SSI_IND", "TP_CHANGE_IND",
						"TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
		// Hands SEQUENCE_NUM and IN_TRIGGER_TABLE_1SQ to the inherited sequence method. Apart from
		// the key and the table name, this call is the only difference from InTriggerTableAGenDAO.
		sequence("SEQUENCE_NUM", "IN_TRIGGER_TABLE_1SQ");
	}
}

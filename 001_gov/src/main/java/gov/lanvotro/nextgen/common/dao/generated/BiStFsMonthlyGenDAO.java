/*
 * Maps BI_ST_FS_MONTHLY rows onto BiStFsMonthlyCargo through FwTableDAO; the constructor is the
 * class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_ST_FS_MONTHLY (history type 0, key REC_SEQ).
 */
public class BiStFsMonthlyGenDAO extends FwTableDAO<BiStFsMonthlyCargo>
{
	public BiStFsMonthlyGenDAO()
	{
		// REC_SEQ is the key and first column. CASE_NUM, EDG_NUM and BENEFIT_NUM are listed as
		// plain columns, so they are not passed in the key array; the four audit columns close the
		// list.
		super(BiStFsMonthlyCargo.class, "BI_ST_FS_MONTHLY", 0,
				new String[] { "REC_SEQ" },
				new String[] { "REC_SEQ", "ABAWD_SW", "BENEFIT_AMT", "BENEFIT_NUM", "CASE_NUM", "CG_SIZE",
						"CONVERSION_SW", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "EDG_NUM", "EDG_TRACE_ID",
						"FS_STIMULUS_AMT", "MICAP_FAP_SW", "NET_BENEFIT_AMT", "PARALLEL_RUN_NUM", "PAYMENT_BEG_DT",
						"PAYMENT_END_DT", "PROCESS_SW", "PROGRAM_CD", "RECOUPMENT_AMT", "STATE_FUNDING_IND",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

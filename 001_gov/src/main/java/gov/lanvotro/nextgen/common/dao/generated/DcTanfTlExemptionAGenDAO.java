/*
 * Binds DC_TANF_TL_EXEMPTION_A to DcTanfTlExemptionCargo through FwTableDAO, which does all the
 * work from the values passed below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TANF_TL_EXEMPTION_A (history type 1, key ROWID).
 */
public class DcTanfTlExemptionAGenDAO extends FwTableDAO<DcTanfTlExemptionCargo>
{
	public DcTanfTlExemptionAGenDAO()
	{
		// Same cargo class, flag and column list as DcTanfTlExemptionGenDAO; only the table name
		// differs, so column edits belong in both.
		super(DcTanfTlExemptionCargo.class, "DC_TANF_TL_EXEMPTION_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "INDV_REQUESTS_TL_EXEMPTION_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

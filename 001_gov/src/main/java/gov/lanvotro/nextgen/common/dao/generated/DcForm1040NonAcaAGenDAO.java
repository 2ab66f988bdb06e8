/*
 * Points the shared DcForm1040NonAcaCargo type at its A table. With no members beyond the
 * constructor, everything it does comes from FwTableDAO and the arguments passed here.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FORM1040_NON_ACA_A (history type 1, key ROWID).
 */
public class DcForm1040NonAcaAGenDAO extends FwTableDAO<DcForm1040NonAcaCargo>
{
	public DcForm1040NonAcaAGenDAO()
	{
		// The key array is empty, while DcForm1040NonAcaGenDAO names NON_ACA_SEQ_NUM; both pass
		// the flag 1 and the same 30 column names in the same order.
		super(DcForm1040NonAcaCargo.class, "DC_FORM1040_NON_ACA_A", 1,
				new String[] { },
				new String[] { "NON_ACA_SEQ_NUM", "ANNUAL_NETINC_BID", "ANNUAL_NETINC_BIR", "ANNUAL_NETINC_FI",
						"ANNUAL_NETINC_S", "BUSINC_SUB_TYP", "CAPITAL_GAINLOSS_BID", "CAPITAL_GAINLOSS_BIR",
						"CAPITAL_GAINLOSS_FI", "CAPITAL_GAINLOSS_S", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"GOODS_COST_BIR", "GROSS_INCOME_BID", "GROSS_INCOME_BIR", "GROSS_INCOME_F",
						"GROSS_INCOME_S", "INDV_ID", "MONTHS_OF_OPERATION", "NO_OF_INDIVIDUALS", "REPORT_DT",
						"SELF_EMP_SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

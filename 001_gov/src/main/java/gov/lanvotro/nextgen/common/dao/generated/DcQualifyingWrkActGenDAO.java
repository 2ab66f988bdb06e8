/*
 * Configures FwTableDAO for DC_QUALIFYING_WRK_ACT, typing its rows as DcQualifyingWrkActCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_QUALIFYING_WRK_ACT (history type 0, key QWAC_SEQ_NUM).
 */
public class DcQualifyingWrkActGenDAO extends FwTableDAO<DcQualifyingWrkActCargo>
{
	public DcQualifyingWrkActGenDAO()
	{
		// QWAC_SEQ_NUM is the single key and also heads the 19 columns. With history type 0, the
		// list keeps the effective-date pair and VOID_SW but has no UNIQUE_TRANS_ID or
		// HISTORY_SEQ.
		super(DcQualifyingWrkActCargo.class, "DC_QUALIFYING_WRK_ACT", 0,
				new String[] { "QWAC_SEQ_NUM" },
				new String[] { "QWAC_SEQ_NUM", "BUS_CURR_DOC_ANS", "BUS_REG_ANS", "EFF_BEGIN_DT", "EFF_END_DT",
						"EMP_TAX_ANS", "INDV_ID", "MAT_PART_BUS_ANS", "PAID_WA_SLR_ANS", "PRF_ONGOING_BUS_ANS",
						"PROP_BUS_NAME", "QWATYPE_CD", "SEMPL_TAX_ANS", "VOID_SW", "WRK_COMP_INS_ANS",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

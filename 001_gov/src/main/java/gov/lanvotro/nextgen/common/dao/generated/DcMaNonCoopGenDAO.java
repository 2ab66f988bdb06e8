/*
 * Describes DC_MA_NON_COOP to FwTableDAO with DcMaNonCoopCargo rows and history type 0, and
 * nothing beyond the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_NON_COOP (history type 0, key NON_COOP_SEQ_NUM).
 */
public class DcMaNonCoopGenDAO extends FwTableDAO<DcMaNonCoopCargo>
{
	public DcMaNonCoopGenDAO()
	{
		// NON_COOP_SEQ_NUM is the only key; the columns also carry the begin and end dates, the
		// type code and the good-cause switch.
		super(DcMaNonCoopCargo.class, "DC_MA_NON_COOP", 0,
				new String[] { "NON_COOP_SEQ_NUM" },
				new String[] { "NON_COOP_SEQ_NUM", "GOOD_CAUSE_SW", "INDV_ID", "NON_COOP_BEG_DT", "NON_COOP_END_DT",
						"NON_COOP_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

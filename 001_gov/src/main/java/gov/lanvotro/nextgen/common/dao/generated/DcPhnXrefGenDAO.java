/*
 * Configures FwTableDAO for DcPhnXrefCargo against DC_PHN_XREF; every operation is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PHN_XREF (history type 0, key PHN_SEQ_NUM).
 */
public class DcPhnXrefGenDAO extends FwTableDAO<DcPhnXrefCargo>
{
	public DcPhnXrefGenDAO()
	{
		// Seven columns keyed by PHN_SEQ_NUM, the same key name as DcPhnDetailsGenDAO, with
		// PHN_SRC_ID and PHN_SRC_TYPE_CD before the audit fields.
		super(DcPhnXrefCargo.class, "DC_PHN_XREF", 0,
				new String[] { "PHN_SEQ_NUM" },
				new String[] { "PHN_SEQ_NUM", "PHN_SRC_ID", "PHN_SRC_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

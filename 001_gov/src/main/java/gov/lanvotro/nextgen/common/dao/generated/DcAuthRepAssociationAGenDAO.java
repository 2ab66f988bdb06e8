/*
 * Maps DC_AUTH_REP_ASSOCIATION_A rows onto DcAuthRepAssociationCargo; the same twenty-one columns,
 * in the same order, are passed by the _B and base DAOs for this cargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_AUTH_REP_ASSOCIATION_A (history type 2, key ROWID).
 */
public class DcAuthRepAssociationAGenDAO extends FwTableDAO<DcAuthRepAssociationCargo>
{
	public DcAuthRepAssociationAGenDAO()
	{
		// No key column is named; AUTHREP_SEQ_NUM, fourth, is the name DcAuthRepGenDAO uses as its
		// key.
		super(DcAuthRepAssociationCargo.class, "DC_AUTH_REP_ASSOCIATION_A", 2,
				new String[] { },
				new String[] { "ARCHIVE_DT", "ASSOCIATION_TYPE_CD", "AUTH_REP_ASSOC_SEQ_NUM", "AUTHREP_SEQ_NUM",
						"CASE_NUM", "INDV_ID", "MA_CARDS_SW", "MA_FORMS_SW", "MA_NOTICE_CD", "REP_PROG_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

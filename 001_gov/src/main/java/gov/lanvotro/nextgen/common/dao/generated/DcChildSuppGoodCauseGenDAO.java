/*
 * Gives access to DC_CHILD_SUPP_GOOD_CAUSE rows as DcChildSuppGoodCauseCargo objects through
 * FwTableDAO, supplying only constant table settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CHILD_SUPP_GOOD_CAUSE (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcChildSuppGoodCauseGenDAO extends FwTableDAO<DcChildSuppGoodCauseCargo>
{
	public DcChildSuppGoodCauseGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is both the single name in the first array and the first of 13
		// columns. The compiler does not check these strings against the table or the cargo class.
		super(DcChildSuppGoodCauseCargo.class, "DC_CHILD_SUPP_GOOD_CAUSE", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CHILD_INDV_ID", "CUSTODIAL_PARENT_INDV_ID",
						"GOOD_CAUSE_BEGIN_DT", "GOOD_CAUSE_CLAIM_DT", "GOOD_CAUSE_END_DT", "GOOD_CAUSE_REASON_CD",
						"GOOD_CAUSE_SEQ_NUM", "GOOD_CAUSE_STATUS_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps CV_CHILD_UNDER1_DISREGARD rows to CvChildUnder1DisregardCargo through FwTableDAO. Its key
 * column is tied to a named sequence.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1DisregardCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CHILD_UNDER1_DISREGARD (history type 0, key SEQ_NUM).
 */
public class CvChildUnder1DisregardGenDAO extends FwTableDAO<CvChildUnder1DisregardCargo>
{
	public CvChildUnder1DisregardGenDAO()
	{
		// The key SEQ_NUM is the fourth column rather than the first, so column order here does
		// not follow the key array.
		super(CvChildUnder1DisregardCargo.class, "CV_CHILD_UNDER1_DISREGARD", 0,
				new String[] { "SEQ_NUM" },
				new String[] { "CASE_NUM", "CHLD_UNDER1_DSRGD_CNT", "INDV_ID", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
		// Ties SEQ_NUM to the sequence name CV_CHILD_UNDER1_DISREGARD_0SQ through the inherited
		// sequence method, after super has run.
		sequence("SEQ_NUM", "CV_CHILD_UNDER1_DISREGARD_0SQ");
	}
}

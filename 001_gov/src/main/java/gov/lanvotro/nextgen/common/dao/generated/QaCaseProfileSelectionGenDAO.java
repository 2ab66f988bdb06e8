/*
 * Configures an FwTableDAO over QaCaseProfileSelectionCargo for QA_CASE_PROFILE_SELECTION, passing
 * the table name, history type 0, an empty key array and the column list to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_CASE_PROFILE_SELECTION (history type 0, key ROWID).
 */
public class QaCaseProfileSelectionGenDAO extends FwTableDAO<QaCaseProfileSelectionCargo>
{
	public QaCaseProfileSelectionGenDAO()
	{
		// The column list holds 42 profile columns, REVIEW_NUM among them, followed by the four
		// audit columns; within this class this array is the only statement of the table's
		// columns, so adding or renaming a column means editing it here.
		super(QaCaseProfileSelectionCargo.class, "QA_CASE_PROFILE_SELECTION", 0,
				new String[] {  },
				new String[] { "ABAWD", "ABSENT_PARENT", "ABSENT_PARENT_CHILD", "ALIEN", "ASSET_SUMMARY", "AUTH_REP",
						"BEN_ISSU_HIST", "CASE_COMMENTS", "CHILD_SUPPORT_COOP", "CROSS_TANF", "DISABILITY",
						"EDUCATION", "EMER_LIHEAP", "EXP_SCREEN_REQ", "EXPENSE_SUMMARY", "HH_NEEDS_ASSESS_SUMMARY",
						"HOUSEHOLD_INFO", "INCOME_SUMMARY", "INTERFACE_HISTORY", "IPV", "LIHEAP",
						"LIVING_ARRANGEMENT", "MEDICARE", "MINOR_PARENT", "NEWBORN", "NON_COMPLIANCE",
						"NOTICE_HIST_SUM", "OUT_OF_STATE", "PERSON", "PERSON_ALIAS", "PERSON_DEMOG",
						"POS_EARN_RIGHT_BENEFIT", "PREGNANCY", "PRI_INDV", "PROGRAM_REQ", "PROVIDER_INFO",
						"RELATIONSHIP", "REVIEW_NUM", "ROOM_BOARD", "SNAP_WORK_REG", "SPL_HCC", "VENDOR_INFO",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

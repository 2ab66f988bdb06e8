/*
 * Binds MoOfficesCargo to MO_OFFICES with history type 0. The subclass only supplies the table
 * description that FwTableDAO works from.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICES (history type 0, key ROWID).
 */
public class MoOfficesGenDAO extends FwTableDAO<MoOfficesCargo>
{
	public MoOfficesGenDAO()
	{
		// Passes an empty key array and twenty-four columns. Both OFFICE_NUM and the
		// effective-date pair EFF_BEGIN_DT and EFF_END_DT are listed as ordinary columns, not as
		// keys. The audit columns close the list.
		super(MoOfficesCargo.class, "MO_OFFICES", 0,
				new String[] {  },
				new String[] { "ASSIGNMENT_CRITERIA_CD", "CASE_ASSIGNMENT_CD", "CASE_OR_PROCESS", "DISTRICT_CODE",
						"EFF_BEGIN_DT", "EFF_END_DT", "FAX_NUM", "HOURS_FROM", "HOURS_TO", "MULTIPLE_PGMS", "OFFICE_CONTACT",
						"OFFICE_NAME", "OFFICE_NUM", "OFFICE_TYPE_CD", "OVERBOOK_APPT_PERCENT", "PH_NUM",
						"REGION_CD", "SPECIAL_ASSIGNMENT_SW", "TOLLFREE_NUM", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

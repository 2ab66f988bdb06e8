/*
 * Binds InServicesStatusCargo to IN_SERVICES_STATUS by configuring FwTableDAO with the table's
 * full column layout and no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SERVICES_STATUS (history type 0, key ROWID).
 */
public class InServicesStatusGenDAO extends FwTableDAO<InServicesStatusCargo>
{
	public InServicesStatusGenDAO()
	{
		// The thirty-three names list twenty-nine data columns in alphabetical order, from
		// ADDR_APT_NUM to WRKR_PHONE_NUM, then the four CREATE_ and UPDATE_ columns. Paired ranges
		// such as EFF_BEGIN_DT/EFF_END_DT, PERSONAL_CARE_ and PLACEMENT_ sit side by side, and the
		// key array is empty.
		super(InServicesStatusCargo.class, "IN_SERVICES_STATUS", 0,
				new String[] {  },
				new String[] { "ADDR_APT_NUM", "ADDR_LINE", "ADDR_ST_DIR", "ADDR_ST_NM", "ADDR_ST_NUM",
						"ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE", "ADOPTION_STATUS_IND", "ASCAP_PROGRAM_CD",
						"CLOSURE_REASON_CD", "CPS_STATUS_IND", "EFF_BEGIN_DT", "EFF_END_DT", "FAJ_STATUS_IND",
						"FUNDING_SOURCE", "INDV_ID", "MA_REQ_SW", "PARENTAL_RIGHTS_TERMINATED",
						"PERSONAL_CARE_BEGIN_DT", "PERSONAL_CARE_END_DT", "PLACEMENT_BEGIN_DT", "PLACEMENT_END_DT",
						"PROVIDER_ELIG_TYPE_CD", "SERVICES_PROGRAM_TYPE_CD", "SSN", "WRKR_EMAIL", "WRKR_NAME",
						"WRKR_PHONE_EXT", "WRKR_PHONE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

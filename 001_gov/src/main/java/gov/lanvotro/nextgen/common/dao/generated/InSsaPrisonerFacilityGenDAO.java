/*
 * Describes table IN_SSA_PRISONER_FACILITY to FwTableDAO so that its rows map onto
 * InSsaPrisonerFacilityCargo. It then ties its key column to a named sequence.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSA_PRISONER_FACILITY (history type 0, key FACILITY_SEQ_NUM).
 */
public class InSsaPrisonerFacilityGenDAO extends FwTableDAO<InSsaPrisonerFacilityCargo>
{
	public InSsaPrisonerFacilityGenDAO()
	{
		// History type 0 with FACILITY_SEQ_NUM as the single key column, which is also listed
		// first among the columns.
		super(InSsaPrisonerFacilityCargo.class, "IN_SSA_PRISONER_FACILITY", 0,
				new String[] { "FACILITY_SEQ_NUM" },
				new String[] { "FACILITY_SEQ_NUM", "FACILITY_ADDR", "FACILITY_CARE_OF_ADDR", "FACILITY_CITY",
						"FACILITY_CONTACT_NAME", "FACILITY_FAX_NUM", "FACILITY_NAME", "FACILITY_PHONE_NUM",
						"FACILITY_STATE_CD", "FACILITY_TYPE_CD", "FACILITY_ZIP5", "FACILITY_ZIP_CODE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// Binds FACILITY_SEQ_NUM to sequence IN_SSA_PRISONER_FACILITY_1SQ. This call must come
		// after super, because Java requires the superclass constructor call to be the first
		// statement.
		sequence("FACILITY_SEQ_NUM", "IN_SSA_PRISONER_FACILITY_1SQ");
	}
}

/*
 * Configures FwTableDAO for SspStgRefMappingCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SspStgRefMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SSP_STG_REF_MAPPING (history type 0, key ROWID).
 */
public class SspStgRefMappingGenDAO extends FwTableDAO<SspStgRefMappingCargo>
{
	public SspStgRefMappingGenDAO()
	{
		// No key is passed. The eight columns are four SSP_RT/WP_RT code and name columns followed
		// by the audit columns.
		super(SspStgRefMappingCargo.class, "SSP_STG_REF_MAPPING", 0,
				new String[] {  },
				new String[] { "SSP_RT_CD", "SSP_RT_NM", "WP_RT_CD", "WP_RT_NM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PmStCdcAgeCargo rows to PM_ST_CDC_AGE by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCdcAgeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_CDC_AGE (history type 0, key PM_ST_PROV_SEQ_NUM).
 */
public class PmStCdcAgeGenDAO extends FwTableDAO<PmStCdcAgeCargo>
{
	public PmStCdcAgeGenDAO()
	{
		// Seven columns are passed. PM_ST_PROV_SEQ_NUM is the key, followed by APPROVAL_ID,
		// STAGING_LOAD_DT and the audit columns.
		super(PmStCdcAgeCargo.class, "PM_ST_CDC_AGE", 0,
				new String[] { "PM_ST_PROV_SEQ_NUM" },
				new String[] { "PM_ST_PROV_SEQ_NUM", "APPROVAL_ID", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

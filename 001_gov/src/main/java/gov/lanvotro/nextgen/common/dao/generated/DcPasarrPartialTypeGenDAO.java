/*
 * Configures FwTableDAO for DcPasarrPartialTypeCargo against DC_PASARR_PARTIAL_TYPE; the
 * constructor is the only member, so reads and writes come from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialTypeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_PARTIAL_TYPE (history type 0, key PARTIAL_SEQ_NUM).
 */
public class DcPasarrPartialTypeGenDAO extends FwTableDAO<DcPasarrPartialTypeCargo>
{
	public DcPasarrPartialTypeGenDAO()
	{
		// Uses PARTIAL_SEQ_NUM as key, as DcPasarrPartialGenDAO does, with the flag 0 and nine
		// columns ending at UPDATE_DT, without UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcPasarrPartialTypeCargo.class, "DC_PASARR_PARTIAL_TYPE", 0,
				new String[] { "PARTIAL_SEQ_NUM" },
				new String[] { "PARTIAL_SEQ_NUM", "ASSESSMENT_TYPE_CD", "CREATE_USERID", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

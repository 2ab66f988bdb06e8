/*
 * Gives access to DC_COMPANY_CODES rows as DcCompanyCodesCargo objects, with every operation
 * inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_COMPANY_CODES (history type 0, key CARRIER_SEQ_NUM).
 */
public class DcCompanyCodesGenDAO extends FwTableDAO<DcCompanyCodesCargo>
{
	public DcCompanyCodesGenDAO()
	{
		// CARRIER_SEQ_NUM is named in the first array and leads the 14 columns. As in
		// DcChildSuppGoodCauseGenDAO, which also passes 0, the list has no UNIQUE_TRANS_ID or
		// HISTORY_SEQ.
		super(DcCompanyCodesCargo.class, "DC_COMPANY_CODES", 0,
				new String[] { "CARRIER_SEQ_NUM" },
				new String[] { "CARRIER_SEQ_NUM", "CITY_NM", "COCO_CD", "COMPANY_ADDR_LINE1", "COMPANY_ADDR_LINE2",
						"COMPANY_ADDR_LINE3", "COMPANY_NM", "COUNTRY", "STATE_NM", "ZIP_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

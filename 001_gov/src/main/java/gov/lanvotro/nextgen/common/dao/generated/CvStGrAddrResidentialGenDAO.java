/*
 * Configures FwTableDAO for CV_ST_GR_ADDR_RESIDENTIAL with CvStGrAddrResidentialCargo. The class
 * declares no other members.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStGrAddrResidentialCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_GR_ADDR_RESIDENTIAL (history type 0, key ROWID).
 */
public class CvStGrAddrResidentialGenDAO extends FwTableDAO<CvStGrAddrResidentialCargo>
{
	public CvStGrAddrResidentialGenDAO()
	{
		// The key array is empty. The three GR_RES_STD columns for county, firm and zip are listed
		// first as plain columns, then the audit names.
		super(CvStGrAddrResidentialCargo.class, "CV_ST_GR_ADDR_RESIDENTIAL", 0,
				new String[] {  },
				new String[] { "GR_RES_STD_CNTY", "GR_RES_STD_FIRM", "GR_RES_STD_ZIP", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Sets up FwTableDAO for CV_ST_RB_RECIP_BASE with CvStRbRecipBaseCargo. The class adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStRbRecipBaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_RB_RECIP_BASE (history type 0, key ROWID).
 */
public class CvStRbRecipBaseGenDAO extends FwTableDAO<CvStRbRecipBaseCargo>
{
	public CvStRbRecipBaseGenDAO()
	{
		// The key array is empty, and the column list is the four audit names alone.
		super(CvStRbRecipBaseCargo.class, "CV_ST_RB_RECIP_BASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

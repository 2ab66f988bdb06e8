/*
 * Sets up FwTableDAO for CV_ST_CB_CASE_BASE with CvStCbCaseBaseCargo. Only the constructor is
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCbCaseBaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_CB_CASE_BASE (history type 0, key ROWID).
 */
public class CvStCbCaseBaseGenDAO extends FwTableDAO<CvStCbCaseBaseCargo>
{
	public CvStCbCaseBaseGenDAO()
	{
		// The key array is empty. CB_CASE_NO and CB_PROJECT are listed ahead of the audit columns
		// without being part of the key.
		super(CvStCbCaseBaseCargo.class, "CV_ST_CB_CASE_BASE", 0,
				new String[] {  },
				new String[] { "CB_CASE_NO", "CB_PROJECT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

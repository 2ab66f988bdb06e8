/*
 * Reads rows of FW_USER_CASE_STAT through the inherited FwTableDAO query support, with one finder
 * that selects by employee and location.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStatCargo;

/**
 * DAO of the table FW_USER_CASE_STAT (history type 0).
 */
public class FwUserCaseStatDAO extends FwTableDAO<FwUserCaseStatCargo>
{
	public FwUserCaseStatDAO()
	{
		super(FwUserCaseStatCargo.class, "FW_USER_CASE_STAT", 0,
				new String[] {  },
				new String[] { "EMP_ID", "LOC_ID", "TYPE_CD", "TYPE_CD_VALUE", "BATCH_RUN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwUserCaseStatCargo[] findByEmpIDLocID(int maxRows, FwUserCaseStatCargo cargo) throws CheckedApplicationException
	{
		// The cargo's EMP_ID and LOC_ID fill the two placeholders in that order, and the result is
		// an array that may hold several rows.
		return findWhere("EMP_ID = ? and LOC_ID = ?", cargo.getEmpId(), cargo.getLocId());
	}
}

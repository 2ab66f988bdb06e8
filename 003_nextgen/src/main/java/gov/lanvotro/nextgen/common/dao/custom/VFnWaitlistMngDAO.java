/*
 * Runs a select over the waitlist view V_FN_WAITLIST_MNG with caller-supplied filter text and
 * returns the rows as cargo through the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VFnWaitlistMngCargo;
import gov.lanvotro.nextgen.common.dao.generated.VFnWaitlistMngGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * 
 * Object creates custom functions for views
 *
 * 
 */
public class VFnWaitlistMngDAO extends VFnWaitlistMngGenDAO{

	public VFnWaitlistMngDAO() {
	}

    /**
     * CheckedApplicationException is declared rather than wrapped, so callers must handle it
     * themselves.
     */
    public VFnWaitlistMngCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException, CheckedApplicationException {
        // whereClause is appended straight after the view name, so it needs a leading space and
        // its own WHERE keyword.
        String sqlString = "select  CASE_NUM AS CASENUM, ENRLMNT_ID AS ENRLMNTID, INDV_ID AS INDVID, CHILD_NAME AS CHILDNAME, COUNTY_CD AS COUNTYCD, PRIORITY_CD AS PRIORITYCD, SCREEN_DT AS SCREENDT, FNDG_PROG_CD AS FNDGPROGCD, DC_INDV_RID AS DCINDVRID, DC_CASES_RID AS DCCASESRID, DC_ADDRESSES_RID AS DCADDRESSESRID, PM_ENRLMNT_STATUS_RID AS PMENRLMNTSTATUSRID, PM_ENRLMNT_FNDG_PROG_RID AS PMENRLMNTFNDGPROGRID from V_FN_WAITLIST_MNG" + whereClause;
		
		VFnWaitlistMngCargo[] cargoArr = getCargoArray(sqlString, VFnWaitlistMngCargo.class);
		return cargoArr;
    }
    
}

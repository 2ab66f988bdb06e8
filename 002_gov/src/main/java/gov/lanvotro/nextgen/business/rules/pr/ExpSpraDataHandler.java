/*
 * Gathers one case's data through ExpSpraDataReader and keeps it as arrays of cargo objects. Along
 * the way it pushes the case profile, the individual list and the eligibility detail into a
 * supplied EgDataHandler. getExpSpraDetail fills every array field in one pass; the getters hand
 * those arrays out and the setters let callers replace them. detIndvList turns the case's
 * individuals into the comma-separated id string that the reader's later queries filter by.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;

public class ExpSpraDataHandler {
	/**
	 * Every array field stays null until getExpSpraDetail or the matching setter runs.
	 */
	private DcFacilityCargo[]                arrDcFacilityCargo = null;
	private DcRelationshipsCargo[]           arrDcRelationshipsCargo = null;
	private DcIndvLivingArngmntsCargo[]     arrDcIndvLivingArngmntsCargo = null;
	private DcCasesCargo[]					 arrDcCasesCargo = null;
	private DcCaseIndividualCargo[]			 arrDcCaseIndividualCargo = null;
	private DcIndvMiscInfoCargo[]			 arrDcIndvMiscInfoCargo = null;
	private DcSpousalDiversionCargo[]		 arrDcSpousalDiversionCargo = null;


	public DcFacilityCargo[] getDcFacilityCargo() {
		return arrDcFacilityCargo;
	}
	public void setDcFacilityCargo(DcFacilityCargo[] aArrDcFacilityCargo) {
		arrDcFacilityCargo = FWUtils.arrayCopy(aArrDcFacilityCargo);
	}
	
	public DcRelationshipsCargo[] getDcRelationshipsCargo() {
		return arrDcRelationshipsCargo;
	}
	public void setDcRelationshipsCargo(DcRelationshipsCargo[] aArrDcRelationshipsCargo) {
		arrDcRelationshipsCargo = FWUtils.arrayCopy(aArrDcRelationshipsCargo);
	}

	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo() {
		return arrDcIndvLivingArngmntsCargo;
	}
	public void setDcIndvLivingArngmntsCargo(DcIndvLivingArngmntsCargo[] aArrDcIndvLivingArngmntsCargo) {
		arrDcIndvLivingArngmntsCargo = FWUtils.arrayCopy(aArrDcIndvLivingArngmntsCargo);
	}

	public DcCasesCargo[] getDcCasesCargo() {
		return arrDcCasesCargo;
	}
	public void setDcCasesCargo(DcCasesCargo[] aArrDcCasesCargo) {
		arrDcCasesCargo = FWUtils.arrayCopy(aArrDcCasesCargo);
	}	
	
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
		return arrDcCaseIndividualCargo;
	}
	public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] aArrDcCaseIndividualCargo) {
		arrDcCaseIndividualCargo = FWUtils.arrayCopy(aArrDcCaseIndividualCargo);
	}
	
	public DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargo() {
		return arrDcIndvMiscInfoCargo;
	}
	public void setDcIndvMiscInfoCargo(DcIndvMiscInfoCargo[] aArrDcIndvMiscInfoCargo) {
		arrDcIndvMiscInfoCargo = FWUtils.arrayCopy(aArrDcIndvMiscInfoCargo);
	}
	public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() {
		return arrDcSpousalDiversionCargo;
	}
	public void setDcSpousalDiversionCargo(DcSpousalDiversionCargo[] aArrDcSpousalDiversionCargo) {
		arrDcSpousalDiversionCargo = FWUtils.arrayCopy(aArrDcSpousalDiversionCargo);
	}
	


	
	/**
	 * Order matters here. The individuals must be read before detIndvList builds the id string,
	 * and setExpSpraDataReader must run before the six fetches at the end, because those read the
	 * case number, connection, date bounds and id list it stores.
	 */
	public void getExpSpraDetail(long aLCaseNum, Connection aConn, EgDataHandler aEgDataHandler) throws EDBCException, DataException, GenericValidationException {
		ExpSpraDataReader expSpraRead = new ExpSpraDataReader();
		// The profile and the individuals are read with an explicit case number and connection,
		// because the reader's own fields are not set yet.
		aEgDataHandler.setDcCaseProfileCargo( expSpraRead.getDcCaseProfileCargo(new Long(aLCaseNum),  aConn) );
		// Unlike the setters, this assigns the array returned by the reader directly to the field.
		arrDcCaseIndividualCargo = expSpraRead.getDcCaseIndividualCargoForExpSpra( new Long(aLCaseNum), aConn);
		aEgDataHandler.setIndvList(detIndvList(arrDcCaseIndividualCargo));
		// Runs after setIndvList, so the handler already holds the id string when it loads
		// eligibility detail.
		aEgDataHandler.loadEligDetailForExpSpra(aLCaseNum, aConn);
		// Min and max both come from the run date, so every date-ranged query below gets equal
		// lower and upper bounds.
		Timestamp tsMinEdm = DateComparisons.getTimestamp(DateComparisons.getRunDate());
		Timestamp tsMaxEdm = DateComparisons.getTimestamp(DateComparisons.getRunDate());
		// Passing a null pre-strike date makes the reader clear its striker flag and reuse
		// tsMinEdm in that date's place. The id list is read back from the handler, not rebuilt
		// from the local array.
		expSpraRead.setExpSpraDataReader(tsMinEdm, tsMaxEdm, null, aLCaseNum, aConn, aEgDataHandler.getIndvList());
		arrDcFacilityCargo = expSpraRead.getDcFacilityCargoForExpSpra();
		arrDcRelationshipsCargo = expSpraRead.getDcRelationshipsCargoForExpSpra();
		arrDcIndvLivingArngmntsCargo = expSpraRead.getDcIndvLivingArngmntsCargoForExpSpra();
		arrDcCasesCargo = expSpraRead.getDcCasesCargoForExpSpra();
		arrDcIndvMiscInfoCargo = expSpraRead.getDcIndvMiscInfoCargoForExpSpra();
		// Spousal diversion rows are selected by the date bounds and the id list, not by case
		// number.
		arrDcSpousalDiversionCargo = expSpraRead.getDcSpousalDiversionCargo();
	}
	

	/**
	 * This function determines list of person on the case numbers and 
	 * create string that contains the list.
	 * @param arrDcCaseIndividualCargo
	 * @return comma-separated individual ids
	 * @throws EDBCException 
	 */
	public static String detIndvList(DcCaseIndividualCargo[] arrDcCaseIndividualCargo) throws EDBCException {
        // A null array is treated as empty and yields "". Three individuals with ids 101, 205 and
        // 330 give "101,205,330", with no comma after the last id. Each element must be non-null,
        // since getIndvId is called on it.
        int iLength = 0;
        if (arrDcCaseIndividualCargo != null) {
            iLength = arrDcCaseIndividualCargo.length;
        }
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < iLength; j++) {
            sb.append(("" + arrDcCaseIndividualCargo[j].getIndvId()));
            if (j < iLength - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }		
}

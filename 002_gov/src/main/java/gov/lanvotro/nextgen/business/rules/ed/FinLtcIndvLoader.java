package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * The Class FinLtcIndvLoader. This class is used to populate Financial
 * Eligibility LTC Individual Details.
 */
public class FinLtcIndvLoader extends EntityLoaderBase {

	// Declare Variables
	private Long indvId = null;
	/**
	 * These fields carry state between the private steps of one populate call, so an instance
	 * handles one individual at a time.
	 */
	private Person aPerson = new Person();
	/**
	 * Selectors for isRecordValid. BegOfMonth keeps the earliest effective begin date and
	 * EndOfMonth keeps the latest.
	 */
	private static final int BegOfMonth = 1;
	private static final int EndOfMonth = 2;
	/**
	 * Holds the effective begin date of an FC Waiver living arrangement in the
	 * application month
	 */
	private Calendar c = new GregorianCalendar();

	/**
	 * Constructor: Default
	 */
	public FinLtcIndvLoader() {
		super();
	}

	/**
	 * Constructor: Initialize Data Handlers
	 * 
	 * @param edh
	 * @param fdh
	 */
	public FinLtcIndvLoader(EgDataHandler edh, FinDataHandler fdh) {
		super(edh, fdh);
	}

	/**
	 * populateLtcIndvDtlsIL.
	 * 
	 * @param aIndvId,
	 *            Long
	 * @param aePerson,
	 *            Person
	 * @throws EDBCException
	 *             the eDBC exception
	 */
	public void populateLtcIndvDtlsIL(Long aIndvId, Person aePerson) throws EDBCException, RulesException {

		// Set the Individual ID
		indvId = aIndvId;
		// Every private step reads indvId and aPerson, so both must be assigned before the steps
		// run.
		aPerson = aePerson;

		// Populate the elements of the Person Vo
		// Populate Demographic/Disability details
		populateDemographicDtlsIL();
		// Populate Living Arrangement, Facility Type and Person Type
		populateLivingArgmntIL();
		// Update Facility information and determine if the whole month
		// the person was in NF
		populateFacilityDtlsIL();
		// Populate DC_SSI information related to a person
		populateDcSsiDtlsIL();
		// Populate DC_SPOUSAL_DIVERSION information related to a person
		// and determine if Spousal Diversion Amount needs to be overridden
		populateSpsDiversionIL();
	}

	/**
	 * populateDemographicDtlsIL. Currently populates nothing.
	 * 
	 */
	private void populateDemographicDtlsIL() throws EDBCException, RulesException {
	}

	/**
	 * populateLivingArgmntIL. Determines the most appropriate Living Arrangements
	 * code for the individual. Uses the effective date to help determine which
	 * living arrangement is currently active
	 * 
	 */
	private void populateLivingArgmntIL() throws EDBCException, RulesException {
		// Declare Variables
		Timestamp tsTempDt1 = DateComparisons.getTimestamp("01/01/1900");
		// Sentinels for the searches below: 1900 is the floor when looking for the latest begin
		// date, and 9999 is the ceiling when looking for the earliest.
		Timestamp tsTempDt2 = DateComparisons.getTimestamp("12/31/9999");
		// The valid Living Arrangement cargo
		DcIndvLivingArngmntsCargo validCargo = null;

		// If the person has no entry in the monthly map, getLaTypeCd throws and the error is
		// wrapped below. The code set next is overwritten later whenever the copay map has
		// records.
		try {

			// Declare Variables
			HashMap dcLvnghArgmntHm = (HashMap) FinUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh, fdh);

			// Get the Living Arrangement for a person
			DcIndvLivingArngmntsCargo dcIndvLivingArgmntCargo = (DcIndvLivingArngmntsCargo) dcLvnghArgmntHm
					.get(indvId);

			// Populate Data Object with Current Living Arrangements for the person
			aPerson.setLaTypeCd(EnumTypes.EnumLivingArrangement
					.valueOf(dcIndvLivingArgmntCargo.getLaTypeCd().toUpperCase().trim()));

			// Get All Living Arrangements
			HashMap dcLivingArgmntHm = (HashMap) FinUtil.detDcIndvLivingArngmntsForCopayInfoMonthlyHM(edh, fdh);

			DcIndvLivingArngmntsCargo[] arrLivingArgmntCargo = (DcIndvLivingArngmntsCargo[]) dcLivingArgmntHm
					.get(indvId);

			// Without copay-map records, the living arrangement from the first map stands and c
			// keeps its previous value.
			if (arrLivingArgmntCargo == null)
				return;

			/**
			 * Find the valid Living Arrangement cargo based on the Application date.
			 */
			DcIndvLivingArngmntsCargo livingArgmntCargo = null;
			// In the application month, the record with the latest begin date wins; in other
			// months, the earliest wins. For example, with begin days 3 and 20, the application
			// month takes day 20 and other months take day 3.
			for (int i = 0; i < arrLivingArgmntCargo.length; i++) {
				livingArgmntCargo = null;
				livingArgmntCargo = arrLivingArgmntCargo[i];

				// If Application Date and EDM are the same then get record closest to EOM
				// otherwise get record closest to BOM

				if (DateComparisons.getStringMMYYYY(tsAppDt).equalsIgnoreCase(DateComparisons.getStringMMYYYY(tsEDM))) {

					if (isRecordValid(livingArgmntCargo.getEffBeginDt(), tsTempDt1, EndOfMonth)) {
						validCargo = arrLivingArgmntCargo[i];
						tsTempDt1 = arrLivingArgmntCargo[i].getEffBeginDt();
					}

				} else {

					if (isRecordValid(livingArgmntCargo.getEffBeginDt(), tsTempDt2, BegOfMonth)) {
						validCargo = arrLivingArgmntCargo[i];
						tsTempDt2 = arrLivingArgmntCargo[i].getEffBeginDt();
					}

				}
			}

			// If client is in PU or NF during the EDM then use that cargo so that
			// flags and copay use the result from that particular cargo
			if (validCargo != null) {
				if (validCargo.getLaTypeCd() != null && (!validCargo.getLaTypeCd().equalsIgnoreCase("PU")
						&& !validCargo.getLaTypeCd().equalsIgnoreCase("NF"))) {
					DcIndvLivingArngmntsCargo livingArgCargo = null;
					boolean setcargo = false;
					// The first PU or NF record overlapping the EDM wins, and setcargo stops later
					// records from replacing it. A null end date counts as open-ended.
					for (int k = 0; k < arrLivingArgmntCargo.length; k++) {
						if (!setcargo) {
							livingArgCargo = null;
							livingArgCargo = arrLivingArgmntCargo[k];
							if (livingArgCargo.getLaTypeCd().equalsIgnoreCase("PU")
									|| livingArgCargo.getLaTypeCd().equalsIgnoreCase("NF")) {
								// Only consider records overlapping the EDM
								if (DateComparisons.dateLTEQDateInTimestamp(livingArgCargo.getEffBeginDt(),
										DateComparisons.getLastDayOfDate(tsEDM))
										&& (livingArgCargo.getEffEndDt() == null
												|| DateComparisons.dateGTEQDateInTimestamp(livingArgCargo.getEffEndDt(),
														DateComparisons.getFirstDayOfDate(tsEDM)))) {
									validCargo = arrLivingArgmntCargo[k];
									setcargo = true;
								}
							}
						}
					}
				}
			}
			/**
			 * Consider the FC Waiver living arrangement effective date as the effective
			 * date of the facility if the application date & EDM are the same, i.e. this
			 * is the application month.
			 */
			if (FinUtil.isValidCd(validCargo.getLaTypeCd(), IEdEligCodes.FCWaiverLivingArgnmnts)
					&& DateComparisons.getStringMMYYYY(tsAppDt).equalsIgnoreCase(DateComparisons.getStringMMYYYY(tsEDM))) {
				// c changes only for an FC Waiver arrangement in the application month. Otherwise
				// it keeps its value from construction or from an earlier call.
				c.setTime(validCargo.getEffBeginDt());
			}

			// Set the Living Arrangement Type Code in Data Object

			aPerson.setLaTypeCd(
					EnumTypes.EnumLivingArrangement.valueOf(validCargo.getLaTypeCd().toUpperCase().trim()));

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "FinLtcIndvLoader", "populateLivingArgmnt", e);
		}
	}

	/**
	 * populateFacilityDtlsIL.
	 * 
	 */
	private void populateFacilityDtlsIL() throws EDBCException, RulesException {

		try {
			// Get the Facility information for the person from DC_FACILITY

			HashMap dcFacilityHm = (HashMap) edh.getEdDcUtil().getDcFacilityInfoMonthlyHMEOM();
			// With no facility data, the person's facility fields are left as they were.
			if (dcFacilityHm == null)
				return;
			DcFacilityCargo dcFacilityCargo = (DcFacilityCargo) dcFacilityHm.get(indvId);
			if (dcFacilityCargo == null)
				return;

			if (dcFacilityCargo.getFacilityTypeCd() != null) {

				// Store the facility type code
				aPerson.setFacilityTypeCd(EnumTypes.EnumFacilityType.valueOf(dcFacilityCargo.getFacilityTypeCd()));
			}

			/*
			 * Comments: - Determine if the entire month the person has been in the facility
			 * - For this, we use the data from DC_FACILITY
			 */

			// Declare Variable
			boolean entireMonthInFacility = true;

			// If EDM falls in the month/year Facility was entered
			// then check if the whole month the client was in facility
			// Otherwise only check if the client left the facility during the EDM

			if (DateComparisons.getStringMMYYYY(tsEDM)
					.equalsIgnoreCase(DateComparisons.getStringMMYYYY(dcFacilityCargo.getFacilityEnteredDt()))) {
				// In the entry month, entering after the 1st or leaving before the last day means
				// not the whole month. Leaving on the last day still counts as the entire month.
				if (DateComparisons.dateGTDateInTimestamp(dcFacilityCargo.getFacilityEnteredDt(),
						DateComparisons.getFirstDayOfDate(tsEDM))) {
					entireMonthInFacility = false;
				} else if ((dcFacilityCargo.getFacilityLeftDt() != null)
						&& (DateComparisons.dateLTDateInTimestamp(dcFacilityCargo.getFacilityLeftDt(),
								DateComparisons.getLastDayOfDate(tsEDM)))) {

					entireMonthInFacility = false;
				}
			}
			/**
			 * Condition is added if the client has moved out of the facility
			 */
			else if (dcFacilityCargo.getFacilityLeftDt() != null && (DateComparisons
					.dateLTDateInTimestamp(dcFacilityCargo.getFacilityLeftDt(), DateComparisons.getLastDayOfDate(tsEDM)))
					) {
				entireMonthInFacility = false;
			}

			if (entireMonthInFacility == true) {
				aPerson.setEntireMonthInFacility(true);
			} else {
				aPerson.setEntireMonthInFacility(false);
			}
			/**
			 * If an NF living arrangement began before the month the facility was entered
			 * and the individual was in the facility 30 days, mark the entire month in
			 * facility.
			 */
			if (entireMonthInFacility == false) {

				HashMap dcLivingArgmntHm = (HashMap) FinUtil.detDcIndvLivingArngmntsForCopayInfoMonthlyHM(edh, fdh);

				DcIndvLivingArngmntsCargo[] arrLivingArgmntCargo = (DcIndvLivingArngmntsCargo[]) dcLivingArgmntHm
						.get(indvId);
				if (arrLivingArgmntCargo != null && arrLivingArgmntCargo.length > 0) {
					for (int i = 0; i < arrLivingArgmntCargo.length; i++) {

						if (arrLivingArgmntCargo[i].getLaTypeCd().equalsIgnoreCase("NF") && DateComparisons
								.getStringYYYYMM(arrLivingArgmntCargo[i].getEffBeginDt()).compareTo(
										DateComparisons.getStringYYYYMM(dcFacilityCargo.getFacilityEnteredDt())) < 0) {
							if (dcFacilityCargo.getIndvInFacility30DaysSw() == 'Y') {
								aPerson.setEntireMonthInFacility(true);
							}
						}
					}
				}
			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "FinLtcIndvLoader", "populateDcFacility", e);
		}
	}

	/**
	 * populateDcSsiDtlsIL. Populates the DC SSI details in the Person VO
	 * 
	 */
	private void populateDcSsiDtlsIL() throws EDBCException, RulesException {
		// Declare Variables
		String code = null;

		// Get all DC_SSI information for the person

		HashMap dcSsiHm = (HashMap) edh.getEdDcUtil().getDcSsiInfoMonthlyHMEOM();

		if (dcSsiHm == null)
			return;
		DcSsiCargo[] arrDcSsiCargo = (DcSsiCargo[]) dcSsiHm.get(indvId);
		if (arrDcSsiCargo == null)
			return;
		// Later qualifying records overwrite earlier ones, so the last match in array order wins
		// for each date.
		DcSsiCargo dcSsiCargo = null;

		// Loop through all the DC ssi information
		// Store the SSI denial date and the RSDI/SSA start date

		for (int i = 0; i < arrDcSsiCargo.length; i++) {
			dcSsiCargo = null;
			dcSsiCargo = arrDcSsiCargo[i];
			// A failure on one record aborts the method. Dates already set from earlier records
			// remain on aPerson.
			try {
				// Get the SSI denial date
				// Only the Benefit Type Cd is checked, not the description.
				if (dcSsiCargo.getBenefitTypeCd().equalsIgnoreCase("SSI") && (dcSsiCargo.getSsiDenialDt() != null)) {
					// Both the YYYYMM string and the full timestamp are kept for the rules.
					code = DateComparisons.getStringYYYYMM(dcSsiCargo.getSsiDenialDt());
					aPerson.setSsiDenialDtYYYYMM(code);
					aPerson.setSsiDenialDt(dcSsiCargo.getSsiDenialDt());
				}

				// Get the RSDI/SSA start date for this person
				if ((dcSsiCargo.getBenefitTypeCd().equalsIgnoreCase("RSDI")
						|| dcSsiCargo.getBenefitTypeCd().equalsIgnoreCase("SSA")) && dcSsiCargo.getStatusCd().equals("AP")
						&& (dcSsiCargo.getBenefitAppDt() != null)) {
					// Only approved records qualify: the status must be exactly "AP"
					// (case-sensitive), while benefit types compare case-insensitively.
					code = DateComparisons.getStringYYYYMM(dcSsiCargo.getBenefitAppDt());
					aPerson.setRsdiStartDtYYYYMM(code);
					aPerson.setRsdiStartDt(dcSsiCargo.getBenefitAppDt());
				}

			} catch (Exception e) {

				// Raised e.g. when a DC_SSI cargo has a null benefitTypeCd
				throw new EDBCException(EDBCException.MINOR, "FinLtcIndvLoader", "populateDcSsiDtls", e);
			}
		}

	}

	/**
	 * populateSpsDiversionIL.
	 * 
	 */
	private void populateSpsDiversionIL() throws EDBCException, RulesException {

		// Get the Spousal Diversion information for this person

		try {

			HashMap spsDivHm = (HashMap) FinUtil.detDcSpousalDiversionInfoMonthlyHM(edh, fdh);

			// With no map or no record for the person, the spousal diversion amount is not set.
			if (spsDivHm == null)
				return;
			DcSpousalDiversionCargo dcSpsDiversionCargo = (DcSpousalDiversionCargo) spsDivHm.get(indvId);

			if (dcSpsDiversionCargo == null)
				return;

			/*
			 * If the 'max spouse diversion amount' switch is turned off, then set the
			 * diversion amount from DC_SPOUSAL_DIVERSION as the override amount. Else Use
			 * the amount from Ref Parms.
			 */
			if (dcSpsDiversionCargo.getMaxSpousalDiversionSw() == 'Y') {
				// Selected
				aPerson.setSpsDivOptAmt(
						Double.parseDouble(String.valueOf(getRefData("EDLTCPARMS", "VNMMNA", "LTCPARAMETERS"))));
			} else {
				// Not Selected / User Has Enter The Amount
				aPerson.setSpsDivOptAmt(dcSpsDiversionCargo.getSpousalDiversionAmt());
				// Flag a court ordered amount over the maximum
				if (dcSpsDiversionCargo.getCourtOrderedOverMaxSw() != ' '
						&& dcSpsDiversionCargo.getCourtOrderedOverMaxSw() == 'Y') {
					// The flag is only ever set to true here, never cleared, so a value already on
					// the passed-in Person persists.
					aPerson.setCourtOrderedOverMaxSw(true);
				}
			}

		} catch (Exception e) {

			// This also covers a VNMMNA reference value that does not parse as a double.
			throw new EDBCException(EDBCException.MINOR, "FinLtcIndvLoader", "populateSpousalDiversion", e);
		}

	}

	/**
	 * isRecordValid. Compares the DC records to get the right cargo.
	 */
	private boolean isRecordValid(Timestamp currEffBegDt, Timestamp prevEffBegDt, int CompSw) throws EDBCException {

		// Comparisons are inclusive, so equal dates qualify and a later array entry replaces an
		// earlier one on a tie. An unknown selector returns false.
		boolean bRetVal = false;

		switch (CompSw) {
		case BegOfMonth:
			if (DateComparisons.dateLTEQDateInTimestamp(currEffBegDt, prevEffBegDt))
				bRetVal = true;
			else
				bRetVal = false;

			break;

		case EndOfMonth:
			if (DateComparisons.dateGTEQDateInTimestamp(currEffBegDt, prevEffBegDt))
				bRetVal = true;
			else
				bRetVal = false;
			break;
		default:
			bRetVal = false;
		}

		return bRetVal;
	}
}

package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.ArrayList;

public class DcAddressBO extends AbstractBO implements Serializable {

	/**
	 * Raises the triggers for an address save. With both cargos present it is treated as an
	 * update, with only the new cargo as a new address, and with no new cargo nothing is sent.
	 * Exceptions from the trigger calls and from addressChange propagate to the caller.
	 */
	public void addressTrigger(DcCaseAddressesCargo oldAddressCargo, DcCaseAddressesCargo newAddressCargo,
			String pageId) throws ApplicationException, FrameworkException, Exception {
		// Case Demographics Update
		if (oldAddressCargo != null && newAddressCargo != null) {
			// On a county change, ACC10 depends on the new county code, but DCI20 below is sent
			// either way.
			if (countyChange(oldAddressCargo, newAddressCargo)) {

				if (oldAddressCargo != null && newAddressCargo != null) {
					// An empty or null new county code skips ACC10. The DCI20 demographics trigger
					// still follows.
					if (newAddressCargo.getAddrCountyCd() != null && !newAddressCargo.getAddrCountyCd().equals("")) {
						Debug.println("Before Trigger ACC10 in DcAddressBO");
						Debug.println("Before Trigger ACC10 in DcAddressBO >> OldAddressCargo"
								+ oldAddressCargo.toString());
						Debug.println("Before Trigger ACC10 in DcAddressBO >> newAddressCargo"
								+ newAddressCargo.toString());
						// The case number comes from the old cargo, and the county code sent is
						// the new one.
						DcCommonBO.sendCaseAddressTrigger(oldAddressCargo.getCaseNum(), pageId, "ACC10",
								newAddressCargo.getAddrCountyCd());
						Debug.println("After Trigger ACC10 in DcAddressBO is sent");
					}
				} else {
					Debug.println("Trigger ACC10 in DcAddressBO not sent");
				}

				// DCI20 goes to the individual id taken from the DcHeadOfHouseholdCargo found for
				// the case. It is not sent for the individual on the address.
				Long CaseNum = oldAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);

				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(),
						pageId, "DCI20");
			}
			// addressChange runs after the county triggers. If its validation throws, ACC10 and
			// DCI20 have already been sent for this save.
			if (addressChange(oldAddressCargo, newAddressCargo)) {

				// The type code is read from the old cargo, not the new one, and must be non-null
				// here. The match ignores case. Only PA (DMC10) and MA (DMC20) send a trigger; any
				// other type sends nothing.
				if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
					Long CaseNum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
					
					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC10");
				} else if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")) {
					Long CaseNum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
					
					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC20");
				}

			}
		} else if (newAddressCargo != null) {

			// Case Demographic Trigger Implementation (New Add)
			if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")) {
				// For a new address, the case-level trigger and the demographics trigger use the
				// same code: DMC20 for MA and DMC10 for PA.
				DcCommonBO.sendCaseTrigger(newAddressCargo.getCaseNum(), pageId, "DMC20");
				Long CaseNum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
				
				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC20");
			} else if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
				DcCommonBO.sendCaseTrigger(newAddressCargo.getCaseNum(), pageId, "DMC10");
				Long CaseNum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
				
				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC10");
			}
			// End Case Demographic Trigger Implementation
			if (newAddressCargo.getAddrCountryCd() != null && !"".equals(newAddressCargo.getAddrCountryCd())) {

					// This checks the country code, not the county code. DCI20 is sent for every
					// new address that has one, whatever its type, in addition to any DMC trigger
					// above.
					Long CaseNum = newAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);

					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(),
							pageId, "DCI20");
			}
		}
	}


	

	/**
	 * Returns true at the first field that differs between the two cargos, otherwise false. For
	 * each field, both null counts as equal, while exactly one null or values unequal by equals()
	 * count as changed. The comparison is case-sensitive, so city "Fargo" against "fargo" is a
	 * change. The effective, report and discovery dates are included. Because every branch returns
	 * the same true, the order of the field checks does not change the result.
	 */
	public boolean addressChange(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {
		Debug.println("Entering addressChange() in DcAddressBO");
		boolean changed = false;
		if (oldCargo != null && newCargo != null) {
			Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

			/**
			 * Start for validating trigger.
			 */

			DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
					newCargo.getAddrCity(), newCargo.getAddrZip5(), newCargo.getAddrStateCd());

			// This validation runs before any comparison. An unchanged address still throws when
			// no reservation zip code row matches the new city, zip5 and state, and format,
			// country and state are US, US and ND, all matched ignoring case.
			if (zipCodecargo == null && zipCodecargo == null && "US".equalsIgnoreCase(newCargo.getAddrFormat())
					&& "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
					&& "ND".equalsIgnoreCase(newCargo.getAddrStateCd())) {

				ArrayList<String> placeHolders = new ArrayList<String>();

				ArrayList<String> errorCodes = new ArrayList<String>();

				// Error code 21925 is raised with an empty placeholder list.
				errorCodes.add("21925");
				throw new GenericValidationException(errorCodes, placeHolders);

			}
			/**
			 * End for validating trigger.
			 */

			if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null
					&& !oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrDwellingTypeCd() == null && newCargo.getAddrDwellingTypeCd() != null)
					|| (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() == null)) {
				changed = true;
				return changed;
			}

			if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
					&& !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
					|| (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
					&& !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
					|| (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
					&& !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCountyCd() == null && newCargo.getAddrCountyCd() != null)
					|| (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
					&& !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
					|| (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
					&& !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
					|| (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
					&& !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
					|| (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() != null
					&& !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrPostDirCd() == null && newCargo.getAddrPostDirCd() != null)
					|| (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
					&& !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
					|| (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
					&& !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
					|| (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null
					&& !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNumFrac() == null && newCargo.getAddrStNumFrac() != null)
					|| (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
					&& !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStTypeCd() == null && newCargo.getAddrStTypeCd() != null)
					|| (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
					&& !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStateCd() == null && newCargo.getAddrStateCd() != null)
					|| (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
					&& !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
					|| (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() == null)) {
				changed = true;
				return changed;
			}

			// These report, discovery and effective-date checks are the ones
			// addressChangeWithoutDates leaves out.
			if (oldCargo.getReportDt() != null && newCargo.getReportDt() != null
					&& !oldCargo.getReportDt().equals(newCargo.getReportDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getReportDt() == null && newCargo.getReportDt() != null)
					|| (oldCargo.getReportDt() != null && newCargo.getReportDt() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() != null
					&& !oldCargo.getDiscoveryDt().equals(newCargo.getDiscoveryDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getDiscoveryDt() == null && newCargo.getDiscoveryDt() != null)
					|| (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() != null
					&& !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
					|| (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
					&& !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
					|| (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() != null
					&& !oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getEffBeginDt() == null && newCargo.getEffBeginDt() != null)
					|| (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() == null)) {
				changed = true;
				return changed;
			}

			// Unlike the other fields, the care-of line is compared ignoring case, so "c/o a"
			// against "C/O A" is not a change. When old is non-null and new is null, the second
			// clause matches first, so equalsIgnoreCase is never reached with a null argument in a
			// way that matters.
			if ((oldCargo.getAddrCareOfLine() == null && newCargo.getAddrCareOfLine() != null)
					|| (oldCargo.getAddrCareOfLine() != null && newCargo.getAddrCareOfLine() == null)
					|| (oldCargo.getAddrCareOfLine() != null
							&& !oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
				changed = true;
				return changed;
			}

		} else {
			// If either cargo is null, the result is false and no zip code lookup or validation is
			// done.
			Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
			return changed;
		}

		return changed;

	}
	
	/**
	 * This follows the same rules as addressChange, including the reservation zip code validation
	 * that runs first. It does not compare report, discovery, effective begin or effective end
	 * dates. An edit that touches only those dates returns false here and true from addressChange.
	 */
	public boolean addressChangeWithoutDates(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {
		Debug.println("Entering addressChange() in DcAddressBO");
		boolean changed = false;
		if (oldCargo != null && newCargo != null) {
			Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

			/**
			 * Start for validating trigger.
			 */

			DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
					newCargo.getAddrCity(), newCargo.getAddrZip5(), newCargo.getAddrStateCd());

			// As in addressChange, this throws before any field is compared, even when nothing
			// else changed.
			if (zipCodecargo == null && zipCodecargo == null && "US".equalsIgnoreCase(newCargo.getAddrFormat())
					&& "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
					&& "ND".equalsIgnoreCase(newCargo.getAddrStateCd())) {

				ArrayList<String> placeHolders = new ArrayList<String>();

				ArrayList<String> errorCodes = new ArrayList<String>();

				errorCodes.add("21925");
				throw new GenericValidationException(errorCodes, placeHolders);

			}
			/**
			 * End for validating trigger.
			 */

			if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null
					&& !oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrDwellingTypeCd() == null && newCargo.getAddrDwellingTypeCd() != null)
					|| (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() == null)) {
				changed = true;
				return changed;
			}

			if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
					&& !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
					|| (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
					&& !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
					|| (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
					&& !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCountyCd() == null && newCargo.getAddrCountyCd() != null)
					|| (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
					&& !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
					|| (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
					&& !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
					|| (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
					&& !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
					|| (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() != null
					&& !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrPostDirCd() == null && newCargo.getAddrPostDirCd() != null)
					|| (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
					&& !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
					|| (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
					&& !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
					|| (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null
					&& !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNumFrac() == null && newCargo.getAddrStNumFrac() != null)
					|| (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
					&& !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStTypeCd() == null && newCargo.getAddrStTypeCd() != null)
					|| (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
					&& !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStateCd() == null && newCargo.getAddrStateCd() != null)
					|| (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
					&& !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
					|| (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() == null)) {
				changed = true;
				return changed;
			}
			
			if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
					&& !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
					|| (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() == null)) {
				changed = true;
				return changed;
			}
			

			// The care-of line is compared ignoring case here as well, and a null on exactly one
			// side counts as a change.
			if ((oldCargo.getAddrCareOfLine() == null && newCargo.getAddrCareOfLine() != null)
					|| (oldCargo.getAddrCareOfLine() != null && newCargo.getAddrCareOfLine() == null)
					|| (oldCargo.getAddrCareOfLine() != null
							&& !oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
				changed = true;
				return changed;
			}

		} else {
			// A null cargo on either side returns false without the validation lookup.
			Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
			return changed;
		}

		return changed;

	}

}

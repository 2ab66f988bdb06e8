package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;

/**
 * Fills eligibility attributes, or the fields of a Person in the IL methods, from the individual's
 * household status record for the EDM month. The two fields hold the last list and record fetched,
 * and every method that fetches them overwrites them.
 */
public class HouseholdStatusEntity extends EgEntity {
	List indvHHStatusCargos = null;
	DcIndvHhStatusCargo dcIndvHHStatusCargo = null;

	/**************************************************************************
	 * Return and Intends to Return info (Yes or No) are received as input data.
	 *********************************************************************************/
	public void populate(String progProcCd) throws Exception {
		// The adjusted EDM for this individual takes precedence, and the general EDM is used only
		// when no adjusted one exists.
		tsEDM = indivEdgInfoMonthly.getAdjustedEDM(indvID);
		if (tsEDM == null) {
			tsEDM = indivEdgInfoMonthly.getEDM();
		}// end
		indvHHStatusCargos = indivEdgInfoMonthly.getDcIndvHhStatusCargo(indvID);

		if (indvHHStatusCargos != null) {
			// Only the first status record is read, so a non-null list must hold at least one
			// element.
			dcIndvHHStatusCargo = (DcIndvHhStatusCargo) indvHHStatusCargos
					.get(0);
		} else {
			dcIndvHHStatusCargo = null;
		}// end

		// Must run after dcIndvHHStatusCargo is assigned, because the group check reads that field
		// rather than taking a parameter.
		isCurrentlyPartOfGroup(progProcCd);

		if (dcIndvHHStatusCargo != null) {
			// intends to return
			if (dcIndvHHStatusCargo.getIntendsToReturnSw() != '\0') {
				setIndvAttribute("intendsToReturn", dcIndvHHStatusCargo
						.getIntendsToReturnSw());
			} // end

			// if indv is absent, get the corresponding reason
			if (dcIndvHHStatusCargo.getAbsentReasonCd() != null) {
				setIndvAttribute("absenceReason", dcIndvHHStatusCargo
						.getAbsentReasonCd().trim().toLowerCase());
			} // end

			// if indv is absent, and is there a return time of any nature,
			// get that # of months
			if (dcIndvHHStatusCargo.getEstimatedAbsentReturnDt() != null) {
				int iMonths = 0;
				// Months from the EDM to the estimated return date, as computed by
				// DateComparisons.
				iMonths = DateComparisons.getMonthsBetween(tsEDM,
						dcIndvHHStatusCargo.getEstimatedAbsentReturnDt());

				setIndvAttribute("returnHomeInMonths", iMonths);
				setIndvAttribute("estimatedAbsentReturnDt",
						dcIndvHHStatusCargo.getEstimatedAbsentReturnDt());
			} // end

			setIndvAttribute("daysWithCaretakerNum", dcIndvHHStatusCargo
					.getDaysWithCaretakerNum());

			// Any value other than 'Y' counts as absent, including 'N' and an unset switch.
			if (dcIndvHHStatusCargo.getInHouseholdSw() != 'Y') {
				setIndvAttribute("tempAbsentSw", true);
			}

			if (dcIndvHHStatusCargo.getMovedInHouseholdEffDt() != null) {

				setIndvAttribute("movedInHouseholdEffDt", dcIndvHHStatusCargo
						.getMovedInHouseholdEffDt());
			}
			if (dcIndvHHStatusCargo.getInHouseholdSw() != 'Y') {

				// For an absent individual, the status record's begin date doubles as the move-out
				// date.
				setIndvAttribute("movedOutOfHouseholdEffDt",
						dcIndvHHStatusCargo.getEffBeginDt());
			}
		} // end if
	} // end method

	/**
	 * Same rules as populate, but the results are written to the Person instead of to attributes.
	 */
	public void populateIL(String progProcCd, Person person) throws Exception {
		tsEDM = indivEdgInfoMonthly.getAdjustedEDM(person.getPersonID());
		if (tsEDM == null) {
			tsEDM = indivEdgInfoMonthly.getEDM();
		}// end
		indvHHStatusCargos = indivEdgInfoMonthly
				.getDcIndvHhStatusCargo(person.getPersonID());

		if (indvHHStatusCargos != null) {
			dcIndvHHStatusCargo = (DcIndvHhStatusCargo) indvHHStatusCargos
					.get(0);
		} else {
			dcIndvHHStatusCargo = null;
		}// end

		isCurrentlyPartOfGroupIL(progProcCd, person);

		if (dcIndvHHStatusCargo != null) {
			// intends to return
			if (dcIndvHHStatusCargo.getIntendsToReturnSw() != '\0') {
				if (dcIndvHHStatusCargo.getIntendsToReturnSw() == 'Y') {
					person.setIntendsToReturn(EnumTypes.EnumYesNo.Y);
				} else {
					person.setIntendsToReturn(EnumTypes.EnumYesNo.N);
				}
			} // end

			// if indv is absent, get the corresponding reason
			if (dcIndvHHStatusCargo.getAbsentReasonCd() != null
					&& !dcIndvHHStatusCargo.getAbsentReasonCd().isEmpty()) {
				// Enum.valueOf is case sensitive and throws IllegalArgumentException for a name
				// that is not a constant. Unlike populate, the code is not lowercased here.
				person.setAbsenceReason(EnumTypes.EnumAbsentReason
						.valueOf(dcIndvHHStatusCargo.getAbsentReasonCd().trim()));
			} else {
				// Null and empty reason codes both map to the NULL constant, so the Person always
				// gets a value when a status record exists.
				person.setAbsenceReason(EnumTypes.EnumAbsentReason.NULL);
			} // end

			// if indv is absent, and is there a return time of any nature,
			// get that # of months
			if (dcIndvHHStatusCargo.getEstimatedAbsentReturnDt() != null) {

				DateComparisons.getMonthsBetween(tsEDM, dcIndvHHStatusCargo
						.getEstimatedAbsentReturnDt());
				person.setEstimatedAbsentReturnDate(dcIndvHHStatusCargo
						.getEstimatedAbsentReturnDt());
			} // end

			person.setNumberOfDaysInHousehold(dcIndvHHStatusCargo
					.getDaysWithCaretakerNum());
			person.setDaysWithCaretakerNum(Integer.valueOf(String.valueOf(dcIndvHHStatusCargo.getDaysWithCaretakerNum())));

			if (dcIndvHHStatusCargo.getInHouseholdSw() != 'Y') {
				person.setTemporaryAbsent(true);
				person.setTempAbsentSw(true);
				// The reason counts as verified whenever the code is non-null, even if it is
				// empty.
				if(dcIndvHHStatusCargo.getAbsentReasonCd() != null)
				{
					person.setAbsenceReasonVerified(true);
				}
			}

			if (dcIndvHHStatusCargo.getInHouseholdSw() != 'Y') {
				person.setMovedOutOfHouseholdEffectiveDate(dcIndvHHStatusCargo
						.getEffBeginDt());
			}
			// Only 'Y' and 'N' set a status, and any other value leaves the Person's status
			// unchanged.
			if (dcIndvHHStatusCargo.getInHouseholdSw() == 'Y') {
				person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.Y);
			} else if (dcIndvHHStatusCargo.getInHouseholdSw() == 'N') {
				person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.N);
			}
		} // end if 
	} // end method

	/**************************************************************************
	 * Sets the partOfGroup attribute for the given individual on the basis of
	 * the "part of HH?" attribute from DC_INDV_HH_STATUS table.
	 *********************************************************************************/
	private void isCurrentlyPartOfGroup(String progProcCd) throws Exception {
		// The applicant is treated as HOH. Nobody is in the group unless the HOH's own record says
		// 'Y' with an entry date on or before the EDM. progProcCd must not be null when the HOH is
		// in the household.
		DcIndvHhStatusCargo hohStatusCargo = null;
		List hohStatusCargoList = indivEdgInfoMonthly
				.getDcIndvHhStatusCargo(indivEdgInfoMonthly
						.getApplicantsIndvId());

		if (hohStatusCargoList == null) {
			hohStatusCargo = null;
		} else {
			hohStatusCargo = (DcIndvHhStatusCargo) hohStatusCargoList.get(0);
		}

		boolean bHOHInHousehold = false;
		boolean bIndvInHousehold = false;

		// see if HOH is in household
		if (hohStatusCargo != null && hohStatusCargo.getInHouseholdSw() == 'Y') {
			Timestamp tsHOHHHEntryDt = hohStatusCargo.getEffBeginDt();

			if (DateComparisons.dateLTEQDateInTimestamp(tsHOHHHEntryDt, tsEDM)) {
				bHOHInHousehold = true;
			} else {
				bHOHInHousehold = false;
			}
		} else {
			bHOHInHousehold = false;
		}

		// if HOH is not in household, nobody is
		if (!bHOHInHousehold) {
			setIndvAttribute("partOfGroup", false);
			setIndvAttribute("withGroup", false);
		}
		// if hoh is in household, see if individual is
		else if (dcIndvHHStatusCargo != null
				&& dcIndvHHStatusCargo.getInHouseholdSw() == 'Y') {

			Timestamp tsIndvHHEntryDt = dcIndvHHStatusCargo.getEffBeginDt();
			Timestamp tsEDMEndDt = null; // EDM end dt is 29 days after EDM
			// End of the EDM window, inclusive. For example, an EDM of 1 March gives 30 March.
			tsEDMEndDt = DateComparisons.addDays(tsEDM, 29);

			// we've got the dates, figure this out
			if (DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, tsEDM)) { // entry
																					// date
																					// is
																					// on
																					// or
																					// before
																					// EDM
				setIndvAttribute("partOfGroup", true);
				setIndvAttribute("withGroup", true);
				bIndvInHousehold = true;
			} else { // entry date is after EDM
				setIndvAttribute("partOfGroup", false);
				setIndvAttribute("withGroup", false);
				setIndvAttribute("absentFromHouseholdSw", true);
			}
			// if prog processing code is B, H or S then an individual with
			// entry date in the range of EDM to EDM+29 will be part of group on EDM.
			if ((progProcCd.equalsIgnoreCase("B")
					|| progProcCd.equalsIgnoreCase("H") || progProcCd
					.equalsIgnoreCase("S"))
					&& DateComparisons.dateGTEQDateInTimestamp(tsIndvHHEntryDt,
							tsEDM)
					&& DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt,
							tsEDMEndDt)) {
				// This check must stay after the on-or-before-EDM check, because it overrides that
				// check's false result for B, H and S. absentFromHouseholdSw, already set true in
				// that else branch, is not cleared here. An entry date equal to the EDM passes
				// both checks.
				setIndvAttribute("partOfGroup", true);
				setIndvAttribute("withGroup", true);
				bIndvInHousehold = true;
			}

			if (bIndvInHousehold) {// in household only if also living with HOH
				boolean bLivesWithHOH = isIndvLivingWithHOH();

				// The living-arrangement match has the final say and can turn both flags back to
				// false.
				setIndvAttribute("partOfGroup", bLivesWithHOH);
				setIndvAttribute("withGroup", bLivesWithHOH);
			}// end
			else {
				setIndvAttribute("absentFromHouseholdSw", true);
			}
		} // end
		else { // de facto not in household
			// Reached when the individual has no status record or its switch is not 'Y'.
			setIndvAttribute("partOfGroup", false);
			setIndvAttribute("withGroup", false);
			setIndvAttribute("absentFromHouseholdSw", true);
		} // end
	} // end method

	/**************************************************************************
	 * Sets the partOfGroup attribute for the given individual on the basis of
	 * the "part of HH?" attribute from DC_INDV_HH_STATUS table.
	 ********************************************************************************/
	private void isCurrentlyPartOfGroupIL(String progProcCd, Person person)
			throws Exception {
		DcIndvHhStatusCargo hohStatusCargo = null;
		List hohStatusCargoList = indivEdgInfoMonthly
				.getDcIndvHhStatusCargo(indivEdgInfoMonthly
						.getApplicantsIndvId());

		if (hohStatusCargoList == null) {
			hohStatusCargo = null;
		} else {
			hohStatusCargo = (DcIndvHhStatusCargo) hohStatusCargoList.get(0);
		}

		boolean bHOHInHousehold = false;
		boolean bIndvInHousehold = false;

		// see if HOH is in household
		if (hohStatusCargo != null && hohStatusCargo.getInHouseholdSw() == 'Y') {
			Timestamp tsHOHHHEntryDt = hohStatusCargo.getEffBeginDt();

			if (DateComparisons.dateLTEQDateInTimestamp(tsHOHHHEntryDt, tsEDM)) {
				bHOHInHousehold = true;
			} else {
				bHOHInHousehold = false;
			}
		} else {
			bHOHInHousehold = false;
		}

		// if HOH is not in household, nobody is
		if (!bHOHInHousehold) {
			person.setLivesWithApplicant(false);
			person.setPartOfGroup(false);
		}
		// if hoh is in household, see if individual is
		else if (dcIndvHHStatusCargo != null
				&& dcIndvHHStatusCargo.getInHouseholdSw() == 'Y') {

			Timestamp tsIndvHHEntryDt = dcIndvHHStatusCargo.getEffBeginDt();

			Timestamp tsEDMEndDt = null; // EDM end dt is 29 days after EDM
			tsEDMEndDt = DateComparisons.addDays(tsEDM, 29);
			// we've got the dates, figure this out
			if (DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, tsEDM)) { // entry
																					// date
																					// is
																					// on
																					// or
																					// before
																					// EDM
				person.setLivesWithApplicant(true);
				person.setPartOfGroup(true);
				bIndvInHousehold = true;
			} else { // entry date is after EDM
				person.setLivesWithApplicant(false);
				person.setPartOfGroup(false);
				person.setAbsentFromHousehold(true);
				person.setAbsentFromHouseholdSwitch(true);
			}

			// if prog processing code is B, H or S then an individual with
			// entry date in the range of EDM to EDM+29 will be part of
			// group on EDM.
			if ((progProcCd.equalsIgnoreCase("B")
					|| progProcCd.equalsIgnoreCase("H") || progProcCd
					.equalsIgnoreCase("S"))
					&& DateComparisons.dateGTEQDateInTimestamp(tsIndvHHEntryDt,
							tsEDM)
					&& DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt,
							tsEDMEndDt)) {
				person.setLivesWithApplicant(true);
				person.setPartOfGroup(true);
				bIndvInHousehold = true;
			}

			if (bIndvInHousehold) {// in household only if also living with HOH
				boolean bLivesWithHOH = isIndvLivingWithHOH_IL(person);
				person.setLivesWithApplicant(bLivesWithHOH);
				person.setPartOfGroup(bLivesWithHOH);
			}// end
			else {
				person.setAbsentFromHousehold(true);
				person.setAbsentFromHouseholdSwitch(true);
			}
		} // end
		else { // de facto not in household
			person.setLivesWithApplicant(false);
			person.setPartOfGroup(false);
			person.setAbsentFromHousehold(true);
			person.setAbsentFromHouseholdSwitch(true);
		} // end
	} // end method

	/**************************************************************************
	 * Checks whether the individual lives with the HOH.
	 * All the HOH's Living Arrangements types will be matched with the
	 * Individual's living arrangements types. If
	 * they match then it will return true else return false
	 * 
	 * @return boolean
	 * @throws Exception
	 ********************************************************************************/
	private boolean isIndvLivingWithHOH() throws Exception {
		// Returns false when the HOH has no arrangement, when the HOH's type is "AB", or when no
		// arrangement of the individual matches.
		DcIndvLivingArngmntsCargo dcILAC = null;
		DcIndvLivingArngmntsCargo dcLivArrCargo = null;
		DcIndvLivingArngmntsCargo[] dcLAEdmList = indivEdgInfoMonthly.getDcIndvLivingDetails();
		String HOHLAType = null;
		boolean livesWithGroup = false;

		dcILAC = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly
				.getDcIndvLivingArngmnts(indivEdgInfoMonthly.getApplicantsIndvId());

		if (dcILAC != null) {
			HOHLAType = dcILAC.getLaTypeCd().trim();
		}
		
		// Live With Living Arrangements compares HOH's living arrangements with
		// current individual living arrangements if there is a match the
		// individual is interpreted as living in the household
		if (dcLAEdmList == null) {
			// No monthly detail list exists, so the individual's single arrangement is compared
			// with the HOH's single arrangement.
			dcLivArrCargo = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly.getDcIndvLivingArngmnts(indvID);
			if (dcILAC != null && dcLivArrCargo != null && !HOHLAType.equals("AB")) {
				livesWithGroup = dcLivArrCargo.getLaTypeCd().trim().equals(HOHLAType);
			}
		} else {
			// Gathers every arrangement type of the HOH from the list. These codes are stored
			// untrimmed and are matched against the individual's untrimmed code, while the HOH's
			// primary code is compared after trimming.
			HashSet allHOHLATypes = new HashSet();
			long HOHIndvId = indivEdgInfoMonthly.getApplicantsIndvId();
			for (int i = 0; i < dcLAEdmList.length; i++) {
				if (dcLAEdmList[i].getIndvId() == HOHIndvId) {
					allHOHLATypes.add(dcLAEdmList[i].getLaTypeCd());
				}
				
			}
			for (int i = 0; i < dcLAEdmList.length; i++) {
				dcLivArrCargo = dcLAEdmList[i];
				if (dcILAC != null && dcLivArrCargo != null
						&& dcLivArrCargo.getIndvId() == indvID
						&& null != HOHLAType && !HOHLAType.equals("AB")) {
					livesWithGroup = (dcLivArrCargo.getLaTypeCd().trim()
							.equals(HOHLAType))
							|| allHOHLATypes
									.contains(dcLivArrCargo.getLaTypeCd());
					// Stops at the first match, because a later record of the same individual
					// would otherwise overwrite the true result with false.
					if (livesWithGroup) {
						break;
					}
				}
			}
		}
		return livesWithGroup;
	}// end method

	/**************************************************************************
	 * Checks whether the given person lives with the HOH.
	 * All the HOH's Living Arrangements types will be matched with the
	 * person's living arrangements types. If
	 * they match then it will return true else return false
	 * 
	 * @return boolean
	 * @throws Exception
	 ********************************************************************************/
	private boolean isIndvLivingWithHOH_IL(Person person) throws Exception {
		DcIndvLivingArngmntsCargo dcILAC = null;
		DcIndvLivingArngmntsCargo dcLivArrCargo = null;
		DcIndvLivingArngmntsCargo[] dcLAEdmList = indivEdgInfoMonthly.getDcIndvLivingDetails();
		String HOHLAType = null;
		boolean livesWithGroup = false;

		dcILAC = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly
				.getDcIndvLivingArngmnts(indivEdgInfoMonthly.getApplicantsIndvId());

		if (dcILAC != null) {
			HOHLAType = dcILAC.getLaTypeCd().trim();
		}

		// Live With Living Arrangements compares HOH's living arrangements with
		// current individual living arrangements if there is a match the
		// individual is interpreted as living in the household
		if (dcLAEdmList == null) {
			dcLivArrCargo = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly
					.getDcIndvLivingArngmnts(person.getPersonID());
			if (dcILAC != null && dcLivArrCargo != null
					&& !HOHLAType.equals("AB")) {
				livesWithGroup = dcLivArrCargo.getLaTypeCd().trim()
						.equals(HOHLAType);
			}
		} else {
			HashSet allHOHLATypes = new HashSet();
			long HOHIndvId = indivEdgInfoMonthly.getApplicantsIndvId();
			for (int i = 0; i < dcLAEdmList.length; i++) {
				if (dcLAEdmList[i].getIndvId() == HOHIndvId) {
					allHOHLATypes.add(dcLAEdmList[i].getLaTypeCd());
				}
			}
			for (int i = 0; i < dcLAEdmList.length; i++) {
				dcLivArrCargo = dcLAEdmList[i];
				if (dcILAC != null 
						&& dcLivArrCargo != null
						&& dcLivArrCargo.getIndvId() == person.getPersonID() 
						&& null != HOHLAType
						&& !HOHLAType.equals("AB")
				   ) {
					livesWithGroup = (dcLivArrCargo.getLaTypeCd().trim()
							.equals(HOHLAType))
							|| allHOHLATypes
									.contains(dcLivArrCargo.getLaTypeCd());
					if (livesWithGroup) {
						break;
					}
				}
			}
		}
		return livesWithGroup;
	}// end method

	/**************************************************************************
	 * Goes thru the AGES array to check whether indv was in hospital in the
	 * month of a target birthday, starting from the DOB, and also whether
	 * indv was in hospital from a target birthday on. Each check stops at the
	 * first matching age.
	 * 
	 * @throws RulesException
	 * @throws EDBCException
	 ********************************************************************************/
	public void livedInHospital(Person person) throws RulesException, EDBCException {
		// The DOB is read for indvID, not for the Person passed in, and a DcIndv record is
		// expected to exist.
		DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(indvID);
		Timestamp tsDOB = dcIndvCargo.getDobDt();
		// The order of AGES matters, because only the first age that matches gets flagged in each
		// loop.
		for (int i = 0; i < EDGConstants.AGES.length; i++) {
			if (isIndvInHospitalInMonth(EDGConstants.AGES[i], tsDOB, person)) {
				break;
			}
		}
		for (int i = 0; i < EDGConstants.AGES.length; i++) {
			if (isIndvInHospitalForPeriod(EDGConstants.AGES[i], tsDOB,  person)) {
				break;
			}
		}
	}// end method
	
	/**************************************************************************
	 * Goes thru the AGES array to check whether the person was in hospital in
	 * the month of a target birthday, starting from the DOB, and also whether
	 * the person was in hospital from a target birthday on. Each check stops
	 * at the first matching age.
	 * 
	 * @throws RulesException
	 * @throws EDBCException
	 ********************************************************************************/
	public void livedInHospital_IL(Person person) throws RulesException, EDBCException {
		// Looks up the DOB by the Person's id, but the helpers below still read the status record
		// for indvID.
		DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(person.getPersonID());
		Timestamp tsDOB = dcIndvCargo.getDobDt();
		for (int i = 0; i < EDGConstants.AGES.length; i++) {
			if (isIndvInHospitalInMonth(EDGConstants.AGES[i], tsDOB, person)) {
				break;
			}
		}
		for (int i = 0; i < EDGConstants.AGES.length; i++) {
			if (isIndvInHospitalForPeriod(EDGConstants.AGES[i], tsDOB, person)) {
				break;
			}
		}
	}// end method

	/**************************************************************************
	 * checks whether this person was in a hospital in the month of the
	 * target birthday
	 * 
	 * @param aBDYr - Age in Birthday year
	 * @param aDOB - Date of Birth
	 * @param person - the person to flag
	 * @return boolean true - when person was in a hospital
	 * @throws RulesException
	 * @throws EDBCException
	 ********************************************************************************/
	private boolean isIndvInHospitalInMonth(int aBDYr, Timestamp aDOB, Person person)
			throws RulesException, EDBCException {
		// Reloads the EDM and status record on every call and overwrites the shared fields.
		tsEDM = indivEdgInfoMonthly.getAdjustedEDM(indvID);
		if (tsEDM == null) {
			tsEDM = indivEdgInfoMonthly.getEDM();
		}// end
		indvHHStatusCargos = indivEdgInfoMonthly.getDcIndvHhStatusCargo(indvID);

		if (indvHHStatusCargos != null) {
			dcIndvHHStatusCargo = (DcIndvHhStatusCargo) indvHHStatusCargos
					.get(0);
		} else {
			dcIndvHHStatusCargo = null;
		}
		// only absence reasons HO and MT count
		if ((dcIndvHHStatusCargo != null)
				&& (dcIndvHHStatusCargo.getAbsentReasonCd() != null)
				&& (dcIndvHHStatusCargo.getAbsentReasonCd().equalsIgnoreCase(
						"HO") || dcIndvHHStatusCargo.getAbsentReasonCd()
						.equalsIgnoreCase("MT"))) {
			//Calculate the target birth day
			Timestamp dtTargetBDDt = DateComparisons.addYears(aDOB, aBDYr);
			//Find the last day of the month before effBeginDt
			Timestamp dtBeginDtMonth = DateComparisons
					.getLastDayOfPreviousMonth(dcIndvHHStatusCargo
							.getEffBeginDt());
			//Find the first day of month next to effEndDt
			Timestamp dtEndDtMonth = null;
			if (dcIndvHHStatusCargo.getEffEndDt() != null) {
				// An open-ended record (null end date) leaves the upper bound open.
				dtEndDtMonth = DateComparisons
						.getFirstDayOfNextMonth(dcIndvHHStatusCargo
								.getEffEndDt());
			}

			//true if the status period covers the month of the target birthday
			if (dtBeginDtMonth.before(dtTargetBDDt)
					&& ((dtEndDtMonth == null) || (dtEndDtMonth
							.after(dtTargetBDDt)))) {
				setIndvAttribute("inHospitalMonthOf" + aBDYr + "BD", true);
				// Only age 21 is mirrored on the Person, while other ages exist only as
				// attributes.
				if (aBDYr == 21) {
					person.setInHospitalMonthOf21BD(true);
				}
				return true;
			}
		}// end if
		return false;
	}// end method

	/**************************************************************************
	 * 
	 * @param aFromBDYr - Birth Day Year could be 21, 20, 19 etc
	 * @param aDOB - Date of Birth
	 * @param person - the person to flag
	 * @return boolean - true if indv was in hospital from the target birthday
	 *         through the EDM, false otherwise
	 * @throws EDBCException
	 * @throws RulesException
	 ********************************************************************************/
	private boolean isIndvInHospitalForPeriod(int aFromBDYr, Timestamp aDOB, Person person)
			throws RulesException, EDBCException {
		tsEDM = indivEdgInfoMonthly.getAdjustedEDM(indvID);
		if (tsEDM == null) {
			tsEDM = indivEdgInfoMonthly.getEDM();
		}// end
		indvHHStatusCargos = indivEdgInfoMonthly.getDcIndvHhStatusCargo(indvID);

		if (indvHHStatusCargos != null) {
			dcIndvHHStatusCargo = (DcIndvHhStatusCargo) indvHHStatusCargos
					.get(0);
		} else {
			dcIndvHHStatusCargo = null;
		}
		// only absence reasons HO and MT count
		if ((dcIndvHHStatusCargo != null)
				&& (dcIndvHHStatusCargo.getAbsentReasonCd() != null)
				&& (dcIndvHHStatusCargo.getAbsentReasonCd().equalsIgnoreCase(
						"HO") || dcIndvHHStatusCargo.getAbsentReasonCd()
						.equalsIgnoreCase("MT"))) {// hospitalized
			Timestamp tsTargetBDDt = DateComparisons.addYears(aDOB, aFromBDYr);
			Timestamp tsBeginDt = dcIndvHHStatusCargo.getEffBeginDt();
			Timestamp tsEndDt = dcIndvHHStatusCargo.getEffEndDt();
			// Hospitalized on or before the target birthday and still there on the EDM, or with no
			// end date.
			if (DateComparisons.dateLTEQDateInTimestamp(tsBeginDt, tsTargetBDDt)
					&& ((tsEndDt == null) || (DateComparisons
							.dateGTEQDateInTimestamp(tsEndDt, tsEDM)))) {
				setIndvAttribute("inHospitalFrom" + aFromBDYr + "BD", true);
				// As with the month check, only age 21 reaches the Person.
				if (aFromBDYr == 21) {
					person.setInHospitalFrom21BD(true);
				}
				return true;
			}
		}
		return false;
	}// end method

}// end class

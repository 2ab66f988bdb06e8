/*
 * Derives one individual's SSI, SSI-denial, RSDI and disability facts for a single eligibility
 * month (tsEDM) from the inherited monthly data in indivEdgInfoMonthly. populate writes the facts
 * as named individual attributes through setIndvAttribute; populateIL writes the same kind of
 * facts onto a Person object. Both run in a fixed order: fill missing SSI statuses, take the
 * benefit type, then run the certified, denied, approved-in-month and disability steps. Later
 * steps can overwrite attributes set by earlier ones, such as gapMonth, receivingSSI and the
 * manual-create flags. The private helpers each rescan the SSI cargo arrays and return the first
 * cargo that matches for indvID, or a boolean.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the month-level rules for SSI and disability; relies on the inherited indvID, tsEDM and
 * indivEdgInfoMonthly being set before populate or populateIL runs.
 */
public class SsiDisabilityEntity extends EgEntity {

	/**
	 * Type-of-assistance codes treated as SSI codes, loaded once per instance so isSsiTypeOfAsst
	 * is a set lookup rather than an array scan.
	 */
	private Set ssiTOA = new HashSet();

	/**
	 * Copies every entry of EDGConstants.SSI_TP_CODES into the set; duplicate codes collapse into
	 * one entry.
	 */
	public SsiDisabilityEntity() {
		for (int i = 0; i < EDGConstants.SSI_TP_CODES.length; i++) {
			ssiTOA.add(EDGConstants.SSI_TP_CODES[i]);
		}
	}

	/**
	 * Order matters here: the null-status fill must run before any getStatusCd().equals call on
	 * these cargos, and later blocks deliberately overwrite gapMonth, receivingSSI and the create
	 * flags set by earlier ones.
	 */
	public void populate() throws Exception {
		DcSsiCargo dcSsi = null;
		DcDisabilityCargo dcDisability = null;
		DcCaretakerCargo dcCaretaker = null;

		// SSI cargos filtered for the EDM
		DcSsiCargo[] dcSsiCargos = indivEdgInfoMonthly.getDcSsiCargos();

		// all SSI cargos of the case
		DcSsiCargo[] dcAllSsiCargos = indivEdgInfoMonthly.getAllDcSsiCargos();

		// A null filtered array skips only the benefit-type step; isCertifiedForSsi can still
		// match on the full case list below.
		if (dcSsiCargos != null) {
			// a missing status is treated as pending
			for (int i = 0; i < dcSsiCargos.length; i++) {

				// Without this fill, the equals("AP") call in the next loop would throw on a cargo
				// with no status.
				if (dcSsiCargos[i].getStatusCd() == null)
					dcSsiCargos[i].setStatusCd("PE");

			}

			// Only the first approved cargo for this individual sets benefitTypeCd, trimmed and
			// lower-cased, so " SSI" is stored as "ssi"; a null benefit type on that cargo would
			// throw.
			for (int i = 0; i < dcSsiCargos.length; i++) {

				// Ids are compared with ==, so this matches by value only while getIndvId returns
				// a primitive.
				if ((dcSsiCargos[i].getIndvId() == indvID)
						&& (dcSsiCargos[i].getStatusCd().equals("AP"))) {

					setIndvAttribute("benefitTypeCd", dcSsiCargos[i]
							.getBenefitTypeCd().trim().toLowerCase());
					break;
				}

			}

		}

		// Scans the full case list, not the month-filtered one, so an old approval still counts
		// here.
		setIndvAttribute("isCertForSsiAsOf082296",
				isCertForSsiAsOf082296(dcAllSsiCargos));

		// certifiedForSSI logic
		dcSsi = isCertifiedForSsi(dcAllSsiCargos);
		// A cargo comes back either because an approved SSI record is in the filtered list or
		// because a P2/P3 MA request starts this month; see isCertifiedForSsi.
		if (dcSsi != null) {
			Timestamp gapMonth = null;
			setIndvAttribute("certifiedForSSI", true);

			// A stored gap month is used as is. Otherwise it is the first day of the month before
			// the benefit application, so an application on the 17th of a month gives the 1st of
			// the previous month.
			if (dcSsi.getGapMonthDt() != null) {
				gapMonth = dcSsi.getGapMonthDt();
				setIndvAttribute("gapMonth", gapMonth);
			} else {
				gapMonth = DateComparisons.subMonths(
						dcSsi.getBenefitAppDt(), 1);
				gapMonth = DateComparisons.getFirstDayOfDate(gapMonth);
				setIndvAttribute("gapMonth", gapMonth);
			}

			// Both sides are on the first of a month, so the comparison is month against month,
			// not day against day.
			Timestamp tempEdm = DateComparisons
					.getFirstDayOfDate(tsEDM);

			// a gap month equal to the current EDM means the individual
			// is receiving SSI
			if (DateComparisons.dateEqualsDateInTimestamp(tempEdm,
					gapMonth)) {
				setIndvAttribute("receivingSSI", true);
			}

			// Character.MIN_VALUE is the unset char; 'M' raises manualssicreate and 'X' raises
			// sdxssicreate, and any other value sets neither.
			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if (dcSsi.getManualCreateInd() == 'M') {
					setIndvAttribute("manualssicreate", true);
				}
			}

			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if (dcSsi.getManualCreateInd() == 'X') {
					setIndvAttribute("sdxssicreate", true);
				}
			}
			dcSsi = null;
		}

		// receiving SSI in the EDM
		if (indivEdgInfoMonthly.isReceivingSSI(indvID, tsEDM) == true) {
			setIndvAttribute("receivingSSI", true);
			setIndvAttribute("receivingFullMedicaid", true);

		}

		// deniedSSI
		DcSsiCargo deniedCargo;
		// deniedSSI may throw GenericValidationException when a denial record lacks its date or
		// reason, which aborts the rest of populate.
		if ((deniedCargo = deniedSSI()) != null) {
			setIndvAttribute("deniedSSI", true);
			setIndvAttribute("ssiDenialReason", deniedCargo
					.getSsiDenialReasonCd());
			// A missing in-denial reason is stored as the literal "NONE", so that attribute is
			// never null once deniedSSI is true.
			String ssiINDenialCd = deniedCargo.getSsiInDenialReasonCd();
			
			if (ssiINDenialCd != null) {
				setIndvAttribute("ssiInDenialReasonCd", deniedCargo
						.getSsiInDenialReasonCd());
			} else {
				setIndvAttribute("ssiInDenialReasonCd", "NONE");
			}
			setIndvAttribute("ssiDenialDt", deniedCargo.getSsiDenialDt());

			// Making Sure if This individual will receive RSDI
			setIndvAttribute("rsdiApproval", isApprovedForRSDI(dcSsiCargos,
					deniedCargo));

			// These flags can also have been set by the certified block above; this block only
			// adds to them and never clears them.
			if (deniedCargo.getManualCreateInd() != Character.MIN_VALUE) {
				if (deniedCargo.getManualCreateInd() == 'M') {
					setIndvAttribute("manualssicreate", true);
				}
			}
			if (deniedCargo.getManualCreateInd() != Character.MIN_VALUE) {
				if (deniedCargo.getManualCreateInd() == 'X') {
					setIndvAttribute("sdxssicreate", true);
				}
			}
			// Runs only after a denial is found, and clears MA type-of-assistance attributes only
			// when an IN-created MA request exists for this individual.
			turnOffNonSSITOAFlags();
		}

		// approved SSI cargo in effect for the EDM
		dcSsi = getSsiApprovedCargo();
		// Unlike the certified block, this needs the gap month to have begun by the EDM and no
		// denial on or before the EDM.
		if (dcSsi != null) {
			// receivingOtherMedicaidForApprovalMonth
			Timestamp certDate = dcSsi.getBenefitAppDt();
			Timestamp gapMonth = null;
			// Uses the benefit application date as the approval date checked against other MA
			// coverage.
			setIndvAttribute("receivingOtherMAforApprovalMth",
					receivOtherMAForApprovalMth(certDate));
			// Recomputes gapMonth with the same rule as the certified block and overwrites any
			// value set there.
			if (dcSsi.getGapMonthDt() != null) {
				gapMonth = dcSsi.getGapMonthDt();
				setIndvAttribute("gapMonth", gapMonth);
			} else {
				gapMonth = DateComparisons.subMonths(
						dcSsi.getBenefitAppDt(), 1);
				gapMonth = DateComparisons.getFirstDayOfDate(gapMonth);
				setIndvAttribute("gapMonth", gapMonth);
			}
			// receivingSsiMed is set only for a manual or SDX record that is approved with no
			// denial date or a denial date later than the EDM; compareTo(...) > 0 excludes a
			// denial on the EDM itself.
			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if ((dcSsi.getManualCreateInd() == 'M')
						&& (("AP").equalsIgnoreCase(dcSsi.getStatusCd()))
						&& (dcSsi.getSsiDenialDt() == null || 
								(dcSsi.getSsiDenialDt() != null && dcSsi.getSsiDenialDt().compareTo(indivEdgInfoMonthly.getEDM()) > 0) 
								))
				{
					setIndvAttribute("manualssicreate", true);
					setIndvAttribute("receivingSsiMed", true);
				}
			}

			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if ((dcSsi.getManualCreateInd() == 'X')
						&& (("AP").equalsIgnoreCase(dcSsi.getStatusCd()))
						&&  (dcSsi.getSsiDenialDt() == null || 
								(dcSsi.getSsiDenialDt() != null && dcSsi.getSsiDenialDt().compareTo(indivEdgInfoMonthly.getEDM()) > 0) 								
								))
				{
					setIndvAttribute("sdxssicreate", true);
					setIndvAttribute("receivingSsiMed", true);
				}
			}
		}

		// receiving SSI or TOA TA01 in the current EDM
		if (indivEdgInfoMonthly.isReceivingSsi(indvID, tsEDM)
				|| indivEdgInfoMonthly.isReceivingTOA(indvID, tsEDM,
						"TA01")) {
			// Either source alone is enough; the flag is never cleared in this method.
			setIndvAttribute("receivingSsiMed", true);
		}

		// Each disability field is copied only when present, so an attribute missing from the
		// cargo keeps whatever value it already had.
		dcDisability = (DcDisabilityCargo) indivEdgInfoMonthly
				.getDcDisability(indvID);

		if (dcDisability != null) {

			setIndvAttribute("disabled", true);

			// disabled is set as soon as a disability cargo exists, whatever its type or dates.
			if (dcDisability.getTypeCd() != null)
				setIndvAttribute("disabilityTypeCd", dcDisability.getTypeCd());

			if (dcDisability.getCaretakerInHhSw() != Character.MIN_VALUE)
				setIndvAttribute("caretakerInHhSw", dcDisability
						.getCaretakerInHhSw());

			if (dcDisability.getEffBeginDt() != null)
				setIndvAttribute("disabilityEffBeginDt", dcDisability
						.getEffBeginDt());

			if (dcDisability.getEffEndDt() != null)
				setIndvAttribute("disabilityEffEndDt", dcDisability
						.getEffEndDt());

			if (dcDisability.getVerificationCd() != null)
				setIndvAttribute("VADisabilityCode", dcDisability
						.getVerificationCd());
		}

		// caretaker90DaySw
		dcCaretaker = (DcCaretakerCargo) indivEdgInfoMonthly
				.getDcCaretaker(indvID);
		
			// The caretaker attribute is set only to the char 'Y'; any other answer leaves it
			// unset.
			if (dcCaretaker != null
					&& dcCaretaker
							.getAssistanceReq90DaySw() != Character.MIN_VALUE) {
				if (dcCaretaker
						.getAssistanceReq90DaySw() == 'Y') {

					setIndvAttribute("caretakerOfDisabled90DaysSw",
							dcCaretaker
									.getAssistanceReq90DaySw());
				}
			}
		
	}// populate


	/**
	 * The same flow as populate, but results go onto the Person, disability criteria and type
	 * become EnumTypes values, and the month-filtered SSI details are copied through
	 * populateSSIDetails.
	 */
	public void populateIL(Person person) throws Exception {
		DcSsiCargo dcSsi = null;
		DcDisabilityCargo dcDisability = null;
		// SSI cargos filtered for the EDM
		DcSsiCargo[] dcSsiCargos = indivEdgInfoMonthly.getDcSsiCargos();

		// all SSI cargos of the case
		DcSsiCargo[] dcAllSsiCargos = indivEdgInfoMonthly.getAllDcSsiCargos();
										
		// Uses the person's id for lookups here, while several later calls still use the inherited
		// indvID.
		DcDisabilityCargo dcDisabilityCargo = (DcDisabilityCargo) indivEdgInfoMonthly.getDcDisability(person.getPersonID());
		
		if(dcDisabilityCargo!=null){
			// The enum is looked up by the trimmed code as a constant name; valueOf throws
			// IllegalArgumentException if no constant has that name.
			if(dcDisabilityCargo.getDisCriteriaCd()!=null)
				person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.valueOf(dcDisabilityCargo.getDisCriteriaCd().trim()));
			else			
				person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.NULL);
			if(dcDisabilityCargo.getTypeCd()!=null){			
				// Any non-null type except "BL" (any case) marks the person disabled; "BL" leaves
				// the flag unchanged.
				if(!dcDisabilityCargo.getTypeCd().equalsIgnoreCase("BL"))
					person.setDisability(true);
			}
		}

		// Same null-status fill as populate, kept ahead of the equals("AP") test below.
		if (dcSsiCargos != null) {
			// a missing status is treated as pending
			for (int i = 0; i < dcSsiCargos.length; i++) {

				if (dcSsiCargos[i].getStatusCd() == null)
					dcSsiCargos[i].setStatusCd("PE");

			}

			for (int i = 0; i < dcSsiCargos.length; i++) {

				if ((dcSsiCargos[i].getIndvId() == person.getPersonID())
						&& (dcSsiCargos[i].getStatusCd().equals("AP"))) {

					// An approved cargo overwrites the criteria taken from the disability cargo; a
					// null or empty benefit type gives the NULL constant, and disability is set
					// either way.
					if ((dcSsiCargos[i].getBenefitTypeCd()!=null)&&(!dcSsiCargos[i].getBenefitTypeCd().isEmpty()))
						person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.valueOf(dcSsiCargos[i]
								.getBenefitTypeCd().trim()));
					else
						person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.NULL);
					person.setDisability(true);
					break;
				}

			}

		}

		// Copies payment and living-arrangement details from the first SSI cargo before the
		// certified and denied checks run.
		populateSSIDetails(dcSsiCargos, person);

		// Unlike populate, this stores the result on the Person instead of an attribute.
		person.setCertForSsiAsOf082296(isCertForSsiAsOf082296(dcAllSsiCargos));

		// certifiedForSSI logic
		dcSsi = isCertifiedForSsi_IL(dcAllSsiCargos, person);
		// The gap month is only used for the receiving test here and is not stored on the person.
		if (dcSsi != null) {
			Timestamp gapMonth = null;
			if (dcSsi.getGapMonthDt() != null) {
				gapMonth = dcSsi.getGapMonthDt();
			} else {
				gapMonth = DateComparisons.subMonths(
						dcSsi.getBenefitAppDt(), 1);
				gapMonth = DateComparisons.getFirstDayOfDate(gapMonth);
			}

			Timestamp tempEdm = DateComparisons
					.getFirstDayOfDate(tsEDM);

			// a gap month equal to the current EDM means the individual
			// is receiving SSI
			if (DateComparisons.dateEqualsDateInTimestamp(tempEdm,
					gapMonth)) {
				person.setReceivingSSI(true);
			}

			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if (dcSsi.getManualCreateInd() == 'M') {
					person.setManualSSICreate(true);
				}
			}

			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if (dcSsi.getManualCreateInd() == 'X') {
					person.setSdxSSICreate(true);
				}
			}
			dcSsi = null;
		}

		// receiving SSI in the EDM
		if (indivEdgInfoMonthly.isReceivingSSI_IL(person.getPersonID(), tsEDM) == true) {
			// Uses the _IL variant keyed on the person's id; it can set receivingSSI even without
			// a certified cargo.
			person.setReceivingSSI(true);
		}

		// deniedSSI
		DcSsiCargo deniedCargo;
		// Same denial lookup as populate; a denial record without a date or reason throws before
		// any person field is set.
		if ((deniedCargo = deniedSSI()) != null) {
			person.setSsiDenialReason(deniedCargo.getSsiDenialReasonCd());
			person.setDeniedSSI(true);
			String ssiINDenialCd = deniedCargo.getSsiInDenialReasonCd();

			if (ssiINDenialCd != null) {
				person.setSsiInDenialReasonCd(deniedCargo
						.getSsiInDenialReasonCd());
			} else {
				person.setSsiInDenialReasonCd("NONE");
			}

			// The denial date is copied into a plain Date built from its millisecond value;
			// deniedSSI only returns cargos with a non-null denial date, so getTime is reached
			// only on a real value.
			person.setSsiDenialDt(new Date(deniedCargo
					.getSsiDenialDt().getTime()));
			// Sets the check flag from comparing the denial date with a fixed cutoff date, and
			// clears it in every other case so the field is always assigned.
			if(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.inititalizeDate("7/1/1988"),
					person.getSsiDenialDt()).equals(EnumTypes.EnumYesNo.Y)){
				person.setSsiDenialDtCheck(true);
			}
			else
			{
				person.setSsiDenialDtCheck(false);
			}
			// Making Sure if This individual will receive RSDI
			person.setRsdiApproval(isApprovedForRSDI(
					dcSsiCargos, deniedCargo));

			if (deniedCargo.getManualCreateInd() != Character.MIN_VALUE) {
				if (deniedCargo.getManualCreateInd() == 'M') {
					person.setManualSSICreate(true);
				}
			}
			if (deniedCargo.getManualCreateInd() != Character.MIN_VALUE) {
				if (deniedCargo.getManualCreateInd() == 'X') {
					person.setSdxSSICreate(true);
				}
			}
			turnOffNonSSITOAFlags();
		}

		// approved SSI cargo in effect for the EDM
		dcSsi = getSsiApprovedCargo();
		// Only the 'M' and 'X' create flags and receivingSSIMedicaid are set here; the gap month
		// and other-MA check from populate have no Person counterpart.
		if (dcSsi != null) {
			
			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if ((dcSsi.getManualCreateInd() == 'M')
						&& (("AP").equalsIgnoreCase(dcSsi.getStatusCd()))
						&&  (dcSsi.getSsiDenialDt() == null || 
								(dcSsi.getSsiDenialDt() != null && dcSsi.getSsiDenialDt().compareTo(indivEdgInfoMonthly.getEDM()) > 0) 
								))
				{
					person.setManualSSICreate(true);
					person.setReceivingSSIMedicaid(true);
				}
			}

			if (dcSsi.getManualCreateInd() != Character.MIN_VALUE) {
				if ((dcSsi.getManualCreateInd() == 'X')
						&& (("AP").equalsIgnoreCase(dcSsi.getStatusCd()))
						&&  (dcSsi.getSsiDenialDt() == null || 
								(dcSsi.getSsiDenialDt() != null && dcSsi.getSsiDenialDt().compareTo(indivEdgInfoMonthly.getEDM()) > 0) 								
								))
				{
					person.setSdxSSICreate(true);
					person.setReceivingSSIMedicaid(true);
				}
			}
		}

		// receiving SSI or TOA TA01 in the current EDM
		if (indivEdgInfoMonthly.isReceivingSsi(indvID, tsEDM)
				|| indivEdgInfoMonthly.isReceivingTOA(indvID, tsEDM,
						"TA01")) {
			// The lookup uses indvID, not the person's id, for both tests.
			person.setReceivingSSIMedicaid(true);
		}

		dcDisability = (DcDisabilityCargo) indivEdgInfoMonthly
				.getDcDisability(person.getPersonID());

		// The type code must match an EnumDisabilityType constant name exactly, since it is not
		// trimmed before valueOf.
		if (dcDisability != null) {

			if (dcDisability.getTypeCd() !=null)
				person.setDisabilityType(EnumTypes.EnumDisabilityType
						.valueOf(dcDisability.getTypeCd()));
		}

	}	
	
	// SSI cargo denied as of the EDM
	private DcSsiCargo deniedSSI() throws EDBCException,
			GenericValidationException {

		// Returns the first SSI cargo for indvID that is denied by the EDM: status "DN", or status
		// "AP" with a denial date, in both cases with a denial date on or before tsEDM. Returns
		// null when there is no such cargo or no filtered array.
		DcSsiCargo[] dcSsiCargos = indivEdgInfoMonthly.getDcSsiCargos();
		DcSsiCargo deniedCargo = null;
		if (dcSsiCargos == null)
			return deniedCargo;
		ArrayList alError = null;
		ArrayList alPlaces = null;
		// Cargos are checked in array order, so an incomplete record after a match is never
		// checked, while one before a match throws first.
		for (int i = 0; i < dcSsiCargos.length; i++) {
			if ((dcSsiCargos[i].getIndvId() == indvID)
					&& dcSsiCargos[i].getBenefitTypeCd().equals("SSI")) {
				if (dcSsiCargos[i].getStatusCd().equals("DN")) {
					// A denied record missing either its date or reason fails the whole run with
					// error code 4008 and an empty places list.
					if (dcSsiCargos[i].getSsiDenialDt() == null
							|| dcSsiCargos[i].getSsiDenialReasonCd() == null) {
						alError = new ArrayList();
						alPlaces = new ArrayList();
						alError.add("4008");
						throw new GenericValidationException(alError, alPlaces);

					} else if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							dcSsiCargos[i].getSsiDenialDt())) {
						return dcSsiCargos[i];
					}
				} else if (dcSsiCargos[i].getStatusCd().equals("AP")) {
					// an approved record with a denial date counts as denied
					if (dcSsiCargos[i].getSsiDenialDt() != null) {

						// An approved record with a denial date but no reason fails with the same
						// 4008 error.
						if (dcSsiCargos[i].getSsiDenialReasonCd() == null) {
							alError = new ArrayList();
							alPlaces = new ArrayList();
							alError.add("4008");
							throw new GenericValidationException(alError,
									alPlaces);

						} else if (DateComparisons.dateGTEQDateInTimestamp(
								tsEDM, dcSsiCargos[i].getSsiDenialDt())) {

							return dcSsiCargos[i];
						}
					}
				}
			}
		}
		// Still null here, since every match returns from inside the loop.
		return deniedCargo;
	}

	// approved SSI cargo whose gap month has started and which is not yet denied
	private DcSsiCargo getSsiApprovedCargo() throws EDBCException {

		// Returns the first approved SSI cargo for indvID whose gap month has started by the EDM
		// month and whose denial date, if any, falls after the EDM.
		DcSsiCargo[] dcSsiCargos = indivEdgInfoMonthly.getDcSsiCargos();
		if (dcSsiCargos == null)
			return null;
		Timestamp tempEDM = null;
		Timestamp gapMonth = null;
		Timestamp tempGapMonth = null;
		for (int i = 0; i < dcSsiCargos.length; i++) {
			if (dcSsiCargos[i].getIndvId() == indvID) {
				if ((dcSsiCargos[i].getBenefitTypeCd().equals("SSI"))
						&& (dcSsiCargos[i].getStatusCd().equals("AP"))) {
					tempEDM = DateComparisons
							.getFirstDayOfDate(tsEDM);
					// Same gap-month rule as populate: a stored date, or else the first of the
					// month before the application.
					if (dcSsiCargos[i].getGapMonthDt() != null) {
						gapMonth = dcSsiCargos[i].getGapMonthDt();
					} else {
						gapMonth = DateComparisons.subMonths(
								dcSsiCargos[i].getBenefitAppDt(), 1);
						gapMonth = DateComparisons
								.getFirstDayOfDate(gapMonth);
					}
					tempGapMonth = DateComparisons
							.getFirstDayOfDate(gapMonth);

					// Both sides are moved to the first of the month. For example, a gap month in
					// the same month as the EDM passes, and one a month later fails.
					if (DateComparisons.dateGTEQDateInTimestamp(tempEDM,
							tempGapMonth)) {
						// A denial date equal to the EDM fails dateLT, so a cargo denied on the
						// EDM itself is not returned here.
						if (dcSsiCargos[i].getSsiDenialDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										dcSsiCargos[i].getSsiDenialDt())) {

							return dcSsiCargos[i];
						}
					}
				}
			}
		}
		return null;
	}

	// certifiedForSSI
	private DcSsiCargo isCertifiedForSsi(DcSsiCargo[] dcSsiCargo)
			throws EDBCException {
		// use filtered
		DcSsiCargo[] dcSsiFilteredForEdm = indivEdgInfoMonthly.getDcSsiCargos();
		// First pass: any approved SSI cargo for indvID in the month-filtered list is returned at
		// once, with no date test.
		int len = 0;

		if (dcSsiFilteredForEdm != null) {
			len = dcSsiFilteredForEdm.length;

			for (int i = 0; i < len; i++) {
				if (dcSsiFilteredForEdm[i].getIndvId() == indvID) {
					if ((dcSsiFilteredForEdm[i].getBenefitTypeCd()
							.equalsIgnoreCase("SSI"))
							&& (dcSsiFilteredForEdm[i].getStatusCd()
									.equalsIgnoreCase("AP"))) {
						return dcSsiFilteredForEdm[i];
					}
				}
			}
		}

		// Check for an MA request selected for this month
		if (dcSsiCargo == null || dcSsiCargo.length == 0)
			return null;

		// Second pass over the full case list, reached only when the filtered list had no approved
		// SSI cargo for this individual.
		len = dcSsiCargo.length;
		Timestamp tempEDM = DateComparisons
				.getFirstDayOfDate(tsEDM);
		Timestamp tempAppDt = null;
		boolean p2p3RequestExists = false;

		// an MA request with prior Medicaid P2 or P3 beginning in this EDM
		DcCaseProgramCargo[] dcProg = indivEdgInfoMonthly.getDcProgramReq();
		// Every request is scanned; the flag is set if any MA request with prior-Medicaid code P2
		// or P3 has its begin date in the EDM month.
		for (int i = 0; i < dcProg.length; i++) {
			if (dcProg[i].getProgCd().equals("MA")
					&& (dcProg[i].getPriorMedicaidCd().equals("P2") || dcProg[i]
							.getPriorMedicaidCd().equals("P3"))
					&& (DateComparisons.dateEqualsDateInTimestamp(tempEDM,
							dcProg[i].getEffBeginDt()))) {
				p2p3RequestExists = true;
			}
		}
		// with such a request, an approval dated in or after the EDM counts
		if (p2p3RequestExists) {
			// Returns the first approved SSI cargo whose application month is the EDM month or
			// later; for example, an application in an earlier month does not qualify even with a
			// P2 request.
			for (int i = 0; i < len; i++) {
				if (dcSsiCargo[i].getIndvId() == indvID) {
					if ((dcSsiCargo[i].getBenefitTypeCd()
							.equalsIgnoreCase("SSI"))
							&& (dcSsiCargo[i].getStatusCd()
									.equalsIgnoreCase("AP"))) {
						tempAppDt = DateComparisons
								.getFirstDayOfDate(dcSsiCargo[i]
										.getBenefitAppDt());
						if (DateComparisons.dateGTEQDateInTimestamp(tempAppDt,
								tempEDM)) {
							return dcSsiCargo[i];
						}
					}
				}
			}
		}

		// No approved record in the filtered list and no qualifying P2/P3 case, so the individual
		// is not certified.
		return null;
	}

	// certifiedForSsi for the given person
	private DcSsiCargo isCertifiedForSsi_IL(DcSsiCargo[] dcSsiCargo,
			Person person) throws EDBCException {
		// use filtered
		DcSsiCargo[] dcSsiFilteredForEdm = indivEdgInfoMonthly.getDcSsiCargos();
		// Same two-pass test as isCertifiedForSsi, but individual ids are matched against
		// person.getPersonID() instead of indvID.
		int len = 0;

		if (dcSsiFilteredForEdm != null) {
			len = dcSsiFilteredForEdm.length;

			for (int i = 0; i < len; i++) {
				if (dcSsiFilteredForEdm[i].getIndvId() == person
						.getPersonID()) {
					if ((dcSsiFilteredForEdm[i].getBenefitTypeCd()
							.equalsIgnoreCase("SSI"))
							&& (dcSsiFilteredForEdm[i].getStatusCd()
									.equalsIgnoreCase("AP"))) {
						return dcSsiFilteredForEdm[i];
					}
				}
			}
		}

		// Check for an MA request selected for this month
		if (dcSsiCargo == null || dcSsiCargo.length == 0)
			return null;

		len = dcSsiCargo.length;
		Timestamp tempEDM = DateComparisons
				.getFirstDayOfDate(tsEDM);
		Timestamp tempAppDt = null;
		boolean p2p3RequestExists = false;

		// an MA request with prior Medicaid P2 or P3 beginning in this EDM
		DcCaseProgramCargo[] dcProg = indivEdgInfoMonthly.getDcProgramReq();
		// Same P2/P3 MA request check as the non-IL version; it is keyed only on the program
		// requests, not on the person.
		for (int i = 0; i < dcProg.length; i++) {
			if (dcProg[i].getProgCd().equals("MA")
					&& (dcProg[i].getPriorMedicaidCd().equals("P2") || dcProg[i]
							.getPriorMedicaidCd().equals("P3"))
					&& (DateComparisons.dateEqualsDateInTimestamp(tempEDM,
							dcProg[i].getEffBeginDt()))) {
				p2p3RequestExists = true;
			}
		}
		// with such a request, an approval dated in or after the EDM counts
		if (p2p3RequestExists) {
			for (int i = 0; i < len; i++) {
				if (dcSsiCargo[i].getIndvId() == person.getPersonID()) {
					if ((dcSsiCargo[i].getBenefitTypeCd()
							.equalsIgnoreCase("SSI"))
							&& (dcSsiCargo[i].getStatusCd()
									.equalsIgnoreCase("AP"))) {
						tempAppDt = DateComparisons
								.getFirstDayOfDate(dcSsiCargo[i]
										.getBenefitAppDt());
						if (DateComparisons.dateGTEQDateInTimestamp(tempAppDt,
								tempEDM)) {
							return dcSsiCargo[i];
						}
					}
				}
			}
		}

		return null;
	}

	// checks if the person is certified for SSI as of 08/22/1996; returns
	// false if no such approval is found

	private boolean isCertForSsiAsOf082296(DcSsiCargo[] dcSsiCargo)
			throws EDBCException {
		// Returns true on the first approved SSI cargo for indvID whose application month starts
		// on or before the fixed cutoff date; cargos without an application date are skipped.
		int len = 0;

		if (dcSsiCargo == null || dcSsiCargo.length == 0)
			return false;

		len = dcSsiCargo.length;
		// The cutoff is parsed from a month/day/year string by DateComparisons.getTimestamp.
		Timestamp tempDt = DateComparisons.getTimestamp(
				"08/22/1996");
		Timestamp tempAppDt = null;
		for (int i = 0; i < len; i++) {
			if (dcSsiCargo[i].getIndvId() == indvID) {
				if ((dcSsiCargo[i].getBenefitTypeCd()
						.equalsIgnoreCase("SSI"))
						&& (dcSsiCargo[i].getStatusCd()
								.equalsIgnoreCase("AP"))
						&& (dcSsiCargo[i].getBenefitAppDt() != null)) {
					// The application date is moved to the 1st of its month, so an application
					// dated later in the cutoff month still passes the test.
					tempAppDt = DateComparisons
							.getFirstDayOfDate(dcSsiCargo[i]
									.getBenefitAppDt());
					
					if (DateComparisons.dateLTEQDateInTimestamp(tempAppDt,
							tempDt)) {
						return true;
					}
					
				}
			}
		}
		return false;
	}

	// Other Medicaid (MA) cov exists for month in which SSI was approved
	private boolean receivOtherMAForApprovalMth(Timestamp ssiApprovalDt)
			throws EDBCException {

		// Returns true when another MA or ME coverage for indvID, with a part status of EA or EC,
		// covers the SSI approval date or is in effect in the EDM, subject to the run-date check
		// at the end.
		boolean receivingOtherMA = false;
		CvEdMciEdgIndividualCargo[] cvEdMciCargo = indivEdgInfoMonthly
				.getCvMciEdgIndv();
		int len = 0;

		if (cvEdMciCargo == null)
			return receivingOtherMA;
		len = cvEdMciCargo.length;
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;
		String tpCode = null;
		// Rows with an SSI type of assistance or TPSS are excluded, so only non-SSI Medicaid
		// coverage counts.
		for (int i = 0; i < len; i++) {
			if (cvEdMciCargo[i].getIndvId() == indvID
					&&
					(cvEdMciCargo[i].getProgramCd().equalsIgnoreCase("MA")|| cvEdMciCargo[i]
							.getProgramCd().equalsIgnoreCase("ME")) && !isSsiTypeOfAsst(cvEdMciCargo[i].getTypeOfAssistanceCd()) &&
					! cvEdMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TPSS")) {

				tsMAStartDt = cvEdMciCargo[i].getEligEffBeginDt();
				tsMAEndDt = cvEdMciCargo[i].getEligEffEndDt();
				tpCode = cvEdMciCargo[i].getTypeOfAssistanceCd();

				// Only for TP45 and TP43 the start is moved to the 1st of its month; this adjusted
				// start is used only in the second branch below.
				if (tpCode.equals("TP45") || tpCode.equals("TP43")) {
					tsMAStartDt = DateComparisons
							.getFirstDayOfDate(tsMAStartDt);
				}

				// Two ways to match. Either the approval date falls inside the coverage span (an
				// open end counts as ongoing), or the coverage starts after the approval date and
				// the EDM falls inside the possibly adjusted span.
				if (((DateComparisons.dateGTEQDateInTimestamp(ssiApprovalDt,
						cvEdMciCargo[i].getEligEffBeginDt()))
						&& (cvEdMciCargo[i].getEligEffEndDt() == null || DateComparisons
								.dateLTEQDateInTimestamp(ssiApprovalDt, cvEdMciCargo[i]
								.getEligEffEndDt())))
						||
						(DateComparisons.dateLTDateInTimestamp(ssiApprovalDt,
								cvEdMciCargo[i].getEligEffBeginDt())
								&& DateComparisons.dateGTEQDateInTimestamp(
										tsEDM, tsMAStartDt) && (tsMAEndDt == null || DateComparisons
								.dateLTEQDateInTimestamp(tsEDM, tsMAEndDt)))) {
					// Date overlap alone is not enough; only part status EA or EC sets the result,
					// and the first such row ends the scan.
					if (cvEdMciCargo[i].getPartStatusCd().equalsIgnoreCase(
							"EA")
							|| cvEdMciCargo[i].getPartStatusCd()
									.equalsIgnoreCase("EC")) {
						receivingOtherMA = true;
						break;
					}
				}
			}
		}

		// A match is kept for an EDM on or before the run date. For the month after the run date
		// it is kept only when the run date is past the BI cutoff. For any later EDM it is
		// dropped.
		if (receivingOtherMA == true) {
			if (DateComparisons.dateLTEQDateInTimestamp(tsEDM,
					indivEdgInfoMonthly.getRunDate())) {
				receivingOtherMA = true;
			} else if (
			// EDM is the month after the run date
					DateComparisons.dateEqualsDateInTimestamp(DateComparisons
							.getFirstDayOfDate(tsEDM), DateComparisons
							.addMonths(DateComparisons
									.getFirstDayOfDate(indivEdgInfoMonthly
											.getRunDate()), 1))) {
				// The comparison is strict, so a run on the cutoff date itself gives false.
				if (DateComparisons.dateGTDateInTimestamp(indivEdgInfoMonthly
						.getRunDate(), EgDateModule.getBICutoffDt())) {
					receivingOtherMA = true;
				} else {
					receivingOtherMA = false;
				}
			} else {
				receivingOtherMA = false;
			}
		}
		return receivingOtherMA;
	}

	private boolean isSsiTypeOfAsst(String typeOfAsst) {
		// A null code just returns false from contains on a HashSet.
		if (ssiTOA.contains(typeOfAsst)) {
			return true;
		}
		return false;
	}

	// Individual will receive RSDI
	private boolean isApprovedForRSDI(DcSsiCargo[] dcSsiCargos,
			DcSsiCargo deniedSsiCargo) throws EDBCException {
		// Both arguments must be non-null: the array's length and the denied cargo's denial date
		// are read directly.
		boolean approvedForRsdi = false;
		int len = dcSsiCargos.length;
		for (int i = 0; i < len; i++) {
			if ((dcSsiCargos[i].getIndvId() == indvID)
					&& (dcSsiCargos[i].getBenefitTypeCd()
							.equalsIgnoreCase("RSDI") || dcSsiCargos[i]
							.getBenefitTypeCd().equalsIgnoreCase("SSA"))
					&& (dcSsiCargos[i].getStatusCd().equalsIgnoreCase("AP"))) {
				// Looks for an approved RSDI or SSA cargo for indvID whose benefit began on or
				// before the EDM.
				if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
						dcSsiCargos[i].getBenefitAppDt())) {
					// The RSDI record must not itself be denied by the EDM, and its application
					// date must be on or before the SSI denial date; for example, RSDI approved
					// after SSI was denied does not count.
					if (((dcSsiCargos[i].getSsiDenialDt() == null) || DateComparisons
							.dateLTDateInTimestamp(tsEDM, dcSsiCargos[i]
									.getSsiDenialDt()))
							&& DateComparisons.dateLTEQDateInTimestamp(
									dcSsiCargos[i].getBenefitAppDt(), deniedSsiCargo
											.getSsiDenialDt())) {
						approvedForRsdi = true;
						return approvedForRsdi;
					}
				}
			}
		}
		return approvedForRsdi;
	}

	// Turn off all the MA TOA attributes outside the IN cascade list if an
	// MA aid request with ProcessId = IN exists.
	private void turnOffNonSSITOAFlags() throws RulesException {

		// Does nothing unless indvID has an MA program request with aid requested ('Y') and
		// process id "IN".
		DcCaseProgramIndvCargo[] arrCasePgmIndv = indivEdgInfoMonthly.getDcIndvProgramReq();
		boolean bINCreatedReq = false;

		if (arrCasePgmIndv == null)
			return;

		// The null check on process id comes before equals, so requests without one are skipped
		// without throwing.
		for (int i = 0; i < arrCasePgmIndv.length; i++) {
			if (indvID == arrCasePgmIndv[i].getIndvId() && 
					arrCasePgmIndv[i].getProgCd().equals("MA") &&
					arrCasePgmIndv[i].getAidRequestSw() == 'Y' &&
					arrCasePgmIndv[i].getProcessId() != null &&
					arrCasePgmIndv[i].getProcessId().equals("IN")) {

				bINCreatedReq = true;
				break;
			}
		}

		if (bINCreatedReq == false)
			return;

		String attribute = null;
		// Column 1 of each MA_TPC_ATTR row holds an attribute name; every name not in
		// IN_CASCADE_ATTR_LIST is set to false, and the listed ones keep their values.
		for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
			attribute = EDGConstants.MA_TPC_ATTR[i][1];
			if (!(EDGConstants.IN_CASCADE_ATTR_LIST.contains(attribute)))
				setIndvAttribute(attribute, false);
		}
	}
	
	/**
	 * Copies details from the first SSI cargo for indvID (benefit type matched in any case) onto
	 * the person, whatever its status; only that cargo is used.
	 */
	private void populateSSIDetails(DcSsiCargo[] dcSsiCargos, Person person) throws RulesException {

		if (dcSsiCargos != null) {
			for (int i = 0; i < dcSsiCargos.length; i++) {
				if ((dcSsiCargos[i].getIndvId() == indvID)
						&& dcSsiCargos[i].getBenefitTypeCd().equalsIgnoreCase(
								"SSI")) {
					// Payment status and federal living arrangement must match enum constant names
					// exactly; an unknown code makes valueOf throw IllegalArgumentException.
					if (dcSsiCargos[i].getPaymentStatusCd() != null)
						person.setPaymentStatusCd(EnumTypes.EnumPaymentStatusCode.valueOf(dcSsiCargos[i].getPaymentStatusCd()));
					
					// The one-char status is turned into a string and lower-cased; the unset char
					// leaves the person's value unchanged.
					if(dcSsiCargos[i].getMaEligStatusCd()!=Character.MIN_VALUE){
						String statusCd = "" + dcSsiCargos[i].getMaEligStatusCd();
						person.setMaEligStatusCd(statusCd.trim().toLowerCase());
					}
						
					if (dcSsiCargos[i].getFedLivingArngmntCd() != null)
						person.setFedLivingArrngCd(EnumTypes.EnumFedLivingArrangementCd.valueOf(dcSsiCargos[i].getFedLivingArngmntCd()));
					
					if (dcSsiCargos[i].getSdxReceivedDt() != null)
						person.setSdxRcvdDate(dcSsiCargos[i].getSdxReceivedDt());
					
					if (dcSsiCargos[i].getTreasuryReceivedDt() != null)
						person.setTreasuryRcvdDate(dcSsiCargos[i].getTreasuryReceivedDt());
					
					// The state supplement amount is copied with no null check, unlike the fields
					// above.
					person.setStateSupplementAmt(dcSsiCargos[i].getStateSplmntAmt());
					break;
				}
			}
		}
	}
}

/*
 * Fills in a rules-engine Person with other-benefit and TANF time-clock details for one
 * individual, drawing on cargo maps that the eligibility data handler keyed by individual id.
 * popOtherDetails is the only entry point. It first loads the eligibility detail and the
 * prior-month time-clock list into fields, then runs the loaders in a fixed order and returns the
 * same Person it was given. The other-state loader and the in-state loader both write the Person's
 * other-in-state benefit list, so the later in-state call can replace what the earlier one set.
 * Any failure inside a loader's try block surfaces as a MAJOR EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AlPersonTANF;
import com.ixbevia.IE.vos.OtherInStateBenefitType;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NfLoadOtherDetails {
	
	/**
	 * Only stores its arguments; no data is read until popOtherDetails runs.
	 */
	public NfLoadOtherDetails(NFDataHandler nfDataHandler,
			EgDataHandler egDataHandler, Person individual,
			long lIndvId, EdEligibilityCargo aEdEligCargo) {
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
	}

	NFDataHandler nfDataHandler = null;

	EgDataHandler egDataHandler = null;

	Person individual = null;

	long lIndvId;

	EdEligibilityCargo aEdEligCargo = null;

	/**
	 * Loaded in popOtherDetails before any loader runs, because populateParentOneTime walks its
	 * individual eligibility rows.
	 */
	EligDetail aEligDetail = null;

	/**
	 * Shared scratch field: populateParentOneTime fills it from the monthly map, then
	 * populatePastOneTimeTanf overwrites it from the yearly-monthly map.
	 */
	CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = null;

	/**
	 * Each element is a HashMap read by the keys "timelimittypecd" and "totalMonthsUsed"; whether
	 * it is null chooses which TANF loader runs.
	 */
	List prevAlIndvTANFTimeClockLimits = null;

	public Person popOtherDetails() throws EDBCException, RulesException {

		// Must come before populateParentOneTime, which dereferences aEligDetail.
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();

		// Cast to ArrayList; this sits outside every try block, so a ClassCastException would
		// propagate unwrapped.
		prevAlIndvTANFTimeClockLimits = (ArrayList) egDataHandler
				.getPrevTANFTimeClockLimitsCargo(lIndvId);

		populateParentOneTime();
		populatePastOneTimeTanf();

		populateDcOtherStateBenefit();
		populateDcOtherInStateBenefits();

		// A prior-month list wins; only without one does the summary/details lookup run.
		if (prevAlIndvTANFTimeClockLimits != null) {
			populatePrevMonthTANFTimeClockLimit();
		} else {
			populateALIndvTanfTLSummary();
		}
		prevlivingArrangement();
		return individual;
	}

	private void populateParentOneTime() throws EDBCException, RulesException {

		// Array of this individual's monthly assistance records, or null when the map has no entry
		// for the id.
		arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) egDataHandler.getEdDcUtil()
				.getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));

		if (arrCvEdMciEdgIndividual == null) {
			return;
		}

		try {

			int iCvMciLength = arrCvEdMciEdgIndividual.length;
			int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;

			for (int i = 0; i < iEdIndvLength; i++) {

				// Only rows for this individual whose inclusion reason is RQP, OCT or MPA,
				// case-insensitive, reach the inner scan; a null reason is skipped instead of
				// throwing.
				if ((aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId() == lIndvId)
						&& (aEligDetail.getEdIndvEligibilityCargo()[i]
								.getInclusionRsnCd() != null)
						&& ((aEligDetail.getEdIndvEligibilityCargo()[i]
								.getInclusionRsnCd()
								.equalsIgnoreCase("RQP"))
								|| (aEligDetail.getEdIndvEligibilityCargo()[i]
										.getInclusionRsnCd()
										.equalsIgnoreCase("OCT"))
								|| (aEligDetail.getEdIndvEligibilityCargo()[i]
										.getInclusionRsnCd()
										.equalsIgnoreCase("MPA")))) {

					for (int j = 0; j < iCvMciLength; j++) {

						// Stops at the first record whose assistance type is TP71 or TP72; a null
						// type is skipped.
						if ((arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd() != null)
								&& ((arrCvEdMciEdgIndividual[j]
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP71")) || (arrCvEdMciEdgIndividual[j]
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP72")))) {

							break;
						}
					}
				}
			}

		} catch (Exception e) {
			// Any runtime failure, such as a null eligibility array, is rethrown as a MAJOR
			// EDBCException tagged with this method name.
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadOtherDetails", "populateParentOneTime", e);
		}

	}

	private void populatePastOneTimeTanf() throws EDBCException, RulesException {

		// Same scan as populateParentOneTime but over the yearly-monthly map, with no filter on
		// eligibility rows.
		arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) egDataHandler.getEdDcUtil()
				.getCvEdMciEdgIndividualInfoYearlyMonthlyHM().get(
						new Long(lIndvId));

		if (arrCvEdMciEdgIndividual == null) {
			return;
		}

		try {

			int iCvMciLength = arrCvEdMciEdgIndividual.length;
			for (int j = 0; j < iCvMciLength; j++) {

				if ((arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd() != null)
						&& ((arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd()
								.equalsIgnoreCase("TP71")) || (arrCvEdMciEdgIndividual[j]
								.getTypeOfAssistanceCd().equalsIgnoreCase(
										"TP72")))) {

					break;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadOtherDetails", "populatePastOneTimeTanf", e);
		}
	}

	
	private void populateDcOtherStateBenefit() throws EDBCException {
	
		Map hmDcOtherState = null;
		// Read outside the try, but used only inside it, so a null program code turns into a
		// wrapped EDBCException at the first equals call.
		String sProgCd = aEdEligCargo.getProgramCd();
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;
		

		hmDcOtherState = egDataHandler.getEdDcUtil()
				.getDcOtherStateBenefitsInfoMonthlyHM();
		if (hmDcOtherState != null) {
			dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) hmDcOtherState
					.get(new Long(lIndvId));
		}
		Timestamp tsFirstDayPmntBegDt = null;
		Timestamp tsBenefitBeginDt = null;
		Timestamp tsBenefitEndDt = null;
		Timestamp tsFirstDayBenefitBeginDt = null;
		Timestamp tsFirstDayBenefitEndDt = null;

		boolean bOtherStateRecipientSw = false;
		
		if (dcOtherStateBenefitsCargo != null) {
			try {
				// Payment and benefit dates are all moved to the first of their month, so the
				// window test below works at month granularity.
				tsFirstDayPmntBegDt = DateComparisons
						.getFirstDayOfDate(aEdEligCargo.getPaymentBegDt());
				tsBenefitBeginDt = dcOtherStateBenefitsCargo.getBenefitBeginDt();
				tsBenefitEndDt = dcOtherStateBenefitsCargo.getBenefitEndDt();
				if (tsBenefitBeginDt != null) {
					tsFirstDayBenefitBeginDt = DateComparisons
							.getFirstDayOfDate(tsBenefitBeginDt);
				}
				if (tsBenefitEndDt != null) {
					tsFirstDayBenefitEndDt = DateComparisons
							.getFirstDayOfDate(tsBenefitEndDt);
				}
				
				// A missing begin date stays null and makes isReceivingBenefits return false; a
				// missing end date stays null and means open-ended.
				bOtherStateRecipientSw = isReceivingBenefits(
						tsFirstDayBenefitBeginDt, tsFirstDayBenefitEndDt,
						tsFirstDayPmntBegDt);
				
				if (bOtherStateRecipientSw) {
					
					// The MA, ME and MC flags depend on the program being determined
					// (aEdEligCargo). The FS and TF flags depend instead on the program recorded
					// in the other-state cargo.
					if (sProgCd.equals("MA")) {
						
						individual.setMAReceipientInOtherState(true);
					}
					if (sProgCd.equals("ME")) {
						individual.setMEReceipientinotherstate(true);
					}
					if ("FS".equals(
							dcOtherStateBenefitsCargo.getProgramCd())) {
						individual.setReceivingSNAPInOtherState(true);
					}
					if ("TF".equals(
							dcOtherStateBenefitsCargo.getProgramCd())) {
						individual.setReceivingTANFInOtherState(true);
					}
					if (sProgCd.equals("MC")) {
						individual.setMCReceipientInOtherState(true);
					}
					
					// Replaces any existing list with a single entry: the other-state program
					// code, or no code if it is null, and status "A".
					ArrayList<OtherInStateBenefitType> otherInStatebenefittypeList = new ArrayList<OtherInStateBenefitType>();
					OtherInStateBenefitType otherInStateBenefitType = null;
					
					otherInStateBenefitType = new OtherInStateBenefitType();
					
					if (dcOtherStateBenefitsCargo.getProgramCd() != null) {
						otherInStateBenefitType.setOtherInStateBenefitTypeCD(dcOtherStateBenefitsCargo.getProgramCd());
					}
					otherInStateBenefitType.setOtherInStateBenefitTypeStatusCD("A");
					otherInStatebenefittypeList.add(otherInStateBenefitType);
					individual.setOtherInStateBenefitTypeList(otherInStatebenefittypeList);
				}
				
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadOtherDetails", "populateDcOtherStateBenefit", e);
			}

		}
	}

	/**
	 * True only when the begin date is present, the payment month is on or after it, and either
	 * the end date is null or the payment month is on or before it. For example, with a begin
	 * month M and no end, every payment month from M onward counts, and any month before M does
	 * not.
	 */
	private boolean isReceivingBenefits(Timestamp benefitBeginDt,
			Timestamp benefitEndDt, Timestamp tsFirstDayPmntBegDt)
			throws EDBCException, RulesException {

		boolean bReceivingInOtherStateSw = false;
		
		if ((benefitBeginDt != null)
				&& (DateComparisons.dateGTEQDateInTimestamp(
						tsFirstDayPmntBegDt, benefitBeginDt))) {
			
			if ((benefitEndDt == null)
					|| (DateComparisons.dateLTEQDateInTimestamp(
							tsFirstDayPmntBegDt, benefitEndDt))) {
				bReceivingInOtherStateSw = true;
			}
		}

		return bReceivingInOtherStateSw;
	}

	
	private void populatePrevMonthTANFTimeClockLimit() throws EDBCException,
			RulesException {

		// The Person's own list is updated in place and then set back at the end; if it is null
		// the inner loop never runs.
		ArrayList<AlPersonTANF> rlistAlIndvTanf = individual.getAlPersonTANFList();

		AlPersonTANF alIndvTanf = null;

		if (prevAlIndvTANFTimeClockLimits != null) {

			try {

				Iterator itr = prevAlIndvTANFTimeClockLimits.iterator();
				
				while (itr.hasNext()) {

					HashMap arrTANFTimeClockLimitsMap = (HashMap) itr.next();
					for (int i = 0; (rlistAlIndvTanf != null) && (i < rlistAlIndvTanf.size()); i++) {

						alIndvTanf = rlistAlIndvTanf.get(i);

						// A map with no "timelimittypecd" value throws on toString here, and the
						// catch below wraps it.
						String mapTimeType = ((EnumTypes.EnumTimeTypeLimit) arrTANFTimeClockLimitsMap
								.get("timelimittypecd")).toString();
						
						String arrayTimeType = alIndvTanf
								.getTimelimittypecd().toString();

						if ((mapTimeType != null) && (arrayTimeType != null)
								&& (arrayTimeType.equalsIgnoreCase(mapTimeType))) {
							
							if (arrTANFTimeClockLimitsMap.get("timelimittypecd") != null) {

								alIndvTanf
										.setTimelimittypecd((EnumTypes.EnumTimeTypeLimit) arrTANFTimeClockLimitsMap
												.get("timelimittypecd"));
							}
							// Months are copied only when present and greater than zero. A map
							// value of 14 over an entry holding 10 sets 10 to 14, while 0 or
							// absent leaves 10 in place.
							if (arrTANFTimeClockLimitsMap.get("totalMonthsUsed") != null
									&& (Long) arrTANFTimeClockLimitsMap.get("totalMonthsUsed") > 0)
								alIndvTanf.setTotalmonthsused((Long) arrTANFTimeClockLimitsMap
										.get("totalMonthsUsed"));

							// The counter is fed from the entry after the copy: type "STATE" goes
							// to the state clock, and any other type goes to the federal clock.
							if ("STATE".equals(alIndvTanf.getTimelimittypecd().toString())) {
								individual.setStateClockCounter(alIndvTanf.getTotalmonthsused());
							} else {
								individual.setFederalClockCounter(alIndvTanf.getTotalmonthsused());
							}
							
							// Move the updated entry to the end of the list
							rlistAlIndvTanf.remove(i);
							rlistAlIndvTanf.add(alIndvTanf);
						}

					}

				}
				individual.setAlPersonTANFList(rlistAlIndvTanf);
			}

			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadEmpChildSupportDetails",
						"prevAlIndvAbawdTimeLimits", e);
			}

		}

	}

	private void populateALIndvTanfTLSummary() throws EDBCException, RulesException {

		AlIndvTanfTlSummaryCargo[] alIndvTanfTlSummary = null;
		AlIndvTanfTlDetailsCargo[] alIndvTanfTlDetails = null;

		// Details come from the monthly map only when that map exists; otherwise they stay null.
		if (egDataHandler.getEdDcUtil().getAlIndvTanfTlDetailsInfoMonthlyHM() != null) {
			alIndvTanfTlDetails = (AlIndvTanfTlDetailsCargo[]) egDataHandler.getEdDcUtil()
					.getAlIndvTanfTlDetailsInfoMonthlyHM().get(
							new Long(lIndvId));
		}
		// The previous-summary cargo is preferred; only when it is null does NFUtil derive the
		// summary from both data handlers.
		alIndvTanfTlSummary = egDataHandler
				.getPrevAlIndvTanfTlSummaryCargo(lIndvId);
		if (alIndvTanfTlSummary == null) {
			alIndvTanfTlSummary = (AlIndvTanfTlSummaryCargo[]) NFUtil
					.detAlIndvTanfTlSummaryInfoMonthlyHM(egDataHandler,nfDataHandler)
					.get(new Long(lIndvId));
		}
	}

	private void prevlivingArrangement() throws EDBCException, RulesException {
		// The monthly living-arrangement map is used without a null check, so a null map throws
		// here; this call is outside any try block.
		DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = (DcIndvLivingArngmntsCargo) egDataHandler
				.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(
						new Long(lIndvId));
		if (dcIndvLivingArngmntsCargo == null) {
			return;
		}
	}

	private void populateDcOtherInStateBenefits() throws EDBCException {

		try {
			// A null map throws inside the try and comes out as a wrapped EDBCException.
			DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo = (DcOtherInStateBenefitsCargo[]) egDataHandler
					.getEdDcUtil().getDcOtherInStateBenefitsInfoMonthlyHM()
					.get(new Long(lIndvId));
			
			// Filled only from non-null array elements; each field is copied only when non-null,
			// so missing codes stay unset.
			ArrayList<OtherInStateBenefitType> otherInStatebenefittypeList = new ArrayList<OtherInStateBenefitType>();
			OtherInStateBenefitType otherInStateBenefitType = null;
			if (dcOtherInStateBenefitsCargo != null) {
				
				int iArrayLength = dcOtherInStateBenefitsCargo.length;
				for (int i = 0; i < iArrayLength; i++) {
					if(dcOtherInStateBenefitsCargo[i] != null) {
						
						otherInStateBenefitType = new OtherInStateBenefitType();
						
						if (dcOtherInStateBenefitsCargo[i].getBenefitTypeCd() != null) {
							otherInStateBenefitType.setOtherInStateBenefitTypeCD(dcOtherInStateBenefitsCargo[i].getBenefitTypeCd());
						}
						if (dcOtherInStateBenefitsCargo[i].getStatusCd() != null) {
							otherInStateBenefitType.setOtherInStateBenefitTypeStatusCD(dcOtherInStateBenefitsCargo[i].getStatusCd());
						}
						
						otherInStatebenefittypeList.add(otherInStateBenefitType);
					}
					
					// The same list object is set on each pass, so at the end the Person holds
					// every entry. An empty array never calls the setter and keeps the list set by
					// populateDcOtherStateBenefit.
					individual.setOtherInStateBenefitTypeList(otherInStatebenefittypeList);
				}
			}
		} catch (Exception e) {
			// Tagged with the runtime class name rather than a literal, unlike the other loaders.
			throw new EDBCException(EDBCException.MAJOR, this.getClass()
					.getName(), "populateDcOherInStateBenefits", e);
		}
	}

}

package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.LivingArrangement;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MAEgDataBO {
	
	MAEgDataReader maEgDataReader;
	
	MAEgDataFilter maEgDataFilter;
	
	Map<Long, List<EdChangeReportingDtlsCargo>> edChangeReportingDtlsCargosMap = null;
	
	EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;

public void loadPremiumPaymentData(Case caseobject,BvMaPremiumPymtDtlsCargo[] bvMaPremPaymentsCargoArr,Timestamp applnDate )
	    throws FrameworkException, ApplicationException
	{

	System.out.println("LoadPremiumPAymentData"+applnDate);
	Date edmDate=applnDate;
	personLoop:
	for (Person person : caseobject.getPersonList())
    {
		List<BvMaPremiumPymtDtlsCargo> sortedPaymentByPerson = maEgDataFilter.filterPremiumPaymentByPerson(bvMaPremPaymentsCargoArr, person.getPersonID(),caseobject.getCaseNumber());
	   
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();	
	    edEligCargo.setCaseNum(caseobject.getCaseNumber());
	    edEligCargo.setProgramCd("MA");
	    // The payment window runs from the first day of the month three months before applnDate to
	    // the last day of applnDate's month. For an applnDate in month 5, it runs from the first
	    // of month 2 to the end of month 5.
	    edEligCargo.setPaymentBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(applnDate, -3)).getTime()));
	    edEligCargo.setPaymentEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(applnDate).getTime()));
	
			// Only the findForPremium query is timed. Its elapsed time is added to the running
			// total kept in MAEligibilityManager.maReaderTime.
			long startTime = System.currentTimeMillis();
		double amtPrem = 0.0;
		double amtPaid = 0.0;
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			EdEligibilityCargo edEligCar = new EdEligibilityCargo();
		edEligCar.setTargetPersonId(person.getPersonID());
		edEligCar.setPaymentBegDt(applnDate);
		edEligColl.setCargo(edEligCar);
		EdEligibilityCargo[] result = (EdEligibilityCargo[]) edEligColl.select("findForPremium");
			long endTime = System.currentTimeMillis();
			long totalTime = endTime - startTime;
			MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		if (result != null && result.length > 0)
	   {
		   for (EdEligibilityCargo cargo : result)
		   {
			// amtPrem is the sum of the spend-down amounts on every findForPremium row for this
			// person. It is the amount the person is required to have paid.
			amtPrem =  amtPrem+ cargo.getSpendDownAmt();
			System.out.println("LoadPremiumPAymentData----result loop"+amtPrem);
		   }
	   }
			/* if the case is reaplied case,then we need to check all premium
			 * amounts for all person against the minimum premium amount required,if
			 * any of the person fails the rule we are setting a person level
			 * attribute--> allPremiumsPaid to false.
			 */
			if (caseobject.isReAppliedCase() && sortedPaymentByPerson != null && !sortedPaymentByPerson.isEmpty()) {
				// Only IN mode compares premiums. Payments count when their benefit month is on or
				// before applnDate. Equal amounts count as paid, so a requirement of 120 against
				// payments of 50 and 70 sets allPremiumsPaid to true.
				if (EnumTypes.EnumCaseMode.IN.equals(caseobject.getCaseMode())) {
					for (BvMaPremiumPymtDtlsCargo bvMaPrem : sortedPaymentByPerson) {
						if (bvMaPrem.getBenefitMonth().compareTo(applnDate) <= 0) {
							amtPaid = amtPaid + bvMaPrem.getAmountApplied();
						}
					}

					if (amtPrem <= amtPaid) {
						person.setAllPremiumsPaid(true);
					} else {
						person.setAllPremiumsPaid(false);
					}
				}
			}
			/* if the case is added,then if the premiums are not paid for the
			 * authorization month for all the eligible members the case is
			 * continued pending for that authorization month
			 */
			double prmAmtForAuthMonth = 0.0;
			if (!EnumTypes.EnumCaseMode.IN.equals(caseobject.getCaseMode())) {
				// To get the Premium Amount for the authorization month
				EdEligibilityCargo[] edEligibilityCargo = getEdEligibilityForPremium(applnDate, person);
				// The three-month check applies only when at least 4 months are included between
				// the first row's eligibility begin date and applnDate.
				if ((edEligibilityCargo != null)
						&& (DateComparisons.getMonthsIncludedBetween(edEligibilityCargo[0].getEligibilityBegDt(), applnDate) >= 4)) {
					List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<>();
					for (BvMaPremiumPymtDtlsCargo cargo : sortedPaymentByPerson) {
						// This keeps payments whose benefit month is strictly before applnDate and
						// no earlier than three months before it. For an applnDate on the first of
						// month 5, that keeps months 2, 3 and 4.
						if (cargo.getBenefitMonth().compareTo(applnDate) < 0
								&& cargo.getBenefitMonth().compareTo(DateComparisons.addMonths(applnDate, -3)) >= 0) {
							premiumList.add(cargo);
						}
					}
					if (premiumList.size() == 0) {
						person.setNotPaidPremiumFor3Months(true);
					} else {
						// The flag starts as true and is cleared only by a kept payment that
						// matches a row's payment begin date exactly and covers that row's
						// spend-down amount.
						person.setNotPaidPremiumFor3Months(true);
						// For all Premium paid Months
						for (BvMaPremiumPymtDtlsCargo premCargo : premiumList) {
							for (EdEligibilityCargo cargo : edEligibilityCargo) {
								if (cargo.getPaymentBegDt().compareTo(premCargo.getBenefitMonth()) == 0) {
									if (premCargo.getAmountApplied() >= cargo.getSpendDownAmt()) {
										person.setNotPaidPremiumFor3Months(false);
										// One fully paid month is enough; go on with the next person
										continue personLoop;
									}
								}
							}
						}
					}
				}
			}
   }
}
/**
 * This method is used to load dc case individual data
 * 
 * @param caseobject
 * @param dcCaseIndvCargoArr
 */
public void loadDcCaseIndividualData(Case caseobject, DcCaseIndividualCargo[] dcCaseIndvCargoArr) {
    // Persons are matched to rows by id. If several rows match one person, the last row decides
    // the flags.
    if ((null != dcCaseIndvCargoArr) && (dcCaseIndvCargoArr.length > 0)) {
      for (Person person : caseobject.getPersonList()) {
        for (DcCaseIndividualCargo cargo : dcCaseIndvCargoArr) {
          if (person.getPersonID()==(cargo.getIndvId())) {
            // An unset switch (0) or any value other than 'Y' marks the person as not opted out.
            if (cargo.getNonAcaOptSw() != 0 && cargo.getNonAcaOptSw()=='Y') {         
              person.setMarkedAsOptOut(EnumTypes.EnumYesNo.Y);             
            }
            else {
              person.setMarkedAsOptOut(EnumTypes.EnumYesNo.N);             
            }
            // Only 'Y' or 'N' change the needs flag. Any other value leaves what the person
            // already had.
            if (cargo.getMeetNeedSw() != 0 && cargo.getMeetNeedSw()=='Y') {        	
              person.setIndvDoesNotMeetNeeds(false);
            }
            else if (cargo.getMeetNeedSw() != 0 && cargo.getMeetNeedSw()=='N') {
              person.setIndvDoesNotMeetNeeds(true);
            }
          }
        }
      }
    }
}
        
/** 
 * This method is used to load the Change Reporting Data.
 * @param caseobject
 * @param applnDate
 */
public void loadChangeReportingData(Case caseobject, Timestamp applnDate){ 
    
  boolean changeReportingRequested = maEgDataReader.loadChangeReportingData(caseobject.getCaseNumber());
  
  caseobject.setChangeReportingRequested(changeReportingRequested);
  
  for(Person person : caseobject.getPersonList()) {
	  // Each call resets every person. When reporting was not requested, every person is opted
	  // out, and the filing unit list is emptied so it can be filled from the stored change
	  // reporting rows.
	  person.setChangeRptOptOut(!changeReportingRequested);
	  person.setChangeReportingFilingUnitList(new ArrayList<>());
  }
  
  
}

/**
 * This method is used to load the Change Reporting Cargo Data for marking the Opt Out flag based on Eg Data.
 * @param caseobject
 */
public void loadChangeReportingDataForMarkForReporting(Case caseobject) { 
	// A null map or a null person list leaves the persons as loadChangeReportingData set them.
	// This method can set opt-out to true but never sets it back to false.
	if ((edChangeReportingDtlsCargosMap != null)&&(caseobject.getPersonList()!=null)) {
		ArrayList<EnumTypes.EnumTypeOfAssistance> changeReportingFilingUnitList = new ArrayList<>();
		for (Person person : caseobject.getPersonList()) {
			List<EdChangeReportingDtlsCargo> edChangeReportingDtlsCargo =edChangeReportingDtlsCargosMap.get(person.getPersonID());
			if (edChangeReportingDtlsCargo != null && !edChangeReportingDtlsCargo.isEmpty()) {
				for (EdChangeReportingDtlsCargo cargo : edChangeReportingDtlsCargo) {
					if (person.getPersonID() == (cargo.getIndvId())) {
						if (cargo.getTypeOfAssistanceCd() != null && (cargo.getChangeRptFlg() == 'N')) {
							person.setChangeRptOptOut(true);
						}
						if (cargo.getChangeRptFlg() == 'Y') {

							// A row flagged 'Y' must carry a code that names an
							// EnumTypeOfAssistance constant, or valueOf throws.
							changeReportingFilingUnitList.add(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()));
						}
					}
				}
			}
			// Every person gets the same list instance. After the loop, each person therefore sees
			// the filing units flagged 'Y' for all persons on the case.
			person.setChangeReportingFilingUnitList(changeReportingFilingUnitList);
		}
	}
}

/**
 * This method is used to load the Change Reporting Cargo Data for marking the Opt Out flag & For Checking the Packet received
 * date.
 * @param caseobject
 * @param applnDate
 */
public void loadChangeReportingDataCheckPacketRecivedDate(Case caseobject, Timestamp applnDate) {

	if ((edCaseRecertDatesCargos != null) && (caseobject.getPersonList() != null) && (edCaseRecertDatesCargos != null)
			&& (edCaseRecertDatesCargos.length > 0)) {
		for (Person person : caseobject.getPersonList()) {
			for (EdCaseRecertDatesCargo cargo : edCaseRecertDatesCargos) {
				if (caseobject.getCaseNumber() == cargo.getCaseNum()) {
					// A semi-annual date is used only when the row's FsDaEdg switch is "Y",
					// compared ignoring case. Each person gets the date from the last such row.
					if (null != cargo.getSemiAnnualReviewDt() &&
							StringUtils.equalsIgnoreCase(cargo.getFsDaEdgSw(), "Y")) {
						person.setSemiAnnualDueDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));

						// Setting the SemiAnnualReviewDate which is the Max of the SemiAnnualReviewDate of any active
						// program on the case
						if (null == caseobject.getSemiAnnualReviewDate()) {
							caseobject.setSemiAnnualReviewDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));
						}
						else if (caseobject.getSemiAnnualReviewDate().before(cargo.getSemiAnnualReviewDt())) {
							caseobject.setSemiAnnualReviewDate(new Timestamp(cargo.getSemiAnnualReviewDt().getTime()));
						}
					}
					// Completion is only ever set to true here, so one row with a received form
					// marks the person and the case complete.
					if (null != cargo.getForm2240ReceivedDt()) {
						person.setChangeReportComplete(true);
						if (!caseobject.isChangeReportingComplete()) {
							caseobject.setChangeReportingComplete(true);
						}
					}
				}
			}
		}
	}
}

/** 
 * This method loads the adults birth month data.
 * 
 * @param caseMmbr
 * @param caseobject
 * @throws GenericValidationException
 */
public void loadBirthLivingArrangementForMA(Person caseMmbr, Case caseobject) throws GenericValidationException {

    EDBCLogger.debug("MAEgDataBO#Entering loadBirthLivingArrangementForMA");
  int iSize=0;
    ArrayList<LivingArrangement> livingArrngDtsLst = null;
    DcIndvLivingArngmntsCargo[] dcBirthIndvLivingCargos = maEgDataReader.getDcBirthMonthIndvLivingArngmntsCargo(caseMmbr.getPersonID());
    EDBCLogger.debug("dcBirthIndvLivingCargos.."+(dcBirthIndvLivingCargos != null ? dcBirthIndvLivingCargos.length : 0));
    
    // The list is created only when the reader returned rows. Rows for other ids are skipped.
    if (dcBirthIndvLivingCargos != null && dcBirthIndvLivingCargos.length > 0) {
      iSize = dcBirthIndvLivingCargos.length;
      livingArrngDtsLst = new ArrayList<LivingArrangement>();
    }
    for (int i = 0; i < iSize; i++) {
      if (caseMmbr.getPersonID() == (dcBirthIndvLivingCargos[i].getIndvId())) {
        LivingArrangement livingArr = new LivingArrangement();
        livingArr.setBeginDt(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getEffBeginDt()));
        livingArr.setEndDt(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getEffEndDt()));
        // An empty type code maps to the NULL constant. A non-empty code must name an
        // EnumLivingArrangement constant.
        if (StringUtils.isNotEmpty(dcBirthIndvLivingCargos[i].getLaTypeCd())) {
        	livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(dcBirthIndvLivingCargos[i].getLaTypeCd()));
        } else {
          livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.NULL);
        }
        if (StringUtils.isNotEmpty(dcBirthIndvLivingCargos[i].getFosterCareType())) {
          livingArr.setFosterCareType(EnumTypes.EnumFosterCareType.valueOf(dcBirthIndvLivingCargos[i].getFosterCareType()));
        } else {
          livingArr.setFosterCareType(EnumTypes.EnumFosterCareType.NULL);
        }
        if (dcBirthIndvLivingCargos[i].getReturnHomeSw() == 'Y') {
          livingArr.setReturnHomeSw(true);
          // The return home date is read only when the switch is 'Y'. Otherwise the new
          // arrangement keeps its default.
          livingArr.setReturnHomeDate(DateComparisons.getDate(dcBirthIndvLivingCargos[i].getReturnHomeDate()));
        }
		if ('Y' == dcBirthIndvLivingCargos[i].getLivArrg30DaysSw()) {
			livingArr.setSpanAnticipation(EnumTypes.EnumYesNo.Y);
		} else {
			livingArr.setSpanAnticipation(EnumTypes.EnumYesNo.N);
		}
		
		if('Y' == dcBirthIndvLivingCargos[i].getPersonHospitalizedSw()){
          livingArr.setPersonHospitalizedSw(EnumTypes.EnumYesNo.Y);
        }else{
          livingArr.setPersonHospitalizedSw(EnumTypes.EnumYesNo.N);
        }	
                        
        EDBCLogger.debug("Inside MAEgDataBO#Entering loadLivingArrangementForMA : setPersonHospitalizedSw::"+livingArr.getPersonHospitalizedSw()
                        );
                       
		// Only an open-ended arrangement, one with no end date, can set bypass. The flag is never
		// reset to false here.
		if (livingArr.getEndDt() == null && dcBirthIndvLivingCargos[i].getBypassSw() == 'Y') {
		  caseMmbr.setBypassLocSw(true);
		}
        
        if (null != livingArrngDtsLst) {
          livingArrngDtsLst.add(livingArr);
        }
      }
    }
    // If no rows match the person, the person's existing birth arrangements are left unchanged
    // rather than cleared.
    if (livingArrngDtsLst != null && livingArrngDtsLst.size() > 0) {

      caseMmbr.setBirthLivingArrngments(livingArrngDtsLst);
    }
    EDBCLogger.debug("MAEgDataBO#Exiting loadBirthLivingArrangementForMA");
  }

public BvMaPremiumPymtDtlsCargo[] getPremiumPaymentDetails(String allIndvIds, Timestamp edm, long caseNum) {
	  return maEgDataReader.getPremiumPaymentDetails(allIndvIds,caseNum);

}

public void loadAppealData(Person per, Timestamp edm, long caseNum) {
 	DcAppealsCargo[] dcAppealsCargos = null;
	EDBCLogger.debug("MAEgDataBO#Entering loadAppealData");
	dcAppealsCargos = maEgDataReader.getAppealsDataforProgCaseIndv(caseNum, "MA", per.getPersonID(), edm);
	if (null != dcAppealsCargos && dcAppealsCargos.length > 0) {
		for (DcAppealsCargo tempCargo : dcAppealsCargos) {
			// The benefit flag is set when any appeal receives benefits, is not disposed, and the
			// EDM month is on or after the month the appeal was received. It is never reset to
			// false.
			if (('Y' == tempCargo.getAppealRecBenefitsSw()) && ('Y' != tempCargo.getDisposeSw())
					&& (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, tempCargo.getAppealRecvdDt())))) {

				per.setAppealsBenefit(true);
			}
		}
	}
	EDBCLogger.debug("MAEgDataBO#Exiting loadAppealData");
}


private boolean checkifValidVerifPerEdm(List<DcEmploymentCargo> dcEmploymentCargoLst, DcEmpPaymentExpensesCargo dcEmpPaymentExpensesCargo, Timestamp edm) {
	if ((DateUtilities.getMonthAndYear(edm).equals("22017") || DateUtilities.getMonthAndYear(edm).equals("12017"))
			&& (DateUtilities.getMonthAndYear(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).equals("22017") || DateUtilities.getMonthAndYear(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).equals("12017"))) {
		System.out.println("-----------" + edm);
	}
	// A payment is valid when its month is on or after the employment begin month. An open-ended
	// employment returns true without checking the EDM. Otherwise the payment month must be on or
	// before the end month, and the EDM must be on or after the first day of the payment month.
	for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargoLst) {
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffBeginDt())
				.equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcEmploymentCargo.getEffEndDt()) {
				return true;
			} else if ((DateUtilities.compareInMonthsEqualTo(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffEndDt())
					.equals(EnumTypes.EnumYesNo.Y))
					|| (DateUtilities.compareInMonthsGreaterThan(dcEmpPaymentExpensesCargo.getPaymentExpenseDt(), dcEmploymentCargo.getEffEndDt())
							.equals(EnumTypes.EnumYesNo.N))) {
				if (edm.equals(new Timestamp(
						DateUtilities.getFirstDayOfMonth(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()).getTime()))
						|| edm.after(DateUtilities.getFirstDayOfMonth(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()))) {
					return true;
				}
			}
		}
	}
	return false;
}

private boolean checkifValidVerifUnearnedPerEdm(List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLst, DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo,
		Timestamp edm) {
	if ((DateUtilities.getMonthAndYear(edm).equals("22017") || DateUtilities.getMonthAndYear(edm).equals("12017"))
			&& (DateUtilities.getMonthAndYear(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).equals("22017") || DateUtilities
					.getMonthAndYear(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).equals("12017"))) {
		System.out.println("-----------" + edm);
	}
	// This uses the same rule as employment, applied to unearned income records and their
	// payments.
	for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : dcUnearnedIncomeCargoLst) {
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffBeginDt())
				.equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcUnearnedIncomeCargo.getEffEndDt()) {
				return true;
			} else if ((DateUtilities.compareInMonthsEqualTo(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffEndDt())
					.equals(EnumTypes.EnumYesNo.Y))
					|| (DateUtilities.compareInMonthsGreaterThan(dcUnearnedPayExpensesCargo.getPaymentExpenseDt(), dcUnearnedIncomeCargo.getEffEndDt())
							.equals(EnumTypes.EnumYesNo.N))) {
				if (edm.equals(new Timestamp(
						DateUtilities.getFirstDayOfMonth(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()).getTime()))
						|| edm.after(DateUtilities.getFirstDayOfMonth(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()))) {
					return true;
				}
			}
		}
	}
	return false;

}

/* Marks the income as unverified when an unearned income record active for the
 * EDM carries an "UN" or "CV" verification code. Always returns false.
 */
private boolean checkIfIncomeUnverifiedUnearnedT1(List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLst, Timestamp edm, Income income) {
	
	for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : dcUnearnedIncomeCargoLst) {
		// A record is active when the EDM month is on or after its begin month and either it has
		// no end date or the EDM is on or before the first day of its end month.
		if ((DateUtilities.compareInMonthsGreaterThanEqualTo(edm, dcUnearnedIncomeCargo.getEffBeginDt()).equals(EnumTypes.EnumYesNo.Y))) {
			if (null == dcUnearnedIncomeCargo.getEffEndDt()) {
				// Each active record overwrites the verification code, so the last active record
				// in the list decides it. The unverified flag is never reset to false.
				income.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
				if (null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd()) {
					if (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN")
							|| dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")) {
						income.setUnverifiedUnearnedIncome(true);
					}
				}
				continue;
			} else if (edm.equals(new Timestamp(DateUtilities.getFirstDayOfMonth(dcUnearnedIncomeCargo.getEffEndDt()).getTime()))
					|| edm.before(DateUtilities.getFirstDayOfMonth(dcUnearnedIncomeCargo.getEffEndDt()))) {
				income.setIncomeVrfCd(dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd());
				if (null != dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd()) {
					if (dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("UN")
							|| dcUnearnedIncomeCargo.getUnearnedIncomeVrfCd().equals("CV")) {
						income.setUnverifiedUnearnedIncome(true);
					}
				}
			}
		}
	}
	return false;
}
}

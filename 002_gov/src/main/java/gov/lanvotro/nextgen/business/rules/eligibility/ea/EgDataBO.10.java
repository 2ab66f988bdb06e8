package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EDConstants;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Holds the eligibility data for one case: the Case object, the program code compared against FS,
 * TF and CD, and the expense, deduction and schedule maps supplied by callers. Each Retro map is
 * kept separately from its current-period counterpart.
 */
public class EgDataBO {
    private Case caseObj;
    /**
     * Only the two authorized-representative maps start out empty. Every other map stays null
     * until its setter is called.
     */
    private Map hmDcAuthRep = new HashMap();
    private Map hmDcAuthRepAssociation = new HashMap();
    private String programCode;

    //Map contains the Medical Expense Calc output
    private Map medicalExpCalcMap = null;

    //Map contains the Shelter Expense Calc output
    private Map shelterExpCalcMap = null;

    //Map contains the Support Expense Calc output
    private Map supportExpCalcMap = null;

    private Map supportExpCalcMapRetro = null;

    //Map contains the Dependent Care Calc output
    private Map dependentExpCalcMap = null;

    private Map dependentExpCalcMapRetro = null;

    //Map contains the Additional Expense Calc output
    private Map additionalExpCalcMap = null;

    private Map additionalExpCalcMapRetro = null;

    private Map unEarnedJointIncome = null;

    private Map hmDcNeedsSchedule = null;

    private Map dcActivSchedule = null;

    private Map dcActivityShiftSchedule = null;

    private Map dcActivScheduleComplete = null;

    //Map contains the Dc Special Item of Need.
    private Map hmDcSpecialItemOfNeed = null;

    //Map contains the Dependent Chid Care Deduction.
    private Map hmDependetCareDeduction = null;

	private Map hmDependetCareDeductionRetro = null;

    //Map contains the SUpport Deduction.
    private Map hmSupportDeduction = null;

    private Map hmSupportDeductionRetro = null;

	//Map contains the Shelter Expense Deduction.
    private Map hmShelterDeduction = null;

    //Map contains the Utility Expense Deduction.
    private Map hmUtilityDeduction = null;

    //Map contains the Additional Expense Deduction.
    private Map hmAdditionalDeduction = null;

    private Map hmAdditionalDeductionRetro = null;

    private Map hmDcChildAbsntDetailsInfoMonthly = null;

    //Map contains the Emergency Liheap Payment Details.
    private HashMap hmDcEmergencyLiheap;

    private HashMap hmDcChildSuppNonCoop;

    /**
     * Records on the case whether a benefit was already issued for this EDG number in edm's month.
     * FS checks food stamp detail rows. TF checks TANF detail rows, then warrant payments, and
     * also flags unprocessed issuance triggers for the same day.
     */
    public void checkIfBenefitsIssuedForEDM(final long caseNum,
            final long edgNum, final Timestamp edm) throws EDBCException{

        boolean isBenefitIssued = false;
        boolean isSameDayIssuanceTrigger = false;  // true if unprocessed issuance triggers exist for the same day

        // set the first month of eff month to check edg#
        String sMinMonth = null;
        String sMaxMonth = null;
        String benefitMonth = null;
        String paymentBeginDate = null;

        try {
	    if (edm != null) {
		// Both bounds come from the same month: the start is edm's own month and the end is the
		// month of its last day, so the queries are limited to the single benefit month edm falls
		// in.
		sMinMonth = DateComparisons.getStringYYYYMM(edm,true);
		paymentBeginDate = DateComparisons.getStringYYYYMM(edm,true);
		// set the last month of eff month to check edg#
		sMaxMonth = DateComparisons.getStringYYYYMM(DateComparisons.getLastDayOfDate(edm),true);
	    }


            // check for FS
            if (this.programCode.equalsIgnoreCase("FS")) {
                BiFsDetailCargo[] fsCargo = null;
                BiFsDetailCollection fsCol = new BiFsDetailCollection();

                // The named query receives its parameters in this array order: case number, first
                // month, last month.
                Object objLst[] = new Object[3];
                objLst[0] = new Long(caseNum);
                objLst[1] = sMinMonth;
                objLst[2] = sMaxMonth;

                fsCol.setSelectSize(2000);
                fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth",objLst);

                if(fsCargo != null && fsCargo.length > 0){
                    int fsLength = fsCargo.length;
                    for(int i=0; i < fsLength; i++){
                        if (null != fsCargo[i]) {
			    benefitMonth = DateComparisons.getStringYYYYMM( fsCargo[i].getPaymentBeginDt(),true);
			    // A detail row counts only when its EDG number equals edgNum and its payment begin
			    // month equals the month of edm. With a null edm nothing matches. The loop never
			    // resets the flag, so one match is enough.
			    if(fsCargo[i].getEdgNum() == edgNum && null != paymentBeginDate &&
                                        paymentBeginDate.equalsIgnoreCase(benefitMonth)){
				isBenefitIssued = true;
			    }
                        }
                    }
                }
                // check for TANF
            } else if ("TF".equalsIgnoreCase(this.programCode)) {
                // check TANF
                BiTanfDetailCargo[] tanfCargo = null;
                BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();

                Object objLst[] = new Object[3];
                objLst[0] = new Long(caseNum);
                objLst[1] = sMinMonth;
                objLst[2] = sMaxMonth;

                tanfCol.setSelectSize(2000);
                tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth",objLst);

                // check warrantPayment
                BiWarrantPaymentDetailCargo[] warrantPaymentCargo = null;
                BiWarrantPaymentDetailCollection warrantPaymentCol = new BiWarrantPaymentDetailCollection();

                int warrantLength = 0;

                warrantPaymentCol.setSelectSize(2000);
                warrantPaymentCargo = (BiWarrantPaymentDetailCargo[]) warrantPaymentCol.select("findByCaseNumBenMonth",objLst);

                if (warrantPaymentCargo != null) {
                    warrantLength = warrantPaymentCargo.length;
                }

                if(tanfCargo != null && tanfCargo.length > 0){
                    int tanfLength = tanfCargo.length;
                    for(int i=0; i < tanfLength; i++){
                        if (null != tanfCargo[i]) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    tanfCargo[i].getPaymentBeginDt(),true);
                            if (tanfCargo[i].getEdgNum() == edgNum && null != paymentBeginDate &&
                                    paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
                                isBenefitIssued = true;
                            }
                        }
                    }
                } else if (warrantLength > 0) {
                    for (int i = 0; i < warrantLength; i++) {
                        benefitMonth = DateComparisons.getStringYYYYMM(
                                warrantPaymentCargo[i].getPaymentBeginDt(),true);
                        if (warrantPaymentCargo[i].getEdgNum() == edgNum &&
                                paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
                            isBenefitIssued = true;
                        }
                    }
                }

				//Check for Same day Issuance Trigger
				BiIssuanceTriggerCargo tanfIssuanceCargo = new BiIssuanceTriggerCargo();
				BiIssuanceTriggerCollection tanfIssuanceCol = new BiIssuanceTriggerCollection();

				tanfIssuanceCargo.setCaseNum(caseNum);
				tanfIssuanceCargo.setAuthorizationDt(FwCalendar.getInstance().getDate().getTimestamp());
				tanfIssuanceCargo.setPaymentBeginDt(edm);

				tanfIssuanceCol.setCargo(tanfIssuanceCargo);

				BiIssuanceTriggerCargo[] tanfIssuanceCargoArray = null;

				tanfIssuanceCargoArray = (BiIssuanceTriggerCargo[])tanfIssuanceCol.select("findByTanfUnprocessedRecordsSameDay");

				if(tanfIssuanceCargoArray != null && tanfIssuanceCargoArray.length > 0){
					isSameDayIssuanceTrigger = true;
				}

				caseObj.setSameDayIssuanceTrigger(isSameDayIssuanceTrigger);
            }

			// This runs for every program, so any program other than FS or TF always records false
			// here, overwriting whatever flag the case held before.
			caseObj.setBenefitIssued(isBenefitIssued);

        }catch (Exception e) {
            // Any failure, including a null programCode or a failed query, is logged and rethrown
            // as an EDBCException. When that happens, the case's benefit-issued flag is not
            // updated by this call.
            EDBCLogger.log("edbc", 7, e.getMessage());
            throw new EDBCException(3, "EgDataBO",
                    "checkIfBenefitsIssuedForEDM", e);
        }
	}

	/**
	 * Reflects the value last stored by checkIfBenefitsIssuedForEDM.
	 */
	public boolean getBenefitIssued(){
		return caseObj.isBenefitIssued();
	}
    /**
     * Both sources are loaded only when the case has an activity type. Without one, nothing here
     * changes the denied flag. The flag is only ever set to true, never cleared.
     */
    public void loadPrevVerificationStatus(final String aProgramCd,
            final Timestamp timeStamp, final Map<String, Object> answer, final EgDataHandler dataHandler) {

        EdEligibilityCargo[] aEdEligCargo = null;
        DcExpScreenRespCargo[] expScreenRespCargos = null;
        long caseNum = caseObj.getCaseNumber();
        if (null != caseObj.getActivityType()) {
        aEdEligCargo = dataHandler.getDataReader().getPriorApplAuthEdEligibilityCargo(
                timeStamp, caseNum);
        expScreenRespCargos = dataHandler
                .getEgDataEntity().getIndvFinInfo().getArrDcExpScreenRespCargo();
        }
        if (aEdEligCargo != null && aEdEligCargo.length > 0) {
            for (EdEligibilityCargo cargo : aEdEligCargo) {

                // The verification code must be exactly "FL", while the certification status is
                // matched to TN or DN ignoring case.
                if (cargo != null && cargo.getVerificationStatusCd() != null
                        && cargo.getVerificationStatusCd().equals("FL")
                        && (cargo.getCgStatusCd().equalsIgnoreCase("TN") ||
                        cargo.getCgStatusCd().equalsIgnoreCase("DN"))){
                    caseObj.setImmediatelyPreviousCertificationDenied(true);
                }
            }
        }

        if(expScreenRespCargos != null && expScreenRespCargos.length > 0)
        {
            for(DcExpScreenRespCargo cargo : expScreenRespCargos)
            {
                // The ED answer set to Y also marks the case as denied here. The same answer sets
                // the previous-expedited flag in loadExpeditedScreen.
                if(cargo.getQuestCd().equalsIgnoreCase("ED") && cargo.getResponse().equalsIgnoreCase("Y"))
                {
                    caseObj.setImmediatelyPreviousCertificationDenied(true);
                }
            }
        }

    }

    /**
	 * @return Returns the medicalExpCalcMap.
	 */
	public Map getMedicalExpCalcMap() {
		return this.medicalExpCalcMap;
	}
	/**
	 * @param medicalExpCalcMap The medicalExpCalcMap to set.
	 */
	public void setMedicalExpCalcMap(Map medicalExpCalcMap) {
		this.medicalExpCalcMap = medicalExpCalcMap;
	}
	/**
	 * @return Returns the shelterExpCalcMap.
	 */
	public Map getShelterExpCalcMap() {
		return this.shelterExpCalcMap;
	}
	/**
	 * @param shelterExpCalcMap The shelterExpCalcMap to set.
	 */
	public void setShelterExpCalcMap(Map shelterExpCalcMap) {
		this.shelterExpCalcMap = shelterExpCalcMap;
	}
	/**
	 * @return Returns the supportExpCalcMap.
	 */
	public Map getSupportExpCalcMap() {
		return this.supportExpCalcMap;
	}
	/**
	 * @param supportExpCalcMap The supportExpCalcMap to set.
	 */
	public void setSupportExpCalcMap(Map supportExpCalcMap) {
		this.supportExpCalcMap = supportExpCalcMap;
	}

	public Map getSupportExpCalcMapRetro() {
        return this.supportExpCalcMapRetro;
    }

	public void setSupportExpCalcMapRetro(Map supportExpCalcMapRetro) {
        this.supportExpCalcMapRetro = supportExpCalcMapRetro;
    }


	/**
	 * @return Returns the dependentExpCalcMap.
	 */
	public Map getDependentExpCalcMap() {
		return this.dependentExpCalcMap;
	}
	/**
	 * @param dependentExpCalcMap The dependentExpCalcMap to set.
	 */
	public void setDependentExpCalcMap(Map dependentExpCalcMap) {
		this.dependentExpCalcMap = dependentExpCalcMap;
	}

	public Map getDependentExpCalcMapRetro() {
        return this.dependentExpCalcMapRetro;
    }

	public void setDependentExpCalcMapRetro(Map dependentExpCalcMapRetro) {
        this.dependentExpCalcMapRetro = dependentExpCalcMapRetro;
    }

	/**
	 * @return Returns the additionalExpCalcMap.
	 */
	public Map getAdditionalExpCalcMap() {
		return this.additionalExpCalcMap;
	}
	/**
	 * @param additionalExpCalcMap The additionalExpCalcMap to set.
	 */
	public void setAdditionalExpCalcMap(Map additionalExpCalcMap) {
		this.additionalExpCalcMap = additionalExpCalcMap;
	}

	public Map getAdditionalExpCalcMapRetro() {
        return this.additionalExpCalcMapRetro;
    }

	public void setAdditionalExpCalcMapRetro(Map additionalExpCalcMapRetro) {
        this.additionalExpCalcMapRetro = additionalExpCalcMapRetro;
    }

	/**
	 * @return Returns the hmDependetCareDeduction.
	 */
	public Map getHmDependetCareDeduction() {
		return this.hmDependetCareDeduction;
	}
	/**
	 * @param hmDependetCareDeduction The hmDependetCareDeduction to set.
	 */
	public void setHmDependetCareDeduction(Map hmDependetCareDeduction) {
		this.hmDependetCareDeduction = hmDependetCareDeduction;
	}

	public Map getHmDependetCareDeductionRetro() {
        return this.hmDependetCareDeductionRetro;
    }

	public void setHmDependetCareDeductionRetro(Map hmDependetCareDeduction) {
        this.hmDependetCareDeductionRetro = hmDependetCareDeduction;
    }


	/**
	 * @return Returns the hmSupportDeduction.
	 */
	public Map getHmSupportDeduction() {
		return this.hmSupportDeduction;
	}


	/**
	 * @param hmSupportDeduction The hmSupportDeduction to set.
	 */
	public void setHmSupportDeduction(Map hmSupportDeduction) {
		this.hmSupportDeduction = hmSupportDeduction;
	}

	public Map getHmSupportDeductionRetro() {
        return this.hmSupportDeductionRetro;
    }

	public void setHmSupportDeductionRetro(Map hmSupportDeductionRetro) {
        this.hmSupportDeductionRetro = hmSupportDeductionRetro;
    }

	/**
	 * @return Returns the hmShelterDeduction.
	 */
	public Map getHmShelterDeduction() {
		return this.hmShelterDeduction;
	}
	/**
	 * @param hmShelterDeduction The hmShelterDeduction to set.
	 */
	public void setHmShelterDeduction(Map hmShelterDeduction) {
		this.hmShelterDeduction = hmShelterDeduction;
	}
	/**
	 * @return Returns the hmUtilityDeduction.
	 */
	public Map getHmUtilityDeduction() {
		return this.hmUtilityDeduction;
	}
	/**
	 * @param hmUtilityDeduction The hmUtilityDeduction to set.
	 */
	public void setHmUtilityDeduction(Map hmUtilityDeduction) {
		this.hmUtilityDeduction = hmUtilityDeduction;
	}
	/**
	 * @return Returns the hmAdditionalDeduction.
	 */
	public Map getHmAdditionalDeduction() {
		return this.hmAdditionalDeduction;
	}
	/**
	 * @param hmAdditionalDeduction The hmAdditionalDeduction to set.
	 */
	public void setHmAdditionalDeduction(Map hmAdditionalDeduction) {
		this.hmAdditionalDeduction = hmAdditionalDeduction;
	}

	public Map getHmAdditionalDeductionRetro() {
        return this.hmAdditionalDeductionRetro;
    }

	public void setHmAdditionalDeductionRetro(Map hmAdditionalDeductionRetro) {
        this.hmAdditionalDeductionRetro = hmAdditionalDeductionRetro;
    }

	/**
	 * @return Returns the hmDcChildAbsntDetailsInfoMonthly.
	 */
	public Map getHmDcChildAbsntDetailsInfoMonthly() {
			return this.hmDcChildAbsntDetailsInfoMonthly;
	}
	/**
	 * @param hmDcChildAbsntDetailsInfoMonthly The hmDcChildAbsntDetailsInfoMonthly to set.
	 */
	public void setHmDcChildAbsntDetailsInfoMonthly(Map hmDcChildAbsntDetailsInfoMonthly) {
		this.hmDcChildAbsntDetailsInfoMonthly = hmDcChildAbsntDetailsInfoMonthly;
	}


	/**
	 * @return Returns the unEarnedJointIncome.
	 */
	public Map getUnEarnedJointIncome() {
		return this.unEarnedJointIncome;
	}
	/**
	 * @param unEarnedJointIncome The unEarnedJointIncome to set.
	 */
	public void setUnEarnedJointIncome(Map unEarnedJointIncome) {
		this.unEarnedJointIncome = unEarnedJointIncome;
	}

	/**
	 * @return Returns the hmDcNeedsSchedule.
	 */
	public Map getHmDcNeedsSchedule() {
		return this.hmDcNeedsSchedule;
	}

	/**
	 * @param hmDcNeedsSchedule The hmDcNeedsSchedule to set.
	 */
	public void setHmDcNeedsSchedule(Map hmDcNeedsSchedule) {
		this.hmDcNeedsSchedule = hmDcNeedsSchedule;
	}

	/**
     * @return Returns the dcActivSchedule.
     */
	public Map getDcActivSchedule() {
		return this.dcActivSchedule;
	}

	/**
     * @param dcActivSchedule The dcActivSchedule to set.
     */
	public void setDcActivSchedule(Map dcActivSchedule) {
		this.dcActivSchedule = dcActivSchedule;
	}

	/**
	 * @return Returns the dcActivityShiftSchedule.
	 */
	public Map getDcActivityShiftSchedule() {
		return this.dcActivityShiftSchedule;
	}

	/**
	 * @param dcActivityShiftSchedule The dcActivityShiftSchedule to set.
	 */
	public void setDcActivityShiftSchedule(Map dcActivityShiftSchedule) {
		this.dcActivityShiftSchedule = dcActivityShiftSchedule;
	}

	/**
	 * @return the dcActivScheduleComplete
	 */
	public Map getDcActivScheduleComplete() {
		return dcActivScheduleComplete;
	}

	/**
	 *  @param dcActivScheduleComplete the dcActivScheduleComplete to set
	 */

	public void setDcActivScheduleComplete(Map dcActivScheduleComplete) {
		this.dcActivScheduleComplete = dcActivScheduleComplete;
	}

	/**
     * @return Returns the hmDcSpecialItemOfNeed.
     */
	public Map getHmDcSpecialItemOfNeed() {
		return hmDcSpecialItemOfNeed;
	}

	/**
     * @param hmDcSpecialItemOfNeed The hmDcSpecialItemOfNeed to set.
     */
	public void setHmDcSpecialItemOfNeed(Map hmDcSpecialItemOfNeed) {
		this.hmDcSpecialItemOfNeed = hmDcSpecialItemOfNeed;
	}

	private Map hmEDDcIndvDisqPenalties=null;

	/**
	 *@return Returns the hmEDDcIndvDisqPenalties.
	 */
	public Map getHmEDDcIndvDisqPenalties() {
		return this.hmEDDcIndvDisqPenalties;
	}

	/**
	 *@param hmEDDcIndvDisqPenalties The hmEDDcIndvDisqPenalties to set.
	 */
	public void setHmEDDcIndvDisqPenalties(Map hmEDDcIndvDisqPenalties) {
		this.hmEDDcIndvDisqPenalties = hmEDDcIndvDisqPenalties;
	}


	/**
     * @return Returns the hmDcEmergencyLiheap.
     */
	public HashMap getHmDcEmergencyLiheap() {
		return hmDcEmergencyLiheap;
	}

	/**
     * @param hmDcEmergencyLiheap The hmDcEmergencyLiheap to set.
     */
	public void setHmDcEmergencyLiheap(HashMap hmDcEmergencyLiheap) {
		this.hmDcEmergencyLiheap = hmDcEmergencyLiheap;
	}

	/**
     * @return the hmDcChildSuppNonCoop
     */
	public HashMap getHmDcChildSuppNonCoop() {
		return hmDcChildSuppNonCoop;
	}

	/**
     * @param hmDcChildSuppNonCoop the hmDcChildSuppNonCoop to set
     */
	public void setHmDcChildSuppNonCoop(HashMap hmDcChildSuppNonCoop) {
		this.hmDcChildSuppNonCoop = hmDcChildSuppNonCoop;
	}
	/**
	 * Checks to see if the individual was previously receiving benefits
	 * from the same or a different program.
	 * @param answer
	 * @param person
	 * @param edm
	 * @throws EJBException
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public void checkIndvBenefitsInLegacyCases(final Map answer, final Person person, final Timestamp edm) throws EJBException,
	GenericValidationException,
	GenericRunTimeException, Exception{

		// PBM maps a person id string to program codes, each holding MM/dd/yyyy date keys with a
		// Y/N marker. A missing PBM leaves the person untouched.
		Map<String,Map<String,Map<String,String>>> indvPreviousBenefitsMap = (Map) answer.get("PBM");
		// CASE_NUM is unboxed before the PBM check, so the answer map must hold it even when there
		// are no previous benefits.
		long caseNum = (Long) answer.get("CASE_NUM");
		String userId = (String) answer.get("USER_ID");
		if(null == indvPreviousBenefitsMap) return;
		Map<String,Map<String,String>> datesMap = indvPreviousBenefitsMap.get(String.valueOf(person.getPersonID()));
		if(programCode.equalsIgnoreCase("FS")){
			if(isIndvAlreadyReceivingBenefits(datesMap, edm, programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
		}

		if(programCode.equalsIgnoreCase("TF")){
			if(isIndvAlreadyReceivingBenefits(datesMap, edm, programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
		}

		// A CD person is checked twice: against CD itself, and separately against TF, which sets
		// the TANF-in-legacy flag.
		if(programCode.equalsIgnoreCase("CD")){
			if(isIndvAlreadyReceivingBenefits(datesMap,edm,programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
			if(isIndvAlreadyReceivingBenefits(datesMap,edm,"TF")){
				person.setReceivingTanfInLegacy(true);
			}
		}
	}
	/**
	 * Returns true only when the map has an entry whose key exactly equals programToCheck, with
	 * some date in edm's month marked Y. A null or empty map gives false.
	 */
	public boolean isIndvAlreadyReceivingBenefits(final Map<String,Map<String,String>> datesMap , final Timestamp edm, final String programToCheck){
		/*The outer loop checks which program the benefit is coming from*/
		boolean isEligible = false;
		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();
		if(null != datesMap && !datesMap.isEmpty()){
			for(Map.Entry<String,Map<String,String>> programEntry : datesMap.entrySet()){
				String programCd = programEntry.getKey();
				if(programCd.equals(programToCheck)){
					/*Looping over the benefit dates of this program*/
					date:
					for(Map.Entry<String,String> dateEntry : programEntry.getValue().entrySet()){
						String myDate = dateEntry.getKey();
						String dataPresent = dateEntry.getValue().toString();
						/*Converting string dates to date types*/
						DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
						Date mecDate = new Date();
						try { mecDate = dateFormat.parse(myDate);
						} catch (ParseException e) { e.printStackTrace();
						}
						String mecDataPresent = dateEntry.getValue();
						EDBCLogger.debug( " EAEligibility#  isIndvAlreadyReceivingBenefits  : " + edm);
						if(null != mecDate){
							EDBCLogger.debug(" EAEligibility#  isIndvAlreadyReceivingBenefits  mecdate: " + mecDate);
						}
						/*Comparing months not days*/
						if(null != mecDate){
							// The marker must equal the enum's "Y" exactly. Any other value,
							// including lowercase "y", does not count.
							if(DateUtilities.compareInMonthsEqualTo(edm, mecDate).equals(EnumTypes.EnumYesNo.Y)
								&& null != dataPresent
								&& dataPresent.equals(EnumTypes.EnumYesNo.Y.toString())){
								/*Benefits were received in the same month*/
								isEligible = true;
								// This leaves only the date loop. The program loop keeps running,
								// but map keys are unique, so no other entry can match
								// programToCheck.
								break date;
							}
						}
					}
				}
			}
			return isEligible;
		}
		return false;
	}
	/**
	 * Returns the prior Medicaid code.
	 * @return String
	 */
	public String getPriorMedicaidCd()
	{
		return this.caseObj.getPriorMedicaidCd().toString();
	}

	/**
	 * Shifts edm by EDConstants.TANF_RETRO_MONTH months. The sign of that constant decides whether
	 * the result is earlier or later.
	 */
	public Timestamp getRetroMonthEdm(){
        return new Timestamp(DateUtilities.addMonthsToDate(this.getEdm(),
                    EDConstants.TANF_RETRO_MONTH.intValue()).getTime());
	}
	/**
	 * Returns the notice reasons for the case and EDG trace id as the query yields them. Any read
	 * failure surfaces as a DataException.
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(final long caseNum, final long edgTraceId){
		Object objLst[] = {caseNum,edgTraceId};
		EdEligNoticeReasonsCollection coll = new EdEligNoticeReasonsCollection();
		EdEligNoticeReasonsCargo[] cargos = null;
		  try
		  {
			  cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByEDGTraceID",objLst);
			  return cargos;
		  }
		  catch(Exception e)
		  {
			  // The error names EgDataReader as its source, so logs for this lookup show that name
			  // rather than this class.
			  throw new DataException(3,
					                  "EgDataReader",
					                  "getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo",
					                  e.getMessage());
		  }
	}

	/**
     * @return the hmDcAuthRep
     */
    public Map getHmDcAuthRep() {
        return this.hmDcAuthRep;
    }

    /**
     * @param hmDcAuthRep the hmDcAuthRep to set
     */
    public void setHmDcAuthRep(final Map hmDcAuthRep) {
        this.hmDcAuthRep = hmDcAuthRep;
    }

    /**
     * @return the hmDcAuthRepAssociation
     */
    public Map getHmDcAuthRepAssociation() {
        return this.hmDcAuthRepAssociation;
    }

    /**
     * @param hmDcAuthRepAssociation the hmDcAuthRepAssociation to set
     */
    public void setHmDcAuthRepAssociation(final Map hmDcAuthRepAssociation) {
        this.hmDcAuthRepAssociation = hmDcAuthRepAssociation;
    }

    /**
     * Each Y answer turns on one case flag: ED sets previous expedited, EW sets postponed
     * verification provided, EM sets migrant or seasonal farm worker. Because the constants are
     * compared first, a null code or response matches nothing. Flags are never cleared.
     */
    public void loadExpeditedScreen(final EgDataHandler dataHandler) {
        DcExpScreenRespCargo[] expScreenRespCargos = dataHandler
                .getEgDataEntity().getIndvFinInfo().getArrDcExpScreenRespCargo();
        if (expScreenRespCargos != null && expScreenRespCargos.length > 0) {
            for (DcExpScreenRespCargo cargo : expScreenRespCargos) {

                if ("ED".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setPreviousExpedited(true);
                  }

                if ("EW".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setPostponedVerificationProvided(true);
                  }
                if ("EM".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setMigrantOrSeasonalFarmWorker(true);
                  }
            }
        }
    }
}

/*
 * Builds the rules-engine Case for one case, program and eligibility determination month (edm)
 * from data gathered by an EgDataHandler and an EgDataBO. loadData drives the work in a fixed
 * order: populateMap fills the EgDataBO maps, case switches and recertification, program-request
 * and interview data are copied onto the Case, reference values are loaded, then one Person is
 * built for each case individual in effect and active for edm, and finally relationships are
 * linked. The Case is shared state that many helpers read and overwrite in turn, so some of them
 * depend on fields set earlier in loadData, such as run date, program code and case number.
 * Missing or conflicting input is reported through EgValidator.throwException, and reference-table
 * failures are wrapped in EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.CaseProfileVCL;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Ed_inactive_toa;
import com.ixbevia.IE.vos.EmergencyServiceRequest;
import com.ixbevia.IE.vos.OverrideDetails;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * Instances hold state and are not reset between calls. Running loadData twice on the same
 * instance keeps flags that this class only ever sets to true, such as the previously authorized
 * expedited switch.
 */
public class EligibilityLoader
{
  /**
   * Built in the constructor from the program code, edm, the initial Case and the validator. It
   * supplies the case, address, request-history, LIHEAP and standard-allowance data read
   * throughout loadData, so the populate calls in populateMap must run before any of those reads.
   */
  EgDataBO dataBO;
  /**
   * The Case being filled. Its initializer runs before the constructor body, so the EgDataBO built
   * in the constructor receives this instance. A Case passed later to setCaseEntity is filled by
   * this loader, but it was not the one given to that EgDataBO.
   */
  Case caseObject = new Case();
  EgDataHandler dataHandler;
  /**
   * Eligibility determination month fixed at construction. populateMap, the cut-off and
   * pre-override lookups, loadPrgmSpnDataInCaseObj and populateIndividualDetails use this field,
   * while loadData passes its own edm argument to most other steps, so results mix the two months
   * if they differ.
   */
  private Timestamp edm;
  /**
   * Created partway through loadData, once the case individuals are known.
   * populateIndividualDetails and the protective payee read dereference it, so they can only run
   * after that point.
   */
  EgNonFinEntityLoader nonFinEntityLoader;

  public Case getCaseEntity(){
	  return caseObject;
  }

  public void setCaseEntity(Case caseObject){
	this.caseObject = caseObject;
  }

  private EgValidator egValidator;

  /**
   * Only wires the collaborators together; no data is read until populateMap or loadData runs.
   */
  public EligibilityLoader(EgDataHandler dataHandler, Timestamp edm, String programCd,EgValidator egValidator){
    dataBO = new EgDataBO(programCd, edm, caseObject,egValidator);
    this.dataHandler = dataHandler;
    this.edm = edm;
    this.egValidator = egValidator;
  }
 /**
  *
  * Loads the FU, non-financial, resource, financial and verification collections.
  * @throws GenericValidationException,EDBCException
  *
  */
  public void populateMap() throws GenericValidationException,EDBCException 
  {
    // Each map is filled from dataHandler using the edm field rather than loadData's argument. The
    // FU map is filled first and the verification map last, and every later step reads these maps,
    // so this must precede the rest of loadData.
    dataBO.populateFUMap(dataHandler, edm);
    dataBO.populateNonFinMap(dataHandler, edm);
    dataBO.populateResMap(dataHandler, edm);
    dataBO.populateFinMap(dataHandler, edm);
    dataBO.populateVerificationMap(dataHandler, edm);
    return;
  }

  /**
   * Later steps overwrite some values set by earlier ones, so moving a step changes the result.
   * answer must hold PRIOR_MEDICAID_CD when the program row is CD or LI, and it may hold a
   * DcCasesCargo under CaseCargo.
   */
  public void loadData(long caseNum, Timestamp pgmMinMth, Timestamp edm, String aProgramCd, EgDateModule egDateModule, EgDataHandler dataHandler,Map<String,Object> answer) throws Exception
  {
    EDBCLogger.debug("Entering in loadData for Case   "+caseNum+" where program code is   "+aProgramCd);
    // Set before populateMap so that anything reading the case number from the Case, including the
    // case-keyed lookups below, sees this case.
    caseObject.setCaseNumber(caseNum);
    populateMap();

    Timestamp tsRunDt = egDateModule.getRunDt();

    ArrayList<Person> persons = new ArrayList<Person>();
    ArrayList<Ed_inactive_toa> ed_inactive_toas = new ArrayList<Ed_inactive_toa>();
    ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList<EmergencyServiceRequest>();

    // Must come before the cut-off lookup below, because getLIHEAPCutOffDateIL keys its reference
    // row on the month of this run date. loadReferenceValuesforILOG also reads it for the
    // notice-date tables.
    caseObject.setRunDate(DateComparisons.getDate(tsRunDt));
    // A span is expected for the program, because its activity type is read without a null check.
    PaymentSpan ps = egDateModule.retPaymentSpanForPgm(aProgramCd, edm);
    String activityType = null;

    activityType = ps.getActivityType();

        // Only the first recertification row of this program is used below. The full set of rows
        // for all programs is checked separately from the authorized eligibility details.
        EdCaseRecertDatesCargo[] arrRecertCargo = dataHandler.retEdRecertRecords(aProgramCd);
        boolean reviewStartedForAnyProgram = dataHandler.checkIfReviewStartedForAnyProgramInCase();
        //Details derived from the previously authorized eligibility
        EgDataEntity egDataEntity = dataHandler.getEgDataEntity();
        // Previously authorized eligibility may be absent. In that case the expedited,
        // review-never-happened and closed-for-review values keep whatever the Case already had.
        if(egDataEntity!=null){
        	 EligDetail eligDetail = egDataEntity.getAuthEligibilityDetails();
        	 if(eligDetail!=null){
        		 	    EdEligibilityCargo[] arrEdElg = eligDetail.getEdEligibilityCargo();
                        for(EdEligibilityCargo cargo : arrEdElg)
                        {
                    	  // Any single authorized row with an expedited switch of 'Y' marks the
                    	  // Case, whatever its program. The flag is never cleared here. A switch
                    	  // that was never set reads as '\0' and is skipped.
                    	  if('\0'!=cargo.getFsExpeditedSw() && cargo.getFsExpeditedSw() == 'Y'){
                        	  caseObject.setPreviouslyAuthorizedIsExpeditedSw(true);
                          }

                        }

                        EdCaseRecertDatesCargo[] arrAllRecertCargo = eligDetail.getAllEdCaseRecertDatesCargo();
                        // Uses every recertification row in the authorized details, not just this
                        // program's. Zero rows, or a single row with no review start date, count
                        // as a review that never happened.
                        caseObject.setReviewNeverHappened(checkIfReviewNeverHappened(arrAllRecertCargo));
                        caseObject.setClosedForReviewMRPostpndVerification(checkIfClosedforReview(eligDetail));
                        // The lump-sum closure check is made only for LI; for other programs the
                        // flag keeps its default.
                        if(aProgramCd.equals("LI"))
                      			caseObject.setClosedAsLumpsumRecieved(checkIfClosedForLumpSumLIHEAP(eligDetail));
        	 }
        }
        // True when any case program row for TF has status AP, whatever program is being run.
        caseObject.setTanfApprovedForSnap(checkIsTanfApprovedForSnap(dataHandler));
    caseObject.setActivityType(activityType);
    // valueOf throws IllegalArgumentException for a code that is not an EnumProgram constant, so
    // an unknown program code stops the load here.
    caseObject.setProgramCd(EnumTypes.EnumProgram.valueOf(aProgramCd));
    // LI cases get a cut-off date keyed on the run month. All other programs get one keyed on the
    // month before edm. Only one of the two dates is ever set on a Case.
    if(EnumTypes.EnumProgram.LI.equals(caseObject.getProgramCd())){
    	caseObject.setLiheapCutOffDt(getLIHEAPCutOffDateIL());

    }
    else {
      caseObject.setBiCutOffDt(getBiCutOffDateIL());
    }

    //Set case switches
    if(answer.get("CaseCargo")!=null){
        // When answer holds a CaseCargo, it decides the case mode. Mode PR becomes PR only when
        // the user action is also PR; with any other or missing action it becomes IR. Other codes
        // map by name and throw for a value outside EnumCaseMode. A missing mode code leaves the
        // Case mode unset.
        DcCasesCargo cargo = (DcCasesCargo)answer.get("CaseCargo");
        // Both switches are set again near the end of loadData from the case row held by dataBO.
        // Those are the values left on the Case, unless loadData returns early because there are
        // no case individuals.
        caseObject.setFailedtoprovideinfo('Y' == cargo.getFailProvideInfoSnapSw()?true:false);
        caseObject.setFailedtoprovideinfoTanF('Y' == cargo.getFailProvideInfoTanfSw()?true:false);
        if(cargo.getCaseModeCd()!=null){
          if("PR".equalsIgnoreCase(cargo.getCaseModeCd())){
            if(cargo.getUserActionCd()!=null && "PR".equalsIgnoreCase(cargo.getUserActionCd())){
            	caseObject.setCaseMode(EnumTypes.EnumCaseMode.PR);
            }else{
                caseObject.setCaseMode(EnumTypes.EnumCaseMode.IR);
            }
          }else{
            caseObject.setCaseMode(EnumTypes.EnumCaseMode.valueOf(cargo.getCaseModeCd()));
          }
        }
      }

		// FS skips this check. For any other program, the TF recertification rows decide the
		// timely-report flag, and a case with no TF rows counts as reporting on time.
		if(!aProgramCd.equalsIgnoreCase(EnumTypes.EnumProgram.FS.toString())){
			//calculate TANF timely report for all programs but FS
			EdCaseRecertDatesCargo[] TANFRecertDateArr = dataHandler.retEdRecertRecords(EnumTypes.EnumProgram.TF.toString());
    		if(null!= TANFRecertDateArr && 0 != TANFRecertDateArr.length){
    			caseObject.setTANFBenefitTimelyReported(TANFtimelyReportedCheck(TANFRecertDateArr,egDateModule));
    		}
    		else{
    			caseObject.setTANFBenefitTimelyReported(true);
    		}
		}

        // Every date and code comes from the first row only. The monthly-report start date and the
        // report received date both take the form 2240 received date. The interview date set here
        // may be replaced later by an interviewee record.
        if(null!= arrRecertCargo && 0<arrRecertCargo.length){
        	caseObject.setReviewDueDate(arrRecertCargo[0].getRecertReviewDueDt());
        	caseObject.setFormReceiveDate(arrRecertCargo[0].getReviewPacketReceivedDt());
        	caseObject.setFormSentDate(arrRecertCargo[0].getForm1830PrintDt());
        	caseObject.setInterviewDate(arrRecertCargo[0].getSchInterviewDt());
        	caseObject.setReviewStartDate(arrRecertCargo[0].getRecertReviewStartDt());
        	caseObject.setReviewStartedForAnyProgInCase(reviewStartedForAnyProgram);
        	caseObject.setReviewPacketRecvdDate(arrRecertCargo[0].getReviewPacketReceivedDt());
        	caseObject.setSemiAnnualDate(arrRecertCargo[0].getSemiAnnualReviewDt());
        	dataBO.setSemiAnnualDate(arrRecertCargo[0].getSemiAnnualReviewDt());
        	caseObject.setMonthlyRepReviewCd(arrRecertCargo[0].getInterviewStatusCd());
        	caseObject.setMonthlyRepReviewCompDate(arrRecertCargo[0].getForm2240DueDt());
        	caseObject.setMonthlyRepReviewStartDate(arrRecertCargo[0].getForm2240ReceivedDt());
        	caseObject.setMonthlyReportReceivedDate(arrRecertCargo[0].getForm2240ReceivedDt());
        	caseObject.setReviewPendingCd(arrRecertCargo[0].getReviewPendingCd());
        	// The monthly-report completion switch mirrors the certification override switch: 'Y'
        	// sets it and any other value clears it.
        	if('Y' == arrRecertCargo[0].getCertOverrideSw()){
        		caseObject.setMonthlyRepCompSw(true);
        	}
        	else{
        		caseObject.setMonthlyRepCompSw(false);
        	}
        	// Thirty calendar days after the review packet was received, pushed forward past
        	// non-working days. A row with no received date gives null.
        	caseObject.setWorkingDayMonthAfterReviewSentDt(getNthWorkingDayFrom(arrRecertCargo[0].getReviewPacketReceivedDt(), 30));

        }


        // Set here and again inside loadFUData, which uses the edm field; the later value is the
        // one kept.
        caseObject.setEligibilityDeterminationMonth(edm);
    // loadFUData stores a small ReferenceValue holding the minimum wage and the adverse action
    // date. loadNonFinData then replaces it with the full reference set, so the Case ends with the
    // one built by loadNonFinData. Run date, status and withdraw fields set by loadFUData can also
    // be overwritten by loadNonFinData and by the program block below.
    loadFUData(caseNum,edm,aProgramCd,egDateModule,dataHandler,ed_inactive_toas,emergencyServiceRequestList,activityType);
    loadNonFinData(caseNum,edm,aProgramCd,dataHandler);

    // Prior and current status, cancelled authorizations, CCAP issuance and prior verification
    // status are left to dataBO, which receives the Case as filled so far together with the answer
    // map.
    dataBO.loadPrevEDMstatus(aProgramCd, edm, caseObject,answer,dataHandler);
    dataBO.loadCurrEDMstatus(aProgramCd, edm, caseObject,answer,dataHandler);

    dataBO.loadCancelledAuthRecordsMap(aProgramCd, edm, caseObject,answer,dataHandler);

    dataBO.populateIssuanceCcap(edm, caseObject, dataHandler);

    dataBO.loadPrevVerificationStatus(aProgramCd, edm, answer, dataHandler);
    
    /* TF budgeting method determination */
  	if(com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode.TF.toString().equals(aProgramCd)){
  		// For TF only, the current run data goes to dataHandler and the budgeting method for edm
  		// is worked out here, before any person is built. populateIndividualDetails reads each
  		// person's budgeting method from dataHandler for TF.
  		dataHandler.populateMapsWithCurrentRunData(caseObject);
  		dataHandler.determineBudgetingMethodForCurrentEdm(edm);	
  	}

    dataBO.loadExpeditedScreen(dataHandler);

    // From here on the data entity is dereferenced directly, so it must be present.
    DcCaseProfileCargo dcpCargo = dataHandler.getEgDataEntity().getDcCaseProfileCargo();
    // Both not-collected flags start as false. Only an income/expense-tested switch of exactly 'N'
    // sets both to true. 'Y', any other value or a missing profile leave them false.
    caseObject.setIncomeDataNotCollected(false);
    caseObject.setDataNotCollected(false);
    caseObject.setPreviouslyAuthorizedSNAPIsExpeditedSw(dataBO.isMonthExpedited(aProgramCd, edm,caseObject, dataHandler));
    if(dcpCargo!=null)
      if( 'N' == dcpCargo.getIncExpTestedSw()){
        caseObject.setIncomeDataNotCollected(true);
        caseObject.setDataNotCollected(true);
      }else{
        caseObject.setIncomeDataNotCollected(false);
      }




      // Program-request fields are copied only when the case has a financial program row for this
      // code; the map keeps the first row for each code. With no row the whole block is skipped.
      // That includes the interviewee interview date, the interview mode changes, the
      // certification end date, the start-of-aid day and the diversion and short-term need values.
      HashMap<String, DcCaseProgramCargo> casePgmHm = getCaseProgramCargoForHM(dataHandler);
      DcCaseProgramCargo dcCasePgmCargo = casePgmHm.get(aProgramCd);
      if(null != dcCasePgmCargo){
        // Waitlist screening is on only for an explicit 'Y'. An unset '\0' or any other character
        // turns it off.
        if('\0' != dcCasePgmCargo.getWaitlistScreeningSw() && 'Y' == dcCasePgmCargo.getWaitlistScreeningSw()){
          caseObject.setWaitlistScreeningSw(true);
        }else{
          caseObject.setWaitlistScreeningSw(false);
        }
        if(null!= dcCasePgmCargo && '\0' != dcCasePgmCargo.getWaitlistScreeningSw() && 'Y' == dcCasePgmCargo.getWaitlistScreeningSw()){
          // With screening on, the income and deduction amounts come from the first waitlist row
          // in the financial data; any further rows are not read.
          DcCaseProgramWaitlistCargo[] dcCaseProgramWaitlistCargos = dataHandler.getEgDataEntity().getIndvFinInfo().getDcCaseProgramWaitlistCargo();
          if(null!= dcCaseProgramWaitlistCargos && dcCaseProgramWaitlistCargos.length >0){
            DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = dcCaseProgramWaitlistCargos[0];
            if(null!= dcCaseProgramWaitlistCargo){
              caseObject.setEmploymentAmt(dcCaseProgramWaitlistCargo.getEmpAmt());
              caseObject.setChildSupportReceivedAmt(dcCaseProgramWaitlistCargo.getChildSupportAmt());
              caseObject.setBenefitsAmt(dcCaseProgramWaitlistCargo.getBenefitAmt());
              caseObject.setSocialSecurityAmt(dcCaseProgramWaitlistCargo.getSsAmt());
              caseObject.setOtherIncomeAmt(dcCaseProgramWaitlistCargo.getOtherIncomeAmt());
              caseObject.setChildSupportDedAmt(dcCaseProgramWaitlistCargo.getChildSupportDedAmt());
              caseObject.setOtherDeductionAmt(dcCaseProgramWaitlistCargo.getOtherDeductionAmt());
            }
          }
        }
        // A prior Medicaid code on the program row is mapped by name first. For CD and LI the
        // value in answer may replace it below.
        if(dcCasePgmCargo.getPriorMedicaidCd() != null){
          caseObject.setPriorMedicaidCd(EnumTypes.EnumPriorMedicaidCd.valueOf(dcCasePgmCargo.getPriorMedicaidCd()));
        }
        if(dcCasePgmCargo.getProgCd().equals(EnumTypes.EnumProgram.CD.toString())){
    		// For CD the answer value must be present, because equals is called on it. Only P1
    		// replaces the code taken from the program row; any other value keeps that code.
    		String prior = (String) answer.get("PRIOR_MEDICAID_CD");            
            
            if(prior.equals("P1")){        
            	caseObject.setPriorMedicaidCd(EnumTypes.EnumPriorMedicaidCd.valueOf(prior));
            }
    	}
        if(dcCasePgmCargo.getProgCd().equals(EnumTypes.EnumProgram.LI.toString())){
          // For LI the answer value always replaces the program row's code, so it must name an
          // EnumPriorMedicaidCd constant. A null or unknown value makes valueOf throw.
          String prior = (String) answer.get("PRIOR_MEDICAID_CD");
          caseObject.setPriorMedicaidCd(EnumTypes.EnumPriorMedicaidCd.valueOf(prior));
      	}

        if(null!= dcCasePgmCargo.getProgStatusCd()){
          caseObject.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(dcCasePgmCargo.getProgStatusCd()));
        }
        if(dcCasePgmCargo.getApplicationDt() != null)
        {
        	// Copied into a plain Date. The application date is required further down, where its
        	// day of month is read without a null check.
        	caseObject.setApplicationDate(new Date(dcCasePgmCargo.getApplicationDt().getTime()));
        }

        if(dcCasePgmCargo.getProgStatusDt()!=null){
          caseObject.setProgStsDt(new Date(dcCasePgmCargo.getProgStatusDt().getTime()));
        }

        if(dcCasePgmCargo.getProgRescindCd()!= null){
        	caseObject.setProgRescInd(dcCasePgmCargo.getProgRescindCd());
        }
        if(dcCasePgmCargo.getApplicationReceivedDt() !=null){
        	caseObject.setApplicationReceivedDate(dcCasePgmCargo.getApplicationReceivedDt());
        }
        if(null != dcCasePgmCargo.getWithdrawDt()){
        	caseObject.setWithdrawDate(dcCasePgmCargo.getWithdrawDt());
        }
        //Requesting Kinship
        caseObject.setRequestingKinship(EnumTypes.EnumYesNo.NULL);
        // Kinship request has three values: NULL when the switch was never set ('\0'), Y for 'Y',
        // and N for any other character.
        if('\0'!= dcCasePgmCargo.getKinshipSw()){
          if('Y'== dcCasePgmCargo.getKinshipSw()){
            caseObject.setRequestingKinship(EnumTypes.EnumYesNo.Y);
          }else{
            caseObject.setRequestingKinship(EnumTypes.EnumYesNo.N);
          }
        }

        // Day of month and month length both come from the application date: an application on the
        // 17th of a 30-day month gives 17 and 30. A program row without an application date makes
        // getTime throw here.
        Calendar c = new GregorianCalendar();
        c.setTime(new Date(dcCasePgmCargo.getApplicationDt().getTime()));
        caseObject.setDayOfAppMnth(c.get(Calendar.DAY_OF_MONTH));
        caseObject.setNumberOfDaysInApplicationMonth(DateComparisons.getDD(DateComparisons.getLastDayOfDate(dcCasePgmCargo.getApplicationDt())));
        
        // Set to true for every load that reaches this block; nothing else in this class sets it.
        caseObject.setAdverseActionAllowed(true);

        DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(new Long(caseNum));
        // The first interviewee flagged for the program being run supplies the interview date,
        // replacing the one copied from the recertification row. Programs other than FS, TF, CD,
        // LI and MA keep the earlier date.
        DcIntervieweeCargo[] dcInterviewees = dataHandler.getEgDataEntity().getIndvInfo().getDcIntervieweeCargos();
        
        if (null != dcInterviewees && dcInterviewees.length > 0) {
  			for(DcIntervieweeCargo dcInterviewee : dcInterviewees) {
  				if(aProgramCd.equals("FS") && dcInterviewee.getInterviewSnapSw()=='Y'){
  					caseObject.setInterviewDate(dcInterviewee.getInterviewDt());
  					break;
  				}
  				else if(aProgramCd.equals("TF") && dcInterviewee.getInterviewTanfSw()=='Y'){
  					caseObject.setInterviewDate(dcInterviewee.getInterviewDt());
  					break;
  				}
  				else if(aProgramCd.equals("CD") && dcInterviewee.getInterviewCcapSw()=='Y'){
  					caseObject.setInterviewDate(dcInterviewee.getInterviewDt());
  					break;
  				}
  				else if(aProgramCd.equals("LI") && dcInterviewee.getInterviewLiheapSw()=='Y'){
  					caseObject.setInterviewDate(dcInterviewee.getInterviewDt());
  					break;
  				}
  				else if(aProgramCd.equals("MA") && dcInterviewee.getInterviewHccSw()=='Y'){
  					caseObject.setInterviewDate(dcInterviewee.getInterviewDt());
  					break;
  				}
  			}
        }
        
        //Interview mode logic
        caseObject.setInterviewMode(EnumTypes.EnumInterviewMode.valueOf("P"));
        
        // Interview mode starts as P and may be changed only by the authorized FS rows below.
        if(egDataEntity!=null){
   	    	 EligDetail eligDetail = egDataEntity.getAuthEligibilityDetails();
   	    	 
   	    	 if(eligDetail!=null){
   	    		 EdEligibilityCargo[] arrEdElg = eligDetail.getEdEligibilityCargo();
   	                   for(EdEligibilityCargo cargo : arrEdElg)
   	                   {
   	                     // An open FS authorization (no payment end date) in reporting group SR1
   	                     // sets mode N, whatever the case mode.
   	                     if(null == cargo.getPaymentEndDt()&&StringUtils.equalsIgnoreCase(cargo.getProgramCd(),"FS") && StringUtils.equalsIgnoreCase(cargo.getSimplifiedReportingGrpCd(),"SR1"))
   	                     {
   	                    	 caseObject.setInterviewMode(EnumTypes.EnumInterviewMode.N);
   	                     }
   	                     // In case mode PR every FS row decides the mode. An open row sets P and
   	                     // ends the loop when a recertification row exists and
   	                     // compareInMonthsGreaterThanEqualTo gives Y for its review start and
   	                     // scheduled interview dates. If edm, the review start and the review due
   	                     // date all fall in one month, that row sets N instead. Any other FS row
   	                     // sets N and the loop continues, so a later row can still set P.
   	                     if (EnumTypes.EnumCaseMode.PR.equals(caseObject.getCaseMode()) && StringUtils.equalsIgnoreCase(cargo.getProgramCd(),"FS") )
  	                       {
   	                    	 if(null == cargo.getPaymentEndDt()&&StringUtils.equalsIgnoreCase(cargo.getProgramCd(),"FS")
   	                    			 && null != arrRecertCargo && 0 < arrRecertCargo.length
   	                    			 && DateUtilities.compareInMonthsGreaterThanEqualTo(arrRecertCargo[0].getRecertReviewStartDt(),arrRecertCargo[0].getSchInterviewDt()).equals(EnumTypes.EnumYesNo.Y)){
   	                    		 caseObject.setInterviewMode(EnumTypes.EnumInterviewMode.P);
   	                    		 if(DateUtilities.compareInMonthsEqualTo(caseObject.getEligibilityDeterminationMonth(),arrRecertCargo[0].getRecertReviewStartDt()).equals(EnumTypes.EnumYesNo.Y)&& DateUtilities.compareInMonthsEqualTo(arrRecertCargo[0].getRecertReviewStartDt(), arrRecertCargo[0].getRecertReviewDueDt()).equals(EnumTypes.EnumYesNo.Y)){
   	                    			 caseObject.setInterviewMode(EnumTypes.EnumInterviewMode.N);
   	                    		 }
   	                    		 break;
   	                    	 }
   	                    	 caseObject.setInterviewMode(EnumTypes.EnumInterviewMode.N);
   	                       }
   	                   }
   	    	 }
        }
     // Certification end date is the review due date on the first row of the last authorized
     // recertification data, when there is any.
     EdCaseRecertDatesCargo[] lastAuthRecertData = dataHandler.getLastAuthRecertData();
   	 if( null != lastAuthRecertData && lastAuthRecertData.length>0)
   	 		caseObject.setCertificationEndDt(lastAuthRecertData[0].getRecertReviewDueDt());

   		// Day of month of the first payment date for the program and edm; a first payment on the
   		// 1st gives 1.
   		caseObject.setStartDateOfAid(DateComparisons.getDD(egDateModule.calcPaymentDates(aProgramCd,edm)[0]));
   		// Diversion and short-term need follow the same three-value rule as kinship: NULL when
   		// unset, Y for 'Y', N otherwise.
   		caseObject.setRequestingDiversion(EnumTypes.EnumYesNo.NULL);
   		if('\0'!=dcCasePgmCargo.getDiversionSw()){
   			if('Y'==dcCasePgmCargo.getDiversionSw()){
   				caseObject.setRequestingDiversion(EnumTypes.EnumYesNo.Y);
   			} else{
   				caseObject.setRequestingDiversion(EnumTypes.EnumYesNo.N);
   			}
   		}

   		caseObject.setShortTermNeed(EnumTypes.EnumYesNo.NULL);
   		if('\0'!=dcCasePgmCargo.getShortTermNeedSw()){
   			if('Y'==dcCasePgmCargo.getShortTermNeedSw()){
   				caseObject.setShortTermNeed(EnumTypes.EnumYesNo.Y);
   			} else{
   				caseObject.setShortTermNeed(EnumTypes.EnumYesNo.N);
   			}
   		}
   		
      }

    // When a standard allowance record exists, it supplies the excess heating cost flag and the
    // heat-separate-from-rent flag through setCodeToBoolean.
    DcStandardAllowanceCargo dcStdAllowance = dataBO.getDcStdAllowance();
    if(dcStdAllowance !=null){
        caseObject.setResExHeatCost(EdConvertUtil.setCodeToBoolean(dcStdAllowance.getExcessHeatingCostsSw()));
        caseObject.setRespForHeatCostOtherthanRent
        (EdConvertUtil.setCodeToBoolean(dcStdAllowance.getSeparateFromRentSw()));
    }

    //Default county code, replaced by the case address county when present
    caseObject.setAddrCountyCd("25");

    
    // The address map is looked up with the primitive caseNum, which autoboxes to Long. When the
    // map has entries it must hold a non-empty list for this case, since get(0) is called on the
    // result. A null county on the first address keeps the default.
    Map hmDcCaseAddresses = (HashMap) dataBO.getHmDcCaseAddresses();    
    if(hmDcCaseAddresses != null && hmDcCaseAddresses.size()>0) {
    	 ArrayList<DcCaseAddressesCargo> dcCaseAddress = (ArrayList<DcCaseAddressesCargo>) hmDcCaseAddresses.get(caseNum);      	
         if(dcCaseAddress.get(0).getAddrCountyCd() != null) {
        	 caseObject.setAddrCountyCd(dcCaseAddress.get(0).getAddrCountyCd());
         }
    }

    // The first diversion month is loaded only for TF, and LIHEAP home and heating details only
    // for LI. populateLiheapDetails raises validation errors for missing LIHEAP input.
    if(caseObject.getProgramCd().equals(EnumTypes.EnumProgram.TF)){
    	populateDiversionFirstMonth();
    }

    if(caseObject.getProgramCd().equals(EnumTypes.EnumProgram.LI)){
    	populateLiheapDetails();
    }
    DcCaseIndividualCargo[] arrCaseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();

    // Without case individuals the load stops here. No persons are built, and the SNAP ET dates,
    // the failed-to-provide switches from dataBO, the overrides, the protective payee and the task
    // flag are not set.
    if(arrCaseIndvCargo==null)
    {
      return;
    }

  	// SNAP ET form dates are copied for every program, not only FS.
  	populateSNAPETDates(caseNum, caseObject);


    int kSize = arrCaseIndvCargo.length;
    HashMap<Long, Person> hmIndvIdPerson = new HashMap<Long, Person>();

    nonFinEntityLoader = new EgNonFinEntityLoader(caseNum, dataBO, dataHandler, egValidator);

    // A first pass over all case individuals records the head of household before any person is
    // built. That lets populateIndividualDetails compare each person with the applicant id even
    // when the head of household comes later in the array. Effective dates and the active switch
    // are ignored in this pass; the second pass sets the id again for valid, active rows.
    for(int k=0;k<kSize;k++){
      if('Y' == arrCaseIndvCargo[k].getHeadOfHouseholdSw()){
        nonFinEntityLoader.setAppIndvId(arrCaseIndvCargo[k].getIndvId());
      }
    }
    //Get the prior TANF grant amount from the authorized SNAP income details
    EdIndvIncDtlsCargo[] indvIncDtlsCargos  = null;
    // Only the authorized FS row whose payment begin date equals dataBO's edm is used. Its trace
    // id selects the income detail rows with category UN and type TA, which supply each person's
    // previous countable grant below. If no row matches, indvIncDtlsCargos stays null and no grant
    // is set.
    EdEligibilityCargo eligCargo = null;
    if(egDataEntity!=null){
   	    EligDetail eligDetail = egDataEntity.getAuthEligibilityDetails();
   	    if(eligDetail!=null){
   	    	EdEligibilityCargo[] eligCargos = eligDetail.getEdEligibilityCargo();
   	    	for(EdEligibilityCargo cargo : eligCargos) {

   	    		if("FS".equals(cargo.getProgramCd())
   	    				&& EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(dataBO.getEdm(), cargo.getPaymentBegDt()))) {
   	    			eligCargo = cargo;
   	    			break;
   	    		}
   	    	}
   	    }   	    
   	    if(null != eligCargo) {
   	    	EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
   	    	params.setCaseNum(caseObject.getCaseNumber());
   	    	params.setEdgTraceId(eligCargo.getEdgTraceId());
	 			params.setIncCategoryCd("UN");
	 			params.setTypeCd("TA");
	 			EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
	 			indvIncDtlsCollection.setCargo(params);
	 			indvIncDtlsCargos = (EdIndvIncDtlsCargo[]) indvIncDtlsCollection.select("findByCaseNumEdgTraceIdCatCd");
   	    }
    }
    
    for(int k=0;k<kSize;k++){
      Person person = new Person();

      // A case individual row counts when it begins on or before the last day of edm and either
      // has no end date or ends on or after that day. For a 31-day edm, a row ending on the 15th
      // is skipped and one ending on the 31st is kept.
      Timestamp tsToBeUsed = DateComparisons.getLastDayOfDate(edm);

      boolean isRecordValid = false;

      if(DateComparisons.dateLTEQDateInTimestamp(arrCaseIndvCargo[k].getEffBeginDt(), tsToBeUsed) &&
        (arrCaseIndvCargo[k].getEffEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(arrCaseIndvCargo[k].getEffEndDt(),tsToBeUsed))){
        isRecordValid = true;
      }

      // Any active switch other than 'N' counts as active, including an unset one. A valid, active
      // head of household is set as the applicant again, and the individual id is set on
      // nonFinEntityLoader before the person is built.
      if(isRecordValid && 'N'!=arrCaseIndvCargo[k].getActiveInCaseSw()){
        if('Y' == arrCaseIndvCargo[k].getHeadOfHouseholdSw()){
          nonFinEntityLoader.setAppIndvId(arrCaseIndvCargo[k].getIndvId());
        }
        nonFinEntityLoader.setIndvId(arrCaseIndvCargo[k].getIndvId());
        person = populateIndividualDetails(person, arrCaseIndvCargo[k].getIndvId(), aProgramCd, tsRunDt);

        if(null != indvIncDtlsCargos){
        	for(EdIndvIncDtlsCargo edIndvIncDtl : indvIncDtlsCargos ) {
    			// Income rows are matched by individual id, and the first match sets the grant.
    			// Persons with no matching row keep the Person default.
    			if (person.getPersonID()==edIndvIncDtl.getIndvId()) {
    				person.setPreviousCountableTANFGrant(edIndvIncDtl.getCntblAmt());	
    				break;
    			}    			
    		}
        }
        
        // Relationship linking uses this map keyed by person id. If two rows share an id, both
        // Persons are listed but the map keeps the later one.
        hmIndvIdPerson.put(person.getPersonID(), person);
        
        dataBO.checkIndvBenefitsInLegacyCases(answer, person, edm);
        
        persons.add(person);
      }
    }

    caseObject.setPersonList(persons);
    //Link relationship persons to the loaded person entities
    if(persons.size() > 1){
      // Relationships are linked, and Hmong relative flags worked out, only when more than one
      // person was loaded; with a single person neither step runs.
      populatePersonInRelation(persons, hmIndvIdPerson);
      identifyHmongRelatives(caseObject);
    }

    // The case row in dataBO must exist for this case number. Its submitted-by code decides the
    // change-submitted flag and, when present, is mapped to EnumAppSubmittedBy by name.
    DcCasesCargo dcCase = (DcCasesCargo)dataBO.getHmDcCases().get(new Long(caseNum));
    caseObject.setChangeSubmittedBySelfMemberOrAr(checkChangeSubmittedBySelfMemberOrAr(dcCase.getAppSubmittedBy()));

    if (dcCase.getAppSubmittedBy()!=null)
    	caseObject.setAppSubmittedBy(EnumTypes.EnumAppSubmittedBy.valueOf(dcCase.getAppSubmittedBy()));

    // These replace the failed-to-provide values taken earlier from answer's CaseCargo: 'Y' sets
    // each flag and any other value clears it.
    Character failedToProvideInfo = dcCase.getFailProvideInfoSnapSw();
    Character failedToProvideInfoTanF = dcCase.getFailProvideInfoTanfSw();
    boolean hasFailedToProvideInfo = false;
    boolean hasFailedToProvideInfoTanF = false;
    if (null != failedToProvideInfo) {
      hasFailedToProvideInfo = ('Y' == failedToProvideInfo);
    }
    if (null != failedToProvideInfoTanF) {
        hasFailedToProvideInfoTanF = ('Y' == failedToProvideInfoTanF);
      }
    caseObject.setFailedtoprovideinfo(hasFailedToProvideInfo);
    caseObject.setFailedtoprovideinfoTanF(hasFailedToProvideInfoTanF);

    //get the application month financial test result from data reader
    caseObject.setAppMonthFinTestResult(dataHandler.getDataReader().getPriorData().getAppMonthFinTest());

    //populate Override Details from EdEdgOverride and EdEdgOverrideDetails Tables.
    caseObject.setOverrideDetails(getOverrideData(aProgramCd));

    // The protective payee is read through nonFinEntityLoader, which exists only from the
    // person-loading step above.
    caseObject.setProtectivePayeeInf(nonFinEntityLoader.readDcPayeeCargo(caseNum));
    
    // Reflects whether task 351 is open for this case at the moment the load runs.
    caseObject.setTaskActive(checkIf351TaskIsActive());

    EDBCLogger.debug("Exiting in loadData for Case   "+caseNum+" where program code is   "+aProgramCd);
  }

  /**
   * Finds the latest first-of-month among the case's DV counters whose child individual id is 1.
   * Each qualifying begin date is moved to the first of its month and kept when it is on or after
   * the current best, so counters starting in months 3 and 5 give the first of month 5. Up to 500
   * counter rows are read. With no qualifying counter, the first diversion month is not set.
   */
  private void populateDiversionFirstMonth() throws Exception{
    EdIndvCountersCollection countersColl = null;
	EdIndvCountersCargo[] indvCountersCargos = null;
    EdIndvCountersCargo indvCountersCargo = new EdIndvCountersCargo();
    indvCountersCargo.setCaseNum(caseObject.getCaseNumber());
    indvCountersCargo.setCounterTypeCd("DV");

    countersColl = new EdIndvCountersCollection();
    countersColl.setCargo(indvCountersCargo);
    countersColl.setSelectSize(500);
    indvCountersCargos = (EdIndvCountersCargo[]) countersColl.select("findByCaseNumandCounterTypeCd");
    Date tempDate = null;
    if (indvCountersCargos != null && indvCountersCargos.length > 0)
    {
    	for (EdIndvCountersCargo tempCargo : indvCountersCargos) {
    		if(tempCargo.getChildIndvId() == 1) {
	    		if(tempDate == null) {
	    			tempDate=DateUtilities.getFirstDayOfMonth(tempCargo.getCounterBeginDt());
	    		}else if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimestamp(DateUtilities.getFirstDayOfMonth(tempCargo.getCounterBeginDt())), DateComparisons.getTimestamp(tempDate))){
	    			tempDate=DateUtilities.getFirstDayOfMonth(tempCargo.getCounterBeginDt());
	    		}
    		}
    	}
    	if(tempDate != null) {
    		caseObject.setFirstDiversionMonth(tempDate);
    	}
    }
  }

  /**
   * The authorized details are read from dataHandler. The last authorized FS row with no payment
   * end date and status TN supplies a trace id. The result is true when a notice reason for that
   * trace id carries failure code ED0805, ED0690 or ED1015. With no such row the trace id stays 0
   * and the result is false.
   */
  private boolean checkIfClosedforReview(EligDetail eligDetail){
	    	  EligDetail egDetail = dataHandler.getEgDataEntity().getAuthEligibilityDetails();
	    	  EdEligibilityCargo[] edCargo = null;
	    	  EdEligNoticeReasonsCargo[] noticeCargo = null;
	    	  int iSize = 0;
	    	  long edg_trace_id = 0;

	    	  //Get Edelig list of records
	    	  if(null != egDetail){
	    		  edCargo =  egDetail.getEdEligibilityCargo();
	    	  }

	    	  //Iterate Edelig list of records
	    	  if(edCargo != null)
	    	  {
	  			iSize=edCargo.length;
	  		  }
	    	  for (int i=0; i<iSize;i++)
	    	  {
	    		  //check to see if there is a closed record for SNAP.If yes save away trace_id
		  			if(edCargo[i].getProgramCd().equalsIgnoreCase("FS")
		  					&& edCargo[i].getPaymentEndDt()==null
		  					&& edCargo[i].getCgStatusCd().equalsIgnoreCase("TN"))
		  			{
		  				edg_trace_id = edCargo[i].getEdgTraceId();
		  			}
	    	  }
	    	  //Found a trace_id
	    	  if (edg_trace_id > 0)
	    	  {
	    		  //Get EdEligNoticeReasons list of records
	    		  if(null != egDetail){
	    			  noticeCargo =  egDetail.getEdEligNoticeReasonsCargo();
	    		  }
	    		  if(noticeCargo != null)
		    	  {
		  			iSize=noticeCargo.length;
		  		  }
	    		  for (int i=0; i<iSize;i++)
		    	  {
	    			  //Checking to see if there is a closure error record for the eligibility determination month.
	    			  //If found return true.
	    			  if(noticeCargo[i].getEdgTraceId() == edg_trace_id
	    					  && noticeCargo[i].getFailureReasonCode() != null
	    					  && (noticeCargo[i].getFailureReasonCode().contains("ED0805") ||
	    							  noticeCargo[i].getFailureReasonCode().contains("ED0690") ||
	    							  noticeCargo[i].getFailureReasonCode().contains("ED1015")))
	    			  {
	    				  return true;
	    			  }
		    	  }
	    	  }
	    	  return false;
	      }


   /**
    * Works like checkIfClosedforReview, for LI. The LI program row's heating-season value gives a
    * date range. The last authorized LI row in that range with status TN and coverage group LP
    * supplies a trace id, and a notice reason for it containing ED0810 makes the result true.
    * Reader DataException and EDBCException are logged at debug level and treated as no rows. Only
    * EDBCException is caught around the range step, so an LI program row must exist.
    */
   public boolean checkIfClosedForLumpSumLIHEAP(EligDetail egDetail) {

		Timestamp recBeginDt = null;
	    Timestamp recEndDt = null;
	    try{
	    	HashMap<String, DcCaseProgramCargo> casePgmHm = getCaseProgramCargoForHM(dataHandler);
		    DcCaseProgramCargo dcCasePgmCargo = casePgmHm.get("LI");
		    // If this step throws EDBCException, both bounds stay null and are still passed to the
		    // two reader calls below.
		    recBeginDt =	new Timestamp(DateUtilities.getLiheapEndDate(dcCasePgmCargo.getLiheapFuelReqSw()).getTime());
		    recEndDt = new Timestamp(DateUtilities.getLiheapStartDate(dcCasePgmCargo.getLiheapFuelReqSw()).getTime());
		}catch(EDBCException e){
			EDBCLogger.debug(e.toString());
		}
	    EgDataReader egDataReader = dataHandler.getDataReader();
  	  EdEligibilityCargo[] edCargo = null;
  	  EdEligNoticeReasonsCargo[] noticeCargo = null;
  	  int iSize = 0;
  	  long edg_trace_id = 0;

  	  //Get Edelig list of records
  	  if(null != egDataReader){
  		  try {
			edCargo = egDataReader.getAuthEdEligibilityCargoForLIHEAP(recBeginDt, recEndDt);
		} catch (DataException e) {
			EDBCLogger.debug(e.toString());
		} catch (EDBCException e) {
			EDBCLogger.debug(e.toString());
		}
  	  }

  	  //Iterate Edelig list of records
  	  if(edCargo != null)
  	  {
			iSize=edCargo.length;
	  }
  	  // Each match overwrites the trace id, so only the last matching row counts.
  	  for (int i=0; i<iSize;i++)
  	  {
  		  //check to see if there is a closed record for LIHEAP.If yes save away trace_id
	  			if(edCargo[i].getProgramCd().equalsIgnoreCase("LI")
	  					&& edCargo[i].getCgStatusCd().equalsIgnoreCase("TN")
	  					&& "LP".equals(edCargo[i].getCoverageGroup()))
	  			{
	  				edg_trace_id = edCargo[i].getEdgTraceId();
	  			}
  	  }
  	  //Found a trace_id
  	  if (edg_trace_id > 0)
  	  {
  		  //Get EdEligNoticeReasons list of records
  		  if(null != egDataReader){
			try {
				noticeCargo = egDataReader.getAuthEdEligNoticeReasonsCargoForLIHEAP(recBeginDt, recEndDt);
			} catch (DataException e) {
				EDBCLogger.debug(e.toString());
			} catch (EDBCException e) {
				EDBCLogger.debug(e.toString());
			}
  		  }
  		  if(noticeCargo != null)
    	  {
  			iSize=noticeCargo.length;
  		  }
  		  for (int i=0; i<iSize;i++)
    	  {
				if (noticeCargo[i].getEdgTraceId() == edg_trace_id
						&& noticeCargo[i].getFailureReasonCode() != null
						&& noticeCargo[i].getFailureReasonCode().contains("ED0810")) {
					return true;
				}
    	  }
  	  }
  	  return false;
    }



  	/*
	 * check if review never happened for a case in current program
	 */
  	private boolean checkIfReviewNeverHappened(EdCaseRecertDatesCargo[] arrRecertCargo){
		// Rows from two programs give false, a single row with a null review start date gives
		// true, and no rows at all give true.
		if(arrRecertCargo == null || arrRecertCargo.length == 0){
				// no recertification rows present, review never happened
				return true;
		}else if(arrRecertCargo.length > 1){
			return false;
		}else{
			//case can have only one recertification record, check for review start date.
			if(arrRecertCargo[0].getRecertReviewStartDt() == null){
				return true;
			}else{
				return false;
			}
		}
	}
  	
	//Checking for TANF Status
  	private boolean checkIsTanfApprovedForSnap(EgDataHandler dataHandler){

		// Scans all case program rows, not only the financial set, and matches program and status
		// codes without regard to case. A row with a null program or status code is skipped.
		DcCaseProgramCargo []arrDcCaseProgram=dataHandler.getEgDataEntity().getIndvNonFinInfo().getArrAllDcCaseProgramCargo();
		if(arrDcCaseProgram!=null){
			for(int i=0;i<arrDcCaseProgram.length;i++){
				String programCd = arrDcCaseProgram[i].getProgCd();
				if(programCd!=null && programCd.equalsIgnoreCase("TF")) {
						String programStatusCode = arrDcCaseProgram[i].getProgStatusCd();
						if(programStatusCode!=null && programStatusCode.equalsIgnoreCase("AP"))
							return true;
				}
			}
		}
		return false;
	}

    /**
     * The submitted-by code must be exactly SF, AD or AR for a true result; the match is
     * case-sensitive, and null or empty gives false.
     */
    private boolean checkChangeSubmittedBySelfMemberOrAr(String changedBy){

  	  if ((changedBy != null) && (!changedBy.isEmpty())) {
  		  String[] changedByArray = {"SF", "AD", "AR"};
  		  return Arrays.asList(changedByArray).contains(changedBy);
  	  }

  	  return false;
    }

  /**
   * Points each Relationship at the loaded Person with its related id. A related individual who
   * was not loaded for this month gets null, which identifyHmongRelatives skips. Every Person must
   * have a non-null relationship list.
   */
  private void populatePersonInRelation(ArrayList<Person> persons, HashMap<Long, Person> hmIndvIdPerson){

    for(Person person : persons){
      List<Relationship> relationshipList = (List<Relationship>)person.getRelationshipList();
      for(Relationship relationship : relationshipList){
        relationship.setPerson(hmIndvIdPerson.get(relationship.getRelationShipPersonID()));
      }  }
  }

  /*-------------------------------------------------------------------------------
  Method Name: getCaseProgramCargoForHM
  Purpose:       This method will be called to get Case program information for HashMap
  -------------------------------------------------------------------------------*/
  public HashMap<String, DcCaseProgramCargo> getCaseProgramCargoForHM(EgDataHandler dataHandler) throws EDBCException{

    // Keeps the first financial-info case program row for each program code, so later rows with
    // the same code are ignored. The length is read outside the try, so a missing array throws
    // NullPointerException directly, while errors inside the loop are wrapped as a MINOR
    // EDBCException.
    HashMap <String, DcCaseProgramCargo> result = new HashMap<String, DcCaseProgramCargo>();
    DcCaseProgramCargo[] arrDcCaseProgram = dataHandler.getEgDataEntity().getIndvFinInfo().getDcCaseProgramCargo();
    int iLength = arrDcCaseProgram.length;
    try{
      for(int i=0; i<iLength; i++){
        if (!result.containsKey(arrDcCaseProgram[i].getProgCd())){
          result.put(arrDcCaseProgram[i].getProgCd(),arrDcCaseProgram[i]);
        }
      }
    }catch(Exception e)
    {
      throw new EDBCException(EDBCException.MINOR,"FinUtil",
          "getCaseProgramCargoForHM",e);
    }

    return result;
  }

 /* getCutoff BICUTOFF_DATE Information

   TABLE_NAME									COLUMN_NAME
   BICUTOFFDATE 								Description
   */
  protected Timestamp getBiCutOffDateIL() throws EDBCException, RulesException{

    // Reads the BICUTOFFDATE description for the month before the edm field, keyed as YYYYMM, so
    // an edm in April reads the March row. Lookup errors and an empty value both raise a MAJOR
    // EDBCException that names the table row. The text found is converted by
    // DateComparisons.getTimestamp.
    String code = null;
    String refData = null;

    try{
      code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(edm,1));
      refData = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",code, "Description");
    }catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
          "Reference Table : BICUTOFFDATE/" + code + "/" + "Description",
          "Exception reading reading the table", e);
    }

    if(refData.equals("")) {
      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
          "Reference Table : BICUTOFFDATE/" + code + "/" + "Description",
          "Missing Value");
    }

    Timestamp tsBiCutOffDt =  DateComparisons.getTimestamp(refData);

    return tsBiCutOffDt;
  }


  /**
   * Same as getBiCutOffDateIL, but reads table LICUTOFFDATE keyed on the month of the Case run
   * date, so the run date must already be on the Case.
   */
  protected Timestamp getLIHEAPCutOffDateIL() throws EDBCException, RulesException{

	    String code = null;
	    String refData = null;

	    try{
	      code = DateComparisons.getStringYYYYMM(new Timestamp(caseObject.getRunDate().getTime()));
	      refData = ReferenceTableManager.getValueByColumn(true,"LICUTOFFDATE",code, "Description");
	    }catch(Exception e){
	      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
	          "Reference Table : LIHEAPCUTOFFDATE/" + code + "/" + "Description",
	          "Exception reading reading the table", e);
	    }

	    if(refData.equals("")) {
	      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
	          "Reference Table : LIHEAPCUTOFFDATE/" + code + "/" + "Description",
	          "Missing Value");
	    }

	    Timestamp tsBiCutOffDt =  DateComparisons.getTimestamp(refData);

	    return tsBiCutOffDt;
	  }


  /**
    *
    * Function for loading data from the FU collection.
    *
    *
    */

  private void loadFUData(long caseNum,Timestamp edm,String aProgramCd,EgDateModule egDateModule,EgDataHandler dataHandler,ArrayList<Ed_inactive_toa> ed_inactive_toas,ArrayList<EmergencyServiceRequest> emergencyServiceRequestList,String activityType) throws EDBCException
  {
    // Maps the program code to the one-letter process code stored on the Case, then loads
    // program-span data and a first, minimal ReferenceValue. Codes not listed here, such as LI or
    // MA, leave the process code null.
    String sProgProcCd = null;
    if(aProgramCd.equals("FS"))
    {
      sProgProcCd = "F";
    }else if(aProgramCd.equals("TF"))
    {
      sProgProcCd = "T";
    }else if(aProgramCd.equals("RSS"))
    {
      sProgProcCd = "R";
    }else if(aProgramCd.equals("ME"))
    {
      sProgProcCd = "E";
    }else if(aProgramCd.equals("CD")){
      sProgProcCd = "C";
    }else if(aProgramCd.equals("MC")){
      sProgProcCd = "Q";
    }else if(aProgramCd.equals("SS")){
      sProgProcCd = "L";
  }else if(aProgramCd.equals("IO")){
        sProgProcCd = "I";
  }else if(aProgramCd.equals("MO")){
          sProgProcCd = "O";
  }else if(aProgramCd.equals("PS")){
          sProgProcCd = "P";
  }else if(aProgramCd.equals("DS")){
          sProgProcCd = "D";
  }else if(aProgramCd.equals("EA")){
          sProgProcCd = "A";
  }

    // populateIndividualDetails reads the process code back from the Case when it loads program
    // details for each person.
    loadPrgmSpnDataInCaseObj(caseObject, ed_inactive_toas, aProgramCd, caseNum, egDateModule, sProgProcCd);

    PaymentSpan ps = egDateModule.retPaymentSpanForPgm(aProgramCd, edm);
    activityType = ps.getActivityType();

    // Stores a ReferenceValue holding only the federal minimum wage and the adverse action date;
    // loadNonFinData replaces it.
    loadReferenceValuesforILOG(caseObject,edm,egDateModule);
  }

  /**
   *
   * Function for loading data from the COLLECTIONS other than the FU set.
   * @throws EDBCException, Exception, RulesException, ApplicationException, FrameworkException
   *
   */
  private void loadNonFinData(long caseNum,Timestamp edm,String aProgramCd,EgDataHandler dataHandler) throws EDBCException, Exception, RulesException, ApplicationException, FrameworkException
  {
    // Case-level non-financial fields are loaded first, then the full reference values. The
    // reference step reads the Case run date, which loadFUData has already set.
    populateNonFinCaseEntity(caseNum,aProgramCd);
    loadReferenceValuesforILOG(caseObject, edm);
    dataHandler.getEgDataEntity().getDcCaseProfileCargo();
  }

  /**
    * This function will be called for every person that needs to be loaded using their 'individualId'.
    *
    */
    public Person populateIndividualDetails(Person person, long indvId, String pgmCd, Timestamp tsRunDt) throws Exception
    {

      // Builds one Person: non-financial data first, then TF-only items, then the verification
      // check lists, then income and deductions, then resources. The caller must first point
      // nonFinEntityLoader at this individual. Some calls fill the Case rather than the Person, so
      // they repeat for each person. The case profile verification list is replaced by a new list
      // each time, leaving the last person's.
      EDBCLogger.debug("Entering in populateIndividualDetails for person  "+person.getPersonID()+" where program code is  "+pgmCd);
      EgVCLEntityLoader vclEntityLoader =  new EgVCLEntityLoader(dataBO, indvId, dataHandler, edm, tsRunDt);
      EgFinEntityLoader finEntityLoader = new EgFinEntityLoader(dataBO,indvId,dataHandler,caseObject,egValidator);
      EgResourceEntityLoader egResourceEntityLoader = new EgResourceEntityLoader(dataBO,indvId,vclEntityLoader);

      ArrayList<CaseProfileVCL> dcCaseProfileVcls = new ArrayList<CaseProfileVCL>();

      person.setPersonID(indvId);
      person.setLocalprosecAccptref(EnumTypes.EnumYesNo.NULL);
      //populate NF Data for the Individual
      nonFinEntityLoader.populateDcHH(person);
      nonFinEntityLoader.populateDcPregnancy(person);
      nonFinEntityLoader.populateDcDemographics(person);
      //Load Relationship Person entities
      nonFinEntityLoader.populateDcRelationship(person);
      nonFinEntityLoader.populateDcIndv(person);

      nonFinEntityLoader.populateDcIndvLiving(person);

      nonFinEntityLoader.populateDcCasePgmIndv(person, pgmCd);
      nonFinEntityLoader.populateDcIndvHHStatus(person);
      nonFinEntityLoader.populateIndvCitizenshipVrf(person);
      nonFinEntityLoader.populateDcMinorParent(person);
      nonFinEntityLoader.populatePastDcIndivAlien(person);
      nonFinEntityLoader.populateCrossroadForCcap(person);

      nonFinEntityLoader.populateWorcCcap(person);
      
      nonFinEntityLoader.populateTribalTanfRMA(person);

      //populate Education
      nonFinEntityLoader.populateEducatn(person);

      // Uses the process code that loadFUData put on the Case.
      nonFinEntityLoader.populatePrgmDtls(person,caseObject.getProgramProcessCode());
      //populate Disability
       nonFinEntityLoader.populateDcDisablity(person);

     //populate Special item of Need
      nonFinEntityLoader.populateSpecialItemOfNeed(person);

      nonFinEntityLoader.isOnlyParentInHousehold(person);

       nonFinEntityLoader.activeOnAnotherCase(person,indvId, pgmCd);

      //populate Penalty
      nonFinEntityLoader.populateIndividualPenalty(person);
    nonFinEntityLoader.populateAlienDetails(person);

    //Employment ABAWD
    nonFinEntityLoader.popEmpAbawdDetails(person);
    //Monthly time clock
    nonFinEntityLoader.popTimeClockDetails(person);
    nonFinEntityLoader.populateDcIndvAbawd(person);
    nonFinEntityLoader.populateSNAPWorkRegDetails(person);

    nonFinEntityLoader.populateDcIndvNonCooperation(person);

    nonFinEntityLoader.populateDcOtherStateBenefits(person);
    nonFinEntityLoader.populateCCNeedsSchedule(person);
    //Populate EmploymentActivity
    nonFinEntityLoader.populateDcActivitySchedule(person, caseObject.getEligibilityDeterminationMonth(),caseObject.getCaseMode());


    // Appeal data is keyed on the Case program code rather than pgmCd.
    nonFinEntityLoader.loadAppealData(person,edm,caseObject.getProgramCd().toString());

    if("CD".equals(pgmCd))
    	nonFinEntityLoader.loadAuthIndvNoticeReason(person);

    // These two fill authorized representative data on the Case and run once for every person.
    nonFinEntityLoader.populateDcAuthRep(caseObject);
    nonFinEntityLoader.populateDcAuthRepAssociation(caseObject);
    nonFinEntityLoader.populateAbsentParentDetails(person);


      //Checking condition if the the program is TANF
      if("TF".equals(pgmCd)) {
    	  	nonFinEntityLoader.populateWORC(person);

    	  	nonFinEntityLoader.populateBenefitCapExemptionDetails(person);
    	  	nonFinEntityLoader.setPersonMarriedSpouseBeforeSpouseReceivedTANF(person);
    	  	vclEntityLoader.populateChildSupport(person,caseObject);

    	  	vclEntityLoader.populateJobsUpfront(person,caseObject);


      }

      vclEntityLoader.loadEdVerificationCheckListForIndv(person);
      vclEntityLoader.loadEdVerificationCheckListForIndvForOUR(person);

      vclEntityLoader.populateSnapETRegCheck(person,tsRunDt);
      vclEntityLoader.populateDcIndv(person,tsRunDt);
      vclEntityLoader.populateDcDisability(person);
      vclEntityLoader.populateDcDemoGraphicsVerification(person);
      vclEntityLoader.populateDcEducation(person);
      vclEntityLoader.populateAbawdDetails(person);
      vclEntityLoader.populateExtendedAbawdDetails(person);
      vclEntityLoader.populateVerficationGraduationDate(person);
      vclEntityLoader.populateVerficationSNAPWorkRegistation(person, caseObject);

      vclEntityLoader.populateEligibleStudentReason(person);
      vclEntityLoader.populateAbsenceVerfData(person);
      vclEntityLoader.populateDcEmployment(person);
      vclEntityLoader.populateDcIndividualAlien(person);
      vclEntityLoader.populateDcIndvEmpServiceExemption(person);
      vclEntityLoader.populateDcIndvHHMovedStatus(person);
      vclEntityLoader.populateDcIndvHHMovedStatus(person);
      vclEntityLoader.populateDcLivingArrangements(person);
      vclEntityLoader.populateDcMgmt(person);
      vclEntityLoader.populateDcNewBorn(person);
      vclEntityLoader.populateDcOtherStateBenefits(person);
      vclEntityLoader.populateDcPregnancy(person);
      vclEntityLoader.populateDcRelationShips(person);
      vclEntityLoader.populateDcThirdParty(person);
      vclEntityLoader.populateImmunization(person);
      // dcCaseProfileVcls starts as a new empty list for this person. Once filled it becomes the
      // Case list, replacing the previous person's.
      vclEntityLoader.populateVCLForDcCaseProfileSws(dcCaseProfileVcls);
      //CCAP Asset details
      vclEntityLoader.populateCCAPAsset(caseObject);
      caseObject.setCaseProfileVCLList(dcCaseProfileVcls);

      vclEntityLoader.populateVerficationNeedsSchedule(person);
      vclEntityLoader.populateVerficationActivSchedule(person);

      //amount of rent for the applicant
      if(person.getPersonID() == nonFinEntityLoader.getAppIndvId()){
    	  // Rent verification is loaded only for the applicant id set on nonFinEntityLoader from
    	  // the head of household.
    	  vclEntityLoader.populateAmountOfRentVerf(person);
      }

      // House guests are read for FS and LI according to the program code held by dataBO, not
      // pgmCd.
      if(("FS".equalsIgnoreCase(dataBO.getProgramCode())) || ("LI".equalsIgnoreCase(dataBO.getProgramCode()))){
    	  nonFinEntityLoader.populateHouseGuest(person);
      }

	   // For FS, only a person marked as applicant gets authorized representative details.
	   if("FS".equals(pgmCd)){
		  //SNAP authorized representative
		  if(person.isApplicant())
		  vclEntityLoader.populateAuthRepDetails(person);
	   }

	   // Income and then deductions, both given the verification loader built above for this
	   // individual.
	   finEntityLoader.populateIncomeIL(person,vclEntityLoader);
      finEntityLoader.populateDeductionIL(person,vclEntityLoader);

      egResourceEntityLoader.populateResourcesIl(person);

      // The budgeting method is read for each individual at dataBO's edm. It is available only
      // because loadData asked dataHandler to determine it for TF before the persons were built.
      if(com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode.TF.toString().equals(pgmCd)){
      	person.setPersonBudgetingMethod(dataHandler.getBudgetingMethodForIndv(dataBO.getEdm(),person.getPersonID()));
      }
      EDBCLogger.debug("Exiting in populateIndividualDetails for person  "+person.getPersonID()+" where program code is  "+pgmCd);

      return person;
    }


  /**
  *
  * Function will populate the reference value and populate into the object referenced
  *
  */
  public void populateReferenceTableIL(ReferenceValue refValue,Timestamp tsEDM) throws EDBCException, RulesException{
    // Each value is read through getRefDataIL for tsEDM and parsed with Double.parseDouble. A
    // missing or empty row raises EDBCException and a non-numeric value raises
    // NumberFormatException; nothing is defaulted.
    refValue.setAnnualFarmIncomeLimitAmount(Double.parseDouble(getRefDataIL("EDFINPARMS", "FINFARMINCLIMIT", "FINPARAMETERS",tsEDM)));



    double heatinstadallowance = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINHEATUTILITYEXP", "FINPARAMETERS",tsEDM));
    refValue.setHeatUtilityExpenseAmount(heatinstadallowance);


    double addlAdultNeedAmt = Double.parseDouble(getRefDataIL("EDLTCPARMS", "GENEXCAMT", "LTCPARAMETERS",tsEDM));
    refValue.setGenExcAmt(addlAdultNeedAmt);


    double pnaStd1=Double.parseDouble(getRefDataIL("EDLTCPARMS","PNASTD1","LTCPARAMETERS",tsEDM));
    refValue.setPnaStd1Amt(pnaStd1);


    double cuErnExcAmt = Double.parseDouble(getRefDataIL("EDLTCPARMS", "CUERNEXC", "LTCPARAMETERS",tsEDM));
    refValue.setCuErnExcAmt(cuErnExcAmt);


    double pnaStd3Amt = Double.parseDouble(getRefDataIL("EDLTCPARMS", "PNASTD3", "LTCPARAMETERS",tsEDM));
    refValue.setPnaStd3Amt(pnaStd3Amt);

    double csDisregardAmt = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINCSDSRG", "FINPARAMETERS",tsEDM));
    refValue.setCsDisregardAmt(csDisregardAmt);

    double snapElderlyAge = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSELDAGE", "FSPARAMETERS",tsEDM));
    refValue.setSnapElderlyAge(snapElderlyAge);

    double earningsDeductionPercent = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSEIDPCT", "FSPARAMETERS",tsEDM));
    refValue.setEarningsDeductionPercent(earningsDeductionPercent);

    double medicalDeductibleAmount = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSMEDEXPLIMIT", "FSPARAMETERS",tsEDM));
    refValue.setMedicalDeductibleAmount(medicalDeductibleAmount);

    double medicalStandardExpenseAmount = Double.parseDouble(getRefDataIL("EDFSPARMS", "MEDEXPSTD", "FSPARAMETERS",tsEDM));
    refValue.setMedicalStandardExpenseAmount(medicalStandardExpenseAmount);

    double excessShelterFactor = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSEXCSHLPCT", "FSPARAMETERS",tsEDM));
    refValue.setExcessShelterFactor(excessShelterFactor);

    double liquidResourceLimit = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSEXPDLIQRSCLIMIT", "FSPARAMETERS",tsEDM));
    refValue.setLiquidResourceLimit(liquidResourceLimit);

    double snapMinimumAllotmentAmount = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSMINALLOTAMT", "FSPARAMETERS",tsEDM));
    refValue.setSnapMinimumAllotmentAmount(snapMinimumAllotmentAmount);

    double snapMinimumDollarAmount = Double.parseDouble(getRefDataIL("EDFSPARMS", "FSMINDOLLARAMT", "FSPARAMETERS",tsEDM));
    refValue.setSnapMinimumDollarAmount(snapMinimumDollarAmount);

    double snapExpeditedGrossIncomeLimit=Double.parseDouble(getRefDataIL("EDFSPARMS", "FSEXPDGRSINCLIMIT", "FSPARAMETERS",tsEDM));
    refValue.setSnapExpeditedGrossIncomeLimit(snapExpeditedGrossIncomeLimit);



    double taStandardAmount = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINTELEEXP", "FINPARAMETERS",tsEDM));
    refValue.setTAStandardAmount(taStandardAmount);

    double luaStandardAmount = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINLIMITEDUTILITYEXP", "FINPARAMETERS",tsEDM));
    refValue.setLUAStandardAmount(luaStandardAmount);

    double ouaStandardAmount = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINONEUTILITYEXP", "FINPARAMETERS",tsEDM));
    refValue.setOUAStandardAmount(ouaStandardAmount);

    double maximumExcessShelterLimitAmount = Double.parseDouble(getRefDataIL("EDFINPARMS", "FSMAXEXCSHLAMT", "FINPARAMETERS",tsEDM));
    refValue.setMaximumExcessShelterLimitAmount(maximumExcessShelterLimitAmount);


    double tanfDigWorkExpenseDisregardStandard = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINADWRELSTDAMT", "FINPARAMETERS",tsEDM));
    refValue.setTanfDigWorkExpenseDisregardStandard(tanfDigWorkExpenseDisregardStandard);

    double tanfAsgWorkExpenseDisregardStandard = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINADWRELSTDAMT", "FINPARAMETERS",tsEDM));
    refValue.setTanfAsgWorkExpenseDisregardStandard(tanfAsgWorkExpenseDisregardStandard);

    double tanfMinimunGrantAmt = Double.parseDouble(getRefDataIL("EDFINPARMS", "FINMINMGRANTAMT", "FINPARAMETERS",tsEDM));
    refValue.setTanfMinimunGrantAmt(tanfMinimunGrantAmt);

    double postEmpTANFAmountMonth1 = Double.parseDouble(getRefDataIL("EDFINPARMS", "POSTEMPTANFMONTH1", "FINPARAMETERS",tsEDM));
    refValue.setPostEmpTANFAmountMonth1(postEmpTANFAmountMonth1);

    double postEmpTANFAmountMonth2 = Double.parseDouble(getRefDataIL("EDFINPARMS", "POSTEMPTANFMONTH2", "FINPARAMETERS",tsEDM));
    refValue.setPostEmpTANFAmountMonth2(postEmpTANFAmountMonth2);

    double postEmpTANFAmountMonth3 = Double.parseDouble(getRefDataIL("EDFINPARMS", "POSTEMPTANFMONTH3", "FINPARAMETERS",tsEDM));
    refValue.setPostEmpTANFAmountMonth3(postEmpTANFAmountMonth3);

  }


  /**
   * Reads one cell effective at tsEDM. Any lookup exception, and an empty result, become a MAJOR
   * EDBCException whose message names the table, row, column and date, so callers never receive an
   * empty string.
   */
  public String getRefDataIL(String tablename, String rowname, String columnname,Timestamp tsEDM) throws EDBCException, RulesException{

    String refData = null;

    try
    {
      refData = ReferenceTableManager.getValueByColumn(true,tablename, rowname, columnname,tsEDM);
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
          "Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/" + DateComparisons.getStringDate(tsEDM),
          "Exception reading reading the table", e);
    }

    if(refData.equals("")) {
      throw new EDBCException(EDBCException.MAJOR,"EntityLoaderBase",
          "Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/" + DateComparisons.getStringDate(tsEDM),
          "Missing Value");
    }

    return refData;
  }


  /**
   * Builds the full ReferenceValue stored on the Case: the federal minimum wage and QC settings
   * effective on the first day of aEDM, every rules table listed below keyed by table name, the
   * adverse action and notice dates, two fixed dates, and the scalar values from
   * populateReferenceTableIL. A failed lookup propagates as an exception, and then no
   * ReferenceValue is set.
   */
  public void loadReferenceValuesforILOG(Case edgCase1,Timestamp aEDM) throws Exception
  {
          //Reference Table data keyed by table name
          Map<String,Map<String, Map<String, String>>> referenceData = new HashMap<String,Map<String, Map<String, String>>>();

          ReferenceValue refValue = new ReferenceValue();
          String value = ReferenceTableManager.getValueByColumn(true,"EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));
          // Trimmed before parsing. A null value makes trim throw, and a non-numeric one makes
          // valueOf throw.
          double fedmin = Double.valueOf(value.trim()).doubleValue();
          refValue.setFederalminimum(fedmin);
          
          String endOfQCReviewPeriod = ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "ENDOFQCREVIEWPERIOD", "VALUE", DateComparisons.getFirstDayOfDate(aEDM));
          refValue.setEndOfQCReviewPeriod(endOfQCReviewPeriod);
          
          String qcPenaltyEndDateLimitS = ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "QCPENALTYENDDATELIMIT", "VALUE", DateComparisons.getFirstDayOfDate(aEDM));

          // The QC penalty limit is optional: a null or empty value leaves it unset, while a
          // non-numeric value makes parseLong throw.
          if(qcPenaltyEndDateLimitS != null && !qcPenaltyEndDateLimitS.equalsIgnoreCase("")){
           long qcPenaltyEndDateLimit = Long.parseLong(qcPenaltyEndDateLimitS);
           refValue.setQcPenaltyEndDateLimit(qcPenaltyEndDateLimit);
          }

          EdCommonUtil edCommonUtil = new EdCommonUtil();
          // Each call adds the named table's data to the map and returns it, and the result is
          // assigned back. HOLIDAY and EDADEQUATENOTICEDATE are loaded with rulesRefTableData,
          // every other table with rulesRefTable.
          referenceData = edCommonUtil.rulesRefTableData("HOLIDAY",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDFSLIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDFSSTD",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDTANFLIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("COUNTY",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDLIFINCLIMIT",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("MEDICALEXPENSETYPE",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DOLLARLIHEAPPARMS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDFINPARMS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("NONHEATELECTRICVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDFIPSSIDISREGARDS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("LUMPSUMTYPE",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EDCOLAMULTIPLIER",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EDFMAINCLEVEL",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDLTCPARMS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDREMEDIALALLOWANCE",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDFMALIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDLIFINCTSTGRPNEEDAMT",referenceData,aEDM);


          //Verification
          referenceData = edCommonUtil.rulesRefTable("EDLTCLIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CITIZENSTATUSVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DOBVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SSNVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DEATHVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DISABILITYVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("ALIENSTATUSVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("ALIENRESIDENCEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SPONSORVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("IMMUNIZATIONVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SCHOOLATTENDVERIFICATION",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("RESIDENTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("PREGNANCYVERIFICATION",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("FORTYQUARTERVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("IDVERIFICATION",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("OTHERSTATEBENVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DCLIVESTOCKVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("LIQUIDRESOURCEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("BURIALRESOURCEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("LUMPSUMVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("DCMINERALRIGHTSVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("REALPROPERTYVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("VEHICLEVALUEVRFCD",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("TRUSTVERIFICATION",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("MISCPAYMENTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("UNEARNEDINCOMEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DCUNUSUALPROPERTYVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EARNEDINCVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SELFEMPEXPVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SELFEMPVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("LOSSOFEMPVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("DEPENDENTCAREVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SUPPORTDEDUCTIONVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("SHELTEREXPENSEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("UTILITYEXPENSEVRF",referenceData,aEDM);


          referenceData = edCommonUtil.rulesRefTable("COURTORDERVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("IMMUNIZATIONEMPVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SPLNEEDVRF",referenceData,aEDM);

          /*---------------SNAP-----------------*/
          referenceData = edCommonUtil.rulesRefTable("RELVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("TWCREGISTRATIONVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("ABSENTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("VEHICLEVFR",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("PURCHASEPREPARETOGETHERVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CANPURCHASEPREPARESEPARETEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("MEDICALEXPENSEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("UNEARNEDEXPENSEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("DCSSNVRF",referenceData,aEDM);

          //Asset details
          referenceData = edCommonUtil.rulesRefTable("EDFSASSETLIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDTFASSETLIMITS",referenceData,aEDM);
          
          referenceData = edCommonUtil.rulesRefTable("40QVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("ABAWDVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CONVICTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("UTILITYEXPENSEVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("ADDITIONALEXPENSEVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EDTANFBASICSTD",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDTANFCCAREFEE",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDTANFPARMS",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EDCCAPCONSTANTS",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("CCAPSMILIMITS",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("EDCCAPCONSTANTS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CCAPCOPAY",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDCCAPCONSTANTS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CCLEVELOFCARE",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("ENROLLVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("LIHEAPSMILIMITS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("OTHERRESOURCEVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("GRADDTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDLIPARAMS",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("EDLIASSETLIMITS",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("RNTVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("CCNEEDSVRF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("CCNVRFSOURCE",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("COURTORDERVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("ALIMONYDEDUCTIONVRF",referenceData,aEDM);
          referenceData = edCommonUtil.rulesRefTable("SNAPDEFERRALVERIF",referenceData,aEDM);

          referenceData = edCommonUtil.rulesRefTable("PHYMENTABLETOWORKVRF",referenceData,aEDM);

          //Populate all the reference data to refValue Object
          refValue.setReferenceData(referenceData);

       // Set the rest of the Program Specific Reference Value that are required
          refValue.setCutOffDateForAdverseAction(new Date(getAdverseActionDate(aEDM).getTime()));

          // The notice tables are keyed on the Case run date rather than aEDM, so the run date
          // must already be set. After each table is added the map is set on refValue again, and
          // the matching date is computed by a new EgDateModule. The adverse action cut-off above
          // comes from EDNEGACTIONDATE for aEDM.
          Timestamp runDate = new Timestamp(caseObject.getRunDate().getTime());
          referenceData = edCommonUtil.rulesRefTableData("EDADEQUATENOTICEDATE",referenceData,runDate);

          refValue.setReferenceData(referenceData);
          refValue.setAdequateNoticeDate(new EgDateModule().retAdequateNoticeDate(runDate));

          referenceData = edCommonUtil.rulesRefTable("ED5DAYACTIONDATE",referenceData,runDate);
          refValue.setReferenceData(referenceData);
          refValue.setAdequateFiveNoticeDate(new EgDateModule().ret5DayActionDate(runDate));
          
          //Benefit cap child birth date: August 1, 1998
          Calendar myCal = Calendar.getInstance();
          // Calendar months are zero-based, so month 7 is August. Only year, month and date are
          // set, so the result keeps the current time of day.
          myCal.set(Calendar.YEAR, 1998);
          myCal.set(Calendar.MONTH, 7);
          myCal.set(Calendar.DATE, 1);

          Date benefitCapChildDate = myCal.getTime();
          refValue.setBenefitCapChildBirthDate(benefitCapChildDate);


          //LIHEAP season end date: June 31 rolls over to July 1, 2017
          Calendar myCalen = Calendar.getInstance();
          myCalen.set(Calendar.YEAR, 2017);
          myCalen.set(Calendar.MONTH, 5);
          myCalen.set(Calendar.DATE, 31);

          // getTime resolves the fields leniently, which is how day 31 of a 30-day month becomes
          // the first of the next month; this date also keeps the current time of day.
          Date liheapSeasonEndDate = myCalen.getTime();
          refValue.setLiheapSeasonEndDate(liheapSeasonEndDate);

          // The scalar parameters are added last and throw if any one is missing; only after that
          // is refValue stored on the Case.
          populateReferenceTableIL(refValue,aEDM);

          edgCase1.setRefValue(refValue);
  }

  /**
   *
   * Function for populating case entity
   *
   */
  private void populateNonFinCaseEntity(long caseNum,String pgmCd) throws EDBCException
  {
    // The case row must exist in dataBO for this number. An EDBCException raised below is rethrown
    // as it is, and any other exception is wrapped as a MAJOR one.
    DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(new Long(caseNum));
    ArrayList<DcCaseAddressesCargo> dcCaseAddressRecords = (ArrayList<DcCaseAddressesCargo>) dataBO.getHmDcCaseAddresses().get(new Long(caseNum));
    DcIntervieweeCargo[] dcInterviewees = dataHandler.getEgDataEntity().getIndvInfo().getDcIntervieweeCargos();
    CoRequestHistoryCargo[] coRequestHistory = (CoRequestHistoryCargo[]) dataBO.getHmCoRequestHistory().get(new Long(caseNum));

    try{
      caseObject.setCaseNumber(new Long(caseNum).longValue());

      if(dcCase.getInterviewDt()!=null)
      {
    	  caseObject.setForm3503SentDtSw(true);
      }

      // The withdraw date starts as the current time, replacing any date set from the payment span
      // in loadFUData. loadData later replaces it with the program row's withdraw date when that
      // is present; otherwise the current time remains.
      caseObject.setWithdrawDate(new Timestamp((new Date()).getTime()));
      // Unable-to-locate is set only when the switch was recorded. The char is passed to
      // setCodeToBoolean as a one-character string.
      if('\0'!=dcCase.getUnableToLocateSw()){
        caseObject.setUnabletolocate(EdConvertUtil.setCodeToBoolean(String.valueOf(dcCase.getUnableToLocateSw())));
      }

      // Any fraud switch other than 'Y', including an unset one, means no fraud.
      if('Y'!=dcCase.getTanfFraudSw()){
    	  caseObject.setHouseholdTanffraud(false);
      }else{
    	  caseObject.setHouseholdTanffraud(true);
      }

      if('Y'==dcCase.getDetSuppOnDecInIncSw())
      {
    	  caseObject.setSupplDueToOnDecInIncSw(true);
      }
      else
      {
    	  caseObject.setSupplDueToOnDecInIncSw(false);
      }

      // Only the first address decides reservation living, the county reference flags and the
      // Indian residence switch. A reservation switch of 'Y' gives Y; any other value gives N.
      if(dcCaseAddressRecords!=null && dcCaseAddressRecords.size() > 0){
         if(dcCaseAddressRecords.get(0).getAddrCountyCd()!=null ){
           String countycd = dcCaseAddressRecords.get(0).getAddrCountyCd();
           if(dcCaseAddressRecords.get(0).getResidenceResvSw()=='Y'){
        	   caseObject.setLivingOnReservation(EnumTypes.EnumYesNo.Y);
           }else{
        	   caseObject.setLivingOnReservation(EnumTypes.EnumYesNo.N);
           }
           if(!countycd.equals("0"))//value zero is nothing set by user
             popRefValForCounty("COUNTY", countycd,caseObject);
         }
         //Residence on or off reservation
         if(dcCaseAddressRecords.get(0).getResidenceIndianSw()!='\0' ){
            if(dcCaseAddressRecords.get(0).getResidenceIndianSw()=='Y'){
         	   caseObject.setResidenceIndianSw(true);
            }else{
         	   caseObject.setResidenceIndianSw(false);
            }
         }
      }

      // Addresses are scanned in order. 'Y' sets lost contact and the scan continues, while 'N' or
      // an unset switch clears it and stops the scan. Addresses Y then N give false, and N then Y
      // also give false, because the scan stops at the first N. Other values leave the flag
      // unchanged.
      if(dcCaseAddressRecords!=null && dcCaseAddressRecords.size() > 0){
    	  for(DcCaseAddressesCargo dcCaseAddress : dcCaseAddressRecords){
    		  if('Y' == dcCaseAddress.getLostContactSw()){
    			  caseObject.setLostContactSw(true);
    		  }
    		  else if('N' == dcCaseAddress.getLostContactSw() || '\0' == dcCaseAddress.getLostContactSw()){
    			  caseObject.setLostContactSw(false);
    			  break;
    		  }
    	  }
      }

       // Only interviewees whose mode code equals the SH constant name count. Condition R flagged
       // for TF or FS sets the review status to SH if none was set and stops the scan, so later
       // interviewees cannot set the intake status. Condition A or E sets the intake status the
       // same way but does not stop. These interviewees must have a condition code.
       if(null != dcInterviewees && dcInterviewees.length > 0){

            for(DcIntervieweeCargo dcInterviewee : dcInterviewees){

            	if(EnumTypes.EnumInterviewStatus.SH.toString().equals(dcInterviewee.getInterviewModeCd())){

			   if((caseObject.getInterviewReviewStatus() == null || caseObject.getInterviewReviewStatus().equals(EnumTypes.EnumInterviewStatus.NULL))
			   && dcInterviewee.getInterviewCondFrCd().equals("R")){
				   	if (pgmCd.equals("TF") && dcInterviewee.getInterviewTanfSw()=='Y'){
					caseObject.setInterviewReviewStatus(EnumTypes.EnumInterviewStatus.SH);
					break;
				}
			   	else if (pgmCd.equals("FS") && dcInterviewee.getInterviewSnapSw()=='Y') {
			   		caseObject.setInterviewReviewStatus(EnumTypes.EnumInterviewStatus.SH);
			   		break;
				}
			}
			 if((caseObject.getInterviewIntakeStatus() == null || caseObject.getInterviewIntakeStatus().equals(EnumTypes.EnumInterviewStatus.NULL))
			   && (dcInterviewee.getInterviewCondFrCd().equals("A") || dcInterviewee.getInterviewCondFrCd().equals("E")))
			{
				if (pgmCd.equals("TF") && dcInterviewee.getInterviewTanfSw()=='Y'){
					caseObject.setInterviewIntakeStatus(EnumTypes.EnumInterviewStatus.SH);
				}
				else if (pgmCd.equals("FS") && dcInterviewee.getInterviewSnapSw()=='Y') {
					caseObject.setInterviewIntakeStatus(EnumTypes.EnumInterviewStatus.SH);
				}
			}
            }
          }
      }

      // Set when any request history row for document NDHCN0053 has history switch 'Y', and never
      // cleared here. Every row must have a document id.
      if(null != coRequestHistory){
    	  for(int i=0; i<coRequestHistory.length; i++){
    		  if(coRequestHistory[i].getDocId().equals("NDHCN0053")){
    			  if(coRequestHistory[i].getHistorySw()=='Y')
        			  caseObject.setFollowUpNoticeSent(true);
    		  }
    	  }
      }


      // Every non-financial case program row for this program is applied in array order, so for
      // each field the last matching row wins.
      if(pgmCd!=null){
        DcCaseProgramCargo[] dcCaseProgram = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramCargo();
        int iDcCaseLength = dcCaseProgram.length;
        for(int i=0;i<iDcCaseLength;i++){
          if(pgmCd.equals(dcCaseProgram[i].getProgCd())){
            if(dcCaseProgram[i].getApplicationDt() != null)
            {
                // Replaces the application date set from a P0 row in loadPrgmSpnDataInCaseObj;
                // loadData may set it once more from the financial program row.
                caseObject.setApplicationDate(dcCaseProgram[i].getApplicationDt());
            }

            //populate only for TANF
            if(pgmCd.equalsIgnoreCase("TF"))
            {
              if( dcCaseProgram[i].getProgStatusCd() != null){
            	  caseObject.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(dcCaseProgram[i].getProgStatusCd()));
                }
            }

            caseObject.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
            // A withdraw reason code must name an EnumWithdrawReasonCode constant, or valueOf
            // throws.
            if(dcCaseProgram[i].getProgWithdrawCd() != null)
            {
            	caseObject.setWithdrawlReason(EnumTypes.EnumWithdrawReasonCode.valueOf(dcCaseProgram[i].getProgWithdrawCd()));
            }

            // Waitlist screening can only be turned on here, for a CD row with switch 'Y';
            // loadData sets it again from the financial program row.
            if(dcCaseProgram[i].getProgCd().equals("CD") && dcCaseProgram[i].getWaitlistScreeningSw() != '\0' && 'Y' == dcCaseProgram[i].getWaitlistScreeningSw()){
              caseObject.setWaitlistScreeningSw(true);
            }

            // For each matching row the switch is reset to NULL and becomes Y only for 'Y', so it
            // no longer reflects the payment-span result from loadPrgmSpnDataInCaseObj.
            caseObject.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
            if(dcCaseProgram[i].getWithdrawSw() != '\0'){
              if(dcCaseProgram[i].getWithdrawSw() == 'Y')
              {
                caseObject.setWithdrawSwitch(EnumTypes.EnumYesNo.Y);
              }
            }


          }
        }
      }
    }catch(EDBCException ex){
      throw ex;
    }catch(Exception e)
	{
	  throw new EDBCException(
	            EDBCException.MAJOR,
	            "NonFinEntityLoader",
	            "populateCaseEntity",e);
	}
  }


  /**
  * Function will be used for the purpose of populating the WaiverInd, non-ET county indicator and bestInd
  * @throws EDBCException
  *
  */
  private void popRefValForCounty(String aRefTableName,String aKeyCode,Case caseEntity) throws EDBCException
  {
    // Reads the extra columns of the county's reference row effective at edm. WAIVERIND and
    // BESTIND set their flags true for Y and false otherwise, while SPEXEMPTIONIND can only set
    // the non-ET county flag true. Column names match without regard to case, a missing row
    // changes nothing, and any error becomes a MAJOR EDBCException.
    String rtColName = null;

    String sWaiverInd = null;
    String sNonEtCountyInd = null;
    String bestInd = null;

    try
    {
      RefTableData rtd = ReferenceTableManager.getValuesForCode(aRefTableName, aKeyCode,edm);

      if(rtd != null)
      {
        Iterator addi = rtd.refrTableAddiData.keySet().iterator();

        while(addi.hasNext())
        {
          rtColName = (String)addi.next();

          if (rtColName.equalsIgnoreCase("WAIVERIND")) {
            sWaiverInd = (String) rtd.refrTableAddiData.get(rtColName);
            if (null != sWaiverInd && sWaiverInd.equalsIgnoreCase("Y")) {
              caseEntity.setWaiversw(true);
            } else {
              caseEntity.setWaiversw(false);
            }
          }

          if (rtColName.equalsIgnoreCase("SPEXEMPTIONIND")) {
            sNonEtCountyInd = (String) rtd.refrTableAddiData.get(rtColName);
            if (sNonEtCountyInd != null && sNonEtCountyInd.equalsIgnoreCase("Y")) {
              caseEntity.setNonETCounty(true);
            }
          }

          if (rtColName.equalsIgnoreCase("BESTIND")) {
            bestInd = (String) rtd.refrTableAddiData.get(rtColName);
            if (null != bestInd && bestInd.equalsIgnoreCase("Y")) {
              caseEntity.setBestIndSw(true);
            }else{
              caseEntity.setBestIndSw(false);
            }
          }
        }
      }
    }catch(Exception e){
      throw new EDBCException( EDBCException.MAJOR,"NfEntityLoader",
          "popRefValForCounty Reference Table : " +
          aRefTableName + "/" + aKeyCode + "/" +"/",e);
    }
  }

 /**
 *
 * Loads the federal minimum wage and the adverse action cut-off date
 * @throws EDBCException
 *
 */
	private void loadReferenceValuesforILOG(Case edgCase1, Timestamp aEDM,EgDateModule egDateModule) throws EDBCException {

		// Builds the short ReferenceValue used during loadFUData from the federal minimum wage on
		// the first day of aEDM and the adverse action date. egDateModule must compute that date
		// through setAdverseActionDate before it is read. Any failure is wrapped as a MAJOR
		// EDBCException.
		try {

			ReferenceValue refValue = new ReferenceValue();
			String value = ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS",
					DateComparisons.getFirstDayOfDate(aEDM));
			double fedmin = Double.valueOf(value.trim()).doubleValue();
			refValue.setFederalminimum(fedmin);
			egDateModule.setAdverseActionDate();
			refValue.setCutOffDateForAdverseAction(egDateModule.getAdverseActionDate());
			edgCase1.setRefValue(refValue);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EligibilityLoader", "loadReferenceValuesforILOG",e);
		}
	}

  /**
  *
  * Function for loading the caseObject By invoking Prog_spn Details
  * @Param caseObject  ,  ed_inactive_toas
  * @return void
  *
  */
  private void loadPrgmSpnDataInCaseObj(Case caseObject, ArrayList<Ed_inactive_toa> ed_inactive_toas, String aProgramCd, long caseNum,EgDateModule egDtModule, String sProgProcCd) throws EDBCException
  {
    // Stores program-span data on the Case: application date and Medicaid type from the P0 program
    // row for some programs, then run date, edm, closure date and conversion dates, and program
    // status and withdraw details from the payment span. populateNonFinCaseEntity and loadData
    // overwrite several of these later.
    boolean withdrawTest = false;
    boolean bRunFSRules = false;


    caseObject.setEd_inactive_toas(ed_inactive_toas);
    caseObject.setProgramProcessCode(sProgProcCd);
    // Only SE, MA, ME, MC, DS and FS look up the P0 program row, with codes compared without
    // regard to case.
    if(aProgramCd.equalsIgnoreCase("SE") || aProgramCd.equalsIgnoreCase("MA")
    		|| aProgramCd.equalsIgnoreCase("ME") || aProgramCd.equalsIgnoreCase("MC")
    		|| aProgramCd.equalsIgnoreCase("DS") || aProgramCd.equalsIgnoreCase("FS"))
    {
    	DcCaseProgramCargo dcProgReq = getDcCasePgm(aProgramCd);
    	if(dcProgReq!=null)
    	{
    		if(dcProgReq.getMedicaidTypeCd()!=null)
    		{
    			caseObject.setMedicaidTypeCd(dcProgReq.getMedicaidTypeCd());
    		}
    		
    		if(dcProgReq.getApplicationDt()!=null)
    		{
    			caseObject.setApplicationDate(dcProgReq.getApplicationDt());
    		}
    	}
    }
    // Replaces the run date set at the start of loadData with the module's run date, this time
    // stored as a Timestamp.
    caseObject.setRunDate(egDtModule.getRunDt());
    caseObject.setEligibilityDeterminationMonth(edm);
    if(!aProgramCd.equalsIgnoreCase("MA") || !aProgramCd.equalsIgnoreCase("CD")){
        caseObject.setEdbcClosureDt(egDtModule.getClosureDt());
    }
    //set conversion date
    DcCasesCargo dcCasesCargo = dataHandler.getDcCasesCargo();
    // A conversion date marks the case as converted and also stores the date one month earlier.
    // Without one, the converted flag keeps its default.
    if(dcCasesCargo != null && dcCasesCargo.getConversionDt() != null) {
    	caseObject.setCaseConvDt(dcCasesCargo.getConversionDt());
    	caseObject.setCaseConverted(true);
    	caseObject.setCaseConvDtMinusOneMonth(DateComparisons.subMonths(dcCasesCargo.getConversionDt(), 1));
    }

    caseObject.setCaseNumber(caseNum);

    PaymentSpan progSpan = egDtModule.retPaymentSpanForPgm(aProgramCd);

    // Without a payment span for the program, the withdraw test and program status are skipped and
    // keep their earlier values.
    if(progSpan != null)
    {
      withdrawTest = egDtModule.isWithdrawSw(progSpan.getWithdrawCd(),
            progSpan.getWithdrawSw());
    }

      if(progSpan != null)
      {
    	  // A missing or empty span status is stored as NULL; any other status must name an
    	  // EnumProgramStatus constant.
    	  if(progSpan.getProgramStatus() != null && !progSpan.getProgramStatus().isEmpty() )
		  {
    		caseObject.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(progSpan.getProgramStatus()));
		  } else{
        		caseObject.setProgramStatusCode(EnumTypes.EnumProgramStatus.NULL);
        }

    	  if(withdrawTest)
	      {
	    	caseObject.setWithdrawSwitch(EnumTypes.EnumYesNo.Y);

	    	if(progSpan.getWithdrawDt() != null)
	        {
	    		caseObject.setWithdrawDate(progSpan.getWithdrawDt());
	        }
	    	// The reason is set for every withdraw code except "DE ", compared with its trailing
	    	// space and without regard to case. The code must name an EnumWithdrawReasonCode
	    	// constant.
	    	if(!"DE ".equalsIgnoreCase(progSpan.getWithdrawCd())){
	    		caseObject.setWithdrawlReason(EnumTypes.EnumWithdrawReasonCode.valueOf(progSpan.getWithdrawCd()));
	    	}
	      }
      }
  }

  /**
   * Returns the first case program row with this program code and prior Medicaid code P0, or null
   * if there is none. Rows with a matching program code must carry a prior Medicaid code, since
   * equals is called on it.
   */
  private DcCaseProgramCargo getDcCasePgm(String pgmCd) {

	  DcCaseProgramCargo[] dcProgReq = dataHandler.getEgDataEntity().getDcCaseProgramCargo();

	  for(int i=0;i<dcProgReq.length;i++){
		  //priorMedicaidCd=P0 ,Application
		  if(dcProgReq[i].getProgCd().equals(pgmCd) && dcProgReq[i].getPriorMedicaidCd().equals("P0")){
			 return dcProgReq[i];
		  }
	  }
	  return null;
  }


/**
 * Reads the adverse action cut-off date for the eligibility determination month from
 * the reference table using the following parameters:
 *
 * Table_name = "EDNEGACTIONDATE"
 * Code = "YYYYMM" (YYYY = eligibility determination Year,
 * MM = eligibility determination month)
 * Column_name = "NEGACTIONDATE"
 *
 * If the value cannot be read, a validation exception is raised.
 *
 */
private Timestamp getAdverseActionDate(Timestamp eEDM) throws GenericValidationException {
	// The key is the YYYYMM of the month holding the last day of eEDM, with the month padded to
	// two digits: month 4 gives the year followed by 04, and month 11 gives the year followed by
	// 11. Any failure in the lookup or the date parsing is reported through
	// EgValidator.throwException.
	Timestamp adverseActionDt = null;
	try {
		Timestamp tsDate = null;
		tsDate = DateComparisons.getLastDayOfDate(eEDM);

		String refTableDate = null;
		String code = null;

		int runMonth = DateComparisons.getMM(tsDate);
		int runYear = DateComparisons.getYYYY(tsDate);

		if (runMonth < 10) {
			code =  Integer.toString(runYear) +  "0" + Integer.toString(runMonth);
		} else {
			code = Integer.toString(runYear) + Integer.toString(runMonth);
		}

		refTableDate = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", code, "NEGACTIONDATE");
		adverseActionDt = DateComparisons.getTimeStampFromString(refTableDate);
	} catch (Exception e) {
		EgValidator
				.throwException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
	}
	return adverseActionDt;
}

/**
 * This method loads the following attribute in caseObject
 * [a] snapETFormSentDate
 * [b] snapETForSignedDate
 */
    public void populateSNAPETDates(long caseNum, Case caseObject) throws EDBCException, ApplicationException, FrameworkException{

        // Copies the ET form sent and signed dates from the SNAP work registration record into
        // plain Dates. A missing record or date leaves that Case field unset.
        EdSnapWorkRegCargo edSnapWorkRegCargo = dataHandler.getEgDataEntity().getEdSnapWorkRegCargo();

        if(edSnapWorkRegCargo !=  null){
          if(edSnapWorkRegCargo.getEtFormSentDt() != null){
            caseObject.setSnapETFormSentDate(new Date(edSnapWorkRegCargo.getEtFormSentDt().getTime()));

          }
          if(edSnapWorkRegCargo.getEtFormSignedDt() != null)
          {
        	 caseObject.setSnapETForSignedDate(new Date(edSnapWorkRegCargo.getEtFormSignedDt().getTime()));
          }
        }
    }

 /*----------------------------------------------------------------------------------
  Method Name:   identifyHmongRelatives
  Purpose:               To identify Hmong Relatives
  --------------------------------------------------------------------------------*/
  public void identifyHmongRelatives (Case caseObject) throws EDBCException, ApplicationException, FrameworkException {

	  // This method only ever turns flags on. A PA or STP relationship to a person flagged as a
	  // Hmong alien marks the person as a Hmong alien child. An SPS relationship marks Hmong alien
	  // spouse and, separately, alien sponsor spouse. Relationship types must be present, since
	  // equals is called on them.
	  List<Person> persons = (List<Person>) caseObject.getPersonList();

	  for(Person person : persons ){

		  for(Relationship rel : person.getRelationshipList()){

			  // A relationship to an individual not loaded for this month has no person.
			  if(rel.getPerson() == null) continue;
			  if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) ||
				  rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)){
				  if(rel.getPerson().isHmongsAliens()){
					  person.setHmongsAlienChild(true);
		           }
			  }
	              if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)){
	                if(rel.getPerson().isHmongsAliens()){
	                  person.setHmongsAlienSpouse(true);
	                }

	                if(rel.getPerson().isAlienSponsor()){
	                  person.setAlienSponsorSpouse(true);
	                }
	              }

		  }
	  }

  }


  //Populate LIHEAP heat and rent details
  public void populateLiheapDetails() throws EDBCException, GenericValidationException, ParseException{

	  	//Get application date from dcCaseProgram record
	  	DcCaseProgramCargo[] arrCasePgm = dataBO.getDcProgramReq();
	  	// Fills LIHEAP home and heating details for an LI case and raises a validation error
	  	// through EgValidator for each missing or conflicting input. The LI program row supplies
	  	// the heating season and the requested prior months; the case's LIHEAP row supplies
	  	// housing, rent, heating cost, bedrooms, home type and emergency data. A null or empty
	  	// program array ends with the DcCaseProgram is Null error.
	  	DcCaseProgramCargo dcCaseLiheap = null;

	  	boolean liheapPriorMonthRequested = false;

		if(arrCasePgm!=null && arrCasePgm.length!=0){
			for(DcCaseProgramCargo obj : arrCasePgm){
				// The first LI row is used. A non-empty array must contain one, since its fields
				// are read directly afterwards.
				if(obj.getProgCd().equalsIgnoreCase("LI")){
					dcCaseLiheap = obj;
					break;
				}
			}

			// Prior months count as requested when the months text has any non-blank character.
			if(dcCaseLiheap.getLiheapMonths()!=null && !dcCaseLiheap.getLiheapMonths().isEmpty() && !dcCaseLiheap.getLiheapMonths().trim().isEmpty()){
				liheapPriorMonthRequested = true;
			}
			else{
				liheapPriorMonthRequested = false;
			}
			/*The heating season is populated in dcCaseProgram. If this value is not populated raise exception
			 */
			if(dcCaseLiheap.getLiheapFuelReqSw()!=null && !dcCaseLiheap.getLiheapFuelReqSw().trim().isEmpty()){
				// The heating-season text must be a whole number, because it is turned into a year
				// below.
				caseObject.setHeatingSeason(dcCaseLiheap.getLiheapFuelReqSw());
			}
			else{
				EgValidator.throwException("Please enter heating season on program request screen.");
			}

			if(liheapPriorMonthRequested){
				// Each comma-separated month abbreviation is parsed in English with pattern MMM
				// and given a year from the heating season. December, and any month from
				// DateUtilities.LIHEAP_START_MONTH on, takes the season minus one; earlier months
				// take the season itself. With season S, Dec becomes December of S minus 1. Blank
				// entries are skipped, and the TreeSet orders the dates and drops repeats.
				List<String> priorMonthsRequsetedList = new ArrayList<String>(Arrays.asList(dcCaseLiheap.getLiheapMonths().split(",")));
				TreeSet<Date> priorDateTree = new TreeSet<Date>();
				String priorMonthString = null;
				for(Iterator<String> it = priorMonthsRequsetedList.iterator();it.hasNext();){
					priorMonthString = it.next();
					if(priorMonthString!=null && !priorMonthString.trim().isEmpty()){
						Date date;
						date = new SimpleDateFormat("MMM", Locale.ENGLISH).parse(priorMonthString);
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						//months from the season start month to December belong to the previous year
						if(cal.get(Calendar.MONTH)>=DateUtilities.LIHEAP_START_MONTH && cal.get(Calendar.MONTH)<=Calendar.DECEMBER){
							cal.set(Calendar.YEAR, (new Integer(dcCaseLiheap.getLiheapFuelReqSw())-1));
						}
						else{
							cal.set(Calendar.YEAR, (new Integer(dcCaseLiheap.getLiheapFuelReqSw())));
						}
						priorDateTree.add(DateUtilities.nullifyTime(cal.getTime()));
					}
				}
				Date dataRequiredFrom = priorDateTree.first();
			}
			else{
				dcCaseLiheap.getApplicationDt();
			}

			 caseObject.setLiheapPriorMonthRequested(liheapPriorMonthRequested);
			 
			// The LIHEAP row is looked up by the Case number; without one, the LIHEAP details
			// error is raised.
			DcLiheapCargo dcLiheapCargo = (DcLiheapCargo)dataBO.getHmDcLiheap().get(caseObject.getCaseNumber());

			if(dcLiheapCargo !=  null){
				// An own/rent code of RT marks the home as rented; any other or missing code does
				// not.
				if (dcLiheapCargo.getOwnRentHmCd() != null
						&& dcLiheapCargo.getOwnRentHmCd().equals("RT")) {
					caseObject.setOwnRentHomeCd(true);
				} else {
					caseObject.setOwnRentHomeCd(false);
				}

				if (dcLiheapCargo.getRntIncludeHeatingSw() != '\0'
						&& dcLiheapCargo.getRntIncludeHeatingSw() == 'Y') {
					caseObject.setRntIncludeHeatingSw(true);
				} else {
					caseObject.setRntIncludeHeatingSw(false);
				}

				if(("Y").equalsIgnoreCase(dcLiheapCargo.getIneligTribLi())){
					caseObject.setIneligibleForTribalLiheap(true);
				}else{
					caseObject.setIneligibleForTribalLiheap(false);
				}

				// When both are present, the heating seasons on the program row and the LIHEAP row
				// must match.
				if(caseObject.getHeatingSeason()!=null && dcLiheapCargo.getHeatingSeason()!=null && !caseObject.getHeatingSeason().equals(dcLiheapCargo.getHeatingSeason())){
					EgValidator.throwException("Heating season different on program request screen and LIHEAP details screen.");
				}
				if(dcLiheapCargo.getHeatingSeason()!=null && !dcLiheapCargo.getHeatingSeason().trim().isEmpty() && caseObject.getHeatingSeason()==null){
					caseObject.setHeatingSeason(dcLiheapCargo.getHeatingSeason());
				}


				if (dcLiheapCargo.getRntFreeHmeSw() != '\0'
						&& dcLiheapCargo.getRntFreeHmeSw() == 'Y') {
					caseObject.setRntFreeHmeSw(true);
				} else {
					caseObject.setRntFreeHmeSw(false);
				}

				if (dcLiheapCargo.getRcvRentalAsstSw() != '\0'
						&& dcLiheapCargo.getRcvRentalAsstSw() == 'Y') {
					caseObject.setRcvRentalAsstSw(true);
				} else {
					caseObject.setRcvRentalAsstSw(false);
				}

				if(dcLiheapCargo.getPrimaryHeatCd()!=null && !dcLiheapCargo.getPrimaryHeatCd().isEmpty()){
					caseObject.setLiheapPrimaryHeatType(EnumTypes.EnumPrimaryHeat.valueOf(dcLiheapCargo.getPrimaryHeatCd()));
				}else{
					caseObject.setLiheapPrimaryHeatType(EnumTypes.EnumPrimaryHeat.NULL);
				}

				caseObject.setLiheapHouseRentAmount(dcLiheapCargo.getAmtRent());
				String ownRentCode = dcLiheapCargo.getOwnRentHmCd();
				// A renter whose rent includes heat and who is not rent free must give a rent
				// amount; an amount of exactly 0.0 raises the error.
				if(ownRentCode!=null && ownRentCode.equalsIgnoreCase("RT") && caseObject.isRntIncludeHeatingSw() && !caseObject.isRntFreeHmeSw() && caseObject.getLiheapHouseRentAmount()==0.0){
					EgValidator.throwException("Please enter rent amount on LIHEAP details screen.");
				}


				// Heating cost: a change switch of 'Y' requires the new estimate, while an unset
				// or 'N' switch uses the recorded estimate. Any other value leaves the cost unset.
				// The text is parsed with new Double, so it must be numeric.
				if(dcLiheapCargo.getChangeEstCostHeatingSw()!='\0' && dcLiheapCargo.getChangeEstCostHeatingSw()!='N'){
					if(dcLiheapCargo.getChangeEstCostHeatingSw() == 'Y'){
						if(dcLiheapCargo.getNewEstimatedCostHeating()!=null && !dcLiheapCargo.getNewEstimatedCostHeating().isEmpty())
						caseObject.setEstimatedCostOfHeat(new Double(dcLiheapCargo.getNewEstimatedCostHeating()));
						else{
							EgValidator.throwException("Please enter new estimated cost of heating.");
						}
					}
				}else{
					if(dcLiheapCargo.getEstimatedCostHeating()!=null && !dcLiheapCargo.getEstimatedCostHeating().isEmpty())
					caseObject.setEstimatedCostOfHeat(new Double(dcLiheapCargo.getEstimatedCostHeating()));
					else{
						EgValidator.throwException("Please enter estimated cost of heating.");
					}
				}


				// Bedrooms are the sum of the basement, main floor and upstairs counts, truncated
				// to int, so 1 plus 2 plus 0 gives 3.
				caseObject.setLiheapNumberOfBedrooms((int)(dcLiheapCargo.getNoBedroomBasement()+dcLiheapCargo.getNoBedroomMainFloor()+dcLiheapCargo.getNoBedroomUpstair()));


				if(dcLiheapCargo.getTypHomeCd()!=null && !dcLiheapCargo.getTypHomeCd().isEmpty()){
					caseObject.setLiheapTypeOfHome(EnumTypes.EnumTypeOfHome.valueOf(dcLiheapCargo.getTypHomeCd()));
				}else{
					caseObject.setLiheapTypeOfHome(EnumTypes.EnumTypeOfHome.NULL);
				}


				// Split level: 'Y' sets true, unset or 'N' sets false, and any other value leaves
				// the flag as it was.
				if(dcLiheapCargo.getHomeSplitSw()!='\0' && dcLiheapCargo.getHomeSplitSw()!='N'){
					if(dcLiheapCargo.getHomeSplitSw()=='Y'){
						caseObject.setLiheapHomeSplitLevel(true);
					}
				}
				else{
					caseObject.setLiheapHomeSplitLevel(false);
				}

				// Emergency LIHEAP with switch 'Y' also needs an emergency record for the case in
				// dataBO, whose effective dates become the emergency period. An unset or 'N'
				// switch turns emergency off.
				if(dcLiheapCargo.getEmergAsstnSw()!='\0' && dcLiheapCargo.getEmergAsstnSw()!='N'){
					if(dcLiheapCargo.getEmergAsstnSw()=='Y'){
						caseObject.setEmergencyLiheap(true);
						if(dataBO.getHmDcEmergencyLiheap() != null && !dataBO.getHmDcEmergencyLiheap().isEmpty() && dataBO.getHmDcEmergencyLiheap().containsKey(caseObject.getCaseNumber())){
							DcEmergencyLiheapCargo dcEmergencyLiheapCargo = (DcEmergencyLiheapCargo) dataBO.getHmDcEmergencyLiheap().get(caseObject.getCaseNumber());
							if (dcEmergencyLiheapCargo !=  null){
								caseObject.setEmergencyLiheapStartDate(dcEmergencyLiheapCargo.getEffBeginDt());
								caseObject.setEmergencyLiheapEndDate(dcEmergencyLiheapCargo.getEffEndDt());
							}
							else{
								EgValidator.throwException("Please enter data for Emergency LIHEAP.");
							}
						}
						else{
							EgValidator.throwException("Please enter data for Emergency LIHEAP.");
						}
					}
				}else{
					caseObject.setEmergencyLiheap(false);
				}

			}else{
				EgValidator.throwException("Please enter data in LIHEAP details screen.");
			}
			if(caseObject.getHeatingSeason() == null){
				EgValidator.throwException("Please enter heating season on program request screen and LIHEAP details screen.");

			}
			return;
		}
		EgValidator.throwException("DcCaseProgram is Null");
	}
	
	/**
	 * Decides timeliness from the two latest TF semi-annual reviews. The rows are copied before
	 * sorting so the caller's array keeps its order, then sorted newest first by semi-annual
	 * review date, which every row must have. Each of the two latest rows needs a review date
	 * after its form received date, and a received date after the adequate notice date computed
	 * from it. Fewer than two rows, any null, a failed test or an EDBCException gives false.
	 */
	private boolean TANFtimelyReportedCheck(EdCaseRecertDatesCargo[] arrRecertCargo, EgDateModule egDateModule) {

		List<EdCaseRecertDatesCargo> tempArray = Arrays.asList(arrRecertCargo);
		List<EdCaseRecertDatesCargo> edRecertArray= new ArrayList<EdCaseRecertDatesCargo>(tempArray);
		try
		{
			Collections.sort(edRecertArray, new Comparator<EdCaseRecertDatesCargo>() {
				@Override
				public int compare(EdCaseRecertDatesCargo o1, EdCaseRecertDatesCargo o2)
				{
					//add desc order
					return o2.getSemiAnnualReviewDt().compareTo(o1.getSemiAnnualReviewDt());
				}
				});

			if(edRecertArray.size() <2 ||null== edRecertArray.get(0).getSemiAnnualReviewDt() || null == edRecertArray.get(0).getForm2240ReceivedDt() ||
					!DateComparisons.dateGTDateInTimestamp(edRecertArray.get(0).getSemiAnnualReviewDt(),edRecertArray.get(0).getForm2240ReceivedDt())||
						null == edRecertArray.get(1).getSemiAnnualReviewDt() || null == edRecertArray.get(1).getForm2240ReceivedDt() ||
							!DateComparisons.dateGTDateInTimestamp(edRecertArray.get(1).getSemiAnnualReviewDt(),edRecertArray.get(1).getForm2240ReceivedDt())){
				return false;
			}

			// The casts below need retAdequateNoticeDate to return a Timestamp.
			Date negDate0 = egDateModule.retAdequateNoticeDate(edRecertArray.get(0).getForm2240ReceivedDt());
			Date negDate1 = egDateModule.retAdequateNoticeDate(edRecertArray.get(1).getForm2240ReceivedDt());

			if( null== negDate0||
					!DateComparisons.dateGTDateInTimestamp(edRecertArray.get(0).getForm2240ReceivedDt(),(Timestamp)negDate0)
				|| null == negDate1 || !DateComparisons.dateGTDateInTimestamp(edRecertArray.get(1).getForm2240ReceivedDt(),(Timestamp)negDate1) )	{
				return false;
			}
			return true;
		} catch (EDBCException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	
	/**
	 * Parses a penalty override value of the form seq~start~end into seqDateMap under the keys
	 * START and END. Only a value that splits into exactly three parts is used, and String.split
	 * drops trailing empty parts, so a value ending in ~ has two parts and is ignored. An entry is
	 * stored only when both the sequence number and the start date are present, so ~x~y is
	 * skipped. A non-numeric sequence makes new Long throw NumberFormatException.
	 */
	private void populateOverridePenaltiesMap(String overridenFieldValue, Map<Long, Map<String, Date>> seqDateMap)
			throws ParseException {
		//value format: seqNum~startDate~endDate
		String[] splitArr = overridenFieldValue.split("~");
		if (splitArr != null && splitArr.length == 3) {
			String seqNumStr = splitArr[0];
			String startDateStr = splitArr[1];
			String endDateStr = splitArr[2];
			Long seqNum = null;
			Date startDate = null;
			Date endDate = null;

			if (StringUtils.isNotEmpty(seqNumStr)) {
				seqNum = new Long(seqNumStr);
			}
			if (StringUtils.isNotEmpty(startDateStr)) {
				startDate = new SimpleDateFormat("mm-dd-yyyy").parse(startDateStr);
			}
			if (StringUtils.isNotEmpty(endDateStr)) {
				endDate = new SimpleDateFormat("mm-dd-yyyy").parse(endDateStr);
			}
			if (seqNum != null && startDate != null) {
				Map<String, Date> startEndDateMap = new HashMap<>();
				startEndDateMap.put("START", startDate);
				startEndDateMap.put("END", endDate);
				seqDateMap.put(seqNum, startEndDateMap);
			}
		}
	}
  
  
	/**
	 * Collects overrides for the case at the edm field into an OverrideDetails. Every detail row
	 * of every override header for the Case program sets the program. A detail with a numeric type
	 * code and a value is applied by type: amounts are parsed as Double, enum codes mapped by
	 * name, per-individual part status and level of care stored in maps keyed by individual id,
	 * and type 56 parsed into penalty dates. Unlisted types are ignored, and when two rows set the
	 * same field the last one read wins.
	 */
	public OverrideDetails getOverrideData(String aProgramCd) throws ApplicationException, FrameworkException, ParseException {
		EgDataReader egDataReader = dataHandler.getDataReader();
		
		long caseNum = caseObject.getCaseNumber();
		EdEdgOverrideCargo[] edgOverrideCargos = egDataReader.getEdgOverrideCargo(caseNum, edm);
		OverrideDetails overrideDetails = new OverrideDetails();
		Map<Long, EnumTypes.EnumPartStatusCode> indvPartStatusMap = new HashMap<>();
		Map<Long, EnumTypes.EnumCCLevelOfCare> indvLocMap = new HashMap<>();
		Map<Long, Map<String, Date>> seqDateMap = new HashMap<>(); // seqNum,[startDate,endDate]
		
		if (edgOverrideCargos != null && edgOverrideCargos.length > 0) {
			for (EdEdgOverrideCargo edgOverrideCargo : edgOverrideCargos) {
				String caseProgram = caseObject.getProgramCd().toString();
				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargos = egDataReader.getEdgOverrideDetailsCargo(edgOverrideCargo, caseProgram);
				if (edEdgOverrideDetailsCargos != null && edEdgOverrideDetailsCargos.length > 0) {
					for (EdEdgOverrideDetailsCargo edgOverrideDetailsCargo : edEdgOverrideDetailsCargos) {
					
						overrideDetails.setProgram(EnumTypes.EnumProgram.valueOf(caseProgram));
						if (StringUtils.isNotEmpty(edgOverrideCargo.getTypeOfAssistanceCd()))
							overrideDetails.setToa(EnumTypes.EnumTypeOfAssistance.valueOf(edgOverrideCargo.getTypeOfAssistanceCd()));
						if(StringUtils.isNotEmpty(edgOverrideDetailsCargo.getOvrdFldTypInd()) && 
								StringUtils.isNotEmpty(edgOverrideDetailsCargo.getOvrdFldNewVal()) &&
								StringUtils.isNumeric(edgOverrideDetailsCargo.getOvrdFldTypInd())) {
							String overrideFieldType = edgOverrideDetailsCargo.getOvrdFldTypInd();
							String overridenFieldValue = edgOverrideDetailsCargo.getOvrdFldNewVal();
							
							switch (overrideFieldType) {
							case "47":
								overrideDetails.setNetBenefitAmount(new Double(overridenFieldValue));
								break;
							case "48":
								overrideDetails.setSpecialItemOfNeed(new Double(overridenFieldValue));
								break;
							case "49":
								overrideDetails.setSupportiveServices(new Double(overridenFieldValue));
								break;
							case "50":
								overrideDetails.setNetBenefitAmount(new Double(overridenFieldValue));
								break;
							case "51":
								overrideDetails.setCoPay(new Double(overridenFieldValue));
								break;
							case "52":
								overrideDetails.setSharePercentage(new Double(overridenFieldValue));
								break;
							case "53":
								overrideDetails.setRenterBenefits(new Double(overridenFieldValue));
								break;
							case "54":
								overrideDetails.setLumpSumBenefits(new Double(overridenFieldValue));
								break;
							case "55":
								overrideDetails.setGrantTypeCode(EnumTypes.EnumEdTanfType.valueOf(overridenFieldValue));
								break;
							case "56":								
								populateOverridePenaltiesMap(overridenFieldValue, seqDateMap);
								break;
							case "57":
								indvLocMap.put(edgOverrideDetailsCargo.getIndvId(), 
										EnumTypes.EnumCCLevelOfCare.valueOf(overridenFieldValue));
								break;
								case "5":
								overrideDetails.setEligStatus(EnumTypes.EnumEligibilityStatus.valueOf(overridenFieldValue));
								break;
								case "7":
								indvPartStatusMap.put(edgOverrideDetailsCargo.getIndvId(), EnumTypes.EnumPartStatusCode.valueOf(overridenFieldValue));
								break;
							default:
								break;
							}
						}
					} 
				}
			}
			
		}
		overrideDetails.setIndvPartStatusMap(indvPartStatusMap);
		overrideDetails.setIndvLocMap(indvLocMap);
		
		// With no detail row there is no override: the flag is cleared and null is returned.
		// Otherwise the Case is marked as overridden only when last-run eligibility exists, and
		// pendingRecordsExist records whether it does. When none exists, the override flag keeps
		// its earlier value.
		if(overrideDetails.getProgram() == null) 
		{			
			caseObject.setOverride(false);
			return null;
		}
		EdEligibilityCargo[] preOverrideEdEligibilityCargoArr = populatePreOverrideEdEligibility(aProgramCd);
		if(null == preOverrideEdEligibilityCargoArr || 0 == preOverrideEdEligibilityCargoArr.length){
			caseObject.pendingRecordsExist = false;
		} else{
			// Penalties first, then individual eligibility, which uses the trace id stored by
			// populatePreOverrideEdEligibility.
			populatePreOverridePenalties(seqDateMap);
			populatePreOverrideEdIndvEligibility();
			caseObject.setOverride(true);
			caseObject.pendingRecordsExist = true;
		}		
		return overrideDetails;
	}
  	
	
  	/**
  	 * For each penalty sequence number, loads the case's penalties for the program and stores them
  	 * as the penalties list of the pre-override cargo for edm. Each entry replaces the list, so
  	 * with several entries the list from the last one iterated stays, in HashMap order.
  	 */
  	public void populatePreOverridePenalties(Map<Long, Map<String, Date>> seqDateMap) throws ApplicationException, FrameworkException {
  		if(seqDateMap == null || seqDateMap.isEmpty()) return;
  		
  		EgDataReader dataReader = dataHandler.getDataReader();
  		for(Map.Entry<Long, Map<String, Date>> entry : seqDateMap.entrySet()) {
  			long seqNum = entry.getKey();
  			Map<String, Date> startEndDateMap = entry.getValue();
  			Date startDate = startEndDateMap.get("START_DATE");
  			Date endDate = startEndDateMap.get("END_DATE");
  			EdIndvPenaltiesCargo[] edIndvPenaltiesArr = dataReader.getPenaltiesFromSeqNum(seqNum, 
  					caseObject.getCaseNumber(),caseObject.getProgramCd().toString());
  			List<EdIndvPenaltiesCargo> edIndvPenaltiesList = new ArrayList<EdIndvPenaltiesCargo>(
															Arrays.asList(edIndvPenaltiesArr));
  			dataReader.getPreOverrideCargoFor(edm).penaltiesList = edIndvPenaltiesList;
  		}
  	}
	
  	/**
  	 * Stores on the pre-override cargo for edm the first last-run eligibility row for the program
  	 * whose record span covers edm, beginning on or before it and ending on or after it or never,
  	 * together with its trace id. The whole last-run array is returned whether or not a row
  	 * matched, so the caller's empty test only checks that some row exists. Rows are expected to
  	 * carry a begin date.
  	 */
  	public EdEligibilityCargo[] populatePreOverrideEdEligibility(String aProgramCd) {
  		
  		EgDataReader dataReader = dataHandler.getDataReader();
  		EdEligibilityCargo[] edEligCargoArr = dataReader.getEdEligibilityForLastRun();
  		
  		if(edEligCargoArr == null) return null;
  		
  		for(EdEligibilityCargo edEligCargo : edEligCargoArr) {
  			if(null != edEligCargo  && null != edEligCargo.getProgramCd() && edEligCargo.getProgramCd().equalsIgnoreCase(aProgramCd)
  					&& (edEligCargo.getRecBeginDt().before(edm) || edEligCargo.getRecBeginDt().equals(edm))
  					&& (edEligCargo.getRecEndDt() == null || edEligCargo.getRecEndDt().after(edm) || edEligCargo.getRecEndDt().equals(edm))) {
  				dataReader.getPreOverrideCargoFor(edm).edEligibilityCargo = edEligCargo;
  				dataReader.getPreOverrideCargoFor(edm).edgTraceId = edEligCargo.getEdgTraceId(); 
  				break;
  			}
  		}
  		return edEligCargoArr;
  	}
  	
  	/**
  	 * Relies on the trace id stored by populatePreOverrideEdEligibility. The individual rows
  	 * matching that id and the case replace the pre-override list only when the reader returns an
  	 * array.
  	 */
  	public void populatePreOverrideEdIndvEligibility() {
  		EgDataReader dataReader = dataHandler.getDataReader();
  		EdIndvEligibilityCargo[] edIndvCargoArr = dataReader.getEdIndvEligibilityCargoMatchIndv
  												(dataReader.getPreOverrideCargoFor(edm).edgTraceId,
  														caseObject.getCaseNumber());
  		if(null != edIndvCargoArr) {
  			dataReader.getPreOverrideCargoFor(edm).indvEligibilityCargoList = new ArrayList<EdIndvEligibilityCargo>(Arrays.asList(edIndvCargoArr));
		}
  	}
 
  
  /**
   * True when TmTaskManager reports at least one open task with id 351 for this case number, which
   * is passed as a string. Any failure is wrapped as a MAJOR EDBCException.
   */
  public boolean checkIf351TaskIsActive() throws EDBCException{
    try{
      TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
      taskStatusCargo.setTaskId("351");
      taskStatusCargo.setCaseAppNumber(String.valueOf(caseObject.getCaseNumber()));

      TmITasks taskManager = TmTaskManager.getInstance();
      TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);

      if(null != taskStatusCargos && taskStatusCargos.length > 0)
      {
          return true;
      }
    }catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR,"checkIfTaskIsActive",
              "checkIfTaskIsActive",e);
    }

    return false;
  }
  
  /**
   * Adds n calendar days to the date with its time cleared, then moves forward one day at a time
   * until DateComparisons.isNonWorkingDay is false. With n of 30, if days 30 and 31 are
   * non-working, the result is day 32 at midnight. A null start gives null, and n of 0 returns the
   * start date itself when that is a working day.
   */
  public Date getNthWorkingDayFrom(Date dateFrom, int n) throws EDBCException {
	  
	  if (null != dateFrom) {
		  dateFrom = DateComparisons.nullifyTime(dateFrom);
		  Timestamp workingDayTs = DateComparisons.addDays(new Timestamp(dateFrom.getTime()), n);
		  while (DateComparisons.isNonWorkingDay(workingDayTs)) {
			  workingDayTs = DateComparisons.addDays(workingDayTs, 1);
		  }
		  return DateComparisons.nullifyTime(new Date(workingDayTs.getTime()));
	  }
	return null;
  }
}

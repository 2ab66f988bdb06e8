package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcEmpEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcSelfEmpEmpIncBudCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcUnearnedIncIncBudCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class INSsiManualCreateBO {
	private INUtility inutil = null;
	private InSdxCargo sdxCargo = null;
	/**
	 * Shared one-slot argument array for every collection select in this class. Each lookup
	 * overwrites obj[0] just before its select, so a later lookup replaces the criteria of an
	 * earlier one.
	 */
	private Object[] obj = new Object[1];
	private Timestamp asofDtTimeStamp = null;
	private List errorList = new ArrayList();
	private DcSsiCargo rSsiCargo = null;
	private DcIndvSscnCollection sscnCollection = null;
	private DcIndvProfileCollection IndvProfileColl = null;
	private DcUnearnedIncomeCollection uiColl = null;
	private DcCaseProfileCollection caseProfileColl = null;
	private DcSsiCollection ssiColl = null;
	private DcDemographicsCollection demoColl = null;
	private DcRelationshipsCollection relationColl = null;
	private DcIndvLivingArngmntsCollection indvLvngArgmntsColl = null;
	private CvDcMciIndvCollection dcMciColl = null;
	private DcIndvCollection indvCollection = null;
	private DcCaseProgramIndvCollection caseProgramIndvColl = null;
	private DcCaseProgramCollection casePrgColl = null;
	private DcCaseIndividualCollection dcCaseIndvColl = null;
	private CvDcMciSscnCollection mciSscnColl = null;
	private DcDisabilityCollection disCollection = null;
	private Connection con = null;
	private DcCaseAddressesCollection caseAddrCollection = null;
	private VDcUnearnedIncIncBudCollection dcUnearnedIncbudCollection = null;
	private DcUnearnedPayExpensesCollection unearnedPayExpensesCollection = null;
	private DcEmploymentCollection empColl = null;
	private VDcEmpEmploymentBudgetCollection vDcEmpEmploymentBudgetCollection = null;
	private VDcSelfEmpEmpIncBudCollection vDcSelfEmpEmpIncBudCollection = null;
	private DcSelfEmpIncomeCollection selfEmpColl = null;
	private DcCasesCollection caseColl = null;
	private FwBatchRunControlCollection fwBatchRunControlCollection = null;
	private String updID = null;
	private long caseNum = 0;
	private long indvId = 0;
	private DcCaseDataChangeCollection caseDataChangeCollection = null;
	private Timestamp casePrgConversionDt = null;
	private Timestamp casePrgRequestDt = null;
	private Timestamp casePrgIndvRequestDt = null;
	private boolean isMaSw = false;
	private Timestamp initialMedicalBeginDt = null;
	private boolean isEmploymentSw = false;
	private boolean isSelfEmpIncomeSw = false;
	private Timestamp incomeEffDate = null;
	private DcCaseProgramCargo[] caseProgAry = null;
	private DcCaseProgramIndvCargo[] caseProgIndvAry = null;
	private DcIntervieweeCollection dcInterviewCollection = null;
	private DcFacilityCollection dcFacilityCollection = null;

/**
 * Trigger Correspondence Form 1298
 * @throws Exception
 */
	private void triggerCorrespondence(long seqNum)throws Exception{

		String miscParam = null;
		// Nothing is sent unless both the case number and the individual id are positive and the
		// unpaid medical expense indicator is 'Y'.
		if (caseNum > 0 && indvId > 0){

			if(sdxCargo.getUnpaidMedExpInd() == 'Y'){
				COCorrespondence co = new COCorrespondence();

				co.setCaseAppNumber(String.valueOf(caseNum));
				co.setCaseAppFlag('C');
				co.setDocId("FXX307");
				co.setIndvId(indvId);
				co.setOfficeNumber(0);
				co.setEmpId(42744);
				co.setPrintMode('B');
				co.setRequestUserId(updID);
				// initialMedicalBeginDt must be non-null whenever the indicator is 'Y'. It is read
				// outside the try, so a null propagates out of this method. The format is the
				// sequence number, a comma, then Timestamp.toString(); for seqNum 12 it starts
				// with "12,".
				miscParam = seqNum + ","  + initialMedicalBeginDt.toString();
				co.setMiscParameters(miscParam);

				try {
					ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
					cd.initiateCorrespondence(co);
					Debug.println(" Trigger Correspondence Form 1298 ");
				} catch(Exception e) {
					displayPrintStackTrace(e);
				}
			} //end unpaid medical expenses
		}//end CNUM check
	}//end triggerCorrespondence


	private void setSFparams(DcSelfEmpIncomeCargo dcUnearnIncCargoFX) throws Exception{
		dcUnearnIncCargoFX.setCreateUserId(updID);
		dcUnearnIncCargoFX.setCreateDt(INUtility.getTimestampNow());
		dcUnearnIncCargoFX.setTimelySw('Y');
	}
	private void insertRecordIntoDcSelfEmpIncome(double uiAmt) throws Exception{

		DcSelfEmpIncomeCollection dcUnearnIncCollFX = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcUnearnIncCargoFX = new DcSelfEmpIncomeCargo();

		// Zero or negative amounts are ignored, so no record, budget row or flag change results.
		if(uiAmt > 0){
			try{
				dcUnearnIncCargoFX.setIndvId(indvId);//INDV
				dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
				obj[0] = dcUnearnIncCargoFX;
				DcSelfEmpIncomeCargo[] dcUnearnIncCargoFXArray =(DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx", obj);

				if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
					dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
					long seqNum = dcUnearnIncCargoFX.getSelfEmpSeqNum();
					long indv = dcUnearnIncCargoFX.getIndvId();

					 //check for change in budgeted amount
					boolean amtChanged = INSelfIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum, indv, uiAmt, con);

					if (amtChanged){ //if amount changed update the record and its budget

						HashMap params = new HashMap();

						// The sequence number is captured as text before the cargo is modified and
						// passed to the budget update.
						params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getSelfEmpSeqNum());
						dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());//process dt
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());//process dt

						dcUnearnIncCargoFX.setUpdateUserId(updID);
						dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
						dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
						dcUnearnIncCollFX.update(dcUnearnIncCollFX);

						params.put("FREQUENCY","MO");
						// The amount goes into the map as a string, so 250.0 is passed as "250.0".
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo = new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPayExpBudget(params);//Updates the Budget Table
						// The flag is set only after the budget update returns without throwing.
						isSelfEmpIncomeSw = true;

					}
				}
				else{
					// A new row gets create fields and timely switch 'Y'. The update path does not
					// call this, so existing rows keep their create fields.
					setSFparams(dcUnearnIncCargoFX);
					dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
						dcUnearnIncCollFX.insert(dcUnearnIncCollFX);
						//code to add in Budgeting Table
						HashMap params = new HashMap();
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo = new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPayExpBudget(params);
						isSelfEmpIncomeSw = true;
				}
			}
			catch(Exception e){

				displayPrintStackTrace( e);
			}
		}
	}

	/**
	 * Must run before any lookup or insert method, since every collection field starts null.
	 */
	private void createCollection() throws Exception{
		dcFacilityCollection = new DcFacilityCollection();
		dcInterviewCollection = new DcIntervieweeCollection();
		caseDataChangeCollection = new DcCaseDataChangeCollection();


		selfEmpColl = new DcSelfEmpIncomeCollection();
		vDcSelfEmpEmpIncBudCollection =  new VDcSelfEmpEmpIncBudCollection();
		empColl = new DcEmploymentCollection();
		unearnedPayExpensesCollection = new DcUnearnedPayExpensesCollection();
		vDcEmpEmploymentBudgetCollection = new VDcEmpEmploymentBudgetCollection();
		uiColl = new DcUnearnedIncomeCollection();
		dcUnearnedIncbudCollection = new VDcUnearnedIncIncBudCollection();
		caseProgramIndvColl = new DcCaseProgramIndvCollection();
		IndvProfileColl = new DcIndvProfileCollection();
		caseProfileColl = new DcCaseProfileCollection();
		ssiColl = new DcSsiCollection();
		demoColl = new DcDemographicsCollection();
		relationColl = new DcRelationshipsCollection();
		indvLvngArgmntsColl = new DcIndvLivingArngmntsCollection();
		dcMciColl = new CvDcMciIndvCollection();
		indvCollection = new DcIndvCollection();
		caseProgramIndvColl = new DcCaseProgramIndvCollection();
		casePrgColl = new DcCaseProgramCollection();
		dcCaseIndvColl = new DcCaseIndividualCollection();
		caseColl = new DcCasesCollection();
		caseAddrCollection = new DcCaseAddressesCollection();
		sscnCollection = new DcIndvSscnCollection();
		disCollection = new DcDisabilityCollection();
		mciSscnColl = new CvDcMciSscnCollection();
		fwBatchRunControlCollection = new FwBatchRunControlCollection();
	}


	private void exceptionCheck(GenericValidationException excep, String tableName) throws Exception{
		displayPrintStackTrace( excep);
		// errorList is replaced by the exception's codes and not appended to. None of the listed
		// codes is rethrown; each matching code only writes one log line.
		errorList = excep.getExceptionCode();//Error code return
		for( int i = 0; i < errorList.size(); i++ ){
			if ( excep.getExceptionCode( i ).trim( ).equals( "30004" ) ||
					excep.getExceptionCode( i ).trim( ).equals("30002") ||
					excep.getExceptionCode( i ).trim( ).equals("30009") ||
					excep.getExceptionCode( i ).trim( ).equals("30010") ||
					excep.getExceptionCode( i ).trim( ).equals("30011") ||
					excep.getExceptionCode( i ).trim( ).equals("30012") ||
					excep.getExceptionCode( i ).trim( ).equals("30014") ||
					excep.getExceptionCode( i ).trim( ).equals("30015") ) {
				Debug.print(" 30004 Exception thrown By Framework While  Updating,ssn= "+sdxCargo.getSsn() + tableName);
			}
		}
	}

	/**
	 * get request date from DC_CASE_PROGRAM where PRIOR_MEDICAID_CD = 'P0'
	 * Prog Code=MA
	 */
	private void getRequestConversionDtFromDcCaseProgram() throws Exception {
		DcCaseProgramCargo casePrgCargo= new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		casePrgCargo.setProgCd("MA");
		casePrgCargo.setPriorMedicaidCd("P0");
		obj[0] = casePrgCargo;
		// The select is outside the try, so if it throws, isMaSw keeps its previous value.
		caseProgAry = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumProgCdP0",obj);

		try {
			// Only the first matching row is used. No row resets isMaSw to false but leaves the
			// request and conversion dates from any earlier call.
			if (caseProgAry != null && caseProgAry.length != 0) {
				casePrgCargo = caseProgAry[0];
				casePrgRequestDt = casePrgCargo.getRequestDt();
				casePrgConversionDt =casePrgCargo.getConversionDt();
				isMaSw = true;
			}
			else {
				isMaSw = false;
			}
		} finally{
		casePrgCargo = null;
		}
	}

	/**
	 * get request date from DC_CASE_PROGRAM_INDV where PRIOR_MEDICAID_CD = 'P0'
	 * Prog Code=MA
	 */
	private void getRequestDtFromDcCaseProgramIndv() throws Exception {
		DcCaseProgramIndvCargo caseProgramIndvCargo= new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setIndvId(indvId);
		caseProgramIndvCargo.setPriorMedicaidCd("P0");
		caseProgramIndvCargo.setVoidSw('N');
		caseProgramIndvCargo.setProgCd("MA");
		obj[0] = caseProgramIndvCargo;
		caseProgIndvAry = (DcCaseProgramIndvCargo[]) (DcCaseProgramIndvCargo[]) caseProgramIndvColl.select("findByProgramforRequestDate",obj);

		try {
			// Only the first row is used. With no row, casePrgIndvRequestDt keeps whatever an
			// earlier call left; unlike isMaSw, it is not reset.
			if (caseProgIndvAry != null && caseProgIndvAry.length != 0) {
				caseProgramIndvCargo = caseProgIndvAry[0];
				casePrgIndvRequestDt = caseProgramIndvCargo.getRequestDt();
			}
		} finally{
			caseProgramIndvCargo = null;
		}
	}

	private void insertPastRecordIntoDcEmployment(double uiAmt) throws Exception{
		// Both bounds are computed outside the try, so incomeEffDate and rSsiCargo must already be
		// set. A failure here propagates to the caller instead of only being logged. For example,
		// an effective date on the 15th gives the 1st of that month, and a denial date in a later
		// month gives that month's last day.
		Timestamp firstDayOfMonth = inutil.getFirstDayOfMonth(incomeEffDate);
		Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
		DcEmploymentCargo dcUnearnIncCargoFX = new DcEmploymentCargo();

		try{
			if(uiAmt > 0){
				dcUnearnIncCargoFX.setIndvId(indvId);//INDV
				dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
				// Only wage-type employment rows are matched, starting on the first day of the
				// income month.
				dcUnearnIncCargoFX.setEarnedIncomeTypeCd("WG");
				obj[0] = dcUnearnIncCargoFX;
				DcEmploymentCargo[] dcUnearnIncCargoFXArray =(DcEmploymentCargo[])(DcEmploymentCargo[])empColl.select("findByEarnedForSdx", obj);

				if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
					dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
					long seqNum = dcUnearnIncCargoFX.getEmpSeqNum();
					long indv = dcUnearnIncCargoFX.getIndvId();

					 //check for change in budgeted amount
					boolean amtChanged = INEarnedIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum, indv, uiAmt, con);

					if (amtChanged){ //if amount changed update the record and its budget

						HashMap params = new HashMap();

						params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getEmpSeqNum());
						dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
						// The update path stamps report and discovery dates with the current time.
						// The insert path below uses asofDtTimeStamp instead.
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setUpdateUserId(updID);
						dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
						empColl.setCargo(dcUnearnIncCargoFX);
						empColl.update(empColl);
						//Update the most recent record
						dcUnearnIncCargoFXArray =(DcEmploymentCargo[])(DcEmploymentCargo[])empColl.select("findByEarnedForSdx", obj);
						if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
							dcUnearnIncCargoFXArray[0].setEffEndDt(lastDayofMonth);
							dcUnearnIncCargoFXArray[0].setUpdateUserId(updID);
							dcUnearnIncCargoFXArray[0].setUpdateDt(INUtility.getTimestampNow());
							empColl.setCargo(dcUnearnIncCargoFXArray[0]);
							empColl.update(empColl);
						}
						//do budgeting
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
						isEmploymentSw = true;
					}
				}
				else{
					dcUnearnIncCargoFX.setCreateDt(inutil.getTimestampCurrentDay());
					dcUnearnIncCargoFX.setCreateUserId(updID);
					dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
					// A new row is closed at the end of the denial month as soon as it is
					// inserted.
					dcUnearnIncCargoFX.setEffEndDt(lastDayofMonth);
					dcUnearnIncCargoFX.setReportDt(asofDtTimeStamp);
					dcUnearnIncCargoFX.setDiscoveryDt(asofDtTimeStamp);
					empColl.setCargo(dcUnearnIncCargoFX);
					empColl.insert(empColl);
					//code to add in Budgeting Table
					HashMap params = new HashMap();
					params.put("FREQUENCY","MO");
					params.put("PAYMENT_EXP_AMT",""+uiAmt);
					params.put("CONNECTION",con);
					params.put("UTILITY",inutil);
					params.put("CARGO",dcUnearnIncCargoFX);
					INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
					// Both paths use the past-period budget update rather than the one used for
					// self-employment income.
					bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
					isEmploymentSw = true;
				}
			}
		}
		catch(Exception e){

			displayPrintStackTrace( e);
		}
	}

}

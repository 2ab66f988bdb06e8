/*
 * Turns one parsed daily verification record into an output bundle of cargo objects, and later
 * writes a list of such bundles to the database. createINRcvDlySVESSSNVerificationOutput looks the
 * individual up by SSN and fills one InSvesCargo from the record's standard part. It then adds
 * Title2 fields and child lists, Title16 fields and child lists, or both, chosen by record type,
 * and finally sets verification codes and raises tasks by verification code. writeToTables updates
 * the individual and demographics rows, inserts the InSvesCargo row, and then inserts every child
 * row stamped with that row's sequence number. The asOfDate field is set by each create call and
 * read by mapperForStandardResponse, so mapping depends on that call having run first.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesMbcCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesPhistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesUirecordCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesXrefCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRecTitle16;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRecTitle2;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlySVESSSNBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvDlySVESSSNVerificationOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * Batch business object for the daily verification job; the only instance state read by the
 * mapping is asOfDate, which each call to createINRcvDlySVESSSNVerificationOutput overwrites.
 */
@Named
public class InRcvDlySVESSSNBOImpl implements InRcvDlySVESSSNBO {
	/**
	 * Used as the create and update user id on every cargo written, as the job id on exception
	 * records and as the loggedInUser passed to the task manager.
	 */
	private static final String JOB_ID = "IN-RVERI-DLY";
	/**
	 * SimpleDateFormat pattern for eight-character month, day, year fields.
	 */
	private static final String dateFormatMMddyyyy = "MMddyyyy";
	/**
	 * SimpleDateFormat pattern for six-character month and year fields; the parsed timestamp falls
	 * on the first day of that month.
	 */
	private static final String dateFormatMMyyyy = "MMyyyy";
	/**
	 * Set at the start of each create call and stamped as createDt on the InSvesCargo by
	 * mapperForStandardResponse.
	 */
	private Timestamp asOfDate = null;
	private long indvId;
	
	/**
	 * This method returns inRcvMlySSNVerificationOutput.
	 * 
	 * @return inRcvMlySSNVerificationOutput
	 */
	@Override
	public INRcvDlySVESSSNVerificationOutput createINRcvDlySVESSSNVerificationOutput(Timestamp asOfDate,
			InRcvDlySVESSSNVerificationRec rec,JobContext jobContext,StepContext stepContext,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception{
		// Stays 0 unless the SSN lookup succeeds.
		long indv=0;		
		this.asOfDate = asOfDate;
		INRcvDlySVESSSNVerificationOutput inRcvMlySSNVerificationOutput = new INRcvDlySVESSSNVerificationOutput();
		// Fresh lists per call, so each output owns its own children; the Title2 mapper attaches
		// the MBC and cross-reference lists, the Title16 mapper the payment history and unearned
		// income lists.
		List<InSvesMbcCargo> inSvesMbcCargoList = new ArrayList();
		List<InSvesPhistCargo> inSvesPhistCargoList = new ArrayList();
		List<InSvesXrefCargo> inSvesXrefCargoList = new ArrayList();
		List<InSvesUirecordCargo> inSvesUirecordCargoList = new ArrayList();
		// Counted for every record, before the welfare id check, so rejected records are included
		// in this total.
		nGBatchJobSummaryVo.updateCountMap("Total Number of Input Records Read");
		// Only records whose welfare id equals the literal "1IEDS" are mapped; any other record is
		// counted, logged as an exception record and returned without an individual or SVES data.
		if("1IEDS".equals(rec.getWelfareIdNum())){			
			DcIndvCargo[] indvResults = null;
			DcIndvCollection indvCol = new DcIndvCollection();
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setSsn(rec.getSsn());
			final Object[] params = { indvCargo };
			// The probe cargo carries only the SSN, which the "findBySsnIndv" select uses as its
			// parameter.
			indvResults = (DcIndvCargo[]) indvCol.select("findBySsnIndv", params);
			// With no match the record is counted as a technical exception and an exception is
			// thrown, so no output is returned for it and the caller has to handle the failure.
			if(indvResults ==null || indvResults.length <= 0){
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
				throw new Exception("Could not find indv id for SSN" +rec.getSsn());
			}		
			// When several individuals share the SSN the first row returned is used; the probe
			// cargo is replaced so the output holds the database row that writeToTables later
			// updates.
			indvCargo = indvResults[0];
			indv = indvResults[0].getIndvId();
			inRcvMlySSNVerificationOutput.setDcIndvCargo(indvCargo);
			
			// The individual id is set before mapping; writeToTables skips the SVES inserts for
			// any output whose InSvesCargo has id 0.
			InSvesCargo inSvesCargo = new InSvesCargo();
			inSvesCargo.setIndvId(indv);
			// The mapper fills and returns the same cargo object, so the reference stored on the
			// output is the one the Title mappers read back.
			inSvesCargo = mapperForStandardResponse(rec,inSvesCargo);
			inRcvMlySSNVerificationOutput.setInSvesCargo(inSvesCargo);
			// Record type 2 maps Title2 only, 3 maps Title16 only and 4 maps both, with Title2
			// first; any other number keeps only the standard fields, and non-numeric text makes
			// Integer.valueOf throw NumberFormatException.
			if(Integer.valueOf(rec.getrecordType1())==2 || Integer.valueOf(rec.getrecordType1())==4){
				inRcvMlySSNVerificationOutput = mapperForTitle2(rec ,inRcvMlySSNVerificationOutput ,inSvesMbcCargoList , inSvesXrefCargoList , inSvesCargo);
			}
			
			if(Integer.valueOf(rec.getrecordType1())==3 || Integer.valueOf(rec.getrecordType1())==4){				
				inRcvMlySSNVerificationOutput = mapperForTitle16(rec ,inRcvMlySSNVerificationOutput ,inSvesPhistCargoList,inSvesUirecordCargoList, inSvesCargo );				
			}
			// A blank verification code was turned into a space by the standard mapper, so it
			// matches no case here and leaves both codes unchanged.
			char tempVerifCode = inSvesCargo.getVerCd();
	    	switch(tempVerifCode){
	    		case 'V' : 
	    		case 'P' : 
	    		case 'R' : 
	    			inRcvMlySSNVerificationOutput.getDcIndvCargo().setSsaVrfCd("SV");
	    			break;
	    		
	    		// Code 'A' also sets the declared citizenship code on whatever demographics cargo
	    		// the output holds at this point; generateTasks then replaces that cargo with the
	    		// looked-up row, which gets the same code.
	    		case 'A' : 
	    			inRcvMlySSNVerificationOutput.getDcIndvCargo().setSsaVrfCd("SV");
	    			inRcvMlySSNVerificationOutput.getDcDemographicsCargo().setCitizenStsDeclaredVrfCd("SV");	    
	    			break;    			
	    	}
	    	
	    	// Runs last because it reads the individual cargo set above and may swap in a
	    	// demographics cargo; a failure inside it is logged and rethrown.
	    	inRcvMlySSNVerificationOutput = generateTasks(rec,inRcvMlySSNVerificationOutput,jobContext,stepContext);
			
		}
		else{
			// A record from another source is logged rather than thrown, so the batch moves on to
			// the next record.
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
			 NGExceptionHandler.insertExceptionRecord(
					JOB_ID, FwCalendar
					.getInstance().getDate().getTimestamp(), jobContext.getExecutionId() , stepContext.getStepExecutionId() , "InRcvDlySVESSSNBOImpl", "",
					"Record did not contain 1IEDS" ,
					"Not identified as a SPACES record. WelfareId in this record:" +rec.getWelfareIdNum(),
					JOB_ID, "BODY", 0, false);
		} 

		return inRcvMlySSNVerificationOutput;
	}
	
	/**
	 * Copies the header fields shared by all record types. One-character fields go through
	 * isEmptyThenReturnSpace so charAt(0) gets a space instead of failing on an empty string, and
	 * date fields that FwUtil.isNothing treats as empty become null.
	 */
	private InSvesCargo mapperForStandardResponse(InRcvDlySVESSSNVerificationRec rec,InSvesCargo inSvesCargo) throws java.text.ParseException{
		inSvesCargo.setSsn(rec.getSsn());
		inSvesCargo.setInputSurname(rec.getLastName());
		inSvesCargo.setInputMiddlename(isEmptyThenReturnSpace(rec.getMiddleInitial()).charAt(0));
		inSvesCargo.setInputGivenname(rec.getFirstName());
		inSvesCargo.setInputDobDt(getTimestamp(rec.getDateOfBirth() , "MMddyyy"));
		inSvesCargo.setInputGenderCd(isEmptyThenReturnSpace(rec.getSex()).charAt(0));
		inSvesCargo.setWtpyResponseDt(getTimestamp(rec.getDateOfWTPYResp() , "MMddyyy"));
		// Only an empty error code maps to 0; any other text has to be a whole number or
		// Long.parseLong throws.
		inSvesCargo.setErrorCd(checkZeroForLong(rec.getErrorCondCd()));
		inSvesCargo.setDiscrepancyCd(rec.getIdDiscrepancyCd());
		inSvesCargo.setVerCd(isEmptyThenReturnSpace(rec.getVerificationCd()).charAt(0));
		inSvesCargo.setVerSsnData(rec.getVerificationSsnData());
		// The record type is stored as parsed, including types that trigger neither Title mapping.
		inSvesCargo.setRecordType(Long.valueOf(rec.getrecordType1()));
		inSvesCargo.setTitleIiStatus(isEmptyThenReturnSpace(rec.getTitle2Status()).charAt(0));
		inSvesCargo.setTitleXviStatus(isEmptyThenReturnSpace(rec.getTitle16Status()).charAt(0));
		inSvesCargo.setCreateUserId(JOB_ID);
		// Relies on the create call having set asOfDate for this record.
		inSvesCargo.setCreateDt(asOfDate);
		return inSvesCargo;
	}
		
	/**
	 * Fills the Title2 fields of the cargo held by the output; the cargo parameter is replaced by
	 * that same object, so passing a different cargo has no effect. Numeric fields wrapped in
	 * checkNullorBlank accept null, empty or "0"; the others are parsed as they stand, and empty
	 * text makes valueOf throw NumberFormatException, which ends processing of the record.
	 */
	private INRcvDlySVESSSNVerificationOutput mapperForTitle2(InRcvDlySVESSSNVerificationRec rec,INRcvDlySVESSSNVerificationOutput inRcvMlySSNVerificationOutput ,List<InSvesMbcCargo> inSvesMbcCargoList , List<InSvesXrefCargo> inSvesXrefCargoList , InSvesCargo inSvesCargo) throws java.text.ParseException{
		InRcvDlySVESSSNVerificationRecTitle2 title2Rec = rec.getInRcvDlySVESSSNVerificationRecTitle2Record();
		inSvesCargo = inRcvMlySSNVerificationOutput.getInSvesCargo();
		// The claim account number is parsed as a long and then cut to an int, so a value above
		// the int range wraps around instead of failing.
		inSvesCargo.setClaimAccountNum(Long.valueOf(title2Rec.getClaimAcctNum()).intValue());
		inSvesCargo.setBenIdentCd(title2Rec.getBeneficiaryIdCd());
		inSvesCargo.setStCntyCd(title2Rec.getStateAndCountyCd());
		inSvesCargo.setAddrZip5(title2Rec.getZip5());
		inSvesCargo.setAddrZip4(title2Rec.getZip4());
		inSvesCargo.setNumLinesAddress(Long.valueOf(title2Rec.getNumOfAddrLines()));
		inSvesCargo.setAddress(title2Rec.getAddress());
		inSvesCargo.setDirDepInd1(isEmptyThenReturnSpace(title2Rec.getDirectDepositInd()).charAt(0));
		// For record type 4 this pay date is overwritten later by the Title16 pay date.
		inSvesCargo.setPayDt(getTimestamp(title2Rec.getDeferredPymtDt() , dateFormatMMyyyy));
		inSvesCargo.setSchedPayDt(getTimestamp(title2Rec.getSchedPymtDt() , dateFormatMMyyyy));
		inSvesCargo.setSchedPriorPayAmt(Double.valueOf(checkNullorBlank(title2Rec.getSchedPriorPymtAmt())));
		inSvesCargo.setSchedCurrPayAmnt(Long.valueOf(checkNullorBlank(title2Rec.getSchedCurrPymtAmt())));
		inSvesCargo.setSchedPayCombCheckInd(isEmptyThenReturnSpace(title2Rec.getSchedPymtCombCheckInd()).charAt(0));
		inSvesCargo.setLafCd(title2Rec.getLafCd());
		// The +"" turns the value into text before it is parsed with the month, day, year pattern.
		inSvesCargo.setDob1Dt(getTimestamp(title2Rec.getDateOfBirth()+"" , dateFormatMMddyyyy));
		inSvesCargo.setProofAgeInd(isEmptyThenReturnSpace(title2Rec.getProofOfAgeInd()).charAt(0));
		inSvesCargo.setGivenName1(title2Rec.getGivenName());
		inSvesCargo.setMiddleInitial1(isEmptyThenReturnSpace(title2Rec.getMiddleInitial()).charAt(0));
		inSvesCargo.setSurname1(title2Rec.getLastName());
		inSvesCargo.setInitialEntitleDt(getTimestamp(title2Rec.getDateOfInitEntitlement() , dateFormatMMyyyy));
		inSvesCargo.setCurrentEntitleDt(getTimestamp(title2Rec.getDateOfCurrEntitlement() , dateFormatMMyyyy));
		inSvesCargo.setSuspOrTermDt(getTimestamp(title2Rec.getDateOfSuspOrTerm() , dateFormatMMyyyy));
		// Unlike the fields that use isEmptyThenReturnSpace, an empty value in this and the
		// similar indicator fields below gives char 0, not a space.
		inSvesCargo.setSex1Cd(FWUtils.isNotEmpty(title2Rec.getSexCd())?title2Rec.getSexCd().charAt(0):0);
		inSvesCargo.setNetMlyBenefitIfPayable(Long.valueOf(checkNullorBlank(title2Rec.getNetMlyBenefitIfPayable())));
		inSvesCargo.setMedicareInd(FWUtils.isNotEmpty(title2Rec.getMedicareInd())?title2Rec.getMedicareInd().charAt(0):0);
		inSvesCargo.setHiInd(FWUtils.isNotEmpty(title2Rec.getHealthInsuiranceInd())?title2Rec.getHealthInsuiranceInd().charAt(0):0);
		inSvesCargo.setHiOptCd(FWUtils.isNotEmpty(title2Rec.getHiOptionCd())?title2Rec.getHiOptionCd().charAt(0):0);
		inSvesCargo.setHiStartDt(getTimestamp(title2Rec.getHiStartDt() , dateFormatMMyyyy));
		inSvesCargo.setHiStopDt(getTimestamp(title2Rec.getHiStopDt() , dateFormatMMyyyy));
		inSvesCargo.setHiPremiumAmt(Double.valueOf(title2Rec.getHiPremium()));
		inSvesCargo.setHiBuyinSw(FWUtils.isNotEmpty(title2Rec.getHiBuyInCd())?title2Rec.getHiBuyInCd().charAt(0):0);
		// The buy-in switch above keeps only the first character of this code, while this field
		// keeps the whole text.
		inSvesCargo.setHiBuyinCd(title2Rec.getHiBuyInCd());
		inSvesCargo.setHiBuyInStartDt(getTimestamp(title2Rec.getHiBuyInStartDt() , dateFormatMMyyyy));
		inSvesCargo.setHiBuyInStopDt(getTimestamp(title2Rec.getHiBuyInStopDt() , dateFormatMMyyyy));
		inSvesCargo.setSuppMedInsInd(FWUtils.isNotEmpty(title2Rec.getSuppMedInsInd())?title2Rec.getSuppMedInsInd().charAt(0):0);
		inSvesCargo.setSmiOptCd(isEmptyThenReturnSpace(title2Rec.getSmiOptionCd()).charAt(0));
		inSvesCargo.setSmiStartDt(getTimestamp(title2Rec.getSmiStartDt() , dateFormatMMyyyy));
		inSvesCargo.setSmiStopDt(getTimestamp(title2Rec.getSmiStopDt() , dateFormatMMyyyy));
		inSvesCargo.setSmiPremiumAmt(Double.valueOf(checkNullorBlank(title2Rec.getSmiPremium())));
		inSvesCargo.setSmiBuyinSw(isEmptyThenReturnSpace(title2Rec.getSmiBuyInInd()).charAt(0));
		inSvesCargo.setSmiBuyinCd(Long.valueOf(checkNullorBlank(title2Rec.getSmiBuyInCd())));
		inSvesCargo.setSmiBuyinStartDt(getTimestamp(title2Rec.getSmiBuyInStartDt() , dateFormatMMyyyy));
		inSvesCargo.setSmiBuyinStopDt(getTimestamp(title2Rec.getSmiBuyInStopDt() , dateFormatMMyyyy));
		inSvesCargo.setWelfareAgencyCd(title2Rec.getWelfareAgencyCd());
		inSvesCargo.setCatOfAssistCd(isEmptyThenReturnSpace(title2Rec.getCatOfAssistCd()).charAt(0));
		inSvesCargo.setBlackLungEntCd(isEmptyThenReturnSpace(title2Rec.getBlackLungEntCd()).charAt(0));
		inSvesCargo.setBlackLungPayAmt(Double.valueOf(title2Rec.getBlackLungEntAmt()));
		inSvesCargo.setRailroadInd(isEmptyThenReturnSpace(title2Rec.getRailRoadInd()).charAt(0));
		inSvesCargo.setPersonsOwnSsn1(Long.valueOf(title2Rec.getPersonsOwnSsn()));
		inSvesCargo.setDod1Dt(getTimestamp(title2Rec.getDateOfDeath() , dateFormatMMddyyyy));
		inSvesCargo.setDisOnset1Dt(getTimestamp(title2Rec.getDisablOnsetDt() , dateFormatMMddyyyy));	
		// Cross-reference entries are packed 12 characters each: 9 for the number, 2 for the BIC
		// and 1 for the code. With a count of 2, entry one is read from [0,9), [9,11) and [11,12)
		// and entry two from [12,21), [21,23) and [23,24); text shorter than count times 12 throws
		// StringIndexOutOfBoundsException.
		int i = 0;
		int bound = 0;
		// The count is read only when the packed entry text exists; otherwise bound stays 0 and no
		// cross-reference rows are built.
		if(title2Rec.getXrefEntNum() != null){
			bound = Integer.parseInt(title2Rec.getXrefAcctNumCnt());
		}
		int index = 0;
		InSvesXrefCargo c;
		if(bound >0){
			for(i = 0 ; i < bound ; i++){
				c = new InSvesXrefCargo();
				c.setXrefEntNum(title2Rec.getXrefEntNum().substring(index , index+9));
				c.setXrefBic(title2Rec.getXrefEntNum().substring(index+9 , index+11));
				c.setXrefCd(isEmptyThenReturnSpace(title2Rec.getXrefEntNum().substring(index+11 , index+12)).charAt(0));
				index += 12;
				c.setCreateUserId(JOB_ID);
				inSvesXrefCargoList.add(c);
			}
		}		
		inSvesCargo.setDualEntNum(Long.valueOf(title2Rec.getDualEntNum()));
		inSvesCargo.setDualEntBic(title2Rec.getDualEntBic());
		// A null, empty or "0" history count is stored as 0 and produces no MBC rows.
		inSvesCargo.setNumOfHistEntries(Long.valueOf(checkNullorBlank(title2Rec.getHistCnt())));
		
		// The counters are reused for the MBC loop and have to restart at the first packed entry.
		i = 0;
		bound = 0;
		if(title2Rec.getHistCnt() != null){
			bound = Integer.parseInt(checkNullorBlank(title2Rec.getHistCnt()));
		}
		index = 0;
		
		InSvesMbcCargo tempMbcCargo = null;
		
		// MBC entries are packed 13 characters each: 6 for the amount, 6 for a month and year date
		// and 1 for the type. With a count of 3 the loop reads 39 characters, and the third entry
		// starts at index 26.
		if(bound >0){
			for(i = 0 ; i < bound ; i++){
		    	tempMbcCargo = new InSvesMbcCargo();
		    	// A six-digit amount such as "000000" parses to 0.0 directly; checkNullorBlank
		    	// only rewrites null, empty or a bare "0".
		    	tempMbcCargo.setMbcAmt(Double.valueOf(checkNullorBlank(title2Rec.getMbcDt().substring(index , index+6))));
		    	tempMbcCargo.setMbcDt(getTimestamp(title2Rec.getMbcDt().substring(index+6 , index+12)+"" , dateFormatMMyyyy));
		    	tempMbcCargo.setMbcTypeCd(checkNullorBlank(title2Rec.getMbcDt().substring(index+12 , index+13)).charAt(0));
		    	index += 13;
		    	tempMbcCargo.setCreateUserId(JOB_ID);
		    	inSvesMbcCargoList.add(tempMbcCargo);
		    }
		}
		inSvesCargo.setOtherPrimInsAmt(Double.valueOf(title2Rec.getOtherPrimInsAmt()));
		inSvesCargo.setOtherRetirInsAmt(Double.valueOf(title2Rec.getOtherRetInsAmt()));
		inSvesCargo.setLargerFullMlyBenAmt(Double.valueOf(title2Rec.getLargerFullMlyBenAmt()));
		inSvesCargo.setLargerExcMlyBenAmt(Double.valueOf(title2Rec.getLargerExcsMlyBenAmt()));
		inSvesCargo.setSmallerFullMlyBenAmt(Double.valueOf(title2Rec.getSmallerFullMlyBenAmt()));
		inSvesCargo.setSmallerActRedMlyBenAmt(Double.valueOf(title2Rec.getSmallerActRedMlyBenAmt()));
		inSvesCargo.setDualEntStatCd(isEmptyThenReturnSpace(title2Rec.getDualEntStatusCd()).charAt(0));
		inSvesCargo.setOtherOffCd(isEmptyThenReturnSpace(title2Rec.getOtherOfficeCd()).charAt(0));
		inSvesCargo.setDualEntitlementType(isEmptyThenReturnSpace(title2Rec.getTypeOfDualEnt()).charAt(0));
		inSvesCargo.setOtherPriInsAmtFacCd(isEmptyThenReturnSpace(title2Rec.getOtherPrimInsAmtFactorCd()).charAt(0));
		inSvesCargo.setOtherPriInsAmtFacCd2(isEmptyThenReturnSpace(title2Rec.getOtherPrimInsAmtFactorCd2()).charAt(0));
		inSvesCargo.setOtherEligYear(Long.valueOf(title2Rec.getOtherEligYear()));

		// The lists are attached even when empty, so writeToTables can loop over them without
		// further checks.
		inRcvMlySSNVerificationOutput.setInSvesMbcCargoList(inSvesMbcCargoList);
		inRcvMlySSNVerificationOutput.setInSvesXrefCargoList(inSvesXrefCargoList);
		inRcvMlySSNVerificationOutput.setInSvesCargo(inSvesCargo);
		return inRcvMlySSNVerificationOutput;
	}
    
	/**
	 * Fills the Title16 fields of the cargo held by the output and builds the unearned income and
	 * payment history rows, following the same parsing rules as the Title2 mapper. For record type
	 * 4 it runs after that mapper, so any field both of them set keeps the Title16 value.
	 */
	private INRcvDlySVESSSNVerificationOutput mapperForTitle16(InRcvDlySVESSSNVerificationRec rec,INRcvDlySVESSSNVerificationOutput inRcvMlySSNVerificationOutput , List<InSvesPhistCargo> inSvesPhistCargoList,List<InSvesUirecordCargo> inSvesUirecordCargoList, InSvesCargo inSvesCargo) throws java.text.ParseException{
		
		InRcvDlySVESSSNVerificationRecTitle16 title16Rec = rec.getInRcvMlySSNVerificationRecTitle16Record();
		inSvesCargo = inRcvMlySSNVerificationOutput.getInSvesCargo();
		inSvesCargo.setEssPersonInd(isEmptyThenReturnSpace(title16Rec.getEssentialPersonInd()).charAt(0));
		inSvesCargo.setAppealCd(isEmptyThenReturnSpace(title16Rec.getAppealCd()).charAt(0));
		inSvesCargo.setAppealDt(getTimestamp(title16Rec.getAppealDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setLastRedemDt(getTimestamp(title16Rec.getLastRedetDt()+"" , dateFormatMMddyyyy));
		// A blank own SSN is stored as 0 instead of failing.
		inSvesCargo.setPersonsOwnSsn2(Long.valueOf(checkNullorBlank(title16Rec.getPersonsOwnSsn())));
		inSvesCargo.setRecipType(title16Rec.getRecipientType());
		inSvesCargo.setRecEstabDt(getTimestamp(title16Rec.getRecordEstDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setDob2Dt(getTimestamp(title16Rec.getDateOfBirth()+"" , dateFormatMMddyyyy));
		inSvesCargo.setDod2Dt(getTimestamp(title16Rec.getDateOfDeath()+"" , dateFormatMMddyyyy));
		inSvesCargo.setDodSrcCd(isEmptyThenReturnSpace(title16Rec.getDateOfDeathSrcCd()).charAt(0));
		inSvesCargo.setPayStatCd2(title16Rec.getPymtStatusCd2());
		inSvesCargo.setCurrPayStatEffDt(getTimestamp(title16Rec.getCurrPayStatusEffDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setSsnCorrInd1(isEmptyThenReturnSpace(title16Rec.getSsnCorrInd()).charAt(0));
		inSvesCargo.setSex2Cd(isEmptyThenReturnSpace(title16Rec.getSexCd()).charAt(0));
		inSvesCargo.setRaceCd(isEmptyThenReturnSpace(title16Rec.getRaceCd()).charAt(0));
		inSvesCargo.setResHouseCd(isEmptyThenReturnSpace(title16Rec.getResourceHouseCd()).charAt(0));
		inSvesCargo.setResVehCd(isEmptyThenReturnSpace(title16Rec.getResourceVehicleCd()).charAt(0));
		inSvesCargo.setResInsCd(isEmptyThenReturnSpace(title16Rec.getResourceInsCd()).charAt(0));
		inSvesCargo.setResPropCd(isEmptyThenReturnSpace(title16Rec.getResourcePropCd()).charAt(0));
		inSvesCargo.setResOtherCd(isEmptyThenReturnSpace(title16Rec.getResourceOtherCd()).charAt(0));
		inSvesCargo.setOtherName(title16Rec.getOtherName());
		inSvesCargo.setGivenName2(title16Rec.getGivenName());
		inSvesCargo.setMiddleInitial2(isEmptyThenReturnSpace(title16Rec.getMiddleInitial()).charAt(0));
		inSvesCargo.setSurname2(title16Rec.getSurname());
		inSvesCargo.setAppealsDecCd(title16Rec.getAppealsDecisCd());
		inSvesCargo.setEligDt(getTimestamp(title16Rec.getEligibilityDt()+"" , dateFormatMMyyyy));
		inSvesCargo.setMedicaidEffDt(getTimestamp(title16Rec.getMedicaidEffDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setAppDt(getTimestamp(title16Rec.getApplicationDt()+"" , dateFormatMMddyyyy));
		// The phone number is parsed without a blank check, so empty text throws
		// NumberFormatException.
		inSvesCargo.setTelNum(Long.valueOf(title16Rec.getPhoneNum()));
		inSvesCargo.setRecordSrcCd(isEmptyThenReturnSpace(title16Rec.getRecSrcCd()).charAt(0));
		inSvesCargo.setAlienIndCd(isEmptyThenReturnSpace(title16Rec.getAlienIndCd()).charAt(0));
		inSvesCargo.setAlienResidDt(getTimestamp(title16Rec.getAlienResidDt()+"" , dateFormatMMyyyy));
		inSvesCargo.setCountryOfOrigin(title16Rec.getOriginCountry());
		inSvesCargo.setTprInd(isEmptyThenReturnSpace(title16Rec.getThirdPartyInsInd()).charAt(0));
		inSvesCargo.setUnpaidMedExpInd(isEmptyThenReturnSpace(title16Rec.getMedicaidUnpdMedExpInd()).charAt(0));
		inSvesCargo.setDenialCd(title16Rec.getDenialCd());
		inSvesCargo.setDenialDt(getTimestamp(title16Rec.getDenialDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setFsInterveiwDt(getTimestamp(title16Rec.getFoodStampIntvwDt()+"" , dateFormatMMyyyy));
		inSvesCargo.setFsApplication(isEmptyThenReturnSpace(title16Rec.getFoodStampApp()).charAt(0));
		inSvesCargo.setFsRecipientStatus(isEmptyThenReturnSpace(title16Rec.getFoodStampRecipStatus()).charAt(0));
		inSvesCargo.setDisOnset2Dt(getTimestamp(title16Rec.getDisablOnsetDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setDisPayCd(isEmptyThenReturnSpace(title16Rec.getDisablPymtCd()).charAt(0));
		inSvesCargo.setDrugAddicIdCd(isEmptyThenReturnSpace(title16Rec.getDrugAddIdCd()).charAt(0));
		inSvesCargo.setRollbackCd(isEmptyThenReturnSpace(title16Rec.getRollbackCd()).charAt(0));
		inSvesCargo.setWelfareIdNum(title16Rec.getWelfareIdNum());
		inSvesCargo.setStCdAndConv(Long.valueOf(title16Rec.getStateConvCd()));
		inSvesCargo.setSpecialNeedsCd(isEmptyThenReturnSpace(title16Rec.getSpecialNeedsCd()).charAt(0));
		inSvesCargo.setAppealsDecDt(getTimestamp(title16Rec.getAppealsDecisDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setDirDepInd2(isEmptyThenReturnSpace(title16Rec.getDirectDepositInd()).charAt(0));
		inSvesCargo.setPayNmAndAddNumOfLines(Long.valueOf(checkNullorBlank(title16Rec.getPayeeAddrLnCnt())));
		inSvesCargo.setPayNmAndMailAdd(title16Rec.getPayeeAddr());
		inSvesCargo.setPayZip5(title16Rec.getPayeeZip5());
		inSvesCargo.setResZip4(title16Rec.getPayeeZip4());
		inSvesCargo.setStCntyCdOfJurist(title16Rec.getStCntyJurisCd());
		inSvesCargo.setDoCd(title16Rec.getDistOfficeCd());
		inSvesCargo.setEiWageAmt(Double.valueOf(checkNullorBlank(title16Rec.getEarnedIncomeWageAmt())));
		inSvesCargo.setEiNetSelfEmpEst(Long.valueOf(checkNullorBlank(title16Rec.getEarnedIncomeNetSelfEmpEst())));
		inSvesCargo.setBweExclusion(Long.valueOf(checkNullorBlank(title16Rec.getBlindWorkExpExcl())));
		inSvesCargo.setEiExclusion(Long.valueOf(checkNullorBlank(title16Rec.getEarnedIncomeExcl())));
		// The stored entry count and the loop bound below come from the same field, so the number
		// of child rows matches the stored count.
		inSvesCargo.setUiNumOfEntries(Long.valueOf(checkNullorBlank(title16Rec.getUnearnedIncomeCnt())));	
		
		// Unearned income entries are packed 33 characters each: 1 type, 1 verification code, 6
		// start date, 6 stop date, 6 amount, 1 frequency and 12 claim number. With a count of 2
		// the second entry starts at index 33, and its amount is read from [47,53).
		int i = 0;
		int bound = 0;
		if(title16Rec.getUnearnedIncomeCnt() != null){
			bound = Integer.parseInt(checkNullorBlank(title16Rec.getUnearnedIncomeCnt()));
		}
		int index = 0;
		InSvesUirecordCargo c;
		if(bound>0){
			for(i = 0 ; i < bound ; i++){
				c = new InSvesUirecordCargo();
				c.setUiTypeCd(isEmptyThenReturnSpace(title16Rec.getUnearnedIncomeTypeCd().substring(index , index+1)).charAt(0));
				c.setUiVerfCd(isEmptyThenReturnSpace(title16Rec.getUnearnedIncomeTypeCd().substring(index+1 , index+2)).charAt(0));
				c.setUiStartDt(getTimestamp(title16Rec.getUnearnedIncomeTypeCd().substring(index+2 , index+8)+"" , dateFormatMMyyyy));
				c.setUiStopDt(getTimestamp(title16Rec.getUnearnedIncomeTypeCd().substring(index+8 , index+14)+"" , dateFormatMMyyyy));					
				double d=(double)(Long.parseLong(title16Rec.getUnearnedIncomeTypeCd().substring(index+14 , index+20)));
				double d1=Long.valueOf(title16Rec.getUnearnedIncomeTypeCd().substring(index+14 , index+20));			
				// The amount is stored as a whole number, so a blank six-character amount slice
				// makes Long.valueOf throw.
				c.setUiAmt(Long.valueOf(title16Rec.getUnearnedIncomeTypeCd().substring(index+14 , index+20)));
                c.setUiFrequencyCd(isEmptyThenReturnSpace(title16Rec.getUnearnedIncomeTypeCd().substring(index+20 , index+21)).charAt(0));
                c.setUiClaimNum(title16Rec.getUnearnedIncomeTypeCd().substring(index+21 , index+33));
				index += 33;
				c.setCreateUserId(JOB_ID);
				inSvesUirecordCargoList.add(c);
			}
		}
		inSvesCargo.setRepPayInd(isEmptyThenReturnSpace(title16Rec.getRepPayeeInd()).charAt(0));
		inSvesCargo.setRepPaySelDt(getTimestamp(title16Rec.getRepPayeeSelDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setCustCd(title16Rec.getCustodyCd());
		inSvesCargo.setCompCd(isEmptyThenReturnSpace(title16Rec.getCompetencyCd()).charAt(0));
		inSvesCargo.setTypeOfPayCd(title16Rec.getPayeeTypeCd());
		
		
		// The multiple-SSN fields are filled only when the indicator is present and not empty;
		// otherwise they keep whatever the cargo held.
		if(title16Rec.getMultiSsnInd() != null && !title16Rec.getMultiSsnInd().equalsIgnoreCase("")){
			// The indicator value is the first 9 characters of its own field, while the five
			// listed SSNs are read from a separate field at positions 9 to 54, 9 characters each,
			// so that field needs at least 54 characters.
			inSvesCargo.setMultipleSsnInd(Long.valueOf(checkNullorBlank(title16Rec.getMultiSsnInd().substring(0,9))));
			inSvesCargo.setListOfMultSsn1(Long.valueOf(checkNullorBlank(title16Rec.getListOfMuliSsn()).substring(9,18)));
			inSvesCargo.setListOfMultSsn2(Long.valueOf(checkNullorBlank(title16Rec.getListOfMuliSsn()).substring(18,27)));
			inSvesCargo.setListOfMultSsn3(Long.valueOf(checkNullorBlank(title16Rec.getListOfMuliSsn()).substring(27,36)));
			inSvesCargo.setListOfMultSsn4(Long.valueOf(checkNullorBlank(title16Rec.getListOfMuliSsn()).substring(36,45)));
			inSvesCargo.setListOfMultSsn5(Long.valueOf(checkNullorBlank(title16Rec.getListOfMuliSsn()).substring(45,54)));
			}
		
		inSvesCargo.setResAddNumOfLines(Long.valueOf(checkNullorBlank(title16Rec.getResAddrLnCnt())));
		inSvesCargo.setResAdd(title16Rec.getResAddr());
		inSvesCargo.setResZip5(title16Rec.getResZip5());
		inSvesCargo.setResZip4(title16Rec.getResZip4());
		inSvesCargo.setLastTransType(title16Rec.getLastTransType());
		inSvesCargo.setLastTransDt(getTimestamp(title16Rec.getLastTransDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setAdvPayInd(isEmptyThenReturnSpace(title16Rec.getAdvPymtInd()).charAt(0));
		inSvesCargo.setAdvPayDt(getTimestamp(title16Rec.getAdvPymtDt()+"" , dateFormatMMddyyyy));
		inSvesCargo.setAdvPayAmt(Double.valueOf(checkNullorBlank(title16Rec.getAdvPymtAmt())));
		inSvesCargo.setIntAssistReimbStatCd(isEmptyThenReturnSpace(title16Rec.getIntAssistReimbStatCd()).charAt(0));
		inSvesCargo.setStCntyCdOfReimb(Long.valueOf(title16Rec.getStCntyReimbCd()));
		// Overwrites the Title2 pay date set earlier when the record carries both sections.
		inSvesCargo.setPayDt(getTimestamp(title16Rec.getPymtDt() , "MMddyyy"));
		inSvesCargo.setSsiGrossPayAmt1(Long.valueOf(checkNullorBlank(title16Rec.getSsiGrossPyblAmt())));
		inSvesCargo.setStateGrossPayAmt(Long.valueOf(checkNullorBlank(title16Rec.getStateGrossPyblAmt())));
		// The history count comes back as a number, not text, and is compared directly below.
		inSvesCargo.setPayHistNoEntries(Long.valueOf(title16Rec.getPymtHistCnt()));

		i = 0;
		bound = 0;
		// A zero or negative count leaves bound at 0, so no payment history rows are built.
		if(title16Rec.getPymtHistCnt() >0){
			bound = title16Rec.getPymtHistCnt();
		} 
		index = 0;
		InSvesPhistCargo pc;
		if(bound>0){
			// Payment history entries are packed 24 characters each: 8 for a month, day, year
			// date, 7 for the SSI amount, 7 for the state supplement and one character for each of
			// two flags. With a count of 2 the second entry's SSI amount is read from [32,39).
			for(i = 0 ; i<bound ; i++){
				pc = new InSvesPhistCargo();
				pc.setPhistPayDt(getTimestamp(isEmptyThenReturnSpace(title16Rec.getPayHistPymtDt()).substring(index, index+8)+"" , dateFormatMMddyyyy));
				pc.setSsiMnthAsstAmt(Long.valueOf(checkNullorBlank(isEmptyThenReturnSpace(title16Rec.getPayHistPymtDt()).substring(index+8, index+15))));
				pc.setStateSuppAmt(Long.valueOf(checkNullorBlank(isEmptyThenReturnSpace(title16Rec.getPayHistPymtDt()).substring(index+15, index+22))));
				pc.setPhistPaymentFlag1Cd(isEmptyThenReturnSpace(title16Rec.getPayHistPymtDt().substring(index+22, index+23)).charAt(0));
				pc.setPhistPaymentFlag2Cd(isEmptyThenReturnSpace(isEmptyThenReturnSpace(title16Rec.getPayHistPymtDt()).substring(index+23, index+24)).charAt(0));
				index += 24;
				pc.setCreateUserId(JOB_ID);
				
				inSvesPhistCargoList.add(pc);
			}
		}
		inSvesCargo.setOverUnderpayInd(isEmptyThenReturnSpace(title16Rec.getOverUnderPymtInd()).charAt(0));
		inSvesCargo.setChangeMth(Long.valueOf(checkNullorBlank(title16Rec.getChangeMnth())));
		inSvesCargo.setBudgetMthFlag(isEmptyThenReturnSpace(title16Rec.getBdgtMnthFlag()).charAt(0));
		inSvesCargo.setPayStatCd1(title16Rec.getPymtStatusCd1());
		inSvesCargo.setFedLivAssitCd(isEmptyThenReturnSpace(title16Rec.getFedLivArrCd()).charAt(0));
		inSvesCargo.setLivArrCd(isEmptyThenReturnSpace(title16Rec.getLivArrCd()).charAt(0));
		inSvesCargo.setStCntyCdOfJurist(title16Rec.getStCntyJurisCd());
		inSvesCargo.setConcurrentStPayCd(isEmptyThenReturnSpace(title16Rec.getConcurrentStPymtCd()).charAt(0));
		inSvesCargo.setMedEligCd(isEmptyThenReturnSpace(title16Rec.getMedicaidEligCd()).charAt(0));
		inSvesCargo.setHohInd(isEmptyThenReturnSpace(title16Rec.getHohInd()).charAt(0));
		inSvesCargo.setMaritialStatus(isEmptyThenReturnSpace(title16Rec.getMaritalStatus()).charAt(0));
		inSvesCargo.setStudentInd(isEmptyThenReturnSpace(title16Rec.getStudentInd()).charAt(0));
		inSvesCargo.setEiNetCountableAmt(Long.valueOf(checkNullorBlank(title16Rec.getEarnedIncomeNetCntblAmt())));
		inSvesCargo.setUiNetCountableAmt(Long.valueOf(checkNullorBlank(title16Rec.getUnearnedIncomeNetCntblAmt())));
		inSvesCargo.setSsiGrossPayAmt2(Long.valueOf(checkNullorBlank(title16Rec.getSsiGrossPyblAmt2())));
		inSvesCargo.setStGrossPayAmt(Long.valueOf(checkNullorBlank(title16Rec.getStGrossPyblAmt())));
		inSvesCargo.setCondPayment(isEmptyThenReturnSpace(title16Rec.getCondPymt()).charAt(0));
		inSvesCargo.setMedicaidTestInd(isEmptyThenReturnSpace(title16Rec.getMedicaidTestInd()).charAt(0));
		inSvesCargo.setFedEligCd(isEmptyThenReturnSpace(title16Rec.getFedEligCd()).charAt(0));
		inSvesCargo.setOptStEligCd(isEmptyThenReturnSpace(title16Rec.getOptStEligCd()).charAt(0));
		inSvesCargo.setMandEligCd(isEmptyThenReturnSpace(title16Rec.getMandEligCd()).charAt(0)); 
		inSvesCargo.setDeemedIncAmt(Long.valueOf(checkNullorBlank(title16Rec.getDeemedIncomeAmt())));
		inSvesCargo.setFedLivArrBudgetMth(isEmptyThenReturnSpace(title16Rec.getFedLivArrBdgtMnthCd()).charAt(0));
		inSvesCargo.setEiRetroNetCountAmt(Double.valueOf(checkNullorBlank(title16Rec.getEarnedIncomeRetroNetCntblAmt())));
		inSvesCargo.setUiRetroNetCountAmt(Double.valueOf(checkNullorBlank(title16Rec.getUnearnedIncomeRetroNetCntblAmt())));
		inSvesCargo.setDeemedIncAmtRetro(Long.valueOf(title16Rec.getDeemedIncomeRetroAmt()));

		// These lists are attached alongside any MBC and cross-reference lists already set by the
		// Title2 mapper.
		inRcvMlySSNVerificationOutput.setInSvesPhistCargoList(inSvesPhistCargoList);
		inRcvMlySSNVerificationOutput.setInSvesUirecordCargoList(inSvesUirecordCargoList);
		inRcvMlySSNVerificationOutput.setInSvesCargo(inSvesCargo);
				
		return inRcvMlySSNVerificationOutput;
	}
	
	/**
	 * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
	 * calls. Returns null when FwUtil.isNothing reports the text as empty. The formatter is
	 * lenient by default, so an out-of-range month or day rolls over into a later date instead of
	 * failing, and unparseable text raises ParseException to the caller.
	 */
	public static Timestamp getTimestamp(String date , String format) throws ParseException{
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Timestamp retVal = null;
		if(!FwUtil.isNothing(date)) {
			try{
				retVal = new Timestamp(sdf.parse(date).getTime());
			}catch (java.text.ParseException e){
				throw e;
			} 
		}
		return retVal;
	}

	
	/**
	 * Maps null or the empty string to a single space so callers can always take charAt(0).
	 * Whitespace-only text is returned unchanged.
	 */
	public static String isEmptyThenReturnSpace(String field){
		String returnValue = " ";
		if (field != null && !field.equals("")){
			returnValue = field;
		}
		return returnValue;
	}

	/**
	 * Changes only the cargo held by the output; the row is written when writeToTables updates the
	 * individual.
	 */
	private INRcvDlySVESSSNVerificationOutput updateDcIndvSsnVrfCd(INRcvDlySVESSSNVerificationOutput inRcvMlySSNVerificationOutput) throws ApplicationException, FrameworkException{
				
		inRcvMlySSNVerificationOutput.getDcIndvCargo().setSsnVrfCd("SV");
		inRcvMlySSNVerificationOutput.getDcIndvCargo().setUpdateUserId(JOB_ID);
		
		return inRcvMlySSNVerificationOutput;
	}
	
	/**
	 * Looks up the individual's demographics with "findByIndvIdEffEndDt" and marks the first row
	 * returned. When no row comes back, the output's demographics cargo is left as it was.
	 */
	private INRcvDlySVESSSNVerificationOutput updateDcDemoSsaValidationSw(INRcvDlySVESSSNVerificationOutput inRcvMlySSNVerificationOutput) throws ApplicationException, FrameworkException{
		DcDemographicsCargo[] demoCargos = null;
		DcDemographicsCollection demoCol = new DcDemographicsCollection();
		// The select reads its key from the collection's own cargo, so the individual id has to be
		// set on it before select is called.
		demoCol.getCargo().setIndvId(inRcvMlySSNVerificationOutput.getDcIndvCargo().getIndvId());
		demoCargos = (DcDemographicsCargo[]) demoCol.select("findByIndvIdEffEndDt");
		if (demoCargos != null && demoCargos.length > 0) {
			demoCargos[0].setCitizenSvesStsCd("VE");
			demoCargos[0].setUpdateUserId(JOB_ID);
			demoCargos[0].setCitizenStsDeclaredVrfCd("SV");
			inRcvMlySSNVerificationOutput.setDcDemographicsCargo(demoCargos[0]);
		}
		
		return inRcvMlySSNVerificationOutput;
	}
	
/**
 * Acts on the verification code. Codes '1', 'B', 'C', 'D', 'X', 'F', '*', '&' and '3' each raise
 * one fixed task number. 'P', 'R', 'V' and 'A' update verification codes instead of raising a
 * task. '5' picks its task from the discrepancy code. Any other code, including a blank that
 * became a space, throws an exception, which is logged and rethrown.
 */
private INRcvDlySVESSSNVerificationOutput generateTasks(InRcvDlySVESSSNVerificationRec rec , INRcvDlySVESSSNVerificationOutput inRcvDlySVESSSNVerificationOutput,JobContext jobContext,StepContext stepContext ) throws Exception{
	try{
		// Local id, separate from the field of the same name; it stays 0 when the output has no
		// individual cargo, and callTaskApi then leaves the individual out of the task.
		long indvId = 0;	
		DcIndvCargo dcIndvCargo = inRcvDlySVESSSNVerificationOutput.getDcIndvCargo();
		if(dcIndvCargo != null){
			indvId = dcIndvCargo.getIndvId();
		}
		switch(isEmptyThenReturnSpace(rec.getVerificationCd()).charAt(0)){
			// Task creation failures are logged inside callTaskApi and not rethrown, so they do
			// not stop this record.
			case '1' : callTaskApi(9L,indvId,0,jobContext,stepContext); break;
			case 'B' : callTaskApi(17L,indvId,0,jobContext,stepContext); break;
			case 'D' : 
			case 'C' :  
			case 'X' : callTaskApi(16L,indvId,0,jobContext,stepContext); break;
			case 'F' : callTaskApi(14L,indvId,0,jobContext,stepContext); break;
			case '*' : callTaskApi(13L,indvId,0,jobContext,stepContext); break;
			case '&' : callTaskApi(15L,indvId,0,jobContext,stepContext); break;
			case '3' : callTaskApi(11L,indvId,0,jobContext,stepContext); break;
    		case 'P' : 
    		case 'R' : 
    		// These codes change the individual's verification code only; no task is raised.
    		case 'V' : inRcvDlySVESSSNVerificationOutput = updateDcIndvSsnVrfCd(inRcvDlySVESSSNVerificationOutput); break;
    		// 'A' updates both the individual and the demographics cargo.
    		case 'A' : inRcvDlySVESSSNVerificationOutput = updateDcIndvSsnVrfCd(inRcvDlySVESSSNVerificationOutput);
        			   inRcvDlySVESSSNVerificationOutput = updateDcDemoSsaValidationSw(inRcvDlySVESSSNVerificationOutput); break;
        	// With code '5' the discrepancy code picks the task; for example discrepancy "8"
        	// raises task 12. Any discrepancy code not listed raises nothing.
        	case '5' : 
        		if("4".equals(rec.getIdDiscrepancyCd())){
        			callTaskApi(10L,indvId,0,jobContext,stepContext); break;
	    		}
	    		else if("8".equals(rec.getIdDiscrepancyCd())){
	    			callTaskApi(12L,indvId,0,jobContext,stepContext); break;
	    		}
	    		else if("2".equals(rec.getIdDiscrepancyCd())){
	    			callTaskApi(75L,indvId,0,jobContext,stepContext); break;
	    		}
	    		else if("6".equals(rec.getIdDiscrepancyCd())){
	    			callTaskApi(76L,indvId,0,jobContext,stepContext); break;
	    		}
	    		else if("A".equals(rec.getIdDiscrepancyCd())){
	        		callTaskApi(77L,indvId,0,jobContext,stepContext); break;
	        	}
	        	else if("C".equals(rec.getIdDiscrepancyCd())){
	        		callTaskApi(78L,indvId,0,jobContext,stepContext); break;
	        	}
	        	else if("E".equals(rec.getIdDiscrepancyCd())){
	        		callTaskApi(79L,indvId,0,jobContext,stepContext); break;
	        	}
	    		// Reached only when no discrepancy code matched, so the switch ends without
	    		// falling into the default case.
	    		break;
	    	default : 
	    		throw new GenericRunTimeException("Verification Code does not belong to any of the expected values");		
		}
	}
	catch (Exception e) {
		 NGExceptionHandler.insertExceptionRecord(
					JOB_ID, FwCalendar
					.getInstance().getDate().getTimestamp(), jobContext.getExecutionId() , stepContext.getStepExecutionId() , "InRcvDlySVESSSNBOImpl", "",
					"Error in generateTasks" ,
					e.getMessage(),
					JOB_ID, "BODY", 0, false);
		 // Rethrown after logging so the create call fails for this record, including on the
		 // unknown-code exception thrown above.
		 throw e;
    }
		
	return inRcvDlySVESSSNVerificationOutput;
}
	
	/**
	 * Writes a list of outputs in order. For each one it updates the demographics and individual
	 * rows, then inserts the SVES row, then its MBC, unearned income, payment history and
	 * cross-reference rows. One collection per table is reused across all outputs, with its cargo
	 * replaced before each update or insert.
	 */
	@Override
	public void writeToTables(List<INRcvDlySVESSSNVerificationOutput> inRcvDlySVESSSNVerificationOutputList) throws GenericRunTimeException, Exception{
		
		DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		InSvesCollection svesCollection = new InSvesCollection();
		InSvesMbcCollection svesMbcCollection = new InSvesMbcCollection();
		InSvesUirecordCollection svesUiRecordCollection = new InSvesUirecordCollection();
		InSvesPhistCollection svesPhistCollection = new InSvesPhistCollection();
		InSvesXrefCollection svesXrefCollection = new InSvesXrefCollection();
		long seqNum = 0;
		
		for(INRcvDlySVESSSNVerificationOutput singleObject : inRcvDlySVESSSNVerificationOutputList){
			// The demographics and individual rows are updated only when their cargo carries a
			// create date; a cargo without one is not written.
			if(singleObject.getDcDemographicsCargo().getCreateDt() != null){
				dcDemographicsCollection.setCargo(singleObject.getDcDemographicsCargo());
				dcDemographicsCollection.update();
			}
			if(singleObject.getDcIndvCargo().getCreateDt() != null){
				dcIndvCollection.setCargo(singleObject.getDcIndvCargo());
				dcIndvCollection.update();
			}
			// The output of a record of another system (only logged) keeps its empty SVES cargo,
			// with no individual, and writes no row.
			if(singleObject.getInSvesCargo().getIndvId() == 0){
				continue;
			}
			svesCollection.setCargo(singleObject.getInSvesCargo());
			svesCollection.insert();
			// The sequence number is read back from the cargo once the insert has run and is
			// stamped on every child row, so the children have to be inserted after their parent.
			seqNum = svesCollection.getCargo().getSeqNum();
			
			for(int i=0; i<singleObject.getInSvesMbcCargoList().size() ; i++){
				singleObject.getInSvesMbcCargoList().get(i).setSeqNum(seqNum);				
				svesMbcCollection.setCargo(singleObject.getInSvesMbcCargoList().get(i));
				svesMbcCollection.insert();
			}				
			for(int i=0; i<singleObject.getInSvesUirecordCargoList().size() ; i++){
				singleObject.getInSvesUirecordCargoList().get(i).setSeqNum(seqNum);				
				svesUiRecordCollection.setCargo(singleObject.getInSvesUirecordCargoList().get(i));
				svesUiRecordCollection.insert();
			}	
			
			for(int i=0; i<singleObject.getInSvesPhistCargoList().size() ; i++){
				singleObject.getInSvesPhistCargoList().get(i).setSeqNum(seqNum);				
				svesPhistCollection.setCargo(singleObject.getInSvesPhistCargoList().get(i));
				svesPhistCollection.insert();
			}
			
			for(int i=0; i<singleObject.getInSvesXrefCargoList().size() ; i++){
				singleObject.getInSvesXrefCargoList().get(i).setSeqNum(seqNum);				
				svesXrefCollection.setCargo(singleObject.getInSvesXrefCargoList().get(i));			
				svesXrefCollection.insert();
			}
		}
	}
	
	 /**
	  * Only the exact empty string returns 0; spaces or other non-digit text make Long.parseLong
	  * throw NumberFormatException. The long result is boxed on return.
	  */
	 public Long checkZeroForLong(String longInput){
		 long errorCode=0;
			
			if(!"".equalsIgnoreCase(longInput)) {				
				errorCode = Long.parseLong(longInput);					
			}
			
			return errorCode;
			
		}	
	 
	 /**
	  * Returns "0" for null, for the empty string, or for text that trims to exactly "0", so " 0 "
	  * becomes "0". Anything else is returned as is, so "007" stays "007", and whitespace-only
	  * text passes through and later fails when parsed.
	  */
	 public String checkNullorBlank(String s){
		 if(s == null || s.trim().equals(Integer.toString(0)) || s.equalsIgnoreCase("")){
			 return "0";
		 }
		 return s;
	 }
	 
	 /**
	  * Builds the parameter map for the task manager. The task id is passed as text, and the
	  * individual id and case number are added only when non-zero; every call in this class passes
	  * case number 0, so CaseAppNumber is never added. Any failure is logged as an exception
	  * record and swallowed, so the method does not throw despite its throws clause.
	  */
	 private void callTaskApi(long taskId , long indvId , long caseNum , JobContext jobContext,StepContext stepContext ) throws GenericBatchException{
		 try {
			 TmITasks taskManager = TmTaskManager.getInstance();
			 Map<String, Object> tmParams = new HashMap<String, Object>();
			 tmParams.put("TaskId", (taskId+""));
			 if(indvId != 0){
				 tmParams.put("IndvId", indvId);
			 }
			 if(caseNum != 0){
				 tmParams.put("CaseAppNumber", caseNum);
			 }
			 tmParams.put("loggedInUser", JOB_ID);
			 taskManager.createTasks(tmParams);	
		 }
		 catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(JOB_ID, FwCalendar
					.getInstance().getDate().getTimestamp(), jobContext.getExecutionId() , stepContext.getStepExecutionId() , "InRcvDlySVESSSNBOImpl", "",
					"Error in generateTasks" ,
					e.getMessage(),
					JOB_ID, "BODY", 0, false);
		 } 
	 }
}

/*
 * Merges the yes/no answers of every individual in a case into one case-level profile record, then
 * saves that record. insertQuestions reads any stored profile for the case number and has
 * setT1010AppPrflCargo fill a fresh cargo field by field through getConsolidatedMethodValue. It
 * then inserts or updates the record through the collection. getConsolidatedMethodValue finds
 * getters by name through reflection on the individual question class and on the profile cargo, so
 * each name passed in must match a no-argument method declared on those classes. The optional
 * connection is handed to every collection and utility object built here.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMIndvQuestions;
import gov.lanvotro.nextgen.common.cargo.custom.RMQuestions;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrflCargo;
import gov.lanvotro.nextgen.common.collection.custom.T1010AppPrflCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.lang.reflect.Method;
import java.sql.Connection;

public class RMCQuestionsBO extends AbstractBO {
	
	/**
	 * When the one-argument constructor sets this, every T1010AppPrflCollection and RMCUtility
	 * built here receives it; when it is null, their no-argument constructors are used instead.
	 */
	Connection connection = null;
	
	public RMCQuestionsBO(){}
	
	public RMCQuestionsBO(Connection connection){
		this.connection= connection;
	}
	
	/**
	 * Returns the success code and message after saving. When the individual questions array is
	 * null or empty, it returns the failure code and message without reading or writing the store.
	 * Errors from reflection or persistence propagate as exceptions, not as a failure code.
	 */
	public RMTransactionDetail insertQuestions(RMQuestions rmQuestions) throws GenericRunTimeException, GenericValidationException,  Exception{
		RMTransactionDetail transactionDetail = new RMTransactionDetail();
		T1010AppPrflCargo t1010AppPrflCargo = new T1010AppPrflCargo();
		T1010AppPrflCargo t1010AppPrflExistingCargo = null;
		T1010AppPrflCollection t1010appOrflColl = null;
		RMCUtility rmcUtility = null;
		String caseNum = rmQuestions.getCaseNum();
		if(connection != null){
			t1010appOrflColl = new T1010AppPrflCollection(connection); 
			rmcUtility = new RMCUtility(connection);
		}else{
			t1010appOrflColl = new T1010AppPrflCollection(); 
			rmcUtility = new RMCUtility();
		}
		// The case number is the only argument to the findByCaseNum lookup, and it is also written
		// as the profile's app number below.
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		if(rmQuestions.getRmIndvQuestions() != null && rmQuestions.getRmIndvQuestions().length > 0){
			T1010AppPrflCargo[] t1010AppPrflCargoRslt = (T1010AppPrflCargo[]) t1010appOrflColl.select("findByCaseNum", methodArgs);
			// Only the first row found is treated as the stored profile; any further rows are not
			// read.
			t1010AppPrflExistingCargo = t1010AppPrflCargoRslt!= null && t1010AppPrflCargoRslt.length > 0 ? t1010AppPrflCargoRslt[0] : null;
			// Passing the stored profile lets a previously recorded Y survive even when every
			// current answer is N.
			setT1010AppPrflCargo(rmQuestions.getRmIndvQuestions(), t1010AppPrflCargo, t1010AppPrflExistingCargo);
			t1010AppPrflCargo.setAppNum(caseNum);
			rmcUtility.updateNullValuesToBlank(t1010AppPrflCargo, T1010AppPrflCargo.class);
			t1010appOrflColl.setCargo(t1010AppPrflCargo);
			// The choice reuses the raw lookup result: when no row is found the cargo is inserted,
			// otherwise update is called with the freshly built cargo.
			if(t1010AppPrflCargoRslt==null || t1010AppPrflCargoRslt.length==0) 
				t1010appOrflColl.insert();
			else
				t1010appOrflColl.update();
			
			transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
			transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
		}else{
			transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
		}
		
		return transactionDetail;
	}
	
	
	/**
	 * Each setter receives the consolidated value for one question. Several pairs map an
	 * individual getter to a differently named profile getter; for example, getPayHousBillResp
	 * feeds ShltCstResp and is checked against the stored getShltCstResp. The lines run in order,
	 * so a later assignment to the same field wins.
	 */
	private void setT1010AppPrflCargo(RMIndvQuestions[] rmIndvQuestions, T1010AppPrflCargo t1010AppPrflCargo, T1010AppPrflCargo t1010AppExistingCargo) throws Exception  {
		RMCUtility rmcUtil = null;
		if(connection != null){
			rmcUtil = new RMCUtility(connection);
		}else{
			rmcUtil = new RMCUtility();
		}
		t1010AppPrflCargo.setDablResp(getConsolidatedMethodValue(rmIndvQuestions, "getDablResp", t1010AppExistingCargo, "getDablResp"));
		t1010AppPrflCargo.setDrugFelnResp(getConsolidatedMethodValue(rmIndvQuestions, "getDrugFelnResp", t1010AppExistingCargo, "getDrugFelnResp"));
		t1010AppPrflCargo.setEmplResp(getConsolidatedMethodValue(rmIndvQuestions, "getEmplResp", t1010AppExistingCargo, "getEmplResp"));
		t1010AppPrflCargo.setSelfEmplResp(getConsolidatedMethodValue(rmIndvQuestions, "getSelfEmplResp", t1010AppExistingCargo, "getSelfEmplResp"));
		t1010AppPrflCargo.setJobIkndResp(getConsolidatedMethodValue(rmIndvQuestions, "getJobIkndResp", t1010AppExistingCargo, "getJobIkndResp"));
		t1010AppPrflCargo.setOthrIncmResp(getConsolidatedMethodValue(rmIndvQuestions, "getOthrIncmResp", t1010AppExistingCargo, "getOthrIncmResp"));
		t1010AppPrflCargo.setRmrBrdIncResp(getConsolidatedMethodValue(rmIndvQuestions, "getRmrBrdIncResp", t1010AppExistingCargo, "getRmrBrdIncResp"));
		t1010AppPrflCargo.setChldSprtPayResp(getConsolidatedMethodValue(rmIndvQuestions, "getChldSprtPayResp", t1010AppExistingCargo, "getChldSprtPayResp"));
		t1010AppPrflCargo.setBnftDablResp(getConsolidatedMethodValue(rmIndvQuestions, "getBnftDablResp", t1010AppExistingCargo, "getBnftDablResp"));
		t1010AppPrflCargo.setIncmIntResp(getConsolidatedMethodValue(rmIndvQuestions, "getIncmIntResp", t1010AppExistingCargo, "getIncmIntResp"));
		t1010AppPrflCargo.setPnsnRetrResp(getConsolidatedMethodValue(rmIndvQuestions, "getPnsnRetrResp",t1010AppExistingCargo, "getPnsnRetrResp"));
		t1010AppPrflCargo.setOthrIncmRentlResp(getConsolidatedMethodValue(rmIndvQuestions, "getOthrIncmRentlResp", t1010AppExistingCargo, "getOthrIncmRentlResp"));
		t1010AppPrflCargo.setWorkCompResp(getConsolidatedMethodValue(rmIndvQuestions, "getWorkCompResp", t1010AppExistingCargo, "getWorkCompResp"));
		t1010AppPrflCargo.setBnftVetResp(getConsolidatedMethodValue(rmIndvQuestions, "getBnftVetResp", t1010AppExistingCargo, "getBnftVetResp"));
		t1010AppPrflCargo.setBnftUemplResp(getConsolidatedMethodValue(rmIndvQuestions, "getBnftUemplResp", t1010AppExistingCargo, "getBnftUemplResp"));
		t1010AppPrflCargo.setMilAllotResp(getConsolidatedMethodValue(rmIndvQuestions, "getMilAllotResp", t1010AppExistingCargo, "getMilAllotResp"));
		t1010AppPrflCargo.setMonyOthrResp(getConsolidatedMethodValue(rmIndvQuestions, "getMonyOthrResp", t1010AppExistingCargo, "getMonyOthrResp"));
		t1010AppPrflCargo.setBnftDivndResp(getConsolidatedMethodValue(rmIndvQuestions, "getBnftDivndResp", t1010AppExistingCargo, "getBnftDivndResp"));
		t1010AppPrflCargo.setOthrSrcResp(getConsolidatedMethodValue(rmIndvQuestions, "getOthrSrcResp", t1010AppExistingCargo, "getOthrSrcResp"));
		t1010AppPrflCargo.setShltCstResp(getConsolidatedMethodValue(rmIndvQuestions, "getPayHousBillResp", t1010AppExistingCargo, "getShltCstResp"));
		t1010AppPrflCargo.setUtilExpResp(getConsolidatedMethodValue(rmIndvQuestions, "getUtilExpResp", t1010AppExistingCargo, "getUtilExpResp"));
		t1010AppPrflCargo.setPayRmrBrdResp(getConsolidatedMethodValue(rmIndvQuestions, "getPayRmrBrdResp", t1010AppExistingCargo, "getPayRmrBrdResp"));
		t1010AppPrflCargo.setSuCstRentResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstRentResp", t1010AppExistingCargo, "getSuCstRentResp"));
		t1010AppPrflCargo.setSuCstHomeResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstHomeResp", t1010AppExistingCargo, "getSuCstHomeResp"));
		t1010AppPrflCargo.setSuCstTaxResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstTaxResp", t1010AppExistingCargo, "getSuCstTaxResp"));
		t1010AppPrflCargo.setUnoccHomePaymtResp(getConsolidatedMethodValue(rmIndvQuestions, "getUnoccHomeExpResp", t1010AppExistingCargo, "getUnoccHomePaymtResp"));
		t1010AppPrflCargo.setSuCstMtgeResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstMtgeResp", t1010AppExistingCargo, "getSuCstMtgeResp"));
		t1010AppPrflCargo.setSuCstMblResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstMblResp", t1010AppExistingCargo, "getSuCstMblResp"));
		t1010AppPrflCargo.setSuCstAsesResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuAsesResp", t1010AppExistingCargo, "getSuCstAsesResp"));
		t1010AppPrflCargo.setSuCstOthrResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstOthrResp", t1010AppExistingCargo, "getSuCstOthrResp"));
		t1010AppPrflCargo.setAssociationFeeResp(getConsolidatedMethodValue(rmIndvQuestions, "getCoopCondoFeeResp", t1010AppExistingCargo, "getAssociationFeeResp"));
		// SuCstSwrResp is set here first and may be overwritten below by the septic/sewer answer.
		t1010AppPrflCargo.setSuCstSwrResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstSwrResp", t1010AppExistingCargo, "getSuCstSwrResp"));
		t1010AppPrflCargo.setSuCstLpgasResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstLpgasResp", t1010AppExistingCargo, "getSuCstLpgasResp"));
		t1010AppPrflCargo.setSuCstElecResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstElecResp", t1010AppExistingCargo, "getSuCstElecResp"));
		t1010AppPrflCargo.setSuCstGasResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstGasResp", t1010AppExistingCargo, "getSuCstGasResp"));
		// The septic/sewer answer is checked against the stored sewer field. Example: if all sewer
		// answers are N with no stored Y, the line above gives null; if one septic answer is Y,
		// this call yields Y and replaces it.
		String septicSewerResp = getConsolidatedMethodValue(rmIndvQuestions, "getSepticSewerResp", t1010AppExistingCargo, "getSuCstSwrResp");
		// The earlier sewer value is replaced only by a non-null result, so a null here keeps it.
		if(septicSewerResp != null){
			t1010AppPrflCargo.setSuCstSwrResp(septicSewerResp);
		}
		t1010AppPrflCargo.setSuCstTrshResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstTrshResp", t1010AppExistingCargo, "getSuCstTrshResp"));
		t1010AppPrflCargo.setSuCstPhnResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstPhnResp", t1010AppExistingCargo, "getSuCstPhnResp"));
		t1010AppPrflCargo.setSuCstIstlResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstIstlResp", t1010AppExistingCargo, "getSuCstIstlResp"));
		t1010AppPrflCargo.setSuCstFuelResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstFuelResp", t1010AppExistingCargo, "getSuCstFuelResp"));
		t1010AppPrflCargo.setSuCstWtrResp(getConsolidatedMethodValue(rmIndvQuestions, "getSuCstWtrResp", t1010AppExistingCargo, "getSuCstWtrResp"));
		// This runs after the ChldSprtPayResp assignment above and overwrites it without a null
		// check, so the arrears answer alone decides the final value, even when that value is
		// null.
		t1010AppPrflCargo.setChldSprtPayResp(getConsolidatedMethodValue(rmIndvQuestions, "getChildSupportArrResp", t1010AppExistingCargo, "getChldSprtPayResp"));
		t1010AppPrflCargo.setDpndCareResp(getConsolidatedMethodValue(rmIndvQuestions, "getChildAdultCareResp", t1010AppExistingCargo, "getDpndCareResp"));
		t1010AppPrflCargo.setMedExpResp(getConsolidatedMethodValue(rmIndvQuestions, "getMedExpResp", t1010AppExistingCargo, "getMedExpResp"));
		t1010AppPrflCargo.setMedMedcrResp(getConsolidatedMethodValue(rmIndvQuestions, "getRcvMedcrResp", t1010AppExistingCargo, "getMedMedcrResp"));
		t1010AppPrflCargo.setTrbTanfResp(getConsolidatedMethodValue(rmIndvQuestions, "getTribalFoodDistResp", t1010AppExistingCargo, "getTrbTanfResp"));
	}
	
	
	
	// Returns "Y" when any individual's answer is not "N" or the stored profile already holds "Y"; otherwise null.
	@SuppressWarnings("unchecked")
	public String getConsolidatedMethodValue(RMIndvQuestions[] rmIndvQuestions, String methodName, T1010AppPrflCargo t1010AppExistingCargo, String cargoMethodName) throws Exception{
		// respValue stays null unless some answer or the stored value yields Y; an empty array
		// skips the loop entirely.
		String returnVal = null;
		String respValue = null;
		String existingValue = null;
		for(int i=0; i< rmIndvQuestions.length; i++){
	      // getDeclaredMethod finds only methods declared directly on the named class, not
	      // inherited ones. It throws NoSuchMethodException for an unknown name, and that
	      // exception propagates up through insertQuestions.
	      Class cls = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.RMIndvQuestions");
		  Method method = cls.getDeclaredMethod(methodName, null);
		  returnVal = (String) method.invoke(rmIndvQuestions[i], null);  
		  // The test is "not N", ignoring case, so a null or blank answer also counts as yes.
		  // Example: answers N and null give Y; answers N and n leave respValue unchanged.
		  if(!"N".equalsIgnoreCase(returnVal)){
			  respValue = "Y";
		  }
		}
		// The stored value is consulted only when its getter returns a primitive char; any other
		// return type leaves the result from the answers as is.
		if(t1010AppExistingCargo != null){
			Class cls = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrflCargo");
			Method method = cls.getDeclaredMethod(cargoMethodName, null);
			Object retType = null;
			retType = method.getReturnType();
			if (retType.equals(char.class)) {
				char value = ((Character) method.invoke(t1010AppExistingCargo, null)).charValue();
				existingValue = value+"";
				// A stored y or Y overrides the answers. The stored character is returned as is,
				// so a lowercase y comes back lowercase. Example: answers N, N with stored Y
				// return Y; with stored N they return null.
				if(existingValue  != null && "Y".equalsIgnoreCase(existingValue)){
					  respValue = existingValue;
				}	
			 }	  	  
		}
		
		// The result is Y, the stored y or Y, or null; it is never N.
		return respValue;
	}

}

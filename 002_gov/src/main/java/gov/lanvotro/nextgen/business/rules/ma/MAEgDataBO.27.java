package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Expense;
import com.ixbevia.IE.MA.vos.JointOwner;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class MAEgDataBO {

  MAEgDataReader maEgDataReader;

	public void loadShelterDeductionDetail(	ArrayList<Expense> expenseList, 
	        ArrayList<DcShelterDeductionsCargo> dcShltDedCargoList, List<String> personNameLst) {
	    EDBCLogger.debug("STARTING MAEgDataBO#loadShelterDeductionDetail ");
		if(dcShltDedCargoList != null){
			for(DcShelterDeductionsCargo dcShltDedCargo:dcShltDedCargoList){
				Expense expense = new Expense();
				if(StringUtils.isNotEmpty(dcShltDedCargo.getExpenseTypeCd())){
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));	
				}	
				if(StringUtils.isNotEmpty(dcShltDedCargo.getFrequencyCd())){
					expense.setExpenseAmount(dcShltDedCargo.getExpenseAmtPerFreq());
					expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcShltDedCargo.getFrequencyCd()));
				}	
				expense.setFinalExpenseDate(dcShltDedCargo.getFinalDt() != null ? new Date(dcShltDedCargo.getFinalDt().getTime()):null);
				expense.setExpenseEffBeginDt(dcShltDedCargo.getEffBeginDt() != null ? new Date(dcShltDedCargo.getEffBeginDt().getTime()):null);
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("sh".toUpperCase())); 
				expense.setExpenseSeqNum(dcShltDedCargo.getSequenceNum());
                expense.setExpenseDescText(getPersonName(personNameLst)+"|"+expense.getExpenseType());
				expense.setExpensePersonID(dcShltDedCargo.getIndvId());
				if(StringUtils.isNotEmpty(dcShltDedCargo.getShelterDeductionVrfCd())){
					expense.setExpenseVrfCd(dcShltDedCargo.getShelterDeductionVrfCd());
				}	
                if(dcShltDedCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(new Date(dcShltDedCargo.getDiscoveryDt().getTime()));
                }
                if(dcShltDedCargo.getReportDt() != null){
                    expense.setExpenseReportDt(new Date(dcShltDedCargo.getReportDt().getTime()));
                }
                if(dcShltDedCargo.getTimelySw() != '\u0000'){
                         if(dcShltDedCargo.getTimelySw() == 'Y'){
                           expense.setTimelySw(true);
                         }else{
                          expense.setTimelySw(false);
                         }
                    } 
	            expense.setEffectiveEndDt(dcShltDedCargo.getEffEndDt() != null ? new Date(dcShltDedCargo.getEffEndDt().getTime()):null);
	            String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(), dcShltDedCargo.getSequenceNum(),expense.getExpenseCategory());
				expense.setExpenseDetailRef(expenseDetailRef);
				expense.setExpenseVerfReceivedDt(dcShltDedCargo.getVerfReceivedDt());
				expense.setTempExpenseAmount(expense.getExpenseAmount()); 
				expense.setVclCode(EnumTypes.EnumVCLCode.V083);
				expenseList.add(expense);   
			}
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadShelterDeductionDetail ");
	}
	
	public void loadUtilityDeductionDetail(	ArrayList<Expense> expenseList, 
	        ArrayList<DcUtilityDeductionsCargo> dcUtilityDedCargos, List<String> personNameLst) { 
	    EDBCLogger.debug("STARTING MAEgDataBO#loadUtilityDeductionDetail");
		if(dcUtilityDedCargos != null ){
			for(DcUtilityDeductionsCargo dcUtilDedCargo : dcUtilityDedCargos){
				Expense expense = new Expense();
	            expense.setExpenseType(EnumTypes.EnumExpenseType.NS);
	            expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("ut".toUpperCase()));
	            expense.setExpenseSeqNum(dcUtilDedCargo.getSequenceNum()); 
				expense.setExpenseDescText(getPersonName(personNameLst)+"|"+"Utility"); 
				expense.setFinalExpenseDate(dcUtilDedCargo.getEffEndDt()!=null?new Date(dcUtilDedCargo.getEffEndDt().getTime()):null);
				expense.setExpenseEffBeginDt(dcUtilDedCargo.getEffBeginDt() != null ? new Date(dcUtilDedCargo.getEffBeginDt().getTime()):null);
				expense.setExpensePersonID(dcUtilDedCargo.getIndvId());
				if(!Character.isWhitespace(dcUtilDedCargo.getHeatingCoolingExpenseSw())){
					expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getHeatingCoolingExpenseSw())));
				}	
				if(!Character.isWhitespace(dcUtilDedCargo.getLiheaaAssistanceSw())){
					if(dcUtilDedCargo.getLiheaaAssistanceSw()=='Y' || dcUtilDedCargo.getLiheaaAssistanceSw()=='N'){
						expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getLiheaaAssistanceSw())));
					}	
				}	
				String otherUtilitiesVal=dcUtilDedCargo.getOtherUtilities();
				if(StringUtils.isNotEmpty(otherUtilitiesVal)){
					StringTokenizer stt=new StringTokenizer(otherUtilitiesVal,"|");
					while(stt.hasMoreTokens()){
						String token=stt.nextToken();
						if(token.equals("PH")){
							expense.setHouseholdResponsibleForNonHeatTelephoneExpense(EnumTypes.EnumYesNo.Y);
							break;							 
						}else{
							expense.setHouseholdResponsibleForNonHeatTelephoneExpense(EnumTypes.EnumYesNo.N);
						}	
					}	
				}
                if(dcUtilDedCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(new Date(dcUtilDedCargo.getDiscoveryDt().getTime()));
                }
                if(dcUtilDedCargo.getReportDt() != null){
                    expense.setExpenseReportDt(new Date(dcUtilDedCargo.getReportDt().getTime()));
                }
                if(dcUtilDedCargo.getTimelySw() != '\u0000'){
                         if(dcUtilDedCargo.getTimelySw() == 'Y'){
                           expense.setTimelySw(true);
                         }else{
                          expense.setTimelySw(false);
                         }
                    } 
	            expense.setEffectiveEndDt(dcUtilDedCargo.getEffEndDt()!= null ? new Date(dcUtilDedCargo.getEffEndDt().getTime()):null);
				if(StringUtils.isNotEmpty(dcUtilDedCargo.getUtilityDeductionVrfCd())){
					expense.setExpenseVrfCd(dcUtilDedCargo.getUtilityDeductionVrfCd());
				}	
	            String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(), dcUtilDedCargo.getSequenceNum(),expense.getExpenseCategory());
				expense.setExpenseDetailRef(expenseDetailRef);
				expense.setExpenseVerfReceivedDt(dcUtilDedCargo.getVerfReceivedDt());
	            expense.setTempExpenseAmount(expense.getExpenseAmount());
				expense.setVclCode(EnumTypes.EnumVCLCode.V216);
				expenseList.add(expense);  
			}
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadUtilityDeductionDetail");
	}
    
	public void loadMEGIDeductionDetail(ArrayList<DcMagiExpensesCargo> arrDcMagiExpensesCargo, 
	      List<Expense> expenseList, long caseNum, List<String> personNameLst, long indivId, Timestamp edm) throws Exception { 
		EDBCLogger.debug("Entering MAEgDataBO#loadMAGIIncome for Case No : "+caseNum);
	    if(arrDcMagiExpensesCargo!=null && arrDcMagiExpensesCargo.size() > 0) {
            // keep only the latest history record per sequence number
            Map<Long, DcMagiExpensesCargo> expenseMap = new HashMap<Long, DcMagiExpensesCargo>();
            ArrayList<DcMagiExpensesCargo> newExpenseList = new  ArrayList<DcMagiExpensesCargo>();
	    	for(DcMagiExpensesCargo dcExpensesCargo : arrDcMagiExpensesCargo) {
	             if (!expenseMap.isEmpty() && expenseMap.containsKey(dcExpensesCargo.getSequenceNum())){
	                 DcMagiExpensesCargo exe = expenseMap.get(dcExpensesCargo.getSequenceNum());
	                 if(exe.getHistorySeq() < dcExpensesCargo.getHistorySeq()){
	                     expenseMap.put(dcExpensesCargo.getSequenceNum(), dcExpensesCargo);
	                 }
	             }else {
	                 expenseMap.put(dcExpensesCargo.getSequenceNum(), dcExpensesCargo);
	             }
	         }
               for (Long seqId: expenseMap.keySet()){
                   newExpenseList.add(expenseMap.get(seqId));
               }
               arrDcMagiExpensesCargo = newExpenseList;         
	    	String dedCategory = "MAD";
	    	DcMagiExpensesCargo dcMagiExpensesCargo = null;
	    	Expense expense = null;
	    	for(int i=0;i<arrDcMagiExpensesCargo.size();i++){
	    	    dcMagiExpensesCargo = null;
	            expense= null;
	    		dcMagiExpensesCargo = arrDcMagiExpensesCargo.get(i);
	    		expense = new Expense();
	    		if(dcMagiExpensesCargo.getEffBeginDt() != null){
	    		    expense.setExpenseEffBeginDt(dcMagiExpensesCargo.getEffBeginDt());
	    		}
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("MAD"));
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcMagiExpensesCargo.getSequenceNum(), expense.getExpenseCategory(), dcMagiExpensesCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                if(StringUtils.isNotEmpty(dcMagiExpensesCargo.getExpenseVrfCd())){
                    expense.setExpenseVrfCd(dcMagiExpensesCargo.getExpenseVrfCd());
                }
                expense.setExpenseVerfReceivedDt(dcMagiExpensesCargo.getVerfReceivedDt());
                if(dcMagiExpensesCargo.getDiscoveryDt() != null){
                    expense.setExpenseDiscoveryDt(dcMagiExpensesCargo.getDiscoveryDt());
                }
                if(dcMagiExpensesCargo.getReportDt() != null){
                    expense.setExpenseReportDt(dcMagiExpensesCargo.getReportDt());
                }
                expense.setExpenseSeqNum(dcMagiExpensesCargo.getSequenceNum());
                expense.setExpensePersonID(dcMagiExpensesCargo.getIndvId());
	    		double expenseAmount = 0.0d;
	    		String expenseTypeList = "";
	    		if(dcMagiExpensesCargo.getIraDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getIraDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "IRA Deductions";
                    }else {
                        expenseTypeList = expenseTypeList + "; IRA Deductions";
                    }
	    		}
                if(dcMagiExpensesCargo.getEduExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getEduExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Educator Expenses";
                    }else {
                        expenseTypeList = expenseTypeList + "; Educator Expenses";
                    }
                }
                if(dcMagiExpensesCargo.getMiscBudExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getMiscBudExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Business expenses of reservists, performing artists and free-basis govt officials";
                    }else {
                        expenseTypeList = expenseTypeList + "; Business expenses of reservists, performing artists and free-basis govt officials";
                    }
                }
                if(dcMagiExpensesCargo.getHasAcctDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getHasAcctDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "HSA account deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; HSA account deduction";
                    }
                }
                if(dcMagiExpensesCargo.getMovExpAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getMovExpAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Moving Expense";
                    }else {
                        expenseTypeList = expenseTypeList + "; Moving Expense";
                    }
                }
                if(dcMagiExpensesCargo.getDedSelfTaxAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getDedSelfTaxAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Deductible part of Self-employment tax";
                    }else {
                        expenseTypeList = expenseTypeList + "; Deductible part of Self-employment tax";
                    }
                }
                if(dcMagiExpensesCargo.getSepAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getSepAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Self-employed SEP, SIMPLE, and qualified plans";
                    }else {
                        expenseTypeList = expenseTypeList + "; Self-employed SEP, SIMPLE, and qualified plans";
                    }
                }
                if(dcMagiExpensesCargo.getHealthInsuranceDedAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getHealthInsuranceDedAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Self-employed health insurance deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Self-employed health insurance deduction";
                    }
                }
                if(dcMagiExpensesCargo.getEarlyWithdrwlPenaltyAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getEarlyWithdrwlPenaltyAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Penalty on early withdrawal of savings";
                    }else {
                        expenseTypeList = expenseTypeList + "; Penalty on early withdrawal of savings";
                    }
                }
                if(dcMagiExpensesCargo.getAlimonyAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getAlimonyAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Alimony paid";
                    }else {
                        expenseTypeList = expenseTypeList + "; Alimony paid";
                    }
                }
                if(dcMagiExpensesCargo.getStudLoanAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getStudLoanAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Student loan interest deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Student loan interest deduction";
                    }
                }
                if(dcMagiExpensesCargo.getTuitionFeesAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getTuitionFeesAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Tuition and fees";
                    }else {
                        expenseTypeList = expenseTypeList + "; Tuition and fees";
                    }
                }
                if(dcMagiExpensesCargo.getDomesticProdAmt() > 0){
                    expenseAmount  = expenseAmount + dcMagiExpensesCargo.getDomesticProdAmt();
                    if(expenseTypeList.isEmpty()){
                        expenseTypeList = expenseTypeList + "Domestic production activities deduction";
                    }else {
                        expenseTypeList = expenseTypeList + "; Domestic production activities deduction";
                    }
                }

		    	expense.setExpenseAmount(expenseAmount);
	    		expense.setExpenseDescText(getPersonName(personNameLst)+"|"+ dedCategory + "|" + expenseTypeList);  
	            if(dcMagiExpensesCargo.getEffEndDt() != null){
	                expense.setEffectiveEndDt(dcMagiExpensesCargo.getEffEndDt());
	            }
	            if(dcMagiExpensesCargo.getEffEndDt() != null){
	                expense.setFinalExpenseDate(dcMagiExpensesCargo.getEffEndDt());
	            }
	            expense.setTempExpenseAmount(expense.getExpenseAmount()); 
	            expense.setVclCode(EnumTypes.EnumVCLCode.V982);
	            if(expenseAmount > 0){
                    expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum , expense.getExpensePersonID(),expenseDetailRef,expense.getVclCode().toString()));
                    expenseList.add(expense);
	            }	
	    	}
	    }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMAGIExpense for Case No : "+caseNum);
	}
	
	public void  populateOtherJointOwners(Resource resource,long personID, long resSeqNum,String resTypeCd, Timestamp lastDtOfEdm, double resValueAmt){
		EDBCLogger.debug("Entering MAEgDataBO#populateOtherJointOwners for PersonID  : "+personID);
		ArrayList<JointOwner> jointOwnerList = null;
		JointOwner joinOwnerNew = null;
		double amtShareOfRcs = 0.0;
		jointOwnerList = new ArrayList<JointOwner>(); 
		DcJointOwnershipCargo[] dcJointOwner = maEgDataReader.getOtherJointOwnerShipCargo(resSeqNum,resTypeCd, lastDtOfEdm);
    	if(dcJointOwner != null){
    		for(DcJointOwnershipCargo jointOwnerCargo : dcJointOwner){
     			if(jointOwnerCargo.getOwnerIndvId()!= null && jointOwnerCargo.getOwnerIndvId().longValue() != personID){	 				
     				joinOwnerNew = new JointOwner();
    	 			joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());
    				amtShareOfRcs=jointOwnerCargo.getShareOfRcs();
    				joinOwnerNew.setShareOfAssetPercent(amtShareOfRcs);
    	 			if (jointOwnerCargo.getIndivReceiveMspSw() == 'Y') {
    	 				joinOwnerNew.setReceivingMSP(true);
    	 			} 
    	 			jointOwnerList.add(joinOwnerNew);	    		 			
     			}else{
     				amtShareOfRcs=jointOwnerCargo.getShareOfRcs();
     				resource.setOwnedPercentage(amtShareOfRcs);
     			    double equityShareAmt = (amtShareOfRcs / 100) * resValueAmt;
                    if(Double.valueOf(equityShareAmt) == null) {
     			        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }
                    resource.setTempResourceAmt(equityShareAmt);
     				joinOwnerNew = new JointOwner();
	    			if(null != jointOwnerCargo.getOwnerIndvId()) {
		     			joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());		     				
	    			}
	    			joinOwnerNew.setShareOfAssetPercent(amtShareOfRcs);
	    			if (jointOwnerCargo.getIndivReceiveMspSw() == 'Y') {
		 				joinOwnerNew.setReceivingMSP(true);
		 			}
		 			jointOwnerList.add(joinOwnerNew);	
     			}	    		 			
    		 }	
    		 resource.setJointOwners(jointOwnerList);
    		 resource.setJointlyOwnedResource(true);
    	}else{
    		resource.setJointlyOwnedResource(false);
    		resource.setOwnedPercentage(100.0);
    	}
	}
	
     
}

package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.FilingUnitPersonResDtl;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Writes MA eligibility results: verification notice requests with their tasks or alerts, and
 * resource budget and individual resource rows on EligDetail.
 */
public class MAEligibilityWriter {
	
	/**
	 * Handles one checklist row. A null row does nothing; otherwise it may insert a notice request
	 * and, outside BATCH, create a 2301 task.
	 */
	private void triggerRequestVerificationNotice(EligDetail elig,Map<String, Object> inputParams, EdVerificationChecklistCargo byCaseNum) throws FrameworkException, ApplicationException, CoException, Exception{
		
			if (byCaseNum != null) {
					long officeNumber = 0;
					long empID=0;
					User userInfo=(User) inputParams.get("USERINFO");
			        // The cast unboxes the value, so "empid" must hold a Long; another numeric
			        // type fails with a ClassCastException.
			        if(inputParams.get("empid") != null)
			               empID=(long) inputParams.get("empid");
		
					if (userInfo!= null) {
						officeNumber = userInfo.getLoggedInOffice();
					
					} else {
							MoEmployeesCollection moEmployeesCollection= new 	MoEmployeesCollection();
							// Reached only when no USERINFO is supplied. The eligibility detail
							// must then hold at least one eligibility cargo, or the [0] index
							// fails.
							Object[] objArr = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
							MoEmployeesCargo[] moEmployeesCargos =  (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollection.select(
						                    "findByCaseRole", objArr);
					
							if ((moEmployeesCargos != null) && (moEmployeesCargos.length > 0)) {
		
								officeNumber = moEmployeesCargos[0].getPriOfficeNum();
								empID=moEmployeesCargos[0].getEmpId();
							}
							
						// This lookup runs after findByCaseRole and, when it finds a row, replaces
						// only the employee ID. The office number still comes from the first
						// lookup. Whenever either lookup returns rows, the "empid" input value is
						// overwritten.
						MoEmployeesCollection moEmployeesCollectionNew= new 	MoEmployeesCollection();
						Object[] objArrNew = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
						MoEmployeesCargo[] moEmployeesCargosNew =  (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollectionNew.select(
					                    "findByCaseRoleNew", objArrNew);
							if ((moEmployeesCargosNew != null) && (moEmployeesCargosNew.length > 0)) {

								empID=moEmployeesCargosNew[0].getEmpId();
							}						
					}
				
					MAEgDataReader meMobj= new MAEgDataReader();
				
					CoDAOServices coDAOServicesObj = new CoDAOServices();
		            String runMode = (String) inputParams.get("CASE_RUN_MODE");         
					// A notice request is inserted only for a checklist row with no request date
					// yet, so a row already requested is not requested again.
					if(byCaseNum.getVclRequestDt() == null)
					coDAOServicesObj
							.insertRequestForMANoticeNDHCELN18(byCaseNum, officeNumber,empID);
		
					// A null run mode counts as an online run, so a task is created for every run
					// mode except BATCH.
					if (null == runMode || !runMode.equals("BATCH")) {
							generateTask(byCaseNum.getCaseNum(),"2301",byCaseNum.getVclDueDt());
					}
			}
	
	}
	
	




	/**
	 * Handles several checklist rows and creates 2301 alerts rather than a task. A null or empty
	 * array does nothing.
	 */
	private void triggerRequestVerificationNotice(EligDetail elig,Map<String, Object> inputParams,  EdVerificationChecklistCargo[] byCaseNumArr) throws FrameworkException, ApplicationException, CoException, Exception{
		
		if (byCaseNumArr != null && byCaseNumArr.length >0 ) {
                long officeNumber = 0;
                long empID=0;
                User userInfo=(User) inputParams.get("USERINFO");
                if(inputParams.get("empid") != null)
                           empID=(long) inputParams.get("empid");
      
                if (userInfo!= null) {
                officeNumber = userInfo.getLoggedInOffice();
                
                }
                 else {
                    MoEmployeesCollection moEmployeesCollection= new      MoEmployeesCollection();
                    Object[] objArr = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
                    MoEmployeesCargo[] moEmployeesCargos =  (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollection.select(
                                 "findByCaseRole", objArr);
         
                    if ((moEmployeesCargos != null) && (moEmployeesCargos.length > 0)) {
      
                        officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                        empID=moEmployeesCargos[0].getEmpId();
                    }
                    
                                    
                    // As in the single-row version, findByCaseRoleNew runs second and overrides
                    // only the employee ID, while the office number stays from findByCaseRole.
                    MoEmployeesCollection moEmployeesCollectionNew= new     MoEmployeesCollection();
					Object[] objArrNew = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
					MoEmployeesCargo[] moEmployeesCargosNew =  (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollectionNew.select(
				                    "findByCaseRoleNew", objArrNew);
                    
				            if ((moEmployeesCargosNew != null) && (moEmployeesCargosNew.length > 0)) {
	
				                empID=moEmployeesCargosNew[0].getEmpId();
				            }                     
                    }
                
                    AlEmployeeAlertCollection alEmployeeAlertCollection=null;

                    MAEgDataReader meMobj= new MAEgDataReader();
                
                    CoDAOServices coDAOServicesObj = new CoDAOServices();
                    String runMode = (String) inputParams.get("CASE_RUN_MODE");
					// Existing 2301 alerts are read once, for the case of the first element only,
					// and are not read again inside the loop. If none existed beforehand, every
					// element gets its own alert, even though alerts are created as the loop runs.
					alEmployeeAlertCollection=meMobj.getExistingAlertsbyCasenum(byCaseNumArr[0].getCaseNum(), Long.valueOf(2301L));

                    for (EdVerificationChecklistCargo byCaseNum : byCaseNumArr) {
                    	
	                    if(byCaseNum.getVclRequestDt() == null)
	                    coDAOServicesObj
	                                       .insertRequestForMANoticeNDHCELN18(byCaseNum, officeNumber,empID);
	
	                    // Both branches make the same call, so the run mode does not change which
	                    // alert is generated.
	                    if (null == alEmployeeAlertCollection || alEmployeeAlertCollection.isEmpty() ) {
							if (null != runMode && runMode.equals("BATCH")) {                    	    
								generateAlert(byCaseNum.getCaseNum(), empID,
										byCaseNum.getVclDueDt(), byCaseNum.getCreateUserId(),"2301");
							} else {
								generateAlert(byCaseNum.getCaseNum(), empID,
										byCaseNum.getVclDueDt(), byCaseNum.getCreateUserId(),"2301");
							}
					      }
                    
                    }
   }
   

}	
	
/**
 * Merges the resource budget and the individual resource details from the filing unit into
 * eligDetail. New rows come first and rows already on eligDetail follow.
 */
public void unloadResourceDetails(FilingUnit filingUnit, long edgTraceId,long caseNum,EligDetail eligDetail) throws Exception{

EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadResourceDetails START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
EDBCLogger.debug("MAEligibilityWriter#unloadResourceDetails START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);

List<EdIndvRscDtlsCargo> edIndvRscDtlsCargoLst = null;
try{
	List<EdEligRscBudgetCargo> edEligRscBudgetCargoLst = getEdEligRscBudgetData(filingUnit,edgTraceId,caseNum);
	
	// getEdEligRscBudgetData never returns null, so only a null eligDetail skips the budget merge.
	if(edEligRscBudgetCargoLst != null && eligDetail != null){
		
		if(eligDetail.getEdEligRscBudgetCargo()!=null && eligDetail.getEdEligRscBudgetCargo().length>0){
			List<EdEligRscBudgetCargo> edEligRscBudgetExistingCargoLst = Arrays.asList(eligDetail.getEdEligRscBudgetCargo());
			// The list from getEdEligRscBudgetData is a mutable ArrayList, so the existing rows
			// are appended to it and not the other way round. The Arrays.asList view has a fixed
			// size and could not take additions.
			edEligRscBudgetCargoLst.addAll(edEligRscBudgetExistingCargoLst);
			
			eligDetail.setEdEligRscBudgetCargo(edEligRscBudgetCargoLst.toArray(new EdEligRscBudgetCargo[edEligRscBudgetCargoLst.size()]));
			
		}else
			eligDetail.setEdEligRscBudgetCargo(edEligRscBudgetCargoLst.toArray(new EdEligRscBudgetCargo[edEligRscBudgetCargoLst.size()]));
	}

                
   
                edIndvRscDtlsCargoLst = new ArrayList<EdIndvRscDtlsCargo>();
                if(filingUnit.getFilingUnitPersonList() != null){

                        for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
                                if(filingUnitPerson != null){
                                        EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonResDtlList()"+filingUnitPerson.getFilingUnitPersonResDtlList() +" for case No :"+caseNum);
                                        EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
                                        for (FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()) {
                                        	EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonResDtlList() Size : "+filingUnitPerson.getFilingUnitPersonResDtlList().size()+" for case No :"+caseNum);
                                        	edIndvRscDtlsCargo = getEdIndvRscDetailsData(filingUnitPersonResDtl,edgTraceId);
                                            EDBCLogger.debug("edIndvRscDtlsCargo : "+edIndvRscDtlsCargo);
                                            // A resource detail for which getEdIndvRscDetailsData
                                            // returns null is dropped and is not added to the
                                            // list.
                                            if(edIndvRscDtlsCargo != null){
                                            	edIndvRscDtlsCargoLst.add(edIndvRscDtlsCargo);
                                                EDBCLogger.debug("edIndvRscDtlsCargoLst Size : "+edIndvRscDtlsCargoLst.size());
                                                edIndvRscDtlsCargo = null;
                                            }
                                                                                                                                                                                                        
                                        }
                                                                                
                                }
                        
                }
          }

				 // The list was created above, so only a null eligDetail skips this merge. Details
				 // built from the filing unit come before the existing ones.
				 if(edIndvRscDtlsCargoLst != null && eligDetail != null){
  
					if(eligDetail.getEdIndvRscDtlsCargo()!=null && eligDetail.getEdIndvRscDtlsCargo().length>0){
					List<EdIndvRscDtlsCargo> edIndvRscDtlsExistingCargoLst = Arrays.asList(eligDetail.getEdIndvRscDtlsCargo());
					edIndvRscDtlsCargoLst.addAll(edIndvRscDtlsExistingCargoLst);
					EDBCLogger.debug("Size for Indv Elig : case no :  "+caseNum+"  Size : "+edIndvRscDtlsCargoLst.size() );
					eligDetail.setEdIndvRscDtlsCargo( edIndvRscDtlsCargoLst.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCargoLst.size()]) );
					}else{
					EDBCLogger.debug("Size for Indv Elig : case no :  "+caseNum+"  Size : "+edIndvRscDtlsCargoLst.size() );
					eligDetail.setEdIndvRscDtlsCargo(edIndvRscDtlsCargoLst.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCargoLst.size()]));
					}
					}
		}

		catch (Exception e) {
				// The exception is only logged and then rethrown unchanged, so the END log lines
				// are written only on success.
				EDBCLogger.debug("Exception occured in MAEligibilityWriter#unloadResourceDetails() method : "+e.getMessage());
				throw e;
		}
		EDBCLogger.debug("MAEligibilityWriter#unloadResourceDetails END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadResourceDetails END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
      
    }
	
/**
 * Always returns a list of exactly one element, the normal-screen budget.
 */
private List<EdEligRscBudgetCargo> getEdEligRscBudgetData(FilingUnit filingUnit,long edgTraceId,long caseNum){

EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetData START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
EdEligRscBudgetCargo edEligRscBudgetCargo = null;
List<EdEligRscBudgetCargo> edEligRscBudgetCargoLst = new ArrayList<EdEligRscBudgetCargo>();

edEligRscBudgetCargo = getEdEligRscBudgetForNormalScreen(filingUnit,edgTraceId,caseNum);
edEligRscBudgetCargoLst.add(edEligRscBudgetCargo);
EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetData END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
return edEligRscBudgetCargoLst;

}

/**
 * Builds a budget row from the filing unit's resource totals for this trace ID and case.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForNormalScreen(FilingUnit filingUnit,long edgTraceId,long caseNum){

                EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForNormalScreen START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
                EdEligRscBudgetCargo edEligRscBudgetNormalScreen = new EdEligRscBudgetCargo();
                
                edEligRscBudgetNormalScreen.setEdgTraceId(edgTraceId);
                edEligRscBudgetNormalScreen.setCaseNum(caseNum);
                edEligRscBudgetNormalScreen.setPreStrikeInd('A');
                
                edEligRscBudgetNormalScreen.setLiqRscAmt(filingUnit.getTotalCountableLiquidResources());
                edEligRscBudgetNormalScreen.setVehRscAmt(filingUnit.getTotalCountableVehicleResources());
                edEligRscBudgetNormalScreen.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                edEligRscBudgetNormalScreen.setTotalNonDmRscAmt(filingUnit.getCountableResourceAmount());
                edEligRscBudgetNormalScreen.setRscLimitAmt(filingUnit.getResourceLimit()); 
                edEligRscBudgetNormalScreen.setTotalCntblRscAmt(filingUnit.getTotalCountableResourceAmount());
                // Left unset when the filing unit has no value, so the cargo keeps its default.
                if(filingUnit.getCommSpouseInAssetUnit() != null)
                edEligRscBudgetNormalScreen.setSerNonCashRscTestRsltCd(filingUnit.getCommSpouseInAssetUnit());
                // A result of EnumResult.NULL leaves the test result code unset. Any other result
                // is stored in its toString() form.
                if(!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult()))
                	edEligRscBudgetNormalScreen.setRscTestRsltCd(filingUnit.getResourceTestResult().toString());
                edEligRscBudgetNormalScreen.setOtherRscAmt(filingUnit.getTotalCountableNonLiquidResources());
                edEligRscBudgetNormalScreen.setCsrmaAmt(filingUnit.getCsrmaAmount());
                edEligRscBudgetNormalScreen.setLifeInsRscAmt(filingUnit.getLongTermCarePartInsBen());
                edEligRscBudgetNormalScreen.setSerBurialCashRscLimitAmt(filingUnit.getCombinedAssetLimit());

                
                EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForNormalScreen END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
                return edEligRscBudgetNormalScreen;
}

/**
 * Returns a new budget row only when some person has a PDR resource detail. Otherwise the
 * passed-in cargo is returned as given, which may be null. The caller's object is never modified,
 * because the parameter is reassigned and not filled in.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForParentDeeming(FilingUnit filingUnit,long edgTraceId,long caseNum,EdEligRscBudgetCargo edEligRscBudgetParentDeeming){
	EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForParentDeeming START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
	boolean isPersonDeemingExist = false;
	// The break leaves only the current person's inner loop, and the outer loop keeps scanning.
	// Once the flag is true, this does not change the outcome.
	for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
		for(FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()){
			if(EnumTypes.EnumDeemedResType.PDR.equals(filingUnitPersonResDtl.getRscDetailRef())){
				isPersonDeemingExist = true;
				EDBCLogger.debug("Parent Deeming exists for case : "+caseNum);
				break;
			}
		}
	}
              if(isPersonDeemingExist){
            	  edEligRscBudgetParentDeeming = new EdEligRscBudgetCargo();
            	  edEligRscBudgetParentDeeming.setEdgTraceId(edgTraceId);
                  edEligRscBudgetParentDeeming.setCaseNum(caseNum);
                  edEligRscBudgetParentDeeming.setPreStrikeInd('A');
                  edEligRscBudgetParentDeeming.setDmLiqRscAmt(filingUnit.getTotalCountableLiquidResourcesPDR());
                  edEligRscBudgetParentDeeming.setDmVehRscAmt(filingUnit.getTotalCountableVehicleResourcesPDR());
                  // Both deeming rows take their total deemed resources from
                  // getDeemedTotalResources.
                  edEligRscBudgetParentDeeming.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                  edEligRscBudgetParentDeeming.setDmProrationSize(filingUnit.getDmProrationSize());
                  // The resource limit is copied only when present here, while the sponsor version
                  // always copies it.
                  if(filingUnit.getResourceLimit() != null)
                	  edEligRscBudgetParentDeeming.setRscLimitAmt(filingUnit.getResourceLimit());
                  edEligRscBudgetParentDeeming.setTotalCntblDmRscAmt(filingUnit.getTotalCountableResourceAmountPDR());
                  edEligRscBudgetParentDeeming.setParentDeemedRscAmt(filingUnit.getDeemedResources());
                  edEligRscBudgetParentDeeming.setDmNonLiqRscAmt(filingUnit.getTotalCountableNonLiquidResourcesPDR());
                  
              }
              EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForParentDeeming END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
              return edEligRscBudgetParentDeeming;
}

/**
 * Same rules as the parent version, triggered by an SDR resource detail. Without one, the
 * passed-in cargo comes back unchanged.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForSponsorDeeming(FilingUnit filingUnit,long edgTraceId,long caseNum,EdEligRscBudgetCargo edEligRscBudgetSponsorDeeming){
	EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForSponsorDeeming START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
	boolean isSponsorDeemingExist = false;
	for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
		for(FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()){
			if(EnumTypes.EnumDeemedResType.SDR.equals(filingUnitPersonResDtl.getRscDetailRef())){
				isSponsorDeemingExist = true;
				EDBCLogger.debug("Sponsor Deeming exists for case : "+caseNum);
				break;
			}
		}
	}
              if(isSponsorDeemingExist){
            	  edEligRscBudgetSponsorDeeming = new EdEligRscBudgetCargo();
            	  edEligRscBudgetSponsorDeeming.setEdgTraceId(edgTraceId);
                  edEligRscBudgetSponsorDeeming.setCaseNum(caseNum);
                  edEligRscBudgetSponsorDeeming.setPreStrikeInd('A');
                  edEligRscBudgetSponsorDeeming.setDmLiqRscAmt(filingUnit.getTotalCountableLiquidResourcesSDR());
                  edEligRscBudgetSponsorDeeming.setDmVehRscAmt(filingUnit.getTotalCountableVehicleResourcesSDR());
                  edEligRscBudgetSponsorDeeming.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                  edEligRscBudgetSponsorDeeming.setRscLimitAmt(filingUnit.getResourceLimit());
                  edEligRscBudgetSponsorDeeming.setTotalCntblDmRscAmt(filingUnit.getTotalCountableResourceAmountSDR());
                  // The sponsor deemed total is stored in the same ParentDeemedRscAmt field that
                  // the parent version uses for parent deemed resources.
                  edEligRscBudgetSponsorDeeming.setParentDeemedRscAmt(filingUnit.getTotalSponsorDeemedResources());
                  edEligRscBudgetSponsorDeeming.setDmNonLiqRscAmt(filingUnit.getTotalCountableNonLiquidResourcesSDR());
                  
              }
              EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForSponsorDeeming END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
              return edEligRscBudgetSponsorDeeming;
}
}

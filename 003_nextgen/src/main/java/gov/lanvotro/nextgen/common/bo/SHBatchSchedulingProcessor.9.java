package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchEmployeesCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SHBatchSchedulingProcessor {

	private Connection conn = null;
	private SHBatchSchedulingSummaryReport summaryRpt = null;
	private String message = "";
	private String asOfDate = null;
	private static String USER_ID = "SCHEDULING";
	private EdEligibilityCollection edPrgColl = null;
	
	/* ---------------------- Process to trigger Correspondences for "Case/Edg's with wrong office association/no office/multiple employee association" cases ---------------------- */
	
	
	private void triggerCorresForOfficeDiscCases(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		
		Object[] edgParams = new Object[4];
		Object[] caseEdgParams = null;
		Object[] caseParams = null;
		Object[] offParams = null;
		VEdEligibilityRecertDatesCollection vEdEligCol = new VEdEligibilityRecertDatesCollection(conn);
		VMoEmpcasesDcCasesCollection vMoEmpDcCaseCol = new VMoEmpcasesDcCasesCollection(conn);
		DcCasesCollection dcCasesCol = new DcCasesCollection(conn);
		MoOfficesCollection moOfficeCol = new MoOfficesCollection(conn);
		 
		long caseNum = 0, edgNum = 0;
		String pgCd = null;
		Timestamp recertReviewDueDt = null;
		FwDate corrDate = null, reviewDate = null;
		long edgCount = 0;
		boolean isCoTitleAdded = false;
		// The service is created once here and passed to every trigger call rather than recreated
		// for each EDG.
		ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		
		try {
			summaryRpt.setApproach("Case/Edg's with wrong office association/no office/multiple employee association but correspondence sent");
			// Both lists need at least two String entries. They are read as FS start/end, then PA
			// start/end, in the order findByReviewDates expects. A shorter list throws inside the
			// try and is reported under case 0/0.
			edgParams[0] = (String) fsReviewDts.get(0);
			edgParams[1] = (String) fsReviewDts.get(1);
			edgParams[2] = (String) paReviewDts.get(0);
			edgParams[3] = (String) paReviewDts.get(1);
			VEdEligibilityRecertDatesCargo[] vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol.select("findByReviewDates", edgParams);
			
			if(vEdEligCargos != null && vEdEligCargos.length > 0){
				edgCount = vEdEligCargos.length;
			}
		
			VEdEligibilityRecertDatesCargo vEdEligCargo = null;
			VMoEmpcasesDcCasesCargo[] vMoEmpDcCaseCargos = null, vMoEmpDcCaseCargos1 = null;
			DcCasesCargo[] dcCasesCargos = null;
			DcCasesCargo dcCasesCargo = null;
			MoOfficesCargo[] moOfficesCargos = null;
			boolean isTitleAdded = false, officeFound = false;
			VShBatchEmployeesCollection batchEmpOffColl = new VShBatchEmployeesCollection(conn);
			VShBatchEmployeesCargo batchEmpOffCargo = new VShBatchEmployeesCargo();
			VShBatchEmployeesCargo batchEmpOffCargos[] = null;
			DcCasesCargo dcCargo = null;
			MoOfficesCargo cargo = null;
			// Each pass handles one batch of records. next() fetches the following batch for the
			// same finder, and the loop ends when it returns null. edgCount is taken from the
			// first batch only.
			while(vEdEligCargos != null && (edgCount > 0)) {
				
				for(int edgIndex = 0; edgIndex < edgCount; edgIndex++){
					vEdEligCargo = vEdEligCargos[edgIndex];
					caseNum = vEdEligCargo.getT1CaseNum();
					edgNum = vEdEligCargo.getT1EdgNum();
					pgCd = vEdEligCargo.getT1ProgramCd();
					recertReviewDueDt = vEdEligCargo.getRecertReviewDueDt();
					
					//Convert Timestamp recertReviewDueDt to FwDate to get the request date (corrDate)
					if(recertReviewDueDt != null){
						reviewDate = convertTimestampToFwDate(recertReviewDueDt);
						if(reviewDate != null){
							corrDate = getRequestDate(reviewDate);
						}
					}
					//Case/edg params for the VMoEmpcasesDcCases finders
					caseEdgParams = new Object[2];
					caseEdgParams[0] = new Long(caseNum);
					caseEdgParams[1] = new Long(edgNum);
		
					//to find empOffice versions(case/edg's without empId)
					long exOffNum = 0;
					String exOffName = "";
					officeFound = false;
					// Set the header information in the error report once
					if(isTitleAdded == false){
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasWrongOfficeAssoc");
						isTitleAdded = true;
					}
					//First check in VMoEmpcases by case/edg and office
					vMoEmpDcCaseCargos = (VMoEmpcasesDcCasesCargo[]) vMoEmpDcCaseCol.select("findByCaseEdgOfficeNum", caseEdgParams);
					if(vMoEmpDcCaseCargos != null && vMoEmpDcCaseCargos.length > 0){
						//Get all the Office Num, name.
						batchEmpOffCargo.setT1CaseNum(caseNum);
						batchEmpOffCargo.setT2EdgNum(edgNum);
						batchEmpOffColl.setCargo(batchEmpOffCargo);
						batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
							// Just take the First one.
						if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
							// caseNum and edgNum are overwritten from the first employee-office
							// row. The dc_cases fallback, the report line and the correspondence
							// all use these values.
							caseNum = batchEmpOffCargos[0].getT1CaseNum();
							edgNum = batchEmpOffCargos[0].getT2EdgNum();
							exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
							exOffName = batchEmpOffCargos[0].getOfficeName();
							officeFound = true;
						}
					}
					// The same collection is reused by the next finder, so it is cleared after
					// each select.
					vMoEmpDcCaseCol.clear();
					
					if(!officeFound) {
						vMoEmpDcCaseCargos1 = (VMoEmpcasesDcCasesCargo[]) vMoEmpDcCaseCol.select("findByCaseEdgNumCount", caseEdgParams);
		
						if(vMoEmpDcCaseCargos1 != null && vMoEmpDcCaseCargos1.length > 0){
							//Get all the Office Num, name.
							batchEmpOffCargo.setT1CaseNum(caseNum);
							batchEmpOffCargo.setT2EdgNum(edgNum);
							batchEmpOffColl.setCargo(batchEmpOffCargo);
							batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
							// Just take the First one.
							if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
								caseNum = batchEmpOffCargos[0].getT1CaseNum();
								edgNum = batchEmpOffCargos[0].getT2EdgNum();
								exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
								exOffName = batchEmpOffCargos[0].getOfficeName();
								officeFound = true;
							}
						}
						vMoEmpDcCaseCol.clear();
					}
				// if previous two queries doesn't pull results, then Pull from dc_cases for the case and office
					if(!officeFound) {
						//query findByCaseNum in dc_cases to get the office num
						caseParams = new Object[1];
						dcCargo = new DcCasesCargo();
						dcCargo.setCaseNum(caseNum);
						caseParams[0] = dcCargo;
						dcCasesCargos = (DcCasesCargo[]) dcCasesCol.select("findByCaseNum", caseParams);
						
						if(dcCasesCargos != null && dcCasesCargos.length > 0){
							dcCasesCargo = dcCasesCargos[0];
							long officeNum = dcCasesCargo.getOfficeNum();
							//set officeNum to find in moOffices
							offParams = new Object[1];
							cargo = new MoOfficesCargo();
							cargo.setOfficeNum(officeNum);
							offParams[0] = cargo;
							moOfficesCargos = (MoOfficesCargo[]) moOfficeCol.select("findByOfficeNumber", offParams);
							
							//case/edg's without office no. or with a MoOffices result (empty or not)
							if(officeNum == 0 || (moOfficesCargos != null && moOfficesCargos.length == 0) || (moOfficesCargos != null && moOfficesCargos.length > 0)){
								//Get all the Office Num, name.
								batchEmpOffCargo.setT1CaseNum(caseNum);
								batchEmpOffCargo.setT2EdgNum(edgNum);
								batchEmpOffColl.setCargo(batchEmpOffCargo);
								batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
								// Just take the First one.
								if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
									caseNum = batchEmpOffCargos[0].getT1CaseNum();
									edgNum = batchEmpOffCargos[0].getT2EdgNum();
									exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
									exOffName = batchEmpOffCargos[0].getOfficeName();
									officeFound = true;
								}
							}
						}
						dcCasesCol.clear();
						moOfficeCol.clear();
					}
					
					//Trigger Corres
					if(officeFound){
						// Values are narrowed to int for the report, so numbers beyond the int
						// range are truncated.
						summaryRpt.setExceptionLineWithOffice("", (int)caseNum, (int)edgNum, (int)exOffNum, exOffName);
						
						// A failed correspondence is only reported, and the scan moves on to the
						// next EDG. The heading for these failures is written once per run.
						try{
							trigger1830WithoutEmpId(pgCd, caseNum, exOffNum, corrDate, edgNum, cd);
	
						} catch(Exception e) {
							if(isCoTitleAdded == false){
								summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"OfficeDiscCaseCOException");
								isCoTitleAdded = true;
							}	
							summaryRpt.setExceptionLine("", (int)caseNum, (int)edgNum);
						}
					}
				}
				vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol.next("findByReviewDates");
			}
			vEdEligCol.clear();
		} catch (Exception e) {
			vEdEligCol.clear();
			message = "Exception in triggerCorresForOfficeDiscCases for case/edg :" + caseNum + "/" + edgNum + ":" + e.getMessage();
			summaryRpt.setExceptionLine(message,(int) caseNum, (int)edgNum);
		}
	}
	
	private boolean triggerCorrespondence(COCorrespondence co, FwDate corrDate, ICoBatch cd)
	throws GenericBatchException {
	
		boolean triggered = true;
		try {
			
			co.setGenerateDate(corrDate);
			co.setPrintMode('B');
			co.setRequestUserId(USER_ID);
			co.setDraftSwitch('N');
			co.setRunMode("B");
			co.setLangCd("ES");
			co.setHistorySwitch('N');
			co.setZipCode("");
			co.setCoDetSeq(0L);
			co.setDocType('0');
			co.setPendingTrigSw('0');
			co.setIsManualyGenerated(false);
			co.setBenefitNumber("");
			
			// Falls back to creating the service when the caller passes none. A factory that also
			// returns null ends in the exception below.
			if (cd == null) {
				cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
			}
			if (cd == null) {
				message = "Could not load CO Interface " ;
				throw new GenericBatchException(message);
			}
			
			int initiated = cd.initiateCorrespondence(co, conn, asOfDate);
			// Any nonzero status from initiateCorrespondence counts as not triggered.
			if (!(initiated == 0)){
				triggered = false;
			}
			return triggered;
		} catch (Exception e) {
			Debug.println("Exception in triggerCorrespondence::Correspondence object::"+co.toString());
			message = "Exception in triggerCorrespondence :" ;
			throw new GenericBatchException(message + e.getMessage());
		}
		
		
	}
	
	/*to get the list of reason codes pertaining to the distinct programs of the given EDGs
 	*/
	public String getReasonCdList(Connection conn , List EDGs) 
													throws GenericBatchException{
		String reasonCdList = null;
		ArrayList programs = new ArrayList();
		EdEligibilityCargo[] resultCargos = null;
		Object[] caseEdgs = new Object[1];
		String programCd = null;
		
		try{
			// The field is replaced on every call, and the conn parameter shadows the field of the
			// same name.
			edPrgColl = new EdEligibilityCollection(conn);
			if(EDGs != null && EDGs.size() > 0){
				caseEdgs[0] = EDGs;	
				resultCargos =(EdEligibilityCargo[]) edPrgColl.select("findByDistinctPrograms", caseEdgs);				
				if(resultCargos != null && resultCargos.length > 0 ){
					for(int i =0; i < resultCargos.length; i++){
						programCd = resultCargos[i].getProgramCd();
						if(programCd != null && programCd.length() > 0){
							programs.add(programCd);
						}
					}
					if(programs != null && (!programs.isEmpty())){
						/*Based on distinct programs list, put the reason cd list 
						 * SH0001 -> required in all the programs*/
						
						//if FS present along with other programs
						if(programs.size() > 1 && programs.contains ("FS"))
							reasonCdList = "'SH0001','SH002A','SH003A'" ;
						else 
							reasonCdList = "'SH0001','SH002A'" ;
						// if FS is the only program			
						if(programs.size() == 1 && programs.contains("FS"))
							reasonCdList = "'SH0001','SH003A'";
												
					}
				}		
			}
			
		}catch(Exception e){
			message = "Exception in getReasonCdList method :" ;
			throw new GenericBatchException(message + e.getMessage());
		}
		return reasonCdList;
	}

}

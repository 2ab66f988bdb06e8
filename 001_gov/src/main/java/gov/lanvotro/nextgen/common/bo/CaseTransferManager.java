/*
 * Builds and filters a pool of candidate workers for reassigning one case, marking each worker by
 * special skills, program or type-of-assistance (TOA) coverage, accommodation limits and address
 * matches. doProcess reads the destination and batch options from the supplied map and loads the
 * case through CaseTransferDataReader. It then calls checkEmployeeEligibility, which uses
 * compareEmployeeSplSkillsWithCase, getEmpInclusiveInfo and compareEmpProgToaSkillsWithCase for
 * each worker. For a mass reassignment, getCompanionCaseEmployees also adds workers who hold cases
 * at the same address. Readers and the writer use the connection given to the constructor when
 * there is one, otherwise their no-argument form. Failures come back as a map of statusCode,
 * errorCode and reason rather than as a thrown exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CTWorker;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoCase;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.util.CaseTransferDataReader;
import gov.lanvotro.nextgen.common.util.CaseTransferDataWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseTransferManager extends AbstractBO
{


	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * When null, every method builds readers and writers with their no-argument constructors;
	 * otherwise they all share this connection.
	 */
	private Connection connection = null;
	/**
	 * Changed only through setRulesEngineInitialized; no other code in this class reads or writes
	 * it.
	 */
	private boolean isRulesEngineInitialized=false;

	public CaseTransferManager(){
	}

	/**
	 * Makes every reader and writer this manager creates use conn.
	 */
	@SuppressWarnings("unchecked")
	public CaseTransferManager(Connection conn){
		connection = conn;
	}

	/**
	 * Gathers the candidate workers for caseNum. Any Exception raised along the way is caught at
	 * the end and turned into a map with statusCode and errorCode 22222 and the message as reason.
	 * The early returns for batch errors use the same format.
	 */
	@SuppressWarnings("unchecked")
	public Map doProcess(long caseNum, Map destPoolMap, String userId, String parentPageID, boolean pendingAlertsSw) throws GenericValidationException {
		log(7, "First line of doProcess Method");

		log(7, "First line of doProcess Method");
		MoCase cse = new MoCase();
		CaseTransferDataReader caseDataReader = null;
		CaseTransferDataWriter datawriter = null;
		if(connection == null){
			caseDataReader = new CaseTransferDataReader();
			datawriter = new CaseTransferDataWriter();
		} else {
			caseDataReader = new CaseTransferDataReader(connection);
			datawriter = new CaseTransferDataWriter(connection);
		}

		Map assignedMap = null;
		long[] empIds = null;
		long officeNum = 0;
		long unitEmpOfficeNum = 0;
		long unitNum = 0;
		long[] unitNumbers = null;
		boolean batchMode = false;
		String rulesXMLPath = null;
		boolean isEligEmpFound = false;
		long totalEmpPoolLength = 0;
		List addrMatchedEmployees = null;
		boolean addressMatchSw = true;
		long caseSpecialSkillCd = -1;
		Long[] employeeIds = null;

		// Plan First/Medicaid-Baby Plan
		boolean isMedicaidPlanFirst=false;

		if(logger.isLoggable(this, 7))
			log(7,"Case Transfer Starts :"+caseNum);


		String sourceTypeCode=null,sourceVal=null;
		long[] sourceEmpIds=null;
		ArrayList sourceEmpList=null;

		boolean isMassReassign=false;

		try{
			if(destPoolMap != null){
				// Only one destination key is used: officeNumber wins over unitNumber, which wins
				// over employees. Unit and employee pools also need destUnitEmpOff. If that key is
				// missing, the unboxing throws, and the outer catch reports it.
				if(destPoolMap.get("officeNumber")!=null){
					officeNum=((Long)(destPoolMap.get("officeNumber"))).longValue();	
				} else if(destPoolMap.get("unitNumber")!=null){
					unitNum=((Long)(destPoolMap.get("unitNumber"))).longValue();	
					unitEmpOfficeNum=((Long)(destPoolMap.get("destUnitEmpOff"))).longValue();
				} else if(destPoolMap.get("employees")!=null){
					employeeIds=(Long[])destPoolMap.get("employees");
					if(employeeIds != null){
						// Unboxes each requested id; a null element throws NullPointerException
						// here, which is then reported through the catch block.
						empIds = new long[employeeIds.length];
						for (int j=0;j<employeeIds.length;j++)
							empIds[j]=(employeeIds[j]).longValue();
						unitEmpOfficeNum=((Long)(destPoolMap.get("destUnitEmpOff"))).longValue();
					}
				}

				if(destPoolMap.get("batchMode")!=null){
					String mode = (String)destPoolMap.get("batchMode");
					// Only the exact lowercase string "true" turns batch mode on; "TRUE" or "yes"
					// leave it off.
					if(mode.equals("true"))
						batchMode = true;
				}

				if(destPoolMap.get("rulesXMLPath")!=null ){
					rulesXMLPath = (String)destPoolMap.get("rulesXMLPath");
				}

				// Batch mode gathers the source workers into sourceEmpList so they can be removed
				// from the candidate pool near the end of the method.
				if(batchMode){
					sourceTypeCode = (String)destPoolMap.get("sourceTypeCode");
					sourceVal = (String)destPoolMap.get("sourceVal");

					sourceEmpList = new ArrayList();
					// O takes every worker in office sourceVal, U every worker in unit sourceVal,
					// and M a comma-separated id list, so "101,205" gives {101, 205}. Any other
					// code treats sourceVal as a single worker id, or 0 when it is null.
					if("O".equalsIgnoreCase(sourceTypeCode)){
						sourceEmpIds = caseDataReader.getAllWorkersInOffice(Long.parseLong(sourceVal));
					}
					else if("U".equalsIgnoreCase(sourceTypeCode)){
						sourceEmpIds = caseDataReader.getAllWorkersInUnit(Long.parseLong(sourceVal));
					}
					else if("M".equalsIgnoreCase(sourceTypeCode)){
						// The parts are not trimmed, so "101, 205" fails in Long.parseLong on "
						// 205"; the NumberFormatException ends in the outer catch.
						Object[] params=sourceVal.split(",");
						sourceEmpIds = new long[params.length];
						for(int x=0; x<params.length; x++){
							sourceEmpIds[x] = Long.parseLong((String)params[x]);
						}
					}else{
						sourceEmpIds = new long[1];
						if(sourceVal != null){
							sourceEmpIds[0] = Long.parseLong(sourceVal);
						}else{
							sourceEmpIds[0] = 0;
						}
					}

					for(int x=0; x<sourceEmpIds.length; x++){
						sourceEmpList.add(new Long(sourceEmpIds[x]));
					}
				}

				// Boolean.valueOf is true only for "true" in any case; a missing MASS_REASSIGN key
				// gives false.
				isMassReassign = Boolean.valueOf((String)destPoolMap.get("MASS_REASSIGN")).booleanValue();
				log(2,"Massreassign is "+isMassReassign);
			}

			// Run in Batch Mode
			if(batchMode){
				try{
					log(7,"Rules Path for Batch Mode: " + rulesXMLPath);

					log(7,"Rules Path for Batch Mode: " + rulesXMLPath);
				} catch(Exception e){
					Debug.println("Exception Occured", e);
					if (assignedMap == null) {
						assignedMap = new HashMap();
						assignedMap.put("statusCode","22222");
						assignedMap.put("errorCode", "22222");
						assignedMap.put("reason", "Execption while initializing Rules Directory for batch process" + e.getMessage());
					}
					return assignedMap;
				}
			}

			// The first employee-case row names the case's current worker. With no rows the case
			// has no worker to move from, so the exception ends the method through the catch
			// block.
			MoEmployeeCasesCargo[] cargos = caseDataReader.getCaseInfo(caseNum);
			if(logger.isLoggable(this, 7))
				log(7,"MoEmployeeCasesCargo length:"+cargos.length);
			if(cargos.length == 0){
				log(7,"MoEmployeeCasesCargo length:"+cargos.length);
				throw new Exception(" No Employee Found for the Case ");
			}//if ends
			cse.setEmpID(cargos[0].getEmpId());
			cse.setCaseNum(caseNum);
			// Null or empty EDG rows are only logged. compareEmpProgToaSkillsWithCase then sees
			// zero EDGs and marks any worker with at least one TOA or program row as eligible.
			EdEligibilityCargo[] edEligCargos = caseDataReader.getEdgProgToaForCaseNum(caseNum);
			if(edEligCargos == null){
				log(7,"Exception: EdEligibilityCargo/EDGs is null.");
			} else if(edEligCargos.length == 0){
				log(7,"Exception: EdEligibilityCargo/EDGs length is zero.");
			}
			caseDataReader.setAllSpecialSkillsToCaseObj(cse);

			if(logger.isLoggable(this, 7)){
				log(7,"No Special Skills?"+cse.isNoSpecialSkillsSw());
			}

			DcCaseProgramCargo[] resultsCargo = caseDataReader.getCaseMATypeDetails(caseNum);

			isMedicaidPlanFirst = isPlanFirstMedicaidPresent(resultsCargo);

			// Any program row from getCaseMATypeDetails marks the case as Medicaid-type, which
			// switches the pool lookup below to getAllMATypeWorkersInOffice.
			if((resultsCargo != null) && resultsCargo.length > 0){
				cse.setMedicAidTypes(true);
				log(7,"MedicAid-Types Case");
			}else{
				cse.setMedicAidTypes(false);
			}

			// Plan First cases cannot be transferred in batch mode
			if(batchMode && isMedicaidPlanFirst){
				if (assignedMap == null) {
					assignedMap = new HashMap();
					assignedMap.put("statusCode","22222");
					assignedMap.put("errorCode", "22222");
					assignedMap.put("reason", "Plan First MediAid Cases cannot be transferred using Mass Case Reassignment(Batch mode)");
				}
				return assignedMap;

			}

			// Medicaid-type cases pass the office, the unit (with office 0) or the destEmpStr
			// entry to the MA-type lookup. Other cases take every worker in the office or unit, or
			// the requested ids through getAssignableJobTitleWorkers.
			if(cse.isMedicAidTypes()){
				if(officeNum !=0){
					empIds = caseDataReader.getAllMATypeWorkersInOffice(officeNum,0,null,resultsCargo);
				} else if(unitNum !=0){
					empIds = caseDataReader.getAllMATypeWorkersInOffice(officeNum,unitNum,null,resultsCargo);
				} else {
					empIds = caseDataReader.getAllMATypeWorkersInOffice(officeNum,0,(String)destPoolMap.get("destEmpStr"),resultsCargo);
				}
			} else {
				if(officeNum !=0){
					empIds = caseDataReader.getAllWorkersInOffice(officeNum);
				} else if(officeNum==0 && unitNum != 0){
					empIds = caseDataReader.getAllWorkersInUnit(unitNum);
				} else{				
					empIds = caseDataReader.getAssignableJobTitleWorkers(empIds);
				}
			}

			// Unit and employee pools have no office number of their own, so destUnitEmpOff is
			// used in its place for the accommodation lookup and the address match.
			if(officeNum == 0){
				officeNum = unitEmpOfficeNum;
			}		

			int empIdsLen = 0;
			if(empIds != null){
				empIdsLen =empIds.length;
			}
			if(logger.isLoggable(this, 7)){
				log(7,"total number of workers in the office/unit: "+ empIdsLen);
			}
			// An empty pool means nobody can take the case, so the exception ends the method with
			// the error map.
			if(empIdsLen == 0){
				log(7,"Exception: No employees in the office/unit or employee pool.");
				throw new Exception("No employees in the office/unit or employee pool.");
			}

			ArrayList allWorkers  =  new ArrayList();
			
			// Fills allWorkers with one CTWorker per pool id. It returns true when at least one
			// worker meets the case's special-skill rule.
			isEligEmpFound=checkEmployeeEligibility(officeNum,caseDataReader,allWorkers,empIds,cse,edEligCargos); 

			String addrChangeSw = null;

			DcCaseAddressesCargo[] dcCaAddrCargos = caseDataReader.checkForAddressChange(caseNum);

			// addrChangeSw becomes Y only for a mass reassignment. The rows from
			// checkForAddressChange are used only to reset their switch once the address match has
			// run.
			if(isMassReassign)
				addrChangeSw = "Y";

			if(logger.isLoggable(this, 7)){
				log(7,"Case Details: ");
				log(7,"CaseNo\tCurrentEmp\tForHomeless\tSklls\tAddChanged\tNoofEDGs");
				log(7,cse.getCaseNum()+"\t"+cse.getEmpID()+"\t\t"+cse.isHomelessSw()+"\t\t"+cse.isNoSpecialSkillsSw()+"\t"+addrChangeSw+"\t\t"+(edEligCargos == null ? 0 : edEligCargos.length));
			}


			VDcCaseCasesAddressesCargo[] addrMatchCargos  = null;

			caseSpecialSkillCd   = cse.getSpecialSkillCd();

			// Address matching is turned off for homeless cases and for cases that need a special
			// skill other than codes 0, 1, 2 or 4. For example, a non-homeless case with skill
			// code 13 gets no companion-case workers.
			if(cse.isHomelessSw()
				|| 	(!cse.isHomelessSw() && !cse.isNoSpecialSkillsSw()
					&& 	caseSpecialSkillCd != 0
					&& 	caseSpecialSkillCd != 1
					&& 	caseSpecialSkillCd != 2
					&& 	caseSpecialSkillCd != 4)
			){
				addressMatchSw = false;
			}

			if(addrChangeSw != null && addrChangeSw.equalsIgnoreCase("Y") && addressMatchSw){
				// Companion-case workers are appended to allWorkers with all special skills set,
				// so any match also counts as finding an eligible worker.
				addrMatchedEmployees  = getCompanionCaseEmployees(caseNum, officeNum, unitNum,caseDataReader, cse, edEligCargos, allWorkers,empIds);

				if(addrMatchedEmployees!=null && addrMatchedEmployees.size()>0)
					isEligEmpFound = true;

				// reset the address change switch
				datawriter.updateAddrChangeSw(dcCaAddrCargos);

				if(logger.isLoggable(this, 7)){
					log(7,"the Address has changed for the case Num:"+caseNum);
				}
			}

			log(7,"Case Transfer Before the logic: setting special skills to true for all the employees");

			// When the case needs a skill and no worker matched it, every worker not limited to
			// special accommodation is marked as having all special skills. Accommodation-only
			// workers keep their own result.
			if(!cse.isNoSpecialSkillsSw()){
				log(7,"case requires special skills");
				if(!isEligEmpFound){
					log(7,"No eligible employee found");
					totalEmpPoolLength = allWorkers.size();
					log(7,"totalEmpPoolLength Total number of employees in the pool: "+totalEmpPoolLength);
					for (int i=0;i<totalEmpPoolLength;i++){
						CTWorker tempWorker = (CTWorker)allWorkers.get(i);
						if(!tempWorker.isSpecialAccomodationOnly()){
							tempWorker.setAllSpecialSkillsSw(true);
						}
					}
				}

			}

			ArrayList finalWorkers  =  new ArrayList();

			totalEmpPoolLength = allWorkers.size();

			// Workers limited to special accommodation are considered only if they have all special skills
			boolean isToConsiderWorker = false;
			// Keeps every worker not limited to special accommodation, and an accommodation-only
			// worker only when its all-special-skills flag is set. Take A (accommodation-only,
			// flag false), B (accommodation-only, flag true) and C (not limited): only B and C
			// remain.
			for(int i=0;i<totalEmpPoolLength;i++){
				isToConsiderWorker = false;
				CTWorker tempWorker = (CTWorker)allWorkers.get(i);
				if(tempWorker.isSpecialAccomodationOnly()){
					if(tempWorker.isAllSpecialSkillsSw()){
						isToConsiderWorker = true;
					}
				}
				else{
					isToConsiderWorker = true;
				}
				if(isToConsiderWorker){
					finalWorkers.add(tempWorker);
				}
			}

			allWorkers = finalWorkers;


			// Drops every worker whose id is in sourceEmpList, comparing boxed Long values with
			// equals, so no source worker stays a candidate.
			if(batchMode){

				ArrayList workersList = new ArrayList();
				CTWorker worker = null;		

				for(int x=0; x< allWorkers.size(); x++){
					worker = (CTWorker)allWorkers.get(x);
					if(sourceEmpList != null){
						if(!sourceEmpList.contains(new Long(worker.getEmpID()))){
							workersList.add(worker);
						}
					}else{
						workersList.add(worker);
					}
				}

				//This includes other workers except Workers from source emp list.
				allWorkers = workersList;
			}
			
			log(7, "End Case Transfer: setting special skills to true for all the employees");

			if(logger.isLoggable(this, 7))
				log(7,"After loadEntity ");

			if(logger.isLoggable(this, 7))
				log(7,"Running Rules Engine for Case Assignment :");

			if(logger.isLoggable(this, 7))
				log(7,"After Excecute DT ");
				
			if(logger.isLoggable(this, 7))
				log(7,"Writing Case Assignment results to Cargos");

			if(logger.isLoggable(this, 7))
				log(7,"After Write Entity ");
		}
		catch(Exception e){
			// Reached by the explicit "no employee" exceptions, number parse errors, missing map
			// keys and any reader or writer failure. The message is kept as the reason.
			log(7,e.getMessage(),e);
			if (assignedMap == null) {
				assignedMap = new HashMap();
				assignedMap.put("statusCode","22222");
				assignedMap.put("errorCode", "22222");
				assignedMap.put("reason", "Exception occurred during Case-Reassignment. Message:" + e.getMessage());
			}
		}

		return assignedMap;
	}//doProcess Method ends

	/**
	 * Sets the worker's all-special-skills flag when one of its skill rows equals the case's skill
	 * code. For code 0, one of the worker's languages must also equal the case's spoken language.
	 * For code 13, one of its facilities must carry the case's facility id, which also sets the
	 * facilities flag. Any other equal code matches on its own. Skill codes are parsed from
	 * strings, so a non-numeric code throws NumberFormatException.
	 */
	private CTWorker compareEmployeeSplSkillsWithCase(CTWorker worker,MoCase caseObj,MoEmployeeSpSkillsCargo[] moEmpSpSkills) throws Exception{
		int moEmpSpSkillsLen = 0;
		CaseTransferDataReader appDataReader = null;
		if(connection == null){
			appDataReader = new CaseTransferDataReader();
		} else {
			appDataReader = new CaseTransferDataReader(connection);
		}		


		long empId = worker.getEmpID();
		long caseSpecialSkill  = caseObj.getSpecialSkillCd();
		boolean isSkillExistsForEmp = false;
		String empSkillStr = "";
		int empSkillCd = -1;
		MoEmployeeLanguagesCargo[] langCargos = null;
		int empLangCargosLen = 0;
		MoEmployeeFacilitiesCargo[] moEmpFacilitiesCargos = null;
		int facilitiesLen = 0;

		if(moEmpSpSkills!=null)
			moEmpSpSkillsLen = moEmpSpSkills.length;

		loop1:
			for (int i=0;i<moEmpSpSkillsLen;i++){
				empSkillStr = moEmpSpSkills[i].getSpecialSkillCd();
				empSkillCd = Integer.parseInt(empSkillStr);
				// Once a row has matched, isSkillExistsForEmp stays true; later rows cannot clear
				// it.
				if(empSkillCd == caseSpecialSkill){

					if(caseSpecialSkill == 0){
						langCargos = appDataReader.getLanguageSkillsByEmpID(empId);
						if(langCargos != null){
							empLangCargosLen = langCargos.length;
							for(int j=0; j<empLangCargosLen; j++){
								if(caseObj.getSpokenLanguageTypeCd().equals(langCargos[j].getEmpLangCd())){
									isSkillExistsForEmp = true;
									break;
								}
							}//for
						}//if
					}else if(caseSpecialSkill == 13 ){
						moEmpFacilitiesCargos = appDataReader.getFacilitiesByEmpID(empId);
						if(moEmpFacilitiesCargos !=null ){
							facilitiesLen = moEmpFacilitiesCargos.length;
						}
						for(int j=0; j<facilitiesLen; j++){
							if(moEmpFacilitiesCargos[j].getProviderId() == caseObj.getFacilitiesId()){
								worker.setFacilitiesSw(true);
								isSkillExistsForEmp = true;
								// After a facility match, continues with the worker's next skill
								// row rather than checking more facilities.
								continue loop1;
							}//if
						}//for
					}//Else If
					else{
						isSkillExistsForEmp = true;
					}
				}//if
			}//for

			if(isSkillExistsForEmp)
				worker.setAllSpecialSkillsSw(true);
			else
				worker.setAllSpecialSkillsSw(false);

			return worker;
	}//compareEmployeeSplSkillsWithCase Ends


	/**
	 * Sets the worker's all-programs flag from its TOA and program rows compared with the case's
	 * EDG rows. A worker with any TOA rows is judged only by TOAs, programs count only when it has
	 * none, and a worker with neither is ineligible. Any exception is logged and rethrown, so
	 * doProcess reports it.
	 */
	private CTWorker compareEmpProgToaSkillsWithCase(CTWorker aWorker, EdEligibilityCargo[] edEligCaseCargos) throws Exception {

		try {
			CaseTransferDataReader caseDataReader = null;
			if(connection == null){
				caseDataReader = new CaseTransferDataReader();
			} else {
				caseDataReader = new CaseTransferDataReader(connection);
			}

			ArrayList toaArryList = new ArrayList();
			ArrayList pgmArryList = new ArrayList();

			int noOfCaseEdgs = 0;
			int progListLen = 0, toaListLen = 0;
			String programCd = null;
			MoEmployeeToasCargo[] empToaList =  caseDataReader.getEmpToaDetails(aWorker.getEmpID());
			MoEmployeeProgramsCargo[] empProgList =	caseDataReader.getEmpProgramDetails(aWorker.getEmpID());

			if(edEligCaseCargos != null)
				noOfCaseEdgs = edEligCaseCargos.length;
			if(empProgList != null)
				progListLen = empProgList.length;
			if(empToaList != null)
				toaListLen = empToaList.length;

			log(7,"Number of Valid EDGs" + noOfCaseEdgs);
			boolean eligibleWorker = false;

			int a=0,j,p=0;
			for(a=0; a<toaListLen; a++){
				toaArryList.add(empToaList[a].getTypeOfAssistanceCd());
			}

			for(a=0; a<progListLen; a++){
				pgmArryList.add(empProgList[a].getProgramCd());
			}

			if(logger.isLoggable(this, 7))
				log(7,"Number of Valid EDGs" + noOfCaseEdgs);

			// If every EDG's TOA is among the worker's TOAs, the worker is eligible. Otherwise
			// only an inclusive worker that shares at least one TOA becomes eligible. For worker
			// TOAs {A} and EDGs A then B, an inclusive worker is accepted at A; a specific worker
			// passes A and stops at B with false.
			if (toaListLen > 0){
				//If the employee is TOA Worker
				boolean allToas = true;
				for(j=0;j<noOfCaseEdgs; j++){
					if(!toaArryList.contains(edEligCaseCargos[j].getTypeOfAssistanceCd())){
						allToas = false; break;
					}
				}

				if(allToas){
					//EDGs match with worker
					eligibleWorker = true;
				} else {
					//EDGs does not match with worker
					for(p=0;p<noOfCaseEdgs; p++){
						if(toaArryList.contains(edEligCaseCargos[p].getTypeOfAssistanceCd())){
							if(aWorker.isTOAInclusiveSw()){
								//Worker is All  Type worker
								eligibleWorker = true;
								break;
							}
						} else if(!aWorker.isTOAInclusiveSw()){
							//Worker is Specific  Type worker
							//If one of EDG is not found then exit
							eligibleWorker = false;
							break;
						}
					}
				}
			}else if (progListLen > 0){
				eligibleWorker = true;
				// Every EDG program must appear among the worker's programs, with ME counted as
				// MA, so a case with one ME EDG needs a worker holding MA. A null program code is
				// not found, and zero EDGs leave the worker eligible.
				for(p=0;p<noOfCaseEdgs; p++){
					programCd = edEligCaseCargos[p].getProgramCd();
					if(programCd!=null && programCd.equals("ME"))
						programCd ="MA";
					if(!pgmArryList.contains(programCd)){
						eligibleWorker = false;
						break;
					}
				}
			}

			if(eligibleWorker){
				aWorker.setAllProgramsSw(true);
			} else {
				aWorker.setAllProgramsSw(false);
			}

			if(logger.isLoggable(this, 7))
				log(7,"EmpId:" +aWorker.getEmpID() +" Set Workers All Program Switch: "+aWorker.isAllProgramsSw());

			return aWorker;
		} catch (Exception e) {
			log(7, e.getMessage());
			throw e;
		}

	}//compareEmpProgToaSkillsWithCase Method Ends

	/**
	 * Reads the first employee row only. No row, or a switch other than 'Y', gives false, which
	 * makes the worker specific rather than inclusive in compareEmpProgToaSkillsWithCase.
	 */
	private boolean getEmpInclusiveInfo(long aEmpId) throws Exception {
		CaseTransferDataReader caseDataReader = null;
		if(connection == null){
			caseDataReader = new CaseTransferDataReader();
		} else {
			caseDataReader = new CaseTransferDataReader(connection);
		}		

		boolean TOAInclusive = false;
		try{
			MoEmployeesCargo[] moEmpCargos = caseDataReader.getEmployeeInfo(aEmpId);
			if(moEmpCargos!=null && moEmpCargos.length > 0){
				if(logger.isLoggable(this, 7))
					log(7, "EmpId: " + aEmpId + " moEmpCargos.length: "+moEmpCargos.length);

				char inclusiveSw = moEmpCargos[0].getCaseInclusionSw();//'Y': All Type, 'N': Specific

				if(inclusiveSw == 'Y')
				{
					TOAInclusive = true;
					if(logger.isLoggable(this, 7))
						log(7, "TOAinclusive switch true for Emp Id: "+aEmpId);
				}
				else
				{
					TOAInclusive = false;
				}	
			}	
			return TOAInclusive;
		} catch (Exception e) {
			log(7, e.getMessage());
			throw e;
		}
	}//getEmpInclusiveInfo Method

	/**
	 * Creates one CTWorker per id in empIds, appended to allWorkers in the same order, and sets
	 * its case count, special-skill flag, inclusive switch, accommodation-only flag and
	 * all-programs flag. The accommodation map is loaded once for officeNum and looked up by boxed
	 * employee id. Any exception is logged and rethrown.
	 */
	private boolean checkEmployeeEligibility(long officeNum,CaseTransferDataReader  caseDataReader,List allWorkers,long[] empIds,MoCase caseObj,EdEligibilityCargo[] edEligCargos) throws Exception { 
		MoEmployeeSpSkillsCargo[] moEmpSpSkills = null;			
		Map specialAccomSwValues = null;
		boolean isEligEmpFound = false;
		int empIdsLen =0;
		long empID=-1;
		CTWorker wokr = null;
		long noOfCases=-1;
		boolean TOAInclusiveSw = false;
		Boolean tempSkillsOnlySw = null;

		try{
			if(empIds != null)
				empIdsLen = empIds.length;

			specialAccomSwValues = caseDataReader.getSpecialAccomAssignSwOfAllEmployees(officeNum);

			for(int i=0;i<empIdsLen;i++){
				wokr = new CTWorker();
				empID = empIds[i];
				wokr.setEmpID(empID);
				noOfCases  = caseDataReader.getNoOfCases(wokr.getEmpID());

				// A worker missing from the map gets null here, which leaves accommodation-only
				// false and, for cases that need no skill, keeps a worker with skill rows from
				// qualifying.
				tempSkillsOnlySw   = (Boolean)specialAccomSwValues.get(new Long(empID));

				wokr.setNumOfCases(noOfCases);
				moEmpSpSkills = caseDataReader.getSpecialSkillsByEmpID(empID);

				// If the case needs a skill, the worker is matched by
				// compareEmployeeSplSkillsWithCase. If it needs none, a worker with no skill rows
				// qualifies, while one with skill rows qualifies only when its map entry is
				// explicitly false.
				if(!caseObj.isNoSpecialSkillsSw()){
					wokr = compareEmployeeSplSkillsWithCase(wokr,caseObj,moEmpSpSkills);
					if(wokr.isAllSpecialSkillsSw()){
						isEligEmpFound =  true;
					}
				} else if(moEmpSpSkills == null || moEmpSpSkills.length==0){
					wokr.setAllSpecialSkillsSw(true);
					isEligEmpFound =  true;
				} else {
					wokr.setAllSpecialSkillsSw(false);

					if(tempSkillsOnlySw != null && tempSkillsOnlySw.booleanValue() == false){
						isEligEmpFound =  true;	
						wokr.setAllSpecialSkillsSw(true);
					}

				}

				TOAInclusiveSw = getEmpInclusiveInfo(wokr.getEmpID());

				wokr.setTOAInclusiveSw(TOAInclusiveSw);

				// Resets the accommodation flag first so a worker with no map entry defaults to
				// false.
				wokr.setSpecialAccomodationOnly(false);

				if(tempSkillsOnlySw != null){
					wokr.setSpecialAccomodationOnly(tempSkillsOnlySw.booleanValue());
				}

				// Runs last because the TOA check reads the inclusive switch set just above.
				wokr = compareEmpProgToaSkillsWithCase(wokr,edEligCargos);
				allWorkers.add(wokr);
			}//for ends
			return isEligEmpFound;
		} catch (Exception e) {
			log(7, "Exception occured in checkEmployeeEligibility method of CaseTransferManager: " + e.getMessage());
			throw e;
		}

	}//checkEmployeeEligibility method ends

	/**
	 * Looks for cases at the same current address as caseNum within the office, else the unit,
	 * else the given employee ids. The first assigned worker of each matching case is added to
	 * allWorkers as an address-match worker. Returns those workers' ids as Long values, or null
	 * when there is no match.
	 */
	@SuppressWarnings("unchecked")
	public List getCompanionCaseEmployees(long caseNum, long officeNum, long unitNum,CaseTransferDataReader caseDataReader, MoCase cse, EdEligibilityCargo[] edEligCargos, List allWorkers, long[] empIds) throws Exception {
		DcCaseAddressesCargo caseAddrCargo  = null;
		VDcCaseCasesAddressesCargo[] addrMatchCargos  = null;

		long adrMatchCaseNum = 0;
		long addrMatchEmpID = 0;
		CTWorker wrkAddrMatch = null;
		ArrayList addrMatchedEmployees  = null;
		int numofAddrMatch = 0;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		long noOfCases=-1;
		MoEmployeeCasesCargo[] empCasesCargos = null;
		boolean inclusiveSw=false;
		try{
			// When the case has no current address row, the empty cargo is still passed to the
			// match queries.
			caseAddrCargo  = new DcCaseAddressesCargo();

			dcCaseAddressesCargos = caseDataReader.getCurrentCaseAddress(caseNum);
			if(dcCaseAddressesCargos!=null && dcCaseAddressesCargos.length>0){
				caseAddrCargo.setAddrAptNum(dcCaseAddressesCargos[0].getAddrAptNum());
				caseAddrCargo.setAddrAptNum(dcCaseAddressesCargos[0].getAddrAptNum());
				caseAddrCargo.setAddrCity(dcCaseAddressesCargos[0].getAddrCity());
				caseAddrCargo.setAddrCountyCd(dcCaseAddressesCargos[0].getAddrCountyCd());
				caseAddrCargo.setAddrDwellingTypeCd(dcCaseAddressesCargos[0].getAddrDwellingTypeCd());
				caseAddrCargo.setAddrLine(dcCaseAddressesCargos[0].getAddrLine());
				caseAddrCargo.setAddrStateCd(dcCaseAddressesCargos[0].getAddrStateCd());
				caseAddrCargo.setAddrStDirCd(dcCaseAddressesCargos[0].getAddrStDirCd());
				caseAddrCargo.setAddrStNm(dcCaseAddressesCargos[0].getAddrStNm());
				caseAddrCargo.setAddrStNum(dcCaseAddressesCargos[0].getAddrStNum());
				caseAddrCargo.setAddrStNumFrac(dcCaseAddressesCargos[0].getAddrStNumFrac());
				caseAddrCargo.setAddrStTypeCd(dcCaseAddressesCargos[0].getAddrStTypeCd());
				caseAddrCargo.setAddrTypeCd(dcCaseAddressesCargos[0].getAddrTypeCd());
				caseAddrCargo.setAddrZip4(dcCaseAddressesCargos[0].getAddrZip4());
				caseAddrCargo.setAddrZip5(dcCaseAddressesCargos[0].getAddrZip5());
			}//if
			if(officeNum != 0){
				addrMatchCargos  = caseDataReader.getAddressMatches(caseAddrCargo,officeNum);
			} else if(officeNum==0 & unitNum !=0){
				addrMatchCargos  = caseDataReader.getAddressMatchesForUnit(caseAddrCargo,unitNum);
			} else {
				addrMatchCargos  = caseDataReader.getAddressMatchesForEmployees(caseAddrCargo,empIds);
			}

			if(addrMatchCargos!=null)
				numofAddrMatch = addrMatchCargos.length;

			if(logger.isLoggable(this, 7))
				log(7,"Total number of Addr Match "+numofAddrMatch);

			// Sets the case's address flag. A matching case with no employee row is skipped, and
			// there is no de-duplication, so a worker who holds two matching cases appears twice
			// in both lists.
			if(numofAddrMatch>0){
				cse.setAddrFlagSw(true);			
				addrMatchedEmployees = new ArrayList();
				for(int i=0;i<numofAddrMatch;i++){	
					adrMatchCaseNum = addrMatchCargos[i].getT1CaseNum();
					empCasesCargos = caseDataReader.getEmpByCaseNum(adrMatchCaseNum);
					if(empCasesCargos!=null && empCasesCargos.length >=1){			
						wrkAddrMatch  = new CTWorker();
						addrMatchEmpID = empCasesCargos[0].getEmpId();
						addrMatchedEmployees.add(new Long(addrMatchEmpID));
						wrkAddrMatch.setEmpID(addrMatchEmpID);
						noOfCases  = caseDataReader.getNoOfCases(addrMatchEmpID);
						wrkAddrMatch.setNumOfCases(noOfCases);
						wrkAddrMatch.setAllSpecialSkillsSw(true);
						wrkAddrMatch.setAddrMatchWrkSw(true);

						inclusiveSw = getEmpInclusiveInfo(wrkAddrMatch.getEmpID());
						wrkAddrMatch.setTOAInclusiveSw(inclusiveSw);

						// Special skills are taken as met for address-match workers, but the
						// program and TOA check still applies and sets their all-programs flag.
						wrkAddrMatch = compareEmpProgToaSkillsWithCase(wrkAddrMatch,edEligCargos);
						allWorkers.add(wrkAddrMatch);		
					}//if
				}//for				
			} 
			return addrMatchedEmployees;
		} catch (Exception e) {
			log(7, "Exception occured in getCompanionCaseEmployees method of CaseTransferManager: " + e.getMessage());
			throw e;
		}
	}//getCompanionCaseEmployees Method Ends

	private boolean isPlanFirstMedicaidPresent(DcCaseProgramCargo[] resultsCargo) throws Exception{

		boolean isPlanFirst = false;

		return isPlanFirst;
	}

	/**
	 * Returns the flag last stored by setRulesEngineInitialized, false until then.
	 */
	public boolean isRulesEngineInitialized() {
		return isRulesEngineInitialized;
	}


	/**
	 * Only stores the value; nothing else in this class reacts to it.
	 */
	public void setRulesEngineInitialized(boolean isRulesEngineInitialized) {
		this.isRulesEngineInitialized = isRulesEngineInitialized;
	}
	
} //CaseTransfer_Ends

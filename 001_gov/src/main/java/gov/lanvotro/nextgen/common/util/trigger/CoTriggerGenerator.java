/*
 * Turns correspondence trigger requests into rows in the correspondence request tables. The shared
 * instance loads a map from trigger codes to allowed parameter names out of the
 * "coTriggerProperties" property set. insertCorrespondenceTrigger checks a caller's code and
 * parameter map against that map, fills a COCorrespondence and hands it to CoDAOServices. The CCAP
 * and LIHEAP entry points instead build fixed documents themselves: they look up the case's office
 * and employee, skip any document that a duplicate-check query already finds, and write the rest
 * through insertOriginalRequestForMultipleDocs. That method inserts linked history, recipient and
 * detail rows that share one request sequence. All trigger state is static, so every caller sees
 * the same map and instance.
 */
package gov.lanvotro.nextgen.common.util.trigger;

import com.priritra.common.objects.domain.BinaryDocument;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serializable singleton whose only state is static: the instance, the trigger map and its loaded
 * flag.
 */
public class CoTriggerGenerator implements Serializable{
	
			
	//Generated serialversionUid
	private static final long serialVersionUID = 1L;
	
	//The instance is static and volatile so that only one instance of the class is shared across the application.  
		private static volatile CoTriggerGenerator coTriggerGenerator = null;
		
		/**
		 * Maps each trigger code to its raw, comma separated parameter text, e.g. a code mapped to
		 * "caseNum, program". Only loadTriggerMap writes it. Being a ConcurrentHashMap it rejects
		 * null keys, so looking up a null trigger code throws NullPointerException.
		 */
		private static Map<String,String> triggerMap = new ConcurrentHashMap<String,String>();
		
		/**
		 * Set once the triggerMap has been loaded from coTriggerProperties.
		 */
		private static volatile boolean triggerMapLoaded = false;
		
		/**
		 * Private constructor for the singleton.
		 */
		private CoTriggerGenerator(){
		}
		
		/**
		 * This method gives a CoTriggerGenerator instance as singleton and property file is loaded.
		 * @return
		 */
		public static CoTriggerGenerator getTriggerGeneratorInstance(){
			// Once both the map and the instance exist, no lock is taken. Both conditions are
			// tested again inside the lock because another thread may have finished the work while
			// this one waited.
			if(coTriggerGenerator==null || !triggerMapLoaded){
				synchronized (CoTriggerGenerator.class) {
					if(!triggerMapLoaded){
						// The map is loaded before the flag is raised, so a thread passing the
						// unlocked check never finds the flag true while the map is still being
						// filled.
						loadTriggerMap();
						triggerMapLoaded = true;
					}
					if(coTriggerGenerator ==null){
						coTriggerGenerator =new CoTriggerGenerator();
					}
				}
			}
			return coTriggerGenerator;
		}
		
		/**
		 * This method gives a CoTriggerGenerator instance as singleton and property file is not loaded.
		 * @return
		 */
		public static CoTriggerGenerator getTriggerGeneratorInstanceWithoutMapLoad(){
			// Leaves the trigger map untouched. Until some caller has used
			// getTriggerGeneratorInstance, insertCorrespondenceTrigger on this instance returns -2
			// for every code because the map is empty. The CCAP and LIHEAP methods do not read the
			// map.
			if(coTriggerGenerator==null){
				synchronized (CoTriggerGenerator.class) {
					if(coTriggerGenerator ==null){
						coTriggerGenerator =new CoTriggerGenerator();
					}
				}
			}
			return coTriggerGenerator;
		}

		/**
		 * This method will load the data of the coTriggerProperties properties into the triggerMap.
		 */
		private static void loadTriggerMap() {
			CoDebugger.debugInformation("CoTriggerGenerator.loadTriggerMap --> Method start");
			//To load property file
			IProperty propLoader = FwProperty.getInstance();
			Properties propsCorrespondence = null;
			if(propLoader!=null){
				propsCorrespondence = propLoader.getProperties("coTriggerProperties");
			}

			//To load triggerMap with data from property file
			if(propsCorrespondence!=null){
				// Every key is copied with its raw value unchanged; splitting into parameter names
				// happens later in insertCorrespondenceTrigger. A key already present is
				// overwritten, and nothing is ever removed.
				Enumeration<Object> propKeys = propsCorrespondence.keys();
				while(propKeys.hasMoreElements()){
					String triggerId = (String)propKeys.nextElement();
					String triggerParameters =propsCorrespondence.getProperty(triggerId);
					triggerMap.put(triggerId, triggerParameters);
				}
			}
			CoDebugger.debugInformation("CoTriggerGenerator.loadTriggerMap --> trigger map loaded successfully");

		}//End of method loadTriggerMap

		
		/**
		 * This method will take a trigger code as input and validate it the trigger exist in the property file or not.
		 * @param triggerId
		 * @return
		 */
		private boolean validateTriggerExist(String triggerId) {
			CoDebugger.debugInformation("CoTriggerGenerator.validateTriggerExist --> Method start");
			// Only the key's presence is tested. A code whose value is empty passes here but then
			// fails validateTriggerParameters.
			if(triggerMap.containsKey(triggerId)){
				return true;
			}
			
			return false;
		}

		/**
		 * This method will take a trigger code as input and returns the trigger parameters as string from property file.
		 * @param triggerId
		 * @return
		 */
		private String getTriggerParameters(String triggerId) {
			CoDebugger.debugInformation("CoTriggerGenerator.getTriggerParameters --> Method start");
			// An unknown code yields "" rather than null, so callers can call String methods on
			// the result without a null check.
			String triggerParameters = "";
			if(triggerMap.containsKey(triggerId)){
				triggerParameters =triggerMap.get(triggerId);
				return triggerParameters;
			}
			return triggerParameters;
		}//End of method getTriggerParameters
		
		/**
		 * This method is used to validate the passed trigger parameters exist in the property file or not.
		 * @param triggerId
		 * @param triggerParam
		 * @return
		 */
		private boolean validateTriggerParameters(String triggerId,Set<String> triggerParam) {
			
			CoDebugger.debugInformation("CoTriggerGenerator.validateTriggerParameters --> Method start");
			
			// A null or empty key set always fails, so no trigger can be raised without
			// parameters.
			if(null==triggerParam || triggerParam.isEmpty()){
				return false;
			}
			
			boolean allParametersPresent = true;
			String triggerParamString = getTriggerParameters(triggerId);
			
			// The second half repeats the null test; taken together, a null or "" parameter text
			// fails.
			if(null==triggerParamString || (null!=triggerParamString && "".equals(triggerParamString))){
				return false;
			}
			// Each map key must occur somewhere in the raw property text, by a containment test on
			// the whole string rather than a match on split tokens. With "caseNum, indvId", the
			// keys {"caseNum"} pass, while {"caseNum","program"} fail on "program". Names listed
			// in the property but absent from the map are not required.
			for(String param:triggerParam){
				if(!triggerParamString.contains(param)){
					allParametersPresent = false;
					break;
				}
			}
			return allParametersPresent;
		}
		
		/**
		 * This method is to insert a trigger. It will take the triggercode and map as input parameter.
		 * @param triggerCode
		 * @param aMap
		 * @return
		 */
		public int insertCorrespondenceTrigger(String triggerCode, Map<String,Object> aMap) {
			// Returns 0 when CoDAOServices reports success and -2 when the code is unknown. It
			// returns -3 for a null or empty map, a key not in the property, or a value of the
			// wrong type. It returns -1 when an NDFSN0055 duplicate exists or the insert fails.
			CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Method start");
			CoDebugger.debugInformation("Trigger code --> "+triggerCode);
			long officeNumber = 0;
			long empID=0;
			Date dt = null;
			boolean triggerStatus = false;
			COCorrespondence correspondence = new COCorrespondence();
			CoDAOServices coDAOServices = new CoDAOServices();
			//To check trigger exist in property file or not
			boolean checkTriggerType = coTriggerGenerator.validateTriggerExist(triggerCode);
			if(!checkTriggerType){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger Generation Failed --> Trigger not present in property file :"+triggerCode);
				//Failed, trigger not present in property file 
				return -2;
			}
			
			// An empty map returns the same -3 as the parameter-format failures, so callers cannot
			// tell the two cases apart.
			if(null==aMap || (null!=aMap && aMap.isEmpty())){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger Generation Failed --> aMap passed as parameter is null");
				return -3;
			}
			
			//To get key set from Map
			Set<String> triggerParam = aMap.keySet();
			//To check the trigger parameter exist in the property file or not
			boolean checkTriggerParameters = coTriggerGenerator.validateTriggerParameters(triggerCode,triggerParam);
			if(!checkTriggerParameters){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger Generation Failed --> Trigger not present in property file");
				//Failed, trigger parameters provided is in incorrect format 
				return -3;
			}
			
			//To get parameter from property file by making use of trigger code
			String propertyParamFroTrigger = coTriggerGenerator.getTriggerParameters(triggerCode);
			// The text is split on commas with any surrounding whitespace: "caseNum ,
			// indvId,program" becomes ["caseNum","indvId","program"]. A text holding only commas,
			// such as ",", splits into an empty list, which the check below turns into -3.
			List<String> paramFromProperty = Arrays.asList(propertyParamFroTrigger.split("\\s*,\\s*"));
			
			if(null==paramFromProperty || (null!=paramFromProperty && paramFromProperty.isEmpty())){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger Generation Failed --> Incomplete keys in map");
				return -3;
			}
			// These run before the try block. A caseNum value that is not a Number, or an appNum
			// value that is not a String, throws ClassCastException out of the method instead of
			// returning -3.
			long caseNum=aMap.containsKey("caseNum") ? ((Number)aMap.get("caseNum")).longValue():0;
			String appNum=aMap.containsKey("appNum") ? (String)aMap.get("appNum"):"";
			//Fetch employee and office info by case number, else by application number
			if(caseNum>0){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Fetching employee/office info : "+caseNum);
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				Object[] params = { caseNum , "" };
				MoEmployeesCargo[] moEmployeesCargos = null;
				try {
					// A failed lookup is only logged. Office and employee then remain 0, and the
					// trigger is still inserted.
					moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
				} catch (Exception e) {
					CoDebugger.debugException("CoDAOService.insertCorrespondenceTrigger-->Exception while fetch office and emp details for case",e);
				}
				if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
					// Only the first returned row is used.
					officeNumber = moEmployeesCargos[0].getPriOfficeNum();
					empID=moEmployeesCargos[0].getEmpId();
				}
			}
			else if(null!=appNum && !"".equals(appNum)){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Fetching employee/office info : "+appNum);
				ArApplicationForAidCollection employeesCollection = new ArApplicationForAidCollection();
				Object[] params = { appNum };
				ArApplicationForAidCargo[] employeesCargos = null;
				try {
					employeesCargos = (ArApplicationForAidCargo[]) employeesCollection.select("findByAppNum", params);
				} catch (Exception e) {
					CoDebugger.debugException("CoDAOService.insertCorrespondenceTrigger-->Exception while fetch office and emp details for application",e);
				}
				if (employeesCargos != null && employeesCargos.length > 0) {
					officeNumber = employeesCargos[0].getOfficeNum();
					empID=employeesCargos[0].getEmpId();
				}
			}else{
				officeNumber = 0;
				empID=0;
			}
			correspondence.setOfficeNumber(officeNumber);
			correspondence.setEmpId(empID);
			try{
				//To set the parameters from the Map into data bean
				for(String param : paramFromProperty){
					if("caseNum".equals(param)){
						correspondence.setCaseAppNumber(String.valueOf(aMap.get(param)));
					}else if("appNum".equals(param)){
						correspondence.setCaseAppNumber((String)aMap.get(param));
					}else if("indvId".equals(param)){
						correspondence.setIndvId(((Number)aMap.get(param)).longValue() );
					}else if("providerId".equals(param)){
						correspondence.setProviderId(((Number)aMap.get(param)).longValue());
					}else if("requestUserId".equals(param)){
						correspondence.setRequestUserId((String)aMap.get(param));
					}else if("program".equals(param)){
						correspondence.setAssistanceProgramCode((String)aMap.get(param));
					}else if("miscParams".equals(param)){
						correspondence.setMiscParameters((String)aMap.get(param));
					}else if("edgNum".equals(param)){
						correspondence.setEdgeNumber(((Number)aMap.get(param)).longValue());
					}else if("edgTraceId".equals(param)){
						correspondence.setEdgTraceId(((Number)aMap.get(param)).longValue());
					}else if("draftSw".equals(param)){
						correspondence.setDraftSwitch((Character)aMap.get(param));
					}else if("caseAppFlag".equals(param)){
						correspondence.setCaseAppFlag((Character)aMap.get(param));
					}else if("generateDt".equals(param)){
						correspondence.setGenerateDate((Timestamp)aMap.get(param));
					}else{
						CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> parameter name "+param+" missing from property file");
					}
				}
			}catch(Exception e){
				CoDebugger.debugException("CoDAOService.insertCorrespondenceTrigger-->Exception while populating dynamic param from the map. ",e);
				return -3;
			}
			
			//If trigger is NDFSN0055 then check for active trigger existence
			if(triggerCode.equalsIgnoreCase("NDFSN0055")){
				try{
					if(checkActiveAutomaticTriggerExist(correspondence)){
						return -1;
					}
				}catch(CoException e){
					CoDebugger.debugException("CoDAOService.insertCorrespondenceTrigger-->Skipping this trigger. Active trigger for today already exist",e);
					return -1;
				}
			}
			
			//To check generation date and set it
			if(correspondence.getGenerateDate() == null){
				dt=CoDateFactory.getUtilDate();
			}else{
				dt = correspondence.getGenerateDate();
			}
			correspondence.setGenerateDate(new Timestamp(dt.getTime()));
			
			//To set caseAppFlag
			if(correspondence.getCaseAppFlag() !='C' &&  correspondence.getCaseAppFlag() !='P' && correspondence.getCaseAppFlag() !='A' && correspondence.getCaseAppFlag() !='S' && correspondence.getCaseAppFlag() !='V') {
				correspondence.setCaseAppFlag('C');
			}
			
			//To set trigger details in correspondence bean
			correspondence.setDocType('N');
			correspondence.setDocId(triggerCode);
			
			try{
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Inserting trigger with following info :");
				CoDebugger.debugInformation(" Doc Id : "+triggerCode);
				CoDebugger.debugInformation(" Case Num : "+caseNum);
				CoDebugger.debugInformation(" App Num : "+appNum);
  
				// Exceptions from the DAO are logged and treated as a failed insert, so the method
				// returns -1.
				triggerStatus = coDAOServices.generateCorrespondenceRequest(correspondence);
			}catch(Exception e){
				CoDebugger.debugException("CoDAOService.insertCorrespondenceTrigger-->Exception while calling coDAOService for inserting trigger.",e);	     
				triggerStatus = false;
			}
			
			if(triggerStatus){
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger inserted successfully");
			}else{
				CoDebugger.debugInformation("CoTriggerGenerator.insertCorrespondenceTrigger --> Trigger insertion failed during calling CoDAOService.");
			}
			return triggerStatus ? 0 : -1;
		}//End of method insertCorrespondenceTrigger
	
		
		/**
		 * This is the method used to call insertOriginalRequest method to insert the original request for the provided CoRequest parameter.
		 * @param caseNum
		 * @param providerId
		 * @param program
		 * @param create_user
		 */
		public void CCAPcertificateTrigger(long caseNum,long providerId,String program,String create_user) {
			// Prepares NDCCAP063 and NDCCAP064 for the case and provider, and queues them only
			// when program contains "CD" (e.g. "LI,CD" qualifies). Each document is checked and
			// inserted on its own, so a failure on one does not stop the other. Nothing is
			// returned; outcomes are only logged.
			CoDebugger.debugMessage("Entering:: CoTriggerGenerator.CCAPcertificateTrigger(long,long,String)");
			CoDebugger.debugMessage("Case Num:" + caseNum);
			CoDebugger.debugMessage("Provider Id:" + providerId);
			CoDebugger.debugMessage("Programs:" + program);
			long officeNumber=0;
			long empID=0;
			boolean isCCAPNotice=false;
			List<COCorrespondence> correspondenceList= new ArrayList<COCorrespondence>();
			
			if(null!=program && program.contains("CD")) {
				isCCAPNotice=true;
			}
			
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			Object[] params = { caseNum , "" };
			MoEmployeesCargo[] moEmployeesCargos = null;
			try {
				// A failed lookup is logged. Office and employee then stay 0 for both documents,
				// and insertOriginalRequestForMultipleDocs queries the employee again because
				// empId is 0.
				moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
			} catch (Exception e) {
				CoDebugger.debugException("CoTriggerGenerator.CCAPcertificateTrigger-->Application exception", e);
			}
			if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
				officeNumber = moEmployeesCargos[0].getPriOfficeNum();
				empID=moEmployeesCargos[0].getEmpId();
			}
	
			// NDCCAP063 uses flag 'S' and also carries the case number as chipAppNum. NDCCAP064
			// below uses flag 'C' and records create_user as the requesting user, which NDCCAP063
			// does not.
			COCorrespondence correspondence1= new COCorrespondence();
			correspondence1.setAssistanceProgramCode("CD");
			correspondence1.setOfficeNumber(officeNumber);
			correspondence1.setCaseAppNumber(String.valueOf(caseNum));
			correspondence1.setChipAppNum(String.valueOf(caseNum));
			correspondence1.setProviderId(providerId);
			correspondence1.setEmpId(empID);
			correspondence1.setDocType('N');
			correspondence1.setDocId("NDCCAP063");
			correspondence1.setCaseAppFlag('S');
			
			Date dt=null;
			
			// The object is freshly built, so this takes the current date from CoDateFactory
			// unless the constructor already set a generate date.
			if(correspondence1.getGenerateDate() == null){
				dt=CoDateFactory.getUtilDate();
			}else{
				dt = correspondence1.getGenerateDate();
			}
			correspondence1.setGenerateDate(new java.sql.Timestamp(dt.getTime()));
			
			COCorrespondence correspondence2 = new COCorrespondence();
			correspondence2.setAssistanceProgramCode("CD");
			correspondence2.setOfficeNumber(officeNumber);
			correspondence2.setCaseAppFlag('C');
			correspondence2.setCaseAppNumber(String.valueOf(caseNum));
			correspondence2.setProviderId(providerId);
			correspondence2.setEmpId(empID);
			correspondence2.setDocType('N');
			correspondence2.setDocId("NDCCAP064");
			correspondence2.setRequestUserId(create_user);
			
			if(correspondence2.getGenerateDate() == null){
				dt=CoDateFactory.getUtilDate();
			}else{
				dt = correspondence2.getGenerateDate();
			}
			correspondence2.setGenerateDate(new java.sql.Timestamp(dt.getTime()));
			
	
			try {
				// NDCCAP063 is checked against doc id, case and provider. With no earlier row and
				// "CD" in program it is queued; an existing row is skipped with a log; otherwise
				// only a log is written. The query can run twice, once for each condition tested.
				if(!checkActiveAutomaticTriggerExistCaseProvider(correspondence1) && isCCAPNotice){
					correspondenceList.add(correspondence1);
				}else if(checkActiveAutomaticTriggerExistCaseProvider(correspondence1)){
					CoDebugger.debugMessage("CoTriggerGenerator.generateCCAPCertificateTrigger-->Skipping NDCCAP063 trigger. Active trigger for today already exist ");
				}else{
					CoDebugger.debugMessage("CoTriggerGenerator.generateCCAPCertificateTrigger-->Unable to generate trigger for NDCCAP063. No CCAP trigger request ");
				}
			} catch (CoException e) {
				CoDebugger.debugException("CoTriggerGenerator.generateCCAPCertificateTrigger-->Error while checking the existence of the request in the co_request_details for NDCCAP063", e);
				
			}
			
			try {
				// NDCCAP064 is queued only when "CD" is present and no automatic trigger with this
				// doc id and case number is found.
				if(!checkActiveAutomaticTriggerExist(correspondence2) && isCCAPNotice){
					correspondenceList.add(correspondence2);
				}else if(checkActiveAutomaticTriggerExistCaseProvider(correspondence2)){
					CoDebugger.debugMessage("CoTriggerGenerator.generateCCAPCertificateTrigger-->Skipping NDCCAP064 trigger. Active trigger for today already exist ");
				}else{
					CoDebugger.debugMessage("CoTriggerGenerator.generateCCAPCertificateTrigger-->Unable to generate trigger for  NDCCAP064 . No CCAP trigger request ");
				}
			} catch (CoException e) {
				CoDebugger.debugException("CoTriggerGenerator.generateCCAPCertificateTrigger-->Error while checking the existence of the request in the co_request_details for NDCCAP064", e);
				
			}
			
			// Inserts run in list order, so NDCCAP063 is written before NDCCAP064 when both are
			// queued. A negative return or a CoException is only logged before the loop moves to
			// the next entry.
			for(COCorrespondence correspondence :correspondenceList){
				try {
					//To call insertOriginalRequestForMultipleDocs to insert the original request for the CCAP certificate
					int returnFlag=insertOriginalRequestForMultipleDocs(correspondence);
					if(returnFlag<0){
						CoDebugger.debugInformation("CoTriggerGenerator.generateCCAPCertificateTrigger-->Insert FAILED while inserting trigger for CCAP certificate");
					}else{
						CoDebugger.debugInformation("CoTriggerGenerator.generateCCAPCertificateTrigger-->Insert SUCCESS while inserting trigger for CCAP certificate");
					}
				} catch (CoException e) {
					CoDebugger.debugException("CoTriggerGenerator.generateCCAPCertificateTrigger-->Error while inserting trigger for CCAP certificate", e);
				}
			}
			

			CoDebugger.debugMessage("Exiting:: CoTriggerGenerator.generateCCAPCertificateTrigger(long,long,String)");

		}


	
	/**
	 * This is the method used to call the methods generateNDLIHP093Trigger and generateNDLIHP105Trigger to insert the trigger for ClientAndVendorNoticeOfAction.
	 * @param caseNum
	 * @param generateDt
	 * @param indvId
	 * @param program
	 * @param providerId
	 * @param create_ID
	 */
	public void insertTriggerForClientAndVendorNoticeOfAction(long caseNum,Timestamp generateDt,long indvId,String program,long providerId,String create_ID) {
		// The vendor notice NDLIHP093 is handled before the case notice NDLIHP105. Each catches
		// its own duplicate-check exceptions, so a failure in the first does not prevent the
		// second.
		generateNDLIHP093Trigger(caseNum,generateDt,indvId,program,providerId,create_ID);
		generateNDLIHP105Trigger(caseNum,generateDt,program,create_ID);
	}//End of method insertTriggerForClientAndVendorNoticeOfAction
	
	
				

	/**
	 * This is the method used to call insertOriginalRequest method to insert the original request for the provided CoRequest parameter.
	 * @param caseNum
	 * @param generateDt
	 * @param indvId
	 * @param program
	 * @param providerId
	 * @param create_ID
	 */
	private void generateNDLIHP093Trigger(long caseNum,Timestamp generateDt,long indvId,String program,long providerId,String create_ID) {
		// Builds NDLIHP093 with flag 'V', the individual and the vendor as provider id; a null
		// generateDt means the current date. It is inserted only when program contains "LI" and no
		// automatic trigger exists for this doc id, case and provider.
		CoDebugger.debugMessage("Entering:: CoTriggerGenerator.generateNDLIHP093Trigger(long,Timestamp,long,String,long,String)");
		CoDebugger.debugMessage("Case Num:" + caseNum);
		CoDebugger.debugMessage("Generate Date:" + generateDt);
		CoDebugger.debugMessage("Indv Id:" + indvId);
		CoDebugger.debugMessage("Programs:" + program);
		CoDebugger.debugMessage("Vendor Id:" + providerId);
		CoDebugger.debugMessage("Request User Id:" + create_ID);
		long officeNumber=0;
		long empID=0;
		boolean isLiHeapNotice=false;
		COCorrespondence correspondence= new COCorrespondence();
		
		// The program code is always "LI"; the program argument only decides whether the notice is
		// sent.
		correspondence.setAssistanceProgramCode("LI");
		if(null!=program && program.contains("LI")) {
			isLiHeapNotice=true;
		}
		
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		Object[] params = { caseNum , "" };
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		} catch (Exception e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIHP093Trigger-->Application exception", e);
		}
		// Only the first employee row is used; office and employee stay 0 when none is found or
		// the query fails.
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			officeNumber = moEmployeesCargos[0].getPriOfficeNum();
			empID=moEmployeesCargos[0].getEmpId();
		}

		correspondence.setOfficeNumber(officeNumber);
		correspondence.setCaseAppFlag('V');
		correspondence.setCaseAppNumber(String.valueOf(caseNum));
		correspondence.setIndvId(indvId);
		correspondence.setEmpId(empID);
		correspondence.setDocType('N');
		correspondence.setDocId("NDLIHP093");
		correspondence.setRequestUserId(create_ID);
		correspondence.setProviderId(providerId);
		if(generateDt!=null) {
			correspondence.setGenerateDate(generateDt);
		}else {
			Date dt=null;
			dt=CoDateFactory.getUtilDate();
			correspondence.setGenerateDate(new Timestamp(dt.getTime()));
		}
		
		try {
			// A failed insert (negative return) is only logged. A CoException from the check or
			// the insert lands in the catch below, and nothing further is tried.
			if(!checkActiveAutomaticTriggerExistForCaseAndProvider(correspondence) && isLiHeapNotice){
				//To call insertOriginalRequest to insert the original request for the new ClientNoticeOfAction
				int returnFlag=insertOriginalRequestForMultipleDocs(correspondence);
				if(returnFlag<0){
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIHP093Trigger-->Insert FAILED while inserting trigger for NDLIHP093");
				}else{
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIHP093Trigger-->Insert SUCCESS while inserting trigger for NDLIHP093");
				}
			}else if(checkActiveAutomaticTriggerExist(correspondence)){
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIHP093Trigger-->Skipping this trigger. Active trigger for today already exist ");
			}else{
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIHP093Trigger-->Unable to generate trigger. No LIHEAP trigger request ");
			}
		} catch (CoException e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIHP093Trigger-->Error while checking the existence of the request in the co_request_details", e);
		}
		
		CoDebugger.debugMessage("Exiting:: CoTriggerGenerator.generateNDLIHP093Trigger(long,Timestamp,long,String,long,String)");

	}

	/**
	 * Builds the case-level notice NDLIHP105 with flag 'C' and no individual or provider. It is
	 * inserted only when program contains "LI" and no automatic trigger with this doc id and case
	 * exists. When the individual id is not positive, insertOriginalRequestForMultipleDocs fills
	 * it from the head of household.
	 */
	private void generateNDLIHP105Trigger(long caseNum,Timestamp generateDt,String program,String create_ID) {
		CoDebugger.debugMessage("Entering:: CoTriggerGenerator.generateNDLIHP105Trigger(long,Timestamp,String,String)");
		CoDebugger.debugMessage("Case Num:" + caseNum);
		CoDebugger.debugMessage("Generate Date:" + generateDt);
		CoDebugger.debugMessage("Programs:" + program);
		CoDebugger.debugMessage("Request User Id:" + create_ID);
		
		long officeNumber=0;
		long empID=0;
		boolean isLiHeapNotice=false;
		COCorrespondence correspondence= new COCorrespondence();
		correspondence.setAssistanceProgramCode("LI");
		
		if(null!=program && program.contains("LI")) {
			isLiHeapNotice=true;
		}
		
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		Object[] params = { caseNum , "" };
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		} catch (Exception e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIHP105Trigger-->Application exception", e);
		}
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			officeNumber = moEmployeesCargos[0].getPriOfficeNum();
			empID=moEmployeesCargos[0].getEmpId();
		}

		correspondence.setOfficeNumber(officeNumber);
		// Unlike NDLIHP093, no individual or provider is set here, so the recipient is resolved as
		// an individual (type CT) during insert.
		correspondence.setCaseAppFlag('C');
		correspondence.setCaseAppNumber(String.valueOf(caseNum));
		correspondence.setEmpId(empID);
		correspondence.setDocType('N');
		correspondence.setDocId("NDLIHP105");
		correspondence.setRequestUserId(create_ID);
		if(generateDt!=null) {
			correspondence.setGenerateDate(generateDt);
		}else {
			Date dt=null;
			dt=CoDateFactory.getUtilDate();
			correspondence.setGenerateDate(new Timestamp(dt.getTime()));
		}
		
		try {
			// Duplicates are matched on doc id and case number only; a CoException from either
			// query is logged by the catch below.
			if(!checkActiveAutomaticTriggerExist(correspondence) && isLiHeapNotice){
				//To call insertOriginalRequest to insert the original request for the new ClientNoticeOfAction
				int returnFlag=insertOriginalRequestForMultipleDocs(correspondence);
				if(returnFlag<0){
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIHP105Trigger-->Insert FAILED while inserting trigger for NDLIHP105");
				}else{
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIHP105Trigger-->Insert SUCCESS while inserting trigger for NDLIHP105");
				}
			}else if(checkActiveAutomaticTriggerExist(correspondence)){
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIHP105Trigger-->Skipping this trigger. Active trigger for today already exist ");
			}else{
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIHP105Trigger-->Unable to generate trigger. No LIHEAP trigger request ");
			}
		} catch (CoException e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIHP105Trigger-->Error while checking the existence of the request in the co_request_details", e);
		}
		
		CoDebugger.debugMessage("Exiting:: CoDAOservices.generateNDLIHP105Trigger(long,Timestamp,String,String)");

	}//End of method generateNDLIHP105Trigger
	
	
	/**
	 * Writes the referral documents for one case, the household notice first and then the vendor
	 * notice. Both carry assoc_id as their misc parameters so that duplicate checks can tell
	 * associations apart.
	 */
	public void insertTriggerForLiheapReferral(long caseNum, long vendor_id, long assoc_id) {
		generateNDNLIREHH90Trigger(caseNum,assoc_id);
		generateNDLIN0109Trigger(caseNum,vendor_id,assoc_id);

	}
	
	
	/**
	 * Builds NDNLIREHH90 for the case with flag 'C'. No generate date is set here, so
	 * insertOriginalRequestForMultipleDocs uses the current date when the field is unset.
	 * Duplicates are matched on doc id, case and the association id text.
	 */
	private void generateNDNLIREHH90Trigger(long caseNum, long assoc_id){
		CoDebugger.debugMessage("Entering:: CoTriggerGenerator.generateNDLIHP093Trigger(long, long)");
		CoDebugger.debugMessage("Case Num:" + caseNum);
		CoDebugger.debugMessage("Association ID:" + assoc_id);
		long officeNumber=0;
		long empID=0;
		COCorrespondence correspondence= new COCorrespondence();
		correspondence.setAssistanceProgramCode("LI");

		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		Object[] params = { caseNum , "" };
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		} catch (Exception e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Application exception", e);
		}
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			officeNumber = moEmployeesCargos[0].getPriOfficeNum();
			empID=moEmployeesCargos[0].getEmpId();
		}

		correspondence.setOfficeNumber(officeNumber);
		correspondence.setCaseAppFlag('C');
		correspondence.setCaseAppNumber(String.valueOf(caseNum));
		correspondence.setEmpId(empID);
		correspondence.setDocType('N');
		correspondence.setDocId("NDNLIREHH90");
		// The association id is stored as text, e.g. 7 becomes "7", and the duplicate query
		// compares on that text.
		correspondence.setMiscParameters(String.valueOf(assoc_id));
		

		try {
			// A CoException thrown by the query or the insert is caught below and only logged.
			if(!checkActiveAutomaticTriggerExistForCaseVendorAssoc(correspondence)){
				//To call insertOriginalRequest to insert the original request for the LIHEAP referral
				int returnFlag=insertOriginalRequestForMultipleDocs(correspondence);
				if(returnFlag<0){
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Insert FAILED while inserting trigger for NDNLIREHH90");
				}else{
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Insert SUCCESS while inserting trigger for NDNLIREHH90");
				}
			}else if(checkActiveAutomaticTriggerExistForCaseVendorAssoc(correspondence)){
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Skipping this trigger. Active trigger for today already exist ");
			}else{
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Unable to generate trigger. No LIHEAP trigger request ");
			}
		} catch (CoException e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDNLIREHH90Trigger-->Error while checking the existence of the request in the co_request_details", e);
		}

		CoDebugger.debugMessage("Exiting:: CoTriggerGenerator.generateNDNLIREHH90Trigger(long, long)");

	}

	
	/**
	 * Builds NDLIN0109 for the vendor with flag 'V' and vendor_id as provider. It is deduplicated
	 * on doc id, provider, case and association id, and skipped with a log when a match exists.
	 */
	private void generateNDLIN0109Trigger(long caseNum, long vendor_id, long assoc_id){
		CoDebugger.debugMessage("Entering:: CoTriggerGenerator.generateNDLIN0109Trigger(long,long,long)");
		CoDebugger.debugMessage("Case Num:" + caseNum);
		CoDebugger.debugMessage("Vendor Id:" + vendor_id);
		CoDebugger.debugMessage("Association id:" + assoc_id);
		long officeNumber=0;
		long empID=0;
		COCorrespondence correspondence= new COCorrespondence();
		correspondence.setAssistanceProgramCode("LI");

		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		Object[] params = { caseNum , "" };
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		} catch (Exception e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIN0109Trigger-->Application gexception", e);
		}
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			officeNumber = moEmployeesCargos[0].getPriOfficeNum();
			empID=moEmployeesCargos[0].getEmpId();
		}

		correspondence.setOfficeNumber(officeNumber);
		correspondence.setCaseAppFlag('V');
		correspondence.setCaseAppNumber(String.valueOf(caseNum));
		correspondence.setEmpId(empID);
		correspondence.setDocType('N');
		correspondence.setDocId("NDLIN0109");
		correspondence.setProviderId(vendor_id);
		correspondence.setMiscParameters(String.valueOf(assoc_id));

		Date dt=null;

		// The object is new here, so unless the constructor sets a date this is the current date
		// from CoDateFactory.
		if(correspondence.getGenerateDate() == null){
			dt=CoDateFactory.getUtilDate();
		}else{
			dt = correspondence.getGenerateDate();
		}
		correspondence.setGenerateDate(new java.sql.Timestamp(dt.getTime()));

		try {
			if(!checkActiveAutomaticTriggerExistForCaseVendorAssocId(correspondence)){
				//To call insertOriginalRequest to insert the original request for the LIHEAP referral
				int returnFlag=insertOriginalRequestForMultipleDocs(correspondence);
				if(returnFlag<0){
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIN0109Trigger-->Insert FAILED while inserting trigger for NDLIN0109");
				}else{
					CoDebugger.debugInformation("CoTriggerGenerator.generateNDLIN0109Trigger-->Insert SUCCESS while inserting trigger for NDLIN0109");
				}
			}else if(checkActiveAutomaticTriggerExistForCaseVendorAssocId(correspondence)){
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIN0109Trigger-->Skipping this trigger. Active trigger for today already exist ");
			}else{
				CoDebugger.debugMessage("CoTriggerGenerator.generateNDLIN0109Trigger-->Unable to generate trigger. No LIHEAP trigger request ");
			}
		} catch (CoException e) {
			CoDebugger.debugException("CoTriggerGenerator.generateNDLIN0109Trigger-->Error while checking the existence of the request in the co_request_details", e);
		}

		CoDebugger.debugMessage("Exiting:: CoTriggerGenerator.generateNDLIN0109Trigger(long,long,long)");

	}

	
	
	/**
	 * This method builds the co_request_history, co_request_history_detail and co_request_recipients cargos
	 * from the CoObject and inserts them in DB.
	 * @param coRequest
	 * @return 0 on success, -1 on failure
	 */
	private int insertOriginalRequestForMultipleDocs(COCorrespondence coRequest) throws CoException {
		// Writes one document request as three linked rows: history, recipient and history detail.
		// Returns 0 only when all three inserts succeed and -1 otherwise. CoException from the
		// sequence, vendor or individual lookups propagates to the caller.
		long startTime = System.currentTimeMillis();
		
		CoDebugger.debugInformation("CoTriggerGenerator - insertOriginalRequestForMultipleDocs - started");
		CoDebugger.debugInformation("CoTriggerGenerator - insertOriginalRequestForMultipleDocs - Generating trigger for doc_id -->"+coRequest.getDocId());
		int commitFlag = -1;		
		//Batch printing is used for all first time printing coobjs,
		//so all printmode flags are hardcoded to 'B'
		coRequest.setPendingTrigSw('B');
		coRequest.setPrintMode('B');
		
		//populate all co cargos
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection();
		CoRequestHistoryDetailCollection coRequestHistoryDetailCollection = new CoRequestHistoryDetailCollection();
		// Turn off EJB support for these custom collections
		coRequestHistoryCollection.setEJBSupported(false);
		coRequestRecipientsCollection.setEJBSupported(false);
		coRequestHistoryDetailCollection.setEJBSupported(false);
		
		CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
		CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = new CoRequestHistoryDetailCargo();
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();

		//Get the max sequences from corresponding tables to populate primary keys
		long coReqSeq=0;
		long coDetSeq=0;
		long coRptSeq=0;
		
		// Each value comes from the first row of its getMaxSequence query and is used directly as
		// a key. The history key coReqSeq is shared by the recipient and detail rows, and the
		// detail row also points at coRptSeq, which links all three rows.
		coReqSeq = ((CoRequestHistoryCargo[])getCoRequestHistorySeq())[0].getCoReqSeq();
		coDetSeq = ((CoRequestHistoryDetailCargo[])getCoRequestHistoryDetailSeq())[0].getCoDetSeq();
		coRptSeq = ((CoRequestRecipientsCargo[])getCoRequestRecipientsSeq())[0].getCoRptSeq();		
		CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs ---> coReqSeq ---> " + coReqSeq);
		CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs ---> coDetSeq ---> " + coDetSeq);
		CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs ---> coRptSeq ---> " + coRptSeq);
		//set the pk fks for co_request_history and co_request_history_detail, co_request_recipients
		coRequestHistoryCargo.setCoReqSeq( coReqSeq );
		coRequestRecipientsCargo.setCoReqSeq( coReqSeq );
		coRequestRecipientsCargo.setCoRptSeq( coRptSeq );
		coRequestHistoryDetailCargo.setCoDetSeq( coDetSeq ); 
		coRequestHistoryDetailCargo.setCoReqSeq( coReqSeq );
		coRequestHistoryDetailCargo.setCoRptSeq( coRptSeq );
		
		//Request date is the next working day after the current date
		Timestamp today = CoDateFactory.getTimestamp();
		Timestamp nextWorkingDay = getNextWorkingDay( today );
	
		
		//Start populating cargo for co_request_history table
		coRequestHistoryCargo.setActivate("IOR");
		
		//Populate common fields from coObj
		CorrespondenceServices.formatCoObject(coRequestHistoryCargo, coRequest);		
		
		// '\0' is treated as unset: a flag of 'V' is kept, while an unset flag becomes 'N'. The
		// doc type follows the same rule.
		coRequestHistoryCargo.setRequestTypeCd( (coRequest.getCaseAppFlag() != '\0') ? coRequest.getCaseAppFlag() :'N' );
		coRequestHistoryCargo.setDocId( coRequest.getDocId() );
		coRequestHistoryCargo.setDocTypeCd( (coRequest.getDocType() != '\0') ? coRequest.getDocType() :'N' );
		coRequestHistoryCargo.setPendingTrigSw('B');
		
		
		// If indvId is not set, use the head of household of the case
		if (coRequest.getIndvId() <=0)
		{
			long indvId=0;
			try 
			{
				DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
				DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
				DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
				dcHeadOfHouseholdCargo.setCaseNum( Long.parseLong(coRequest.getCaseAppNumber()) );
				dcHeadOfHouseholdCollection.setCargo( dcHeadOfHouseholdCargo );
				dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[])dcHeadOfHouseholdCollection.select("findByHoH");
				if ( null != dcHeadOfHouseholdCargoArray && dcHeadOfHouseholdCargoArray.length > 0 ) {
					indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
				}
			}
			catch (Exception e)
			{
				CoDebugger.debugException(
						"CoTriggerGenerator.insertOriginalRequestForMultipleDocs "+
						"-> Exception while getting HOH for caseNumber ---> "+ coRequest.getCaseAppNumber()
						,e);
			}  
			
			// Only a positive id replaces the caller's value; the change is written back to
			// coRequest before the cargo is filled.
			if (indvId >0)
			{
				coRequest.setIndvId(indvId);
			}
			else
			{
				CoDebugger.debugInformation(
						"CoTriggerGenerator.insertOriginalRequestForMultipleDocs "+
						"-> Failed to get HOH for caseNumber ---> " + coRequest.getCaseAppNumber() 
						);
			}
		}
		
		coRequestHistoryCargo.setIndvId( coRequest.getIndvId() );
		coRequestHistoryCargo.setProgramCd( coRequest.getAssistanceProgramCode() );
		coRequestHistoryCargo.setActionCd( (coRequest.getActionCode() != '\0') ? coRequest.getActionCode() : 'N' );
		coRequestHistoryCargo.setReasonCdList( coRequest.getReasonCdList() );
		coRequestHistoryCargo.setDraftSw( (coRequest.getDraftSwitch() != '\0') ? coRequest.getDraftSwitch() : 'N' );
		coRequestHistoryCargo.setLanguageCd( coRequest.getLangCd() );
		
		long officeNumber=0;
		long empID=0;
		try{
			// The employee is looked up again only when empId is 0, as happens after an earlier
			// lookup found nothing. A hit updates coRequest's employee and office as well. A
			// non-numeric caseAppNumber makes Long.valueOf throw; the outer catch logs this, and
			// the values stay unchanged.
			if(null != coRequest && 0 == coRequest.getEmpId() && null != coRequest.getCaseAppNumber()){
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				long caseNum=Long.valueOf(coRequest.getCaseAppNumber()).longValue();
				Object[] params = { caseNum , "" };
				MoEmployeesCargo[] moEmployeesCargos = null;
				try {
					moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
				} catch (Exception e) {
					CoDebugger.debugException("CoTriggerGenerator.insertOriginalRequestForMultipleDocs -->"+"Application exception", e);
				}
				if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
					officeNumber = moEmployeesCargos[0].getPriOfficeNum();
					empID=moEmployeesCargos[0].getEmpId();
					coRequest.setEmpId(empID);
					 coRequest.setOfficeNumber(officeNumber);
				}
			}
		}catch(Exception e){
			CoDebugger.debugInformation("No Employee ID or Office Num for Casenum "+coRequest.getCaseAppNumber());
			CoDebugger.debugException("Error "+e.getMessage(), e);
		}
		
		coRequestHistoryCargo.setEmpId( coRequest.getEmpId() );
		
		coRequestHistoryCargo.setMiscParms( coRequest.getMiscParameters() );
		coRequestHistoryCargo.setHistorySw( (coRequest.getHistorySwitch() != '\0') ? coRequest.getHistorySwitch() : 'N' );
		coRequestHistoryCargo.setApptId( coRequest.getApptId() );		
		// The office number read here reflects any update made by the employee lookup above.
		coRequestHistoryCargo.setOfficeNum( coRequest.getOfficeNumber() );	
		coRequestHistoryCargo.setEdgNum( coRequest.getEdgeNumber() );
		coRequestHistoryCargo.setBenefitNum( coRequest.getBenefitNumber() );
		
		if (null != coRequest.getLocationId()){
			coRequestHistoryCargo.setLocationId( coRequest.getLocationId() );
		}
		coRequestHistoryCargo.setEdgTraceId( coRequest.getEdgTraceId() );
		coRequestHistoryCargo.setAssistanceList( coRequest.getTypeOfAssistanceList() );
		
		coRequestHistoryCargo.setCreateDt( CoDateFactory.getTimestamp() );
		coRequestHistoryCargo.setCreateUserId( coRequest.getRequestUserId() );
		
		coRequestHistoryCargo.setMassMailingId(coRequest.getMassMailingId());
		// A manually generated request is marked 'Y' and gets its program code set again; all
		// others are marked 'N'.
		if(coRequest.getIsManualyGenerated()){
			coRequestHistoryCargo.setManuallyGeneratedSw('Y');
			coRequestHistoryCargo.setProgramCd( coRequest.getAssistanceProgramCode() );
		}else{
			coRequestHistoryCargo.setManuallyGeneratedSw('N');
		}
		Date dt=null;
		// The caller's generate date is copied when present; otherwise the current date is used.
		if(coRequest.getGenerateDate() == null){
			dt=CoDateFactory.getUtilDate();
		}else{
			dt = coRequest.getGenerateDate();
		}
		coRequestHistoryCargo.setGenerateDt(new Timestamp(dt.getTime()));
		
		// The 'N' default is used when the mass generated switch is unset; the language code set
		// earlier is replaced by "EN" on the next line, for every row.
		coRequestHistoryCargo.setMassGeneratedSw( (coRequest.getMassGeneratedSw() != '\0') ? coRequest.getMassGeneratedSw() : 'N' );
		
		// Default language code
		coRequestHistoryCargo.setLanguageCd("EN");
		
		// A trace id of 0 is stored as null. A non-zero id sets the trace id and edge number
		// again, to the same values set above.
		if(coRequest.getEdgTraceId()!=0l){
			coRequestHistoryCargo.setEdgTraceId(coRequest.getEdgTraceId());
			coRequestHistoryCargo.setEdgNum(coRequest.getEdgeNumber());
		} else {
			coRequestHistoryCargo.setEdgTraceId(null);
		}
		coRequestHistoryCargo.setProviderId(coRequest.getProviderId());
		
		// NDFSN0055 defaults to attachment "ATH023"; any non-null attachments on the caller's
		// object replace that default.
		if(null!=coRequest.getDocId() && coRequest.getDocId().equalsIgnoreCase("NDFSN0055")){
			coRequestHistoryCargo.setAttachments("ATH023");
		}
		if(null!=coRequest.getAttachments()){
			coRequestHistoryCargo.setAttachments(coRequest.getAttachments());
		}
		// The XML string is stored only when present, as a BinaryDocument built from its bytes in
		// the platform default charset.
		setHstStringInCoRequestHistory(coRequestHistoryCargo,coRequest);
		//Done with co_req_hist
	
		//Populate co_request_history_detail cargo
		coRequestHistoryDetailCargo.setActivate("IRD");
		// Detail rows from this path are always original prints ('O') in batch mode.
		coRequestHistoryDetailCargo.setPrintMode('B');
		
		coRequestHistoryDetailCargo.setReprintSw('O');
		coRequestHistoryDetailCargo.setCreateUserId( coRequest.getRequestUserId() );
		coRequestHistoryDetailCargo.setCreateDt( today );
		coRequestHistoryDetailCargo.setReqDt( nextWorkingDay );
		
		//Done with co_req_hist_detail for single receipent
		
		
		
		//Now populate co_request_recipients for the receipient data in coObj
		String recipientData = "";
		
	
				
			
		// NDCCAP063 goes to the CCAP provider (recipient type PM)
		if("NDCCAP063".equals(coRequest.getDocId())){
			// The recipient depends on the doc id: NDCCAP063 goes to the provider (type PM),
			// NDLIHP093 and NDLIN0109 go to the vendor (type LV), and every other document goes to
			// the individual (type CT).
			coRequestRecipientsCargo.setRecipientType("PM");
			
			Long providerId = coRequest.getProviderId();
			// The provider id must fit in an int, because it is parsed with Integer.parseInt. For
			// provider 42 the recipient text is "42|" followed by the business name, or by first
			// and last name when no business name is stored. A failed lookup returns null here and
			// leaves the text empty.
			PmCcapProvidersCargo[] pmCcapProvidersCargos = (PmCcapProvidersCargo[])getProviderDetailsMetaData(Integer.parseInt(providerId.toString()));
			if (pmCcapProvidersCargos != null && pmCcapProvidersCargos.length > 0 && pmCcapProvidersCargos[0] != null) {
				if(null!=pmCcapProvidersCargos[0].getBusinessName()){
					recipientData = String.valueOf(pmCcapProvidersCargos[0].getProviderId())+ "|"+ pmCcapProvidersCargos[0].getBusinessName();
				}else{
					recipientData = String.valueOf(pmCcapProvidersCargos[0].getProviderId()) + "|" + pmCcapProvidersCargos[0].getFirstName() + " " + pmCcapProvidersCargos[0].getLastName();
				}
			}//End of if loop to check pmCcapProvidersCargos.length > 0
		}
		else if("NDLIHP093".equals(coRequest.getDocId()) || "NDLIN0109".equals(coRequest.getDocId())){
			coRequestRecipientsCargo.setRecipientType("LV");
			
			// The id written into the text comes from the vendor row's spaces vendor id, not the
			// passed value. A failed vendor query throws CoException out of this method.
			Long vendorId = coRequest.getProviderId();
			PmLiheapVendorCargo[] vendorDetails = getPmLiheapVendorInfo(Integer.parseInt(vendorId.toString()));
			if (vendorDetails != null && vendorDetails.length > 0 && vendorDetails[0] != null) {
				if(null!=vendorDetails[0].getBusinessName()){
					recipientData = String.valueOf(vendorDetails[0].getSpacesVendorId() + "|"+ vendorDetails[0].getBusinessName());
				}else{
					recipientData = String.valueOf(vendorDetails[0].getSpacesVendorId() + "|" + vendorDetails[0].getFirstName() + " " + vendorDetails[0].getLastName());
				}
			}//End of if loop to check vendorDetails.length > 0 && vendorDetails[0] != null
		}
		else{
			// A failed individual query throws CoException. When no row is found, hohDetails stays
			// a new empty cargo, so the text is built from its default name and id values. The
			// format is case or application number, "|", first and last name, " -" and the
			// individual id.
			coRequestRecipientsCargo.setRecipientType("CT");
			
			DcIndvCargo[] dcIndvCargoArr = null;
			DcIndvCargo hohDetails = new DcIndvCargo();
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(coRequest.getIndvId());
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			dcIndvCollection.setCargo(indvCargo);
			try {
				dcIndvCargoArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				throw new CoException("CoTriggerGenerator.insertOriginalRequestForMultipleDocs -> Select failed for DcIndvCargo", 16099);
			}

			if ((null != dcIndvCargoArr) && (dcIndvCargoArr .length > 0)) {
				hohDetails = dcIndvCargoArr[0];
			}			
			recipientData = String.valueOf(coRequest.getCaseAppNumber()) 	+ "|"+ hohDetails.getFirstName() + " "+ hohDetails.getLastName() + " -"+ hohDetails.getIndvId();
		}
		
		// An empty recipient text, e.g. when the provider or vendor was not found, is stored as
		// five spaces.
		if(null==recipientData || "".equals(recipientData))recipientData="     ";		
		coRequestRecipientsCargo.setRecipientData( recipientData );		
		coRequestRecipientsCargo.setPrintType('B');
		coRequestRecipientsCargo.setPrintSw('N');
		coRequestRecipientsCargo.setCreateUserId( coRequest.getRequestUserId() );
		coRequestRecipientsCargo.setCreateDt( today );
		// Each recipient row from this path is a batch print ('B') that is not yet printed ('N'),
		// with recipient type id 'O'.
		coRequestRecipientsCargo.setRecipientTypeId('O');
					
		// Adding cargos to collection for insert in DB
		coRequestHistoryCollection.add( coRequestHistoryCargo );
		coRequestHistoryDetailCollection.add( coRequestHistoryDetailCargo );
			coRequestRecipientsCollection.add( coRequestRecipientsCargo );
			
	
		// save the cargos into DB
		boolean coRequestHistoryInsertResult = false;
		boolean coRequestHistoryDetailInsertResult = false;
		boolean coRequestRecipientsInsertResult = false;
		
		try
		{
			// The inserts are chained: recipients are written only after history succeeds, and
			// detail only after recipients succeed. A failure therefore leaves the later tables
			// unwritten.
			coRequestHistoryInsertResult = coRequestHistoryCollection.insert( true );
			if ( coRequestHistoryInsertResult )
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_HISTORY -----------> SUCCESS for DC_ID ->" + coRequest.getDocId() );
				coRequestRecipientsInsertResult = coRequestRecipientsCollection.insert( true );
				
			}
			else
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_HISTORY -----------> FAILED for DC_ID ->" + coRequest.getDocId() );
			}		
			
			if ( coRequestRecipientsInsertResult )
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_RECIPIENTS -----------> SUCCESS for DC_ID ->" + coRequest.getDocId() );
				coRequestHistoryDetailInsertResult = coRequestHistoryDetailCollection.insert( true );
				
			}
			else
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_RECIPIENTS -----------> FAILED for DC_ID ->" + coRequest.getDocId() );
			}

			if ( coRequestHistoryDetailInsertResult )
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_HISTORY_DETAIL -----------> SUCCESS for DC_ID ->" + coRequest.getDocId() );
			}
			else
			{
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> Insert Into CO_REQUEST_HISTORY_DETAIL -----------> FAILED for DC_ID ->" + coRequest.getDocId() );
			}
			
			// success only if all three inserts succeeded
			if ( coRequestHistoryInsertResult &&
					coRequestHistoryDetailInsertResult &&
					coRequestRecipientsInsertResult )
			{
				commitFlag = 0;
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> END: Actual insert process---> SUCCESS for DC_ID ->" + coRequest.getDocId() );
			}
			else
			{
				commitFlag = -1;
				CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  ---> END: Actual insert Process  ---> FAILED for DC_ID ->" + coRequest.getDocId() );
			}
		}
		catch ( ApplicationException | FrameworkException e)
		{
			// Only ApplicationException and FrameworkException are caught here; any other runtime
			// exception from the inserts propagates to the caller.
			commitFlag = -1;
			CoDebugger.debugException("CoTriggerGenerator.insertOriginalRequestForMultipleDocs -->Exception while inserting data in CO tables for DC_ID ->"+coRequest.getDocId(),e);
		}	

		CoDebugger.debugInformation("CoTriggerGenerator.insertOriginalRequestForMultipleDocs  - timeTaken : "
				+ (System.currentTimeMillis() - startTime));
		return commitFlag;

	}
	
	/**
	 * This method sets Hst String from xmlStr.
	 * @param coRequestHistoryCargo, coRequest
	 */
	private void setHstStringInCoRequestHistory(
			CoRequestHistoryCargo coRequestHistoryCargo,
			COCorrespondence coRequest) {
		// Nothing is written to the cargo when the XML string is null.
		String xmlStr = coRequest.getXmlStr();
		if(xmlStr != null){
			BinaryDocument bd = new BinaryDocument(xmlStr.getBytes());
			coRequestHistoryCargo.setHstPrintString(bd);
		}		 
		
	}

	
	/**
	 * This method checks whether a trigger for the doc, case and provider combination is already generated or not. And it returns true or false.
	 * @param aCoObj
	 * @return boolean
	 * @throws CoException */
	private boolean checkActiveAutomaticTriggerExistCaseProvider(COCorrespondence aCoObj) throws CoException {
		// Looks for an existing automatic trigger matching doc id, provider and case, and returns
		// true on any row. caseAppNumber must be numeric, since Long.parseLong throws otherwise; a
		// failed select becomes CoException.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		CoRequestHistoryCargo[] result = null;

		cargo.setDocId(aCoObj.getDocId());						
		cargo.setProviderId(aCoObj.getProviderId());	
		cargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
		
		coRequestHistoryCollection.setCargo(cargo);

		CoDebugger.debugInformation("CO Request Generate Date is " + aCoObj.getGenerateDate() );
		
		try {
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection
					.select("findAutomaticTriggersByDocIdCaseNumProviderId");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException(
					"CoTriggerGenerator.checkActiveAutomaticTriggerExistCaseProvider - Select failed for CoRequest", 16099);
		}
		if ((result != null) && (result.length > 0)) {
			CoDebugger.debugInformation("CoTriggerGenerator.checkActiveAutomaticTriggerExistCaseProvider - CO Request Exist");			
			return true;
		} else {
			CoDebugger.debugInformation("CoTriggerGenerator.checkActiveAutomaticTriggerExistCaseProvider - CO Request Does not  Exist");
			return false;
		}
	}

	/**
	 * This method checks whether a trigger for the doc and case is already generated or not. And it returns true or false.
	 * @param aCoObj
	 * @return boolean
	 * @throws CoException 
	 */
	private boolean checkActiveAutomaticTriggerExist(COCorrespondence aCoObj) throws CoException {
		// Like the case-provider check, but matches only doc id and case number through
		// "findAutomaticTriggersByDocIdCaseNum". It returns true on any row, and a select failure
		// becomes CoException.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		CoRequestHistoryCargo[] result = null;

		cargo.setDocId(aCoObj.getDocId());						
		cargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
		
		coRequestHistoryCollection.setCargo(cargo);
		
		CoDebugger.debugInformation("CoTriggerGenerator.checkActiveAutomaticTriggerExist - CO Request Generate Date is " + aCoObj.getGenerateDate() );
		try {
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection
					.select("findAutomaticTriggersByDocIdCaseNum");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException(
					"CoTriggerGenerator.checkActiveAutomaticTriggerExist - Select failed for CoRequest", 16099);
		}
		if ((result != null) && (result.length > 0)) {
			CoDebugger.debugInformation("CoTriggerGenerator.checkActiveAutomaticTriggerExist - CO Request Exist");			
			return true;
		} else {
			CoDebugger.debugInformation("CoTriggerGenerator.checkActiveAutomaticTriggerExist - CO Request Does not  Exist");
			return false;
		}
	}	
	
	/**
	 * @param aCoObj
	 * @return
	 * @throws CoException
	 */
	public boolean checkActiveAutomaticTriggerExistForCaseVendorAssocId(	COCorrespondence aCoObj) throws CoException {
		// Filters on doc id, provider, case and misc parameters, the association id text for
		// NDLIN0109. It returns true on any row, and a select failure becomes CoException.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo[] result = null;
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		cargo.setDocId(aCoObj.getDocId());
		cargo.setProviderId(aCoObj.getProviderId());
		cargo.setCaseNum(Long.valueOf(aCoObj.getCaseAppNumber()));
		cargo.setMiscParms(aCoObj.getMiscParameters());
		coRequestHistoryCollection.setCargo(cargo);
	
		CoDebugger.debugInformation("CO Request Generate Date is "
				+ aCoObj.getGenerateDate());
	
		try {
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection
					.select("findAutomaticTriggersByDocIdProviderIdAssocId");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Select failed for CoRequest", 16099);
		}
		if (result != null && result.length > 0) {
			CoDebugger.debugInformation("CO Request Exist");
			return true;
		} else {
			CoDebugger.debugInformation("CO Request Does not  Exist");
			return false;
		}
	}
	
	/**
	 * @param aCoObj
	 * @return
	 * @throws CoException
	 */
	public boolean checkActiveAutomaticTriggerExistForCaseVendorAssoc(	COCorrespondence aCoObj) throws CoException {
		// Filters on doc id, case and misc parameters, without the provider, for NDNLIREHH90. It
		// returns true on any row.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo[] result = null;
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		cargo.setDocId(aCoObj.getDocId());
		cargo.setCaseNum(Long.valueOf(aCoObj.getCaseAppNumber()));
		cargo.setMiscParms(aCoObj.getMiscParameters());
		coRequestHistoryCollection.setCargo(cargo);
	
		CoDebugger.debugInformation("CO Request Generate Date is "
				+ aCoObj.getGenerateDate());
	
		try {
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection
					.select("findAutomaticTriggersByDocIdCaseNumVendorAssocID");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Select failed for CoRequest", 16099);
		}
		if (result != null && result.length > 0) {
			CoDebugger.debugInformation("CO Request Exist");
			return true;
		} else {
			CoDebugger.debugInformation("CO Request Does not  Exist");
			return false;
		}
	}
	
	/**
	 * @param aCoObj
	 * @return
	 * @throws CoException
	 */
	private boolean checkActiveAutomaticTriggerExistForCaseAndProvider(COCorrespondence aCoObj) throws CoException {
		
		// Runs the same named query as checkActiveAutomaticTriggerExistCaseProvider, with doc id,
		// case and provider as the filter, but parses the case number with Long.valueOf.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		CoRequestHistoryCargo[] result = null;
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		cargo.setDocId(aCoObj.getDocId());
		cargo.setCaseNum(Long.valueOf(aCoObj.getCaseAppNumber()));
		cargo.setProviderId(Long.valueOf(aCoObj.getProviderId()));
		coRequestHistoryCollection.setCargo(cargo);
		
		CoDebugger.debugInformation("CO Request Generate Date is "+ aCoObj.getGenerateDate());
		try {
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select("findAutomaticTriggersByDocIdCaseNumProviderId");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Select failed for CoRequest", 16099);
		}
		if ((result != null) && (result.length > 0)) {
			CoDebugger.debugInformation("CO Request Exist");			
			return true;
		} else {
			CoDebugger.debugInformation("CO Request Does not  Exist");
			return false;
		}
	}
				
	/** returns null if no row is found */
	private Object[] getCoRequestHistorySeq() throws CoException{
		
		// Selects with an empty cargo through "getMaxSequence". An empty result becomes null, and
		// a select failure becomes CoException.
		CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
		coRequestHistoryCollection.setCargo( cargo );
		
		CoRequestHistoryCargo[] result = null;
		try
		{
			result = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select("getMaxSequence");
		}
		catch (Exception e)
		{
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("CoTriggerGenerator.getCoRequestHistorySeq - Select failed for CoRequestHistory", 16355);
		}

		if ( ( null == result ) || (result.length == 0))
		{
			result = null;
		}
		
		return result;
	}
	
	/** returns null if no row is found */
	private Object[] getCoRequestHistoryDetailSeq() throws CoException{
		
		// Same pattern as the history sequence, applied to the history detail table.
		CoRequestHistoryDetailCargo cargo = new CoRequestHistoryDetailCargo();
		CoRequestHistoryDetailCollection coRequestHistoryDetailCollection = new CoRequestHistoryDetailCollection();
		coRequestHistoryDetailCollection.setCargo( cargo );
		
		CoRequestHistoryDetailCargo[] result = null;
		try
		{
			result = (CoRequestHistoryDetailCargo[]) coRequestHistoryDetailCollection.select("getMaxSequence");
		}
		catch (Exception e)
		{
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("CoTriggerGenerator.getCoRequestHistoryDetailSeq - Select failed for CoRequestHistoryDetail", 16355);
		}
		
		if ( ( null == result ) || (result.length == 0))
		{
			result = null;
		}
		
		return result;
	}
		
	/** returns null if no row is found */
	private Object[] getCoRequestRecipientsSeq() throws CoException{
		
		// Same pattern as the history sequence, applied to the recipients table.
		CoRequestRecipientsCargo cargo = new CoRequestRecipientsCargo();
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection();
		coRequestRecipientsCollection.setCargo( cargo );
		
		CoRequestRecipientsCargo[] result = null;
		
		try
		{
			result = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection.select("getMaxSequence");
		}
		catch (Exception e)
		{
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("CoTriggerGenerator.getCoRequestRecipientsSeq - Select failed for CoRequestRecipients", 16355);
		}

		if ( ( null == result ) || (result.length == 0))
		{
			result = null;
		}
		
		return result;
	}

	
	/**
	 * Adds one day with ALSOPUtil.addDays, then passes the result through
	 * ALSOPUtil.adjustToWorkingDay with 1. If addDays throws, the result is null. If only the
	 * adjustment throws, the plain next day from addDays is returned. Exceptions are logged, never
	 * thrown.
	 */
	private Timestamp getNextWorkingDay( Timestamp ts )
	{
		Timestamp nextDay = null;		
		try
		{
			nextDay = ALSOPUtil.addDays( ts, 1 );
			nextDay = ALSOPUtil.adjustToWorkingDay( nextDay, 1 ); 
			CoDebugger.debugMessage( "Next working day --- " + nextDay.toString() );
		}
		catch ( Exception e )
		{
			CoDebugger.debugException( "Exception while getting next business day", e );
		}
		return nextDay;
	}
	
	/**
	 * Looks up a CCAP provider by id. Select failures are logged and give null rather than an
	 * exception, so the caller then leaves the recipient text empty.
	 */
	private Object[] getProviderDetailsMetaData(int providerId) throws CoException {
		Object[] result = null;

		PmCcapProvidersCargo cargo = new PmCcapProvidersCargo();
		cargo.setProviderId(providerId);
		PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
		pmCcapProvidersCollection.setCargo(cargo);
		
		try {
			result = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findByProviderId");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return result;
	}
	
	/**
	 * Looks up a LIHEAP vendor by spaces vendor id. An empty result becomes null, and a select
	 * failure becomes CoException.
	 */
	private PmLiheapVendorCargo[] getPmLiheapVendorInfo(long providerId) throws CoException
	{
		PmLiheapVendorCargo[] result = null;
		PmLiheapVendorCargo cargo = new PmLiheapVendorCargo();
		// The long is narrowed with intValue, so an id outside the int range wraps to a different
		// number.
		cargo.setSpacesVendorId( Long.valueOf( providerId ).intValue() );
		PmLiheapVendorCollection pmLiheapVendorCollection = new PmLiheapVendorCollection();
		pmLiheapVendorCollection.setCargo(cargo);
		try
		{
			result = (PmLiheapVendorCargo[]) pmLiheapVendorCollection.select("findByVendorIdHistNav");
		}
		catch ( Exception e )
		{
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Select failed for PmLiheapVendor", 16357);
		}
		
		if (result == null || result.length == 0)
		{
			result = null;
		}
		
		return result ;
	}

}

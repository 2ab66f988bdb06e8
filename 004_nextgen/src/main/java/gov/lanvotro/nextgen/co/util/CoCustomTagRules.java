/*
 * Adjusts one field definition of a correspondence document by changing the passed cargo according
 * to its document id, the request's case/application flag and whether the letter is manual. Most
 * branches turn the field into a dummy label: type "DL", the dummy element id, and often not
 * required. FXX180 and FXX216 first query the database through CoDAOServices, opening a connection
 * and closing it after the lookup, to decide. A caller invokes the static method once per field
 * and gets back the same cargo object.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;

/**
 * This class implements all the custom tag replacment rules for the fields on the screen.
 * If the repleacement is through this class it supercedes the defaults 
 */
public class CoCustomTagRules {

	/**
	 * All logic lives in the static method, so callers need not construct this class, and the
	 * constructor holds no state.
	 */
	public  CoCustomTagRules() {
	}
	/**
	 * @param cargo This cargo contains the actual value of the custom tag to be replaced.
	 * @param coRequest This cargo contains the data on the incoming request.
	 * @return replacement cargo
	 */
	public static CoManualFieldsCargo replaceManualFieldInfo(CoManualFieldsCargo cargo,
		COCorrespondence coRequest,
		boolean isManualCorrespondence) {

		// Document ids are compared ignoring case, and only the first matching branch runs. A
		// cargo whose id matches none of them is returned unchanged. A null doc id or element type
		// would throw NullPointerException at these equalsIgnoreCase calls.
		if (cargo.getDocId().equalsIgnoreCase("FXX404")
			|| cargo.getDocId().equalsIgnoreCase("FXX405")) {
			// Flag 'C' changes field 1 to the request-type list; any other flag, including 'A',
			// changes field 3 to a dummy label instead.
			if(coRequest.getCaseAppFlag() == 'C') {
				if (cargo.getFieldOrderNum() == 1) {
					// Replacing the field with the request type list (#11883)
					cargo.setDeElementId(11883L);
					cargo.setRefTableName("CO1200REQUESTTYPE");
				}
			} 
			else {
				if (cargo.getFieldOrderNum() == 3) {
					// Replacing the State Hearing Date with Tag DL
					cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
					cargo.setDeElementType("DL");
					cargo.setRequiredSw('N');
				}
			}
			
		} else if (cargo.getDocId().equalsIgnoreCase("FXX406")) {
			// Only manual correspondence has its IN field turned into an optional dummy label.
			if (cargo.getDeElementType().equalsIgnoreCase("IN") && isManualCorrespondence ) {
				cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
				cargo.setDeElementType("DL");
				cargo.setRequiredSw('N');
			}			
		} else if (cargo.getDocId().equalsIgnoreCase("FXX180")) {
			if (coRequest.getCaseAppFlag() == 'C') {
				// dataFound starts true and stays true when no pending LTC reasons exist. The
				// replacement below therefore happens only when pending reasons exist but no
				// eligibility rows match, or when a CoException is caught. Example: three pending
				// reasons whose trace ids match no eligibility row give an empty data array, so
				// dataFound is false and the field becomes the EDLTCPENDREASON list.
				boolean dataFound = true;
				if (cargo.getDeElementType().equalsIgnoreCase("LP")) {					
					if (isManualCorrespondence) {
						CoDAOServices coDAOServices = new CoDAOServices();						
						EdIndvLtcPendingReasonCargo[] result = null;	
						// The connection is opened before the try and closed after the catch, so
						// it is released both on success and after a caught CoException.
						coDAOServices.setConnection();						
						try {
							result =coDAOServices.getLtcPendingReasonsByIndvIdCaseNum(
									coRequest.getCaseAppNumber(), String.valueOf(coRequest.getIndvId()));
							if(result != null && result.length > 0) {
								ArrayList traceIdList = new ArrayList();
								
								for (int i = 0; i < result.length; i++) {
									traceIdList.add(String.valueOf(result[i].getEdgTraceId()));

								}
								EdEligibilityCargo[] data = coDAOServices.getEdgNumByEdgTraceIdAndCaseNum(
										coRequest.getCaseAppNumber(), traceIdList);
								dataFound = (data != null && data.length > 0) ? true : false;
							}
						} catch (CoException e) {
							dataFound = false;
							CoDebugger.debugInformation(
								"Inside EdIndvLtcPendingReasonCargo dataFound False");
						}
						coDAOServices.closeConnection();
						if (dataFound == false) {
							// This writes to the request as well as the field cargo, setting the
							// request's reason code list to "LB".
							coRequest.setReasonCdList("LB");
							cargo.setDeElementId(9114L);
							cargo.setRefTableName("EDLTCPENDREASON");
							cargo.setDeElementType("LB");
						}
					}else{
						// For non-manual letters the LP field keeps its type and gets element id
						// 0.
						cargo.setDeElementId(0);	
					}
				} else if (cargo.getDeElementType().equalsIgnoreCase("DT") && isManualCorrespondence) {
					// Replacing the following Tag for Manual Letters only 
					CoDAOServices coDAOServices = new CoDAOServices();					
					// This runs the same lookup as the LP branch, but here a true dataFound
					// triggers the swap. The date becomes a dummy label when pending reasons have
					// eligibility rows, or when there are no pending reasons at all. Unlike most
					// branches, the required switch is left as it is.
					EdIndvLtcPendingReasonCargo[] result = null;	
					coDAOServices.setConnection();			
					try {
						
						// The code Below checks whether there are any pending
						// LTC eligibility(EDLTCPENDREASON) for the Individual
							result =coDAOServices.getLtcPendingReasonsByIndvIdCaseNum(
									coRequest.getCaseAppNumber(), String.valueOf(coRequest.getIndvId()));

							if(result != null && result.length > 0) {
								ArrayList traceIdList = new ArrayList();
								for (int i = 0; i < result.length; i++) {
									traceIdList.add(String.valueOf(result[i].getEdgTraceId()));
								}
								EdEligibilityCargo[] data = coDAOServices.getEdgNumByEdgTraceIdAndCaseNum(
										coRequest.getCaseAppNumber(), traceIdList);
								if((data != null && data.length > 0) ){
									dataFound = true;
								}else{
									dataFound=false;
								}	
							}
						} catch (CoException e) {
							dataFound = false;
							
							CoDebugger.debugInformation(
							"Inside EdIndvLtcPendingReasonCargo Data-Found False");
						}						
						coDAOServices.closeConnection();
					
					if(dataFound){
						// Replacing the Start Date with Tag DL
						cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
						cargo.setDeElementType("DL");		
					}	
				}
			} 
		} else if (cargo.getDocId().equalsIgnoreCase("FXX300") ||
				cargo.getDocId().equalsIgnoreCase("FXX259") ) {
			
			if (cargo.getDeElementType().equalsIgnoreCase("IN") && isManualCorrespondence ) {
				// Replacing the State Hearing Officer with Tag DL
				cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
				cargo.setDeElementType("DL");
				cargo.setRequiredSw('N');
			}

		} else if (cargo.getDocId().equalsIgnoreCase("FXX216")) {
			// This lookup runs for every field of FXX216, whatever its type or the manual flag.
			// planEndDate stays null when no TP67 plan is returned or a CoException is caught.
			String planEndDate = null;
			CoDAOServices coDAOServices = new CoDAOServices();
			coDAOServices.setConnection();
			try {
				DcServicePlanCargo[] dcServicePlanCargoArray =
					coDAOServices.getServicePlanDetails(
						coRequest.getIndvId(),
						"TP67");
				if (dcServicePlanCargoArray != null && dcServicePlanCargoArray.length > 0) {
					// Only the first returned plan's end date is used.
					planEndDate = DateFormatter.dateToString(dcServicePlanCargoArray[0].getServicePlanEndDt());
				}
			} catch (CoException e) {
				CoDebugger.debugInformation("Inside DcServicePlanCargo Exception =" + e);
			}
			coDAOServices.closeConnection();

			if (planEndDate != null && planEndDate.trim().length() > 0) {
				if (cargo.getDeElementType().equalsIgnoreCase("DT") && isManualCorrespondence) {
					// Replacing the PlanEndDate with Tag DL
					cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
					cargo.setDeElementType("DL");
					cargo.setRequiredSw('N');
				}
			}
		} else if (cargo.getDocId().equalsIgnoreCase("FXX182")) {
			// No replacement for this form
		} else if (cargo.getDocId().equalsIgnoreCase("FXX210")) {
			// Only applications (flag 'A') have their TX field turned into a dummy label, and the
			// required switch is untouched.
			if (coRequest.getCaseAppFlag() == 'A') {
				if (cargo.getDeElementType().equalsIgnoreCase("TX")) {
					// Replacing the Program Code with Tag DL
						cargo.setDeElementType("DL");
						cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
				}				
			}
		}
		else if (cargo.getDocId().equalsIgnoreCase("FXX197")) {
			String phoneNumber="";
			CoDAOServices coDAOServices = new CoDAOServices();
			// The lookup depends on the flag: 'A' queries by the trimmed application number and
			// 'C' by the case number parsed as a long. Any other flag does no lookup.
			if(coRequest.getCaseAppFlag() == 'A') {
				//  get The phoneNumber from the AR APplicationTable
				 String sAppNumber=coRequest.getCaseAppNumber().trim();
				 try {
				 	coDAOServices.getAppTelephone(sAppNumber);
				 }catch (Exception e) {
						CoDebugger.debugInformation("Inside ArApplicationForAidCargo Exception =" + e);
					 }
			}
			else if(coRequest.getCaseAppFlag() == 'C') {
				// get The phoneNumber from the Dc_Case Table
				 long caseNumber=Long.parseLong(coRequest.getCaseAppNumber());
				 try{
					coDAOServices.getCasePhone(caseNumber);
				 }
				 catch (Exception e) {
						CoDebugger.debugInformation("Inside DcCasesCargo Exception =" + e);
					 }	
			}
			if(phoneNumber.trim().length()>0)
			{
				if(cargo.getDeElementType().equalsIgnoreCase("DT")){
					cargo.setDeElementType("DL");
					cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
				}
				if(cargo.getDeElementType().equalsIgnoreCase("TM")){
					cargo.setDeElementType("DL");
					cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);				
				}
				
			}
		}else if ((cargo.getDocId().equalsIgnoreCase("FXX359")) || 
					(cargo.getDocId().equalsIgnoreCase("FXX341"))) {
			// This is the reverse of the other branches: IS fields become optional dummy labels
			// only when the letter is not manual.
			if (cargo.getDeElementType().equalsIgnoreCase("IS") && !isManualCorrespondence  ) {
				// Replacing the IS Tag with Tag DL
				cargo.setDeElementId(CoConstants.DE_ELEMENT_ID_DUMMY_LABEL);
				cargo.setDeElementType("DL");
				cargo.setRequiredSw('N');
			}			
		}
		// Returns the same cargo instance that was passed in, changed in place.
		return cargo;
	}
}

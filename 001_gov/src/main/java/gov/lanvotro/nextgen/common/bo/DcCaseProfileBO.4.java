package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies a case profile's asset switches through the request map. It reads STORED_OBJECT,
 * Individual_List and CASE_NUMBER, and writes ASSETS_QUES_EXISTS_MAP and LUW_DATA_CHANGED_SW.
 */
public class DcCaseProfileBO extends AbstractBO {

	private Map request = null;
	private VDcCaseIndvDetailsCollection caseIndvCollection;
	private long caseNumber = 0L;
	/**
	 * This is read once when the instance is built, so every update made through this instance
	 * carries that time, not the time of the call.
	 */
	Timestamp timeStamp = date.getTimestamp();
	
	/**
	 * This method takes the asset switches of the case profile, validates them against the stored
	 * profile and the question screens, and updates the stored profile through the collection.
	 * @param processCargo DcCaseProfileCargo
	 * @param user String
	 * @throws Exception
	 */
	public void processDCRQU(DcCaseProfileCargo processCargo, String user) throws Exception {
		// The map goes into the request before the try, so the caller finds it even when the
		// validation error is thrown. Later entries reach the caller because it is the same map
		// object.
		HashMap ASSETS_QUES_EXISTS_MAP = new HashMap();
		request.put("ASSETS_QUES_EXISTS_MAP", ASSETS_QUES_EXISTS_MAP);

		try {

			StringBuffer places = new StringBuffer();
			// This is the profile as last stored, and it is edited in place. The cast fails if
			// another type sits under this key.
			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			// Read only to test for 'H' in the checks that fill ASSETS_QUES_EXISTS_MAP.
			DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
			int caseCount = 1;
			boolean changedSw = false;
			if (processCargo.getVehicleSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "VehicleSw");
				// The key is set only when the new and stored values are both 'Y', a question
				// screen exists, and the history value is not 'H'. A blocked 'N' does not reach
				// this branch.
				if (caseCount > 0 && preProcessCargo.getVehicleSw() == 'Y' && HistProcessCargo.getVehicleSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("VEHICLE", "Y");
				}
			}
			// A move to 'N' from 'Y' or 'U' is allowed only when checkForQuestionScreen returns 0.
			// Otherwise the stored value is kept and the label is collected for the error. Every
			// other change, including to 'Y' or 'U', is copied without a check.
			if ((preProcessCargo.getVehicleSw() == 'Y' && processCargo.getVehicleSw() == 'N') || (preProcessCargo.getVehicleSw() == 'U' && processCargo.getVehicleSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "VehicleSw");
				if (caseCount == 0) {
					if (preProcessCargo.getVehicleSw() != processCargo.getVehicleSw()) {
						changedSw = true;
					}
					preProcessCargo.setVehicleSw(processCargo.getVehicleSw());
				} else {
					// A comma is added only before the second and later labels, so the list never
					// starts with one.
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" VEHICLE");
				}

			}
			else {
				if (preProcessCargo.getVehicleSw() != processCargo.getVehicleSw()) {
					changedSw = true;
				}
				preProcessCargo.setVehicleSw(processCargo.getVehicleSw());
			}

			if (processCargo.getTrustSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "TrustSw");
				if (caseCount > 0 && preProcessCargo.getTrustSw() == 'Y' && HistProcessCargo.getTrustSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("TRUST_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getTrustSw() == 'Y' && processCargo.getTrustSw() == 'N')|| (preProcessCargo.getTrustSw() == 'U' && processCargo.getTrustSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "TrustSw");
				if (caseCount == 0) {
					if (preProcessCargo.getTrustSw() != processCargo.getTrustSw()) {
						changedSw = true;
					}
					preProcessCargo.setTrustSw(processCargo.getTrustSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" TRUST ASSET");
				}

			}
			else{
				if (preProcessCargo.getTrustSw() != processCargo.getTrustSw()) {
					changedSw = true;
				}
				preProcessCargo.setTrustSw(processCargo.getTrustSw());
			}

			if (processCargo.getRealPropertySw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "RealPropertySw");
				if (caseCount > 0 && preProcessCargo.getRealPropertySw() == 'Y' && HistProcessCargo.getRealPropertySw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("REAL_PROPERTY", "Y");
				}
			}
			if ((preProcessCargo.getRealPropertySw() == 'Y' && processCargo.getRealPropertySw() == 'N')|| (preProcessCargo.getRealPropertySw() == 'U' && processCargo.getRealPropertySw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "RealPropertySw");
				if (caseCount == 0) {
					if (preProcessCargo.getRealPropertySw() != processCargo.getRealPropertySw()) {
						changedSw = true;
					} 
					preProcessCargo.setRealPropertySw(processCargo.getRealPropertySw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" REAL PROPERTY");
				}
			}
			else {
				if (preProcessCargo.getRealPropertySw() != processCargo.getRealPropertySw()) {
					changedSw = true;
				}
				preProcessCargo.setRealPropertySw(processCargo.getRealPropertySw());
			}

			if (processCargo.getBurialResourceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BurialResourceSw");
				if (caseCount > 0 && preProcessCargo.getBurialResourceSw() == 'Y' && HistProcessCargo.getBurialResourceSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("BURIAL_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getBurialResourceSw() == 'Y' && processCargo.getBurialResourceSw() == 'N')|| (preProcessCargo.getBurialResourceSw() == 'U' && processCargo.getBurialResourceSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BurialResourceSw");
				if (caseCount == 0) {
					if (preProcessCargo.getBurialResourceSw() != processCargo.getBurialResourceSw()) {
						changedSw = true;
					}
					preProcessCargo.setBurialResourceSw(processCargo.getBurialResourceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" BURIAL ASSET");
				}

			}
			else{
				if (preProcessCargo.getBurialResourceSw() != processCargo.getBurialResourceSw()) {
					changedSw = true;
				}
				preProcessCargo.setBurialResourceSw(processCargo.getBurialResourceSw());
			}

			if (processCargo.getLiquidResourceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LiquidResourceSw");
				if (caseCount > 0 && preProcessCargo.getLiquidResourceSw() == 'Y' && HistProcessCargo.getLiquidResourceSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("LIQUID_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getLiquidResourceSw() == 'Y' && processCargo.getLiquidResourceSw() == 'N')|| (preProcessCargo.getLiquidResourceSw() == 'U' && processCargo.getLiquidResourceSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LiquidResourceSw");
				if (caseCount == 0) {
					if (preProcessCargo.getLiquidResourceSw() != processCargo.getLiquidResourceSw()) {
						changedSw = true;
					}
					preProcessCargo.setLiquidResourceSw(processCargo.getLiquidResourceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIQUID ASSETS");
				}

			}
			else {
				if (preProcessCargo.getLiquidResourceSw() != processCargo.getLiquidResourceSw()) {
					changedSw = true;
				}
				preProcessCargo.setLiquidResourceSw(processCargo.getLiquidResourceSw());
			}

			if (processCargo.getHouseholdLivestockSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdLivestockSw");
				if (caseCount > 0 && preProcessCargo.getHouseholdLivestockSw() == 'Y' && HistProcessCargo.getHouseholdLivestockSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("LIVESTOCK", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdLivestockSw() == 'Y' && processCargo.getHouseholdLivestockSw() == 'N') || (preProcessCargo.getHouseholdLivestockSw() == 'U' && processCargo.getHouseholdLivestockSw() == 'N')) {
				// The list and case number come from the request here. CASE_NUMBER must hold a
				// Long or the cast throws.
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdLivestockSw");
				if (caseCount == 0) {
					preProcessCargo.setHouseholdLivestockSw(processCargo.getHouseholdLivestockSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIVESTOCK");
				}
			} else {
				preProcessCargo.setHouseholdLivestockSw(processCargo.getHouseholdLivestockSw());
			}

			if (processCargo.getHouseholdMineralSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdMineralSw");
				if (caseCount > 0 && preProcessCargo.getHouseholdMineralSw() == 'Y' && HistProcessCargo.getHouseholdMineralSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("MINERAL_RIGHTS", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdMineralSw() == 'Y' && processCargo.getHouseholdMineralSw() == 'N')||(preProcessCargo.getHouseholdMineralSw() == 'U' && processCargo.getHouseholdMineralSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdMineralSw");
				if (caseCount == 0) {
					preProcessCargo.setHouseholdMineralSw(processCargo.getHouseholdMineralSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" MINERAL RIGHTS");
				}
			} else {
				preProcessCargo.setHouseholdMineralSw(processCargo.getHouseholdMineralSw());
			}

			if (processCargo.getPropertyUnusalSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "PropertyUnusalSw");  
				if (caseCount > 0 && preProcessCargo.getPropertyUnusalSw() == 'Y' && HistProcessCargo.getPropertyUnusalSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("OTHER_PERSONAL_PROPERTY", "Y"); 
				}
			}

			if (preProcessCargo.getPropertyUnusalSw() == 'Y' && processCargo.getPropertyUnusalSw() == 'N') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "PropertyUnusalSw");
				if (caseCount == 0) {
					preProcessCargo.setPropertyUnusalSw(processCargo.getPropertyUnusalSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" OTHER ASSET");
				}
			} else {
				preProcessCargo.setPropertyUnusalSw(processCargo.getPropertyUnusalSw());
			}

			if (processCargo.getHouseholdLifeInsuranceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdLifeInsuranceSw");  
				if (caseCount > 0 && preProcessCargo.getHouseholdLifeInsuranceSw() == 'Y' && HistProcessCargo.getHouseholdLifeInsuranceSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("LIFE_INSURANCE", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdLifeInsuranceSw() == 'Y' && processCargo.getHouseholdLifeInsuranceSw() == 'N')|| (preProcessCargo.getHouseholdLifeInsuranceSw() == 'U' && processCargo.getHouseholdLifeInsuranceSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection)request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdLifeInsuranceSw");
				if (caseCount == 0) {
					preProcessCargo.setHouseholdLifeInsuranceSw(processCargo.getHouseholdLifeInsuranceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIFE INSURANCE");
				}
			} else {
				preProcessCargo.setHouseholdLifeInsuranceSw(processCargo.getHouseholdLifeInsuranceSw());
			}

			if (processCargo.getAssetTransferSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AssetTransferSw");  
				if (caseCount > 0 && preProcessCargo.getAssetTransferSw() == 'Y' && HistProcessCargo.getAssetTransferSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("ASSET_TRANSFER", "Y"); 
				}
			}

			if ((preProcessCargo.getAssetTransferSw() == 'Y' && processCargo.getAssetTransferSw() == 'N')|| (preProcessCargo.getAssetTransferSw() == 'U' && processCargo.getAssetTransferSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "AssetTransferSw");
				if (caseCount == 0) {
					preProcessCargo.setAssetTransferSw(processCargo.getAssetTransferSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" ASSET TRANSFER");
				}
			} else {
				preProcessCargo.setAssetTransferSw(processCargo.getAssetTransferSw());
			}

			if (processCargo.getCsrmaSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "CsrmaSw");  
				if (caseCount > 0 && preProcessCargo.getCsrmaSw() == 'Y'  && HistProcessCargo.getCsrmaSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("CSRMA_SW", "Y");
				}
			}

			if ((preProcessCargo.getCsrmaSw() == 'Y'  && processCargo.getCsrmaSw() == 'N')|| (preProcessCargo.getCsrmaSw() == 'U'  && processCargo.getCsrmaSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long) request.get("CASE_NUMBER"), "CsrmaSw");
				if (caseCount == 0) {
					preProcessCargo.setCsrmaSw(processCargo.getCsrmaSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" COMMUNITY SPOUSE");
				}
			} else {
				preProcessCargo.setCsrmaSw(processCargo.getCsrmaSw());
			}

			// if there has been a validation error for any of the above switches, we
			// now throw the GenericValidationException that displays the message.
			if (places.length() > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				// Each blocked label was appended with a leading space and joined by commas, and
				// the whole list is then written twice with '|' after each copy. For example, "
				// VEHICLE, TRUST ASSET" becomes " VEHICLE, TRUST ASSET| VEHICLE, TRUST ASSET|".
				// That single string is the only placeholder.
				places.append("|");
				places.append(places.toString());
				placeHolders.add(places.toString());
				errorList.add("21692");

				// The throw comes before any write, so none of the switches is saved, not even the
				// ones accepted above. The stored cargo in the request still holds those accepted
				// values in memory.
				throw new GenericValidationException(errorList, placeHolders);
			}

			// Raised only after validation passes, so a rejected request never sets
			// LUW_DATA_CHANGED_SW through changedSw.
			if (changedSw) {
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7, "sw set to Y");
			}

			// The user and date are set on every pass that gets this far, before dataUpdated is
			// asked.
			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);

			//Updating ownsResourceSw & ccapAssetLimit

			if (preProcessCargo.getOwnsResourceSw() != processCargo.getOwnsResourceSw()) {
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7, "sw set to Y");
			}
			preProcessCargo.setOwnsResourceSw(processCargo.getOwnsResourceSw());
			preProcessCargo.setCcapAssetLimit(processCargo.getCcapAssetLimit());

			// only Update the data If Any Of the Switches Change
			boolean dataChangeFlag = dataUpdated(preProcessCargo);
			if (dataChangeFlag) {
				// changing any H to Y

				if (preProcessCargo.getVehicleSw() != 0) {
					// 'H' is turned into 'Y' only here: after dataUpdated has seen the values and
					// just before the write. None of the eleven asset switches is written as 'H'
					// by this method.
					if (preProcessCargo.getVehicleSw() == 'H') {
						preProcessCargo.setVehicleSw('Y');
					}
				}
				if (preProcessCargo.getLiquidResourceSw() != 0) {
					if (preProcessCargo.getLiquidResourceSw() == 'H') {
						preProcessCargo.setLiquidResourceSw('Y');
					}
				}
				if (preProcessCargo.getRealPropertySw() != 0) {
					if (preProcessCargo.getRealPropertySw() == 'H') {
						preProcessCargo.setRealPropertySw('Y');
					}
				}
				if (preProcessCargo.getTrustSw() != 0) {
					if (preProcessCargo.getTrustSw() == 'H') {
						preProcessCargo.setTrustSw('Y');
					}
				}
				if (preProcessCargo.getBurialResourceSw() != 0) {
					if (preProcessCargo.getBurialResourceSw() == 'H') {
						preProcessCargo.setBurialResourceSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdLivestockSw() != 0) {
					if (preProcessCargo.getHouseholdLivestockSw() == 'H') {
						preProcessCargo.setHouseholdLivestockSw('Y');
					}
				}
				if (preProcessCargo.getPropertyUnusalSw() != 0) {
					if (preProcessCargo.getPropertyUnusalSw() == 'H') {
						preProcessCargo.setPropertyUnusalSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdLifeInsuranceSw() != 0) {
					if (preProcessCargo.getHouseholdLifeInsuranceSw() == 'H') {
						preProcessCargo.setHouseholdLifeInsuranceSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdMineralSw() != 0) {
					if (preProcessCargo.getHouseholdMineralSw() == 'H') {
						preProcessCargo.setHouseholdMineralSw('Y');
					}
				}
				if (preProcessCargo.getAssetTransferSw() != 0) {
					if (preProcessCargo.getAssetTransferSw() == 'H') {
						preProcessCargo.setAssetTransferSw('Y');
					}
				}
				if (preProcessCargo.getCsrmaSw() != 0) {
					if (preProcessCargo.getCsrmaSw() == 'H') {
						preProcessCargo.setCsrmaSw('Y');
					}
				}
				// The profile is written only in this branch, with the converted switches.
				collection.setCargo(preProcessCargo);
				collection.update();

			}

			// remove STORED_OBJECT from the request map
			request.remove("STORED_OBJECT");

		}
		catch (GenericValidationException se) {
			// The exception is logged and rethrown unchanged so the caller can show the message.
			// STORED_OBJECT is left in the request on this path.
			log(7, "Exception processDCRQU method");
			throw se;

		} catch (Exception e) {
			log(7, "Exception processDCRQU method");
			throw e;
		}

	}

}

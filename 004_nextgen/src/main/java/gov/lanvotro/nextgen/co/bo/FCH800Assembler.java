/*
 * Assembles one template's correspondence from the case and the individual named in a
 * COCorrespondence. After the metadata and case number, it reads the individual, the alien
 * registration and two case addresses through DAO calls, and maps each result onto one FormData. A
 * NoDataFoundException from any of these lookups is logged through CoDebugger and leaves only the
 * matching field unset, so the letter is still built from partial data. Each lookup keeps just the
 * first returned record, and the name is formatted last from the individual record fetched near
 * the start.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

public class FCH800Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Serves the alien registration lookup and both address lookups below.
		CoDAOServices coDaoServices = new CoDAOServices();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);

		metaData.setTemplateId("DPHHS-HCS-800");
		chimesCorrespondence.setMetaData(metaData);

		FormData formData = new FormData();

		/**  Setting some fields from Presenter / BO : **/

		/** 1. Case Number **/
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		/** END : 1. Case Number **/
		
		Object [] dcIndvCargoArr=null;
		
		/** 2. - 4. Selected Person from : DC_INDIVIDUAL **/
		try {
			// Fetched here but used only at the end to build the selected person's name; if no
			// data is found, the array stays null.
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence
					.getIndvId());
		} catch (NoDataFoundException e2) {
			CoDebugger.debugException(e2.getMessage(), e2);
		}
		
		// A default instance means the name step never dereferences null; when rows exist, only
		// the first is used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		/** END : 2. - 4. Selected Person**/
		
		
		/** 5. Selected Person Alien reg. number from : DcIndividualAlien  **/
		try {
			// Runs even if the individual lookup above failed, since each step has its own try
			// block.
			Object [] dcindividualAlienCargoArr = coDaoServices.getAlienInfo(coCorrespondence.getIndvId());
			DcIndividualAlienCargo dcindividualAlienCargo = new DcIndividualAlienCargo();
			if(null != dcindividualAlienCargoArr && dcindividualAlienCargoArr.length  > 0){
				dcindividualAlienCargo = (DcIndividualAlienCargo) dcindividualAlienCargoArr[0];
			}
			// An empty or null result still reaches this call, so the registration number is read
			// from a newly constructed cargo rather than being skipped.
			formData.setSelectedPersonAlienRegNum(dcindividualAlienCargo.getRegistrationNum());
		} catch (NoDataFoundException ae) {
			CoDebugger.debugException("Error while fetching Alien Registration Number : Correspondence ", ae);
		}
		/** END : 5. Selected Person Alien reg. number   **/
		

		/** 5. Selected Person Residence Address from : DC_Case_Address  **/
		Object [] dcCaseAddressesCargoArr;
		try{
			// Long.parseLong needs a numeric case number; only NoDataFoundException is caught
			// here, so a NumberFormatException leaves the method.
			dcCaseAddressesCargoArr = coDaoServices.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondence.getCaseAppNumber()), "PA");
			DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
			if(null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0){
				
				dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
				
				// The map holds nineteen address parts under fixed keys and is passed whole to
				// COFormsUtility.getFormattedAddress; the mailing step below fills the same keys.
				Map<String, String> addressMap = new HashMap<String, String>();
				addressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
				addressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
				addressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
				addressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
				addressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
				addressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
				addressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
				addressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
				addressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
				addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
				addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
				
				addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
				addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
				addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
				addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
				addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
				addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
				
				// Unlike the alien number, the residence address is set only when at least one
				// record exists, so an empty result leaves the field unset.
				formData.setSelectedPersonResAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
				
			}
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching Physical case address details : Correspondance ", e);
		}
		/** END : 5. Selected Person residence etc.  **/
		
		
		/** 6. Selected Person Mailing Address from : DC_Case_Address  **/
		try{
			// Reuses the array variable from the residence step with a different address type
			// code, and the two results do not affect each other.
			dcCaseAddressesCargoArr = coDaoServices.getPhysicalCaseAddresseeAddress(
					Long.parseLong(coCorrespondence.getCaseAppNumber()), "MA");
			
			if(null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0){
				
				// Only the first returned record feeds the mailing address.
				DcCaseAddressesCargo dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
				
				Map<String, String> addressMap = new HashMap<String, String>();
				addressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
				addressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
				addressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
				addressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
				addressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
				addressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
				addressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
				addressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
				addressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
				addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
				addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
				
				addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
				addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
				addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
				addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
				addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
				addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
				
				// As with the residence address, an empty or null result leaves this field unset.
				formData.setSelectedPersonMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
				
			}
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching Physical case address : Mailing", e);
		}
		/** END : 6. Selected Person Mailing Address  **/
			      
		/** 3. Selected Person name from : DC_INDIVIDUAL **/
		try {
			// Depends only on dcIndvCargo, which is either the first individual record or the
			// blank default; a CoException from formatting is logged and leaves the name unset.
			formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(
					dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		} catch (CoException e) {
			CoDebugger.debugException("FCH800Assembler.getChimesCorrespondence() -->CoException ", e);
		}
		/** END : 3. Selected Person name from  **/
		
		chimesCorrespondence.setFormData(formData);

		// Returned even when every lookup failed, still carrying the metadata and case number.
		return chimesCorrespondence;
	}


}

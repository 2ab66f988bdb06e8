/*
 * Builds the correspondence document for template DPHHS-HCS-552. It fills the form with the case
 * number, the selected person's formatted name, and up to two formatted case addresses. The
 * physical ("PA") and mailing ("MA") addresses are each read by a separate call to the same DAO
 * method with a different address code. Each data lookup that reports NoDataFoundException is
 * logged and skipped rather than aborting the method. A form may therefore come back with the name
 * built from an empty cargo, or with either address missing.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

public class FCH552Assembler extends DCAssembler implements CoBaseAssembler {
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		
		CoDAOServices coDaoServices = new CoDAOServices();
		
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		Object[] dcIndvCargoArr = null;

		// The template id tells the form renderer which layout to merge this data into. It
		// overrides whatever getMetaData set.
		metaData.setTemplateId("DPHHS-HCS-552");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		// The case number is copied as the raw string. The address lookups below parse this same
		// value as a long.
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		
		// If the individual is not found, the exception is only logged and dcIndvCargoArr stays
		// null. Control then falls through to the empty-cargo default below.
		try {
			dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"Error while fetching CaseWorker office details", e);
		}
		
		// An empty DcIndvCargo stands in when nothing was found, so the name getters below run on
		// a default object instead of dereferencing null. Only the first returned row is used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}	
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(
				dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
				dcIndvCargo.getLastName())));
		
		// Both arrays are declared once and reused by the physical and mailing blocks. Each block
		// overwrites them before reading.
		Object[] dcCaseAddressesCargoArr;
		DcCaseAddressesCargo dcCaseAddressesCargo;
		
		  // physical address
		  try {
		  
		  // Long.parseLong throws NumberFormatException for a non-numeric case number. The catch
		  // below handles only NoDataFoundException, so that error propagates out of the method.
		  dcCaseAddressesCargoArr =	  
		  coDaoServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()), "PA");
		  
		  dcCaseAddressesCargo = new DcCaseAddressesCargo();
		  
		  // With an empty or null result, selectedPersonResAdd is simply never set.
		  if (null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0)
		  { 
			  dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0]; 
			  // Every address field of the first row is copied into a string map, which
			  // COFormsUtility.getFormattedAddress turns into a single address text.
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
			  addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac()); addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
			  addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
			  addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
			  addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
			  addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
			  addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd()); addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
			  formData.setSelectedPersonResAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
		   }
		  
		 }
		  catch(NoDataFoundException e)
		  { CoDebugger.debugException("Error while fetching Physical case address details : Correspondance ", e);
		  }
		  
		  // mailing address
		  try {
			  
				  // This is the same lookup as the physical address, but with the "MA" code. A
				  // failure here does not undo the residential address already set.
				  dcCaseAddressesCargoArr =	  
				  coDaoServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()), "MA");
				  
				  // The cargo is overwritten only inside this branch. An empty mailing result
				  // therefore leaves selectedPersonMailingAdd unset, and the stale physical cargo
				  // is never read.
				  if (null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0)
				  { 
					  dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0]; 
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
					  addressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac()); addressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
					  addressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
					  addressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
					  addressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
					  addressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
					  addressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd()); addressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());
					  formData.setSelectedPersonMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
				   }
				  
				 }
				  catch(NoDataFoundException e)
				  { CoDebugger.debugException("Error while fetching Physical case address : Mailing", e);
				  }
		 
		// The form data is attached only after both address attempts. Whatever subset of fields
		// was filled goes out as-is.
		chimesCorrespondence.setFormData(formData);
		
		
	return chimesCorrespondence;
	}

}

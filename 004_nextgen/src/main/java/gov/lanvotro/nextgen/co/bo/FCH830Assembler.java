/*
 * Builds the correspondence for the 830 template, the largest of these forms. It has no system
 * date. The form data is filled from four kinds of lookup, each keyed by the individual id or the
 * numeric case number. These give the individual's gender, date of birth and names; the alien
 * record's registration number, origin country and US entry date; the residential ("PA") and
 * mailing ("MA") case addresses; and the county of the first case address. Each lookup handles
 * NoDataFoundException by logging it. Then either an empty cargo takes the place of the record, or
 * the field it would fill is left unset.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.util.HashMap;
import java.util.Map;

/**
 * Assembler for forms FCH830 form.
 *
 */

public class FCH830Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method is for FCH830 form(s)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		//Creating instance of ChimesCorrespondence
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		//Getting the MetaData object
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-830");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// This is null unless the lookup succeeds, so a caught failure leads to the empty
		// DcIndvCargo below.
		Object[] dcIndvCargoArr = null;
			try {
				dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
			} catch (NoDataFoundException e) {
					CoDebugger.debugException("NoDataFoundException", e);
			}
		// The fallback cargo when no individual is found; with several records only the first is
		// used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		//getting SelectedPersonGender
		char gender = dcIndvCargo.getGenderCd();
		// Only 'M' or 'm' gives "Male"; any other character, for example 'F' or 'U', gives
		// "Female".
		if (gender =='M'|| gender =='m')
			formData.setSelectedPersonGender("Male");
		else
			formData.setSelectedPersonGender("Female");
		//getting SelectedPersonDOB
		formData.setSelectedPersonDOB(String.valueOf(dcIndvCargo.getDob()));
		//getting SelectedPersonFirstName.
		formData.setSelectedPersonFirstName(dcIndvCargo.getFirstName());
		//getting SelectedPersonMiddleName
		formData.setSelectedPersonMiddleName(dcIndvCargo.getMidName());
		//getting SelectedPersonLastName.
		formData.setSelectedPersonLastName(dcIndvCargo.getLastName());
		//getting SelectedPersonName.
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		//getting DcIndividualAlien information.
		Object[] dcIndividualAlienCargoArr = null;
		// The inner try handles a failed alien lookup. This outer try covers the steps after it,
		// so a NoDataFoundException raised there skips the remaining alien fields and assembly
		// continues with the addresses.
		try {
			try {
				dcIndividualAlienCargoArr = coDAOServices.getAlienInfo(coCorrespondence.getIndvId());
			} catch (NoDataFoundException e) {
					CoDebugger.debugException("NoDataFoundException while getting AlienInfo", e);
				
			} 
			// The fallback when no alien record exists; otherwise only the first record is read.
			DcIndividualAlienCargo dcIndividualAlienCargo = new DcIndividualAlienCargo();
			if (null != dcIndividualAlienCargoArr && dcIndividualAlienCargoArr.length > 0) {
				dcIndividualAlienCargo = (DcIndividualAlienCargo) dcIndividualAlienCargoArr[0];
			}
			//getting SelectedPersonAlienRegNum.
			formData.setSelectedPersonAlienRegNum(dcIndividualAlienCargo.getRegistrationNum());
			//getting SelectedPersonInitialCountyOfOrg.
			formData.setSelectedPersonInitialCountyOfOrg(ReferenceTableAccess.getRefDescription(dcIndividualAlienCargo.getOriginCountryCd(),"COUNTRY", "DESCRIPTION"));
			//getting SelectedPersonInitialDateOfEntry.
			if(dcIndividualAlienCargo.getUsEntryDt()!= null){
				// The entry date is set only when present; a null date leaves that field unset
				// rather than formatted.
				formData.setSelectedPersonInitialDateOfEntry(String.valueOf(DateFormatter.dateToString(dcIndividualAlienCargo.getUsEntryDt())));
			}
			
		} catch (NoDataFoundException ae) {
			// Only logged; the alien fields already set stay in place.
			CoDebugger.debugException("FCH830Assembler.getChimesCorrespondence() -->NoDataFoundException ", ae);
		} 		 
		
		Object[] dcCaseAddressesCargoArr = null;
		try {
			// "PA" selects the residential address record for the case. A non-numeric case number
			// makes Long.parseLong throw NumberFormatException, which is not caught here.
			dcCaseAddressesCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()),"PA");
		} catch (NoDataFoundException e) { 
				CoDebugger.debugException("NoDataFoundException", e);
		}
		// This placeholder is only read if the array has a record, since the address is built only
		// inside the check below.
		DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
		//getting  Address Map.
		Map<String, String> addressMap;
		// With no "PA" record, SelectedPersonResAdd is never set. With one or more, only the first
		// is formatted.
		if (null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0) {
			dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
			// Each address part goes into the map under a fixed key, and the whole map is handed
			// to COFormsUtility.getFormattedAddress, so these key names are what that method
			// receives.
			addressMap = new HashMap<String, String>();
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
			//getting SelectedPersonResAdd.
			formData.setSelectedPersonResAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
		}
		try {
			// This lookup reuses the array from the "PA" lookup. The array is cleared first, so
			// if it throws, no mailing address is set below.
			dcCaseAddressesCargoArr = null;
			dcCaseAddressesCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()),"MA");
		} catch (NoDataFoundException e) { 
				CoDebugger.debugException("NoDataFoundException in DcCaseAddressesCargo", e);
		}
		// This is the same check as for the residential address, now applied to the "MA" result.
		// With no mailing record, SelectedPersonMailingAdd stays unset.
		if (null != dcCaseAddressesCargoArr && dcCaseAddressesCargoArr.length > 0) {
			// Reusing dcCaseAddressesCargo overwrites the residential record, which is already
			// formatted and stored above.
			dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArr[0];
			//getting  Address Map.
			addressMap = new HashMap<String, String>();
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
			//getting SelectedPersonMailingAdd. 
			formData.setSelectedPersonMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(addressMap)));
		}
		// The county comes from a separate lookup, getAddressForCase, not from either address
		// above, and only its first record is used.
		Object[] dcCaseAddrCargoArr = null;
		try {
			dcCaseAddrCargoArr = coDAOServices.getAddressForCase(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) { 
				CoDebugger.debugException("NoDataFoundException in DcCaseAdressesCargo", e);
		}
		// When no case address is found, the county code of this empty cargo is what gets passed
		// to the county description lookup.
		DcCaseAddressesCargo dcCaseAddressesCargo1 = new DcCaseAddressesCargo();
		if (null != dcCaseAddrCargoArr && dcCaseAddrCargoArr.length > 0) {
			dcCaseAddressesCargo1 = (DcCaseAddressesCargo) dcCaseAddrCargoArr[0];
		}
		//getting SelectedPersonResCounty.
		formData.setSelectedPersonResCounty(ReferenceTableAccess.getRefDescription(dcCaseAddressesCargo1.getAddrCountyCd(),"COUNTY", "DESCRIPTION"));
		// The form data is attached after all four lookups have run.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	} 
}

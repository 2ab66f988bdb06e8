/*
 * Builds the correspondence document for template DPHHS-HCS-562. It fills the form with the case
 * manager's office name, the office's formatted address, the case number and the selected person's
 * name. The two office lookups are each wrapped in a catch of Exception, so any failure there,
 * including an unparsable case number, is only logged and leaves that field unset. The individual
 * lookup is not wrapped, so its exceptions reach the caller and no document is returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CoAddressUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

public class FCH562Assembler extends DCAssembler implements CoBaseAssembler {
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		CoDAOServices coDaoServices = new CoDAOServices();

		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		// This id selects the 562 form layout.
		metaData.setTemplateId("DPHHS-HCS-562");
		chimesCorrespondence.setMetaData(metaData);
		
		Object[] moOfficesCargoArr=null;
		
		FormData formData = new FormData();
		
	try{
		// With an empty result, the office name comes from a freshly constructed MoOfficesCargo
		// rather than from any found row.
		moOfficesCargoArr = coDAOServices.getCaseManagerCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		
		MoOfficesCargo moOfficescargo = new MoOfficesCargo();
		if (null != moOfficesCargoArr && moOfficesCargoArr.length > 0) {
			moOfficescargo = (MoOfficesCargo) moOfficesCargoArr[0];
		}
		formData.setCaseMgrOffice(moOfficescargo.getOfficeName());
	}catch(Exception e){
		CoDebugger.debugException("Exception while getting Case Manager Office Name in FCH562", e);}
	
	try{
		
	 Object[] officeAddress = null;
	 // The office address is fetched by case number, independently of the office lookup above. One
	 // lookup can therefore succeed while the other fails.
	 officeAddress = coDAOServices.getCaseManagerOfficeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()));
	
	
			
	  MoOfficeAddressesCargo moOfficeAddressescargo = new MoOfficeAddressesCargo();
		if (null != officeAddress && officeAddress.length > 0) {
			moOfficeAddressescargo = (MoOfficeAddressesCargo) officeAddress[0];
			if (null != officeAddress && officeAddress.length > 0) {
				moOfficeAddressescargo = (MoOfficeAddressesCargo) officeAddress[0];
				// Only the street, direction, type, dwelling, state, number, fraction, apartment,
				// city and ZIP fields go into the map. No care-of, line1/line2, country or
				// military fields are added.
				Map<String, String> addressMap = new HashMap<String, String>();
				addressMap.put("addressLine",
						moOfficeAddressescargo.getAddrLine());
				addressMap.put("addressStDirCd",
						moOfficeAddressescargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd",
						moOfficeAddressescargo.getAddrStTypeCd());
				addressMap.put("addressDwellingTypeCd",
						moOfficeAddressescargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd",
						moOfficeAddressescargo.getAddrStateCd());
				addressMap.put("addressStNum",
						moOfficeAddressescargo.getAddrStNum());
				addressMap.put("addressStNumFrac",
						moOfficeAddressescargo.getAddrStNumFrac());
				addressMap.put("addressAptNum",
						moOfficeAddressescargo.getAddrAptNum());
				addressMap.put("addressCity",
						moOfficeAddressescargo.getAddrCity());
				addressMap.put("addressZip4",
						moOfficeAddressescargo.getAddrZip4());
				addressMap.put("addressZip5",
						moOfficeAddressescargo.getAddrZip5());
				// This call runs before getFormattedAddress, so the formatter receives the map as
				// it stands after the call.
				CoAddressUtility.setAddressInfoInCargo(addressMap,moOfficeAddressescargo);
				formData.setCaseMgrAdd(String.valueOf(COFormsUtility
						.getFormattedAddress(addressMap)));
			}
		}
	}catch(Exception e){ 
		CoDebugger.debugException("Exception while getting Case Manager Office Address in FCH562", e);
	}
	
	// The case number is set after the office blocks, so it is present even if both of them
	// failed.
	formData.setCaseNum(coCorrespondence.getCaseAppNumber());
	
	// This lookup sits outside any try block. A NoDataFoundException or other CoException here
	// ends the method without returning the partly built form.
	Object[] dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
	DcIndvCargo dcIndvCargo = new DcIndvCargo();
	if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
		dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
	}		
	formData.setSelectedPersonName(String.valueOf(COFormsUtility
			.getFormattedName(dcIndvCargo.getFirstName(),
					dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));

		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
	

}

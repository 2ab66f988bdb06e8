/*
 * Builds the data for a child-care provider letter under template CO-CC-300, or under an ID that a
 * subclass passes in. getChimesCorrespondence calls genarateDocument, which attaches metadata
 * carrying the template ID, builds the shared document cargo through DCAssembler and, for sequence
 * 1, fills a FormData with getLicensedVendorFormData. That method uses the case application number
 * as the provider ID. Through CoDAOServices it looks up the provider, location status, location
 * and location contact records, and uses only the first record of each. It then fills provider,
 * SSN, EIN, location and two address sections. Lookup failures are logged, and the affected values
 * are left blank or unset, so the letter is still produced.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.PmProviderLocType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderAddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderEINDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderOrgDetails1Type;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderSSNDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FXX400Assembler extends DCAssembler implements CoBaseAssembler {
	
	/**
	 * genarateDocument writes this into the metadata; the no-argument constructor sets CO-CC-300
	 * and subclasses pass their own ID.
	 */
	public String templateId;
	public FXX400Assembler(){
		templateId = "CO-CC-300";
	} 
	/**
	 * Lets subclasses reuse all of the form-filling logic under a different template ID, as
	 * FXX401Assembler and FXX402Assembler do.
	 */
	public FXX400Assembler(String templateId){
		this.templateId = templateId;
	}
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		// Always uses sequence 1, the only sequence for which form data is filled.
		return genarateDocument(coCorrespondence,1);
	}
	
	/**
	 * Metadata is set for any sequence number, but the cargo and form data are built only when
	 * templateSeqNo is 1. Any other value returns a correspondence with metadata and no form data.
	 */
	public ChimesCorrespondence genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COChildCareUtility.getMetaData(coCorrespondence);
		
		metaData.setTemplateId(templateId);
		chimesCorrespondence.setMetaData(metaData);
		if (templateSeqNo == 1) {
			documentCargo = new DCCargo();
			// The correspondence is stored before buildCargo, which takes no arguments, and it is
			// read again right after through getCoCorrespondence. The fresh DCCargo assigned just
			// above is replaced by the cargo that buildCargo returns.
			setCoCorrespondence(coCorrespondence);
			documentCargo = super.buildCargo();
			// Manually generated letters get default cargo values; a failure there is only logged,
			// so the letter is still produced.
			if (super.getCoCorrespondence().getIsManualyGenerated()) {
				try {
					documentCargo.setDefault();
				} catch (Exception e) {
					CoDebugger.debugException(
							"Exception in FXX400Assembler:setDefault()", e);
				}
			}
			FormData licensedVendorFormData = getLicensedVendorFormData(new FormData(),templateSeqNo);
			chimesCorrespondence.setFormData(licensedVendorFormData);
		}
		return chimesCorrespondence;
	}

	public FormData getLicensedVendorFormData(FormData formData,
			long templateSeqNumber) {
		
		List bodyList = CoFormNoService.getDocContentList();
		// bodyIterator.next() is never called, so every hasNext() check below gives the same
		// answer. All six sections are filled when the content list is non-empty, and none are
		// filled when it is empty.
		Iterator bodyIterator = bodyList.iterator();
		ProviderDetailsType providerDetails = new ProviderDetailsType();
		ProviderSSNDetailsType providerInstData = new ProviderSSNDetailsType();
		ProviderEINDetailsType providerEIN = new ProviderEINDetailsType();
		ProviderOrgDetails1Type providerOrgDetails1Type = new ProviderOrgDetails1Type();
		PmProviderLocType providerLoc = new PmProviderLocType();
		
		try {
			
			if (templateSeqNumber == 1) {
				
				PmProvidersCargo pmProvidersCargo = null;
				// The provider ID is parsed with Long.parseLong. A non-numeric value throws
				// NumberFormatException, which the inner catches of CoException do not stop, so it
				// reaches the outer catch and the FormData comes back with nothing set.
				String providerId = getCoCorrespondence().getCaseAppNumber();
				String providerLocId = "";
				
				CoDAOServices coDAOServices = new CoDAOServices();
				//Main
				if (bodyIterator.hasNext()) {
					PmProvidersCargo[] pmpCargoArr = null;
					String prvdrName = "";
					
					try{
						pmpCargoArr = coDAOServices.getProviderDetails(Long.parseLong(providerId));
					}catch (CoException e) {
						CoDebugger.debugException("exception getting Provider Name", e);
					}
					// Only the first provider record is used. With no record, pmProvidersCargo
					// stays null and the later sections leave their fields blank or unset.
					if (pmpCargoArr != null && pmpCargoArr.length != 0) {
						pmProvidersCargo = pmpCargoArr[0];
					}
					if(pmProvidersCargo!=null){
						prvdrName = pmProvidersCargo.getOrgName();
						
						// ownerName is built from the individual name parts, while prvdrName keeps
						// the organization name exactly as stored, which may be null.
						String ownerName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),pmProvidersCargo.getIndvFirstName(),
									pmProvidersCargo.getIndvMidName(),pmProvidersCargo.getIndvLastName(),pmProvidersCargo.getIndvSufxName());	
						providerDetails.setOwnerName(ownerName);
					}
					
					
					if(pmProvidersCargo!=null){
						providerDetails.setPrvdrName(prvdrName);
					}else{
						providerDetails.setPrvdrName(""); 
					}
					if(pmProvidersCargo!=null){
						// The PA address is fetched and formatted twice, once for each field, so
						// both fields end up with the same address.
						providerDetails.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId), "PA")));
						providerDetails.setAddressType(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId), "PA")));
					}else{
						// With no provider record, both address fields get an empty AddressType
						// rather than null.
						providerDetails.setDcCaseAddressByIDAddrCd(new AddressType());
						providerDetails.setAddressType(new AddressType());
					}
					formData.setProviderDetails(providerDetails);
				}
				//first sub continues here
				if (bodyIterator.hasNext()) {
					if(pmProvidersCargo!=null){
						if (pmProvidersCargo.getOrgName() != null) {
							providerInstData.setOrgName(pmProvidersCargo.getOrgName());
						} else {
							providerInstData.setOrgName("");
						}
						if (pmProvidersCargo.getIndvLastName() != null) {
							String prvdrFirstLastName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),pmProvidersCargo.getIndvFirstName(),
									pmProvidersCargo.getIndvMidName(),pmProvidersCargo.getIndvLastName(),pmProvidersCargo.getIndvSufxName());	
							providerInstData.setPrvdrFirstLastName(prvdrFirstLastName);
						} else {
							providerInstData.setPrvdrFirstLastName("");
						}
						providerInstData.setProviderId(providerId);
						if (pmProvidersCargo.getIndvSsn() != null && pmProvidersCargo.getIndvSsn().length() > 0) {
							providerInstData.setIndvSsn(String.valueOf(pmProvidersCargo.getIndvSsn()));
						} else {
							providerInstData.setIndvSsn("");
						}
						PmProviderLocStatusCargo[] pmProviderLocStatusCargosArr = null;
						// Starting from a new cargo instead of null keeps the checks below from
						// failing when the status lookup throws or returns nothing. Only the first
						// status record is used.
						PmProviderLocStatusCargo pmProviderLocStatusCargo = new PmProviderLocStatusCargo();
						try{
							pmProviderLocStatusCargosArr = coDAOServices.getProviderLocStatusDetails(providerId);
						}catch (CoException e) {
							CoDebugger.debugException("exception getting Provider Location Status", e);
						}
						if (pmProviderLocStatusCargosArr != null && pmProviderLocStatusCargosArr.length != 0) {
							pmProviderLocStatusCargo = pmProviderLocStatusCargosArr[0];
						}						
						
						//File Num
						if (pmProviderLocStatusCargo!=null && pmProviderLocStatusCargo.getFileNum() > 0) {
							providerInstData.setFileNum(String.valueOf(pmProviderLocStatusCargo.getFileNum()));
						} else {
							providerInstData.setFileNum("");
						}
						
						if (pmProviderLocStatusCargo!=null && pmProviderLocStatusCargo.getLicenseExpirationDt() != null ) {
							// The expiration date is turned into a string with toString before
							// CorrespondenceServices formats it.
							providerInstData.setLicenseExpirationDt(CorrespondenceServices.getDateFormated1(pmProviderLocStatusCargo.getLicenseExpirationDt().toString()));
						} else {
							providerInstData.setLicenseExpirationDt("");
						}
					}
				
					formData.setProviderSSNDetails(providerInstData);
				}
				
				//Second Sub continues here
				if (bodyIterator.hasNext()) {
					
					if(pmProvidersCargo!=null){
						if (pmProvidersCargo.getOrgName() != null) {
							providerEIN.setOrgName(pmProvidersCargo.getOrgName());
						} else {
							providerEIN.setOrgName("");
						}
						if (pmProvidersCargo.getIndvLastName() != null) {
							String prvdrFirstLastName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),pmProvidersCargo.getIndvFirstName(),
									pmProvidersCargo.getIndvMidName(),pmProvidersCargo.getIndvLastName(),pmProvidersCargo.getIndvSufxName());	
							providerEIN.setPrvdrFirstLastName(prvdrFirstLastName);
						} else {
							providerEIN.setPrvdrFirstLastName("");
						}
						
						// File No for SSN Validate & Org
						if (pmProvidersCargo.getOrgFein() != null && pmProvidersCargo.getOrgFein().length() > 0) {
							String orgFeing = COChildCareUtility.getFEINFormatted(String.valueOf(pmProvidersCargo.getOrgFein()));
							providerEIN.setOrgFein(orgFeing);
							providerOrgDetails1Type.setFileNum(String.valueOf(pmProvidersCargo.getOrgFein()));
						} else {
							providerEIN.setOrgFein("");
							providerOrgDetails1Type.setFileNum("");
						}
					}
					// Both sections are attached even without a provider record, in which case
					// their fields stay unset.
					formData.setProviderEINDetails(providerEIN);
					formData.setProviderOrgDetails1(providerOrgDetails1Type);
				}
				//Third Sub continues here
				if (bodyIterator.hasNext()) {
					PmProviderLocCargo[] pmProviderLocCargosArr = null;
					// Only the first location record is used. providerLocId is set only when such
					// a record exists, and it decides whether the contact lookup below runs.
					PmProviderLocCargo pmProviderLocCargo = new PmProviderLocCargo();
					try{
						pmProviderLocCargosArr = coDAOServices.getProviderLocDetails(providerId);
					}catch (CoException e) {
						CoDebugger.debugException("exception getting Provider Location Status", e);
					}
					
					if (pmProviderLocCargosArr != null && pmProviderLocCargosArr.length != 0) {
						pmProviderLocCargo = pmProviderLocCargosArr[0];
						providerLocId = String.valueOf(pmProviderLocCargo.getProviderLocId());
					}
					if (pmProviderLocCargo!=null && pmProviderLocCargo.getPhoneNum1() != null) {
						providerLoc.setPhoneNum1(CorrespondenceServices.getPhoneFormatted(pmProviderLocCargo.getPhoneNum1()));
					} else {
						providerLoc.setPhoneNum1("");
					}
					if (pmProviderLocCargo!=null && pmProviderLocCargo.getPhoneNum2() != null) {
						providerLoc.setPhoneNum2(CorrespondenceServices.getPhoneFormatted(pmProviderLocCargo.getPhoneNum2()));
					} else {
						providerLoc.setPhoneNum2("");
					}
					
					List providerTypeDescList = providerLoc.getProviderTypeDesc();
					
					// The DESCRIPTION of every sorted reference entry whose CODE equals the
					// location's provider type code is added to the list, and empty descriptions
					// are skipped. A code with no match leaves the list empty. A null type code
					// adds a single empty string instead.
					if(pmProviderLocCargo!=null && pmProviderLocCargo.getProviderTypeCd()!=null){
						Map refTableData = (Map) ReferenceTableManager.getInstance().getReferenceTableData("R00111PROVIDERTYPE").get("sorteddata");
						Set itrefTableDataKeys = refTableData.keySet();
						Iterator itrefTableData = itrefTableDataKeys.iterator();
						while (itrefTableData.hasNext()) {
							HashMap careUnitTypeCode = (HashMap) refTableData.get(itrefTableData.next().toString());
							String providerTypeDesc = "";
							if (pmProviderLocCargo.getProviderTypeCd().equals((String) careUnitTypeCode.get("CODE"))) {
								providerTypeDesc = (String) careUnitTypeCode.get("DESCRIPTION");
							}
							if(!providerTypeDesc.equalsIgnoreCase(""))
							providerTypeDescList.add(providerTypeDesc);
						}
					}else{
						providerTypeDescList.add("");
					}

					PmProviderLocCntcCargo[] pmProviderLocCntcCargosArr = null;
					PmProviderLocCntcCargo pmProviderLocCntcCargo = new PmProviderLocCntcCargo();
						
					try{
						// Without a location ID the contact lookup is skipped, and the email comes
						// from the new, empty contact cargo created above.
						if(providerLocId!=null && !providerLocId.equals("") && !providerLocId.isEmpty()){
							pmProviderLocCntcCargosArr = coDAOServices.getProviderLocCntcDetails(providerId, providerLocId);
						}
					}catch (CoException e) {
						CoDebugger.debugException("exception getting Provider Location Contact", e);
					}
					if (pmProviderLocCntcCargosArr != null && pmProviderLocCntcCargosArr.length != 0) {
						pmProviderLocCntcCargo = pmProviderLocCntcCargosArr[0];
					}
					if (pmProviderLocCntcCargo!=null && pmProviderLocCntcCargo.getEmail() != null) {
						providerLoc.setEmail(pmProviderLocCntcCargo.getEmail());
					} else {
						providerLoc.setEmail("");
					}
					formData.setPmProviderLoc(providerLoc);
				}
				//Fourth Sub continues here
				if (bodyIterator.hasNext()) {
					// The fourth section uses the MA address code and the fifth uses the PA code.
					// Without a provider record, each gets an empty ProviderAddressType.
					ProviderAddressType providerAddress = new ProviderAddressType();
					if(pmProvidersCargo!=null){
						providerAddress.setAddressType(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId), "MA")));
						formData.setProviderAddress1(providerAddress);	
					}else{
						formData.setProviderAddress1(providerAddress);
					}
					
				}
				//Fifth Sub continues here
				if (bodyIterator.hasNext()) {
					ProviderAddressType providerAddress = new ProviderAddressType();
					if(pmProvidersCargo!=null){
						providerAddress.setAddressType(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId), "PA")));
						formData.setProviderAddress2(providerAddress);
					}else{
						formData.setProviderAddress2(providerAddress);
					}
				}
				
				
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception in FXX004Assembler:getPrintString()", e);
		}
		return formData;
	}

}

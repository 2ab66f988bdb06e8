/*
 * Builds the childcare correspondence with template id "CO-CC-304". genarateDocument sets the
 * metadata. For template sequence 1 it also builds the shared documentCargo through the parent,
 * applies defaults when the notice was generated by hand, and calls getFormData. getFormData fills
 * a provider section and then a license section that the correspondence's reason code picks, using
 * the private helpers. Lookup failures are logged through CoDebugger and leave the affected fields
 * null or unset, so a partly filled document is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.LicenseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FXX404Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Always asks for template sequence 1, the only sequence that fills form data.
	 */
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = genarateDocument(coCorrespondence, 1);
		return chimesCorrespondence;
	}

	/**
	 * Metadata is set for any sequence, but only sequence 1 builds documentCargo and form data, so
	 * any other value returns a document that holds metadata alone.
	 */
	public ChimesCorrespondence genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COChildCareUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("CO-CC-304");
		chimesCorrespondence.setMetaData(metaData);
		
		if (templateSeqNo == 1){
			documentCargo = new DCCargo();
			// The correspondence is stored before buildCargo runs, and getFormData later reads
			// both it and documentCargo through the inherited getters, so this order must hold.
			setCoCorrespondence(coCorrespondence);
			documentCargo = super.buildCargo();

			// A failure while applying defaults is only logged, so the document is still built.
			if (super.getCoCorrespondence().getIsManualyGenerated()){
				try {
					documentCargo.setDefault();
				} catch (Exception e) {
					CoDebugger.debugException("Exception in FXX400Assembler:setDefault()", e);
				}
			}			
			FormData formData = getFormData(new FormData(), templateSeqNo);
			chimesCorrespondence.setFormData(formData);
		}			
		return chimesCorrespondence;
	}	
		
	public FormData getFormData(FormData formData, long templateSeqNumber) {
		
		// List entries only gate sections: the first entry enables provider details and the second
		// enables license details, and each entry's value is skipped. An empty list returns
		// formData with nothing set.
		ArrayList bodyList = (ArrayList) CoFormNoService.getDocContentList();		
		Iterator bodyIterator = bodyList.iterator();

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		

		try {
			if (templateSeqNumber == 1) {
				PmProvidersCargo pmProvidersCargo=null;
				// The provider id is made a string here and parsed back with Long.parseLong for
				// the DAO calls.
				String providerId = String.valueOf(getCoCorrespondence().getProviderId());
				String providerLocId =  "";
				CoDAOServices coDAOServices = new CoDAOServices();
				if (bodyIterator.hasNext()){
					bodyIterator.next();
					ProviderDetailsType prvdr = new ProviderDetailsType();
					PmProvidersCargo[] pmpCargoArr = null;
					String prvdrName = "";
						try {							
							pmpCargoArr = coDAOServices.getProviderDetails(Long.parseLong(providerId));
						} catch (CoException e) {
							CoDebugger.debugException("exception getting Provider Name", e);
						}
						// Only the first provider row is used. A failed or empty lookup leaves
						// pmProvidersCargo null, which sets both the name and the address to null.
						if (pmpCargoArr != null && pmpCargoArr.length != 0)
							pmProvidersCargo = pmpCargoArr[0];
					if(pmProvidersCargo != null){
						prvdrName = pmProvidersCargo.getOrgName();
						// The organisation name wins. A null or empty one falls back to the
						// individual's formatted name, but only when a last name exists, so
						// otherwise prvdrName stays null or empty.
						if ((prvdrName == null) || ((prvdrName != null) && (prvdrName.equalsIgnoreCase("")))){
							if (pmProvidersCargo.getIndvLastName() != null){
								prvdrName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),
								pmProvidersCargo.getIndvFirstName(),
								pmProvidersCargo.getIndvMidName(),
								pmProvidersCargo.getIndvLastName(),
								pmProvidersCargo.getIndvSufxName());
							}
						}
					}
					if(pmProvidersCargo != null)
						prvdr.setPrvdrName(prvdrName);
					else
						prvdr.setPrvdrName(null);
					// The address is the provider's address for code "PA", formatted by
					// COChildCareUtility.
					if(pmProvidersCargo!=null)
				         prvdr.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId),"PA")));
					else
				    	prvdr.setDcCaseAddressByIDAddrCd(null);
	                // A missing cargo date becomes an empty string rather than null.
	                prvdr.setDate(((documentCargo.getDate() != null)?documentCargo.getDate():""));
	                formData.setProviderDetails(prvdr);		
				}
				if (bodyIterator.hasNext()){
					bodyIterator.next();
					LicenseDetailsType licenseDetailsType = new LicenseDetailsType();
					// "L" sets the license expiration, "R" sets the expired household
					// requirements, and "B" runs both lookups in that order. Any other value,
					// including the empty default used when the list is null, leaves license
					// details unset.
					String reasonCd =  "";
					if(super.getCoCorrespondence().getReasonCdList() != null)
						reasonCd = super.getCoCorrespondence().getReasonCdList();

					if ( "L".equals(reasonCd))
					{
						licenseDetailsType=getLicenseDetails(providerId);
						formData.setLicenseDetails(licenseDetailsType);
					}
					else if ( "R".equals(reasonCd)){
						licenseDetailsType=getRequirementDetails(providerId);
						formData.setLicenseDetails(licenseDetailsType);
					}
					else if ( "B".equals(reasonCd)){		
						 formData.setLicenseDetails(getLicenseDetails(providerId));							 
					     formData.setLicenseDetails(getRequirementDetails(providerId));
					 }
				}
			}
		}
		catch (Exception e) {
			// Any exception stops the filling at that point, keeps the sections already set and
			// still returns formData.
			CoDebugger.debugException("Exception in FXX404Assembler:getPrintString()", e);			
		}
		return formData;
	}
	/**
	 * Lists the provider's expired household requirements as of the correspondence's generate
	 * date. For each row it adds a description to getReqTypeCd and a formatted date to
	 * getReqExpirationDt, so both lists stay aligned by index. Returns null when the lookup fails
	 * or finds no rows.
	 */
	private LicenseDetailsType getRequirementDetails(String providerId)
	{
		PmHouseholdReqsCargo[] pmHouseholdReqsCargosArr = null;
		LicenseDetailsType licenseDetailsType = new LicenseDetailsType();
		FormData formData = new FormData(); 
		try {
			Timestamp createDate= super.getCoCorrespondence().getGenerateDate ();
			pmHouseholdReqsCargosArr = coDAOServices.getProviderExpiredHouseHoldDetails(providerId,createDate);				
		} 
		catch (CoException e) 
		{
			CoDebugger.debugException("exception getting Provider Household Reuqirements", e);
		}
		if (pmHouseholdReqsCargosArr != null && pmHouseholdReqsCargosArr.length != 0)
		{
			for(PmHouseholdReqsCargo cargo : pmHouseholdReqsCargosArr)
			{
					// The getter's list is added to directly, so each row appends one entry to
					// both lists at the same index.
					List<String> arr = licenseDetailsType.getReqTypeCd();
					arr.add(retrieveRequirementDetails(cargo.getReqTypeCd()));

					arr = licenseDetailsType.getReqExpirationDt();
					// Each date entry reads " - " followed by the formatted date, so it can follow
					// the description.
					arr.add(" - " + CorrespondenceServices.getDateFormated1(cargo.getReqExpirationDt().toString()));
			}
		}
		else
			licenseDetailsType = null;
		return licenseDetailsType;
	}
	
	/**
	 * The result is never null. Its expiration text is "License Expiration - " plus the formatted
	 * date from the first location-status row. With no rows, the freshly created cargo is checked
	 * instead, and a missing date sets the field to null.
	 */
	private LicenseDetailsType getLicenseDetails(String providerId)
	{
		FormData formData = new FormData(); 
		PmProviderLocStatusCargo[] pmProviderLocStatusCargosArr = null;
		PmProviderLocStatusCargo pmProviderLocStatusCargo = new PmProviderLocStatusCargo();
		LicenseDetailsType licenseDetailsType = new LicenseDetailsType();
		try {
			pmProviderLocStatusCargosArr = coDAOServices.getProviderLocStatusDetails(providerId);
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Provider Location Status", e);
		}
		if (pmProviderLocStatusCargosArr != null && pmProviderLocStatusCargosArr.length != 0)
			pmProviderLocStatusCargo = pmProviderLocStatusCargosArr[0];
		if(pmProviderLocStatusCargo!=null && pmProviderLocStatusCargo.getLicenseExpirationDt()!= null)
		{
			String text = "License Expiration - ";
			licenseDetailsType.setLicenseExpirationDt(text + CorrespondenceServices.getDateFormated1(pmProviderLocStatusCargo.getLicenseExpirationDt().toString()));
		}		
		else
			licenseDetailsType.setLicenseExpirationDt(null);
		return licenseDetailsType;
	}
	
	/**
	 * Returns the DESCRIPTION from the REQUIREMENTTYPE reference table for the code, or an empty
	 * string when no row is found.
	 */
	private String retrieveRequirementDetails(String code)
	{
		String reasonCode="";				
		Map reasonCodeMap = null;	
		
		reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("REQUIREMENTTYPE", code);
		
		if (reasonCodeMap != null) 
			reasonCode = reasonCodeMap.get("DESCRIPTION").toString();		
		return reasonCode;			
	}
	
	
}

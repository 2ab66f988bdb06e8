/*
 * Builds the CO-CC-303 provider letter, which carries only a provider details section.
 * genarateDocument sets the metadata, builds the document cargo and, for sequence 1, calls
 * getFormData. getFormData looks up the provider by the case application number and fills the
 * name, the PA address and the cargo date. The details section is attached to the FormData even
 * when the content list is empty or a lookup fails.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;

import java.util.ArrayList;
import java.util.Iterator;

public class FXX403Assembler extends DCAssembler implements CoBaseAssembler {
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = genarateDocument(coCorrespondence, 1);
		return chimesCorrespondence;
	}

	/**
	 * Only sequence 1 builds the cargo and form data. getFormData reads documentCargo, so the
	 * cargo must be built here before it is called.
	 */
	public ChimesCorrespondence genarateDocument(
			COCorrespondence coCorrespondence, long templateSeqNo)
			throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COChildCareUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("CO-CC-303");
		chimesCorrespondence.setMetaData(metaData);
		if (templateSeqNo == 1) {

			documentCargo = new DCCargo();
			setCoCorrespondence(coCorrespondence);
			documentCargo = super.buildCargo();
			if (super.getCoCorrespondence().getIsManualyGenerated()) {
				try {
					documentCargo.setDefault();
				} catch (Exception e) {
					CoDebugger.debugException(
							"Exception in FXX403Assembler:setDefault()", e);
				}
			}

			FormData formData = getFormData(new FormData(), templateSeqNo);
			chimesCorrespondence.setFormData(formData);
		}
		return chimesCorrespondence;
	}

	public FormData getFormData(FormData formData, long templateSeqNumber) {
		ArrayList bodyList = (ArrayList) CoFormNoService.getDocContentList();
		// next() is never called, so the single hasNext() check below only skips the section when
		// the content list is empty.
		Iterator bodyIterator = bodyList.iterator();

		ProviderDetailsType providerDetails = new ProviderDetailsType();
		
		
		try {
			if (templateSeqNumber == 1) {
				PmProvidersCargo pmProvidersCargo = null;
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
					if (pmpCargoArr != null && pmpCargoArr.length != 0) {
						pmProvidersCargo = pmpCargoArr[0];
					}
					// Fall back to the individual's name when there is no organization name
					if(pmProvidersCargo!=null){
						prvdrName = pmProvidersCargo.getOrgName();
						// The fallback needs a non-null last name. If the organization name is
						// empty and the last name is null, the empty or null organization name is
						// kept as prvdrName.
						if((prvdrName==null || (prvdrName!=null && prvdrName.equalsIgnoreCase("")))&& pmProvidersCargo.getIndvLastName()!=null){
							prvdrName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),pmProvidersCargo.getIndvFirstName(),
									pmProvidersCargo.getIndvMidName(),pmProvidersCargo.getIndvLastName(),pmProvidersCargo.getIndvSufxName());							
						}	
					}
					
					if(pmProvidersCargo!=null){
						providerDetails.setPrvdrName(prvdrName);
					}else{
						providerDetails.setPrvdrName("");
					}
					if(pmProvidersCargo!=null){
						providerDetails.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(Long.parseLong(providerId), "PA")));
					}else{
						// A missing provider record leaves the address null rather than setting an
						// empty AddressType.
						providerDetails.setDcCaseAddressByIDAddrCd(null);
					}
					// Reads the cargo built in genarateDocument; a missing date is sent as an
					// empty string.
					providerDetails.setDate(documentCargo.getDate() != null? documentCargo.getDate() : "");
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception in FXX004Assembler:getPrintString()",e);
		}
	
		// Attached outside the try, so the details section is present even if a lookup or
		// formatting step threw. It then holds only the fields set before the failure.
		formData.setProviderDetails(providerDetails);

		return formData;
	}

}

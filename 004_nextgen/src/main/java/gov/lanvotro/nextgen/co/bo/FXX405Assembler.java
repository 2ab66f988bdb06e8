/*
 * Builds the childcare correspondence with template id "CO-CC-305". For template sequence 1 it
 * sets the metadata, builds documentCargo through the parent, applies defaults for notices
 * generated by hand and then fills form data. The provider section holds the provider's name and
 * the case's mailing or "PA" address. The case section holds the case number, the
 * head-of-household name and the office phone. The case number parsed in the provider section is
 * shared with the case section through caseNum. Failures are logged and leave fields unset.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;

import java.util.ArrayList;
import java.util.Iterator;

public class FXX405Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Always asks for template sequence 1.
	 */
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = genarateDocument(coCorrespondence, 1);
		return chimesCorrespondence;
	}

	/**
	 * Any sequence other than 1 returns a document that holds metadata only.
	 */
	public ChimesCorrespondence genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COChildCareUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("CO-CC-305");
		chimesCorrespondence.setMetaData(metaData);
		
		if (templateSeqNo == 1){
			documentCargo = new DCCargo();
			setCoCorrespondence(coCorrespondence);
			documentCargo = super.buildCargo();

			if (super.getCoCorrespondence().getIsManualyGenerated()){
				try {
					documentCargo.setDefault();
				} catch (Exception e) {
					CoDebugger.debugException("Exception in FXX403Assembler:setDefault()", e);
				}
			}			
			FormData formData = getFormData(new FormData(), templateSeqNo);
			chimesCorrespondence.setFormData(formData);
		}			
		return chimesCorrespondence;
	}	
		
	public FormData getFormData(FormData formData, long templateSeqNumber) {		
		// The iterator is checked but never advanced, so a non-empty list enables both sections
		// and an empty list enables neither.
		ArrayList bodyList = (ArrayList) CoFormNoService.getDocContentList();		
		Iterator bodyIterator = bodyList.iterator();

		try {
			if (templateSeqNumber == 1) {
				PmProvidersCargo pmProvidersCargo=null;
				DcCaseAddressesCargo[] addrResults = null;
				String providerId = String.valueOf(getCoCorrespondence().getProviderId());
				String providerLocId =  "";
				CoDAOServices coDAOServices = new CoDAOServices();
				// caseNum stays 0 unless the provider section parses the case number. The case
				// section reuses it, and 0 skips the address.
				long caseNum = 0;
				PrintAddress printAddress = null;
				String caseName = null;
				if (bodyIterator.hasNext()){
					PmProvidersCargo[] pmpCargoArr = null;
					String prvdrName = "";
					try {							
						pmpCargoArr = coDAOServices.getProviderDetails(Long.parseLong(providerId));
					} catch (CoException e) {
						CoDebugger.debugException("exception getting Provider Name", e);
					}
					if (pmpCargoArr != null && pmpCargoArr.length != 0)
						pmProvidersCargo = pmpCargoArr[0];
					if(pmProvidersCargo != null){
						prvdrName = pmProvidersCargo.getOrgName();
						if ((prvdrName == null) || ((prvdrName != null) && (prvdrName.equalsIgnoreCase("")))){
							if (pmProvidersCargo.getIndvLastName() != null){
								prvdrName = CorrespondenceServices.getName(pmProvidersCargo.getIndvPrefixName(),pmProvidersCargo.getIndvFirstName(), pmProvidersCargo.getIndvMidName(),pmProvidersCargo.getIndvLastName(),pmProvidersCargo.getIndvSufxName());
							}
						}
					}
					ProviderDetailsType providerDetails = new ProviderDetailsType();
					// When no provider row is found, the name is an empty string rather than null.
					if(pmProvidersCargo != null)
						providerDetails.setPrvdrName(prvdrName);
					else
						providerDetails.setPrvdrName("");
					String caseNumber = getCoCorrespondence().getCaseAppNumber();
					// A null or non-numeric case number throws NumberFormatException. That is not
					// a CoException, so it reaches the outer catch and leaves both sections unset.
					caseNum = Long.parseLong(caseNumber);					
					try{
						if (caseNum != 0){
							// The "MA" address is used when checkMailingAddress reports one for
							// the case, otherwise the "PA" address. A case number of 0 sets the
							// address to null.
							if(super.checkMailingAddress(caseNumber))
								providerDetails.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber,"MA")));
							else
								providerDetails.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber,"PA")));
							
						}
						else
							providerDetails.setDcCaseAddressByIDAddrCd(null);
					}
					catch(CoException e)
					{
						// An address failure is only logged, and the provider details are still
						// stored below.
						CoDebugger.debugException("exception getting Case Address", e);						
					}
					formData.setProviderDetails(providerDetails);		
				}
				if (bodyIterator.hasNext()){
					CaseDetailsType caseDetails =new CaseDetailsType();
					caseDetails.setCaseNum(String.valueOf(caseNum));
					// The return value is discarded, and the name is then read from
					// documentCargo's head of household.
					getHOHInformation(caseNum);
					caseName = CorrespondenceServices.filterNull(documentCargo.getHeadOfHousehold().getName());
					if (caseName != null)
						caseDetails.setCaseName(caseName);
					// The phone text is "|" followed by the formatted number, as built by
					// getOfficePhone.
					caseDetails.setOfficePhone(getOfficePhone().toString());
					formData.setCaseDetails(caseDetails);
			    }
			}
		}
		catch (Exception e) {
			CoDebugger.debugException("Exception in FXX404Assembler:getPrintString()", e);			
		}
		return formData;
	}
	/**
	 * Looks up the correspondence's office and uses the first row. The result is "|" plus the
	 * formatted phone, or just "|" when the phone is null. A failed or empty lookup gives an empty
	 * buffer.
	 */
	private StringBuffer getOfficePhone() throws CoException
	{
		StringBuffer officePhone = new StringBuffer();
		long officeNum = super.getCoCorrespondence().getOfficeNumber();
		MoOfficesCargo[] result = null;
		try 
		{			
			result = coDAOServices.getOfficeInfo(officeNum);
		} 
		catch (CoException e) {
			CoDebugger.debugException("exception getting Office Details", e);
		}
		
		if (result != null && result.length != 0)
		{				
			MoOfficesCargo officeInfo = result[0];						
			String phoneNum = officeInfo.getPhNum();
			officePhone.append("|");
			if (phoneNum != null)
				officePhone.append( CorrespondenceServices.getPhoneFormatted(phoneNum));
			else
				officePhone.append("");
		}
		return officePhone;		
	}
}

/*
 * Static helpers that turn correspondence and address data into the childcare form's schema
 * objects and display strings. getMetaData builds the MetaData header from a COCorrespondence. In
 * online print mode it also queries the request-recipients table for the recipient id.
 * getFormattedAddress copies a PrintAddress into an AddressType and fills in a county from the
 * COUNTY reference table when needed. The remaining methods check for a case mailing address and
 * hyphenate SSN and FEIN strings. No state is shared, so the methods can be called in any order.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.util.HashMap;
import java.util.Map;

public class COChildCareUtility {
	
	
	/**
	 * Each call returns a new MetaData; the correspondence must be non-null, since its fields are
	 * read straight away.
	 */
	public static MetaData getMetaData (COCorrespondence coCorrespondence) {		
		
		MetaData metaData = new MetaData();
		/** Setting MetaData Security Flag **/
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:" + coCorrespondence.getSecuritySw());			
		// Only an exact uppercase 'Y' gives flag Y; every other character, including 'y', gives N.
		if(coCorrespondence.getSecuritySw() == 'Y'){
			metaData.setSecurityFlag("Y");
		}else {
			metaData.setSecurityFlag("N");
		}				
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:" + metaData.getSecurityFlag());		
		
		/** Setting MetaData Correspondence Number **/		
		metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));	
		
		/** Setting MetaData Case Number **/
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());		
		
		/** Setting MetaData EnvelopeId Number **/
		metaData.setEnvelopeId("NA");		
		
		/** Setting MetaData Form Number **/
		metaData.setFormNo("(Rev. 10-12)");
		

		/** Setting MetaData Recipient Id Number **/
		CoDebugger.debugMessage("getMetaData-->Print Mode:"+coCorrespondence.getPrintMode());	
		// Print mode 'O' looks the recipient up in the database by request sequence; any other
		// mode copies the correspondence's own report sequence as the recipient id.
		if('O' == coCorrespondence.getPrintMode())			  //for online print
		{
			try
			{  
				
				CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection();
				CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();
				coReqCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
				 
				coReqRecColl.setCargo(coReqCargo);
				 // The collection runs its findByAllRecipients query using the cargo set above, so
				 // only the request sequence narrows the search.
				 CoRequestRecipientsCargo[] coReqRecArr = (CoRequestRecipientsCargo[])coReqRecColl.select("findByAllRecipients");
				 
				 
				 if(null != coReqRecArr && coReqRecArr.length >0)
		         {
		        	 for(int index = 0; index< coReqRecArr.length;index++)
		        	 {
		        		 // The first recipient of type 'O' wins: its report sequence becomes the
		        		 // recipient id and the loop stops. With no match, or a null or empty
		        		 // array, recipientId is left unset.
		        		 if('O' == coReqRecArr[index].getRecipientTypeId()) 
		        		 {
		        		     String recipientData = coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-")+1).trim();
		        		     metaData.setRecipientId(String.valueOf(coReqRecArr[index].getCoRptSeq()));
		        			 break;
		        		 }
		        	 }
		         }
			}
			catch(Exception e) 
			{   
		         // Any exception from the lookup is logged with the case number and swallowed, so
		         // the metadata is still returned, only without a recipient id.
		         String message = "Error finding recipient ID for the form in online mode...case-"+coCorrespondence.getCaseAppNumber();
		         CoDebugger.debugException(message, e);
			} 	
		}
		//for offline recipient Id will be set from CO report
		else  				
		{
			metaData.setRecipientId(String.valueOf(coCorrespondence.getCoRptSeq()));
		}
		
		/** Setting MetaData Job Name **/		
		metaData.setJobName(coCorrespondence.getJobId());
		
		/** Setting MetaData Mail Date **/		
		if (coCorrespondence.getAsOfDate()!=null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) { 
			// A non-empty as-of date is used exactly as given. A null or empty one falls back to
			// the current date from CoDateFactory, which is turned into a string and then
			// reformatted by CorrespondenceServices with the yyyy-MM-dd pattern.
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		}
		else {
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()),"yyyy-MM-dd"));
		}
		
		/** Setting MetaData Watermark **/
		metaData.setWatermark("N");		
		/** Setting MetaData Form Version **/
		metaData.setFormVersion("(Rev. 10-12)");
		/** Setting MetaData Form Title **/
		metaData.setFormTitle(coCorrespondence.getDocName());
		
		return metaData;
	}
	
	/**
	 * Method converts PrintAddress into AddressType
	 *
	 * @param providerAddressByIDAddrCd
	 * @return AddressType address
	 */
	public static AddressType getFormattedAddress(PrintAddress providerAddressByIDAddrCd)
	{
		AddressType address = new AddressType();
		// A null input, or a third line that reads "null null" in any case, skips all copying, and
		// the caller gets an empty AddressType rather than null.
		if(providerAddressByIDAddrCd != null && !providerAddressByIDAddrCd.getAddressLine3().equalsIgnoreCase("null null"))
		{
			address.setAddressLine0(providerAddressByIDAddrCd.getAddressLine0());
			
			address.setAttention(providerAddressByIDAddrCd.getAddressAttn());
			address.setAddressLine1(providerAddressByIDAddrCd.getAddressLine1());
			address.setAddressLine2(providerAddressByIDAddrCd.getAddressLine2());
			address.setAddressLine3(providerAddressByIDAddrCd.getAddressLine3());
			address.setAddressLine4(providerAddressByIDAddrCd.getAddressLine4());
			address.setAddressAll(providerAddressByIDAddrCd.getAddressAll());
			address.setAddressLineMinus1(providerAddressByIDAddrCd.getAddressLineMinus1());
			address.setCity(providerAddressByIDAddrCd.getCity());
			address.setState(providerAddressByIDAddrCd.getState());
			address.setZip(providerAddressByIDAddrCd.getZip());
			address.setZipFormatted(providerAddressByIDAddrCd.getZipFormatted());
			address.setPhone(providerAddressByIDAddrCd.getPhone());
			address.setPhoneFormatted(providerAddressByIDAddrCd.getPhoneFormatted());
			String countyRTKeyCode = providerAddressByIDAddrCd.getCountyRTKey();
			String county ="";
			// The county key must be numeric for Integer.valueOf. Converting it to an int and back
			// drops leading zeros, so key "007" is looked up as "7", while the original key is
			// kept for the suffix.
			if(countyRTKeyCode != null && !countyRTKeyCode.isEmpty() && !countyRTKeyCode.equalsIgnoreCase("")){
               Map locDescMap = new HashMap();
                int locInt = Integer.valueOf(countyRTKeyCode);
                locDescMap=ReferenceTableManager.getInstance().getRowForCode("COUNTY", String.valueOf(locInt));
                Map countyCdMap =locDescMap;
                // The county stays empty unless the COUNTY row has a DESCRIPTION. If it does, the
                // raw key is appended: for a description X and key "007", the county becomes "X
                // (007)".
                if(countyCdMap != null && countyCdMap.get("DESCRIPTION") != null){
                	county =countyCdMap.get("DESCRIPTION")==null?"":countyCdMap.get("DESCRIPTION").toString();
                	county = county.concat(" ("+countyRTKeyCode+")");
                }
            }
			
			address.setZip4(providerAddressByIDAddrCd.getZip4());
			// The address's own county takes priority. The reference-table text is used only when
			// that county is null or empty, and it may itself be empty.
			if(providerAddressByIDAddrCd.getCounty()!=null && !providerAddressByIDAddrCd.getCounty().isEmpty() && !providerAddressByIDAddrCd.getCounty().equalsIgnoreCase("")){
			address.setCounty(providerAddressByIDAddrCd.getCounty());
			}
			else{
				address.setCounty(county);
			}
			address.setCountyRTKey(countyRTKeyCode);
			// The county code falls back to the raw RT key, which may be null, when the address
			// has no code of its own.
			if(providerAddressByIDAddrCd.getCountyCode()!=null && !providerAddressByIDAddrCd.getCountyCode().isEmpty() && !providerAddressByIDAddrCd.getCountyCode().equalsIgnoreCase("")){
				address.setCountyCode(providerAddressByIDAddrCd.getCountyCode());
			}
			else{
				address.setCountyCode(countyRTKeyCode);
			}
			address.setFax(providerAddressByIDAddrCd.getFax());
			address.setOfficeName(providerAddressByIDAddrCd.getOfficeName());
			address.setIsDefaulted(String.valueOf(providerAddressByIDAddrCd.getIsDefaulted()));
			address.setIsPopulated(String.valueOf(providerAddressByIDAddrCd.getIsPopulated()));
			address.setAttention(providerAddressByIDAddrCd.getAddressAttn());
			
		}
		return address;	
	}
	
	
	
	/**
	 * Returns true when the DAO finds at least one case address of type "MA". A null or empty
	 * result gives false, and a CoException from the lookup propagates to the caller.
	 */
	public static boolean checkMailingAddress(String caseNum) throws CoException
	{
		DcCaseAddressesCargo[] addrResults = null;
		boolean mailingAddressExists = false;
		CoDAOServices coDaoService =new CoDAOServices();
		addrResults = coDaoService.getCaseAddressByCaseNoType(caseNum, "MA");
		
		if(addrResults != null && addrResults.length>0)
		{
			mailingAddressExists =true;
		}
		return mailingAddressExists;
	}
	
	/**
	 * Method converts SSN String into correctly formatted STring
	 * @param ssn
	 * @return String ssn 
	 */
	public static String getSSNFormatted(String ssn)
	{
		String formattedSsn = null;
		// Only a string of exactly nine characters is reformatted, and its characters are not
		// checked to be digits: 123456789 becomes 123-45-6789. Any other length is returned
		// unchanged, and null becomes an empty string.
		if(ssn!=null && ssn.length()==9){
    		formattedSsn = ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" +ssn.substring(5);
    	} 
		return formattedSsn == null ? (ssn==null ? "" : ssn) : formattedSsn;
	}
	
	/**
	 * Method converts FEIN String into correctly formatted STring
	 * @param fein
	 * @return String FEIN
	 */
	public static String getFEINFormatted(String fein)
	{
		String formattedFein = null;
		if(fein!=null && fein.length()==9){
			// Uses the same nine-character rule, but with a single hyphen after two characters:
			// 123456789 becomes 12-3456789.
			formattedFein = fein.substring(0, 2)+ "-" + fein.substring(2);
    	}
		return formattedFein == null ? (fein==null ? "" : fein) : formattedFein;
	}
}

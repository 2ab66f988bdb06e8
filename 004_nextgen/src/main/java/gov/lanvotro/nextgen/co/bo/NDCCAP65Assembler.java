/*
 * Builds the data for one provider notice from a correspondence request. getChimesCorrespondence
 * fills a FormToProvider with payer fields from the reference table, the provider's license
 * number, and the prior year's total payment from getIn1099FiscalSend, then wraps it with metadata
 * in a ChimesCorrespondence. getMetaData builds the recipient name, address lines, file name, mail
 * date and print date for a template. getAddress, valRecipientAddLine2 and valRecipientAddLine3
 * must run in that order, because each later step packs its fields into the lowest empty address
 * line left by the earlier one. Most steps catch and log their own exceptions, so a failure leaves
 * fields unset rather than stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.FormToProvider;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * name: NDCCAP65Assembler description: Assembler for the Correspondence
 */
public class NDCCAP65Assembler extends DCAssembler implements CoBaseAssembler {

	/**
     * @param: COCorrespondence
     * @return: ChimesCorrespondence
     * @throws: CoException
     * @description: This method is creats Chimes cargo. 
     */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence)throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		NoticeData noticeData = new NoticeData();
		// The recipient name and address lines below are copied from this metadata, not looked up
		// again here.
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCCAP65");
		FormToProvider formToProvider = new FormToProvider();

		long providerId = coCorrespondence.getProviderId();
		PmCcapProvidersCargo[] pmCcapProvidersCargo = null;
		PmBankAccountCargo[] pmBankAccountCargo=null;
		// Stays 0 when no provider record is found, and that 0 is still passed to the fiscal
		// lookup.
		long tinNumber = 0;
		try{
			// The payer block and the payment year share one try, so a failed reference lookup
			// skips every later payer field but not the provider and payment steps below.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
			Date date = coCorrespondence.getGenerateDate();
			String year = String.valueOf(Integer.parseInt(dateFormat.format(date))-1);
			// The notice reports the year before the generate date, shown with two digits: a
			// formatted year is parsed, reduced by one, and substring(2) drops its first two
			// characters.
			formToProvider.setPaymentYear(year.substring(2));
			formToProvider.setProviderPayerName(FwReferenceTableManager.getValueByColumn(true, "NOTICEFIELDS", "1099PAYERNAME", "DESCRIPTION"));
			formToProvider.setProviderPayerAddress1(FwReferenceTableManager.getValueByColumn(true, "NOTICEFIELDS", "1099PAYERADDRESS1", "DESCRIPTION"));
			formToProvider.setProviderPayerAddress2(FwReferenceTableManager.getValueByColumn(true, "NOTICEFIELDS", "1099PAYERADDRESS2", "DESCRIPTION"));
			formToProvider.setProviderPayerAddress3(FwReferenceTableManager.getValueByColumn(true, "NOTICEFIELDS", "1099PAYERADDRESS3", "DESCRIPTION"));
			formToProvider.setProviderPayerId(FwReferenceTableManager.getValueByColumn(true, "NOTICEFIELDS", "1099PAYERID", "DESCRIPTION"));    
		}catch(Exception e){
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Provider and bank lookups are in separate try blocks so that one failing does not stop
		// the other or the form assembly.
		try{
			pmCcapProvidersCargo = coDAOServices.getProviderDetailsPmCcap(providerId);
		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		try{
			pmBankAccountCargo=coDAOServices.getPmBankAccount(providerId);
		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Only the first provider record is used; if none is found, the license number is left
		// unset rather than set to an empty string.
		if(null!=pmCcapProvidersCargo && pmCcapProvidersCargo.length>0){
			tinNumber = pmCcapProvidersCargo[0].getTinNum().intValue(); 
			// A null or empty license number is written as an empty string.
			if(null !=pmCcapProvidersCargo[0].getLicenseNum() && !"".equals(pmCcapProvidersCargo[0].getLicenseNum())){
				formToProvider.setProviderProviderLicenseNum(pmCcapProvidersCargo[0].getLicenseNum()+"");
			}
			else{
				formToProvider.setProviderProviderLicenseNum("");
			}	
		}

		try{
			formToProvider.setProviderId(providerId+"");
			// Also sets the recipient id and account number on the form as a side effect; the
			// returned total is 0 when no record matches.
			double totalAmt = getIn1099FiscalSend(coCorrespondence, tinNumber, formToProvider);
			formToProvider.setProviderNonCompAmt(CONoticeUtility.getFormattedAmount(totalAmt)+"");
			formToProvider.setProviderRecipientName(metaData.getRecipientName());
			formToProvider.setProviderRecipientAddress1(metaData.getRecipientAddLine1());
			formToProvider.setProviderRecipientAddress2(metaData.getRecipientAddLine2());
			formToProvider.setProviderRecipientAddress3(metaData.getRecipientAddLine3());
			formToProvider.setProviderRecipientAddress4(metaData.getRecipientAddLine4());

		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// The form is attached even if some steps above failed, so the notice can go out partly
		// filled.
		noticeData.setFormToProvider(formToProvider);
		// The sender name comes from the payer name read earlier, so it is only as complete as
		// that lookup.
		metaData.setSenderName(formToProvider.getProviderPayerName());
		chimesCorrespondence.setMetaData(metaData);
		chimesCorrespondence.setNoticeData(noticeData);


		return chimesCorrespondence;
	}
	/**
     * @param coCorrespondence
     * @param templateId
     * @return metaData
     * @throws CoException
     * @description: This method provides the meta data. 
     */
	public MetaData getMetaData(COCorrespondence coCorrespondence, String templateId) throws CoException {
		MetaData metaData = new MetaData();
		long providerId = coCorrespondence.getProviderId();
		PmCcapProvidersCargo[] pmCcapProvidersCargo;
		PmAddressCargo[] pmAddressCargo;
		try {
			// Either lookup throwing jumps to the catch, and the metadata is returned with only
			// what was set so far.
			pmCcapProvidersCargo = coDAOServices.getProviderDetailsPmCcap(providerId);
			pmAddressCargo  = coDAOServices.getPmAddress(providerId);

			// get the provider and address details to fill the metaData.
			if(null!=pmCcapProvidersCargo && pmCcapProvidersCargo.length>0){
				// Type "IN" builds the name from first, middle and last names; type "OR" uses the
				// business name; any other type leaves the recipient name unset.
				if("IN".equals(pmCcapProvidersCargo[0].getOrganizationType())){
					String firstName = pmCcapProvidersCargo[0].getFirstName();
					String middleName = pmCcapProvidersCargo[0].getMidName();
					String lastName =pmCcapProvidersCargo[0].getLastName();
					String resName=String.valueOf(getFormattedName(firstName, middleName, lastName));
					metaData.setRecipientName(resName);
				}else if("OR".equals(pmCcapProvidersCargo[0].getOrganizationType())){
					metaData.setRecipientName(pmCcapProvidersCargo[0].getBusinessName());
				}
			}

			if(null!=pmAddressCargo && pmAddressCargo.length>0){
				// getAddress packs the address into up to four lines, so the copies below can
				// include null lines.
				MetaData addressMetaData = getAddress(pmAddressCargo);
				metaData.setRecipientAddLine1(addressMetaData.getRecipientAddLine1());
				metaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine2());
				metaData.setRecipientAddLine3(addressMetaData.getRecipientAddLine3());
				metaData.setRecipientAddLine4(addressMetaData.getRecipientAddLine4());
			}


			metaData.setTemplateId(templateId);
			metaData.setDocId(coCorrespondence.getDocId());
			metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));
			metaData.setTemplateName(coCorrespondence.getDocName());
			metaData.setJobName(coCorrespondence.getJobId());
			metaData.setNoticeTitle(coCorrespondence.getDocName());
			// Drops the last four characters of the file location and adds ".pdf", so "letter.xml"
			// becomes "letter.pdf"; a null location or one of four characters or fewer gives just
			// ".pdf".
			String fName="";
			if (null != coCorrespondence.getFileLocation()
					&& coCorrespondence.getFileLocation().length() > 4)
				fName = coCorrespondence
						.getFileLocation()
						.substring(
								0,
								coCorrespondence.getFileLocation().length() - 4);


			metaData.setCountyCode("100");
			metaData.setFileName(fName + ".pdf");
			// Sets a first mail date from the as-of date or today; the next-working-day step below
			// can replace it.
			metaData = getDateMetaData(coCorrespondence, metaData);

			// A first print date from the generate date, kept only if the next working day cannot
			// be worked out.
			metaData.setPrintDate(String.valueOf(DateFormatter.dateToString(coCorrespondence.getGenerateDate())));


			//Calling a method to update mail date and print date on working day only


			String nextDay = getNextWorkingDay(coCorrespondence.getGenerateDate());
			// When a next working day is found, it overwrites both the mail date set by
			// getDateMetaData and the print date above.
			if (null!=nextDay){
				metaData.setMailDate(nextDay);
				metaData.setPrintDate(nextDay);
			}


			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return metaData;
	}

	/**
     * @param ts
     * @return date
     * @description : Get the next working day to set the print date and the mail date on the next working day
     */
	public static String getNextWorkingDay(Timestamp ts){
		String date=null;
		Timestamp nextDay=null;
		try {
			// Moves one day past the given timestamp first, then lets adjustToWorkingDay shift it
			// as needed.
			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay,1);
			CoDebugger.debugMessage("Next working day --- "+nextDay.toString());

			// Output is MM/dd/yyyy; any exception, such as a null timestamp, leaves the result
			// null.
			SimpleDateFormat dateFormat  = new SimpleDateFormat("MM/dd/yyyy");
			date = dateFormat.format(nextDay);
			CoDebugger.debugMessage("Next  workingday --- "+date);
		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting next business day", e);
		}
		return date;
	}

	/**
     * @param firstName
     * @param middleName
     * @param lastName
     * @return formattedName
     * @throws CoException
     * @description:   This method is called for making StringBuilder from firstname,middlename and lastname. 
     */
	public static StringBuilder getFormattedName (String firstName, String middleName, String lastName)throws CoException{
		// Returns the builder itself; callers such as getMetaData turn it into a string.
		StringBuilder formattedName = new StringBuilder();		

		// Construct the name as Firstname space mName space LastName
		try{
			// Each present part is followed by a space, so first "Ann" and last "Lee" give "Ann
			// Lee", and first "Ann" alone gives "Ann" plus two spaces, one from the first name and
			// one from the missing last name.
			if(firstName != null && StringUtils.isNotEmpty(firstName))
				formattedName.append(firstName + " ");

			if(middleName != null && StringUtils.isNotEmpty(middleName))
				formattedName.append(middleName + " ");

			// A missing last name adds a single space, so the name built so far is never empty
			// here.
			if(lastName != null && StringUtils.isNotEmpty(lastName))
				formattedName.append(lastName);
			else
				formattedName.append(" ");

			// An all-blank result, such as the lone space when every part is missing, is replaced
			// with "Unknown".
			String temp = String.valueOf(formattedName);
			if (temp == null || temp.trim().length() == 0)
				formattedName.replace(0, formattedName.length(), "Unknown");

			CoDebugger.debugMessage("getFormattedName-->" + formattedName);
		}catch(Exception e){
			CoDebugger.debugException(e.getMessage(), e);
		}

		return formattedName;
	}


	/**
     * @param coCorrespondence
     * @param  tinNum
     * @param  formToProvider
     * @return amount
     * @description : sets the recipient id and account number and returns the previous year's total payment
     */
	public double getIn1099FiscalSend(COCorrespondence coCorrespondence, long tinNum, FormToProvider formToProvider ){
		double amount=0;



		try{
			 
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
			Date date = coCorrespondence.getGenerateDate();
			// Same prior-year rule as getChimesCorrespondence, kept as a full four-digit string so
			// it can be compared with each record's pay year.
			String year = String.valueOf(Integer.parseInt(dateFormat.format(date))-1);

			// Records are looked up by TIN, and 0 is passed when no provider record was found.
			In1099FiscalSendCargo[] in1099FiscalSendCargo=coDAOServices.getAmtIn1099Fiscal(tinNum);
			if(null!=in1099FiscalSendCargo && in1099FiscalSendCargo.length>0){
				// Recipient id and account number both come from the first record's taxpayer id;
				// the account number adds the suffix " CHILD CARE", and a null id gives empty
				// strings.
				formToProvider.setProviderRecipientId(null!=in1099FiscalSendCargo[0].getBTaxpayerIdNo()?in1099FiscalSendCargo[0].getBTaxpayerIdNo():"");
				formToProvider.setProviderAccountNum(null!=in1099FiscalSendCargo[0].getBTaxpayerIdNo()?in1099FiscalSendCargo[0].getBTaxpayerIdNo()+" CHILD CARE":"");
				// The first record whose pay year equals the prior year supplies the total; later
				// matches are ignored, and no match leaves 0.
				for(In1099FiscalSendCargo cargo:in1099FiscalSendCargo){
					if(year.equals(cargo.getBPayYear())){
						amount = cargo.getBTotalPayment();
						break;
					}
				}
			}

		}catch(Exception e){
			CoDebugger.debugException("NDCCAP65Assembler------"+e.getMessage(), e);
		}
		return amount;



	}
	/**
     * @param pmAddressCargo
     * @return addressMetaData
     * @description : calling methods to validating address lines 1,2 and 3
     */
	public MetaData getAddress(PmAddressCargo[] pmAddressCargo){
		MetaData addressMetaData = new MetaData();
		// A null first element returns empty metadata; an empty array throws here, which is why
		// getMetaData checks the length first.
		if(null!=pmAddressCargo[0]){
			if(null != pmAddressCargo[0].getAddrLine1()){
				addressMetaData.setRecipientAddLine1(pmAddressCargo[0].getAddrLine1());
			}
			if(null!=pmAddressCargo[0].getAddrLine2()){
				addressMetaData.setRecipientAddLine2(pmAddressCargo[0].getAddrLine2());
			}

			if(null!=pmAddressCargo[0].getAddrLine3()){

				if(null!=addressMetaData.getRecipientAddLine2()){
					addressMetaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine2()+ " "+pmAddressCargo[0].getAddrLine3());
				}else{
					addressMetaData.setRecipientAddLine2(pmAddressCargo[0].getAddrLine3());
				}

			}

			addressMetaData=valRecipientAddLine2(addressMetaData, pmAddressCargo);
			addressMetaData=valRecipientAddLine3(addressMetaData, pmAddressCargo);

			return addressMetaData;
		}
		return addressMetaData;

	}

	/**
     * @param addressMetaData
     * @param pmAddressCargo
     * @return addressMetaData
     * @description : validating address lines 2
     */


	public  MetaData valRecipientAddLine2(MetaData addressMetaData,	PmAddressCargo[] pmAddressCargo) {

		// Moves a lone second line up when the first is empty.
		if(null!=addressMetaData.getRecipientAddLine2() && null==addressMetaData.getRecipientAddLine1()){

			addressMetaData.setRecipientAddLine1(addressMetaData.getRecipientAddLine2());
			addressMetaData.setRecipientAddLine2(null);

		}
		if(null!=pmAddressCargo[0].getAddrCity()){
			addressMetaData.setRecipientAddLine3(pmAddressCargo[0].getAddrCity());
		}

		if(null!= pmAddressCargo[0].getAddrStateCd()){
			if(null!= addressMetaData.getRecipientAddLine3()){
				addressMetaData.setRecipientAddLine3(addressMetaData.getRecipientAddLine3()+ " "+pmAddressCargo[0].getAddrStateCd());
			}else{
				addressMetaData.setRecipientAddLine3(pmAddressCargo[0].getAddrStateCd());
			}				

		}

		if(null!=addressMetaData.getRecipientAddLine3()){
			if(null==addressMetaData.getRecipientAddLine1()){
				addressMetaData.setRecipientAddLine1(addressMetaData.getRecipientAddLine2());
				addressMetaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine3());
				addressMetaData.setRecipientAddLine3(null);
			}else if(null==addressMetaData.getRecipientAddLine2()){
				addressMetaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine3());
				addressMetaData.setRecipientAddLine3(null);
			}
		}

		return addressMetaData;
	}
	/**
     * @param addressMetaData
     * @param pmAddressCargo
     * @return addressMetaData
     * @description : validating addressline 3
     */

	public  MetaData valRecipientAddLine3(MetaData addressMetaData,	PmAddressCargo[] pmAddressCargo) {

		if(null!=pmAddressCargo[0].getAddrZip4()){
			addressMetaData.setRecipientAddLine4(pmAddressCargo[0].getAddrZip4());
		}
		if(null!=pmAddressCargo[0].getAddrZip5()){
			if(null!= addressMetaData.getRecipientAddLine4()){
				addressMetaData.setRecipientAddLine4(addressMetaData.getRecipientAddLine4()+ " "+pmAddressCargo[0].getAddrZip5());
			}else{
				addressMetaData.setRecipientAddLine4(pmAddressCargo[0].getAddrZip5());
			}				

		}

		if(null!= pmAddressCargo[0].getAddrCountryCd()){
			if(null!= addressMetaData.getRecipientAddLine4()){
				addressMetaData.setRecipientAddLine4(addressMetaData.getRecipientAddLine4()+ " "+pmAddressCargo[0].getAddrCountryCd());
			}else{
				addressMetaData.setRecipientAddLine4(pmAddressCargo[0].getAddrCountryCd());
			}				

		}

		if(null!=addressMetaData.getRecipientAddLine4()){
			if(null==addressMetaData.getRecipientAddLine1()){
				addressMetaData.setRecipientAddLine1(addressMetaData.getRecipientAddLine2());
				addressMetaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine3());
				addressMetaData.setRecipientAddLine3(addressMetaData.getRecipientAddLine4());
				addressMetaData.setRecipientAddLine4(null);
			}else if(null==addressMetaData.getRecipientAddLine2()){
				addressMetaData.setRecipientAddLine2(addressMetaData.getRecipientAddLine3());
				addressMetaData.setRecipientAddLine3(addressMetaData.getRecipientAddLine4());
				addressMetaData.setRecipientAddLine4(null);
			}else if(null==addressMetaData.getRecipientAddLine3()){
				addressMetaData.setRecipientAddLine3(addressMetaData.getRecipientAddLine4());
				addressMetaData.setRecipientAddLine4(null);
			}
		}

		return addressMetaData;
	}
	/**
     * @param coCorrespondence
     * @param metaData
     * @return metaData
     * @description : sets the mail date from the as-of date or the current date
     */

	public MetaData getDateMetaData(COCorrespondence coCorrespondence, MetaData metaData){


		// A non-empty as-of date is used as given, without reformatting.
		if (coCorrespondence.getAsOfDate()!=null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())){

			metaData.setMailDate(coCorrespondence.getAsOfDate());
		}
		else{
			// Otherwise today's date is turned into a string and passed to
			// getYYYYMMDDFormattedDateStr with the pattern "yyyy-MM-dd".
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}
		return metaData;
	}



}

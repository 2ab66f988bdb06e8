package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdClosing;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 
 *         This class is used for preparing data for the CO Notice No. NDCCAP062.
 *         NDCCAP062 is the Notice of Child Care Provider Household Closure
 * 
 */
public class NDCCAP062Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * No comments needed for this constructor.
	 */
	public NDCCAP062Assembler() {
		super();
	}

	/**
	 * CO Expected Method to get the ChimesCorrespondence XML. The Data is collected
	 * from cargo and set the requested data into respective element nodes
	 * of the XML
	 * @param coCorrespondence
	 * @return ChimesCorrespondence object
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// Setting Case App Flag = "C" and the case number from the misc parameters
		String caseNumber = coCorrespondence.getMiscParameters();
		coCorrespondence.setCaseAppNumber(caseNumber);
		coCorrespondence.setCaseAppFlag('C');

		// The provider id must be set. It is unboxed below, before the try block, so a null id
		// ends the call with an exception instead of producing a partial notice.
		Long providerId = coCorrespondence.getProviderId();
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCCAP062");		
		
		// Put the Location of care from the provider address details.
		setLocationOfCare(providerId.intValue(), metaData);
		chimesCorrespondence.setMetaData(metaData);


		NoticeData noticeData = new NoticeData();
		HouseholdClosing householdClosing = new HouseholdClosing();
		// Any failure from here on is logged and swallowed, and the notice is still returned (see
		// the catch block).
		try {
			Object[] vCoManualDataValuesCargoArr = null;
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;

			// One table is shared by all rows, so several CaseNotesText rows add their comments to
			// the same freeform table in row order.
			TextTable textTable = new TextTable();

			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

				// Set data based on field Name from VCoManualDataCargo
				for(int index=0; index < vCoManualDataValuesCargoArr.length; index++) {

					// Every element is expected to be a VCoManualDataValuesCargo. Any other type
					// throws ClassCastException and lands in the catch below.
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];

					getManualData(noticeData, vCoManualDataValuesCargo, textTable, householdClosing);

				}
			}

			// NDCCAP062 Specific Fields
			CoDebugger.debugMessage("Household Closing Month-Year");
			// Get the closing date using the generate date of the CO record 
			// plus one month
			householdClosing.setHcClosureMonthYr(setClosingDate(coCorrespondence));

			CoDebugger.debugMessage("Setting Provider License Number");
			householdClosing.setHcProviderLicenseNo(setLicenseNumber(providerId));

			// Children are looked up by both the provider and the case number taken from the misc
			// parameters above.
			PmProviderChildAssocCargo[] providerChildAssocs = coDAOServices.findChildByProviderIDandCaseNumber(coCorrespondence.getProviderId(), caseNumber);
			List<String> hcChildNames = new ArrayList<>();
			DcIndvCargo[] dcIndvCargos = null;
			long[] childIndvIdsArray = null;
			if(null!=providerChildAssocs && providerChildAssocs.length>0){
				childIndvIdsArray = new long[providerChildAssocs.length];
				for(int i=0;i<providerChildAssocs.length;i++){
					childIndvIdsArray[i]=providerChildAssocs[i].getChildIndvId();
				}

				// Names follow the order of the returned individuals. With no associations or a
				// null result, the list stays empty and is still set on the notice.
				dcIndvCargos=coDAOServices.getIndividualDetails(childIndvIdsArray);
				if(dcIndvCargos!=null) {
					for(DcIndvCargo dcIndvCargo : dcIndvCargos) {
						// String.valueOf turns a null formatted name into the text "null".
						String name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
						hcChildNames.add(name);
					}
				}
			}
			CoDebugger.debugMessage("Child Names -->" + hcChildNames);

			// Set Child Names from the Child Association Table
			householdClosing.setHcChildName(hcChildNames);

			// Finally Setting the Household Data to Notice Data
			noticeData.setHouseholdClosing(householdClosing);
			chimesCorrespondence.setNoticeData(noticeData);

		} catch (Exception e) {

			// Household data is attached only on the success path, so after a failure the notice
			// carries just whatever freeform comments were already set.
			chimesCorrespondence.setNoticeData(noticeData);

			CoDebugger.debugException(e.getMessage(), e);
		}

		return chimesCorrespondence;
	}

	/* Method to get Additional Comments from getNotesTextFromCoManualData Method */
	private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo, TextTable textTable, HouseholdClosing householdClosing) throws CoException {

		if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {

			textTable.getText().add(
					CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), 
							vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));

			noticeData.setFreeformTable(textTable);
		}
	}

	/**
	 * This method is used to set the household closing date using the generate date of CO Correspondence
	 * @param coCorrespondence
	 * @return closingDate
	 */
	private String setClosingDate(COCorrespondence coCorrespondence) {

		String closingDate = null;
		// The dd pattern always yields two day digits, so cutting the first three characters
		// always leaves "MM/yyyy".
		SimpleDateFormat sdfFormat = new SimpleDateFormat("dd/MM/yyyy");
		Calendar cal = Calendar.getInstance();
		// A null generate date throws here, and the exception is caught by the caller's try block.
		cal.setTime(coCorrespondence.getGenerateDate());
		// Calendar clamps the day when the next month is shorter. A generate date on the 31st of
		// January yields the last day of February, so the result starts with "02/".
		cal.add(Calendar.MONTH, 1);
		Date date = cal.getTime();
		closingDate = sdfFormat.format(date); 
		// Sub string after the day part ex: if the date is 17/04/2018 then 04/2018 returns
		closingDate = closingDate.substring(3);
		return closingDate;
	}

	/**
	 * This method is used to return the license no from provider ID for NDCCAP062 notice.
	 * @param providerId
	 * @return CcapLicenseNum
	 */
	private String setLicenseNumber(Long providerId) {

		PmCcapProvidersCargo[] providerDetails = null;
		PmCcapProvidersCargo providerDetailCargo = new PmCcapProvidersCargo();

		try {
			// A provider id outside the int range makes parseInt throw NumberFormatException. This
			// catch does not handle it, so it reaches the caller's try block.
			providerDetails = coDAOServices.getProviderDetailsMetaData(Integer.parseInt(providerId.toString()));
			// if there are records in providerDetails then fetch First record from providerDetails[0]
			providerDetailCargo = new PmCcapProvidersCargo();
			// With no rows, the license number comes from the empty cargo created above.
			if(null!=providerDetails && providerDetails.length>0){
				providerDetailCargo=providerDetails[0];
				

			}

		}catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return providerDetailCargo.getLicenseNum();
	}
	
	
	/**
	 * This method is used to retrieve the location of care from provider
	 * Address Details and set them in the metadata.
	 * @param providerId
	 * @param metaData
	 */
	private void setLocationOfCare(int providerId,MetaData metaData){
		
		try {
			PmAddressCargo[] pmaddress=coDAOServices.getPmAddressByVendorId(providerId);
			// Only the first address is used, and only if it is non-null. Clearing lines 2 to 4
			// first means any line this address lacks comes out blank instead of keeping the value
			// from the metadata call.
			if(null!=pmaddress && pmaddress.length>0 && null!=pmaddress[0])
			{
				//clear recipient address lines 2 to 4.
				metaData.setRecipientAddLine2("");
				metaData.setRecipientAddLine3("");
				metaData.setRecipientAddLine4("");
				
				// The care location line joins the parts with the platform line separator. The
				// second and third address lines each end with a comma.
				StringBuilder addressline1=new StringBuilder("");
				
				addressline1.append(pmaddress[0].getAddrLine1());
				String addressline2=pmaddress[0].getAddrLine2();
				String addressline3=pmaddress[0].getAddrLine3();
				String addrCity=pmaddress[0].getAddrCity();
				String addrStateCd=pmaddress[0].getAddrStateCd();
				String addrZip5=pmaddress[0].getAddrZip5();
				
				if(addressline2!=null){
					addressline1.append(System.lineSeparator()+addressline2+",");
					metaData.setRecipientAddLine2(addressline2);
				}
				if (addressline3!=null){
					addressline1.append(System.lineSeparator()+addressline3+",");
					metaData.setRecipientAddLine3(addressline3);
				}
				// City, state and ZIP are written only when all three are present. Otherwise
				// recipient line 4 stays blank.
				if (addrCity !=null && addrStateCd!=null && addrZip5!=null){
					addressline1.append(System.lineSeparator()+addrCity+" "+addrStateCd+" "+addrZip5);
					metaData.setRecipientAddLine4(addrCity+" "+addrStateCd+" "+addrZip5);
				}

				metaData.setCareLocationAddressLine(addressline1.toString());						

			}

		} catch (CoException e) {
			// Lookup failures are only logged, and the metadata keeps the recipient lines from the
			// metadata call.
			CoDebugger.debugMessage(e.getMessage());
		}
	}

}

/*
 * Builds the furnace and chimney cleaning authorization notice for template T-NDLIFCN91. The data
 * comes from the vendor-case record matching the case, the correspondence generate date and the
 * provider. When that record exists, it supplies the authorization dates, billing number, cleaning
 * flags and fiscal year, and the client's name, address and phone are then read. Case notes from
 * manual data values fill a free-form table. Apart from the notes lookup, DAO failures are not
 * caught here and reach the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.FurnaceChimneyCleaningAuth;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Assembler for Furnace Chimney Cleaning Authorization
 * 
 */

public class NDLIFCN91Assembler extends DCAssembler implements CoBaseAssembler

{

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		CoDebugger
				.debugInformation("START: getChimesCorrespondence -> NDLIFCN91Assembler ");

		// Setting Metadata data
		MetaData metaData = CONoticeUtility.getMetaDataForVendorCopies(coCorrespondence,
				"T-NDLIFCN91");
		// Sets the metadata case number from the correspondence's case application number,
		// replacing any value the vendor-copy metadata carried.
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		FurnaceChimneyCleaningAuth furnaceChimneyAuthDetails = new FurnaceChimneyCleaningAuth();
		
		// The generate date, formatted dd-MMM-yyyy, is the string key for the vendor-case and
		// address queries. With no locale given, the month abbreviation follows the JVM default
		// locale, and a null generate date makes format throw.
		DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");

		CoDebugger.debugInformation(" NDLIFCN91Assembler -> generateDate "+ coCorrespondence.getGenerateDate());
		String scheduledDate = df.format(coCorrespondence.getGenerateDate());
		
		CoDebugger.debugInformation(" NDLIFCN91Assembler -> caseNum "+ coCorrespondence.getCaseAppNumber());
		CoDebugger.debugInformation(" NDLIFCN91Assembler -> scheduledDate "+ scheduledDate);
		CoDebugger.debugInformation(" NDLIFCN91Assembler -> vendorId "+ coCorrespondence.getProviderId());
		
		PmVendorCaseAssocCargo[] pmVendorCaseAssocArr = coDAOServices.
		getForFurnaceChimneyCo(Long.parseLong(coCorrespondence.getCaseAppNumber()), scheduledDate,coCorrespondence.getProviderId());
		
		// Only the first vendor-case record is used; with none, every authorization field stays
		// unset, though the node is still attached below.
		if(null != pmVendorCaseAssocArr && pmVendorCaseAssocArr.length > 0 && null != pmVendorCaseAssocArr[0]){

			CoDebugger.debugInformation(" NDLIFCN91Assembler  -> Records More Than 0  ");
			Date startDate=pmVendorCaseAssocArr[0].getWorkStartDt();
			Date endDate=pmVendorCaseAssocArr[0].getWorkEndDt();
			
			if(null != startDate){
				furnaceChimneyAuthDetails.setAuthStartDate(sdf1.format(startDate));
			}
			if(null != endDate){
				furnaceChimneyAuthDetails.setAuthEndDate(sdf1.format(endDate));
			}
			furnaceChimneyAuthDetails.setBillingNumber(String.valueOf(pmVendorCaseAssocArr[0].getBillingNumber()));
			if(null != pmVendorCaseAssocArr[0].getPremiumServiceType()){
				// Tokens are compared by exact match: FC sets furnace cleaning, CC sets chimney
				// cleaning, and BT sets both. FC,CC sets both flags, but "FC, CC" matches only FC
				// because the second token is " CC". Flags are only ever set to Y.
				String[] words = pmVendorCaseAssocArr[0].getPremiumServiceType().split("\\,");//splits the string on commas
				for (String st : words){
					if(st.equals("FC"))
					furnaceChimneyAuthDetails.setIsFurnaceCleaning("Y");
					if(st.equals("CC"))
					furnaceChimneyAuthDetails.setIsChimneyCleaning("Y");
					if(st.equals("BT")){
					furnaceChimneyAuthDetails.setIsChimneyCleaning("Y");
					furnaceChimneyAuthDetails.setIsFurnaceCleaning("Y");
				}
				}
			}
			if(null != pmVendorCaseAssocArr[0].getFiscalYear())
				metaData.setLiheapFiscalYear(pmVendorCaseAssocArr[0].getFiscalYear());

			DcIndvCargo[] dcIndvArr = coDAOServices.
			getDcIndividualName(coCorrespondence.getIndvId());
			if(null != dcIndvArr && dcIndvArr.length > 0 && null != dcIndvArr[0]){
				furnaceChimneyAuthDetails.setClientName(CONoticeUtility.getFormattedName(dcIndvArr[0].getFirstName(), dcIndvArr[0].getMidName(), dcIndvArr[0].getLastName()).toString());
			}
			
			DcCaseAddressesCargo[] dcaddrArr=coDAOServices.
			getAddrForCoFurnaceChmny(Long.parseLong(coCorrespondence.getCaseAppNumber()), scheduledDate);
			if(null != dcaddrArr && dcaddrArr.length > 0 && null != dcaddrArr[0]	){
				furnaceChimneyAuthDetails.setClientAddrLine1(dcaddrArr[0].getAddrLine1());
				
				//Checking address line 2 if there is any city, state, zipcode
	            StringBuilder adresLine2 = new StringBuilder("");
	            // City, state and ZIP are written, as Town, ST 12345, only when all three are
	            // non-null. A ZIP+4 is appended whenever present, giving Town, ST 12345-6789, or
	            // just -6789 if the city is missing.
	            String addrCity = dcaddrArr[0].getAddrCity();
	            String addrStateCd = dcaddrArr[0].getAddrStateCd();
	            String addrZip5 = dcaddrArr[0].getAddrZip5();
	            if (addrCity != null && addrStateCd != null && addrZip5 != null) {
	                adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
	            }

	            if (dcaddrArr[0].getAddrZip4() != null) {
	                adresLine2.append("-" + dcaddrArr[0].getAddrZip4());
	            }
				
	            furnaceChimneyAuthDetails.setClientAddrLine2(adresLine2.toString());
			}
			
			DcPhnXrefCargo[] dcPhnXrefArr = coDAOServices.
			getFromPHXref(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			// The phone comes from the last cross-reference row for the case, whose sequence
			// number is passed as a string; the first detail row supplies the number.
			int size = (null != dcPhnXrefArr) ? dcPhnXrefArr.length : 0;
			if(null != dcPhnXrefArr && dcPhnXrefArr.length > 0 && null != dcPhnXrefArr[size-1]){

				DcPhnDetailsCargo[] phDetArr =coDAOServices.getByPhnSeqNum(String.valueOf(dcPhnXrefArr[size-1].getPhnSeqNum()));
				if(null != phDetArr && phDetArr.length > 0 && null!= phDetArr[0]){
					furnaceChimneyAuthDetails.setClientTelephoneNum(phDetArr[0].getPhnNum());
				}
			}
		}

		// Setting freeform table
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		// Every CaseNotesText entry adds one formatted note in array order, and the table is
		// attached only when one is found.
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			// iterating through the manual values to get case notes
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				vCoManualDataValuesCargo.getFieldName();
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					textTable.getText().add(
							CONoticeUtility.additionalCommentsFormat(coDAOServices
									.getNotesTextFromCoManualData(
											vCoManualDataValuesCargo
													.getCoReqSeq(),
											vCoManualDataValuesCargo
													.getSeqNum(),
											vCoManualDataValuesCargo
													.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}
		}
		
		noticeData.setFurnaceChimneyCleaningAuthDetails(furnaceChimneyAuthDetails);
		chimesCorrespondence.setNoticeData(noticeData);
		CoDebugger.debugInformation("EXIT: getChimesCorrespondence -> NDLIFCN91Assembler ");
		return chimesCorrespondence;
	}

}

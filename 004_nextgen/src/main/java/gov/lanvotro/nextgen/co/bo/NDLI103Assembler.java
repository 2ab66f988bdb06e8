/*
 * Builds the LIHEAP random review notice: getChimesCorrespondence creates metadata for template
 * T-NDLI103, then fills a NoticeData with optional case notes and a LiheapRandomReview node. The
 * case number drives the billing-number and payment lookups. The correspondence's misc parameters
 * act as the fiscal year, both for the payment queries and for the printed fiscal year. The
 * private helpers catch and log their own lookup failures, so a missing row leaves a blank or
 * absent field instead of stopping the notice. Calls made directly in getChimesCorrespondence,
 * such as parsing the case number, are not caught there.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRandomReview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ReviewDataTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  Assembler for LIHEAP - Random Review
 */
public class NDLI103Assembler extends DCAssembler implements CoBaseAssembler
{
	/**
	 * Metadata is built first because the county lookup later reads its county code. The case
	 * application number must be a numeric string, since Long.parseLong throws
	 * NumberFormatException otherwise and nothing in this method catches it.
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence)
               throws CoException
				 {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDebugger.debugInformation("start: NDLI103Assembler called for LiHeap Random Review ");

		NoticeData noticeData = new NoticeData();
		//Setting Metadata data
    	MetaData metaData =	CONoticeUtility.getMetaData(coCorrespondence,"T-NDLI103");
		chimesCorrespondence.setMetaData(metaData);
		//For setting FreeFormTable
		Object[] vCoManualDataValuesCargoArr = null;

 		try {
			// A NoDataFoundException is only logged and leaves the array null, so setFreeFormTable
			// adds no free-form table.
			vCoManualDataValuesCargoArr =   coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq() );
		}catch(NoDataFoundException e){
			CoDebugger.debugException("NoDataFoundException", e);
		}

		setFreeFormTable(noticeData,vCoManualDataValuesCargoArr);

		LiheapRandomReview liheapRandomReview = new LiheapRandomReview();
		getBillingNo(liheapRandomReview, Long.parseLong(coCorrespondence.getCaseAppNumber()));
		// The misc parameters string is parsed as the fiscal year inside getVendorDetails, within
		// its own try block, so a non-numeric value only leaves the review data unset.
		getVendorDetails(liheapRandomReview, Long.parseLong(coCorrespondence.getCaseAppNumber()), coCorrespondence.getMiscParameters());
	
		// Any exception from this reference lookup is not caught here and reaches the caller.
		String sspURL =ReferenceTableAccess.getRefDescription("SSPSITE" ,"NOTICEFIELDS");
		liheapRandomReview.setSspLink(sspURL);
		CoDebugger.debugInformation("------------------------->URL Set");

		//Setting the County NDLI103
		if(metaData.getCountyCode() != null){
			RefTableData[] refTableValues = null;	
			try{
				refTableValues = ReferenceTableAccess.getRefTableData("COUNTY", "CODE",metaData.getCountyCode());
			}catch (Exception e) {
				CoDebugger.debugException("Exception while getting code from COUNTY",e);
			}

			if ((refTableValues != null) && (refTableValues[0] != null )){
				liheapRandomReview.setCounty(refTableValues[0].getRefrTableDesc());
				CoDebugger.debugInformation("-------------------------County Code Set>") ;
			}
		}else{
			liheapRandomReview.setCounty("");
		}
		liheapRandomReview.setFiscalYear(coCorrespondence.getMiscParameters());
		CoDebugger.debugInformation("-------------------------> fiscal year set");			
		
		noticeData.setLiheapRandomReview(liheapRandomReview);
		chimesCorrespondence.setNoticeData(noticeData);		

	   return chimesCorrespondence;
	}
	
	/**
	 * This invokes the respective LIHEAP methods and populates the node details
	 * @param liheapRandomReview, caseNum, fiscalYr
	 * @throws CoException
	 */
	private void getVendorDetails(LiheapRandomReview liheapRandomReview, long caseNum, String fiscalYr) throws CoException{
		// Builds one review row per payment, with LIHEAP detail rows first and warrant payment
		// rows after them. Each row holds the payee, the delivery date as dd/MM/yyyy or empty, and
		// the fuel description. It also holds three amounts, where the client share is authorized
		// minus issued: 500 authorized and 350 issued give a share of 150 before formatting.
		CoDebugger.debugInformation("------------------------->Getting vendor details");
		DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String paidTo = "";
		String fuelType = "";
		String fuelTypeDesc = "";
		List<ReviewDataTable> reviewDataTableList = new ArrayList<ReviewDataTable>();
		try{
			// A non-numeric fiscal year throws here. Every exception in this block is caught
			// below, and setReviewData is the last statement of the try, so any failure leaves the
			// review data unset rather than partly filled.
			BiLiheapDetailCargo biLiheapDetailsCargo[] = coDAOServices.getBiLiheapDetailsByCase(caseNum, Long.parseLong(fiscalYr));
			BiWarrantPaymentDetailCargo biWarrantPaymentDetailCargo[] = coDAOServices.getBiLiheapWarrantDetailsByCase(caseNum,Long.parseLong(fiscalYr));

			if(null != biLiheapDetailsCargo && biLiheapDetailsCargo.length>0) {
				CoDebugger.debugInformation("------------------------->Vendor Cargo "+biLiheapDetailsCargo.length);
				for(BiLiheapDetailCargo cargo : biLiheapDetailsCargo){
					CoDebugger.debugInformation("------------------------->Vendor Cargo ID :"+cargo.getVendorId());
					ReviewDataTable reviewDataTable = new ReviewDataTable();	

					//Get paid To
					if(cargo.getVendorId()>0){
						paidTo = getVendorNameAddress(cargo.getVendorId());
					}else{
						paidTo = "You";
					}
					reviewDataTable.setPaidTo(paidTo);
					Date date = null;
					if(null != cargo.getDeliveryDt()){
						 date = new Date(cargo.getDeliveryDt().getTime());	
					}
					if(null != date)
						reviewDataTable.setDeliveryDt(sdf.format(date));
					else
						reviewDataTable.setDeliveryDt("");

					// A null fuel type gives an empty code, which getFuelTypeFromRefTable turns
					// into an empty description without a lookup.
					fuelType = (null != cargo.getFuelType())?String.valueOf(cargo.getFuelType()):"";
					fuelTypeDesc = getFuelTypeFromRefTable(fuelType);

					reviewDataTable.setFuelType(fuelTypeDesc);
					reviewDataTable.setAmtBilled(CONoticeUtility.getFormattedAmount(cargo.getAuthorizedAmt()));
					reviewDataTable.setAmtPaid(CONoticeUtility.getFormattedAmount(cargo.getIssuanceAmt()));
					reviewDataTable.setAmtShare(CONoticeUtility.getFormattedAmount((cargo.getAuthorizedAmt() - cargo.getIssuanceAmt())));
					reviewDataTableList.add(reviewDataTable);
				}
			}

			// Warrant rows read the provider id and fuel type code fields but are otherwise built
			// like detail rows, appended to the same list.
			if(null != biWarrantPaymentDetailCargo && biWarrantPaymentDetailCargo.length>0) {
				CoDebugger.debugInformation("------------------------->Vendor Cargo "+biWarrantPaymentDetailCargo.length);
				for(BiWarrantPaymentDetailCargo cargo : biWarrantPaymentDetailCargo){
					CoDebugger.debugInformation("------------------------->Vendor Cargo ID :"+cargo.getProviderId());
					ReviewDataTable reviewDataTable = new ReviewDataTable();	

					//Get paid To
					if(cargo.getProviderId()>0){
						paidTo = getVendorNameAddress(cargo.getProviderId());
					}else{
						paidTo = "You";
					}
					reviewDataTable.setPaidTo(paidTo);

					Date date = null;
					if(null != cargo.getDeliveryDt()){
						date = new Date(cargo.getDeliveryDt().getTime());
					}
					if(null != date)
						reviewDataTable.setDeliveryDt(sdf.format(date));
					else
						reviewDataTable.setDeliveryDt("");

					fuelType = (null != cargo.getFuelTypeCd())?String.valueOf(cargo.getFuelTypeCd()):"";
					fuelTypeDesc = getFuelTypeFromRefTable(fuelType);
					reviewDataTable.setFuelType(fuelTypeDesc);
					reviewDataTable.setAmtBilled(CONoticeUtility.getFormattedAmount(cargo.getAuthorizedAmt()));
					reviewDataTable.setAmtPaid(CONoticeUtility.getFormattedAmount(cargo.getIssuanceAmt()));
					reviewDataTable.setAmtShare(CONoticeUtility.getFormattedAmount((cargo.getAuthorizedAmt() - cargo.getIssuanceAmt())));
					reviewDataTableList.add(reviewDataTable);
				}
			}
			liheapRandomReview.setReviewData(reviewDataTableList);
		}catch(Exception e){
			CoDebugger.debugInformation("____________________!!!!!!!!!!!!!!!!ERROR in getVendorDetais");
			CoDebugger.debugException(e.getMessage(), e);
		}
	}


	/**
	 * Uses only the first vendor record, preferring a non-empty business name. Failing that, it
	 * uses the first name plus the last name when the last name is non-null; otherwise the name is
	 * empty. The first address, if non-null, is appended after the platform line separator. Any
	 * exception is logged and the text built so far is returned, so a failed address lookup still
	 * yields the name.
	 */
	private String getVendorNameAddress(long vendorId) throws  CoException{
		CoDebugger.debugInformation("------------------------->vendor address"+ vendorId);
		String paidTo = "";
		try{
			PmLiheapVendorCargo pmLiheapVendorCargo[] = coDAOServices.getPmLiheapVendorInfo(vendorId);
			if(null != pmLiheapVendorCargo && pmLiheapVendorCargo.length>0){
				CoDebugger.debugInformation("------------------------->vendor name"+pmLiheapVendorCargo[0].getBusinessName());
				if(null!= pmLiheapVendorCargo[0].getBusinessName() && !"".equals(pmLiheapVendorCargo[0].getBusinessName())){
					paidTo = pmLiheapVendorCargo[0].getBusinessName(); 
				}else if(null!= pmLiheapVendorCargo[0].getFirstName() && !"".equals(pmLiheapVendorCargo[0].getFirstName())){
					paidTo = pmLiheapVendorCargo[0].getFirstName();
					if(null!= pmLiheapVendorCargo[0].getLastName()){
						paidTo = paidTo+" "+pmLiheapVendorCargo[0].getLastName();	
					}
				}else{
					paidTo = "";
				}
				PmAddressCargo pmAddressCargo[] = coDAOServices.getPmAddressByVendorId(pmLiheapVendorCargo[0].getSpacesVendorId());
				if(null != pmAddressCargo[0] ){
					paidTo = paidTo+System.lineSeparator()+COFormsUtility.getformattedAddressforVendor(pmAddressCargo[0]); 
				}
			}else{
				CoDebugger.debugInformation("No vendor address info found for vendor id "+ vendorId);
			}
		}catch(Exception e){
			CoDebugger.debugInformation("____________________!!!!!!!!!!!!!!!!ERROR in getVendorNameAddress");
			CoDebugger.debugException(e.getMessage(), e);
		}
		return paidTo;
	}

	/**
	 * gets the billing no from case and sets
	 * @param liheapRandomReview
	 * @param caseNum
	 * @throws CoException
	 */
	private void getBillingNo(LiheapRandomReview liheapRandomReview, long caseNum) throws  CoException{
		// Takes the billing number from the first individual record of the first head-of-household
		// row. With no such row, indvId stays 0 and the individual lookup still runs with 0.
		// setBillingNo runs after the try in every case, so an exception or a missing individual
		// prints an empty string.
		CoDebugger.debugInformation("------------------------->billing number");
		long indvId = 0;
		String billingNo = "";
		try{
			DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo[] = coDAOServices.getHoHIndividual(caseNum);
			if(null != dcHeadOfHouseholdCargo && dcHeadOfHouseholdCargo.length>0){
				 indvId = dcHeadOfHouseholdCargo[0].getIndvId();
			}
			DcIndvCargo dcIndvCargos[] = coDAOServices.getAllByIndvID(indvId);
			if(null != dcIndvCargos && dcIndvCargos.length>0){
				billingNo =String.valueOf(dcIndvCargos[0].getBillingNumber());
			}
		}catch(Exception e){
			CoDebugger.debugInformation("Error while fetching from dcHeadOfHousehold table");
			CoDebugger.debugException(e.getMessage(), e);
		}
		liheapRandomReview.setBillingNo(billingNo);
	}
	
	/**
	 * Get the description of the Fuel Type from the REF TABLE.
	 * 
	 * @param fuelType
	 *            -Fuel Type Id passed from BO Side
	 * @return-String
	 */
	public String getFuelTypeFromRefTable(String fuelType) {

		// Returns an empty string for a null or empty code without querying. Otherwise it returns
		// the LIHEAPFUEL description, or an empty string when NoDataFoundException is raised.
		CoDebugger.debugInformation("NDLI103Assembler.getFuelTypeFromRefTable --> Start");

		// Will be returned by the ref table.
		String fuelTypeDesc = "";

		if (null != fuelType && !"".equals(fuelType)) {
			try {
				fuelTypeDesc = ReferenceTableAccess.getRefDescription(
						fuelType, "LIHEAPFUEL");
			} catch (NoDataFoundException e) {
				CoDebugger
						.debugException(
								"NDLI103Assembler.getFuelTypeFromRefTable -->"
										+ "NoDataFoundException in REF_TABLE_LIHEAPFUEL.getFuelTypeFromRefTable",
								e);
			}
			CoDebugger.debugInformation("NDLI103Assembler.getFuelTypeFromRefTable --> " + "For " + fuelType	+ "-->fuelTypeDesc in REF_TABLE_LIHEAPFUEL:" + fuelTypeDesc);
			return fuelTypeDesc;
		} else
			return "";

	}

	
	/**
	  * This method is used to set Free Form Table
	  */
		private void setFreeFormTable(NoticeData noticeData,Object [] vCoManualDataValuesCargoArr){
		
			// Each element must be a VCoManualDataValuesCargo, or the cast throws
			// ClassCastException. Every CaseNotesText field adds one formatted note to the same
			// TextTable, in array order. The table is attached only once such a field is found, so
			// with none the notice has no free-form table.
			TextTable textTable = new TextTable();
			if( null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length>0)
			{	
				//	iterating through the manual values to get case notes
				VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for(int index = 0; index < vCoManualDataValuesCargoArr.length;index++){
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					vCoManualDataValuesCargo.getFieldName();
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
						textTable.getText().add(  CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
								vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
								vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					}
				}
			}
		}


}

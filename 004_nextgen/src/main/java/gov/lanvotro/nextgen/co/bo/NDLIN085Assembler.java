/*
 * Builds the NDLIN085 notice for one case. getChimesCorrespondence creates the metadata and fills
 * a free-form text table from manual data rows. It then populates a LiheapClientPayments with the
 * fiscal year, the billing number, rejected payments as of the generation date, and issued
 * payments sorted into misc, emergency and premium tables. Every lookup goes through coDAOServices
 * and logs and swallows its own failures, so missing data gives empty strings, null names or empty
 * tables rather than a failed notice. Call order matters: the fiscal year is set from the heating
 * season before rejected rows read it, and issuance rows may overwrite it afterwards.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EmergencyClientPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapClientPayments;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MiscClientPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PremiumClientPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RejectedClientPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields of its own, so its methods share state only through the LiheapClientPayments
 * object passed between them; coDAOServices is inherited.
 */
public class NDLIN085Assembler extends DCAssembler implements CoBaseAssembler{

	/**
	 * Entry point: assembles metadata and notice data, then attaches both to a new
	 * ChimesCorrespondence.
	 */
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {
		CoDebugger.debugInformation("START running Assembler for NDLIN085Assembler at: " + System.currentTimeMillis());

		ChimesCorrespondence chimesCorrespondence;
		chimesCorrespondence = new ChimesCorrespondence();
		// Get metadata
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"NDLIN085");

		// Start Process NDLIN085
		NoticeData noticeData = new NoticeData();
		TextTable textTable = new TextTable();
		//For Free Form Text
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);
		
		LiheapClientPayments liheapClientPayments = new LiheapClientPayments();
		// The case app number must be numeric; otherwise Long.parseLong throws
		// NumberFormatException, which is not caught here.
		long caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber());
		metaData.setCaseNum(caseNum + "");		
		// getfiscalYr returns "" when the case has no heating season, and that empty value is what
		// rejected rows then receive.
		liheapClientPayments.setFiscalYear(getfiscalYr(Long.valueOf(coCorrespondence.getCaseAppNumber())));
		getBillingNo(liheapClientPayments, Long.valueOf(coCorrespondence.getCaseAppNumber()));		
		
		// Runs before the issuance lookup, so each rejected row is built with the heating-season
		// fiscal year rather than one taken from an issuance trigger.
		getRejectedPayments(Long.valueOf(coCorrespondence.getCaseAppNumber()),coCorrespondence.getGenerateDate(), liheapClientPayments);
		
		BiIssuanceTriggerCargo[] biIssuanceTrigger = null;

		// A lookup failure is only logged, leaving biIssuanceTrigger null so the misc, emergency
		// and premium tables stay empty.
		try {
			biIssuanceTrigger = 
				coDAOServices.getBiIssuancefindByAuthDate(caseNum, coCorrespondence.getGenerateDate());
		}catch(Exception e){
			CoDebugger.debugException("NDLIN085Assembler---getBiIssuanceTriggerCaseLI---" +e.getMessage(), e);
		}
		if(null != biIssuanceTrigger && biIssuanceTrigger.length >0)
		{
			getBiIssuanceDetail(biIssuanceTrigger,liheapClientPayments);
		}
		
		// Repeats the billing-number lookup and replaces the value set earlier, or sets "" if this
		// lookup fails.
		getBillingNo(liheapClientPayments, Long.valueOf(coCorrespondence.getCaseAppNumber()));
		chimesCorrespondence.setMetaData(metaData);
		noticeData.setLiheapClientPayments(liheapClientPayments);
		chimesCorrespondence.setNoticeData(noticeData);	
		
		CoDebugger.debugInformation("END running Assembler for NDLIN085 at: " + System.currentTimeMillis());
		return chimesCorrespondence;
	}

	
	/**
	 * For each trigger the payee is resolved first: payee code "V" (trimmed, any case) gives the
	 * vendor's name, which may be null, and anything else gives "You". The coverage group then
	 * picks the table: "LP" misc, "ELP" emergency, "PLP" premium. Any other group adds no row, and
	 * the matching Y flag is set only when a row is added. The last trigger with a positive fiscal
	 * year decides the final fiscal year.
	 */
	public void getBiIssuanceDetail(BiIssuanceTriggerCargo[] biIssuanceTriggerCargo, LiheapClientPayments liheapClientPayments)
	{
		CoDebugger.debugInformation("START getBiLiheapDetail for NDLIN085Assembler at: " + System.currentTimeMillis());
		
		long vendorId = 0l;
		String paidTo = new String();		
		if(null != biIssuanceTriggerCargo && biIssuanceTriggerCargo.length > 0)
		{
			for (BiIssuanceTriggerCargo issuBI : biIssuanceTriggerCargo) {
				paidTo = "";
				if ("V".equalsIgnoreCase(String.valueOf(issuBI.getPayeeCd()).trim())) {
					vendorId = issuBI.getProviderId();
					paidTo = getVendorName(vendorId);
				} else {
					paidTo = "You";
				}
				
				if (null != String.valueOf(issuBI.getFiscalYear()) && issuBI.getFiscalYear() > 0) {
				   liheapClientPayments.setFiscalYear(String.valueOf(issuBI.getFiscalYear()));	
				}
				if ("LP".equals(issuBI.getCoverageGroup())) {
					liheapClientPayments.setIsMiscPay("Y");
					liheapClientPayments.getMiscClientPaymentsTable().add(getLiheapMisc(issuBI, paidTo));
				} else if ("ELP".equals(issuBI.getCoverageGroup())) {	
					liheapClientPayments.setIsEmergencyPay("Y");
					liheapClientPayments.getEmergencyClientPaymentsTable().add(getLiheapEmergency(issuBI, paidTo));					    
				} else if ("PLP".equals(issuBI.getCoverageGroup())) {
					liheapClientPayments.setIsPremiumPay("Y");
					liheapClientPayments.getPremiumClientPaymentsTable().add(getLiheapPremium(issuBI, paidTo));
				} 
			}
		}
	}

	
	/**
	 * Reads the rejected payments as of the given date. It sets the rejected flag only when at
	 * least one row comes back, and builds each row with the fiscal year currently held in
	 * liheapClientPayments.
	 */
	public void getRejectedPayments(long case_num,Timestamp asOfDate, LiheapClientPayments liheapClientPayments)
	{
		CoDebugger.debugInformation("START getRejectedPayments for NDLIN085Assembler at: " + System.currentTimeMillis());
		PmLiheapPaymentCargo[] pmLiheapPaymemtCargo = null;		
		
		try {
			pmLiheapPaymemtCargo = coDAOServices.getRejectedPayments(case_num, asOfDate);
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching from PmLiheapPayment table");
			CoDebugger.debugException(e.getMessage(), e);
			
		}
		
		if(null != pmLiheapPaymemtCargo && pmLiheapPaymemtCargo.length > 0) {
			liheapClientPayments.setIsRejected("Y");
			for(PmLiheapPaymentCargo issue : pmLiheapPaymemtCargo)
			{
				liheapClientPayments.getRejectedClientPaymentsTable().add(getRejected(issue, liheapClientPayments.getFiscalYear()));			
			}
		}
	}

	/**
	 * Builds a misc row labelled "LIHEAP". A null benefit text becomes an empty comment, and the
	 * paid-to value is passed through even when it is null.
	 */
	public MiscClientPaymentsTable getLiheapMisc(BiIssuanceTriggerCargo biIssuCargo,String vendorName)
	{
		CoDebugger.debugInformation("START getLiheapMisc for NDLIN085Assembler at: " + System.currentTimeMillis());
		MiscClientPaymentsTable misc = new MiscClientPaymentsTable();
		
		misc.setPaymentAmt(CONoticeUtility.getFormattedAmount(biIssuCargo.getIssuanceAmt()));
		misc.setTypeOfService("LIHEAP");
		misc.setPaidTo(vendorName);
		if(biIssuCargo != null){
			if(biIssuCargo.getBenefitText() != null){
				misc.setComment(biIssuCargo.getBenefitText()+"");	
			}else
				misc.setComment("");
		}
		
		return misc;
	}
	
	/**
	 * Same as getLiheapMisc, but labelled "Emergency LIHEAP".
	 */
	public EmergencyClientPaymentsTable getLiheapEmergency(BiIssuanceTriggerCargo biIssuCargo,String vendorName)
	{
		CoDebugger.debugInformation("START getLiheapEmergency for NDLIN085Assembler at: " + System.currentTimeMillis());
		EmergencyClientPaymentsTable emergency = new EmergencyClientPaymentsTable();
		
		emergency.setPaymentAmt(CONoticeUtility.getFormattedAmount(biIssuCargo.getIssuanceAmt()));
		emergency.setTypeOfService("Emergency LIHEAP");
		emergency.setPaidTo(vendorName);
		if(biIssuCargo != null){
			if(biIssuCargo.getBenefitText() != null){
				emergency.setComment(biIssuCargo.getBenefitText()+"");
			}else
				emergency.setComment("");
		}
		return emergency;
	}
	
	/**
	 * Same as getLiheapMisc, but labelled "Premium LIHEAP".
	 */
	public PremiumClientPaymentsTable getLiheapPremium(BiIssuanceTriggerCargo biIssuCargo,String vendorName)
	{
		CoDebugger.debugInformation("START getLiheapPremium for NDLIN085Assembler at: " + System.currentTimeMillis());
		PremiumClientPaymentsTable premium = new PremiumClientPaymentsTable();

		premium.setPaymentAmt(CONoticeUtility.getFormattedAmount(biIssuCargo.getIssuanceAmt()));
		premium.setTypeOfService("Premium LIHEAP");
		premium.setPaidTo(vendorName);
		if(biIssuCargo != null){
			if(biIssuCargo.getBenefitText() != null){
				premium.setComment(biIssuCargo.getBenefitText()+"");
			}else
				premium.setComment("");
		}
		
		return premium;
	}	
	

	/**
	 * Formats the total bill as the amount and turns the comma-separated error codes into a
	 * readable reason. Each code is looked up in the VENDORERROR reference table, and the
	 * descriptions are joined with ", ". Example: codes "3,5" with a fiscal year give desc(3) + ",
	 * " + desc(5) + " as of 05/31/" + that year. When the error description is null, no rejection
	 * reason is set.
	 */
	public RejectedClientPaymentsTable getRejected(PmLiheapPaymentCargo paymentCargo,String fiscalYear)
	{
		CoDebugger.debugInformation("START getPaymentsRejected for NDLIN085Assembler at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("getRejected-ERROR CODE RETURNED: " + paymentCargo.getErrorDesc());
		RejectedClientPaymentsTable under = new RejectedClientPaymentsTable();
		
			under.setPaymentAmt(CONoticeUtility.getFormattedAmount(paymentCargo.getTotalBill()));
			under.setTypeOfService("LIHEAP");
			String[] rz = null;
			
			if(null != paymentCargo.getErrorDesc())
			{
				String reason = "";
			 		// The codes are not trimmed, so only an exact "5" gets the date suffix; " 5"
			 		// goes through the plain branch.
			 		rz = paymentCargo.getErrorDesc().split("\\,");
					 for (String st : rz) {
						 try {
							 // The description is looked up first, and ", " is added only when
							 // reason already holds text, so a failed lookup adds no separator.
							 String desc = ReferenceTableAccess.getRefDescription(st, "VENDORERROR");
							 if (!"".equals(reason)) {
		                    	 reason = reason + ", ";
			                 }							 
							 
							 if(null != fiscalYear && "5".equalsIgnoreCase(st)) {								 									 					 
		                		reason = reason + desc;
		                		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		    				    // A fiscal year that is not a parsable year, such as "", makes
		    				    // parse throw ParseException. That is caught below, leaving the
		    				    // description already appended but without the " as of" suffix.
		    				    Date date = dateFormat.parse("5/31/"+fiscalYear);
		         				 // The lenient parse of "5/31/" is reformatted through
		         				 // getFormatDate as MM/dd/yyyy, so the month appears zero-padded
		         				 // as "05".
		         				 reason = reason + " as of " + getFormatDate(new Timestamp(date.getTime()));
							 } else {
		                		 reason = reason + desc;
							 }  
							 
		                 } catch (NoDataFoundException e) {
		                	 CoDebugger.debugException("NDLIN085Assembler.getRejected -->NoDataFoundException in REF_TABLE_SERVICETYPE.getServiceType", e);
		                 } catch (ParseException e) {
		                	 CoDebugger.debugException("NDLIN085Assembler.getRejected -->Exception while parsing date", e);
		                 }
		             }				
					under.setRejectionReason(reason);
				}
		return under;
	}

	/**
	 * Fetches the manual data rows for the request sequence and keeps only those whose field name
	 * is "CaseNotesText". For each one it fetches the note text by request sequence, sequence
	 * number and field order, then formats it as a table row. Any exception stops the loop, and
	 * the rows added so far are still returned.
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence){
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		try {
			vCoManualDataValuesCargoArr =  coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			
			if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length >0){
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			    for(int index =0 ;index < vCoManualDataValuesCargoArr.length ;index++){
				   vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index]; 
				   if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					  //Create table row
					   textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData
							   (vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
				   }
				}
			} 
		} catch (Exception e) {
			CoDebugger.debugException("NDLIN085Assembler------" + e.getMessage(), e);
		}
		return textTable;
	}
	
	/**
	 * Uses only the first vendor row. A non-empty business name wins; otherwise a non-empty first
	 * name is used, followed by a space and the last name when that is non-null. Example: business
	 * "", first "A", last "B" gives "A B". It returns null when no row comes back or both names
	 * are empty.
	 */
	public String getVendorName(long vendorId)
	{
		CoDebugger.debugInformation("START getVendorName for NDLIN085Assembler at: " + System.currentTimeMillis());
		String vendorName = null;
		PmLiheapVendorCargo[] pmLiheapVendorCargo = null;
		
		try {
			// On failure the array stays null and the method returns null.
			pmLiheapVendorCargo = coDAOServices.getPmLiheapVendorInfo(vendorId);
		} catch(Exception e){
			CoDebugger.debugException("NDLIN085Assembler---getPmLiheapVendorInfo---" +e.getMessage(), e); 
		}

		
		if(null != pmLiheapVendorCargo && pmLiheapVendorCargo.length > 0)
		{
             if(null != pmLiheapVendorCargo[0].getBusinessName() && !"".equals(pmLiheapVendorCargo[0].getBusinessName())){
                vendorName = pmLiheapVendorCargo[0].getBusinessName();
             } else if(null != pmLiheapVendorCargo[0].getFirstName() && !"".equals(pmLiheapVendorCargo[0].getFirstName())){
                vendorName = pmLiheapVendorCargo[0].getFirstName();
                if(null != pmLiheapVendorCargo[0].getLastName()) {
                    vendorName = vendorName + " " + pmLiheapVendorCargo[0].getLastName();
                }
             }			
		}
		
		return vendorName;
	}
	
	/**
	 * Finds the head of household's individual id from the first row, then reads that individual's
	 * billing number from the first matching row. If there is no head of household, indvId stays 0
	 * and the lookup still runs with 0.
	 */
	private void getBillingNo(LiheapClientPayments liheapClientPayments,long caseNum) throws CoException {
		CoDebugger.debugInformation("------------------------->billing number");
		long indvId = 0;
		String billingNo = "";
		
		try{	
		    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo =  coDAOServices.getHoHIndividual(caseNum);

		    if (null != dcHeadOfHouseholdCargo && dcHeadOfHouseholdCargo.length > 0) {				
			    indvId = dcHeadOfHouseholdCargo[0].getIndvId();
		    }

		    DcIndvCargo[] dcIndvCargos = coDAOServices.getAllByIndvID(indvId);

		    if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				billingNo = String.valueOf(dcIndvCargos[0].getBillingNumber());
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching from dcHeadOfHousehold table");
			CoDebugger.debugException(e.getMessage(), e);			
		}
		
		liheapClientPayments.setBillingNum(billingNo);
	}
	
	
	/**
	 * Returns the first LIHEAP source row's heating season, or "" when the lookup fails, returns
	 * no rows, or the season is null.
	 */
	private String getfiscalYr(long case_num) {
		CoDebugger.debugInformation("get fiscal year");
		
		DcLiheapCargo[] dcLiheapCargos = null;
		
		try {			
			dcLiheapCargos = coDAOServices.getLiheapSourceDetails(case_num);
		} catch (CoException e) {
			CoDebugger.debugException("NDLIN085" + e.getMessage(), e);
		}
		if (null != dcLiheapCargos && dcLiheapCargos.length > 0) {
			if (null != dcLiheapCargos[0].getHeatingSeason()) {
				return dcLiheapCargos[0].getHeatingSeason();
			}			
		}

		return "";
	}

	
	 /**
	  * Formats as MM/dd/yyyy. A new SimpleDateFormat is created on each call because instances of
	  * that class are not thread-safe.
	  */
	 public String getFormatDate(Timestamp date){
         
         DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");                 
         return dateFormat.format(date);
}/* End getFormatDate */

}

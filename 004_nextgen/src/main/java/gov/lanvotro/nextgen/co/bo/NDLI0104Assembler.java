/*
 * Builds a LIHEAP remittance notice for one vendor. getChimesCorrespondence fills the metadata, a
 * free-form table of case-note text, and a remittance section whose rows come from the vendor's
 * payments as of the correspondence generate date. Each payment is matched to its vendor-case
 * association, then turned into a premium/emergency row by getPremiumInformation or a rejected row
 * by getRejectedInformation. Those rows rely on the lookup helpers for the head-of-household name,
 * the fuel description, and the rejection and reason text. Most lookup failures are logged through
 * CoDebugger and swallowed, so a notice is still produced with fewer rows or blank fields.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRemittance;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PremiumEmergencyPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RejectedPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Class NDLI0104Assembler.
 */
public class NDLI0104Assembler extends DCAssembler implements CoBaseAssembler{
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chime=new ChimesCorrespondence();
		// The vendor-copy metadata must be fetched before setMetaDataForLiHeapRemAdv runs, because
		// that call overwrites its county and sender/office fields.
		MetaData metaData = CONoticeUtility.getMetaDataForVendorCopies(coCorrespondence,"T-NDLI0104");
		setMetaDataForLiHeapRemAdv(metaData);
		chime.setMetaData(metaData);
		
		NoticeData noticeData=new NoticeData();
		
		TextTable textTable=new TextTable();
		// Holds one formatted entry per case-notes field in the request's manual data, or no
		// entries if there are none or the lookup fails.
		textTable=getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);
		PmLiheapPaymentCargo[] vpaymentCargo=null;
		PmVendorCaseAssocCargo[] caseCode=null;
		long vendorId=coCorrespondence.getProviderId();
		// The same "dd-MMM-yy" string is the as-of date for the payment query and for summer-fill
		// share lookups, with the month abbreviation taken from the default locale.
		String asOfDate=new SimpleDateFormat("dd-MMM-yy").format(coCorrespondence.getGenerateDate());		
		LiheapRemittance remittance=new LiheapRemittance();
		remittance.setLrVendorId(Long.toString(vendorId));
		/*Total bill of rejected payments, approved amount of premium payments, and the grand total (premium only) */
		double sum = 0.0,premiumSum=0.0,totalAmount=0.0;
		DcLiheapCargo[] liheapCargo = null;
		DecimalFormat dF = new DecimalFormat("0.00");
		try
		{	
			// If this fetch fails, vpaymentCargo stays null and the remittance carries only the
			// vendor id, with no rows and no totals.
			vpaymentCargo=coDAOServices.getLiHeapRemittancePayments(vendorId,asOfDate);
			
		}
		catch(Exception exception)
		{
			CoDebugger.debugException("NDLI0104"+exception.getMessage(),exception);			
		}
		if(null!=vpaymentCargo && vpaymentCargo.length>0)
		{
			for(PmLiheapPaymentCargo cargo:vpaymentCargo)
			{
				try
				{					
					// Reset on each payment so a failed lookup cannot reuse the previous payment's
					// associations.
					caseCode=null;
					caseCode=coDAOServices.findByCaseNumberProviderIdAndFuelType(Long.toString(vendorId),Long.toString(cargo.getCaseNum()),cargo.getFuelType());
					
				}
				catch(Exception exception)
				{
					CoDebugger.debugException("NDLI0104"+exception.getMessage(),exception);					
				}				
				
				if(null!=caseCode && caseCode.length>0){
				// Only the first association is used, and each matched payment overwrites the
				// fiscal year, so the last matched payment's year wins.
				remittance.setLrFiscalYear(caseCode[0].getFiscalYear()+"");
				metaData.setLiheapFiscalYear(caseCode[0].getFiscalYear()+"");
				// A premium/emergency row is added only for a payment in status "PA" whose first
				// association has vendor type "EM" or "PM". Any other payment adds nothing here.
				if("PA".equals(cargo.getPaymentRequestStatus())&&("EM".equals(caseCode[0].getVendorType())||"PM".equals(caseCode[0].getVendorType())))
				{
					remittance.setIsPremium("Y");
					PremiumEmergencyPaymentsTable premiumTable=getPremiumInformation(cargo,asOfDate,dF);
					premiumSum+=cargo.getApprovedAmount();
					premiumTable.setReasonCode(getReasonCd(caseCode[0]));
					remittance.getPremiumEmergencyPaymentsTable().add(premiumTable);
				}	
				}
				// The rejected check does not depend on the association lookup, so a rejected
				// payment is listed even when no association was found.
				if("RJ".equals(cargo.getPaymentRequestStatus())&&"T".equals(cargo.getErrorFlag()))
				{
					String fiscalYear="";
					// The fiscal year comes from the metadata, set by any payment matched earlier
					// in this loop. If that is empty, it falls back to the case's heating season,
					// and otherwise stays "". Payment order can therefore change a rejected row's
					// fiscal year.
					if(null!=metaData.getLiheapFiscalYear() && !"".equals(metaData.getLiheapFiscalYear()))
					{
				     fiscalYear=metaData.getLiheapFiscalYear();					
					}
					else if(cargo.getCaseNum()!=0)
					{
						try{
						// Cleared first so a failed lookup leaves null rather than the previous
						// case's records.
						liheapCargo=null;
						liheapCargo=coDAOServices.getLiheapSourceDetails(cargo.getCaseNum());
						}
						catch (CoException coException) {
							CoDebugger.debugException("NDLI0104"+coException.getMessage(),coException);
						} 
						if(null!=liheapCargo && liheapCargo.length>0 && null!=liheapCargo[0].getHeatingSeason()){
							fiscalYear=liheapCargo[0].getHeatingSeason();
						}
					}
					remittance.setIsRejected("Y");
					RejectedPaymentsTable rejectedTable=getRejectedInformation(cargo,dF,fiscalYear);
					sum+=cargo.getTotalBill();
					
					remittance.getRejectedPaymentsTable().add(rejectedTable);
					
				
				}
				
				
				
				
			}
			// The grand total is the premium total only; rejected bills are excluded. For example,
			// premium rows of 150.00 and 75.50 give "$225.50", and the grand total "225.50" has no
			// dollar sign.
			totalAmount=premiumSum;
			remittance.setLrpePremiumTotal("$"+dF.format(premiumSum));
			remittance.setLrpeRejectedTotal("$"+dF.format(sum));
			remittance.setLrGrandTotal(dF.format(totalAmount));
		}
		noticeData.setLiheapRemittance(remittance);
		chime.setNoticeData(noticeData);
		
		  return chime;
	    
	}
	
	/**
	 * Sets a fixed county code and blanks every sender and office contact field, so the vendor
	 * notice carries no office details.
	 */
	private void setMetaDataForLiHeapRemAdv(MetaData metaData) {
		metaData.setCountyCode("100");
		metaData.setSenderName("");
		metaData.setSenderAddLine1("");
		metaData.setSenderAddLine2("");
		metaData.setSenderAddLine3("");
		metaData.setOfficePhoneNo("");
		metaData.setOfficeName("");
		metaData.setOfficeFaxNo("");
		metaData.setOfficeTollFreeNo("");
		metaData.setSenderWorkerPhone("");
		metaData.setSenderWorkerEmail("");
	}
	
		
	private TextTable getFreeFormText(COCorrespondence coCorrespondence)
	{
		Object[] coReqCargo=null;
		TextTable tt=new TextTable();
		
		try					
		{
			 // Each manual data value whose field name is "CaseNotesText" adds one formatted note
			 // text. An exception stops the loop, but entries already added are kept.
			 coReqCargo=coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());	
			 
			 VCoManualDataValuesCargo capCargo=null;
				if(null!=coReqCargo && coReqCargo.length>0)
				{
					capCargo=new VCoManualDataValuesCargo();
					for(int i=0;i<coReqCargo.length;i++)
					{
						capCargo=(VCoManualDataValuesCargo)coReqCargo[i];
						 
						
						 if("CaseNotesText".equals(capCargo.getFieldName()))
						 {
							 tt.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(capCargo.getCoReqSeq(), capCargo.getSeqNum(), capCargo.getFieldOrderNum())));
						 }
					}
				}
		}
		catch(Exception exception)
		{
			CoDebugger.debugException("NDLI0104"+exception.getMessage(),exception);			
		}

		return tt;		
	}
	
	/*
	 * codes for Premium Emergency Payments(premiumEmergencyPaymentsTable)
	*/
	
	public PremiumEmergencyPaymentsTable getPremiumInformation(PmLiheapPaymentCargo paymentCar,String asOfDate,DecimalFormat dF)
	{
		// Failure anywhere in the share lookup only leaves the share unset; the remaining columns
		// are still filled after the try block.
		PremiumEmergencyPaymentsTable table=new PremiumEmergencyPaymentsTable();
		EdEligibilityCargo[] cargo=null;
		
		try {
			
			// When the summer-fill switch is "Y" (any case), the share is looked up by the notice
			// as-of date; otherwise it is looked up by the payment's delivery date.
			if (null!=paymentCar.getSummerFillSw() && ("Y").equalsIgnoreCase(paymentCar.getSummerFillSw())){
				CoDebugger.debugInformation("PAYMENT FOR SUMMER FILL MONTH");
				cargo = coDAOServices.findForReqPaymentInSummerFill(paymentCar.getCaseNum(),asOfDate);
										
			}else{
				/*findForReqPayment is used to get the share for the delivery date*/
				CoDebugger.debugInformation("PAYMENT IS NOT FOR SUMMER FILL MONTH");
				String delDate = new SimpleDateFormat("dd-MMM-yy").format(paymentCar.getDeliveryDt());
				cargo = coDAOServices.findForReqPayment(paymentCar.getCaseNum(),delDate);				
			} 
		
			if(null != cargo && cargo.length > 0)
			{
				// The first eligibility row's payment amount is cast to long, so 123.99 becomes
				// "123".
				table.setShare((long)cargo[0].getPaymentAmt()+"");	
			}						
			
	    
		} catch(Exception exception)
				{
					CoDebugger.debugException("NDLI0104"+exception.getMessage(),exception);					
				}

			table.setBillingNo(Long.toString(paymentCar.getBillingNumber()));
		
			table.setCustomerName(getHOH(paymentCar.getCaseNum()));			
		
			table.setCustomerAcc(paymentCar.getCustomerAccNumber());
		
			table.setDeliveryDate(getFormatDate(paymentCar.getDeliveryDt()));
		
			// The invoice is blank when null, but zero is kept as "0", unlike the rejected table.
			table.setInvoice(paymentCar.getInvoiceNumber()!=null?Long.toString(paymentCar.getInvoiceNumber()):"");
		
			table.setFuelType(getFuelType(paymentCar.getFuelType()));	
		
			table.setQuantity(Integer.toString(paymentCar.getQuantityDelivered()));

			// Premium rows show the approved amount; rejected rows show the total bill instead.
			table.setAmount("$"+dF.format(paymentCar.getApprovedAmount()));			
			
			return table;		
	}
	
	/*
	 * codes for rejected payments table
	 */
	
	public RejectedPaymentsTable getRejectedInformation(PmLiheapPaymentCargo paymentCar,DecimalFormat dF,String fiscalYear)
	{
		// Each column is blank when its source is null or zero, so a rejected row never shows "0"
		// for billing number, invoice or quantity.
		RejectedPaymentsTable table=new RejectedPaymentsTable();
		if(paymentCar.getBillingNumber()!=0){
		table.setBillingNo(Long.toString(paymentCar.getBillingNumber()));
		}
		else
		{
			table.setBillingNo("");
		}
		// getHOH runs here twice, so each rejected row makes up to four DAO queries for the name.
		if(getHOH(paymentCar.getCaseNum())!=null){
		table.setCustomerName(getHOH(paymentCar.getCaseNum()));
		}
		else
		{
			table.setCustomerName("");
		}
		if(paymentCar.getCustomerAccNumber()!=null){
		table.setCustomerAcc(paymentCar.getCustomerAccNumber());
		}
		else
		{
			table.setCustomerAcc("");
		}
		if(paymentCar.getDeliveryDt()!=null){
		table.setDeliveryDate(getFormatDate(paymentCar.getDeliveryDt()));
		}
		else
		{
			table.setDeliveryDate("");
		}
		if(paymentCar.getInvoiceNumber()!=null&&paymentCar.getInvoiceNumber()!=0){
		table.setInvoice(Long.toString(paymentCar.getInvoiceNumber()));
		}
		else{
			table.setInvoice("");
		}
		if(paymentCar.getFuelType()!=null){
		table.setFuelType(getFuelType(paymentCar.getFuelType()));
		}
		else
		{
			table.setFuelType("");
		}
		if(paymentCar.getQuantityDelivered()!=0){
		table.setQuantity(Integer.toString(paymentCar.getQuantityDelivered()));
		}
		else
		{
			table.setQuantity("");
		}
		table.setAmount("$"+dF.format(paymentCar.getTotalBill()));
		if(null!=paymentCar.getErrorDesc())
		{
			// Each rejection code is expanded to its description; code "5" also gets a
			// heating-season end date built from fiscalYear.
			table.setRejectionCode(getRejectionErrorCd(paymentCar.getErrorDesc(),fiscalYear));
		}
		else{
		table.setRejectionCode("");
		}
		return table;
		
	}
	
	/**
	 *Method used to change Date format for different fields 
	 * @param date
	 * @return
	 */
	public String getFormatDate(Timestamp date)
	{
		// A new formatter is built on each call, giving month/day/four-digit year, for example
		// "03/07/2024".
		DateFormat dateF=new SimpleDateFormat("MM/dd/yyyy");
		return dateF.format(date);
	}
	/**
	 * @param caseNum
	 * @return headOfHousehold
	 * Getting Head of household name through DcHeadOfHousehold and DcIndividual
	 */
	public String getHOH(long caseNum)
	{
		// When no head-of-household record exists, indvID stays -1 and the individual lookup still
		// runs with -1. The method returns null when no individual is found or any lookup throws.
		String headOfHouseHold=null,suffix=null,lastName=null,middleName=null,firstName=null;
		long indvID=-1;
		try
		{
			DcHeadOfHouseholdCargo[] hohCargo=coDAOServices.getHoh(caseNum);
			if(null!=hohCargo && hohCargo.length>0)
			{
				indvID=hohCargo[0].getIndvId();
			}
			DcIndvCargo[] indCargo=coDAOServices.getDcIndvByIndvID(indvID);
			
			if(null!=indCargo && indCargo.length>0)
			{
				firstName=indCargo[0].getFirstName();
				middleName=indCargo[0].getMidName();
				lastName=indCargo[0].getLastName();
				suffix=indCargo[0].getSufxName();
				// The name is built from the first individual record's first, middle, last and
				// suffix parts.
				headOfHouseHold=String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
			}
		}catch (Exception exception)
		{
			CoDebugger.debugException("NDLI0104--getHOH--"+exception.getMessage(),exception);
		}
		
		return headOfHouseHold;
	}
	
	/**
	 * @param fuelCd
	 * @return
	 * Method used to get the Fuel Name for a fuel code.
	 * With the help of fuel code getting the value of description using a static class ReferenceTableAccess
	 */
	public String getFuelType(String fuelCd)
	{
		String desc="";
		try
		{
		// Returns "" if the reference lookup throws, so the fuel column is blank instead of
		// failing the row.
		desc=ReferenceTableAccess.getRefDescription(fuelCd,"LIHEAPFUEL","DESCRIPTION");
		}catch(Exception e){
			CoDebugger.debugException("NDLI0104--getFuelType--"+e.getMessage(),e);
		}		
		return desc;
	}
	
	/**
	 * @param errorcd
	 * @return
	 * method used to get error code description as param. value will be in array seperated by , 
	 * first split it and get every code and then check equity with reference table and get description.
	 */
	
	public String getRejectionErrorCd(String errorcd,String fiscalYear)
	{
		// Descriptions are joined with ", " in code order. For example, "3,5" with fiscal year Y
		// gives "desc3, desc5 as of 05/31/Y". split does not trim, so " 5" is looked up as is and
		// gets no date suffix.
		CoDebugger.debugInformation("NDLI0104Assembler --> getRejectionErrorCd- error code is :"+errorcd);
		String desc="";
		String codeArry[]=errorcd.split("\\,");
		for(String i:codeArry)
		{
			try
			{
			// The separator is added before the lookup, so a code whose lookup throws still leaves
			// its ", " in the result.
			if(!"".equals(desc))
			{
			 desc=desc+", ";
			}
			if(null!=fiscalYear && "5".equalsIgnoreCase(i)){
				desc=desc+ReferenceTableAccess.getRefDescription(i,"VENDORERROR","DESCRIPTION");
				
				DateFormat format=new SimpleDateFormat("MM/dd/yyyy");
				// "5/31/" plus the fiscal year is parsed, then reformatted with a zero-padded
				// month. An empty fiscal year makes parse throw after the description is appended,
				// leaving it without the " as of" suffix.
				Date endOfHeatingSeasonDate =format.parse("5/31/"+fiscalYear);
			  desc=desc+" as of "+getFormatDate(new Timestamp(endOfHeatingSeasonDate.getTime()));
			}
			  else{
				  desc=desc+ReferenceTableAccess.getRefDescription(i,"VENDORERROR","DESCRIPTION");
			  }
		     }catch(Exception e){
		    	CoDebugger.debugException("NDLI0104--getRejectionErrorCd--"+e.getMessage(),e); 
		     }
			
		}
		CoDebugger.debugInformation("NDLI0104Assembler --> getRejectionErrorCd- DESCRIPTION FOR  ERROR CODE IS :"+errorcd);
		return desc;
	}
	
	/**
	 * @param caseCode
	 * @return
	 * Method used to get reason for the payment
	 */
	
	public String getReasonCd(PmVendorCaseAssocCargo caseCode)
	{
		// "PM" gives "Premium pay for <description>" and "EM" gives "Emergency pay for
		// <description>". If the service type has no description, the text keeps a trailing space,
		// e.g. "Premium pay ". Any other type, or a null type (which throws and is caught),
		// returns "".
		String paymentType =caseCode.getVendorType();
		String desc="";
		String reftableVal="";
		try
		{
			if(paymentType.equalsIgnoreCase("PM"))
			{
				desc="Premium pay ";
				reftableVal=ReferenceTableAccess.getRefDescription(caseCode.getPremiumServiceType(),"LIHEAPPREMSERVTYPE","DESCRIPTION");
				if(reftableVal.length()>0)
				{
					desc=desc+"for "+reftableVal;
				}
			}
			else if(paymentType.equalsIgnoreCase("EM"))
			{
				desc="Emergency pay ";
				reftableVal=ReferenceTableAccess.getRefDescription(caseCode.getEmergencyServiceType(),"LIHEAPEMERGSERVTYPE","DESCRIPTION");
				if(reftableVal.length()>0)
				{
					desc=desc+"for "+reftableVal;
				}
			}
	}
		catch(Exception e)
		{
			CoDebugger.debugException("NDLI0104--getReasonCd--"+e.getMessage(),e);
		}
		return desc;
	}
	
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.PDFCcapProviderTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapVendorTO;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProviderCaseAssociationCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds the row objects for the review case PDF from CCAP payment records and LIHEAP payment
 * records.
 */
public class FetchCaseDetailsBO extends AbstractBO {
	
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

	/****************************************************
     * getCcapProviderDetails for the child assigned to the review case
     * 
	 * @param casenum
	 * @param hmap
	 * @param qacargo
	 * @throws Exception
	 ****************************************************/
	
	public List<PDFCcapProviderTO> getCcapProviderDetails(Long casenum,	HashMap<Long, String> hmap, QaCaseProfileSelectionCargo qacargo)  throws Exception{
		logger.info("FetchCaseDetailsBO:getCcapProviderDetails::ENtry");
		/*Create List to set the fetched CCAP details */
		List<PDFCcapProviderTO> ccapList = new ArrayList<PDFCcapProviderTO>();
		long childIndvId = 0l;
		
		/* Create VpmProviderCargo Object to fetch from VPROVIDER table using CaseNum, ChildIndvId, ProviderId */
		VPmProviderCaseAssociationCargo vmCargo = new VPmProviderCaseAssociationCargo(); 
		VPmProviderCaseAssociationCustomCargo[] vmCargoArray = null;  
		VPmProviderCaseAssociationCollection vmColl = new VPmProviderCaseAssociationCollection();
		
		try{
			
			/* Create QaSampleCargo Object to fetch from QA SAMPLE table using the review number */
			QaSampleEdgCargo qaCargo1= new QaSampleEdgCargo(); 
			QaSampleEdgCollection qaCollection = new QaSampleEdgCollection();
			QaSampleEdgCargo[] qaCargoArray = null;  
			
			
			// The sample is located by the review number of qacargo, not by casenum; casenum is
			// used only for the payment lookups.
			qaCargo1.setReviewNum(qacargo.getReviewNum());
			qaCollection.setCargo(qaCargo1);
			qaCargoArray = (QaSampleEdgCargo[])qaCollection.select("findByReviewNumber");
			
			// retrieve childIndvId from the sample's additional id to fetch data from C_CCAP_PAYMENT Table
			if(qaCargoArray.length>0 && qaCargoArray != null && qaCargoArray[0] !=null && null != qaCargoArray[0].getAdditionalId()){
				childIndvId = qaCargoArray[0].getAdditionalId();		
				
			}
			
			/* Create CCAPCargo Object to fetch from C_CCAP_PAYMENT table using CaseNum, ChildIndvId */
			PmCcapPaymentCargo pmCargo = new PmCcapPaymentCargo(); 
			PmCcapPaymentCollection pmCollection = new PmCcapPaymentCollection();
			PmCcapPaymentCargo[] pmCargoArray = null;  
			
			
			pmCargo.setCaseNum(casenum);
			pmCargo.setChildIndvId(childIndvId);
			/* CaseNum and ChildIndvId are set to collection to fetch CCAP payment records */
			pmCollection.setCargo(pmCargo);
			pmCargoArray = (PmCcapPaymentCargo[])pmCollection.select("findByCaseNumChildId");
			
			/* One entry is built for each returned payment record */
			if(pmCargoArray.length > 0 && pmCargoArray != null)
			{
				for(int l=0; l< pmCargoArray.length; l++){
				   PDFCcapProviderTO pdfCcapProviderTO = new PDFCcapProviderTO();
				  	/*Do not set CaseNumber */
					if(pmCargoArray[l]!=null)
					{
						pdfCcapProviderTO.setChildName(pmCargoArray[l].getChildName());
						pdfCcapProviderTO.setProviderId(String.valueOf(pmCargoArray[l].getProviderId()));
						pdfCcapProviderTO.setProviderName(pmCargoArray[l].getProviderName());	
						pdfCcapProviderTO.setServiceMonth(String.valueOf(pmCargoArray[l].getServiceMonth()));	
						pdfCcapProviderTO.setReqAmt(String.valueOf(pmCargoArray[l].getRequestAmount()));
						pdfCcapProviderTO.setApprovedAmt(String.valueOf(pmCargoArray[l].getApprovedAmount()));
						pdfCcapProviderTO.setIssuedAmt(String.valueOf(pmCargoArray[l].getRecoupmentAmount()));
						pdfCcapProviderTO.setSrcOfBilling(pmCargoArray[l].getPaymentRequestSrc());
						
						/* Logic to fetch Caretaker details and LevelOfCare from VPROVIDER using CaseNum, ChildIndvId and ProviderId */
							vmCargo.setT1ChildIndvId(pmCargoArray[l].getChildIndvId());
							// vmCargo and vmColl are shared across loop passes; all three keys are
							// overwritten on each pass, so no values carry over from the previous
							// record.
							vmCargo.setT1CaseNum(pmCargoArray[l].getCaseNum());
							vmCargo.setT1ProviderId(pmCargoArray[l].getProviderId());
							vmColl.setCargo(vmCargo);
							vmCargoArray = (VPmProviderCaseAssociationCustomCargo[])vmColl.select("findByCaseChildProviderID");	
							// Only the first association row is used; when none is found, the
							// caretaker id, caretaker name and level of care stay unset for this
							// entry.
							if(vmCargoArray.length>0 && vmCargoArray != null && vmCargoArray[0] !=null){
									pdfCcapProviderTO.setCaretakerId(vmCargoArray[0].getCaretakerId());
									pdfCcapProviderTO.setCaretakerName(vmCargoArray[0].getT3CareTakerName());
									pdfCcapProviderTO.setLvlOfCare(vmCargoArray[0].getT4LevelOfCare());
							}
					}
					 // An entry is added even for a null payment record, so the list always has
					 // one entry per returned row, and null rows give empty entries.
					 ccapList.add(pdfCcapProviderTO);
				}
			} 
			// Returns an empty list when no payment records match.
			return ccapList;
			
		}
		catch(Exception e) {
			// The exception is logged and rethrown unchanged, so callers get no partial list.
			log(4, "FetchCaseDetailsBO.getCcapProviderDetails:Exception = "+e);
			throw e;
		}
		
	}

	/****************************************************
     * getLiheapVendorDetails for the review case
     * 
	 * @param casenum
	 * @param hmap
	 * @throws Exception
	 ****************************************************/
	
	public List<PDFLiheapVendorTO> getLiheapVendorDetails(Long casenum, HashMap<Long, String> hmap) throws Exception{
		logger.info("FetchCaseDetailsBO:getLiheapVendorDetails::ENtry");
		/*Create List to set the fetched LI HEAP details */
		List<PDFLiheapVendorTO> liheapList = new ArrayList<PDFLiheapVendorTO>();

	
		
		try{
			/* Create LiheapVendorCargo Object to fetch from C_LIHEAP_VENDOR table using VendorId */
			PmLiheapVendorCargo vnCargo = new PmLiheapVendorCargo(); 
			PmLiheapVendorCollection vnCollection = new PmLiheapVendorCollection();
			PmLiheapVendorCargo[] vnCargoArray = null;  
			
			/* Create LiheapPaymentCargo Object to fetch from LIHEAP_PAYMENT_REQUEST table using CaseNum */
			PmLiheapPaymentCargo pmCargo = new PmLiheapPaymentCargo(); 
			PmLiheapPaymentCollection pmCollection = new PmLiheapPaymentCollection();
			PmLiheapPaymentCargo[] pmCargoArray = null;  
			
			/* CaseNum is set to collection to fetch records from Table  */
			pmCargo.setCaseNum(casenum);
			// LIHEAP payments are keyed by case number only, so every payment on the case is
			// listed, with no filter by child.
			pmCollection.setCargo(pmCargo);
			pmCargoArray = (PmLiheapPaymentCargo[])pmCollection.select("findByCaseNumber");
			
			/* One entry is built for each returned payment record */
			if(pmCargoArray.length > 0 && pmCargoArray != null)
			{
				for(int l=0; l< pmCargoArray.length; l++){
				   PDFLiheapVendorTO pdfLiheapVendorTO = new PDFLiheapVendorTO();
					if(pmCargoArray[l]!=null)
					{
						pdfLiheapVendorTO.setServiceMonth(pmCargoArray[l].getServiceMonth().toString());
						pdfLiheapVendorTO.setVendorId(String.valueOf(pmCargoArray[l].getVendorId()));	
						/* VendorName is fetched from below select operation using VendorId retrieved above */
						vnCargo.setSpacesVendorId((int) pmCargoArray[l].getVendorId());
						// vnCargo and vnCollection are reused for each payment; only the vendor id
						// changes between lookups.
						vnCollection.setCargo(vnCargo);
						vnCargoArray = (PmLiheapVendorCargo[])vnCollection.select("findByVendorId");	
						// The vendor name is the first and last name of the first matching vendor
						// row, joined by a tab.
						pdfLiheapVendorTO.setVendorName(vnCargoArray[0].getFirstName()+"\t"+vnCargoArray[0].getLastName());
						pdfLiheapVendorTO.setTxnNum(String.valueOf(pmCargoArray[l].getBillingNumber()));	
						
						// The delivery date is formatted through getMMDDYYYY from AbstractBO.
						pdfLiheapVendorTO.setDeliveryDate(getMMDDYYYY(pmCargoArray[l].getDeliveryDt()));
					   
						/* Fuel type description is looked up from the reference table */
						pdfLiheapVendorTO.setFuelType(FwReferenceTableManager.getValueByColumn(true, "LIHEAPFUEL", pmCargoArray[l].getFuelType(), "Description"));	
						
						// Billing and approved amounts are passed through String.valueOf without
						// any formatting.
						pdfLiheapVendorTO.setBillingAmt(String.valueOf(pmCargoArray[l].getRequestAmount()));
						pdfLiheapVendorTO.setApprovedAmt(String.valueOf(pmCargoArray[l].getApprovedAmount()));
						
						/* Billing status description is looked up from the reference table */
						pdfLiheapVendorTO.setBillingStatus(FwReferenceTableManager.getValueByColumn(true, "LIHEAPBILLINGSTATUS", pmCargoArray[l].getPaymentRequestStatus(), "Description"));	
					}
					 liheapList.add(pdfLiheapVendorTO);
				}
			} 
			return liheapList;
			
		}
		catch(Exception e) {
			log(4, "FetchCaseDetailsBO.getLiheapVendorDetails:Exception = "+e);
			throw e;
		}
		
	}
	
}

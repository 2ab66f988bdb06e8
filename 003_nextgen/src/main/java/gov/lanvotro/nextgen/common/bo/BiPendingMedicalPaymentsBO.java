/*
 * Reads pending medical payment triggers from BI_ISSUANCE_TRIGGER, turns each row into a display
 * cargo enriched with recipient name, provider address, reference-table descriptions and case
 * name, and writes user edits back to the matching trigger row. getBenefits gates and reindexes
 * the list that getIssuedBenefits builds, either through a named query on case, EDG and record
 * sequence or through a WHERE clause assembled from the supplied filters. getIssuedBenefits leaves
 * its collection in the benefitIssueColl field, and updateBenefits reuses that collection when
 * present, so an instance carries state from one call to the next. The two reference-table helpers
 * both read the BIMEDICALPAYMENT entry for a service code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Map;

public class BiPendingMedicalPaymentsBO {

	/**
	 * When null, every collection is built with its no-argument constructor; when set by the
	 * second constructor, getIssuedBenefits passes it to the collection it keeps in
	 * benefitIssueColl.
	 */
	private Connection connection = null;

	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------

	public BiPendingMedicalPaymentsBO() {
		
		
	}   

	public BiPendingMedicalPaymentsBO(Connection conn) {
		this.connection = conn;
	}

	/**
	 * Assigned by getIssuedBenefits and cleared and reused by updateBenefits; updateBenefits
	 * creates a collection without the connection only when no earlier read has set this.
	 */
	BiIssuanceTriggerCollection benefitIssueColl = null;
    /**
     * Replaced on every getIssuedBenefits call, either by a fresh criteria array or by the rows
     * the select returns.
     */
    BiIssuanceTriggerCargo benefitIssueCargos[] = {
            new BiIssuanceTriggerCargo() // One element so that index 0 can
                                         // hold the query criteria.
    };
    
    /**
     * Never returns null: with no usable filter or no matching rows the result is an empty array.
     * A nonzero recSeq or caseNumber alone does not trigger a lookup, e.g. recSeq 7 with the other
     * four filters zero or null gives length 0.
     */
    public BiMedicalPaymentsCargo[] getBenefits(long edgNumber,
			long individualNumber, String invoiceNumber,
			long providerId, long recSeq, long caseNumber)
			throws GenericRunTimeException {

		int size = 0, counter = 0;
		BiMedicalPaymentsCargo benefitCargos[] = null;
		BiMedicalPaymentsCargo benefitCargos1[] = null;
		if ((edgNumber != 0) || (individualNumber != 0) || (providerId != 0)
				|| invoiceNumber != null) {
			benefitCargos1 = getIssuedBenefits(edgNumber, individualNumber,
					invoiceNumber, providerId, recSeq, caseNumber);
		} 
		
		if (benefitCargos1 != null)
			size += benefitCargos1.length;
		
		// getIssuedBenefits returns null when no rows match, leaving size at 0 here.
		benefitCargos = new BiMedicalPaymentsCargo[size];

		if (benefitCargos1 != null) {
			for (int i = 0; i < benefitCargos1.length; i++, counter++) {
				benefitCargos[counter] = benefitCargos1[i];
				// Positions are rewritten to match the array, so three rows get indexes 0, 1 and
				// 2.
				benefitCargos[counter].setIndex(counter);
			}
		}

		return benefitCargos;
	}

    /**
     * Returns null when no trigger rows match; any failure while reading or enriching rows is
     * rethrown as GenericRunTimeException carrying the cause's message.
     */
    public BiMedicalPaymentsCargo[] getIssuedBenefits(long edgNumber,
            long individualNumber, String invoiceNumber,
            long providerId, long recSeq, long caseNumber) throws GenericRunTimeException {
    	
        BiMedicalPaymentsCargo[] issuedCaseCargos = null;

        BiMedicalPaymentsCargo cargo = null;

        String recipientName = null;
        String providerAddr = null;

        try {
            if (connection == null)
                benefitIssueColl = new BiIssuanceTriggerCollection();
            else
                benefitIssueColl = new BiIssuanceTriggerCollection(connection);
            // A nonzero record sequence selects one row by case, EDG and sequence; individual,
            // invoice and provider filters are not used in this branch.
            if (recSeq != 0) {
	            benefitIssueCargos = new BiIssuanceTriggerCargo[] { new BiIssuanceTriggerCargo() };
	            benefitIssueCargos[0].setCaseNum(caseNumber);
	            benefitIssueCargos[0].setEdgNum(edgNumber);
	            benefitIssueCargos[0].setRecSeq(recSeq);
	            // Clear the collection to set the query criteria.
                // To prevent wrong whereclause.
                benefitIssueColl.clear();
	            benefitIssueCargos = (gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo[]) benefitIssueColl
                        .select("findByCaseEdgRecSeqNo", benefitIssueCargos);
            } else {
                // Each filter ends with " AND " so the fixed service-program tail completes the
                // clause; with only edgNumber 5 the text becomes " WHERE EDG_NUM = 5 AND
                // TYPE_OF_ASSISTANCE_CD IN('SERP') AND ...".
                StringBuffer whereClause = new StringBuffer(" WHERE ");
                
                if (edgNumber != 0)
                    whereClause.append("EDG_NUM = " + edgNumber + " AND ");
                if (individualNumber != 0)
                    whereClause.append("INDV_ID = " + individualNumber + " AND ");
                // Single quotes are doubled to keep the SQL literal intact, so an invoice of A'1
                // is written as 'A''1'.
                if (invoiceNumber != null)
                    whereClause.append("SER_INVOICE_NUM = '" + invoiceNumber.replace("'", "''") + "'" + " AND ");
                if (providerId != 0)
                    whereClause.append("PROVIDER_ID = " + providerId + " AND ");
                
                // Always fetch records for only Service programs among which TOA = SERP
                // and has not been yet processed and order the cargos by create date in descending order.
                
                whereClause.append(
            		"TYPE_OF_ASSISTANCE_CD IN('SERP') AND " +
            		"PROGRAM_CD IN('SE') AND " + 
            		"(PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
            		"ORDER BY CREATE_DT DESC"
                );               
            
                // Built with the no-argument constructor even when this object holds a connection.
                BiIssuanceTriggerCollection issTriggerDAO = new BiIssuanceTriggerCollection();
                String whereClause1 = whereClause.toString();

                try {
					benefitIssueCargos = (gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo[]) issTriggerDAO
							.select(whereClause1);
				} catch (gov.lanvotro.nextgen.framework.exception.ApplicationException e) {
					throw new GenericRunTimeException("Error reading BI_ISSUANCE_TRIGGER : " +e.getMessage());

				}
            } 

            // Stores the fetched rows in the shared collection that updateBenefits later clears
            // and reuses.
            benefitIssueColl.setResults(benefitIssueCargos);	
            
            // With zero rows issuedCaseCargos stays null.
            if (benefitIssueCargos.length > 0) {
                ArrayList cargoArrayList = new ArrayList();
                int size = benefitIssueCargos.length;
                BiIssuanceTriggerCargo benefitCargo = null;
                BiMedicalPaymentsRTCargo medPmtsRTCargo = null;
                PmProviderAddressesCargo pmProviderAddrCargo  = null;
                for (int i = 0; i < size; i++) {
                    cargo = new BiMedicalPaymentsCargo();
                    benefitCargo = benefitIssueCargos[i];
                    cargo.setInvoiceNumber(benefitCargo.getSerInvoiceNum());
                    cargo.setCaseNum(benefitCargo.getCaseNum());
                    cargo.setEdgNum(benefitCargo.getEdgNum());
                    cargo.setRecSeq(benefitCargo.getRecSeq());
                    
                    // A caller-supplied individual takes precedence over the row's INDV_ID; when
                    // both are zero the recipient name and id stay unset.
                    if (individualNumber != 0) {
						BiRequestMedicalPaymentsBO reqMedical = new BiRequestMedicalPaymentsBO();
						recipientName = reqMedical.getIndvData(individualNumber);
	                    cargo.setReciepientName(recipientName);
	                    cargo.setIndvId(individualNumber);

					} else if (benefitCargo.getIndvId() != 0) {
						BiRequestMedicalPaymentsBO reqMedical = new BiRequestMedicalPaymentsBO();
						recipientName = reqMedical.getIndvData(benefitCargo.getIndvId());
						cargo.setReciepientName(recipientName);
						cargo.setIndvId(benefitCargo.getIndvId());
					}

					BiProviderInfoBO providerBo = new BiProviderInfoBO();
					pmProviderAddrCargo = null;
					providerAddr = null;
					
					// Lookup failures are swallowed, leaving the provider address null for this
					// row.
					try {										
						pmProviderAddrCargo = providerBo.getProviderAddrCargo(benefitCargo.getProviderId(), benefitCargo.getProviderServiceSeqNum(), null);
					} catch (Exception ae) {
						// provider address lookup failures are ignored
					}
					if (pmProviderAddrCargo != null){
						// Absent parts become empty but their separating spaces remain; with every
						// part present the result reads like "12, Main St CountyDesc,City,ST
						// 12345-6789", the county code replaced by its COUNTY description.
						providerAddr = (pmProviderAddrCargo.getAddrStNum() != null ? pmProviderAddrCargo.getAddrStNum() + "," + " " :"") +
									   (pmProviderAddrCargo.getAddrStNm() != null ? pmProviderAddrCargo.getAddrStNm() : "") + " " + 
									   (pmProviderAddrCargo.getAddrCountyCd() != null ? BiUtils.getValueForCode("COUNTY",pmProviderAddrCargo.getAddrCountyCd())+ "," : "") +
									   (pmProviderAddrCargo.getAddrCity() != null ? pmProviderAddrCargo.getAddrCity()+ "," : "") +
									   (pmProviderAddrCargo.getAddrStateCd() != null ? pmProviderAddrCargo.getAddrStateCd() : "") + " " + 
									   (pmProviderAddrCargo.getAddrZip5() != null ? pmProviderAddrCargo.getAddrZip5() : "") +
									   (pmProviderAddrCargo.getAddrZip4() != null ? "-" + pmProviderAddrCargo.getAddrZip4() : "");														
				
					}
								
					cargo.setProviderAddr(providerAddr);
					cargo.setAuthorizationDt(benefitCargo.getPaymentBeginDt());
					cargo.setPatientAccountNum(benefitCargo.getClientAccountNum());
					cargo.setProgramPayCd(String.valueOf(benefitCargo.getProgramPayCd()));
					cargo.setReasonCd(benefitCargo.getReasonCd());
					cargo.setServiceTypeCd(benefitCargo.getServiceCd());
					cargo.setPaymentAmount(benefitCargo.getIssuanceAmt());
					cargo.setHasBillBeenRecieved(benefitCargo.getBillReceivedSw());
					cargo.setHasFormRecievedWithProviderSignature(benefitCargo.getSer849ProvSignatureRcvdSw());
					cargo.setDateRecieved(benefitCargo.getFormReceivedDt());
					cargo.setDoesProviderRemittanceAddBillMatchProvAdd(benefitCargo.getTempAddrExpireSw());
					cargo.setApprovalIndicator(benefitCargo.getOverrideCapApprovalSw());
					// getSrvDescSrvType returns a cargo or throws; a throw reaches the outer catch
					// here, so one failing service code fails the whole list.
					if (benefitCargo.getServiceCd() != null) {
						medPmtsRTCargo = getSrvDescSrvType(benefitCargo
								.getServiceCd());
						if (medPmtsRTCargo != null) {
							cargo.setServiceTypeDesc(medPmtsRTCargo
									.getServiceTypeDesc() != null ? 
									medPmtsRTCargo.getServiceTypeDesc() : "");
						}
						// Reason description from the reference entry, blank when the entry has
						// none.
						cargo.setIssuanceReason(medPmtsRTCargo.getReasonCdDesc() != null ? 
								medPmtsRTCargo.getReasonCdDesc() : "");
					}
					cargo.setProviderId(benefitCargo.getProviderId());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					cargo.setTypeOfAssistanceCd(benefitCargo.getTypeOfAssistanceCd());
					//Setting the Case Name in the Cargo.
					BiPayeeInfoBO payeeBO 				= new BiPayeeInfoBO();
					BiPayeeInfoCargo payeeInfoCargo 	= null;
					long caseNum 						= benefitCargo.getCaseNum();
					long edgNum 						= benefitCargo.getEdgNum();
					// Case name is ordered last, first, middle with nulls as empty text, e.g.
					// "Doe", "Jan" and null give "Doe Jan "; no payee record gives "".
					payeeInfoCargo						= payeeBO.getPayeeDetail(caseNum,edgNum);
					if(payeeInfoCargo == null)
						cargo.setCaseName("");
					else{
						String fName 				= payeeInfoCargo.getFirstName();
						String lName 				= payeeInfoCargo.getLastName();
						String mName 				= payeeInfoCargo.getMidName();
						String caseName 			= (lName == null ? "" : lName) + " " + (fName == null ? "" : fName) + " " +(mName == null ? "" : mName);
						cargo.setCaseName(caseName);
					}
					cargoArrayList.add(cargo);
				}

                // Converts the raw ArrayList into the typed result array in row order.
                issuedCaseCargos = new BiMedicalPaymentsCargo[cargoArrayList.size()];

                cargoArrayList.toArray(issuedCaseCargos);
            }
        } catch (Exception ae) {
           throw new GenericRunTimeException("Error in getting data from Issuance Trigger Detail:"+ae.getMessage());
        }

        return issuedCaseCargos;
    }
    
    /**
     * Re-reads the trigger row by case, EDG and record sequence, copies the edited fields onto it
     * and writes it back; select and update failures are rethrown as GenericRunTimeException
     * naming the case number.
     */
    public void updateBenefits(BiMedicalPaymentsCargo issuedCase) throws GenericRunTimeException {
    	String cancelPayment = null;
    	BiIssuanceTriggerCargo benefitIssueCargo[] = null;
    	if (benefitIssueColl == null)
            benefitIssueColl = new BiIssuanceTriggerCollection();
       
    	BiIssuanceTriggerCargo params = new BiIssuanceTriggerCargo();
        params.setCaseNum(issuedCase.getCaseNum());
        params.setEdgNum(issuedCase.getEdgNum());
        params.setRecSeq(issuedCase.getRecSeq());
        
        // Clearing first keeps earlier results or criteria from shaping the findByCaseEdgRecSeqNo
        // query, which then uses only params.
        benefitIssueColl.clear();
        benefitIssueColl.setCargo(params);
    	
        try {
        	benefitIssueCargo = (gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo[]) benefitIssueColl
			.select("findByCaseEdgRecSeqNo");

		} catch (gov.lanvotro.nextgen.framework.exception.ApplicationException e1) {
			
			throw new GenericRunTimeException(
					"Error While Getting Records From BI_ISSUANCE_TRIGGER for CaseNumber " +  issuedCase.getCaseNum() + e1.getMessage());
		} catch (FrameworkException e1) {
			throw new GenericRunTimeException(
					"Error While Getting Records From BI_ISSUANCE_TRIGGER for CaseNumber "  +  issuedCase.getCaseNum() + e1.getMessage());
		}
    	// Only the first matching row is edited.
    	BiIssuanceTriggerCargo record = benefitIssueCargo[0];
    	
        record.setBillReceivedSw(issuedCase.getHasBillBeenRecieved());
        record.setSer849ProvSignatureRcvdSw(issuedCase.getHasFormRecievedWithProviderSignature());
        record.setFormReceivedDt(issuedCase.getDateRecieved());
        // Every update sets the TIN switch to 'B', whatever it held before.
        record.setTinSw('B');
        // A nonzero new provider id wins; otherwise the existing provider id is kept when nonzero,
        // and with both zero the row's provider is left unchanged.
        if(issuedCase.getNewProviderId() != 0)
            record.setProviderId(issuedCase.getNewProviderId());
        else if( issuedCase.getProviderId() != 0)
            record.setProviderId(issuedCase.getProviderId());

        // The one payment amount is written to the issuance, net income and authorized amount
        // columns alike.
        record.setIssuanceAmt(issuedCase.getPaymentAmount());
        record.setNetIncomeAmt(issuedCase.getPaymentAmount());
        record.setAuthorizedAmt(issuedCase.getPaymentAmount());
        record.setTempAddrExpireSw(issuedCase.getDoesProviderRemittanceAddBillMatchProvAdd());
        record.setOverrideCapApprovalSw(issuedCase.getApprovalIndicator());
        if (issuedCase.getSrvReqSeqNum() != 0)
            record.setProviderServiceSeqNum(issuedCase.getSrvReqSeqNum());
        
        // A cancel value of "Y" or "y" marks the row processed with 'X' and stores the issuance
        // reason as its reason code, which also drops it from the PROCESS_SW 'N' or null query in
        // getIssuedBenefits.
        cancelPayment = String.valueOf(issuedCase.getCancelPayment());
			
        if(cancelPayment.equalsIgnoreCase("Y")) {
            record.setProcessSw('X');          
            record.setReasonCd(issuedCase.getIssuanceReason());
       }
        
        if (benefitIssueColl == null)
            benefitIssueColl = new BiIssuanceTriggerCollection();
        
        // Cleared again so the update writes only this record.
        benefitIssueColl.clear();
        benefitIssueColl.setCargo(record);

        try {
            benefitIssueColl.update();       
        } catch (ApplicationException e) {
            throw new GenericRunTimeException(
                    "Error in Updating BI_ISSUANCE_TRIGGER for CaseNum" +  issuedCase.getCaseNum() + " " + e.getMessage());
        } catch (FrameworkException e) {
            throw new GenericRunTimeException(
                "Error in Updating BI_ISSUANCE_TRIGGER for CaseNum" +  issuedCase.getCaseNum() + " " + e.getMessage());
        }
    }
    
    /**
     * A missing REASONDESC or SERVICEDESC key fails on toString and is rethrown as
     * GenericRunTimeException, so callers get either a filled cargo or an exception.
     */
    public BiMedicalPaymentsRTCargo getSrvDescSrvType(String serviceCd) throws GenericRunTimeException {
    	String servDesc = null;
    	String reasonCdDesc = null;
    	BiMedicalPaymentsRTCargo medPaymentsRTCargo = null;
    	try {
    		medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
        	RefTableData rtd = FwReferenceTableManager.getValuesForCode(true,"BIMEDICALPAYMENT",serviceCd);
			
    		Map reasonfilterValue = rtd.getRefrTableAddiData();
			reasonCdDesc = reasonfilterValue.get("REASONDESC").toString();
			servDesc = reasonfilterValue.get("SERVICEDESC").toString();
			medPaymentsRTCargo.setServiceTypeDesc(servDesc);
			medPaymentsRTCargo.setReasonCdDesc(reasonCdDesc);
    	} catch (Exception e) {
    		throw new GenericRunTimeException("Error while getting records from BIMEDICALPAYMENT Reference Table:"	+ e.getMessage());
		}    		
    	return medPaymentsRTCargo;
    }
    /**
     * MAXAMT is parsed as a whole number, so "500" gives 500, while "500.00" or a missing key
     * throws and is rethrown as GenericRunTimeException.
     */
    public long getMaxAmountFromRt(String serviceCd) throws GenericRunTimeException {
    	long amount=0;
    	try {
        	RefTableData rtd = FwReferenceTableManager.getValuesForCode(true,"BIMEDICALPAYMENT",serviceCd);
			
    		Map reasonfilterValue = rtd.getRefrTableAddiData();
			amount = new Long(reasonfilterValue.get("MAXAMT").toString()).longValue();
			
    	} catch (Exception e) {
    		throw new GenericRunTimeException("Error while getting records from BIMEDICALPAYMENT Reference Table:"  + e.getMessage());
		}    		
    	return amount;
    }

    
}

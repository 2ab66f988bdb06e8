/*
 * Backs a refunds screen: it lists a case's payments for a provider and fiscal year, validates and
 * records refunds against them, and reads stored refunds back. getPayments reads the warrant view
 * and overwrites each payment's authorized amount with the amount already refunded, and
 * applyRefunds relies on that meaning when it checks new amounts. Each applyRefunds call writes at
 * most one refund header row, followed by one detail row per payment given an amount. Reads and
 * writes go through a shared BiDBAccessBO and collections built in the constructor, which are
 * bound to its connection when one is given.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiRefundCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiRefundDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

public class BiRefundsScreenBO {
	
	private Connection connection = null;
	/**
	 * Used both for listing payments and for the per-payment lookups in getRefundDetails.
	 */
	private VBiWarrantDetailCollection warrantViewColl = null;
	
	private static final String PAYMENTS_FINDER = "findByCaseProvFiscalYr";
	
	BiControlNumberBO controlNumBO = null;		// Control Number BO
	
	BiRefundCollection refundsColl = null;
	BiRefundDetailCollection refundDetailColl =null;
	
	/**
	 * Used against the refund table and, in getRefundDetails, as the finder name on the refund
	 * detail table.
	 */
	private static final String REFUNDS_FINDER = "findByRefundNum";
	private static final String FIND_BY_CASE_NUM = "findByCaseNum";
	private static final String FINDER_WARRANT_INFO = "findByCaseEdgRecSeq";
	/**
	 * The first row this finder returns for a record sequence is taken as the total already
	 * refunded on that payment.
	 */
	private static final String FINDER_PREVIOUS_REFUNDS = "finderGroupByRecordSeq";	
	
	private BiProviderInfoBO provInfoBO = null;				
	private BiDBAccessBO dbAccessBO = null;
	private BiPayeeInfoBO payeeInfoBO = null;				
	
	/**
	 * Message of every amount validation failure in applyRefunds.
	 */
	private static final String NEGATIVE_CALCULATIONS_ERROR_MSG = "Calculations went negative";
	
	
	/**
	 * Every collaborator shares the given connection; the no-argument constructor builds them
	 * without one.
	 */
	public BiRefundsScreenBO(Connection conn) {
		connection = conn;
		
		dbAccessBO = new BiDBAccessBO();		
		controlNumBO = new BiControlNumberBO(connection);
		payeeInfoBO = new BiPayeeInfoBO(connection);
		provInfoBO = new BiProviderInfoBO(connection);
		warrantViewColl = new VBiWarrantDetailCollection(connection);
		refundsColl = new BiRefundCollection(connection);
		refundDetailColl = new BiRefundDetailCollection(connection);
	}
	
	public BiRefundsScreenBO() {
		dbAccessBO = new BiDBAccessBO();		
		controlNumBO = new BiControlNumberBO();
		payeeInfoBO = new BiPayeeInfoBO();
		provInfoBO = new BiProviderInfoBO();
		warrantViewColl = new VBiWarrantDetailCollection();
		refundsColl = new BiRefundCollection();
		refundDetailColl = new BiRefundDetailCollection();
	}
	 		
	public VBiWarrantDetailCollection getPayments(String caseNum, String providerId, String fiscalYr) throws GenericRunTimeException, IssuanceException {		
		VBiWarrantDetailCargo params = new VBiWarrantDetailCargo();
		
		// Case and provider ids must be numeric strings, and a parse failure propagates as
		// NumberFormatException.
		params.setCaseNum(Integer.parseInt(caseNum));
		params.setT1ProviderId(Integer.parseInt(providerId));
		
		// A null or empty fiscal year leaves the appropriation year unset on the parameters.
		if (fiscalYr != null && fiscalYr.length() > 0) {
			params.setAppropriationYear(Long.parseLong(fiscalYr));
		}
		
		// Cargo Array to hold search results
		VBiWarrantDetailCargo[] warrantTriggers = null;		
		
		warrantTriggers = dbAccessBO.readWarrantTablesView(PAYMENTS_FINDER, params, warrantViewColl);		
				
		if (warrantTriggers != null && warrantTriggers.length > 0) {
			// add previously refunded amount to each payment record
			int numOfPayments = warrantTriggers.length;
			for (int i = 0; i < numOfPayments; i++) {				
				// From here on authorizedAmt holds the previously refunded amount instead of the
				// view's value, so a payment refunded 40.00 earlier shows 40.00; applyRefunds
				// reads it with that meaning.
				warrantTriggers[i].setAuthorizedAmt(getPreviouslyRefundedAmt(warrantTriggers[i]));
			}
			
			// A connection-less collection used only to carry results back; null is returned when
			// no payments match.
			VBiWarrantDetailCollection warrantColl = new VBiWarrantDetailCollection();
			warrantColl.setResults(warrantTriggers);
			return warrantColl;
		}
		
		return null;
	}	
		
	private double getPreviouslyRefundedAmt(VBiWarrantDetailCargo paymentRecord) throws IssuanceException {		
		double previouslyRefundedAmt = 0.0f;
		
		// Only payments with an energy cash vendor type get a refund lookup; the others report 0.
		if (paymentRecord.getEnergyCashVendorTypeCd() != null) {
			previouslyRefundedAmt = getPreviousRefundAmtFromRefundTables(paymentRecord.getRecordSeq());
			return previouslyRefundedAmt;
		}
				
		return previouslyRefundedAmt;
	}
	
	private double getPreviousRefundAmtFromRefundTables(long paymentRecSeq) throws IssuanceException {
		BiRefundDetailCargo refundDetailParams = new BiRefundDetailCargo();
		refundDetailParams.setRecordSeq(paymentRecSeq);
		
		BiRefundDetailCargo[] refundDetailResultSet = null;
		refundDetailResultSet = dbAccessBO.readRefundDetailTable(FINDER_PREVIOUS_REFUNDS, refundDetailParams, refundDetailColl);
		// No prior refund rows means nothing has been refunded yet.
		if (refundDetailResultSet == null || refundDetailResultSet.length == 0) {
			return 0;
		} else {					
			return refundDetailResultSet[0].getRefundAppliedAmt();
		}		
	}
	
	public String generateRefundNum() throws GenericRunTimeException {
		return controlNumBO.generateRefundNumber();
	}
			
	public String getCaseNm(String caseNum) throws GenericRunTimeException {
		// The case number must parse as a long.
		return payeeInfoBO.getCaseName(Long.parseLong(caseNum));			
	}	
		
	public String getProvNm(String orgName, String payeeFirstNm, String payeeLastNm, String payeeMiddleNm, String payeePrefixNm, String payeeSfxNm) {		
		return provInfoBO.formatProvNmForScreens(orgName, payeeFirstNm, payeeLastNm, payeeMiddleNm, payeePrefixNm, payeeSfxNm);				
	}
		
	/**
	 * refundAmts lines up by index with the payments in reqWarrantColl, so it needs at least one
	 * entry per payment; a single String covers only a one-payment collection.
	 */
	public void applyRefunds(Object reqWarrantColl, Object refundAmts, String refundNum, String receiptVoucherNum, String receiptDt, String checkNum, String checkDt, Object checkAmt)
		throws GenericRunTimeException, IssuanceException, GenericValidationException {
		// Ensures the refund header is inserted once per call, however many payments receive
		// amounts.
		boolean refundCreated = false;	
		double enteredRefundAmt = 0.0f;
		boolean arrearagePayment = false;		// indicates if current payment is of type SERA (arrearage)
		String[] enteredRefundAmtArray = {""};
		
		// refundAmts is a String[] for multiple payments or a single String for one payment
		if (refundAmts.getClass().isArray())
			enteredRefundAmtArray = (String[])refundAmts;
		else
			enteredRefundAmtArray[0] = (String)refundAmts;
		
		VBiWarrantDetailCollection warrantColl = (VBiWarrantDetailCollection)reqWarrantColl;		
		VBiWarrantDetailCargo warrantTriggers [] = warrantColl.getResults();
		
		for (int i = 0; i < warrantTriggers.length; i++) {
			// ignore record, if refund amt is not provided
			if (enteredRefundAmtArray[i].length() > 0) {
				enteredRefundAmt = Double.parseDouble(enteredRefundAmtArray[i]);
			} else {
				continue;
			}
				
			// Payments whose assistance code matches SERA, ignoring case, skip every amount check
			// below.
			if (warrantTriggers[i].getTypeOfAssistanceCd().equalsIgnoreCase("SERA")) {
				arrearagePayment = true;
			} else {
				// validations which apply to non-arrearage payments				
				if (warrantTriggers[i].getEnergyCashVendorTypeCd() != null) {
					// Here authorizedAmt is the earlier refund total set by getPayments: with
					// 100.00 issued, 30.00 refunded before and 80.00 entered, 110.00 exceeds
					// 100.00 and the refund is rejected.
					if (warrantTriggers[i].getAuthorizedAmt() + enteredRefundAmt > warrantTriggers[i].getT3IssuanceAmt()) {
						throw new GenericValidationException(NEGATIVE_CALCULATIONS_ERROR_MSG);
					}
				} else {
					// A positive value caps the entered amount directly; a zero value sends the
					// check to the refund tables instead.
					if (warrantTriggers[i].getAuthorizedAmt() > 0) {
						if (enteredRefundAmt > warrantTriggers[i].getAuthorizedAmt()) {
							throw new GenericValidationException(NEGATIVE_CALCULATIONS_ERROR_MSG);
						}
					} else {
						double previouslyRefundedAmt = 0.0f;
						previouslyRefundedAmt = getPreviousRefundAmtFromRefundTables(warrantTriggers[i].getRecordSeq());						
						
						// Same ceiling as the vendor branch, but the earlier total is read now:
						// with 50.00 issued, 20.00 refunded and 35.00 entered, 55.00 exceeds 50.00
						// and the refund is rejected.
						if (previouslyRefundedAmt + enteredRefundAmt > warrantTriggers[i].getT3IssuanceAmt()) {
							throw new GenericValidationException(NEGATIVE_CALCULATIONS_ERROR_MSG);
						}
					}
				}
			}
			
			// create refund record, if it has not been created			
			if ((!refundCreated)) {
				// The header takes the case, provider and appropriation year of the first payment
				// that has an amount and passes its checks; a later payment that fails validation
				// throws after this header and earlier detail rows are already inserted.
				createRefundRecord(warrantTriggers[i].getCaseNum(), checkDt, checkNum, 
					warrantTriggers[i].getT3ProviderId(), receiptDt, receiptVoucherNum, refundNum, checkAmt, warrantTriggers[i].getAppropriationYear());
						
				refundCreated = true;
			}
			
			// create refund detail records 
			storeRefundDetails(warrantTriggers[i], enteredRefundAmt, refundNum);			
		}
	}
		
	private void storeRefundDetails(VBiWarrantDetailCargo warrantInfo, double enteredRefundAmt , String refundNum) throws GenericRunTimeException, IssuanceException {
		BiRefundDetailCargo refundDetailCargo = new BiRefundDetailCargo();
		
		refundDetailCargo.setCaseNum(warrantInfo.getCaseNum());
		refundDetailCargo.setEdgNum(warrantInfo.getEdgNum());
		refundDetailCargo.setRecordSeq(warrantInfo.getRecordSeq());
		refundDetailCargo.setRefundAppliedAmt(enteredRefundAmt);
		refundDetailCargo.setRefundNum(refundNum);
		
		dbAccessBO.insertIntoRefuntDetailTable(refundDetailCargo, refundDetailColl);
	}	
	
	private void createRefundRecord(long caseNum, String checkDt, String checkNum, long providerId, String receiptDt, String receiptVoucherNum, String refundNum, Object checkAmt, long appropriationYear)
		throws GenericRunTimeException, IssuanceException {
		BiRefundCargo refundCargo = new BiRefundCargo();
		
		refundCargo.setCaseNum(caseNum);
		// Check and receipt dates are parsed with the pattern yyyy-mm-dd, and a null receipt date
		// leaves the receipt date unset.
		refundCargo.setCheckDt(BiUtils.strDateToTimestamp(checkDt, "yyyy-mm-dd"));
		refundCargo.setCheckNum(checkNum);
		refundCargo.setConversionInd(' ');
		refundCargo.setProviderId(providerId);
		if (receiptDt != null) {
			refundCargo.setReceiptDt(BiUtils.strDateToTimestamp(receiptDt, "yyyy-mm-dd"));
		}
		refundCargo.setReceiptVoucherNum(receiptVoucherNum);
		// checkAmt goes through String.valueOf, so either a String or a number parses; the header
		// amount is the check amount, not the sum of the detail amounts.
		refundCargo.setRefundAmt(Double.parseDouble(String.valueOf(checkAmt)));
		refundCargo.setRefundNum(refundNum);
		refundCargo.setServiceTypeCd(" ");
		// A zero or negative appropriation year leaves the fiscal year date unset.
		if (appropriationYear > 0) {
			refundCargo.setFiscalYearDt(BiUtils.getFiscalYrDt(String.valueOf(appropriationYear)));			// use the payment's approp yr as fiscal year of the refund
		}
		refundCargo.setRefundEnteredDt(BiUtils.getSystemDate());
		
		dbAccessBO.insertIntoRefundTable(refundCargo, refundsColl);		
	}
	
	public BiRefundCollection getRefundInfo(String caseNum, String refundNum) throws GenericRunTimeException, IssuanceException {
		// Null is returned here, and also whenever the chosen search finds nothing.
		if ( (refundNum == null) && (caseNum == null) ) {
			return null;
		}
		
		BiRefundCollection refundSearchColl = new BiRefundCollection();	
				
		// A non-empty refund number takes precedence over the case number, and the case path
		// requires caseNum to be a numeric string.
		if (refundNum == null || refundNum.length() == 0) {
			/* search by case */
			BiRefundCargo params = new BiRefundCargo();			
			params.setCaseNum(new Long(caseNum));
			
			// Cargo Array to hold search results
			BiRefundCargo[] resultCargos = null;		
						
			resultCargos = dbAccessBO.readRefundTable(FIND_BY_CASE_NUM, params, refundsColl);
		
			if (resultCargos != null && resultCargos.length > 0) {
				refundSearchColl.setResults(resultCargos);
				return refundSearchColl;				
			}
		} else {
			/* search by refund num */
			BiRefundCargo params = new BiRefundCargo();
			params.setRefundNum(refundNum);
												
			// Cargo Array to hold search results
			BiRefundCargo[] resultCargos = null;		
						
			resultCargos = dbAccessBO.readRefundTable(REFUNDS_FINDER, params, refundsColl);	
										
			if (resultCargos != null && resultCargos.length > 0) {	
				refundSearchColl.setResults(resultCargos);
				return refundSearchColl;
			}
		}
		
		return null;
	}
	
	public VBiWarrantDetailCollection getRefundDetails(String aRefundNum) throws GenericRunTimeException, IssuanceException {	
		BiRefundDetailCargo params1 = new BiRefundDetailCargo();
		params1.setRefundNum(aRefundNum);
		
		BiRefundDetailCargo[] refundDetailCargos = null;
		
		// The refund-number finder is run against the detail table to get every payment that this
		// refund touched.
		refundDetailCargos = dbAccessBO.readRefundDetailTable(REFUNDS_FINDER, params1, refundDetailColl);					
		
		if (refundDetailCargos != null && refundDetailCargos.length != 0) {
			VBiWarrantDetailCollection resultColl = new VBiWarrantDetailCollection();
			
			for (int i = 0; i < refundDetailCargos.length; i++) {
				VBiWarrantDetailCargo params = new VBiWarrantDetailCargo();
				
				params.setRecordSeq(refundDetailCargos[i].getRecordSeq());
				params.setCaseNum(refundDetailCargos[i].getCaseNum());
				params.setEdgNum(refundDetailCargos[i].getEdgNum());
				
				VBiWarrantDetailCargo[] resultCargos = null;
				resultCargos = dbAccessBO.readWarrantTablesView(FINDER_WARRANT_INFO, params, warrantViewColl);						
				// If any payment's warrant row is missing, the whole result is null, even when the
				// others were found.
				if (resultCargos == null || resultCargos.length == 0) {
					return null;
				}
				// authorizedAmt is overwritten with this refund's applied amount, so a payment of
				// 100.00 with 25.00 refunded under this number shows 25.00.
				resultCargos[0].setAuthorizedAmt(refundDetailCargos[i].getRefundAppliedAmt());
				resultColl.add(resultCargos[0]);			
			}
			
			return resultColl;
		} else {
			return null;
		}		
	}	
}

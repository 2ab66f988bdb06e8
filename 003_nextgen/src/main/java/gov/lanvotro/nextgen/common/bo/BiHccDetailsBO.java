/*
 * Reads issuance data through named queries on collection classes and moves premium credit
 * balances into refunds. Each read method puts its arguments in an Object array, calls select on a
 * new collection, casts the result to the cargo array type, and turns an ApplicationException or
 * FrameworkException into an IssuanceException after logging it with Debug. The class has no
 * fields, so calls share no state and can run in any order. balanceCreditAmount uses
 * readPaymentDtlsForIndvId and readPremiumPaymentTable to spread an issuance amount over credit
 * balances and write them back, and setRefundAmount uses readPaymentDtlsForPaySeq to total refunds
 * for each premium row.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;

/**
 * Helper for HCC issuances: reads and updates the eligibility, individual,
 * premium and client share data used by the issuance Business Service.
 */
public class BiHccDetailsBO {
	
	/**
	 * Returns eligibility rows for one individual exactly as select gives them; nothing here
	 * checks for null or an empty array, so callers must handle both.
	 */
	public EdEligibilityCargo[] readIssuanceTriggerTable(long a_indvId) throws IssuanceException{
		EdEligibilityCargo[] resultSet = null;
		String namedQuery = "findByIndvIdCWDWWDPremium";
		EdEligibilityCollection coll = new EdEligibilityCollection();
		// The primitive id is autoboxed to a Long and is the only query parameter.
		Object[] obj = { a_indvId };
		
		try {
			resultSet = (EdEligibilityCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	// Only the message of the framework exception goes into the IssuanceException, so the
        	// original exception is not attached as its cause.
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
        }
        return resultSet;
	}
	
	/**
	 * Reads the individual's rows by id; the array is returned unchecked, as in the other read
	 * methods.
	 */
	public DcIndvCargo[] readIndvTable(long a_indvId) throws IssuanceException {
		DcIndvCargo[] resultSet = null;
		String namedQuery = "findbyIndvId";
		DcIndvCollection coll = new DcIndvCollection();
		Object[] obj = { a_indvId };
		
		try {
			resultSet = (DcIndvCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading DC_INDV table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading DC_INDV table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading DC_INDV table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading DC_INDV table. Message: " + fe.getMessage());
        }
        return resultSet;
	}
	
	/**
	 * Picks the query from a_indvId: a positive id selects by individual and ignores a_paySeqNum,
	 * while zero or a negative id selects by pay sequence. For example, balanceCreditAmount passes
	 * (0, paySeqNum) and so always takes the pay sequence branch.
	 */
	public BvMaPremiumDtlsCargo[] readPremiumPaymentTable(long a_indvId, long a_paySeqNum) throws IssuanceException {
		BvMaPremiumDtlsCargo[] resultSet = null;
		String namedQuery = null;
		BvMaPremiumDtlsCollection coll = new BvMaPremiumDtlsCollection();
		Object[] obj = null;
		
		try {
			if (a_indvId > 0) {
				namedQuery = "findPaymentsByIndvId";
				obj = new Object[] { a_indvId };
				resultSet = (BvMaPremiumDtlsCargo[]) coll.select(namedQuery, obj);
			}
			else {
				namedQuery = "findPaymentsByPaySeq";
				obj = new Object[] { a_paySeqNum };
				resultSet = (BvMaPremiumDtlsCargo[]) coll.select(namedQuery, obj);
			}
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_DTLS table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_DTLS table. Message: " + fe.getMessage());
        }
        return resultSet;
	}
	
	/**
	 * The three parameters go into the query in the order individual, case, benefit month; the
	 * month is passed as the Timestamp it was given, so the named query's placeholders must follow
	 * that order.
	 */
	public BvMaPremiumPymtDtlsCargo[] readPaymentDtlsTable(long a_indvID, long a_caseNum, Timestamp a_benMonth) throws IssuanceException {
		BvMaPremiumPymtDtlsCargo[] resultSet = null;
		String namedQuery = "findPaymentsByIndvIdCaseBenMonth";
		BvMaPremiumPymtDtlsCollection coll = new BvMaPremiumPymtDtlsCollection();
		Object[] obj = { a_indvID, a_caseNum, a_benMonth };
		
		try {	
			resultSet = (BvMaPremiumPymtDtlsCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
        }
        return resultSet;
	}
	/**
	 * Reads payment detail rows for one pay sequence; setRefundAmount calls this once for each
	 * premium row.
	 */
	public BvMaPremiumPymtDtlsCargo[] readPaymentDtlsForPaySeq(long a_paySeqNum) throws IssuanceException {
		BvMaPremiumPymtDtlsCargo[] resultSet = null;
		String namedQuery = "findPaymentsByPaySeqNum";
		BvMaPremiumPymtDtlsCollection coll = new BvMaPremiumPymtDtlsCollection();
		Object[] obj = { a_paySeqNum };
		
		try {	
			resultSet = (BvMaPremiumPymtDtlsCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
        }
        return resultSet;
	}
	
	/**
	 * Reads ACA budget rows that hold the premium for one eligibility trace id.
	 */
	public EdEligAcaBudgetCargo[] readPremiumAmount(long a_edgTraceID) throws IssuanceException {
		EdEligAcaBudgetCargo[] resultSet = null;
		String namedQuery = "findPremiumByEdgTraceId";
		EdEligAcaBudgetCollection coll = new EdEligAcaBudgetCollection();
		Object[] obj = { a_edgTraceID };
		
		try {	
			resultSet = (EdEligAcaBudgetCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: " + fe.getMessage());
        }
        return resultSet;
	}

	/**
	 * Uses the same named query string as readBiMaClientShareTable, but runs it on the ED client
	 * share collection, so it returns a different cargo type.
	 */
	public EdMaClientShareCargo[] readEdMaClientShareTable(long a_indvId) throws IssuanceException {
		EdMaClientShareCargo[] resultSet = null;
		String namedQuery = "findClientShareByIndvIdShareType";
		EdMaClientShareCollection coll = new EdMaClientShareCollection();
		Object[] obj = { a_indvId };
		
		try {	
			resultSet = (EdMaClientShareCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: " + fe.getMessage());
        }
        return resultSet;
	}

	/**
	 * Reads every case individual row for a case number; the parameter is the long case number.
	 */
	public DcCaseIndividualCargo[] readDcCaseIndividualTable(long a_caseNum) throws IssuanceException {
		DcCaseIndividualCargo[] resultSet = null;
		String namedQuery = "findByCaseNumberLong";
		DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
		Object[] obj = { a_caseNum };
		
		try {
			resultSet = (DcCaseIndividualCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading DC_CASE_INDIVIDUAL table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading DC_CASE_INDIVIDUAL table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading DC_CASE_INDIVIDUAL table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading DC_CASE_INDIVIDUAL table. Message: " + fe.getMessage());
        }
        return resultSet;
	}

	/**
	 * Runs on the same eligibility collection as readIssuanceTriggerTable; only the named query
	 * differs, so the filtering is done by that query.
	 */
	public EdEligibilityCargo[] readEligibilityTableForClientShare(long a_indvId) throws IssuanceException {
		EdEligibilityCargo[] resultSet = null;
		String namedQuery = "findByIndvIdForClientShareMA";
		EdEligibilityCollection coll = new EdEligibilityCollection();
		Object[] obj = { a_indvId };
		
		try {
			resultSet = (EdEligibilityCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
        }
        return resultSet;
	}

	/**
	 * Again an eligibility read by individual id; the rows it returns are decided by the named
	 * query alone.
	 */
	public EdEligibilityCargo[] readEligibilityTableForQIPremium(long a_indvId) throws IssuanceException {
		EdEligibilityCargo[] resultSet = null;
		String namedQuery = "findByIndvIdForQIPremiumData";
		EdEligibilityCollection coll = new EdEligibilityCollection();
		Object[] obj = { a_indvId };
		
		try {
			resultSet = (EdEligibilityCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + fe.getMessage());
        }
        return resultSet;
	}	
	
	/**
	 * Reads credit payment detail rows; the parameters are ordered individual id, then case
	 * number.
	 */
	public BvMaPremiumPymtDtlsCargo[] getExistingCreditCargos(long indvId, long caseNum)
			throws IssuanceException{
		BvMaPremiumPymtDtlsCargo[] resultSet = null;
		String namedQuery = "findCreditPaymentsByIndvIdCase";
		BvMaPremiumPymtDtlsCollection coll = new BvMaPremiumPymtDtlsCollection();
		Object[] obj = { indvId, caseNum };
		
		try {	
			resultSet = (BvMaPremiumPymtDtlsCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
            throw new IssuanceException("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: " + fe.getMessage());
        }
        return resultSet;
	}
	/**
	 * Uses the trigger's issuance amount as a refund and takes it out of positive credit balances.
	 * The loop runs from the last payment row to the first. Example: amount 100 with balances [30,
	 * 0, 80] at indexes 0..2. Index 2 gives refund 80, balance 0, 20 left. Index 1 is skipped.
	 * Index 0 gives refund 20, balance 10, 0 left. The changed payment rows are updated, then the
	 * premium row for paySeqNum is saved with its credit refund switch set to Y.
	 */
	public void balanceCreditAmount(BiIssuanceTriggerCargo triggerCargo, long paySeqNum)
			throws IssuanceException{
		
		// Payment rows are read by individual id alone, not by paySeqNum, so credit from every pay
		// sequence of that individual can be used.
		BvMaPremiumPymtDtlsCargo[] paymentCargos = readPaymentDtlsForIndvId(triggerCargo.getIndvId());
		BvMaPremiumDtlsCargo premiumCargo = null;
		BvMaPremiumDtlsCargo premiumCargos[] = null;
		
		// Holds the amount still to be refunded; each row that has credit lowers it.
		double refundAmount = triggerCargo.getIssuanceAmt();
		BvMaPremiumPymtDtlsCollection dtlsCollection = new BvMaPremiumPymtDtlsCollection();
		BvMaPremiumDtlsCollection premiumCollection = new BvMaPremiumDtlsCollection();
		
		// Passing 0 as the individual id makes readPremiumPaymentTable search by pay sequence.
		premiumCargos = readPremiumPaymentTable(0, paySeqNum);
		// Only the first premium row found is used; when none is found premiumCargo stays null.
		if (premiumCargos != null && premiumCargos.length > 0)
			premiumCargo = premiumCargos[0];

		// Consume the refund from the credit balances, newest payment first
		if (null != paymentCargos && paymentCargos.length > 0)
			for(int i=paymentCargos.length-1; i>=0;i--){
				// Rows whose balance is zero or negative are neither changed nor added for update.
				if(paymentCargos[i].getCreditBalance()>0) {
					// Includes the equal case: a balance of 50 against 50 remaining leaves balance
					// 0 and refund 50. After the remainder reaches 0, a later row with credit also
					// lands here, gets refund 0, and keeps its balance.
					if(paymentCargos[i].getCreditBalance() >= refundAmount){
						paymentCargos[i].setCreditBalance(paymentCargos[i].
								getCreditBalance() - refundAmount);
						paymentCargos[i].setRefundAmt(refundAmount);
						refundAmount = 0;
						premiumCargo.setCreditRefundSw('Y');
					} else {
						// The order matters: the refund and the remainder are both worked out from
						// the balance before it is set to 0 below; zeroing it first would make
						// both use 0.
						paymentCargos[i].setRefundAmt(paymentCargos[i].getCreditBalance());
						refundAmount = refundAmount - paymentCargos[i].getCreditBalance();
						paymentCargos[i].setCreditBalance(0);
						premiumCargo.setCreditRefundSw('Y');
					}
					// Only rows that had a positive balance are collected, so update writes just
					// those rows.
					dtlsCollection.add(paymentCargos[i]);
				}
			}

		// Payment rows are written before the premium row. Any exception from either update is
		// caught here and not rethrown, so the caller gets no IssuanceException from these writes.
		try {
			dtlsCollection.update();
			// The switch is set again here, so the premium row is marked Y even when no payment
			// row had a positive balance.
			premiumCargo.setCreditRefundSw('Y');
			premiumCollection.add(premiumCargo);
			premiumCollection.update();
		} catch (Exception ex){	}
	}
	
	/**
	 * Reads payment detail rows by individual id, with no case filter. It uses the same query name
	 * as the individual branch of readPremiumPaymentTable, but on the payment detail collection.
	 */
	public BvMaPremiumPymtDtlsCargo[] readPaymentDtlsForIndvId(long a_indvId)
			throws IssuanceException {
		BvMaPremiumPymtDtlsCargo[] resultSet = null;
		String namedQuery = "findPaymentsByIndvId";
		BvMaPremiumPymtDtlsCollection coll = new BvMaPremiumPymtDtlsCollection();
		Object[] obj = new Object[1];
		obj[0] = a_indvId;

		try {
			resultSet = (BvMaPremiumPymtDtlsCargo[]) coll.select(namedQuery,
					obj);
		} catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
			Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS table. Message: "
							+ ae.getMessage());
			throw new IssuanceException(
					"Error reading BV_MA_PREMIUM_PYMT_DTLS Message: "
							+ ae.getMessage());
		} catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
			Debug.println("Error reading BV_MA_PREMIUM_PYMT_DTLS Message: "
					+ fe.getMessage());
			throw new IssuanceException(
					"Error reading BV_MA_PREMIUM_PYMT_DTLS Message: "
							+ fe.getMessage());
		}
		return resultSet;
	}
	/**
	 * Despite its name, this selects premium rows by individual id and returns one row, or null
	 * when there are none.
	 */
	public BvMaPremiumDtlsCargo readPremiumPaymentForSeqNum(long a_indvId) 
	throws IssuanceException {
		BvMaPremiumDtlsCargo[] resultSet = null;
		BvMaPremiumDtlsCargo resultCargo = null;
		String namedQuery = "findPaymentsByIndvId";
		BvMaPremiumDtlsCollection coll = new BvMaPremiumDtlsCollection();

		Object[] obj = new Object[1];
		obj[0] = a_indvId;

		try {
		    resultSet = (BvMaPremiumDtlsCargo[]) coll.select(namedQuery, obj);
		} catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
		    Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: "
			    + ae.getMessage());
		    throw new IssuanceException(
			    "Error reading BV_MA_PREMIUM_DTLS table. Message: "
				    + ae.getMessage());
		} catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
		    Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: "
			    + fe.getMessage());
		    throw new IssuanceException(
			    "Error reading BV_MA_PREMIUM_DTLS table. Message: "
				    + fe.getMessage());
		}
		// The last element of the returned array is taken; with three rows that is resultSet[2],
		// so which row this is depends on the named query's ordering.
		if (resultSet != null && resultSet.length > 0){
		    resultCargo = resultSet[resultSet.length-1];
		}
		else
		    return null;
		return resultCargo;
	}
	
	/**
	 * Reads the individual's BI client share rows with the same query name used for the ED client
	 * share table.
	 */
	public BiMaClientShareCargo[] readBiMaClientShareTable(long a_indvId) throws IssuanceException {
		BiMaClientShareCargo[] resultSet = null;
		String namedQuery = "findClientShareByIndvIdShareType";
		BiMaClientShareCollection coll = new BiMaClientShareCollection();
		Object[] obj = { a_indvId };
		
		try {
			resultSet = (BiMaClientShareCargo[]) coll.select(namedQuery, obj);
        } catch (gov.lanvotro.nextgen.framework.exception.ApplicationException ae) {
        	Debug.println("Error reading BI_MA_CLIENT_SHARE table. Message: " + ae.getMessage());
            throw new IssuanceException("Error reading BI_MA_CLIENT_SHARE table. Message: " + ae.getMessage());
        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
        	Debug.println("Error reading BI_MA_CLIENT_SHARE table. Message: " + fe.getMessage());
            throw new IssuanceException("Error reading BI_MA_CLIENT_SHARE table. Message: " + fe.getMessage());
        }
        return resultSet;
	}
	
	/**
	 * Returns the SSN of the given individual, or 0 when no record is found.
	 */
    public long getIndvSsn(long identifier) throws FrameworkException,ApplicationException {
    	
    	// Stays 0 when no row matches, so a caller cannot tell a missing individual from an SSN
    	// stored as 0.
    	long ssn = 0; 
    	DcIndvCargo  dcIndvCargoArray[] = null;
        
    	DcIndvCollection dcIndvCollection = new DcIndvCollection();
        String query = "findByIndvIdSet";
        // The query takes a set of ids, so its single parameter is itself a Long array, here
        // holding just this one id.
        final Object[] params = new Object[] { new Long[] { identifier } };

        // Unlike the read methods above, this call does not wrap framework exceptions; they reach
        // the caller as declared.
        dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(query, params);
        if(dcIndvCargoArray != null && dcIndvCargoArray.length > 0)
		{
			// When several rows come back, only the first row's SSN is used.
			ssn = dcIndvCargoArray[0].getSsn();
		}
		
		return ssn;
    }	
    /**
     * For each premium row, reads the payment detail rows of its pay sequence, adds up their
     * positive refund amounts, and stores the total as the original refund amount. Example:
     * refunds 25, 0 and 10 give 35. A premium row with no payment details keeps its earlier value.
     * The same array is changed in place and returned.
     */
    public BvMaPremiumDtlsCargo[] setRefundAmount(BvMaPremiumDtlsCargo[] premiumDetailsCargo) throws IssuanceException {
    	
    	BvMaPremiumPymtDtlsCargo[] pymtCargos = null;
    	
    	for(BvMaPremiumDtlsCargo cargo : premiumDetailsCargo){
    		pymtCargos = readPaymentDtlsForPaySeq(cargo.getPaySeqNum());
    		if(pymtCargos != null && pymtCargos.length > 0){
    			// Reset for each premium row so one row's total does not carry into the next.
    			double refundAmt = 0;
    			for(BvMaPremiumPymtDtlsCargo pymt : pymtCargos){
    				// Only positive refunds are added; a refund of -5 or 0 leaves the total
    				// unchanged.
    				if (pymt.getRefundAmt() > 0)
    					refundAmt =  pymt.getRefundAmt() + refundAmt;
    			}
    			cargo.setOriginalRefundAmt(refundAmt);
    		}	
    	}
    	return premiumDetailsCargo;
    }
}

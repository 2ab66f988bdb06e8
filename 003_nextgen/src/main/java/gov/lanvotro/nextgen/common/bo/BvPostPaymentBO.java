/*
 * Looks up claim, allotment and case-individual records through named collection queries, posts a
 * payment amount against a claim, updates payment receipts, and posts expunged amounts back
 * against open claims. Every lookup builds its query collection, runs one named select and returns
 * the cargo array, turning any failure into a RecoveryException that carries only the original
 * message. Posting methods fill a recovery or receipt cargo from the caller's values and pass it
 * to PostRecoveryClaim or the receipt collection. ApplicationException from those calls becomes
 * GenericValidationException instead. An optional connection, set only through the constructor, is
 * used only by the expungement calculation.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvReimburseVO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimPaymentReceiptCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;

public class BvPostPaymentBO {
private EdEdgNumAllotmentCollection edgAllotColl = null;

private VDcCaseIndividualsCollection indvcoll = null;

/**
 * Shared by the claim lookups and the expungement calculation, each of which replaces it with a
 * fresh collection before selecting.
 */
VBvClaimCollection viewCollection = new VBvClaimCollection();
/**
 * Instance criteria for the provider lookup; values set on it stay on this object between calls.
 */
VBvClaimCargo claimParmsCargo = new VBvClaimCargo();
/**
 * Written only by calculatePostedAmount; getEdgClaimHierarchyRecords declares its own local of the
 * same name and leaves this field untouched.
 */
VBvClaimCargo[] edgClaimHierarchyCargos = null;
BvClaimRecoveryCargo bvClaimRecoveryCargo = null;
BvClaimPaymentReceiptCollection pymtReceiptColl = null;

public static final String FINDBYEDGNUMBER = "findByEDGNumber";
public static final String FINDBYCASENUMBER = "findByCaseNumber";
public static final String FINDBYPROVIDERSTATUSCD = "findByProviderStatusCd";
public static final String FINDBYCASEEDGSEARCH = "findByCaseEdgSearch";
public static final String FINDBYCASENUMBERTOA = "findByCaseNumberTOA";
public static final String TRANSACTIONCD_EX = "EX"; //Expungement

/**
 * Stays null after the no-argument constructor, which makes calculatePostedAmount fall back to the
 * collections' default constructors.
 */
private Connection connection = null;

    public BvPostPaymentBO()
    {
    }
    
    public BvPostPaymentBO(Connection conn)
	{
			this.connection = conn;		
	}   


  /**
   * This method returns an array of EdEdgNumAllotmentCargo type
   *
   * @param long edgNumber
   */
	public EdEdgNumAllotmentCargo[] getEdgAllotmentRecords(long edgNumber) throws RecoveryException {
  	  // The named query takes its EDG number as a single boxed Long parameter.
  	  Object[] objParams = new Object[1];
      objParams[0] = new Long(edgNumber);
  	  edgAllotColl = new EdEdgNumAllotmentCollection();
      boolean flag = false;
  	  EdEdgNumAllotmentCargo[] edgAllotCargos = null;
      try {
          edgAllotCargos =  (EdEdgNumAllotmentCargo[])edgAllotColl.select
          (FINDBYEDGNUMBER, objParams);
          
        return edgAllotCargos;
      } catch (Exception e) {
  		// The cause is not chained, so only its message text reaches the caller.
  		throw new RecoveryException("Error in getting data from EdEdgNumAllotment:"+e.getMessage());
      }
	}

	/** Function: getViewDCCaseIndivs()
	* This method returns an array of VDcCaseIndividualsCargo type
	*
	* @param: VDcCaseIndividualsCargo - You pass in VDcCaseIndividualsCargo for
	*         the method. It creates the array to return the retreived cargo.
	**/
	public VDcCaseIndividualsCargo[] getViewDCCaseIndivs(VDcCaseIndividualsCargo vDcCaseIndividualsCargo) throws RecoveryException {

	  // The caller's cargo is the search criteria; the named query reads it from the collection
	  // instead of taking a parameter array.
	  indvcoll = new VDcCaseIndividualsCollection();
  	  indvcoll.setCargo(vDcCaseIndividualsCargo);
	  VDcCaseIndividualsCargo[] vDcCaseIndividualsCargos = null;
	  try {
          vDcCaseIndividualsCargos = (VDcCaseIndividualsCargo[])indvcoll.select(FINDBYCASENUMBER);
            return vDcCaseIndividualsCargos;
	  } catch (Exception e) {
	        throw new RecoveryException("Error in getting data from vDcCaseIndividuals:"+e.getMessage());
	  }
	}
	public VBvClaimCargo[] getViewBvClaimRecords(long providerId) throws RecoveryException {
	     viewCollection = new VBvClaimCollection();
		   double outstandingBalance = 0.0;
		   VBvClaimCargo[] viewCargos = null;
		   // Criteria for open claims of this provider: the status codes go in as one quoted,
		   // comma-separated string, and the balance criterion is set to 0.0.
		   claimParmsCargo.setProviderId(providerId);

		   //Open Claims
		   claimParmsCargo.setT1StatusCd("'AP', 'BA', 'CL', 'CO', 'CP', 'CR', "+
		                                 "'DE', 'OP', 'PA', 'PE', 'PH', 'PI', "+
		   		                         "'PR', 'SP', 'SU'");

		   claimParmsCargo.setOutstandingBalanceAmt(outstandingBalance);
		   viewCollection.setCargo(claimParmsCargo);
		   try {
		       // Because claimParmsCargo is reused, any other criteria set on it earlier are sent
		       // again with this query.
		       viewCargos = (VBvClaimCargo[])viewCollection.select(FINDBYPROVIDERSTATUSCD);
		   return viewCargos;
		   } catch (Exception e) {
		   	   throw new RecoveryException("Error in getting data from VBvClaim:"+e.getMessage());
		   }
	}

   public VBvClaimCargo[] getCaseClaimHierarchyRecords(Object[] params) throws RecoveryException {
   	
   	  // Runs the same named query with the same caller-supplied parameters as
   	  // getEdgClaimHierarchyRecords, so the two give the same results for the same array.
   	  viewCollection = new VBvClaimCollection();
      VBvClaimCargo[] caseClaimHierarchyCargos = null;
	  try {     
	      caseClaimHierarchyCargos = (VBvClaimCargo[])viewCollection.select
          (FINDBYCASEEDGSEARCH, params);
          
          return caseClaimHierarchyCargos;
	  } catch (Exception e) {
        throw new RecoveryException("Error in getting claims from VBvClaim:"+e.getMessage());
	  }
   }

   public VBvClaimCargo[] getEdgClaimHierarchyRecords(Object[] params) throws RecoveryException {
      viewCollection = new VBvClaimCollection();
      VBvClaimCargo[] edgClaimHierarchyCargos = null;
	  try {     
	      edgClaimHierarchyCargos = (VBvClaimCargo[])viewCollection.select
          (FINDBYCASEEDGSEARCH, params);
          
    	  return edgClaimHierarchyCargos;
	  } catch (Exception e) {
        throw new RecoveryException("Error in getting claims from VBvClaim:"+e.getMessage());
	  }
   }

   public void processPostRecovery(VBvClaimCargo claimHierarchyCargo,
                                   double allocAmt,
                                   Timestamp paymentDate,
                                   String checkMoNumber,
                                   String recieptRecId,
                                   String paymtMethod,
                                   long caseNum)
            throws RecoveryException, GenericValidationException {
        bvClaimRecoveryCargo = new BvClaimRecoveryCargo();
        PostRecoveryClaim postrecovery = new PostRecoveryClaim();
        bvClaimRecoveryCargo.setClaimId(claimHierarchyCargo.getT1ClaimId());
        
        // A caseNum of 0 means the caller has none, so the claim's own T2 case number is used; any
        // nonzero value, such as 12345, overrides it.
        if (caseNum == 0)
           bvClaimRecoveryCargo.setCaseNum(claimHierarchyCargo.getT2CaseNum());
        else
           bvClaimRecoveryCargo.setCaseNum(caseNum);
           
        bvClaimRecoveryCargo.setObjectCd(claimHierarchyCargo.getT1ObjectCd());
        bvClaimRecoveryCargo.setIndexCd(claimHierarchyCargo.getT1IndexCd());
        bvClaimRecoveryCargo.setPcaCd(claimHierarchyCargo.getT1PcaCd());
        bvClaimRecoveryCargo.setTypeOfAssistanceCd(claimHierarchyCargo.getT1TypeOfAssistanceCd());
        bvClaimRecoveryCargo.setTransactionAmt(allocAmt);
        // The transaction date is the system date at posting time, while the begin date is the
        // caller's payment date, so the two can differ for a backdated payment.
        bvClaimRecoveryCargo.setTransactionDt(BvUtils.getSystemDate());
        bvClaimRecoveryCargo.setBeginDt(paymentDate);
        // Every recovery built here is marked status "PO" with transaction code "PY", whatever the
        // claim's current status.
        bvClaimRecoveryCargo.setStatusCd("PO");
        bvClaimRecoveryCargo.setCountyCd(claimHierarchyCargo.getT1CountyCd());
        bvClaimRecoveryCargo.setOverCollectionAmt(0.0); //overcollection always 0.0 for post payment
        bvClaimRecoveryCargo.setFundingSourceCd(claimHierarchyCargo.getT1FundingSourceCd());
        bvClaimRecoveryCargo.setProgramCd(claimHierarchyCargo.getT1ProgramCd());
        bvClaimRecoveryCargo.setOutstandingBalanceAmt(claimHierarchyCargo.getOutstandingBalanceAmt());
        bvClaimRecoveryCargo.setCollectionCheckNum(checkMoNumber);
        bvClaimRecoveryCargo.setCurrentInd(claimHierarchyCargo.getT1CurrentInd());
	    bvClaimRecoveryCargo.setReceiptRecId(recieptRecId);
	    bvClaimRecoveryCargo.setTransactionCd("PY");
	    bvClaimRecoveryCargo.setPaymentMethodCd(paymtMethod);
	    bvClaimRecoveryCargo.setClaimErrorTypeCd(claimHierarchyCargo.getErrorTypeCd());
        bvClaimRecoveryCargo.setEdgNum(claimHierarchyCargo.getT2EdgNum());

    	// ApplicationException is caught first so it surfaces as a validation error; any other
    	// exception is wrapped as a RecoveryException.
    	try {
    	   postrecovery.processPostRecoveryClaim(bvClaimRecoveryCargo);
        } catch (ApplicationException e) {
	        throw new GenericValidationException(e.getMessage());
        } catch (Exception ae) {
            throw new RecoveryException("Error From Process PostRecovery :"+ae.getMessage());
        }
    }

    public BvClaimPaymentReceiptCargo setPaymentReceiptCargo(BvClaimPaymentReceiptCargo pymtReceiptCargo,
                                                   BvClaimPaymentReceiptCargo payerAddressCargo){
		//Receipt Detail Cargo Information
		pymtReceiptCargo.setIndvId(payerAddressCargo.getIndvId());
		// Copies payer name and address from the second cargo onto the first and returns that same
		// first object, so the caller's receipt cargo is changed in place.
		pymtReceiptCargo.setPayerFirstName(payerAddressCargo.getPayerFirstName());
		pymtReceiptCargo.setPayerMidName(payerAddressCargo.getPayerMidName());
		pymtReceiptCargo.setPayerLastName(payerAddressCargo.getPayerLastName());

        pymtReceiptCargo.setAddrStNum(payerAddressCargo.getAddrStNum());
        pymtReceiptCargo.setAddrStNumFrac(payerAddressCargo.getAddrStNumFrac());
        pymtReceiptCargo.setAddrStDirCd(payerAddressCargo.getAddrStDirCd());
        pymtReceiptCargo.setAddrStNm(payerAddressCargo.getAddrStNm());
        pymtReceiptCargo.setAddrStTypeCd(payerAddressCargo.getAddrStTypeCd());
        pymtReceiptCargo.setAddrDwellingTypeCd(payerAddressCargo.getAddrDwellingTypeCd());
        pymtReceiptCargo.setAddrAptNum(payerAddressCargo.getAddrAptNum());
        pymtReceiptCargo.setAddrLine(payerAddressCargo.getAddrLine());
        pymtReceiptCargo.setAddrCity(payerAddressCargo.getAddrCity());
        pymtReceiptCargo.setAddrStateCd(payerAddressCargo.getAddrStateCd());
        pymtReceiptCargo.setAddrZip5(payerAddressCargo.getAddrZip5());
        pymtReceiptCargo.setAddrZip4(payerAddressCargo.getAddrZip4());

		return pymtReceiptCargo;
	}

    public void updateClaimPaymentReceipt(BvClaimPaymentReceiptCargo pymtReceiptCargo,
                                          double amount,
                                          double unPostedAmt,
                                          Timestamp checkMoDate)
          throws RecoveryException, GenericValidationException {

        pymtReceiptColl = new BvClaimPaymentReceiptCollection();
        // The status follows from the amounts: 100 with 100 unposted gives "PE", 100 with 0
        // unposted gives "PO", and 100 with 40 unposted gives "PP". Exact double equality is
        // tested first, so 0 with 0 also gives "PE". Any other pair, such as a zero amount with 40
        // unposted, leaves the status unchanged.
        if (amount == unPostedAmt) {
          pymtReceiptCargo.setReceiptStatusCd("PE");
        } else if (amount > 0.0 && unPostedAmt == 0.0) {
          pymtReceiptCargo.setReceiptStatusCd("PO");
        } else if (amount > 0.0 && unPostedAmt > 0.0) {
          pymtReceiptCargo.setReceiptStatusCd("PP");
        }
        
        // The unposted amount and check date are written on every path, even when no status branch
        // matched.
        pymtReceiptCargo.setUnpostedAmt(unPostedAmt);
        pymtReceiptCargo.setCheckDt(checkMoDate);
   	    try {
		    pymtReceiptColl.setCargo(pymtReceiptCargo);
            // The collection holding the cargo is passed to its own update.
            pymtReceiptColl.update(pymtReceiptColl);

    	} catch (ApplicationException e) {
    	    throw new GenericValidationException(e.getMessage());
    	} catch (Exception ae) {
    	    throw new RecoveryException("Error While Insert into bv Claim Payment Receipt :"+ae.getMessage());
    	}

    }
    
    
    /**
     * This method will calculate the post amount for the expungement of the expunged amount
     * 
     * @param biFsDetailCargo
     * @return amount
     * @throws RecoveryException
     */
    public double calculatePostedAmount(BiFsDetailCargo biFsDetailCargo) throws RecoveryException {
    	
    	BvSystemRecoveryDetermination systemRecovery;
    	// With a connection, the claim query and the recovery determination both run on it;
    	// without one, both use their default constructors.
    	if (connection != null) {
			viewCollection = new VBvClaimCollection(connection);
			systemRecovery = new BvSystemRecoveryDetermination(connection);
		} else {
			viewCollection = new VBvClaimCollection();
			systemRecovery = new BvSystemRecoveryDetermination();
		}
    	
    	BvReimburseVO reimburseVO = new BvReimburseVO();
    	
    	// Parameters follow the order the named query expects: case number, type of assistance,
    	// individual id, then the quoted list of open status codes.
    	String statusCd = "'AP', 'CO', 'CP', 'CR', 'OP'";
        Object[] objParams = {new Long(biFsDetailCargo.getCaseNum()), 
        					  biFsDetailCargo.getTypeOfAssistanceCd(),
        					  new Long(biFsDetailCargo.getIndvId()),
        					  statusCd};
        double postAmount = 0.0;
        
        try {
      	    // Stores the result in the shared field rather than a local.
      	    edgClaimHierarchyCargos = (VBvClaimCargo[])viewCollection.select("findByCaseNumberTOA", objParams);
      	    
      	    //Pass to PostCollectionPayments
            if (edgClaimHierarchyCargos.length > 0) {
    			// Expunged amount, case, status date and the "EX" code together describe one
    			// expungement reimbursement for postCollectionPayments.
    			reimburseVO.setAmt(biFsDetailCargo.getExpungedAmt());
    			reimburseVO.setCaseNum(biFsDetailCargo.getCaseNum());
    			reimburseVO.setTransactionCode(TRANSACTIONCD_EX);
    			reimburseVO.setPaymentDt(biFsDetailCargo.getStatusDt());
    			
    			// The posted amount is whatever postCollectionPayments returns for the matched
    			// claims and this reimbursement.
    			postAmount = systemRecovery.postCollectionPayments(edgClaimHierarchyCargos, reimburseVO);
            }
            
            // When no claims match, nothing is posted and 0.0 is returned.
            return postAmount;
            
		} catch (Exception e) {
          throw new RecoveryException("Error while retreiving records from V_BV_CLAIM and posting payments for expungement:"+e.getMessage());
		}
    }
    
    
}

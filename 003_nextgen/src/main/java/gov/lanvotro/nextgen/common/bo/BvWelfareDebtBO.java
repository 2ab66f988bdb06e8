/*
 * Serves debt inquiry, dispute, payment and bankruptcy lookups by turning a map of string criteria
 * into a search cargo or a parameter array, then running a named finder on a new cargo collection.
 * Each public method builds its own collection, so no state is kept between calls. In the
 * cargo-based lookups, blank or null criteria are left unset through emptyAndNullCheck, and
 * numeric criteria are parsed with Long.parseLong. Failures come back as a
 * GenericValidationException with a message code, as a RecoveryException, or unwrapped, depending
 * on the method.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvBankruptcyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDisputesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvBankruptcyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimPaymentReceiptCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDisputesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Map;

public class BvWelfareDebtBO
{

/**
 * Looks up debts with the ssn, activeClaim and collprocess keys, passed to the finder in that
 * order. Only the IT process reads the plain referral collection, and its rows are copied into
 * view cargos so callers get the same array type either way.
 */
@SuppressWarnings("unchecked")
public VBvCollectionReferralCargo[] getDebtInquirySearchData(final Map searchCriteria) throws Exception
{
VBvCollectionReferralCargo[] refArray = null;
VBvCollectionReferralCollection vBvCollRefCollection = new VBvCollectionReferralCollection();
 BvCollectionReferralCollection BvCollRef = new BvCollectionReferralCollection();
final String ssn = (String)searchCriteria.get("ssn");
final String collProcess = (String)searchCriteria.get("collprocess");
final String activeClaim = (String)searchCriteria.get("activeClaim");
 
final Object[] params = new Object[3];
params[0] = ssn;
params[1] = activeClaim;
params[2] = collProcess;
 
try
{
// collProcess must be non-null: a missing collprocess key throws NullPointerException here, and
// the catch below turns that into ER077.
if (!collProcess.equalsIgnoreCase("IT"))
{
refArray = (VBvCollectionReferralCargo[])vBvCollRefCollection.select("findBySearchCriteriaforDebt", params);
}
else { 
// IT referrals are read from the referral table and mapped into view cargos
BvCollectionReferralCargo[] bvCollectionRefArray=(BvCollectionReferralCargo[]) BvCollRef.select("findBySearchCriteriaforDebt", params) ;
int len=bvCollectionRefArray.length;
// The output array lines up with the referral array, so each view cargo sits at the same index as
// its source row.
VBvCollectionReferralCargo[] refVbArray = new VBvCollectionReferralCargo[len];
for(int i=0;i<len;i++){
	VBvCollectionReferralCargo cargo = new VBvCollectionReferralCargo();
	// Fields that have no referral counterpart are filled with empty strings or zero rather than
	// left unset.
	cargo.setClaimId("");
	cargo.setSsnTaxId(bvCollectionRefArray[i].getSsnTaxId());
	// The referral's collection sequence number goes into the view's T1 sequence field.
	cargo.setT1CollectionSeqNum(bvCollectionRefArray[i].getCollectionSeqNum());
	cargo.setStatusCd(bvCollectionRefArray[i].getStatusCd());
	cargo.setCollectionAgencyCd(bvCollectionRefArray[i].getCollectionAgencyCd());
	cargo.setClaimLocationCd("");
	cargo.setClaimId("");
	cargo.setCaseNum(Long.parseLong("0"));
	// The program code comes from the referral's ITO program code.
	cargo.setProgramCd(bvCollectionRefArray[i].getItoProgramCd());
	cargo.setCountyCd(bvCollectionRefArray[i].getCountyCd());
	cargo.setNoticeSentDt(bvCollectionRefArray[i].getNoticeSentDt());
	cargo.setBalanceAmt(bvCollectionRefArray[i].getBalanceAmt());
	// Name parts are trimmed only when present, and a null name part stays unset on the view
	// cargo.
	if (bvCollectionRefArray[i].getLiableIndvFirstName() != null) {
		cargo.setLiableIndvFirstName(bvCollectionRefArray[i].getLiableIndvFirstName().trim());
	}
	if (bvCollectionRefArray[i].getLiableIndvLastName()!= null) {
		cargo.setLiableIndvLastName(bvCollectionRefArray[i].getLiableIndvLastName().trim());
	}
	if (bvCollectionRefArray[i].getLiableIndvMidName() != null) {
		cargo.setLiableIndvMidName(bvCollectionRefArray[i].getLiableIndvMidName().trim());
	}
	cargo.setDelinquencyDt(bvCollectionRefArray[i].getDelinquencyDt());
	cargo.setDelinquencyAmt(bvCollectionRefArray[i].getDelinquencyAmt());
	cargo.setDistrictCd(bvCollectionRefArray[i].getDistrictCd());
	cargo.setCreateDt(bvCollectionRefArray[i].getCreateDt());
	cargo.setAssessmentNum("");
	cargo.setPeriodEndSeq(Long.parseLong("0"));
	cargo.setCollectionReferralId("");
	cargo.setCreateUserId(bvCollectionRefArray[i].getCreateUserId());
	refVbArray[i]=cargo;
}
refArray=refVbArray;
}	
}
catch (Exception e)
{
// Any failure in either branch, including from the finder itself, is rethrown as a validation
// exception with message code ER077 and the original message as its placeholder value.
ArrayList messageCode1 = new ArrayList();
messageCode1.add("ER077");
ArrayList placeValues1 = new ArrayList();
placeValues1.add(e.getMessage());
throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(messageCode1, placeValues1);
}
return refArray;
}
 
  /**
   * Finds the individuals for a claim through findByAddSecIndv. A blank or missing claimNo leaves
   * the claim ID unset, so the finder still runs, on a cargo with nothing set.
   */
  @SuppressWarnings("unchecked")
	public VBvClaimIndvCargo[] getDebtAdditionalIndvId(final Map searchCriteria) throws Exception{
	  VBvClaimIndvCargo vBvClaimIndvCargo = new VBvClaimIndvCargo();
	VBvClaimIndvCollection vColl = new VBvClaimIndvCollection();
	VBvClaimIndvCargo[] refArray = null;
	final String claimNo = (String)searchCriteria.get("claimNo");
	  
	  try{   
		  
          if (emptyAndNullCheck(claimNo))
          {
                vBvClaimIndvCargo.setClaimId(claimNo);                
          }
          vColl.setCargo(vBvClaimIndvCargo);   
          refArray = (VBvClaimIndvCargo[])vColl.select("findByAddSecIndv");
          
	  }
	  catch(Exception ae)
	  {
		  // Only the cause's message text is carried into the RecoveryException.
		  throw new RecoveryException("Error in getting data from VBvClaim:" + ae.getMessage());
	  }
	  return refArray;

}
  
/**
 * Loads dispute rows for the collseqnum key. A non-numeric value throws NumberFormatException
 * inside the try, and that becomes a RecoveryException.
 */
@SuppressWarnings("unchecked")
  public BvDisputesCargo[] getReferralData(final Map searchCriteria) throws Exception
{
BvDisputesCargo bvDisputesCargo = new BvDisputesCargo();
BvDisputesCollection bvDisputesColl = new BvDisputesCollection();
final String collSeqNum = (String)searchCriteria.get("collseqnum");
BvDisputesCargo[] refArray = null;

try
{   
  if (emptyAndNullCheck(collSeqNum))
  {
        bvDisputesCargo.setCollectionSeqNum(Long.parseLong(collSeqNum));                
  }
  bvDisputesColl.setCargo(bvDisputesCargo);   
  refArray = (BvDisputesCargo[])bvDisputesColl.select("findByCollSeqNum");
  
}
catch(Exception ae)
{
  throw new RecoveryException("Error in getting data from VBvClaim:" + ae.getMessage());
}
return refArray;

}

 /**
  * Returns the payment receipts for the collseqnum collection sequence number. There is no try
  * block here, so a parse or finder failure reaches the caller unwrapped.
  */
 public BvClaimPaymentReceiptCargo[] getCollectionsForClaim(final Map searchCriteria) throws Exception
{
  BvClaimPaymentReceiptCargo paymentCargo = new BvClaimPaymentReceiptCargo();
  BvClaimPaymentReceiptCollection paymentColl = new BvClaimPaymentReceiptCollection();
final String collSeqNum = (String)searchCriteria.get("collseqnum");

if (emptyAndNullCheck(collSeqNum))
{
      paymentCargo.setCollectionSeqNum(Long.parseLong(collSeqNum));               
}
paymentColl.setCargo(paymentCargo);   
BvClaimPaymentReceiptCargo[] refArray = (BvClaimPaymentReceiptCargo[])paymentColl.select("findByCollSeqNum");
return refArray;
}

/**
 * Searches view referrals by ssn and caseNumber, each set on the cargo only when non-blank, and
 * passes alphaSplit and recordStatus through raw. The cargo goes both into the parameter array and
 * onto the collection. For example, ssn "42" becomes 42L through setSsnTaxId, while a blank
 * caseNumber leaves the case number unset.
 */
@SuppressWarnings("unchecked")  	
public VBvCollectionReferralCargo[] getDisputeData(final Map searchCriteria) throws Exception
    {
      
      VBvCollectionReferralCargo vBvCollectionReferralCargo = new VBvCollectionReferralCargo();
      VBvCollectionReferralCollection vBvCollectionReferralColl = new VBvCollectionReferralCollection();
      final String ssn = (String)searchCriteria.get("ssn");
final String caseNumber = (String)searchCriteria.get("caseNumber");
final String recordStatus = (String)searchCriteria.get("recordStatus");
final String alphaSplit = (String)searchCriteria.get("alphaSplit");

if (emptyAndNullCheck(ssn))
{
vBvCollectionReferralCargo.setSsnTaxId(Long.parseLong(ssn));
}
if (emptyAndNullCheck(caseNumber))
{
vBvCollectionReferralCargo.setCaseNum(Long.parseLong(caseNumber));
}
final Object[] params = new Object[3];
params[0] = vBvCollectionReferralCargo;
params[1] = alphaSplit;
params[2] = recordStatus;


vBvCollectionReferralColl.setCargo(vBvCollectionReferralCargo);
VBvCollectionReferralCargo[] refArray = (VBvCollectionReferralCargo[])vBvCollectionReferralColl.select("findBySearchCriteria", params);
return refArray;
}
  

/**
 * True only for a non-null, non-empty string. Whitespace such as " " counts as present, so callers
 * that parse the value would then hit NumberFormatException.
 */
private boolean emptyAndNullCheck(String field)
{
if (field != null && !field.equals(""))
{
return true;
}
return false;
}

/**
 * Searches bankruptcies by the first person's SSN, last name and first name, and any blank
 * criterion is left unset on the search cargo.
 */
@SuppressWarnings("unchecked")  
  public BvBankruptcyCargo[] getBankruptcyData(final Map searchCriteria) throws Exception
  {
	  BvBankruptcyCollection bvBankruptcyColl = new BvBankruptcyCollection();
	  BvBankruptcyCargo bvBankruptcyCargo = new BvBankruptcyCargo();
	  final String ssn = (String)searchCriteria.get("ssn");
	  final String lastName = (String)searchCriteria.get("lastName");
	  final String firstName = (String)searchCriteria.get("firstName");

	  if (emptyAndNullCheck(ssn))
	  {
	  bvBankruptcyCargo.setPerson1SsnTaxId(Long.parseLong(ssn));
	  }
	  if (emptyAndNullCheck(lastName))
	  {
	  bvBankruptcyCargo.setPerson1LastName(lastName);
	  }
	  if (emptyAndNullCheck(firstName))
	  {  
		  bvBankruptcyCargo.setPerson1FirstName(firstName); 
	  }
	 

	  bvBankruptcyColl.setCargo(bvBankruptcyCargo);
	  BvBankruptcyCargo[] refArray = (BvBankruptcyCargo[])bvBankruptcyColl.select("findBySearchCriteria");
	  return refArray;
  }

  /**
   * Updates the given bankruptcy cargo through a collection and returns a status code. It returns
   * 0 when the cargo is null or the collection reports no results after the cargo is set.
   * Otherwise it runs the update and returns 2 or 1, chosen by whether the bankruptcy ID string is
   * non-empty.
   */
  @SuppressWarnings("unchecked")
  public int getBankruptcyDetails(final BvBankruptcyCargo bvBankCargo) throws Exception
  {
      BvBankruptcyCollection bvBankruptcyColl = new BvBankruptcyCollection();
      
      final String BankruptcyID = bvBankCargo == null ? null : Long.toString(bvBankCargo.getBankruptcyId());
       
       
       try{
  
               if (bvBankCargo != null)
       {
                   
                      bvBankruptcyColl.setCargo(bvBankCargo);
                   if (bvBankruptcyColl.getResultsSize() > 0)
                      {
                         
                         if (emptyAndNullCheck(BankruptcyID))
                                {
                                  
                                  // The collection is passed to its own update method.
                                  bvBankruptcyColl.update(bvBankruptcyColl);
                                  
                                return 2;
                                }
                         else{
                              
                              bvBankruptcyColl.update(bvBankruptcyColl);
                              
                                return 1;
                              
                              }

                
                      } 
                   else
                      {
                       return 0;
                      }

          
       }
       else
       {
       
       return 0;}
       

}
catch (Exception e){
    // Failures during the size check or the update become a validation exception with message code
    // ER078 and the original message as its placeholder.
    ArrayList messageCode2 = new ArrayList();
messageCode2.add("ER078");
ArrayList placeValues2 = new ArrayList();
placeValues2.add(e.getMessage());
throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(messageCode2,placeValues2);
    
}
  
}
}

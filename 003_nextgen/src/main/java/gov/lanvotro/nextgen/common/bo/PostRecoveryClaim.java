package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * This BO class holds the business logic for the functionality which is processes when the data is being posted from Bv_Claim_Recovery Table
 *
 */
public class PostRecoveryClaim 
{

	private BvClaimRecoveryCargo maxhisseqcargo= null;
	private BvClaimRecoveryCargo receiptidcargo=null; 
	private BvClaimCargo preClosedStatusCargo = null;
	private BvClaimCargo closedStatusCargo = null;
	private BvClaimCargo latestClaimRecord = null;
	private BvClaimRecoveryCollection recoverycollection =null;
    private BvClaimCollection claimCollection = null;
	
	
	private double oldBalance = 0.0 ;
	private Connection conn = null;
	private static final String FINDACTIVESWITCHSEQUENCE = "findActiveSwitchSequence";
	private static final String FINDMAXHISTORYSEQUENCE = "findMaxHistorySequence";
	private static final String FINDBYCLAIMIDCLOSEDSTATUS = "findByClaimIdClosedStatus";
	private static final String FINDPRECLOSEDCLAIMRECORD = "findPreClosedClaimRecord";
	private static final String FINDLATESTCLAIMRECORD = "findLatestClaimRecord";
	private static final String FINDBYCASENUMBERSEQNUMBER = "findByCaseNumberSeqNumber";
	private static final String FINDBYCLAIMID = "findByClaimId";
	private static final String FINDBYCOLLECTIONCASENUM = "findByCollectionCaseNum";
	private static final String FINDBYTOPCLAIMID = "findByTOPClaimId";
	private static final String COLLECTION_AGENCY_ADJUSTMENT ="CA";
	private static final String TOP_REVERSAL="TR";
	private static final String ADJUSTED_CLAIM_INCREASE = "ACI";
	private static final String BALANCE_CLAIM_INCREASE = "BAI";
	
	private int activeSwRecordCount = 0;
	
	public PostRecoveryClaim(Connection conn)
	{
		this.conn = conn;
	}
	
	/** Default for Empty Constructor. */
	public PostRecoveryClaim()   {
		super();
	}
	
	/**
	 * Method which process the Post Recovery functionality 
	 */
	
	public BvClaimRecoveryCargo processPostRecoveryClaim(BvClaimRecoveryCargo recoveryCargo)throws RecoveryException,GenericRunTimeException,GenericValidationException,ApplicationException
	{
		try{
			BvClaimRecoveryCargo paramClaimRecoveryCargo = new  BvClaimRecoveryCargo();
			paramClaimRecoveryCargo =  setParamCargoValues(recoveryCargo); 
			String claimId = paramClaimRecoveryCargo.getClaimId() ;
			String recepitId = paramClaimRecoveryCargo.getReceiptRecId();
			long seqNum = paramClaimRecoveryCargo.getSeqNum();
			// Getting the Bv Claim Recovery record which has the active switch set for a given claim id
			maxhisseqcargo = new BvClaimRecoveryCargo() ;
			maxhisseqcargo = getActiveSwitchRecord(claimId);
			if(maxhisseqcargo == null)
			{
				//getting the max history sequence record from Bv Claim Recovery
				maxhisseqcargo = getMaxHistorySequenceRecord(claimId);
			}
			// Getting old balance from the Max history sequence record.
			if(maxhisseqcargo != null)
			{
				oldBalance = maxhisseqcargo.getOutstandingBalanceAmt();}
			
			preClosedStatusCargo = new BvClaimCargo();
			closedStatusCargo = new BvClaimCargo();
			
			//check for the transaction code "RV" with a receipt id, or "CA"
			if(("RV".equalsIgnoreCase(paramClaimRecoveryCargo.getTransactionCd()) && recepitId != null && recepitId.length() > 0) || (COLLECTION_AGENCY_ADJUSTMENT.equalsIgnoreCase(paramClaimRecoveryCargo.getTransactionCd())))
			{
				//getting the data from the Bv Claim recovery for the given case number and sequence number
				receiptidcargo  = new BvClaimRecoveryCargo();
				receiptidcargo = getRecepitRecordRow(paramClaimRecoveryCargo.getCaseNum(),seqNum);
				if(receiptidcargo == null || maxhisseqcargo == null)
				{
					throw new RecoveryException("Cannot Process the Claim, Transaction Amount is not matching with the recepit Id Amount");
				}
				paramClaimRecoveryCargo.setOriginalSeqNum(receiptidcargo.getSeqNum());
				
				//When the request status is PO, mark the receipt record with the request transaction code
				if("PO".equalsIgnoreCase(paramClaimRecoveryCargo.getStatusCd()) && paramClaimRecoveryCargo.getTransactionAmt() <= receiptidcargo.getTransactionAmt())
				{
					receiptidcargo.setStatusCd(paramClaimRecoveryCargo.getTransactionCd());
					
					if(conn != null)
					{
				 		if(recoverycollection == null)
						{
				        	recoverycollection = new BvClaimRecoveryCollection(conn);
				     	}
					}else
					{
				 		if(recoverycollection == null)
				        recoverycollection  = new BvClaimRecoveryCollection();
					}
				
				
					if(receiptidcargo.getUniqueTransId() != maxhisseqcargo.getUniqueTransId())
					{
						recoverycollection.setCargo(receiptidcargo);
						recoverycollection.update(recoverycollection);
					}else
					{
						maxhisseqcargo.setStatusCd(paramClaimRecoveryCargo.getTransactionCd());
					}
				
					//If the max sequence outstanding amount is 0, end the closed claim record and 
					//reopen it with the previous status (OP when there is none)
					if(maxhisseqcargo.getOutstandingBalanceAmt() == 0)
					{
						//Getting the closed status record from the BvClaim for a given claim id
						closedStatusCargo = getClosedStatusRecord(claimId);
						if(closedStatusCargo != null)
						{
							preClosedStatusCargo = getPreClosedStatusClaimRecord(claimId);
							closedStatusCargo.setEffEndDt(BvUtils.getSystemDate());
							if (claimCollection==null)
							{
								claimCollection =  new BvClaimCollection(conn);
							}
							claimCollection.clear();
							claimCollection.setCargo(closedStatusCargo);
							claimCollection.update();
						if(preClosedStatusCargo == null){
							closedStatusCargo.setStatusCd("OP");}
						else if(preClosedStatusCargo.getStatusCd() != null){
							closedStatusCargo.setStatusCd(preClosedStatusCargo.getStatusCd());}
							if (claimCollection==null)
							{
								claimCollection =  new BvClaimCollection(conn);
							}else
							{
								claimCollection.clear();
							}
							
							closedStatusCargo.setEffBeginDt(BvUtils.getSystemDate());
							closedStatusCargo.setEffEndDt(null);
							closedStatusCargo.setHistorySeq(0);
							claimCollection.setCargo(closedStatusCargo);
							claimCollection.update(claimCollection);
						}
					}
				}
					
			}
			
			//Update transaction amount in Bv Claim Recovery Collection
			if(recoverycollection == null)
				recoverycollection  = new BvClaimRecoveryCollection(conn);
			
			double newTransactionAmount = paramClaimRecoveryCargo.getTransactionAmt();
			double newBalance = 0.0;
			
			//If trasaction type is ACI or BAI
			String adjustmentType=recoveryCargo.getTransactionCd();
			if(ADJUSTED_CLAIM_INCREASE.equalsIgnoreCase(adjustmentType) || BALANCE_CLAIM_INCREASE.equalsIgnoreCase(adjustmentType))
			{
				
				if(newTransactionAmount != 0)
				{
					newBalance = oldBalance + newTransactionAmount;
				}
				else
				{
					newBalance = oldBalance ;
				}
			}else	// Trasaction type is not "ACI" and "BAI"
			{
				newBalance = oldBalance - newTransactionAmount;
			}
			
			if(newBalance >= 0.0)
			{
				paramClaimRecoveryCargo.setOutstandingBalanceAmt(newBalance);
				paramClaimRecoveryCargo.setOverCollectionAmt(0.0);
				
			}else
			{
				//	negative balance: outstanding balance is 0 and the excess goes to over collection
				
					paramClaimRecoveryCargo.setOutstandingBalanceAmt(0.0);
				

				if((oldBalance > 0.0) && (oldBalance < newTransactionAmount))
				{
					if(maxhisseqcargo != null && maxhisseqcargo.getOverCollectionAmt() > 0)
					{
						paramClaimRecoveryCargo.setOverCollectionAmt(maxhisseqcargo.getOverCollectionAmt()+(newTransactionAmount - oldBalance));
					}else
					{
						paramClaimRecoveryCargo.setOverCollectionAmt(newTransactionAmount - oldBalance);
					}
				}
				else
				{
					paramClaimRecoveryCargo.setOverCollectionAmt(newTransactionAmount);
				}
			}
			
			if(paramClaimRecoveryCargo.getTransactionAmt() > 0.0 && maxhisseqcargo != null)
			{
				maxhisseqcargo.setActiveSw('N');
				maxhisseqcargo.setDeleteSw('Y');
				recoverycollection.setCargo(maxhisseqcargo);
				recoverycollection.update(recoverycollection);
			
			Timestamp transactionDt = null;
			
			latestClaimRecord = getLatestClaimRecord(claimId);
			
			paramClaimRecoveryCargo.setObjectCd(!"".equals(paramClaimRecoveryCargo.getObjectCd()) ? paramClaimRecoveryCargo.getObjectCd() : latestClaimRecord.getObjectCd());
			paramClaimRecoveryCargo.setPcaCd(!"".equals(paramClaimRecoveryCargo.getPcaCd()) ? paramClaimRecoveryCargo.getPcaCd() : latestClaimRecord.getPcaCd());
			paramClaimRecoveryCargo.setIndexCd(!"".equals(paramClaimRecoveryCargo.getIndexCd()) ? paramClaimRecoveryCargo.getIndexCd() : latestClaimRecord.getIndexCd());
			paramClaimRecoveryCargo.setTypeOfAssistanceCd(!"".equals(paramClaimRecoveryCargo.getTypeOfAssistanceCd()) ? paramClaimRecoveryCargo.getTypeOfAssistanceCd() : latestClaimRecord.getTypeOfAssistanceCd());  
			paramClaimRecoveryCargo.setCountyCd(!"".equals(paramClaimRecoveryCargo.getCountyCd()) ? paramClaimRecoveryCargo.getCountyCd() : latestClaimRecord.getCountyCd());
			paramClaimRecoveryCargo.setFundingSourceCd(paramClaimRecoveryCargo.getFundingSourceCd() != '\u0000' && paramClaimRecoveryCargo.getFundingSourceCd() != ' ' ? paramClaimRecoveryCargo.getFundingSourceCd() : latestClaimRecord.getFundingSourceCd());
			paramClaimRecoveryCargo.setProgramCd(!"".equals(paramClaimRecoveryCargo.getProgramCd()) ? paramClaimRecoveryCargo.getProgramCd() : latestClaimRecord.getProgramCd());
			paramClaimRecoveryCargo.setEdgNum(paramClaimRecoveryCargo.getEdgNum() != 0 ? paramClaimRecoveryCargo.getEdgNum() : 0 );
			paramClaimRecoveryCargo.setServiceReqSeqNum(paramClaimRecoveryCargo.getServiceReqSeqNum() != 0 ? paramClaimRecoveryCargo.getServiceReqSeqNum() : latestClaimRecord.getServiceReqSeqNum());
			
			if(paramClaimRecoveryCargo.getTransactionDt() != null)
			{
				transactionDt = paramClaimRecoveryCargo.getTransactionDt();
			}else
			{
				transactionDt = BvUtils.getSystemDate();
			}
			
			 // giving the method the transaction date and get appropriation year
			Timestamp appropriationYearDate = getAppropriationYearDt(transactionDt);
			
			paramClaimRecoveryCargo.setAppropriationYearDt(appropriationYearDate);
			paramClaimRecoveryCargo.setTransactionCd(adjustmentType);
			paramClaimRecoveryCargo.setRecoveryMethod(adjustmentType);
			paramClaimRecoveryCargo.setPaymentMethodCd("ADJ");    
			paramClaimRecoveryCargo.setHistorySeq(0);
			paramClaimRecoveryCargo.setSeqNum(0);
			paramClaimRecoveryCargo.setDeleteSw('N');
			paramClaimRecoveryCargo.setCurrentInd('A');
			paramClaimRecoveryCargo.setStatusCd("PO");
			paramClaimRecoveryCargo.setActiveSw('Y');
			if(paramClaimRecoveryCargo.getErrorReasonCd() != null){
				paramClaimRecoveryCargo.setErrorReasonCd(paramClaimRecoveryCargo.getErrorReasonCd());
			}else
			{
				paramClaimRecoveryCargo.setErrorReasonCd(latestClaimRecord.getErrorReasonCd());
			}
			paramClaimRecoveryCargo.setClaimErrorTypeCd(recoveryCargo.getClaimErrorTypeCd());
			recoverycollection.setCargo(paramClaimRecoveryCargo);
			recoverycollection.update(recoverycollection);
			
			seqNum =  recoverycollection.getCargo().getSeqNum();
			}
		
			if(recoverycollection == null)
				recoverycollection  = new BvClaimRecoveryCollection(conn);
			if(paramClaimRecoveryCargo == null)
				paramClaimRecoveryCargo  = new BvClaimRecoveryCargo();
			
			//More than one active switch record for the claimId is a validation error
			activeSwRecordCount = 0;
			getActiveSwitchRecord(claimId);
			if(activeSwRecordCount >1)
				throw new GenericValidationException("90002");
			
			
			
			return paramClaimRecoveryCargo ;
		}catch(GenericValidationException te)
		{
			throw new GenericValidationException(te.getMessage());
		}
		catch(ApplicationException ae)
		{
			throw new GenericValidationException(ae.getMessage());
		}
		catch(Exception e)
		{
			throw new RecoveryException("Error From Post recovery "+ e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param claimnumber
	 * @return BvClaimRecoveryCargo
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo getActiveSwitchRecord(String claimnumber)throws RecoveryException
	{
		BvClaimRecoveryCargo[] retcargo = {new BvClaimRecoveryCargo()};
		BvClaimRecoveryCargo returnCargo = null;  
		  
		  if(recoverycollection == null)
		  {
			  recoverycollection = new BvClaimRecoveryCollection(conn);
		  }

		  BvClaimRecoveryCargo params= new BvClaimRecoveryCargo();
		  try
		  {
			  params.setClaimId(claimnumber);
			  
			  recoverycollection.clear(); 
			  recoverycollection.setCargo(params);
			  retcargo =  ((BvClaimRecoveryCargo[]) recoverycollection.select(FINDACTIVESWITCHSEQUENCE));
			  if((retcargo != null)&&(retcargo.length>0))
			  {
				  activeSwRecordCount = retcargo.length;
				  returnCargo = retcargo[0];
			  }
		  
		  return returnCargo;
		     
		  }catch (Exception e) 
		  {
		  	throw new RecoveryException("Error while getting record from BvClaim"+ e.getMessage());
		  }
	}
	
	/**
	 * 
	 * @param claimnumber
	 * @return BvClaimRecoveryCargo
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo getMaxHistorySequenceRecord(String claimnumber)throws RecoveryException
	{
		BvClaimRecoveryCargo[] retcargo = {new BvClaimRecoveryCargo()};
		BvClaimRecoveryCargo record = null;  
		  
		  if(recoverycollection == null)
		  {
			  recoverycollection = new BvClaimRecoveryCollection(conn);
		  }

		  BvClaimRecoveryCargo params= new BvClaimRecoveryCargo();
		  try
		  {
			  params.setClaimId(claimnumber);
			  recoverycollection.clear(); 
			  recoverycollection.setCargo(params);
			  retcargo =  ((BvClaimRecoveryCargo[]) recoverycollection.select(FINDMAXHISTORYSEQUENCE));
			  if((retcargo != null)&&(retcargo.length>0))
			  {
				  record = retcargo[0];
			  }
			  return record;
		     
		  }catch (Exception e) 
		  {
		  	throw new RecoveryException("Error while getting record from BvClaim"+ e.getMessage());
		  }
	}
	
	/**
	 * 
	 * @param claimnumber
	 * @return BvClaimCargo
	 * @throws RecoveryException
	 */
	public BvClaimCargo getClosedStatusRecord(String claimnumber)throws RecoveryException
	{
		BvClaimCargo[] retcargo = {new BvClaimCargo()};
		BvClaimCargo record = null;  
		BvClaimCollection claimcollection = null ;
		if(claimcollection  == null)
		{
			claimcollection = new BvClaimCollection(conn);
		}
		 BvClaimCargo params= new BvClaimCargo();
		  try
		  {
			  params.setClaimId(claimnumber);
			  claimcollection.clear(); 
			  claimcollection.setCargo(params);
			  retcargo =  ((BvClaimCargo[]) claimcollection.select(FINDBYCLAIMIDCLOSEDSTATUS));
			  if((retcargo != null)&&(retcargo.length>0))
			  {
				  record = retcargo[0];
			  }
			  return record;
		  }catch (Exception e) 
		  {
			  throw new RecoveryException("Error while getting record from BvClaim"+ e.getMessage());
		  }
	}
	
	/**
	 * 
	 * @param claimnumber
	 * @return BvClaimCargo
	 * @throws RecoveryException
	 */
	public BvClaimCargo getPreClosedStatusClaimRecord(String claimnumber)throws RecoveryException
	{
		BvClaimCargo[] retcargo = {new BvClaimCargo()};
		BvClaimCargo record = null;  
		BvClaimCollection claimcollection = null ;
		if(claimcollection  == null)
		{
			claimcollection = new BvClaimCollection(conn);
		}
		 BvClaimCargo params= new BvClaimCargo();
		  try
		  {
			  params.setClaimId(claimnumber);
			  claimcollection.clear(); 
			  claimcollection.setCargo(params);
			  retcargo =  ((BvClaimCargo[]) claimcollection.select(FINDPRECLOSEDCLAIMRECORD));
			  if((retcargo != null)&&(retcargo.length>0))
			  {record = retcargo[0]; }
			  return record;
		  }catch (Exception e) 
		  {
			  throw new RecoveryException("Error while getting record from BvClaim"+ e.getMessage());
		  }
	}
	
	
	public BvClaimCargo getLatestClaimRecord(String claimnumber)throws RecoveryException
	{
		BvClaimCargo[] retcargo = {new BvClaimCargo()};
		BvClaimCargo record = null;  
		BvClaimCollection claimcollection = null ;
		if(claimcollection  == null)
		{
			claimcollection = new BvClaimCollection(conn);
		}
		 BvClaimCargo params= new BvClaimCargo();
		  try
		  {
			  params.setClaimId(claimnumber);
			  claimcollection.clear(); 
			  claimcollection.setCargo(params);
			  retcargo =  ((BvClaimCargo[]) claimcollection.select(FINDLATESTCLAIMRECORD));
			  if((retcargo != null)&&(retcargo.length>0))
			  {record = retcargo[0]; }
			  return record;
		  }catch (Exception e) 
		  {
			  throw new RecoveryException("Error while getting record from BvClaim"+ e.getMessage());
		  }
	}
	
	/**
	 * 
	 * @param caseNumber
	 * @param seqNumber
	 * @return BvClaimRecoveryCargo
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo getRecepitRecordRow(long caseNumber, long seqNumber)throws RecoveryException
	{
		BvClaimRecoveryCargo[] retcargo = {new BvClaimRecoveryCargo()};
		BvClaimRecoveryCargo record = null;  
		  
		  if(recoverycollection == null)
		  {
			  recoverycollection = new BvClaimRecoveryCollection(conn);
		  }

		  BvClaimRecoveryCargo params= new BvClaimRecoveryCargo();
		  try
		  {
			  params.setCaseNum(caseNumber);
			  params.setSeqNum(seqNumber);
			  recoverycollection.clear(); 
			  recoverycollection.setCargo(params);
			  retcargo =  ((BvClaimRecoveryCargo[]) recoverycollection.select(FINDBYCASENUMBERSEQNUMBER));
			  if((retcargo != null)&&(retcargo.length>0))
			  {
				  record = retcargo[0];
			  }
			   return record;
			  
		     
		  }catch (Exception e) 
		  {
		  	throw new RecoveryException("Error while getting record from Bv Claim Recovery"+ e.getMessage());
		  }
	}

	/**
	 * Creates a BVC10 IN trigger for the case of the given cargo.
	 * @param cargo
	 * @throws RecoveryException
	 */
	public void createTrigger(BvClaimRecoveryCargo cargo)throws RecoveryException
	{
		try{
			INTriggerBO trigBO = null;
			if(conn != null)
				trigBO = new INTriggerBO(conn);
			else
				trigBO = new INTriggerBO();
			InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
			triggerCargo.setTriggerCd("BVC10");
			triggerCargo.setCaseNum(cargo.getCaseNum());
			triggerCargo.setProcessFlag('N');
			trigBO.createTrigger(triggerCargo);
		}
		catch(INTriggerException e)
		{
			Debug.println("PostRecoveryClaim Exception while Triggering IN  "+e.getMessage());
			throw new RecoveryException("PostRecoveryClaim Exception while Triggering IN  "+e.getMessage());
		}
		catch(Exception e)
		{
			Debug.println("PostRecoveryClaim Exception while Triggering IN  "+e.getMessage());
			throw new RecoveryException("PostRecoveryClaim Exception while Triggering IN  "+e.getMessage());
		}
		
	}
	
	/**
	 * 
	 * @param recoveryParamsCargo
	 * @return BvClaimRecoveryCargo
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo setParamCargoValues(BvClaimRecoveryCargo recoveryParamsCargo)throws RecoveryException
	{
		BvClaimRecoveryCargo paramsCargo= new BvClaimRecoveryCargo();
		
		paramsCargo.setActiveSw(recoveryParamsCargo.getActiveSw() != '\u0000' ? recoveryParamsCargo.getActiveSw() : ' ' ) ;
		paramsCargo.setAdjustmentReasonCd(recoveryParamsCargo.getAdjustmentReasonCd() != null ? recoveryParamsCargo.getAdjustmentReasonCd() : "");
		paramsCargo.setAppropriationYearDt(recoveryParamsCargo.getAppropriationYearDt());
		paramsCargo.setBeginDt(recoveryParamsCargo.getBeginDt());
		paramsCargo.setBenefitNum(recoveryParamsCargo.getBenefitNum() != null ? recoveryParamsCargo.getBenefitNum() : "");
		paramsCargo.setCaseNum(recoveryParamsCargo.getCaseNum()  != 0 ? recoveryParamsCargo.getCaseNum() : 0);
		paramsCargo.setClaimErrorTypeCd(recoveryParamsCargo.getClaimErrorTypeCd()  != null ? recoveryParamsCargo.getClaimErrorTypeCd() : "");
		paramsCargo.setClaimId(recoveryParamsCargo.getClaimId()  != null ? recoveryParamsCargo.getClaimId() : "");
		paramsCargo.setCollectionCheckNum(recoveryParamsCargo.getCollectionCheckNum() != null ? recoveryParamsCargo.getCollectionCheckNum() : ""); 
		paramsCargo.setCollectionSeqNum(recoveryParamsCargo.getCollectionSeqNum() != 0 ? recoveryParamsCargo.getCollectionSeqNum() : 0);
		paramsCargo.setCountyCd(recoveryParamsCargo.getCountyCd() != null ? recoveryParamsCargo.getCountyCd() : "");
		paramsCargo.setCurrentInd(recoveryParamsCargo.getCurrentInd() != '\u0000' ? recoveryParamsCargo.getCurrentInd(): ' ');
		paramsCargo.setDeleteSw(recoveryParamsCargo.getDeleteSw() != '\u0000' ? recoveryParamsCargo.getDeleteSw() : ' ');
		paramsCargo.setEdgNum(recoveryParamsCargo.getEdgNum() != 0 ? recoveryParamsCargo.getEdgNum() : 0);
		paramsCargo.setFundingSourceCd(recoveryParamsCargo.getFundingSourceCd() != '\u0000' ? recoveryParamsCargo.getFundingSourceCd() : ' ');
		paramsCargo.setIndexCd(recoveryParamsCargo.getIndexCd() != null ? recoveryParamsCargo.getIndexCd() : "");
		paramsCargo.setObjectCd(recoveryParamsCargo.getObjectCd() != null ? recoveryParamsCargo.getObjectCd() : "");
		paramsCargo.setOriginalSeqNum(recoveryParamsCargo.getOriginalSeqNum() != 0 ? recoveryParamsCargo.getOriginalSeqNum() : 0);
		paramsCargo.setOverCollectionAmt(recoveryParamsCargo.getOverCollectionAmt() != 0 ? recoveryParamsCargo.getOverCollectionAmt() : 0);
		paramsCargo.setOutstandingBalanceAmt(recoveryParamsCargo.getOutstandingBalanceAmt() != 0 ? recoveryParamsCargo.getOutstandingBalanceAmt() : 0);
		paramsCargo.setPaymentMethodCd(recoveryParamsCargo.getPaymentMethodCd() != null ? recoveryParamsCargo.getPaymentMethodCd() : "");
		paramsCargo.setPcaCd(recoveryParamsCargo.getPcaCd() != null ? recoveryParamsCargo.getPcaCd() : "");
		paramsCargo.setProgramCd(recoveryParamsCargo.getProgramCd() != null ? recoveryParamsCargo.getProgramCd() : "");
		paramsCargo.setReceiptRecId(recoveryParamsCargo.getReceiptRecId() != null ?recoveryParamsCargo.getReceiptRecId() : "");
		paramsCargo.setSeqNum(recoveryParamsCargo .getSeqNum() !=0 ? recoveryParamsCargo.getSeqNum(): 0);
		paramsCargo.setServiceReqSeqNum(recoveryParamsCargo .getServiceReqSeqNum() !=0 ? recoveryParamsCargo.getServiceReqSeqNum(): 0);
		if(recoveryParamsCargo.getSsn()!= null){
			paramsCargo.setSsn(recoveryParamsCargo.getSsn() );  
		}else{
			paramsCargo.setSsn(null); 								
		}
		paramsCargo.setStatusCd(recoveryParamsCargo.getStatusCd() != null ? recoveryParamsCargo.getStatusCd() : "");
		paramsCargo.setTransactionAmt(recoveryParamsCargo.getTransactionAmt() != 0 ? recoveryParamsCargo.getTransactionAmt() : 0);
		paramsCargo.setTransactionCd(recoveryParamsCargo.getTransactionCd() != null ? recoveryParamsCargo.getTransactionCd() : "");
		paramsCargo.setTransactionDt(recoveryParamsCargo.getTransactionDt());
		paramsCargo.setTypeOfAssistanceCd(recoveryParamsCargo.getTypeOfAssistanceCd() != null ? recoveryParamsCargo.getTypeOfAssistanceCd() : "");
		paramsCargo.setPaymentNum(recoveryParamsCargo.getPaymentNum() != null ? recoveryParamsCargo.getPaymentNum() : "");
		paramsCargo.setErrorReasonCd(recoveryParamsCargo.getErrorReasonCd());
		paramsCargo.setComments(recoveryParamsCargo.getComments() != null ? recoveryParamsCargo.getComments() : "");
		return paramsCargo;
	
	}
	
	public Timestamp getAppropriationYearDt(Timestamp transactionDt)
	{
		Timestamp appropiationDate=null;
		String month = null;
		String  year = null;
		if(transactionDt != null)
		{
				 month = BvUtils.getMonth(transactionDt);
				 int mm = Integer.valueOf(month);
				 year =BvUtils.getYear(transactionDt);
				 int yr = Integer.valueOf(year);
				 if(mm > 9)
				 {  
					 appropiationDate = BvUtils.getTimestamp(9,30,yr+1);
				 }else
				 {
					 appropiationDate = BvUtils.getTimestamp(9,30,yr);
				 }
		}
		return appropiationDate;
	}
	
	public BvCollectionClaimCargo[] getCollectionClaimRecords(String claimId)throws GenericRunTimeException
	{
		BvCollectionClaimCargo[] returnCargos = null;
		BvCollectionClaimCargo params= new BvCollectionClaimCargo();
		BvCollectionClaimCollection claimCollection = null;
		if(claimCollection == null)
		{
			claimCollection = new BvCollectionClaimCollection(conn);
		}
		try
		{
			params.setClaimId(claimId);
			claimCollection.setCargo(params);
			returnCargos= (BvCollectionClaimCargo[]) claimCollection.select(FINDBYCLAIMID);
			return returnCargos;
		}catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public BvCollectionReferralCargo[] getCollectionReferralRecords(long collectionSeqNum)throws GenericRunTimeException
	{
		BvCollectionReferralCargo[] returnCargos = null;
		BvCollectionReferralCargo params= new BvCollectionReferralCargo();
		BvCollectionReferralCollection referralCollection = null;
		if(referralCollection == null)
		{
			referralCollection = new BvCollectionReferralCollection(conn);
		}
		try
		{
			params.setCollectionSeqNum(collectionSeqNum);
			referralCollection.setCargo(params);
			returnCargos= (BvCollectionReferralCargo[]) referralCollection.select(FINDBYCOLLECTIONCASENUM);
			return returnCargos;
		}catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}



/**
 * Method to Update Trigger Table
 * @param recoveryRecord
 * @param code
 * @param aCollectionSeqNum
 * @throws GenericRunTimeException
 * @throws ApplicationException
 */

public void updateBvTrigger (BvClaimRecoveryCargo recoveryRecord,String code,long aCollectionSeqNum) throws GenericRunTimeException,ApplicationException{

	if((!COLLECTION_AGENCY_ADJUSTMENT.equalsIgnoreCase(recoveryRecord.getAdjustmentReasonCd())) && (!TOP_REVERSAL.equalsIgnoreCase(recoveryRecord.getAdjustmentReasonCd()))){

		BvClaimTriggerCollection triggerCollection = null;

		BvClaimTriggerCargo triggerRecord = null;

		String triggerCode  = "TOP";
		BvClaimTriggerCargo[] triggerCargos=null;

		String claimId =recoveryRecord.getClaimId();

		long caseNum =recoveryRecord.getCaseNum();

		String programCd = recoveryRecord.getProgramCd();

			
		String whereClause = "'TOP'";
		if(triggerCollection == null)
		triggerCollection = new BvClaimTriggerCollection(conn);
		
		
		if("S".equalsIgnoreCase(code))
		{
			Object[] objParams = {new Long (caseNum), programCd, claimId, code, whereClause};
		
			try{
				triggerCargos = (BvClaimTriggerCargo[]) triggerCollection.select(FINDBYTOPCLAIMID, objParams);
			}
			catch (ApplicationException e)
			{
				throw new RuntimeException("Error while getting records from BvClaimTrigger table for case_num :"+caseNum+",Program_cd: "+programCd
							+" & Claim_Id: "+ claimId +e.getMessage());
			}
			catch (FrameworkException e)
			{
				throw new RuntimeException("Error while getting records from BvClaimTrigger table for case_num :"+caseNum+",Program_cd: "+programCd
							+" & Claim_Id: "+ claimId +e.getMessage());
			}
		}
			
		if((triggerCargos != null)&&(triggerCargos.length>0))
		{
			triggerRecord = triggerCargos[0];
		}else
		{
			triggerRecord = new BvClaimTriggerCargo();
		    triggerRecord.setCaseNum(caseNum);
		    triggerRecord.setClaimId(claimId);
		    triggerRecord.setCollectionAgencyCd("TP");
		    triggerRecord.setProgramCd(programCd);
		    triggerRecord.setTriggerActionCd(code);
	        triggerRecord.setTriggerCd(triggerCode);
	        triggerRecord.setTriggerProcessSw('N');
		}
		triggerRecord.setTransactionAmt(recoveryRecord.getTransactionAmt());
		 if(recoveryRecord.getTransactionCd()!=null)
		 {
		  	triggerRecord.setTransactionCd(recoveryRecord.getTransactionCd());
		 }
		triggerRecord.setTriggerScheduleDt(BvUtils.getSystemDate());		
		triggerCollection.clear();
	
		if(triggerCollection == null)
		{
			triggerCollection = new BvClaimTriggerCollection (conn);
		}
		try
		{
			triggerRecord.setCollectionSeqNum(aCollectionSeqNum);
			triggerCollection.setCargo(triggerRecord);
			triggerCollection.update(triggerCollection);
		}
		catch(ApplicationException ae)
		{
			throw new ApplicationException (ae.getMessage());
		}
		catch(Exception ae)
		{
			throw new GenericRunTimeException("Error in updating data into BvClaimTigger table for claimId:"+claimId+", "+ae.getMessage());
		}
	}
}

/**
 * This method is to update status in BvClaim
 * @param claimId 
 * @param statusCd 
 * @throws GenericRunTimeException
 */

public void updateBvClaimStatus (String claimId, String statusCd)throws GenericRunTimeException, ApplicationException{

		try 
		{
			latestClaimRecord = getLatestClaimRecord(claimId);
			if (statusCd.equalsIgnoreCase(latestClaimRecord.getStatusCd()))
			{
				return;
			}
			latestClaimRecord.setEffEndDt(BvUtils.getSystemDate());

			if (claimCollection==null)
			{
				claimCollection =  new BvClaimCollection(conn);
			}
			claimCollection.clear();
			claimCollection.setCargo(latestClaimRecord);
			claimCollection.update();

			if (!(statusCd.equalsIgnoreCase(latestClaimRecord.getStatusCd())))
			{
				latestClaimRecord.setStatusCd (statusCd);
				
				if (claimCollection==null)
				{
					claimCollection =  new BvClaimCollection(conn);
				}

				latestClaimRecord.setEffBeginDt(BvUtils.getSystemDate());
				latestClaimRecord.setEffEndDt(null);
				latestClaimRecord.setHistorySeq(0);
				claimCollection.setCargo(latestClaimRecord);
				claimCollection.update(claimCollection);
			}
		} 
		catch(ApplicationException ae)
		{
			 throw  new ApplicationException (ae.getMessage());
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException("Error while Updating record into Bv Claim for claim ID: "+ claimId 
					+",and Status Code:" + statusCd + "--"+ e.getMessage());
		}

	}

}

/*
 * Looks up a consolidated warrant and its payment rows, then reissues ("rewrites") it, either
 * whole or row by row, to new providers or to the client. getWarrantInfo loads the
 * V_BI_WARRANT_DETAIL view rows, checks the first row's status and rewrite date, flags rows that
 * audit history shows as converted, and fills in payee names. replaceConsolidateWarrant then
 * stamps the stored original row with a rewrite date and creates the replacements. Each
 * replacement warrant is made by insertWarrantIssued, which draws a new link number into the
 * linkNum field, and its payment rows are made by insertWarrantPaymentDetail, which reads that
 * same field, so the two must run in that order. Small T-program rows sent to the client go to
 * BI_ISSUANCE_TRIGGER instead, and the reason code, link number and payee cargo are shared between
 * methods through instance fields.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiConsolidatePaymentBO 
{
	/**
	 * Connection given to the one-argument constructor; only getWarrantLinkNum uses it, to build
	 * its control-number collection.
	 */
	private  Connection conn =null;
	/**
	 * Created on first use by getWarrantLinkNum and kept for later calls on the same instance.
	 */
	private  BiControlNumberCollection controlNumberCollection=null;
	
	private static final String BI_CONTROL_NUMBER_FIND_BY_NAME="findByControlType";
	
	/**
	 * Link number of the warrant currently being built. insertWarrantIssued sets it from a newly
	 * drawn number, or replaceConsolidateWarrant restores it from providerList, and
	 * insertWarrantPaymentDetail stamps it on every payment-detail row.
	 */
	private  long linkNum =0;
	/**
	 * Taken from the request's warrantReason entry at the start of replaceConsolidateWarrant and
	 * copied into each new payment-detail row, so it carries over between calls on one instance.
	 */
	private  String reasonCd;

	private static final String BENEFIT_TYPE_CD = "RP";
	private static final String ISSUANCE_METHOD_EFT = "DD";
	/**
	 * Status given to every new warrant row made by insertWarrantIssued.
	 */
	private static final String PENDING="PE";
	private static final String DATE_FORMAT ="mm/dd/yyyy";

	//instance variables
	private BiWarrantPayeeDetailCollection payeeDetailColl = null;
	private BiIssuanceTriggerCollection biIssuanceTriggerCollection =null;
	private BiWarrantPayeeDetailCargo payeeDetailCargo = null;
	private BiIssuanceTriggerCargo biIssuanceTriggerCargo = null;
	/**
	 * Last payee looked up, by getPayeeName or insertWarrantIssued. insertWarrantIssued reuses it
	 * for a client payee when it is not null, so its value can come from an earlier call on the
	 * same instance.
	 */
	private BiPayeeInfoCargo payeeInfoCargo = null;
	private BiPayeeInfoBO payeeInfo = null;
	private BiProviderInfoBO providerInfoBo = null;
	private BiWarrantDetailCollection warrDetailColl = null;
	private BiWarrantDetailCargo insertCargo = null;

	private VPmProvPayrollCollection providerServicesCollection = null;
	/**
	 * Rows found by the last validProvider query.
	 */
	private VPmProvPayrollCargo[] pmProviderServicesCargos = null;
	
	public BiConsolidatePaymentBO(){
	}
	
	public BiConsolidatePaymentBO(Connection connection)
	{
			conn =connection;
	}
	
	/**
	 * Finds the warrant's rows by one of three finders, rejects the warrant if its first row has a
	 * status outside the allowed list or is already rewritten, and returns the rows with payee
	 * names filled in. The finder is chosen from the voucher number. A null or empty voucher uses
	 * the warrant number, a voucher longer than 8 characters uses the legacy voucher finder, and
	 * any other voucher uses voucher plus provider id. Example: a 9-character voucher takes the
	 * legacy path, while an 8-character one needs providerId to parse as a long.
	 */
	public VBiWarrantDetailCargo[] getWarrantInfo(String warrantNumber,String voucherNumber,String providerId) throws GenericRunTimeException
	{
		VBiWarrantDetailCollection warrantDetailColl = null;
		VBiWarrantDetailCargo[] warrantDetailCargos =null;
		VBiWarrantDetailCargo[] warrantDetailParmsCargos= {new VBiWarrantDetailCargo()};
		
		warrantDetailColl = new VBiWarrantDetailCollection();
		warrantDetailColl.setSelectSize(1000);
		
		if (voucherNumber == null || voucherNumber.equals("")) 
		{
        	try 
        	{
        		// Calling findByWarrantNum finder method
        		warrantDetailParmsCargos[0].setWarrantNum(warrantNumber);
        		warrantDetailCargos = (VBiWarrantDetailCargo[])warrantDetailColl.select("findByWarrantNum", warrantDetailParmsCargos);
        		
        	}catch (Exception e) 
            {
        		throw new GenericRunTimeException ("Error while getting data from V_BI_WARRANT_DETAIL view:"+e.getMessage());
            }
		}
		else
		{
			try 
	    	{
				if (voucherNumber.length() > 8)
				{
		    		// Calling findByLegacyVoucherNum finder method
		    		warrantDetailParmsCargos[0].setT1VoucherNum(voucherNumber);
		    		warrantDetailCargos = (VBiWarrantDetailCargo[])warrantDetailColl.select("findByLegacyVoucherNum", warrantDetailParmsCargos);
				}else
				{
			        //otherwise call "findByVoucherAndProviderNum"
		        	warrantDetailParmsCargos[0].setT1VoucherNum(voucherNumber);
		        	// A providerId that is null or not numeric fails here, and the catch below
		        	// reports it as a GenericRunTimeException.
		        	warrantDetailParmsCargos[0].setT1ProviderId(new Long(providerId));
		        	warrantDetailCargos = (VBiWarrantDetailCargo[])warrantDetailColl.select("findByVoucherAndProviderNum", warrantDetailParmsCargos);
				}
	    	}catch (Exception e) 
		     {
		    		 throw new GenericRunTimeException ("Error while getting data from V_BI_WARRANT_DETAIL view:"+e.getMessage());
		     } 
		}//end else voucherNumber != null
		
		// The status and rewrite-date checks look only at the first row and run only when at least
		// one row came back.
		if (warrantDetailCargos != null && warrantDetailCargos.length>0) 
		{
			//Check if warrant  to be converted is in Allowed Status to be Converted or not.
			ArrayList approvedStatusCdList = new ArrayList();
			approvedStatusCdList.add("IS");
			approvedStatusCdList.add("AK");
			approvedStatusCdList.add("PA");
			approvedStatusCdList.add("CA");
			approvedStatusCdList.add("ST");
			approvedStatusCdList.add("RT");
			approvedStatusCdList.add("FR");
			approvedStatusCdList.add("FI");
			// A null status passes. Any other code outside the list is rejected, and the message
			// shows the code's description from BiUtils.
			if (warrantDetailCargos[0].getStatusCd() != null && !approvedStatusCdList.contains(warrantDetailCargos[0].getStatusCd())) 
			{
				throw new GenericRunTimeException ("Cannot rewrite a warrant in "+ BiUtils.getValueForCode("BENEFITSTATUSCODE",warrantDetailCargos[0].getStatusCd()) + " " + "Status")	;
			}
			
			//Check if warrant  to be converted is already converted or Not. If it is already converted error msg will be displayed. 
			if (warrantDetailCargos[0].getWarrantRewriteDt() != null) 
			{
				throw new GenericRunTimeException ("Warrant already rewritten")	;
			}
			
			//If the conversion sw is not 'Y', check the BI_WARRANT_DETAIL audit rows and set it to 'Y'
			//when an audit row shows the warrant was converted.
			int cargoLength = warrantDetailCargos.length;
			VBiWarrantDetailCargo warrantDetailCargo = null;
			for (int i = 0; i < cargoLength; i++) 
			{
				warrantDetailCargo = warrantDetailCargos[i];
				// The audit lookup runs only for rows whose switch is not already 'Y'. A row found
				// to be converted is marked in the returned array, not in the database.
				if ((warrantDetailCargo.getT1ConversionSw()!= 'Y') && getWarrantAuditHistory(warrantDetailCargo.getT1WarrantLinkNum())== true)
				{
					warrantDetailCargo.setT1ConversionSw('Y');
				}
			}
			
			return getPayeeName(warrantDetailCargos);
		}
		// Reached when no rows were found. An empty array comes back unchanged, while a null
		// result makes getPayeeName fail, and it reports that as a GenericRunTimeException.
		return  getPayeeName(warrantDetailCargos);
	}
	

	/**
	 * Marks the original warrant as rewritten and creates its replacements from the request. With
	 * replaceEntireWarrant non-null, all rows go to one new warrant for the last row's provider,
	 * or to the client when replaceWarrantTo is "Client". Otherwise each row is routed by its own
	 * request entries, and rows bound for the same new provider share one warrant.
	 * replaceWarrantTo must be non-null on the whole-warrant path, because equals is called on it
	 * there.
	 */
	public void replaceConsolidateWarrant(String replaceEntireWarrant,String replaceWarrantTo,
		VBiWarrantDetailCargo[] warrantDetailCargos, Map request)throws ApplicationException 
	{
		VBiWarrantDetailCargo warrantDetailCargo = null;
		BiWarrantPaymentDetailCollection warrPaymentDetailColl =null;
		BiWarrantDetailCollection warrDetailColl = null;
	    BiWarrantDetailCargo[] warrDetailCargos =null;
	    
		boolean replaceWarrantToClient =false;
		long  newProviderSeqNum = 0; 
		double providerWarrantAmount = 0.0;
		long providerId = 0;
		HashMap providerList = new HashMap();
		boolean entireWarrantNonReplace = true;
		String accountNum = null,requestAccountNum=null;
		long paymentsCount = 0;
		
		String indexCd = null;
		String pcaCd = null;
		String objCd = null;
		boolean isWarrantDetailUpdated = false;
		// warrantReason must be present once a status branch below matches, because each branch
		// calls equals on it.
		reasonCd = (String)request.get("warrantReason");
		
		if(warrPaymentDetailColl == null)
			warrPaymentDetailColl = new BiWarrantPaymentDetailCollection(); 
		if(payeeDetailColl == null)
			payeeDetailColl = new BiWarrantPayeeDetailCollection(); 
		if(payeeDetailCargo == null)
			payeeDetailCargo = new BiWarrantPayeeDetailCargo(); 
		
		/* ***update bi_warrant_detail****** */
		BiWarrantDetailCargo[] warrantParmsCargos = {new BiWarrantDetailCargo()};
	    try
	    {
	    	if(warrDetailColl == null)
	    		warrDetailColl = new BiWarrantDetailCollection();

	    	warrantParmsCargos[0].setWarrantLinkNum(warrantDetailCargos[0].getT3WarrantLinkNum());
	   		// The stored row is read again by the first view row's T3 link number, so the
	   		// rewrite-date check below sees any change made after getWarrantInfo ran.
	   		warrDetailCargos = (BiWarrantDetailCargo[])warrDetailColl.select("findByWarrantLinkNum",warrantParmsCargos);
	    }
	    catch(Exception ae)
	    {
	    	throw new GenericValidationException("Error in getting data from BI_WARRANT_DETAIL:"+ae.getMessage());
	    }

	    //Check if the warrant to be replaced is already rewritten or Not. If it is already rewritten error msg will be displayed....	    
	    if (warrDetailCargos[0].getWarrantRewriteDt()!=null)
	    {
	    	 throw new GenericValidationException("Data updated by another user, please start all over again ");
	    }
	    
		// The listed status and reason pairs stamp the reason and reset the begin and status
		// dates. IS with A1 moves to ER, AK or PA with A5 moves to EP, and the CA, ST, RT and FR
		// pairs keep their status. Any other pair leaves these fields as they were, and the
		// rewrite date is set in every case.
		if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("IS") && reasonCd.equals("A1"))
		{
			warrDetailCargos[0].setStatusCd("ER");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("AK") && reasonCd.equals("A5"))
		{
			warrDetailCargos[0].setStatusCd("EP");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("PA") && reasonCd.equals("A5"))
		{
			warrDetailCargos[0].setStatusCd("EP");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		//For these statuses the current status is kept.
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("CA") 
				&& (reasonCd.equals("ST") || reasonCd.equals("LT") || reasonCd.equals("DM") 
						|| reasonCd.equals("OT") ||  reasonCd.equals("NR")))
		{
			warrDetailCargos[0].setStatusCd("CA");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("ST") 
				&& (reasonCd.equals("ST") || reasonCd.equals("LT") || reasonCd.equals("DM") || reasonCd.equals("NR")))
		{
			warrDetailCargos[0].setStatusCd("ST");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("RT") 
				&& (reasonCd.equals("P1") || reasonCd.equals("U1") || reasonCd.equals("OT")))
		{
			warrDetailCargos[0].setStatusCd("RT");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}
		else if(warrDetailCargos[0].getStatusCd().equalsIgnoreCase("FR") && reasonCd.equals("ST"))
		{
			warrDetailCargos[0].setStatusCd("FR");
			warrDetailCargos[0].setBenBeginDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setStatusDt(BiUtils.getSystemDate());
			warrDetailCargos[0].setReasonCd(reasonCd);
		}

		warrDetailCargos[0].setWarrantRewriteDt(BiUtils.getSystemDate());
		
		// The original row is written before any replacement is created, so a failure here stops
		// the method before any insert.
		try
		{
			warrDetailColl.setCargo(warrDetailCargos[0]);
			warrDetailColl.update(warrDetailColl);
			warrDetailColl.clear();
		}
		catch (Exception e)
	    {
			throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    
	   /******************end  updating bi_warrant_detail *****************/
		if(request.get("biIndexNumber") != null)
			indexCd = (String)request.get("biIndexNumber");
		if(request.get("pcaNumber") != null)
			pcaCd = (String)request.get("pcaNumber");
		if(request.get("objectNumber") != null)
			objCd=(String)request.get("objectNumber");
		
		if(replaceEntireWarrant != null)
		{
			entireWarrantNonReplace = false;
			// The total is summed over all rows except those that go to BI_ISSUANCE_TRIGGER. providerId
			// and accountNum end up holding the last row's values. Example: amounts 10.25 and 4.75 give
			// a single warrant for 15.00.
			for(int results_warrant =0; results_warrant < warrantDetailCargos.length;results_warrant++ )
			{
				warrantDetailCargo = warrantDetailCargos[results_warrant];
				try
				{
					if(!("Client".equals(replaceWarrantTo) && warrantDetailCargo.getProgramCd().equalsIgnoreCase("T") && !warrantDetailCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71") && warrantDetailCargo.getT3IssuanceAmt() < 1000))
						providerWarrantAmount = FwCurrencyHelper.sum(providerWarrantAmount,warrantDetailCargos[results_warrant].getT3IssuanceAmt()); 
				}catch(Exception e1)
				{
					throw new GenericValidationException(e1.getMessage());
				}
				providerId = warrantDetailCargos[results_warrant].getT1ProviderId();
				accountNum = warrantDetailCargos[results_warrant].getClientAccountNum();
			}
			// Sending to the client clears providerId, so insertWarrantIssued takes the payee from
			// the case instead of from a provider.
			if(replaceWarrantTo.equals("Client"))
			{
				providerId =0;
				replaceWarrantToClient = true;
			}
			
			paymentsCount = 0;
			//re-initialize the variable
			
			for(int results_warrant =0; results_warrant < warrantDetailCargos.length;results_warrant++ )
			{
				warrantDetailCargo =warrantDetailCargos[results_warrant];
				
				/* **small T payments (not TP71) replaced to the client go to BI_ISSUANCE_TRIGGER**** */
				if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("T") && !warrantDetailCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71") && warrantDetailCargo.getT3IssuanceAmt() < 1000  && replaceWarrantToClient)
				{
					insertBiIssuanceTrigger(warrantDetailCargo);	
				}
				else
				{
					// Only the first row not sent to the trigger table creates the warrant, using
					// the total summed above. paymentsCount is 0 here, which makes
					// insertWarrantIssued copy the original warrant's count. Every such row then
					// gets a payment-detail row under that warrant's linkNum.
					if(!isWarrantDetailUpdated)
					{
						insertWarrantIssued(warrantDetailCargo,warrDetailCargos,providerWarrantAmount,providerId,warrantDetailCargo.getProviderServiceSeqNum(),paymentsCount);
						isWarrantDetailUpdated = true;
					}
					insertWarrantPaymentDetail(warrantDetailCargo,warrPaymentDetailColl,providerId,warrantDetailCargo.getProviderServiceSeqNum(),accountNum,indexCd,pcaCd,objCd,replaceWarrantToClient);
				}
			}
		}
		else
		{
			// Each row is routed by request entries keyed by its index. client_i sends it to the
			// client; nonReplacable_i without client_i skips it entirely; otherwise newProvider_i
			// names its new provider.
			for(int results_warrant =0; results_warrant < warrantDetailCargos.length;results_warrant++ )
			{
				replaceWarrantToClient = false;
				requestAccountNum = null;
				accountNum = null;
				warrantDetailCargo =warrantDetailCargos[results_warrant];
				String[] newPrvSrvSeqNumArr = null;
				paymentsCount = 1;
				// With several rows, the new service sequence numbers arrive as a String array
				// indexed by row. With one row, newPrvSrvSeqNum is read below as a single String.
				if(warrantDetailCargos.length > 1)
				{
					newPrvSrvSeqNumArr = (String[])request.get("newPrvSrvSeqNum");
				}
				
				
				if(request.get("client_"+results_warrant) == null)
				{
					if(request.get("nonReplacable_"+results_warrant) == null)
					{
						entireWarrantNonReplace = false;
						
						// newProvider_i must hold a number. A missing or non-numeric value throws
						// NumberFormatException out of the method.
						providerId =new Long((String)request.get("newProvider_"+results_warrant)).longValue();
					
						// A non-empty accountNumber1_i, trimmed, replaces the account number. When
						// accountNum stays null, insertWarrantPaymentDetail uses the row's own
						// account number.
						if(!"".equals(String.valueOf(request.get("accountNumber1_"+results_warrant))))
						{
							requestAccountNum = (String)request.get("accountNumber1_"+results_warrant);	
							requestAccountNum = requestAccountNum.trim();				
						}
						if(requestAccountNum != null)
							accountNum = requestAccountNum;

						// The sequence number is 0 for an empty array entry, for a CD row when
						// there is only one row, or for a missing or empty single value. A 0 then
						// falls back to the row's current service sequence number.
						if(newPrvSrvSeqNumArr != null && newPrvSrvSeqNumArr.length >0)
						{
							if(!newPrvSrvSeqNumArr[results_warrant].equals(""))
								newProviderSeqNum =new Long(newPrvSrvSeqNumArr[results_warrant]).longValue();
							else
								newProviderSeqNum = 0;
						}else{
							if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
								newProviderSeqNum = 0;
							else if(request.get("newPrvSrvSeqNum") != null && !request.get("newPrvSrvSeqNum").equals(""))
								newProviderSeqNum =new Long((String)request.get("newPrvSrvSeqNum")).longValue();
							else
								newProviderSeqNum = 0;
						}
						
						if(newProviderSeqNum == 0)
							newProviderSeqNum = warrantDetailCargo.getProviderServiceSeqNum();
						
						// The first row for a given new provider creates that provider's warrant,
						// and later rows for it only add payment details. The amount and count
						// cover this row plus later rows mapped to the same provider that are
						// neither client nor non-replaceable. Example: rows 0, 1 and 2 with
						// newProvider 500, 600 and 500 and amounts 20.00, 30.00 and 5.00 give row
						// 0 a warrant for 25.00 with paymentsCount 2, and row 2 joins it through
						// providerList.
						if(!providerList.containsKey(new Long(providerId)))
						{
							providerWarrantAmount = warrantDetailCargo.getT3IssuanceAmt();
							
							for(int j=results_warrant+1;j<warrantDetailCargos.length;j++)
							{					
								// Every later index must have a newProvider_j entry, because
								// equals is called on its value.
								if(!(request.get("newProvider_"+j)).equals(""))
								{
									if(request.get("nonReplacable_"+j) == null && request.get("client_"+j) == null)
									{
										if(providerId == new Long((String)request.get("newProvider_"+j)).longValue())
										{ 
											try
											{
												providerWarrantAmount = FwCurrencyHelper.sum(providerWarrantAmount,warrantDetailCargos[j].getT3IssuanceAmt()); 
												paymentsCount = paymentsCount+1 ;
												
											}catch(Exception e1)
											{
												throw new GenericValidationException(e1.getMessage());
											}
										}
									}
								}
							}
							
							// Only T and CD rows create a warrant and record the provider. Rows of
							// any other program insert nothing and leave the provider unrecorded.
							if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("T"))
							{
								insertWarrantIssued(warrantDetailCargo,warrDetailCargos,providerWarrantAmount,providerId,newProviderSeqNum,paymentsCount);
								
								insertWarrantPaymentDetail(warrantDetailCargo,warrPaymentDetailColl,providerId,newProviderSeqNum,accountNum,indexCd,pcaCd,objCd,replaceWarrantToClient);
							    
								// Maps the provider to the link number just drawn by
								// insertWarrantIssued, so later rows for the same provider attach
								// to this warrant.
								providerList.put(new Long(providerId),new Long(linkNum));
								providerWarrantAmount = 0.0;
							}
							else if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
							{
								insertWarrantIssued(warrantDetailCargo,warrDetailCargos,providerWarrantAmount,providerId,newProviderSeqNum,paymentsCount);
								
								insertWarrantPaymentDetail(warrantDetailCargo,warrPaymentDetailColl,providerId,newProviderSeqNum,accountNum,indexCd,pcaCd,objCd,replaceWarrantToClient);
							    
								providerList.put(new Long(providerId),new Long(linkNum));
								providerWarrantAmount = 0.0;
							}
						}
						else
						{
							// Restoring linkNum makes the payment detail below join this
							// provider's existing warrant rather than the warrant created last.
							linkNum = ((Long)providerList.get(new Long(providerId))).longValue();
							if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("T") || warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
							{
								insertWarrantPaymentDetail(warrantDetailCargo,warrPaymentDetailColl,providerId,newProviderSeqNum,accountNum,indexCd,pcaCd,objCd,replaceWarrantToClient);
							}
						}
					}	
				}
				else
				{
						// Client rows are never grouped. Each one goes to BI_ISSUANCE_TRIGGER when
						// it is a T row other than TP71 under 1000; otherwise it gets its own
						// warrant with provider and sequence 0 and a payment count of 1.
						entireWarrantNonReplace = false;
						replaceWarrantToClient = true;
						paymentsCount = 1;
						if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("T") && !warrantDetailCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71") && warrantDetailCargo.getT3IssuanceAmt() < 1000)
						{
							insertBiIssuanceTrigger(warrantDetailCargo);	
						}
						else
						{
							insertWarrantIssued(warrantDetailCargo,warrDetailCargos,warrantDetailCargos[results_warrant].getT3IssuanceAmt(),0,0,paymentsCount);
							insertWarrantPaymentDetail(warrantDetailCargo,warrPaymentDetailColl,0,0,accountNum,indexCd,pcaCd,objCd,replaceWarrantToClient);
						}
				}
			}
		}	
		// Stays true only on the per-row path when every row was marked non-replaceable without a
		// client entry, so nothing was replaced. The whole-warrant path always clears it.
		if(entireWarrantNonReplace)
			throw new GenericValidationException("Use Update Warrant Screen to make Entire Warrant NonReplaceable ");
	 }//end of replaceConsolidateWarrant methode
	
	/**
	 * Draws a new link number into linkNum, then inserts the replacement warrant row and its payee
	 * row. Most header values come from the original warrant, warrDetailCargos[0]. The amount,
	 * provider and payment count come from the caller, and paymentsCount 0 means the original's
	 * count. A nonzero providerId makes that provider the payee, with name and address from
	 * BiProviderInfoBO; zero makes the case's payee the payee.
	 */
	private void insertWarrantIssued(VBiWarrantDetailCargo warrantDetailCargo,BiWarrantDetailCargo[] warrDetailCargos,double warrantAmount,long providerId,long newProviderSeqNum,long paymentsCount) throws GenericRunTimeException,GenericValidationException
	{
		VPmProvPayrollCargo pmProvServicesCargo = null;
		BiProviderInfoBO provInfoBo = null;
		
		try
		{
			BiControlNumberBO conNumBo = new BiControlNumberBO();
		    linkNum = conNumBo.getLinkNum();
			// Replaces the warrDetailColl field with a fresh collection for this insert. The local
			// variable of the same name in replaceConsolidateWarrant is a different variable.
			warrDetailColl = new BiWarrantDetailCollection();
		    
		    insertCargo = new BiWarrantDetailCargo();
			insertCargo.setWarrantLinkNum(linkNum);
			// CD rows with an original provider take the method from the provider service. The
			// lookup runs only with a nonzero service sequence and a zero PspIndvId, and a tax
			// indicator other than (char)0 selects DD when the EFT switch is Y and WT otherwise;
			// if neither applies, no method is set here. Other rows, and CD rows without an
			// original provider, copy the original warrant's method.
			if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
			{
				pmProvServicesCargo = new VPmProvPayrollCargo();
				provInfoBo = new BiProviderInfoBO();
				if(warrantDetailCargo.getT1ProviderId() != 0)
				{
					
					if(warrantDetailCargo.getProviderServiceSeqNum() != 0 && warrantDetailCargo.getPspIndvId() == 0)
					{
						try
						{
							pmProvServicesCargo = provInfoBo.getProviderService(warrantDetailCargo.getT1ProviderId(),warrantDetailCargo.getProviderServiceSeqNum());
						}catch (Exception e)
						{
							throw new GenericRunTimeException(e.getMessage(), e);
						}
					}
					if(pmProvServicesCargo != null && pmProvServicesCargo.getTaxInd() != (char)0 )
					{
						if(String.valueOf(pmProvServicesCargo.getEftSw()).equalsIgnoreCase("Y")) 
							insertCargo.setIssuanceMethodCd(ISSUANCE_METHOD_EFT);
						else
							insertCargo.setIssuanceMethodCd("WT");
					}
				}else
					insertCargo.setIssuanceMethodCd(warrDetailCargos[0].getIssuanceMethodCd());
			}else{
				insertCargo.setIssuanceMethodCd(warrDetailCargos[0].getIssuanceMethodCd());
			}
			insertCargo.setAbaBankId(warrDetailCargos[0].getAbaBankId());
			insertCargo.setStatusCd(PENDING);
			insertCargo.setReasonCd("");
			insertCargo.setIssuanceAmt(warrantAmount);
			insertCargo.setOriginalWarrantNum(warrDetailCargos[0].getWarrantNum());
			insertCargo.setIssueDt(BiUtils.getSystemDate());
			insertCargo.setWarrantDt(BiUtils.strDateToTimestamp("", DATE_FORMAT));
			insertCargo.setBenBeginDt(BiUtils.getSystemDate());
			insertCargo.setConsolidatedVendorSw(warrDetailCargos[0].getConsolidatedVendorSw());
			insertCargo.setStatusDt(BiUtils.getSystemDate());
			insertCargo.setApprYear(warrDetailCargos[0].getApprYear());
			if(providerId != 0)
				insertCargo.setProviderId(providerId);
			else
			{
				payeeInfo = new BiPayeeInfoBO();
				// Also stores the payee in the payeeInfoCargo field, which the payee-detail step
				// below reuses.
				payeeInfoCargo =payeeInfo.getPayeeInfo(warrantDetailCargo.getEdgNum(),warrantDetailCargo.getCaseNum(),BiUtils.getSystemDate());
				insertCargo.setIndvId(payeeInfoCargo.getIndvId());
			}
			if(paymentsCount == 0)
				insertCargo.setPaymentsCount(warrDetailCargos[0].getPaymentsCount());
			else
				insertCargo.setPaymentsCount(paymentsCount);
			insertCargo.setConversionSw('N');
			warrDetailColl.setCargo(insertCargo);
			// Any failure in this block, including the payee lookup, is rethrown as
			// GenericRunTimeException before the payee row is written.
			warrDetailColl.update(warrDetailColl);
		}
		catch (Exception e)
	    {
			throw new GenericRunTimeException(e.getMessage(), e);
	    }
		// A new payee collection and cargo replace the fields on each call, so no values carry
		// over from the previous warrant.
		payeeDetailColl = new BiWarrantPayeeDetailCollection();
		payeeDetailCargo = new BiWarrantPayeeDetailCargo();
		payeeDetailCargo.setWarrantLinkNum(linkNum);
		if(providerId != 0)
		{
			if(providerInfoBo == null)
				providerInfoBo = new BiProviderInfoBO();
			String[] payeeNm = null;
			try
			{
				// The returned array holds an organisation name at index 0 and first, middle and
				// last names at indexes 1 to 3. A non-empty organisation name is used alone.
				payeeNm = providerInfoBo.getProviderNm(providerId, newProviderSeqNum);
			}catch (Exception e1)
			{
				throw new GenericValidationException(e1.getMessage());
			}
		
			if(payeeNm[0] != null && payeeNm[0].length() != 0)
				payeeDetailCargo.setOrgName(payeeNm[0]);
			else
			{
				payeeDetailCargo.setPayeeFirstName(payeeNm[1]);
				payeeDetailCargo.setPayeeMidName(payeeNm[2]);
				payeeDetailCargo.setPayeeLastName(payeeNm[3]);
			}
			
			PmProviderAddressesCargo providerAddrCargo = null;
			try
			{
			    providerAddrCargo = providerInfoBo.getProviderAddrCargo(providerId,newProviderSeqNum, null);	
			}catch (Exception e2)
			{
				throw new GenericValidationException(e2.getMessage());
			}
		   
		    payeeDetailCargo.setAddrAptNum(providerAddrCargo.getAddrAptNum());
		    payeeDetailCargo.setAddrCity(providerAddrCargo.getAddrCity());
			payeeDetailCargo.setAddrDwellingTypeCd(providerAddrCargo.getAddrDwellingTypeCd());
			payeeDetailCargo.setAddrStateCd(providerAddrCargo.getAddrStateCd());
			payeeDetailCargo.setAddrStDirCd(providerAddrCargo.getAddrStDirCd());
			payeeDetailCargo.setAddrStNm(providerAddrCargo.getAddrStNm());
			payeeDetailCargo.setAddrStNum(providerAddrCargo.getAddrStNum());
			payeeDetailCargo.setAddrStNumFrac(providerAddrCargo.getAddrStNumFrac());
			payeeDetailCargo.setAddrStTypeCd(providerAddrCargo.getAddrStTypeCd());
			// Zip codes arrive as strings and are parsed to long only when present; these parses
			// are not inside a try.
			if(providerAddrCargo.getAddrZip4() != null)
				payeeDetailCargo.setAddrZip4(new Long(providerAddrCargo.getAddrZip4()).longValue());
			if(providerAddrCargo.getAddrZip5() != null)
				payeeDetailCargo.setAddrZip5(new Long(providerAddrCargo.getAddrZip5()).longValue());
		}else{
			// For a client payee, this is normally the cargo fetched above, so a lookup runs here
			// only if the field is still null.
			if(payeeInfoCargo == null){
				payeeInfo = new BiPayeeInfoBO();
				try
				{
				     payeeInfoCargo =payeeInfo.getPayeeInfo(warrantDetailCargo.getEdgNum(),warrantDetailCargo.getCaseNum(),BiUtils.getSystemDate());
				}catch (ApplicationException e1)
				{
				     throw new GenericValidationException(e1.getMessage());
				}
			}
			if(payeeInfoCargo!=null)
			{
				payeeDetailCargo.setPayeeFirstName(payeeInfoCargo.getFirstName());
				payeeDetailCargo.setPayeeMidName(payeeInfoCargo.getMidName());
				payeeDetailCargo.setPayeeLastName(payeeInfoCargo.getLastName());
				payeeDetailCargo.setAddrAptNum(payeeInfoCargo.getAddrAptNum());	
				payeeDetailCargo.setAddrCity(payeeInfoCargo.getAddrCity());
				payeeDetailCargo.setAddrDwellingTypeCd(payeeInfoCargo.getAddrDwellingTypeCd());
				payeeDetailCargo.setAddrStateCd(payeeInfoCargo.getAddrStateCd());
				payeeDetailCargo.setAddrStDirCd(payeeInfoCargo.getAddrStDirCd());
				payeeDetailCargo.setAddrStNm(payeeInfoCargo.getAddrStNm());
				payeeDetailCargo.setAddrStNum(payeeInfoCargo.getAddrStNum());
				payeeDetailCargo.setAddrStNumFrac(payeeInfoCargo.getAddrStNumFrac());
				payeeDetailCargo.setAddrStTypeCd(payeeInfoCargo.getAddrStTypeCd());
				if(payeeInfoCargo.getAddrZip4() != null)
					payeeDetailCargo.setAddrZip4(new Long(payeeInfoCargo.getAddrZip4()).longValue());
				if(payeeInfoCargo.getAddrZip5() != null)
					payeeDetailCargo.setAddrZip5(new Long(payeeInfoCargo.getAddrZip5()).longValue());
			}
		}
		payeeDetailCargo.setConversionSw('N');
		try
		{
			payeeDetailColl.setCargo(payeeDetailCargo);
			// The payee row carries the same linkNum as the warrant row, which links the two.
			payeeDetailColl.insert();
		}catch(Exception pe)
		{
			throw new GenericRunTimeException(pe.getMessage());
		}
	}

	/**
	 * Inserts one BI_WARRANT_PAYMENT_DETAIL row that copies the view row's payment data under the
	 * current linkNum field, so the caller must set linkNum for the target warrant first.
	 * providerId and newProviderSeqNum are the replacement values, and a null accountNum keeps the
	 * row's own account number.
	 */
	private void insertWarrantPaymentDetail(VBiWarrantDetailCargo warrantDetailCargo,BiWarrantPaymentDetailCollection warrPaymentDetailColl,long providerId,long newProviderSeqNum,String accountNum,String indexCd,String pcaCd,String objCd,boolean replaceWarrantToClient) throws GenericRunTimeException
	{
		long ssn =0;
		VPmProvPayrollCargo pmProvServicesCargo = null;
		BiProviderInfoBO provInfoBo = null;
		try
		{
			BiWarrantPaymentDetailCargo warrPaymentDetailCargo = new BiWarrantPaymentDetailCargo();
			warrPaymentDetailCargo.setEdgNum(warrantDetailCargo.getEdgNum());
			warrPaymentDetailCargo.setCaseNum(warrantDetailCargo.getCaseNum());
			warrPaymentDetailCargo.setProgramCd(warrantDetailCargo.getProgramCd());
			// The issuance method follows the same CD provider-service rule as
			// insertWarrantIssued. However, non-CD rows and CD rows without an original provider
			// copy this row's T3 method rather than the original warrant's method.
			if(warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
			{
				pmProvServicesCargo = new VPmProvPayrollCargo();
				provInfoBo = new BiProviderInfoBO();
				if(warrantDetailCargo.getT1ProviderId() != 0)
				{
					
					if(warrantDetailCargo.getProviderServiceSeqNum() != 0 && warrantDetailCargo.getPspIndvId() == 0)
					{
						try
						{
							pmProvServicesCargo = provInfoBo.getProviderService(warrantDetailCargo.getT1ProviderId(),warrantDetailCargo.getProviderServiceSeqNum());
						}catch (Exception e)
						{
							throw new GenericRunTimeException(e.getMessage(), e);
						}
					}
					if(pmProvServicesCargo != null && pmProvServicesCargo.getTaxInd() != (char)0 )
					{
						if(String.valueOf(pmProvServicesCargo.getEftSw()).equalsIgnoreCase("Y")) 
							warrPaymentDetailCargo.setIssuanceMethodCd(ISSUANCE_METHOD_EFT);
						else
							warrPaymentDetailCargo.setIssuanceMethodCd("WT");
					}
				}else
					warrPaymentDetailCargo.setIssuanceMethodCd(warrantDetailCargo.getT3IssuanceMethodCd());
			}else{
				warrPaymentDetailCargo.setIssuanceMethodCd(warrantDetailCargo.getT3IssuanceMethodCd());
			}
			warrPaymentDetailCargo.setBenefitTypeCd(BENEFIT_TYPE_CD);
			warrPaymentDetailCargo.setReasonCd(reasonCd);
			warrPaymentDetailCargo.setAuthorizedAmt(warrantDetailCargo.getAuthorizedAmt());
			warrPaymentDetailCargo.setIssuanceAmt(warrantDetailCargo.getT3IssuanceAmt());
			warrPaymentDetailCargo.setIssueDt(BiUtils.getSystemDate());
			warrPaymentDetailCargo.setBenefitNum(warrantDetailCargo.getBenefitNum());
			warrPaymentDetailCargo.setEdgTraceId(warrantDetailCargo.getEdgTraceId());
			warrPaymentDetailCargo.setTypeOfAssistanceCd(warrantDetailCargo.getTypeOfAssistanceCd());
			warrPaymentDetailCargo.setCgAdultsCount(warrantDetailCargo.getCgAdultsCount());
			warrPaymentDetailCargo.setCgChildCount(warrantDetailCargo.getCgChildCount());
			warrPaymentDetailCargo.setCountyCd(warrantDetailCargo.getCountyCd());
			warrPaymentDetailCargo.setCgSize(warrantDetailCargo.getCgSize());
			warrPaymentDetailCargo.setAppropriationNum(warrantDetailCargo.getAppropriationNum());
			warrPaymentDetailCargo.setAppropriationYear(warrantDetailCargo.getAppropriationYear());
			warrPaymentDetailCargo.setComments(warrantDetailCargo.getT3Comments());
			warrPaymentDetailCargo.setRequestorEmpId(warrantDetailCargo.getRequestorEmpId());
			warrPaymentDetailCargo.setSupervisorEmpId(warrantDetailCargo.getSupervisorEmpId());
			warrPaymentDetailCargo.setManualIssuanceSw(warrantDetailCargo.getManualIssuanceSw());
			warrPaymentDetailCargo.setBenefitBeginDt(warrantDetailCargo.getBenBeginDt());
			warrPaymentDetailCargo.setBenefitEndDt(warrantDetailCargo.getBenEndDt());
			
			warrPaymentDetailCargo.setIndvId(warrantDetailCargo.getT3IndvId());
			// The SSN comes from the individual record for the row's PspIndvId, and is 0 when none
			// is found.
			ssn = getSSN(warrantDetailCargo);
			warrPaymentDetailCargo.setSsn(ssn != 0 ? ssn : 0);
			
			// The provider id is decided by these checks in order, with the last match winning. A
			// non-client row keeps its T3 provider, a CD row with providerId 0 keeps it even when
			// going to the client, and a nonzero providerId overrides both. Example: a client CD
			// row with T3 provider 42 and providerId 0 ends with provider 42 and consolidated
			// switch N.
			if(!replaceWarrantToClient && warrantDetailCargo.getT3ProviderId() != 0)
				warrPaymentDetailCargo.setProviderId(warrantDetailCargo.getT3ProviderId());
			if(providerId == 0 && warrantDetailCargo.getProgramCd().equalsIgnoreCase("CD"))
				warrPaymentDetailCargo.setProviderId(warrantDetailCargo.getT3ProviderId());
			if(providerId != 0)
			{
				warrPaymentDetailCargo.setProviderId(providerId);
				warrPaymentDetailCargo.setConsolidatedVendorSw(warrantDetailCargo.getT3ConsolidatedVendorSw());
			}
			else
				warrPaymentDetailCargo.setConsolidatedVendorSw('N');
			warrPaymentDetailCargo.setServiceTypeCd(warrantDetailCargo.getT3ServiceTypeCd());
			warrPaymentDetailCargo.setProviderCountyCd(warrantDetailCargo.getProviderCountyCd());
			warrPaymentDetailCargo.setDeptPayCdcPercentage(warrantDetailCargo.getDeptPayCdcPercentage());
			warrPaymentDetailCargo.setProviderApprovedHourlyRate(warrantDetailCargo.getProviderApprovedHourlyRate());
			if(indexCd != null && !indexCd.equals(""))
				warrPaymentDetailCargo.setIndexCd(indexCd);
			if(pcaCd != null && !pcaCd.equals(""))
				warrPaymentDetailCargo.setPcaCd(pcaCd);
			if(objCd != null && !objCd.equals(""))
				warrPaymentDetailCargo.setObjectCd(objCd);
			if(accountNum != null)
			{
				warrPaymentDetailCargo.setClientAccountNum(accountNum);
			}
			else{
				warrPaymentDetailCargo.setClientAccountNum(warrantDetailCargo.getClientAccountNum());
			}
			warrPaymentDetailCargo.setClientRecoupmentAmt(warrantDetailCargo.getClientRecoupmentAmt());
			warrPaymentDetailCargo.setProviderRecoupmentAmt(warrantDetailCargo.getProviderRecoupmentAmt());
			// This value ties the row to the warrant that the caller created or restored.
			warrPaymentDetailCargo.setWarrantLinkNum(linkNum);
			warrPaymentDetailCargo.setBatchDeptNum(warrantDetailCargo.getBatchDeptCd());
			warrPaymentDetailCargo.setAuthorizationDt(warrantDetailCargo.getAuthorizationDt());
			warrPaymentDetailCargo.setCdcUnitsBilled(warrantDetailCargo.getCdcUnitsBilled());
			warrPaymentDetailCargo.setCdcPayPeriodCd(warrantDetailCargo.getCdcPayPeriodCd());
			warrPaymentDetailCargo.setCdcUnitsAuthorized(warrantDetailCargo.getCdcUnitsAuthorized());
			warrPaymentDetailCargo.setCdcUnitsPaid(warrantDetailCargo.getCdcUnitsPaid());
			warrPaymentDetailCargo.setCdcChargeAmt(warrantDetailCargo.getCdcChargeAmt());
			
			warrPaymentDetailCargo.setDocumentNum(warrantDetailCargo.getDocumentNum());
			warrPaymentDetailCargo.setFundingSourceCd(warrantDetailCargo.getFundingSourceCd());
			warrPaymentDetailCargo.setPaymentBeginDt(warrantDetailCargo.getPaymentBeginDt());
			warrPaymentDetailCargo.setPaymentEndDt(warrantDetailCargo.getPaymentEndDt());
			warrPaymentDetailCargo.setCapGrpCatCd(warrantDetailCargo.getCapGrpCatCd());
			warrPaymentDetailCargo.setSerInvoiceNum(warrantDetailCargo.getSerInvoiceNum());
			warrPaymentDetailCargo.setProviderServiceSeqNum(newProviderSeqNum);
			warrPaymentDetailCargo.setServiceReqSeqNum(warrantDetailCargo.getServiceReqSeqNum());
			warrPaymentDetailCargo.setBenefitConvertSw(warrantDetailCargo.getBenefitConvertSw());
			warrPaymentDetailCargo.setNeedReasonCd(warrantDetailCargo.getNeedReasonCd());
			warrPaymentDetailCargo.setProgramPayCd(warrantDetailCargo.getProgramPayCd());
			warrPaymentDetailCargo.setLasrCheckNum(warrantDetailCargo.getLasrCheckNum());
			warrPaymentDetailCargo.setLasrCheckDt(warrantDetailCargo.getLasrCheckDt());
			warrPaymentDetailCargo.setLasrCheckAmt(warrantDetailCargo.getLasrCheckAmt());
			warrPaymentDetailCargo.setLasrCheckVoidDt(warrantDetailCargo.getLasrCheckVoidDt());
			warrPaymentDetailCargo.setSer849ClientSgntrRcvdSw(warrantDetailCargo.getSer849ClientSgntrRcvdSw());
			warrPaymentDetailCargo.setSer849ProvSignatureRcvdSw(warrantDetailCargo.getSer849ProvSignatureRcvdSw());
			warrPaymentDetailCargo.setEligCategoryCd(warrantDetailCargo.getEligCategoryCd());
			warrPaymentDetailCargo.setOverrideCapApprovalSw(warrantDetailCargo.getOverrideCapApprovalSw());
			warrPaymentDetailCargo.setProviderBilledAmt(warrantDetailCargo.getProviderBilledAmt());
			warrPaymentDetailCargo.setBillReceivedSw(warrantDetailCargo.getBillReceivedSw());
			warrPaymentDetailCargo.setFormReceivedDt(warrantDetailCargo.getFormReceivedDt());
			warrPaymentDetailCargo.setOrgFein(warrantDetailCargo.getOrgFein());
			
			// The energy vendor type is dropped when the payment goes to the client.
			if(!replaceWarrantToClient)
				warrPaymentDetailCargo.setEnergyCashVendorTypeCd(warrantDetailCargo.getEnergyCashVendorTypeCd());
			warrPaymentDetailCargo.setEnergyDirectSw(warrantDetailCargo.getEnergyDirectSw());
			warrPaymentDetailCargo.setClientVendorLinkNum(warrantDetailCargo.getClientVendorLinkNum());
			warrPaymentDetailCargo.setInfantIncentiveAmt(warrantDetailCargo.getInfantIncentiveAmt());
			warrPaymentDetailCargo.setServiceCd(warrantDetailCargo.getServiceCd());
			warrPaymentDetailCargo.setPspIndvId(warrantDetailCargo.getPspIndvId());
			warrPaymentDetailCargo.setConversionSw('N');
			
			warrPaymentDetailColl.setCargo(warrPaymentDetailCargo);
			warrPaymentDetailColl.insert();
		
		}catch(Exception e)
		{
			// Every failure, including a GenericValidationException from the SSN lookup, is
			// reported as a GenericRunTimeException with this prefix.
			throw new GenericRunTimeException("Error Inserting in Bi_Warrant_Payment_Details"+ e.getMessage());
		}
	}
	
	/**
	 * Returns true when V_PM_PROV_PAYROLL has at least one row for the provider and the row's T3
	 * service type. Only T and CD rows are checked; any other or null program returns false
	 * without a query. The rows found are kept in pmProviderServicesCargos.
	 */
	public boolean validProvider(long providerId,VBiWarrantDetailCargo warrantDetailCargo) throws GenericRunTimeException
	{
		boolean validProviderId = false;
		String programCd = warrantDetailCargo.getProgramCd();
		
		if(programCd != null && (programCd.equalsIgnoreCase("T") || programCd.equalsIgnoreCase("CD")) )
		{
	    	try 
	    	{
	    		providerServicesCollection = new VPmProvPayrollCollection();
	    		
	    		VPmProvPayrollCargo providerServicesCargo = new VPmProvPayrollCargo();
	    		providerServicesCargo.setT1ProviderId(providerId);
	    		providerServicesCargo.setServiceTypeCd(warrantDetailCargo.getT3ServiceTypeCd());
	    		providerServicesCollection.setCargo(providerServicesCargo);
	    		pmProviderServicesCargos = (VPmProvPayrollCargo[])providerServicesCollection.select("findByServiceTypeProviderId");
	    		
		    }catch (Exception ae) 
			{
		    	throw new GenericRunTimeException ("Error in getting data from V_PM_PROV_PAYROLL table:"+ae.getMessage());	
			}
		
			if (pmProviderServicesCargos!=null && pmProviderServicesCargos.length>0) 
			{
				validProviderId = true;
			}
		}
		return validProviderId;
	}
	
	/**
	 * Fills in first, middle and last payee names on each row in place, looking them up by case
	 * number and edgNum, and returns the same array. It leaves the last payee in the
	 * payeeInfoCargo field, which insertWarrantIssued may later reuse for a client payee.
	 */
	public VBiWarrantDetailCargo[] getPayeeName(VBiWarrantDetailCargo[] warrantDetailCargos) throws GenericRunTimeException
	{
		try
		{
			payeeInfo = new BiPayeeInfoBO();
			int cargoLength = warrantDetailCargos.length;
			for(int counter = 0; counter < cargoLength; counter++) 
			{
				payeeInfoCargo = payeeInfo.getPayeeDetail(warrantDetailCargos[counter].getCaseNum(),warrantDetailCargos[counter].getEdgNum());
				
				warrantDetailCargos[counter].setPayeeFirstName(payeeInfoCargo.getFirstName());
				warrantDetailCargos[counter].setPayeeMidName(payeeInfoCargo.getMidName());
				warrantDetailCargos[counter].setPayeeLastName(payeeInfoCargo.getLastName());
			} 
			return warrantDetailCargos;
		}catch (Exception ae)
		{
			throw new GenericRunTimeException("Error in getting Payee Info Cargo:"+ae.getMessage());
		}
	}
	
	 /**
	  * Reads the LN control-number row, returns its current value and stores the next value for
	  * the following call. Example: a stored 4500 returns 4500 and leaves 4501; a stored 999999999
	  * returns 999999999 and leaves 100000000.
	  */
	 public long getWarrantLinkNum()
	 {
		 long number = 0;
		 BiControlNumberCargo[] params = {new BiControlNumberCargo()};
		 BiControlNumberCargo[] controlNumberRecord = null;
		try
		{
			if(controlNumberCollection == null)
			{
				controlNumberCollection =  new BiControlNumberCollection(conn);
		   		controlNumberCollection.setEJBSupported(false);
			}
			params[0].setControlType("LN");
			controlNumberRecord = (BiControlNumberCargo[])controlNumberCollection.select(BI_CONTROL_NUMBER_FIND_BY_NAME,params);
			// A separate instance is created only to call getNextWarrantLinkNumber, which uses no
			// instance state.
			BiConsolidatePaymentBO consolidatePaymentBO = new BiConsolidatePaymentBO();
			number = controlNumberRecord[0].getControlNumN();
			controlNumberRecord[0].setControlNumN(consolidatePaymentBO.getNextWarrantLinkNumber((controlNumberRecord[0].getControlNumN())));
			controlNumberCollection.clear();
			controlNumberCollection.add(controlNumberRecord[0]);
			controlNumberCollection.update();

		}
		catch (Exception e)
		{
			// Failures are reported as a GenericRunTimeException whose cause is an
			// IssuanceException carrying the prefixed message.
			try
			{
				throw new IssuanceException("Error while generating Warrant Link Number " + e.getMessage());
			}
			catch (IssuanceException e1)
			{
				throw new GenericRunTimeException(e1.getMessage(), e1);
				
			}
		} 
		return number;
	}
	
	/**
	 * Increments the number, wrapping any value at or above 999999999 back to 100000000 so results
	 * never exceed 999999999. Example: 999999999 gives 100000000, and 123 gives 124.
	 */
	public long getNextWarrantLinkNumber(long linkNum)
	{
		if(linkNum >= 999999999)
		{
			return 100000000;
		}
		else
		{
			return ++linkNum;
		}
	}
	
	/**
	 * True only when the first row's T1 issuance method is DD, ignoring case. Null or empty input
	 * gives false.
	 */
	public boolean validateEFTPayment(VBiWarrantDetailCargo[] warrantDetailCargos)
	{
		boolean flag = false;
		if (warrantDetailCargos != null && warrantDetailCargos.length > 0 )
		{    
			if(warrantDetailCargos[0].getT1IssuanceMethodCd().equalsIgnoreCase("DD"))
				flag = true;
		}
		return flag;
	}
	
	/**
	 * Looks up the individual by the row's PspIndvId and returns the first match's SSN, or 0 when
	 * none is found. Query failures become GenericValidationException.
	 */
	public long getSSN(VBiWarrantDetailCargo vWarrantDetailCargo) throws GenericValidationException
	{
		long ssn = 0;
		DcIndvCargo[] dcIndvCargos = null;
		DcIndvCargo[] dcIndvParamCargos= {new DcIndvCargo()};
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		
		dcIndvParamCargos[0].setIndvId(vWarrantDetailCargo.getPspIndvId());    		    			
		try 
		{
			dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findByIndvId", dcIndvParamCargos);
		}
		catch(Exception e)
		{
			throw new GenericValidationException(e.getMessage());
		}
		if(dcIndvCargos!= null && dcIndvCargos.length > 0)
			ssn = dcIndvCargos[0].getSsn();
		
		return ssn;
	}
	
	
	/**
	 * Writes a BI_ISSUANCE_TRIGGER row for a client payment instead of creating a new warrant,
	 * copying case, provider, amount and period data from the view row. The row gets approval
	 * indicator 'A', method EB, the same amount as both authorized and issued, and an
	 * OriginalWarrantLinkNum pointing to the warrant being rewritten.
	 */
	private void insertBiIssuanceTrigger(VBiWarrantDetailCargo warrantDetailCargo) throws GenericRunTimeException,GenericValidationException
	{
		biIssuanceTriggerCargo = new BiIssuanceTriggerCargo();
		biIssuanceTriggerCargo.setEdgNum(warrantDetailCargo.getEdgNum());
		biIssuanceTriggerCargo.setCaseNum(warrantDetailCargo.getCaseNum());
		biIssuanceTriggerCargo.setProviderId(warrantDetailCargo.getT3ProviderId());
		biIssuanceTriggerCargo.setIndvId(warrantDetailCargo.getT3IndvId());
		biIssuanceTriggerCargo.setServiceCd(warrantDetailCargo.getServiceCd());
		// The funding source code must be non-empty, because only its first character is kept and
		// this charAt(0) call is not inside the try below.
		biIssuanceTriggerCargo.setStateFundingInd(warrantDetailCargo.getFundingSourceCd().charAt(0));
		biIssuanceTriggerCargo.setClientAccountNum(warrantDetailCargo.getClientAccountNum());
		biIssuanceTriggerCargo.setIssuanceAmt(warrantDetailCargo.getT3IssuanceAmt());
		biIssuanceTriggerCargo.setReasonCd(warrantDetailCargo.getT3ReasonCd());
		biIssuanceTriggerCargo.setPaymentBeginDt(warrantDetailCargo.getPaymentBeginDt());
		biIssuanceTriggerCargo.setPaymentEndDt(warrantDetailCargo.getPaymentEndDt());
		biIssuanceTriggerCargo.setTypeOfAssistanceCd(warrantDetailCargo.getTypeOfAssistanceCd());
		biIssuanceTriggerCargo.setServiceReqSeqNum(warrantDetailCargo.getServiceReqSeqNum());
		biIssuanceTriggerCargo.setProviderServiceSeqNum(warrantDetailCargo.getProviderServiceSeqNum());
		biIssuanceTriggerCargo.setSerInvoiceNum(warrantDetailCargo.getSerInvoiceNum());
		biIssuanceTriggerCargo.setProgramCd(warrantDetailCargo.getProgramCd());
		biIssuanceTriggerCargo.setBenefitTypeCd(BENEFIT_TYPE_CD);
		biIssuanceTriggerCargo.setBenefitMonth(warrantDetailCargo.getPaymentBeginDt());
		biIssuanceTriggerCargo.setApprovalInd('A');
		biIssuanceTriggerCargo.setAuthorizedAmt(warrantDetailCargo.getT3IssuanceAmt());
		biIssuanceTriggerCargo.setIssuanceMethodCd("EB");
		biIssuanceTriggerCargo.setAuthorizationDt(BiUtils.getSystemDate());
		biIssuanceTriggerCargo.setConversionSw('N');
		biIssuanceTriggerCargo.setOriginalWarrantLinkNum(warrantDetailCargo.getT3WarrantLinkNum());
		
		// The collection is created once per instance and reused for later inserts.
		if(biIssuanceTriggerCollection == null)
	   		biIssuanceTriggerCollection = new BiIssuanceTriggerCollection();
		
		biIssuanceTriggerCollection.setCargo(biIssuanceTriggerCargo);
		
		try
		{
			 biIssuanceTriggerCollection.insert();	
		}catch (Exception e) 
		{
		    throw new GenericRunTimeException("Error While Inserting record in BI_ISSUANCE_TRIGGER for CaseNumber "+warrantDetailCargo.getCaseNum() +e.getMessage());
		}
   }
	
	/**
	 * Returns true if any audit row for the given warrantLinkNum has its conversion sw set to 'Y'.
	 */
	public boolean getWarrantAuditHistory(long warrantLinkNum) throws GenericRunTimeException
	{
		BiWarrantDetailCollection warrCollection = null;
		BiWarrantDetailCargo[] warrCargos= null; 
		   
		try
		{
			BiWarrantDetailPrimaryKey warrantDetailPk = null; 
			warrCollection = new BiWarrantDetailCollection();
			// A zero link number skips the query, so the method returns false.
			if(warrantLinkNum != 0)
			{
				BiWarrantDetailCargo cargo = new BiWarrantDetailCargo();
				cargo.setWarrantLinkNum(warrantLinkNum);
				// The audit finder is keyed by a primary key built from a cargo that holds only
				// the link number.
				warrantDetailPk = cargo.getPrimaryKey();
				Object [] obj=new Object[1]; 
				obj[0] = warrantDetailPk; 
				//Fetching the Warrant Audit History for the given primaryKey. 
				warrCargos = (BiWarrantDetailCargo[])warrCollection.select("getAuditRowByPrimaryKey",obj);
			}
			if(warrCargos != null && warrCargos.length>0)
			{
			   int size = warrCargos.length;
			   BiWarrantDetailCargo warrCargo = null;  
			   for(int i=0 ; i < size ; i++)
			   {
				   warrCargo = warrCargos[i];
			  	   char sw = warrCargo.getConversionSw();
			  	   if(sw == 'Y')
			  	   {
			  		   return true;
			  	   }
			   }
			}
		}
		catch(Exception ae)
		{
		  throw new GenericRunTimeException("Error getting data from BI_WARRANT_DETAIL :"+ae.getMessage());
		}
	return false;
	}

}

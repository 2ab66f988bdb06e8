/*
 * Writes review outcomes back onto stored change records. Each record is looked up through a
 * collection, given a status code of 'P' or 'I', and written back with update. updateParentStatus
 * and updateChildStatus take names of request map entries from an "@"-separated key list, split
 * each named value on "_" and turn a PR or IG token into 'P' or 'I'. The parent path sets the
 * status code on sub-request rows; the child path picks one helper per detail table by change type
 * code, and that helper sets a completion status code. checkAndUpdateRmRqst rolls the sub-request
 * flags for a case up to the request rows through updateRmRqstStatus. The class keeps no state
 * between calls, and each method builds its own collections.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmAddrDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmDisablityInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmHousingUtilityExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmOtherIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmUtilityExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.util.Map;

/**
 * log(level, message) is inherited; level 6 is used for trace lines and level 4 for failures.
 */
public class RMCInboxBO extends AbstractBO
{
	/**
	 * Reads the "parent_status_update_keys" entry and, for each named entry whose fourth "_" field
	 * is PR or IG, sets the status code of every sub-request row returned by "findByTrackId" to
	 * 'P' or 'I'. If the key-list entry or a named entry is missing, split throws
	 * NullPointerException. A non-numeric first field throws NumberFormatException. Neither is
	 * caught here.
	 */
	public void updateParentStatus(Map request) throws ApplicationException
	{
		String parentStatusUpdateKeys = (String) request.get("parent_status_update_keys");
		// split drops trailing empty strings but keeps a leading one, and the loop starts at index
		// 1, so element 0 is never processed. "@k1@k2" gives ["", "k1", "k2"] and handles k1 and
		// k2, while "k1@k2" handles only k2.
		String keys[] = parentStatusUpdateKeys.split("@");
		String keyValue = null;
		String[] keyValues = null;
		RmSubRqstCollection rmSubRqstCollection = new RmSubRqstCollection();
		RmSubRqstCargo[] rmSubRqstCargos = null;
		// One two-slot argument array serves every key; both slots are overwritten before each
		// select.
		Object[] params = new Object[2];
		
		// Starts blank and is read only after the PR/IG check below, which always sets it to 'P'
		// or 'I' first.
		char statusCd =  ' ';
				
		try{
			for(int i=1; i<keys.length; i++){
				keyValue = (String) request.get(keys[i]);
				log(6, "  RMCInboxBO :: method :: updateParentStatus: keyValue " +keyValue);
				// Fields used: [0] numeric track id, [1] second lookup value, [3] action token;
				// [2] is not read. For "40_A_x_PR" the lookup gets {40L, "A"} and every row found
				// gets 'P'. A value with fewer than four fields throws
				// ArrayIndexOutOfBoundsException.
				keyValues = keyValue.split("_");
				
				params[0] = new Long(keyValues[0]);
				params[1] = keyValues[1];
				
				// Tokens match regardless of case, so "pr" counts as PR. Any other token leaves
				// this key's rows untouched.
				if("PR".equalsIgnoreCase(keyValues[3]) || "IG".equalsIgnoreCase(keyValues[3])){
					// Every matching row comes back. A null or empty result means nothing is
					// written for this key and no error is raised.
					rmSubRqstCargos =(RmSubRqstCargo[]) rmSubRqstCollection.select("findByTrackId", params);
					if(rmSubRqstCargos != null && rmSubRqstCargos.length >0){
						for(int ct1=0; ct1<rmSubRqstCargos.length; ct1++){
							// The collection is cleared and given just this row before update is
							// called on it, so each row goes out in its own update call.
							rmSubRqstCollection.clear();
							if("PR".equalsIgnoreCase(keyValues[3])){
								statusCd = 'P';	
							}else if("IG".equalsIgnoreCase(keyValues[3])){
								statusCd = 'I';		
							}
							
							rmSubRqstCargos[ct1].setStatusCd(statusCd);
							rmSubRqstCollection.setCargo(rmSubRqstCargos[ct1]);
							rmSubRqstCollection.update(rmSubRqstCollection);
						}	
					}
				}		
			}				
		}
		catch (ApplicationException e)
		{
			// An ApplicationException is logged and rethrown, so the caller sees the failure.
			// Because the try wraps the whole loop, the remaining keys are skipped.
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateParentStatus: " + e.getMessage());
			throw e;
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateParentStatus: " + e.getMessage());
			// Converts a FrameworkException from select or update to the declared
			// ApplicationException. Only the message text is passed on.
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateParentStatus " +e.getMessage());
		}
	}	
	
	/**
	 * Reads "child_status_update_keys" the same way as the parent path, skipping element 0 of the
	 * "@" split, and splits each named entry on "_". When field [1] is a known change type code
	 * and the token is PR or IG, it calls the matching helper with 'P' or 'I'. Unknown codes or
	 * tokens leave the key untouched. The helpers log and absorb their own ApplicationExceptions,
	 * so one failed row does not stop the loop. Only the FrameworkExceptions they convert reach
	 * the catch below, and these end the loop.
	 */
	public void updateChildStatus(Map request) throws ApplicationException {
		String childStatusUpdateKeys = (String) request.get("child_status_update_keys");
		String keys[] = childStatusUpdateKeys.split("@");
		String keyValue = null;
		String[] keyValues = null;
		// Each matching branch sets this again, so a value left from an earlier key never reaches
		// a helper.
		char completionStatusCode = ' ';
		
		try{
			for (int i = 1; i < keys.length; i++)
			{
				keyValue = (String) request.get(keys[i]);
				// Usual layout: [0] track id, [1] change type code, [2] change sequence number,
				// [3] item sequence number, [4] action token. For "55_SE_2_7_PR" the
				// self-employment branch calls updateSelfEmploymentStatus(55, 2, 7, 'P').
				keyValues = keyValue.split("_");				
		//************Address Changes***************************************	
				if("AD".equalsIgnoreCase(keyValues[1]) && ("PR".equalsIgnoreCase(keyValues[5]) || "IG".equalsIgnoreCase(keyValues[5]))){
					// The stored code is the first character of the token in upper case, which is
					// 'P' or 'I'.
					completionStatusCode = Character.toUpperCase(keyValues[5].charAt(0));
					// Address keys carry six fields: [2] change sequence number, [4] address type
					// code and [5] the token; [3] is not read. The code test comes first, so &&
					// never reads index 5 for other codes, and five-field keys stay in bounds.
					updateCaseAddressStatus(new Long(keyValues[0]), new Long(keyValues[2]), keyValues[4], completionStatusCode);					
				}
		//************Self Employment Changes*******************************				
				if("SE".equalsIgnoreCase(keyValues[1]) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){
					// This branch and all those after it read the token from [4], not [5].
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));					
					// parseLong throws NumberFormatException on a non-numeric field. That runtime
					// exception passes the ApplicationException catch below, ends the loop and
					// reaches the caller.
					updateSelfEmploymentStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}			
		//***********Employment Changes*************************************					
				if("EI".equalsIgnoreCase(keyValues[1]) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){			
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));					
					// The type codes tested across these separate ifs are all different, so at
					// most one helper runs for any key.
					updateEmploymentStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}			
		//***********Non Employment Income Changes**************************					
				if(("UI".equalsIgnoreCase(keyValues[1]) || "RR".equalsIgnoreCase(keyValues[1])) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){			
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));					
					// UI and RR both go to the other-income helper, with [3] as its sequence
					// number.
					updateOtherIncomeStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}
		//***********Disablity Changes****************************************			
				if("DB".equalsIgnoreCase(keyValues[1]) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));					
					// DB keys update disability rows, with [3] as the disability sequence number.
					updateDisabilityStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}
		//***********Household Changes*****************************************
				if(("IH".equalsIgnoreCase(keyValues[1])||"IL".equalsIgnoreCase(keyValues[1])||"HI".equalsIgnoreCase(keyValues[1])) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){			
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// IH, IL and HI all go to the four-long household overload, keyed by primary
					// key; this path does not use the overload that takes a change type code.
					updateHouseHoldStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}		
				if(("RE".equalsIgnoreCase(keyValues[1])||"IR".equalsIgnoreCase(keyValues[1])) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){			
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// RE and IR share the relationships helper.
					updateRelationshipStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}	
		//***********Demographic Changes*****************************************
				if(("MR".equalsIgnoreCase(keyValues[1])||"DV".equalsIgnoreCase(keyValues[1])||"ID".equalsIgnoreCase(keyValues[1])) && ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){			
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// MR, DV and ID share the four-long demographics overload, which looks the row
					// up by three key fields, not by "findRecord".
					updateDemographicsStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}					
		//***********HousingUtilityExpenses Changes*****************************************
				if("HB".equalsIgnoreCase(keyValues[1])&& ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){							
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// HB keys update housing utility expense rows, with [3] set as the utility
					// sequence number.
					updateHousingBillsStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}	
		//***********UtilityExpenses Changes*****************************************
				if("UB".equalsIgnoreCase(keyValues[1])&& ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){							
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// UB keys use the same field positions as HB but update the utility expense
					// collection instead.
					updateUtilityBillsStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}	
		//*********** RmIndvCollection *****************************************
				if("DT".equalsIgnoreCase(keyValues[1])&& ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){							
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// DT keys update individual rows, with [3] as the individual sequence number.
					updateIndvStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}	
		//************ RmEducationCollection *****************************************
				if("IE".equalsIgnoreCase(keyValues[1])&& ("PR".equalsIgnoreCase(keyValues[4]) || "IG".equalsIgnoreCase(keyValues[4]))){							
					completionStatusCode = Character.toUpperCase(keyValues[4].charAt(0));
					// IE calls the (long, long, long, char) form of updateEducationStatus, keyed
					// by primary key. The char-first form looks rows up differently.
					updateEducationStatus(Long.parseLong(keyValues[0]), Long.parseLong(keyValues[2]),Long.parseLong(keyValues[3]), completionStatusCode);
				}
			}
		}catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateChildStatus: " + e.getMessage());
			// Rewraps the failure with this method's name in front. The helper's message, which
			// already names the helper, is appended, so the text names both methods.
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateChildStatus " +e.getMessage());
		}
		
	}
	
	/**
	 * Loads the sub-request track status rows for a case with "findTrackStatusByCaseNum". For each
	 * row whose new-started flag is empty, it sets the request row with that track id to 'P' when
	 * the processed flag is Y, or else to 'I' when the ignored flag is Y. Processed wins when both
	 * are Y. A row with a non-empty new-started flag, or with neither flag Y, is left alone. A
	 * null or empty result does nothing.
	 */
	public void checkAndUpdateRmRqst(Long caseNum) throws ApplicationException 
	{
		RmSubRqstCollection rmSubRqstCollection = new RmSubRqstCollection();
		RmSubRqstExtendCargo[] rmSubRqstExtendCargos = null;
		Object[] params = new Object[1];
		params[0] = caseNum;
		
		try{	
			log(6, " checkAndUpdateRmRqst :: rmcTrackId :: " +caseNum);		
			rmSubRqstExtendCargos = (RmSubRqstExtendCargo[]) rmSubRqstCollection.select("findTrackStatusByCaseNum", params);
			
			if(rmSubRqstExtendCargos != null && rmSubRqstExtendCargos.length >0) {			
				for(int i=0; i< rmSubRqstExtendCargos.length; i++) {
					// Example with flags in the order new-started, processed, ignored: (empty,
					// "y", "Y") gives 'P' because case is ignored, (empty, "N", "Y") gives 'I',
					// and ("Y", "Y", "Y") gives nothing. "Empty" here is whatever
					// FwStringUtils.isEmpty accepts.
					if(FwStringUtils.isEmpty(rmSubRqstExtendCargos[i].getNewStartedFlag()) && "Y".equalsIgnoreCase(rmSubRqstExtendCargos[i].getProcessedFlag())){
						// Each qualifying row triggers its own lookup and write through
						// updateRmRqstStatus.
						updateRmRqstStatus(rmSubRqstExtendCargos[i].getRmcTrackId(), 'P');					
					}else if(FwStringUtils.isEmpty(rmSubRqstExtendCargos[i].getNewStartedFlag()) && "Y".equalsIgnoreCase(rmSubRqstExtendCargos[i].getIgnoredFlag())){
						updateRmRqstStatus(rmSubRqstExtendCargos[i].getRmcTrackId(), 'I');	
					}
				}							
			}		
		}catch (ApplicationException e)
		{
			// updateRmRqstStatus passes on its failures as ApplicationException, which lands
			// here and is logged and rethrown. The remaining rows are then skipped and the caller
			// sees the failure.
			log(4, "Exception occured in :: RMCInboxBO :: method :: checkAndUpdateRmRqst: " + e.getMessage());
			throw e;
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: checkAndUpdateRmRqst: " + e.getMessage());
			// A FrameworkException here can only come from the select, because updateRmRqstStatus
			// catches and converts its own.
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: checkAndUpdateRmRqst " +e.getMessage());
		}
	}

	/**
	 * Looks up request rows by track id with "findByTrackId" and writes statusCode onto the first
	 * row returned. Later rows are not changed. No match means no write and no error. Unlike the
	 * detail-table helpers, it rethrows ApplicationException, so checkAndUpdateRmRqst sees every
	 * failure.
	 */
	public void updateRmRqstStatus(long trackId, char statusCode) throws ApplicationException 
	{
		RmRqstCollection rmRqstCollection = new RmRqstCollection();
		RmRqstCargo rmRqstCargo = null;
		RmRqstCargo[] rmRqstCargos = null;
		Object[] methodArgs = new Object[1];
		// The primitive id is boxed because lookup arguments travel in an Object array.
		methodArgs[0] = new Long(trackId);

		
			try 
			{			
				rmRqstCargos = (RmRqstCargo[]) rmRqstCollection.select("findByTrackId", methodArgs);				
				if(rmRqstCargos != null && rmRqstCargos.length >0){
					// Clear, set one row, then update: the same single-row write used throughout
					// this class.
					rmRqstCollection.clear();
					rmRqstCargos[0].setStatusCd(statusCode);
					rmRqstCollection.setCargo(rmRqstCargos[0]);			
					rmRqstCollection.update(rmRqstCollection);			
				}				
			}
			catch (ApplicationException e)
			{
				// The failure is logged and rethrown, so the caller can tell that the status was
				// not written.
				log(4, "Exception occured in :: RMCInboxBO :: method :: UpdateRmRqstStatus: " + e.getMessage());
				throw e;
			}
			catch (FrameworkException e)
			{
				log(4, "Exception occured in :: RMCInboxBO :: method :: UpdateRmRqstStatus: " + e.getMessage());
				// The FrameworkException is converted to the declared ApplicationException,
				// carrying only its message text.
				throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: UpdateRmRqstStatus " +e.getMessage());
			}
	}
	
	/**
	 * Finds address detail rows through "findByTrackIdAndSeqNum" by track id, change sequence
	 * number and address type code, and writes the completion status code onto the first row. An
	 * ApplicationException is only logged, so the method returns normally. A FrameworkException is
	 * converted and thrown.
	 */
	public void updateCaseAddressStatus(Long rmcTrackId, Long changeSeqNum, String addrTypeCode, char completionStatusCode)throws ApplicationException 
	{
		RmAddrDtlsCargo[] rmAddrDtlsCargos = null;
		RmAddrDtlsCollection rmAddrDtlsCollection = new RmAddrDtlsCollection(); 
		// The three arguments are passed positionally in this order: track id, change sequence
		// number, type code.
		Object[] methodArgs = new Object[3];
		methodArgs[0] = rmcTrackId;
		methodArgs[1] = changeSeqNum;
		methodArgs[2] = addrTypeCode;

		try
		{
			log(6, " updateCaseAddressStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateCaseAddressStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateCaseAddressStatus :: addrTypeCode :: " +addrTypeCode);
			log(6, " updateCaseAddressStatus :: completionStatusCode :: " +completionStatusCode);
			rmAddrDtlsCargos = (RmAddrDtlsCargo[]) rmAddrDtlsCollection.select("findByTrackIdAndSeqNum", methodArgs);			
			if(rmAddrDtlsCargos != null && rmAddrDtlsCargos.length >0){
				rmAddrDtlsCollection.clear();
				// Only the first match is updated; any further rows with the same three values
				// keep their status.
				rmAddrDtlsCargos[0].setCompletionStatusCd(completionStatusCode);
				rmAddrDtlsCollection.setCargo(rmAddrDtlsCargos[0]);			
				rmAddrDtlsCollection.update(rmAddrDtlsCollection);			
			}	
		}		
		catch (ApplicationException e)
		{
			// Logged only. The method returns normally and updateChildStatus moves on to its next
			// key.
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateCaseAddressDetails: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateCaseAddressDetails: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateCaseAddressDetails " +e.getMessage());
		}		
	}

	/**
	 * Builds a probe cargo from the three key values, sets it on the collection, then calls
	 * select("findByPrimaryKey") with no arguments, so those three fields are the only values the
	 * lookup is given. The first row returned gets the completion status code and is written back.
	 * The detail helpers that follow repeat this shape and this exception handling.
	 */
	public void updateSelfEmploymentStatus(long rmcTrackId, long changeSeqNum, long selfEmpSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmSelfEmpIncomeCargo[] rmSelfEmpIncomeCargos = null;
		RmSelfEmpIncomeCollection rmSelfEmpIncomeCollection = new RmSelfEmpIncomeCollection(); 
		RmSelfEmpIncomeCargo rmSelfEmpIncomeCargo = new RmSelfEmpIncomeCargo();
 
		try
		{
			log(6, " updateSelfEmploymentStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateSelfEmploymentStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateSelfEmploymentStatus :: selfEmpSeqNum :: " +selfEmpSeqNum);
			log(6, " updateSelfEmploymentStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmSelfEmpIncomeCargo.setRmcTrackId(rmcTrackId);
			rmSelfEmpIncomeCargo.setRmcChangeSeqNum(changeSeqNum);
			rmSelfEmpIncomeCargo.setSelfEmpSeqNum(selfEmpSeqNum);
			
			rmSelfEmpIncomeCollection.setCargo(rmSelfEmpIncomeCargo);
			// A null or empty result means no write and no error.
			rmSelfEmpIncomeCargos = (RmSelfEmpIncomeCargo[]) rmSelfEmpIncomeCollection.select("findByPrimaryKey");			
			
			if(rmSelfEmpIncomeCargos != null && rmSelfEmpIncomeCargos.length >0)
			{
				// At this point the probe cargo is still on the collection. clear runs before
				// setCargo, so the fetched row is set on an emptied collection.
				rmSelfEmpIncomeCollection.clear();
				rmSelfEmpIncomeCargos[0].setCompletionStatusCd(completionStatusCode);
				rmSelfEmpIncomeCollection.setCargo(rmSelfEmpIncomeCargos[0]);			
				rmSelfEmpIncomeCollection.update(rmSelfEmpIncomeCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			// Logged only, so updateChildStatus carries on with its next key.
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateSelfEmploymentStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateSelfEmploymentStatus: " + e.getMessage());
			// Converted and thrown; updateChildStatus catches it, rewraps it and stops processing
			// keys.
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateSelfEmploymentStatus " +e.getMessage());
		}	
	}

	/**
	 * Same lookup-and-write shape as updateSelfEmploymentStatus, applied to employment rows keyed
	 * by track id, change sequence number and employment sequence number. updateChildStatus sends
	 * EI keys here.
	 */
	public void updateEmploymentStatus(long rmcTrackId, long changeSeqNum, long empSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmEmploymentCargo[] rmEmploymentCargos = null;
		RmEmploymentCollection rmEmploymentCollection = new RmEmploymentCollection(); 
		RmEmploymentCargo rmEmploymentCargo = new RmEmploymentCargo();
 
		try
		{
			log(6, " updateEmploymentStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateEmploymentStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateEmploymentStatus :: empSeqNum :: " +empSeqNum);
			log(6, " updateEmploymentStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmEmploymentCargo.setRmcTrackId(rmcTrackId);
			rmEmploymentCargo.setRmcChangeSeqNum(changeSeqNum);
			rmEmploymentCargo.setEmpSeqNum(empSeqNum);
			
			rmEmploymentCollection.setCargo(rmEmploymentCargo);
			rmEmploymentCargos = (RmEmploymentCargo[]) rmEmploymentCollection.select("findByPrimaryKey");			
			
			if(rmEmploymentCargos != null && rmEmploymentCargos.length >0)
			{
				rmEmploymentCollection.clear();
				rmEmploymentCargos[0].setCompletionStatusCd(completionStatusCode);
				rmEmploymentCollection.setCargo(rmEmploymentCargos[0]);			
				rmEmploymentCollection.update(rmEmploymentCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateEmploymentStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateEmploymentStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateEmploymentStatus " +e.getMessage());
		}	
	}

	/**
	 * Other-income rows, with the other-income sequence number as the third key field.
	 * updateChildStatus routes both UI and RR here, so the two codes share one table.
	 */
	public void updateOtherIncomeStatus(long rmcTrackId, long changeSeqNum, long otherIncomeSeqNum, char completionStatusCode) throws ApplicationException {
		RmOtherIncomeCargo[] rmOtherIncomeCargos = null;
		RmOtherIncomeCollection rmOtherIncomeCollection = new RmOtherIncomeCollection(); 
		RmOtherIncomeCargo rmOtherIncomeCargo = new RmOtherIncomeCargo();
 
		try{
			log(6, " updateOtherIncomeStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateOtherIncomeStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateOtherIncomeStatus :: otherIncomeSeqNum :: " +otherIncomeSeqNum);
			log(6, " updateOtherIncomeStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmOtherIncomeCargo.setRmcTrackId(rmcTrackId);
			rmOtherIncomeCargo.setRmcChangeSeqNum(changeSeqNum);
			rmOtherIncomeCargo.setOtherIncomeSeqNum(otherIncomeSeqNum);
			
			rmOtherIncomeCollection.setCargo(rmOtherIncomeCargo);
			// The lookup is given only what the probe cargo set above holds: track id, change
			// sequence number and other-income sequence number.
			rmOtherIncomeCargos = (RmOtherIncomeCargo[]) rmOtherIncomeCollection.select("findByPrimaryKey");			
			
			if(rmOtherIncomeCargos != null && rmOtherIncomeCargos.length >0) {
				rmOtherIncomeCollection.clear();
				rmOtherIncomeCargos[0].setCompletionStatusCd(completionStatusCode);
				rmOtherIncomeCollection.setCargo(rmOtherIncomeCargos[0]);			
				rmOtherIncomeCollection.update(rmOtherIncomeCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateOtherIncomeStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateOtherIncomeStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateOtherIncomeStatus " +e.getMessage());
		}	
	}

	/**
	 * Disability rows, keyed by track id, change sequence number and disability sequence number;
	 * reached for code DB. Failures are handled as in the other helpers.
	 */
	public void updateDisabilityStatus(long rmcTrackId, long changeSeqNum, long disabilitySeqNum, char completionStatusCode) throws ApplicationException
	{
		RmDisablityInfoCargo[] rmDisablityInfoCargos = null;
		RmDisablityInfoCollection rmDisablityInfoCollection = new RmDisablityInfoCollection(); 
		RmDisablityInfoCargo rmDisablityInfoCargo = new RmDisablityInfoCargo();
 
		try
		{
			log(6, " updateDisabilityStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateDisabilityStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateDisabilityStatus :: disabilitySeqNum :: " +disabilitySeqNum);
			log(6, " updateDisabilityStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmDisablityInfoCargo.setRmcTrackId(rmcTrackId);
			rmDisablityInfoCargo.setRmcChangeSeqNum(changeSeqNum);
			rmDisablityInfoCargo.setDisabilitySeqNum(disabilitySeqNum);
			
			rmDisablityInfoCollection.setCargo(rmDisablityInfoCargo);
			rmDisablityInfoCargos = (RmDisablityInfoCargo[]) rmDisablityInfoCollection.select("findByPrimaryKey");			
			
			if(rmDisablityInfoCargos != null && rmDisablityInfoCargos.length >0)
			{
				rmDisablityInfoCollection.clear();
				rmDisablityInfoCargos[0].setCompletionStatusCd(completionStatusCode);
				rmDisablityInfoCollection.setCargo(rmDisablityInfoCargos[0]);			
				rmDisablityInfoCollection.update(rmDisablityInfoCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDisabilityStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDisabilityStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateDisabilityStatus " +e.getMessage());
		}
	}

	/**
	 * Household-status rows, found through "findByPrimaryKey" by track id, change sequence number
	 * and household sequence number; used for IH, IL and HI. The five-argument overload further
	 * down keys the same table another way.
	 */
	public void updateHouseHoldStatus(long rmcTrackId, long changeSeqNum, long houseHoldSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmIndvHhStatusCargo[] hhStatusCargos = null;
		RmIndvHhStatusCollection indvHhStatusCollection = new RmIndvHhStatusCollection(); 
		RmIndvHhStatusCargo hhStatusCargo = new RmIndvHhStatusCargo();
 
		try
		{
			log(6, " updateHouseHoldStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateHouseHoldStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateHouseHoldStatus :: houseHoldSeqNum :: " +houseHoldSeqNum);
			log(6, " updateHouseHoldStatus :: completionStatusCode :: " +completionStatusCode);
			
			hhStatusCargo.setRmcTrackId(rmcTrackId);
			hhStatusCargo.setRmcChangeSeqNum(changeSeqNum);
			hhStatusCargo.setHhSeqNum(houseHoldSeqNum);
			
			indvHhStatusCollection.setCargo(hhStatusCargo);
			hhStatusCargos = (RmIndvHhStatusCargo[]) indvHhStatusCollection.select("findByPrimaryKey");			
						
			if(hhStatusCargos != null && hhStatusCargos.length >0)
			{
				indvHhStatusCollection.clear();
				hhStatusCargos[0].setCompletionStatusCd(completionStatusCode);
				indvHhStatusCollection.setCargo(hhStatusCargos[0]);			
				indvHhStatusCollection.update(indvHhStatusCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateHouseHoldStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateHouseHoldStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateHouseHoldStatus " +e.getMessage());
		}
	}

	/**
	 * Relationship rows, keyed by the relationship sequence number as the third field; reached for
	 * RE and IR.
	 */
	public void updateRelationshipStatus(long rmcTrackId, long changeSeqNum, long relationShipSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmRelationshipsCargo[] relationshipsCargos = null;
		RmRelationshipsCollection relationshipsCollection = new RmRelationshipsCollection(); 
		RmRelationshipsCargo relationshipsCargo = new RmRelationshipsCargo();
 
		try
		{
			log(6, " updateRelationshipStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateRelationshipStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateRelationshipStatus :: relationShipSeqNum :: " +relationShipSeqNum);
			log(6, " updateRelationshipStatus :: completionStatusCode :: " +completionStatusCode);
			
			relationshipsCargo.setRmcTrackId(rmcTrackId);
			relationshipsCargo.setRmcChangeSeqNum(changeSeqNum);
			relationshipsCargo.setRelationshipSeqNum(relationShipSeqNum);
			
			relationshipsCollection.setCargo(relationshipsCargo);
			relationshipsCargos = (RmRelationshipsCargo[]) relationshipsCollection.select("findByPrimaryKey");			
						
			if(relationshipsCargos != null && relationshipsCargos.length >0)
			{
				relationshipsCollection.clear();
				relationshipsCargos[0].setCompletionStatusCd(completionStatusCode);
				relationshipsCollection.setCargo(relationshipsCargos[0]);			
				relationshipsCollection.update(relationshipsCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateRelationshipStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateRelationshipStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateRelationshipStatus " +e.getMessage());
		}
	}

	/**
	 * Demographics rows found by primary key from three key values; reached for MR, DV and ID. The
	 * char-first overload below searches the same table with "findRecord".
	 */
	public void updateDemographicsStatus(long rmcTrackId, long changeSeqNum, long demographicsSeqnum, char completionStatusCode) throws ApplicationException
	{
		RmDemographicsCargo[] demographicsCargos = null;
		RmDemographicsCollection rmDemographicsCollection = new RmDemographicsCollection(); 
		RmDemographicsCargo demographicsCargo = new RmDemographicsCargo();
 
		try
		{
			log(6, " updateDemographicsStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateDemographicsStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateDemographicsStatus :: demographicsSeqnum :: " +demographicsSeqnum);
			log(6, " updateDemographicsStatus :: completionStatusCode :: " +completionStatusCode);
			
			demographicsCargo.setRmcTrackId(rmcTrackId);
			demographicsCargo.setRmcChangeSeqNum(changeSeqNum);
			demographicsCargo.setDemographicsSeqNum(demographicsSeqnum);
			
			rmDemographicsCollection.setCargo(demographicsCargo);
			demographicsCargos = (RmDemographicsCargo[]) rmDemographicsCollection.select("findByPrimaryKey");			
						
			if(demographicsCargos != null && demographicsCargos.length >0)
			{
				rmDemographicsCollection.clear();
				demographicsCargos[0].setCompletionStatusCd(completionStatusCode);
				rmDemographicsCollection.setCargo(demographicsCargos[0]);			
				rmDemographicsCollection.update(rmDemographicsCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateDemographicsStatus " +e.getMessage());
		}
	}

	/**
	 * Housing utility expense rows; the third value is set as the utility sequence number. Reached
	 * for HB.
	 */
	public void updateHousingBillsStatus(long rmcTrackId, long changeSeqNum, long utilitySeqNum, char completionStatusCode) throws ApplicationException
	{
		RmHousingUtilityExpCargo[] rmHousingUtilityExpCargos = null;
		RmHousingUtilityExpCollection rmHousingUtilityExpCollection = new RmHousingUtilityExpCollection(); 
		RmHousingUtilityExpCargo rmHousingUtilityExpCargo = new RmHousingUtilityExpCargo();
 
		try
		{
			log(6, " updateHousingBillsStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateHousingBillsStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateHousingBillsStatus :: utilitySeqNum :: " +utilitySeqNum);
			log(6, " updateHousingBillsStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmHousingUtilityExpCargo.setRmcTrackId(rmcTrackId);
			rmHousingUtilityExpCargo.setRmcChangeSeqNum(changeSeqNum);
			rmHousingUtilityExpCargo.setUtilitySeqNum(utilitySeqNum);
			
			rmHousingUtilityExpCollection.setCargo(rmHousingUtilityExpCargo);
			rmHousingUtilityExpCargos = (RmHousingUtilityExpCargo[]) rmHousingUtilityExpCollection.select("findByPrimaryKey");			
						
			if(rmHousingUtilityExpCargos != null && rmHousingUtilityExpCargos.length > 0){
				rmHousingUtilityExpCollection.clear();
				rmHousingUtilityExpCargos[0].setCompletionStatusCd(completionStatusCode);
				rmHousingUtilityExpCollection.setCargo(rmHousingUtilityExpCargos[0]);			
				rmHousingUtilityExpCollection.update(rmHousingUtilityExpCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateHousingBillsStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateHousingBillsStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateHousingBillsStatus " +e.getMessage());
		}
	}

	/**
	 * Utility expense rows, keyed by the same three field names as the housing bills helper but
	 * through a different collection. Reached for DT's neighbour code UB.
	 */
	public void updateUtilityBillsStatus(long rmcTrackId, long changeSeqNum, long utilitySeqNum, char completionStatusCode) throws ApplicationException
	{
		RmUtilityExpensesCargo[] rmUtilityExpensesCargos = null;
		RmUtilityExpensesCollection rmUtilityExpensesCollection = new RmUtilityExpensesCollection(); 
		// The variable name mentions housing, but the cargo is a utility expenses cargo and goes
		// to the utility expenses collection.
		RmUtilityExpensesCargo rmHousingUtilityExpCargo = new RmUtilityExpensesCargo();
 
		try
		{
			log(6, " updateUtilityBillsStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateUtilityBillsStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateUtilityBillsStatus :: utilitySeqNum :: " +utilitySeqNum);
			log(6, " updateUtilityBillsStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmHousingUtilityExpCargo.setRmcTrackId(rmcTrackId);
			rmHousingUtilityExpCargo.setRmcChangeSeqNum(changeSeqNum);
			rmHousingUtilityExpCargo.setUtilitySeqNum(utilitySeqNum);
			
			rmUtilityExpensesCollection.setCargo(rmHousingUtilityExpCargo);
			rmUtilityExpensesCargos = (RmUtilityExpensesCargo[]) rmUtilityExpensesCollection.select("findByPrimaryKey");			
						
			if(rmUtilityExpensesCargos != null && rmUtilityExpensesCargos.length > 0){
				rmUtilityExpensesCollection.clear();
				rmUtilityExpensesCargos[0].setCompletionStatusCd(completionStatusCode);
				rmUtilityExpensesCollection.setCargo(rmUtilityExpensesCargos[0]);			
				rmUtilityExpensesCollection.update(rmUtilityExpensesCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateUtilityBillsStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateUtilityBillsStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateUtilityBillsStatus " +e.getMessage());
		}
	}

	/**
	 * Individual rows keyed by track id, change sequence number and individual sequence number;
	 * reached for DT.
	 */
	public void updateIndvStatus(long rmcTrackId, long changeSeqNum, long indvSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmIndvCargo[] rmIndvCargos = null;
		RmIndvCollection rmIndvCollection = new RmIndvCollection(); 
		RmIndvCargo rmIndvCargo = new RmIndvCargo();
 
		try
		{
			log(6, " updateIndvStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateIndvStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateIndvStatus :: IndvSeqNum :: " +indvSeqNum);
			log(6, " updateIndvStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmIndvCargo.setRmcTrackId(rmcTrackId);
			rmIndvCargo.setRmcChangeSeqNum(changeSeqNum);
			rmIndvCargo.setIndvSeqNum(indvSeqNum);
			
			rmIndvCollection.setCargo(rmIndvCargo);
			rmIndvCargos = (RmIndvCargo[]) rmIndvCollection.select("findByPrimaryKey");			
						
			if(rmIndvCargos != null && rmIndvCargos.length > 0){
				rmIndvCollection.clear();
				rmIndvCargos[0].setCompletionStatusCd(completionStatusCode);
				rmIndvCollection.setCargo(rmIndvCargos[0]);			
				rmIndvCollection.update(rmIndvCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateUtilityBillsStatus " +e.getMessage());
		}
	}

	/**
	 * Education rows keyed by the education sequence number as the third field; reached for IE.
	 * This is the form that updateChildStatus calls.
	 */
	public void updateEducationStatus(long rmcTrackId, long changeSeqNum, long eduSeqNum, char completionStatusCode) throws ApplicationException
	{
		RmEducationCargo[] educationCargos = null;
		RmEducationCollection rmEducationCollection = new RmEducationCollection(); 
		RmEducationCargo rmEducationCargo = new RmEducationCargo();
 
		try
		{
			log(6, " updateEducationStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateEducationStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateEducationStatus :: eduSeqNum :: " +eduSeqNum);
			log(6, " updateEducationStatus :: completionStatusCode :: " +completionStatusCode);
			
			rmEducationCargo.setRmcTrackId(rmcTrackId);
			rmEducationCargo.setRmcChangeSeqNum(changeSeqNum);
			rmEducationCargo.setEduSeqNum(eduSeqNum);
			
			rmEducationCollection.setCargo(rmEducationCargo);
			educationCargos = (RmEducationCargo[]) rmEducationCollection.select("findByPrimaryKey");			
						
			if(educationCargos != null && educationCargos.length > 0){
				rmEducationCollection.clear();
				educationCargos[0].setCompletionStatusCd(completionStatusCode);
				rmEducationCollection.setCargo(educationCargos[0]);			
				rmEducationCollection.update(rmEducationCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateUtilityBillsStatus " +e.getMessage());
		}
	}

	/**
	 * Overload with the status code first. It looks education rows up with "findRecord" using the
	 * track id and individual sequence number only, then writes the first match. changeSeqNum is
	 * logged but plays no part in the lookup. Failures are handled as in the other helpers.
	 */
	public void updateEducationStatus(char completionStatusCode, long rmcTrackId, long changeSeqNum, long indvSeqNum) throws ApplicationException
	{
		RmEducationCargo[] educationCargos = null;
		RmEducationCollection rmEducationCollection = new RmEducationCollection();
		Object[] params = new Object[2];

		try 
		{
			log(6, " updateEducationStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateEducationStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateEducationStatus :: eduSeqNum :: " +indvSeqNum);

			params[0] = new Long(rmcTrackId);
			// Two positional arguments, in the order track id then individual sequence number.
			params[1] = new Long(indvSeqNum);

			educationCargos = (RmEducationCargo[]) rmEducationCollection.select("findRecord", params);			
						
			if(educationCargos != null && educationCargos.length > 0){
				rmEducationCollection.clear();
				educationCargos[0].setCompletionStatusCd(completionStatusCode);
				rmEducationCollection.setCargo(educationCargos[0]);			
				rmEducationCollection.update(rmEducationCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateIndvStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateUtilityBillsStatus " +e.getMessage());
		}
	}

	/**
	 * Char-first overload for demographics. It uses "findRecord" with track id and individual
	 * sequence number, writes the first match, and only logs changeSeqNum. A call whose first
	 * argument is a char picks this form over the four-long one.
	 */
	public void updateDemographicsStatus(char completionStatusCode, long rmcTrackId, long changeSeqNum, long indvSeqNum) throws ApplicationException
	{
		RmDemographicsCargo[] demographicsCargos = null;
		RmDemographicsCollection rmDemographicsCollection = new RmDemographicsCollection();
		Object[] params = new Object[2];

		try 
		{
			log(6, " updateDemographicsStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateDemographicsStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateDemographicsStatus :: indvSeqNum :: " +indvSeqNum);
			log(6, " updateDemographicsStatus :: completionStatusCode :: " +completionStatusCode);

			params[0] = new Long(rmcTrackId);
			// The argument order matches the education overload above: track id, then individual
			// sequence number.
			params[1] = new Long(indvSeqNum);

			demographicsCargos = (RmDemographicsCargo[]) rmDemographicsCollection.select("findRecord", params);			
						
			if(demographicsCargos != null && demographicsCargos.length > 0){
				rmDemographicsCollection.clear();
				demographicsCargos[0].setCompletionStatusCd(completionStatusCode);
				rmDemographicsCollection.setCargo(demographicsCargos[0]);			
				rmDemographicsCollection.update(rmDemographicsCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateDemographicsStatus " +e.getMessage());
		}
	}

	/**
	 * Household-status overload with the status code first and an extra change type code. It looks
	 * rows up with "findByTrackIdAndSeqNum" by track id, individual sequence number and change
	 * type code, then writes the first match. changeSeqNum is only logged.
	 */
	public void updateHouseHoldStatus(char completionStatusCode, long rmcTrackId, long changeSeqNum, long indvSeqNum, String changeTypeCode) throws ApplicationException{
		RmIndvHhStatusCargo[] rmIndvHhStatusCargos = null;
		RmIndvHhStatusCollection rmIndvHhStatusCollection = new RmIndvHhStatusCollection();
		Object[] params = new Object[3];

		try {
			log(6, " updateHouseHoldStatus :: rmcTrackId :: " +rmcTrackId);
			log(6, " updateHouseHoldStatus :: changeSeqNum :: " +changeSeqNum);
			log(6, " updateHouseHoldStatus :: indvSeqNum :: " +indvSeqNum);
			log(6, " updateHouseHoldStatus :: completionStatusCode :: " +completionStatusCode);
			log(6, " updateHouseHoldStatus :: changeTypeCode :: " +changeTypeCode);

			params[0] = new Long(rmcTrackId);
			params[1] = new Long(indvSeqNum);
			// Three positional arguments in this order: track id, individual sequence number,
			// change type code.
			params[2] = changeTypeCode;

			rmIndvHhStatusCargos = (RmIndvHhStatusCargo[]) rmIndvHhStatusCollection.select("findByTrackIdAndSeqNum", params);			
						
			if(rmIndvHhStatusCargos != null && rmIndvHhStatusCargos.length > 0){
				rmIndvHhStatusCollection.clear();
				rmIndvHhStatusCargos[0].setCompletionStatusCd(completionStatusCode);
				rmIndvHhStatusCollection.setCargo(rmIndvHhStatusCargos[0]);			
				// Same single-row write as elsewhere. No match means no write and no error, and an
				// ApplicationException below is only logged.
				rmIndvHhStatusCollection.update(rmIndvHhStatusCollection);			
			}
		}		
		catch (ApplicationException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
		}
		catch (FrameworkException e)
		{
			log(4, "Exception occured in :: RMCInboxBO :: method :: updateDemographicsStatus: " + e.getMessage());
			throw new ApplicationException("Exception occured in class :: RMCInboxBO :: method :: updateDemographicsStatus " +e.getMessage());
		}
	}
}

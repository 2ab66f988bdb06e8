/*
 * Validates a SAS trigger request held in an InSasTriggerCargo, stamps it with dates, creator,
 * status and a new sequence number, builds an XML request message for it and inserts it through an
 * InSasTriggerCollection. createTrigger drives every step. setFields copies the cargo's values
 * into instance fields, and validateFields checks them in a fixed order. constructMQMessage then
 * calls getMessageBody, which calls generateTrigSeq to fetch the next number through the same
 * collection. The no-argument constructor sets online mode "O" and the connection constructor sets
 * batch mode "B", which decides how the collection is built and which status is written.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.InSasTriggerCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.INSASConstants;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwXMLMessage;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class INSASTriggerBO 
{	
	
	private long caseNumber = 0;
	private long EDGNumber = 0;
	private long indvID = 0;
	private String triggerCode = null;
	private String  createUserID = null;
	private long transIdDcDI = 0;
	private long empId = 0;
	private InSasTriggerCargo triggerCargo = null;
	/**
	 * Built once from INSASConstants.ALL_SAS_TRIGGERS and shared by all instances; validateFields
	 * rejects any trigger code not in this set.
	 */
	private static final Set         triggerSet        = new HashSet(Arrays.asList(INSASConstants.ALL_SAS_TRIGGERS));
	private String exceptionMessage  =  null;
	private String processType = null;
	private Connection conn = null;
	private INUtility inUtil = new INUtility();
	/**
	 * Set by validateFields for codes beginning with "V" or equal to "CELG"; such triggers need a
	 * case number or an employee id.
	 */
	private boolean triggeredByCV = false;
	/**
	 * Filled by generateTrigSeq and written into both the outgoing message and the cargo before
	 * insert.
	 */
	private long trigSeqNum = 0;
	private InSasTriggerCollection triggerColl = null;
	private Map trigMessage = null;
	private String messageTxt = null;
	
	
	public INSASTriggerBO()
	{
		// Online mode: createTrigger builds the collection without a connection and marks the
		// trigger status "QD".
		processType = "O";
	}
	
	
	/**
	 * Batch mode: the connection is checked here, so a null one fails at construction rather than
	 * at insert, and createTrigger marks the status "DB".
	 */
	public INSASTriggerBO(Connection aConn) throws INTriggerException
	{
		if(aConn == null)
		{
			throw new INTriggerException("INSASTriggerBO: DB Connection Object is not Supplied ");
		}
		conn = aConn;
		processType = "B";
	}

	

	public void createTrigger(InSasTriggerCargo aTrigCargo) throws INTriggerException
	{
		try
		{
			if(aTrigCargo == null)
				throw new Exception("INSASTriggerBO:createTrigger: Cargo passed is null");
			
			String userRequested = aTrigCargo.getCreateUserId();
			if(userRequested == null)
				userRequested = "";
			Debug.println("INSASTriggerBO:Debug: createTrigger Entered , Requestor = " + userRequested + " Input = " + aTrigCargo );

			int numTrigCreated  = 0;
			// setFields must run first, because validateFields reads only the instance fields; on
			// failure the reason left in exceptionMessage is thrown and rewrapped by the catch
			// below.
			setFields(aTrigCargo);
			if(!(validateFields()))
			{
				Debug.println("INSASTriggerBO:Debug: createTrigger Validation Failed, msg = " + exceptionMessage);
				throw new Exception(exceptionMessage);
			}	
			triggerColl = null;
			InSasTriggerCargo[] triggerCargoArray = new InSasTriggerCargo[1];
            if(processType.equals("O"))
            {
            	triggerColl = new InSasTriggerCollection();
            	aTrigCargo.setStatus("QD");
            }
            else
            {
            	if(triggerColl == null)
              {
            	triggerColl = new InSasTriggerCollection(conn);
            	triggerColl.setEJBSupported(false);
              }
            	aTrigCargo.setStatus("DB");
            }
        		
        	INUtility inUtil = this.inUtil;
			// Passing the current time through the date-only pattern MMddyyyy drops the time of
			// day, so a default trigger date carries only the day while the create date keeps the
			// full time.
			Timestamp currentTime = INUtility.getTimestampNow();
            String curTimeStr = this.inUtil.formatTimeStamp(currentTime,"MMddyyyy");
			Timestamp currentDate = this.inUtil.getDateAsTimeStamp(curTimeStr,"MMddyyyy");
        	
			Timestamp trigDt = aTrigCargo.getTriggerDt();
			// A trigger date supplied by the caller is kept; only a missing one is defaulted.
			if(trigDt == null)	
                aTrigCargo.setTriggerDt(currentDate);
            // Replaces the cargo's user id with the normalised one from setFields, e.g. "  jdoe "
            // becomes "jdoe".
            aTrigCargo.setCreateUserId(createUserID);
            aTrigCargo.setCreateDt(currentTime);
            
            // Must come after the collection is set up, because generateTrigSeq selects the next
            // sequence number through triggerColl.
            constructMQMessage();
            aTrigCargo.setMessageText(messageTxt);
            
            aTrigCargo.setTriggerSeqNum(trigSeqNum);
            
            triggerCargoArray[0] = aTrigCargo;
            
			triggerColl.setResults(triggerCargoArray);		
			triggerColl.insert();
			trigSeqNum = aTrigCargo.getTriggerSeqNum();
	        numTrigCreated  = numTrigCreated + 1;
			
			//resetIn pointers and hard refs
			
			intializeVariables();
			
			Debug.println("INSASTriggerBO:Debug: Leaving createTrigger,  Requestor = " + userRequested + " Triggers Created = " + numTrigCreated + " Cargo = " + aTrigCargo);
			
        }
		catch(Exception excep)
		{
			// Every failure, including a null cargo and failed validation, leaves as
			// INTriggerException; a null or blank message is replaced with a fixed text.
			Debug.println(excep);
			String msg = excep.getMessage();
			if(msg != null && !msg.trim().isEmpty())
			{
				Debug.println("INSASTriggerBO:Debug: createTrigger Exception : " + msg);
				throw new INTriggerException(msg);
			}
			else {
				Debug.println("INSASTriggerBO:Debug: createTrigger Exception : Failure from createTrigger and Exception Message is Blank");
				throw new INTriggerException("Failure from createTrigger and Exception Message is Blank");
			}
		}
	}


	/**
	 * Checks run in order and the first failure records its message in exceptionMessage and
	 * returns false. Example: a code beginning with "V" that is in the set, with caseNumber 0 and
	 * empId 0, passes the case number check but fails the case-or-employee check.
	 */
	private boolean validateFields() throws Exception
	{
		if(triggerCode == null || triggerCode.trim().equals("") || !(triggerSet.contains(triggerCode)))
		{
			exceptionMessage = "INSASTriggerBO: Invalid Trigger Code Provided";
			return false;
		}
		else
		{
			if(triggerCode.startsWith("V") || triggerCode.equals("CELG"))
			{
                triggeredByCV = true;
			}
			
  	        if((createUserID == null) || createUserID.trim().equals(""))
		    {
			     exceptionMessage = "INSASTriggerBO: Invalid Create User Id Provided";
			     return false;
		    }
			
			// Codes beginning with "V" are exempt here and are instead checked by the
			// case-or-employee rule below.
			if ((triggerCode.startsWith("V") == false && caseNumber == 0)) 
			{
				exceptionMessage = "INSASTriggerBO: Invalid Case Number Provided";
				return false;
			}
			
			if(triggeredByCV && caseNumber == 0 && empId == 0)
			{
				exceptionMessage = "INSASTriggerBO: Either Case Number or Employee Id should be Provided";
				return false;
			}
			
			// Only INDV, SSCN and ALIS triggers may omit the transaction id.
			if( transIdDcDI == 0 && !triggerCode.equals("INDV") && !triggerCode.equals("SSCN") && !triggerCode.equals("ALIS"))
			{
				
				exceptionMessage = "INSASTriggerBO: Invalid Transaction ID Provided";
				return false;
			}
			
			if(indvID == 0)
			{
				
				exceptionMessage = "INSASTriggerBO: Invalid Client Number Provided";
				return false;
			}
			
            // DCAA triggers also need a transaction type, read from the cargo kept by setFields.
            if(triggerCode.equals("DCAA"))
            {
           	    String toa = triggerCargo.getTrxnType();
           	    if(toa == null || toa.trim().equals(""))
           	    {
           		    exceptionMessage = "INSASTriggerBO: TOA should be Provided";
				    return false;

           	    }
            }
		}
	    return true;
	}
	
	
	/**
	 * A user id longer than 20 characters keeps its first 20 characters untrimmed. Shorter ids are
	 * trimmed. A null id sets createUserID to null.
	 */
	private void setFields(InSasTriggerCargo aCargo) throws Exception
	{
		// The cargo reference is kept so validateFields and getMessageBody can read its
		// transaction type.
		triggerCargo = aCargo;
		this.triggerCode = aCargo.getTriggerSourceCd();	
		caseNumber = aCargo.getCaseNum();
		EDGNumber = aCargo.getEdgNum();
		indvID = aCargo.getIndvId();
		transIdDcDI = aCargo.getDiDcTransId();
		empId = aCargo.getEmpId();
		String creUsrID = aCargo.getCreateUserId();
   	    if (creUsrID != null)
   	    {
   		  if(creUsrID.length() > 20)
   			createUserID = creUsrID.substring(0,20);
           else
        	  createUserID = creUsrID.trim();
   	    }
   	    else
   	      createUserID = null;
	}
	
	/**
	 * Selects through the collection with an empty cargo as the only parameter and takes the
	 * number from the first row; no rows or a zero number both throw.
	 */
	private void generateTrigSeq() throws Exception
	{
		 InSasTriggerCargo triggerSeqCargo = new InSasTriggerCargo();
		 Object[] parms = new Object[1];
		 parms[0] = (Object)triggerSeqCargo;
		 InSasTriggerCargo[] trigArr = (InSasTriggerCargo[])triggerColl.select("findByNextTrigSeq",parms);
		 if(trigArr == null || trigArr.length < 1 )
			 throw new Exception("generateTrigSeq: Could not Generate Trigger Seq Number ");
		 
		 trigSeqNum = trigArr[0].getTriggerSeqNum();
		 if(trigSeqNum == 0)
			 throw new Exception("generateTrigSeq: Generated Trigger Sequence Number is Zero");
	}
	
	/**
	 * Wraps the body map from getMessageBody in an XML message with a fixed routing header and one
	 * "SASTriggerInfo" entity, and stores the text in messageTxt.
	 */
	private void constructMQMessage() throws Exception
	{
        getMessageBody();
		
	    Map header = new HashMap();
		header.put("queue","REQ.IN.SVC_AUTHORIZE");
		header.put("queueManager","TEST");
		header.put("messageId","na");
		header.put("corrId","na");
		header.put("sourceId","TIERS");
		header.put("sessionId","na");
		header.put("actionId","Request");
		header.put("serviceId","PROCESS_SAS_TRIGGERS");
	    header.put("priority","1");
	    
	    Collection entities = new ArrayList();
	    Collection errors = new ArrayList();
	    
	    Object objects[] = new Object[3];
	    objects[0] = "SASTriggerInfo";
	    objects[1] = trigMessage;
	    objects[2] = new ArrayList();
	    entities.add(objects);
	  
	    FwXMLMessage message = new FwXMLMessage(header,entities,errors);
	   
	    messageTxt = message.toString();
		
	}
	
	 /**
	  * Numeric fields are put as strings through concatenation, so a missing case number appears
	  * as "0". The sequence number is generated between the transaction id and sequenceNum
	  * entries, and a null transaction type is sent as an empty string.
	  */
	 public void getMessageBody() throws Exception
     {
        Map attributes = new HashMap();
     	attributes.put("triggerSourceCd", triggerCode);
        attributes.put("diDcTransId","" + transIdDcDI);
        generateTrigSeq();
        attributes.put("sequenceNum","" + trigSeqNum);
        attributes.put("caseNum", "" + caseNumber);
        attributes.put("edgNum", "" + EDGNumber);
        attributes.put("indvId", "" +  indvID);
        String txnType = triggerCargo.getTrxnType();
        if(txnType == null)
        	txnType = "";
        attributes.put("trxnType", txnType);
        
        trigMessage = attributes; 
     }
	
    private void intializeVariables()
    {
		triggerCode = null; 	
		caseNumber = 0;
		EDGNumber = 0;
		indvID = 0;
		transIdDcDI = 0;
		createUserID = null;
		empId = 0;
    }
}

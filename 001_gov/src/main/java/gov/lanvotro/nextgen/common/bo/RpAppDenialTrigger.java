package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RpAppDenialTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.RpAppDenialTriggerCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Validates a parameter map and inserts one denial trigger row.
 */
public class RpAppDenialTrigger{
	private Connection conn=null;
	private RpAppDenialTriggerCollection rpAppDenialTriggerColl=null;
	
	/**
	 * Returns a new instance each call, built without a connection.
	 */
	public static RpAppDenialTrigger getInstance()
	{
		return new RpAppDenialTrigger();
	}
	
	/**
	 * Default constructor, used when no connection is given. 
	 */
	public RpAppDenialTrigger()
	{
		rpAppDenialTriggerColl = new RpAppDenialTriggerCollection();	
	}
	
	/**
	 * Constructor used when a connection is given; the collections are created with that connection. 
	 */
	public RpAppDenialTrigger(Connection conn)
	{
		this.conn = conn;
		initializeCollections();
	}
	
	/** 
	 * This method will create the collections using the connection object available in the class
	 */
	private void initializeCollections()
	{
		rpAppDenialTriggerColl = new RpAppDenialTriggerCollection(conn);
	}
	/**
	 * Only presence is checked: a key mapped to null passes. A value of the wrong type throws
	 * ClassCastException. Every failure, including these checks, is rewrapped with the message
	 * prefix shown in the catch.
	 */
	public void insertDenialTrigger(Map parms) throws GenericBatchException
	{
		RpAppDenialTriggerCargo[] rpAppDenialTriggerCargo={new RpAppDenialTriggerCargo()};
		try{
			// APP_NUM takes precedence. CASE_NUM is used only when APP_NUM is absent, so at most
			// one of them is set.
			if(parms.containsKey("APP_NUM")){
				rpAppDenialTriggerCargo[0].setAppNum((String)parms.get("APP_NUM"));	// NO I18N
			}
			else if(parms.containsKey("CASE_NUM")){
				rpAppDenialTriggerCargo[0].setCaseNum((Long)parms.get("CASE_NUM"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Both App Num and Case Num cannot be null"); // NO I18N
			}
			if(parms.containsKey("PROGRAM_CD")){
				rpAppDenialTriggerCargo[0].setProgramCd((String)parms.get("PROGRAM_CD"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Program Cd cannot be null"); // NO I18N
			}
			if(parms.containsKey("PRIOR_MEDICAID_CD")){
				rpAppDenialTriggerCargo[0].setPriorMedicaidCd((String)parms.get("PRIOR_MEDICAID_CD"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Prior Medicaid Cd cannot be null"); // NO I18N
			}
			if(parms.containsKey("REQUEST_DT")){
				rpAppDenialTriggerCargo[0].setRequestDt((Timestamp)parms.get("REQUEST_DT"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Request Date cannot be null"); // NO I18N
			}
			if(parms.containsKey("CREATE_USER_ID")){
				rpAppDenialTriggerCargo[0].setCreateUserId((String)parms.get("CREATE_USER_ID"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Create User Id cannot be null"); // NO I18N
			}
			if(parms.containsKey("CREATE_DT")){
				rpAppDenialTriggerCargo[0].setCreateDt((Timestamp)parms.get("CREATE_DT"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Create Date cannot be null"); // NO I18N
			}
			if(parms.containsKey("UNIQUE_TRANS_ID")){
				rpAppDenialTriggerCargo[0].setUniqueTransId((Long)parms.get("UNIQUE_TRANS_ID"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Unique Trans Id cannot be null"); // NO I18N
			}
			// The only optional key. When it is absent, no exception is thrown.
			if(parms.containsKey("EXPEDITED_SW")){
				rpAppDenialTriggerCargo[0].setExpeditedSw((Character)parms.get("EXPEDITED_SW"));	// NO I18N
			}
			if(parms.containsKey("ARCHIVE_DT")){
				rpAppDenialTriggerCargo[0].setArchiveDt((Timestamp)parms.get("ARCHIVE_DT"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Archive Date cannot be null"); // NO I18N
			}
			if(parms.containsKey("PROG_STATUS_CD")){
				rpAppDenialTriggerCargo[0].setProgStatusCd((String)parms.get("PROG_STATUS_CD"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Program Status Cd cannot be null"); // NO I18N
			}
			if(parms.containsKey("PROG_STATUS_DT")){
				rpAppDenialTriggerCargo[0].setProgStatusDt((Timestamp)parms.get("PROG_STATUS_DT"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Program Status Date cannot be null"); // NO I18N
			}
			if(parms.containsKey("DENIAL_REASON_CD")){
				rpAppDenialTriggerCargo[0].setDenialReasonCd((String)parms.get("DENIAL_REASON_CD"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Denial Reason Code cannot be null"); // NO I18N
			}
			if(parms.containsKey("EMP_ID")){
				rpAppDenialTriggerCargo[0].setEmpId((Long)parms.get("EMP_ID"));	// NO I18N
			}
			else{
				throw new GenericBatchException("Emp Id cannot be null"); // NO I18N
			}
			// The single cargo becomes the collection's results, and the collection is passed to
			// its own insert.
			rpAppDenialTriggerColl.setResults(rpAppDenialTriggerCargo);
			rpAppDenialTriggerColl.insert(rpAppDenialTriggerColl);
		}
		catch(Exception e){
			throw new GenericBatchException("insertTimeLimitTrigger() failed --> "+e.getMessage(),e);  // NO I18N
		}
	}
}

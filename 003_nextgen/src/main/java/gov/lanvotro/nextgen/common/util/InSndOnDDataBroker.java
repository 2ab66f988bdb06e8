/*
 * Handles both directions of an on-demand data broker exchange through the inherited
 * INDRAbstractBO methods. requestDataLink validates an InSndOnDDataBrokerVO field by field and
 * fills in mail and region codes from the employee's primary office when they are absent. It then
 * inserts a row through InDatabrokerCollection, wraps the VO's default data set as a DCSRequest
 * message and sends the queued records to MQ. receiveMessage takes a response parameter map, finds
 * the stored row by its sequence number and records the received date and report link on it. Both
 * public methods first set the shared createDt field.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.INDRAbstractBO;
import gov.lanvotro.nextgen.common.cargo.custom.INSndOnDDataBrokerMsgVO;
import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSndOnDDataBrokerVO;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.InDatabrokerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Sends data broker requests over MQ and records the responses
 */

public class InSndOnDDataBroker extends INDRAbstractBO {

	/**
	 * These are the audit user ids written on inserts and on response updates. Each
	 * requestDataLink call overwrites userIdSnd with the VO's user id, and storeDataBroker
	 * restores this default only when that id is null or blank.
	 */
	private String userIdSnd = "INSDBROKER";
	private String userIdRcv = "INRDBROKER";
        private INUtility util = new INUtility();
        /**
         * This is the time of the current call, set at the top of receiveMessage and of
         * requestDataLink. storeDataBroker reads it instead of taking its own time, so a request's
         * requested, create and update dates are the same instant.
         */
        private Timestamp createDt = null;

	/**
	 * This class is handed to the inherited header setup in receiveMessage and is copied into the
	 * inherited MSG_VO_CLASS1 before records are sent.
	 */
	final Class MSG_VO_CLASS = INSndOnDDataBrokerMsgVO.class;

	/**
	 * Keys that receiveMessage reads from the response parameter map.
	 */
	private static final String DB_SEQ_NUM_PARAM = "dbsequence_number";
	private static final String REPORT_CREATED_DT_PARAM = "dateReportCreated";
	private static final String REPORT_LINK_PARAM = "reportLink";
	private static final String REQUEST_GUID_PARAM = "RequestGUID";
	private static final String INDV_ID_PARAM = "client_number";
	private static final String CASE_NUM_PARAM = "case_number";
	
	/**
	 * The logger is shared by all instances and created lazily through FwServiceFactory.
	 * receiveMessage creates it only on the unmatched-response path.
	 */
	private static ILog logger;

	/**
	 * Wraps the attributes in a DCSRequest message and adds it to the
	 * records to be sent
	 * 
	 * @param attributes
	 */
	private void addDataSetDataBroker(Map attributes) throws Exception
	{
		// The attributes map is passed unchanged to the inherited addVoToAfterCollection.
		// requestDataLink calls this method immediately before sendAllRecordsToMQ.
		String entityName = "DCSRequest";
		INSndOnDDataBrokerMsgVO messageVO = new INSndOnDDataBrokerMsgVO(entityName, attributes);
		addVoToAfterCollection(messageVO);
	}


	/*------------------------------------------------------------------------*/
	/*-------------------------- Receive Section -----------------------------*/
	/*------------------------------------------------------------------------*/

	/**
	 * Receives a data broker message and updates the matching request
	 * 
	 * @param aInParams
	 */
	public void receiveMessage(Map aInParams) {
            // Taken before anything else so that the update date written below is this call's
            // time.
            createDt = util.getTimestampNow();
            
            try {
		//try to get header info
		Map header = (Map) aInParams.get("FwHeader");
		// Any exception from reading or applying the header falls back to the default header, so a
		// response without usable header info is still processed.
		setHeaderInfo(header, MSG_VO_CLASS);
            } catch (Exception ee) {
		setDefaultHeader(MSG_VO_CLASS);
            }
            try {
		String seqNumStr = (String) aInParams.get(DB_SEQ_NUM_PARAM);
		String reportLink = (String) aInParams.get(REPORT_LINK_PARAM);
		String reportCreatedDtStr = (String) aInParams.get(REPORT_CREATED_DT_PARAM);
		String CaseNumStr = (String) aInParams.get(CASE_NUM_PARAM);
		String IndvIdStr = (String) aInParams.get(INDV_ID_PARAM);
		if ( reportLink == null )
		    reportLink = (String) aInParams.get( REQUEST_GUID_PARAM );	// fall back to the request GUID
		// string to long conversion
				
		
		long caseNum = 0L;
		long indvId = 0L;
		
		Timestamp reportDt = null;
		
		// The case and individual numbers are used only in the log message on the unmatched path.
		// A null or non-numeric value leaves that number at 0, and if the case number fails, the
		// individual number is not parsed at all.
		try{
		    caseNum = Long.parseLong(CaseNumStr.trim());
		    
		    indvId = Long.parseLong(IndvIdStr.trim());
		    
		    	}catch (Exception ee)
                        {
		    			displayPrintStackTrace(ee);
                        }
		try{
		    
			// The date is tried first as month/day/year with a 12-hour clock and an AM/PM marker,
			// then through INUtility.formatStringToTimestamp. If both throw, the current time is
			// stored instead.
			SimpleDateFormat dateformatter=new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa");
			reportDt = new Timestamp(dateformatter.parse(reportCreatedDtStr).getTime());
		}catch (Exception e){
		    try {
			reportDt = util.formatStringToTimestamp(reportCreatedDtStr);
		    }catch (Exception eee){
			reportDt = util.getTimestampNow();
		    }
		}

		InDatabrokerCollection databrokerCollection = new InDatabrokerCollection();
		databrokerCollection.setEJBSupported(true);
                InDatabrokerCargo databrokerCargo = new InDatabrokerCargo();
		
		// A null or non-numeric sequence number is not recovered the way the other fields are. The
		// exception reaches the outer catch and no row is updated.
		long seqNo = Long.parseLong(seqNumStr.trim());
			
		databrokerCargo.setDbSequenceNum( seqNo );
		Object[] ob = new Object[1];
		ob[0] = databrokerCargo;
		 
		InDatabrokerCargo[] db =
		    (InDatabrokerCargo[]) databrokerCollection.select("findByPrimaryKey",ob);
		// The message is logged only when the indr logger is enabled at the default level. Either
		// way, nothing is written to the table.
		if (db == null || db.length < 1){ // could not find matching request;log and quit
		    if( logger == null ) logger = FwServiceFactory.getInstance().create(ILog.class);                            
		    if( logger.isLoggable( "indr", INDReadUtility.LOGGER_LEVEL_DEFAULT ) )
			logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Response for unknow request:"+ "caseNum=" + caseNum+",indvId="+indvId+",reportLink="+reportLink);
		    return;
		}
		// save to existing record
		databrokerCargo = db[0];
		databrokerCargo.setReceivedDt(reportDt);
		databrokerCargo.setReportLink(reportLink);
		databrokerCargo.setUpdateDt( createDt );
		databrokerCargo.setUpdateUserId( userIdRcv );
		databrokerCollection.setCargo(databrokerCargo);
		
		databrokerCollection.update();


                } catch (Exception e)
                {
                    // Failures after the header step, including a failed update, are printed and
                    // swallowed, so the caller gets no exception from them.
                    displayPrintStackTrace( e );
                }
	}
	
	/*------------------------------------------------------------------------*/
	/*-------------------------- Data Broker Section -------------------------*/
	/*------------------------------------------------------------------------*/

	/**
	 * Saves the request in the data broker table
	 * 
	 * @param msgVo
	 * @return the sequence number of the saved request
	 */
	private long storeDataBroker(InSndOnDDataBrokerVO msgVo) throws GenericRunTimeException {
	    long sequenceNo = 0;
	    // Copies the shared createDt into the VO so that the stored requested date matches the
	    // create date.
	    msgVo.setDateRequested(createDt);
		
		InDatabrokerCollection databrokerCollection = new InDatabrokerCollection();
		databrokerCollection.setEJBSupported(true);
		InDatabrokerCargo databrokerCargo = new InDatabrokerCargo();
		
		databrokerCargo.setIndvId( msgVo.getClientnumber() );
		databrokerCargo.setCaseNum( msgVo.getCasenumber() );
		databrokerCargo.setRequestedDt( msgVo.getDateRequested() );
		databrokerCargo.setEmpNum( msgVo.getEmployeeNum() );

		// requestDataLink sets userIdSnd to an empty string when the VO has no user id, and this
		// check turns that back into the default id.
		if( userIdSnd == null || userIdSnd.trim().length() < 1 ) 
		    userIdSnd = "INSDBROKER";
		databrokerCargo.setCreateDt( createDt );
		databrokerCargo.setCreateUserId( userIdSnd );
		databrokerCargo.setUpdateDt( createDt );
		databrokerCargo.setUpdateUserId( userIdSnd );
		databrokerCargo.setNoCreditReportSw( msgVo.getNoCreditReportSw() );
		
		databrokerCollection.setCargo(databrokerCargo);
		
		try{
	            databrokerCollection.insert();
	            displaySystemPrintln("Data inserted into InDatabroker");
	            // The sequence number is read from the same cargo after the insert, so it is
	            // whatever value the insert left there. A value of 0 makes requestDataLink fail
	            // with 20756.
	            sequenceNo =  databrokerCargo.getDbSequenceNum();

		}catch(Exception e){
	    	    displayPrintStackTrace(e);
		    // Insert failures leave as a GenericRunTimeException carrying only the message, not as
		    // a validation error code, and requestDataLink does not catch them.
		    throw new GenericRunTimeException(e.getMessage());
		}
		return sequenceNo;
	}

	/**
	 * Validates a request for data broker info, saves it and sends it to the queue
	 * 
	 * @param msgVo
	 */
	public void requestDataLink( InSndOnDDataBrokerVO msgVo ) throws Exception {
		createDt = util.getTimestampNow();
	    
		if( logger == null ) {
                    logger = FwServiceFactory.getInstance().create(ILog.class);
		}

		// places stays empty. Each check adds one code and throws at once, so the checks run in a
		// fixed order and the first failure is the only code reported. Only the case, client,
		// employee and office checks log the VO.
		ArrayList places = new ArrayList();
		ArrayList errorCodes = new ArrayList();

		//make sure the request is valid	    
		long caseNum = msgVo.getCasenumber();
		if (caseNum < 1) {	//could not find case# and log error
			errorCodes.add("20783");
			if (logger.isLoggable("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT))
				logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Request:message=" + msgVo.toString());
			throw new GenericValidationException(errorCodes, places);
		}
		long indvId = msgVo.getClientnumber();
		if (indvId < 1 ) {	//could not find client# and log error
			errorCodes.add("20784");
			if (logger.isLoggable("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT))
				logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Request:message=" + msgVo.toString());
			throw new GenericValidationException(errorCodes, places);
		}
		String empId = msgVo.getEmployeeNum();
		if ( empId == null || empId.trim().length() < 1) {	//could not find employee# and log error
			errorCodes.add("20785");
			if (logger.isLoggable("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT))
				logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Request:message=" + msgVo.toString());
			throw new GenericValidationException(errorCodes, places);
		}
		
		if (msgVo.getLastname() == null || msgVo.getLastname().trim().length() < 1) {	//missing last name
			errorCodes.add("20786");
			throw new GenericValidationException(errorCodes, places);
		}
		
		if (msgVo.getFirstname() == null || msgVo.getFirstname().trim().length() < 1) {	//missing first name
			errorCodes.add("20787");
			throw new GenericValidationException(errorCodes, places);
		}
		
		if (msgVo.getAddressline1() == null || msgVo.getAddressline1().trim().length() < 1) {	//missing address
			errorCodes.add("20788");
			throw new GenericValidationException(errorCodes, places);
		}
		
		if (msgVo.getCity() == null || msgVo.getCity().trim().length() < 1) {	//missing city
			errorCodes.add("20790");
			throw new GenericValidationException(errorCodes, places);
		}

		if (msgVo.getState() == null || msgVo.getState().trim().length() < 1) {	//missing state
			errorCodes.add("20791");
			throw new GenericValidationException(errorCodes, places);
		}

		if (msgVo.getZip() == null || msgVo.getZip().trim().length() < 1) {	//missing zip
			errorCodes.add("20792");
			throw new GenericValidationException(errorCodes, places);
		}

		// The switch is accepted in either case and saved unchanged, so both 'y' and 'Y' pass. Any
		// other character, including the zero char, gives 20794.
		if (msgVo.getNoCreditReportSw() != 'Y' && msgVo.getNoCreditReportSw() != 'N' && msgVo.getNoCreditReportSw() != 'y' && msgVo.getNoCreditReportSw() != 'n' ) {	//invalid credit report switch
			errorCodes.add("20794");
			throw new GenericValidationException(errorCodes, places);
		}

		//determine office and region code
		try {
		// The lookup runs only when either code is null, and it then replaces both codes. A
		// non-null code supplied by the caller, even an empty one, is kept.
		if (msgVo.getMailCode() == null || msgVo.getRegion() == null ) { // get from EmployeeNum
			String[] mailRegionCds = this.getMailCdRegionCd(msgVo.getEmployeeNum());
			msgVo.setMailCode(mailRegionCds[0]);
			msgVo.setRegion(mailRegionCds[1]);
		}
		}catch(Exception ee){
		// The 20795 GenericValidationException thrown by getMailCdRegionCd also lands in this
		// catch. It is logged and replaced by a new exception carrying the same code.
		displayPrintStackTrace(ee);
		    	if (logger.isLoggable("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT)) logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Request:message=" + msgVo.toString());
		    errorCodes.add("20795");
                    throw new GenericValidationException(errorCodes, places);
		}
		
		if (msgVo.getMailCode() == null || msgVo.getRegion() == null ) {   //could not find office/region
		    	if (logger.isLoggable("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT)) logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, "DataBroker Request:message=" + msgVo.toString());
                    errorCodes.add("20795");
                    throw new GenericValidationException(errorCodes, places);
                }

	    
		//set all default values
		userIdSnd = msgVo.getUserId();
		// From here, userIdSnd holds this request's user id, or an empty string, until
		// storeDataBroker applies its default.
		if( userIdSnd == null ) userIdSnd = "";

                //calculate age
                if (calculateAge(msgVo.getDob()) <= 16) {
                    // A null birth date makes calculateAge return 0, so it is rejected like any
                    // age of 16 or under. An age of 17 or more passes.
                    errorCodes.add("20713");
                    throw new GenericValidationException(errorCodes, places);
		}
		
		//save request in inDataBroker
		long dbSeqNo = storeDataBroker(msgVo);
		if(dbSeqNo <= 0){	//msg not saved well !
			errorCodes.add("20756");
                    throw new GenericValidationException(errorCodes, places);
		}
		// The save must come before sending because it produces this sequence number.
		// receiveMessage later looks rows up by that number.
		msgVo.setDbseqnum(dbSeqNo);  //set dbseq#

		// Any failure while building or sending the message becomes 20756, the same code as a
		// failed save. The row inserted above is not removed here.
		try {
		    addDataSetDataBroker(msgVo.getDataSetDefault());
		    super.MSG_VO_CLASS1 = MSG_VO_CLASS;
		    sendAllRecordsToMQ();

		    displaySystemPrintln("Message sent successfully");
		}
		catch(Exception ee)
                {
		    
		    displayPrintStackTrace(ee);
		    errorCodes.add("20756");
                    throw new GenericValidationException(errorCodes, places);
                }
	}

	/**
	 * Returns whole years between the birth date and now. It adds the year difference to the birth
	 * date and subtracts one if that anniversary is still ahead. For someone born in July and
	 * checked in March 17 years later, the difference is 17, but the anniversary falls after now,
	 * so the result is 16. testDate is the same object as birthDate, which is read only before the
	 * add.
	 */
	private int calculateAge( Timestamp aTs )
	{
            if ( aTs == null )
            {
                return 0;
            }    
            Calendar birthDate = util.timeStampToGregorian( aTs );
            Calendar currentDate = new GregorianCalendar();
            Calendar testDate;
            testDate = birthDate;
            int approximateAge = currentDate.get ( Calendar.YEAR ) - birthDate.get ( Calendar.YEAR );

            testDate.add( Calendar.YEAR, approximateAge );

            return ( testDate.after( currentDate ) ) ? approximateAge - 1 : approximateAge;

	}
	
	
	/**
	 * Takes the first matching employee row, then the office for its primary office number, then
	 * that office's first mail code. It returns the mail code at index 0 and the region code at
	 * index 1, the order requestDataLink reads them in. A missing employee, a missing office, or a
	 * null or blank code ends in a GenericValidationException with 20795. A missing mail code row
	 * counts as blank.
	 */
	public String[] getMailCdRegionCd(String aEmpNum) throws Exception  {
		Timestamp effBeginDt = util.getTimestampNow();
		MoEmployeesCollection empCol = new MoEmployeesCollection();
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		empCargo.setEmpNum(aEmpNum);
		// The current time is passed as both the effective begin and end date to findByEmpNum.
		empCargo.setEffBeginDt( effBeginDt );
		empCargo.setEffEndDt( effBeginDt );
		Object[] inObj = new Object[1];
		inObj[0] = empCargo;
		MoEmployeesCargo[] empCargoArr = (MoEmployeesCargo[]) empCol.select("findByEmpNum", inObj ); 
		if ( empCargoArr != null && empCargoArr.length >= 1) {
			String[] regionMailCds = new String[2];
			String mailCd = null;
			String regionCd = null;
			MoOfficesCollection officeCol = new MoOfficesCollection();
			inObj = new Object[1];
			inObj[0] = new Long( empCargoArr[0].getPriOfficeNum() );
			MoOfficesCargo[] officeCargoArr = (MoOfficesCargo[]) officeCol.select("findByOfficeNum", inObj ); 
			if ( officeCargoArr != null && officeCargoArr.length >= 1) {
				MoOfficeMailcodesCargo mailCdCargo = new MoOfficeMailcodesCargo();
				mailCdCargo.setOfficeNum(empCargoArr[0].getPriOfficeNum());
				MoOfficeMailcodesCollection mailCdCol = new MoOfficeMailcodesCollection();
				mailCdCol.setCargo(mailCdCargo);
				// Unlike the two selects above, this one passes no argument array, and the office
				// number goes in through setCargo.
				MoOfficeMailcodesCargo[] mailCdArr = (MoOfficeMailcodesCargo[]) mailCdCol.select("findByOfficeNumber");
				if ( mailCdArr != null && mailCdArr.length >= 1) {
					mailCd = mailCdArr[0].getMailCd();
				}
				regionCd = officeCargoArr[0].getRegionCd();
				if ( mailCd == null || mailCd.trim().length() < 1 ||
					regionCd == null || regionCd.trim().length() < 1) {
                                    ArrayList places = new ArrayList();
                                    ArrayList errorCodes = new ArrayList();					
                                    errorCodes.add("20795");
                                    throw new GenericValidationException(errorCodes, places);
		    		}
				regionMailCds[0] = mailCd;
				regionMailCds[1] = regionCd;
				return regionMailCds;
			}
            ArrayList places = new ArrayList();
            ArrayList errorCodes = new ArrayList();					
            errorCodes.add("20795");
            throw new GenericValidationException(errorCodes, places);
		}
        ArrayList places = new ArrayList();
        ArrayList errorCodes = new ArrayList();					
        errorCodes.add("20795");
        throw new GenericValidationException(errorCodes, places);
	}

}

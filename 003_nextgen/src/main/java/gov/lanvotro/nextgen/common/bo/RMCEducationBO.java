/*
 * Records an education change request for one or more individuals on a case.
 * insertEducationDetails first checks that the track id and case number form a valid request and
 * that every individual has a nonzero id. It then writes the request, sub-request and request-case
 * rows through RMCUtility. For each individual it writes a request-individual row, builds an
 * education cargo and an individual cargo, and inserts each one only when a "findRecord" select on
 * track id, change sequence number and individual id finds nothing. The utility and both
 * collections share the constructor's connection when one was given.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMEducation;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvEducation;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;

public class RMCEducationBO extends AbstractBO {
	
	/**
	 * When null, insertEducationDetails builds its utility and collections with their no-argument
	 * constructors instead of sharing a connection.
	 */
	private Connection connection;

	public RMCEducationBO() {
		super();
	}
	public RMCEducationBO(Connection conn) {
		super();
		connection = conn;
	}
		
	/**
	 * Returns a detail holding the track id, the case number and the success code and message; on
	 * failure it throws instead of returning.
	 */
	public RMTransactionDetail insertEducationDetails(RMEducation rmEducation) throws 	
								GenericRunTimeException, GenericValidationException, Exception {

		RMTransactionDetail transactionDetail         = new RMTransactionDetail();
		
		RmEducationCargo             rmEducationCargo = null;
		RmEducationCollection        rmEducationColl  = null;
		RMCUtility                         rmcUtil  = null;
		
		RmIndvCargo					rmIndvCargo		= null;
		RmIndvCollection				rmIndvCollection	= null;
		RmIndvCargo[]					rmIndvResults    = null;
		
		
		String   rmcCaseNum        = rmEducation.getCaseNum();
		long   rmcTrackId          = rmEducation.getRmcTrackId();
		long     rmcChangeSeqNum   = 0L;
		String   indvId			   = null ;
		long   officeNum           = 0L;
		char   rmcOfficeSw         = 'N';
		
		RMIndvEducation[] rmcIndvEducationArray = rmEducation.getRmIndvEducation();
		RMIndvEducation rmcIndvEducation = null;
		
		try{
			// All three helpers must use the same connection choice so that the request rows and
			// the cargo rows go through one connection when it is supplied.
			if(this.connection != null){
				rmcUtil = new RMCUtility(this.connection);
				rmEducationColl  = new RmEducationCollection(this.connection);
				rmIndvCollection	= new RmIndvCollection(this.connection);
			}else{
				rmcUtil = new RMCUtility();
				rmEducationColl  = new RmEducationCollection();
				rmIndvCollection	= new RmIndvCollection();
				
			}
			
			/***Check whether given track id and case number form a valid request ***/			
			if(rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)){
				// ER007 takes two place values: the track id as text (123 becomes "123") and the
				// case number.
				ArrayList messageCode= new ArrayList();
				messageCode.add("ER007");
				ArrayList placeValues = new ArrayList();
				String str =Long.toString(rmcTrackId);
				placeValues.add(str);
				placeValues.add(rmcCaseNum);
				throw new GenericValidationException(messageCode, placeValues);
			}
			/*** Check whether Array of Individuals exist or not***/
			if(rmcIndvEducationArray != null && rmcIndvEducationArray.length > 0){
				/*** check whether Indv ID is present or not***/
				if(!checkIndvIdExists(rmcIndvEducationArray)){
					// ER019 is raised when any individual has id 0, and it carries no place
					// values.
					ArrayList messageCode= new ArrayList();
					messageCode.add("ER019");
					ArrayList placeValues = new ArrayList();
					throw new GenericValidationException(messageCode, placeValues);
				}
			} else{
				// ER022 covers both a null and an empty individual array, so the loop below always
				// runs at least once.
				ArrayList messageCode= new ArrayList();
				messageCode.add("ER022");
				ArrayList placeValues = new ArrayList();
				throw new GenericValidationException(messageCode, placeValues);
			
			}
			
			
			/***Inserting the request and sub request ***/
			rmcTrackId              = rmcUtil.insertRequest(rmcTrackId);
			// The id returned by insertRequest replaces the caller's track id, and every later row
			// uses it; the sub-request yields the change sequence number shared by all individuals
			// in this call.
			rmcChangeSeqNum         = rmcUtil.insertSubRequest(
			   rmcTrackId,RMCConstants.INDIVIDUAL_EDUCATION);
			
			/***Inserting the request case ***/
			officeNum          		= rmEducation.getOfficeNumber();
			// The self-service switch, the office number and the self-service office number all go
			// on the request-case row.
			rmcOfficeSw       		= rmEducation.getSsRmcSW();
			rmcUtil.insertRqstCase(rmcTrackId,rmcCaseNum,officeNum,rmcOfficeSw,rmEducation.getSsRmcOfficeNumber());
			
			transactionDetail.setRmcTrackId(rmcTrackId);
			transactionDetail.setCaseNum (rmcCaseNum);
			
			// Each pass reuses the same track id and change sequence number, so two individuals
			// give two cargo pairs under one sub-request.
			for(int i=0;i< rmcIndvEducationArray.length;i++){
				rmcIndvEducation = rmcIndvEducationArray[i];
				
				// Concatenation turns the long id into text, for example 4521 becomes "4521", for
				// insertRqstIndividual and the select arguments.
				indvId = rmcIndvEducation.getIndvId()+"";
				/*** Inserting the request individual ***/
				rmcUtil.insertRqstIndividual(rmcTrackId, indvId);

				rmEducationCargo = new RmEducationCargo();
				
				/*** Setting all the required fields of rmEducationCargo ***/
				this.setRMEducationCargo(rmcIndvEducation, rmEducationCargo);
				// These two keys are set after setRMEducationCargo because that copy does not set
				// them.
				rmEducationCargo.setRmcTrackId(rmcTrackId);
				rmEducationCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
				
				// Argument order for "findRecord" is track id, change sequence number, individual
				// id.
				Object[] methodArgs = new Object[3];
				methodArgs[0] = new Long(rmcTrackId);
				methodArgs[1] = new Long(rmcChangeSeqNum);
				methodArgs[2] = new Long(rmcIndvEducation.getIndvId());
				
				/*** Verify whether the same record already exist by using the above dynamic select ***/
					rmEducationColl.setCargo(rmEducationCargo);
					// The cargo is placed on the collection before the select.
					RmEducationCargo[] rmEducationCargoRslt = (RmEducationCargo[])rmEducationColl.select("findRecord",methodArgs);
				
				/*** same record does not exist then insert it ***/
				if(rmEducationCargoRslt == null || rmEducationCargoRslt.length == 0){
							// Insertion happens only when no matching row exists, so repeating a
							// call with the same keys adds no duplicate.
							rmEducationColl.insert(rmEducationColl);
				}
				
				/*** Adding the individual details ***/
				Object[] indvMethodArgs = new Object[3];
				indvMethodArgs[0] = new Long(rmcTrackId);
				indvMethodArgs[1] = new Long(rmcChangeSeqNum);
				indvMethodArgs[2] = new Long(indvId);
			
				
				rmIndvCargo = new RmIndvCargo();
				this.setRMIndvCargo(rmcIndvEducation,rmIndvCargo);
				rmIndvCargo.setRmcTrackId(rmcTrackId);
				rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
				// indvId comes from a long, so it is never empty here; trimming and parsing turn
				// "4521" back into 4521.
				if(indvId != null && indvId.trim().length() > 0){
				  rmIndvCargo.setIndvId(Long.parseLong(indvId.trim()));
				}

				/*** For Individual Collection **/				 
				rmIndvCollection.setCargo(rmIndvCargo);
				rmIndvResults = (RmIndvCargo[])rmIndvCollection.select("findRecord",indvMethodArgs);
				
				/*** Insert the new record;duplicate does not exists ***/
				if(rmIndvResults == null || rmIndvResults.length == 0){
							rmIndvCollection.insert(rmIndvCollection);
					}
						
					// The success code and message are set on every pass; after the last
					// individual they stand as the result.
					transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
					transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);

				} /***End for loop***/
			
		}catch(GenericValidationException tierValEx){
			// Validation failures put the message and failure code on the detail and then rethrow
			// the same exception.
			transactionDetail.setErrorMsg(tierValEx.getMessage());
		    transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
		    transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
		    throw tierValEx;
		} catch (GenericRunTimeException rt){
			// Rethrown unchanged so that it is not wrapped again by the general handler below.
			throw rt;
		} catch (Exception ex){
			// Any other exception is wrapped in a runtime exception whose text joins its class,
			// cause and message.
			transactionDetail.setErrorMsg(ex.getMessage());
			transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
			throw new GenericRunTimeException("Exception Occured"+ex.getClass()+" Caused by "+
					ex.getCause()+" Message: "+ex.getMessage());
		}			
		return transactionDetail;
	}
	
	
	/**
	 * Maps the change type case-insensitively: RN, RM and RE become action codes N, M and E, and
	 * any other type sets no action code here. The completion status is always 'N'.
	 */
	private void setRMIndvCargo(RMIndvEducation rmcIndvEducation,
			RmIndvCargo rmIndvCargo) {
		rmIndvCargo.setFirstName(rmcIndvEducation.getFirstName());
		rmIndvCargo.setLastName(rmcIndvEducation.getLastName());
		if("RN".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmIndvCargo.setActionCd('N');
		} else if("RM".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmIndvCargo.setActionCd('M');
		} else if("RE".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmIndvCargo.setActionCd('E');
		}
		rmIndvCargo.setCompletionStatusCd('N');
		
	}
	/**
	 * Copies the education details of an individual into the education cargo.
	 */
	private void setRMEducationCargo(RMIndvEducation rmcIndvEducation, RmEducationCargo rmEducationCargo) throws Exception{	
		
		// This utility is built without a connection and is used only for date and switch
		// conversion.
		RMCUtility rmcUtil  = new RMCUtility();
		
		rmEducationCargo.setAttendReasonCd(rmcIndvEducation.getAttendReasonCd());
		rmEducationCargo.setAttendVrfCd(rmcIndvEducation.getAttendVrfCd());
		rmEducationCargo.setAttendVrfDetail(rmcIndvEducation.getAttendVrfDetail());
		// Each date string is converted only when it is non-null and non-empty; otherwise the
		// cargo field is left as it was.
		if(rmcIndvEducation.getAttendVrfDt() != null && rmcIndvEducation.getAttendVrfDt().length() > 0){
			rmEducationCargo.setAttendVrfDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getAttendVrfDt()));
		}
		
		// Uses the same RN/RM/RE mapping as the individual cargo, but any other type falls back to
		// RMCConstants.ACTION_CD.
		if("RN".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmEducationCargo.setActionCd('N');
		} else if("RM".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmEducationCargo.setActionCd('M');
		} else if("RE".equalsIgnoreCase(rmcIndvEducation.getSelfServiceChangeType())){
			rmEducationCargo.setActionCd('E');
		}
		else{
			rmEducationCargo.setActionCd(RMCConstants.ACTION_CD);
		}
		
		if(rmcIndvEducation.getBeginDt() != null && rmcIndvEducation.getBeginDt().length() > 0){
			rmEducationCargo.setBeginDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getBeginDt()));
		}
		// Switch values go through toChar before being stored as chars.
		rmEducationCargo.setChildCareAvailSw(rmcUtil.toChar(rmcIndvEducation.getChildCareAvailSw()));
		
		if(rmcIndvEducation.getCoopDt() != null && rmcIndvEducation.getCoopDt().length() > 0){
			rmEducationCargo.setCoopDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getCoopDt()));
		}
		rmEducationCargo.setCurrLeadHsDiplSw(rmcUtil.toChar(rmcIndvEducation.getCurrLeadHsDiplSw()));
		rmEducationCargo.setDiplomaRequiredSw(rmcUtil.toChar(rmcIndvEducation.getDiplomaRequiredSw()));
		rmEducationCargo.setEducationLevelCd(rmcIndvEducation.getEducationLevelCd());
		rmEducationCargo.setEduLevelVrfCd(rmcIndvEducation.getEduLevelVrfCd());
		rmEducationCargo.setEduSeqNum(rmcIndvEducation.getEduSeqNum());
		
		if(rmcIndvEducation.getEndDt() != null && rmcIndvEducation.getEndDt().length() > 0){
			rmEducationCargo.setEndDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getEndDt()));
		}
		rmEducationCargo.setEnrolledInTrngPrgSw(rmcUtil.toChar(rmcIndvEducation.getEnrolledInTrngPrgSw()));
		rmEducationCargo.setEnrolledInWorkStudySw(rmcUtil.toChar(rmcIndvEducation.getEnrolledInWorkStudySw()));
		rmEducationCargo.setEnrollmentStsCd(rmcIndvEducation.getEnrollmentStsCd());
		
		if(rmcIndvEducation.getExpectedGradDt() != null && rmcIndvEducation.getExpectedGradDt().length() > 0){
			rmEducationCargo.setExpectedGradDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getExpectedGradDt()));
		}
		rmEducationCargo.setGoodCauseNotMeetAttendSw(rmcUtil.toChar(rmcIndvEducation.getGoodCauseNotMeetAttendSw()));
		
		if(rmcIndvEducation.getHighSchGradDt() != null && rmcIndvEducation.getHighSchGradDt().length() > 0){
			rmEducationCargo.setHighSchGradDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getHighSchGradDt()));
		}
		rmEducationCargo.setHighSchGradStatusCd(rmcIndvEducation.getHighSchGradStatusCd());
		rmEducationCargo.setIndvId(rmcIndvEducation.getIndvId());
		rmEducationCargo.setInstSchoolName(rmcIndvEducation.getInstSchoolName());
		rmEducationCargo.setInstSchoolPhNum(rmcIndvEducation.getInstSchoolPhNum());
		rmEducationCargo.setInstSchoolTypeCd(rmcIndvEducation.getInstSchoolTypeCd());
		rmEducationCargo.setMeetsAttendReqSw(rmcUtil.toChar(rmcIndvEducation.getMeetsAttendReqSw()));
		
		if(rmcIndvEducation.getNonCoopBeginDt() != null && rmcIndvEducation.getNonCoopBeginDt().length() > 0){
			rmEducationCargo.setNonCoopBeginDt(rmcUtil.formatStringToTimestamp(rmcIndvEducation.getNonCoopBeginDt()));
		}
		rmEducationCargo.setPlanApprovedByWorkerSw(rmcUtil.toChar(rmcIndvEducation.getPlanApprovedByWorkerSw()));
		
		rmEducationCargo.setStudentFitForEmploymentSw(rmcUtil.toChar(rmcIndvEducation.getStudentFitForEmploymentSw()));
		rmEducationCargo.setStudentNotFitVrfCd(rmcIndvEducation.getStudentNotFitVrfCd());
		rmEducationCargo.setTrngPrgTypeCd(rmcIndvEducation.getTrngPrgTypeCd());
		
		}
	

	/** PRIVATE METHOD: checkIndvIdExists
	 * to check if Individual IDs are present or not
	 *
	 */
	private boolean checkIndvIdExists(RMIndvEducation[] rmcIndvEducationArray) {
		// The loop stops at the first zero id; for ids {5, 0, 7} it ends at index 1 and returns
		// false. An empty array returns true.
		boolean indvIdExists = true;
		int len = rmcIndvEducationArray.length;
		for(int i=0;i<len && indvIdExists ; i++){
		  if(rmcIndvEducationArray[i].getIndvId() == 0L)
		     indvIdExists = false;
		}
		return indvIdExists;
	}

}

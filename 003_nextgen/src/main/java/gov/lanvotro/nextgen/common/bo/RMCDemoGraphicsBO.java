/*
 * Reads an individual's or a case's demographics records and returns them as a response object,
 * and records demographics change requests for one or more individuals. The read path in
 * getDemoGraphicsInfo parses the ids, queries demographics by individual or by all individuals of
 * a case, and maps each row through setDemoGraphics. The three public insert methods pass a status
 * to insertDemoGraphics. That method validates the request, creates request, sub-request and case
 * rows, then writes one demographics row and, if absent, one individual row per payload
 * individual. Only the write path reads the connection field.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMDemoGraphics;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvDemoGraphics;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * This class is used for processing the Request Service Demographics Information
 * transactions. 
 **/

public class RMCDemoGraphicsBO extends AbstractBO {
	
	/**
	 * Null when the no-argument constructor is used; insertDemoGraphics then builds its utility
	 * and collections without it.
	 */
	private Connection connection;
	
	public RMCDemoGraphicsBO(){
		
	}
	
	/**
	 * Keeps the caller's connection so all inserts of a request are issued on it.
	 */
	public RMCDemoGraphicsBO(Connection conn){
		this.connection= conn;
	}
	
	/**
	 * This method is called when the RMC ServiceDemographicInfoService 
	 * getDemoGraphicsInfo method is invoked.
	 *
	 * @param aCaseNum , aIndvId
	 */
	public RMDemoGraphics getDemoGraphicsInfo(String aCaseNum,String aIndvId) 
													throws Exception {
		// Outcome is reported through the error fields: "2" for bad input or a failed lookup, "1"
		// for no rows, RMCConstants.SUCCESS_CODE when rows are found.
		RMDemoGraphics rmcDemoGraphics= new RMDemoGraphics();
		
		DcDemographicsCollection	dcDemoGraphicsColl = 
										new DcDemographicsCollection();
		DcDemographicsCargo 		dcDemoGraphicsCargo = 
										new DcDemographicsCargo();
		
		// Stays null when neither lookup branch runs, which leads to the no-data result.
		DcDemographicsCargo[] 		dcDemoGraphicsRslts=null;
	
		RMIndvDemoGraphics[] 		rmcIndvDemographics=null;
		
		
		// Zero marks an id that was not supplied; only values above zero trigger a lookup.
		long indvId = 0 ;
		long caseNum = 0;
		
		// This matches when each input is null or blank, and returns code "2" at once, before
		// any lookup or the no-data branch below can run.
		if(FwStringUtils.isEmpty(aCaseNum)
				 && FwStringUtils.isEmpty(aIndvId)) {
			rmcDemoGraphics.setErrorMsg("Invalid Indv ID and Case Number");
			rmcDemoGraphics.setErrorCode("2");
			return rmcDemoGraphics;
		}
		
		// A blank case number leaves caseNum at 0. This check and the parse sit outside the try
		// below, so a parse failure escapes as a validation exception rather than an error-coded
		// result.
		if(aCaseNum!=null && aCaseNum.trim().length()>0){
			try{
				caseNum = Long.parseLong(aCaseNum.trim());
			}catch(Exception ex){
				rmcDemoGraphics.setErrorMsg("Invalid Case Number");
				rmcDemoGraphics.setErrorCode("2");
				// ER020 carries the raw, untrimmed input as its placeholder; the error fields set
				// just above do not reach the caller because the exception propagates instead.
				ArrayList messageCode =new ArrayList(); 
				messageCode.add("ER020");
				ArrayList placeValues = new ArrayList(); 
				placeValues.add(aCaseNum);
				throw new GenericValidationException(messageCode,placeValues);
			}
		}
		
		if(aIndvId!=null && aIndvId.trim().length()>0){
			try{
				indvId = Long.parseLong(aIndvId.trim());
			}catch(Exception ex){
				rmcDemoGraphics.setErrorMsg("Invalid Individual ID");
				rmcDemoGraphics.setErrorCode("2");
				// ER021 is the individual-id counterpart of ER020, with the raw input as its only
				// placeholder.
				ArrayList messageCode =new ArrayList(); 
				messageCode.add("ER021");
				ArrayList placeValues = new ArrayList(); 
				placeValues.add(aIndvId);
				throw new GenericValidationException(messageCode,placeValues);
			}
		}
		
		try{
			
			// The individual id takes priority: with case "123" and individual "45" only
			// individual 45 is queried and no case number is set on the response. A negative
			// parsed id, such as "-5", runs neither branch and ends with code "1" and a message
			// containing -5.
			if(indvId>0) {
				Debug.println(" Request contains individual id only");
				dcDemoGraphicsCargo.setIndvId(indvId);
				dcDemoGraphicsColl.setCargo(dcDemoGraphicsCargo);
				dcDemoGraphicsRslts = (DcDemographicsCargo[])dcDemoGraphicsColl.select("findByIndivIdEffEndDate");
			}else if (caseNum > 0){
				Debug.println(" Request contains case number only " );
				DcCaseIndividualCargo caseIndvCargo =new DcCaseIndividualCargo();
				DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
				caseIndvCargo.setCaseNum(caseNum);
				caseIndvColl.setCargo(caseIndvCargo);
				// Collects the individuals of the case first, because the demographics query takes
				// a list of individual ids rather than a case number.
				DcCaseIndividualCargo caseIndvArray[] = (DcCaseIndividualCargo[])caseIndvColl.select("findByCaseIndvsEffEnddate");
				
				Long[] indvIds = new Long[caseIndvArray.length];
				for(int i=0; i < caseIndvArray.length; i++ )	{
					
					indvIds[i]=new Long(caseIndvArray[i].getIndvId()) ;
				}
				// The whole Long array is wrapped as one element, so the named query receives the
				// list as a single parameter.
				Object[] objParams = new Object[1];
				objParams[0] = indvIds;
				
				dcDemoGraphicsRslts = (DcDemographicsCargo[])dcDemoGraphicsColl.select(
									"findByIndividualsInCaseEffectiveEndDate", objParams);
				
				// Set only on the case path; the individual path leaves the response case number
				// unset.
				rmcDemoGraphics.setCaseNum(caseNum+"");
				
				
			}
			
		
			if(dcDemoGraphicsRslts!= null && dcDemoGraphicsRslts.length > 0) {

				// One response element is built per result row, in the order the query returned
				// them.
				rmcIndvDemographics = new RMIndvDemoGraphics[dcDemoGraphicsRslts.length];
				rmcDemoGraphics.setErrorCode(RMCConstants.SUCCESS_CODE);
				rmcDemoGraphics.setErrorMsg(RMCConstants.SUCCESS_DESC);
				
				for (int i=0;i<dcDemoGraphicsRslts.length;i++){
					rmcIndvDemographics[i] = new RMIndvDemoGraphics();
					setDemoGraphics(dcDemoGraphicsRslts[i],rmcIndvDemographics[i]);
				}
			} 
			else{
				// Code "1" means no rows; the message embeds both parsed numbers, with 0 for any
				// id not given.
				rmcDemoGraphics.setErrorCode("1");
				rmcDemoGraphics.setErrorMsg(RMCConstants.NO_DATA_FOUND + " FOR CASE "
						+ caseNum + " AND INDV " +  indvId);
			}
			
			// Left null on the no-data path, and skipped entirely when the catch below runs.
			rmcDemoGraphics.setRmcDemoGraphics(rmcIndvDemographics);
		
		}catch(Exception ex){
				// Any failure during lookup or mapping is reported as code "2" with
				// RMCConstants.EXCEPTION_FOUND instead of being thrown.
				rmcDemoGraphics.setErrorCode("2");
				rmcDemoGraphics.setErrorMsg(RMCConstants.EXCEPTION_FOUND);
			}
	
		return rmcDemoGraphics;
	}
	
	

	/**
	 * Copies one stored demographics row into a response element: switches go through
	 * RMCUtility.toString, timestamps are formatted as MM/dd/yyyy text, and codes and ids are
	 * copied as they are.
	 */
	private void setDemoGraphics(DcDemographicsCargo dcDemoGraphicsCargo,
						RMIndvDemoGraphics rmcDemoGraphics) throws Exception {

		// Built without a connection because it is used only for value conversion here.
		RMCUtility rmcUtil = new RMCUtility();
		rmcDemoGraphics.setAgricultureAffectFwSw(rmcUtil
					.toString(dcDemoGraphicsCargo.getAgricultureAffectFwSw()));
		rmcDemoGraphics.setArmedSrviceBeginDt(rmcUtil
				.formatTimeStamp(dcDemoGraphicsCargo.getArmedSrviceBeginDt(), "MM/dd/yyyy"));
		
		rmcDemoGraphics.setArmedSrviceEndDt(rmcUtil
				.formatTimeStamp(dcDemoGraphicsCargo.getArmedSrviceEndDt(), "MM/dd/yyyy"));
		
		// The row's effective begin and end timestamps fill the response's plain begin and end
		// dates.
		rmcDemoGraphics.setBeginDt(rmcUtil.formatTimeStamp(dcDemoGraphicsCargo.getEffBeginDt(), "MM/dd/yyyy"));
		rmcDemoGraphics.setChildOfDeceasedVetSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getChildOfDeceasedVetSw()));
		rmcDemoGraphics.setConvictionSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getConvictionSw()));
		rmcDemoGraphics.setDefSpecialCircumstanceCd(dcDemoGraphicsCargo
				.getDefSpecialCircumstanceCd());
		rmcDemoGraphics.setDrugRehabProgSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getDrugRehabProgSw()));
		rmcDemoGraphics.setEndDt(rmcUtil
				.formatTimeStamp(dcDemoGraphicsCargo.getEffEndDt(), "MM/dd/yyyy"));
		rmcDemoGraphics.setFugitiveFelonSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getFugitiveFelonSw()));
		rmcDemoGraphics.setHealthPrvntsLeavingStateSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getHealthPrvntsLeavingStateSw()));
		rmcDemoGraphics.setHonorablyDischargedSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getHonorablyDischargedSw()));
		rmcDemoGraphics.setIndvBankruptSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getIndvBankruptSw()));
		// Row id and individual id are copied unchanged so a later write can refer back to the
		// stored row.
		rmcDemoGraphics.setIndvId(dcDemoGraphicsCargo.getIndvId());
		rmcDemoGraphics.setIndvMoveToTempResSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getIndvMoveToTempResSw()));
		rmcDemoGraphics.setIndvReqAbsentOvernghtSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getIndvReqAbsentOvernghtSw()));
		rmcDemoGraphics.setIndvSeekingEmpSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getIndvSeekingEmpSw()));
		
		rmcDemoGraphics.setLastWorkedAgricultureDt(rmcUtil
				.formatTimeStamp(dcDemoGraphicsCargo.getLastWorkedAgricultureDt(), "MM/dd/yyyy"));
		
		rmcDemoGraphics.setLegallyReqToBeInStateSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getLegallyReqToBeInStateSw()));
		rmcDemoGraphics.setMaritalStatusCd(dcDemoGraphicsCargo
				.getMaritalStatusCd());
		rmcDemoGraphics.setMigrantSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getMigrantSw()));
		rmcDemoGraphics.setNumHrsTransHousing(dcDemoGraphicsCargo
				.getNumHrsTransHousing());
		rmcDemoGraphics.setOnActiveDutySw(rmcUtil
				.toString(dcDemoGraphicsCargo.getOnActiveDutySw()));
		rmcDemoGraphics.setParoleSw(rmcUtil.toString(dcDemoGraphicsCargo
				.getParoleSw()));
		rmcDemoGraphics.setProbationViolationSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getProbationViolationSw()));
		rmcDemoGraphics.setRowid(dcDemoGraphicsCargo.getRowid());
		rmcDemoGraphics.setSpouseOfDeceasedVetSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getSpouseOfDeceasedVetSw()));
		rmcDemoGraphics.setSsnApprovalDt(rmcUtil
				.formatTimeStamp(dcDemoGraphicsCargo.getSsnApprovalDt(), "MM/dd/yyyy"));
		
		rmcDemoGraphics.setSsnSw(rmcUtil.toString(dcDemoGraphicsCargo
				.getSsnSw()));
		rmcDemoGraphics.setVaDetIncapSelfSuppSw(rmcUtil
				.toString(dcDemoGraphicsCargo.getVaDetIncapSelfSuppSw()));
		rmcDemoGraphics.setVeteranSw(rmcUtil.toString(dcDemoGraphicsCargo
				.getVeteranSw()));
		rmcDemoGraphics.setWorkInSeasonalIndustrySw(rmcUtil
				.toString(dcDemoGraphicsCargo.getWorkInSeasonalIndustrySw()));
		
		
	}
	
	/**
	 * This method is called when the RMC ServiceDemographicInfoService 
	 * insertMarriedStatus method is requested for Married Status.
	 *
	 * @param rmcDemoGraphics 
	 */	
	public RMTransactionDetail insertMarriedStatus(RMDemoGraphics rmcDemoGraphics)
			throws GenericRunTimeException, GenericValidationException,
			Exception {
		RMTransactionDetail transactionDetail = new RMTransactionDetail();		
		// MARRIED_STATUS is used both as the sub-request status and, inside insertDemoGraphics, as
		// the marital status code of every written row.
		transactionDetail = insertDemoGraphics(rmcDemoGraphics,RMCConstants.MARRIED_STATUS);
		return transactionDetail;
	}
	
	/**
	 * This method is called when the RMC ServiceDemographicInfoService 
	 * insertDivorceStatus method is requested for Divorce Status.
	 *
	 * @param rmcDemoGraphics 
	 */
	public RMTransactionDetail insertDivorceStatus(RMDemoGraphics rmcDemoGraphics)
			throws GenericRunTimeException, GenericValidationException,
			Exception {
		RMTransactionDetail transactionDetail = new RMTransactionDetail();		
		// DIVORCE_STATUS likewise replaces each individual's marital status code with the status
		// value.
		transactionDetail = insertDemoGraphics(rmcDemoGraphics,RMCConstants.DIVORCE_STATUS);
		return transactionDetail;
	}
	
	/**
	 * This method is called when the RMC ServiceDemographicInfoService 
	 * insertIndividualDemographics method is requested for Individual demographics.
	 *
	 * @param rmcDemoGraphics 
	 */
	public RMTransactionDetail insertIndividualDemographics(RMDemoGraphics rmcDemoGraphics)
	throws GenericRunTimeException, GenericValidationException,
	Exception {
		RMTransactionDetail transactionDetail = new RMTransactionDetail();		
		// With INDIVIDUAL_ADD_DEMOGRAPHICS the marital status code from each payload entry is
		// kept, because only this status skips the override.
		transactionDetail = insertDemoGraphics(rmcDemoGraphics,RMCConstants.INDIVIDUAL_ADD_DEMOGRAPHICS);
		return transactionDetail;
	}
	
	
	/**
	 * This private method is called to process and insert the record 
	 * into the RM Demographics table. The request is redirected from 
	 * the calling methods along with the status code
	 *
	 * @param rmcDemoGraphics 
	 * @param status
	 */
	private RMTransactionDetail insertDemoGraphics(RMDemoGraphics rmcDemoGraphics,String status) 
										throws GenericRunTimeException, GenericValidationException,Exception{
		
		// Holds the track id, case number and success or failure fields; it is returned only when
		// every individual is written without an exception.
		RMTransactionDetail transactionDetail = new RMTransactionDetail();
		
		RmDemographicsCargo 	rmDemoGraphicsCargo=null;
		RmDemographicsCollection 	rmDemoGraphicsColl = null;
		RmIndvCargo rmIndvCargo = null;
		RmIndvCollection rmIndvCollection =null;
		RmIndvCargo rmIndvResults[] = null;
		RMCUtility rmcUtil = null;
		String  rmcCaseNum = rmcDemoGraphics.getCaseNum();
		// Taken from the payload for the validity check; it is replaced by the value that
		// insertRequest returns before any row is written.
		long rmcTrackId= rmcDemoGraphics.getRmcTrackId();
		long rmcChangeSeqNum =0;
		String indvId=null;
		long officeNum = 0;
		char rmcOfficeSw= 'N';
		
		RMIndvDemoGraphics[] rmcIndvDemoGraphicsArray = rmcDemoGraphics.getRmcDemoGraphics();
		RMIndvDemoGraphics rmcIndvDemoGraphics= null;
	  try{
		
		
		/* Initialize the utility and collection objects, on the given connection if any */
			if(connection!=null){
				rmcUtil = new RMCUtility(connection);
				rmDemoGraphicsColl =new RmDemographicsCollection(connection);
				rmIndvCollection = new RmIndvCollection(connection);
			}else{
				rmcUtil = new RMCUtility();
				 rmDemoGraphicsColl = new RmDemographicsCollection();
				 rmIndvCollection = new RmIndvCollection();
			}
		
		/** If the request is invalid , throw the record is not present in RM
		 * Exception.
		 */
		if ( rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)) {
			ArrayList messageCode =new ArrayList(); 
			messageCode.add("ER007");
			ArrayList placeValues = new ArrayList(); 
			String str = Long.toString(rmcTrackId);
			placeValues.add(str);
			placeValues.add(rmcCaseNum);
				throw new GenericValidationException(messageCode,placeValues);
		}

		/** If the request has no individuals available ,throw the no individual
		 * selected exception.
		 */
		if( rmcIndvDemoGraphicsArray == null || 
				rmcIndvDemoGraphicsArray.length<=0){
			ArrayList messageCode =new ArrayList(); 
			messageCode.add("ER022");
			ArrayList placeValues = new ArrayList(); 
				throw new GenericValidationException(messageCode,placeValues);
		}

		/** If the individual id of the request payload is 0 ,throw the invalid 
		 * individual  Exception.
		 */
		if(checkIndvIdExists(rmcIndvDemoGraphicsArray)==false){
			ArrayList messageCode =new ArrayList(); 
			messageCode.add("ER019");
			ArrayList placeValues = new ArrayList(); 
				throw new GenericValidationException(messageCode,placeValues);
		}			
		
			// The order matters: the request row yields the track id, the sub-request needs it and
			// yields the change sequence number, and every later row carries both values.
			rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
			rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId,status);
			officeNum = rmcDemoGraphics.getOfficeNumber();
			rmcOfficeSw = rmcDemoGraphics.getSsRmcSW();
			/** Insert the details of the request into Rqst_Case Table.
			 */
			rmcUtil.insertRqstCase(rmcTrackId,rmcCaseNum,officeNum,rmcOfficeSw,rmcDemoGraphics.getSsRmcOfficeNumber());
			
			transactionDetail.setRmcTrackId(rmcTrackId);
			transactionDetail.setCaseNum(rmcCaseNum);
			
			/** Loop through each record . Get each individual detail from the payload and 
			 * process each record.
			 */
		for(int i=0; i < rmcIndvDemoGraphicsArray.length; i++){
			
			rmcIndvDemoGraphics = rmcIndvDemoGraphicsArray[i];
			// Kept as text for the request-individual row and the ER008 placeholder, and parsed
			// back to a Long for the individual lookup.
			indvId = rmcIndvDemoGraphics.getIndvId()+"";

			
			/** Insert the  individual detail into Rqst_indv Table.
			 */
			rmcUtil.insertRqstIndividual(rmcTrackId,indvId);
			
			/** Set the values to be inserted into Rm_Demographics table into the
			 * Demographics Cargo.
			 */
			rmDemoGraphicsCargo = new RmDemographicsCargo();
			// The mapper copies track id and sequence number from the payload; the two setters
			// below overwrite them with the values just created.
			setRMDemoGraphicsCargo(rmcIndvDemoGraphics,rmDemoGraphicsCargo);
			
			// Compared case-insensitively; married and divorce statuses replace the marital code
			// the mapper copied.
			if(!status.equalsIgnoreCase(RMCConstants.INDIVIDUAL_ADD_DEMOGRAPHICS))
				rmDemoGraphicsCargo.setMaritalStatusCd(status);
			
			rmDemoGraphicsCargo.setRmcTrackId(rmcTrackId);
			rmDemoGraphicsCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
			
			/** Set the values used in the FindRecord Inline method.
			 */
			Object[] methodArgs = new Object[3];
		    // Track id, change sequence number and individual id are the key values given to the
		    // findRecord query.
		    methodArgs[0] = new Long(rmcTrackId);
			methodArgs[1] = new Long(rmcChangeSeqNum);
			methodArgs[2] = new Long(rmcIndvDemoGraphics.getIndvId());
			
			/** If the record exists in the Rm_Demographics table ,throw the existing
			 * exception.Else insert the record.
			 */
			rmDemoGraphicsColl.clear();
			rmDemoGraphicsColl.setCargo(rmDemoGraphicsCargo);
			RmDemographicsCargo rmDemographicsCargoRslt[] = (RmDemographicsCargo[])rmDemoGraphicsColl.select("findRecord",methodArgs);
        
            // An existing demographics row for the same key fails the request with ER008, naming
            // the case and individual. Request rows and rows for earlier individuals have already
            // been issued by then.
            if ((rmDemographicsCargoRslt != null) && (rmDemographicsCargoRslt.length != 0)) {
            	ArrayList messageCode =new ArrayList(); 
			 	messageCode.add("ER008");
			 	ArrayList placeValues = new ArrayList(); 
			 	placeValues.add(rmcCaseNum);
			 	placeValues.add(indvId);
				throw new GenericValidationException(messageCode,placeValues);	
	         }else{
        		 rmDemoGraphicsColl.insert(rmDemoGraphicsColl);
	         }//end if
			
	         /** Set the individual id to be inserted into Rm_Indv table.
	          */
	         Object[] indvMethodArgs = new Object[3];
			    indvMethodArgs[0] = new Long(rmcTrackId);
			    indvMethodArgs[1] = new Long(rmcChangeSeqNum);
			    indvMethodArgs[2] = new Long(indvId);
			    rmIndvCargo = new RmIndvCargo();
			    setRMIndvCargo(rmcIndvDemoGraphics,rmIndvCargo);
			    rmIndvCargo.setRmcTrackId(rmcTrackId);
			    rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
				rmIndvCargo.setIndvId(rmcIndvDemoGraphics.getIndvId());
				
				rmIndvCollection.setCargo(rmIndvCargo);
					
				/** If the record exists in the Rm_indv table ,do not insert.Else insert 
				 * the record.
				 */
				rmIndvResults = (RmIndvCargo[])rmIndvCollection.select("findRecord",indvMethodArgs);

				// Unlike demographics, an existing individual row is not an error; the insert is
				// simply skipped.
				if ((rmIndvResults == null ) || (rmIndvResults.length == 0)) {
					rmIndvCollection.insert(rmIndvCollection);
				}
				
				/** If the insertion is successful, set the corresponding
				 * success message and code.
				 */
				transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
				transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
		}//End for
		
		
	  }
		catch(GenericValidationException tierValEx){
			
			// Failure fields are set on the local detail, then the original validation exception
			// is rethrown to the caller.
			transactionDetail.setErrorMsg(tierValEx.getMessage());
			transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
			
			throw tierValEx;
		}
		catch(GenericRunTimeException rt){
			// Rethrown unchanged so it is not wrapped a second time by the general handler below.
			throw rt;
		}
		catch(Exception ex){
			transactionDetail.setErrorMsg(ex.getMessage());
			transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
			// Any other exception becomes a GenericRunTimeException whose text combines the
			// original class, cause and message.
			throw new GenericRunTimeException("Exception Occured"+ ex.getClass() + " Caused by "+ex.getCause()+" Message: "+ ex.getMessage());
		}
		return transactionDetail;
		
	}
	
	
	/**
	 * Self-service change types RN, RM and RE map to action codes N, M and E, compared
	 * case-insensitively and null-safely. Any other type leaves the action code unset, unlike the
	 * demographics mapper, which falls back to a constant.
	 */
	private void setRMIndvCargo(RMIndvDemoGraphics rmcIndvDemoGraphics,RmIndvCargo rmIndvCargo) {
		rmIndvCargo.setFirstName(rmcIndvDemoGraphics.getFirstName());
		rmIndvCargo.setLastName(rmcIndvDemoGraphics.getLastName());
		if("RN".equalsIgnoreCase(rmcIndvDemoGraphics.getSelfServiceChangeType()))
			rmIndvCargo.setActionCd('N');
		else if ("RM".equalsIgnoreCase(rmcIndvDemoGraphics.getSelfServiceChangeType()))
			rmIndvCargo.setActionCd('M');
		else if ("RE".equalsIgnoreCase(rmcIndvDemoGraphics.getSelfServiceChangeType()))
			rmIndvCargo.setActionCd('E');
		
		// New individual rows always start with completion status N.
		rmIndvCargo.setCompletionStatusCd('N');
		
	}

	/** Check if the individuals passed in the request are valid.
	 * 
	 * @param rmcIndvDemoGraphicsArray
	 * @return false if any individual id is 0, true otherwise
	 */
	private boolean checkIndvIdExists(RMIndvDemoGraphics[] rmcIndvDemoGraphicsArray) {
		// Stops at the first zero id: for ids 12, 0, 7 it returns false after the second entry.
		// Negative ids count as present.
		boolean indvIdExists= true;
		for(int i=0;i < rmcIndvDemoGraphicsArray.length && indvIdExists;i++){
			if(rmcIndvDemoGraphicsArray[i].getIndvId() ==  0)
				indvIdExists= false;
		}
		
		return indvIdExists;
	}

	/** Set the values to the Demographics Cargo object.
	 * 
	 * @param rmcDemoGraphics
	 * @param rmDemoGraphicsCargo
	 * @throws Exception
	 */
	public void setRMDemoGraphicsCargo (RMIndvDemoGraphics rmcDemoGraphics,RmDemographicsCargo rmDemoGraphicsCargo) throws Exception{
		// Used only for toChar and date parsing, so no connection is needed.
		RMCUtility rmcUtil = new RMCUtility();
		
		rmDemoGraphicsCargo.setIndvId(rmcDemoGraphics.getIndvId());
		rmDemoGraphicsCargo.setMaritalStatusCd(rmcDemoGraphics.getMaritalStatusCd());
		
		rmDemoGraphicsCargo.setActionCd(rmcUtil.toChar(rmcDemoGraphics.getActionCd()));
		rmDemoGraphicsCargo.setAgricultureAffectFwSw(rmcUtil.toChar(rmcDemoGraphics.getAgricultureAffectFwSw()));
		// Every branch assigns an action code: RN gives N, RM gives M, RE gives E, and any other
		// value, including null, gives RMCConstants.ACTION_CD.
		if("RN".equalsIgnoreCase(rmcDemoGraphics.getSelfServiceChangeType()))
			rmDemoGraphicsCargo.setActionCd('N');
		else if ("RM".equalsIgnoreCase(rmcDemoGraphics.getSelfServiceChangeType()))
			rmDemoGraphicsCargo.setActionCd('M');
		else if ("RE".equalsIgnoreCase(rmcDemoGraphics.getSelfServiceChangeType()))
			rmDemoGraphicsCargo.setActionCd('E');
		else
			rmDemoGraphicsCargo.setActionCd(RMCConstants.ACTION_CD);
		
		// Dates are parsed only when the text is non-blank; a null or blank date leaves the cargo
		// field unset rather than passing empty text to formatStringToTimestamp.
		if (rmcDemoGraphics.getArmedSrviceBeginDt() != null && rmcDemoGraphics.getArmedSrviceBeginDt().trim().length()>0){
		rmDemoGraphicsCargo.setArmedSrviceBeginDt(rmcUtil
							.formatStringToTimestamp(rmcDemoGraphics.getArmedSrviceBeginDt()));
		}
		
		if (rmcDemoGraphics.getArmedSrviceEndDt() != null && rmcDemoGraphics.getArmedSrviceEndDt().trim().length()>0){
			rmDemoGraphicsCargo.setArmedSrviceEndDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getArmedSrviceEndDt()));
		}
		
		rmDemoGraphicsCargo.setAuthorizedRepExistsSw(rmcUtil.toChar(rmcDemoGraphics.getAuthorizedRepExistsSw()));
		
		if (rmcDemoGraphics.getBeginDt() != null && rmcDemoGraphics.getBeginDt().trim().length()>0){
			rmDemoGraphicsCargo.setBeginDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getBeginDt()));
		}
			
		rmDemoGraphicsCargo.setChildInJointCustodySw(rmcUtil.toChar(rmcDemoGraphics.getChildInJointCustodySw()));
		rmDemoGraphicsCargo.setChildOfDeceasedVetSw(rmcUtil.toChar(rmcDemoGraphics.getChildOfDeceasedVetSw()));
		rmDemoGraphicsCargo.setCitizenStatusDeclaredCd(rmcDemoGraphics.getCitizenStatusDeclaredCd());
		
		if (rmcDemoGraphics.getConvictionDt() != null && rmcDemoGraphics.getConvictionDt().trim().length()>0){
			rmDemoGraphicsCargo.setConvictionDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getConvictionDt()));
		}
		
		rmDemoGraphicsCargo.setConvictionSw(rmcUtil.toChar(rmcDemoGraphics.getConvictionSw()));
		rmDemoGraphicsCargo.setCourtOrderedSupervisionSw(rmcUtil.toChar(rmcDemoGraphics.getCourtOrderedSupervisionSw()));
		rmDemoGraphicsCargo.setDefSpecialCircumstanceCd(rmcDemoGraphics.getDefSpecialCircumstanceCd());
		rmDemoGraphicsCargo.setDrugRehabProgSw(rmcUtil.toChar(rmcDemoGraphics.getDrugRehabProgSw()));
		rmDemoGraphicsCargo.setEmancipatedMinorSw(rmcUtil.toChar(rmcDemoGraphics.getEmancipatedMinorSw()));
		
		if (rmcDemoGraphics.getEndDt() != null && rmcDemoGraphics.getEndDt().trim().length()>0){
			rmDemoGraphicsCargo.setEndDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getEndDt()));
		}
		
		rmDemoGraphicsCargo.setFugitiveFelonSw(rmcUtil.toChar(rmcDemoGraphics.getFugitiveFelonSw()));
		rmDemoGraphicsCargo.setHealthPrvntsLeavingStateSw(rmcUtil.toChar(rmcDemoGraphics.getHealthPrvntsLeavingStateSw()));
		
		if (rmcDemoGraphics.getHhsExtnEndDt() != null && rmcDemoGraphics.getHhsExtnEndDt().trim().length()>0){
			rmDemoGraphicsCargo.setHhsExtnEndDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getHhsExtnEndDt()));
		}
		rmDemoGraphicsCargo.setHonorablyDischargedSw(rmcUtil.toChar(rmcDemoGraphics.getHonorablyDischargedSw()));
		rmDemoGraphicsCargo.setIdStateCd(rmcDemoGraphics.getIdStateCd());
		rmDemoGraphicsCargo.setIndvBankruptSw(rmcUtil.toChar(rmcDemoGraphics.getIndvBankruptSw()));
		rmDemoGraphicsCargo.setIndvId(rmcDemoGraphics.getIndvId());
		rmDemoGraphicsCargo.setIndvMoveToTempResSw(rmcUtil.toChar(rmcDemoGraphics.getIndvMoveToTempResSw()));
		rmDemoGraphicsCargo.setIndvReqAbsentOvernghtSw(rmcUtil.toChar(rmcDemoGraphics.getIndvReqAbsentOvernghtSw()));
		rmDemoGraphicsCargo.setIndvSeekingEmpSw(rmcUtil.toChar(rmcDemoGraphics.getIndvSeekingEmpSw()));
		rmDemoGraphicsCargo.setJointCustodyFiftySw(rmcUtil.toChar(rmcDemoGraphics.getJointCustodyFiftySw()));
		
		if (rmcDemoGraphics.getLastWorkedAgricultureDt() != null && rmcDemoGraphics.getLastWorkedAgricultureDt().trim().length()>0){
			rmDemoGraphicsCargo.setLastWorkedAgricultureDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getLastWorkedAgricultureDt()));
		}
		
		rmDemoGraphicsCargo.setLegallyReqToBeInStateSw(rmcUtil.toChar(rmcDemoGraphics.getLegallyReqToBeInStateSw()));
		rmDemoGraphicsCargo.setLicenseStateIdNum(rmcDemoGraphics.getLicenseStateIdNum());
		rmDemoGraphicsCargo.setMaritalStatusCd(rmcDemoGraphics.getMaritalStatusCd());
		rmDemoGraphicsCargo.setMigrantSw(rmcUtil.toChar(rmcDemoGraphics.getMigrantSw()));
		
		if (rmcDemoGraphics.getMovingDt() != null && rmcDemoGraphics.getMovingDt().trim().length()>0){
			rmDemoGraphicsCargo.setMovingDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getMovingDt()));
		}
		
		// Numeric hours and code fields are copied as they are, without conversion.
		rmDemoGraphicsCargo.setNumHrsTransHousing(rmcDemoGraphics.getNumHrsTransHousing());
		
		rmDemoGraphicsCargo.setOnActiveDutySw(rmcUtil.toChar(rmcDemoGraphics.getOnActiveDutySw()));
		rmDemoGraphicsCargo.setParoleSw(rmcUtil.toChar(rmcDemoGraphics.getParoleSw()));
		rmDemoGraphicsCargo.setPhysicalLocationCd(rmcDemoGraphics.getPhysicalLocationCd());
		rmDemoGraphicsCargo.setPostRsdntlSbstncAbuseSw(rmcUtil.toChar(rmcDemoGraphics.getPostRsdntlSbstncAbuseSw()));
		
		rmDemoGraphicsCargo.setProbationViolationSw(rmcUtil.toChar(rmcDemoGraphics.getProbationViolationSw()));
		
		rmDemoGraphicsCargo.setQualifiedMilitaryAlienSw(rmcUtil.toChar(rmcDemoGraphics.getQualifiedMilitaryAlienSw()));
		rmDemoGraphicsCargo.setRemainInStateSw(rmcUtil.toChar(rmcDemoGraphics.getRemainInStateSw()));
		rmDemoGraphicsCargo.setRepatriateSw(rmcUtil.toChar(rmcDemoGraphics.getRepatriateSw()));
		
		rmDemoGraphicsCargo.setResidencyStateCd(rmcDemoGraphics.getResidencyStateCd());
		
		// These payload values are provisional; insertDemoGraphics overwrites both with the newly
		// created track id and sequence number.
		rmDemoGraphicsCargo.setRmcChangeSeqNum(rmcDemoGraphics.getRmcChangeSeqNum());
		rmDemoGraphicsCargo.setRmcTrackId(rmcDemoGraphics.getRmcTrackId());
		rmDemoGraphicsCargo.setSeasonalFarmWorkerSw(rmcUtil.toChar(rmcDemoGraphics.getSeasonalFarmWorkerSw()));
		rmDemoGraphicsCargo.setSpouseOfDeceasedVetSw(rmcUtil.toChar(rmcDemoGraphics.getSpouseOfDeceasedVetSw()));
		rmDemoGraphicsCargo.setSsiInStaSw(rmcUtil.toChar(rmcDemoGraphics.getSsiInStaSw()));
		rmDemoGraphicsCargo.setSsnApplicationCoopSw(rmcUtil.toChar(rmcDemoGraphics.getSsnApplicationCoopSw()));
		rmDemoGraphicsCargo.setSsnAppliedForSw(rmcUtil.toChar(rmcDemoGraphics.getSsnAppliedForSw()));
		
		
		if (rmcDemoGraphics.getSsnApprovalDt() != null && rmcDemoGraphics.getSsnApprovalDt().trim().length()>0){
			rmDemoGraphicsCargo.setSsnApprovalDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getSsnApprovalDt()));
			
		}
		
		
		rmDemoGraphicsCargo.setSsnSw(rmcUtil.toChar(rmcDemoGraphics.getSsnSw()));
		rmDemoGraphicsCargo.setUsCitizenSw(rmcUtil.toChar(rmcDemoGraphics.getUsCitizenSw()));
		
		if (rmcDemoGraphics.getUsEntryDt() != null && rmcDemoGraphics.getUsEntryDt().trim().length()>0){
			rmDemoGraphicsCargo.setUsEntryDt(rmcUtil
					.formatStringToTimestamp(rmcDemoGraphics.getUsEntryDt()));
		}
		
		
		rmDemoGraphicsCargo.setVaDetIncapSelfSuppSw(rmcUtil.toChar(rmcDemoGraphics.getVaDetIncapSelfSuppSw()));
		rmDemoGraphicsCargo.setVeteranSw(rmcUtil.toChar(rmcDemoGraphics.getVeteranSw()));
		rmDemoGraphicsCargo.setWorkInSeasonalIndustrySw(rmcUtil.toChar(rmcDemoGraphics.getWorkInSeasonalIndustrySw()));
	
		// Every demographics row starts with completion status N, matching the individual row.
		rmDemoGraphicsCargo.setCompletionStatusCd('N');
		
	}
}

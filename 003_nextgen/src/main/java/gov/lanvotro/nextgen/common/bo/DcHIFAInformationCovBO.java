package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHifaCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The class is used to retrieve, void and check duplicate HIFA records
 *  
 */
public class DcHIFAInformationCovBO extends AbstractBO implements Serializable { 
    
	private static ILog logger = FwLogger4J.getInstance();
	/*
	 * This method is used to find the loop count based on the Individual id retrieved
	 * from the view V_DC_CASE_INDV_DETAILS.
	 * @param caseIndvCollection
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcHifaCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws GenericRunTimeException {
		DcHifaCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		Object[] methodArgs = null;
		DcHifaCollection hifaCollection = null;
		int size = 0;

		try {
			log(7, "***** Begin process of getLoopCount() from DcHIFAInformationCovBO *****");
			log(7, "***** The Size of  caseIndvCollection from getLoopCount() ===="+ caseIndvCollection.size());

			// The individual id from the collection is retrieved and the value is added to the array.
			size = caseIndvCollection.size();
			// caseIndvCollection must be non-null, since size() is called on it. With zero
			// individuals no query runs and null is returned.
			caseIndvArray = new long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			log(7, "***** The Length of  caseIndvArray from getLoopCount() ===="+ caseIndvArray.length);
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				hifaCollection = new DcHifaCollection();
				cargoArraycnt = (DcHifaCargo[]) hifaCollection.select("findByNVIndividualsInCase", methodArgs);
				// Clear the collection
				hifaCollection.clear();
			}
			log(7, "***** The Length of  cargoArraycnt from getLoopCount() ===="+ caseIndvArray.length);
		} catch (FrameworkException te) {
			log(7, "***** Exception occurred in getLoopCount() from DcCancerBO *****"+ te.getMessage());
			throw new GenericRunTimeException(te);
		} catch (ApplicationException te) {
			log(7, "***** Exception occurred in getLoopCount() from DcCancerBO *****"+ te.getMessage());
			throw new GenericRunTimeException(te);
		}
		log(7, "***** End process of getLoopCount() from DcHIFAInformationCovBO *****");
		return cargoArraycnt;
	}

	/**
	 * This method is used to void the selected record
	 * @param userid, request, DcHifaCargo
	 * @return
	 * @throws GenericValidationException ,GenericRunTimeException
	 */
	public void deleteHifaRecord(String user, Map request,DcHifaCargo dcHifaCargo) throws GenericValidationException, GenericRunTimeException{
		Debug.println("Begin of DcHIFAInformationCovBO:deleteHifaRecord method");
		DcHifaCollection deleteHifaColl = new DcHifaCollection();
		try{
			// A null cargo is silently ignored, so nothing is deleted and no error is raised.
			if(dcHifaCargo != null){
				/* Set the value to 'Y' and clear the collection to finally delete the record from DB*/
				dcHifaCargo.setVoidSw('Y');
				deleteHifaColl.clear();
				deleteHifaColl.setCargo(dcHifaCargo);
				deleteHifaColl.delete(deleteHifaColl);
				log(7,"delete Successful from DC_HIFA table");
			}
		}
		catch(Exception e){
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcHIFAInformationCovBO:deleteHifaRecord(): "
							+ e.getMessage(),e);
		}
		Debug.println("End of DcHIFAInformationCovBO:deleteHifaRecord method");
	}
	
	/**
	 * this method is for getting previous cargo  
	 * @param indvId, effBeginDt, hfSeqNum
	 * @return DcHifaCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcHifaCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt, long hfSeqNum ) throws GenericRunTimeException{
		Debug.println("Begin of DcHIFAInformationCovBO:getPreviousRecord method");
		DcHifaCargo dcHifaCargo = new DcHifaCargo();
		DcHifaCollection dcHifaColl = new DcHifaCollection();
		DcHifaCargo[] hifaCargoArray = null;
		try{
			    // The individual, effective begin date and sequence number form the key the query
			    // works from.
			    dcHifaCargo.setIndvId(indvId);
				dcHifaCargo.setEffBeginDt(effBeginDt);
				dcHifaCargo.setHfSeqNum(hfSeqNum);
				dcHifaColl.setCargo(dcHifaCargo);
				hifaCargoArray = (DcHifaCargo[]) dcHifaColl.select("findByPreviousRecord");
		}
		catch(Exception e){
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcHIFAInformationCovBO:getPreviousRecord(): "
							+ e.getMessage(),e);
		}
		Debug.println("End of DcHIFAInformationCovBO:getPreviousRecord method");
		return hifaCargoArray;
	}
	
	
	/**
	 * this method is for getting next cargo  
	 * @param  indvId, effBeginDt, hfSeqNum
	 * @return DcHifaCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcHifaCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long hfSeqNum) throws GenericRunTimeException{
		Debug.println("Begin of DcHIFAInformationCovBO:getNextRecord method");
		DcHifaCargo dcHifaCargo = new DcHifaCargo();
		DcHifaCollection dcHifaColl = new DcHifaCollection();
		DcHifaCargo[] hifaCargoArray = null;
		try{
			    // Same key fields as getPreviousRecord. Only the query name differs.
			    dcHifaCargo.setIndvId(indvId);
				dcHifaCargo.setEffBeginDt(effBeginDt);
				dcHifaCargo.setHfSeqNum(hfSeqNum);
				dcHifaColl.setCargo(dcHifaCargo);
				hifaCargoArray = (DcHifaCargo[]) dcHifaColl.select("findByNextRecord");
		}
		catch(Exception e){
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcHIFAInformationCovBO:getNextRecord(): "
							+ e.getMessage(),e);
		}
		Debug.println("End of DcHIFAInformationCovBO:getNextRecord method");
		return hifaCargoArray;
	}
	
	
	/**
	 * This method is used to check the duplicate record.
	 * 
	 * @param collection DcHifaCollection,action
	 * @throws GenericRunTimeException, GenericValidationException
	 *  
	 */
	public static void checkDuplicateRecords(DcHifaCollection collection, String action) throws GenericRunTimeException, GenericValidationException {
		try {
			// The collection must already hold the cargo whose date range is being checked.
			DcHifaCargo[] result = (DcHifaCargo[]) collection.select("findByEffDateRange");
			List errorListTemp = null;
			List placesTemp = null;

			// Any row overlapping the effective date range blocks an Insert with DC5014. Other
			// actions pass even when matches exist.
			if (result.length >= 1) {
				if ("Insert".equalsIgnoreCase(action)) {
					errorListTemp = new ArrayList();
					placesTemp = new ArrayList();
					errorListTemp.add("DC5014");
					throw new GenericValidationException(errorListTemp,placesTemp);
				}
				
			}

		} catch (GenericValidationException ve) {
			throw ve;
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActBO:checkDuplicateRecords(): "
							+ e.getMessage(), e);
		}

	}
}

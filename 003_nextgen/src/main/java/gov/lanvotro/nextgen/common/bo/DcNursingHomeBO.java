package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class denotes BO for Nursing Home
 */
public class DcNursingHomeBO extends AbstractBO {

	
	/**
	 * The timestamp is taken once, when this object is created, so every update this instance
	 * stamps carries that same time rather than the time of the call.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();

	private static ILog logger = FwLogger4J.getInstance();
	/* Following object is used to fetch relation code from Dc Relationships table */
	DcRelationshipsCollection dcRelationshipsCollection = null;
	/**
	 * Replaced on every call to fetchSpouseIndvId, so it holds only the cargo from the most recent
	 * spouse lookup on this instance.
	 */
	DcRelationshipsCargo dcRelationshipsCargo = null;
	/* Following object is used to fetch details of waiver from Dc waiver table */
	DcWaiversCargo dcWaiversCargo = null;
	/**
	 * Replaced on every call to spouseHasWaiverRecord, so it holds only the most recent waiver
	 * lookup.
	 */
	DcWaiversCollection dcWaiversCollection = null;

	

	/**
	 * This method gets the next record from
	 * DcInstitutionStays table.
	 * 
	 * @return DcInstitutionStaysCargo[]
	 */
	public DcInstitutionStaysCargo[] getNextRecord(
			long indvId, java.sql.Timestamp effBeginDt, long inssSeqNum)
			throws GenericRunTimeException {
		DcInstitutionStaysCargo dcInstitutionStaysCargo = new DcInstitutionStaysCargo();
		DcInstitutionStaysCollection dcInstitutionStaysCollection = new DcInstitutionStaysCollection();
		DcInstitutionStaysCargo dcInstitutionStaysCargoArr[] = null;

		try {
			dcInstitutionStaysCargo.setIndvId(indvId);
			dcInstitutionStaysCargo.setEffBeginDt(effBeginDt);
			dcInstitutionStaysCargo.setInssSeqNum(inssSeqNum);
			dcInstitutionStaysCollection
					.setCargo(dcInstitutionStaysCargo);
			dcInstitutionStaysCargoArr = (DcInstitutionStaysCargo[]) dcInstitutionStaysCollection
					.select("findByNextNursingHomeRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcNursingHomeBO:getNextRecord(): "
							+ ex.getMessage(), ex);
		}
		return dcInstitutionStaysCargoArr;
	}

	/**
	 * This method gets the previuos record from
	 * DcInstitutionStays table.
	 * 
	 * @return DcInstitutionStaysCargo[]
	 */
	public DcInstitutionStaysCargo[] getPreviousRecord(
			long indvId, java.sql.Timestamp effBeginDt, long inssSeqNum)
			throws GenericRunTimeException {
		DcInstitutionStaysCargo dcInstitutionStaysCargo = new DcInstitutionStaysCargo();
		DcInstitutionStaysCollection dcInstitutionStaysCollection = new DcInstitutionStaysCollection();
		DcInstitutionStaysCargo dcInstitutionStaysCargoArr[] = null;

		try {
			dcInstitutionStaysCargo.setIndvId(indvId);
			dcInstitutionStaysCargo.setEffBeginDt(effBeginDt);
			dcInstitutionStaysCargo.setInssSeqNum(inssSeqNum);
			dcInstitutionStaysCollection
					.setCargo(dcInstitutionStaysCargo);
			dcInstitutionStaysCargoArr = (DcInstitutionStaysCargo[]) dcInstitutionStaysCollection
					.select("findByPreviousNursingHomeRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcNursingHomeBO:getNextRecord(): "
							+ ex.getMessage(), ex);
		}

		return dcInstitutionStaysCargoArr;

	}

	/**
	 * This method is used to delete the medicaid nursing home
	 * record.
	 */
	public void deleteNursingHomeRecord(String user,
			Map request,
			DcInstitutionStaysCargo dcInstitutionStaysCargo)
			throws GenericRunTimeException {
		Debug.println("Begin of DcNursingHomeBO:deleteNursingHomeRecord method");
		
		DcInstitutionStaysCollection deleteNurHomeColl = new DcInstitutionStaysCollection();
		
		try
		{
		// A null cargo does nothing and raises no error.
		if (dcInstitutionStaysCargo != null) {

			// The caller's cargo is changed in place. Its void switch, user and update time are
			// set before the delete is issued, so the caller sees these values afterwards.
			dcInstitutionStaysCargo.setVoidSw('Y');
			dcInstitutionStaysCargo.setUpdateUserId(user);
			dcInstitutionStaysCargo.setUpdateDt(timeStamp);
			deleteNurHomeColl.clear();
			deleteNurHomeColl.setCargo(dcInstitutionStaysCargo);
			deleteNurHomeColl.delete(deleteNurHomeColl);

			log(7, "delete Successful from DC_INSTITUTION_STAYS table");
		}
		}
		catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcNursingHomeBO:deleteNursingHomeRecord(): "
							+ e.getMessage(), e);
		}
		Debug.println("End of DcNursingHomeBO:deleteNursingHomeRecord method");
	}
	
	/**
	 * This method check a community spouse is available for the
	 * focus memeber or not.
	 *  
	 * True:  if community spouse present
	 * False: if community spouse not present
	 * @param indvId
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public boolean isComunitySpousePresent(long indvId, long caseNum) throws GenericRunTimeException {
		boolean retVal = false;
		long spousalIndvId = 0;
		
		// Called outside the try block, so a failure here reaches the caller with its own message
		// and is not wrapped a second time.
		spousalIndvId = fetchSpouseIndvId(indvId, caseNum);
		
		try {
			// A spouse id of zero means no spouse relation was found, and the result stays false.
			// A spouse with a waiver row or a nursing home row is not treated as a community
			// spouse. The waiver table is checked first, so the nursing home query runs only when
			// no waiver row exists.
			if(spousalIndvId != 0) {
				if(spouseHasWaiverRecord(spousalIndvId)) {
					retVal = false;
				}
				else if(spouseInNursingHome(spousalIndvId)) {
					retVal = false;
				}
				else {
					retVal = true;
				}
			}
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcNursingHomeBO:isComunitySpousePresent(): "
						+ e.getMessage(), e);
		}
		
		return retVal;
	}
	
	/**
	 * This method check whether a spousal relation is
	 * present for the focus memeber.
	 * 
	 * @param indvId
	 * @param caseNum
	 * @return spousalIndvId
	 * @throws GenericRunTimeException
	 */
	public long fetchSpouseIndvId(long indvId, long caseNum) throws GenericRunTimeException {
		long spousalIndvId = 0;
		
		try {
			// Parameters are bound by position: case number first, then individual id.
			Object[] param = new Object[2];
			param[0] = caseNum;
			param[1] = indvId;
			dcRelationshipsCargo = new DcRelationshipsCargo();
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);
			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[])
				dcRelationshipsCollection.select("findBySpouseRelationCode", param);
			
			if(dcRelationshipssArr != null && dcRelationshipssArr.length > 0) {
				// Every row overwrites the id, so when several spouse rows come back, the last one
				// returned is used.
				for(DcRelationshipsCargo dcRelationshipssVal : dcRelationshipssArr) {
					spousalIndvId = dcRelationshipssVal.getRefIndvId();					
				}
			}		
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcNursingHomeBO:fetchSpouseIndvId(): "
						+ e.getMessage(), e);
		}

		return spousalIndvId;
	}
	
	/**
	 * This method check the community spouse has a 
	 * waiver or not.
	 * 
	 * True:  If spouse indv has a waiver
	 * False:  If spouse indv not has a waiver
	 * @param indvId
	 * @return
	 * 	
	 * @throws GenericRunTimeException
	 */
	public boolean spouseHasWaiverRecord(long indvId) throws GenericRunTimeException {
		boolean retVal = false;
		
		try {
			Object[] param = new Object[1];
			param[0] = indvId;
			dcWaiversCargo = new DcWaiversCargo();
			dcWaiversCollection = new DcWaiversCollection();
			dcWaiversCargo.setIndvId(indvId);
			dcWaiversCollection.add(dcWaiversCargo);
			DcWaiversCargo[] dcWaiversArr = (DcWaiversCargo[])
				dcWaiversCollection.select("findByIndivId", param);
			
			// Any waiver row for the individual counts, whatever its dates.
			if(dcWaiversArr != null && dcWaiversArr.length > 0) {
				retVal = true;
			}
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcNursingHomeBO:spouseHasWaiverRecord(): "
						+ e.getMessage(), e);
		}
		
		return retVal;
	}
	
	/**
	 * This method check the community spouse has a 
	 * NH (nursing home) record or not.
	 * 
	 * True:  If spouse indv has a NH (nursing home) record
	 * False:  If spouse indv not has a NH (nursing home) record
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public boolean spouseInNursingHome(long indvId) throws GenericRunTimeException {
		boolean retVal = false;
		
		try {
			Object[] param = new Object[1];
			param[0] = indvId;
			DcInstitutionStaysCargo dcInstitutionStaysCargo = new DcInstitutionStaysCargo();
			DcInstitutionStaysCollection dcInstitutionStaysCollection = new DcInstitutionStaysCollection();
			dcInstitutionStaysCargo.setIndvId(indvId);
			dcInstitutionStaysCollection.add(dcInstitutionStaysCargo);
			DcInstitutionStaysCargo[] dcInstitutionArr = (DcInstitutionStaysCargo[])
				dcInstitutionStaysCollection.select("findByIndivId", param);
			
			// Any institution stay row for the individual counts, whatever its dates.
			if(dcInstitutionArr != null && dcInstitutionArr.length > 0) {
				retVal = true;
			}
			
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcNursingHomeBO:spouseInNursingHome(): "
						+ e.getMessage(), e);
		}
		
		return retVal;
	}
	
	

		public void checkDuplicateRecords(DcInstitutionStaysCollection collection, String action)
			throws ApplicationException, GenericValidationException, FrameworkException{
			try{
				// The query runs against whatever cargo the caller has already placed in the
				// collection.
				DcInstitutionStaysCargo[] result =
					(DcInstitutionStaysCargo[]) collection.select("findByEffDateRange");
				List errorListTemp = null;
				List placesTemp = null;
					
				// Any matching row blocks an "Insert" with error DC5010. For every other action,
				// matches are ignored and the method returns normally.
				if (result.length >= 1 ) {
					if("Insert".equals(action)){
						errorListTemp = new ArrayList();
						placesTemp = new ArrayList();
						errorListTemp.add("DC5010");
						placesTemp.add("Medicaid Nursing Home/Institution");						
						throw new GenericValidationException(errorListTemp, placesTemp);
					}	
				}
					
		
			}catch (Exception e) {
				logger.log("exception", 4, e);
				// Rethrows the same exception after logging it, including the validation error
				// raised above.
				throw e;
				}
				
	}
				
}

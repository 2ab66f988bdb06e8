/*
 * Reads and saves employment data for individuals: employment rows, their work schedules, wages
 * and quarterly wages, worksite addresses and employer details. Every read follows one pattern: a
 * cargo is filled with only the key fields, placed on the matching collection, and a named query
 * is run through select. Writes gather cargos into a collection and choose update or insert from a
 * history sequence or an edit flag. Schedule and wage saves copy the member id, employment
 * sequence number and effective dates from the parent employment cargo, so child rows take
 * whatever values that cargo holds when they are called.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMemberWagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiQuaterlyWageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiWorkScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiMemberWagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiQuaterlyWageCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiWorkScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEmpAddDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

public class CiIntakeEmploymentBO extends AbstractBO {
	private String user = null;
	private ILog    logger      = FwServiceFactory.getInstance().create(ILog.class);
    
    public CiIntakeEmploymentBO() throws Exception {
    }
    
//    To get Application Employment
    
    public CiIndvEmpCollection getRecentEmploymentDetailsByMemberId(long memberId)throws ApplicationException,
	FrameworkException, Exception {
	    // The cargo acts as query criteria holding only the member id; the array returned by
	    // findByMemberIdRecRecords is wrapped in a new collection so callers get a collection
	    // rather than a bare array.
	    CiIndvEmpCollection resultsColl = new CiIndvEmpCollection();
        CiIndvEmpCargo aCiIndvEmpCargo = new CiIndvEmpCargo();
        CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
        aCiIndvEmpCargo.setMemberId(memberId);
        appEmpCollection.setCargo(aCiIndvEmpCargo);
        CiIndvEmpCargo[] appEmpCargos = (CiIndvEmpCargo[])appEmpCollection.select("findByMemberIdRecRecords");
        resultsColl.setResults(appEmpCargos);
        return resultsColl;
	}
    /**
     * Same member-id lookup as the method above, but through the findByMemberIdSortedBySeqNum
     * query, so any ordering of the result comes from that query.
     */
    public CiIndvEmpCollection getRecentEmpDtlsByMemberIdSortedBySeqNum(long memberId)throws ApplicationException,
	FrameworkException, Exception {
	    CiIndvEmpCollection resultsColl = new CiIndvEmpCollection();
        CiIndvEmpCargo aCiIndvEmpCargo = new CiIndvEmpCargo();
        CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
        aCiIndvEmpCargo.setMemberId(memberId);
        appEmpCollection.setCargo(aCiIndvEmpCargo);
        CiIndvEmpCargo[] appEmpCargos = (CiIndvEmpCargo[])appEmpCollection.select("findByMemberIdSortedBySeqNum");
        resultsColl.setResults(appEmpCargos);
        return resultsColl;
	}
    public void addUpdateEmploymentApplication(CiIndvEmpCargo appEmpCargo) throws ApplicationException,
	FrameworkException, Exception {
    	 CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
         appEmpCollection.add(appEmpCargo);
         // A nonzero history sequence marks a row that already exists and is updated in place;
         // zero means a new employment row, which is inserted.
         if(appEmpCargo.getHistorySeq()!=0){
        	 
        	 appEmpCollection.update(appEmpCollection);
         }else{
        	 appEmpCollection.insert();
         }
        
	}
    
    
    
    /**
	 * METHOD: CiIntakeEmploymentBO.getRecentEmploymentDetails()
	 * PARAMETERS: long
	 * RETURN TYPE: CiIndvEmpCollection
	 */
	public CiIndvEmpCollection getRecentEmploymentDetails(long intakeId)
			throws ApplicationException, FrameworkException, Exception {
		// Collects employment rows for every individual on an intake. One criteria cargo and
		// collection are reused across the loop, with the member id overwritten on each pass
		// before select runs. For an intake whose case rows have member ids 101, 0 and 102, two
		// selects run, and the rows for 101 come before those for 102 in the result.
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
		CiIndvEmpCollection resultsColl = new CiIndvEmpCollection();
		CiIndvEmpCargo aCiIndvEmpCargo = new CiIndvEmpCargo();
		CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
		
		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
		int length = appCaseIndvCargos.length;
		for(int i=0; i < length; i++) {
			aCiIndvEmpCargo.setMemberId(appCaseIndvCargos[i].getMemberId());
			appEmpCollection.setCargo(aCiIndvEmpCargo);
			// Case rows with member id 0 are skipped, and null entries in a query result are
			// dropped, so an intake with no members yields an empty collection rather than null.
			if(appCaseIndvCargos[i].getMemberId() != 0){
				CiIndvEmpCargo[] appEmpCargos=(CiIndvEmpCargo[])appEmpCollection.select("findByMemberIdRecRecords");
				for(int j=0;j<appEmpCargos.length;j++) {
					if(appEmpCargos[j] != null) {
						resultsColl.add(appEmpCargos[j]);
					}
				}
			}
		}
		return resultsColl;
	}
   
   	/**
	 * METHOD: CiIntakeEmploymentBO.getRecentEmploymentDetailsByCaseNum()
	 * PARAMETERS: String
	 * RETURN TYPE: CiIndvEmpCollection
	 */
	public CiIndvEmpCollection getRecentEmploymentDetailsByCaseNum(String caseNum)
			throws ApplicationException, FrameworkException, Exception {
		CiMemberBO applicationBO = new CiMemberBO();
		CiIndvEmpCollection resultsColl = new CiIndvEmpCollection();
		CiIndvEmpCargo aCiIndvEmpCargo = new CiIndvEmpCargo();
		CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
		
		// The case-number variant works like getRecentEmploymentDetails, but takes individuals
		// from the member view and uses their individual id as the member id for the employment
		// query.
		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO.getCiMemberDetailsByCaseNumber(caseNum);
		int length = appCaseIndvCargos.length;
		for(int i=0; i < length; i++) {
			aCiIndvEmpCargo.setMemberId(appCaseIndvCargos[i].getIndvId());
			appEmpCollection.setCargo(aCiIndvEmpCargo);
			if(appCaseIndvCargos[i].getIndvId() != 0){
				CiIndvEmpCargo[] appEmpCargos=(CiIndvEmpCargo[])appEmpCollection.select("findByMemberIdRecRecords");
				for(int j=0;j<appEmpCargos.length;j++) {
					if(appEmpCargos[j] != null) {
						resultsColl.add(appEmpCargos[j]);
					}
				}
			}
		}
		return resultsColl;
	}

	/**
	 * METHOD: getEmploymentDetailsForEdit
	 * DESCRIPTION: This method returns employment details based on sequence number and history sequence
	 * PARAMETERS: long, long
	 * RETURN TYPE: CiIndvEmpCargo[]
	 */
	public CiIndvEmpCargo[] getEmploymentDetailsForEdit(long seqNum,long histSeqNum)
	throws ApplicationException,
	FrameworkException, Exception {
		// Both keys go into the criteria, so this targets one specific history version of an
		// employment; the array may still hold several rows or none, and callers index into it
		// themselves.
		CiIndvEmpCargo appEmpCargo=new CiIndvEmpCargo();
		CiIndvEmpCollection appEmpCollection=new CiIndvEmpCollection();
		appEmpCargo.setSequenceNum(seqNum);
		appEmpCargo.setHistorySeq(histSeqNum);
		appEmpCollection.setCargo(appEmpCargo);
		CiIndvEmpCargo[] appIndvCargos= (CiIndvEmpCargo[])appEmpCollection.select("findBySequenceNumber");
		return appIndvCargos;
		
	}
	
	/**
	 * METHOD: CiIntakeEmploymentBO::findNextRecord
	 * DESCRIPTION: This method is used to handle the database operation involved for finding the next page record
	 * inputs: long
	 * RETURN TYPES: CiIndvEmpCargo[]
	 */
	public CiIndvEmpCargo[] findNextRecord(long seqNum)
			throws Exception {
		log(7, "beginning of method in CiIntakeContactBO findNextRecord");
		CiIndvEmpCargo[] appEmpCargos = null;
		// Any failure in the query is logged and swallowed, so a null return means the lookup
		// failed; callers must null-check before reading the array.
		try{
			CiIndvEmpCargo appEmpCargo = new CiIndvEmpCargo();
			CiIndvEmpCollection appEmpCollection = new CiIndvEmpCollection();
			appEmpCargo.setSequenceNum(seqNum);
			// Only rows whose void switch is 'N' qualify, so voided employments are passed over
			// when paging forward from the given sequence number.
			appEmpCargo.setVoidSw('N');
			appEmpCollection.add(appEmpCargo);
			appEmpCargos = (CiIndvEmpCargo[]) appEmpCollection.select(
					"findNextRecord");
		}catch(Exception e){
			log(7, "Exception in findNextRecord() ::" + e.getMessage(),e);
		}
		return appEmpCargos;
	}
	
	/**
	 * METHOD: CiIntakeEmploymentBO::findPrevRecord
	 * DESCRIPTION: This method is used to handle the database operation involved for finding the previous page record
	 * inputs: CiIndvEmpCollection
	 * RETURN TYPES: CiIndvEmpCargo[]
	 */
	
	public CiIndvEmpCargo[] findPrevRecord(CiIndvEmpCollection appEmpCollection)
			throws Exception {
		log(7, "beginning of method in CiIntakeContactBO findNextRecord");
		CiIndvEmpCargo[] appEmpCargos = null;
		try{
			
			// Unlike findNextRecord, the caller supplies the collection already holding its
			// criteria; a failure is logged and null is returned instead of an exception.
			appEmpCargos = (CiIndvEmpCargo[]) appEmpCollection.select(
					"findPreviousRecord");
		}catch(Exception e){
			log(7, "Exception in findPrevRecord() :: " + e.getMessage(),e);
		}
		return appEmpCargos;
	}
	
	/**
	 * METHOD: CiIntakeEmploymentBO.getWorkScheduleDetailsBySeqNum()
	 * PARAMETERS: Long
	 * RETURN TYPE: CiWorkScheduleCargo[] 
	 */
	public CiWorkScheduleCargo[] getWorkScheduleDetailsBySeqNum(Long SeqNum)
			throws ApplicationException, FrameworkException, Exception {
		CiWorkScheduleCargo wrkSchCargo=new CiWorkScheduleCargo();
		CiWorkScheduleCollection wrkScheduleCollection=new CiWorkScheduleCollection();
		wrkSchCargo.setEmpSeqNum(SeqNum);
		wrkScheduleCollection.setCargo(wrkSchCargo);
		// Returns every schedule row attached to one employment, matched on the employment
		// sequence number.
		return (CiWorkScheduleCargo[]) wrkScheduleCollection
					.select("findScheduleBySeqNum");
	}
	
	/**
	 * METHOD: CiIntakeEmploymentBO.getRecentWorksiteAddress()
	 * PARAMETERS: Long
	 * RETURN TYPE: AddressDetailCargo 
	 */
	
	public AddressDetailCargo getRecentWorksiteAddress(Long wrksiteAddrId)
			throws ApplicationException, FrameworkException, Exception {
		AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
		AddressDetailCollection addressDetailCollection = new AddressDetailCollection();
		addressDetailCargo.setSequenceNum(wrksiteAddrId);
		addressDetailCollection.setCargo(addressDetailCargo);
		AddressDetailCargo[] addressDetailCargoArray = (AddressDetailCargo[]) addressDetailCollection
				.select("findBySequenceNumber");
		// Assumes the address sequence number matches a stored row; if the query returns no row,
		// this line throws instead of returning null.
		return addressDetailCargoArray[0];
	}
	
	/**
	 * METHOD:CiIntakeEmploymentBO.addupdateSchedule() 
	 * DESCRIPTION: Add/update schedule detail of an employment
	 * PARAMETERS: CiWorkScheduleCollection, CiIndvEmpCargo, String, Boolean
	 */

	public void addupdateSchedule(CiWorkScheduleCollection appPhnColl, CiIndvEmpCargo indvEmpCargo, String user,
			Boolean edit)throws ApplicationException, FrameworkException, Exception {
		
		CiWorkScheduleCollection wrkSchColl = new CiWorkScheduleCollection();
		CiWorkScheduleCargo wrkSchCargos[] = new CiWorkScheduleCargo[appPhnColl.getResultsSize()];

		wrkSchCargos=appPhnColl.getResults();
		// The edit flag is a Boolean, so a null value fails on unboxing here. In edit mode every
		// schedule gets the same update timestamp and user, and member id, employment sequence and
		// begin date are filled from the employment only where the schedule lacks them; the end
		// date is left as is.
		if(edit){
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			
			wrkSchCargos=appPhnColl.getResults();
			for(int i=0;i<appPhnColl.getResultsSize();i++){
				wrkSchCargos[i].setUpdateDt(updateDate);
				wrkSchCargos[i].setUpdateUserId(user);
				if(wrkSchCargos[i].getEffBeginDt() == null)
					wrkSchCargos[i].setEffBeginDt(indvEmpCargo.getEffBeginDt());
				if(wrkSchCargos[i].getMemberId() == 0)
					wrkSchCargos[i].setMemberId(indvEmpCargo.getMemberId());
				if(wrkSchCargos[i].getEmpSeqNum() == 0)
					wrkSchCargos[i].setEmpSeqNum(indvEmpCargo.getSequenceNum());
				wrkSchColl.add(wrkSchCargos[i]);
			}
			// All edited schedules are written in a single update call over the gathered
			// collection.
			wrkSchColl.update(wrkSchColl);
			
		}else{
			// New schedules always take member id, employment sequence and both effective dates
			// from the employment, overwriting any values the caller set, before one insert writes
			// them all.
			for(int i=0;i<appPhnColl.getResultsSize();i++){
				wrkSchCargos[i].setMemberId(indvEmpCargo.getMemberId());
				wrkSchCargos[i].setEmpSeqNum(indvEmpCargo.getSequenceNum());
				wrkSchCargos[i].setEffBeginDt(indvEmpCargo.getEffBeginDt());
				wrkSchCargos[i].setEffEndDt(indvEmpCargo.getEffEndDt());
				wrkSchColl.add(wrkSchCargos[i]);
			}
			wrkSchColl.insert();
		}
	}
	
	/**
	 * METHOD: CiIntakeEmploymentBO.insertAddress()
	 * DESCRIPTION: Returns the matching stored address, or inserts the address if none matches
	 * PARAMETERS: AddressDetailCargo, Boolean
	 * RETURN TYPE: AddressDetailCollection 
	 */
	public AddressDetailCollection insertAddress(AddressDetailCargo detailCargo,Boolean edit) throws Exception {
		CiIndvEmpCollection appEmpCollection=new CiIndvEmpCollection();
		CiIndvEmpCargo [] addrCargoArray =null;
		AddressDetailCollection appAddrDtlTempColl=new AddressDetailCollection();
		CiIntakeContactBO contactBo = new CiIntakeContactBO();
		AddressDetailCollection appAddrDtlColl=new AddressDetailCollection();
		
	    try {
	    	// the ZIP5 field holds the full ZIP code; split it into ZIP5 and ZIP4
	    	if(detailCargo.getAddrZip5() != null) {
				// For example "123456789" becomes ZIP5 "12345" and ZIP4 "6789"; an exactly
				// five-character value leaves ZIP4 untouched. A value shorter than five characters
				// makes substring throw, which the generic catch below logs and rethrows.
				String zipCode = detailCargo.getAddrZip5();
				detailCargo.setAddrZip5(zipCode.substring(0,5));
				if(zipCode.length() > 5) {
					detailCargo.setAddrZip4(zipCode.substring(5));
				}
			} 
			appAddrDtlTempColl.setCargo(detailCargo);
	    	// Looks for stored addresses matching the given cargo's fields; when any match, all
	    	// matches are returned and nothing is written, which avoids storing a duplicate
	    	// address.
	    	AddressDetailCargo[] addrDtlCollArr = (AddressDetailCargo[])appAddrDtlTempColl.select("findByStrtNameCityStateCountry");
	    	if(addrDtlCollArr.length > 0){
	    		appAddrDtlColl.setResults(addrDtlCollArr);
	    	}
	    	else{
	    		// With no match the address is always added, never updated, through the contact
	    		// business object, and its returned collection becomes the result.
	    		edit=false;
               appAddrDtlColl=contactBo.addupdateAddressDtl(appAddrDtlColl,detailCargo,edit);	
	    	}
	    	} catch(GenericValidationException e)
		       {
		    	// Each catch reports the error and rethrows the same exception object, so callers
		    	// see the original type; validation errors are only printed to the debug output,
		    	// while the other cases are also written to the log.
		    	Debug.println("Exception occured in insertAddress in CiIntakeContactBO" + e);
		    	throw e;
		       }
		catch(ApplicationException e)
		{
			Debug.println("ApplicationException in insertAddress() :: " + e.getMessage());
			log(7, "Exception: " + e.getMessage(), e);
			throw e;
		}
		catch(FrameworkException e)
		{
			Debug.println("FrameworkException in insertAddress() :: " + e.getMessage());
			log(7, "Exception: " + e.getMessage(), e);
			throw e;
		}
		catch(Exception e)
		{
			Debug.println("Exception occured in insertAddress in CiIntakeContactBO" + e);
			log(7, "Exception: " + e.getMessage(), e);
			throw e;
		}
		return appAddrDtlColl;
	}
	
	
	/**
	 * METHOD: CiIntakeEmploymentBO.getEmployerDetailsByEmployerId()
	 * PARAMETERS: String
	 * RETURN TYPE: VEmpAddDetailsCargo 
	 */
	public VEmpAddDetailsCargo getEmployerDetailsByEmployerId(String employerId) throws ApplicationException,
	FrameworkException, Exception {
		VEmpAddDetailsCargo ciEmployDtlscargo=new VEmpAddDetailsCargo();
        VEmpAddDetailsCollection ciemploycoll = new VEmpAddDetailsCollection();
        ciEmployDtlscargo.setEmpId(employerId);
        ciemploycoll.setCargo(ciEmployDtlscargo);
        VEmpAddDetailsCargo[] ciEmploycargos = (VEmpAddDetailsCargo[])ciemploycoll.select("findByEmplyrId");
        // Only the first matching employer is used. With no match, the criteria cargo holding just
        // the employer id is returned, so callers get a non-null cargo and must check its other
        // fields to tell a miss from a hit.
        if(ciEmploycargos.length > 0) {
               	ciEmployDtlscargo = ciEmploycargos[0];
              } 
        return ciEmployDtlscargo;
	}
	
	/**
	 * METHOD:CiIntakeEmploymentBO.addupdateWage() 
	 * DESCRIPTION: Add/update wage detail of an employment
	 * PARAMETERS: CiMemberWagesCollection, CiIndvEmpCargo, String, Boolean
	 */

	public void addupdateWage(CiMemberWagesCollection memberWage, CiIndvEmpCargo indvEmpCargo, String user,
			Boolean edit)throws ApplicationException, FrameworkException, Exception {
		
		CiMemberWagesCollection memberWageColl = new CiMemberWagesCollection();
		CiMemberWagesCargo memberWageCargos[] = new CiMemberWagesCargo[memberWage.getResultsSize()];

		memberWageCargos=memberWage.getResults();
		// A null edit flag fails on unboxing. In edit mode each wage gets one shared update
		// timestamp and user, and, unlike schedules, member id, employment sequence and both
		// effective dates are always overwritten from the employment before a single update.
		if(edit){
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			
			for(int i=0;i<memberWage.getResultsSize();i++){
				memberWageCargos[i].setUpdateDt(updateDate);
				memberWageCargos[i].setUpdateUserId(user);
				memberWageCargos[i].setMemberId(indvEmpCargo.getMemberId());
				memberWageCargos[i].setEmpSeqNum(indvEmpCargo.getSequenceNum());
				memberWageCargos[i].setEffBeginDt(indvEmpCargo.getEffBeginDt());
				memberWageCargos[i].setEffEndDt(indvEmpCargo.getEffEndDt());
				memberWageColl.add(memberWageCargos[i]);
			}
			memberWageColl.update(memberWageColl);
			
		}else{
			// New wages take the same four fields from the employment and are inserted together;
			// no update stamp is set on this path.
			for(int i=0;i<memberWage.getResultsSize();i++){
				memberWageCargos[i].setMemberId(indvEmpCargo.getMemberId());
				memberWageCargos[i].setEmpSeqNum(indvEmpCargo.getSequenceNum());
				memberWageCargos[i].setEffBeginDt(indvEmpCargo.getEffBeginDt());
				memberWageCargos[i].setEffEndDt(indvEmpCargo.getEffEndDt());
				memberWageColl.add(memberWageCargos[i]);
			}
			memberWageColl.insert();
		}
	}
	
	/**
	 * Returns all wage rows tied to one employment, matched on its employment sequence number
	 * through findWageBySeqNum.
	 */
	public CiMemberWagesCargo[] getMemberWageDetailsBySeqNum(Long SeqNum)
	throws ApplicationException, FrameworkException, Exception {
	CiMemberWagesCargo memberWageCargo=new CiMemberWagesCargo();
	CiMemberWagesCollection memberWageCollection=new CiMemberWagesCollection();
	memberWageCargo.setEmpSeqNum(SeqNum);
	memberWageCollection.setCargo(memberWageCargo);
	return (CiMemberWagesCargo[]) memberWageCollection
				.select("findWageBySeqNum");
	
}
	
	/**
	 * Returns all wage rows for a member across employments, using the findWageByMemId query.
	 */
	public CiMemberWagesCargo[] getMemberWageDetailsByMemId(Long MemId)
	throws ApplicationException, FrameworkException, Exception {
	CiMemberWagesCargo memberWageCargo=new CiMemberWagesCargo();
	CiMemberWagesCollection memberWageCollection=new CiMemberWagesCollection();
	memberWageCargo.setMemberId(MemId);
	memberWageCollection.setCargo(memberWageCargo);
	return (CiMemberWagesCargo[]) memberWageCollection
				.select("findWageByMemId");
	}
	
//	To get All Employments of a Member
    public CiIndvEmpCargo[] getAllEmpIncomeForMember(long memberId)	throws ApplicationException, FrameworkException, Exception {
    		// Runs the same findByMemberIdRecRecords query as
    		// getRecentEmploymentDetailsByMemberId, but returns the raw cargo array instead of
    		// wrapping it in a collection.
    		CiIndvEmpCargo aciAppIncCargo = new CiIndvEmpCargo();
    		CiIndvEmpCollection appIncCollection = new CiIndvEmpCollection();
    		aciAppIncCargo.setMemberId(memberId);
    		appIncCollection.setCargo(aciAppIncCargo);
    return (CiIndvEmpCargo[]) appIncCollection.select("findByMemberIdRecRecords");
    }

    /**
     * Member-level wage lookup through the findByMemberId query, so its result can differ from
     * getMemberWageDetailsByMemId, which uses findWageByMemId.
     */
    public CiMemberWagesCargo[] getAllWageIncomeForMember(long memberId)	throws ApplicationException, FrameworkException, Exception {
		CiMemberWagesCargo aciAppIncCargo = new CiMemberWagesCargo();
		CiMemberWagesCollection appIncCollection = new CiMemberWagesCollection();
		aciAppIncCargo.setMemberId(memberId);
		appIncCollection.setCargo(aciAppIncCargo);
	    return (CiMemberWagesCargo[]) appIncCollection.select("findByMemberId");
    }
    
    /**
     * Quarterly wage rows are keyed by the employment sequence number, the same key used for that
     * employment's schedules and wages.
     */
    public CiQuaterlyWageCargo[] getQWageDetailsBySeqNum(Long SeqNum)
	throws ApplicationException, FrameworkException, Exception {
		CiQuaterlyWageCargo qWageCargo=new CiQuaterlyWageCargo();
		CiQuaterlyWageCollection qWageCollection=new CiQuaterlyWageCollection();
		qWageCargo.setEmpSeqNum(SeqNum);
		qWageCollection.setCargo(qWageCargo);
		return (CiQuaterlyWageCargo[]) qWageCollection.select("findWageBySeqNum");
    }


}

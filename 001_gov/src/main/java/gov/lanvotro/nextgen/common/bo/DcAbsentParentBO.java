package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcAbsentParentBO extends AbstractBO{
	private static final String APC30 = "APC30";
	private static final String APC40 = "APC40";
	private static final String APC50 = "APC50";
	private static final String APC60 = "APC60";
	private static final String APC20 = "APC20";
	private static final String APC10 = "APC10";
	private static final String CCC10 = "CCC10";
	
	private AbstractCollectionImpl childrenLinkCollection;
	/**
	 * This method is used to retrieve absent parent records .
	 * The input variables are the case number.
	 */

	public DcAbsentParentsCollection getAbsentParents(long caseNum) throws Exception{

		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo[] apCargoArray = null;

		try{
			log(7, "********* Begin getAbsentParents() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);
			// The cargo serves as the search criterion. Clearing afterwards drops it, so the
			// collection holds only the rows found. With no rows, an empty collection is returned,
			// never null.
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findByCaseNumber");
			apCollection.clear();
			if (apCargoArray != null && apCargoArray.length > 0){
				apCollection.setResults(apCargoArray);
			}
			log(7, "********* End getAbsentParents() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in getAbsentParents() from DcAbsentParentBO *****");
			throw te;
		}
		return apCollection;
	}

	public DcAbsentParentsCollection getHistoryData(Boolean voidsw, Long caseNum) throws Exception{

		DcAbsentParentsCollection collection = null;
		DcAbsentParentsCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		try{
			log(7, "********* Begin getHistoryData() from DcAbsentParentBO *********");
			// Case number then void switch, packed as one list inside a one-element argument array
			// for findByHistory.
			temp  = new ArrayList();
			temp.add(caseNum);
			temp.add(voidsw);
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcAbsentParentsCollection();
			cargoArray = (DcAbsentParentsCargo[]) collection.select("findByHistory", methodArgs);
			if (cargoArray != null && cargoArray.length > 0){
				collection.setResults(cargoArray);
			}
			log(7, "********* End getHistoryData() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in getHistoryData() from DcAbsentParentBO *****");
			throw te;
		}
		return collection;
	}

	/**
	 * This method is used to retrieve child absent parent records.
	 * The input variables are the absent parent sequence number.
	 * This method returns a DcChildAbsntDetailsCargo array.
	 */
	public DcChildAbsntDetailsCargo[] preprocessDCAPA(long apSeqNum, long caseNum) throws Exception{

		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo[] apCargoArray = null;
		Object[] params = new Object[1];

		try{
			log(7, "********* Begin preprocessDCAPA() from DcAbsentParentBO *********");
			apCollection = new DcChildAbsntDetailsCollection();
			params[0] = new Long(apSeqNum);

			apCargoArray = (DcChildAbsntDetailsCargo[]) apCollection.select("findByParentSeqNum", params);
			apCollection.clear();
			
			log(7, "********* End preprocessDCAPA() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in preprocessDCAPA() from DcAbsentParentBO *****");
			throw te;
		}
		return apCargoArray;
	}
	
	/**
	 * This method is used to retrieve child absent parent records for history .
	 * The input variables are the request with the history filters and the absent parent sequence number.
	 * This method returns a DcChildAbsntDetailsCargo array.
	 */
	public DcChildAbsntDetailsCargo[] preprocessDCAPAHistory(Map request, Long absentParentSeqNum) throws Exception{
		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo[] apCargoArray = null;
		// These casts and the list building run before the try block. A wrong type in the request,
		// or a null sequence number, throws without the exception log line below.
		Timestamp fromDate =(Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		// The filters travel as one list in the order from date, to date, void switch, sequence
		// number, wrapped in a one-element argument array. A missing request key puts a null in
		// its slot.
		ArrayList temp  = new ArrayList();
		temp.add(fromDate);
		temp.add(toDate);
		temp.add(voidSw);
		temp.add(new Long(absentParentSeqNum.longValue()));
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		
		try{
			log(7, "********* Begin preprocessDCAPA() from DcAbsentParentBO *********");
			apCollection = new DcChildAbsntDetailsCollection();
			apCargoArray = (DcChildAbsntDetailsCargo[]) apCollection.select("findHistoryRecordsByParentSeqNumUniqueChild", methodArgs);
			apCollection.clear();
			
			log(7, "********* End preprocessDCAPA() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in preprocessDCAPA() from DcAbsentParentBO *****");
			throw te;
		}
		return apCargoArray;
	}

	public Long[] getCommonSeqNum(String indvIds, long caseNum, long seqNum) throws Exception{
		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo apCargo = null;
		Long[] absentParentSeq = null;
		Object[] params = new Object[3];
		String[] indvList = null;
		// indvIds is a comma-separated list whose element count is passed with it. For example,
		// "101,102" gives a count of 2. By Java's split rules, an empty string still counts as 1.
		// A null indvIds throws before the try block.
		indvList = indvIds.split(",");

		try{
			log(7, "********* Begin preprocessDCAPA() from DcAbsentParentBO *********");
			apCollection = new DcChildAbsntDetailsCollection();
			params[0] = indvIds;
			params[1] = new Long(indvList.length);
			params[2] = seqNum;
			absentParentSeq = (Long[]) apCollection.select("findCommonAbsentParentSeqNum", params);
			apCollection.clear();
		}catch (Exception te){
			log(7, "***** Exception occurred in preprocessDCAPA() from DcAbsentParentBO *****");
			throw te;
		}
		return absentParentSeq;
	}

	public Long[] getHistoryCommonSeqNum(String indvIds, Map request, long seqNum) throws Exception{
		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo apCargo = null;
		// As with the history lookup, this runs before the try block. Request keys that are absent
		// become null list entries.
		Timestamp fromDate =(Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		ArrayList temp  = new ArrayList();
		temp.add(fromDate);
		temp.add(toDate);
		temp.add(voidSw);
		Long[] absentParentSeq = null;
		Object[] params = new Object[3];
		// The list order is from date, to date, void switch, individual ids, sequence number. A
		// null indvIds throws NullPointerException here.
		temp.add(new String(indvIds));
		temp.add(new Long(seqNum));
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		try{
			log(7, "********* Begin preprocessDCAPA() from DcAbsentParentBO *********");
			apCollection = new DcChildAbsntDetailsCollection();
			absentParentSeq = (Long[]) apCollection.select("findHistoryCommonAbsentParentSeqNum", methodArgs);
			apCollection.clear();
		}catch (Exception te){
			log(7, "***** Exception occurred in preprocessDCAPA() from DcAbsentParentBO *****");
			throw te;
		}
		return absentParentSeq;
	}
	
	/**
	 * This method is used to retrieve absent parent records matching the absent parent sequence number and case number.
	 * The input variables are the absent parent sequence number and the case number.
	 * This method returns DcAbsentParentsCargo array.
	 */
	public DcAbsentParentsCargo[] preprocessDCNCP(long apSeqNum, long caseNum) throws Exception{

		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo[] apCargoArray = null;

		try{
			log(7, "********* Begin preprocessDCNCP() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setAbsentParentSeqNum(apSeqNum);
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);

			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findBySeqNumber");
			apCollection.clear();

			log(7, "********* End preprocessDCNCP() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in preprocessDCNCP() from DcAbsentParentBO *****");
			throw te;
		}
		return apCargoArray;
	}

	/**
	 * This method is used to retrieve the existing absent parent records of a case.
	 * The input variables are the case number.
	 * This method returns DcAbsentParentsCargo array, empty when nothing is found.
	 */
	public DcAbsentParentsCargo[] retrieveExistingNCP(long caseNum) throws Exception{

		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo[] apCargoArray = null;

		try{
			log(7, "********* Begin retrieveExistingNCP() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findByCaseNumberAndStatusCd");
			apCollection.clear();
			// A null query result is turned into an empty array, so callers can loop over it
			// without a null check.
			if(apCargoArray == null) {
				apCargoArray = new DcAbsentParentsCargo[0];
			}
			
			log(7, "********* End retrieveExistingNCP() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in retrieveExistingNCP() from DcAbsentParentBO *****");
			throw te;
		}
		return apCargoArray;
	}
	/**
	 * This method is used to retrieve a record from the absent parent table which matches the seq number passed.
	 * The input variable is the absent parent sequence number.
	 * This method returns DcAbsentParentsCargo object.
	 */

	public DcAbsentParentsCargo retrieveRecord(Long apSeqNum) throws Exception{

		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo[] apCargoArray = null;

		try{
			log(7, "********* Begin retrieveRecord() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setAbsentParentSeqNum(apSeqNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findByPrimaryKey");
			apCollection.clear();
			// Returns the stored record when the first result is present. Otherwise it returns the
			// search cargo, which holds only the sequence number.
			if (apCargoArray[0] != null){
				apCargo = apCargoArray[0];
			}
			log(7, "********* End retrieveRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in retrieveRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return apCargo;
	}

	/**
	 * This method is used to delete a record from the absent parent table and all the corresponding child records.
	 * The input variables are the case number, the absent parent sequence number and the exemption number.
	 */
	public void deleteRecord(long apSeqNum, long seqNum, long caseNum, String user, String exemptionNum) throws Exception{
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] childCargo = null;
		DcChildAbsntDetailsCargo editCargo = new DcChildAbsntDetailsCargo();
		DcAbsentParentsCollection parentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] parentCargo = null;

		try{
			log(7, "********* Begin deleteRecord() from DcAbsentParentBO *********");

			// A zero absent parent sequence number means the child rows are found by their own
			// sequence number and case number instead.
			if (apSeqNum != 0){
				childCargo = preprocessDCAPA(apSeqNum,caseNum);
			}else{
				Object[] params = new Object[2];
				params[0] = new Long(seqNum);
				params[1] = new Long(caseNum);
				childCargo = (DcChildAbsntDetailsCargo[]) childCollection.select("findBySeqNumCaseNum", params);
			}
			// Zero marks "no child record found". It makes the follow-up clean-up below skip
			// itself when the lookup came back empty.
			long case_num = 0;
			long child_indv_Id = 0;
			long absentNo = 0;
			if(null != childCargo && childCargo.length > 0) {
				case_num = childCargo[0].getCaseNum();
				child_indv_Id = childCargo[0].getChildIndvId();
				absentNo = childCargo[0].getAbsentParentNo();
			}
			// If both exemption reasons are set, neither is "NON", and an exemption number is
			// given, only the named reason is cleared and the records are updated. An exemption
			// number other than "1" or "2" still updates the records with no change. In every
			// other case the child records are deleted outright.
			if (childCargo[0].getExemptionRsn1()!= null &&
				"NON".equalsIgnoreCase(childCargo[0].getExemptionRsn1()) == false && 
				childCargo[0].getExemptionRsn2()!= null &&
				"NON".equalsIgnoreCase(childCargo[0].getExemptionRsn2()) == false && 
					exemptionNum != null){
				if ("1".equalsIgnoreCase((exemptionNum)))
					childCargo[0].setExemptionRsn1(null);
				else if ("2".equalsIgnoreCase((exemptionNum)))
					childCargo[0].setExemptionRsn2(null);
				childCollection.setResults(childCargo);
				childCollection.update(childCollection);
			}else{
				childCollection.setResults(childCargo);
				childCollection.delete(childCollection);
			}
			// Clear the exemption reason on the child's other records when no other record keeps this absent parent number
			if(case_num != 0 && child_indv_Id != 0 && absentNo != 0) {
				// The child's remaining records are read after the delete or update above has run.
				Object[] sParam = new Object[2];
				sParam[0] = case_num;
				sParam[1] = child_indv_Id;
				DcChildAbsntDetailsCargo[] updateCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildWithAbsentParent", sParam);
				if(null != updateCargoArr && updateCargoArr.length > 0) {
					boolean doUpdate = false;
					// The update runs only if every record of the child either is the record just
					// handled (same sequence number) or belongs to another absent parent number.
					// The first other record that keeps this absent parent number stops the loop
					// and leaves doUpdate false.
					for (DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo : updateCargoArr) {
						if(childCargo[0].getSeqNum() == dcChildAbsntDetailsCargo.getSeqNum() || dcChildAbsntDetailsCargo.getAbsentParentNo() != absentNo) {
							doUpdate = true;
						}else {
							doUpdate = false;
							break;
						}
					}
					if(doUpdate) {
						for (DcChildAbsntDetailsCargo cargo : updateCargoArr) {
							// A fresh collection per record means each update call carries at most
							// one cargo.
							DcChildAbsntDetailsCollection updateColl = new DcChildAbsntDetailsCollection();
							// Absent parent number 1 maps to the first exemption reason and 2 to
							// the second. Any other number, or a reason already null, leaves
							// updateColl empty, so the size check below skips the update.
							if(absentNo == 1 && null != cargo.getExemptionRsn1()) {
								cargo.setExemptionRsn1(null);
								updateColl.setCargo(cargo);
							}else if(absentNo == 2 && null != cargo.getExemptionRsn2()) {
								cargo.setExemptionRsn2(null);
								updateColl.setCargo(cargo);
							}
							if(updateColl.getResultsSize() != 0){
								updateColl.update();
								updateColl.clear();
							}
						}
					}
				}
			}
			// The parent row is removed only when the caller gave an absent parent sequence
			// number. A lookup by sequence and case number touches child rows only.
			if (apSeqNum != 0){
				parentCargo = preprocessDCNCP(apSeqNum, caseNum);
				parentCollection.setResults(parentCargo);
				parentCollection.delete(parentCollection);
			}
			log(7, "********* End deleteRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in deleteRecord() from DcAbsentParentBO *****");
			throw te;
		}
	}

	public void deleteChildrenLinkRecord(long apSeqNum, long custodialParentId, long childIndvId) throws Exception{

		// This local collection hides the field of the same name. The field is not used here.
		DcChildrenLinkCollection childrenLinkCollection = null;
		DcChildrenLinkCargo childrenLinkCargo = null;
		DcChildrenLinkCargo[] childrenLinkCargoArray = null;

		try{
			log(7, "********* Begin deleteChildrenLinkRecord() from DcAbsentParentBO *********");

			childrenLinkCollection = new DcChildrenLinkCollection();
			childrenLinkCargo = new DcChildrenLinkCargo();

			childrenLinkCargo.setAbsentParentSeqNum(apSeqNum);
			childrenLinkCargo.setCustodialParentIndvId(custodialParentId);
			childrenLinkCargo.setChildIndvId(childIndvId);
			childrenLinkCollection.setCargo(childrenLinkCargo);
			childrenLinkCargoArray = (DcChildrenLinkCargo[]) childrenLinkCollection.select("findByPrimaryKey");
			childrenLinkCollection.clear();

			if (childrenLinkCargoArray != null && childrenLinkCargoArray.length > 0) {
				childrenLinkCargo = childrenLinkCargoArray[0];
				childrenLinkCollection.setCargo(childrenLinkCargo);
				childrenLinkCollection.delete(childrenLinkCollection);
			}
			// The absent parent row with this sequence number is deleted even when no link record
			// was found above.
			DcAbsentParentsCargo dcAbsentParentsCargo = new DcAbsentParentsCargo();
			dcAbsentParentsCargo.setAbsentParentSeqNum(apSeqNum);
			DcAbsentParentsCollection dcAbsentParentsCollection = new DcAbsentParentsCollection();
			dcAbsentParentsCollection.setCargo(dcAbsentParentsCargo);
			dcAbsentParentsCollection.delete(dcAbsentParentsCollection);
			log(7, "********* End deleteChildrenLinkRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in deleteChildrenLinkRecord() from DcAbsentParentBO *****");
			throw te;
		}
	}

	public void deleteNonCoopRecord(DcChildSuppNonCoopCargo dcNonCoopCargo)throws Exception{
		DcChildSuppNonCoopCollection apCollection = null;

		try{
			log(7, "********* Begin deleteNonCoopRecord() from DcAbsentParentBO *********");
			apCollection = new DcChildSuppNonCoopCollection();
			apCollection.setCargo(dcNonCoopCargo);
			// Deletes exactly the cargo passed in, with no lookup first.
			apCollection.delete(apCollection);
			log(7, "********* End deleteNonCoopRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in deleteNonCoopRecord() from DcAbsentParentBO *****");
			throw te;
		}
	}
	
	public void deleteGoodCauseRecord(DcChildSuppGoodCauseCargo dcGoodCauseCargo)throws Exception{
		DcChildSuppGoodCauseCollection apCollection = null;

		try{
			log(7, "********* Begin deleteGoodCauseRecord() from DcAbsentParentBO *********");
			apCollection = new DcChildSuppGoodCauseCollection();
			apCollection.setCargo(dcGoodCauseCargo);
			// Deletes exactly the cargo passed in, with no lookup first.
			apCollection.delete(apCollection);
			log(7, "********* End deleteGoodCauseRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in deleteGoodCauseRecord() from DcAbsentParentBO *****");
			throw te;
		}
	}

	// Absent Parent and Non Cooperative Parent.
	public DcAbsentParentsCargo[] insertApRecord(DcAbsentParentsCargo[]  tempCargoArr ,String user )throws Exception{
		DcAbsentParentsCollection apColl = null;
		try{
			log(7, "********* Begin insertApRecord() from DcAbsentParentBO *********");
			apColl = new DcAbsentParentsCollection();
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			apColl = new DcAbsentParentsCollection();
			// Every record gets the same user and the same timestamp taken once before the loop.
			// The array passed in is changed in place and returned.
			for (int i = 0; i <tempCargoArr.length; i++) {
				tempCargoArr[i].setUpdateUserId(user);
				tempCargoArr[i].setUpdateDt(currentDt);
				apColl.setCargo(tempCargoArr[i]);
			}
			apColl.update(apColl);
			log(7, "********* End insertApRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in insertApRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return tempCargoArr ;
	}


	public DcAbsentParentsCargo updateApRecord(DcAbsentParentsCargo editCargo, String user) throws Exception{
		DcAbsentParentsCollection apColl = null;
		Timestamp currentDt = null;
		FwCalendar calendar = null;

		try{
			log(7, "********* Begin updateApRecord() from DcAbsentParentBO *********");
			apColl = new DcAbsentParentsCollection();
			// Stamps the editing user and the current time on the cargo before it is saved. The
			// same object is returned.
			editCargo.setUpdateUserId(user);
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			editCargo.setUpdateDt(currentDt);
			apColl.setCargo(editCargo);
			apColl.update(apColl);
			

			log(7, "********* End updateApRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in updateApRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return editCargo;
	}
}

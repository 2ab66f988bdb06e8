/*
 * Reads, saves and deletes absent-parent records for a case, along with the links that tie each
 * child to an absent parent and a custodial parent and the per-child absent-parent detail rows.
 * Every database step goes through cargo collections, whose select, update, insert and delete
 * calls take named query keys. Most of the code hangs off two save paths. endOfLUW saves one
 * absent parent with its staged sub-records and child links, and raises interface triggers for
 * fields that changed. endOfLUWAbsentParentDetails saves the detail rows for up to two absent
 * parents per child. The remaining methods look up which children under the case's age limit still
 * need details, and they throw GenericValidationException with a message code when the recorded
 * details conflict with the relationship data.
 */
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
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsntParntMltryInfCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.util.HashMap;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndianEnrollmentCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarcerationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiMemberIncarcerationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EmployerLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSupportReferralCollection;
import java.security.SecureRandom;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.Collection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNpaddTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNpaddTriggerCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;
import java.util.Arrays;
import gov.lanvotro.nextgen.common.exception.DataException;
import java.util.HashSet;

/**
 * Business object for absent-parent records. It sends change triggers for them and reads them and
 * their related rows through the cargo collections.
 *
 * Business object that saves absent parent data together with its links, addresses, employment,
 * military, support, alias, race and enrollment records.
 *
 * The Class DcAbsentParentBO.
 *
 * Case level checks and lookups for absent parents, child links, race, employment and
 * non-cooperation records.
 *
 * Works out which children on a case need absent parent details and checks the recorded details
 * against the relationship data.
 */
@SuppressWarnings("unused")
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
			// The collection is created fresh on each call, so nothing is kept between calls or
			// shared between them. The cargo set on it acts only as the query example for
			// findByCaseNumber.
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			// Only the case number is filled in on the probe cargo. Every other key on it stays at
			// its default, so the query has nothing else to filter on.
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findByCaseNumber");
			// clear removes whatever select left in the collection, so afterwards it holds only
			// what setResults adds. When the query gives null or an empty array, the caller gets
			// an empty collection back, not null.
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

	/**
	 * Builds one list holding the case number first and the void switch second, and passes that
	 * list as the only argument to findByHistory. When the query returns null or an empty array,
	 * setResults is skipped and the new collection is returned as it is. Unlike getAbsentParents,
	 * this method does not call clear after the select.
	 */
	public DcAbsentParentsCollection getHistoryData(Boolean voidsw, Long caseNum) throws Exception{

		DcAbsentParentsCollection collection = null;
		DcAbsentParentsCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		try{
			log(7, "********* Begin getHistoryData() from DcAbsentParentBO *********");
			// Both values are boxed objects from the caller and go into the list unchanged, so a
			// null case number or a null void switch reaches the query as null.
			temp  = new ArrayList();
			temp.add(caseNum);
			temp.add(voidsw);
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcAbsentParentsCollection();
			// The framework's select receives the argument array, and the result is cast to
			// DcAbsentParentsCargo[]. A result of another type would throw ClassCastException
			// here, and that exception would be logged and rethrown.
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
			// Only the absent parent sequence number is put into the parameter array for
			// findByParentSeqNum. The case number argument is not placed in params.
			params[0] = new Long(apSeqNum);

			// Returns the raw array from the query, which can be null when nothing matches.
			// deleteRecord, which calls this method, checks for null and for a zero length before
			// it reads any element.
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
		// The three filters are read from the request by key. A missing key gives null for that
		// filter, and a value of another type throws ClassCastException before the try block is
		// reached.
		Timestamp fromDate =(Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		// The list order is from date, to date, void switch, absent parent seq num. The whole list
		// is sent as one argument to findHistoryRecordsByParentSeqNumUniqueChild, so this order is
		// fixed by this line.
		ArrayList temp  = new ArrayList();
		temp.add(fromDate);
		temp.add(toDate);
		temp.add(voidSw);
		// absentParentSeqNum is unboxed with longValue, so a null argument throws
		// NullPointerException here. This happens outside the try block, so no log line is written
		// for it.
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

	/**
	 * Runs findCommonAbsentParentSeqNum with three arguments: the raw comma-separated child id
	 * string, the number of ids in that string, and seqNum. For example, "101,102,103" sends a
	 * count of 3. The result is cast to Long[] and returned as the query gave it.
	 */
	public Long[] getCommonSeqNum(String indvIds, long caseNum, long seqNum) throws Exception{
		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo apCargo = null;
		Long[] absentParentSeq = null;
		Object[] params = new Object[3];
		String[] indvList = null;
		// The split happens before the try block, so a null indvIds throws NullPointerException
		// without a log line. An empty string still counts as one id, because splitting "" gives a
		// one-element array.
		indvList = indvIds.split(",");

		try{
			log(7, "********* Begin preprocessDCAPA() from DcAbsentParentBO *********");
			apCollection = new DcChildAbsntDetailsCollection();
			params[0] = indvIds;
			// The count is boxed into a Long to match the other object parameters. The caseNum
			// argument is not part of params.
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

	/**
	 * History version of getCommonSeqNum. It builds one list of from date, to date, void switch,
	 * the id string and seqNum, in that order, and passes it as the single argument to
	 * findHistoryCommonAbsentParentSeqNum. No id count is sent, and the three-element params array
	 * declared below is not part of the call.
	 */
	public Long[] getHistoryCommonSeqNum(String indvIds, Map request, long seqNum) throws Exception{
		DcChildAbsntDetailsCollection apCollection = null;
		DcChildAbsntDetailsCargo apCargo = null;
		Timestamp fromDate =(Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		ArrayList temp  = new ArrayList();
		temp.add(fromDate);
		temp.add(toDate);
		temp.add(voidSw);
		Long[] absentParentSeq = null;
		Object[] params = new Object[3];
		// new String(indvIds) copies the text, so a null indvIds throws NullPointerException here,
		// before the query runs.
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
			// The probe carries both the absent parent seq num and the case number, so
			// findBySeqNumber can match on either or both. The rows are returned as a raw array
			// that may be null.
			apCargo = new DcAbsentParentsCargo();
			apCargo.setAbsentParentSeqNum(apSeqNum);
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);

			// The array is returned without a null check. deleteRecord and
			// deleteAbsentParentOnChildIndvId pass it straight to setResults.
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
			// A null result is replaced by an empty array, so callers can loop over the result
			// without testing for null first.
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
			// The probe is created before the lookup, and it is also the fallback return value
			// when nothing is found.
			apCargo.setAbsentParentSeqNum(apSeqNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select("findByPrimaryKey");
			apCollection.clear();
			// When no row matches, the method returns the probe cargo, which holds only the
			// sequence number. It never returns null, so callers cannot use a null test to find
			// out that the record is missing.
			if (apCargoArray != null && apCargoArray.length > 0 && apCargoArray[0] != null){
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
		// The child and parent collections are created up front and reused by the branches below.
		// The child collection serves both the first select and the later clean-up select.
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] childCargo = null;
		DcChildAbsntDetailsCargo editCargo = new DcChildAbsntDetailsCargo();
		DcAbsentParentsCollection parentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] parentCargo = null;

		try{
			log(7, "********* Begin deleteRecord() from DcAbsentParentBO *********");

			// A non-zero apSeqNum loads every child detail row of that absent parent. With zero,
			// the rows are found by the detail row's own seqNum within the case, and the
			// absent-parent row is left alone at the end.
			if (apSeqNum != 0){
				childCargo = preprocessDCAPA(apSeqNum,caseNum);
			}else{
				Object[] params = new Object[2];
				params[0] = new Long(seqNum);
				params[1] = new Long(caseNum);
				childCargo = (DcChildAbsntDetailsCargo[]) childCollection.select("findBySeqNumCaseNum", params);
			}
			// Keys of the first child row, saved before that row is changed or deleted. They stay
			// 0 when no row was found, and a zero in any of them skips the clean-up below.
			long case_num = 0;
			long child_indv_Id = 0;
			long absentNo = 0;
			if(null != childCargo && childCargo.length > 0) {
				case_num = childCargo[0].getCaseNum();
				child_indv_Id = childCargo[0].getChildIndvId();
				absentNo = childCargo[0].getAbsentParentNo();
			}
			// When the first row holds two real exemption reasons (each non-null and not "NON")
			// and an exemption number is supplied, the rows are updated rather than deleted. In
			// every other case where rows exist, all the found rows are deleted.
			if (null != childCargo && childCargo.length > 0 && childCargo[0].getExemptionRsn1()!= null &&
				"NON".equalsIgnoreCase(childCargo[0].getExemptionRsn1()) == false && 
				childCargo[0].getExemptionRsn2()!= null &&
				"NON".equalsIgnoreCase(childCargo[0].getExemptionRsn2()) == false && 
					exemptionNum != null){
				// An exemption number of "1" clears reason 1 and "2" clears reason 2. Any other
				// value still reaches the update, with both reasons unchanged. Only the first row
				// is changed, but every found row is passed to update.
				if ("1".equalsIgnoreCase((exemptionNum)))
					childCargo[0].setExemptionRsn1(null);
				else if ("2".equalsIgnoreCase((exemptionNum)))
					childCargo[0].setExemptionRsn2(null);
				childCollection.setResults(childCargo);
				childCollection.update(childCollection);
			}else if(null != childCargo && childCargo.length > 0){
				childCollection.setResults(childCargo);
				childCollection.delete(childCollection);
			}
			// Clear the exemption reason on the child's other records when no other record keeps this absent parent number
			if(case_num != 0 && child_indv_Id != 0 && absentNo != 0) {
				Object[] sParam = new Object[2];
				sParam[0] = case_num;
				sParam[1] = child_indv_Id;
				// findByChildWithAbsentParent returns all detail rows of the same child in the
				// case. The handled row can be among them if it was updated rather than deleted.
				DcChildAbsntDetailsCargo[] updateCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildWithAbsentParent", sParam);
				if(null != updateCargoArr && updateCargoArr.length > 0) {
					// doUpdate ends true only when each row either is the row just handled (same
					// seqNum) or belongs to the other parent number. Example: absentNo 1 with rows
					// seq 10 (handled, parent 1) and 11 (parent 2) gives true. Adding row 12 with
					// parent 1 makes the loop stop with false.
					boolean doUpdate = false;
					for (DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo : updateCargoArr) {
						if(childCargo[0].getSeqNum() == dcChildAbsntDetailsCargo.getSeqNum() || dcChildAbsntDetailsCargo.getAbsentParentNo() != absentNo) {
							doUpdate = true;
						}else {
							doUpdate = false;
							break;
						}
					}
					if(doUpdate) {
						// Each row gets its own collection. A row is given to the collection only
						// when the reason for absentNo was non-null and has just been cleared, so
						// the size check below skips rows that had nothing to clear.
						for (DcChildAbsntDetailsCargo cargo : updateCargoArr) {
							DcChildAbsntDetailsCollection updateColl = new DcChildAbsntDetailsCollection();
							// Parent number 1 pairs with exemption reason 1 and parent number 2
							// with reason 2. Rows for any other parent number get no cargo and are
							// skipped.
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
			// This step runs after either branch above, including the branch that only cleared one
			// exemption reason. On the seqNum path (apSeqNum of 0) no parent row is touched.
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

	/**
	 * Deletes the link row found by primary key from the absent parent seq num, custodial parent
	 * id and child id. It then deletes the absent-parent row with that seq num. endOfLUW calls
	 * this when its only link is flagged deleted.
	 */
	public void deleteChildrenLinkRecord(long apSeqNum, long custodialParentId, long childIndvId) throws Exception{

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
			// The three ids are all set on the probe, so the lookup matches the exact absent
			// parent, custodial parent and child combination.
			childrenLinkCargoArray = (DcChildrenLinkCargo[]) childrenLinkCollection.select("findByPrimaryKey");
			childrenLinkCollection.clear();

			// Only the first matching link is deleted. When none is found, the method still goes
			// on to delete the parent.
			if (childrenLinkCargoArray != null && childrenLinkCargoArray.length > 0) {
				childrenLinkCargo = childrenLinkCargoArray[0];
				childrenLinkCollection.setCargo(childrenLinkCargo);
				childrenLinkCollection.delete(childrenLinkCollection);
			}
			// The parent row is deleted through a fresh probe that carries only the sequence
			// number. The case number is not set on it.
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

	/**
	 * Hands the given cargo unchanged to a new non-cooperation collection and deletes it. The key
	 * values the caller put on the cargo decide which row is removed. Failures are logged and
	 * rethrown.
	 */
	public void deleteNonCoopRecord(DcChildSuppNonCoopCargo dcNonCoopCargo)throws Exception{
		DcChildSuppNonCoopCollection apCollection = null;

		try{
			log(7, "********* Begin deleteNonCoopRecord() from DcAbsentParentBO *********");
			apCollection = new DcChildSuppNonCoopCollection();
			apCollection.setCargo(dcNonCoopCargo);
			apCollection.delete(apCollection);
			log(7, "********* End deleteNonCoopRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in deleteNonCoopRecord() from DcAbsentParentBO *****");
			throw te;
		}
	}
	
	/**
	 * Same pattern as deleteNonCoopRecord, but for a good-cause cargo. The caller's cargo is
	 * passed straight to delete.
	 */
	public void deleteGoodCauseRecord(DcChildSuppGoodCauseCargo dcGoodCauseCargo)throws Exception{
		DcChildSuppGoodCauseCollection apCollection = null;

		try{
			log(7, "********* Begin deleteGoodCauseRecord() from DcAbsentParentBO *********");
			apCollection = new DcChildSuppGoodCauseCollection();
			apCollection.setCargo(dcGoodCauseCargo);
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
			// One timestamp is taken from FwCalendar before the loop, so every cargo in the array
			// gets the same update time.
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			apColl = new DcAbsentParentsCollection();
			// Each cargo is stamped with the user and the time and then given to the collection
			// with setCargo. A single update call follows the loop. An empty array still reaches
			// update with no cargo set.
			for (int i = 0; i <tempCargoArr.length; i++) {
				tempCargoArr[i].setUpdateUserId(user);
				tempCargoArr[i].setUpdateDt(currentDt);
				apColl.setCargo(tempCargoArr[i]);
			}
			// The returned array is the caller's own array, stamped in place. No copy is made.
			apColl.update(apColl);
			log(7, "********* End insertApRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in insertApRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return tempCargoArr ;
	}


	/**
	 * Stamps editCargo with the user and the current FwCalendar time, writes it through a new
	 * collection and returns the same object. endOfLUW uses it for both edited and new parents.
	 * For a new parent it first sets the seq num to 0, then reads the seq num back from the
	 * returned cargo.
	 */
	public DcAbsentParentsCargo updateApRecord(DcAbsentParentsCargo editCargo, String user) throws Exception{
		DcAbsentParentsCollection apColl = null;
		Timestamp currentDt = null;
		FwCalendar calendar = null;

		try{
			log(7, "********* Begin updateApRecord() from DcAbsentParentBO *********");
			apColl = new DcAbsentParentsCollection();
			editCargo.setUpdateUserId(user);
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			editCargo.setUpdateDt(currentDt);
			// The cargo is set on a fresh collection, so only this one record is passed to update.
			apColl.setCargo(editCargo);
			apColl.update(apColl);
			

			log(7, "********* End updateApRecord() from DcAbsentParentBO *********");
		}catch (Exception te){
			log(7, "***** Exception occurred in updateApRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return editCargo;
	}

	/**
	 * Chooses absent-parent trigger codes and sends each through DcCommonBO.sendApTrigger with the
	 * case, page and parent seq num. In edit mode exactly one of APC60 or APC20 is sent, plus any
	 * of APC30, APC40 and APC50 for changed fields. For a new record it sends APC10, and also
	 * APC60 when a deceased date is set.
	 */
	public void validateTrigger(DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo newCargo, boolean edit,
			String pageId) throws Exception {
		String triggerCode = "";
		boolean lastName = false;
		boolean firstName = false;
		try {
			log(7, "********* Begin validateTrigger() from DcAbsentParentBO *********");
			// oldCargo is read only in edit mode. For a new record the caller may pass null.
			if (edit) {
				// The old names must be non-null, or equals throws NullPointerException. A null
				// new name counts as a change, because equals(null) is false.
				lastName = oldCargo.getLastName().equals(newCargo.getLastName());
				firstName = oldCargo.getFirstName().equals(newCargo.getFirstName());
				if (lastName == false || firstName == false) {
					triggerCode = "APC30";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				// SSN is compared with != rather than equals. If getSsn returns an object rather
				// than a primitive, this compares references.
				if (oldCargo.getSsn() != newCargo.getSsn()) {
					triggerCode = "APC40";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				// A date of birth that is added or removed does not raise APC50, since both dates
				// must be non-null for the comparison to run.
				if (oldCargo.getDobDt() != null && newCargo.getDobDt() != null
						&& !oldCargo.getDobDt().equals(newCargo.getDobDt())) {
					triggerCode = "APC50";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				if (oldCargo.getDeceasedDt() == null && newCargo.getDeceasedDt() != null) {
					triggerCode = "APC60";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);

				} else {
					// In edit mode, any save that does not newly set a deceased date sends APC20,
					// whether or not other codes were already sent.
					triggerCode = "APC20";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
			} else {
				// APC10 is sent before the deceased check, so a new record with a deceased date
				// sends APC10 and then APC60.
				triggerCode = "APC10";
				DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(), triggerCode);
				if (newCargo.getDeceasedDt() != null) {
					triggerCode = "APC60";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
			}
			log(7, "********* End validateTrigger() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "********* Exception in validateTrigger() from DcAbsentParentBO *********");
			throw te;
		}

		return;
	}

	/**
	 * Uses the same code selection as validateTrigger, but sends through
	 * DcCommonBO.sendAbsentParentTrigger with the case number from caseIndvCargo, the child link,
	 * runTrigger and the user. When newCargo is null, nothing is sent.
	 */
	public void validateTriggerAbsentParent(DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo newCargo,
			DcCaseIndividualCargo caseIndvCargo, boolean edit, String pageId, DcChildrenLinkCargo childrenLinkCargo,
			boolean runTrigger, String user) throws Exception {
		String triggerCode = "";
		boolean lastName = false;
		boolean firstName = false;
		try {
			log(7, "********* Begin validateTriggerAbsentParent() from DcAbsentParentBO *********");
			// The null check covers newCargo only. In edit mode oldCargo and its names must be
			// non-null, and caseIndvCargo is needed in both modes.
			if (newCargo != null) {
				if (edit) {
					lastName = oldCargo.getLastName().equals(newCargo.getLastName());
					firstName = oldCargo.getFirstName().equals(newCargo.getFirstName());
					if (lastName == false || firstName == false) {
						triggerCode = "APC30";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getSsn() != newCargo.getSsn()) {
						triggerCode = "APC40";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getDobDt() != null && newCargo.getDobDt() != null
							&& !oldCargo.getDobDt().equals(newCargo.getDobDt())) {
						triggerCode = "APC50";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getDeceasedDt() == null && newCargo.getDeceasedDt() != null) {
						triggerCode = "APC60";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);

					} else {
						triggerCode = "APC20";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
				} else {
					triggerCode = "APC10";
					DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
							newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					if (newCargo.getDeceasedDt() != null) {
						triggerCode = "APC60";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
				}
				// With runTrigger set, a child support referral row is written for the link. An
				// APC99 trigger is then created for the case, keyed by the referral seq num read
				// from the cargo that sendInChildSuppRefTrigger returns.
				if (runTrigger) {
					InChildSupportReferralCargo childSuppRefCargo = sendInChildSuppRefTrigger(childrenLinkCargo);
					InTriggerTableCargo inTrig = new InTriggerTableCargo();
					inTrig.setTriggerCd("APC99");
					inTrig.setCreateUserId(user);
					inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
					// The trigger's individual id is fixed at 1 instead of coming from the link or
					// the case individual.
					inTrig.setIndvId(1L);
					inTrig.setCaseNum(caseIndvCargo.getCaseNum());
					inTrig.setKeySeqNum(childSuppRefCargo.getReferralSeqNum());
					INTriggerBO trigBO = new INTriggerBO();
					trigBO.createTrigger(inTrig);
				}
			}
			log(7, "********* End validateTriggerAbsentParent() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "********* Exception in validateTriggerAbsentParent() from DcAbsentParentBO *********");
			throw te;
		}

		return;
	}

	/**
	 * Returns dataChanged of a clone of newApCargo compared against the stored row found by
	 * primary key. endOfLUW stores the answer as LUW_DATA_CHANGED_SW for edits.
	 */
	public boolean isCompareRecords(DcAbsentParentsCargo newApCargo) throws Exception {

		DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] oldCargoArray = null;
		boolean parentFlag = false;

		try {
			log(7, "********* Begin isCompareRecords() from DcAbsentParentBO *********");
			// The clone is made before newApCargo is set as the query probe, so the comparison
			// uses a separate copy of the incoming values.
			DcAbsentParentsCargo absentParentCargo = (DcAbsentParentsCargo) newApCargo.clone();
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentsCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			// The record must already exist: the first result is read without a null or length
			// check.
			parentFlag = absentParentCargo.dataChanged(oldCargoArray[0]);
			log(7, "********* End isCompareRecords() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "***** Exception occurred in isCompareRecords() from DcAbsentParentBO *****");
			throw te;
		}
		return parentFlag;
	}
	
	

	/**
	 * Returns the stored absent-parent row that matches the cargo's primary key, or null when none
	 * is found. endOfLUW and insertTriggersForAbsentParent use this row as the before image when
	 * they choose change triggers.
	 */
	public DcAbsentParentsCargo fetchAbsentParentCargoByPrimaryKey(DcAbsentParentsCargo newApCargo) throws Exception {

		DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentsCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			// Only the first match is returned. The cargo passed in is used as the probe and is
			// not changed by this method.
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Overload for child detail rows. It looks the row up by seqNum alone through findBySeqNum and
	 * returns the first match or null. insertTriggersForChild uses it as the before image.
	 */
	public DcChildAbsntDetailsCargo fetchAbsentParentCargoByPrimaryKey(DcChildAbsntDetailsCargo newChCargo)
			throws Exception {

		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] oldCargoArray = null;
		Object param[] = new Object[1];

		try {
			// The seqNum is boxed into the parameter array. A detail row with seqNum 0 is looked
			// up like any other value.
			param[0] = newChCargo.getSeqNum();
			oldCargoArray = (DcChildAbsntDetailsCargo[]) childCollection
					.select("findBySeqNum", param);
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored military row for the cargo's absent-parent seq num through
	 * findByAbsentParentSeqNum, taking the first match, or null. endOfLUW sets the seq num on the
	 * cargo before it calls this.
	 */
	private DcAbsntParntMltryInfCargo fetchNCPMilitryByPrimaryKey(DcAbsntParntMltryInfCargo newApCargo)
			throws Exception {

		DcAbsntParntMltryInfCollection absentParentCollection = new DcAbsntParntMltryInfCollection();
		DcAbsntParntMltryInfCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsntParntMltryInfCargo[]) absentParentCollection
					.select("findByAbsentParentSeqNum");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored support row found by findBySeqNumber with the cargo as probe, taking the
	 * first match, or null. endOfLUW compares court, payment and support code fields against it.
	 */
	private DcAbsentParentSupportCargo fetchNCPChildSupportByPrimaryKey(DcAbsentParentSupportCargo newApCargo)
			throws Exception {

		DcAbsentParentSupportCollection absentParentCollection = new DcAbsentParentSupportCollection();
		DcAbsentParentSupportCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentSupportCargo[]) absentParentCollection
					.select("findBySeqNumber");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored child link found by findByApAndChild with the cargo as probe, or null.
	 * endOfLUW reads it to decide the child particulars triggers and the DCI80 trigger.
	 */
	private DcChildrenLinkCargo fetchNCPChildByPrimaryKey(DcChildrenLinkCargo newApCargo) throws Exception {

		DcChildrenLinkCollection absentParentCollection = new DcChildrenLinkCollection();
		DcChildrenLinkCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcChildrenLinkCargo[]) absentParentCollection
					.select("findByApAndChild");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored employment row found by findByAbsentParentSeqNumEmplSeqNum, or null. It
	 * feeds the NEU01, NEU03 and NEU02 comparisons in endOfLUW.
	 */
	private DcAbsentParentEmplDtlsCargo fetchNCPEmplByPrimaryKey(DcAbsentParentEmplDtlsCargo newApCargo)
			throws Exception {
		DcAbsentParentEmplDtlsCollection absentParentCollection = new DcAbsentParentEmplDtlsCollection();
		DcAbsentParentEmplDtlsCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentEmplDtlsCargo[]) absentParentCollection
					.select("findByAbsentParentSeqNumEmplSeqNum");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored alias row found by primary key, or null. endOfLUW calls it only for
	 * aliases that are not new, to decide whether NDU02 is raised.
	 */
	private DcAbsentParentAliasCargo fetchNCPAliasByPrimaryKey(DcAbsentParentAliasCargo newApCargo) throws Exception {

		DcAbsentParentAliasCollection absentParentCollection = new DcAbsentParentAliasCollection();
		DcAbsentParentAliasCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentAliasCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Returns the stored race row found by primary key, or null. endOfLUW calls it only for race
	 * rows that already have a seq num or have no race code.
	 */
	private DcAbsentParentRaceCargo fetchNCPRaceByPrimaryKey(DcAbsentParentRaceCargo newApCargo) throws Exception {

		DcAbsentParentRaceCollection absentParentCollection = new DcAbsentParentRaceCollection();
		DcAbsentParentRaceCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentRaceCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	public void getNumericId(Boolean editSw, DcAbsentParentsCargo apCargo, DcAbsentParentsCargo oldCargo)
			throws Exception {
	}

	/**
	 * Runs findByHistSeq with the history seq string and the case number. The fresh collection is
	 * cleared and filled only when the result is non-null, so callers get an empty collection
	 * rather than null when nothing matches.
	 */
	public DcAbsentParentsCollection getAbsentParentsOfChildrensVoid(String histSeqNum, long caseNum) throws Exception {
		try {
			Object[] methodArgs = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;

			methodArgs = new Object[2];
			methodArgs[0] = histSeqNum;
			methodArgs[1] = caseNum;

			dcAbsentParentsColl = new DcAbsentParentsCollection();
			dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl
					.select("findByHistSeq", methodArgs);

			dcAbsentParentsColl.clear();
			// An empty array that is not null is still passed to setResults.
			if ((dcAbsentParentsCargoArray != null)) {
				dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
			}

			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
			throw e;
		}

	}

	/**
	 * Returns null, not an empty collection, when indvIdList is null or empty, because the
	 * collection is only created inside the check.
	 */
	public DcAbsentParentsCollection getAbsentParentsOfChildrens(StringBuffer indvIdList, long caseNum)
			throws Exception {
		try {
			Object[] methodArgs = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;

			// The StringBuffer itself, not its text, is placed in the argument array for
			// findByIndvIds.
			if ((indvIdList != null) && (indvIdList.length() > 0)) {
				methodArgs = new Object[2];
				methodArgs[0] = indvIdList;
				methodArgs[1] = caseNum;

				dcAbsentParentsColl = new DcAbsentParentsCollection();
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl
						.select("findByIndvIds", methodArgs);

				dcAbsentParentsColl.clear();
				if ((dcAbsentParentsCargoArray != null)) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			}

			// dcAbsentParentsColl is still null when the id list was null or empty.
			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
			throw e;
		}

	}

	/**
	 * Joins the given individual ids into a comma-separated list.
	 */
	private String populateChildIds(String[] indvId) {
		String childId = "";
		// Example: ["11","12","13"] gives "11,12,13". A null or empty array gives "". A single id
		// gives that id with no comma.
		if(indvId != null && indvId.length > 0){
			for (int i = 0; i < indvId.length; i++) {
				childId += indvId[i];
				if (i != indvId.length - 1) {
					childId += ",";
				}
			}
		}
		return childId;
		
	}
	/**
	 * Builds a map from each child with an absent parent to the individual
	 * found as its custodial parent or caretaker.
	 */
	public HashMap getCustodialParentIndv(VDcCaseIndvDetailsCollection caseIndvColl, long caseNumber) throws Exception{
		HashMap childToCustParentMap = new HashMap();
		// The child ids, the child list and the relationships are all fetched through this second
		// instance rather than this one.
		DcAbsentParentBO apBo = new DcAbsentParentBO();
		try {
			System.out.println("********* Begin getCustodialParentIndv() from DcAbsentParentBO *********");
			// These are the children the relationship data ties to an absent parent. The method
			// returns null when the query yields no rows.
			String[] indvId = apBo.getAllChildIndvIdsWithAbsentParent(caseNumber);
			apBo.getChildList(caseIndvColl,indvId);
			String indvIds = populateChildIds(indvId);
			DcRelationshipsCargo[] dcRelationshipsCargo = null;
			
			// With no child ids, no relationships are read, dcRelationshipsCargo stays null, and
			// an empty map is returned.
			if (FWUtils.isNotEmpty(indvIds)){
				dcRelationshipsCargo = apBo.getRelationshipList(indvIds, caseNumber);
			}
			
			new DcRelationshipsCargo();
	
			if (childToCustParentMap != null && dcRelationshipsCargo != null) {
				boolean caretakerSw = false;
				boolean stepParentSw = false;
				
				// The rows are read once, in query order. The caretakerSw and stepParentSw flags
				// are shared across all children and are only ever set to true, so once either is
				// set, later "CH" rows can overwrite entries for any child.
				for (int i = 0; i < dcRelationshipsCargo.length; i++) {
					// A "CH" row maps child (indvId) to parent (refIndvId) when the child has no
					// entry yet, or after any caretaker or step-parent row has been seen.
					if ((!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getIndvId()) || 
							caretakerSw || stepParentSw) && 
									"CH".equalsIgnoreCase(dcRelationshipsCargo[i].getRelationshipTypeCd())) {
						childToCustParentMap.put(dcRelationshipsCargo[i].getIndvId(), dcRelationshipsCargo[i].getRefIndvId());
					} else if ((!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getIndvId()) || 
							caretakerSw) && 
									"STC".equalsIgnoreCase(dcRelationshipsCargo[i].getRelationshipTypeCd())) {
						stepParentSw = true;
						childToCustParentMap.put(dcRelationshipsCargo[i].getIndvId(), dcRelationshipsCargo[i].getRefIndvId());
					} else if (!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getRefIndvId())) {
						if (dcRelationshipsCargo[i].getCaretakerSw() == 'Y') {
							caretakerSw = true;
							childToCustParentMap.put(dcRelationshipsCargo[i].getRefIndvId(), dcRelationshipsCargo[i].getIndvId());
						}
					}
				}	
			}
			System.out.println("********* End getCustodialParentIndv() from DcAbsentParentBO *********");
		
		} catch (Exception te) {
			System.out.println("***** Exception occurred in getCustodialParentIndv() from DcAbsentParentBO *****");
			throw te;
		}
		return childToCustParentMap;
	}

    /**
     * Saves one absent parent edited or added on a page, together with the sub-records the page
     * staged and its child links, and returns true when it finishes. Duplicate-link and
     * existing-link checks throw before anything is written. Edit mode compares the staged data
     * against the stored rows to raise CSED interface triggers, then updates. Add mode inserts the
     * parent first, so its new seq num can be given to each sub-record. Child links are saved
     * last, and then a child support case is created if requested.
     */
    public boolean endOfLUW(Map aMap, Map request,
            DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo,
            String user, HashMap hashOfCargo)
            throws GenericValidationException, Exception {

        try {
            boolean dataChange = false;
            DcAbsentParentsCargo[] cargoArray = null;
            DcCaseAddressesCargo[] dcCaseAddressesCargoArray = null;
            DcAbsentParentAliasCargo dcAbsentParentAliasCargo = null;
            DcAbsentParentAliasCollection dcAbsentParentAliasColl = new DcAbsentParentAliasCollection();
            DcAbsentParentAliasCollection dcAbsentParentAliasResultColl = new DcAbsentParentAliasCollection();
            DcChildrenLinkCollection dcChildrenLinkUpdateColl = new DcChildrenLinkCollection();
            DcAbsentParentRaceCargo dcAbsentParentRaceCargo = null;
            DcAbsentParentRaceCollection dcAbsentParentRaceColl = new DcAbsentParentRaceCollection();
            DcAbsentParentRaceCollection dcAbsentParentRaceResultColl = new DcAbsentParentRaceCollection();
            DcIndianEnrollmentCargo dcAbsentParentIndianEnrlCargo = null;
            DcIndianEnrollmentCollection dcAbsentParentIndianEnrlColl = new DcIndianEnrollmentCollection();
            DcIndianEnrollmentCollection dcAbsentParentIndianEnrlResultColl = new DcIndianEnrollmentCollection();
            long generatedSeqNo = 0;
            Boolean edit = false;
            boolean readOnly = false;
            // Pages starting with "NC" are always edited in read-only mode
            String currPageId = (String) request.get("PAGE_ID");
            // On a read-only page the save is treated as an edit. readOnly later skips the
            // military write, the race update, and the child support case and employer inserts.
            if(currPageId!=null && currPageId.startsWith("NC")) {
                edit = true;
                readOnly = true;
            } else{
                // When EDIT_FLAG is absent, edit becomes null. The add branch then runs, because
                // the edit test below checks for null.
                edit = (Boolean) request.get("EDIT_FLAG");
            }
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            // The incoming cargo is put into the request under "apCargo" before any changes are
            // made, so later readers of the request see the same object, including changes made to
            // it during this save.
            request.put("apCargo", apCargo);
            DcAbsentParentAddressesCargo addressCargo = null;
            DcAbsentParentAddressesBO addressBo = new DcAbsentParentAddressesBO();
            DcAbsentParentSupportCargo supportCargo = null;
            DcAbsentParentEmplDtlsCollection apEmpDtlsCollection = null;
            DcAbsentParentEmplDtlsCargo tempEmpDtlsCargo = null;
            DcAbsentParentEmplDtlsCargo[] apEmpDtlsCargoArray = null;
            DcAbsntParntMltryInfCargo absntParntMltryInfCargo = null;

            // A STORED_OBJECT map in the request replaces the hashOfCargo argument completely.
            if (request.get("STORED_OBJECT") != null) {
                hashOfCargo = (HashMap) request.get("STORED_OBJECT");
            }
            // spclCircum stays "" unless a special circumstance is staged. The parent's address is
            // written only while it is still "".
            String spclCircum = "";

            // Each staged item is read by key. A missing key leaves the local at its default: null
            // for the address, employment, support and military items, and the empty collections
            // created above for aliases, races and enrollments.
            if (hashOfCargo != null) {
                if (hashOfCargo.get("Child_Details") != null) {
                    hashOfCargo.get("Child_Details");
                }
                if (hashOfCargo.get("ABSENT_PARENT_SEQ_NUM") != null) {
                    hashOfCargo.get("ABSENT_PARENT_SEQ_NUM");
                }
                if (hashOfCargo.get("SPECIAL_CIRCUMSTANCE") != null) {
                    spclCircum = (String) hashOfCargo.get("SPECIAL_CIRCUMSTANCE");
                }
                if (hashOfCargo.get("ADDRESS_CARGO") != null) {
                    addressCargo = (DcAbsentParentAddressesCargo) hashOfCargo.get("ADDRESS_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("EMP_DETAILS_CARGO") != null) {
                    hashOfCargo.get("EMP_DETAILS_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("EMP_DETAILS_COLLECTION") != null) {
                    apEmpDtlsCollection = (DcAbsentParentEmplDtlsCollection) hashOfCargo.get("EMP_DETAILS_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("SUPPORT_CARGO") != null) {
                    supportCargo = (DcAbsentParentSupportCargo) hashOfCargo.get("SUPPORT_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("MLTRY_INFO_CARGO") != null) {
                    absntParntMltryInfCargo = (DcAbsntParntMltryInfCargo) hashOfCargo.get("MLTRY_INFO_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("ALIAS_COLLECTION") != null) {
                    dcAbsentParentAliasColl = (DcAbsentParentAliasCollection) hashOfCargo.get("ALIAS_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("RACE_COLLECTION") != null) {
                    dcAbsentParentRaceColl = (DcAbsentParentRaceCollection) hashOfCargo.get("RACE_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("IND_ENRL") != null) {
                    dcAbsentParentIndianEnrlColl = (DcIndianEnrollmentCollection) hashOfCargo.get("IND_ENRL");
                }
            }

            long absentParentSeqNum = apCargo.getAbsentParentSeqNum();
            long caseNum = apCargo.getCaseNum();
            long childSearchsId = 0;
            long searchsId = 0;
            // In add mode the probe usually has no matching row, and this value is null.
            DcAbsentParentsCargo oldAbsentParentCargo = fetchAbsentParentCargoByPrimaryKey(apCargo);
            // searchsId stays 0 unless the stored row has a non-empty searchs id. A zero skips the
            // parent-level change triggers. A non-numeric value throws NumberFormatException.
            if (oldAbsentParentCargo != null && oldAbsentParentCargo.getSearchsId() != null && !oldAbsentParentCargo.getSearchsId().isEmpty()) {
                searchsId = Long.parseLong(oldAbsentParentCargo.getSearchsId());
            }
            // The link collection must be in the request. getResults and iterator are called on it
            // without a null check.
            DcChildrenLinkCollection dcChildrenLinkCollection = (DcChildrenLinkCollection) request.get("dcChildrenLinkCollection");
            Set tempSet = new TreeSet();
            DcChildrenLinkCargo[] tempCargos = dcChildrenLinkCollection.getResults();
            DcCommonBO comBo = new DcCommonBO();
            // ABSENT_PARENT_NAME must be present. It is trimmed and wrapped in single quotes for
            // the DC014 message placeholder.
            String childName = "", custParentName = "", nonCustParentName = "'" + ((String) request.get("ABSENT_PARENT_NAME")).trim() + "'";
            // A child may be linked only once among the non-deleted links
            for (int i = 0; i<tempCargos.length; i++){
                // Links that are flagged deleted are left out of the check, so a child that is
                // re-added after its link was deleted does not count as a repeat.
                if(!dcChildrenLinkCollection.getResults(i).isDeleted()){
                // TreeSet.add returns false for a child id it has already seen. That raises DC011
                // with the child's name as the only placeholder, before any write happens.
                if (!tempSet.add(tempCargos[i].getChildIndvId())) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                    errorList.add("DC011");
                    childName = comBo.getName(tempCargos[i].getChildIndvId());
                    placeHolders.add(childName);
                    throw new GenericValidationException(errorList, placeHolders);
                }
            }
            }
            Iterator iterator = dcChildrenLinkCollection.iterator();
            DcChildrenLinkCargo cargo = null;
            // Links not yet tied to a parent (seq num 0) take ABSENT_PARENT_SEQ_NUM from the
            // request when it is a non-empty string. A non-numeric value throws
            // NumberFormatException.
            while(iterator.hasNext()){
                cargo=(DcChildrenLinkCargo)iterator.next();
                if(cargo.getAbsentParentSeqNum()==0 && request.get("ABSENT_PARENT_SEQ_NUM")!=null && !((String) request.get("ABSENT_PARENT_SEQ_NUM")).equalsIgnoreCase("")){
                    cargo.setAbsentParentSeqNum(Long.parseLong((String) request.get("ABSENT_PARENT_SEQ_NUM")));
                }
            }

            // Only links with history seq 0 are checked. If isChildrenLinkAlreadyExists finds the
            // same parent, child and custodial parent, DC014 is raised with the placeholder
            // "'parent'|'child'|'custodial parent'" built from the names.
            if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.getResultsSize() > 0) {
                for (int i = 0; i < dcChildrenLinkCollection.getResultsSize(); i++) {
                    if (dcChildrenLinkCollection.getResults(i).getHistorySeq() == 0) {
                        if (isChildrenLinkAlreadyExists(dcChildrenLinkCollection.getResults(i))) {
                            ArrayList errorList = new ArrayList();
                            ArrayList placeHolders = new ArrayList();
                            errorList.add("DC014");
                            childName = "'" + comBo.getName(dcChildrenLinkCollection.getResults(i).getChildIndvId()) + "'";
                            custParentName = "'" + comBo.getName(dcChildrenLinkCollection.getResults(i).getCustodialParentIndvId()) + "'";
                            placeHolders.add(nonCustParentName + "|" + childName + "|" + custParentName);
                            throw new GenericValidationException(errorList, placeHolders);
                        }
                    }
                }
            }
            if (edit != null && edit == true) {

                // dataChange depends only on the absent-parent row, and it alone sets
                // LUW_DATA_CHANGED_SW at the end of the edit branch.
                dataChange = isCompareRecords(apCargo);
                // Edit mode expects at least one link. The first link's child id is the only one
                // used for the status-change triggers.
                long childIndvId = (dcChildrenLinkCollection.getResults(0).getChildIndvId());

                if (searchsId > 0) {
                    // Each field group is compared null-safely: the test is true when exactly one
                    // side is null, or when both sides are non-null and unequal. A changed group
                    // raises one trigger code, however many of its fields changed.
                    if (!(apCargo.getFirstName() == null ? oldAbsentParentCargo.getFirstName() == null : apCargo.getFirstName().equals(oldAbsentParentCargo.getFirstName()))
                            || !(apCargo.getMidName() == null ? oldAbsentParentCargo.getMidName() == null : apCargo.getMidName().equals(oldAbsentParentCargo.getMidName()))
                            || !(apCargo.getLastName() == null ? oldAbsentParentCargo.getLastName() == null : apCargo.getLastName().equals(oldAbsentParentCargo.getLastName()))) {
                        // Argument order is parent seq num, case, searchs id, individual id 0, edg
                        // num 0, process flag set, trigger code, user, and no date.
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU01", user, null);
                    }
                    // SSN, gender code and marital switch are compared with != rather than equals.
                    if (apCargo.getSsn() != oldAbsentParentCargo.getSsn()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU03", user, null);

                    }
                    if (apCargo.getGenderCd() != oldAbsentParentCargo.getGenderCd()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU04", user, null);
                    }
                    if (apCargo.getMaritalStatusSw() != oldAbsentParentCargo.getMaritalStatusSw()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU06", user, null);

                    }
                    if (!(apCargo.getBirthCity() == null ? oldAbsentParentCargo.getBirthCity() == null : apCargo.getBirthCity().equals(oldAbsentParentCargo.getBirthCity()))
                            || !(apCargo.getBirthCountryCd() == null ? oldAbsentParentCargo.getBirthCountryCd() == null : apCargo.getBirthCountryCd().equals(oldAbsentParentCargo.getBirthCountryCd()))
                            || !(apCargo.getBirthStateCd() == null ? oldAbsentParentCargo.getBirthStateCd() == null : apCargo.getBirthStateCd().equals(oldAbsentParentCargo.getBirthStateCd()))
                            || !(apCargo.getDobDt() == null ? oldAbsentParentCargo.getDobDt() == null : apCargo.getDobDt().equals(oldAbsentParentCargo.getDobDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU07", user, null);

                    }
                    if (!(apCargo.getDeathCity() == null ? oldAbsentParentCargo.getDeathCity() == null : apCargo.getDeathCity().equals(oldAbsentParentCargo.getDeathCity()))
                            || !(apCargo.getDeathCountryCd() == null ? oldAbsentParentCargo.getDeathCountryCd() == null : apCargo.getDeathCountryCd().equals(oldAbsentParentCargo.getDeathCountryCd()))
                            || !(apCargo.getDeathStateCd() == null ? oldAbsentParentCargo.getDeathStateCd() == null : apCargo.getDeathStateCd().equals(oldAbsentParentCargo.getDeathStateCd()))
                            || !(apCargo.getDeceasedDt() == null ? oldAbsentParentCargo.getDeceasedDt() == null : apCargo.getDeceasedDt().equals(oldAbsentParentCargo.getDeceasedDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU10", user, null);
                    }
                    if (!(apCargo.getMotherFirstName() == null ? oldAbsentParentCargo.getMotherFirstName() == null : apCargo.getMotherFirstName().equals(oldAbsentParentCargo.getMotherFirstName()))
                            || !(apCargo.getMotherMidName() == null ? oldAbsentParentCargo.getMotherMidName() == null : apCargo.getMotherMidName().equals(oldAbsentParentCargo.getMotherMidName()))
                            || !(apCargo.getMotherLastName() == null ? oldAbsentParentCargo.getMotherLastName() == null : apCargo.getMotherLastName().equals(oldAbsentParentCargo.getMotherLastName()))) {
                        // The mother name, maiden name, jail, arrest, military, support and
                        // employment groups pass false for the process flag. Their trigger rows
                        // leave that flag unset, unlike the NDU codes.
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU01", user, null);

                    }
                    if (!(apCargo.getMotherMaidenName() == null ? oldAbsentParentCargo.getMotherMaidenName() == null : apCargo.getMotherMaidenName().equals(oldAbsentParentCargo.getMotherMaidenName()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU02", user, null);

                    }
                    if (!(apCargo.getJailName() == null ? oldAbsentParentCargo.getJailName() == null : apCargo.getJailName().equals(oldAbsentParentCargo.getJailName()))
                            || !(apCargo.getInJailBeginDt() == null ? oldAbsentParentCargo.getInJailBeginDt() == null : apCargo.getInJailBeginDt().equals(oldAbsentParentCargo.getInJailBeginDt()))
                            || !(apCargo.getInJailEndDt() == null ? oldAbsentParentCargo.getInJailEndDt() == null : apCargo.getInJailEndDt().equals(oldAbsentParentCargo.getInJailEndDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU04", user, null);

                    }
                    if (!(apCargo.getIncarcerationDt() == null ? oldAbsentParentCargo.getIncarcerationDt() == null : apCargo.getIncarcerationDt().equals(oldAbsentParentCargo.getIncarcerationDt()))
                            || !(apCargo.getArrestCity() == null ? oldAbsentParentCargo.getArrestCity() == null : apCargo.getArrestCity().equals(oldAbsentParentCargo.getArrestCity()))
                            || !(apCargo.getArrestState() == null ? oldAbsentParentCargo.getArrestState() == null : apCargo.getArrestState().equals(oldAbsentParentCargo.getArrestState()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU05", user, null);

                    }
                    // Status change triggers are raised only for a known child individual
                if (!(apCargo.getStatusCd() == null ? oldAbsentParentCargo.getStatusCd() == null : apCargo.getStatusCd().equals(oldAbsentParentCargo.getStatusCd())) && childIndvId > 0) {
                        
                        // One NU001 trigger is raised for each alternate identifier row of the
                        // child. Each carries that row's own searchs id and individual id rather
                        // than the parent's searchs id.
                        String childIndvIdStr = String.valueOf(childIndvId);
                        DcAltIdentifierCargo[] altIdentityRecords = comBo.getDcAltIdentifiersForIndvIds(childIndvIdStr);
                        if (altIdentityRecords != null && altIdentityRecords.length > 0) {
                            for (int i = 0; i < altIdentityRecords.length; i++) {
                                insertInTrigger(absentParentSeqNum, caseNum, altIdentityRecords[i].getSearchsId(), altIdentityRecords[i].getIndvId(), 0, true, "NU001", user, null);
                            }
                        }
                    }

                    // The military and support comparisons need a stored row. When it is missing,
                    // no trigger is raised, and the write further down still happens.
                    if (absntParntMltryInfCargo != null) {
                        // The seq num is copied onto the staged cargo before the lookup because
                        // the stored row is found by that seq num.
                        absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        DcAbsntParntMltryInfCargo oldMltryCargo = fetchNCPMilitryByPrimaryKey(absntParntMltryInfCargo);
                        if (oldMltryCargo != null) {
                            if (!(absntParntMltryInfCargo.getBranchOfService() == null ? oldMltryCargo.getBranchOfService() == null : absntParntMltryInfCargo.getBranchOfService().equals(oldMltryCargo.getBranchOfService()))
                                    || !(absntParntMltryInfCargo.getServiceBeginDt() == null ? oldMltryCargo.getServiceBeginDt() == null : absntParntMltryInfCargo.getServiceBeginDt().equals(oldMltryCargo.getServiceBeginDt()))
                                    || !(absntParntMltryInfCargo.getDischargeDt() == null ? oldMltryCargo.getDischargeDt() == null : absntParntMltryInfCargo.getDischargeDt().equals(oldMltryCargo.getDischargeDt()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NEU04", user, null);

                            }
                            if (!(absntParntMltryInfCargo.getIncomeResourceInfoTxt() == null ? oldMltryCargo.getIncomeResourceInfoTxt() == null : absntParntMltryInfCargo.getIncomeResourceInfoTxt().equals(oldMltryCargo.getIncomeResourceInfoTxt()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU03", user, null);

                            }
                        }
                    }

                    if (supportCargo != null) {
                        supportCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        DcAbsentParentSupportCargo oldSupportCargo = fetchNCPChildSupportByPrimaryKey(supportCargo);
                        if (oldSupportCargo != null) {
                            if (!(supportCargo.getCourtName() == null ? oldSupportCargo.getCourtName() == null : supportCargo.getCourtName().equals(oldSupportCargo.getCourtName()))
                                    || !(supportCargo.getCourtOrderDt() == null ? oldSupportCargo.getCourtOrderDt() == null : supportCargo.getCourtOrderDt().equals(oldSupportCargo.getCourtOrderDt()))
                                    || (supportCargo.getIvdDocketNum() != oldSupportCargo.getIvdDocketNum())) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU06", user, null);

                            }
                            if (!(supportCargo.getLastPaidDt() == null ? oldSupportCargo.getLastPaidDt() == null : supportCargo.getLastPaidDt().equals(oldSupportCargo.getLastPaidDt()))
                                    || !(supportCargo.getPaymentFrequency() == null ? oldSupportCargo.getPaymentFrequency() == null : supportCargo.getPaymentFrequency().equals(oldSupportCargo.getPaymentFrequency()))
                                    || supportCargo.getCourtOrderAmt() != oldSupportCargo.getCourtOrderAmt()
                                    || supportCargo.getLastPaidAmt() != oldSupportCargo.getLastPaidAmt()) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU08", user, null);

                            }
                            // NOU07 carries the custodial parent id of the first link, or 0 when
                            // there are no links.
                            long custodialParentId = 0;
                            if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.size() > 0) {
                                custodialParentId = dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId();
                            }
                            if (!(supportCargo.getSuppPymntCd() == null ? oldSupportCargo.getSuppPymntCd() == null : supportCargo.getSuppPymntCd().equals(oldSupportCargo.getSuppPymntCd()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, custodialParentId, 0, false, "NOU07", user, null);

                            }
                        }
                    }

                    // The address trigger is skipped when the parent's suppress-address switch is
                    // 'Y'. Otherwise DcAbsentParentAddressesBO.compareRecords decides whether
                    // NDU08 is raised. NDU08 carries the address seq num in the individual id
                    // slot.
                    if (addressCargo != null) {
                        addressCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        if (apCargo.getSuppressAddressSw() != 'Y') {
                            if (addressBo.compareRecords(addressCargo)) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, addressCargo.getAbsentParentAddSeqNum(), 0, true, "NDU08", user, null);

                            }
                        }
                    }
                }

                // The parent row is written only after all the parent-level comparisons, because
                // those comparisons read the stored row as the before image. The military and
                // support updates below also come after their comparisons, for the same reason.
                apCargo = updateApRecord(apCargo, user);
                // A staged address is written only when no special circumstance is staged. The seq
                // num is set again here before the update.
                if (addressCargo != null && "".equalsIgnoreCase(spclCircum)) {
                    addressCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    addressBo.updateAddress(addressCargo);
                }

                // Each staged employment row carries a dyna mode. "I" and "U" write the employer
                // address and the employment row, "D" removes both, and a null mode skips the row.
                // Any other non-null mode skips the address step but still writes the employment
                // row.
                if (apEmpDtlsCollection != null) {
                    apEmpDtlsCargoArray = apEmpDtlsCollection.getResults();
                    for (int j = 0; j < apEmpDtlsCollection.getResultsSize(); j++) {
                        DcCaseAddressesCargo tempDcCaseAddressesCargo = new DcCaseAddressesCargo();
                        DcCaseAddressesCargo[] tempDcCaseAddressesCargoArr = null;
                        DcCaseAddressesCollection tempDcCaseAddressesCollection = new DcCaseAddressesCollection();
                        tempEmpDtlsCargo = apEmpDtlsCargoArray[j];
                        if (tempEmpDtlsCargo.getDynaMode() != null && !tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("D")) {
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());

                            // Inserted employers get a new NP address; updated ones are checked for address changes
                            if (tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("I")) {
                                // The effective begin date comes from the JVM clock, not from
                                // FwCalendar like the other stamps in this method. The address
                                // type is "NP" and the timely switch is 'Y'.
                                tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                                tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                                Timestamp timeStampDate = new Timestamp(System.currentTimeMillis())
                                        ;
                                tempDcCaseAddressesCargo.setEffBeginDt(timeStampDate);
                                tempDcCaseAddressesCargo.setTimelySw('Y');
                                tempDcCaseAddressesCargo.setAddrTypeCd("NP");
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                tempDcCaseAddressesCollection.update();
                            } else if (tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("U")){
                                // The stored address is found by case, address seq num, begin date
                                // and history seq taken from the employment row. The first result
                                // is used without a check.
                                tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                                tempDcCaseAddressesCargo.setCaseAddrSeqNum(tempEmpDtlsCargo.getCaseAddrSeqNum());
                                tempDcCaseAddressesCargo.setEffBeginDt(tempEmpDtlsCargo.getEffBeginDt()); 
                                tempDcCaseAddressesCargo.setHistorySeq(tempEmpDtlsCargo.getAddrHistSeq());
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                tempDcCaseAddressesCargoArr=(DcCaseAddressesCargo[])tempDcCaseAddressesCollection.select("findByPrimaryKey");
                                tempDcCaseAddressesCargo=tempDcCaseAddressesCargoArr[0];
                                // addressChanged compares the staged address lines, city, state,
                                // both zip fields and phone with the stored address before it is
                                // overwritten. The result feeds the NEU02 trigger further down.
                                boolean addressChanged=false;
                                if(!(tempEmpDtlsCargo.getAddrLine() == null ? tempDcCaseAddressesCargo.getAddrLine() == null :
                                    tempEmpDtlsCargo.getAddrLine().equals(tempDcCaseAddressesCargo.getAddrLine())) || 
                                    !(tempEmpDtlsCargo.getAddrLine1() == null ? tempDcCaseAddressesCargo.getAddrLine1() == null :
                                    tempEmpDtlsCargo.getAddrLine1().equals(tempDcCaseAddressesCargo.getAddrLine1())) ||
                                    !(tempEmpDtlsCargo.getAddrLine2() == null ? tempDcCaseAddressesCargo.getAddrLine2() == null :
                                    tempEmpDtlsCargo.getAddrLine2().equals(tempDcCaseAddressesCargo.getAddrLine2())) ||
                                    !(tempEmpDtlsCargo.getAddrCity() == null ? tempDcCaseAddressesCargo.getAddrCity() == null :
                                    tempEmpDtlsCargo.getAddrCity().equals(tempDcCaseAddressesCargo.getAddrCity())) ||
                                    !(tempEmpDtlsCargo.getAddrStateCd() == null ? tempDcCaseAddressesCargo.getAddrStateCd() == null :
                                    tempEmpDtlsCargo.getAddrStateCd().equals(tempDcCaseAddressesCargo.getAddrStateCd())) ||
                                    !(tempEmpDtlsCargo.getAddrZip4() == null ? tempDcCaseAddressesCargo.getAddrZip4() == null :
                                    tempEmpDtlsCargo.getAddrZip4().equals(tempDcCaseAddressesCargo.getAddrZip4())) ||
                                    !(tempEmpDtlsCargo.getAddrZip5() == null ? tempDcCaseAddressesCargo.getAddrZip5() == null :
                                    tempEmpDtlsCargo.getAddrZip5().equals(tempDcCaseAddressesCargo.getAddrZip5())) ||
                                    !(tempEmpDtlsCargo.getPhoneNum() == null ? tempDcCaseAddressesCargo.getPhoneNum() == null :
                                    tempEmpDtlsCargo.getPhoneNum().equals(tempDcCaseAddressesCargo.getPhoneNum())) 
                                    ){
                                    addressChanged=true;}
                                // The stored cargo is overwritten with the staged fields by
                                // setEmplAddr and written back. Its case, seq num, begin date and
                                // history keys are kept.
                                tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                tempDcCaseAddressesCollection.update();
                            
                                /*Employment detail change triggers*/
                                if(searchsId > 0){
                                    // Employment triggers need searchsId > 0 and a stored
                                    // employment row. NEU01, NEU03 and NEU02 each carry the
                                    // employment detail seq num in the individual id slot.
                                    DcAbsentParentEmplDtlsCargo oldEmpCargo = fetchNCPEmplByPrimaryKey(tempEmpDtlsCargo);
                                    if (oldEmpCargo != null) {
                                        if (!(tempEmpDtlsCargo.getOccupation() == null ? oldEmpCargo.getOccupation() == null : tempEmpDtlsCargo.getOccupation().equals(oldEmpCargo.getOccupation()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU01", user, null);
                                        }
                                        if (!(tempEmpDtlsCargo.getEmplStartDt() == null ? oldEmpCargo.getEmplStartDt() == null : tempEmpDtlsCargo.getEmplStartDt().equals(oldEmpCargo.getEmplStartDt()))
                                                || !(tempEmpDtlsCargo.getEmplEndDt() == null ? oldEmpCargo.getEmplEndDt() == null : tempEmpDtlsCargo.getEmplEndDt().equals(oldEmpCargo.getEmplEndDt()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU03", user, null);
    
                                        } 
                                        if (addressChanged || 
                                            !(tempEmpDtlsCargo.getEmployer() == null ? oldEmpCargo.getEmployer() == null : tempEmpDtlsCargo.getEmployer().equals(oldEmpCargo.getEmployer()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU02", user, null);
    
                                        } 			
                                    }
                                }
                            }
                                                        
                            // The employment row points at the address row written above, using
                            // the address seq num read from that cargo.
                            tempEmpDtlsCargo.setCaseAddrSeqNum(tempDcCaseAddressesCargo.getCaseAddrSeqNum());
                            tempEmpDtlsCargo = updateEmplRecord(tempEmpDtlsCargo, user);
                            // NEU05 is raised only for inserted employers, and only after
                            // updateEmplRecord returns. The detail seq num it carries is read from
                            // the returned cargo.
                            if (tempEmpDtlsCargo.getDynaMode() != null && tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("I")) {
                                if (searchsId > 0) {
                                    insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU05", user,null);
                                }
                            }
                        } else if (tempEmpDtlsCargo.getDynaMode() != null && tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("D")) {
                            // Order here: the employment row is first written with a null address
                            // seq num, then the address row is deleted, then the employment row is
                            // deleted with its address seq num restored. As a result, no
                            // employment row points at the address when the address is deleted.
                            long caseAddrSeqNum = tempEmpDtlsCargo.getCaseAddrSeqNum();
                            DcAbsentParentEmplDtlsCollection absentParentEmplDtlsCollection = new DcAbsentParentEmplDtlsCollection();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                            tempEmpDtlsCargo.setCaseAddrSeqNum(null);
                            absentParentEmplDtlsCollection.add(tempEmpDtlsCargo);
                            absentParentEmplDtlsCollection.update();
                            tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                            tempDcCaseAddressesCargo.setCaseAddrSeqNum(caseAddrSeqNum);
                            tempDcCaseAddressesCollection.add(tempDcCaseAddressesCargo);
                            tempDcCaseAddressesCollection.delete();
                            absentParentEmplDtlsCollection.clear();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                            tempEmpDtlsCargo.setCaseAddrSeqNum(caseAddrSeqNum);
                            absentParentEmplDtlsCollection.add(tempEmpDtlsCargo);
                            absentParentEmplDtlsCollection.delete();
                        }
                    }
                }
                // In edit mode military info is also written through insertMilitaryInfoRecord,
                // except on read-only pages. Support goes through updateChildSupportRecord.
                if (absntParntMltryInfCargo != null && !readOnly) {
                    absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    absntParntMltryInfCargo = insertMilitaryInfoRecord(absntParntMltryInfCargo, user);
                }
                if (supportCargo != null) {
                    supportCargo = updateChildSupportRecord(supportCargo, user);
                }
                // Aliases flagged deleted are voided with 'Y' rather than removed. The others are
                // stamped with the user and the create date, and new ones (alias seq num 0) take
                // the parent's seq num.
                if (dcAbsentParentAliasColl != null) {
                    for (int i = 0; i < dcAbsentParentAliasColl.size(); i++) {
                        dcAbsentParentAliasCargo = dcAbsentParentAliasColl.getResults(i);
                        if (dcAbsentParentAliasCargo.isDeleted()) {
                            dcAbsentParentAliasCargo.setVoidSw('Y');
                            dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                        } else {
                            dcAbsentParentAliasCargo.setCreateUserId(user);
                            if (dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum() == 0) {
                                dcAbsentParentAliasCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            }
                            dcAbsentParentAliasCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                            
                            // For an existing alias, raise a trigger when its name changed
                            if(!dcAbsentParentAliasCargo.isNew()) {
                                // Changed existing aliases raise NDU02 only when there is a stored
                                // alias row and the parent has a searchs id. The comparison is
                                // done before the update below.
                                DcAbsentParentAliasCargo oldAliasCargo = fetchNCPAliasByPrimaryKey(dcAbsentParentAliasCargo);
                                if(oldAliasCargo!=null && searchsId > 0) {
                                    if((dcAbsentParentAliasCargo.getFirstName()==null? oldAliasCargo.getFirstName()!=null: !dcAbsentParentAliasCargo.getFirstName().equals(oldAliasCargo.getFirstName())) ||
                                        (dcAbsentParentAliasCargo.getMidName()==null? oldAliasCargo.getMidName()!=null: !dcAbsentParentAliasCargo.getMidName().equals(oldAliasCargo.getMidName())) ||
                                        (dcAbsentParentAliasCargo.getLastName()==null? oldAliasCargo.getLastName()!=null: !dcAbsentParentAliasCargo.getLastName().equals(oldAliasCargo.getLastName()))) {
                                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum(), 0, true, "NDU02", user, null);                        
                                    }
                                }    
                            }
                        }
                    }
                    // All aliases, voided ones included, are written in a single update. The
                    // new-alias triggers that follow are read from the result collection
                    // afterwards.
                    dcAbsentParentAliasResultColl.update(dcAbsentParentAliasResultColl);
                    
                    // Raise a trigger for each newly added, non-voided alias
                    for (int i = 0; i < dcAbsentParentAliasResultColl.size(); i++) {
                        // isNew is read after the update. A new alias raises NDU02 only while
                        // isNew still returns true at that point, and its alias seq num is read
                        // from the cargo.
                        dcAbsentParentAliasCargo = dcAbsentParentAliasResultColl.getResults(i);
                        if(dcAbsentParentAliasCargo.getVoidSw()!='Y' && dcAbsentParentAliasCargo.isNew() && searchsId > 0) {
                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum(), 0, true, "NDU02", user, null);
                        }   
                    }
                }
                // Each race row takes the parent's seq num. A row with seq num 0 and a race code
                // is marked new with setNew. The others are compared with the stored row for
                // NDU05. Every row is collected, including rows with a null code.
                if (dcAbsentParentRaceColl != null && dcAbsentParentRaceColl.size() > 0) {
                    for (int i = 0; i < dcAbsentParentRaceColl.size(); i++) {
                        dcAbsentParentRaceCargo = dcAbsentParentRaceColl.getResults(i);
                        dcAbsentParentRaceCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        dcAbsentParentRaceResultColl.add(dcAbsentParentRaceCargo);
                        if(dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum()==0 && dcAbsentParentRaceCargo.getRaceCd()!=null) {
                            dcAbsentParentRaceCargo.setNew();
                        } else {
                            DcAbsentParentRaceCargo oldRaceCargo = fetchNCPRaceByPrimaryKey(dcAbsentParentRaceCargo);
                            
                            if(oldRaceCargo!=null && searchsId > 0) {
                                if(!(dcAbsentParentRaceCargo.getRaceCd()==null? oldRaceCargo.getRaceCd()==null: dcAbsentParentRaceCargo.getRaceCd().equals(oldRaceCargo.getRaceCd()))) {
                                    insertInTrigger(absentParentSeqNum, caseNum, searchsId,dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum(), 0, true, "NDU05", user, null);
                                }                            
                            }
                        }
                    }
                    // The race update is skipped on read-only pages. The new-race trigger loop
                    // below still runs either way.
                    if(!readOnly) {
                        dcAbsentParentRaceResultColl.update(dcAbsentParentRaceResultColl);
                    }
                    
                    // Raise a trigger for each newly added, non-voided race
                    for(int i =0;i<dcAbsentParentRaceResultColl.size();i++) {
                         // The new-race trigger needs a void switch other than 'Y', isNew true and
                         // a parent searchs id. It carries the race seq num read from the cargo.
                         dcAbsentParentRaceCargo=dcAbsentParentRaceResultColl.getResults(i);
                         if(dcAbsentParentRaceCargo.getVoidSw()!='Y'&& dcAbsentParentRaceCargo.isNew() && searchsId > 0) {
                             insertInTrigger(absentParentSeqNum, caseNum, searchsId,dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum(), 0, true, "NDU05", user, null);
                         
                        }    
                    }
                }

                // Enrollment rows follow the alias pattern, but only rows without a parent seq num
                // get the create date, and no triggers are raised for them.
                if (dcAbsentParentIndianEnrlColl != null) {
                    for (int i = 0; i < dcAbsentParentIndianEnrlColl.size(); i++) {
                        dcAbsentParentIndianEnrlCargo = dcAbsentParentIndianEnrlColl.getResults(i);
                        if (dcAbsentParentIndianEnrlCargo.isDeleted()) {
                            dcAbsentParentIndianEnrlCargo.setVoidSw('Y');
                            dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                        } else {
                            dcAbsentParentIndianEnrlCargo.setCreateUserId(user);
                            if (dcAbsentParentIndianEnrlCargo.getAbsentParentSeqNum() == 0) {
                                dcAbsentParentIndianEnrlCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                                dcAbsentParentIndianEnrlCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            }
                            dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                        }
                    }
                    dcAbsentParentIndianEnrlResultColl.update(dcAbsentParentIndianEnrlResultColl);
                }
                // When the request carries a non-empty comment, it is saved against the case and
                // the parent seq num. The page id is taken from PARENT_PAGE_ID.
                processComments(request, apCargo, user);

                // Setting Local Update Indicator
                if (dataChange) {
                    // Only the absent-parent row comparison sets this flag. Changes to sub-records
                    // alone leave it at "N".
                    request.put("LUW_DATA_CHANGED_SW", "Y");
                } else {
                    request.put("LUW_DATA_CHANGED_SW", "N");
                }

            } else {

                // insert record
                apCargo.setAbsentParentSeqNum(0L);
                apCargo = updateApRecord(apCargo, user);
                // Read after the parent is saved, so every child record saved in this branch
                // (address, support, aliases, races, enrollments) takes the generated seq num as
                // its parent seq num.
                generatedSeqNo = apCargo.getAbsentParentSeqNum();
                
                //Check to see if case is TANF or not
                DcCommonBO commonBo = new DcCommonBO();
                // The NPADD row and its trigger are created only when TANF is requested on the
                // case and at least one link exists. They are keyed by parent, case and the first
                // link's custodial parent, and skipped when checkNPADDTrigger already finds a row.
                if(commonBo.isTANFRequested(apCargo.getCaseNum()))
                {
                    long custodialParentId = 0;
                    Date csedDate=null;
                    if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.size() > 0) {
                        
                        custodialParentId = dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId();
                        csedDate = dcChildrenLinkCollection.getResults(0).getCreateDt();
                        DcCaseProgramCargo dcCaseProgramCargo = commonBo.fetchProgramInfo(caseNumber);
                        String casemode = (String) request.get("CASE_MODE");
                        // beginDate is the application received date for case modes "IN" and "IR",
                        // otherwise the first link's create date, and null when no program info is
                        // found. CASE_MODE must be set whenever program info exists.
                        Date beginDate = dcCaseProgramCargo != null ? (casemode.equals("IN") || casemode.equals("IR") ? dcCaseProgramCargo.getApplicationReceivedDt() : csedDate) : null;
                        if(!checkNPADDTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), custodialParentId))
                        {
                            insertNPADDTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), custodialParentId);
                            // The NPADD trigger passes 0 for the searchs id and false for the
                            // process flag, with the custodial parent as the individual.
                            insertInTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), 0, custodialParentId,0, false, "NPADD", user, beginDate); 		
                        }
                    }
                }
                
                // In add mode the address is inserted with the generated seq num, under the same
                // special-circumstance rule as in edit mode.
                if (addressCargo != null && "".equalsIgnoreCase(spclCircum)) {
                    addressCargo.setAbsentParentSeqNum(generatedSeqNo);
                    addressBo.insertAddress(addressCargo);
                }
                // In add mode every staged employment row gets a new "NP" address and an
                // employment row, whatever its dyna mode is.
                if (apEmpDtlsCollection != null) {
                    apEmpDtlsCargoArray = apEmpDtlsCollection.getResults();
                    for (int j = 0; j < apEmpDtlsCollection.getResultsSize(); j++) {
                        DcCaseAddressesCargo tempDcCaseAddressesCargo = new DcCaseAddressesCargo();
                        DcCaseAddressesCollection tempDcCaseAddressesCollection = new DcCaseAddressesCollection();
                        tempEmpDtlsCargo = apEmpDtlsCargoArray[j];
                        tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                        tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                            // As in the edit path, the begin date here comes from the JVM clock.
                            Timestamp timeStampDate = new Timestamp(System.currentTimeMillis())
                                    ;
                            tempDcCaseAddressesCargo.setEffBeginDt(timeStampDate);
                            tempDcCaseAddressesCargo.setTimelySw('Y');
                            tempDcCaseAddressesCargo.setAddrTypeCd("NP");
                        tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                            tempDcCaseAddressesCollection.update();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                        tempEmpDtlsCargo.setCaseAddrSeqNum(tempDcCaseAddressesCargo.getCaseAddrSeqNum());
                        tempEmpDtlsCargo = updateEmplRecord(tempEmpDtlsCargo, user);
                    }
                }

                // Military info is written without the read-only check that the edit path applies.
                if (absntParntMltryInfCargo != null) {
                    absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    absntParntMltryInfCargo = insertMilitaryInfoRecord(absntParntMltryInfCargo, user);
                }

                // Support is inserted with the generated seq num through insertChildSupportRecord.
                if (supportCargo != null) {
                    supportCargo.setAbsentParentSeqNum(generatedSeqNo);
                    supportCargo = insertChildSupportRecord(supportCargo, user);
                }

                // Every staged alias, including one flagged deleted, is stamped and given the
                // generated seq num. No triggers are raised for them in add mode.
                if (dcAbsentParentAliasColl != null) {
                    for (int i = 0; i < dcAbsentParentAliasColl.size(); i++) {
                        dcAbsentParentAliasCargo = dcAbsentParentAliasColl.getResults(i);
                        dcAbsentParentAliasCargo.setCreateUserId(user);
                        dcAbsentParentAliasCargo.setAbsentParentSeqNum(generatedSeqNo);
                        dcAbsentParentAliasCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                        dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                    }
                    dcAbsentParentAliasResultColl.update(dcAbsentParentAliasResultColl);
                }


                if (dcAbsentParentRaceColl != null) {
                    for (int i = 0; i < dcAbsentParentRaceColl.size(); i++) {
                        dcAbsentParentRaceCargo = dcAbsentParentRaceColl.getResults(i);
                        // Races with a null or empty code are dropped. The update runs only when
                        // at least one race remains.
                        if(dcAbsentParentRaceCargo.getRaceCd() != null && !"".equalsIgnoreCase(dcAbsentParentRaceCargo.getRaceCd())){
                            dcAbsentParentRaceCargo.setCreateUserId(user);
                            dcAbsentParentRaceCargo.setAbsentParentSeqNum(generatedSeqNo);
                            dcAbsentParentRaceCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            dcAbsentParentRaceResultColl.add(dcAbsentParentRaceCargo);
                        }
                    }
                    if (dcAbsentParentRaceResultColl.size() > 0) {
                        dcAbsentParentRaceResultColl.update(dcAbsentParentRaceResultColl);
                    }
                }

                // Every enrollment row gets the generated seq num and a create date.
                if (dcAbsentParentIndianEnrlColl != null) {
                    for (int i = 0; i < dcAbsentParentIndianEnrlColl.size(); i++) {
                        dcAbsentParentIndianEnrlCargo = dcAbsentParentIndianEnrlColl.getResults(i);
                        dcAbsentParentIndianEnrlCargo.setCreateUserId(user);
                        dcAbsentParentIndianEnrlCargo.setAbsentParentSeqNum(generatedSeqNo);
                        dcAbsentParentIndianEnrlCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                        dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                    }
                    dcAbsentParentIndianEnrlResultColl.update(dcAbsentParentIndianEnrlResultColl);
                }
                
                // The profile is updated only when a parent is added. The edit branch does not
                // call this.
                processProfileChange(request,caseNumber);

                // Add mode reports a data change whether or not any sub-record was staged.
                request.put("LUW_DATA_CHANGED_SW", "Y");
            }

            // A single link that already has a parent seq num and is flagged deleted removes both
            // the link and the absent-parent row, and the per-link loop below is skipped. With
            // more than one link, a deleted link is only voided.
            if (dcChildrenLinkCollection != null) {
                boolean deleteAbsentParentFlag = false;
                int size = dcChildrenLinkCollection.size();
                if(size==1){
                    if(dcChildrenLinkCollection.getResults(0).getAbsentParentSeqNum()>0 && dcChildrenLinkCollection.getResults(0).isDeleted()){
                        deleteChildrenLinkRecord(dcChildrenLinkCollection.getResults(0).getAbsentParentSeqNum(),
                        dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId(),
                        dcChildrenLinkCollection.getResults(0).getChildIndvId());
                        deleteAbsentParentFlag = true;
                    }
                }
                boolean triggerDCI80 = false;
                if(!deleteAbsentParentFlag){
                for (int i = 0; i < size; i++) {
                    DcChildrenLinkCargo childrenLinkCargo = dcChildrenLinkCollection.getResults(i);
                    triggerDCI80 = false;
                    // Links still without a parent seq num take the saved parent's seq num, which
                    // in add mode is the one just generated.
                    childrenLinkCargo.setAbsentParentSeqNum(childrenLinkCargo.getAbsentParentSeqNum()==0?apCargo.getAbsentParentSeqNum():childrenLinkCargo.getAbsentParentSeqNum());
                    // New links that are not deleted get create stamps, and deleted links get void
                    // switch 'Y'. Only the remaining links are compared against their stored
                    // version.
                    if(((childrenLinkCargo.isNew() && !childrenLinkCargo.isDeleted()))){
                        childrenLinkCargo.setCreateUserId(user);
                        childrenLinkCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                    }else if(childrenLinkCargo.isDeleted()){
                        childrenLinkCargo.setVoidSw('Y');
                    }else{                
                        // Child particulars change triggers
                                DcChildrenLinkCargo oldChildLinkCargo = fetchNCPChildByPrimaryKey(childrenLinkCargo);
                                // When no stored link is found for a link that is neither new nor
                                // deleted, the branch further down raises DCI80 whenever a
                                // paternity code is present.
                                if (oldChildLinkCargo != null) {
                                    // childSearchsId is the child's own searchs id, or 0 when the
                                    // child has none. It is set only for links compared here and
                                    // starts at 0.
                                    childSearchsId = getChildSearchsIdforIndividual(childrenLinkCargo.getChildIndvId());
                                    if(childSearchsId!=0) {
                                        // With a child searchs id, changes to birth place,
                                        // paternity code, carrier/policy/group, subscriber name,
                                        // coverage dates or absence reason raise NCU01 to NCU05
                                        // and NU003. Each is raised against the child's searchs id
                                        // with the child as the individual.
                                        if (!(childrenLinkCargo.getBirthCity() == null ? oldChildLinkCargo.getBirthCity() == null : childrenLinkCargo.getBirthCity().equals(oldChildLinkCargo.getBirthCity()))
                                                || !(childrenLinkCargo.getBirthCountryCd() == null ? oldChildLinkCargo.getBirthCountryCd() == null : childrenLinkCargo.getBirthCountryCd().equals(oldChildLinkCargo.getBirthCountryCd()))
                                                || !(childrenLinkCargo.getBirthStateCd() == null ? oldChildLinkCargo.getBirthStateCd() == null : childrenLinkCargo.getBirthStateCd().equals(oldChildLinkCargo.getBirthStateCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU01", user, null);
                                        }
                                        if (!(childrenLinkCargo.getPaternityEstablishedCd() == null ? oldChildLinkCargo.getPaternityEstablishedCd() == null : childrenLinkCargo.getPaternityEstablishedCd().equals(oldChildLinkCargo.getPaternityEstablishedCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU02", user, null);
                                        }
                                        if (!(childrenLinkCargo.getCarrierCd() == null ? oldChildLinkCargo.getCarrierCd() == null : childrenLinkCargo.getCarrierCd().equals(oldChildLinkCargo.getCarrierCd()))
                                                || !(childrenLinkCargo.getPolicy() == null ? oldChildLinkCargo.getPolicy() == null : childrenLinkCargo.getPolicy().equals(oldChildLinkCargo.getPolicy()))
                                                || !(childrenLinkCargo.getGrpCertification() == null ? oldChildLinkCargo.getGrpCertification() == null : childrenLinkCargo.getGrpCertification().equals(oldChildLinkCargo.getGrpCertification()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU03", user, null);
                                        }
                                        if (!(childrenLinkCargo.getSubFirstName() == null ? oldChildLinkCargo.getSubFirstName() == null : childrenLinkCargo.getSubFirstName().equals(oldChildLinkCargo.getSubFirstName()))
                                                || !(childrenLinkCargo.getSubMidName() == null ? oldChildLinkCargo.getSubMidName() == null : childrenLinkCargo.getSubMidName().equals(oldChildLinkCargo.getSubMidName()))
                                                || !(childrenLinkCargo.getSubLastName() == null ? oldChildLinkCargo.getSubLastName() == null : childrenLinkCargo.getSubLastName().equals(oldChildLinkCargo.getSubLastName()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU04", user, null);
                                        }
                                        if (!(childrenLinkCargo.getCovStartDt() == null ? oldChildLinkCargo.getCovStartDt() == null : childrenLinkCargo.getCovStartDt().equals(oldChildLinkCargo.getCovStartDt()))
                                                || !(childrenLinkCargo.getCovEndDt() == null ? oldChildLinkCargo.getCovEndDt() == null : childrenLinkCargo.getCovEndDt().equals(oldChildLinkCargo.getCovEndDt()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU05", user, null);
                                        }		
                                        if (!(childrenLinkCargo.getAbsenceReasonCd() == null ? oldChildLinkCargo.getAbsenceReasonCd() == null : childrenLinkCargo.getAbsenceReasonCd().equals(oldChildLinkCargo.getAbsenceReasonCd()))) {
                                         insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(),  0, false, "NU003", user, null);
                                        }
                                        
                                    }
                                    // When the child has no searchs id but the parent does, only
                                    // an absence reason change raises NU003, and it uses the
                                    // parent's searchs id.
                                    if (searchsId > 0 && childSearchsId==0) {
                                        if (!(childrenLinkCargo.getAbsenceReasonCd() == null ? oldChildLinkCargo.getAbsenceReasonCd() == null : childrenLinkCargo.getAbsenceReasonCd().equals(oldChildLinkCargo.getAbsenceReasonCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NU003", user, null);
                                        }
                                    }
                                    
                                    // A new or changed paternity code raises a DCI80 trigger
                        if (oldChildLinkCargo.getPaternityEstablishedCd() != null && childrenLinkCargo.getPaternityEstablishedCd() != null){
                                    // The paternity codes are compared by their toString text.
                                    if(!oldChildLinkCargo.getPaternityEstablishedCd().toString().equals(childrenLinkCargo.getPaternityEstablishedCd().toString())){
                                        triggerDCI80 = true;
                                    }
                        }
                                    // A paternity code that appears counts as a change. A code
                                    // that is removed does not.
                                    if(oldChildLinkCargo.getPaternityEstablishedCd() == null && childrenLinkCargo.getPaternityEstablishedCd() != null){
                                   triggerDCI80 = true;
                                }
                                    if(triggerDCI80){
                                     InTriggerTableCargo inTrig = new InTriggerTableCargo();
                                        inTrig.setTriggerCd("DCI80");
                                        // The DCI80 trigger takes its create user from the link,
                                        // not from the user argument. For links that were not new,
                                        // this is the value the link already carried.
                                        inTrig.setCreateUserId(childrenLinkCargo.getCreateUserId());
                                        inTrig.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                                        inTrig.setIndvId(childrenLinkCargo.getChildIndvId());
                                        inTrig.setCaseNum(caseNumber);
                                        INTriggerBO trigBO = new INTriggerBO();
                                        // Failures creating DCI80 are logged and swallowed, so the
                                        // save continues with the next link.
                                        try{
                                            trigBO.createTrigger(inTrig);
                                        }
                                        catch(Exception e)
                                        {
                                            log(7, "exception occured while trying to send IN Trigger RLI-20",e);
                                            log(7, e.getMessage(), e);
                                        }
                                    }
                                }else if(childrenLinkCargo.getPaternityEstablishedCd() != null){
                                    InTriggerTableCargo inTrig = new InTriggerTableCargo();
                                    inTrig.setTriggerCd("DCI80");
                                    inTrig.setCreateUserId(childrenLinkCargo.getCreateUserId());
                                    inTrig.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                                    inTrig.setIndvId(childrenLinkCargo.getChildIndvId());
                                    inTrig.setCaseNum(caseNumber);
                                    INTriggerBO trigBO = new INTriggerBO();
                                    try{
                                        trigBO.createTrigger(inTrig);                                            
                                    }
                                    catch(Exception e){
                                        log(7, "exception occured while trying to send IN Trigger RLI-20",e);
                                        log(7, e.getMessage(), e);
                                    }
                                }
                    }
                    // NCADD is raised for every link in the loop, including unchanged and voided
                    // ones, whenever the parent has a searchs id and childSearchsId is 0.
                    if(searchsId>0 && childSearchsId==0){
                        insertInTrigger(absentParentSeqNum,caseNum,searchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCADD", user, null);
                    }
                    
                    dcChildrenLinkUpdateColl.add(childrenLinkCargo);
                }
                    // All links (new, voided and compared) are written in one update. When the
                    // single-link delete path ran, this collection is empty and the update is
                    // skipped.
                    dcChildrenLinkUpdateColl.update();
            }
            }
            // Create the child support case when requested and not created yet
            String csCaseSw = hashOfCargo != null ? (String)hashOfCargo.get("CS_CASE_CREATED") : null;
            // A support case is created only when the staged support cargo's create-case switch is
            // 'Y' and CS_CASE_CREATED is missing or "N".
            if((csCaseSw==null || csCaseSw.equalsIgnoreCase("N")) && supportCargo != null && supportCargo.getCreateCsCaseSw() == 'Y'){
                DcAbsentParentBO absntPrnt = new DcAbsentParentBO();
                DcAbsentParentEmplDtlsCollection empColl = null;
                CiAppSupportCargo[] ciAppSuppCargoArray = null;
                CiAppCaseIndvCargo ciCaseIndv = new CiAppCaseIndvCargo();
                // On read-only pages no case, individual or address rows are created, but the
                // message logic below still runs, and with no intake ids it adds no message text.
                if(!readOnly){
                // insertCsCase receives every link written above, voided ones included. After the
                // single-link delete path it receives an empty collection.
                ciAppSuppCargoArray = absntPrnt.insertCsCase((VDcCaseIndvDetailsCollection)request.get("Individual_List"),dcChildrenLinkUpdateColl);
                // The alias, race and employment cargos passed here are whichever ones the loops
                // above last assigned to these locals, or null when those loops never ran.
                ciCaseIndv=absntPrnt.insertNcpIndv(apCargo,ciAppSuppCargoArray,dcAbsentParentAliasCargo,dcAbsentParentRaceCargo,tempEmpDtlsCargo);
                DcAbsentParentAddressesCargo tempAddressCargo=(DcAbsentParentAddressesCargo) hashOfCargo.get("ADDRESS_CARGO");
                absntPrnt.insertNcpAddressDetails(tempAddressCargo,ciCaseIndv);
                }
                empColl = (DcAbsentParentEmplDtlsCollection) hashOfCargo.get("EMP_DETAILS_COLLECTION");
                if(empColl != null && !readOnly){
                    for(int i=0;i<empColl.size();i++){
                    DcAbsentParentEmplDtlsCargo emCargo = empColl.getResults(i);
                    absntPrnt.insertNcpEmpDetails(emCargo,ciCaseIndv);
                    }
                }
                // One intake id gives "Child Support Case has been Created. Intake Id: ~", and
                // several give the plural text. The ids go into MESSAGE_PV joined with ", ", for
                // example "501, 502".
                ArrayList message = new ArrayList();
                int intakeIdCount = 0;
                if(ciAppSuppCargoArray!=null)
                intakeIdCount = ciAppSuppCargoArray.length;
                if (intakeIdCount > 1) {
                    message.add("Child Support Cases have been Created. Intake Ids: ~");
                } else if (intakeIdCount > 0) {
                    message.add("Child Support Case has been Created. Intake Id: ~");
                }                            
                            
                ArrayList placeValues = new ArrayList();                                
                StringBuffer intakeIds = new StringBuffer("");                            
                int count = 0;
                if(ciAppSuppCargoArray!=null)
                    for (CiAppSupportCargo appSupportCargo : ciAppSuppCargoArray) {
                        count++;
                        intakeIds.append(String.valueOf(appSupportCargo.getIntakeId()));
                        if(count < intakeIdCount){
                            intakeIds.append(", ");
                        }
                    }
        
                placeValues.add(String.valueOf(intakeIds));
    
                request.put("MESSAGE_CODE", message);                                
                request.put("MESSAGE_PV", placeValues); 
            }
            
            // A fresh empty map replaces STORED_OBJECT, so the next save on this request starts
            // with nothing staged.
            hashOfCargo = new HashMap();
            request.put("STORED_OBJECT", hashOfCargo);
            request.remove("Results_item");

            return true;
        } catch (Exception e) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
            throw e;
        }

    }

	/*
	 * This method is used to create CS(child support) application
	 */
	public CiAppSupportCollection createCsApplication(VDcCaseIndvDetailsCollection caseIndvColl) {
		CiAppSupportCargo ciAppSuppCargo = new CiAppSupportCargo();
		CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
		try {
			CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
			// Intake type 'C', category 'S' and IE-case switch 'Y' are fixed values for every
			// application built here.
			ciAppSuppCargo.setIntakeTypeCd('C');
			ciAppSuppCargo.setAppCatgryCd('S');
			ciAppSuppCargo.setIeCaseSw('Y');
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// Current timestamp value is passed as App recd dt.
			ciAppSuppCargo.setAppRecdDt(currentDt);
			// The head of household lookup uses the case of the first individual in the list.
			// Every error in this method is logged and swallowed, and the empty collection created
			// at the top is returned.
			DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
			VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = (VDcCaseIndvDetailsCargo) caseIndvColl.get(0);
			// Look up the head of household by the case number of the first record
			dcHeadOfHouseholdCargo.setCaseNum(vDcCaseIndvDetailsCargo.getCaseNum());
			// The first head-of-household row supplies both the IE case number and the plaintiff
			// code.
			DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
			dcHeadOfHouseholdCollection.add(dcHeadOfHouseholdCargo);
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection
			        .select("findByCaseNum");
			DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo2 = dcHeadOfHouseholdCargoArray[0];
			ciAppSuppCargo.setIeCaseNumber(dcHeadOfHouseholdCargo2.getCaseNum());
			ciAppSuppCargo.setPlaintiffCd(dcHeadOfHouseholdCargo2.getIndvId());
			ciAppSuppCargo.setReferralSw('A');
			// insertCsCase reads the first entry of the returned collection as the created
			// application.
			appSupportCollection = applicationBO.addUpdateChildSupportApplication(ciAppSuppCargo);
		} catch (ApplicationException e) {
			log(7, "ApplicationException in createCsApplication() ::" + e.getMessage(), e);
		} catch (FrameworkException e) {
			log(7, "FrameworkException in createCsApplication() ::" + e.getMessage(), e);
		} catch (Exception e) {
			log(7, "Exception in createCsApplication() ::" + e.getMessage(), e);
		}
		return appSupportCollection;
	}

	/*
	 * This method is used to add custodial parent's address.
	 */
	public void addCustodialParentAddress(long memberId, VDcCaseIndvDetailsCollection caseIndvColl, Timestamp currentDt) {
		CiAppAddrCargo ciAppAddrCargo = new CiAppAddrCargo();
		AddressDetailCargo detailCargo = new AddressDetailCargo();
		new CiAppAddrCollection();
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		CiIntakeContactBO ciIntakeContactBO = new CiIntakeContactBO();
		try {
			for (VDcCaseIndvDetailsCargo vDccargo : caseIndvColl.getResults()) {
				// Only the list entry for memberId is used. The first address row of its case is
				// copied only when its type is "PA".
				if (memberId == vDccargo.getT1IndvId()) {
					addressesCargo.setCaseNum(vDccargo.getCaseNum());
					addressesCollection.add(addressesCargo);
					DcCaseAddressesCargo[] addressCargoArray = (DcCaseAddressesCargo[]) addressesCollection
					        .select("findByCaseNo");
					if (addressCargoArray != null && addressCargoArray.length > 0) {
						DcCaseAddressesCargo dcCaseAddressesCargo = addressCargoArray[0];
						if (dcCaseAddressesCargo.getAddrTypeCd().equals("PA")) {
							ciAppAddrCargo.setEffBeginDt(currentDt);
							ciAppAddrCargo.setMemberId(vDccargo.getT1IndvId());
							ciAppAddrCargo.setAddrTypeCd(dcCaseAddressesCargo.getAddrTypeCd());
							ciAppAddrCargo.setTimelySw('Y');
							ciAppAddrCargo.setCareOf(dcCaseAddressesCargo.getAddrCareOfLine());
							detailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
							        String.valueOf(dcCaseAddressesCargo.getAddrDwellingTypeCd()), "Description") + " "
							                + dcCaseAddressesCargo.getAddrAptNum());
							detailCargo.setAddrLine1(dcCaseAddressesCargo.getAddrStNum() + ","
							        + dcCaseAddressesCargo.getAddrStNm());
							detailCargo.setAddrCountryCd(dcCaseAddressesCargo.getAddrCountryCd());
							detailCargo.setAddrStateCd(dcCaseAddressesCargo.getAddrStateCd());
							detailCargo.setAddrCity(dcCaseAddressesCargo.getAddrCity());
							detailCargo.setAddrZip4(dcCaseAddressesCargo.getAddrZip4());
							detailCargo.setAddrZip5(dcCaseAddressesCargo.getAddrZip5());
							// Errors from this insert or from the lookups are logged by the catch
							// below and not rethrown.
							ciIntakeContactBO.insertAddress(ciAppAddrCargo, detailCargo, false);
						}
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception in addCustodialParentAddress() ::" + e.getMessage(), e);
		}
	}

	/*
	 * This method is for creation of Child Support Application Cases for custodial parents for the selected children
	 */
	public CiAppSupportCargo[] insertCsCase(VDcCaseIndvDetailsCollection caseIndvColl,
	        DcChildrenLinkCollection childrenLinkCollection) throws GenericValidationException, Exception {
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
		CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
		try {
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// counter is for filtering each custodial parents
			long[] parentId = new long[childrenLinkCollection.getResultsSize()];
			int noOfCases = 0;
			boolean recordExist = false;
			for (DcChildrenLinkCargo childrenLinkCargo : childrenLinkCollection.getResults()) {
				recordExist = false;
				for (long tempParentId : parentId) {
					if (tempParentId == childrenLinkCargo.getCustodialParentIndvId()) {
						recordExist = true;
					}
				}
				if (!recordExist) {
					parentId[noOfCases] = childrenLinkCargo.getCustodialParentIndvId();
					noOfCases++;
				}

			}
			// Create noOfCases cargo arrays
			CiAppSupportCargo[] appSuppCargoArray = new CiAppSupportCargo[noOfCases];
			// Tracks whether the current application already has its custodial parent. It is reset
			// after each application.
			boolean custodialParentAdded = false;
			// One application is created per distinct custodial parent. The custodial parent is
			// added once with role 'P' (and their address), and each of their children is added
			// with role 'C'.
			for (int k = 0; k < noOfCases; k++) {
				appSuppCargoArray[k] = new CiAppSupportCargo();
				appSupportCollection = this.createCsApplication(caseIndvColl);
				appSuppCargoArray[k] = appSupportCollection.getResults(0);
				for (DcChildrenLinkCargo childrenLinkCargo : childrenLinkCollection.getResults()) {
					if (childrenLinkCargo.getCustodialParentIndvId() == parentId[k]) {
						CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
						// Set intake Id from the created application
						appCaseIndvCargo.setIntakeId(appSuppCargoArray[k].getIntakeId());
						// All members added in one call share the effective begin taken once at
						// the start.
						appCaseIndvCargo.setEffBeginDt(currentDt);
						if (!custodialParentAdded) {
							addCustodialParentAddress(childrenLinkCargo.getCustodialParentIndvId(), caseIndvColl,
							        currentDt);
							appCaseIndvCargo.setMemberId(childrenLinkCargo.getCustodialParentIndvId());
							appCaseIndvCargo.setMemberRole('P');
							applicationBO.addUpdateCaseIndv(appCaseIndvCargo);
							custodialParentAdded = true;
						}
						// Create a new object to add child members.
						CiAppCaseIndvCargo appCaseIndvCargoChild = new CiAppCaseIndvCargo();
						// Set intake Id from the created application
						appCaseIndvCargoChild.setIntakeId(appSuppCargoArray[k].getIntakeId());
						appCaseIndvCargoChild.setEffBeginDt(currentDt);
						appCaseIndvCargoChild.setMemberRole('C');
						appCaseIndvCargoChild.setMemberId(childrenLinkCargo.getChildIndvId());
						applicationBO.addUpdateCaseIndv(appCaseIndvCargoChild);
					}

				}
				custodialParentAdded = false;
			}
			// The array has one entry per distinct custodial parent, in first-seen order.
			return appSuppCargoArray;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * This method is used to insert the Non-Custodial Parent detail
	 */
	public CiAppCaseIndvCargo insertNcpIndv(DcAbsentParentsCargo absntPrntCargo,
	        CiAppSupportCargo[] ciAppSuppCargoArray, DcAbsentParentAliasCargo dcAbsentParentAliasCargo,
	        DcAbsentParentRaceCargo dcAbsentParentRaceCargo, DcAbsentParentEmplDtlsCargo empDtlsCargo)
	        throws GenericValidationException, Exception {
		try {
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
			CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
			CiMemberIncarcerationCargo incarcerationCargo = new CiMemberIncarcerationCargo();
			CiMemberIncarcerationCollection incarcerationCollection = new CiMemberIncarcerationCollection();
			new CiIndvEmpCargo();
			new CiIndvEmpCollection();
			if (absntPrntCargo != null) {
				// Set values for Member cargo.
				dcIndvCargo.setDeathDt(absntPrntCargo.getDeceasedDt());
				// The individual is built from the absent-parent fields. Inactive and delete
				// indicators are 'N', and the file clearance switch is 'N'.
				dcIndvCargo.setGenderCd(absntPrntCargo.getGenderCd());
				dcIndvCargo.setInactiveInd('N');
				dcIndvCargo.setDeleteSw('N');
				dcIndvCargo.setSsn(absntPrntCargo.getSsn());
				dcIndvCargo.setDobDt(absntPrntCargo.getDobDt());
				dcIndvCargo.setSufxName(absntPrntCargo.getSufxName());
				dcIndvCargo.setFirstName(absntPrntCargo.getFirstName());
				dcIndvCargo.setMidName(absntPrntCargo.getMidName());
				dcIndvCargo.setLastName(absntPrntCargo.getLastName());
				dcIndvCargo.setGenderCd(absntPrntCargo.getGenderCd());
				dcIndvCargo.setDeceasedDtVrfCd(absntPrntCargo.getDeceasedVerfCd());
				dcIndvCargo.setDobDt(absntPrntCargo.getDobDt());
				// assuming the value is set properly
				dcIndvCargo.setRaceCd(dcAbsentParentRaceCargo != null ? dcAbsentParentRaceCargo.getRaceCd() : null);
				dcIndvCargo.setFileClearanceSw('N');
				// Getting Alias table values in to single string
				StringBuffer aliasName = new StringBuffer("");
				// The alias name is the suffix description, first, middle and last name, each
				// followed by a space and skipped when null. For example, first "A" and last "B"
				// give "A B ". With no alias, the result is "".
				if (dcAbsentParentAliasCargo != null) {
					if (dcAbsentParentAliasCargo.getSufxName() != null) {
						aliasName.append(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
						        dcAbsentParentAliasCargo.getSufxName(), "Description") + " ");
					}
					// first name
					if (dcAbsentParentAliasCargo.getFirstName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getFirstName() + " ");
					}
					// middle name
					if (dcAbsentParentAliasCargo.getMidName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getMidName() + " ");
					}
					// last name
					if (dcAbsentParentAliasCargo.getLastName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getLastName() + " ");
					}
				}
				dcIndvCargo.setAliasName(aliasName.toString());
				dcIndvCollection.add(dcIndvCargo);
				// Save member details
				dcIndvCollection.insert();
				// Set values for App member cargo
				appIndvCargo.setMemberId(dcIndvCargo.getIndvId());
				// The individual id is read from dcIndvCargo after its insert, so this row is tied
				// to the new individual. The member type is "I".
				appIndvCargo.setDeathCity(absntPrntCargo.getDeathCity());
				appIndvCargo.setDeathStateCd(absntPrntCargo.getDeathStateCd());
				appIndvCargo.setMotherSufxNameCd(absntPrntCargo.getMotherSufxName());
				appIndvCargo.setMotherFirstName(absntPrntCargo.getMotherFirstName());
				appIndvCargo.setMotherMidName(absntPrntCargo.getMotherMidName());
				appIndvCargo.setMotherLastName(absntPrntCargo.getMotherLastName());
				appIndvCargo.setFatherSufxNameCd(absntPrntCargo.getFatherSufxName());
				appIndvCargo.setFatherFirstName(absntPrntCargo.getFatherFirstName());
				appIndvCargo.setFatherMidName(absntPrntCargo.getFatherMidName());
				appIndvCargo.setFatherLastName(absntPrntCargo.getFatherLastName());
				appIndvCargo.setUnknownSw(absntPrntCargo.getAbsentParentUnkownSw());
				appIndvCargo.setBirthCity(absntPrntCargo.getBirthCity());
				appIndvCargo.setBirthCountryCd(absntPrntCargo.getBirthCountryCd());
				appIndvCargo.setBirthStateCd(absntPrntCargo.getBirthStateCd());
				appIndvCargo.setMemberType("I");
				appIndvCollection.add(appIndvCargo);
				// Save values in appindv table
				appIndvCollection.insert();
			}
			if (absntPrntCargo != null && absntPrntCargo.getInJailBeginDt() != null) {
				// Values for incarceration
				incarcerationCargo.setMemberId(dcIndvCargo.getIndvId());
				// An incarceration row is written only when a jail begin date is set. The entry
				// and release dates come from the incarceration and jail end fields.
				incarcerationCargo.setInstitutionName(absntPrntCargo.getJailName());
				incarcerationCargo.setEffBeginDt(absntPrntCargo.getInJailBeginDt());
				incarcerationCargo.setEntryDt(absntPrntCargo.getIncarcerationDt());
				incarcerationCargo.setActualReleaseDt(absntPrntCargo.getInJailEndDt());
				incarcerationCollection.add(incarcerationCargo);
				incarcerationCollection.insert();
			}
			CiAppCaseIndvCargo ciAppCargo = new CiAppCaseIndvCargo();
			CiAppCaseIndvCollection ciAppColl = new CiAppCaseIndvCollection();
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// insert to the App case Individual per App case ID
			for (CiAppSupportCargo ciAppSuppCargo : ciAppSuppCargoArray) {
				// One case-individual row with role 'N' is written per created application,
				// reusing the same cargo. Its last state is returned, and callers read its member
				// id from it.
				ciAppCargo.setEffBeginDt(currentDt);
				ciAppCargo.setMemberId(dcIndvCargo.getIndvId());
				ciAppCargo.setIntakeId(ciAppSuppCargo.getIntakeId());
				ciAppCargo.setMemberRole('N');
				ciAppColl.add(ciAppCargo);
				ciAppColl.insert();
			}
			return ciAppCargo;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * This method is for inserting address details
	 */
	public void insertNcpAddressDetails(DcAbsentParentAddressesCargo absntPrntAddrsCargo, CiAppCaseIndvCargo ciAppCargo)
	        throws GenericValidationException, Exception {
		if (absntPrntAddrsCargo != null) {
			try {
				CiAppAddrCargo ciAppAddrCargo = new CiAppAddrCargo();
				CiAppAddrCollection ciAppAddrColl = new CiAppAddrCollection();
				Timestamp currentDt = null;
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				currentDt = date.getTimestamp();
				AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
				AddressDetailCollection addressDetailCollection = new AddressDetailCollection();
				// Set address data
				addressDetailCargo.setEffBeginDt(currentDt);
				addressDetailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
				        String.valueOf(absntPrntAddrsCargo.getAddrDwellingTypeCd()), "Description") + " "
				        + absntPrntAddrsCargo.getAddrAptNum() + "," + absntPrntAddrsCargo.getAddrStNm() + ","
				        + absntPrntAddrsCargo.getAddrLine1());
				addressDetailCargo
				        .setAddrLine1(absntPrntAddrsCargo.getAddrStNum() + "," + absntPrntAddrsCargo.getAddrStNm());
				addressDetailCargo.setAddrZip4(absntPrntAddrsCargo.getAddrZip4());
				addressDetailCargo.setAddrZip5(absntPrntAddrsCargo.getAddrZip5());
				addressDetailCargo.setAddrCity(absntPrntAddrsCargo.getAddrCity());
				addressDetailCargo.setAddrStateCd(absntPrntAddrsCargo.getAddrStateCd());
				addressDetailCargo.setAddrCountryCd(absntPrntAddrsCargo.getAddrCountryCd());
				addressDetailCargo.setValidAddrSw('N');
				addressDetailCollection.add(addressDetailCargo);
				addressDetailCollection.insert(); // Save the address detail

				// Create the app address record linked to the saved address detail
				ciAppAddrCargo.setEffBeginDt(currentDt);
				// The app address row points at the address detail's sequence number, read from
				// its cargo after the insert.
				ciAppAddrCargo.setAddrSeqNum(addressDetailCargo.getSequenceNum());
				ciAppAddrCargo.setMemberId(ciAppCargo.getMemberId());
				ciAppAddrCargo.setTimelySw('Y');
				ciAppAddrColl.add(ciAppAddrCargo);
				ciAppAddrColl.insert();
			} catch (Exception e) {
				throw e;
			}
		}
	}



	/**
	 * Insert ncp emp details.
	 *
	 * @param absntPrntEmpDetails the absnt prnt emp details
	 * @param ciAppCargo the ci app cargo
	 * @throws GenericValidationException the generic validation exception
	 * @throws Exception the exception
	 */
	public void insertNcpEmpDetails (DcAbsentParentEmplDtlsCargo absntPrntEmpDetails, CiAppCaseIndvCargo ciAppCargo)throws GenericValidationException, Exception{
		try{
			CiIndvEmpCargo ciIndvEmpCargo = new CiIndvEmpCargo();
			CiIndvEmpCollection ciIndvEmpColl = new CiIndvEmpCollection();
			String employerID = "";
			EmployerDetailsBO empLookupBO = new EmployerDetailsBO();
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();// Getting current date
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();

			// --- Insert into address detail table ----------
			AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
			// A new address detail row is written for the employer, built the same way as the
			// absent-parent address apart from its line layout.
			AddressDetailCollection  addressDetailCollection = new AddressDetailCollection();
			addressDetailCargo.setEffBeginDt(currentDt);
			addressDetailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", String.valueOf(absntPrntEmpDetails.getAddrDwellingTypeCd()), "Description") + " " + absntPrntEmpDetails.getAddrAptNum());
			addressDetailCargo.setAddrLine1(absntPrntEmpDetails.getAddrStNum() + "," + absntPrntEmpDetails.getAddrStNm());
			addressDetailCargo.setAddrZip4(absntPrntEmpDetails.getAddrZip4());
			addressDetailCargo.setAddrZip5(absntPrntEmpDetails.getAddrZip5());
			addressDetailCargo.setAddrCity(absntPrntEmpDetails.getAddrCity());
			addressDetailCargo.setAddrStateCd(absntPrntEmpDetails.getAddrStateCd());
			addressDetailCargo.setAddrCountryCd(absntPrntEmpDetails.getAddrCountryCd());
			addressDetailCargo.setValidAddrSw('N');
			addressDetailCollection.add(addressDetailCargo);
			addressDetailCollection.insert();

			//------------ Insert into EmployerLookup table ------------
			EmployerLookupCargo employerLookUpCargo = new EmployerLookupCargo();
			// The employer lookup row points at the address detail just inserted. Its name is set
			// only when the employment row has an employer name.
			EmployerLookupCollection employerLookupCollection = new EmployerLookupCollection();
			employerLookUpCargo.setEmpAddrId(addressDetailCargo.getSequenceNum());
			employerLookUpCargo.setEffBeginDt(currentDt);
			if(absntPrntEmpDetails.getEmployer()!=null){
				employerLookUpCargo.setEmpName(absntPrntEmpDetails.getEmployer());
			}
			// The FEIN field gets the decimal text of a SecureRandom.nextDouble value, a number in
			// [0, 1).
			SecureRandom ran= new SecureRandom();
			ran.generateSeed(10000);
			employerLookUpCargo.setFein(String.valueOf(ran.nextDouble()));
			// The id from addEmployerId is kept on the cargo only when it is non-empty.
			employerID = empLookupBO.addEmployerId(employerLookUpCargo);
			if(employerID!= null && !employerID.isEmpty()) {
				employerLookUpCargo.setEmpId(employerID);
			}

			employerLookupCollection.add(employerLookUpCargo);
			employerLookupCollection.insert();

			//---------------Insert CI_IndvEmp---------
			ciIndvEmpCargo.setEmployerName(employerLookUpCargo.getEmpName());
			// The member's employment row takes the employer name and id from the lookup cargo and
			// the member id from the case-individual cargo.
			ciIndvEmpCargo.setEffBeginDt(currentDt);
			ciIndvEmpCargo.setEmployerId(employerLookUpCargo.getEmpId());
			ciIndvEmpCargo.setMemberId(ciAppCargo.getMemberId());
			ciIndvEmpCargo.setTimelySw('Y');
			ciIndvEmpColl.add(ciIndvEmpCargo);
			ciIndvEmpColl.insert();

		}catch(Exception e){
			throw e;
		}
	}


	/**
	 * If paternity is established for any of the children that is linked to
	 * another absent parent with the same relationship type, a validation error is thrown.
	 *
	 * @param childIndvIds the child indv ids
	 * @param tempChildColl the temp child coll
	 * @throws GenericValidationException the generic validation exception
	 * @throws Exception the exception
	 */
	public void checkIfPaternityEstablished (StringBuffer  childIndvIds, DcChildrenLinkCollection tempChildColl)	throws GenericValidationException, Exception{
		try{
			log(7, "********* Begin checkIfPaternityEstablished() from DcAbsentParentBO *********");
			DcChildrenLinkCollection dcChildrenLinkColl = null;
			DcChildrenLinkCargo[] dcChildrenLinkCargoArray = null;
			Object[] methodArgs = null;

			methodArgs = new Object[1];
			// The id list goes to findByChildIndvPaternitySw as one string.
			methodArgs[0] = childIndvIds.toString();

			dcChildrenLinkColl = new DcChildrenLinkCollection();			
			dcChildrenLinkCargoArray = (DcChildrenLinkCargo[]) dcChildrenLinkColl.select("findByChildIndvPaternitySw", methodArgs);

			if(dcChildrenLinkCargoArray != null ){
				int childrenLen = dcChildrenLinkCargoArray.length;
				int childrenSize = tempChildColl.size();

				for(int i=0; i < childrenLen; i++){
					for(int j=0; j < childrenSize; j++){

						// A stored link for the same child and the same relationship type under a
						// different absent-parent seq num raises 21873 with no placeholders. The
						// relationship type on the stored row must be non-null.
						if(dcChildrenLinkCargoArray[i].getChildIndvId() == tempChildColl.getResults(j).getChildIndvId() && 
								dcChildrenLinkCargoArray[i].getRelationshipTypeCd().equals(tempChildColl.getResults(j).getRelationshipTypeCd()) &&
								dcChildrenLinkCargoArray[i].getAbsentParentSeqNum() != tempChildColl.getResults(j).getAbsentParentSeqNum() ){
							ArrayList errorList = new ArrayList();
							ArrayList placeList = new ArrayList();
							errorList.add("21873");
							throw new GenericValidationException(errorList, placeList);
						}
					}
				}				
			}
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> checkIfPaternityEstablished");
			throw e;
		}
	}


	/**
	 * Checks whether a children link record exists for the absent parent, custodial parent and child.
	 *
	 * @param apSeqNum the ap seq num
	 * @param custodialParentId the custodial parent id
	 * @param childIndvId the child indv id
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean findIfTrioExists (long apSeqNum, long custodialParentId, long childIndvId) throws Exception{

			DcChildrenLinkCollection childrenLinkCollection = null;	
			DcChildrenLinkCargo childrenLinkCargo = null;

			try{
				log(7, "********* Begin findIfTrioExists() from DcAbsentParentBO *********");
				childrenLinkCollection = new DcChildrenLinkCollection();
				childrenLinkCargo = new  DcChildrenLinkCargo();

				childrenLinkCargo.setAbsentParentSeqNum(apSeqNum);
				childrenLinkCargo.setCustodialParentIndvId(custodialParentId);
				childrenLinkCargo.setChildIndvId(childIndvId);
				childrenLinkCollection.setCargo(childrenLinkCargo);
				DcChildrenLinkCargo[] childrenLinkCargoArray = (DcChildrenLinkCargo[]) childrenLinkCollection.select("findByPrimaryKey");

				// Only a first match with a positive child id counts as existing.
				if(childrenLinkCargoArray != null && childrenLinkCargoArray.length > 0 && childrenLinkCargoArray[0].getChildIndvId() > 0){
					return true;
				}
				log(7, "********* End findIfTrioExists() from DcAbsentParentBO *********");
			}catch (Exception te) {
				log(7, "***** Exception occurred in findIfTrioExists() from DcAbsentParentBO *****");
				throw te;
			}
			return false;
		}
	
	/**
	 * Returns true when getCasesForChildAndCustIndv returns a non-empty collection. The triggers
	 * themselves are sent inside that call, and the collection it returns holds only the last
	 * link's case rows.
	 */
	public boolean processAPCTrigger(Map request, DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo, boolean update, String user) throws Exception {
			try {
				boolean triggerGenerated = false;
				DcCaseIndividualCollection caseIndvColl = getCasesForChildAndCustIndv(apCargo.getAbsentParentSeqNum(), request, oldCargo, apCargo, update,user);
				if(caseIndvColl != null && caseIndvColl.size() > 0) {
					triggerGenerated = true;
				}
			return triggerGenerated;
			} catch (Exception e) {
				log(7, "Exception in DcAbsentParentBO -> processAPCTrigger");
				throw e;
			}
		}
	
	/**
	 * Uses the given cargo as the probe for findByNonCoopDates and returns the matches in a
	 * collection. The collection is empty when the query finds nothing.
	 */
	public DcChildSuppNonCoopCollection nonCoopDatesOverlapCheck(DcChildSuppNonCoopCargo nonCoopCargo) throws Exception {
		try {
			DcChildSuppNonCoopCollection dcChildSuppNonCoopColl = null;
			DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargoArray = null;

			dcChildSuppNonCoopColl = new DcChildSuppNonCoopCollection();
			dcChildSuppNonCoopColl.setCargo(nonCoopCargo);
			dcChildSuppNonCoopCargoArray = (DcChildSuppNonCoopCargo[]) dcChildSuppNonCoopColl.select("findByNonCoopDates");
			dcChildSuppNonCoopColl.clear();
			if (dcChildSuppNonCoopCargoArray != null && dcChildSuppNonCoopCargoArray.length > 0) {
				dcChildSuppNonCoopColl.setResults(dcChildSuppNonCoopCargoArray);
			}
			return dcChildSuppNonCoopColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> nonCoopDatesOverlapCheck");
			throw e;
		}
	}
	
	/**
	 * For each child link of the parent, finds the case-individual rows for that child and
	 * custodial parent, and calls validateTriggerAbsentParent once per row with the link and the
	 * PARENT_PAGE_ID page. Returns only the last link's collection, or null when the seq num is 0
	 * or no links exist.
	 */
	public DcCaseIndividualCollection getCasesForChildAndCustIndv(
			long absentParentSeqNum, Map request, DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo, boolean update, String user) throws Exception {
		try {
			Object[] methodArgs = null;
			DcCaseIndividualCollection dcCaseIndividualColl = null;
			DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
			ArrayList list = new ArrayList();

			if (absentParentSeqNum != 0) {
				DcChildrenLinkCollection childrenLinkColl = getChildLinkRecords(absentParentSeqNum);
				if (childrenLinkColl != null) {
					int size = childrenLinkColl.size();
					int length = 0;
					for (int i = 0; i < size; i++) {
						// The id list is rebuilt for each link, so each query receives only this
						// link's child and custodial parent.
						list = new ArrayList();
						// The list is rebuilt for each link with the child id first and the
						// custodial parent id second.
						list.add(new Long(childrenLinkColl.getResults(i).getChildIndvId()));
						list.add(new Long(childrenLinkColl.getResults(i).getCustodialParentIndvId()));
						methodArgs = new Object[1];
						methodArgs[0] = list;
						dcCaseIndividualColl = new DcCaseIndividualCollection();
						dcCaseIndividualCargoArray = (DcCaseIndividualCargo[]) dcCaseIndividualColl.select("findByIndvRefIndvExistsInCase", methodArgs);
						dcCaseIndividualColl.clear();
						if (dcCaseIndividualCargoArray != null) {
							dcCaseIndividualColl.setResults(dcCaseIndividualCargoArray);
							length = dcCaseIndividualCargoArray.length;
							for(int j = 0; j < length; j++) {
								DcCaseIndividualCargo caseIndvCargo = dcCaseIndividualCargoArray[j];
								boolean runTrigger = false;
								if(dcCaseIndividualColl != null) {
									if (oldCargo != null && oldCargo.getDeceasedDt() != null && apCargo != null && apCargo.getDeceasedDt() != null) {
										if(!oldCargo.getDeceasedDt().equals(apCargo.getDeceasedDt())) {
											runTrigger = true;
										}
									} else if (((oldCargo != null && oldCargo.getDeceasedDt() != null) ^ (apCargo != null && apCargo.getDeceasedDt() != null)) ? true : false) {
										runTrigger = true;
									}
									runTrigger = false;
									validateTriggerAbsentParent(oldCargo, apCargo, caseIndvCargo, update, (String)request.get("PARENT_PAGE_ID"), childrenLinkColl.getResults(i), runTrigger,user);
								}
							}
						}	
					}	
				}
			}
			return dcCaseIndividualColl;
		} catch(Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getCasesForChildAndCustIndv");
			throw e;
		}
	}
	
/**
 * Writes a child support referral row for the link's parent, custodial parent and child, and
 * returns the cargo it wrote. validateTriggerAbsentParent reads the referral seq num from that
 * cargo.
 */
public InChildSupportReferralCargo sendInChildSuppRefTrigger(DcChildrenLinkCargo childrenLinkCargo) throws Exception {
		try {
			Object[] methodArgs = null;
			InChildSupportReferralCollection dcInChildSuppRefColl =  new InChildSupportReferralCollection();
			InChildSupportReferralCargo dcInChildSuppRefCargo = new InChildSupportReferralCargo();

			dcInChildSuppRefCargo.setAbsentParentSeqNum(childrenLinkCargo.getAbsentParentSeqNum());
			dcInChildSuppRefCargo.setCustodialParentIndvId(childrenLinkCargo.getCustodialParentIndvId());
			dcInChildSuppRefCargo.setChildIndvId(childrenLinkCargo.getChildIndvId());
			dcInChildSuppRefColl.setCargo(dcInChildSuppRefCargo);
			dcInChildSuppRefColl.update(dcInChildSuppRefColl);

			return dcInChildSuppRefCargo;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> sendInChildSuppRefTrigger");
			throw e;
		}
	}
	
	
	/**
	 * Returns an empty collection when nonCoopSeqNum is 0. Otherwise it returns the penalties for
	 * that seq num and individual found by findByNonCoopSeqNum.
	 */
	public EdDcIndvDisqPenaltiesCollection getIndvDisqPenalties(long nonCoopSeqNum, long custIndvId) throws Exception{
		try {
			Object[] methodArgs = null;
			EdDcIndvDisqPenaltiesCollection indvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
			EdDcIndvDisqPenaltiesCargo indvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
			EdDcIndvDisqPenaltiesCargo[] indvDisqPenaltiesCargoArray = null;

			if (nonCoopSeqNum != 0) {
				indvDisqPenaltiesCargo.setNonCoopSeqNum(nonCoopSeqNum);
				indvDisqPenaltiesCargo.setIndvId(custIndvId);
				indvDisqPenaltiesColl.setCargo(indvDisqPenaltiesCargo);

				indvDisqPenaltiesCargoArray = (EdDcIndvDisqPenaltiesCargo[]) indvDisqPenaltiesColl.select("findByNonCoopSeqNum");

				indvDisqPenaltiesColl.clear();

				if (indvDisqPenaltiesCargoArray != null) {
					indvDisqPenaltiesColl.setResults(indvDisqPenaltiesCargoArray);
				}
			}
			return indvDisqPenaltiesColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getIndvDisqPenalties");
			throw e;
		}
	}
	/**
	 * Returns the absent-parent rows for the seq num through findBySeqNumber, or an empty
	 * collection when the seq num is 0 or nothing matches.
	 */
	public DcAbsentParentsCollection getAsentParentRecords(long absentParentSeqNum) throws Exception {
		try {
			DcAbsentParentsCollection dcAbsentParentsColl = new DcAbsentParentsCollection();
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
			DcAbsentParentsCargo dcAbsentParentsCargo = new DcAbsentParentsCargo();

			if (absentParentSeqNum != 0) {
				dcAbsentParentsCargo.setAbsentParentSeqNum(absentParentSeqNum);
				dcAbsentParentsColl.setCargo(dcAbsentParentsCargo);
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select("findBySeqNumber");
				dcAbsentParentsColl.clear();
				if (dcAbsentParentsCargoArray != null) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			}
			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getAsentParentRecords");
			throw e;
		}
	}


	/*
	 * * To get the children link details for absent parent
	 */
	public DcChildrenLinkCollection getChildLinkRecords(long absentParentseqNum) throws Exception {
		try {
			DcChildrenLinkCollection dcChildLinkColl = new DcChildrenLinkCollection();
			DcChildrenLinkCargo[] dcChildLinkCargoArray = null;
			DcChildrenLinkCargo dcChildLinkCargo = new DcChildrenLinkCargo();

			// A zero seq num skips the query and returns the empty collection.
			// getCasesForChildAndCustIndv then loops over no links.
			if (absentParentseqNum != 0) {
				dcChildLinkCargo.setAbsentParentSeqNum(absentParentseqNum);
				dcChildLinkColl.setCargo(dcChildLinkCargo);
				dcChildLinkCargoArray = (DcChildrenLinkCargo[]) dcChildLinkColl.select("findBySeqNumber");
				dcChildLinkColl.clear();
				if (dcChildLinkCargoArray != null) {
					dcChildLinkColl.setResults(dcChildLinkCargoArray);
				}
			}
			return dcChildLinkColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getChildLinkRecords");
			throw e;
		}
	}
	
	/**
	 * Adding/Updating the comments
	 *
	 * @param request the request
	 * @param absentParentCargo the absent parent cargo
	 * @param user the user
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	@SuppressWarnings("unchecked")
	private boolean processComments(Map request, DcAbsentParentsCargo absentParentCargo, String user) throws Exception {
		try {
			log(7, "******** Begin of processComments() from DcAbsentParentDetailSessionEJB ******* ");
			// Returns true only when a non-empty comment was saved. The comment is stored against
			// the case and parent seq num under PARENT_PAGE_ID.
			if (request.get("comments") != null && !request.get("comments").equals("") ) {
				log(7, "**** Begin process Of insertComments() from DcAbsentParentDetailSessionEJB ****");
				DcIndvCommentsBO.insertComments((String) request.get("comments"), user, (String)request.get("PARENT_PAGE_ID"),
						absentParentCargo.getCaseNum(), absentParentCargo.getAbsentParentSeqNum());
				log(7, "**** End process Of insertComments() from DcAbsentParentDetailSessionEJB ****");
				return true;
			}
		} catch (Exception te) {
			log(7, "****** Exception occured in " + "processComments() from DcAbsentParentDetailSessionEJB ******" + te.getMessage());
			throw te;
		}
		return false;
	}
	
	/**
	 * Process profile change.
	 *
	 * @param request the request
	 * @param caseNumber the case number
	 * @throws Exception the exception
	 */
	@SuppressWarnings("unchecked")
	private void processProfileChange(Map request, long caseNumber) throws Exception {
		// Passes the case and PARENT_PAGE_ID to DcProfileUpdateBO.updateProfileForAdd. Failures
		// are logged and rethrown, so they end the save.
		try {
			log(7, "******** Begin of processProfileChange() from DcAbsentParentDetailSessionEJB ******* ");
			log(7, "**** Begin process Of updateProfileForAdd() from DcAbsentParentDetailSessionEJB ****");
			DcProfileUpdateBO.updateProfileForAdd(caseNumber, (String)request.get("PARENT_PAGE_ID") );
			log(7, "**** End process Of updateProfileForAdd() from DcAbsentParentDetailSessionEJB ****");
			log(7, "******** End of processProfileChange() from DcAbsentParentDetailSessionEJB ******* ");
		} catch (Exception te) {
			log(7, "****** Exception occured in " + "processProfileChange() from DcAbsentParentDetailSessionEJB ******"+ te.getMessage());
			throw te;
		}
	}	

	
	/**
	 * Checks each comma-separated child id against the relationship rows from
	 * findByIndvRelWithEligibleIndvs. It throws 21872 with placeholder "a Child" for the first
	 * child that has a cash request from itself, a sibling or a parent, no special circumstance,
	 * and lacks a father or a mother.
	 */
	public void getAllChildLinks(StringBuffer IndvIds, Long caseNumber) throws Exception
    {
        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray=null;
        Object[] methodArgs=null;
         DcCommonBO commonBo = new DcCommonBO();

        try
        {
            Debug.println("***** Begin process of getAllChildLinks() from DcAbsentParentBO *****");

            childCollection=new DcRelationshipsCollection();
            if(IndvIds!=null  && IndvIds.length()>0 )
            {
	            methodArgs=new Object[2];
	            methodArgs[0]=IndvIds;
	            methodArgs[1]=caseNumber;
	            childCargoArray = (DcRelationshipsCargo[])(childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs));
	            childCollection.clear();
                Debug.println("***** After getting the Relationship records *****");
                //validate for child link records
                String[] indvIdArr = IndvIds.toString().split(",");
                boolean fatherExists = false;
                boolean motherExists = false;
                boolean spclCircumExists = false;
                boolean childParentSiblingRequstsCash =false;
                int len = indvIdArr.length;

                for(int indvCount=0;indvCount<len;indvCount++){
                	fatherExists = false;
                    motherExists = false;
                    spclCircumExists =false;
                    childParentSiblingRequstsCash =false;
                	if(childCargoArray!=null){
                		int childLenth = childCargoArray.length;
                		for(int i=0;i<childLenth;i++){
                		   	String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                			long childIndvId = childCargoArray[i].getRefIndvId();
                			long indivId = childCargoArray[i].getIndvId();
            				// Rows are matched to the child by refIndvId, so indvId on the row is
            				// the related adult.
            				if(indvIdArr[indvCount].equals(String.valueOf(childIndvId))){
            					if("F".equals(relationShipTypeCd)){
                            		fatherExists = true;
                            	}
            					if("M".equals(relationShipTypeCd)){
                            		motherExists = true;
                            	}
            					if("PA".equals(relationShipTypeCd)){
                                    // a generic parent link counts as father or mother by the parent's gender
                                    DcIndividualBO indBo = new DcIndividualBO();
                                   // Any gender code other than 'M' counts as mother. This branch
                                   // also checks cash requests by the child, siblings and that
                                   // specific parent.
                                   Map map = indBo.getIndvData(indivId);
			                       DcIndvCargo cargoArray = (DcIndvCargo) map.get("INDV_INFO");
			                		char genderCd = cargoArray.getGenderCd();
                					if(genderCd=='M'){
        	                    		fatherExists = true;
        	                    	}else{
        	                    		motherExists = true;
        	                    	}
                                     if (isChildParentSiblingRequestingCash(caseNumber, childIndvId, indivId)) {
                                        childParentSiblingRequstsCash = true;
                                     }
                                }
            					// The sibling-only cash check and the special-circumstance check
            					// run for every matching row, so any row of the child can set
            					// these flags.
            					if (isChildParentSiblingRequestingCash(caseNumber, childIndvId, 0l)) {
                                            childParentSiblingRequstsCash = true;
                                }
                                if (commonBo.isSpclCircumExists(childIndvId, caseNumber)) {
                                    spclCircumExists = true;
                                }

            				}
                		}
                	}

                // The flags are reset for each child, and the throw happens inside the loop, so
                // only the first failing child is reported.
                if(childParentSiblingRequstsCash && !spclCircumExists && (!fatherExists || !motherExists)){
                    ArrayList errorList = new ArrayList();
                    ArrayList placeList = new ArrayList();
                    placeList.add("a Child");
                    errorList.add("21872");
                    throw new GenericValidationException(errorList,placeList);
                   }
                }

             }//end of outer If
            Debug.println("***** End process of getAllChildLinks() from DcAbsentParentBO *****");
        }
        catch(Exception te)
        {
            Debug.println("***** Exception occurred in getAllChildLinks() from DcAbsentParentBO *****",te);
            throw te;
        }
        finally
        {
            Debug.println("***** Finally block of getAllChildLinks() from DcAbsentParentBO *****");

        }// end of try finally
    }// end of the method getAllChildLinks

	/**
	 * Stricter check over the same query. Each listed child needs a "FA" or "PF" row and a "MO"
	 * row, or 21872 is thrown. There are no cash or special-circumstance exceptions. With no rows
	 * at all, the first child fails.
	 */
	public void getCustodialParentInfo(String IndvIds, Long caseNumber) throws Exception
    {
        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray=null;
        Object[] methodArgs=null;

        try
        {
            Debug.println("***** Begin process of getAllChildLinks() from DcAbsentParentBO *****");
            childCollection=new DcRelationshipsCollection();

            if(IndvIds!=null  && IndvIds.length()>0 )
            {
	            methodArgs=new Object[2];
	            methodArgs[0]=IndvIds;
	            methodArgs[1]=caseNumber;
	            childCargoArray = (DcRelationshipsCargo[])(childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs));
	            childCollection.clear();
                Debug.println("***** After getting the Relationship records *****");

                //validate for child link records
                String[] indvIdArr = IndvIds.toString().split(",");
                boolean fatherExists = false;
                boolean motherExists = false;

                for(int indvCount=0;indvCount<indvIdArr.length;indvCount++){
                	fatherExists = false;
                    motherExists = false;
                	if(childCargoArray!=null){
                		int childLenth = childCargoArray.length;
                		for(int i=0;i<childLenth;i++){
                			String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                			long childIndvId = childCargoArray[i].getRefIndvId();
                			if(indvIdArr[indvCount].equals(String.valueOf(childIndvId))){
            					if("FA".equals(relationShipTypeCd)|| "PF".equals(relationShipTypeCd)){
                            		fatherExists = true;
                            	}
            					if("MO".equals(relationShipTypeCd)){
                            		motherExists = true;
                            	}
                			}

                		}
                	}


                if(!fatherExists || !motherExists ){
                    ArrayList errorList = new ArrayList();
                    ArrayList placeList = new ArrayList();
                    placeList.add("a Child");
                    errorList.add("21872");
                    throw new GenericValidationException(errorList,placeList);
                    }
                }

             }//end of outer If
            Debug.println("***** End process of getAllChildLinks() from DcAbsentParentBO *****");

        }
        catch(Exception te)
        {
            Debug.println("***** Exception occurred in getAllChildLinks() from DcAbsentParentBO *****",te);
            throw te;
        }
        finally
        {
            Debug.println("***** Finally block of getAllChildLinks() from DcAbsentParentBO *****");

        }// end of try finally
    }// end of the method getCustodialParentInfo

     /**
      * Loads the case profile rows and the case's individual list, and hands the list to
      * DcCommonBO.getAllIndvs. It then passes the profile rows back to update without changing
      * them. Nothing is written when no profile row exists.
      */
     public void preProcessAbsentParents(long caseNumber) throws Exception
     {
     try{
         DcCommonBO dcCommonBO = new DcCommonBO();
         DcCaseProfileCargo cargo =  new DcCaseProfileCargo();
         DcCaseProfileCollection collection = new DcCaseProfileCollection();
         cargo.setCaseNum(caseNumber);
         collection.setCargo(cargo);
         DcCaseProfileCargo cargoArray[] = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");
         new DcAbsentParentBO();
         DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
         VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
         vdcCargo.setCaseNum(caseNumber);
         VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);
         dcCommonBO.getAllIndvs(individualList);

         if(cargoArray != null && cargoArray.length>0){
                         collection.clear();
                         collection.setResults(cargoArray);
                         // the stateful collection is used to update the records
                         collection.update(collection);
                     }
         } catch(Exception e){
             log(7,"Exception in DcAbsentParentBO -> preProcessAbsentParents");
             throw e;
         }
     }

    public DcAbsentParentRaceCollection preProcessAbsentParentRace(long absentParentseqNum,long caseNumber)throws Exception{
    	try{
    		DcAbsentParentRaceCollection dcAbsentParentRaceCollection = new DcAbsentParentRaceCollection();
    		DcAbsentParentRaceCargo[] dcAbsentParentRaceCargoArray = null;
    		DcAbsentParentRaceCargo dcAbsentParentRaceCargo = new DcAbsentParentRaceCargo();
    		// A zero seq num skips the query, and the empty collection is returned.
    		if(absentParentseqNum!=0){
    			dcAbsentParentRaceCargo.setAbsentParentSeqNum(absentParentseqNum);
        		dcAbsentParentRaceCollection.setCargo(dcAbsentParentRaceCargo);
        		dcAbsentParentRaceCargoArray=(DcAbsentParentRaceCargo[])dcAbsentParentRaceCollection.select("findBySeqNumber") ;
                dcAbsentParentRaceCollection.clear();
                if(dcAbsentParentRaceCargoArray != null)
                    dcAbsentParentRaceCollection.setResults(dcAbsentParentRaceCargoArray);
          	}
            return dcAbsentParentRaceCollection;
    	} catch(Exception e){
            log(7,"Exception in DcAbsentParentBO -> getChildLinkRecords");
            throw e;
        }
    }


    /**
     * Runs findByPreviousDate or findByPreviousRecord with the parent id, custodial parent id,
     * non-coop seq num, effective begin and void switch. It throws 20503 when nothing is found.
     */
    public DcChildSuppNonCoopCargo[] getPreviousRecord(String absentParentId, String custParentId, String NonCoopSeqNum, String effBegDt, Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception {
        log(7,"Beginning of the method -getPreviousRecord");
    	// effBegDt must be in the yyyy-mm-dd hh:mm:ss form that Timestamp.valueOf accepts, or
    	// IllegalArgumentException is thrown before the try block.
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    	DcChildSuppNonCoopCollection dcNonCoopCollection = null;
    	Object[] methodArgs = new Object[1];
    	DcChildSuppNonCoopCargo[] cargoArray = null;
    	try {
    		ArrayList effDates=new ArrayList();
    		// The three id strings are parsed with new Long, so non-numeric text throws
    		// NumberFormatException. That exception is logged and rethrown.
    		effDates.add(new Long(absentParentId));
    		effDates.add(new Long(custParentId));
    		effDates.add(new Long(NonCoopSeqNum));
    		effDates.add(effBeg);
    		effDates.add(voidSw);
    		// a date filter or the void switch selects the date based lookup
    		if( fromDate != null || toDate!=null || (voidSw!=null && voidSw) ){
            	// The from date is appended even when null, but the to date only when it is set,
            	// so the list holds six or seven entries.
            	log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
            			effDates.add(fromDate);
            			if(toDate!=null)
            				effDates.add(toDate);
            			methodArgs[0] = effDates;
            			dcNonCoopCollection = new DcChildSuppNonCoopCollection();
            			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByPreviousDate",methodArgs));
            			dcNonCoopCollection.clear();

       		}else {
              	log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");
                methodArgs[0] = effDates;
                dcNonCoopCollection = new DcChildSuppNonCoopCollection();
             cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByPreviousRecord",methodArgs));
    			dcNonCoopCollection.clear();
    		}
    		// A null or empty result raises 20503 with no placeholders. The catch below logs it
    		// and rethrows it unchanged.
    		if(cargoArray == null || cargoArray.length < 1){
    			// no previous record found
    			ArrayList errorList = new ArrayList();
    			ArrayList tempPlaces = new ArrayList();
    			errorList.add("20503");
    			throw new GenericValidationException(errorList,tempPlaces);
    		}
    	} catch (Exception e) {
    		log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
    		throw e;
    	}
    	return cargoArray;
    }

    /**
     * Mirror of getPreviousRecord using findByNextDate and findByNextRecord. It throws 20504 when
     * nothing is found.
     */
    public DcChildSuppNonCoopCargo[] getNextRecord(String absentParentId, String custParentId, String NonCoopSeqNum, String effBegDt, Timestamp fromDate,Timestamp toDate, Boolean voidSw) throws Exception {
        log(7,"Beginning of the method -getNextRecord");
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    	Object[] methodArgs = new Object[1];
    	DcChildSuppNonCoopCargo[] cargoArray = null;
    	DcChildSuppNonCoopCollection dcNonCoopCollection = null;
    	try {
    		ArrayList effDates=new ArrayList();
    		effDates.add(new Long(absentParentId));
    		effDates.add(new Long(custParentId));
    		effDates.add(new Long(NonCoopSeqNum));
    		effDates.add(effBeg);
    		effDates.add(voidSw);
    		// a date filter or the void switch selects the date based lookup
    		if( fromDate != null || toDate!=null || (voidSw!=null && voidSw) ){
            	// The same rule as getPreviousRecord picks the date-based query: a from date, a to
            	// date, or a true void switch.
            	log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
    			effDates.add(fromDate);
   				if(toDate!=null)
   					effDates.add(toDate);
    			methodArgs[0] = effDates;
    			dcNonCoopCollection = new DcChildSuppNonCoopCollection();
    			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByNextDate",methodArgs));
    			dcNonCoopCollection.clear();
    		}else {
               	log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
                methodArgs[0] = effDates;
                dcNonCoopCollection = new DcChildSuppNonCoopCollection();
    			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByNextRecord",methodArgs));
    			dcNonCoopCollection.clear();

    		}

    		// A null or empty result raises 20504, which the caller receives unchanged.
    		if(cargoArray == null || cargoArray.length < 1){
    			// no next record found
    			ArrayList errorList = new ArrayList();
    			ArrayList tempPlaces = new ArrayList();
    			errorList.add("20504");
    			throw new GenericValidationException(errorList,tempPlaces);
    		}
    	} catch (Exception e) {
    		log(7,"Exception in the method -getNextRecord" + e.getMessage());
    		throw e;
    	}
    	return cargoArray;
    }
	/**
	 * Returns the rows from findChildsRelationshipsInCase for the id list and the case, copied
	 * into a new array, or null when the query gives null.
	 */
	public DcRelationshipsCargo[] getRelationshipList(String indvIds,long caseNum) throws Exception{
		//get list of parents for appropriate children in a case
		DcRelationshipsCargo[] returnCargo = null;
		DcRelationshipsCargo[] parentRelationshipCargo = null;
		DcRelationshipsCargo[] careTakerRelationshipCargo = null;
		try {
			Object[] methodArgs = new Object[2];
			methodArgs[0] = indvIds;
			methodArgs[1] = new Long(caseNum);

			DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
			parentRelationshipCargo = (DcRelationshipsCargo[])(relationCollection.select("findChildsRelationshipsInCase", methodArgs));
		} catch(Exception e){
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}

		int pointer = 0;
		if(parentRelationshipCargo != null && careTakerRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[parentRelationshipCargo.length + careTakerRelationshipCargo.length];
			for(int i = 0;i < parentRelationshipCargo.length; i++) {
				returnCargo[pointer] = parentRelationshipCargo[i];
				pointer++;
			}
			for(int i = 0;i < careTakerRelationshipCargo.length; i++){
				returnCargo[pointer] = careTakerRelationshipCargo[i];
				pointer++;
			}
		} else if(parentRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[parentRelationshipCargo.length];
			for(int i = 0;i < parentRelationshipCargo.length; i++) {
				returnCargo[pointer] = parentRelationshipCargo[i];
				pointer++;
			}
		} else if(careTakerRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[careTakerRelationshipCargo.length];
			for(int i = 0;i < careTakerRelationshipCargo.length; i++) {
				returnCargo[pointer] = careTakerRelationshipCargo[i];
				pointer++;
			}
		}
		return returnCargo;
	}
    /**
     * Runs findByCaseNoCaseSeqNum with the case number and returns the raw array, which may be
     * null.
     */
    public DcCaseAddressesCargo[] findByCaseNoCaseSeqNum (long caseNum) throws Exception
    {

       DcCaseAddressesCargo[] relationshipCargo = null;
       try{
       	Object[] methodArgs = new Object[1];
       	methodArgs[0] = new Long(caseNum);
       	DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
       	relationshipCargo = (DcCaseAddressesCargo[])(dcCaseAddressesCollection.select("findByCaseNoCaseSeqNum", methodArgs));
		} catch(Exception e){
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}
		return relationshipCargo;
    }
    
    
    /**
     * Retrieves the eligible children of a case.
     * @param caseNumber
     * @return eligible child ids separated by comma(,) e.g.30001,30002,3006 ..
     * @throws Exception
     */
	 public java.lang.StringBuffer getEligibleChildIndvs(long caseNumber)throws Exception{
		try
		{
		DcRelationshipsCargo[] relationshipCargo = null;
		HashMap filterRelationshipCargoMap = new HashMap();
		Object[] methodArgs = new Object[1];
		methodArgs[0] = new Long(caseNumber);
		
	    DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
		relationshipCargo = (DcRelationshipsCargo[])(relationCollection.select("findByEligibleChild",methodArgs));
	    
	    int cargoLen = 0;
	    if(relationshipCargo!=null){
		   cargoLen = relationshipCargo.length;
		}
   		
   		// an id found again is removed, so only ids that occur an odd number of times remain
   		for(int indvCount = 0; indvCount<cargoLen ; indvCount++){
   			// The map is keyed by boxed Long values. containsKey and remove both match by value,
   			// so an id seen twice is removed. Example: ids 7, 8, 7 leave only 8.
   			if(filterRelationshipCargoMap.containsKey(relationshipCargo[indvCount].getIndvId()) ){
   				filterRelationshipCargoMap.remove(new Long(relationshipCargo[indvCount].getIndvId()));
   				
   			}else {
   				filterRelationshipCargoMap.put(relationshipCargo[indvCount].getIndvId(),relationshipCargo[indvCount].getIndvId());
   			}
   		}

   		// The output order follows HashMap iteration, not query order, e.g. "30002,30001" is
   		// possible.
   		StringBuffer indvIdList = new StringBuffer();
    	Collection coll = filterRelationshipCargoMap.values();
    	Iterator ct = coll.iterator();
    	int i =0;
    	while(ct.hasNext()){
    		if(i>0){
    			indvIdList.append(",");
    		}
    		indvIdList.append(ct.next());
    		i++;	
    	}
    	return indvIdList;
	    } catch(Exception e){
			log(7,"Exception in DcCommonBO -> getEligibleChildIndvs");
			throw e;
		}
	}
    /**
     * Throws 21592 when two entries share a child id, deleted entries included. The method returns
     * false for any input that does not throw, including a null collection.
     */
    public static boolean checkDuplicateChild(DcChildrenLinkCollection dcChildrenLinkCollection) throws GenericValidationException, GenericRunTimeException{
		
    	boolean moreThanOneCheck = false;
    	if(dcChildrenLinkCollection!=null){
    		dcChildrenLinkCollection.size();
    		for (int i =0;i<dcChildrenLinkCollection.size();i++){
    			for(int j=0;j<dcChildrenLinkCollection.size();j++){
    				if(i!=j && dcChildrenLinkCollection.getResults(i).getChildIndvId()==dcChildrenLinkCollection.getResults(j).getChildIndvId())
    				{
                        moreThanOneCheck = true;
                    }
    			}	
    		}
    		if(moreThanOneCheck){
	            ArrayList vMesg=new ArrayList();
	            ArrayList vEmpty=new ArrayList();
	            vMesg.add("21592");
	            throw new GenericValidationException(vMesg,vEmpty);
            }
	    }
    	return moreThanOneCheck;
    }

	/**
	 * Stamps the employment cargo with the user and the current FwCalendar time and writes it
	 * through a fresh collection. It returns the same object.
	 */
	public DcAbsentParentEmplDtlsCargo insertEmplRecord(DcAbsentParentEmplDtlsCargo tempCargo,String user) throws Exception{
		DcAbsentParentEmplDtlsCollection apColl = null;

		try
		{
			log(7,"********* Begin insertEmplRecord() from DcAbsentParentBO *********");

			apColl = new DcAbsentParentEmplDtlsCollection();
			tempCargo.setUpdateUserId(user);

			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();

			tempCargo.setUpdateDt(currentDt);

			apColl.setCargo(tempCargo);
			apColl.update(apColl);

			log(7,"********* End insertEmplRecord() from DcAbsentParentBO *********");
		}
		catch (Exception te) {
			log(7,"***** Exception occurred in insertEmplRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return tempCargo;
	}
    
    
    /**
     * Identical in steps to insertEmplRecord. endOfLUW calls this one for both inserted and
     * updated employment rows.
     */
    public DcAbsentParentEmplDtlsCargo updateEmplRecord(DcAbsentParentEmplDtlsCargo editCargo,
                                                        String user) throws Exception {
        DcAbsentParentEmplDtlsCollection apColl = null;
        Timestamp currentDt = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateEmplRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentEmplDtlsCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            editCargo.setUpdateDt(currentDt);
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateEmplRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateEmplRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    
    /**
     * Stamps the support cargo with the user and time and writes it through a fresh collection. It
     * is used for new parents in endOfLUW.
     */
    public DcAbsentParentSupportCargo insertChildSupportRecord(DcAbsentParentSupportCargo tempCargo,
                                                               String user) throws Exception {
        DcAbsentParentSupportCollection apColl = null;
        int size = 0;
        try {
            log(7,
                     "********* Begin insertChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentSupportCollection();
            tempCargo.setUpdateUserId(user);
            Timestamp currentDt = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            tempCargo.setUpdateDt(currentDt);
            apColl.setCargo(tempCargo);
            apColl.update(apColl);
            log(7,
                     "********* End insertChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in insertChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return tempCargo;
    }
    
   
    /**
     * Used for edits in endOfLUW. The same stamping and write as insertChildSupportRecord.
     */
    public DcAbsentParentSupportCargo updateChildSupportRecord(DcAbsentParentSupportCargo editCargo,
                                                               String user) throws Exception {
        DcAbsentParentSupportCollection apColl = null;
        Timestamp currentDt = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentSupportCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            editCargo.setUpdateDt(currentDt);
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    /**
     * Stamps the military cargo with the user and time and writes it. endOfLUW uses this for both
     * new and edited parents.
     */
    public DcAbsntParntMltryInfCargo insertMilitaryInfoRecord(DcAbsntParntMltryInfCargo tempCargo,
                                                              String user) throws Exception {
        DcAbsntParntMltryInfCollection apColl = null;
        try {
            log(7,
                     "********* Begin insertMilitaryInfoRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsntParntMltryInfCollection();
            tempCargo.setUpdateUserId(user);
            Timestamp currentDt = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            tempCargo.setUpdateDt(currentDt);
            apColl.setCargo(tempCargo);
            apColl.update(apColl);
            log(7,
                     "********* End insertMilitaryInfoRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in insertMilitaryInfoRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return tempCargo;
    }
    /**
     * Unlike the other writers, this stamps the user but not an update date. The calendar date is
     * read and then discarded.
     */
    public DcAbsntParntMltryInfCargo updateMilitaryInfoRecord(DcAbsntParntMltryInfCargo editCargo,
                                                              String user) throws Exception {
        DcAbsntParntMltryInfCollection apColl = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsntParntMltryInfCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            calendar.getDate();
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    /**
     * Copies every address field from the employment row onto the case address cargo and returns
     * the same cargo. The case number, address seq num, begin date and history seq already on it
     * are left unchanged.
     */
    public DcCaseAddressesCargo setEmplAddr(DcCaseAddressesCargo tempDcCaseAddressesCargo,
                                            DcAbsentParentEmplDtlsCargo tempEmpDtlsCargo) throws Exception {
        tempDcCaseAddressesCargo.setAddrAptNum(tempEmpDtlsCargo.getAddrAptNum());
        tempDcCaseAddressesCargo.setAddrCareOfLine(tempEmpDtlsCargo.getAddrCareOfLine());
        tempDcCaseAddressesCargo.setAddrCity(tempEmpDtlsCargo.getAddrCity());
        tempDcCaseAddressesCargo.setAddrCountryCd(tempEmpDtlsCargo.getAddrCountryCd());
        tempDcCaseAddressesCargo.setAddrCountyCd(tempEmpDtlsCargo.getAddrCountyCd());
        tempDcCaseAddressesCargo.setAddrDrivingInst(tempEmpDtlsCargo.getAddrDrivingInst());
        tempDcCaseAddressesCargo.setAddrDwellingTypeCd(tempEmpDtlsCargo.getAddrDwellingTypeCd());
        tempDcCaseAddressesCargo.setAddressResSw(tempEmpDtlsCargo.getAddressResSw());
        tempDcCaseAddressesCargo.setAddrFormat(tempEmpDtlsCargo.getAddrFormat());
        tempDcCaseAddressesCargo.setAddrLine(tempEmpDtlsCargo.getAddrLine());
        tempDcCaseAddressesCargo.setAddrLine1(tempEmpDtlsCargo.getAddrLine1());
        tempDcCaseAddressesCargo.setAddrLine2(tempEmpDtlsCargo.getAddrLine2());
        tempDcCaseAddressesCargo.setAddrLivingRes(tempEmpDtlsCargo.getAddrLivingRes());
        tempDcCaseAddressesCargo.setAddrMilitaryPoCd(tempEmpDtlsCargo.getAddrMilitaryPoCd());
        tempDcCaseAddressesCargo.setAddrPostDirCd(tempEmpDtlsCargo.getAddrPostDirCd());
        tempDcCaseAddressesCargo.setAddrSourceType(tempEmpDtlsCargo.getAddrSourceType());
        tempDcCaseAddressesCargo.setAddrStateCd(tempEmpDtlsCargo.getAddrStateCd());
        tempDcCaseAddressesCargo.setAddrStateMilitaryCd(tempEmpDtlsCargo.getAddrStateMilitaryCd());
        tempDcCaseAddressesCargo.setAddrStDirCd(tempEmpDtlsCargo.getAddrStDirCd());
        tempDcCaseAddressesCargo.setAddrStNm(tempEmpDtlsCargo.getAddrStNm());
        tempDcCaseAddressesCargo.setAddrStNum(tempEmpDtlsCargo.getAddrStNum());
        tempDcCaseAddressesCargo.setAddrStNumFrac(tempEmpDtlsCargo.getAddrStNumFrac());
        tempDcCaseAddressesCargo.setAddrStTypeCd(tempEmpDtlsCargo.getAddrStTypeCd());
        tempDcCaseAddressesCargo.setAddrZip4(tempEmpDtlsCargo.getAddrZip4());
        tempDcCaseAddressesCargo.setAddrZip5(tempEmpDtlsCargo.getAddrZip5());
        return tempDcCaseAddressesCargo;
    }
    
   
    
    
    
    /**
     * Builds one trigger row: the key seq num is the parent seq num, the reference individual is
     * searchsId, the interface name is "CSED" and the old seq num is 1. The process flag is 'N'
     * only when requested. INTriggerException is rethrown as GenericRunTimeException.
     */
    public void insertInTrigger(long absentParentSeqNumber, long caseNum, long searchsId,
                                long indvId, long edgNum, boolean setProcessFlag, String interfaceCd,
                                String userId, Date csedDate) throws GenericRunTimeException {
        try {
            INTriggerBO inTriggerBO = new INTriggerBO();
            InTriggerTableCargo inCargo = new InTriggerTableCargo();
            inCargo.setKeySeqNum(absentParentSeqNumber);
            inCargo.setRefIndvId(searchsId);
            inCargo.setIndvId(indvId);
            inCargo.setEdgNum(edgNum);
            inCargo.setCaseNum(caseNum);
            inCargo.setTriggerCd(interfaceCd);
            inCargo.setOldSeqNum(1l);
            if (setProcessFlag) {
                inCargo.setProcessFlag('N');
            }
            inCargo.setInterfaceNameCd("CSED");
            inCargo.setCreateUserId(userId);
            inTriggerBO.createTrigger(inCargo);
        } catch (INTriggerException e) {
            throw new GenericRunTimeException(e);
        }
        
    }
    
    
    /**
     * True when the case has exactly one distinct program and it is SNAP ("FS").
     */
    public boolean isSNAPOnlyCase(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] distinctPrograms = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            // findByDistinctPrograms should give one row per program. Two or more rows, or a
            // single non-"FS" row, gives false.
            distinctPrograms = (DcCaseProgramCargo[])coll.select("findByDistinctPrograms");
            if (distinctPrograms != null && distinctPrograms.length == 1
                    && "FS".equalsIgnoreCase(distinctPrograms[0].getProgCd())) {
                result = true;
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            // Any failure is logged and wrapped in RecoveryException with the original message
            // appended.
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * True when a non-SNAP program is approved or pending, or terminated with a rescind code.
     */
    public boolean isAllowedForOtherPrograms(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] results = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            results = (DcCaseProgramCargo[])coll.select("findNonSNAPRecords");
            if (results != null && results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    // Returns on the first qualifying row. A null status code throws, and the
                    // catch turns that into RecoveryException.
                    if (results[i].getProgStatusCd().equalsIgnoreCase("AP")
                            || results[i].getProgStatusCd().equalsIgnoreCase("PE")) {
                        result = true;
                        return result;
                    }
                    if (results[i].getProgStatusCd().equalsIgnoreCase("TN")
                            && results[i].getProgRescindCd() != null) {
                        result = true;
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * True when a TANF program is approved or pending, or terminated with a rescind code.
     */
    public boolean isAllowedForTANF(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] results = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            // Same rules as isAllowedForOtherPrograms, applied to the rows from findByOTTANF.
            results = (DcCaseProgramCargo[])coll.select("findByOTTANF");
            if (results != null && results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    if (results[i].getProgStatusCd().equalsIgnoreCase("AP")
                            || results[i].getProgStatusCd().equalsIgnoreCase("PE")) {
                        result = true;
                        return result;
                    }
                    if (results[i].getProgStatusCd().equalsIgnoreCase("TN")
                            && results[i].getProgRescindCd() != null) {
                        result = true;
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * Returns the comma-separated individual ids of the NCP's eligible children on the case.
     */
    public StringBuffer getNCPEligibleChildIndvIds(String indvId,
                                                   long caseNum) throws Exception {
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        StringBuffer returnIndvIds = new StringBuffer();
        // A null or empty indvId skips the query and returns an empty buffer.
        if (indvId != null && !indvId.equalsIgnoreCase("")) {
            Object[] methodArgs = new Object[2];
            methodArgs[0] = indvId;
            methodArgs[1] = caseNum;
            try {
                results = (DcRelationshipsCargo[])coll.select("findByNCPEligibleChilds", methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcRelationships record *****" +
                        e.getMessage());
            }
            // The ids are joined with commas in query order, e.g. "2001,2002".
            if (results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    if (i > 0) {
                        returnIndvIds.append(",");
                    }
                    returnIndvIds.append(results[i].getIndvId());
                }
            }
        }
        return returnIndvIds;
    }
    
    /**
     * Without a parent id (0) only the child's siblings are checked.
     */
    public boolean isChildParentSiblingRequestingCash(long caseNum,
                                                      long childIndvId,
                                                      long parentIndvId) throws Exception {
        DcCaseProgramIndvCargo[] results = null;
        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
        // With a parent id, findByChildParentSiblingRequestingCash also includes that parent. With
        // 0, findByChildSiblingRequestingCash checks the child and siblings only.
        if (parentIndvId != 0) {
            Object[] methodArgs = new Object[3];
            methodArgs[0] = caseNum;
            methodArgs[1] = childIndvId;
            methodArgs[2] = parentIndvId;
            try {
                results =
                        (DcCaseProgramIndvCargo[])coll.select("findByChildParentSiblingRequestingCash",
                                                              methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcCaseProgramIndv record *****" +
                        e.getMessage());
            }
            if (results != null && results.length > 0) {

                return true;

            } else
                return false;
        } else {
            Object[] methodArgs = new Object[2];
            methodArgs[0] = caseNum;
            methodArgs[1] = childIndvId;
            try {
                results =
                        (DcCaseProgramIndvCargo[])coll.select("findByChildSiblingRequestingCash",
                                                              methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcCaseProgramIndv record *****" +
                        e.getMessage());
            }
            if (results != null && results.length > 0) {

                return true;

            } else
                return false;


        }
    }
    
    /**
     * Returns the searchs id of the first alternate identifier row of the child, or 0 when none is
     * found. Failures become RecoveryException.
     */
    private long getChildSearchsIdforIndividual(long childIndvId) throws Exception {
        long childSearchsId = 0;
        DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
        DcAltIdentifierCollection altIdColl =
            new DcAltIdentifierCollection();
        DcAltIdentifierCargo[] altIdResults = null;
        altIdCargo.setIndvId(childIndvId);
        altIdColl.setCargo(altIdCargo);
        try {
            altIdResults =
                    (DcAltIdentifierCargo[])altIdColl.select("findByIndvIdWithSearchsId");
            if(altIdResults != null && altIdResults.length > 0){
                childSearchsId = altIdResults[0].getSearchsId();
            }

        } catch (Exception e) {
                        log(7, "Exception: " + e.getMessage(), e);
                        throw new RecoveryException("***** Exception occurred " +
                                "while retrieving DcAltIdentifier record for getChildSearchsIdforIndividual()*****" +
                                e.getMessage());
                    }
                    return childSearchsId;
    }
    
    

    
    /**
     * Returns true when findByTrios returns any row for the cargo's parent seq num, child and
     * custodial parent. endOfLUW raises DC014 on true.
     */
    public boolean isChildrenLinkAlreadyExists(DcChildrenLinkCargo cargo) throws RecoveryException {
        boolean result = false;
        DcChildrenLinkCargo param = new DcChildrenLinkCargo();
        DcChildrenLinkCollection coll = new DcChildrenLinkCollection();
        DcChildrenLinkCargo[] childLinks = null;
        param.setAbsentParentSeqNum(cargo.getAbsentParentSeqNum());
        param.setChildIndvId(cargo.getChildIndvId());
        param.setCustodialParentIndvId(cargo.getCustodialParentIndvId());
        coll.setCargo(param);
        try {
            childLinks = (DcChildrenLinkCargo[])coll.select("findByTrios");
        } catch (Exception e) {
                        log(7, "Exception: " + e.getMessage(), e);
                        throw new RecoveryException("***** Exception occurred " +
                                "while retrieving DcChildrenLink record for isChildrenLinkAlreadyExists()*****" +
                                e.getMessage());
                    }
        if(childLinks != null && childLinks.length > 0){
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns false when the child lacks a father or a mother link and has no special
     * circumstance, otherwise true. With no rows at all, it returns false.
     */
    public boolean isNCPTrioEstablished(long childIndividualId,Long caseNumber)
            throws Exception {

        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray = null;
        DcCommonBO commonBo = new DcCommonBO();
        StringBuffer childIndvStrBuff = new StringBuffer(String.valueOf(childIndividualId));

        try{
            Debug.println("***** Begin process of isNCPTrioEstablished() from DcAbsentParentBO *****");
            childCollection = new DcRelationshipsCollection();
            if(childIndvStrBuff != null && childIndvStrBuff.length() > 0){
                Object [] methodArgs = null;
                methodArgs = new Object[2];
                methodArgs[0] = childIndvStrBuff;
                methodArgs[1] = caseNumber;
                childCargoArray = (DcRelationshipsCargo[])childCollection.select("findByIndvRelWithEligibleIndvs", methodArgs);
                childCollection.clear();
                Debug.println("*****Inside isNCPTrioEstablished() After getting the Relationship records *****");
                boolean fatherExists = false;
                boolean motherExists = false;
                boolean spclCircumExists = false;
                if(childCargoArray != null){
                    int childLenth = childCargoArray.length;
                    for(int i=0; i<childLenth; i++){
                        String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                        long childIndvId = childCargoArray[i].getRefIndvId();
                        long indivId = childCargoArray[i].getIndvId();
                        // Rows are matched to the child by refIndvId, the same way as in
                        // getAllChildLinks.
                        if(childIndividualId == childIndvId){
                            if("F".equals(relationShipTypeCd)){
                                fatherExists = true;
                            }
                            if("M".equals(relationShipTypeCd)){
                                motherExists = true;
                            }
                            if("PA".equals(relationShipTypeCd)){
                                DcIndividualBO indBo = new DcIndividualBO();
                                Map map = indBo.getIndvData(indivId);
                                DcIndvCargo cargoArray = (DcIndvCargo)map.get("INDV_INFO");
                                char genderCd = cargoArray.getGenderCd();
                                if(genderCd == 'M'){
                                    fatherExists = true ;
                                }else{
                                    motherExists = true ;
                                }
                            }
                            if(commonBo.isSpclCircumExists(childIndvId,caseNumber)){
                                spclCircumExists = true;
                            }
                        }
                    }
                }
                // A special circumstance on any matching row makes the method return true, even
                // with missing parents.
                if(!spclCircumExists && (!fatherExists || !motherExists)){
                    return false;
                }
            }
            Debug.println("***** End process of isNCPTrioEstablished() from DcAbsentParentBO *****");
        }catch(Exception te){
            Debug.println("***** Exception occurred in isNCPTrioEstablished() from DcAbsentParentBO *****" , te);
            throw te;
        }finally{
            Debug.println("***** Finally block of isNCPTrioEstablished() from DcAbsentParentBO *****");
        }
        return true;
    }



    /**
     * API is used to create NPADD Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     */
    public void insertNPADDTrigger(long absentParentSeqNum, long caseNum,
                                   long custodialParentId) {
        // Inserts one NPADD row keyed by parent, case and custodial parent, with edg num 0. Errors
        // are printed and swallowed.
        log(7,
            "********* Start insertNPADDTrigger() from DcAbsentParentBO *********");
        try {

            InNpaddTriggerCollection inNpaddTirggerCollection = new
                InNpaddTriggerCollection();
            InNpaddTriggerCargo inNpaddTirggerCargo = new
                InNpaddTriggerCargo();
            inNpaddTirggerCargo.setTriggerCd("NPADD");

            inNpaddTirggerCargo.setAbsentParentSeqNum(absentParentSeqNum);
            inNpaddTirggerCargo.setCaseNum(caseNum);
            inNpaddTirggerCargo.setIndvId(custodialParentId);
            inNpaddTirggerCargo.setEdgNum(0L);
            inNpaddTirggerCollection.setCargo(inNpaddTirggerCargo);
            inNpaddTirggerCollection.insert();
            log(7,
                "********* End insertNPADDTrigger() from DcAbsentParentBO *********");
        } catch (Exception ex) {
            Debug.println(
                "***** Exception occurred in insertNPADDTrigger() from DcAbsentParentBO *****" , ex);
        }
    }


    /**
     * API is used to check for NPADD Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @return                        boolean
     */
    public boolean checkNPADDTrigger(long absentParentSeqNum,
                                     long caseNum,
                                     long custodialParentId) {
        boolean recordExistsFlag = false;
        try {
            InNpaddTriggerCollection inNpaddTirggerCollection = new
                InNpaddTriggerCollection();
            InNpaddTriggerCargo inNpaddTirggerCargo = new
                InNpaddTriggerCargo();
            inNpaddTirggerCargo.setAbsentParentSeqNum(absentParentSeqNum);
            inNpaddTirggerCargo.setCaseNum(caseNum);
            inNpaddTirggerCargo.setIndvId(custodialParentId);
            inNpaddTirggerCollection.setCargo(inNpaddTirggerCargo);
            InNpaddTriggerCargo[] inNpaddTirggerCargos =
                (InNpaddTriggerCargo[]) inNpaddTirggerCollection.select("findByCaseNumSeqNum");
            // Any row found for the parent, case and custodial parent counts as existing. Errors
            // are printed and leave the flag false, so endOfLUW then inserts.
            if (inNpaddTirggerCargos != null &&
                inNpaddTirggerCargos.length > 0) {
                recordExistsFlag =
                    true; // NPADD trigger Record Exists so return true
            }
        } catch (Exception ex) {
            Debug.println(
                "***** Exception occurred in insertNPADDTrigger() from DcAbsentParentBO *****" , ex);
        }
        return recordExistsFlag;
    }


    /**
     * API is used to create Correspondence Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @param docId                   String
     * @param generateDate            Timestamp
     * @param programCode             String
     */
    public void insertCOTrigger(long absentParentSeqNum,
                                long caseNum,
                                long custodialParentId,String docId, Timestamp generateDate,String programCode) {
        log(7,
            "********* Start insertCOTrigger() from DcAbsentParentBO *********");
        try {
            // The request is for the custodial parent. The case number and the parent seq num are
            // sent as text, with draft 'N', doc type 'N' and flag 'C'. Errors are printed and
            // swallowed.
            COCorrespondence coCorrespondence = new COCorrespondence();
            coCorrespondence.setIndvId(custodialParentId);
            coCorrespondence.setCaseAppNumber(String.valueOf(caseNum));

            coCorrespondence.setDocId(docId);
            coCorrespondence.setBenefitNumber(String.valueOf(absentParentSeqNum));
            coCorrespondence.setDraftSwitch('N');
            coCorrespondence.setDocType('N');
            coCorrespondence.setCaseAppFlag('C');
            coCorrespondence.setGenerateDate(generateDate);
            coCorrespondence.setAssistanceProgramCode(programCode);
            //Calling COService to create Request for Generating the Correspondence
            CoDAOServices coDAOServices = new CoDAOServices();
            coDAOServices.generateCorrespondenceRequest(coCorrespondence);
        } catch (Exception e) {
            Debug.println("***** Exception occurred in insertCOTrigger() from DcAbsentParentBO *****" , e);
        }
    }

    /**
     * API is used to cancel Correspondence Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @param docId                   String
     * @throws Exception
     */

    public void cancelCOTrigger(long absentParentSeqNum,
                                long caseNum,
                                long custodialParentId,String docId)  throws Exception{
        log(7,"********* Start cancelCOTrigger() from DcAbsentParentBO *********");
        CoRequestHistoryCollection coColl = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
        coCargo.setCaseNum(caseNum);
        coColl = new CoRequestHistoryCollection();
        coColl.setCargo(coCargo);
        // Reads the pending requests of the case, then cancels each one whose doc id, individual
        // and benefit number match. A null benefit number counts as 0, and a non-numeric one
        // throws NumberFormatException.
        coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");
        if (null != coRequestHistoryCargos &&
            coRequestHistoryCargos.length > 0) {
            CoDAOServices coDaoServices = new CoDAOServices();
            for (CoRequestHistoryCargo cargo : coRequestHistoryCargos) {
                long abSeqNo=0;
                if(cargo.getBenefitNum()!=null){
                    abSeqNo=Long.parseLong(cargo.getBenefitNum());
                }
                // getDocId must be non-null on every pending row, or equals throws.
                if(cargo.getDocId().equals(docId)
                    &&cargo.getIndvId()==custodialParentId
                    && absentParentSeqNum==abSeqNo){
                    COCorrespondence coCorrespondense =
                        mapCORequestToCorrespondense(cargo);
                    try {
                        // A CoException from the cancel is printed and rethrown, which stops the
                        // loop at the first failure.
                        coDaoServices.cancelRequestedTrigger(coCorrespondense);
                    }catch(CoException e){
                        Debug.println(
                            "***** Exception occurred in cancelCOTrigger() from DcAbsentParentBO *****",
                            e);
                        throw e;
                    }
                }
            }
        }
    }


    /**
     * Copies the history row's fields into a correspondence object and sets action code 'C'. The
     * trace id is copied only when it is non-null.
     */
    public COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {
            COCorrespondence coCorrespondence = new COCorrespondence();

            coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
            coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
            coCorrespondence.setDocId(cargo.getDocId());
            coCorrespondence.setIndvId(cargo.getIndvId());
            coCorrespondence.setReasonCdList(cargo.getReasonCdList());
            coCorrespondence.setDraftSwitch(cargo.getDraftSw());
            coCorrespondence.setLangCd(cargo.getLanguageCd());
            coCorrespondence.setEmpId(cargo.getEmpId());
            coCorrespondence.setGenerateDate(cargo.getGenerateDt());
            coCorrespondence.setMiscParameters(cargo.getMiscParms());
            coCorrespondence.setHistorySwitch(cargo.getHistorySw());
            coCorrespondence.setActionCode('C');
            coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
            coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
            coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
            coCorrespondence.setEdgeNumber(cargo.getEdgNum());
            coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
            if (cargo.getEdgTraceId() != null) {
                coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
            }
            coCorrespondence.setDocType(cargo.getDocTypeCd());
            coCorrespondence.setBenefitNumber(cargo.getBenefitNum());
            coCorrespondence.setRequestUserId(cargo.getCreateUserId());
            return coCorrespondence;

    }

    public static Date getFirstDayOfMonth(Date inDate) {
        // A null date gives null. Otherwise the date moves to the first of its month at
        // 00:00:00.000 in the default time zone.
        if (inDate == null) {
            return null;
        }
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(inDate);
        cal.set(GregorianCalendar.DAY_OF_MONTH,
                cal.getActualMinimum(GregorianCalendar.DAY_OF_MONTH));
        return nullifyTime(cal.getTime());
    }

    /**
     * Clears the hour, minute, second and millisecond in the default time zone. A null date throws
     * NullPointerException.
     */
    public static Date nullifyTime(Date dateValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateValue);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Method to handle the "Save" functionality for CREATE CASE as well Case layer.
     * @param aMap
     * @param request
     * @param oldCargo
     * @param apCargo
     * @param user
     * @param hashOfCargo
     * @param childAbsntDetailsCargoArr
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean endOfLUWAbsentParentDetails(Map aMap, Map request, DcChildAbsntDetailsCargo oldCargo, DcChildAbsntDetailsCargo apCargo, String user, HashMap hashOfCargo, DcChildAbsntDetailsCargo[] childAbsntDetailsCargoArr) throws GenericValidationException, Exception {
       try{
        DcCommonBO commonBo = new DcCommonBO();
        boolean dataChange = false;
        boolean parentFlag = false;
        Boolean edit = false;
        List<String> childIdListOld = new ArrayList<String>();
        List<String> childIdListNew = new ArrayList<String>();
        DcChildAbsntDetailsCargo[] apCargoArr = null;
        DcChildAbsntDetailsCargo[] childrenArr = null;
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcAbsentParentsCollection newAbsentParentDetailsColl1 = null;
        DcAbsentParentsCollection newAbsentParentDetailsColl2 = null;
        DcAbsentParentsCollection newAddedParent1 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection newAddedParent2 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection oldAbsentParentDetailsColl = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd1 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd2 = new DcAbsentParentsCollection();
        DcAbsentParentsCargo[] parentCargo = null;
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection relationshipCollection = new DcRelationshipsCollection();
        DcCommonBO commonBO = new DcCommonBO();
        DcChildAbsntDetailsCargo oldCargoForCompare = new DcChildAbsntDetailsCargo();
        // Registers a Timestamp converter with a null default on the shared BeanUtilsBean
        // instance, so copyProperties copies null timestamps instead of failing. The helpers below
        // register it again.
        BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
        beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
        Long caseNumber = (Long)request.get("CASE_NUMBER");

        if(request.get("EDIT_FLAG") != null){
            edit = (Boolean)request.get("EDIT_FLAG");
        }
        if(hashOfCargo!= null){
        if(hashOfCargo != null && hashOfCargo.get("Absent_Parents_Details_Collection_1") != null){
            newAbsentParentDetailsColl1 = (DcAbsentParentsCollection)hashOfCargo.get("Absent_Parents_Details_Collection_1");
        }
        if(hashOfCargo != null && hashOfCargo.get("Absent_Parents_Details_Collection_2") != null){
            newAbsentParentDetailsColl2 = (DcAbsentParentsCollection)hashOfCargo.get("Absent_Parents_Details_Collection_2");
        }
        }
        // Runs before any write. DC5017 is thrown when a non-deleted second parent is staged and
        // findChildsWithOneParent returns rows for the selected children.
        checkNumberOfAbsentParents(newAbsentParentDetailsColl2,caseNumber,apCargo,request); // Validating the number of Absent Parents
        // This looks for parents whose seq num is still 0, so it must run before the parent
        // collections are written.
        insertTriggersForAbsentParentForCase(request,user,newAbsentParentDetailsColl1,newAbsentParentDetailsColl2); // Creating the Triggers for the case
        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
        // VIEW_ALL_RECORDS_SW must be present. When it is true all saves are skipped, but the
        // data-changed flag is still set to "Y".
        if(!voidSw){
        if(edit){
                // ALLCARGOS holds the stored detail rows. When apCargo has changed, the four dates
                // are copied onto each of them.
                if(hashOfCargo != null && hashOfCargo.get("ALLCARGOS") != null){
                    childrenArr = (DcChildAbsntDetailsCargo[])hashOfCargo.get("ALLCARGOS");
                if(childrenArr != null && childrenArr.length > 0) {
                    boolean changedFlag = commonBo.compareRecords(apCargo,oldCargoForCompare,new DcChildAbsntDetailsCollection(),true);
                    if (changedFlag || childrenArr[0].dataChanged(apCargo)) {
                    for(DcChildAbsntDetailsCargo temp : childrenArr){
                            copyChildDetails(temp,apCargo); // Copying the values from dynaform to Cargo in Edit mode
                            childCollection.add(temp);
                        }
                    }
                }
              }
              // Newly selected children are checked for existing exemption reasons or info
              // switches, and DC5021 is thrown on a conflict.
              if(null != apCargo && null != request.get("newChildren") && !((String)request.get("newChildren")).isEmpty()){
                String newlySelectedChildren = (String)request.get("newChildren");
                String [] clientIdList = newlySelectedChildren.split(",");
                checkIfExemptionReasonExists(clientIdList,apCargo,request);
              }
              boolean changedFlag = commonBo.compareRecords(apCargo,oldCargoForCompare,new DcChildAbsntDetailsCollection(), true);
              // Both calls write new parents and return the new ones and the changed ones under
              // separate keys.
              Map<String, DcAbsentParentsCollection> parentMap1 = processNewUpdatedAbsentParentRecords(newAbsentParentDetailsColl1); // Processing the new and updated absent Parent Records
              Map<String, DcAbsentParentsCollection> parentMap2 = processNewUpdatedAbsentParentRecords(newAbsentParentDetailsColl2);
              newAddedParent1 = parentMap1.get("NEW_ADDED_PARENT");
              newAddedParent2 = parentMap2.get("NEW_ADDED_PARENT");

              // When either slot gains a parent, the child's placeholder rows with no parent are
              // deleted, and a detail row is written for each selected child and each new parent.
              if((newAddedParent1 != null && newAddedParent1.size() > 0 )|| (newAddedParent2 != null && newAddedParent2.size() > 0)){
                  checkForExistingRecords(caseNumber,apCargo.getChildIndvId(),childCollection);
                  addEachChildParentRecordInEditMode(apCargo,newAddedParent1,newAddedParent2,childCollection);
                  //Resetting the Exemption Reason Values if its NON.
                  if(null != oldCargo && null != oldCargo.getExemptionRsn1() && !"NON".equals(oldCargo.getExemptionRsn1()) && "NON".equals(oldCargo.getExemptionRsn2()) &&
                      null != apCargo.getExemptionRsn1() && "NON".equals(apCargo.getExemptionRsn1())) {
                    // When the old row has a real reason 1 and "NON" in reason 2, and the new
                    // reason 1 is "NON", the old row's reason 1 is cleared and the row is saved.
                    oldCargo.setExemptionRsn1(null);
                    DcChildAbsntDetailsCollection updateOldCollection = new DcChildAbsntDetailsCollection();
                    updateOldCollection.add(oldCargo);
                    updateOldCollection.update(updateOldCollection);
                  }
                  if(null != oldCargo && null != oldCargo.getExemptionRsn2() && !"NON".equals(oldCargo.getExemptionRsn2()) && "NON".equals(oldCargo.getExemptionRsn1()) &&
                      null != apCargo.getExemptionRsn2() && "NON".equals(apCargo.getExemptionRsn2())){
                    oldCargo.setExemptionRsn2(null);
                    DcChildAbsntDetailsCollection updateOldCollection = new DcChildAbsntDetailsCollection();
                    updateOldCollection.add(oldCargo);
                    updateOldCollection.update(updateOldCollection);
                  }
                }else if(changedFlag || childrenArr[0].dataChanged(apCargo)){
                  // Without a new parent, a change rewrites the existing children's rows in place,
                  // with createNewRecordFlag false.
                  updateEachChildParentRecordInEditMode(apCargo,childCollection,childAbsntDetailsCargoArr,request,false);
                }
                // Changed or unresolved parents from both slots are merged before voided ones are
                // checked.
                parentsToAdd1 = parentMap1.get("PARENTS_TO_ADD");
                parentsToAdd2 = parentMap2.get("PARENTS_TO_ADD");
                if(null != parentsToAdd1 && !parentsToAdd1.isEmpty()) {
                  parentsToAdd.addAll(parentsToAdd1);
                }
                if(null != parentsToAdd2 && !parentsToAdd2.isEmpty()) {
                  parentsToAdd.addAll(parentsToAdd2);
                }
                // Voided parents still linked to other children are un-voided, and their links to
                // the selected children are deleted, before the parents are written.
                parentsToAdd = processForDeletedDynaRows(request,apCargo.getChildIdList(),parentsToAdd);
                parentsToAdd.update(parentsToAdd);
                insertAssocForNewlySelectedChildren(request,parentsToAdd1,parentsToAdd2,apCargo);
                deleteForDeselectedIndvs(request);
                // When the old row had "NON" in either reason and the new row has neither, the key
                // fields are zeroed and the rows are rewritten with createNewRecordFlag true.
                if(null != apCargo && null != oldCargo &&
                   ("NON".equalsIgnoreCase(oldCargo.getExemptionRsn1()) ||
                   "NON".equalsIgnoreCase(oldCargo.getExemptionRsn2()))  &&
                   !"NON".equalsIgnoreCase(apCargo.getExemptionRsn1()) &&
                   !"NON".equalsIgnoreCase(apCargo.getExemptionRsn2())
                   ){
                   apCargo.setHistorySeq(0L);
                   apCargo.setAbsentParentSeqNum(0L);
                   apCargo.setSeqNum(0L);
                   apCargo.setAbsentParentNo(0L);
                   updateEachChildParentRecordInEditMode(apCargo,childCollection,childAbsntDetailsCargoArr,request,true);
                }
        }else{

            // In add mode childIdList is a comma-separated id string. Conflicts are checked before
            // any write.
            String[] clientIdList = apCargo.getChildIdList().split(",");
            checkIfExemptionReasonExists(clientIdList,apCargo,request);
            if(newAbsentParentDetailsColl1 != null && newAbsentParentDetailsColl1.size() > 0) {
              newAbsentParentDetailsColl1.update(newAbsentParentDetailsColl1);
            }
            if(newAbsentParentDetailsColl2 != null && newAbsentParentDetailsColl2.size() > 0) {
            newAbsentParentDetailsColl2.update(newAbsentParentDetailsColl2);
            }
            // The parent collections are written before the detail rows, so the rows can take the
            // parents' seq nums.
            addEachChildParentRecord(apCargo,newAbsentParentDetailsColl1,newAbsentParentDetailsColl2,childCollection,clientIdList);
        }
        // Triggers run after the saves, so they compare the stored rows with the collections
        // already written.
        insertTriggersForAbsentParent(request,user,newAbsentParentDetailsColl1,childCollection);  // Creating the Triggers for Absent Parents
        insertTriggersForAbsentParent(request, user, newAbsentParentDetailsColl2, childCollection);  // Creating the Triggers for Absent Parents
        processProfileChange(request,caseNumber);
        }
        // The flag is set and the staged map cleared in both view modes.
        request.put("LUW_DATA_CHANGED_SW", "Y");
        hashOfCargo = new HashMap<String,DcAbsentParentsCollection>();
        request.put("STORED_OBJECT",hashOfCargo);
        request.remove("Results_item");
    } catch (Exception e) {
        log(7,"Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
        throw e;
    }
      return true;
  }
	
	private void checkForExistingRecords(Long caseNumber, long childIndvId,
			DcChildAbsntDetailsCollection existingChildCollection)
			throws FrameworkException, ApplicationException {
		DcChildAbsntDetailsCollection absntDetailsCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
	    
	    DcChildAbsntDetailsCargo[] childCargo=null;
	    
		DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
	    tempChildCargo.setChildIndvId(childIndvId);
	    if(null != existingChildCollection && existingChildCollection.size()>0){
	    	// The probe carries the child id and, when present, the seqNum of the first row in the
	    	// given collection.
	    	tempChildCargo.setSeqNum(((DcChildAbsntDetailsCargo) existingChildCollection.get(0)).getSeqNum());
	    }
	    // The query is findByChildIndvIdSeqNum with the probe cargo as the only argument.
	    DcChildAbsntDetailsCargo[] absntDetailsCargos =
	    	    (DcChildAbsntDetailsCargo[]) absntDetailsCollection.select(
	    	    "findByChildIndvIdSeqNum", new Object[] { tempChildCargo });
	    childCargo = new DcChildAbsntDetailsCargo[absntDetailsCargos.length];
	    if((null != absntDetailsCargos) && (absntDetailsCargos.length > 0)) {
	    	for(int i=0; i< absntDetailsCargos.length; i++){
	    		// Only rows with parent number 0 and parent seq num 0 are placed in the array.
	    		// Their positions match the query result.
	    		if(absntDetailsCargos[i].getAbsentParentNo() == 0 && absntDetailsCargos[i].getAbsentParentSeqNum()==0 ){
	    			childCargo[i] = absntDetailsCargos[i];
	    		}
	    	}
	    	childCollection.setResults(childCargo);
	    	childCollection.delete(childCollection);
	    }
	}
	

	public String[] getEligibleChildIndvIdsWithAbsentParent(Map request, long caseNum)
			throws Exception {
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		ArrayList<String> returnIndvIds = new ArrayList<String>();
		String[] returnIndvIdsArr = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		int countForIndv=0;
		try {
			// The limit is 18, or 19 when the case has a "TF" program.
			int ageLimit = getAgeLimit( caseNum);
			VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				VDcCaseIndvDetailsCargo indvCargo= (VDcCaseIndvDetailsCargo) individualList.get(0);
				
				// The age is parsed as an int. Non-numeric text throws, and the catch turns that
				// into RecoveryException.
				if (Integer.parseInt(indvCargo.getAge()) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					// bothParentsEntered returns true when either parent's details are still
					// missing, despite its name.
					boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
					if (apDetailNotPresent && !returnIndvIds.contains(String.valueOf(childIndvId))){
						returnIndvIds.add( String.valueOf(indvCargo.getT1IndvId()));                             
					 }
				}//if age match             
			}//end if individualList

			long[] indvId;
			// The one-parent ids are stored in the request under oneParentMissing, null when none
			// are found.
			indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
			
			request.put("oneParentMissing", indvId);
			if (indvId != null) {
				for (int i = 0; i < indvId.length; i++) {
					DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
					tempCargo.setChildIndvId(indvId[i]);
					tempCargo.setCaseNum(caseNum);
					Object[] params = { tempCargo };
					
					DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection
							.select("findByChildIndvId", params);
					childCollection.clear();
					// A child with one absent parent counts only when it has no detail rows at
					// all.
					if ((apCargoArr == null || apCargoArr.length==0)&&!returnIndvIds.contains(String.valueOf(indvId[i]))){
							returnIndvIds.add(String.valueOf(indvId[i]));
					}	
						
					
				}
			}
			indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
			
			
			
			// With no both-absent children, the single child in the household is used instead.
			if(indvId==null || indvId.length<=0){
				indvId = getSingleChildInHousehold(caseNum);
			}
			
			// bothParentsMissing is stored after the fallback here, so it can hold the
			// single-child array.
			request.put("bothParentsMissing", indvId);
			
			if (indvId != null && indvId.length>0) {
				
				for (int i = 0; i < indvId.length; i++) {
					
					 boolean apDetailNotPresent = this.bothParentsEntered(caseNum, indvId[i]);
					 if (apDetailNotPresent && !returnIndvIds.contains(String.valueOf(indvId[i]))){
						 returnIndvIds.add(String.valueOf(indvId[i]));
			                
							
							}
						
				}
			}
		} catch (Exception e) {
			log(7, "Exception: " + e.getMessage(), e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}

		returnIndvIdsArr = new String[returnIndvIds.size()];
		for (int i = 0; i < returnIndvIds.size(); i++) {
			returnIndvIdsArr[i] = returnIndvIds.get(i);
			
		}
		return returnIndvIdsArr;
	}
	/**
	 * Same id sources as getEligibleChildIndvIdsWithAbsentParent but without checking existing
	 * detail rows, so every qualifying child is returned. bothParentsMissing is stored before the
	 * single-child fallback. Failures become RecoveryException without a log line.
	 */
	public String[] getEligibleChildIndvIdsWithAbsentParentOnRelationship(Map request, long caseNum)
	throws Exception {
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		ArrayList<String> returnIndvIds = new ArrayList<String>();
		String[] returnIndvIdsArr = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		int countForIndv=0;
		try {
			int ageLimit = getAgeLimit( caseNum);
			VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				VDcCaseIndvDetailsCargo indvCargo= (VDcCaseIndvDetailsCargo) individualList.get(0);
				
				if (Integer.parseInt(indvCargo.getAge()) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					if (!returnIndvIds.contains(String.valueOf(childIndvId))){
						returnIndvIds.add( String.valueOf(indvCargo.getT1IndvId()));                             
					 } 
				}    
				
				
			}

			long[] indvId;
			indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
			
			request.put("oneParentMissing", indvId);
			if (indvId != null) {
				for (int i = 0; i < indvId.length; i++) {
					DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
					tempCargo.setChildIndvId(indvId[i]);
					tempCargo.setCaseNum(caseNum);
					Object[] params = { tempCargo };
					
					
					childCollection.clear();
					if (!returnIndvIds.contains(String.valueOf(indvId[i]))){
							returnIndvIds.add(String.valueOf(indvId[i]));
					}	
						
					
				}
			}
			indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
			// Stored before the fallback, so it keeps the original both-absent array, which may be
			// null.
			request.put("bothParentsMissing", indvId);
			
			if(indvId==null || indvId.length<=0){
				indvId = getSingleChildInHousehold(caseNum);
			}
			
			
			

			if (indvId != null && indvId.length>0) {
				for (int i = 0; i < indvId.length; i++) {
					
					 if (!returnIndvIds.contains(String.valueOf(indvId[i]))){
						 returnIndvIds.add(String.valueOf(indvId[i]));
							
					 }
				}
			}
			
		} catch (Exception e) {
		 
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}

		returnIndvIdsArr = new String[returnIndvIds.size()];
		for (int i = 0; i < returnIndvIds.size(); i++) {
			returnIndvIdsArr[i] = returnIndvIds.get(i);
			
		}
		return returnIndvIdsArr;
}

	public VDcCaseIndvDetailsCollection getChildList(VDcCaseIndvDetailsCollection caseIndvColl, String[] indvId)throws Exception
	{
		VDcCaseIndvDetailsCollection caseIndvcollection;
		VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
		ArrayList cargoVector;
		int j,size,k,l;
		size=0;
		j = 0;
		l = 0;

		try
		{
			cargoVector = new ArrayList();
			caseIndvcollection=new VDcCaseIndvDetailsCollection();
			k=caseIndvColl.size();
			// Entries follow the order of the given ids, and ids with no matching entry are
			// skipped. A null or empty id array gives an empty collection.
			if(indvId!=null && indvId.length>0){
				for(l=0;l<indvId.length;l++){
					for(int i=0;i<k;i++)
					{
						if(caseIndvColl.getResults(i).getT1IndvId() == Long.valueOf(indvId[l]).longValue())
						{
							cargoVector.add(j++, caseIndvColl.getResults(i));
							break;
						}
					}
				}
				size=cargoVector.size();
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[size];
				for(int i=0;i<size;i++)
				{
					caseIndvCargoArray[i]=(VDcCaseIndvDetailsCargo) cargoVector.get(i);
				}
				caseIndvcollection.setResults(caseIndvCargoArray);
			}
		} catch (Exception e) {
			Debug.println(
					"***** Exception occurred in preProcessDCPID() from Business Object*****",e);
			throw e;
		}
		cargoVector = null;
		caseIndvCargoArray=null;
		return caseIndvcollection;
	}

	/**
	 * Returns the name of the individual in Individual_List, or "" when the list is missing or the
	 * id is not in it.
	 */
	public String findName(Map request, long indvId) {
		VDcCaseIndvDetailsCollection vDcCaseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		VDcCaseIndvDetailsCargo[] vDcCaseCargoArray = null;
		if (vDcCaseIndvColl != null) {
			vDcCaseCargoArray = vDcCaseIndvColl.getResults();
		}
		Map<Long, String> indvDetailsMap = new HashMap<Long, String>();
		if (vDcCaseCargoArray != null && vDcCaseCargoArray.length > 0) {
			for (int i = 0; i < vDcCaseCargoArray.length; i++) {
				VDcCaseIndvDetailsCargo indvCargo = vDcCaseCargoArray[i];
				indvDetailsMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
			}
		}
		if (indvDetailsMap != null && indvDetailsMap.size() > 0) {
			Iterator indvItr = indvDetailsMap.keySet().iterator();

			while (indvItr.hasNext()) {
				Long tempIndivId = (Long) indvItr.next();
				if (tempIndivId.longValue() == indvId) {
					return indvDetailsMap.get(indvId);
				}
			}
		}
		return "";
	}

	 
	 
		/**
		 * Collects the names of children still needing details and throws 26789 with them joined
		 * by commas, e.g. "A,B". It uses the same sources as
		 * getEligibleChildIndvIdsWithAbsentParent, except for the single-child fallback. Returns
		 * false when nothing is missing.
		 */
		public boolean checkMoreDetailsToBeEntered(Map request, long caseNum)throws Exception{
		    DcChildAbsntDetailsCargo[] apCargoArr = null;
		    DcChildAbsntDetailsCollection childCollection  = new DcChildAbsntDetailsCollection();
		    Object[] params = new Object [2];
		    
		    ArrayList errorList = new ArrayList();
		    ArrayList places = new ArrayList();
		    int ageLimit = getAgeLimit( caseNum);
		    long indvId[];
		    VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				String age = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getAge();
				if (Integer.parseInt(age) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
					if (apDetailNotPresent && !places.contains(findName(request, childIndvId))){
						places.add(findName(request, childIndvId));                              
					 }
				}//if age match             
			}//end if individualList
		    
		    

		// A one-parent child is listed only when it has no detail rows at all.
		indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
		if (indvId != null && indvId.length > 0) {
			for (int i = 0; i < indvId.length; i++) {
				DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
						    tempCargo.setChildIndvId(indvId[i]);
						    tempCargo.setCaseNum(caseNum);
						    params = new Object[]{tempCargo};
						    apCargoArr = (DcChildAbsntDetailsCargo[])childCollection.select("findByChildIndvId",params);
						    childCollection.clear();
						    if( ((apCargoArr == null) || (apCargoArr.length==0)) &&!places.contains(findName(request, indvId[i]))){
								   places.add(findName(request, indvId[i]));
							   }	
			}
		}
		indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
		
		
		boolean parent1Present = false;
		boolean parent2Present = false;
		if (indvId != null&&indvId.length > 0) {
			
		for (int i = 0; i < indvId.length; i++) {

			boolean apDetailNotPresent = this.bothParentsEntered(caseNum, indvId[i]);
			if (apDetailNotPresent && !places.contains(findName(request, indvId[i]))){
				places.add(findName(request, indvId[i]));                             
			 }
			}
		}
		
		// Names are deduplicated, so two children with the same name appear once in the message.
		if (!places.isEmpty()) {
			ArrayList placesTemp = new ArrayList();
			String tempName = "";
			for (int i=0;i<places.size();i++) {
				tempName+=places.get(i).toString();
				
				if(i!=places.size()-1){
					
				tempName+=",";	
				}
				
			}
			placesTemp.add(tempName);

			errorList.add("26789");
			throw new GenericValidationException(errorList,placesTemp);
		} 

		return false;
	}

  	/**
  	 * Counts the recorded absent parents per child from the detail rows and throws 26790 when a
  	 * count does not fit the relationship data. Returns false otherwise.
  	 */
  	public boolean checkRecordsInRelationship(Map request, long caseNum) throws Exception{
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();

		ArrayList errorList = new ArrayList();
		boolean invalidRecordInAbsentParent = false;
		int ageLimit = getAgeLimit( caseNum);
		long indvIdWithOneAbsentParent[] = this.getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
		long indvIdWithBothAbsentParent[] = this.getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
		Object[] methodArgs = new Object[1];
		Map<Long,Integer> childMap= new HashMap<Long, Integer>();
		methodArgs[0] = caseNum;
		// All detail rows of the case are read in one query.
		apCargoArr = (DcChildAbsntDetailsCargo[])childCollection.select("getRecordsForCaseNum",methodArgs);
		if(null!=apCargoArr){
			// count the absent parents recorded per child
			for(int i=0; i<apCargoArr.length; i++){
				// Per row: 2 when both reasons are set, 1 when one is, and -1 when none is. An
				// info-provided switch of "N" makes it 0.
				int noOfParents = -1;
				
				
				if(null!=apCargoArr[i].getExemptionRsn1()&&null!=apCargoArr[i].getExemptionRsn2()){
					noOfParents = 2;
				}else if(null!=apCargoArr[i].getExemptionRsn1()||null!=apCargoArr[i].getExemptionRsn2()){
					noOfParents = 1;
				}
				if("N".equalsIgnoreCase(apCargoArr[i].getAbsentPrntInfoPrvdSw())){
					noOfParents = 0;
				}
				// Counts add up across a child's rows. Example: a row with reason 1 and another
				// with reason 2 give 2, so the child must be in the both-absent list.
				if(null!=childMap.get(apCargoArr[i].getChildIndvId())){
					noOfParents = noOfParents + childMap.get(apCargoArr[i].getChildIndvId());
					childMap.put(apCargoArr[i].getChildIndvId(), noOfParents);
				}else{
					childMap.put(apCargoArr[i].getChildIndvId(), noOfParents);

				}
			}
		}
		List indvOneAbsentParentList = new ArrayList();
		List indvTwoAbsentParentList = new ArrayList();
		if(null!=indvIdWithOneAbsentParent && indvIdWithOneAbsentParent.length>0){
			for(int i=0; i<indvIdWithOneAbsentParent.length; i++){
				indvOneAbsentParentList.add(Long.valueOf(indvIdWithOneAbsentParent[i]));
			}
		}
		if(null!=indvIdWithBothAbsentParent&&indvIdWithBothAbsentParent.length>0){
			for(int i=0; i<indvIdWithBothAbsentParent.length; i++){
				indvTwoAbsentParentList.add(Long.valueOf(indvIdWithBothAbsentParent[i]));
			}
		}
		// The first child whose count fits neither list ends the check. Any count other than 0, 1
		// or 2 passes.
		Iterator it = childMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Long,Integer> entry = (Map.Entry<Long,Integer>)it.next();
	        Long key = entry.getKey();
	        Integer value = entry.getValue();

	        if(value == 2 && !indvTwoAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }else if(value == 1 && !indvOneAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }else if(value == 0 && !indvOneAbsentParentList.contains(key) && !indvTwoAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }
	        
	    }
		VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		// With a single individual under the age limit, the result is replaced by whether that
		// child still lacks details.
		if(individualList!=null && individualList.size()==1){
			
			String age = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getAge();
			if (Integer.parseInt(age) < ageLimit){
				long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
			 
				boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
						               
				if (apDetailNotPresent){
					invalidRecordInAbsentParent = true;
				 } else {
					 invalidRecordInAbsentParent = false;
				 }
			}//if age match             
		}//end if individualList
		
		if (invalidRecordInAbsentParent) {
			ArrayList placesTemp = new ArrayList();

			errorList.add("26790");
			throw new GenericValidationException(errorList,placesTemp);
		} 

		return false;
	  	}
	 

	 

	  	/**
	  	 * Returns the child ids from findChildsWithOneParentInCase, or null when there are none.
	  	 * The query runs without the age limit.
	  	 */
	  	public long[] getEligibleChildIndvIdsWithOneAbsentParent(long caseNum)throws Exception{
			
	  		DcRelationshipsCargo[] results = null;
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			long[] returnIndvIds = null;
			Object[] methodArgs = new Object[1];
			methodArgs[0]=caseNum;
		   
			try{
					results = (DcRelationshipsCargo[]) coll.select("findChildsWithOneParentInCase", methodArgs);
			   }
			catch(Exception e){
				log(7, "Exception: " + e.getMessage(), e);
				throw new RecoveryException(
						"***** Exception occurred while retrieving DcRelationships record *****"
						+ e.getMessage());
			}
			  if (results.length > 0){
				  returnIndvIds = new long[results.length];
				  int j=0;
				  for (int i = 0; i < results.length; i++){
					  returnIndvIds[j] = results[i].getIndvId();
					  j++;
				  }
			  }
			  
			return returnIndvIds;
	 }

	  	/**
	  	 * Returns the child ids from findChildsForBothAbsentParentInCase, or null when there are
	  	 * none.
	  	 */
	  	public long[] getEligibleChildIndvIdsWithBothAbsentParent(long caseNum)throws Exception{
			
	  		DcRelationshipsCargo[] results = null;
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			long[] returnIndvIds = null;
			Object[] methodArgs = new Object[1];
			methodArgs[0]=caseNum;
		   
			try{
				results = (DcRelationshipsCargo[]) coll.select("findChildsForBothAbsentParentInCase", methodArgs);
			   }
			catch(Exception e){
				log(7, "Exception: " + e.getMessage(), e);
				throw new RecoveryException(
						"***** Exception occurred while retrieving DcRelationships record *****"
						+ e.getMessage());
			}
			  if (results.length > 0){
				  returnIndvIds = new long[results.length];
				  int j=0;
				  for (int i = 0; i < results.length; i++){
					  returnIndvIds[j] = results[i].getIndvId();
					  j++;
				  }
			  }
			return returnIndvIds;
		}
    
    public void insertTriggersForAbsentParent(Map request, String user, DcAbsentParentsCollection absentParentColl, DcChildAbsntDetailsCollection childCollection) throws Exception {

	Boolean edit = false;
	DcAbsentParentsCargo oldAbsentParentCargo = new DcAbsentParentsCargo();
        
            if(request.get("EDIT_FLAG") != null){
                edit = (Boolean) request.get("EDIT_FLAG");
            }
	
            // Edit mode only. Each stored, non-void parent in the collection is compared with its
            // stored row.
            if(edit != null && edit == true && absentParentColl !=null && absentParentColl.size() > 0){
	      for(DcAbsentParentsCargo apCargo: absentParentColl.getResults()){
              if(apCargo.getAbsentParentSeqNum() != 0 && apCargo.getVoidSw() != 'Y'){
        	    oldAbsentParentCargo = fetchAbsentParentCargoByPrimaryKey(apCargo);
        	   
                   // Any name part change raises NDU01. SSN raises NDU03, gender NDU04 and
                   // deceased date NDU10, each with searchs id and individual 0.
                   if(!((apCargo.getFirstName() == null? oldAbsentParentCargo.getFirstName() == null : apCargo.getFirstName().equals(oldAbsentParentCargo.getFirstName())) &&
        	       (apCargo.getMidName() == null? oldAbsentParentCargo.getMidName() == null : apCargo.getMidName().equals(oldAbsentParentCargo.getMidName())) &&
        	       (apCargo.getLastName() == null? oldAbsentParentCargo.getLastName() == null : apCargo.getLastName().equals(oldAbsentParentCargo.getLastName())))
        	       ){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU01", user, null);
        	   }
        	   if(apCargo.getSsn() != oldAbsentParentCargo.getSsn()){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU03", user, null);
        	   }
        	   if(apCargo.getGenderCd() != oldAbsentParentCargo.getGenderCd()){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU04", user, null);
        	   }
        	   if(!((apCargo.getDeceasedDt() == null ? oldAbsentParentCargo.getDeceasedDt() == null : apCargo.getDeceasedDt().equals(oldAbsentParentCargo.getDeceasedDt())))){
        	       insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU10", user, null);
        	   }
        	   // A new non-blank comment raises SFM11 on interface "SCSU" for each detail row
        	   // linked to this parent.
        	   if(apCargo.getComments() != null && !"".equals(apCargo.getComments().trim()) && !apCargo.getComments().equals(oldAbsentParentCargo.getComments())){
        	       for (DcChildAbsntDetailsCargo temp: childCollection.getResults()){
        		   if(temp.getAbsentParentSeqNum() == apCargo.getAbsentParentSeqNum()){
        		       insertInTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(),temp.getChildIndvId(),"SCSU","SFM11",user, null);
        		   }
        	    }
        	 }
             }
	     }
	}
	
    }

    public void insertTriggersForAbsentParentForCase(Map request, String user, DcAbsentParentsCollection absentParentColl, DcAbsentParentsCollection absentParentColl1) throws Exception {

	Long caseNumber = (Long) request.get("CASE_NUMBER");
	DcCaseProgramCollection caseCollc = new DcCaseProgramCollection();
	DcCaseProgramCargo[] caseProgCargos = null;
	boolean insertTrigger = false;

	// The program code filter is passed as the literal text "'MA','TF'" with status "AP".
	List params = new ArrayList();

	params.add(caseNumber);
	params.add("'MA','TF'");
	params.add("AP");
	Object[] list = new Object[1];
	list[0] = params;

	caseProgCargos = (DcCaseProgramCargo[]) caseCollc.select("findByCasePrgProgStatus", list);

	if(absentParentColl != null){
	    for(DcAbsentParentsCargo tempObj : absentParentColl.getResults()){
		// Any parent in either collection with seq num 0 sets insertTrigger.
		if(tempObj.getAbsentParentSeqNum() == 0){
		    insertTrigger = true;
		    break;
		}
	    }
	}

	if(!insertTrigger && absentParentColl1 != null){
	    for(DcAbsentParentsCargo tempObj : absentParentColl1.getResults()){
		if(tempObj.getAbsentParentSeqNum() == 0){
		    insertTrigger = true;
		    break;
		}
	    }
	}

	// One DCI70 trigger on "SCSU" for the case, with parent seq num 0 and individual 0.
	if(caseProgCargos !=null && caseProgCargos.length > 0 && insertTrigger){
	    insertInTrigger(0, caseNumber.longValue(), 0, "SCSU", "DCI70", user, null);
	}
    }

    /**
     * Seven-argument form: the process flag is set to 'N', the reference individual and edg num
     * are 0, and the interface name comes from the caller.
     */
    public void insertInTrigger(long absentParentSeqNumber, long caseNum, long indvId, String interfaceName, String interfaceCd, String userId, Date csedDate) throws GenericRunTimeException{
	INTriggerBO inTriggerBO;
	InTriggerTableCargo inCargo;
	try{
	    inTriggerBO = new INTriggerBO();
	    inCargo = new InTriggerTableCargo();

	    inCargo.setKeySeqNum(absentParentSeqNumber);
	    inCargo.setRefIndvId(0);
	    inCargo.setEdgNum(0);
	    inCargo.setIndvId(indvId);
    	    inCargo.setCaseNum(caseNum);

    	    inCargo.setTriggerCd(interfaceCd);
    	    inCargo.setOldSeqNum(1l);
    	    inCargo.setProcessFlag('N');
    	    inCargo.setInterfaceNameCd(interfaceName);
    	    inCargo.setCreateUserId(userId);
    	    inTriggerBO.createTrigger(inCargo);
        }catch(INTriggerException e){
    	    throw new GenericRunTimeException(e);
        }
    }

    public void insertTriggersForChild(Map request, String user, DcChildAbsntDetailsCollection childCollection, DcAbsentParentsCollection absentParentColl1, DcAbsentParentsCollection absentParentColl2) throws Exception {

	Boolean edit = false;
	Boolean dataChange = false;
	DcChildAbsntDetailsCargo oldChildCargo = new DcChildAbsntDetailsCargo();

        if(request.get("EDIT_FLAG") != null){
            edit= (Boolean) request.get("EDIT_FLAG");
        }
        
        // Edit mode raises SFM10 for each changed detail row whose new non-null exemption reason
        // differs from the stored one.
        if(edit != null && edit){
            if(childCollection !=null && childCollection.size() > 0){
	        for(DcChildAbsntDetailsCargo chCargo: childCollection.getResults()){

		        oldChildCargo = fetchAbsentParentCargoByPrimaryKey(chCargo);
		        dataChange = chCargo.dataChanged(oldChildCargo);
		
        	        if(dataChange){
        	            if( (chCargo.getExemptionRsn1()!= null && !chCargo.getExemptionRsn1().equals(oldChildCargo.getExemptionRsn1())) || 
        		        (chCargo.getExemptionRsn2()!= null && !chCargo.getExemptionRsn2().equals(oldChildCargo.getExemptionRsn2()))){
        		
        		        insertInTrigger(chCargo.getAbsentParentSeqNum(),chCargo.getCaseNum(),chCargo.getChildIndvId(),"SCSU","SFM10",user, null);
        	            }
        	        }
        	}
            }
        }else{
           // Add mode raises SFM10 with parent seq 0 for each row that has a non-blank reason.
           if(childCollection != null && childCollection.size() > 0){
                for(DcChildAbsntDetailsCargo chCargo: childCollection.getResults()){
                      if((chCargo.getExemptionRsn1()!= null && !"".equals(chCargo.getExemptionRsn1().trim())) || 
                          (chCargo.getExemptionRsn2()!= null && !"".equals(chCargo.getExemptionRsn2().trim()))){
                          
                	      insertInTrigger(0,chCargo.getCaseNum(),chCargo.getChildIndvId(),"SCSU","SFM10",user, null);
                      }
               }
           }
        }
       
    }

    /**
     * Returns the child ids as strings from findChildsForAbsentParentInCase, or null when there
     * are none.
     */
    public String[] getAllChildIndvIdsWithAbsentParent(long caseNum) throws Exception {
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        String[] returnIndvIds = null;
        Object[] methodArgs = new Object[1];
        
        // set the method arguments
        methodArgs[0] = caseNum;
        
         // retrieve the DcRelationships records
        try {
            results = (DcRelationshipsCargo[]) coll.select("findChildsForAbsentParentInCase", methodArgs);
        } catch (Exception e) {
            log(7,"Exception: " + e.getMessage(),e);
            throw new RecoveryException(
               "***** Exception occurred while retrieving DcRelationships record *****" + e.getMessage()
            );
        }
        // format results to return
        if (results.length >0) {
            returnIndvIds = new String[results.length];
             int j = 0;
             for(int i = 0; i < results.length; i++){
                returnIndvIds[j] = String.valueOf(results[i].getIndvId());
                j++;
            }
        }
        return returnIndvIds;
    }
    
    /**
     * Returns false when both parents are accounted for and true when either one is missing. A
     * case with no rows returns true.
     */
    public boolean bothParentsEntered(long caseNumber, long indvId) throws FrameworkException, ApplicationException{
    
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo(); 
        tempCargo.setChildIndvId(indvId);
        tempCargo.setCaseNum(caseNumber);
        DcChildAbsntDetailsCargo childRecord;
        Object[] params = {tempCargo};
        
        DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildIndvId",params);
        childCollection.clear();
       
        boolean parent1Present = false, parent2Present = false;
        if (apCargoArr != null ) {
          for (int j = 0; apCargoArr.length > j; j++) {
             childRecord = apCargoArr[j];
             
             // Parent 1 counts when any row has reason 1 or parent number 1, and parent 2
             // likewise. Example: rows (reason 1 set) and (parent number 2) give false.
             if(!parent1Present && (childRecord.getExemptionRsn1() != null || childRecord.getAbsentParentNo() == 1)){
                     parent1Present = true;
             }
             
             if(!parent2Present && (childRecord.getExemptionRsn2() != null || childRecord.getAbsentParentNo() == 2)){
                     parent2Present = true;
             }
             
            // A row with info-provided switch "N" covers both parents.
            if (childRecord.getAbsentPrntInfoPrvdSw() != null && "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())) {
                parent1Present = true;
                parent2Present = true;
            }
            
              if(parent1Present && parent2Present){
              break;
             }
          }
        } else {
            parent1Present = false;
            parent2Present = false;
        }
         
         if(parent1Present && parent2Present){
            return false;
         }
         return true;
    }

    public void clearAbsentParentData(DcChildAbsntDetailsCargo childCargo) {
    }

    /**
     * Copies only the four date fields: effective begin, effective end, discovery and report.
     */
    public void copyChildDetails(DcChildAbsntDetailsCargo dstnCargo, DcChildAbsntDetailsCargo sourceCargo) {
        dstnCargo.setEffBeginDt(sourceCargo.getEffBeginDt());
        dstnCargo.setEffEndDt(sourceCargo.getEffEndDt());
        dstnCargo.setDiscoveryDt(sourceCargo.getDiscoveryDt());
        dstnCargo.setReportDt(sourceCargo.getReportDt());
    }

    public long findCustodialParent(long caseNum, long childIndvId) throws Exception {
        DcChildAbsntDetailsCargo[] dcChldAbsntDtlsCargo = null;
        long custodialIndvId = 0L;
        dcChldAbsntDtlsCargo = getDcChildAbsntDtlsCargo(childIndvId, caseNum);
        if (null != dcChldAbsntDtlsCargo && dcChldAbsntDtlsCargo.length > 0) {
            // the last record's custodial parent wins
            for (DcChildAbsntDetailsCargo dcChildCrgo : dcChldAbsntDtlsCargo) {
                // The custodial parent of the last row returned is kept, and 0 when there are no
                // rows.
                custodialIndvId = dcChildCrgo.getCustodialParentIndvId();
            }
        }
        return custodialIndvId;
    }
    
    private void checkNumberOfAbsentParents(DcAbsentParentsCollection absParentDetailsColl, Long caseNumber, DcChildAbsntDetailsCargo apCargo, Map request) throws Exception {
    
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
    
        try {
            // Runs only when parent 2 entries are staged. Deleted entries are not counted.
            if(absParentDetailsColl != null && absParentDetailsColl.size() >0){
                Object[] methodArgs = new Object[2];
                methodArgs[0] = caseNumber;
                methodArgs[1] = apCargo.getChildIdList();
                results = (DcRelationshipsCargo[]) coll.select("findChildsWithOneParent", methodArgs);
    
                int count = 0;
                for(DcAbsentParentsCargo obj : absParentDetailsColl.getResults()){
                    if(!obj.isDeleted()){
                        count ++;
                    }
                }
    
                // The message names the first child returned, with the label "Absent Parent 2".
                if(count > 0 && results != null && results.length > 0){
    
                    places.add(findName(request, results[0].getIndvId()) + "|" + "Absent Parent 2");
                    errorList.add("DC5017");
                    throw new GenericValidationException(errorList, places);
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }
    
    private Map<String, DcAbsentParentsCollection> processNewUpdatedAbsentParentRecords(DcAbsentParentsCollection absParentDetailsColl) throws Exception {
    
        DcAbsentParentsCollection newAddedParent = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentResults = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd = new DcAbsentParentsCollection();
        DcAbsentParentsCargo[] parentCargo = null;
        Map<String, DcAbsentParentsCollection> returnMap = new HashMap<String, DcAbsentParentsCollection>();
    
        try {
             if(absParentDetailsColl != null && absParentDetailsColl.size() >0){
                 
                 for(DcAbsentParentsCargo obj : absParentDetailsColl.getResults()){
                    // The void switch mirrors the deleted flag.
                    obj.setVoidSw(obj.isDeleted()? 'Y' : 'N');
                    if(obj.getAbsentParentSeqNum() != 0){
                        
                        parentResults.setCargo(obj);
                        parentCargo = (DcAbsentParentsCargo[]) parentResults.select("findByPrimaryKey");
                        parentResults.clear();
                        
                        // An existing parent goes to PARENTS_TO_ADD when its data differs from the
                        // stored row, or when no stored row is found and it is not voided.
                        if(parentCargo != null && parentCargo.length > 0){
                            if(obj.dataChanged(parentCargo[0])){
                                parentsToAdd.add(obj);
                            }
                        }
                        else if(obj.getVoidSw() != 'Y'){
                           parentsToAdd.add(obj);
                        }
                    }else if(obj.getVoidSw() != 'Y'){
                        // Unvoided parents with seq num 0 are new. They are written below, and
                        // both collections are returned.
                        newAddedParent.add(obj);
                    }
                }
            }
            // New parents are written here, before the caller builds the child rows that use their
            // seq nums.
            if(newAddedParent != null && newAddedParent.size() > 0){
                newAddedParent.update(newAddedParent);
            }
            returnMap.put("NEW_ADDED_PARENT", newAddedParent);
            returnMap.put("PARENTS_TO_ADD",parentsToAdd);
            return returnMap;
        } catch (Exception e) {
            throw e;
        }
    }
    
    private void addEachChildParentRecordInEditMode(DcChildAbsntDetailsCargo apCargo, DcAbsentParentsCollection newAddedParent1, DcAbsentParentsCollection newAddedParent2, DcChildAbsntDetailsCollection childCollection) throws Exception {
    
        BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
        beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
        DcChildAbsntDetailsCargo[] apCargoArr = null;
        // childIdList must be set, or split throws.
        String[] clientIdList =  apCargo.getChildIdList().split(",");
        try 
        {
                DcChildAbsntDetailsCargo tempCargo = null;
                childCollection = new DcChildAbsntDetailsCollection();
                
                // One base row per selected child, copied from apCargo.
                if (clientIdList != null && clientIdList.length >0) {
                    apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
                     for(int i = 0; i < clientIdList.length; i++){
                         tempCargo = new DcChildAbsntDetailsCargo();
                         beanUtilsBean.copyProperties(tempCargo,apCargo);
                         clearAbsentParentData(tempCargo);
                         apCargoArr[i] = tempCargo;
                         apCargoArr[i].setChildIndvId(Long.valueOf(clientIdList[i]));
                     }
                 }
                
                DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
                //if a new parent record is added
                if (newAddedParent1 != null && apCargoArr != null && apCargoArr.length > 0 ) {
                    // One row per child per new parent in slot 1, with parent number 1. Example:
                    // children "5,6" and one new parent give 2 rows.
                    for (int i = 0; i < apCargoArr.length; i++ ) {
                        for( DcAbsentParentsCargo temp : newAddedParent1.getResults()){
                            tempChildCargo = new DcChildAbsntDetailsCargo();
                            beanUtilsBean.copyProperties(tempChildCargo,apCargoArr[i]);
                            clearAbsentParentData(tempChildCargo);
                            tempChildCargo.setAbsentParentNo(1);
                            tempChildCargo.setAbsentParentSeqNum(temp.getAbsentParentSeqNum());
                            tempChildCargo.setSeqNum(0);
                            tempChildCargo.setHistorySeq(0);
                            tempChildCargo.setReferralNum(0);
                            childCollection.add(tempChildCargo);
                        }
                    }
                }
                
                //if a new parent record is added
                if (newAddedParent2 != null && apCargoArr != null && apCargoArr.length > 0 ) {
                    // The same for slot 2, with parent number 2.
                    for (int i = 0; i < apCargoArr.length; i++ ) {
                        for(DcAbsentParentsCargo temp : newAddedParent2.getResults()){
                            tempChildCargo = new DcChildAbsntDetailsCargo();
                            beanUtilsBean.copyProperties(tempChildCargo,apCargoArr[i]);
                            clearAbsentParentData(tempChildCargo);
                            tempChildCargo.setAbsentParentNo(2);
                            tempChildCargo.setAbsentParentSeqNum(temp.getAbsentParentSeqNum());
                            tempChildCargo.setSeqNum(0);
                            tempChildCargo.setHistorySeq(0);
                            tempChildCargo.setReferralNum(0);
                            childCollection.add(tempChildCargo);
                        }
                    }
                }
            
            //If a new parent record is not added
            if(( newAddedParent1 == null || newAddedParent1.isEmpty()) &&
               ( newAddedParent2 == null || newAddedParent2.isEmpty()) &&
                  (clientIdList != null && clientIdList.length > 0)) {

                // Without new parents, one row per child is written with no parent and zeroed
                // keys.
                for (int i = 0; i < apCargoArr.length; i++) {
                    apCargoArr[i].setAbsentParentNo(0);
                    apCargoArr[i].setAbsentParentSeqNum(0);
                    apCargoArr[i].setSeqNum(0);
                    apCargoArr[i].setHistorySeq(0);
                    apCargoArr[i].setReferralNum(0);
                    childCollection.add(apCargoArr[i]);
                }
            }
            
            if(childCollection != null && childCollection.size() > 0){
                childCollection.update(childCollection);
            }
                    
            } catch (Exception e) {
                throw e;
            }
    }

	private void updateEachChildParentRecordInEditMode(DcChildAbsntDetailsCargo apCargo,
			DcChildAbsntDetailsCollection childCollection,
			DcChildAbsntDetailsCargo[] childCargoArr, Map request, boolean createNewRecordFlag) throws Exception
	{
		BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		// Rewrites the detail rows of the already selected children from apCargo.
		String[] clientIdList = apCargo.getChildIdList().split(",");
		List childList = new ArrayList(Arrays.asList(clientIdList));
		String[] newChildList = null;
		if (null != apCargo && null != request.get("newChildren") && 
				!"".equals((String) request.get("newChildren")))
		{
			String newlySelectedChildren = (String) request.get("newChildren");
			newChildList = newlySelectedChildren.split(",");
		}
		// Newly selected children are removed. Example: list "5,6,7" and newChildren "7" rebuild
		// rows for 5 and 6.
		if (null != newChildList && newChildList.length > 0)
		{
			for (int i = 0; i < newChildList.length; i++)
			{
				if (childList.contains(newChildList[i]))
				{
					childList.remove(newChildList[i]);
				}
			}
		}

		clientIdList = (String[]) childList.toArray(new String[childList
				.size()]);
		try
		{
			DcChildAbsntDetailsCargo tempCargo = null;
			if (null != clientIdList && clientIdList.length > 0)
			{
				apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
				for (int i = 0; i < clientIdList.length; i++)
				{
					tempCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempCargo, apCargo);
					clearAbsentParentData(tempCargo);
					apCargoArr[i] = tempCargo;
					apCargoArr[i]
							.setChildIndvId(Long.valueOf(clientIdList[i]));
				}
			}
			// The collection argument is replaced by a fresh one.
			childCollection = new DcChildAbsntDetailsCollection();
			DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
			if (null != apCargoArr && apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{

					tempChildCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempChildCargo,
							(apCargoArr[i]));

					clearAbsentParentData(tempChildCargo);
					tempChildCargo.setExemptionRsn1(apCargoArr[i]
							.getExemptionRsn1());
					childCollection.add(tempChildCargo);
				}
			}
			
			// Keys are copied from the stored rows only when more than one child and more than one
			// stored row exist.
			if (null != clientIdList && clientIdList.length > 1
					&& null != childCargoArr && childCargoArr.length > 1
					&& null != childCollection && childCollection.size() > 0)
			{
				// Keys are copied unless createNewRecordFlag is set and the first stored row has
				// no end date, in which case the rows keep the zeroed keys.
				if(!createNewRecordFlag || null != childCargoArr[0].getEffEndDt()){
				for (int i = 0; i < childCargoArr.length; i++)
				{
					for (DcChildAbsntDetailsCargo temp : childCollection.getResults())
					{
						if (childCargoArr[i].getChildIndvId() == temp.getChildIndvId())
						{
							temp.setSeqNum(childCargoArr[i].getSeqNum());
							temp.setHistorySeq(childCargoArr[i]
									.getHistorySeq());
							temp.setAbsentParentSeqNum(childCargoArr[i]
									.getAbsentParentSeqNum());
							
							// An empty-string info switch from the stored row becomes null on the
							// rebuilt row.
							if (null != childCargoArr[i]
									.getAbsentPrntInfoPrvdSw()
									&& "".equals(childCargoArr[i]
											.getAbsentPrntInfoPrvdSw()))
							{ 
								temp.setAbsentPrntInfoPrvdSw(null);
							}
						}
					}
				}
			}
			}
			if( null != childCollection && childCollection.size() > 0)
			{
				childCollection.update(childCollection);
			}
		}

		catch (Exception e)
		{
			throw e;
		}

	}

	private void addEachChildParentRecord(DcChildAbsntDetailsCargo apCargo,
			DcAbsentParentsCollection newAbsentParentDetailsColl1,
			DcAbsentParentsCollection newAbsentParentDetailsColl2,
			DcChildAbsntDetailsCollection childCollection, String[] clientIdList)
			throws Exception
	{

		BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		DcChildAbsntDetailsCollection childCollectionForDB = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection updateCollection = new DcChildAbsntDetailsCollection();
		try
		{
			DcChildAbsntDetailsCargo tempDB;
			DcChildAbsntDetailsCargo[] childArrFrmDb = null;
			DcChildAbsntDetailsCargo tempCargo = null;
			// Builds one base row per child and gathers the stored rows of all selected children
			// into childArrFrmDb.
			if (null != clientIdList && clientIdList.length > 0)
			{
				apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
				for (int i = 0; i < clientIdList.length; i++)
				{
					tempCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempCargo, apCargo);
					clearAbsentParentData(tempCargo);
					tempCargo.setReferralNum(0L);
					apCargoArr[i] = tempCargo;
					apCargoArr[i]
							.setChildIndvId(Long.valueOf(clientIdList[i]));
					DcChildAbsntDetailsCargo tempCargoFrmDB = new DcChildAbsntDetailsCargo();
					tempCargoFrmDB.setChildIndvId(Long
							.valueOf(clientIdList[i]));
					Object[] paramsForDB = { tempCargoFrmDB };
					// findByChildIndvId is run with only the child id set.
					DcChildAbsntDetailsCargo[] rowsFrmDb = (DcChildAbsntDetailsCargo[]) childCollectionForDB
							.select("findByChildIndvId", paramsForDB);
					if (null != rowsFrmDb && rowsFrmDb.length > 0)
					{
						if (null == childArrFrmDb)
						{
							childArrFrmDb = rowsFrmDb;
						}
						else
						{
							DcChildAbsntDetailsCargo[] merged = Arrays.copyOf(childArrFrmDb, childArrFrmDb.length + rowsFrmDb.length);
							System.arraycopy(rowsFrmDb, 0, merged, childArrFrmDb.length, rowsFrmDb.length);
							childArrFrmDb = merged;
						}
					}
				}
			}
			DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
			// Slot 1 rows get parent number 1 and the parent's seq num.
			if (null != newAbsentParentDetailsColl1 && null != apCargoArr
					&& apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{
					for (DcAbsentParentsCargo temp : newAbsentParentDetailsColl1.getResults())
					{
						tempChildCargo = new DcChildAbsntDetailsCargo();
						beanUtilsBean.copyProperties(tempChildCargo,
								(apCargoArr[i]));
						clearAbsentParentData(tempChildCargo);
						tempChildCargo.setAbsentParentNo(1L);
						tempChildCargo.setAbsentParentSeqNum(temp
								.getAbsentParentSeqNum());
						// When slot 2 is present but empty, reason 2 is cleared.
						if (newAbsentParentDetailsColl2 != null
								&& newAbsentParentDetailsColl2
										.isEmpty())
						{
							tempChildCargo.setExemptionRsn2(null);
						}
						if(null != childArrFrmDb && childArrFrmDb.length>0){
							for(int j=0;j<childArrFrmDb.length;j++){
								 tempDB = childArrFrmDb[j];
								if(tempDB.getChildIndvId() == tempChildCargo.getChildIndvId()){
									// A stored row with no reason 1 takes the new reason 1 unless
									// it is "NON", and is queued for update.
									if((null == tempDB.getExemptionRsn1())
											&& !"NON"
											.equals(tempChildCargo.getExemptionRsn1())){
										tempDB.setExemptionRsn1(tempChildCargo.getExemptionRsn1());
										updateCollection.add(tempDB);
									}
									// When the new row has no reason 2, the stored reason 2 is
									// carried over.
									if(null == tempChildCargo.getExemptionRsn2()
											&& null != (tempDB.getExemptionRsn2()) &&(
											null == tempChildCargo.getExemptionRsn2() || 
											"".equals(tempChildCargo.getExemptionRsn2())
											|| " ".equals(tempChildCargo.getExemptionRsn2())))
									{
										tempChildCargo.setExemptionRsn2(tempDB.getExemptionRsn2());
									}
								}
							}
						}
						// A "NON" in reason 2 is stored as "" on slot 1 rows.
						if ("NON"
								.equalsIgnoreCase(tempChildCargo
										.getExemptionRsn2()))
						{
							tempChildCargo.setExemptionRsn2("");
						}
						childCollection.add(tempChildCargo);
					}
				}
			}
			// Slot 2 mirrors slot 1 with parent number 2.
			if (null != newAbsentParentDetailsColl2 && null != apCargoArr
					&& apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{
					for (DcAbsentParentsCargo temp : newAbsentParentDetailsColl2.getResults())
					{
						tempChildCargo = new DcChildAbsntDetailsCargo();
						beanUtilsBean.copyProperties(tempChildCargo,
								(apCargoArr[i]));
						clearAbsentParentData(tempChildCargo);
						tempChildCargo.setAbsentParentNo(2L);
						tempChildCargo.setAbsentParentSeqNum(temp
								.getAbsentParentSeqNum());
						if (newAbsentParentDetailsColl1 != null
								&& newAbsentParentDetailsColl1
										.isEmpty())
						{
							tempChildCargo.setExemptionRsn1(null);
						}
						if(null != childArrFrmDb && childArrFrmDb.length>0){
							for(int j=0;j<childArrFrmDb.length;j++){
								tempDB = childArrFrmDb[j];
								if(tempDB.getChildIndvId() == tempChildCargo.getChildIndvId()){
										// A stored row with no reason 1 takes the new reason 2
										// when the new reason 1 is not "NON".
										if((null == tempDB.getExemptionRsn1())
												&& !"NON"
												.equals(tempChildCargo.getExemptionRsn1())){
											tempDB.setExemptionRsn2(tempChildCargo.getExemptionRsn2());
											updateCollection.add(tempDB);
										}
										if(null == tempChildCargo.getExemptionRsn1()
							                && null != (tempDB.getExemptionRsn1()) &&(
											null == tempChildCargo.getExemptionRsn1() || 
											"".equals(tempChildCargo.getExemptionRsn1())
											|| " ".equals(tempChildCargo.getExemptionRsn1())))
										{
											tempChildCargo.setExemptionRsn1(tempDB.getExemptionRsn1());
										}
								}
							}
						}
						if ("NON"
								.equalsIgnoreCase(tempChildCargo
										.getExemptionRsn1()))
						{
							tempChildCargo.setExemptionRsn1("");
						}
						childCollection.add(tempChildCargo);
					}

				}
			}

			// If new Absent Parent's are not added still the change needs to be
			// saved
			if ((null == newAbsentParentDetailsColl1 || newAbsentParentDetailsColl1
					.isEmpty())
					&& (null == newAbsentParentDetailsColl2 || newAbsentParentDetailsColl2
							.isEmpty())
					&& null != apCargoArr && apCargoArr.length > 0)
			{
				// Without parents, each child gets a row with parent number 0 and seq num 0.
				for (int i = 0; i < apCargoArr.length; i++)
				{
					apCargoArr[i].setAbsentParentNo(0L);
					apCargoArr[i].setAbsentParentSeqNum(0L);
					childCollection.add(apCargoArr[i]);
				}
			}

			// The detail rows are written first, then the stored rows queued for update.
			childCollection.update(childCollection);
			updateCollection.update(updateCollection);
		}

		catch (Exception e)
		{
			throw e;
		}

	}

	/**
	 * Returns the Age limit depending upon whether the case has a TF
	 * program.
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private int getAgeLimit(long caseNum) throws ApplicationException,
			FrameworkException
	{
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progArr = null;
		// 18 is the default limit.
		int ageLimit = 18;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		progArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNum",
				methodArgs);
		if (progArr != null && progArr.length > 0)
		{
			for (int i = 0; i < progArr.length; i++)
			{
				// Any "TF" program raises it to 19.
				if ("TF".equalsIgnoreCase(progArr[i].getProgCd()))
				{
					ageLimit = 19;
				}
			}

		}
		return ageLimit;
	}

	/**
	 * Returns individual Id of children associated with one adult in a case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(
			long caseNum) throws Exception
	{
		DcRelationshipsCargo[] results = null;
		DcRelationshipsCollection coll = new DcRelationshipsCollection();
		long[] returnIndvIds = null;

		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		// The age limit is the query's second argument.
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcRelationshipsCargo[]) coll.select(
					"findChildsWithOneParentInCaseWithAgeLimit", methodArgs);
		}
		catch (Exception e)
		{
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		// Returns null when no rows are found.
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	/**
	 * Returns the individual Id of children associated with both adult in a
	 * case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(
			long caseNum) throws Exception
	{

		DcRelationshipsCargo[] results = null;
		DcRelationshipsCollection coll = new DcRelationshipsCollection();
		long[] returnIndvIds = null;

		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcRelationshipsCargo[]) coll
					.select(
							"findChildsForBothAbsentParentInCaseWithAgeLimit",
							methodArgs);
		}
		catch (Exception e)
		{
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	/**
	 * Returns the individual ID of the single children in the case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getSingleChildInHousehold(long caseNum) throws Exception
	{
		DcIndvCargo[] results = null;
		DcIndvCollection coll = new DcIndvCollection();
		long[] returnIndvIds = null;
		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcIndvCargo[]) coll.select("findSingleChildInHousehold",
					methodArgs);
		}
		catch (Exception e)
		{
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	public DcRelationshipsCargo[] getRelationshipListForAdults(
			List<Long> indvIds, Long childId, long caseNum) throws Exception
	{
		DcRelationshipsCargo[] returnCargo = null;
		try
		{
			DcRelationshipsCollection relationCollection;
			String indvs = "";
			if (null != indvIds)
			{
				// Ids are quoted and comma-joined, e.g. [3,4] gives "'3','4'". A null list gives
				// "".
				for (int i = 0; i < indvIds.size(); i++)
				{
					if (0 != i)
					{
						indvs += ",";
					}
					indvs += "'" + indvIds.get(i) + "'";
				}
			}
			Object[] methodArgs = new Object[3];
			methodArgs[0] = indvs;
			methodArgs[1] = childId;
			methodArgs[2] = caseNum;
			relationCollection = new DcRelationshipsCollection();
			returnCargo = (DcRelationshipsCargo[]) relationCollection.select(
					"findRelatedAdultsByCase", methodArgs);
			return returnCargo;
		}
		catch (Exception e)
		{
			log(7, "Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}
	}


/**
 * Used for getting all the Absent Parent Seq Nums for Case Number passed
 * @param caseNum
 * @return AbsentParentSequenceNumber of records
 * @throws Exception
 */
	
	public String getRecordsForSSP(Long caseNum) throws Exception
	{
		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo []apCargoArray = null;
		String records = null;
		try
		{
			log(7, "********* Begin getRecordsForSSP() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select(
					"findByCaseNumber");
			apCollection.clear();		
			if(apCargoArray.length > 0 && null != apCargoArray){
				for(DcAbsentParentsCargo dcabs : apCargoArray){
					// Non-zero seq nums are comma-joined, e.g. "11,12". Returns null when there
					// are none.
					if(0L != dcabs.getAbsentParentSeqNum()){
						if(null == records){
							records = String.valueOf(dcabs.getAbsentParentSeqNum());
						}else{
							records = records + "," + String.valueOf(dcabs.getAbsentParentSeqNum());
						}
					}
				}
			}
			return records;
		}
		catch (Exception te)
		{
			log(7, "***** Exception occurred in getRecordsForSSP() from DcAbsentParentBO *****");
			throw te;
		}
	}
	
	 public void deleteAbsentParentOnChildIndvId(DcChildAbsntDetailsCargo childAbsentParentcargo) throws Exception
	  {
	    long absentParentSeqNum;
	    DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
	    DcChildAbsntDetailsCollection deleteChildCollection = new DcChildAbsntDetailsCollection();
	    new DcChildAbsntDetailsCargo();
	    DcAbsentParentsCollection parentCollection = new DcAbsentParentsCollection();
	    DcAbsentParentsCargo[] parentCargo = null;
	    Object[] params = new Object[1];
	    DcChildAbsntDetailsCargo[] apCargoArr = null;
	    try {
	      log(7, "********* Begin deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *********");
	      // The parent's detail rows are counted before the delete, so a count of 1 means this row
	      // was its only one.
	      absentParentSeqNum = childAbsentParentcargo.getAbsentParentSeqNum();
	      if (0L !=  absentParentSeqNum) {
	        params[0] = Long.valueOf(absentParentSeqNum);
	        apCargoArr = (DcChildAbsntDetailsCargo[])childCollection.select("findByParentSeqNum", params);
	      }
	      // The given row is deleted whatever the parent seq num is.
	      deleteChildCollection.add(childAbsentParentcargo);
	      deleteChildCollection.delete(deleteChildCollection);
	      // The parent record goes only when this child was its last association
	      if ((0L != absentParentSeqNum) && 
	        (null != apCargoArr) && (apCargoArr.length == 1)) {
	        parentCargo = preprocessDCNCP(absentParentSeqNum, childAbsentParentcargo.getCaseNum());
	        parentCollection.setResults(parentCargo);
	        parentCollection.delete(parentCollection);
	      }
	      log(7, "********* End deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *********");
	    }
	    catch (Exception te)
	    {
	      log(7, "***** Exception occurred in deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *****");

	      throw te;
	    }
	  }

	  public void deleteForDeselectedIndvs(Map request) throws GenericRunTimeException, GenericValidationException
	  {
	    DcChildAbsntDetailsCollection assocToDelete;
	    // Does nothing unless both STORED_OBJECT and deselectedChildren are set. ALLCARGOS must be
	    // present.
	    if ((null != request.get("STORED_OBJECT")) && 
	      (null != request.get("deselectedChildren")) && 
	      (!"".equals((String)request.get("deselectedChildren")))) {
	      Map hashOfCargo = (HashMap)request.get("STORED_OBJECT");
	      DcChildAbsntDetailsCargo[] allCargoArr = (DcChildAbsntDetailsCargo[])hashOfCargo.get("ALLCARGOS");
	      assocToDelete = new DcChildAbsntDetailsCollection();

	      // Stored rows of the deselected children are deleted in one call.
	      String[] deselectedIndvs = ((String)request.get("deselectedChildren")).split(",");
	      boolean exists;
	      for (DcChildAbsntDetailsCargo assocCargo : allCargoArr)
	      {
	        exists = false;
	        for (String indvId : deselectedIndvs) {
	          if (Long.parseLong(indvId) == assocCargo.getChildIndvId())
	          {
	            exists = true;
	            break;
	          }
	        }

	        if (exists)
	        {
	          assocToDelete.add(assocCargo);
	        }
	      }
	      if (!(assocToDelete.isEmpty()))
	      {
	        assocToDelete.delete(assocToDelete);
	      }
	    }
	  }
	
	public void insertAssocForNewlySelectedChildren(Map request,
			DcAbsentParentsCollection assocAbsParentsColl,
			DcAbsentParentsCollection existingParentsColl, DcChildAbsntDetailsCargo apCargo)
					throws Exception {

		if(null != apCargo &&
				null != request.get("newChildren") && 
				!((String)request.get("newChildren")).isEmpty()){

			// Add all the child-parent records for each of the newly selected children
			DcChildAbsntDetailsCargo childApCargo = (DcChildAbsntDetailsCargo)apCargo.clone();
			// The clone keeps apCargo's child list unchanged while the copy takes newChildren.
			String newlySelectedChildren = (String)request.
					get("newChildren");

			childApCargo.setChildIdList(newlySelectedChildren);
			String[] childList = newlySelectedChildren.split(",");
			// The rows are built for the new children only.
			addEachChildParentRecordInEditMode(childApCargo, assocAbsParentsColl, 
					existingParentsColl, new DcChildAbsntDetailsCollection());

		}
	}

	public DcAbsentParentsCollection processForDeletedDynaRows(Map request, String selectedIndvs,
			DcAbsentParentsCollection existingParents) throws FrameworkException, ApplicationException, CloneNotSupportedException {

		// Example: parent 9 is voided and linked to child 5 (selected) and child 8 (in neither
		// list). It is un-voided, and only its link to 5 is deleted.
		if(null != existingParents && !existingParents.isEmpty()){
			List<Long> deletedParents = new ArrayList<Long>();
			for(DcAbsentParentsCargo existingParent:existingParents.getResults()){
				if(existingParent.getVoidSw() == 'Y'){
					deletedParents.add(existingParent.getAbsentParentSeqNum());
				}
			}

			DcChildAbsntDetailsCollection assocColl = new DcChildAbsntDetailsCollection();

			// The list of voided parent seq nums is the single query argument.
			Object[] params = {(Object)deletedParents};
			DcChildAbsntDetailsCargo[] assocCargoArr = (DcChildAbsntDetailsCargo[])assocColl.select(
					"findByAbsentParentSeqNumList",  params);

			if(null != assocCargoArr && assocCargoArr.length > 0){

				String deselectedIndvs = null;
				if(null != request.get("deselectedChildren") 
						&& !((String)request.get("deselectedChildren")).isEmpty()){
					deselectedIndvs = ((String)request.get("deselectedChildren"));
				}else{
					deselectedIndvs = "";
				}

				// Missing lists are treated as "".
				if(null == selectedIndvs){
					selectedIndvs = "";
				}

				// Deleted parents that are still linked to children outside the selected and deselected lists
				Set<Long> deletedParentsWithOtherAssoc = new HashSet<Long>();

				for(DcChildAbsntDetailsCargo assocCargo:assocCargoArr){
					if(assocCargo.getChildIndvId()!= 0
							&& !containsId(deselectedIndvs, assocCargo.getChildIndvId())
							&& !containsId(selectedIndvs, assocCargo.getChildIndvId())){
						deletedParentsWithOtherAssoc.add(assocCargo.getAbsentParentSeqNum());
					}
				}

				// Such parents stay active; only their links to the selected children are removed
				for(DcAbsentParentsCargo existingParent:existingParents.getResults()){
					if(deletedParentsWithOtherAssoc.contains(existingParent.getAbsentParentSeqNum())){
						existingParent.setVoidSw('N');
					}
				}

				assocColl.clear();

				// Links are cloned before they are added to the delete collection.
				for(DcChildAbsntDetailsCargo assocCargo:assocCargoArr){
					if(assocCargo.getChildIndvId()!= 0
							&& deletedParentsWithOtherAssoc.contains(assocCargo.getAbsentParentSeqNum())
							&& containsId(selectedIndvs, assocCargo.getChildIndvId())){
						assocColl.add(assocCargo.clone());
					}
				}

				if(!assocColl.isEmpty()){					
					assocColl.delete(assocColl);					
				}
			}
		}
		return existingParents;
	}

	/**
	 * Splits on commas and trims each part, so "5, 6" contains 6.
	 */
	private static boolean containsId(String ids, long id) {
		for (String part : ids.split(",")) {
			if (part.trim().equals(String.valueOf(id))) {
				return true;
			}
		}
		return false;
	}

	private void checkIfExemptionReasonExists(String[] clientIdList, DcChildAbsntDetailsCargo apCargo, Map request) throws GenericValidationException, FrameworkException, ApplicationException {

		String childList1 = "";
		String childList2 = "";
		String childListWithNoInfo = "";
		String childListWithInfo = "";
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();

		// Each child is checked for reason 1, reason 2 and the info switch against its stored
		// rows.
		for (int i = 0; i < clientIdList.length; i++) {
			DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
			tempCargo.setChildIndvId(Long.valueOf(clientIdList[i]));
			tempCargo.setCaseNum(apCargo.getCaseNum());
			if (null != apCargo.getExemptionRsn1()
					&& !"".equals(apCargo
							.getExemptionRsn1())
							&& !" ".equals(apCargo.getExemptionRsn1())) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				childCollection.clear();
				// A stored reason in a slot the new entry fills conflicts, unless both are "NON".
				for (DcChildAbsntDetailsCargo temp : childArr) {
					if (temp.getChildIndvId() == Long
							.valueOf(clientIdList[i])
							&& null != temp.getExemptionRsn1()
							&& !("NON".equals(apCargo
									.getExemptionRsn1()) && "NON"
									.equals(temp.getExemptionRsn1()))) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("".equals(childList1)) {
							childList1 = childList1 + childName;
						} else if (childList1.indexOf(childName) == -1) {
							childList1 = childList1 + ","
									+ childName;
						}
					}
				}

			}
			if (null != apCargo.getExemptionRsn2()
					&& !"".equals(apCargo
							.getExemptionRsn2())
							&& !" ".equals(apCargo.getExemptionRsn2())) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				childCollection.clear();
				for (DcChildAbsntDetailsCargo temp : childArr) {
					if (temp.getChildIndvId() == Long
							.valueOf(clientIdList[i])
							&& null != temp.getExemptionRsn2()
							&& !("NON".equals(apCargo
									.getExemptionRsn2()) && "NON"
									.equals(temp.getExemptionRsn2()))) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("".equals(childList2))
							childList2 = childList2 + childName;
						else if (childList2.indexOf(childName) == -1)
							childList2 = childList2 + ","
									+ childName;
					}
				}

			}
			if (null != apCargo.getAbsentPrntInfoPrvdSw()) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				childCollection.clear();
				for (DcChildAbsntDetailsCargo temp : childArr) {

					// A stored "N" conflicts with either new value, and a stored "Y" conflicts
					// with a new "N".
					if (temp.getChildIndvId() == Long.valueOf(clientIdList[i])
							&& "N".equals(temp
									.getAbsentPrntInfoPrvdSw())) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("N".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {

							if (""
									.equals(childListWithNoInfo))
								childListWithNoInfo = childListWithNoInfo
								+ childName;
							else if (childListWithNoInfo.indexOf(childName) == -1) {
								childListWithNoInfo = childListWithNoInfo
										+ "," + childName;

							}
						} else if ("Y".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {
							if (""
									.equals(childListWithInfo))
								childListWithInfo = childListWithInfo
								+ childName;
							else if (childListWithInfo.indexOf(childName) == -1) {
								childListWithInfo = childListWithInfo
										+ "," + childName;

							}

						}

					}
					if (temp.getChildIndvId() == Long.valueOf(clientIdList[i])
							&& "Y".equals(temp
									.getAbsentPrntInfoPrvdSw())) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("N".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {

							if (""
									.equals(childListWithInfo))
								childListWithInfo = childListWithInfo + childName;
							else if (childListWithInfo.indexOf(childName) == -1) {
								childListWithInfo = childListWithInfo
										+ "," + childName;

							}
						}
					}
				}

			}

		}

		// Checks run in the order reason 1, reason 2, no-info, info. The first non-empty list
		// raises DC5021 with "label|names".
		if (!"".equals(childList1)) {
			places.add("Exemption Reason 1" + "|" + childList1);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}
		if (!"".equals(childList2)) {
			places.add("Exemption Reason 2" + "|" + childList2);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}

		if (!"".equals(childListWithNoInfo)) {
			places.add("Absent Parent Information" + "|" + childListWithNoInfo);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}
		if (!"".equals(childListWithInfo)) {
			places.add("Absent Parent Information" + "|" + childListWithInfo);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}

	}

	/**
	 * Returns the child's detail rows in the case via findByChildIndvId, which may be null.
	 */
	private DcChildAbsntDetailsCargo[] getDcChildAbsntDtlsCargo(final long indvId, final long caseNum)
			throws DataException, ApplicationException, FrameworkException {

		DcChildAbsntDetailsCargo[] dcChldAbsntDtlsCrgoesList = null;
		final DcChildAbsntDetailsCargo dcChldAbsntDtlsCargoes = new DcChildAbsntDetailsCargo();
		dcChldAbsntDtlsCargoes.setChildIndvId(indvId);
		dcChldAbsntDtlsCargoes.setCaseNum(caseNum);
		final DcChildAbsntDetailsCollection dcChldAbsntDtlsCol=new DcChildAbsntDetailsCollection();
		dcChldAbsntDtlsCol.setCargo(dcChldAbsntDtlsCargoes);
		dcChldAbsntDtlsCrgoesList = (DcChildAbsntDetailsCargo[]) dcChldAbsntDtlsCol.select("findByChildIndvId");

		return dcChldAbsntDtlsCrgoesList;

	}
}

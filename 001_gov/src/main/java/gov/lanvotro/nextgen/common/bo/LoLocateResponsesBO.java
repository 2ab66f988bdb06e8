/*
 * Reads, inserts and discards locate responses, and compares newly entered address and employment
 * answers with stored or discarded ones. Each query fills a criteria cargo, puts it into the
 * matching collection and calls select with a named query, casting the returned array to that
 * cargo type. Writes load cargos into a collection and call insert or update. The discard methods
 * copy a response's fields into discard cargos and pull extra values from a request map, chosen by
 * the response's element code. The comparison methods test field by field, treat two nulls as
 * equal, and for employment also look up both employers to compare their address ids.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardResponsesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoLocateRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponsesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoResponseAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.EmployerLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoDiscardAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoDiscardEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoDiscardResponsesCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoLocateRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoLocateResponsesCollection;
import gov.lanvotro.nextgen.common.dao.custom.LoLocateResponsesDAO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Declares no fields of its own, so each public method builds its own collections and cargos and
 * can be called in any order.
 */
public class LoLocateResponsesBO extends AbstractBO
{

	/**
	 * Adds nothing to AbstractBO construction, but callers must still handle the declared
	 * Exception.
	 */
	public LoLocateResponsesBO() throws Exception
	{

	}
	
	/**
	 * This method returns recently added LoLocateResponseCargos in the LoLocateResponseCollection
	 * @param long memberId 
	 * @Exception  throws ApplicationException, FrameworkException, Exception
	 * 
	 */
	public LoLocateResponsesCollection getRecentResponseDetailsByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception{
		
		// resultsColl is only the wrapper handed back to the caller, while resCollection carries
		// the search criteria for the select.
		LoLocateResponsesCollection resultsColl = new LoLocateResponsesCollection();
		LoLocateResponsesCargo resCargo = new LoLocateResponsesCargo();
		LoLocateResponsesCollection resCollection = new LoLocateResponsesCollection();
		LoLocateResponsesCargo[] resCargos;
		// The member id is the only value set on the criteria cargo.
		resCargo.setMemberId(memberId);
		
		resCollection.setCargo(resCargo);
		
		// Which rows count as recent is decided by the named query findByMemberIdRecRecords, not
		// by code in this method.
		resCargos = (LoLocateResponsesCargo[]) resCollection.select("findByMemberIdRecRecords");
		
		// Whatever array the select returns is placed in the wrapper as it is, so an empty result
		// reaches the caller as an empty set of results.
		resultsColl.setResults(resCargos);
		
		return resultsColl;
		
	}
	
	/**
	 * Follows the same steps as the member-id lookup, but keys the criteria cargo on the response
	 * id and runs the findByResponseIdRecRecords query.
	 */
	public LoLocateResponsesCollection getRecentResponseDetailsByResponseId(String responseId) throws ApplicationException, FrameworkException, Exception{
		
		LoLocateResponsesCollection resultsColl = new LoLocateResponsesCollection();
		LoLocateResponsesCargo resCargo = new LoLocateResponsesCargo();
		LoLocateResponsesCollection resCollection = new LoLocateResponsesCollection();
		LoLocateResponsesCargo[] resCargos;
		resCargo.setResponseId(responseId);
		
		resCollection.setCargo(resCargo);
		
		resCargos = (LoLocateResponsesCargo[]) resCollection.select("findByResponseIdRecRecords");
		
		resultsColl.setResults(resCargos);
		
		return resultsColl;
		
	}
	
	 /**
	  * Inserts one locate response and returns the same cargo instance that was passed in, which
	  * by then carries the response id used for the row.
	  */
	 public LoLocateResponsesCargo addResponse(final LoLocateResponsesCargo loLocateResponsesCargo) throws ApplicationException, FrameworkException, Exception{
		 
		LoLocateResponsesCollection loLocateResponsesCollection = new LoLocateResponsesCollection();
		LoLocateResponsesDAO loLocateResponsesDAO = new LoLocateResponsesDAO(); 		
				
		if(loLocateResponsesCargo !=null){				
			// A null, empty or whitespace-only id counts as missing. For example, "  " trims to ""
			// and triggers generation, while any non-blank id supplied by the caller is kept and
			// inserted unchanged.
			if(loLocateResponsesCargo.getResponseId() == null || loLocateResponsesCargo.getResponseId().trim().equals("") ){						
				// The generated id is not taken from a return value, so it can only reach the
				// insert through the cargo passed here. That is why this call comes before the add
				// and insert.
				loLocateResponsesDAO.generateResponseId(loLocateResponsesCargo);							
			}
		}		
		loLocateResponsesCollection.add(loLocateResponsesCargo);
		// insert writes the cargo added just above, which is the only entry in this fresh
		// collection.
		loLocateResponsesCollection.insert();
		
		return loLocateResponsesCargo;	
		 
	 }
	
	/**
	 * Returns the raw array from the findByResponseId query rather than a wrapping collection.
	 * Unlike the getRecent methods, it places the criteria with add instead of setCargo.
	 */
	public LoLocateResponsesCargo[] findResponseCollection(String responseId) throws Exception {

		// Initialize the return array
		LoLocateResponsesCargo[] responsesCargos = null;

		try {

			// Create an instance of the cargo and collection
			LoLocateResponsesCargo responseCargo = new LoLocateResponsesCargo();
			LoLocateResponsesCollection responseCollection = new LoLocateResponsesCollection();

			// Set the response id in the cargo
			responseCargo.setResponseId(responseId);

			// Set the cargo into the collection
			responseCollection.add(responseCargo);

			// Invoke the select with the cargo in the collection
			responsesCargos = (LoLocateResponsesCargo[]) responseCollection.select("findByResponseId");

		} // try

		catch (Exception e) {
			// Any failure propagates to the caller unchanged, so no partial or null array is
			// returned when the select fails.
			throw e;
		} // catch

		// Return the selected cargos
		return responsesCargos;

	}
	
	/**
	 * Updating the Discarded Tables
	 *
	 * @param LoLocateResponsesCargo responseCargo, Map request
	 * @return void
	 * @throws ApplicationException, FrameworkException, ParseException
	 */

	 public void updateTheDiscardedTables(LoLocateResponsesCargo responseCargo, Map request)  throws ApplicationException, FrameworkException, ParseException{
		
		// Used only for the dateOfBirth request value, which must be a four-digit year, month and
		// day separated by hyphens.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");		
		
		LoDiscardResponsesCargo discardResponseCargo = new LoDiscardResponsesCargo();
		LoDiscardResponsesCollection discardResponseCollection = new LoDiscardResponsesCollection();
		
		// Copies the response into a discard record. The discard date comes from the response's
		// verification date, and the worker from the user id that created the response.
		discardResponseCargo.setMemberId(responseCargo.getMemberId());
		discardResponseCargo.setDiscardResponseId(responseCargo.getResponseId());
		discardResponseCargo.setDateElementCd(responseCargo.getDateElementCd());
		discardResponseCargo.setDiscardDt(responseCargo.getVerfDt());
		discardResponseCargo.setOtherSourceName(responseCargo.getOtherSourceName());
		discardResponseCargo.setSourceId(responseCargo.getSourceId());
		discardResponseCargo.setResponseDt(responseCargo.getResponseDt());
		discardResponseCargo.setDiscardReasonCd(responseCargo.getDiscardReasonCd());
		discardResponseCargo.setWorker(responseCargo.getCreateUserId());
		discardResponseCargo.setResponseName(responseCargo.getResponseName());
		discardResponseCargo.setResponseSsn(responseCargo.getResponseSsn());
		
		// For element code S, compared without regard to case, the SSN held in the request map is
		// stored. The value must be a String of digits: the cast fails on any other type, and
		// Long.parseLong throws NumberFormatException on non-digits. If the key is absent, the SSN
		// is left unset.
		if("S".equalsIgnoreCase(responseCargo.getDateElementCd()))
		   	if (request.get("ssn") != null)
		   		discardResponseCargo.setSsn(Long.parseLong((String)request.get("ssn")));
		
		// For element code DO, the request's dateOfBirth string is parsed with sdf and stored as a
		// Timestamp at midnight in the JVM default time zone. An unparseable value throws
		// ParseException out of this method before any table is updated.
		if("DO".equalsIgnoreCase(responseCargo.getDateElementCd()))
			if (request.get("dateOfBirth") != null)
		    	discardResponseCargo.setDateOfBirth(new Timestamp(sdf.parse((String)request.get("dateOfBirth")).getTime()));								
		
		// Looks up the locate requests tied to this response id so that their request date can be
		// copied onto the discard record.
		LoLocateRequestCargo requestCargo = new LoLocateRequestCargo();
		LoLocateRequestCargo[] requestCargos = null;
		
		requestCargo.setResponseId(responseCargo.getResponseId());
		
		LoLocateRequestCollection requestCollection = new LoLocateRequestCollection();
		requestCollection.add(requestCargo);
		requestCargos = (LoLocateRequestCargo[]) requestCollection.select("findByResponseId");		
		
		// If several requests match, only the first one returned supplies the request date. If
		// none match, the request date stays unset and the update still runs.
		if(requestCargos != null && requestCargos.length > 0)
		    discardResponseCargo.setRequestDt(requestCargos[0].getRequestDate());
		
		discardResponseCollection.add(discardResponseCargo);
		// The response discard is updated first, and the employment discard below runs only if
		// this update did not throw.
		discardResponseCollection.update();	
		
		// For element code EM, the caller must have put a prepared LoDiscardEmploymentCargo in the
		// request map under empDisCargo. It is updated exactly as given; no response fields are
		// copied into it here.
		if("EM".equalsIgnoreCase(responseCargo.getDateElementCd())){		
			LoDiscardEmploymentCargo empDisCargo = (LoDiscardEmploymentCargo) request.get("empDisCargo");
			LoDiscardEmploymentCollection empDisColl = new LoDiscardEmploymentCollection();
			empDisColl.add(empDisCargo);
			empDisColl.update();		
		}
					
	}
	 
	/**
	 * Updating the Address Discarded Tables
	 *
	 * @param LoResponseAddressCargo responseAddressCargo
	 * @return Void
	 * @throws ApplicationException, FrameworkException
	 */
	 public void updateTheAddressDiscardedTables(LoResponseAddressCargo responseAddressCargo) throws ApplicationException, FrameworkException {
		 
		 
		 LoDiscardAddressCargo loDiscardAddressCargo = new LoDiscardAddressCargo();
		 LoDiscardAddressCollection loDiscardAddressCollection = new LoDiscardAddressCollection();		 
		 
		 // With a null cargo nothing is written, and the method only clears the empty collection
		 // before returning.
		 if(responseAddressCargo != null){
			 // The address id, type code, begin and end dates and care-of text are copied over,
			 // and the response id becomes the discard response id.
			 loDiscardAddressCargo.setAddressId(responseAddressCargo.getAddressId());
			 loDiscardAddressCargo.setDiscardResponseId(responseAddressCargo.getResponseId());
			 loDiscardAddressCargo.setAddressTypeCd(responseAddressCargo.getAddressTypeCd());
			 loDiscardAddressCargo.setBeginDt(responseAddressCargo.getBeginDt());
			 loDiscardAddressCargo.setEndDt(responseAddressCargo.getEndDt());
			 loDiscardAddressCargo.setCareOf(responseAddressCargo.getCareOf());
		 
			loDiscardAddressCollection.add(loDiscardAddressCargo);
			loDiscardAddressCollection.update();
		 }		 
		 loDiscardAddressCollection.clear();		 
		 
	 }
	 
	/**
	 * This returns boolean to determine whether the diff between the date is greater 
	 * than 12 months
	 *
	 * @param Date date1, Date date2
	 * @return boolean
	 * 
	 */

	public boolean isDiscardPriorToTwelveMonths(Date date1, Date date2){
		
		// Counts the calendar months from date1 to date2, including both end months and ignoring
		// the day of month. Returns true when more than twelve months are spanned. Both dates must
		// be non-null, because Calendar.setTime dereferences them.
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		
		int month2 = cal2.get(Calendar.MONTH);		
		int year2 = cal2.get(Calendar.YEAR);
		
		int month1 = cal1.get(Calendar.MONTH);		
		int year1 = cal1.get(Calendar.YEAR);		
		
		// Worked example: date1 in January of year Y and date2 in December of Y gives 0*12 +
		// (11-0) + 1 = 12, so the result is false. A date2 in January of Y+1 gives 12 + 0 + 1 =
		// 13, so the result is true. A date2 in a month before date1's gives zero or less, which
		// is false.
		int difference = ((year2 - year1) * 12) + (month2 - month1) + 1;

		if(difference > 12)
			return true;
		else
			return false;	
	}
	
	/**
	 * Compares whether the address from the response from user and response from DB is same or not
	 *
	 * @param LoResponseAddressCargo currentCargo, LoResponseAddressCargo dbCargo
	 * @return boolean
	 */
	
	public boolean isAddressResponseSame(LoResponseAddressCargo currentCargo,LoResponseAddressCargo dbCargo){
		
		// Each flag starts false and is set only when its field matches, so the method returns
		// true only when all five fields agree.
		boolean addressIdSame 			= false;
		boolean careOfSame 				= false;
		boolean addressTypeCdSame		= false;
		boolean addressBeginDtSame		= false;
		boolean addressEndDtSame		= false;
		
		if(currentCargo.getAddressId() == dbCargo.getAddressId())
			addressIdSame = true;
		
		// Care-of text matches when both values are null, or when both are non-null and equal
		// ignoring case. One null and one non-null value is a mismatch.
		if(currentCargo.getCareOf() == null && dbCargo.getCareOf() == null)
			careOfSame = true;
		else if(currentCargo.getCareOf() != null && dbCargo.getCareOf() != null && currentCargo.getCareOf().equalsIgnoreCase(dbCargo.getCareOf()))
			careOfSame = true;
			
		// Unlike the other fields, the type code has no null check. currentCargo's code must
		// therefore be non-null, while a null code on dbCargo simply gives a mismatch through
		// equalsIgnoreCase.
		if(currentCargo.getAddressTypeCd().equalsIgnoreCase(dbCargo.getAddressTypeCd()))
			addressTypeCdSame = true;
		
		// Dates match when both are null or when compareTo returns 0, so only an identical instant
		// counts as the same begin date. The end date below follows the same rule.
		if(currentCargo.getBeginDt() == null && dbCargo.getBeginDt() == null)
			addressBeginDtSame = true;
		else if(currentCargo.getBeginDt() != null && dbCargo.getBeginDt() != null && (currentCargo.getBeginDt().compareTo(dbCargo.getBeginDt()) == 0))
			addressBeginDtSame = true;
		
		if(currentCargo.getEndDt() == null && dbCargo.getEndDt() == null)
			addressEndDtSame = true;
		else if(currentCargo.getEndDt() != null && dbCargo.getEndDt() != null && (currentCargo.getEndDt().compareTo(dbCargo.getEndDt()) == 0))
			addressEndDtSame = true;
		
		if(addressIdSame && careOfSame && addressTypeCdSame && addressBeginDtSame &&  addressEndDtSame)
			return true;	
		else
			return false;
					
	}
	
	/**
	 * Compares whether the employee from the response from user and response from the DB is same or not
	 *
	 * @param LoResponseEmploymentCargo currentCargo, LoResponseEmploymentCargo dbCargo
	 * @return boolean
	 */
	
	public boolean isEmployerResponseSame(LoResponseEmploymentCargo currentCargo,LoResponseEmploymentCargo dbCargo){
		
		// All eight flags must end true for a match. The plain field checks run first, and the two
		// employer lookups below always run after them, even when a field has already differed.
		boolean empBeginDtSame 			= false;
		boolean empEndDtSame 			= false;
		boolean selfEmpSame				= false;
		boolean empNameSame				= false;
		boolean empFeinSame				= false;
		boolean empEmpIdSame			= false;
		boolean empCareOfSame			= false;
		boolean empEmpAddrIdSame		= false;
		
		
		if(currentCargo.getEmpBeginDt() == null && dbCargo.getEmpBeginDt() == null)
			empBeginDtSame = true;
		else if(currentCargo.getEmpBeginDt() != null && dbCargo.getEmpBeginDt() != null && (currentCargo.getEmpBeginDt().compareTo(dbCargo.getEmpBeginDt()) == 0))
			empBeginDtSame = true;
		
		if(currentCargo.getEmpEndDt() == null && dbCargo.getEmpEndDt() == null)
			empEndDtSame = true;
		else if(currentCargo.getEmpEndDt() != null && dbCargo.getEmpEndDt() != null && (currentCargo.getEmpEndDt().compareTo(dbCargo.getEmpEndDt()) == 0))
			empEndDtSame = true;
		
		// The second branch null-checks only currentCargo. A non-null current code against a null
		// stored code still yields false, because equalsIgnoreCase returns false for a null
		// argument.
		if(currentCargo.getSelfEmployedCd() == null && dbCargo.getSelfEmployedCd() == null)
			selfEmpSame = true;
		else if(currentCargo.getSelfEmployedCd() != null && currentCargo.getSelfEmployedCd().equalsIgnoreCase(dbCargo.getSelfEmployedCd()))
			selfEmpSame = true;
		
		if(currentCargo.getEmployerName() == null && dbCargo.getEmployerName() == null)
			empNameSame = true;
		else if(currentCargo.getEmployerName() != null && currentCargo.getEmployerName().equalsIgnoreCase(dbCargo.getEmployerName()))
			empNameSame = true;
		
		if(currentCargo.getEmployerName() == null && dbCargo.getEmployerName() == null)
			empNameSame = true;
		else if(currentCargo.getEmployerName() != null && currentCargo.getEmployerName().equalsIgnoreCase(dbCargo.getEmployerName()))
			empNameSame = true;
		
		if(currentCargo.getFein() == dbCargo.getFein())
			empFeinSame = true;
		
		// Employer ids are compared as text ignoring case. The same id also keys the address
		// lookups below.
		if(currentCargo.getEmployerId() == null && dbCargo.getEmployerId() == null)
			empEmpIdSame = true;
		else if(currentCargo.getEmployerId() != null && currentCargo.getEmployerId().equalsIgnoreCase(dbCargo.getEmployerId()))
			empEmpIdSame = true;
		
		if(currentCargo.getCareOf() == null && dbCargo.getCareOf() == null)
			empCareOfSame = true;
		else if(currentCargo.getCareOf() != null && currentCargo.getCareOf().equalsIgnoreCase(dbCargo.getCareOf()))
			empCareOfSame = true;				
		
		// An address id stays 0 when its employer lookup finds no row. Two employers that both
		// lack a lookup row, or both have null ids, therefore compare as sharing an address.
		long currAddressId = 0;
		long dbAddressId = 0;
		
		// One collection and cargo serve both lookups. The first lookup uses the current employer
		// id; the collection is then cleared, and the same cargo is re-keyed to the stored
		// employer id and added back.
		EmployerLookupCollection empCollection = new EmployerLookupCollection();
		EmployerLookupCargo empCargo = new EmployerLookupCargo();
		
		empCargo.setEmpId(currentCargo.getEmployerId());
		empCollection.add(empCargo);			
		EmployerLookupCargo[] empCargos;
		
		try {
			empCargos = (EmployerLookupCargo[])empCollection.select("findByEmpId");
		
			if(empCargos != null && empCargos.length > 0){		
				// When several rows match, only the first row's address id is used.
				currAddressId = empCargos[0].getEmpAddrId();			
			}		
		
			// Without this clear, the second select would still hold the first criteria entry
			// alongside the re-keyed one.
			empCollection.clear();
			
			empCargo.setEmpId(dbCargo.getEmployerId());
			empCollection.add(empCargo);			
		
			empCargos = (EmployerLookupCargo[])empCollection.select("findByEmpId");
		
			if(empCargos != null && empCargos.length > 0){		
			dbAddressId = empCargos[0].getEmpAddrId();			
			}
			
			if(currAddressId == dbAddressId)
				empEmpAddrIdSame = true;
			
		} catch (ApplicationException e) {
			// Checked lookup failures are logged at level 7 and rethrown unchecked with the cause
			// attached. Callers of this boolean method therefore get a GenericRunTimeException
			// rather than a false result.
			log(7,"ApplicationException in isEmployerResponseSame() : ",e);
			throw new GenericRunTimeException("Employer lookup failed in isEmployerResponseSame()", e);
		} catch (FrameworkException e) {
			log(7,"FrameworkException in isEmployerResponseSame() : ",e);
			throw new GenericRunTimeException("Employer lookup failed in isEmployerResponseSame()", e);
		}	
		
		
		if(empBeginDtSame && empEndDtSame && selfEmpSame && empNameSame && empFeinSame && 
		   empEmpIdSame	&& empCareOfSame && empEmpAddrIdSame )
			return true;	
		else
			return false;
		
	}
	
	/**
	 * Compares whether the address from the response from user and discarded response from DB is same or not
	 *
	 * @param LoResponseAddressCargo currentCargo, LoDiscardAddressCargo dbCargo
	 * @return boolean
	 */
	
	public boolean isDiscardAddressAndResponseSame(LoResponseAddressCargo currentCargo,LoDiscardAddressCargo dbCargo){
	
		// Runs the same five checks as isAddressResponseSame, with the stored side taken from a
		// discard address cargo, so a change to one comparison usually belongs in both methods.
		boolean addressIdSame 			= false;
		boolean careOfSame 				= false;
		boolean addressTypeCdSame		= false;
		boolean addressBeginDtSame		= false;
		boolean addressEndDtSame		= false;
	
		if(currentCargo.getAddressId() == dbCargo.getAddressId())
			addressIdSame = true;
	
		if(currentCargo.getCareOf() == null && dbCargo.getCareOf() == null)
			careOfSame = true;
		else if(currentCargo.getCareOf() != null && dbCargo.getCareOf() != null && currentCargo.getCareOf().equalsIgnoreCase(dbCargo.getCareOf()))
			careOfSame = true;
			
		if(currentCargo.getAddressTypeCd().equalsIgnoreCase(dbCargo.getAddressTypeCd()))
			addressTypeCdSame = true;
	
		if(currentCargo.getBeginDt() == null && dbCargo.getBeginDt() == null)
			addressBeginDtSame = true;
		else if(currentCargo.getBeginDt() != null && dbCargo.getBeginDt() != null && (currentCargo.getBeginDt().compareTo(dbCargo.getBeginDt()) == 0))
			addressBeginDtSame = true;
	
		if(currentCargo.getEndDt() == null && dbCargo.getEndDt() == null)
			addressEndDtSame = true;
		else if(currentCargo.getEndDt() != null && dbCargo.getEndDt() != null && (currentCargo.getEndDt().compareTo(dbCargo.getEndDt()) == 0))
			addressEndDtSame = true;
	
		if(addressIdSame && careOfSame && addressTypeCdSame && addressBeginDtSame &&  addressEndDtSame)
			return true;	
		else
			return false;
		
	}
	
	/**
	 * Compares whether the employee from the response from user and discarded employee response from the DB is same or not
	 *
	 * @param LoResponseEmploymentCargo currentCargo, LoDiscardEmploymentCargo dbCargo
	 * @return boolean
	 */
	
	public boolean isDiscardEmpAndResponseSame(LoResponseEmploymentCargo currentCargo,LoDiscardEmploymentCargo dbCargo){
		
		// Mirrors isEmployerResponseSame, except that the stored begin and end dates come from
		// getBeginDt and getEndDt on the discard employment cargo.
		boolean empBeginDtSame 			= false;
		boolean empEndDtSame 			= false;
		boolean selfEmpSame				= false;
		boolean empNameSame				= false;
		boolean empFeinSame				= false;
		boolean empEmpIdSame			= false;
		boolean empCareOfSame			= false;
		boolean empEmpAddrIdSame		= false;
		
		
		// Two null dates match, as do two dates whose compareTo returns 0. One null and one
		// non-null date is a mismatch.
		if(currentCargo.getEmpBeginDt() == null && dbCargo.getBeginDt() == null)
			empBeginDtSame = true;
		else if(currentCargo.getEmpBeginDt() != null && dbCargo.getBeginDt() != null && (currentCargo.getEmpBeginDt().compareTo(dbCargo.getBeginDt()) == 0))
			empBeginDtSame = true;
		
		if(currentCargo.getEmpEndDt() == null && dbCargo.getEndDt() == null)
			empEndDtSame = true;
		else if(currentCargo.getEmpEndDt() != null && dbCargo.getEndDt() != null && (currentCargo.getEmpEndDt().compareTo(dbCargo.getEndDt()) == 0))
			empEndDtSame = true;
		
		if(currentCargo.getSelfEmployedCd() == null && dbCargo.getSelfEmployedCd() == null)
			selfEmpSame = true;
		else if(currentCargo.getSelfEmployedCd() != null && currentCargo.getSelfEmployedCd().equalsIgnoreCase(dbCargo.getSelfEmployedCd()))
			selfEmpSame = true;
		
		if(currentCargo.getEmployerName() == null && dbCargo.getEmployerName() == null)
			empNameSame = true;
		else if(currentCargo.getEmployerName() != null && currentCargo.getEmployerName().equalsIgnoreCase(dbCargo.getEmployerName()))
			empNameSame = true;
		
		if(currentCargo.getEmployerName() == null && dbCargo.getEmployerName() == null)
			empNameSame = true;
		else if(currentCargo.getEmployerName() != null && currentCargo.getEmployerName().equalsIgnoreCase(dbCargo.getEmployerName()))
			empNameSame = true;
		
		if(currentCargo.getFein() == dbCargo.getFein())
			empFeinSame = true;
		
		if(currentCargo.getEmployerId() == null && dbCargo.getEmployerId() == null)
			empEmpIdSame = true;
		else if(currentCargo.getEmployerId() != null && currentCargo.getEmployerId().equalsIgnoreCase(dbCargo.getEmployerId()))
			empEmpIdSame = true;
		
		if(currentCargo.getCareOf() == null && dbCargo.getCareOf() == null)
			empCareOfSame = true;
		else if(currentCargo.getCareOf() != null && currentCargo.getCareOf().equalsIgnoreCase(dbCargo.getCareOf()))
			empCareOfSame = true;				
		
		long currAddressId = 0;
		long dbAddressId = 0;
		
		EmployerLookupCollection empCollection = new EmployerLookupCollection();
		EmployerLookupCargo empCargo = new EmployerLookupCargo();
		
		// The current employer id keys the first lookup. A null id is passed through to the select
		// as it is.
		empCargo.setEmpId(currentCargo.getEmployerId());
		empCollection.add(empCargo);			
		EmployerLookupCargo[] empCargos;
		
		try {
			// Address ids are looked up the same way as for a live response, so a discarded
			// employer id that finds no row counts as address 0.
			empCargos = (EmployerLookupCargo[])empCollection.select("findByEmpId");
		
			if(empCargos != null && empCargos.length > 0){		
				currAddressId = empCargos[0].getEmpAddrId();			
			}		
		
			empCollection.clear();
			
			empCargo.setEmpId(dbCargo.getEmployerId());
			empCollection.add(empCargo);			
		
			empCargos = (EmployerLookupCargo[])empCollection.select("findByEmpId");
		
			if(empCargos != null && empCargos.length > 0){		
			dbAddressId = empCargos[0].getEmpAddrId();			
			}
			
			if(currAddressId == dbAddressId)
				empEmpAddrIdSame = true;
			
		} catch (ApplicationException e) {
			// Failures are logged and wrapped in the same way as in isEmployerResponseSame, naming
			// this method in the message.
			log(7,"ApplicationException in isDiscardEmpAndResponseSame() : ",e);
			throw new GenericRunTimeException("Employer lookup failed in isDiscardEmpAndResponseSame()", e);
		} catch (FrameworkException e) {
			log(7,"FrameworkException in isDiscardEmpAndResponseSame() : ",e);
			throw new GenericRunTimeException("Employer lookup failed in isDiscardEmpAndResponseSame()", e);
		}	
		
		
		// Returns true only when the dates, self-employed code, name, FEIN, employer id, care-of
		// text and looked-up address id all agree.
		if(empBeginDtSame && empEndDtSame && selfEmpSame && empNameSame && empFeinSame && 
		   empEmpIdSame	&& empCareOfSame && empEmpAddrIdSame )
			return true;	
		else
			return false;
		
	}

}

/*
 * Reads and writes source lookup rows and address rows through framework collections. Each method
 * fills a fresh cargo with key or criteria values, wraps it in a new collection and runs a named
 * select, insert or update on it. No state is kept between calls, so the methods can be called in
 * any order. insertAddress reuses a matching stored address and only falls back to
 * addupdateAddress when none is found. getSystemDate is a standalone helper that trims the current
 * time to the fields of a date pattern.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SourceLookupCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.SourceLookupCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SourceLookupBO extends AbstractBO
{
	/**
	 * Returns an array of SourceLookupCargo matching the history sequence
	 * number.
	 * 
	 * @param fein
	 *            not used by the lookup.
	 * @param histSeqNum
	 *            the history sequence number to get data for.
	 * 
	 * @return the matching source lookup cargos.
	 */
	public SourceLookupCargo[] getSrcDetailsForEdit(String fein, long histSeqNum)
			throws ApplicationException, FrameworkException, Exception
	{
		SourceLookupCargo empDetCargo = new SourceLookupCargo();
		SourceLookupCollection empDetCollection = new SourceLookupCollection();
		// Only the history sequence is set as criteria, and fein is never copied into the cargo,
		// so the named query sees just this value.
		empDetCargo.setHistorySeq(histSeqNum);
		
	
		
		empDetCollection.setCargo(empDetCargo);
		SourceLookupCargo[] empDetCargos = (SourceLookupCargo[]) empDetCollection.select("findByFeinAndHistSequenceNumber");
		return empDetCargos;

	}
	
	/**
	 * Returns an array of SourceLookupCargo having values matching srcId.
	 * 
	 * @param srcId
	 *            the source id to get data for.
	 * 
	 * @return the matching source lookup cargos.
	 */
	public SourceLookupCargo[] getSourcecDetailsForEdit(String srcId)
			throws ApplicationException, FrameworkException, Exception
	{
		SourceLookupCargo empDetCargo = new SourceLookupCargo();
		SourceLookupCollection empDetCollection = new SourceLookupCollection();
		// Long.valueOf throws NumberFormatException for a null or non-numeric srcId such as "12a";
		// "42" sets sequence 42 as the lookup key.
		empDetCargo.setSequenceNum(Long.valueOf(srcId));
		empDetCollection.setCargo(empDetCargo);
		SourceLookupCargo[] empDetCargos = (SourceLookupCargo[]) empDetCollection.select("findbySourceId");
		return empDetCargos;
	}
	/**
	 * Adds or updates the details of the address.
	 * 
	 * @param addrDtlCollection
	 *            not used.
	 * @param appAddrDtlCargo
	 *            the address detail entity cargo object.
	 * @param edit
	 *            if false: perform inserts, else updates
	 * 
	 * @return a collection holding the address detail cargo.
	 */
	public AddressDetailCollection addupdateAddress(
			AddressDetailCollection addrDtlCollection,
			AddressDetailCargo appAddrDtlCargo, Boolean edit)
			throws ApplicationException, FrameworkException, Exception
	{
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		date.getTimestamp();
		// A new collection holding only appAddrDtlCargo is built, so the addrDtlCollection
		// argument has no effect on what is written.
		AddressDetailCollection appAddrDtlCollection = new AddressDetailCollection();
		appAddrDtlCollection.add(appAddrDtlCargo);
		// edit is a Boolean unboxed here, so a null value throws NullPointerException; true
		// updates the row and false inserts it.
		if (edit )
		{
			appAddrDtlCollection.update(appAddrDtlCollection);

		}
		else
		{
			appAddrDtlCollection.insert();
		}

		return appAddrDtlCollection;

	}
	
	public Object[] insertAddress(AddressDetailCargo addrCargo,Boolean edit)
			throws ApplicationException, FrameworkException, Exception
	{
		Object[] objectArray= new Object[1];
		AddressDetailCollection appAddrDtlColl = new AddressDetailCollection();
		AddressDetailCollection appAddrDtlTempColl = new AddressDetailCollection();
		// Single quotes in both address lines are doubled before the lookup, so O'Neil becomes
		// O''Neil. This changes the caller's cargo, so the doubled form is also what a later
		// insert or update receives.
		if(addrCargo.getAddrLine()!=null && !addrCargo.getAddrLine().isEmpty())
		{
			addrCargo.setAddrLine(addrCargo.getAddrLine().replace("'", "''"));
		}
		if(addrCargo.getAddrLine1()!=null && !addrCargo.getAddrLine1().isEmpty()){
			addrCargo.setAddrLine1(addrCargo.getAddrLine1().replace("'", "''"));
		}
		appAddrDtlTempColl.setCargo(addrCargo);
		AddressDetailCargo[] addrDtlCollArr = (AddressDetailCargo[]) appAddrDtlTempColl.select("findByStrtNameCityStateCountry");
		// A stored address returned by the find query is reused: the cargo takes the first match's
		// sequence number and nothing is written.
		if (addrDtlCollArr.length > 0)
		{
			addrCargo.setSequenceNum(addrDtlCollArr[0].getSequenceNum());
			appAddrDtlColl.add(addrCargo);
			
		}
		else
		{
			// With no match, the address is inserted or updated depending on edit.
			appAddrDtlColl = addupdateAddress(appAddrDtlColl,addrCargo,edit);
			
		}
		// Callers read the collection from element 0 of this one-element array.
		objectArray[0] = appAddrDtlColl;

		
		return objectArray;

	}
	
	/**
	 * Inserts the source details when the history sequence is 0, otherwise
	 * updates them.
	 * 
	 * @param empLookupCargo
	 *            the source lookup cargo object.
	 */
	public void addUpdateSrcDetails(
			SourceLookupCargo  empLookupCargo)
			throws ApplicationException, FrameworkException, Exception
	{
		SourceLookupCollection empLookupCollection = new SourceLookupCollection();
		empLookupCollection.add(empLookupCargo);

		// A history sequence of 0 marks a new record to insert; any other value updates the
		// existing one.
		if (empLookupCargo.getHistorySeq() != 0)
		{
			empLookupCollection.update(empLookupCollection);
		}
		else
		{
			empLookupCollection.insert();
		}
	}
	
	public Timestamp getSystemDate(String pattern)
	throws GenericValidationException,ParseException
	{
		Calendar calendar  = new GregorianCalendar();
		Date date= calendar.getTime();
		 SimpleDateFormat simpleFormat;
		 // A null pattern falls back to month/day/year.
		 if(null == pattern)
		 {
		 simpleFormat = new SimpleDateFormat("MM/dd/yyyy");
		 }
		 else
		 {
		 simpleFormat = new SimpleDateFormat(pattern);
		 }
		 String formattedDate = simpleFormat.format(date);
		 // Formatting and then parsing drops every field the pattern omits, so with the default
		 // pattern a call at 14:35 yields midnight at the start of the same day in the default
		 // time zone. SimpleDateFormat throws IllegalArgumentException for an invalid pattern.
		 Timestamp currTime = new Timestamp(simpleFormat.parse(formattedDate).getTime());
		 return currTime;
	}
	
	public void updateCargo(SourceLookupCargo  empLookupCargo,String user,SourceLookupCargo  prevCargo) throws GenericValidationException,ParseException,GenericRunTimeException
	{
		SourceLookupCollection collection = new SourceLookupCollection();
        // Only prevCargo is placed in the collection, so it alone is what the update writes.
        collection.add(prevCargo);
        
        collection.update(collection);
        
      
	}
	
	public SourceLookupCargo[] findNextRecord(long seqNum) throws Exception
	{
		log(7,"beginning of method in EmployerDetailsBO"
				+ " findNextRecord");
		SourceLookupCargo[]     empLookupCargos = null;
		try{
			SourceLookupCargo empLookupCargo = new SourceLookupCargo();
			SourceLookupCollection empLookupCollection = new SourceLookupCollection();
			
			// The sequence number and a void switch of 'N' are the criteria for the named query
			// that finds the following record.
			empLookupCargo.setSequenceNum(seqNum);
			empLookupCargo.setVoidSw('N');
			
			empLookupCollection.add(empLookupCargo);
			empLookupCargos = (SourceLookupCargo[])empLookupCollection.select("findNextRecord");
				
		
		}catch (Exception e){
			// The exception is rethrown unchanged.
			throw e;
		}
		
		return empLookupCargos;
		
	}

	public SourceLookupCargo[] findPrevRecord(long seqNum) throws Exception
	{
		log(7,"beginning of method in EmployerDetailsBO"
				+ " findPrevRecord");
		SourceLookupCargo[]     empLookupCargos = null;
		try{
			SourceLookupCargo empCargo = new SourceLookupCargo();
			SourceLookupCollection empCollection = new SourceLookupCollection();
			
			// The criteria are the same as in findNextRecord, run against the query for the
			// preceding record.
			empCargo.setSequenceNum(seqNum);
			empCargo.setVoidSw('N');
			
			empCollection.add(empCargo);
			empLookupCargos = (SourceLookupCargo[])empCollection.select("findPreviousRecord");
				
		
		}catch (Exception e){
			throw e;
		}
		
		return empLookupCargos;
		
	}
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EmployerLookupCollection;
import gov.lanvotro.nextgen.common.dao.custom.EmployerLookupDAO;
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

public class EmployerDetailsBO extends AbstractBO {

	/**
	 * This method is to fetch the employer details for a particular Fein
	 * Number and history sequence number.
	 * 
	 * @param fein
	 *            , histSeqNum
	 * @return EmployerLookupCargo[].
	 * @throws Exception
	 */
	public EmployerLookupCargo[] getEmpDetailsForEdit(String fein, long histSeqNum) throws ApplicationException,
			FrameworkException, Exception {
		EmployerLookupCargo empDetCargo = new EmployerLookupCargo();
		EmployerLookupCollection empDetCollection = new EmployerLookupCollection();
		empDetCargo.setFein(fein);
		empDetCargo.setHistorySeq(histSeqNum);
		empDetCollection.setCargo(empDetCargo);
		EmployerLookupCargo[] empDetCargos = (EmployerLookupCargo[]) empDetCollection.select("findByFeinAndHistSequenceNumber");
		return empDetCargos;
	}

	/**
	 * Return the employer details based on the employer sequence number and
	 * history sequence number
	 * 
	 * @param seqNum
	 *            - Sequence number of the employer
	 * @param histSeqNum
	 *            - History sequence number of employer
	 * @return Return the deatils of the employer
	 * @throws ApplicationException
	 *             - Application exception
	 * @throws FrameworkException
	 *             - Framework exception
	 * @throws Exception
	 *             - Generic Exception
	 */
	public EmployerLookupCargo[] getEmployerDetailsForEdit(long seqNum, long histSeqNum) throws ApplicationException,
			FrameworkException, Exception {
		EmployerLookupCargo empDetCargo = new EmployerLookupCargo();
		EmployerLookupCollection empDetCollection = new EmployerLookupCollection();
		empDetCargo.setSequenceNum(seqNum);
		empDetCargo.setHistorySeq(histSeqNum);
		empDetCollection.setCargo(empDetCargo);
		EmployerLookupCargo[] empDetCargos = (EmployerLookupCargo[]) empDetCollection.select("findBySequenceNumAndHistSequenceNumber");
		return empDetCargos;
	}

	/**
	 * This method is to fetch the employer details for a particular Fein
	 * Number.
	 * 
	 * @param fein
	 * @return EmployerLookupCargo[].
	 * @throws Exception
	 */
	public EmployerLookupCargo[] getEmpDetailsForFEIN(String fein) throws ApplicationException, FrameworkException,
			Exception {
		EmployerLookupCargo empDetCargo = new EmployerLookupCargo();
		EmployerLookupCollection empDetCollection = new EmployerLookupCollection();
		empDetCargo.setFein(fein);
		empDetCollection.setCargo(empDetCargo);
		EmployerLookupCargo[] empDetCargos = (EmployerLookupCargo[]) empDetCollection.select("findByFein");
		return empDetCargos;
	}
	
	/**
	 * This method is to fetch the employer details for a particular employer
	 * id.
	 * 
	 * @param fein
	 *            - the employer id
	 * @return EmployerLookupCargo[].
	 * @throws Exception
	 */
	public EmployerLookupCargo[] getEmpDetailsForEmpID(String fein) throws ApplicationException, FrameworkException,
			Exception {
		EmployerLookupCargo empDetCargo = new EmployerLookupCargo();
		EmployerLookupCollection empDetCollection = new EmployerLookupCollection();
		empDetCargo.setEmpId(fein);
		empDetCollection.setCargo(empDetCargo);
		EmployerLookupCargo[] empDetCargos = (EmployerLookupCargo[]) empDetCollection.select("findByEmpId");
		return empDetCargos;
	}

	/**
	 * This method is to add or update an Address. The AddrCargo that is passed
	 * is put into a new collection, which is updated when edit is set and
	 * inserted otherwise.
	 * 
	 * @param addrDtlCollection
	 * @param appAddrDtlCargo
	 * @param edit
	 * @return AddressDetailCollection.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public AddressDetailCollection addupdateAddress(AddressDetailCollection addrDtlCollection,
			AddressDetailCargo appAddrDtlCargo, Boolean edit) throws ApplicationException, FrameworkException,
			Exception {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		date.getTimestamp();
		AddressDetailCollection appAddrDtlCollection = new AddressDetailCollection();
		appAddrDtlCollection.add(appAddrDtlCargo);

		// edit is a Boolean and is unboxed here, so a null value throws a NullPointerException.
		if (edit) {
			appAddrDtlCollection.update(appAddrDtlCollection);
		} else {
			appAddrDtlCollection.insert();
		}
		return appAddrDtlCollection;
	}

	/**
	 * This method is to insert an address. If a matching address already
	 * exists, its sequence number is reused; otherwise the addrCargo is added
	 * or updated.
	 * 
	 * @param addrCargo
	 * @param edit
	 * @return Object[] holding the AddressDetailCollection.
	 * @throws Exception
	 */
	public Object[] insertAddress(AddressDetailCargo addrCargo, Boolean edit) throws ApplicationException,
			FrameworkException, Exception {
		Object[] objectArray = new Object[1];
		AddressDetailCollection appAddrDtlColl = new AddressDetailCollection();
		AddressDetailCollection appAddrDtlTempColl = new AddressDetailCollection();
		
		// Each single quote is doubled, the SQL literal escape, so O'Brien becomes O''Brien. The
		// caller's cargo is changed in place, so a second call on the same cargo doubles the
		// quotes again. Null or empty lines are left as they are.
		if (addrCargo.getAddrLine() != null && !addrCargo.getAddrLine().isEmpty()){
			
			addrCargo.setAddrLine(addrCargo.getAddrLine().replace("'", "''"));}
		if (addrCargo.getAddrLine1() != null && !addrCargo.getAddrLine1().isEmpty()){
			
		addrCargo.setAddrLine1(addrCargo.getAddrLine1().replace("'", "''"));}
		
		appAddrDtlTempColl.setCargo(addrCargo);


		// Looks for an existing address with the same street name, city, state and country. On a
		// match, the first row's sequence number is reused and nothing is written, whatever the
		// edit flag says.
		AddressDetailCargo[] addrDtlCollArr = (AddressDetailCargo[]) appAddrDtlTempColl.select("findByStrtNameCityStateCountry");
		if (addrDtlCollArr.length > 0) {
			addrCargo.setSequenceNum(addrDtlCollArr[0].getSequenceNum());
			appAddrDtlColl.add(addrCargo);
		} else {
			// addupdateAddress does not read its first argument. It builds and returns a new
			// collection, which replaces appAddrDtlColl here.
			appAddrDtlColl = addupdateAddress(appAddrDtlColl, addrCargo, edit);
		}
		objectArray[0] = appAddrDtlColl;
		return objectArray;
	}
	
	/**
	 * This method is to add or update Employer Details. The cargo is inserted
	 * when its history sequence is 0 and updated otherwise.
	 * 
	 * @param empLookupCargo
	 * @return void
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateEmpDetails(EmployerLookupCargo empLookupCargo) throws ApplicationException, FrameworkException,
			Exception {
		EmployerLookupCollection empLookupCollection = new EmployerLookupCollection();
		empLookupCollection.add(empLookupCargo);

		// A history sequence of 0 means a new row and is inserted. Any other value, negative ones
		// included, is sent as an update.
		if (empLookupCargo.getHistorySeq() != 0) {
			empLookupCollection.update(empLookupCollection);
		} else {
			empLookupCollection.insert();
		}
	}


	/**
	 * This method is to get the system date, based upon the pattern passed
	 * 
	 * @param pattern
	 * @return currTime.
	 * @throws ParseException
	 */
	public Timestamp getSystemDate(String pattern) throws GenericValidationException, ParseException {
		Calendar calendar = new GregorianCalendar();
		java.util.Date date = calendar.getTime();
		SimpleDateFormat simpleFormat;
		if (null == pattern) {
			simpleFormat = new SimpleDateFormat("MM/dd/yyyy");
		} else {
			simpleFormat = new SimpleDateFormat(pattern);

		}
		// Formatting and then parsing drops every field the pattern lacks. With the default
		// MM/dd/yyyy, a call at 14:35 returns 00:00 of the same day in the default time zone.
		String formattedDate = simpleFormat.format(date);
		Timestamp currTime = new Timestamp(simpleFormat.parse(formattedDate).getTime());
		return currTime;
	}

	/**
	 * This method is to generate an employer id when the passed cargo has
	 * none.
	 * 
	 * @param appRegCargo
	 * @return the generated employer id, or an empty String.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public String addEmployerId(EmployerLookupCargo appRegCargo) throws ApplicationException, FrameworkException,
			Exception {
		EmployerLookupCollection appRegcollection = new EmployerLookupCollection();
		EmployerLookupDAO appDAO = new EmployerLookupDAO();
		String empId = "";
		// An id is generated only when the cargo's id is null or blank. A null cargo, or one that
		// already has an id, returns "" rather than the existing id.
		if (appRegCargo != null && (appRegCargo.getEmpId() == null || appRegCargo.getEmpId().trim().equals(""))) {
			empId  =appDAO.generateEmpId(appRegCargo);
		}
		return empId;
	}
	
	
	/**
	 * Copies the editable fields from empLookupCargo onto prevCargo and writes prevCargo back.
	 * Fields not copied here keep prevCargo's values, including its sequence and history numbers.
	 * A null prevCargo fails with a NullPointerException before anything is written.
	 */
	public void updateCargo(EmployerLookupCargo empLookupCargo, String user, EmployerLookupCargo prevCargo) throws GenericValidationException, ParseException, GenericRunTimeException {
		
		EmployerLookupCollection collection = new EmployerLookupCollection();
		
		prevCargo.setEmpId(empLookupCargo.getEmpId());
		prevCargo.setEffBeginDt(empLookupCargo.getEffBeginDt());
		prevCargo.setEffEndDt(empLookupCargo.getEffEndDt());
		prevCargo.setFein(empLookupCargo.getFein());
		prevCargo.setEmpName(empLookupCargo.getEmpName());
		prevCargo.setEmpStatus(empLookupCargo.getEmpStatus());
		prevCargo.setEmpHrContact(empLookupCargo.getEmpHrContact());
		prevCargo.setLinkId(empLookupCargo.getLinkId());
		prevCargo.setLinkInstr(empLookupCargo.getLinkInstr());
		prevCargo.setLinkDt(empLookupCargo.getLinkDt());
		prevCargo.setElectAttachSw(empLookupCargo.getElectAttachSw());
		prevCargo.setEmpPrvdsInsSw(empLookupCargo.getEmpPrvdsInsSw());
		prevCargo.setEmpPaysInsSw(empLookupCargo.getEmpPaysInsSw());
		prevCargo.setSndNmsnInstrSw(empLookupCargo.getSndNmsnInstrSw());
		prevCargo.setEmpCareOf(empLookupCargo.getEmpCareOf());
		prevCargo.setEmpPhnNo(empLookupCargo.getEmpPhnNo());
		prevCargo.setEmpFaxNo(empLookupCargo.getEmpFaxNo());
		prevCargo.setEmpEmailId(empLookupCargo.getEmpEmailId());
		prevCargo.setEmpWebAddr(empLookupCargo.getEmpWebAddr());
		prevCargo.setCouponCareOf(empLookupCargo.getCouponCareOf());
		prevCargo.setCouponPhnNo(empLookupCargo.getCouponPhnNo());
		prevCargo.setCouponFaxNo(empLookupCargo.getCouponFaxNo());
		prevCargo.setCouponEmailId(empLookupCargo.getCouponEmailId());
		prevCargo.setCouponWebAddr(empLookupCargo.getCouponWebAddr());
		prevCargo.setVerfCareOf(empLookupCargo.getVerfCareOf());
		prevCargo.setVerfPhnNo(empLookupCargo.getVerfPhnNo());
		prevCargo.setVerfFaxNo(empLookupCargo.getVerfFaxNo());
		prevCargo.setVerfEmailId(empLookupCargo.getVerfEmailId());
		prevCargo.setVerfWebAddr(empLookupCargo.getVerfWebAddr());
		prevCargo.setNmsnCareOf(empLookupCargo.getNmsnCareOf());
		prevCargo.setNmsnPhnNo(empLookupCargo.getNmsnPhnNo());
		prevCargo.setNmsnFaxNo(empLookupCargo.getNmsnFaxNo());
		prevCargo.setNmsnEmailId(empLookupCargo.getNmsnEmailId());
		prevCargo.setNmsnWebAddr(empLookupCargo.getNmsnWebAddr());
		prevCargo.setNmsnAddrId(empLookupCargo.getNmsnAddrId());
		prevCargo.setCouponAddrId(empLookupCargo.getCouponAddrId());
		prevCargo.setVerfAddrId(empLookupCargo.getVerfAddrId());
		prevCargo.setEmpAddrId(empLookupCargo.getEmpAddrId());
		
		collection.add(prevCargo);
		collection.update(collection);
		
	}
	
	public EmployerLookupCargo[] findNextRecord(long seqNum)
			throws Exception {
		log(7,"beginning of method in EmployerDetailsBO findNextRecord");
		EmployerLookupCollection empLookupCollection = null;
		EmployerLookupCargo[] empLookupCargos = null;
		try {
			EmployerLookupCargo empLookupCargo = new EmployerLookupCargo();
			empLookupCollection = new EmployerLookupCollection();
			empLookupCargo.setSequenceNum(seqNum);
			// Only rows whose void switch is 'N' are considered.
			empLookupCargo.setVoidSw('N');
			empLookupCollection.add(empLookupCargo);
			// The rows returned depend on the named query "findNextRecord", with the sequence
			// number as the starting point.
			empLookupCargos =  (EmployerLookupCargo[]) empLookupCollection.select("findNextRecord");	
			return empLookupCargos;
		}catch (Exception e) {
			throw e;
		}
	}

	
	public EmployerLookupCargo[] findPrevRecord(long seqNum)
			throws Exception {
		log(7,"beginning of method in EmployerDetailsBO findPrevRecord");
		EmployerLookupCargo empCargo = null;
		EmployerLookupCollection empCollection = null;
		EmployerLookupCargo[] empLookupCargos = null;
		try {
			empCargo = new EmployerLookupCargo();
			empCollection = new EmployerLookupCollection();
			empCargo.setSequenceNum(seqNum);
			empCargo.setVoidSw('N');
			empCollection.add(empCargo);
			// Same filters as findNextRecord, but using the "findPreviousRecord" query.
			empLookupCargos =  (EmployerLookupCargo[]) empCollection.select("findPreviousRecord");	
			return empLookupCargos;
		}catch (Exception e) {
			throw e;
		}
	}
}

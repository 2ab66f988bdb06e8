/*
 * Static helpers for correspondence requests. The insert methods check the request first, then
 * overwrite its fixed fields with defaults, then write it through CoDAOServices, using either a
 * DAO created once and shared or one bound to the caller's connection. The address lookups query
 * office, provider and case address cargos. Provider and case lookups try the mailing address
 * first and retry with the physical address. Found cargos can be turned into a PrintAddress or a
 * pipe-delimited string. The remaining helpers parse and format timestamps strictly, work out a
 * fiscal year that turns over after May 31, and read reference-table columns.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

public class CoServicesUtil {

	/**
	 * Stays null until the first one-argument insert creates it; after that every caller that
	 * passes no connection reuses it.
	 */
	private static CoDAOServices coDaoServices = null;

	/**
	 * Inserts the request as a CC request through the shared DAO. Any exception, including the
	 * validation failure, is logged and rethrown unchanged.
	 */
	public static  void insertCoRequestForCC(COCorrespondence correspondence) throws Exception{

		Debug.print("Inside CoServicesUtil.insertCoRequest to insert Correspondence Records");
		
		COCorrespondence coRequest = null;
		int recordNo=0;
		try {
			// Validation runs before the defaults are applied, so a rejected request is thrown
			// back with its fields untouched.
			if( !hasRequireData(correspondence)){
				throw new GenericValidationException("Mandatory Data was Missing");
			}
			coRequest = getCoCorrespondence(correspondence);
			// The DAO is created lazily and shared by every static caller; the two-argument
			// overloads use their own DAO bound to the given connection.
			if(coDaoServices==null)
				coDaoServices = new CoDAOServices();
			recordNo=coDaoServices.insertOriginalRequestForCC(coRequest);
			Debug.print("Records Inserted: [" + recordNo + "]");
			
		} catch (Exception e) {
			Debug.print("Exception thrown in inserting Correspondence records: [" + e+ "]");
			throw e;			
		}

	}

	/**
	 * A non-null con is used through a DAO bound to it for this call only. A null con uses the
	 * shared DAO.
	 */
	public static  void insertCoRequestForCC(COCorrespondence correspondence,Connection con) throws Exception{

	
		try {
			if(con!=null){
				if( !hasRequireData(correspondence)){
					throw new GenericValidationException("Mandatory Data was Missing");
				}
				// A fresh DAO is made for each call so the caller's connection is never left set
				// on the shared DAO.
				CoDAOServices conDaoServices = new CoDAOServices();
				conDaoServices.setConnection(con);
				int recordNo=conDaoServices.insertOriginalRequestForCC(getCoCorrespondence(correspondence));
				Debug.print("Records Inserted: [" + recordNo + "]");
			} else {
				// A null connection falls through to the one-argument overload, which logs the
				// failure before rethrowing it; this catch rethrows without logging again.
				insertCoRequestForCC(correspondence);
			}
		
		} catch (Exception e) {
			throw e;			
		}

	}
	
	/**
	 * Does the same as insertCoRequestForCC but calls insertOriginalRequest, so it follows the
	 * same validate, default, insert order.
	 */
	public static  void insertCoRequest(COCorrespondence correspondence) throws Exception{

		Debug.print("Inside CoServicesUtil.insertCoRequest to insert Correspondence Records");
		
		COCorrespondence coRequest = null;
		int recordNo=0;
		try {
			if( !hasRequireData(correspondence)){
				throw new GenericValidationException("Mandatory Data was Missing");
			}
			coRequest = getCoCorrespondence(correspondence);
			if(coDaoServices==null)
				coDaoServices = new CoDAOServices();
			recordNo=coDaoServices.insertOriginalRequest(coRequest);
			Debug.print("Records Inserted: [" + recordNo + "]");
			
		} catch (Exception e) {
			Debug.print("Exception thrown in inserting Correspondence records: [" + e+ "]");
			throw e;			
		}

	}
	
	/**
	 * A non-null con is used for this call only, as in the CC overload.
	 */
	public static  void insertCoRequest(COCorrespondence correspondence,Connection con) throws Exception{

		
		try {
			if(con!=null){
				if( !hasRequireData(correspondence)){
					throw new GenericValidationException("Mandatory Data was Missing");
				}
				CoDAOServices conDaoServices = new CoDAOServices();
				conDaoServices.setConnection(con);
				int recordNo=conDaoServices.insertOriginalRequest(getCoCorrespondence(correspondence));
				Debug.print("Records Inserted: [" + recordNo + "]");
			} else {
				insertCoRequest(correspondence);
			}
		
		} catch (Exception e) {
			throw e;			
		}

	}
	
	/**
	 * Changes the passed object in place and returns that same object. Doc type, draft, language,
	 * history, pending trigger and print mode are overwritten whatever the caller had set.
	 */
	private static COCorrespondence getCoCorrespondence(COCorrespondence correspondence){
		
		correspondence.getDocId();
		correspondence.setDocType('N');
		correspondence.setDraftSwitch('N');
		correspondence.setLangCd("EN");
		correspondence.setHistorySwitch('N');
		correspondence.setPendingTrigSw('B');
		correspondence.setPrintMode('O');
		return correspondence;
	}
	
	/**
	 * Expects the session to hold the logged-in User under "fwUserInfo"; if that entry is absent,
	 * fwUserInfo is null and the calls below throw NullPointerException. Copies the user's
	 * logged-in office and employee id onto the request and returns the same object.
	 */
	public static COCorrespondence setCommonCorrespondenceProps(COCorrespondence correspondence,Map session){
		
		User fwUserInfo = (User) session.get("fwUserInfo");
		
		fwUserInfo.getOffices();

		correspondence.setOfficeNumber(fwUserInfo.getLoggedInOffice());
		correspondence.setEmpId(fwUserInfo.getEmpId());
		
		return correspondence;
	}
	
	/**
	 * Fails only when both the doc id and the case/app flag are missing; either one on its own is
	 * enough. For example, doc id "X" with a null flag returns true.
	 */
	private static boolean hasRequireData(COCorrespondence correspondence) {
		boolean isData = true;
		if (!isNotNull(correspondence.getDocId())
				&& !isNotNull(correspondence.getCaseAppFlag())) {
			isData = false;
		}
		return isData;
	}
	
	/**
	 * Only null and the empty string count as missing; a blank such as " " counts as present.
	 */
	public static boolean isNotNull(String value){
		if ((value != null) && (!"".equals(value))){
		return true;
	
		}
		else{
			return false;
		}
			
	}
	/**
	 * Only the char 0, the default value of an unset char field, counts as missing.
	 */
	public static boolean isNotNull(char value){
		if (value !=0){
		return true;
	
		}
		else{
			return false;
		}
			
	}

	/**
	 * Runs the "findMoEmployeeDetails" query with the employee id as its only criterion. Takes the
	 * first row when several match, and returns an empty cargo rather than null when none match.
	 */
	public static MoOfficeAddressesCargo getMoOfficeDetails(long employeeId)
			throws FrameworkException, ApplicationException {
		MoOfficeAddressesCargo[] moAddressesCustomCargos = null;
		MoOfficeAddressesCargo moAddressesCargo = null;
		MoOfficeAddressesCollection officeAddressesCollection = new MoOfficeAddressesCollection();
		MoOfficeAddressesCustomCargo customCargo = new MoOfficeAddressesCustomCargo();
		customCargo.setEmployeeId(employeeId);
		officeAddressesCollection.add(customCargo);
		MoOfficeAddressesCustomCargo[] cargos = (MoOfficeAddressesCustomCargo[]) officeAddressesCollection
				.select("findMoEmployeeDetails");
		moAddressesCargo = (cargos != null && cargos.length > 0) ? (MoOfficeAddressesCargo) (Object) cargos[0]
				: new MoOfficeAddressesCargo();
		return moAddressesCargo;

	}

	/**
	 * Runs the "findProviderDetails" query for the vendor with address type "MA". If nothing comes
	 * back it repeats the query with "PA". Returns the first row found, or an empty cargo if both
	 * queries are empty.
	 */
	public static PmProviderAddressesCustomCargo getPmProviderDetails(
			long vendorId) throws FrameworkException, ApplicationException {

		String addrTypeCd = "MA";
		PmProviderAddressesCustomCargo[] providerAddressesCustomCargos = null;
		PmProviderAddressesCustomCargo pmAddressesCustomCargo = null;
		PmProviderAddressesCollection providerCollection = new PmProviderAddressesCollection();
		PmProviderAddressesCustomCargo providerAddressesCustomCargo = new PmProviderAddressesCustomCargo();
		providerAddressesCustomCargo.setProviderId(vendorId);
		providerAddressesCustomCargo.setAddrTypeCd(addrTypeCd);
		providerCollection.add(providerAddressesCustomCargo);

		providerAddressesCustomCargos = (PmProviderAddressesCustomCargo[]) providerCollection
				.select("findProviderDetails");

		// Fall back to the physical address when no mailing address exists
		if (providerAddressesCustomCargos == null
				|| providerAddressesCustomCargos.length == 0) {
			// get(0) returns the criteria cargo added above, so only its address type changes
			// before the same query runs again.
			providerAddressesCustomCargo = (PmProviderAddressesCustomCargo) providerCollection
					.get(0);
			addrTypeCd = "PA";
			providerAddressesCustomCargo.setAddrTypeCd(addrTypeCd);
			providerAddressesCustomCargos = (PmProviderAddressesCustomCargo[]) providerCollection
					.select("findProviderDetails");

		}
		pmAddressesCustomCargo = (providerAddressesCustomCargos != null && providerAddressesCustomCargos.length > 0) ? providerAddressesCustomCargos[0]
				: new PmProviderAddressesCustomCargo();

		return pmAddressesCustomCargo;
	}

	/**
	 * Works like getPmProviderDetails, but for a case number and the "findDcCaseDetails" query:
	 * "MA" first, then "PA", then an empty cargo.
	 */
	public static DcCaseAddressesCustomCargo getDcCaseDetails(long caseNum)
			throws FrameworkException, ApplicationException {

		String addrTypeCd = "MA";
		DcCaseAddressesCustomCargo[] caseAddressesCustomCargos = null;
		DcCaseAddressesCustomCargo dcCaseCustomCargo = null;
		DcCaseAddressesCollection caseAddressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCustomCargo caseAddressesCustomCargo = new DcCaseAddressesCustomCargo();
		caseAddressesCustomCargo.setCaseNum(caseNum);
		caseAddressesCustomCargo.setAddrTypeCd(addrTypeCd);
		caseAddressesCollection.add(caseAddressesCustomCargo);
		caseAddressesCustomCargos = (DcCaseAddressesCustomCargo[]) caseAddressesCollection
				.select("findDcCaseDetails");

		// Fall back to the physical address when no mailing address exists
		if (caseAddressesCustomCargos == null
				|| caseAddressesCustomCargos.length == 0) {
			caseAddressesCustomCargo = (DcCaseAddressesCustomCargo) caseAddressesCollection
					.get(0);
			addrTypeCd = "PA";
			caseAddressesCustomCargo.setAddrTypeCd(addrTypeCd);
			caseAddressesCustomCargos = (DcCaseAddressesCustomCargo[]) caseAddressesCollection
					.select("findDcCaseDetails");

		}
		dcCaseCustomCargo = (caseAddressesCustomCargos != null && caseAddressesCustomCargos.length > 0) ? caseAddressesCustomCargos[0]
				: new DcCaseAddressesCustomCargo();

		return dcCaseCustomCargo;
	}

	/**
	 * If extraction throws CoException, the blank PrintAddress created first is returned instead
	 * of null.
	 */
	public static PrintAddress getPrintAddressDetails(Object cargoWithAddress) {

		PrintAddress addresseeAdd = new PrintAddress();

		try {
			addresseeAdd = CorrespondenceServices.extractAddress(
					cargoWithAddress, true);
		} catch (CoException e) {
			Debug.print("CoException was thrown in formating Cargo: " + e);
		}

		return addresseeAdd;
	}

	/**
	 * Each address line is prefixed with "|", and an empty or null line adds a lone "|" so line
	 * positions are kept. For example, lines "1 Main", "" and "Town" give "|1 Main||Town". On an
	 * exception, whatever was appended so far is returned, possibly "".
	 */
	public static String getFormatedAddresses(Object cargoWithAddress) {

		PrintAddress addresseeAdd = new PrintAddress();
		StringBuilder finalFormattedAddress = new StringBuilder();
		try {
			addresseeAdd = getPrintAddressDetails(cargoWithAddress);
			String[] eachAddLine = addresseeAdd.getAddressAllLinesNoPhoneNoZip4();
			for (int i = 0; eachAddLine != null && i < eachAddLine.length; i++) {
				String addressline = eachAddLine[i];
				finalFormattedAddress
						.append(((addressline == null || addressline.length() == 0) ? "|"
								: ("|" + addressline)));
			}

		} catch (Exception e) {
			Debug.print("CoException was thrown in formating Cargo: " + e);
		}
		return finalFormattedAddress.toString();
	}
	
    /**
     * Parsing is strict, so a 30th of February in MM/dd/yyyy fails. On that failure, and on a bad
     * pattern or null input, the error is logged and null is returned.
     */
    public static java.sql.Timestamp getDateAsTimeStamp(
            String dateString, String format) {

        java.sql.Timestamp dateAsTimeStamp = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setLenient(false);
            dateAsTimeStamp = new java.sql.Timestamp(sdf.parse(dateString).getTime());
        } catch (Exception ex) {
            Debug.println("getDateAsTimeStamp - Exception thrown - "
                    + ex.getMessage());
        }
        return dateAsTimeStamp;
    }
    
	/**
	 * Only joins "06/01/" to the year text it is given, for example "Y" becomes "06/01/Y". It does
	 * not check the input.
	 */
	public static String  getBeginDate(String aFsYear) throws Exception {
		String beginDate = "06/01/" + aFsYear;
		return beginDate; 
	}

	/**
	 * The cut-off is May 31 of the current system year, not of the year inside aCurrDate. If the
	 * current year is Y, "06/15/Y" gives Y+1 and "05/31/Y" gives Y, because the date must be
	 * strictly after the cut-off. Parsing here is lenient, and text that cannot be parsed throws
	 * ParseException.
	 */
	public static String getFiscalYear(String aCurrDate) throws Exception {
		Debug.println(">>CommonUtils.getFiscalYear");
		Calendar cal = new GregorianCalendar();
		int year = cal.get(Calendar.YEAR);
		String pattern = "MM/dd/yyyy";
		SimpleDateFormat formatS2D = new SimpleDateFormat(pattern);
		Date nowDate = formatS2D.parse(aCurrDate);
		Date endDate = formatS2D.parse("05/31/" + year);
		int fi;
		if (nowDate.compareTo(endDate) > 0) {
			fi = year + 1;
		} else {
			fi = year;
		}
		String fisicalYear = Integer.toString(fi);
		return fisicalYear;
	}
	
	/**
	 * Returns null instead of throwing when formatting fails, for example with a null date or an
	 * invalid pattern.
	 */
	public static String getDateAsString(java.sql.Timestamp date, String format) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setLenient(false);
            String dateAsString = sdf.format(date);
            return dateAsString;
        } catch (Exception ex) {
            return null;
        }
    }
	/**
	 * Returns "" when the reference table has no row for the code; otherwise it returns the string
	 * form of the named column.
	 */
	public static String retrieveRefTabData(String code,String RefTable,String refColumn)
	{
		String reasonCode ="";
		
		Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode(RefTable, code);
		if(reasonCodeMap != null){
		reasonCode = reasonCodeMap.get(refColumn).toString();
		}
		
		return reasonCode;
		
	}
}

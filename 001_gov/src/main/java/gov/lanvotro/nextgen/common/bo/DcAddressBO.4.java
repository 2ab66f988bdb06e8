package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;

public class DcAddressBO extends AbstractBO implements Serializable {

	// Address parts captured by getAddressStringdc/getAddressStringar for building the matched cargo
	String zip4 = null;
	/**
	 * These fields hold the parts of one address at a time: each getAddressString call fills them
	 * and the matching loop reads and then clears them before the next row.
	 */
	String zip5 = null;
	String state = null;
	String city = null;
	String addrline1 = null;
	String county = null;
	String region = null;
	String aptnum = null;
	String dwellingtype = null;
	String addrsttype1 = null;
	String stnm = null;
	String stdir = null;
	String stnumfrac = null;
	String stnum = null;

	public DcCaseAddressesCargo[] matchingAddressesdc(DcCaseAddressesCargo addrCargo)throws ApplicationException,
	FrameworkException,Exception{
		DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
		Object obj[] = {addrCargo};
		DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])addressColl.select("findByCaseAddressMatch",obj);
		DcCaseAddressesCargo[] tempaddrArray = null;
		if(addrArray !=null){
			// The result is sized to the query result, so duplicate rows leave null slots at the
			// end; for example, 3 rows with 2 distinct addresses give [a, b, null].
			tempaddrArray = new DcCaseAddressesCargo[addrArray.length];
		}
		DcCaseAddressesCargo newcargo = null;
		int k;
		int destcount = 0;
		boolean present ;
		if (addrArray != null && addrArray.length > 0) {
			String[] tempaddressarray = new String[addrArray.length];
			String address ;
			for (int i = 0; i < addrArray.length; i++) {
				present = false;
				address = getAddressStringdc(addrArray[i]);
				Debug.println("the string comparison address is"+address);
				for (k = 0; k < destcount; k++) {
					// Duplicates are found by the built text, trimmed and ignoring case, so two
					// rows whose codes map to the same descriptions count as one address.
					if (tempaddressarray[k].trim().equalsIgnoreCase(address.trim())) {
						present = true;
						// A match means this row's parts stay out of the result, but
						// getAddressStringdc has already written them to the fields, so they are
						// cleared here before the next row is read.
						zip4   = null;
				        zip5   = null;
				        state  = null;
				        city   = null;
				        addrline1 = null;
				        county = null;
				        region = null;
				        aptnum = null;
				        dwellingtype = null;
				        addrsttype1 = null;
				        stnm = null;
				        stdir = null;
				        stnumfrac = null;
				        stnum = null;
						break;
					}
				}

				if (!present) {
					tempaddressarray[destcount] = address;
					Debug.println("the final addresses are "+tempaddressarray[destcount]);
					newcargo = new DcCaseAddressesCargo();
					newcargo.setAddrAptNum(aptnum);
					newcargo.setAddrCity(city);
					newcargo.setAddrCountyCd(county);
					newcargo.setAddrDwellingTypeCd(dwellingtype);
					newcargo.setAddrLine(addrline1);
					newcargo.setAddrStateCd(state);
					newcargo.setAddrStDirCd(stdir);
					newcargo.setAddrStNm(stnm);
					newcargo.setAddrStNum(stnum);
					newcargo.setAddrStNumFrac(stnumfrac);
					newcargo.setAddrStTypeCd(addrsttype1);
					// Every returned cargo gets type "PA" whatever type the matched row had.
					newcargo.setAddrTypeCd("PA");
					newcargo.setAddrZip4(zip4);
					newcargo.setAddrZip5(zip5);
					Debug.println("the cargo i s "+newcargo);
					Debug.println (i+"djfdfjaf"+destcount);
					if(tempaddrArray != null){
					tempaddrArray[destcount] = newcargo;
					}
					destcount++;
					newcargo = null;
					// getAddressStringdc only sets a field when that part is non-null, so without
					// this reset a part missing from the next row would keep the previous row's
					// value in its cargo.
					zip4   = null;
			        zip5   = null;
			        state  = null;
			        city   = null;
			        addrline1 = null;
			        county = null;
			        region = null;
			        aptnum = null;
			        dwellingtype = null;
			        addrsttype1 = null;
			        stnm = null;
			        stdir = null;
			        stnumfrac = null;
			        stnum = null;
				}

				DcCaseAddressesCollection addressColl1 = new DcCaseAddressesCollection();
				addressColl1.setResults(tempaddrArray);
			}
		}
		return tempaddrArray;
	}

	  /**
	   * Builds a comparison text from a case address, using reference-table descriptions in place
	   * of the direction, street type, dwelling type and county codes, and stores the raw parts in
	   * the fields for the caller.
	   */
	  public String getAddressStringdc(DcCaseAddressesCargo dccaseaddress) throws ApplicationException,
				FrameworkException,Exception{
		  StringBuffer addressres = new StringBuffer(" ");
		  addressres.append("");
		  String address = null;
		  String strType = "";
		  String strDwType = "";
		  String strDir = "";
		  String strCountyCd = "";
		try {
		  if(dccaseaddress.getAddrStNum()!= null){
			  addressres.append("");
			  // No separator before the number or fraction, so number "12" and fraction "A" read "
			  // 12A".
			  addressres.append(dccaseaddress.getAddrStNum());
			  stnum = dccaseaddress.getAddrStNum();
		  }

		  if(dccaseaddress.getAddrStNumFrac() != null){
			  addressres.append("");
			  addressres.append(dccaseaddress.getAddrStNumFrac());
			  stnumfrac = dccaseaddress.getAddrStNumFrac();
		  }

		  if(dccaseaddress.getAddrStDirCd() != null){
			  addressres.append(" ");
			  strDir = FwReferenceTableManager.getValueByColumn(true,
	                  "STREETDIRECTION", dccaseaddress.getAddrStDirCd(),
	                  "Description");
			  addressres.append(strDir);
			  stdir = dccaseaddress.getAddrStDirCd();
		  }

		  if(dccaseaddress.getAddrStNm() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrStNm());
			  stnm = dccaseaddress.getAddrStNm();
		  }

		  if(dccaseaddress.getAddrStTypeCd() != null){
			  addressres.append(" ");
			  // The stored code is trimmed, but the description lookup uses the untrimmed code.
			  addrsttype1 = dccaseaddress.getAddrStTypeCd().trim();
			  strType = FwReferenceTableManager.getValueByColumn(true,
					  "STREETTYPE", dccaseaddress.getAddrStTypeCd(),
	                  "Description");
			  addressres.append(strType);
		  }

		  if(dccaseaddress.getAddrDwellingTypeCd() != null){
			  addressres.append(" ");
			  dwellingtype = dccaseaddress.getAddrDwellingTypeCd().trim();
			  strDwType = FwReferenceTableManager.getValueByColumn(true,
	                  "DWELLINGTYPE", dccaseaddress.getAddrDwellingTypeCd(),
	                  "Description");
			  addressres.append(strDwType);
		  }

		  if(dccaseaddress.getAddrAptNum() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrAptNum());
			  aptnum = dccaseaddress.getAddrAptNum();
		  }
		  if(dccaseaddress.getAddrLine() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrLine());
			  addrline1 = dccaseaddress.getAddrLine();
		  }

		  if(dccaseaddress.getAddrCountyCd() != null){
			  addressres.append(" ");
			  strCountyCd = FwReferenceTableManager.getValueByColumn(true,
	                  "COUNTY", dccaseaddress.getAddrCountyCd(),
	                  "Description");
			  addressres.append(strCountyCd);
			  county = dccaseaddress.getAddrCountyCd();
		  }

		  // City, state and zip5 are always appended, so a null part shows as the text "null". For
		  // example, city "Springfield", state "IL", zip5 "62701" and zip4 "1234" end as "
		  // Springfield  IL  62701 -1234".
		  addressres.append(" ");
		  addressres.append(dccaseaddress.getAddrCity());
		  city = dccaseaddress.getAddrCity();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(dccaseaddress.getAddrStateCd());
		  state = dccaseaddress.getAddrStateCd();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(dccaseaddress.getAddrZip5());
		   zip5 = dccaseaddress.getAddrZip5();

		  if(dccaseaddress.getAddrZip4() != null){
			  addressres.append(" ");
			  addressres.append("-");
			  addressres.append(dccaseaddress.getAddrZip4());
			  zip4 = dccaseaddress.getAddrZip4();
		  }
		  address = addressres.toString();
		  return address;
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred while preparing the string for dcaddress *****",e);
			throw e;
		}
	  }

	/**
	 * Copies the fourteen address parts into a new application address cargo. The type code is
	 * carried over as-is and not forced to "PA". No other fields of the source are copied.
	 */
	public ArAppAddrCargo setArAppAddrCargo(DcCaseAddressesCargo dcAddressCargo)throws ApplicationException,
	FrameworkException,Exception{
		try {
			String apptnum = dcAddressCargo.getAddrAptNum();
			String addrcity = dcAddressCargo.getAddrCity();
			String addrcounty = dcAddressCargo.getAddrCountyCd();
			String addrdwelling = dcAddressCargo.getAddrDwellingTypeCd();
			String addrline = dcAddressCargo.getAddrLine();
			String addrstate = dcAddressCargo.getAddrStateCd();
			String addrdir = dcAddressCargo.getAddrStDirCd();
			String addrstnm = dcAddressCargo.getAddrStNm();
			String addrstnum = dcAddressCargo.getAddrStNum();
			String addrstfr = dcAddressCargo.getAddrStNumFrac();
			String addrsttype = dcAddressCargo.getAddrStTypeCd();
			String addraddtype = dcAddressCargo.getAddrTypeCd();
			String addrzip5 = dcAddressCargo.getAddrZip5();
			String addrzip4 = dcAddressCargo.getAddrZip4();

			ArAppAddrCargo arAddressCargo = new ArAppAddrCargo();
			arAddressCargo.setAddrAptNum(apptnum);
			arAddressCargo.setAddrCity(addrcity);
			arAddressCargo.setAddrCountyCd(addrcounty);
			arAddressCargo.setAddrDwellingTypeCd(addrdwelling);
			arAddressCargo.setAddrLine(addrline);
			arAddressCargo.setAddrStateCd(addrstate);
			arAddressCargo.setAddrStDirCd(addrdir);
			arAddressCargo.setAddrStNm(addrstnm);
			arAddressCargo.setAddrStNum(addrstnum);
			arAddressCargo.setAddrStNumFrac(addrstfr);
			arAddressCargo.setAddrStTypeCd(addrsttype);
			arAddressCargo.setAddrTypeCd(addraddtype);
			arAddressCargo.setAddrZip5(addrzip5);
			arAddressCargo.setAddrZip4(addrzip4);
			return arAddressCargo;
		} catch (Exception e) {
			Debug.println("***** Exception occurred while setting the arappaddr from dcaddress *****",e);
			throw e;
		}
	}


	/**
	 * Same dedupe as matchingAddressesdc over application addresses. It returns null when the
	 * query gives null and an empty array when it finds no rows.
	 */
	public ArAppAddrCargo[] matchingAddressesar(ArAppAddrCargo arAddressCargo)throws ApplicationException,
	FrameworkException,Exception{
		ArAppAddrCollection addressColl = new ArAppAddrCollection();
		Object obj[] = {arAddressCargo};
		ArAppAddrCargo[] addrArray1 = (ArAppAddrCargo[])addressColl.select("findByAppAddrNocase",obj);
		ArAppAddrCargo[] tempaddrArray1 = null;
		if(addrArray1 != null){
			tempaddrArray1 = new ArAppAddrCargo[addrArray1.length];
		}
		ArAppAddrCargo newcargo = null;
		int k;
		int destcount = 0;
		boolean present ;
		if(addrArray1 != null && addrArray1.length > 0){
			String[] tempaddressarray = new String[addrArray1.length];
			String address ;
			for (int i=0; i < addrArray1.length; i++) {
				present = false;
				address = getAddressStringar(addrArray1[i]);
				for (k = 0; k < destcount; k++) {
					if (tempaddressarray[k].trim().equalsIgnoreCase(address.trim())) {
						present = true;
						zip4   = null;
				        zip5   = null;
				        state  = null;
				        city   = null;
				        addrline1 = null;
				        county = null;
				        region = null;
				        aptnum = null;
				        dwellingtype = null;
				        addrsttype1 = null;
				        stnm = null;
				        stdir = null;
				        stnumfrac = null;
				        stnum = null;
						break;
					}
				}

				if (!present) {
					tempaddressarray[destcount] = address;
					newcargo = new ArAppAddrCargo();
					newcargo.setAddrAptNum(aptnum);
					newcargo.setAddrCity(city);
					newcargo.setAddrCountyCd(county);
					newcargo.setAddrDwellingTypeCd(dwellingtype);
					newcargo.setAddrLine(addrline1);
					newcargo.setAddrStateCd(state);
					newcargo.setAddrStDirCd(stdir);
					newcargo.setAddrStNm(stnm);
					newcargo.setAddrStNum(stnum);
					newcargo.setAddrStNumFrac(stnumfrac);
					newcargo.setAddrStTypeCd(addrsttype1);
					newcargo.setAddrTypeCd("PA");
					newcargo.setAddrZip4(zip4);
					newcargo.setAddrZip5(zip5);
					if(tempaddrArray1 != null){
					tempaddrArray1[destcount] = newcargo;
					}
					destcount++;
					newcargo = null;
					zip4   = null;
			        zip5   = null;
			        state  = null;
			        city   = null;
			        addrline1 = null;
			        county = null;
			        region = null;
			        aptnum = null;
			        dwellingtype = null;
			        addrsttype1 = null;
			        stnm = null;
			        stdir = null;
			        stnumfrac = null;
			        stnum = null;
				}

			}
		}
		return tempaddrArray1;
	}

	public String getAddressStringar(ArAppAddrCargo arAddress) throws ApplicationException,
	FrameworkException,Exception{
		StringBuffer addressres = new StringBuffer(" ");
		  addressres.append("");
		  String address = null;
		  String strType = "";
		  String strDwType = "";
		  String strDir = "";
		  String strCountyCd = "";

		try {
		   if(arAddress.getAddrStNum()!= null){
			  addressres.append("");
			  addressres.append(arAddress.getAddrStNum());
			  stnum = arAddress.getAddrStNum();
		  }

		  if(arAddress.getAddrStNumFrac() != null){
			  addressres.append("");
			  addressres.append(arAddress.getAddrStNumFrac());
			  stnumfrac = arAddress.getAddrStNumFrac();
		  }

		  if(arAddress.getAddrStDirCd() != null){
			  addressres.append(" ");
			  strDir = FwReferenceTableManager.getValueByColumn(true,
	                  "STREETDIRECTION", arAddress.getAddrStDirCd(),
	                  "Description");
			  addressres.append(strDir);
			  stdir = arAddress.getAddrStDirCd();
		  }

		  if(arAddress.getAddrStNm() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrStNm());
			  stnm = arAddress.getAddrStNm();
		  }

		  if(arAddress.getAddrStTypeCd() != null){
			  addressres.append(" ");
			  addrsttype1 = arAddress.getAddrStTypeCd().trim();
			  strType = FwReferenceTableManager.getValueByColumn(true,
					  "STREETTYPE", arAddress.getAddrStTypeCd(),
	                  "Description");
			  addressres.append(strType);
		  }

		  if(arAddress.getAddrDwellingTypeCd() != null){
			  addressres.append(" ");
			  dwellingtype = arAddress.getAddrDwellingTypeCd().trim();
			  strDwType = FwReferenceTableManager.getValueByColumn(true,
	                  "DWELLINGTYPE", arAddress.getAddrDwellingTypeCd(),
	                  "Description");
			  addressres.append(strDwType);
		  }

		  if(arAddress.getAddrAptNum() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrAptNum());
			  aptnum = arAddress.getAddrAptNum();
		  }
		  if(arAddress.getAddrLine() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrLine());
			  addrline1 = arAddress.getAddrLine();
		  }

		  if(arAddress.getAddrCountyCd() != null){
			  addressres.append(" ");
			  strCountyCd = FwReferenceTableManager.getValueByColumn(true,
	                  "COUNTY", arAddress.getAddrCountyCd(),
	                  "Description");
			  addressres.append(strCountyCd);
			  county = arAddress.getAddrCountyCd();
		  }

		  addressres.append(" ");
		  addressres.append(arAddress.getAddrCity());
		  city = arAddress.getAddrCity();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(arAddress.getAddrStateCd());
		  state = arAddress.getAddrStateCd();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(arAddress.getAddrZip5());
		  zip5 = arAddress.getAddrZip5();

		  if(arAddress.getAddrZip4() != null){
			  addressres.append(" ");
			  addressres.append("-");
			  addressres.append(arAddress.getAddrZip4());
			  zip4 = arAddress.getAddrZip4();
		  }
		  address = addressres.toString();
		  return address;
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred while preparing the string for araddress *****",e);
			throw e;
		}
	}

	/**
	 * Merges two address lists. All case addresses are kept in order, including their own
	 * duplicates. Then each application address is added only if it equals no entry so far,
	 * ignoring case but not trimming. The array has room for both lists, so unused slots at the
	 * end stay null. A null entry in appaddrarray throws.
	 */
	public String[] getresultsardc(String[] appaddrarray, String[] dcaddrarray) throws ApplicationException,
	FrameworkException,Exception{
		int k;
		int result = 0;
		int appcount = appaddrarray.length;
		int dccount = dcaddrarray.length;
		boolean present = false;
		String[] resultStringarray = new String[appcount+dccount];
		try {
			for(int i =0 ;i<dccount;i++){
				resultStringarray[result]= dcaddrarray[i];
				result++;
			}

			for(int j =0;j<appcount;j++){
				present = false;
				for(k=0;k<result;k++){
					// The check also covers application addresses added earlier, so repeats within
					// appaddrarray are dropped too.
					if(appaddrarray[j].equalsIgnoreCase(resultStringarray[k])){
						present = true;
					}
				}
				if(present!=true){
					resultStringarray[result]= appaddrarray[j];
					result++;
				}
			}
			return resultStringarray;
		}
		catch(Exception e){
			Debug.println("***** Exception occurred while preparing the matching of ar and dc addresses cargo *****",e);
			throw e;

		}
	}

	/**
	 * For each individual found by findByFirstIndvRec on the case, only the first MCI record is
	 * stamped with the new address's update user and date, and with its county code when one is
	 * given.
	 */
	public void sendMciTrigger(DcCaseAddressesCargo newAddressCargo) throws ApplicationException,
	FrameworkException,Exception{
		DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
		DcCaseIndividualCargo [] indvArr = null;
		cargo.setCaseNum(newAddressCargo.getCaseNum());
		coll.setCargo(cargo);
		indvArr = (DcCaseIndividualCargo[])coll.select("findByFirstIndvRec");
		CvDcMciIndvCollection cvMciIndvColl = new CvDcMciIndvCollection();
		CvDcMciIndvCargo cvMciUpdate = null;
		CvDcMciIndvCollection cvMciColl= new CvDcMciIndvCollection();
		CvDcMciIndvCargo [] cvCargos = null;
		if(indvArr != null && indvArr.length>0){
			for(int i= 0;i<indvArr.length;i++){
				cvMciIndvColl = new CvDcMciIndvCollection();
				CvDcMciIndvCargo cvMciCargo = new CvDcMciIndvCargo();
				cvMciUpdate = null;
				cvMciColl= new CvDcMciIndvCollection();
				cvMciCargo.setIndvId(indvArr[i].getIndvId());
				cvMciColl.setCargo(cvMciCargo);
				cvCargos = (CvDcMciIndvCargo[]) cvMciColl.select("findByIndvId");
				if(cvCargos!=null && cvCargos.length>0){
					cvMciUpdate = cvCargos[0];
					cvMciUpdate.setUpdateUserId(newAddressCargo.getUpdateUserId());
					cvMciUpdate.setUpdateDt(newAddressCargo.getUpdateDt());
					if(newAddressCargo.getAddrCountyCd() != null){
						// The county code must be numeric text; anything else throws
						// NumberFormatException out of this method.
						cvMciUpdate.setFipsCntyCd(Long.parseLong(newAddressCargo.getAddrCountyCd()));
					}
					cvMciIndvColl.setCargo(cvMciUpdate);
					Debug.println("DC AddressBO: county MCI Trigger.. "+cvMciUpdate);
				}
			}
		}
		return ;
   }

	/**
	 * True only when a program on the case has the code, ignoring case, and status exactly "AP". A
	 * null case number gives false without a lookup.
	 */
	private boolean getProgramsInCaseByCode(Long caseNumber, String progCode)throws Exception {
		boolean result = false;
		DcCaseProgramCargo[] programs = null;

	try{
		if(caseNumber != null){
			programs = getProgramsInCase(caseNumber);
			int length = programs.length;
			for(int i =0; i < length; i++){
				if(programs[i].getProgCd().equalsIgnoreCase(progCode) && programs[i].getProgStatusCd().equals("AP")){
					result = true;
					break;
				}
			}
		}

	  } catch (Exception e){
        Debug.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode for DcAddressSessionEJBBean");
        throw e;
	  }
	 return result;
	}
	/**
	 * Same as getProgramsInCaseByCode but ignores program status.
	 */
	private boolean getAllProgramsInCaseByCode(Long caseNumber, String progCode)throws Exception {
		boolean result = false;
		DcCaseProgramCargo[] programs = null;

	try{
		if(caseNumber != null){
			programs = getProgramsInCase(caseNumber);
			int length = programs.length;
			for(int i =0; i < length; i++){
				if(programs[i].getProgCd().equalsIgnoreCase(progCode)){
					result = true;
					break;
				}
			}
		}

	  } catch (Exception e){
        Debug.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode for DcAddressSessionEJBBean");
        throw e;
	  }
	 return result;
	}

}

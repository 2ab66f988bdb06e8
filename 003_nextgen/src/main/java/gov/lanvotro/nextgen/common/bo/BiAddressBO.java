/*
 * Decides whether an address line from a file matches a case's present-location address. It
 * rejects P.O. Box style inputs, reads the case's "PA" address row for a given timestamp through
 * BiDBAccessBO, rebuilds a street address string from that row's parts, and compares the first
 * four characters of both sides ignoring case. Street direction and street type codes are turned
 * into descriptions using two reference-table maps loaded once in the constructor. Construction
 * fails with an exception if either reference table cannot be read.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BiAddressBO {
	/**
	 * Stays null with the no-argument constructor, in which case the address collection is built
	 * without a connection.
	 */
	private Connection connection = null;
	

	private BiDBAccessBO dbAccessBO = null;
	private DcCaseAddressesCollection caseAddrColl = null;
	private static final String FINDER_CASE_ADDR = "findByCaseAddrTypeEffDt";
	
	
	private static final String RTD_STREET_DIRECTION  = "STREETDIRECTION";
	/**
	 * Holds the reference rows for street directions; getRTD scans its values by code rather than
	 * using the map keys.
	 */
	private Map streetDirectionMap  = null;
	/**
	 * Instance state overwritten by every direction or type lookup in matchAddrForWPP.
	 */
	private RefTableData rtData =null;

	private Map streetTypeMap  = null;
	private static final String RTD_STREET_TYPE  = "STREETTYPE";

	 public BiAddressBO() throws Exception{ 
		dbAccessBO = new BiDBAccessBO();
		caseAddrColl = new DcCaseAddressesCollection();
		// getReferenceMap throws when a table comes back null, so a missing table aborts
		// construction.
		streetDirectionMap = getReferenceMap(RTD_STREET_DIRECTION);
		streetTypeMap = getReferenceMap(RTD_STREET_TYPE);
	}

	 public BiAddressBO(Connection conn) throws Exception{
		this.connection = conn;

		dbAccessBO = new BiDBAccessBO();
		// Binds the address collection to the caller's connection.
		caseAddrColl = new DcCaseAddressesCollection(connection);
		streetDirectionMap = getReferenceMap(RTD_STREET_DIRECTION);
		streetTypeMap = getReferenceMap(RTD_STREET_TYPE);
	}



	 
	 /*
	  * Compares the first four characters of the file address with the case's
	  * present location ("PA") address; P.O. Box file addresses never match.
	  */
	 public boolean matchAddrForWPP(long caseNum, String fileAddr, Timestamp currentDt) throws IssuanceException{
		 		
		// A null file address is a non-match without any database read.
		if(fileAddr ==null) return false;
		// Trimming first keeps leading spaces from hiding a P.O. Box prefix and makes the length
		// checks below use the trimmed text.
		fileAddr = fileAddr.trim();


		try {
		//a file address in P.O. Box format does not match
		 if(
		 fileAddr.startsWith("Po  Box") || fileAddr.startsWith("PO BOX")
		 || fileAddr.startsWith("PO Box") || fileAddr.startsWith("po box")
		 || fileAddr.startsWith("po Box") || fileAddr.startsWith("P O Box")
		 || fileAddr.startsWith("P O BOX") || fileAddr.startsWith("P o Box")
		 || fileAddr.startsWith("P o BOX") || fileAddr.startsWith("p o box")
		 || fileAddr.startsWith("P. O. BOX") || fileAddr.startsWith("P. o. BOX")
		 || fileAddr.startsWith("P. O. Box") || fileAddr.startsWith("p. o. Box")
		 || fileAddr.startsWith("p. o. box") || fileAddr.startsWith("P.O BOX")
		 || fileAddr.startsWith("P.o Box") || fileAddr.startsWith("P.o box")
		 || fileAddr.startsWith("p.o box") || fileAddr.startsWith("p.o Box") ) {
		 		// startsWith is case-sensitive, so only these exact prefixes are rejected; any
		 		// other spelling goes on to the comparison.
		 		return false;	
		 }

		//read BRIDGES Address from database
		DcCaseAddressesCargo addrParams = new DcCaseAddressesCargo();
			addrParams.setCaseNum(caseNum);
			addrParams.setAddrTypeCd("PA");
			// Both effective bounds are set to the same timestamp, and the finder receives that
			// single date for begin and end.
			addrParams.setEffBeginDt(currentDt);
			addrParams.setEffEndDt(currentDt);

		DcCaseAddressesCargo [] caseAddrResults  = null;
		caseAddrResults = dbAccessBO.readCaseAddrTable(FINDER_CASE_ADDR,addrParams,caseAddrColl);

		// A case with no present-location row is a non-match.
		if(caseAddrResults == null || caseAddrResults.length == 0){
			return false;
		}


		//build the formatted BRIDGES Address
		StringBuffer formattedBridgesAddr = new StringBuffer();
		// Only the first returned row is used; with neither a street number nor a street name, the
		// free-form address line is used instead.
		if(caseAddrResults[0].getAddrStNum() == null && caseAddrResults[0].getAddrStNm() == null ){
			if(caseAddrResults[0].getAddrLine() != null)
			formattedBridgesAddr.append(caseAddrResults[0].getAddrLine().trim());	
		}else {
			if(caseAddrResults[0].getAddrStNum() != null)
			formattedBridgesAddr.append(caseAddrResults[0].getAddrStNum().trim());		
			
			if(caseAddrResults[0].getAddrStNumFrac() != null && caseAddrResults[0].getAddrStNumFrac().trim().length() > 0){
				formattedBridgesAddr.append(" ");
				formattedBridgesAddr.append(caseAddrResults[0].getAddrStNumFrac().trim());
			}
			
			if(caseAddrResults[0].getAddrStDirCd() != null && caseAddrResults[0].getAddrStDirCd().trim().length() > 0){ 
				// A code with no matching reference row adds nothing to the string.
				rtData = getRTD(streetDirectionMap, caseAddrResults[0].getAddrStDirCd().trim());
				if (rtData != null) {
					formattedBridgesAddr.append(" ");
					formattedBridgesAddr.append(rtData.getRefrTableDesc());
				}
			}
			// This space is appended even when the street name is null; the trim before comparison
			// removes any leading or trailing spaces.
			formattedBridgesAddr.append(" ");
			if(caseAddrResults[0].getAddrStNm() != null)
			formattedBridgesAddr.append(caseAddrResults[0].getAddrStNm().trim());
			if(caseAddrResults[0].getAddrStTypeCd() != null && caseAddrResults[0].getAddrStTypeCd().trim().length() > 0){ 
				rtData = getRTD(streetTypeMap, caseAddrResults[0].getAddrStTypeCd());
				if(rtData != null){
					formattedBridgesAddr.append(" ");
					formattedBridgesAddr.append(rtData.getRefrTableDesc());
				}
			}			
		}
		
		//compare addr numbers	
		if ((formattedBridgesAddr.toString().trim().length() < 4) || (fileAddr.length() < 4)) {
			if(formattedBridgesAddr.toString().trim().equalsIgnoreCase(fileAddr)){
			return true;
			}else{
				return false;
			}
		} else {
			// Only the first four characters count: a built "123 Main Street" and a file "123 Elm
			// Rd" both start with "123 ", so they match.
			if(!(formattedBridgesAddr.toString().trim().substring(0, 4).equalsIgnoreCase((fileAddr.substring(0, 4))))){
				return false;
			}else{
				return true;
			}

		}
				
	}
	catch (Exception e) {
		// Any exception from the read or the formatting is reported as a non-match rather than
		// propagated.
		return false;
	}
	 }

	 
	 
	 
	 
	 	/**
		 * This method is used to get the Map Object containing all the Reference Table Rows for the given Table
		 * @param tableName
		 * 				The Name of the Reference Table for which Map Object has to be built
		 * @return
		 * 				The Map object containing all the Reference Table Rows
		 * @throws Exception
		 */
		private Map getReferenceMap(String tableName) throws Exception {
			Map referenceMap = null;

			//Call Framework Utility Api and get the reference table rows for the given table name 
			referenceMap = FwReferenceTableManager.getReferenceTableRow(true, tableName);

			if (referenceMap == null) {
				// A null map is turned into an exception naming the table.
				throw new Exception("Error while accessing the Reference Table : " + tableName + " might not be present");
			}

			return referenceMap;
		}


	/**
	 * 
	 * @param map referencen map
	 * @param code  code
	 * @return RefTableData 
	 */
	private RefTableData getRTD(Map map, String code){
		// Linear scan over every row comparing getRefrTableCode to the code ignoring case; the
		// first match in the map's iteration order wins.
		Set keys = map.keySet();	
		Iterator i = keys.iterator();
		String key = null;
		RefTableData _rtd = null;
		String refCode = null;
		
		while(i.hasNext()){
			key = (String)i.next();
			_rtd = (RefTableData) map.get(key);
			refCode = _rtd.getRefrTableCode();
			  if(code.equalsIgnoreCase(refCode)){
				break;
			}
			// Reset on each miss so that null is returned when no row matches.
			_rtd = null;
		}
		return _rtd;
	}
	 
}

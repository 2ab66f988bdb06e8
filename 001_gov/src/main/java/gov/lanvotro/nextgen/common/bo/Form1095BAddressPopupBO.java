/*
 * Collects the distinct addresses recorded for one individual and applicable year, across staging
 * rows from three sources, into one display list. populateAddressPopupBO reads the staging rows
 * once and turns TECS/VISION rows directly into keys. It gathers the case numbers of the other
 * rows so their case addresses can be fetched in one query and turned into SPACES or HPE keys. The
 * private Key class is the unit of deduplication: each source group's keys sit in a map, so
 * entries with the same formatted text, type and date collapse, and TECS/VISION keys ignore the
 * date. Each surviving key is then turned back into a DcCaseAddressesCargo that carries the
 * display values.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.dao.custom.CvEdMciEdgIndividualCustomDAO;
import gov.lanvotro.nextgen.common.dao.custom.In1095bStagingDAO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Form1095BAddressPopupBO extends AbstractBO {

	/**
	 * Returns TECS/VISION entries first, then SPACES and HPE entries; within each group the order
	 * follows HashMap iteration.
	 */
	public DcCaseAddressesCollection populateAddressPopupBO(In1095bStagingCargo cargo, Map aMap) throws Exception
    {
    
		// The rows come from one staging lookup driven by the source individual id in cargo; the
		// same array is walked twice, here and again in buildAddresses.
		In1095bStagingCargo[] cargoDaoResults = new In1095bStagingDAO().getBySourceIndivId(20, cargo);
		Map<Key,Key> tecsVisionData = new HashMap<Key,Key>();
		HashSet<Long> cases=new HashSet<>();
    	for (In1095bStagingCargo tempCargo : cargoDaoResults) {
    		// Source codes are matched ignoring case; TECS/VISION rows carry their own address
    		// fields, so they never need a case lookup.
    		if (Source.TECS_VISION.code.equalsIgnoreCase(tempCargo.getSourceCode())) {
    			updateTecsVisionData(tecsVisionData, tempCargo);
    		}
    		else if (tempCargo.getCaseNumber() > 0) {
    			cases.add(tempCargo.getCaseNumber());
    		}
    	}

		// The individual id and year written into every SPACES/HPE key come from the request
		// cargo, not from each staging row.
		Collection<DcCaseAddressesCargo> spacesHpeAddresses = buildAddresses(cargoDaoResults, getCasesToAddresses(cases), cargo.getSourceIndividualId(),
													 cargo.getApplicableYear());

		return buildResults(translateKeysToCargos(tecsVisionData.values()), spacesHpeAddresses);
	}

	/**
	 * Converts each deduplicated TECS/VISION key into a display cargo, keeping the map's value
	 * order.
	 */
	private List<DcCaseAddressesCargo> translateKeysToCargos(Collection<Key> tecsVisionData) {
		List<DcCaseAddressesCargo> tecsVisionCargos = new ArrayList<DcCaseAddressesCargo>(tecsVisionData.size());
		for (Key tecsKey : tecsVisionData) {
			tecsVisionCargos.add(tecsKey.getCargo());
		}
		return tecsVisionCargos;
	}

	/**
	 * Concatenates the two groups with TECS/VISION first; no deduplication happens across groups
	 * because keys of different sources never compare equal.
	 */
	private DcCaseAddressesCollection buildResults(List<DcCaseAddressesCargo> tecsVisionCargos, Collection<DcCaseAddressesCargo> spacesHpeAddresses) {
		DcCaseAddressesCollection dcAddressCollection = new DcCaseAddressesCollection();
		dcAddressCollection.addAll(tecsVisionCargos);
		dcAddressCollection.addAll(spacesHpeAddresses);
		return dcAddressCollection;
	}

	/**
	 * Because TECS/VISION keys ignore the date in equals and hashCode, a later row with the same
	 * address text and type finds the stored one. If the stored key's date is before the new one,
	 * the stored key is put back, so the earlier date survives; otherwise the new key replaces it.
	 * Example: with T1 before T2, rows dated T2 then T1 end with T1, and rows dated T1 then T2
	 * also end with T1.
	 */
	private void updateTecsVisionData(Map<Key, Key> tecsVisionData, In1095bStagingCargo tempCargo) {
			Key newAddress = buildTecsVisionAddress(tempCargo);
        Key oldAddress = tecsVisionData.get(newAddress);
        if (oldAddress != null && oldAddress.updateDt.before(newAddress.updateDt)) {
            newAddress = oldAddress;
        }
        tecsVisionData.put(newAddress, newAddress);
	}

	private Key buildTecsVisionAddress(In1095bStagingCargo tempCargo) {
		String address = buildAddress(tempCargo.getAddressLineTxt1(), tempCargo.getAddressLineTxt2(), tempCargo.getCityName(), 
									  tempCargo.getUsStateCode(), tempCargo.getUsZipcode5());
		
		// The date falls back to the create date when the update date is null, so the comparison
		// above uses the last change or else the creation.
		Timestamp dt = tempCargo.getUpdateDt() == null? tempCargo.getCreateDt():tempCargo.getUpdateDt();
		return new Key(Source.TECS_VISION, tempCargo.getSourceIndividualId(), tempCargo.getApplicableYear(), 
					   address, getAddressType(tempCargo.getAddressType()), dt);
	}

	/**
	 * Fetches the addresses of all collected cases with one named select and groups them by case
	 * number; a case with no returned address gets no map entry, which buildAddresses treats as
	 * nothing to add.
	 */
	private Map<Long, HashSet<DcCaseAddressesCargo>> getCasesToAddresses(HashSet<Long> caseNumbers) throws FrameworkException, ApplicationException {
		// An empty set returns an empty map without running the query.
		if(caseNumbers.isEmpty()){
			return new HashMap<Long, HashSet<DcCaseAddressesCargo>>();
		}

		DcCaseAddressesCargo[] addresses = (DcCaseAddressesCargo[]) new DcCaseAddressesCollection().select("findAddressesByCaseNumsWithoutEndDate", new Object[]{caseNumbers});
		Map<Long, HashSet<DcCaseAddressesCargo>> results = new HashMap<Long, HashSet<DcCaseAddressesCargo>>();
		for (DcCaseAddressesCargo address : addresses) {
			HashSet<DcCaseAddressesCargo> addrs = results.get(address.getCaseNum());
			if(addrs==null){
				addrs = new HashSet<DcCaseAddressesCargo>();
				results.put(address.getCaseNum(), addrs);
			}
			addrs.add(address);			
		}
		return results;
	}

	/**
	 * Builds SPACES and HPE keys for every address of each non-TECS row's case. Keys here include
	 * the date, so entries merge only when source, individual, year, formatted text, type and date
	 * all match. A case shared by several rows yields its addresses once per row, and these
	 * collapse when the computed dates agree.
	 */
	private Collection<DcCaseAddressesCargo> buildAddresses(In1095bStagingCargo[] cargoDaoResults, Map<Long, HashSet<DcCaseAddressesCargo>> caseToAddresses, long indvId, long year) throws GenericRunTimeException {
		Map<Key,DcCaseAddressesCargo> results = new HashMap<Key,DcCaseAddressesCargo>();
		for (In1095bStagingCargo tempCargo : cargoDaoResults) {
            HashSet<DcCaseAddressesCargo> addresses = caseToAddresses.get(tempCargo.getCaseNumber());
            // Rows whose case had no addresses (including case numbers never collected) and all
            // TECS/VISION rows are skipped.
            if (addresses == null || Source.TECS_VISION.code.equalsIgnoreCase(tempCargo.getSourceCode())){
            	continue;
            }
        	for (DcCaseAddressesCargo address : addresses) {

				Key key = null;
				// A row whose source is neither SPACES nor HPE leaves key null and adds nothing.
				if (Source.SPACES.code.equalsIgnoreCase(tempCargo.getSourceCode())) {
            		key = buildSpacesAddress(address,indvId, year,tempCargo.getCreateDt());
            	}
            	else if (Source.HPE.code.equalsIgnoreCase(tempCargo.getSourceCode())) {
					key = buildHpeAddress(address, indvId, year,tempCargo.getCreateDt());
            	}
        		if(key!=null) {
        			results.put(key, key.getCargo());
        		}
        	}
		}
		return results.values();
	}

	/**
	 * SPACES keys take their date from getUpdateDateForSpaces, while HPE keys below use the
	 * staging row's create date as is.
	 */
	private Key buildSpacesAddress(DcCaseAddressesCargo caseAddress, long indvId, long year, Timestamp stagingCreateDt) throws GenericRunTimeException {
		return buildAddress(caseAddress, Source.SPACES, indvId, year, getUpdateDateForSpaces(caseAddress, stagingCreateDt));
	}
    
    private Key buildHpeAddress(DcCaseAddressesCargo caseAddress, long indvId, long year, Timestamp stagingCreateDt) {
    	return buildAddress(caseAddress, Source.HPE, indvId, year, stagingCreateDt);
    }
	
	private Key buildAddress(DcCaseAddressesCargo caseAddress, Source type, long indvId, long year, Timestamp updateDt) {
		return new Key(type, indvId, year, buildAddress(caseAddress), getAddressType(caseAddress.getAddrTypeCd()), updateDt);
	}
	
	/**
	 * Chooses the layout from the address. When both military codes are non-empty, the PO code
	 * fills the city slot and the military state code fills the state slot. Otherwise, a trimmed
	 * country code other than US goes in the zip slot with no city or state. Else the plain US
	 * layout is used. In every branch the second and third lines are first merged into one.
	 */
	private String buildAddress(DcCaseAddressesCargo caseAddress) {
		if (null != caseAddress.getAddrStateMilitaryCd() && caseAddress.getAddrStateMilitaryCd().length() != 0 && null != caseAddress.getAddrMilitaryPoCd() && caseAddress.getAddrMilitaryPoCd().length() != 0) {
		    return buildAddress(caseAddress.getAddrLine1(), concatenateAddressline2and3(caseAddress.getAddrLine(),caseAddress.getAddrLine2()), caseAddress.getAddrMilitaryPoCd(), caseAddress.getAddrStateMilitaryCd(), caseAddress.getAddrZip5());
		} else if (!caseAddress.getAddrCountryCd().trim().equals("US")) {
			return buildAddress(caseAddress.getAddrLine1(),concatenateAddressline2and3(caseAddress.getAddrLine(),caseAddress.getAddrLine2()), null,null,caseAddress.getAddrCountryCd());
		}
		else {
			return buildAddress(caseAddress.getAddrLine1(), 
		            concatenateAddressline2and3(caseAddress.getAddrLine(),caseAddress.getAddrLine2()), 
					caseAddress.getAddrCity(), caseAddress.getAddrStateCd(), caseAddress.getAddrZip5());
		}
	}	
	
	/**
	 * Each present part is followed by its delimiter, and a null part vanishes along with its
	 * delimiter: line1 "L1", line2 null, city "C", state "S", zip "Z" gives "L1, C, S Z". An empty
	 * string is kept and still gets its delimiter.
	 */
	private String buildAddress(String line1, String line2, String city, String state, String zip) {
		return new StringBuilder(safeAppendWithComma(line1)).append(safeAppendWithComma(line2))
										 .append(safeAppendWithComma(city)).append(safeAppendWithDelimiter(state, " "))
										 .append(safeAppendWithDelimiter(zip, "")).toString();
	}
	/**
	 * Joins two lines with one space when both are present and returns whichever is present
	 * otherwise; both null gives null, which buildAddress then drops.
	 */
	private String concatenateAddressline2and3(String addr2, String addr3){
		if(null!=addr2&&null!=addr3){
			addr2+=" "+addr3;
		}else if (null != addr2 && null == addr3) {
			addr2=addr2;
		} else if (null == addr2 && null != addr3) {
			addr2=addr3;
		}
		return addr2;
	}

	private String safeAppendWithComma(String str) {
		return safeAppendWithDelimiter(str, ", ");
	}

	private String safeAppendWithDelimiter(String str, String delimiter) {
		return str != null ? str + delimiter : "";
	}

	/**
	 * Maps a source type code to a label by substring. "PA" is tested first, so a code holding
	 * both "PA" and "MA" becomes Residence. Null gives an empty label, and any other code is
	 * returned unchanged.
	 */
	private String getAddressType(String addressSourceType) {
		if (addressSourceType == null) {
			return "";
		} else if (addressSourceType.contains("PA")) {
			return "Residence";
		}
		else if(addressSourceType.contains("MA")) {
			return "Mailing";
		}
		else{
			return addressSourceType;
		}
	}
		
    /**
     * Format Last Update Date:
     * 1. Address update date null then use address effective begin date
     * 2. Address effective end date not null then use address effective end date
     * 3. CVED Eff End Date is not NULL and CVED Eff End Date is less than staging create date, then use address update date
     * 4. Otherwise use staging create date
     */
    private Timestamp getUpdateDateForSpaces(DcCaseAddressesCargo caseAddress, Timestamp stagingCreateDt) throws GenericRunTimeException  {
        if(caseAddress.getUpdateDt() == null){
        	return caseAddress.getEffBeginDt();
        }
        if (caseAddress.getEffEndDt() != null) {
        	return caseAddress.getEffEndDt();
        }

        // This lookup runs once for each SPACES address that has an update date and no effective
        // end date.
        CvEdMciEdgIndividualCustomDAO cvedCustomDao = new CvEdMciEdgIndividualCustomDAO();
        CvEdMciEdgIndividualCargo[] cvedCargoArray = cvedCustomDao.findByCaseNumberAndOrdered(20, caseAddress.getCaseNum());
        if(cvedCargoArray != null && cvedCargoArray.length > 0){
            // Only the first row of the ordered result is consulted; no rows, or an end date not
            // before the staging create date, falls through to the staging create date.
            CvEdMciEdgIndividualCargo cvedCargo = cvedCargoArray[0];
            if ( cvedCargo.getEligEffEndDt() != null && cvedCargo.getEligEffEndDt().before(stagingCreateDt)) {
                return caseAddress.getUpdateDt();
            }
        }
        return stagingCreateDt;
    }

    /**
     * Codes are compared with the staging source code ignoring case; the description is what
     * getCargo writes into the result.
     */
    private enum Source {
    	TECS_VISION("101","TECS/VISION"), HPE("103","HPE"), SPACES("102","SPACES");
    	private final String code;
    	private final String description;
    	
		private Source(String code, String description) {
    		this.code = code;
    		this.description = description;		
    	}
    }
    
	/**
	 * Identity used for deduplication in both maps, and the carrier of the display values.
	 */
	private static class Key {
    	private final Source type;
    	private final Long indvId;
    	private final Long year;
    	private final String address;
    	private final String addressType;
		private final Timestamp updateDt;

		private Key(Source type, Long indvId, Long year, String address, String addressType, Timestamp updateDt) {
    		this.type = type;
    		this.indvId = indvId;
    		this.year = year;
    		this.address = address;
    		this.addressType = addressType;
			this.updateDt = updateDt;
    	}

		/**
		 * Builds a new cargo on each call and stores the key's values in reused fields: the source
		 * description in the apartment number, the individual id in the data-updated sequence, the
		 * year in the history sequence, the formatted text in the address line and the type label
		 * in the source type.
		 */
		private DcCaseAddressesCargo getCargo() {
			DcCaseAddressesCargo dcResultsCargo = new DcCaseAddressesCargo();
			dcResultsCargo.setAddrAptNum(type.description);
			dcResultsCargo.setDataUpdatedSeqNum(indvId);
			dcResultsCargo.setHistorySeq(year);
			dcResultsCargo.setAddrLine(address);
			dcResultsCargo.setAddrSourceType(addressType);
			dcResultsCargo.setUpdateDt(updateDt);
			return dcResultsCargo;
		}

		/**
		 * hashCode and equals skip updateDt under the same condition, which keeps equal
		 * TECS/VISION keys in the same hash bucket; changing one without the other would break map
		 * lookups.
		 */
		@Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((address == null) ? 0 : address.hashCode());
            result = prime * result + ((addressType == null) ? 0 : addressType.hashCode());
            result = prime * result + ((indvId == null) ? 0 : indvId.hashCode());
            result = prime * result + ((type == null) ? 0 : type.hashCode());
            result = prime * result + ((year == null) ? 0 : year.hashCode());
			// TECS/VISION addresses are matched without their update date
			if(!Source.TECS_VISION.equals(type)) {
				result = prime * result + ((updateDt == null) ? 0 : updateDt.hashCode());
			}
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Key other = (Key) obj;
            boolean matches = (Objects.equals(type, other.type)
                    && Objects.equals(indvId, other.indvId) && Objects.equals(year, other.year)
                    && Objects.equals(address, other.address) && Objects.equals(addressType, other.addressType));
            // For non-TECS keys the dates must match as well; Objects.equals treats two null dates
            // as equal.
            if (matches && !Source.TECS_VISION.equals(type)) {
            	return Objects.equals(updateDt, other.updateDt);
            }
            return matches;
        }    	    
    }           
}

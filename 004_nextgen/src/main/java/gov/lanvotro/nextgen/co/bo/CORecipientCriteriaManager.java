/*
 * Looks up, saves and checks mass recipient criteria rows through a
 * CoMassRecipientCriteriaCollection. search picks a finder name from which of the sequence number,
 * begin date, end date and doc id are set on the collection's cargo, then hands it to
 * searchCombination. searchCombination runs collection.select with that name and the cargo as the
 * sole parameter. insert, update and delete stamp the cargo and pass the collection to its own
 * update. checkDocumentValidity looks up the document master row by doc id and tests the criteria
 * begin date against that row's effective window.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassRecipientCriteriaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMassRecipientCriteriaCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Business method layer for mass recipient criteria.
 */
public class CORecipientCriteriaManager {
	/**
	 * Returns a one-element list whose entry at index 0 is the cargo array chosen by the finder.
	 * Only the cargo's four search fields steer the choice.
	 */
	public List search(CoMassRecipientCriteriaCollection criteriaCollection, Map requestInfo, Map errors) throws Exception  {
        boolean error = false;
        int pageSize = 100;
		ArrayList results = new ArrayList(1);
		long criteriaSeqNum = criteriaCollection.getCargo().getCriteriaSeqNum();
		Timestamp crtieriaBeginDt = criteriaCollection.getCargo().getCriteriaBeginDt();
		Timestamp criteriaEndDt = criteriaCollection.getCargo().getCriteriaEndDt();
		String docId = criteriaCollection.getCargo().getDocId();
        CoMassRecipientCriteriaCargo[] criteriaCargos = null;
        Object[] objParams = new Object[1];
        Debug.println("Search Criteria :Business Logic");
        try {
            objParams[0] = criteriaCollection.getCargo();
			String finder = null;
			// A nonzero sequence number always selects this branch. Each date test holds for both
			// null and non-null, so the dates and the doc id play no part once a sequence number
			// is set.
			if (criteriaSeqNum != 0 && (crtieriaBeginDt == null || crtieriaBeginDt != null) && (criteriaEndDt == null || criteriaEndDt != null)) {
				finder = "findByCriteriaSeqNum";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt == null && criteriaEndDt == null && docId != null) {
				finder = "findByDocId";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt != null && criteriaEndDt == null && docId != null) {
				finder = "findByDocIdCriteriaBeginDate";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt != null && criteriaEndDt == null && docId == null) {
				finder = "findByCriteriaBeginDate";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt != null && criteriaEndDt != null && docId == null) {
				finder = "findByCriteriaBeginEndDate";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt != null && criteriaEndDt != null && docId != null) {
				finder = "findByDocIdCriteriaBeginEndDate";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else if (criteriaSeqNum == 0 && crtieriaBeginDt == null && criteriaEndDt != null && docId == null) {
				finder = "findByCriteriaEndDate";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			} else {
				// Combinations not matched above land here. Examples are all four fields unset, or
				// sequence 0 with only an end date and a doc id set.
				finder = "findByAllRows";
				criteriaCargos = searchCombination(criteriaCollection, finder);
				results.add(0, criteriaCargos);
			}
			// Reads the array that the selected branch stored, which is also the one placed in
			// results.
			int cargoLength = criteriaCargos.length;
			if (cargoLength == 0) {
				error = true;
			}
			if (cargoLength > pageSize) {
				error = true;
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
        return results;
    }
    
    /**
     * Ignores errors and returns a new empty HashMap on every call.
     */
    public Map getDocNameMapper(Map errors) throws Exception  {
		HashMap hashMap = new HashMap();
		return hashMap;
    }
	
	/**
	 * Searches only by sequence number. When the sequence number is 0, no select runs and the
	 * caller gets the initial one-element array whose only entry is null.
	 */
	public CoMassRecipientCriteriaCargo[] searchCriteria(CoMassRecipientCriteriaCollection criteriaCollection, Map requestInfo, Map errors) throws ApplicationException, FrameworkException {
        boolean error = false;
		CoMassRecipientCriteriaCargo[] cargos = new CoMassRecipientCriteriaCargo[1];
        Object[] objParams = new Object[1];
        String finder;
		int pageSize = 100;
        Debug.println("Search Criteria :Business Logic");
        try {
            objParams[0] = criteriaCollection.getCargo();
			if (criteriaCollection.getCargo().getCriteriaSeqNum() != 0) {
				finder = "findByCriteriaSeqNum";
				cargos = searchCombination(criteriaCollection,finder);
				
			}
			
			int cargoLength = cargos.length;
			if (cargoLength == 0) {
				error = true;
			}
			if (cargoLength > pageSize) {
				error = true;
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
		return cargos;
    }

	/**
	 * Same single-finder lookup as searchCriteria, using the history finder. Any exception is
	 * logged and swallowed, and the initial one-element array holding null is returned instead.
	 */
	public CoMassRecipientCriteriaCargo[] searchCriteriaHistory(CoMassRecipientCriteriaCollection criteriaCollection, Map requestInfo, Map errors) throws Exception {
		CoMassRecipientCriteriaCargo[] cargos = new CoMassRecipientCriteriaCargo[1];
        Object[] objParams = new Object[1];
        String finder;
        Debug.println("Search Criteria :Business Logic");
        try {
          	objParams[0] = criteriaCollection.getCargo();
			if (criteriaCollection.getCargo().getCriteriaSeqNum() != 0) {
				finder = "findByCriteriaSeqNumHistory";
				cargos = searchCombination(criteriaCollection,finder);
			}
        } catch(Exception e) {
        	Debug.println("exception in CORecipientCriteriaManager:searchCriteriaHistory");
        }
		return cargos;
    }

	/**
	 * Builds, without querying, one CoMasterCargo per result row of the collection, carrying that
	 * row's doc id. An empty collection yields a zero-length array; an exception before the array
	 * is built yields null.
	 */
	public CoMasterCargo[] getDocNames(CoMassRecipientCriteriaCollection criteriaCollection) throws Exception  {
		ArrayList docNames = new ArrayList();
		CoMasterCargo[] colrows = null;
		Debug.println("Get Doc Name in CORT Manager :Business Logic");
		try {
			int sz = criteriaCollection.size();
			CoMasterCargo[] masterCargos = new CoMasterCargo[1];
			CoMasterCargo masterCargo = new CoMasterCargo();
			for (int i = 0; i < sz; i++) {
				masterCargo = new CoMasterCargo();
				masterCargo.setDocId(criteriaCollection.getResults(i).getDocId());
				// Every built cargo gets the current timestamp as its effective begin date.
				masterCargo.setEffBeginDt(CoDateFactory.getTimestamp());
				docNames.add(masterCargo);
			}
			colrows = new CoMasterCargo[docNames.size()];
			docNames.toArray(colrows);
		} catch(Exception e) {
			Debug.println("exception in COReciepientCriteriaManager");
		}
		return colrows;
	}

	/**
	 * Returns true once the update call finishes. An ApplicationException is rethrown, and a
	 * FrameworkException propagates through the throws clause.
	 */
	public boolean insert(CoMassRecipientCriteriaCollection criteriaCollection, String sUser) throws ApplicationException, FrameworkException {
		boolean addSuccess = false;
        Debug.println("Add Criteria in the Criteria table:Business Logic");
        // The audit user and timestamp must be set before update, so the persisted row carries
        // them.
        criteriaCollection.getCargo().setUpdateUserId(sUser);
        criteriaCollection.getCargo().setUpdateDt(CoDateFactory.getTimestamp());
        try {
	        criteriaCollection.update(criteriaCollection);
            addSuccess = true;
		} catch (ApplicationException ae) {
			throw ae;
		}
		return addSuccess;
	}

	/**
	 * Uses the same stamping and persistence path as insert and always returns true when no
	 * exception escapes.
	 */
	public boolean update(CoMassRecipientCriteriaCollection criteriaCollection, String sUser) throws ApplicationException, FrameworkException {
        Debug.println("Update MassRecipientCriteria:Business Logic");
        criteriaCollection.getCargo().setUpdateUserId(sUser);
        criteriaCollection.getCargo().setUpdateDt(CoDateFactory.getTimestamp());
        criteriaCollection.update(criteriaCollection);
		return true;
	}

	/**
	 * Sets the void switch to 'Y' and the mass recipient switch to 'R', then persists the row
	 * through the same update call. Unlike insert and update, it stamps no update date.
	 */
	public boolean delete(CoMassRecipientCriteriaCollection criteriaCollection, String sUser) throws ApplicationException, FrameworkException {
        Debug.println("Delete Criteria:Business Logic");
        boolean addSuccess = false;
        criteriaCollection.getCargo().setUpdateUserId(sUser);
	    criteriaCollection.getCargo().setVoidSw('Y');
	    criteriaCollection.getCargo().setMassRecipientSw('R');
	    criteriaCollection.update(criteriaCollection);
		addSuccess = true;
		return addSuccess;
	}
	
    /**
     * Passes the finder name and the collection's own cargo to select and returns the resulting
     * array as is. Exceptions from select propagate unchanged.
     */
    public CoMassRecipientCriteriaCargo[] searchCombination(CoMassRecipientCriteriaCollection criteriaCollection, String finder) throws ApplicationException, FrameworkException {
        ArrayList errorCode = new ArrayList();
        boolean error = false;
		CoMassRecipientCriteriaCargo[] cargos = null;
        Object[] objParams = new Object[1];
		int pageSize = 100;
        Debug.println("Search By Combination :Business Logic");
        try {
            objParams[0] = criteriaCollection.getCargo();
			cargos = (CoMassRecipientCriteriaCargo[])criteriaCollection.select(finder,objParams);
			int cargoLength = cargos.length;
			if (cargoLength == 0) {
				error = true;
			}
			if (cargoLength > pageSize) {
				error = true;
				errorCode.add("141");
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
        return cargos;
    }

	/**
	 * "county" reads the county code list; any other category string reads the program code. A
	 * null aCategory or cargo raises an exception inside the try, which is rethrown as a
	 * GenericValidationException with code "0".
	 */
	public String[] getCategoryArray(CoMassRecipientCriteriaCargo criteriaCargo, String aCategory) throws Exception {
		ArrayList errorCode = new ArrayList();
		ArrayList errorValues = new ArrayList();
		String category = null;
		String[] categoryList = null;
		try {
			if (aCategory.equals("county")){
				category = criteriaCargo.getCountyCdList();
			} else {
				category = criteriaCargo.getProgramCd();
			}
			StringTokenizer st = null;
			if (category != null && category.length() > 0) {
				// Splits on colons, and StringTokenizer drops empty tokens. For example,
				// "01:05:12" gives three entries and "01::05" gives two. A value of just ":" gives
				// a zero-length array.
				st = new StringTokenizer(category, ":");
				int sz = st.countTokens();
				categoryList = new String[sz];  
				int i = 0;
				while(st.hasMoreTokens()) {
					categoryList[i++] = st.nextToken();
				}
			} else {
				// A null or empty value yields a single empty-string entry rather than an empty
				// array.
				categoryList = new String[1];
				categoryList[0] = "";
			}
		} catch (Exception e) {
			errorCode.add("0");
			throw new GenericValidationException(errorCode, errorValues);
		}
		return categoryList;
	}	

	/**
	 * Returns true or false for the date window. A missing document or an oversized result
	 * surfaces as a GenericValidationException instead.
	 */
	public boolean checkDocumentValidity(CoMassRecipientCriteriaCargo criteriaCargo) throws ApplicationException, FrameworkException {
    	ArrayList errorCode = new ArrayList();
		ArrayList errorValues = new ArrayList();
        boolean error = false;
		String docId = criteriaCargo.getDocId();
		CoMasterCollection masterCollection = new CoMasterCollection();
		CoMasterCargo masterCargo = new CoMasterCargo();
		masterCargo.setDocId(docId);
		CoMasterCargo[] masterCargos = new CoMasterCargo[1];
		masterCargos[0] = masterCargo;
		masterCollection.setResults(masterCargos);
        Object[] objParams = new Object[1];
		// The lookup runs against the collection's cargo stamped with the current time, which is
		// passed as the only select parameter.
		masterCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
        objParams[0] = masterCollection.getCargo();
		int pageSize = 100;
        Debug.println("Get validity of the Document to be attached");
        try {
			masterCargos = (CoMasterCargo[])masterCollection.select("findByDocId",objParams);
			int cargoLength = masterCargos.length;
			// No matching master row raises code "103". More than 100 rows raises "141", and both
			// codes are collected when relevant.
			if (cargoLength == 0) {
				error = true;
				errorCode.add("103");
			}
			if (cargoLength > pageSize) {
				error = true;
				errorCode.add("141");
			}
			if (error) {
				throw new GenericValidationException(errorCode, errorValues);
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
		// When several rows match, only the first is compared.
		masterCargo = masterCargos[0];
		// valid when the criteria begins after the document's effective begin date and before its end date, if any
		return (criteriaCargo.getCriteriaBeginDt().after(masterCargo.getEffBeginDt()) && (masterCargo.getEffEndDt() == null || criteriaCargo.getCriteriaBeginDt().before(masterCargo.getEffEndDt())));
    }
	
}

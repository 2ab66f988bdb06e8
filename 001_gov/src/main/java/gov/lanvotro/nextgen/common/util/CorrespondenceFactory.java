package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AnonymousAssembler;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * Factory class that returns the Assembler and the PageID for a document.
 */
public class CorrespondenceFactory {
	/**
	 * @param docID
	 * @return CoAssembler
	 * @throws CoException
	 *             Receives docID and dynamically constructs classname for corresponding Assembler
	 *             and returns an instance of the class.
	 */
	public static CoAssembler getAssembler(String docID) throws CoException {
		// For example, docID "ABC" gives gov.lanvotro.nextgen.co.bo.ABCAssembler. The class needs a
		// public no-arg constructor.
		String className = "gov.lanvotro.nextgen.co.bo." + docID + "Assembler";
		CoAssembler coAssembler = null;
		Debug.println("Assembler Name constructed : from Factory--" + className + "--");

		try {
			coAssembler = (CoAssembler) Class.forName(className).newInstance();

		} catch (ClassNotFoundException ce) {
			// If no Assembler exists, fall back to the AnonymousAssembler.
			Debug.println("Assembler Not found  : from Factory--" + docID
					+ " Returning AnonymousAssembler");
			coAssembler = new AnonymousAssembler();

		} catch (Exception e) {
			throw new CoException("Unable to instantiate Assembler" + docID,
					337);
		}
		return coAssembler;
	}

	/**
	 * @param docID
	 * @return String
	 * @throws CoException
	 *             Receives docID and gets corresponding PageID that is used to retrieve context
	 *             variables and evaluate.
	 */
	public static String getPageID(String docID) throws CoException {
		String pageID = null;

		try {
			CoManualFieldsCargo coManualFieldsCargo = new CoManualFieldsCargo();
			CoManualFieldsCollection coManualFieldsColl = new CoManualFieldsCollection();

			coManualFieldsCargo.setDocId(docID);
			coManualFieldsColl.setCargo(coManualFieldsCargo);

			Object objArr = coManualFieldsColl.select("findByDocId");

			// A docID with a manual-fields row takes its page from pageIdDocIdMap. The four listed
			// IDs without a row use CO513, and every other ID gets CO000.
			if (null != objArr && objArr instanceof CoManualFieldsCargo[] && ((CoManualFieldsCargo[]) objArr).length > 0 && null != ((CoManualFieldsCargo[]) objArr)[0]) {
				pageID = AValidationDocs.pageIdDocIdMap.get(docID);
			} else if ("NDHCGNN07".equals(docID) ||
					"NDHCREN17".equals(docID) ||
					"NCH049".equals(docID) ||
					"NDHCGNF15".equals(docID)){
				pageID = "CO513";
			} else {
				pageID = "CO000";
			}

			return pageID;

		} catch (Exception e) {
			throw new CoException("Unable to get a valid pageID" + docID, 0);
		}

	}

}

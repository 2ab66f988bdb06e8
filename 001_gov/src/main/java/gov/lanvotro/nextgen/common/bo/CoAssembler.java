package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * Use this interface to generate a CO document.
 * 
 * This interface makes use of the Strategy pattern. The given implementation of
 * this class executes some business logic to produce a StringBuffer that
 * contains the base CO document.
 */
public interface CoAssembler {
	/**
	 * Implementations build the base document text for one request and report failures as
	 * CoException.
	 */
	StringBuffer genarateDocument(COCorrespondence coRequest,long cbraAppSeq) throws CoException;
}

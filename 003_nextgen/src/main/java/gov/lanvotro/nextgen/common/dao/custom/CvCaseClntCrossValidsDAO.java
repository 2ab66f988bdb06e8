/*
 * Both finders ignore their arguments and run no query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseClntCrossValidsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvCaseClntCrossValidsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * This object contains the implementation of data access methods that called
 * from DAO factory.
 */

public class CvCaseClntCrossValidsDAO extends CvCaseClntCrossValidsGenDAO
{

	public CvCaseClntCrossValidsDAO()
	{
	}

	/**
	 * toArray fills a larger array by setting the slot after the last element to null, so the
	 * empty list yields a one-element array holding null.
	 */
	public CvCaseClntCrossValidsCargo[] findByLegacyCaseNum(int maxRows,
	    List queryPositions) throws GenericRunTimeException
	{
	  ArrayList v = new ArrayList();
	  CvCaseClntCrossValidsCargo[] colrows = new CvCaseClntCrossValidsCargo[1];
		v.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns the same one-element array holding null as findByLegacyCaseNum, whatever the
	 * arguments.
	 */
	public CvCaseClntCrossValidsCargo[] findByClientNum(int maxRows,
	    List queryPositions) throws GenericRunTimeException
	{
		ArrayList v = new ArrayList();
		CvCaseClntCrossValidsCargo[] colrows = new CvCaseClntCrossValidsCargo[1];
		v.toArray(colrows);
		return colrows;
	}

}

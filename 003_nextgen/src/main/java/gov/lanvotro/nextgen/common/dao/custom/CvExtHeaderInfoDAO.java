/*
 * Looks up header info by extract date and active indicator. It returns a one-element array whose
 * only entry is null, without querying.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvExtHeaderInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvExtHeaderInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

public class CvExtHeaderInfoDAO extends CvExtHeaderInfoGenDAO {

	public CvExtHeaderInfoCargo[] findByExtractDtActiveInd(int maxRows,
										CvExtHeaderInfoCargo cargo)									
										throws GenericRunTimeException {		 
		 
		ArrayList list = new ArrayList();
		
        // toArray on the empty list sets index zero to null.
        CvExtHeaderInfoCargo[] colrows = new CvExtHeaderInfoCargo[1];
        list.toArray(colrows);
        return colrows;       
	}
}

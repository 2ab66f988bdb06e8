/*
 * Returns a fixed length-1 array holding null for the merge-driver finder, with no query. Callers
 * must still handle the declared checked Exception, although the body throws nothing.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseMergeDriverCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvCaseMergeDriverGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;
import java.util.ArrayList;

public class CvCaseMergeDriverDAO extends CvCaseMergeDriverGenDAO {
    /**
     * findByRunNum
     *
     * @param maxRows
     * @param driverCargo
     * @return
     */
public CvCaseMergeDriverCargo[] findByRunNum(int maxRows, CvCaseMergeDriverCargo driverCargo)
    throws GenericRunTimeException, SQLException, Exception{
	ArrayList v = new ArrayList();

	// Because the list is empty, toArray writes null into the one slot.
	CvCaseMergeDriverCargo colrows[] = new CvCaseMergeDriverCargo[1];
	v.toArray(colrows);

	return colrows;
   }
}

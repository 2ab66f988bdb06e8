/*
 * Adds duplicate lookup and next-EDG retrieval for program cross references. findDuplicates
 * returns null and getNextEDG returns zero, neither touching the database.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvProgramCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvProgramCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;

public class CvProgramCrossRefDAO extends CvProgramCrossRefGenDAO {

   public CvProgramCrossRefCargo findDuplicates(int maxRows,
                                                CvProgramCrossRefCargo cargo) {
      // Callers receive null, so any dereference of the result needs a null check.
      return null;
   }

   public long getNextEDG() throws GenericRunTimeException, SQLException, Exception {
	   // Starts at zero and is returned unchanged.
	   long getNextEDGSuccessful = 0;
	   
	   return getNextEDGSuccessful;
   }
}

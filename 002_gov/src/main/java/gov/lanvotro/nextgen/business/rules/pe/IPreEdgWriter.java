/*
 * Declares a writer for arrays of individual type-of-assistance shortlist cargo for a case. The
 * overloads add a retroactive-EDM flag, a reprocess flag, or a second, new shortlist array. The
 * two setters supply the case number and a single string of individual row ids.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public interface IPreEdgWriter {
  public void writeShortListDetails(EdIndvToaShortlistCargo[] shortListCargoArray,
      long caseNum) throws EDBCException;

  public void writeShortListDetails(EdIndvToaShortlistCargo[] shortListCargoArray,
      boolean bRetroactiveEdm, long caseNum) throws EDBCException ;

  public void writeShortListDetails(EdIndvToaShortlistCargo[] shortListCargoArray,
      boolean bRetroactiveEdm, long caseNum, boolean bReprocessSw) throws EDBCException;

  public void writeShortListDetails(EdIndvToaShortlistCargo[] shortListCargoArray,
      EdIndvToaShortlistCargo[] newShortListCargoArray,
      long caseNum) throws EDBCException ;

  public void writeShortListDetails(EdIndvToaShortlistCargo[] shortListCargoArray,
      long caseNum, boolean bReprocessSw) throws EDBCException;

  public void setIndvList(String caseRowIds);
  public void setCaseNum(long caseNum) throws EDBCException;
}

/*
 * Produces print content for anonymous correspondence by returning one fixed delimited string; the
 * correspondence and template number passed in do not change the output.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

public class AnonymousAssembler extends STUFFERAssembler implements CoAssembler
{
  @Override
  public StringBuffer genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) throws CoException
  {
    
      StringBuffer printString =  new StringBuffer();
    printString.append("A\u00a67.3\u00a60.3\u00a60\u00a611\u00a60\u00a60\u00a61\u00a68\u00a6\u00a4");
    return printString;
  }
}

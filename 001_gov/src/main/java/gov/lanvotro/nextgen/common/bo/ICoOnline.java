/*
 * Declares online correspondence actions returning int codes, plus getters for a PDF path, a
 * result cargo and a new-correspondence flag; unlike ICoBatch, no Connection or checked exception
 * appears.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;

import java.util.List;

public interface ICoOnline
{
  public int initiateCorrespondence(COCorrespondence coCorrespondence);

  public String getPdfPath();
   
  public int printPreviewCo(COCorrespondence coCorrespondence);

  public int undoCoHistory(COCorrespondence coCorrespondence);

  public VCoRequestCargo getRetCargo();

  public boolean isNewCorrespondence();
  
  public int updateRecordsForSaSAuthorization(long reqId, List curBatchOfAuthIds);

}

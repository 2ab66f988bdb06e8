/*
 * Removes system alert 2109 from each distinct individual on the case who is not found currently
 * active in MA or ME. An individual counts as previously active through an open MA/ME MCI record,
 * or else through a 'C' group row with status EA or EC on an open MA/ME trace in the previous
 * results. Only previously active individuals are then checked against the authorized results. So
 * an individual with no prior activity never sets the current flag, and their alert is also
 * deleted whenever authorized rows exist.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class DiProcessChipraAlert {
  /**
   * Passed to the alert manager only outside ONLINE mode.
   */
  private Connection conn = null;
  /**
   * Reset for each individual at the start of the loop; after process2109Alert returns, it holds
   * the last individual's result.
   */
  boolean indvCurrentlyActive = false;
  public DiProcessChipraAlert(Connection con) {
	  conn = con;
  }

  public void process2109Alert(EdEligibilityCargo[] prevEDM,EdEligibilityCargo[] authEDM,CvEdMciEdgIndividualCargo[] mciCargo,DcCaseIndividualCargo[] dcCaseIndvCargo,String sRunMode,EdIndvEligibilityCargo[] prevEdIndvCargo,EdIndvEligibilityCargo[] authEdIndvCargo,java.sql.Timestamp runDate)  throws Exception{

	  boolean indvActiveinMCI = false;

	  boolean indvActiveinElig = false;
	  ArrayList indvList = new ArrayList();
	  // With no case individuals, the loop never runs and no alert is touched.
	  indvList = getIndvs(dcCaseIndvCargo);
	  if( indvList.size() > 0) {
		  int numOfIndvs = indvList.size();
		  for ( int j = 0;j < numOfIndvs;j++) {
			  indvCurrentlyActive = false;
			  indvActiveinMCI = false;
			  indvActiveinElig = false;
			  Long longIndvId = (Long)indvList.get(j);
			  long indvId = longIndvId.longValue();
			  if( mciCargo != null && mciCargo.length > 0) {
				  int mciLen = mciCargo.length;
				  for ( int k = 0 ; k < mciLen ; k++) {
					  // Any open MA/ME MCI record for the individual, meaning one with a null
					  // eligibility end date, marks them active.
					  if( (mciCargo[k].getIndvId() == indvId) && (mciCargo[k].getProgramCd().equalsIgnoreCase("MA") || mciCargo[k].getProgramCd().equalsIgnoreCase("ME")) && (mciCargo[k].getEligEffEndDt() == null)) {
						   indvActiveinMCI = true;
					  }
				  }
			  }
			  // The previous eligibility results are consulted only when MCI did not already show
			  // the individual active.
			  if(!indvActiveinMCI && prevEDM != null && prevEDM.length> 0) {
				  int prevEDMLen = prevEDM.length;
				  for ( int p = 0;p<prevEDMLen;p++) {
					  if((prevEDM[p].getProgramCd().equalsIgnoreCase("MA") || prevEDM[p].getProgramCd().equalsIgnoreCase("ME")) && prevEDM[p].getPaymentEndDt() == null ) {
						  long edgTraceId = prevEDM[p].getEdgTraceId();
						  // A trace id of 0 is skipped.
						  if ( edgTraceId != 0 && prevEdIndvCargo != null && prevEdIndvCargo.length > 0) {
							  int prevEdIndvCargoLen = prevEdIndvCargo.length;
							  for ( int l = 0; l < prevEdIndvCargoLen; l++) {
								  if (prevEdIndvCargo[l].getEdgTraceId() == edgTraceId && indvId == prevEdIndvCargo[l].getIndvId()&& prevEdIndvCargo[l].getGroupInd() == 'C') {
									  if(prevEdIndvCargo[l].getPartStatusCd().equalsIgnoreCase("EA") || prevEdIndvCargo[l].getPartStatusCd().equalsIgnoreCase("EC") ) {
										  indvActiveinElig = true;
									  }
								  }
							  }
						  }
					  }
				  }
			  }
                //Start of Alert 2109

 		      if ((indvActiveinMCI || indvActiveinElig) && ( authEDM != null) && (authEDM.length > 0)) {
			      // The current check mirrors the previous one: open MA/ME authorized rows, a 'C'
			      // group row for the individual, and status EA or EC.
			      int authLen = authEDM.length;
			      for (int m = 0; m < authLen; m++) {
			    	  if (authEDM[m].getPaymentEndDt() == null && (authEDM[m].getProgramCd().equalsIgnoreCase("MA") || authEDM[m].getProgramCd().equalsIgnoreCase("ME")) ) {
			    		  long authEdgTraceId = authEDM[m].getEdgTraceId();
			    		  if ( authEdIndvCargo != null && authEdIndvCargo.length > 0 ) {
			    			  int edIndvLen = authEdIndvCargo.length;
			    			  for (int n = 0; n < edIndvLen; n++) {
			                     if(( authEdIndvCargo[n].getIndvId() == indvId) && ( authEdgTraceId == authEdIndvCargo[n].getEdgTraceId()) && ( authEdIndvCargo[n].getGroupInd() == 'C')) {
			                         if (authEdIndvCargo[n].getPartStatusCd().equalsIgnoreCase("EA") || authEdIndvCargo[n].getPartStatusCd().equalsIgnoreCase("EC") ) {
			                        	  indvCurrentlyActive = true;
			                        	  break;
			                         }
			                     }
			                  }
			    		  }
			    	  }
			    	  // The inner break leaves only the row loop, so this stops the scan of
			    	  // authorized rows once the individual is found active.
			    	  if(indvCurrentlyActive == true) {
			    		  break;
			    	  }
			      }
			  }

			      if(!indvCurrentlyActive && (authEDM != null && authEDM.length > 0)) {
		          // For example, if the individual's 'C' row on the open MA trace has a status
		          // other than EA or EC, the flag stays false and the alert is deleted for the
		          // case of authorized row 0.
		          dispose2109(indvId,authEDM[0].getCaseNum(),sRunMode,runDate);
			  }
		  }

	  }




  }

  /**
   * Returns distinct individual ids in first-seen order; a null or empty array yields an empty
   * list.
   */
  public ArrayList getIndvs(DcCaseIndividualCargo[] dcCaseIndvCargo) {

	  Long indvobj = null;
	  ArrayList indvs = new ArrayList();
	  if(dcCaseIndvCargo != null && dcCaseIndvCargo.length>0) {
		  int caseIndvLen = dcCaseIndvCargo.length;
		  for (int i =0;i<caseIndvLen ; i++) {
			  indvobj = new Long(dcCaseIndvCargo[i].getIndvId());
			  if(!indvs.contains(indvobj)) {
				  indvs.add(indvobj);
			  }
		  }
	  }
	return indvs;
  }


  /**
   * Builds the delete criteria for alert 2109 on the case, with the individual id as decimal text
   * (12345 becomes "12345"), and hands it to the alert manager.
   */
  public void dispose2109(long indvId, long caseNum ,  String sRunMode, java.sql.Timestamp runDate) throws
		 EDBCException,FrameworkException, ApplicationException {
	  try {
	     AlIAlerts alertObject = AlAlertManager.getInstance();
	     HashMap params = new HashMap();
	     params.put("CASE_NUM", new Long(caseNum));
	     params.put("ALERT_ID", new Long(2109));
	     String ApageId = "DILTC";
	     params.put("CALLING_PG_ID", ApageId);
	     String add_text = String.valueOf(indvId);
		 params.put("ADDITIONAL_ALERT_TEXT", add_text);
		 //outside online mode, pass the connection and run date along as well

	     if(sRunMode != null && !sRunMode.equalsIgnoreCase("ONLINE")) {
                                // A null sRunMode skips these entries, just as ONLINE does.
                                params.put("CONNECTION", conn);
                                params.put("PROCESSED_DATE", runDate);
          }
	     alertObject.deleteSystemAlert(params);
	  	}catch(Exception e){
		    // Any failure from the alert manager becomes a MAJOR EDBCException with the original
		    // as cause.
		    throw new EDBCException(EDBCException.MAJOR, "DiProcessChipraAlert ","  error in dispose1029 while deleting alerts ", e);
      }
 }



}

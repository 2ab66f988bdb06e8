package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEpcEnrollmentDataCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.transaction.UserTransaction;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;

public class LDSSecondaryDataProcessor {
	private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);

	LDSUtility ldsUtility = new LDSUtility();
	
	
	private List<String> task372List = new ArrayList<String>();
	private List<String> task373List = new ArrayList<String>();
	

	/**
	 * For each SNAP or TANF application whose status is Closed or Denied (case ignored), one
	 * interviewee row is inserted; other programs and statuses are skipped. piIndvId must parse as
	 * a long, or Long.valueOf throws NumberFormatException before any insert for that application.
	 */
	public void insertToInterviewDate(List<ApplicationType> applicationTypLst, long caseNumber, String piIndvId) throws Exception{
		DcIntervieweeCollection dcIntervieweeColl = new DcIntervieweeCollection();
		for (ApplicationType application : applicationTypLst) {
			Timestamp interviewDate = null;
			String prgCode = application.getProgram().value();
			// Insert into Dc Interviewee if SNAP or TANF is Closed or Denied
			if (((prgCode.equalsIgnoreCase("SNAP")) || (prgCode.equalsIgnoreCase("TANF")))
					&& ((application.getStatus().equalsIgnoreCase("Closed")) || (application.getStatus().equalsIgnoreCase("Denied")))) {
				DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
				dcIntervieweeCargo.setCaseNum(caseNumber);
				dcIntervieweeCargo.setEditModeSw('Y');
				dcIntervieweeCargo.setCaseModeCd("PI");
				dcIntervieweeCargo.setIndvId(Long.valueOf(piIndvId));
				dcIntervieweeCargo.setCreateUserId("conversion");
				dcIntervieweeCargo.setInterviewModeCd("SH");
				dcIntervieweeCargo.setInterviewCondFrCd("A");
				// Both branches take the interview date from the application date; only the
				// program switch differs. interviewDate is reset to null on each pass.
				if (prgCode.equalsIgnoreCase("SNAP")) {
					dcIntervieweeCargo.setInterviewSnapSw('Y');
					interviewDate = ldsUtility.calendarToTimeStamp(application.getApplicationDate());
				} else if (prgCode.equalsIgnoreCase("TANF")) {
					dcIntervieweeCargo.setInterviewTanfSw('Y');
					interviewDate = ldsUtility.calendarToTimeStamp(application.getApplicationDate());
				}
				dcIntervieweeCargo.setInterviewDt(interviewDate);
				// The same collection is reused, and its cargo is replaced before each insert.
				dcIntervieweeColl.setCargo(dcIntervieweeCargo);
				dcIntervieweeColl.insert();
			}
		}

	}
	
	  /**
	   * Returns the first matching allotment's number, or 0 when none is found.
	   */
	  private long getEdgeNum(long caseNum, String progCd)
	    throws Exception
	  {
	    long edgNum = 0L;
	    EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
	    Object[] paramList = new Object[2];
	    paramList[0] = Long.valueOf(caseNum);
	    paramList[1] = progCd;
	    EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArray = 
	      (EdEdgNumAllotmentCargo[])(EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select(
	      "findByCaseNumProgramCD", paramList);
	    if (edEdgNumAllotmentCargoArray.length > 0) {
	      edgNum = edEdgNumAllotmentCargoArray[0].getEdgNum();
	    }
	    return edgNum;
	  }
	  
	  /**
	   * Returns the live list rather than a copy, so callers share its contents.
	   */
	  public List<String> getTask372List()
	  {
	    return this.task372List;
	  }

	  public List<String> getTask373List()
	  {
	    return this.task373List;
	  }
	  
	  
	  
	  /**
	   * Returns an empty string, not null, when no row is found or the first entry is null.
	   */
	  private String getProgStatus(long caseNum, String progCd)
	    throws ApplicationException, FrameworkException
	  {
	    String progStatus = "";
	    CvLcisCaseDetailsCargo lcisCargo = new CvLcisCaseDetailsCargo();
	    CvLcisCaseDetailsCollection lcisColl = new CvLcisCaseDetailsCollection();
	    lcisCargo.setCaseNum(caseNum);
	    lcisCargo.setProgram(progCd);
	    lcisColl.setCargo(lcisCargo);
	    CvLcisCaseDetailsCargo[] lcisArr = 
	      (CvLcisCaseDetailsCargo[])(CvLcisCaseDetailsCargo[])lcisColl.select("findByCaseNumProgram");
	    if ((lcisArr != null) && (lcisArr.length > 0) && (lcisArr[0] != null)) {
	      progStatus = lcisArr[0].getProgramStatus();
	    }
	    return progStatus;
	  }
	  
	  /**
	   * Inserts at most one TF enrollment row, and only when the client has an EPC account and the
	   * lookup returns an empty, non-null array. Any exception is logged and swallowed, so the
	   * caller carries on as if the insert succeeded.
	   */
	  private void insertIntoInEpcEnrollmentData(ClientResponseType clientResponseType, long clientId)
	    throws ApplicationException, FrameworkException
	  {
	    InEpcEnrollmentDataCollection epcColl = new InEpcEnrollmentDataCollection();
	    ArrayList<InEpcEnrollmentDataCargo> cargoList = new ArrayList<InEpcEnrollmentDataCargo>();
	    
	    
        try {
        	if(null != clientResponseType.getEpcAccount()) {
    	    	InEpcEnrollmentDataCargo epcCargo = new InEpcEnrollmentDataCargo();
    	    	 String epcAccountNum = clientResponseType.getEpcAccount().getEpcAccountNumber();
      	        
        		InEpcEnrollmentDataCargo localCargo = new InEpcEnrollmentDataCargo();
        		InEpcEnrollmentDataCollection localCollection = new InEpcEnrollmentDataCollection();
        		InEpcEnrollmentDataCargo[] resultHolderArray = null;
        		localCargo.setEpcAccountNum(epcAccountNum);
        		localCargo.setIndvProviderId(clientId);
        		resultHolderArray = (InEpcEnrollmentDataCargo[])(InEpcEnrollmentDataCargo[])localCollection.
        		        select("findByProviderIdEpcAccountNumber", new Object[] { localCargo });
        		
        		// Only insert when no record exists yet for this provider and account
        		if((null != resultHolderArray) && (resultHolderArray.length == 0)) {
        			epcCargo.setEpcAccountNum(epcAccountNum);
        	      	epcCargo.setIndvProviderId(clientId);
        	      	epcCargo.setProgramCd("TF");
        	      	epcCargo.setIndvProviderFlag(LDSConstants.INDV_PROVIDER_FLAG);
        	      	epcCargo.setCreateUserId("conversion");
        	      	epcCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        	      	cargoList.add(epcCargo);
        		}
              // cargoList holds either zero or one cargo at this point.
              if ((null != cargoList) && (cargoList.size() > 0))
              {
                InEpcEnrollmentDataCargo[] cargoArr = cargoList.toArray(new InEpcEnrollmentDataCargo[cargoList.size()]);
                
                epcColl.setResults(cargoArr);
                epcColl.insert();
              }
        	}
          }
          catch (Exception e)
          {
            LOGGERJ.error("Failed to insert in insertIntoInEpcEnrollmentData ERROR_MESSAGE : " + e.getMessage());
          }
       }


	  
	  
	  /**
	   * Returns true only when the first record for this individual (flag 'I') has a non-blank
	   * account number that differs from accNum, case ignored. No record or a blank stored number
	   * gives false; a null accNum against a stored number gives true.
	   */
	  private boolean doesIndvEPCRecordExist(long clientId, String accNum) throws ApplicationException, FrameworkException {
		    boolean isEpcDifferent = false;
		    InEpcEnrollmentDataCargo epcCargo = new InEpcEnrollmentDataCargo();
		    InEpcEnrollmentDataCollection epcColl = new InEpcEnrollmentDataCollection();
		    epcCargo.setIndvProviderId(clientId);
		    epcCargo.setIndvProviderFlag('I');
		    epcColl.setCargo(epcCargo);

		    InEpcEnrollmentDataCargo[] epcCargoArr = (InEpcEnrollmentDataCargo[])(InEpcEnrollmentDataCargo[])epcColl.select("findByIndvOrProviderId");

		    if ((epcCargoArr != null) && (epcCargoArr.length > 0) && (epcCargoArr[0] != null)) {
		    	String dbAccNum = epcCargoArr[0].getEpcAccountNum();
		    	if(StringUtils.isNotBlank(dbAccNum)  && !dbAccNum.equalsIgnoreCase(accNum)) {
		    		 isEpcDifferent = true;
		    		
		    	}
		    }

		    return isEpcDifferent;
		  }

	 /**
	  * Adds the exemption task at most once, however many clients carry the indicator. Failures
	  * are logged with the stack trace and not rethrown.
	  */
	 private void processRapeIncestExemption(UserTransaction tx, List<ClientResponseType> clientRespTypLst) throws Exception {
		    try {
		      boolean taskAdded = false;
		      for (ClientResponseType clientResponseType : clientRespTypLst) {
		        // The null check comes first because the indicator is unboxed in the next test; a
		        // null indicator counts as no exemption.
		        if ((!taskAdded) && 
		          (null != clientResponseType.isRapeIncestExemptionInd()) && (clientResponseType.isRapeIncestExemptionInd())) {
		          addToTaskList("rapeIncestExemptionInd", "|| Demographics  Benefit Cap Exemption");
		          taskAdded = true;
		        }

		      }

		    }
		    catch (Exception e)
		    {
		      LOGGERJ.error("Failed to insert in processInsertToClientShare ERROR_MESSAGE : " + e.getMessage(), e);
		    }
		  }

	
	
}

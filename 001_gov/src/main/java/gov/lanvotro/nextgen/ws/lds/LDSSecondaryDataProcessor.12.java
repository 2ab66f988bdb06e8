package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.apache.log4j.Logger;

public class LDSSecondaryDataProcessor {

	

    private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);

	private String refColNameValue = null;
	LDSUtility ldsUtility = new LDSUtility();
	private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();

    /**
     * Inserts one approved extension row for the individual and returns false when the insert
     * fails instead of throwing. The lookup and the Long.valueOf parse run before the try, so
     * their exceptions still reach the caller.
     */
    public boolean inserttoTcExtendedBnftDetails(long caseNumber,String clientID, String exemptionReason, String verificationCd,Timestamp exemptionReviewDt ,Timestamp exemptionEffectiveDt)
            throws ApplicationException, FrameworkException
    {
        TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = new TcExtendedBnftDetailsCargo();
        TcExtendedBnftDetailsCollection tcExtendedBnftDetailsCollection = new TcExtendedBnftDetailsCollection();
        boolean exemption = false;

        // Kept on the instance and replaced on every call. With reason "XY" the key is
        // "TANFextension:TANF:XY".
        refColNameValue = "TANFextension:TANF:" + exemptionReason;
        String exemptRsn = iRefMgr.getValueByColumn("CVALLCODES",refColNameValue,"VALUE");
       tcExtendedBnftDetailsCargo.setExtensionRsnCd(exemptRsn);

        // A null verification code leaves the field unset rather than writing null.
        if (null != verificationCd) {
        	tcExtendedBnftDetailsCargo.setExtensionRsnVrf(verificationCd);
        }
        tcExtendedBnftDetailsCargo.setIndvId(Long.valueOf(clientID));
        if(exemptionEffectiveDt != null){
        	tcExtendedBnftDetailsCargo.setExtensionAppDt(exemptionEffectiveDt);
        	tcExtendedBnftDetailsCargo.setEffectiveDt(exemptionEffectiveDt);
        }
        else{
        	// Without an effective date, both the application and effective dates fall back to the
        	// first day of the current month.
        	tcExtendedBnftDetailsCargo.setExtensionAppDt(ldsUtility.getFirstDayOfCurrentMonth());
        	tcExtendedBnftDetailsCargo.setEffectiveDt(ldsUtility.getFirstDayOfCurrentMonth());
        }
        // A null review date leaves both the end and re-evaluation dates unset.
        if (null != exemptionReviewDt) {
        	tcExtendedBnftDetailsCargo.setExtensionEndDt(exemptionReviewDt);
        	tcExtendedBnftDetailsCargo.setReEvaluationDt(exemptionReviewDt);
        }
        tcExtendedBnftDetailsCargo.setExtensionDecision("AP");
        tcExtendedBnftDetailsCargo.setCaseNum(caseNumber);
        // the reason code is fixed to DV, replacing the looked-up value
        tcExtendedBnftDetailsCargo.setExtensionRsnCd("DV");
        tcExtendedBnftDetailsCargo.setCreateUserId("conversion");
        tcExtendedBnftDetailsCollection.setCargo(tcExtendedBnftDetailsCargo);
        try
        {
        	tcExtendedBnftDetailsCollection.insert();
        	exemption=true;
        }
        catch(Exception e)
        {
        	exemption=false;
        	LOGGERJ.error("Failed to insert in inserttoTcExtendedBnftDetails ERROR_MESSAGE : "+e);
        }
        return exemption;
    }

    /**
     * Writes one converted month row for the individual on the case. Failures are recorded and
     * rethrown, unlike the boolean result of the exemption insert.
     */
    public void insertToTcTransactions(String appStatusCd,String clientID,long caseNumber, Calendar closuredt) throws ApplicationException,FrameworkException
    {
        String partStatusCd= null;
        try
        {
        	TcTransactionsCargo tcTransactionsCargo= new TcTransactionsCargo();
        	TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();
            // Open status, in any case, uses the current month. Otherwise the closure date's month
            // is used. When that date is null the benefit month stays unset.
            if(appStatusCd.equalsIgnoreCase("Open"))
            	tcTransactionsCargo.setBenefitMnth(ldsUtility.getFirstDayOfCurrentMonth());
            else if(closuredt != null)
            	tcTransactionsCargo.setBenefitMnth(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(closuredt)));

            EdIndvEligibilityCargo edIndvEligibilityCargo =new EdIndvEligibilityCargo();
            List<EdIndvEligibilityCargo> edIndvEligibilityCargoLst= null;
            EdIndvEligibilityCollection edIndvEligibilityCollection=new EdIndvEligibilityCollection();
            edIndvEligibilityCargo.setCaseNum(caseNumber);
            edIndvEligibilityCargo.setIndvId(Long.valueOf(clientID));
            edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
            EdIndvEligibilityCargo[] edIndvEligibilityCargoArray =
                (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findpartStatusCd");

            // Only the first matching row supplies the status. With no rows the status stays null
            // and is still written.
            if (edIndvEligibilityCargoArray != null && edIndvEligibilityCargoArray.length != 0)
            {
	            	edIndvEligibilityCargoLst = Arrays.asList(edIndvEligibilityCargoArray);
	                partStatusCd = edIndvEligibilityCargoLst.get(0).getEdgPartStatusCd();
            }

             tcTransactionsCargo.setEligibilityStsCd(partStatusCd);
             tcTransactionsCargo.setCaseNum(caseNumber);
             tcTransactionsCargo.setConvertedSw('Y');
             tcTransactionsCargo.setCountableMnthSw ('Y');
             tcTransactionsCargo.setCountMnthInFederralSw('N');
             tcTransactionsCargo.setCountMnthInStateSw ('Y');
             tcTransactionsCargo.setCountMnthSw ('Y');
             tcTransactionsCargo.setCreateUserId("conversion");
             tcTransactionsCargo.setExclusionSw ('N');
             tcTransactionsCargo.setExtendedSw ('N');
             tcTransactionsCargo.setFederalOverrideSw ('N');
             tcTransactionsCargo.setIndvId(Long.valueOf(clientID));
             tcTransactionsCargo.setStateCd("ND");
             tcTransactionsCargo.setStateOverrideSw ('N');
             tcTransactionsCargo.setVrfSw ('Y');
             tcTransactionsCargo.setMnthCounter(0L);
             tcTransactionsCollection.setCargo(tcTransactionsCargo);
             tcTransactionsCollection.insert();
        }
        catch(Exception e)
        {
            // The task entry is added before logging, and the original exception is rethrown so
            // the caller still sees the failure.
            addToTaskList("lifetimeLimits","|| LifeTime Limits Information");
            LOGGERJ.error("LDS : Failed to insert TC_TRANSACTIOS ERROR_MESSAGE : "+e + " " + e.getMessage());
            throw e;
        }
    }

}

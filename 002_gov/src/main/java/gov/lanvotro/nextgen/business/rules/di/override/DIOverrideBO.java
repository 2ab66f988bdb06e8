/*
 * Applies a worker's overrides to eligibility results. overrideResults reads a map that holds the
 * system-calculated and the overridden eligibility cargo arrays. It records a snapshot of the
 * system values in the override table, copies overridden values onto the system cargo and saves
 * it, and pushes copay, spend-down and co-inclusion date changes down to individual and location
 * eligibility rows. It then refreshes eligibility indicators on unauthorized records. Case number
 * and run date are stored on the instance by updateEdEligibility and read afterwards by
 * readEDGRecords, so that call order must hold. generateAlerts is a separate entry point that
 * updates indicators and issues one trigger per program code found.
 */
package gov.lanvotro.nextgen.business.rules.di.override;

import gov.lanvotro.nextgen.business.rules.di.DIDataReader;
import gov.lanvotro.nextgen.business.rules.di.Trigger;
import gov.lanvotro.nextgen.business.rules.ed.EdOverrides;
import gov.lanvotro.nextgen.business.rules.ed.IEdOverrides;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every collection built here takes conn when it is non-null and otherwise uses its no-argument
 * constructor, so the connection field decides where all reads and writes go.
 */
public class DIOverrideBO implements IOverride {

    /**
     * Filled from the USER_ID entry of the map passed to overrideResults.
     */
    private String         userId   = null;
    /**
     * Built in overrideResults and used only to look up the system notice reasons for the
     * overridden cargo.
     */
    private DIDataReader   reader   = null;
    /**
     * Created on first use by the single-cargo updateEdIndvEligibility overload and reused on
     * later calls, keeping whatever connection conn held at that moment.
     */
    private EdIndvEligibilityCollection indvColl = null;
    /**
     * Taken from the first system cargo in updateEdEligibility; readEDGRecords relies on it, so it
     * is 0 until updateEdEligibility has run.
     */
    private long lCaseNum = 0;
    /**
     * Run date of the first system cargo, set alongside lCaseNum and used with it as finder input
     * in readEDGRecords.
     */
    private Timestamp	edbcRunDate = null;
    /**
     * Set by the constructor or replaced by a non-null CONNECTION entry in overrideResults.
     */
    private Connection conn = null;

    public DIOverrideBO() {
    }

    /**
     * Supplies the connection that every collection in this instance will use unless the override
     * map brings another.
     */
    public DIOverrideBO(Connection connection) {
            conn = connection;
    }

    /**
     * Returns a new instance on each call with no connection, so collections use default
     * constructors until overrideResults receives a CONNECTION entry.
     */
    public static DIOverrideBO getInstance() {
        return new DIOverrideBO();
    }

    /**
     * Takes a hashmap as input which contains both the raw values calculated by EDBC and the overridden values updates. Processes the values in the hashmap for overriding the results and
     * stores them in the required tables. Also triggers the required alerts as per the criteria.
     */
    @Override
    public void overrideResults(Map overriddenValues) throws EDBCException, ApplicationException,
            FrameworkException, SQLException, Exception {

        // Both switches default to false when their keys are absent from the map.
        boolean hearingStatus = false;
        boolean suspendStatusFipFap = false;
        Object tempConn = overriddenValues.get("CONNECTION");

		if (overriddenValues != null) {
                    // Only a non-null connection replaces the field, so one passed to the
                    // constructor survives a map that has no CONNECTION entry.
                    if ((tempConn!=null)) {
			conn = (Connection) tempConn;
            }
            // The system and overridden arrays are paired by index in updateEdEligibility, so
            // callers must supply them in the same trace id order.
            EdEligibilityCargo[] sysCargo = (EdEligibilityCargo[]) overriddenValues
                    .get("edEligSysCargo");
            EdEligibilityCargo[] overridenCargo = (EdEligibilityCargo[]) overriddenValues
                    .get("edEligOverriddenCargo");

            // Override reasons keyed by the trace id in string form; updateEdEligOverride looks
            // each one up with String.valueOf of the trace id.
            Map overrideReason = (Map) overriddenValues.get("overrideReasonsLtc");
            // Get Hearing Overrides
            if (overriddenValues.containsKey("hearingOverrides")) {
                // When the key is present its value must be a non-null Boolean, because it is
                // unboxed directly.
                Boolean hearingOverides = (Boolean) overriddenValues.get("hearingOverrides");

                hearingStatus = hearingOverides.booleanValue();
            }
            // Get Suspend FipFap
            if (overriddenValues.containsKey("suspendfipfap")) {
                Boolean suspendFipFap = (Boolean) overriddenValues.get("suspendfipfap");
                suspendStatusFipFap = suspendFipFap.booleanValue();
            }
            String user = (String) overriddenValues.get("USER_ID");
            // Stores the user id on the instance.
            this.setUserId(user);

            // The reader gets the current connection or null, matching how the collections are
            // built.
            if(conn!=null)
            {
                reader = new DIDataReader(conn);
	        }
            else
            {
            	reader = new DIDataReader(null);
	        }
            // These notice reasons serve two purposes: they are snapshotted into new override
            // rows, and they are the rows that receive the EL1429 suffix when benefits are
            // suspended.
            EdEligNoticeReasonsCargo[] sysNoticeReasonsCargo = reader.getSystemNoticeReasons(overridenCargo);

            String policyExceptionOverrideVal = null;
            if(overriddenValues.get("policyExceptionOverride") != null){
            	policyExceptionOverrideVal = (String) overriddenValues.get("policyExceptionOverride");
            }

            // The system snapshot is skipped only when the flag is exactly "Y"; an absent value or
            // any other value writes it.
            if(!"Y".equals(policyExceptionOverrideVal)){

            	// Runs before updateEdEligibility so that the system amounts are recorded before
            	// the system cargo is overwritten with overridden values.
            	updateEdEligOverride(sysCargo, sysNoticeReasonsCargo, overrideReason, overridenCargo);
            }

			// Besides saving eligibility rows, this call sets lCaseNum and edbcRunDate, which
			// triggerAlerts later needs.
			updateEdEligibility(sysCargo, overridenCargo, hearingStatus, suspendStatusFipFap,sysNoticeReasonsCargo);

	    // The wider override processing receives the full map only after this class has saved its
	    // own changes.
	    IEdOverrides iEdOverrides = EdOverrides.getInstance();
	    iEdOverrides.performAllOverrides(overridenCargo,overriddenValues);

	    // Runs last because it reads the records saved by the steps above.
	    triggerAlerts(overriddenValues, hearingStatus);

        }


    }

    /**
     * Updates or inserts the system and overridden values for each EDG mapping in the ED_ELIG_OVERRIDE table. Based on the override reason entered.
     */
    private void updateEdEligOverride(EdEligibilityCargo[] sysCargo,
                                      EdEligNoticeReasonsCargo[] sysNoticeReasonsCargo, Map overrideReason,
                                      EdEligibilityCargo[] overridenCargo) throws EDBCException {
        try {
            EdEligOverrideCollection overrideCol = null;

            if(conn!=null)
            {
                overrideCol = new EdEligOverrideCollection(conn);
	        }
            else
            {
            	overrideCol = new EdEligOverrideCollection();
           	}
            EdEligOverrideCargo edEligOverrideCargo = null;
            // sysCargo must hold at least one entry because the case number is read from index 0;
            // any failure is wrapped by the catch below.
            int len1 = overridenCargo.length;
            int len2 = sysCargo.length;
            int len4 = sysNoticeReasonsCargo.length;
            long caseNum = sysCargo[0].getCaseNum();

            ArrayList alInsertList = new ArrayList();
            ArrayList alUpdateList = new ArrayList();

            // For each overridden cargo, looks for an existing override row with the same case and
            // trace id to decide between update and insert.
            for (int i = 0; i < len1; i++) {
                EdEligOverrideCargo[] edEligOverrideExistingCargo = getEdEligOverride(caseNum,
                        overridenCargo[i].getEdgTraceId());

                // For an existing row only the system amounts are refreshed; its benefit status,
                // reason and notice reasons stay as stored, and only the first row returned is
                // used.
                if (edEligOverrideExistingCargo != null && edEligOverrideExistingCargo.length > 0) {
                    for (int j = 0; j < len2; j++) {
                        // Matches by trace id rather than index; if several system cargos share a
                        // trace id, the last match supplies the values.
                        if (overridenCargo[i].getEdgTraceId() == sysCargo[j].getEdgTraceId()) {
                            edEligOverrideExistingCargo[0].setSysBenefitAmt(sysCargo[j].getBenefitAmt());
                            edEligOverrideExistingCargo[0].setSysNetBenefitAmt(sysCargo[j]
                                    .getNetBenefitAmt());
                            edEligOverrideExistingCargo[0].setSysPenaltyAmt(sysCargo[j].getPenaltyAmt());
                            edEligOverrideExistingCargo[0].setSysRecoupmentAmt(sysCargo[j]
                                    .getRecoupmentAmt());
                            edEligOverrideExistingCargo[0].setSysSupplementAmt(sysCargo[j]
                                    .getSupplementAmt());
                            edEligOverrideExistingCargo[0].setSysCopayAmt(sysCargo[j].getCopayAmt());
                        }
                    }
                    alUpdateList.add(edEligOverrideExistingCargo[0]);
                } else {
                    // A new row takes the reason from the map, e.g. trace id 42 is looked up under
                    // key "42"; a missing key leaves the reason null.
                    edEligOverrideCargo = new EdEligOverrideCargo();
                    edEligOverrideCargo.setCaseNum(caseNum);
                    edEligOverrideCargo.setEdgTraceId(overridenCargo[i].getEdgTraceId());
                    edEligOverrideCargo.setOverrideReason((String) overrideReason.get(String
                            .valueOf(overridenCargo[i].getEdgTraceId())));
                    for (int j = 0; j < len2; j++) {
                        if (overridenCargo[i].getEdgTraceId() == sysCargo[j].getEdgTraceId()) {
                            edEligOverrideCargo.setSysBenefitAmt(sysCargo[j].getBenefitAmt());
                            edEligOverrideCargo.setSysBenefitStatus(sysCargo[j].getBenefitStatus());
                            edEligOverrideCargo.setSysNetBenefitAmt(sysCargo[j].getNetBenefitAmt());
                            edEligOverrideCargo.setSysPenaltyAmt(sysCargo[j].getPenaltyAmt());
                            edEligOverrideCargo.setSysRecoupmentAmt(sysCargo[j].getRecoupmentAmt());
                            edEligOverrideCargo.setSysSupplementAmt(sysCargo[j].getSupplementAmt());
                            edEligOverrideCargo.setSysCopayAmt(sysCargo[j].getCopayAmt());
                        }
                    }
                    // Copies the failure reason code of the matching notice reason; when several
                    // match, the last one wins.
                    for (int l = 0; l < len4; l++) {
                        if (overridenCargo[i].getEdgTraceId() == sysNoticeReasonsCargo[l]
                                .getEdgTraceId()) {
                            edEligOverrideCargo.setSysNoticeReasons(sysNoticeReasonsCargo[l]
                                    .getFailureReasonCode());
                        }
                    }
                    alInsertList.add(edEligOverrideCargo);
                }
            }

            // One collection is reused: its results are set to the insert batch and inserted, then
            // replaced with the update batch and updated.
            if (alInsertList.size() > 0) {
                overrideCol.setResults((EdEligOverrideCargo[]) alInsertList
                        .toArray(new EdEligOverrideCargo[alInsertList.size()]));
                overrideCol.insert(overrideCol);
            }

            if (alUpdateList.size() > 0) {
                overrideCol.setResults((EdEligOverrideCargo[]) alUpdateList
                        .toArray(new EdEligOverrideCargo[alUpdateList.size()]));
                overrideCol.update(overrideCol);
            }
        } catch (Exception e) {
        	// The message is logged before the exception is wrapped as MAJOR, with this class and
        	// method named.
        	EDBCLogger.log("edbc",7,e.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "DIOverrideBO", "updateEdEligOverride", e);
        }
    }

    /**
     * Retrieves the Overridden details from the ED_ELIG_OVERRIDE table for a particular TraceId.
     */
    private EdEligOverrideCargo[] getEdEligOverride(long caseNum, long edgTraceId)
            throws ApplicationException, FrameworkException {
        EdEligOverrideCollection edColl = new EdEligOverrideCollection(conn);
        Object[] param = new Object[2];
        param[0] = new Long(caseNum);
        param[1] = new Long(edgTraceId);

        // The finder receives the parameters in this order: case number, then trace id.
        return (EdEligOverrideCargo[]) edColl.select("findByCaseNumEdgTraceId",
                param);
    }

    /**
     * Updates the system data with the overridden data for each EDG mapping in the ED_ELIGIBILITY table.
     */
    private void updateEdEligibility(EdEligibilityCargo[] sysCargo,
                                     EdEligibilityCargo[] overridenCargo, boolean hearingStatus, boolean suspendStatusFipFap,EdEligNoticeReasonsCargo[] sysNoticeReasonsCargo) throws EDBCException {
        try {
            EdEligibilityCollection edCol = null;

            if(conn!=null)
            {
                edCol = new EdEligibilityCollection(conn);
	        }
            else
            {
            	edCol = new EdEligibilityCollection();
            }
            // Pairs are walked by index over the overridden array, so sysCargo must be at least as
            // long.
            int len = overridenCargo.length;
            // These instance fields carry the case and run date forward to readEDGRecords in
            // triggerAlerts.
            lCaseNum = sysCargo[0].getCaseNum();
            edbcRunDate = sysCargo[0].getEdbcRunDt();
            // Makes sure EL1429 is appended to the notice reasons only once per call, even when
            // several records are suspended.
            boolean el1429Appended = false;

            for (int i = 0; i < len; i++) {
                // Only index pairs with equal trace ids are changed; any other system entry keeps
                // its values but is still saved in the final update.
                if (sysCargo[i].getEdgTraceId() == overridenCargo[i].getEdgTraceId()) {

                    // Runs before the system cargo's copay and spend-down fields are overwritten,
                    // because it compares the system values against the overridden ones.
                    updateEdIndvEligibility(sysCargo[i], overridenCargo[i]);

                    // The hearing switch is only ever set to 'Y' here and is never cleared.
                    if (hearingStatus) {
                        sysCargo[i].setHearingOverrideSw('Y');
                        EDBCLogger.log("edbc",7,"HearingOverrideSw is Y");
                    }

                    // Result codes, verification status, group sizes, reprocess switch and action
                    // code are copied as they are; the action code may be replaced further down.
                    sysCargo[i].setNfEligRsltCd(overridenCargo[i].getNfEligRsltCd());
                    sysCargo[i].setFinEligRsltCd(overridenCargo[i].getFinEligRsltCd());
                    sysCargo[i].setRscEligRsltCd(overridenCargo[i].getRscEligRsltCd());
                    sysCargo[i].setVerificationStatusCd(overridenCargo[i].getVerificationStatusCd());
                    
                    sysCargo[i].setCgEligRsltCd(overridenCargo[i].getCgEligRsltCd());
                    sysCargo[i].setCgSize(overridenCargo[i].getCgSize());
                    sysCargo[i].setEdgSize(overridenCargo[i].getEdgSize());
                    sysCargo[i].setEdgReprocessSw(overridenCargo[i].getEdgReprocessSw());
                    sysCargo[i].setEdbcActionCd(overridenCargo[i].getEdbcActionCd());
                    
                    
                  // When an overridden met date exists and differs from the system date, or the
                  // system has none, the met date and eligibility begin date take that date and
                  // the end date becomes ALSOPUtil.getLastDayOfMonth of it; when the dates are
                  // equal, eligibility dates are left untouched.
                  if(overridenCargo[i].getSpendDownMetDt() != null)
                  {              
					Timestamp overRiddenMetDate = overridenCargo[i].getSpendDownMetDt();                  					
					Timestamp oldMetDate = null;				
                    if(sysCargo[i].getSpendDownMetDt() != null)
                    {
						oldMetDate = sysCargo[i].getSpendDownMetDt();
					}
					boolean overRideMetDate = true;
					if(oldMetDate != null)
					{
					   if((overRiddenMetDate).equals(oldMetDate))
					   {
						   overRideMetDate = false;
					   }
					}					
					if(overRideMetDate)
					{
						sysCargo[i].setSpendDownMetDt(overridenCargo[i].getSpendDownMetDt());
						sysCargo[i].setEligibilityBegDt(overridenCargo[i].getSpendDownMetDt());
						Timestamp tempEligEndDt = ALSOPUtil.getLastDayOfMonth(overridenCargo[i].getSpendDownMetDt());
						sysCargo[i].setEligibilityEndDt(tempEligEndDt);
					}
                  }
                    else if(overridenCargo[i].getSpendDownAmt() > 0.0)
                    {
						// With no met date, a positive spend-down amount is copied and eligibility
						// dates are cleared; a zero or negative amount falls through to the plain
						// date copy below.
						sysCargo[i].setSpendDownAmt(overridenCargo[i].getSpendDownAmt());
						sysCargo[i].setEligibilityBegDt(null);
						sysCargo[i].setEligibilityEndDt(null);
                    }
                  else{
						// Without a met date or a positive spend-down amount, the overridden
						// eligibility dates are copied directly.
						sysCargo[i].setEligibilityBegDt(overridenCargo[i].getEligibilityBegDt());
						sysCargo[i].setEligibilityEndDt(overridenCargo[i].getEligibilityEndDt());
                  }
                    sysCargo[i].setEstimatedEligEndDt(overridenCargo[i].getEstimatedEligEndDt());
                    sysCargo[i].setCertBegDt(overridenCargo[i].getCertBegDt());
                    sysCargo[i].setCertEndDt(overridenCargo[i].getCertEndDt());
                    sysCargo[i].setMidCertEndDt(overridenCargo[i].getMidCertEndDt());
                    // Net benefit is computed from the overridden values rather than copied, e.g.
                    // benefit 500.0 minus recoupment 75.0 gives 425.0.
                    sysCargo[i].setBenefitAmt(overridenCargo[i].getBenefitAmt());
                    sysCargo[i].setNetBenefitAmt(overridenCargo[i].getBenefitAmt()
                            - overridenCargo[i].getRecoupmentAmt());
                    sysCargo[i].setBenefitStatus(overridenCargo[i].getBenefitStatus());
                    // A non-blank overridden group status is copied and, compared
                    // case-insensitively, AP sets action "11", TN "12", DN "13" and PE "31"; any
                    // other status keeps the action code copied earlier.
                    if(overridenCargo[i].getCgStatusCd()!=null && overridenCargo[i].getCgStatusCd().length()>0)
                    {
                    	sysCargo[i].setCgStatusCd(overridenCargo[i].getCgStatusCd());
                    	if(overridenCargo[i].getCgStatusCd().equalsIgnoreCase("AP"))
                    	{
                    		sysCargo[i].setEdbcActionCd("11");
                    	}
                    	else if(overridenCargo[i].getCgStatusCd().equalsIgnoreCase("TN"))
                    	{
                    		sysCargo[i].setEdbcActionCd("12");
                    	}
                    	else if(overridenCargo[i].getCgStatusCd().equalsIgnoreCase("DN"))
                    	{
                    		sysCargo[i].setEdbcActionCd("13");
                    	}
                    	else if(overridenCargo[i].getCgStatusCd().equalsIgnoreCase("PE"))
                    	{
                    		sysCargo[i].setEdbcActionCd("31");
                    	}
                    }

                    // The funding source is copied only when the system program code is DS. This
                    // check uses the system program code before that code may be replaced further
                    // down.
                    if (((sysCargo[i].getProgramCd()).equalsIgnoreCase("DS")
                            && overridenCargo[i].getFundingSourceCd() != null && overridenCargo[i]
                            .getFundingSourceCd().length() > 0)) {
                        sysCargo[i].setFundingSourceCd(overridenCargo[i].getFundingSourceCd());
                    }

                    // Every matched pair is marked as overridden.
                    sysCargo[i].setEdgOverrideSw('Y');

                    // Suspension runs after the copies above and wins over them: status "DE", no
                    // end date, benefit 0.0, and net equal to minus the recoupment, e.g.
                    // recoupment 75.0 gives net -75.0.
                    if (suspendStatusFipFap) {
                        sysCargo[i].setSuspendBenefitSw('Y');
                        sysCargo[i].setBenefitStatus("DE");
                        sysCargo[i].setEligibilityEndDt(null);
                        // The notice reasons are updated on the first suspended record only.
                        if (!el1429Appended) {
                            this.updateEdElignoticeReasonsWithEL1429(sysNoticeReasonsCargo);
                            el1429Appended = true;
                        }
                    	sysCargo[i].setBenefitAmt(0.0);
                    	sysCargo[i].setNetBenefitAmt(sysCargo[i].getBenefitAmt()
                            - overridenCargo[i].getRecoupmentAmt());

                    	EDBCLogger.log("edbc",7,"suspendStatusFipFap is true");                    	
                    }
					// Copay is copied unconditionally, including 0.0.
					sysCargo[i].setCopayAmt(overridenCargo[i].getCopayAmt());

                    // A null program code or type of assistance, or a zero indicator or switch,
                    // counts as not overridden and keeps the system value.
                    if (overridenCargo[i].getTypeOfAssistanceCd() != null) {
                    	sysCargo[i].setTypeOfAssistanceCd(overridenCargo[i].getTypeOfAssistanceCd());
                    }
                    
                    if (overridenCargo[i].getProgramCd() != null) {
                    	sysCargo[i].setProgramCd(overridenCargo[i].getProgramCd());
                    }
                    
                    if (overridenCargo[i].getStateFundingInd() != 0) {
                    	sysCargo[i].setStateFundingInd(overridenCargo[i].getStateFundingInd());
                    }
                               
                    if (overridenCargo[i].getEfipEligSw() != 0) {
                    	sysCargo[i].setEfipEligSw(overridenCargo[i].getEfipEligSw());
                    }
                    
                    // Only an overridden indicator of 'V' changes the system indicator, and it
                    // always ends as 'P'; other values leave the system indicator as it was.
                    if(overridenCargo[i].getCurrentEligInd()=='V')
                    {
                         // The overridden program code must be non-null on this path, since it is
                         // compared directly.
                         String programCode=overridenCargo[i].getProgramCd();
                         // For MA and ME the indicator becomes 'P' and the action code is left
                         // unchanged.
                         if(programCode.equalsIgnoreCase("MA") || programCode.equalsIgnoreCase("ME"))
                         {
                              sysCargo[i].setCurrentEligInd('P');
                         }
                         else
                         {
                              // Concatenating with "" turns the char switches into strings so they
                              // can be compared case-insensitively.
                              String supplementAdviceSw=""+overridenCargo[i].getSupplementAdviceSw();
                              String recoupmentAdviceSw = ""+overridenCargo[i].getRecoupmentAdviceSw();
                              // The benefit status is read from the system cargo, so it already
                              // reflects the overridden status and any suspension to "DE"; a null
                              // status would become "null" and match neither branch.
                              String benefitStatus =""+sysCargo[i].getBenefitStatus();
                              // IN sets action "51" when the supplement advice switch is Y and
                              // "52" otherwise; DE sets "53" or "54" from the recoupment advice
                              // switch; any other status keeps the current action code.
                              if(benefitStatus.equalsIgnoreCase("IN"))
                              {
                                   if(supplementAdviceSw.equalsIgnoreCase("Y"))
                                   {
                                   	sysCargo[i].setEdbcActionCd("51");
                                    }
                                   else
                                   {
                                   	sysCargo[i].setEdbcActionCd("52");
                                   }
                              }
                              else if(benefitStatus.equalsIgnoreCase("DE"))
                              {
                                   if(recoupmentAdviceSw.equalsIgnoreCase("Y"))
                                   {
                                    	sysCargo[i].setEdbcActionCd("53");
                                   }
                                   else
                                   {
                                   	sysCargo[i].setEdbcActionCd("54");
                                   }
                              }
                               sysCargo[i].setCurrentEligInd('P');
                         }
                    }
                }
            }
            // The whole system array is saved, including entries whose trace ids did not match.
            if (sysCargo.length > 0) {
                edCol.setResults(sysCargo);
                edCol.update();
            }
        } catch (Exception e) {
            // Wraps any failure as MAJOR, naming this class and method.
            throw new EDBCException(EDBCException.MAJOR, "DIOverrideBO", "updateEdEligibility", e);
        }
    }

    /**
     * After an override is confirmed, creates an alert for the case worker to review the override calculations based on certain criterias.
     */
    @Override
    public void generateAlerts(Map aMap) throws EDBCException {
        //do the prerequsite update to eld_indicator

        String pageId = (String) aMap.get("PAGE_ID");
        String user = (String) aMap.get("USER_ID");
        // The map must hold a non-null Long under empid; it is unboxed directly.
        long empId = ((Long) aMap.get("empid")).longValue();
        String caseMode = (String) aMap.get("caseModeCd");
        EdEligibilityCargo[] sysCargo = (EdEligibilityCargo[]) aMap
                        .get("edEligSysCargo");
        EdEligibilityCargo[] overridenCargo = (EdEligibilityCargo[]) aMap
                .get("edEligOverriddenCargo");
        EligibilityResults eRslt = new EligibilityResults();
        // These counters only decide whether a trigger is sent, so each program code produces at
        // most one trigger no matter how many records carry it.
        int fs = 0;
        int cd = 0;
        int se = 0;
        int re = 0;

        int len = overridenCargo.length;
        for (int i = 0; i < len; i++) {
            // Comparisons here are case-sensitive and run before the try block, so an exception
            // thrown here is not wrapped in EDBCException.
            if (overridenCargo[i].getProgramCd().equals("FS")) {
                fs++;
            } else if (overridenCargo[i].getProgramCd().equals("CD")) {
                cd++;
            } else if (overridenCargo[i].getProgramCd().equals("SE")) {
                se++;
            } else if (overridenCargo[i].getProgramCd().equals("RE")) {
                re++;
            }
        }
        try {
        	String isPolicyOverride = (String) aMap.get("policyExceptionOverride");

                // Indicators are updated before any trigger is issued.
                updateEligIndicator(sysCargo, empId, user,isPolicyOverride,aMap);

                // The supervisor id is looked up for the acting employee and passed with every
                // trigger.
                long supervisorId = eRslt.getUnitSupervisorId(empId);

                // FS passes 524L and the other codes pass 0L; each trigger uses the case number
                // and run date from the first system cargo.
                if (fs > 0) {
                        Trigger.issueALTrigger(sysCargo[0].getCaseNum(), caseMode, 524L,
                                        pageId, supervisorId, user,sysCargo[0].getEdbcRunDt());
                }
                if (cd > 0) {
                        Trigger.issueALTrigger(sysCargo[0].getCaseNum(), caseMode, 0L,
                                        pageId, supervisorId, user,sysCargo[0].getEdbcRunDt());
                }
                if (se > 0) {
                        Trigger.issueALTrigger(sysCargo[0].getCaseNum(), caseMode, 0L,
                                        pageId, supervisorId, user,sysCargo[0].getEdbcRunDt());
                }
                if (re > 0) {
                        Trigger.issueALTrigger(sysCargo[0].getCaseNum(), caseMode, 0L,
                                        pageId, supervisorId, user,sysCargo[0].getEdbcRunDt());
                }
        } catch (Exception e) {
            // Wrapped under the method name confirmOverride.
            throw new EDBCException(EDBCException.MAJOR, "DIOverrideBO", "confirmOverride", e);
        }
    }

    private void updateEligIndicator(EdEligibilityCargo[] edCargo, long empId, String user, String isPolicyOverride,Map aMap)
                    throws EDBCException {
            try {
                    EdEligibilityCollection edCol = null;

                    if(conn!=null)
                    {
                        edCol = new EdEligibilityCollection(conn);
            		}
                    else
                    {
                    	edCol = new EdEligibilityCollection();
           	}
                    // Does nothing for a null or empty array.
                    if (edCargo != null && edCargo.length > 0) {
                            EdEligibilityCargo[] edEligCargo = null;
                            // Re-reads the rows from the database by case, run date and trace id
                            // list, so indicator changes are made on fresh rows rather than on the
                            // caller's cargo.
                            edEligCargo = readEdEligibilityCargo(edCargo);
                            if (edEligCargo != null && edEligCargo.length > 0) {
                            	 EdEligibilityCargo[] overridenCargo = (EdEligibilityCargo[]) aMap
                                         .get("edEligOverriddenCargo");
                                 int len1 = edEligCargo.length;
                                for (int i = 0; i < len1; i++) {
                                	// Rows already marked 'V' are left alone.
                                	if (edEligCargo[i].getCurrentEligInd() != 'V'){
                                		// When overridden cargo is present, a row becomes 'K' with
                                		// the employee as second-party reviewer only if its trace
                                		// id matches an overridden cargo and the policy flag is Y
                                		// (case-insensitive); otherwise it is unchanged. When no
                                		// overridden cargo is present, the row becomes 'S' with
                                		// the employee as primary worker.
                                		if(overridenCargo != null && overridenCargo.length > 0){

                                			int overridenCargoLen = overridenCargo.length;
                                			for(int k=0; k<overridenCargoLen; k++){

                                				if(
                                						(overridenCargo[k].getEdgTraceId() == (edEligCargo[i].getEdgTraceId()))
                                						&& isPolicyOverride != null && "Y".equalsIgnoreCase(isPolicyOverride)
                                		        ){
                                    					edEligCargo[i].setCurrentEligInd('K');
		                                                edEligCargo[i].setSecondPartyReviewerId(empId);
                                				}
                                			}
                                		}
                                		else{
                                			edEligCargo[i].setCurrentEligInd('S');
                                                        edEligCargo[i].setPrimaryWorkerId(empId);
                                		}

                                	}
                                }
                                // Every re-read row is saved, whether it changed or not.
                                if (len1 > 0) {
                                    edCol.setResults(edEligCargo);
                                    edCol.update();
                                }
                           }
                    }
            } catch (Exception e) {
                    throw new EDBCException(EDBCException.MAJOR, "DIOverrideBO", "updateEligIndicator", e);
            }
    }

    /**
     * Stores the user id on the instance.
     */
    private void setUserId(String sUserId) {
        this.userId = sUserId;
    }

    private EdEligibilityCargo[] readEdEligibilityCargo(EdEligibilityCargo[] edElig) throws FrameworkException, ApplicationException, EDBCException{
            EdEligibilityCargo[] cargo = null;
            EdEligibilityCollection collection = new EdEligibilityCollection(conn);
            long caseNum = 0;
            String traceId = null;
            Timestamp runDate = null;
            // A non-null array must also be non-empty, because index 0 supplies the case number
            // and run date; a null array sends case 0 with null run date and trace list to the
            // finder.
            if (edElig != null) {
                caseNum = edElig[0].getCaseNum();
                traceId = this.getEdgTraceIdList(edElig);
                runDate = edElig[0].getEdbcRunDt();
            }
            Long lCaseNum = new Long(caseNum);
            // The finder takes case number, run date, then the comma-separated trace id string, in
            // that order.
            Object[] objLst = new Object[3];
            objLst[0] = lCaseNum;
            objLst[1] = runDate;
            objLst[2] = traceId;
            cargo = (EdEligibilityCargo[]) collection.select("findByTraceIdList", objLst);
            return cargo;
    }

    /**
     * Joins the trace ids with ", " and no trailing separator, e.g. ids 101, 102 and 103 give
     * "101, 102, 103"; an empty array gives "".
     */
    public String getEdgTraceIdList(EdEligibilityCargo[] authEDMCargo) {
            StringBuffer sEdgTraceIDList = new StringBuffer("");
            int iLength = authEDMCargo.length;
            for (int i = 0; i < iLength; i++) {
                    if (i == (iLength -1)) {
                            sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId());
                    } else {
                            sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId() + ", ");
                    }
            }
            sEdgTraceIDList.append("");
            return sEdgTraceIDList.toString();
    }
    /*
     * Goals: 1. Update the ED_INDV_ELIGIBILITY records of the trace ID with the overridden copay amount, and clear their eligibility dates when a
     * spend down amount is overridden. For each co-inclusion group (group # C) of the trace ID, set the benefit begin date to the overridden spend down
     * met date and the benefit end date to the last day of that month.
     *
     * 2. Update the copay amount in the ED_INDV_LOC_ELIGIBILITY table for the individuals whose copay amount changed.
     */
    private void updateEdIndvEligibility(EdEligibilityCargo sysCargo, EdEligibilityCargo overriddenCargo) throws EDBCException {
        // amt stays 0.0 unless the system copay is non-zero, e.g. system 10.0 and override 25.0
        // give 25.0, while system 0.0 and override 25.0 leave the target at 0.0.
        double amt = 0.0;
        // Collects the ids of individuals whose copay changed; they become the finder input for
        // the location rows.
        ArrayList indvIds = new ArrayList();
        boolean addCopay = false;
        /*
         * edIndvCargos1: cargos from finder 'findByCaseNumTraceIdPartStatusCd';
         * edIndvCargos2: cargos from finder 'findByCaseNumEDGTraceIDGrpInd';
         */
        EdIndvEligibilityCollection  updateEdIndvEligColl = null;
        // Collects every individual row to save, so that each is written in a single update at the
        // end.
        if(conn!=null)
        {
            updateEdIndvEligColl = new EdIndvEligibilityCollection(conn);
           }
        else
        {
        	updateEdIndvEligColl = new EdIndvEligibilityCollection();
       	}
        EdIndvEligibilityCargo[] edIndvCargos1 = null;
        EdIndvEligibilityCargo[] edIndvCargos2 = null;

        try {
            // The case and trace id on this cargo are the finder criteria passed through setCargo.
            EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
            edIndvEligibilityCargo.setCaseNum(sysCargo.getCaseNum());
            edIndvEligibilityCargo.setEdgTraceId(sysCargo.getEdgTraceId());

            EdIndvEligibilityCollection queryColl = null;

            if(conn!=null)
            {
                queryColl = new EdIndvEligibilityCollection(conn);
    	        }
            else
            {
            	queryColl = new EdIndvEligibilityCollection();
           	}
            queryColl.setCargo(edIndvEligibilityCargo);

            //retrieve the EDINDV records for the trace ID
            Debug.println("Before calling the finder findByCaseNumTraceIdPartStatusCd inside updateEdIndvEligibility!!");
            // Any failure of this lookup is wrapped as MAJOR before any row is changed.
            edIndvCargos1 = (EdIndvEligibilityCargo[])
                queryColl.select("findByCaseNumTraceIdPartStatusCd");
             Debug.println("After calling the finder findByCaseNumTraceIdPartStatusCd inside updateEdIndvEligibility!!");
        } catch (Exception e) {
            throw new EDBCException (EDBCException.MAJOR, "DIOverrideBO", "updateEdIndvEligibility", e);
        }

        int iLength1 = 0;
        // When no rows are found, the copay and spend-down steps are skipped, but the co-inclusion
        // step below still runs.
        if (edIndvCargos1 != null
            && edIndvCargos1.length > 0) {
            iLength1 = edIndvCargos1.length;
            for (int i = 0; i < iLength1; i++) {
                boolean addRecord = false;
            Debug.println("Inside updateEdIndvEligibility before checking Copay Amount!!");
                //check if copayAmt has been overridden

                if (sysCargo.getCopayAmt() != overriddenCargo.getCopayAmt()) {

                    //take the overridden copayamt only if the sys reported value is not 0.0
                    if (sysCargo.getCopayAmt() != 0.0) {
                    	// The target copay is computed again for each row, but it is the same
                    	// value every time within a call.
                    	amt = overriddenCargo.getCopayAmt();
                    }

                    // Only rows whose copay differs from the target are changed and recorded for
                    // the location update.
                    if (edIndvCargos1[i].getCopayAmt() != amt) {
                            //since the value has changed, we have to update the existing ED_INDV record
                            addRecord = true;
                            addCopay = true;
                            indvIds.add(new Long(edIndvCargos1[i].getIndvId()));
                            edIndvCargos1[i].setCopayAmt(amt);
                    }
                }
	            Debug.println("Inside updateEdIndvEligibility after checking Copay Amount!!");
	            Debug.println("Inside updateEdIndvEligibility before checking Spend Down Amount!!");
                //check if spenddown has been overridden
                if (overriddenCargo.getSpendDownAmt() != 0.0) {
                    // A positive overridden spend-down clears the individual dates, but only on
                    // rows that have at least one date set; a negative amount changes nothing.
                    if (overriddenCargo.getSpendDownAmt() > 0) {
                        //a positive overridden spend down amount clears the eligibility dates
                        if (edIndvCargos1[i].getEligibilityBegDt() != null
                         || edIndvCargos1[i].getEligibilityEndDt() != null) {

                            if (!addRecord) {
                                addRecord = true;
                            }
                            edIndvCargos1[i].setEligibilityBegDt(null);
                            edIndvCargos1[i].setEligibilityEndDt(null);
                        }
                    }
                }
	            Debug.println("Inside updateEdIndvEligibility after checking Spend Down Amount!!");
                //if the record has to be added, add it to the collection
                if (addRecord) {
                    // A row is queued once even when both its copay and its dates changed.
                    updateEdIndvEligColl.add(edIndvCargos1[i]);
                }
            }
        }

        //update the child members of co-incl group 
		Debug.println("Inside updateEdIndvEligibility before checking Spend Down Met Date!!");
		// Uses the same test as updateEdEligibility: it proceeds only when an overridden met date
		// exists and differs from the system date, or the system has none.
		if(overriddenCargo.getSpendDownMetDt() != null)
        {
			Timestamp overRiddenMetDate = overriddenCargo.getSpendDownMetDt();
			Timestamp oldMetDate = null;			
			if(sysCargo.getSpendDownMetDt() != null)
					{
				oldMetDate = sysCargo.getSpendDownMetDt();			
			}
			boolean overRideMetDate = true;
			
			if(oldMetDate != null)
			{
			   if((overRiddenMetDate).equals(oldMetDate))
			   {
				   overRideMetDate = false;
			   }
			}
			if(overRideMetDate)
			{
				try {
					EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
					edIndvEligibilityCargo.setCaseNum(sysCargo.getCaseNum());
					edIndvEligibilityCargo.setEdgTraceId(sysCargo.getEdgTraceId());
					// Restricts the finder to rows with group indicator C for this case and trace
					// id.
					edIndvEligibilityCargo.setGroupInd('C');
		
					EdIndvEligibilityCollection queryColl = null;
		
					if(conn!=null)
					{
						queryColl = new EdIndvEligibilityCollection(conn);
			        }
					else
					{
						queryColl = new EdIndvEligibilityCollection();
						}
					queryColl.setCargo(edIndvEligibilityCargo);
		
					Debug.println("Before calling the finder findByCaseNumEDGTraceIDGrpInd inside updateEdIndvEligibility!!");
					edIndvCargos2 = (EdIndvEligibilityCargo[])
						queryColl.select("findByCaseNumEDGTraceIDGrpInd");
						Debug.println("After calling the finder findByCaseNumEDGTraceIDGrpInd inside updateEdIndvEligibility!!");
				} catch (Exception e) {
					throw new EDBCException (EDBCException.MAJOR, "DIOverrideBO", "updateEdIndvEligibility", e);
				}
		
				int iLength2 = 0;
				if (edIndvCargos2 != null
						&& edIndvCargos2.length > 0) {
					iLength2 = edIndvCargos2.length;
					// The end date is computed once as the last day of the met date's month and
					// then applied to every row.
					Timestamp tempEligEndDt = ALSOPUtil.getLastDayOfMonth(overriddenCargo.getSpendDownMetDt());

					for (int i = 0; i < iLength2; i++) {
						long presentIndvId = edIndvCargos2[i].getIndvId();
						boolean alreadyAdded = false;
						// When the individual is already queued from the copay or spend-down step,
						// that queued cargo is changed instead of adding a second row for the same
						// person.
						for (int j = 0; j < updateEdIndvEligColl.size(); j++) {
		
							long addedIndvId = updateEdIndvEligColl.getResults(j).getIndvId();
		
							if (presentIndvId == addedIndvId) {
								//update cargo in updateEdIndvEligColl if it has one of the same individuals
								alreadyAdded = true;
								// Coverage 'F' and scope '2' are set only when a begin or end date
								// actually changed.
								boolean recordUpdated = false;
								if(updateEdIndvEligColl.getResults(j).getEligibilityBegDt() !=null)
								{
									if(!(updateEdIndvEligColl.getResults(j).getEligibilityBegDt().equals(overriddenCargo.getSpendDownMetDt())))
									{
										 updateEdIndvEligColl.getResults(j).setEligibilityBegDt(overriddenCargo.getSpendDownMetDt());
										 recordUpdated = true;
									}
								}
								else{
									 updateEdIndvEligColl.getResults(j).setEligibilityBegDt(overriddenCargo.getSpendDownMetDt());
									 recordUpdated = true;
								}
								if(updateEdIndvEligColl.getResults(j).getEligibilityEndDt() !=null)
								{
									if(!(updateEdIndvEligColl.getResults(j).getEligibilityEndDt().equals(tempEligEndDt)))
									{
									  updateEdIndvEligColl.getResults(j).setEligibilityEndDt(tempEligEndDt);
									  recordUpdated = true;
									}
								}
								else{
									 updateEdIndvEligColl.getResults(j).setEligibilityEndDt(tempEligEndDt);
									 recordUpdated = true;
								}
								
								if(recordUpdated){
									//add the other data items required
									updateEdIndvEligColl.getResults(j).setMaCoverageCd('F');
									updateEdIndvEligColl.getResults(j).setMaScopeCd('2');
		
								}
							}
						}
		
						// Group rows not yet queued are added only when one of their dates
						// changes, so unchanged rows are not written.
						if (!alreadyAdded) {
							//add this new child of the group to updateEdIndvEligColl
							boolean updateEdIndvRecord = false;							
							if(edIndvCargos2[i].getEligibilityBegDt() !=null)
							{
								if(!(edIndvCargos2[i].getEligibilityBegDt().equals(overriddenCargo.getSpendDownMetDt())))
								{
									 edIndvCargos2[i].setEligibilityBegDt(overriddenCargo.getSpendDownMetDt());
									 updateEdIndvRecord = true;
								}
							}
							else{
								 edIndvCargos2[i].setEligibilityBegDt(overriddenCargo.getSpendDownMetDt());
								 updateEdIndvRecord = true;
							}
							if(edIndvCargos2[i].getEligibilityEndDt() !=null)
							{
								if(!(edIndvCargos2[i].getEligibilityEndDt().equals(tempEligEndDt)))
								{
									edIndvCargos2[i].setEligibilityEndDt(tempEligEndDt);
									updateEdIndvRecord = true;
								}
							}
							else{
								edIndvCargos2[i].setEligibilityEndDt(tempEligEndDt);
								updateEdIndvRecord = true;
							}
							if(updateEdIndvRecord){
								edIndvCargos2[i].setMaCoverageCd('F');
								edIndvCargos2[i].setMaScopeCd('2');
								updateEdIndvEligColl.add(edIndvCargos2[i]);
							}
						}
					}
				}
			}
		}
		Debug.println("Inside updateEdIndvEligibility after checking Spend Down Met Date!!");
        //commit all the additions and updates to the table
        try {
            // Nothing is written when no row changed.
            if (updateEdIndvEligColl != null && updateEdIndvEligColl.size() > 0) {
                //call update on the collection
                Debug.println("Before updating ED_INDV_ELIGIBILITY in the method updateEdIndvEligibility!!");
                updateEdIndvEligColl.update();
                Debug.println("After updating ED_INDV_ELIGIBILITY in the method updateEdIndvEligibility!!");
                // The location table is touched only when at least one individual's copay changed.
                if (addCopay) {
                    //update the ED_INDV_LOC_ELIGIBILITY table for these individuals
                    //call the custom finder in the ED_INDV_LOC_ELIG collection which will bring back the location-based 
                    //eligibility data based on case number, trace ID, location begin date and individual IDs
                    //Next build an collection and add the records and call update
	                    Debug.println("Inside addCopay condition in the method updateEdIndvEligibility!!");
                    if (indvIds != null && indvIds.size() > 0) {
                        EdIndvLocEligibilityCargo edIndvLocEligibilityCargo = new EdIndvLocEligibilityCargo();
                        edIndvLocEligibilityCargo.setCaseNum(sysCargo.getCaseNum());
                        edIndvLocEligibilityCargo.setEdgTraceId(sysCargo.getEdgTraceId());
                        // The location lookup uses case, trace id, and the system payment begin
                        // date as location begin date; the finder receives this cargo and the id
                        // list in that order.
                        edIndvLocEligibilityCargo.setLocEligBeginDt(sysCargo.getPaymentBegDt());

                        // Make the call to finder
                        Object[] params = new Object[2];
                        params[0] = edIndvLocEligibilityCargo;
                        params[1] = indvIds;
                        EdIndvLocEligibilityCollection edIndvLocEligColl = null;
                        if(conn!=null)
                        {
                                    edIndvLocEligColl = new EdIndvLocEligibilityCollection(conn);
            	        }
                        else
                        {
                                edIndvLocEligColl = new EdIndvLocEligibilityCollection();
                	}
                        Debug.println("Before calling the finder findByCaseIndvIdTraceIdLoc inside updateEdIndvEligibility!!");
                        EdIndvLocEligibilityCargo[] edIndvLocEligCarArr = (EdIndvLocEligibilityCargo[]) edIndvLocEligColl
                                        .select("findByCaseIndvIdTraceIdLoc", params);
                       	Debug.println("After calling the finder findByCaseIndvIdTraceIdLoc inside updateEdIndvEligibility!!");
                        if (edIndvLocEligCarArr != null && edIndvLocEligCarArr.length > 0) {

                            // collection to hold EdIndvLocEligibilityCargo
                        	EdIndvLocEligibilityCollection updateEdIndvLocEligColl = null;
                            if(conn!=null)
                            {
                            	updateEdIndvLocEligColl = new EdIndvLocEligibilityCollection(conn);
                	        }
                            else
                            {
            	            	updateEdIndvLocEligColl = new EdIndvLocEligibilityCollection();
                            }
                            int edIndvLocEligCarArrLength = edIndvLocEligCarArr.length;
                            for (int i = 0; i < edIndvLocEligCarArrLength; i++) {

                                // Location rows take the same target copay; only rows that differ
                                // are saved.
                                if (edIndvLocEligCarArr[i].getCopayAmt() != amt) {
                                    edIndvLocEligCarArr[i].setCopayAmt(amt);
                                    updateEdIndvLocEligColl.add(edIndvLocEligCarArr[i]);
                                }
                            }

                            if (updateEdIndvLocEligColl != null && updateEdIndvLocEligColl.size() > 0) {
                                // call update on the collection.
                            	Debug.println("Before updating ED_INDV_LOC_ELIGIBILITY in the method updateEdIndvEligibility!!");
                            	updateEdIndvLocEligColl.update();
                            	Debug.println("After updating ED_INDV_LOC_ELIGIBILITY in the method updateEdIndvEligibility!!");
                            }
                        }
                    }
                }
                Debug.println("Exiting the method updateEdIndvEligibility!!");
            }
        } catch (Exception e) {
            // Any failure while saving individual or location rows is wrapped as MAJOR.
            throw new EDBCException (EDBCException.MAJOR, "DIOverrideBO", "updateEdIndvEligibility", e);
        }
    }

    /**
     * A wrapper function for updating the data in the ED_INDV_ELIGIBILITY table.
     */
    private void updateEdIndvEligibility(EdIndvEligibilityCargo indvCargo) throws EDBCException {
        if (indvColl == null) {

            // Created only once, with whatever connection conn holds at that moment.
            indvColl = new EdIndvEligibilityCollection(conn);
        }
        try {
            indvColl.setCargo(indvCargo);
            // The collection is passed to its own update method after the cargo is set.
            indvColl.update(indvColl);
        } catch (Exception e) {
            throw new EDBCException (EDBCException.MAJOR, "DIOverrideBO", "updateEdIndvEligibility", e);
        }
    }

    /**
     * Reads the unauthorized EDG records of the case and, unless this is a hearing override or the worker is a supervisor,
     * updates their eligibility indicators.
     */
    private void triggerAlerts(Map aMap, boolean hearingStatus) throws EDBCException {

        // Depends on lCaseNum and edbcRunDate from updateEdEligibility; before that call it
        // queries case 0 with a null date.
        EdEligibilityCargo[] newEDGRecords = readEDGRecords();
        String user = (String) aMap.get("USER_ID");
        // The map must hold a non-null Long under empid even when no records are found.
        long empId = ((Long) aMap.get("empid")).longValue();

        if (newEDGRecords != null && newEDGRecords.length > 0) {
            try {
                // Hearing overrides skip the indicator update without checking whether the worker
                // is a supervisor; otherwise supervisors skip it too.
                if (!hearingStatus && !isWorkerSupervisor(empId)) {
                	String isPolicyOverride = (String) aMap.get("policyExceptionOverride");

                        updateEligIndicator(newEDGRecords, empId, user,isPolicyOverride,aMap);
                }

            } catch (Exception e) {
                // Wrapped under the method name confirmOverride.
                throw new EDBCException (EDBCException.MAJOR, "DIOverrideBO", "confirmOverride", e);
            }
        }
    }

    private EdEligibilityCargo[] readEDGRecords() throws EDBCException {
        // call the custom finder in EdEligibilityCollection
        Object[] list = new Object[2];

        // The unauthorized-record finder takes the case number then the run date.
        list[0] = new Long(lCaseNum);
        list[1] = edbcRunDate;

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try {
            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[]) coll.select(
                    "findByUnAuthProcessed", list);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "DIOverrideBO", "readEDGRecords",
                    "error while reading existing/newly created EDG records during Overrides process",
                    e);
        }
        return cargos;
    }

    private boolean isWorkerSupervisor(long empId) throws EDBCException, Exception {
        boolean isSup = false;
        // The supervisor decision comes entirely from EligibilityResults.isSupervisor.
        EligibilityResults eRslt = new EligibilityResults();
        isSup = eRslt.isSupervisor(empId);
        return isSup;
    }

    /**
     * Convenience method to generate an alert directly. caseNum - the case number, empID - the employee Id of the user to whom the alert
     * should go (only used when greater than 0), alertID - the alert ID, parentPgID - the page id calling this method, creatUserID - the userId of
     * the user causing the alert, currDate - the current date, additionalText - additional alert text (optional), distribution - the
     * distribution of the alert (optional).
     */
    public void generateAlert(long caseNum, long empID, long alertID, String parentPgID,
            String creatUserID, Timestamp currDate, String additionalText, String distribution)
            throws Exception {
        Debug.println(":generating alert ");
        // Builds the parameter map for the alert manager; optional entries are left out instead of
        // being stored as null.
        AlIAlerts al = AlAlertManager.getInstance();
        HashMap hshParams = new HashMap();
        hshParams.put("CASE_NUM", new Long(caseNum));
        // A zero or negative employee id leaves EMP_ID out of the map.
        if (empID > 0) {
            hshParams.put("EMP_ID", new Long(empID));
        }
        hshParams.put("ALERT_ID", new Long(alertID));
        hshParams.put("CALLINGPG_ID", parentPgID);
        hshParams.put("CREATE_USER", creatUserID);
        hshParams.put("CURRENT_DATE", currDate);
        if (additionalText != null) {
            hshParams.put("ADDITIONAL_ALERT_TEXT", additionalText);
        }
        if (distribution != null) {
            hshParams.put("DISTRIBUTION", distribution);
        }
        al.generateAlert(hshParams);
        Debug.println(":alert " + alertID + " generated successfully");
    }

    /**
     * Generates an alert with the given parameters through the alert manager.
     */
    public void generateUniqueAlert(long caseNum, long empID, long alertID, String parentPgID,
            String creatUserID, Timestamp currDate, String additionalText, String distribution)
            throws Exception {
        // Builds the same parameter map and makes the same alert manager call as generateAlert.
        Debug.println(":generating unique alert ");
        AlIAlerts al = AlAlertManager.getInstance();
        HashMap hshParams = new HashMap();
        hshParams.put("CASE_NUM", new Long(caseNum));
        if (empID > 0) {
            hshParams.put("EMP_ID", new Long(empID));
        }
        hshParams.put("ALERT_ID", new Long(alertID));
        hshParams.put("CALLINGPG_ID", parentPgID);
        hshParams.put("CREATE_USER", creatUserID);
        hshParams.put("CURRENT_DATE", currDate);
        if (additionalText != null) {
            hshParams.put("ADDITIONAL_ALERT_TEXT", additionalText);
        }
        if (distribution != null) {
            hshParams.put("DISTRIBUTION", distribution);
        }
        al.generateAlert(hshParams);
        Debug.println(":alert " + alertID + " generated successfully");
    }

    /**
     * Returns the employee on the first row the finder gives for the case and date, or 0 when
     * there is none.
     */
    public long getCaseEmpId(long lCaseNum, Timestamp tsCurrDate) throws Exception {
        MoEmployeeCasesCargo moEmpCaseCargo = new MoEmployeeCasesCargo();
        MoEmployeeCasesCollection moEmpCaseColl = null;
        if(conn!=null)
        {
                         moEmpCaseColl = new MoEmployeeCasesCollection(conn);
            	}
        else
        {
        	moEmpCaseColl = new MoEmployeeCasesCollection();
              }
        long lEmpId = 0;
        try {
            moEmpCaseCargo.setCaseNum(lCaseNum);
            // Assignment end and begin dates are both set to the given date as finder criteria.
            moEmpCaseCargo.setAssignEndDt(tsCurrDate);
            moEmpCaseCargo.setAssignBeginDt(tsCurrDate);
            MoEmployeeCasesCargo[] moEmpCaseCargos = null;
            moEmpCaseColl.setCargo(moEmpCaseCargo);
            moEmpCaseCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl
                    .select("findByCaseNumDate");
            if (moEmpCaseCargos != null && moEmpCaseCargos.length > 0) {
                lEmpId = moEmpCaseCargos[0].getEmpId();
            }
        } catch (Exception e) {
            // Any lookup failure becomes a GenericValidationException with code "616" and a
            // message holding the case number and the cause's message.
            ArrayList errorCode = new ArrayList();
            ArrayList placeValues = new ArrayList();
            placeValues.add(" No Employees find for the Case:" + lCaseNum + " " + e.getMessage());
            errorCode.add("616");
            throw new GenericValidationException(errorCode, placeValues);
        }
        return lEmpId;
    }

    /**
     * Appends the EL1429 reason to each system notice reason and updates them.
     */
    private void updateEdElignoticeReasonsWithEL1429(
		EdEligNoticeReasonsCargo[] sysNoticeReasonsCargo) throws EDBCException {
	// The suffix is appended with no separator, e.g. a code "X" becomes "XEL1429"; calling this
	// twice would append it twice, which is why updateEdEligibility guards the call.
	String EL1429 = "EL1429";
	try {
    	EdEligNoticeReasonsCollection noticeCol = new EdEligNoticeReasonsCollection(conn);
    	int len=0;
    	if(sysNoticeReasonsCargo != null && sysNoticeReasonsCargo.length > 0)
    	len = sysNoticeReasonsCargo.length;
    	for (int i = 0; i < len; i++) {
	        StringBuffer sb = new StringBuffer( sysNoticeReasonsCargo[i].getFailureReasonCode() );
	        sb.append(EL1429);
	        sysNoticeReasonsCargo[i].setFailureReasonCode(sb.toString());		
    	}
    	// Saves the notice reasons only when there is at least one.
    	if (len > 0) {
    		noticeCol.setResults(sysNoticeReasonsCargo);
    		noticeCol.update();
    	}
	} catch (Exception e) {
		throw new EDBCException(EDBCException.MAJOR, "DIOverrideBO", "updateEdElignoticeReasonsWithEL1429", e);
	}
   }
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Case individual rules: decides from old and new values which demographics, deceased and alias
 * triggers to send, and keeps related rows in step.
 */
public class DcCaseIndvBO
    extends AppIndividualBO {

    /**
     * This function fires the demographics triggers (DMI10, DMI50, DMI80) and the deceased triggers
     * when the individual's data changes.
     * @param oldIndvCargo
     * @param newIndvCargo
     * @param pageID
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public void indvTrigger(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID)
        throws ApplicationException, FrameworkException, Exception {
        boolean triggerDMI10 = false;
        boolean triggerDMI50 = false;
        boolean triggerDMI80 = false;
        String oldDeceasedDt = "";
        String newDeceasedDt = "";

        try {
            if ((oldIndvCargo.getDobDt() != null) && (newIndvCargo.getDobDt() != null) &&
                !oldIndvCargo.getDobDt().equals(newIndvCargo.getDobDt())) {
                triggerDMI10 = true;
            }

            // if one date is null and the other IS NOT null
            if ((oldIndvCargo.getDobDt() == null) && (newIndvCargo.getDobDt() != null) ||
                (oldIndvCargo.getDobDt() != null) && ((newIndvCargo.getDobDt() == null))) {
                triggerDMI10 = true;
            }

            if (isNameChanged(oldIndvCargo, newIndvCargo)) {
                triggerDMI10 = true;
            }
            // This check sits before the ethnicity, race and gender checks on purpose, so DMI80
            // follows only a date of birth or name change. Moving it below them would let race,
            // ethnicity or gender changes also fire DMI80 when the old SSA validation switch is
            // 'Y'.
            if(triggerDMI10  && oldIndvCargo.getSsaValidationSw() == 'Y'){
                triggerDMI80 = true;
            }


            // Demographics fires only when the Old and New values are different.
            // Not required to fire when both old and new are null
            if ((oldIndvCargo.getEthnicityCd() != null) && (newIndvCargo.getEthnicityCd() != null) &&
                !oldIndvCargo.getEthnicityCd().equals(newIndvCargo.getEthnicityCd())) {
                triggerDMI10 = true;
            }

            if (((oldIndvCargo.getEthnicityCd() == null) && (newIndvCargo.getEthnicityCd() != null)) ||
                ((oldIndvCargo.getEthnicityCd() != null) && (newIndvCargo.getEthnicityCd() == null))) {
                triggerDMI10 = true;
            }


            if ((oldIndvCargo.getRaceCd() != null) && (newIndvCargo.getRaceCd() != null) &&
                !oldIndvCargo.getRaceCd().equals(newIndvCargo.getRaceCd())) {
                triggerDMI10 = true;
            }

            if (((oldIndvCargo.getRaceCd() == null) && (newIndvCargo.getRaceCd() != null)) ||
                ((oldIndvCargo.getRaceCd() != null) && (newIndvCargo.getRaceCd() == null))) {
                triggerDMI10 = true;
            }

            if (oldIndvCargo.getGenderCd() != newIndvCargo.getGenderCd()) {
                triggerDMI10 = true;
            }

            // An SSN change raises DMI50 only; it does not set DMI10 and so cannot lead to DMI80.
            if (oldIndvCargo.getSsn() != newIndvCargo.getSsn()) {
                triggerDMI50 = true;
            }

            // A missing death date becomes "", so null to a date, or a date to null, counts as a
            // change, and null to null does not. For example, old null and new 2020-01-01 compare
            // as "" against the date string and fire CDI10, DCI50 and DCI51.
            if (oldIndvCargo.getDeathDt() != null) {
                oldDeceasedDt = oldIndvCargo.getDeathDt().toString();
            }

            if (newIndvCargo.getDeathDt() != null) {
                newDeceasedDt = newIndvCargo.getDeathDt().toString();
            }

            log(7, "oldDeceasedDt " + oldDeceasedDt);
            log(7, "newDeceasedDt " + newDeceasedDt);

            log(7, "Sending deceased Trigger ");

            // The deceased triggers are sent before any DMI trigger. All triggers use the
            // individual id from the old cargo.
            if (!oldDeceasedDt.equals(newDeceasedDt)) {
                log(7, "Sending deceased Trigger1 ");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "CDI10");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");
            }

            if (triggerDMI10) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI10");
            }
            if (triggerDMI50) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI50");
            }

            if (triggerDMI80) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI80");
            }

        } catch (Exception e) {
            throw e;
        }
    }


    public void indvDemographicsAndTriggers(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID,
                                            Long caseNum)
        throws ApplicationException, FrameworkException, Exception {

        try {

            // This test is narrower than in indvTrigger. The date of birth counts only when both
            // values are present and differ, so null to a date does not qualify. Gender, race,
            // ethnicity and death date are not considered.
            if ( ((oldIndvCargo.getDobDt() != null) && (newIndvCargo.getDobDt() != null) &&
                !oldIndvCargo.getDobDt().equals(newIndvCargo.getDobDt())) || (isNameChanged(oldIndvCargo, newIndvCargo) ) || 
                  (oldIndvCargo.getSsn() != newIndvCargo.getSsn()) ){
                
                    // Update any existing DC_DEMOGRAPHICS rows for this individual
                    DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
                    DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
                    dcDemographicsCargo.setIndvId(newIndvCargo.getIndvId());
                    DcDemographicsCargo[] results = null;
                    dcDemographicsColl.setCargo(dcDemographicsCargo);
                    // The selected rows are written back without any field changed by this method.
                    results = (DcDemographicsCargo[])(DcDemographicsCargo[])dcDemographicsColl.select("findByIndivId");
                    dcDemographicsColl.clear();
                    // With no demographics rows found, the update is skipped, but the alert delete
                    // below still runs.
                    if(results !=null && results.length > 0){
                        dcDemographicsColl.setResults(results);
                        dcDemographicsColl.update(dcDemographicsColl);
                    }
                
                    // The alert delete runs for every qualifying change. It is keyed on case
                    // number, alert id and the individual id as text.
                    AlAlertManager altManager = new AlAlertManager();
                    HashMap delParams = new HashMap();
                    delParams.put("CASE_NUM",caseNum);
                    delParams.put("ALERT_ID", new Long("2109"));
                    delParams.put("ADDITIONAL_ALERT_TEXT", String.valueOf(newIndvCargo.getIndvId()));
                    delParams.put("UPDATE_USER", newIndvCargo.getUpdateUserId());
                    delParams.put("CONNECTION", null);
                    altManager.deleteAlert(delParams);
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * This returns on the first differing name part, checked in the order first, last, middle,
     * suffix.
     */
    public boolean isNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        // First and last names count as changed only when the old value is non-null. Old null to
        // new "Ann" is not a change, while old "Ann" to new null is. The comparison is exact, so
        // "Ann" and "ann" differ.
        if ((oldIndvCargo.getFirstName() != null) &&
            !oldIndvCargo.getFirstName().equals(newIndvCargo.getFirstName())) {
            return true;
        }

        if ((oldIndvCargo.getLastName() != null) &&
            !oldIndvCargo.getLastName().equals(newIndvCargo.getLastName())) {
            return true;
        }

        // Middle name and suffix are compared both ways, so a null on just one side counts as a
        // change and null on both sides does not.
        if ((oldIndvCargo.getMidName() != null) && (newIndvCargo.getMidName() != null) &&
            !oldIndvCargo.getMidName().equals(newIndvCargo.getMidName())) {
            return true;
        }

        if (((oldIndvCargo.getMidName() == null) && (newIndvCargo.getMidName() != null)) ||
            ((oldIndvCargo.getMidName() != null) && (newIndvCargo.getMidName() == null))) {
            return true;
        }

        if ((oldIndvCargo.getSufxName() != null) && (newIndvCargo.getSufxName() != null) &&
            !oldIndvCargo.getSufxName().equals(newIndvCargo.getSufxName())) {
            return true;
        }

        if (((oldIndvCargo.getSufxName() == null) && (newIndvCargo.getSufxName() != null)) ||
            ((oldIndvCargo.getSufxName() != null) && (newIndvCargo.getSufxName() == null))) {
            return true;
        }

        return false;
    }

    /**
     * This uses the same one-sided null rule as the first-name check in isNameChanged.
     */
    private boolean isFirstNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        if ((oldIndvCargo.getFirstName() != null) &&
            !oldIndvCargo.getFirstName().equals(newIndvCargo.getFirstName())) {
            return true;
        }
        return false;

    }

    /**
     * This uses the same one-sided null rule as the last-name check in isNameChanged.
     */
    private boolean isLastNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        if ((oldIndvCargo.getLastName() != null) &&
            !oldIndvCargo.getLastName().equals(newIndvCargo.getLastName())) {
            return true;
        }
        return false;
    }

    /**
     * This function fires the 'ALI50' trigger
     * when there is a change in the SSCN (TYPE_CD = 'SS') or RRN (TYPE_CD = 'RR') records.
     * @param oldSscnColl
     * @param newSscnColl
     * @param pageID
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public void sscnTrigger(DcIndvSscnCollection oldSscnColl, DcIndvSscnCollection newSscnColl,
                            String pageID)
        throws ApplicationException, FrameworkException, Exception {

        DcIndvSscnCargo oldCargo = new DcIndvSscnCargo();
        DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
        // The sizes are read once, and both passes below rely on them.
        int newSize = newSscnColl.size();
        int oldSize = oldSscnColl.size();

        boolean triggerALI50 = false;

        boolean ifSSCNExistsOld = false;
        boolean ifSSCNExistsNew = false;

        boolean ifRRNExistsOld = false;
        boolean ifRRNExistsNew = false;

        try {


            /*This trigger will fire when one record exists and another doesn't exist and vice versa */

            if ((oldSize == 0) && (newSize > 0)) {
                triggerALI50 = true;
            }

            // This fires whenever the new collection is empty, including when the old one was
            // empty too. With zero new rows the loop below never runs, so the old existence flags
            // stay false and this is the only thing that fires.
            if (newSize == 0) {
                triggerALI50 = true;
            }

            String newTypeCd = null;
            String oldTypeCd = null;

            //Check for SSCN

            loop1:
            for (int i = 0; i < newSize; i++) {
                newCargo = newSscnColl.getResults(i);
                newTypeCd = newCargo.getTypeCd();

                // Only rows with void switch 'N' count as an existing RRN or SSCN. For example,
                // old has an active SS row and new has the same row voided, which fires through
                // the presence check below.
                if ((newTypeCd != null) && newTypeCd.equals("RR") && (newCargo.getVoidSw() == 'N')) {
                    ifRRNExistsNew = true;
                }

                if ((newTypeCd != null) && newTypeCd.equals("SS") && (newCargo.getVoidSw() == 'N')) {
                    ifSSCNExistsNew = true;
                }
                
                for (int j = 0; j < oldSize; j++) {
                    oldCargo = oldSscnColl.getResults(j);
                    oldTypeCd = oldCargo.getTypeCd();
                
                    if ((oldTypeCd != null) && oldTypeCd.equals("RR") && (oldCargo.getVoidSw() == 'N')) {
                        ifRRNExistsOld = true;
                    }

                    if ((oldTypeCd != null) && oldTypeCd.equals("SS") && (oldCargo.getVoidSw() == 'N')) {
                        ifSSCNExistsOld = true;
                    }

                    // Any new SS row is compared with every old SS row, void or not, so with
                    // several SS rows any pair of differing numbers fires. A null new number is
                    // skipped, but a null old number against a non-null new one counts as a
                    // change.
                    if ((newTypeCd != null) && (oldTypeCd != null) && oldTypeCd.equals(newTypeCd) &&
                        newTypeCd.equals("SS") && (newCargo.getSscn() != null) &&
                        !newCargo.getSscn().equals(oldCargo.getSscn())) {
                        triggerALI50 = true;
                        break loop1;
                    }
                }
            } //end i
            
            // Each of these two checks fires when an active SSCN appears or disappears between old
            // and new.
            if(ifSSCNExistsOld && !ifSSCNExistsNew) {
                triggerALI50 = true;
            }
            if(!ifSSCNExistsOld && ifSSCNExistsNew) {
                triggerALI50 = true;
            }

            //Check For RRN
            // Fire when an RRN existed before and neither an RRN nor an SSCN exists now
            if(ifRRNExistsOld && !ifRRNExistsNew && !ifSSCNExistsOld && !ifSSCNExistsNew) {
                triggerALI50 = true;
            }
            
            // When only RRNs exist, old and new, fire if an RRN number changed
            if(ifRRNExistsOld && ifRRNExistsNew && !ifSSCNExistsOld && !ifSSCNExistsNew) {
                loop3:for (int i = 0; i < newSize; i++) {
                    newCargo = newSscnColl.getResults(i);
                    newTypeCd = newCargo.getTypeCd();                                   
                    for (int j = 0; j < oldSize; j++) {
                        oldCargo = oldSscnColl.getResults(j);
                        oldTypeCd = oldCargo.getTypeCd();
                        
                        if ((newTypeCd != null) && (oldTypeCd != null) && oldTypeCd.equals(newTypeCd) &&
                            newTypeCd.equals("RR") && (newCargo.getSscn() != null) &&
                            !newCargo.getSscn().equals(oldCargo.getSscn())) {
                            triggerALI50 = true;
                            break loop3;
                        }
                    } 
               }             
            }
            
            // oldCargo and newCargo still hold the last rows the loops visited, or the empty
            // cargos built at the start if a loop never ran. The old row's individual id is
            // preferred and the new row's id is the fallback. If neither id is non-zero, no
            // trigger is sent even though the flag is set.
            if (triggerALI50) {
                log(7, "triggerALI50");
                if (oldCargo != null && oldCargo.getIndvId() != 0) {
                    log(7, "oldCargo.getIndvId()" + oldCargo.getIndvId());
                    DcCommonBO.sendDemographicsTrigger(oldCargo.getIndvId(), pageID, "ALI50");
                } else if (newCargo != null && newCargo.getIndvId() != 0) {
                    log(7, "newCargo.getIndvId()" + newCargo.getIndvId());
                    DcCommonBO.sendDemographicsTrigger(newCargo.getIndvId(), pageID, "ALI50");
                }

            }

            } catch (Exception e) {
                throw e;
            }
        }


        private void updateMCI(DcIndvCargo dcIndvCargo, IndividualCargo individualCargo, String isIndvUpdate,
                                String isAliasUpdate, String isSSCNUpdate, String userId) throws ApplicationException,
                                                                                                 GenericValidationException,
                                                                                                 FrameworkException,
                                                                                                 Exception {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // One timestamp is taken per call and shared by every row this call stamps.
            Timestamp todayDate = date.getTimestamp();
            int aliasCollectionSize = 0;
            int oldAliasLen = 0;
              /* get Cargo from DC Modification */
            if ((null != dcIndvCargo) && (dcIndvCargo.getIndvId() != 0) &&
                (dcIndvCargo.getFileClearanceSw() == 'Y')) {
                /* Individual start */

                DcIndvCollection cvMciIndvColl = new DcIndvCollection();
                DcIndvCargo cvMciCargo = new DcIndvCargo();
                DcIndvCargo cvMciUpdate = null;
                DcIndvCollection cvMciColl = new DcIndvCollection();
                DcIndvCargo[] cvCargos = null;
                
              
                cvMciCargo.setIndvId(dcIndvCargo.getIndvId());
                cvMciColl.setCargo(cvMciCargo);
                cvCargos = (DcIndvCargo[])(DcIndvCargo[])cvMciColl.select("findByIndvId");

                // Only the first row found is used, and only when isIndvUpdate is exactly "Y". The
                // incoming values overwrite the stored ones, and the individual is marked active
                // again with 'N'.
                if ((cvCargos.length > 0) && (cvCargos[0] != null) && (isIndvUpdate != null) &&
                    isIndvUpdate.equals("Y")) {
                    cvMciUpdate = (DcIndvCargo)cvCargos[0];
                    cvMciUpdate.setUpdateUserId(dcIndvCargo.getUpdateUserId());
                    cvMciUpdate.setUpdateDt((Timestamp)todayDate);
                    cvMciUpdate.setFirstName(dcIndvCargo.getFirstName());
                    cvMciUpdate.setLastName(dcIndvCargo.getLastName());
                    cvMciUpdate.setMidName(dcIndvCargo.getMidName());
                    cvMciUpdate.setSufxName(dcIndvCargo.getSufxName());
                    cvMciUpdate.setGenderCd(dcIndvCargo.getGenderCd());
                    cvMciUpdate.setDobDt(dcIndvCargo.getDobDt());
                    cvMciUpdate.setSsn(dcIndvCargo.getSsn());
                    cvMciUpdate.setRaceCd(dcIndvCargo.getRaceCd());
                    cvMciUpdate.setEthnicityCd(dcIndvCargo.getEthnicityCd());
                    cvMciUpdate.setDobVrfCd(dcIndvCargo.getDobVrfCd());
                    cvMciUpdate.setSsaValidationSw(dcIndvCargo.getSsaValidationSw());
                    cvMciUpdate.setDeathDt(dcIndvCargo.getDeathDt());
                    cvMciUpdate.setDeceasedDtVrfCd(dcIndvCargo.getDeceasedDtVrfCd());
                    cvMciUpdate.setInactiveInd('N');
                    cvMciIndvColl.setCargo(cvMciUpdate);
                    log(7, "Indv Cargo for Update : " + cvMciUpdate);
                } /* Individual End */

                long newIndvId = dcIndvCargo.getIndvId();

               /* Alias start */
                DcAliasCollection aliasCollection = individualCargo.getDcAliasCollection();
                DcAliasCargo aliasCargo = null;


                if ((isAliasUpdate != null) && isAliasUpdate.equals("Y")) {
                    DcAliasCollection cvMciAliasInsertColl = new DcAliasCollection();
                    DcAliasCollection cvMciAliasUpdateColl = new DcAliasCollection();
                    DcAliasCargo cvMciAliasCargo = new DcAliasCargo();
                    DcAliasCargo cvMciAliasUpdate = null;

                    DcAliasCargo cvMciAliasInsert = null;
                    DcAliasCollection cvMciAliasColl = new DcAliasCollection();
                    DcAliasCargo[] cvAliasCargos = null;
                    cvMciAliasCargo.setIndvId(newIndvId);

                    cvMciAliasColl.setCargo(cvMciAliasCargo);
                    cvAliasCargos =
                            (DcAliasCargo[])(DcAliasCargo[])cvMciAliasColl.select("findByIndvId");

                        oldAliasLen = cvAliasCargos.length;

                        boolean oldInNew = true;
                        DcAliasCargo duplicateMCICargo = null;
                        DcAliasCargo duplicateDCCargo = null;
                        /* checking all Old Values in New Values */
                        for (int j = 0; j < oldAliasLen; j++) {
                            // An old alias is kept only if some non-void incoming alias matches it
                            // on first, middle, last and suffix names through dataChanged.
                            // Otherwise it is stamped and its void switch set to 'Y'.
                            oldInNew = false;

                            // When the incoming alias collection is null or empty, the size stays
                            // 0, so every stored alias ends up voided.
                            if ((aliasCollection != null) && (aliasCollection.size() > 0)) {
                                aliasCollectionSize = aliasCollection.size();
                            }
                            for (int k = 0; k < aliasCollectionSize; k++) {
                                  /* Loading reactive duplicates */
                                duplicateMCICargo = new DcAliasCargo();
                                duplicateMCICargo.setFirstName(cvAliasCargos[j].getFirstName());
                                duplicateMCICargo.setSufxName(cvAliasCargos[j].getSufxName());
                                duplicateMCICargo.setMidName(cvAliasCargos[j].getMidName());
                                duplicateMCICargo.setLastName(cvAliasCargos[j].getLastName());
                                /* getting old and new data matches*/
                                duplicateDCCargo = new DcAliasCargo();
                                duplicateDCCargo.setFirstName(((DcAliasCargo)aliasCollection.get(k)).getFirstName());
                                duplicateDCCargo.setSufxName(((DcAliasCargo)aliasCollection.get(k)).getSufxName());
                                duplicateDCCargo.setMidName(((DcAliasCargo)aliasCollection.get(k)).getMidName());
                                duplicateDCCargo.setLastName(((DcAliasCargo)aliasCollection.get(k)).getLastName());
                                /* getting old and new data mismatches */
                                if (duplicateDCCargo.dataChanged(duplicateMCICargo) ||
                                    (((DcAliasCargo)aliasCollection.get(k)).getVoidSw() == 'Y')) {
                                    continue;
                                } else {

                                    oldInNew = true;
                                    break;
                                }
                            }

                        if (!oldInNew) {
                            cvMciAliasUpdateColl = new DcAliasCollection();
                            cvMciAliasUpdate = (DcAliasCargo)cvAliasCargos[j];
                            cvMciAliasUpdate.setUpdateDt((Timestamp)todayDate);
                            cvMciAliasUpdate.setVoidSw('Y');
                            cvMciAliasUpdate.setUpdateUserId(userId);
                            cvMciAliasUpdateColl.add((DcAliasCargo)cvMciAliasUpdate);

                        }
                    }
                        if ((aliasCollection != null) && (aliasCollection.size() > 0)) {
                            aliasCollectionSize = aliasCollection.size();
                        }
                        boolean newInOld = true;
                        // In this direction the void switch of the incoming alias is not
                        // consulted. An incoming alias with no name match among the stored ones
                        // gets an insert cargo whether or not it is voided.
                        for (int j1 = 0; j1 < aliasCollectionSize; j1++) {
                            newInOld = false;

                            for (int k = 0; k < oldAliasLen; k++) {
                               /* Loading reactive duplicates */
                                duplicateMCICargo = new DcAliasCargo();
                                duplicateMCICargo.setFirstName(cvAliasCargos[k].getFirstName());
                                duplicateMCICargo.setSufxName(cvAliasCargos[k].getSufxName());
                                duplicateMCICargo.setMidName(cvAliasCargos[k].getMidName());
                                duplicateMCICargo.setLastName(cvAliasCargos[k].getLastName());
                                /* getting old and new data matches*/
                                duplicateDCCargo = new DcAliasCargo();
                                duplicateDCCargo.setFirstName(((DcAliasCargo)aliasCollection.get(j1)).getFirstName());
                                duplicateDCCargo.setSufxName(((DcAliasCargo)aliasCollection.get(j1)).getSufxName());
                                duplicateDCCargo.setMidName(((DcAliasCargo)aliasCollection.get(j1)).getMidName());
                                duplicateDCCargo.setLastName(((DcAliasCargo)aliasCollection.get(j1)).getLastName());
                                /* getting old and new data mismatches */
                                if (duplicateDCCargo.dataChanged(duplicateMCICargo)) {
                                    continue;
                                } else {

                                    newInOld = true;
                                    break;
                                }
                            }

                            if (!newInOld) {
                                aliasCargo = (DcAliasCargo)aliasCollection.get(j1);
                                cvMciAliasInsert = new DcAliasCargo();
                                cvMciAliasInsertColl = new DcAliasCollection();
                                cvMciAliasInsert.setIndvId(newIndvId);
                                // The new alias keeps the create date and create user of the
                                // incoming alias but takes the current individual id.
                                cvMciAliasInsert.setCreateDt(aliasCargo.getCreateDt());
                                cvMciAliasInsert.setCreateUserId(aliasCargo.getCreateUserId());
                                cvMciAliasInsert.setFirstName(aliasCargo.getFirstName());
                                cvMciAliasInsert.setLastName(aliasCargo.getLastName());
                                cvMciAliasInsert.setMidName(aliasCargo.getMidName());
                                cvMciAliasInsert.setSufxName(aliasCargo.getSufxName());
                                cvMciAliasInsertColl.add((DcAliasCargo)cvMciAliasInsert);

                        }

                    }

                } /* Aliases End  */

            }


        }


    private void updateDcCaseProfile(Map request, long newIndvId) throws ApplicationException,
                                                                             FrameworkException,
                                                                             Exception {
        // The request must hold a Long under "CASE_NUMBER"; any other type fails the cast with
        // ClassCastException.
        Long caseNum = (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection caseIndvsColl = getNewIndvList(caseNum);
        DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
        VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
        // Only the individual id is set on the added entry. It is appended to the case's list
        // before the profile update.
        cargo.setT1IndvId(newIndvId);
        caseIndvsColl.add(cargo);
        caseProfileBO.updateForInitiateInterview(caseNum, caseIndvsColl);
    }
}

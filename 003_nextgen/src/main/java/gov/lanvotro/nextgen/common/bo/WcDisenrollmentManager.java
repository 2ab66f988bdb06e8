/*
 * Records disenrollment triggers. addTrigger checks that the individual id, month and referral
 * code are present, queries for an existing trigger with those same three values, and inserts a
 * new WcDisenrollmentTriggerCargo only when none is found. Data access failures are logged and
 * rethrown as GenericRunTimeException. getReferredToCd maps a type of assistance to the referral
 * code stored on the trigger.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcDisenrollmentTriggerCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;

public class WcDisenrollmentManager extends AbstractBO implements Serializable {

    public static final String REFERRED_TO_CD_WORC = "WORC";
    public static final String REFERRED_TO_CD_SNAPET = "SNAPET";


    /**
     * Returns true only when a row was inserted and false when a matching trigger already exists.
     * caseNum and createUserId go into the insert but not into the duplicate check, so two calls
     * differing only in those values add one row.
     */
    public boolean addTrigger(long indvId, Timestamp month, String referredToCd, String createUserId, long caseNum)
            throws GenericRunTimeException, GenericValidationException {

        log("business", 7, "WcDisenrollmentManager : addTrigger : Start of method");

        boolean added = false;

        // An indvId of 0, a null month or a null referredToCd throws GenericValidationException
        // from the else branch instead of returning false.
        if( indvId != 0 && month != null && referredToCd != null ) {

            try {
                if ( !triggerExists(indvId, month, referredToCd) ) {

                    WcDisenrollmentTriggerCargo cargo = new WcDisenrollmentTriggerCargo();
                    // The creation time comes from FwCalendar; the month argument is stored
                    // separately as the enrollment month.
                    cargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                    cargo.setReferredToCd(referredToCd);
                    cargo.setIndvId(indvId);
                    cargo.setCaseNum(caseNum);
                    cargo.setEnrollmentMonth(month);
                    cargo.setCreateUserId(createUserId);

                    WcDisenrollmentTriggerCollection coll = new WcDisenrollmentTriggerCollection();
                    coll.setCargo(cargo);
                    coll.insert();
                    added = true;
                } else {
                    log("business", 7, "WcDisenrollmentManager : addTrigger : Trigger for given parameters already Exists");
                }
            } catch ( ApplicationException e ) {
                log("business", 4, "WcDisenrollmentManager : addTrigger : ApplicationException caught - "+e.getMessage());
                throw new GenericRunTimeException(e);
            } catch ( FrameworkException e ) {
                log("business", 4, "WcDisenrollmentManager : addTrigger : FrameworkException Caught - "+e.getMessage());
                throw new GenericRunTimeException(e);
            }

            log("business", 7, "WcDisenrollmentManager : addTrigger : End of method");

            return added;
        } else {
            log("business", 7, "WcDisenrollmentManager : addTrigger : Missing trigger Parameters !! Throwing exception");

            throw new GenericValidationException("Missing trigger Parameters");
        }
    }


    /**
     * Any non-empty result counts as existing, whatever its size; a null or zero-length array
     * means none.
     */
    private boolean triggerExists(long indvId, Timestamp month, String referredToCd)
            throws FrameworkException, ApplicationException {

        log("business", 7, "WcDisenrollmentManager : triggerExists : Start of method");

        boolean exists = false;

        WcDisenrollmentTriggerCollection triggerColl = new WcDisenrollmentTriggerCollection();

        Object [] params = new Object[] { indvId, month, referredToCd};
        WcDisenrollmentTriggerCargo[] triggerArr
          = (WcDisenrollmentTriggerCargo[])triggerColl.select("getTriggersByIndvIdMth", params);

        if( triggerArr != null && triggerArr.length > 0 ) {
            exists = true;
        }

        log("business", 7, "WcDisenrollmentManager : triggerExists : Result - "+exists);

        return exists;
    }


    /**
     * Only "TP09", in any letter case, maps to SNAPET; every other value, including null, maps to
     * WORC because equalsIgnoreCase(null) returns false.
     */
    public static String getReferredToCd(String typeOfAssistance) {
        String referredToCd = REFERRED_TO_CD_WORC;
        if( "TP09".equalsIgnoreCase(typeOfAssistance) ) {
            referredToCd = REFERRED_TO_CD_SNAPET;
        }
         return referredToCd;
    }

}

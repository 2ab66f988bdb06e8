/*
 * Reads and saves email detail records tied to a case number or an access sequence number, and
 * links newly saved emails to their source through cross-reference records. Each retrieve method
 * runs one named query on a fresh collection and copies the returned cargo array into a second
 * collection, so callers get an empty collection rather than null when nothing matches. The two
 * update methods sort incoming cargos by sequence number, save the new ones, write one
 * cross-reference per new email, save the existing ones, and then re-read through a retrieve
 * method so the caller gets the stored rows. New emails are saved before their cross-references
 * are built, and each cross-reference copies the sequence number read from the cargo after that
 * save.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailXrefCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class DcEmailBO extends AbstractBO implements Serializable {

    /**
     * Source type code put on cross-references by updateEmails, where the source id is the case
     * number.
     */
    private static final String SRC_TYPE_CASE = "CS";
    /**
     * Source type code put on cross-references by updateEmailsForAR, where the source id is the
     * access sequence number rather than the case number.
     */
    private static final String SRC_TYPE_CASE_AR = "AR";

    /**
     * Runs findByCaseNum with the case number as its only parameter and returns a new collection.
     * The collection is empty when the select gives null or a zero-length array; otherwise it
     * holds every returned cargo in array order.
     */
    public DcEmailDetailsCollection retrieveEmailNumbers(long caseNum)
            throws ApplicationException, FrameworkException, Exception {

        DcEmailDetailsCollection emailColl = new DcEmailDetailsCollection();
        DcEmailDetailsCollection emailResultsColl = new DcEmailDetailsCollection();
        Object params[] = { caseNum };

        // The cast assumes select hands back a DcEmailDetailsCargo array for this collection type.
        DcEmailDetailsCargo emailArray[] = (DcEmailDetailsCargo[]) emailColl.select("findByCaseNum", params);

        if (emailArray != null && emailArray.length > 0) {
            // The query collection is cleared and then dropped; only emailResultsColl leaves the
            // method.
            emailColl.clear();
            emailResultsColl.addAll(Arrays.asList(emailArray));
        }

        return emailResultsColl;
    }

    /**
     * Despite the query name, the first bound parameter is the access sequence number.
     * updateEmailsForAR supplies the date string already formatted as "dd-MMM-yy".
     */
    public DcEmailDetailsCollection retrieveEmailNumbersByEffBeginDtAndAccess(long accessSeqNum, String emailEffBeginDt)
            throws ApplicationException, FrameworkException, Exception {

        DcEmailDetailsCollection emailColl = new DcEmailDetailsCollection();
        DcEmailDetailsCollection emailResultsColl = new DcEmailDetailsCollection();
        Object params[] = { accessSeqNum, emailEffBeginDt };

        DcEmailDetailsCargo emailArray[] = (DcEmailDetailsCargo[]) emailColl.select(
                "findByCaseNumAndEffBeginDtAndAccess", params);

        if (emailArray != null && emailArray.length > 0) {
            emailColl.clear();
            emailResultsColl.addAll(Arrays.asList(emailArray));
        }

        return emailResultsColl;
    }

    /**
     * Binds only the case number to findByCaseNumAndEffBeginDt. The overload further down uses the
     * same query name with a date string added. updateEmails uses this version for its final
     * re-read.
     */
    public DcEmailDetailsCollection retrieveEmailNumbersByEffBeginDt(long caseNum) throws ApplicationException,
            FrameworkException, Exception {

        DcEmailDetailsCollection emailColl = new DcEmailDetailsCollection();
        DcEmailDetailsCollection emailResultsColl = new DcEmailDetailsCollection();
        Object params[] = { caseNum };

        DcEmailDetailsCargo emailArray[] = (DcEmailDetailsCargo[]) emailColl.select("findByCaseNumAndEffBeginDt",
                params);

        if (emailArray != null && emailArray.length > 0) {
            emailColl.clear();
            emailResultsColl.addAll(Arrays.asList(emailArray));
        }

        return emailResultsColl;
    }

    /**
     * A sequence number of 0 marks a cargo as new; any other value marks it as existing. The
     * re-read at the end runs even when emailColl is null, so a null input behaves as a plain read
     * for the case.
     */
    public DcEmailDetailsCollection
            updateEmails(long caseNum, DcEmailDetailsCollection emailColl) throws ApplicationException,
            FrameworkException {
        Debug.println("updateEmails: Method Start");
        if (emailColl != null) { // if the collection contains something (even
                                 // deleted Emails)
            // iterate through the collection
            DcEmailDetailsCargo emailCargo = null;
            DcEmailDetailsCollection newEmailColl = new DcEmailDetailsCollection();
            DcEmailDetailsCollection deletedEmailColl = new DcEmailDetailsCollection();
            DcEmailDetailsCollection updatedEmailColl = new DcEmailDetailsCollection();

            for (Object emailObj : emailColl) {
                // Every element must be a DcEmailDetailsCargo, or the cast throws
                // ClassCastException.
                emailCargo = (DcEmailDetailsCargo) emailObj;
                // Separate out the Email Number cargos into 3 different
                // collection for New, Deleted and Updated records
                if (emailCargo.getEmailSeqNum() == 0) {
                    Debug.println("updateEmails: New Email found");
                    newEmailColl.add(emailCargo);
                } else {
                    // Store deleted records in a seperate collection
                    if (emailCargo.isDeleted()) {
                        // A deleted existing email gets void switch 'Y' and still falls through to
                        // updatedEmailColl. Its removal is therefore stored by the same update
                        // call as ordinary edits, not by deleting the row.
                        emailCargo.setVoidSw('Y');
                        deletedEmailColl.add(emailCargo);
                    }
                    updatedEmailColl.add(emailCargo);
                }
            }
            if (newEmailColl.size() > 0) {
                Debug.println("updateEmails: Saving New Emails");
                // Saves the new emails first. The loop below reads getEmailSeqNum from these same
                // cargo objects, so the cross-references carry whatever sequence numbers the
                // cargos hold once this call returns.
                newEmailColl.update(newEmailColl);
                Debug.println("updateEmails: Creating XRef for new Email Numbers");
                DcEmailDetailsCargo newEmailCargo = null;
                DcEmailXrefCargo xrefCargo = null;
                DcEmailXrefCollection xrefColl = new DcEmailXrefCollection();
                // Builds one cross-reference per new email, with type CS and the case number as
                // the source id. Two new emails produce two cross-reference rows.
                for (Object cargo : newEmailColl) {
                    newEmailCargo = (DcEmailDetailsCargo) cargo;
                    xrefCargo = new DcEmailXrefCargo();
                    xrefCargo.setEmailSrcTypeCd(SRC_TYPE_CASE);
                    xrefCargo.setEmailSrcId(caseNum);
                    xrefCargo.setEmailSeqNum(newEmailCargo.getEmailSeqNum());
                    xrefColl.add(xrefCargo);
                }
                Debug.println("updateEmails :Saving XRef for new Email");
                xrefColl.update(xrefColl);
                Debug.println("updateEmails : DC Email XRef saved");
            }
            Debug.println("updateEmails: Updating existing Emails ");
            // This update is called even when updatedEmailColl is empty, for example when every
            // incoming cargo had sequence number 0.
            updatedEmailColl.update(updatedEmailColl);
            Debug.println("updateEmails: existing Emails updated");
        }
        DcEmailDetailsCollection collToReturn = null;
        // Checked exceptions from the retrieve are wrapped in GenericRunTimeException. That is why
        // this method declares only ApplicationException and FrameworkException.
        try {
            collToReturn = retrieveEmailNumbersByEffBeginDt(caseNum);
        } catch (Exception exception) {
            throw new GenericRunTimeException(exception);
        }
        Debug.println("updateEmails: Method End");
        return collToReturn;
    } /* end updateEmails method */

    /**
     * Follows the same save flow as updateEmails, but the cross-references use type AR with
     * accessSeqNum as the source id. The re-read is also keyed by access number and effective
     * begin date.
     */
    public DcEmailDetailsCollection updateEmailsForAR(long caseNum, DcEmailDetailsCollection emailColl,
            long accessSeqNum) throws ApplicationException, FrameworkException {
        Debug.println("updateEmails: Method Start");
        if (emailColl != null) { // if the collection contains something (even
                                 // deleted Emails)
            // iterate through the collection
            DcEmailDetailsCargo emailCargo = null;
            DcEmailDetailsCollection newEmailColl = new DcEmailDetailsCollection();
            DcEmailDetailsCollection deletedEmailColl = new DcEmailDetailsCollection();
            DcEmailDetailsCollection updatedEmailColl = new DcEmailDetailsCollection();

            for (Object emailObj : emailColl) {
                emailCargo = (DcEmailDetailsCargo) emailObj;
                // Separate out the Email Number cargos into 3 different
                // collection for New, Deleted and Updated records
                if (emailCargo.getEmailSeqNum() == 0) {
                    Debug.println("updateEmails: New Email found");
                    newEmailColl.add(emailCargo);
                } else {
                    // Store deleted records in a seperate collection
                    if (emailCargo.isDeleted()) {
                        emailCargo.setVoidSw('Y');
                        deletedEmailColl.add(emailCargo);
                    }
                    updatedEmailColl.add(emailCargo);
                }
            }
            if (newEmailColl.size() > 0) {
                Debug.println("updateEmails: Saving New Emails");
                newEmailColl.update(newEmailColl);
                Debug.println("updateEmails: Creating XRef for new Email Numbers");
                DcEmailDetailsCargo newEmailCargo = null;
                DcEmailXrefCargo xrefCargo = null;
                DcEmailXrefCollection xrefColl = new DcEmailXrefCollection();
                for (Object cargo : newEmailColl) {
                    newEmailCargo = (DcEmailDetailsCargo) cargo;
                    xrefCargo = new DcEmailXrefCargo();
                    xrefCargo.setEmailSrcTypeCd(SRC_TYPE_CASE_AR);
                    // The source id here is the access sequence number, matching the AR type code
                    // set just above.
                    xrefCargo.setEmailSrcId(accessSeqNum);
                    xrefCargo.setEmailSeqNum(newEmailCargo.getEmailSeqNum());
                    xrefColl.add(xrefCargo);
                }
                Debug.println("updateEmails :Saving XRef for new Email");
                xrefColl.update(xrefColl);
                Debug.println("updateEmails : DC Email XRef saved");
            }
            Debug.println("updateEmails: Updating existing Emails ");
            updatedEmailColl.update(updatedEmailColl);
            Debug.println("updateEmails: existing Emails updated");
        }
        DcEmailDetailsCollection collToReturn = null;
        try {
            // The re-read needs a first cargo to take the date from. A null or empty input returns
            // an empty collection without running any query.
            if (emailColl != null && emailColl.size() > 0) {
                // Takes the effective begin date of the first cargo only and copies its
                // milliseconds into a plain Date. If that date is null, getTime throws, and the
                // exception is wrapped below.
                Date dtEffBeginDt = new Date(emailColl.getResults(0).getEmailEffBeginDt().getTime());
                // The pattern gives a two-digit day, an abbreviated month name and a two-digit
                // year. The month text follows the JVM default locale, because no locale is passed
                // in.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
                String strEffBeginDt = sdf.format(dtEffBeginDt);
                collToReturn = retrieveEmailNumbersByEffBeginDtAndAccess(accessSeqNum, strEffBeginDt);
            } else {
                collToReturn = new DcEmailDetailsCollection();
            }
        } catch (Exception exception) {
            throw new GenericRunTimeException(exception);
        }
        Debug.println("updateEmails: Method End");
        return collToReturn;
    }

    /**
     * Overload that binds the case number and a date string to the same query name as the
     * one-argument version. Only the number and order of parameters differ.
     */
    public DcEmailDetailsCollection retrieveEmailNumbersByEffBeginDt(long caseNum, String emailEffBeginDt)
            throws ApplicationException, FrameworkException, Exception {

        DcEmailDetailsCollection emailColl = new DcEmailDetailsCollection();
        DcEmailDetailsCollection emailResultsColl = new DcEmailDetailsCollection();
        Object params[] = { caseNum, emailEffBeginDt };

        DcEmailDetailsCargo emailArray[] = (DcEmailDetailsCargo[]) emailColl.select("findByCaseNumAndEffBeginDt",
                params);

        if (emailArray != null && emailArray.length > 0) {
            emailColl.clear();
            emailResultsColl.addAll(Arrays.asList(emailArray));
        }

        return emailResultsColl;
    }

}

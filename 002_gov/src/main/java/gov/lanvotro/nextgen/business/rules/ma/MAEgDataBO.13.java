package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Loads MA eligibility data onto Case and Person objects. The retro flag belongs to each instance
 * and starts false, so runForRetro changes nothing until setRunForRetro(true) is called.
 */
public class MAEgDataBO {

    MAEgDataReader maEgDataReader;
    private boolean isRunForRetro = false;

    /**
     * Sets the case's SSI closure flag when an "SSR" trigger matches the case. triggerCode must
     * not be null, because startsWith is called on it before any null check. The flag is only ever
     * set to true here and is never cleared.
     */
    public void determineSSIClosure(long lCaseNum,
                                    String triggerCode,
                                    Case caseObj)
            throws ApplicationException, FrameworkException {
        EDBCLogger.debug("SSI Closure: Inside determineSSIClosure Method ");
        EDBCLogger.debug("SSI Closure: With Trigger Code:"
                         + triggerCode);
        if (triggerCode.startsWith("SSR")) {
            long startTime1 = System.currentTimeMillis();
            DcCaseProgramIndvCargo caseProgramIndvCargo =
                new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgIndvColl =
                new DcCaseProgramIndvCollection();
            caseProgramIndvCargo.setCaseNum(lCaseNum);
            caseProgramIndvCargo.setProgCd("MA");
            caseProgIndvColl.setCargo(caseProgramIndvCargo);
            DcCaseProgramIndvCargo[] caseProgramIndvCargoArray =
                (DcCaseProgramIndvCargo[])caseProgIndvColl.select("findByCaseNumPrgCd");
            long endTime1 = System.currentTimeMillis();
            long totalTime1 = endTime1 - startTime1;
            // The query time is added to a shared running total in MAEligibilityManager, so both
            // lookups count toward reader time.
            MAEligibilityManager.maReaderTime += totalTime1;

            EDBCLogger.debug("SSI Closure: Case Number : " + lCaseNum);
            EDBCLogger.debug("SSI Closure: Querying Dc Case Program Indv: Pt1");
            if (caseProgramIndvCargoArray != null &&
                caseProgramIndvCargoArray.length > 0) {
                EDBCLogger.debug("SSI Closure: Querying Dc Case Program Indv Pt 2");
                // Only the first MA program row is consulted, and its form code is compared
                // without regard to case.
                if ("SSR".equalsIgnoreCase(caseProgramIndvCargoArray[0].getMaFormCd())) {
                    EDBCLogger.debug("SSI Closure: This is a SSR retro case..");
                    long startTime2 = System.currentTimeMillis();
                    StgEdMassChangeCargo stgEdMassChangeCargo =
                        new StgEdMassChangeCargo();
                    StgEdMassChangeCollection stgEdMassChangeColl =
                        new StgEdMassChangeCollection();
                    stgEdMassChangeCargo.setCaseNum(lCaseNum);
                    stgEdMassChangeColl.setCargo(stgEdMassChangeCargo);
                    StgEdMassChangeCargo[] stgEdMassChangeCargoArray =
                        (StgEdMassChangeCargo[])stgEdMassChangeColl.select("findbyCaseNumSsrTriggers");
                    long endTime2 = System.currentTimeMillis();
                    long totalTime2 = endTime2 - startTime2;
                    MAEligibilityManager.maReaderTime += totalTime2;
                    String dbTriggerCode = null;
                    EDBCLogger.debug("SSI Closure: Querying stg ed mass change.. Pt 1");
                    if (stgEdMassChangeCargoArray != null &&
                        stgEdMassChangeCargoArray.length > 0) {
                        // Only the first staging row's trigger is compared. A case with several
                        // SSR triggers matches only if the incoming code equals that first one,
                        // ignoring case.
                        dbTriggerCode = stgEdMassChangeCargoArray[0].getTriggerCd();
                        EDBCLogger.debug("SSI Closure: Trigger code "+
                                         triggerCode);
                        EDBCLogger.debug("SSI Closure: Trigger code from staging of 0thh record::" +
                                         dbTriggerCode);
                        if (triggerCode != null &&
                            dbTriggerCode != null &&
                            dbTriggerCode.equalsIgnoreCase(triggerCode)) {
                            EDBCLogger.debug("SSI Closure: Setting SsiClosure To True");
                            caseObj.setSsiClosure(true);
                        }
                    }
                }
            }
        }

    }

    /*
     * Looks up the first previous authorized eligibility record for the person
     * in the case and moves its PAYMENT_BEG_DT to the person's previous
     * authorized date. If no such record or date is found, the date is left unchanged.
     */
    public void loadFirstPrevAuthRecPaymentDt(Person person,
                                              long caseNum) {
        EDBCLogger.debug("Entering MAEgDataBO#loadFirstPrevAuthRecPaymentDt for case Num :"+caseNum);
        EdEligibilityCargo edEligCargo =
            maEgDataReader.getFirstPreviousAuthRecordForIndv(person.getPersonID(),
                                                             caseNum);

        if (edEligCargo != null && edEligCargo.getPaymentBegDt() != null)
            person.setPrevAuthorizedDate(new Date(edEligCargo.getPaymentBegDt().getTime()));
        EDBCLogger.debug("Exiting MAEgDataBO#loadFirstPrevAuthRecPaymentDt for case Num :"+caseNum);
    }

    /*
     * Sets the case copay switch to false if any person in the case has no copay.
     * Otherwise, when a family span begin and end date are known, sets it to false
     * if copay details are found in the database for that span.
     */
    public void loadCopaySw(Case caseObject,
                            Timestamp edm) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadCopaySw for edm :"+edm);
        if (caseObject != null && caseObject.getPersonList() != null) {
            Timestamp familySpanBeginDt = null;
            Timestamp familySpanEndDt = null;
            long caseNum = (long) caseObject.getCaseNumber();
            // This loop can only turn the switch off. If every person has copay, the case keeps
            // whatever value it already had.
            for (Person person : caseObject.getPersonList()) {
                if (!person.isCoPaySw()) {
                    caseObject.setCoPaySw(false);
                    EDBCLogger.debug("Setting copay to false for the case from Person ");
                    break;
                }
            }
            if (caseObject.isCoPaySw() && familySpanBeginDt != null &&
                familySpanEndDt != null) {

                EdEligibilityCargo[] edEligibilityCargoArr =
                    maEgDataReader.getCopayDetails((long) caseObject.getCaseNumber(),
                                                   familySpanBeginDt,
                                                   familySpanEndDt);
                if (edEligibilityCargoArr != null &&
                    edEligibilityCargoArr.length > 0) {
                    caseObject.setCoPaySw(false);
                    EDBCLogger.debug("Setting copay to false for the case from database ");
                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadCopaySw for edm :"+edm);
    }

    public boolean isRunForRetro() {
        return isRunForRetro;
    }

    public void setRunForRetro(boolean isRunForRetro) {
        this.isRunForRetro = isRunForRetro;
    }

    /**
     * Changes each person whose prior Medicaid code is P0 to P1 and marks them as not requesting
     * assistance, but only when the retro flag is set. The whole pass is skipped when the
     * case-level code is "P0" in any letter case, or when the person list is null or empty.
     */
    public void runForRetro(String casePriorMedicaidCode, Case caseObject) {
        EDBCLogger.debug("Entering MAEgDataBO#isRunForRetro for casePriorMedicaidCode :"+casePriorMedicaidCode);
        if(caseObject != null && caseObject.getPersonList()!= null && caseObject.getPersonList().size() >0 && !"P0".equalsIgnoreCase(casePriorMedicaidCode) ){
                for (Person person : caseObject.getPersonList()) {
                    EDBCLogger.debug("MS }} person :"+person.getPersonID());
                    EDBCLogger.debug("MS }} person.getPriorMedicaidCode() :"+person.getPriorMedicaidCode());
                    EDBCLogger.debug("MS }} isRunForRetro :"+isRunForRetro);
                    // Enum values compare by identity, so a person with a null prior Medicaid code
                    // simply fails this test and is left unchanged.
                    if(isRunForRetro  && EnumTypes.EnumPriorMedicaidCode.P0 == person.getPriorMedicaidCode() ){
                        EDBCLogger.debug("MS }} Setting dummy flag for "+person.getPersonID());
                        person.setPriorMedicaidCode(EnumTypes.EnumPriorMedicaidCode.P1);
                        person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
                    }
                }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#isRunForRetro for casePriorMedicaidCode :"+casePriorMedicaidCode);
    }

}

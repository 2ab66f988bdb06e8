/*
 * Works out one month's client share records for a medical assistance case and sets filing unit
 * statuses from them. determineClientShare maps each person to a primary filing unit and picks a
 * main filing unit. It then chooses a path by case mode, run mode, adverse-action permission and
 * dummy filing units. On that path it builds unit records from the main unit's budget units,
 * applies unpaid medical bill offsets with a total capped at 15, builds per-person "A" and "M"
 * records and compares them with stored past records. The instance fields carry this state between
 * the methods and are not reset on entry. Offset rows reach the caller through the answer map key
 * "CLIENT_SHARE_OFFSET".
 */
package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACOVGRP;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.BudgetUnit;
import com.ixbevia.IE.MA.vos.BudgetUnitPerson;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most public methods read or write the instance fields below, so their results depend on
 * determineClientShare having set the dates, filingUnitMap and mainFilingUnit before they run.
 */
public class MAEligibilityClientShare
{
    /**
     * Records for the month being built, of types "C", "MP", "A", "M" and "D", plus past records
     * copied in on the dummy paths; determineClientShare returns this very list. Unit membership
     * is held in each record's FinanceResponsibleList, a string of person IDs each followed by a
     * comma such as "101,205,", and is tested with contains(id + ",").
     */
    ArrayList<ClientShare> csuClientShareList = new ArrayList<ClientShare>();
    /**
     * Stored records loaded by calculateHistoryClientShare for the case and the month start; the
     * comparison methods pair them with current records by person ID and record type to find
     * increases and decreases.
     */
    ArrayList<ClientShare> pastClientShareList = new ArrayList<ClientShare>();
    /**
     * Per person, the unpaid medical bill rows used for this month's offset. determineOffSet looks
     * here for the open row (null MonthReducedDt) to split, and clearOffsetForThisMonth empties
     * the map before offsets are recomputed.
     */
    Map<Person, DcUnpaidMedicalCargo[]> offSetMap = new HashMap<Person, DcUnpaidMedicalCargo[]>();
    /**
     * Offset amount applied this month to each person whose bill row was split in determineOffSet;
     * createAClientShareUnits copies it into that person's "A" record as the medical payment
     * amount.
     */
    Map<Person, Double> personOffset = new HashMap<Person, Double>();
    /**
     * The case's EDM date; used as the start date of every new record and as the cut-off for the
     * history and coverage lookups.
     */
    private Date startDate;
    /**
     * Last day of the start date's month; the end date of every new record and the MonthReducedDt
     * stamped on split bill rows.
     */
    private Date endDate;
    /**
     * Person to primary filing unit as returned by getPrimaryFilingUnit; a person with no AP or PE
     * unit maps to null, which is why nearly every lookup below is null-checked before use.
     */
    private Map<Person, FilingUnit> filingUnitMap = new HashMap<Person, FilingUnit>();
    /**
     * Person to one of their other units, filled by getPrimaryFilingUnit and
     * personApplicableForInstOrHcbsBenefits; read at the end of determineClientShare to give "A"
     * records with a NULL type of assistance a type and mark them for deletion.
     */
    private Map<Person, FilingUnit> deniedFilingUnitMap = new HashMap<Person, FilingUnit>();
    
    /**
     * Filing unit whose budget units feed the unit records; chosen in determineClientShare or, as
     * a fallback, in createCClientShareUnits. While it is null, suitableToBeIncludedInCsUnit
     * returns false for everyone.
     */
    private FilingUnit mainFilingUnit = null;
    
    /**
     * Entry point for one month. call is passed through to reviseFilingUnitsIfChanged, which only
     * acts when it is 1. answer is the caller's map, read and written under "CLIENT_SHARE_OFFSET".
     * runMode "BATCH", in any letter case, selects the second path unless the first already
     * matched. The returned list is csuClientShareList itself.
     */
    public ArrayList<ClientShare> determineClientShare(Case caseObj,int call,@SuppressWarnings("rawtypes") Map answer, String runMode) throws FrameworkException, ApplicationException
    {
        // The dates are set before anything else because every record built below takes its start
        // and end dates from them.
        this.startDate = caseObj.getEdmDate();
        this.endDate = DateUtilities.getLastDayOfMonth(caseObj.getEdmDate());

        /* set the filing unit for person */
        for (Person person : caseObj.getPersonList())
        {
            // Besides returning the unit, getPrimaryFilingUnit fills deniedFilingUnitMap for
            // persons with no AP or PE unit, and the null it returns for them is stored as well,
            // so the map ends up with one key per distinct person.
            this.filingUnitMap.put(person, getPrimaryFilingUnit(person,caseObj));
        }
        
        // Determine MACOVGRP for the filing units
        setMaCovGrp(caseObj);
        
        // A unit qualifies as main when it has budget units, a financial test result other than NA
        // and NULL, a program subgroup other than MSP, CWD, WWD and ACA, and no CEP flag. When
        // several qualify, the one visited last is kept, and HashMap values are not visited in
        // insertion order.
        for (FilingUnit fu : this.filingUnitMap.values())
        {
            if (fu != null && (fu.getBudgetUnitList() != null && fu.getBudgetUnitList().size() > 0) && (!fu.getFinancialTestResult().equals(EnumResult.NA) && !fu.getFinancialTestResult().equals(EnumResult.NULL)) && (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.CWD) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.WWD) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA)))
            {
                if (!fu.isCepFlag()){
                    
                this.mainFilingUnit = fu;
                }
            }
        }
        
        // The null case is logged separately so that getTypeOfAssistance is never called on a
        // missing main unit.
        if (this.mainFilingUnit != null)
            EDBCMAPERFORMANCELogger.debug( "this is the main filing unit for this month " + caseObj.getEdmDate() + " toa " + this.mainFilingUnit.getTypeOfAssistance().toString());
        else
            EDBCMAPERFORMANCELogger.debug( "this is the main filing unit for this month " + caseObj.getEdmDate() + " toa null");
        
        // Path when the mode is IN or getDisposition_elig_beg_dt equals the run date: unit
        // records, offsets with state 1 (previously authorized offsets are not looked up), then
        // per-person records. No history is loaded, so no comparison with past months and no
        // benefit status change happen here.
        if (caseObj.getCaseMode().equals(EnumCaseMode.IN) || caseObj.getDisposition_elig_beg_dt().equals(caseObj.getRunDate()))
        {
            createCClientShareUnits(caseObj);
            determineOffSet(caseObj,answer,1);
            createAClientShareUnits(caseObj);
        }
        else if (caseObj.getCaseMode().equals(EnumCaseMode.PR) && !caseObj.isAddPersonMode() && monthAfterReviewMonth(caseObj) || "BATCH".equalsIgnoreCase(runMode))
        {
            createCClientShareUnits(caseObj);
            determineOffSet(caseObj,answer,1);
            createAClientShareUnits(caseObj);
            calculateHistoryClientShare(caseObj);
            setBenefitStatus(caseObj);
        }
        else if (!caseObj.isAdverseActionAllowed() && !caseObj.getCaseMode().equals(EnumCaseMode.RE))
        {
            EDBCLogger.debug("MaEligibilityClientShare Inside 1");
            List<Person> dummyPersons = new ArrayList<Person>();
            int dummyFilingUnits = 0;
            for (Person person : this.filingUnitMap.keySet())
            {
                if (this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getCurrentEligInd().equals(EnumCurrentEligibilityInd.V) && (this.filingUnitMap.get(person).dummyFilingUnit || this.filingUnitMap.get(person).isDummyFilingUnitCreatedForCEPeriod()))
                {
                    dummyFilingUnits++;
                    dummyPersons.add(person);
                }
            }
            // No dummy units: a normal rebuild with state 2, so stored authorized offsets are
            // looked up, followed by the final comparison when past records exist.
            if (dummyFilingUnits == 0)
            {
                EDBCLogger.debug("MaEligibilityClientShare Inside 2");
                createCClientShareUnits(caseObj);
                determineOffSet(caseObj,answer,2);
                createAClientShareUnits(caseObj);
                calculateHistoryClientShare(caseObj);
                
                if (this.pastClientShareList.size() > 0)
                {
                    determineFinalClientShare(caseObj,call);
                }
            }
            else if (dummyFilingUnits == this.filingUnitMap.size())
            {
                EDBCLogger.debug("MaEligibilityClientShare Inside 3");
                
                calculateHistoryClientShare(caseObj);
                for (ClientShare cs : this.pastClientShareList)
                {
                    if (!cs.getClientShareType().equals("A") && !cs.getClientShareType().equals("M"))
                    {
                        this.csuClientShareList.add(cs);
                        cs.setOffset((double) 0);
                    }
                }
                determineOffSet(caseObj,answer,2);
                createAClientShareUnits(caseObj);
                
                if (this.pastClientShareList.size() > 0)
                {
                    determineFinalClientShare(caseObj,call);
                }
            }
            else if (dummyFilingUnits > 0)
            {
                EDBCLogger.debug("MaEligibilityClientShare Inside 4");
                
                createCClientShareUnits(caseObj);
                calculateHistoryClientShare(caseObj);
                
                List<Person> addToDummyPersons = new ArrayList<Person>();
                List<Person> personsForRemoval = new ArrayList<Person>();
                // personsForRemoval collects non-dummy persons with no primary unit or with
                // MACOVGRP PL, OC or CN. Their IDs are later stripped from the rebuilt unit
                // records, and the checks below keep them out of the dummy set.
                for (Person person : caseObj.getPersonList())
                {
                    if (this.filingUnitMap.get(person) == null || ((this.filingUnitMap.get(person) != null && (this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.PL) || this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.OC) || this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.CN)))))
                    {
                        if (!dummyPersons.contains(person))
                        {
                            personsForRemoval.add(person);
                        }
                    }
                }
                
                // Anyone who shared a past unit record with a dummy person joins the dummy set.
                // Example: a past list "3,7," with dummy person 3 adds person 7. One level is
                // followed in this pass; the pass over current records below starts from the
                // enlarged set.
                if (!this.pastClientShareList.isEmpty())
                {
                    for (ClientShare cs : this.pastClientShareList)
                    {
                        if (cs.getFinanceResponsibleList() != null && cs.getFinanceResponsibleList() != "")
                        {
                            for (Person person : dummyPersons)
                            {
                                if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                                {
                                    for (Person per : caseObj.getPersonList())
                                    {
                                        if (cs.getFinanceResponsibleList().contains(per.getPersonID() + ",") && !dummyPersons.contains(per) && !addToDummyPersons.contains(per) && !personsForRemoval.contains(per))
                                        {
                                            addToDummyPersons.add(per);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                dummyPersons.addAll(addToDummyPersons);
                // Same expansion over this month's unit records, so people grouped with a dummy
                // person under either the old or the new grouping are held back together.
                for (ClientShare cs : this.csuClientShareList)
                {
                    if (cs.getFinanceResponsibleList() != null && cs.getFinanceResponsibleList() != "")
                    {
                        for (Person person : dummyPersons)
                        {
                            if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                            {
                                for (Person per : caseObj.getPersonList())
                                {
                                    if (cs.getFinanceResponsibleList().contains(per.getPersonID() + ",") && !dummyPersons.contains(per) && !addToDummyPersons.contains(per) && !personsForRemoval.contains(per))
                                    {
                                        addToDummyPersons.add(per);
                                    }
                                }
                            }
                        }
                    }
                }
                
                dummyPersons.addAll(addToDummyPersons);
                // Not everyone ended up in the dummy set. Current records naming a dummy person
                // are dropped, past records naming one are put back with zero offset, and dummy
                // persons with an AP unit are set to V with NO_ISSUANCE_CHANGE.
                if (dummyPersons.size() != this.filingUnitMap.size())
                {
                    // Records are collected here and removed after the loops, because removing
                    // from csuClientShareList while iterating over it would throw
                    // ConcurrentModificationException.
                    List<ClientShare> clientSharesForRemoval = new ArrayList<ClientShare>();
                    for (Person person : dummyPersons)
                    {
                        for (ClientShare cs : this.csuClientShareList)
                        {
                            if ((cs.getFinanceResponsibleList() != "") && cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                            {
                                clientSharesForRemoval.add(cs);
                            }
                        }
                    }
                    
                    for (Person person : dummyPersons)
                    {
                        for (ClientShare cs : this.pastClientShareList)
                        {
                            if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                            {
                                cs.setOffset((double) 0);
                                // The contains check stops a past record from being added twice
                                // when it names several dummy persons.
                                if (!this.csuClientShareList.contains(cs))
                                {
                                    this.csuClientShareList.add(cs);
                                }
                            }
                        }
                        
                        if (this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getEligibilityStatusCode().equals(EnumEligibilityStatus.AP))
                        {
                            this.filingUnitMap.get(person).setCurrentEligInd(EnumCurrentEligibilityInd.V);
                            this.filingUnitMap.get(person).setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                        }
                    }
                    
                    // IDs in personsForRemoval are stripped from each remaining record's list, for
                    // example "4,9," with person 9 removed becomes "4,". A record whose list was
                    // already empty is queued for removal when another record has the same owner
                    // ID.
                    for (ClientShare cs : this.csuClientShareList)
                    {
                        if (!cs.getFinanceResponsibleList().equals(""))
                        {
                            for (Person per : personsForRemoval)
                            {
                                if (cs.getFinanceResponsibleList().contains(per.getPersonID() + ","))
                                {
                                    String newString = cs.getFinanceResponsibleList().replace(per.getPersonID() + ",", "");
                                    cs.setFinanceResponsibleList(newString);
                                }
                            }
                        }
                        else
                        {
                            for (ClientShare csu : this.csuClientShareList)
                            {
                                if (csu != cs)
                                {
                                    if (csu.getIndvId() == cs.getIndvId())
                                    {
                                        clientSharesForRemoval.add(cs);
                                    }
                                }
                            }
                        }
                    }
                    this.csuClientShareList.removeAll(clientSharesForRemoval);
                }
                else
                {
                    // All persons are now in the dummy set: this month's unit records are
                    // discarded and replaced by the past non-"A"/"M" records with zero offset, as
                    // in the all-dummy sub-path.
                    this.csuClientShareList.clear();
                    for (ClientShare cs : this.pastClientShareList)
                    {
                        if (!cs.getClientShareType().equals("A") && !cs.getClientShareType().equals("M"))
                        {
                            this.csuClientShareList.add(cs);
                            cs.setOffset((double) 0);
                        }
                    }
                    
                    for (Person person : dummyPersons)
                    {
                        if (this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getEligibilityStatusCode().equals(EnumEligibilityStatus.AP))
                        {
                            this.filingUnitMap.get(person).setCurrentEligInd(EnumCurrentEligibilityInd.V);
                            this.filingUnitMap.get(person).setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                        }
                    }
                }
                
                // This runs before offsets are placed: records owned by disregarded persons get
                // zero excess income, and determineOffSet only puts an offset on a record whose
                // excess income is above zero.
                makeExcessIncomeZeroForDisregardedIndividuals(caseObj);
                determineOffSet(caseObj,answer,2);
                createAClientShareUnits(caseObj);
                if (this.pastClientShareList.size() > 0)
                {
                    determineFinalClientShare(caseObj,call);
                }
            }
            // Benefit status is set for all three sub-paths, after any final comparison.
            setBenefitStatus(caseObj);
        }
        else if ((!caseObj.getCaseMode().equals(EnumCaseMode.IN) && caseObj.isAdverseActionAllowed()) || (caseObj.getCaseMode().equals(EnumCaseMode.RE)))
        {
            createCClientShareUnits(caseObj);
            determineOffSet(caseObj,answer,2);
            createAClientShareUnits(caseObj);
            calculateHistoryClientShare(caseObj);
            
            if (!this.pastClientShareList.isEmpty())
            {
                List<Person> personsEligible = new ArrayList<Person>();
                for (Person person : this.filingUnitMap.keySet())
                {
                    // Precedence makes the test OT30, or FM55 where isOnlyPregWomenMedNeedy is
                    // false. A person qualifies when their current "A" adjusted excess income is
                    // above a past "A" with the same type of assistance, and can be added more
                    // than once if several past "A" records match.
                    if (this.filingUnitMap.get(person) != null && (this.filingUnitMap.get(person).getTypeOfAssistance().equals(EnumTypeOfAssistance.OT30) || this.filingUnitMap.get(person).getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55) && !person.isOnlyPregWomenMedNeedy()))
                    {
                        for (ClientShare currCs : this.csuClientShareList)
                        {
                            if (currCs.getIndvId() == person.getPersonID() && currCs.getClientShareType().equals("A"))
                            {
                                for (ClientShare prevCs : this.pastClientShareList)
                                {
                                    if (prevCs.getIndvId() == person.getPersonID() && prevCs.getClientShareType().equals("A") && (currCs.getAdjustedExcessIncome() > prevCs.getAdjustedExcessIncome()) && (currCs.getTypeOfAssistance().equals(prevCs.getTypeOfAssistance())))
                                    {
                                        personsEligible.add(person);
                                    }
                                }
                            }
                        }
                    }
                }
                
                if (!personsEligible.isEmpty())
                {
                    // Each qualifying person's records are reset to past excess income, and the
                    // other members of their units get "D" records for the increase.
                    redetermineClientShare(caseObj,personsEligible,answer);
                }
            }
            setBenefitStatus(caseObj);
        }
        
        // Final pass over the returned list. Each non-"M" record's remaining amount starts equal
        // to its amount. An "A" record with a NULL type of assistance takes the type of the
        // person's denied unit and gets delete switch 'Y'. Each "M" record's list becomes just its
        // own person ID.
        for (ClientShare cs : this.csuClientShareList)
        {
            if (!cs.getClientShareType().equals("M"))
            {
                cs.setRemClientShareAmount(cs.getClientShareAmount());
                if (cs.getClientShareType().equals("A") && cs.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.NULL))
                {
                    Person per = new Person();
                    for (Person person : caseObj.getPersonList())
                    {
                        if (person.getPersonID() == cs.getIndvId())
                        {
                            per = person;
                        }
                    }
                    
                    if (this.deniedFilingUnitMap.get(per) != null)
                    {
                        cs.setTypeOfAssistance(this.deniedFilingUnitMap.get(per).getTypeOfAssistance());
                        cs.setDeleteSw('Y');
                        
                    }
                    
                }
            }
            else
            {
                cs.setFinanceResponsibleList(cs.getIndvId() + ",");
            }
        }
        
        // Units flagged with a decreased client share, as set in determineFinalClientShare, lose
        // all their unit and person notice reasons.
        for (FilingUnit fu : this.filingUnitMap.values())
        {
            if (fu != null && fu.isClientShareDecreased().equals(EnumYesNo.Y))
            {
                fu.getFilingUnitNoticeReasonList().clear();
                for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
                {
                    fup.getPersonNoticeReasonList().clear();
                }
            }
        }
        
        return this.csuClientShareList;
        
    }
    
    /**
     * Builds one unit record per budget unit person of the main unit, with the amount equal to
     * that person's excess income before any offset. A minor parent gets an "MP" record of size 1
     * when another member of the same budget unit names them as CH, and a "C" record otherwise;
     * everyone else gets a "C" record. Without a main unit it picks one, or writes zero records.
     */
    public void createCClientShareUnits(Case caseObj)
    {
        if (this.mainFilingUnit != null)
        {
            for (BudgetUnit bu : this.mainFilingUnit.getBudgetUnitList())
            {
                for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
                {
                    if (bup.getPerson().isMinorParent())
                    {
                        if (!childsBudgetUnit(bup.getPerson(), bu))
                        {
                            ClientShare clientShare = new ClientShare();
                            clientShare.setClientShareType("C");
                            clientShare.setIndvId(bup.getPerson().getPersonID());
                            clientShare.setExcessIncome(bup.getExcessIncome());

                            if (this.filingUnitMap.get(bup.getPerson()) != null)
                            {
                                clientShare.setProgramSubGroup(this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup());
                                clientShare.setTypeOfAssistance(this.filingUnitMap.get(bup.getPerson()).getTypeOfAssistance());
                            }
                            
                            String finRespList = "";
                            // The owner appears in their own list only when eligibleForClientShare
                            // passes. Other members are added through
                            // suitableToBeIncludedInCsUnit, and the contains check keeps anyone
                            // from being listed twice.
                            if (eligibleForClientShare(bup))
                            {
                                finRespList = finRespList.concat(bup.getPersonID() + ",");
                            }
                            
                            // Of the main unit's budget units only bu itself matches, so only
                            // members of the owner's own budget unit are considered.
                            for (BudgetUnit buUnit : this.mainFilingUnit.getBudgetUnitList())
                            {
                                if (buUnit == bu)
                                {
                                    for (BudgetUnitPerson bupp : buUnit.getBudgetUnitPersonList())
                                    {
                                        if (!(bupp == bup) && !finRespList.contains(bupp.getPersonID() + ",") && suitableToBeIncludedInCsUnit(bupp.getPerson(), caseObj))
                                        {
                                            finRespList = finRespList.concat(bupp.getPersonID() + ",");
                                        }
                                    }
                                }
                            }
                            
                            clientShare.setFinanceResponsibleList(finRespList);
                            clientShare.setClientShareStartDate(this.startDate);
                            clientShare.setClientShareEndDate(this.endDate);
                            clientShare.setMedicalPaymentAmount(bup.getPerson().getAllMedicalPayments());
                            clientShare.setOffset((double) 0);
                            clientShare.setClientShareAmount(clientShare.getExcessIncome());
                            this.csuClientShareList.add(clientShare);
                        }
                        else
                        {
                            ClientShare clientShare = new ClientShare();
                            // The minor parent's own ID is never added here, so an "MP" record
                            // lists only the other suitable members of the budget unit.
                            clientShare.setClientShareType("MP");
                            clientShare.setIndvId(bup.getPerson().getPersonID());
                            clientShare.setExcessIncome(bup.getExcessIncome());
                            
                            if (this.filingUnitMap.get(bup.getPerson()) != null)
                            {
                                clientShare.setProgramSubGroup(this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup());
                                clientShare.setTypeOfAssistance(this.filingUnitMap.get(bup.getPerson()).getTypeOfAssistance());
                            }
                            
                            String finRespList = "";
                            for (BudgetUnit buUnit : this.mainFilingUnit.getBudgetUnitList())
                            {
                                if (buUnit == bu)
                                {
                                    for (BudgetUnitPerson bupp : buUnit.getBudgetUnitPersonList())
                                    {
                                        if (!(bupp == bup) && !finRespList.contains(bupp.getPersonID() + ",") && suitableToBeIncludedInCsUnit(bupp.getPerson(), caseObj))
                                        {
                                            finRespList = finRespList.concat(bupp.getPersonID() + ",");
                                        }
                                    }
                                }
                            }
                            
                            clientShare.setFinanceResponsibleList(finRespList);
                            clientShare.setClientShareStartDate(this.startDate);
                            clientShare.setClientShareEndDate(this.endDate);
                            clientShare.setMedicalPaymentAmount(bup.getPerson().getAllMedicalPayments());
                            clientShare.setClientShareSize(1);
                            clientShare.setOffset((double) 0);
                            clientShare.setClientShareAmount(clientShare.getExcessIncome());
                            this.csuClientShareList.add(clientShare);
                        }
                    }
                    else
                    {
                        ClientShare clientShare = new ClientShare();
                        clientShare.setClientShareType("C");
                        clientShare.setIndvId(bup.getPerson().getPersonID());
                        clientShare.setExcessIncome(bup.getExcessIncome());
                        
                        if (this.filingUnitMap.get(bup.getPerson()) != null)
                        {
                            clientShare.setProgramSubGroup(this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup());
                            clientShare.setTypeOfAssistance(this.filingUnitMap.get(bup.getPerson()).getTypeOfAssistance());
                        }
                        
                        String finRespList = "";
                        if (eligibleForClientShare(bup))
                            finRespList = finRespList.concat(bup.getPersonID() + ",");
                        
                        // An owner whose primary unit is INST or HCBS, or who has no primary unit
                        // and whose lowest-rank unit is INST or HCBS, is treated as institutional,
                        // and their list holds at most their own ID. The check can also write
                        // deniedFilingUnitMap when the person has no primary unit.
                        boolean institutionalized = false;
                        
                        if (personApplicableForInstOrHcbsBenefits(bup.getPerson(), caseObj))
                        {
                            institutionalized = true;
                        }
                        
                        if (!institutionalized)
                        {
                            
                            for (BudgetUnit buUnit : this.mainFilingUnit.getBudgetUnitList())
                            {
                                if (buUnit == bu)
                                {
                                    for (BudgetUnitPerson bupp : buUnit.getBudgetUnitPersonList())
                                    {
                                        if (!(bupp == bup) && !finRespList.contains(bupp.getPersonID() + ",") && suitableToBeIncludedInCsUnit(bupp.getPerson(), caseObj))
                                        {
                                            // Another minor parent joins only when no member of
                                            // this budget unit names them as CH, which matches the
                                            // case where that minor parent gets a "C" record of
                                            // their own.
                                            if (!bupp.getPerson().isMinorParent())
                                            {
                                                finRespList = finRespList.concat(bupp.getPersonID() + ",");
                                            }
                                            else if (!childsBudgetUnit(bupp.getPerson(), buUnit))
                                            {
                                                finRespList = finRespList.concat(bupp.getPersonID() + ",");
                                            }
                                            
                                        }
                                    }
                                }
                            }
                            
                            // Spouses (SPS), and PA relations that pass isValidChild, are added
                            // even when they are outside this budget unit, as long as they are
                            // suitable.
                            if (bup.getPerson().getRelationshipList() != null && (bup.getPerson().getRelationshipList().size() > 0))
                            {
                                for (Relationship rel : bup.getPerson().getRelationshipList())
                                {
                                    {
                                        if (rel.getRelationshipType().equals(EnumRelationshipType.SPS))
                                        {
                                            if (suitableToBeIncludedInCsUnit(rel.getPerson(), caseObj))
                                            {
                                                if (!finRespList.contains(rel.getRelationShipPersonID() + ","))
                                                {
                                                    finRespList = finRespList.concat(rel.getRelationShipPersonID() + ",");
                                                }
                                            }
                                        }
                                        else if (rel.getRelationshipType().equals(EnumRelationshipType.PA))
                                        {
                                            if (suitableToBeIncludedInCsUnit(rel.getPerson(), caseObj) && caseObj.isValidChild(rel.getPerson()))
                                            {
                                                if (!finRespList.contains(rel.getRelationShipPersonID() + ","))
                                                {
                                                    finRespList = finRespList.concat(rel.getRelationShipPersonID() + ",");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            
                        }
                        else
                        {
                            // Only the INST subgroup switches to post-deeming excess income; an
                            // HCBS owner, or one without a primary unit, keeps the excess income
                            // read above.
                            if (this.filingUnitMap.get(bup.getPerson()) != null && this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST))
                            {
                                clientShare.setExcessIncome(bup.getExcessIncomePostDeeming());
                            }
                        }
                        
                        clientShare.setFinanceResponsibleList(finRespList);
                        clientShare.setClientShareStartDate(this.startDate);
                        clientShare.setClientShareEndDate(this.endDate);
                        clientShare.setMedicalPaymentAmount(bup.getPerson().getAllMedicalPayments());
                        clientShare.setOffset((double) 0);
                        clientShare.setClientShareAmount(clientShare.getExcessIncome());
                        this.csuClientShareList.add(clientShare);
                    }
                }
            }
        }
        else
        {
            for (FilingUnit fu : this.filingUnitMap.values())
            {
                if (fu != null && fu.getBudgetUnitList() != null && !fu.getBudgetUnitList().isEmpty())
                {
                    this.mainFilingUnit = fu;
                }
            }
            
            if (this.mainFilingUnit != null)
            {
                createCClientShareUnits(caseObj);
            }
            else
            {
                // No unit has budget units: each person gets a zero "C" record. Since
                // mainFilingUnit is null, suitableToBeIncludedInCsUnit returns false, so each list
                // written here is empty.
                for (Person person : caseObj.getPersonList())
                {
                    ClientShare clientShare = new ClientShare();
                    clientShare.setClientShareType("C");
                    clientShare.setIndvId(person.getPersonID());
                    clientShare.setExcessIncome((double) 0);
                    
                    if (this.filingUnitMap.get(person) != null)
                    {
                        clientShare.setProgramSubGroup(this.filingUnitMap.get(person).getProgramSubGroup());
                        clientShare.setTypeOfAssistance(this.filingUnitMap.get(person).getTypeOfAssistance());
                    }
                    
                    if (suitableToBeIncludedInCsUnit(person, caseObj))
                        clientShare.setFinanceResponsibleList(person.getPersonID() + ",");
                    else
                    {
                        clientShare.setFinanceResponsibleList("");
                    }
                    clientShare.setClientShareStartDate(this.startDate);
                    clientShare.setClientShareEndDate(this.endDate);
                    clientShare.setMedicalPaymentAmount(person.getAllMedicalPayments());
                    clientShare.setOffset((double) 0);
                    clientShare.setClientShareAmount((double) 0);
                    
                    this.csuClientShareList.add(clientShare);
                }
            }
        }
    }
    
    /**
     * Adds, for each person, an "A" record that sums every record listing them and an "M" record
     * for their medical payments. It must run after the unit records and offsets are final.
     * Example: a person listed in records with amounts 40 and 25 and offsets 5 and 0, with 10 of
     * medical payments, gets amount 75, adjusted excess income 65 and offset 5.
     */
    public void createAClientShareUnits(Case caseObj)
    {
        for (Person person : caseObj.getPersonList())
        {
            ClientShare csIndv = new ClientShare();
            csIndv.setClientShareType("A");
            csIndv.setIndvId(person.getPersonID());
            csIndv.setClientShareStartDate(this.startDate);
            csIndv.setClientShareEndDate(this.endDate);
            
            if (this.filingUnitMap.get(person) != null)
            {
                csIndv.setProgramSubGroup(this.filingUnitMap.get(person).getProgramSubGroup());
                csIndv.setTypeOfAssistance(this.filingUnitMap.get(person).getTypeOfAssistance());
            }
            
            Double clientShareAmount = (double) 0;
            
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getFinanceResponsibleList() != "" && cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                {
                   clientShareAmount = clientShareAmount + cs.getClientShareAmount();
                    
                }
            }
            double offset = 0;
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                {
                    offset += cs.getOffset();
                }
            }
            
            csIndv.setOffset(offset);
            csIndv.setClientShareAmount(clientShareAmount + person.getAllMedicalPayments());
            csIndv.setAdjustedExcessIncome(clientShareAmount);
            
            if (this.personOffset.get(person) != null)
                csIndv.setMedicalPaymentAmount(this.personOffset.get(person));
            
            // By the grouping, a person is flagged as not included when MACOVGRP is PL or OC, or
            // CN outside INST, and the subgroup is not HCBS; an HCBS person is never flagged.
            if (this.filingUnitMap.get(person) != null && (this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.PL) || this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.OC) || (this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.CN) && !this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST))
                && !this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS)))
            {
                csIndv.setNotIncludedInClientShare(true);
            }
            
            this.csuClientShareList.add(csIndv);
            
            // The "M" record starts with its remaining amount equal to the person's medical
            // payments.
            ClientShare cs = new ClientShare();
            cs.setIndvId(person.getPersonID());
            cs.setMedicalPaymentAmount(person.getAllMedicalPayments());
            cs.setRemClientShareAmount(person.getAllMedicalPayments());
            cs.setClientShareType("M");
            cs.setClientShareStartDate(this.startDate);
            cs.setClientShareEndDate(this.endDate);
            
            if (this.filingUnitMap.get(person) != null)
            {
                cs.setProgramSubGroup(this.filingUnitMap.get(person).getProgramSubGroup());
                cs.setTypeOfAssistance(this.filingUnitMap.get(person).getTypeOfAssistance());
            }
            
            this.csuClientShareList.add(cs);
            
        }
    }
    
    /**
     * Looks only at the person's own units that are not deleted and have current eligibility P or
     * V. AP or PE units count as eligible: a single one is returned, and with several the first
     * that is neither ACA nor MSP wins, else the first. With no eligible unit, another one is put
     * in deniedFilingUnitMap, SP preferred, and null is returned.
     */
    public FilingUnit getPrimaryFilingUnit(Person person,Case caseObj)
    {
        List<FilingUnit> efuList = new ArrayList<FilingUnit>();
        List<FilingUnit> dfuList = new ArrayList<FilingUnit>();
        for (FilingUnit fu : caseObj.getFilingUnitList())
        {
            if (fu.getTargetFilingUnitPerson().getPersonID() == person.getPersonID() && !fu.isDeleteFilingUnit())
            {
                if (fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P) || fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V))
                {
                    if ((!fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) && !fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE)))
                    {
                        if ((!fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) && !fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE)))
                            dfuList.add(fu);
                    }
                    else
                    {
                        
                        efuList.add(fu);
                        
                    }
                }
            }
        }
        
        if (!efuList.isEmpty())
        {
            if (efuList.size() == 1)
                return efuList.get(0);
            else
            {
                for (FilingUnit fu : efuList)
                {
                    // Prefer a filing unit that is neither ACA nor MSP.
                    if (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP))
                        return fu;
                }
                return efuList.get(0); // default this to the first filing unit in the list
            }
        }
        else if (!dfuList.isEmpty())
        {
            boolean check = false;
            for (FilingUnit fu : dfuList)
            {
                // The loop does not stop at the first match, so with several SP units the last one
                // is kept.
                if (fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.SP))
                {
                    this.deniedFilingUnitMap.put(person, fu);
                    check = true;
                }
            }
            
            if (!check)
            {
                this.deniedFilingUnitMap.put(person, dfuList.get(0));
                
            }
        }
        
        return null;
    }
    
    /**
     * Loads stored client share rows through findByHistoryForPerson with the case number and the
     * month start, converts each to a ClientShare and appends it to pastClientShareList without
     * clearing it. Each path in determineClientShare calls this at most once.
     */
    public void calculateHistoryClientShare(Case caseObj) throws FrameworkException, ApplicationException
    {
        EdMaClientShareCollection medColl = new EdMaClientShareCollection();
        Object[] objList = new Object[2];
        objList[0] = caseObj.getCaseNumber();
        objList[1] = DateComparisons.getTimestamp(this.startDate);
        EdMaClientShareCargo[] result = (EdMaClientShareCargo[]) medColl.select("findByHistoryForPerson", objList);
        
        if (result != null && result.length > 0)
        {
            for (EdMaClientShareCargo cargo : result)
            {
                ClientShare clientShare = new ClientShare();
                clientShare.setIndvId(cargo.getIndvId());
                clientShare.setClientShareType(cargo.getClientShareType());
                // Stored "M" rows and rows with no list get an empty list, so the contains tests
                // elsewhere never match them.
                if (cargo.getFinanRespIndvList() != null && !cargo.getClientShareType().equals("M"))
                    clientShare.setFinanceResponsibleList(cargo.getFinanRespIndvList());
                else
                    clientShare.setFinanceResponsibleList("");
                clientShare.setMedicalPaymentAmount(cargo.getMedicalPayment());
                clientShare.setClientShareAmount(cargo.getLiabilityAmount());
                clientShare.setOffset(cargo.getOffset());
                clientShare.setAdjustedExcessIncome(cargo.getAdjustedExcessIncome());
                
                // A row with delete switch 'Y' or no type gets NULL; valueOf throws
                // IllegalArgumentException for a stored name that is not an EnumTypeOfAssistance
                // constant.
                if (cargo.getTypeOfAssistance() != null && cargo.getDeleteSw() != 'Y')
                    clientShare.setTypeOfAssistance(EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistance()));
                else
                {
                    clientShare.setTypeOfAssistance(EnumTypeOfAssistance.NULL);
                }
                
                clientShare.setClientShareStartDate(DateComparisons.getDate(cargo.getCsStartDt()));
                clientShare.setClientShareEndDate(DateComparisons.getDate(cargo.getCsEndDt()));
                clientShare.setExcessIncome(cargo.getNonAcaExcessIncome());
                // A stored unit flag of "N" sets the not-included flag, the same flag
                // createAClientShareUnits sets on current "A" records.
                if (cargo.getClientShareUnit() != null && cargo.getClientShareUnit() != "")
                {
                    if (cargo.getClientShareUnit().equals("N"))
                    {
                        clientShare.setNotIncludedInClientShare(true);
                    }
                }
                
                this.pastClientShareList.add(clientShare);
            }
        }
    }
    
    /**
     * Compares each person's current "A" record with the past one and sets filing unit flags. A
     * decrease sets benefit status IN (unless CE), ClientShareDecreased Y, current eligibility P
     * and NO_CHANGE. When a co-member has a qualifying increase, the person instead gets
     * ClientShareDecreased N, reviseFilingUnitsIfChanged and AcaAdjustedExcessIncome 2.0. An
     * increase traced to a newly added member with income only sets benefit status DE.
     */
    public void determineFinalClientShare(Case caseObj,Integer call) throws FrameworkException, ApplicationException
    {
        for (ClientShare cs : this.csuClientShareList)
        {
            // Amounts are rounded to cents first, so comparisons below are made on rounded
            // figures. Example: 12.3456 becomes Math.round(1234.56) / 100.0 = 12.35.
            cs.setAdjustedExcessIncome((Math.round(cs.getAdjustedExcessIncome() * 100.0)) / 100.0);
        }
        
        EDBCLogger.debug("MaEligibilityClientShare Inside determine final client share for month " + caseObj.getEdmDate());
        // processedPersons holds IDs each followed by a comma, so a person with several past "A"
        // rows is handled once.
        String processedPersons = "";
        
        for (ClientShare currCs : csuClientShareList)
        {
            if (currCs.getClientShareType().equals("A"))
            {
                for (ClientShare pastCs : this.pastClientShareList)
                {
                    if (pastCs.getIndvId() == currCs.getIndvId() && pastCs.getClientShareType().equals("A") && !processedPersons.contains(currCs.getIndvId() + ","))
                    {
                        
                        // Person is in one of the new client share records
                        if (includedInClientShare(currCs.getIndvId()))
                        {
                            // Only persons listed in some "C" record reach this point; the others
                            // are left as they are. This is the decrease branch.
                            if (currCs.getAdjustedExcessIncome() < pastCs.getAdjustedExcessIncome())
                            {
                                EDBCLogger.debug("MaEligibilityClientShare lesser than for this person " + currCs.getIndvId() + " current " + currCs.getAdjustedExcessIncome() + " past " + pastCs.getAdjustedExcessIncome());
                                // count is the number of records listing the person;
                                // personsSharingClientShare gathers everyone in those records, the
                                // person included, with repeats.
                                int count = 0;
                                List<Person> personsSharingClientShare = new ArrayList<Person>();
                                for (ClientShare cs : this.csuClientShareList)
                                {
                                    if ((cs.getFinanceResponsibleList() != "") && cs.getFinanceResponsibleList().contains(currCs.getIndvId() + ","))
                                    {
                                        count++;
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                                            {
                                                personsSharingClientShare.add(person);
                                            }
                                        }
                                    }
                                }
                                
                                // Individual no longer a part of the new client share unit
                                if (count == 0)
                                {
                                    // Only a person with an AP primary unit is updated and marked
                                    // processed, and a CE benefit status is kept.
                                    for (Person person : caseObj.getPersonList())
                                    {
                                        if (person.getPersonID() == currCs.getIndvId() && this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getEligibilityStatusCode().equals(EnumEligibilityStatus.AP))
                                        {
                                            if (!this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
                                                this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.IN);
                                            this.filingUnitMap.get(person).setClientShareDecreased(EnumYesNo.Y);
                                            this.filingUnitMap.get(person).setCurrentEligInd(EnumCurrentEligibilityInd.P);
                                            this.filingUnitMap.get(person).setEdbcActionCode(EnumEDBCActionCode.NO_CHANGE);
                                            processedPersons = processedPersons.concat(person.getPersonID() + ",");
                                        }
                                    }
                                }
                                else
                                {
                                    // check turns true when a co-member's "A" amount rose, their
                                    // unit is not CE and not marked final; the labelled break
                                    // stops at the first such co-member.
                                    boolean check = false;
                                    l2: for (Person person : personsSharingClientShare)
                                    {
                                        for (ClientShare cs : this.csuClientShareList)
                                        {
                                            if (cs.getIndvId() == person.getPersonID() && cs.getClientShareType().equals("A"))
                                            {
                                                for (ClientShare pcs : this.pastClientShareList)
                                                {
                                                    if (pcs.getIndvId() == person.getPersonID() && pcs.getClientShareType().equals("A"))
                                                    {
                                                        // If the same individual in a different client share unit has been applied a higher client share amount and the client share is not
                                                        // processed
                                                        if (cs.getAdjustedExcessIncome() > pcs.getAdjustedExcessIncome())
                                                        {
                                                            if (!eligibleInCurrentRun(person) && notMarkedAsFinal(person.getPersonID(),caseObj))
                                                            {
                                                                check = true;
                                                                break l2;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    
                                    if (!check)
                                    {
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (person.getPersonID() == currCs.getIndvId() && this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getEligibilityStatusCode().equals(EnumEligibilityStatus.AP))
                                            {
                                                if (!this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
                                                    this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.IN);
                                                this.filingUnitMap.get(person).setClientShareDecreased(EnumYesNo.Y);
                                                this.filingUnitMap.get(person).setCurrentEligInd(EnumCurrentEligibilityInd.P);
                                                this.filingUnitMap.get(person).setEdbcActionCode(EnumEDBCActionCode.NO_CHANGE);
                                                processedPersons = processedPersons.concat(person.getPersonID() + ",");
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // A co-member's qualifying increase stops this person's
                                        // decrease: ClientShareDecreased N, units revised unless
                                        // marked final, and AcaAdjustedExcessIncome 2.0 on the
                                        // person's "A" record.
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (person.getPersonID() == currCs.getIndvId() && this.filingUnitMap.get(person) != null)
                                            {
                                                this.filingUnitMap.get(person).setClientShareDecreased(EnumYesNo.N);
                                                processedPersons = processedPersons.concat(person.getPersonID() + ",");
                                                if (!this.filingUnitMap.get(person).isMarkedFinal())
                                                {
                                                    reviseFilingUnitsIfChanged(person,caseObj,call);
                                                }
                                                for (ClientShare cs : this.csuClientShareList)
                                                {
                                                    if (cs.getIndvId() == person.getPersonID() && cs.getClientShareType().equals("A"))
                                                    {
                                                        cs.setAcaAdjustedExcessIncome(2.0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else if (currCs.getAdjustedExcessIncome() > pastCs.getAdjustedExcessIncome() && notMarkedAsFinal(currCs.getIndvId(), caseObj))
                            {
                                // Increase branch, taken only when the person's unit is not marked
                                // final; an increase on a finalized unit falls through to the
                                // equal branch below.
                                List<ClientShare> clientShares = new ArrayList<ClientShare>();
                                List<Person> personsSharingClientShare = new ArrayList<Person>();
                                
                                for (ClientShare cs : this.csuClientShareList)
                                {
                                    if ((cs.getFinanceResponsibleList() != "") && cs.getFinanceResponsibleList().contains(currCs.getIndvId() + ","))
                                    {
                                        clientShares.add(cs);
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                                            {
                                                personsSharingClientShare.add(person);
                                            }
                                        }
                                    }
                                }
                                
                                // determine if there are persons in the current client share units who are not there in past client share units.
                                List<Person> newlyAdded = new ArrayList<Person>();
                                // A person counts as newly added when no past record of any type
                                // carries their ID.
                                for (Person person : personsSharingClientShare)
                                {
                                    boolean presentInPastClientShare = false;
                                    for (ClientShare previous : this.pastClientShareList)
                                    {
                                        if (previous.getIndvId() == person.getPersonID())
                                        {
                                            presentInPastClientShare = true;
                                        }
                                    }
                                    
                                    if (!presentInPastClientShare)
                                    {
                                        newlyAdded.add(person);
                                    }
                                }
                                
                                boolean addPersonIncrease = false;
                                // addPersonIncrease turns true when a newly added person has
                                // positive adjusted net income in any budget unit of the main
                                // unit. Example: a new member with adjusted net income 120 sets
                                // it; one with 0 does not.
                                for (Person person : newlyAdded)
                                {
                                    if (this.mainFilingUnit != null)
                                    {
                                        for (BudgetUnit bu : this.mainFilingUnit.getBudgetUnitList())
                                        {
                                            for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
                                            {
                                                if (bup.getPersonID() == person.getPersonID() && bup.getAdjustedNetIncome() > 0)
                                                {
                                                    addPersonIncrease = true;
                                                }
                                            }
                                        }
                                    }
                                    
                                }
                                
                                Person csPerson = new Person();
                                for (Person person : caseObj.getPersonList())
                                {
                                    if (currCs.getIndvId() == person.getPersonID())
                                    {
                                        csPerson = person;
                                    }
                                }
                                
                                // Increase with no new member who has income: unless the person is
                                // CE, they get ClientShareDecreased N, units revised, and
                                // AcaAdjustedExcessIncome 2.0 on their "A" record and every record
                                // listing them. A CE person is left unprocessed.
                                if (!addPersonIncrease)
                                {
                                    if (this.filingUnitMap.get(csPerson) != null && !eligibleInCurrentRun(csPerson))
                                    {
                                        this.filingUnitMap.get(csPerson).setClientShareDecreased(EnumYesNo.N);
                                        processedPersons = processedPersons.concat(csPerson.getPersonID() + ",");
                                        if (!this.filingUnitMap.get(csPerson).isMarkedFinal())
                                        {
                                            reviseFilingUnitsIfChanged(csPerson,caseObj,call);
                                        }
                                        
                                        for (ClientShare cs : this.csuClientShareList)
                                        {
                                            if (cs.getIndvId() == csPerson.getPersonID() && cs.getClientShareType().equals("A"))
                                            {
                                                cs.setAcaAdjustedExcessIncome(2.0);
                                            }
                                        }
                                        
                                        for (ClientShare cs : clientShares)
                                        {
                                            cs.setAcaAdjustedExcessIncome(2.0);
                                        }
                                    }
                                }
                                else
                                {
                                    // Increase traced to a new member with income: benefit status
                                    // DE unless CE, and the person is not added to
                                    // processedPersons.
                                    if (this.filingUnitMap.get(csPerson) != null && !this.filingUnitMap.get(csPerson).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
                                    {
                                        this.filingUnitMap.get(csPerson).setBenefitStatusCode(EnumBenefitStatusCode.DE);
                                    }
                                }
                            }
                            else
                            {
                                EDBCLogger.debug("MaEligibilityClientShare equal to for this person " + currCs.getIndvId() + " current " + currCs.getAdjustedExcessIncome() + " past " + pastCs.getAdjustedExcessIncome());
                                // Equal branch, which also takes increases on finalized units:
                                // gather the co-members, then, one level further, everyone listed
                                // with them in any record.
                                int count = 0;
                                List<Person> personsSharingClientShare = new ArrayList<Person>();
                                List<ClientShare> clientShares = new ArrayList<ClientShare>();
                                for (ClientShare cs : this.csuClientShareList)
                                {
                                    if ((cs.getFinanceResponsibleList() != "") && cs.getFinanceResponsibleList().contains(currCs.getIndvId() + ","))
                                    {
                                        count++;
                                        clientShares.add(cs);
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ",") && !personsSharingClientShare.contains(person))
                                            {
                                                personsSharingClientShare.add(person);
                                            }
                                        }
                                    }
                                }
                                
                                List<Person> addPersons = new ArrayList<Person>();
                                for (ClientShare cs : this.csuClientShareList)
                                {
                                    for (Person person : personsSharingClientShare)
                                    {
                                        if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                                        {
                                            for (Person per : caseObj.getPersonList())
                                            {
                                                if (cs.getFinanceResponsibleList().contains(per.getPersonID() + ",") && !personsSharingClientShare.contains(per))
                                                {
                                                    addPersons.add(per);
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                personsSharingClientShare.addAll(addPersons);
                                
                                // Not listed in any record: only marked as processed.
                                if (count == 0)
                                {
                                    processedPersons = processedPersons.concat(currCs.getIndvId() + ",");
                                }
                                else
                                {
                                    boolean check = false;
                                    // Here a co-member's increase also requires that co-member's
                                    // own unit to be not marked final and not CE.
                                    l4: for (Person person : personsSharingClientShare)
                                    {
                                        for (ClientShare cs : this.csuClientShareList)
                                        {
                                            if (cs.getIndvId() == person.getPersonID() && cs.getClientShareType().equals("A"))
                                            {
                                                for (ClientShare pcs : this.pastClientShareList)
                                                {
                                                    if (pcs.getIndvId() == person.getPersonID() && pcs.getClientShareType().equals("A"))
                                                    {
                                                        if ((cs.getAdjustedExcessIncome() > pcs.getAdjustedExcessIncome()) && notMarkedAsFinal(cs.getIndvId(), caseObj) && !eligibleInCurrentRun(person))
                                                        {
                                                            check = true;
                                                            break l4;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    
                                    if (!check)
                                    {
                                        processedPersons = processedPersons.concat(currCs.getIndvId() + ",");
                                    }
                                    else
                                    {
                                        for (Person person : caseObj.getPersonList())
                                        {
                                            if (person.getPersonID() == currCs.getIndvId() && this.filingUnitMap.get(person) != null)
                                            {
                                                this.filingUnitMap.get(person).setClientShareDecreased(EnumYesNo.N);
                                                processedPersons = processedPersons.concat(person.getPersonID() + ",");
                                                if (!this.filingUnitMap.get(person).isMarkedFinal())
                                                {
                                                    reviseFilingUnitsIfChanged(person,caseObj,call);
                                                }
                                                
                                                for (ClientShare cs : this.csuClientShareList)
                                                {
                                                    if (cs.getIndvId() == person.getPersonID() && cs.getClientShareType().equals("A"))
                                                    {
                                                        cs.setAcaAdjustedExcessIncome(2.0);
                                                    }
                                                }
                                                
                                                for (ClientShare cs : clientShares)
                                                {
                                                    cs.setAcaAdjustedExcessIncome(2.0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
            }
        }
        
    }
    
    /**
     * Acts only when call is 1. For each pair of current and past "A" records of the person: if
     * the type of assistance changed, each unit of the person with the past type becomes V,
     * NO_ISSUANCE_CHANGE, DE and AP, and when any was found, units with the current type become I.
     * If the type is unchanged, the primary unit becomes V, NO_ISSUANCE_CHANGE and DE.
     */
    public void reviseFilingUnitsIfChanged(Person person, Case caseObj,int call) throws FrameworkException, ApplicationException
    {
        if (call != 2)
        {
            if (call == 1)
            {
                for (ClientShare currCs : this.csuClientShareList)
                {
                    if (currCs.getIndvId() == person.getPersonID() && currCs.getClientShareType().equals("A"))
                    {
                        for (ClientShare prevCs : this.pastClientShareList)
                        {
                            if (prevCs.getIndvId() == person.getPersonID() && prevCs.getClientShareType().equals("A"))
                            {
                                if (!currCs.getTypeOfAssistance().equals(prevCs.getTypeOfAssistance()))
                                {
                                    boolean check = false;
                                    for (FilingUnit fu : caseObj.getFilingUnitList())
                                    {
                                        if (fu.getTargetFilingUnitPerson().getPersonID() == person.getPersonID() && fu.getTypeOfAssistance().equals(prevCs.getTypeOfAssistance()))
                                        {
                                            fu.setCurrentEligInd(EnumCurrentEligibilityInd.V);
                                            fu.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                                            fu.setBenefitStatusCode(EnumBenefitStatusCode.DE);
                                            fu.setEligibilityStatusCode(EnumEligibilityStatus.AP);
                                            check = true;
                                            
                                        }
                                    }
                                    
                                    if (check)
                                    {
                                        for (FilingUnit fu : caseObj.getFilingUnitList())
                                        {
                                            if (fu.getTargetFilingUnitPerson().getPersonID() == person.getPersonID() && fu.getTypeOfAssistance().equals(currCs.getTypeOfAssistance()))
                                            {
                                                fu.setCurrentEligInd(EnumCurrentEligibilityInd.I);
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    if (this.filingUnitMap.get(person) != null)
                                    {
                                        this.filingUnitMap.get(person).setCurrentEligInd(EnumCurrentEligibilityInd.V);
                                        this.filingUnitMap.get(person).setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                                        this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.DE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Decides whether a person may be listed in a unit record owned by someone else. It needs a
     * primary unit, RequestingAssistance Y, MACOVGRP other than PL, OC and CN, not FM55 with
     * isOnlyPregWomenMedNeedy, a subgroup other than INST and HCBS, and no
     * FailForClientShareExceedsNeed. Because a primary unit is required first, the INST/HCBS
     * helper call here never writes deniedFilingUnitMap.
     */
    public boolean suitableToBeIncludedInCsUnit(Person person, Case caseObj)
    {
        if (this.filingUnitMap.get(person) != null && person.getRequestingAssistance().equals(EnumYesNo.Y) && !this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.PL)
            && !this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.OC)
            && !this.filingUnitMap.get(person).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.CN) && (!this.filingUnitMap.get(person).getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.FM55) || !person.isOnlyPregWomenMedNeedy())
            &&
            !this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST) && !this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS) && !personApplicableForInstOrHcbsBenefits(person,caseObj)
            && !person.isFailForClientShareExceedsNeed())
        {
            // The last test scans each budget unit person of the main unit, not only this person:
            // one without FinTestDisregard is enough for true, and a null main unit gives false.
            if (this.mainFilingUnit != null)
            {
                for (BudgetUnit bu : this.mainFilingUnit.getBudgetUnitList())
                {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
                    {
                        if (!bup.isFinTestDisregard())
                        {
                            return true;
                        }
                    }
                }
            }
        }
        
        return false;
    }
    
    /**
     * True when another member of bu has a CH relationship whose related person ID is this person;
     * the person's own relationships are not read.
     */
    public boolean childsBudgetUnit(Person person, BudgetUnit bu)
    {
        for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList())
        {
            if (bup.getPersonID() != person.getPersonID())
            {
                for (Relationship rel : bup.getPerson().getRelationshipList())
                {
                    if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) && rel.getRelationShipPersonID() == person.getPersonID())
                        return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Spreads up to 15 of unpaid medical bills across persons and subtracts it from unit records.
     * Candidates come in priority order: persons with an authorized offset (state 2 only), then
     * persons in a "C" record with an ongoing bill, then those with a single bill; the last two
     * groups are sorted. Each chosen amount goes to the record listing the person with the largest
     * excess income, and the bill row is split in answer.
     */
    public void determineOffSet(Case caseObj,Map answer,int state) throws FrameworkException, ApplicationException
    {
        List<Person> personsIncludedInCsUnits = new ArrayList<Person>();
        List<Person> personsForOffset = new ArrayList<Person>();
        List<Person> personsWithSingleRecords = new ArrayList<Person>();
        List<Person> personsWithOngoingRecords = new ArrayList<Person>();
        List<Person> personsWithAuthorizedOffset = new ArrayList<Person>();
        
        // State 2 first looks up offsets already recorded for the case's persons up to endDate.
        // Those persons come first and are kept out of the bill search below. Each one's unpaid
        // amount becomes the stored ClientShareAmt, and when several rows match, the last one
        // wins.
        if (state == 2)
        {
            DcUnpaidMedicalCollection medColl = new DcUnpaidMedicalCollection();
            Object[] objList = new Object[2];
            String indvIds = "";
            for (Person person : caseObj.getPersonList())
            {
                indvIds = indvIds.concat(person.getPersonID() + ",");
            }
            
            // IDs are joined as "1,2,3" by trimming the trailing comma. The case must have at
            // least one person here, since an empty string makes substring(0, -1) throw
            // StringIndexOutOfBoundsException.
            indvIds = indvIds.substring(0, indvIds.length() - 1);
            objList[0] = indvIds;
            objList[1] = DateComparisons.getTimestamp(this.endDate);
            
            DcUnpaidMedicalCargo[] result = (DcUnpaidMedicalCargo[]) medColl.select("findByPastIndvForClientShare", objList);
            if (result != null && result.length > 0)
            {
                for (Person person : caseObj.getPersonList())
                {
                    for (DcUnpaidMedicalCargo cargo : result)
                    {
                        if (cargo.getIndvId() == person.getPersonID())
                        {
                            person.setUnpaidMedAmount(cargo.getClientShareAmt());
                            personsWithAuthorizedOffset.add(person);
                        }
                    }
                }
            }
        }
        
        Double offSet = (double) 0;
        
        // Only "C" records make a person a candidate, and persons with an authorized offset are
        // kept out of this list.
        for (ClientShare cs : this.csuClientShareList)
        {
            if (cs.getClientShareType().equals("C"))
            {
                for (Person person : caseObj.getPersonList())
                {
                    if ((cs.getFinanceResponsibleList() != "") && cs.getFinanceResponsibleList().contains(person.getPersonID() + ",") && !personsIncludedInCsUnits.contains(person) && !personsWithAuthorizedOffset.contains(person))
                    {
                        personsIncludedInCsUnits.add(person);
                    }
                }
            }
        }
        
        // Rows already in the answer map are read back. For a person listed in a "C" record, an
        // open row (no MonthReducedDt) with a positive bill amount counts as ongoing when its
        // health care coverage, found by HccSeqNum, has no end date or ends on or after startDate.
        Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map) answer.get("CLIENT_SHARE_OFFSET");
        if (offsetMap != null && offsetMap.size() > 0)
        {
            for (Long indvID : offsetMap.keySet())
            {
                if (offsetMap.get(indvID) != null)
                {
                    Person personWithIndvID = new Person();
                    for (DcUnpaidMedicalCargo cargo : offsetMap.get(indvID))
                    {
                        if (cargo.getMonthReducedDt() == null)
                        {
                            for (Person per : caseObj.getPersonList())
                            {
                                if (per.getPersonID() == indvID && !personsWithAuthorizedOffset.contains(per))
                                {
                                    personWithIndvID = per;
                                    if (cargo.getBillsAmt() > 0 && personsIncludedInCsUnits.contains(personWithIndvID))
                                    {
                                        DcHealthcareCovCollection hccColl = new DcHealthcareCovCollection();
                                        Object[] hccList = new Object[1];
                                        hccList[0] = cargo.getHccSeqNum();
                                        DcHealthcareCovCargo[] hccResult = (DcHealthcareCovCargo[]) hccColl.select("findBySeqNumForBills", hccList);
                                        if (hccResult != null && hccResult.length > 0)
                                        {
                                            if (hccResult[0].getEndDt() == null || (this.startDate.compareTo(DateComparisons.getDate(hccResult[0].getEndDt())) <= 0))
                                            {
                                                personWithIndvID.setUnpaidMedAmount(cargo.getBillsAmt());
                                                personsWithOngoingRecords.add(personWithIndvID);
                                                // The person's whole list from the answer map goes
                                                // into an array of the same cargo objects, so the
                                                // open row split later is the one held in the answer
                                                // map.
                                                DcUnpaidMedicalCargo[] cargoArray = new DcUnpaidMedicalCargo[offsetMap.get(indvID).size()];
                                                int i = 0;
                                                for (DcUnpaidMedicalCargo car : offsetMap.get(indvID))
                                                {
                                                    cargoArray[i] = car;
                                                    i++;
                                                }
                                                
                                                this.offSetMap.put(personWithIndvID, cargoArray);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Stored bills for each candidate up to endDate. A row whose HccSeqNum already appears in
        // the answer map is skipped, so one bill is not picked up twice. The unpaid amount is
        // bills plus increase minus decrease adjustments, for example 30 + 5 - 10 = 25, and the
        // last row not skipped wins.
        for (Person person : personsIncludedInCsUnits)
        {
            DcUnpaidMedicalCollection medColl = new DcUnpaidMedicalCollection();
            Object[] objList = new Object[2];
            objList[0] = person.getPersonID();
            objList[1] = DateComparisons.getTimestamp(this.endDate);
            
            DcUnpaidMedicalCargo[] result = (DcUnpaidMedicalCargo[]) medColl.select("findByIndvForClientShare", objList);
            
            if (result != null && result.length > 0)
            {
                for (DcUnpaidMedicalCargo cargo : result)
                {
                    if (!processedBills(cargo, offsetMap))
                    {
                        person.setUnpaidMedAmount(cargo.getBillsAmt() + cargo.getAdjustmentIncAmt() - cargo.getAdjustmentDecAmt());
                        this.offSetMap.put(person, result);
                        // Rows up to the end of the previous month make the person ongoing;
                        // otherwise they count as having a single bill.
                        if (ongoingRecord(person))
                        {
                            if (!personsWithOngoingRecords.contains(person))
                                personsWithOngoingRecords.add(person);
                        }
                        else
                        {
                            if (!personsWithSingleRecords.contains(person))
                                personsWithSingleRecords.add(person);
                        }
                    }
                }
            }
        }
        
        /**
         * Order persons with ongoing records by unpaid medical amount, then by age, both descending.
         **/
        if (personsWithOngoingRecords.size() > 1)
        {
            Collections.sort(personsWithOngoingRecords, new Comparator<Person>()
            {
                public int compare(Person d1, Person d2)
                {
                    if (d1.getUnpaidMedAmount() > d2.getUnpaidMedAmount())
                        return -1;
                    else if (d1.getUnpaidMedAmount() == d2.getUnpaidMedAmount())
                    {
                        if (d1.getAgeInMonths(MAEligibilityClientShare.this.startDate) > d2.getAgeInMonths(MAEligibilityClientShare.this.startDate))
                            return -1;
                        else
                            return 1;
                    }
                    return 1;
                }
            });
        }
        
        // Authorized persons are taken in case person order, unsorted. The limit is filled up to
        // 15: the person who would cross it is cut to the remainder and the loop stops. Example:
        // an authorized 10, then an ongoing 8: 10 is taken, 10 + 8 = 18 reaches 15, so the second
        // person is cut to 5 and offSet becomes 15.
        for (Person person : personsWithAuthorizedOffset)
        {
            if (offSet + person.getUnpaidMedAmount() >= 15)
            {
                personsForOffset.add(person);
                person.setUnpaidMedAmount(15 - offSet);
                offSet = offSet + person.getUnpaidMedAmount();
                break;
            }
            else
            {
                personsForOffset.add(person);
                offSet = offSet + person.getUnpaidMedAmount();
            }
        }
        
        // Ongoing bills are used only while room is left after authorized offsets.
        if (offSet < 15)
        {
            for (Person person : personsWithOngoingRecords)
            {
                if (offSet + person.getUnpaidMedAmount() >= 15)
                {
                    personsForOffset.add(person);
                    person.setUnpaidMedAmount(15 - offSet);
                    offSet = offSet + person.getUnpaidMedAmount();
                    break;
                }
                else
                {
                    personsForOffset.add(person);
                    offSet = offSet + person.getUnpaidMedAmount();
                }
            }
        }
        
        if (offSet < 15)
        {
            // Single-bill persons are sorted the same way as ongoing ones, by unpaid amount and
            // then age, both descending, and are used only if room is still left.
            if (personsWithSingleRecords.size() > 1)
            {
                Collections.sort(personsWithSingleRecords, new Comparator<Person>()
                {
                    public int compare(Person d1, Person d2)
                    {
                        if (d1.getUnpaidMedAmount() > d2.getUnpaidMedAmount())
                            return -1;
                        else if (d1.getUnpaidMedAmount() == d2.getUnpaidMedAmount())
                        {
                            if (d1.getAgeInMonths(MAEligibilityClientShare.this.startDate) > d2.getAgeInMonths(MAEligibilityClientShare.this.startDate))
                                return -1;
                            else
                                return 1;
                        }
                        return 1;
                    }
                });
            }
            
            // The person who reaches the limit is cut to 15 minus offSet; offSet is not updated
            // afterwards because the loop ends there.
            for (Person person : personsWithSingleRecords)
            {
                if (offSet + person.getUnpaidMedAmount() >= 15)
                {
                    personsForOffset.add(person);
                    person.setUnpaidMedAmount(15 - offSet);
                    break;
                }
                else
                {
                    personsForOffset.add(person);
                    offSet = offSet + person.getUnpaidMedAmount();
                }
            }
        }
        
        for (Person person : personsForOffset)
        {
            // No single person's amount goes past 15 before it is placed.
            if (person.getUnpaidMedAmount() > 15)
            {
                person.setUnpaidMedAmount((double) 15);
            }
            
            // Candidate records are the non-"D" records whose list names the person.
            List<ClientShare> clientShares = new ArrayList<ClientShare>();
            
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getFinanceResponsibleList() != "" && !cs.getClientShareType().equals("D"))
                {
                    if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                    {
                        clientShares.add(cs);
                    }
                }
            }
            
            // Picks the record with the largest excess income. The first record starts as the
            // pick, and a later one replaces it when the current pick's excess is zero or the
            // later one's is larger. Example: excess incomes 0, 30 and 45 pick the 45 record.
            ClientShare maxClientShare = null;
            Double excessIncome = 0.0;
            for (ClientShare cs : clientShares)
            {
                if (excessIncome == 0)
                {
                    excessIncome = cs.getExcessIncome();
                    maxClientShare = cs;
                }
                else
                {
                    if (cs.getExcessIncome() > excessIncome)
                    {
                        excessIncome = cs.getExcessIncome();
                        maxClientShare = cs;
                    }
                }
            }
            
            // No offset is placed when the person is in no record, the chosen record has no
            // positive excess income, or its offset already equals its excess income.
            if (maxClientShare != null && maxClientShare.getExcessIncome() != maxClientShare.getOffset() && maxClientShare.getExcessIncome() > 0)
            {
                maxClientShare.setOffset(maxClientShare.getOffset() + person.getUnpaidMedAmount());
                
                // If the offset fits, the amount is excess minus offset. Otherwise the addition is
                // undone, the person's amount is cut to the room left and the record is fully
                // offset. Example: excess 20, existing offset 12, person 10: 22 exceeds 20, so the
                // person's amount becomes 8, the offset 20 and the amount 0.
                if (maxClientShare.getExcessIncome() >= maxClientShare.getOffset())
                {
                    maxClientShare.setClientShareAmount(maxClientShare.getExcessIncome() - maxClientShare.getOffset());
                }
                else
                {
                    maxClientShare.setOffset(maxClientShare.getOffset() - person.getUnpaidMedAmount());
                    person.setUnpaidMedAmount(maxClientShare.getExcessIncome() - maxClientShare.getOffset());
                    maxClientShare.setOffset(maxClientShare.getExcessIncome());
                    maxClientShare.setClientShareAmount((double) 0);
                }
                
                // For persons without an authorized offset, the open bill row from offSetMap is
                // split. A new row with SeqNum 0 carries the remaining bill, for example 40 - 15 =
                // 25, and the open row is stamped with endDate and the applied amount. If no open
                // row is found, exisCargo stays a new empty cargo.
                if (!personsWithAuthorizedOffset.contains(person))
                {
                    // Record the applied offset against the existing unpaid medical bill
                    DcUnpaidMedicalCargo cargo = new DcUnpaidMedicalCargo();
                    DcUnpaidMedicalCargo exisCargo = new DcUnpaidMedicalCargo();
                    
                    for (DcUnpaidMedicalCargo car : this.offSetMap.get(person))
                    {
                        if (car.getMonthReducedDt() == null)
                        {
                            exisCargo = car;
                        }
                    }
                    
                    cargo.setCreateUserId(exisCargo.getCreateUserId());
                    cargo.setCreateDt(DateComparisons.getTimestamp(caseObj.getRunDate()));
                    cargo.setUniqueTransId(exisCargo.getUniqueTransId());
                    cargo.setIndvId(exisCargo.getIndvId());
                    cargo.setBillPaidFor(exisCargo.getBillPaidFor());
                    cargo.setServiceCd(exisCargo.getServiceCd());
                    cargo.setServiceDt(exisCargo.getServiceDt());
                    cargo.setProviderTxt(exisCargo.getProviderTxt());
                    cargo.setBillsAmt(exisCargo.getBillsAmt() - person.getUnpaidMedAmount());
                    // personOffset is only written here, so persons with an authorized offset get
                    // no medical payment amount from it in their "A" record.
                    this.personOffset.put(person, person.getUnpaidMedAmount());
                    cargo.setArchiveDt(exisCargo.getArchiveDt());
                    cargo.setSeqNum((long) 0);
                    cargo.setHccSeqNum(exisCargo.getHccSeqNum());
                    
                    exisCargo.setMonthReducedDt(DateComparisons.getTimestamp(this.endDate));
                    exisCargo.setClientShareAmt(person.getUnpaidMedAmount());
                    
                    // The key is created on first use; later persons and later calls add to the
                    // same inner map, and the old row is added to an existing list only once.
                    if (answer.get("CLIENT_SHARE_OFFSET") == null)
                    {
                        Map<Long, List<DcUnpaidMedicalCargo>> offsetList = new HashMap<Long, List<DcUnpaidMedicalCargo>>();
                        List<DcUnpaidMedicalCargo> cargoList = new ArrayList<DcUnpaidMedicalCargo>();
                        cargoList.add(exisCargo);
                        cargoList.add(cargo);
                        offsetList.put(person.getPersonID(), cargoList);
                        answer.put("CLIENT_SHARE_OFFSET", offsetList);
                    }
                    else
                    {
                        Map<Long, List<DcUnpaidMedicalCargo>> offsetList = (Map) answer.get("CLIENT_SHARE_OFFSET");
                        
                        if (offsetList.containsKey(person.getPersonID()))
                        {
                            List<DcUnpaidMedicalCargo> cargoList = offsetList.get(person.getPersonID());
                            
                            if (!cargoList.contains(exisCargo))
                            {
                                cargoList.add(exisCargo);
                            }
                            
                            cargoList.add(cargo);
                            offsetList.put(person.getPersonID(), cargoList);
                        }
                        else
                        {
                            List<DcUnpaidMedicalCargo> cargoList = new ArrayList<DcUnpaidMedicalCargo>();
                            cargoList.add(exisCargo);
                            cargoList.add(cargo);
                            offsetList.put(person.getPersonID(), cargoList);
                        }
                    }
                }
            }
        }
        
    }
    
    /**
     * Recomputes records for persons whose share rose. Each record listing such a person goes back
     * to the past excess income of the same owner and type, or zero when there is none, and the
     * others listed with them get "D" records. All offsets are then zeroed, "A" and "M" records
     * removed, this month's offset rows undone, offsets redone with state 1 and "A"/"M" rebuilt; a
     * remaining increase triggers reRedetermineClientShare.
     */
    @SuppressWarnings("rawtypes")
    public void redetermineClientShare(Case caseObj,List<Person> persons,Map answer) throws FrameworkException, ApplicationException
    {
        List<ClientShare> removeClientShares = new ArrayList<ClientShare>();
        // Collects people who share a record with an increased person but are not in the persons
        // list; each one gets a "D" record below.
        List<Person> personsToCreateDeltaUnitsFor = new ArrayList<Person>();
        for (Person person : persons)
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                {
                    boolean check = false;
                    for (ClientShare pcs : this.pastClientShareList)
                    {
                        if (pcs.getIndvId() == cs.getIndvId() && pcs.getClientShareType().equals(cs.getClientShareType()))
                        {
                            // With several matching past records, the last one wins.
                            cs.setExcessIncome(pcs.getExcessIncome());
                            cs.setClientShareAmount(pcs.getExcessIncome());
                            check = true;
                        }
                    }
                    
                    if (!check)
                    {
                        cs.setExcessIncome((double) 0);
                        cs.setClientShareAmount((double) 0);
                    }
                    
                    for (Person per : caseObj.getPersonList())
                    {
                        if (!persons.contains(per))
                        {
                            if (cs.getFinanceResponsibleList().contains(per.getPersonID() + ","))
                            {
                                if (!personsToCreateDeltaUnitsFor.contains(per))
                                    personsToCreateDeltaUnitsFor.add(per);
                            }
                        }
                    }
                }
                
                // These two steps sit outside the contains test, so every record's offset is
                // zeroed and every "A" and "M" record is queued for removal, whatever its list.
                cs.setOffset((double) 0);
                if (cs.getClientShareType().equals("A") || cs.getClientShareType().equals("M"))
                {
                    removeClientShares.add(cs);
                }
            }
        }
        
        // aMap keeps each delta person's current "A" adjusted excess income for
        // reRedetermineClientShare. Both it and createDClientShareUnit read the "A" records, so
        // this loop has to run before removeAll.
        Map<Person, Double> aMap = new HashMap<Person, Double>();
        for (Person person : personsToCreateDeltaUnitsFor)
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getIndvId() == person.getPersonID() && cs.getClientShareType().equals("A"))
                {
                    aMap.put(person, cs.getAdjustedExcessIncome());
                }
            }
            
            createDClientShareUnit(person);
        }
        
        // This month's offset rows are undone before offsets are recomputed, so the bill rows in
        // the answer map are not reduced twice.
        this.csuClientShareList.removeAll(removeClientShares);
        this.clearOffsetForThisMonth(caseObj,answer);
        this.determineOffSet(caseObj,answer,1);
        this.createAClientShareUnits(caseObj);
        
        if (checkIfPersonsStillHasIncreaseInClientShare(persons))
        {
            reRedetermineClientShare(caseObj,persons,answer,personsToCreateDeltaUnitsFor,aMap);
        }
        
    }
    
    /**
     * True when any row in the map, for any person, has the same HccSeqNum as cargo; a null or
     * empty map gives false.
     */
    public boolean processedBills(DcUnpaidMedicalCargo cargo,Map<Long, List<DcUnpaidMedicalCargo>> map)
    {
        if (map != null && map.size() > 0)
        {
            for (List<DcUnpaidMedicalCargo> cargoList : map.values())
            {
                if (cargoList != null)
                {
                    for (DcUnpaidMedicalCargo car : cargoList)
                    {
                        if (car != null)
                        {
                            if (car.getHccSeqNum() == cargo.getHccSeqNum())
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * True only when the person's primary unit has benefit status CE.
     */
    public boolean eligibleInCurrentRun(Person person)
    {
        if (this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
        {
            return true;
        }
        return false;
    }
    
    /**
     * For persons whose primary unit has benefit status SU, compares current and past "M" medical
     * payment amounts: lower sets IN, higher sets DE, and equal leaves SU.
     */
    public void changeStatusForMedicalPayments(Case caseObj)
    {
        for (ClientShare cs : this.csuClientShareList)
        {
            if (cs.getClientShareType().equals("M"))
            {
                for (ClientShare cShare : this.pastClientShareList)
                {
                    if (cs.getIndvId() == cShare.getIndvId() && cShare.getClientShareType().equals("M"))
                    {
                        for (Person person : caseObj.getPersonList())
                        {
                            if (person.getPersonID() == cs.getIndvId() && this.filingUnitMap.get(person) != null && this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumTypes.EnumBenefitStatusCode.SU))
                            {
                                if (cs.getMedicalPaymentAmount() < cShare.getMedicalPaymentAmount())
                                {
                                    this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.IN);
                                    
                                }
                                else if (cs.getMedicalPaymentAmount() > cShare.getMedicalPaymentAmount())
                                {
                                    this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.DE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Zeroes excess income on each record owned by a disregarded person, matched by owner ID
     * rather than by list; the client share amount is left as it was.
     */
    public void makeExcessIncomeZeroForDisregardedIndividuals(Case caseObj)
    {
        for (Person person : caseObj.getPersonList())
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getIndvId() == person.getPersonID())
                {
                    if (person.isDisregardedForAssetsAndIncome())
                    {
                        cs.setExcessIncome((double) 0);
                    }
                }
            }
        }
    }
    
    /**
     * Fills MACOVGRP for units that have none from reference data EDCOE, column MACOVGRP, keyed by
     * the unit's temp COE. An empty or missing result leaves it NULL, and a value that is not an
     * EnumMACOVGRP constant makes valueOf throw. It runs before the record building, whose
     * inclusion tests read getMacovgrp.
     */
    public void setMaCovGrp(Case caseObj)
    {
        for (FilingUnit fu : caseObj.getFilingUnitList())
        {
            /**
             * Determine MACOVGRP
             **/
            if (fu.getMacovgrp().equals(EnumMACOVGRP.NULL))
            {
                if (!fu.getTempCOE().equals(EnumTempCOE.NULL))
                {
                    EDBCMAPERFORMANCELogger.debug(new StringBuilder().append("Case ").append(caseObj.getCaseNumber()).append(" EDM ").append(caseObj.getEdmDate()).append(" ").append("Filing Unit ").append(fu.getTypeOfAssistance().toString()).append(" temp coe ").append(fu.getTempCOE().toString()).append(" string obtained ").append(caseObj.getRefValue().lookUpReferenceDataAsString("EDCOE","MACOVGRP",fu.getTempCOE().toString())).toString());
                    String macovgrp = caseObj.getRefValue().lookUpReferenceDataAsString("EDCOE","MACOVGRP",fu.getTempCOE().toString());
                    if (macovgrp != null && !macovgrp.equals(""))
                        fu.setMacovgrp(EnumMACOVGRP.valueOf(caseObj.getRefValue().lookUpReferenceDataAsString("EDCOE","MACOVGRP",fu.getTempCOE().toString())));
                }
            }
        }
    }
    
    /**
     * True when the EDM date is after at least one person's redetermination due date; persons with
     * no due date are skipped.
     */
    public boolean monthAfterReviewMonth(Case caseObj)
    {
        for (Person person : caseObj.getPersonList())
        {
            if (person.getRedeterminationDueDate() != null && (caseObj.getEdmDate().compareTo(person.getRedeterminationDueDate()) > 0))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Rounds each current "A" adjusted excess income to cents and compares it with the past "A":
     * lower sets benefit status IN, higher sets DE, and equal leaves it; CE is never overwritten.
     * changeStatusForMedicalPayments then handles units still at SU.
     */
    public void setBenefitStatus(Case caseObj)
    {
        for (Person person : caseObj.getPersonList())
        {
            for (ClientShare currCs : this.csuClientShareList)
            {
                if (currCs.getIndvId() == person.getPersonID() && currCs.getClientShareType().equals("A"))
                {
                    for (ClientShare prevCs : this.pastClientShareList)
                    {
                        if (prevCs.getIndvId() == person.getPersonID() && prevCs.getClientShareType().equals("A"))
                        {
                            currCs.setAdjustedExcessIncome((Math.round(currCs.getAdjustedExcessIncome() * 100.0)) / 100.0);
                            if (currCs.getAdjustedExcessIncome() < prevCs.getAdjustedExcessIncome())
                            {
                                if (this.filingUnitMap.get(person) != null && !this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
                                {
                                    this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.IN);
                                }
                            }
                            else if (currCs.getAdjustedExcessIncome() > prevCs.getAdjustedExcessIncome())
                            {
                                if (this.filingUnitMap.get(person) != null && !this.filingUnitMap.get(person).getBenefitStatusCode().equals(EnumBenefitStatusCode.CE))
                                {
                                    this.filingUnitMap.get(person).setBenefitStatusCode(EnumBenefitStatusCode.DE);
                                }
                                
                            }
                        }
                    }
                }
            }
        }
        
        changeStatusForMedicalPayments(caseObj);
    }
    
    /**
     * True when the primary unit is INST or HCBS, and false for a primary unit of any other
     * subgroup. Without a primary unit, all of the person's units, deleted ones included, are
     * sorted by rank ascending. The first is written to deniedFilingUnitMap, replacing any earlier
     * entry, and the result is true when that unit is INST or HCBS.
     */
    public boolean personApplicableForInstOrHcbsBenefits(Person person,Case caseObj)
    {
        if (this.filingUnitMap.get(person) != null && (this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumProgramSubGroup.INST) || this.filingUnitMap.get(person).getProgramSubGroup().equals(EnumProgramSubGroup.HCBS)))
        {
            return true;
        }
        else if (this.filingUnitMap.get(person) == null)
        {
            List<FilingUnit> personFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseObj.getFilingUnitList())
            {
                if (fu.getTargetFilingUnitPerson().getPersonID() == person.getPersonID())
                {
                    personFilingUnitList.add(fu);
                }
            }
            
            Collections.sort(personFilingUnitList, new Comparator<FilingUnit>()
            {
                public int compare(FilingUnit d1, FilingUnit d2)
                {
                    if (d1.getRank() > d2.getRank())
                        return 1;
                    else
                        return -1;
                }
            });
            
            if (personFilingUnitList.size() > 0)
            {
                this.deniedFilingUnitMap.put(person, personFilingUnitList.get(0));
                if (personFilingUnitList.get(0).getProgramSubGroup().equals(EnumProgramSubGroup.INST) || personFilingUnitList.get(0).getProgramSubGroup().equals(EnumProgramSubGroup.HCBS))
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Sets answer's "OFFSET_TASK_207_DATE" from rows reduced in this month with a nonzero bill
     * amount at least the applied amount. More than one match gives the day after endDate; a
     * person with two matching rows counts twice. With one match, that person's open rows decide:
     * below 15 gives the day after endDate, 15 or more gives getTaskDate from one month after
     * startDate. No match sets nothing.
     */
    public void generateOffsetTaskDueDate(Map answer,Case caseObj)
    {
        Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map) answer.get("CLIENT_SHARE_OFFSET");
        List<Long> individualsWithOngoingOffset = new ArrayList<Long>();
        
        if (offsetMap != null && !offsetMap.isEmpty())
        {
            for (Long indvId : offsetMap.keySet())
            {
                for (DcUnpaidMedicalCargo cargo : offsetMap.get(indvId))
                {
                    if (cargo.getMonthReducedDt() != null && cargo.getMonthReducedDt().compareTo(this.endDate) == 0)
                    {
                        if (cargo.getBillsAmt() != 0 && cargo.getBillsAmt() >= cargo.getClientShareAmt())
                            individualsWithOngoingOffset.add(indvId);
                    }
                }
            }
        }
        
        if (individualsWithOngoingOffset.size() > 1)
        {
            EDBCMAPERFORMANCELogger.debug("1 Offset Task for this case " + caseObj.getCaseNumber() + " will be generated on" + DateUtilities.addDaysToDate(this.endDate, 1));
            answer.put("OFFSET_TASK_207_DATE", DateComparisons.getTimestamp(DateUtilities.addDaysToDate(this.endDate, 1)));
        }
        else if (individualsWithOngoingOffset.size() == 1)
        {
            for (DcUnpaidMedicalCargo cargo : offsetMap.get(individualsWithOngoingOffset.get(0)))
            {
                if (cargo.getMonthReducedDt() == null)
                {
                    if (cargo.getBillsAmt() < 15)
                    {
                        EDBCMAPERFORMANCELogger.debug("2 Offset Task for this case " + caseObj.getCaseNumber() + " will be generated on" + DateUtilities.addDaysToDate(this.endDate, 1));
                        answer.put("OFFSET_TASK_207_DATE", DateComparisons.getTimestamp(DateUtilities.addDaysToDate(this.endDate, 1)));
                    }
                    else if (cargo.getBillsAmt() >= 15)
                    {
                        Timestamp taskDueDate = getTaskDate(DateComparisons.getTimestamp(DateUtilities.addMonthsToDate(this.startDate, 1)), cargo.getBillsAmt());
                        EDBCMAPERFORMANCELogger.debug("3 Offset Task for this case " + caseObj.getCaseNumber() + " will be generated on" + taskDueDate);
                        answer.put("OFFSET_TASK_207_DATE", taskDueDate);
                    }
                }
            }
        }
    }
    
    /**
     * Finds the smallest i of at least 1 with bills - 15 * i below 15 and adds i months to
     * reducedDate. Example: bills 50 gives 35, 20, then 5, so i = 3; bills 20 gives 5 at once, so
     * i = 1.
     */
    public Timestamp getTaskDate(Timestamp reducedDate,double bills)
    {
        int i = 1;
        
        while (!(bills - (15 * i) < 15))
        {
            i++;
        }
        
        return DateComparisons.addMonths(reducedDate, i);
    }
    
    /**
     * True when findByPastIndvForClientShare returns any row for the person up to the last day of
     * the month reached by moving endDate back one month; the ID is passed as a string, as in the
     * state 2 batch lookup.
     */
    public boolean ongoingRecord(Person person) throws FrameworkException, ApplicationException
    {
        DcUnpaidMedicalCollection medColl = new DcUnpaidMedicalCollection();
        Object[] objList = new Object[2];
        String indvId = String.valueOf(person.getPersonID());
        objList[0] = indvId;
        objList[1] = DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(this.endDate, -1)));
        
        DcUnpaidMedicalCargo[] result = (DcUnpaidMedicalCargo[]) medColl.select("findByPastIndvForClientShare", objList);
        if (result != null && result.length > 0)
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Extends the person's bill rows up to dueDate. Each step stamps the current open row with
     * endDate plus i months and 15, then adds a successor with 15 less that becomes current.
     * Example: two steps on an open bill of 50 leave stamped rows of 50 and 35 and a new open row
     * of 20. The person's entry must already exist in the answer map.
     */
    @SuppressWarnings("unchecked")
    public void addRecordsTillDueDate(@SuppressWarnings("rawtypes") Map answer,long indvId,Timestamp dueDate)
    {
        Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map) answer.get("CLIENT_SHARE_OFFSET");
        List<DcUnpaidMedicalCargo> cargoList = new ArrayList<DcUnpaidMedicalCargo>();
        cargoList = offsetMap.get(indvId);
        DcUnpaidMedicalCargo nullCargo = new DcUnpaidMedicalCargo();
        for (DcUnpaidMedicalCargo cargo : cargoList)
        {
            if (cargo.getMonthReducedDt() == null)
            {
                nullCargo = cargo;
                break;
            }
        }
        
        // The loop runs getMonthsBetween(endDate, dueDate) times.
        for (int i = 1; i < (DateComparisons.getMonthsBetween(DateComparisons.getTimestamp(this.endDate), dueDate) + 1); i++)
        {
            nullCargo.setMonthReducedDt(DateComparisons.addMonths(DateComparisons.getTimestamp(this.endDate), i));
            nullCargo.setClientShareAmt(15);
            
            DcUnpaidMedicalCargo cargo = new DcUnpaidMedicalCargo();
            
            cargo.setCreateUserId(nullCargo.getCreateUserId());
            cargo.setCreateDt(DateComparisons.getTimestamp(this.endDate));
            cargo.setUniqueTransId(nullCargo.getUniqueTransId());
            cargo.setIndvId(nullCargo.getIndvId());
            cargo.setBillPaidFor(nullCargo.getBillPaidFor());
            cargo.setServiceCd(nullCargo.getServiceCd());
            cargo.setServiceDt(nullCargo.getServiceDt());
            cargo.setProviderTxt(nullCargo.getProviderTxt());
            cargo.setBillsAmt(nullCargo.getBillsAmt() - 15);
            cargo.setArchiveDt(nullCargo.getArchiveDt());
            cargo.setSeqNum((long) 0);
            cargo.setHccSeqNum(nullCargo.getHccSeqNum());
            
            cargoList.add(cargo);
            
            nullCargo = cargo;
        }
        offsetMap.put(indvId, cargoList);
    }
    
    /**
     * True only when a case person has this ID and their primary unit exists and is not marked
     * final; no match or no unit gives false.
     */
    public boolean notMarkedAsFinal(long indvId,Case caseObj)
    {
        for (Person person : caseObj.getPersonList())
        {
            if (person.getPersonID() == indvId)
            {
                if (this.filingUnitMap.get(person) != null && !this.filingUnitMap.get(person).isMarkedFinal())
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Prepares for determineOffSet to run again. offSetMap is cleared, rows stamped with endDate
     * are reopened with amount 0, and then the last row left open in each person's list is
     * removed. Example: [old row stamped this month, remainder row] becomes [old row, reopened].
     */
    @SuppressWarnings("unchecked")
    public void clearOffsetForThisMonth(Case caseObj,@SuppressWarnings("rawtypes") Map answer)
    {
        this.offSetMap.clear();
        for (Person person : caseObj.getPersonList())
        {
            Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map) answer.get("CLIENT_SHARE_OFFSET");
            if (offsetMap != null && offsetMap.size() > 0)
            {
                if (offsetMap.get(person.getPersonID()) != null)
                {
                    DcUnpaidMedicalCargo removeCargo = new DcUnpaidMedicalCargo();
                    for (DcUnpaidMedicalCargo cargo : offsetMap.get(person.getPersonID()))
                    {
                        if (cargo.getMonthReducedDt() != null && cargo.getMonthReducedDt().compareTo(this.endDate) == 0)
                        {
                            cargo.setMonthReducedDt(null);
                            cargo.setClientShareAmt((double) 0);
                        }
                        
                        if (cargo.getMonthReducedDt() == null)
                        {
                            removeCargo = cargo;
                        }
                    }
                    
                    offsetMap.get(person.getPersonID()).remove(removeCargo);
                }
            }
        }
    }
    
    /**
     * Adds a "D" record for the person's increase: the current "A" adjusted excess income minus
     * the past one, or the whole current figure when there is no past "A". Example: current 80 and
     * past 50 give a "D" record of 30 that lists only the person. Nothing is added when the result
     * is zero or less, and the current "A" records must still be in the list.
     */
    public void createDClientShareUnit(Person person)
    {
        ClientShare clientShare = new ClientShare();
        clientShare.setClientShareType("D");
        clientShare.setIndvId(person.getPersonID());
        
        for (ClientShare currCs : this.csuClientShareList)
        {
            if (currCs.getClientShareType().equals("A") && currCs.getIndvId() == person.getPersonID())
            {
                boolean check = false;
                for (ClientShare prevCs : this.pastClientShareList)
                {
                    if (prevCs.getClientShareType().equals("A") && prevCs.getIndvId() == person.getPersonID())
                    {
                        check = true;
                        clientShare.setExcessIncome(currCs.getAdjustedExcessIncome() - prevCs.getAdjustedExcessIncome());
                        clientShare.setClientShareAmount(currCs.getAdjustedExcessIncome() - prevCs.getAdjustedExcessIncome());
                    }
                }
                
                if (!check)
                {
                    clientShare.setExcessIncome(currCs.getAdjustedExcessIncome());
                    clientShare.setClientShareAmount(currCs.getAdjustedExcessIncome());
                }
            }
        }
        
        if (clientShare.getExcessIncome() <= 0)
            return;
        
        if (this.filingUnitMap.get(person) != null)
        {
            clientShare.setProgramSubGroup(this.filingUnitMap.get(person).getProgramSubGroup());
            clientShare.setTypeOfAssistance(this.filingUnitMap.get(person).getTypeOfAssistance());
        }
        
        clientShare.setFinanceResponsibleList(person.getPersonID() + ",");
        clientShare.setClientShareStartDate(this.startDate);
        clientShare.setClientShareEndDate(this.endDate);
        clientShare.setMedicalPaymentAmount(person.getAllMedicalPayments());
        clientShare.setOffset((double) 0);
        this.csuClientShareList.add(clientShare);
    }
    
    /**
     * True when any of the persons still has a current "A" adjusted excess income above the past
     * one.
     */
    public boolean checkIfPersonsStillHasIncreaseInClientShare(List<Person> persons)
    {
        for (Person person : persons)
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getClientShareType().equals("A") && cs.getIndvId() == person.getPersonID())
                {
                    for (ClientShare pcs : this.pastClientShareList)
                    {
                        if (pcs.getIndvId() == cs.getIndvId() && pcs.getClientShareType().equals("A"))
                        {
                            if (cs.getAdjustedExcessIncome() > pcs.getAdjustedExcessIncome())
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Second pass for persons whose share still rose. A record listing such a person whose past
     * counterpart (same owner and type) did not list them gets zero excess income, and its owner
     * is noted. Each remaining non-"A"/"M" record's amount is reset to its excess income. Noted
     * delta persons get their "D" record recalculated, and offsets and "A"/"M" records are rebuilt
     * once with no further check.
     */
    @SuppressWarnings("unchecked")
    public void reRedetermineClientShare(Case caseObj,List<Person> persons,@SuppressWarnings("rawtypes") Map answer,List<Person> deltaPersons,Map<Person, Double> aMap) throws FrameworkException, ApplicationException
    {
        List<ClientShare> removeClientShares = new ArrayList<ClientShare>();
        List<Long> updateDeltas = new ArrayList<Long>();
        for (Person person : persons)
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                {
                    for (ClientShare pcs : this.pastClientShareList)
                    {
                        if (pcs.getIndvId() == cs.getIndvId() && pcs.getClientShareType().equals(cs.getClientShareType()))
                        {
                            if (!pcs.getFinanceResponsibleList().contains(person.getPersonID() + ","))
                            {
                                updateDeltas.add(cs.getIndvId());
                                cs.setExcessIncome((double) 0);
                            }
                        }
                    }
                }
                
                // As in redetermineClientShare, this runs for every record on each pass, so all
                // offsets are zeroed and all "A" and "M" records are queued for removal.
                cs.setOffset((double) 0);
                if (cs.getClientShareType().equals("A") || cs.getClientShareType().equals("M"))
                {
                    removeClientShares.add(cs);
                }
                else
                {
                    cs.setClientShareAmount(cs.getExcessIncome());
                }
            }
        }
        
        for (Person person : deltaPersons)
        {
            for (ClientShare cs : this.csuClientShareList)
            {
                if (cs.getClientShareType().equals("D") && cs.getIndvId() == person.getPersonID())
                {
                    if (aMap.containsKey(person))
                    {
                        if (updateDeltas.contains(person.getPersonID()))
                        {
                            // The "D" record becomes the saved "A" figure minus what other records
                            // listing the person now carry. Example: a saved 90 with 60 carried
                            // elsewhere gives 30.
                            cs.setExcessIncome(aMap.get(person) - putClientShareFromOtherUnits(cs.getIndvId()));
                            cs.setClientShareAmount(cs.getExcessIncome());
                        }
                    }
                }
            }
        }
        
        this.csuClientShareList.removeAll(removeClientShares);
        this.clearOffsetForThisMonth(caseObj,answer);
        this.determineOffSet(caseObj,answer,1);
        this.createAClientShareUnits(caseObj);
        
    }
    
    /**
     * Sums the amounts of records owned by someone else that list this person; the person's own
     * records, their "D" record included, are left out.
     */
    public double putClientShareFromOtherUnits(long indvId)
    {
        double amount = 0;
        for (ClientShare cs : this.csuClientShareList)
        {
            if (cs.getIndvId() != indvId)
            {
                if (cs.getFinanceResponsibleList().contains(indvId + ","))
                {
                    amount = amount + cs.getClientShareAmount();
                }
            }
        }
        return amount;
    }
    
    /**
     * True when some "C" record lists the person; "MP" and "D" records do not count.
     */
    public boolean includedInClientShare(long indvId)
    {
        for (ClientShare cs : this.csuClientShareList)
        {
            if (cs.getClientShareType().equals("C") && cs.getFinanceResponsibleList().contains(indvId + ","))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Decides whether a budget unit person is listed in their own record. Unlike
     * suitableToBeIncludedInCsUnit, it allows CN for INST and HCBS and does not exclude INST or
     * HCBS. It checks only this person's FinTestDisregard and needs no main unit.
     */
    public boolean eligibleForClientShare(BudgetUnitPerson bup)
    {
        if (this.filingUnitMap.get(bup.getPerson()) != null && bup.getPerson().getRequestingAssistance().equals(EnumYesNo.Y) && !this.filingUnitMap.get(bup.getPerson()).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.PL)
            && !this.filingUnitMap.get(bup.getPerson()).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.OC)
            && (!this.filingUnitMap.get(bup.getPerson()).getMacovgrp().equals(EnumTypes.EnumMACOVGRP.CN) || this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup().equals(EnumProgramSubGroup.INST) || this.filingUnitMap.get(bup.getPerson()).getProgramSubGroup().equals(EnumProgramSubGroup.HCBS))
            && (!this.filingUnitMap.get(bup.getPerson()).getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55) || !bup.getPerson().isOnlyPregWomenMedNeedy()))
        {
            if (!bup.getPerson().isFailForClientShareExceedsNeed() && !bup.isFinTestDisregard())
            {
                return true;
            }
        }
        
        return false;
    }
    
}

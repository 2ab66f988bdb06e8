/*
 * Supports the education block of a case: loading education records for the case's individuals,
 * deleting records by individual and history sequence, and validating input. Validation covers the
 * attendance answer and a rule that the caretaker eligibility reasons CC12 and CC6H may not
 * already be present on the case. Two pieces of instance state, a request map and a list of
 * partial individual ids, are set through setters; getPartialList uses the id list to narrow a
 * case's individuals. processTriggerDMI82 can build and send an in-trigger through DcCommonBO.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEducationBO
{
    /**
     * Replaced through setRequest. processTriggerDMI82 declares its own request parameter, which
     * shadows this field inside that method.
     */
    Map request = new HashMap();
    /**
     * getPartialList casts each entry to BigDecimal, so entries of any other type throw
     * ClassCastException there.
     */
    List partialIndvIds = new ArrayList();

    public void setRequest(Map request)
    {
        this.request = request;
    }

    public void setPartialList(List partialIndvIds)
    {
        this.partialIndvIds = partialIndvIds;
    }

    public void validateTrigger(DcEducationCargo oldCargo, DcEducationCargo newCargo, String pageID) throws Exception
    {
    }

    /**
     * For each partial id, takes the first case individual with the same id, so the result has the
     * partial list's size and order. Ids with no match leave null slots. Example: partial ids [7,
     * 9] against case ids {5, 7} give [cargo 7, null]. A null or empty partial list returns the
     * given collection itself.
     */
    VDcCaseIndvDetailsCollection getPartialList(VDcCaseIndvDetailsCollection caseIndvCollFromDriver)
    {
        VDcCaseIndvDetailsCollection newColl = new VDcCaseIndvDetailsCollection();
        if (partialIndvIds != null && partialIndvIds.size() > 0)
        {
            int size = partialIndvIds.size();
            int j = 0;
            int caseIndvCollFromDriverSize = 0;
            VDcCaseIndvDetailsCargo[] cargos = new VDcCaseIndvDetailsCargo[size];
            for (int i = 0; i < size; i++)
            {
                caseIndvCollFromDriverSize = caseIndvCollFromDriver.size();
                for (j = 0; j < caseIndvCollFromDriverSize; j++)
                {
                    if (((java.math.BigDecimal)partialIndvIds.get(i)).longValue() == (caseIndvCollFromDriver.getResults(j).getT1IndvId()))
                    {
                        cargos[i] = caseIndvCollFromDriver.getResults(j);
                        break;
                    }
                }
            }
            newColl.setResults(cargos);
        }
        else
        {
            newColl = caseIndvCollFromDriver;
        }
        return newColl;
    }

    /**
     * Either returns true or throws: the switch must be 'Y' or 'N'. Any other value, including an
     * unset char, throws GenericValidationException 20500 with the attendance question as its
     * placeholder text.
     */
    public boolean isDataComplete(DcEducationCargo newCargo) throws Exception
    {
        boolean error = false;
        ArrayList errorCode = new ArrayList();
        ArrayList placeValues = new ArrayList();
        Debug.println("###################the value of swich is " + newCargo.getMeetsAttendReqSw());
        if (newCargo.getMeetsAttendReqSw() == 'N' || newCargo.getMeetsAttendReqSw() == 'Y')
        {
            return true;
        }
        else
        {
            placeValues.add("On School Attendance: Meets attendance requirement?");
            error = true;
        }
        if (error)
        {
            errorCode.add("20500");
            throw new GenericValidationException(errorCode, placeValues);
        }
        else
        {
            return false;
        }
    }

   /**
    * Deletes the education records found for the individual and history sequence.
    * @param indvId
    * @param historySeq
    * @throws Exception
    */
    public void processDelete(long indvId, long historySeq) throws Exception
    {
        Debug.println("Beginning of the method -processDelete");
        try
        {
            DcEducationCargo cargo = new DcEducationCargo();
            DcEducationCollection coll = new DcEducationCollection();
            cargo.setIndvId(indvId);
            cargo.setHistorySeq(historySeq);
            coll.setCargo(cargo);
            // All rows that findByIndvIdHistSeq finds for the individual and history sequence are
            // set as results and passed together to delete.
            DcEducationCargo[] educationResults = (DcEducationCargo [])coll.select("findByIndvIdHistSeq");
            coll.setResults(educationResults);
            coll.delete(coll);
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -processDelete" + e);
            throw e;
        }
        finally
        {
             Debug.println("End of the method -processDelete");
        }
    } // End of processDelete method


    /**
     * Description   :Validation check for the education block; currently always returns false.
     * @param eduCargo
     * @param caseNumber
     * @return boolean
     * @throws Exception
     */
    public boolean validationChk(DcEducationCargo eduCargo, long caseNumber)throws Exception
    {
        try
        {
            Debug.println("Start of Method validationChk-DcEducationBO");
            return false;
        }
        catch(Exception ex)
        {
            Debug.println("Exception in Method validationChk" + ex.toString());
            throw ex;
        }
    }

    /**
     * @param caseIndvColl
     * @return DcEducationCollection
     * @throws Exception
     */
    public DcEducationCollection findIndvsEducationRecs (VDcCaseIndvDetailsCollection caseIndvColl)throws Exception
    {
        try
        {
            DcEducationCollection eduColl= new DcEducationCollection();
            // Gathers each case individual's id as a primitive long. With no individuals the query
            // is skipped and the new, empty collection is returned.
            int size = caseIndvColl.size();
            long[] individualsInCase = new long[size];
            for (int i = 0, individualsInCaseLength = individualsInCase.length; i < individualsInCaseLength; i++)
            {
                individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
            }
            if (individualsInCase != null && individualsInCase.length > 0)
            {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = individualsInCase;
                DcEducationCargo[] cargos = (DcEducationCargo[]) eduColl.select("findByIndividualsInCase", methodArgs);
                Debug.println("Size of Individual list retrieved from driver ---- EDUCATION -- findIndvsEducationRecs" + size);
                // A null result leaves the collection without results rather than failing.
                if (cargos != null)
                {
                    eduColl.setResults(cargos);
                    Debug.println("Individuals already entered in case ---- EDUCATION-- findIndvsEducationRecs" + eduColl.size());
                }
                else
                {
                    Debug.println("Individuals already entered in case ---- EDUCATION --findIndvsEducationRecs" + 0);
                }
           }
                return eduColl;
        }
        catch(Exception ex)
        {
            Debug.println("Exception in Method findIndvsEducationRecs" + ex.toString());
            throw  ex;
        }
    }// End of findIndvsEducationRecs


    /**
     * Sends the DMI82 trigger for the education record when the trigger flag is set;
     * the flag is currently never set, so no trigger is sent.
     *
     * @param request
     * @param eduCargo
     * @param userId
     * @param triggerCode
     * @param isEdit
     * @return void
     * @throws Exception
     */
    public void processTriggerDMI82(Map request, DcEducationCargo eduCargo, String userId, String triggerCode,
                                    boolean isEdit) throws Exception
    {
        try
        {
            Debug.println("Begin of processTriggerDMI82() from  ******* ");
            boolean triggerDMI82 = false;
            // In edit mode, the stored record is loaded by the primary key carried in eduCargo.
            if(isEdit)
            {
                DcEducationCollection eduColl = new DcEducationCollection();
                eduColl.setCargo(eduCargo);
                DcEducationCargo[] cargoArray = ((DcEducationCargo[])eduColl.select("findByPrimaryKey"));
            }
            if(triggerDMI82)
            {
                // CASE_NUMBER must be stored as a Long in the passed map, or the cast throws
                // ClassCastException.
                Long caseNumber = (Long)request.get("CASE_NUMBER");
                InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
                triggerCargo.setTriggerCd(triggerCode);
                triggerCargo.setCreateUserId(userId);
                // The trigger's create date is the current FwCalendar time, and it is tied to the
                // education record's individual and the case.
                triggerCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                triggerCargo.setIndvId(eduCargo.getIndvId());
                triggerCargo.setCaseNum(caseNumber);
                DcCommonBO.sendInTrigger(triggerCargo);
                Debug.println("Triggered successfully DMI82 from processTriggerDMI82() --  ******* ");
            }
            Debug.println("End of processTriggerDMI82() from  ******* ");
            return;
        }
        catch(Exception te)
        {
            Debug.println("Exception in processTriggerDMI82()   ******* " + te.getMessage());
            throw te;
        }
    } // end of processTriggerDMI82

    /**
     * This method is used to check for exclusive  elg stu reason code in the same case.
     * Caretaker of child under 12/6
     * @param caseNum
     * @param ElgStuRsn
     * @throws Exception
     */
    public void checkForOtherElgStuRsnInCase(long caseNum, String ElgStuRsn) throws Exception
    {
        try
        {
            // Only these two reasons are exclusive within a case; any other reason, including
            // null, returns without a query.
            if("CC12".equals(ElgStuRsn) || "CC6H".equals(ElgStuRsn))
            {
                DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
                DcCaseIndividualCollection coll = new DcCaseIndividualCollection();

                cargo.setCaseNum(caseNum);
                coll.setCargo(cargo);
                DcCaseIndividualCargo[] results = (DcCaseIndividualCargo [])coll.select("findByElgStuRsn");
                ArrayList errorCode = new ArrayList();
                ArrayList placeValues = new ArrayList();
                // Any row returned by findByElgStuRsn for the case number raises DC4500, with a
                // placeholder describing whichever of the two reasons was requested.
                if(results.length > 0)
                {
                    if("CC12".equals(ElgStuRsn))
                    {
                        placeValues.add("Caretaker of a child under the age 12 no child care available");
                    }
                    else
                    {
                        placeValues.add("Caretaker of a child under the age of 6 residing in the household");
                    }
                    errorCode.add("DC4500");
                    throw new GenericValidationException(errorCode, placeValues);
                } // end of if
            }
        } // end of try
        catch(Exception e)
        {
            Debug.println("Exception in the method -checkForOtherElgStuRsnInCase" + e);
            throw e;
        } // end of catch(Exception e)
        finally
        {
             Debug.println("End of the method -checkForOtherElgStuRsnInCase");
        } // end of finally
    } // end of checkForOtherElgStuRsnInCase
} // End of class

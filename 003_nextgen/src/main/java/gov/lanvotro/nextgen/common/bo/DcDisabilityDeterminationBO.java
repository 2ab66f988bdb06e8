/*
 * Reads, filters, saves and navigates disability determination records for the individuals on a
 * case. Each method fills a DcDisableDeterminationCargo or a positional argument list and hands it
 * to a named DcDisableDeterminationCollection finder, or to insert, update or delete. The
 * case-level reads take individual ids from a VDcCaseIndvDetailsCollection, run a finder, then
 * keep each returned record only when its individual is on the case and put a blank cargo in its
 * slot otherwise. Saves stamp the user and recompute the timely switch through DcCommonBO before
 * persisting. Previous/next lookups choose between two finders by the date range and void flag,
 * and raise a validation error when nothing matches.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

public class DcDisabilityDeterminationBO
{
    public DcDisabilityDeterminationBO ()
    {
    }

    /**
     * Boxes each case individual's id into a Long array and passes that array as the single finder
     * argument of findByIndividualsInCase. For example, three individuals give a three-element
     * array.
     */
    public DcDisableDeterminationCargo[] getLoopCount (VDcCaseIndvDetailsCollection collect) throws Exception
    {
        DcDisableDeterminationCargo[] cargoArray = null;
        DcDisableDeterminationCollection collection = new DcDisableDeterminationCollection();
        try
        {
            int size = collect.size();
            Long[] indivArray = new Long[size];
            for (int i = 0; i < size; i++)
            {
                indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
            }
            // The select runs only when there is at least one id, so an empty case list returns
            // null rather than an empty array, and callers must allow for null.
            if(indivArray.length > 0)
            {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = indivArray;
                cargoArray = (DcDisableDeterminationCargo[]) collection.select("findByIndividualsInCase", methodArgs);
            }
            return cargoArray;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Loads history rows with findByHistory and filters them against the case individuals in the
     * same way preProcessSummary does. The ids go in as primitive longs here, not boxed Longs.
     */
    public DcDisableDeterminationCollection getHistoryData (VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception
    {
        int size = collect.size();
        long[] indivArray = new long[size];
        DcDisableDeterminationCollection collection = null;
        DcDisableDeterminationCargo[] cargoArray = null;
        Object[] methodArgs = null;
        ArrayList temp = new ArrayList();
        try
        {
            for (int i = 0; i < size; i++)
            {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }
            // The single list argument holds exactly four entries in this order: the id array,
            // fromDt, toDt, voidsw.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            methodArgs = new Object[1];
            methodArgs[0] = temp;
            collection = new DcDisableDeterminationCollection();
            cargoArray = (DcDisableDeterminationCargo[]) collection.select("findByHistory", methodArgs);
            // The collection is cleared after the select and gets results again only through
            // setResults below, so a query with no rows returns the collection without them.
            collection.clear();
            if (cargoArray != null && cargoArray.length > 0)
            {
                VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsResultsCargo = collect.getResults();
                DcDisableDeterminationCargo disDeterminationCargo;
                // Each returned record starts as a fresh blank cargo and becomes the record itself
                // only if its individual id matches some case individual, so the array keeps its
                // length and order. For example, with case ids {101, 102} and returned records for
                // 101 and 205, the array becomes [record 101, blank cargo].
                for (int i = 0, carLength = cargoArray.length; i < carLength; i++)
                {
                    disDeterminationCargo = new DcDisableDeterminationCargo();
                    for (int j = 0; j < size; j++)
                    {
                        if (cargoArray[i].getIndvId() == vDcCaseIndvDetailsResultsCargo[j].getT1IndvId())
                        {
                            disDeterminationCargo = cargoArray[i];
                        }
                    }
                    cargoArray[i] = disDeterminationCargo;
                }
                collection.setResults(cargoArray);
            }
            return collection;
        }
        catch (Exception te)
        {
            throw te;
        }
    }
    
    /**
     * Always queries findByIndividualsInCase for the case's ids, even when the list is empty. It
     * then applies the same keep-or-blank match against the case individuals and wraps the array
     * in a new collection.
     */
    public DcDisableDeterminationCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        DcDisableDeterminationCollection collection = new DcDisableDeterminationCollection();
        DcDisableDeterminationCollection resultsCollection = new DcDisableDeterminationCollection();
        try
        {
            int size = caseIndvCollection.size();
            Long[] individualsInCase = new Long[size];
            String[] individualNamesInCase = new String[size];
            for(int i = 0; i < size; i++)
            {
                individualsInCase[i] = Long.valueOf(String.valueOf(caseIndvCollection.getResults(i).getT1IndvId()));
                individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " " + caseIndvCollection.getResults(i).getLastName();
            }
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsResultsCargo = caseIndvCollection.getResults();
            int indvSize = vDcCaseIndvDetailsResultsCargo.length;
            DcDisableDeterminationCargo[] disableDeterminationResults = (DcDisableDeterminationCargo[]) collection.select("findByIndividualsInCase", methodArgs);
            int disDeterLength = disableDeterminationResults.length;
            DcDisableDeterminationCargo dcDisableDeterminationCargo = null;
            // Records whose individual is not on the case are swapped for an empty cargo in place,
            // not removed, so the result length equals the number of rows returned.
            for(int i = 0; i < disDeterLength; i++)
            {
                dcDisableDeterminationCargo = new DcDisableDeterminationCargo();
                for (int j = 0; j < indvSize; j++)
                {
                    if (disableDeterminationResults[i].getIndvId() == vDcCaseIndvDetailsResultsCargo[j].getT1IndvId())
                    {
                        dcDisableDeterminationCargo = disableDeterminationResults[i];
                    }
                }
                disableDeterminationResults[i] = dcDisableDeterminationCargo;
            }
            resultsCollection.setResults(disableDeterminationResults);
            return resultsCollection;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Builds a cargo holding the three key values (individual, determination sequence, history
     * sequence) and hands it to delete. The cargo also carries void switch 'Y' and the acting
     * user.
     */
    public void deleteRecords(long indvID, long disDetSeq, long hist_seq, String user) throws Exception
    {
        try
        {
            DcDisableDeterminationCargo disDeterminationCargo = new DcDisableDeterminationCargo();
            DcDisableDeterminationCollection disDeterCollection = new DcDisableDeterminationCollection();
            disDeterminationCargo.setIndvId(indvID);
            disDeterminationCargo.setDisabilityDetSeq(disDetSeq);
            disDeterminationCargo.setHistorySeq(hist_seq);
            disDeterminationCargo.setVoidSw('Y');
            disDeterminationCargo.setUpdateUserId(user);
            disDeterCollection.setCargo(disDeterminationCargo);
            disDeterCollection.delete(disDeterCollection);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Looks up one record by the three-part key through findByPrimaryKey, with no method
     * arguments; the key travels in the cargo set on the collection.
     */
    public DcDisableDeterminationCollection processForEditDCMND(long indvID, long disDeterSeq, long histSeq) throws Exception
    {
        try
        {
            DcDisableDeterminationCollection disDeterCollection = new DcDisableDeterminationCollection();
            DcDisableDeterminationCargo medNecCargo = new DcDisableDeterminationCargo();
            medNecCargo.setIndvId(indvID);
            medNecCargo.setDisabilityDetSeq(disDeterSeq);
            medNecCargo.setHistorySeq(histSeq);
            disDeterCollection.setCargo(medNecCargo);
            DcDisableDeterminationCargo[] medNecCargoResults = (DcDisableDeterminationCargo[]) disDeterCollection.select("findByPrimaryKey");
            // Results are set only when at least one row came back; otherwise the collection is
            // returned with just the key cargo set.
            if(medNecCargoResults.length > 0)
            {
                disDeterCollection.setResults(medNecCargoResults);
            }
            return disDeterCollection;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Changes the caller's cargo in place before updating: it sets the update timestamp to the
     * current FwCalendar date, sets the user, and recomputes the timely switch.
     */
    public void updateRecords(DcDisableDeterminationCargo cargo, String user) throws Exception
    {
        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            DcDisableDeterminationCollection medNecessityCollectionTemp = new DcDisableDeterminationCollection();
            cargo.setUpdateDt(timeStamp);
            cargo.setUpdateUserId(user);
            // The timely switch is derived again on every save from the report and discovery
            // dates, so it follows any edit to either date.
            cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
            medNecessityCollectionTemp.setCargo(cargo);
            medNecessityCollectionTemp.update(medNecessityCollectionTemp);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Marks a new record as not void ('N'), sets the user and timely switch, then inserts. Unlike
     * updateRecords, it sets no update timestamp on the cargo.
     */
    public void insertRecords(DcDisableDeterminationCargo cargo, String user) throws GenericValidationException, Exception
    {
        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            DcDisableDeterminationCollection disDeterCollection = new DcDisableDeterminationCollection();
            cargo.setVoidSw('N');
            cargo.setUpdateUserId(user);
            cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
            disDeterCollection.setCargo(cargo);
            disDeterCollection.insert(disDeterCollection);
        }
        catch(GenericValidationException ve)
        {
            // GenericValidationException is caught first so it keeps its declared type; both
            // branches rethrow unchanged.
            throw ve;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Returns true when the stored record with the same key differs from the supplied cargo
     * according to dataChanged, or when DcCommonBO reports a changed effective begin or end date.
     */
    public boolean compareParentRecords(DcDisableDeterminationCargo newDisableDeterCargo) throws Exception
    {
        DcDisableDeterminationCollection disDetermCollection = new DcDisableDeterminationCollection();
        DcDisableDeterminationCargo oldDisDeterCargo = null;
        DcDisableDeterminationCargo[] oldCargoArray = null;
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        DcCommonBO commonBO = new DcCommonBO();
        try
        {
            // A clone of the incoming values is taken for comparison against the freshly selected
            // stored row.
            oldDisDeterCargo = (DcDisableDeterminationCargo)newDisableDeterCargo.clone();
            disDetermCollection.setCargo(newDisableDeterCargo);
            oldCargoArray = (DcDisableDeterminationCargo[])disDetermCollection.select("findByPrimaryKey");
            // Element 0 is read with no length check, so the key must match a stored row; an empty
            // result throws ArrayIndexOutOfBoundsException.
            parentFlag = oldDisDeterCargo.dataChanged(oldCargoArray[0]);
            beginDtFlag = commonBO.beginDateChanged(oldDisDeterCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
            endDtFlag = commonBO.endDateChanged(oldDisDeterCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
            // A begin or end date change forces true even when dataChanged found no other
            // difference.
            if (beginDtFlag || endDtFlag)
            {
                parentFlag = true;
            }
            return parentFlag;
        }
        catch (Exception te)
        {
            throw te;
        }
    }

    /**
     * Finds the record before a given effective begin date. Timestamp.valueOf needs the
     * yyyy-[m]m-[d]d hh:mm:ss[.f...] format; a badly formed string throws IllegalArgumentException
     * before the try, so it is not logged here.
     */
    public DcDisableDeterminationCargo[] getPreviousRecord(String indivID, String effBegDt,
                                                       java.sql.Timestamp fromDate, java.sql.Timestamp toDate, Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of the method -getPreviousRecord");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcDisableDeterminationCollection disableCollection = null;
        DcDisableDeterminationCargo[] cargoArray = null;

        try
        {
            // Base argument list, in order: individual id as Long, effective begin timestamp, void
            // flag.
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);

            // Uses findByPreviousRecord only when both dates are null and the void flag is null or
            // false. Otherwise fromDate is appended even when null, and toDate only when set.
            // Example: fromDate set, toDate null, voidSw true gives [id, effBeg, true, fromDate]
            // for findByPreviousDate.
            if(toDate  == null && fromDate == null  && (voidSw == null || !voidSw))
            {
                Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                disableCollection = new DcDisableDeterminationCollection();
                cargoArray = (DcDisableDeterminationCargo[]) disableCollection.select("findByPreviousRecord", methodArgs);
                disableCollection.clear();
            }
            else
            {
                Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
                effDates.add(fromDate);
                if(toDate != null)
                {
                    effDates.add(toDate);
                }

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                disableCollection = new DcDisableDeterminationCollection();
                cargoArray = (DcDisableDeterminationCargo[]) disableCollection.select("findByPreviousDate", methodArgs);
                disableCollection.clear();
            }
            // No match raises validation code 20503 with an empty placeholder list; the catch
            // below logs it and rethrows it unchanged.
            if (cargoArray == null || cargoArray.length < 1)
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            else
            {
                return cargoArray;
            }
        }
        catch (Exception e)
        {
            Debug.println("Exception in the method -getPreviousRecord" + e);
            throw e;
        }
        finally
        {
            // Runs on both return and throw, nulling the locals and logging the method exit.
            effBeg = null;
            disableCollection = null;
            Debug.println("End of the method -getPreviousRecord");
        }
    } // public DcDisableDeterminationCargo[] getPreviousRecord

    /**
     * Mirrors getPreviousRecord for the following record, with the same argument list and branch
     * rule, using findByNextRecord or findByNextDate.
     */
    public DcDisableDeterminationCargo[] getNextRecord(String indivID, String effBegDt, java.sql.Timestamp fromDate,
                                                   Timestamp toDate, Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of the method -getNextRecord");
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcDisableDeterminationCargo[] cargoArray = null;
        DcDisableDeterminationCollection disableCollection = null;

        try
        {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);

            // The same branch rule as getPreviousRecord: the three-entry list goes to
            // findByNextRecord, and the four- or five-entry list goes to findByNextDate.
            if(toDate == null && fromDate == null && (voidSw == null || !voidSw))
            {

                Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                disableCollection = new DcDisableDeterminationCollection();
                cargoArray = (DcDisableDeterminationCargo[]) disableCollection.select("findByNextRecord", methodArgs);
                disableCollection.clear();
            }
            else
            {
                Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
                effDates.add(fromDate);
                if(toDate != null)
                {
                    effDates.add(toDate);
                }

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                disableCollection = new DcDisableDeterminationCollection();
                cargoArray = (DcDisableDeterminationCargo[]) disableCollection.select("findByNextDate", methodArgs);
                disableCollection.clear();
            }
            // No match raises validation code 20504 instead of 20503.
            if (cargoArray == null || cargoArray.length < 1)
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            else
            {
                return cargoArray;
            }
        }
        catch (Exception e)
        {
            Debug.println("Exception in the method -getNextRecord" + e);
            throw e;
        }
        finally
        {
            effBeg = null;
            disableCollection = null;
            Debug.println("End of the method -getNextRecord");
        }
    }
}

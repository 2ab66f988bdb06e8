/*
 * Records and reads a user's recently accessed cases and intakes through the history collections,
 * behind a single shared instance. getHistory reads up to 10 history rows, joins their entity ids
 * into a comma list, finds each case's head of household, then that person's name, and maps case
 * number to name. getCsHistory reads up to 15 rows and looks up each one singly, by intake id or
 * by case number. Both return a two-item list: the history collection, then the name map.
 * setCSHistory and setHistory refresh the access time of a matching row, or insert a new one when
 * none is found.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.FwUserCaseHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ISeHistoryBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SeHistoryBO
    implements ISeHistoryBO
{

    /**
     * Created eagerly; the field is public and not final, so getInstance rebuilds it if it has
     * been set to null.
     */
    public static ISeHistoryBO seHistoryBO = new SeHistoryBO();

    private SeHistoryBO()
    {
    }

    /**
     * Synchronized so that callers finding a null instance at the same time create only one.
     */
    public static synchronized ISeHistoryBO getInstance()
    {
        if (seHistoryBO == null)
        {
            seHistoryBO = new SeHistoryBO();
        }
        return seHistoryBO;
    }

    /**
     * This method retrieves the user's case history for last 10 cases accessed
     */
    public ArrayList getHistory(String userId) throws Exception
    {
        // Filled at the end with the history collection at index 0 and the case-name map at index
        // 1.
        ArrayList cases = new ArrayList();

        FwUserCaseHistoryCollection historyColl = new FwUserCaseHistoryCollection();
        FwUserCaseHistoryCargo[] caseCargo = null;

        DcHeadOfHouseholdCargo[] casesHOH = null;
        DcHeadOfHouseholdCollection caseHOHCol = new DcHeadOfHouseholdCollection();

        DcIndvCargo[] dcIndvsHOH = null;
        DcIndvCollection dcIndvHOHCol = new DcIndvCollection();

        HashMap caseName = new HashMap();

        // cNum maps a case number to its head-of-household individual id, and iNum maps an
        // individual id to "Last, First". All keys and values are strings, so the two maps can be
        // chained.
        HashMap cNum = new HashMap();
        HashMap iNum = new HashMap();

        FwUserCaseHistoryCargo historyCargo = new FwUserCaseHistoryCargo();

        historyCargo.setUserId(userId);

        try
        {
            historyColl.setCargo(historyCargo);
            historyColl.setSelectSize(10);

            caseCargo = (FwUserCaseHistoryCargo[]) historyColl.select("findByUserID");
            // Cleared after the select so the same collection can carry the rows back through
            // setResults below.
            historyColl.clear();

            if (caseCargo.length > 0)
            {
                StringBuffer caseNums = new StringBuffer();
                StringBuffer indvNums = new StringBuffer();

                int i;
                for (i = 0; i < caseCargo.length; i++)
                {
                   // Rows with a null entity id are skipped. A comma follows each id except the
                   // one at the last index, so ids 101, 102 and 103 give "101,102,103".
                   if (caseCargo[i].getEntityId() != null)
                   {
                       if (i == (caseCargo.length - 1))
                        caseNums.append(caseCargo[i].getEntityId());
                       else
                         caseNums.append(caseCargo[i].getEntityId() + ",");
                   }
                }

                Object[] objParams = new Object[1];
                objParams[0] = new String(caseNums);

                caseHOHCol.setSelectSize(10);
                // The whole comma list goes in as one parameter, so a single query serves all the
                // cases.
                casesHOH = (DcHeadOfHouseholdCargo[]) caseHOHCol.select("findByCaseNumsHOH", objParams);
                if (casesHOH.length > 0)
                {
                    for (int j = 0; j < casesHOH.length; j++)
                    {

                        // Individual ids are joined the same way. If a case number comes back
                        // twice, the later put wins in cNum.
                        if (j == (casesHOH.length - 1))
                            indvNums.append(casesHOH[j].getIndvId());
                        else
                            indvNums.append(casesHOH[j].getIndvId() + ",");
                        cNum.put(String.valueOf(casesHOH[j].getCaseNum()),String.valueOf(casesHOH[j].getIndvId()));
                    }

                }

                Object[] objParams1 = new Object[1];
                objParams1[0] = new String(indvNums);
                dcIndvsHOH = (DcIndvCargo[]) dcIndvHOHCol.select("findByIndvId", objParams1);
                if (dcIndvsHOH.length > 0)
                {
                    for (int k = 0; k < dcIndvsHOH.length; k++)
                    {
                        // Names are stored as "Last, First", with a space. getCsHistory stores
                        // "Last,First" without one.
                        iNum.put(String.valueOf(dcIndvsHOH[k].getIndvId()),dcIndvsHOH[k].getLastName() + ", " + dcIndvsHOH[k].getFirstName());
                    }

                }
                Iterator it = cNum.keySet().iterator();
                String tCaseNum = null;

                while (it.hasNext())
                {
                    tCaseNum = it.next().toString();

                    // A case whose individual has no entry in iNum is still added, with a null
                    // name.
                    caseName.put(tCaseNum, iNum.get(cNum.get(tCaseNum)));
                }

            }
            // The raw history rows are returned even when none were found; in that case the name
            // map stays empty.
            historyColl.setResults(caseCargo);

            cases.add(historyColl);
            cases.add(caseName);
            return cases;
        }
        catch (Exception e)
        {
            throw e;
        }

    }
    /**
     * This method retrieves specific C/S user's case history for last 15 cases accessed
     */
    public ArrayList getCsHistory(String userId) throws Exception
    {
        ArrayList cases = new ArrayList();
        FwUserCaseHistoryCargo[] caseCargo = null;
        VCiCaseIndvDetailsCargo []indvIntake = null;
        VCiCaseIndvDetailsCargo []indvCase = null;
        VCiCaseIndvDetailsCargo intakeCargo = new VCiCaseIndvDetailsCargo();
        VCiCaseIndvDetailsCollection intakecoll = new VCiCaseIndvDetailsCollection();
        VCiCaseIndvDetailsCargo caseNumCargo = new VCiCaseIndvDetailsCargo();
        VCiCaseIndvDetailsCollection caseColl = new VCiCaseIndvDetailsCollection();
        HashMap<String, String> caseName = new HashMap<String, String>();

        FwUserCaseHistoryCargo historyCargo = new FwUserCaseHistoryCargo();
        historyCargo.setUserId(userId);

        try
        {
            FwUserCaseHistoryCollection historyColl = new FwUserCaseHistoryCollection();
            historyColl.setCargo(historyCargo);
            // Same flow as getHistory but with room for 15 rows and the CS-specific query.
            historyColl.setSelectSize(15);

            caseCargo = (FwUserCaseHistoryCargo[]) historyColl.select("findByCsUserID");
            historyColl.clear();

            if (caseCargo.length > 0)
            {
                StringBuffer caseNums = new StringBuffer();
                int i = 0;
                for (i = 0; i < caseCargo.length; i++)
                {
                   if (caseCargo[i].getEntityId() != null)
                   {
                       if (i == (caseCargo.length - 1))
                        caseNums.append(caseCargo[i].getEntityId());
                       else
                         caseNums.append(caseCargo[i].getEntityId() + ",");
                   }
                }
                // After the loop i equals caseCargo.length, so there is one slot per history row,
                // indexed by j.
                VCiCaseIndvDetailsCargo []casesHOH = new VCiCaseIndvDetailsCargo [i];
                for(int j = 0; j < caseCargo.length; j++){
                    if (caseCargo[j].getEntityId() != null){
                        // Rows typed "IN" are intakes, looked up by intake id; any other type is
                        // treated as a case number. A row with an entity id but a null type code
                        // throws NullPointerException here.
                        if (caseCargo[j].getEntityTypeCd().equalsIgnoreCase("IN")){
                            // Long.valueOf throws NumberFormatException for a non-numeric intake
                            // id, and the catch below rethrows it.
                            intakeCargo.setIntakeId(Long.valueOf(caseCargo[j].getEntityId()));
                            intakecoll.setCargo(intakeCargo);
                            indvIntake = (VCiCaseIndvDetailsCargo[])intakecoll.select("findByOnlyIntakeId");
                            if(indvIntake.length > 0){
                                // Only the first matching detail row is used for the name.
                                casesHOH[j] = indvIntake[0];
                                // Intake ids and case numbers share one key space in caseName,
                                // each keyed by its string form.
                                caseName.put(String.valueOf(indvIntake[0].getIntakeId()), indvIntake[0].getLastName() + "," + indvIntake[0].getFirstName());
                            }
                        }else{
                            caseNumCargo.setCaseNum(caseCargo[j].getEntityId());
                            caseColl.setCargo(caseNumCargo);
                            indvCase = (VCiCaseIndvDetailsCargo[])caseColl.select("findByOnlyCaseNum");
                            if(indvCase.length > 0){
                                casesHOH[j] = indvCase[0];
                                caseName.put(indvCase[0].getCaseNum(), indvCase[0].getLastName() + "," + indvCase[0].getFirstName());
                            }
                        }
                   }
                }
            }
            historyColl.setResults(caseCargo);
            cases.add(historyColl);
            cases.add(caseName);
            return cases;
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /**
     * This method inserts or refreshes the user's history entry; CJ records a case, CO an intake.
     * @param userID
     * @param intakeId
     * @param caseAction
     * @throws Exception
     */
    public void setCSHistory(String userID, String intakeId, String caseAction) throws Exception
    {
        FwUserCaseHistoryCollection historyColl = new FwUserCaseHistoryCollection();
        FwUserCaseHistoryCargo historyCargo = new FwUserCaseHistoryCargo();
        FwUserCaseHistoryCargo[] historyCargoCheck = null;

        try{
            historyCargo.setUserId(userID);
            historyCargo.setEntityId(intakeId);
            // "CJ" records a case ("CA") and "CO" an intake ("IN"), the code getCsHistory branches
            // on. Any other action leaves the type code unset.
            if(caseAction.equalsIgnoreCase("CJ")){
                historyCargo.setEntityTypeCd("CA");
            }else if(caseAction.equalsIgnoreCase("CO")){
                historyCargo.setEntityTypeCd("IN");
            }
            // The timestamp is set before the select, so an insert carries it.
            historyCargo.setAccessDt(new java.sql.Timestamp(System.currentTimeMillis()));
            historyColl.setCargo(historyCargo);
            // Looks for existing rows for this user and entity. Each match gets a fresh time and
            // its own update; clearing first means only that cargo is written.
            historyCargoCheck = (FwUserCaseHistoryCargo[]) historyColl.select("findByCsUserIDEntityId");
            if (historyCargoCheck.length > 0){
                for(int i = 0; i < historyCargoCheck.length; i++){
                    historyCargoCheck[i].setAccessDt(new java.sql.Timestamp(System.currentTimeMillis()));
                    historyColl.clear();
                    historyColl.setCargo(historyCargoCheck[i]);
                    historyColl.update();
                }
            }else{
                // Inserts the cargo built above, since no row matched.
                historyColl.insert();
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }

    /**
     * This method inserts or updates the user's case history entry for the given case.
     */
    private void setUserHistory(String userID, String caseNumber) throws Exception
    {
        FwUserCaseHistoryCollection historyColl = new FwUserCaseHistoryCollection();
        FwUserCaseHistoryCargo historyCargo = new FwUserCaseHistoryCargo();

        FwUserCaseHistoryCargo[] historyCargoCheck = null;

        try
        {
            historyCargo.setUserId(userID);
            historyCargo.setEntityId(caseNumber);
            // This path always records a case, never an intake.
            historyCargo.setEntityTypeCd("CA");
            historyCargo.setAccessDt(new java.sql.Timestamp(System.currentTimeMillis()));

            historyColl.setCargo(historyCargo);

            historyCargoCheck = (FwUserCaseHistoryCargo[]) historyColl.select("findByPrimaryKey");
            // A null result, a null first element or a missing user id all count as no existing
            // row and lead to an insert. Only the first match is updated.
            if (historyCargoCheck != null && historyCargoCheck.length > 0 && historyCargoCheck[0] != null && historyCargoCheck[0].getUserId() != null)
            {
                historyCargoCheck[0].setAccessDt(new java.sql.Timestamp(System.currentTimeMillis()));

                historyColl.clear();
                historyColl.setCargo(historyCargoCheck[0]);

                historyColl.update();

            }
            else
            {
                historyColl.insert();
            }

        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * This method inserts or updates the user's history entry for the given case.
     */
    public void setHistory(String userID, String caseNumber) throws Exception
    {
        try
        {
            // Thin public wrapper around the private upsert; exceptions pass through unchanged.
            setUserHistory(userID, caseNumber);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
}

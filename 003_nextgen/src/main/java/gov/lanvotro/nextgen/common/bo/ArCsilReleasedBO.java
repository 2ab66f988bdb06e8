/*
 * Links a released interest list record to its admin record, and gathers type of assistance and
 * coverage data from admin records into a request map. insertRecords turns a coverage code and
 * value into one area field on an admin cargo, queries the admin table, and writes the first
 * matching admin id onto the released record. getToaData reads admin records, looks up
 * descriptions in reference tables by code, and puts six lists into the request under fixed keys.
 * The two methods use no shared state and need no call order, since each builds its own cargo and
 * collection objects.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdminCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListReleasedCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * This BO is used to release Interest Lists and to load type of assistance
 * and coverage data.
 */
public class ArCsilReleasedBO extends AbstractSessionBase implements
        Serializable {

    StringBuffer places = new StringBuffer();

    public ArCsilReleasedBO() {

    }

    /**
     * Constructor for this class.
     *
     * @param request
     */
    public ArCsilReleasedBO(Map request)

    {

    }

    /**
     * Looks up the interest list admin id for the given type of assistance
     * and coverage area and updates the released interest list record with it.
     *
     * @param intListCargo
     */

    public void insertRecords(ArInterestListReleasedCargo intListCargo,
            String toaCd, String covCd, String coverageAreaValue)
            throws Exception {

        Debug.println("@@@@ Inside of insertREcords() @@@@@@");

        ArInterestListReleasedCollection intListCollection =  new ArInterestListReleasedCollection();
        ArInterestListAdminCargo adminCargo = new ArInterestListAdminCargo();
        ArInterestListAdminCollection adminColl = new ArInterestListAdminCollection();
        // Stays 0 when no admin record matches, and that 0 is then written onto the released
        // record.
        long adminId = 0;

        try
        {
          
            FwCalendar calendar = FwCalendar.getInstance();
            calendar.getDate();

            adminCargo.setTypeOfAssistanceCd(toaCd);

            // Only one area field is set, chosen by covCd, and an unmatched code leaves every area
            // field unset on the cargo. For ST only the first character of coverageAreaValue is
            // kept, so an empty value throws StringIndexOutOfBoundsException here.
            if (covCd.equals("CA"))
                adminCargo.setCatchmentAreaCd(coverageAreaValue);
            else if (covCd.equals("RE"))
                adminCargo.setRegionCd(coverageAreaValue);
            else if (covCd.equals("CO"))
                adminCargo.setCountyCd(coverageAreaValue);
            else if (covCd.equals("CT"))
                adminCargo.setCity(coverageAreaValue);
            else if (covCd.equals("ST"))
                adminCargo.setStatewideSw(coverageAreaValue.charAt(0));

            Debug.println("@@@@ adminCargo::::" + adminCargo);
            adminColl.setCargo(adminCargo);
            ArInterestListAdminCargo adminArray[] = (ArInterestListAdminCargo[]) adminColl
                    .select("findByToaCovArea");

            // When several admin records match, only the first one returned is used; a null or
            // empty result keeps adminId at 0.
            if (adminArray != null && adminArray.length > 0) {
                adminId = adminArray[0].getIlAdminId();
                Debug.println("@@@@ Value of adminId::::::" + adminId);

            }
            // The released cargo goes through update, so the record it describes is changed to
            // carry the looked-up admin id.
            intListCargo.setIlAdminId(adminId);
            intListCollection.setCargo(intListCargo);
            intListCollection.update(intListCollection );
              
        } catch (Exception e) {
            // Any failure in the lookup or the update is logged and then rethrown unchanged, so
            // the caller still sees it.
            Debug
                    .println("***** Exception occurred in while inserting record from Business Object*****"
                            + e);
            throw e;

        }

    }

    /**
     * Collects the type of assistance codes, descriptions and coverage values
     * of the admin records and puts them into the request.
     * @param request
     * @throws Exception
     */
    public void     getToaData(Map request) throws Exception {

        ArInterestListAdminCargo adminCargo = new ArInterestListAdminCargo();
        ArInterestListAdminCollection adminColl = new ArInterestListAdminCollection();
        ArInterestListAdminCargo[] adminCargoArray = null;
        // toaCdList1 gets one entry per admin record in query order and lines up by index with
        // covCdList, covValueList and covDescList; toaCdList and toaDescList hold each distinct
        // code once, paired with its description.
        ArrayList toaCdList1 = new ArrayList();
        ArrayList covCdList = new ArrayList();
        ArrayList covValueList = new ArrayList();
        ArrayList covDescList = new ArrayList();
        ArrayList toaCdList = new ArrayList();
        ArrayList toaDescList = new ArrayList();
        RefTableData rtd = new RefTableData();
        RefTableData rtdSecond = new RefTableData();
        String toaCd = "";
        String toaCdSecond = "";
        String toaDesc = "";
        String covCd = "";
        String covValue = "";
        String covDesc = "";
        FwCalendar calendar = FwCalendar.getInstance();
        calendar.getDate();

        try {

            
            // The cargo passed here is freshly built with no fields set by this method before
            // findByVoidSw runs.
            adminColl.setCargo(adminCargo);
            adminCargoArray = (ArInterestListAdminCargo[]) adminColl
                    .select("findByVoidSw");

            if (adminCargoArray != null && adminCargoArray.length > 0) {

                Debug.println("@@@@ adminCargoArray::::::"
                        + adminCargoArray.length);

                for (int i = 0; i < adminCargoArray.length; i++) {

                    toaCd = adminCargoArray[i].getTypeOfAssistanceCd();

                    // Null, empty and single-space codes are stored as an empty string, so this
                    // per-record list keeps exactly one entry for each record.
                    if (toaCd == null || toaCd.equals("")
                            || toaCd.equals(" ")) {
                        toaCdList1.add("");
                    } else
                        toaCdList1.add(toaCd);

                    int toaCdList1Size = toaCdList1.size();
                    // The test inside does not depend on j, so at most one code is added per
                    // record: the first pass adds it if new, later passes find it present. For
                    // codes A, B, A the distinct list becomes A, B. The raw code is stored, so a
                    // null or blank code is kept as it came, unlike in toaCdList1.
                    for (int j = 0; j < toaCdList1Size; j++) {
                        if (!toaCdList.contains(toaCd)) {

                            toaCdList.add(toaCd);
                            // The description comes from the EDTOA reference table and is appended
                            // right after its code, which keeps toaCdList and toaDescList
                            // parallel.
                            rtd = FwReferenceTableManager.getValuesForCode(
                                    true, "EDTOA", toaCd);
                            toaDesc = rtd.getRefrTableDesc();

                            Debug.println("@@@@ TOADESC:::::::" + toaDesc);
                            if (toaDesc == null || toaDesc.equals("")
                                    || toaDesc.equals(" ")) {
                                toaDescList.add("");
                            } else
                                toaDescList.add(toaDesc);

                        }
                    }
                    
                    toaCdSecond=adminCargoArray[i].getTypeOfAssistanceCd();
                    
                    // The same EDTOA row is fetched again to read its additional data, whose
                    // COVERAGECD entry says which admin field holds the coverage area for this
                    // record.
                    rtdSecond = FwReferenceTableManager.getValuesForCode(
                            true, "EDTOA", toaCdSecond);

                    // Get COVERAGE CODE for a Type Of Assistance

                    if (rtdSecond.getRefrTableAddiData() == null) {
                        covCdList.add("");
                        // covCd is reset to null so the branch below adds a blank value and
                        // description instead of reusing the previous record's code.
                        covCd = null;
                    } else {

                        Map temp = rtdSecond.getRefrTableAddiData();

                        if (temp.get("COVERAGECD") == null) {
                            // On this path covCdList gets a blank entry, and the coverage branch
                            // below adds a blank value and a blank description, so the lists stay
                            // the same length.
                            covCdList.add("");
                            covCd = null;
                        } else {
                            covCd = (String) temp
                                    .get("COVERAGECD");
                            // A blank coverage code is listed as an empty string while covCd keeps
                            // the blank text, which matches none of the coverage branches below.
                            if (covCd == null || covCd.equals("")
                                    || covCd.equals(" ")) {
                                covCdList.add("");
                            } else {
                                covCdList.add(covCd);
                            }
                        }
                    }

                    /*
                     * Compare the Coverage Code from Admin Table and get
                     * Coverage Values from the Counties, Region, Catchment
                     * tables.
                     */
                    if (covCd == null) {
                        covValueList.add("");
                        covDescList.add("");

                    } else if (covCd.equals("CT")) {
                        // City values are listed as they are, with no blank check and no reference
                        // lookup, and the city text also serves as its own description.
                        covValue = adminCargoArray[i].getCity();

                        covValueList.add(covValue);

                        covDescList.add(covValue);

                    } else if (covCd.equals("RE")) {
                        covValue = adminCargoArray[i].getRegionCd();

                        if (covValue == null || covValue.equals("")
                                || covValue.equals(" ")) {
                            covValueList.add("");
                        } else
                            covValueList.add(covValue);

                        // The region description comes from the REGION table; a null row gives an
                        // empty description, and a blank one is stored as an empty string.
                        rtd = FwReferenceTableManager.getValuesForCode(true,
                                "REGION", covValue);

                        if (rtd != null)
                            covDesc = rtd.getRefrTableDesc();
                        else
                            covDesc = "";

                        if (covDesc == null || covDesc.equals("")
                                || covDesc.equals(" ")) {
                            covDescList.add("");
                        } else {
                            covDescList.add(covDesc);

                        }

                    } else if (covCd.equals("CO")) {
                        // The county branch follows the region pattern: the county code is listed,
                        // blanked if empty, then described from the COUNTY table.
                        covValue = adminCargoArray[i].getCountyCd();

                        if (covValue == null || covValue.equals("")
                                || covValue.equals(" ")) {
                            covValueList.add("");
                        } else
                            covValueList.add(covValue);

                        rtd = FwReferenceTableManager.getValuesForCode(true,
                                "COUNTY", covValue);

                        if (rtd != null)
                            covDesc = rtd.getRefrTableDesc();
                        else
                            covDesc = "";

                        if (covDesc == null || covDesc.equals("")
                                || covDesc.equals(" ")) {
                            covDescList.add("");
                        } else {
                            covDescList.add(covDesc);

                        }

                    } else if (covCd.equals("CA")) {
                        // The catchment area code is listed and described from the ARCATCHMENT
                        // table, with the same blank and null handling as the region branch.
                        covValue = adminCargoArray[i].getCatchmentAreaCd();

                        if (covValue == null || covValue.equals("")
                                || covValue.equals(" ")) {
                            covValueList.add("");
                        } else
                            covValueList.add(covValue);

                        rtd = FwReferenceTableManager.getValuesForCode(true,
                                "ARCATCHMENT", covValue);

                        if (rtd != null)
                            covDesc = rtd.getRefrTableDesc();
                        else
                            covDesc = "";

                        if (covDesc == null || covDesc.equals("")
                                || covDesc.equals(" ")) {
                            covDescList.add("");
                        } else {
                            covDescList.add(covDesc);

                        }

                    } else if (covCd.equals("ST")) {
                        // String.valueOf on a char never gives null or empty, so only a space
                        // switch is blanked; the one-character value is then described from the
                        // YESNO table.
                        covValue = String.valueOf(adminCargoArray[i]
                                .getStatewideSw());

                        if (covValue == null || covValue.equals("")
                                || covValue.equals(" ")) {
                            covValueList.add("");
                        } else
                            covValueList.add(covValue);

                        rtd = FwReferenceTableManager.getValuesForCode(true,
                                "YESNO", covValue);

                        if (rtd != null)
                            covDesc = rtd.getRefrTableDesc();
                        else
                            covDesc = "";

                        if (covDesc == null || covDesc.equals("")
                                || covDesc.equals(" ")) {
                            covDescList.add("");
                        } else {
                            covDescList.add(covDesc);

                        }

                    } else if (covCd.equals("ZC")) {
                        // The five-digit ZIP value is listed and described from the ZIPCODE table,
                        // with the same blank and null handling as the other lookups.
                        covValue = adminCargoArray[i].getZIP5();

                        if (covValue == null || covValue.equals("")
                                || covValue.equals(" ")) {
                            covValueList.add("");
                        } else
                            covValueList.add(covValue);

                        rtd = FwReferenceTableManager.getValuesForCode(true,
                                "ZIPCODE", covValue);

                        if (rtd != null)
                            covDesc = rtd.getRefrTableDesc();
                        else
                            covDesc = "";

                        if (covDesc == null || covDesc.equals("")
                                || covDesc.equals(" ")) {
                            covDescList.add("");
                        } else {
                            covDescList.add(covDesc);

                        }

                    }

                    // covValue and covDesc are not reset per record, so on the null and city paths
                    // these logs can show values left from an earlier record.
                    Debug.println("@@@@ Coverage Value:::::" + covValue);
                    Debug.println("@@@@ Coverage Description:::::" + covDesc);

                } // end of for

            }
            // A single space goes in at index 0 of both distinct lists, shifting them by one
            // against the per-record lists: codes A, B, A give TOACD [" ", A, B] and TOACD1 [A, B,
            // A]. The blank is added even when no admin record was found.
            toaCdList.add(0, " ");
            toaDescList.add(0, " ");

            // All six lists go into the caller's map under these fixed keys, and callers read them
            // back by these names.
            request.put("TOACD", toaCdList);
            request.put("TOADESC", toaDescList);
            request.put("TOACD1", toaCdList1);
            request.put("COVCD", covCdList);
            request.put("COVVALUE", covValueList);
            request.put("COVDESC", covDescList);

            Debug.println("@@@@ Length of unique TOA list::::"
                    + toaCdList.size());
            Debug.println("@@@@ Length of unique TOA Description::::"
                    + toaDescList.size());
            Debug.println("@@@@ Length of covCdList::::" + covCdList.size());
            Debug.println("@@@@ Length of covValueList::::"
                    + covValueList.size());
            Debug.println("@@@@ Length of covDescList::::"
                    + covDescList.size());

            Debug
                    .println("@@@@ Length of all TOA list::::"
                            + toaCdList1.size());

        } catch (Exception e) {
            // Errors are logged and swallowed; a failure before the puts leaves the request
            // without these keys and the caller gets no exception.
            Debug.println("Exception in getToaData() " + e);
        }

    }
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 *  This class implements business logic for Caseload Referral functionality 
 */
public class DcReferralBO{
    /**
     * Field labels gathered by the checkIfFilled overloads, each with a leading comma.
     * mandatoryFieldsValidation throws with this list as the places of its exception whenever it
     * is not empty.
     */
    List places = new ArrayList();

    /**
     *  This method takes the individuals ids from the VDcCaseIndvDetailsCollection
     *  and selects the Caseload Referral records.
     *
     *@param  caseIndvCollection  contains the individual details of the selected case
     *
     */

    public DcReferralCollection preprocessDCRRSSummary(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception {
        //local variables
        DcReferralCollection referralColl = null;
        DcReferralCargo[] referralCargoArray = null;

        StringBuffer sb = new StringBuffer();
        sb.append("DcReferralBO-preprocessDCRRS-Summary : ");

        Debug.println(sb.toString());


        DcReferralCollection referralColl1 = new DcReferralCollection();

        Debug.println(sb + " SIZE OF CASEINDV COLLECTION : "
                + caseIndvCollection.size());

        int size = caseIndvCollection.size();
        Long[] caseIndvArray = new Long[size];
        Object[] methodArgs = null;

        try {

            Debug.println("***** Begin process of preprocessDCRRSSummary() from DcReferralBO *****");

            // One boxed id is built per case individual, in the collection's order. The whole
            // Long[] is passed as the single finder argument.
            for (int i = 0; i < size; i++) {
                caseIndvArray[i] =
                        new Long(caseIndvCollection.getResults(i).getT1IndvId());
            }

            Object[] methodArgs1 = new Object[1];
            methodArgs1[0] = caseIndvArray;

            referralCargoArray = (DcReferralCargo[]) referralColl1.select("findByIndividualsInCase",
                    methodArgs1);
            // The collection is emptied after the select so that it holds only the rows set below
            // before it is returned.
            referralColl1.clear();

            Debug.println("***** The Length of  referralCargoArray from preprocessDCRRSSummary() ===="
                    + referralCargoArray.length);

            // When no referrals are found, the returned collection is empty rather than null.
            if (referralCargoArray != null && referralCargoArray.length > 0) {
                referralColl1.setResults(referralCargoArray);
            }

    Debug.println("***** End process of preprocessDCRRSSummary() from DcReferralBO *****");
            return referralColl1;

        }
        catch (Exception ex) {
            Debug.println(sb + "****** Exception occurred from DcReferralBO *******"
                    + ex.toString());
            throw ex;
        }
        finally {

            caseIndvArray = null;
            caseIndvCollection = null;
            methodArgs = null;
            referralCargoArray = null;
            referralColl = null;
            size = 0;


        }
    }

    /**
     *  This method takes the the cargo and selects the record, sets the update
     *  user and update date on it and then deletes it.
     *
     * @param  referralCargo         DcReferralCargo containing search criteria
     * @param  user                  String containing the user Id
     *
     */
    public void deleteARecord(DcReferralCargo referralCargo, String user)
            throws Exception {

        //local variables
        DcReferralCollection referralColl = null;
        DcReferralCargo[] referralCargoArray = null;

        StringBuffer sb = new StringBuffer();
        sb.append("DcReferralBO-deleteARecord : ");

        // The timestamp is taken once, before the lookup, and is the same value stamped on the
        // deleted record.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();

        try {

            Debug.println("***** Begin process of deleteARecord() from DcReferralBO *****");

            referralColl = new DcReferralCollection();
            referralColl.setCargo(referralCargo);

            referralCargoArray = (DcReferralCargo[]) referralColl.select("findByPrimaryKey");
            // The collection is emptied after the select so that only the fetched record is set as
            // its cargo before the delete.
            referralColl.clear();
            Debug.println("***** The Length of  referralCargoArray from deleteARecord() ===="
                    + referralCargoArray.length);

            if (referralCargoArray != null && referralCargoArray.length > 0) {
                // The update user and timestamp go onto the fetched record before the delete, so
                // the delete carries them. Only the first match is used, and when nothing matches,
                // nothing is deleted and no error is raised.
                referralCargoArray[0].setUpdateUserId(user);
                referralCargoArray[0].setUpdateDt(currentDate);
                referralColl.setCargo(referralCargoArray[0]);
                referralColl.delete(referralColl);
            }

  Debug.println("***** End process of deleteARecord() from DcReferralBO *****");
        }
        catch (Exception ex) {
            Debug.println(sb + "****** Exception occurred from DcReferralBO ********"
                    + ex.toString());
            throw ex;
        } finally {
            referralCargo = null;
            referralCargoArray = null;
            referralColl = null;
        }
    }



    /**
     *  This method takes the cargo and does a select on that cargo to get a entire
     *  blown record.
     *
     *
     * @param  referralCargo         DcReferralCargo containing Caseload Referral details
     *
     *@return    The blown Cargo, <i>DcReferralCargo</i> cargo object
     */

    public DcReferralCargo selectRecord(DcReferralCargo referralCargo)
            throws Exception {
        DcReferralCollection referralColl = null;
        StringBuffer sb = new StringBuffer();
        DcReferralCargo[] referralCargoArr = null;

        sb.append("DcReferralBO-checkRecordForExistence() : ");

        Debug.println(sb + "search criteria cargo before select-: "
                + referralCargo.toString());

        try {
    Debug.println("***** Begin process of selectRecord() from DcReferralBO *****");

            referralColl = new DcReferralCollection();
    referralColl.setCargo(referralCargo);
            referralCargoArr = (DcReferralCargo[]) referralColl.select("findByPrimaryKey");
            referralColl.clear();

            Debug.println("***** The Length of  referralCargoArr from selectRecord() ===="
                    + referralCargoArr.length);

            if ((referralCargoArr != null) && (referralCargoArr.length > 0)) {

                // When found, the full stored record replaces the search cargo. Otherwise the
                // caller gets back the cargo it passed in, unchanged.
                referralCargo = referralCargoArr[0];
                Debug.println(sb + " when-!= null :after search-retrieved cargo-: "
                        + referralCargo.toString());

            }

    Debug.println("***** End process of selectRecord() from DcReferralBO *****");

            return referralCargo;
        }

        catch (Exception ex) {
            Debug.println(sb + " Exception occurred from DcReferralBO : " + ex.toString());
            throw ex;
        }
        finally {
            referralCargo = null;
            referralCargoArr = null;
            referralColl = null;
            sb = null;
        }
    }

    /**
     *  This method gets history records from the back-end.
     *
     *@param  collect   contains individual IDs in a case (for which history is to be retrieved)
     *
     *@param  fromDt    from date for history filter.
     *
     *@param  toDt      to date for history filter.
     *
     *@param  voidsw    void switch for history filter
     *
     *@param  caseNum   case num of the selected individual
     *
     *@return           The DcReferralCollection holding the history records
     */

    public DcReferralCollection getHistoryData(
            VDcCaseIndvDetailsCollection collect,
            Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {

        int size = collect.size();
        long[] indivArray = new long[size];
        DcReferralCollection collection = null;
        DcReferralCargo[] cargoArray = null;
        ArrayList temp = null;
        Object[] methodArgs = null;

        try {

            Debug.println("***** Begin process of getHistoryData() from DcReferralBO *****");

            // A primitive long[] is built here, unlike the Long[] used for
            // findByIndividualsInCase.
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            temp = new ArrayList();
            // The finder gets one list in the fixed order ids, from date, to date, void switch, so
            // keep this order when adding entries.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);

            Object[] methodArgs1 = new Object[1];
            methodArgs1[0] = temp;

            collection = new DcReferralCollection();

            cargoArray = (DcReferralCargo[]) collection.select(
                    "findByHistory", methodArgs1);
            // The collection is cleared so the returned collection holds only this history result.
            collection.clear();
            Debug.println("***** The Length of  cargoArray from getHistoryData() ===="
                    + cargoArray.length);

            // When no history rows come back, the returned collection is empty rather than null.
            if (cargoArray != null && cargoArray.length > 0) {
                collection.setResults(cargoArray);
            }

            Debug.println("***** End process of getHistoryData() from DcReferralBO *****");

            return collection;

        }
        catch (Exception te) {
            Debug.println("***** Exception occurred in getHistoryData() from DcReferralBO *****", te);
            throw te;
        }
        finally {
            cargoArray = null;
            caseNum = null;
            collect = null;
            collection = null;
            fromDt = null;
            indivArray = null;
            methodArgs = null;
            size = 0;

        }

    }

    /**
     *  This method gets the next or previous record of the selected record from the collection.
     *
     * @param  collection            the collection from which to get the record
     * @param  indvId                id of record that was selected
     * @param  histSeq               history sequence of record that was selected
     * @param  dir                   direction in which the valid record has to be retrieved (true = forward)
     *
     * @return                       The DcReferralCargo found
     */

    public DcReferralCargo getRecord(DcReferralCollection collection,
            String indvId,
            String histSeq,
            boolean dir) throws Exception {

        int size = collection.size();
        DcReferralCargo tempCargo = new DcReferralCargo();
        // Stays null when nothing matches, or when the match sits at the end being moved
        // toward. In that case errorList holds the code.
        DcReferralCargo returnCargo = null;
        // new Long(String) throws NumberFormatException for null or non-numeric input, so indvId
        // and histSeq must be numeric strings.
        Long tempIndvId = new Long(indvId);
        Long tempHistSeq = new Long(histSeq);
        ArrayList errorList = new ArrayList();
        ArrayList placesList = new ArrayList();

        for (int i = 0; i < size; i++) {

            tempCargo = collection.getResults(i);

            // A record is matched only when both the individual id and the history sequence equal
            // the ones that were passed in.
            if (tempIndvId.longValue() == tempCargo.getIndvId() &&
                    tempHistSeq.longValue() == tempCargo.getHistorySeq()) {

                if (dir) {

                    // Moving forward: if the matched record has the same begin date and history
                    // sequence as the last entry, there is no next one, so "20504" is added and
                    // index i + 1 is never read. For example, with 3 entries, a match at i = 1
                    // returns entry 2, while a match at i = 2 adds the error code.
                    if ((collection.getResults(size - 1).getEffBeginDt()).equals(tempCargo.getEffBeginDt()) && (collection.getResults(size - 1).getHistorySeq() == tempCargo.getHistorySeq())) {

                        errorList.add("20504");
                    } else {
                        returnCargo = collection.getResults(i + 1);
                    }

                } else {

                    // Moving backward mirrors the forward case. A match that has the same begin
                    // date and history sequence as entry 0 adds "20503", and otherwise entry i - 1
                    // is returned.
                    if ((collection.getResults(0).getEffBeginDt()).equals(tempCargo.getEffBeginDt()) && (collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq())) {
                        errorList.add("20503");
                    } else {
                        returnCargo = collection.getResults(i - 1);
                    }

                }

                // Only the first match is used, and any later entries with the same keys are
                // ignored.
                break;

            }

        }

        if (returnCargo == null) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,
                    placesList);
        }

        return (returnCargo);

    }

    /**
     *  This method finds the next record in the next scenario and throws GenericValidationException
     *  if the selected record is the last one
     *
     *@param  indvID               individual id for the employee
     *
     *@param  effBeginDt           effective begin date of the selected record
     *
     *@param  voidSw               void switch for the employee
     *
     *
     *@return                      The DcReferralCollection holding the records found
     */

    public DcReferralCollection findByNextRecordForFirstSce(
        String indvID,
        Timestamp effBeginDt,
        Boolean voidSw)
      throws Exception
    {

  Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcReferralBO *****");

     DcReferralCollection referralCollection = new DcReferralCollection();
        DcReferralCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        // Argument order is id, begin date, void switch, and the id string must parse as a long.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);

        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        cargoArray = (DcReferralCargo[]) referralCollection.select(
                "findByNextRecordForFirstSce", methodArgs);
        referralCollection.clear();

        Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);

        // A non-empty result is returned as the collection. An empty result is reported as
        // "20504", the same code getRecord adds at the forward end.
        if (cargoArray != null && cargoArray.length > 0){
      referralCollection.setResults(cargoArray);
      Debug.println("***** End process of findByNextRecordForFirstSce() from DcReferralBO *****");
            return referralCollection;
    }

        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add("20504");
        referralCollection.setResults(cargoArray);
        throw new GenericValidationException(errorList, placesList);

    }

    /**
     *  This method finds the next record in the second scenario
     *
     *@param  indvID               individual id for the employee
     *
     *@param  effBeginDt           effective begin date of the selected record
     *
     *@param  fromDate             from date filter
     *
     *@param  toDate               to date filter, only used when not null
     *
     *@param  voidSw               void switch for the employee
     *
     * @return                      The DcReferralCollection holding the records found
     *
     */

    public DcReferralCollection findByNextRecordForSeconSce(
        String indvID,
        Timestamp effBeginDt,
        Timestamp fromDate,
        Timestamp toDate,
        Boolean voidSw) throws Exception
    {
  Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcReferralBO *****");
        DcReferralCollection referralCollection = new DcReferralCollection();
        DcReferralCargo[] cargoArray = null;

        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();

        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDate);

        // The to date is appended only when present, so the argument list holds four entries (id,
        // begin date, void switch, from date) or five with the to date last.
        if (toDate != null) {temp.add(toDate);}

        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        // The finder name is spelled differently from this method's name, so keep it exactly as
        // written if the method is renamed.
        cargoArray = (DcReferralCargo[]) referralCollection.select(
                "findByNextRecordForSeconSec", methodArgs);

        referralCollection.clear();

        Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ====" + cargoArray.length);
        // A non-empty result is returned. An empty result raises "20504", the code used in this
        // class when there is no next record.
        if (cargoArray != null && cargoArray.length > 0){

            referralCollection.setResults(cargoArray);

    Debug.println("***** End process of findByNextRecordForSeconSce() from DcReferralBO *****");
            return referralCollection;
    }

        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add("20504");
        referralCollection.setResults(cargoArray);
        throw new GenericValidationException(errorList, placesList);

    }

    /**
     *  This method finds the previous record for first scenario.
     *
     *@param  indvID               individual id for the employee
     *
     *@param  effBeginDt           effective begin date of the selected record
     *
     *@param  voidSw               void switch for the employee
     *
     *
     * @return                      The DcReferralCollection holding the records found
     *
     */

    public DcReferralCollection findByPreviousRecordForFirstSce(
        String indvID,
        Timestamp effBeginDt,
        Boolean voidSw)
            throws Exception {
  Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcReferralBO *****");
        DcReferralCollection referralCollection = new DcReferralCollection();

        DcReferralCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        // Argument order is id, begin date, void switch, and the id string must parse as a long.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);

        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        cargoArray = (DcReferralCargo[]) referralCollection.select(
                "findByPreviousRecordForFirstSce", methodArgs);
        referralCollection.clear();

        Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="
                + cargoArray.length);

        // A non-empty result is returned. An empty result raises "20503", the code used in this
        // class when there is no previous record.
        if (cargoArray != null && cargoArray.length > 0) {

            referralCollection.setResults(cargoArray);

      Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcReferralBO *****");
            return referralCollection;

        }

        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add("20503");
        referralCollection.setResults(cargoArray);
        throw new GenericValidationException(errorList, placesList);

    }

    /**
     *  This method finds the previous record for second scenario.
     *
     *@param  indvID               individual id for the employee
     *
     *@param  effBeginDt           effective begin date of the selected record
     *
     *@param  fromDt               from date filter
     *
     *@param  toDate               to date filter, only used when not null
     *
     *@param  voidSw               void switch for the employee
     *
     *@return                      The DcReferralCollection holding the records found
     *
     */

    public DcReferralCollection findByPreviousRecordForSecondSce(
        String indvID,
        Timestamp effBeginDt,
        Timestamp fromDt,
        Timestamp toDate,
        Boolean voidSw)
            throws Exception {

  Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcReferralBO *****");
        DcReferralCollection referralCollection = new DcReferralCollection();
        DcReferralCargo[] cargoArray = null;
        ArrayList temp = new ArrayList();
        ArrayList errorList = null;
        ArrayList placesList = null;

        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDt);

        // The to date is appended only when present, so the list has four or five entries in the
        // order id, begin date, void switch, from date, to date.
        if (toDate != null) {temp.add(toDate);}

        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        // The finder name is spelled differently from this method's name, so keep it exactly as
        // written if the method is renamed.
        cargoArray = (DcReferralCargo[]) referralCollection.select(
                "findByPreviousRecordForSeconSec", methodArgs);

        referralCollection.clear();

        Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="
                + cargoArray.length);

        // A non-empty result is returned. An empty result raises "20503", the code used when there
        // is no previous record.
        if (cargoArray != null && cargoArray.length > 0){

            referralCollection.setResults(cargoArray);
      Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcReferralBO *****");
            return referralCollection;
    }

        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add("20503");
        referralCollection.setResults(cargoArray);
        throw new GenericValidationException(errorList, placesList);

    }
    /**
     *  This method does the mandatory field validations.
     *
     * @param  referralCargo         DcReferralCargo containing individual Caseload Referral details
     *
     */

    public void mandatoryFieldsValidation(DcReferralCargo referralCargo)
            throws Exception {

        //for error list
        ArrayList errorList = null;

        Debug.println("***** Begin process of mandatoryFieldsValidation() from DcReferralBO *****");

        long[] longFields = new long[1]; //storing the long values which are mandatory
        String[] longStrings = new String[1]; //storing the message to be displayed

        Object[] objectFields = new Object[1];
        String[] objectStrings = new String[1];

        String[] stringFields = new String[1];
        String[] stringCds = new String[1];

        // The individual number counts as missing when it is 0, since a primitive long cannot be
        // null.
        longFields[0] = referralCargo.getIndvId();
        longStrings[0] = "Individual #";

        objectFields[0] = referralCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";

        // Only null is flagged, so an empty benefit type string passes this check.
        stringFields[0] = referralCargo.getBenefitTypeCd();
        stringCds[0] = "Benefit Type";

        // The three overloads are picked by array type: long[] checks for 0, while Object[] and
        // String[] check for null.
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);
        checkIfFilled(stringFields, stringCds);


        Debug.println("***** End process of mandatoryFieldsValidation() from DcReferralBO *****");
        //throwing the exception
        if (places.size() > 0) {
            // A single "20500" code covers all missing fields, and the field labels travel in
            // places. For example, an id of 0 and a null benefit type give places [",Individual
            // #", ",Benefit Type"].
            errorList = new ArrayList();
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }

    }
    /**
     * This method adds the names of the fields whose values are zero to the places list.
     *
     *@param  longFields     array of objects for which validation is to be done
     *
     *@param  longStrings    messages to be used to construct exception messages
     *
     */

    public void checkIfFilled(long[] longFields, String[] longStrings)
                throws Exception {

        for (int i = 0; i < longFields.length; i++) {
            if (longFields[i] == 0) {
                // Labels are stored with a leading comma, so they can be concatenated directly
                // after one another.
                places.add("," + longStrings[i]);
            }
        }
    }

    /**
     * This method adds the names of the fields whose values are null to the places list.
     *
     *@param  objectFields   array of objects for which validation is to be done
     *
     *@param  objectStrings  messages to be used to construct exception messages
     *
     */
     public void checkIfFilled(Object[] objectFields, String[] objectStrings)
        throws Exception {
        for (int i = 0; i < objectFields.length; i++) {
            if (objectFields[i] == null) {
                // Labels are stored with a leading comma, so they can be concatenated directly
                // after one another.
                places.add("," + objectStrings[i]);
            }
        }
    }

    /**
     * This method adds the names of the fields whose values are null to the places list.
     *
     *@param  stringFields   array of objects for which validation is to be done
     *
     *@param  chkStrings    messages to be used to construct exception messages
     *
     */
    public void checkIfFilled(String[] stringFields, String[] chkStrings)
            throws Exception {

        for (int i = 0; i < stringFields.length; i++) {
            if (stringFields[i] == null) {
                // Labels are stored with a leading comma, so they can be concatenated directly
                // after one another.
                places.add("," + chkStrings[i]);
            }
        }
    }

  /**
     *  This method takes the the caseIndvCollection and does a select to get the
     *  Caseload Referral records of the individuals from the back-end.
     *
     *
     * @param  caseIndvCollection    VDcCaseIndvDetailsCollection containing
     *                               the individual details of the case
     *
     *@return                        The records found, <i>DcReferralCargo[]</i> cargoArray[]
     */


    public  DcReferralCargo[]  getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

        DcReferralCargo[] cargoArray = null;
        Long[] caseIndvArray = null;
        Object[] methodArgs =  null;
        int size = 0;
        DcReferralCollection referralCollection = null;

        try {
        Debug.println("***** Begin process of getLoopCount() from DcReferralBO *****");
      Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

      size = caseIndvCollection.size();
            caseIndvArray = new Long[size];

            for ( int i = 0; i < size; i++ )
            {
                caseIndvArray[i] = new Long(caseIndvCollection.getResults( i ).getT1IndvId());
            }

      Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

            methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;

            // An empty case collection skips the query, and the method then returns null rather
            // than an empty array.
            if ( caseIndvArray != null && caseIndvArray.length > 0 ) {
               referralCollection = new DcReferralCollection();
               // Uses the same finder and argument shape as preprocessDCRRSSummary, which is a
               // Long[] wrapped as the single argument.
               cargoArray = (DcReferralCargo[]) referralCollection.select("findByIndividualsInCase",methodArgs);
               referralCollection.clear();
      }

            Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
      Debug.println("***** End process of getLoopCount() from DcReferralBO *****");

      return cargoArray;

      } catch(Exception te)     {
        Debug.println("***** Exception occurred in getLoopCount() from DcReferralBO *****", te);
    throw te;
      } finally {
            cargoArray = null;
            caseIndvArray = null;
            caseIndvCollection = null;
            methodArgs =  null;
            size = 0;
            referralCollection = null;
      }
    }
/**
     *  This method gets the interview mode from,
     *   VDcCaseIndividualsCargo to determine if this is an Intake.
     *
     * @param  aCaseNum              primary key to get the interview mode
     *
     * @return                       VDcCaseIndividualsCargo
     */

    public static VDcCaseIndividualsCargo getInterviewMode(long aCaseNum) throws Exception {
        VDcCaseIndividualsCargo casesCargo = null;
        VDcCaseIndividualsCollection casesCollection = null;
        try {
      Debug.println("***** End process of getInterviewMode() from DcReferralBO *****");

            casesCargo = new VDcCaseIndividualsCargo();
            casesCollection = new VDcCaseIndividualsCollection();
            // Only the case number is set, so it alone serves as the search criteria for
            // findByCaseNum.
            casesCargo.setT1CaseNum(aCaseNum);
            casesCollection.setCargo(casesCargo);

            VDcCaseIndividualsCargo[] casesArray = (VDcCaseIndividualsCargo[])casesCollection.select("findByCaseNum");

            // When the case has no rows, the returned cargo is the search cargo holding just the
            // case number.
            if (casesArray.length != 0) {
                Debug.println("Results -case header Info = " + casesArray[0]);

                casesCollection.setResults(casesArray);
                // Only the first row is returned, even when the case has several individuals.
                casesCargo = casesCollection.getResults(0);
            }

            Debug.println("***** End process of getInterviewMode() from DcReferralBO *****");

            return casesCargo;

        }
        catch (Exception te) {
            Debug.println("***** Exception occurred in getInterviewMode() from DcReferralBO *****", te);
            throw te;
        }

        finally {
            aCaseNum = 0;
            casesCargo = null;
            casesCollection = null;

        }

    }

}

/*
 * Reads relationship data for a case or individual and records submitted relationship changes as
 * request rows. The read path turns an individual id, or every individual on a case, into
 * relationship rows, then fills each result with details of both people. The write path validates
 * the submission and creates a request, a sub-request and a case row. It then writes each
 * relationship with its participants, resolves each reference person's gender, and writes the
 * reverse relationship for every row. The optional connection is shared by the collections the
 * write path builds.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvRelationship;
import gov.lanvotro.nextgen.common.cargo.custom.RMRelationship;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRelationshipsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.sql.Connection;
import java.util.ArrayList;

public class RMCRelationshipServiceBO extends AbstractBO {
    /**
     * Null when the no-argument constructor is used; the insert path then builds its utility and
     * collections without a connection, while the read path never uses this field.
     */
    private Connection connection;

    public RMCRelationshipServiceBO() {
    }

    public RMCRelationshipServiceBO(Connection aConnection) {
        this.connection = aConnection;
    }

    /**
     * This method retrieves the relationship information for Case or Individual provided
     * via Self Service.
     *
     * @param aCaseNum
     * @param aIndvId
     * @return RMRelationShip object
     * @throws Exception
     */

    public RMRelationship getRelationshipInfo(String aCaseNum, String aIndvId)
    throws Exception {

        // Validates and parses the two ids, selects relationship rows by individual or by case
        // members, then builds one result per row from lookups of both individuals.
        RMRelationship relationshipWrapper = new RMRelationship();
        // A value of zero means the id was absent or blank; the branch choice below depends on it.
        long caseNum = 0;
        long indvId = 0;
        long indvIdRet = 0;
        Debug.println("*************************Initiating SelfService getRelationshipInfo *************************");
        DcRelationshipsCargo dcRelationshipCargo = new DcRelationshipsCargo();
        DcRelationshipsCargo[] dcRelationshipRslts = null;
        DcRelationshipsCollection dcRelationshipColl = new DcRelationshipsCollection();

        RMIndvRelationship[] rmcRelationShips = null;
        DcIndvCargo indvCargo = null;
        // This matches when each id is null or blank, and returns code 2 at once, before any
        // lookup or the no-data branch below can run.
        if (FwStringUtils.isEmpty(aCaseNum)
                && FwStringUtils.isEmpty(aIndvId)) {
			relationshipWrapper.setErrorMsg("Invalid Indv ID and Case Number");
            relationshipWrapper.setErrorCode("2");
            return relationshipWrapper;
        }
        // The text is trimmed before parsing, so " 1234 " gives 1234. A value that is not a number
        // throws ER020 carrying the raw text.
        if (aCaseNum != null && aCaseNum.trim().length() > 0) {
            try {
                caseNum = Long.parseLong(aCaseNum.trim());
            }
            catch (Exception ex) {
                // These wrapper settings never reach the caller, because the method throws here
                // instead of returning the wrapper.
                relationshipWrapper.setErrorMsg("Invalid Case Number");
                relationshipWrapper.setErrorCode("2");
                ArrayList messageCode1 = new ArrayList();
                messageCode1.add("ER020");
                ArrayList placeValues1 = new ArrayList();
                placeValues1.add(aCaseNum);
                throw new GenericValidationException(messageCode1, placeValues1);
            }
        }
        if (aIndvId != null && aIndvId.trim().length() > 0) {
            try {
                indvId = Long.parseLong(aIndvId.trim());
            }
            catch (Exception ex) {
                // As with the case number, the caller receives only the ER021 exception with the
                // raw text, not this wrapper.
                relationshipWrapper.setErrorMsg("Invalid Individual ID");
                relationshipWrapper.setErrorCode("2");

                ArrayList messageCode2 = new ArrayList();
                messageCode2.add("ER021");
                ArrayList placeValues2 = new ArrayList();
                placeValues2.add(aIndvId);
                throw new GenericValidationException(messageCode2, placeValues2);

            }
        }

        // Any failure inside this block, including a failing individual lookup, is rethrown as
        // ER006 by the catch at the end.
        try {
            // if individual id is provided the retrieve the relationships for the provided 
            // individual id.
            if (indvId > 0) {
                // The individual id takes precedence, so when both ids are given, such as "55" and
                // "1234", only individual 55 is queried and the case number is ignored.
                Debug.println(" Request contains individual id only");
                dcRelationshipCargo.setIndvId(indvId);
                dcRelationshipColl.setCargo(dcRelationshipCargo);
                dcRelationshipRslts =
                        (DcRelationshipsCargo[])dcRelationshipColl.select("findByIndvIdEffectiveEndDate");
            }
            // if case number is provided then get the individual id for the case and 
            // retrieve the relationships for those individual ids.
            else if (caseNum > 0) {
                Debug.println(" Request contains case number only ");
                // Looks up the case's members first. With no members, the results stay null and
                // the method reports no data.
                DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
                DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
                caseIndvCargo.setCaseNum(caseNum);
                caseIndvColl.setCargo(caseIndvCargo);
                DcCaseIndividualCargo[] caseIndvArray =
                        (DcCaseIndividualCargo[])caseIndvColl.select("findByCaseIndvs");
                if (caseIndvArray != null && caseIndvArray.length > 0) {
                    // Copies each member's individual id into a plain array, so a case with three
                    // members yields three ids for one list query.
                    long[] indvIds = new long[caseIndvArray.length];
                    for (int i = 0; i < caseIndvArray.length; i++) {
                        indvIds[i] = caseIndvArray[i].getIndvId();
                    }
                    // The whole id array goes in as a single query argument instead of being
                    // spread across the parameter slots.
                    Object[] objParams = new Object[1];
                    objParams[0] = indvIds;
                    dcRelationshipRslts =
                            (DcRelationshipsCargo[])dcRelationshipColl.select("findByIndvIdListEffEndDate",
                                                                              objParams);
                }

            }
            // A null result and an empty array differ. Null gives error code 1, while an empty
            // array returns an empty relation list with no error code.
            if (dcRelationshipRslts != null) {
                rmcRelationShips =
                        new RMIndvRelationship[dcRelationshipRslts.length];

                for (int i = 0; i < dcRelationshipRslts.length; i++) {
                    rmcRelationShips[i] = new RMIndvRelationship();

                    // Each row needs two individual lookups: one for the subject fills the subject
                    // fields, and one for the reference person fills the reference fields.
                    indvIdRet = dcRelationshipRslts[i].getIndvId();
                    indvCargo = getIndividualCargo(indvIdRet);
                    populateIndividualRelationShip(indvCargo,
                                                   rmcRelationShips[i]);
                    indvIdRet = dcRelationshipRslts[i].getRefIndvId();
                    indvCargo = getIndividualCargo(indvIdRet);
                    // The relationship code is copied from the stored row as is, with no converse
                    // lookup on this read path.
                    rmcRelationShips[i].setRelationship(dcRelationshipRslts[i].getRelationshipTypeCd());
                    populateIndvRefRelationShip(indvCargo,
                                                rmcRelationShips[i]);
                }

                relationshipWrapper.setIndvRelations(rmcRelationShips);
                // else return object with No data found error messge.
            } else {
                // Reached when neither id parsed above zero or the case had no members. For
                // example, ids "0" and "" give the message ending "FOR CASE 0 AND INDV 0".
                relationshipWrapper.setErrorCode("1");
                relationshipWrapper.setErrorMsg(RMCConstants.NO_DATA_FOUND +
                                                " FOR CASE "+caseNum+" AND INDV "+indvId);
            }
            // The wrapper is returned only from here, the no-data branch or the invalid-input
            // check above. Every other path throws.
            return relationshipWrapper;
        }
        //  catch any exceptions and rethrow them as a validation exception.
        catch (Exception ex) {
            // The caller gets ER006 with the exception message and the raw individual id. The
            // error fields set on the wrapper are not returned.
            relationshipWrapper.setErrorCode("0");
            relationshipWrapper.setErrorMsg("ERROR:" + ex.getMessage());
            ArrayList messageCode3 = new ArrayList();
            messageCode3.add("ER006");
            ArrayList placeValues3 = new ArrayList();
            placeValues3.add(ex.getMessage());
            placeValues3.add(aIndvId);
            throw new GenericValidationException(messageCode3, placeValues3);
        }


    }

    /*
	 * Private method to get the individual information for the provided Indv ID.
	 */

    private DcIndvCargo getIndividualCargo(long indvId) throws Exception {

        // Queries individuals by id, using a probe cargo that carries only the id.
        DcIndvCollection indvColl = new DcIndvCollection();
        DcIndvCargo indvCargo = new DcIndvCargo();
        indvCargo.setIndvId(indvId);
        indvColl.setCargo(indvCargo);
        DcIndvCargo[] cargoArray =
            (DcIndvCargo[])indvColl.select("findByIndvId");

        // When no row matches, the probe itself is returned, so callers get a cargo whose fields
        // other than the id are unset.
        if (cargoArray.length > 0) {
            indvCargo = cargoArray[0];
        }

        return indvCargo;
    }


    /*
	 * Private method to populate relationship information of individual with
	 * information about the individual.
	 */

    private void populateIndividualRelationShip(DcIndvCargo indvCargo,
                                                RMIndvRelationship rmcRelationShip)
    throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        // The death date is formatted as month/day/year text, while the date of birth is passed
        // through as the cargo holds it.
        rmcRelationShip.setDeathDt(rmcUtil.formatTimeStamp(indvCargo.getDeathDt(),
                                                           "MM/dd/yyyy"));
        rmcRelationShip.setIndvDOB(indvCargo.getDob());
        rmcRelationShip.setIndvFirstName(indvCargo.getFirstName());
        rmcRelationShip.setIndvGender(rmcUtil.toString(indvCargo.getGenderCd()));
        rmcRelationShip.setIndvId(indvCargo.getIndvId());
        rmcRelationShip.setIndvLastName(indvCargo.getLastName());
        rmcRelationShip.setIndvMiddleName(indvCargo.getMidName());
        // Age comes from the timestamp form of the date of birth and is then formatted as a number
        // string.
        rmcRelationShip.setIndvAge(RMCUtility.formatNumber(rmcUtil.getAge(indvCargo.getDobDt())));
		
    }

    /*
	 * Private method to populate information of the reference individual to the
	 * existing relationship of individual.
	 */

    private void populateIndvRefRelationShip(DcIndvCargo indvCargo,
                                             RMIndvRelationship rmcRelationShip)
    throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        // Fills the reference-person half of the result, mirroring the subject fields without the
        // death date.
        rmcRelationShip.setRefDOB(indvCargo.getDob());
        rmcRelationShip.setRefFirstName(indvCargo.getFirstName());
        rmcRelationShip.setRefGender(rmcUtil.toString(indvCargo.getGenderCd()));
        rmcRelationShip.setRefIndvId(indvCargo.getIndvId());
        rmcRelationShip.setRefLastName(indvCargo.getLastName());
        rmcRelationShip.setRefMiddleName(indvCargo.getMidName());
        rmcRelationShip.setRefAge(RMCUtility.formatNumber(rmcUtil.getAge(indvCargo.getDobDt())));
		// The sequence number comes from the reference individual's history sequence, not from the
		// relationship row.
		rmcRelationShip.setRelationshipSeqNum(indvCargo.getHistorySeq());

    }


    /**
     * Metod to create relationship information in TMC
     * passed by SelfService.
     * 
     * @param rmRelationShip
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     * @return RMTransaction detail object.
     */

    public RMTransactionDetail insertRelationshipInfo(RMRelationship rmRelationShip)
    throws GenericRunTimeException, GenericValidationException, Exception {

        // Validates the submission, creates the request records, writes forward rows and
        // participant rows per relationship, resolves reference genders, then writes the converse
        // rows. The returned detail reports success only when every step completes.
        RMTransactionDetail transactionDetail = new RMTransactionDetail();
        RmRelationshipsCargo rmRelationshipCargo = null;
        RmRelationshipsCollection rmRelationshipsColl = null;
        RmIndvCargo rmIndvCargo = null;
        RmIndvCollection rmIndvCollection = null;
        RmIndvCargo[] rmIndvResults = null;
        RMCUtility rmcUtil = null;
        String rmcCaseNum = rmRelationShip.getCaseNum();
        // This incoming track id may be replaced by the value that request creation returns below.
        long rmcTrackId = rmRelationShip.getRmcTrackId();
        long rmcChangeSeqNum = 0;
        String indvId = null;
        long officeNum = 0l;
        char rmcOfficeSw = 'N';
        RMIndvRelationship[] rmcIndvRelationshipArray =
            rmRelationShip.getIndvRelations();
        RMIndvRelationship rmcIndvRelationship = null;
        try {
            // Picks connection-bound or default utility and collections once, so every insert in
            // this method goes through the same choice.
            if (connection != null) {
                rmcUtil = new RMCUtility(connection);
                rmRelationshipsColl = new RmRelationshipsCollection(connection);
                rmIndvCollection = new RmIndvCollection(connection);
            } else {
                rmcUtil = new RMCUtility();
                rmRelationshipsColl = new RmRelationshipsCollection();
                rmIndvCollection = new RmIndvCollection();
            }

            // Validating rmc track id and casenumber to be not null

            if (rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)) {
                // ER007 carries the track id as text and the case number as its two place values.
                ArrayList messageCode4 = new ArrayList();
                messageCode4.add("ER007");
                ArrayList placeValues4 = new ArrayList();
                String str4 = Long.toString(rmcTrackId);
                placeValues4.add(str4);
                placeValues4.add(rmcCaseNum);
                throw new GenericValidationException(messageCode4,
                                                     placeValues4);
            }
            // An empty or missing relation list is rejected before any row is written.
            if (rmcIndvRelationshipArray == null ||
                rmcIndvRelationshipArray.length <= 0) {
                ArrayList messageCode6 = new ArrayList();
                messageCode6.add("ER022");
                ArrayList placeValues6 = new ArrayList();
                throw new GenericValidationException(messageCode6,
                                                     placeValues6);
            }

            // A single relationship whose individual id is zero rejects the whole submission, also
            // before any write.
            if (!checkIndvIdExists(rmcIndvRelationshipArray)) {
                ArrayList messageCode5 = new ArrayList();
                messageCode5.add("ER019");
                ArrayList placeValues5 = new ArrayList();
                throw new GenericValidationException(messageCode5,
                                                     placeValues5);
            }
            // inserting request and sub requests
            rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
            // One change sequence number is used for all forward and converse rows of this
            // submission.
            rmcChangeSeqNum =
                    rmcUtil.insertSubRequest(rmcTrackId, RMCConstants.INDIVIDUAL_RELATIONSHIP);
            // The office number and switch are read from the submission only after validation
            // passes, and feed the case row insert.
            officeNum = rmRelationShip.getOfficeNumber();
            rmcOfficeSw = rmRelationShip.getSsRmcSW();
            // inserting into rmcRqstCase 
            rmcUtil.insertRqstCase(rmcTrackId, rmcCaseNum, officeNum,
                                   rmcOfficeSw,
                                   rmRelationShip.getSsRmcOfficeNumber());
            // preparing RMTransactionDetail object to return to calling  
            // parent(self service)
            transactionDetail.setRmcTrackId(rmcTrackId);
            // The track id stored here is the one returned by request creation, not necessarily
            // the one submitted.
            transactionDetail.setCaseNum(rmcCaseNum);
            // inserting details into RmcRelationship and Rmcindividual
            for (int i = 0; i < rmcIndvRelationshipArray.length; i++) {
                // Each pass writes the two participants, one forward relationship row and, when
                // absent, one individual row for the subject.
                rmcIndvRelationship = rmcIndvRelationshipArray[i];
                // The numeric id is turned into text here and parsed back to a number for the
                // lookup arguments and the individual cargo below.
                indvId = rmcIndvRelationship.getIndvId()+"";
                // Both the subject and the reference person are registered on the request, so a
                // person appearing in several relationships is passed here once per appearance.
                rmcUtil.insertRqstIndividual(rmcTrackId, indvId);
                rmcUtil.insertRqstIndividual(rmcTrackId,
                                             rmcIndvRelationship.getRefIndvId()+
                                              "");
                Object[] insertparams = new Object[3];
                // The forward row copies the submitted fields and is then stamped with this
                // request's track id and change sequence.
                rmRelationshipCargo = new RmRelationshipsCargo();
                setRMRelationshipCargo(rmcIndvRelationship,
                                       rmRelationshipCargo);
                rmRelationshipCargo.setRmcTrackId(rmcTrackId);
                rmRelationshipCargo.setRmcChangeSeqNum(rmcChangeSeqNum);

                insertparams[0] = new Long(rmcTrackId);
                insertparams[1] = new Long(rmcChangeSeqNum);
                insertparams[2] = new Long(rmcIndvRelationship.getIndvId());
                rmRelationshipsColl.setCargo(rmRelationshipCargo);
                // The collection's cargo is replaced on each pass, so each insert writes only the
                // current row.
                rmRelationshipsColl.insert(rmRelationshipsColl);
                // inserting into relationship

                Object[] indvMethodArgs = new Object[3];
                // Track id, change sequence and individual id are the three arguments of the
                // existence check that follows.
                indvMethodArgs[0] = new Long(rmcTrackId);
                indvMethodArgs[1] = new Long(rmcChangeSeqNum);
                indvMethodArgs[2] = new Long(indvId);
                rmIndvCargo = new RmIndvCargo();

                setRMIndvCargo(rmcIndvRelationship, rmIndvCargo);
                rmIndvCargo.setRmcTrackId(rmcTrackId);
                rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                if(indvId != null && indvId.trim().length() > 0){
                    rmIndvCargo.setIndvId(Long.parseLong(indvId.trim()));
				}
                rmIndvCollection.setCargo(rmIndvCargo);
                rmIndvResults =
                        (RmIndvCargo[])rmIndvCollection.select("findRecord",
                                                               indvMethodArgs);
                // The subject's individual row is inserted only when none exists for this track,
                // sequence and id. If the same person is the subject of two relationships, only
                // the first pass inserts it.
                if (rmIndvResults == null || rmIndvResults.length == 0) {
                    rmIndvCollection.insert(rmIndvCollection);
                }
                // inserting into rmindividual

            }
            // Clears the collection used for the forward inserts before it is handed to the
            // converse insert step.
            rmRelationshipsColl.clear();
            // Genders must be resolved first, because the converse step reads each reference
            // gender to choose the reverse code.
            setGenderForReferenceIndividuals(rmcIndvRelationshipArray,
                                             rmcTrackId);
            insertConverseRelationships(rmRelationshipsColl,
                                        rmcIndvRelationshipArray, rmcTrackId,
                                        rmcChangeSeqNum);


            // Success codes are set only after every insert has completed. An exception skips
            // them.
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);

        }
        /*
		 * catch statements for validation and runtime exceptions.
		 */
        catch (GenericValidationException tierValEx) {
            // The failure codes set here are not seen by the caller, since the same exception is
            // rethrown and the detail is not returned.
            transactionDetail.setErrorMsg(tierValEx.getMessage());
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
            throw tierValEx;
        } catch (GenericRunTimeException rt) {
            // Runtime exceptions pass through unchanged.
            throw rt;
        }
        // catch statements for other exceptions
        catch (Exception ex) {
            transactionDetail.setErrorMsg(ex.getMessage());
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
           // Any other exception becomes a runtime exception whose text holds the original class,
           // cause and message.
           throw new GenericRunTimeException("Exception Occured" + ex.getClass() +
                                              " Caused by " + ex.getCause() +
                                              " Message: " + ex.getMessage());
        }
        // Reached only on success, carrying the track id, case number and success code and
        // message.
        return transactionDetail;
    }

    /*
	 * Private method to get the reference indidividual's gender. This is
	 * required since the reference individual could be in the current rqst or already
	 * an existing individual and those records are to be retrieved to get the
	 * reference individuals gender.
	 */

    private void setGenderForReferenceIndividuals(RMIndvRelationship[] rmcIndvRelationshipArray,
                                                  long rmcTrackId)
    throws Exception {
        // Overwrites each relationship's reference gender from stored data. The caller's array is
        // modified in place and later read by the converse step.
        DcIndvCollection dcIndvColl = null;
        RmIndvCollection rmIndvColl = null;
        RMCUtility rmcUtil = null;
        DcIndvCargo dcIndvCargo = null;
        DcIndvCargo[] dcIndvCargoRslt = null;
        RmIndvCargo[] rmIndvCargoRslt = null;
        if (connection != null) {
            rmIndvColl = new RmIndvCollection(connection);
            dcIndvColl = new DcIndvCollection(connection);
            rmcUtil = new RMCUtility(connection);
        } else {
            rmIndvColl = new RmIndvCollection();
            dcIndvColl = new DcIndvCollection();
            rmcUtil = new RMCUtility();
        }
        long refIndvId = 0;
        ArrayList genderCodeList = new ArrayList();
        for (int index = 0; index < rmcIndvRelationshipArray.length;
             index++) {
            refIndvId = rmcIndvRelationshipArray[index].getRefIndvId();
            // Reference ids above 24 are read from the individual table by id. Ids of 24 or below,
            // including zero, are read from this request's individual rows. For example, 30 goes
            // to the first lookup and 3 to the second.
            if (refIndvId > 24) {
                Object[] methodArgs = { new Long(refIndvId) };
                dcIndvCargoRslt =
                        (DcIndvCargo[])dcIndvColl.select("findByIndvId",
                                                         methodArgs);
                // When nothing is found, the gender supplied with the submission is left as it
                // was.
                if (dcIndvCargoRslt != null && dcIndvCargoRslt.length > 0) {
                    rmcIndvRelationshipArray[index].setRefGender(rmcUtil.toString(dcIndvCargoRslt[0].getGenderCd()));
                }
            } else {
                // Matches the request's individual rows by track id and reference id.
                Object[] methodArgs = new Object[2];
                methodArgs[0] = new Long(rmcTrackId);
                methodArgs[1] = new Long(refIndvId);
                rmIndvCargoRslt =
                        (RmIndvCargo[])rmIndvColl.select("findByIndv", methodArgs);
                if (rmIndvCargoRslt != null && rmIndvCargoRslt.length > 0) {
                    rmcIndvRelationshipArray[index].setRefGender(rmcUtil.toString(rmIndvCargoRslt[0].getGenderCd()));
                }
            }
        }
    }

    /**
     * This method inserts the converse relationships(relationship from
     * reference individuals to the individuals) into relationships.
     * 
     * @param rmRelationshipsColl
     * @param rmcIndvRelationshipArray
     * @param rmcTrackId
     * @param rmcChgSeqNum
     * @throws Exception
     */
    private void insertConverseRelationships(RmRelationshipsCollection rmRelationshipsColl,
                                             RMIndvRelationship[] rmcIndvRelationshipArray,
                                             long rmcTrackId,
                                              long rmcChgSeqNum)
    throws Exception {
        // Writes one reverse row per submitted relationship, with subject and reference swapped
        // and the relationship code replaced by its converse.
        RmRelationshipsCargo rmRelationCargo = null;
        RMIndvRelationship rmIndvRelationship = null;
        RMCUtility rmcUtil = new RMCUtility();
        int indvRelationSize = rmcIndvRelationshipArray.length;
        for (int y = 0; y < indvRelationSize; y++) {
            rmRelationCargo = new RmRelationshipsCargo();
            rmIndvRelationship = rmcIndvRelationshipArray[y];
            // The swap means a submitted row with subject 101 and reference 102 produces a row
            // with subject 102 and reference 101.
            rmRelationCargo.setIndvId(rmIndvRelationship.getRefIndvId());
            rmRelationCargo.setRefIndvId(rmIndvRelationship.getIndvId());
            // The converse type comes from the reference table using the gender resolved earlier.
            // A lookup failure throws, and the row is not inserted.
            rmRelationCargo.setRelationshipTypeCd(getConverseRelationshipCode(rmIndvRelationship.getRelationshipTypeCd(),
                                                                              rmIndvRelationship.getRefGender()));
            // Shares the forward rows' track id and change sequence, so both directions belong to
            // the same sub-request.
            rmRelationCargo.setRmcTrackId(rmcTrackId);
            rmRelationCargo.setRmcChangeSeqNum(rmcChgSeqNum);
            // Begin, end and marriage dates are converted only when non-blank, so blank text
            // leaves the cargo's date unset.
            if (rmIndvRelationship.getBeginDt() != null &&
                rmIndvRelationship.getBeginDt().trim().length() > 0) {
                rmRelationCargo.setBeginDt(rmcUtil.formatStringToTimestamp(rmIndvRelationship.getBeginDt()));
            }
            if (rmIndvRelationship.getEndDt() != null &&
                rmIndvRelationship.getEndDt().trim().length() > 0) {
                rmRelationCargo.setEndDt(rmcUtil.formatStringToTimestamp(rmIndvRelationship.getEndDt()));
            }
            // The change type is compared without regard to case: RN, RM and RE map to N, M and E.
            // Anything else, including null, takes the default action code.
            if ("RN".equalsIgnoreCase(rmIndvRelationship.getSelfServiceChangeType())) {
                rmRelationCargo.setActionCd('N');
            } else if ("RM".equalsIgnoreCase(rmIndvRelationship.getSelfServiceChangeType())) {

                rmRelationCargo.setActionCd('M');
            } else if ("RE".equalsIgnoreCase(rmIndvRelationship.getSelfServiceChangeType())) {
                rmRelationCargo.setActionCd('E');
            } else {
                rmRelationCargo.setActionCd(RMCConstants.ACTION_CD);
            }
            if (rmIndvRelationship.getMarriageDt() != null &&
                rmIndvRelationship.getMarriageDt().trim().length() > 0) {
                rmRelationCargo.setMarriageDt(rmcUtil.formatStringToTimestamp(rmIndvRelationship.getMarriageDt()));
            }
            // The remaining switches are copied as in the forward row, though no parental-role
            // switch is set on this reverse row.
            rmRelationCargo.setPhysAbleToPurchPrepSw(rmcUtil.toChar(rmIndvRelationship.getPhysAbleToPurchPrepSw()));
            rmRelationCargo.setPreparesAndPurchasesSw(rmcUtil.toChar(rmIndvRelationship.getPreparesAndPurchasesSw()));
            rmRelationCargo.setProvidesCareForSw(rmcUtil.toChar(rmIndvRelationship.getProvidesCareForSw()));
            rmRelationCargo.setProvidesSupportForSw(rmcUtil.toChar(rmIndvRelationship.getProvidesSupportForSw()));
            rmRelationCargo.setTaxDependentSw(rmcUtil.toChar(rmIndvRelationship.getTaxDependentSw()));
			// Rows are written with completion status N, like the forward rows.
			rmRelationCargo.setCompletionStatusCd('N');
            rmRelationshipsColl.setCargo(rmRelationCargo);
            // Uses the no-argument insert, unlike the forward loop, which passes the collection
            // itself.
            rmRelationshipsColl.insert();
        }
    }
    /*
	 * Private method to return the converse relationship code between two
	 * individuals.
	 */

    private String getConverseRelationshipCode(String srcRelCd,
                                               String refIndSex) {
        // When the table lookup throws, the exception is logged and rethrown unchecked.
        String refRelCd = "";
        try {
            // Only an exact upper-case M selects the male reverse column. Null, "m" or any other
            // value selects the female column.
            if ("M".equals(refIndSex)) {
                refRelCd =
                        FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
                                                                 srcRelCd,
                                                                 "MALEREVERSECD");
            } else {
                refRelCd =
                        FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
                                                                 srcRelCd,
                                                                 "FEMALEREVERSECD");
            }
        } catch (Exception e) {
            // The failure is logged and the same exception is rethrown unchanged, so the calling
            // insert stops before writing that row.
            log(4,
                "SelfServiceAppRegBO.updateNullValuesToBlank method error: " +
                e.getMessage());
            throw e;
        }
        return refRelCd;
    }

    /*
	 * Private method to set RmIndvCargo parameters
	 */

    private void setRMIndvCargo(RMIndvRelationship rmcIndvRelationship,
                                RmIndvCargo rmIndvCargo) {
        // Copies only the names and the action code. Other individual fields on the cargo stay
        // unset.
        rmIndvCargo.setFirstName(rmcIndvRelationship.getFirstName());
        rmIndvCargo.setLastName(rmcIndvRelationship.getLastName());
        // Unlike the relationship cargo, there is no default, so a change type other than RN, RM
        // or RE leaves the action code unset.
        if ("RN".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('E');
        }
        // New individual rows start with completion status N.
        rmIndvCargo.setCompletionStatusCd('N');
    }

    /*
	 * Private method to populate the rm relationshipscargo
	 */

    private void setRMRelationshipCargo(RMIndvRelationship rmcIndvRelationship,
                                        RmRelationshipsCargo rmRelationshipCargo)
    throws Exception {
        // Builds the forward row from the submitted relationship, with subject and reference kept
        // in submitted order.
        RMCUtility rmcUtil = new RMCUtility();
        rmRelationshipCargo.setIndvId(rmcIndvRelationship.getIndvId());
        // Blank or null date text leaves the date unset instead of passing empty text to the
        // timestamp conversion.
        if (rmcIndvRelationship.getBeginDt() != null &&
            rmcIndvRelationship.getBeginDt().trim().length() > 0) {
            rmRelationshipCargo.setBeginDt(rmcUtil.formatStringToTimestamp(rmcIndvRelationship.getBeginDt()));
        }
        if (rmcIndvRelationship.getEndDt() != null &&
            rmcIndvRelationship.getEndDt().trim().length() > 0) {
            rmRelationshipCargo.setEndDt(rmcUtil.formatStringToTimestamp(rmcIndvRelationship.getEndDt()));
        }
        // Same action mapping as the converse rows, with the default action code for any other
        // change type.
        if ("RN".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {
            rmRelationshipCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {

            rmRelationshipCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(rmcIndvRelationship.getSelfServiceChangeType())) {
            rmRelationshipCargo.setActionCd('E');
        } else {
            rmRelationshipCargo.setActionCd(RMCConstants.ACTION_CD);
        }
        // The parental-role switch is set only on forward rows.
        rmRelationshipCargo.setFillsParentalRoleSw(rmcUtil.toChar(rmcIndvRelationship.getFillsParentalRoleSw()));
        if (rmcIndvRelationship.getMarriageDt() != null &&
            rmcIndvRelationship.getMarriageDt().trim().length() > 0) {
            rmRelationshipCargo.setMarriageDt(rmcUtil.formatStringToTimestamp(rmcIndvRelationship.getMarriageDt()));
        }
        rmRelationshipCargo.setPhysAbleToPurchPrepSw(rmcUtil.toChar(rmcIndvRelationship.getPhysAbleToPurchPrepSw()));
        rmRelationshipCargo.setPreparesAndPurchasesSw(rmcUtil.toChar(rmcIndvRelationship.getPreparesAndPurchasesSw()));
        rmRelationshipCargo.setProvidesCareForSw(rmcUtil.toChar(rmcIndvRelationship.getProvidesCareForSw()));
        rmRelationshipCargo.setProvidesSupportForSw(rmcUtil.toChar(rmcIndvRelationship.getProvidesSupportForSw()));
        rmRelationshipCargo.setRefIndvId(rmcIndvRelationship.getRefIndvId());
        // The submitted relationship code is stored unchanged. Only the reverse row uses the
        // reference-table converse.
        rmRelationshipCargo.setRelationshipTypeCd(rmcIndvRelationship.getRelationshipTypeCd());
        rmRelationshipCargo.setTaxDependentSw(rmcUtil.toChar(rmcIndvRelationship.getTaxDependentSw()));
		rmRelationshipCargo.setCompletionStatusCd('N');
    }

    /*
 * Checking that every relationship has a non-zero individual id.
 */

    private boolean checkIndvIdExists(RMIndvRelationship[] rmcIndvRelationshipArray) {
        // Starts true, so an empty array passes this check. The caller has already rejected an
        // empty array by then.
        boolean indvIdExists = true;


        // The loop stops at the first zero id, since the loop condition tests the flag.
        for (int i = 0;
             i < rmcIndvRelationshipArray.length && indvIdExists; i++) {
            if (rmcIndvRelationshipArray[i].getIndvId() == 0) {
                indvIdExists = false;

            }
        }
        return indvIdExists;
    }
}

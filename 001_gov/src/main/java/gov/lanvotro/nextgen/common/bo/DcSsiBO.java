/*
 * Manages SSI benefit records for the individuals of a case. It reads them through DcSsiCollection
 * named queries, checks required fields, and saves, voids and steps through their history. A
 * caller builds the object with the cargo being edited and a user id, then calls initialize with
 * the edit and delete flags and the case's individuals, which preProcessSummary, getHistoryData
 * and getSscnData read. The instance cargo and collection are shared between methods: findRecord
 * writes key fields into the cargo, and addUpdateRecord saves whatever the cargo holds, then
 * reports the change through DcCommonBO alerts, case data change updates and the
 * LUW_DATA_CHANGED_SW request flag. cleanUp nulls every field, so the object cannot be used after
 * it.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for the SSI details of the individuals in a case.
 */
public class DcSsiBO implements Serializable
{
    /**
     * Id stamped as the update user on saved cargo. Set by the two-argument constructor and
     * overwritten by deleteRecord; the no-argument constructor leaves it null.
     */
    private String user = null;
    /**
     * Cargo being edited. findRecord overwrites its key fields, and addUpdateRecord replaces it
     * with the collection's cargo after saving.
     */
    private DcSsiCargo ssiCargo = null;
    private DcSsiCollection ssiCollection = null;
    /**
     * Filled and returned by preProcessSummary; the same instance comes back on every call.
     */
    private DcSsiCollection ssiResultsColl = null;
    /**
     * Set by initialize. preProcessSummary and getHistoryData replace its results with an array
     * aligned to the records found, so afterwards it no longer lists each case individual exactly
     * once.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Every check on edit and delete treats null the same as false.
     */
    private Boolean edit = null;
    private Boolean delete = null;
    /**
     * Collects comma-prefixed labels of unfilled required fields. Nothing here empties it; only
     * cleanUp sets it to null. Repeated processDetails calls on the same object therefore keep
     * earlier labels and fail again.
     */
    private StringBuffer places = new StringBuffer();

    /**
     * Keeps the given cargo as the record to save and gives the object fresh collections for
     * queries and summary results.
     */
    public DcSsiBO( DcSsiCargo cargo, String aUser )
        throws Exception
    {
        ssiCargo = cargo;
        user = aUser;
        ssiCollection = new DcSsiCollection();
        ssiResultsColl = new DcSsiCollection();
    }

    /**
     * Leaves user null, so saves made before deleteRecord runs stamp a null update user.
     */
    public DcSsiBO()
        throws Exception
    {
        ssiCargo = new DcSsiCargo();
        ssiCollection = new DcSsiCollection();
        ssiResultsColl = new DcSsiCollection();
    }

    /**
     * Must run before preProcessSummary, getHistoryData, processSummary and updateIndvProfile,
     * which read these values.
     */
    public void initialize( Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList )
        throws Exception
    {
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }

    /**
     * Sets only the individual id on a fresh cargo and queries through a local collection, so the
     * instance cargo and collection stay untouched. Failures are logged and rethrown unchanged.
     */
    public DcSsiCargo[] getSSIIndvRecord( long indvID )
        throws Exception
    {
        DcSsiCargo cargo = new DcSsiCargo();
        DcSsiCollection ssiCollection = new DcSsiCollection();
        try
        {
            cargo.setIndvId( indvID );
            ssiCollection.setCargo( cargo );
            return ( (DcSsiCargo[]) ssiCollection.select( "findByIndvIdEffDate" ) );
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -getSSIIndvRecord" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -getSSIIndvRecord" );

        }
    }

    /**
     * Saves ssiCargo, choosing between a first-save path and an update path. The request must hold
     * a String "comments" entry, since a null one fails at the equals check. The first-save path
     * also needs a non-null CASE_NUMBER.
     */
    public void addUpdateRecord( Map request, User userInfo )
        throws Exception
    {

        Debug.println( "Beginning of the method -addUpdateRecord in SSIBO" );
        String comments = (String) request.get( "comments" );
        String parentPageId = (String) request.get( "PARENT_PAGE_ID" );
        Long caseNum = (Long) request.get( "CASE_NUMBER" );
        // One timestamp is taken up front, so the update date is fixed before any save work
        // starts.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDt = date.getTimestamp();
        DcCommonBO commonBo = new DcCommonBO();
        // A new empty cargo; both compareRecords and dataChanged below compare the edited cargo
        // against it.
        DcSsiCargo oldSsiCargo = new DcSsiCargo();

        try
        {
            ssiCargo.setUpdateDt( currentDt );
            ssiCargo.setUpdateUserId( user );
            // The timely switch is derived by DcCommonBO from the report and discovery dates
            // before the cargo is saved.
            ssiCargo.setTimelySw( DcCommonBO.getTimelySwitch( ssiCargo.getReportDt(), ssiCargo.getDiscoveryDt() ) );

            ssiCollection.setCargo( ssiCargo );

            // The condition reduces to: edit is not true, and the void switch or the history
            // navigation indicator is still '\0'. With edit null and voidSw '\0', the first-save
            // path runs. With edit true, or with both switches set, the else path runs.
            if ( !( ( ( edit != null ) && edit ) || ( ( ( edit == null ) || !edit )
                && ( ssiCargo.getVoidSw() != '\0' ) && ( ssiCargo.getHistNavInd() != '\0' ) ) ) )
            {
                ssiCollection.setCargo( ssiCargo );

                // The cargo is put in the request before updateCaseDataChange runs, because that
                // call receives the request and reads it from there.
                request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", ssiCargo );
                DcCommonBO.updateCaseDataChange( request, ssiCargo.getEffBeginDt(), ssiCargo.getEffEndDt(),
                    ssiCargo.getReportDt(), user );
                ssiCollection.update( ssiCollection );
                // Only this first-save path updates the individual's profile for an added record.
                DcProfileUpdateBO.updateProfileForAdd( ssiCargo.getIndvId(), caseNum.longValue(), parentPageId );
                DcCommonBO.sendAlert( caseNum, userInfo, (String) request.get( "CASE_MODE" ), parentPageId );
                // The flag is set to "Y" so later steps in the same request can see that case data
                // changed.
                request.put( "LUW_DATA_CHANGED_SW", "Y" );
                Debug.println( "LUW sw set " + request.get( "LUW_DATA_CHANGED_SW" ) );

            }
            else
            {
                // The update path acts only when the void switch is 'N'. Any other value, such as
                // 'Y', skips saving, alerts and the flag; only the comment step below still runs.
                if ( ssiCargo.getVoidSw() == 'N' )
                {

                    DcSsiCollection coll = new DcSsiCollection();
                    // The result decides whether a case data change is recorded. It is combined
                    // with dataChanged below to decide on the alert.
                    boolean dataChanged = commonBo.compareRecords( ssiCargo, oldSsiCargo, coll, true );

                    if ( dataChanged )
                    {
                        request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", ssiCargo );
                        DcCommonBO.updateCaseDataChange( request, ssiCargo.getEffBeginDt(),
                            ssiCargo.getEffEndDt(), ssiCargo.getReportDt(), user );
                        Debug.println( "Inside the data change" );
                    }
                    // The update runs whether or not a difference was found.
                    ssiCollection.update( ssiCollection );
                    // An alert and the LUW flag follow when either compareRecords or the cargo's
                    // own dataChanged reports a difference.
                    if ( dataChanged || ssiCargo.dataChanged( oldSsiCargo ) )
                    {
                        DcCommonBO.sendAlert( caseNum, userInfo, (String) request.get( "CASE_MODE" ),
                            parentPageId );

                        request.put( "LUW_DATA_CHANGED_SW", "Y" );
                        Debug.println( "LUW sw set " + request.get( "LUW_DATA_CHANGED_SW" ) );
                    }
                }
            }

            // An empty comment skips the insert. Any other text is stored against the individual
            // with the parent page id.
            if ( !comments.equals( "" ) )
            {
                DcIndvCommentsBO.insertComments( comments, user, parentPageId, ssiCargo.getIndvId(), 0 );
            }

            // Refreshes ssiCargo from the collection, so getSsiCargo returns the cargo the
            // collection holds after the save.
            ssiCargo = ssiCollection.getCargo();
        }
        catch ( Exception e )
        {
            Debug.println( "Exception thrown in method -addUpdateRecord " + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -addUpdateRecord" );
        }
    }

    /**
     * Looks up one record by its composite key. It sets that record's void switch to 'Y', stamps
     * the date and user, and passes it to the collection's delete. It then sends an alert, records
     * the case data change and sets the LUW flag. If no record matches, including when historySeq
     * is blank, nothing happens and the flag stays unset.
     */
    public void deleteRecord( String indvId, String historySeq, String seqNum, String typeCd, String parentPageId,
        Long caseNum, User userInfo, Map request )
        throws Exception
    {
        Debug.println( "Beginning of the method -deleteRecord" );
        DcSsiCargo[] ssiResults = null;
        // Overwrites the user field, so later saves on this object stamp this caller's id.
        user = userInfo.getUserId();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();

        try
        {
            // findRecord also writes the key values into the shared ssiCargo and ssiCollection.
            ssiResults = findRecord( indvId, historySeq, seqNum, typeCd );

            if ( ( ssiResults != null ) && ( ssiResults.length > 0 ) )
            {
                // Only the first match is voided; the primary key lookup is expected to return at
                // most one row.
                ssiResults[0].setVoidSw( 'Y' );
                ssiResults[0].setUpdateDt( updateDate );
                ssiResults[0].setUpdateUserId( userInfo.getUserId() );
                ssiCollection.setCargo( ssiResults[0] );
                ssiCollection.delete( ssiCollection );
                // The alert is sent before the cargo goes into the request for
                // updateCaseDataChange, which reads it from there.
                DcCommonBO.sendAlert( caseNum, userInfo, (String) request.get( "CASE_MODE" ), parentPageId );
                request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", ssiResults[0] );
                DcCommonBO.updateCaseDataChange( request, ssiResults[0].getEffBeginDt(),
                    ssiResults[0].getEffEndDt(), ssiResults[0].getReportDt(), userInfo.getUserId() );
                request.put( "LUW_DATA_CHANGED_SW", "Y" );
                Debug.println( "LUW sw set " + request.get( "LUW_DATA_CHANGED_SW" ) );
            }
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -deleteRecord" + e.getMessage() );
            ssiResults = null;
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -deleteRecordd" );
        }
    }

    /**
     * Thin wrapper over findRecord. It returns null when historySeq is null or empty, and the
     * array from the primary key query otherwise.
     */
    public DcSsiCargo[] preProcessDetails( String indvId, String historySeq, String seqNum, String typeCd )
        throws Exception
    {
        Debug.println( "Beginning of the method -preProcessDetails" );

        DcSsiCargo[] ssiResults = null;

        try
        {
            ssiResults = findRecord( indvId, historySeq, seqNum, typeCd );

            return ssiResults;
        }
        catch ( Exception e )
        {
            Debug.println( "Exception of the method -preProcessDetails" + e );
            ssiResults = null;
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -preProcessDetails" );
        }
    }

	/**
	 * Thin wrapper over findRecordVoid, so failures reach the caller as GenericRunTimeException.
	 * Its log lines reuse the preProcessDetails name.
	 */
	public DcSsiCargo[] preProcessDetailsVoid(String indvId, String historySeq, String seqNum, String typeCd) throws Exception
			{
		Debug.println("Beginning of the method -preProcessDetails");

		DcSsiCargo[] ssiResults = null;
		
		try {
			ssiResults = findRecordVoid(indvId, historySeq, seqNum, typeCd);
			
			return ssiResults;
		} catch (Exception e) {
			Debug.println("Exception of the method -preProcessDetails" + e);
			ssiResults = null;
			throw e;
		} finally {
			Debug.println("End of the method -preProcessDetails");
		}
    }

    /**
     * Parses the composite key into the shared ssiCargo and queries by primary key. When
     * historySeq is given, indvId and seqNum must be numeric, or Long.parseLong throws
     * NumberFormatException, which is logged and rethrown.
     */
    public DcSsiCargo[] findRecord( String indvId, String historySeq, String seqNum, String typeCd )
        throws Exception
    {
        Debug.println( "Beginning of the method -findRecord" );
        Debug.println( "find record parameters " + indvId + " " + historySeq + " " + seqNum );

        DcSsiCargo[] ssiResults = null;

        try
        {
            // A null or empty historySeq skips the query and the method returns null, not an empty
            // array.
            if ( ( historySeq != null ) && !historySeq.equals( "" ) )
            {
                ssiCargo.setHistorySeq( Long.parseLong( historySeq ) );
                ssiCargo.setIndvId( Long.parseLong( indvId ) );
                ssiCargo.setSsiSeqNum( Long.parseLong( seqNum ) );
                ssiCargo.setBenefitTypeCd( typeCd );

                ssiCollection.setCargo( ssiCargo );
                ssiResults = (DcSsiCargo[]) ssiCollection.select( "findByPrimaryKey" );
            }

            // This check only guards the log line against an empty or null result.
            if ( ( ssiResults != null ) && ( ssiResults.length > 0 ) )
            {
                Debug.println( "ssi Results = " + ssiResults.length + "" + ssiResults[0] );
            }

            return ssiResults;
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -findRecord" + e );
            ssiResults = null;
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -findRecord" );
        }
    }
    
    // Reads the matching rows from the audit table and marks them as voided.
    public DcSsiCargo[] findRecordVoid(String indvId, String historySeq, String seqNum, String typeCd) throws Exception {
        Debug.println("Beginning of the method -findRecord");
        Debug.println("find record parameters " + indvId + " " + historySeq + " " + seqNum);
        // The map carries the finished where clause to the audit DAO's getAll under the
        // READY_WHERE_CLAUSE key.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	StringBuffer clause  =new StringBuffer();
        	// Each value is escaped and wrapped in quotes, including the numeric ones. For
        	// example, typeCd O'B becomes 'O''B'. A null argument passes through escapeSql as
        	// null, and concatenation turns it into the text null inside the quotes.
        	clause.append( " INDV_ID= '" + escapeSql(indvId) + "' AND BENEFIT_TYPE_CD = '" +  escapeSql(typeCd) + "' AND SSI_SEQ_NUM = '" + escapeSql(seqNum) + "' AND HISTORY_SEQ = '" +escapeSql(historySeq)+"'");
        	 String whereClause = clause.toString();
        	 map.put("READY_WHERE_CLAUSE", whereClause);
        	 // The audit DAO is picked by the type string of a fresh DcSsiCargo, so the rows come
        	 // from that cargo's audit table.
        	 DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSsiCargo().getTYPE());
             Collection<DomainObject> coll1 = auditDAO.getAll(map);

             // The void switch is set only on the returned objects; nothing here saves them. The
             // cast goes through Object, and a row of another type fails with ClassCastException,
             // which the catch wraps.
             for (DomainObject dObj : coll1) {
                 ((DcSsiCargo) (Object) dObj).setVoidSw('Y');
             }
             // The array is sized from the collection, so toArray fills it in place. With no rows,
             // the result is an empty array, not null.
             DcSsiCargo[] colrows = new DcSsiCargo[coll1.size()];
             coll1.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Every failure becomes a GenericRunTimeException that keeps the original message and
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            Debug.println("End of the method -findRecord");
        }
    }

    // Doubles single quotes so a value cannot end its quoted SQL literal.
    private static String escapeSql(String value) {
        // Null returns null; every other string gets each ' replaced by ''.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Loads SSI records for every individual in the case from initialize. It then replaces the
     * case individual list with one entry per record, so index i of both lists refers to the same
     * person. It returns null when no records exist.
     */
    public DcSsiCollection preProcessSummary()
        throws Exception
    {
        Debug.println( "Beginning of the method -preProcessSummary" );

        DcSsiCargo[] ssiResults = null;
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
        long[] individualsInCase = null;
        String[] individualNamesInCase = null;
        Object[] methodArgs = null;

        try
        {
            // caseIndvCollection must already be set by initialize, or this throws
            // NullPointerException.
            int size = caseIndvCollection.size();

            individualsInCase = new long[size];
            individualNamesInCase = new String[size];

            for ( int i = 0; i < size; i++ )
            {
                individualsInCase[i] = caseIndvCollection.getResults( i ).getT1IndvId();
                individualNamesInCase[i] = ( caseIndvCollection.getResults( i ) )
                    .getFirstName()
                    + " " + caseIndvCollection.getResults( i ).getLastName();
            }

            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            // One query covers all individuals in the case through the id array.
            ssiResults = (DcSsiCargo[]) ssiCollection.select( "findIndividualsInCase", methodArgs );

            if ( ( ssiResults == null ) || ( ssiResults.length == 0 ) )
            {
                // Early return leaves caseIndvCollection and ssiResultsColl unchanged.
                return null;
            }

            // Builds an array parallel to the results. For case individuals 101 and 202 and result
            // ids 202, 202, 101, it becomes the 202 entry, the 202 entry, then the 101 entry. A
            // result matching no individual leaves null at that index.
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[ssiResults.length];

            for ( int i = 0; i < ssiResults.length; i++ )
            {
                for ( int j = 0; j < size; j++ )
                {
                    if ( ssiResults[i].getIndvId() == caseIndvCollection.getResults( j ).getT1IndvId() )
                    {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults( j );
                        break;
                    }
                }
            }

            // After this, caseIndvCollection follows the order of the SSI results, not the
            // original case list.
            caseIndvCollection.setResults( caseIndvCargoArray );

            ssiResultsColl.setResults( ssiResults );

            return ssiResultsColl;
        }
        catch ( Exception e )
        {
            Debug.println( "Beginning of the method -preProcessSummary" + e );
            throw e;
        }
        finally
        {
            // Clears the local arrays whether the method returns or throws.
            caseIndvCargoArray = null;
            individualsInCase = null;
            methodArgs = null;
            Debug.println( "End of the method -preProcessSummary" );
        }
    }

    /**
     * Deletes the record only when the delete flag from initialize is true; otherwise the call
     * does nothing.
     */
    public void processSummary( String indvId, String historySeq, String seqNum, String typeCd, String parentPageId,
        Long caseNum, User userInfo, Map request )
        throws Exception
    {
        Debug.println( "Beginning of the method -processSummary" );
        try
        {
            if ( ( delete != null ) && delete )
            {
                deleteRecord( indvId, historySeq, seqNum, typeCd, parentPageId, caseNum, userInfo, request );
            }
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -processSummary" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -processSummary" );
        }
    }

    /**
     * Updates the profile for a deleted record only when the delete flag is true; exceptions are
     * logged and rethrown.
     */
    public void updateIndvProfile( long indvId,String pageId )throws Exception
    {
        try
        {
            if ( ( delete != null ) && delete )
            {
                DcProfileUpdateBO.updateIndvProfileForDelete(indvId, pageId);
            }
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -updateIndvProfile" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -updateIndvProfile" );
        }
    }

    /**
     * Checks the required fields of ssiCargo and throws validation error 20500 listing every
     * missing label. For example, with individual id 0 and a null report date, places becomes
     * ",Name,Report Date".
     */
    public void processDetails()
        throws Exception
    {
        Debug.println( "Beginning of the method -processDetails" );

        long longFields[] = new long[1];
        String longStrings[] = new String[1];
        Object objectFields[] = new Object[6];
        String objectStrings[] = new String[6];

        // Array positions pair each value with its label. Indexes 3 to 5 are set before 0 to 2,
        // but labels are still appended in index order.
        objectFields[3] = ssiCargo.getBenefitTypeCd();
        objectStrings[3] = "Benefit Type";

        objectFields[4] = ssiCargo.getBeginDt();
        objectStrings[4] = "Begin Date";

        objectFields[5] = ssiCargo.getVerificationCd();
        objectStrings[5] = "Verification";

        longFields[0] = ssiCargo.getIndvId();
        longStrings[0] = "Name";

        objectFields[0] = ssiCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";

        objectFields[1] = ssiCargo.getReportDt();
        objectStrings[1] = "Report Date";

        objectFields[2] = ssiCargo.getDiscoveryDt();
        objectStrings[2] = "Discovery Date";

        // The long check runs first, so "Name" leads the list when the individual id is 0.
        checkIfFilled( longFields, longStrings );
        checkIfFilled( objectFields, objectStrings );

        // The whole label string goes in as a single placeholder for the error message.
        if ( places.length() > 0 )
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add( places.toString() );
            errorList.add( "20500" );
            throw new GenericValidationException( errorList, placeHolders );
        }
        Debug.println( "End of the method -processDetails" );
    }

    /**
     * Loads the history records of every case individual within a date range, optionally filtered
     * by the void switch. Like preProcessSummary, it realigns caseIndvCollection to the records
     * found. It returns a new collection, not ssiResultsColl.
     */
    public DcSsiCollection getHistoryData( Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum )
        throws Exception
    {
        Debug.println( "Beginning of the method -getHistoryData" );

        try
        {
            int size = caseIndvCollection.size();
            long indivArray[] = new long[size];

            for ( int i = 0; i < size; i++ )
            {
                indivArray[i] = caseIndvCollection.getResults( i ).getT1IndvId();
            }

            VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
            // The query expects its arguments in this order inside one list: the id array, from
            // date, to date, then the void flag.
            ArrayList temp = new ArrayList();
            temp.add( indivArray );
            temp.add( fromDt );
            temp.add( toDt );
            temp.add( voidsw );

            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcSsiCargo[] cargoArray = null;
            DcSsiCollection collection = new DcSsiCollection();
            cargoArray = (DcSsiCargo[]) collection.select( "findByHistory", methodArgs );

            // Parallel to cargoArray in the same way as preProcessSummary; unmatched records leave
            // null entries.
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

            for ( int i = 0; i < cargoArray.length; i++ )
            {
                for ( int j = 0; j < size; j++ )
                {
                    if ( cargoArray[i].getIndvId() == caseIndvCollection.getResults( j ).getT1IndvId() )
                    {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults( j );
                        break;
                    }
                }
            }

            caseIndvCollection.setResults( caseIndvCargoArray );

            DcSsiCollection coll = new DcSsiCollection();
            coll.setResults( cargoArray );

            return coll;
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -getHistoryData" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -getHistoryData" );
        }
    }

    /**
     * Finds the record before the given effective begin date for one individual and sequence
     * number. It throws validation error 20503 when there is none.
     */
    public DcSsiCargo[] getPreviousRecord( String indivID, String seqNum, String effBegDt, Timestamp fromDate,
        Timestamp toDate, Boolean voidSw )
        throws Exception
    {
        Debug.println( "Beginning of the method -getPreviousRecord" );

        // effBegDt must use Timestamp.valueOf's yyyy-mm-dd hh:mm:ss[.f] format, or
        // IllegalArgumentException is thrown here. That is outside the try, so it is not logged.
        Timestamp effBeg = Timestamp.valueOf( effBegDt );
        // Clears the shared collection before querying through it.
        ssiCollection.clear();
        DcSsiCargo[] ssiArray = null;

        try
        {
            // The list order is individual id, sequence number, effective begin date and void
            // flag. The range variant adds the dates after these.
            ArrayList effDates = new ArrayList();
            effDates.add( new Long( indivID ) );
            effDates.add( new Long( seqNum ) );
            effDates.add( effBeg );

            effDates.add( voidSw );

            // Any date bound or a true void flag selects the range query. Only when all three are
            // absent or false does the plain query run.
            if ( ( ( toDate != null ) || ( fromDate != null ) ) || ( ( voidSw != null ) && voidSw ) )
            {
                Debug.println( "***** Print the Statement from -getPreviousRecord() Inside ELSE *****" );

                // fromDate is added even when null, so toDate, when present, always sits at index
                // 5.
                effDates.add( fromDate );

                if ( toDate != null )
                {
                    effDates.add( toDate );
                }

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                ssiArray = (DcSsiCargo[]) ssiCollection.select( "findByPreviousDate", methodArgs );
            }
            else
            {
                Debug.println( "***** Print the Statement from -getPreviousRecord() Inside IF *****" );

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                ssiArray = (DcSsiCargo[]) ssiCollection.select( "findByPreviousRecord", methodArgs );
            }

            // A null or empty result becomes a validation error with no placeholders.
            if ( ( ssiArray == null ) || ( ssiArray.length < 1 ) )
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add( "20503" );
                throw new GenericValidationException( errorList, tempPlaces );
            }

            return ssiArray;
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -getPreviousRecord" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -getPreviousRecord" );
        }
    }

    /**
     * Mirrors getPreviousRecord in the forward direction, with the same argument list and branch
     * rule. It uses the findByNextDate and findByNextRecord queries and throws error 20504 when
     * nothing follows.
     */
    public DcSsiCargo[] getNextRecord( String indivID, String seqNum, String effBegDt, Timestamp fromDate,
        Timestamp toDate, Boolean voidSw )
        throws Exception
    {
        Debug.println( "Beginning of the method -getNextRecord" );

        Timestamp effBeg = Timestamp.valueOf( effBegDt );
        ssiCollection.clear();
        DcSsiCargo[] ssiArray = null;

        try
        {
            ArrayList effDates = new ArrayList();
            effDates.add( new Long( indivID ) );
            effDates.add( new Long( seqNum ) );
            effDates.add( effBeg );

            effDates.add( voidSw );

            if ( ( ( toDate != null ) || ( fromDate != null ) ) || ( ( voidSw != null ) && voidSw ) )
            {
                Debug.println( "***** Print the Statement from -getNextRecord() Inside ELSE *****" );

                effDates.add( fromDate );

                if ( toDate != null )
                {
                    effDates.add( toDate );
                }

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                ssiArray = (DcSsiCargo[]) ssiCollection.select( "findByNextDate", methodArgs );
            }
            else
            {
                Debug.println( "***** Print the Statement from -getNextRecord() Inside IF *****" );

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                ssiArray = (DcSsiCargo[]) ssiCollection.select( "findByNextRecord", methodArgs );
            }

            if ( ( ssiArray == null ) || ( ssiArray.length < 1 ) )
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add( "20504" );
                throw new GenericValidationException( errorList, tempPlaces );
            }

            return ssiArray;
        }
        catch ( Exception e )
        {
            Debug.println( "Exception in the method -getNextRecord" + e );
            throw e;
        }
        finally
        {
            Debug.println( "End of the method -getNextRecord" );
        }
    }

    /**
     * The char '\0' counts as unfilled. Both arrays must have matching lengths, since each missing
     * value appends the label at the same index.
     */
    public void checkIfFilled( char[] charFields, String[] charStrings )
        throws Exception
    {
        for ( int i = 0; i < charFields.length; i++ )
        {
            if ( charFields[i] == '\0' )
            {
                places.append( "," + charStrings[i] );
            }
        }
    }

    /**
     * Zero counts as unfilled, so a legitimate id of 0 is reported as missing.
     */
    public void checkIfFilled( long[] longFields, String[] longStrings )
        throws Exception
    {
        for ( int i = 0; i < longFields.length; i++ )
        {
            if ( longFields[i] == 0 )
            {
                places.append( "," + longStrings[i] );
            }
        }
    }

    /**
     * Only null counts as unfilled; empty strings pass.
     */
    public void checkIfFilled( Object[] objectFields, String[] objectStrings )
        throws Exception
    {
        for ( int i = 0; i < objectFields.length; i++ )
        {
            if ( objectFields[i] == null )
            {
                places.append( "," + objectStrings[i] );
            }
        }
    }

    public DcSsiCargo getSsiCargo()
        throws Exception
    {
        return ssiCargo;
    }

    public VDcCaseIndvDetailsCollection getIndividualList()
        throws Exception
    {
        return caseIndvCollection;
    }

    public Boolean getEdit()
        throws Exception
    {
        return edit;
    }

    public Boolean getDelete()
        throws Exception
    {
        return delete;
    }

    /**
     * Afterwards every method that touches a field throws NullPointerException, including
     * processDetails through places.
     */
    public void cleanUp()
    {
        user = null;
        ssiCargo = null;
        ssiCollection = null;
        ssiResultsColl = null;
        caseIndvCollection = null;
        edit = null;
        delete = null;
        places = null;
    }

    /**
     * Returns the SSI records for the given individuals, or null when the collection is null or
     * empty. It queries through a local collection, so instance state is untouched.
     */
    public DcSsiCargo[] getLoopCountWithIndvList( VDcCaseIndvDetailsCollection caseIndvColl )
        throws Exception
    {
        Debug.println( "Beginning of the method -getLoopCountWithIndvList" );
        DcSsiCargo[] cargoArr = null;
        DcSsiCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;

        try
        {
            if ( ( caseIndvColl != null ) && ( caseIndvColl.getResultsSize() > 0 ) )
            {
                indvIdList = new long[caseIndvColl.getResultsSize()];

                for ( int v = 0; v < indvIdList.length; v++ )
                {
                    indvIdList[v] = caseIndvColl.getResults( v ).getT1IndvId();
                }

                if ( ( indvIdList != null ) && ( indvIdList.length > 0 ) )
                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcSsiCollection();
                    cargoArr = (DcSsiCargo[]) coll.select( "findIndividualsInCase", methodArgs );
                    // Clearing the collection does not affect the array already returned by
                    // select.
                    coll.clear();
                }
            }

            return cargoArr;
        }
        catch ( Exception ex )
        {
            Debug.println( "Exception in the method -getLoopCountWithIndvList" + ex );
            throw ex;
        }
        finally
        {
            coll = null;
            indvIdList = null;
            methodArgs = null;
            Debug.println( "End of the method -getLoopCountWithIndvList" );

        }
    }

    /**
     * Reports whether newCargo differs from its stored row, in its data or in either effective
     * date. Any exception yields false, including the case where no stored row is found.
     */
    public boolean dataUpdated( DcSsiCargo newCargo )
    {
        boolean isChanged = false;
        DcSsiCollection collection = new DcSsiCollection();

        try
        {
            // Comparisons use this clone of newCargo, taken before the select that runs with
            // newCargo as the collection cargo.
            DcSsiCargo cargo = (DcSsiCargo) newCargo.clone();

            collection.setCargo( newCargo );

            // Only the first stored row with the same primary key is compared.
            DcSsiCargo[] cargoArray = (DcSsiCargo[]) collection.select( "findByPrimaryKey" );

            isChanged = cargo.dataChanged( cargoArray[0] );

            DcCommonBO commonBo = new DcCommonBO();

            // Begin and end dates are checked through DcCommonBO separately from dataChanged, and
            // any one difference makes the result true.
            boolean beginDateChanged = commonBo.beginDateChanged( cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt() );
            boolean endDateChanged = commonBo.endDateChanged( cargo.getEffEndDt(), cargoArray[0].getEffEndDt() );
            Debug.println( "---From the Desibility Benifits % Business Object----" );
            Debug.println( "isChanged----" + isChanged );
            Debug.println( "beginDateChanged----" + beginDateChanged );
            Debug.println( "endDateChanged----" + endDateChanged );

            if ( isChanged || beginDateChanged || endDateChanged )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch ( Exception e )
        {
            return false;
        }
    }

    /**
     * Returns SSCN rows for every case individual from initialize. The list is always non-null: it
     * is empty when the individual list is null or the query finds nothing.
     */
    public List getSscnData()
        throws Exception
    {
        Debug.println( "Begin of method getSscnData ---- SSI" );
        ArrayList sscnData = new ArrayList();

        if ( caseIndvCollection != null )
        {
            int size = caseIndvCollection.size();

            long[] indvIds = new long[size];

            for ( int i = 0; i < size; i++ )
            {
                indvIds[i] = caseIndvCollection.getResults( i ).getT1IndvId();

                Debug.println( "indvIds[i]=" + indvIds[i] );
            }

            Object[] methodArgs = new Object[1];

            methodArgs[0] = indvIds;

            DcIndvSscnCollection coll = new DcIndvSscnCollection();
            Debug.println( "Begin of retrieving SSCN data" );

            // One query covers all case individuals through the id array; the rows are copied into
            // the list in the order returned.
            DcIndvSscnCargo[] cargos = (DcIndvSscnCargo[]) coll.select( "findByAppIndvForSSCN", methodArgs );
            Debug.println( "End of retrieving SSCN data" + ( cargos == null ? 0 : cargos.length ) );

            if ( ( cargos != null ) && ( cargos.length > 0 ) )
            {
                Debug.println( "SSCN Data retrieved from the table" );

                for ( int i = 0; i < cargos.length; i++ )
                {
                    sscnData.add( cargos[i] );
                }
            }
            else
            {
                Debug.println( "No SSCN Data is retrieved from the table" );
            }
        }

        Debug.println( "End of method getSscnData ---- SSI" );
        return sscnData;
    }
}

/*
 * Reads rows of DC_INDIVIDUAL_ALIEN, sometimes joined with case-membership, individual or
 * demographics tables, and returns them as DcIndividualAlienCargo arrays. Two query paths run side
 * by side. On the first, a method builds only a condition string, stores it in a map under
 * READY_WHERE_CLAUSE and hands the map to the inherited getAll, which returns cargo objects
 * directly. On the second, a method writes full SQL, usually with ? markers and a matching params
 * list, runs it through an SQLCommand or getCargoArray, and copies each row map into a fresh cargo
 * through an ObjectPopulator driven by a DefaultPropertyPopulator with a CargoPropertyMapper. The
 * history-navigation finders read positional arguments from a List, and when their void switch is
 * set they also append rows from the audit DAO that HistoryPersisterHelper returns for the cargo's
 * TYPE. Most finders turn exceptions raised inside their try blocks into GenericRunTimeException,
 * keeping the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndividualAlienGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * 
 * 
 * <code>DcIndividualAlienDAO extends DcIndividualAlienGenDAO </code>
 */
public class DcIndividualAlienDAO extends DcIndividualAlienGenDAO{

    /**
     * Only findDcIndividualAlienCargoBatch uses this field. One append of it closes both the quote
     * around the last id and the IN list.
     */
    private final String strLiteralclparenthesis = "') ";
    /** The constant query string for findByIndividualAlien. */
    private static final String findByIndividualAlien_QUERY = "SELECT * FROM DC_INDIVIDUAL_ALIEN WHERE HIST_NAV_IND IN ('S','P') AND ";

	/**
     * findByCaseIndv.
     * 
     * @param maxRows
     *        int
     * @param tsBegDate
     *        Timestamp
     * @param tsEndDate
     *        Timestamp
     * @param lCaseNum
     *        long
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByCaseIndv(final int maxRows, final Timestamp tsBegDate, final Timestamp tsEndDate, final long lCaseNum)
    throws GenericRunTimeException{
    	// Values are added in the order of the three ? markers: case number, then begin date, then
    	// end date.
    	List<Object> params = new ArrayList<Object>();
    	// Collects one populated cargo per result row before the rows are copied into the typed
    	// array.
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
        try{

        	StringBuffer sqlQuery = new StringBuffer();
    		// The inner join keeps only alien rows of individuals on the given case. The S and P
    		// indicator test applies to the case-membership row B, not to the alien row A.
    		sqlQuery.append("Select A.* from DC_INDIVIDUAL_ALIEN A INNER JOIN DC_CASE_INDIVIDUAL B ON ");
    		// An alien row qualifies when it began on or before tsBegDate and either ends on or
    		// after tsEndDate or has no end. It must cover the whole window. With a window from
    		// day 10 to day 20, a row from day 5 with no end matches, but a row from day 12 does
    		// not.
    		sqlQuery.append("B.INDV_ID = A.INDV_ID AND B.CASE_NUM = ?  AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P')");
    		// lCaseNum is autoboxed to a Long and fills the first marker.
    		params.add(lCaseNum);
			// Both timestamps pass through DateFormatter.getDateForWhereNoCast, and the SQL then
			// applies CAST(? AS DATE) to each bound value.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
    		
	    	// getSqlCommandForUpdate takes the SQL together with the bound values. Here it runs a
	    	// plain select.
	    	SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(),params);
			// The command's result is treated as a collection of rows, each a map from column name
			// to value.
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command
					.execute();
			
			// One populator is built once and reused for every row. Its CargoPropertyMapper
			// matches result columns to cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map is copied into a fresh cargo. No rows give an empty array, not null.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			// The array is sized to the list, so toArray fills this same array in place.
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
			
        }catch(Exception e){
            // Any failure, from SQL or from populating a cargo, is rethrown unchecked with its
            // original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByCaseIndvIm.
     * 
     * @param maxRows
     *        int
     * @param lCaseNum
     *        long
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByCaseIndvIm(final int maxRows, final long lCaseNum)
    throws GenericRunTimeException{
    	// Holds the populated cargos. Unlike most finders here, this one binds no parameters.
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
        try{

        	// The column list is written out, and A.rowid is selected alongside it. There is no
        	// date or history-indicator filter, so every row of every individual on the case comes
        	// back.
        	StringBuffer sqlQuery = new StringBuffer();
    		sqlQuery.append("Select A.INDV_ID,");
    		sqlQuery.append(" A.HISTORY_SEQ,");
    		sqlQuery.append(" A.CREATE_USER_ID,");
    		sqlQuery.append(" A.UPDATE_USER_ID,");
    		sqlQuery.append(" A.CREATE_DT,");
    		sqlQuery.append(" A.UPDATE_DT,");
    		sqlQuery.append(" A.UNIQUE_TRANS_ID,");
    		sqlQuery.append(" A.EFF_BEGIN_DT,");
    		sqlQuery.append(" A.EFF_END_DT,");
    		sqlQuery.append(" A.HIST_NAV_IND,");
    		sqlQuery.append(" A.US_ENTRY_DT,");
    		sqlQuery.append(" A.REFUGEE_STATUS_CD,");
    		sqlQuery.append(" A.GRANT_DT,");
    		sqlQuery.append(" A.DECISION_DT,");
    		sqlQuery.append(" A.DEPORT_REPEALED_SW,");
    		sqlQuery.append(" A.REPEALED_DT,");
    		sqlQuery.append(" A.AFFIDAVT_SIGNED_SW,");
    		sqlQuery.append(" A.AFFIDAVIT_DT,");
    		sqlQuery.append(" A.ORIGIN_COUNTRY_CD,");
    		sqlQuery.append(" A.HAS_SPONSOR_SW,");
    		sqlQuery.append(" A.SPONSOR_TYPE_CD,");
    		sqlQuery.append(" A.REFUGEE_EXPIRATION_DT,");
    		sqlQuery.append(" A.REPORT_DT,");
    		sqlQuery.append(" A.DISCOVERY_DT,");
    		sqlQuery.append(" A.TIMELY_SW,");
    		sqlQuery.append(" A.DHS_ID_SUBSTANTIALLY_REL_SW,");
    		sqlQuery.append(" A.ARCHIVE_DT,");
    		sqlQuery.append(" A.SPONSOR_ORG_NAME_CD,");
    		sqlQuery.append(" A.SPONSOR_ORG_NAME,");
    		sqlQuery.append(" A.REGISTRATION_NUM,");
    		sqlQuery.append(" A.CONTINUOUS_RES_DT,");
    		sqlQuery.append(" A.RES_VRF_CD,");
    		sqlQuery.append(" A.BATTERED_INDV_LIV_APART_CD,");
    		sqlQuery.append(" A.VERF_RECEIVED_DT,");
    		sqlQuery.append(" A.SECONDARY_VRF_INST_SW,");
    		sqlQuery.append(" A.SPONSOR_VRF_CD,");
    		sqlQuery.append(" A.IMMIGRATION_STATUS_CD,");
    		sqlQuery.append(" A.IMMIGRATION_STATUS_VRF_CD,");
    		sqlQuery.append(" A.IMMIGRATION_STATUS_DT,");
    		sqlQuery.append(" A.IMMIGRATION_STATUS_DT_VERF_CD,");
    		sqlQuery.append(" A.US_ENTRY_DT_VRF_CD,");
    		sqlQuery.append(" A.I94_NUM,");
    		sqlQuery.append(" A.I551_NUM,");
    		sqlQuery.append(" A.SECONDARY_MIGRANT_CD,");
    		sqlQuery.append(" A.RESETTLEMENT_AGENCY_NAME,");
    		sqlQuery.append(" A.RESETTLEMENT_AGENCY_STATE,");
    		sqlQuery.append(" A.QUARTERS_40_VRF_CD,");
    		sqlQuery.append(" A.HMONG_HIGHLAND_LOC_CD,");
    		// The last column, rowid, is followed directly by the FROM and the join to case
    		// membership.
    		sqlQuery.append(" A.rowid from DC_INDIVIDUAL_ALIEN A INNER JOIN DC_CASE_INDIVIDUAL B ON ");
    		// The case number is written into the text as a number rather than bound. For lCaseNum
    		// 42 the query ends with "B.CASE_NUM = 42".
    		sqlQuery.append("B.INDV_ID = A.INDV_ID AND B.CASE_NUM = " + lCaseNum + "");
    			
	    	// getSqlCommand is called without a params list because the query has no markers.
	    	SQLCommand command = this.getSqlCommand(sqlQuery.toString());
			
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command
					.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Populates one cargo per row the same way as findByCaseIndv. An empty result gives an
			// empty array.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
			
        }catch(Exception e){
            // Wraps any failure in GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Runs getAll with whatever keys the map holds and copies the result into a typed array.
	 * CheckedApplicationException is not caught here, so the caller, the cargo overload of
	 * findByAllCaseIndvForMA, wraps it.
	 */
	private DcIndividualAlienCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcIndividualAlienCargo> coll = getAll(map);
		DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

    /**
     * Implementation :
     *                  This method returns an array of DcIndividualAlienCargo objects based 
     *                  on indvId of the Cargo
     */
    public DcIndividualAlienCargo[] findByIndvIdCurrentRow(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{

        // The condition is held in this variable so the try block can fill it in.
        String whereClause = null;
        try{
            
            // Selects rows of the cargo's individual that began on or before the cargo's begin
            // date and are open-ended or end on or after the cargo's end date, so each row spans
            // the cargo's period. There is no history-indicator filter. Both dates are written
            // into the text by getDateForWhereClauseAnsi.
            whereClause =" ((INDV_ID = " + cargo.getIndvId() + ") AND (EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+") AND (EFF_END_DT IS NULL OR EFF_END_DT >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+"))";
            // A raw map is used. getAll receives the finished condition under the
            // READY_WHERE_CLAUSE key.
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // getAll runs the condition and returns cargo objects, so no row mapping is needed
            // here.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            
            // Copies the collection into a typed array. No matches give an empty array.
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;		
        }catch(final Exception e){
                    
		// The message is printed through Debug before the exception is wrapped and rethrown.
		Debug.println("Exception in findByIndvIdCurrentRow ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByIndividualsInCase.
     * 
     * @param maxRows
     *        int
     * @param indvId
     *        Long[]
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndividualsInCase(final int maxRows, final Long[] indvId)
    throws GenericRunTimeException{
    	// One bound value per requested id, in array order.
    	ArrayList<Object> params = new ArrayList<Object>();
    	
        try{            
		    
        	StringBuffer clause = new StringBuffer();
            // Each column is aliased to its name with the underscores removed, for example
            // US_ENTRY_DT AS USENTRYDT. These aliases, along with ROWID, are the column labels in
            // the result that getCargoArray maps onto the cargo class.
            clause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, US_ENTRY_DT AS USENTRYDT, REFUGEE_STATUS_CD AS REFUGEESTATUSCD, GRANT_DT AS GRANTDT, DECISION_DT AS DECISIONDT, DEPORT_REPEALED_SW AS DEPORTREPEALEDSW, REPEALED_DT AS REPEALEDDT, AFFIDAVT_SIGNED_SW AS AFFIDAVTSIGNEDSW, AFFIDAVIT_DT AS AFFIDAVITDT, ORIGIN_COUNTRY_CD AS ORIGINCOUNTRYCD, ISSUANCE_COUNTRY_CD AS ISSUANCECOUNTRYCD, HAS_SPONSOR_SW AS HASSPONSORSW, REQ_CUBAN_HAITIAN_ENT_SW AS REQCUBANHAITIANENTSW, SUS_COUNTERFEIT_ALT_DOC_SW AS SUSCOUNTERFEITALTDOCSW, SPONSOR_TYPE_CD AS SPONSORTYPECD, REFUGEE_EXPIRATION_DT AS REFUGEEEXPIRATIONDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, DHS_ID_SUBSTANTIALLY_REL_SW AS DHSIDSUBSTANTIALLYRELSW, ARCHIVE_DT AS ARCHIVEDT, SPONSOR_ORG_NAME_CD AS SPONSORORGNAMECD, SPONSOR_ORG_NAME AS SPONSORORGNAME, REGISTRATION_NUM AS REGISTRATIONNUM, CONTINUOUS_RES_DT AS CONTINUOUSRESDT, RES_VRF_CD AS RESVRFCD, BATTERED_INDV_LIV_APART_CD AS BATTEREDINDVLIVAPARTCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SECONDARY_VRF_INST_SW AS SECONDARYVRFINSTSW, SPONSOR_VRF_CD AS SPONSORVRFCD, IMMIGRATION_STATUS_CD AS IMMIGRATIONSTATUSCD, IMMIGRATION_STATUS_VRF_CD AS IMMIGRATIONSTATUSVRFCD, IMMIGRATION_STATUS_DT AS IMMIGRATIONSTATUSDT, IMMIGRATION_STATUS_DT_VERF_CD AS IMMIGRATIONSTATUSDTVERFCD, US_ENTRY_DT_VRF_CD AS USENTRYDTVRFCD, I94_NUM AS I94NUM, I551_NUM AS I551NUM, SECONDARY_MIGRANT_CD AS SECONDARYMIGRANTCD, RESETTLEMENT_AGENCY_NAME AS RESETTLEMENTAGENCYNAME, RESETTLEMENT_AGENCY_STATE AS RESETTLEMENTAGENCYSTATE, QUARTERS_40_VRF_CD AS QUARTERS40VRFCD, HMONG_HIGHLAND_LOC_CD AS HMONGHIGHLANDLOCCD, ALIEN_STATUS_CD AS ALIENSTATUSCD, ASVI_VALIDATED_SW AS ASVIVALIDATEDSW, SEVIS_ID AS SEVISID, PASSPORT_NUM AS PASSPORTNUM, VISA_NUM AS VISANUM, RECEIPT_NUM AS RECEIPTNUM, NATURALIZATION_NUM AS NATURALIZATIONNUM, CITIZEN_NUM AS CITIZENNUM, ALIEN_TYPE_CD AS ALIENTYPECD, DOC_EXPIRE_DT AS DOCEXPIREDT, SAVE_ID AS SAVEID, SAVE_VERIFICATION_STAT AS SAVEVERIFICATIONSTAT, DOC_TYPE AS DOCTYPE, IS_INDV_QUALIFY_40QUAR_SW AS ISINDVQUALIFY40QUARSW, IS_INDV_LIVED_US_SW AS ISINDVLIVEDUSSW, ITIN_NUM AS ITINNUM, LPRAPP_IMMGVISA_SW AS LPRAPPIMMGVISASW, ROWID from DC_INDIVIDUAL_ALIEN WHERE INDV_ID IN (");
            // Adds one ? per id, with a comma between each pair. For ids 7 and 9 the list reads
            // "?,?" and params holds 7 and 9. A null element throws NullPointerException at
            // longValue, which is then wrapped.
            for (int i = 0; i < indvId.length; i++) {
            	clause.append("?");
            	params.add(Long.valueOf(indvId[i].longValue()));
				// A comma follows every marker except the last, since position i+1 equals the
				// length only for the final element.
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
            // Only S and P rows are kept. Ordering by INDV_ID puts the rows of each individual
            // next to each other.
            clause.append(") and  HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID");
            // getCargoArray runs the SQL with the bound ids and builds the typed array directly.
            DcIndividualAlienCargo cargoArray[] = getCargoArray(clause.toString(), params, DcIndividualAlienCargo.class);
            return cargoArray;
            
        }catch(final Exception e){
           
		// Prints the message, then rethrows it wrapped.
		Debug.println("Exception in findByIndividualsInCase ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Implementation:
     *                  This method returns an array of DcIndividualAlienCargo objects based 
     *                  on indvId of the Cargo.
     */
    public DcIndividualAlienCargo[] findBySelectedIndividual(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{

        String whereClause = null;
        try{
            
            // Filters on the individual and the S and P history indicators only, with no date
            // test. The id is written into the text. This is the same condition that the cargo
            // overload of findByIndividualAlien builds.
            whereClause = " ((INDV_ID = " + cargo.getIndvId() + ")  AND HIST_NAV_IND IN ('S','P'))";
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);   
            // getAll returns every matching row. An empty collection gives an empty array.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }catch(final Exception e){
		// Prints the message, then rethrows it wrapped.
		Debug.println("Exception in findBySelectedIndividual ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Implementation:
     *                  This method returns an array of DcIndividualAlienCargo objects based 
     *                  on indvId of the Cargo.
     */    
    public DcIndividualAlienCargo[] findByIndvId(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
        
        String whereClause = null;
        // Takes today's timestamp from FwCalendar and turns its milliseconds into a java.sql.Date.
        // This runs before the try block, so a failure here is not wrapped.
        Date sqlDate = new Date((new java.util.Date(FwCalendar.getInstance().getDate().getTimestamp().getTime())).getTime());
        try{
            
            // Keeps rows of the individual that began on or before today and end today or later,
            // or have no end. Both row dates pass through VARCHAR(10) and back to DATE before each
            // comparison. The cargo's own dates are ignored, and there is no history-indicator
            // filter.
            whereClause = " (INDV_ID = " + cargo.getIndvId() + " AND CAST(CAST(EFF_BEGIN_DT AS VARCHAR(10)) AS DATE) <= " +  DateFormatter.getDateForWhereClauseAnsi(sqlDate) +" AND (CAST(CAST(EFF_END_DT AS VARCHAR(10)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) +" OR EFF_END_DT IS NULL))";
            final Map map = new HashMap(); 
            map.put("READY_WHERE_CLAUSE",whereClause);
            // getAll runs the condition. Usually zero or more rows come back; when none match, the
            // array is empty.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }catch(final Exception e){
           
		// Prints the message, then rethrows it wrapped.
		Debug.println("Exception in findByIndvId ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByIndvIdEffectiveStartAndEndDate.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndvIdEffectiveStartAndEndDate(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
        
        String whereClause = null;
        try{
            
            // Uses the same VARCHAR(10)-to-DATE comparison as findByIndvId, but takes the bounds
            // from the cargo instead of today. A row must begin on or before the cargo's begin
            // date and end on or after the cargo's end date, or be open-ended.
            whereClause = " (INDV_ID = " + cargo.getIndvId() + " AND CAST(CAST(EFF_BEGIN_DT AS VARCHAR(10)) AS DATE) <= " +  DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" AND (CAST(CAST(EFF_END_DT AS VARCHAR(10)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" OR EFF_END_DT IS NULL))";
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE",whereClause);
            // The result is copied into a typed array of the same size. No matches give an empty
            // array.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }catch(final Exception e){
           
		// Prints the message, then rethrows it wrapped.
		Debug.println("Exception in findByIndvIdEffectiveStartAndEndDate ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByArchivalData.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByArchivalData(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException {
        
        try {
			final Map map = new HashMap();
			// Selects every row of the individual whose ARCHIVE_DT is null, whatever its effective
			// dates or history indicator.
			final String whereClause = " INDV_ID = "
				+ cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);

			// getAll runs the condition, and the result is copied into an array of the same size.
			final Collection<DcIndividualAlienCargo> coll = getAll(map);
			final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
			                                                               				.size()];
			coll.toArray(colrows);
			            return colrows;
		} catch(final Exception e){
		   
			// The log label is built from three string pieces that read as "Exception in
			// findByArchivalData ::" followed by the message.
			Debug.println("Exception in " +
					"findByArchivalData" + 
					" ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * findByHistory.
     * 
     * @param maxRows
     *        int
     * @param args
     *        List
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByHistory(final int maxRows, final List args) 
    throws GenericRunTimeException {
        
        // Argument positions are fixed: 0 is a Long array of ids, 1 the optional from timestamp, 2
        // the optional to timestamp, and 3 a Boolean void switch. These reads sit outside the try
        // block, so a wrong type or a null at position 3 raises an unwrapped runtime exception.
        Collection<DcIndividualAlienCargo> coll = null;
		Long[] indivId = (Long[]) args.get(0);
		Timestamp tsFromDt = null;
		Timestamp tsToDt = null;
		// Today's timestamp serves as the upper bound when only a from date is given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// A null entry leaves its bound unset, which changes the date condition built below.
		if (args.get(1) != null)
			tsFromDt = (Timestamp) args.get(1);
		if (args.get(2) != null)
			tsToDt = (Timestamp) args.get(2);
		// Unboxes the switch. A null here throws NullPointerException.
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        try{            
            StringBuffer clause = new StringBuffer();
            String whereClause = null;
            clause.append(" ");
            clause.append("INDV_ID IN (");
            // A null id array is treated as zero ids.
            int len = 0;
			if (indivId != null) {
				len = indivId.length;
			}
			// Ids are written into the text as plain numbers. For ids 3 and 5 the clause becomes "
			// INDV_ID IN (3,5)".
			for (int i = 0; i < len; ++i) {
				clause.append(indivId[i].longValue());
				// The comparison reads indivId.length directly. That is only reached when len is
				// above zero, so the array is non-null at this point.
				if ((i + 1) != indivId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			/**
			 * The tsToDt value is compared with EFF_BEGIN_DT of the table.
			 */
			if (tsToDt != null) {
				// With a to date, the begin date must be at or before it. If a from date is also
				// set, the begin date must be at or after that as well. Each timestamp is turned
				// into text by String.valueOf before getDateForWhereClauseAnsi formats it.
				clause.append(" AND (" + (tsFromDt != null ? "EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(String
								.valueOf(tsFromDt)) + " AND " : "") + "EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(String
								.valueOf(tsToDt)) + " )");
			}
			// With only a from date, the window runs from it to today. With neither date, no date
			// condition is added. Every filter applies to EFF_BEGIN_DT, never to EFF_END_DT.
			if (tsFromDt != null && tsToDt == null) {
				clause.append(" AND ( EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(String
								.valueOf(tsFromDt)) + " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(String
								.valueOf(currDate)) + " ) ");
			}
            // The ORDER BY travels inside the condition text, so it must be the last thing
            // appended. Rows are ordered by individual, then begin date, then update time.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            whereClause = clause.toString();
            // The finished text goes to getAll under READY_WHERE_CLAUSE, and the audit DAO gets
            // the same map.
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

			// Without the void switch, only the live table is read.
			if (!voidSw) {
				coll = getAll(map);

				DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				// With the switch, the live rows are read first, then the audit DAO registered for
				// this cargo TYPE runs the same condition. A throwaway cargo supplies the TYPE.
				coll = getAll(map);

				final DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcIndividualAlienCargo())
								.getTYPE());

				final Collection<DomainObject> coll1 = auditDAO.getAll(map);

				// Each audit row is marked with voidSw 'Y' and appended after the live rows, so
				// the ORDER BY holds only within each part. This relies on getAll's collection
				// accepting add.
				for (DomainObject dObj : coll1) {
					((DcIndividualAlienCargo) dObj).setVoidSw('Y');
					coll.add(((DcIndividualAlienCargo) dObj));
				}

				// The combined live and audit rows are copied into one array.
				DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
		}        
        }catch(Exception e) {
            // Wraps failures raised inside the try, including ones from the audit DAO.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByIndvsOpenEnded.
     * 
     * @param maxRows
     *        int
     * @param indvId
     *        Long[]
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndvsOpenEnded(final int maxRows, final Long[] indvId)
    throws GenericRunTimeException{
        
        
        String whereClause = null;
        try{
            
            StringBuffer clause = new StringBuffer();
            
            // Builds the id list as literal numbers, the same way findByHistory does. A null array
            // throws NullPointerException, which is wrapped below.
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; ++i) {
				clause.append(indvId[i].longValue());
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			// Rows are selected by id list and the S and P indicator only. No effective-date
			// condition is applied.
			clause.append(") and  HIST_NAV_IND IN ('S','P')  ");
            // Ordering by INDV_ID is appended after the filter, so the rows of each individual
            // come out together.
            whereClause = clause.toString()+" ORDER BY INDV_ID";
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            // getAll runs the clause, and its rows are copied into the returned array.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);
            
            return colrows;
        }catch(final Exception e){
           
		Debug.println("Exception in findByIndvsOpenEnded ::"+ e.getMessage());
            // Prints the message, then rethrows it wrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByIndv.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndv(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException {
        
        try{
            
            final Map map = new HashMap();
            // Passes the id under the INDV_ID key instead of a ready-made clause. How rows are
            // chosen then depends on getAll's handling of that key.
            map.put("INDV_ID", cargo.getIndvId());
            // Whatever getAll returns for that key is copied into a typed array.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);
            
            return colrows;
            
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByIndvIdCurrMAExtract.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndvIdCurrMAExtract(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
    	// Values are added in marker order: id, begin date, end date.
    	List<Object> params = new ArrayList<Object>();
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
        try{
            
        	StringBuffer sqlQuery = new StringBuffer();
    		// Only three columns are read, so every other property of the returned cargos keeps
    		// the value a new cargo starts with.
    		sqlQuery.append("SELECT ORIGIN_COUNTRY_CD, US_ENTRY_DT, SPONSOR_ORG_NAME_CD FROM DC_INDIVIDUAL_ALIEN ");
    		// Uses the same covering-period test as findByIndvIdCurrentRow, but with bound values.
    		// There is no history-indicator filter.
    		sqlQuery.append(" WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT<=CAST( ? AS DATE)) AND (EFF_END_DT IS NULL OR EFF_END_DT >=CAST( ? AS DATE)))");
    		// The cargo's id and both its dates fill the three markers in order. The dates go
    		// through getDateForWhereNoCast first.
    		params.add(cargo.getIndvId());
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
    		
	    	// Runs the select with the bound values and reads back a collection of row maps.
	    	SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(),params);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command
					.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Copies each row map into a fresh cargo. The CargoPropertyMapper matches the three
			// column names to cargo properties.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			// Returns the populated cargos in result order. No rows give an empty array.
			return colrows;
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns only the entry date, origin country and alien type of the individual's rows that
     * cover the cargo's period. Other properties keep their initial values.
     */
    public DcIndividualAlienCargo[] findByIndvIdINExt(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
    	List<Object> params = new ArrayList<Object>();
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
        try{
            
        	StringBuffer sqlQuery = new StringBuffer();
    		sqlQuery.append("SELECT US_ENTRY_DT,ORIGIN_COUNTRY_CD,ALIEN_TYPE_CD FROM DC_INDIVIDUAL_ALIEN ");
    		// The filter matches findByIndvIdCurrMAExtract: begin on or before the cargo's begin
    		// date, and end open or on or after the cargo's end date.
    		sqlQuery.append(" WHERE INDV_ID = ?  AND EFF_BEGIN_DT<=CAST( ? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT >=CAST( ? AS DATE))");
    		params.add(cargo.getIndvId());
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
				
	    	// Runs the select with the three bound values and reads back a collection of row maps.
	    	SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(),params);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command
					.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map becomes a fresh cargo through the shared populator.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
        }catch(Exception e){
           
		// Prints the message, then rethrows it wrapped.
		Debug.println("Exception in findByIndvIdINExt ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findAlienStatusByIndvId.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findAlienStatusByIndvId(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
    	List<Object> params = new ArrayList<Object>();
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
    	try {
    		StringBuffer sqlStmt = new StringBuffer();    		
    		// The newline characters only split the statement text across lines and do not change
    		// the query.
    		sqlStmt.append("SELECT ALIEN_STATUS_CD, REGISTRATION_NUM\n");
    		sqlStmt.append("FROM   DC_INDIVIDUAL_ALIEN\n");
    		sqlStmt.append("WHERE  INDV_ID = ? AND\n");
    		// Both row dates pass through VARCHAR(10) and back to DATE before comparison, as in
    		// findByIndvId.
    		sqlStmt.append("       cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= ? AND\n");
    		sqlStmt.append("       (cast(cast(EFF_END_DT as varchar(10)) as date) >= ? OR EFF_END_DT IS NULL) AND\n");
    		// Only S and P rows are considered.
    		sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') ");
    		// Takes the first ten characters of the begin date's text form, which Date.valueOf
    		// then parses. A Timestamp printed as yyyy-mm-dd hh:mm:ss.f yields its yyyy-mm-dd
    		// part. A null begin date or a shorter text throws, and that is wrapped below.
    		String sqlDate = String.valueOf(cargo.getEffBeginDt().toString().substring(0,10));
			params.add(cargo.getIndvId());
			// The same date fills both markers, so the rows returned are those in effect on that
			// single day. The cargo's end date plays no part.
			params.add(Date.valueOf(sqlDate));
			params.add(Date.valueOf(sqlDate));
    		
	    	// Runs the select with the id and the date bound twice, and reads back the row maps.
	    	SQLCommand command = this.getSqlCommandForUpdate(sqlStmt.toString(),params);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Only the status code and registration number are filled in each returned cargo.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList.size()];
	    	resultList.toArray(colrows);           
	    	// Returns the populated cargos. No rows give an empty array.
	    	return colrows;
    	}catch(Exception e){
    		Debug.println("Exception in findAlienStatusByIndvId ::"+ e.getMessage());
    		// Prints the message, then rethrows it wrapped.
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Implementation :
     *                  This method returns an array of DcIndividualAlienCargo based on
     *                  the input cargo's indvId
     */
     public DcIndividualAlienCargo[] findByIndividualAlien(final int maxRows, final DcIndividualAlienCargo cargo) 
     throws GenericRunTimeException{
        
         String whereClause = null;
         try{
             // Selects all S and P rows of the individual, whatever their dates. The id is written
             // into the text.
             whereClause ="((INDV_ID = " + cargo.getIndvId() + ") and  HIST_NAV_IND IN ('S','P'))";
             final Map map = new HashMap();                                                                 
             map.put("READY_WHERE_CLAUSE",whereClause);                                                     

            
             // getAll runs the condition, and its rows are copied into an array of the same size.
             final Collection<DcIndividualAlienCargo> coll = getAll(map);                                          
             
             final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];             
             coll.toArray(colrows);
             
             return colrows;
         }catch(Exception e){
           
		Debug.println("Exception in findByIndividualAlien ::"+ e.getMessage());
             // Prints the message, then rethrows it wrapped.
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
	 
	 /**
	 * findByNextRecord.
	 * 
	 * @param maxRows
	 *        int
	 * @param args
	 *        List
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndividualAlienCargo[] findByNextRecord(final int maxRows,
			final List args) throws GenericRunTimeException {
		// Arguments: 0 is the Long id, 1 the reference begin timestamp, and 2 a Boolean void
		// switch. These are read before the try block, so a cast or unboxing failure is not
		// wrapped.
		final long indvId = ((Long) args.get(0)).longValue();
		final Timestamp effBeginDate = (Timestamp) args.get(1);
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Collection<DcIndividualAlienCargo> coll = null;

		try {
			

			// Keeps rows that begin strictly after the reference date, in ascending order, so the
			// first element is the row that follows next.
			String whereClause = "INDV_ID = "
					+ indvId
					+ " AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+" ORDER BY EFF_BEGIN_DT";
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				coll = getAll(map);
				
				// An empty result returns null rather than an empty array, so callers must check
				// for null.
				if (coll.size() > 0) {
					final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
							.size()];
					coll.toArray(colrows);
					return colrows;
				} else {
					return null;
				}
			} else {
				// With the switch, audit rows matching the same condition are appended after the
				// live ones. Unlike findByHistory, they are not marked with voidSw.
				coll = getAll(map);
				final DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcIndividualAlienCargo())
								.getTYPE());
				final Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcIndividualAlienCargo) dObj);
				}

				// Returns null only when the live and audit reads are both empty.
				if (!(coll.size() > 0)) {
					return null;
				}

				final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (final Exception e) {
			

			Debug.println("Exception in findByNextRecord ::"
					+ e.getMessage());
			// Wraps failures raised inside the try, including the audit read.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByPreviousRecord.
	 * 
	 * @param maxRows
	 *        int
	 * @param args
	 *        List
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndividualAlienCargo[] findByPreviousRecord(final int maxRows, final List args)
	throws GenericRunTimeException{
		// Same argument layout as findByNextRecord: id, reference begin timestamp, void switch.
		final long indvId = ((Long)args.get(0)).longValue();
		final Timestamp effBeginDate = (Timestamp)args.get(1);
		final boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		Collection<DcIndividualAlienCargo> coll = null;
		DcIndividualAlienCargo[] colrows = null;
		
		try{
			// Keeps rows that begin strictly before the reference date, latest first, so the first
			// element is the nearest earlier row.
			String whereClause = " INDV_ID = " + indvId
			+ " AND EFF_BEGIN_DT <"
			+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
			+ " ORDER BY EFF_BEGIN_DT DESC";
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			if (!voidSw) {
				coll = getAll(map);
				// A null or empty live result returns null, not an empty array.
				if (coll != null && coll.size() > 0) {
					colrows = new DcIndividualAlienCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				} else {
					return null;
				}
			} else {
				// With the switch, audit rows for the same condition are appended after the live
				// rows, unmarked.
				coll = getAll(map);
				final DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcIndividualAlienCargo())
								.getTYPE());
				final Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcIndividualAlienCargo) dObj);
				}

				// Returns null only when both sources are empty.
				if (!(coll.size() > 0)) {
					return null;
				}

				// Fills the array declared at the top of the method with the combined rows.
				colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}catch(final Exception e){
			
			Debug.println("Exception in findByPreviousRecord ::"+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
	 * findByNextDate.
	 * 
	 * @param maxRows
	 *        int
	 * @param args
	 *        List
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndividualAlienCargo[] findByNextDate(final int maxRows,
			final List args) throws GenericRunTimeException {
		// Arguments: 0 id, 1 reference begin timestamp, 2 void switch, 3 optional upper-bound
		// timestamp.
		final long indvId = ((Long) args.get(0)).longValue();
		final Timestamp effBeginDate = (Timestamp) args.get(1);
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		final Timestamp toDate = (Timestamp) args.get(3);
		// Today's timestamp is the upper bound when no bound is given at position 3.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		String whereClause = null;
		Collection<DcIndividualAlienCargo> coll = null;

		try {
			// Keeps rows beginning after the reference date and at or before the bound, latest
			// first. The first element is therefore the latest row in the window, not the nearest
			// one. With a reference of day 5, a bound of day 20 and rows beginning on days 8, 15
			// and 25, the result is 15 then 8.
			if (toDate != null) {
				whereClause = " INDV_ID = "
						+ indvId
						+ " AND EFF_BEGIN_DT >"
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(toDate)
						+ " ORDER BY EFF_BEGIN_DT DESC";
			} else {
				// Same condition with today as the bound.
				whereClause = "INDV_ID = "
						+ indvId
						+ " AND EFF_BEGIN_DT >"
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " ORDER BY EFF_BEGIN_DT DESC";

			}
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				coll = getAll(map);

				// No live rows give null rather than an empty array.
				if (coll.size() > 0) {
					final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
							.size()];
					coll.toArray(colrows);
					return colrows;
				} else {
					return null;
				}
			} else {
				// With the switch, audit rows for the same condition follow the live rows and are
				// not flagged.
				coll = getAll(map);

				final DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcIndividualAlienCargo())
								.getTYPE());
				final Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcIndividualAlienCargo) dObj);
				}

				// Returns null only when neither source matched.
				if (!(coll.size() > 0)) {
					return null;
				}

				final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (final Exception e) {
		

			Debug.println("Exception in findByNextDate ::"
					+ e.getMessage());
			// Wraps failures raised inside the try.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    /**
	 * findByPreviousDate.
	 * 
	 * @param maxRows
	 *        int
	 * @param args
	 *        List
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndividualAlienCargo[] findByPreviousDate(final int maxRows, final List args)
	throws GenericRunTimeException{
		// Arguments: 0 id, 1 reference begin timestamp, 2 void switch, 3 the lower-bound
		// timestamp, which is used directly in the condition.
		final long indvId = ((Long)args.get(0)).longValue();
		final Timestamp effBeginDate = (Timestamp)args.get(1);
		final boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		final Timestamp fromDate = (Timestamp)args.get(3);
		
		String whereClause = null;
		Collection<DcIndividualAlienCargo> coll = null;

		try{   
			// Keeps rows beginning before the reference date and at or after the lower bound,
			// latest first. With a reference of day 20, a bound of day 5 and rows on days 3, 8, 15
			// and 20, the result is 15 then 8.
			whereClause = " INDV_ID = " + indvId
				+ " AND EFF_BEGIN_DT <"
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
				+ " AND EFF_BEGIN_DT >= "
				+DateFormatter.getDateForWhereClauseAnsi(fromDate)
				+" ORDER BY EFF_BEGIN_DT DESC";
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			if (!voidSw) {
				coll = getAll(map);
				
				// No live rows give null rather than an empty array.
				if (coll.size() > 0) {
					final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				} else {
					return null;
				}
			} else {
				// With the switch, audit rows for the same condition follow the live rows and are
				// not flagged.
				coll = getAll(map);
				final DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcIndividualAlienCargo())
								.getTYPE());
				final Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcIndividualAlienCargo) dObj);
				}

				// Returns null only when both sources are empty.
				if (!(coll.size() > 0)) {
					return null;
				}

				final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}catch(final Exception e){
            
            Debug.println("Exception in findByPreviousDate ::" +
                    e.getMessage());
            // Wraps failures raised inside the try.
            throw new GenericRunTimeException (e.getMessage(),e);
		}
	}

	/**
	 * findByIndividualsDetails.
	 * 
	 * @param maxRows
	 *        int
	 * @param indvList
	 *        StringBuffer
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndividualAlienCargo[] findByIndividualsDetails(final int maxRows, final StringBuffer indvList)
	throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
		try {	
			// Removes single quotes, then splits on commas, so "'12','34'" becomes 12 and 34. Each
			// piece is trimmed and bound as a String, not a number. An empty buffer yields one
			// empty-string value.
			String[] strArray = indvList.toString().replace("'", "").split(",");
			StringBuffer inClause = new StringBuffer();
			// One ? per piece, separated by commas, in the order the ids appear in the buffer.
			for (int i = 0; i < strArray.length; i++) {
				inClause.append("?");
				params.add(strArray[i].trim());
				if ((i + 1) != strArray.length) {
					inClause.append(",");
				}
			}
			// Joins individuals to demographics, then outer-joins alien rows. Both end-date tests
			// sit in the outer join's ON clause, so they only decide whether the alien columns are
			// filled. Each DC_INDV row with a matching demographics row still comes back, once per
			// such row, with null alien columns when no open alien row pairs with an open
			// demographics row.
			String localSQL = "Select C.US_ENTRY_DT,C.QUARTERS_40_VRF_CD,C.ALIEN_TYPE_CD,A.INDV_ID " +
			" from  DC_INDV A INNER JOIN DC_DEMOGRAPHICS B ON  B.INDV_ID = A.INDV_ID " +
			"LEFT OUTER JOIN " +
			"DC_INDIVIDUAL_ALIEN C ON A.INDV_ID =C.INDV_ID " +
			"AND B.EFF_END_DT IS NULL AND C.EFF_END_DT IS NULL WHERE A.indv_id in ("+inClause+")";
			
			// Runs the join with the string ids bound to the IN-list markers.
			SQLCommand command = this.getSqlCommandForUpdate(localSQL.toString(),params);
					Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
							.execute();

					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					// INDV_ID comes from the individual table, so it is set even when the alien
					// columns are null.
					for (Map<String, Object> result : results) {
						DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
						ObjectPopulator populator = new ObjectPopulator(
								result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}

					DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
							.size()];
					resultList.toArray(colrows);
					return colrows;

				}catch(Exception e) {
					// Wraps any failure in GenericRunTimeException.
					throw new GenericRunTimeException(e
							.getMessage(), e);
				}
	}		   

    /**
     * Implementation :
     *                  This method returns an array of DcIndividualAlienCargo objects based 
     *                  on indvId of the Cargo
     */
    public DcIndividualAlienCargo[] findByIndvIdCurrentRowForMMIS(int maxRows, 
                                                                  DcIndividualAlienCargo cargo)
    throws GenericRunTimeException {
        String whereClause = null;
        Collection<DcIndividualAlienCargo> coll = null;
        try {
            // Selects rows that cover the cargo's begin and end dates, as in
            // findByIndvIdCurrentRow, with the latest begin date first. There is no
            // history-indicator filter.
            whereClause = " INDV_ID = "
                + cargo.getIndvId()
                + " AND EFF_BEGIN_DT <="
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                + ") ORDER BY EFF_BEGIN_DT DESC";
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // getAll runs the condition, and the rows keep the descending order.
            coll = getAll(map);

            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (final Exception e) {
            Debug.println("Exception in findByIndvIdCurrentRowForMMIS ::" + e.getMessage());
            // Prints the message, then rethrows it wrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /*
     * Description: This method will fetch the Current Active Records for a Case
     */
    public DcIndividualAlienCargo[] findByCaseCurentRecord(final int maxRows, final long lCaseNum)
    throws GenericRunTimeException {
    	List<Object> params = new ArrayList<Object>();
    	List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
        try {
        	StringBuffer sqlQuery = new StringBuffer();
    		// Reads only the individual id and entry date of each alien row belonging to an
    		// individual on the case. Both the alien row and the case-membership row must carry S
    		// or P. There is no date filter.
    		sqlQuery.append("Select A.Indv_Id, A.Us_Entry_Dt from DC_INDIVIDUAL_ALIEN A INNER JOIN DC_CASE_INDIVIDUAL B ON B.INDV_ID = A.INDV_ID");
    		sqlQuery.append(" AND B.CASE_NUM = ? AND A.HIST_NAV_IND IN ('S','P') AND B.HIST_NAV_IND IN ('S','P')");
    		// The case number is the only bound value.
    		params.add(lCaseNum);
    			
	    	SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(),params);
			
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command
					.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map becomes a cargo with just those two properties filled.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
			
        } catch (final Exception e) {
            
            
            // Wraps any failure in GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
    /**
     * findByPrimaryKeyVoid.
     * 
     * @param maxRows
     *        int
     * @param args
     *        List
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTime Exception
     */
    public DcIndividualAlienCargo[] findByPrimaryKeyVoid(int maxRows, List args)
    throws GenericRunTimeException{

		// Arguments: 0 optional from timestamp, 1 optional to timestamp, 2 a Boolean, 3 the Long
		// id, 4 the Long history sequence. These are read outside the try block, so a wrong type
		// or a null id or sequence is not wrapped.
		Timestamp effBeginFromDate = (Timestamp) args.get(0);
		Timestamp effBeginToDate = (Timestamp) args.get(1);
		Boolean voidSw = (Boolean) args.get(2);
		long indvId = ((Long) args.get(3)).longValue();
		long historySeq = ((Long) args.get(4)).longValue();

		FwCalendar.getInstance();

		final Map<String, Object> map = new HashMap<String, Object>();

        try {
    		StringBuffer clause = new StringBuffer();
    		// The id and history sequence together pick one row version, written into the text as
    		// numbers.
    		clause.append(" INDV_ID = " + indvId + " and HISTORY_SEQ = "
				+ historySeq);
		// With a from date, the row must end after it or have no end.
		if (effBeginFromDate != null) {
    			clause.append(" AND ( EFF_END_DT >");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
    			clause.append(" OR  EFF_END_DT IS NULL) ");
		}
		// With a to date, the row must begin on or before it. With both dates set, the row has to
		// overlap the window.
		if (effBeginToDate != null) {
    			clause.append(" AND EFF_BEGIN_DT <=");

			clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
		}

        // The ordering is part of the clause text and must stay the last piece appended.
        clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC");
		String whereClause = clause.toString();

        map.put("READY_WHERE_CLAUSE", whereClause);

		// Only the audit DAO for this cargo TYPE is queried. The live table is not read, and the
		// rows are not marked with voidSw.
		final DataAccessObject auditDAO = HistoryPersisterHelper
			.getAuditDAOForType((new DcIndividualAlienCargo()).getTYPE());
			final Collection<DomainObject> coll1 = auditDAO.getAll(map);

			final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll1
				.size()];
			// The audit objects are stored into a DcIndividualAlienCargo array. Any other element
			// type would raise ArrayStoreException, which the catch below wraps.
			coll1.toArray(colrows);
			return colrows;

        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByAllCaseIndvForMA.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByAllCaseIndvForMA(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
        
        final Map<String, Object> map = new HashMap<String, Object>();
        try{
        	// The condition carries ? markers. Their values go into the same map under INDV_ID,
        	// DATE1 and DATE2, and pairing them with the markers is left to getAll.
        	String whereClause = "INDV_ID IN( ? ) AND EFF_BEGIN_DT  <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)";
            
                map.put("READY_WHERE_CLAUSE",whereClause); 
                map.put("INDV_ID", cargo.getIndvId());
                // Both date values come from the cargo's begin date, so the rows returned are
                // those in effect on that day.
                map.put("DATE1", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
                map.put("DATE2", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));

            // getReturnCargo runs getAll and copies the result into an array. Its checked
            // exception is wrapped below.
            return getReturnCargo(map);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    

	/**
     * findByAllCaseIndvForMA.
     * 
     * @param maxRows
     *        int
     * @param indvIds
     *        String
     * @param edm
     *        Timestamp
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByAllCaseIndvForMA(final int maxRows, String indvIds, final Timestamp edm)
    throws GenericRunTimeException{
        
        try{
        	
        	// Quotes are removed, so "'1','2'" becomes "1,2".
        	if(indvIds.contains("'")){
        		indvIds = indvIds.replace("'", "");
        	}
        	
        	// Pieces are not trimmed here, so "1, 2" keeps a leading space on the second value.
        	String[] strArray = indvIds.split(",");
            
        	List params = new ArrayList();
        	
        	// Uses the same aliased column list as findByIndividualsInCase, with no
        	// history-indicator filter.
        	StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, US_ENTRY_DT AS USENTRYDT, REFUGEE_STATUS_CD AS REFUGEESTATUSCD, GRANT_DT AS GRANTDT, DECISION_DT AS DECISIONDT, DEPORT_REPEALED_SW AS DEPORTREPEALEDSW, REPEALED_DT AS REPEALEDDT, AFFIDAVT_SIGNED_SW AS AFFIDAVTSIGNEDSW, AFFIDAVIT_DT AS AFFIDAVITDT, ORIGIN_COUNTRY_CD AS ORIGINCOUNTRYCD, ISSUANCE_COUNTRY_CD AS ISSUANCECOUNTRYCD, HAS_SPONSOR_SW AS HASSPONSORSW, REQ_CUBAN_HAITIAN_ENT_SW AS REQCUBANHAITIANENTSW, SUS_COUNTERFEIT_ALT_DOC_SW AS SUSCOUNTERFEITALTDOCSW, SPONSOR_TYPE_CD AS SPONSORTYPECD, REFUGEE_EXPIRATION_DT AS REFUGEEEXPIRATIONDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, DHS_ID_SUBSTANTIALLY_REL_SW AS DHSIDSUBSTANTIALLYRELSW, ARCHIVE_DT AS ARCHIVEDT, SPONSOR_ORG_NAME_CD AS SPONSORORGNAMECD, SPONSOR_ORG_NAME AS SPONSORORGNAME, REGISTRATION_NUM AS REGISTRATIONNUM, CONTINUOUS_RES_DT AS CONTINUOUSRESDT, RES_VRF_CD AS RESVRFCD, BATTERED_INDV_LIV_APART_CD AS BATTEREDINDVLIVAPARTCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SECONDARY_VRF_INST_SW AS SECONDARYVRFINSTSW, SPONSOR_VRF_CD AS SPONSORVRFCD, IMMIGRATION_STATUS_CD AS IMMIGRATIONSTATUSCD, IMMIGRATION_STATUS_VRF_CD AS IMMIGRATIONSTATUSVRFCD, IMMIGRATION_STATUS_DT AS IMMIGRATIONSTATUSDT, IMMIGRATION_STATUS_DT_VERF_CD AS IMMIGRATIONSTATUSDTVERFCD, US_ENTRY_DT_VRF_CD AS USENTRYDTVRFCD, I94_NUM AS I94NUM, I551_NUM AS I551NUM, SECONDARY_MIGRANT_CD AS SECONDARYMIGRANTCD, RESETTLEMENT_AGENCY_NAME AS RESETTLEMENTAGENCYNAME, RESETTLEMENT_AGENCY_STATE AS RESETTLEMENTAGENCYSTATE, QUARTERS_40_VRF_CD AS QUARTERS40VRFCD, HMONG_HIGHLAND_LOC_CD AS HMONGHIGHLANDLOCCD, ALIEN_STATUS_CD AS ALIENSTATUSCD, ASVI_VALIDATED_SW AS ASVIVALIDATEDSW, SEVIS_ID AS SEVISID, PASSPORT_NUM AS PASSPORTNUM, VISA_NUM AS VISANUM, RECEIPT_NUM AS RECEIPTNUM, NATURALIZATION_NUM AS NATURALIZATIONNUM, CITIZEN_NUM AS CITIZENNUM, ALIEN_TYPE_CD AS ALIENTYPECD, DOC_EXPIRE_DT AS DOCEXPIREDT, SAVE_ID AS SAVEID, SAVE_VERIFICATION_STAT AS SAVEVERIFICATIONSTAT, DOC_TYPE AS DOCTYPE, IS_INDV_QUALIFY_40QUAR_SW AS ISINDVQUALIFY40QUARSW, IS_INDV_LIVED_US_SW AS ISINDVLIVEDUSSW, ITIN_NUM AS ITINNUM, LPRAPP_IMMGVISA_SW AS LPRAPPIMMGVISASW, ROWID from DC_INDIVIDUAL_ALIEN WHERE INDV_ID IN (");
			// One ? per piece. Each piece is bound as a String.
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}
			sqlString.append(")");
			// edm fills both date markers, so a row qualifies when it began by edm's day and is
			// open or ends on or after it.
			sqlString.append(" AND EFF_BEGIN_DT  <= CAST( ? AS DATE ) ");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(" AND (EFF_END_DT >= CAST( ? AS DATE ) ");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(" OR EFF_END_DT IS NULL)");
			
			// getCargoArray runs the SQL with the bound values and returns the typed array.
			DcIndividualAlienCargo[] cargo = getCargoArray(sqlString.toString(), params, DcIndividualAlienCargo.class);
            return cargo;
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findDcIndividualAlienCargoBatch.
     * 
     * @param maxRows
     *        int
     * @param cargoArr
     *        DcIndvCargo[]
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     *         GenericRunTime Exception
     */
    public DcIndividualAlienCargo[] findDcIndividualAlienCargoBatch(int maxRows, DcIndvCargo[] cargoArr)
    throws GenericRunTimeException {
        // Holds the array length. The loop below compares against it to find the last element.
        int iArraySize = 0;
        StringBuffer whereClause = new StringBuffer();

        try {
            iArraySize = cargoArr.length;

            // Despite its name, whereClause holds the whole query. It selects every column plus
            // rowid.
            whereClause.append(" Select C.*,C.rowid from DC_INDIVIDUAL_ALIEN C ");
            whereClause.append(" WHERE C.indv_id IN (");
            // Each id is written as a quoted literal. For ids 4 and 6 the list reads " WHERE
            // C.indv_id IN ( '4',  '6') ".
            for (int i = 0; i < cargoArr.length; i++) {
            	whereClause.append(" '");
            	whereClause.append(Long.valueOf(cargoArr[i].getIndvId()).toString());
                // The last id is closed with the field's "') ", and every earlier id with "', ".
                if (i == iArraySize - 1) {
                	whereClause.append(strLiteralclparenthesis);
                } else {
                	whereClause.append("', ");
                }
            }
            // Only S and P rows are kept, ordered so each individual's rows are adjacent.
            whereClause.append(" AND C.HIST_NAV_IND IN ('S','P') ");
            whereClause.append(" ORDER BY C.INDV_ID  ");

			// No markers are used, so the command takes the SQL text alone.
			SQLCommand command = this.getSqlCommand(whereClause.toString());

			// The result is cast to an ArrayList of row maps.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map becomes a fresh cargo through the shared populator.
			for (Map<String, Object> result : results) {
				DcIndividualAlienCargo newCargo = new DcIndividualAlienCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }   
    
    /**
	 * findByIndividualAlien.
	 * 
	 * @param maxRows
	 *        int
	 * @param indvIDSet
	 *        LinkedHashSet<Long>
	 * @return DcIndividualAlienCargo[]
	 * @throws GenericRunTimeException
	 *         GenericRunTime Exception
	 */
    public DcIndividualAlienCargo[] findByIndividualAlien(int maxRows,
    		LinkedHashSet<Long> indvIDSet) throws GenericRunTimeException {

    	// Starts from the S and P prefix constant, so only the IN list has to be appended.
    	StringBuilder query = new StringBuilder(findByIndividualAlien_QUERY);
    	List<Object> params = new ArrayList<Object>();
    	try{       
    		query.append(" INDV_ID in (");
    		// The set's iteration order gives the marker order, and the set cannot hold the same
    		// id twice.
    		for (Long l: indvIDSet) {
    			long indvId = l.longValue();
    			query.append("?,");
    			params.add(indvId);
    		}
    		// With at least one id, the character removed is the trailing comma. For ids 10 and 20
    		// the list "?,?," becomes "?,?".
    		query.deleteCharAt(query.length()-1);
    		query.append(")");
    		// Runs the select with the ids bound in the set's iteration order.
    		SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params);
    		List<DcIndividualAlienCargo> resultList = new ArrayList<DcIndividualAlienCargo>();
    		DefaultPropertyPopulator cargoPopulator = null;
    		// The command's result is cast to a list of row maps before population.
    		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
    		cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		
    		// Each row map becomes a fresh cargo. No rows give an empty array.
    		for (Map<String, Object> obj : results) {
    			DcIndividualAlienCargo theObject = new DcIndividualAlienCargo();
    			ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    		}
    		DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
    	}catch(Exception e){
    		// Wraps any failure in GenericRunTimeException.
    		throw new GenericRunTimeException( e.getMessage(), e);
    	}
    }
    
    /**
     * findByIndvIdForEdrs.
     * 
     * @param maxRows
     *        int
     * @param cargo
     *        DcIndividualAlienCargo
     * @return DcIndividualAlienCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndividualAlienCargo[] findByIndvIdForEdrs(final int maxRows, final DcIndividualAlienCargo cargo)
    throws GenericRunTimeException{
        
        String whereClause = null;
        try{
            
            // Starts from the same covering-period condition as findByIndvIdCurrentRow.
            whereClause = " ((INDV_ID = " + cargo.getIndvId() + ") AND (EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+") AND (EFF_END_DT IS NULL OR EFF_END_DT >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+"))";
            // quotes in the document numbers are doubled so they stay inside the SQL literal
            if (cargo.getPassportNum() != null && !"".equals(cargo.getPassportNum())){
            	// Each document number that is set narrows the match. Null or empty numbers add
            	// nothing, so with none set, the result is the same as findByIndvIdCurrentRow's.
            	whereClause += " AND PASSPORT_NUM = '" + cargo.getPassportNum().replace("'", "''") + "'";
            }
            if (cargo.getItinNum() != null && !"".equals(cargo.getItinNum())) {
            	whereClause += " AND ITIN_NUM = '" + cargo.getItinNum().replace("'", "''") + "'";
            }
            if (cargo.getI551Num() != null && !"".equals(cargo.getI551Num())) {
            	whereClause += " AND I551_NUM = '" + cargo.getI551Num().replace("'", "''") + "'";
            }
            final Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // getAll runs the combined condition, and its rows are copied into a typed array.
            final Collection<DcIndividualAlienCargo> coll = getAll(map);
            final DcIndividualAlienCargo[] colrows = new DcIndividualAlienCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }catch(final Exception e){
            
            Debug.println("Exception in findByIndvIdCurrentRow ::"+ e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Open rows of the individual: INDV_ID = ? AND EFF_END_DT IS NULL, latest first (values: indvId).
	 */
	public DcIndividualAlienCargo[] findByIndvIdOpenEnded(int maxRows, DcIndividualAlienCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// findWhere receives the condition with one marker and the id as its value. Only its
			// checked exception is converted below.
			return findWhere("INDV_ID = ? AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

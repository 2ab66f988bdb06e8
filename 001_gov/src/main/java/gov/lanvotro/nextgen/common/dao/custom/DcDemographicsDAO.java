/*
 * Looks up rows of the DC_DEMOGRAPHICS table, alone or joined with DC_CASE_INDIVIDUAL, by
 * individual id, case number, effective dates, history sequence and flag columns, and returns them
 * as DcDemographicsCargo arrays. Most finders write a condition into a map under
 * READY_WHERE_CLAUSE and hand it to the inherited getAll, with getReturnCargo copying the result
 * into an array. A few build a whole SELECT with ? placeholders and run it through getCargoArray
 * or an SQLCommand whose row maps are copied into new cargo objects. Id lists that arrive as text
 * mostly pass through toIndvIdList, which rebuilds them from parsed longs. When a void flag is
 * set, the history finders run the same condition through the audit DAO for the type and append
 * those rows after the main ones.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDemographicsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO with hand-written finders; the inherited getAll, getCargoArray,
 * findWhere, findWhereWithVoided and SQL command helpers do the database work, while the methods
 * here only assemble condition text, bound values and the merge with audit rows.
 */
public class DcDemographicsDAO extends DcDemographicsGenDAO 
{
	/**
	 * Runs the condition carried in the map through the inherited getAll and copies the returned
	 * collection into an array of exactly its size, so an empty result gives a zero-length array.
	 * Checked failures from getAll pass straight up to the calling finder, which wraps them in
	 * GenericRunTimeException.
	 */
	private DcDemographicsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Rebuilds a comma-separated id list by trimming each piece and parsing it as a long, so the
	 * text later pasted into an IN list holds only numbers: " 12, 7 ,30" becomes "12,7,30". A
	 * piece that is not a whole number, including the empty middle piece of "1,,2" or an empty
	 * input string, makes Long.parseLong throw NumberFormatException, which the calling finders
	 * wrap in GenericRunTimeException.
	 */
	private static String toIndvIdList(String indvList)
	{
		String[] ids = indvList.split(",");
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < ids.length; i++)
		{
			// The separator is written before every piece except the first, so the result never
			// starts or ends with a comma.
			if (i > 0)
				list.append(",");
			list.append(Long.parseLong(ids[i].trim()));
		}
		return list.toString();
	}
	
	/**
	 * Returns rows of the cargo's individual whose HIST_NAV_IND is S or P and whose EFF_END_DT is
	 * empty; only getIndvId is read from the cargo, so its dates and switches have no effect on
	 * the result.
	 */
	public DcDemographicsCargo[] findByIndivId(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "(( INDV_ID =" + cargo.getIndvId() + "))  "
					+ "AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
   /**
    * Uses the same individual, HIST_NAV_IND and open-row tests as findByIndivId, narrowed to rows
    * whose declared verification code is SV, document type SI, SVES status VE and whose
    * CITIZEN_SVES_DT is filled; a row failing any one of these is left out.
    */
   public DcDemographicsCargo[] findByIndivIdCitizenVrf(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
   {
       Map<String,Object> map = new HashMap<String,Object>();
       try
       {
           StringBuffer whereClause = new StringBuffer();
           whereClause.append("INDV_ID =").append(cargo.getIndvId()).append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND CITIZEN_STS_DECLARED_VRF_CD = 'SV' ")
           .append("AND CITIZEN_DOC_TYPE_CD = 'SI' AND CITIZEN_SVES_STS_CD = 'VE' ")
           .append("AND CITIZEN_SVES_DT IS NOT NULL");

           map.put("READY_WHERE_CLAUSE", whereClause);

           return getReturnCargo(map);
       }
       catch(Exception e)
       {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

	/**
	 * Fetches rows of the individuals in indvList with HIST_NAV_IND S or P; the list is rebuilt by
	 * toIndvIdList, so it must hold only comma-separated whole numbers or the call fails.
	 */
	public DcDemographicsCargo[] findByIndivIdList(int maxRows, String whereList, String indvList) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID in ("+toIndvIdList(indvList)+")  AND HIST_NAV_IND IN ('S','P') ");
			// whereList is appended as is right after the HIST_NAV_IND test, with no connector
			// added, so a caller must start it with its own " AND ..." (or an ORDER BY) for the
			// clause to read correctly; null adds nothing.
			if (whereList != null)
				whereClause.append(whereList);
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Like findByIndivId, but also keeps rows whose EFF_END_DT is at or after the database's
	 * current time, so the result depends on the server clock at query time rather than on any
	 * date passed in.
	 */
	public DcDemographicsCargo[] findByIndivIdEffEndDate(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "(( INDV_ID =" + cargo.getIndvId() + "))  "
					+ "AND HIST_NAV_IND IN ('S','P') "
					+"AND ( EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 *  @(++)findByIndividualsInCase(Long [])
	 */
	public DcDemographicsCargo[] findByIndividualsInCase(int maxRows, Long  []  indivID) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		 
			try
			{
				// Builds INDV_ID IN (a,b,c) from the Long array, writing the comma after every id
				// but the last; the array must hold at least one id, since an empty one leaves IN
				// ().
				StringBuffer clause = new StringBuffer();
				clause.append("INDV_ID IN (");
				// Concatenate Individual Ids to form a string
				for(int i=0;i<indivID.length;i++)
				{
					clause.append(indivID[i]);
					if ((i + 1) != indivID.length)
						clause.append(",");
				}
				clause.append(")");
				 
				// The ORDER BY is the last piece of the condition text so rows come back grouped
				// by individual; any further filter added here has to go before it.
				clause.append(" AND HIST_NAV_IND IN ('S','P') ");
				clause.append(" ORDER BY INDV_ID ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	  
	} 
	
	/**
	 * Same id list, HIST_NAV_IND test and ordering as findByIndividualsInCase, with one extra test
	 * that keeps only rows still open or ending at or after the database's current time.
	 */
	public DcDemographicsCargo[] findByIndividualsInCaseEffectiveEndDate(int maxRows, Long  []  indivID) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
			try
			{
				StringBuffer clause = new StringBuffer();
				clause.append("INDV_ID IN (");
				// Concatenate Individual Ids to form a string
				for(int i=0;i<indivID.length;i++)
				{
					clause.append(indivID[i]);
					if ((i + 1) != indivID.length)
						clause.append(",");
				}
				clause.append(")");
				 
				clause.append(" AND HIST_NAV_IND IN ('S','P') ");
				clause.append(" AND ( EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) ");
				clause.append(" ORDER BY INDV_ID ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	  
	} 

	/**
	 * Runs a complete join instead of a READY_WHERE_CLAUSE: rows of every individual linked to
	 * case lCaseNum whose span began by tsBegDate and had not ended before tsEndDate, or is open.
	 * Example with tsBegDate on day 1 and tsEndDate on day 30: a row begun on day 0 and still open
	 * qualifies, one begun on day 3 does not, and one begun on day 0 but ended on day 20 does not.
	 */
	public DcDemographicsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException{
		
	     
        try
        {
           
           StringBuffer clause = new StringBuffer();
           // Only A's columns and its rowid are selected, so each result map holds demographics
           // values alone; the HIST_NAV_IND test below applies to the case link B, not to the
           // demographics row A.
           clause.append(" Select A.*, A.rowid ");
           clause.append(" from DC_DEMOGRAPHICS A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
           clause.append(" Where B.CASE_NUM = ? ");
           clause.append(" AND A.EFF_BEGIN_DT  <=  CAST( ? AS DATE) ");
           clause.append(" AND (A.EFF_END_DT >=  CAST( ? AS DATE) OR ");
           clause.append(" A.EFF_END_DT is Null ) ");
           clause.append(" AND B.HIST_NAV_IND IN ('S','P') ");

           // Values are added in the order of the three ? marks, case number then begin date then
           // end date; reordering either the marks or the list swaps the bindings. The SQL text
           // applies its own CAST to each date value.
           List<Object> parms = new ArrayList<Object> ();
           parms.add(lCaseNum);
           parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
           parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

          SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms); 
          
          Collection<Map<String,Object>> results = command.execute();
           
           // One DefaultPropertyPopulator with a CargoPropertyMapper is reused for every row,
           // while each row map fills a fresh cargo through its own ObjectPopulator, so rows never
           // share a cargo instance.
           List<DcDemographicsCargo> resultList = new ArrayList<DcDemographicsCargo>();
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());
           for(Map<String,Object> result : results)
           {
               DcDemographicsCargo newCargo = new DcDemographicsCargo();
               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
           }
          DcDemographicsCargo[] colrows = new DcDemographicsCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
       }
       catch(Exception e)
       {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
	}
	/**
     * @(++)DcDemographicsCargo[] findByUsCitizensInCase(String) - Find Us Citizens in case
     */
	public DcDemographicsCargo[] findByUsCitizensInCase(int maxRows, String indvList) throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			// This String overload rebuilds the list through toIndvIdList and keeps only
			// CITIZENSHIP_CD 'AL', with no HIST_NAV_IND or EFF_END_DT test, so every history row
			// of a matching individual is returned, ordered by INDV_ID. The long[] overload below
			// accepts three codes and also filters on HIST_NAV_IND.
			StringBuffer clause = new StringBuffer();
			// INDV_ID In Clause
			clause.append("INDV_ID IN(");
			clause.append(toIndvIdList(indvList));
			clause.append(")");
			
			clause.append(" AND (CITIZENSHIP_CD ='AL')");
            clause.append(" ORDER BY INDV_ID ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

    /**
     * Selects an explicit column list, each column aliased to its name without underscores, plus
     * ROWID, binds one value per id and hands the text and values to getCargoArray; keeps rows
     * with HIST_NAV_IND S or P and CITIZENSHIP_CD AL, RO or ROE, ordered by INDV_ID.
     */
    public DcDemographicsCargo[] findByUsCitizensInCase(int maxRows, long[] indivID) throws GenericRunTimeException {

        try
        {
            // Only the columns listed here are selected; a new table column reaches the returned
            // cargo through this finder only if it is added to this list with its alias.
            StringBuffer sqlString = new StringBuffer("select " +
                    " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, MARITAL_STATUS_CD AS MARITALSTATUSCD, IDENTIFICATION_VRF_CD AS IDENTIFICATIONVRFCD, DRUG_REHAB_PROG_SW AS DRUGREHABPROGSW, ARMED_SRVICE_BEGIN_DT AS ARMEDSRVICEBEGINDT, ARMED_SRVICE_END_DT AS ARMEDSRVICEENDDT, ARMED_SERVICE_VRF_CD AS ARMEDSERVICEVRFCD, VETERAN_SW AS VETERANSW, ON_ACTIVE_DUTY_SW AS ONACTIVEDUTYSW, CONVICTION_SW AS CONVICTIONSW, PROBATION_VIOLATION_SW AS PROBATIONVIOLATIONSW, FUGITIVE_FELON_SW AS FUGITIVEFELONSW, PAROLE_SW AS PAROLESW, SSN_SW AS SSNSW, SSN_APPROVAL_DT AS SSNAPPROVALDT, MIGRANT_SW AS MIGRANTSW, HONORABLY_DISCHARGED_SW AS HONORABLYDISCHARGEDSW, MOVING_VRF_CD AS MOVINGVRFCD, VA_DET_INCAP_SELF_SUPP_SW AS VADETINCAPSELFSUPPSW, SPOUSE_OF_DECEASED_VET_SW AS SPOUSEOFDECEASEDVETSW, CHILD_OF_DECEASED_VET_SW AS CHILDOFDECEASEDVETSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CITIZEN_STS_DECLARED_VRF_CD AS CITIZENSTSDECLAREDVRFCD, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SSN_APPLICATION_VRF_CD AS SSNAPPLICATIONVRFCD, SSI_IN_STA_SW AS SSIINSTASW, INDV_BANKRUPT_SW AS INDVBANKRUPTSW, INDV_MOVE_TO_TEMP_RES_SW AS INDVMOVETOTEMPRESSW, LEGALLY_REQ_TO_BE_IN_STATE_SW AS LEGALLYREQTOBEINSTATESW, HEALTH_PRVNTS_LEAVING_STATE_SW AS HEALTHPRVNTSLEAVINGSTATESW, AGRICULTURE_AFFECT_FW_SW AS AGRICULTUREAFFECTFWSW, NUM_HRS_TRANS_HOUSING AS NUMHRSTRANSHOUSING, DEF_SPECIAL_CIRCUMSTANCE_CD AS DEFSPECIALCIRCUMSTANCECD, INDV_REQ_ABSENT_OVERNGHT_SW AS INDVREQABSENTOVERNGHTSW, WORK_IN_SEASONAL_INDUSTRY_SW AS WORKINSEASONALINDUSTRYSW, INDV_SEEKING_EMP_SW AS INDVSEEKINGEMPSW, LAST_WORKED_AGRICULTURE_DT AS LASTWORKEDAGRICULTUREDT, MWA_REFERRAL_COMMENTS AS MWAREFERRALCOMMENTS, VETERAN_SPOUSE_CHILD_VRF_CD AS VETERANSPOUSECHILDVRFCD, ID_DOC_TYPE_CD AS IDDOCTYPECD, ID_DOC_VIEWED_CD AS IDDOCVIEWEDCD, ID_DOC_VIEWED_DT AS IDDOCVIEWEDDT, ID_DOC_COMMENTS_TXT AS IDDOCCOMMENTSTXT, CITIZENSHIP_CD AS CITIZENSHIPCD, CITIZEN_DOC_TYPE_CD AS CITIZENDOCTYPECD, CITIZEN_DOC_VIEWED_CD AS CITIZENDOCVIEWEDCD, CITIZEN_DOC_VIEWED_DT AS CITIZENDOCVIEWEDDT, CITIZEN_DOC_COMMENTS_TXT AS CITIZENDOCCOMMENTSTXT, STATE_RES_SW AS STATERESSW, STATE_12_MNTH_SW AS STATE12MNTHSW, STATE_MOVED_DT AS STATEMOVEDDT, STATE_MOVED_FROM_CD AS STATEMOVEDFROMCD, RELOC_RSN_CD AS RELOCRSNCD, REMAIN_IN_STATE_SW AS REMAININSTATESW, EMAN_STS_CD AS EMANSTSCD, VOTER_REG_CD AS VOTERREGCD, REFUSED_SSN_RSN_CD AS REFUSEDSSNRSNCD, PART_TREATMENT_SW AS PARTTREATMENTSW, CONVICT_VRF_CD AS CONVICTVRFCD, CITIZEN_SVES_STS_CD AS CITIZENSVESSTSCD, CITIZEN_SVES_DT AS CITIZENSVESDT, LIVE_IN_STATE_SW AS LIVEINSTATESW, LOCATION_VRF_CD AS LOCATIONVRFCD, FILE_TAX_SW AS FILETAXSW, INDIAN_HEALTH_SERVICE_SW AS INDIANHEALTHSERVICESW, SPECIAL_NEEDS_DETAILS_CD AS SPECIALNEEDSDETAILSCD, SPECIAL_NEEDS_VRF_CD AS SPECIALNEEDSVRFCD, SPECIAL_NEEDS_VRF_DT AS SPECIALNEEDSVRFDT, CHILD_IN_JOINT_CUSTODY_SW AS CHILDINJOINTCUSTODYSW, COURT_ORDERED_SUPERVISION_SW AS COURTORDEREDSUPERVISIONSW, COURT_ORDER_VRF_CD AS COURTORDERVRFCD, TAX_DEPENDANT_SW AS TAXDEPENDANTSW, MANAGED_CARE_SW AS MANAGEDCARESW, RCVNG_INDIAN_HEALTH_SRVC_SW AS RCVNGINDIANHEALTHSRVCSW, HEALTH_INSURANCE_COVERAGE AS HEALTHINSURANCECOVERAGE, INS_START_DT AS INSSTARTDT, INS_END_DT AS INSENDDT, RCVD_TRIBAL_COMMD_LM_SW AS RCVDTRIBALCOMMDLMSW, RCVD_TRIBAL_COMMD_TM_SW AS RCVDTRIBALCOMMDTMSW, RCVD_TRIBAL_COMMD_VRF_CD AS RCVDTRIBALCOMMDVRFCD, HEALTH_INS_COV_VRF_CD AS HEALTHINSCOVVRFCD, STAYING_RSN_CD AS STAYINGRSNCD, CONVICTION_VRF_CD AS CONVICTIONVRFCD, MISDEMEANOR_DT AS MISDEMEANORDT, HIDING_OR_RUNNING_SW AS HIDINGORRUNNINGSW, SNAP_BNF_FOR_DRUGS_SW AS SNAPBNFFORDRUGSSW, BUY_SELL_SNAP_BNF_SW AS BUYSELLSNAPBNFSW, SNAP_BNF_FOR_GUNS_SW AS SNAPBNFFORGUNSSW, DUP_SNAP_BNF_SW AS DUPSNAPBNFSW, DUP_TANF_BNF_SW AS DUPTANFBNFSW, DISQUALIFIED_SNAP_TANF_SW AS DISQUALIFIEDSNAPTANFSW, STRIKE_SW AS STRIKESW, STRIKE_START_DT AS STRIKESTARTDT, STRIKE_END_DT AS STRIKEENDDT, GOOD_CAUSE_RSN_SW AS GOODCAUSERSNSW, HIDING_RUNNING_VRF_CD AS HIDINGRUNNINGVRFCD, WARRANT_SW AS WARRANTSW, WARRANT_VRF_CD AS WARRANTVRFCD, SNAP_DRUGS_VRF_CD AS SNAPDRUGSVRFCD, BUY_SELL_SNAP_VRF_CD AS BUYSELLSNAPVRFCD, SNAP_GUNS_VRF_CD AS SNAPGUNSVRFCD, DUP_SNAP_VRF_CD AS DUPSNAPVRFCD, DUP_TANF_VRF_CD AS DUPTANFVRFCD, DISQ_SNAP_TANF_VRF_CD AS DISQSNAPTANFVRFCD, REASONABLE_OPPORTUNITY_CD AS REASONABLEOPPORTUNITYCD, VIOLATING_PAROLE_SW AS VIOLATINGPAROLESW, VIOLATING_PAROLE_VRF_CD AS VIOLATINGPAROLEVRFCD, NATIONAL_GAURD_SW AS NATIONALGAURDSW, TERMINATION_GOOD_CAUSE_REASON AS TERMINATIONGOODCAUSEREASON,ROWID" +
                    " from DC_DEMOGRAPHICS WHERE INDV_ID IN (");
            ArrayList<Object> params = new ArrayList<Object>();

            // One ? is written and its id added to params in the same step, which keeps marks and
            // values aligned; indivID must hold at least one id, since an empty array leaves IN
            // ().
            for(int i=0;i<indivID.length;i++)
            {
                sqlString.append("?");
                params.add(indivID[i]);
                // Concatenate Individual Ids separated by a comma only if it is not last individual id in the array
                if((i + 1) != indivID.length)
                    sqlString.append(",");
            }
            sqlString.append(") " +
                    "AND HIST_NAV_IND IN ('S','P') " +
                    "AND (CITIZENSHIP_CD ='AL' " +
                    "OR CITIZENSHIP_CD ='RO' " +
                    "OR CITIZENSHIP_CD ='ROE') " +
                    "ORDER BY INDV_ID");
            DcDemographicsCargo[] cargo = getCargoArray(sqlString.toString(), params, DcDemographicsCargo.class);
            return cargo;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Returns rows of the cargo's individual with an empty EFF_END_DT that began on or before the
	 * cargo's EFF_BEGIN_DT; the date is turned into SQL text by getDateForWhereClauseAnsi and
	 * pasted in. findByIndvIdCurRowMAExtract builds the same condition apart from spacing, so a
	 * change to one does not reach the other.
	 */
	public DcDemographicsCargo[] findByIndvIdCurRow(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String clause = "(INDV_ID =" + cargo.getIndvId() + ") AND "
					+"EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * Keeps the individual's rows whose span overlaps the cargo's period; the cargo's end date
	 * bounds EFF_BEGIN_DT and its begin date bounds EFF_END_DT, and that crossing is what makes it
	 * an overlap test. Example with a cargo period from day 10 to day 20: a row from day 15 to day
	 * 40 matches, an open row from day 25 does not, and one ending on day 8 does not.
	 */
	public DcDemographicsCargo[] findByRehabSwitch(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND (EFF_BEGIN_DT <=" 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +") AND " 
					+ "(EFF_END_DT IS NULL OR EFF_END_DT >=" 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			// A void switch of 'N' reads the main table only; any other value also reads the audit
			// table with the same map and appends those rows after the main ones, leaving their
			// own switch as loaded.
			if(cargo.getVoidSw() == 'N')
				return getReturnCargo(map);
			else
			{
				Collection coll = getAll(map);
				// HistoryPersisterHelper picks the audit DAO from the type of a cargo, so a new
				// empty cargo is built here only to read that type.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				
				for(DomainObject dObj : coll1)
				{
					// Each audit row is cast to DcDemographicsCargo; because the audit DAO
					// receives the same map, the clause can only name columns the audit table also
					// has.
					coll.add((DcDemographicsCargo) dObj);
				}
				
				DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args must hold, in this order, a Long[] of ids, the from and to Timestamps (either may be
	 * null) and a Boolean void flag. The casts run before the try, so an element of the wrong type
	 * escapes as a bare ClassCastException; a null flag fails later, inside the try, when !voidSw
	 * unboxes it, and is wrapped.
	 */
	public DcDemographicsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
	{
		Long []indvId = (Long[])(args.get(0));
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		
		Map<String, Object> map = new HashMap<String,Object>();
		try
		{
			
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
			// Concatenate IndvIds to form a string
			for(int i=0;i<indvId.length;i++)
			{
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");				
			}
			clause.append(")");
			
			// With a to date, rows overlapping from..to are kept: begun by to and not ended before
			// from. With only a from date, rows not ended before it are kept, ordered by
			// individual and then EFF_BEGIN_DT. With neither, every row of the listed individuals
			// is returned, without any ordering.
			if (effBeginToDate != null)
			{
				clause.append(" AND EFF_BEGIN_DT <="
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) 
						+ "  AND (EFF_END_DT >= " 
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " OR EFF_END_DT IS NULL) ");
			}
			else if (effBeginFromDate != null)
			{
				clause.append(" AND (EFF_END_DT >=" 
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) 
						+ " OR EFF_END_DT IS NULL) ORDER BY INDV_ID, EFF_BEGIN_DT ASC");
			}
			String whereClause = clause.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw)
				return getReturnCargo(map);
			else
			{
				// With the flag set, audit rows for the same clause are appended after the main
				// rows and each is marked with setVoidSw('Y'), so callers can tell them apart; the
				// record and void-record finders further down append audit rows without marking
				// them.
				Collection coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				
				for(DomainObject dObj : coll1)
				{
					((DcDemographicsCargo)dObj).setVoidSw('Y');
					coll.add((DcDemographicsCargo)dObj);
				}
				
				DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
		
	
	}

	/**
	 * Returns every row of the individual that has no ARCHIVE_DT, whatever its effective dates or
	 * HIST_NAV_IND.
	 */
	public DcDemographicsCargo[] findByArchivalData(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String clause = "INDV_ID=" + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL" ;
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * Returns the individual's rows with an empty EFF_END_DT that carry a DECEASED_DT; an empty
	 * array means no such row exists.
	 */
	public DcDemographicsCargo[] findByIndvIdDeceasedDt(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String clause = "INDV_ID =" + cargo.getIndvId() + " AND DECEASED_DT IS NOT NULL AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
		}


	/**
	 * Keeps rows of the listed individuals with TX_RESIDENT_SW 'Y' and HIST_NAV_IND S or P,
	 * ordered by INDV_ID. Each id is unboxed with longValue, so a null element throws
	 * NullPointerException, which is wrapped like any other failure.
	 */
	public DcDemographicsCargo[] findByTexasResident(int maxRows, Long[] indivID) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
 
			try
			{
				StringBuffer clause = new StringBuffer();
				clause.append("INDV_ID IN(");
				// Concatenate Individual Ids to form a string
				for(int i=0;i<indivID.length;i++)
				{
					clause.append(indivID[i].longValue());
					if ((i + 1) != indivID.length)
						clause.append(",");
				}
				clause.append(")");
				 
				clause.append(" AND TX_RESIDENT_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
				
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		
	}
	/**
	 * Retrieves the open demographics row of an individual that began on or before the cargo's begin date.
	 */
	
		public DcDemographicsCargo[] findByIndvIdCurRowMAExtract(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String clause = "(INDV_ID =" + cargo.getIndvId() + ") AND "
					+"EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

    /**
     * Returns the individual's rows with an empty EFF_END_DT whose DRUG_REHAB_PROG_SW is 'N'; rows
     * with 'Y' or an empty switch are left out, since an empty column never equals 'N' in SQL.
     */
    public DcDemographicsCargo[] findByIndvIdDrugRehab(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND DRUG_REHAB_PROG_SW ='N' "
                    + " AND EFF_END_DT IS NULL ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * Retrieves the rows of an individual that began on or before the cargo's begin date and are open on its end date.
	 */
	public DcDemographicsCargo[] findByIndvIdINExt(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Unlike findByRehabSwitch, the cargo's begin date bounds EFF_BEGIN_DT and its end
			// date bounds EFF_END_DT, so a row has to cover the whole cargo period: for a period
			// from day 10 to day 20, a row from day 5 still open matches, while one from day 12
			// does not.
			String whereClause = "(INDV_ID =" + cargo.getIndvId() + ") AND "
					+ "EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "
					+ "AND (EFF_END_DT IS NULL  "
					+ "OR EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ ")";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * @(++)findByNextRecord(int, List)
	 */
	public DcDemographicsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= "+maxRows);
		// args holds the anchor cargo, the from and to Timestamps (either may be null) and a
		// Boolean void flag, in that order; the casts run before the try, so a wrong type escapes
		// unwrapped.
		DcDemographicsCargo cargo = (DcDemographicsCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		Map<String,Object> map = new HashMap<String,Object>();
			try
			{
				StringBuffer clause = new StringBuffer();
				// The date filter is built first and begins with " AND", so it can only follow the
				// base condition assembled below; it uses the same overlap rule as findByHistory,
				// and with neither date no date filter is added.
				if (effBeginToDate != null)
				{
					clause.append(" AND EFF_BEGIN_DT <=" 
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "  "
							+ "AND (EFF_END_DT >=" 
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " OR EFF_END_DT IS NULL) ");
				}
				else if (effBeginFromDate != null)
				{
					clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
							+ " OR EFF_END_DT IS NULL)");
				}
				
				StringBuffer sqlClause = new StringBuffer();
				// The base condition keeps rows of the anchor's individual that began strictly
				// after the anchor's EFF_BEGIN_DT, so the anchor itself is excluded; ascending
				// order puts the nearest later row first.
				sqlClause.append("INDV_ID =" + cargo.getIndvId() + " " 
						+ "AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
				sqlClause.append(clause);
				sqlClause.append(" ORDER BY EFF_BEGIN_DT ASC");
				String whereClause = sqlClause.toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
				
				// With the flag set, audit rows for the same clause follow the main rows without
				// having their void switch changed; a null flag throws NullPointerException on
				// unboxing, which is wrapped.
				if(!voidSw)
					return getReturnCargo(map);
				else
				{
					Collection<DcDemographicsCargo> coll = getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					
					for(DomainObject dObj : coll1)
					{
						coll.add((DcDemographicsCargo)dObj);
					}
					
					DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * @(++)findByPreviousRecord(int, List)
	 */
	public DcDemographicsCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= "+maxRows);
		// Mirrors findByNextRecord with the same argument layout, date filter and flag handling,
		// but keeps rows that began strictly before the anchor. Ascending order leaves the nearest
		// earlier row last, so the immediate predecessor is the final element.
		DcDemographicsCargo cargo = (DcDemographicsCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		Map<String,Object> map = new HashMap<String,Object>();
			try
			{
				StringBuffer clause = new StringBuffer();
				if (effBeginToDate != null)
				{
					clause.append(" AND EFF_BEGIN_DT <="
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "  "
							+ "AND (EFF_END_DT >=" 
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " OR EFF_END_DT IS NULL) ");
				}
				else if (effBeginFromDate != null)
				{
					clause.append(" AND (EFF_END_DT >=" 
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " OR EFF_END_DT IS NULL)");
				}
												
				StringBuffer sqlClause = new StringBuffer();				
				sqlClause.append(" INDV_ID =" + cargo.getIndvId() + " "
						+"AND EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
				sqlClause.append(clause);
				sqlClause.append(" ORDER BY EFF_BEGIN_DT ASC");						
				String whereClause = sqlClause.toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
				
				if(!voidSw)
					return getReturnCargo(map);
				else
				{
					Collection<DcDemographicsCargo> coll = getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					
					for(DomainObject dObj : coll1)
					{
						coll.add((DcDemographicsCargo)dObj);
					}
					
					DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Navigates by HISTORY_SEQ instead of dates: rows of the individual with a smaller sequence
	 * than the anchor, in ascending order, so the nearest earlier version is last. The date filter
	 * differs from the record finders: with a to date EFF_BEGIN_DT must lie between from and to,
	 * and with only a from date it must be on or before that date.
	 */
	public DcDemographicsCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousVoidRecord maxRows= "+maxRows);
		DcDemographicsCargo cargo = (DcDemographicsCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		
		Map <String,Object> map =  new HashMap <String,Object>();
			try
			{
				StringBuffer clause = new StringBuffer();
                // BETWEEN includes both ends: with from on day 1 and to on day 31, rows begun on
                // day 1 and on day 31 are both kept, while one begun on day 32 is not.
                if (effBeginToDate != null) {
                    clause.append(" AND DC_DEMOGRAPHICS.EFF_BEGIN_DT BETWEEN  ");
                    clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
                    clause.append(" AND ");
                    clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
                } else if (effBeginFromDate != null) {
                    clause.append(" AND DC_DEMOGRAPHICS.EFF_BEGIN_DT <= ");
                    clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
                }

				StringBuffer sqlClause = new StringBuffer();
				sqlClause.append(" INDV_ID =" + cargo.getIndvId() + " "
						+"AND HISTORY_SEQ < "+ cargo.getHistorySeq());				
				sqlClause.append(clause);	
				sqlClause.append(" ORDER BY HISTORY_SEQ ASC");
				String whereClause = sqlClause.toString();
				
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				if(!voidSw)
					return getReturnCargo(map);
				else
				{
					Collection<DcDemographicsCargo> coll = getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					
					for(DomainObject dObj : coll1)
					{
						coll.add((DcDemographicsCargo)dObj);
					}
					
					DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Counterpart of findByPreviousVoidRecord: rows with a HISTORY_SEQ strictly greater than the
	 * anchor's, with the same date filter and flag handling; ascending order puts the nearest
	 * later version first.
	 */
	public DcDemographicsCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByNextVoidRecord maxRows= "+maxRows);
		DcDemographicsCargo cargo = (DcDemographicsCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		
		Map <String,Object> map =  new HashMap <String,Object>();
			try
			{
				StringBuffer clause = new StringBuffer();
				if (effBeginToDate != null)
				{
					clause.append(" AND DC_DEMOGRAPHICS.EFF_BEGIN_DT BETWEEN "
                            + " " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
				}
				else if (effBeginFromDate != null)
				{
					clause.append(" AND DC_DEMOGRAPHICS.EFF_BEGIN_DT <= "
							+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
				}

				StringBuffer sqlClause = new StringBuffer();
				sqlClause.append("INDV_ID =" + cargo.getIndvId() + " "
						+ "AND HISTORY_SEQ > "+ cargo.getHistorySeq());
				sqlClause.append(clause);
				sqlClause.append(" ORDER BY HISTORY_SEQ ASC");
				String whereClause = sqlClause.toString();
				
				map.put("READY_WHERE_CLAUSE", whereClause);
				if(!voidSw)
					return getReturnCargo(map);
				else
				{
				Collection<DcDemographicsCargo> coll = getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDemographicsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					
					for(DomainObject dObj : coll1)
					{
						coll.add((DcDemographicsCargo) dObj);
					}
					
					DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * Joins demographics to case individuals for case lCaseNum and keeps only pairs where both
	 * rows have an empty EFF_END_DT; no HIST_NAV_IND test applies to either side, and the case
	 * number is the only bound value.
	 */
	public DcDemographicsCargo[] findByCaseEffEndDtNull(
			int	maxRows,long lCaseNum) throws GenericRunTimeException {
		 	try
	        	{
	  
		 	StringBuffer clause = new StringBuffer();
				clause.append("Select A.*, A.rowid ");
				clause.append("from DC_DEMOGRAPHICS A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
				clause.append(" Where B.CASE_NUM = ? ");
				clause.append("AND A.EFF_END_DT is NULL ");
				clause.append("AND B.EFF_END_DT is NULL ");
				        
	         List<Object> params = new ArrayList<Object> ();
             params.add(lCaseNum);
              
            SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);   
              	
	           Collection<Map<String,Object>> results = command.execute();
	           List<DcDemographicsCargo> resultList = new ArrayList<DcDemographicsCargo>();
	           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	           cargoPopulator.setMapper(new CargoPropertyMapper());
	           for(Map<String,Object> result : results)
	           {
	               DcDemographicsCargo newCargo = new DcDemographicsCargo();
	               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	               populator.execute();
	               resultList.add(newCargo);
	           }
	           DcDemographicsCargo[] colrows = new DcDemographicsCargo[resultList.size()];
	           resultList.toArray(colrows);
	           return colrows;
	        	}
	        	catch(CheckedApplicationException e)
	        	{
	           // Only CheckedApplicationException is caught in this method, so unchecked
	           // exceptions reach the caller as they are, without the GenericRunTimeException
	           // wrapper.
	           throw new GenericRunTimeException(e.getMessage(), e);
	        	}
		
	}

	/**
	 * Keeps rows of indvId that are open, or whose span contains asOfDate with both ends included;
	 * an open row matches whatever its begin date, even one starting after asOfDate.
	 */
	public DcDemographicsCargo[] findByCurrIndividualRec(int maxRows, long indvId, Timestamp asOfDate) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "INDV_ID =" + indvId + " AND (EFF_END_DT IS NULL or " + 
					 DateFormatter.getDateForWhereClauseAnsi(asOfDate) + "between EFF_BEGIN_DT and EFF_END_DT) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
				return getReturnCargo(map);
			
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}


/**
 * Accepts the list with or without one enclosing pair of parentheses: "(5, 6)" is trimmed,
 * stripped to "5, 6" and rebuilt as "5,6" by toIndvIdList.
 */
public DcDemographicsCargo[] findByCitizenSW(int maxRows, StringBuffer indvList) throws GenericRunTimeException{
		
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String list = indvList.toString().trim();
			if (list.startsWith("(") && list.endsWith(")"))
				list = list.substring(1, list.length() - 1);
			// The condition names aliases A, B and C: A's ids must also appear in B with an empty
			// EFF_END_DT, and C is outer-joined with (+), so C.EFF_END_DT IS NULL holds both for
			// an open C row and for an individual with no C row at all.
			String whereClause = " A.INDV_ID IN("+ toIndvIdList(list) + ") AND  A.INDV_ID = B.INDV_ID  AND A.INDV_ID =C.INDV_ID(+) AND B.EFF_END_DT IS NULL AND C.EFF_END_DT IS NULL";
						map.put("READY_WHERE_CLAUSE", whereClause);
						return getReturnCargo(map);
		} 
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	} 

    /**
     * Only asks whether any listed individual has an open row with MIGRANT_SW or
     * SEASONAL_FARM_WORKER_SW set to 'y' or 'Y'. The outer SELECT yields CNT = 1 rows only when
     * the EXISTS subquery finds a match, and each such row becomes a cargo whose indvId is 1 as a
     * marker, not a real id.
     */
    public DcDemographicsCargo[] findByMigrantSW(int maxRows, StringBuffer indvList) throws GenericRunTimeException{
        DcDemographicsCargo[] colrows = null;
        try {
            StringBuffer localSQL = new StringBuffer("");
            localSQL.append("SELECT 1 CNT " + DAOSqlHelper.getANSIDual() + " WHERE EXISTS ( ");
            localSQL.append(" SELECT NULL FROM DC_DEMOGRAPHICS ");
            localSQL.append(" WHERE INDV_ID IN (" + toIndvIdList(indvList.toString()) + ") ");
            localSQL.append(" AND EFF_END_DT IS NULL ");
            localSQL.append(" AND (MIGRANT_SW IN ('y','Y') OR SEASONAL_FARM_WORKER_SW IN ('y','Y') ))");

            ArrayList v = new ArrayList();

            SQLCommand command = getSqlCommand(localSQL.toString());

            // CNT is read as a BigDecimal and its text parsed to a long for setIndvId, so the
            // marker cargo always carries the value selected as CNT.
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String, Object> result : results) {
                    
                    BigDecimal rs = (BigDecimal)result.get("CNT");
                    DcDemographicsCargo row = new DcDemographicsCargo();
                    row.setIndvId(Long.parseLong(rs.toString()));                   
                    v.add(row);
                }
                colrows = new DcDemographicsCargo[v.size()];
                v.toArray(colrows);
            }
            // With no result row the array is never created and the method returns null rather
            // than an empty array, so callers test for null before reading length.
            return colrows;
        }
        catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	public DcDemographicsCargo[] findByMMISIndvId(int maxRows, long indvId, Timestamp asOfDate) throws GenericRunTimeException{
		
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "INDV_ID =" + indvId+ "AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) + " AND ( EFF_END_DT IS NULL or EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +") ";
						map.put("READY_WHERE_CLAUSE", whereClause);
						return getReturnCargo(map);
		} 
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}



	public DcDemographicsCargo[] findByFAJIndvId(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "INDV_ID =" + cargo.getIndvId()+ "ORDER BY EFF_BEGIN_DT ASC ";
						map.put("READY_WHERE_CLAUSE", whereClause);
						return getReturnCargo(map);
		} 
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}
	/**
	 * @(++)findByIndvIdEffEndDt(int, DcDemographicsCargo)
	 */
	public DcDemographicsCargo[] findByIndvIdEffEndDt(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException {
		Map <String, Object> map = new HashMap <String, Object>();
		try{
			String whereClause = "INDV_ID =" + cargo.getIndvId() + "AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * 
 * @(++)DcDemographicsCargo[] findByIndvIds
 */
	public DcDemographicsCargo[] findByIndvIds(int maxRows, String indvIds) throws GenericRunTimeException {
		Map <String, Object> map = new HashMap <String, Object>();
		try{
			String whereClause = "INDV_ID IN (" + toIndvIdList(indvIds) + ") AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Partitions the open rows by individual: ORA_HASH(INDV_ID, noOfInstances) gives a bucket from
	 * 0 to noOfInstances, and each call reads the one bucket equal to instanceNo. With
	 * noOfInstances 3 there are four buckets, 0 to 3, so instanceNo has to run over all four
	 * values to cover every individual; all rows of one individual land in the same bucket.
	 */
	public DcDemographicsCargo[] findByIndvIdsWithEffEndDtNull(int maxRows, int noOfInstances, int instanceNo) throws GenericRunTimeException {
		Map <String, Object> map = new HashMap<String, Object>();
		try
		{
			String whereClause = "EFF_END_DT IS NULL AND ORA_HASH(INDV_ID," + noOfInstances + ") =" + instanceNo;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * @(++)findDCDemographicCargoMA - Find rows of the listed individuals active between the first day of the given date and the date itself
	 */
	public DcDemographicsCargo[] findDCDemographicCargoMA (int maxRows, Timestamp edm, String indvList) throws GenericRunTimeException 
	{
		 
		// The list is split on commas without trimming or parsing, and each piece is bound as a
		// string, so "5, 6" binds "5" and " 6".
		String[] strArray = indvList.split(",");

		List params = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		try{
			
            // Uses the same aliased column list as the long[] findByUsCitizensInCase, so any
            // column added there must be added here too.
            whereClause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, MARITAL_STATUS_CD AS MARITALSTATUSCD, IDENTIFICATION_VRF_CD AS IDENTIFICATIONVRFCD, DRUG_REHAB_PROG_SW AS DRUGREHABPROGSW, ARMED_SRVICE_BEGIN_DT AS ARMEDSRVICEBEGINDT, ARMED_SRVICE_END_DT AS ARMEDSRVICEENDDT, ARMED_SERVICE_VRF_CD AS ARMEDSERVICEVRFCD, VETERAN_SW AS VETERANSW, ON_ACTIVE_DUTY_SW AS ONACTIVEDUTYSW, CONVICTION_SW AS CONVICTIONSW, PROBATION_VIOLATION_SW AS PROBATIONVIOLATIONSW, FUGITIVE_FELON_SW AS FUGITIVEFELONSW, PAROLE_SW AS PAROLESW, SSN_SW AS SSNSW, SSN_APPROVAL_DT AS SSNAPPROVALDT, MIGRANT_SW AS MIGRANTSW, HONORABLY_DISCHARGED_SW AS HONORABLYDISCHARGEDSW, MOVING_VRF_CD AS MOVINGVRFCD, VA_DET_INCAP_SELF_SUPP_SW AS VADETINCAPSELFSUPPSW, SPOUSE_OF_DECEASED_VET_SW AS SPOUSEOFDECEASEDVETSW, CHILD_OF_DECEASED_VET_SW AS CHILDOFDECEASEDVETSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CITIZEN_STS_DECLARED_VRF_CD AS CITIZENSTSDECLAREDVRFCD, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SSN_APPLICATION_VRF_CD AS SSNAPPLICATIONVRFCD, SSI_IN_STA_SW AS SSIINSTASW, INDV_BANKRUPT_SW AS INDVBANKRUPTSW, INDV_MOVE_TO_TEMP_RES_SW AS INDVMOVETOTEMPRESSW, LEGALLY_REQ_TO_BE_IN_STATE_SW AS LEGALLYREQTOBEINSTATESW, HEALTH_PRVNTS_LEAVING_STATE_SW AS HEALTHPRVNTSLEAVINGSTATESW, AGRICULTURE_AFFECT_FW_SW AS AGRICULTUREAFFECTFWSW, NUM_HRS_TRANS_HOUSING AS NUMHRSTRANSHOUSING, DEF_SPECIAL_CIRCUMSTANCE_CD AS DEFSPECIALCIRCUMSTANCECD, INDV_REQ_ABSENT_OVERNGHT_SW AS INDVREQABSENTOVERNGHTSW, WORK_IN_SEASONAL_INDUSTRY_SW AS WORKINSEASONALINDUSTRYSW, INDV_SEEKING_EMP_SW AS INDVSEEKINGEMPSW, LAST_WORKED_AGRICULTURE_DT AS LASTWORKEDAGRICULTUREDT, MWA_REFERRAL_COMMENTS AS MWAREFERRALCOMMENTS, VETERAN_SPOUSE_CHILD_VRF_CD AS VETERANSPOUSECHILDVRFCD, ID_DOC_TYPE_CD AS IDDOCTYPECD, ID_DOC_VIEWED_CD AS IDDOCVIEWEDCD, ID_DOC_VIEWED_DT AS IDDOCVIEWEDDT, ID_DOC_COMMENTS_TXT AS IDDOCCOMMENTSTXT, CITIZENSHIP_CD AS CITIZENSHIPCD, CITIZEN_DOC_TYPE_CD AS CITIZENDOCTYPECD, CITIZEN_DOC_VIEWED_CD AS CITIZENDOCVIEWEDCD, CITIZEN_DOC_VIEWED_DT AS CITIZENDOCVIEWEDDT, CITIZEN_DOC_COMMENTS_TXT AS CITIZENDOCCOMMENTSTXT, STATE_RES_SW AS STATERESSW, STATE_12_MNTH_SW AS STATE12MNTHSW, STATE_MOVED_DT AS STATEMOVEDDT, STATE_MOVED_FROM_CD AS STATEMOVEDFROMCD, RELOC_RSN_CD AS RELOCRSNCD, REMAIN_IN_STATE_SW AS REMAININSTATESW, EMAN_STS_CD AS EMANSTSCD, VOTER_REG_CD AS VOTERREGCD, REFUSED_SSN_RSN_CD AS REFUSEDSSNRSNCD, PART_TREATMENT_SW AS PARTTREATMENTSW, CONVICT_VRF_CD AS CONVICTVRFCD, CITIZEN_SVES_STS_CD AS CITIZENSVESSTSCD, CITIZEN_SVES_DT AS CITIZENSVESDT, LIVE_IN_STATE_SW AS LIVEINSTATESW, LOCATION_VRF_CD AS LOCATIONVRFCD, FILE_TAX_SW AS FILETAXSW, INDIAN_HEALTH_SERVICE_SW AS INDIANHEALTHSERVICESW, SPECIAL_NEEDS_DETAILS_CD AS SPECIALNEEDSDETAILSCD, SPECIAL_NEEDS_VRF_CD AS SPECIALNEEDSVRFCD, SPECIAL_NEEDS_VRF_DT AS SPECIALNEEDSVRFDT, CHILD_IN_JOINT_CUSTODY_SW AS CHILDINJOINTCUSTODYSW, COURT_ORDERED_SUPERVISION_SW AS COURTORDEREDSUPERVISIONSW, COURT_ORDER_VRF_CD AS COURTORDERVRFCD, TAX_DEPENDANT_SW AS TAXDEPENDANTSW, MANAGED_CARE_SW AS MANAGEDCARESW, RCVNG_INDIAN_HEALTH_SRVC_SW AS RCVNGINDIANHEALTHSRVCSW, HEALTH_INSURANCE_COVERAGE AS HEALTHINSURANCECOVERAGE, INS_START_DT AS INSSTARTDT, INS_END_DT AS INSENDDT, RCVD_TRIBAL_COMMD_LM_SW AS RCVDTRIBALCOMMDLMSW, RCVD_TRIBAL_COMMD_TM_SW AS RCVDTRIBALCOMMDTMSW, RCVD_TRIBAL_COMMD_VRF_CD AS RCVDTRIBALCOMMDVRFCD, HEALTH_INS_COV_VRF_CD AS HEALTHINSCOVVRFCD, STAYING_RSN_CD AS STAYINGRSNCD, CONVICTION_VRF_CD AS CONVICTIONVRFCD, MISDEMEANOR_DT AS MISDEMEANORDT, HIDING_OR_RUNNING_SW AS HIDINGORRUNNINGSW, SNAP_BNF_FOR_DRUGS_SW AS SNAPBNFFORDRUGSSW, BUY_SELL_SNAP_BNF_SW AS BUYSELLSNAPBNFSW, SNAP_BNF_FOR_GUNS_SW AS SNAPBNFFORGUNSSW, DUP_SNAP_BNF_SW AS DUPSNAPBNFSW, DUP_TANF_BNF_SW AS DUPTANFBNFSW, DISQUALIFIED_SNAP_TANF_SW AS DISQUALIFIEDSNAPTANFSW, STRIKE_SW AS STRIKESW, STRIKE_START_DT AS STRIKESTARTDT, STRIKE_END_DT AS STRIKEENDDT, GOOD_CAUSE_RSN_SW AS GOODCAUSERSNSW, HIDING_RUNNING_VRF_CD AS HIDINGRUNNINGVRFCD, WARRANT_SW AS WARRANTSW, WARRANT_VRF_CD AS WARRANTVRFCD, SNAP_DRUGS_VRF_CD AS SNAPDRUGSVRFCD, BUY_SELL_SNAP_VRF_CD AS BUYSELLSNAPVRFCD, SNAP_GUNS_VRF_CD AS SNAPGUNSVRFCD, DUP_SNAP_VRF_CD AS DUPSNAPVRFCD, DUP_TANF_VRF_CD AS DUPTANFVRFCD, DISQ_SNAP_TANF_VRF_CD AS DISQSNAPTANFVRFCD, REASONABLE_OPPORTUNITY_CD AS REASONABLEOPPORTUNITYCD, VIOLATING_PAROLE_SW AS VIOLATINGPAROLESW, VIOLATING_PAROLE_VRF_CD AS VIOLATINGPAROLEVRFCD, NATIONAL_GAURD_SW AS NATIONALGAURDSW, TERMINATION_GOOD_CAUSE_REASON AS TERMINATIONGOODCAUSEREASON,ROWID from DC_DEMOGRAPHICS WHERE INDV_ID IN( ");

			// Add a bind placeholder for each individual id
			for(int i=0;i<strArray.length;i++)	{
				whereClause.append("?");
				params.add(strArray[i]);
					if ((i + 1) != strArray.length)
						whereClause.append(",");				
			}
			// Marks and values are appended in step: the ids first, then edm for the EFF_BEGIN_DT
			// bound, then the value getFirstDayOfDate derives from edm for the EFF_END_DT bound. A
			// row is kept when it began by edm and had not ended before that earlier day, so it
			// overlaps the span between the two.
			whereClause.append(") AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");

			params.add(DateFormatter.getDateForWhereNoCast(edm));

			whereClause.append(") AND (EFF_END_DT >=  CAST( ? AS DATE) ");
		
			params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(edm)));
				
			whereClause.append(" OR EFF_END_DT IS NULL)");

			DcDemographicsCargo[] cargo = getCargoArray(whereClause.toString(), params, DcDemographicsCargo.class);
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}

    /**
     * @(++)findByAllCaseIndv - Find the listed individuals' rows active in the given date range
     */
    public DcDemographicsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException {

        // Builds the query exactly like findDCDemographicCargoMA, with the bounds taken straight
        // from the arguments: rows begun by tsBegDate and not ended before tsEndDate. With
        // tsBegDate on day 1 and tsEndDate on day 30, an open row begun on day 0 qualifies, while
        // one begun on day 5 or ended on day 20 does not.
        String[] strArray = indvList.split(",");

        List params = new ArrayList();
        StringBuffer whereClause = new StringBuffer();
        try{

            whereClause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, MARITAL_STATUS_CD AS MARITALSTATUSCD, IDENTIFICATION_VRF_CD AS IDENTIFICATIONVRFCD, DRUG_REHAB_PROG_SW AS DRUGREHABPROGSW, ARMED_SRVICE_BEGIN_DT AS ARMEDSRVICEBEGINDT, ARMED_SRVICE_END_DT AS ARMEDSRVICEENDDT, ARMED_SERVICE_VRF_CD AS ARMEDSERVICEVRFCD, VETERAN_SW AS VETERANSW, ON_ACTIVE_DUTY_SW AS ONACTIVEDUTYSW, CONVICTION_SW AS CONVICTIONSW, PROBATION_VIOLATION_SW AS PROBATIONVIOLATIONSW, FUGITIVE_FELON_SW AS FUGITIVEFELONSW, PAROLE_SW AS PAROLESW, SSN_SW AS SSNSW, SSN_APPROVAL_DT AS SSNAPPROVALDT, MIGRANT_SW AS MIGRANTSW, HONORABLY_DISCHARGED_SW AS HONORABLYDISCHARGEDSW, MOVING_VRF_CD AS MOVINGVRFCD, VA_DET_INCAP_SELF_SUPP_SW AS VADETINCAPSELFSUPPSW, SPOUSE_OF_DECEASED_VET_SW AS SPOUSEOFDECEASEDVETSW, CHILD_OF_DECEASED_VET_SW AS CHILDOFDECEASEDVETSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CITIZEN_STS_DECLARED_VRF_CD AS CITIZENSTSDECLAREDVRFCD, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SSN_APPLICATION_VRF_CD AS SSNAPPLICATIONVRFCD, SSI_IN_STA_SW AS SSIINSTASW, INDV_BANKRUPT_SW AS INDVBANKRUPTSW, INDV_MOVE_TO_TEMP_RES_SW AS INDVMOVETOTEMPRESSW, LEGALLY_REQ_TO_BE_IN_STATE_SW AS LEGALLYREQTOBEINSTATESW, HEALTH_PRVNTS_LEAVING_STATE_SW AS HEALTHPRVNTSLEAVINGSTATESW, AGRICULTURE_AFFECT_FW_SW AS AGRICULTUREAFFECTFWSW, NUM_HRS_TRANS_HOUSING AS NUMHRSTRANSHOUSING, DEF_SPECIAL_CIRCUMSTANCE_CD AS DEFSPECIALCIRCUMSTANCECD, INDV_REQ_ABSENT_OVERNGHT_SW AS INDVREQABSENTOVERNGHTSW, WORK_IN_SEASONAL_INDUSTRY_SW AS WORKINSEASONALINDUSTRYSW, INDV_SEEKING_EMP_SW AS INDVSEEKINGEMPSW, LAST_WORKED_AGRICULTURE_DT AS LASTWORKEDAGRICULTUREDT, MWA_REFERRAL_COMMENTS AS MWAREFERRALCOMMENTS, VETERAN_SPOUSE_CHILD_VRF_CD AS VETERANSPOUSECHILDVRFCD, ID_DOC_TYPE_CD AS IDDOCTYPECD, ID_DOC_VIEWED_CD AS IDDOCVIEWEDCD, ID_DOC_VIEWED_DT AS IDDOCVIEWEDDT, ID_DOC_COMMENTS_TXT AS IDDOCCOMMENTSTXT, CITIZENSHIP_CD AS CITIZENSHIPCD, CITIZEN_DOC_TYPE_CD AS CITIZENDOCTYPECD, CITIZEN_DOC_VIEWED_CD AS CITIZENDOCVIEWEDCD, CITIZEN_DOC_VIEWED_DT AS CITIZENDOCVIEWEDDT, CITIZEN_DOC_COMMENTS_TXT AS CITIZENDOCCOMMENTSTXT, STATE_RES_SW AS STATERESSW, STATE_12_MNTH_SW AS STATE12MNTHSW, STATE_MOVED_DT AS STATEMOVEDDT, STATE_MOVED_FROM_CD AS STATEMOVEDFROMCD, RELOC_RSN_CD AS RELOCRSNCD, REMAIN_IN_STATE_SW AS REMAININSTATESW, EMAN_STS_CD AS EMANSTSCD, VOTER_REG_CD AS VOTERREGCD, REFUSED_SSN_RSN_CD AS REFUSEDSSNRSNCD, PART_TREATMENT_SW AS PARTTREATMENTSW, CONVICT_VRF_CD AS CONVICTVRFCD, CITIZEN_SVES_STS_CD AS CITIZENSVESSTSCD, CITIZEN_SVES_DT AS CITIZENSVESDT, LIVE_IN_STATE_SW AS LIVEINSTATESW, LOCATION_VRF_CD AS LOCATIONVRFCD, FILE_TAX_SW AS FILETAXSW, INDIAN_HEALTH_SERVICE_SW AS INDIANHEALTHSERVICESW, SPECIAL_NEEDS_DETAILS_CD AS SPECIALNEEDSDETAILSCD, SPECIAL_NEEDS_VRF_CD AS SPECIALNEEDSVRFCD, SPECIAL_NEEDS_VRF_DT AS SPECIALNEEDSVRFDT, CHILD_IN_JOINT_CUSTODY_SW AS CHILDINJOINTCUSTODYSW, COURT_ORDERED_SUPERVISION_SW AS COURTORDEREDSUPERVISIONSW, COURT_ORDER_VRF_CD AS COURTORDERVRFCD, TAX_DEPENDANT_SW AS TAXDEPENDANTSW, MANAGED_CARE_SW AS MANAGEDCARESW, RCVNG_INDIAN_HEALTH_SRVC_SW AS RCVNGINDIANHEALTHSRVCSW, HEALTH_INSURANCE_COVERAGE AS HEALTHINSURANCECOVERAGE, INS_START_DT AS INSSTARTDT, INS_END_DT AS INSENDDT, RCVD_TRIBAL_COMMD_LM_SW AS RCVDTRIBALCOMMDLMSW, RCVD_TRIBAL_COMMD_TM_SW AS RCVDTRIBALCOMMDTMSW, RCVD_TRIBAL_COMMD_VRF_CD AS RCVDTRIBALCOMMDVRFCD, HEALTH_INS_COV_VRF_CD AS HEALTHINSCOVVRFCD, STAYING_RSN_CD AS STAYINGRSNCD, CONVICTION_VRF_CD AS CONVICTIONVRFCD, MISDEMEANOR_DT AS MISDEMEANORDT, HIDING_OR_RUNNING_SW AS HIDINGORRUNNINGSW, SNAP_BNF_FOR_DRUGS_SW AS SNAPBNFFORDRUGSSW, BUY_SELL_SNAP_BNF_SW AS BUYSELLSNAPBNFSW, SNAP_BNF_FOR_GUNS_SW AS SNAPBNFFORGUNSSW, DUP_SNAP_BNF_SW AS DUPSNAPBNFSW, DUP_TANF_BNF_SW AS DUPTANFBNFSW, DISQUALIFIED_SNAP_TANF_SW AS DISQUALIFIEDSNAPTANFSW, STRIKE_SW AS STRIKESW, STRIKE_START_DT AS STRIKESTARTDT, STRIKE_END_DT AS STRIKEENDDT, GOOD_CAUSE_RSN_SW AS GOODCAUSERSNSW, HIDING_RUNNING_VRF_CD AS HIDINGRUNNINGVRFCD, WARRANT_SW AS WARRANTSW, WARRANT_VRF_CD AS WARRANTVRFCD, SNAP_DRUGS_VRF_CD AS SNAPDRUGSVRFCD, BUY_SELL_SNAP_VRF_CD AS BUYSELLSNAPVRFCD, SNAP_GUNS_VRF_CD AS SNAPGUNSVRFCD, DUP_SNAP_VRF_CD AS DUPSNAPVRFCD, DUP_TANF_VRF_CD AS DUPTANFVRFCD, DISQ_SNAP_TANF_VRF_CD AS DISQSNAPTANFVRFCD, REASONABLE_OPPORTUNITY_CD AS REASONABLEOPPORTUNITYCD, VIOLATING_PAROLE_SW AS VIOLATINGPAROLESW, VIOLATING_PAROLE_VRF_CD AS VIOLATINGPAROLEVRFCD, NATIONAL_GAURD_SW AS NATIONALGAURDSW, TERMINATION_GOOD_CAUSE_REASON AS TERMINATIONGOODCAUSEREASON,ROWID from DC_DEMOGRAPHICS WHERE INDV_ID IN( ");

            // Add a bind placeholder for each individual id
            for(int i=0;i<strArray.length;i++)	{
                whereClause.append("?");
                params.add(strArray[i]);
                if ((i + 1) != strArray.length)
                    whereClause.append(",");
            }
            // The order of values in params has to match the order of the ? marks: ids, then
            // tsBegDate, then tsEndDate.
            whereClause.append(") AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");

            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

            whereClause.append(") AND (EFF_END_DT >=  CAST( ? AS DATE) ");

            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

            whereClause.append(" OR EFF_END_DT IS NULL)");

            DcDemographicsCargo[] cargo = getCargoArray(whereClause.toString(), params, DcDemographicsCargo.class);
            return cargo;
        }
        catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * @(++)findByCitizenVrf(int, DcDemographicsCargo)
     */
    public DcDemographicsCargo[] findByCitizenVrf(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException {
        Map <String, Object> map = new HashMap <String, Object>();
        try{

            StringBuffer whereClause = new StringBuffer();
            // Keeps the individual's rows with an empty EFF_END_DT whose declared verification
            // code is 'SV', without the HIST_NAV_IND and document tests that
            // findByIndivIdCitizenVrf adds.
            whereClause.append("INDV_ID =").append( cargo.getIndvId() ).append(" AND EFF_END_DT IS NULL").append(" AND CITIZEN_STS_DECLARED_VRF_CD = 'SV'");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps the id out of the condition text: the clause holds a ? and the value travels in the
     * map under INDV_ID beside it. Returns the individual's rows with an empty EFF_END_DT, with no
     * HIST_NAV_IND test.
     */
    public DcDemographicsCargo[]findByIndvId(int maxRows, long indvId) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try
        {
            String whereClause = "INDV_ID = ?  AND EFF_END_DT is Null ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("INDV_ID", new Long(indvId));
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Applies the same filter as findByIndivIdEffEndDate, plus STRIKE_SW = 'Y'.
	 */
	public DcDemographicsCargo[] findByIndivIdEffEndDateStrikeSw(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "(( INDV_ID =" + cargo.getIndvId() + "))  "
					+ "AND HIST_NAV_IND IN ('S','P') "
					+"AND ( EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) "
					+"AND STRIKE_SW = 'Y'";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * @(++)DcDemographicsCargo[] findByAllIndvList(int maxRows, long[] indvId) throws GenericRunTimeException
	 */
	public DcDemographicsCargo[] findByAllIndvList(int maxRows, long[] indvId) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			int length = indvId.length;
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
				for(int i = 0;i<length;i++){
					clause.append(indvId[i]);
					if((i+1)!=length)
						clause.append(",");
				}				
				clause.append(")");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection coll = getAll(map);
			DcDemographicsCargo[] colrows = new DcDemographicsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcDemographicsCargo[] findByIndvIdActiveAsOfDate(int maxRows, DcDemographicsCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
		String whereClause = new StringBuilder()
				.append(" INDV_ID = ").append(cargo.getIndvId())
				.append("AND HIST_NAV_IND IN ('S','P')")
				.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" )")
				.toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcDemographicsCargo[] getDcDemographics(int maxRows, long indvId) throws GenericRunTimeException
	{
		try
		{
			// findWhere receives indvId alongside the single ? of the condition; no end-date test
			// applies, so every history row of the individual comes back. Only
			// CheckedApplicationException is wrapped here.
			return findWhere("INDV_ID = ?", indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByIndvId(maxRows, long), for the callers that pass the cargo.
	 */
	public DcDemographicsCargo[] findByIndvId(int maxRows, DcDemographicsCargo cargo) throws GenericRunTimeException
	{
		// Only getIndvId is read, so the cargo's dates and switches do not affect the result.
		return findByIndvId(maxRows, cargo.getIndvId());
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later
	 * record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcDemographicsCargo[] findByNextRecordForFirstSce(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// The two values are added in the order of the ? marks, id then date, and the ORDER BY
			// is appended after every condition; UPDATE_DT orders rows that share the same
			// EFF_BEGIN_DT.
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// argFlag(args, 2) decides whether findWhereWithVoided also reads the voided rows; the
			// condition and values passed are the same in both cases.
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcDemographicsCargo[] findByPreviousRecordForFirstSce(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], EFF_BEGIN_DT <= args[3] (today when not given),
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later record first); with args[2] (Boolean) true the voided
	 * rows of the history table follow.
	 */
	public DcDemographicsCargo[] findByNextRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// args[3] supplies the upper bound on EFF_BEGIN_DT and gets its own ? and value only
			// when present, so marks and values stay aligned either way.
			Timestamp toDate = argTimestamp(args, 3);
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				// Without args[3] the bound becomes SYSDATE, the database's current date and time,
				// so rows beginning in the future are left out in both branches.
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], still in effect on args[3] when given (EFF_END_DT >=
	 * it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcDemographicsCargo[] findByPreviousRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// With no args[3] the end-date test is dropped entirely rather than defaulted, so
			// every earlier row of the individual qualifies; when present it gets its own ? after
			// the date.
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

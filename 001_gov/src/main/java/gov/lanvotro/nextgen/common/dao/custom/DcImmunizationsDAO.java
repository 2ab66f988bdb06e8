package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcImmunizationsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written finders for DC_IMMUNIZATIONS on top of the generated DAO. Each returns an array of
 * DcImmunizationsCargo, and most wrap failures in GenericRunTimeException with the original as its
 * cause. Several build SQL text by concatenation: id lists, dates through DateFormatter, and whole
 * clauses passed to getAll under READY_WHERE_CLAUSE.
 */
public class DcImmunizationsDAO extends DcImmunizationsGenDAO {
	/**
	 * Column list of DC_IMMUNIZATIONS_A, used by the date finders to read that table. Unlike the
	 * main-table selects, the columns are not aliased. The string ends with the table name and no
	 * trailing space, so whatever is appended must start with one.
	 */
	protected static final String SELECT_SQL_A = "SELECT EFF_BEGIN_DT " +
	",IMMUNIZATION_REC_CUR_VRF_CD " +
	",IMMUNIZATION_EXMP_VRF_CD " +
	",COOP_DT " +
	",UPDATE_DT " +
	",AUDIT_USER_ID " +
	",CREATE_USER_ID " +
	",IMMUNIZATIONS_REQUIRED " +
	",ARCHIVE_DT " +
	",EFF_END_DT " +
	",VERF_RECEIVED_DT " +
	",AUDIT_DT " +
	",IMMUNIZATION_NOT_CUR_REASON_CD " +
	",IMMUNIZATION_REC_CURRENT_SW " +
	",UPDATE_USER_ID " +
	",GOOD_CAUSE_SW " +
	",DISCOVERY_DT " +
	",UNIQUE_TRANS_ID " +
	",INDV_ID " +
	",HIST_NAV_IND " +
	",NON_COOP_BEGIN_DT " +
	",IMMUNIZATION_BARRIER_SW " +
	",TIMELY_SW " +
	",NEXT_IMMUNIZATION_DUE_DT " +
	",IMMUNIZATIONS_DONE " +
	",CREATE_DT " +
	",HISTORY_SEQ " +
	",rowid " +
	",REPORT_DT " + " FROM DC_IMMUNIZATIONS_A";
	
	
	/**
	 * Turns text such as "('12', 34)" into the Long values [12, 34]. One outer pair of parentheses
	 * is removed, the rest is split on commas, and one pair of single quotes is stripped from each
	 * token. A null argument throws NullPointerException. An empty list "()" or any non-numeric
	 * token throws NumberFormatException, so the result is never empty.
	 */
	private static List<Object> parseIndvIdList(CharSequence indvList) {
		String list = indvList.toString().trim();
		if (list.startsWith("(") && list.endsWith(")")) {
			list = list.substring(1, list.length() - 1);
		}
		List<Object> ids = new ArrayList<Object>();
		for (String token : list.split(",")) {
			String id = token.trim();
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			ids.add(Long.valueOf(id));
		}
		return ids;
	}

	/**
	 * Copies getAll's result into an array of exactly its size, so toArray fills it completely
	 * with no trailing null.
	 */
	private DcImmunizationsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
		Collection<DcImmunizationsCargo> coll = getAll(map);
		final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[coll.size()] ;
        coll.toArray(colrows);
        return colrows;
	}	

	/**
	 * Returns rows of every individual on the case whose effective period spans the given dates:
	 * EFF_BEGIN_DT on or before tsBegDate, and EFF_END_DT on or after tsEndDate or null. The S/P
	 * filter applies to DC_CASE_INDIVIDUAL, not to the immunization rows.
	 */
	public DcImmunizationsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, 
			Timestamp tsEndDate, long lCaseNum)
	throws GenericRunTimeException {

		// Initialize the array list.
		ArrayList v = new ArrayList();
		
		// Execute the query.       
		try 
		{
			// Bind order must follow the placeholders: case number, then the begin bound, then the
			// end bound.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			// Execute the query.  
			SQLCommand command = getSqlCommandForUpdate("Select A.*, A.rowid from DC_IMMUNIZATIONS A, DC_CASE_INDIVIDUAL B " +
					"Where B.CASE_NUM = ? AND " + "A.INDV_ID = B.INDV_ID  AND " +
					"A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  " +
					"    A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ", parms);
			Collection<Map<String, Object>> results = command.execute();

			// Each result row becomes a fresh cargo filled through CargoPropertyMapper. The same
			// loop is repeated in the finders below.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }

               final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
               v.toArray(colrows);
               return colrows;
               
           } catch (Exception e) {
               // Throw the exception as a runtime exception. However, the excpetion includes
               // the original excpetion that was caught.
               throw new GenericRunTimeException(e.getMessage(), e);
           }	
	}

	/**
	 * Find_by_Indi_In_Case DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId. We retrieve only rows with Historical Navigation Indicator is 'S' or 'P'
	 *
	 * @param maxRows
	 * @param indvIdCargo
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndiInCase(int maxRows, DcImmunizationsCargo indvIdCargo)
	throws GenericRunTimeException {		
        // find Individuals in case with HIST_NAV_IND in ('S','P') and return Cargo
		
		Debug.println("findByIndividualsInCase maxRows= " +maxRows);
		// Initialize the array list.
		ArrayList v = new ArrayList();		
		// Execute the query.       
		try
		{
			// The cargo's indvId is written straight into the IN list, so only that one id is
			// matched.
			StringBuffer clause = new StringBuffer("WHERE INDV_ID IN (");
			clause.append(indvIdCargo.getIndvId());
			clause.append(")");
			clause.append(" AND DC_Immunizations.HIST_NAV_IND IN ('S','P')");			
			// Each column is aliased to its name without underscores, e.g. INDV_ID AS INDVID. This
			// alias list is repeated in the other finders, so a new column has to be added to
			// every copy.
			String sqlString = new String("select  INDV_ID AS INDVID, " +
					"HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, " +
					"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, " +
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, " +
					"HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, " +
					"TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, " +
					"IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, " +
					"IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, " +
					"IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, " +
					"ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, " +
					"VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, " +
					"NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, " +
					"IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS "+
					clause.toString()+" ORDER BY INDV_ID");
			
			// Execute the query.  
			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndividualsInCase DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * individual Id-s and only fo those rows which have HIST_NAV_INd is either 'S' or 'P' .
	 *
	 * @param maxRows
	 * @param indvId[] array of individual's indvid
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
	throws GenericRunTimeException {		
		
		Debug.println("findByIndividualsInCase maxRows= " +maxRows);
		// Initialize the array list.
		ArrayList v = new ArrayList();		
		// Execute the query.       
		try
		{
			//Prepare where clause based on indvId[] array
			StringBuffer clause = new StringBuffer("WHERE INDV_ID IN (");
			// Writes the ids as a comma list, so {12, 34} gives "IN (12,34)". An empty array
			// yields "IN ()", which the database rejects, so callers must pass at least one id.
			for(int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if( i+1 != indvId.length )
				{
					clause.append(",");
				}
			}
			clause.append(")");
			// Only rows with HIST_NAV_IND 'S' or 'P' are kept, and results are ordered by INDV_ID.
			clause.append(" AND DC_Immunizations.HIST_NAV_IND IN ('S','P')");
			String sqlString = new String("select  INDV_ID AS INDVID, " +
					"HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, " +
					"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, " +
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, " +
					"HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, " +
					"TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, " +
					"IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, " +
					"IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, " +
					"IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, " +
					"ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, " +
					"VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, " +
					"NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, " +
					"IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS "+
					clause.toString()+" ORDER BY INDV_ID");
			// Execute the query.  
			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_DC_Imm_CurrRow This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 * @param  maxRows
	 * @param cargo
	 * @return An array found entities
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndvIdCurrRow(int maxRows, DcImmunizationsCargo cargo)
	throws GenericRunTimeException
	{

		// Selects one individual's rows whose effective period covers a date: EFF_BEGIN_DT on or
		// before it, and EFF_END_DT on or after it or null.
		Debug.println("findByIndvIdCurrRow maxRows= " +maxRows + " cargo=" +cargo);

		// Initialize the array list.
		ArrayList v = new ArrayList();

		// Execute the query.       
		try 
		{

			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			parms.add(cargo.getEffBeginDt());
			parms.add(cargo.getEffBeginDt());

			// Execute the query.  
			SQLCommand command = getSqlCommandForUpdate("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS  WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT<=?) AND (EFF_END_DT IS NULL OR EFF_END_DT >=?))",parms);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByHistoryVoid DomainObject Command This command queries the database
	 * for all Cargos where the indvId is equal to the specified indvId. <br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByHistoryVoid(int maxRows, DcImmunizationsCargo cargo)
	throws GenericRunTimeException
	{
		// Returns main-table rows for the cargo's INDV_ID and HISTORY_SEQ, followed by audit rows
		// with the same key, which are flagged with voidSw 'Y'.
		Debug.println("findByIndividualId maxRows= " +maxRows + " cargo=" +cargo);

		try
		{
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());

			Collection<DcImmunizationsCargo> coll = getAll(map);

			// retreiving audit record manually to set voidSw
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcImmunizationsCargo().getTYPE());        
			// The audit DAO is queried with the same key map, so its rows match the main rows on
			// INDV_ID and HISTORY_SEQ.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);     

			for (DomainObject dObj : coll1) {
				// Since this row is a Void row.
				// setting the voidSw Column to Y
				((DcImmunizationsCargo)dObj).setVoidSw('Y');
				// Appending requires getAll to return a modifiable collection.
				coll.add((DcImmunizationsCargo) dObj);
			}    	

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[coll.size()] ;
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) {
			Debug.println("Exception in findByHistoryVoid ::" +e.getMessage());
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


    /**
     * Returns Array of Cargos that satisfy following conditions :
     *
     * 1) indvId in  (indvId)
     * 2) EFF_BEGIN_DT <= CURRENT DATE, if "effBeginFromDate" is null
     * Or the following two conditions if "effBeginFromDate" and "effBeginToDate" are not null
     * 3) EFF_END_DT > "effBeginFromDate" OR EFF_END_DT is NULL
     * 4) EFF_BEGIN_DT <= the earlier of "effBeginToDate" and CURRENT DATE
     *
     * @param maxRows
     * @param args
     * @return DcImmunizationsCargo[]
     * @throws GenericRunTimeException
     */
	 public DcImmunizationsCargo[] findByHistory(int maxRows, List args)
    throws GenericRunTimeException
    {

        // args must hold [0] a long[] of ids, [1] effBeginFromDate, [2] effBeginToDate, [3] a
        // Boolean voidSw. A wrong type fails with ClassCastException before the try block.
        Debug.println("findByHistory maxRows= " + maxRows);
        long[] indvId  = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        // voidSw must not be null. It is unboxed at the branch below, and a null value fails there
        // and is wrapped in GenericRunTimeException.
        Boolean voidSw = (Boolean)args.get(3);

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();




        Collection<DcImmunizationsCargo> coll = null;
        Timestamp currDate = date.getTimestamp();


        try {

        	StringBuffer clause = new StringBuffer();

            clause.append(" INDV_ID IN (");
            // The ids are written as a comma list with no trailing comma. An empty array yields
            // "IN ()", so at least one id is required.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");

            if (effBeginFromDate != null) {
                // If effBeginFromDate is set but effBeginToDate is null, no date condition is
                // added, so every row for the listed individuals is returned.
                if (effBeginToDate != null) {

                    // The upper bound is the earlier of today and effBeginToDate. With today at
                    // day 10 and effBeginToDate at day 15, rows must begin on or before day 10.
                    Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;
                    clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) +
                        " AND ( EFF_END_DT > " +
                        DateFormatter.getDateForWhereClause(effBeginFromDate) + " OR  EFF_END_DT IS NULL) ");
                }
             } else {
                // Without effBeginFromDate, only rows beginning on or before today qualify,
                // whatever effBeginToDate holds.
                clause.append(" AND EFF_BEGIN_DT <= " +
                    DateFormatter.getDateForWhereClause(currDate) + "  ");
            }


            // The ORDER BY travels inside the READY_WHERE_CLAUSE text, which has no WHERE keyword
            // of its own, so no condition may be appended after this line.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            String whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE",whereClause);



            if ( !voidSw) {
                Debug.println(clause.toString());

    			coll = getAll(map);


    	        final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[coll.size()] ;
    	        coll.toArray(colrows);
    	        return colrows;

            } else {
                Debug.println(clause.toString());

    			coll = getAll(map);

            	// retreiving audit record manually to set voidSw
    	        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcImmunizationsCargo().getTYPE());
            	// The audit DAO gets the same clause, so the audit table must carry every column
            	// named in it.
            	Collection<DomainObject> coll1 = auditDAO.getAll(map);

            	for (DomainObject dObj : coll1) {
            		// Since this row is a Void row.
            		// setting the voidSw Column to Y
            		((DcImmunizationsCargo)dObj).setVoidSw('Y');
            		// Audit rows are appended after all main-table rows, so the combined array is
            		// sorted within each part but not across the two.
            		coll.add((DcImmunizationsCargo) dObj);
            	}
            	final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[coll.size()] ;
            	coll.toArray(colrows);
            	return colrows;
	        }
        }
        catch(Exception e)
        {
            Debug.println("********* Exception in findByHistory in DcIndvAbawd DAO ***********" + e);
            // Throw the exception as a runtime exception. However, the excpetion includes
            // the original excpetion that was caught.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 *  Retrieves Array of Cargos that are immediate next record from the DC_Immunizations table
	 *  for given DcImmunizationsCargo.
	 *
	 * @param maxRows
	 * @param args
	 * @return Array of DcImmunizationsCargo
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
	     // args holds [0] the reference cargo, [1] effBeginFromDate, [2] effBeginToDate, [3] a
	     // Boolean voidSw.
	     Debug.println("findByNextRecord maxRows= " + maxRows);
	     DcImmunizationsCargo cargo = (DcImmunizationsCargo) args.get(0);
	     Timestamp effBeginFromDate = (Timestamp)args.get(1);
	     Timestamp effBeginToDate = (Timestamp)args.get(2);
	     Boolean voidSw = (Boolean)args.get(3);

	     Map<String, Object> map = new HashMap<String, Object>();

	     try {
	         StringBuilder whereClause = new StringBuilder();
	         whereClause.append(" INDV_ID = ").append(cargo.getIndvId()).append(" AND EFF_BEGIN_DT > ").
	             append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));

	         // With effBeginToDate set, rows must also begin on or before it. With only
	         // effBeginFromDate set, only the end-date condition applies.
	         if (effBeginToDate != null) {
	             whereClause.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)).
	                         append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)).
	                         append("OR EFF_END_DT IS NULL) ");
	         } else if (effBeginFromDate != null) {
	             whereClause.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)).
	                         append(" OR EFF_END_DT IS NULL) ");
	         }

	         // Ascending order puts the immediate next record, the earliest one starting after the
	         // cargo, at index 0.
	         whereClause.append(" ORDER BY EFF_BEGIN_DT ASC ");
	         map.put("READY_WHERE_CLAUSE", whereClause.toString());


	         // With voidSw false only DC_IMMUNIZATIONS rows are returned. With voidSw true only
	         // the audit table is read, and main-table rows are not included. voidSw must not be
	         // null, since it is unboxed here.
	         if (!voidSw ) {
	             return getReturnCargo(map);
	         } else {
	             // retreiving audit records manually
	             DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcImmunizationsCargo().getTYPE());
	             Collection<DomainObject> coll1 = auditDAO.getAll(map);
	             DcImmunizationsCargo[] coll = null;
	             // When the audit query finds nothing, the method returns null rather than an
	             // empty array.
	             if (coll1 != null && coll1.size() > 0) {
	                 coll = new DcImmunizationsCargo[coll1.size()];
	                 int countSize = 0;
	                 for (DomainObject dObj : coll1) {
	                     coll[countSize] = (DcImmunizationsCargo) dObj;
	                     countSize++;
	                 }
	             }
	             return coll;
	         }
	     } catch (CheckedApplicationException e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	     } catch (Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	     }
	 }
	
	 /**
	  *  Retrieves Array of Cargos that are immediate previous record from the DC_Immunizations table
	  *  for given DcImmunizationsCargo.
	  *
	  * @param maxRows
	  * @param args
	  * @return Array of DcImmunizationsCargo
	  * @throws GenericRunTimeException
	  */
	public DcImmunizationsCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
	     Debug.println("findByPreviousRecord maxRows= " + maxRows);
	     DcImmunizationsCargo cargo = (DcImmunizationsCargo) args.get(0);
	     Timestamp effBeginFromDate = (Timestamp)args.get(1);
	     Timestamp effBeginToDate = (Timestamp)args.get(2);
	     Boolean voidSw = (Boolean)args.get(3);

	     Map<String, Object> map = new HashMap<String, Object>();

	     try {
	         StringBuilder whereClause = new StringBuilder();
	         whereClause.append(" INDV_ID = ").append(cargo.getIndvId()).append(" AND EFF_BEGIN_DT < ").
	             append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));

	         if (effBeginToDate != null) {
	             whereClause.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)).
	                         append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)).
	                         append("OR EFF_END_DT IS NULL) ");
	         } else if (effBeginFromDate != null) {
	             whereClause.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)).
	                         append(" OR EFF_END_DT IS NULL) ");
	         }

	         // Rows are ordered ascending, so the record immediately before the cargo's
	         // EFF_BEGIN_DT is the last element of the result, not the first.
	         whereClause.append(" ORDER BY EFF_BEGIN_DT ASC ");
	         map.put("READY_WHERE_CLAUSE", whereClause.toString());

	         if ( !voidSw)
	         	return getReturnCargo(map);
	         else{
	             // retreiving audit records manually
	             DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcImmunizationsCargo().getTYPE());
	             Collection<DomainObject>coll1 = auditDAO.getAll(map);
	             DcImmunizationsCargo[] coll = null;
	             // When the audit query finds nothing, the method returns null rather than an
	             // empty array.
	             if (coll1 != null && coll1.size() > 0) {
	                 coll = new DcImmunizationsCargo[coll1.size()];
	                 int countSize = 0;
	                 for (DomainObject dObj : coll1) {
	                     coll[countSize] = (DcImmunizationsCargo) dObj;
	                     countSize++;
	                 }
	             }
	             return coll;
	         }
	     } catch (CheckedApplicationException e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	     } catch (Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	     }
	 }


	/**
	 * Find_by_Indv_Id_previous_Date DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * @param maxRows
	 * @param args
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByPreviousDate(int maxRows, ArrayList args)
	throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows);

		// These conversions run outside the try block, so a non-numeric id or a null voidSw throws
		// directly instead of being wrapped in GenericRunTimeException. The args layout is [0]
		// indvId as a String, [1] upper bound, [2] Boolean voidSw, [3] lower bound.
		long    indivId = Long.parseLong((String)args.get(0));
		Timestamp effBegDt   = (Timestamp)args.get(1);
		Timestamp fromDate = (Timestamp)args.get(3);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();

		// declare a sql command for updating rows.
		SQLCommand command   = null;
		Collection<Map<String, Object>> results = null;
		DefaultPropertyPopulator cargoPopulator = null;
		String           clause    = null;
		List<Object>     parms = new ArrayList<Object>();
		ArrayList<DcImmunizationsCargo>  v = new ArrayList<DcImmunizationsCargo>();
		final String APPEND_ORDER_BY   = new String(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
		// Matches rows with fromDate <= EFF_BEGIN_DT < effBegDt, ordered by begin date then update
		// date. The bind order is INDV_ID, effBegDt, fromDate.
		final String WHERE_CLAUSE = " WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT < ?) AND (EFF_BEGIN_DT >= ?))" + APPEND_ORDER_BY;

		clause = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS " + WHERE_CLAUSE;

		// Execute the query.
		try
		{
			// If the voidSw is false, return all rows that qualify
			if (!voidSw)
			{

				command = getSqlCommandForUpdate(clause,parms);
				// These adds fill the placeholders of WHERE_CLAUSE in sequence, so their order
				// must follow it.
				parms.add(indivId);
				parms.add(effBegDt);
				parms.add(fromDate);

				results = command.execute();

	               cargoPopulator = new DefaultPropertyPopulator();
	               cargoPopulator.setMapper(new CargoPropertyMapper());
	               for (Map<String, Object> result : results) {
	            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
	                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                   populator.execute();
	                   v.add(newCargo);
	               }

			}
			else    // Also run the Void Query
			{
			// With voidSw true, the main-table rows come first and the DC_IMMUNIZATIONS_A rows are
			// appended after them. Unlike findByHistory, the appended rows are not marked with
			// voidSw.
			command = getSqlCommandForUpdate(clause,parms);
			parms.add(indivId);
			parms.add(effBegDt);
			parms.add(fromDate);
			results = command.execute();

               cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }

               // Next Run the query against the History table, make sure we add all
			// the columns and return it
			parms.clear();
			command = getSqlCommandForUpdate(SELECT_SQL_A + " " + WHERE_CLAUSE, parms);
			parms.add(indivId);
			parms.add(effBegDt);
			parms.add(fromDate);
			results = command.execute();

               cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find_by_Indv_Id_next_Date DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * @param maxRows
	 * @param args
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByNextDate(int maxRows, ArrayList args)
	throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);

		// The args layout matches findByPreviousDate, except that [3] is the upper bound toDate.
		// Parsing also runs outside the try block here.
		long          indivId = Long.parseLong((String)args.get(0));
		Timestamp effBegDt = (Timestamp)args.get(1);
		Timestamp toDate = (Timestamp)args.get(3);
		boolean         voidSw    = ((Boolean)args.get(2)).booleanValue();

		// declare a sql command for updating rows.
		SQLCommand      command    = null;
		String           clause    = null;
		List<Object>     parms = new ArrayList<Object>();
		ArrayList<DcImmunizationsCargo> v = new ArrayList<DcImmunizationsCargo>();
		final String APPEND_ORDER_BY   = new String(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
		// Matches rows with effBegDt < EFF_BEGIN_DT <= toDate, ordered by begin date then update
		// date. The bind order is INDV_ID, effBegDt, toDate.
		final String WHERE_CLAUSE = " WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT > ?) AND ( EFF_BEGIN_DT <= ?))" + APPEND_ORDER_BY;

		clause = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS " + WHERE_CLAUSE;

		// Execute the query.
		try
		{
			// If the voidSw is false, return all rows that qualify
			if (!voidSw)
			{
				command = getSqlCommandForUpdate(clause,parms);
				parms.add(indivId);
				parms.add(effBegDt);
				parms.add(toDate);
	           Collection<Map<String, Object>> results = command.execute();

               DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }	
			}
			else    // Also run the Void Query
			{
				command = getSqlCommandForUpdate(clause,parms);
				parms.add(indivId);
				parms.add(effBegDt);
				parms.add(toDate);
	           Collection<Map<String, Object>> results = command.execute();

               DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }  
				
				
				parms.clear();
				command = getSqlCommandForUpdate(SELECT_SQL_A + " " + WHERE_CLAUSE,parms);
				parms.add(indivId);
				parms.add(effBegDt);
				parms.add(toDate);
	           results = command.execute();

               cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
            	   DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   v.add(newCargo);
               }   

			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_by_Indv_Id_hist DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * It doesn't check the validity of the row.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndvIdHistory(int maxRows, DcImmunizationsCargo cargo)
	throws GenericRunTimeException
	{

		// Initialize the array list.
		ArrayList v = new ArrayList();

		// Execute the query.
		try
		{

			// where clause
			List<Object>     parms = new ArrayList<Object>();
			SQLCommand      command = null;

			StringBuffer whereClause = new StringBuffer();

			// Every row for the individual is returned regardless of dates or HIST_NAV_IND, newest
			// EFF_BEGIN_DT first.
			final String SQL_CLAUSE = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS  WHERE (INDV_ID = ?)";
			final String ORDER_BY = new String(" ORDER BY EFF_BEGIN_DT DESC ");

			whereClause.append(SQL_CLAUSE);

			whereClause.append(ORDER_BY);

			command = getSqlCommandForUpdate(whereClause.toString(), parms);
			// The single placeholder takes the cargo's indvId.
			parms.add(cargo.getIndvId());

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_by_Indvid_hist_Extract DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * It doesn't check the validity of the row.
	 *
	 * Also for Extract - only rows with good cause sw = 'Y" are returned.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndvIdHistoryExtract(int maxRows, DcImmunizationsCargo cargo)
	throws GenericRunTimeException
	{

		// Initialize the array list.
		ArrayList v = new ArrayList();

		// Execute the query.
		try
		{

			// where clause
			List<Object>     parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			SQLCommand      command = null;

			// Same selection as findByIndvIdHistory, but limited to rows with GOOD_CAUSE_SW 'Y',
			// newest EFF_BEGIN_DT first.
			final String SQL_CLAUSE = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS  WHERE (INDV_ID = ?) AND (GOOD_CAUSE_SW = 'Y')";
			final String ORDER_BY = new String(" ORDER BY EFF_BEGIN_DT DESC ");

			command = getSqlCommandForUpdate(SQL_CLAUSE.concat(ORDER_BY), parms);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_by_1747_int DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities with good cause
	 * and a not-current reason code.
	 *
	 * @param maxRows
	 * @param aDate
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByINT1747(int maxRows, Timestamp aDate)
	throws GenericRunTimeException
	{		
		// Initialize the array list.
		ArrayList v = new ArrayList();
		// Execute the query.
		try
		{
			// No individual filter: this reads all rows with GOOD_CAUSE_SW 'Y' and a non-null
			// not-current reason code, ordered by INDV_ID ascending, so the result grows with the
			// table.
			final String SQL_CLAUSE = new String("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, " +
					"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, " +
					"UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, " +
					"EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, " +
					"DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, " +
					"IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, " +
					"IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, " +
					"IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, " +
					"COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, " +
					"NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS " +
					"WHERE good_cause_sw = 'Y' and immunization_not_cur_reason_cd is not null ORDER BY INDV_ID ASC");
			// Execute the query.  
			SQLCommand command = getSqlCommand(SQL_CLAUSE);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;

		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


		
	/**
	 * Find_by_1747_indvId DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * indvId.
	 *
	 * @param maxRows
	 * @param indvId
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findBy1747IndvID(int maxRows, long indvId)
	throws GenericRunTimeException
	{	
		// Initialize the array list.
		ArrayList v = new ArrayList();
		// Execute the query.
		try
		{
			// where clause
			List<Object>     parms = new ArrayList<Object>();
			parms.add(indvId);

			// Execute the query.  
			SQLCommand command = getSqlCommandForUpdate("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, " +
					"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, " +
					"UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, " +
					"EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, " +
					"DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, " +
					"IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, " +
					"IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, " +
					"IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, " +
					"COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, " +
					"NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS " +
					" WHERE INDV_ID = ? AND good_cause_sw = 'Y' and immunization_not_cur_reason_cd is  not null order by eff_begin_dt desc",parms);
			// Results are for one individual only, newest EFF_BEGIN_DT first.
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;

		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	
	/**
	 * findByIndvIds DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * list of indvIds.
	 *
	 * @param maxRows
	 * @param indvList
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndvIds(int maxRows, StringBuffer indvList)
	throws GenericRunTimeException
	{			
		// Initialize the array list.
		ArrayList v = new ArrayList();
		// Execute the query.
		try
		{
			// Execute the query.  
			List<Object> parms = parseIndvIdList(indvList);
			// One placeholder per parsed id, so three ids give "(?,?,?)". Since the parsed list is
			// never empty, the IN list is never "()".
			StringBuilder placeholders = new StringBuilder("(");
			for (int i = 0; i < parms.size(); i++) {
				if (i > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
			}
			placeholders.append(")");
			// Only INDV_ID is selected, so each result row carries that single column.
			String     sqlString = new String("Select INDV_ID from  Dc_Immunizations  Where indv_id in "+placeholders + " AND IMMUNIZATION_REC_CURRENT_SW='Y' ");
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_by_Individual_For_Imm_Due_Date DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 * This is a one to many, we return an array of entities for the specified
	 * Individual.
	 *
	 * @param maxRows
	 * @param indvId
	 * @param asOfDate
	 * @return An array of DcImmunizationsCargo entities
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findByIndividualForImmunizationDueDate(int maxRows, long indvId, Timestamp asOfDate)
	throws GenericRunTimeException
	{		
		// Returns S or P rows for one individual whose NEXT_IMMUNIZATION_DUE_DT minus 30 days
		// falls before asOfDate. With asOfDate on day 15, a due date on day 40 qualifies (day 10)
		// and one on day 50 does not (day 20). A null due date makes the comparison unknown, so
		// such rows are never returned.
		Debug.println("findByIndividual maxRows= " +maxRows + " cargo=" +indvId);
		// Initialize the array list.
		ArrayList v = new ArrayList();
		// Execute the query.       
		try  
		{

			// where clause
			List<Object>     parms = new ArrayList<Object>();
			parms.add(indvId);
			parms.add(asOfDate);

			// Execute the query.
			SQLCommand command = getSqlCommandForUpdate("select  INDV_ID AS INDVID, " +
					"HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, " +
					"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, " +
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, " +
					"HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, " +
					"TIMELY_SW AS TIMELYSW, IMMUNIZATION_REC_CURRENT_SW AS IMMUNIZATIONRECCURRENTSW, " +
					"IMMUNIZATION_REC_CUR_VRF_CD AS IMMUNIZATIONRECCURVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, " +
					"IMMUNIZATION_NOT_CUR_REASON_CD AS IMMUNIZATIONNOTCURREASONCD, " +
					"IMMUNIZATIONS_REQUIRED AS IMMUNIZATIONSREQUIRED, IMMUNIZATIONS_DONE AS IMMUNIZATIONSDONE, " +
					"ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, " +
					"VERF_RECEIVED_DT AS VERFRECEIVEDDT, IMMUNIZATION_BARRIER_SW AS IMMUNIZATIONBARRIERSW, " +
					"NEXT_IMMUNIZATION_DUE_DT AS NEXTIMMUNIZATIONDUEDT, IMMUNIZATION_EXMP_VRF_CD " +
					"AS IMMUNIZATIONEXMPVRFCD, rowid from DC_IMMUNIZATIONS WHERE (INDV_ID = ? AND HIST_NAV_IND IN('S','P') " +
					"AND ((NEXT_IMMUNIZATION_DUE_DT - 30) < ?))",parms);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;

		}
		catch(Exception e)
		{
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find_For_Yes_Historical_Recs DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 * This is a one to many, we return an array of entities for the specified
	 * Individuals
	 *
	 * @param maxRows
	 * @param indvId
	 * @return An array of DcImmunizationsCargo entities, or null if no row qualifies
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
	throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);

		DcImmunizationsCargo[] colrows = null;
		try {
			
			StringBuffer indvIdsStr = new StringBuffer();
			// The same comma list is used in both subqueries. An empty array yields "IN ()", so at
			// least one id is required.
			for(int i = 0; i < indvId.length; i++)
			{
				indvIdsStr.append(indvId[i]);
				if( i+1 != indvId.length )
				{
					indvIdsStr.append(",");
				}
			}

			StringBuffer clause = new StringBuffer();
			// The outer select yields one row only when none of the given individuals has an open
			// S or P row (EFF_END_DT null) and at least one has a closed S or P row. Otherwise it
			// yields no rows. The text from DAOSqlHelper.getANSIDual() stands where the FROM part
			// of this table-less select goes.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_IMMUNIZATIONS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_IMMUNIZATIONS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

					
			final ArrayList<DcImmunizationsCargo> v = new ArrayList<DcImmunizationsCargo>();
			// This command is built directly on an ApplicationConnectionFactory rather than
			// through getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			// This method catches only CheckedApplicationException, so a failing cast or any
			// runtime exception here reaches the caller unwrapped.
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

			// With no result row colrows stays null, so callers must test for null rather than for
			// length zero.
			if (!results.isEmpty()) {
				for (Map<String, Object> resultSet : results)
				{
					// The key "1" is the label of the SELECT 1 column. Its BigDecimal value is
					// converted to a long through its string form.
					BigDecimal rs = (BigDecimal)resultSet.get("1");
					DcImmunizationsCargo row = new DcImmunizationsCargo();

					// The indvId set here is the literal 1 from SELECT 1, not an individual's id.
					// A returned row only signals that the NOT EXISTS and EXISTS test passed.
					row.setIndvId((Long.parseLong(rs.toString())));
					v.add(row);
				}

				colrows = new DcImmunizationsCargo[v.size()];
				v.toArray(colrows);
			}
		} catch (CheckedApplicationException e) {
			// Throw the exception as a runtime exception. However, the excpetion includes
			// the original excpetion that was caught.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * findAllByCaseIndv DomainObject Command This command queries the database
	 * for the domain object (table) by the key attributes.<br>
	 *
	 * This is a one to many, we return an array of entities for the specified
	 * lCaseNum.
	 *
	 * @param maxRows
	 * @param lCaseNum
	 * @return An array found entities
	 * @throws GenericRunTimeException
	 */
	public DcImmunizationsCargo[] findAllByCaseIndv(int maxRows, long lCaseNum)
			throws GenericRunTimeException {

		// Initialize the array list.
		
		List<DcImmunizationsCargo> resultList = new ArrayList<DcImmunizationsCargo>();

		// Execute the query.       
		try 
		{
			// Returns every immunization row of the case's S or P individuals. No date or
			// HIST_NAV_IND filter applies to the immunization rows themselves. lCaseNum is a long,
			// so the appended text is always digits.
			StringBuffer   sqlQuery = new StringBuffer();

			// Execute the query.
			sqlQuery.append("Select A.*, A.rowid from DC_IMMUNIZATIONS A, DC_CASE_INDIVIDUAL B ");
			sqlQuery.append("Where B.CASE_NUM = " + lCaseNum + " AND A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");
			
		    SQLCommand command = getSqlCommand(sqlQuery.toString());
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	DcImmunizationsCargo newCargo = new DcImmunizationsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            final DcImmunizationsCargo[] colrows = new DcImmunizationsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
           } catch (Exception e) {
               // Throw the exception as a runtime exception. However, the excpetion includes
               // the original excpetion that was caught.
               throw new GenericRunTimeException(e.getMessage(), e);
           }	
	}
		

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcImmunizationsCargo[] getDcImmunizationsCargo(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			return findWhere("INDV_ID = ?", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcImmunizationsCargo[] findByIndividual(int maxRows, DcImmunizationsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

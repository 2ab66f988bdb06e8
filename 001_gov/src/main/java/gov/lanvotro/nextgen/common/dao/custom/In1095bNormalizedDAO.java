/*
 * Reads and updates rows of IN_1095B_NORMALIZED, usually joined to IN_1095B_DEMOGRAPHICS on
 * normalized id, individual id and applicable year. Most finders build SQL text, run it through an
 * SQLCommand on a new ApplicationConnectionFactory, and copy each result-row map onto a new cargo
 * with an ObjectPopulator configured with a CargoPropertyMapper, returning the cargos as an array
 * in row order. Caller-supplied comma lists go through toPlaceholders, which writes bind markers
 * and appends their values to the same list the command later binds, so markers must be generated
 * in the order they appear in the statement. Updates run through the inherited
 * getSqlCommandForUpdate, and each public method rethrows what it catches as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bNormalizedGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written queries to the generated DAO for the same table; getAll, getSqlCommand and
 * getSqlCommandForUpdate come from that superclass chain, and this class adds no fields beyond one
 * constant.
 */
public class In1095bNormalizedDAO extends In1095bNormalizedGenDAO {

	/**
	 * Prefix of the per-id reset run by updateCoverage: it sets ALL_MONTHS_COVERED, the twelve
	 * month flags, STATUS and IRS_PROCESSED_SW to 'N', RETRO_IND and CORRECTED_IND to 'Y', and
	 * CO_ID to NULL. IRS_RECORD_SW is its only bind marker, so its value is always the first
	 * parameter, and the text ends in an open "in (" that the caller must complete with an id and
	 * a closing parenthesis.
	 */
	private static final String UPDATE_STATEMENT = "update IN_1095B_NORMALIZED set ALL_MONTHS_COVERED='N',JANUARY='N',FEBRUARY='N',MARCH='N',APRIL='N',MAY='N'," 
		 		+ "JUNE='N',JULY='N',AUGUST='N',SEPTEMBER='N',OCTOBER='N',NOVEMBER='N',DECEMBER='N',STATUS ='N', COMMENTS='Retroactive',"
		 		+ " RETRO_IND = 'Y', CORRECTED_IND = 'Y',IRS_PROCESSED_SW = 'N',CO_ID = NULL, IRS_RECORD_SW =? where NORMALIZED_ID in (";

	
	/**
	 * Turns a comma list into bind markers and appends each value to params in the same order, so
	 * the returned text must sit in the SQL where those parameters are expected. Example: "'N',
	 * 'T'" returns "?,?" and adds N then T. A null list returns the literal NULL and adds nothing,
	 * so "IN (NULL)" matches no row.
	 */
	private static String toPlaceholders(String values, List<Object> params)
	{
		if (values == null)
		{
			return "NULL";
		}
		StringBuilder marks = new StringBuilder();
		// The split is on every comma, even one inside quotes, so a single value cannot contain a
		// comma.
		for (String token : values.split(","))
		{
			String value = token.trim();
			// The length check keeps a lone quote from counting as a wrapped value; a doubled
			// quote inside is the SQL escape and becomes one, so "'A''B'" binds A'B. Unquoted
			// tokens such as 42 are bound as the String "42".
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
			{
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			// A comma goes before every marker but the first, so n values give n markers and n-1
			// commas.
			if (marks.length() > 0)
			{
				marks.append(',');
			}
			marks.append('?');
			params.add(value);
		}
		return marks.toString();
	}

	/**
	 * Copies the inherited getAll(map) result into a typed array of the same size; exceptions from
	 * getAll pass through unwrapped, unlike in the public methods.
	 */
	private In1095bNormalizedCargo[] getReturnCargo(Map map) throws Exception 
	{
		Collection<In1095bNormalizedCargo> coll = getAll(map);
		In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	//*****************************************************************
	/**
	 * Returns the rows matching the normalized id of the given cargo.
	 * @param cargo the In1095bNormalizedCargo object specifying query parameters
	 * @exception GenericRunTimeException on error
	 * @return In1095bNormalizedCargo[]
	 */
	//*****************************************************************
	public In1095bNormalizedCargo[] findByNormalizedId(int maxRows, In1095bNormalizedCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findByNormalizedId  maxRows= " + maxRows + " cargo=" + cargo); 
		try
		{
			// The id is written into the SQL text, so the command below gets no parameter list.
			String query = "SELECT A.* " +
					" FROM IN_1095B_NORMALIZED A " +
					" WHERE A.NORMALIZED_ID = " +cargo.getNormalizedId();

			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			// execute returns one map per row, keyed by column name; the cast expects an
			// ArrayList.
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// The mapper decides how each row key is matched to a cargo property; one populator
			// configuration is reused for every row.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				// A new cargo for each row, so every returned element is a separate object.
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			// No rows gives a zero-length array, never null.
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			// Any failure, including a failed cast or population, surfaces as
			// GenericRunTimeException with the cause kept.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	//*****************************************************************
	/**
	 * Returns the rows matching the source individual id and applicable year of the given cargo.
	 * @param cargo the In1095bNormalizedCargo object specifying query parameters
	 * @exception GenericRunTimeException on error
	 * @return In1095bNormalizedCargo[]
	 */
	//*****************************************************************
	public In1095bNormalizedCargo[] findByIndividualIdAndApplicableYear(int maxRows, In1095bNormalizedCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findByIndividualIdAndApplicableYear  maxRows= " + maxRows + " cargo=" + cargo); 
		try
		{
			// Both the individual id and the year must match; with no ORDER BY the array follows
			// whatever order the database returns.
			String query = "SELECT A.* " +
					" FROM IN_1095B_NORMALIZED A " +
					" WHERE A.SOURCE_INDIVIDUAL_ID = " +cargo.getSourceIndividualId() +
					" AND A.APPLICABLE_YEAR = " +cargo.getApplicableYear();

			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	//*****************************************************************
	/**
	 * Returns the rows whose status is in the given list for the applicable year.
	 * @param statusCdString comma separated, quoted status codes
	 * @param applicableYear the applicable year
	 * @exception GenericRunTimeException on error
	 * @return In1095bNormalizedCargo[]
	 */
	//*****************************************************************
	public In1095bNormalizedCargo[] findByCorrespondenceStatusCdAndApplicableYear(int maxRows, String statusCdString, long applicableYear) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findByIndividualIdAndApplicableYear  maxRows= " + maxRows + " stachCdString=" + statusCdString + " applicableYear="+applicableYear); 
		try
		{
			// params is filled by toPlaceholders while the text is built, so only the status
			// values are bound and the year, a long, is written into the text. Example: "'N','T'"
			// produces "A.STATUS IN (?,?)" with params N and T.
			List<Object> params = new ArrayList<Object>();
			String query = "SELECT A.* " +
					" FROM IN_1095B_NORMALIZED A " +
					" WHERE A.STATUS IN (" + toPlaceholders(statusCdString, params) +")" +
					" AND A.APPLICABLE_YEAR = " +applicableYear;

			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			// The command binds params to the markers in list order; a null status list leaves
			// params empty and the query matches nothing.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL, params);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	//*****************************************************************
	/**
	 * Returns the rows with demographics whose status is in the given list,
	 * up to and including the applicable year, ordered by normalized id.
	 * @param statusCodes comma separated, quoted status codes
	 * @param applicableYear the latest applicable year
	 * @exception GenericRunTimeException on error
	 * @return In1095bNormalizedCargo[]
	 */
	//*****************************************************************
	public In1095bNormalizedCargo[] findForBulkCorrespondenceTriggers(int maxRows, String statusCodes, long applicableYear) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findForBulkCorrespondenceTriggers  maxRows= " + maxRows + " stachCdString=" + statusCodes + " applicableYear="+applicableYear); 
		try
		{
			List<Object> params = new ArrayList<Object>();
			// The three-column join drops normalized rows without a matching demographics row and
			// repeats one for each extra match, while A.* keeps only the normalized columns. The
			// year test is <=, so every earlier year is included too.
			String query = "SELECT A.* " +
					" FROM IN_1095B_NORMALIZED A, IN_1095B_DEMOGRAPHICS B " +
					" WHERE 1=1 " +
					" AND A.STATUS IN (" + toPlaceholders(statusCodes, params) +")" +
					" AND A.SRC_TYPE IN ('101','102','103' ) " +
					" AND A.APPLICABLE_YEAR <= " +applicableYear +
					" AND A.NORMALIZED_ID = B.NORMALIZED_ID " +
					" AND A.SOURCE_INDIVIDUAL_ID = B.SOURCE_INDV_ID " +
					" AND A.APPLICABLE_YEAR = B.APPLICABLE_YEAR " +
					" ORDER BY A.NORMALIZED_ID";

			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			// Rows come back in ascending NORMALIZED_ID order, and the array keeps that order.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL, params);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

//*****************************************************************
	/**
	 * Used to get the maximum Normalized_Id
	 * @return the maximum Normalized_Id, or null if none
	 * @exception GenericException on error
	 */
	//*****************************************************************
	 public Long getMaxSequence(int size) throws GenericException 
	 {
		try
		{
		    // MAX over an empty table still returns one row whose value is null, so that case ends
		    // in the null return below.
		    String statement = "Select Max(Normalized_Id) as topvalue From In_1095b_Normalized";
		    SQLCommand command = getSqlCommand(statement);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
            // The first non-null value is returned; the aggregate yields a single row.
            if(!results.isEmpty())
            {
                for (Map<String, Object> result : results) {
                    // The alias is read under the upper-case key TOPVALUE, and the cast expects a
                    // BigDecimal; any other type fails and is wrapped below.
                    BigDecimal rs = (BigDecimal)result.get("TOPVALUE");
                    if(rs != null)
                        return rs.longValue();
                }
            }
	        return null;
	       
		}
        catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		} 
	  }
		/**
		 * Sets STATUS to 'T' on each row the inner select finds. That select repeats the filters
		 * of findForBulkCorrespondenceTriggers without its ORDER BY, so with equal arguments and
		 * unchanged data it flags the normalized ids that finder returns. The returned one-element
		 * array holds a null entry and carries no row data.
		 */
		public In1095bNormalizedCargo[]  updateStatus(int maxRows,String statusCodes, long applicableYear) throws GenericRunTimeException {

		try {
			List<Object> v = new ArrayList<Object>();
			String innerQuery =  "SELECT A.NORMALIZED_ID " +
					" FROM IN_1095B_NORMALIZED A, IN_1095B_DEMOGRAPHICS B " +
					" WHERE 1=1 " +
					" AND A.STATUS IN (" + toPlaceholders(statusCodes, v) + ")" +
					" AND A.SRC_TYPE IN ('101','102','103' ) " +
					" AND A.APPLICABLE_YEAR <= " + applicableYear +
					" AND A.NORMALIZED_ID = B.NORMALIZED_ID " +
					" AND A.SOURCE_INDIVIDUAL_ID = B.SOURCE_INDV_ID " +
					" AND A.APPLICABLE_YEAR = B.APPLICABLE_YEAR ";

			// Wrapping the join in an IN subquery lets one UPDATE touch each matching id once,
			// even when the join yields it several times.
			String query = "UPDATE IN_1095B_NORMALIZED  SET STATUS = 'T' WHERE NORMALIZED_ID IN ( " + innerQuery + ")";

			SQLCommand command = getSqlCommandForUpdate(query, v);
			 command.execute();
			return new In1095bNormalizedCargo[1];
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns not-yet-processed rows whose IRS_RECORD_SW is 'O', each with its demographics
	 * columns, newest applicable year first and, within a year, highest individual id first.
	 */
	public In1095bNormalizedCustomCargo[] get1095bData(int maxRows) throws GenericRunTimeException
	{
		try
		{
			StringBuffer SQL = new StringBuffer();
			
			// UTL_I18N.UNESCAPE_REFERENCE turns character references in the stored names, address
			// lines and city back into characters, and each result is aliased to the original
			// column name so the populator maps it to the same cargo property.
			SQL.append(" SELECT N.NORMALIZED_ID,N.SOURCE_INDIVIDUAL_ID,D.SSN,D.BIRTH_DT,UTL_I18N.UNESCAPE_REFERENCE(D.FIRST_NAME) FIRST_NAME,UTL_I18N.UNESCAPE_REFERENCE(D.LAST_NAME) LAST_NAME, ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.MIDDLE_NAME) MIDDLE_NAME,D.SUFFIX,D.APPLICABLE_YEAR,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_1) ADDRESS_LINE_1,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_2) ADDRESS_LINE_2, ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.CITY) CITY,D.STATE_CD,D.ZIP,D.COUNTRY_CD,D.ADDRESS_TYPE,N.IRS_RECORD_SW,N.UNIQUE_TRANS_ID,");
			SQL.append(" N.ALL_MONTHS_COVERED,N.JANUARY,N.FEBRUARY,N.MARCH,N.APRIL,N.MAY,N.JUNE,N.JULY,N.AUGUST,");
			SQL.append(" N.SEPTEMBER,N.OCTOBER,N.NOVEMBER,N.DECEMBER,N.GENERATED_FILE_NAME,N.POLICY_ORIGIN,N.RETRO_IND");
			SQL.append(" FROM IN_1095B_NORMALIZED N, IN_1095B_DEMOGRAPHICS D ");
			SQL.append(" WHERE N.SOURCE_INDIVIDUAL_ID=D.SOURCE_INDV_ID ");
			SQL.append(" AND N.NORMALIZED_ID =D.NORMALIZED_ID ");
			SQL.append(" and N.APPLICABLE_YEAR=D.APPLICABLE_YEAR ");
			SQL.append(" AND N.IRS_PROCESSED_SW='N' ");
			SQL.append(" AND N.IRS_RECORD_SW = 'O' ");
			SQL.append(" ORDER BY N.APPLICABLE_YEAR DESC, N.SOURCE_INDIVIDUAL_ID DESC");
			
			List<Object> params = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);

			@SuppressWarnings("unchecked")
			Collection<Map<String, Object>> results = command.execute();
			// The array is sized from the result count; one cargo is added per row, so the list
			// has the same size and toArray fills this array in place.
			In1095bNormalizedCustomCargo[] cargoArray = new In1095bNormalizedCustomCargo[results.size()];
			
			List<In1095bNormalizedCustomCargo> resultList = new ArrayList<In1095bNormalizedCustomCargo>();
	

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results)
			{
				In1095bNormalizedCustomCargo newCargo = new In1095bNormalizedCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			resultList.toArray(cargoArray);

			return cargoArray;
		}
		catch(Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns not-yet-processed rows with IRS_RECORD_SW 'C' whose linked transmission has an
	 * 'Accepted' or 'Accepted with Errors' acknowledgement, keeping one transmission per
	 * normalized id.
	 */
	public In1095bNormalizedCustomCargo[] get1095BCorrecteddata(int maxRows) throws GenericRunTimeException
	{
		try
		{
			StringBuffer SQL = new StringBuffer();
			
			SQL.append(" SELECT * from (  ");
			// DISTINCT collapses identical rows produced when the five-table join matches the same
			// data more than once.
			SQL.append(" SELECT DISTINCT N.NORMALIZED_ID,N.SOURCE_INDIVIDUAL_ID,D.SSN,D.BIRTH_DT,UTL_I18N.UNESCAPE_REFERENCE(D.FIRST_NAME) FIRST_NAME,UTL_I18N.UNESCAPE_REFERENCE(D.LAST_NAME) LAST_NAME,  ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.MIDDLE_NAME) MIDDLE_NAME,D.SUFFIX,D.APPLICABLE_YEAR,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_1) ADDRESS_LINE_1,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_2) ADDRESS_LINE_2, ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.CITY) CITY,D.STATE_CD,D.ZIP,D.COUNTRY_CD,D.ADDRESS_TYPE,N.IRS_RECORD_SW,N.UNIQUE_TRANS_ID, ");
			SQL.append(" N.ALL_MONTHS_COVERED,N.JANUARY,N.FEBRUARY,N.MARCH,N.APRIL,N.MAY,N.JUNE,N.JULY,N.AUGUST, ");
			// RANK numbers each normalized id's rows by transmission id, highest first, and the
			// outer WHERE RANK = 1 keeps the latest. Example: id 7 joined to transmissions 10 and
			// 12 gets ranks 2 and 1, so only rows for 12 remain. Ties share rank 1, so rows with
			// the top transmission id that differ in a selected column such as ACK_INDICATOR all
			// survive.
			SQL.append(" N.SEPTEMBER,N.OCTOBER,N.NOVEMBER,N.DECEMBER,N.GENERATED_FILE_NAME,N.POLICY_ORIGIN,N.RETRO_IND, ACK.ACK_INDICATOR,  RANK() OVER (PARTITION BY N.NORMALIZED_ID ORDER BY T.TRANSMISSION_ID DESC) RANK ");
			SQL.append(" FROM IN_1095B_NORMALIZED N, IN_1095B_DEMOGRAPHICS D, IRS_TRANSMISSION_DETAILS T, IRS_RECORD_DETAILS R, ACKNOWLEDGEMENT_DTLS ACK ");
			SQL.append(" WHERE N.SOURCE_INDIVIDUAL_ID=D.SOURCE_INDV_ID  ");
			SQL.append(" AND N.NORMALIZED_ID=D.NORMALIZED_ID ");
			SQL.append(" AND N.APPLICABLE_YEAR=D.APPLICABLE_YEAR ");
			SQL.append(" AND N.APPLICABLE_YEAR=T.FISCAL_YEAR ");
			SQL.append(" AND N.NORMALIZED_ID =R.NORMALIZED_ID ");
			SQL.append(" AND N.SOURCE_INDIVIDUAL_ID = R.INDIV_ID ");
			// A record filed under a parent transmission also joins to each child of it, which
			// then competes in the ranking.
			SQL.append(" AND ( R.TRANSMISSION_ID = T.TRANSMISSION_ID OR R.TRANSMISSION_ID = T.PARENT_TRANSMISSION_ID) ");
			SQL.append(" AND T.TRANSMISSION_ID = ACK.TRANSMISSION_ID ");
			SQL.append(" AND N.IRS_PROCESSED_SW='N' ");
			SQL.append(" AND N.IRS_RECORD_SW = 'C' ");
			SQL.append(" AND ACK.ACK_INDICATOR in ('Accepted','Accepted with Errors') ");
			// Outer ordering uses the inner aliases: year descending, then IRS_RECORD_SW, then
			// individual id ascending; IRS_RECORD_SW is always 'C' here, so that key does not
			// change the order.
			SQL.append(" ) WHERE RANK = 1 ORDER BY APPLICABLE_YEAR DESC, IRS_RECORD_SW , SOURCE_INDIVIDUAL_ID ");
			
			List<Object> params = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);

			@SuppressWarnings("unchecked")
			Collection<Map<String, Object>> results = command.execute();
			In1095bNormalizedCustomCargo[] cargoArray = new In1095bNormalizedCustomCargo[results.size()];
			
			List<In1095bNormalizedCustomCargo> resultList = new ArrayList<In1095bNormalizedCustomCargo>();
	

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results)
			{
				In1095bNormalizedCustomCargo newCargo = new In1095bNormalizedCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			resultList.toArray(cargoArray);

			return cargoArray;
		}
		catch(Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Marks rows processed, so get1095bData and get1095BCorrecteddata, which require
	 * IRS_PROCESSED_SW = 'N', stop returning them. The two lists are matched independently, not
	 * pairwise: normIds "1,2" with indivIds "5,6" also updates a row with id 1 and individual 6.
	 * Returns true whenever the update runs without exception.
	 */
	public boolean updateProcessSwitch(int maxRows, String indivIds, String normIds) throws GenericRunTimeException {

		try {

			List<Object> v = new ArrayList<Object>();
			// The normIds markers are built first because they come first in the statement;
			// swapping the two calls would bind each list to the other column.
			String UPD_SQL = "UPDATE IN_1095B_NORMALIZED SET IRS_PROCESSED_SW='Y'"
					        + " WHERE Normalized_id IN (" + toPlaceholders(normIds, v) + ")"
							+ " AND SOURCE_INDIVIDUAL_ID IN ("+toPlaceholders(indivIds, v)+")";

			SQLCommand command = getSqlCommandForUpdate(UPD_SQL, v);
			command.execute();

		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped; unchecked exceptions pass through as
			// thrown.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
	
	/**
	 * Returns rows recorded against one transmission for one applicable year, with the same
	 * unescaped columns as get1095bData. The record must name the transmission directly, and the
	 * acknowledgement is joined without filtering its value, so a transmission with no
	 * acknowledgement row yields nothing.
	 */
	public In1095bNormalizedCustomCargo[] get1095bRejectedData(int maxRows, String transmissionId, String fiscalYear) throws GenericRunTimeException
	{
		try
		{
			StringBuffer SQL = new StringBuffer();
			
			SQL.append(" SELECT N.NORMALIZED_ID,N.SOURCE_INDIVIDUAL_ID,D.SSN,D.BIRTH_DT,UTL_I18N.UNESCAPE_REFERENCE(D.FIRST_NAME) FIRST_NAME,UTL_I18N.UNESCAPE_REFERENCE(D.LAST_NAME) LAST_NAME, ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.MIDDLE_NAME) MIDDLE_NAME,D.SUFFIX,D.APPLICABLE_YEAR,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_1) ADDRESS_LINE_1,UTL_I18N.UNESCAPE_REFERENCE(D.ADDRESS_LINE_2) ADDRESS_LINE_2, ");
			SQL.append(" UTL_I18N.UNESCAPE_REFERENCE(D.CITY) CITY,D.STATE_CD,D.ZIP,D.COUNTRY_CD,D.ADDRESS_TYPE,N.IRS_RECORD_SW,N.UNIQUE_TRANS_ID,");
			SQL.append(" N.ALL_MONTHS_COVERED,N.JANUARY,N.FEBRUARY,N.MARCH,N.APRIL,N.MAY,N.JUNE,N.JULY,N.AUGUST,");
			SQL.append(" N.SEPTEMBER,N.OCTOBER,N.NOVEMBER,N.DECEMBER,N.GENERATED_FILE_NAME,N.POLICY_ORIGIN,N.RETRO_IND");
			SQL.append(" FROM IN_1095B_NORMALIZED N, IN_1095B_DEMOGRAPHICS D, IRS_TRANSMISSION_DETAILS T, IRS_RECORD_DETAILS R, ACKNOWLEDGEMENT_DTLS ACK");
			SQL.append(" WHERE N.SOURCE_INDIVIDUAL_ID=D.SOURCE_INDV_ID ");
			SQL.append(" AND N.APPLICABLE_YEAR=D.APPLICABLE_YEAR");
			SQL.append(" AND N.NORMALIZED_ID=D.NORMALIZED_ID");
			SQL.append(" AND N.NORMALIZED_ID=R.NORMALIZED_ID");
			SQL.append(" AND N.SOURCE_INDIVIDUAL_ID = R.INDIV_ID AND R.TRANSMISSION_ID = T.TRANSMISSION_ID");
			SQL.append(" AND T.TRANSMISSION_ID = ACK.TRANSMISSION_ID");
			SQL.append(" AND T.TRANSMISSION_ID = ? AND N.APPLICABLE_YEAR=?");
			SQL.append(" ORDER BY N.APPLICABLE_YEAR DESC, N.SOURCE_INDIVIDUAL_ID DESC");

			
			List<Object> params = new ArrayList<Object>();
			// Integer.valueOf makes a null or non-numeric string throw NumberFormatException,
			// wrapped below; values are added in marker order, transmission id first.
			params.add(Integer.valueOf(transmissionId));
			params.add(Integer.valueOf(fiscalYear));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);

			@SuppressWarnings("unchecked")
			Collection<Map<String, Object>> results = command.execute();
			In1095bNormalizedCustomCargo[] cargoArray = new In1095bNormalizedCustomCargo[results.size()];
			
			List<In1095bNormalizedCustomCargo> resultList = new ArrayList<In1095bNormalizedCustomCargo>();
	

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results)
			{
				In1095bNormalizedCustomCargo newCargo = new In1095bNormalizedCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			resultList.toArray(cargoArray);

			return cargoArray;
		}
		catch(Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//*****************************************************************
	/**
	 * Returns the non-retroactive rows of the last three years up to the fiscal year
	 * (from 2015 on) that have no matching row in IN_1095B_NORMALIZED_TEMP.
	 * @param fiscalYear the fiscal year
	 * @exception GenericRunTimeException on error
	 * @return In1095bNormalizedCargo[]
	 */
	//*****************************************************************
	public In1095bNormalizedCargo[] findRetroactiveIndividuals(int maxRows, int fiscalYear) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findRetroactiveIndividuals "); 
		try
		{
			// A fiscalYear f covers f-3 through f inclusive, starting at 2015 instead when f-3 is
			// lower. RETRO_IND needs the IS NULL branch because != 'Y' is not true for a null
			// value, so without it rows with no RETRO_IND would be dropped.
			String query = "SELECT * " +
							" FROM  IN_1095B_NORMALIZED l" + 
							" WHERE " + 
							" NOT EXISTS ( SELECT 1 " +
							" FROM   IN_1095B_NORMALIZED_TEMP i " +
							" WHERE  l.SOURCE_INDIVIDUAL_ID = i.SOURCE_INDIVIDUAL_ID AND i.applicable_year=l.applicable_year AND i.SRC_TYPE=l.SRC_TYPE) "+
							" AND l.applicable_year between " + (fiscalYear - 3) + " And " + fiscalYear + ""+
							" AND l.applicable_year >= 2015 AND (RETRO_IND != 'Y' OR RETRO_IND IS NULL) ";

			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns every column of the rows with this NORMALIZED_ID; the id is a long, so the
	 * concatenated text is a plain number.
	 */
	public In1095bNormalizedCargo[] findSourceType(int maxRows, long normalizedId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	{
		Debug.println(" findSourceType "); 
		try
		{
			String query = "SELECT * " +
							" FROM  IN_1095B_NORMALIZED l" + 
							" WHERE " + 
							" l.NORMALIZED_ID ="+normalizedId;
							
			String sSQL = query.toString();
			List<In1095bNormalizedCargo> resultList = new ArrayList<In1095bNormalizedCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCargo theObject = new In1095bNormalizedCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCargo[] colrows = new In1095bNormalizedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
		/**
		 * Runs one reset UPDATE per id, in list order. An id missing from irsStatus binds
		 * IRS_RECORD_SW to 'C' with no source-type filter; an id present binds 'C' only when its
		 * status is "Y", otherwise 'R', and adds its srcType entry when that is not null. Example:
		 * id 42 mapped to "N" with source type S binds 'R' and runs "... in (42) AND SRC_TYPE = ?"
		 * with S.
		 */
		public boolean updateCoverage(int size, List<Long> normalizedID, Map<Long, String> irsStatus, Map<Long, String> srcType)
		throws gov.lanvotro.nextgen.framework.exception.GenericException 
	{
		
		try
		{
			// The GenericBatchException thrown for a null or empty list is caught by the outer
			// catch, so callers receive it wrapped in GenericRunTimeException.
			if(normalizedID==null || normalizedID.size()<=0)
			{
				throw new GenericBatchException("Error in In1095bNormalizedGenDAO: No NormalizedId passed for coverage update");
			}

			for(int k=0;k<normalizedID.size();k++){
				// A fresh builder and parameter list per id keep each statement's markers matched
				// to its own values.
				StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT);
				List<Object> parms = new ArrayList<Object>();
				String irsRecordSw = "Y";
				String sourceType = null;
				
				// A null irsStatus map, or a null srcType map when the id is present, throws
				// NullPointerException, which is wrapped below.
				if(irsStatus.containsKey(normalizedID.get(k).longValue())) {
					irsRecordSw = irsStatus.get(normalizedID.get(k).longValue());
					sourceType = srcType.get(normalizedID.get(k).longValue());
					
				}

				// A null value stored in irsStatus is not "Y", so it binds 'R'.
				if("Y".equals(irsRecordSw)) {
					parms.add("C");
				} else {
					parms.add("R");
				}
				// The id completes the IN list opened by UPDATE_STATEMENT, and the parenthesis
				// after it closes the list before any SRC_TYPE condition.
				updateStatement.append(normalizedID.get(k).longValue());
				updateStatement.append(")");
				String src = " AND SRC_TYPE = ?";// restrict the update to the record's source type
				// When sourceType is null the condition is left out, so the id's row is reset
				// whatever its source type.
				if(sourceType != null) {
					updateStatement.append(src);
					parms.add(sourceType);
				}
				// Each id is executed separately, so a failure stops the loop after the earlier
				// ids' updates have already run.
				SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
				command.execute();
			}
			
		return true;
	}
    catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
	}
		
	/**
	 * Like findForBulkCorrespondenceTriggers but with an explicit column list from both tables, a
	 * fixed STATUS of 'N', no SRC_TYPE filter and no ORDER BY, filling
	 * In1095bNormalizedCustomCargo objects from both tables' columns.
	 */
	public In1095bNormalizedCustomCargo[] findNormalizedCustomCargoForBulkCorrespondenceTriggers(int maxRows, long applicableYear) throws GenericRunTimeException	{
		Debug.println(" findForBulkCorrespondenceTriggers  maxRows= " + maxRows + " applicableYear="+applicableYear); 
		try
		{
			StringBuffer query = new StringBuffer();
			
			query.append("");
			query.append("SELECT A.NORMALIZED_ID, A.OMB_NUMBER, A.CASE_NUMBER, A.SOURCE_INDIVIDUAL_ID, A.APPLICABLE_YEAR,  ");
			query.append("A.VOID_IND, A.CORRECTED_IND, A.ALL_MONTHS_COVERED, A.JANUARY, A.FEBRUARY, A.MARCH,  ");
			query.append("A.APRIL, A.MAY, A.JUNE, A.JULY, A.AUGUST, A.SEPTEMBER, A.OCTOBER, A.NOVEMBER, A.DECEMBER,  ");
			query.append("A.DOCUMENT_ID, A.STATUS, A.STATUS_DESCRIPTION, A.COMMENTS, A.GENERATED_FILE_NAME, A.POLICY_ORIGIN,  ");
			query.append("A.IS_CASE_NUM_FROM_SPACES, A.IRS_PROCESSED_SW, A.IRS_RECORD_SW, A.SRC_TYPE, A.CO_ID, A.LATEST_CO_ID, A.RETRO_IND,  ");
			query.append("B.DEMOGRAPHICS_ID, B.SUFFIX, B.FIRST_NAME, B.MIDDLE_NAME, B.LAST_NAME, B.SSN, B.BIRTH_DT,  ");
			query.append("B.ADDRESS_TYPE, B.ADDRESS_LINE_1, B.ADDRESS_LINE_2, B.CITY, B.STATE_CD, B.ZIP, B.COUNTRY_CD,  ");
			query.append("B.ADDRESS_CARE_OF_LINE, B.COUNTY_CD ");
			query.append("FROM IN_1095B_NORMALIZED A, IN_1095B_DEMOGRAPHICS B ");
			query.append("WHERE A.NORMALIZED_ID = B.NORMALIZED_ID  ");
			query.append("\t  AND A.SOURCE_INDIVIDUAL_ID = B.SOURCE_INDV_ID ");
			query.append("\t  AND A.APPLICABLE_YEAR = B.APPLICABLE_YEAR ");
			query.append("\t  AND A.APPLICABLE_YEAR <= " +applicableYear);
			query.append("\t  AND STATUS = 'N' ");
			
			String sSQL = query.toString();
			List<In1095bNormalizedCustomCargo> resultList = new ArrayList<In1095bNormalizedCustomCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCustomCargo theObject = new In1095bNormalizedCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCustomCargo[] colrows = new In1095bNormalizedCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Uses the same column list and join as the previous method, for one normalized id; several
	 * matching demographics rows give several cargos.
	 */
	public In1095bNormalizedCustomCargo[] findNormalizedCustomCargoByNormalizedId(int maxRows, String normalizedId) throws GenericRunTimeException	{
		Debug.println(" findNormalizedCustomCargoByNormalizedId  maxRows= " + maxRows + " normalizedId="+normalizedId); 
		try
		{
			StringBuffer query = new StringBuffer();
			
			query.append("");
			query.append("SELECT A.NORMALIZED_ID, A.OMB_NUMBER, A.CASE_NUMBER, A.SOURCE_INDIVIDUAL_ID, A.APPLICABLE_YEAR,  ");
			query.append("A.VOID_IND, A.CORRECTED_IND, A.ALL_MONTHS_COVERED, A.JANUARY, A.FEBRUARY, A.MARCH,  ");
			query.append("A.APRIL, A.MAY, A.JUNE, A.JULY, A.AUGUST, A.SEPTEMBER, A.OCTOBER, A.NOVEMBER, A.DECEMBER,  ");
			query.append("A.DOCUMENT_ID, A.STATUS, A.STATUS_DESCRIPTION, A.COMMENTS, A.GENERATED_FILE_NAME, A.POLICY_ORIGIN,  ");
			query.append("A.IS_CASE_NUM_FROM_SPACES, A.IRS_PROCESSED_SW, A.IRS_RECORD_SW, A.SRC_TYPE, A.CO_ID, A.LATEST_CO_ID, A.RETRO_IND,  ");
			query.append("B.DEMOGRAPHICS_ID, B.SUFFIX, B.FIRST_NAME, B.MIDDLE_NAME, B.LAST_NAME, B.SSN, B.BIRTH_DT,  ");
			query.append("B.ADDRESS_TYPE, B.ADDRESS_LINE_1, B.ADDRESS_LINE_2, B.CITY, B.STATE_CD, B.ZIP, B.COUNTRY_CD,  ");
			query.append("B.ADDRESS_CARE_OF_LINE, B.COUNTY_CD ");
			query.append("FROM IN_1095B_NORMALIZED A, IN_1095B_DEMOGRAPHICS B ");
			query.append("WHERE A.NORMALIZED_ID = B.NORMALIZED_ID  ");
			query.append("\t  AND A.SOURCE_INDIVIDUAL_ID = B.SOURCE_INDV_ID ");
			query.append("\t  AND A.APPLICABLE_YEAR = B.APPLICABLE_YEAR ");
			query.append("\t  AND A.NORMALIZED_ID = ?");
			
			List<Object> params = new ArrayList<Object>();
			// The id is bound as the String it arrived as, not parsed to a number.
			params.add(normalizedId);
			String sSQL = query.toString();
			List<In1095bNormalizedCustomCargo> resultList = new ArrayList<In1095bNormalizedCustomCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL, params);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results =  (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				In1095bNormalizedCustomCargo theObject = new In1095bNormalizedCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			In1095bNormalizedCustomCargo[] colrows = new In1095bNormalizedCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows; 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Stores coReqSeq in both CO_ID and LATEST_CO_ID and stamps the update user and time on one
	 * normalized row; returns true when no caught exception occurs.
	 */
	public boolean updateCoId(int maxRows, long coReqSeq, long normalizedId, String updateUserId, Timestamp currentTimestamp) throws GenericRunTimeException {

		try {

			// Only updateUserId is bound; the numbers are written into the text, and DateFormatter
			// turns the timestamp into a date literal, whose ParseException is wrapped below along
			// with CheckedApplicationException.
			String UPD_SQL = "UPDATE IN_1095B_NORMALIZED SET CO_ID = " + coReqSeq
							+ ", LATEST_CO_ID = " +  coReqSeq
							+", UPDATE_USER_ID = ?, UPDATE_DT = "+DateFormatter.getDateForWhereClauseAnsi(currentTimestamp)+" "
							+ "WHERE NORMALIZED_ID = " + normalizedId;

			List v = new ArrayList();
			v.add(updateUserId);
			SQLCommand command = getSqlCommandForUpdate(UPD_SQL, v);
			command.execute();

		} catch (CheckedApplicationException | ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
}

/*
 * Looks up rows of the CO_MASTER document table. Each finder reads its filter values from a
 * CoMasterCargo and returns the matches as a CoMasterCargo array. Thirteen finders build WHERE
 * text, sometimes ending in ORDER BY, and pass it to the inherited getAll under the
 * READY_WHERE_CLAUSE key. findByDocId binds parameters into a full select run by getCargoArray,
 * and the three name and ID searches run a template-joined select through getSqlCommand, copying
 * each result row onto a new cargo. Every finder rethrows any exception as a
 * GenericRunTimeException that wraps the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoMasterGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses the generated DAO so the finders can call its inherited getAll, getCargoArray and
 * getSqlCommand helpers.
 */
public class CoMasterDAO extends CoMasterGenDAO {

	public CoMasterDAO() {
		super();
	}

	/** Doubles single quotes so a value can sit inside a quoted SQL literal.
	 *  A null value gives "null", as plain string concatenation would.
	 */
	private static String escapeSql(Object value) {
		// Example: O'Brien becomes O''Brien, which the database reads inside '...' as the single
		// value O'Brien.
		return String.valueOf(value).replace("'", "''");
	}
	
	/** Method to get the set of master docs for a given doc type
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocType(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		String        whereClause= null;
		Collection<CoMasterCargo> coll       = null;

		try {

			// Request code matches either the cargo's code or the literal 'B', so 'B' rows come
			// back for every request code. The same effBeginDt fills both bounds, so this is a
			// point-in-time test: a row qualifies when its begin date is on or before that day and
			// its end date is on or after it or null. The ORDER BY travels inside the clause text.
			whereClause = " (DOC_TYPE_CD = '" + escapeSql(cargo.getDocTypeCd()) + "' AND REQUEST_CD in ('" +
			escapeSql(cargo.getRequestCd()) +
			"','B') AND cast(cast(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" and (cast(cast(eff_end_dt AS VARCHAR(12)) AS DATE)  >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" or eff_end_dt is null) AND GENERATE_MANUALLY_SW = 'Y') ORDER BY DOC_NAME ASC ";

			map = new HashMap();
			// getAll receives the clause under the READY_WHERE_CLAUSE key, the same key every
			// getAll finder here uses.
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			// The array is sized exactly to the collection, so toArray fills this array in place.
			// An empty match gives a zero-length array rather than null.
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			// The original exception is kept as the cause and its message is copied, so callers
			// see a GenericRunTimeException for SQL errors and for null cargo fields alike.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get the set of master docs for a given doc type and document name
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocTypeAndDocName(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		String        whereClause= null;
		Collection<CoMasterCargo> coll       = null;

		try {

			// DOC_NAME LIKE '%name%' is a substring match. escapeSql only doubles quotes, so a %
			// or _ typed in the name still acts as a LIKE wildcard. Apart from that, the filters
			// match findByDocType.
			whereClause = "( DOC_TYPE_CD = '" +  escapeSql(cargo.getDocTypeCd()) + "' AND " + " DOC_NAME LIKE '%" +
			escapeSql(cargo.getDocName()) + "%' AND REQUEST_CD in ('" +
			escapeSql(cargo.getRequestCd()) +
			"','B') AND cast(cast(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" and (cast(cast(eff_end_dt AS VARCHAR(12)) AS DATE)  >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" or eff_end_dt is null) AND GENERATE_MANUALLY_SW = 'Y') ORDER BY DOC_NAME ASC ";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/** Method to get the set of master docs for all the rows
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByAllRows(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;

		try {
			// Neither doc type nor any switch column is tested here, so every row effective on the
			// cargo's effBeginDt is returned, sorted by DOC_NAME.
			whereClause =" (cast(cast(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			"and (cast(cast(eff_end_dt AS VARCHAR(12)) AS DATE)  >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" or eff_end_dt is null))  ORDER BY DOC_NAME ASC ";


			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get the set of master docs for all the rows which is mass enabled
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findAllMassEnableRows(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		
		try {
			// MASS_ENABLED_SW must be 'Y'. Unlike findByDocType, the date columns are compared
			// directly, without the VARCHAR and DATE casts.
			whereClause = " MASS_ENABLED_SW = 'Y' AND (  eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "" +
			" and (eff_end_dt >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" or eff_end_dt is null) ) ORDER BY DOC_NAME ASC ";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Method to get the master docs for a given doc id, effective on the given begin date
	 * @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo [] findByDocId (int maxRows, CoMasterCargo cargo) throws GenericRunTimeException
	{
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		try {
			
			// The values go in as bound ? markers rather than spliced text, so escapeSql is not
			// needed. upper(?) uppercases the given ID before comparing, so an input of x1 finds a
			// stored X1. The rowid pseudo-column is selected alongside the aliased columns.
			StringBuffer sqlString = new StringBuffer(

							"select "+
							" DOC_ID AS DOCID,"+
							" HISTORY_SEQ AS HISTORYSEQ,"+
							" DOC_NAME AS DOCNAME,"+
							" CREATE_USER_ID AS CREATEUSERID,"+
							" UPDATE_USER_ID AS UPDATEUSERID,"+
							" CREATE_DT AS CREATEDT,"+
							" UPDATE_DT AS UPDATEDT,"+
							" UNIQUE_TRANS_ID AS UNIQUETRANSID,"+
							" EFF_BEGIN_DT AS EFFBEGINDT,"+
							" EFF_END_DT AS EFFENDDT,"+
							" HIST_NAV_IND AS HISTNAVIND,"+
							" GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW,"+
							" DOC_TYPE_CD AS DOCTYPECD,"+
							" PRINT_MODE_CD AS PRINTMODECD,"+
							" FREEFORM_SW AS FREEFORMSW,"+
							" STUFFER_SW AS STUFFERSW,"+
							" MASS_ENABLED_SW AS MASSENABLEDSW,"+
							" REQUEST_CD AS REQUESTCD,"+
							" ARCHIVE_DT AS ARCHIVEDT,"+
							" rowid"+
							" from CO_MASTER"+
							" WHERE"+
							" DOC_ID = upper(?)"+
							" AND eff_begin_dt  <= CAST( ? AS DATE)"+
							" and (eff_end_dt >= CAST( ? AS DATE)" +
							" or eff_end_dt is null)" );
			// Markers are filled in list order: the doc ID first, then the same formatted date for
			// the begin bound and for the end bound.
			ArrayList params = new ArrayList();
			params.add(cargo.getDocId());
			// getDateForWhereNoCast supplies the bare value because the SQL text applies CAST( ?
			// AS DATE) itself.
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			
			// getCargoArray runs the statement with these parameters and returns results typed as
			// CoMasterCargo.
			CoMasterCargo[] cargoArray = getCargoArray(sqlString.toString(),params,CoMasterCargo.class);
				
			return cargoArray; 

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get the set of master docs for a given Doc Id and given print mode
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocIdAndPrintMode(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		try {
			// Doc ID and print mode must both match exactly. With no ORDER BY, this query leaves
			// the row order to the database.
			whereClause = "( DOC_ID = '" + escapeSql(cargo.getDocId()) + "' AND PRINT_MODE_CD = '" +
			escapeSql(cargo.getPrintModeCd()) + "' AND eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "" +
			" and (eff_end_dt >= " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			"  or eff_end_dt is null) )";


			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get all the  master docs for a given print mode
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByPrintMode(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		try {
			// Print mode alone plus the effective-date test, also unsorted.
			whereClause = "( PRINT_MODE_CD = '" + escapeSql(cargo.getPrintModeCd()) +"' AND eff_begin_dt  <= " + 
								DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+ 
							"  and (eff_end_dt >= " +
								DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
							"  or eff_end_dt is null) )";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get all the  master docs for all active rows
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByAllDataRows(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		try {
			// Same date-only filter as findByAllRows, without the casts and sorted by DOC_ID
			// instead of DOC_NAME.
			whereClause =  " ( eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ""+ 
							"and (eff_end_dt >= " +
							DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
						    "or eff_end_dt is null) ) ORDER BY DOC_ID ASC ";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/** Method to get all the  master docs for a given document type
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocumentType(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		try {
			// Unlike findByDocType, there is no REQUEST_CD or GENERATE_MANUALLY_SW condition and
			// no date casting, so rows of every request code and both switch values qualify.
			whereClause = "( DOC_TYPE_CD = '" + escapeSql(cargo.getDocTypeCd()) + "' AND " + 
										"eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+ 
										"  and (eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  "+
										"or eff_end_dt is null) ) ORDER BY DOC_NAME ASC ";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get all the  master docs for given document type and given document name
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocumentTypeAndDocumentName(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo> coll       = null;
		try {
			// Substring name match within a doc type, without the request-code and
			// manual-generation conditions that findByDocTypeAndDocName applies.
			whereClause = "( DOC_TYPE_CD = '" + escapeSql(cargo.getDocTypeCd()) + "' AND " + " DOC_NAME LIKE '%" +
							escapeSql(cargo.getDocName()) + "%' AND eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+
							"  and (eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"  "+
							"or eff_end_dt is null) )  ORDER BY DOC_NAME ASC ";
			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** Method to get all the  master docs for a given document name like the document name
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocName(int maxRows, CoMasterCargo cargo)throws GenericRunTimeException 
	{
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		try {
			StringBuffer sqlBuff = new StringBuffer();
			// The comma join, tied by templ.doc_id=mast.doc_id, returns only documents that have
			// at least one template. DISTINCT collapses the repeated master row a document with
			// several templates would otherwise produce.
			sqlBuff.append("Select distinct mast.* from co_master mast ,co_master_template templ where ");
			// The search term is lowercased and matched against template_id followed by DOC_NAME,
			// both lowercased, so it can hit either part or span the seam. With template T1 and
			// name Notice, the text is t1notice, and both "not" and "1no" match. A null docName
			// throws here and is wrapped below.
			whereClause =   "(generate_manually_sw = 'Y' AND " +
							"lower(templ.template_id)||lower(mast.DOC_NAME) LIKE '%" + 
							escapeSql(cargo.getDocName().toLowerCase()) + "%' AND mast.REQUEST_CD in ('" +
							escapeSql(cargo.getRequestCd()) +
							"','B')  AND mast.eff_begin_dt  <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+
							"  and (mast.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"  "+
							"or mast.eff_end_dt is null)  and templ.doc_id=mast.doc_id) ORDER BY DOC_NAME ASC ";
	
			sqlBuff.append( whereClause);
			
			// The command returns each row as a column-name-to-value map rather than as cargo
			// objects, so the loop below converts them.
			SQLCommand command = getSqlCommand(sqlBuff.toString());
			Collection<Map<String,Object>> results = command.execute();
			List<CoMasterCargo> resultList = new ArrayList<CoMasterCargo>();

			// One populator, configured with CargoPropertyMapper, is shared by all rows. Each row
			// still gets its own fresh CoMasterCargo, so no values leak between results.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				CoMasterCargo newCargo = new CoMasterCargo();
				// ObjectPopulator copies the row map's values onto newCargo, using cargoPopulator
				// and its mapper.
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// Sized to the converted list, so no matches give an empty array.
			colrows = new CoMasterCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/** Method to get all the  master docs for a given document key word like the document name
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocKeyword(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String          whereClause= null;
		CoMasterCargo[] colrows  = null;
		try {
		    StringBuilder sqlBuff = new StringBuilder();
			sqlBuff.append("Select distinct mast.* from co_master mast ,co_master_template templ where ");
			// Only DOC_NAME is searched, not the template ID. The template join remains, so
			// documents without a template are still excluded.
			whereClause = "(generate_manually_sw = 'Y' AND "+
							"lower(mast.DOC_NAME) LIKE '%" +
							escapeSql(cargo.getDocName().toLowerCase()) + "%' AND mast.REQUEST_CD in ('" +
							escapeSql(cargo.getRequestCd()) +
							"','B')  AND mast.eff_begin_dt  <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+
							"  and (mast.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"  "+
							"or mast.eff_end_dt is null)  and templ.doc_id=mast.doc_id) ORDER BY DOC_NAME ASC ";
			sqlBuff.append( whereClause);
			
			SQLCommand command = getSqlCommand(sqlBuff.toString());
			Collection<Map<String,Object>>  results = command.execute();
			List<CoMasterCargo> resultList = new ArrayList<CoMasterCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Same row-to-cargo conversion as in findByDocName.
			for (Map<String, Object> result : results) {
				CoMasterCargo newCargo = new CoMasterCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CoMasterCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/** Method to get all the  master docs for a given document ID like the document ID
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocID(int maxRows, CoMasterCargo cargo)throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		try {
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("Select distinct mast.* from co_master mast ,co_master_template templ where ");
			// The search term is read from cargo.getDocName(), lowercased, and matched against
			// template_id followed by DOC_ID. Callers must put the ID fragment in the cargo's
			// docName field.
			whereClause = 	"(generate_manually_sw = 'Y' AND "+
							"lower(templ.template_id)||lower(mast.DOC_ID) LIKE '%" + 
							escapeSql(cargo.getDocName().toLowerCase()) + "%' AND mast.REQUEST_CD in ('" +
							escapeSql(cargo.getRequestCd()) + "','B')  "+
							"AND mast.eff_begin_dt  <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+
							"  and (mast.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"  "+
							"or mast.eff_end_dt is null)  and templ.doc_id=mast.doc_id) ORDER BY DOC_NAME ASC ";
	
			sqlBuff.append( whereClause);
			
			SQLCommand command = getSqlCommand(sqlBuff.toString());
			Collection<Map<String,Object>> results = command.execute();
			List<CoMasterCargo> resultList = new ArrayList<CoMasterCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Same row-to-cargo conversion as in findByDocName.
			for (Map<String, Object> result : results) {
				CoMasterCargo newCargo = new CoMasterCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CoMasterCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/** Method to get all the  master docs which are not system stuffers
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByNonSystemStuffers(int maxRows, CoMasterCargo cargo) throws GenericRunTimeException {
		String         whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map            map       = null;
		Collection<CoMasterCargo>  coll   = null;
		try {
			// Only STUFFER_SW = 'N' passes, so rows where the switch is null are excluded as well,
			// since null = 'N' is not true in SQL.
			whereClause = "( STUFFER_SW = 'N' AND " + 
							"   eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+ 
							"  and (eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+ 
							" or eff_end_dt is null) ) ORDER BY DOC_NAME ASC ";

			map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);
			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/** Method to get all the  master docs  which are generated manually.
	 * 
	 *  @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByAllRowsGeneratedManually(int maxRows, CoMasterCargo cargo) 
	throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo>  coll       = null;
		try {
			// The clause has no outer parentheses. The end-date OR is grouped on its own, so the
			// AND conditions still bind as intended.
			whereClause = " generate_manually_sw = 'Y' AND REQUEST_CD in ('" +
						escapeSql(cargo.getRequestCd()) + "','B')  AND eff_begin_dt  <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+
						"  and (eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " "+
						 " or eff_end_dt is null)   ORDER BY DOC_NAME ASC ";
			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/** 
	 * Method to get all the  master docs  for given document IDs.
	 * 
	 * @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByDocIds(int maxRows, CoMasterCargo cargo) 
	throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo>  coll       = null;
		try {
			// The whole docId becomes one quoted literal. D1 yields DOC_ID IN ( 'D1' ), and a
			// value like A,B is searched as that single string. No date test applies, so every
			// history row for the ID is returned.
			whereClause = "DOC_ID IN ( '" + escapeSql(cargo.getDocId()) + "' )";
			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/** 
	 * Method to get all the active master docs.
	 * 
	 * @return Array of CoMasterCargo objects.
	 */
	public CoMasterCargo[] findByAllActiveDocIds(int maxRows, CoMasterCargo cargo) 
	throws GenericRunTimeException {
		String        whereClause= null;
		CoMasterCargo[] colrows  = null;
		Map           map        = null;
		Collection<CoMasterCargo>  coll       = null;
		try {
			// No cargo value enters this clause. It selects rows with an open end date whose
			// HIST_NAV_IND is S or P, sorted by DOC_ID.
			whereClause = " EFF_END_DT IS "+
							"NULL AND HIST_NAV_IND IN ('S','P') ORDER BY DOC_ID ASC ";
			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll   = getAll(map);
			colrows = new CoMasterCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

/*
 * Reads an individual's notes, optionally with their amendments, by building SQL text, running it
 * against the DAO's data source and copying each result row into a new VWcPersonNotesAmendCargo.
 * findNotesAndAmendments and findNotes each supply their own select list, then append the shared
 * filter from getWhereClause and the ordering from getOrderClause before handing the string to
 * executeCommand. findNotesAndAmendmentOnSearch builds its whole query inline and repeats the same
 * row-to-cargo mapping itself. Every failure, including date formatting, reaches callers as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWcPersonNotesAmendGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This DAO is used to show combined view along with amendments.
 */
public class VWcPersonNotesAmendDAO extends VWcPersonNotesAmendGenDAO {

	// Should be the same as the database view attribute names
	private static final String	COL_INDV_ID	= "INDV_ID";
	/**
	 * Column compared against the trimmed description code when one is given.
	 */
	private static final String	COL_DESC	= "DESCRIPTION_CD";
	/**
	 * Column the date-range filters compare; it is wrapped in TRUNC there so only the day part
	 * counts.
	 */
	private static final String	COL_ENTRY_DT	= "ENTRY_DT";
	
	/**
	 * Retrieves the list of notes and ammendments for a given individual Id
	 * 
	 * @return VWcPersonNotesAmendCargo array
	 * @throws GenericRunTimeException
	 */
	public VWcPersonNotesAmendCargo[] findNotesAndAmendments(int maxRows, long indvId,
			String descCd, String beginDtStr, String endDtStr) throws GenericRunTimeException {
		StringBuilder sqlCommand = new StringBuilder();
		 // Reads the amendment view, so each row can carry both note and amendment fields; the
		 // text ends in "WHERE " because getWhereClause always starts with the INDV_ID condition,
		 // leaving no empty WHERE.
		 sqlCommand.append("select INDV_ID AS INDVID, NOTES_SEQ_NUM " +
				"AS NOTESSEQNUM, DESCRIPTION_CD AS DESCRIPTIONCD, ADDL_INFO AS ADDLINFO, ENTERED_BY AS ENTEREDBY" +
				", ENTRY_DT AS ENTRYDT, NOTES_HIPPA_PROTECTED_SW AS NOTESHIPPAPROTECTEDSW, AMENDMENT_DT AS AMENDMENTDT" +
				", AMMENDED_BY AS AMMENDEDBY, AMMEND_HIPPA_PROTECTED_SW AS AMMENDHIPPAPROTECTEDSW from V_WC_PERSON_NOTES_AMEND WHERE ");
		sqlCommand.append(getWhereClause(indvId, descCd, beginDtStr, endDtStr));
		// The order clause must come after every filter, so it is appended last.
		sqlCommand.append(getOrderClause());
		return executeCommand(sqlCommand.toString());
	}
	
	/**
	 * Retrieves the list of notes for a given individual Id
	 * 
	 * @return VWcPersonNotesAmendCargo array
	 * @throws GenericRunTimeException
	 */
	public VWcPersonNotesAmendCargo[] findNotes(int maxRows, long indvId,
			String descCd, String beginDtStr, String endDtStr) throws GenericRunTimeException {
		StringBuilder sqlCommand = new StringBuilder();
		 // Reads the base notes table, so amendment fields stay unset on the returned cargo;
		 // PERSON_NOTES_SEQ_NUM is aliased to the same NOTESSEQNUM name used by
		 // findNotesAndAmendments.
		 sqlCommand.append("select INDV_ID AS INDVID, PERSON_NOTES_SEQ_NUM " +
				"AS NOTESSEQNUM, DESCRIPTION_CD AS DESCRIPTIONCD, ADDL_INFO AS ADDLINFO, ENTERED_BY AS ENTEREDBY" +
				", ENTRY_DT AS ENTRYDT, HIPPA_PROTECTED_SW AS NOTES_HIPPA_PROTECTED_SW from WC_PERSON_NOTES WHERE ");
		sqlCommand.append(getWhereClause(indvId, descCd, beginDtStr, endDtStr));
		sqlCommand.append(getOrderClause());
		return executeCommand(sqlCommand.toString());
	}
	

	/**
	 * Gets the order clause. Default is to order by: Date
	 * 
	 * @return
	 */
	private Object getOrderClause() {
		// The leading space is needed because the where clause ends directly on its last value
		// with no trailing space.
		return " ORDER BY ENTRY_DT ASC";
	}

	/**
	 * Constructs and gets the where clause. Uses passed in values.
	 * 
	 * @param indvId
	 * @param descCd
	 * @param beginDtStr
	 * @param endDtStr
	 * @return
	 */
	private String getWhereClause(long indvId,
			String descCd, String beginDtStr, String endDtStr)
			throws GenericRunTimeException {
		// Null or whitespace-only input becomes null, which drops that filter; for example "  X "
		// becomes "X" and "   " adds no condition.
		String description = descCd != null ? ((descCd.trim().length() > 0) ? descCd.trim()
				: null)
				: null;
		String beginDate = beginDtStr != null ? ((beginDtStr.trim().length() > 0) ? beginDtStr.trim()
				: null)
				: null;
		String endDate = endDtStr != null ? ((endDtStr.trim().length() > 0) ? endDtStr.trim()
				: null)
				: null;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			// The individual condition is always present and written as a quoted literal, so
			// indvId 42 gives INDV_ID = '42'.
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '");
			whereClauseSb.append(indvId);
			whereClauseSb.append("'");
			// add description
			if (description != null) {
				whereClauseSb.append(" AND ");
				whereClauseSb.append(COL_DESC);
				whereClauseSb.append(" = '");
				// Single quotes are doubled inside the literal, so a code O'B is written as
				// 'O''B'.
				whereClauseSb.append(description.replace("'", "''"));
				whereClauseSb.append("'");
			}
			// add begin date
			if (beginDate != null) {
				// TRUNC makes the lower bound inclusive for the whole begin day; the date text
				// returned by DateFormatter is appended as is, with no quotes added here.
				whereClauseSb.append(" AND TRUNC(");
				whereClauseSb.append(COL_ENTRY_DT);
				whereClauseSb.append(") >= ");
				whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(beginDate));
				whereClauseSb.append("");
			}
			// add end date
			if (endDate != null) {
				// Likewise inclusive through the whole end day, so a note entered late on the end
				// date still matches.
				whereClauseSb.append(" AND TRUNC(");
				whereClauseSb.append(COL_ENTRY_DT);
				whereClauseSb.append(") <= ");
				whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
				whereClauseSb.append("");
			}
			return whereClauseSb.toString();
		} catch (Exception e) {
			// Any exception from trimming or date formatting is wrapped so callers see only
			// GenericRunTimeException.
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * Executes the command and returns the cargo.
	 * 
	 * @param sqlCommand
	 * @return VWcPersonNotesAmendCargo array
	 * @throws GenericRunTimeException
	 */
	private VWcPersonNotesAmendCargo[] executeCommand(String sqlCommand)
			throws GenericRunTimeException {
		try {
	      List<VWcPersonNotesAmendCargo> resultList = new ArrayList<VWcPersonNotesAmendCargo>();
	      SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), sqlCommand.toString());
	      // The result is cast to an ArrayList of row maps; any other type fails the cast and
	      // surfaces through the catch below.
	      List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	      // One populator with CargoPropertyMapper is built once and reused for every row; each
	      // row still gets its own new cargo.
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());
	      for(Map<String, Object> obj : results) {
		     VWcPersonNotesAmendCargo theObject = new VWcPersonNotesAmendCargo();
			 ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			 populator.execute();
			 resultList.add(theObject);   
	      }	    
	      // Zero rows give an empty array, not null.
	      VWcPersonNotesAmendCargo[] colrows = new VWcPersonNotesAmendCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;

		} catch (Exception e ) {
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * Retrieves the notes of a given individual Id, each with only its latest amendment.
	 * 
	 * @param maxRows
	 * @param indvId
	 * @return VWcPersonNotesAmendCargo array
	 * @throws GenericRunTimeException
	 */
	public VWcPersonNotesAmendCargo[] findNotesAndAmendmentOnSearch(int maxRows, long indvId)
			throws GenericRunTimeException {
		try {
			// Keeps rows with no amendment plus, for each note of this individual, only the row
			// whose amendment sequence is the highest; for example a note amended as 11 and then
			// 14 returns just the row for 14. The id is inserted unquoted in both places.
			String sqlCommand = new StringBuilder()
			.append("SELECT * FROM V_WC_PERSON_NOTES_AMEND V1 WHERE V1.INDV_ID = ")
			.append(indvId)
			.append(" AND (V1.AMEND_SEQ_NUM IS NULL OR V1.AMEND_SEQ_NUM IN ")
			.append(" (SELECT MAX(A1.PERSON_NOTES_AMEND_SEQ_NUM) ")
			.append("  FROM WC_PERSON_NOTES N1 ,  WC_PERSON_NOTES_AMEND A1 ")
			.append("  WHERE N1.PERSON_NOTES_SEQ_NUM      = A1.PERSON_NOTES_SEQ_NUM")
			.append("  AND N1.INDV_ID                     = ")
			.append(indvId)
			.append(" GROUP BY A1.PERSON_NOTES_SEQ_NUM )) ORDER BY ENTRY_DT ASC")
			.toString();


			// Same mapping as executeCommand: one cargo per row and an empty array when nothing
			// matches.
			List<VWcPersonNotesAmendCargo> resultList = new ArrayList<VWcPersonNotesAmendCargo>();
			SQLCommand  command = new DAOSqlHelper().getSqlCommand(getDataSource(), sqlCommand.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results) {
				VWcPersonNotesAmendCargo theObject = new VWcPersonNotesAmendCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);   
			}	    
			VWcPersonNotesAmendCargo[] colrows = new VWcPersonNotesAmendCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e ) {
			throw new GenericRunTimeException(e);
		}
	}


}

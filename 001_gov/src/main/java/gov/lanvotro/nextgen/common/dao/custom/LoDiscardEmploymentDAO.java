package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardEmploymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoDiscardEmploymentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoDiscardEmploymentDAO extends LoDiscardEmploymentGenDAO {

	/**
	 * This is the literal-list pattern shared with the other discard DAOs. It matches signed
	 * numbers or quoted strings, separated by commas, with optional parentheses.
	 */
	private static final String SQL_LITERAL = "\\s*(?:[-+]?\\d+(?:\\.\\d+)?|'(?:[^']|'')*')\\s*";
	private static final Pattern SQL_LITERAL_LIST = Pattern.compile(
			"\\s*\\(?" + SQL_LITERAL + "(?:," + SQL_LITERAL + ")*\\)?\\s*");

	/**
	 * Hands the list back unchanged once it matches. Null, an empty string or any extra SQL text
	 * throws IllegalArgumentException.
	 */
	private static String checkLiteralList(String list) {
		if (list == null || !SQL_LITERAL_LIST.matcher(list).matches()) {
			throw new IllegalArgumentException("Invalid value list: " + list);
		}
		return list;
	}

	/**
	 * This method retrieves the employment discard records that matches
	 * a particular discard response id.
	 * 
	 * @param maxRows	not used
	 * @param cargo		the main data transfer cargo
	 * @return	LoDiscardEmploymentCargo[] array of cargo elements
	 * @throws GenericRunTimeException
	 */
	public LoDiscardEmploymentCargo[] findByResponseId(int maxRows,
			LoDiscardEmploymentCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Only the discard response id is used as a criterion. The other fields of the cargo
			// are ignored.
			map.put("DISCARD_RESPONSE_ID", cargo.getDiscardResponseId());
			Collection coll = getAll(map);

			LoDiscardEmploymentCargo[] cargos;

			cargos = new LoDiscardEmploymentCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Retrieves the employment records for the list of discard response ids provided.
	 * @param maxRows	Only logged
	 * @param inClause	The parenthesized list of discard response ids appended after "IN"
	 * @return	An array of employment cargos for the entire list provided.	
	 * 			An empty array will be returned in case of no matching employment records being found for the list of response ids.
	 * @throws Exception
	 */
	public LoDiscardEmploymentCargo[] findByResponseIds(int maxRows, String inClause) throws Exception {

		try {
			Debug.println("findByResponseIds maxRows= " + maxRows + " cargo=" );

			Collection _xtraClauses	= new ArrayList();
			Collection _args 		= new ArrayList();

			StringBuffer SQL = new StringBuffer ("  ");
			SQL.append(" WHERE DISCARD_RESPONSE_ID IN ");
			// The caller supplies the parentheses: "(7,8)" gives WHERE DISCARD_RESPONSE_ID IN
			// (7,8). Passing "7,8" also matches the pattern and gives IN 7,8.
			SQL.append(checkLiteralList(inClause));
			// The columns are aliased without underscores, e.g. EMPLOYER_NAME AS EMPLOYERNAME and
			// PAY_FREQUENCY_CD AS PAYFREQUENCYCD, and ROWID is added.
			String query = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EMPLOYER_NAME AS EMPLOYERNAME, FEIN AS FEIN, SELF_EMPLOYED_CD AS SELFEMPLOYEDCD, CARE_OF AS CAREOF, PAY_FREQUENCY_CD AS PAYFREQUENCYCD, EMPLOYER_SRC_CD AS EMPLOYERSRCCD, DISCARD_RESPONSE_ID AS DISCARDRESPONSEID, EMPLOYER_ID AS EMPLOYERID, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, ROWID from LO_DISCARD_EMPLOYMENT" + SQL.toString();

			return getCargoArray (query, LoDiscardEmploymentCargo.class );
		} catch (CheckedApplicationException e) {
			// The checked exception is wrapped unchecked. Everything else, including a rejected
			// list, is rethrown as Exception with its message kept.
			throw new GenericRunTimeException(e);
		} catch (Exception e) {
			throw new Exception(e.getMessage(), e);
		}
	}

}

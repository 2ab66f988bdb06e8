package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoDiscardAddressGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoDiscardAddressDAO extends LoDiscardAddressGenDAO {

	/**
	 * This is the same literal-list pattern used by the other custom DAOs. It accepts, for
	 * example, "('R1','R2')" or "(5, 6)".
	 */
	private static final String SQL_LITERAL = "\\s*(?:[-+]?\\d+(?:\\.\\d+)?|'(?:[^']|'')*')\\s*";
	private static final Pattern SQL_LITERAL_LIST = Pattern.compile(
			"\\s*\\(?" + SQL_LITERAL + "(?:," + SQL_LITERAL + ")*\\)?\\s*");

	/**
	 * Null or non-matching input throws IllegalArgumentException. findByResponseIds catches that
	 * and rethrows it as a plain Exception with the same message.
	 */
	private static String checkLiteralList(String list) {
		if (list == null || !SQL_LITERAL_LIST.matcher(list).matches()) {
			throw new IllegalArgumentException("Invalid value list: " + list);
		}
		return list;
	}

	/**
	 * This method retrieves the discard address records that matches
	 * a particular discard response id.
	 * 
	 * @param maxRows	not used
	 * @param cargo		the main data transfer cargo
	 * @return	LoDiscardAddressCargo[] array of cargo elements
	 * @throws GenericRunTimeException
	 */
	public LoDiscardAddressCargo[] findByResponseId(int maxRows,
			LoDiscardAddressCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// A row must match the cargo's discard response id. No match gives a zero-length
			// array.
			map.put("DISCARD_RESPONSE_ID", cargo.getDiscardResponseId());
			Collection coll = getAll(map);

			LoDiscardAddressCargo[] cargos;

			cargos = new LoDiscardAddressCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Retrieves the addresses for the list of discard response ids provided.
	 * @param maxRows	Only logged
	 * @param inClause	The parenthesized list of discard response ids appended after "IN"
	 * @return	An array of address cargos for the entire list provided.	
	 * 			An empty array will be returned in case of no matching addresses being found for the list of response ids.
	 * @throws Exception
	 */
	public LoDiscardAddressCargo[] findByResponseIds(int maxRows, String inClause) throws Exception {

		try {
			Debug.println("findByResponseIds maxRows= " + maxRows + " cargo=" );
			
			Collection _xtraClauses	= new ArrayList();
			Collection _args 		= new ArrayList();
			StringBuffer SQL = new StringBuffer ("  ");
			SQL.append(" WHERE DISCARD_RESPONSE_ID IN ");
			// The list follows "IN" directly, so it must include its parentheses: "('R1','R2')"
			// gives WHERE DISCARD_RESPONSE_ID IN ('R1','R2').
			SQL.append(checkLiteralList(inClause));
			// Each column is aliased without underscores, e.g. SEQ_NUM AS SEQNUM. ROWID is
			// selected as well.
			String query = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, ADDRESS_TYPE_CD AS ADDRESSTYPECD, DISCARD_RESPONSE_ID AS DISCARDRESPONSEID, ADDRESS_ID AS ADDRESSID, CARE_OF AS CAREOF, ROWID from LO_DISCARD_ADDRESS" + SQL.toString();
			
			return getCargoArray (query, LoDiscardAddressCargo.class );
		} catch (CheckedApplicationException e) {
			// CheckedApplicationException becomes GenericRunTimeException. Any other exception is
			// wrapped in a plain Exception.
			throw new GenericRunTimeException(e);
		} catch (Exception e) {
			throw new Exception(e.getMessage(), e);
		}
	}

}

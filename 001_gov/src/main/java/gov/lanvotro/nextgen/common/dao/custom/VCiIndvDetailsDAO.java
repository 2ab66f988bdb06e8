/*
 * Builds SQL where-clause text from the search fields of a VCiIndvDetailsCargo and hands it to the
 * inherited getAll under the READY_WHERE_CLAUSE key, and getReturnCargo turns the result into an
 * array. Most filters are optional: a filter is appended with " AND " only when its field holds a
 * usable value, on top of a seed condition that is either always true or limits rows to
 * file-cleared ones. Text values have single quotes doubled, and numbers go in unquoted. Checked
 * exceptions are rethrown as GenericRunTimeException. getOnlyCsIndvByIndvId instead passes a
 * clause with a ? placeholder and the id to findWhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCiIndvDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/****************************************************************************************************
 *  This class defines search methods for individual details.
 ****************************************************************************************************/
public class VCiIndvDetailsDAO extends VCiIndvDetailsGenDAO  {

	/**
	 * Column names that are joined to SQL text by plain concatenation, so each value appears in
	 * the clause exactly as written.
	 */
	private final String strLiteralMemberId = "MEMBER_ID";
	private final String strLiteralssn = "SSN";
	private final String strLiteralLastname = "LAST_NAME";
	private final String strLiteralFirstName = "FIRST_NAME";
	private final String strLiteralDobdt = "DOB_DT";
	private final String memberType = "MEMBER_TYPE";
	private final String middleName = "MID_NAME";
    private final String genderCd = "GENDER_CD";
    
    
	/**
	 * Runs getAll with the criteria map and copies the collection into a typed array of the same
	 * size. An empty result gives a zero-length array.
	 */
	private VCiIndvDetailsCargo[] getReturnCargo(Map<String,Object> map)
			throws CheckedApplicationException {
		Collection<VCiIndvDetailsCargo> coll = getAll(map);
		VCiIndvDetailsCargo[] colrows = new VCiIndvDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Splits a comma-separated id string, trims each piece, skips empty pieces and rejoins the
	 * parsed numbers with commas. For example, " 12, ,7 " becomes "12,7". A piece that is not a
	 * number makes Long.parseLong throw NumberFormatException, and a null string fails at split.
	 * Both reach the Exception catch in findByAdHocDcIndvParametersNotIn and are wrapped there.
	 */
	private String toMemberIdList(String ids) {
		StringBuilder list = new StringBuilder();
		for (String id : ids.split(",")) {
			String trimmed = id.trim();
			if (trimmed.length() == 0) {
				continue;
			}
			if (list.length() > 0) {
				list.append(",");
			}
			// Appending the parsed long rather than the raw text means only digits and an optional
			// minus sign reach the SQL. A piece such as "007" is written as 7.
			list.append(Long.parseLong(trimmed));
		}
		return list.toString();
	}

	/**
	 * This method is to find the record based on First Name,Last Name, SSN,DOB and Member ID
	 * @param maxRows
	 * @param indvCargo
	 * @return array of matching VCiIndvDetailsCargo objects
	 */
	public VCiIndvDetailsCargo[] findByNameSSNIndvIdDob(int maxRows,
			VCiIndvDetailsCargo indvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Seeding with 1=1 lets every optional filter start with " AND ", whichever filters
			// are present. With no criteria set, the clause matches every row.
			StringBuilder whereClause = new StringBuilder(" 1=1 ");

			if (indvCargo.getFirstName() != null
					&& !"".equals(indvCargo.getFirstName())) {
				// A substring match in the stored case, because no UPPER is applied here. For
				// example, "Ann" gives FIRST_NAME LIKE '%Ann%'.
				whereClause.append(" AND ").append(strLiteralFirstName)
						.append(" LIKE '%").append(indvCargo.getFirstName().replace("'", "''"))
						.append("%' ");
			}

			if (indvCargo.getLastName() != null
					&& !"".equals(indvCargo.getLastName())) {
				whereClause.append(" AND ").append(strLiteralLastname).append(
						" LIKE '%").append(indvCargo.getLastName().replace("'", "''")).append(
						"%' ");
			}

			// An SSN of 0 or less counts as not given and adds no filter.
			if (indvCargo.getSsn() > 0) {
				whereClause.append(" AND ").append(strLiteralssn).append(" =")
						.append(indvCargo.getSsn()).append(" ");
			}

			// The date is appended exactly as DateFormatter returns it, and no quoting is added
			// here.
			if (indvCargo.getDobDt() != null) {
				whereClause
						.append(" AND ")
						.append(strLiteralDobdt)
						.append("=")
						.append(
								DateFormatter
										.getDateForWhereClauseAnsi(indvCargo
												.getDobDt())).append(" ");
			}

			// A member id of 0 or less counts as not given.
			if (indvCargo.getMemberId() > 0) {
				whereClause.append(" AND ").append(strLiteralMemberId).append(
						"=").append(indvCargo.getMemberId()).append(" ");

			}

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		} catch (Exception l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		}

	}

	/**
	 * This method is to find the file-cleared record based on First Name,Last Name, SSN,DOB,Member type,middle name,gender cd and Member ID
	 * @param maxRows
	 * @param indvCargo
	 * @return array of matching VCiIndvDetailsCargo objects
	 */
	public VCiIndvDetailsCargo[] findByAdHocDcIndvParameters(int maxRows,
			VCiIndvDetailsCargo indvCargo) throws GenericRunTimeException,
			Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Every filter below is ANDed onto file_clearance_sw='Y', so only file-cleared rows
			// can match. With no other criteria set, all file-cleared rows are returned.
			StringBuilder whereClause = new StringBuilder("  file_clearance_sw='Y'  ");

			if (indvCargo.getFirstName() != null
					&& !"".equals(indvCargo.getFirstName())) {
				// Both the column and the value are uppercased, so the match ignores case. For
				// example, "ann" gives UPPER(FIRST_NAME) LIKE '%ANN%'. The quotes are doubled
				// after uppercasing so the value stays inside its literal.
				whereClause.append(" AND UPPER(").append(strLiteralFirstName)
						.append(") LIKE '%").append(
								indvCargo.getFirstName().toUpperCase().replace("'", "''")).append(
								"%' ");
			}

			if (indvCargo.getLastName() != null
					&& !"".equals(indvCargo.getLastName())) {
				whereClause.append(" AND UPPER(").append(strLiteralLastname)
						.append(") LIKE '%").append(
								indvCargo.getLastName().toUpperCase().replace("'", "''")).append(
								"%' ");
			}

			if (indvCargo.getSsn() > 0) {
				whereClause.append(" AND ").append(strLiteralssn).append(" =")
						.append(indvCargo.getSsn()).append(" ");
			}

			if (indvCargo.getDobDt() != null) {
				whereClause
						.append(" AND ")
						.append(strLiteralDobdt)
						.append("=")
						.append(
								DateFormatter
										.getDateForWhereClauseAnsi(indvCargo
												.getDobDt())).append(" ");
			}

			// When set, the member type is compared exactly and quoted, with single quotes
			// doubled. String.valueOf turns it into text first.
			if (indvCargo.getMemberType() != null) {
				whereClause.append(" AND ").append(memberType).append("='")
						.append(String.valueOf(indvCargo.getMemberType()).replace("'", "''")).append("' ");
			}

			if (indvCargo.getMidName() != null
					&& !"".equals(indvCargo.getMidName())) {
				whereClause.append(" AND UPPER(").append(middleName).append(
						") LIKE '%").append(
						indvCargo.getMidName().toUpperCase().replace("'", "''")).append("%' ");

			}

			// A gender code equal to 0 counts as not given. Any other value is quoted for an exact
			// match, with no quote doubling applied.
			if (indvCargo.getGenderCd() != 0) {
				whereClause.append(" AND ").append(genderCd).append("='")
						.append(indvCargo.getGenderCd()).append("' ");

			}

			if (indvCargo.getMemberId() > 0) {
				whereClause.append(" AND ").append(strLiteralMemberId).append(
						"=").append(indvCargo.getMemberId()).append(" ");

			}

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		} catch (Exception l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		}

	}

	/**
	 * This method is to find the file-cleared record based on First Name,Last Name, SSN,DOB,Member type,middle name and gender cd 
	 * and Member ID which are not included in the excluded list
	 * @param maxRows
	 * @param indvCargo
	 * @param notInMemberId comma separated member ids to exclude; empty for none
	 * @return array of matching VCiIndvDetailsCargo objects
	 */
	public VCiIndvDetailsCargo[] findByAdHocDcIndvParametersNotIn(int maxRows,
			VCiIndvDetailsCargo indvCargo, String notInMemberId)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder(
					" file_clearance_sw='Y' ");

			if (indvCargo.getFirstName() != null
					&& !"".equals(indvCargo.getFirstName())) {
				whereClause.append(" AND UPPER(").append(strLiteralFirstName)
						.append(") LIKE '%").append(
								indvCargo.getFirstName().toUpperCase().replace("'", "''")).append(
								"%' ");
			}
			if (indvCargo.getLastName() != null
					&& !"".equals(indvCargo.getLastName())) {
				whereClause.append(" AND UPPER(").append(strLiteralLastname)
						.append(") LIKE '%").append(
								indvCargo.getLastName().toUpperCase().replace("'", "''")).append(
								"%' ");
			}
			if (indvCargo.getSsn() > 0) {
				whereClause.append(" AND ").append(strLiteralssn).append(" =")
						.append(indvCargo.getSsn()).append(" ");
			}
			if (indvCargo.getDobDt() != null) {
				whereClause
						.append(" AND ")
						.append(strLiteralDobdt)
						.append("=")
						.append(
								DateFormatter
										.getDateForWhereClauseAnsi(indvCargo
												.getDobDt())).append(" ");
			}
			if (indvCargo.getMemberType() != null) {
				whereClause.append(" AND ").append(memberType).append("='")
						.append(String.valueOf(indvCargo.getMemberType()).replace("'", "''")).append("' ");
			}
			if (indvCargo.getMidName() != null
					&& !"".equals(indvCargo.getMidName())) {
				whereClause.append(" AND UPPER(").append(middleName).append(
						") LIKE '%").append(
						indvCargo.getMidName().toUpperCase().replace("'", "''")).append("%' ");
			}

			if (indvCargo.getGenderCd() != 0) {
				whereClause.append(" AND ").append(genderCd).append("='")
						.append(indvCargo.getGenderCd()).append("' ");
			}

			if (indvCargo.getMemberId() > 0) {
				whereClause.append(" AND ").append(strLiteralMemberId).append(
						"=").append(indvCargo.getMemberId()).append(" ");
			}

			// The exclusion string is normalised first. If nothing is left, for example from "" or
			// " , ", no NOT IN clause is added, because an empty list "()" would not be valid SQL.
			// For example, "3, 9" gives MEMBER_ID NOT IN (3,9).
			String memberIdList = toMemberIdList(notInMemberId);
			if (!memberIdList.equalsIgnoreCase("")) {
				whereClause.append(" AND ").append(strLiteralMemberId).append(
						" NOT IN").append(" (").append(memberIdList).append(
						")").append(" ");
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		} catch (Exception l_excp) {
			throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
		}
	}

	
	

	/**
	 * The individual's details: MEMBER_ID = ? (values: indvId; the code names no member type for "CS only", so the type is
	 * not filtered).
	 */
	public VCiIndvDetailsCargo[] getOnlyCsIndvByIndvId(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			// The id is passed separately to fill the ? placeholder instead of being concatenated
			// into the clause text. The member type is not filtered here.
			return findWhere("MEMBER_ID = ?", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

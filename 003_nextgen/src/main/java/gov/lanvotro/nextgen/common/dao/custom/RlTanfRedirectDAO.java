/*
 * Looks up redirect rows through the generated parent's getAll, either by a key map or by a
 * finished where clause stored under READY_WHERE_CLAUSE. findByEntry builds that clause from
 * optional search fields, escaping each value with replace before it is quoted, and
 * findByArchivalData builds a two-date clause from a cargo. Each finder returns a typed array via
 * getReturnCargo and rethrows checked failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.common.dao.generated.RlTanfRedirectGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class RlTanfRedirectDAO extends RlTanfRedirectGenDAO {
	/**
	 * Sized exactly to the collection, so toArray fills the array in place and its return value
	 * can be ignored; no rows gives a zero-length array.
	 */
	private RlTanfRedirectCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<RlTanfRedirectCargo> coll = getAll(map);
		RlTanfRedirectCargo[] colrows = new RlTanfRedirectCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Null or blank fields are skipped. Names match by case-insensitive prefix, while the prefix
	 * name, suffix name and SSN fields must match exactly. begDate and endDate must be yyyy-mm-dd
	 * strings, and DISPOSITION_DT is cut to its day before comparing, so both bounds include the
	 * whole day.
	 */
	public RlTanfRedirectCargo[] findByEntry(int maxRows, String prefix,
			String firstName, String lastName, String midName, String suffix,
			String ssn, String begDate, String endDate)
			throws GenericRunTimeException {

		StringBuffer whereClause = new StringBuffer();
		StringBuffer where = new StringBuffer();

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Each present criterion is appended with a ":#" separator and
			// joined with AND below.
			whereClause
					.append(prefix != null && !prefix.trim().equals("") ? "PREFIX_NAME = '"
							+ replace(prefix) + "'" + ":#"
							: "");

			whereClause
					.append(firstName != null && !firstName.trim().equals("") ? "upper(FIRST_NAME) like upper('"
							+ replace(firstName) + "%')" + ":#"
							: "");

			whereClause
					.append(lastName != null && !lastName.trim().equals("") ? "upper(LAST_NAME) like upper('"
							+ replace(lastName) + "%')" + ":#"
							: "");

			whereClause
					.append(midName != null && !midName.trim().equals("") ? "upper(MID_NAME) like upper('"
							+ replace(midName) + "%')" + ":#"
							: "");

			whereClause
					.append(suffix != null && !suffix.trim().equals("") ? "SUFX_NAME" + " ='" + replace(suffix)
							+ "'" + ":#" : "");

			whereClause
					.append(ssn != null && !ssn.trim().equals("") ? "SSN" + " ='" + replace(ssn) + "'"
							+ ":#" : "");

			whereClause
					.append((begDate != null && !begDate.trim().equals("") ? "to_date(to_char(DISPOSITION_DT,'yyyy-mm-dd'),'yyyy-mm-dd')"
							+ " >= to_date('"
							+ replace(begDate)
							+ "','yyyy-mm-dd')"
							+ ":#"
							: ""));

			whereClause
					.append((endDate != null && !endDate.trim().equals("") ? "to_date(to_char(DISPOSITION_DT,'yyyy-mm-dd'),'yyyy-mm-dd')"
							+ " <= to_date('"
							+ replace(endDate)
							+ "','yyyy-mm-dd')"
							+ ":#"
							: ""));

			String clause = whereClause.toString();

			// String.split drops trailing empty strings, so the final ":#" leaves no empty part.
			// For example, firstName "Ann" and ssn "123" give two parts joined as
			// "upper(FIRST_NAME) like upper('Ann%') AND SSN ='123'". If every field is blank, the
			// split yields one empty part and the clause stays empty.
			String[] parts = clause.split(":#");
			for (int i = 0; i < parts.length; i++) {
				if (where.toString() != null && !where.toString().equals("")) {
					where.append(" AND " + parts[i]);
				} else {
					where.append(parts[i]);
				}

			}
			clause = where.toString();
			

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public RlTanfRedirectCargo[] findByArchivalData(int maxRows,
			RlTanfRedirectCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Selects rows disposed on or before the cargo's disposition date and archived on
			// exactly its archive date. Catching Exception also turns runtime failures, such as a
			// null cargo, into GenericRunTimeException.
			String whereClause = "DISPOSITION_DT <="
					+ DateFormatter.getDateForWhereClause(cargo
							.getDispositionDt()) + " AND ARCHIVE_DT = "
					+ DateFormatter.getDateForWhereClause(cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public IEntitiesValueObject[] findByTanfRedirectId(int maxRows,
			RlTanfRedirectCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("TANF_REDIRECT_ID", cargo.getTanfRedirectId());
			// The array cast throws ClassCastException, which this catch does not intercept,
			// unless the returned array's component type is a subtype of IEntitiesValueObject.
			return (IEntitiesValueObject[]) getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	  /**
	   * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. "O'Neil"
	   * becomes "O''Neil"; null is returned unchanged.
	   */
	  public String replace(String name)
      {     

          if(name == null)
          {
              return name;
          }        
          StringBuffer strBuffer = new StringBuffer(name);
          for(int i = 0; i < strBuffer.length(); i++)
          {
              if(strBuffer.charAt(i) == '\'')
              {
                  strBuffer = strBuffer.replace(i, i + 1, "''");
                  // The buffer is now one character longer, so stepping past the inserted quote
                  // keeps the loop from doubling it again without end.
                  i++;
              } 
          }

          return strBuffer.toString();
      }


}

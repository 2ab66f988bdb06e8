/*
 * Reads provider person records from the main PM_PROVIDER_PERSON table and its audit table and
 * returns them as PmProviderPersonCargo arrays. Most finders build raw WHERE text, put it in a map
 * under "READY_WHERE_CLAUSE" and pass it to the inherited getAll through getReturnCargo, which
 * turns the collection into a typed array. Other finders run their own SQLCommand with positional
 * "?" parameters and fill new cargo objects through an ObjectPopulator with a CargoPropertyMapper.
 * Audit reads go through the DAO that HistoryPersisterHelper returns for the cargo type. The class
 * declares no fields, so each call builds its own map, parameter list and command.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderPersonCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderPersonGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This DAO class provides the database access for the PmProviderPersonCargo object.
 */
public class PmProviderPersonDAO extends PmProviderPersonGenDAO {

	/**
	 * Shared tail of the where-clause finders: the map must carry keys that the inherited getAll
	 * understands. The array is sized from the collection first so that toArray fills it in place.
	 * An empty result gives a zero-length array, never null. If an element is not a
	 * PmProviderPersonCargo, toArray throws ArrayStoreException.
	 */
	private PmProviderPersonCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		PmProviderPersonCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new PmProviderPersonCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Search the PM Provider Person table joined with PM Provider Services for
	 * persons having one of the listed service types, no closure reason in
	 * ('4','5','6','7') and no matching provider SSN, and return an array of
	 * PmProviderPersonCargo s. The service type is returned in createUserId.
	 */
	public PmProviderPersonCargo[] findByProviderId(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProviderId maxRows= " + maxRows + " cargo=" + cargo);
		PmProviderPersonCargo[] colrows;

		try {
			// The join gives one row per qualifying service record, so a person with two listed
			// services comes back twice, once per SERVICE_TYPE_CD. NOT EXISTS drops persons whose
			// SSN equals an individual SSN on PM_PROVIDERS, but only when the SSN is above zero,
			// so a zero SSN is never dropped by it. The IS NULL arm is needed because NOT IN
			// evaluates to unknown for a NULL closure code, which would drop open services.
			String SQL = " SELECT /*+ parallel(PP) */ PP.PROVIDER_ID,PP.FIRST_NAME,PP.LAST_NAME, "
					+ " PP.SSN,PP.DOB_DT, PP.RACE_CD,PP.GENDER_CD,PS.SERVICE_TYPE_CD "
					+ " FROM PM_PROVIDER_PERSON PP,PM_PROVIDER_SERVICES PS "
					+ " WHERE PS.PROVIDER_ID = PP.PROVIDER_ID"
					+ " AND PS.SERVICE_TYPE_CD IN"
					+ " ('LD','RF','LG','DA','RC','UP','UD','UF','UG') "
					+ " AND NOT EXISTS (SELECT 1 FROM PM_PROVIDERS PPS WHERE PPS.Indv_Ssn = PP.Ssn"
					+ " and pp.ssn > 0  )  AND ( PS.CLOSURE_REASON_CD IS NULL"
					+ " OR PS.CLOSURE_REASON_CD NOT IN ('4','5','6','7')) ";
			List resultList = new ArrayList();
			// Runs the literal SQL with no bind values; each result row comes back as a Map keyed
			// by column name, which the loop below reads.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List results = (ArrayList) command.execute();

			Iterator iter = results.iterator();
			Map rs;

			while (iter.hasNext()) {
				rs = (Map) iter.next();
				PmProviderPersonCargo row = new PmProviderPersonCargo();
				// PROVIDER_ID is cast to String and then parsed, while SSN and DOB_DT are cast
				// directly. A different runtime type from the command throws ClassCastException,
				// and the catch below wraps it.
				row.setProviderId(Long.valueOf((String)rs.get("PROVIDER_ID")));
				row.setSsn((Long) rs.get("SSN"));
				// The names are dereferenced without a null check, so a null name throws
				// NullPointerException, which is wrapped at 87. Race and gender instead map null
				// to an empty string.
				row.setFirstName(rs.get("FIRST_NAME").toString());
				row.setLastName(rs.get("LAST_NAME").toString());
				row.setDobDt((Timestamp) rs.get("DOB_DT"));
				row.setRaceCd(rs.get("RACE_CD") == null ? "" : rs.get("RACE_CD").toString());
				row.setGenderCd(rs.get("GENDER_CD") == null ? "" : rs.get("GENDER_CD").toString());
				row.setCreateUserId(rs.get("SERVICE_TYPE_CD").toString());
				resultList.add(row);
			}

			colrows = new PmProviderPersonCargo[resultList.size()];
			resultList.toArray(colrows);
		} catch (Exception e) {
			// The message may be null (for example for a NullPointerException); the original
			// exception is kept as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public PmProviderPersonCargo[] findByProvIdEffDate(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProvIdEffDate maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer whereClause = new StringBuffer();
		try {
			// Selects rows whose effective period covers the cargo's window. A row must start on
			// or before the cargo's begin date and must either be open-ended or end on or after
			// the cargo's end date. With a cargo window of the first to the tenth of a month, a
			// row that started earlier and is still open matches. A row starting on the fifth does
			// not.
			whereClause.append(" PROVIDER_ID = ");
			whereClause.append(cargo.getProviderId());
			whereClause.append(" AND EFF_BEGIN_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			whereClause.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
			whereClause.append(" )");
			Map map = new HashMap();
			// The value stored is the StringBuffer itself, while most other finders store a
			// String.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM Provdider Person  transaction table for a given
	 * PROVIDER_ID and return an array of PmProviderPersonCargo that match.
	 *. The HIST_NAV_IND is in ('P','S').
	 */
	public PmProviderPersonCargo[] findByProviderIdOnly(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();

			// This HIST_NAV_IND filter ('P','S') is also used by select and
			// findByProvIdPersonType, so all three read the same history slice of a provider.
			String clause = "PROVIDER_ID =" + cargo.getProviderId() + " AND HIST_NAV_IND IN ('P','S')";
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM_PROVIDER_PERSON_A transaction table for a given
	 * PROVIDER_PERSON_SEQ_NUM and return an array of PmProviderPersonCargo s that match.
	 */
	public PmProviderPersonCargo[] findByAuditProvPersonSeqNumOnly(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByAuditProvPersonSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);

		try {
			PmProviderPersonCargo[] colrows;
			Map map = new HashMap();
			// Passes the criteria as a column-named entry plus an ORDER_BY_CLAUSE entry that asks
			// for descending HISTORY_SEQ, rather than as a ready where clause.
			map.put("PROVIDER_PERSON_SEQ_NUM", cargo.getProviderPersonSeqNum());
			map.put("ORDER_BY_CLAUSE", "ORDER BY HISTORY_SEQ DESC");

			// The audit DAO is picked from the argument's own TYPE. The rows it returns must be
			// PmProviderPersonCargo for the toArray at 151 to succeed; otherwise toArray throws
			// ArrayStoreException.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
			Collection coll1 = auditDAO.getAll(map);
			colrows = new PmProviderPersonCargo[coll1.size()];
			coll1.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM Provdider Person  transaction table for a given
	 * SSN and return an array of PmProviderPersonCargo s that match.
	 */
	public PmProviderPersonCargo[] findByIndvSSN(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndvSSN maxRows= " + maxRows);

		try {
			Map map = new HashMap();
			// Unlike the combined SSN finders, this does not check that the SSN is positive, so an
			// SSN of 0 produces the clause "SSN =0".
			String clause = "SSN =" + cargo.getSsn();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM Provider Person   table for a given FIRST NAME,LAST NAME,DOB
	  and return an array of PmProviderPersonCargo s that match.
	 */
	public PmProviderPersonCargo[] findByNameDob(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProviderIDSSNNameDob maxRows= " + maxRows);
		String firstName = null;
		String lastName = null;
		StringBuffer SQL = new StringBuffer(" ");
		boolean flag = false;
		try {
			// The whole condition depends on the date of birth. When DOB is null, the map carries
			// only a blank string, so names alone never narrow this search.
			if (cargo.getDobDt() != null) {
				SQL.append(" ( DOB_DT = " + DateFormatter.getDateForWhereClause(cargo.getDobDt()));
				if (cargo.getFirstName() != null || cargo.getLastName() != null) {
					SQL.append(" AND ");
				}
				if (cargo.getFirstName() != null) {
					// Apostrophes and hyphens are removed. "O'Neil" splits into ["O","Neil"] and
					// becomes "ONeil". "A-B-C" gives three parts and falls to replaceAll, which
					// gives "ABC". A trailing "A-" splits to ["A"] and also reaches replaceAll.
					String[] tempfirstName = cargo.getFirstName().split("['-]");
					if (tempfirstName.length == 2) {
						firstName = tempfirstName[0] + tempfirstName[1];
					} else {
						firstName = cargo.getFirstName().replaceAll("['-]", "");
					}
					// Both the case-insensitive equality and the SOUNDEX equality must hold for a
					// row to match.
					SQL.append(" UPPER(FIRST_NAME) = UPPER('" + firstName + "') ");
					SQL.append(" AND SOUNDEX (FIRST_NAME) = SOUNDEX ('" + firstName + "')");
					flag = true;
				}

				if (cargo.getLastName() != null) {
					// The flag puts AND between the first-name and last-name terms only when both
					// names are given; the AND after the DOB term was added at 193.
					if (flag) {
						SQL.append(" AND ");
					}
					String[] templastName = cargo.getLastName().split("['-]");
					if (templastName.length == 2) {
						lastName = templastName[0] + templastName[1];
					} else {
						// Unlike the first-name path at 200, a last name with more than one
						// separator keeps only the part before the first separator. "A-B-C"
						// becomes "A", and "Smith-" becomes "Smith".
						lastName = templastName[0];
					}
					SQL.append(" UPPER(LAST_NAME) = UPPER('" + lastName + "')   ");
					SQL.append(" AND SOUNDEX (LAST_NAME) = SOUNDEX ('" + lastName + "')");
				}
				// Closes the parenthesis opened with the DOB term at 191.
				SQL.append(")");
			}
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM Provdider Person  transaction table for a given
	 * PROVIDER ID,SSN,FIRST NAME,LAST NAME,DOB
	 * and return an array of PmProviderPersonCargo s that match.
	 */
	public PmProviderPersonCargo[] findByProviderIDSSNNameDob(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProviderIDSSNNameDob maxRows= " + maxRows);
		String firstName = null;
		String lastName = null;
		StringBuffer SQL = new StringBuffer(" ");
		boolean flag = false;
		try {
			// The pieces nest as PROVIDER_ID AND ( SSN OR ( DOB AND names ) ). With provider 7,
			// SSN 123, a DOB and a last name X, the result is " PROVIDER_ID = 7 AND ( SSN = 123 OR
			// ( DOB_DT = d AND LAST_NAME = UPPER('X') AND SOUNDEX ... ))". A provider id alone
			// gives just the provider term. Names without a DOB are ignored.
			if (cargo.getProviderId() > 0) {
				SQL.append(" PROVIDER_ID = " + cargo.getProviderId());
				if (cargo.getSsn() > 0 || cargo.getDobDt() != null) {
					SQL.append(" AND ");
				}
			}
			// Opens an SSN group that is closed at 289 after the DOB group, so the OR at 254 joins
			// the SSN test with the whole DOB-and-name test.
			if (cargo.getSsn() > 0) {
				SQL.append(" ( SSN = " + cargo.getSsn());
				if (cargo.getDobDt() != null) {
					SQL.append(" OR ");
				}
			}
			if (cargo.getDobDt() != null) {
				SQL.append(" ( DOB_DT = " + DateFormatter.getDateForWhereClause(cargo.getDobDt()));
				if (cargo.getFirstName() != null || cargo.getLastName() != null) {
					SQL.append(" AND ");
				}
				if (cargo.getFirstName() != null) {
					String[] tempfirstName = cargo.getFirstName().split("['-]");
					if (tempfirstName.length == 2) {
						firstName = tempfirstName[0] + tempfirstName[1];
					} else {
						// A name with more than one separator keeps only its first part here, as
						// on the last-name path.
						firstName = tempfirstName[0];
					}
					// Here the stored column is compared against UPPER of the input without UPPER
					// on the column, unlike findByNameDob and findBySSNNameDob. As a result, only
					// values stored in upper case satisfy the equality.
					SQL.append(" FIRST_NAME = UPPER('" + firstName + "') ");
					SQL.append(" AND SOUNDEX (FIRST_NAME) = SOUNDEX ('" + firstName + "')");
					flag = true;
				}

				if (cargo.getLastName() != null) {
					if (flag) {
						SQL.append(" AND ");
					}
					String[] templastName = cargo.getLastName().split("['-]");
					if (templastName.length == 2) {
						lastName = templastName[0] + templastName[1];
					} else {
						lastName = templastName[0];
					}
					SQL.append(" LAST_NAME = UPPER('" + lastName + "')   ");
					SQL.append(" AND SOUNDEX (LAST_NAME) = SOUNDEX ('" + lastName + "')");
				}
				SQL.append(")");
			}
			// Closes the "( SSN" group from 252 after any DOB group has been closed at 287.
			if (cargo.getSsn() > 0) {
				SQL.append(")");
			}
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Search the PM Provdider Person  transaction table for a given
	 * SSN,FIRST NAME,LAST NAME,DOB
	 * and return an array of PmProviderPersonCargo s that match.
	 */
	public PmProviderPersonCargo[] findBySSNNameDob(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findBySSNNameDob maxRows= " + maxRows);
		String firstName = null;
		String lastName = null;
		StringBuffer SQL = new StringBuffer(" ");
		boolean flag = false;
		try {
			// This finder has the same shape as findByProviderIDSSNNameDob without the provider
			// term and with case-insensitive name tests. SSN 5 alone gives " ( SSN = 5)". An SSN
			// of 0 with no DOB leaves the clause blank.
			if (cargo.getSsn() > 0) {
				SQL.append(" ( SSN = " + cargo.getSsn());
				if (cargo.getDobDt() != null) {
					SQL.append(" OR ");
				}
			}
			if (cargo.getDobDt() != null) {
				SQL.append(" ( DOB_DT = " + DateFormatter.getDateForWhereClause(cargo.getDobDt()));
				if (cargo.getFirstName() != null || cargo.getLastName() != null) {
					SQL.append(" AND ");
				}
				if (cargo.getFirstName() != null) {
					String[] tempfirstName = cargo.getFirstName().split("['-]");
					if (tempfirstName.length == 2) {
						firstName = tempfirstName[0] + tempfirstName[1];
					} else {
						firstName = tempfirstName[0];
					}
					SQL.append(" UPPER(FIRST_NAME) = UPPER('" + firstName + "') ");
					SQL.append(" AND SOUNDEX (FIRST_NAME) = SOUNDEX ('" + firstName + "')");
					flag = true;
				}

				if (cargo.getLastName() != null) {
					if (flag) {
						SQL.append(" AND ");
					}
					String[] templastName = cargo.getLastName().split("['-]");
					if (templastName.length == 2) {
						lastName = templastName[0] + templastName[1];
					} else {
						lastName = templastName[0];
					}
					SQL.append(" UPPER(LAST_NAME) = UPPER('" + lastName + "')   ");
					SQL.append(" AND SOUNDEX (LAST_NAME) = SOUNDEX ('" + lastName + "')");
				}
				SQL.append(")");
			}
			if (cargo.getSsn() > 0) {
				SQL.append(")");
			}
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmProviderPersonCargo[] select(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		List parms = new ArrayList();
		List v = new ArrayList();
		PmProviderPersonCargo[] rows = null;

		try {
			// Each alias is the column name with its underscores removed, which is the key form
			// that the populator at 394 receives from each result map.
			String sqlString =
				"select  PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, PERSON_ID AS PERSONID, PROVIDER_ID AS PROVIDERID, PERSON_TYPE AS PERSONTYPE, SSN AS SSN, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, RELATIONSHIP_TO_PROV_CD AS RELATIONSHIPTOPROVCD, LEFT_HOME_DT AS LEFTHOMEDT, IN_HOME_SW AS INHOMESW, CHILD_CARE_SW AS CHILDCARESW, FIRST_NAME_CARETAKER AS FIRSTNAMECARETAKER, MIDDLE_NAME_CARETAKER AS MIDDLENAMECARETAKER, LAST_NAME_CARETAKER AS LASTNAMECARETAKER, CT_RELATIONSHIP_TO_PROV_CD AS CTRELATIONSHIPTOPROVCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ROLE_CD AS ROLECD, RACE_CD AS RACECD, PRIMARY_PROVIDER_SW AS PRIMARYPROVIDERSW, CARE_START_DT AS CARESTARTDT, CARE_END_DT AS CAREENDDT, RESIDENT_SW AS RESIDENTSW, STATE AS STATE, ABUSE_SW AS ABUSESW, ABUSE_REASON AS ABUSEREASON, CONVICTION_SW AS CONVICTIONSW, CONVICTION_REASON AS CONVICTIONREASON, INDV_DEATH_DT AS INDVDEATHDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ROWID from PM_PROVIDER_PERSON WHERE PROVIDER_ID = ? ";
			// A sequence number of 0 means every person of the provider. The placeholder here and
			// the bind value at 380 are added under the same condition, so the number of "?"
			// always equals the size of parms.
			if (cargo.getProviderPersonSeqNum() != 0) {
				sqlString += "AND PROVIDER_PERSON_SEQ_NUM= ? ";
			}
			sqlString += " AND HIST_NAV_IND IN ('S', 'P') ";

			// Values are bound as Strings in placeholder order: the provider id first, then the
			// optional sequence number.
			parms.add(String.valueOf(cargo.getProviderId()));

			if (cargo.getProviderPersonSeqNum() != 0) {
				parms.add(
					String.valueOf(cargo.getProviderPersonSeqNum()));
			}

			// Uses the inherited getSqlCommandForUpdate to build a command that binds parms to the
			// positional placeholders.
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			Collection results = command.execute();
			Iterator resultsIt = results.iterator();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			while (resultsIt.hasNext()) {
				Map result = (Map) resultsIt.next();
				PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
				ObjectPopulator populator =
					new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				v.add(newCargo);
			}
			// rows stays null only if an exception was thrown, and that exception is always
			// rethrown, so the method never returns null.
			rows = new PmProviderPersonCargo[v.size()];
			v.toArray(rows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return rows;
	}

	/**
	 * This method retrieves records from PM_PROVIDER_PERSON based on ProviderId.
	 * The method will search both Intermediary table as well as Audit table.
	 * 
	 * @param maxRows The maximum rows to return.
	 * @param args The cargo, the void switch and the effective begin from/to dates
	 * @throws GenericRunTimeException
	 */
	public PmProviderPersonCargo[] findByPreviousRecord(int maxRows, List args)
		throws GenericRunTimeException {
		// Audit-table select list: it uses raw column names rather than aliases and has a smaller
		// column set that includes AUDIT_USER_ID and AUDIT_DT. Main-table columns such as
		// PERSON_ID or STATE are not in the maps read from this query.
		String SELECT_SQL_A =
			"SELECT EFF_BEGIN_DT "
				+ ",UPDATE_DT "
				+ ",ROLE_CD "
				+ ",PROVIDER_PERSON_SEQ_NUM "
				+ ",AUDIT_USER_ID "
				+ ",CREATE_USER_ID "
				+ ",ARCHIVE_DT "
				+ ",EFF_END_DT "
				+ ",RACE_CD "
				+ ",AUDIT_DT "
				+ ",LAST_NAME "
				+ ",PRIMARY_PROVIDER_SW "
				+ ",UPDATE_USER_ID "
				+ ",RELATIONSHIP_TO_PROV_CD "
				+ ",FIRST_NAME "
				+ ",GENDER_CD "
				+ ",UNIQUE_TRANS_ID "
				+ ",INDV_DEATH_DT "
				+ ",HIST_NAV_IND "
				+ ",PROVIDER_ID "
				+ ",IN_HOME_SW "
				+ ",SSN "
				+ ",CREATE_DT "
				+ ",DRIVERS_LICENSE_NUM "
				+ ",HISTORY_SEQ "
				+ ",rowid "
				+ ",MIDDLE_NAME "
				+ ",LEFT_HOME_DT "
				+ ",DOB_DT "
				+ " FROM PM_PROVIDER_PERSON_A";
		Debug.println("findByPreviousRecord maxRows= " + maxRows);

		// args layout: index 0 is the cargo, 1 the Boolean void switch, 2 the begin-from date and
		// 3 the begin-to date. These reads happen outside the try, so a short list or a wrong type
		// throws unwrapped.
		PmProviderPersonCargo cargo = (PmProviderPersonCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		List parms = new ArrayList();
		List parms1 = new ArrayList();
		List v = new ArrayList();
		try {
			String clause = new String();
			// The extra range is chosen once and reused for both queries. A to-date gives BETWEEN
			// from AND to, and both values are bound. Only a from-date gives "<= from". With
			// neither, nothing is added. For example, with both dates set, the bind values are
			// [providerId, effBeginDt, from, to].
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}
			// Unboxing a null void switch throws NullPointerException, which the catch at 569
			// wraps.
			if (!voidSw) {

				parms.add(cargo.getProviderId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}

				// Selects the provider's rows that start strictly before the cargo's begin date,
				// in ascending order, so the last element is the nearest earlier record.
				SQLCommand command =
					getSqlCommandForUpdate(
						"select  PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, PERSON_ID AS PERSONID, PROVIDER_ID AS PROVIDERID, PERSON_TYPE AS PERSONTYPE, SSN AS SSN, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, RELATIONSHIP_TO_PROV_CD AS RELATIONSHIPTOPROVCD, LEFT_HOME_DT AS LEFTHOMEDT, IN_HOME_SW AS INHOMESW, CHILD_CARE_SW AS CHILDCARESW, FIRST_NAME_CARETAKER AS FIRSTNAMECARETAKER, MIDDLE_NAME_CARETAKER AS MIDDLENAMECARETAKER, LAST_NAME_CARETAKER AS LASTNAMECARETAKER, CT_RELATIONSHIP_TO_PROV_CD AS CTRELATIONSHIPTOPROVCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ROLE_CD AS ROLECD, RACE_CD AS RACECD, PRIMARY_PROVIDER_SW AS PRIMARYPROVIDERSW, CARE_START_DT AS CARESTARTDT, CARE_END_DT AS CAREENDDT, RESIDENT_SW AS RESIDENTSW, STATE AS STATE, ABUSE_SW AS ABUSESW, ABUSE_REASON AS ABUSEREASON, CONVICTION_SW AS CONVICTIONSW, CONVICTION_REASON AS CONVICTIONREASON, INDV_DEATH_DT AS INDVDEATHDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ROWID from PM_PROVIDER_PERSON WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC",
						parms);

				Collection results = command.execute();
				Iterator resultsIt = results.iterator();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				while (resultsIt.hasNext()) {
					Map result = (Map) resultsIt.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);

					populator.execute();
					v.add(newCargo);
				}
			} else {

				// Void branch: first the same main-table query runs, then the audit query at 541.
				// Main rows come first in v, followed by audit rows. Each part is sorted on its
				// own, and the combined list is not re-sorted.
				parms.add(cargo.getProviderId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}

				SQLCommand command =
					getSqlCommandForUpdate(
						"select  PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, PERSON_ID AS PERSONID, PROVIDER_ID AS PROVIDERID, PERSON_TYPE AS PERSONTYPE, SSN AS SSN, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, RELATIONSHIP_TO_PROV_CD AS RELATIONSHIPTOPROVCD, LEFT_HOME_DT AS LEFTHOMEDT, IN_HOME_SW AS INHOMESW, CHILD_CARE_SW AS CHILDCARESW, FIRST_NAME_CARETAKER AS FIRSTNAMECARETAKER, MIDDLE_NAME_CARETAKER AS MIDDLENAMECARETAKER, LAST_NAME_CARETAKER AS LASTNAMECARETAKER, CT_RELATIONSHIP_TO_PROV_CD AS CTRELATIONSHIPTOPROVCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ROLE_CD AS ROLECD, RACE_CD AS RACECD, PRIMARY_PROVIDER_SW AS PRIMARYPROVIDERSW, CARE_START_DT AS CARESTARTDT, CARE_END_DT AS CAREENDDT, RESIDENT_SW AS RESIDENTSW, STATE AS STATE, ABUSE_SW AS ABUSESW, ABUSE_REASON AS ABUSEREASON, CONVICTION_SW AS CONVICTIONSW, CONVICTION_REASON AS CONVICTIONREASON, INDV_DEATH_DT AS INDVDEATHDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ROWID from PM_PROVIDER_PERSON WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC",
						parms);

				Collection results = command.execute();
				Iterator resultsIt = results.iterator();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				while (resultsIt.hasNext()) {
					Map result = (Map) resultsIt.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);

					populator.execute();
					v.add(newCargo);
				}

				// The audit command gets its own list with the same values in the same order,
				// matching the placeholders of the shared clause.
				parms1.add(cargo.getProviderId());
				parms1.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms1.add(effBeginFromDate);
					parms1.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms1.add(effBeginFromDate);
				}

				SQLCommand command1 =
					getSqlCommandForUpdate(
						SELECT_SQL_A + " WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC",
						parms1);

				Collection results1 = command1.execute();
				Iterator resultsIt1 = results1.iterator();
				DefaultPropertyPopulator cargoPopulator1 = new DefaultPropertyPopulator();
				cargoPopulator1.setMapper(new CargoPropertyMapper());

				while (resultsIt1.hasNext()) {
					Map result = (Map) resultsIt1.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator1);

					populator.execute();
					v.add(newCargo);
				}
			}

			PmProviderPersonCargo[] colrows;
			colrows = new PmProviderPersonCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method retrieves records from PM_PROVIDER_PERSON based on ProviderId.
	 * The method will search both Intermediary table as well as Audit table.
	 * 
	 * @param maxRows The maximum rows to return.
	 * @param args The cargo, the void switch and the effective begin from/to dates
	 * @throws GenericRunTimeException
	 */
	public PmProviderPersonCargo[] findByNextRecord(int maxRows, List args)
		throws GenericRunTimeException {
		String SELECT_SQL_A =
			"SELECT EFF_BEGIN_DT "
				+ ",UPDATE_DT "
				+ ",ROLE_CD "
				+ ",PROVIDER_PERSON_SEQ_NUM "
				+ ",AUDIT_USER_ID "
				+ ",CREATE_USER_ID "
				+ ",ARCHIVE_DT "
				+ ",EFF_END_DT "
				+ ",RACE_CD "
				+ ",AUDIT_DT "
				+ ",LAST_NAME "
				+ ",PRIMARY_PROVIDER_SW "
				+ ",UPDATE_USER_ID "
				+ ",RELATIONSHIP_TO_PROV_CD "
				+ ",FIRST_NAME "
				+ ",GENDER_CD "
				+ ",UNIQUE_TRANS_ID "
				+ ",INDV_DEATH_DT "
				+ ",HIST_NAV_IND "
				+ ",PROVIDER_ID "
				+ ",IN_HOME_SW "
				+ ",SSN "
				+ ",CREATE_DT "
				+ ",DRIVERS_LICENSE_NUM "
				+ ",HISTORY_SEQ "
				+ ",rowid "
				+ ",MIDDLE_NAME "
				+ ",LEFT_HOME_DT "
				+ ",DOB_DT "
				+ " FROM PM_PROVIDER_PERSON_A";
		Debug.println("findByNextRecord maxRows= " + maxRows);
		PmProviderPersonCargo cargo = (PmProviderPersonCargo) args.get(0);
		// Uses the same args layout as findByPreviousRecord: index 0 cargo, 1 void switch, 2 from
		// date, 3 to date.
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		List parms = new ArrayList();
		List parms1 = new ArrayList();
		List v = new ArrayList();
		try {
			String clause = new String();
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}
			if (!voidSw) {

				parms.add(cargo.getProviderId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}

				// Mirrors findByPreviousRecord but with "EFF_BEGIN_DT > ?", so the first element
				// is the nearest later record. The optional range at 626 still applies on top of
				// it.
				SQLCommand command =
					getSqlCommandForUpdate(
						"select  PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, PERSON_ID AS PERSONID, PROVIDER_ID AS PROVIDERID, PERSON_TYPE AS PERSONTYPE, SSN AS SSN, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, RELATIONSHIP_TO_PROV_CD AS RELATIONSHIPTOPROVCD, LEFT_HOME_DT AS LEFTHOMEDT, IN_HOME_SW AS INHOMESW, CHILD_CARE_SW AS CHILDCARESW, FIRST_NAME_CARETAKER AS FIRSTNAMECARETAKER, MIDDLE_NAME_CARETAKER AS MIDDLENAMECARETAKER, LAST_NAME_CARETAKER AS LASTNAMECARETAKER, CT_RELATIONSHIP_TO_PROV_CD AS CTRELATIONSHIPTOPROVCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ROLE_CD AS ROLECD, RACE_CD AS RACECD, PRIMARY_PROVIDER_SW AS PRIMARYPROVIDERSW, CARE_START_DT AS CARESTARTDT, CARE_END_DT AS CAREENDDT, RESIDENT_SW AS RESIDENTSW, STATE AS STATE, ABUSE_SW AS ABUSESW, ABUSE_REASON AS ABUSEREASON, CONVICTION_SW AS CONVICTIONSW, CONVICTION_REASON AS CONVICTIONREASON, INDV_DEATH_DT AS INDVDEATHDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ROWID from PM_PROVIDER_PERSON WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC ",
						parms);

				Collection results = command.execute();
				Iterator resultsIt = results.iterator();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				while (resultsIt.hasNext()) {
					Map result = (Map) resultsIt.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);

					populator.execute();
					v.add(newCargo);
				}
			} else {

				// Void branch: main-table rows are added to v first, then audit-table rows, and
				// the combined list is not re-sorted.
				parms.add(cargo.getProviderId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}

				SQLCommand command =
					getSqlCommandForUpdate(
						"select  PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, PERSON_ID AS PERSONID, PROVIDER_ID AS PROVIDERID, PERSON_TYPE AS PERSONTYPE, SSN AS SSN, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, RELATIONSHIP_TO_PROV_CD AS RELATIONSHIPTOPROVCD, LEFT_HOME_DT AS LEFTHOMEDT, IN_HOME_SW AS INHOMESW, CHILD_CARE_SW AS CHILDCARESW, FIRST_NAME_CARETAKER AS FIRSTNAMECARETAKER, MIDDLE_NAME_CARETAKER AS MIDDLENAMECARETAKER, LAST_NAME_CARETAKER AS LASTNAMECARETAKER, CT_RELATIONSHIP_TO_PROV_CD AS CTRELATIONSHIPTOPROVCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, ROLE_CD AS ROLECD, RACE_CD AS RACECD, PRIMARY_PROVIDER_SW AS PRIMARYPROVIDERSW, CARE_START_DT AS CARESTARTDT, CARE_END_DT AS CAREENDDT, RESIDENT_SW AS RESIDENTSW, STATE AS STATE, ABUSE_SW AS ABUSESW, ABUSE_REASON AS ABUSEREASON, CONVICTION_SW AS CONVICTIONSW, CONVICTION_REASON AS CONVICTIONREASON, INDV_DEATH_DT AS INDVDEATHDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ROWID from PM_PROVIDER_PERSON WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC ",
						parms);

				Collection results = command.execute();
				Iterator resultsIt = results.iterator();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				while (resultsIt.hasNext()) {
					Map result = (Map) resultsIt.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);

					populator.execute();
					v.add(newCargo);
				}

				parms1.add(cargo.getProviderId());
				parms1.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms1.add(effBeginFromDate);
					parms1.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms1.add(effBeginFromDate);
				}

				SQLCommand command1 =
					getSqlCommandForUpdate(
						SELECT_SQL_A + " WHERE PROVIDER_ID = ?  AND EFF_BEGIN_DT > ? "
							+ clause
							+ " ORDER BY EFF_BEGIN_DT ASC ",
						parms);

				Collection results1 = command1.execute();
				Iterator resultsIt1 = results1.iterator();
				DefaultPropertyPopulator cargoPopulator1 = new DefaultPropertyPopulator();
				cargoPopulator1.setMapper(new CargoPropertyMapper());

				while (resultsIt1.hasNext()) {
					Map result = (Map) resultsIt1.next();
					PmProviderPersonCargo newCargo = new PmProviderPersonCargo();
					ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator1);

					populator.execute();
					v.add(newCargo);
				}
			}

			PmProviderPersonCargo[] colrows;

			colrows = new PmProviderPersonCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmProviderPersonCargo[] fetchAllRecord(
		int maxRows,
		PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Applies to every provider: only rows with no effective end date, that is, the open
			// records.
			String clause = " EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmProviderPersonCargo[] fetchRecordByProviderId(
		int maxRows,
		PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Returns only the provider's open records, those with a NULL EFF_END_DT.
			String clause =
				" PROVIDER_ID = "
					+ cargo.getProviderId()
					+ " AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmProviderPersonCargo[] findByPrimaryKeyVoid(int maxRows, PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		PmProviderPersonCargo[] colrows;
		Debug.println("findByProviderPersonSeqNum maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			try {
				StringBuffer clause = new StringBuffer();

				// Targets one audit row by the pair of person sequence number and history
				// sequence, with both written as quoted literals.
				clause.append(
					" PROVIDER_PERSON_SEQ_NUM= '"
						+ cargo.getProviderPersonSeqNum()
						+ "'"
						+ " AND HISTORY_SEQ = '"
						+ cargo.getHistorySeq()
						+ "'");
				String whereClause = clause.toString(); 
				map.put("READY_WHERE_CLAUSE", whereClause); 

				// The audit DAO is picked from a fresh cargo's TYPE, so the choice does not depend
				// on the argument's runtime class.
				DataAccessObject auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new PmProviderPersonCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map); 
				// Marks every returned audit row with void switch 'Y' before it is copied into the
				// array; the main-table finders here do not set it.
				for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject) iter.next();
					((PmProviderPersonCargo) dObj).setVoidSw('Y');
				}
				colrows = new PmProviderPersonCargo[coll1.size()];
				coll1.toArray(colrows);
			} catch (Exception e) {
				// A failure here is wrapped once by this catch and again by the outer catch, so
				// the caller receives a GenericRunTimeException whose cause is another one.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}
	
	/**
	 * This method retrieves the child ('CH') person records from PM_PROVIDER_PERSON
	 * for the PROVIDER_ID of the given cargo, with HIST_NAV_IND in ('S','P').
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	public PmProviderPersonCargo[] findByProvIdPersonType(
		int maxRows,
		PmProviderPersonCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByProvIdPersonType maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer whereClause = new StringBuffer();
		try {
						
			whereClause.append(" PROVIDER_ID = ");
			whereClause.append(cargo.getProviderId());
			// As in findByProvIdEffDate, the StringBuffer itself is stored under
			// READY_WHERE_CLAUSE.
			whereClause.append("and person_type='CH' and HIST_NAV_IND in ('S','P')");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method retrieves records from PM_PROVIDER_PERSON based on ProviderId.
	 * When the void switch is set, records from the Audit table are added.
	 * 
	 * @param maxRows The maximum rows to return.
	 * @param args The cargo, the void switch (index 3) and the Provider Id (index 4)
	 * @throws GenericRunTimeException
	 */
	public PmProviderPersonCargo[] findByPreviousRecordPPC(
		int maxRows,
		List args)
		throws GenericRunTimeException {
		Debug.println("PmProviderPersonCargo findByPreviousRecord maxRows= " + maxRows);
		PmProviderPersonCargo[] colrows;
		PmProviderPersonCargo cargo = (PmProviderPersonCargo) args.get(0);
		// args layout here differs from findByPreviousRecord: index 0 is the cargo, 3 the void
		// switch and 4 an Integer provider id, and indexes 1 and 2 are not read. A Long at index 4
		// throws ClassCastException outside the try.
		Boolean voidSw = (Boolean) args.get(3);
		Integer providerId = (Integer) args.get(4);

		Map map = new HashMap();

		try {
			// The ORDER BY is embedded in the ready where-clause text, and the date uses the ANSI
			// formatter. The same map, ordering included, is later passed to both the main and the
			// audit DAO.
			String whereClause =
				"( (PROVIDER_ID = "
					+ providerId
					+ ") AND(EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {

				// Void branch: main rows are fetched, then audit rows are appended to the same
				// collection, so the collection from getAll must accept add. Main rows stay ahead
				// of audit rows, and nothing re-sorts the whole collection.
				Collection coll = getAll(map);

				DataAccessObject auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new PmProviderPersonCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject) iter.next();
					coll.add((PmProviderPersonCargo) dObj);
				}

				colrows = new PmProviderPersonCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieves records from PM_PROVIDER_PERSON based on ProviderId.
	 * When the void switch is set, records from the Audit table are added.
	 * 
	 * @param maxRows The maximum rows to return.
	 * @param args The cargo, the void switch (index 3) and the Provider Id (index 4)
	 * @throws GenericRunTimeException
	 */
	public PmProviderPersonCargo[] findByNextRecordPPC(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("PmProviderPersonCargo findByNextRecord maxRows= " + maxRows);
		PmProviderPersonCargo[] colrows;
		// Uses the same args layout as findByPreviousRecordPPC: cargo at 0, void switch at 3 and
		// Integer provider id at 4.
		PmProviderPersonCargo cargo = (PmProviderPersonCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Integer providerId = (Integer) args.get(4);

		Map map = new HashMap();

		try {
			// The mirror of findByPreviousRecordPPC with "EFF_BEGIN_DT >", so the first row of
			// each part is the nearest later record.
			String whereClause =
				"( (PROVIDER_ID ="
					+ providerId
					+ ") AND(EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			}

			else {

				// As in findByPreviousRecordPPC, the audit rows are appended after the main rows,
				// and the collection from getAll must accept add.
				Collection coll = getAll(map);

				DataAccessObject auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new PmProviderPersonCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject) iter.next();
					coll.add((PmProviderPersonCargo) dObj);
				}

				colrows = new PmProviderPersonCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

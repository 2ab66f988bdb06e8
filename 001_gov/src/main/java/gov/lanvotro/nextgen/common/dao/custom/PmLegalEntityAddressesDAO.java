/*
 * Reads address rows for legal entities from PM_LEGAL_ENTITY_ADDRESSES, and in one method from
 * PM_LEGAL_ENTITY_ADDRESSES_A, and returns them as PmLegalEntityAddressesCargo arrays. Each method
 * builds a select statement with ? placeholders and a parameter list in the same order as those
 * placeholders. Most methods hand both to the inherited getCargoArray.
 * fetchPmProviderAddressesCargo instead runs the statement through getSqlCommandForUpdate and
 * fills cargos row by row, so it can stop early. The methods share no instance state, and failures
 * come back wrapped in GenericRunTimeException or in a plain Exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLegalEntityAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Every aliased select list in this class reads the same address columns plus the rowid
 * pseudo-column, so each method returns cargos filled from the same set of fields.
 */
public class PmLegalEntityAddressesDAO extends PmLegalEntityAddressesGenDAO {
	
	public PmLegalEntityAddressesDAO() {
		super();
	}

	/**
	 * Returns rows of the same legal entity whose EFF_BEGIN_DT is strictly earlier than the given
	 * cargo's, in ascending date order, optionally narrowed by a from/to date window. args must
	 * hold the cargo at index 0, a Boolean at index 1, the from date at index 2 and the to date at
	 * index 3.
	 */
	public PmLegalEntityAddressesCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {
		
		Debug.println("findByPreviousRecord maxRows= "+maxRows);
		// These casts run before the try block, so a short args list or a wrongly typed entry
		// raises IndexOutOfBoundsException or ClassCastException directly, not wrapped in
		// GenericRunTimeException.
		PmLegalEntityAddressesCargo cargo =  (PmLegalEntityAddressesCargo) args.get(0);
		Timestamp effBeginFromDate  =   (Timestamp) args.get(2);
		Timestamp effBeginToDate  =   (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		StringBuffer selBuff = new StringBuffer();
		List<Object> parms =new ArrayList<Object>();
		try {
			
			String clause = "";
            // A non-null to date takes precedence: the window becomes BETWEEN from and to, and the
            // from date is bound as given. Only when the to date is null does a from date alone
            // add an upper bound of EFF_BEGIN_DT <= from.
            if (effBeginToDate != null) {
                clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
            }
            else if (effBeginFromDate != null) {
                clause = clause + " AND EFF_BEGIN_DT <= ?";
            }
			// If voidSw false 
			if(voidSw == false){
				// Example: with the cargo date T, a from date F and a null to date, the statement
				// ends "EFF_BEGIN_DT < ? AND EFF_BEGIN_DT <= ? ORDER BY EFF_BEGIN_DT ASC" and the
				// parameters are [id, T, F]. That selects rows dated before both T and F.
				selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES WHERE LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT < ? " + clause
						+ " ORDER BY EFF_BEGIN_DT ASC");
				// Bind order must match placeholder order: entity id, then the cargo's begin date,
				// then the window dates in the order the clause above placed them.
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
 				// getCargoArray from the generated superclass runs the statement with these
 				// parameters and maps each row into a PmLegalEntityAddressesCargo.
 				return this.getCargoArray(
						selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
			}
			else{
				selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES WHERE LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT < ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC");
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				return this.getCargoArray(
						selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
			}
		} 
		catch (Exception e) {
			// Any failure, including a database or mapping error, is rethrown as an unchecked
			// GenericRunTimeException that keeps the original exception as its cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Mirror of findByPreviousRecord that selects rows whose EFF_BEGIN_DT is strictly later than
	 * the cargo's, in ascending order, so the first element is the nearest later record. It uses
	 * the same args layout: cargo, Boolean, from date, to date.
	 */
	public PmLegalEntityAddressesCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {
		
		Debug.println("findByNextRecord maxRows= "+maxRows);
		// As in findByPreviousRecord, these casts sit outside the try, so bad args surface as raw
		// runtime exceptions.
		PmLegalEntityAddressesCargo cargo =  (PmLegalEntityAddressesCargo) args.get(0);
		Timestamp effBeginFromDate  =   (Timestamp) args.get(2);
		Timestamp effBeginToDate  =   (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		StringBuffer selBuff = new StringBuffer();
		List<Object> parms =new ArrayList<Object>();
		try {
			
			String clause = "";
            // If both dates are set, the statement becomes "EFF_BEGIN_DT > ? AND EFF_BEGIN_DT
            // BETWEEN ? AND ?" with parameters [id, T, F, To], which returns rows after T that
            // also fall inside the window.
            if (effBeginToDate != null) {
                clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
            }
            else if (effBeginFromDate != null) {
                clause = clause + " AND EFF_BEGIN_DT <= ?";
            }
			// If voidSw false 
			if(voidSw == false){
				selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES WHERE LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT > ? " + clause
						+ " ORDER BY EFF_BEGIN_DT ASC ");
				// The parameter order must stay in step with the placeholders in the statement
				// built just above.
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				return this.getCargoArray(
						selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
			}
			else{
				selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES WHERE LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT > ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC ");
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				return this.getCargoArray(
						selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
			}
		} 
		catch (Exception e) {
			// The original exception is kept as the cause of the GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method finds PmLegalEntityAddressesCargo for specified ProviderId, CountyCode, Zip5, Zip4
	 * and HistNavInd is either S,P.
	 * Rows are collected until the first physical or mailing address has been read.
	 * @param maxrows
	 * @param pmAddressesCargo
	 * @return PmLegalEntityAddressesCargo[]
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PmLegalEntityAddressesCargo[] fetchPmProviderAddressesCargo(
			int maxrows, PmLegalEntityAddressesCargo pmAddressesCargo)
			throws Exception {

		// The where clause is assembled piecewise, and AND is written only between conditions.
		// joinClauseRequired records whether a condition has already been appended.
		String AND_CLAUSE = " AND ";
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ");
		// Address type codes that end row collection in the loop below.
		String PHYSICAL_ADDRESS = "PA";
		String MAILING_ADDRESS = "MA";
		boolean joinClauseRequired = false;
		PmLegalEntityAddressesCargo row = null;
		StringBuffer selBuff = new StringBuffer();

		// A legal entity id of 0 counts as "not given", so no id filter and no id parameter are
		// added. A null pmAddressesCargo fails here, outside the try, with an unwrapped
		// NullPointerException.
		if (pmAddressesCargo.getLegalEntityId() != 0) {
			whereClause
					.append(" LEGAL_ENTITY_ID = ? ");
			joinClauseRequired = true;
		}

		// Each optional text filter is added only when FWUtils.isNotEmpty accepts the value. The
		// same test is repeated when binding below, so the two stay in step.
		if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrCountyCd())) {
			if (joinClauseRequired)
				whereClause.append(AND_CLAUSE);
			whereClause
					.append(" ADDR_COUNTY_CD = ? ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip5())) {
			if (joinClauseRequired)
				whereClause.append(AND_CLAUSE);
			whereClause
					.append(" ADDR_ZIP5 = ? ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip4())) {
			if (joinClauseRequired)
				whereClause.append(AND_CLAUSE);
			whereClause
					.append(" ADDR_ZIP4 = ? ");
			joinClauseRequired = true;
		}

		// This condition is always appended, preceded by AND only when an earlier condition exists.
		if (joinClauseRequired)
			whereClause.append(AND_CLAUSE);
		whereClause
				.append(" HIST_NAV_IND IN ('S','P') ");
		List<Object> parms = new ArrayList<Object>();
		List<PmLegalEntityAddressesCargo> resultList = new ArrayList<PmLegalEntityAddressesCargo>();
		try {
			// Example: id 5 and zip5 "12345", with empty county and zip4, give " WHERE
			// LEGAL_ENTITY_ID = ?  AND  ADDR_ZIP5 = ?  AND  HIST_NAV_IND IN ('S','P') " and
			// parameters [5, "12345"]. With nothing set, only the HIST_NAV_IND condition remains
			// and the list is empty.
			selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES"
					+ whereClause);
			// Parameters are added under exactly the same conditions and in the same order as the
			// placeholders above. Changing one sequence without the other shifts every later
			// binding.
			if (pmAddressesCargo.getLegalEntityId() != 0) {
				parms.add(pmAddressesCargo.getLegalEntityId());
			}
			if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrCountyCd())) {
				parms.add(pmAddressesCargo.getAddrCountyCd());
			}
			if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip5())) {
				parms.add(pmAddressesCargo.getAddrZip5());
			}
			if (FWUtils.isNotEmpty(pmAddressesCargo.getAddrZip4())) {
				parms.add(pmAddressesCargo.getAddrZip4());
			}
			// The statement has no ORDER BY, so the rows arrive in whatever order the database
			// returns them, and that order decides which PA or MA row ends collection.
			SQLCommand command = getSqlCommandForUpdate(selBuff.toString(),
					parms);
			// execute returns each row as a column-name-to-value map, which the populator below
			// copies into a fresh cargo.
			Collection<Map<String, Object>> results = command.execute();
			// One DefaultPropertyPopulator with a CargoPropertyMapper is reused for every row, and
			// only the ObjectPopulator is rebuilt per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			// A new cargo instance is created for each populated row, and the row is written into
			// it before being added to the list.

			// Example: with row types other, PA, MA, the first two rows are populated and added,
			// the loop stops after the PA row, and the MA row is skipped. The list size is 2.
			for (Map<String, Object> result : results) {
				PmLegalEntityAddressesCargo newCargo = new PmLegalEntityAddressesCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

				// Only the codes "PA" and "MA" end collection. A row with any other type code, or
				// a null one, lets the loop go on.
				if (PHYSICAL_ADDRESS.equals(newCargo.getAddrTypeCd())
						|| MAILING_ADDRESS.equals(newCargo.getAddrTypeCd())) {
					break;
				}
			}
 			
		} catch (Exception e) {
			// Failures during execution or population are rethrown unchecked with the original
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		} finally {
			whereClause.close();
		}

		// The array is sized to the collected list, so an empty result set yields a zero-length
		// array rather than null.
		PmLegalEntityAddressesCargo[] colrows = new PmLegalEntityAddressesCargo[resultList
				.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns the legal entity's rows whose HIST_NAV_IND is S or P, oldest EFF_BEGIN_DT first.
	 */
	public PmLegalEntityAddressesCargo[] findByProviderIdOnly(int maxRows,
			PmLegalEntityAddressesCargo cargo) throws Exception {

		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo="
				+ cargo);
		StringBuffer selBuff = new StringBuffer();
		List<Object> parms = new ArrayList<Object>();
		List resultData = new ArrayList();
		try {
			// The buffer starts with spaces so that the WHERE text appended next is separated from
			// the table name.
			StringBuffer SQL = new StringBuffer("  ");
		
			// When the id is 0, neither the WHERE nor the ORDER BY is added and no parameter is
			// bound. The statement then reads every row of the table without the HIST_NAV_IND
			// filter.
			if (cargo.getLegalEntityId() != 0) {
				SQL.append(" WHERE LEGAL_ENTITY_ID = ?"
						+ " AND HIST_NAV_IND IN('S','P') ORDER BY EFF_BEGIN_DT ASC");
			}
			selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES"+ SQL.toString());
			// Binds the id under the same condition that added its placeholder, so statement and
			// parameters always agree.
			if (cargo.getLegalEntityId() != 0) {
				parms.add(cargo.getLegalEntityId());
			}

			return this.getCargoArray(
					selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);

		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught and rewrapped as a checked Exception.
			// Runtime exceptions pass through unchanged.
			throw new Exception(e.getMessage(), e);
		}
	}

	/**
	 * findProvidersBysupplementalAddressVoidRecords
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return PmLegalEntityAddressesCargo[]
	 * @throws Exception
	 * 
	 */
	public PmLegalEntityAddressesCargo[] findProvidersBysupplementalAddressVoidRecords(
			int maxRows, PmLegalEntityAddressesCargo cargo) throws Exception {

		// Looks up one address of a legal entity by entity id and LEGAL_ENTITY_ADDR_SEQ_NUM,
		// limited to HIST_NAV_IND S or P and ordered by ascending EFF_BEGIN_DT, so several history
		// rows of that address can come back.
		Debug.println("findProvidersBysupplementalAddressVoidRecords maxRows= "
				+ maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();
		StringBuffer selBuff = new StringBuffer();
		try {
			
			
			selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES  WHERE LEGAL_ENTITY_ID = ? AND LEGAL_ENTITY_ADDR_SEQ_NUM = ? AND HIST_NAV_IND IN('S','P') ORDER BY EFF_BEGIN_DT ASC");
            // First bind is the entity id and second the address sequence number, matching the
            // placeholder order.
            parms.add(cargo.getLegalEntityId());
            parms.add(cargo.getLegalEntityAddrSeqNum());
			return this.getCargoArray(
					selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
		} catch (CheckedApplicationException e) {
			// Checked application errors become a plain Exception with the cause kept.
			throw new Exception(e.getMessage(), e);
		}
	}
	
	public PmLegalEntityAddressesCargo[] findByProviderIdSeqNumsFrmAudit(
			int maxRows, PmLegalEntityAddressesCargo cargo) throws Exception {
		// Reads the audit history of one address from PM_LEGAL_ENTITY_ADDRESSES_A, newest
		// HISTORY_SEQ first.
		Debug.println("findByProviderIdSeqNumsFrmAudit maxRows= " + maxRows);
		List<Object> parms = new ArrayList<Object>();
		StringBuffer selBuff = new StringBuffer();
		try {
									
			// Unlike the other queries, the columns come back under their raw names, not aliases.
			// The list includes AUDIT_USER_ID and AUDIT_DT but omits columns such as ADDR_LINE1,
			// ADDR_CNTRY and LIVING_RES_SW that the other statements read.
			selBuff.append("SELECT EFF_BEGIN_DT ,ADDR_LINE ,ADDR_ST_DIR_CD ,ADDR_DWELLING_TYPE_CD ,UPDATE_DT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,LEGAL_ENTITY_ADDR_SEQ_NUM ,EFF_END_DT ,ADDR_ST_NM ,LEGAL_ENTITY_ID ,AUDIT_DT ,ADDR_ST_NUM ,UPDATE_USER_ID ,ADDR_APT_NUM ,ADDR_VALDATED_SW ,UNIQUE_TRANS_ID ,ADDR_ZIP4 ,ADDR_ZIP5 ,ADDR_POST_DIR_CD ,HIST_NAV_IND ,ADDR_COUNTY_CD ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADDR_ST_TYPE_CD ,ADDR_ST_NUM_FRAC ,ADDR_TYPE_CD ,ADDR_CITY ,ADDR_STATE_CD  FROM PM_LEGAL_ENTITY_ADDRESSES_A  WHERE LEGAL_ENTITY_ID = ? AND (LEGAL_ENTITY_ADDR_SEQ_NUM = ? ) ORDER BY HISTORY_SEQ DESC");
			// Binds entity id, then sequence number, in placeholder order.
			parms.add(cargo.getLegalEntityId());
            parms.add(cargo.getLegalEntityAddrSeqNum());
						
			return this.getCargoArray(
					selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
		} catch (CheckedApplicationException e) {
			// Checked application errors are rethrown as a plain Exception.
			throw new Exception(e.getMessage(), e);
		}
	}
	
	public PmLegalEntityAddressesCargo[] findByLegalEntittyHistSeq(
			int maxRows, PmLegalEntityAddressesCargo cargo) throws Exception {

		// Fetches the rows matching entity id, address sequence number and history sequence
		// together. There is no HIST_NAV_IND filter and no ORDER BY.
		Debug.println("findProvidersBysupplementalAddressVoidRecords maxRows= "
				+ maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();
		StringBuffer selBuff = new StringBuffer();
		try {
			
			
			selBuff.append("select  LEGAL_ENTITY_ID AS LEGALENTITYID, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_VALDATED_SW AS ADDRVALDATEDSW, LEGAL_ENTITY_ADDR_SEQ_NUM AS LEGALENTITYADDRSEQNUM, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, rowid from PM_LEGAL_ENTITY_ADDRESSES  WHERE LEGAL_ENTITY_ID = ? AND LEGAL_ENTITY_ADDR_SEQ_NUM = ? AND HISTORY_SEQ = ?");
            // The three binds follow the placeholder order: entity id, address sequence number,
            // history sequence.
            parms.add(cargo.getLegalEntityId());
            parms.add(cargo.getLegalEntityAddrSeqNum());
            parms.add(cargo.getHistorySeq());
			return this.getCargoArray(
					selBuff.toString(), parms, PmLegalEntityAddressesCargo.class);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is converted. Other failures propagate as thrown.
			throw new Exception(e.getMessage(), e);
		}
	}	
}

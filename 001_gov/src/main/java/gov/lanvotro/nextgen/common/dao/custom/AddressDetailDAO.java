/*
 * Looks up ADDRESS_DETAIL rows as AddressDetailCargo arrays. findByStrtNameCityStateCountry builds
 * a literal WHERE clause from the cargo's fields and passes it under READY_WHERE_CLAUSE through
 * getReturnCargo to the inherited getAll. The two sequence-number lookups write a full aliased
 * select and hand it to getCargoArray, while getVciMemberAddress uses findWhere with a bound
 * member id. Checked exceptions become GenericRunTimeException; in the sequence lookups, other
 * failures are rewrapped as a plain Exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.AddressDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: AddressDetailDAO</p>
 * <p>Description: DAO to specify Model 
for Table:  database table</p>
 */
public class AddressDetailDAO extends AddressDetailGenDAO {

    private static final String COL_INTAKE_ID = "INTAKE_ID";

    /**
     * The column names below are used only to build the clause in findByStrtNameCityStateCountry.
     */
    private final String strLiteralStrtNam = "STRT_NAME";

    private final String strLiteralStrtNum = "STRT_NUM";

    /**
     * Holds ADDR_LINE, the column compared with getAddrLine. The next constant holds ADDR_LINE1,
     * which is compared with getAddrLine1.
     */
    private final String strLiteralAddrLine1 = "ADDR_LINE";

    private final String strLiteralAddrLine2 = "ADDR_LINE1";

    private final String strLiteralZip4 = "ADDR_ZIP4";

    private final String strLiteralZip5 = "ADDR_ZIP5";

    private final String strLiteralCity = "ADDR_CITY";

    private final String strLiteralState = "ADDR_STATE_CD";

    private final String strLiteralCounty = "COUNTY_CD";

    private final String strLiteralCountry = "ADDR_COUNTRY_CD";

    /**
     * findByStrtNameCityStateCountry : Finds addresses matching the address lines, zip, city, state and country of the cargo
     */
    public AddressDetailCargo[] findByStrtNameCityStateCountry(int maxRows, AddressDetailCargo addrDtlCargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Starting with "1=1" lets every condition below begin with AND, whatever the first
            // one is.
            StringBuilder whereClause = new StringBuilder(" 1=1 ");

            // A null or empty value adds IS NULL rather than skipping the column. For example, an
            // empty city yields "ADDR_CITY IS NULL", which matches only rows with no city, not
            // every row.
            if (addrDtlCargo.getAddrLine() != null && !"".equals(addrDtlCargo.getAddrLine())) {
                whereClause.append(" AND ").append(strLiteralAddrLine1).append(" ='").append(escapeSql(addrDtlCargo.getAddrLine())).append("' ");
            } else {
                whereClause.append(" AND ").append(strLiteralAddrLine1).append(" IS NULL");
            }

            // The second address line follows the same rule: exact equality when it has a value,
            // IS NULL when it does not.
            if (addrDtlCargo.getAddrLine1() != null && !"".equals(addrDtlCargo.getAddrLine1())) {
                whereClause.append(" AND ").append(strLiteralAddrLine2).append(" ='").append(escapeSql(addrDtlCargo.getAddrLine1())).append("' ");
            } else {
                whereClause.append(" AND ").append(strLiteralAddrLine2).append(" IS NULL");
            }

            if (addrDtlCargo.getAddrZip5() != null && !"".equals(addrDtlCargo.getAddrZip5())) {
                // Zip, city, state and country use LIKE with % on both sides, so they match
                // substrings; for example, zip "123" matches any ADDR_ZIP5 that contains 123. The
                // two address lines require exact equality.
                whereClause.append(" AND ").append(strLiteralZip5).append(" LIKE '%").append(escapeSql(addrDtlCargo.getAddrZip5())).append("%' ");
            } else {
                whereClause.append(" AND ").append(strLiteralZip5).append(" IS NULL");
            }

            if (addrDtlCargo.getAddrCity() != null && !"".equals(addrDtlCargo.getAddrCity())) {
                whereClause.append(" AND ").append(strLiteralCity).append(" LIKE '%").append(escapeSql(addrDtlCargo.getAddrCity())).append("%' ");
            } else {
                whereClause.append(" AND ").append(strLiteralCity).append(" IS NULL");
            }

            if (addrDtlCargo.getAddrStateCd() != null && !"".equals(addrDtlCargo.getAddrStateCd())) {
                whereClause.append(" AND ").append(strLiteralState).append(" LIKE '%").append(escapeSql(addrDtlCargo.getAddrStateCd())).append("%' ");
            } else {
                whereClause.append(" AND ").append(strLiteralState).append(" IS NULL");
            }

            if (addrDtlCargo.getAddrCountryCd() != null && !"".equals(addrDtlCargo.getAddrCountryCd())) {
                whereClause.append(" AND ").append(strLiteralCountry).append(" LIKE '%").append(escapeSql(addrDtlCargo.getAddrCountryCd())).append("%' ");
            } else {
                whereClause.append(" AND ").append(strLiteralCountry).append(" IS NULL");
            }

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException cae) {

            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal
     */
    private static String escapeSql(String value) {
        // For example, O'Neil becomes O''Neil. Callers reach this only after their null check,
        // since replace would fail on null.
        return value.replace("'", "''");
    }

    /**
     * getReturnCargo : returns the Cargo Object[] back to the calling method
     */
    private AddressDetailCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {

        Collection<AddressDetailCargo> coll = super.getAll(map);

        // The array is sized exactly to the collection, so toArray fills it in place.
        AddressDetailCargo[] colrows = new AddressDetailCargo[coll.size()];

        coll.toArray(colrows);

        return colrows;
    }

    
    /**
     * findBySequenceNumber : Finds the addresses with the sequence number of the cargo
     */
	public AddressDetailCargo[] findBySequenceNumber(int maxRows, AddressDetailCargo cargo)
			throws Exception {
		try {
			Debug.println("findBySequenceNumber maxRows= " + maxRows
					+ " cargo=" + cargo);
			List<Object> parms = new ArrayList<Object>();
			List<Object> resultParms = new ArrayList<Object>();
			// The WHERE suffix is appended right after the table name, and its leading spaces
			// separate the two.
			StringBuffer SQL = new StringBuffer("  ");
			
			SQL.append(" WHERE SEQUENCE_NUM = ? ");
			// The sequence number is boxed as a Long to fill the single placeholder.
			parms.add(Long.valueOf(cargo.getSequenceNum()));			
			
			// Each column is aliased to its name without underscores, and ROWID is selected as
			// well.
			String query = "select  EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, ADDR_ZIP4 AS ADDRZIP4, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_LINE AS ADDRLINE, ADDR_LINE1 AS ADDRLINE1, ADDR_ZIP5 AS ADDRZIP5, VALID_ADDR_SW AS VALIDADDRSW, FORMATTED_ADDRESS AS FORMATTEDADDRESS, ADDR_LINE3 AS ADDRLINE3, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from ADDRESS_DETAIL" + SQL.toString();

			return getCargoArray(query, parms,
					AddressDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		} catch (Exception e) {
			// Failures that are not checked application exceptions are rewrapped in a plain
			// Exception that keeps the message and cause.
			throw new Exception(e.getMessage(), e);
		}
	}
	
	/**
	 * findByAddressIds : Finds the addresses whose sequence number is in the given IN clause
	 */
	public AddressDetailCargo[] findByAddressIds(int maxRows, String inClause)
			throws Exception {
		try {
			Debug.println("findByAddressIds maxRows= " + maxRows
					+ " cargo=");
			List<Object> parms = new ArrayList<Object>();
			List<Object> resultParms = new ArrayList<Object>();
			StringBuffer SQL = new StringBuffer("  ");
			
			// inClause is inserted as written, so the caller supplies the whole parenthesised
			// list, for example "(101, 102)". Because nothing is bound, the overload without
			// parameters is called.
			SQL.append(" WHERE SEQUENCE_NUM IN ");
			SQL.append(inClause);
			
			String query = "select  EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, ADDR_ZIP4 AS ADDRZIP4, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_LINE AS ADDRLINE, ADDR_LINE1 AS ADDRLINE1, ADDR_ZIP5 AS ADDRZIP5, VALID_ADDR_SW AS VALIDADDRSW, FORMATTED_ADDRESS AS FORMATTEDADDRESS, ADDR_LINE3 AS ADDRLINE3, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from ADDRESS_DETAIL" + SQL.toString();

			return getCargoArray(query,
					AddressDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		} catch (Exception e) {
			throw new Exception(e.getMessage(), e);
		}		
	}

	/**
	 * The addresses of the member's open address rows (CI_APP_ADDR with MEMBER_ID = ?, EFF_END_DT IS NULL, VOID_SW not
	 * 'Y'), matched on SEQUENCE_NUM, the latest first (values: member id).
	 */
	public AddressDetailCargo[] getVciMemberAddress(int maxRows, Long memberId) throws GenericRunTimeException
	{
		try
		{
			// findWhere binds memberId to the single placeholder. NVL makes a null VOID_SW count
			// as 'N', so those rows are kept. The ORDER BY sorts the outer ADDRESS_DETAIL rows by
			// their own EFF_BEGIN_DT.
			return findWhere("SEQUENCE_NUM IN (SELECT A.SEQUENCE_NUM FROM CI_APP_ADDR A WHERE A.MEMBER_ID = ? AND A.EFF_END_DT IS NULL"
					+ " AND NVL(A.VOID_SW, 'N') <> 'Y') ORDER BY EFF_BEGIN_DT DESC", memberId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

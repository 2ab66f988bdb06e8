/*
 * Finds address book rows by company id, provider id, FRC code or a free-form search. Each finder
 * assembles a where clause string that getReturnCargo passes to the inherited getAll under
 * READY_WHERE_CLAUSE. Numeric ids are concatenated directly, and text values go through
 * escapeSqlLiteral, which doubles single quotes. Most finders add HIST_NAV_IND IN ('S','P') and
 * EFF_END_DT is Null, and the two ExistForUpdate variants also exclude the cargo's own company.
 * getCompanyAddressDetails alone uses findWhere with a bound parameter.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAddressBookGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcAddressBookDAO
    extends DcAddressBookGenDAO {
    /**
     * Used only on error paths. findByCompanyID, findByProviderID, findByFRCCodeTypeCd and
     * getCompanyAddressDetails rethrow without logging.
     */
    private DcLogger logger = null;
    public DcAddressBookDAO() {
        logger = new DcLogger();
    }

    public DcAddressBookCargo[]
        findByCompanyID(int maxRows, DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" COMPANY_ID = " + cargo.getCompanyId());
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAddressBookCargo[]
        findByProviderID(int maxRows, DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // For provider 42 the clause reads PROVIDER_ID = 42 AND HIST_NAV_IND IN ('S','P') AND
            // EFF_END_DT is Null.
            clause.append(" PROVIDER_ID = " + cargo.getProviderId());
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcAddressBookCargo[]
        findBySearchCriteria(int maxRows,
                             DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows +
                      " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer SEARCH_SQL = new StringBuffer();
            // Unlike the id finders, this search does not require EFF_END_DT to be null, so
            // end-dated rows can match.
            SEARCH_SQL.append(" HIST_NAV_IND IN ('S','P')  ");
            // Each optional criterion is added only when its value is non-null and non-empty, so
            // an all-blank cargo leaves just the HIST_NAV_IND test. The name match is
            // case-insensitive and by substring: o'neil is upper-cased before escaping and becomes
            // AND upper(CO_NAME) LIKE '%O''NEIL%'.
            SEARCH_SQL.append( (cargo.getCoName() != null &&
                                !cargo.getCoName().equals("")) ?
                               " AND upper(CO_NAME) LIKE '%" +
                               escapeSqlLiteral(cargo.getCoName().toUpperCase()) +
                               "%'" : "");

            SEARCH_SQL.append( (cargo.getCoTypeCd() != null &&
                                !cargo.getCoTypeCd().equals("")) ?
                               " AND CO_TYPE_CD='" + escapeSqlLiteral(cargo.getCoTypeCd()) + "' " : "");
            // A provider id of 0 is treated as not given.
            SEARCH_SQL.append( (cargo.getProviderId() == 0) ? "" :
                              " AND PROVIDER_ID= " + cargo.getProviderId());
            SEARCH_SQL.append( (cargo.getPhNum() != null &&
                                !cargo.getPhNum().equals("")) ?
                              " AND PH_NUM='" + escapeSqlLiteral(cargo.getPhNum()) + "' " : "");
            SEARCH_SQL.append( (cargo.getFaxNum() != null &&
                                !cargo.getFaxNum().equals("")) ?
                              " AND FAX_NUM='" + escapeSqlLiteral(cargo.getFaxNum()) + "' " : "");
            SEARCH_SQL.append( (cargo.getAddrCountyCd() != null &&
                                !cargo.getAddrCountyCd().equals(""))
                              ?
                              " AND ADDR_COUNTY_CD='" +
                              escapeSqlLiteral(cargo.getAddrCountyCd()) + "' " : "");
            // City uses the same upper-case substring match as the company name, while state, zip,
            // phone, fax and county need an exact match.
            SEARCH_SQL.append( (cargo.getAddrCity() != null &&
                                !cargo.getAddrCity().equals("")) ?
                              " AND (upper(ADDR_CITY) LIKE '%" +
                              escapeSqlLiteral(cargo.getAddrCity().toUpperCase()) + "%' )" : "");
            SEARCH_SQL.append( (cargo.getAddrStateCd() != null &&
                                !cargo.getAddrStateCd().equals("")) ?
                              " AND ADDR_STATE_CD='" + escapeSqlLiteral(cargo.getAddrStateCd()) +
                              "' " : "");
            SEARCH_SQL.append( (cargo.getAddrZip5() != null &&
                                !cargo.getAddrZip5().equals("")) ?
                              " AND ADDR_ZIP5='" + escapeSqlLiteral(cargo.getAddrZip5()) + "' " : "");
            SEARCH_SQL.append( (cargo.getAddrZip4() != null &&
                                !cargo.getAddrZip4().equals("")) ?
                              " AND ADDR_ZIP4='" + escapeSqlLiteral(cargo.getAddrZip4()) + "' " : "");

            // FRC code search criterion
            SEARCH_SQL.append((cargo.getFrcCode() != null && !"".equals(cargo.getFrcCode().trim())) ? " AND FRC_CODE = '"+escapeSqlLiteral(cargo.getFrcCode())+"' " : "");

            // ORDER BY must stay last because everything appended is used as one where clause. The
            // FRC filter above is checked for blankness after trimming but compared untrimmed, so
            // a code of ' AB ' matches only ' AB '.
            SEARCH_SQL.append(" ORDER BY CO_NAME ");
            map.put("READY_WHERE_CLAUSE", SEARCH_SQL.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findBySearchCriteria() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAddressBookCargo[]
        findByProviderIDTypeCd(int maxRows, DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" PROVIDER_ID = " + cargo.getProviderId());
            // Requires the type code as well as the provider id; the type code is quote-escaped
            // before embedding.
            clause.append(" AND CO_TYPE_CD = '" + escapeSqlLiteral(cargo.getCoTypeCd()) + "'");
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByProviderIDTypeCd() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAddressBookCargo[]
        findByProviderIDExistForUpdate(int maxRows,
                                       DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" PROVIDER_ID = " + cargo.getProviderId());
            clause.append(" AND CO_TYPE_CD = '" + escapeSqlLiteral(cargo.getCoTypeCd()) + "'");
            // Excluding the cargo's own COMPANY_ID keeps an update that keeps its provider id from
            // seeing itself as a duplicate, so any row returned belongs to another company.
            clause.append(" AND COMPANY_ID != " + cargo.getCompanyId());
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByProviderIDExistForUpdate() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Searches by FRC code for possible duplicate address book entries of other companies on update
    public DcAddressBookCargo[]
        findByFRCCodeExistForUpdate(int maxRows,
                                       DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            clause.append(" CO_TYPE_CD = '" + escapeSqlLiteral(cargo.getCoTypeCd()) + "'");
            // With a blank FRC code the filter is dropped, and every other company with the same
            // type code that passes the remaining tests is returned.
            if(cargo.getFrcCode() != null && !"".equals(cargo.getFrcCode().trim())){
                clause.append(" AND FRC_CODE = '" + escapeSqlLiteral(cargo.getFrcCode()) + "'");
            }
            clause.append(" AND COMPANY_ID != " + cargo.getCompanyId());
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByFRCCodeExistForUpdate() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Searches by FRC code and type code
    public DcAddressBookCargo[]
        findByFRCCodeTypeCd(int maxRows, DcAddressBookCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" CO_TYPE_CD = '" + escapeSqlLiteral(cargo.getCoTypeCd()) + "'");
            // Applies the same optional FRC filter as findByFRCCodeExistForUpdate, without
            // excluding any company.
            if(cargo.getFrcCode() != null && !"".equals(cargo.getFrcCode().trim())){
                clause.append(" AND FRC_CODE = '" + escapeSqlLiteral(cargo.getFrcCode()) + "'");
            }
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_END_DT is Null");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSqlLiteral(String value) {
        // Null passes through unchanged. For example, O'Brien becomes O''Brien, which SQL reads as
        // one quote inside the literal.
        return value == null ? null : value.replace("'", "''");
    }

    private DcAddressBookCargo[] getReturnCargo(Map<String, Object> map) throws
        CheckedApplicationException {
        Collection<DcAddressBookCargo> coll = getAll(map);
        // An empty result gives a zero-length array rather than null.
        DcAddressBookCargo[] colrows = new DcAddressBookCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The address book rows of a company (COMPANY_ID = ? for 'C') or of a provider (PROVIDER_ID = ? for 'P')
     * (values: id, 'C' or 'P').
     */
    public DcAddressBookCargo[] getCompanyAddressDetails(int maxRows, Long id, Character companyOrProvider) throws GenericRunTimeException
    {
        try
        {
            // Any value other than 'P', including null, selects COMPANY_ID, so callers passing 'C'
            // and callers passing null get the same query.
            String column = Character.valueOf('P').equals(companyOrProvider) ? "PROVIDER_ID" : "COMPANY_ID";
            // Here the id is bound as a parameter to findWhere rather than concatenated, and the
            // newest EFF_BEGIN_DT comes first. No HIST_NAV_IND or EFF_END_DT filter is applied.
            return findWhere(column + " = ? ORDER BY EFF_BEGIN_DT DESC", id);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

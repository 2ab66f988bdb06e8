/*
 * Reads and writes rows of the AR_APP_ADDR address table for applications, on top of the generated
 * ArAppAddrGenDAO. Simple lookups put column-keyed values, or a ready-made READY_WHERE_CLAUSE
 * text, into a map. They hand it to the inherited getAll through getReturnCargo, which copies the
 * resulting collection into an array. The address searches instead build SQL text in which each
 * cargo field adds a condition, and each non-null field adds its value to a parameter list in the
 * same order. They run it through getSqlCommandForUpdate and, in most of them, copy each row map
 * into a new ArAppAddrCargo. Checked exceptions are rethrown as GenericRunTimeException, and
 * insert and update force the address hash number to 1 before delegating to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArAppAddrAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.ArAppAddrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own, so instances keep no state between calls; every method works only
 * from its arguments and the inherited data access methods.
 */
public class ArAppAddrDAO extends ArAppAddrGenDAO {
    /**
     * method to get array of ArAppAddrCargos from the database for the given appNum.
     *
     * @return ArAppAddrCargo[].
     * @param maxRows  - no. of rows to return
     * @param appNum  - application number to query by.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public AbstractCargo[] findByAppNum(int maxRows,
                                        String appNum) throws GenericRunTimeException {


        try {
            // The map key is the column name APP_NUM; getReturnCargo passes the map to the
            // inherited getAll and sizes the array to the collection, so an empty collection gives
            // a zero-length array rather than null.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // The checked exception is wrapped with its message and cause, so callers see only the
            // unchecked GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method to get array of ArAppAddrCargos from the database for the given
     * appNum in ArAppAddrCargo.
     *
     * @return ArAppAddrCargo[].
     * @param maxRows  - no. of rows to return
     * @param cargo  - ArAppAddrCargo object that holds the application number.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public AbstractCargo[] findByAppNum(int maxRows,
                                        ArAppAddrCargo cargo) throws GenericRunTimeException {


        Debug.println("findByAppNum maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the app number of the cargo is read; its other fields do not narrow the search,
            // and a null cargo fails here with a NullPointerException before any query runs.
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method to get the ArAppAddrCargos from the database for the given
     * appNum and addrType Cd in ArAppAddrCargo.
     *
     * @return ArAppAddrCargo[].
     * @param maxRows  - no. of rows to return
     * @param cargo  - ArAppAddrCargo object that holds the application number
     * and the address type code.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public ArAppAddrCargo[] findByAppNumAndTypeCd(int maxRows,
                                                  ArAppAddrCargo cargo) throws GenericRunTimeException {


        Debug.println("findByAppNumberandTypeCd maxRows= " + maxRows +
                      " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Both entries go into one map, so the lookup carries the app number and the address
            // type code together; a null getAddrTypeCd is still put under ADDR_TYPE_CD.
            map.put("APP_NUM", cargo.getAppNum());
            map.put("ADDR_TYPE_CD", cargo.getAddrTypeCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only getAppNum of the cargo is read. Example: an application with one MA row returns just
     * that row and no PA lookup is made; with two PA rows and no MA row it returns those two PA
     * rows; with neither, the second, empty result is returned.
     */
    public ArAppAddrCargo[] findByAppNumTypeCdMAOrPA(int maxRows,
                                                     ArAppAddrCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAppNumTypeCdMAOrPA maxRows= " + maxRows +
                      " cargo=" + cargo);
        ArAppAddrCargo[] ret = null;
        try {
            Map<String, Object> mapMA = new HashMap<String, Object>();
            mapMA.put("APP_NUM", cargo.getAppNum());
            mapMA.put("ADDR_TYPE_CD", "MA");
            ret = getReturnCargo(mapMA);
            // fall back to the physical address when there is no mailing address
            if (ret == null || ret.length == 0) {
                Map<String, Object> mapPA = new HashMap<String, Object>();
                mapPA.put("APP_NUM", cargo.getAppNum());
                mapPA.put("ADDR_TYPE_CD", "PA");
                ret = getReturnCargo(mapPA);
            }

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ret;
    }

    /**
     * method to get a ArAppAddrCargo from the database for the given
     * the given Archival from region in ArAppAddrCargo.
     *
     * @return array of ArAppAddrCargo .
     * @param maxRows  - no. of rows to return
     * @param cargo  - ArAppAddrCargo object that holds the app number and
     * archival date from which addresses have to be archived.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public ArAppAddrCargo[] findByArchivalData(int maxRows,
                                               ArAppAddrCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" +
                      cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            // The archive date goes in as a column-keyed entry next to the app number, unlike
            // findByPurgeData, which builds a less-than-or-equal clause and ignores the app
            // number.
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method to get a ArAppAddrCargo from the database for the given
     * the the archive date  from region in ArAppAddrCargo.This also looks into the
     * ArAppAddrAGenDao
     * table.
     * Returns the rows which have archive dates less than or equal to the
     * given archive date.
     *
     * @return array of ArAppAddrCargo .
     * @param maxRows  - no. of rows to return
     * @param cargo  - ArAppAddrCargo object that holds the archive date to be purged.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public ArAppAddrCargo[] findByPurgeData(int maxRows,
                                            ArAppAddrCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // The date formatted by DateFormatter is spliced into the clause text rather than
            // bound as a parameter; the map carries only this clause, so the app number of the
            // cargo plays no part.
            clause.append(" ARCHIVE_DT <= "
                          + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()));
            map.put("READY_WHERE_CLAUSE", clause.toString());


            Collection<ArAppAddrCargo> coll = getAll(map);

            ArAppAddrAGenDAO adao = new ArAppAddrAGenDAO();

            // The same map is given to ArAppAddrAGenDAO, so both tables are filtered by the same
            // archive-date cut-off.
            Collection<ArAppAddrCargo> coll1 = adao.getAll(map);


            // Rows from the second DAO are added into the first collection, and the array below is
            // sized after this merge, so it holds the rows of both.
            coll.addAll(coll1);

            ArAppAddrCargo[] colrows = new ArAppAddrCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            // Any other exception, runtime ones included, is wrapped too, so this method throws
            // only GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
	 * @param maxRows
	 * @param cargo
	 * @return {@link ArAppAddrCargo}[]
	 * @throws GenericRunTimeException for the given {@link ArAppAddrCargo}
	 */
	public ArAppAddrCargo[] findByAppAddrNocase(int maxRows,
			ArAppAddrCargo cargo) throws GenericRunTimeException {

		// Searches addresses of applications whose AR_APPLICATION_FOR_AID row has a null case
		// number, joining the two tables on APP_NUM. Each non-null address field adds an equality
		// test and a null one adds none, so a cargo with every field null returns every such
		// address.
		Debug.println("findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList<Object> params = null;
		StringBuffer SQL = null;

		try {
			// A.* returns the AR_APP_ADDR columns under their own names plus rowid, not the
			// underscore-free aliases that findByAddress selects.
			SQL = new StringBuffer(
					"select A.*,A.rowid from ar_app_addr A INNER JOIN ar_application_for_aid B ON (A.APP_NUM = B.APP_NUM) where B.Case_Num is null");
			if (cargo.getAddrAptNum() != null)
				SQL.append(" AND ADDR_APT_NUM= ? ");
			if (cargo.getAddrCity() != null)
				SQL.append(" AND ADDR_CITY = ? ");
			if (cargo.getAddrCountyCd() != null)
				SQL.append(" AND ADDR_COUNTY_CD = ? ");
			if (cargo.getAddrDwellingTypeCd() != null)
				SQL.append(" AND ADDR_DWELLING_TYPE_CD = ? ");
			if (cargo.getAddrLine() != null)
				SQL.append(" AND ADDR_LINE = ? ");
			if (cargo.getAddrStateCd() != null)
				SQL.append(" AND ADDR_STATE_CD = ? ");
			if (cargo.getAddrStDirCd() != null)
				SQL.append(" AND ADDR_ST_DIR_CD = ? ");
			// The post-direction code counts only when it is non-blank after trimming: '  ' adds
			// no condition here and, by the identical test below, no parameter.
			if (cargo.getAddrPostDirCd() != null
					&& !"".equals(cargo.getAddrPostDirCd().trim()))
				SQL.append(" AND ADDR_POST_DIR_CD = ? ");
			if (cargo.getAddrStNm() != null)
				SQL.append(" AND ADDR_ST_NM = ? ");
			if (cargo.getAddrStNum() != null)
				SQL.append(" AND ADDR_ST_NUM = ? ");
			if (cargo.getAddrStNumFrac() != null)
				SQL.append(" AND ADDR_ST_NUM_FRAC = ? ");
			if (cargo.getAddrStTypeCd() != null)
				SQL.append(" AND ADDR_ST_TYPE_CD = ? ");
			if (cargo.getAddrTypeCd() != null)
				SQL.append(" AND ADDR_TYPE_CD = ? ");
			if (cargo.getAddrZip4() != null)
				SQL.append(" AND ADDR_ZIP4 = ? ");
			if (cargo.getAddrZip5() != null)
				SQL.append(" AND ADDR_ZIP5 = ? ");

			// Add params
			params = new ArrayList<Object>();
			// Values are added under the same tests and in the same order as the conditions, so
			// the nth ? gets the nth value. Example: only city X and zip5 12345 set gives ' AND
			// ADDR_CITY = ? ' and ' AND ADDR_ZIP5 = ? ' with params [X, 12345]. Changing one list
			// without the other shifts every later binding.
			if (cargo.getAddrAptNum() != null)
				params.add(cargo.getAddrAptNum());
			if (cargo.getAddrCity() != null)
				params.add(cargo.getAddrCity());
			if (cargo.getAddrCountyCd() != null)
				params.add(cargo.getAddrCountyCd());
			if (cargo.getAddrDwellingTypeCd() != null)
				params.add(cargo.getAddrDwellingTypeCd());
			if (cargo.getAddrLine() != null)
				params.add(cargo.getAddrLine());
			if (cargo.getAddrStateCd() != null)
				params.add(cargo.getAddrStateCd());
			if (cargo.getAddrStDirCd() != null)
				params.add(cargo.getAddrStDirCd());
			if (cargo.getAddrPostDirCd() != null
					&& !"".equals(cargo.getAddrPostDirCd().trim()))
				params.add(cargo.getAddrPostDirCd());
			if (cargo.getAddrStNm() != null)
				params.add(cargo.getAddrStNm());
			if (cargo.getAddrStNum() != null)
				params.add(cargo.getAddrStNum());
			if (cargo.getAddrStNumFrac() != null)
				params.add(cargo.getAddrStNumFrac());
			if (cargo.getAddrStTypeCd() != null)
				params.add(cargo.getAddrStTypeCd());
			if (cargo.getAddrTypeCd() != null)
				params.add(cargo.getAddrTypeCd());
			if (cargo.getAddrZip4() != null)
				params.add(cargo.getAddrZip4());
			if (cargo.getAddrZip5() != null)
				params.add(cargo.getAddrZip5());

			// The finished SQL text and its parameter list go together to getSqlCommandForUpdate;
			// execute below returns the rows, which are cast to a list of maps.
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);

			// first get results back from sql command object.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			// create list to hold results of cargo objects.
			List<ArAppAddrCargo> resultList = new ArrayList<ArAppAddrCargo>();

			// load cargo here directly.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// One DefaultPropertyPopulator with a CargoPropertyMapper is shared by every row; each
			// row map is copied into a fresh cargo by its own ObjectPopulator.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// populate each row-sql-command-result into a generic map obj; then
			// populate particular cargo from generic map
			for (Map<String, Object> result : results) {

				ArAppAddrCargo newCargo = new ArAppAddrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The array is sized from the list, so no matching rows gives a zero-length array, not
			// null.
			ArAppAddrCargo[] colrows = new ArAppAddrCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


    /**
     * method to get a array of ArAppAddrCargo from the database for the given
     * addrress in ArAppAddrCargo
     *
     * @return ArAppAddrCargo[].
     * @param maxRows  - no. of rows to return
     * @param cargo  - an instance of ArAppAddrCargo bean that has address details
     * and the maxrows required.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public ArAppAddrCargo[] findByAddress(int maxRows,
                                          ArAppAddrCargo cargo) throws GenericRunTimeException {


        // Exact-match search: each of fourteen address fields adds '= ?' when set or 'is null'
        // when null, so a row matches only if it agrees on all fourteen, nulls included.
        // ADDR_POST_DIR_CD and the app number are not among them.
        Debug.println("findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList<Object> params = null;
        StringBuffer SQL = null;

        try {

            // Each column is aliased to its name without underscores, for example ADDR_ZIP5 AS
            // ADDRZIP5, and rowid is selected as well.
            SQL =
                    new StringBuffer("select  APP_NUM AS APPNUM, APP_ADDR_SEQ_NUM AS APPADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_ST_NM AS ADDRSTNM, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_HASH_NUM AS ADDRHASHNUM, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, ADDR_PROGRAM_REQ_CD AS ADDRPROGRAMREQCD, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, RES_LAND_SW AS RESLANDSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME,UPDATE_DT AS UPDATEDT,RESIDENCE_RESV_SW as RESIDENCERESVSW,VALID_MAIL_ADDR_SW as VALIDMAILADDRSW,rowid from AR_APP_ADDR WHERE ");

            // This first condition has no leading AND because it follows WHERE directly; moving
            // another field to the front needs its AND dropped.
            if (cargo.getAddrAptNum() != null)
                SQL.append(" ADDR_APT_NUM= ? ");
            else
                SQL.append(" ADDR_APT_NUM is null ");
            if (cargo.getAddrCity() != null)
                SQL.append(" AND ADDR_CITY = ? ");
            else
                SQL.append(" AND ADDR_CITY is null ");
            if (cargo.getAddrCountyCd() != null)
                SQL.append(" AND ADDR_COUNTY_CD = ? ");
            else
                SQL.append(" AND ADDR_COUNTY_CD is null");
            if (cargo.getAddrDwellingTypeCd() != null)
                SQL.append(" AND ADDR_DWELLING_TYPE_CD = ? ");
            else
                SQL.append(" AND ADDR_DWELLING_TYPE_CD is null");
            if (cargo.getAddrLine() != null)
                SQL.append(" AND ADDR_LINE = ? ");
            else
                SQL.append(" AND ADDR_LINE is null ");
            if (cargo.getAddrStateCd() != null)
                SQL.append(" AND ADDR_STATE_CD = ? ");
            else
                SQL.append(" AND ADDR_STATE_CD is null ");
            if (cargo.getAddrStDirCd() != null)
                SQL.append(" AND ADDR_ST_DIR_CD = ? ");
            else
                SQL.append(" AND ADDR_ST_DIR_CD is null ");
            if (cargo.getAddrStNm() != null)
                SQL.append(" AND ADDR_ST_NM = ? ");
            else
                SQL.append(" AND ADDR_ST_NM is null ");
            if (cargo.getAddrStNum() != null)
                SQL.append(" AND ADDR_ST_NUM = ? ");
            else
                SQL.append(" AND ADDR_ST_NUM is null");
            if (cargo.getAddrStNumFrac() != null)
                SQL.append(" AND ADDR_ST_NUM_FRAC = ? ");
            else
                SQL.append(" AND ADDR_ST_NUM_FRAC is null ");
            if (cargo.getAddrStTypeCd() != null)
                SQL.append(" AND ADDR_ST_TYPE_CD = ? ");
            else
                SQL.append(" AND ADDR_ST_TYPE_CD is null ");
            if (cargo.getAddrTypeCd() != null)
                SQL.append(" AND ADDR_TYPE_CD = ? ");
            else
                SQL.append(" AND ADDR_TYPE_CD is null ");
            if (cargo.getAddrZip4() != null)
                SQL.append(" AND ADDR_ZIP4 = ? ");
            else
                SQL.append(" AND ADDR_ZIP4 is null");
            if (cargo.getAddrZip5() != null)
                SQL.append(" AND ADDR_ZIP5 = ? ");
            else
                SQL.append(" AND ADDR_ZIP5 is null ");


            // Add params
            params = new ArrayList<Object>();
            // Only non-null fields get a parameter, in the order of the conditions above, because
            // 'is null' tests have no placeholder. Example: only city and zip5 set gives twelve
            // is-null tests and params [city, zip5].
            if (cargo.getAddrAptNum() != null)
                params.add(cargo.getAddrAptNum());
            if (cargo.getAddrCity() != null)
                params.add(cargo.getAddrCity());
            if (cargo.getAddrCountyCd() != null)
                params.add(cargo.getAddrCountyCd());
            if (cargo.getAddrDwellingTypeCd() != null)
                params.add(cargo.getAddrDwellingTypeCd());
            if (cargo.getAddrLine() != null)
                params.add(cargo.getAddrLine());
            if (cargo.getAddrStateCd() != null)
                params.add(cargo.getAddrStateCd());
            if (cargo.getAddrStDirCd() != null)
                params.add(cargo.getAddrStDirCd());
            if (cargo.getAddrStNm() != null)
                params.add(cargo.getAddrStNm());
            if (cargo.getAddrStNum() != null)
                params.add(cargo.getAddrStNum());
            if (cargo.getAddrStNumFrac() != null)
                params.add(cargo.getAddrStNumFrac());
            if (cargo.getAddrStTypeCd() != null)
                params.add(cargo.getAddrStTypeCd());
            if (cargo.getAddrTypeCd() != null)
                params.add(cargo.getAddrTypeCd());
            if (cargo.getAddrZip4() != null)
                params.add(cargo.getAddrZip4());
            if (cargo.getAddrZip5() != null)
                params.add(cargo.getAddrZip5());


            SQLCommand command =
                getSqlCommandForUpdate(SQL.toString(), params);

            // first get results back from sql command object.
            ArrayList<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>)command.execute();

            // create list to hold results of cargo objects.
            List<ArAppAddrCargo> resultList =
                new ArrayList<ArAppAddrCargo>();

            // load cargo here directly.
            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // populate each row-sql-command-result into a generic map obj; then populate particular cargo from generic map
            for (Map<String, Object> result : results) {

                ArAppAddrCargo newCargo =
                    new ArAppAddrCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo,
                                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            ArAppAddrCargo[] colrows =
                new ArAppAddrCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;


        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns app numbers of applications in status 'AC', with case number 0 or null and in the
     * given office, whose address has the cargo's hash number and matches the cargo exactly on
     * fourteen address fields, nulls matched by 'is null'. At most maxRows cargos come back, each
     * with only its app number set.
     */
    public ArAppAddrCargo[] findByAddressOfficeNum(int maxRows, long officeNum, ArAppAddrCargo cargo) throws GenericRunTimeException {

        Debug.println(" findByAddressOfficeNum  maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList<Object> params = null;
        Long Temp = null;
        ArrayList<Map<String, Object>> results;
        // listSize holds the number of result rows, and cnt counts rows taken against maxRows.
        int listSize = 0;
        int cnt = 0;
        ArrayList list = null;
        ArAppAddrCargo cb = null;
        ArAppAddrCargo[] colrows = null;

        try {

            StringBuffer query = new StringBuffer();
            // The tables are joined in the WHERE clause; the office and hash placeholders come
            // before any address placeholder, so their values must be the first two parameters.
            query.append(" SELECT A.APP_NUM FROM AR_APP_ADDR A, AR_APPLICATION_FOR_AID B ");
            query.append(" WHERE B.APPLICATION_STATUS_CD = 'AC'");
            query.append(" AND A.APP_NUM = B.APP_NUM ");
            query.append(" AND (B.CASE_NUM = 0 OR B.CASE_NUM IS NULL) ");
            query.append(" AND B.OFFICE_NUM = ? ");
            query.append(" AND addr_hash_num = ? ");

            if (cargo.getAddrAptNum() != null)
                query.append(" AND A.ADDR_APT_NUM = ? ");
            else
                query.append(" AND A.ADDR_APT_NUM is null ");
            if (cargo.getAddrCity() != null)
                query.append(" AND A.ADDR_CITY = ? ");
            else
                query.append(" AND A.ADDR_CITY is null ");
            if (cargo.getAddrCountyCd() != null)
                query.append(" AND A.ADDR_COUNTY_CD = ? ");
            else
                query.append(" AND A.ADDR_COUNTY_CD is null ");
            if (cargo.getAddrDwellingTypeCd() != null)
                query.append(" AND A.ADDR_DWELLING_TYPE_CD = ? ");
            else
                query.append(" AND A.ADDR_DWELLING_TYPE_CD is null ");
            if (cargo.getAddrLine() != null)
                query.append(" AND A.ADDR_LINE = ? ");
            else
                query.append(" AND A.ADDR_LINE is null ");
            if (cargo.getAddrStateCd() != null)
                query.append(" AND A.ADDR_STATE_CD = ? ");
            else
                query.append(" AND A.ADDR_STATE_CD is null ");
            if (cargo.getAddrStDirCd() != null)
                query.append(" AND A.ADDR_ST_DIR_CD = ? ");
            else
                query.append(" AND A.ADDR_ST_DIR_CD is null ");
            if (cargo.getAddrStNm() != null)
                query.append(" AND A.ADDR_ST_NM = ? ");
            else
                query.append(" AND A.ADDR_ST_NM is null ");
            if (cargo.getAddrStNum() != null)
                query.append(" AND A.ADDR_ST_NUM = ? ");
            else
                query.append(" AND A.ADDR_ST_NUM is null ");
            if (cargo.getAddrStNumFrac() != null)
                query.append(" AND A.ADDR_ST_NUM_FRAC = ? ");
            else
                query.append(" AND A.ADDR_ST_NUM_FRAC is null ");
            if (cargo.getAddrStTypeCd() != null)
                query.append(" AND A.ADDR_ST_TYPE_CD = ? ");
            else
                query.append(" AND A.ADDR_ST_TYPE_CD is null ");
            if (cargo.getAddrTypeCd() != null)
                query.append(" AND A.ADDR_TYPE_CD = ? ");
            else
                query.append(" AND A.ADDR_TYPE_CD is null ");
            if (cargo.getAddrZip4() != null)
                query.append(" AND A.ADDR_ZIP4 = ? ");
            else
                query.append(" AND A.ADDR_ZIP4 is null ");
            if (cargo.getAddrZip5() != null)
                query.append(" AND A.ADDR_ZIP5 = ? ");
            else
                query.append(" AND A.ADDR_ZIP5 is null ");

            //Add params
            params = new ArrayList<Object>();
            // The office number is bound first and the hash number second, matching the two
            // leading ? of the fixed query part; the address values follow in field order.
            Temp = Long.valueOf(officeNum);
            params.add(Temp);
            // getAddrHashNum is boxed as a Long for binding; insert and update in this class set
            // the hash to 1 before saving.
            Temp = Long.valueOf(cargo.getAddrHashNum());
            params.add(Temp);

            if (cargo.getAddrAptNum() != null)
                params.add(cargo.getAddrAptNum());
            if (cargo.getAddrCity() != null)
                params.add(cargo.getAddrCity());
            if (cargo.getAddrCountyCd() != null)
                params.add(cargo.getAddrCountyCd());
            if (cargo.getAddrDwellingTypeCd() != null)
                params.add(cargo.getAddrDwellingTypeCd());
            if (cargo.getAddrLine() != null)
                params.add(cargo.getAddrLine());
            if (cargo.getAddrStateCd() != null)
                params.add(cargo.getAddrStateCd());
            if (cargo.getAddrStDirCd() != null)
                params.add(cargo.getAddrStDirCd());
            if (cargo.getAddrStNm() != null)
                params.add(cargo.getAddrStNm());
            if (cargo.getAddrStNum() != null)
                params.add(cargo.getAddrStNum());
            if (cargo.getAddrStNumFrac() != null)
                params.add(cargo.getAddrStNumFrac());
            if (cargo.getAddrStTypeCd() != null)
                params.add(cargo.getAddrStTypeCd());
            if (cargo.getAddrTypeCd() != null)
                params.add(cargo.getAddrTypeCd());
            if (cargo.getAddrZip4() != null)
                params.add(cargo.getAddrZip4());
            if (cargo.getAddrZip5() != null)
                params.add(cargo.getAddrZip5());


            // Set the parameters on the sql command

            SQLCommand command = getSqlCommandForUpdate(query.toString(), params);


            // The execute result is cast to a list of row maps, each read below by the key
            // APP_NUM, the only selected column.
            results = (ArrayList<Map<String, Object>>)command.execute();

            list = new ArrayList();

            listSize = results.size();

            // Store at most maxRows application numbers as ArAppAddrCargo objects.
            for (int i = 0; (i < listSize) && (cnt++ < maxRows); i++) {


                // The loop evaluates cnt++ only while rows remain. Example: with maxRows 2 and
                // five rows, i = 0 and i = 1 pass (cnt 0, then 1, below 2); at i = 2 cnt is 2 and
                // the loop stops, giving two cargos. A maxRows of 0 or less gives none.
                cb = new ArAppAddrCargo();
                // The value is cast to String, and no other column is copied into the cargo.
                cb.setAppNum((String)results.get(i).get("APP_NUM"));
                list.add(cb);

            }
            colrows = new ArAppAddrCargo[list.size()];
            list.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * inserts an ArAppAddrCargo after setting its address hash number to 1.
     * @return boolean.
     * @param cargo which inherits and IDataCargo.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public boolean insert(IDataCargo cargo) throws GenericRunTimeException {
        // The cast requires an ArAppAddrCargo; any other IDataCargo raises ClassCastException
        // before the try block is reached.
        ArAppAddrCargo arAppAddrCargo =
            (ArAppAddrCargo)cargo;
        try {
             // The hash number is overwritten with 1 whatever the caller set, so every row
             // inserted here carries hash 1, the value findByAddressOfficeNum compares against.
             arAppAddrCargo.setAddrHashNum(1L);
            super.add(arAppAddrCargo);
            // true is returned on every path that completes; a failure surfaces only as an
            // exception.
            return true;
        } catch (CheckedApplicationException e) {
            // The message joins the exception class name, the word insert and the original message
            // with no separator between them.
            throw new GenericRunTimeException(e.getClass().getName() +
                                              "insert" + e.getMessage());
        }
    }
    
    /**
     * updates an ArAppAddrCargo after setting its address hash number to 1.
     * @return boolean.
     * @param cargo which inherits and IDataCargo.
     * @exception GenericRunTimeException - when a generic exception is thrown.
     */
    public boolean update(IDataCargo cargo) throws GenericRunTimeException {
        // As in insert, a cargo that is not an ArAppAddrCargo raises ClassCastException before the
        // try block.
        ArAppAddrCargo arAppAddrCargo = (ArAppAddrCargo)cargo;
        try {
            // Updates also reset the hash to 1, so a row keeps hash 1 after every save through
            // this class.
            arAppAddrCargo.setAddrHashNum(1L);
            super.update(arAppAddrCargo);
            return true;
        } catch (CheckedApplicationException e) {
            // Same message layout as insert, with the word update in the middle.
            throw new GenericRunTimeException(e.getClass().getName() + "update" + e.getMessage());
        }
    }
    
    /**
     * method that converts collection to an array of ArAppAddrCargo.
     * @param   map - Map is the parameter here.
     * @return ArAppAddrCargo[].
     * @throws CheckedApplicationException - when a user defined exception is thrown.
     */
    private ArAppAddrCargo[] getReturnCargo(Map<String,
                                 Object> map) throws CheckedApplicationException {
        // our array of cargos..
        Collection<ArAppAddrCargo> coll =
            getAll(map);
        // getAll receives the map exactly as the caller built it, whether column keys or a
        // READY_WHERE_CLAUSE entry; the array takes the collection's size, so an empty collection
        // gives a zero-length array.
        ArAppAddrCargo[] colrows =
            new ArAppAddrCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

    } 
    
    /**
	 * @param maxRows
	 * @param cargo
	 * @return {@link ArAppAddrCargo}[] array of rows matching the criteria
	 * @throws GenericRunTimeException for a generic exception
	 */
	public ArAppAddrCargo[] findByAppNumAdrrTypMaPa(int maxRows,
			ArAppAddrCargo cargo) throws GenericRunTimeException {

		// Uses the same MA-then-PA fallback as findByAppNumTypeCdMAOrPA, but sends it as
		// where-clause text through one reused map.
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// escape single quotes since the app number is placed inside a literal
			String appNum = String.valueOf(cargo.getAppNum()).replace("'", "''");
			// String.valueOf turns a null app number into the text null, which is then compared as
			// a literal. Example: the app number A'1 becomes 'A''1' inside the clause.
			String whereClause = " APP_NUM = '" + appNum
					+ "' and ADDR_TYPE_CD = 'MA' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			ArAppAddrCargo[] arAppAddrCarArr = getReturnCargo(map);
			// The PA lookup runs only when the MA result is non-null and empty.
			if (null != arAppAddrCarArr && arAppAddrCarArr.length == 0) {
				whereClause = " APP_NUM = '" + appNum
						+ "' and ADDR_TYPE_CD = 'PA' ";
				// put replaces the MA clause under the same key, so the second lookup filters on
				// PA alone.
				map.put("READY_WHERE_CLAUSE", whereClause);
				arAppAddrCarArr = getReturnCargo(map);
			}
			return arAppAddrCarArr;
		} catch (Exception e) {
			// Every exception, checked or not, leaves as GenericRunTimeException with its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Exact match on eleven fields (ADDR_LINE, ADDR_LINE1, ADDR_LINE3, ADDR_CNTRY, ADDR_FORMAT_CD,
	 * APO_FPO_ADDR, ADDR_MILITARY, ZIP5, ZIP4, city and state), each '= ?' when set and 'is null'
	 * when not; the street parts used by findByAddress play no part. The declared type is
	 * AbstractCargo[] but the array built holds ArAppAddrCargo objects.
	 */
	public AbstractCargo[] findExactAddress(int maxRows, ArAppAddrCargo cargo)
			throws GenericRunTimeException {

		Debug
				.println("findByAddress  maxRows= " + maxRows + " cargo="
						+ cargo);
		ArrayList<Object> params = null;
		StringBuffer SQL = null;

		try {

			SQL = new StringBuffer(
					"select  APP_NUM AS APPNUM, APP_ADDR_SEQ_NUM AS APPADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_ST_NM AS ADDRSTNM, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_HASH_NUM AS ADDRHASHNUM, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, ADDR_PROGRAM_REQ_CD AS ADDRPROGRAMREQCD, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, RES_LAND_SW AS RESLANDSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME,UPDATE_DT AS UPDATEDT,RESIDENCE_RESV_SW as RESIDENCERESVSW,VALID_MAIL_ADDR_SW as VALIDMAILADDRSW,rowid from AR_APP_ADDR WHERE ");

			
			if (cargo.getAddrLine() != null)
				SQL.append(" ADDR_LINE = ? ");
			else
				SQL.append(" ADDR_LINE is null ");
			if (cargo.getAddrLine1() != null)
				SQL.append(" AND ADDR_LINE1 = ? ");
			else
				SQL.append(" AND ADDR_LINE1 is null ");
			if (cargo.getAddrLine3() != null)
				SQL.append(" AND ADDR_LINE3 = ? ");
			else
				SQL.append(" AND ADDR_LINE3 is null ");
			// getAddrCountryCd is matched against the ADDR_CNTRY column.
			if (cargo.getAddrCountryCd() != null)
				SQL.append(" AND ADDR_CNTRY = ? ");
			else
				SQL.append(" AND ADDR_CNTRY is null ");
			if (cargo.getAddrFormatCd() != null)
				SQL.append(" AND ADDR_FORMAT_CD = ? ");
			else
				SQL.append(" AND ADDR_FORMAT_CD is null ");
			if (cargo.getApoFpoAddr() != null)
				SQL.append(" AND APO_FPO_ADDR = ? ");
			else
				SQL.append(" AND APO_FPO_ADDR is null ");
			if (cargo.getAddrMilitary() != null)
				SQL.append(" AND ADDR_MILITARY = ? ");
			else
				SQL.append(" AND ADDR_MILITARY is null ");
			if (cargo.getAddrZip5() != null)
				SQL.append(" AND ADDR_ZIP5 = ? ");
			else
				SQL.append(" AND ADDR_ZIP5 is null ");
			if (cargo.getAddrZip4() != null)
				SQL.append(" AND ADDR_ZIP4 = ? ");
			else
				SQL.append(" AND ADDR_ZIP4 is null ");
			if (cargo.getAddrCity() != null)
				SQL.append(" AND ADDR_CITY = ? ");
			else
				SQL.append(" AND ADDR_CITY is null ");
			if (cargo.getAddrStateCd() != null)
				SQL.append(" AND ADDR_STATE_CD = ? ");
			else
				SQL.append(" AND ADDR_STATE_CD is null ");

			// Add params
			params = new ArrayList<Object>();
          
			// Binding order follows the conditions above, from line to state. Example: only line
			// and zip5 set gives params [line, zip5], and the other nine become is-null tests.
			if (cargo.getAddrLine() != null)
				params.add(cargo.getAddrLine());
			if (cargo.getAddrLine1() != null)
				params.add(cargo.getAddrLine1());
			if (cargo.getAddrLine3() != null)
				params.add(cargo.getAddrLine3());
			if (cargo.getAddrCountryCd() != null)
				params.add(cargo.getAddrCountryCd());
			if (cargo.getAddrFormatCd() != null)
				params.add(cargo.getAddrFormatCd());
			if (cargo.getApoFpoAddr() != null)
				params.add(cargo.getApoFpoAddr());
			if (cargo.getAddrMilitary() != null)
				params.add(cargo.getAddrMilitary());
			if (cargo.getAddrZip5() != null)
				params.add(cargo.getAddrZip5());
			if (cargo.getAddrZip4() != null)
				params.add(cargo.getAddrZip4());
			if (cargo.getAddrCity() != null)
				params.add(cargo.getAddrCity());
			if (cargo.getAddrStateCd() != null)
				params.add(cargo.getAddrStateCd());
			
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);

			// first get results back from sql command object.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			// create list to hold results of cargo objects.
			List<ArAppAddrCargo> resultList = new ArrayList<ArAppAddrCargo>();

			// load cargo here directly.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// populate each row-sql-command-result into a generic map obj; then
			// populate particular cargo from generic map
			for (Map<String, Object> result : results) {

				ArAppAddrCargo newCargo = new ArAppAddrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			ArAppAddrCargo[] colrows = new ArAppAddrCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**
 * Tests whether any AR_APP_ADDR row matches the cargo's city, state code and ZIP5, each used only
 * when non-null; a cargo with all three null matches every row.
 */
public ArAppAddrCargo[] findByAddressWithoutElse(int maxRows,
		ArAppAddrCargo cargo) throws GenericRunTimeException {

	Debug
			.println("findByAddressWithoutElse  maxRows= " + maxRows
					+ " cargo=" + cargo);
	ArrayList<Object> params = null;
	StringBuffer SQL = null;

	try {

		SQL = new StringBuffer(
						"select  APP_NUM AS APPNUM, APP_ADDR_SEQ_NUM AS APPADDRSEQNUM, HISTORY_SEQ AS HISTORYSEQ, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_ST_NM AS ADDRSTNM, ADDR_CITY AS ADDRCITY, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_STATE_CD AS ADDRSTATECD, ARCHIVE_DT AS ARCHIVEDT, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_HASH_NUM AS ADDRHASHNUM, ADDR_FORMAT_CD AS ADDRFORMATCD, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE3 AS ADDRLINE3, APO_FPO_ADDR AS APOFPOADDR, ADDR_MILITARY AS ADDRMILITARY, ADDR_CNTRY AS ADDRCNTRY, RES_ADDR_SW AS RESADDRSW, DRIV_INST AS DRIVINST, LIVING_RES_SW AS LIVINGRESSW, ADDR_PROGRAM_REQ_CD AS ADDRPROGRAMREQCD, HOUSEHOLD_HOMELESS_SW AS HOUSEHOLDHOMELESSSW, RES_LAND_SW AS RESLANDSW, DIRECTION_TO_HOME AS DIRECTIONTOHOME,UPDATE_DT AS UPDATEDT,RESIDENCE_RESV_SW as RESIDENCERESVSW,VALID_MAIL_ADDR_SW as VALIDMAILADDRSW,rowid from AR_APP_ADDR WHERE ");

		
		// The always-true 1=1 lets every optional condition start with AND and keeps the WHERE
		// valid when none is added.
		SQL.append(" 1=1 ");
		
		if (cargo.getAddrCity() != null)
			SQL.append(" AND ADDR_CITY = ? ");
		if (cargo.getAddrStateCd() != null)
			SQL.append(" AND ADDR_STATE_CD = ? ");	
		if (cargo.getAddrZip5() != null)
			SQL.append(" AND ADDR_ZIP5 = ? ");

		// Add params
		params = new ArrayList<Object>();
      
		if (cargo.getAddrCity() != null)
			params.add(cargo.getAddrCity());
		if (cargo.getAddrStateCd() != null)
			params.add(cargo.getAddrStateCd());
		if (cargo.getAddrZip5() != null)
			params.add(cargo.getAddrZip5());
		
		SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);

		// first get results back from sql command object.
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
				.execute();

		// create list to hold results of cargo objects.
		List<ArAppAddrCargo> resultList = new ArrayList<ArAppAddrCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		// only the first row is considered; an empty cargo marks that a match exists
		for (Map<String, Object> result : results ){

			// The row map is never read: the array length is 0 when no row matched and 1 however
			// many did, and the cargo carries no column values.
			ArAppAddrCargo newCargo = new ArAppAddrCargo();
			resultList.add(newCargo);
			break;
		}

		ArAppAddrCargo[] colrows = new ArAppAddrCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    /**
     * The application's mailing ('MA') addresses, or its physical ('PA') ones when it has none (values: appNum); as
     * findByAppNumTypeCdMAOrPA.
     */
    public ArAppAddrCargo[] getApplicationAddress(int maxRows, String appNum) throws GenericRunTimeException {
        // A fresh cargo with only the app number set is enough, since findByAppNumTypeCdMAOrPA
        // reads no other field.
        ArAppAddrCargo cargo = new ArAppAddrCargo();
        cargo.setAppNum(appNum);
        return findByAppNumTypeCdMAOrPA(maxRows, cargo);
    }

    /**
     * Addresses of the application of the type, the latest begin date first: APP_NUM = ? AND ADDR_TYPE_CD = ? (values:
     * appNum, addrTypeCd).
     */
    public ArAppAddrCargo[] getAppAddressByAppNoType(int maxRows, String appNum, String addrTypeCd) throws GenericRunTimeException {
        try {
            // The two values follow the placeholders in order; among rows with the same
            // EFF_BEGIN_DT, the higher APP_ADDR_SEQ_NUM comes first.
            return findWhere("APP_NUM = ? AND ADDR_TYPE_CD = ? ORDER BY EFF_BEGIN_DT DESC, APP_ADDR_SEQ_NUM DESC", appNum, addrTypeCd);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Addresses of the application of the type (values: appNum, addrTypeCd); as getAppAddressByAppNoType.
     */
    public ArAppAddrCargo[] getPhysicalAddresseeAddress(int maxRows, String appNum, String addrTypeCd) throws GenericRunTimeException {
        // The type code is passed through unchanged; nothing here fixes it to a physical type.
        return getAppAddressByAppNoType(maxRows, appNum, addrTypeCd);
    }
}

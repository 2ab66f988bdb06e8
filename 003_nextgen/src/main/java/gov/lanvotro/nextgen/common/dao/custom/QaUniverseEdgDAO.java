/*
 * Reads QA_UNIVERSE_EDG rows, each tying a case number and an EDG number to a universe, and
 * gathers related case data. findByKey goes through getReturnCargo and the inherited getAll.
 * findById hands its SQL to the inherited getCargoArray. The remaining finders write SQL with ?
 * placeholders, bind a params list in placeholder order and run it through SQLCommand, then build
 * cargo from the returned row maps, either by hand or with ObjectPopulator. Every public finder
 * rethrows any failure as GenericRunTimeException, keeping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaUniverseEdgGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QaUniverseEdgDAO extends QaUniverseEdgGenDAO {

    /**
     * Same copy as in the universe DAO: the inherited getAll result becomes an array of exactly
     * its size, empty when nothing matches.
     */
    private QaUniverseEdgCargo[] getReturnCargo(Map map) throws Exception {
        Collection coll = (Collection) getAll(map);
        QaUniverseEdgCargo[] colrows = new QaUniverseEdgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Filters on universe id, case number and EDG number together, each put into the map under its
     * column name.
     */
    public QaUniverseEdgCargo[] findByKey(int maxRows, QaUniverseEdgCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("UNIVERSE_ID", cargo.getUniverseId());
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is to get the universe records of the universe that the given sample belongs to.
     * @param maxRows
     * @param sampleID
     * @return
     * @throws GenericRunTimeException
     */
    public QaUniverseEdgCargo[] findBySampleID(int maxRows, String sampleID) throws GenericRunTimeException {
        try {

            StringBuffer sb = new StringBuffer("");

            sb.append(" SELECT A.CREATE_USER_ID ");
            sb.append(" ,A.COUNTY_CD ");
            sb.append(" ,A.UNIQUE_TRANS_ID ");
            sb.append(" ,A.OFFICE_NUM ");
            sb.append(" ,A.ARCHIVE_DT ");
            sb.append(" ,A.CREATE_DT ");
            sb.append(" ,A.EDG_TRANSACTION_ID ");
            sb.append(" , A.EDG_NUM ");
            sb.append(" ,A.CASE_NUM ");
            sb.append(" ,A.rowid ");
            sb.append(" ,A.UPDATE_DT ");
            sb.append(" ,A.UNIVERSE_ID ");
            sb.append(" ,A.UPDATE_USER_ID ");
            sb.append(" ,A.CITY_CD ");
            sb.append(" ,A.SAMPLE_TYPE_CD ");
            sb.append(" ,A.BENEFIT_AMT ");
            // The join finds the sample's universe through QA_SAMPLE_REQUEST, and the rows come
            // back highest CASE_NUM first.
            sb.append(" FROM QA_UNIVERSE_EDG A inner join QA_SAMPLE_REQUEST B on A.UNIVERSE_ID = B.UNIVERSE_ID ");
            sb.append(" WHERE");
            sb.append(" B.SAMPLE_ID = ? ORDER BY CASE_NUM DESC");


            List<Object> params = new ArrayList<Object>();
            // sampleID is parsed to a Long before binding, so a null or non-numeric id throws
            // NumberFormatException, which the catch rethrows.
            params.add(new Long(new Long(sampleID)));

            SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);


            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();


            List<QaUniverseEdgCargo> resultList = new ArrayList<QaUniverseEdgCargo>();
            // One populator, set up with CargoPropertyMapper, is shared by all rows; each row map
            // is copied into a fresh cargo by its own ObjectPopulator.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for(Map<String, Object> result : results) {
                QaUniverseEdgCargo newCargo = new QaUniverseEdgCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            QaUniverseEdgCargo[] colrows = new QaUniverseEdgCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
}
    }



    /**
     * Returns the count of Cases for the selected UniverseId and county code
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaUniverseEdgCargo[] findByUnivIdAndCountyCd(int maxRows,   QaUniverseEdgCargo cargo) throws GenericRunTimeException {

        QaUniverseEdgCargo[] colrows = null;

        try {

            // COUNT(*) yields one row even when nothing matches (count 0), so the result is a
            // one-element array whose cargo holds the count in caseNum; for example, 12 matching
            // rows give caseNum 12. Null is returned only if the result list comes back empty.
            String clause = "SELECT COUNT(*) AS COUNT FROM QA_UNIVERSE_EDG WHERE UNIVERSE_ID = ? AND COUNTY_CD = ?";
            ArrayList<QaUniverseEdgCargo> v = new ArrayList<QaUniverseEdgCargo>();

            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getUniverseId());
            params.add(cargo.getCountyCd());

            SQLCommand command = getSqlCommandForUpdate(clause, params);

            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            if( !results.isEmpty()){
                for (Map<String, Object> result : results) {
                 BigDecimal rs = (BigDecimal) result.get("COUNT");
                QaUniverseEdgCargo row = new QaUniverseEdgCargo();
                row.setCaseNum(Long.parseLong(rs.toString()));
                v.add(row);
                }

                colrows = new QaUniverseEdgCargo[v.size()];
                v.toArray(colrows);
            }
            return colrows;
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the universe id and case number keys for the selected UniverseId and Type of Sample,
     * each one set as the createUserId of a cargo
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaUniverseEdgCargo[] findByUniverseIdAndSampleTypeCd(int maxRows, QaUniverseEdgCargo cargo) throws GenericRunTimeException {

        try {
            StringBuffer selectQuery = new StringBuffer();
            // The first ? is the separator placed between universe id and case number, so params
            // must stay in the order separator, universe id, sample type. With separator '-',
            // universe 501 and cases 7 and 10, the keys are '501-10' and '501-7', because
            // KEY_STRING sorts as text, not by case number. DISTINCT folds several EDG rows of one
            // case into one key.
            selectQuery.append("SELECT DISTINCT UNIVERSE_ID || ");

            selectQuery.append("?");
            selectQuery.append(" || CASE_NUM ");

            selectQuery.append(" AS KEY_STRING FROM QA_UNIVERSE_EDG WHERE ");

            selectQuery.append(" UNIVERSE_ID = ?");
            selectQuery.append(" and SAMPLE_TYPE_CD = ?");
            selectQuery.append(" ORDER BY KEY_STRING ASC ");

            List<Object> params = new ArrayList<Object>();

            params.add(String.valueOf(cargo.getId()));
            params.add(new Long(cargo.getUniverseId()));
            params.add(cargo.getSampleTypeCd());

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectQuery.toString(), params);



            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();


            List<String> arrayList = new ArrayList<String>();
            for(Map<String, Object> result : results) {
                arrayList.add(result.get("KEY_STRING").toString());
            }

            // Each key becomes its own cargo, index for index with the sorted query result.
            QaUniverseEdgCargo[] result = new QaUniverseEdgCargo[arrayList.size()];

            for (int count = 0; count < arrayList.size(); count++) {
                QaUniverseEdgCargo tempDataCargo = new QaUniverseEdgCargo();

                if (arrayList.get(count) != null) {
                    tempDataCargo.setCreateUserId(arrayList.get(count));
                }
                result[count] = tempDataCargo;
            }

            return result;
        } catch (Exception e) {
            Logger.getInstance().Debug("Inside Exception of QaUniverseEdgDAO : findByUniverseIdAndSampleTypeCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method fills the cargo with the head of household's id and name, the office county and number,
     * and the assigned worker id for the case number, using the first matching row.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaUniverseEdgCargo[] findAdditionalDataForCaseNum(int maxRows, QaUniverseEdgCargo cargo) throws GenericRunTimeException {
        QaUniverseEdgCargo[] colrows = null;

        try {
            List<Object> params = new ArrayList<Object>();

            // The inner query takes the case's head of household together with the county of the
            // office address of type 'PA'. Both joins are left joins, so a missing address or an
            // unassigned case still returns the person, with a null county or worker. Only
            // employee assignments with no end date are joined.
            StringBuffer sb = new StringBuffer("select temp.t1_case_num, temp.PI_ID, temp.PI_NAME,temp.addr_county_cd, temp.OFFICE_NUM, mc.emp_id from ");
            // The name joins first, middle and last with single spaces, leaving out the middle
            // part and its space when mid_name is null: first A, middle B and last C give 'A B C',
            // and without a middle name 'A C'.
            sb.append(" (select vdc.t1_case_num, vdc.t2_indv_id as PI_ID, (vdc.first_name ||' '|| CASE WHEN vdc.mid_name IS NULL THEN '' ELSE vdc.mid_name||' ' END|| vdc.last_name) PI_NAME, ma.addr_county_cd,vdc.office_num as OFFICE_NUM ");
            sb.append(" from v_dc_Case_individuals vdc  left join  mo_office_addresses ma ");
            sb.append(" on  (vdc.office_num = ma.office_num and ma.address_type_cd ='PA') ");
            sb.append(" where vdc.t1_case_num = ?  ");
            sb.append(" and vdc.head_of_household_Sw = 'Y') temp ");
            sb.append(" left join ");
            sb.append(" (select distinct case_num, program_cd, emp_id from mo_employee_cases mc where case_num = ? and assign_end_dt is null) mc ");
            sb.append(" on ( temp.t1_case_num = mc.case_num ) ");
            // The case number is bound twice, first for the head-of-household subquery and then
            // for the employee-case subquery, matching the two ? marks in that order.
            params.add(new Long(cargo.getCaseNum()));
            params.add(new Long(cargo.getCaseNum()));

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(), sb.toString(), params);

            Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            List<QaUniverseEdgCargo> resultList = new ArrayList<QaUniverseEdgCargo>();

            Map<String, Object> rs=null;

            Iterator iterator = results.iterator();
            // Only the first row is used, and with no ORDER BY which row comes first among several
            // is not fixed. The passed cargo itself is filled and returned, and a null column
            // leaves its field unchanged. No row gives an empty array.
            if(iterator.hasNext())
            {

                rs = (Map<String, Object>)iterator.next();

                // Numeric columns are read as BigDecimal and narrowed to long.
                if(null != rs.get("PI_ID"))
                    cargo.setPrimaryIndividualId( ((BigDecimal)rs.get("PI_ID")).longValue());
                if(null != rs.get("PI_NAME"))
                    cargo.setPrimaryIndividualName((String)rs.get("PI_NAME"));
                if(null != rs.get("EMP_ID"))
                    cargo.setWorkerId( ((BigDecimal)rs.get("EMP_ID")).longValue());
                if(null != rs.get("ADDR_COUNTY_CD"))
                    cargo.setCountyCd((String)rs.get("ADDR_COUNTY_CD"));
                if(null != rs.get("OFFICE_NUM"))
                    cargo.setOfficeNum( ((BigDecimal)rs.get("OFFICE_NUM")).longValue());

                resultList.add(cargo);
            }

            colrows = new QaUniverseEdgCargo[resultList.size()];
            resultList.toArray(colrows);

        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * The id is bound against universe_id, so every EDG row of that universe returns, ordered by
     * UNIQUE_TRANS_ID. Each column is aliased to its name with underscores removed, for example
     * CASE_NUM AS CASENUM, before getCargoArray builds the array from the rows.
     */
    public QaUniverseEdgCargo[] findById(int maxRows, String id) throws GenericRunTimeException {
        try {

            StringBuffer sqlString = new StringBuffer("select  UNIVERSE_ID AS UNIVERSEID, EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, COUNTY_CD AS COUNTYCD, OFFICE_NUM AS OFFICENUM, SAMPLE_TYPE_CD AS SAMPLETYPECD, BENEFIT_AMT AS BENEFITAMT, EDG_TRACE_ID AS EDGTRACEID, PRIMARY_INDIVIDUAL_ID AS PRIMARYINDIVIDUALID, PRIMARY_INDIVIDUAL_NAME AS PRIMARYINDIVIDUALNAME, PRIMARY_INDIVIDUAL_ADDRESS AS PRIMARYINDIVIDUALADDRESS, ACTION_DATE AS ACTIONDATE, ACTION_TYPE AS ACTIONTYPE, REASON AS REASON, ZERO_BENEFIT AS ZEROBENEFIT, TOA AS TOA, ADDITIONAL_ID AS ADDITIONALID, ADDITIONAL_NAME AS ADDITIONALNAME, PAYMENT_AMOUNT AS PAYMENTAMOUNT, MULTIPLE_PROVIDERS AS MULTIPLEPROVIDERS, DELIVERY_DATE AS DELIVERYDATE, CLAIM_AMOUNT AS CLAIMAMOUNT, CLAIM_TYPE AS CLAIMTYPE, CLAIM_REASON AS CLAIMREASON, CLAIMS_STATUS AS CLAIMSSTATUS, WORKER_ID AS WORKERID, SEQ_NUM AS SEQNUM, ROWID from QA_UNIVERSE_EDG WHERE universe_id = ?");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(id);
            sqlString.append(" ORDER BY UNIQUE_TRANS_ID");


            QaUniverseEdgCargo[] cargoArray = this.getCargoArray(sqlString.toString(), params, QaUniverseEdgCargo.class);

            return cargoArray;
       } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcThirdPartyCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcThirdPartyGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO class
 *
 *
 */
public class VDcThirdPartyDAO extends VDcThirdPartyGenDAO {


    /**
     * Returns CargoBeans of type VDcThirdPartyCargo.  This will only find 3rd party resources and address info based on the
     * case number of the client.
     *
     * @param maxRows Not used
     * @param sCaseNum - This is the case number of the client
     * @param sTimeInMonths - This is the number of months before sqlDate after which the policy must still be active
     * @param sqlDate - This is the actual effective date of the enrollment.
     * @return VDcThirdPartyCargo[] - This the array of cargos that will be returned and used by the
     *         enrollment code to populate resource on the client page.
     * @throws GenericRunTimeException
     */
    public VDcThirdPartyCargo[] findBy3RdPartyInsuranceDetailsByCaseNum(int maxRows, String sCaseNum,String sTimeInMonths, String sqlDate)
    throws GenericRunTimeException {

        try{
    		StringBuffer sqlStmt= new StringBuffer();
    		sqlStmt.append("SELECT t1.INSURANCE_CO_NAME, t1.INSURANCE_CO_PH_NUM, t1.POLICY_NUM, t1.GROUP_NUM, t1.EMPLOYER_UNION_RELATED_SW,\n");
    		sqlStmt.append(" t1.EMPLOYER_UNION_NAME, t1.PREFIX_NAME, t1.FIRST_NAME, t1.MIDDLE_NAME, t1.LAST_NAME, t1.SUFX_NAME,\n");
    		sqlStmt.append(" t1.POLICY_BEGIN_DT, t1.POLICY_END_DT, t1.PREMIUM_AMT, t1.IS_CLIENT_PAYING_SW, t3.SSN, t2.ADDR_ST_NUM,\n");
    		sqlStmt.append(" t2.ADDR_ST_NUM_FRAC, t2.ADDR_ST_NM, t2.ADDR_ST_TYPE_CD, t2.ADDR_ST_DIR_CD, t2.ADDR_APT_NUM, t2.ADDR_LINE,\n");
    		sqlStmt.append(" t2.ADDR_CITY, t2.ADDR_STATE_CD, t2.ADDR_ZIP5, t2.ADDR_ZIP4\n");
			sqlStmt.append(" FROM   DC_3RD_PARTY_RES t1\n");
			sqlStmt.append(" RIGHT OUTER JOIN DC_INDV t3 ON (t3.INDV_ID = t1.INDV_ID) \n");
			sqlStmt.append(" RIGHT OUTER JOIN DC_3RD_PARTY_RES_ADDR t2 ON (t2.SEQUENCE_NUM = t1.SEQUENCE_NUM) \n");

			sqlStmt.append(" WHERE  t1.CASE_NUM = ? AND\n");
			sqlStmt.append(" CAST(CAST(t1.EFF_BEGIN_DT AS VARCHAR(10))AS DATE) <= CAST(? AS DATE) AND\n");
			sqlStmt.append(" (CAST(CAST(t1.EFF_END_DT AS VARCHAR(10))AS DATE) >= CAST(? AS DATE) OR t1.EFF_END_DT IS NULL) AND\n");
			sqlStmt.append(" t1.HIST_NAV_IND IN ('S', 'P') AND\n");
			sqlStmt.append(" t1.POLICY_BEGIN_DT IS NOT NULL AND\n");
			sqlStmt.append(" t1.POLICY_BEGIN_DT < CAST(? AS DATE) AND\n");
    		sqlStmt.append(" (t1.POLICY_END_DT > TRUNC(ADD_MONTHS(CAST(? AS DATE), -?), 'DD') OR t1.POLICY_END_DT IS NULL)\n");
    		sqlStmt.append(" ORDER BY t1.INDV_ID");
    		
            List<Object> parms = new ArrayList<Object>();
            parms.add(sCaseNum);
            parms.add(sqlDate);
            parms.add(sqlDate);
            parms.add(sqlDate);
            parms.add(sqlDate);
            parms.add(sTimeInMonths);
            
            DAOSqlHelper da = new DAOSqlHelper();
            SQLCommand command = da.getSqlCommandForUpdate(getDataSource(), sqlStmt.toString(), parms);

            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

            List<VDcThirdPartyCargo> resultList = new ArrayList<VDcThirdPartyCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VDcThirdPartyCargo newCargo = new VDcThirdPartyCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VDcThirdPartyCargo[] colrows = new VDcThirdPartyCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

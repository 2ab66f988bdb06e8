/*
 * Queries received child support payment rows in two ways. The first is a search that builds a
 * parameterised SELECT from whichever criteria the cargo carries and maps each row into a cargo.
 * The second totals current support amounts per individual between two dates.
 * appendSearchCondition fills the SQL text and the parameter list in the same order, so each ?
 * lines up with its value. The totals query is a literal string with dates rendered by
 * DateFormatter, and its checked failures become GenericRunTimeException; the search logs its
 * exception and rethrows it unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvChildSupPmntCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvChildSupPmntGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InRcvChildSupPmntDAO extends InRcvChildSupPmntGenDAO {
    
    public InRcvChildSupPmntCargo[] findBySEARCHChildSuppPymtCriteria(int rowLimit,
                                                                      InRcvChildSupPmntCargo inRcvChildSupPmntCriteria )throws Exception
    {

        try
        {
            // WHERE 1=1 lets every optional condition start with and, so the text stays valid
            // whether zero or several criteria are added.
            StringBuilder queryStr=new StringBuilder("Select * from IN_RCV_CHILD_SUP_PMNT WHERE 1=1 ");    
            List<Object> params=new ArrayList<Object>();    
            appendSearchCondition(inRcvChildSupPmntCriteria,queryStr,params);   
            

            // The SQL text and params are built together; adding a condition without its
            // parameter, or in a different order, would bind values to the wrong placeholders.
            SQLCommand command = getSqlCommandForUpdate(queryStr.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            // A null result set is passed back as null rather than as an empty array.
            if(null == results){
                return null;
            }
        
            List<InRcvChildSupPmntCargo> childSupPmntCargos = new ArrayList<InRcvChildSupPmntCargo>();
        
            InRcvChildSupPmntCargo childSupPmntCargo = null;
            for(Map<String, Object> row : results){
                childSupPmntCargo = new InRcvChildSupPmntCargo();
                childSupPmntCargo.setFirstName((String)row.get("FIRST_NAME"));
                childSupPmntCargo.setLastName((String)row.get("LAST_NAME"));
                childSupPmntCargo.setApSearchsId((String)row.get("AP_SEARCHS_ID"));
                // CASE_NUM may arrive as any numeric type, so it is read through toString and
                // parsed; a missing value becomes 0.
                childSupPmntCargo.setCaseNum(row.get("CASE_NUM")==null?0L:Long.parseLong(row.get("CASE_NUM").toString()));
                childSupPmntCargo.setApFstName((String)row.get("AP_FST_NAME"));
                childSupPmntCargo.setApLstName((String)row.get("AP_LST_NAME"));
                childSupPmntCargo.setIncomeDt((Timestamp)row.get("INCOME_DT"));
                childSupPmntCargo.setUnearnedIncomeTypeCd((String)row.get("UNEARNED_INCOME_TYPE_CD"));
                childSupPmntCargo.setAnticipatedAmt((String)row.get("ANTICIPATED_AMT"));

                childSupPmntCargos.add(childSupPmntCargo);  
            }
        
            InRcvChildSupPmntCargo[] childSupPmntCargoArr = new InRcvChildSupPmntCargo[childSupPmntCargos.size()];
        
            childSupPmntCargos.toArray(childSupPmntCargoArr);
            return childSupPmntCargoArr;
        }
        catch(Exception e)
        {
            Debug.println("InRcvChildSupPmntGenDAO : findBySEARCHChildSuppPymtCriteria : Exception in DAO method "+e.getMessage());
            throw e;
        }
    }
    
    private void appendSearchCondition(InRcvChildSupPmntCargo inRcvChildSupPmntCriteria
                                      ,StringBuilder queryStr,List<Object> params){
                                        
        StringBuilder whereCondition = new StringBuilder();
                                        
        if(null != inRcvChildSupPmntCriteria)
        {
            // An individual id of 0 counts as not given, and a null SSN or search id likewise adds
            // nothing. With a null criteria cargo no condition is added and every row matches.
            if(0L != inRcvChildSupPmntCriteria.getIndvId())
            {
                whereCondition.append(" and ");
                whereCondition.append(" INDV_ID = ? ");
                params.add(Long.valueOf(inRcvChildSupPmntCriteria.getIndvId()));
            }
            if( null != inRcvChildSupPmntCriteria.getSsn())
            {
                whereCondition.append(" and ");
                // SSN is compared with like, so a value holding SQL wildcards, such as 123%,
                // matches every SSN starting with 123; a plain value matches exactly.
                whereCondition.append(" SSN like ? ");
                params.add(inRcvChildSupPmntCriteria.getSsn());
            }
            if( null != inRcvChildSupPmntCriteria.getApSearchsId())
            {
                whereCondition.append(" and ");
                whereCondition.append(" AP_SEARCHS_ID = ? ");
                params.add(inRcvChildSupPmntCriteria.getApSearchsId());
            }
            if(whereCondition.length() > 0)
            {
                queryStr.append(whereCondition);
            }
        }
    }

    public InRcvChildSupPmntCargo[] findCurrentCSSPayment(int maxRows, Timestamp startDate, Timestamp endDate)
            throws GenericRunTimeException {
        try {
            StringBuffer queryStr = new StringBuffer();

            queryStr.append(" select INDV_ID as IndvId, sum(ANTICIPATED_AMT) as TotalAmt");
            queryStr.append(" from in_rcv_child_sup_pmnt ");
            // Only rows typed Current with an income date between the two dates, both ends
            // included, are summed, giving one total per individual.
            queryStr.append(" where unearned_income_type_cd = 'Current' and income_dt between ");
            queryStr.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
            queryStr.append(" and ");
            queryStr.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
            queryStr.append(" group by indv_id ");

            String query = queryStr.toString();
            SQLCommand command = getSqlCommand(query);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            
            ArrayList<InRcvChildSupPmntCargo> v = new ArrayList<InRcvChildSupPmntCargo>();
            InRcvChildSupPmntCargo[] colrows = null;
            if (!results.isEmpty()) {

                for (Map<String, Object> obj : results) {
                    // The row map is read with the upper-case keys INDVID and TOTALAMT for the
                    // aliases IndvId and TotalAmt, and both values are cast to BigDecimal.
                    BigDecimal IndvId = (BigDecimal)obj.get("INDVID");
                    BigDecimal cnt = (BigDecimal)obj.get("TOTALAMT");
                    InRcvChildSupPmntCargo resultRow = new InRcvChildSupPmntCargo();
                    resultRow.setIndvId(IndvId.longValue());
                    // toPlainString keeps the total free of exponent notation; for example, a sum
                    // of 1.5E+3 is stored as 1500.
                    resultRow.setAnticipatedAmt(cnt.toPlainString());
                    v.add(resultRow);
                }
                colrows = new InRcvChildSupPmntCargo[v.size()];
                v.toArray(colrows);
            }
            // When no rows match, colrows stays null, so callers get null rather than an empty
            // array.
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }    
    
}

/*
 * Queries and deletes GL_SUPPORT_CALCULATION rows for a case, on top of the inherited generated
 * DAO. Each finder appends a WHERE clause with ? placeholders to the shared SELECT_SQL column
 * list. It then passes the values in placeholder order to the inherited getCargoArray, which
 * returns the rows as a cargo array. The same call runs the fixed delete statement. Finders
 * rethrow failures wrapped with their message and cause, while the delete logs a
 * CheckedApplicationException and reports it as false.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculationCargo;
import gov.lanvotro.nextgen.common.dao.generated.GlSupportCalculationGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class GlSupportCalculationDAO extends GlSupportCalculationGenDAO
{

    /**
     * Parameters bind in order: case number first, then sequence number.
     */
    protected static final String GL_DELETE_SQL = "delete from GL_SUPPORT_CALCULATION where 1=1  and CASE_NUM = ? and SEQ_NUM = ?";
    /**
     * The statement ends at the table name with no clause, so every caller must append text that
     * starts with a space before WHERE.
     */
    protected static final String SELECT_SQL = "select  CASE_NUM AS CASENUM, SEQ_NUM AS SEQNUM, UNIQUE_TRANS_ID AS UNIQUETRANSID, GEN_IND AS GENIND, SEL_SW AS SELSW, ACTIVE_SW AS ACTIVESW, EMP_ID AS EMPID, EFF_BEGIN_DT AS EFFBEGINDT, ADDITIONAL_FAM AS ADDITIONALFAM, CUST_TYPE AS CUSTTYPE, SUPPORT_TYPE AS SUPPORTTYPE, SHARED_TIME AS SHAREDTIME, SS_BENEFITS AS SSBENEFITS, CHILD_CARE AS CHILDCARE, INSURANCE_PREMIUM AS INSURANCEPREMIUM, ADDITIONAL_NEED AS ADDITIONALNEED, MEDICAL AS MEDICAL, MORTGAGE AS MORTGAGE, INCOME_EQUALIZED AS INCOMEEQUALIZED, DEF_CHILD_COUNT AS DEFCHILDCOUNT, PLT_CHILD_COUNT AS PLTCHILDCOUNT, TOTAL_NET_INCOME AS TOTALNETINCOME, DEF_NET_INCOME AS DEFNETINCOME, PLT_NET_INCOME AS PLTNETINCOME, RED_SHARED_CUSTODY AS REDSHAREDCUSTODY, PLT_OBLIGATION AS PLTOBLIGATION, DEF_OBLIGATION AS DEFOBLIGATION, PLT_INCOME_RATIO AS PLTINCOMERATIO,DEF_INCOME_RATIO AS DEFINCOMERATIO,  MONTHLY_SUPPORT AS MONTHLYSUPPORT, CHILD_CARE_ADJ AS CHILDCAREADJ, INSURANCE_PREMIUM_ADJ AS INSURANCEPREMIUMADJ, OTHER_ADJ AS OTHERADJ, MEDICAL_ADJ AS MEDICALADJ, TOTAL_OBLIGATION AS TOTALOBLIGATION, SPLIT_CUSTODY_COUNTERCLAIM AS SPLITCUSTODYCOUNTERCLAIM, CHILD_SUPPORT_DUE AS CHILDSUPPORTDUE, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, FREQUENCY AS FREQUENCY, SS_NET_BENEFIT AS SSNETBENEFIT, SELECT_SUPPORT_SW AS SELECTSUPPORTSW, CHILD_SUPP_PROP_REDUCED_AMT AS CHILDSUPPPROPREDUCEDAMT, CHILD_SUPP_RECOMMENDED_AMT AS CHILDSUPPRECOMMENDEDAMT, SPOUSAL_SUPP_GUIDELINE_CALC AS SPOUSALSUPPGUIDELINECALC, SPOUSAL_SUPP_PROP_REDUCED_AMT AS SPOUSALSUPPPROPREDUCEDAMT, SPOUSAL_SUPP_RECOMMENDED_AMT AS SPOUSALSUPPRECOMMENDEDAMT, REASON AS REASON, MORTGAGE_SW AS MORTGAGESW, MORTGAGE_LIMIT AS MORTGAGELIMIT, MORTGAGE_REASON AS MORTGAGEREASON, MORTGAGE_FREQ_AMT AS MORTGAGEFREQAMT, SUPPORT_FREQ_AMT AS SUPPORTFREQAMT, ROWID from GL_SUPPORT_CALCULATION";

    private DcLogger logger = null;

    /**
     * Constructor for GlSupportCalculationDAO.
     */
    public GlSupportCalculationDAO()
    {
        super();
        logger = new DcLogger();
    }

    public GlSupportCalculationCargo[] findByCaseNumber(int maxRows, GlSupportCalculationCargo cargo) throws Exception
    {
        try
        {
            Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);

            // The buffer starts with blanks so WHERE stays separated from the table name that ends
            // SELECT_SQL.
            StringBuffer SQL = new StringBuffer("  ");
            SQL.append(" WHERE CASE_NUM = ? ");
            // The literal is appended as text, so the clause reads SEQ_NUM !=0000 and drops rows
            // whose sequence number is zero. Rows come back from the highest sequence number down.
            SQL.append(" AND SEQ_NUM !=").append("0000");
            SQL.append(" ORDER BY SEQ_NUM DESC");

            String query = SELECT_SQL + SQL.toString();

            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getCaseNum());

            // For case 55 the query is SELECT_SQL followed by "   WHERE CASE_NUM = ?  AND SEQ_NUM
            // !=0000 ORDER BY SEQ_NUM DESC", with 55 bound to the single placeholder.
            return this.getCargoArray(query, params, GlSupportCalculationCargo.class);
        } catch (CheckedApplicationException e)
        {
            // A GenericRunTimeException thrown here is not caught by the next catch. Any other
            // exception is rewrapped as a plain Exception keeping its message.
            throw new GenericRunTimeException(e);
        } catch (Exception e)
        {
            throw new Exception(e.getMessage(), e);
        }
    }

    public GlSupportCalculationCargo[] findByCaseSeqNum(int maxRows,
            GlSupportCalculationCargo glSupportCalculationCargo) throws GenericRunTimeException
    {

        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append(" WHERE CASE_NUM = ?");
            // Both the case and the sequence number must match, and both are bound rather than
            // written into the text.
            clause.append(" AND SEQ_NUM = ?");

            String whereClause = clause.toString();

            List<Object> params = new ArrayList<Object>();
            params.add(glSupportCalculationCargo.getCaseNum());
            params.add(glSupportCalculationCargo.getSeqNum());

            return this.getCargoArray(SELECT_SQL + whereClause.toString(), params,
                    GlSupportCalculationCargo.class);
        } catch (Exception e)
        {
            // A checked or unchecked failure is wrapped in GenericRunTimeException with its
            // message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public boolean deleteByCaseSeqNum(int maxRows, GlSupportCalculationCargo glSupportCalculationCargo)
            throws GenericRunTimeException
    {

        String sqlString = GL_DELETE_SQL;
        List<Object> params = new ArrayList<Object>();

        params.add(glSupportCalculationCargo.getCaseNum());
        params.add(glSupportCalculationCargo.getSeqNum());

        try
        {
            // The result is discarded. Only a CheckedApplicationException gives false, while
            // unchecked exceptions pass straight to the caller.
            this.getCargoArray(sqlString.toString(), params, GlSupportCalculationCargo.class);
        } catch (CheckedApplicationException e)
        {
            logger.log(7, "CheckedApplicationException in deleteByCaseSeqNum() : ",
                    e);
            return false;
        }

        return true;
    }

    //retrieve all the selected support calcs of the case
    public GlSupportCalculationCargo[] findByCaseNumberSelectSc(int maxRows,
            GlSupportCalculationCargo glSupportCalculationCargo) throws GenericRunTimeException
    {

        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append(" WHERE CASE_NUM = ?");
            // The Y flag is written into the text, so only the case number is bound.
            clause.append(" AND SEL_SW = 'Y'");

            String whereClause = clause.toString();

            List<Object> params = new ArrayList<Object>();
            params.add(glSupportCalculationCargo.getCaseNum());

            return this.getCargoArray(SELECT_SQL + whereClause.toString(), params,
                    GlSupportCalculationCargo.class);
        } catch (Exception e)
        {
            // A failure from building the clause or from the query surfaces as
            // GenericRunTimeException with the original as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

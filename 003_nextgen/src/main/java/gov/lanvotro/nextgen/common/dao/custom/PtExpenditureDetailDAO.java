/*
 * Runs reporting and lookup queries over PT_EXPENDITURE_DETAIL, most of them joined to PT_PAYMENT,
 * and maps each result row into cargo arrays through the inherited getCargoArray helper. Each
 * method builds its SQL text in a buffer and collects bind values in a list whose order must match
 * the '?' placeholders. Every method except findByWhereClause wraps any failure in
 * GenericRunTimeException. The locality variants treat a locality of 0 as "no CASE_FIPS_CD
 * filter", adding both the condition and its bind value only when the locality is nonzero.
 * fetchBudgetLineandAmountExpTotals is the one multi-step method: it merges per-source spending
 * totals with budget sums from the funding source tables. No method keeps state between calls, and
 * maxRows is not applied to any query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.FnFndgSourceCollection;
import gov.lanvotro.nextgen.common.collection.custom.PtExpenditureDetailCustomCollection;
import gov.lanvotro.nextgen.common.dao.generated.PtExpenditureDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds hand-written queries on top of the generated DAO for the same table; getCargoArray, with
 * and without a bind list, comes from that inherited chain.
 */
public class PtExpenditureDetailDAO extends PtExpenditureDetailGenDAO {
    /**
     * This method gets the Expenditure information for a provider for a fiscal year grouped  by a funding source code.
     *
     * @param maxRows    - not used
     * @param providerId - long providerId used for selection criteria
     * @param fiscalYear - an int fiscalYear used for selection criteria
     * @return PtExpenditureDetailCustomCargo[] - return an array of PtExpenditureDetailCustomCargo objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCustomCargo[] fetchBudgetLineExpTotals(int maxRows, long providerId, int fiscalYear)
            throws GenericRunTimeException {
        // This stays null only if getCargoArray itself returns null, because any exception leaves
        // through the catch instead of reaching the return.
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            StringBuffer clause = new StringBuffer();
            // Returns one row per funding source code that has matching details. The TOTAL_EXP_AMT
            // alias lines up with the total expenditure value that getTotalExpAmt reads later in
            // this class.
            clause.append("SELECT pte.fndg_source_cd, sum(pte.expenditure_amt) as TOTAL_EXP_AMT ");
            // The provider filter is applied to the payment row reached through payment_id, so
            // only details attached to a payment of that provider are summed.
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            clause.append("WHERE ptp.provider_id =?");
            clause.append(" AND pte.fy_dt =?");
            clause.append(" GROUP BY pte.fndg_source_cd");
            // The bind order must follow the placeholders: providerId for provider_id, then
            // fiscalYear for fy_dt.
            List<Object> parms = new ArrayList<Object>();
            parms.add(providerId);
            parms.add(fiscalYear);
            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms,
                                                                                    PtExpenditureDetailCustomCargo.class);

        } catch (Exception e) {
            // Any failure, checked or unchecked, is rethrown unchecked with the original as its
            // cause, so callers only ever see GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    /**
     * This method gets the Expenditure information for a provider for a fiscal year grouped  by a funding program code.
     *
     * @param maxRows    - not used
     * @param providerId - long providerId used for selection criteria
     * @param fiscalYear - an int fiscalYear used for selection criteria
     * @return PtExpenditureDetailCustomCargo[] - return an array of PtExpenditureDetailCustomCargo objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCustomCargo[] fetchFndgProgExpTotals(int maxRows, long providerId, int fiscalYear)
            throws GenericRunTimeException {
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            StringBuffer clause = new StringBuffer();
            // Same provider and fiscal-year filter as fetchBudgetLineExpTotals, but the sums are
            // grouped by funding program code instead of funding source code.
            clause.append("SELECT pte.fndg_prog_cd, sum(pte.expenditure_amt) as TOTAL_EXP_AMT ");
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            clause.append("WHERE ptp.provider_id =?");
            clause.append(" AND pte.fy_dt =?");
            clause.append(" GROUP BY pte.fndg_prog_cd");
            List<Object> parms = new ArrayList<Object>();
            parms.add(providerId);
            parms.add(fiscalYear);
            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms,
                                                                                    PtExpenditureDetailCustomCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    /**
     * This method gets the Expenditure information for a provider for a fiscal year beased on the funding program code and within that grouped by Cost Function Id.
     *
     * @param maxRows     - not used
     * @param providerId  - long providerId used for selection criteria
     * @param fiscalYear  - an int fiscalYear used for selection criteria
     * @param fndgProgCd  - String fndgProgCd.
     * @return PtExpenditureDetailCustomCargo[] - return an array of PtExpenditureDetailCustomCargo objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCustomCargo[] fetchFndgProgExpDetails(int maxRows, long providerId, int fiscalYear, String fndgProgCd)
            throws GenericRunTimeException {
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            StringBuffer clause = new StringBuffer();
            // Rows are keyed by program code and cost function, and carry that cost function's
            // fund, program, grant and CFDA numbers. Those columns are selected without
            // aggregation, so they must also appear in the GROUP BY.
            clause.append("SELECT pte.fndg_prog_cd, pte.cost_function_id, sum(pte.expenditure_amt) AS EXPENDITURE_AMT, fcf.fund_nbr, fcf.program_nbr, fcf.grant_nbr, fcf.cfda_nbr ");
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            clause.append("JOIN FN_COST_FUNCT fcf ");
            clause.append("ON fcf.cost_funct_id = pte.cost_function_id ");
            clause.append("WHERE ptp.provider_id = ?");
            clause.append(" AND pte.fy_dt = ?");
            clause.append(" AND pte.fndg_prog_cd = ?");
            // Only FN_COST_FUNCT rows with indicator S or P join. If several such rows shared one
            // cost_funct_id, each would join and add the detail amount again.
            clause.append(" AND fcf.hist_nav_ind in ('S','P')");
            clause.append(" GROUP BY pte.fndg_prog_cd, pte.cost_function_id, fcf.fund_nbr, fcf.program_nbr, fcf.grant_nbr, fcf.cfda_nbr");
            // Three binds in placeholder order: providerId, fiscalYear, then fndgProgCd.
            List<Object> parms = new ArrayList<Object>();
            parms.add(providerId);
            parms.add(fiscalYear);
            parms.add(fndgProgCd);

            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms,
                                                                                    PtExpenditureDetailCustomCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    // Combines service allocation budget amounts with expenditure totals per funding source code.
    public PtExpenditureDetailCustomCargo[] fetchBudgetLineandAmountExpTotals(int maxRows, long locality, int fiscalYear)
            throws GenericRunTimeException {
        // Accumulates the merged rows: the budget-sum row fetched for each funding source code,
        // carrying that code's spending total.
        PtExpenditureDetailCustomCollection expCollection = new PtExpenditureDetailCustomCollection();
        PtExpenditureDetailCustomCargo[] colrows = null;
        // Starts with every distinct funding source code. Codes that show spending are removed in
        // the first loop, so the second loop handles only codes with no spending.
        FnFndgSourceCollection fndgSourceCollection = new FnFndgSourceCollection();
        List<Object> params = null;

        try {
            StringBuffer fndgsourcecd = new StringBuffer();
            StringBuffer budgetamt = new StringBuffer();
            // The budget query's bind order depends on the locality. With a locality it takes
            // source code, county_cd, then fiscal year; without one it takes source code, then
            // fiscal year. The param lists built in both loops follow this order. Because the SUM
            // has no GROUP BY, the query yields one row, with a null sum when nothing matches.
            if (locality != 0) {
                budgetamt.append("select sum(budget_amt) as SERVICE_ALLOCATION from fn_office_fndg_source ofs join fn_fndg_source fs on ofs.fndg_source_id=fs.fndg_source_id and fs.fndg_source_cd=? and county_cd=? and ofs.allocn_type_cd='SRV' and ofs.fy_dt=? and fs.hist_nav_ind in ('S','P') and ofs.hist_nav_ind in ('S','P')");
            } else {
                budgetamt.append("select sum(budget_amt) as SERVICE_ALLOCATION from fn_office_fndg_source ofs join fn_fndg_source fs on ofs.fndg_source_id=fs.fndg_source_id and fs.fndg_source_cd=? and ofs.allocn_type_cd='SRV' and ofs.fy_dt=? and fs.hist_nav_ind in ('S','P') and ofs.hist_nav_ind in ('S','P')");
            }
            // Distinct list of all funding source codes, with no history or fiscal-year filter.
            fndgsourcecd.append("select distinct fndg_source_cd from fn_fndg_source");
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT pte.fndg_source_cd as FNDG_SOURCE_CD, sum(pte.expenditure_amt) as TOTAL_EXP_AMT ");
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            // The spending side is filtered only by fiscal year, plus CASE_FIPS_CD when a locality
            // is given; there is no provider filter here.
            clause.append(" WHERE pte.fy_dt =?");
            if (locality != 0) {
                clause.append(" AND pte.CASE_FIPS_CD =?");
            }
            clause.append(" GROUP BY pte.fndg_source_cd");
            // The binds are fiscalYear first, then the locality only if the CASE_FIPS_CD
            // placeholder was appended.
            List<Object> parms1 = new ArrayList<Object>();
            parms1.add(fiscalYear);
            if (locality != 0) {
                parms1.add(locality);
            }
            // The full code list is loaded before the loops, because the first loop removes
            // entries from it.
            FnFndgSourceCargo[] fnFndgSourceCargo =
                getCargoArray(fndgsourcecd.toString(), FnFndgSourceCargo.class);
            fndgSourceCollection.setResults(fnFndgSourceCargo);

            PtExpenditureDetailCustomCargo[] ptExpenditureDetail =
                getCargoArray(clause.toString(),
                                                                parms1,
                                                                PtExpenditureDetailCustomCargo.class);
            // For each source code with spending, the code is removed from the remaining list. Its
            // budget sum is then fetched, and the code and spending total are copied onto each
            // budget row.
            for (PtExpenditureDetailCustomCargo aPPCargo : ptExpenditureDetail) {
                // The list is rebuilt for each code because the code is the first bind value. For
                // example, locality 5 gives [code, 5, fiscalYear], and locality 0 gives [code,
                // fiscalYear].
                params = new ArrayList<Object>();
                params.add(aPPCargo.getFndgSourceCd());
                if (locality != 0) {
                    params.add(locality);
                    params.add(fiscalYear);
                } else {
                    params.add(fiscalYear);

                }
                for (FnFndgSourceCargo fnFndgSrcCargo : fndgSourceCollection.getResults()) {
                    // A null spending code matches no entry and removes nothing; its budget query
                    // still runs with a null first bind.
                    if (aPPCargo.getFndgSourceCd() != null && aPPCargo.getFndgSourceCd().equals(fnFndgSrcCargo.getFndgSourceCd())) {
                        fndgSourceCollection.remove(fnFndgSrcCargo);
                    }
                }
                PtExpenditureDetailCustomCargo[] fnOfficeFndgSource =
                    getCargoArray(budgetamt.toString(),
                                                                    params,
                                                                    PtExpenditureDetailCustomCargo.class);
                for (PtExpenditureDetailCustomCargo aCargo : fnOfficeFndgSource) {
                    // The budget row already holds SERVICE_ALLOCATION; copying the code and
                    // spending total onto it lets one cargo carry both sides.
                    aCargo.setFndgSourceCd(aPPCargo.getFndgSourceCd());
                    aCargo.setTotalExpAmt(aPPCargo.getTotalExpAmt());
                    expCollection.add(aCargo);
                }

            }
            // Codes never seen in spending still get a budget row, with a spending total of 0.0.
            // For example, if codes A, B and C exist and only A has spending, A comes from the
            // first loop and B and C come from here with 0.0.
            for (FnFndgSourceCargo fnFndgSrcCargo : fndgSourceCollection.getResults()) {
                params = new ArrayList<Object>();
                params.add(fnFndgSrcCargo.getFndgSourceCd());
                if (locality != 0) {
                    params.add(locality);
                    params.add(fiscalYear);
                } else {
                    params.add(fiscalYear);

                }
                PtExpenditureDetailCustomCargo[] fnOfficeFndgSource =
                    getCargoArray(budgetamt.toString(),
                                                                    params,
                                                                    PtExpenditureDetailCustomCargo.class);

                for (PtExpenditureDetailCustomCargo aCargo : fnOfficeFndgSource) {
                    aCargo.setFndgSourceCd(fnFndgSrcCargo.getFndgSourceCd());
                    aCargo.setTotalExpAmt(0.0);
                    expCollection.add(aCargo);
                }
            }


            // Copies into an array sized to the collection; rows for codes with spending come
            // first, followed by the zero-spending ones.
            colrows = new PtExpenditureDetailCustomCargo[expCollection.size()];
            expCollection.toArray(colrows);


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * This method gets the Expenditure information for a locality for a fiscal year beased on the funding program code and within that grouped by Cost Function Id.
     *
     * @param maxRows     - not used
     * @param locality    - locality used for selection criteria; 0 means all localities
     * @param fiscalYear  - an int fiscalYear used for selection criteria
     * @param fndgProgCd  - String fndgProgCd.
     * @return PtExpenditureDetailCustomCargo[] - return an array of PtExpenditureDetailCustomCargo objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCustomCargo[] fetchFndgProgExpDetailsforLocality(int maxRows, long locality, int fiscalYear,
                                                                        String fndgProgCd) throws GenericRunTimeException {
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            StringBuffer clause = new StringBuffer();
            // Same columns and grouping as fetchFndgProgExpDetails, but rows are selected by
            // fiscal year and an optional CASE_FIPS_CD instead of by provider.
            clause.append("SELECT pte.fndg_prog_cd, pte.cost_function_id, sum(pte.expenditure_amt)AS EXPENDITURE_AMT, fcf.fund_nbr, fcf.program_nbr, fcf.grant_nbr, fcf.cfda_nbr ");
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            clause.append("JOIN FN_COST_FUNCT fcf ");
            clause.append("ON fcf.cost_funct_id = pte.cost_function_id ");
            clause.append(" WHERE pte.fy_dt =?");
            if (locality != 0) {
                clause.append(" AND pte.CASE_FIPS_CD =?");
            }
            clause.append(" AND pte.fndg_prog_cd =?");
            clause.append(" AND fcf.hist_nav_ind in ('S','P')");
            clause.append(" GROUP BY pte.fndg_prog_cd, pte.cost_function_id, fcf.fund_nbr, fcf.program_nbr, fcf.grant_nbr, fcf.cfda_nbr");
            // The locality bind sits between fiscalYear and fndgProgCd, matching its placeholder's
            // position. Locality 0 therefore leaves two binds, and any other locality gives three.
            List<Object> parms1 = new ArrayList<Object>();
            parms1.add(fiscalYear);
            if (locality != 0) {
                parms1.add(locality);
            }
            parms1.add(fndgProgCd);
            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms1,
                                                                                    PtExpenditureDetailCustomCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    /**
     * Totals spending per funding program code for one fiscal year, across all localities when
     * locality is 0, otherwise only for the matching CASE_FIPS_CD.
     */
    public PtExpenditureDetailCustomCargo[] fetchFndgProgExpTotalsforLocality(int maxRows, long locality, int fiscalYear)
            throws GenericRunTimeException {
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT pte.fndg_prog_cd, sum(pte.expenditure_amt) as TOTAL_EXP_AMT ");
            clause.append("FROM PT_EXPENDITURE_DETAIL pte JOIN PT_PAYMENT ptp ");
            clause.append("ON pte.payment_id = ptp.payment_id ");
            // The fiscal-year and locality conditions are appended to the join's ON condition,
            // because this query has no WHERE keyword.
            clause.append(" AND pte.fy_dt =?");
            if (locality != 0) {
                clause.append(" AND pte.CASE_FIPS_CD =?");
            }
            clause.append(" GROUP BY pte.fndg_prog_cd");
            List<Object> parms1 = new ArrayList<Object>();
            parms1.add(fiscalYear);
            if (locality != 0) {
                parms1.add(locality);
            }
            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms1,
                                                                                    PtExpenditureDetailCustomCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    /**
     * This method finds the PT_EXPENDITURE_DETAIL by SUB Payment Id
     *
     * @param maxRows only logged, not used to limit the result
     * @param cargo   allows accessing the method parameters passed in a cargo
     * @return PtExpenditureDetailCargo[] - return an array of PtExpenditureDetailCargo
     *         objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCargo[] findBySubPayment(int maxRows, PtExpenditureDetailCargo cargo) throws GenericRunTimeException {
        // Logs maxRows and the cargo's string form; maxRows is not used otherwise.
        Debug.println("findBySubPayment maxRows= " + maxRows + " cargo=" + cargo);
        PtExpenditureDetailCustomCargo[] ppCargoArray = null;
        try {
            // Each column is aliased to its name with underscores removed (EXPENDITURE_DETAIL_ID
            // becomes EXPENDITUREDETAILID), and ROWID is selected as well.
            StringBuffer clause =
                new StringBuffer("select  EXPENDITURE_DETAIL_ID AS EXPENDITUREDETAILID, PAYMENT_ID AS PAYMENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, CASE_FIPS_CD AS CASEFIPSCD, COST_FUNCTION_ID AS COSTFUNCTIONID, EXPENDITURE_AMT AS EXPENDITUREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FNDG_PROG_CD AS FNDGPROGCD, FNDG_SOURCE_CD AS FNDGSOURCECD, FY_DT AS FYDT, RECVB_ACCT_DETAIL_ID AS RECVBACCTDETAILID, ROWID from PT_EXPENDITURE_DETAIL");
            clause.append(" WHERE SUB_PAYMENT_ID = ?");
            Debug.println(clause.toString());
            List<Object> parms = new ArrayList<Object>();
            // Only the cargo's subPaymentId is read. A null cargo raises an exception here, which
            // the catch wraps in GenericRunTimeException.
            parms.add(cargo.getSubPaymentId());
            // Rows are mapped into the custom cargo type and then returned through a cast to the
            // base cargo array type.
            ppCargoArray = getCargoArray(clause.toString(),
                                                                                    parms,
                                                                                    PtExpenditureDetailCustomCargo.class);
            int cnt = 0;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (PtExpenditureDetailCargo[])(Object)ppCargoArray;
    }

    /**
     * This method finds the PT_EXPENDITURE_DETAIL by SUB Payment Id
     *
     * @param maxRows not used
     * @param cargo   allows accessing the method parameters passed in a cargo
     * @return PtExpenditureDetailCargo[] - return an array of PtExpenditureDetailCargo
     *         objects.
     * @throws GenericRunTimeException
     */
    public PtExpenditureDetailCargo[] findBySubPaymentNotNegative(int maxRows, PtExpenditureDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findBySubPayment cargo=" + cargo);
        PtExpenditureDetailCargo[] ppCargoArray = null;
        try {

            StringBuffer clause =
                new StringBuffer("select  EXPENDITURE_DETAIL_ID AS EXPENDITUREDETAILID, PAYMENT_ID AS PAYMENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, CASE_FIPS_CD AS CASEFIPSCD, COST_FUNCTION_ID AS COSTFUNCTIONID, EXPENDITURE_AMT AS EXPENDITUREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FNDG_PROG_CD AS FNDGPROGCD, FNDG_SOURCE_CD AS FNDGSOURCECD, FY_DT AS FYDT, RECVB_ACCT_DETAIL_ID AS RECVBACCTDETAILID, ROWID from PT_EXPENDITURE_DETAIL");
            clause.append(" WHERE SUB_PAYMENT_ID = ?");
            // The comparison is strictly greater than zero, so both zero and negative amounts are
            // excluded.
            clause.append(" AND EXPENDITURE_AMT > 0");
            Debug.println(clause.toString());
            List<Object> parms = new ArrayList<Object>();
            parms.add(cargo.getSubPaymentId());

            // Unlike findBySubPayment, rows are mapped directly into the base cargo type, so no
            // cast is needed on return.
            ppCargoArray = getCargoArray(clause.toString(),
                                                                     parms,
                                                                     PtExpenditureDetailCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return ppCargoArray;
    }

    /**
     * Select the expenditure detail cargos based on the passed in where clause.
     *
     * @param maxRows     not used
     * @param whereClause the string containing the "where" criteria.
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public PtExpenditureDetailCargo[] findByWhereClause(int maxRows, String whereClause)
            throws GenericRunTimeException, CheckedApplicationException {
        // whereClause is appended straight after the table name with no separator, so it must
        // itself begin with a space, e.g. " WHERE PAYMENT_ID = 10". The text is used as given,
        // with no bind values.
        String sqlString =
            "select  EXPENDITURE_DETAIL_ID AS EXPENDITUREDETAILID, PAYMENT_ID AS PAYMENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, CASE_FIPS_CD AS CASEFIPSCD, COST_FUNCTION_ID AS COSTFUNCTIONID, EXPENDITURE_AMT AS EXPENDITUREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FNDG_PROG_CD AS FNDGPROGCD, FNDG_SOURCE_CD AS FNDGSOURCECD, FY_DT AS FYDT, RECVB_ACCT_DETAIL_ID AS RECVBACCTDETAILID, ROWID from PT_EXPENDITURE_DETAIL" +
            whereClause;
        // There is no catch here, so a CheckedApplicationException from the query reaches the
        // caller as declared.
        PtExpenditureDetailCargo[] erccArray = getCargoArray(sqlString,
                                                                                             PtExpenditureDetailCargo.class);
        return erccArray;
    }

    /**
     * Sums EXPENDITURE_AMT over every detail row for one cost function id, with no fiscal-year or
     * payment filter. The SUM has no GROUP BY, so the result is a single row whose amount is null
     * when nothing matches.
     */
    public PtExpenditureDetailCargo[] sumExpenditures(int maxRows, String acostFunctId) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
        try {
            clause.append("SELECT SUM(EXPENDITURE_AMT) AS EXPENDITURE_AMT FROM (PT_EXPENDITURE_DETAIL)");
            clause.append(" WHERE PT_EXPENDITURE_DETAIL.COST_FUNCTION_ID = ?");

            List<Object> parms1 = new ArrayList<Object>();
            parms1.add(acostFunctId);

            PtExpenditureDetailCargo[] ptCargoArray =
                getCargoArray(clause.toString(),
                                                          parms1,
                                                          PtExpenditureDetailCargo.class);
            return ptCargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

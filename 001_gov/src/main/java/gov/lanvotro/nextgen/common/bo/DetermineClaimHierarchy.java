/*
 * Looks up benefit claim rows from the VBvClaim view for individuals reached through a case
 * number, an eligibility group number, a provider id or explicit id lists, using collection
 * objects that all share the one JDBC connection given at construction. The case and edg entry
 * points first resolve a list of individual ids, then join those ids into comma-separated text and
 * pass it, with quoted code lists and balance filters, as parameters to a named select on
 * VBvClaimCollection. Several methods then post-process the rows: they keep only the first row per
 * claim id, and they recompute the outstanding balance of later rows whose current indicator is
 * 'R' from their RU or RD transaction amounts. The view and liable-individual collections are
 * created lazily, cached in fields and re-bound with new cargo on each call, so calls on one
 * instance share that collection state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DetermineClaimHierarchy {
    /**
     * Created on first use and reused by most claim queries in this class; each query replaces its
     * cargo or parameters, and most methods call clear() before selecting.
     */
    private VBvClaimCollection viewCollection = null;
    private BvClaimLiableIndvCollection bvclaimliableindvcollection = null;
    private VDcCaseIndvProgramCollection dccaseindvcollection = null;
    /**
     * Named query that claimRecordsWithHierarchy(long[]) runs with a where clause made of quoted
     * claim ids.
     */
    private final static String FINDBYHIERARCHY = "findByClaimHierarchy";
    /**
     * Passed unchanged to every collection this class constructs; it stays null when the
     * no-argument constructor is used.
     */
    private Connection conn = null;

    public DetermineClaimHierarchy(Connection conn) {
        this.conn = conn;
    }

    public DetermineClaimHierarchy() {
    }


    /**
     * This method returns the individuals associated with the case number
     * @param long case number
     * @return VDcCaseIndvProgramCargo[] cargo array
     */
    public VDcCaseIndvProgramCargo[] getAllIndividuals(long casenum) throws ApplicationException {
        // Binds the case number into a fresh cargo and runs findByCaseNumberForBv on the cached
        // collection. Any exception, including one raised while constructing the collection, is
        // rethrown as ApplicationException with the cause's message appended. The three case-based
        // entry points below call this method first.
        VDcCaseIndvProgramCargo[] retCargos = null;
        VDcCaseIndvProgramCargo params = new VDcCaseIndvProgramCargo();
        try {
            if (dccaseindvcollection == null) {
                dccaseindvcollection = new VDcCaseIndvProgramCollection(conn);
            }

            params.setT1CaseNum(casenum);
            dccaseindvcollection.setCargo(params);
            retCargos =
                    (VDcCaseIndvProgramCargo[]) dccaseindvcollection.select("findByCaseNumberForBv");

            return retCargos;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from V_DC_CASE_INDV_PROGRAM " +
                                           e.getMessage());
        }
    }

    /**
     * Delegates with a null as-of date, so only the first type-of-assistance code in toa is used;
     * see the three-argument overload.
     */
    public VBvClaimCargo[] getClaimHierarcyWithTOA(long[] indvs, String[] toa) throws RecoveryException,
                                                                                      ApplicationException {
        return getClaimHierarcyWithTOA(indvs, toa, null);
    }

    /**
     * Collects every liable-individual row for the given ids and turns their claim ids into a
     * quoted, comma-separated list. It queries the view with that list and returns only the first
     * row seen for each claim id. It returns null when the individuals have no liable rows or the
     * view returns no rows.
     */
    public VBvClaimCargo[] claimRecordsWithHierarchy(long[] indiv) throws ApplicationException, GenericRunTimeException,
                                                                          GenericValidationException {

        VBvClaimCargo[] returncargo = null;
        BvClaimLiableIndvCargo[] claimIndivs = null;
        VBvClaimCargo[] hierarchyCargos = null;
        ArrayList al = new ArrayList();
        claimIndivs = getAllClaimId(indiv);
        // With no liable rows the view is never queried and the method returns null rather than an
        // empty array.
        if (claimIndivs.length != 0) {
            StringBuffer sb = new StringBuffer();
            for (int ind_len = 0; ind_len < claimIndivs.length; ind_len++) {
                String claimId = claimIndivs[ind_len].getClaimId();
                sb.append("'");
                sb.append(claimId);
                // A quote and a comma close every id except the last, which only gets a closing
                // quote; for claim ids C1 and C2 the text becomes 'C1','C2'.
                if (ind_len < claimIndivs.length - 1) {
                    sb.append("',");
                } else {
                    sb.append("'");
                }
            }
            String whereClause = sb.toString();
            Object[] obj = { whereClause };
            if (viewCollection == null) {
                viewCollection = new VBvClaimCollection(conn);
            }
            VBvClaimCargo param = new VBvClaimCargo();
            param.setWhereClause(whereClause);
            // The shared collection is cleared before the new cargo is bound, so rows from an
            // earlier call on this instance are not carried over.
            viewCollection.clear();
            viewCollection.setCargo(param);
            try {
                returncargo = (VBvClaimCargo[]) viewCollection.select(FINDBYHIERARCHY);
            } catch (Exception e) {

                // Select failures are reported as GenericValidationException carrying the
                // underlying message.
                throw new GenericValidationException("Error While reading from view " + e.getMessage());
            }
            int j = 0;
            int i = 0;
            String claimId = null;
            // Deduplication by claim id, compared case-insensitively. The inner loop scans only
            // earlier rows and stops at the first match. j therefore equals i only when no earlier
            // row shares the claim id, and only that first occurrence is kept. For ids A, B, A,
            // rows 0 and 1 are kept and row 2 breaks at j = 0.
            for (i = 0; i < returncargo.length; i++) {
                claimId = returncargo[i].getT1ClaimId();
                String innerClaimId = null;
                for (j = 0; j < i; j++) {

                    innerClaimId = returncargo[j].getT1ClaimId();
                    if (claimId.equalsIgnoreCase(innerClaimId)) {
                        break;
                    }
                }
                if (i == j) {
                    al.add(returncargo[i]);
                }
                // The result array is rebuilt after every row, so once the loop ends it holds all
                // kept rows in view order; if the view returns no rows it stays null.
                hierarchyCargos = new VBvClaimCargo[al.size()];
                al.toArray(hierarchyCargos);

            }
        }
        return hierarchyCargos;
    }


    /**
     * In this method  we are returning the claim records associated with the individuals
     * @param long[] individuals
     * @return VBvClaimCargo cargo
     */
    public VBvClaimCargo[] claimRecordsWithHierarchy(long[] indiv, String statusCode,
                                                     double balance) throws GenericRunTimeException,
                                                                            GenericValidationException {

        // Joins the ids without quotes (ids 101 and 202 give "101,202") and picks the
        // current-indicator filter from statusCode. It runs findByIndvId with parameters in the
        // order indicator list, status code, balance and id list. Rows are then deduplicated on
        // claim id plus current indicator. An 'R' row of a claim already seen has its outstanding
        // balance recomputed from its transaction before that decision is made. An empty id array
        // still runs the query with an empty id list.
        VBvClaimCargo[] returncargo = null;
        VBvClaimCargo[] hierarchyCargos = null;

        ArrayList al = new ArrayList();
        String current_ind = "";
        StringBuffer sb = new StringBuffer();
        for (int ind_len = 0; ind_len < indiv.length; ind_len++) {
            String indvId = String.valueOf(indiv[ind_len]);
            sb.append(indvId);
            if (ind_len < indiv.length - 1) {
                sb.append(",");
            }
        }

        // The comparison is an exact string match, so 'A','R' is used only when the caller passes
        // this exact list text, spacing included; any other status text, even a single code from
        // the list, gives 'A' only.
        if ("'AP', 'BA', 'CL', 'CO', 'CP', 'CR', 'DE', 'OP', 'PA', 'PE', 'PH', 'PI', 'PR', 'SP', 'SU'".equals(statusCode)) {
            current_ind = "'A','R'";
        } else {
            current_ind = "'A'";
        }
        String whereClause = sb.toString();
        Object[] obj = { whereClause };
        Object[] objParams =
        { current_ind, statusCode, new Double(balance), whereClause };
        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }
        int j = 0;
        int i = 0;
        try {
            returncargo = (VBvClaimCargo[]) viewCollection.select("findByIndvId", objParams);
        } catch (Exception e) {
            // Failures are turned into message code ER079, with the exception message as its
            // single place value; the same pattern is used by the other view queries below.
            ArrayList messageCode1 = new ArrayList();
            messageCode1.add("ER079");
            ArrayList placeValues1 = new ArrayList();
            placeValues1.add(e.getMessage());
            throw new GenericValidationException(messageCode1, placeValues1);
        }
        // Holds the outstanding balance of the most recently kept row in view order; each 'R'
        // adjustment starts from this value.
        double outstandingAmt = 0D;
        for (i = 0; i < returncargo.length; i++) {
            String claimId = returncargo[i].getT1ClaimId();
            String currentInd = returncargo[i].getT1CurrentInd() + "";
            String innerClaimId = null;
            String innerCurrentInd = null;
            // A break happens only when an earlier row has the same claim id and the same
            // indicator, and that drops the current row. An 'R' row whose claim appeared earlier
            // only with another indicator is adjusted at each such earlier row, always from the
            // same outstandingAmt. It then reaches j == i and is kept. For example, an 'A' row
            // with balance 100 followed by an 'R' RU row of 30 gives 130, and that becomes
            // outstandingAmt. A second 'R' row of the same claim is adjusted, then breaks at the
            // first 'R' row and is dropped.
            for (j = 0; j < i; j++) {
                innerClaimId = returncargo[j].getT1ClaimId();
                innerCurrentInd = returncargo[j].getT1CurrentInd() + "";
                if (claimId.equalsIgnoreCase(innerClaimId) && currentInd.equalsIgnoreCase(innerCurrentInd)) {
                    break;
                } else if (claimId.equalsIgnoreCase(innerClaimId) && "R".equalsIgnoreCase(currentInd)) {

                    // RU adds the transaction amount to the carried balance; for example, 100 plus
                    // 30 gives 130.
                    if ("RU".equalsIgnoreCase(returncargo[i].getTransactionCd())) {

                        returncargo[i].setOutstandingBalanceAmt(outstandingAmt +
                                                                returncargo[i].getTransactionAmt());
                    } else if ("RD".equalsIgnoreCase(returncargo[i].getTransactionCd())) {

                        // RD subtracts when the carried balance covers the amount. Otherwise the
                        // balance is set to zero and the excess is recorded as over-collection;
                        // with a balance of 100 and RD 150, the balance becomes 0 and the
                        // over-collection 50.
                        if (returncargo[i].getTransactionAmt() <= outstandingAmt) {
                            returncargo[i].setOutstandingBalanceAmt(outstandingAmt -
                                                                    returncargo[i].getTransactionAmt());
                        } else {
                            returncargo[i].setOutstandingBalanceAmt(0D);
                            returncargo[i].setOverCollectionAmt(returncargo[i].getTransactionAmt() -
                                                                outstandingAmt);
                        }
                    }
                }
            }
            // Kept rows update the carried balance, so a kept 'R' row passes its recomputed
            // balance on to the rows after it.
            if (i == j) {

                outstandingAmt = returncargo[i].getOutstandingBalanceAmt();
                al.add(returncargo[i]);
            }
            hierarchyCargos = new VBvClaimCargo[al.size()];
            al.toArray(hierarchyCargos);
        }

        return hierarchyCargos;
    }


    /**
     * In this method  we are returning all the claim liable records of the given individuals
     * @param long[] individuals
     * @return BvClaimLiableIndvCargo cargo
     */
    public BvClaimLiableIndvCargo[] getAllClaimId(long[] individuals) throws GenericRunTimeException,
                                                                             GenericValidationException {


        // Runs one findByIndivs select per individual, re-binding a new cargo on the cached
        // collection each time, and appends all results in input order. Duplicate liable rows
        // across individuals are kept. An empty id array returns an empty array, not null.
        BvClaimLiableIndvCargo[] cargos = null;
        BvClaimLiableIndvCargo[] retIndv = null;
        ArrayList alist = new ArrayList();
        for (int i = 0; i < individuals.length; i++) {
            BvClaimLiableIndvCargo params = new BvClaimLiableIndvCargo();
            params.setIndvId(individuals[i]);
            if (bvclaimliableindvcollection == null) {
                bvclaimliableindvcollection = new BvClaimLiableIndvCollection(conn);
            }
            bvclaimliableindvcollection.setCargo(params);
            try {
                cargos =
                        (BvClaimLiableIndvCargo[]) bvclaimliableindvcollection.select("findByIndivs");
            } catch (Exception e) {

                // The exception message is appended directly after the text with no separator.
                throw new GenericValidationException("Error while retreving records from liable table" +
                                                     e.getMessage());
            }

            for (int car_len = 0; car_len < cargos.length; car_len++) {
                alist.add(cargos[car_len]);
            }
        }
        retIndv = new BvClaimLiableIndvCargo[alist.size()];
        alist.toArray(retIndv);
        return retIndv;

    }


    /**
     * This method returns the claim records associated with the case number
     * @param long case number
     * @return VBvClaimCargo[] cargo array
     */
    public VBvClaimCargo[] determineHierarchyByCaseNum(long caseNum) throws ApplicationException,
                                                                            RecoveryException {
        // Resolves the case's individuals and passes their ids to
        // claimRecordsWithHierarchy(long[]). A case with no individuals returns null without
        // querying claims. A failure in the lookup is wrapped a second time, so its message
        // carries both prefixes.
        VBvClaimCargo[] retViewCargos = null;
        VDcCaseIndvProgramCargo[] listOfIndiv = null;
        try {
            listOfIndiv = getAllIndividuals(caseNum);
        } catch (Exception e) {
            throw new ApplicationException("Error While getting  Indvidual from DC " + e.getMessage());

        }

        long[] indv = new long[listOfIndiv.length];
        for (int i = 0; i < listOfIndiv.length; i++) {
            indv[i] = listOfIndiv[i].getT1IndvId();
        }
        if (listOfIndiv.length != 0) {
            retViewCargos = claimRecordsWithHierarchy(indv);
        }
        return retViewCargos;

    }


    /**
     * Like determineHierarchyByCaseNum, but forwards statusCd and balance to the three-argument
     * claimRecordsWithHierarchy, which also recomputes 'R' row balances.
     */
    public VBvClaimCargo[] determineHierarchyByCaseStatusCd(long caseNum, String statusCd,
                                                            double balance) throws ApplicationException,
                                                                                   RecoveryException {
        VBvClaimCargo[] retViewCargos = null;
        VDcCaseIndvProgramCargo[] listOfIndiv = null;
        try {
            listOfIndiv = getAllIndividuals(caseNum);
        } catch (Exception e) {
            throw new ApplicationException("Error While getting  Indvidual from DC " + e.getMessage());

        }

        long[] indv = new long[listOfIndiv.length];
        for (int i = 0; i < listOfIndiv.length; i++) {
            indv[i] = listOfIndiv[i].getT1IndvId();
        }

        if (listOfIndiv.length != 0) {

            retViewCargos = claimRecordsWithHierarchy(indv, statusCd, balance);
        }
        return retViewCargos;
    }


    /**
     * This method returns the claim records associated with the edg
     * @param long edg
     * @return VBvClaimCargo[] cargo array
     */
    public VBvClaimCargo[] determineHierarchyByEdgNum(long edgNum) throws ApplicationException {
        // Reads the eligibility rows for the edg number into parallel arrays of individual ids and
        // type-of-assistance codes, then calls getClaimHierarcyWithTOA. Only the first code is
        // used there, with no as-of date. A null or empty eligibility result returns null. Any
        // exception, including a claim-query failure, is rethrown as ApplicationException with the
        // same individual-lookup message.
        VEdEligibilityIndvCargo[] eligibilityCargos = null;
        VBvClaimCargo[] claimCargos = null;
        try {

            eligibilityCargos = getElibilityInfo(edgNum);
            if (eligibilityCargos != null) {
                long[] indvId = new long[eligibilityCargos.length];
                String[] toa = new String[eligibilityCargos.length];
                for (int result = 0; result < eligibilityCargos.length; result++) {
                    indvId[result] = eligibilityCargos[result].getIndvId();
                    toa[result] = eligibilityCargos[result].getTypeOfAssistanceCd();
                }
                if (eligibilityCargos.length != 0) {
                    claimCargos = getClaimHierarcyWithTOA(indvId, toa);
                }
            }
        } catch (Exception e) {
            throw new ApplicationException("Error While getting  Indvidual from DC " + e.getMessage());

        }
        return claimCargos;
    }


    /**
     * Builds a new eligibility collection on every call, since the collection variable is local,
     * and runs findByEdgNumber for the given edg number. Errors are wrapped in
     * ApplicationException.
     */
    private VEdEligibilityIndvCargo[] getElibilityInfo(long edgNum) throws ApplicationException {

        VEdEligibilityIndvCargo[] eligibilityCargos = null;
        VEdEligibilityIndvCargo params = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCollection edEligibilityIndvCollection = null;
        try {
            if (edEligibilityIndvCollection == null) {
                edEligibilityIndvCollection = new VEdEligibilityIndvCollection(conn);
            }

            params.setEdgNum(edgNum);
            edEligibilityIndvCollection.setCargo(params);
            eligibilityCargos =
                    (VEdEligibilityIndvCargo[]) edEligibilityIndvCollection.select("findByEdgNumber");

            return eligibilityCargos;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from V_ED_ELIGIBILITY_INDV " +
                                           e.getMessage());
        }
    }


    /**
     * This method returns the claim records associated with hierarchy and status cd
     * @param Long provider_id,String status_cd
     * @return array of VBvClaimCargo
     */
    public VBvClaimCargo[] determineHierarchyByProviderId(long providerId,
                                                          String statusCd) throws ApplicationException,
                                                                                  RecoveryException {
        // Uses a new view collection instead of the cached field and binds the provider id and
        // status code through cargo setters rather than a parameter array. The
        // findByProviderIdHierarchy rows are returned without deduplication or balance adjustment.
        VBvClaimCargo[] retViewCargos = null;
        VBvClaimCargo viewBvClaimParamCargos = new VBvClaimCargo();
        VBvClaimCollection vBvCollection = new VBvClaimCollection(conn);
        viewBvClaimParamCargos.setProviderId(providerId);
        viewBvClaimParamCargos.setT1StatusCd(statusCd);
        vBvCollection.setCargo(viewBvClaimParamCargos);

        try {
            retViewCargos =
                    (VBvClaimCargo[]) vBvCollection.select("findByProviderIdHierarchy");
            return retViewCargos;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from VBvClaim " + e.getMessage());
        }
    }


    /**
     * This method returns the claim records associated with the type of assistance and status cd
     * @param Long[] individual,String[] toa
     * @return VBvClaimCargo
     */
    public VBvClaimCargo[] getClaimHierarcyWithTOAStatusCd(long[] indvs, String[] toa,
                                                           String statusCode) throws RecoveryException,
                                                                                     ApplicationException {
        // Builds a quoted, comma-separated list of type-of-assistance codes, and TP01 expands into
        // TP01, TP71 and DRPC. For {"TP01","TP02"} the loop produces 'TP01','TP71','DRPC','TP02'.
        // It then queries with a zero balance. An empty toa array gives an empty clause. A null
        // entry throws NullPointerException at the TP01 check.
        VBvClaimCargo[] hierarchyCargos = null;
        StringBuffer str = new StringBuffer();
        int length = toa.length;
        for (int i = 0; i < length; i++) {
            String typeOfAssitance = toa[i];
            str.append("'");
            str.append(typeOfAssitance);
            // The extra codes are inserted before the element's closing quote, so the usual
            // separator or final quote that follows still closes DRPC correctly.
            if (toa[i].equalsIgnoreCase("TP01")) {
                str.append("','");
                str.append("TP71");
                str.append("','");
                str.append("DRPC");
            }
            if (i < length - 1) {
                str.append("',");
            } else {
                str.append("'");
            }

        }

        String typeOfAssitanceClause = str.toString();

        hierarchyCargos = claimRecordsByIndvStatusCd(indvs, statusCode, typeOfAssitanceClause, 0.0);
        return hierarchyCargos;
    }


    /**
     * This method returns the claim records associated with the case number, Status cd and type of assistance
     */
    public VBvClaimCargo[] determineSearchByEdg(long caseNum, String statusCd, String typeOfAssistance,
                                                double balance) throws ApplicationException,
                                                                       RecoveryException {
        // Resolves individuals from caseNum, as the other case-based methods do, then wraps the
        // single type-of-assistance code in quotes and hands off to claimRecordsByIndvStatusCd. A
        // case with no individuals returns null.
        VBvClaimCargo[] retViewCargos = null;
        VDcCaseIndvProgramCargo[] listOfIndiv = null;
        try {
            listOfIndiv = getAllIndividuals(caseNum);
        } catch (Exception e) {
            throw new ApplicationException("Error While getting  Indvidual from DC " + e.getMessage());

        }

        long[] indv = new long[listOfIndiv.length];
        for (int i = 0; i < listOfIndiv.length; i++) {
            indv[i] = listOfIndiv[i].getT1IndvId();
        }

        if (listOfIndiv.length != 0) {
            retViewCargos = claimRecordsByIndvStatusCd(indv, statusCd, "'" + typeOfAssistance + "'",
                                                       balance);
        }
        return retViewCargos;

    }


    /**
     * In this method  we are returning the claim records associated with the individuals ,status code and type of assitance
     * @param long[] individuals
     * @return VBvClaimCargo cargo
     */
    public VBvClaimCargo[] claimRecordsByIndvStatusCd(long[] indiv, String statusCode, String typeOfAssistance,
                                                      double balance) throws GenericRunTimeException,
                                                                             GenericValidationException {

        // Builds the same unquoted id list and the same exact-match current-indicator choice as
        // the three-argument claimRecordsWithHierarchy. It runs findByIndvIdTOA with parameters
        // ordered indicator list, type-of-assistance clause, status code, balance and id list. The
        // rows are returned exactly as selected. The typeOfAssistance argument must already be
        // quoted list text, as both callers in this class build it.
        VBvClaimCargo[] returncargo = null;
        VBvClaimCargo[] hierarchyCargos = null;

        String current_ind = "";
        String indvId = "";
        StringBuffer sb = new StringBuffer();
        for (int ind_len = 0; ind_len < indiv.length; ind_len++) {
            indvId = String.valueOf(indiv[ind_len]);
            sb.append(indvId);
            if (ind_len < indiv.length - 1) {
                sb.append(",");
            }
        }

        if ("'AP', 'BA', 'CL', 'CO', 'CP', 'CR', 'DE', 'OP', 'PA', 'PE', 'PH', 'PI', 'PR', 'SP', 'SU'".equals(statusCode)) {
            current_ind = "'A','R'";
        } else {
            current_ind = "'A'";
        }
        String whereClause = sb.toString();

        Object[] objParams =
        { current_ind, typeOfAssistance, statusCode, new Double(balance), whereClause };
        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByIndvIdTOA", objParams);
        } catch (Exception e) {
            ArrayList messageCode2 = new ArrayList();
            messageCode2.add("ER079");
            ArrayList placeValues2 = new ArrayList();
            placeValues2.add(e.getMessage());
            throw new GenericValidationException(messageCode2, placeValues2);
        }


        return hierarchyCargos;
    }


    /**
     * In this method  we are returning the claim records associated the edg number , case number and status code
     * @param long edgNum,long caseNum,String statusCd, double balance
     * @return VBvClaimCargo cargo
     */
    public VBvClaimCargo[] claimRecordsByCaseNumStatusCd(long edgNum, long caseNum, String statusCd,
                                                         double balance) throws GenericValidationException {

        // Queries by edg number when it is positive and otherwise by case number. It keeps the
        // first row per claim id and every later 'R' row of that claim, recomputing those rows'
        // balances, while other repeated rows are dropped. It returns null when nothing is kept.
        VBvClaimCargo[] hierarchyCargos = null;
        VBvClaimCargo[] viewCargos = null;

        ArrayList al = new ArrayList();
        double outstandingAmt = 0D;
        Long param = null;
        // edgNum takes precedence; when both numbers are zero or negative the parameter stays null
        // and findByCase still runs with it.
        if (edgNum > 0) {
            param = new Long(edgNum);
        } else if (caseNum > 0) {
            param = new Long(caseNum);
        }
        Object[] objParams =
        { param, statusCd, new Double(balance) };
        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            if (edgNum > 0) {
                viewCargos = (VBvClaimCargo[]) viewCollection.select("findByEdg", objParams);
            } else {
                viewCargos = (VBvClaimCargo[]) viewCollection.select("findByCase", objParams);
            }
        } catch (Exception e) {
            ArrayList messageCode3 = new ArrayList();
            messageCode3.add("ER079");
            ArrayList placeValues3 = new ArrayList();
            placeValues3.add(e.getMessage());
            throw new GenericValidationException(messageCode3, placeValues3);
        }

        ArrayList claimList = new ArrayList();
        int cargoLength = viewCargos.length;
        for (int i = 0; i < cargoLength; i++) {
            String claimId = viewCargos[i].getT1ClaimId();
            String currInd = viewCargos[i].getT1CurrentInd() + "";
            // Claim ids are matched case-sensitively here through List.contains, unlike the
            // equalsIgnoreCase comparisons elsewhere in this class.
            if (!claimList.contains(claimId)) {
                al.add(viewCargos[i]);
                claimList.add(claimId);
                // Only a claim's first row sets the carried balance, so each of its 'R' rows is
                // computed from that first balance rather than from the previous adjustment. With
                // a first balance of 100, RU 30 gives 130 and a following RD 20 gives 80, not 110.
                outstandingAmt = viewCargos[i].getOutstandingBalanceAmt();
            } else if ("R".equalsIgnoreCase(currInd)) {
                if ("RU".equalsIgnoreCase(viewCargos[i].getTransactionCd())) {
                    viewCargos[i].setOutstandingBalanceAmt(outstandingAmt +
                                                           viewCargos[i].getTransactionAmt());
                } else if ("RD".equalsIgnoreCase(viewCargos[i].getTransactionCd())) {
                    if (viewCargos[i].getTransactionAmt() <= outstandingAmt) {
                        viewCargos[i].setOutstandingBalanceAmt(outstandingAmt -
                                                               viewCargos[i].getTransactionAmt());
                    } else {
                        viewCargos[i].setOutstandingBalanceAmt(0D);
                        viewCargos[i].setOverCollectionAmt(viewCargos[i].getTransactionAmt() -
                                                           outstandingAmt);
                    }
                }
                // Adjusted 'R' rows are always kept, even when several share a claim; repeated
                // non-'R' rows of a seen claim are skipped.
                al.add(viewCargos[i]);
            }
        }
        if (al.size() > 0) {
            hierarchyCargos = new VBvClaimCargo[al.size()];
            al.toArray(hierarchyCargos);
        }
        return hierarchyCargos;
    }

    /**
     * Changes the caller's Timestamp in place to 23:59:59 of its own day, so callers see the
     * modified value afterwards. It fixes the status to 'OP' and the balance to zero. It then runs
     * findByIndvIdTOACreationDt with toa, status, balance, id list and that cut-off timestamp. A
     * null edbcNegActionDt throws NullPointerException before any query.
     */
    public VBvClaimCargo[] getClaimHierarcyWithTOACreationDt(long[] indvIds, String toa,
                                                             Timestamp edbcNegActionDt) throws RecoveryException,
                                                                                               ApplicationException {

        VBvClaimCargo[] hierarchyCargos = null;
        String indvIdlist = "";
        StringBuffer sb = new StringBuffer();
        String statusCode = "'OP'";
        edbcNegActionDt.setHours(23);
        edbcNegActionDt.setMinutes(59);
        edbcNegActionDt.setSeconds(59);
        for (int ind_len = 0; ind_len < indvIds.length; ind_len++) {
            indvIdlist = String.valueOf(indvIds[ind_len]);
            sb.append(indvIdlist);
            if (ind_len < indvIds.length - 1) {
                sb.append(",");
            }
        }
        String whereClause = sb.toString();

        Object[] objParams =
        { toa, statusCode, new Double(0.0), whereClause, edbcNegActionDt };

        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByIndvIdTOACreationDt",
                                                                              objParams);
        } catch (Exception e) {
            ArrayList messageCode2 = new ArrayList();
            messageCode2.add("ER079");
            ArrayList placeValues2 = new ArrayList();
            placeValues2.add(e.getMessage());
            throw new GenericValidationException(messageCode2, placeValues2);
        }
        return hierarchyCargos;
    }


    /**
     * Same as the three-argument overload, including changing edbcNegActionDt in place, but
     * appends asOfDate as a sixth parameter to the same named query.
     */
    public VBvClaimCargo[] getClaimHierarcyWithTOACreationDt(long[] indvIds, String toa,
                                                             Timestamp edbcNegActionDt,
                                                             Timestamp asOfDate) throws RecoveryException,
                                                                                        ApplicationException {

        VBvClaimCargo[] hierarchyCargos = null;
        String indvIdlist = "";
        StringBuffer sb = new StringBuffer();
        String statusCode = "'OP'";
        edbcNegActionDt.setHours(23);
        edbcNegActionDt.setMinutes(59);
        edbcNegActionDt.setSeconds(59);
        for (int ind_len = 0; ind_len < indvIds.length; ind_len++) {
            indvIdlist = String.valueOf(indvIds[ind_len]);
            sb.append(indvIdlist);
            if (ind_len < indvIds.length - 1) {
                sb.append(",");
            }
        }
        String whereClause = sb.toString();

        Object[] objParams =
        { toa, statusCode, new Double(0.0), whereClause, edbcNegActionDt, asOfDate };

        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByIndvIdTOACreationDt",
                                                                              objParams);
        } catch (Exception e) {
            ArrayList messageCode2 = new ArrayList();
            messageCode2.add("ER079");
            ArrayList placeValues2 = new ArrayList();
            placeValues2.add(e.getMessage());
            throw new GenericValidationException(messageCode2, placeValues2);
        }
        return hierarchyCargos;
    }

    /**
     * Uses only toa[0], so an empty array throws ArrayIndexOutOfBoundsException and any further
     * codes are ignored. It filters on indicator 'A' only, the fixed statuses 'CO', 'CR', 'OP' and
     * a zero balance. It calls findByIndvIdTOA, the query claimRecordsByIndvStatusCd uses with
     * five parameters, here with asOfDate as a sixth, which may be null. A failure raises
     * RecoveryException rather than an ER079 validation error.
     */
    public VBvClaimCargo[] getClaimHierarcyWithTOA(long[] indvs, String[] toa,
                                                   Timestamp asOfDate) throws RecoveryException,
                                                                              ApplicationException {

        VBvClaimCargo[] returncargo = null;
        VBvClaimCargo[] hierarchyCargos = null;
        String indvId = "";
        StringBuffer sb = new StringBuffer();
        for (int ind_len = 0; ind_len < indvs.length; ind_len++) {
            indvId = String.valueOf(indvs[ind_len]);
            sb.append(indvId);
            if (ind_len < indvs.length - 1) {
                sb.append(",");
            }
        }
        String typeOfAssitanceClause = "'" + toa[0] + "'";
        double balance = 0.0;
        String currentInd = "'A'";
        String whereClause = sb.toString();
        // This array is built but never passed to the select below.
        Object[] obj = { whereClause };
        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }
        Object[] objParams =
        { currentInd, typeOfAssitanceClause, "'CO', 'CR', 'OP'", new Double(balance), whereClause, asOfDate };
        try {
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByIndvIdTOA", objParams);
        } catch (Exception e) {

            throw new RecoveryException("Error While reading from view " + e.getMessage());
        }

        return hierarchyCargos;
    }


    /**
     * Writes its inputs and progress markers to standard output and changes edbcNegActionDt in
     * place to 23:59:59. It runs findByCcapClientClaimHierarcy with toa, fixed status 'OP', zero
     * balance, id list, cut-off, service month and the case number autoboxed to Long. A null
     * indvIds array throws NullPointerException at the first print.
     */
    public VBvClaimCargo[] getCcapClientClaimHierarcy(long[] indvIds, String toa,
                                                      Timestamp edbcNegActionDt, Timestamp serviceMonth,
                                                      long caseNum) throws RecoveryException,
                                                                           ApplicationException {

        VBvClaimCargo[] hierarchyCargos = null;

        System.out.println("SIT_TESTING getCcapClientClaimHierarcy --> indvIds ---->" + indvIds.length);
        System.out.println("SIT_TESTING getCcapClientClaimHierarcy --> toa ---->" + toa);
        System.out.println("SIT_TESTING getCcapClientClaimHierarcy --> asOfDate ---->" + serviceMonth);


        String indvIdlist = "";
        StringBuffer sb = new StringBuffer();
        String statusCode = "'OP'";
        edbcNegActionDt.setHours(23);
        edbcNegActionDt.setMinutes(59);
        edbcNegActionDt.setSeconds(59);
        for (int ind_len = 0; ind_len < indvIds.length; ind_len++) {
            indvIdlist = String.valueOf(indvIds[ind_len]);
            sb.append(indvIdlist);
            if (ind_len < indvIds.length - 1) {
                sb.append(",");
            }
        }
        String whereClause = sb.toString();

        Object[] objParams =
        { toa, statusCode, new Double(0.0), whereClause, edbcNegActionDt, serviceMonth, caseNum };

        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            System.out.println("SIT_TESTING Calling findByCcapClientClaimHierarcy");
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByCcapClientClaimHierarcy",
                                                                              objParams);
            // Printed only when the select returns without throwing.
            System.out.println("SIT_TESTING Calling findByCcapClientClaimHierarcy ---> Query");
        } catch (Exception e) {
            ArrayList messageCode2 = new ArrayList();
            messageCode2.add("ER079");
            ArrayList placeValues2 = new ArrayList();
            placeValues2.add(e.getMessage());
            throw new GenericValidationException(messageCode2, placeValues2);
        }
        return hierarchyCargos;
    }

    /**
     * Binds only the case number and claim id, both autoboxed to Long, and runs
     * findByCcapClientClaimHierarcyIss on the cleared cached collection. It logs to standard
     * output the same way as the overload above, and failures become ER079 validation errors.
     */
    public VBvClaimCargo[] getCcapClientClaimHierarcy(long caseNum,
                                                      long claimId) throws RecoveryException,
                                                                           ApplicationException {

        VBvClaimCargo[] hierarchyCargos = null;
        System.out.println("SIT_TESTING getCcapClientClaimHierarcy --> indvIds ---->" + caseNum);
        System.out.println("SIT_TESTING getCcapClientClaimHierarcy --> toa ---->" + claimId);
        Object[] objParams =
        { caseNum, claimId };

        if (viewCollection == null) {
            viewCollection = new VBvClaimCollection(conn);
        }

        viewCollection.clear();
        try {
            System.out.println("SIT_TESTING Calling findByCcapClientClaimHierarcy");
            hierarchyCargos =
                    (VBvClaimCargo[]) viewCollection.select("findByCcapClientClaimHierarcyIss",
                                                                              objParams);
            System.out.println("SIT_TESTING Calling findByCcapClientClaimHierarcy ---> Query");
        } catch (Exception e) {
            ArrayList messageCode2 = new ArrayList();
            messageCode2.add("ER079");
            ArrayList placeValues2 = new ArrayList();
            placeValues2.add(e.getMessage());
            throw new GenericValidationException(messageCode2, placeValues2);
        }
        return hierarchyCargos;
    }


}

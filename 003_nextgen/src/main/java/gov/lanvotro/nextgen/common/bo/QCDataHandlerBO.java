/*
 * Stores QC sample requests with their positive or negative sampling criteria, deletes criteria,
 * reads sample and review rows, and fills audit-result headers from stored data. Each database
 * step uses a fresh cargo/collection pair: a cargo is loaded, handed to its collection with
 * setCargo, and the collection then runs insert, update, delete or a named select query. Instance
 * state links the calls. Callers set sampleMonth and sampleType, checkUniverseID resolves
 * universeId from them, and the save and existence-check methods then use that id. uFlag chooses
 * insert ('N') or update (any other value) during saves, dFlag and dArr drive removal of chosen
 * negative criteria, and insUpd records what the last negative-criteria save did. Most data errors
 * are rethrown as GenericRunTimeException carrying the cause's message, while several read methods
 * only log and carry on.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaAuditResultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaPosCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VQaSampleRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaAuditResultCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewResultCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleCriteriaNegCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleCriteriaPosCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VQaSampleRequestCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends QcLtcUtill, whose getCurrentTimeStamp supplies every create, update, request and
 * completed date this class stamps.
 */
public class QCDataHandlerBO extends QcLtcUtill{


    private Connection  conn = null;
    /**
     * Sample month text, trimmed and passed as the first parameter of the universe lookup in
     * checkUniverseID; it must be set before that call.
     */
    private String      sampleMonth = null;
    /**
     * Sample type, passed untrimmed as the second universe-lookup parameter.
     */
    private String      sampleType = null;
    /**
     * Universe id found by the last successful checkUniverseID. It keeps 0 or its earlier value
     * when a lookup finds nothing. It is copied into each sample request being saved and is the
     * key used by checkSampleExists.
     */
    private long        universeId = 0;
    /**
     * With 'N', the save methods insert a new sample request and insert its criteria. Any other
     * value skips the request insert and updates the criteria under the sample id the caller's
     * request cargo already holds.
     */
    private char        uFlag = 'N';
    /**
     * Only 'Y' lets deleteClusterOffice remove the entries of dArr; any other value makes that
     * step a no-op.
     */
    private char        dFlag = 'N';
    /**
     * Entries are cast to QCClusterAreaData, and each becomes one negative-criterion delete when
     * dFlag is 'Y'.
     */
    private List        dArr = null;
    /**
     * Stays 0 until a negative-criteria save handles an entry. It is then 1 if that entry was
     * inserted or 2 if it was updated, so only the last entry taken from the map decides the final
     * value.
     */
    private int         insUpd = 0;


    /**
     * User id held for callers; starts as empty text, not null.
     */
    private String userID = "";

    /**
     * Constructor
     */
    public QCDataHandlerBO() {
        super();
    }

    /**
     * Keeps the given connection; every other field starts at its declared default.
     */
    public QCDataHandlerBO(Connection aCon) {
        super();
        conn = aCon;
    }

    public String getSampleMonth() {
        return sampleMonth;
    }

    public void setSampleMonth(String sampleMonth) {
        this.sampleMonth = sampleMonth;
    }

    /*
     * 01. Store Positive Sampling Criteria in the database
     */
    public QaSampleCriteriaPosCargo[] setSampleCriteriaPOS(QaSampleRequestCargo qaSRC, QaSampleCriteriaPosCargo[] qaSCPC) throws GenericRunTimeException {

        // Saves a sample request and its positive criteria. It returns null without writing
        // anything when no universe matches sampleMonth and sampleType. Otherwise it stamps the
        // request, inserts it only when uFlag is 'N', then inserts ('N') or updates (other) each
        // criterion under the request's sample id. The result is what the criteria collection
        // reports after the last write, and any failure is rethrown as GenericRunTimeException
        // with the original message.
        QaSampleRequestCollection       qaSRCol     = new QaSampleRequestCollection();
        QaSampleCriteriaPosCollection   qaSCPCol    = new QaSampleCriteriaPosCollection();

        try {
                // Both save methods start with this lookup because it is what sets universeId,
                // which the request cargo receives on the next line.
                if (!checkUniverseID())
                    return null;

                // The universe id comes from the lookup just made and overrides whatever the
                // caller put in the cargo.
                qaSRC.setUniverseId(getUniverseId());
                qaSRC.setCreateDt(super.getCurrentTimeStamp());
                qaSRC.setRequestDt(super.getCurrentTimeStamp());
                qaSRCol.setCargo(qaSRC);

                /*
                 * for inserting row
                 */
                if(this.getUFlag()=='N')
                  qaSRCol.insert();

                // qaSCPC must be non-null. A zero-length array writes no criteria and returns the
                // criteria collection's results untouched.
                int size = qaSCPC.length;
                // In insert mode the sample id is read from the request collection's cargo after
                // its insert. In update mode the id already carried by the caller's request cargo
                // is reused.
                for (int i=0; i<size; i++) {

                    /*
                     * For inserting the row
                     */
                    if(this.getUFlag()=='N')
                        qaSCPC[i].setSampleId(qaSRCol.getCargo().getSampleId());
                    else
                        qaSCPC[i].setSampleId(qaSRC.getSampleId());

                    qaSCPC[i].setCreateDt(super.getCurrentTimeStamp());
                    // One collection is reused for every criterion; each setCargo swaps in the
                    // next cargo before its write.
                    qaSCPCol.setCargo(qaSCPC[i]);

                    if(this.getUFlag()=='N')
                        qaSCPCol.insert();
                    else
                        qaSCPCol.update();

                }
        } catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: setSampleCriteriaPOS   : " + e.getMessage());
        }

        return qaSCPCol.getResults();

    }

    /*
     * 02. Store Negative Sampling Criteria in the DataBase
     */
    public QaSampleCriteriaNegCargo[] setSampleCriteriaNEG(QaSampleRequestCargo qaSRC, Map h, String cSize, String qcArea, String []seqNum) throws GenericRunTimeException {

        // Saves a sample request and its negative criteria from map h, whose values are
        // QCClusterAreaData. Like the positive variant, it returns null when no universe matches
        // and inserts the request only when uFlag is 'N'. It then removes the dArr entries when
        // dFlag is 'Y'. For each map value it builds a cargo, looks it up with findByKeys, and
        // inserts it when nothing is found or updates it otherwise. cSize, each seqNum entry used
        // and each probability must parse as numbers, or the whole call fails with
        // GenericRunTimeException.
        QaSampleRequestCollection       qaSRCol     = new QaSampleRequestCollection();
        QaSampleCriteriaNegCollection   qaSCNCol    = new QaSampleCriteriaNegCollection();


        try {
                if (!checkUniverseID())
                    return null;

                qaSRC.setUniverseId(getUniverseId());
                qaSRC.setCreateDt(super.getCurrentTimeStamp());
                qaSRC.setRequestDt(super.getCurrentTimeStamp());
                qaSRCol.setCargo(qaSRC);

                // In update mode no request row is written; the cargo only supplies the sample id
                // and create user for the criteria.
                if(this.getUFlag()=='N')
                     qaSRCol.insert();

                /*
                 * Delete the area and office listed
                 */
                this.deleteClusterOffice(qaSCNCol, qaSRCol, this.getDArr());

                // Deletions run before the map is processed, so an entry that is both deleted and
                // present in h is written again afterwards. A null map ends the call here, after
                // the deletions are done.
                if (h == null)
                        return qaSCNCol.getResults();

                // Entries are handled in the map's key order; keys are used only to fetch values,
                // and each value's own key string carries the area and version.
                Iterator iter = h.keySet().iterator();

                while (iter.hasNext()) {

                    QCClusterAreaData rsltItem = (QCClusterAreaData) h.get(iter.next());

                    QaSampleCriteriaNegCargo qaSCNC = new QaSampleCriteriaNegCargo();
                    // The same sample size, parsed from cSize, is applied to every criterion.
                    qaSCNC.setSampleSize(Long.parseLong(cSize));

                    // The first character of the value's key is its area number, and the text
                    // after '#' is its version. For key "3#2" this gives area 3 and version 2. For
                    // a key without '#', indexOf gives -1, so the whole key is parsed as the
                    // version.
                    int area = Integer.valueOf(rsltItem.getKy().substring(0,1));

                    qaSCNC.setAreaNum(Long.parseLong(rsltItem.getKy().substring(0,1)));
                    qaSCNC.setOfficeNum(Long.parseLong(rsltItem.getOffNum()));
                    qaSCNC.setCountyCd(rsltItem.getCounty());
                    qaSCNC.setReplacementInd(rsltItem.getRplcmntInd());
                    qaSCNC.setVersionNum(Integer.parseInt(rsltItem.getKy().substring(rsltItem.getKy().indexOf("#")+1)));


                    // Areas 1, 3, 5, 7 and 9 take seqNum[0] to seqNum[4] in that order, so area 7
                    // uses seqNum[3]. Any other area leaves the sequence number unset.
                    switch (area) {

                        case 1: qaSCNC.setSeqNum(Long.parseLong(seqNum[0]));
                                break;
                        case 3: qaSCNC.setSeqNum(Long.parseLong(seqNum[1]));
                                break;
                        case 5: qaSCNC.setSeqNum(Long.parseLong(seqNum[2]));
                                break;
                        case 7: qaSCNC.setSeqNum(Long.parseLong(seqNum[3]));
                                break;
                        case 9: qaSCNC.setSeqNum(Long.parseLong(seqNum[4]));
                                break;
                    }

                    // The probability text is rounded to the nearest whole number: "12.5" becomes
                    // 13 and "12.4" becomes 12.
                    qaSCNC.setProbabilityNum(Math.round(Float.parseFloat(rsltItem.getProb())));
                    // The created-by user is copied from the request cargo, not from the userID
                    // field.
                    qaSCNC.setCreateUserId(qaSRC.getCreateUserId());
                    qaSCNC.setCreateDt(super.getCurrentTimeStamp());
                    qaSCNCol.setCargo(qaSCNC);

                    if(this.getUFlag()=='N')
                        qaSCNC.setSampleId(qaSRCol.getCargo().getSampleId());
                    else
                        qaSCNC.setSampleId(qaSRC.getSampleId());

                    // findByKeys checks for an existing row matching this cargo. An empty result
                    // leads to insert, and any returned row leads to update.
                    QaSampleCriteriaNegCargo[] c = (QaSampleCriteriaNegCargo[]) qaSCNCol.select("findByKeys");
                    if (c.length == 0) {
                        // On insert, the map value is given the request collection's sample id, so
                        // a caller holding the map can see which id was used.
                        rsltItem.setSampleID(qaSRCol.getCargo().getSampleId());
                        qaSCNCol.insert();
                        this.insUpd = 1;
                    }
                    else {

                        qaSCNCol.update();
                        this.insUpd = 2;

                    }

                }
        } catch (Exception e) {

            throw new GenericRunTimeException("QCDataHandler: setSampleCriteriaNEG   : " + e.getMessage());

        }

        return qaSCNCol.getResults();
    }

    /*
     * 03. Deletes the Cluster and Office checked for deletion by the user
     */
    private int deleteClusterOffice(QaSampleCriteriaNegCollection qaSCNCol, QaSampleRequestCollection qaSRCol, List arr)
                                throws ApplicationException, FrameworkException{

        // Returns 0 when deletion is disabled and 3 otherwise. On a framework or application error
        // it logs, skips the remaining items (the catch is outside the loop) and rethrows the error.
        QCClusterAreaData rItem;

        try
        {

            if (this.dFlag != 'Y' )
                return 0;

            // A null list deletes nothing and still returns 3.
            if (arr != null) {
                int sz = arr.size();
                for (int j=0; j<sz; j++) {

                    rItem = (QCClusterAreaData) arr.get(j);

                    // Each delete targets the sample id from the request collection plus area
                    // (first key character), office, county and version (text after '#'), parsed
                    // as in setSampleCriteriaNEG. A non-numeric area, office or version throws
                    // NumberFormatException, which is not caught here and reaches the caller's
                    // catch.
                    QaSampleCriteriaNegCargo qsCNC = new QaSampleCriteriaNegCargo();
                    qsCNC.setSampleId(qaSRCol.getCargo().getSampleId());
                    qsCNC.setAreaNum(Long.parseLong(rItem.getKy().substring(0,1)));
                    qsCNC.setOfficeNum(Long.parseLong(rItem.getOffNum()));
                    qsCNC.setCountyCd(rItem.getCounty());
                    qsCNC.setVersionNum(Integer.parseInt(rItem.getKy().substring(rItem.getKy().indexOf("#")+1)));
                    qaSCNCol.setCargo(qsCNC);
                    qaSCNCol.delete();

                }
            }
        } catch (ApplicationException e) {
          Debug.println("Error in deleteClusterOffice method of QcCaseReadingBo class");
          throw e;
        } catch (FrameworkException e) {
          Debug.println("Error in deleteClusterOffice method of QcCaseReadingBo class");
          throw e;
        }
        arr = null;
        return 3;
    }

     /*
      * This method is for getting the name and address details for a case
      */
     public void setCaseNameDetails(QCAuditResultHeader qh) throws GenericRunTimeException {

         // Fills the header's name, address, city, state and zip from the individual and address
         // rows found for its case number. If a lookup finds no rows, the fields it would set stay
         // unchanged. Application and framework errors are logged and swallowed, so the header may
         // be left partly filled.
         VDcCaseIndividualsCollection vDCICol = new VDcCaseIndividualsCollection();
         VDcCaseIndividualsCargo vDCICargo =  new VDcCaseIndividualsCargo();
         VDcCaseIndividualsCargo [] vDCICargoArr = null;

         VDcCaseCasesAddressesCollection vDCCACol = new VDcCaseCasesAddressesCollection();
         VDcCaseCasesAddressesCargo vDCCACargo =  new VDcCaseCasesAddressesCargo();
         VDcCaseCasesAddressesCargo [] vDCCACargoArr = null;



         vDCICargo.setT1CaseNum(qh.getCaseNum());
         vDCICol.setCargo(vDCICargo);

         vDCCACargo.setT1CaseNum(qh.getCaseNum());
         vDCCACol.setCargo(vDCCACargo);


         try {

             // Only the first row of each lookup is used, even when the case has several
             // individuals or addresses.
             vDCICargoArr = (VDcCaseIndividualsCargo[]) vDCICol.select("findByCaseNumber");
             if (vDCICargoArr.length > 0) {
                 // A missing middle name becomes empty text, which leaves two spaces: "Ann", null,
                 // "Lee" gives "Ann  Lee".
                 qh.setCaseName(vDCICargoArr[0].getFirstName() + " " + checkNull(vDCICargoArr[0].getMidName()) +
                                " " + vDCICargoArr[0].getLastName());
             }
             vDCCACargoArr = (VDcCaseCasesAddressesCargo[]) vDCCACol.select("findByCaseNumber");
             if (vDCCACargoArr.length > 0) {
                 // Street parts are joined as number, name, a comma and the apartment, so "12",
                 // "Main St" and no apartment give "12 Main St, ".
                 qh.setAddr(vDCCACargoArr[0].getAddrStNum() + " " + vDCCACargoArr[0].getAddrStNm() + ", " +
                            checkNull(vDCCACargoArr[0].getAddrAptNum()));
                 qh.setCity(vDCCACargoArr[0].getAddrCity());
                 qh.setState(vDCCACargoArr[0].getAddrStateCd());
                 // Zip is zip5, a dash and zip4; a null zip4 gives, for example, "12345-".
                 qh.setZip(vDCCACargoArr[0].getAddrZip5() + "-" +  checkNull(vDCCACargoArr[0].getAddrZip4()));

             }

         } catch (ApplicationException e) {
           Debug.println("Error in setCaseNameDetails method of QcCaseReadingBo class");
         } catch (FrameworkException e) {
           Debug.println("Error in setCaseNameDetails method of QcCaseReadingBo class");
         }

     }


    /**
     * Maps null to empty text and returns any other value unchanged, so the optional parts above
     * never show as "null".
     */
    private String checkNull(String s) {
        String str = "";
        if (s == null)
            return str;
        else
            return s;
    }


    /*
     * Pre-populates the Audit Results for the information from the database
     */
    public void prePopulateAuditResult(QCAuditResultHeader qh) {

        // Marks header codes from the audit results stored for the header's sample id and
        // sample-EDG id. Each row's result code is trimmed and parsed. Codes 1 to 3 set a single
        // flag, 4 and 5 set one slot of a three-flag array, and 6 to 17 copy the row's comments
        // into one slot of a three-string array; any other code is ignored. Rows are applied in
        // query order, so a later row with the same code and program type overwrites an earlier
        // comment.
        QaAuditResultCollection qaCol = new QaAuditResultCollection();
        QaAuditResultCargo cargo = new QaAuditResultCargo();
        QaAuditResultCargo[] qaCargoArr = null;

        cargo.setSampleId(qh.getSampleId());
        cargo.setSampleEdgId(qh.getSampleEdgId());
        qaCol.setCargo(cargo);
        char [] cArr;
        String[] s;
        try {
            qaCargoArr = (QaAuditResultCargo[]) qaCol.select("findBySampleIDAndSampleEdgID");
            if (qaCargoArr != null && qaCargoArr.length > 0) {
                for (int i=0; i<qaCargoArr.length; i++) {
                    // A blank or non-numeric result code throws NumberFormatException, which the
                    // catches below do not handle, so it leaves this method.
                    int resultCd = Integer.parseInt(qaCargoArr[i].getResultCd().trim());
                    switch (resultCd) {
                        case 1:
                            qh.setCode01('Y');
                            break;
                        case 2:
                            qh.setCode02('Y');
                            break;
                        case 3:
                            qh.setCode03('Y');
                            break;
                        case 4:
                            // Program type picks the slot: FP is 0, FS is 1 and MA is 2, and other
                            // types change nothing. The array is read from the header, changed and
                            // handed back, so the header's arrays must already exist with at least
                            // three slots.
                            cArr = qh.getCode04();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                cArr[0] = 'Y';
                                qh.setCode04(cArr);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                cArr[1] = 'Y';
                                qh.setCode04(cArr);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                cArr[2] = 'Y';
                                qh.setCode04(cArr);
                            }
                            break;
                        case 5:
                            cArr = qh.getCode05();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                cArr[0] = 'Y';
                                qh.setCode05(cArr);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                cArr[1] = 'Y';
                                qh.setCode05(cArr);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                cArr[2] = 'Y';
                                qh.setCode05(cArr);
                            }
                            break;
                        case 6:
                            // Codes 6 to 17 follow one pattern: the row's comment goes into slot
                            // 0, 1 or 2 for FP, FS or MA. For example, a code 9 row with type FS
                            // sets getCode09()[1].
                            s = qh.getCode06();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode06(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode06(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode06(s);
                            }
                            break;
                        case 7:
                            s = qh.getCode07();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode07(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode07(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode07(s);
                            }
                            break;
                        case 8:
                            s = qh.getCode08();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode08(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode08(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode08(s);
                            }
                            break;
                        case 9:
                            s = qh.getCode09();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode09(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode09(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode09(s);
                            }
                            break;
                        case 10:
                            s = qh.getCode10();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode10(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode10(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode10(s);
                            }
                            break;
                        case 11:
                            s = qh.getCode11();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode11(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode11(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode11(s);
                            }
                            break;
                        case 12:
                            s = qh.getCode12();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode12(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode12(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode12(s);
                            }
                            break;
                        case 13:
                            s = qh.getCode13();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode13(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode13(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode13(s);
                            }
                            break;
                        case 14:
                            s = qh.getCode14();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode14(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode14(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode14(s);
                            }
                            break;
                        case 15:
                            s = qh.getCode15();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode15(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode15(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode15(s);
                            }
                            break;
                        case 16:
                            s = qh.getCode16();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode16(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode16(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode16(s);
                            }
                            break;
                        case 17:
                            s = qh.getCode17();
                            if (qaCargoArr[i].getProgramTypeCd().equals("FP")) {
                                s[0] = qaCargoArr[i].getComments();
                                qh.setCode17(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("FS")) {
                                s[1] = qaCargoArr[i].getComments();
                                qh.setCode17(s);
                            }
                            else if (qaCargoArr[i].getProgramTypeCd().equals("MA")) {
                                s[2] = qaCargoArr[i].getComments();
                                qh.setCode17(s);
                            }
                            break;
                    }
                }
            }

        } catch (ApplicationException e) {
          // Lookup errors are only logged; the header keeps whatever codes were set before the
          // failure.
          Debug.println("Error in prePopulateAuditResult method of QcCaseReadingBo class");
        } catch (FrameworkException e) {
          Debug.println("Error in prePopulateAuditResult method of QcCaseReadingBo class");
        }

    }


    /**
     * Saves a review result and marks its sample EDG as completed. A new result (update false)
     * gets a create date and the EDG's review number before insert; an existing one gets an update
     * date and is updated. In both cases the EDG is then stamped with a completed date and
     * updated. Any failure is logged and swallowed, so the caller is not told if either write
     * failed.
     */
    public void populateARSmmry(QaReviewResultCargo resultCargo, QaSampleEdgCargo edgCargo, boolean update, String user) {

        QaReviewResultCollection reviewResultCollection = new QaReviewResultCollection();
        QaSampleEdgCollection sampleEdgCollection = new QaSampleEdgCollection();

        try {

            if (!update) {
                resultCargo.setCreateDt(this.getCurrentTimeStamp());
                // The review number ties the new result to its EDG row, so edgCargo must carry it
                // before the call.
                resultCargo.setReviewNum(edgCargo.getReviewNum());
                reviewResultCollection.setCargo(resultCargo);
                reviewResultCollection.insert(reviewResultCollection);

                edgCargo.setCompletedDt(this.getCurrentTimeStamp());
                sampleEdgCollection.setCargo(edgCargo);
                sampleEdgCollection.update(sampleEdgCollection);
            } else {

                resultCargo.setUpdateDt(this.getCurrentTimeStamp());
                reviewResultCollection.setCargo(resultCargo);
                reviewResultCollection.update(reviewResultCollection);

                edgCargo.setCompletedDt(this.getCurrentTimeStamp());
                sampleEdgCollection.setCargo(edgCargo);
                sampleEdgCollection.update(sampleEdgCollection);
            }

        }  catch (Exception e) {
            Debug.println("Error in populateARSmmry method of QcCaseReadingBo class");
        }


    }


    /*
     * 04. Check whether a UniverseId exists for the given SampleMonth and SampleType
     */
    public boolean checkUniverseID() throws GenericRunTimeException
    {
        // Looks up the universe for the trimmed sampleMonth and the sampleType with
        // findByMMYYYYAndType. On a match it stores the first row's id in universeId and returns
        // true. On no match it returns false and leaves universeId as it was. sampleMonth must be
        // set first: a null month fails on trim and comes out as GenericRunTimeException.
        boolean flag = false;

        QaUniverseCollection qaUCol = new QaUniverseCollection();
        QaUniverseCargo [] qaUCargo = null;
        try {
            Object[] params = new Object[2];
            params[0] = this.getSampleMonth().trim();
            params[1] = this.getSampleType();
            qaUCargo = (QaUniverseCargo []) qaUCol.select("findByMMYYYYAndType", params);

            if (qaUCargo != null && qaUCargo.length > 0) {
                this.universeId = qaUCargo[0].getUniverseId();
                flag = true;
            }
        }
        catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: checkUniverseID   : " + e.getMessage());

        }

        return flag;
    }

    /*
     * Returns the latest review numbers for the sample type as positive criteria cargos
     */
    public QaSampleCriteriaPosCargo[] getMaxReviewNum(String typ) throws GenericRunTimeException
    {
        // Builds positive-criteria cargos whose sequence numbers are the review numbers returned
        // by findLatestReviewNum for the trimmed type. Type "03" gives five slots and any other
        // type four; for "03", slots 0 to 4 take the review numbers of rows 0 to 4. With no rows
        // the slots stay null, and errors are logged rather than thrown, so callers should expect
        // null entries.
        QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
        QaSampleEdgCargo [] qaSECargo = null;

        int j = 4;  // Loop size

        if (typ.trim().equals("03"))
            j = 5;

        QaSampleCriteriaPosCargo [] qaSCPC = new QaSampleCriteriaPosCargo [j];

        Object[] params = new Object[1];
        params[0] = typ.trim();

        try {


            qaSECargo = (QaSampleEdgCargo [])  qaSECol.select("findLatestReviewNum", params);

            if (qaSECargo != null && qaSECargo.length > 0) {

                for (int i=0; i<j;i++) {

                    QaSampleCriteriaPosCargo cg = new QaSampleCriteriaPosCargo();
                    cg.setSeqNum(qaSECargo[i].getReviewNum());
                    qaSCPC[i] = cg;
                }
            }
        }
        catch (ApplicationException e) {
          Debug.println("Error in getMaxReviewNum method of QcCaseReadingBo class");
        } catch (FrameworkException e) {
          Debug.println("Error in getMaxReviewNum method of QcCaseReadingBo class");
        } catch (Exception e) {
          Debug.println("Error in getMaxReviewNum method of QcCaseReadingBo class");
        }
        return qaSCPC;
    }

    /*
     * 06. This method checks whether the sample request already exists
     */
    public boolean checkSampleExists() throws GenericRunTimeException {

        // Returns true when at least one sample request is stored under the current universeId.
        // checkUniverseID or setUniverseId must therefore run first; with universeId still 0, the
        // query runs for id 0. Failures come back as GenericRunTimeException.
        boolean flag = false;

        QaSampleRequestCollection qaSRCol = new QaSampleRequestCollection();
        QaSampleRequestCargo [] qaSRCargo = null;
        try {
            QaSampleRequestCargo cargo = new QaSampleRequestCargo();
            cargo.setUniverseId(this.getUniverseId());
            qaSRCol.setCargo(cargo);
            qaSRCargo = (QaSampleRequestCargo [] ) qaSRCol.select("findByUniverseID");

            if (qaSRCargo != null && qaSRCargo.length > 0) {
                flag = true;
            }
        }
        catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: checkUniverseID   : " + e.getMessage());

        }

        return flag;
    }

    /*
     * @desc Returns the Review Results for the parameters sent
     */
    public QaSampleEdgCargo [] getSampleEdgCargoArr(QaSampleEdgCargo qaSampleEdgCargo) throws GenericRunTimeException {

        // Runs findBySearchCriteria with the given cargo as its only parameter and returns the
        // rows of one select made with select size 30000; next is never called. Errors are logged
        // with their stack and rethrown as GenericRunTimeException.
        QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
        QaSampleEdgCargo [] qaSECargo = null;

        qaSECol.setSelectSize(30000);

        try {

            Object[] params = new Object[1];

            params[0] = qaSampleEdgCargo;

            qaSECargo = (QaSampleEdgCargo[])  qaSECol.select("findBySearchCriteria", params);

        } catch (Exception e) {
          Debug.println("***** Exception occurred in getSampleEdgCargoArr() from QCDataHandlerBO*****", e);
          throw new GenericRunTimeException("QCDataHandler: getSampleEdgCargoArr   : " + e.getMessage());
        }

        return qaSECargo;
    }

    /**
     * columns: sampleType, sampleMonth, reviewNumberSearch
     */
    public QaSampleEdgCargo [] getSampleEdgCargoReviewNumArr(String sTyp, String mmYYYY, String reviewNumSearch ) throws GenericRunTimeException {

        // Collects every page of findBySTypSmonthAndRevieNumber for the trimmed type and month
        // into one array. Pages use select size 1000: the first comes from select, the rest from
        // next.
        QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
        qaSECol.setSelectSize(1000);
        QaSampleEdgCargo [] qaSECargo = null;
        java.util.ArrayList cargoList = new java.util.ArrayList();
        QaSampleEdgCargo [] qaSECargoR = null;
        int cargoLenght = 0;

        try {
            Object[] params = new Object[3];

            params[0] = sTyp.trim();
            params[1] = mmYYYY.trim();
            // Review number "0" is the default parameter, and only a positive search value
            // replaces it: " 12 " becomes "12", while "0" or "-3" leave "0". Non-numeric text
            // throws and is rethrown as GenericRunTimeException.
            params[2] = "0";

            if (Long.parseLong(reviewNumSearch.trim()) > 0)
                params[2] = reviewNumSearch.trim();

            qaSECargo = (QaSampleEdgCargo[]) qaSECol.select("findBySTypSmonthAndRevieNumber", params);
            cargoLenght = qaSECargo.length;

            // cargoLenght is refreshed at the top of each pass, so an empty page adds nothing and
            // the loop stops at the following check.
            while(qaSECargo!=null && cargoLenght>0){
                cargoLenght = qaSECargo.length;

                    for(int i=0;i<cargoLenght;i++){
                        cargoList.add(qaSECargo[i]);
                    }
                qaSECargo = (QaSampleEdgCargo []) qaSECol.next("findBySTypSmonthAndRevieNumber");
            }

            // Copies the gathered rows into a typed array; no rows give a zero-length array.
            qaSECargoR = new QaSampleEdgCargo[cargoList.size()];
            cargoList.toArray(qaSECargoR);



        }
        catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: getSampleEdgCargoArr   : " + e.getMessage());
        }

        return qaSECargoR;
    }


    /*
     * @desc Deletes From the Sample Neg Criteria table
     */
     public int deleteFromNegCritera(String sampleId) throws GenericRunTimeException {

         // Deletes using a negative-criteria cargo that carries only the sample id, then a request
         // cargo carrying only that id, and returns 3. The criteria delete runs first, so the
         // request delete runs only once it succeeds. A failure in either step, or a non-numeric
         // id, is rethrown as GenericRunTimeException, and a failure in the second step leaves the
         // criteria delete already done.
         QaSampleRequestCollection qaSRCol = new QaSampleRequestCollection();
         QaSampleCriteriaNegCollection qaSCNCol = new QaSampleCriteriaNegCollection();

         QaSampleRequestCargo qaSRCargo = new QaSampleRequestCargo();
         QaSampleCriteriaNegCargo qaSCNCargo = new QaSampleCriteriaNegCargo();

         try {

            // Delete Sample Criteria Neg cargos
            qaSCNCargo.setSampleId(Long.parseLong(sampleId));
            qaSCNCol.setCargo(qaSCNCargo);
            qaSCNCol.delete();

            // Delete the Sample Request cargos
            qaSRCargo.setSampleId(Long.parseLong(sampleId));
            qaSRCol.setCargo(qaSRCargo);
            qaSRCol.delete();


         } catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: getSampleEdgCargoArr   : " + e.getMessage());
        }

        return 3;
     }

    /*
    * @desc Deletes From the Sample Pos Criteria table
    */
    public int deleteFromPosCritera(String sampleId) throws GenericRunTimeException {

        // Same two-step delete as deleteFromNegCritera but for positive criteria; the local named
        // qaSCNCol holds the positive-criteria collection here.
        QaSampleRequestCollection qaSRCol = new QaSampleRequestCollection();
        QaSampleCriteriaPosCollection qaSCNCol = new QaSampleCriteriaPosCollection();

        QaSampleRequestCargo qaSRCargo = new QaSampleRequestCargo();
        QaSampleCriteriaPosCargo qaSCNCargo = new QaSampleCriteriaPosCargo();

        try {

            // Delete Sample Criteria Pos cargos
            qaSCNCargo.setSampleId(Long.parseLong(sampleId));
            qaSCNCol.setCargo(qaSCNCargo);
            qaSCNCol.delete();

            // Delete the Sample Request cargos
            qaSRCargo.setSampleId(Long.parseLong(sampleId));
            qaSRCol.setCargo(qaSRCargo);
            qaSRCol.delete();


        } catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: getSampleEdgCargoArr   : " + e.getMessage());
        }

        return 3;
    }
    /*
     * @desc Returns the Scheduled samples
     */
    public VQaSampleRequestCollection getScheduledSamples(String type, String mmYYYY) throws GenericRunTimeException{

        // Gathers every page of findBySTypAndSMonth (select size 10000) for the trimmed type and
        // month. It then stores the combined array as the collection's results and returns the
        // collection, so callers read the rows through its results.
        VQaSampleRequestCollection vqaSRCol = new VQaSampleRequestCollection();
        VQaSampleRequestCargo [] vqaSRCargo = null;
        vqaSRCol.setSelectSize(10000);
        java.util.ArrayList cargoList = new java.util.ArrayList();
        VQaSampleRequestCargo [] vqaSRCargoR = null;
        int cargoLength = 0;

        try {
            Object[] params = new Object[2];

            params[0] = type.trim();
            params[1] = mmYYYY.trim();

            vqaSRCargo = (VQaSampleRequestCargo [] )  vqaSRCol.select("findBySTypAndSMonth", params);
            cargoLength = vqaSRCargo.length;

            while(vqaSRCargo!=null && cargoLength>0){
                cargoLength = vqaSRCargo.length;

                    for(int i=0;i<cargoLength;i++){
                        cargoList.add(vqaSRCargo[i]);
                    }
                vqaSRCargo = (VQaSampleRequestCargo []) vqaSRCol.next("findBySTypAndSMonth");
            }

            vqaSRCargoR = new VQaSampleRequestCargo[cargoList.size()];
            if (vqaSRCargoR ==  null) {
                throw new GenericRunTimeException("Exception thrown when getting Scheduled Sample by type and mmYYYY");
            }

        }
        catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: getScheduledSamples   : " + e.getMessage());
        }

        // The copy into the array happens after the try, so it runs only when paging finished
        // without an exception.
        cargoList.toArray(vqaSRCargoR);
        vqaSRCol.setResults(vqaSRCargoR);
        return vqaSRCol;
    }




    /*
     * Get requested samples
     */
    public QaSampleRequestCollection getRequestedSamples(String type, String mmYYYY) throws GenericRunTimeException
    {
        // Makes a single select of findBySampleTypeAndSampleMonth with select size 10000. A null
        // type or month leaves that parameter null instead of failing. The rows are stored as the
        // collection's results, and the collection is returned.
        QaSampleRequestCollection qaSRCol = new QaSampleRequestCollection();
        QaSampleRequestCargo[] qaSRCargo  = null;

        qaSRCol.setSelectSize(10000);

        try
        {
            Object[] params = new Object[2];

            if(type!= null)
               params[0] = type.trim();

            if(mmYYYY!= null)
               params[1] = mmYYYY.trim();

            qaSRCargo = (QaSampleRequestCargo[])  qaSRCol.select("findBySampleTypeAndSampleMonth", params);

            qaSRCol.setResults(qaSRCargo);

      } catch (Exception e) {
          Debug.println("***** Exception occurred in getRequestedSamples() from QCDataHandlerBO*****", e);
          throw new GenericRunTimeException("QCDataHandlerBO: getRequestedSamples   : " + e.getMessage());
      }

        return qaSRCol;
    }




    /*
     * @desc Get the scheduled sample
     */

    public VQaSampleRequestCargo [] getSMonthAndType(String sampleId) throws GenericRunTimeException{

        // Reads the scheduled-sample view rows for one sample id through findBySampleID. A
        // non-numeric id, a failed select or a null result all end in GenericRunTimeException;
        // otherwise the rows are returned.
        VQaSampleRequestCollection vqaSRCol = new VQaSampleRequestCollection();
        VQaSampleRequestCargo cargo = new VQaSampleRequestCargo();
        VQaSampleRequestCargo [] vqaSRCargo = null;

        try {
            cargo.setSampleId(Long.parseLong(sampleId));

            vqaSRCol.setCargo(cargo);

            vqaSRCargo = (VQaSampleRequestCargo []) vqaSRCol.select("findBySampleID");


           if (vqaSRCargo ==  null) {
               throw new GenericRunTimeException("Exception thrown when getting Scheduled Sample by type and mmYYYY");
           }
        }
        catch (Exception e) {
            throw new GenericRunTimeException("QCDataHandler: getScheduledSamples   : " + e.getMessage());
        }
        vqaSRCol.setResults(vqaSRCargo);

        return vqaSRCargo;
    }

    /**
     * Returns the negative criteria for the trimmed sample id. The id is parsed before the try, so
     * a non-numeric id throws NumberFormatException unwrapped. A failed select is logged and
     * leaves arr null, which the check below turns into GenericRunTimeException.
     */
    public QaSampleCriteriaNegCargo [] getNegCriteriaBySampleId(String sampleId) throws GenericRunTimeException{

        QaSampleCriteriaNegCollection qaSCCol = new QaSampleCriteriaNegCollection();
        QaSampleCriteriaNegCargo cargo = new QaSampleCriteriaNegCargo();

        cargo.setSampleId(Long.parseLong(sampleId.trim()));
        qaSCCol.setCargo(cargo);
        QaSampleCriteriaNegCargo [] arr = null;


        try {

            arr = (QaSampleCriteriaNegCargo []) qaSCCol.select("findBySampleID");

        } catch (ApplicationException e) {
          Debug.println("Error in getNegCriteriaBySampleId method of QcCaseReadingBo class");
        } catch (FrameworkException e) {
          Debug.println("Error in getNegCriteriaBySampleId method of QcCaseReadingBo class");
        }

        if (arr ==  null) {
           throw new GenericRunTimeException("QCDataHandlerBO : getNegCriteriaBySampleID : Exception while getting Negative Criteria based on Sample ID :");
        }


        return arr;
    }

    /**
     * Positive-criteria counterpart of getNegCriteriaBySampleId, with the same parsing and error
     * handling.
     */
    public QaSampleCriteriaPosCargo [] getPosCriteriaBySampleId(String sampleId) throws GenericRunTimeException{

        QaSampleCriteriaPosCollection qaSCCol = new QaSampleCriteriaPosCollection();
        QaSampleCriteriaPosCargo cargo = new QaSampleCriteriaPosCargo();

        cargo.setSampleId(Long.parseLong(sampleId.trim()));
        qaSCCol.setCargo(cargo);
        QaSampleCriteriaPosCargo [] arr = null;


        try {

            arr = (QaSampleCriteriaPosCargo []) qaSCCol.select("findBySampleID");

        } catch (ApplicationException e) {
          Debug.println("Error in getPosCriteriaBySampleId method of QcCaseReadingBo class");
        } catch (FrameworkException e) {
          Debug.println("Error in getPosCriteriaBySampleId method of QcCaseReadingBo class");
        }

        if (arr ==  null) {
           throw new GenericRunTimeException("QCDataHandlerBO : getPosCriteriaBySampleID : Exception while getting Posative Criteria based on Sample ID :");
        }


        return arr;
    }


    @Override
    public void doExtract() throws Exception {}


    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    /**
     * Read by both save methods and by checkSampleExists; setting it directly lets
     * checkSampleExists run without a prior checkUniverseID.
     */
    public long getUniverseId() {
        return universeId;
    }

    public void setUniverseId(long universeId) {
        this.universeId = universeId;
    }

    /*
     * @desc Get the Delete Flag
     */

    public char getDFlag() {
        return dFlag;
    }

    public void setDFlag(char flag) {
        dFlag = flag;
    }

    public char getUFlag() {
        return uFlag;
    }

    public void setUFlag(char flag) {
        uFlag = flag;
    }

    public int getInsUpd() {
        return insUpd;
    }

    public void setInsUpd(int insUpd) {
        this.insUpd = insUpd;
    }

    /**
     * Returns the list itself, so changes the caller makes to it affect the next delete step.
     */
    public List getDArr() {
        return dArr;
    }

    public void setDArr(List arr) {
        dArr = arr;
    }


    /**
     * @return Returns the userID.
     */
    public String getUserID() {
        return userID;
    }
    /**
     * @param aUserID The userID to set.
     */
    public void setUserID(String aUserID) {
        userID = aUserID;
    }


    /**
     * @param qaSmplLatestCargo
     * @throws Exception
     */
    public void addRecord(QaSampleRequestCargo qaSmplLatestCargo) throws Exception {




        // Inserts the given sample request as it is, without stamping universe id or dates. Any
        // failure is replaced by a new Exception that has no message or cause.
        try {
            QaSampleRequestCollection qaSmplLatestColl = new QaSampleRequestCollection();

            qaSmplLatestColl.setCargo(qaSmplLatestCargo);

            qaSmplLatestColl.insert(qaSmplLatestColl);
        } catch (Exception e ) {

            throw new Exception();
        }


    }

    /**
     * This gets the latest QC Sample
     * @return the latest sample request, or null if there is none
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public QaSampleRequestCargo getQCLatestCargo() throws FrameworkException, ApplicationException {
        // Runs findLatestQaSampleRequestCargo with no cargo set and returns the first row, or null
        // when the query returns no rows. Any failure is logged with its stack and replaced by a
        // new FrameworkException.
        QaSampleRequestCollection qaSampleRequestColl = new QaSampleRequestCollection();

              try {
                QaSampleRequestCargo[] qaSampleRequestCargo = (QaSampleRequestCargo[]) qaSampleRequestColl.select("findLatestQaSampleRequestCargo");

                if(qaSampleRequestCargo.length > 0 ){                  return qaSampleRequestCargo[0];                 }

            } catch (Exception e) {                          Debug.println("***** Exception occurred in getQCLatestCargo()from BO*****", e);
                throw new FrameworkException();            }        return null;
        }

    /**
     * @param assignedSelectedReviewsTo
     * @param systemDateTime
     * @return
     * @throws Exception
     */
    public QaSampleRequestCollection assignReviews(String assignedSelectedReviewsTo, java.sql.Timestamp systemDateTime) throws Exception {
        return null;
    }

    public QaSampleEdgCargo[] getSampleEdgForSampledCases(QaSampleEdgCargo qaSampleEdgCargo) throws GenericRunTimeException {

        // Same flow as getSampleEdgCargoArr but runs findBySearchCriteriaForSample: one select
        // with select size 30000, and errors are logged and rethrown as GenericRunTimeException.
        QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
        QaSampleEdgCargo [] qaSECargo = null;

        qaSECol.setSelectSize(30000);

        try {

            Object[] params = new Object[1];

            params[0] = qaSampleEdgCargo;

            qaSECargo = (QaSampleEdgCargo[])  qaSECol.select("findBySearchCriteriaForSample", params);

        } catch (Exception e) {
          Debug.println("***** Exception occurred in getSampleEdgCargoArr() from QCDataHandlerBO*****", e);
          throw new GenericRunTimeException("QCDataHandler: getSampleEdgCargoArr   : " + e.getMessage());
        }

        return qaSECargo;
    }

}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * conn decides between batch and online behaviour. When it is non-null, the head-of-household
 * lookup and the correspondence driver both use it. When it is null, the online service and a
 * collection without a connection are used.
 */
public class DcAddressBO extends AbstractBO implements Serializable { //NOPMD
    private Connection conn = null;

    /**
     * Builds one correspondence for the case and starts it. With conn set, it goes through the
     * batch driver on that connection; otherwise it goes through the online service. triggerMode
     * picks the document and the layout of the misc parameters. It returns false without sending
     * when the case has no "TF" program.
     */
    private boolean triggerCorrespondence4327(Long caseNum, String user,
        PmProviderEdgAsgnmntsCargo pmpCargo, String triggerMode)
         throws EJBException, Exception {
        boolean batchFlag;
        COCorrespondence coCorresp = new COCorrespondence();
        ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
        ICoBatch coDriver = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);

        // a set connection means the call comes from a batch run
        if (conn != null) {
            batchFlag = true;
        } else {
            batchFlag = false;
        }
        log(7, "The current run from DcAddressBO is batch: " + batchFlag);

        int size = 0;
        boolean coTriggerStatus = false;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // genDate is the generate date stamped on the correspondence. date is the one moved to
        // next month.
        FwDate genDate = calendar.getDate();
        // first day of the next month
        date.set(date.getYear(), date.getMonth() + 1, 1);
        Timestamp today = date.getTimestamp();
        StringBuffer progs = new StringBuffer();
        String progCode = "TF";

        // This check runs before the try block, so an exception from it skips the exception
        // logging below.
        boolean progfound = getAllProgramsInCaseByCode(caseNum, progCode);

        try {
            Debug.println("***** Begin process of triggerCorrespondence() from DcAddressSessionEJBBean *****");
            if (progfound == false) {
                Debug.println("No TANF program in the Case");
                Debug.println("No TANF program in the Case");
                return coTriggerStatus;
            } else {
                DcCaseProgramCargo[] programs = getProgramsInCase(caseNum);
                size = programs.length;

                // Collects the case's non-null program codes, skipping entries whose code is null.
                for (int i = 0; i < size; i++) {
                    if (programs[i].getProgCd() != null) {
                        if ((progs.toString() != null) &&
                                !("".equals(progs.toString()))) {
                            progs = progs.append(programs[i].getProgCd() +
                                    "|");
                        } else {
                            progs = progs.append(programs[i].getProgCd());
                        }
                    }
                }

                SimpleDateFormat sdf1 = new SimpleDateFormat("MM/yyyy");
                Long cnum = caseNum;
                String casenum = String.valueOf(cnum);
                DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum.longValue());
                coCorresp.setCaseAppNumber(casenum);
                coCorresp.setCaseAppFlag('C');

                if (coCorresp != null) {
                    log(7,
                        "******Corresp Object  value*********" +
                        coCorresp.toString());
                }

                if (pmpCargo != null) {
                    String miscParam = "";
                    log(7,
                        "******FXX355 before triggergetEnergyCashVendorTypeCd *********");

                    // Assign end dates earlier than the first of next month are raised to it. This
                    // changes the caller's cargo, and generateCorrespondence4327 passes that same
                    // object to the following trigger, which therefore sees the raised date.
                    // Example: an end date mid-month in March becomes the 1st of April and formats
                    // as "04/yyyy".
                    if ((pmpCargo.getAssignEndDt() != null) &&
                            pmpCargo.getAssignEndDt().before(today)) {
                        pmpCargo.setAssignEndDt(today);
                    }

                    log(7,
                        "******FXX355 before triggergetEnergyCashVendorTypeCd33344455 *********" +
                        pmpCargo.getEnergyCashVendorTypeCd().toString());

                    // triggerMode must not be null. A mode other than R, S, C or G sets no doc id
                    // or misc parameters, and the correspondence is still sent.
                    if (triggerMode.equals("R")) {
                        log(7,
                            "******FXX355 before trigger*********");
                        coCorresp.setDocId("FXX355");

                        // In every mode, getAssignEndDt() must be non-null, because it is logged
                        // and formatted. Misc parameters take the form "MM/yyyy|<account>", and a
                        // missing account becomes a single space, giving "MM/yyyy| ".
                        if (pmpCargo.getAccountNum() != null) {
                            log(7, "******getAssignEndDt *********");
                            log(7,
                                "******getAssignEndDt *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum();
                        } else {
                            log(7,
                                "******else getAssignEndDt22222 *********");
                            log(7,
                                "****** else getAssignEndDt22222 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " ";
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("S")) {
                        coCorresp.setDocId("FXX356");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " ";
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("C")) {
                        coCorresp.setDocId("FXX346");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            // Mode C adds the vendor amount and the vendor type code:
                            // "MM/yyyy|<account>|<amount>|<type>". The account is again a single
                            // space when absent.
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum() + "|" +
                                    formatAmount(pmpCargo.getVendorAmt()) +
                                    "|" + pmpCargo.getEnergyCashVendorTypeCd();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " " + "|" +
                                    formatAmount(pmpCargo.getVendorAmt()) +
                                    "|" + pmpCargo.getEnergyCashVendorTypeCd();
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("G")) {
                        coCorresp.setDocId("FXX348");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            // Mode G uses the same layout as C but without the amount:
                            // "MM/yyyy|<account>|<type>".
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum() + "|" +
                                    pmpCargo.getEnergyCashVendorTypeCd();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " " + "|" +
                                    pmpCargo.getEnergyCashVendorTypeCd();
                        }

                        coCorresp.setMiscParameters(miscParam);
                    }

                    log(7, "******pmpCargo.getEdgNum *********");
                    log(7,
                        "******pmpCargo.getEdgNum *********" +
                        pmpCargo.getEdgNum());

                    coCorresp.setEdgeNumber(pmpCargo.getEdgNum());
                    coCorresp.setReasonCdList(String.valueOf(
                            pmpCargo.getProviderServiceSeqNum()));
                    coCorresp.setProviderId(pmpCargo.getProviderId());
                } else {
                    log(7,
                        "triggerCorrespondence4327 ()>>> PmProviderEdgAsgnmntsCargo is null");
                    Debug.println(
                        "triggerCorrespondence4327 ()>>> PmProviderEdgAsgnmntsCargo is null ");
                }

                coCorresp.setLangCd("EN");
                // If no head of household was found, this is the id of the placeholder cargo that
                // getIndvId returns, which holds only the case number.
                coCorresp.setIndvId(hohCargo.getIndvId());
                // This is the same "TF" code that gated the call at the program check.
                coCorresp.setAssistanceProgramCode(progCode);
                coCorresp.setGenerateDate(genDate);
                // The print mode and language are fixed for every document sent here.
                coCorresp.setPrintMode('B');
                coCorresp.setRequestUserId(user);

                if (coCorresp != null) {
                    log(7,
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is " +
                        coCorresp.toString());
                    Debug.println(
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is " +
                        coCorresp.toString());
                } else {
                    Debug.println(
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is NULL");
                    log(7,
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is NULL");
                }

                int ret = -1;

                log(7,
                    "batchFlag : " + String.valueOf(batchFlag));

                // The batch path passes conn explicitly. The online path lets the service obtain
                // its own resources.
                if (batchFlag) {
                    log(7,
                        "In batch mode, before calling initiateCorrespondence: connection is : " +
                        connection);
                    ret = coDriver.initiateCorrespondence(coCorresp, conn);
                } else {
                    ret = cd.initiateCorrespondence(coCorresp);
                    log(7,
                        "******cd.initiateCorrespondence(coCorresp)*********" +
                        ret);
                }

                log(7, "Value of Ret : " + ret);

                log(7,
                    "Return value from the correspondence is: " + ret);

                // Any nonzero result throws GenericValidationException("313"), so this method
                // either returns true or throws. It returns false only when the case has no "TF"
                // program.
                if (ret != 0) {
                    log(7, "in throw Validation Exception");

                    ArrayList errorList = new ArrayList();
                    errorList.add("313");
                    Debug.println("Co trigger failed");
                    throw new GenericValidationException("313");
                } else {
                    Debug.println("CorrespondenceObject 4327 Initiated");
                    coTriggerStatus = true;
                }

                Debug.println(
                    "***** End process of triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
                Debug.println(
                    "***** End process of triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
            }

            return coTriggerStatus;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcAddressSessionEJBBean *****",
                    te);
            Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
            throw te;
        }
    }

    /**
     * Sends the pair of documents that matches the vendor type code. With a null cargo, or a code
     * outside "SH", "EL", "ET" and "HE", nothing is sent.
     */
    public void generateCorrespondence4327(long caseNum, String user,
        PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo)
         throws Exception {
        Debug.println("In GenerateCorrespondence4327() from DcAddressBO()");
        Debug.println("In GenerateCorrespondence4327()>>> Case Num is >>" + caseNum);

        // When the cargo is non-null, its energy cash vendor type code must not be null, because
        // equals is called on it directly. "SH" sends the R and S documents.
        if ((pmProviderEdgAssnmentCargo != null) &&
                pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                              .equals("SH")) {
            Long caseNumber = new Long(caseNum);

            Debug.println("In GenerateCorrespondence4327()>>> pmProviderEdgAssnmentCargo is >>" +
                pmProviderEdgAssnmentCargo.toString());

            // R runs first, and an exception from it skips S, because nothing here catches. The
            // failure branch below is reached only when the case has no "TF" program, since any
            // other failure throws rather than returning false.
            boolean corrTrigger4327RStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "R");

            if (!corrTrigger4327RStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327 - R");
                Debug.println("Trigger failed for 4327 -R");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-R");
                Debug.println("CO trigger generated for 4327-R");
            }

            boolean corrTrigger4327SStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "S");

            if (!corrTrigger4327SStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-S");
                Debug.println("Trigger failed for 4327-S");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-S");
                Debug.println("CO trigger generated for 4327-S");
            }
        }

        // "EL", "ET" and "HE" send the C and G documents. These codes do not overlap with "SH", so
        // one call sends at most one pair.
        if ((pmProviderEdgAssnmentCargo != null) &&
                ((pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                                .equals("EL") ||
                (pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                               .equals("ET"))) ||
                (pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                               .equals("HE")))) {
            Long caseNumber = new Long(caseNum);

            boolean corrTrigger4327CStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "C");

            if (!corrTrigger4327CStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-C");
                Debug.println("Trigger failed for 4327-C");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-C");
                Debug.println("CO trigger generated for 4327-C");
            }

            boolean corrTrigger4327GStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "G");

            if (!corrTrigger4327GStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-G");
                Debug.println("Trigger failed for 4327-G");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-G");
                Debug.println("CO trigger generated for 4327-G");
            }
        }
    }

    /**
     * Looks up the head of household for the case with "findByHOHIndvId" and returns the first
     * row. Callers get a non-null cargo even when nothing matches.
     */
    private DcHeadOfHouseholdCargo getIndvId(long caseNum)
        throws Exception {
        DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection hohCol = null;

        if (conn != null) {
            hohCol = new DcHeadOfHouseholdCollection(conn);
        } else {
            hohCol = new DcHeadOfHouseholdCollection();
        }

        hohCargo.setCaseNum(caseNum);
        hohCol.setCargo(hohCargo);

        DcHeadOfHouseholdCargo[] hohCargoArr = (DcHeadOfHouseholdCargo[]) hohCol.select("findByHOHIndvId");

        // A null or empty result keeps the new cargo, which has only the case number set, instead
        // of returning null.
        if ((hohCargoArr != null) && (hohCargoArr.length > 0)) {
            hohCargo = hohCargoArr[0];
        }

        return hohCargo;
    }

    /**
     * Reports a change only when both address type codes are present and differ. A null on either
     * side, or a null cargo, counts as no change.
     */
    public boolean addressChangeForHomeLess(DcCaseAddressesCargo oldCargo,
        DcCaseAddressesCargo newCargo) throws Exception {
        Debug.println("Entering addressChange() in DcAddressBO");

        // If either cargo is null, the answer is false, not an exception.
        if ((oldCargo != null) && (newCargo != null)) {
            Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

            if ((((oldCargo.getAddrTypeCd() != null) &&
                    (newCargo.getAddrTypeCd() != null)) &&
                    (!oldCargo.getAddrTypeCd().equals(newCargo.getAddrTypeCd())))) {
                return true;
            } else {
                return false;
            }
        } else {
            Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");

            return false;
        }
    }

    /**
     * Compares the address fields in a fixed order and returns true at the first one that differs.
     * Two nulls count as equal, and String comparisons are case-sensitive. If either cargo is
     * null, the answer is false.
     */
    public boolean addressChangeForAddPA(DcCaseAddressesCargo oldCargo,
        DcCaseAddressesCargo newCargo) throws Exception {
        Debug.println("Entering addressChange() in DcAddressBO");

        if ((oldCargo != null) && (newCargo != null)) {
            Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

            if ((((oldCargo.getAddrStNum() != null) &&
                    (newCargo.getAddrStNum() != null)) &&
                    (!oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())))) {
                return true;
            } else if (((oldCargo.getAddrStNum() == null) &&
                    (newCargo.getAddrStNum() != null)) ||
                    ((oldCargo.getAddrStNum() != null) &&
                    (newCargo.getAddrStNum() == null))) {
                return true;
            } else if (((oldCargo.getAddrStNumFrac() != null) &&
                    (newCargo.getAddrStNumFrac() != null)) &&
                    (!oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac()))) {
                return true;
            } else if (((oldCargo.getAddrStNumFrac() == null) &&
                    (newCargo.getAddrStNumFrac() != null)) ||
                    ((oldCargo.getAddrStNumFrac() != null) &&
                    (newCargo.getAddrStNumFrac() == null))) {
                return true;
            } else if (((oldCargo.getAddrStDirCd() != null) &&
                    (newCargo.getAddrStDirCd() != null)) &&
                    (!oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd()))) {
                return true;
            } else if (((oldCargo.getAddrStDirCd() == null) &&
                    (newCargo.getAddrStDirCd() != null)) ||
                    ((newCargo.getAddrStDirCd() != null) &&
                    (oldCargo.getAddrStDirCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrStNm() != null) &&
                    (newCargo.getAddrStNm() != null)) &&
                    (!oldCargo.getAddrStNm().equals(newCargo.getAddrStNm()))) {
                return true;
            } else if (((oldCargo.getAddrStNm() == null) &&
                    (newCargo.getAddrStNm() != null)) ||
                    ((oldCargo.getAddrStNm() != null) &&
                    (newCargo.getAddrStNm() == null))) {
                return true;
            } else if (((oldCargo.getAddrStTypeCd() != null) &&
                    (newCargo.getAddrStTypeCd() != null)) &&
                    (!oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd()))) {
                return true;
            } else if (((oldCargo.getAddrStTypeCd() == null) &&
                    (newCargo.getAddrStTypeCd() != null)) ||
                    ((oldCargo.getAddrStTypeCd() != null) &&
                    (newCargo.getAddrStTypeCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrDwellingTypeCd() != null) &&
                    (newCargo.getAddrDwellingTypeCd() != null)) &&
                    (!oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd()))) {
                return true;
            } else if (((oldCargo.getAddrDwellingTypeCd() == null) &&
                    (newCargo.getAddrDwellingTypeCd() != null)) ||
                    ((oldCargo.getAddrDwellingTypeCd() != null) &&
                    (newCargo.getAddrDwellingTypeCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrAptNum() != null) &&
                    (newCargo.getAddrAptNum() != null)) &&
                    (!oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum()))) {
                return true;
            } else if (((oldCargo.getAddrAptNum() == null) &&
                    (newCargo.getAddrAptNum() != null)) ||
                    ((oldCargo.getAddrAptNum() != null) &&
                    (newCargo.getAddrAptNum() == null))) {
                return true;
            } else if (((oldCargo.getAddrLine() != null) &&
                    (newCargo.getAddrLine() != null)) &&
                    (!oldCargo.getAddrLine().equals(newCargo.getAddrLine()))) {
                return true;
            } else if (((oldCargo.getAddrLine() == null) &&
                    (newCargo.getAddrLine() != null)) ||
                    ((oldCargo.getAddrLine() != null) &&
                    (newCargo.getAddrLine() == null))) {
                return true;
            } else if (((oldCargo.getAddrCountyCd() != null) &&
                    (newCargo.getAddrCountyCd() != null)) &&
                    (!oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) {
                return true;
            } else if (((oldCargo.getAddrCountyCd() == null) &&
                    (newCargo.getAddrCountyCd() != null)) ||
                    ((oldCargo.getAddrCountyCd() != null) &&
                    (newCargo.getAddrCountyCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrCity() != null) &&
                    (newCargo.getAddrCity() != null)) &&
                    (!oldCargo.getAddrCity().equals(newCargo.getAddrCity()))) {
                return true;
            } else if (((oldCargo.getAddrCity() == null) &&
                    (newCargo.getAddrCity() != null)) ||
                    ((oldCargo.getAddrCity() != null) &&
                    (newCargo.getAddrCity() == null))) {
                return true;
            } else if (((oldCargo.getAddrStateCd() != null) &&
                    (newCargo.getAddrStateCd() != null)) &&
                    (!oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd()))) {
                return true;
            } else if (((oldCargo.getAddrStateCd() == null) &&
                    (newCargo.getAddrStateCd() != null)) ||
                    ((oldCargo.getAddrStateCd() != null) &&
                    (newCargo.getAddrStateCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrZip4() != null) &&
                    (newCargo.getAddrZip4() != null)) &&
                    (!oldCargo.getAddrZip4().equals(newCargo.getAddrZip4()))) {
                return true;
            } else if (((oldCargo.getAddrZip4() == null) &&
                    (newCargo.getAddrZip4() != null)) ||
                    ((oldCargo.getAddrZip4() != null) &&
                    (newCargo.getAddrZip4() == null))) {
                return true;
            } else if (((oldCargo.getAddrZip5() != null) &&
                    (newCargo.getAddrZip5() != null)) &&
                    (!oldCargo.getAddrZip5().equals(newCargo.getAddrZip5()))) {
                return true;
            } else if (((oldCargo.getAddrZip5() == null) &&
                    (newCargo.getAddrZip5() != null)) ||
                    ((oldCargo.getAddrZip5() != null) &&
                    (newCargo.getAddrZip5() == null))) {
                return true;
            } else {
                return false;
            }
        } else {
            Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");

            return false;
        }
    }

    /*
       Gets the current date and returns it as a Timestamp converted to the DC format.
       @return  Timestamp of System Date
     */
    public Timestamp getCurrentDate() {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();

        return DcDateComparisions.convertTimestampToDcTimestamp(date.getTimestamp());
    }
}

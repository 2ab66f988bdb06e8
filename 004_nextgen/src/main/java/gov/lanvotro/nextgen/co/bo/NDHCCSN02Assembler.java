/*
 * Builds the good cause decision notice for a case as a ChimesCorrespondence object. The notice
 * holds metadata for "T-NDHCCSN02", optional free-form case notes, and GoodCauseDecision entries
 * drawn from the case's child support non-cooperation records. Data comes from coDAOServices,
 * inherited from DCAssembler: manual data values, case programs, non-cooperation records, the
 * custodial parent's individual record and absent parent records. Each lookup sits in its own try
 * block, so a failed lookup only leaves its defaults in place. The request's manual-generation
 * flag picks the rows: an automatic notice covers only the absent parent whose sequence number is
 * carried in the benefit number, and a manual one covers every non-cooperation row whose absent
 * parent was found.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.GoodCauseDecision;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.GoodCauseDecisionNotice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class NDHCCSN02Assembler extends DCAssembler implements CoBaseAssembler {
  
  /**
   * Returns a notice even when every lookup fails, with "Unknown" names and an empty decision
   * list. A failure in the metadata call or in parsing the case number is not caught here and
   * reaches the caller.
   */
  @Override
  public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
    ChimesCorrespondence ndNotices = new ChimesCorrespondence();

    MetaData metaData = null;
    metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCCSN02");
    ndNotices.setMetaData(metaData);
    
    NoticeData noticeData = new NoticeData();
    DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargoArr = null;
    DcAbsentParentsCargo[] dcAbsentParentsCargoArr = null;
    DcIndvCargo[] dcIndvCargoArr = null;
    
    String goodCauseStatus = "";
    // Stays "Unknown" in automatic notices when no absent parent row matches the sequence number;
    // custodialParentName likewise stays "Unknown" when the custodial lookup fails.
    String absentParentName = "Unknown";
    String custodialParentName = "Unknown";
    String goodCauseDeterminationDate = "";
    String goodCauseReviewDueDate = "";
    String goodCauseAppDen = "";
    String goodCauseFlag = "";
    String goodProg = "";

    // Parsed outside any try block, so a non-numeric case number throws NumberFormatException
    // before any lookup runs.
    long caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber());
    // Used only by the manual branch, keyed by absent parent sequence number; a repeated sequence
    // number keeps the last row put.
    Map<Long, DcAbsentParentsCargo> seqNumCargoMap = new HashMap<Long, DcAbsentParentsCargo>();
    String absentParentSeqNum = null;

    GoodCauseDecisionNotice goodCauseDecisionNotice = new GoodCauseDecisionNotice();

    Object[] vCoManualDataValuesCargoArr = null;
    VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
    TextTable textTable = new TextTable();

    try {
      // process the additional comments if they exist
      vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence
          .getCoReqSeq());

      // Each row named CaseNotesText has its notes text read by request sequence, row sequence and
      // field order, then formatted and appended in the order the rows come back. The freeform
      // table is set only when at least one such row exists.
      if ((null != vCoManualDataValuesCargoArr) && (vCoManualDataValuesCargoArr.length > 0)) {
        vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
        for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
          vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
          if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
            textTable.getText().add(CONoticeUtility.additionalCommentsFormat
                                                (coDAOServices.getNotesTextFromCoManualData
        (vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),
                                                vCoManualDataValuesCargo.getFieldOrderNum())));
            noticeData.setFreeformTable(textTable);
          }
        }
      }
    } catch (NoDataFoundException e) {
      // user didn't enter additional comments
      CoDebugger.debugException("NoDataFoundException", e);
    } catch (Exception e) {
      // Any other failure is logged and ignored, so comments appended before it stay in the table.
      CoDebugger.debugException("Exception while processing additional comments.", e);
    }

    if (!coCorrespondence.getIsManualyGenerated()) {
      absentParentSeqNum = coCorrespondence.getBenefitNumber();
    }

    // BenefitNumber is the ABSENT_PARENT_SEQ_NUM in CoCorrespondence

    try {
      DcCaseProgramCargo[] cargo = coDAOServices
          .getCasePrograms(Long.valueOf(coCorrespondence.getCaseAppNumber()));
      // goodProg stays "" if the program lookup throws.
      goodProg = checkProgram(cargo);
    } catch (Exception e) {
      CoDebugger.debugException(e.getMessage(), e);
    }

    try {
      // A failed select leaves the array null, which makes the custodial lookup below throw and
      // both decision loops skip.
      dcChildSuppNonCoopCargoArr = coDAOServices
          .findDcChildSuppNonCoopByCaseIndv(0, caseNum);
    } catch (Exception e) {
      CoDebugger.debugException("Select failed for DC_CHILD_SUPPORT_NON_COOP for caseNumber "
          + coCorrespondence.getCaseAppNumber() + " " + e.getMessage(), e);
    }

    try {

      // Only the first non-cooperation row supplies the custodial parent, and that one name goes
      // into every entry. A null or empty array throws here and is caught, leaving "Unknown".
      long custIndvId = dcChildSuppNonCoopCargoArr[0].getCustodialParentIndvId();

      dcIndvCargoArr = coDAOServices.getDcIndividual(custIndvId);

      // If several individual rows come back, the last formatted name is kept.
      for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
        String firstName = dcIndvCargo.getFirstName();
        String middleName = dcIndvCargo.getMidName();
        String lastName = dcIndvCargo.getLastName();
        String suffix = dcIndvCargo.getSufxName();
        custodialParentName = String.valueOf(COFormsUtility.getFormattedName(firstName,
            middleName, lastName, suffix));
      }
    } catch (Exception e) {
      CoDebugger.debugException(e.getMessage(), e);
    }

    try {
      // A failed select leaves the array null. The automatic branch then keeps "Unknown" as the
      // absent parent name, and the manual branch finds no matches and adds no entries.
      dcAbsentParentsCargoArr = coDAOServices
          .findAbsentParentsByCaseNumber(1, caseNum);
    } catch (Exception e) {
      CoDebugger.debugException(
          "Select failed for DC_ABSENT_PARENTS for ABSENT_PARENT_SEQ_NUM "
              + coCorrespondence.getIndvId() + " " + e.getMessage(), e);
    }

    // An automatic request with a null or empty benefit number matches neither branch, so its
    // notice carries an empty decision list.
    if ((!coCorrespondence.getIsManualyGenerated()) && (absentParentSeqNum != null)
        && (!absentParentSeqNum.equalsIgnoreCase(""))) {
      if (dcAbsentParentsCargoArr != null) {
        for (DcAbsentParentsCargo dcAbsentParentsCargo : dcAbsentParentsCargoArr) {
          // Sequence numbers are compared as text, so sequence number 3 matches benefit number "3"
          // but not "03". If several rows match, the last name is kept.
          if (String.valueOf(dcAbsentParentsCargo.getAbsentParentSeqNum()).equalsIgnoreCase(
              absentParentSeqNum)) {
            absentParentName = "";
            String firstName = dcAbsentParentsCargo.getFirstName();
            String middleName = dcAbsentParentsCargo.getMidName();
            String lastName = dcAbsentParentsCargo.getLastName();
            String suffix = dcAbsentParentsCargo.getSufxName();

            absentParentName = String.valueOf(COFormsUtility.getFormattedName(firstName,
                middleName, lastName, suffix));
          }
        }
      }

      if (dcChildSuppNonCoopCargoArr != null) {
        for (DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo : dcChildSuppNonCoopCargoArr) {
          if (String.valueOf(dcChildSuppNonCoopCargo.getAbsentParentSeqNum()).equalsIgnoreCase(
              absentParentSeqNum)) {
            CoDebugger.getLogger().log("correspondence", 6, "Good Cause Not manually generated");
            goodCauseStatus = "";

            // DN maps to D, AP to A and PE to P. A null or other code leaves the status empty, and
            // the next check turns it into a single space, the value the output test below
            // rejects.
            if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("DN".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {             
              goodCauseStatus = "D";
            } else if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("AP".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {           
              goodCauseStatus = "A";
            } else if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("PE".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {              
              goodCauseStatus = "P";
            }
            if (goodCauseStatus == null
                || (goodCauseStatus != null && goodCauseStatus.length() == 0)) {
              goodCauseStatus = " ";
            }     
            
                      
            // Falls back to the correspondence generate date when the row has no determination
            // date or it cannot be formatted.
            goodCauseDeterminationDate = getDateAsString(dcChildSuppNonCoopCargo
                .getGoodCauseDeterminationDt());
            if(goodCauseDeterminationDate == null
                || (goodCauseDeterminationDate != null && goodCauseDeterminationDate.length() == 0)){
              goodCauseDeterminationDate = getDateAsString(coCorrespondence.getGenerateDate());
            }
            
            
            // A missing end date shows as "-" on automatic notices, while the manual branch uses a
            // single space.
            goodCauseReviewDueDate = getDateAsString(dcChildSuppNonCoopCargo.getGoodCauseEndDt());
            if(goodCauseReviewDueDate == null
                || (goodCauseReviewDueDate != null && goodCauseReviewDueDate.length() == 0)){
              goodCauseReviewDueDate = "-";
            }
            // goodCauseAppDen and goodCauseFlag are not reset per row. Only A and D set them, and
            // only A and D rows pass the test below, so each entry carries values from its own
            // row.
            if ("A".equals(goodCauseStatus)) {
              goodCauseAppDen = "approved";
              goodCauseFlag = "Y";
            }
            if ("D".equals(goodCauseStatus)) {
              goodCauseAppDen = "denied";
              goodCauseFlag = "N";
            }   

            // Pending and unrecognised statuses add no entry here. Example: rows AP then PE for
            // the same parent give one entry, "approved" with flag "Y".
            if ((!goodCauseStatus.equalsIgnoreCase(" ")) && (!"P".equalsIgnoreCase(goodCauseStatus))) {
              GoodCauseDecision goodCauseDecision = new GoodCauseDecision();
              goodCauseDecision.setGcdcsAbsentParentName(absentParentName);
              goodCauseDecision.setGcdcsCustodialParentName(custodialParentName);
              goodCauseDecision.setGcdcsDeterminationDate(goodCauseDeterminationDate);
              goodCauseDecision.setGcdcsApprovedDenied(goodCauseAppDen);
              goodCauseDecision.setGcdcsProgram(goodProg);
              goodCauseDecision.setGcdcsReviewDueDate(goodCauseReviewDueDate);
              goodCauseDecision.setGcdcsFlag(goodCauseFlag);
              goodCauseDecisionNotice.getGoodCauseDecision().add(goodCauseDecision);
            }
          }
        }
      }

    } else if (coCorrespondence.getIsManualyGenerated()) {
      // Manual notices index absent parents by sequence number so each non-cooperation row can
      // find its parent's name; rows with no matching parent are skipped.
      if (dcAbsentParentsCargoArr != null) {
        for (DcAbsentParentsCargo dcAbsentParentsCargo : dcAbsentParentsCargoArr) {
          seqNumCargoMap.put(dcAbsentParentsCargo.getAbsentParentSeqNum(), dcAbsentParentsCargo);
        }
      }      
      if (dcChildSuppNonCoopCargoArr != null) {
        for (DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo : dcChildSuppNonCoopCargoArr) {
          if (seqNumCargoMap.containsKey(dcChildSuppNonCoopCargo.getAbsentParentSeqNum())) {
            CoDebugger.getLogger().log("correspondence", 6, "Good Cause Is manually generated"); 
            DcAbsentParentsCargo dcAbsentParentsCargo = seqNumCargoMap.get(dcChildSuppNonCoopCargo
                .getAbsentParentSeqNum());
            // Per-row values are cleared so each entry starts from its own row. The decision text
            // and flag are not cleared, but only A and D rows set and use them.
            absentParentName = "";
            goodCauseStatus = "";
            goodCauseDeterminationDate = "";
            goodCauseReviewDueDate = "";
            String firstName = dcAbsentParentsCargo.getFirstName();
            String middleName = dcAbsentParentsCargo.getMidName();
            String lastName = dcAbsentParentsCargo.getLastName();
            String suffix = dcAbsentParentsCargo.getSufxName();

            absentParentName = String.valueOf(COFormsUtility.getFormattedName(firstName,
                middleName, lastName, suffix));        
            
            if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("DN".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {             
              goodCauseStatus = "D";
            } else if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("AP".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {           
              goodCauseStatus = "A";
            } else if ((null != dcChildSuppNonCoopCargo.getGoodCauseStatusCd())
                && ("PE".equalsIgnoreCase(dcChildSuppNonCoopCargo.getGoodCauseStatusCd()))) {              
              goodCauseStatus = "P";
            }
            if (goodCauseStatus == null
                || (goodCauseStatus != null && goodCauseStatus.length() == 0)) {
              goodCauseStatus = " ";
            }

            goodCauseDeterminationDate = getDateAsString(dcChildSuppNonCoopCargo
                .getGoodCauseDeterminationDt());
            if(goodCauseDeterminationDate == null
                || (goodCauseDeterminationDate != null && goodCauseDeterminationDate.length() == 0)){
              goodCauseDeterminationDate = getDateAsString(coCorrespondence.getGenerateDate());
            }

            goodCauseReviewDueDate = getDateAsString(dcChildSuppNonCoopCargo.getGoodCauseEndDt());
            if(goodCauseReviewDueDate == null
                || (goodCauseReviewDueDate != null && goodCauseReviewDueDate.length() == 0)){
              // A single space here, unlike the "-" used by the automatic branch.
              goodCauseReviewDueDate = " ";
            }
            if ("A".equals(goodCauseStatus)) {
              goodCauseAppDen = "approved";
              goodCauseFlag = "Y";
            }
            if ("D".equals(goodCauseStatus)) {
              goodCauseAppDen = "denied";
              goodCauseFlag = "N";
            }
            // Example: rows DN and PE give one "denied" entry with flag "N" and one blank entry.
            if ((!goodCauseStatus.equalsIgnoreCase(" ")) && (!"P".equalsIgnoreCase(goodCauseStatus))) {
              GoodCauseDecision goodCauseDecision = new GoodCauseDecision();
              goodCauseDecision.setGcdcsAbsentParentName(absentParentName);
              goodCauseDecision.setGcdcsCustodialParentName(custodialParentName);
              goodCauseDecision.setGcdcsDeterminationDate(goodCauseDeterminationDate);
              goodCauseDecision.setGcdcsApprovedDenied(goodCauseAppDen);
              goodCauseDecision.setGcdcsProgram(goodProg);
              goodCauseDecision.setGcdcsReviewDueDate(goodCauseReviewDueDate);
              goodCauseDecision.setGcdcsFlag(goodCauseFlag);
              goodCauseDecisionNotice.getGoodCauseDecision().add(goodCauseDecision);
            } else {
              // Unlike the automatic branch, a pending or unrecognised status still adds an entry,
              // with every field blank, so the list holds one entry per matched row.
              GoodCauseDecision goodCauseDecision = new GoodCauseDecision();
              goodCauseDecision.setGcdcsAbsentParentName("");
              goodCauseDecision.setGcdcsCustodialParentName("");
              goodCauseDecision.setGcdcsDeterminationDate("");
              goodCauseDecision.setGcdcsApprovedDenied("");
              goodCauseDecision.setGcdcsProgram("");
              goodCauseDecision.setGcdcsReviewDueDate("");
              goodCauseDecision.setGcdcsFlag("");
              goodCauseDecisionNotice.getGoodCauseDecision().add(goodCauseDecision);
            }
          }
        }
      }

    }
    // The decision notice is attached even when its list is empty.
    noticeData.setGoodCauseDecisionNotice(goodCauseDecisionNotice);
    ndNotices.setNoticeData(noticeData);

    return ndNotices;
  }

  /**
   * Formats as zero-padded month, day and four-digit year, separated by slashes. A new formatter
   * is made per call, so no formatter state is shared between calls. Null or a formatting failure
   * gives "", which the callers above treat as a missing date.
   */
  private String getDateAsString(Timestamp date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    String stringDate = "";
    if (date != null) {
      try {
        stringDate = dateFormat.format(date);

      } catch (Exception e) {
        CoDebugger.debugException(e.getMessage(), e);
      }
    }
    return stringDate;
  }

  /**
   * Reduces the case's program codes to one label: only MA rows give "MA", only TF rows give "TF",
   * both give "TFMA", and neither gives "". Example: TF then MA sets "TF", then finds program
   * neither empty nor "MA" and sets "TFMA". A later TF or MA leaves "TFMA", since it differs from
   * each single code. A null array throws inside the try, and "" is returned.
   */
  private String checkProgram(DcCaseProgramCargo[] cargo) {

    String program = "";
    try {
      for(DcCaseProgramCargo dcCaseProgramCargo: cargo){

        if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
          if (("").equals(program)) {
            program = "MA";
          } else if (!"MA".equals(program)) {
            program = "TFMA";
          }
        }
        if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
          if (("").equals(program)) {
            program = "TF";

          } else if (!"TF".equals(program)) {
            program = "TFMA";
          }
        }
      }
    } catch (Exception e) {
      CoDebugger.debugException(e.getMessage(), e);
    }
    return program;
  }
}
